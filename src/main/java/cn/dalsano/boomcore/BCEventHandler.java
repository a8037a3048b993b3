/*
 * A no-op implementation of IBCEventHandler in which every callback has an empty body. An app can
 * subclass it, override only the events it needs, and pass the instance to BoomRTC.create or
 * BoomRTC.setEventHandler. Any callback that is not overridden drops its event silently, and that
 * includes error reports.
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

/**
 * 实现了IBCEventHandler的空实现
 */

public class BCEventHandler implements IBCEventHandler {
    /**
     * The class holds no fields, so one instance can be shared, or replaced through
     * BoomRTC.setEventHandler at any time, with nothing to clean up.
     */
    @Override
    public void onRoomClosed(String reason) {

    }

    @Override
    public void onDisConnect() {

    }

    /**
     * connectionState is one of the BCConnectionStateType constants. reason is a separate int that
     * this default ignores.
     */
    @Override
    public void onConnectionChangedToState(BCConstant.BCConnectionStateType connectionState, int reason) {

    }

    @Override
    public void onJoinReady() {

    }

    @Override
    public void onJoinedRoom(String userId, BCUser user, BCRoomInfo info) {

    }

    @Override
    public void onRoomSynced(String userId, BCUser user, BCRoomInfo info) {

    }

    @Override
    public void onSearchUsers(ArrayList<BCUser> users) {

    }

    @Override
    public void onUserJoined(String userId, ArrayList<BCUser> users, boolean isConnected, int lastBroadcastID) {

    }

    @Override
    public void onUserLeave(String userId, BCUser user, boolean isReconnected) {

    }

    @Override
    public void onLeaveRoom() {

    }

    @Override
    public void onUpdateUser(String userId, BCUser user) {

    }

    @Override
    public void onUpdateStats(String userId, BCRoomInfo info) {

    }

    @Override
    public void onStreamSync() {

    }

    @Override
    public void onTokenExpire(String reason) {

    }

    /**
     * BoomRTC.create reports a null app ID here, with code 3002 and an empty msg, before returning
     * null. Without an override, that failure leaves no trace beyond the null return value.
     */
    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onMessage(String userId, BCMessageInfo msg) {

    }

    @Override
    public void onAudioLevel(BCBoomStream stream, int volume) {

    }

    @Override
    public void onLocalPublish(String userId, BCBoomStream stream) {

    }

    @Override
    public void onOperateUser(String userId, int operation, String to) {

    }

    @Override
    public void onMoveUserRoom(String userId, BCUser user, BCRoomInfo info) {

    }

    @Override
    public void onLocalUnPublish(String userId, BCBoomStream stream) {

    }

    @Override
    public void onRemotePublish(String c_id, List<BCBoomStream> playStreamsInfos, boolean fullSync) {

    }

    @Override
    public void onRemoteUnpublish(String id, BCBoomStream stream) {

    }

    @Override
    public void onControlStreamFailed(String streamId, BCBoomConstants.TypeStreamSource source, int code, boolean isPublisher) {

    }

    /**
     * state is a BCConstant.BCStreamState value, such as PUBLISH or UN_SUBSCRIBE, for the given
     * stream.
     */
    @Override
    public void onStreamStateChange(BCBoomStream stream, BCConstant.BCStreamState state) {

    }

    @Override
    public void onStreamAVStateChange(BCBoomStream stream, boolean isConnected, boolean isCamera) {

    }

    @Override
    public void onFirstVideoFrame(String streamId, BCBoomConstants.TypeStreamSource source) {

    }

    @Override
    public void onStreamReport(BCBoomStream stream, BCStatsReport report) {

    }

    @Override
    public void onEvicted(String id, BCUser user) {

    }

    @Override
    public void onQueryUsers(ArrayList<BCUser> usersInfos) {

    }

    @Override
    public void onGetUserListWithLimit(String id, BCUsersPageInfo info) {

    }

    @Override
    public void onGuestsHostsCohostsList(String id, String userId, int count, List<BCUser> users) {

    }

    @Override
    public void onBRTCConnectLost() {

    }

    @Override
    public void onScreenCaptureCancel(int stopType) {

    }

    /**
     * route uses the same BRTCAudioRoute type that BoomRTC.setAudioRoute accepts and
     * getCurrentAudioRoute returns.
     */
    @Override
    public void onAudioRouteChange(BCConstant.BRTCAudioRoute route) {

    }

    @Override
    public void onTokenPrivilegeWillExpire(String token, int expire) {

    }

    /**
     * This callback shares its isGood flag name with BoomRTC.updateCustomStats; by default it does
     * nothing.
     */
    @Override
    public void onCustomStats(String id, boolean isGood) {

    }
}
