/*
 * Keeps three size tables, keyed by url, in the memory, disk and url stores, and tracks whether
 * they changed since the last flush. Recording and bulk puts mark the state dirty; flush queues a
 * FlushTask only when dirty. Every task goes through one single-thread executor, so loads, records
 * and flushes run one after another in submission order.
 */
package com.youzan.spiderman.worker;

import com.youzan.spiderman.event.EventDispatcher;
import com.youzan.spiderman.cache.CacheUrl;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheSizeManager {
    private static CacheSizeManager instance;

    boolean enabled = false;
    private boolean dirty = false;
    boolean paused = false;

    MemorySizeStore memorySizeStore = MemorySizeStore.getInstance();
    DiskSizeStore diskSizeStore = DiskSizeStore.getInstance();
    UrlSizeStore urlSizeStore = UrlSizeStore.getInstance();

    /**
     * One worker thread runs the queued tasks in the order they were submitted.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    private CacheSizeManager() {

    }

    private void flushIfDirty() {
        if (!this.dirty) {
            return;
        }
        this.executor.execute(new FlushTask(this));
        // Cleared right after queuing, so a second flush with no new records in between queues
        // nothing.
        this.dirty = false;
    }

    private void scheduleLoad() {
        this.executor.execute(new LoadTask(this));
    }

    public void flush() {
        flushIfDirty();
    }

    public void start() {
        if (!enabled) {
            return;
        }
        EventDispatcher.getInstance().register(new CacheListener());
        // Marks dirty so the first flush after starting queues a FlushTask.
        this.dirty = true;
    }

    public static CacheSizeManager getInstance() {
        // Created lazily on the first call.
        if (instance == null) {
            instance = new CacheSizeManager();
        }
        return instance;
    }

    public void load() {
        if (enabled) {
            return;
        }
        scheduleLoad();
    }

    final void recordDiskSize(String url, File f) {
        this.dirty = true;
        // Only the first size seen for a url is kept; later records for the same url still mark
        // dirty but leave the stored length unchanged. File.length returns 0 for a missing file.
        if (diskSizeStore.get(url) == null) {
            diskSizeStore.put(url, f.length());
        }
    }

    final void recordMemorySize(String url, File f) {
        this.dirty = true;
        if (memorySizeStore.get(url) == null) {
            memorySizeStore.put(url ,f.length());
        }
    }

    public void recordPage(CacheUrl cacheUrl, File file) {
        executor.execute(new RecordPageTask(this, cacheUrl, file));
    }

    public void recordFromCacheDir(String url) {
        executor.execute(new CacheFileSizeTask(this, url));
    }

    void recordUrlSize(String url, File f) {
        this.dirty = true;
        if (urlSizeStore.get(url) == null) {
            urlSizeStore.put(url, f.length());
        }
    }

    void putDiskSizes(LinkedHashMap<String, Long> sizes) {
        // Ignored entirely while paused, without marking dirty.
        if (this.paused) {
            return;
        }
        this.dirty = true;
        diskSizeStore.putAll(sizes);
    }

    void putMemorySizes(LinkedHashMap<String, Long> sizes) {
        if (this.paused) {
            return;
        }
        this.dirty = true;
        memorySizeStore.putAll(sizes);
    }

    void putUrlSizes(LinkedHashMap<String, Long> paths) {
        if (this.paused) {
            return;
        }
        this.dirty = true;
        urlSizeStore.putAll(paths);
    }
}
