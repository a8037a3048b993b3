/*
 * Composite stream observer that forwards each of the four stream callbacks to every registered
 * observer, in registration order. Each dispatch holds the list's monitor, so registerObserver and
 * unregisterObserver called from other threads wait until the dispatch ends.
 */
package cn.dalsano.bloud;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans the stream callbacks out to the registered observers, in the order they were added. Same
 * locking as DefaultBloudClientObserver: each dispatch holds the list's monitor.
 */
public class DefaultBloudStreamObserver extends BloudStreamObserver {

    /**
     * Every read and write is guarded by this list's own monitor. An observer registered twice is
     * called twice per event, and unregisterObserver removes only one occurrence at a time.
     */
    protected List<BloudStreamObserver> mBloudStreamObservers = new ArrayList<>();

    @Override
    public void onStreamPublished(BloudStream bloudStream) {
        synchronized (mBloudStreamObservers) {
            int size = mBloudStreamObservers.size();
            // Dispatch runs over an array copy because Java monitors are reentrant: an observer
            // may register or unregister from inside its callback, and iterating the list itself
            // would then throw ConcurrentModificationException. Such a change takes effect from
            // the next event.
            BloudStreamObserver[] observers = mBloudStreamObservers.toArray(new BloudStreamObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onStreamPublished(bloudStream);
            }
        }
    }

    @Override
    public void onStreamUnpublished(BloudStream bloudStream) {
        synchronized (mBloudStreamObservers) {
            int size = mBloudStreamObservers.size();
            BloudStreamObserver[] observers = mBloudStreamObservers.toArray(new BloudStreamObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onStreamUnpublished(bloudStream);
            }
        }
    }

    @Override
    public void onUpdateStream(BloudStream bloudStream) {
        synchronized (mBloudStreamObservers) {
            int size = mBloudStreamObservers.size();
            BloudStreamObserver[] observers = mBloudStreamObservers.toArray(new BloudStreamObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onUpdateStream(bloudStream);
            }
        }
    }

    @Override
    public void onStreamAVStateChange(BloudStream bloudStream, boolean isAudioEnable, boolean isVideoEnable) {
        synchronized (mBloudStreamObservers) {
            int size = mBloudStreamObservers.size();
            BloudStreamObserver[] observers = mBloudStreamObservers.toArray(new BloudStreamObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onStreamAVStateChange(bloudStream, isAudioEnable, isVideoEnable);
            }
        }
    }

    public void registerObserver(BloudStreamObserver observer) {
        synchronized (mBloudStreamObservers) {
            mBloudStreamObservers.add(observer);
        }
    }

    public void unregisterObserver(BloudStreamObserver observer) {
        synchronized (mBloudStreamObservers) {
            mBloudStreamObservers.remove(observer);
        }
    }
}
