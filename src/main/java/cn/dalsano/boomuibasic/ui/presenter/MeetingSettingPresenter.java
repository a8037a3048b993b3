/*
 * Connects a meeting-settings screen to the shared room singleton. `subscribe` copies each current
 * setting from the room state model into the view. The update and set methods send the user's
 * choices back through `reportMeetingSetting`, and two of them also write the local state model
 * first. The constructor subscribes to the join-cue-voice stream so later changes reach the view
 * on the Android main thread, and `destroy` disposes that subscription. `hasHonoredGuest` scans
 * the participant model's honored list.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.contract.MeetingSettingContract;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeetingSettingPresenter implements MeetingSettingContract.Presenter {

    private MeetingSettingContract.View mView;
    /**
     * The only stream subscription this presenter owns; it stays null when the state model is
     * missing at construction, and it is disposed in `destroy`.
     */
    private Disposable mJoinCueVoiceDisposable;
    private BMRoom mBMRoom;
    /**
     * Prefix for this class's log lines.
     */
    private String tag = "MeetingSettingPresenter:";

    public MeetingSettingPresenter(MeetingSettingContract.View view) {
        mView = view;
        DisposableUtil.dispose(mJoinCueVoiceDisposable);
        // The room is fetched once here, and every later method uses this same instance.
        mBMRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        // With no state model at this point, no subscription is made, so join-cue changes reach
        // the view only through a later `subscribe` call.
        if (bmRoomStateVM == null) {
            return;
        }
        // Work is subscribed on the io scheduler and observed on the main thread, so
        // `updateJoinCueVoice` always runs on the UI thread.
        mJoinCueVoiceDisposable = bmRoomStateVM
                .getJoinCueVoiceSubObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Null emissions are dropped, so the view keeps the last value it showed.
                    if (value != null) {
                        mView.updateJoinCueVoice(value);
                    }
                });
    }

    @Override
    public void subscribe() {
        // 更新是否开启入会开麦和入会开摄像头
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        BMLogCat.d(tag + "subscribe:" + bmRoomStateVM);
        // Without a state model the view is left untouched, and none of these settings are
        // refreshed.
        if (bmRoomStateVM != null) {
            mView.updateJoinOpenMicStatus(bmRoomStateVM.getJoinAudioEnable());
            mView.updateJoinOpenCameraStatus(bmRoomStateVM.getJoinVideoEnable());
            mView.updateUserListPermission(bmRoomStateVM.getUserListEnable());
            mView.updateModifyNamePermission(bmRoomStateVM.getModifyNameEnable());
            mView.updateSelfAudioPermission(bmRoomStateVM.getSelfAudioEnable());
            mView.updateSelfVideoPermission(bmRoomStateVM.getSelfVideoEnable());
            mView.updateBackgroundAIPermission(bmRoomStateVM.getBackgroundAIEnable());
            mView.updateLockEnable(bmRoomStateVM.isRoomLock());
            mView.updateForceOpenCameraEnable(bmRoomStateVM.isForceOpenUserCamera());
            mView.updateForceOpenMicEnable(bmRoomStateVM.isForceOpenUserMic());
            mView.updateShareSharedOnlyOnePerson(bmRoomStateVM.getOnlyOneShareSub());
            // Gives the view the current join-cue value straight away; later changes arrive
            // through the constructor's stream subscription.
            mView.updateJoinCueVoice(bmRoomStateVM.getJoinCueVoiceSub());
            mView.updateJoiningMute(bmRoomStateVM.getMuteJoining());
            mView.updateUserJoinMasterVoice(bmRoomStateVM.getOpenJoinSoundToMaster());
            mView.updateAllUserReceiveJoinLeaveMessages(bmRoomStateVM.getAllowMemberShowNotice());
        }


    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {
        // After this, join-cue changes no longer reach the view.
        DisposableUtil.dispose(mJoinCueVoiceDisposable);
    }

    @Override
    public boolean hasHonoredGuest() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        // With no participant model there is nothing to scan, so the answer is false.
        if (bmParticipantVM == null) {
            return false;
        }
        for (BMUser user : bmParticipantVM.getBMHoneredLists()) {
            // A user counts only if marked honored-guest-only and is neither signal nor mix. The
            // first match returns true, so an empty list gives false.
            if (user.isHonoredGuestOnly() && !user.isSignal() && !user.isMix()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateJoinOpenMicStatus(int status) {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        BMLogCat.d(tag + "updateJoinOpenMicStatus:" + status);
        if (bmRoomStateVM != null) {
            // The local state is written first so a later `subscribe` shows the new value. The
            // report below still goes out when the state model is null.
            bmRoomStateVM.setJoinAudioEnable(status);
        }
        //update  room setting

        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_JOIN_AUDIO_ENABLE, status);
    }

    @Override
    public void updateJoinOpenCameraStatus(int status) {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        BMLogCat.d(tag + "updateJoinOpenCameraStatus:" + status);
        if (bmRoomStateVM != null) {
            // Same order as the mic setting: local state model first, then the report to the room.
            bmRoomStateVM.setJoinVideoEnable(status);
        }
        //update room setting
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_JOIN_VIDEO_ENABLE, status);
    }

    @Override
    public void updateUserListPermission(int permission) {

        // Permission changes are only reported; the local state model is not written here, so the
        // view refreshes from whatever the state model later holds.
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_USER_LIST_ENABLE, permission);
    }

    @Override
    public void updateSelfAudioPermission(int permission) {

        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUDIO_ENABLE, permission);
    }

    @Override
    public void updateSelfVideoPermission(int permission) {

        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_VIDEO_ENABLE, permission);
    }

    @Override
    public void updateModifyNamePermission(int permission) {

        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_MODIFY_NAME_ENABLE, permission);
    }

    @Override
    public void updateBackgroundAIPermission(int permission) {

        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_BACK_GROUND_AI_ENABLE, permission);
    }


    @Override
    public void setLockEnable(boolean enable) {
        // Lock goes through the room's own setter rather than `reportMeetingSetting`.
        mBMRoom.setLockEnable(enable);
    }

    @Override
    public void setForceOpenMicEnable(boolean enable) {
        // The boolean is passed as is, unlike `setShareSharedOnlyOnePerson`, which converts it to
        // 1 or 0.
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_FORCE_OPEN_USER_MIC,
                enable);
    }

    @Override
    public void setForceOpenCameraEnable(boolean enable) {
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_FORCE_OPEN_USER_CAMERA,
                enable);
    }

    @Override
    public void setShareSharedOnlyOnePerson(boolean enable) {
        // True is sent as 1 and false as 0.
        mBMRoom.reportMeetingSetting(
                BMConstants.TypeMeetingSetting.TYPE_FORCE_ONLY_ONE_PERSON_SHARE,
                enable ? 1 : 0);
    }

    @Override
    public void setJoinCueVoice(int value) {
        // Only reports the value; the local join-cue state is expected to come back through the
        // stream watched in the constructor.
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_JOIN_CU_VOICE, value);
    }

    @Override
    public void setMuteJoining(int value) {
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUTOMUTE, value);
    }

    @Override
    public void setUserJoinMasterVoice(int value) {
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_USER_JOIN_MASTER_VOICE,
                value);
    }

    @Override
    public void setAllUserReceiveJoinLeaveMessages(int value) {
        mBMRoom.reportMeetingSetting(
                BMConstants.TypeMeetingSetting.TYPE_ALL_USER_RECEIVE_JOIN_LEAVE_MESSAGES,
                value);
    }

    @Override
    public void setRaiseHandsPermission(int permission) {
        mBMRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_RAISEHANDSPERMISSION,
                permission);
    }
}
