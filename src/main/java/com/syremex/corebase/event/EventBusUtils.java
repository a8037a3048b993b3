/*
 * Static helpers that route registration, posting and sticky-event handling through the default
 * EventBus and log each call. Each method catches the exception it expects and logs it instead of
 * rethrowing, so a failed register or post leaves the caller running with nothing delivered. The
 * same object passed to register should later be passed to unregister, and postCode wraps a bare
 * int in a MessageEvent.
 */
package com.syremex.corebase.event;

import com.syremex.base.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 类描述：订阅和发布
 *
 */
public class EventBusUtils {
    private static final String TAG = "EventBusUtils";

    //注册事件
    public static void register(Object object) {
        try {
            // The isRegistered check makes repeated calls harmless, because EventBus throws when
            // the same subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(object)) {
                EventBus.getDefault().register(object);
            }
            LogUtils.d(TAG, "registered");
        } catch (EventBusException e) {
            // EventBus throws here, for example, when the object declares no @Subscribe methods;
            // the trace is printed and the object stays unregistered.
            e.printStackTrace();
        }
    }

    //解除注册
    public static void unregister(Object object) {
        try {
            EventBus.getDefault().unregister(object);
            LogUtils.d(TAG, "unregistered");
        } catch (EventBusException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    //移除所有粘性事件
    public static void removeAllStick() {
        try {
            EventBus.getDefault().removeAllStickyEvents();
            LogUtils.d(TAG, "removeAllStickyEvents");
        } catch (EventBusException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    //根据事件移除已粘性事件
    public static void removeStick(Object event) {
        try {
            EventBus.getDefault().removeStickyEvent(event);
            LogUtils.d(TAG, "removeStickyEvent");
        } catch (EventBusException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    //根据事件取消事件传递
    public static void removeEvent(Object event) {
        try {
            // EventBus permits this only from inside a subscriber method handling that same event;
            // any other call throws and is logged.
            EventBus.getDefault().cancelEventDelivery(event);
            LogUtils.d(TAG, "removeEvent");
        } catch (EventBusException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    //发布事件
    public static void post(com.syremex.base.event.MessageEvent event) {
        try {
            EventBus.getDefault().post(event);
            // Only the corebase subclass has its code logged; a plain base event logs the word
            // event instead.
            LogUtils.d(TAG, "post:" + (event instanceof MessageEvent ? event.getCode() : "event"));
        } catch (Throwable e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    //发布事件
    public static void postCode(int code) {
        try {
            // The event gets the code and an empty-string body, so subscribers must distinguish it
            // by getCode().
            EventBus.getDefault().post(new MessageEvent(code));
            LogUtils.d(TAG, "postCode:" + code);
        } catch (Throwable e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    //发布粘性事件
    public static void postStick(Object event) {
        try {
            // EventBus keeps the latest sticky event of each class and delivers it to sticky
            // subscribers registered later, until removeStick or removeAllStick clears it.
            EventBus.getDefault().postSticky(event);
            LogUtils.d(TAG, "postSticky");
        } catch (Throwable e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }
}
