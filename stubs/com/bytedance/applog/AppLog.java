// Stand-in for ByteDance applog AppLog (not served): analytics events are dropped.
package com.bytedance.applog;

import android.content.Context;

import com.bytedance.applog.exposure.ViewExposureManager;

import org.json.JSONObject;

/**
 * Every method here does nothing or returns a fixed manager; the SDK's AppLog starts tracking and
 * records these events.
 */
public class AppLog {

    private static final ViewExposureManager viewExposureManager = new ViewExposureManager();

    public static void init(Context context, InitConfig config) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setUserUniqueID(String id) {
    }

    public static void profileSet(JSONObject params) {
    }

    public static void onEventV3(String event) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }

    public static ViewExposureManager getViewExposureManager() {
        return viewExposureManager;
    }
}
