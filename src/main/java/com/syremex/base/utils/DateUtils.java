package com.syremex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Meeting and live times for lists and share texts, built on StringUtils' date helpers (timestamps in millis), and
 * chat times (msgTime, in seconds).
 */
public class DateUtils {

    /**
     * "MM月dd日 周X HH:mm - HH:mm" on one day, "MM月dd日 HH:mm - MM月dd日 HH:mm" across days.
     */
    public static String getMeetingTimeStr(long beginTime, long endTime) {
        return getMeetingTimeStr(beginTime, endTime, false);
    }

    /**
     * @param withYear share texts give the year too ("yyyy年MM月dd日 ...")
     */
    public static String getMeetingTimeStr(long beginTime, long endTime, boolean withYear) {
        String dayPattern = withYear ? "yyyy年MM月dd日" : "MM月dd日";
        String beginDate = StringUtils.formatDate(beginTime, "yyyy-MM-dd");
        String endDate = StringUtils.formatDate(endTime, "yyyy-MM-dd");
        StringBuilder sb = new StringBuilder(StringUtils.formatDate(beginTime, dayPattern));
        if (beginDate.equals(endDate)) {
            sb.append(" ").append(StringUtils.dateToWeek(beginDate))
                    .append(" ").append(StringUtils.formatDate(beginTime, "HH:mm"))
                    .append(" - ").append(StringUtils.formatDate(endTime, "HH:mm"));
        } else {
            sb.append(" ").append(StringUtils.formatDate(beginTime, "HH:mm"))
                    .append(" - ").append(StringUtils.formatDate(endTime, dayPattern))
                    .append(" ").append(StringUtils.formatDate(endTime, "HH:mm"));
        }
        return sb.toString();
    }

    /**
     * Server time "yyyy-MM-dd HH:mm:ss" as "MM月dd日 HH:mm"; other text is returned as it is.
     */
    public static String formatDate(String time) {
        return StringUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
    }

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
