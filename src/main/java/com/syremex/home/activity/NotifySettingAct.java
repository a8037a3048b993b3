/*
 * Shows the push-notification settings. The master switch stops or resumes the push SDK and shows
 * or hides the group of per-category switches. The recommendation switch is kept only in local
 * shared preferences. On create the activity fetches the server's per-category switch object and
 * fills the five category switches from it. Only after that does it attach one shared listener, so
 * any later toggle writes all five states back into that same object and sends it to the server.
 */
package com.syremex.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.message.MsgSwitch;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.MessageSwitchVM;
import com.syremex.home.databinding.ActivityNotifySettingBinding;

/**
 * 通知设置
 */

public class NotifySettingAct  extends BaseActivity<ActivityNotifySettingBinding, MessageSwitchVM> {

    /**
     * Server-side switch state, set by queryMessageSwitch and changed in place by updateSwitch; it
     * is null until the query succeeds, and updateSwitch can only run after that because its
     * listener is attached in switchStatus.
     */
    private MsgSwitch _msgSwitch;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_setting;
    }

    @Override
    protected MessageSwitchVM createViewModel() {
        return new MessageSwitchVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.notifyTitle.rlBack.setOnClickListener(v -> finish());
        binding.notifyTitle.titleContent.setText("消息推送设置");

        //消息推送
        binding.switchMsg.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        // The category group is visible only while push is on, and the starting state comes from
        // the push SDK: if push is reported as stopped, the switch is unchecked and the group is
        // GONE.
        binding.llSwitchParent.setVisibility(binding.switchMsg.isChecked() ? View.VISIBLE : View.GONE);
        // Attached after the initial setChecked, so filling in the starting state does not itself
        // call stopPush or resumePush.
        binding.switchMsg.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    JPushInterface.resumePush(getApplicationContext());
                    binding.llSwitchParent.setVisibility(View.VISIBLE);
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                    binding.llSwitchParent.setVisibility(View.GONE);
                }
        });
        //推荐内容
        binding.switchRecommend.setChecked(SharedPreUtil.getBoolean("recommendMsg", true));
        // Each toggle is written straight to preferences with no server call; when nothing has
        // been stored yet, the switch reads as on.
        binding.switchRecommend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreUtil.putBoolean("recommendMsg", isChecked);
        });

        queryMessageSwitch();
    }

    /**
     * 更新消息开关
     */
    private void updateSwitch(){
        showProgressBar();
        // Each switch becomes 1 when checked and 0 otherwise, matching the == 1 test in
        // switchStatus; all five values are sent together even when only one changed.
        _msgSwitch.setCommentReplySwitch(binding.switchComment.isChecked() ? 1 : 0);
        _msgSwitch.setLikeSwitch(binding.switchZan.isChecked() ? 1 : 0);
        _msgSwitch.setStudyRemindSwitch(binding.switchStudy.isChecked() ? 1 : 0);
        _msgSwitch.setOrderSwitch(binding.switchOrder.isChecked() ? 1 : 0);
        _msgSwitch.setMeetingRemindSwitch(binding.switchMeeting.isChecked() ? 1 : 0);
        // The progress bar is hidden in onSuccessEnableNull and onFail, and onSuccess does
        // nothing; on failure the switches keep the user's new position while the message is
        // toasted.
        viewModel.updateMessageSwitch(_msgSwitch.body(), new ResponseObserver<Object>() {
            @Override
            public boolean onSuccessEnableNull(Object object) {
                hideProgressBar();
                return true;
            }

            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }

    /**
     *查询通知开关
     */
    private void queryMessageSwitch() {
        showProgressBar();
        viewModel.queryMessageSwitch(new ResponseObserver<MsgSwitch>() {
            @Override
            public void onSuccess(MsgSwitch msgSwitch) {
                // The fetched object is kept for later updates; on failure the error view's retry
                // runs the whole query again.
                hideBaseFrameView();
                _msgSwitch = msgSwitch;
                switchStatus();
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                showErrorView(rxError.getErrorCode(),v -> queryMessageSwitch());
            }
        });
    }

    /**
     * 消息开关状态
     */
    private void switchStatus(){
        // Only the value 1 counts as on, so any other number leaves that switch unchecked.
        binding.switchComment.setChecked(_msgSwitch.getCommentReplySwitch() == 1);
        binding.switchZan.setChecked(_msgSwitch.getLikeSwitch() == 1);
        binding.switchStudy.setChecked(_msgSwitch.getStudyRemindSwitch() == 1);
        binding.switchOrder.setChecked(_msgSwitch.getOrderSwitch() == 1);
        binding.switchMeeting.setChecked(_msgSwitch.getMeetingRemindSwitch() == 1);

        // One listener is shared by all five switches and is attached after the setChecked calls
        // above, so the initial fill does not send an update.
        CompoundButton.OnCheckedChangeListener OnCheckedChangeListener = (compoundButton, b) -> updateSwitch();

        binding.switchComment.setOnCheckedChangeListener(OnCheckedChangeListener);
        binding.switchZan.setOnCheckedChangeListener(OnCheckedChangeListener);
        binding.switchStudy.setOnCheckedChangeListener(OnCheckedChangeListener);
        binding.switchOrder.setOnCheckedChangeListener(OnCheckedChangeListener);
        binding.switchMeeting.setOnCheckedChangeListener(OnCheckedChangeListener);
    }
}
