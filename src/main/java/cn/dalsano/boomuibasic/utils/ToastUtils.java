/*
 * Shows custom toasts built from one layout, either plain text or HTML with inline drawables, at a
 * top, center or bottom position. Showing either kind first cancels and clears any existing toast
 * of both kinds, so at most one toast from these two handles is visible at a time. Toast objects
 * are created with the application context.
 */
package cn.dalsano.boomuibasic.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

public class ToastUtils {

    /**
     * Latest plain-text toast; showHtmlMessage cancels and clears it.
     */
    private static Toast toast;
    private static Toast htmlToast;

    /**
     * Position codes for the type argument; showMessage treats any value other than TYPE_UP or
     * TYPE_CENTER as bottom.
     */
    public static final int TYPE_UP = 0;
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_BOTTOM = 2;

    private ToastUtils() {
    }

    /**
     * 显示消息
     *
     * @param context
     * @param type
     * @param message
     */
    public static void showMessage(Context context, int type, String message) {
        synchronized (ToastUtils.class) {
            if (context == null) {
                return;
            }
            try {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                // The new toast is created before htmlToast is cancelled; both old handles are
                // cancelled and cleared before this one shows.
                toast = new Toast(context.getApplicationContext());
                if (htmlToast != null) {
                    htmlToast.cancel();
                    htmlToast = null;
                }
                // Always LENGTH_LONG here; only the HTML variant takes a duration.
                toast.setDuration(Toast.LENGTH_LONG);
                // TYPE_UP sits 65 dp below the top, TYPE_CENTER is centered with no offset, and
                // anything else sits 65 dp above the bottom.
                if (type == TYPE_UP) {
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, DisplayUtil.dip2px(context.getApplicationContext(), 65));
                } else if (type == TYPE_CENTER) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, DisplayUtil.dip2px(context.getApplicationContext(), 65));
                }
                View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.boom_item_boom_toast, null);
                TextView textView = view.findViewById(R.id.tv_toast_messate);
                textView.setText(message);
                toast.setView(view);
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示HTML消息
     *
     * @param context  Context
     * @param type     Toast Type
     * @param html     html String
     * @param duration Toast.LENGTH_LONG or Toast.LENGTH_SHORT
     */
    public static void showHtmlMessage(final Context context, int type, String html, int duration) {
        // Not synchronized, unlike showMessage, so it does not take the class lock against a plain
        // toast shown at the same time.
        if (context == null) {
            return;
        }
        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            if (htmlToast != null) {
                htmlToast.cancel();
                htmlToast = null;
            }
            htmlToast = new Toast(context.getApplicationContext());
            htmlToast.setDuration(duration);
            // Only TYPE_UP is honored here; TYPE_BOTTOM and any other value center the toast.
            if (type == TYPE_UP) {
                htmlToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, DisplayUtil.dip2px(context.getApplicationContext(), 65));
            } else {
                htmlToast.setGravity(Gravity.CENTER, 0, 0);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.boom_item_boom_toast, null);
            TextView textView = view.findViewById(R.id.tv_toast_messate);
            // Every inline image is forced into a square of this size, whatever its own
            // dimensions.
            final int size = DisplayUtil.dip2px(context, 14);
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // An img src must be the decimal form of a drawable resource id. A non-numeric
                    // src throws NumberFormatException out of fromHtml into the outer catch, so no
                    // toast is shown.
                    int id = Integer.parseInt(source);
                    Drawable d = context.getResources().getDrawable(id);
                    d.setBounds(0, 0, size, size);
                    return d;
                }
            };
            textView.setText(Html.fromHtml(html, imageGetter, null));
            htmlToast.setView(view);
            htmlToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消toast
     */
    public static void cancel() {
        // Cancels only the plain toast; an HTML toast stays on screen.
        try {
            if (toast != null) {
                toast.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops both references without cancelling either toast.
     */
    public static void onDestroy() {
        toast = null;
        htmlToast = null;
    }
}
