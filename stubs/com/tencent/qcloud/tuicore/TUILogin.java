// Stand-in for TUICore's login (TUILogin): logs the user in to the in-process IM stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class TUILogin {

    // TUIKit starts its services with TUICore (its initializer runs at app start); here they start
    // when the login is first used.
    static {
        TUIChatService.getInstance();
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }
}
