/*
 * Tints an activity's status bar with a colour resource in one call.
 */
package cn.dalsano.boommeeting.util;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Colours the status bar with the given colour resource.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        // The window must draw system bar backgrounds for the status bar colour to show, so the
        // flag is set before the colour.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
