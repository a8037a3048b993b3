/*
 * Shows toasts through the application context, either as the system default toast (short or long)
 * or as a custom label, plain or centered. All paths share the static msg and time fields as a
 * throttle: a text equal to the last shown one is dropped if fewer than 1000 ms have passed since
 * it was shown, while any different text shows at once and restarts the window. Each shown toast
 * replaces the static toast reference.
 */
package com.syremex.trtcbase.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.trtcbase.R;

/**
 * toast提示工具类
 */
public class ToastUtil {

    private static Toast toast;
    public static boolean isInPip = false;

    /**
     * time and msg record the last shown text and when it was shown; every show method reads and
     * writes both. Example: "A" at 0 ms shows, "A" at 500 ms is dropped, "A" at 1000 ms shows
     * again, and "B" at 200 ms would have shown at once.
     */
    private static long time = 0L;
    private static String msg;

    public static void showToast(Context context, String msg) {
        // Nothing happens for a null context or an empty message.
        if (context != null && !StringUtils.isEmpty(msg) && !StringUtils.isEmpty(msg)) {

            if (StringUtils.isEmpty(ToastUtil.msg) || !ToastUtil.msg.equals(msg) || System.currentTimeMillis() - time >= 1000) {

                ToastUtil.msg = msg;
                time = System.currentTimeMillis();

                // Using the application context means the toast does not reference the caller's
                // Activity; the text is set after creation rather than passed to makeText.
                toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
                toast.setText(msg);
                try {
                    toast.show();
                } catch (Exception e) {
                    toast.cancel(); //通过cancel取消当前的Toast显示
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * 长时间显示Toast提示 对位置不处理，底部显示
     *
     * @param context
     * @param msg
     */
    public static void showLongToast(Context context, String msg) {
        // Unlike showToast, the message is not checked for emptiness; only a null context stops
        // it, and the throttle still applies.
        if (context == null) return;
        if (StringUtils.isEmpty(ToastUtil.msg) || !ToastUtil.msg.equals(msg) || System.currentTimeMillis() - time >= 1000) {

            ToastUtil.msg = msg;
            time = System.currentTimeMillis();

            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            toast.setText(msg);

            try {
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 使用自定义背景的Toast提示，显示时长由duration指定
     *
     * @param context
     * @param msg
     */
    private static void showToast_fix_Xiaomi_bug(Context context, String msg, int duration) {
        // Builds the same custom label as showToastCenter but keeps the default position and takes
        // the duration from the caller, as accepted by Toast.setDuration.
        if (context == null) return;

        if (!TextUtils.isEmpty(msg)) {
            if (StringUtils.isEmpty(ToastUtil.msg) || !ToastUtil.msg.equals(msg) || System.currentTimeMillis() - time >= 1000) {

                ToastUtil.msg = msg;
                time = System.currentTimeMillis();

                Context mContext = context.getApplicationContext();
                toast = new Toast(mContext);

                TextView toastText = new TextView(mContext);

                toastText.setBackgroundResource(R.drawable.bg_toast_center);
                toastText.setTextColor(mContext.getResources().getColor(R.color.white));
                toastText.setText(msg);
                toastText.setGravity(Gravity.CENTER);
                // Padding is 12 dp left and right and 6 dp top and bottom, converted to pixels for
                // this device.
                toastText.setPadding(ScreenUtil.dp2px(mContext, 12), ScreenUtil.dp2px(mContext, 6), ScreenUtil.dp2px(mContext, 12), ScreenUtil.dp2px(mContext, 6));

                toast.setView(toastText);
                toast.setDuration(duration);
                toast.show();
            }

        }

    }

    /**
     * 短时间显示Toast提示 屏幕中间显示
     *
     * @param context
     * @param msg
     */
    public static void showToastCenter(Context context, String msg) {
        if (context == null) return;

        if (!TextUtils.isEmpty(msg)) {
            if (StringUtils.isEmpty(ToastUtil.msg) || !ToastUtil.msg.equals(msg) || System.currentTimeMillis() - time >= 1000) {

                ToastUtil.msg = msg;
                time = System.currentTimeMillis();

                Context mContext = context.getApplicationContext();
                toast = new Toast(mContext);

                TextView toastText = new TextView(mContext);

                toastText.setBackgroundResource(R.drawable.bg_toast_center);
                toastText.setTextColor(mContext.getResources().getColor(R.color.white));
                toastText.setText(msg);
                toastText.setGravity(Gravity.CENTER);
                toastText.setPadding(ScreenUtil.dp2px(mContext, 12), ScreenUtil.dp2px(mContext, 6), ScreenUtil.dp2px(mContext, 12), ScreenUtil.dp2px(mContext, 6));

                // Centers the label with no offset; no duration is set here, so the Toast's
                // default applies.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(toastText);
                toast.show();
            }

        }
    }

}
