/*
 * Serializable base for response models. Its isNativeCache flag is false by default and becomes
 * true when Gson reads a body served from the local cache, because the saved copy gets an
 * isNativeCache: true key.
 */
package com.syremex.trtcbase.base.network.retrofit;

import java.io.Serializable;

/**
 * <p>本地缓存的model需要继承此类</p>
 */
public abstract class BaseCacheData implements Serializable {

    /**
     * 是否使用本地缓存示例
     */
    private boolean isNativeCache = false;

    public boolean isNativeCache() {
        return isNativeCache;
    }

    public void setNativeCache(boolean nativeCache) {
        isNativeCache = nativeCache;
    }
}
