// Stand-in for Youzan SDK YouzanSDK (not served): no Youzan shop sign-in here, every login is reported as failed.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {

    private static String clientId;

    public static void init(Context context, String clientId) {
        YouzanSDK.clientId = clientId;
    }

    public static void yzlogin(String openUserId, String avatar, String extra, String nickName, String gender,
                               YzLoginCallback callback) {
        if (callback != null) callback.onFail("有赞登录不可用");
    }

    public static void userLogout(Context context) {
    }
}
