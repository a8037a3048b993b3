// Stand-in for the Aliyun player demo's global player settings (vendor demo source, not served): the static fields
// the app's players read and write, with working defaults.
package com.aliyun.player.alivcplayerexpand.constants;

public class GlobalPlayerConfig {

    /** How the current source is given. */
    public enum PLAYTYPE {
        DEFAULT, URL, STS, AUTH, MPS, LIVE_STS
    }

    /** Whether the current source is shown as video or played as audio. */
    public enum VIDEOTYPE {
        VIDEO, AUDIO
    }

    /** Play cache folder and download folder, under the app's own folder. */
    public static final String CACHE_DIR_PATH = "/media/cache/";
    public static final String DOWNLOAD_DIR_PATH = "/media/download/";

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.DEFAULT;
    public static VIDEOTYPE videotype = VIDEOTYPE.VIDEO;

    /** Play the list in order (false: stop after the current one). */
    public static boolean IS_ORDER_PLAY = false;
    /** The source comes from another platform's address instead of a vid. */
    public static boolean IS_OTHER_RESOURCE = false;
    /** A recorded live shown as live. */
    public static boolean SIMULATION_LIVE = false;
    public static boolean IS_VIDEO = true;
    public static boolean isChangeQualityByUser = false;

    public static String mVid = "";
    public static String mUrlPath = "";
    public static String mPlayAuth = "";
    public static String mRegion = "cn-shanghai";
    /** Preview length in seconds, 0 for none. */
    public static int mPreviewTime = 0;

    public static String mStsAccessKeyId = "";
    public static String mStsAccessKeySecret = "";
    public static String mStsSecurityToken = "";

    public static String mLiveStsAccessKeyId = "";
    public static String mLiveStsAccessKeySecret = "";
    public static String mLiveStsSecurityToken = "";
    public static String mLiveStsDomain = "";
    public static String mLiveStsApp = "";
    public static String mLiveStsStream = "";

    public static String mMpsRegion = "";
    public static String mMpsAccessKeyId = "";
    public static String mMpsAccessKeySecret = "";
    public static String mMpsSecurityToken = "";
    public static String mMpsAuthInfo = "";
    public static String mMpsHlsUriToken = "";

    public static boolean mEnableHardDecodeType = true;
    public static int mMirrorMode = 0;
    public static int mRotateMode = 0;

    /** Player settings copied into the player's config. */
    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mNetworkRetryCount = 2;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        public static boolean mAutoSwitchOpen = false;
        public static boolean mEnableAccurateSeekModule = false;
        public static boolean mEnablePlayBackground = false;
    }

    /** Play cache settings copied into the player's cache config. */
    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir = "";
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
