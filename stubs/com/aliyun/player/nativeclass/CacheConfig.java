// Stand-in for the Aliyun player SDK (native, not served): the play cache config, kept and not used.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
