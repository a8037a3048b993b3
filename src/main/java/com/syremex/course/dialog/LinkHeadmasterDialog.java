/*
 * Shows a class contact card built from the ClassLinkInfo passed in the "info" argument: name,
 * optional contact time, optional remark, a close button and a call button that opens PhoneDialog
 * with the contact's phone. Without arguments it closes at once.
 */
package com.syremex.course.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.model.course.ClassLinkInfo;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.DialogLinkHeadmasterBinding;

public class LinkHeadmasterDialog extends BaseDialogFragment<DialogLinkHeadmasterBinding> {

    private ClassLinkInfo classLinkInfo;
    @Override
    protected int getContentView() {
        return R.layout.dialog_link_headmaster;
    }
    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Allowing state loss lets the dialog close even after its state has been saved.
            dismissAllowingStateLoss();
            return;
        }
        classLinkInfo = (ClassLinkInfo) bundle.getSerializable("info");

        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.tvName.setText(classLinkInfo.getLinkName());
        // An empty time blanks the text but keeps the view, unlike the remark, whose view is
        // hidden.
        if (StringUtils.isEmpty(classLinkInfo.getLinkTime())) {
            binding.tvTime.setText("");
        } else {
            binding.tvTime.setText("联系时间：" + classLinkInfo.getLinkTime());
        }
        if (StringUtils.isEmpty(classLinkInfo.getLinkRemark())) {
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(classLinkInfo.getLinkRemark());
        }
        binding.tvCall.setOnClickListener(v -> {
            // 拨打电话
            PhoneDialog.newInstance().setPhonenumber(classLinkInfo.getLinkPhone()).show(getChildFragmentManager(),"call");
        });
    }
}
