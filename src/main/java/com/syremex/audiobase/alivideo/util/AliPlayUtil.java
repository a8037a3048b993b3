/*
 * Builds Aliyun play sources, VidAuth, VidSts, LiveSts and VidMps, by copying region and
 * credentials from the static GlobalPlayerConfig, so those fields must be filled before a builder
 * is called. The three VOD builders share the same two optional steps: a preview limit when
 * mPreviewTime is positive, and an automatic-definition list when auto switching is on. Alongside
 * these sit helpers for the system brightness value and for checking or opening the app's
 * notification settings.
 */
package com.syremex.audiobase.alivideo.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

import java.util.ArrayList;
import java.util.List;

public class AliPlayUtil {
    /**
     * Reads the system brightness setting. A missing setting yields 255 through the default
     * argument, and an exception leaves the result at 0.
     */
    public static int getCurrentBrightValue(Activity context){
        ContentResolver contentResolver = context.getContentResolver();
        int defVal = 0;
        int brightVal = defVal;
        try {
            brightVal = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);// 获取屏幕的默认亮度值
        } catch (Exception e) {
            e.printStackTrace();
        }
        return brightVal;
    }

    /**
     * Passes a null playAuth, so the global mPlayAuth is used.
     */
    public static VidAuth getVidAuth(String vid, String domain) {
        return getVidAuth(vid, null, domain);
    }

    /**
     * Starts at quality "FD". It falls back to GlobalPlayerConfig.mPlayAuth when playAuth is null.
     */
    public static VidAuth getVidAuth(String vid, String playAuth, String domain) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setQuality("FD", false); // 设置起播清晰度
        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        vidAuth.setPlayAuth(playAuth == null ? GlobalPlayerConfig.mPlayAuth : playAuth);
        // 试看时长
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen configGen = new VidPlayerConfigGen();
            configGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidAuth.setPlayConfig(configGen);
        }
        // With auto switching on, the definition list holds only DEFINITION_AUTO.
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definition = new ArrayList<Definition>();
            definition.add(Definition.DEFINITION_AUTO);
            vidAuth.setDefinition(definition);
        }
        // A non-null domain is passed as the "PlayDomain" player config entry.
        if (domain != null) {
            VidPlayerConfigGen configGen = new VidPlayerConfigGen();
            configGen.addPlayerConfig("PlayDomain", domain);
            vidAuth.setPlayConfig(configGen);
        }
        return vidAuth;
    }

    /**
     * STS source: the key id, secret and token all come from the global STS fields. No start
     * quality or domain is set here, unlike VidAuth.
     */
    public static VidSts getVidSts(String vid) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        // 试看时长
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen configGen = new VidPlayerConfigGen();
            configGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidSts.setPlayConfig(configGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definition = new ArrayList<Definition>();
            definition.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definition);
        }
        return vidSts;
    }

    /**
     * Live STS source. It is built from the URL plus the global live STS fields, with no preview
     * or definition steps.
     */
    public static LiveSts getLiveSts(String mUrlPath) {
        LiveSts liveSts = new LiveSts();
        liveSts.setUrl(mUrlPath);
        liveSts.setRegion(GlobalPlayerConfig.mRegion);
        liveSts.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
        liveSts.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
        liveSts.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
        liveSts.setDomain(GlobalPlayerConfig.mLiveStsDomain);
        liveSts.setApp(GlobalPlayerConfig.mLiveStsApp);
        liveSts.setStream(GlobalPlayerConfig.mLiveStsStream);
        return liveSts;
    }

    /**
     * MPS source. It uses mMpsRegion, not the mRegion used by the other builders.
     */
    public static VidMps getVidMps(String vid) {
        VidMps vidMps = new VidMps();
        vidMps.setMediaId(vid);
        vidMps.setRegion(GlobalPlayerConfig.mMpsRegion);
        vidMps.setAccessKeyId(GlobalPlayerConfig.mMpsAccessKeyId);
        vidMps.setAccessKeySecret(GlobalPlayerConfig.mMpsAccessKeySecret);
        vidMps.setSecurityToken(GlobalPlayerConfig.mMpsSecurityToken);
        vidMps.setAuthInfo(GlobalPlayerConfig.mMpsAuthInfo);
        vidMps.setHlsUriToken(GlobalPlayerConfig.mMpsHlsUriToken);
        // 试看时长
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen configGen = new VidPlayerConfigGen();
            configGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidMps.setPlayConfig(configGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definition = new ArrayList<Definition>();
            definition.add(Definition.DEFINITION_AUTO);
            vidMps.setDefinition(definition);
        }
        return vidMps;
    }

    /**
     * 打开应用的通知栏设置
     *
     * @param context 上下文对象
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // On API 26 and above this opens the app's notification settings screen with the package
        // name and channel id extras. Below that, it opens the app details screen through a
        // "package:" URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", 11011);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }

    /**
     * 手机系统通知权限是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 24 it returns true without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.areNotificationsEnabled();
        } else {
            return true;
        }

    }
}
