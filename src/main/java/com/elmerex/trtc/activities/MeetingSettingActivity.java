/*
 * Shows a meeting-settings panel as a dialog fragment and saves the host's choices to the server.
 * When the panel is created, the joined meeting's config is read from SDKManager and copied into a
 * MeetingControlParam. Switches and per-row AuthoritySettingDialog pickers edit only that copy and
 * refresh the row labels. On save, the copy is logged as an analytics event and sent through the
 * enterprise repository, and the panel closes on success. While the panel is open, it also listens
 * to MemberListObserver and closes itself when a member-list message reports that the local user
 * has no pending applications.
 */
package com.elmerex.trtc.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.ActivityMeetingSettingBinding;
import com.elmerex.trtc.fragment.AuthoritySettingDialog;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.trtc.bean.MeetingControlParam;
import com.syremex.base.trtc.bean.MeetingInfoConfig;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MeetingSettingActivity extends BaseDialogFragment<ActivityMeetingSettingBinding> {

    /**
     * Snapshot of the joined meeting's settings, read once in onCreated; it sets the initial
     * switch states and labels and is not written back to.
     */
    private MeetingInfoConfig meetingInfoConfig;
    /**
     * Working copy that every switch and picker edits and that saveMeetingSetting sends; unsaved
     * edits are lost when the panel is dismissed.
     */
    private MeetingControlParam param;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait and landscape use different window sizes, so the layout is recomputed after
        // each rotation.
        resetDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_meeting_setting;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    @Override
    public void onDestroy() {
        // The observer is removed here and again in onDismiss, so it stops receiving updates on
        // either path.
        MemberListObserver.getInstance().deleteObserver(observer);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Must run before initParam and initView, which both read this config; the observer is
        // registered last, after the views exist, because its callback may dismiss the panel.
        meetingInfoConfig = SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO();
        initParam();
        initView();
        setListener();
        MemberListObserver.getInstance().addObserver(observer);
    }

    private void resetDialog() {
        Dialog dialog = getDialog();
        // getDialog and getWindow can both be null, for example before the dialog is built, and
        // the method then does nothing.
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
        WindowManager.LayoutParams lp = window.getAttributes();

        // The cast assumes llMeetingSetting sits inside a FrameLayout; the top margin is changed
        // on this object and applied by requestLayout below.
        FrameLayout.LayoutParams meettingSettingLayoutParams = (FrameLayout.LayoutParams) binding.llMeetingSetting.getLayoutParams();
        //竖屏，填满屏幕
        if (ScreenUtils.isPortrait()) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            meettingSettingLayoutParams.topMargin = ScreenUtil.dip2px(getContext(), 50);
        } else {
            //横屏，靠右显示，宽度取屏幕高度
            lp.width = ScreenUtil.getScreenHeight(getContext());
            lp.height = lp.width - ScreenUtil.getStatusHeight(getContext());
            lp.gravity = Gravity.RIGHT;
            meettingSettingLayoutParams.topMargin = 0;
        }
        binding.llMeetingSetting.requestLayout();
        window.setLayout(lp.width, lp.height);
    }

    private void initParam() {
        // Every authority and switch field is copied, so a save sends the unchanged values too,
        // not only the edited ones; roomId comes from the join info rather than the config.
        param = new MeetingControlParam();
        param.setMeetingId(meetingInfoConfig.getMeetingId());
        param.setAudioAuthority(meetingInfoConfig.getAudioAuthority());
        param.setVideoAuthority(meetingInfoConfig.getVideoAuthority());
        param.setId(meetingInfoConfig.getId());
        param.setCloseVideo(meetingInfoConfig.getCloseVideo());
        param.setDisableAudio(meetingInfoConfig.getDisableAudio());
        param.setClickPraiseAuthority(meetingInfoConfig.getClickPraiseAuthority());
        param.setCommonLayout(meetingInfoConfig.getCommonLayout());
        param.setDisableVideo(meetingInfoConfig.getDisableVideo());
        param.setRenameAuthority(meetingInfoConfig.getRenameAuthority());
        param.setRoomId(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId());
        param.setShareScreenAuthority(meetingInfoConfig.getShareScreenAuthority());
        param.setStrongControlAudio(meetingInfoConfig.getStrongControlAudio());
        param.setStrongControlVideo(meetingInfoConfig.getStrongControlVideo());
        param.setUnmute(meetingInfoConfig.getUnmute());
        param.setLockMeeting(meetingInfoConfig.getLockMeeting());
    }

    private void initView() {
        // A value of 1 means on for these four switches. The states are set before the listeners
        // are attached below, so these initial setChecked calls do not run the listeners.
        binding.switchAllJoinMeetingCloseVideo.setChecked(meetingInfoConfig.getDisableVideo() == 1);
        binding.switchAllJoinMeetingMute.setChecked(meetingInfoConfig.getDisableAudio() == 1);
        binding.switchAudioControl.setChecked(meetingInfoConfig.getStrongControlAudio() == 1);
        binding.switchVideoControl.setChecked(meetingInfoConfig.getStrongControlVideo() == 1);

        binding.tvAudioPermission.setText(getSettingText(meetingInfoConfig.getAudioAuthority()));
        binding.tvVideoPermission.setText(getSettingText(meetingInfoConfig.getVideoAuthority()));
        binding.tvUnmute.setText(getAudioSettingText(meetingInfoConfig.getUnmute()));
        binding.tvCloseVideo.setText(getVideoSettingText(meetingInfoConfig.getCloseVideo()));
        binding.tvSharedScreenPermission.setText(getShareScreenSettingText(meetingInfoConfig.getShareScreenAuthority()));
        binding.tvLockMeeting.setText(getLockMeetingText(meetingInfoConfig.getLockMeeting()));

        binding.switchAllJoinMeetingMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each switch writes 1 or 0 straight into param; nothing is sent until save.
            param.setDisableAudio(isChecked ? 1 : 0);
        });
        binding.switchAllJoinMeetingCloseVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            param.setDisableVideo(isChecked ? 1 : 0);
        });
        binding.switchVideoControl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            param.setStrongControlVideo(isChecked ? 1 : 0);
        });
        binding.switchAudioControl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            param.setStrongControlAudio(isChecked ? 1 : 0);
        });

        binding.tipsiconAudioControl.setOnClickListener(v -> {
            // Each tip icon shows its own fixed hint text in the shared tipsview, anchored at that
            // icon.
            binding.tipsview.showTips(binding.tipsiconAudioControl, "若启用可强制开启对方麦克风，无需申请");
        });
        binding.tipsiconVideoControl.setOnClickListener(v -> {
            binding.tipsview.showTips(binding.tipsiconVideoControl, "若启用可强制开启对方摄像头，无需申请");
        });
        binding.tipsiconAudioPermission.setOnClickListener(v -> {
            binding.tipsview.showTips(binding.tipsiconAudioPermission, "是否有使用麦克风的权限");
        });
        binding.tipsiconVideoPermission.setOnClickListener(v -> {
            binding.tipsview.showTips(binding.tipsiconVideoPermission, "是否有使用摄像头的权限");
        });
        binding.tipsiconCloseVideo.setOnClickListener(v -> {
            binding.tipsview.showTips(binding.tipsiconCloseVideo, "是否可以自行关闭摄像头，若否，关闭摄像头需要申请");
        });
        binding.tipsiconUnmute.setOnClickListener(v -> {
            binding.tipsview.showTips(binding.tipsiconUnmute, "是否可以自行解除麦克风，若否，解除静音需要申请");
        });
        // each row's word shows the tip of the icon beside it
        binding.txtAudioControl.setOnClickListener(v -> binding.tipsiconAudioControl.performClick());
        binding.txtVideoControl.setOnClickListener(v -> binding.tipsiconVideoControl.performClick());
    }

    private void setListener() {
        binding.rlAudioPermission.setOnClickListener(v -> {
            // Each row opens a new picker seeded with the current value from param; the picker's
            // callback writes the chosen value back to param and refreshes the label.
            AuthoritySettingDialog audioDialog = new AuthoritySettingDialog();
            audioDialog.isNeedFullScreen(true);
            audioDialog.setAuthorityType(param.getAudioAuthority());
            audioDialog.setDialogType(1);
            audioDialog.setListener(authorityType -> {
                param.setAudioAuthority(authorityType);
                binding.tvAudioPermission.setText(getSettingText(authorityType));
                // Choosing an audio authority also resets the unmute rule to the same value, so
                // the two rows always match right after this picker is used, for example authority
                // 2 sets unmute to 2.
                binding.tvUnmute.setText(getAudioSettingText(authorityType));
                param.setUnmute(authorityType);
            });
            audioDialog.show(getChildFragmentManager(), "audio_setting");
        });

        binding.rlVideoPermission.setOnClickListener(v -> {
            AuthoritySettingDialog videoDialog = new AuthoritySettingDialog();
            videoDialog.isNeedFullScreen(true);
            videoDialog.setAuthorityType(param.getVideoAuthority());
            videoDialog.setDialogType(2);
            videoDialog.setListener(authorityType -> {
                param.setVideoAuthority(authorityType);
                binding.tvVideoPermission.setText(getSettingText(authorityType));
                // Same coupling as audio: choosing a video authority also resets the close-video
                // rule to that value.
                binding.tvCloseVideo.setText(getVideoSettingText(authorityType));
                param.setCloseVideo(authorityType);
            });
            videoDialog.show(getChildFragmentManager(), "video_setting");
        });

        binding.rlUnmute.setOnClickListener(v -> {
            AuthoritySettingDialog unmuteDialog = new AuthoritySettingDialog();
            unmuteDialog.isNeedFullScreen(true);
            unmuteDialog.setDialogType(3);
            // The unmute picker gets both the audio authority and the current unmute value, so it
            // can show its choice relative to who may use the microphone; only unmute is changed
            // here.
            unmuteDialog.setAuthorityType(param.getAudioAuthority());
            unmuteDialog.setUnMute(param.getUnmute());
            unmuteDialog.setListener(integer -> {
                param.setUnmute(integer);
                binding.tvUnmute.setText(getAudioSettingText(integer));
            });
            unmuteDialog.show(getChildFragmentManager(), "unmute_setting");
        });

        binding.rlCloseVideo.setOnClickListener(v -> {
            AuthoritySettingDialog closeVideoDialog = new AuthoritySettingDialog();
            closeVideoDialog.isNeedFullScreen(true);
            closeVideoDialog.setAuthorityType(param.getVideoAuthority());
            // Passes closeVideo through setUnMute, matching the unmute row's pattern for the video
            // side.
            closeVideoDialog.setUnMute(param.getCloseVideo());
            closeVideoDialog.setDialogType(4);
            closeVideoDialog.setListener(integer -> {
                param.setCloseVideo(integer);
                binding.tvCloseVideo.setText(getVideoSettingText(integer));
            });
            closeVideoDialog.show(getChildFragmentManager(), "close_video_setting");
        });

        binding.rlSharedScreenPermission.setOnClickListener(v -> {
            AuthoritySettingDialog shareScreenDialog = new AuthoritySettingDialog();
            shareScreenDialog.isNeedFullScreen(true);
            shareScreenDialog.setAuthorityType(param.getShareScreenAuthority());
            shareScreenDialog.setDialogType(5);
            shareScreenDialog.setListener(integer -> {
                param.setShareScreenAuthority(integer);
                binding.tvSharedScreenPermission.setText(getShareScreenSettingText(integer));
            });
            shareScreenDialog.show(getChildFragmentManager(), "share_screen_setting");
        });

        binding.rlLockMeeting.setOnClickListener(v -> {
            AuthoritySettingDialog lockMeetingDialog = new AuthoritySettingDialog();
            lockMeetingDialog.isNeedFullScreen(true);
            // Lock values are shifted by one going into and out of the picker. For example, a
            // stored 0 (off) opens the picker at 1; picking 3 stores 2 and shows the label for 2.
            lockMeetingDialog.setAuthorityType(param.getLockMeeting() + 1);
            lockMeetingDialog.setDialogType(6);
            lockMeetingDialog.setListener(integer -> {
                param.setLockMeeting(integer - 1);
                binding.tvLockMeeting.setText(getLockMeetingText(integer - 1));
            });
            lockMeetingDialog.show(getChildFragmentManager(), "lock_meeting_setting");
        });


        binding.btnSave.setOnClickListener(v -> {
            saveMeetingSetting();
        });

        binding.imgBack.setOnClickListener(v -> {
            // Closes the panel without saving; edits held in param are dropped.
            dismissAllowingStateLoss();
        });
        // the word beside the back icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back).setOnClickListener(v -> binding.imgBack.performClick());
    }

    private void saveMeetingSetting() {
        // The analytics map starts from the shared public fields and then gets one readable label
        // per setting.
        Map<String, String> map = MapUtil.getInstance()
                .putTuoYuePublic()
                .end();
        map.put("staff_video", param.getDisableVideo() == 1 ? "开启" : "关闭");
        map.put("staff_audio", param.getDisableAudio() == 1 ? "开启" : "关闭");
        map.put("video_force", param.getStrongControlVideo() == 1 ? "开启" : "关闭");
        map.put("audio_force", param.getStrongControlAudio() == 1 ? "开启" : "关闭");
        // Any value other than 1 or 2 falls through to the third label, so an authority of 3 and
        // any unexpected value both log as host-and-guest only. The unmute, close-video and
        // share-screen entries below follow the same rule.
        map.put("video_limit", param.getVideoAuthority() == 1 ? "允许全员使用" : (param.getVideoAuthority() == 2 ? "仅主持人可以使用" : "仅主持人和嘉宾可使用"));
        map.put("audio_limit", param.getAudioAuthority() == 1 ? "允许全员使用" : (param.getAudioAuthority() == 2 ? "仅主持人可以使用" : "仅主持人和嘉宾可使用"));
        map.put("un_shut_limit", param.getUnmute() == 1 ? "允许全员使用" : (param.getUnmute() == 2 ? "仅主持人可以使用" : "仅主持人和嘉宾可使用"));
        map.put("shut_video_limit", param.getCloseVideo() == 1 ? "允许全员使用" : (param.getCloseVideo() == 2 ? "仅主持人可以使用" : "仅主持人和嘉宾可使用"));
        map.put("share_screen_limit", param.getShareScreenAuthority() == 1 ? "允许全员使用" : (param.getShareScreenAuthority() == 2 ? "仅主持人可以使用" : "仅主持人和嘉宾可使用"));
        // For the lock setting, any value other than 1 or 2, including 0, is logged as off.
        map.put("lock_meeting", param.getLockMeeting() == 1 ? "所有成员退出将无法进入" : (param.getLockMeeting() == 2 ? "新成员将无法进入" : "关闭"));
        // The event is posted before the network call, so it is logged even if the save then
        // fails.
        AliDataHubNewEventBuilder.newTopicEventBuilder()
                .setP_5_click_target("LIMITS_SAVE")
                .setP_3_act_class("保存")
                .setP_16_target_page(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                .setP_25_params(map)
                .post();
        // The progress dialog stays up until one of the callbacks below hides it.
        ProgressBarDialog.show(getActivity());
        RepositoryFactory.getEnterpriseRepo(getContext()).saveMeetingSetting(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Boolean>() {
            @Override
            public boolean onSuccessEnableNull(Boolean aBoolean) {
                // The success path is handled here and the panel is dismissed; onSuccess below is
                // left empty.
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(getActivity(), "保存成功");
                dismissAllowingStateLoss();
                return true;
            }

            @Override
            public void onFail(RxError e) {
                // On failure the panel stays open with its edits intact, so the user can retry the
                // save.
                ToastUtil.showToast(getActivity(), e.getMes());
                ProgressBarDialog.disMiss();
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
            }
        });
    }

    /**
     * Maps the stored lock value to its label; 0 and any value other than 1 or 2 read as off.
     */
    private String getLockMeetingText(int lockMeeting) {
        if (lockMeeting == 1) {
            return "所有成员退出将无法进入";
        } else if (lockMeeting == 2) {
            return "新成员将无法进入";
        } else {
            return "关闭";
        }
    }

    /**
     * Authority codes 1 to 3 map to everyone, host only, and host and guests; any other value
     * gives an empty label. The three helpers below use the same codes.
     */
    private String getSettingText(int authority) {
        switch (authority) {
            case 1:
                return "允许全员使用";
            case 2:
                return "仅主持人可使用";
            case 3:
                return "仅主持人和嘉宾可使用";
            default:
                return "";
        }
    }

    private String getShareScreenSettingText(int authority) {
        switch (authority) {
            case 1:
                return "允许全员共享";
            case 2:
                return "仅主持人可共享";
            case 3:
                return "仅主持人和嘉宾可共享";
            default:
                return "";
        }
    }

    private String getAudioSettingText(int authority) {
        switch (authority) {
            case 1:
                return "允许全员自行解除静音";
            case 2:
                return "仅主持人可自行解除静音";
            case 3:
                return "仅主持人和嘉宾可自行解除静音";
            default:
                return "";
        }
    }

    private String getVideoSettingText(int authority) {
        switch (authority) {
            case 1:
                return "允许全员自行关闭视频";
            case 2:
                return "仅主持人可自行关闭视频";
            case 3:
                return "仅主持人和嘉宾可自行关闭视频";
            default:
                return "";
        }
    }

    /**
     * Created at field initialization, so the same instance exists both when onCreated adds it and
     * when onDestroy or onDismiss removes it.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(ObMessage obMessage) {
            // update may arrive off the main thread, so the check and the dismiss are posted to
            // the UI thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 申请列表更新后，若已无待处理申请则关闭
                    if (obMessage.action == 9) {
                        // Checked again at delivery time, so the panel closes only if the local
                        // user still has no pending applications when the message is handled.
                        boolean hasApplyList = MemberManager.getInstance().getLocalUser().hasApplyList();
                        if (!hasApplyList) {
                            dismissAllowingStateLoss();
                        }
                    }
                }
            });
        }
    };
}
