// Stand-in for the log helper of the media engine's WebRTC fork (vendor SDK, not served).
package com.baijiayun.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
