// Stand-in for Sobot SobotTMJanusSipPhoneUtils (not served): the WebRTC phone service never runs.
package com.sobot.telemarketing.janus;

import android.content.Context;

public class SobotTMJanusSipPhoneUtils {

    public static boolean isServiceRun() {
        return false;
    }

    public static void startService(Context context) {
    }
}
