/*
 * Runs on the manager's executor to record the cache directory's length under the given key, doing
 * nothing while the manager is disabled or paused.
 */
package com.youzan.spiderman.worker;

import com.youzan.spiderman.cache.CacheDirectory;

import java.io.File;

class CacheFileSizeTask implements Runnable {
    final CacheSizeManager manager;
    final String key;

    CacheFileSizeTask(CacheSizeManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void run() {
        if (!this.manager.enabled) {
            return;
        }
        if (this.manager.paused) {
            return;
        }
        File file = new File(CacheDirectory.getCacheDirPath());
        this.manager.recordUrlSize(key, file);
    }
}
