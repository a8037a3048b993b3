/*
 * Checks whether a login result still lacks profile fields, and finishes login by storing the
 * user, opening the home screen and posting events.
 */
package com.syremex.base.utils;

import com.syremex.corebase.event.EventBusUtils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.login.LoginBean;

public class UserInfoUtil {

    public static boolean isNeedNikeName(LoginBean loginBean) {

        if (loginBean == null || loginBean.getUserFullName().isEmpty()) {
            return true;
        }

        return false;
    }


    /**
     * Returns true when the bean is null, when full name, age class or profession is empty, or
     * when gender is -1, which is the value treated as unset.
     */
    public static boolean isNeedSetUserInfo(LoginBean loginBean) {
        //true 表示需要进行性别等缺失 false 表示数据完整
        if (loginBean == null
                || loginBean.getUserFullName().isEmpty()
                || loginBean.getGender() == -1
                || loginBean.getAgeClass().isEmpty()
                || loginBean.getProfess().isEmpty()) {
            return true;
        }
        return false;
    }

    public static void toHomeAct(Context context, LoginBean data) {
        // Login data is stored first. The code then navigates, posts event 3026, sets the server
        // flag and posts event 3258, in that order.
        RepositoryFactory.getLoginContext(context).login(data);
        ARouter.getInstance()
                .build("/app/main/HomeActivity")
                .navigation();
        EventBusUtils.post(new MessageEvent<>(3026));
        Environment.setServerFlag();

        EventBusUtils.post(new MessageEvent<>(3258));
    }
}
