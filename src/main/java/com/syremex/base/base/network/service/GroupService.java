package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.group.GroupBean;
import com.syremex.base.model.group.JinNangModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 类描述：交流互动
 */
public interface GroupService {

    /**
     * 课堂首页接口
     */
    @POST("server/group/info")
    Flowable<BaseResponse<GroupBean>> getGroupInfo();

    /**
     * 课堂 - 锦囊
     */
    @GET("server/home/silk/bag")
    Flowable<BaseResponse<JinNangModel>> getGroupJinNangUrl();

    /**
     * 课后交流发送班级心得
     */
    @POST("hwork/hwork/workPost/addHeartPerception")
    Flowable<BaseResponse<Integer>> addHeartPerception(@Body RequestBody body);

    /**
     * 校验智齿验证码是否正确
     */
    @POST("server/group/checkVerifyCode")
    Flowable<BaseResponse<Boolean>> checkVerifyCode(@Body RequestBody body);

}
