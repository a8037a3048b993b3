/*
 * Process-wide event bus for login-state changes. post pushes an EventType into one serialized
 * PublishSubject, and tObservable hands out that stream filtered to EventType. Subscribers get
 * only events posted after they subscribe.
 */
package com.syremex.base.loginstatusmanager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 本地通知Observer
 */

public class LoginStateObserver {

    private final Subject bus = PublishSubject.create().toSerialized();

    private LoginStateObserver() {

    }

    public static LoginStateObserver getInstance() {
        return LoginStateObserverHolder.instance;
    }

    public void post(EventType obj) {
        bus.onNext(obj);
    }

    public Observable<EventType> tObservable() {
        return bus.ofType(EventType.class);
    }

    private static class LoginStateObserverHolder {
        /**
         * Created lazily on the first getInstance call; JVM class initialisation makes this
         * creation thread-safe.
         */
        private static final LoginStateObserver instance = new LoginStateObserver();
    }

    public enum EventType {
        STATE_LOGIN,  //登录状态
        STATE_LOGOUT, //登出状态
        STATE_NO_PERMISSION //当前登录用户在访问无权限的界面
    }
}
