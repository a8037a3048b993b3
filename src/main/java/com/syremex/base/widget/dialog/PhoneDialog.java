/*
 * A bottom-anchored dialog that shows one phone number and opens the system dialer for that number
 * when it is tapped. onCreated reads the number once, so setPhonenumber must be called before the
 * dialog is shown. Cancel only dismisses the dialog.
 */
package com.syremex.base.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogPhoneBinding;

/**
 * 底部弹出的电话号码，点号码拨号
 */
public class PhoneDialog extends BaseDialogFragment<DialogPhoneBinding> {

    private String phonenumber;

    public static PhoneDialog newInstance() {
        return new PhoneDialog();
    }

    public PhoneDialog setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_phone;
    }

    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        isNeedFullScreen(true);
        binding.tvPhone.setText(phonenumber);
        binding.tvPhone.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean setGravityBottom() {
        return true;
    }
}
