/*
 * Retrofit endpoint that posts a caller-built request body for chat and reads the reply data as a
 * string.
 */
package com.syremex.audiobase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatAiService {

    @POST("tychatai/app/chatai/toChat")
    Flowable<BaseResponse<String>> toChat(@Body RequestBody requestBody);
}
