package cn.dalsano.boomuibasic.ui.widget.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks and requests the permission to draw the float window over other apps.
 */
public class FloatWindowPermissionChecker {

    /**
     * Request code of the permission page; the result comes back to onActivityResult.
     */
    public static final int REQUEST_CODE = 4097;

    public static boolean checkFloatWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    public static void tryJumpToPermissonPage(Activity activity) {
        activity.startActivityForResult(permissionIntent(activity), REQUEST_CODE);
    }

    static Intent permissionIntent(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
}
