/*
 * Tells the user a purchase code (puk) was copied and offers to share it. The message is built
 * from a string resource filled with the formatted price, course name and puk. The same step puts
 * the puk on the clipboard. The dialog manages its own inflation and sizing and saves its three
 * values across recreation. It extends DialogFragment directly rather than the shared base dialog.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogCopypukBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.WechatShare;

/**
 * 复制puk的提示对话框
 */
public class CopyPukDialog extends DialogFragment {
    private DialogCopypukBinding binding;
    private String puk;
    private int price;
    private String courseName;

    public static CopyPukDialog newInstance() {
        return new CopyPukDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values saved in onSaveInstanceState after recreation. onCreate runs before
        // onCreateView and onViewCreated, so setMessageText sees the restored values.
        if (savedInstanceState != null) {
            puk = savedInstanceState.getString("copypuk_puk");
            price = savedInstanceState.getInt("copypuk_price");
            courseName = savedInstanceState.getString("copypuk_course");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate, or a recreated dialog would show empty
        // values.
        outState.putString("copypuk_puk", puk);
        outState.putInt("copypuk_price", price);
        outState.putString("copypuk_course", courseName);
    }

    public CopyPukDialog setPuk(String puk) {
        this.puk = puk;
        return this;
    }

    public CopyPukDialog setPrice(int price) {
        this.price = price;
        return this;
    }

    public CopyPukDialog setCourse(String courseName) {
        this.courseName = courseName;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_copypuk, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart because the dialog's window exists by then.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is the screen width less 80dp. For example, a 1080px screen at 3x density
            // gives 1080 - 240 = 840px. The height follows the content.
            lp.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 80);

            if (window != null) {
                window.setLayout(lp.width, lp.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvPuktowechat.setOnClickListener(v -> {
            // Shares exactly the text shown in the message, so the shared text carries the price,
            // course and puk, then closes the dialog.
            WechatShare.newInstance().shareText(getContext(), binding.tvMessage.getText().toString());
            dismiss();
        });
        setMessageText();
    }

    private void setMessageText() {
        // Fills the resource format with the formatted price, the course name and the puk, in that
        // order.
        binding.tvMessage.setText(String.format(getResources().getString(R.string.dialog_copypuk_message), StringUtils.formatPrice(price).toString(), courseName, puk));
        // 将puk复制到剪贴板
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs on every view creation, so a recreated dialog copies the puk to the clipboard
        // again.
        ClipData clip = ClipData.newPlainText("puk", puk);
        clipboard.setPrimaryClip(clip);
    }
}
