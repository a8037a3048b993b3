/*
 * Bottom dialog that collects a reason and submits a batch request through the enterprise
 * repository to remove the given member uids from a class group. setCommitListener must supply the
 * group id, uids and listener before commit. The commit button is enabled as soon as the field has
 * text, and the listener is called with null after the server accepts the request.
 */
package com.syremex.course.tools;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.DialogRemoveMemberBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RemoveMemberDialog extends BaseDialogFragment<DialogRemoveMemberBinding> {

    /**
     * The three fields are set only through setCommitListener; until then they are null or 0,
     * which applyBatchRemoveMember treats as nothing to submit.
     */
    private View.OnClickListener commitListener;
    private int classGroupId;
    private Integer[] uids;

    @Override
    protected int getContentView() {
        return R.layout.dialog_remove_member;
    }

    public void setCommitListener(int classGroupId, Integer[] uids, View.OnClickListener commitListener) {
        this.commitListener = commitListener;
        this.classGroupId = classGroupId;
        this.uids = uids;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.ivBottomClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });
        // the word beside the close icon takes its tap
        binding.getRoot().findViewById(R.id.tv_bottom_close_word).setOnClickListener(view1 -> binding.ivBottomClose.performClick());
        binding.etBottom.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Enabled for any non-empty text, spaces included, which is why the click handler
                // re-checks the trimmed text.
                binding.tvBottomCommit.setEnabled(s.length() > 0);
            }
        });
        binding.tvBottomCommit.setOnClickListener(view1 -> {
            String str = binding.etBottom.getText().toString().trim();
            if (str.length() == 0) {
                ToastUtil.showToast(getActivity(), "请输入移出学员的原因");
                return;
            }
            applyBatchRemoveMember();
        });

        // Opens the soft keyboard on the reason field after 500 ms.
        binding.etBottom.postDelayed(() -> ScreenUtil.showSoftInputFromWindow(getActivity(), binding.etBottom), 500);
    }

    private void applyBatchRemoveMember() {
        // A missing listener, missing uids or a group id of 0 or below closes the dialog without
        // sending a request.
        if (commitListener == null || uids == null || classGroupId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        ProgressBarDialog.show(getActivity());
        // The reason is read again and trimmed at send time. The cast requires the host activity
        // to be an RxAppCompatActivity, and the request is bound to its lifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext()).applyBatchRemoveMember(classGroupId, binding.etBottom.getText().toString().trim(), uids)
                .compose(((RxAppCompatActivity) getActivity()).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object arg) {
                ToastUtil.showToast(getContext(), "申请已提交");
                ProgressBarDialog.disMiss();
                // Only success reaches the caller, with a null view, and the dialog is not
                // dismissed here. On failure the dialog stays open with the typed reason.
                commitListener.onClick(null);
            }

            @Override
            public void onFail(RxError error) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(getContext(), error.getMes());
            }
        });
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps cannot close it, leaving the close controls to dismiss
            // it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(com.syremex.base.R.color.transparent);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Forces full width while keeping the height from the window attributes; BOTTOM
                // gravity pins the dialog to the screen bottom over a transparent background.
                window.setLayout(wlp.width, wlp.height);
            }
        }
    }
}
