/*
 * Tells whether a user still has profile fields to fill in, and passes a login result to the login
 * context.
 */
package com.syremex.audiobase.utils;

import android.content.Context;

import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.LoginBean;

public class UserInfoUtil {

    /**
     * 判断用户是不是需要设置昵称
     * true-用户-未设置昵称，需要
     * false-用户－已设置昵称，不需要
     */
    public static boolean isNeedNikeName(LoginBean userInfo) {
        // A missing bean counts as needing a nickname.
        if (userInfo == null) {
            return true;
        }
        String userFullName = userInfo.getUserFullName();
        return userFullName.isEmpty();
    }

    /**
     * 判断用户是否需要完善用户信息
     * true-用户信息 需要设置
     * false-用户信息 无需设置
     */
    public static boolean isNeedSetUserInfo(LoginBean loginBean) {
        if (loginBean == null) {
            return true;
        }
        //用户昵称
        if (loginBean.getUserFullName().isEmpty()) {
            return true;
        }
        //用户性别
        if (loginBean.getGender() == -1) {
            return true;
        }
        //年龄分层
        if (loginBean.getAgeClass().isEmpty()) {
            return true;
        }
        //职业
        if (loginBean.getProfess().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到主页面
     */
    public static void toHomeAct(Context context, LoginBean loginBean) {
        // What happens next is left to the login context's login method.
        RepositoryFactory.getLoginContext(context).login(loginBean);
    }
}
