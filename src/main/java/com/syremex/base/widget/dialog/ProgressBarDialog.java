/*
 * Shows one app-wide loading dialog with an animated GIF, and keeps it up while any caller that
 * asked for it by tag still needs it. Every member is static and every public method is
 * synchronized on the class, so all callers share the one dialog, its image view and the tag list.
 * show builds a dialog only when none is showing. disMiss with a tag closes the dialog only after
 * the last tag is gone.
 */
package com.syremex.base.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class ProgressBarDialog {
    private static Dialog dialog;
    private static ImageView imageView;

    /**
     * Duplicates are kept, so a tag shown twice must be dismissed twice. Example: show(a), then
     * show(b), then disMiss(a) leaves [b] and the dialog stays up; disMiss(b) then closes it.
     */
    private static List<String> tags = new ArrayList<>();

    /**
     * 显示载入动画dialog
     */
    public synchronized static void show(Context context) {
        show(context, null);
    }

    public synchronized static void show(Context context, String tag) {

        if (null == context) {
            return;
        }

        try {
            if (tag != null) {
                tags.add(tag);
            }

            // If a dialog is already showing, the tag added above joins the waiting list and
            // nothing more happens.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    return;
                }
            }
            // A new dialog starts a new list. This drops tags left from a dialog that closed
            // without disMiss, such as one cancelled with the back button.
            tags.clear();
            if (tag != null) {
                tags.add(tag);
            }

            dialog = new AlertDialog.Builder(context).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            dialog.show();
            // The content is set after show() because AlertDialog installs its own layout when
            // first shown, and that would replace a view set earlier.
            dialog.setContentView(getLoadingView(context));

            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消失
     */
    public synchronized static void disMiss() {
        disMiss(null);
    }

    public synchronized static void disMiss(String tag) {
        if (tag == null) {
            tags.clear();
        } else {
            tags.remove(tag);
            if (!tags.isEmpty()) {
                return;
            }
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        imageView = null;
    }

    /**
     * The same ImageView is reused on every show from the same context.
     */
    private synchronized static ImageView getLoadingView(Context context) {
        if (imageView == null || imageView.getContext() != context) {
            imageView = new ImageView(context);
            int size = ScreenUtil.dip2px(context, 40);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(size, size);
            imageView.setLayoutParams(lp);
            Glide.with(imageView).asGif().load(R.drawable.ic_loading).into(imageView);
        } else {
            // A view can have only one parent, so a reused view is detached from its old dialog
            // before it is set again.
            ViewParent parent = imageView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
        }
        return imageView;
    }
}
