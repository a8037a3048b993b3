/*
 * Prepares the player SDK for playback in two stages. First, static settings go onto
 * GlobalPlayerConfig and the SDK globals. Then per-view settings are copied from those statics
 * onto either a video view or an audio view. Both view paths share initConfig for buffer and
 * network values and getCacheConfig for the disk cache, so both read the same static state.
 * getCacheConfig also writes the cache flag and directory back into GlobalPlayerConfig,
 * overwriting them each time a view is configured.
 */
package com.syremex.audiomodule.utils;

import android.content.Context;
import android.util.Log;

import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.VolumeUtil;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.svideo.common.utils.FileUtils;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiomodule.widget.aliview.AudioView;

public class AliConfigUtil {
    /**
     * A type of 1 selects audio and any other value selects video. Simulated live is switched on
     * only when type equals the live type parsed from VideoType.LIVE (0 if that does not parse),
     * liveLookType is 1 and liveStatus equals the living status.
     */
    public static void initGlobalConfig(Context context, int type, int liveLookType, String liveStatus) {
        AliPlayerGlobalSettings.setUseHttp2(false);
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = true;
        GlobalPlayerConfig.videotype = type == 1 ? GlobalPlayerConfig.VIDEOTYPE.AUDIO : GlobalPlayerConfig.VIDEOTYPE.VIDEO;
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true;
        // The && chain short-circuits, so liveStatus is dereferenced only when the first two tests
        // pass, but in that case it must be non-null.
        GlobalPlayerConfig.SIMULATION_LIVE = (type == StringUtils.toInt(VideoType.LIVE.value(), 0) && liveLookType == 1 && liveStatus.equals(VideoType.STATUS_LIVING.value()));
        VolumeUtil.setMode(context, 0);
    }

    /**
     * Does nothing for a null view. Decode, mirror and rotate come straight from
     * GlobalPlayerConfig; the view's PlayerConfig is then fetched, filled by initConfig and passed
     * back with setPlayerConfig so the edits apply.
     */
    public static void initPlayerConfig(AliyunVodPlayerView mAliyunVodPlayerView, Context context) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            mAliyunVodPlayerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            mAliyunVodPlayerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            initConfig(playerConfig);
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            // The log below must stay after this call, because getCacheConfig is what sets the
            // cache flag and directory it prints.
            initCacheConfig(mAliyunVodPlayerView, context);
            Log.e("TAG", "cache dir : "+GlobalPlayerConfig.PlayCacheConfig.mDir+" startBufferDuration = "+GlobalPlayerConfig.PlayConfig.mStartBufferDuration+" highBufferDuration = "+GlobalPlayerConfig.PlayConfig.mHighBufferDuration+" maxBufferDuration = "+GlobalPlayerConfig.PlayConfig.mMaxBufferDuration+" maxDelayTime = "+GlobalPlayerConfig.PlayConfig.mMaxDelayTime + " enableCache = "+GlobalPlayerConfig.PlayCacheConfig.mEnableCache+" --- mMaxDurationS = "+GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS+" --- mMaxSizeMB = "+GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);
        }
    }

    public static void initAudioPlayerConfig(AudioView mAliyunVodPlayerView, Context context) {
        if (mAliyunVodPlayerView != null) {
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            initConfig(playerConfig);
            // Must come after initConfig, which always resets mDisableVideo to false; reversing
            // the order would leave video enabled on the audio view.
            playerConfig.mDisableVideo = true;
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            initAudioCacheConfig(mAliyunVodPlayerView, context);
        }
    }

    /**
     * Copies buffer, delay, network, probe, referrer, proxy, SEI and clear-on-stop values from
     * GlobalPlayerConfig.PlayConfig. The max buffer duration is the fixed 1800000 when
     * DeviceUtil.memoryEnough() is true and the configured value otherwise.
     */
    private static void initConfig(PlayerConfig configBuilder) {
        configBuilder.mDisableVideo = false;
        configBuilder.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
        configBuilder.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
        configBuilder.mMaxBufferDuration = DeviceUtil.memoryEnough() ? 1800000 : GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        configBuilder.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
        configBuilder.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
        configBuilder.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
        configBuilder.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
        configBuilder.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        configBuilder.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
        configBuilder.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
        configBuilder.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
    }

    private static void initAudioCacheConfig(AudioView mAliyunVodPlayerView, Context context) {
        CacheConfig cacheConfig = getCacheConfig(context);
        mAliyunVodPlayerView.setCacheConfig(cacheConfig);
    }

    private static void initCacheConfig(AliyunVodPlayerView mAliyunVodPlayerView, Context context) {
        CacheConfig cacheConfig = getCacheConfig(context);
        mAliyunVodPlayerView.setCacheConfig(cacheConfig);
    }

    /**
     * Each call forces caching on and rebuilds the directory as FileUtils.getDir(context) followed
     * by CACHE_DIR_PATH, storing both in the global PlayCacheConfig. It then builds a new
     * CacheConfig from the global enable, directory, max duration and max size values.
     */
    private static CacheConfig getCacheConfig(Context context) {
        GlobalPlayerConfig.PlayCacheConfig.mEnableCache = true;
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH;
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        return cacheConfig;
    }

}
