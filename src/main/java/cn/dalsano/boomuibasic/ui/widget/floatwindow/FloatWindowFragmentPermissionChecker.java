package cn.dalsano.boomuibasic.ui.widget.floatwindow;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * FloatWindowPermissionChecker for a fragment: the permission page's result comes back to the
 * fragment's onActivityResult.
 */
public class FloatWindowFragmentPermissionChecker {

    public static boolean checkFloatWindowPermission(Context context) {
        return FloatWindowPermissionChecker.checkFloatWindowPermission(context);
    }

    public static void tryJumpToPermissonPage(Fragment fragment) {
        fragment.startActivityForResult(FloatWindowPermissionChecker.permissionIntent(fragment.requireContext()),
                FloatWindowPermissionChecker.REQUEST_CODE);
    }
}
