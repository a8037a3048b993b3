/*
 * Keeps process-wide static settings (channel, debug, test-user and tourist flags) plus facts read
 * from Android and cached after the first successful read. Version code, version name and network
 * state are read through AudioModuleManager._application, so that field must be set before those
 * getters run. The mantle switch starts unset at -1. setMantle posts event 3103 when the switch
 * really changes. setGrayApp reads the switch to tint a view.
 */
package com.syremex.audiobase.management;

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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AudioEnvironment {
    public static String _channel;
    private static String _deviceName;
    private static boolean _isDebug;
    private static boolean _isTestUser;
    private static String _osVersion;
    private static int versionCode;
    private static String versionName;
    private static boolean _isTourist;
    /**
     * -1 means never set; setMantle's comment gives 0 and 1 as the other states, and setGrayApp
     * does nothing while it is -1.
     */
    private static int mantleSwitch = -1;

    public AudioEnvironment() {
    }

    public static void setIsDebug(boolean isDebug) {
        _isDebug = isDebug;
    }

    public static boolean isDebug() {
        return _isDebug;
    }

    public static void set_isTestUser(boolean isTestUser) {
        _isTestUser = isTestUser;
    }

    public static boolean isTestUser() {
        return _isTestUser;
    }

    public static void set_channel(String channel) {
        _channel = channel;
    }

    public static String getChannel() {
        return _channel;
    }

    /**
     * 当前是不是游客模式
     */
    public static boolean isTourist(){
        return _isTourist;
    }

    /**
     * 设置游客状态
     */
    public static void set_isTourist(boolean _isTourist) {
        AudioEnvironment._isTourist = _isTourist;
    }

    /**
     * 设置马甲
     * 0 : 马甲  1 : 灰度
     */
    public static void setMantle(int state){
        if(mantleSwitch == state)
            return;
        // A first call with 0 leaves the switch at -1, so no event is posted and views stay
        // untouched: -1 then 0 returns here; -1 then 1 stores 1 and posts; a later 1 then 0 stores
        // 0 and posts.
        if(mantleSwitch == -1 && state == 0)
            return;        //开关没改变，不需要刷新
        mantleSwitch = state;
        EventBusUtils.post(new MessageEvent(3103));
    }

    /**
     * 全局灰度
     */
    public static void setGrayApp(View view){
        if(mantleSwitch == -1)
            return;
        if(view == null)
            return;
        try {
            Paint grayPaint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 renders the view in gray when the switch is 1; any other value gives
            // saturation 1, leaving colors as they are, which undoes an earlier gray.
            colorMatrix.setSaturation(mantleSwitch == 1 ? 0.0f : 1.0f);
            grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            // A hardware layer drawn with this paint applies the color filter to the view and all
            // its children.
            view.setLayerType(View.LAYER_TYPE_HARDWARE,grayPaint);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getOSVersion() {
        // If encoding throws, the field stays null and the encode is retried on the next call.
        if (_osVersion == null) {
            try {
                _osVersion = URLEncoder.encode(Build.VERSION.RELEASE, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return _osVersion;
    }

    public static int getVersionCode() {
        // Zero doubles as "not loaded yet", so a failed lookup leaves 0 and the lookup is repeated
        // on every call.
        if (versionCode != 0) {
            return versionCode;
        } else {
            try {
                PackageManager packageManager = AudioModuleManager._application.getPackageManager();
                PackageInfo info = packageManager.getPackageInfo(AudioModuleManager._application.getPackageName(), 16384);
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            return versionCode;
        }
    }

    public static String getVersionName() {
        if (versionName == null) {
            try {
                PackageManager packageManager = AudioModuleManager._application.getPackageManager();
                PackageInfo info = packageManager.getPackageInfo(AudioModuleManager._application.getPackageName(), 16384);
                versionName = URLEncoder.encode(info.versionName, "utf-8");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return versionName;
    }

    public static boolean networkEnable() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager conn = (ConnectivityManager)AudioModuleManager._application.getSystemService("connectivity");
        if(conn != null) {
            NetworkInfo network = conn.getActiveNetworkInfo();
            // True only if there is an active network that reports itself connected and whose
            // state is CONNECTED; a missing manager or network gives false.
            if(network != null && network.isConnected() && network.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }

        return false;
    }

}
