/*
 * Static wrapper over the AppLog analytics SDK: it sets the SDK up, ties events to the signed-in
 * user, records custom events and watches views for exposure. initSDK has to run before the other
 * calls. While disable is set, each tracking method returns at once. Events with properties go
 * through EventParams, built with put and then fired with onEvent or observeViewExposure. The
 * exposure manager is fetched lazily and cached in a static field that the outer class and
 * EventParams share.
 */
package com.syremex.base.utils;

import android.view.View;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.UriConfig;
import com.bytedance.applog.exposure.ViewExposureConfig;
import com.bytedance.applog.exposure.ViewExposureData;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.LoginBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ByteDanceHelper {


    private static String domainUrl = "https://collect.example";
    private static ViewExposureManager viewExposureManager;
    /**
     * Shared by every exposure observation and built in the static initializer with a 0.5
     * threshold, so a view counts as exposed once half of its area is visible.
     */
    private static ViewExposureConfig config;
    /**
     * When true, initSDK, the login methods, setUserParams and every event and exposure method
     * return before touching the SDK.
     */
    private static boolean disable;//字节跳动是否被禁用
    static {
        //字节sdk埋点，默认可视面积达到多大的时候上报曝光
        config = new ViewExposureConfig(0.5f, false);
    }

    /**
     * 使用前请初始化sdk配置
     */
    public static void initSDK() {
        if (disable) {
            return;
        }
        try {
            // The app key comes from ConstantCode.INIT_TYPE through getAppKey and the channel from
            // Environment; the URI config sends collection to domainUrl.
            InitConfig config = new InitConfig(getAppKey(), Environment.getChannel());
            config.setUriConfig(UriConfig.createByDomain(domainUrl, null));
            config.setAutoTrackEnabled(true);
            //设置自动采集事件类型
            config.setAutoTrackEventType(Integer.MAX_VALUE);
            //可视化埋点
            config.setExposureEnabled(true);
            //设置debug模式
            config.setLogEnable(Environment.isDebug());

            //监听埋点行为
            config.setLogger(new ILogger() {
                @Override
                public void log(String tag, Throwable tr) {
                    // Only the tag is logged and the throwable is dropped; "" + tag turns a null
                    // tag into the text "null".
                    LogUtils.e("byteDebugLog", "" + tag);
                }
            });

            config.setH5BridgeEnable(true);
            config.setH5BridgeAllowAll(true);
            config.setH5CollectEnable(true);

            //打开crash采集
            config.setTrackCrashType(1);
            config.setAutoTrackFragmentEnabled(true);

            AppLog.setEncryptAndCompress(true);
            AppLog.init(BaseApplication._application, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    public static void userLogout() {
        if (disable) {
            return;
        }
        try {
            //        userID是后台提供的用户id。登录后更新用户id，退出登录后清空id
            AppLog.setUserUniqueID(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     */
    public static void userLogin() {
        if (disable) {
            return;
        }
        try {
            if (LoginUserPreferences.isLogin()) {
                // The numeric uid is sent as a string; when no one is logged in, the id is cleared
                // the same way userLogout does it.
                AppLog.setUserUniqueID("" + LoginUserPreferences.getUid());
            } else {
                AppLog.setUserUniqueID(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置用户信息
     */
    public static void setUserParams(LoginBean bean) {
        if (disable) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            //性别（1男 0女 其他保密）
            params.put("gender", bean.getGender() == 1 ? "男" : bean.getGender() == 0 ? "女" : "保密");
            //年龄段
            params.put("age", bean.getAgeClass());
            //省
            params.put("province", bean.getProvinceName());
            //市
            params.put("city", bean.getCityName());
            AppLog.profileSet(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单个事件触发
     */
    public static void onEvent(String eventName) {
        if (disable) {
            return;
        }
        try {
            AppLog.onEventV3(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static ViewExposureManager getViewExposureManager() {
        // The manager is cached once a non-null one is obtained; an exception or a null result
        // leaves the field null, so the next call tries again.
        if (viewExposureManager == null) {
            try {
                viewExposureManager = AppLog.getViewExposureManager();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return viewExposureManager;
    }

    /**
     * 曝光埋点
     */
    public static void observeViewExposure(String eventName, View view) {
        if (disable) {
            return;
        }
        // Calls the getter twice; the second call returns the cached instance.
        if (getViewExposureManager() == null) {
            return;
        }
        if (view == null) {
            return;
        }
        try {
            getViewExposureManager().observeViewExposure(view, new ViewExposureData(eventName, null, config));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放空闲控件
     */
    public static void disposeViewExposure(View view) {
        if (disable) {
            return;
        }
        if (getViewExposureManager() == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // This call has no try/catch, so an exception from the SDK reaches the caller.
        getViewExposureManager().disposeViewExposure(view);
    }

    /**
     * Starts an EventParams chain; for example put("a", 1).put("b", 2).onEvent("x") sends one
     * event carrying both properties.
     */
    public static EventParams put(String key, Object value) {
        return new EventParams(key, value);
    }
    /**
     * 静态传值，多个事件触发
     */
    public static class EventParams {
        /**
         * Properties pile up across put calls and go out with each later onEvent or
         * observeViewExposure, so one instance can be fired more than once; a key put twice keeps
         * its last value.
         */
        private JSONObject jsonObject = new JSONObject();

        public EventParams() {
        }

        public EventParams(String key, Object value) {
            put(key, value);
        }

        public EventParams put(String key, Object value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * 单个事件多个属性参数
         */
        public void onEvent(String eventName) {
            if (disable) {
                return;
            }
            try {
                AppLog.onEventV3(eventName, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 单个曝光事件多个属性参数
         */
        public void observeViewExposure(String eventName, View view) {
            if (disable) {
                return;
            }
            if (getViewExposureManager() == null) {
                return;
            }
            if (view == null) {
                return;
            }
            try {
                getViewExposureManager().observeViewExposure(view,
                        new ViewExposureData(eventName, jsonObject, config));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String getAppKey() {
        // INIT_TYPE 4, 1 and 2 each get their own key; any other value, such as 0 or 3, gets the
        // default key.
        switch (ConstantCode.INIT_TYPE) {
            case 4:
                return "10000003";
            case 1:
                return "10000002";
            case 2:
                return "10000004";
            default:
                return "10000001";
        }
    }

}
