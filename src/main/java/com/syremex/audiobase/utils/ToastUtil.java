/*
 * Shows toasts through the application context and drops a repeat of the same text within one
 * second. All four show methods share the static msg, time and toast fields, so the one-second
 * check spans them. A text shown by showToast also blocks the same text in showToastCenter for
 * that second. When MiPushClient.shouldUseMIUIPush is true, the short and long public methods
 * switch to a toast built around a custom TextView instead of Toast.makeText.
 */
package com.syremex.audiobase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.syremex.audiobase.R;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

/**
 * Toast统一管理类
 */

public class ToastUtil {
    //记录上次Toast的内容和时间（1秒内重复显示相同的Toast会被忽略）
    private static long time = 0;
    /**
     * Last toast created; each show call replaces it without cancelling the earlier one.
     */
    private static Toast toast;
    private static String msg;
    public static boolean isInPip = false;

    /**
     * 短时间显示Toast
     *
     * @param context：上下文
     */
    public static void showToast(Context context, String message) {
        if (context == null || StringUtils.isEmpty(message)) {
            return;
        }

        // Example: "Saved" shown at t=5000 and again at t=5800 skips the second call, since 800 <
        // 1000; at t=6000 it shows again.
        if (!StringUtils.isEmpty(msg) && msg.equals(message) && (System.currentTimeMillis() - time) < 1000) {
            return;
        }

        if (MiPushClient.shouldUseMIUIPush(context)) {
            //修改 针对小米的bug修复
            showToast_fix_Xiaomi_bug(context, message, Toast.LENGTH_SHORT);
        } else {
            // msg and time are recorded before show, so a toast whose show throws still blocks the
            // same text for one second.
            msg = message;
            time = System.currentTimeMillis();
            // The application context keeps the toast from holding a reference to the caller's
            // Activity.
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            toast.setText(message);
            try {
                toast.show();
            } catch (Exception e) {
                toast.cancel();
                e.printStackTrace();
            }
        }
    }

    /**
     * 长时间显示Toast
     *
     * @param message 提示内容
     */
    public static void showLongToast(Context context, String message){
        if(context == null){
            return;
        }
        if (!StringUtils.isEmpty(msg) && msg.equals(message) && (System.currentTimeMillis() - time) < 1000) {
            return;
        }
        if (MiPushClient.shouldUseMIUIPush(context)) {
            //修改 针对小米的bug修复
            showToast_fix_Xiaomi_bug(context, message, Toast.LENGTH_LONG);
        } else {
            msg = message;
            time = System.currentTimeMillis();
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            toast.setText(message);
            try {
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 针对小米Toast出现的bug修复，使用自定义View的Toast
     *
     * @param time 显示时长
     */
    private static void showToast_fix_Xiaomi_bug(Context context, String message, int time) {
        // Uses the same one-second check as the public methods; the time parameter shadows the
        // static field, which is why the static is written as ToastUtil.time.
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            if (!StringUtils.isEmpty(msg) && msg.equals(message) && (System.currentTimeMillis() - ToastUtil.time) < 1000) {
                return;
            }
            msg = message;
            ToastUtil.time = System.currentTimeMillis();
            Context applicationContext = context.getApplicationContext();
            toast = new Toast(applicationContext);
            TextView tv = new TextView(applicationContext);
            @SuppressLint("ResourceAsColor") int colorId = R.color.white;
            tv.setBackgroundResource(R.drawable.bg_toast_center);
            // R.color.white is a resource id, so it is resolved through getResources().getColor
            // before being used as a text color.
            tv.setTextColor(applicationContext.getResources().getColor(colorId));
            tv.setText(message);
            tv.setGravity(Gravity.CENTER);
            // Padding is 12 dp horizontally and 6 dp vertically, converted to pixels for the
            // current density.
            int v1Dp = ScreenUtil.dp2px(applicationContext, 12);
            int v2Dp = ScreenUtil.dp2px(applicationContext, 6);
            tv.setPadding(v1Dp, v2Dp, v1Dp, v2Dp);
            toast.setView(tv);
            // time here is Toast.LENGTH_SHORT or LENGTH_LONG from the caller, not a millisecond
            // count.
            toast.setDuration(time);
            toast.show();
        }
    }

    /**
     * 自定义居中Toast
     */
    public static void showToastCenter(Context context, String message) {
        if (context == null) {
            return;
        }

        if (!TextUtils.isEmpty(message)) {
            if (!StringUtils.isEmpty(msg) && msg.equals(message) && (System.currentTimeMillis() - ToastUtil.time) < 1000) {
                return;
            }
            msg = message;
            ToastUtil.time = System.currentTimeMillis();
            Context applicationContext = context.getApplicationContext();
            toast = new Toast(applicationContext);
            TextView tv = new TextView(applicationContext);
            @SuppressLint("ResourceAsColor") int colorId = R.color.white;
            tv.setBackgroundResource(R.drawable.bg_toast_center);
            tv.setTextColor(applicationContext.getResources().getColor(colorId));
            tv.setText(message);
            tv.setGravity(Gravity.CENTER);
            int v1Dp = ScreenUtil.dp2px(applicationContext, 12);
            int v2Dp = ScreenUtil.dp2px(applicationContext, 6);
            tv.setPadding(v1Dp, v2Dp, v1Dp, v2Dp);
            // Differs from the custom-view variant above only in centering the toast and in not
            // setting a duration.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(tv);
            toast.show();
        }
    }
}
