/*
 * Wraps one value of type T and lets RxJava subscribers follow its changes. setParameter stores
 * the value and then calls every registered listener with it, while setParameterWithoutNotify
 * stores it silently. newObservableOfParameterChanged builds a Flowable in which each subscription
 * registers one listener and removes it again on cancellation. A subscriber sees only values set
 * after it subscribed.
 */
package cn.dalsano.boomcore.utils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * kvo function
 */
public class LPKVOSubject<T> {

    /**
     * Holds one value and pushes it to listeners on setParameter. The listener queue is created
     * with the subject.
     */
    T parameter;
    private ConcurrentLinkedQueue<OnParameterChangedListener<T>> mParameterChangedListeners = new ConcurrentLinkedQueue<>();

    public LPKVOSubject() {
        this(null);
    }

    public LPKVOSubject(T parameter) {
        this.parameter = parameter;
    }

    public void setParameter(T parameter) {
        this.parameter = parameter;
        notifyParameterChanged();
    }

    public void setParameterWithoutNotify(T parameter) {
        this.parameter = parameter;
    }

    public T getParameter() {
        return this.parameter;
    }

    public Flowable<T> newObservableOfParameterChanged() {
        // LATEST keeps only the newest pending value for a slow subscriber and drops the ones in
        // between.
        return Flowable.create(new LPKVOFlowableOnSubscribe(this), BackpressureStrategy.LATEST);
    }

    void notifyParameterChanged() {

        if (null == mParameterChangedListeners || mParameterChangedListeners.isEmpty()) {
            return;
        }
        // Flowable.fromIterable with no scheduler runs on the caller's thread, so every listener
        // has been called before setParameter returns.
        Flowable.fromIterable(mParameterChangedListeners).subscribe((mParameterChangedListener) ->
                mParameterChangedListener.onParameterChanged(getParameter())
        );
    }

    protected void registerParameterChangedListener(OnParameterChangedListener<T> listener) {
        // A null listener is ignored.
        if (null != listener) {
            mParameterChangedListeners.add(listener);
        }
    }

    protected void unregisterParameterChangedListener(OnParameterChangedListener<T> listener) {
        if (null != mParameterChangedListeners) {
            mParameterChangedListeners.remove(listener);
        }
    }

    protected interface OnParameterChangedListener<T> {
        public void onParameterChanged(T param);
    }

    protected static class LPKVOFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {

        /**
         * Only a weak reference to the subject is held, so a live Flowable does not keep the
         * subject reachable. Once the subject is collected, new subscriptions receive nothing.
         */
        WeakReference<LPKVOSubject<T>> mParameter;

        LPKVOFlowableOnSubscribe(LPKVOSubject kvoSubject) {
            mParameter = new WeakReference<>(kvoSubject);
        }

        @Override
        public void subscribe(FlowableEmitter<T> e) throws Exception {

            LPKVOSubject<T> kvoSubject = mParameter.get();
            if (kvoSubject == null) {
                return;
            }

            OnParameterChangedListener<T> listener = param -> {
                // Null values are skipped, since RxJava 2 does not accept null in onNext.
                if (param != null) {
                    e.onNext(param);
                }
            };

            kvoSubject.registerParameterChangedListener(listener);

            // Cancelling the subscription unregisters this exact listener, if the subject still
            // exists.
            e.setCancellable(() -> {
                if (mParameter == null) {
                    return;
                }
                LPKVOSubject<T> subject = mParameter.get();
                if (subject == null) {
                    return;
                }
                subject.unregisterParameterChangedListener(listener);
            });
        }
    }

}
