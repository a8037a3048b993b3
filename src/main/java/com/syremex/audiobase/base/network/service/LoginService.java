/*
 * Retrofit endpoints for sign-in and account upkeep: password, WeChat and account login,
 * registration, company selection, refreshing and updating user info, location, binding and
 * changing the phone, logout and a meeting list. Most inputs are prepared RequestBody objects. The
 * account register and login calls post form fields instead, and resetPhone uses PUT with path
 * segments. Login, WeChat login, account login, password reset, phone binding and phone change all
 * return LoginBean inside BaseResponse.
 */
package com.syremex.audiobase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.base.network.response.RxVoid;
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
 * resetPhone puts phone and code into the path as URL-encoded segments and sends countryCode as a
 * query value; commitLocation is the other PUT. loginOut maps its data to RxVoid rather than a
 * model, and loginUserSelf and tencentMeetingList post with no body at all.
 */
public interface LoginService {
    /**
     * 获取桌面盒子连接状态
     */
    @GET("server/api/v1/user/getConnectBoxStatus")
    Flowable<BaseResponse<LoginBean>> getConnectBoxStatus();

    /**
     * 提交地址坐标
     */
    @PUT("server/user/update/coordinate")
    Flowable<BaseResponse<LoginBean>> commitLocation(@Body RequestBody body);

    /**
     * 课表中用户信息缓存
     */
    @GET("server/api/v1/user/getUserInfo")
    Flowable<BaseResponse<LoginBean>> refreshUserInfo();

    /**
     * 多人登录
     */
    @POST("server/api/v1/user/select/personalLogin")
    Flowable<BaseResponse<CompanyBean>> loginUserSelf();

    /**
     * 多人登登录 - 公司登录
     */
    @POST("server/api/v1/user/select/companyLogin")
    Flowable<BaseResponse<CompanyBean>> loginCompany(@Body RequestBody body);

    /**
     * 更新用户信息
     * @return
     */
    @POST("server/api/v1/user/updateUserInfo")
    Flowable<BaseResponse<LoginBean>> updateUserInfo( @Body RequestBody requestBody);

    /**
     * 登录
     * @param body
     * @return
     */
    @POST("server/security/login")
    Flowable<BaseResponse<LoginBean>> login(@Body RequestBody body);

    /**
     * Posts a prepared body and gets back the same LoginBean model as login, so the result can be
     * handled through the same type.
     */
    @POST("server/api/v1/user/bindPhone")
    Flowable<BaseResponse<LoginBean>> bindPhone(@Body RequestBody body);

    /**
     * 获取腾讯会议列表
     * @return
     */
    @POST("server/api/v1/tmRoom/list")
    Flowable<BaseResponse<List<TencentMeeting>>> tencentMeetingList();

    /**
     * 退出登录
     * @return
     */
    @GET("server/user/logout")
    Flowable<BaseResponse<RxVoid>> loginOut();

    //----------------------------------------------------------------------------------------------------
    /**
     * 微信登录
     * @param body
     * @return
     */
    @POST("server/api/v1/user/wxLogin")
    Flowable<BaseResponse<LoginBean>> loginWeChat(@Body RequestBody body);

    /**
     * 注册（账号）
     * @return
     */
    @FormUrlEncoded
    @POST("server/api/v1/user/register/account")
    Flowable<BaseResponse<RegisterBean>> registerAccount(@Field("account") String account, @Field("userPassword") String userPassword);

    /**
     * 登录（账号）
     * @return
     */
    @FormUrlEncoded
    @POST("server/api/v1/user/login/account")
    Flowable<BaseResponse<LoginBean>> loginAccount(@Field("account") String account, @Field("userPassword") String password);

    /**
     * 忘记密码
     * @param body
     * @return
     */
    @POST("server/api/v1/user/resetPw")
    Flowable<BaseResponse<LoginBean>> forgetPassword(@Body RequestBody body);

    /**
     * 更换手机号
     * @return
     */
    @PUT("server/user/update/{phone}/{code}")
    Flowable<BaseResponse<LoginBean>> resetPhone(@Path("phone") String phone, @Path("code") String code, @Query("countryCode") String countryCode);


}
