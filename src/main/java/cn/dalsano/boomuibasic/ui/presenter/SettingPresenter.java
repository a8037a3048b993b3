/*
 * Handles a general settings screen by fetching the room singleton on each call instead of caching
 * it. `subscribe` pushes single-chat and lock state to the view only when a state model exists.
 * The setters write the local state model, report to the room, or both. `setLockScreenUnExit` also
 * stores the choice in the pre-meeting config.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boomuibasic.ui.contract.SettingContract;
import cn.dalsano.logcat.BMLogCat;

public class SettingPresenter implements SettingContract.Presenter {

    private SettingContract.View mView;

    public SettingPresenter(SettingContract.View view) {
        mView = view;
        BMLogCat.d("SettingPresenter view:" + view);
    }

    @Override
    public void subscribe() {
        BMRoom bmRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            // Single-chat comes from the room itself, but it is still only shown when the state
            // model exists.
            mView.setSingleChatEnable(bmRoom.isSingleChatRoom());
            mView.updateLockEnable(bmRoomStateVM.isRoomLock());
        }
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void updateLog() {
        BMRoom.getInstance().updateLog(null);
    }

    @Override
    public void setShareSharedOnlyOnePerson(boolean enable) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return;
        }
        // The local state is written first, then the same value is reported, with true sent as 1.
        // With no state model, nothing is reported either.
        bmRoomStateVM.setOnlyOneShareSub(enable ? 1 : 0);
        bmRoom.reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_FORCE_ONLY_ONE_PERSON_SHARE,
                enable ? 1 : 0);
    }

    @Override
    public int getShareScreenModel() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            // Without a state model this returns 2 as a fixed fallback.
            return 2;
        }
        return bmRoomStateVM.getScreenSharing();
    }

    @Override
    public void setLockEnable(boolean enable) {
        BMRoom.getInstance().setLockEnable(enable);
    }

    @Override
    public void setJoinCueVoice(int value) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            // Only the local state model changes; nothing is reported to the room, and a null
            // state model drops the value.
            bmRoomStateVM.setJoinCueVoiceSub(value);
        }

    }

    @Override
    public void setLockScreenUnExit(boolean enable) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            bmRoomStateVM.setLockScreenUnExitSubject(enable);
        }
        // Applied to the pre-meeting config even when the state model is missing.
        BoomMeeting.getBeforeMeetingConfig().setLockScreenUnExitRoom(enable);

    }

    @Override
    public void close() {

    }

    @Override
    public void destroy() {

    }
}
