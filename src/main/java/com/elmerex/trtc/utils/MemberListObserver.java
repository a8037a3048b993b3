/*
 * Broadcasts ObMessage events to every registered MessageObserver through one shared instance.
 * Observers are kept in a list. postMessage delivers to a copy of that list. destroy clears the
 * list and blocks posting until init is called again.
 */
package com.elmerex.trtc.utils;

import com.elmerex.trtc.bean.ObMessage;
import com.syremex.base.utils.LogUtils;

import java.util.ArrayList;

/**
 * 与会者列表观察者
 * 订阅者不需要时，记得删除订阅者，否则每次发送通知都会给它发一次，造成事件错乱
 * 每次发送消息公用一个Observer，只需要用发送的类型区分就可以
 */
public class MemberListObserver {
    /**
     * Because this is a list, an observer added twice is notified twice, and deleteObserver
     * removes only one of its copies.
     */
    private final ArrayList<MessageObserver> observers = new ArrayList<>();
    private static MemberListObserver memberListObserver;
    private boolean isDestroyed = false;//是否被销毁

    private MemberListObserver() {
    }

    public void addObserver(MessageObserver observer) {
        observers.add(observer);
    }

    public void deleteObserver(MessageObserver observer) {
        observers.remove(observer);
    }

    public static MemberListObserver getInstance() {
        if (memberListObserver == null) {
            synchronized (MemberListObserver.class) {
                if (memberListObserver == null) {
                    memberListObserver = new MemberListObserver();
                }
            }
        }
        return memberListObserver;
    }

    public void init() {
        isDestroyed = false;
    }

    public void destroy() {
        isDestroyed = true;
        observers.clear();
    }


    public void postMessage(ObMessage message) {
        if (isDestroyed) return;
        if (observers == null || observers.isEmpty() || message == null) {
            return;
        }
        // Iterating a copy lets an observer add or remove observers inside update without a
        // ConcurrentModificationException on the live list.
        ArrayList<MessageObserver> snapshot = new ArrayList<>(observers);
        for (int i = 0; i < snapshot.size(); i++) {
            snapshot.get(i).update(message);
        }
        LogUtils.d("tencent_trtc", "postMessage:" + message.toString());
    }
}
