/*
 * Full-screen transparent dialog shown during voice recording, with a looping animation, a tip
 * line and a countdown. createInstance applies the theme and layout; setContentView then binds the
 * three views and starts the animation, so the layout must hold those ids and an AnimationDrawable
 * in the image. The switch methods change the tip, and downTime swaps the animation for the
 * countdown.
 */
package com.syremex.base.utils.voice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syremex.base.R;

public class AiyangmingDialog extends Dialog {

    private TextView tvTips,tvDownTime;
    private ImageView iv_animation;

    public AiyangmingDialog(Context context) {
        super(context);
    }

    public AiyangmingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AiyangmingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Use this rather than a constructor: it sets the layout and binds the views the other methods
     * need.
     */
    public static AiyangmingDialog createInstance(Context context) {
        AiyangmingDialog dialog = new AiyangmingDialog(context, R.style.jmui_record_voice_dialog);
        dialog.setContentView(R.layout.dialog_aiyangming_voice);
        return dialog;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Applied on each start: a transparent background and a window that fills the screen.
        Window window = getWindow();
        if (null != window) {
            // 设置背景色透明
            window.setBackgroundDrawableResource(R.color.transparent);
            ViewGroup.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(lp.width, lp.height);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        init();
    }

    private void init() {
        tvTips = findViewById(R.id.tv_tips_text);
        tvDownTime = findViewById(R.id.tv_time_down);
        iv_animation = findViewById(R.id.iv_animation);
        AnimationDrawable anim = ((AnimationDrawable) iv_animation.getDrawable());
        anim.start();
    }

    public void switchCancelTip() {
        tvTips.setText("松开 取消");
    }

    public void switchSendTip() {
        tvTips.setText("松开 发送");
    }
    public void switchShotTip() {
        tvTips.setText("说话时间太短");
    }

    /**
     * Swaps the animation for the countdown only while the animation is still visible, the first
     * time; later calls just update the seconds.
     */
    public void downTime(int s){
        if (iv_animation.getVisibility() == View.VISIBLE){
            iv_animation.setVisibility(View.GONE);
            tvDownTime.setVisibility(View.VISIBLE);
        }
        tvDownTime.setText(s + "秒后将停止录音");
    }
}
