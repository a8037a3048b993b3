/*
 * Declares the full set of callbacks through which room, user, stream, media, token, messaging and
 * connection events are reported to the application; an implementation receives them once it is
 * registered through IBCAdapter.setEventHandler.
 */
package cn.dalsano.boomcore;

import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.adapter.BCStatsReport;
import cn.dalsano.boomcore.model.BCMessageInfo;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.BCUsersPageInfo;
import cn.dalsano.boomcore.model.output.BCRoomInfo;

import java.util.ArrayList;
import java.util.List;

public interface IBCEventHandler {


    /**
     * Reports a failed stream control operation with the stream URL, its source type, a numeric
     * code and the connectionSuc flag.
     */
    void onControlStreamFailed(String streamUrl, BCBoomConstants.TypeStreamSource streamSource, int code, boolean connectionSuc);

    void onCustomStats(String userId, boolean report);

    void onDisConnect();

    void onMoveUserRoom(String roomId, BCUser user,BCRoomInfo roomInfo);

    // get user list
    void onQueryUsers(ArrayList<BCUser> userList);

    void onSearchUsers(ArrayList<BCUser> userList);

    // get user list
    @Deprecated
    void onGuestsHostsCohostsList(String tab, String cursor, int count, List<BCUser> list);
    void onGetUserListWithLimit(String tab, BCUsersPageInfo userInfo);
    // end get user list

    void onScreenCaptureCancel(int count);

    /**
     * Same parameter list as DefaultBCCEventHandler.onUserJoined, which passes these four values
     * through unchanged.
     */
    void onUserJoined(String roomId, ArrayList<BCUser> userList, boolean userListUpdateFinish, int total);
    void onUserLeave(String roomId, BCUser user, boolean evicted);
    void onUpdateUser(String roomId, BCUser user);

    void onLocalPublish(final String roomId, final BCBoomStream stream);
    void onLocalUnPublish(final String roomId, final BCBoomStream stream);
    void onRemotePublish(final String roomId, final List<BCBoomStream> streamList, final boolean hasVideo);
    void onRemoteUnpublish(final String roomId, final BCBoomStream stream);


    void onJoinReady();
    void onJoinedRoom(final String roomId, final BCUser user, final BCRoomInfo roomInfo);
    void onEvicted(final String roomId, final BCUser user);
    void onLeaveRoom();
    void onRoomClosed(String roomId);
    void onRoomSynced(final String roomId, final BCUser user, final BCRoomInfo roomInfo);
    void onUpdateStats(String roomId, BCRoomInfo roomInfo);
    void onStreamSync();

    void onStreamReport(BCBoomStream stream, BCStatsReport report);
    void onError(int code, String msg);
    void onTokenPrivilegeWillExpire(final String roomId, final int remain);
    void onTokenExpire(final String roomId);

    void onMessage(final String roomId, final BCMessageInfo message);

    /**
     * Takes a BCConstant.BCConnectionStateType plus an int error code; DefaultBCCEventHandler
     * forwards both to its delegate as received.
     */
    void onConnectionChangedToState(BCConstant.BCConnectionStateType state, int errorCode);

    void onFirstVideoFrame(String streamId, BCBoomConstants.TypeStreamSource type);

    void onStreamStateChange(BCBoomStream boomStream, BCConstant.BCStreamState bcStreamState);

    void onStreamAVStateChange(BCBoomStream boomStream, boolean audioEnable, boolean videoEnable);

    void onAudioRouteChange(BCConstant.BRTCAudioRoute routing);

    void onAudioLevel(BCBoomStream stream, int level);

    void onBRTCConnectLost();

    void onOperateUser(String tag,int result,String errorMsg);
}
