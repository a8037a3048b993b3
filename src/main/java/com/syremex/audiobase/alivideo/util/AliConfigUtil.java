/*
 * Applies the app's playback settings to Aliyun players. initGlobalConfig writes process-wide
 * flags into the static GlobalPlayerConfig, and initPlayerConfig or initAudioPlayerConfig then
 * copy buffering, network and cache values from that shared static state into one video or audio
 * view. Both view paths run the same initConfig step and build their cache setup through
 * getCacheConfig, so a change to either helper affects video and audio alike. Values in
 * GlobalPlayerConfig must be set before the view setup runs, because they are read at that moment
 * and not later.
 */
package com.syremex.audiobase.alivideo.util;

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
import com.syremex.base.widget.aliview.AudioView;

public class AliConfigUtil {

    /**
     * Sets shared flags for the next playback. A resourceType of 1 selects the audio video type
     * and any other value selects video; the flags stay in effect until changed.
     */
    public static void initGlobalConfig(Context context,int resourceType,int liveType,String liveStatus) {
        AliPlayerGlobalSettings.setUseHttp2(false);
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground=true;
        GlobalPlayerConfig.videotype = resourceType==1?GlobalPlayerConfig.VIDEOTYPE.AUDIO:GlobalPlayerConfig.VIDEOTYPE.VIDEO;
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule= true;//开启精准seek
        // Simulated live is on only when all three checks pass. The resource type must match the
        // LIVE value parsed as an int, with 0 used if it does not parse; liveType must be 1; and
        // the status must equal STATUS_LIVING. Because && short-circuits, liveStatus is
        // dereferenced only when the first two checks pass.
        GlobalPlayerConfig.SIMULATION_LIVE = resourceType == StringUtils.toInt(VideoType.LIVE.value(),0) && liveType == 1 && liveStatus.equals(VideoType.STATUS_LIVING.value()) ;
        VolumeUtil.setMode(context,0);
    }

    /**
     * A null view is ignored. The player config is read from the view, filled by initConfig and
     * set back, so the view gets the merged values.
     */
    public static void initPlayerConfig(AliyunVodPlayerView aliVideo, Context context) {
        if (aliVideo != null) {
            aliVideo.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType); // 设置是否开启硬解 true开启硬解，false开启软解
            aliVideo.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode); // 图像镜像类型
            aliVideo.setRenderRotate(GlobalPlayerConfig.mRotateMode); // 图像旋转
            PlayerConfig playerConfig = aliVideo.getPlayerConfig();
            initConfig(playerConfig);
            aliVideo.setPlayerConfig(playerConfig);
            // The cache step runs before the log because getCacheConfig is what writes mDir and
            // mEnableCache into GlobalPlayerConfig, which the log then prints.
            initCacheConfig(aliVideo,context);
            Log.e("TAG", "cache dir : " + GlobalPlayerConfig.PlayCacheConfig.mDir
                    + " startBufferDuration = " + GlobalPlayerConfig.PlayConfig.mStartBufferDuration
                    + " highBufferDuration = " + GlobalPlayerConfig.PlayConfig.mHighBufferDuration
                    + " maxBufferDuration = " + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
                    + " maxDelayTime = " + GlobalPlayerConfig.PlayConfig.mMaxDelayTime
                    + " enableCache = " + GlobalPlayerConfig.PlayCacheConfig.mEnableCache
                    + " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
                    + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
            );
        }
    }

    /**
     * Audio path. It uses the same buffering values as video but turns the video stream off.
     */
    public static void initAudioPlayerConfig(AudioView audioView, Context context) {
        if (audioView != null) {
            PlayerConfig playerConfig = audioView.getPlayerConfig();
            initConfig(playerConfig);
            // This must come after initConfig, which resets mDisableVideo to false; doing it first
            // would leave video enabled.
            playerConfig.mDisableVideo=true;
            audioView.setPlayerConfig(playerConfig);
            initAudioCacheConfig(audioView,context);
        }
    }

    /**
     * Returns without changes on a null config. Otherwise it copies each PlayConfig value, with
     * video always re-enabled.
     */
    private static void initConfig(PlayerConfig playerConfig) {
        if (playerConfig == null) {
            return;
        }
        playerConfig.mDisableVideo=false;
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration; // 设置起播缓冲时长
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration; // 设置高水位缓冲时长
        // A device with enough memory gets a fixed 1800000 maximum buffer duration instead of the
        // configured one.
        playerConfig.mMaxBufferDuration = DeviceUtil.memoryEnough() ?//内存充足时使用更大的最大缓冲时长
                1800000 : GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        playerConfig.mMaxDelayTime  = GlobalPlayerConfig.PlayConfig.mMaxDelayTime; // 设置最大延时
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout; // 设置网络超时时间
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount; // 设置网络重试次数
        playerConfig.mMaxProbeSize =  GlobalPlayerConfig.PlayConfig.mMaxProbeSize; // 设置最大探测大小
        playerConfig.mReferrer =  GlobalPlayerConfig.PlayConfig.mReferrer; //配置播放器Referer
        playerConfig.mHttpProxy =  GlobalPlayerConfig.PlayConfig.mHttpProxy; //配置播放器httpProxy
        playerConfig.mEnableSEI =  GlobalPlayerConfig.PlayConfig.mEnableSei; //开启SEI帧透传
        playerConfig.mClearFrameWhenStop =  GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop; //设置停止时清空屏幕
    }

    private static void initAudioCacheConfig(AudioView audioView, Context context){
        audioView.setCacheConfig(getCacheConfig(context));
    }

    private static void initCacheConfig(AliyunVodPlayerView aliVideo, Context context){
        aliVideo.setCacheConfig(getCacheConfig(context));
    }

    /**
     * Each call builds a new CacheConfig. It first forces caching on and sets the cache dir to the
     * app dir plus CACHE_DIR_PATH, both in the global config, so later reads of GlobalPlayerConfig
     * see those values too.
     */
    private static CacheConfig getCacheConfig(Context context){
        GlobalPlayerConfig.PlayCacheConfig.mEnableCache = true;
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH;
        CacheConfig config = new CacheConfig();
        config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        //缓存目录的位置
        config.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        // 缓存文件的最大时长
        config.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        // 设置缓存大小， 单位 MB
        config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        return config;
    }
}
