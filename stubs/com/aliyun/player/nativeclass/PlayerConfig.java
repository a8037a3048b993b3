// Stand-in for the Aliyun player SDK (native, not served): the player's config, kept and not used.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mDisableVideo;
    public int mStartBufferDuration;
    public int mHighBufferDuration;
    public int mMaxBufferDuration;
    public int mMaxDelayTime;
    public int mNetworkTimeout;
    public int mNetworkRetryCount;
    public int mMaxProbeSize;
    public String mReferrer;
    public String mHttpProxy;
    public boolean mEnableSEI;
    public boolean mClearFrameWhenStop;
}
