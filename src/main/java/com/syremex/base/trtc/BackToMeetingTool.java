/*
 * Keeps one floating back-to-meeting button per activity in a static map keyed by the activity's
 * hashCode, plus a flag and a sticky event that mark a meeting as open. showFloatingView sets the
 * flag and posts the event. addBackMeetingFloatingView shows a button on an activity unless its
 * class is filtered or it already has one. clearBackMeetingFloatingView dismisses every stored
 * button, empties the map and removes the event. Exceptions are printed and swallowed.
 */
package com.syremex.base.trtc;

import android.app.Activity;

import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 会议悬浮窗工具类
 */
public class BackToMeetingTool {

    /**
     * Null until the first button is added.
     */
    private static ConcurrentHashMap<Integer, BackToMeetingFloatingView> floatingViews;
    private static boolean showFloatingView = false;
    /**
     * The same instance is posted and later removed.
     */
    private static MessageEvent showEvent = new MessageEvent(3246);

    //黑名单类名，黑名单页面不展示悬浮窗
    private static String filterClass = "PreviewActivity, ImageSelectorActivity, SelectorPreviewActivity, ZoneCommentAct, TrtcMeetingRoom";

    public static void addBackMeetingFloatingView(Activity activity) {
        try {
            if (activity != null && !activity.isDestroyed()) {
                //过滤指定的页面
                if (filterClass.contains(activity.getClass().getSimpleName())) {
                    // This is a plain substring test, so any simple name found inside filterClass
                    // is skipped, including one that is only part of a listed name.
                    return;
                }
                if (floatingViews != null && floatingViews.containsKey(activity.hashCode())) {
                    //已经保存的悬浮窗就不用再保存了
                    return;
                }
                 BackToMeetingFloatingView cxkFloatingView = new BackToMeetingFloatingView(activity);
                // The view is shown before it is stored, so if showView throws, the map does not
                // keep it.
                cxkFloatingView.showView(activity);
                if (floatingViews == null) {
                    floatingViews = new ConcurrentHashMap<Integer, BackToMeetingFloatingView>();
                }
                floatingViews.put(activity.hashCode(), cxkFloatingView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forgets the view; its window is not removed here.
     */
    public static void removeBackMeetingFloatingView(Activity activity) {
        try {
            if (floatingViews != null && floatingViews.containsKey(activity.hashCode())) {
                floatingViews.remove(activity.hashCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearBackMeetingFloatingView() {
        try {
            showFloatingView = false;
            if (floatingViews != null && floatingViews.size() > 0) {
                for (BackToMeetingFloatingView cxkFloatingView : floatingViews.values()) {
                    if (cxkFloatingView != null) {
                        cxkFloatingView.dismiss();
                    }
                }
                floatingViews.clear();
            }
            EventBusUtils.removeStick(showEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isShowFloatingView() {
        return showFloatingView;
    }

    /**
     * The flag is set before posting, so receivers reading isShowFloatingView() see true. Sticky:
     * a screen opened later gets the button too, until clearBackMeetingFloatingView.
     */
    public static void showFloatingView() {
        showFloatingView = true;
        EventBusUtils.postStick(showEvent);
    }

}
