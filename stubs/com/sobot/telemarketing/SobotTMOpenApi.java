// Stand-in for Sobot SobotTMOpenApi, the call-centre (telemarketing) SDK (not served): no call service here, every request answers CODE_FAILED.
package com.sobot.telemarketing;

import android.content.Context;

import com.sobot.callbase.listener.SobotVoipCallListener;
import com.sobot.callbase.listener.SobotVoipRegisterListener;
import com.sobot.callbase.model.SobotExtensionEntity;
import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.common.login.model.SobotServiceInfoModel;
import com.sobot.network.http.callback.SobotResultCallBack;
import com.sobot.telemarketing.model.SobotTMConfigEntity;

import java.io.IOException;
import java.util.List;

public class SobotTMOpenApi {

    private static final String UNAVAILABLE = "智齿呼叫服务不可用";

    /**
     * Answers synchronously, before the calling method returns, where the SDK answers after its
     * server replies; obj is always null here.
     */
    private static void fail(SobotResultBlock block) {
        if (block != null) block.resultBolok(SobotResultCode.CODE_FAILED, UNAVAILABLE, null);
    }

    public static void initWithConfig(Context context, SobotTMConfigEntity config, SobotResultBlock block) {
        fail(block);
    }

    public static void loginWithToken(Context context, String account, String token, SobotResultBlock block) {
        fail(block);
    }

    public static void agentLogin(Context context, String loginStatus, String phoneType, String ext, String bindMobile,
                                  SobotResultBlock block) {
        fail(block);
    }

    public static void agentLogout(Context context, SobotResultBlock block) {
        fail(block);
    }

    public static void makeCall(Context context, String phoneNumber, String privacyNumber, String ani, String outboundPlanCode,
                                String agentAni, SobotResultBlock block) {
        fail(block);
    }

    public static void hangup(Context context, SobotResultBlock block) {
        fail(block);
    }

    public static void hangup(Context context, SobotServiceInfoModel serviceInfo, SobotResultBlock block) {
        fail(block);
    }

    public static void loginWithAcount(Context context, String account, String password, SobotResultBlock block) {
        fail(block);
    }

    public static void queryUnusedExts(Context context, SobotResultCallBack<List<SobotExtensionEntity>> callBack) {
        if (callBack != null) callBack.onFailure(new IOException(UNAVAILABLE), UNAVAILABLE);
    }

    public static void answer(Context context, String jsep, SobotResultBlock block) {
        fail(block);
    }

    public static void muteCall(Context context, SobotResultBlock block) {
        fail(block);
    }

    public static void unMuteCall(Context context, SobotResultBlock block) {
        fail(block);
    }

    public static void changedPlayCategory(Context context, boolean speaker, SobotResultBlock block) {
        fail(block);
    }

    /**
     * Ignores the listener, unlike the SDK, which keeps it to report call events; nothing ever
     * reaches it here.
     */
    public static void setVoipCallListener(SobotVoipCallListener listener) {
    }

    /**
     * Ignores the listener as well, so no line registration event is ever reported.
     */
    public static void setRegistrationListener(SobotVoipRegisterListener listener) {
    }
}
