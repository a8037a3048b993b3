/*
 * Builds a settings panel shown as a full-screen dialog fragment during a meeting. It fills the
 * panel's switches and labels from SharedPreUtil, SDKManager and MeetingConfigManager, and its
 * listeners write changes back to them. Rows for chat reminders and network mode open child
 * dialogs. The network-mode dialog calls back into initViewState so the label updates. onCreated
 * registers the panel on the event bus and onDestroy unregisters it, so an event with code 3219
 * can rebuild the panel while it is open. resetDialog sizes the window for portrait or landscape
 * on creation and on every configuration change.
 */
package com.elmerex.trtc.activities;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.databinding.ActivitySettingBinding;
import com.elmerex.trtc.fragment.ChatRemindSettingDialog;
import com.elmerex.trtc.fragment.NetMonitorSettingDialog;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.trtc.LogUploadTool;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:setting
 */
public class SettingActivity extends BaseDialogFragment<ActivitySettingBinding> {

    /**
     * Reads each stored setting into its control and then attaches that control's listener. It
     * runs from onCreated and again from the 3219 event, so a second run re-reads the stored
     * values and replaces every listener.
     */
    private void initView() {
        binding.titleBar.titleContent.setText("设置");
        binding.titleBar.titleBar.setBackgroundResource(R.color.transparent);
        initViewState();

        // The like switch defaults to on when the key has never been written.
        boolean isDisplay = SharedPreUtil.getBoolean("is_display_like_key", true);
        binding.switchLike.setChecked(isDisplay);

        // Only stored values 0, 1 and 2 set a label. Any other value keeps the text from the
        // layout.
        int chatDisplayModel = SharedPreUtil.getInt("chat_type_key", 0);
        if(chatDisplayModel == 0){
            binding.txtChatDisplayType.setText("弹幕");
        }else if(chatDisplayModel == 1){
            binding.txtChatDisplayType.setText("气泡");
        }else if(chatDisplayModel == 2){
            binding.txtChatDisplayType.setText("关闭");
        }

        binding.titleBar.imgBack.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.rlBarrageRemind.setOnClickListener(v -> {
            ChatRemindSettingDialog chatRemindSettingDialog = new ChatRemindSettingDialog();
            chatRemindSettingDialog.isNeedFullScreen(true);
            chatRemindSettingDialog.show(getChildFragmentManager(), "chat_setting");
        });

        binding.switchLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_5_click_target(isChecked ? "LIKE_OPEN" : "LIKE_CLOSE")
                    .setP_6_click_target_value(isChecked ? "点赞开启" : "点赞关闭")
                    .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                    .post();
            if(isChecked){
                SharedPreUtil.putBoolean("is_display_like_key", true);
            }else{
                SharedPreUtil.putBoolean("is_display_like_key", false);
            }
        });

        binding.rlNetMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetMonitorSettingDialog netMonitorSettingDialog = new NetMonitorSettingDialog();
                netMonitorSettingDialog.isNeedFullScreen(true);
                // Once the child dialog reports back, the network-mode label is re-read from
                // storage without rebuilding the whole panel.
                netMonitorSettingDialog.setListener(v -> initViewState());
                netMonitorSettingDialog.show(getChildFragmentManager(), "net_setting");
            }
        });
        binding.rlLogUpload.setOnClickListener(v -> {
            ToastUtil.showToast(getActivity(), "开始上传……");
            // The toast shows before the upload is started; nothing here reports when it finishes
            // or fails.
            LogUploadTool.getInstance().upload(true);
        });
        binding.imgNetRemind.setOnClickListener(v -> binding.tipsview.showTips(binding.imgNetRemind, "主要影响较差网络环境下的音视频表现"));

        // Mirroring is offered only while the front camera is active. The choice is stored in
        // SDKManager and applied at once through updateMIRROR.
        if (SDKManager.getSingleInstance().getTUIRoomEngine().getDeviceManager().isFrontCamera()) {
            binding.viewSwitchMirrorFrame.setVisibility(View.GONE);
            binding.switchMirror.setEnabled(true);
            binding.switchMirror.setChecked(SDKManager.getSingleInstance().getLocalVideoMIRROR());
            binding.switchMirror.setOnCheckedChangeListener((buttonView, isChecked) -> {
                SDKManager.getSingleInstance().setLocalVideoMIRROR(isChecked);
                SDKManager.getSingleInstance().updateMIRROR();
                ToastUtil.showToast(getActivity(), isChecked ? "已开启视频镜像" : "已关闭视频镜像");
            });
        } else {
            // The listener is removed before setChecked(false), so resetting the switch cannot
            // reach setLocalVideoMIRROR and turn off a saved mirror setting. The disabled switch
            // ignores taps, so the visible overlay frame receives them and shows the explanation
            // toast.
            binding.switchMirror.setOnCheckedChangeListener(null);
            binding.switchMirror.setChecked(false);
            binding.switchMirror.setEnabled(false);
            binding.viewSwitchMirrorFrame.setVisibility(View.VISIBLE);
            binding.viewSwitchMirrorFrame.setOnClickListener(v -> ToastUtil.showToast(getActivity(), "镜像仅对前置摄像头生效"));
        }


        //pip
        binding.llPipParrent.setVisibility(View.VISIBLE);
        binding.tipsiconPip.setOnClickListener(v -> binding.tipsview.showTips(v, "使用此功能请确保系统允许进入画中画模式"));
        // the row's word shows the tip of the icon beside it
        binding.tvPip.setOnClickListener(v -> binding.tipsiconPip.performClick());
        // The PiP and drive-mode switches write their state directly into MeetingConfigManager on
        // every change; no analytics event is posted for them.
        binding.switchPip.setChecked(MeetingConfigManager.getInstance().allowPip());
        binding.switchPip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MeetingConfigManager.getInstance().setAllowPip(isChecked);
            }
        });
        //drivemodel 驾驶模式
        binding.tipsiconDrivemodel.setOnClickListener(v -> binding.tipsview.showTips(v, "会中向右滑动进入安全驾驶模式"));
        binding.tvDrivemodel.setOnClickListener(v -> binding.tipsiconDrivemodel.performClick());
        binding.switchDrivemodel.setChecked(MeetingConfigManager.getInstance().allowDriveModel());
        binding.switchDrivemodel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MeetingConfigManager.getInstance().setAllowDrivemodel(isChecked);
            }
        });
    }

    private void initViewState() {
        // Mode 0 gets the first label. Any other stored value, not just 1, gets the second label.
        int netMonitorMode = SharedPreUtil.getInt("net_monitor_key", 0);
        binding.tvNetMonitorName.setText(netMonitorMode == 0 ? "清晰" : "流畅");
        LogUtils.e("tencent_trtc", "onResume setNetworkQOS:" + netMonitorMode);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreated(View rootView, Bundle savedInstanceState) {
        // Registration happens before initView, so a 3219 event can reach this panel from creation
        // until onDestroy unregisters it.
        EventBusUtils.register(this);
        initView();
        // Runs after initView so the content is already bound when the dialog goes full screen.
        ScreenUtil.dialogFullScreen(getDialog());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        int messageEventCode = messageEvent.getCode();
        // Only code 3219 is handled. Other codes are ignored.
        if (messageEventCode == 3219) {
            initView();
        }

    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    /**
     * Both early returns cover a fragment whose dialog or window does not exist yet. In that case
     * nothing is resized.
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
        WindowManager.LayoutParams params = window.getAttributes();
        FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) binding.rlParent.getLayoutParams();
        // In portrait the window fills the screen and the content starts 50dp below the top.
        if (ScreenUtils.isPortrait()) {//竖屏
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            llParams.topMargin = ScreenUtil.dip2px(getContext(), 50.0F);
        } else {
            // In landscape the panel is a right-aligned block as wide as the reported screen
            // height. For example, a height of 1080 px and a status bar of 60 px give a 1080 ×
            // 1020 window.
            int screenHeight = ScreenUtil.getScreenHeight(getContext());
            params.width = screenHeight;
            params.height = screenHeight - ScreenUtil.getStatusHeight(getContext());
            params.gravity = Gravity.RIGHT;
            llParams.topMargin = 0;
        }
        // The margin change needs a new layout pass. The window size is then applied from the
        // computed params.
        binding.rlParent.requestLayout();
        window.setLayout(params.width, params.height);

    }

}
