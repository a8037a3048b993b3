/*
 * Declares one Retrofit GET endpoint whose AliOSSSignBean payload is fetched on each subscription
 * to the returned Flowable.
 */
package com.syremex.trtcbase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.utils.alioss.AliOSSSignBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface HomeService {

    @GET("file/oss/getOssSign")
    Flowable<BaseResponse<AliOSSSignBean>> getOssSign();
}
