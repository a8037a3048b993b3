/*
 * Holds a single shared Observable for the whole process, created on the first getInstance call.
 * Each postMessage overload sets the changed flag and then notifies every registered observer with
 * its payload. Only the int overload records the last value it sent.
 */
package com.syremex.audiobase.widget;

import android.os.Bundle;

import java.util.Observable;

/**
 * 用于view间状态监听
 */
public class StateObservable extends Observable {

    private static StateObservable menuState;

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
     * Only the int overload updates this value, starting from -1. So the sequence -2, bundle, -2
     * still drops the second -2.
     */
    private int oldId = -1;
    private StateObservable() {

    }

    /** 发消息给观察者 **/
    public void postMessage(int id) {
        if (id == -2 && id == oldId) {
            //连续的 -2 只通知一次
            return;
        }
        oldId = id;
        // Observable only notifies observers while the changed flag is set, and notifyObservers
        // clears the flag again.
        setChanged();
        notifyObservers(id);
    }

    /** 发消息给观察者 **/
    public void postMessage(Bundle bundle) {
        setChanged();
        notifyObservers(bundle);
    }

    /** 发消息给观察者 **/
    public void postMessage(Object object) {
        setChanged();
        notifyObservers(object);
    }

}
