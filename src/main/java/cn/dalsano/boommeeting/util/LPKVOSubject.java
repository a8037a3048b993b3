/*
 * Holds one value and tells listeners when it is set. setParameter stores the value and calls each
 * registered listener synchronously on the caller's thread, while setParameterWithoutNotify only
 * stores it. newObservableOfParameterChanged adapts this to RxJava: each subscription registers
 * its own listener, which forwards values to the emitter and is unregistered on cancel, so
 * subscribers see only values set after they subscribed.
 */
package cn.dalsano.boommeeting.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 可观察的参数持有类, 参数变化时通知监听者
 */
public class LPKVOSubject<T> {
    T parameter;
    /**
     * A concurrent queue, so listeners can be added or removed while a notification iterates it,
     * without ConcurrentModificationException.
     */
    private final ConcurrentLinkedQueue<OnParameterChangedListener<T>> mParameterChangedListeners = new ConcurrentLinkedQueue<>();

    public LPKVOSubject() {
        this(null);
    }

    public LPKVOSubject(T defaultValue) {
        parameter = defaultValue;
    }

    public void setParameter(T newValue) {
        parameter = newValue;
        notifyParameterChanged();
    }

    public void setParameterWithoutNotify(T newValue) {
        parameter = newValue;
    }

    public T getParameter() {
        return parameter;
    }

    /**
     * RxJava方式, 无黏性, 只回调最后一个数据
     */
    public Flowable<T> newObservableOfParameterChanged() {
        // LATEST keeps only the newest undelivered value when the subscriber falls behind; no
        // current value is emitted on subscribe.
        return Flowable.create(new LPKVOFlowableOnSubscribe<>(this), BackpressureStrategy.LATEST);
    }

    void notifyParameterChanged() {
        // Nothing to deliver while no listener is registered.
        if (mParameterChangedListeners == null || mParameterChangedListeners.isEmpty()) {
            return;
        }
        Flowable.fromIterable(mParameterChangedListeners)
                .subscribe((listener) -> {
                    // Each listener reads the value at delivery time, so if one listener sets a
                    // new value, the listeners after it receive that newer value.
                    listener.onParameterChanged(getParameter());
                });
    }

    protected void registerParameterChangedListener(OnParameterChangedListener<T> listener) {
        // Null is ignored; a listener added twice is called twice, and each unregister removes one
        // occurrence.
        if (listener != null) {
            mParameterChangedListeners.add(listener);
        }
    }

    protected void unregisterParameterChangedListener(OnParameterChangedListener<T> listener) {
        if (mParameterChangedListeners == null) {
            return;
        }
        mParameterChangedListeners.remove(listener);
    }

    protected static class LPKVOFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {
        /**
         * Weak, so a Flowable held by a subscriber does not keep the subject alive; once the
         * subject is collected, new subscriptions receive nothing and never complete.
         */
        WeakReference<LPKVOSubject<T>> mParameter;

        LPKVOFlowableOnSubscribe(LPKVOSubject parameter) {
            mParameter = new WeakReference<>(parameter);
        }

        @Override
        public void subscribe(FlowableEmitter<T> emitter) throws Exception {
            LPKVOSubject<T> p = mParameter.get();
            if (p == null) {
                return;
            }
            OnParameterChangedListener<T> listener = (o) -> {
                emitter.onNext(o);
            };
            p.registerParameterChangedListener(listener);
            // Cancelling or disposing the subscription removes this listener, so the subject stops
            // pushing values to an emitter that no longer has a subscriber.
            emitter.setCancellable(() -> {
                if (mParameter == null) {
                    return;
                }
                LPKVOSubject parameter = mParameter.get();
                if (parameter == null) {
                    return;
                }
                parameter.unregisterParameterChangedListener(listener);
            });
        }
    }

    protected interface OnParameterChangedListener<T> {
        void onParameterChanged(T newValue);
    }
}
