/*
 * Collects a short sentence and hands it to ChoicePictureModelAct to pick a background. Two
 * buttons start the same createPicture path: the title-bar button shown while the keyboard is up,
 * and tvPublish shown while it is down, switched by the ImmersionBar keyboard listener. The title
 * back button and the system back both go through backPress, which asks for confirmation when
 * typed text would be lost. Events 3301 and 3308 close the screen.
 */
package com.syremex.base.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActOneWordWithPictureBinding;
import com.syremex.base.event.MessageEvent;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.CustomDialog;

public class OneWordWithPictureAct extends BaseActivity<ActOneWordWithPictureBinding, ActViewModel> {

    public static void open(Context context){
        Intent intent = new Intent(context,OneWordWithPictureAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_one_word_with_picture;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        // Builds a new ImmersionBar here instead of calling super.initWindow, so that keyboard
        // tracking and the listener are part of the configuration that init applies.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true).statusBarDarkFont(true,0.5f).statusBarColor(R.color.color_f5f5f5)
                .keyboardEnable(true)
                //监听键盘的显示和隐藏
                .setOnKeyboardListener((isShow, keyboardHeight) -> {
                    // Only one of the two generate buttons is visible at a time, so the one not
                    // covered by the keyboard is shown.
                    binding.titleBar.tvRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    binding.tvPublish.setVisibility(isShow ? View.GONE : View.VISIBLE);
                });
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleBar.setBackgroundResource(R.color.color_f5f5f5);
        binding.titleBar.rlBack.setOnClickListener(v -> {
            backPress();
        });
        binding.titleBar.titleContent.setText("一句话生成图片");

        // Sizes the title-bar button by editing its existing params in onCreate, before the first
        // layout.
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) binding.titleBar.tvRight.getLayoutParams();
        relativeLayout.height = ScreenUtil.dp2px(context,24);
        relativeLayout.width = ScreenUtil.dp2px(context,60);

        binding.titleBar.tvRight.setText("生成");
        // Starts disabled; the text watcher enables it once the input is non-empty.
        binding.titleBar.tvRight.setEnabled(false);
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.tvRight.setBackgroundResource(R.drawable.bg_btn_status_enable_radius12_db2424);
        binding.edInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                StringBuilder stringBuilder = new StringBuilder();
                // Shows the current length against 20, e.g. "（7/20）" after seven characters.
                stringBuilder.append("（"+s.length()+"/20）");
                binding.tvTextNumHint.setText(stringBuilder);
                // The title button is enabled for any non-empty text, while createPicture does its
                // own check with StringUtils.isEmpty.
                if(!s.toString().isEmpty()){
                    binding.titleBar.tvRight.setEnabled(true);
                }else{
                    binding.titleBar.tvRight.setEnabled(false);
                }
            }
        });
        // Both buttons allow one call per 500 ms and read the input at tap time.
        ClickUtils.applySingleDebouncing(binding.titleBar.tvRight,500,v->{
            createPicture(binding.edInput.getText().toString());
        });

        ClickUtils.applySingleDebouncing(binding.tvPublish,500,v->{
            createPicture(binding.edInput.getText().toString());
        });
    }

    public void createPicture(String content){
        // The check uses the passed text, and the next screen gets the input's text read again; at
        // tap time both are the same value.
        if(!StringUtils.isEmpty(content)){
            ChoicePictureModelAct.open(context,binding.edInput.getText().toString());
        }else{
            ToastUtil.showToast(context,"请输入内容");
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if(event.getCode() == 3301 ||event.getCode() == 3308){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    private void backPress(){
        // Non-empty input shows a confirm dialog whose positive button finishes the screen, and
        // Cancel dismisses the dialog without leaving. Empty input finishes at once.
        if(!StringUtils.isEmpty(binding.edInput.getText().toString())){
            CustomDialog.newInstance()
                    .setMessage("返回后将清空已编辑的内容，\n确认返回吗？")
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButton("确认返回",v->finish())
                    .setNegativeButton("取消",null)
                    .show(getSupportFragmentManager(),null);
        }else{
            finish();
        }
    }
}
