/*
 * Sends HTTP requests asynchronously through one shared OkHttp client. doGet puts a map into the
 * query string, and post sends an object as a JSON body. Both wrap the caller's callback so that
 * only success statuses reach its onResponse. Callbacks run on OkHttp's worker threads, not the
 * Android main thread, so callers must switch threads before touching views.
 */
package com.dorvedor.doctor.board.api.net;

import com.dorvedor.doctor.board.constant.Constant;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One static client serves every request, so connections and threads are shared; timeouts are
     * in seconds, and the read value is used for writes too.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(Constant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(Constant.READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(Constant.READ_TIME_OUT, TimeUnit.SECONDS)
            .build();

    /** GET with the params as the query string. */
    public static void doGet(String url, LinkedHashMap<String, String> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // LinkedHashMap keeps insertion order, so parameters appear in the URL in the order they
        // were put; addQueryParameter percent-encodes each key and value.
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(checked(callback));
    }

    /** POST with the bean as a JSON body. */
    public static void post(String url, Object bean, Callback callback) {
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(bean));
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(checked(callback));
    }

    /** Hands the callback only answers with a success status; an error status is a failure, so no error page is parsed. */
    private static Callback checked(Callback callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    callback.onResponse(call, response);
                } else {
                    // The body is closed here because the wrapped callback will never read it;
                    // e.g. a 500 status reaches the caller as onFailure with a message ending in
                    // 500.
                    response.close();
                    callback.onFailure(call, new IOException("服务器错误 " + response.code()));
                }
            }
        };
    }
}
