/*
 * Lazily builds one shared OkHttp client and one shared Retrofit builder with Gson conversion and
 * RxJava2 call adapters, which RetrofitBuilder completes for each base URL.
 */
package com.syremex.base.base.network.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建Retrofit
 */
public class RetrofitUtil {
    /**
     * 整个请求的超时时长
     */
    private final static long callTimeout=30*1000L;
    /**
     * 读取数据超时时长
     */
    private final static long readTimeout=5*1000L;
    /**
     * 创建连接超时时长
     */
    private final static long connectTimeout=5*1000L;
    /**
     * 写入超时时长
     */
    private final static long writeTimeout=30*1000L;

    /**
     * Created on the first getHttpClient call and reused, so these timeouts, the interceptor and
     * the dispatcher limits apply to every Retrofit built from getRetroFit.
     */
    private static OkHttpClient httpClient;
    /**
     * 获取客户端
     */
    public static OkHttpClient getHttpClient(){
        if(httpClient==null){
            // The whole call is capped at 30 s, including retries; a connect or a read gap over 5
            // s fails sooner, while writes get 30 s.
            OkHttpClient.Builder builder=new OkHttpClient.Builder()
                    .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout,TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout,TimeUnit.MILLISECONDS)
                    //设置连接失败时重连
                    .retryOnConnectionFailure(true);
            // Added as an application interceptor, so it runs once per call, above retries and
            // redirects, and its cache fallback sees the final outcome.
            builder.addInterceptor(new RetrofitBuilder.AppInterceptor());
            Dispatcher dispatcher = new Dispatcher();
            // At most 10 enqueued calls run at once, overall and per host; further ones wait in
            // the dispatcher queue.
            dispatcher.setMaxRequests(10);
            dispatcher.setMaxRequestsPerHost(10);
            builder.dispatcher(dispatcher);
            httpClient=builder.build();
        }
        return httpClient;
    }

    private static Retrofit.Builder mRetrofit;
    /**
     * 获取构造器
     */
    public static Retrofit.Builder getRetroFit(){
        // Shared and mutable: RetrofitBuilder sets baseUrl on this same builder and builds at
        // once.
        if(mRetrofit==null){
            mRetrofit=new Retrofit.Builder().addConverterFactory(
                    GsonConverterFactory.create(new GsonRegisterTypeFactory().getGsonBuilder()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(getHttpClient());
        }
        return mRetrofit;
    }

}
