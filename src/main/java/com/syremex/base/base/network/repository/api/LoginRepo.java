/*
 * Declares the login and account-session calls: phone, account and WeChat login, registration,
 * password reset, company switching and SMS auth codes. Ten of the sixteen methods return a
 * LoginBean, and loginOut returns RxVoid.
 */
package com.syremex.base.base.network.repository.api;

import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.RegisterBean;
import com.syremex.base.model.meeting.TencentMeeting;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface LoginRepo {


    /**
     * Phone login with the SMS code; loginAccount is the account/password form.
     */
    Flowable<LoginBean> login(String countryCode, String phone, String code);

    Flowable<LoginBean> loginAccount(String account, String password);

    Flowable<LoginBean> refreshUserInfo();


    /**
     * loginWeChat, bindPhone, commitLocation and updateUserInfo all take Map bodies, and the
     * compiler does not check their keys.
     */
    Flowable<LoginBean> loginWeChat(Map<String, Object> body);

    Flowable<LoginBean> bindPhone(Map<String, Object> input);

    Flowable<LoginBean> getConnectBoxStatus();

    Flowable<LoginBean> commitLocation(Map<String, Object> input);

    Flowable<LoginBean> updateUserInfo(Map<String, Object> input);

    Flowable<RegisterBean> registerAccount(String phone, String verifyCode);

    Flowable<LoginBean> resetPhone(String phoneAndUserName, String input,String type);

    /**
     * Takes four Strings by position, with password last, after the SMS code.
     */
    Flowable<LoginBean> forgetPassword(String countryCode, String phone, String code, String password);

    Flowable<RxVoid> loginOut();

    /**
     * loginCompany and loginUserSelf both return a CompanyBean rather than a LoginBean.
     */
    Flowable<CompanyBean> loginCompany(int companyId);

    Flowable<CompanyBean> loginUserSelf();

    Flowable<List<TencentMeeting>> tencentMeetingList();

    /**
     * 短信验证码 (账号相关的发送, 如修改密码); smsType 为短信用途
     */
    Flowable<AuthCodeBean> getNewAuthCode(String countryCode, String phone, String type, String captchaVerifyParam,
                                          String imageCode, String imageKey, int smsType);

}
