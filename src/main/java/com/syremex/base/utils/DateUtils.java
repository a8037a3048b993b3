package com.syremex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类，时间戳以秒为单位（聊天记录的 msgTime）
 */
public class DateUtils {

    /**
     * 时间戳（秒）转 yyyy-MM-dd HH:mm
     */
    public static String getDateTime(long time) {
        return getTimestampToDate(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时间戳（秒）按 pattern 格式化
     */
    public static String getTimestampToDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time * 1000));
    }
}
