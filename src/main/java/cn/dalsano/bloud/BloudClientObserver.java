/*
 * No-op observer for both connection and client events of BloudClientImp: every callback has an
 * empty body. Callers subclass it and override only the events they care about, and the rest are
 * silently ignored. BloudClient.create takes an instance of this class as the observer handed to
 * the new client.
 */
package cn.dalsano.bloud;

import cn.dalsano.bloud.bean.BloudRoomInfo;
import cn.dalsano.bloud.bean.RoomState;
import cn.dalsano.bloud.bean.UpdateUserInfo;

/**
 * Not abstract, so a plain instance can serve as an observer that ignores every event.
 */
public class BloudClientObserver implements BloudClientImp.ConnectObserver, BloudClientImp.ClientObserver {
    @Override
    public void onConnect() {

    }

    @Override
    public void onReConnect() {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onReConnectFailed() {

    }

    @Override
    public void onConnectFailed(int errorCode, String message) {

    }

    @Override
    public void onRoomJoined(String account, BloudRoomInfo bloudRoomInfo) {

    }

    @Override
    public void onRoomSynced(String account, BloudRoomInfo roomInfo) {

    }

    @Override
    public void onUserSynced(BloudRoomInfo roomInfo) {

    }

    /**
     * participantVersion arrives alongside the joining user.
     */
    @Override
    public void onParticipantJoin(String account, BloudUser bloudUser, int participantVersion) {

    }

    @Override
    public void onUserList(String account, BloudClientImp.UsersPageInfo usersPageInfo) {

    }

    @Override
    public void onMessageList(String account, BloudClientImp.MessageListInfo messageListInfo) {

    }

    @Override
    public void onRoomError(String message) {

    }

    @Override
    public void onMessage(String account, BloudClientImp.MessageInfo message) {

    }

    @Override
    public void onUserRejoined(String account, BloudClientImp.UserRejoinedInfo userRejoinedInfo) {

    }

    @Override
    public void onQueryUsers(String account, BloudClientImp.UsersPageInfo usersPageInfo) {

    }

    @Override
    public void onSearchUsers(String account, BloudClientImp.UsersPageInfo usersPageInfo) {

    }

    @Override
    public void onUpdateUser(String account, BloudUser to, UpdateUserInfo updateUserInfo) {

    }

    @Override
    public void onUserListStrict(String account, BloudClientImp.UsersPageInfo usersPageInfo) {

    }

    @Override
    public void onOperateUser(String key, int action, String value) {

    }

    @Override
    public void onEvicted(String userId, BloudUser user) {

    }

    @Override
    public void onMoveUserRoom(String userId, BloudRoomInfo roomInfo) {

    }

    @Override
    public void onTokenExpire(String account) {

    }

    /**
     * seconds is the remaining time reported with the warning; the default ignores it.
     */
    @Override
    public void onTokenWillExpire(String account, int seconds) {

    }

    /**
     * Receives the leaving user plus the participantVersion.
     */
    @Override
    public void onParticipantLeft(String account, BloudUser bloudUser, int participantVersion) {

    }

    @Override
    public void onUpdateStats(String account, RoomState roomState) {

    }

    @Override
    public void onChangeMaster(String userId, String account) {

    }

    /**
     * errorCode, message, account and data are all dropped by this default.
     */
    @Override
    public void onFailed(int errorCode, String message, String account, String data) {

    }

    @Override
    public void onRoomClosed(String account) {

    }

    @Override
    public void onCustomMessage(String account, BloudClientImp.MessageInfo messageInfo) {

    }

    @Override
    public void onCustomStats(String customStats) {

    }

    @Override
    public void onClientStateChanged(int state, String error) {

    }

    @Override
    public void onPing() {

    }

    @Override
    public void onStreamError(String hash) {

    }
}
