/*
 * Shows a group's announcement on a full-screen page and, for members who can manage the group,
 * lets them edit, publish or clear it. onCreate reads a GroupInfo and a group id from the launch
 * extras. With an id, it waits for GroupInfoPresenter to reload the group before building the
 * view; otherwise it uses the passed GroupInfo at once. initView wires the buttons and the edit
 * field, and a confirmed edit goes through setGroupNotice to GroupManagerPresenter, which closes
 * the page on success. resetDialog sizes the window for the orientation on create and on every
 * configuration change, and an EventBus subscription lets another component close the page.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupManagerPresenter;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.CustomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TUIGroupNoticeActivity extends BaseLightActivity {

    private TextView txtLeft, txtRight;
    private EditText etGroupNoticeEdit;
    private GroupManagerPresenter presenter;
    /**
     * Supplies both the shown notice and the manage permission. It is replaced by the loaded copy
     * when a group id is given, and its notice is updated in place after a successful save.
     */
    private GroupInfo groupInfo;
    private String groupId;
    private GroupInfoPresenter groupInfoPresenter;
    private RelativeLayout llNoticeGroup;

    /**
     * Posts event code 3247 on the app event bus before launching, then copies the bundle's
     * entries into the intent. The bundle must not be null and should carry groupInfo and/or
     * group_id, the two keys onCreate reads.
     */
    public static void open(Context context, Bundle bundle) {
        EventBusUtils.postCode(3247);
        Intent intent = new Intent(context, TUIGroupNoticeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        setContentView(R.layout.notice_group_layout);
        translucentStatusBar(this, true);
        // Paired with the unregister in onDestroy; without that pairing the subscription would
        // outlive the page.
        EventBusUtils.register(this);
        Bundle bundle = getIntent().getExtras();
        // When group_id is empty, initView runs directly on this deserialized object, so the
        // extras must contain it in that case.
        groupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
        groupId = bundle.getString("group_id");
        presenter = new GroupManagerPresenter();
        txtLeft = findViewById(R.id.txt_left);
        txtRight = findViewById(R.id.txt_right);
        etGroupNoticeEdit = findViewById(R.id.group_notice_edit);
        llNoticeGroup = findViewById(R.id.ll_notice_group);
        // With a group id, the view waits for freshly loaded group info. If loading fails,
        // the error is shown and the page closes.
        if (!TextUtils.isEmpty(groupId)) {
            groupInfoPresenter = new GroupInfoPresenter(new IUIKitCallback<GroupInfo>() {
                @Override
                public void onSuccess(GroupInfo data) {
                    super.onSuccess(data);
                    groupInfo = data;
                    initView();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    super.onError(module, errCode, errMsg);
                    ToastUtil.toastShortMessage("loadGroupInfo error , errCode " + errCode + " errMsg " + errMsg);
                    finish();
                }
            });
            groupInfoPresenter.loadGroupInfo(groupId);
        } else {
            initView();
        }
        // Must come after llNoticeGroup is looked up, because resetDialog reads its layout params;
        // it does not wait for the group info to load.
        resetDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent event) {
        // Events that arrive while the page is already finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // Only code 3218 closes the page; a null event or any other code is ignored.
        if (null!=event&&event.getCode() == 3218) {
            finish();
        }
    }

    private void initView() {
        // Managers have this placeholder cleared further down, so only read-only viewers keep it.
        if (!TextUtils.isEmpty(groupInfo.getNotice())) {
            etGroupNoticeEdit.setText(groupInfo.getNotice());
        } else {
            etGroupNoticeEdit.setText("暂无公告");
        }
        // Managers may have unsaved edits, so leaving asks first. The positive button does nothing
        // and stays on the page; the negative one closes it.
        txtLeft.setOnClickListener(view -> {
            if (groupInfo.isCanManagerGroup()) {
                CustomDialog.newInstance().setMessage("退出本次编辑？").setPositiveButton("继续编辑", view1 -> {
                }).setNegativeButton("退出", view12 -> finish()).show(getSupportFragmentManager(), null);
            } else {
                finish();
            }
        });
        if (groupInfo.isCanManagerGroup()) {
            txtRight.setVisibility(View.VISIBLE);
            // Publishing starts disabled with the transparent style; only the text watcher below
            // can enable it.
            txtRight.setEnabled(false);
            txtRight.setBackground(getResources().getDrawable(R.drawable.bg_btn_transparent_red_radius4));

            // This runs before the watcher is attached, so clearing the placeholder does not
            // enable publishing.
            if (TextUtils.isEmpty(groupInfo.getNotice())) {
                etGroupNoticeEdit.setText("");
            }
            etGroupNoticeEdit.setClickable(true);
            etGroupNoticeEdit.setFocusable(true);
            etGroupNoticeEdit.setFocusableInTouchMode(true);
            ScreenUtil.showSoftInputFromWindow(this, etGroupNoticeEdit);
            // Puts the cursor after the existing notice so typing appends to it.
            etGroupNoticeEdit.setSelection(etGroupNoticeEdit.getText().toString().length());
            etGroupNoticeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    txtRight.setEnabled(true);
                    txtRight.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_radius4));
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Disables publishing again when the text matches the saved notice. For
                    // example, with notice abc, typing abcd enables it, and deleting the d leaves
                    // abc and disables it. With a null notice, equals is never true, so any change
                    // keeps publishing enabled, even a change back to empty.
                    if (editable.toString().equals(groupInfo.getNotice())){
                        txtRight.setEnabled(false);
                        txtRight.setBackground(getResources().getDrawable(R.drawable.bg_btn_transparent_red_radius4));
                    }
                }
            });
            txtRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text means clearing the notice, so a different confirmation is shown.
                    // Both confirmations lock the field, hide the keyboard and save the current
                    // text.
                    if (!TextUtils.isEmpty(etGroupNoticeEdit.getText().toString())) {
                        CustomDialog.newInstance().setMessage("该公告将会通知全部参会者， 是否发布？").setPositiveButton("确定", view -> {
                            // Editing stays locked while the request runs; the error path of
                            // setGroupNotice unlocks it.
                            etGroupNoticeEdit.setClickable(false);
                            etGroupNoticeEdit.setFocusable(false);
                            etGroupNoticeEdit.setFocusableInTouchMode(false);
                            hideSoftInput();
                            setGroupNotice(etGroupNoticeEdit.getText().toString());
                        }).setNegativeButton("取消", null).show(TUIGroupNoticeActivity.this.getSupportFragmentManager(), null);
                    } else {
                        CustomDialog.newInstance().setMessage("是否清空公告？").setPositiveButton("清空", view -> {
                            etGroupNoticeEdit.setClickable(false);
                            etGroupNoticeEdit.setFocusable(false);
                            etGroupNoticeEdit.setFocusableInTouchMode(false);
                            hideSoftInput();
                            setGroupNotice(etGroupNoticeEdit.getText().toString());
                        }).setNegativeButton("退出", null).show(TUIGroupNoticeActivity.this.getSupportFragmentManager(), null);
                    }
                }
            });
        }
    }

    private void setGroupNotice(String s) {
        // Sends no request when the text equals the current notice; TextUtils.equals also treats
        // two nulls as equal.
        if (TextUtils.equals(s, groupInfo.getNotice())) {
            return;
        }
        presenter.modifyGroupNotification(groupInfo.getId(), s, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The local copy changes only after the server call succeeds, and the page then
                // closes.
                groupInfo.setNotice(s);
                ToastUtil.toastShortMessage(getResources().getString(com.tencent.qcloud.tuikit.tuigroup.R.string.modify_group_notice_success));
                finish();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                ToastUtil.toastShortMessage("modifyGroupNotice error , errCode " + errCode + " errMsg " + errMsg);
                // Restores editing so the user can change the text and retry.
                etGroupNoticeEdit.setClickable(true);
                etGroupNoticeEdit.setFocusable(true);
                etGroupNoticeEdit.setFocusableInTouchMode(true);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    /**
     * Portrait uses the screen width, full height and a 50dp top margin on the panel. Landscape
     * uses the screen height as the width, anchors the window to the right edge and removes the
     * margin.
     */
    private void resetDialog() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        final FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) llNoticeGroup.getLayoutParams();
        if (ScreenUtils.isPortrait()) {
            attributes.width = ScreenUtil.getScreenWidth(this);
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            frameLayoutParams.topMargin = ScreenUtil.dip2px(this, 50.0F);

        } else {
            attributes.width = ScreenUtil.getScreenHeight(this);
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.RIGHT;
            frameLayoutParams.topMargin = 0;
        }
        // The margin was changed on the view's existing params object, so a layout pass is
        // requested to apply it.
        llNoticeGroup.requestLayout();
        window.setLayout(attributes.width, attributes.height);
    }

}
