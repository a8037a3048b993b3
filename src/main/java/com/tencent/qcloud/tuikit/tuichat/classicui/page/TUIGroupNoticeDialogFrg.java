/*
 * Provides the group announcement editor as a dialog fragment that is marked deprecated. It
 * follows the same read-only or manager-edit flow as the activity page but closes itself with
 * dismiss. onCreated reads a GroupInfo and a group id from the fragment arguments and reloads the
 * group through GroupInfoPresenter when an id is present; initView then wires the buttons and the
 * edit field. A confirmed edit goes through setGroupNotice to GroupManagerPresenter, and on
 * success the static changedListener, if set, receives the new text. Keyboard helpers measure the
 * window to tell whether the keyboard is open, and resetDialog sizes the dialog for the
 * orientation when the base resize hook or a configuration change runs.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupNoticeActivity;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupManagerPresenter;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.CustomDialog;

@Deprecated
public class TUIGroupNoticeDialogFrg extends BaseDialogFragment {
    private TextView txtLeft, txtMiddle, txtRight;
    private EditText etGroupNoticeEdit;
    private GroupManagerPresenter presenter;
    private GroupInfo groupInfo;
    private String groupId;
    private GroupInfoPresenter groupInfoPresenter;
    private boolean isEditModel = false;
    /**
     * Because it is static, one listener is shared by every instance. It is notified after a
     * successful save when it is not null.
     */
    private static GroupNoticeActivity.OnGroupNoticeChangedListener changedListener;
    private RelativeLayout llNoticeGroup;

    @Override
    protected int getContentView() {
        return R.layout.notice_group_layout;
    }

    @Override
    protected void onCreated(View view, Bundle saveInstance) {
        // When group_id is empty, initView reads the groupInfo argument directly, so the arguments
        // must hold it in that case.
        Bundle bundle = getArguments();
        groupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
        groupId = bundle.getString("group_id");
        presenter = new GroupManagerPresenter();
        txtLeft = view.findViewById(R.id.txt_left);
        txtMiddle = view.findViewById(R.id.txt_middle);
        txtRight = view.findViewById(R.id.txt_right);
        etGroupNoticeEdit = view.findViewById(R.id.group_notice_edit);
        llNoticeGroup = view.findViewById(R.id.ll_notice_group);
        if (!TextUtils.isEmpty(groupId)) {
            groupInfoPresenter = new GroupInfoPresenter(new IUIKitCallback<GroupInfo>() {
                @Override
                public void onSuccess(GroupInfo data) {
                    super.onSuccess(data);
                    groupInfo = data;
                    initView(view);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // A load failure only reaches the base callback: nothing is shown, and the
                    // dialog stays open with its buttons unwired.
                    super.onError(module, errCode, errMsg);
                }
            });
            groupInfoPresenter.loadGroupInfo(groupId);
        } else {
            initView(view);
        }

    }

    private void initView(View view) {
        if (!TextUtils.isEmpty(groupInfo.getNotice())) {
            etGroupNoticeEdit.setText(groupInfo.getNotice());
        } else {
            etGroupNoticeEdit.setText("暂无公告");
        }
        // Confirmations are shown on the child fragment manager so they belong to this dialog. For
        // managers, choosing the negative button dismisses; for others, the dialog closes at once.
        txtLeft.setOnClickListener(view1 -> {
            if (groupInfo.isCanManagerGroup()) {
                CustomDialog.newInstance().setMessage("退出本次编辑？").setPositiveButton("继续编辑", view2 -> {
                }).setNegativeButton("退出", view22 -> dismiss()).show(getChildFragmentManager(), null);
            } else {
                dismiss();
            }
        });
        if (groupInfo.isCanManagerGroup()) {
            txtRight.setVisibility(View.VISIBLE);
            // Publishing starts disabled and is only enabled by the text watcher below.
            txtRight.setEnabled(false);
            txtRight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_transparent_red_radius4));

            // The placeholder is cleared before the watcher is attached, so this does not enable
            // publishing.
            if (TextUtils.isEmpty(groupInfo.getNotice())) {
                etGroupNoticeEdit.setText("");
            }
            etGroupNoticeEdit.setClickable(true);
            etGroupNoticeEdit.setFocusable(true);
            etGroupNoticeEdit.setFocusableInTouchMode(true);
            // Opens the keyboard only if it is not already up.
            showSoftInput();
            etGroupNoticeEdit.setSelection(etGroupNoticeEdit.getText().toString().length());
            etGroupNoticeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    txtRight.setEnabled(true);
                    txtRight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_red_radius4));
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Disables publishing again when the text is back to the saved notice. For
                    // example, with notice abc, typing abcd enables it and deleting the d disables
                    // it. A null notice never matches.
                    if (editable.toString().equals(groupInfo.getNotice())){
                        txtRight.setEnabled(false);
                        txtRight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_btn_transparent_red_radius4));
                    }
                }
            });
            txtRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text asks whether to clear the notice, and other text asks whether to
                    // publish. Both confirmations lock the field, hide the keyboard and save the
                    // text.
                    if (!TextUtils.isEmpty(etGroupNoticeEdit.getText().toString())) {
                        CustomDialog.newInstance().setMessage("该公告将会通知全部参会者， 是否发布？").setPositiveButton("确定", view1 -> {
                            etGroupNoticeEdit.setClickable(false);
                            etGroupNoticeEdit.setFocusable(false);
                            etGroupNoticeEdit.setFocusableInTouchMode(false);
                            hideSoftInput();
                            setGroupNotice(etGroupNoticeEdit.getText().toString());
                            isEditModel = false;
                        }).setNegativeButton("取消", null).show(getChildFragmentManager(), null);
                    } else {
                        CustomDialog.newInstance().setMessage("是否清空公告？").setPositiveButton("清空", view1 -> {
                            etGroupNoticeEdit.setClickable(false);
                            etGroupNoticeEdit.setFocusable(false);
                            etGroupNoticeEdit.setFocusableInTouchMode(false);
                            hideSoftInput();
                            setGroupNotice(etGroupNoticeEdit.getText().toString());
                            isEditModel = false;
                        }).setNegativeButton("退出", null).show(getChildFragmentManager(), null);
                    }
                }
            });
        }
    }

    private void setGroupNotice(String s) {
        // Sends no request when the text equals the current notice; two nulls also count as equal.
        if (TextUtils.equals(s, groupInfo.getNotice())) {
            return;
        }
        presenter.modifyGroupNotification(groupInfo.getId(), s, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The local notice is updated before the listener runs, so the listener and later
                // comparisons see the new text.
                groupInfo.setNotice(s);
                if (changedListener != null) {
                    changedListener.onChanged(s);
                }
                ToastUtil.toastShortMessage(getActivity().getResources().getString(com.tencent.qcloud.tuikit.tuigroup.R.string.modify_group_notice_success));
                dismiss();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // Only a toast is shown; the field keeps the locked state set by the confirm
                // handler.
                ToastUtil.toastShortMessage("modifyGroupNotice error , errCode " + errCode + " errMsg " + errMsg);
            }
        });
    }

    /**
     * toggleSoftInput flips the keyboard state, so it is called only when isSoftInputShown reports
     * the keyboard hidden; otherwise an open keyboard would be closed.
     */
    private void showSoftInput() {
        etGroupNoticeEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!isSoftInputShown()) {
            imm.toggleSoftInput(0, 0);
        }
    }

    public void hideSoftInput() {
        // Hides the keyboard through the edit field's window token, then drops the field's focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etGroupNoticeEdit.getWindowToken(), 0);
        etGroupNoticeEdit.clearFocus();
    }

    // The keyboard is up when the visible frame ends above the navigation bar
    private boolean isSoftInputShown() {
        View decorView = getActivity().getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // For example, with a decor height of 2400 and a 120 navigation bar, no keyboard gives
        // bottom 2280 and 2400 - 2280 - 120 = 0, meaning not shown. A keyboard giving bottom 1500
        // yields 780, meaning shown.
        return screenHeight - rect.bottom - getNavigateBarHeight() > 0;
    }

    /**
     * Returns the gap between the real display height and the usable height. For example, real
     * 2400 and usable 2280 give 120; no gap gives 0.
     */
    private int getNavigateBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableHeightMetric = metrics.heightPixels;
        // The same metrics object is refilled here, so the usable height has to be copied into a
        // local before this call.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeightMetric = metrics.heightPixels;
        if (realHeightMetric > usableHeightMetric) {
            return realHeightMetric - usableHeightMetric;
        } else {
            return 0;
        }

    }

    /**
     * Makes the dialog dismissible by back press and by an outside touch, then sizes it for the
     * orientation.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        final FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) llNoticeGroup.getLayoutParams();
        // Portrait fills the screen width and height and uses a 50dp top margin with a top-rounded
        // panel.
        if (ScreenUtils.isPortrait()) {
            attributes.width = ScreenUtil.getScreenWidth(getContext());
            attributes.height = ScreenUtil.getScreenHeight(getContext());
            frameLayoutParams.topMargin = ScreenUtil.dip2px(getContext(), 50.0F);
            llNoticeGroup.setBackgroundResource(R.drawable.bg_gray_top_radius_12);
        } else {
            // Landscape uses the screen height as the width and that width minus the status bar as
            // the height, anchored right with a left-rounded panel. For example, 1080 with a 60
            // status bar gives 1080 x 1020.
            attributes.width = ScreenUtil.getScreenHeight(getContext());
            attributes.height = attributes.width - ScreenUtil.getStatusHeight(getContext());
            attributes.gravity = Gravity.RIGHT;
            frameLayoutParams.topMargin = 0;
            llNoticeGroup.setBackgroundResource(R.drawable.bg_gray_left_radius_12);
        }
        // The margin was changed on the existing params object, so a layout pass is requested to
        // apply it.
        llNoticeGroup.requestLayout();
        window.setLayout(attributes.width, attributes.height);
    }

    @Override
    protected void resizeDialogFragment() {
        super.resizeDialogFragment();
        // Reapplies this dialog's own size, margin and background after the base class resizes.
        resetDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation may have flipped, so size, margin and panel background are recomputed.
        resetDialog();
    }
}
