/*
 * Keeps one lazily created, process-wide registry of BloudStream objects keyed by their stream id.
 * Callers add, look up and remove streams through getInstance(). destroy() empties the map and
 * drops the instance, so the next getInstance() builds a fresh, empty registry.
 */
package cn.dalsano.bloud;

import java.util.concurrent.ConcurrentHashMap;

public class BloudStreamVM {
    /**
     * Concurrent map, so streams can be added, read and removed from different threads; adding a
     * stream whose id is already present replaces the earlier entry.
     */
    public ConcurrentHashMap<String, BloudStream> mBloudStreams = new ConcurrentHashMap<>();
    private static BloudStreamVM INSTANCE;

    private BloudStreamVM() {
    }

    public static BloudStreamVM getInstance() {
        synchronized (BloudStreamVM.class) {
            if (INSTANCE == null) {
                INSTANCE = new BloudStreamVM();
            }
            return INSTANCE;
        }
    }

    public void addBloudStream(BloudStream bloudStream) {
        mBloudStreams.put(bloudStream.getStreamId(), bloudStream);
    }

    public BloudStream getBloudStream(String streamId) {
        return mBloudStreams.get(streamId);
    }

    public void removeBloudStream(BloudStream bloudStream) {
        mBloudStreams.remove(bloudStream.getStreamId());
    }

    public void clean() {
        mBloudStreams.clear();
    }

    /**
     * Locks the same class monitor as getInstance, so teardown and creation cannot interleave.
     */
    public static synchronized void destroy() {
        if (INSTANCE != null) {
            INSTANCE.clean();
        }
        INSTANCE = null;
    }
}
