/*
 * Manages the mic and camera choices in a waiting room. `init` fetches the room, registers
 * listeners, reads the audio and video defaults from the meeting config, shows them in the view
 * and copies them into the state model. `setAudioEnable` and `setCameraEnable` later write only
 * the state model, and `destroy` unregisters the listeners if `init` got a room.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boomuibasic.ui.contract.WaitingJoinContract;

import java.util.List;

public class WaitingJoinPresenter implements WaitingJoinContract.Presenter,
        OnUserChangeListener, OnRoomChangeListener {

    private WaitingJoinContract.View mView;
    private BMRoom mBMRoom;
    /**
     * Set once from the meeting config in `init`; the setters below do not update these fields.
     */
    private boolean mAudioEnable;
    private boolean mCameraEnable;

    public WaitingJoinPresenter(WaitingJoinContract.View view) {
        mView = view;
    }

    @Override
    public void init() {
        mBMRoom = BMRoom.getInstance();
        BMMeetingConfig bmMeetingConfig = mBMRoom.getBMMeetingConfig();
        // With no config, no listeners are registered and the view is not updated.
        if (bmMeetingConfig == null) {
            return;
        }
        // The view is cast here without a check, while `destroy` checks `instanceof` before
        // removing it.
        mBMRoom.addOnMessageWarnListener((OnMessageWarnListener) mView);
        mBMRoom.addOnUserChangeListener(this);
        mBMRoom.addOnRoomChangeListener(this);

        mAudioEnable = bmMeetingConfig.isAudioEnable();
        mCameraEnable = bmMeetingConfig.isVideoenable();

        mView.onAudioEnable(mAudioEnable);
        mView.onCameraEnable(mCameraEnable);

        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        // Without a state model, the view still shows the config values but the waiting-room flags
        // are not seeded.
        if (bmRoomStateVM == null) {
            return;
        }
        bmRoomStateVM.setWaitRoomMic(mAudioEnable);
        bmRoomStateVM.setWaitRoomCamera(mCameraEnable);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {
        // When `init` was never called, the room is null and there is nothing to unregister.
        if (mBMRoom == null) {
            return;
        }
        if (mView instanceof OnMessageWarnListener) {
            mBMRoom.removeOnMessageWarnListener((OnMessageWarnListener) mView);
        }
        mBMRoom.removeOnUserChangeListener(this);
        mBMRoom.removeOnRoomChangeListener(this);
    }


    @Override
    public void setAudioEnable(boolean unMute) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null ) {
            return;
        }
        // The argument is written straight through as the waiting-room mic flag.
        bmRoomStateVM.setWaitRoomMic(unMute);
    }

    @Override
    public void setCameraEnable(boolean unOpen) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM  == null ) {
            return;
        }
        // The argument becomes the waiting-room camera flag; like the mic setter, it leaves
        // `mCameraEnable` unchanged.
        bmRoomStateVM.setWaitRoomCamera(unOpen);

    }

    @Override
    public void onUserListChange(List<BMUser> userList, List<BMUser> quitUserList) {

    }

    @Override
    public void onUserChange(BMConstants.UserInfoType type, BMUser user) {
        if (!user.isLocal()) {
            return;
        }
    }

    @Override
    public void onRoomChange(BMConstants.RoomInfoType type, BMRoomInfo bmRoomInfo) {

    }
}
