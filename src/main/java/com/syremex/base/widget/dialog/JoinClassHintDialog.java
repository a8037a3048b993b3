/*
 * Shows a full-screen hint dialog that cannot be cancelled by back press or outside touch. It has
 * a description, an agree button, a refuse button and an optional close icon. Callers build it
 * with newInstance and the chained setters, which only store values. onCreated reads those values
 * when the view is bound, so they must be set before the dialog is shown. Taps on agree or refuse
 * are passed to the BtnClickListener, which then dismisses the dialog.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogJoinClassHintBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

/**
 * 加入班级提示对话框
 */
public class JoinClassHintDialog extends BaseDialogFragment<DialogJoinClassHintBinding> {


    private Context context;
    private String desc;
    private String leftBtnName;//左侧按钮名称
    /**
     * Defaults to true, so the close icon stays visible unless setShowCloseBtn(false) is called
     * before the view is created.
     */
    private boolean showCloseBtn = true;//是否显示关闭按钮

    /**
     * Factory that stores the given Context on a new instance; everything else stays unset until
     * the chained setters run.
     */
    public static JoinClassHintDialog newInstance(Context context) {
        JoinClassHintDialog joinClassHintDialog = new JoinClassHintDialog();
        joinClassHintDialog.setContext(context);
        return joinClassHintDialog;
    }


    public JoinClassHintDialog setLeftBtnName(String leftBtnName) {
        this.leftBtnName = leftBtnName;
        return this;
    }

    public JoinClassHintDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public JoinClassHintDialog setShowCloseBtn(boolean showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
        return this;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_join_class_hint;
    }

    /**
     * Back press and outside touches are both disabled, so only the dialog's own controls can
     * close it. The window gets a transparent background and fills the screen in both directions.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams param = getDialog().getWindow().getAttributes();
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(param.width, param.height);
        }
    }

    @Override
    protected void onCreated(View v, Bundle savedInstanceState) {

        ScreenUtil.dialogFullScreen(getDialog());


        binding.ivClose.setOnClickListener(v1 -> dismiss());
        binding.ivClose.setVisibility(showCloseBtn ? View.VISIBLE : View.GONE);

        // Null or empty text leaves the layout's default description in place instead of blanking
        // it.
        if (!StringUtils.isEmpty(desc)) {
            binding.tvDesc.setText(desc);
        }
        if (!StringUtils.isEmpty(leftBtnName)) {
            binding.tvRefuse.setText(leftBtnName);
        }
        // The dismiss sits inside the null check, so with no listener set, the agree and refuse
        // buttons do nothing and the dialog stays open.
        binding.tvAgree.setOnClickListener(v1 -> {
            if (btnClickListener != null) {
                btnClickListener.clickAgree();
                dismiss();
            }
        });
        binding.tvRefuse.setOnClickListener(v1 -> {
            if (btnClickListener != null) {
                btnClickListener.clickRefuse();
                dismiss();
            }
        });
    }

    private BtnClickListener btnClickListener;

    public JoinClassHintDialog setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
        return this;
    }

    public interface BtnClickListener {
        void clickAgree();

        void clickRefuse();
    }
}
