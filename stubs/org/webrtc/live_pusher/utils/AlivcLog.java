// Stand-in for the Aliyun live pusher SDK's log (native, not served): lines go to the Android log.
package org.webrtc.live_pusher.utils;

import android.util.Log;

public class AlivcLog {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
