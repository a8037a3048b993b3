/*
 * Lazily builds one OkHttpClient and one Retrofit.Builder for the whole app; RetrofitBuilder takes
 * that builder, sets a base URL and builds from it. The client runs every call through
 * AppInterceptor, with short connect and read timeouts and a dispatcher capped at ten requests.
 */
package com.syremex.trtcbase.base.network.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    private static OkHttpClient httpClient;
    private static Retrofit.Builder mRetrofit;

    /**
     * Allows 5 s to connect and 5 s between reads, while a whole call, including the interceptor's
     * work, may take up to 30 s.
     */
    private static final long connectTimeout = 5 * 1000L;
    private static final long readTimeout = 5 * 1000L;

    private static final long writeTimeout = 30 * 1000L;
    private static final long callTimeout = 30 * 1000L;


    public static OkHttpClient getHttpClient(){
        if (httpClient == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true);

            //okhttp拦截器
            builder.addInterceptor(new RetrofitBuilder.AppInterceptor());

            //定制线程池
            Dispatcher dispatcher = new Dispatcher();
            // At most ten calls run at once in total, and the per-host limit is also ten, so one
            // host can take all of them.
            dispatcher.setMaxRequests(10);
            dispatcher.setMaxRequestsPerHost(10);
            builder.dispatcher(dispatcher);
            httpClient = builder.build();
        }

        return httpClient;
    }



    public static Retrofit.Builder getRetroFit(){
        if (mRetrofit==null){
            Retrofit.Builder builder = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create((new GsonRegisterTypeFactory()).getGsonBuilder()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getHttpClient());//设置okhttpClient对象
            // The same Builder object is returned every time, so settings a caller makes on it,
            // such as baseUrl, carry over to later callers.
            mRetrofit=builder;
        }

        return mRetrofit;
    }
}
