// Stand-in for TUICore's service and page router (TUICore): the chat service's extension setting; pages of other TUIKit modules do not exist here.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.Map;

public class TUICore {

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        if ("TUIChatService".equals(serviceName) && "setChatExtension".equals(method)) {
            TUIChatService.getInstance().setChatExtension(param);
        }
        return null;
    }

    public static void startActivity(String activityName, Bundle param) {
        Log.i("TUICore", "no page " + activityName);
    }
}
