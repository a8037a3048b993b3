/*
 * Date helpers that shift a date by three days, compute the epoch second of the day's start,
 * render a timestamp relative to the current network time, and convert date strings between
 * patterns. Each call creates its own Calendar and SimpleDateFormat, so calls share no state. When
 * parsing fails, the stack trace is printed and each method falls back to its own default: today's
 * start, an empty string, or the current time.
 */
package com.syremex.audiobase.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import com.syremex.base.utils.NetWorkUtil;

public class CalendarUtil {

    /**
     * 取三天前的日期
     *
     * @param date
     * @return
     */
    public static Date getStartDay(Date date) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        // Adding to Calendar.DATE rolls over month and year boundaries, so 2 March minus 3 days is
        // 27 February in a non-leap year.
        gc.add(Calendar.DATE, -3);
        return gc.getTime();
    }

    public static Date getEndDay(Date date) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        gc.add(Calendar.DATE, +3);
        return gc.getTime();
    }

    public static int startWeek(Date startDay) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(startDay);
        // Another three days are taken off the given date before the weekday is read. DAY_OF_WEEK
        // runs from 1 for Sunday to 7 for Saturday, so a Thursday input gives Monday, which is 2.
        gc.add(Calendar.DATE, -3);
        return gc.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 距离1970年1月1号开始到现在所经历的秒数 并以天为单位取整
     *
     * @return
     */
    public static int getDayBegin() {
        long nowTime = System.currentTimeMillis() / 1000;
        long dayTime = nowTime + 3600 * 8;//因为是以格林尼治的时间为基准，而我们是在+8区，所以要加上这8个小时
        // dayTime % 86400 is the number of seconds since midnight in UTC+8, and subtracting it
        // gives that midnight. For example, nowTime 90000 gives dayTime 118800, remainder 32400,
        // and result 57600, which is 00:00 in UTC+8.
        int dayBegin = (int) (nowTime - dayTime % 86400);
        return dayBegin;
    }

    public static int getDayBegin(String datetime) {
        int dayBegin = getDayBegin();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(datetime);
            // If parsing fails, the result stays today's start from above. A successful parse uses
            // the device's default time zone rather than the fixed +8 offset.
            dayBegin = (int) (date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayBegin;
    }

    public static String easy_timestamp(long timestamp) {
        int year2, mon2, day2;
        String result = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int year1 = calendar.get(Calendar.YEAR);
        int mon1 = calendar.get(Calendar.MONTH) + 1;
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        int h1 = calendar.get(Calendar.HOUR_OF_DAY);
        int m1 = calendar.get(Calendar.MINUTE);
        //获取当前时间
        calendar.setTimeInMillis(NetWorkUtil.getNetTime());
        year2 = calendar.get(Calendar.YEAR);
        mon2 = calendar.get(Calendar.MONTH) + 1;
        day2 = calendar.get(Calendar.DAY_OF_MONTH);

        if (year1 != year2) {
            result = year1 + "年" + singlePatch(mon1) + "月" + singlePatch(day1) + "日" + " " + singlePatch(h1) + ":" + singlePatch(m1);
        } else if (mon1 != mon2 || (day2 - day1) > 1) {
            result = singlePatch(mon1) + "月" + singlePatch(day1) + "日" + " " + singlePatch(h1) + ":" + singlePatch(m1);
        } else {
            if (day1 == day2) {
                result = singlePatch(h1) + ":" + singlePatch(m1);
            } else if ((day2 - day1) == 1) {
                result = "昨天" + " " + singlePatch(h1) + ":" + singlePatch(m1);
            } else {
                result = singlePatch(mon1) + "月" + singlePatch(day1) + "日" + " " + singlePatch(h1) + ":" + singlePatch(m1);
            }
        }
        return result;
    }

    private static String singlePatch(int n) {
        // Pads values from 0 to 9 to two digits, so 7 becomes "07".
        if (n < 10) return "0" + n;
        else return String.valueOf(n);
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间格式化为 yyyy年MM月dd日
     *
     * @param date
     * @return
     */
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // The input must match this pattern. On a parse failure the result is "" instead of an
        // exception.
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String out = "";
        try {
            Date d = inSDF.parse(date);
            SimpleDateFormat outSDF = new SimpleDateFormat("yyyy年MM月dd日");
            out = outSDF.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out;
    }


    public static String parseFormatDate(String strDate, String inFormat, String outFormat) {
        // Both patterns are supplied by the caller, and an unparseable strDate yields "".
        SimpleDateFormat inSDF = new SimpleDateFormat(inFormat);
        String out = "";
        try {
            Date d = inSDF.parse(strDate);
            SimpleDateFormat outSDF = new SimpleDateFormat(outFormat);
            out = outSDF.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out;
    }


    public static long getMillisUntilMidnight() {
        Calendar tempStart = Calendar.getInstance();//获得当前时间
        long curMillis = tempStart.getTimeInMillis();//当前时间的毫秒数
        // The lenient Calendar accepts HOUR_OF_DAY 24 and rolls it to 00:00 of the next day. At
        // 23:00:00.000 the result is 3,600,000.
        tempStart.set(Calendar.HOUR_OF_DAY, 24); //小时
        tempStart.set(Calendar.MINUTE, 0);//分钟
        tempStart.set(Calendar.SECOND, 0);//秒
        tempStart.set(Calendar.MILLISECOND, 0);//毫秒
        long expiresTime = tempStart.getTimeInMillis() - curMillis;
        return expiresTime;
    }

    public static Date parseStrDateToDate(String strDate, String format) {
        // The date starts as the current time, which is returned unchanged if parsing throws.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
