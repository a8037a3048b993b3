/*
 * Declares Retrofit endpoints for the home screen and account settings. Each method returns a
 * Flowable of BaseResponse wrapping the payload type. The Flowable only issues the request once
 * subscribed. Paths are relative, so Retrofit resolves them against the base URL of the instance
 * that creates this interface. Most calls send a caller-built RequestBody or nothing. bindAccount
 * instead form-encodes its two fields, which is why it carries @FormUrlEncoded.
 */
package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.model.PublicDialogModel;
import com.syremex.base.model.home.AccountMessage;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.CourseCategory;
import com.syremex.base.model.home.CourseLive;
import com.syremex.base.model.home.FeedbackNews;
import com.syremex.base.model.home.ScoreData;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 功能：首页网络接口
 */
public interface HomeService {


    /**
     * 获取banner
     */
    @POST("server/home/banner")
    Flowable<BaseResponse<List<Banner>>> getBanner(@Body RequestBody body);

    /**
     *
     * 版本升级
     */
    @POST("server/version/checkVersion")
    Flowable<BaseResponse<CheckVersionInfo>> checkVersion(@Body RequestBody body);

    /**
     * 微信绑定
     */
    @POST("server/api/v1/user/bindWx")
    Flowable<BaseResponse<Boolean>> weChatBind(@Body RequestBody body);

    /**
     * 解绑微信
     */
    @POST("server/api/v1/user/unBindWx")
    Flowable<BaseResponse<Boolean>> relieveWeChatBind();

    /**
     * 获取注销理由
     */
    @POST("server/api/v1/user/cancel/cancelUserReason")
    Flowable<BaseResponse<List<String>>> deleteReason();

    /**
     * 注销app
     */
    @POST("server/api/v1/user/cancel/cancelUser")
    Flowable<BaseResponse<Object>> deleteUser(@Body RequestBody body);

    /**
     * 获取灰度发布规则
     */
    @GET("server/version/grayScale")
    Flowable<BaseResponse<String>> grayScale();

    /**
     * 自定义账号绑定
     */
    @POST("server/api/v1/user/bindAccount")
    @FormUrlEncoded
    Flowable<BaseResponse<Boolean>> bindAccount(@Field("account") String account, @Field("userPassword") String pwd);

    /**
     *
     * 评分弹窗
     */
    @POST("server/home/getPopRuleConfig")
    Flowable<BaseResponse<ScoreData>> getScoreWindowData(@Body RequestBody body);

    /**
     * Parameterless GET under the order/api prefix rather than server, returning the course
     * categories as a list.
     */
    @GET("order/api/appgoods/goods/sku/floor/catalog")
    Flowable<BaseResponse<List<CourseCategory>>> getCourseCategory();

    /**
     * Unlike the neighbouring list calls, the payload here is a single FeedbackNews object, not a
     * list.
     */
    @GET("server/home/feedback/news")
    Flowable<BaseResponse<FeedbackNews>> getFeedbackNews();

    /**
     * Live course entries for the home page come back as a list of CourseLive, fetched with a GET
     * that sends no query or body.
     */
    @GET("order/api/course/liveTelecastList")
    Flowable<BaseResponse<List<CourseLive>>> getHomeLiveList();


    /**
     * 检测注销账号资格及安全锁
     */
    @POST("server/api/v1/user/cancel/checkUserRole")
    Flowable<BaseResponse<Object>> checkUserRole();

    /**
     * The password change is sent as a caller-built RequestBody that Retrofit passes through
     * unchanged, so its field names and content type are set by whoever builds it; the Boolean
     * payload reports the outcome.
     */
    @POST("server/api/v1/user/updatePw")
    Flowable<BaseResponse<Boolean>> updatePw(@Body RequestBody body);

    /**
     * 获取账号安全状态
     */
    @GET("server/api/v1/user/getUserSecurityInfo")
    Flowable<BaseResponse<AccountMessage>> getAccountMessage();

    /**
     * Dialog definitions are returned as a list of PublicDialogModel; the request carries no query
     * or body, so any selection of dialogs is made server-side.
     */
    @GET("server/api/v1/app/dialog/getDialogBox")
    Flowable<BaseResponse<List<PublicDialogModel>>> getDialogBox();




}
