// Stand-in for the Aliyun short-video demo's common module (not served): a GET through OkHttp whose answer comes back
// on the main thread.
package com.aliyun.svideo.common.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AlivcOkHttpClient {

    public abstract static class HttpCallBack {
        public abstract void onError(Request request, IOException e);

        public abstract void onSuccess(Request request, String result);
    }

    private static AlivcOkHttpClient instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AlivcOkHttpClient getInstance() {
        if (instance == null) {
            instance = new AlivcOkHttpClient();
        }
        return instance;
    }

    public void get(String url, HttpCallBack callBack) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                handler.post(() -> callBack.onSuccess(request, body));
            }
        });
    }
}
