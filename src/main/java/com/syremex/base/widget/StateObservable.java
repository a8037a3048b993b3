/*
 * Process-wide Observable, created lazily under a class lock, that forwards an int, a Bundle or
 * any object to every registered observer. Each post calls setChanged first, because
 * notifyObservers does nothing otherwise.
 */
package com.syremex.base.widget;

import android.os.Bundle;

import java.util.Observable;

public class StateObservable extends Observable {

    /**
     * 懒汉式
     */
    private static StateObservable menuState;

    private int oldId = -1;

    private StateObservable() {
    }

    public static StateObservable getInstance() {
        if (menuState == null) {
            synchronized (StateObservable.class) {
                if (menuState == null) {
                    menuState = new StateObservable();
                }
            }
        }
        return menuState;
    }

    /**
     * Only a -2 directly following another -2 is dropped, and other repeats still go out. An
     * Integer argument picks the Object overload and skips this check.
     */
    public void postMessage(int state) {
        if (state == -2 && state == oldId) {
            return;
        }
        oldId = state;
        setChanged();
        notifyObservers(state);
    }

    public void postMessage(Bundle bundle) {
        setChanged();
        notifyObservers(bundle);
    }

    public void postMessage(Object message) {
        setChanged();
        notifyObservers(message);
    }
}
