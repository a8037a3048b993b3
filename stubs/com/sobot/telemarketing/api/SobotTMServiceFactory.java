// Stand-in for Sobot SobotTMServiceFactory (not served): the API it makes reaches no server, every request fails.
package com.sobot.telemarketing.api;

import android.content.Context;

import java.io.IOException;

public class SobotTMServiceFactory {

    public static SobotTMService createZhiChiApi(Context context) {
        return (tag, serviceId, bindStatus, callBack) -> callBack.onFailure(new IOException("智齿呼叫服务不可用"), "智齿呼叫服务不可用");
    }
}
