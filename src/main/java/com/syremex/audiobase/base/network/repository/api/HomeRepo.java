/*
 * Contract for the home page requests: account binding and password update, course categories,
 * banners, account messages, dialog boxes, live lists, score windows, WeChat binding and
 * unbinding, account deletion and feedback news. Every call returns an RxJava Flowable whose model
 * type tells the caller what to expect. Methods returning Object have no defined response model.
 */
package com.syremex.audiobase.base.network.repository.api;

import com.syremex.base.model.PublicDialogModel;
import com.syremex.base.model.home.AccountMessage;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.CourseCategory;
import com.syremex.base.model.home.CourseLive;
import com.syremex.base.model.home.FeedbackNews;
import com.syremex.base.model.home.ScoreData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * home页面的接口请求
 */
public interface HomeRepo {

    /**
     * 绑定账户
     */
    Flowable<Boolean> bindAccount(String account, String password);

    /**
     * userRole
     */
    Flowable<Object> checkUserRole();

    /**
     * A single call carries the verification code, the new and old passwords, the phone, nickName
     * and useState.
     */
    Flowable<Boolean> updatePw(String code, String password, String oldPw, String Phone, String nickName, int useState);

    Flowable<List<CourseCategory>> getCourseCategory();

    Flowable<List<Banner>> getBanner();

    Flowable<AccountMessage> getAccountMessage();

    /**
     * 获取首页弹屏数据
     */
    Flowable<List<PublicDialogModel>> getDialogBox();

    /**
     * 首页Fragment上部分的数据
     */
    Flowable<List<CourseLive>> getHomeLiveList();

    Flowable<Boolean> relieveWeChatBind();

    Flowable<ScoreData> getScoreWindowData(int id, int role);

    Flowable<String> grayScale();

    /**
     * Takes a raw Map body, so the caller sets the field names; relieveWeChatBind, by contrast,
     * takes no arguments.
     */
    Flowable<Boolean> weChatBind(Map<String, Object> body);

    Flowable<List<String>> deleteReason();

    /**
     * reasonId is a List of Strings, the same element type as the list that deleteReason emits.
     */
    Flowable<Object> deleteUser(List<String> reasonId);

    /**
     * 获取消息通知
     */
    Flowable<FeedbackNews> getFeedbackNews();


}
