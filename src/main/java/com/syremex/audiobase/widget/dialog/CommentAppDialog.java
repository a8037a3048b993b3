/*
 * A prompt that shows a message with three choices: close it, open the feedback page with the
 * user's token, or open this app's page in a store. Static helpers record in shared preferences
 * that the prompt was shown and report it later. Callers must call saveRecord themselves.
 * launchAppStore is static and uses the application instance, so CommentAppDialog02 calls it
 * without an instance of this dialog.
 */
package com.syremex.audiobase.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.syremex.audiobase.BaseApplication;
import com.syremex.audiobase.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommentAppBinding;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用商店评论 弹框
 */
public class CommentAppDialog extends BaseDialogFragment<AudiomoudleDialogCommentAppBinding> {

    private String message;

    @Override
    public int getContentView() {
        return R.layout.audiomoudle_dialog_comment_app;
    }

    /**
     * Must be set before the view is created; onCreated reads it once, and it is not kept in saved
     * state.
     */
    public CommentAppDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.tvContent.setText(message);

        binding.tvClose.setOnClickListener(v -> dismiss());

        binding.tvFeedback.setOnClickListener(v -> {
            // Builds the feedback address with isfrom "x" and the current token, then opens it
            // with this fragment's context.
            ConstantUrl.feedBack.put("isfrom", "x").put("token", LoginUserPreferences.getUserToken()).open(getContext());
            dismiss();
        });

        binding.tvAppstore.setOnClickListener(v -> {
            launchAppStore();
            dismiss();
        });
    }

    /**
     * 保存弹出记录
     *
     * @param context 上下文
     */
    public static void saveRecord(Context context) {
        // Writes key "state" in the "comment_app" file; apply persists asynchronously, and
        // isShowed reads the same file and key.
        SharedPreferences pref = context.getSharedPreferences("comment_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("state", true);
        editor.apply();
    }

    /**
     * 判断是否已经弹出过
     *
     * @param context 上下文
     * @return true,已弹出；false，未弹出
     */
    public static boolean isShowed(Context context) {
        SharedPreferences pref = context.getSharedPreferences("comment_app", Context.MODE_PRIVATE);
        // Returns false until saveRecord has run at least once for this app's data.
        return pref.getBoolean("state", false);
    }

    /*********************** 评论	 ***************************/

    public static final String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket"; // 华为市场包名
    public static final String PACKAGE_TENCENT_MARKET = "com.tencent.android.qqdownloader"; // 应用宝包名
    public static final String PACKAGE_OPPO_MARKET = "com.oppo.market"; // OPPO 应用商店
    public static final String PACKAGE_VIVO_MARKET = "com.bbk.appstore"; // VIVO 应用商店
    public static final String PACKAGE_MI_MARKET = "com.xiaomi.market"; // 小米市场包名
    public static final String PACKAGE_360_MARKET = "com.qihoo.appstore"; // 360
    public static final String PACKAGE_samsung_MARKET = "com.sec.android.app.samsungapps"; // 三星

    /**
     * 调起一个应用市场
     */
    public static void launchAppStore() {
        // 市场的包名
        String marketPackageName;
        // The manufacturer is matched case-insensitively; any maker not listed, for example
        // "Google", falls to the Tencent store package.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("HUAWEI")) { // 华为
            marketPackageName = PACKAGE_HUAWEI_MARKET;
        } else if (manufacturer.equalsIgnoreCase("vivo")) { // vivo
            marketPackageName = PACKAGE_VIVO_MARKET;
        } else if (manufacturer.equalsIgnoreCase("OPPO")) { // oppo
            marketPackageName = PACKAGE_OPPO_MARKET;
        } else if (manufacturer.equalsIgnoreCase("Xiaomi")) { // xiaomi
            marketPackageName = PACKAGE_MI_MARKET;
        } else if (manufacturer.equalsIgnoreCase("360")) { // 360
            marketPackageName = PACKAGE_360_MARKET;
        } else if (manufacturer.equalsIgnoreCase("samsung")) { // 三星
            marketPackageName = PACKAGE_samsung_MARKET;
        } else {
            marketPackageName = PACKAGE_TENCENT_MARKET;// “应用宝”
        }

        try {
            Uri uri;
            if (marketPackageName.equals(PACKAGE_samsung_MARKET)) {
                uri = Uri.parse("samsungapps://ProductDetail/com.syremex.conscience");
            } else {
                uri = Uri.parse("market://details?id=com.syremex.conscience");
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // 检查手机上是否安装了指定的软件商城
            boolean isAvilible = isAvilible(BaseApplication._application, marketPackageName);
            // The package is pinned only when that store is installed; otherwise any app handling
            // the URI may open it, and if none exists startActivity throws and the catch shows the
            // toast.
            if (isAvilible) {
                intent.setPackage(marketPackageName);
            }
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(BaseApplication._application, "手机未安装任何应用商城，你可以直接“反馈问题”");
        }
    }

    /**
     * 检查是否安装指定的包名
     *
     * @param context 上下文
     * @return true,检查到已安装；false,检查到未安装
     */
    private static boolean isAvilible(Context context, String appName) {
        // Collects every installed package name and checks membership; a null package list gives
        // false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String packageName = packageInfo.get(i).packageName;
                packageNames.add(packageName);
            }
        }
        return packageNames.contains(appName);
    }
}
