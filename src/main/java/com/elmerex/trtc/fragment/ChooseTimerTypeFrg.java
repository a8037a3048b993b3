/*
 * Full-screen dialog that asks for ascending or descending timer order and passes the choice to a
 * ChooseTimerListener as isDesc. While shown it watches member-list messages and closes itself
 * when an action 9 message arrives and the local user lacks host permission. The observer is added
 * in onCreated and removed on dismiss and again on destroy, so it does not outlive the dialog.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcPopChoosetimerBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

public class ChooseTimerTypeFrg extends BaseDialogFragment<TrtcPopChoosetimerBinding> {

    private ChooseTimerListener listener;

    @Override
    protected int getContentView() {
        return R.layout.trtc_pop_choosetimer;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Back press cancels but outside taps do not; -1 for width and height is match parent,
     * stretching the transparent window over the screen. Returns early if the dialog or window
     * does not exist yet.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(-1, -1);
    }

    /**
     * Returns this so the call can be chained.
     */
    public ChooseTimerTypeFrg setListener(ChooseTimerListener listener) {
        this.listener = listener;
        return this;
    }

    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(ObMessage obMessage) {
            // The permission check and dismissal run on the UI thread; dismissAllowingStateLoss
            // does not throw if the fragment state was already saved.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (obMessage.action == 9
                            && !MemberManager.getInstance().getLocalUser().hasHostPermission()) {
                        // 本地用户已无主持人权限时关闭弹窗
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override
    protected void onCreated(View rootView, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        MemberListObserver.getInstance().addObserver(observer);

        binding.tvCancel.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

        // Ascending reports isDesc false, descending true; both dismiss even without a listener.
        binding.tvAsc.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(false);
            }
            dismissAllowingStateLoss();
        });

        binding.tvDesc.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(true);
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the window flags and full-size layout after a rotation or other configuration
        // change.
        resetDialog();
    }

    public interface ChooseTimerListener {
        void onClick(boolean isDesc);
    }

}
