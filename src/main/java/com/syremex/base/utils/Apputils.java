/*
 * Opens a fixed external app by its package name, or sends the user to a download page in the
 * browser when the system has no launch intent for that package. One variant first asks through a
 * dialog shown on the activity's fragment manager and lets the caller supply the download link.
 * The other opens the fixed default download page directly.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.CustomDialog;

/**
 * @description App跳转相关
 */
public class Apputils {

    /**
     * 启动App ：如果已安装则直接启动，如果不存在弹窗提示后根据下载链接下载安装
     *
     * @param activity
     * @param downLink
     */
    public static void launcherSiweizhanlueAppWithDialog(AppCompatActivity activity, String downLink) {
        PackageManager packageManager = activity.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that null selects the download branch.
        Intent intent = packageManager.getLaunchIntentForPackage("com.renrerix.siweizhanlue");
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            CustomDialog.newInstance()
                    .setTitle("未安装")
                    .setMessage("是否下载安装四维战略App？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去下载", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty or null downLink falls back to the default download page.
                            WebTools.openBrowser(activity, StringUtils.isEmpty(downLink) ? "https://h5.app.example/download" : downLink);
                        }
                    })
                    .show(activity.getSupportFragmentManager(), "loadSiweizhanlue");
        }
    }

    /**
     * 启动App ：如果已安装则直接启动，如果不存在打开下载页面
     *
     * @param context
     */
    public static void launcherSiweizhanlueApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.renrerix.siweizhanlue");
        if (intent != null) {
            context.startActivity(intent);
        } else {
            WebTools.openBrowser(context, "https://h5.app.example/download");
        }
    }
}
