/*
 * Signs the current user into the IM service through TUILogin at most once per 170 days, storing
 * the success time in shared preferences, then sets the IM nickname and avatar. login skips the
 * sign-in while the SDK reports a logged-in user and the stored time is recent, but it still
 * pushes the profile and reports success. logout stores 0, so the next login call signs in again.
 */
package com.syremex.audiobase.im;

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.syremex.audiobase.BaseApplication;
import com.syremex.base.constant.ConstantCode;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.widget.UserAvatar;

import java.util.HashMap;

/**
 * IM登录
 */
public class ImLoginUtil {

    private static final String imLoginTimeKey = "imLoginTime";

    //超过170天需重新登录
    private static boolean needLogin(){
        if(!TUILogin.isUserLogined()){
            return true;
        }
        long loginTime = SharedPreUtil.getLong(imLoginTimeKey,0);
        // A stored time of 0 means the user never signed in or has logged out. The L suffix keeps
        // the 170-day span, 14,688,000,000 ms, in long arithmetic, since that value is larger than
        // an int can hold.
        return loginTime == 0 || (System.currentTimeMillis() - loginTime) >= 170L*24*60*60*1000;
    }

    public static void login(String sign, String name, TUICallback callback){
        // With no callback, the method does nothing, not even the sign-in.
        if(callback == null){
            return;
        }
        if(!needLogin()){
            setUserInfo(name);
            callback.onSuccess();
            return;
        }

        if(StringUtils.isEmpty(sign)){
            callback.onError(-123001, "获取sign失败");
            return;
        }
        // The IM user id is the app user id as text, so LoginUserPreferences must already hold the
        // user before this call.
        TUILogin.login(BaseApplication._application, ConstantCode.trtc_sdkAppId, String.valueOf(LoginUserPreferences.getUid()), sign, new TUICallback() {
            @Override
            public void onSuccess() {
                // The time is saved only on success, so after a failed attempt needLogin stays
                // true and the next call tries again.
                saveloginTime();
                setUserInfo(name);
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    private static void setUserInfo(String name){
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(name);
        info.setFaceUrl(UserAvatar.makeAvatarUrl(LoginUserPreferences.getUid()));
        // The outcome is only logged. A profile failure never reaches the login callback, which is
        // told of success right after this call starts.
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("debug_im","setUserInfo onSuccess");
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.d("debug_im","setUserInfo onError:"+s);
            }
        });
    }
    private static void setInfo(V2TIMUserFullInfo info,String name){
        if(info == null){
            info = new V2TIMUserFullInfo();
            info.setNickname(name);
            info.setFaceUrl(UserAvatar.makeAvatarUrl(LoginUserPreferences.getUid()));
            HashMap<String, byte[]> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("cusData",LoginUserPreferences.getUser().getPhone().getBytes());
            info.setCustomInfo(stringStringHashMap);
        }

        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("debug_im","setUserInfo onError:"+s);
            }

            @Override
            public void onSuccess() {
                LogUtils.d("debug_im","setUserInfo onSuccess");
            }
        });
    }


    private static void saveloginTime(){
        SharedPreUtil.putLong(imLoginTimeKey,System.currentTimeMillis());
    }

    public static void logout(){
        SharedPreUtil.putLong(imLoginTimeKey,0);
        TUIRoomEngine.logout(null);
    }
}
