// Stand-in for TIMCommon's service (TIMCommonService): the application context.
package com.tencent.qcloud.tuikit.timcommon;

import android.app.ActivityThread;
import android.content.Context;

public class TIMCommonService {

    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}
