/*
 * Declares Retrofit endpoints for the Sobot customer-service integration; getCompanyToken
 * deserializes a bare SobotToken, while the gwdata calls wrap payloads in BaseResponse.
 */
package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.SobotToken;

import com.syremex.base.model.sobot.AgentsData;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 智齿业务接口
 */

public interface SobotService {

    /**
     * 获取智齿Token
     */
    @GET("api/get_token")
    Flowable<SobotToken> getCompanyToken(@Query("appid") String appid, @Query("create_time") String time, @Query("sign") String sign);

    /**
     * Returns the same SobotToken type as getCompanyToken, but wrapped in BaseResponse and looked
     * up by userId.
     */
    @GET("gwdata/workstation/noAuth/outCall/queryZhiChiAccount")
    Flowable<BaseResponse<SobotToken>> getCompanyTokenAndAccount(@Query("userId") int userId);

    /**
     * Sends the phone number as a query parameter and gets back a Boolean payload.
     */
    @GET("gwdata/workstation/noAuth/outCall/queryZhiChiVersionSystem")
    Flowable<BaseResponse<Boolean>> queryZhiChiVersionSystem(@Query("phone") String mobile);

    /**
     * 手机号绑定的分机号
     */
    @GET("gwdata/workstation/noAuth/outCall/queryAgents")
    Flowable<BaseResponse<AgentsData>> queryAgents(@Query("phone") String phone);
}
