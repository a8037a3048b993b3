/*
 * Collects a short text, with a counter out of 20, and opens ChoicePictureModelAct with it. Either
 * of two buttons starts this: a title-bar button shown while the keyboard is up, or a bottom
 * button shown while it is down. The title-bar button stays disabled until the field holds text,
 * and leaving with text in the field asks for confirmation first.
 */
package com.syremex.audiobase.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.audiobase.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.audiobase.databinding.AudiomoudleActOneWordWithPictureBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.corebase.event.MessageEvent;

/**
 * 一句话生成图片
 */
public class OneWordWithPictureAct extends BaseActivity<AudiomoudleActOneWordWithPictureBinding, ActViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, OneWordWithPictureAct.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_act_one_word_with_picture;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    /**
     * Builds its own ImmersionBar instead of calling super. keyboardEnable lets the layout react
     * to the keyboard, and the listener swaps which of the two create buttons is shown.
     */
    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.color_f5f5f5)
                .keyboardEnable(true)
                .setOnKeyboardListener((b, i) -> {
                    binding.titleBar.tvRight.setVisibility(b ? View.VISIBLE : View.GONE);
                    binding.tvPublish.setVisibility(!b ? View.VISIBLE : View.GONE);
                });
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleBar.setBackgroundResource(R.color.color_f5f5f5);
        binding.titleBar.rlBack.setOnClickListener(v ->backPress());
        binding.titleBar.titleContent.setText("一句话生成图片");
        // Resizes the title-bar right button to 60 by 24 dp and styles it as a rounded button; it
        // starts disabled because the field starts empty.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar.tvRight.getLayoutParams();
        layoutParams.height = ScreenUtil.dp2px(context, 24);
        layoutParams.width = ScreenUtil.dp2px(context, 60);
        binding.titleBar.tvRight.setText("生成");
        binding.titleBar.tvRight.setEnabled(false);
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.tvRight.setBackgroundResource(R.drawable.bg_btn_status_enable_radius12_db2424);


        binding.edInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The counter shows the current length out of 20, e.g. (5/20) after five
                // characters, without cutting the text; the create button is enabled only while
                // the text is non-empty.
                StringBuilder builder = new StringBuilder("（" + s.length() + "/20）");
                binding.tvTextNumHint.setText(builder);
                if (!s.toString().isEmpty()) {
                    binding.titleBar.tvRight.setEnabled(true);
                } else {
                    binding.titleBar.tvRight.setEnabled(false);
                }
            }
        });

        // Both buttons run the same action, each debounced to 500 ms so that one tap opens one
        // template screen.
        ClickUtils.applySingleDebouncing(binding.titleBar.tvRight, 500, v -> {
            createPicture(binding.edInput.getText().toString());
        });
        ClickUtils.applySingleDebouncing(binding.tvPublish, 500, v -> {
            createPicture(binding.edInput.getText().toString());
        });

    }

    /**
     * Shows a toast and stops on empty text; otherwise it opens the template screen with the
     * field's current text, which is what both callers pass.
     */
    public void createPicture(String content) {
        if (StringUtils.isEmpty(content)) {
            ToastUtil.showToast(context, "请输入内容");
            return;
        }
        ChoicePictureModelAct.open(context, binding.edInput.getText().toString());
    }

    /**
     * Codes 3301 and 3308 close this screen as well.
     */
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3301) {
            finish();
        } else if (messageEvent.getCode() == 3308) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    /**
     * Empty input closes the screen at once; otherwise a dialog warns that the edited text will be
     * cleared, and only its confirm button finishes, while cancel keeps the screen open.
     */
    private void backPress(){
        if (StringUtils.isEmpty(binding.edInput.getText().toString())){
            finish();
        }else {
            CustomDialog.newInstance()
                    .setMessage("返回后将清空已编辑的内容，\n确认返回吗？")
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButton("确认返回", v -> finish())
                    .setNegativeButton("取消", null)
                    .show(getSupportFragmentManager(), null);
        }
    }
}
