/*
 * Static helpers with no shared state. They parse numbers leniently, format counts, prices, dates
 * and durations as Chinese display text, build styled spans, pull pieces out of URLs, and compute
 * MD5, HMAC-SHA1 and AES results. Most helpers return a default, an empty string or the input
 * itself instead of throwing. Several rely on isEmpty, which counts the literal text "null" as
 * empty. Date helpers parse and format with a fresh SimpleDateFormat in the China locale on each
 * call.
 */
package com.syremex.base.utils;

import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字符串 / 数字 / 日期 格式化工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        // Besides null and "", the four-character text "null" counts as empty, which catches
        // values that were serialized from a null.
        return str == null || str.length() == 0 || "null".equals(str.toString());
    }

    public static int toInt(Object value, int defValue) {
        if (value == null) return defValue;
        try {
            // Whitespace is trimmed first; a decimal such as "120.0" fails here and goes to the
            // fallback below.
            return Integer.parseInt(value.toString().trim());
        } catch (Exception e) {
            try {
                // "120.0" 之类
                return (int) Double.parseDouble(value.toString().trim());
            } catch (Exception e1) {
                return defValue;
            }
        }
    }

    public static long tolong(Object value, long defValue) {
        if (value == null) return defValue;
        try {
            // Unlike toInt there is no decimal fallback, so "120.0" returns defValue.
            return Long.parseLong(value.toString().trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * 1.2万 样式, 不足一万原样
     */
    public static String formatNumbers(long num) {
        return formatNumbers(num, "w");
    }

    public static String formatNumbers(int num) {
        return formatNumbers((long) num);
    }

    public static String formatNumbers(long num, String unit) {
        // Anything below 10000, negatives included, is printed as it is.
        if (num < 10000) {
            return String.valueOf(num);
        }
        DecimalFormat format = new DecimalFormat("0.#");
        // Keeps one rounded decimal: 12345 becomes 1.2345 and prints as "1.2w", 15000 gives
        // "1.5w", and 10000 gives "1w" because "#" drops a trailing zero.
        return format.format(num / 10000.0) + unit;
    }

    /**
     * 价格(分) 转 ¥元, 符号缩小显示
     */
    public static SpannableStringBuilder formatPrice(double price) {
        return formatPrice(price, 0.7f);
    }

    public static SpannableStringBuilder formatPrice(double price, float symbolSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder("¥");
        // The span covers only the yuan sign at index 0, scaling it to symbolSize times the text
        // size.
        builder.setSpan(new RelativeSizeSpan(symbolSize), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The price is in fen: 1990 becomes "19.9" and 2000 becomes "20", since "##" drops
        // trailing zeros.
        builder.append(new DecimalFormat("0.##").format(price / 100.0));
        return builder;
    }

    public static SpannableStringBuilder formatPrice(int price, float symbolSize) {
        return formatPrice((double) price, symbolSize);
    }

    public static SpannableStringBuilder formatPrice(String price) {
        return formatPrice(toDouble(price));
    }

    public static SpannableStringBuilder formatPrice(String price, float symbolSize) {
        return formatPrice(toDouble(price), symbolSize);
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            // Null or unparseable text becomes 0, so formatPrice shows "¥0".
            return 0;
        }
    }

    public static String formatDate(long time, String pattern) {
        // Builds a new formatter on each call because SimpleDateFormat is not thread-safe; the
        // time is rendered in the device's time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 日期字符串从 fromPattern 转为 toPattern, 解析失败原样返回
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (isEmpty(date)) return "";
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            // Only a parse failure returns the input unchanged; an invalid pattern string still
            // throws.
            return date;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" (或时间戳) 转为 pattern
     */
    public static String formatDateTo(String date, String pattern) {
        if (isEmpty(date)) return "";
        // First tries "yyyy-MM-dd HH:mm:ss"; if that fails, the text is read as a millisecond
        // timestamp, and if both give 0 the input is returned unchanged.
        long time = stringToLongTime(date);
        if (time == 0) {
            time = tolong(date, 0);
        }
        return time == 0 ? date : formatDate(time, pattern);
    }

    public static String formatDateTo(long time, String pattern) {
        return formatDate(time, pattern);
    }

    public static String timestamp_to_string(long time, String pattern) {
        return formatDate(time, pattern);
    }

    public static String longToString(long time, String pattern) {
        return formatDate(time, pattern);
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date stringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static long stringToLongTime(String date) {
        return stringToLongTime(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析失败返回 0
     */
    public static long stringToLongTime(String date, String pattern) {
        Date d = isEmpty(date) ? null : stringToDate(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    public static long stringDateToTime(String date, String pattern) {
        return stringToLongTime(date, pattern);
    }

    public static String dateToWeek(String date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Date d = stringToDate(date, "yyyy-MM-dd");
        if (d == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array from "周日".
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 刚刚 / n分钟前 / n小时前 / n天前 / 日期
     */
    public static String formatDateAgo(long time) {
        // A time in the future gives a negative diff and therefore shows "刚刚".
        long diff = System.currentTimeMillis() - time;
        if (diff < 60 * 1000L) return "刚刚";
        // Counts whole units, truncated: 90 seconds ago gives "1分钟前", and 150 minutes ago gives
        // "2小时前".
        if (diff < 60 * 60 * 1000L) return diff / (60 * 1000L) + "分钟前";
        if (diff < 24 * 60 * 60 * 1000L) return diff / (60 * 60 * 1000L) + "小时前";
        if (diff < 30 * 24 * 60 * 60 * 1000L) return diff / (24 * 60 * 60 * 1000L) + "天前";
        // Thirty days or more shows only the calendar date.
        return formatDate(time, "yyyy-MM-dd");
    }

    /**
     * 秒 -> HH:mm:ss; withZeroHour 为 false 时不足一小时显示 mm:ss
     */
    public static String formatSecondsToHMS(long seconds, boolean withZeroHour) {
        // Example with 3725 seconds: h is 1, m is 2 and s is 5, giving "01:02:05"; 125 seconds
        // with withZeroHour false gives "02:05".
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        if (h == 0 && !withZeroHour) {
            return String.format(Locale.CHINA, "%02d:%02d", m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }

    public static String formatSecondsToHMS(long seconds) {
        return formatSecondsToHMS(seconds, false);
    }

    /**
     * 秒 -> mm:ss
     */
    public static String formatTime(long seconds) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 秒 -> x小时y分钟 / y分钟
     */
    public static String formatSpend(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60;
        // Leftover seconds are dropped: 3725 gives "1小时2分钟", and 59 gives "0分钟".
        return h > 0 ? h + "小时" + m + "分钟" : m + "分钟";
    }

    public static String setMaxlength(String str, int maxLength) {
        if (str == null) return "";
        // The ellipsis is added after maxLength characters, so the result can be three characters
        // longer than maxLength.
        return str.length() > maxLength ? str.substring(0, maxLength) + "..." : str;
    }

    /**
     * 取 url 的域名部分, with its scheme, as a Retrofit base URL needs (DownloadThread)
     */
    public static String getDomain(String url) {
        if (isEmpty(url)) return "";
        try {
            java.net.URL u = new java.net.URL(url);
            return u.getProtocol() + "://" + u.getAuthority() + "/";
        } catch (Exception e) {
            return url;
        }
    }

    public static SpannableString makeColorSpan(String content, int start, int end, int color) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        // Indices that are out of range or that span nothing leave the text unstyled instead of
        // throwing.
        if (start >= 0 && end <= span.length() && start < end) {
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 数字着色并按 scale 放大, 后接单位
     */
    public static SpannableString makeListenSpan(long num, String unit, int scale, int color) {
        String value = String.valueOf(num);
        SpannableString span = new SpannableString(value + unit);
        // Both spans cover only the digits; the unit keeps the default color and size.
        span.setSpan(new ForegroundColorSpan(color), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(scale), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 标题(可为空)换行后显示着色的数字和单位
     */
    public static SpannableString makeListenSpan(long num, String unit, String title, int color) {
        String value = String.valueOf(num);
        String head = title == null ? "" : title + "\n";
        SpannableString span = new SpannableString(head + value + unit);
        // The offset skips the title and its newline, so the color starts at the first digit.
        int start = head.length();
        span.setSpan(new ForegroundColorSpan(color), start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 标题(可为空)换行后显示着色、按 scale 放大的数字(bold 时加粗)和单位
     */
    public static SpannableString makeListenSpan(long num, String unit, String title, int color, float scale, boolean bold) {
        String value = String.valueOf(num);
        String head = title == null ? "" : title + "\n";
        SpannableString span = new SpannableString(head + value + unit);
        int start = head.length();
        int end = start + value.length();
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            span.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 每 step 位插入分隔符: 123 456 789
     */
    public static String insertSeparator(String str, int step, String separator) {
        if (isEmpty(str)) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // The separator goes before each character whose index is a multiple of step, counting
            // from the left: "12345" with step 3 gives "123 45"; step must be positive, because 0
            // makes the modulo throw.
            if (i > 0 && i % step == 0) builder.append(separator);
            builder.append(str.charAt(i));
        }
        return builder.toString();
    }

    public static String insertSeparator(long value, int step, String separator) {
        return insertSeparator(String.valueOf(value), step, separator);
    }

    public static String listToString(List<?> list) {
        if (list == null) return "";
        // Joins each element's toString with commas; an empty list gives "".
        return TextUtils.join(",", list);
    }

    /**
     * 138 0000 0000 样式; separator 为 "*" 时隐藏中间四位
     */
    public static String formatPhoneNumber(String phone, String separator) {
        // Anything that is not exactly 11 characters is returned as given, with null becoming "",
        // so only full-length numbers are reformatted.
        if (isEmpty(phone) || phone.length() != 11) return phone == null ? "" : phone;
        if ("*".equals(separator)) {
            // Keeps the first three and the last four characters and masks the middle four.
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone.substring(0, 3) + separator + phone.substring(3, 7) + separator + phone.substring(7);
    }

    public static String getStrOnlyNumber(Object str) {
        // Removes every non-digit, including signs and decimal points, so "-12.5" gives "125".
        return str == null ? "" : str.toString().replaceAll("[^0-9]", "");
    }

    public static String getFileNameAndExtensionByUrl(String url) {
        if (isEmpty(url)) return "";
        // The query string is cut off before taking the text after the last slash: "a/b/c.mp3?x=1"
        // gives "c.mp3", and a URL ending in "/" gives "".
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileNameByUrl(String url) {
        String name = getFileNameAndExtensionByUrl(url);
        // Removes only the last extension, so "c.tar.gz" gives "c.tar".
        return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    public static String urlAddParams(String url, Map<String, Object> params) {
        if (url == null || params == null || params.isEmpty()) return url;
        StringBuilder builder = new StringBuilder(url);
        // Chooses the joiner: "?" when the URL has none, nothing when it already ends with "?" or
        // "&", and "&" otherwise.
        builder.append(url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?");
        boolean first = true;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!first) builder.append("&");
            // Values are percent-encoded with Uri.encode, and a null value becomes the text
            // "null"; keys are appended as they are, in the map's iteration order.
            builder.append(entry.getKey()).append("=").append(Uri.encode(String.valueOf(entry.getValue())));
            first = false;
        }
        return builder.toString();
    }

    public static String convertObjectToString(Object value) {
        return value == null ? "" : value.toString();
    }

    public static boolean containsChinese(String str) {
        // True when at least one character falls in the CJK unified ideograph range U+4E00 to
        // U+9FA5.
        return str != null && str.matches(".*[\\u4e00-\\u9fa5]+.*");
    }

    /**
     * One entry per character of str (null for null). No pinyin table in this build: each entry is the
     * character case-folded.
     */
    public static String[] toPinyin(String str) {
        if (str == null) {
            return null;
        }
        String[] result = new String[str.length()];
        for (int i = 0; i < str.length(); i++) {
            // Locale.ROOT keeps case folding independent of the device language.
            result[i] = String.valueOf(str.charAt(i)).toLowerCase(Locale.ROOT);
        }
        return result;
    }

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0 to 255, so each byte prints as
            // exactly two lowercase hex digits; for example, -1 becomes "ff".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    /**
     * 小写 hex 的 MD5; 失败返回空串
     */
    public static String MD5Encode(String str) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            // Hashes the UTF-8 bytes; a null input throws inside the try and so returns "".
            return byteArrayToHexString(md.digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Base64(HmacSHA1(key, data)); 失败返回空串
     */
    public static String HmacSHA1Encrypt(String data, String key) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            // Both key and data are encoded as UTF-8; the 20-byte MAC is then Base64-encoded into
            // 28 characters.
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * AES/ECB/PKCS5Padding, hex 密文; 失败返回空串
     */
    public static String decryptAES(String content, String key) {
        if (isEmpty(content) || isEmpty(key)) return "";
        try {
            // Two hex characters make one byte; an odd-length input drops its last character, and
            // a non-hex pair throws and returns "".
            byte[] data = new byte[content.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(content.substring(i * 2, i * 2 + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The UTF-8 key must be 16, 24 or 32 bytes long; otherwise init throws and the method
            // returns "".
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
