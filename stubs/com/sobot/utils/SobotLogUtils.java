// Stand-in for Sobot SobotLogUtils (not served): logs under the tag "sobot".
package com.sobot.utils;

import android.util.Log;

public class SobotLogUtils {
    private static final String TAG = "sobot";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
