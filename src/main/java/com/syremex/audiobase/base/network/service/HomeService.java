/*
 * Retrofit endpoints for home-screen data (gray-scale flag, dialogs, course catalog, live list,
 * news, banners, pop-up config) and for account security: password change, WeChat bind and unbind,
 * account binding and account cancellation. Each method returns a Flowable of BaseResponse, so
 * with an RxJava2 adapter the request is sent when the Flowable is subscribed.
 */
package com.syremex.audiobase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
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

public interface HomeService {

    /**
     * 灰度发布
     */
    @GET("server/version/grayScale")
    Flowable<BaseResponse<String>> grayScale();

    @GET("server/api/v1/app/dialog/getDialogBox")
    Flowable<BaseResponse<List<PublicDialogModel>>> getDialogBox();

    /**
     * 课程分类列表
     */
    @GET("order/api/appgoods/goods/sku/floor/catalog")
    Flowable<BaseResponse<List<CourseCategory>>> getCourseCategory();

    /**
     * 音频直播列表
     */
    @GET("order/api/course/liveTelecastList")
    Flowable<BaseResponse<List<CourseLive>>> getHomeLiveList();

    /**
     * 话题/消息提醒
     */
    @GET("server/home/feedback/news")
    Flowable<BaseResponse<FeedbackNews>> getFeedbackNews();

    /**
     * banner 列表
     */
    @POST("server/home/banner")
    Flowable<BaseResponse<List<Banner>>> getBanner(@Body RequestBody body);

    /**
     * Posts to the pop-up rule config path; the reply is mapped to ScoreData.
     */
    @POST("server/home/getPopRuleConfig")
    Flowable<BaseResponse<ScoreData>> getScoreWindowData(@Body RequestBody body);

    @POST("server/api/v1/user/updatePw")
    Flowable<BaseResponse<Boolean>> updatePw(@Body RequestBody body);

    @GET("server/api/v1/user/getUserSecurityInfo")
    Flowable<BaseResponse<AccountMessage>> getAccountMessage();

    /**
     * POST with no body and no parameters; the result comes back as a Boolean.
     */
    @POST("server/api/v1/user/unBindWx")
    Flowable<BaseResponse<Boolean>> relieveWeChatBind();

    @POST("server/api/v1/user/bindWx")
    Flowable<BaseResponse<Boolean>> weChatBind(@Body RequestBody body);

    @FormUrlEncoded
    @POST("server/api/v1/user/bindAccount")
    Flowable<BaseResponse<Boolean>> bindAccount(@Field("account") String account, @Field("userPassword") String password);



    /**
     * Neither this call nor deleteReason sends a body. checkUserRole leaves its payload unmapped
     * as Object, while deleteReason returns a list of strings.
     */
    @POST("server/api/v1/user/cancel/checkUserRole")
    Flowable<BaseResponse<Object>> checkUserRole();

    @POST("server/api/v1/user/cancel/cancelUserReason")
    Flowable<BaseResponse<List<String>>> deleteReason();

    @POST("server/api/v1/user/cancel/cancelUser")
    Flowable<BaseResponse<Object>> deleteUser(@Body RequestBody body);

}
