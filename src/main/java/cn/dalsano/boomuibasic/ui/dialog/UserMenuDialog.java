/*
 * Builds a pop-up menu of the actions the local meeting participant may take on one chosen user.
 * Which rows appear depends on the local user's permission, the target's permission and flags, and
 * room, stream and meeting state read from the BMRoom singleton. The constructor calls a fixed
 * sequence of add methods; each one tests its own conditions and appends zero or more rows through
 * createView into one LinearLayout, so row order follows call order. Clicking a row mostly
 * forwards a TypeControllerUI code, the target's user id and nickname, and a boolean to the
 * OnMenuOnClickListener, sometimes after a confirmation Tips2Dialog, and then dismisses.
 * Dismissing or cancelling the dialog runs release, which empties the row container and drops it.
 */
package cn.dalsano.boomuibasic.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.presenter.UserListPresenter;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

/**
 * Built for one user. The rows are fixed at construction, and this class's dismiss nulls the
 * Dialog, after which show does nothing and isShowing returns false.
 */
public class UserMenuDialog {

    /**
     * Used to inflate rows, resolve strings and colors, and show toasts and tips dialogs.
     * obtainMeetingInterface also reads it and succeeds only when this is the hosting Activity
     * itself.
     */
    private Context context;
    /**
     * Nulled by dismiss. show, dismiss and isShowing all check it for null, so calls made after
     * dismissal do nothing or report false.
     */
    private Dialog dialog;
    /**
     * Parent of every action row. release removes the rows and nulls this field; the add methods
     * run only from the constructor, which comes before any release.
     */
    private LinearLayout mLlUserMenuList;
    /**
     * Read when a row is clicked, not when it is built, so it may be set after the constructor has
     * created the rows. When it is null, most rows only close the menu.
     */
    private UserListPresenter.OnMenuOnClickListener mOnMenuOnClickListener;

    /**
     * Everything is decided here, before show. Rows and labels reflect the user and room state at
     * this moment, and click handlers capture values such as the target's audio and video state as
     * they are now.
     */
    public UserMenuDialog(Context context, BMUser user) {
        this.context = context;
        dialog = new Dialog(context);
        // Both cancel (back key or outside touch) and dismiss route to release. release tests for
        // null, so running it more than once is harmless.
        dialog.setOnCancelListener(dialog1 -> release());
        dialog.setOnDismissListener(dialog1 -> release());
        View contentView = LayoutInflater.from(context).inflate(R.layout.boom_dialog_user_menu, null);
        dialog.setContentView(contentView);


        // The short edge of the screen is used so the menu has the same width in portrait and
        // landscape. For a 1080 by 2340 pixel display, the width is 1080 either way.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;

        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        int width = Math.min(widthPixels, heightPixels);

        int orientation = context.getResources().getConfiguration().orientation;


        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // The width is the short edge minus 16 dp converted to pixels. If dip2px returns 48 for
        // the 1080-pixel example, the width becomes 1032.
        lp.width = (width - DisplayUtil.dip2px(context, 16));


        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);

