package com.dorvedor.doctor.board.api.net;

import com.google.gson.Gson;

public class JsonData {
    /** The JSON as a bean of the class; null for an empty body. */
    public static <T> T jsonFromData(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
