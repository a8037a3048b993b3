/*
 * Turns the presenter's message codes into toasts, dialogs or exits from the room on the phone
 * meeting screen. Both showMessage overloads post their UI work to mMainhandler, except MC_EXIT,
 * which finishes on the UI thread. The code-only overload switches on enum constants; the overload
 * with text switches on ordinals and puts the text into its prompts. Two dialog fields are shared:
 * mTipsDialog, replaced through createTipsDialog, and mAVTips2Dialog, the current audio or video
 * prompt. Dialogs that end the meeting call destroyRoom from their OK button.
 */
package cn.dalsano.boomuibasic.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMPublishStatus;
import pub.devrel.easypermissions.EasyPermissions;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.boomuibasic.utils.BoomToastUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

/**
 * The phone meeting screen (the class BusSDKConfig names as the meeting screen). It answers the
 * presenter's messages as MeetingActivity does, with its cases; it does not extend MeetingActivity,
 * whose key handling casts the controller fragment to IFragmentInterface, which the phone's
 * ControllerFragment2 is not. Besides those cases, the end of the groups and a move into one leave the room,
 * and back closes an open panel before it asks.
 */
public class PhoneMeetingActivity extends BaseMeetingActivity {
    /**
     * Prefix for this class's log lines; the trailing colon and space separate it from the
     * message.
     */
    private static final String TAG = "PhoneMeetingActivity: ";

