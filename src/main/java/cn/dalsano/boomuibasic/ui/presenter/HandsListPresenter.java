/*
 * Shows the audio and video raised-hand lists to a view and lets the local user refuse all pending
 * hands of one kind at once. subscribe fetches the room singleton, pushes both lists once and
 * registers as a user-change listener. After that, each user-list change refreshes the view, but
 * only for manager-level local users. mBMRoom is assigned only in subscribe, so every other method
 * needs subscribe to have run first. destroy nulls the view and removes the listener.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.contract.HandsListContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HandsListPresenter implements HandsListContract.Present, OnUserChangeListener {

    private BMRoom mBMRoom;
    private HandsListContract.View mView;
    private Disposable mBMUserDiffDisposable;

    public HandsListPresenter(HandsListContract.View view) {
        this.mView = view;
    }

    @Override
    public void subscribe() {
        // The room is obtained here rather than in the constructor.
        mBMRoom = BMRoom.getInstance();
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        // 更新一次数据
        mView.updateUserList(participantVM.getAudioHandsUpList(), participantVM.getVideoHandsUpList());
        mBMRoom.addOnUserChangeListener(this);
    }


    @Override
    public void unSubscribe() {
        DisposableUtil.dispose(mBMUserDiffDisposable);
        mBMUserDiffDisposable = null;
    }

    @Override
    public void onUserChange(BMConstants.UserInfoType userInfoType, BMUser bmUser) {

    }

    @Override
    public void onUserListChange(List<BMUser> list, List<BMUser> changedUsers) {
        // Guards against a destroyed view and a missing participant VM or local user before the
        // permission is read.
        if (mView == null || mBMRoom.getBMParticipantVM() == null
                || mBMRoom.getBMParticipantVM().getLocalBMUser() == null) {
            return;
        }

        BCConstant.BCUserPermission permission = mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission();

        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        // Views of users below manager level are not refreshed by list changes and keep the
        // snapshot pushed in subscribe.
        if (permission.ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {

            mView.updateUserList(participantVM.getAudioHandsUpList(), participantVM.getVideoHandsUpList());
        }

    }

    @Override
    public void refuseAllAudioHandsUp() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        List<BMUser> audioList = participantVM.getAudioHandsUpList();
        if (audioList != null) {
            for (int i = 0; i < audioList.size(); i++) {
                BMUser mBMUser = audioList.get(i);
                BMRoom.getInstance().sendRaiseHandsResponse(mBMUser.getUserId(), 1, false);
            }
            mView.updateUserList(participantVM.getAudioHandsUpList(), participantVM.getVideoHandsUpList());
        }
    }

    @Override
    public void refuseAllVideoHandsUp() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        List<BMUser> videoList = participantVM.getVideoHandsUpList();
        if (videoList != null) {
            for (int i = 0; i < videoList.size(); i++) {
                BMUser mBMUser = videoList.get(i);
                BMRoom.getInstance().sendRaiseHandsResponse(mBMUser.getUserId(), 2, false);
            }
            mView.updateUserList(participantVM.getAudioHandsUpList(), participantVM.getVideoHandsUpList());
        }
    }

    @Override
    public int getAudioHandsUpCount() {
        // Counts come from the participant VM's own counters, not from the sizes of the lists.
        return mBMRoom.getBMParticipantVM().getAudioHandUpCount();
    }

    @Override
    public int getVidoeHandsUpCount() {
        return mBMRoom.getBMParticipantVM().getVideoHandUpCount();
    }

    @Override
    public void destroy() {
        mView = null;
        mBMRoom.removeOnUserChangeListener(this);
    }
}
