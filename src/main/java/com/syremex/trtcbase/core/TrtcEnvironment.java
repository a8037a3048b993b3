/*
 * Process-wide static settings: flags the app sets from outside (debug, test user, channel,
 * tourist), a grayscale switch, lazily cached OS version, version code and version name, and a
 * network check. The package and network reads go through TrtcMoudleManager._application, so that
 * must be set before they are called. setMantle posts event 3103 when the switch changes, and
 * views are then passed to setGrayApp to apply it.
 */
package com.syremex.trtcbase.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Description: Environment
 */
public class TrtcEnvironment {
    public static String _channel;
    private static boolean    _isDebug;
    private static boolean    _isTestUser;
    private static String     _deviceName;
    private static String     _osVersion;
    private static int        versionCode;
    private static String     versionName;
    private static boolean _isTourist;

    public static void setIsDebug(boolean debug) {
        _isDebug = debug;
    }

    public static boolean isDebug() {
        return _isDebug;
    }


    public static void set_isTestUser(boolean testUser) {
        _isTestUser = testUser;
    }

    /**
     * 是否是测试账号
     */

    public static boolean isTestUser() {
        return _isTestUser;
    }

    public static void set_channel(String channel) {
        _channel = channel;
    }

    public static String getChannel() {
        return _channel;
    }

    public static boolean isTourist() {
        return _isTourist;
    }

    public static void set_isTourist(boolean _isTourist) {
        TrtcEnvironment._isTourist = _isTourist;
    }


    /**
     * -1 means never set, and setGrayApp then leaves views alone; 1 greys views, and any other
     * value set later restores colour.
     */
    private static int mantleSwitch = -1;

    public static void setMantle(int v) {
        if (mantleSwitch == v) {
            return;
        }
        // A first 0 is ignored, so "off" before any "on" posts no event. Example: -1 then 0 stays
        // -1; -1 then 1 posts; 1 then 0 posts.
        if (mantleSwitch == -1 && v == 0) {
            return;
        }
        mantleSwitch = v;
        EventBusUtils.post(new MessageEvent<>(3103));
    }

    public static void setGrayApp(View v) {
        if(mantleSwitch == -1){
            return;
        }
        if (v == null) return;
        try {
            Paint paint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 removes colour and 1 keeps it; setting the paint on a hardware layer
            // filters everything the view draws, children included.
            matrix.setSaturation(mantleSwitch == 1 ? 0 : 1);
            ColorMatrixColorFilter matrixColorFilter = new ColorMatrixColorFilter(matrix);
            paint.setColorFilter(matrixColorFilter);
            v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getOSVersion() {
        // Cached after the first success; if encoding throws, the field stays null and the next
        // call tries again.
        if (_osVersion == null) {
            try {
                _osVersion = URLEncoder.encode(Build.VERSION.RELEASE, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return _osVersion;
    }

    /**
     * 版本号(系统内部使用Integer类型)
     */
    public static int getVersionCode() {
        // 0 doubles as "not loaded", so after a failed lookup each call retries and returns 0.
        if (versionCode != 0) {
            return versionCode;
        }
        try {
            PackageInfo info = TrtcMoudleManager._application.getPackageManager().getPackageInfo(TrtcMoudleManager._application.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * UTF-8编码，版本号(展示使用String类型)
     */
    public static String getVersionName() {
        // Encodes the name as UTF-8 URL text before caching; on either exception it stays null and
        // is retried on the next call.
        if (versionName == null) {
            try {
                PackageInfo info = TrtcMoudleManager._application.getPackageManager().getPackageInfo(TrtcMoudleManager._application.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                versionName = URLEncoder.encode(info.versionName, "utf-8");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }


    /**
     * 判断当前网络状态
     */
    public static boolean networkEnable() {
        ConnectivityManager cm = (ConnectivityManager) TrtcMoudleManager._application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            // Both isConnected and the CONNECTED state must hold; a null manager or no active
            // network gives false.
            if (activeNetInfo != null && activeNetInfo.isConnected() && (activeNetInfo.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
        }
        return false;
    }
}
