/*
 * Wraps runtime permission checks and requests. A single permission goes through utilcode's
 * PermissionUtils, and its result is mapped onto a three-callback listener. Several permissions go
 * through EasyPermissions, which delivers results to the calling activity. A settings shortcut
 * lets the user grant a permission that was denied for good.
 */
package com.syremex.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

/**
 * 运行时权限申请 (utilcode PermissionUtils)
 */
public class PermissionUtil {

    /**
     * On a request, showMsg runs first, then onGranted or onDenied from the result; a permission
     * already held skips straight to onGranted.
     */
    public interface PermissionListener {
        /**
         * 即将弹出系统权限申请时调用, 页面可在此说明用途
         */
        void showMsg();

        void onGranted();

        /**
         * @param deniedForever 用户选择了不再询问, 只能去设置里开启
         */
        void onDenied(boolean deniedForever);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first missing permission; with no arguments it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) return false;
        }
        return true;
    }

    public static void requestPeimossion(Context context, String permission, PermissionListener listener) {
        // When the permission is already held, onGranted runs synchronously, and neither the
        // message nor a system request is shown.
        if (checkPermission(context, permission)) {
            listener.onGranted();
            return;
        }
        listener.showMsg();
        PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                listener.onGranted();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // The flag is true when any permission landed in the deniedForever list, so the
                // page can send the user to openSetting instead of asking again.
                listener.onDenied(!deniedForever.isEmpty());
            }
        }).request();
    }

    /**
     * 录音权限: 已授权直接回调, 否则先让页面说明用途 (showMsg) 再申请
     */
    public static void showMicPermissionDialog(Context context, FragmentManager fragmentManager, PermissionListener listener) {
        requestPeimossion(context, Manifest.permission.RECORD_AUDIO, listener);
    }

    /**
     * 结果交给调用页实现的 EasyPermissions.PermissionCallbacks
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        // EasyPermissions shows this rationale text when needed; the activity must forward
        // onRequestPermissionsResult to EasyPermissions for its callbacks to fire.
        EasyPermissions.requestPermissions(activity, "需要以下权限才能继续使用该功能", requestCode, permissions);
    }

    /**
     * 打开应用详情设置页
     */
    public static void openSetting(Context context) {
        gotoAppDetailSettingIntent(context);
    }

    public static void gotoAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" scheme URI with this app's own package name opens its details page; NEW_TASK
        // lets a non-activity context start it.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
