/*
 * Two-step permission gate before the caller's onGranted runs: first the microphone (RECORD_AUDIO)
 * through the project's PermissionUtil, then, only after that is granted, the draw-over-other-apps
 * permission. A missing permission at either step shows a CustomDialog whose positive button opens
 * the matching system settings page, and the callback is not called on that path.
 */
package com.syremex.base.sobot;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;

import com.blankj.utilcode.util.PermissionUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.widget.dialog.CustomDialog;

public class SobotCheckPermissionUtil {

    public interface SobotPermissionCallBack {
        void onGranted();
    }

    public static void checkPermission(final RxAppCompatActivity activity, SobotPermissionCallBack callBack) {
        PermissionUtil.requestPeimossion(activity, "android.permission.RECORD_AUDIO", new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Chaining the overlay check here makes the overlay step run only after the
                // microphone grant.
                checkWindowPermission(activity, callBack);
            }

            @Override
            public void onDenied(boolean alwaysDenied) {
                // The same dialog is shown for a one-time and a permanent denial; alwaysDenied is
                // not consulted.
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("需要开启\"麦克风\"权限才能打开麦克风")
                        .setTitleGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL)
                        .setMessageGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL)
                        .setNegativeButton("拒绝", null)
                        .setPositiveButton("去开启", view -> PermissionUtils.launchAppDetailsSettings())
                        .show(activity.getSupportFragmentManager(), "settings_mic_permission");
            }

            @Override
            public void showMsg() {

            }
        });
    }

    private static void checkWindowPermission(final RxAppCompatActivity activity, SobotPermissionCallBack callBack) {
        // At or below SDK_INT N (API 24), the overlay check is skipped and the callback runs at
        // once. Above it, the callback runs only if overlays are already allowed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && !Settings.canDrawOverlays(activity)) {
            CustomDialog.newInstance()
                    .setTitle("开启悬浮窗")
                    .setMessage("为了提供更好的使用体验，您必须开启悬浮框权限：在应用列表中找到《示例应用》并授予悬浮窗权限")
                    .setTitleGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL)
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去开启", view -> {
                        // The package: URI makes the settings screen open on this app's own
                        // overlay entry.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }).show(activity.getSupportFragmentManager(), "floatingView");
        } else {
            callBack.onGranted();
        }
    }

}
