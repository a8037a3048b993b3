// Stand-in for JPush JPushInterface (not served): push registers nothing; only the stopped/resumed switch is kept.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static boolean pushStopped;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * Like deleteAlias and addTags, this sets nothing and never reports to JPushMessageReceiver,
     * unlike JPush.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void clearNotificationById(Context context, int notificationId) {
    }

    public static void reportNotificationOpened(Context context, String msgId) {
    }
}
