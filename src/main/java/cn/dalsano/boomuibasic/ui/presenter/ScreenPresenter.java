/*
 * Drives a screen-share screen. `init` gets the room singleton, registers the view for message
 * warnings and this presenter for user and room changes, and seeds the audio flag from the meeting
 * config. `switchScreenShare` and `setAudioEnable` use that flag, `onUserChange` keeps it in step
 * with the local screen stream, and `destroy` unregisters everything and clears the room
 * reference. If the config is null, `init` returns before registering anything and the flag stays
 * false.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import android.content.Intent;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boomuibasic.ui.contract.ScreenContract;
import cn.dalsano.logcat.BMLogCat;

import java.util.List;

public class ScreenPresenter implements ScreenContract.Presenter, OnUserChangeListener,
        OnRoomChangeListener {

    private ScreenContract.View mView;
    private BMRoom mBMRoom;
    /**
     * Cached audio state of the local screen stream; it is used when starting a share and when
     * toggling.
     */
    private boolean mAudioEnable;
    private static final String TAG = "screenPresenter";

    public ScreenPresenter(ScreenContract.View view) {
        mView = view;
    }

    @Override
    public void init() {
        mBMRoom = BMRoom.getInstance();
        BMMeetingConfig bmMeetingConfig = mBMRoom.getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return;
        }
        // The cast requires the view to implement `OnMessageWarnListener`.
        mBMRoom.addOnMessageWarnListener((OnMessageWarnListener) mView);
        mBMRoom.addOnUserChangeListener(this);
        mBMRoom.addOnRoomChangeListener(this);
        mAudioEnable = bmMeetingConfig.isAudioEnable();
        mView.onAudioEnable(mAudioEnable);
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void switchScreenShare(boolean isEnvironment, Intent data, int resultCode,
            boolean needRecord) {
        // Before `init` or after `destroy` the room is null, so this does nothing.
        if (mBMRoom == null) {
            return;
        }
        mBMRoom.switchScreenShare(isEnvironment, true, mAudioEnable, data, resultCode, needRecord);
    }


    @Override
    public void setAudioEnable() {
        // Requests the opposite of the cached flag. The flag itself changes only when the room
        // reports `UT_USER_AUDIO` for the local user, so this relies on `init` having set
        // `mAudioEnable`.
        mBMRoom.setAudioEnable(!mAudioEnable, false, true, true,
                BMConstants.TypeStreamModel.TYPE_SCREEN);
    }

    @Override
    public void destroy() {
        if (mBMRoom != null) {
            mBMRoom.removeOnMessageWarnListener((OnMessageWarnListener) mView);
            mBMRoom.removeOnUserChangeListener(this);
            mBMRoom.removeOnRoomChangeListener(this);
        }
        // Clearing the reference makes a later `switchScreenShare` a no-op.
        mBMRoom = null;
    }

    @Override
    public void onUserChange(BMConstants.UserInfoType type, BMUser user) {
        // Only the local user's changes matter here.
        if (!user.isLocal()) {
            return;
        }
        if (type == BMConstants.UserInfoType.UT_USER_AUDIO) {
            // The stream is keyed by user id plus "_screen", for example user "42" gives
            // "42_screen". If no such stream exists, the flag and view stay as they were.
            BMBoomStream bmBoomStream = user.getBmBoomStream(
                    user.getUserId() + "_screen");
            if (bmBoomStream != null) {
                mView.onAudioEnable(bmBoomStream.isAudioEnable());
                mAudioEnable = bmBoomStream.isAudioEnable();
            }
        }
    }

    @Override
    public void onUserListChange(List<BMUser> userList, List<BMUser> quitUserList) {
        // no impl

    }

    @Override
    public void onRoomChange(BMConstants.RoomInfoType type, BMRoomInfo bmRoomInfo) {
        BMLogCat.d(TAG + type);
        if (type == BMConstants.RoomInfoType.RT_ROOM_INIT) {
            // When the room reports its initial state, all audio is muted.
            mBMRoom.setMuteAllAudio(true);
        }
    }
}
