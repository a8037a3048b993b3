/*
 * Tracks one floating back-to-meeting overlay per activity in a static map keyed by the activity's
 * hashCode. addBackMeetingFloatingView creates and shows an overlay unless the activity is null or
 * destroyed, is excluded by name, or already has one. clearBackMeetingFloatingView dismisses every
 * tracked overlay, empties the map and resets the show flag. showFloatingView only sets that flag
 * and posts an event code; isShowFloatingView reads it.
 */
package com.syremex.trtcbase.trtc;

import android.app.Activity;

import com.syremex.corebase.event.EventBusUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 回到会议室悬浮窗显示/隐藏
 */

public class BackToMeetingTool {

    private static boolean showFloatingView = false;
    private static ConcurrentHashMap<Integer, BackToMeetingFloatingView> floatingViews;
    /**
     * This list is tested with String.contains against the activity's simple name. Any name that
     * appears as a substring of this string is excluded, not only an exact entry.
     */
    private static String filterClass = "PreviewActivity, ImageSelectorActivity, SelectorPreviewActivity, ZoneCommentAct, TrtcMeetingRoom";

    public static void addBackMeetingFloatingView(Activity activity) {
        try {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            if (filterClass.contains(activity.getClass().getSimpleName())) return;
            if (floatingViews != null && floatingViews.containsKey(activity.hashCode()))
                return;
            BackToMeetingFloatingView backFl = new BackToMeetingFloatingView(activity);
            backFl.showView(activity);
            if (floatingViews == null) {
                floatingViews = new ConcurrentHashMap<>();
            }
            // The entry is stored only after showView returns. If showing throws, the catch below
            // leaves the activity untracked, so a later call will try again.
            floatingViews.put(activity.hashCode(), backFl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeBackMeetingFloatingView(Activity activity) {
        try {
            if (floatingViews != null && floatingViews.containsKey(activity.hashCode())) {
                // Removing the entry lets a later add create a fresh overlay for the same activity
                // hash.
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
                for (BackToMeetingFloatingView view : floatingViews.values()) {
                    if (view != null) view.dismiss();
                }
                floatingViews.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isShowFloatingView() {
        return showFloatingView;
    }


    public static void showFloatingView() {
        showFloatingView = true;
        EventBusUtils.postCode(3246);
    }

}
