/*
 * Builds the OkHttp interceptor that logs traffic through LogUtils under the tag "OKHttp", at
 * HttpInterceptor's BODY level.
 */
package com.syremex.base.utils;

import com.syremex.base.utils.reflect.HttpInterceptor;

import okhttp3.Interceptor;

/**
 * Http 工具
 */
public class HttpTools {

    /**
     * 得到日志拦截器
     */
    public static Interceptor makeHttpLoggingInterceptor() {

        // Builder-based output is dropped; only single-line log messages reach LogUtils.
        HttpInterceptor loggingInterceptor = new HttpInterceptor(new HttpInterceptor.Logger() {
            @Override
            public void logBuilder(StringBuilder builder) {
            }

            @Override
            public void log(String message) {
                // Every "http" in a logged line is rewritten to "htp" before logging.
                if (message.contains("http")) {
                    LogUtils.d("OKHttp", message.replace("http", "htp"));
                } else {
                    LogUtils.d("OKHttp", message);
                }
            }
        });
        loggingInterceptor.setLevel(HttpInterceptor.Level.BODY);
        return loggingInterceptor;
    }
}
