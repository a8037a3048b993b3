/*
 * Logs the current user into the IM SDK and out again, skipping a new TUILogin call while the SDK
 * reports a logged-in user and the stored login timestamp is under 170 days old. login asks
 * needLogin whether to authenticate, stores the time through saveloginTime after a real login,
 * then pushes the nickname and avatar through setUserInfo. logout zeroes that timestamp, which
 * makes the next login authenticate again.
 */
package com.syremex.base.im;

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;

import java.util.HashMap;

/**
 * im 登录 与 退出
 */
public class ImLoginUtil {

    /**
     * Preferences key for the millisecond time of the last successful TUILogin; 0 means none is
     * recorded.
     */
    private static final String imLoginTimeKey = "imLoginTime";

    /**
     * Returns true when no user is logged in, when no timestamp is stored, or when the stored one
     * is 170 days old or older.
     */
    private static boolean needLogin() {
        if (!TUILogin.isUserLogined()) {
            return true;
        }
        long imLoginTime = SharedPreUtil.getLong(imLoginTimeKey, 0);
        // Zero is also written by logout. The expiry test below uses 170L, so 170*24*3600*1000 =
        // 14,688,000,000 ms is computed as a long; as an int it would overflow.
        if (imLoginTime == 0) return true;

        // 登录有效期 170 天
        return System.currentTimeMillis() - imLoginTime >= 170L * 24 * 3600 * 1000;
    }

    /**
     * im 登录
     */
    public static void login(String sign, String userName, TUICallback callback) {
        // With no callback the method returns at once and does not attempt a login.
        if (callback == null) return;
        if (needLogin()) {
            // An empty signature fails with a local error code before the SDK is called.
            if (StringUtils.isEmpty(sign)) {
                callback.onError(-123001, "获取sign失败");
                return;
            }
            // The IM user ID is the app's stored uid as a string.
            TUILogin.login(BaseApplication._application, ConstantCode.trtc_sdkAppId, String.valueOf(LoginUserPreferences.getUid()), sign, new TUICallback() {
                @Override
                public void onSuccess() {
                    // The timestamp is saved before success is reported, so a later needLogin call
                    // sees this session.
                    saveloginTime();
                    // The profile update is asynchronous and its result is only logged; the
                    // caller's onSuccess does not wait for it.
                    setUserInfo(userName);
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    callback.onError(errorCode, errorMessage);
                }
            });
        } else {
            // On a reused session the profile is still set again, so a changed name reaches the
            // SDK.
            setUserInfo(userName);
            callback.onSuccess();
        }

    }

    private static void setUserInfo(String userName) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(userName);
        v2TIMUserFullInfo.setFaceUrl(UserAvatar.makeAvatarUrl(LoginUserPreferences.getUid()));
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("debug_im", "setUserInfo onSuccess");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.d("debug_im", "setUserInfo onError:" + desc);
            }
        });
    }

    private static void setInfo(V2TIMUserFullInfo info, String userName){
        if (info == null){
            info = new V2TIMUserFullInfo();
            info.setNickname(userName);
            info.setFaceUrl(UserAvatar.makeAvatarUrl(LoginUserPreferences.getUid()));
            HashMap<String, byte[]> map = new HashMap<>();
            map.put("cusData", LoginUserPreferences.getUser().getPhone().getBytes());
            info.setCustomInfo(map);
        }
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("debug_im", "setUserInfo onSuccess");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.d("debug_im", "setUserInfo onError:" + desc);
            }
        });
    }

    private static void saveloginTime() {
        SharedPreUtil.putLong(imLoginTimeKey, System.currentTimeMillis());
    }

    /**
     * im 退出
     */
    public static void logout() {
        // A zero timestamp makes needLogin return true on the next login call.
        SharedPreUtil.putLong(imLoginTimeKey, 0);
        TUIRoomEngine.logout(null);
    }


}
