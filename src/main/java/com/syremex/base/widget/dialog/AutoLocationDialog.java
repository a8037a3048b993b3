/*
 * Shows a popup anchored to a view inside a transparent dialog that fills the window. The content
 * goes above the anchor when there is room below the status bar and below it otherwise, with a
 * matching background. Position comes from padding on the root layout: left-aligned to the
 * anchor's left edge, or right-aligned to its right edge, shifted by offset. The listener gets the
 * inflated view and the dialog before positioning, so it can bind the content.
 */
package com.syremex.base.widget.dialog;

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

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class AutoLocationDialog {
    private Activity activity;
    private View contentView;
    private int layoutId;
    private View locationView;
    private boolean isRight = false;
    private int offset = 0;
    private DialogCreatedListener listener;


    public AutoLocationDialog(Activity activity, int layoutId, View locationView, DialogCreatedListener listener){
        this.activity = activity;
        this.layoutId = layoutId;
        this.locationView = locationView;
        this.listener = listener;
    }

    public AutoLocationDialog(Activity activity, View layoutView, View locationView, DialogCreatedListener listener){
        this.activity = activity;
        this.contentView = layoutView;
        this.locationView = locationView;
        this.listener = listener;
    }

    public void setRight(boolean isRight, int offset){
        this.isRight = isRight;
        this.offset = offset;
    }

    public void show(){
        // Does nothing unless an activity, a layout id or view, an anchor and a listener are all
        // present.
        if(activity == null || (layoutId == 0 && contentView == null) || locationView == null || listener == null){
            return;
        }

        Dialog dialog = new AlertDialog.Builder(activity, R.style.autolocation_dialog_bg).create();
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown first so that its window exists; setContentView below then replaces
        // what it displays.
        dialog.show();

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_autolocation, null);
        RelativeLayout dialogRoot = (RelativeLayout) view.findViewById(R.id.dialog_autolocation_root);
        if(contentView == null){
            contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        }
        // Detaching from a previous parent lets the same content view be shown again, because a
        // view can have only one parent.
        if(contentView.getParent() instanceof ViewGroup){
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        dialogRoot.addView(contentView);
        // The root fills the window, so a tap anywhere it receives closes the popup.
        view.findViewById(R.id.dialog_autolocation_root).setOnClickListener(v -> dialog.dismiss());

        listener.onCreated(view, dialog);

        int[] location = new int[2];
        locationView.getLocationOnScreen(location);

        // An unspecified measure gives the popup's natural height, which decides whether it fits
        // above the anchor.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int paddingTop = 0;
        int statusBarHeight = ScreenUtil.getStatusHeight(activity);

        // Example: anchor top at 900, popup height 400 and status bar 60 gives 900 > 460, so the
        // popup goes above with paddingTop 500, later reduced to 440. Otherwise it starts just
        // under the anchor's bottom edge.
        if(location[1] > view.getMeasuredHeight() + statusBarHeight){
            contentView.setBackgroundResource(R.drawable.ic_jchat_item_menubg_top);
            paddingTop = location[1] - view.getMeasuredHeight();
        }else{
            contentView.setBackgroundResource(R.drawable.ic_jchat_item_menubg_bottom);
            paddingTop = location[1] + locationView.getMeasuredHeight();
        }

        int paddingLeft = 0;
        int paddingRight = 0;

        // Moves the screen Y value into the window's coordinates, which begin below the status
        // bar.
        paddingTop = paddingTop - statusBarHeight;
        if(isRight){
            dialogRoot.setGravity(Gravity.RIGHT);
            int screenWidth = ScreenUtil.getScreenWidth(activity);
            // Example: screen 1080, anchor 200 wide at x 800 and offset 10 gives paddingRight 90,
            // so the right edge lands 10px left of the anchor's.
            paddingRight = screenWidth - locationView.getMeasuredWidth() - location[0] + offset;
        }else{
            paddingLeft = location[0] + offset;
        }

        view.setPadding(paddingLeft, paddingTop, paddingRight, 0);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.pop_alpha);
        dialogWindow.setContentView(view);

        WindowManager.LayoutParams params =  dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    public interface  DialogCreatedListener{
        void onCreated(View dialogView, Dialog dialog);
    }
}
