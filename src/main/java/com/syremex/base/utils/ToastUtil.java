/*
 * Shows short, long and centered toasts from the application context, and drops a repeat of the
 * last shown text if it arrives within one second. All four show paths share the static msg and
 * time fields, so a repeat is caught across methods. For example, text shown at 5000 ms and asked
 * for again at 5800 ms is dropped (800 < 1000), while at 6000 ms it shows. When
 * MiPushClient.shouldUseMIUIPush reports true, showToast and showLongToast hand off to a
 * hand-built TextView toast instead of the system layout.
 */
package com.syremex.base.utils;

import com.renrerix.ui.utils.ScreenUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.syremex.base.R;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 自定义Toast
 */

public class ToastUtil {

    /**
     * Most recent toast; every show path overwrites it with a new instance.
     */
    private static Toast toast;
    /**
     * msg and time are updated only after a toast passes the checks, so dropped calls never extend
     * the one-second window.
     */
    private static String msg;
    private static long  time;
    public static boolean isInPip = false;

    /**
     * 显示Toast
     *
     * @param context 上下文
     * @param string  提示文字
     */
    public static void showToast(Context context, String string) {
        // A null context or empty text shows nothing and leaves msg and time untouched.
        if (context == null || StringUtils.isEmpty(string)) {
            return;
        }
        if (!StringUtils.isEmpty(msg) && msg.equals(string)
                && (System.currentTimeMillis() - time) < 1000) {
            return;
        }
        // The repeat check above already ran, so only new text reaches the custom path, which then
        // records msg and time itself.
        if (MiPushClient.shouldUseMIUIPush(context)) {
            showToast_fix_Xiaomi_bug(context, string, Toast.LENGTH_SHORT);
            return;
        }
        msg = string;
        time = System.currentTimeMillis();
        // The application context is used so the toast does not hold a reference to the caller's
        // context.
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        toast.setText(string);
        // If show throws, this toast is cancelled and the error is only logged, so callers never
        // see the exception.
        try {
            toast.show();
        } catch(Exception e) {
            toast.cancel();
            e.printStackTrace();
        }
    }
    /**
     * Same repeat check and routing as showToast, but with LENGTH_LONG. Only a null context
     * returns early, and a show failure is logged without cancelling.
     */
    public static void showLongToast(Context context, String string) {
        if (context == null) {
            return;
        }
        if (!StringUtils.isEmpty(msg) && msg.equals(string)
                && (System.currentTimeMillis() - time) < 1000) {
            return;
        }
        if (MiPushClient.shouldUseMIUIPush(context)) {
            showToast_fix_Xiaomi_bug(context, string, Toast.LENGTH_LONG);
            return;
        }
        msg = string;
        time = System.currentTimeMillis();
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
        toast.setText(string);
        try {
            toast.show();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the toast view by hand as a centered white TextView on bg_toast_center. Padding is 12
     * dp horizontal and 6 dp vertical, converted to pixels by ScreenUtil.dp2px. The length
     * argument goes straight to setDuration.
     */
    private static void showToast_fix_Xiaomi_bug(Context context, String text, int toast_length_short) {
        if (context == null) {
            return;
        }
        // Empty text is ignored without any message.
        if (!TextUtils.isEmpty(text)) {
            if (!StringUtils.isEmpty(msg) && msg.equals(text) && (System.currentTimeMillis() - time) < 1000) {
                return;
            }
            msg = text;
            time = System.currentTimeMillis();
            Context mAppContext = context.getApplicationContext();
            toast = new Toast(mAppContext);
            TextView tv = new TextView(mAppContext);
            tv.setBackgroundResource(R.drawable.bg_toast_center);
            tv.setTextColor(mAppContext.getResources().getColor(R.color.white));
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            int x = ScreenUtil.dp2px(mAppContext, 12);
            int y = ScreenUtil.dp2px(mAppContext, 6);
            tv.setPadding(x, y, x, y);
            toast.setView(tv);
            toast.setDuration(toast_length_short);
            toast.show();
        }
    }

    /**
     * Uses the same hand-built view for every device and places it at screen center with no
     * offset. setDuration is not called, so the Toast default length applies.
     */
    public static void showToastCenter(Context context, String text) {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            if (!StringUtils.isEmpty(msg) && msg.equals(text) && (System.currentTimeMillis() - time) < 1000) {
                return;
            }
            msg = text;
            time = System.currentTimeMillis();
            Context mAppContext = context.getApplicationContext();
            toast = new Toast(mAppContext);
            TextView tv = new TextView(mAppContext);
            tv.setBackgroundResource(R.drawable.bg_toast_center);
            tv.setTextColor(mAppContext.getResources().getColor(R.color.white));
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            int x = ScreenUtil.dp2px(mAppContext, 12);
            int y = ScreenUtil.dp2px(mAppContext, 6);
            tv.setPadding(x, y, x, y);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(tv);
            toast.show();
        }
    }
}
