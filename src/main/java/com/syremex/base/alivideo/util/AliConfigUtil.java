/*
 * Configures the Aliyun player from the static fields of GlobalPlayerConfig. initGlobalConfig
 * writes process-wide flags: HTTP/2 off, URL play type, background play, audio or video type,
 * accurate seek and the simulated-live switch; it also puts the audio mode back to normal.
 * initPlayerConfig and initAudioPlayerConfig each read the view's PlayerConfig, fill it through
 * initConfig, write it back and then install a CacheConfig built by getCacheConfig. getCacheConfig
 * also writes its cache flag and directory back into GlobalPlayerConfig.PlayCacheConfig, so later
 * readers of those globals see the values it last used.
 */
package com.syremex.base.alivideo.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.VolumeUtil;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.svideo.common.utils.FileUtils;
import com.syremex.base.constant.VideoType;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.aliview.AudioView;

/**
 * 阿里视频播放器配置工具
 */
public class AliConfigUtil {

    /**
     * resType 1 selects AUDIO and any other value selects VIDEO. SIMULATION_LIVE is true only when
     * three things hold: resType equals VideoType.LIVE parsed as an int (0 if it cannot be
     * parsed), liveType is 1, and liveStatus equals the living status. Because && short-circuits,
     * liveStatus is dereferenced only after the first two checks pass, so a null liveStatus throws
     * only for a live resource with liveType 1.
     */
    public static void initGlobalConfig(Context context, int resType, int liveType, String liveStatus){

        //关闭http2
        AliPlayerGlobalSettings.setUseHttp2(false);

        //播放类型，CacheManager 和 URL
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;

        //后台播放开关
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = true;

        //播放类型，视频音频自行区分
        if (resType ==1)
            GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
        else
            GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.VIDEO;

        //是否开启精准seek
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true;

        //资源为直播、直播类型为1且正在直播时，启动拟似直播机制
        GlobalPlayerConfig.SIMULATION_LIVE = ((resType == StringUtils.toInt(VideoType.LIVE.value(),0))&& liveType==1)
                &&liveStatus.equals(VideoType.STATUS_LIVING.value());

        //音视频模式设置
        VolumeUtil.setMode(context, AudioManager.MODE_NORMAL);

    }


    /**
     * A null view makes this a no-op. Otherwise it applies the render settings, then the
     * PlayerConfig, then the cache settings.
     */
    public static void initPlayerConfig(AliyunVodPlayerView aliVideo, Context context){
        if (aliVideo == null) return;

        //硬件解码。
        aliVideo.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
        //镜像模式。
        aliVideo.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
        //旋转模式
        aliVideo.setRenderRotate(GlobalPlayerConfig.mRotateMode);

        PlayerConfig playerConfig = aliVideo.getPlayerConfig();

        // initConfig edits the object in place. Its changes reach the player only through the
        // setPlayerConfig call that follows.
        initConfig(playerConfig);

        //重新设置PlayerConfig使其生效
        aliVideo.setPlayerConfig(playerConfig);

        //设置缓存配置
        initCacheConfig(aliVideo, context);

        // Logged at error level under the tag "TAG". The cache directory and enable flag read here
        // are the values getCacheConfig has just written.
        Log.e("TAG", "cache dir : " + GlobalPlayerConfig.PlayCacheConfig.mDir + " startBufferDuration = " + GlobalPlayerConfig.PlayConfig.mStartBufferDuration + " highBufferDuration = " + GlobalPlayerConfig.PlayConfig.mHighBufferDuration + " maxBufferDuration = " + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration + " maxDelayTime = " + GlobalPlayerConfig.PlayConfig.mMaxDelayTime + " enableCache = " + GlobalPlayerConfig.PlayCacheConfig.mEnableCache + " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);
    }

    /**
     * description ： 设置全局音频播放器
     */
    public static void initAudioPlayerConfig(AudioView aliVideo, Context context){
        if (aliVideo == null) return;

        PlayerConfig playerConfig = aliVideo.getPlayerConfig();

        initConfig(playerConfig);
        // This must follow initConfig, because initConfig always resets mDisableVideo to false. In
        // the other order, video rendering would stay enabled for the audio player.
        playerConfig.mDisableVideo = true;
        //重新设置PlayerConfig使其生效
        aliVideo.setPlayerConfig(playerConfig);


        //设置缓存配置
        initAudioCacheConfig(aliVideo, context);
    }


    /**
     * Copies buffering, network, referrer, proxy, SEI and clear-on-stop values from
     * GlobalPlayerConfig.PlayConfig into the given config. The only value chosen rather than
     * copied is the maximum buffer duration.
     */
    private static void initConfig(PlayerConfig playerConfig){
        //是否禁用Video的渲染
        playerConfig.mDisableVideo = false;
        //起播缓冲区时长
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
        //高缓冲时长
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
        //最大缓冲区时长
        if (DeviceUtil.memoryEnough()) {//内存充足情况下 设置最大缓存30分钟*60 * 1000
            // 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes. It is used only when
            // DeviceUtil.memoryEnough() returns true; otherwise the global maximum is copied.
            playerConfig.mMaxBufferDuration = 30 * 60 * 1000;
        } else {
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        }
        //最大延迟
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
        //网络超时时间。
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
        //网络重试次数。
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
        //最大探测大小。
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
        //referrer
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        //设置http代理。
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
        //是否开启SEI的回调。
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
        //播放器stop时，是否清除最后一帧。
        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
    }


    private static void initAudioCacheConfig(AudioView aliVideo, Context context) {
        // Shares getCacheConfig with the video path, so audio and video use the same cache
        // directory and limits.
        aliVideo.setCacheConfig(getCacheConfig(context));
    }


    /**
     * 配置缓存
     */
    private static void initCacheConfig(AliyunVodPlayerView aliVideo, Context context) {
        aliVideo.setCacheConfig(getCacheConfig(context));
    }


    /**
     * Sets the global mEnableCache to true on every call, overriding any earlier false value. The
     * directory is a plain concatenation of FileUtils.getDir(context) and CACHE_DIR_PATH, so any
     * separator must come from those two values. A new CacheConfig is returned on each call.
     */
    private static CacheConfig getCacheConfig(Context context){
        GlobalPlayerConfig.PlayCacheConfig.mEnableCache = true;
        // 播放缓存目录
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH;

        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        //缓存目录的路径
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        //能够缓存的单个文件最大时长（秒）
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        //最大缓存大小（MB）
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;

        return cacheConfig;
    }
}
