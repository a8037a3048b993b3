/*
 * MeetingActivity is the meeting screen. It keeps the window in full-screen immersive mode and
 * turns meeting message codes into toasts, dialogs or leaving the room. It also passes key and
 * touch input to fragments stored in mFragmentMap under integer keys. The two showMessage
 * overloads post their work to mMainhandler, and dialogs that end the meeting call destroyRoom
 * when their OK button is pressed. TipsDialog prompts go through createTipsDialog, and audio/video
 * consent prompts go through mAVTips2Dialog, so a new prompt of either kind replaces a showing
 * one. onKeyDown and onKeyUp share timing fields that decide long clicks, the settings shortcut
 * and the delayed short-click messages sent to mShortClickHandler.
 */
package cn.dalsano.boomuibasic.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMPublishStatus;
import cn.dalsano.boommeeting.util.DisplayUtil;
import pub.devrel.easypermissions.EasyPermissions;
import cn.dalsano.boomuibasic.ui.contract.MeetingContract;
import cn.dalsano.boomuibasic.ui.fragment.IFragmentInterface;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowPermissionChecker;
import cn.dalsano.boomuibasic.utils.BoomToastUtil;
import cn.dalsano.boomuibasic.utils.DebugUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

/**
 * Implements MeetingContract.View, so the presenter reports meeting events through the showMessage
 * overloads. It also acts as the click listener for the touch overlay. Fields such as mPresenter,
 * mMainhandler, mFragmentMap, mBMMeetingConfig and the key-timing values are not declared here and
 * come from BaseMeetingActivity.
 */
