/*
 * Shows a small dimmed dialog window whose optional title, subtitle, close icon and positive and
 * negative buttons all come from intent extras. openCustomDialog builds those extras and starts
 * it. A button click reports to the listener held in a static field and then closes the dialog.
 * That listener is set through setOnDialogBtnClickListener and cleared in onDestroy, so it serves
 * one dialog. Back presses and outside taps close the dialog only when the matching flags allow
 * it.
 */
package com.syremex.audiomodule;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.syremex.audiobase.core.Environment;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiomodule.databinding.AudiomoudleDialogCustomAudioBinding;

/**
 * 弹窗-对话框 页面
 */

public class CustomDialogActivity extends AppCompatActivity {

    /**
     * Static, so it is set apart from the intent and read at click time; while it is null the
     * buttons just close the dialog.
     */
    private static OnDialogBtnClickListener mDialogClickListener;
    private AudiomoudleDialogCustomAudioBinding binding;
    /**
     * Half the screen height, set in onCreate before initView uses it to cap the title's height;
     * for example, 1200px on a 2400px screen.
     */
    private int maxHeight; // 最大的高度
    private int gravity_title = -1;
    /**
     * These field values are the defaults when an intent lacks the extra; openCustomDialog always
     * passes both flags as true.
     */
    private boolean dialogCancelable = false;
    private boolean canceledOnTouchOutside = true;
    private boolean hasClose = false; // 是否有关闭按钮 默认 false
    private boolean ignorePipMode = false; // 是否需要处理画中画模式 默认 false

    /**
     * 打开自定义对话框
     */
    public static void openCustomDialog(Context context, String title, String subTitle,
                                        String PositiveText, String NegativeText){
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application context; hasClose is always false from here, so no close icon is shown.
        Intent intent = new Intent(context, CustomDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        intent.putExtra("dialogCancelable", true);
        intent.putExtra("canceledOnTouchOutside", true);
        intent.putExtra("hasClose", false);
        intent.putExtra("PositiveText", PositiveText);
        intent.putExtra("NegativeText", NegativeText);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.audiomoudle_dialog_custom_audio);
        // The window size is set right after the content view, and again on every configuration
        // change.
        resizeDialogActivity();
        //设置最大的显示 高度
        maxHeight = ScreenUtil.getScreenHeight(this) / 2;

        // 灰度
        Environment.setGrayApp(binding.getRoot());

        // 初始化view
        initView();
    }




    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resizeDialogActivity();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the dialog window reach here and close the dialog while
        // canceledOnTouchOutside is true, which is the default.
        if (canceledOnTouchOutside && event.getAction() == MotionEvent.ACTION_DOWN
                && isOutOfBounds(event)) {
            finish();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Event coordinates are relative to this window, so a point left of or above it is negative
     * and one past the decor view's width or height lies outside; for example, y = -20 counts as
     * outside.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        View decorView = getWindow().getDecorView();
        int x = (int) event.getX();
        int y = (int) event.getY();
        return x < 0 || y < 0 || x > decorView.getWidth() || y > decorView.getHeight();
    }

    @Override
    public void onBackPressed() {
        // Since super is not called, back is swallowed while dialogCancelable is false, and the
        // dialog stays until a button closes it.
        if (dialogCancelable){
            finish();
        }
    }


    private void resizeDialogActivity() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            if (ScreenUtil.isPortrait(this)) {
                // In portrait the width is the screen width minus 80dp, for example 1080 - 240 =
                // 840px at density 3; landscape subtracts from the screen height instead.
                windowParams.width = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 80);
            } else {
                windowParams.width = ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(this, 80);
            }
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Dims the content behind the dialog to half strength.
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            windowParams.dimAmount = 0.5f;
            window.setAttributes(windowParams);
        }
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        String subTitle = intent.getStringExtra("subTitle");
        String mPositiveText = intent.getStringExtra("PositiveText");
        String mNegativeText = intent.getStringExtra("NegativeText");
        // Each flag keeps its field default when the extra is absent.
        dialogCancelable = intent.getBooleanExtra("dialogCancelable", dialogCancelable);
        canceledOnTouchOutside = intent.getBooleanExtra("canceledOnTouchOutside", canceledOnTouchOutside);
        hasClose = intent.getBooleanExtra("hasClose", hasClose);

        // With hasClose false, the close icon keeps its layout visibility and gets no click
        // handler.
        if(hasClose){
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.ivClose.setOnClickListener(v->finish());
        }

        // A null or empty text hides its view, so a dialog started without NegativeText shows only
        // the positive button.
        if(TextUtils.isEmpty(title)){
            binding.tvDialogCustomTitle.setVisibility(View.GONE);
        }else{
            binding.tvDialogCustomTitle.setVisibility(View.VISIBLE);
            binding.tvDialogCustomTitle.setText(title);
            binding.tvDialogCustomTitle.setMaxHeight(maxHeight);//最大的显示 高度
        }

        if(TextUtils.isEmpty(subTitle)){
            binding.txtSubTitle.setVisibility(View.GONE);
        }else{
            binding.txtSubTitle.setVisibility(View.VISIBLE);
            binding.txtSubTitle.setText(subTitle);
        }

        if(TextUtils.isEmpty(mPositiveText)){
            binding.tvDialogCustomOk.setVisibility(View.GONE);
        }else{
            binding.tvDialogCustomOk.setVisibility(View.VISIBLE);
            binding.tvDialogCustomOk.setText(mPositiveText);
            binding.tvDialogCustomOk.setOnClickListener(v->{
                if (mDialogClickListener != null){
                    // The listener gets this dialog's own fragment manager, and the dialog then
                    // closes whether or not a listener was set.
                    mDialogClickListener.onPositiveClick(getSupportFragmentManager());
                }
                finish();
            });
        }

        if(TextUtils.isEmpty(mNegativeText)){
            binding.tvDialogCustomCancel.setVisibility(View.GONE);
        }else{
            binding.tvDialogCustomCancel.setVisibility(View.VISIBLE);
            binding.tvDialogCustomCancel.setText(mNegativeText);
            binding.tvDialogCustomCancel.setOnClickListener(v->{
                if (mDialogClickListener != null){
                    mDialogClickListener.onNegativeClick();
                }
                finish();
            });
        }
    }

    public interface OnDialogBtnClickListener {
        void onPositiveClick(FragmentManager parentFragment);
        void onNegativeClick();
    }
    /**
     * Replaces any earlier listener; it must be set before a button is clicked to receive that
     * click.
     */
    public static void setOnDialogBtnClickListener(OnDialogBtnClickListener mDialogClickListener){
        CustomDialogActivity.mDialogClickListener = mDialogClickListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference on destroy drops the listener and whatever it holds, so a
        // later dialog starts without one unless it is set again.
        if (mDialogClickListener != null){
            mDialogClickListener = null;
        }
    }
}
