// Stand-in for Sobot SobotCommonApi (not served).
package com.sobot.common.utils;

import android.app.Application;

public class SobotCommonApi {

    public static void init(Application application, String host) {
    }

    public static void setShowLogDebug(boolean showLogDebug) {
    }
}
