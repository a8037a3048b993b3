package cn.dalsano.boommeeting;

import cn.dalsano.boommeeting.opensdk.apibean.BMMeetingState;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.List;

// 会中状态监听
public class BMMeetingStateListener {
    /**
     * Each constant's comment names the payload type it is delivered with, which decides the
     * overload that receives it.
     */
    public enum TypeMeetingState {

        TYPE_JOINED,

        // 自己离会通知 BMMeetingState objects
        TYPE_LEAVE,

        // 被踢下会 BMMeetingState objects
        TYPE_KICK_OUT,

        // 房间编号改变
        SWITCH_ROOM,

        // 有人进入 object types： BMUser
        TYPE_PARTICIPANT_JOIN,

        // 有人离开 object types： BMUser
        TYPE_PARTICIPANT_LEFT,

        // 人的状态改变，这里只针对音频或视频状态的改变 object types： BMUser
        TYPE_USER_STATUS,

        // 人的状态改变，这里只针对音频状态的改变 object types： BMUser
        TYPE_USER_AUDIO,

        // 人的状态改变，这里只针对视频状态的改变 object types： BMUser
        TYPE_USER_VIDEO,

        // 有人请求开启音频 object types： BMUser
        TYPE_USER_AUDIO_HANDSUP,

        // 有人请求关闭音频  object types： BMUser
        TYPE_USER_AUDIO_HANDSDOWN,

        // 主持人同意音频开启 object types： BMUser
        TYPE_USER_AUDIO_AGREEED,

        // 主持人拒绝音频开启 object types： BMUser
        TYPE_USER_AUDIO_REJECTED,

        // 主持人同意视频开启 object types： BMUser
        TYPE_USER_VIDEO_AGREEED,

        // 主持人拒绝视频开启 object types： BMUser
        TYPE_USER_VIDEO_REJECTED,

        // 主持人变更 object types： BMUser
        TYPE_MASTER_CHANGE,

        // 联席主持人变更 object types： List<BMUser>
        TYPE_CO_HOST_CHANGE,

        // 联席主持人变更只发生在用户自己身上 object types： BMUser
        TYPE_CO_HOST_HONORED,

        // 自己昵称变更 object types： BMUser
        TYPE_NICKNAME_CHANGE,

        // 锁房状态变化 object: BMMeetingState
        TYPE_LOCK_STATUS_CHANGE,

        //打开/关闭 麦克风状态
        TYPE_MIC_STATUS_CHANGE,

        // 会中聊天信息变化
        TYPE_MESSAGE_CHANGE,

        //用户列表变化
        TYPE_USER_LIST_CHANGE,

        // 是否同意打开摄像头，用户需要选择
        TYPE_REQUEST_OPEN_VIDEO,

        // 是否同意打开麦克风，用户需要选择
        TYPE_REQUEST_OPEN_AUDIO,

        //房间号码改变
        TYPE_ROOM_CHANGE,

        TYPE_USER_HAND_UP_RESPONSE,

        TYPE_USER_ENTER_WAIT_ROOM,

        //通知等待区移动到会议
        TYPE_USER_MOVE_WAIT_TO_ROOM
    }

    /**
     * Java picks the overload from the static type of the argument, so a null payload has to be
     * cast to one of the four types to compile.
     */
    public void onMeetingState(TypeMeetingState state, BMMeetingState info) {

    }

    public void onMeetingState(TypeMeetingState state, BMMessageInfo info) {

    }

    public void onMeetingState(TypeMeetingState state, BMUser user) {

    }

    /**
     * Carries a list, as with TYPE_CO_HOST_CHANGE. An empty list is a valid payload.
     */
    public void onMeetingState(TypeMeetingState state, List<BMUser> users) {

    }

}
