/*
 * Pairs a meeting-settings presenter with a view that mirrors most of its setters. Each int-taking
 * update method has a same-named view method with an int. The boolean lock, force-open and share
 * setters map to view updates, but updateShareSharedOnlyOnePerson takes an int while its setter
 * takes a boolean. The cue, mute-joining and master-voice setters map to updateJoinCueVoice,
 * updateJoiningMute and updateUserJoinMasterVoice. hasHonoredGuest and setRaiseHandsPermission
 * have no view counterpart.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class MeetingSettingContract {

    public interface Presenter extends BasePresenter {

        void updateSelfAudioPermission(int permission);

        void updateSelfVideoPermission(int permission);

        void updateModifyNamePermission(int permission);

        void updateUserListPermission(int permission);

        void updateJoinOpenMicStatus(int userListPermission);

        void updateJoinOpenCameraStatus(int userListPermission);

        void updateBackgroundAIPermission(int permission);

        boolean hasHonoredGuest();

        void setRaiseHandsPermission(int permission);

        void setJoinCueVoice(int permission);

        void setShareSharedOnlyOnePerson(boolean enable);

        void setForceOpenMicEnable(boolean enable);

        void setForceOpenCameraEnable(boolean enable);

        void setLockEnable(boolean enable);

        void setMuteJoining(int permission);

        void setUserJoinMasterVoice(int permission);

        void setAllUserReceiveJoinLeaveMessages(int permission);

    }

    public interface View extends BaseView<Presenter> {

        void updateSelfAudioPermission(int permission);

        void updateSelfVideoPermission(int permission);

        void updateModifyNamePermission(int permission);

        void updateUserListPermission(int permission);

        void updateJoinOpenMicStatus(int userListPermission);

        void updateJoinOpenCameraStatus(int userListPermission);

        void updateBackgroundAIPermission(int permission);

        void updateLockEnable(boolean enable);

        void updateForceOpenMicEnable(boolean enable);

        void updateForceOpenCameraEnable(boolean enable);

        void updateShareSharedOnlyOnePerson(int sharePermission);

        void updateJoinCueVoice(int sound);

        void updateJoiningMute(int joinMute);

        void updateUserJoinMasterVoice(int disablePrompt);

        void updateAllUserReceiveJoinLeaveMessages(int permission);
    }
}
