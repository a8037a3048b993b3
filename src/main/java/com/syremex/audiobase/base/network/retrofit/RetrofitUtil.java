/*
 * Creates one OkHttp client and one Retrofit builder on first use and returns the same instances
 * after that. getRetroFit calls getHttpClient, so the Gson converter, the RxJava2 adapter, the
 * timeouts, the interceptor and the request limits are always applied together.
 */
package com.syremex.audiobase.base.network.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.syremex.base.base.network.retrofit.GsonRegisterTypeFactory;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;

public class RetrofitUtil {
    private static OkHttpClient httpClient;
    private static Retrofit.Builder mRetrofit;
    /**
     * Limit for the whole call: 30*1000L = 30000 ms, covering connect, write and read. The phase
     * limits add up to 5 + 30 + 5 = 40 s, so this 30 s limit ends a slow call first.
     */
    private static final long callTimeout= 30*1000L;//请求超时(最大等待)
    private static final long connectTimeout = 5 * 1000L;//连接超时
    private static final long readTimeout = 5 * 1000L;//读取超时
    private static final long writeTimeout = 30 * 1000L;//写入超时

    public static OkHttpClient getHttpClient(){
        if(httpClient==null){
            OkHttpClient.Builder client=new OkHttpClient.Builder().callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true);
            client.addInterceptor(new RetrofitBuilder.AppInterceptor());
            //自定义线程池,总并发执行请求数量10个
            Dispatcher dispatcher = new Dispatcher();
            // The total limit and the per-host limit are both 10, so one host can take every slot.
            // An eleventh call made at the same time waits in the dispatcher queue.
            dispatcher.setMaxRequests(10);
            dispatcher.setMaxRequestsPerHost(10);
            client.dispatcher(dispatcher);
            httpClient=client.build();
        }
        return httpClient;
    }

    public static Retrofit.Builder getRetroFit(){
        if(mRetrofit==null){
            // No base URL is set on this shared builder, and Retrofit's build() fails without one.
            // Anything a caller sets on this instance is seen by every later caller of
            // getRetroFit.
            mRetrofit=new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(new GsonRegisterTypeFactory().getGsonBuilder()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(getHttpClient());
        }
        return mRetrofit;
    }
}
