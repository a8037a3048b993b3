/*
 * Builds the shared Retrofit and hands out API services from it. init wires an OkHttp client with
 * the jwt header interceptor, the log interceptor and 10-second timeouts into a Retrofit that uses
 * the custom Gson converter and RxJava2's async call adapter. createService reads the server URL
 * from BoomMeeting's config when no instance exists yet.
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

/**
 * Holds one lazily built Retrofit for the meeting server (OpenSDKConfig's server URL). init
 * replaces it, for example when the login moves to another host.
 */
public class BoomHttpUtils {

    /**
     * Null until the first init. Each later init replaces it, and services created earlier stay
     * bound to the instance they came from.
     */
    private static Retrofit retrofit;

    private BoomHttpUtils() {
    }

    public static void init(String baseUrl) {
        // Interceptors run in the order they are added, so the Authorization step has already run
        // when the log interceptor receives the request.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new BoomHttpParamInterceptor())
                .addInterceptor(new BoomHttpLogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        // createAsync makes each call run on OkHttp's own dispatcher threads instead of the
        // subscribing thread. Retrofit rejects a base URL whose path does not end in '/'.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .baseUrl(baseUrl)
                .build();
    }

    public static <T> T createService(Class<T> serviceClass) {
        // The lazy path: the configured server URL is read only here, when no init has run before,
        // and later config changes do not reach an existing instance.
        if (retrofit == null) {
            init(BoomMeeting.getOpenSdkConfig().getServerUrl());
        }
        return retrofit.create(serviceClass);
    }
}
