/*
 * Prompts the user to install a new app version, showing release notes, the version name, an
 * optional close button, a help link, and an update button whose label follows download progress.
 * Callers set the text and listeners through the setters before showing, because onCreated copies
 * them into the views once. While created, it listens on the event bus for message code 3056 and
 * rewrites the update button's label from the bundle's type and progress. It unregisters in
 * onDestroy.
 */
package com.syremex.base.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogUpdateBinding;
import com.syremex.base.event.MessageEvent;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateDialog extends BaseDialogFragment<DialogUpdateBinding> {


    /**
     * Static, so it is shared by all instances for the life of the process. Only a close-button
     * tap sets it, and nothing here resets it.
     */
    public static boolean hasShow = false;

    private CharSequence message, versionName;
    private View.OnClickListener listener, listener_close;

    /**
     * The close button shows unless setHasClose(false, ...) is called.
     */
    private boolean hasClose = true;

    public static UpdateDialog newInstance() {
        return new UpdateDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_update;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.tvMessage.setText(message);
        binding.tvVersionName.setText(versionName);

        binding.ivClose.setVisibility(hasClose ? View.VISIBLE : View.GONE);
        // Dismisses before calling listener_close, so the callback runs while the dialog is
        // already closing.
        binding.ivClose.setOnClickListener(v -> {
            hasShow = true;
            dismiss();
            if (listener_close != null) listener_close.onClick(v);
        });

        // Opens the update help page in an app that handles ACTION_VIEW for that URI. This needs
        // the fragment to be attached to an activity.
        binding.tvWenhao.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(ConstantUrl.howUpdate.url()));
            getActivity().startActivity(intent);
        });

        // Debounced to one click per 1000 ms. The button does not dismiss the dialog itself, and
        // without a listener it does nothing.
        ClickUtils.applySingleDebouncing(binding.tvDialogCustomOk, 1000L, v -> {
            if (listener == null) {
                return;
            }
            listener.onClick(v);
        });

        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }

        // 3056: 安装包下载进度事件
        if (messageEvent.getCode() == 3056) {
            Bundle bundle = messageEvent.getBundle();
            if (bundle == null) {
                return;
            }
            // Type 1 shows the percentage, so progress 42 gives "下载中：42%". Type 2 shows the
            // installing text, type 3 restores the initial label, and any other type leaves the
            // label as it is.
            int downloadType = bundle.getInt("type");
            if (downloadType == 1) {
                int progress = bundle.getInt("progress");
                binding.tvDialogCustomOk.setText("下载中：" + progress + "%");
            } else if (downloadType == 2) {
                binding.tvDialogCustomOk.setText("正在安装…");
            } else if (downloadType == 3) {
                binding.tvDialogCustomOk.setText("立即更新");
            }
        }

    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreated, so a destroyed dialog no longer receives
        // events.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    public UpdateDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public UpdateDialog setVersionName(CharSequence versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateDialog setHasClose(boolean hasClose, View.OnClickListener listener_close) {
        this.hasClose = hasClose;
        this.listener_close = listener_close;
        return this;
    }

    public UpdateDialog setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
