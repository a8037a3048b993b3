/*
 * Builds Aliyun playback sources from credentials and options held statically in
 * GlobalPlayerConfig, and adds small helpers for screen brightness, notification permission and
 * whether a player activity is open. getVidAuth, getVidSts and getVidMps follow one pattern:
 * create a new source and copy in the id, region and credentials. They then attach a
 * VidPlayerConfigGen when mPreviewTime is above 0, and a one-element list holding DEFINITION_AUTO
 * when mAutoSwitchOpen is set. getLiveSts takes a URL instead and adds neither option. Each source
 * reads the globals at call time, so credentials must be stored in GlobalPlayerConfig before a
 * builder is called.
 */
package com.syremex.base.alivideo.util;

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
import com.blankj.utilcode.util.ActivityUtils;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.video.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿里视频播放 通用设置
 */
public class AliPlayUtil {

    /**
     * Reads the system "screen_brightness" setting and falls back to 255 if it is absent. Because
     * i starts at 0 and is assigned only on success, any exception makes the method return 0
     * rather than 255.
     */
    public static int getCurrentBrightValue(Activity context) {
        ContentResolver localContentResolver = context.getContentResolver();
        int i = 0;
        try {
            i = Settings.System.getInt(localContentResolver, "screen_brightness", 255);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return i;
    }

    public static VidAuth getVidAuth(String vid, String domain){
        // A null playAuth makes the three-argument overload use GlobalPlayerConfig.mPlayAuth.
        return getVidAuth(vid,null,domain);
    }

    /**
     * description ：获取VidAuth
     */
    public static VidAuth getVidAuth(String vid,String playAuth, String domain){
        //设置播放方式
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        String defaultQuality ="FD";
        // Quality is always the fixed string "FD", passed with false as the second argument,
        // whatever the caller wants.
        vidAuth.setQuality(defaultQuality, false);

        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        // Only null falls back to the global value; an empty string is passed through unchanged.
        if (playAuth==null) playAuth =GlobalPlayerConfig.mPlayAuth;
        vidAuth.setPlayAuth(playAuth);

        //设置试看时长
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        //通过Definition设置自动清晰度
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidAuth.setDefinition(definitionList);//能包含多个清晰度
        }
        //设置播放域名
        if (domain != null) {
            // When mPreviewTime is above 0 and domain is non-null, setPlayConfig is called twice.
            // The second call passes a new generator that carries only PlayDomain.
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.addPlayerConfig("PlayDomain", domain);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        return vidAuth;
    }

    /**
     * description ：获取VidSts
     */
    public static VidSts getVidSts(String vid){
        //设置播放方式
        VidSts vidSts = new VidSts();
        // Unlike getVidAuth, this sets no quality and no play domain. It authenticates with the
        // STS key id, secret and token taken from the globals.
        vidSts.setVid(vid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            //设置试看时长
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidSts.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            //通过Definition设置自动清晰度
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definitionList);//能包含多个清晰度
        }
        return vidSts;
    }

    /**
     * description ：获取LiveSts
     */
    public static LiveSts getLiveSts(String mUrlPath){
        LiveSts sts = new LiveSts();
        // Uses the separate live STS credentials, domain, app and stream, with no preview time and
        // no definition list.
        sts.setUrl(mUrlPath);
        // region及sts安全验证信息
        sts.setRegion(GlobalPlayerConfig.mRegion);
        sts.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
        sts.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
        sts.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
        sts.setDomain(GlobalPlayerConfig.mLiveStsDomain);
        sts.setApp(GlobalPlayerConfig.mLiveStsApp);
        sts.setStream(GlobalPlayerConfig.mLiveStsStream);
        return sts;
    }


    /**
     * description ：获取VidMps
     */
    public static VidMps getVidMps(String vid){
        VidMps vidMps = new VidMps();

        String mediaId = vid;//视频的ID
        vidMps.setMediaId(mediaId);

        // Uses mMpsRegion, not the mRegion used by the other builders.
        vidMps.setRegion(GlobalPlayerConfig.mMpsRegion);

        vidMps.setAccessKeyId(GlobalPlayerConfig.mMpsAccessKeyId);
        vidMps.setAccessKeySecret(GlobalPlayerConfig.mMpsAccessKeySecret);
        vidMps.setSecurityToken(GlobalPlayerConfig.mMpsSecurityToken);
        vidMps.setAuthInfo(GlobalPlayerConfig.mMpsAuthInfo);
        vidMps.setHlsUriToken(GlobalPlayerConfig.mMpsHlsUriToken);


        if (GlobalPlayerConfig.mPreviewTime > 0) {
            //设置试看时长
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidMps.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            //通过Definition设置自动清晰度
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidMps.setDefinition(definitionList);//能包含多个清晰度
        }
        return vidMps;
    }

    /**
     * 跳转到通知设置页面
     */
    public static void openNotificationSettings(Context context) {
        //根据不同的系统版本
        Intent intent = new Intent();
        // On API 26 and later, this opens the app's notification settings for this package. Older
        // versions get the app details page instead, reached through a "package:" URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, 11011);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }

    public static boolean isNotificationEnabled(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // areNotificationsEnabled is only called from API 24 up. On older versions the method
        // always returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.areNotificationsEnabled();
        }
        return true;
    }

    /**
     * True if any of the three player activity classes is present in the activity stack tracked by
     * ActivityUtils.
     */
    public static boolean isPlayerActivityAlive(){
        return (ActivityUtils.isActivityExistsInStack(AliVideoAct.class)
                ||ActivityUtils.isActivityExistsInStack(AudioViewAct.class)
                ||ActivityUtils.isActivityExistsInStack(VideoPlayerActivity.class));
    }


}
