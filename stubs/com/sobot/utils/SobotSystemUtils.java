// Stand-in for Sobot SobotSystemUtils (not served).
package com.sobot.utils;

import android.content.Context;

public class SobotSystemUtils {

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
