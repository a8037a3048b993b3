/*
 * A dialog that shows the dialog_image_hint layout as it is and closes itself when the close icon
 * is tapped.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogImageHintBinding;

/**
 * 图片提示弹窗（图片在布局里），点关闭按钮关闭
 */
public class ImageHintDialog extends BaseDialogFragment<DialogImageHintBinding> {

    public static ImageHintDialog newInstance() {
        return new ImageHintDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_image_hint;
    }

    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        // dismissAllowingStateLoss lets the close tap still work after the host has saved its
        // state.
        binding.icClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
