/*
 * Holds app-wide environment values as static, lazily filled caches: channel, version code and
 * name, OS version and an app config, plus network and flag checks. Channel and version lookups go
 * through AudioModuleManager._application, so it must be set before their first call. A grayscale
 * switch is kept in mantleSwitch: setMantle records it and posts an event, and setGrayApp later
 * applies it to a view.
 */
package com.syremex.audiobase.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.syremex.base.constant.ConstantCode;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.AppConfig;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 包括应用程序的几个环境配置
 *
 */
public class Environment {
    public static String _channel;
    private static int versionCode;
    private static String versionName;
    private static String _osVersion;
    private static String _deviceName;
    private static AppConfig appConfig;

    private final static boolean needServerFlag = true;

    /**
     * True only when the manifest channel read by getChannel equals "build".
     */
    public static boolean isTestUser() {
        boolean result = false;

        if (getChannel().equals("build"))
            result = true;

        return result;
    }

    /**
     * Because isDebug returns false, the result comes down to the config's simple-auth switch.
     */
    public static boolean isExamine(){
        return !Environment.isDebug() && Environment.getAppConfig().isSimpleAuthSwitch();
    }

    /**
     * 判断是否是测试环境
     */
    public static boolean isTestMode(String phoneNum) {
        boolean result = false;

        // isDebug returns false, so this condition never holds and the method returns false.
        if(isTestUser()&&isDebug())
            result = true;

        return result;
    }

    /**
     * -1 means no value has been set yet; setGrayApp leaves views untouched while it stays -1.
     */
    private static int mantleSwitch = -1;

    /**
     * Repeating the current value posts nothing, and a first value of 0 is dropped so the switch
     * stays -1. Any other change is stored and then announced with event 3103. For example, -1
     * then 1 posts once, and 1 then 0 posts again.
     */
    public static void setMantle(int which) {
        if (mantleSwitch == which) {
            return;
        }

        if (mantleSwitch == -1 && which == 0) {
            return;
        }

        mantleSwitch = which ;
        EventBusUtils.post(new MessageEvent<>(3103));
    }

    public static void setGrayApp(View view) {
        if (mantleSwitch == -1) {
            return;
        }

        if (view == null) {
            return;
        }

        try {
            Paint grayPaint = new Paint();

            ColorMatrix cm = new ColorMatrix();
            // When the switch is 1, saturation 0 renders the view in grayscale. Any other set
            // value uses 1, which keeps normal colors, so a grayed view can be restored.
            cm.setSaturation(mantleSwitch == 1 ? 0 : 1);
            grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
            // The color filter takes effect through the paint of a hardware layer, so the view's
            // whole drawing passes through it.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNeedServerFlag(){
        // True for INIT_TYPE 1, 2 or 3, and false for any other value.
        return ConstantCode.INIT_TYPE == 3 || ConstantCode.INIT_TYPE == 1 || ConstantCode.INIT_TYPE == 2;
    }

    public static boolean isDebug(){

        return false;
    }

    public static void writeTestUrl(Context context, int urlType) {
    }

    public static int readTestUrl(Context context) {
        // Reads the stored choice from the "test_choose_url" preferences; gives 0 when nothing is
        // stored.
        return context.getSharedPreferences("test_choose_url", Context.MODE_PRIVATE).getInt("urlType", 0);

    }
    public static AppConfig getAppConfig(){
        if(appConfig==null)appConfig = new AppConfig();
        return appConfig;
    }

    public static String getOSVersion() {
        // On an encoding failure the field stays null, so the next call tries again.
        if (_osVersion == null) {
            try {
                _osVersion = URLEncoder.encode(android.os.Build.VERSION.RELEASE, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return _osVersion;
    }

    public static int getVersionCode() {
        // 0 is the not-loaded marker, so a failed lookup leaves 0 and is retried on the next call.
        if (versionCode != 0) {
            return versionCode;
        }

        try {
            versionCode = AudioModuleManager._application.getPackageManager().getPackageInfo(AudioModuleManager._application.getPackageName(), 16384).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getVersionName() {
        if (versionName == null) {
            try {
                versionName = URLEncoder.encode(AudioModuleManager._application.getPackageManager().getPackageInfo(AudioModuleManager._application.getPackageName(), 16384).versionName, "utf-8");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return versionName;
    }

    public static boolean networkEnable() {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) AudioModuleManager._application.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // Counts only an active network that reports itself both connected and in the
            // CONNECTED state.
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                result = true;
            }
        }

        return result;
    }

    /**
     * 获得程序的当前渠道
     */
    public static String getChannel() {
        try {
            if (_channel == null) {
                if (AudioModuleManager._application != null) {
                    PackageManager pm = AudioModuleManager._application.getPackageManager();
                    ApplicationInfo info = pm.getApplicationInfo(AudioModuleManager._application.getPackageName(),
                            PackageManager.GET_META_DATA);
                    Object channelObject = info.metaData.get("ZHUGE_CHANNEL");
                    if (channelObject != null) {
                        _channel = channelObject.toString();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception or a missing application. It caches "" so later calls
            // return "" without reading the manifest again.
            if (_channel == null) {
                _channel = "";
            }

        }

        return _channel;
    }

    public static boolean isTourist_huawei() {
        // Reads the "canReport" preference; the default 0 means a missing value gives false.
        int status = SharedPreUtil.getInt("canReport",0);
        return status == 1;
    }

    public static boolean isTourist() {
        int status = SharedPreUtil.getInt("canReport",0);
        return status == 1;
    }
}
