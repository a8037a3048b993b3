// Stand-in for the Tencent ASR logger (AAILogger): the settings are kept, nothing is written.
package com.tencent.cloud.qcloudasrsdk.onesentence.utils;

import android.content.Context;

public class AAILogger {
    private static boolean needLogFile;
    private static int logLevel;

    public static void setNeedLogFile(boolean need, Context context) {
        needLogFile = need;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
