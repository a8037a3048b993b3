package com.syremex.audiobase.base.network.repository.api;

import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.login.RegisterBean;
import com.syremex.base.model.meeting.TencentMeeting;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * Most calls return a LoginBean. The exceptions are loginOut, which returns RxVoid, loginCompany
 * and loginUserSelf, which return CompanyBean, registerAccount, which returns RegisterBean, and
 * tencentMeetingList. bindPhone, updateUserInfo, loginWeChat and commitLocation send a Map body,
 * so their keys are not checked at compile time. login takes three Strings, so swapping phone,
 * code and type still compiles.
 */
public interface LoginRepo {

    /**
     * 验证码登录
     *
     * @param body 手机号，验证码，openId
     */
    Flowable<LoginBean> bindPhone(Map<String, Object> body);

    /**
     * 忘记密码，修改密码
     *
     * @param phone           手机号
     * @param code            验证码
     * @param password        新密码
     * @param confirmPassword 确认密码
     */
    Flowable<LoginBean> forgetPassword(String phone, String code, String password, String confirmPassword);

    /**
     * 换绑手机，修改手机号
     *
     * @param newPhone 手机号
     * @param code     新手机号获取到的验证码
     * @param password 登录密码
     */
    Flowable<LoginBean> resetPhone(String newPhone, String code, String password);

    /**
     * 切换账户登录
     */
    Flowable<LoginBean> loginAccount(String account, String password);

    /**
     * 登出
     **/
    Flowable<RxVoid> loginOut();

    /**
     * 多公司登录
     */
    Flowable<CompanyBean> loginCompany(int companyid);

    /**
     * 获取用户获取用户所属公司列表
     */
    Flowable<CompanyBean> loginUserSelf();

    /**
     * 更新用户信息
     */
    Flowable<LoginBean> updateUserInfo(Map<String, Object> body);

    /**
     * 登录-连接盒子
     */
    Flowable<LoginBean> getConnectBoxStatus();

    /**
     * 微信登录
     */
    Flowable<LoginBean> loginWeChat(Map<String, Object> body);

    /**
     * 获取腾讯会议-单例
     */
    Flowable<List<TencentMeeting>> tencentMeetingList();

    /**
     * 登录页获取门店数据
     */
    Flowable<LoginBean> commitLocation(Map<String, Object> body);

    /**
     * 验证码登录完成后走此接口
     */
    Flowable<LoginBean> refreshUserInfo();

    /**
     * 验证码登录
     */
    Flowable<RegisterBean> registerAccount(String phone, String code);

    /**
     * 密码登录
     */
    Flowable<LoginBean> login(String phone, String code,String type);
}
