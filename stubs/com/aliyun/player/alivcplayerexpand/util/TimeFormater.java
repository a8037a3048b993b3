// Stand-in for the Aliyun player demo's time formatter (vendor demo source, not served): ms as mm:ss or hh:mm:ss.
package com.aliyun.player.alivcplayerexpand.util;

import java.util.Locale;

public class TimeFormater {

    public static String formatMs(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
