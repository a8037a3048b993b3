/*
 * Shows a menu-like view in a full-screen transparent AlertDialog, placed just above an anchor
 * view when there is room and below it otherwise. The content comes from a layout id inflated in
 * show() or from a view passed in. The listener receives the root and the dialog after the content
 * is added and before positioning. Placement is done entirely through padding on the root,
 * measured against the anchor's screen coordinates.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.syremex.audiobase.R;
import com.renrerix.ui.utils.ScreenUtil;

public class AutoLocationDialog {

    private Activity activity;
    private int layoutId;
    private View contentView;
    private View locationView;
    private DialogCreatedListener listener;
    /**
     * When isRight is set, the content is aligned to the anchor's right edge, and offset shifts it
     * inward from there; otherwise offset is added to the anchor's left x.
     */
    private boolean isRight = false;
    private int offset = 0;

    public AutoLocationDialog(Activity activity, int layoutId, View locationView, DialogCreatedListener listener) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.locationView = locationView;
        this.listener = listener;
    }

    public AutoLocationDialog(Activity activity, View contentView, View locationView, DialogCreatedListener listener) {
        this.activity = activity;
        this.contentView = contentView;
        this.locationView = locationView;
        this.listener = listener;
    }

    /**
     * 如果菜单靠右显示，位置与被点击时的View的右侧对齐 同时可设置偏移量也是相对于右侧边的偏移量
     */
    public void setRight(boolean isRight, int offset) {
        this.isRight = isRight;
        this.offset = offset;
    }

    public void show() {
        // Returns without any dialog when the activity, the anchor, the listener, or both content
        // sources are missing.
        if (activity == null || (layoutId == 0 && contentView == null) || locationView == null || listener == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.autolocation_dialog_bg).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View root = LayoutInflater.from(activity).inflate(R.layout.audiomoudle_dialog_autolocation, null);
        RelativeLayout rootLayout = (RelativeLayout) root.findViewById(R.id.dialog_autolocation_root);
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        }
        // A view can have only one parent, so a contentView that is still attached, for example
        // from an earlier show(), is detached before addView.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        rootLayout.addView(contentView);
        // The root fills the window, so a tap on the area around the content dismisses the dialog.
        root.findViewById(R.id.dialog_autolocation_root).setOnClickListener(v -> dialog.dismiss());
        listener.onCreated(root, dialog);
        //auto locate dialog position
        int[] location = new int[2];
        locationView.getLocationOnScreen(location);
        // measure(0, 0) uses UNSPECIFIED for both dimensions, so the measured height is the height
        // the content asks for.
        root.measure(0, 0);
        int top;
        int barHeight = ScreenUtil.getStatusHeight(activity);
        // The menu goes above only if it fits between the status bar and the anchor. With the
        // anchor at y=800, a menu 300 tall and a bar 60 tall, 800 > 360, so top = 500, then 440
        // after the bar is subtracted.
        if (location[1] > root.getMeasuredHeight() + barHeight) {
            top = location[1] - root.getMeasuredHeight();
            contentView.setBackgroundResource(R.drawable.ic_jchat_item_menubg_top);
        } else {
            top = location[1] + locationView.getMeasuredHeight();
            contentView.setBackgroundResource(R.drawable.ic_jchat_item_menubg_bottom);
        }
        // Turns the screen y into an offset that leaves out the status bar height.
        top -= barHeight;
        int right = 0;
        int left = 0;
        if (isRight) {
            rootLayout.setGravity(Gravity.RIGHT);
            // The right padding is the gap from the anchor's right edge to the screen edge plus
            // offset. A 1080 screen, anchor x=900, width 120 and offset 20 give 80.
            right = ScreenUtil.getScreenWidth(activity) - locationView.getMeasuredWidth() - location[0] + offset;
        } else {
            left = location[0] + offset;
        }
        root.setPadding(left, top, right, 0);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.pop_alpha);
        window.setContentView(root);
        // The window is stretched to the full screen so that the root's padding, computed in
        // screen terms, places the content.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
    }

    public interface DialogCreatedListener {
        void onCreated(View root, Dialog dialog);
    }
}
