// Stand-in for Umeng share PlatformConfig (not served): the WeChat app id is kept; sign-in stays unavailable.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinId, weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
