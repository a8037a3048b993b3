/*
 * A form prompt whose go-to-form button only reports onClick and leaves the dialog open, so the
 * caller decides when to dismiss it. The close icon acts on allowClose. Exactly 1 dismisses and
 * reports onDismiss. Any other value, including the default 0, keeps the dialog open and reports
 * onCloseClick.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogWriteFormBinding;

/**
 * 播放前要求填写的表单弹窗：去填写回调 onClick；
 * 允许关闭（allowClose == 1）时关闭只是关掉弹窗（onDismiss），否则关闭回调 onCloseClick（页面退出）
 */
public class WriteFormDialog extends BaseDialogFragment<DialogWriteFormBinding> {

    public interface OnClickItem {
        void onClick();

        void onCloseClick();

        void onDismiss();
    }

    private String title;
    private String desc;
    private int allowClose;
    private OnClickItem onClickItem;

    public static WriteFormDialog newInstance() {
        return new WriteFormDialog();
    }

    public WriteFormDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public WriteFormDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public WriteFormDialog setAllowClose(int allowClose) {
        this.allowClose = allowClose;
        return this;
    }

    public WriteFormDialog setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_write_form;
    }

    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        // Title and description are read once here, so their setters must run before showing; a
        // null shows empty text.
        binding.tvTitle.setText(title);
        binding.tvContent.setText(desc);
        binding.ivToWrite.setOnClickListener(v -> {
            if (onClickItem != null) onClickItem.onClick();
        });
        binding.ivClose.setOnClickListener(v -> {
            if (allowClose == 1) {
                dismissAllowingStateLoss();
                if (onClickItem != null) onClickItem.onDismiss();
            } else if (onClickItem != null) {
                onClickItem.onCloseClick();
            }
        });
    }
}
