/*
 * The same lazy Retrofit holder as the external one, but it targets the server URL from the main
 * SDK config and uses BoomHttpParamInterceptor. clear() drops the instance, so the next
 * createService call rebuilds it from whatever server URL the config holds at that moment. Proxies
 * already created keep the old base URL.
 */
package cn.dalsano.boommeeting.opensdk.http;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.http.interceptor.BoomHttpLogInterceptor;
import cn.dalsano.boommeeting.opensdk.http.interceptor.BoomHttpParamInterceptor;
import cn.dalsano.boommeeting.opensdk.http.json.CustomGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BoomProxyHttpUtils {

    private static Retrofit retrofit;

    private BoomProxyHttpUtils() {
    }


    public static <T> T createService(Class<T> serviceClass) {
        if (retrofit == null) {
            init(BoomMeeting.getOpenSdkConfig().getServerUrl());
        }
        return retrofit.create(serviceClass);
    }

    public static void clear() {
        retrofit = null;
    }

    public static void init(String baseUrl) {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new BoomHttpParamInterceptor())
                .addInterceptor(new BoomHttpLogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        // createAsync sends each call through OkHttp's enqueue, so subscribing does not block the
        // subscribing thread on network I/O.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .baseUrl(baseUrl)
                .build();
    }
}
