/*
 * Checks strings against fixed regular expressions through isLegal: room ID, user ID and password
 * must each be 1 to 255 ASCII letters or digits.
 */
package cn.dalsano.boommeeting.opensdk.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /***匹配[A-Za-z0-9]***/
    public static final String REGEX_ROOM_ID = "^[a-zA-Z0-9]{1,255}$";
    public static final String REGEX_USER_ID = "^[a-zA-Z0-9]{1,255}$";
    public static final String REGEX_PWD = "^[a-zA-Z0-9]{1,255}$";
    /**
     * 匹配中文
     */
    public static final String REGEX_CHINESE = "[\u4e00-\u9fa5]";


    private RegexUtils() {
    }


    /**
     * 校验标识ID
     *
     * @param str
     * @return
     */
    public static boolean isLegalRoomId(String str) {
        return isLegal(str, REGEX_ROOM_ID);
    }

    /**
     * 校验用户ID
     *
     * @param str
     * @return
     */
    public static boolean isLegalUserId(String str) {
        return isLegal(str, REGEX_USER_ID);
    }

    /**
     * 校验口令
     *
     * @param str
     * @return
     */
    public static boolean isLegalPwd(String str) {
        return isLegal(str, REGEX_PWD);
    }

    public static boolean isLegal(String str, String regex) {
        // Pattern.matches compiles the regex on every call and must match the entire string; a
        // null str throws NullPointerException.
        return Pattern.matches(regex, str);
    }

    public static boolean isChinese(String str) {
        return Pattern.matches(REGEX_CHINESE, str);
    }
}
