/*
 * Date and time helpers that shift a Date by three days, give Unix-second timestamps for the start
 * of a day, and build a short relative display string. They also reformat date strings between
 * SimpleDateFormat patterns and count the milliseconds until the next midnight. The parsing
 * helpers catch ParseException, print it and return a fallback value instead of throwing.
 */
package com.syremex.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarUtil {
    /**
     * 提供当前日期的前3天
     *
     * @param currentDate
     * @return
     */
    public static Date getStartDay(Date currentDate) {
        Calendar calendarNow = new GregorianCalendar();
        calendarNow.setTime(currentDate);
        calendarNow.add(Calendar.DATE, -3);
        return calendarNow.getTime();
    }

    /**
     * 提供当前日期的后3天
     *
     * @param currentDate
     * @return
     */
    public static Date getEndDay(Date currentDate) {
        Calendar calendarNow = new GregorianCalendar();
        calendarNow.setTime(currentDate);
        calendarNow.add(Calendar.DATE, 3);
        return calendarNow.getTime();
    }

    /**
     * Returns the weekday of the date three days earlier, the same day as getStartDay's result, as
     * a Calendar constant from SUNDAY (1) to SATURDAY (7).
     */
    public static int startWeek(Date currentDate) {
        Calendar calendarNow = new GregorianCalendar();
        calendarNow.setTime(currentDate);
        calendarNow.add(Calendar.DATE, -3);
        return calendarNow.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取当天的开始时间戳
     *
     * @return
     */
    public static int getDayBegin() {
        long now = System.currentTimeMillis() / 1000;
        // Rounds the current Unix seconds down to midnight at a fixed UTC+8 offset, whatever the
        // device time zone. For example, now = 90000 (01:00 UTC, which is 09:00 UTC+8) gives
        // (90000 + 28800) % 86400 = 32400, and 90000 - 32400 = 57600, which is 00:00 UTC+8 that
        // day.
        return (int) (now - (now + 8 * 60 * 60) % (60 * 60 * 24));
    }

    /**
     * 获取格式化好的时间戳
     *
     * @param timeString 格式化好的时间
     * @return
     */
    public static int getDayBegin(String timeString) {
        // Starts from today's UTC+8 midnight, so a string that fails to parse returns that value.
        // A parsed string gives midnight in the device's default time zone, which can differ from
        // the fallback.
        int time = getDayBegin();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            time = (int) (format.parse(timeString).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 返回时间运用层面中比较友好化的显示
     */
    public static String easy_timestamp(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year_stamp = calendar.get(Calendar.YEAR);
        int month_stamp = calendar.get(Calendar.MONTH) + 1;
        int day_stamp = calendar.get(Calendar.DAY_OF_MONTH);
        int hour_stamp = calendar.get(Calendar.HOUR_OF_DAY);
        int minute_stamp = calendar.get(Calendar.MINUTE);
        // "Now" comes from NetWorkUtil.getNetTime(), while both sets of fields are read in the
        // device's time zone.
        long currentTimeStamp = NetWorkUtil.getNetTime();
        calendar.setTimeInMillis(currentTimeStamp);
        int year_now = calendar.get(Calendar.YEAR);
        int month_now = calendar.get(Calendar.MONTH) + 1;
        int day_now = calendar.get(Calendar.DAY_OF_MONTH);

        // A different year shows the full date and time, and a different month shows month, day
        // and time. Within the same month, the day just before today shows 昨天 and the time; for
        // example, day 14 when today is 15 gives "昨天 09:05". Other days show month and day, and
        // today shows only HH:mm. Because the month test comes first, the last day of the previous
        // month appears as a date rather than 昨天.
        if (year_stamp != year_now) {
            return year_stamp + "年" + singlePatch(month_stamp) + "月" + singlePatch(day_stamp) + "日 " + singlePatch(hour_stamp) + ":" + singlePatch(minute_stamp);
        } else if (month_stamp != month_now) {
            return singlePatch(month_stamp) + "月" + singlePatch(day_stamp) + "日 " + singlePatch(hour_stamp) + ":" + singlePatch(minute_stamp);
        } else if (day_stamp != day_now) {
            if (day_now - day_stamp == 1){
                return "昨天" +" " + singlePatch(hour_stamp) + ":" + singlePatch(minute_stamp);
            }else {
                return singlePatch(month_stamp) + "月" + singlePatch(day_stamp) + "日 " + singlePatch(hour_stamp) + ":" + singlePatch(minute_stamp);
            }

        } else {
            return singlePatch(hour_stamp) + ":" + singlePatch(minute_stamp);
        }
    }


    /**
     * Pads to two digits, so 5 becomes "05" and 12 stays "12".
     */
    private static String singlePatch(int value) {
        String returnValue = "";
        if (value < 10) {
            returnValue = "0" + value;
        } else {
            returnValue = String.valueOf(value);
        }
        return returnValue;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 格式化成yyyy年MM月dd日
     *
     * @param content
     * @return
     */
    public static String formatDate(String content) {
        // Null or empty input and unparsable input both return "". Only the year, month and day of
        // a parsed value are kept.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = "";
        try {
            Date date = simpleDateFormat.parse(content);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
            time = simpleDateFormat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 格式化日期
     * @param content
     * @param before 原先格式
     * @param after 转换的格式 如yyyy-MM-dd
     * @return
     */
    public static String parseFormatDate(String content,String before, String after) {
        // Returns "" when content does not match the before pattern. An invalid pattern string
        // makes the SimpleDateFormat constructor throw, which happens before the try.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(before);
        String time = "";
        try {
            Date date = simpleDateFormat.parse(content);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(after);
            time = simpleDateFormat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 将String类型的时间改成Date类型,格式一致的情况下
     * @param dateStr
     * @param dateFormat
     * @return
     */
    public static Date parseStrDateToDate(String dateStr, String dateFormat){
        // The current time is captured before parsing and returned only when parsing fails.
        Date date = new Date();
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat);
            return sdf1.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取当前距离明天0点还有多少毫秒
     * @return
     */
    public static long getMillisUntilMidnight() {
        final Calendar c = Calendar.getInstance();
        long midnight = c.getTimeInMillis();
        // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to 00:00 of the next day. At
        // 23:30:00.000 the result is 1,800,000 ms.
        c.set(Calendar.HOUR_OF_DAY, 24);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        midnight = c.getTimeInMillis() - midnight;
        return midnight;
    }

}
