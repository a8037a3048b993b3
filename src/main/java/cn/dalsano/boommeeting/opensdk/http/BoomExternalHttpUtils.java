/*
 * Keeps one shared Retrofit instance for the external server and creates service proxies from it.
 * On first use, createService builds the instance from the external SDK config's server URL. init
 * can also be called directly to rebuild it with another base URL; proxies created earlier stay
 * bound to the Retrofit they came from.
 */
package cn.dalsano.boommeeting.opensdk.http;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.http.interceptor.BoomExternalHttpParamInterceptor;
import cn.dalsano.boommeeting.opensdk.http.interceptor.BoomHttpLogInterceptor;
import cn.dalsano.boommeeting.opensdk.http.json.CustomGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BoomExternalHttpUtils {

    private static Retrofit retrofit;

    private BoomExternalHttpUtils() {
    }


    public static void init(String baseUrl) {
        // OkHttp runs application interceptors in the order they were added, so the log
        // interceptor sees each request after the param interceptor has handled it. Every timeout
        // is 10 seconds.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new BoomExternalHttpParamInterceptor())
                .addInterceptor(new BoomHttpLogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .baseUrl(baseUrl)
                .build();
    }

    public static <T> T createService(Class<T> serviceClass) {
        if (retrofit == null) {
            init(BoomMeeting.getOpenExternalSdkConfig().getExternalServerUrl());
        }
        return retrofit.create(serviceClass);
    }
}
