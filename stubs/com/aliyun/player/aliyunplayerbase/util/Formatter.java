// Stand-in for the Aliyun player demo's formatter (vendor demo source, not served): sizes and play times as text.
package com.aliyun.player.aliyunplayerbase.util;

import java.text.DecimalFormat;
import java.util.Locale;

public class Formatter {

    /** A size in bytes as B, KB, MB or GB with two decimals. */
    public static String getFileSizeDescription(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size >= 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
        } else if (size >= 1024L * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        } else if (size >= 1024L) {
            return format.format(size / 1024.0) + "KB";
        }
        return size + "B";
    }

    /** A time in ms as hh:mm:ss. */
    public static String getStringTime(int ms) {
        int seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
