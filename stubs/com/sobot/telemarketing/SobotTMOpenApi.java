// Stand-in for Sobot SobotTMOpenApi, the call-centre (telemarketing) SDK (not served): no call service here, every request answers CODE_FAILED.
package com.sobot.telemarketing;

import android.content.Context;

import com.sobot.callbase.listener.SobotVoipCallListener;
import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.telemarketing.model.SobotTMConfigEntity;

public class SobotTMOpenApi {

    private static final String UNAVAILABLE = "智齿呼叫服务不可用";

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

    public static void makeCall(Context context, String phone, String userId, String userName, String outboundRouteId,
                                String extra, SobotResultBlock block) {
        fail(block);
    }

    public static void hangup(Context context, SobotResultBlock block) {
        fail(block);
    }

    public static void setVoipCallListener(SobotVoipCallListener listener) {
    }
}