        // Both orientations anchor the window to the bottom; only the window animation style
        // differs between portrait and landscape.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.Boom_BottomDialog_Animation);
        } else {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.Boom_RightDialog_Animation);
        }
        // The cancel row closes the menu without calling the listener.
        TextView tvUserMenuCancel = contentView.findViewById(R.id.tv_user_menu_cancel);
        tvUserMenuCancel.setOnClickListener(v -> dismiss());
        TextView tvTitle = contentView.findViewById(R.id.tv_user_menu_title);
        mLlUserMenuList = contentView.findViewById(R.id.ll_user_menu_list);
        tvTitle.setText(user.getNickName());
        if (user.isSignal()) {   // 告警用户只有三个功能 锁定主画面,更名字,踢出用户,其他按钮全部隐藏
            // The early return skips every other add call, so such a user gets at most these three
            // rows, in this order.
            addMainScreen(user);
            addReNameView(user);
            addRemoveMeetingView(user);
            return;
        }
        // Row order is the order of these calls. addForbidAudioView can append two rows because it
        // also adds a microphone toggle through addMicView; every other call appends at most one.
        addHandsUpView(user);
        addAllowAudioView(user);
        addForbidAudioView(user);
        addOpenAudioView(user);
        addOpenVideoView(user);
        addFocusScreen(user);
        addUnFocusScreen(user);
        addFocusSharedScreen(user);
        addWarnView(user);

        addMainScreen(user);
        addShareScreen(user);

        addReNameView(user);
        addSettingHonoredView(user);
        addSettingCoHostView(user);
        addSettingHostView(user);
        addRemoteUploadLog(user);
        addRemoveMeetingView(user);
        addMoveToWaitingRoomView(user);
    }

    /**
     * Offers asking another user to upload logs. The local permission's ordinal must be at or
     * below MANAGER's, and the target must not be the local user. The click forwards
     * REMOTE_UPLOAD_LOG with true only if the target is not already uploading, and it dismisses in
     * both cases. createView greys this row and relabels it while an upload is in progress.
     */
    private void addRemoteUploadLog(BMUser user) {
        // Logs the whole target user before any permission check, so the line appears even when no
        // row is added.
        BMLogCat.d("addRemoteUploadLog   bmuser:" + user.toString());

        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        BMUser localUser = bmParticipantVM.getLocalBMUser();

        // TextUtils.equals accepts null ids without throwing. The row is skipped when both ids
        // match, including when both are null.
        if (localUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal() && !TextUtils.equals(localUser.getUserId(), user.getUserId())) {
            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null && !user.isRemoteUploadLog()) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_REMOTE_UPLOAD_LOG, user.getUserId(), user.getNickName(), true);
                }
                dismiss();
            };
            int stringRes = R.string.boom_string_remote_upload_log;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes), clickListener, user));
        }

    }

    /**
     * Shows for a target whose permission is exactly AUDIENCE, viewed by a local user who is
     * exactly MASTER or MANAGER, and excludes mobile and TP targets. The click sends ALLOW_AUDIO
     * with true.
     */
    private void addAllowAudioView(BMUser bmUser) {
        BMUser localBMUser = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        if (bmUser.getPermission() == BCConstant.BCUserPermission.AUDIENCE&&(localBMUser.getPermission() == BCConstant.BCUserPermission.MASTER||localBMUser.getPermission() == BCConstant.BCUserPermission.MANAGER)&& !bmUser.isMobile() && !bmUser.isTp()) {
            OnClickListener listener = v -> {
                if (mOnMenuOnClickListener != null)
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO, bmUser.getUserId(), bmUser.getNickName(), true);
                dismiss();
            };

            int stringRes = R.string.boom_string_meeting_allow_audio;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes), listener, bmUser));
        }
    }

    /**
     * Mirrors addAllowAudioView for a target that is exactly AUDIENCE_A. The click sends the same
     * ALLOW_AUDIO code but with false, so the boolean alone tells granting from withdrawing.
     */
    private void addForbidAudioView(BMUser bmUser) {
        BMUser localBMUser = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        // Looked up by stream id. This value labels the microphone row appended below and is
        // negated into the value that row sends.
        boolean audioEnable = bmUser.getAudioEnable(bmUser.getStreamId());

        if (bmUser.getPermission() == BCConstant.BCUserPermission.AUDIENCE_A&&(localBMUser.getPermission() == BCConstant.BCUserPermission.MASTER||localBMUser.getPermission() == BCConstant.BCUserPermission.MANAGER)&& !bmUser.isMobile() && !bmUser.isTp()) {
            OnClickListener listener = v -> {
                if (mOnMenuOnClickListener != null)
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO, bmUser.getUserId(), bmUser.getNickName(), false);
                dismiss();
            };
            int stringRes = R.string.boom_string_meeting_not_allow_audio;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes), listener, bmUser));
            // Adds a second row for the same target, a microphone on/off toggle, directly after
            // the withdraw row.
            this.addMicView(localBMUser.getPermission(), bmUser, audioEnable, context);
        }
    }

    /**
     * Shows for a target that is not the local user and is neither mobile nor TP, whose permission
     * ordinal is at or above the local user's, when the local user is exactly MASTER or MANAGER.
     * Equal ordinals pass, so one MANAGER can see this row for another MANAGER.
     */
    private void addWarnView(BMUser user) {

        BMUser localBMUser = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        if (user.getPermission().ordinal() >= localBMUser.getPermission().ordinal() && (localBMUser.getPermission() == BCConstant.BCUserPermission.MASTER || localBMUser.getPermission() == BCConstant.BCUserPermission.MANAGER)
                && !user.isMobile() && !user.isTp() && !TextUtils.equals(user.getUserId(), localBMUser.getUserId())) {
            OnClickListener clickListener = v -> {
                // The listener only acts as a gate here. The row opens the per-user settings view
                // through switchUserMeetingSetting instead of sending a menu code, and only
                // dismisses when no listener is set.
                if (mOnMenuOnClickListener != null) {
                    switchUserMeetingSetting(user);
                }
                dismiss();
            };
            mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_warn_user), clickListener, user));

        }
    }

    /**
     * Builds the camera toggle row. videoEnable is read once, from the target's stream id; it
     * picks the label and is negated into the value sent on click. A row built while video was on
     * therefore sends false even if the state has changed since.
     */
    private void addOpenVideoView(BMUser bmUser) {
        BMRoom instance = BMRoom.getInstance();
        BMUser localBMUser = instance.getBMParticipantVM().getLocalBMUser();
        boolean videoEnable = bmUser.getVideoEnable(bmUser.getStreamId());
        // When isShowCamera is false for the local role, no camera row is offered on the local
        // user's own entry. Remote targets are still checked below.
        if (!isShowCamera() && bmUser.isLocal()) {
            return;
        }
        // Shows on the local user's own entry, or on any remote target when the local ordinal is
        // at or below MANAGER's. In both cases the target must be able to send video and be
        // neither mobile nor TP.
        if ((bmUser.isLocal() || (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())) && bmUser.isCanVideo() && !bmUser.isMobile() && !bmUser.isTp()) {
            OnClickListener listener = v -> {
                // If camera use is disabled for the local role, the toast is shown and the handler
                // returns before dismiss, leaving the menu open.
                if (!isCameraClickEnable()) {
                    ToastUtils.showMessage(context, 1, context.getResources().getString(R.string.boom_string_meeting_forbid));
                    return;
                }

                if (mOnMenuOnClickListener != null) {
                    // A remote target that is in the background with video off falls to the final
                    // else, which toasts and closes the menu. Example: remote, in background,
                    // videoEnable false gives false || false || false.
                    if (bmUser.isLocal() || !bmUser.isInBackground() || videoEnable) {
                        // isHandsUp is read at click time, not at construction, and it picks every
                        // label in the tips dialogs below.
                        boolean isHandsUp = bmUser.isVideoRaiseHands();
                        if (instance.isInWorkShops() && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && !videoEnable && bmUser.isLocal()) {//小组场景，且非老师端，且是未开视频，且当前是自己-》开启视频
                            // A tips dialog is offered only if the target can still send video.
                            // Either way the handler returns below without dismissing, so the menu
                            // stays open beneath the tips dialog.
                            if (bmUser.isCanVideo()) {
                                Tips2Dialog dialog = new Tips2Dialog(context, R.layout.boom_dialog_meeting_tips2_2);
                                dialog.setContent(context.getString(isHandsUp ? R.string.boom_string_meeting_no_video_request_down_tips : R.string.boom_string_meeting_no_video_hands_tips))
                                        .setTitle(isHandsUp ? context.getString(R.string.boom_string_meeting_no_video_hands_tips) : "")
                                        .setCancelText(isHandsUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                                        .setOkText(isHandsUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_raise_video_hands_request)
                                        .setOnResultListener(new Tips2Dialog.OnResultListener() {

                                            @Override
                                            public void onConfirm() {
                                                // Sends the opposite of the current hand state:
                                                // confirming with a raised hand lowers it,
                                                // confirming without one raises it.
                                                mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_VIDEO_RAISE_HANDS, bmUser.getUserId(), bmUser.getNickName(), !isHandsUp);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                                dialog.show();
                            }
                            return;
                        } else if (instance.isInWorkShops() && isHandsUp && !bmUser.isLocal()) {
                            // In a workshop, clicking a remote target whose video hand is raised
                            // grants the request with VIDEO_ALLOW_RAISE_HANDS instead of toggling
                            // the camera directly.
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_VIDEO_ALLOW_RAISE_HANDS, bmUser.getUserId(), bmUser.getNickName(), true);
                        } else if (instance.needVideoHandUp() && !BMRoom.getInstance().getConsentApplyVideo()) {
                            // Reached when neither workshop branch applied, the room needs a
                            // hand-up for video, and video applications are not consented. After
                            // show, the handler falls through to dismiss, so the menu closes while
                            // the tips dialog stays up.
                            Tips2Dialog dialog = new Tips2Dialog(context, R.layout.boom_dialog_meeting_tips2_2);
                            dialog.setContent(context.getString(isHandsUp ? R.string.boom_string_meeting_no_video_request_down_tips : R.string.boom_string_meeting_request_video_mes))
                                    .setTitle(context.getString(R.string.boom_string_meeting_no_video_hands_tips))
                                    .setCancelText(isHandsUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                                    .setOkText(isHandsUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_video)
                                    .setOnResultListener(new Tips2Dialog.OnResultListener() {

                                        @Override
                                        public void onConfirm() {
                                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_VIDEO_RAISE_HANDS, bmUser.getUserId(), bmUser.getNickName(), !isHandsUp);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                            dialog.show();
                        } else {
                            // Default path: a plain camera toggle that sends the negation of the
                            // state captured at construction.
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CAMERA, bmUser.getUserId(), bmUser.getNickName(), !videoEnable);
                        }
                    } else {
                        // Reached only for a remote target that is in the background with video
                        // off.
                        ToastUtils.showMessage(context, 1, context.getString(R.string.boom_app_is_background));
                        dismiss();
                        return;
                    }
                }

                dismiss();
            };
            // The label mirrors the toggle: close when video was on at construction, open
            // otherwise.
            int stringRes = videoEnable ? R.string.boom_string_camera_close : R.string.boom_string_camera_open;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes), listener, bmUser));
        }
    }

    /**
     * Uses the same gating pattern as addOpenVideoView, with isShowMic and isCanAudio, then
     * delegates the row to addMicView with the local user's permission as the role.
     */
    private void addOpenAudioView(BMUser bmUser) {
        BMRoom instance = BMRoom.getInstance();
        BMUser localBMUser = instance.getBMParticipantVM().getLocalBMUser();
        boolean audioEnable = bmUser.getAudioEnable(bmUser.getStreamId());
        // The hidden-microphone setting removes the row only on the local user's own entry.
        if (!isShowMic() && bmUser.isLocal()) {
            return;
        }
        if ((bmUser.isLocal() || (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())) && bmUser.isCanAudio() && !bmUser.isMobile() && !bmUser.isTp()) {
            addMicView(localBMUser.getPermission(), bmUser, audioEnable, context);
        }
    }

    /**
     * Builds the microphone toggle row for both addOpenAudioView and addForbidAudioView. role is
     * the local user's permission, and audioEnable is the target's state at construction. On
     * click, one of several paths runs, chosen by workshop mode, raised hands and the room's audio
     * hand-up policy.
     */
    private void addMicView(BCConstant.BCUserPermission role, BMUser bmUser, boolean audioEnable, Context context) {
        OnClickListener listener = v -> {
            BMRoom instance = BMRoom.getInstance();
            // Unlike the camera row, the enable check below sits inside the listener test. With no
            // listener, the click skips the check and only dismisses.
            if (mOnMenuOnClickListener != null) {

                // If microphone use is disabled for the local role, a toast is shown and the
                // handler returns without dismissing.
                if (!isMicClickEnable()) {
                    ToastUtils.showMessage(context, 1, context.getResources().getString(R.string.boom_string_meeting_forbid));
                    return;
                }

                if (bmUser.isLocal() || !bmUser.isInBackground() || audioEnable) {
                    // isHandsUp is the target's audio hand state, read at click time.
                    boolean isHandsUp = bmUser.isAudioRaiseHands();
                    if (instance.isInWorkShops() && role.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && !instance.getBMRoomStateVM().isSelfOpenAudio(role) && !audioEnable && bmUser.isLocal()) {//小组场景，且非老师端，且是未开麦，且当前是自己-》开麦
                        // No tips dialog appears if the target cannot send audio, but the handler
                        // still returns below without dismissing.
                        if (bmUser.isCanAudio()) {
                            // For the no-hand case, the content string is formatted with the host
                            // role name from RoleNameConfig.
                            Tips2Dialog dialog = new Tips2Dialog(context, R.layout.boom_dialog_meeting_tips2_2);
                            dialog.setContent(isHandsUp ? context.getString(R.string.boom_string_meeting_no_video_down_hands_tips) : context.getString(R.string.boom_string_meeting_no_audio_hands_tips, RoleNameConfig.NAME_HOST(context)))
                                    .setTitle(context.getString(isHandsUp ? R.string.boom_string_request_audio : R.string.boom_string_meeting_all_no_audio))
                                    .setCancelText(isHandsUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                                    .setOkText(isHandsUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_audio)
                                    .setOnResultListener(new Tips2Dialog.OnResultListener() {

                                        @Override
                                        public void onConfirm() {
                                            // Both audio tips dialogs confirm with AUDIO_VIDEO
                                            // carrying the opposite of the current hand state, so
                                            // the same button raises or lowers the hand.
                                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_AUDIO_VIDEO, bmUser.getUserId(), bmUser.getNickName(), !isHandsUp);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                            dialog.show();
                        }
                        return;
                    } else if (instance.isInWorkShops() && isHandsUp && !bmUser.isLocal()) {
                        // For a remote target with a raised audio hand in a workshop, the sent
                        // code depends on role. AUDIENCE and AUDIENCE_A get ALLOW_AUDIO; other
                        // roles get one of two raise-hand grants, chosen by whether their audio is
                        // enabled right now.
                        if (bmUser.getPermission() != BCConstant.BCUserPermission.AUDIENCE && bmUser.getPermission() != BCConstant.BCUserPermission.AUDIENCE_A) {
                            // This check runs at click time and is keyed by the user id, whereas
                            // the label's audioEnable was read by stream id at construction.
                            if (bmUser.getAudioEnable(bmUser.getUserId())) {
                                mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_NO_MUTE_AGREE_RAISE_HANDS, bmUser.getUserId(), bmUser.getNickName(), true);
                            } else {
                                mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_MUTE_ALLOW_AUDIO_RAISE_HANDS, bmUser.getUserId(), bmUser.getNickName(), true);
                            }
                        } else {
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO, bmUser.getUserId(), bmUser.getNickName(), true);
                        }
                    } else if (instance.needAudioHandUp() && !BMRoom.getInstance().getConsentApplyAudio()) {
                        // Reached when neither workshop branch applied, the room needs a hand-up
                        // for audio, and audio applications are not consented. After show, the
                        // handler falls through to dismiss.
                        Tips2Dialog dialog = new Tips2Dialog(context, R.layout.boom_dialog_meeting_tips2_2);
                        dialog.setContent(isHandsUp ? context.getString(R.string.boom_string_meeting_no_video_down_hands_tips) : context.getString(R.string.boom_string_meeting_request_audio_mes))
                                .setTitle(context.getString(R.string.boom_string_meeting_request_audio_tips))
                                .setCancelText(isHandsUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                                .setOkText(isHandsUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_audio)
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {

                                    @Override
                                    public void onConfirm() {
                                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_AUDIO_VIDEO, bmUser.getUserId(), bmUser.getNickName(), !isHandsUp);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                        dialog.show();
                    } else {
                        // Plain toggle that sends the negation of the audio state captured when
                        // the row was built.
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_MIC, bmUser.getUserId(), bmUser.getNickName(), !audioEnable);
                    }
                } else {
                    // Reached only for a remote target that is in the background with audio off.
                    ToastUtils.showMessage(context, 1, context.getString(R.string.boom_app_is_background));
                    dismiss();
                    return;
                }

            }
            dismiss();
        };
        // The label follows the captured state: close when audio was on, open otherwise.
        int stringRes = audioEnable ? R.string.boom_string_mic_close : R.string.boom_string_mic_open;
        mLlUserMenuList.addView(createView(context, context.getString(stringRes), listener, bmUser));
    }

    /**
     * 举手
     *
     * @param bmUser
     */
    private void addHandsUpView(BMUser bmUser) {
        // Shows a lower-hand row when the target's hand is raised and either the target is the
        // local user or the local user is exactly MASTER or MANAGER. The click re-reads
        // isRaiseHands and sends RAISE_HANDS_DOWN with false only if the hand is still up. The
        // listener is built before the visibility test and goes unused when no row is added.
        BMRoom instance = BMRoom.getInstance();
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        OnClickListener clickListener = v -> {
            if (mOnMenuOnClickListener != null) {
                if (bmUser.isRaiseHands()) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_RAISE_HANDS_DOWN, bmUser.getUserId(), bmUser.getNickName(), false);
                }

            }
            dismiss();
        };
        if ((bmUser.isLocal() && bmUser.isRaiseHands()) ||
                (!bmUser.isLocal() && (localBMUser.getPermission() == BCConstant.BCUserPermission.MASTER || localBMUser.getPermission() == BCConstant.BCUserPermission.MANAGER) && bmUser.isRaiseHands())) {
            int stringRes = R.string.boom_string_user_list_down_hands;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes), clickListener, bmUser));
        }

    }

    /**
     * 锁定主画面
     *
     * @param bmUser
     */

    private void addMainScreen(BMUser bmUser) {
        // Offers locking or unlocking the target on the main screen. The stream model found below
        // fixes the label at construction, while the click re-reads isLock on that same object to
        // choose between UNMAIN and MAIN.
        BMRoom instance = BMRoom.getInstance();
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        BMStreamModelVM bmStreamModelVM = instance.getBMStreamModelVM();

        // Layout restriction: when getOnlyMainLayout returns 1, local users whose ordinal is at or
        // above HONORED_GUEST's get no row. When it returns 2, the cutoff moves to ATTENDEE's
        // ordinal. Any other value skips both tests.
        if (bmRoomStateVM.getOnlyMainLayout() == 1 && localBMUser.getPermission().ordinal() >= BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
            return;
        }
        if (bmRoomStateVM.getOnlyMainLayout() == 2 && localBMUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
            return;
        }
        if (bmStreamModelVM == null)
            return;

        BMStreamModel bmStreamModel ;
        // TP users are looked up by their screen stream and everyone else by their main stream. If
        // no stream model matches, no row is added.
        if (bmUser.isTp()) {
            bmStreamModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);
        } else {
            bmStreamModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
        }

        if (bmStreamModel == null)
            return;

        // Outside a workshop, the row is offered to anyone who reached this point. Inside one,
        // both the local user and the target need an ordinal at or below HONORED_GUEST_V's.
        if ((instance.isInWorkShops() && localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal() && bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal())
                || (!instance.isInWorkShops())) {
            OnClickListener clickListener = v -> {

                if (mOnMenuOnClickListener != null)
                    if (bmStreamModel.isLock())
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_UNMAIN, bmUser.getUserId(), bmUser.getNickName(), false);
                    else
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_MAIN, bmUser.getUserId(), bmUser.getNickName(), false);
                dismiss();
            };
            mLlUserMenuList.addView(createView(context, context.getString(bmStreamModel.isLock() ? R.string.boom_string_unswip_main : R.string.boom_string_swip_main), clickListener, bmUser));
        }

    }

    /**
     * 共享屏幕
     *
     * @param bmUser
     */
    private void addShareScreen(BMUser bmUser) {
        // Offers stopping the target's screen share. It shows when the target is sharing and is
        // not TP, and either the target is the local user or, outside a workshop, the local
        // ordinal is at or below MANAGER's. The click sends SHAER_SCREEN with false.
        BMRoom instance = BMRoom.getInstance();
        BMUser localBMUser = instance.getBMParticipantVM().getLocalBMUser();
        if ((bmUser.isLocal() || (!instance.isInWorkShops() && localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())) && bmUser.hasShareScreen() && !bmUser.isTp()) {

            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SHAER_SCREEN, bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };

            mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_screen_close2), clickListener, bmUser));
        }
    }


    /**
     * 聚焦主画面
     *
     * @param bmUser
     */
    private void addFocusScreen(BMUser bmUser) {
        // Offers focusing the target's main stream. It bails out when the stream VM or the main
        // stream model is missing, or when that stream is already forced; an already focused main
        // stream gets the unfocus row instead.
        BMRoom instance = BMRoom.getInstance();
        BMStreamModelVM bmStreamModelVM = instance.getBMStreamModelVM();
        if (bmStreamModelVM == null)
            return;
        BMStreamModel mainBMStreamModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
        if (mainBMStreamModel==null)
            return;
        // 聚焦状态隐藏聚焦按钮
        if (mainBMStreamModel.isForce()) {
            return;
        }
        BMUser localBMUser = instance.getBMParticipantVM().getLocalBMUser();

        // This outer test lets the local user's own entry through, but the inner tests below still
        // require a local ordinal at or below MANAGER's, so a lower-ranked user gets no row even
        // for themself. In a big room, the target's ordinal must also be at or below
        // HONORED_GUEST_V's.
        if (bmUser.isLocal() || (!instance.isInWorkShops() && localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())) {


            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_FOCUS_SCREEN, bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };

            if (isBigRoom()) {
                if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()
                        && bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
                    mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_focus_screen), clickListener, bmUser));

                }
            } else {
                if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())
                    mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_focus_screen), clickListener, bmUser));

            }
        }

    }

    /**
     * 取消聚焦主画面
     *
     * @param bmUser
     */
    private void addUnFocusScreen(BMUser bmUser) {
        // Offers clearing focus when either the target's main stream or its screen stream is
        // forced. The permission gating matches addFocusScreen.
        BMRoom instance = BMRoom.getInstance();
        BMStreamModelVM bmStreamModelVM = instance.getBMStreamModelVM();
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmStreamModelVM == null)
            return;

        if (bmParticipantVM == null)
            return;

        BMStreamModel mainBMStreamModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
        BMStreamModel shareScreenModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);

        boolean isFocus;
        // Example: main stream missing and screen stream forced makes isFocus first false, then
        // true, so the row is still offered.
        if (mainBMStreamModel != null && mainBMStreamModel.isForce()) {
            isFocus = true;
        } else {
            isFocus = false;
        }
        if (shareScreenModel != null && shareScreenModel.isForce()) {
            isFocus = true;
        }
        if (!isFocus) {
            // 未聚焦，隐藏按钮
            return;
        }

        BMUser localBMUser = bmParticipantVM.getLocalBMUser();

            if (bmUser.isLocal() || (!instance.isInWorkShops() && localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())) {

                OnClickListener clickListener = v -> {
                    if (mOnMenuOnClickListener != null) {
                        // Sends SET_UNFOCUS_SCREEN without saying which stream was focused; the
                        // receiver gets only the user id and nickname.
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_UNFOCUS_SCREEN, bmUser.getUserId(), bmUser.getNickName(), false);
                    }
                    dismiss();
                };

                if (isBigRoom()) {
                    if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()
                            && bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
                        mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_un_focus_screen), clickListener, bmUser));

                    }
                } else {
                    if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())
                        mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_un_focus_screen), clickListener, bmUser));

                }
            }

    }

    /**
     * 单屏聚焦共享屏
     *
     * @param bmUser
     */
    private void addFocusSharedScreen(BMUser bmUser) {
        // Offers focusing the target's screen-share stream. That stream model must exist and not
        // be forced, and the target must report hasShareScreen. The ownership, workshop and
        // big-room permission rules are the same as in addFocusScreen.
        BMRoom instance = BMRoom.getInstance();
        BMStreamModelVM bmStreamModelVM = instance.getBMStreamModelVM();
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmStreamModelVM == null)
            return;
        if (bmParticipantVM == null)
            return;

        BMStreamModel bmStreamModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);
        if (bmStreamModel==null)
            return;

        if (bmStreamModel.isForce()) {
            return;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();

        if ((bmUser.isLocal() || (!instance.isInWorkShops() && localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())) && bmUser.hasShareScreen()) {

            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_SHARED_FOCUS_SCREEN, bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };
            if (isBigRoom()) {
                if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()
                        && bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
                    mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_shared_focus_screen), clickListener, bmUser));

                }
            } else {
                if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())
                    mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_shared_focus_screen), clickListener, bmUser));

            }
        }
    }


    /**
     * Offers removing a remote target from the meeting. The local user needs a strictly smaller
     * permission ordinal than the target and an ordinal at or below MANAGER's. Inside a workshop
     * the label switches to the live-room wording. The click sends EVICTED.
     */
    private void addRemoveMeetingView(BMUser bmUser) {
        BMRoom instance = BMRoom.getInstance();
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        BMUser usLocalBMUser = bmParticipantVM.getLocalBMUser();

        if (bmUser.isLocal())
            return;
        // Example: with a MANAGER as local user and a MANAGER as target, the ordinals are equal,
        // the strict test fails, and nothing is added.
        if (usLocalBMUser.getPermission().ordinal() < bmUser.getPermission().ordinal() && usLocalBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
            boolean isHost = usLocalBMUser.getPermission() == BCConstant.BCUserPermission.MASTER;
            boolean isAdmin = usLocalBMUser.getPermission() == BCConstant.BCUserPermission.MANAGER;
            boolean isAudience = (bmUser.getPermission() != BCConstant.BCUserPermission.AUDIENCE);
            boolean isShow = isHost || isAdmin || isAudience;


            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_EVICTED, bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };
            if (isShow) {
                mLlUserMenuList.addView(createView(context, context.getString(instance.isInWorkShops() ? R.string.boom_string_move_room_live : R.string.boom_string_move_room), clickListener, bmUser));

            }
        }
    }


    /**
     * Offers moving a remote target to the waiting room. It uses the same ordinal rules as
     * addRemoveMeetingView and also requires the room to have its waiting room open. The row is
     * further withheld inside workshops and for targets flagged isMeetingOutSideTp. The click
     * sends WAITING_ROOM.
     */
    private void addMoveToWaitingRoomView(BMUser bmUser) {
        BMRoom instance = BMRoom.getInstance();
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        BMUser usLocalBMUser = bmParticipantVM.getLocalBMUser();

        if (bmUser.isLocal())
            return;
        // getBMRoomStateVM is null-checked before isOpenWaitingRoom is called, so missing room
        // state simply means no row.
        if (usLocalBMUser.getPermission().ordinal() < bmUser.getPermission().ordinal()
                && usLocalBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()
                && instance.getBMRoomStateVM() != null && instance.getBMRoomStateVM().isOpenWaitingRoom()) {
            boolean isHost = usLocalBMUser.getPermission() == BCConstant.BCUserPermission.MASTER;
            boolean isAdmin = usLocalBMUser.getPermission() == BCConstant.BCUserPermission.MANAGER;
            boolean isAudience = (bmUser.getPermission() != BCConstant.BCUserPermission.AUDIENCE);
            boolean isShow = isHost || isAdmin || isAudience;


            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_WAITING_ROOM, bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };
            if (isShow && !instance.isInWorkShops() && !bmUser.isMeetingOutSideTp()) {
                mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_move_waiting_room), clickListener, bmUser));

            }
        }
    }

    /**
     * Offers renaming. isShowChangeName runs first and returns false when the room state,
     * participant VM or local user is missing, so the lookups just below never see those nulls.
     */
    private void addReNameView(BMUser bmUser) {
        if (!isShowChangeName()) return;
        BMRoom instance = BMRoom.getInstance();
        BMUser usLocalBMUser = instance.getBMParticipantVM().getLocalBMUser();
        // getModifyNameEnable decides who may rename themself. With 0, any local user may. With 1,
        // only a user whose ordinal is at or below HONORED_GUEST_V's. With 2, only one at or below
        // MANAGER's. Any other value denies self-renaming by this path.
        int modifyNameEnable = instance.getBMRoomStateVM().getModifyNameEnable();

        boolean allowChangeSelfName = bmUser.isLocal() &&
                (
                        (modifyNameEnable == 0) ||
                                (modifyNameEnable == 1 && bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) ||
                                (modifyNameEnable == 2 && bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal())
                );
        // TP users never get a rename row, not even on their own entry.
        if (bmUser.isTp())
            return;
        // There are three ways in: renaming yourself when allowed above; renaming someone with a
        // larger ordinal when your own ordinal is below HONORED_GUEST's; or having an ordinal at
        // or below MANAGER's, which passes for every non-TP target, yourself included.
        if (allowChangeSelfName
                || (usLocalBMUser.getPermission().ordinal() < bmUser.getPermission().ordinal() && usLocalBMUser.getPermission().ordinal() < BCConstant.BCUserPermission.HONORED_GUEST.ordinal())
                || usLocalBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_NAME, bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };
            mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_change_nickname), clickListener, bmUser));
        }

    }

    /**
     * 设置或撤销联席主持人
     *
     * @param bmUser
     */
    private void addSettingCoHostView(BMUser bmUser) {
        // Only an exact MASTER sees this, and only for remote targets that are neither mobile nor
        // TP. A MANAGER target gets a revoke row that sends CHANGE_MANAGER with false. An
        // HONORED_GUEST or ATTENDEE target gets a grant row that sends true. Both clicks also send
        // an event message naming both users. Big rooms get neither row.
        BMRoom instance = BMRoom.getInstance();
        BMUser localBMUser = instance.getBMParticipantVM().getLocalBMUser();

        if (localBMUser.getPermission() == (BCConstant.BCUserPermission.MASTER) && !bmUser.isLocal() && !bmUser.isMobile() && !bmUser.isTp()) {
            if (bmUser.getPermission() == (BCConstant.BCUserPermission.MANAGER)) {
                OnClickListener clickListener = v -> {
                    if (mOnMenuOnClickListener != null) {
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MANAGER, bmUser.getUserId(), bmUser.getNickName(), false);
                        // The event is sent only together with the listener call, so with no
                        // listener neither the role change nor the event happens.
                        instance.sendEventMessage(EventAction.FRIEND_UN_CO_HOST_AFF_CLICK, 1, localBMUser.getNickName() + "将" + bmUser.getNickName() + "撤销联席主持人", bmUser.getUserId());
                    }
                    dismiss();
                };

                // The listener above is built before this check, so in a big room it is simply
                // discarded.
                if (isBigRoom()) return;
                int stringRes = R.string.boom_string_get_manager;
                mLlUserMenuList.addView(createView(context, context.getString(stringRes, RoleNameConfig.NAME_CO_HOST(context)), clickListener, bmUser));
            } else {
                if (bmUser.getPermission() == (BCConstant.BCUserPermission.HONORED_GUEST) || bmUser.getPermission() == (BCConstant.BCUserPermission.ATTENDEE)) {
                    OnClickListener clickListener = v -> {
                        if (mOnMenuOnClickListener != null) {
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MANAGER, bmUser.getUserId(), bmUser.getNickName(), true);
                            instance.sendEventMessage(EventAction.FRIEND_CO_HOST_AFF_CLICK, 1, localBMUser.getNickName() + "将" + bmUser.getNickName() + "设为联席主持人", bmUser.getUserId());
                        }
                        dismiss();
                    };
                    if (isBigRoom()) return;

                    int stringRes = R.string.boom_string_set_manager;
                    mLlUserMenuList.addView(createView(context, context.getString(stringRes, RoleNameConfig.NAME_CO_HOST(context)), clickListener, bmUser));
                }
            }


        }


    }

    /**
     * Offers granting or revoking guest status. The checks run in this order: participant VM
     * present; local ordinal at or below MANAGER's and strictly below the target's; target remote,
     * not mobile and not TP; meeting config present; not a big room. An HONORED_GUEST target gets
     * the revoke row (CHANGE_HONORED, false); any other target that passes gets the grant row
     * (true).
     */
    private void addSettingHonoredView(BMUser bmUser) {
        BMRoom instance = BMRoom.getInstance();
        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null)
            return;
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();

        if (localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()
                || localBMUser.getPermission().ordinal() >= bmUser.getPermission().ordinal()) {
            return;
        }

        if (bmUser.isLocal() || bmUser.isMobile() || bmUser.isTp())
            return;

        if (BMRoom.getInstance().getBMMeetingConfig() == null)
            return;

        if (isBigRoom()) {
            return;
        }

        if (bmUser.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST) { // 撤销嘉宾
            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_HONORED, bmUser.getUserId(), bmUser.getNickName(), false);
                    // The event message is sent only when a listener exists, alongside the role
                    // change request.
                    instance.sendEventMessage(EventAction.FRIEND_UN_GUEST_HOST_AFF_CLICK, 1, localBMUser.getNickName() + "将" + bmUser.getNickName() + "撤销嘉宾", bmUser.getUserId());
                }
                dismiss();
            };
            int stringRes = R.string.boom_string_get_honored;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes, RoleNameConfig.NAME_GUEST(context)), clickListener, bmUser));

        } else { // 设为嘉宾

            OnClickListener clickListener = v -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_HONORED, bmUser.getUserId(), bmUser.getNickName(), true);
                    instance.sendEventMessage(EventAction.FRIEND_GUEST_HOST_CLICK, 1, localBMUser.getNickName() + "将" + bmUser.getNickName() + "设为嘉宾", bmUser.getUserId());
                }
                dismiss();
            };
            int stringRes = R.string.boom_string_set_honored;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes, RoleNameConfig.NAME_GUEST(context)), clickListener, bmUser));

        }

    }

    /**
     * Handles the host role in two exclusive cases. A local user whom the room state reports as
     * creator gets an immediate revoke row for any other non-TP MASTER. Otherwise, an exact MASTER
     * gets a grant row for a remote MANAGER, HONORED_GUEST or ATTENDEE that is neither mobile nor
     * TP, and that click asks for confirmation first.
     */
    private void addSettingHostView(BMUser bmUser) {
        BMRoom instance = BMRoom.getInstance();
        BMUser localBMUser = instance.getBMParticipantVM().getLocalBMUser();
        if (instance.getBMRoomStateVM().isCreator(localBMUser.getUserId()) && bmUser.getPermission() == BCConstant.BCUserPermission.MASTER && !bmUser.isLocal() && !bmUser.isTp()) {//房主才有权限撤销别人的主持人
            OnClickListener clickListener = v -> {

                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MASTER, bmUser.getUserId(), bmUser.getNickName(), false);
                    instance.sendEventMessage(EventAction.FRIEND_UN_HOST_AFF_CLICK, 1, localBMUser.getNickName() + "将" + bmUser.getNickName() + "撤销主持人", bmUser.getUserId());
                }
                dismiss();
            };
            int stringRes = R.string.boom_string_get_master;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes, RoleNameConfig.NAME_HOST(context)), clickListener, bmUser));

        } else if (localBMUser.getPermission() == BCConstant.BCUserPermission.MASTER && !bmUser.isLocal() && (bmUser.getPermission() == BCConstant.BCUserPermission.MANAGER || bmUser.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST || bmUser.getPermission() == BCConstant.BCUserPermission.ATTENDEE ) && !bmUser.isMobile() && !bmUser.isTp()) { //主持人才有权设置主持人
            OnClickListener clickListener = v -> {
                // In a big room, a non-MANAGER target gets only a toast. The handler returns
                // without opening the confirmation and without dismissing the menu.
                if (bmUser.getPermission() != BCConstant.BCUserPermission.MANAGER && isBigRoom()) {
                    ToastUtils.showMessage(context, 1, context.getString(R.string.boom_string_meeting_not));
                    return;
                }
                // The menu is not dismissed before confirmation; it stays open beneath the tips
                // dialog and is closed only from onConfirm, so cancelling leaves the menu in
                // place.
                Tips2Dialog dialog = new Tips2Dialog(context, R.layout.boom_dialog_meeting_tips2_2);
                dialog.setTitleVisibility(View.VISIBLE)
                        .setTitleHtml(context.getString(R.string.boom_string_meeting_set_master_title, bmUser.getNickName(), RoleNameConfig.NAME_HOST(context)))
                        .setContent(context.getString(R.string.boom_string_meeting_set_master_content, RoleNameConfig.NAME_HOST(context), RoleNameConfig.NAME_HOST(context)))
                        .setOnResultListener(new Tips2Dialog.OnResultListener() {

                            @Override
                            public void onConfirm() {
                                if (mOnMenuOnClickListener != null) {
                                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MASTER, bmUser.getUserId(), bmUser.getNickName(), true);
                                    instance.sendEventMessage(EventAction.FRIEND_HOST_AFF_CLICK, 1, localBMUser.getNickName() + "将" + bmUser.getNickName() + "设为主持人", bmUser.getUserId());
                                }
                                // Qualified with UserMenuDialog.this so the call targets the menu
                                // from inside the anonymous listener. It runs even when no
                                // listener is set.
                                UserMenuDialog.this.dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                dialog.show();

            };
            // In a big room, the grant row is withheld for targets whose ordinal is at or above
            // HONORED_GUEST's.
            if (bmUser.getPermission().ordinal() >= BCConstant.BCUserPermission.HONORED_GUEST.ordinal() && isBigRoom())
                return;
            int stringRes = R.string.boom_string_set_master;
            mLlUserMenuList.addView(createView(context, context.getString(stringRes, RoleNameConfig.NAME_HOST(context)), clickListener, bmUser));

        }
    }

    /**
     * Inflates one full-width row and attaches the click handler to its TextView. Rows are told
     * apart by label text: a row whose text equals the remote-upload-log string, for a target
     * already uploading, gets the boom_color_999999 color and the uploading label; every other row
     * uses color_216BFF.
     */
    private View createView(Context context, String cs, OnClickListener clickListener, BMUser bmUser) {
        View view = LayoutInflater.from(context).inflate(R.layout.boom_item_dialog_user_menu, null);
        TextView textView = view.findViewById(R.id.tv_item_dialog_user_menu);
        // Row height is set to 48 dp converted by DisplayUtil, and width matches the parent list.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 48)));
        textView.setOnClickListener(clickListener);
        textView.setText(cs);
        // The match is made on the resolved string, so any other row whose label resolved to the
        // same text would take the same styling.
        if (cs.equals(context.getString(R.string.boom_string_remote_upload_log)) && bmUser.isRemoteUploadLog()) {
            textView.setTextColor(context.getResources().getColor(R.color.boom_color_999999));
            textView.setText(context.getString(R.string.boom_string_uploding_logs));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_216BFF));
        }
        return view;
    }

    /**
     * Opens the per-user settings view. It asks the hosting IMeetingInterface activity to add
     * fragment state 13, and if a Fragment comes back, passes the target's id under the "userId"
     * key. Without such an activity, nothing happens.
     */
    protected void switchUserMeetingSetting(BMUser bmUser) {
        IMeetingInterface meetingInterface = this.obtainMeetingInterface();
        if (meetingInterface != null) {
            Fragment fragment = meetingInterface.updateFragmentState(13,
                    BMConstants.TypeFragmentState.TYPE_ADD);
            if (fragment != null) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", bmUser.getUserId());
                fragment.setArguments(bundle);
            }
        }
    }

    /**
     * Gate for the rename row. Returns false when the appearance config hides renaming or when the
     * room state, participant VM or local user is missing; otherwise true.
     */
    public boolean isShowChangeName() {
        boolean hideModifyName = RoomPreserver.getInstance().getAppearanceConfig().isHideModifyName();

        if (hideModifyName) {
            return false;
        } else {
            BMRoom instance = BMRoom.getInstance();
            if (instance.getBMRoomStateVM() == null)
                return false;

            BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
            if (bmParticipantVM == null)
                return false;
            BMUser localBMUser = bmParticipantVM.getLocalBMUser();
            if (localBMUser == null)
                return false;
        }

        return true;
    }

    /**
     * Says whether the local user's role may see its own microphone row. Missing state or settings
     * default to true. MASTER, MANAGER, HONORED_GUEST and ATTENDEE each read hideMicrophone from
     * their own settings block; AUDIENCE and any other permission fall through to true.
     */
    public boolean isShowMic() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null)
            return true;

        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null)
            return true;

        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null)
            return true;

        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null)
            return true;

        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER) {
            return !settingInfo.getMaster().hideMicrophone;

        } else if (permission == BCConstant.BCUserPermission.MANAGER) {
            return !settingInfo.getAdmin().hideMicrophone;

        } else if (permission == BCConstant.BCUserPermission.HONORED_GUEST) {
            return !settingInfo.getGuest().hideMicrophone;

        } else if (permission == BCConstant.BCUserPermission.ATTENDEE) {
            return !settingInfo.getUser().hideMicrophone;

        } else if (permission == BCConstant.BCUserPermission.AUDIENCE) {
        }

        return true;
    }


    /**
     * Decides whether a microphone row click may proceed, using getJoinMicrophoneDisable. For
     * MASTER and MANAGER, only the value 0 blocks; for HONORED_GUEST and ATTENDEE, both 0 and 1
     * block. AUDIENCE, other permissions and missing state get true. Example: the value 1 lets a
     * MASTER through but blocks an ATTENDEE.
     */
    public boolean isMicClickEnable() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null)
            return true;

        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null)
            return true;

        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null)
            return true;

        int join_microphone_disable = bmRoomStateVM.getJoinMicrophoneDisable();

        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER) {
            if (join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.MANAGER) {
            if (join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (join_microphone_disable == 1 || join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.ATTENDEE) {

            if (join_microphone_disable == 1 || join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.AUDIENCE) {
        }

        return true;
    }

    /**
     * Applies the same rule table as isMicClickEnable, but reads the value from
     * getJoinCameraDisable and gates the camera row's click.
     */
    public boolean isCameraClickEnable() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null)
            return true;

        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null)
            return true;

        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null)
            return true;

        int join_microphone_disable = bmRoomStateVM.getJoinCameraDisable();

        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER) {
            if (join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.MANAGER) {
            if (join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.HONORED_GUEST) {
            if (join_microphone_disable == 1 || join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.ATTENDEE) {

            if (join_microphone_disable == 1 || join_microphone_disable == 0) {
                return false;
            }
        } else if (permission == BCConstant.BCUserPermission.AUDIENCE) {
        }

        return true;
    }


    /**
     * Camera counterpart of isShowMic, reading hideCamera, with one difference: AUDIENCE gets
     * false here, so an audience member gets no camera row on their own entry.
     */
    public boolean isShowCamera() {
        BMRoom instance = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = instance.getBMRoomStateVM();
        if (bmRoomStateVM == null)
            return true;

        BMParticipantVM bmParticipantVM = instance.getBMParticipantVM();
        if (bmParticipantVM == null)
            return true;

        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null)
            return true;

        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null)
            return true;

        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER) {
            return !settingInfo.getMaster().hideCamera;

        } else if (permission == BCConstant.BCUserPermission.MANAGER) {
            return !settingInfo.getAdmin().hideCamera;

        } else if (permission == BCConstant.BCUserPermission.HONORED_GUEST) {
            return !settingInfo.getGuest().hideCamera;

        } else if (permission == BCConstant.BCUserPermission.ATTENDEE) {
            return !settingInfo.getUser().hideCamera;

        } else if (permission == BCConstant.BCUserPermission.AUDIENCE) {
            return false;
        }

        return true;
    }


    /**
     * Returns the context only when it is itself an Activity that implements IMeetingInterface. A
     * wrapper context around such an activity is not unwrapped and yields null.
     */
    private IMeetingInterface obtainMeetingInterface() {
        if (this.context instanceof Activity) {
            if (((Activity) this.context) instanceof IMeetingInterface) {
                return ((IMeetingInterface) ((Activity) this.context));
            }
        }

        return null;
    }

    /**
     * Once dismiss has nulled the Dialog, this does nothing, so a dismissed menu cannot be shown
     * again.
     */
    public void show() {
        if (dialog != null)
            dialog.show();
    }

    /**
     * A missing meeting config counts as not a big room, so the big-room checks elsewhere fall
     * back to their other branch.
     */
    private boolean isBigRoom() {
        BMRoom instance = BMRoom.getInstance();

        if (instance.getBMMeetingConfig() == null)
            return false;

        return instance.getBMMeetingConfig().isBigRoom();
    }


    /**
     * May be called before or after show, because handlers read the field only when clicked.
     */
    public void setOnMenuOnClickListener(UserListPresenter.OnMenuOnClickListener onMenuOnClickListener) {
        this.mOnMenuOnClickListener = onMenuOnClickListener;
    }

    /**
     * Dismisses and drops the Dialog, then calls release directly so the rows are cleared here as
     * well as by the dismiss listener. The null check makes repeated calls harmless.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        release();
    }

    /**
     * Empties the row container and drops it. The null check makes repeated calls harmless.
     */
    private void release() {
        if (mLlUserMenuList != null) {
            mLlUserMenuList.removeAllViews();
            mLlUserMenuList = null;
        }
    }

    /**
     * Returns false once dismiss has run, because the Dialog reference is gone.
     */
    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();

        return false;
    }
}
