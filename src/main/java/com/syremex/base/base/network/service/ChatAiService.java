/*
 * Retrofit endpoint that posts a request body to the chat path, relative to the base URL it was
 * built with, and returns a wrapped string.
 */
package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatAiService {
    @POST("tychatai/app/chatai/toChat")
    Flowable<BaseResponse<String>> toChat(@Body RequestBody body);
}
