/*
 * Serializable base for model objects, holding one flag, false until set, that marks an instance
 * as locally cached.
 */
package com.syremex.corebase.model;

import java.io.Serializable;

public abstract class BaseCacheData implements Serializable {
    private boolean isNativeCache = false;

    /**是否有缓存*/
    public boolean isNativeCache() {
        return isNativeCache;
    }
    /**设置是否有缓存*/
    public void setNativeCache(boolean nativeCache) {
        isNativeCache = nativeCache;
    }
}
