/*
 * A fixed-size dialog that shows a message built from the price, course name and passphrase,
 * copies the passphrase to the clipboard when its view is created, and shares the shown text to
 * WeChat when the button is tapped. The three values are set with chained setters and survive
 * recreation through saved instance state under "copypuk_" keys. The window is sized in onStart,
 * once the dialog exists.
 */
package com.syremex.audiobase.widget.dialog;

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

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogCopypukBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.WechatShare;

/*微信复制口令*/
public class CopyPukDialog extends DialogFragment {

    private String courseName;
    private String puk;
    private int price;
    private AudiomoudleDialogCopypukBinding binding;

    public static CopyPukDialog newInstance() {
        return new CopyPukDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so setter values stand; after recreation the saved
        // ones replace them.
        if (savedInstanceState != null) {
            puk = savedInstanceState.getString("copypuk_puk");
            price = savedInstanceState.getInt("copypuk_price");
            courseName = savedInstanceState.getString("copypuk_course");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_copypuk, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog's window is available by onStart.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            int WIDTH_SCALE = 80;
            // Width is the screen width minus 80dp; on a 1080px screen at density 3, that is 1080
            // − 240 = 840px.
            layoutParams.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), WIDTH_SCALE);
            if (window != null) {
                window.setLayout(layoutParams.width, layoutParams.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvPuktowechat.setOnClickListener(v -> {
            // Shares the full displayed message, not the passphrase alone.
            WechatShare.newInstance().shareText(getContext(), binding.tvMessage.getText().toString());
            dismiss();
        });
        setMessageText();
    }

    private void setMessageText() {
        String message = getResources().getString(R.string.dialog_copypuk_message);
        // The string resource must take three values in this order: formatted price, course name,
        // passphrase.
        binding.tvMessage.setText(String.format(message, StringUtils.formatPrice(price).toString(), courseName, puk ));
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is overwritten each time the view is created, with no tap needed.
        clipboard.setPrimaryClip(ClipData.newPlainText("puk", puk));
    }

}
