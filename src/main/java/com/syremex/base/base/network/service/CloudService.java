/*
 * Describes the cloud HTTP endpoints for Retrofit; every call is a POST returning a Flowable of
 * BaseResponse around its payload. The first three calls send form-encoded fields. getUserMessages
 * takes a prebuilt body, and the last two calls send no body.
 */
package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.message.NotifyMessage;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CloudService {

    /**
     * 标记消息已读
     */
    @FormUrlEncoded
    @POST("api/appapi/v1/message/dealUnReadMessage")
    Flowable<BaseResponse<Object>> readMessage(@Field("id") int id);

    /**
     * 推送别名
     */
    @FormUrlEncoded
    @POST("api/appapi/v1/message/bandJgPush")
    Flowable<BaseResponse<Object>> postJpushAlias(@Field("alias") String alias);

    /**
     * 有赞绑定
     */
    @FormUrlEncoded
    @POST("api/appapi/v1/yzOrder/saveYzOpenId?")
    Flowable<BaseResponse<Object>> bindYouZanId(@Field("yzOpenId") String yzOpenId);

    /**
     * 获取消息列表
     */
    @POST("api/appapi/v1/message/messageList")
    Flowable<BaseResponse<NotifyMessage>> getUserMessages(@Body RequestBody id);

    /**
     * 一键已读
     */
    @POST("api/appapi/v1/message/messageReadAll")
    Flowable<BaseResponse<String>> hasReadAll();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @POST("/appbidata/courseStatistic/userListenInfo")
    Flowable<BaseResponse<ListenData>> userListenInfo();
}
