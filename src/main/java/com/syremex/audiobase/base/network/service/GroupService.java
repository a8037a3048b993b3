/*
 * Retrofit endpoints for group verification codes, adding a heart perception, the user's group
 * info and a group URL lookup, each returned as a Flowable of BaseResponse.
 */
package com.syremex.audiobase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.group.GroupBean;
import com.syremex.base.model.group.JinNangModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * addHeartPerception uses the hwork prefix and the other calls use server, but all of them resolve
 * against the one base URL of the Retrofit instance that creates this service.
 */
public interface GroupService {
    /**
     * 验证秘钥或取消秘钥
     * @param body
     * @return
     */
    @POST("server/group/checkVerifyCode")
    Flowable<BaseResponse<Boolean>> checkVerifyCode(@Body RequestBody body);

    /**
     * 增加心动
     * @param body
     * @return
     */
    @POST("hwork/hwork/workPost/addHeartPerception")
    Flowable<BaseResponse<Integer>> addHeartPerception(@Body RequestBody body);

    /**
     * 查询我的小组信息
     * @return
     */
    @POST("server/group/info")
    Flowable<BaseResponse<GroupBean>> getGroupInfo();

    /**
     * 获取小组锦囊URL
     * @return
     */
    @GET("server/home/silk/bag")
    Flowable<BaseResponse<JinNangModel>> getGroupJinNangUrl();

}
