package com.syremex.base.constant;

import com.syremex.base.BaseApplication;
import com.syremex.base.core.Environment;

/**
 * App-wide switches and keys. Keys are placeholders; the real values are not part of the source.
 */
public class ConstantCode {

    /**
     * Index into Environment.initialUrl's host arrays: 1 test, 2 tiyan, 3 release, 4 dev,
     * 5 test001, 6 tiyan001. Kept in step with corebase's copy by initApp.
     */
    public static int INIT_TYPE = com.syremex.corebase.constant.ConstantCode.T_RELEASE;

    /**
     * Branch names by INIT_TYPE (push alias and tags).
     */
    public static final String[] init_type_text = {"", "test", "tiyan", "release", "dev", "test001", "tiyan001"};

    //定位
    public static double latitude;
    public static double longitude;

    //智齿客服
    public static String SOBOT_APP_ID = "YOUR_SOBOT_APP_ID";
    public static String SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY";
    public static String SOBOT_ACCOUNT = "YOUR_SOBOT_ACCOUNT";

    //腾讯云 trtc / im
    public static int trtc_sdkAppId = 0;

    //小程序原始ID
    public static String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    //阿里云 mqtt
    public static String MQTT_ACCESSKEY = "YOUR_MQTT_ACCESSKEY";
    public static String MQTT_SECRETKEY = "YOUR_MQTT_SECRETKEY";
    public static String MQTT_INSTANCEID = "YOUR_MQTT_INSTANCEID";
    public static String MQTT_AMESRVADDR = "mqtt.course-app.example";

    /**
     * Remote live-status overrides read by the players (a JSON array).
     */
    public static String getOSSUrl() {
        return INIT_TYPE == 3 ? "https://oss.course-app.example/liveStatus.json"
                : "https://oss.course-app.example/" + init_type_text[INIT_TYPE] + "/liveStatus.json";
    }

    /**
     * Picks the branch (a stored test choice wins over the built-in one) and re-picks the base URLs.
     */
    public static void initApp() {
        if (BaseApplication._application != null) {
            int urlType = Environment.readTestUrl(BaseApplication._application);
            if (urlType > 0 && urlType < init_type_text.length) {
                INIT_TYPE = urlType;
            }
        }
        com.syremex.corebase.constant.ConstantCode.set_INIT_TYPE(INIT_TYPE);
        Environment.initialUrl(true, false, null);
    }
}
