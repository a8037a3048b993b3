/*
 * Process-wide event bus for login state: post pushes an EventType into a serialized
 * PublishSubject, and tObservable exposes only EventType items to subscribers.
 */
package com.syremex.trtcbase.loginstatusmanager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class LoginStateObserver {
    private LoginStateObserver() {
    }

    private static class LoginStateObserverHolder {
        /**
         * The holder class is initialized on the first getInstance call, which creates the single
         * instance lazily, and the JVM's class initialization makes this thread-safe.
         */
        private static final LoginStateObserver instance = new LoginStateObserver();
    }

    public static LoginStateObserver getInstance() {
        return LoginStateObserverHolder.instance;
    }

    /**
     * Serialized so that post can be called from several threads; a PublishSubject delivers only
     * the events posted after a subscriber subscribes.
     */
    private final Subject bus = PublishSubject.create().toSerialized();
    //消息类型
    public enum EventType {
        STATE_LOGIN,//登录
        STATE_LOGOUT,//登出
        STATE_NO_PERMISSION//无权限
    }

    public void post(EventType eventType) {
        bus.onNext(eventType);
    }

    public Observable<EventType> tObservable() {
        return bus.ofType(EventType.class);
    }
}
