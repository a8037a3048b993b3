/*
 * Declares home-screen and account calls, each returning a Flowable of its model: banners,
 * dialogs, live lists, version checks, WeChat binding, account deletion and password change.
 */
package com.syremex.base.base.network.repository.api;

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
import java.util.Map;

public interface HomeRepo {
    Flowable<AccountMessage> getAccountMessage();

    Flowable<List<PublicDialogModel>> getDialogBox();

    Flowable<List<Banner>> getBanner();

    Flowable<CheckVersionInfo> checkVersion();

    Flowable<ScoreData> getScoreWindowData(int position, int skuId);


    Flowable<Object> checkUserRole();

    /**
     * Yields a List<String>, the same type that deleteUser takes as its reason argument.
     */
    Flowable<List<String>> deleteReason();

    Flowable<Object> deleteUser(List<String> reason);

    Flowable<List<CourseCategory>> getCourseCategory();

    Flowable<List<CourseLive>> getHomeLiveList();

    Flowable<Boolean> bindAccount(String account, String password);

    Flowable<Boolean> relieveWeChatBind();

    /**
     * The body is an untyped Map, so field names and value types are not checked at compile time.
     */
    Flowable<Boolean> weChatBind(Map<String, Object> body);

    Flowable<FeedbackNews>getFeedbackNews();

    Flowable<String> grayScale();

    /**
     * Six positional arguments, five of them Strings, so their order matters.
     */
    Flowable<Boolean> updatePw(String code, String newpassword, String oldPassword, String countryCode, String phone, int type);
}
