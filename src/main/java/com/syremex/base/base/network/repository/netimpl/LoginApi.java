/*
 * Implements the login repository over Retrofit. Once AndroidAnnotations injects mRetrofitBuilder,
 * initService builds a LoginService for Environment.API_BASE_URL. Each request method then calls
 * that service and flat-maps its Flowable through a fresh BaseResponseFunction to yield the
 * declared result type. Requests with several fields gather them in an ApiMap and send its body();
 * caller-supplied maps pass through toBody first, and a few endpoints take plain parameters
 * instead.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.LoginRepo;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.LoginService;
import com.syremex.base.core.Environment;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.RegisterBean;
import com.syremex.base.model.meeting.TencentMeeting;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * 登录相关接口实现, 走 API_BASE_URL; 由生成的 LoginApi_ 单例持有
 */
@EBean
public class LoginApi implements LoginRepo {

    @Bean
    RetrofitBuilder mRetrofitBuilder;

    private LoginService loginService;

    @AfterInject
    public void initService() {
        // Every request method dereferences loginService, so none of them may be called before
        // this has run.
        loginService = mRetrofitBuilder.build(Environment.API_BASE_URL).create(LoginService.class);
    }

    @Override
    public Flowable<LoginBean> login(String countryCode, String phone, String code) {
        ApiMap map = new ApiMap();
        map.put("countryCode", countryCode);
        map.put("phone", phone);
        map.put("code", code);
        // The BaseResponseFunction type argument is inferred from the method's return type, here
        // LoginBean; the same pattern repeats in each method below.
        return loginService.login(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> loginAccount(String account, String password) {
        // Account and password go to the service as separate arguments rather than through an
        // ApiMap.
        return loginService.loginAccount(account, password).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> refreshUserInfo() {
        return loginService.refreshUserInfo().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> loginWeChat(Map<String, Object> body) {
        // toBody turns a null map into an empty ApiMap instead of failing on putAll.
        return loginService.loginWeChat(toBody(body).body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> bindPhone(Map<String, Object> input) {
        return loginService.bindPhone(toBody(input).body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> getConnectBoxStatus() {
        return loginService.getConnectBoxStatus().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> commitLocation(Map<String, Object> input) {
        return loginService.commitLocation(toBody(input).body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> updateUserInfo(Map<String, Object> input) {
        return loginService.updateUserInfo(toBody(input).body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<RegisterBean> registerAccount(String account, String password) {
        return loginService.registerAccount(account, password).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> resetPhone(String phone, String code, String countryCode) {
        return loginService.resetPhone(phone, code, countryCode).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<LoginBean> forgetPassword(String countryCode, String phone, String code, String password) {
        ApiMap map = new ApiMap();
        map.put("countryCode", countryCode);
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        return loginService.forgetPassword(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<RxVoid> loginOut() {
        return loginService.loginOut().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<CompanyBean> loginCompany(int companyId) {
        ApiMap map = new ApiMap();
        // companyId is stored as an int, not as a string.
        map.put("companyId", companyId);
        return loginService.loginCompany(map.body()).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<CompanyBean> loginUserSelf() {
        return loginService.loginUserSelf().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<TencentMeeting>> tencentMeetingList() {
        return loginService.tencentMeetingList().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<AuthCodeBean> getNewAuthCode(String countryCode, String phone, String type, String captchaVerifyParam,
                                                 String imageCode, String imageKey, int smsType) {
        ApiMap map = new ApiMap();
        map.put("countryCode", countryCode);
        map.put("phone", phone);
        map.put("type", type);
        map.put("captchaVerifyParam", captchaVerifyParam);
        map.put("imageCode", imageCode);
        map.put("imageKey", imageKey);
        map.put("smsType", smsType);
        // testMode is whatever Environment.isTestMode returns for this phone number, so the flag
        // is decided on the client for each request.
        map.put("testMode", Environment.isTestMode(phone));
        return loginService.getNewAuthCode(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Wraps caller input as an ApiMap: null yields an empty map, and otherwise every entry is
     * added with putAll.
     */
    private static ApiMap toBody(Map<String, Object> input) {
        ApiMap map = new ApiMap();
        if (input != null) {
            map.putAll(input);
        }
        return map;
    }
}
