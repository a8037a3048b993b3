/*
 * Builds Aliyun player data sources for four playback modes: VID with a play-auth string, VID with
 * STS credentials, live STS, and MPS. It also reads the system screen brightness. Each builder is
 * stateless. It copies the caller's id or URL, then pulls region, credentials and options from the
 * static GlobalPlayerConfig fields, so those fields must be filled before a builder is called. The
 * VID and MPS builders also apply two shared options from that config: a preview limit when
 * mPreviewTime is positive, and a single automatic definition when auto-switch is on.
 */
package com.syremex.base.player.util;

import android.app.Activity;
import android.content.ContentResolver;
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
     * Reads the system brightness setting. When no value is stored the result is 255, and any
     * failure while reading is logged and gives 0, because defVal starts at 0.
     */
    public static int getCurrentBrightValue(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        int defVal = 0;
        try {
            defVal = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defVal;
    }

    public static VidAuth getVidAuth(String vid, String playDomain) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth);
        // A preview time of zero or less adds no preview config, so playback is not cut short.
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        // With auto-switch on, the definition list holds only DEFINITION_AUTO instead of a fixed
        // quality.
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidAuth.setDefinition(definitionList);
        }
        // A non-null playDomain is passed as the "PlayDomain" entry of a fresh VidPlayerConfigGen.
        // A null playDomain adds nothing here.
        if (playDomain != null) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.addPlayerConfig("PlayDomain", playDomain);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        return vidAuth;
    }


    /**
     * Same steps as getVidAuth, but it authenticates with the STS key id, secret and security
     * token instead of a play-auth string, and it takes no play domain.
     */
    public static VidSts getVidSts(String vid) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidSts.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definitionList);
        }
        return vidSts;
    }


    /**
     * Live sources get no preview or definition options. Apart from the URL, every field,
     * including domain, app and stream, comes from the mLiveSts config values.
     */
    public static LiveSts getLiveSts(String url) {
        LiveSts liveStsSource = new LiveSts();
        liveStsSource.setUrl(url);
        liveStsSource.setRegion(GlobalPlayerConfig.mRegion);
        liveStsSource.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
        liveStsSource.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
        liveStsSource.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
        liveStsSource.setDomain(GlobalPlayerConfig.mLiveStsDomain);
        liveStsSource.setApp(GlobalPlayerConfig.mLiveStsApp);
        liveStsSource.setStream(GlobalPlayerConfig.mLiveStsStream);
        return liveStsSource;
    }


    /**
     * MPS sources use their own region and credential fields, such as mMpsRegion, rather than the
     * shared mRegion. They also carry the auth info and HLS URI token from config.
     */
    public static VidMps getVidMps(String mediaId) {

        VidMps vidMps = new VidMps();
        vidMps.setMediaId(mediaId);
        vidMps.setRegion(GlobalPlayerConfig.mMpsRegion);
        vidMps.setAccessKeyId(GlobalPlayerConfig.mMpsAccessKeyId);
        vidMps.setAccessKeySecret(GlobalPlayerConfig.mMpsAccessKeySecret);
        vidMps.setSecurityToken(GlobalPlayerConfig.mMpsSecurityToken);
        vidMps.setAuthInfo(GlobalPlayerConfig.mMpsAuthInfo);
        vidMps.setHlsUriToken(GlobalPlayerConfig.mMpsHlsUriToken);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidMps.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidMps.setDefinition(definitionList);
        }
        return vidMps;
    }

}
