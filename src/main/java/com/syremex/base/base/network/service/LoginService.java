/*
 * Declares Retrofit endpoints for login, registration, phone binding and user profile calls. Each
 * returns a Flowable of BaseResponse, and the request runs once subscribed. Parameters travel in
 * several ways: a caller-built RequestBody for most calls, form-encoded fields for the
 * account/password calls, and path segments plus a query parameter in resetPhone, where the new
 * phone and code become part of the URL. Several unrelated calls share LoginBean as their payload
 * type. loginOut uses RxVoid as its payload type, and callers read its BaseResponse without any
 * user data.
 */
package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.RegisterBean;
import com.syremex.base.model.meeting.TencentMeeting;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 功能：登录相关网络接口
 */
public interface LoginService {

    /**
     * 登录
     */
    @POST("server/security/login")
    Flowable<BaseResponse<LoginBean>> login(@Body RequestBody body);

    /**
     * 注册绑定手机号
     */
    @POST("server/api/v1/user/bindPhone")
    Flowable<BaseResponse<LoginBean>> bindPhone(@Body RequestBody body);

    /**
     * 忘记密码
     */
    @POST("server/api/v1/user/resetPw")
    Flowable<BaseResponse<LoginBean>> forgetPassword(@Body RequestBody body);


    /**
     * 用户个人信息更新
     */
    @POST("server/api/v1/user/updateUserInfo")
    Flowable<BaseResponse<LoginBean>> updateUserInfo(@Body RequestBody body);

    /**
     * 账号登录
     */
    @POST("server/api/v1/user/login/account")
    @FormUrlEncoded
    Flowable<BaseResponse<LoginBean>> loginAccount(@Field("account") String name, @Field("userPassword") String pwd);

    /**
     * 微信登录
     */
    @POST("server/api/v1/user/wxLogin")
    Flowable<BaseResponse<LoginBean>> loginWeChat(@Body RequestBody body);

    /**
     * 企业列表
     */
    @POST("server/api/v1/user/select/companyLogin")
    Flowable<BaseResponse<CompanyBean>> loginCompany(@Body RequestBody body);

    /**
     * 个人
     */
    @POST("server/api/v1/user/select/personalLogin")
    Flowable<BaseResponse<CompanyBean>> loginUserSelf();

    /**
     * 退出登录
     */
    @GET("server/user/logout")
    Flowable<BaseResponse<RxVoid>> loginOut();

    /**
     * 腾讯会议
     */
    @POST("server/api/v1/tmRoom/list")
    Flowable<BaseResponse<List<TencentMeeting>>> tencentMeetingList();

    /**
     * 刷新个人信息
     */
    @GET("server/api/v1/user/getUserInfo")
    Flowable<BaseResponse<LoginBean>> refreshUserInfo();

    /**
     * 设置新手机号
     * @param countryCode 国家码
     */
    @PUT("server/user/update/{phone}/{code}")
    Flowable<BaseResponse<LoginBean>> resetPhone(@Path("phone") String newPhone, @Path("code") String code, @Query("countryCode") String countryCode);

    /**
     * Connection-box status is read with a parameterless GET and deserialized into the same
     * LoginBean type used by login, so callers take the status from that model.
     */
    @GET("server/api/v1/user/getConnectBoxStatus")
    Flowable<BaseResponse<LoginBean>> getConnectBoxStatus();

    @FormUrlEncoded
    @POST("server/api/v1/user/register/account")
    Flowable<BaseResponse<RegisterBean>> registerAccount(@Field("account") String name, @Field("userPassword") String pwd);


    /**
     * 提交经纬度信息
     */
    @PUT("server/user/update/coordinate")
    Flowable<BaseResponse<LoginBean>> commitLocation(@Body RequestBody body);

    /**
     * 发送短信验证码
     */
    @POST("server/api/v1/user/sendPhoneCode")
    Flowable<BaseResponse<AuthCodeBean>> getNewAuthCode(@Body RequestBody body);
}
