/*
 * Wraps the home-screen, account and app-version calls of the HomeService Retrofit interface as
 * HomeRepo methods that return a Flowable. The service is built once after injection, against
 * Environment.API_BASE_URL. Each method then passes every emitted response through flatMap with a
 * fresh BaseResponseFunction, so the Flowable carries the type that method declares. Methods that
 * send a body first collect their arguments in a LinkedHashMap or a list. They then serialize it
 * with Gson into a UTF-8 JSON RequestBody.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.HomeRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.HomeService;
import com.syremex.base.core.Environment;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.model.PublicDialogModel;
import com.syremex.base.model.home.AccountMessage;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.CourseCategory;
import com.syremex.base.model.home.CourseLive;
import com.syremex.base.model.home.FeedbackNews;
import com.syremex.base.model.home.ScoreData;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class HomeApi implements HomeRepo {

    /**
     * AndroidAnnotations fills this field before initService runs, and initService is the only
     * place that reads it.
     */
    @Bean
    RetrofitBuilder mRetrofitBuilder;

    /**
     * This stays null until initService has run. Every request method dereferences it, so calling
     * one before injection completes throws a NullPointerException.
     */
    private HomeService homeService;

    @AfterInject
    public void initService() {
        homeService = mRetrofitBuilder.build(Environment.API_BASE_URL).create(HomeService.class);
    }

    @Override
    public Flowable<List<CourseLive>> getHomeLiveList() {
        return homeService.getHomeLiveList().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> bindAccount(String account, String password) {
        return homeService.bindAccount(account, password).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> relieveWeChatBind() {
        return homeService.relieveWeChatBind().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> weChatBind(Map<String, Object> map) {
        // Gson turns the caller's map into a JSON object with its keys and values unchanged. The
        // body has no fixed fields of its own.
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return homeService.weChatBind(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<AccountMessage> getAccountMessage() {
        return homeService.getAccountMessage().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> deleteUser(List<String> cancelReasons) {
        // The reasons go out as a bare JSON array of strings, for example ["a","b"]. An empty list
        // sends [].
        RequestBody body = RequestBody.create(new Gson().toJson(cancelReasons), MediaType.parse("application/json;charset=UTF-8"));
        return homeService.deleteUser(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<String>> deleteReason() {
        return homeService.deleteReason().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> checkUserRole() {
        return homeService.checkUserRole().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<CourseCategory>> getCourseCategory() {
        return homeService.getCourseCategory().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<Banner>> getBanner() {
        // An empty LinkedHashMap serializes to {}, so this request always carries an empty JSON
        // object rather than no body at all.
        Map<String, Object> map = new LinkedHashMap<>();
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return homeService.getBanner(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<CheckVersionInfo> checkVersion() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys are written in insertion order, giving a body of the form
        // {"deviceType":"ANDROID","versionCode":…,"channel":…}. deviceType is fixed, while the
        // other two values are read from Environment on each call.
        map.put("deviceType", "ANDROID");
        map.put("versionCode", Environment.getVersionCode());
        map.put("channel", Environment.getChannel());
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return homeService.checkVersion(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<String> grayScale() {
        return homeService.grayScale().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> updatePw(String code, String newPassword, String oldPassword, String countryCode, String phone, int type) {
        // All six fields are put no matter which kind of change type selects. Under Gson's default
        // settings, a null string argument is left out of the JSON rather than sent as null, while
        // type, an int, is always sent.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("newPassword", newPassword);
        map.put("oldPassword", oldPassword);
        map.put("phone", phone);
        map.put("countryCode", countryCode);
        map.put("type", type);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return homeService.updatePw(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<PublicDialogModel>> getDialogBox() {
        return homeService.getDialogBox().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<FeedbackNews> getFeedbackNews() {
        return homeService.getFeedbackNews().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ScoreData> getScoreWindowData(int position, int skuId) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Both ints are sent as given, with no range check. For example, position 2 and skuId 15
        // give {"position":2,"skuId":15}.
        map.put("position", position);
        map.put("skuId", skuId);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return homeService.getScoreWindowData(body).flatMap(new BaseResponseFunction<>());
    }
}
