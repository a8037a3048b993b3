package cn.dalsano.boommeeting.opensdk.room.listener;

import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.apibean.BMMsgInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMRoomInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMUserInfo;

import java.util.List;

/**
 * Receives meeting events already converted to API beans. For a leave or kick, the user callback
 * arrives before onExitRoom.
 */
public interface OnMeetingInfoChangeListener{

    /**
     * 用户退出房间
     *
     * @param what        ：
     *                    0:主动退出房
     *                    3：被主持人踢
     *                    4：进入子房间
     * @param offline     采用退出方式，是否主动，true:主动，false：被动
     * @param destroyRoom 是否销毁会议
     */
    void onExitRoom(int what, boolean offline, boolean destroyRoom);

    /**
     * 成员列表改变
     *
     * @param bmUserInfoList
     */
    void onUserListChanged(List<BMUserInfo> bmUserInfoList);

    /**
     * 房间状态改变
     *
     * @param bmRoomInfo
     * @param type       1:房间锁 2:麦克风 3:请求打开摄像头 4:请求打开麦克风 5:房间切换
     */
    void onRoomStatusChanged(BMRoomInfo bmRoomInfo, int type);


    /**
     * 用户状态改变
     *
     * @param userInfo
     * @param meetingState
     */
    void onUserStateChanged(BMUserInfo userInfo, BMMeetingStateListener.TypeMeetingState meetingState);

    /**
     * 人员加入
     *
     * @param userInfo
     */
    void onUserJoined(BMUserInfo userInfo);

    /**
     * 人员离开
     *
     * @param userInfo
     */
    void onUserLefted(BMUserInfo userInfo);

    /**
     * 自己进入等候室
     *
     * @param userInfo
     */
    void onEnterWaitRoom(BMUserInfo userInfo);

    /**
     * 将人员从等候室调入会议室
     *
     * @param userInfo
     */
    void onEnterMeetingWait(BMUserInfo userInfo);

    /**
     * 主持人改变
     *
     * @param userInfo
     */
    void onMasterChanged(BMUserInfo userInfo);

    /**
     * 联席主持改变
     *
     * @param userInfo
     */
    void onCoHostChanged(BMUserInfo userInfo);

    /**
     * 被踢出
     *
     * @param userInfo
     */
    void onKickedOut(BMUserInfo userInfo);

    /**
     * 昵称改变
     *
     * @param userInfo
     */
    void onNicknameChanged(BMUserInfo userInfo);

    /**
     * 聊天收发
     *
     * @param msgInfo
     */
    void onChatMessageChanged(BMMsgInfo msgInfo);


}