public class MeetingActivity extends BaseMeetingActivity implements MeetingContract.View, View.OnClickListener {
    /**
     * Prefix joined in front of every log line written by this class, so its messages can be found
     * in the BMLogCat output.
     */
    private static final String TAG = "MeetingActivity: ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 28 and later the window may draw into the short-edge display cutout and the
        // layout extends behind the navigation bar. Older versions instead hide the navigation bar
        // with sticky immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        DisplayUtil.setCustomDensity(this, getApplicationContext());
        // setSystemUiVisibility replaces the earlier flags instead of adding to them. Until the
        // listener below fires, the decor view carries HIDE_NAVIGATION alone.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Any system UI visibility change, such as the user swiping the bars into view, reapplies
        // the full immersive flag set. IMMERSIVE_STICKY then lets the bars hide again by
        // themselves, so the screen returns to full screen after each reveal.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        });
    }

    @Override
    protected void init(Intent intent, Bundle savedInstanceState) {
        // The base init runs first. vTouch is used only if it is non-null at that point, and its
        // clicks are handled by onClick below.
        super.init(intent, savedInstanceState);
        if (vTouch != null) {
            vTouch.setOnClickListener(this);
        }
    }

    /**
     * MC_EXIT finishes the activity through runOnUiThread and does not need mMainhandler. Every
     * other code is posted to mMainhandler, and a code that matches no case below does nothing.
     */
    @Override
    public void showMessage(BMConstants.MessageCode errorCode) {
        if (errorCode.equals(BMConstants.MessageCode.MC_EXIT)) {
            runOnUiThread(() ->
                    finish()
            );
        } else {
            // Without a handler the message is dropped without any feedback, so codes other than
            // MC_EXIT are lost if they arrive before mMainhandler exists.
            if (mMainhandler == null) {
                return;
            }
            // The whole switch runs as one task on mMainhandler's thread, so the dialog and toast
            // work happens there whatever thread called showMessage.
            mMainhandler.post(() -> {
                switch (errorCode) {
                    case MC_ROOM_USER_ALLOW_AUDIO: {
                        // This dialog is a local variable and is not stored in mAVTips2Dialog, so
                        // later audio/video prompts do not dismiss it. Confirming asks the
                        // presenter to turn on the microphone for the local user's id.
                        Tips2Dialog tipsDialog = new Tips2Dialog(MeetingActivity.this);
                        tipsDialog.setCancelable(true)
                                .setTitle(getString(R.string.boom_string_boom_allow_msg, RoleNameConfig.NAME_HOST(this)))
                                .setContent(R.string.boom_string_boom_open_mic_msg)
                                .setOkText(R.string.boom_string_boom_open_mic_tip)
                                .setCancelText(R.string.boom_string_boom_still_mic_state_tip)
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    @Override
                                    public void onConfirm() {
                                        // 用户主动开启音频
                                        mPresenter.abilityControl(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_MIC,
                                                mPresenter.getBMRoom().getBMParticipantVM().getLocalBMUser().getUserId(),
                                                true,
                                                true);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                        tipsDialog.show();
                    }
                    break;
                    // Any earlier audio/video prompt is dismissed before its field is overwritten,
                    // so a new prompt replaces the old one. Confirm and cancel both clear
                    // mAVTips2Dialog, so a later prompt does not try to dismiss a dialog that is
                    // already closed.
                    case MC_ROOM_AUDIO_ENABLE_OPEBN: {
                        // 会议开启音频
                        if (mAVTips2Dialog != null) {
                            mAVTips2Dialog.dismiss();
                        }
                        mAVTips2Dialog = new Tips2Dialog(MeetingActivity.this);
                        mAVTips2Dialog.setTitleVisibility(View.GONE)
                                .setContent(getResources().getString(R.string.boom_string_boom_audio_enable_open, RoleNameConfig.NAME_HOST(this)))
                                .setCancelText(getResources().getString(R.string.boom_string_refuse_open_audip))
                                .setOkText(getResources().getString(R.string.boom_string_allow_open_audio))
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming requires both CAMERA and RECORD_AUDIO, even
                                        // for audio. If either is missing, applyAVPermission is
                                        // called with only the audio flag set instead of enabling
                                        // audio directly.
                                        mAVTips2Dialog = null;
                                        // 有权限
                                        if (EasyPermissions.hasPermissions(MeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                            mPresenter.setAudioEnable(true, true);
                                        } else {
                                            // 没有权限则申请权限
                                            applyAVPermission(true, false);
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
                    // Video counterpart of the block above: the same replace-and-clear handling of
                    // mAVTips2Dialog. Confirming enables video when both permissions are granted,
                    // otherwise it calls applyAVPermission with only the video flag.
                    case MC_ROOM_VIDEO_ENABLE_OPEBN: {
                        // 开启视频
                        if (mAVTips2Dialog != null) {
                            mAVTips2Dialog.dismiss();
                        }
                        mAVTips2Dialog = new Tips2Dialog(MeetingActivity.this);
                        mAVTips2Dialog.setTitleVisibility(View.GONE)
                                .setContent(getResources().getString(R.string.boom_string_boom_video_enable_open, RoleNameConfig.NAME_HOST(this)))
                                .setCancelText(getResources().getString(R.string.boom_string_refuse_close))
                                .setOkText(getResources().getString(R.string.boom_string_allow_open_video))
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    @Override
                                    public void onConfirm() {
                                        mAVTips2Dialog = null;
                                        // 有权限
                                        if (EasyPermissions.hasPermissions(MeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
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

                    case MC_NET_ERROR:
                        BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_error_net));
                        break;
                    case MC_ERROR_RELEASE_ROOM:
                        // getMode() is compared against the literal "live" to pick between two
                        // texts for the failure to release the room.
                        if (mBMMeetingConfig.getMode().equals("live")) {
                            BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_error_release_room_live));
                        } else {
                            BoomToastUtil.showMessage(this, getResources().getString(R.string.boom_string_error_release_room));
                        }
                        break;
                    // These four codes end the meeting. When the appearance config hides the
                    // end-meeting confirmation, destroyRoom runs at once. Otherwise a
                    // non-cancelable dialog shows the code-specific text from ErrorCodeUtils, and
                    // pressing OK leaves the room.
                    case MC_ROOM_CLOSE:
                    case MC_LOCAL_EVICT:
                    case MC_USER_REJOINED:
                    case MC_SYNC_ERROR:
                        if (RoomPreserver.getInstance().getAppearanceConfig().isHideEndMeetingConfirm()) {
                            destroyRoom();
                        } else {
                            //弹框提示，点击跳出会议
                            String contentText = ErrorCodeUtils.getContentText(this, errorCode, mBMMeetingConfig);
                            TipsDialog tipsDialog = createTipsDialog();
                            tipsDialog.setCancelable(false).setTitleVisibility(View.GONE)
                                    .setOkText(getResources().getString(R.string.boom_string_gotit))
                                    .setContentText(contentText)
                                    .setOnTipsOkListener(this::destroyRoom);
                            tipsDialog.show(true, 3);
                        }
                        break;
                    // Informational only. No OK listener is set, so pressing the button just
                    // closes the dialog and the user stays in the meeting.
                    case MC_USER_AUDIOOFF_SELFOPENAUDIO:
                        //全体静音时，自我静音开启麦克风
                        TipsDialog tipsDialog = createTipsDialog();
                        tipsDialog.setCancelable(false)
                                .setTitleVisibility(View.VISIBLE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setTitleText(getResources().getString(R.string.boom_string_open_all_mic))
                                .setContentText(getResources().getString(R.string.boom_string_boom_all_mic_self_no, RoleNameConfig.NAME_HOST(this)));
                        tipsDialog.show(true, 3);
                        break;
                    case MC_ROOM_MASTER_LEAVE_CHANGE_LOCAL:
                        // The content string takes the host role name twice, for both of its
                        // placeholders.
                        TipsDialog tipsDialogL = createTipsDialog();
                        tipsDialogL.setCancelable(false)
                                .setTitleVisibility(View.GONE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setContentText(getResources().getString(R.string.boom_string_meeting_master_leave_change_local, RoleNameConfig.NAME_HOST(this), RoleNameConfig.NAME_HOST(this)));
                        tipsDialogL.show(true, 3);
                        break;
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
                    case MC_ROOM_MANAGER_CHANGE_LOCAL:
                        // This case and the next use the co-host role name, not the host name used
                        // by most other texts.
                        TipsDialog tipsDialogM = createTipsDialog();
                        tipsDialogM.setCancelable(false)
                                .setTitleVisibility(View.GONE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setContentText(getResources().getString(R.string.boom_string_meeting_manager_change_local, RoleNameConfig.NAME_CO_HOST(this)));
                        tipsDialogM.show(true, 3);
                        break;
                    case MC_ROOM_UNDO_MANAGER_CHANGE_LOCAL:
                        TipsDialog tipsDialogM2 = createTipsDialog();
                        tipsDialogM2.setCancelable(false)
                                .setTitleVisibility(View.GONE)
                                .setOkText(getResources().getString(R.string.boom_string_gotit))
                                .setContentText(getResources().getString(R.string.boom_string_meeting_undo_manager_change_local, RoleNameConfig.NAME_CO_HOST(this)));
                        tipsDialogM2.show(true, 3);
                        break;
                    // Like the room-close group, but the dialog is shown without checking the
                    // hide-confirmation setting, and pressing OK calls destroyRoom.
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
                    case MC_ROOM_USER_NOT_LOGIN:
                        BoomToastUtil.showMessage(this, getString(R.string.boom_string_meeting_user_not_login, RoleNameConfig.NAME_AUDIENCE(this)));
                        break;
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
                    // Both codes leave the room at once with no dialog and no check of the
                    // appearance config.
                    case MC_ROOM_OPEN_SDK_LEAVE://外部集成直接退出
                    case MC_ROOM_OPEN_SDK_RELEASE://外部集成直接退出
                        BMLogCat.d(TAG + " showMessage MC_ROOM_OPEN_SDK_RELEASE");
                        destroyRoom();
                        break;
                    // These four failure and warning notices go through ToastUtils instead of
                    // BoomToastUtil, which the other toast cases use.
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
     * Dispatches on errorCode.ordinal(), so each case label depends on the declaration order of
     * BMConstants.MessageCode; inserting or reordering constants changes which branch a code
     * reaches. What msg holds depends on the branch: JSON, a name formatted into text, raw text
     * shown as is, or a value handed back to BMRoom.
     */
    @Override
    public void showMessage(BMConstants.MessageCode errorCode, String msg) {
        if (mMainhandler == null) {
            return;
        }
        // Unlike the one-argument overload, no code is handled outside the handler here; with no
        // handler every message is dropped.
        mMainhandler.post(() -> {
            // 按 MessageCode 的序号分发
            switch (errorCode.ordinal()) {
                case 41: {
                    // msg is parsed as JSON into BMPublishStatus, and its audio and video flags go
                    // to applyAVPermission as they are.
                    BMPublishStatus status = GsonUtils.gsonToBean(msg, BMPublishStatus.class);
                    applyAVPermission(status.isAudioEnable, status.isVideoEnable);
                }
                break;
                case 34:
                    //移除某人
                    if (mBMMeetingConfig.getMode().equals("live")) {
                        BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_live_evict_remote), msg));
                    } else {
                        BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_evict_remote), msg));
                    }
                    break;
                case 55:
                    //房主改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_master_change_remote), msg, RoleNameConfig.NAME_HOST(this)));
                    break;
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
                case 60:
                    //主持人改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_manager_change_remote), msg, RoleNameConfig.NAME_CO_HOST(this)));
                    break;
                case 61:
                    //主持人改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_undo_manager_change_remote), msg, RoleNameConfig.NAME_CO_HOST(this)));
                    break;
                case 76:
                    //会议名称改变
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_meeting_name_local_change), msg));
                    break;
                case 89:
                    BoomToastUtil.showMessage(this, msg);
                    break;
                case 93:
                    BoomToastUtil.showMessage(this, String.format(getResources().getString(R.string.boom_string_touping_name), msg));
                    break;
                // These ordinals share one path: log the code and msg, build the dialog text with
                // ErrorCodeUtils.getBloudWarnMsg, and leave the room when OK is pressed. The
                // dialog cannot be cancelled, so OK is the only way out.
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
                    String bloudWarnMsg = ErrorCodeUtils.getBloudWarnMsg(this, errorCode, msg, mBMMeetingConfig);
                    tipsDialog.setCancelable(false).setTitleVisibility(View.GONE)
                            .setOkText(getResources().getString(R.string.boom_string_gotit))
                            .setContentText(bloudWarnMsg)
                            .setOnTipsOkListener(this::destroyRoom);
                    tipsDialog.show(true, 3);
                }
                break;
                // msg is shown as it is, with no template.
                case 24:
                    BoomToastUtil.showMessage(this, msg);
                    break;
                case 16: {
                    BMLogCat.d(TAG + "mBCEventhandler.onError --: errorCode" + errorCode + "msg：" + msg);
                    // TextUtils.isEmpty is true for both null and "", so either case shows the
                    // generic unknown-error text instead of a blank dialog.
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
                    // msg is kept so the cancel callback can send it back to BMRoom together with
                    // the refusal text. Confirming works as in the MC_ROOM_AUDIO_ENABLE_OPEBN case
                    // and sends no answer here.
                    String textCopy = msg;
                    mAVTips2Dialog = new Tips2Dialog(MeetingActivity.this);
                    mAVTips2Dialog.setTitleVisibility(View.GONE)
                            .setContent(getResources().getString(R.string.boom_string_boom_audio_enable_open, RoleNameConfig.NAME_HOST(this)))
                            .setCancelText(getResources().getString(R.string.boom_string_refuse_open_audip))
                            .setOkText(getResources().getString(R.string.boom_string_allow_open_audio))
                            .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                @Override
                                public void onConfirm() {
                                    mAVTips2Dialog = null;
                                    // 有权限
                                    if (EasyPermissions.hasPermissions(MeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                        mPresenter.setAudioEnable(true, true);
                                    } else {
                                        // 没有权限则申请权限
                                        applyAVPermission(true, false);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    mAVTips2Dialog = null;
                                    // Only a refusal is reported back to the room from this
                                    // dialog. The accept path relies on setAudioEnable or the
                                    // permission request.
                                    BMRoom.getInstance().answerRemoteAudioEnable(textCopy, getResources().getString(R.string.boom_string_refuse_open_mic));
                                }
                            });
                    mAVTips2Dialog.show();
                }
                break;
                // Video counterpart of the block above: cancelling answers BMRoom through
                // answerRemoteVideoEnable with the kept msg and the camera refusal text.
                case 43: {
                    //开启视频
                    if (mAVTips2Dialog != null) {
                        mAVTips2Dialog.dismiss();
                    }
                    String videoTextCopy = msg;
                    mAVTips2Dialog = new Tips2Dialog(MeetingActivity.this);
                    mAVTips2Dialog.setTitleVisibility(View.GONE)
                            .setContent(getResources().getString(R.string.boom_string_boom_video_enable_open, RoleNameConfig.NAME_HOST(this)))
                            .setCancelText(getResources().getString(R.string.boom_string_refuse_close))
                            .setOkText(getResources().getString(R.string.boom_string_allow_open_video))
                            .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                @Override
                                public void onConfirm() {
                                    mAVTips2Dialog = null;
                                    // 有权限
                                    if (EasyPermissions.hasPermissions(MeetingActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                        mPresenter.setVideoEnable(true, true);
                                    } else {
                                        // 没有权限则申请权限
                                        applyAVPermission(false, true);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    mAVTips2Dialog = null;
                                    BMRoom.getInstance().answerRemoteVideoEnable(videoTextCopy, getResources().getString(R.string.boom_string_refuse_open_camera));
                                }
                            });
                    mAVTips2Dialog.show();
                }
                break;
                // Ordinals not listed above are ignored.
                default:
                    break;
            }
        });
    }

    /**
     * Only request code 801 is handled. Its result Intent, together with the current orientation,
     * is passed to the presenter to start screen sharing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 801) {
            // A result with no Intent returns here, so sharing is not started and no
            // floating-window prompt appears.
            if (data == null) {
                return;
            }
            int orientation = this.getResources().getConfiguration().orientation;
            mPresenter.switchScreenShare(true, data, orientation);

            // Sharing is started before this check, so a missing floating-window permission does
            // not stop it. The user is only offered a jump to the permission page, and cancelling
            // does nothing.
            if (!FloatWindowPermissionChecker.checkFloatWindowPermission(getApplicationContext())) {
                Tips2Dialog tips2Dialog = new Tips2Dialog(this);
                tips2Dialog.setTitleVisibility(View.GONE)
                        .setContent(R.string.boom_string_meeting_float_window)
                        .setOnResultListener(new Tips2Dialog.OnResultListener() {
                            @Override
                            public void onConfirm() {
                                FloatWindowPermissionChecker.tryJumpToPermissonPage(MeetingActivity.this);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                tips2Dialog.show();
            }
        }
    }

    /**
     * Dismisses the previous TipsDialog only while it is showing, then stores and returns a new
     * one. Callers that go through this method therefore never stack two TipsDialogs; a dialog
     * that was already closed is simply replaced.
     */
    private TipsDialog createTipsDialog() {
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        mTipsDialog = new TipsDialog(this);
        return (TipsDialog) mTipsDialog;
    }

    /**
     * Asks the fragments in the fixed order 20, 0, 3, 1. INTERCEPT consumes the event.
     * INTERCEPT_THEN_DISPATCH skips the remaining fragments but still runs the normal activity
     * dispatch. Any other result, null included, moves on to the next fragment. For fragment 20
     * only INTERCEPT is checked, so its INTERCEPT_THEN_DISPATCH acts like a pass-through.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (this.mFragmentMap.containsKey(20)) {
            IFragmentInterface.DispatchType mDispatchType = ((IFragmentInterface) this.mFragmentMap.get(20)).dispatchKeyEvent(event);
            if (mDispatchType != null && mDispatchType == IFragmentInterface.DispatchType.INTERCEPT) {
                return true;
            }
        }
        if (this.mFragmentMap.containsKey(0)) {
            IFragmentInterface.DispatchType mDispatchType = ((IFragmentInterface) this.mFragmentMap.get(0)).dispatchKeyEvent(event);
            if (mDispatchType == IFragmentInterface.DispatchType.INTERCEPT) {
                return true;
            } else if (mDispatchType == IFragmentInterface.DispatchType.INTERCEPT_THEN_DISPATCH) {
                return super.dispatchKeyEvent(event);
            }
        }
        if (this.mFragmentMap.containsKey(3)) {
            IFragmentInterface.DispatchType mDispatchType = ((IFragmentInterface) this.mFragmentMap.get(3)).dispatchKeyEvent(event);
            if (mDispatchType == IFragmentInterface.DispatchType.INTERCEPT) {
                return true;
            } else if (mDispatchType == IFragmentInterface.DispatchType.INTERCEPT_THEN_DISPATCH) {
                return super.dispatchKeyEvent(event);
            }
        }
        if (this.mFragmentMap.containsKey(1)) {
            IFragmentInterface.DispatchType mDispatchType = ((IFragmentInterface) this.mFragmentMap.get(1)).dispatchKeyEvent(event);
            if (mDispatchType == IFragmentInterface.DispatchType.INTERCEPT) {
                return true;
            } else if (mDispatchType == IFragmentInterface.DispatchType.INTERCEPT_THEN_DISPATCH) {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Long press works as follows. The first down of a key, or a down of a different key,
        // records the start time. A repeated down of the same key more than 1000 ms later fires
        // onLongClick once and resets mDownTime to 0. Example: a down at t=0 and a repeat at
        // t=1050 give one long click. Later repeats of the held key do not restart the timing, so
        // one hold fires one long click and its release posts no short click.
        BMLogCat.d(TAG + "onKeyDown----keyCode:" + keyCode + " " + mDownTime + " " + mDownKeyCode);
        //长按事件
        if ((mDownTime == 0 && event.getRepeatCount() == 0) || mDownKeyCode != keyCode) {
            mDownKeyCode = keyCode;
            mDownTime = System.currentTimeMillis();
        }
        if (mDownKeyCode == keyCode && mDownTime > 0 && (System.currentTimeMillis() - mDownTime) > 1000) {
            onLongClick(keyCode);
            mDownTime = 0;
        }
        //组合事件/多按
        if (mUpKeyCode == keyCode && (System.currentTimeMillis() - mUpTime) < 700) {
            // A down of the same key less than 700 ms after its last up cancels the short click
            // that onKeyUp posted 700 ms after the up. Example: up at t=0 and the next down at
            // t=300 removes the message; a down at t=800 comes after it was delivered.
            mShortClickHandler.removeMessages(0);
        }

        // Fragments get onKeyDown in the order 20, 0, 3, 1, and the first to return true consumes
        // the key, so the settings counter and exit shortcut below are skipped. Entries 0 and 1
        // are read without containsKey, so they must be present whenever key downs arrive.
        if (mFragmentMap.containsKey(20) && ((IFragmentInterface) mFragmentMap.get(20)).onKeyDown(keyCode, event)) {
            return true;
        }
        if (((IFragmentInterface) mFragmentMap.get(0)).onKeyDown(keyCode, event)) {
            return true;
        }
        if (mFragmentMap.containsKey(3) && ((IFragmentInterface) mFragmentMap.get(3)).onKeyDown(keyCode, event)) {
            return true;
        }
        if (((IFragmentInterface) mFragmentMap.get(1)).onKeyDown(keyCode, event)) {
            return true;
        }
        // Counts KEYCODE_0 downs that no fragment consumed; any other unconsumed key resets the
        // count. Presses one to six raise the count to 6, and the seventh sees 6 and opens system
        // Settings and resets. Auto-repeat downs of a held key are counted too.
        if (keyCode == KeyEvent.KEYCODE_0) {
            if (mLoadToSettingCount >= 6) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                mLoadToSettingCount = 0;
            } else {
                mLoadToSettingCount++;
            }
        } else {
            mLoadToSettingCount = 0;
        }
        // End-call and F7 open the exit dialog, but the event still goes on to super.onKeyDown
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_ENDCALL || keyCode == KeyEvent.KEYCODE_F7) {
            DialogUtils.showEixtDialog(MeetingActivity.this);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The up time and key are recorded before anything else, because onKeyDown compares
        // against them to cancel the pending short click.
        mUpTime = System.currentTimeMillis();
        mUpKeyCode = keyCode;
        // Without a short-click handler the key up goes straight to super, and no fragment sees
        // it.
        if (mShortClickHandler == null) {
            return super.onKeyUp(keyCode, event);
        }
        // A press that ends less than 1000 ms after its down posts message 0, carrying the
        // KeyEvent, delayed by 700 ms. Example: down at t=0 and up at t=400 posts a message due at
        // t=1100. After a long click mDownTime is 0, so no short click is posted.
        if (mDownKeyCode == keyCode && mDownTime != 0 && (mUpTime - mDownTime) < 1000) {
            Message message = mShortClickHandler.obtainMessage();
            message.what = 0;
            message.obj = event;
            mShortClickHandler.sendMessageDelayed(message, 700);
        }
        BMLogCat.d(TAG + "onKeyUp keyCode:" + keyCode + " " + mDownTime + " " + mDownKeyCode);
        // Key ups go to fragments 0, 3 and 1 in that order; fragment 20, which is asked first on
        // key down, is not consulted here. Entries 0 and 1 are read without containsKey.
        if (((IFragmentInterface) mFragmentMap.get(0)).onKeyUp(keyCode, event)) {
            return true;
        }
        if (mFragmentMap.containsKey(3) && ((IFragmentInterface) mFragmentMap.get(3)).onKeyUp(keyCode, event)) {
            return true;
        }
        if (((IFragmentInterface) mFragmentMap.get(1)).onKeyUp(keyCode, event)) {
            return true;
        }
        // Reached only when no fragment consumed the key up, and runs for every such key code.
        DebugUtil.debugDumpRemoteUserVideoData(keyCode, MeetingActivity.this);
        return super.onKeyUp(keyCode, event);
    }

    //屏蔽 返回键
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the activity directly; leaving
        // goes through the exit dialog.
        DialogUtils.showEixtDialog(MeetingActivity.this);
    }


    @Override
    public void onClick(View v) {
        // Only the touch overlay is handled. Its click goes to fragment 0 when that entry
        // implements IFragmentInterface; instanceof is false for null, so a missing entry is
        // skipped without error.
        if (v.getId() == R.id.v_touch) {
            Fragment fragment = mFragmentMap.get(0);
            if (fragment instanceof IFragmentInterface) {
                ((IFragmentInterface) fragment).onScreenClick();
            }
        }
    }


}
