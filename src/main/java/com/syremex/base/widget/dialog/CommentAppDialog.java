/*
 * Asks the user to rate the app and offers two ways out: a feedback web page or the device's app
 * store. Static helpers let callers show it only once by storing a flag in the comment_app
 * preferences file. launchAppStore picks a store package from the device maker, builds a details
 * intent for the app and falls back to a toast when nothing can open it. CommentAppDialog02 reuses
 * launchAppStore.
 */
package com.syremex.base.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogCommentAppBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * app评论框对话框
 */

public class CommentAppDialog extends BaseDialogFragment<DialogCommentAppBinding> {
    // valid android app market package names.
    public static final String PACKAGE_360_MARKET = "com.qihoo.appstore"; //360手机助手应用市场
    public static final String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket"; // 华为的自定义应用市场
    public static final String PACKAGE_MI_MARKET = "com.xiaomi.market"; //小米软件商店
    public static final String PACKAGE_OPPO_MARKET = "com.oppo.market"; //OPPO软件商店
    public static final String PACKAGE_TENCENT_MARKET = "com.tencent.android.qqdownloader"; // 应用宝
    public static final String PACKAGE_VIVO_MARKET = "com.bbk.appstore"; //VIVO应用市场
    public static final String PACKAGE_samsung_MARKET = "com.sec.android.app.samsungapps"; //三星应用市场
    /**
     * Shown as the body text, so set it before the view is created.
     */
    private String message;

    @Override
    public int getContentView() {
        return R.layout.dialog_comment_app;
    }

    public CommentAppDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.tvContent.setText(message);
        binding.tvClose.setOnClickListener(v -> dismiss());
        // Adds an isfrom marker and the current user token to the feedback page before opening it.
        binding.tvFeedback.setOnClickListener(v -> {
            ConstantUrl.feedBack
                    .put("isfrom", "x")
                    .put("token", LoginUserPreferences.getUserToken())
                    .open(getContext());
            dismiss();
        });
        binding.tvAppstore.setOnClickListener(v -> {
            launchAppStore();
            dismiss();
        });
    }

    /**
     * saveRecord and isShowed share the comment_app file and its state key. isShowed returns false
     * until saveRecord has run once, and apply writes the flag in the background.
     */
    public static void saveRecord(Context context) {
        SharedPreferences sp = context.getSharedPreferences("comment_app", Context.MODE_PRIVATE);
        sp.edit().putBoolean("state", true).apply();
    }

    public static boolean isShowed(Context context) {
        SharedPreferences sp = context.getSharedPreferences("comment_app", Context.MODE_PRIVATE);
        return sp.getBoolean("state", false);
    }

    /**
     * 跳转安卓市场
     */
    public static void launchAppStore() {
        String pkg;
        // The maker name is compared case-insensitively against a fixed chain, and any other maker
        // falls back to the last package in that chain.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("HUAWEI")) pkg = PACKAGE_HUAWEI_MARKET;
        else if (manufacturer.equalsIgnoreCase("vivo")) pkg = PACKAGE_VIVO_MARKET;
        else if (manufacturer.equalsIgnoreCase("OPPO")) pkg = PACKAGE_OPPO_MARKET;
        else if (manufacturer.equalsIgnoreCase("Xiaomi")) pkg = PACKAGE_MI_MARKET;
        else if (manufacturer.equalsIgnoreCase("360")) pkg = PACKAGE_360_MARKET;
        else if (manufacturer.equalsIgnoreCase("samsung")) pkg = PACKAGE_samsung_MARKET;
        else pkg = PACKAGE_TENCENT_MARKET;
        try {
            Uri uri;
            Intent intent;
            // Only the samsung package gets its own URI scheme. Every other store is addressed
            // through the generic market details URI.
            if (pkg.equals(PACKAGE_samsung_MARKET)) {
                uri = Uri.parse("samsungapps://ProductDetail/com.syremex.conscience");
            } else {
                uri = Uri.parse("market://details?id=com.syremex.conscience");
            }
            intent = new Intent(Intent.ACTION_VIEW, uri);
            // The intent is pinned to the chosen store only when that store is installed.
            // Otherwise any app that handles the URI may open it, and if none does, startActivity
            // throws and the catch shows the toast that points to feedback.
            if (isAvilible(BaseApplication._application, pkg)) {
                intent.setPackage(pkg);
            }
            // The activity is started from the application object rather than an Activity, and
            // that requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(BaseApplication._application, "手机未安装任何应用商城，你可以直接“反馈问题”");
        }
    }

    /**
     * Collects the names of all installed packages and checks for the target name. A null package
     * list yields false.
     */
    private static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }
}
