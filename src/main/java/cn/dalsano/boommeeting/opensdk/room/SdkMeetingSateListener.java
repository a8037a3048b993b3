/*
 * Turns the SDK's meeting-state callbacks into calls on one OnMeetingInfoChangeListener,
 * converting the SDK beans (BMUser, BMMeetingState, BMMessageInfo) into API beans first. The four
 * onMeetingState overloads differ only by payload: a single user, a user list, the room state or a
 * chat message. Each overload reads the listener field when an event arrives. If no listener is
 * set yet, the event is dropped and not kept for later, so events that arrive before
 * setOnMeetingInfoChangeListener is called are lost.
 */
package cn.dalsano.boommeeting.opensdk.room;

import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.apibean.BMMeetingState;
import cn.dalsano.boommeeting.opensdk.apibean.BMMsgInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMRoomInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMUserInfo;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingInfoChangeListener;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.logcat.BMLogCat;

import java.util.List;

public class SdkMeetingSateListener extends BMMeetingStateListener {

    /**
     * The only target for all forwarded events; the setter replaces it, so a second registration
     * displaces the first.
     */
    private OnMeetingInfoChangeListener listener;

    /**
     * 用户状态及列表改变，
     *
     * @param typeMeetingState
     * @param bmUser
     */

    @Override
    public void onMeetingState(TypeMeetingState typeMeetingState, BMUser bmUser) {
        // The conversion runs before the listener check; a null result ends the callback with
        // nothing forwarded.
        BMUserInfo userInfo = BMUserInfo.convert(bmUser);

        if (userInfo == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        BMLogCat.d("SdkMeetingSateLister:onMeetingState:" + typeMeetingState.name() + userInfo.toString());

        // States not listed below fall through the switch and are silently ignored.
        switch (typeMeetingState) {
            case TYPE_LEAVE:
                listener.onUserLefted(userInfo);
                // The exit flags are read from the raw bmUser, not the converted userInfo; code 0
                // is the listener's documented "left on own" exit.
                listener.onExitRoom(0, bmUser.isSelfExit(), bmUser.isReleaseMeeting());
                break;
            case TYPE_JOINED:
                listener.onUserJoined(userInfo);
                break;

            case TYPE_KICK_OUT:
                listener.onKickedOut(userInfo);
                // Kick-out always reports exit code 3 with offline false, whatever the user object
                // says.
                listener.onExitRoom(3, false, bmUser.isReleaseMeeting());
                break;
            case SWITCH_ROOM:
                // Switching room gives exit code 4 and no per-user callback.
                listener.onExitRoom(4, false, bmUser.isReleaseMeeting());
                break;

            // These five states share one callback, and the state itself is passed along so the
            // receiver can tell them apart.
            case TYPE_USER_STATUS://用户的状态有改变
            case TYPE_USER_AUDIO_AGREEED:
            case TYPE_USER_AUDIO_REJECTED:
            case TYPE_USER_VIDEO_AGREEED:
            case TYPE_USER_VIDEO_REJECTED:
                //用户举手 申请上大屏
                listener.onUserStateChanged(userInfo, typeMeetingState);
                break;
            case TYPE_CO_HOST_CHANGE:
                listener.onCoHostChanged(userInfo);
                break;

            case TYPE_MASTER_CHANGE:
                listener.onMasterChanged(userInfo);
                break;
            case TYPE_NICKNAME_CHANGE:
                listener.onNicknameChanged(userInfo);
                break;
            // Participant join and leave reuse the same callbacks as TYPE_JOINED and TYPE_LEAVE,
            // but participant leave does not trigger onExitRoom.
            case TYPE_PARTICIPANT_JOIN:
                listener.onUserJoined(userInfo);
                break;
            case TYPE_PARTICIPANT_LEFT:
                listener.onUserLefted(userInfo);
                break;
            case TYPE_USER_ENTER_WAIT_ROOM:
                listener.onEnterWaitRoom(userInfo);
                break;
            case TYPE_USER_MOVE_WAIT_TO_ROOM:
                listener.onEnterMeetingWait(userInfo);
                break;
        }
    }

    /**
     * 广播人员列表改变
     *
     * @param typeMeetingState
     * @param bmUserList
     */
    @Override
    public void onMeetingState(TypeMeetingState typeMeetingState, List<BMUser> bmUserList) {
        // Only TYPE_USER_LIST_CHANGE is forwarded; other states arriving with a list payload are
        // ignored.
        if (typeMeetingState == TypeMeetingState.TYPE_USER_LIST_CHANGE) {
            if (listener != null) {
                listener.onUserListChanged(BMUserInfo.convert(bmUserList));
            }
        }
    }

    /**
     * 房间状态改变
     *
     * @param meetingState
     * @param bmMeetingState
     */
    @Override
    public void onMeetingState(TypeMeetingState meetingState, BMMeetingState bmMeetingState) {
        // Conversion and logging run for every state, including states the switch ignores, and
        // even when no listener is set.
        BMRoomInfo roomInfo = BMRoomInfo.convert(bmMeetingState);
        BMLogCat.d("SdkMeetingSateLister: onMeetingState:" + meetingState.name() + roomInfo.toString());
        // The switch maps each state to the listener's numeric room-status type: lock 1, mic 2,
        // video request 3, audio request 4, room change 5. The case order differs from the number
        // order.
        switch (meetingState) {
            //房间麦克风状态改变
            case TYPE_MIC_STATUS_CHANGE:
                if (listener != null) {
                    listener.onRoomStatusChanged(roomInfo, 2);
                }
                break;
            //房间锁改变
            case TYPE_LOCK_STATUS_CHANGE:
                if (listener != null) {
                    listener.onRoomStatusChanged(roomInfo, 1);
                }
                break;
            //请求打开摄像头
            case TYPE_REQUEST_OPEN_VIDEO:
                if (listener != null) {
                    listener.onRoomStatusChanged(roomInfo, 3);
                }
                break;
            //请求打开麦克风
            case TYPE_REQUEST_OPEN_AUDIO:
                if (listener != null) {
                    listener.onRoomStatusChanged(roomInfo, 4);
                }
                break;
            //房间切换
            case TYPE_ROOM_CHANGE:
                if (listener != null) {
                    listener.onRoomStatusChanged(roomInfo, 5);
                }
                break;
        }
    }

    /**
     * 广播消息
     *
     * @param meetingState
     * @param bmMessageInfo
     */
    @Override
    public void onMeetingState(TypeMeetingState meetingState, BMMessageInfo bmMessageInfo) {
        // meetingState is never checked, so every message callback is converted and forwarded as a
        // chat message.
        BMMsgInfo msgInfo = BMMsgInfo.convert(bmMessageInfo);
        if (listener != null){
            listener.onChatMessageChanged(msgInfo);
        }
    }


    public void setOnMeetingInfoChangeListener(OnMeetingInfoChangeListener listener) {
        this.listener = listener;
    }
}
