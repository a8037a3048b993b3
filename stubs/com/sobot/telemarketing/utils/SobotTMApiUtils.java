// Stand-in for Sobot SobotTMApiUtils (not served).
package com.sobot.telemarketing.utils;

import android.content.Context;

import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.telemarketing.api.SobotTMService;

public class SobotTMApiUtils {

    /** Display name of an agent status id; the stand-in has no status list, so the id itself. */
    public static String getLoginStatus(Context context, String statusId) {
        return statusId;
    }

    /** Asks the server for the agent's status; no server here, the block gets CODE_FAILED. */
    public static void getLoginStatus(SobotTMService api, Object tag, Context context, SobotResultBlock block) {
        if (block != null) block.resultBolok(SobotResultCode.CODE_FAILED, "智齿呼叫服务不可用", null);
    }
}