    /**
     * Handles messages that carry no text. errorCode must not be null, since equals is called on
     * it first. Codes with no case below are ignored, because the switch has no default.
     */
    @Override
    public void showMessage(BMConstants.MessageCode errorCode) {
        // MC_EXIT finishes the activity directly on the UI thread. Every other code goes through
        // mMainhandler and is dropped when the handler is null.
        if (errorCode.equals(BMConstants.MessageCode.MC_EXIT)) {
            // finish is called directly here, whereas every other exit in this class goes through
            // destroyRoom.
            runOnUiThread(() ->
                    finish()
            );
        } else {
            if (mMainhandler == null) {
                return;
            }
            // All UI work for the remaining codes is posted to the main handler, so showMessage
            // can be called from any thread.
            mMainhandler.post(() -> {
                switch (errorCode) {
                    // Offers the local user to open the mic. Declining does nothing, so the mic
                    // stays as it is.
                    case MC_ROOM_USER_ALLOW_AUDIO: {
                        // This dialog is not kept in mAVTips2Dialog, so earlier copies of it are
                        // not dismissed when a new one is shown.
                        Tips2Dialog tipsDialog = new Tips2Dialog(PhoneMeetingActivity.this);
                        // The title fills in the host role name from RoleNameConfig, so a renamed
                        // role appears in the text.
                        tipsDialog.setCancelable(true)
                                .setTitle(getString(R.string.boom_string_boom_allow_msg, RoleNameConfig.NAME_HOST(this)))
                                .setContent(R.string.boom_string_boom_open_mic_msg)
                                .setOkText(R.string.boom_string_boom_open_mic_tip)
                                .setCancelText(R.string.boom_string_boom_still_mic_state_tip)
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    // The local user's id is read when the button is pressed, not
                                    // when the dialog was built, so it reflects the participant
                                    // state at that moment.
                                    @Override
                                    public void onConfirm() {
                                        // 用户主动开启音频
                                        mPresenter.abilityControl(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_MIC,
                                                mPresenter.getBMRoom().getBMParticipantVM().getLocalBMUser().getUserId(),
                                                true,
                                                true);
                                    }

                                    // Empty: declining sends nothing to the presenter or the room.
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                        tipsDialog.show();
                    }
                    break;
                    // Audio-enable prompt. Any audio or video prompt still held in mAVTips2Dialog
                    // is dismissed first, so only one such prompt is on screen at a time.
                    case MC_ROOM_AUDIO_ENABLE_OPEBN: {
                        // 会议开启音频
                        if (mAVTips2Dialog != null) {
                            mAVTips2Dialog.dismiss();
                        }
                        // The new dialog becomes the tracked one that the next audio or video
                        // prompt will dismiss.
                        mAVTips2Dialog = new Tips2Dialog(PhoneMeetingActivity.this);
                        mAVTips2Dialog.setTitleVisibility(View.GONE)
                                .setContent(getResources().getString(R.string.boom_string_boom_audio_enable_open, RoleNameConfig.NAME_HOST(this)))
                                .setCancelText(getResources().getString(R.string.boom_string_refuse_open_audip))
                                .setOkText(getResources().getString(R.string.boom_string_allow_open_audio))
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The field is cleared on either button. A later prompt
                                        // then does not dismiss a dialog that has already closed.
                                        mAVTips2Dialog = null;
                                        // 有权限
                                        if (EasyPermissions.hasPermissions(PhoneMeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                            // Both camera and audio permission must be held even
                                            // though only audio is turned on. If either is
                                            // missing, applyAVPermission is called with the audio
                                            // flag alone.
                                            mPresenter.setAudioEnable(true, true);
                                        } else {
                                            // 没有权限则申请权限
                                            applyAVPermission(true, false);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Declining only forgets the dialog; nothing is reported
                                        // back.
                                        mAVTips2Dialog = null;
                                    }
                                });
                        mAVTips2Dialog.show();
                    }
                    break;
                    // Video counterpart of the prompt above, with the same dismissal and field
                    // handling. Confirming calls setVideoEnable, or applyAVPermission(false, true)
                    // when camera or audio permission is missing.
                    case MC_ROOM_VIDEO_ENABLE_OPEBN: {
                        // 开启视频
                        if (mAVTips2Dialog != null) {
                            mAVTips2Dialog.dismiss();
                        }
                        mAVTips2Dialog = new Tips2Dialog(PhoneMeetingActivity.this);
                        mAVTips2Dialog.setTitleVisibility(View.GONE)
                                .setContent(getResources().getString(R.string.boom_string_boom_video_enable_open, RoleNameConfig.NAME_HOST(this)))
                                .setCancelText(getResources().getString(R.string.boom_string_refuse_close))
                                .setOkText(getResources().getString(R.string.boom_string_allow_open_video))
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    @Override
                                    public void onConfirm() {
                                        mAVTips2Dialog = null;
                                        // 有权限
                                        if (EasyPermissions.hasPermissions(PhoneMeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                            mPresenter.setVideoEnable(true, true);
                                        } else {
                                            // 没有权限则申请权限
                                            applyAVPermission(false, true);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        mAVTips2Dialog = null;
                                    }
                                });
                        mAVTips2Dialog.show();
                    }
                    break;

                    // A network error only toasts; the meeting continues.
                    case MC_NET_ERROR:
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_error_net));
                        break;
                    // getMode() is dereferenced without a check, so the config must have a
                    // non-null mode whenever this code arrives.
                    case MC_ERROR_RELEASE_ROOM:
                        // The mode string "live" selects the live-stream wording of the
                        // release-room error. Any other mode gets the meeting wording.
                        if (mBMMeetingConfig.getMode().equals("live")) {
                            BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_error_release_room_live));
                        } else {
                            BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_error_release_room));
                        }
                        break;
                    // Four codes share one exit path, and ErrorCodeUtils picks the dialog wording
                    // from the code itself.
                    case MC_ROOM_CLOSE:
                    case MC_LOCAL_EVICT:
                    case MC_USER_REJOINED:
                    case MC_SYNC_ERROR:
                        // When the appearance config hides the end-meeting confirmation, the room
                        // is destroyed at once. Otherwise a non-cancelable dialog leaves the room
                        // only after OK is pressed.
                        if (RoomPreserver.getInstance().getAppearanceConfig().isHideEndMeetingConfirm()) {
                            destroyRoom();
                        } else {
                            //弹框提示，点击跳出会议
                            String contentText = ErrorCodeUtils.getContentText(this, errorCode, mBMMeetingConfig);
                            // Goes through createTipsDialog, so a tip still on screen is dismissed
                            // before this one appears.
                            TipsDialog tipsDialog = createTipsDialog();
                            tipsDialog.setCancelable(false).setTitleVisibility(View.GONE)
                                    .setOkText(getResources().getString(R.string.boom_string_gotit))
                                    .setContentText(contentText)
                                    .setOnTipsOkListener(this::destroyRoom);
                            // show(true, 3) is passed as is; every TipsDialog in this class uses
                            // the same pair.
                            tipsDialog.show(true, 3);
                        }
                        break;
                    case MC_USER_AUDIOOFF_SELFOPENAUDIO:
                        //全体静音时，自我静音开启麦克风
                        TipsDialog tipsDialog = createTipsDialog();
                        tipsDialog.setCancelable(false)
                                .setTitleVisibility(View.VISIBLE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setTitleText(getResources().getString(R.string.boom_string_open_all_mic))
                                .setContentText(getResources().getString(R.string.boom_string_boom_all_mic_self_no, RoleNameConfig.NAME_HOST(this)));
                        // This dialog has no OK listener, so confirming only closes it and the
                        // meeting continues.
                        tipsDialog.show(true, 3);
                        break;
                    // Tells the local user about a host change, with the host role name filled in
                    // twice. No OK listener is set, so confirming only closes the dialog.
                    case MC_ROOM_MASTER_LEAVE_CHANGE_LOCAL:
                        TipsDialog tipsDialogL = createTipsDialog();
                        tipsDialogL.setCancelable(false)
                                .setTitleVisibility(View.GONE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setContentText(getResources().getString(R.string.boom_string_meeting_master_leave_change_local, RoleNameConfig.NAME_HOST(this), RoleNameConfig.NAME_HOST(this)));
                        tipsDialogL.show(true, 3);
                        break;
                    // This code and the ones that follow up to the co-host dialog only show a
                    // toast; none of them opens a dialog or leaves the room.
                    case MC_ROOM_AUDIOOFF_OPEN://开启音频禁言
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_boom_master_open_audiooff, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_ROOM_AUDIOOFF_CLOSE:
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_boom_master_close_audiooff, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_ROOM_LOCK://会议已锁定
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_boom_meeting_lock));
                        break;
                    case MC_ROOM_UNLOCK://会议解锁
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_boom_master_unlock));
                        break;
                    case MC_ROOM_VIDEO_ENABLE_CLOSE: // 视频禁用
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_boom_video_enable_close, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_ROOM_AUDIO_ENABLE_CLOSE: // 音频禁用
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_boom_audio_enable_close, RoleNameConfig.NAME_HOST(this)));
                        break;
                    // Fixed text with no role name, unlike the host-driven toasts above it.
                    case MC_ROOM_SCREEN_NOT_OPEN_VIDEO:
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_screen_not_open_video));
                        break;
                    case MC_USER_MIC_MASTER_OPEN:
                        //分配麦克风
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_mic_master_open, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_USER_MIC_MSSTER_CLOSE:
                        //关闭麦克风
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_mic_master_close, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_USER_MIC_MSSTER_MUTE:
                        //禁言麦克风
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_mic_master_mute, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_USER_MIR_OPEN:
                        //反转摄像头
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_mir_open));
                        break;
                    case MC_USER_MIR_CLOSE:
                        //取消反转摄像头
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_mir_close));
                        break;
                    case MC_USER_MIC_DISABLE:
                        //不允许开麦克风
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_mic_disable));
                        break;
                    case MC_USER_MIC_ENABLE:
                        //开启麦克风
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_mic_enable));
                        break;
                    case MC_USER_MIC_LOCAL_OPEN:
                        //分配麦克风
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_mic_local_open));
                        break;
                    case MC_USER_MIC_LOCAL_CLOSE:
                        //关闭麦克风
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_mic_local_close));
                        break;
                    case MC_USER_VIDEO_LOCAL_OPEN:
                        //开启视频
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_video_open));
                        break;
                    case MC_USER_VIDEO_LOCAL_CLOSE:
                        //关闭视频
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_video_close));
                        break;
                    case MC_ROOM_SCREEN_OPEN_TIPS:
                        //屏幕共享打开提示
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_meeting_screen_open_tips));
                        break;
                    // A dialog rather than a toast, with the co-host role name. Without an OK
                    // listener, confirming just closes it.
                    case MC_ROOM_MANAGER_CHANGE_LOCAL:
                        TipsDialog tipsDialogM = createTipsDialog();
                        tipsDialogM.setCancelable(false)
                                .setTitleVisibility(View.GONE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setContentText(getResources().getString(R.string.boom_string_meeting_manager_change_local, RoleNameConfig.NAME_CO_HOST(this)));
                        tipsDialogM.show(true, 3);
                        break;
                    // The opposite case, with the same dialog shape and the co-host role name.
                    case MC_ROOM_UNDO_MANAGER_CHANGE_LOCAL:
                        TipsDialog tipsDialogM2 = createTipsDialog();
                        tipsDialogM2.setCancelable(false)
                                .setTitleVisibility(View.GONE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setContentText(getResources().getString(R.string.boom_string_meeting_undo_manager_change_local, RoleNameConfig.NAME_CO_HOST(this)));
                        tipsDialogM2.show(true, 3);
                        break;
                    // The text is a fixed string with no role name, and OK calls destroyRoom.
                    case MC_TP_USER_LEAVE:
                        // 弹框提示，点击退出会议
                        TipsDialog tipsDialogTp = createTipsDialog();
                        tipsDialogTp.setCancelable(false)
                                .setTitleVisibility(View.GONE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setContentText(getResources().getString(R.string.boom_string_tp_finish))
                                .setOnTipsOkListener(this::destroyRoom);
                        tipsDialogTp.show(true, 3);
                        break;
                    // The raise-hand replies below each toast a string filled with the host role
                    // name.
                    case MC_ROOM_RAISE_HANDS_REFUSED:
                        //拒绝音频起立
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_meeting_raise_hands_refused, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_ROOM_RAISE_HANDS_ALLOW_ON_AUDIO:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_meeting_raise_hands_allow, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_ROOM_RAISE_HANDS_ALLOW_ON_AUDIO_OFF:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_meeting_raise_hands_allow_open_audio, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_ROOM_VIDEO_RAISE_HANDS_REFUSED:
                        //拒绝视频起立
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_boom_video_refuse_msg, RoleNameConfig.NAME_HOST(this)));
                        break;
                    case MC_ROOM_VIDEO_RAISE_HANDS_ALLOW_AUDIO:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_boom_video_allow_msg, RoleNameConfig.NAME_HOST(this)));
                        break;
                    // Uses the audience role name instead of the host's.
                    case MC_ROOM_USER_NOT_LOGIN:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_meeting_user_not_login, RoleNameConfig.NAME_AUDIENCE(this)));
                        break;
                    // The layout codes from here on each toast a fixed string with no role name,
                    // and none of them changes the layout itself.
                    case MC_LAYOUT_DEFINE_NO_SWITCH_PAGE:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_define_not_switch_layout));
                        break;
                    case MC_ROLL_NO_PAGE:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_roll_no_page));
                        break;
                    case MC_MAIN_LAYOUT_NO_PAGE:
                        //主讲视频暂未布局
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_main_layout_no_page));
                        break;
                    case MC_MAIN_LAYOUT_CANCLE:
                        //主讲视频取消布局
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_main_layout_cancle));
                        break;
                    case MC_LAYOUT_TILE_FILL:
                        //平铺布局格子已满
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_main_tiles_full));
                        break;
                    case MC_LAYOUT_FIRST_PAGE:
                        //分布局翻页在第一页
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_frist_page));
                        break;
                    case MC_LAYOUT_LAST_PAGE:
                        //分布局翻页在最后一页
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_last_page));
                        break;
                    case MC_LAYOUT_LOCK_NO_OPT:
                        //布局被锁定，无法操作
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_lock_opt));
                        break;
                    case MC_LAYOUT_LINE:
                        //横排布局
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_line));
                        break;
                    case MC_LAYOUT_GRID:
                        //等分布局
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_grid));
                        break;
                    case MC_LAYOUT_MIX_17:
                        //1+7布局
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_mix_17));
                        break;
                    case MC_LAYOUT_MIX_28:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_mix_28));
                        break;
                    case MC_LAYOUT_MAIN:
                        //主讲侧视布局
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_master));
                        break;
                    case MC_LAYOUT_LOCAL:
                        //分布局
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_layout_local));
                        break;
                    // A leave or release coming from the SDK side destroys the room without any
                    // prompt.
                    case MC_ROOM_OPEN_SDK_LEAVE://外部集成直接退出
                    case MC_ROOM_OPEN_SDK_RELEASE://外部集成直接退出
                        // Both codes log under the RELEASE label, the LEAVE code included.
                        BMLogCat.d(TAG + " showMessage MC_ROOM_OPEN_SDK_RELEASE");
                        destroyRoom();
                        break;
                    // the host ended the groups: leaving the group lets the rejoin take the user back to the main room
                    case MC_USER_CHILD_GROUP_FINISH:
                        destroyRoom();
                        break;
                    // These four use ToastUtils with the argument 1 instead of BoomToastUtil; the
                    // value is passed as is.
                    case MC_ERROR_TOAST_OPEN_AUDIO:
                        ToastUtils.showMessage(this, 1, getString(R.string.boom_string_open_audio_fails));
                        break;
                    case MC_ERROR_TOAST_OPEN_VIDEO:
                        ToastUtils.showMessage(this, 1, getString(R.string.boom_string_open_video_fails));
                        break;
                    case MC_WARN_TOAST_OPEN_AUDIO:
                        ToastUtils.showMessage(this, 1, getString(R.string.boom_string_open_audio_warn));
                        break;
                    case MC_WARN_TOAST_OPEN_VIDEO:
                        ToastUtils.showMessage(this, 1, getString(R.string.boom_string_open_video_warn));
                        break;
                }
            });
        }
    }

    /**
     * Handles messages that carry text. It switches on the enum's ordinal, not its name, so
     * reordering or inserting constants in BMConstants.MessageCode changes which branch runs.
     * There is no MC_EXIT shortcut here: everything goes through mMainhandler and is dropped when
     * it is null.
     */
    @Override
    public void showMessage(BMConstants.MessageCode errorCode, String msg) {
        if (mMainhandler == null) {
            return;
        }
        // msg is captured as passed; depending on the branch it is a name, whole message text, or
        // JSON.
        mMainhandler.post(() -> {
            // 按 MessageCode 的序号分发
            switch (errorCode.ordinal()) {
                case 41: {
                    // For this ordinal, msg carries a JSON BMPublishStatus. Its audio and video
                    // flags choose which permissions to request.
                    BMPublishStatus status = GsonUtils.gsonToBean(msg, BMPublishStatus.class);
                    // Example: a status with isAudioEnable true and isVideoEnable false calls
                    // applyAVPermission(true, false), the same call the audio prompt makes on
                    // confirm.
                    applyAVPermission(status.isAudioEnable, status.isVideoEnable);
                }
                break;
                case 34:
                    //移除某人
                    if (mBMMeetingConfig.getMode().equals("live")) {
                        // The removed user's name in msg is substituted into the live or meeting
                        // format string.
                        BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_live_evict_remote), msg));
                    } else {
                        BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_evict_remote), msg));
                    }
                    break;
                // msg fills the first placeholder and the host role name the second.
                case 55:
                    //房主改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_master_change_remote), msg, RoleNameConfig.NAME_HOST(this)));
                    break;
                // A dialog for the local user, with msg and the host role name in the content. It
                // has no OK listener, so the meeting continues after it closes.
                case 54: {
                    //本人房主改变
                    TipsDialog tipsDialog = createTipsDialog();
                    tipsDialog.setCancelable(false)
                            .setTitleVisibility(View.VISIBLE)
                            .setTitleText(getResources().getString(R.string.boom_string_meeting_master_change_local2, RoleNameConfig.NAME_HOST(this)))
                            .setOkText(getResources().getString(R.string.boom_string_gotit))
                            .setContentText(getResources().getString(R.string.boom_string_meeting_master_change_local, msg, RoleNameConfig.NAME_HOST(this)));
                    tipsDialog.show(true, 3);
                }
                break;
                // Same shape as the host-change toast, filled with the co-host role name.
                case 60:
                    //主持人改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_manager_change_remote), msg, RoleNameConfig.NAME_CO_HOST(this)));
                    break;
                // The reverse of the case above, again with msg and the co-host role name.
                case 61:
                    //主持人改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_undo_manager_change_remote), msg, RoleNameConfig.NAME_CO_HOST(this)));
                    break;
                // Only msg is inserted; no role name appears.
                case 76:
                    //会议名称改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_name_local_change), msg));
                    break;
                // msg itself is the toast text, with no format string around it.
                case 89:
                    BoomToastUtil.showMessage(this, msg);
                    break;
                // msg is the single argument to the format string.
                case 93:
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_touping_name), msg));
                    break;
                // These ordinals end the meeting. A non-cancelable dialog shows text from
                // ErrorCodeUtils, and its OK button destroys the room.
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 25:
                case 26: {
                    //onError 相关
                    BMLogCat.d(TAG + "mBCEventhandler.onError --: errorCode" + errorCode + "msg：" + msg);
                    TipsDialog tipsDialog = createTipsDialog();
                    // ErrorCodeUtils gets the code, msg and meeting config and returns the dialog
                    // text.
                    String bloudWarnMsg = ErrorCodeUtils.getBloudWarnMsg(this, errorCode, msg, mBMMeetingConfig);
                    tipsDialog.setCancelable(false).setTitleVisibility(View.GONE)
                            .setOkText(getResources().getString(R.string.boom_string_gotit))
                            .setContentText(bloudWarnMsg)
                            .setOnTipsOkListener(this::destroyRoom);
                    tipsDialog.show(true, 3);
                }
                break;
                // This ordinal shows msg unchanged as a toast and leaves the meeting running.
                case 24:
                    BoomToastUtil.showMessage(this, msg);
                    break;
                // Unlike the group above, the dialog text is msg itself rather than text built by
                // ErrorCodeUtils.
                case 16: {
                    BMLogCat.d(TAG + "mBCEventhandler.onError --: errorCode" + errorCode + "msg：" + msg);
                    // An empty or null msg falls back to the generic unknown-error text. The
                    // dialog still destroys the room on OK.
                    String errorText = TextUtils.isEmpty(msg) ? getResources().getString(R.string.boom_string_meeting_error_unknow) : msg;
                    TipsDialog tipsDialog = createTipsDialog();
                    tipsDialog.setCancelable(false).setTitleVisibility(View.GONE)
                            .setOkText(getResources().getString(R.string.boom_string_gotit))
                            .setOnTipsOkListener(new TipsDialog.OnTipsOkListener() {
                                @Override
                                public void ontipsOk() {
                                    destroyRoom();
                                }
                            }).setContentText(errorText);
                    tipsDialog.show(true, 3);
                }
                break;
                case 46: {
                    // 会议开启音频
                    if (mAVTips2Dialog != null) {
                        mAVTips2Dialog.dismiss();
                    }
                    // msg is kept for the cancel callback, which sends it back with a refusal
                    // text. This differs from the MessageCode-only path, where cancelling answers
                    // nothing.
                    String textCopy = msg;
                    // Becomes the tracked prompt, so a later prompt from either overload dismisses
                    // it.
                    mAVTips2Dialog = new Tips2Dialog(PhoneMeetingActivity.this);
                    mAVTips2Dialog.setTitleVisibility(View.GONE)
                            .setContent(getResources().getString(R.string.boom_string_boom_audio_enable_open, RoleNameConfig.NAME_HOST(this)))
                            .setCancelText(getResources().getString(R.string.boom_string_refuse_open_audip))
                            .setOkText(getResources().getString(R.string.boom_string_allow_open_audio))
                            .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                @Override
                                public void onConfirm() {
                                    mAVTips2Dialog = null;
                                    // 有权限
                                    if (EasyPermissions.hasPermissions(PhoneMeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                        mPresenter.setAudioEnable(true, true);
                                    } else {
                                        // 没有权限则申请权限
                                        applyAVPermission(true, false);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    // Cleared before answering, so the field no longer points at a
                                    // closed dialog.
                                    mAVTips2Dialog = null;
                                    // Refusing answers the remote audio request identified by msg,
                                    // with the refuse-mic text as the reason.
                                    BMRoom.getInstance().answerRemoteAudioEnable(textCopy, getResources().getString(R.string.boom_string_refuse_open_mic));
                                }
                            });
                    mAVTips2Dialog.show();
                }
                break;
                // Video twin of the audio branch above. It dismisses the tracked prompt, keeps msg
                // for the refusal answer, and on confirm enables video or calls
                // applyAVPermission(false, true).
                case 43: {
                    //开启视频
                    if (mAVTips2Dialog != null) {
                        mAVTips2Dialog.dismiss();
                    }
                    // Only names msg for the inner class; msg is never reassigned, so capturing it
                    // directly would behave the same.
                    String videoTextCopy = msg;
                    mAVTips2Dialog = new Tips2Dialog(PhoneMeetingActivity.this);
                    mAVTips2Dialog.setTitleVisibility(View.GONE)
                            .setContent(getResources().getString(R.string.boom_string_boom_video_enable_open, RoleNameConfig.NAME_HOST(this)))
                            .setCancelText(getResources().getString(R.string.boom_string_refuse_close))
                            .setOkText(getResources().getString(R.string.boom_string_allow_open_video))
                            .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                @Override
                                public void onConfirm() {
                                    mAVTips2Dialog = null;
                                    // 有权限
                                    if (EasyPermissions.hasPermissions(PhoneMeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                        mPresenter.setVideoEnable(true, true);
                                    } else {
                                        // 没有权限则申请权限
                                        applyAVPermission(false, true);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    mAVTips2Dialog = null;
                                    // Refusing answers the remote video request identified by msg,
                                    // with the refuse-camera text as the reason.
                                    BMRoom.getInstance().answerRemoteVideoEnable(videoTextCopy, getResources().getString(R.string.boom_string_refuse_open_camera));
                                }
                            });
                    mAVTips2Dialog.show();
                }
                break;
                // the host moved the user into a group (MC_USER_INVITE_CHILD_GROUP, MC_USER_INVITE_UNKNOWN): leaving
                // the room lets the rejoin take him there
                case 95:
                case 96:
                    destroyRoom();
                    break;
                // Any other ordinal, including those handled only by the code-only overload, does
                // nothing here.
                default:
                    break;
            }
        });
    }

    //屏蔽 返回键
    @Override
    public void onBackPressed() {
        // Back closes an open panel first; else it opens MeetingActivity's exit dialog.
        if (!isFragmentBackPressed()) {
            // super.onBackPressed is never called, so back alone never finishes the activity; each
            // press with no panel open shows the exit dialog again.
            DialogUtils.showEixtDialog(PhoneMeetingActivity.this);
        }
    }

    /**
     * At most one TipsDialog is tracked in mTipsDialog. A tip that is still showing is dismissed
     * and replaced, so a newer message hides the older tip. A tracked dialog that is no longer
     * showing is simply overwritten.
     */
    private TipsDialog createTipsDialog() {
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        mTipsDialog = new TipsDialog(this);
        // The cast hands the new dialog back as a TipsDialog, so callers can chain its builder
        // calls.
        return (TipsDialog) mTipsDialog;
    }
}
