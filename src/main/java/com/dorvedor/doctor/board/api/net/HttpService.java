package com.dorvedor.doctor.board.api.net;

import com.dorvedor.doctor.board.constant.Constant;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(Constant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(Constant.READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(Constant.READ_TIME_OUT, TimeUnit.SECONDS)
            .build();

    /** GET with the params as the query string. */
    public static void doGet(String url, LinkedHashMap<String, String> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(callback);
    }

    /** POST with the bean as a JSON body. */
    public static void post(String url, Object bean, Callback callback) {
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(bean));
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }
}
