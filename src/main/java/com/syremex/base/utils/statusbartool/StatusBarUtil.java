/*
 * Shows or hides the status bar by clearing or adding the fullscreen window flag on the given
 * activity's window.
 */
package com.syremex.base.utils.statusbartool;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏显示 / 隐藏
 */
public class StatusBarUtil {

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
