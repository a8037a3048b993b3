/*
 * Opens an external app by its fixed package name when it is installed, and otherwise sends the
 * user to a download page. The dialog variant asks first and uses the caller's url when it is not
 * empty. The plain variant skips the question and opens the default download page in the browser.
 */
package com.syremex.audiobase.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.utils.StringUtils;

public class Apputils {

    /**
     * 启动四维战略App，未安装时弹窗提示下载
     * @param activity
     */
    public static void launcherSiweizhanlueAppWithDialog(AppCompatActivity activity, final String url){
        PackageManager packageManager = activity.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which selects the download path.
        Intent intent = packageManager.getLaunchIntentForPackage("com.renrerix.siweizhanlue");
        if (intent != null) {
            activity.startActivity(intent);
        } else {

            // Showing this dialog needs the activity's support fragment manager, which is why this
            // variant takes an AppCompatActivity.
            CustomDialog.newInstance()
                    .setTitle("未安装")
                    .setMessage("是否下载安装四维战略App？")
                    .setNegativeButton("取消",null)
                    .setPositiveButton("去下载", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The default page is used when StringUtils reports the url as empty.
                            WebTools.openBrowser(activity, StringUtils.isEmpty(url) ? "https://app-download.example/download" : url);
                        }
                    })
                    .show(activity.getSupportFragmentManager(), "loadSiweizhanlue");
        }
    }

    /**
     * Takes any Context, asks nothing, and always falls back to the default download page.
     */
    public static void launcherSiweizhanlueApp(Context activity){
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.renrerix.siweizhanlue");
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            WebTools.openBrowser(activity,"https://app-download.example/download");
        }
    }
}
