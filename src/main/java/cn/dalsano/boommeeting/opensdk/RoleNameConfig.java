/*
 * Supplies the display names of five meeting roles (creator, host, co-host, guest, audience) in
 * Chinese or English. The language is chosen on each call from the given Context's locale. The
 * names live in static mutable fields, so setRoleNamesZH and setRoleNamesEN change them for the
 * whole process and for every later lookup. restoreRoleNames puts back the initial values. Each
 * lookup method only calls isZh and returns the matching field of its language pair.
 */
package cn.dalsano.boommeeting.opensdk;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class RoleNameConfig {

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private RoleNameConfig(){}
    private static String nameCreatorZh = "发起人";
    private static String nameHostZh = "主持人";
    private static String nameCoHostZh = "联席主持人";
    private static String nameGuestZh = "嘉宾";
    private static String nameAudienceZh = "观众";
    private static String nameCreatorEn = "Creator";
    private static String nameHostEn = "Host";
    private static String nameCoHostEn = "Manager";
    private static String nameGuestEn = "Guest";
    private static String nameAudienceEn = "Viewer";


    public static String nameCreator(Context context) {
        return isZh(context) ? nameCreatorZh : nameCreatorEn;
    }

    public static String NAME_HOST(Context context) {
        return isZh(context) ? nameHostZh : nameHostEn;
    }

    public static String NAME_CO_HOST(Context context) {
        return isZh(context) ? nameCoHostZh : nameCoHostEn;
    }

    public static String NAME_GUEST(Context context) {
        return isZh(context) ? nameGuestZh : nameGuestEn;
    }

    public static String NAME_AUDIENCE(Context context) {
        return isZh(context) ? nameAudienceZh : nameAudienceEn;
    }


    /**
     * Treats a missing configuration, locale or language as Chinese, so lookups fall back to the
     * Chinese names. Otherwise the Chinese names are used only when the language code ends with
     * "zh": "zh" gives true and "en" gives false.
     */
    private static boolean isZh(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (config == null) return true;
        Locale locale = config.locale;
        if (locale == null) return true;
        String lang = locale.getLanguage();
        if (lang == null) return true;
        return lang.endsWith("zh");
    }

    /**
     * 设置用户身份名称，中文
     *
     * @param creator  发起人
     * @param host     主持人
     * @param coHost   联席主持人
     * @param guest    嘉宾
     * @param audience 观众
     */
    public static void setRoleNamesZH(String creator, String host, String coHost, String guest, String audience) {
        // Values are stored exactly as given, with no null check, so a null argument makes the
        // matching lookup return null until the names are set again or restored.
        nameCreatorZh = creator;
        nameHostZh = host;
        nameCoHostZh = coHost;
        nameGuestZh = guest;
        nameAudienceZh = audience;
    }

    /**
     * 设置用户身份名称，英文
     *
     * @param creator  发起人
     * @param host     主持人
     * @param coHost   联席主持人
     * @param guest    嘉宾
     * @param audience 观众
     */
    public static void setRoleNamesEN(String creator, String host, String coHost, String guest, String audience) {
        // Changes only the English set; the Chinese names keep their current values.
        nameCreatorEn = creator;
        nameHostEn = host;
        nameCoHostEn = coHost;
        nameGuestEn = guest;
        nameAudienceEn = audience;
    }

    /**
     * 恢复默认
     */
    public static void restoreRoleNames() {
        // These literals must match the field initializers above; otherwise a restore would not
        // return the same names that a fresh process starts with.
        nameCreatorZh = "发起人";
        nameHostZh = "主持人";
        nameCoHostZh = "联席主持人";
        nameGuestZh = "嘉宾";
        nameAudienceZh = "观众";
        nameCreatorEn = "Creator";
        nameHostEn = "Host";
        nameCoHostEn = "Manager";
        nameGuestEn = "Guest";
        nameAudienceEn = "Viewer";
    }
}
