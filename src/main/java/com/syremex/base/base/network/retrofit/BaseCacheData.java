/*
 * Serializable base for response models holding an isNativeCache flag that starts false and is
 * true when the parsed JSON carries isNativeCache set.
 */
package com.syremex.base.base.network.retrofit;

import java.io.Serializable;

public abstract class BaseCacheData implements Serializable {
    /**
     * 是否本地缓存
     */
    private boolean isNativeCache = false;

    public boolean isNativeCache() {
        return isNativeCache;
    }

    public void setNativeCache(boolean nativeCache) {
        isNativeCache = nativeCache;
    }
}
