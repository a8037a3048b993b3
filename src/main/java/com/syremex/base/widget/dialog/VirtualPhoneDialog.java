/*
 * Asks for the user's own phone number and passes the trimmed value to onCallClick. The field is
 * prefilled from KEY_HISTORY, and since that key is private only saveHistory writes it. Both
 * buttons dismiss the dialog before calling the listener, and the listener may be null.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemVirtualNumberBinding;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;

/**
 * 虚拟号拨打：输入自己的手机号后“立即呼叫”。上次绑定成功的号码（saveHistory）会预先填好。
 */
public class VirtualPhoneDialog extends BaseDialogFragment<ItemVirtualNumberBinding> {

    private static final String KEY_HISTORY = "virtualPhoneHistory";

    public interface OnCallClickListener {
        void clickClose();

        void onCallClick(String phone);
    }

    private OnCallClickListener onCallClickListener;

    public static VirtualPhoneDialog newInstance() {
        return new VirtualPhoneDialog();
    }

    /**
     * Static, so a caller can store a number without a dialog instance; the next dialog reads it
     * back in onCreated.
     */
    public static void saveHistory(String phone) {
        SharedPreUtil.putString(KEY_HISTORY, phone);
    }

    public VirtualPhoneDialog setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.item_virtual_number;
    }

    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        binding.edtPhoneNumber.setText(SharedPreUtil.getString(KEY_HISTORY, ""));
        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onCallClickListener != null) onCallClickListener.clickClose();
        });
        binding.btnCall.setOnClickListener(v -> {
            String phone = binding.edtPhoneNumber.getText().toString().trim();
            // An empty or whitespace-only entry keeps the dialog open and shows a toast; no other
            // format check is made.
            if (phone.isEmpty()) {
                ToastUtil.showToast(context, "请输入手机号");
                return;
            }
            // Dismissed before the callback, the same order the close handler uses.
            dismissAllowingStateLoss();
            if (onCallClickListener != null) onCallClickListener.onCallClick(phone);
        });
    }
}
