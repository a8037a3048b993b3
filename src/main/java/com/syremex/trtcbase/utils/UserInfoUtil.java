/*
 * Decides from a LoginBean whether the user still has to set a nickname or complete the profile; a
 * null bean counts as incomplete in both checks.
 */
package com.syremex.trtcbase.utils;

import android.content.Context;

import com.syremex.base.model.login.LoginBean;

public class UserInfoUtil {

    /**
     *  判断需要设置昵称
     * @param loginBean
     * @return
     */
    public static boolean isNeedNikeName(LoginBean loginBean){
        // 登录数据为空， 或者 用户全名为空需要设置完整信息
        if (loginBean == null || loginBean.getUserFullName().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 判断需要完善信息
     * @param loginBean
     * @return
     */
    public static boolean isNeedSetUserInfo(LoginBean loginBean){
        // 登录数据为空， 或者 用户全名为空，  或者，性别为空， 或使用年龄为空， 或职业为空需要设置完整信息
        if (loginBean == null || loginBean.getUserFullName().isEmpty() || loginBean.getGender() == -1 ||
                loginBean.getAgeClass().isEmpty() || loginBean.getProfess().isEmpty()) {
            // Reached for a null bean, an empty full name, a gender of -1, or an empty age class
            // or profession.
            return true;
        }
        return false;
    }

    public static void toHomeAct(Context _this, LoginBean loginBean){
    }
}
