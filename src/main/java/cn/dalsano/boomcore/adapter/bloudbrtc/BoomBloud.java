/*
 * Bridges a signalling client (BloudClient) and a media engine wrapper (BCBRTC) behind the ARTC
 * interface, turning room, user and stream events into BCUser, BCBoomStream and BCRoomInfo models
 * for an IBCEventHandler. Most app calls are posted to the shared LooperExecutor and then handed
 * to BCBRTC for media or to the client for room state. Signalling callbacks come in through
 * clientObserver and bloudStreamObserver; they rebuild models in brtcUsers and usually report them
 * from the executor. joinRoom starts the BRTC join at once and the signalling join either at once
 * or from onConnect, both under the `locked` monitor. A local stream is published in BRTC first,
 * and the BRTCBridge callback then adds and publishes the matching signalling stream using the
 * stored publish config.
 */
package cn.dalsano.boomcore.adapter.bloudbrtc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.dalsano.bloud.BloudClient;
import cn.dalsano.bloud.BloudClientImp;
import cn.dalsano.bloud.BloudClientObserver;
import cn.dalsano.bloud.BloudStream;
import cn.dalsano.bloud.BloudStreamImp;
import cn.dalsano.bloud.BloudStreamObserver;
import cn.dalsano.bloud.BloudUser;
import cn.dalsano.bloud.bean.BloudRoomInfo;
import cn.dalsano.bloud.bean.BloudStreamConfig;
import cn.dalsano.bloud.bean.JoinConfig;
import cn.dalsano.bloud.bean.RoomState;
import cn.dalsano.bloud.bean.UpdateUserInfo;
import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.IBCEventHandler;
import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boomcore.adapter.BCVideoSink;
import cn.dalsano.boomcore.adapter.boomcore.ARTC;
import cn.dalsano.boomcore.model.BCMessageInfo;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.BCUsersPageInfo;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCSendAudioConfig;
import cn.dalsano.boomcore.model.input.BCSendVideoConfig;
import cn.dalsano.boomcore.model.input.BCSubscribeConfig;
import cn.dalsano.boomcore.model.input.BCVloudClientConfig;
import cn.dalsano.boomcore.model.output.BCRoomInfo;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.logcat.BMLogCat;
import cn.dalsano.logcat.log.GsonUtils;

import com.baijiayun.EglRenderer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.json.JSONException;
import org.json.JSONObject;

public final class BoomBloud extends ARTC {
    private static final String  TAG       = "BC-BoomBloud: ";
    /**
     * Room model handed to the event handler. onUserRoomStatusChange replaces it on each join,
     * move or sync, and onUpdateStats and onChangeMaster change it in place, so it must exist
     * before those callbacks arrive.
     */
    private BCRoomInfo           bcRoomInfo;
    /**
     * Receives every adapter event. Many paths call it without a null check, so setEventHandler
     * has to run before joining.
     */
    private IBCEventHandler      eventHandler;
    /**
     * Looper that most state changes and handler calls are posted to, so that the user and stream
     * maps are updated in one order.
     */
    private LooperExecutor       executor;
    /**
     * BCUser models keyed by user id, remote users plus the local user once a join callback has
     * run. Each value also holds that user's BCBoomStream map.
     */
    private ConcurrentHashMap<String, BCUser> brtcUsers;
    /**
     * Last camera publish config. The bridge's onStreamPublished reads it to build the signalling
     * stream, setAudioEnable and setVideoEnable read the other track's flag from it, and
     * signalUnpublish clears it.
     */
    private BCPublishConfig mBcPublishConfig;
    /**
     * Screen-share counterpart of mBcPublishConfig. It is also cleared when screen capture is
     * cancelled, so a later BRTC screen publish is not signalled.
     */
    private BCPublishConfig mBcPublishConfigScreen;
    private BCConfig             bcConfig;
    private BloudClient          client;
    /**
     * Raw room info from the last join, move or sync. Creator, master and local-user checks read
     * it, and it stays null until the first of those callbacks.
     */
    private BloudRoomInfo        vloudRoomInfo;
    /**
     * Raw signalling users keyed by id, including the local user after a join. updateUserInfo
     * reads current permission strings from here, and syncUser needs an entry here to replay a
     * leave.
     */
    private ConcurrentHashMap<String, BloudUser> remoteBloudUser;
    private BCBRTC bcBrtc;
    /**
     * Join config kept by joinRoom so that onConnect can send the signalling join if the
     * connection opens later.
     */
    private BCJoinConfig bcJoinConfig;
    /**
     * Set by whichever of the signalling join and the BRTC enter finishes first; the second one
     * then fires onJoinReady. It is never reset, so any later onRoomJoined or onEnterRoom fires
     * onJoinReady again.
     */
    private boolean isJoinReady;
    /**
     * Set under `locked` when BRTC reports leaving its room. leaveRoom reports onLeaveRoom itself
     * only if this is already true by then.
     */
    private boolean isBrtcExitRoom;
    private Object locked = new Object();
    /** The signalling client has opened its connection (onConnect came). */
    private boolean connected;
    /**
     * Model of this client's user, rebuilt by every join, move or sync. Many methods dereference
     * it, so they need a completed join first.
     */
    private BCUser localBcUser;

    private BoomBloud(BCConfig bcConfig) {
        this.bcConfig = bcConfig;
    }

    /**
     * Page size used to request the full room user list and to count its pages in onUserListRoom.
     */
    private int pageSize = 500;
    /**
     * Keys looked up inside the "userinfo" object of a user's info JSON (avatar, join time, pos,
     * login). The raise-hand keys below are read from the "customInfo" object instead.
     */
    private String tagAvatar="avatar";
    private String tagJoinTime="jointime";
    private String tagPos="pos";
    private String tagIsLogin="isLogin";
    /**
     * Compared against the pos value, not used as a key: a user whose pos equals it is marked
     * mobile.
     */
    private String tagMobile="mobile";
    private String tagStatusAudioRaiseHands="raiseHandsAudio";
    private String tagStatusVideoRaiseHands="raiseHandsVideo";
    private String tagStatusRaiseHands="raiseHand";
    private String tagCustomInfo = "customInfo";

    /**
     * Signalling streams this client added and published, keyed by stream id. Whether an id is
     * present here decides whether setAudioEnable and setVideoEnable treat the stream as local.
     */
    private ConcurrentHashMap<String, BloudStream> localStreams = new ConcurrentHashMap<String, BloudStream>();
    /**
     * Copy of brtcUsers taken on reconnect. Users confirmed by the following user-list pages are
     * removed, and syncUser treats whoever is left as gone; it is null when no reconnect is
     * pending.
     */
    private ConcurrentHashMap<String, BCUser>           bcDisconnectUsers;

    /**
     * Signalling callbacks. Models are mostly built on the callback thread and then handed to the
     * executor for map updates and handler calls.
     */
    private BloudClientObserver clientObserver = new BloudClientObserver() {

        @Override
        public void onFailed(int code, String msg,String methodName,String streamID) {
            // The whole filter runs on the executor, so errors are reported in order with the
            // other queued events.
            executor.execute(() -> {
                BMLogCat.d(TAG + " onFailed : " + code + " msg: " + msg + "methodName:" + methodName + "streamId:" + streamID);
                if (code == 10 && vloudRoomInfo == null) {
                    /** Ignored while no room info is known **/
                    return;
                }
                /** Codes listed here are not reported to the event handler **/
                switch (code) {
                    case 65025:
                    case 64513:
                    case 0:
                    case 13:
                    case 36:
                    case 257:
                    case 258:
                    case 37:
                    case 23:
                    case 38:
                    case 40:
                    case 41:
                    case 42:
                    case 44:
                    case 45:
                    case 99:
                        break;
                    default:
                        // Only codes that are missing from the list above and lower than 400 reach
                        // onError. For example, 300 is reported, 13 is dropped by the list, and
                        // 1006 is dropped by the bound.
                        if (code < 400) {
                            eventHandler.onError(code, msg);
                        }
                        break;
                }
            });
        }

        @Override
        public void onRoomJoined(String roomId, BloudRoomInfo roomInfo) {
            BMLogCat.d(TAG + " onRoomJoined start: " + roomId+"roomInfo"+roomInfo);
            // Runs on the callback thread before posting, so vloudRoomInfo, bcRoomInfo and
            // localBcUser are already replaced when the queued task reads them.
            BloudUser bcBloudUser = onUserRoomStatusChange(roomId,roomInfo);
            executor.execute(() -> {
                BMLogCat.d(TAG + " onRoomJoined : " + roomId);
                // Creator and master flags are applied again to users already in the map, because
                // the new room info may name different users.
                BCUser bcUserCreator = brtcUsers.get(vloudRoomInfo.getCreatorId());
                if (bcUserCreator != null) {
                    bcUserCreator.setCreate(true);
                }

                BCUser bcUserMaster = brtcUsers.get(vloudRoomInfo.getMasterId());
                if (bcUserMaster != null) {
                    bcUserMaster.setPermission(BCConstant.BCUserPermission.MASTER);
                }
                /**User list With Local User*/
                brtcUsers.put(localBcUser.getUserID(), localBcUser);
                // The local user's raw record is stored as well, so updateUserInfo can also target
                // this client's own user.
                remoteBloudUser.put(localBcUser.getUserID(), bcBloudUser);
                eventHandler.onJoinedRoom(roomId, localBcUser, bcRoomInfo);
                // Join-ready handshake with the bridge's onEnterRoom: if BRTC entered first, the
                // flag is already true and onJoinReady fires here.
                if (isJoinReady) {
                    eventHandler.onJoinReady();
                }
                isJoinReady = true;
                // Custom room state is reported with false on a first join; the move and sync
                // paths pass true.
                eventHandler.onCustomStats(bcRoomInfo.getCustomState(),false);

                // Fetches up to the last 100 messages before the current sequence, clamped at 0.
                // For example, msgSeq 250 requests from 150, and msgSeq 40 requests from 0.
                int fromIndex = bcRoomInfo.getMsgSeq() - 100;
                if (fromIndex < 0) {
                    fromIndex = 0;
                }
                client.getMessageList(fromIndex, bcRoomInfo.getMsgSeq());
            });
        }


        @Override
        public void onMoveUserRoom(String roomId, BloudRoomInfo roomInfo){
            BMLogCat.d(TAG + " onMoveUserRoom : start roomId："+roomId);
            BloudUser bcBloudUser = onUserRoomStatusChange(roomId,roomInfo);
            executor.execute(() -> {
                BMLogCat.d(TAG + " onMoveUserRoom : " + roomId);
                BCUser bcUserCreator = brtcUsers.get(vloudRoomInfo.getCreatorId());
                if (bcUserCreator != null) {
                    bcUserCreator.setCreate(true);
                }

                BCUser bcUserMaster = brtcUsers.get(vloudRoomInfo.getMasterId());
                if (bcUserMaster != null) {
                    bcUserMaster.setPermission(BCConstant.BCUserPermission.MASTER);
                }
                /**User list With Local User*/
                brtcUsers.put(localBcUser.getUserID(), localBcUser);
                remoteBloudUser.put(localBcUser.getUserID(), bcBloudUser);
                eventHandler.onMoveUserRoom(roomId, localBcUser, bcRoomInfo);
                eventHandler.onCustomStats(bcRoomInfo.getCustomState(),true);

                int fromIndex = bcRoomInfo.getMsgSeq() - 100;
                if (fromIndex < 0) {
                    fromIndex = 0;
                }
                client.getMessageList(fromIndex, bcRoomInfo.getMsgSeq());
            });
        }

        @Override
        public void onRoomSynced(String roomId, BloudRoomInfo roomInfo) {
            BMLogCat.d(TAG + " onRoomSynced : start roomId："+roomId);
            BloudUser bcBloudUser = onUserRoomStatusChange(roomId,roomInfo);
            executor.execute(() -> {
                BCUser bcUserCreator = brtcUsers.get(vloudRoomInfo.getCreatorId());
                if (bcUserCreator != null) {
                    bcUserCreator.setCreate(true);
                }
                BCUser bcUserMaster = brtcUsers.get(vloudRoomInfo.getMasterId());
                if (bcUserMaster != null) {
                    bcUserMaster.setPermission(BCConstant.BCUserPermission.MASTER);
                }
                brtcUsers.put(localBcUser.getUserID(), localBcUser);
                remoteBloudUser.put(localBcUser.getUserID(), bcBloudUser);
                eventHandler.onRoomSynced(roomId,localBcUser,bcRoomInfo);
                eventHandler.onUpdateUser(roomId,localBcUser);
                eventHandler.onUpdateStats(roomId, bcRoomInfo);
                eventHandler.onCustomStats(bcRoomInfo.getCustomState(), true);
                // updates is the diff that onUserRoomStatusChange computed against the previous
                // bcRoomInfo. When it holds a waitRoom or joinWait key, the sync is also reported
                // as a room move.
                Map<String, Object> updates = bcRoomInfo.getUpdates();
                if (updates != null && (updates.containsKey("waitRoom") ||
                        updates.containsKey("joinWait"))) {
                    eventHandler.onMoveUserRoom(roomId, localBcUser, bcRoomInfo);
                }

                int fromIndex = bcRoomInfo.getMsgSeq() - 100;
                if (fromIndex < 0) {
                    fromIndex = 0;
                }
                client.getMessageList(fromIndex, bcRoomInfo.getMsgSeq());
            });
        }

        // Shared first step of join, move and sync. It stores the raw room info, builds a fresh
        // BCRoomInfo with its diff against the previous one, and rebuilds localBcUser from the
        // client's record of the local user.
        private BloudUser onUserRoomStatusChange(String roomId,BloudRoomInfo roomInfo){
            vloudRoomInfo = roomInfo;
            BCRoomInfo.Builder builder = new BCRoomInfo.Builder()
                    .withRoomId(roomInfo.getRoomId())
                    .withLocalUserId(roomInfo.getLocalUserId())
                    .withCreatorId(roomInfo.getCreatorId())
                    .withMasterId(roomInfo.getMasterId())
                    .withAudioOff(roomInfo.isAudioOff())
                    .withSelfOpenAudio(roomInfo.isSelfOpenAudio())
                    .withLock(roomInfo.isLock())
                    .withDuration(roomInfo.getDuration())
                    .withLastTime(roomInfo.getLastTime())
                    .withStartup(roomInfo.getStartup())
                    .withMsgOff(roomInfo.isMsgOff())
                    .withMsgSeq(roomInfo.getMsgSeq())
                    .withWaitRoom(roomInfo.isWaitRoom())
                    .withJoinWait(roomInfo.isJoinWait())
                    .withTotal(roomInfo.getTotal())
                    .withCustomState(roomInfo.getCustomState());
            BCRoomInfo newBcRoomInfo = new BCRoomInfo(builder);
            Map<String, Object> diffUpdates = newBcRoomInfo.compareDiff(bcRoomInfo);
            newBcRoomInfo.setUpdates(diffUpdates);
            bcRoomInfo = newBcRoomInfo;
            // The client must already know the local user, because its info is read without a null
            // check.
            BloudUser bcBloudUser = client.getUser(roomInfo.getLocalUserId());
            BloudUser.UserInfo userInfo = bcBloudUser.getInfo();
            localBcUser = new BCUser(bcBloudUser.getUserId(), userInfo.nickName);
            // permissionEx is set before updateUserPermission because the role is mapped from it.
            // That mapping also reads vloudRoomInfo, which was replaced above.
            localBcUser.setPermissionEx(userInfo.permission);
            updateUserPermission(localBcUser);
            localBcUser.setExtendInfo(userInfo.extendInfo);
            localBcUser.setInfo(userInfo.info);
            localBcUser.setPos(getUserInfoTag(tagPos,localBcUser,""));
            localBcUser.setAvatar(getUserInfoTag(tagAvatar,localBcUser,""));
            // Mobile is derived from pos, so pos must be set before this line.
            localBcUser.setMobile(tagMobile.equals(localBcUser.getPos()));
            localBcUser.setLogin(getUserInfoTag(tagIsLogin,localBcUser,true));
            // Join time is read from the raw info through the int overload; it is 0 when absent or
            // unparsable.
            localBcUser.setJoinTime(getUserInfoTag(tagJoinTime,userInfo,0));
            return bcBloudUser;
        }

        @Override
        public void onParticipantJoin(String roomId, BloudUser bcBloudUser,int mode) {
            String userID = bcBloudUser.getUserId();
            BloudUser.UserInfo userInfo = bcBloudUser.getInfo();
            BMLogCat.d(TAG + " onParticipantJoin: " + roomId + " : " + userID + " : " + userInfo.nickName+" mode:"+mode+" isSync:"+bcBloudUser.isSync());
            // User ids containing "-rtmpmixer-" never enter the user maps, here or in any list
            // path.
            if(userID.contains("-rtmpmixer-")){
                return;
            }
            // A user already in the map who joins again without the sync flag is treated as a
            // rejoin. The old streams are unpublished and removed from bcBrtc, and a leave is
            // reported with true before the new join.
            final BCUser oldBcUser = brtcUsers.remove(userID);
            if(oldBcUser!=null&&!bcBloudUser.isSync()){
                for (BCBoomStream BCBoomStream : oldBcUser.getStreams().values()) {
                    BMLogCat.i(TAG + "onParticipantJoin bcBoomStream:" + BCBoomStream.getStreamID());
                    eventHandler.onRemoteUnpublish(roomId, BCBoomStream);
                    bcBrtc.removeBCBoomStream(BCBoomStream);
                }
                eventHandler.onUserLeave(roomId, oldBcUser, true);
            }
            BCUser bcUser = new BCUser(userID, userInfo.nickName);
            bcUser.setInfo(userInfo.info);
            bcUser.setExtendInfo(userInfo.extendInfo);
            bcUser.setAvatar(getUserInfoTag(tagAvatar,bcUser,""));
            bcUser.setPos(getUserInfoTag(tagPos,bcUser,""));
            bcUser.setMobile(tagMobile.equals(bcUser.getPos()));
            bcUser.setLogin(getUserInfoTag(tagIsLogin,bcUser,true));
            bcUser.setJoinTime(getUserInfoTag(tagJoinTime,userInfo,0));
            bcUser.setPermissionEx(userInfo.permission);
            updateUserPermission(bcUser);
            remoteBloudUser.put(userID, bcBloudUser);
            executor.execute(() -> {
                ArrayList<BCUser> bcUsers = new ArrayList<BCUser>();
                brtcUsers.put(userID, bcUser);
                Map<String, BCBoomStream> brtcStreamMap = null;
                BMLogCat.d(TAG + " onParticipantJoin : streams" + roomId + " : " + userID);
                bcUsers.add(bcUser);
                if (bcBrtc != null) {
                    // Streams BRTC saw before the signalling user existed are held as pending and
                    // are attached to the new model here.
                    brtcStreamMap = bcBrtc.getPendingStreams(bcUser.getUserID());
                }
                if (brtcStreamMap != null) {
                    BMLogCat.d(TAG + " onParticipantJoin:" + userID + ";pendingStreams:" + brtcStreamMap.size());
                    for (BCBoomStream BCBoomStream : brtcStreamMap.values()) {
                        bcUser.addStream(BCBoomStream);
                    }
                }
                eventHandler.onUserJoined(roomId, bcUsers,false,mode);
                // Pending streams are reported as published again only when this join replaced an
                // earlier entry for the same user.
                if(brtcStreamMap!=null&&oldBcUser!=null){
                    eventHandler.onRemotePublish(roomId, new ArrayList<BCBoomStream>(brtcStreamMap.values()),true);

                }
            });
        }

        @Override
        public void onParticipantLeft(String roomId, BloudUser bcBloudUser,int mode) {
            // The raw record is dropped at once, but the model is removed on the executor so that
            // queued events for this user still find it.
            String userID = bcBloudUser.getUserId();
            BMLogCat.d(TAG + " onParticipantLeft start: " + roomId + " : " + userID);
            remoteBloudUser.remove(userID);
            executor.execute(() -> {
                BMLogCat.d(TAG + " onParticipantLeft : " + roomId + " : " + userID);
                BCUser bcUser = brtcUsers.remove(userID);
                // A user not in the map, such as a mixer or one already removed, produces no
                // events.
                if (bcUser == null) {
                    return;
                }
                for (BCBoomStream BCBoomStream : bcUser.getStreams().values()) {
                    // Each remote stream's audio and video are disabled in BRTC before the stream
                    // is removed, so no binding stays active for a departed user.
                    if (bcBrtc != null) {
                        if (BCBoomStream.isVideoEnable()) {
                            bcBrtc.setVideoEnable(BCBoomStream.getStreamID(), false);
                        }
                        if (BCBoomStream.isAudioEnable()) {
                            bcBrtc.setAudioEnable(BCBoomStream.getStreamID(), false);
                        }
                        bcBrtc.removeBCBoomStream(BCBoomStream);
                    }
                    eventHandler.onRemoteUnpublish(roomId, BCBoomStream);
                }
                eventHandler.onUserLeave(roomId, bcUser,false);
            });
        }


        @Override
        public void onCustomStats(String state) {
            executor.execute(() -> {
                eventHandler.onCustomStats(state,false);
            });
        }

        @Override
        public void onUpdateUser(String roomId, BloudUser bcBloudUser, UpdateUserInfo customeInfo) {
            String userID = bcBloudUser.getUserId();
            BloudUser.UserInfo userInfo = bcBloudUser.getInfo();
            BMLogCat.d(TAG + " onUpdateUser start: " + roomId + " : " + userID + " : " + customeInfo.getInfo()+
                    "customInfo:"+customeInfo.getCustomInfo());

            executor.execute(() -> {
                // The value read here is the permission object the signalling user holds when the
                // update is processed.
                BloudUser.Permission oldPermission = userInfo.permission;
                BCUser bcUser = brtcUsers.get(userID);
                if (bcUser == null) {
                    return;
                }
                bcUser.setPermissionEx(userInfo.permission);
                updateUserPermission(bcUser);
                // For a user who is not the room master, a "setMaster" or "delMaster" info with
                // manage permission forces the MANAGER role.
                if (!TextUtils.equals(vloudRoomInfo.getMasterId(), userID)) {
                    if (TextUtils.equals(customeInfo.getInfo(), "setMaster")
                            || TextUtils.equals(customeInfo.getInfo(), "delMaster")) {
                        if (oldPermission.hasManage()) {
                            bcUser.setPermission(BCConstant.BCUserPermission.MANAGER);
                        }
                    }
                }
                // Users with manage permission have all three raise-hand flags cleared.
                if (oldPermission.hasManage()) {
                    bcUser.setVideoRaiseHands(false);
                    bcUser.setAudioRaiseHands(false);
                    bcUser.setRaiseHands(false);
                }
                bcUser.setUserName(customeInfo.getNickName());
                bcUser.setInfo(customeInfo.getInfo()==null?"":customeInfo.getInfo());
                bcUser.setExtendInfo(customeInfo.getExtendInfo()!=null?customeInfo.getExtendInfo():"");
                bcUser.setCustomInfo(customeInfo.getCustomInfo());
                // Custom info is parsed as UserCustomInfo. When its updateKeys contain
                // "changeMaster", the model is updated but the handler is not told; onChangeMaster
                // reports that change instead.
                if(customeInfo.getCustomInfo()!=null){
                    UserCustomInfo UserCustomInfo= GsonUtils.gsonToBean(customeInfo.getCustomInfo(),UserCustomInfo.class);
                    if(UserCustomInfo.updateKeys!=null&&UserCustomInfo.updateKeys.contains("changeMaster")){
                        return;
                    }
                }
                eventHandler.onUpdateUser(roomId, bcUser);
            });
        }


        @Override
        public void onOperateUser(String roomId, int code, String value) {
            executor.execute(() -> {
                eventHandler.onOperateUser(roomId, code, value);
            });
        }

        @Override
        public void onChangeMaster(String roomId, String newMasterId) {
            BMLogCat.d(TAG + " onChangeMaster start: ");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onChangeMaster : " + roomId + " : " + newMasterId);
                String oldMaster = "";
                if (vloudRoomInfo != null) {
                    oldMaster = vloudRoomInfo.getMasterId();
                    vloudRoomInfo.setMasterId(newMasterId);
                }


                // If the new master is missing from either user map, the task stops before
                // refreshing the old master and before updating bcRoomInfo.
                BCUser bcMasterUser = brtcUsers.get(newMasterId);
                if (bcMasterUser != null) {
                    BloudUser bcBloudUser = client.getUser(newMasterId);
                    if (bcBloudUser == null) {
                        BMLogCat.d(TAG + "onChangeMaster bu masterId is null" + newMasterId);
                        return;
                    }
                    bcMasterUser.setPermissionEx(bcBloudUser.getInfo().permission);
                    updateUserPermission(bcMasterUser);
                    eventHandler.onUpdateUser(roomId, bcMasterUser);
                } else {
                    BMLogCat.d(TAG + "onChangeMaster bc masterId is null" + newMasterId);
                    return;
                }

                BCUser oldUser = brtcUsers.get(oldMaster);
                if (oldUser != null) {
                    BloudUser bcBloudUser = client.getUser(oldMaster);
                    if (bcBloudUser != null) {
                        oldUser.setPermissionEx(bcBloudUser.getInfo().permission);
                        updateUserPermission(oldUser);
                        eventHandler.onUpdateUser(roomId, oldUser);
                    }
                }

                if (bcRoomInfo != null) {
                    bcRoomInfo.setMasterId(newMasterId);
                }
            });
        }

        @Override
        public void onUserRejoined(String roomId, BloudClientImp.UserRejoinedInfo userRejoinedInfo) {
            BMLogCat.d(TAG + " onUserRejoined start: ");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onUserRejoined : " + roomId + " : " + userRejoinedInfo.info);
                // Reports onError with code 4003 and an empty message; no model is changed.
                if (eventHandler != null) {
                    eventHandler.onError(4003, "");
                }
            });
        }

        @Override
        public void onSearchUsers(String roomId, BloudClientImp.UsersPageInfo usersPageInfo) {
            BMLogCat.d(TAG + " onSearchUsers: " + usersPageInfo.users.toString());
            ArrayList<BCUser> bcUsers = new ArrayList<>();
            for (BloudUser bcBloudUser : usersPageInfo.users) {
                BloudUser.UserInfo userInfo=bcBloudUser.getInfo();
                BCUser bcUser = new BCUser(bcBloudUser.getUserId(),userInfo.nickName);
                // The model is built before the mixer check, so a mixer entry is created and then
                // discarded.
                if(bcBloudUser.getUserId().contains("-rtmpmixer-")){
                    continue;
                }
                bcUser.setPermissionEx(userInfo.permission);
                bcUser.setInfo(userInfo.info);
                bcUser.setExtendInfo(userInfo.extendInfo);
                bcUser.setPos(getUserInfoTag(tagPos,bcUser,""));
                bcUser.setAvatar(getUserInfoTag(tagAvatar,bcUser,""));
                bcUser.setLogin(getUserInfoTag(tagIsLogin,bcUser,true));
                bcUser.setMobile(tagMobile.equals(bcUser.getPos()));
                bcUser.setJoinTime(getUserInfoTag(tagJoinTime,userInfo,0));
                bcUser.setVideoRaiseHands(getCustomInfoChildTag(tagStatusVideoRaiseHands,bcUser,false));
                // Audience roles take the audio raise-hand flag from the raiseHand key, and other
                // roles from raiseHandsAudio; the choice uses the permission value the model holds
                // at this point.
                if(bcUser.getPermission()== BCConstant.BCUserPermission.AUDIENCE||bcUser.getPermission()== BCConstant.BCUserPermission.AUDIENCE_A){
                    bcUser.setAudioRaiseHands(getCustomInfoChildTag(tagStatusRaiseHands,bcUser,false));
                }else{
                    bcUser.setAudioRaiseHands(getCustomInfoChildTag(tagStatusAudioRaiseHands,bcUser,false));
                }
                bcUsers.add(bcUser);
            }
            eventHandler.onSearchUsers(bcUsers);
        }

        @Override
        public void onQueryUsers(String roomId, BloudClientImp.UsersPageInfo usersPageInfo) {
            BMLogCat.d(TAG + " onQueryUsers: " + usersPageInfo.users.toString());
            ArrayList<BCUser> bcUsers = new ArrayList<>();
            ArrayList<BCBoomStream> streamList = new ArrayList<>();
            for (BloudUser bcBloudUser : usersPageInfo.users) {
                BCUser bcUser=getBCUser(bcBloudUser,true);
                bcUsers.add(bcUser);
                streamList.addAll(bcUser.getStreams().values());
            }
            executor.execute(() -> {
                eventHandler.onUserJoined(roomId,bcUsers,true,0);
                BMLogCat.d(TAG + " onQueryUsers:streamList"+streamList.size());
                if(streamList.size()>0){
                    eventHandler.onRemotePublish(roomId,streamList,true);
                }
            });
        }

        @Override
        public void onUserList(String roomId, BloudClientImp.UsersPageInfo usersPageInfo) {
            try {
                BMLogCat.d(TAG + " onUserList start: " + roomId);
                if (usersPageInfo.isLoseUserMethod) {
                    if (!TextUtils.isEmpty(usersPageInfo.permission)) {
                        onUserListByPermission(roomId, usersPageInfo);
                    } else {
                        onUserListRoom(roomId, usersPageInfo);
                    }
                } else {
                    onGetUserListWithLimit(roomId, usersPageInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                BMLogCat.e(TAG + "onUserList error:" + e.toString());
            }

        }

        // One step of the full-room paging loop. It merges a page of users, reports them, and then
        // either requests the next page or finishes with syncUser.
        private void onUserListRoom(String roomId, BloudClientImp.UsersPageInfo usersPageInfo) {
            BMLogCat.d(TAG + "onUserListRoom isBig:" + bcConfig.getIsBig() + " permission:" + localBcUser.getPermission());
            boolean havePull = false;
            ArrayList<BCBoomStream> streamList = new ArrayList<>();
            ArrayList<BCUser> bcUsers = new ArrayList<BCUser>();
            for (BloudUser bcBloudUser : usersPageInfo.users) {
                if(bcBloudUser.getUserId().contains("-rtmpmixer-")){
                    continue;
                }
                // The local user is skipped; the join callbacks add it.
                if(bcBloudUser.getUserId().equals(localBcUser.getUserID())){
                    continue;
                }
                BCUser bcUser=getBCUser(bcBloudUser,true);
                // In a large room (isBig 1), when the local role's ordinal is at or after ATTENDEE
                // in BCUserPermission's order, ATTENDEE users are left out and paging stops after
                // this page. getBCUser has already registered their streams with bcBrtc.
                if(bcUser.getPermission()== BCConstant.BCUserPermission.ATTENDEE&&localBcUser.getPermission().ordinal()>= BCConstant.BCUserPermission.ATTENDEE.ordinal()
                        &&bcConfig.getIsBig()==1){
                    havePull = true;
                }else{
                    bcUsers.add(bcUser);
                    streamList.addAll(bcUser.getStreams().values());
                    remoteBloudUser.put(bcBloudUser.getUserId(), bcBloudUser);
                }
            }
            final boolean pull = havePull;
            executor.execute(() -> {
                BMLogCat.d(TAG + " onUserList : " + roomId);
                for (BCUser bcUser : bcUsers) {
                    BMLogCat.d(TAG + " userId:" + bcUser.getUserID());
                    brtcUsers.put(bcUser.getUserID(), bcUser);
                    // Users confirmed by this page are removed from the reconnect copy, so
                    // syncUser does not report them as gone.
                    if (bcDisconnectUsers != null) {
                        bcDisconnectUsers.remove(bcUser.getUserID());
                    }
                }
                eventHandler.onUserJoined(roomId, bcUsers,true,0);
                BMLogCat.d(TAG + " onUserList:streamList"+streamList.size());
                if (streamList.size() > 0) {
                    eventHandler.onRemotePublish(roomId, streamList, true);
                }
                // The page count rounds up: total 1200 gives 1200 / 500 = 2.4, so 3 pages; total
                // 500 gives exactly 1 page; total 499 gives 1 page; a total of 0 gives 0 pages.
                int page = (int) Math.ceil((float) usersPageInfo.total / pageSize);
                BMLogCat.d(TAG + "page: " + page + " info.pageSize:" + usersPageInfo.pageSize + " info.index:" + usersPageInfo.index+"info.total:"+usersPageInfo.total);
                // The next index is requested while pages remain and nothing was filtered. With
                // total 1200, index 0 requests index 1 and index 2 ends in syncUser.
                if (((usersPageInfo.index + 1) < page) && !pull) {
                    client.getUserList(pageSize,usersPageInfo.index + 1);
                } else {
                    syncUser(roomId);
                }
            });
        }


        // Ends a reconnect. Users still in the copy after the last page get onParticipantLeft
        // replayed, which posts its own task, and the local user is skipped. The copy is then
        // dropped so later lists do not repeat this.
        private void syncUser(String roomId) {
            BMLogCat.d(TAG + "syncUser");
            if (bcDisconnectUsers != null && bcDisconnectUsers.size() > 0) {
                BCUser bcUser;
                for (Map.Entry<String, BCUser> entry : bcDisconnectUsers.entrySet()) {
                    bcUser = bcDisconnectUsers.get(entry.getKey());
                    if (TextUtils.equals(bcUser.getUserID(), vloudRoomInfo.getLocalUserId())) {
                        continue;
                    }
                    // A leftover with no raw record in remoteBloudUser gets no leave event and
                    // stays in brtcUsers.
                    BloudUser user = remoteBloudUser.get(bcUser.getUserID());
                    if (user != null) {
                        this.onParticipantLeft(roomId, user,0);
                    }
                }
            }
            if (bcDisconnectUsers != null) {
                bcDisconnectUsers.clear();
                bcDisconnectUsers = null;
            }
        }

        // The limited list is built with isRemote false, so no streams are touched. The page's
        // index, pageSize and total become sinceId, count and total.
        private void onGetUserListWithLimit(String roomId, BloudClientImp.UsersPageInfo usersPageInfo){
            BMLogCat.d(TAG + "onGetUserListWithLimit");
            final List<BCUser> usersInfo=getBCUsers(false,usersPageInfo.users);
            executor.execute(() -> {
                BCUsersPageInfo info = new BCUsersPageInfo();
                info.setSinceId(usersPageInfo.index);
                info.setCount(usersPageInfo.pageSize);
                info.setTotal(usersPageInfo.total);
                info.setPermission(usersPageInfo.permission);
                info.setWaitRoom(usersPageInfo.waitRoom);
                info.setBcUsers(usersInfo);
                eventHandler.onGetUserListWithLimit(roomId, info);
            });
        }

        // Unlike the limited list, this path passes isRemote true, so listed users' streams are
        // reconciled and registered with bcBrtc.
        private void onUserListByPermission(String roomId, BloudClientImp.UsersPageInfo usersPageInfo){
            BMLogCat.d(TAG + "onUserListByPermission");
            final List<BCUser> usersInfo=getBCUsers(true,usersPageInfo.users);
            executor.execute(() -> {
                eventHandler.onGuestsHostsCohostsList(roomId,usersPageInfo.permission,usersPageInfo.total,usersInfo);
            });
        }

        // Converts raw users to models, dropping mixer ids.
        private List<BCUser> getBCUsers(boolean isRemote,BloudUser... bloudUsers){
            List<BCUser> usersInfo = new ArrayList<>();
            for (BloudUser bcBloudUser : bloudUsers) {
                if(bcBloudUser.getUserId().contains("-rtmpmixer-")){
                    continue;
                }
                usersInfo.add(getBCUser(bcBloudUser,isRemote));
            }
            return usersInfo;
        }

        // Builds a full model from a raw user: identity, role, info tags, custom info and
        // raise-hand flags. For remote users with isRemote set, it also reconciles streams.
        private BCUser getBCUser(BloudUser bcBloudUser,boolean isRemote){
            BloudUser.UserInfo userInfo=bcBloudUser.getInfo();
            BCUser bcUser = new BCUser(bcBloudUser.getUserId(),userInfo.nickName);
            bcUser.setPermissionEx(userInfo.permission);
            bcUser.setInfo(userInfo.info);
            bcUser.setExtendInfo(userInfo.extendInfo);
            bcUser.setPos(getUserInfoTag(tagPos,bcUser,""));
            bcUser.setAvatar(getUserInfoTag(tagAvatar,bcUser,""));
            bcUser.setLogin(getUserInfoTag(tagIsLogin,bcUser,true));
            bcUser.setMobile(tagMobile.equals(bcUser.getPos()));
            bcUser.setJoinTime(getUserInfoTag(tagJoinTime,userInfo,0));
            bcUser.setCustomInfo(getCustomInfoTag(tagCustomInfo,userInfo,""));
            bcUser.setVideoRaiseHands(getCustomInfoChildTag(tagStatusVideoRaiseHands,bcUser,false));
            if(bcUser.getPermission()== BCConstant.BCUserPermission.AUDIENCE||bcUser.getPermission()== BCConstant.BCUserPermission.AUDIENCE_A){
                bcUser.setAudioRaiseHands(getCustomInfoChildTag(tagStatusRaiseHands,bcUser,false));
            }else{
                bcUser.setAudioRaiseHands(getCustomInfoChildTag(tagStatusAudioRaiseHands,bcUser,false));
            }
            // The general raise-hand flag always comes from the raiseHand key, whatever the role.
            bcUser.setRaiseHands(getCustomInfoChildTag(tagStatusRaiseHands,bcUser,false));
            updateUserPermission(bcUser);
            // localBcUser must be set. The local user gets no stream handling here, because its
            // streams come from BCBRTC.
            if(bcUser.getUserID().equals(localBcUser.getUserID()))
            {
                return bcUser;
            }
            if(isRemote) {
                Map<String, BloudStream> vloudMaps = bcBloudUser.getBloudStreams();
                BCUser oldUser = brtcUsers.get(bcUser.getUserID());
                // Streams the old model had that are missing from the raw map are unpublished and
                // removed, and every raw stream is then created again. For example, old {s1, s2}
                // and raw {s2, s3} unpublishes s1 and registers new s2 and s3.
                if (oldUser != null) {
                    for (BCBoomStream bcBoomStream : oldUser.getStreams().values()) {
                        if (vloudMaps == null || !vloudMaps.containsKey(bcBoomStream.getStreamID())) {
                            eventHandler.onRemoteUnpublish(bcRoomInfo.getRoomId(),bcBoomStream);
                            bcBrtc.removeBCBoomStream(bcBoomStream);
                        }
                    }
                }
                if (vloudMaps != null) {
                    for (BloudStream bloudStream : vloudMaps.values()) {
                        BCBoomStream bcBoomStream = createBCBoomStream(bcUser.getPos(), bloudStream);
                        bcUser.addStream(bcBoomStream);
                        if (bcBrtc != null) {
                            bcBrtc.addBCBoomStream(bcBoomStream);
                        }
                    }
                }
            }
            return bcUser;
        }

        @Override
        public void onTokenWillExpire(String roomId, int remainTimeInSeconds) {
            BMLogCat.d(TAG + " onTokenWillExpire :start ");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onTokenWillExpire : " + roomId + " : " + remainTimeInSeconds);
                if (eventHandler != null) {
                    eventHandler.onTokenPrivilegeWillExpire(roomId, remainTimeInSeconds);
                }
            });
        }

        @Override
        public void onTokenExpire(String roomId) {
            BMLogCat.d(TAG + " onTokenExpire : start");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onTokenExpire : " + roomId);
                if (eventHandler != null) {
                    eventHandler.onTokenExpire(roomId);
                }
            });
        }

        @Override
        public void onMessage(String roomId, BloudClientImp.MessageInfo msgInfo) {
            BMLogCat.d(TAG + " onMessage : start");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onMessage : " + roomId + " : to ：" + msgInfo.to + " msg： " + msgInfo.msg+"privateMsg："+msgInfo.privateMsg);
                if (eventHandler != null) {
                    BCMessageInfo BCInfo = new BCMessageInfo(msgInfo.roomId, msgInfo.userId, msgInfo.to, msgInfo.msg,msgInfo.privateMsg, msgInfo.seq);
                    eventHandler.onMessage(roomId, BCInfo);
                }
            });
        }

        @Override
        public void onCustomMessage(String roomId, BloudClientImp.MessageInfo msgInfo) {
            BMLogCat.d(TAG + " onCustomMessage : start");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onCustomMessage : " + roomId + " : to ：" + msgInfo.to + " msg： " + msgInfo.msg+ " privateMsg： "+msgInfo.privateMsg+" seq:"+msgInfo.seq);
                if (eventHandler != null) {
                    BCMessageInfo BCInfo = new BCMessageInfo(msgInfo.roomId, msgInfo.userId, msgInfo.to, msgInfo.msg,msgInfo.privateMsg, msgInfo.seq);
                    eventHandler.onMessage(roomId, BCInfo);
                }
            });
        }


        @Override
        public void onMessageList(String roomId, BloudClientImp.MessageListInfo msgList) {
            BMLogCat.d(TAG + " onMessageList : start");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onMessageList : " + roomId + " : " + msgList.list.length);
                for (BloudClientImp.MessageInfo msgInfo : msgList.list) {
                    if (msgInfo.msg.contains("send-talk")) {
                        BMLogCat.d(TAG + " onMessageList : " + roomId +
                                " : to ：" + msgInfo.to + " msg： " + msgInfo.msg + " privateMsg： " + msgInfo.privateMsg + " seq:" + msgInfo.seq);
                        BCMessageInfo bcMessageInfo = new BCMessageInfo(msgInfo.roomId, msgInfo.userId, msgInfo.to, msgInfo.msg,msgInfo.privateMsg, msgInfo.seq, true);
                        eventHandler.onMessage(roomId, bcMessageInfo);
                    }
                }
            });
        }


        @Override
        public void onUpdateStats(String roomId, RoomState roomState) {
            BMLogCat.d(TAG + " onUpdateStats : start");
            bcRoomInfo.setCreatorId(roomState.getCreatorId());
            bcRoomInfo.setAudioOff(roomState.getAudioOff());
            bcRoomInfo.setMasterId(roomState.getMasterId());
            bcRoomInfo.setSelfOpenAudio(roomState.getSelfOpenAudio());
            bcRoomInfo.setLock(roomState.getLock());
            bcRoomInfo.setMsgoff(roomState.getMsgOff());
            bcRoomInfo.setWaitRoom(roomState.getWaitRoom());
            bcRoomInfo.setUpdates(roomState.getUpdates());
            executor.execute(() -> {
                BMLogCat.d(TAG + " onUpdateStats : " + roomId + " creatorId: " + roomState.creatorId + " masterId: " + roomState.masterId + " audioOff: " + roomState.audioOff + " selfOpenAudio: " + roomState.selfOpenAudio);
                if (eventHandler != null) {
                    eventHandler.onUpdateStats(roomId, bcRoomInfo);
                }
            });
        }

        @Override
        public void onRoomClosed(String roomId) {
            BMLogCat.d(TAG + " onRoomClosed : start");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onRoomClosed : " + roomId + hashCode());
                if (eventHandler != null) {
                    eventHandler.onRoomClosed(roomId);
                }
            });
        }

        @Override
        public void onReConnect() {
            BMLogCat.d(TAG + " onReConnect : start");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onReConnect");
                if (bcDisconnectUsers != null) {
                    bcDisconnectUsers.clear();
                }
                bcDisconnectUsers = new ConcurrentHashMap<String, BCUser>();
                bcDisconnectUsers.putAll(brtcUsers);
                if (eventHandler != null) {
                    eventHandler.onConnectionChangedToState(BCConstant.BCConnectionStateType.BC_CONNECTION_STATE_RECONNECTED, 0);
                }
            });
        }

        @Override
        public void onReConnectFailed() {
            BMLogCat.d(TAG + " onReConnectFailed: start");
            // A failed reconnect is reported as still reconnecting, with code 4001.
            executor.execute(() -> {
                BMLogCat.d(TAG + " onReConnectFailed");
                if (eventHandler != null) {
                    eventHandler.onConnectionChangedToState(BCConstant.BCConnectionStateType.BC_CONNECTION_STATE_RECONNECTING, 4001);
                }
            });
        }

        @Override
        public void onConnectFailed(int errCode, String reason) {
            BMLogCat.d(TAG + " onConnectFailed: start");
            executor.execute(() -> {
                BMLogCat.d(TAG + " onConnectFailed : " + errCode + " : " + reason);
                if (eventHandler != null) {
                    // Code 1003 maps to the connect-timeout state with 4002, 1006 maps to
                    // disconnected with the raw code, and any other code maps to failed.
                    if(errCode== 1003){
                        /** Connection failure**/
                        eventHandler.onConnectionChangedToState(BCConstant.BCConnectionStateType.BC_CODE_CONNRECT_TIMEOUT, 4002);
                    }else if(errCode== 1006){
                        eventHandler.onConnectionChangedToState(BCConstant.BCConnectionStateType.BC_CONNECTION_STATE_DISCONNECTED, errCode);
                    }
                    else {
                        eventHandler.onConnectionChangedToState(BCConstant.BCConnectionStateType.BC_CONNECTION_STATE_FAILED, errCode);
                    }
                }
            });
        }

        @Override
        public void onEvicted(String roomId, BloudUser bcBloudUser) {
            BMLogCat.d(TAG + " onEvicted: start");
            String userId = bcBloudUser.getUserId();
            executor.execute(() -> {
                BMLogCat.d(TAG + " onEvicted : " + roomId + " : " + userId);
                BCUser bcUser = null;
                if (!TextUtils.equals(userId, vloudRoomInfo.getLocalUserId())) {
                    remoteBloudUser.remove(userId);
                    bcUser = brtcUsers.remove(userId);
                } else {
                    bcUser = brtcUsers.get(userId);
                }

                if (eventHandler != null && bcUser != null) {
                    eventHandler.onEvicted(roomId, bcUser);
                }

                if (bcBrtc != null && bcUser != null) {
                    bcBrtc.onEvicted(bcUser.getUserID());
                }
            });

        }

        @Override
        public void onDisConnect() {
            BMLogCat.d(TAG + " onDisConnect : start");
            if (eventHandler != null) {
                BMLogCat.d(TAG + " onDisConnect");
                eventHandler.onDisConnect();
            }
        }

        @Override
        public void onRoomError(String roomId) {
            BMLogCat.d(TAG + " onRoomError" + roomId);
        }

        @Override
        public void onConnect() {
            BMLogCat.d(TAG + " onConnect");
            // The signalling join is sent only once the client connects, using the config that
            // joinRoom stored; a connection that opens before joinRoom leaves the join to it. The
            // lock serialises the join with joinRoom and with the exit flag that BRTC sets.
            synchronized (locked) {
                connected = true;
                if (bcJoinConfig != null) {
                    joinBloudRoom(bcJoinConfig);
                }
            }
        }

        @Override
        public void onClientStateChanged(int newState, String text) {
        }
    };

    /**
     * Stream events from signalling, turned into BCBoomStream changes on the executor.
     */
    private BloudStreamObserver bloudStreamObserver = new BloudStreamObserver() {
        @Override
        public void onStreamPublished(BloudStream bloudStream) {
            if (bloudStream == null) {
                BMLogCat.d(TAG + "onStreamPublished stream is null");
                return;
            }
            executor.execute(() -> {
                BMLogCat.i(TAG + "onStreamPublished: userId" + bloudStream.getUserId() + "  streamId" + bloudStream.getStreamId());
                BCUser bcUser = brtcUsers.get(bloudStream.getUserId());
                // A publish for a user not yet in the map is dropped here; BCBRTC's pending
                // streams cover media that arrives first.
                if (bcUser == null) {
                    BMLogCat.d(TAG + "onStreamPublished:user is null " + bloudStream.getUserId());
                    return;
                }
                // A local stream reuses the BCBoomStream that BCBRTC already holds, while a remote
                // one gets a new model that is registered with bcBrtc.
                if (localBcUser.getUserID().equals(bloudStream.getUserId())) {
                    BCBoomStream bcBoomStream = bcBrtc.getStreamInfo(bloudStream.getStreamId());
                    bcUser.addStream(bcBoomStream);
                    eventHandler.onLocalPublish(bcRoomInfo.getRoomId(), bcBoomStream);
                } else {
                    BCBoomStream brtcStream = createBCBoomStream(bcUser.getPos(), bloudStream);
                    bcUser.addStream(brtcStream);
                    bcBrtc.addBCBoomStream(brtcStream);
                    List<BCBoomStream> bcBoomStreamArr = new ArrayList<>();
                    bcBoomStreamArr.add(brtcStream);
                    eventHandler.onRemotePublish(bcRoomInfo.getRoomId(), bcBoomStreamArr, false);
                }
            });
        }

        @Override
        public void onStreamUnpublished(BloudStream bloudStream) {
            BMLogCat.i(TAG + "onStreamUnpublished: userId" + bloudStream.getUserId() + "streamId" + bloudStream.getStreamId());
            // The stream is looked up on the callback thread, and ids bcBrtc does not know are
            // ignored.
            BCBoomStream bcBoomStream = bcBrtc.getStreamInfo(bloudStream.getStreamId());
            if (bcBoomStream == null) {
                BMLogCat.i(TAG + "onStreamUnpublished: bcBoomStream is null");
                return;
            }
            executor.execute(() -> {
                /** clear banding   **/
                if (bcBoomStream.isAudioEnable() && !localBcUser.getUserID().equals(bloudStream.getUserId())) {
                    // Only remote streams have their tracks disabled here; local tracks are
                    // handled by the unpublish path.
                    bcBrtc.setAudioEnable(bloudStream.getStreamId(), false);
                }
                if (bcBoomStream.isVideoEnable() && !localBcUser.getUserID().equals(bloudStream.getUserId())) {
                    bcBrtc.setVideoEnable(bloudStream.getStreamId(), false);
                }
                bcBrtc.removeBCBoomStream(bcBoomStream);
                BCUser bcUser = brtcUsers.get(bloudStream.getUserId());
                if (bcUser != null) {
                    bcUser.removeStream(bcBoomStream.getStreamID());
                }
                if (localBcUser.getUserID().equals(bloudStream.getUserId())) {
                    eventHandler.onLocalUnPublish(bcRoomInfo.getRoomId(), bcBoomStream);
                } else {
                    eventHandler.onRemoteUnpublish(bcRoomInfo.getRoomId(), bcBoomStream);
                }
            });

        }

        @Override
        public void onStreamAVStateChange(BloudStream bloudStream, boolean enableAutio, boolean enableVideo) {
            BMLogCat.i(TAG + "onStreamAVStateChange: enableAudio: " + enableAutio + " enableVideo:" + enableVideo + " streamId:" + bloudStream.getStreamId());
            BCBoomStream bcBoomStream = bcBrtc.getStreamInfo(bloudStream.getStreamId());
            if (bcBoomStream == null) {
                BMLogCat.i(TAG + "onStreamAVStateChange: bcBoomStream is null");
                return;
            }
            // The new flags are written onto the BCBoomStream shared with bcBrtc and the user
            // model, then reported.
            executor.execute(() -> {
                bcBoomStream.setAudioEnable(enableAutio);
                bcBoomStream.setVideoEnable(enableVideo);
                eventHandler.onStreamAVStateChange(bcBoomStream, enableAutio, enableVideo);
            });
        }

        @Override
        public void onUpdateStream(final BloudStream bloudStream) {
            BMLogCat.i(TAG + "onUpdateStream volume:"+bloudStream.getVolume());
            BCBoomStream bcBoomStream = bcBrtc.getStreamInfo(bloudStream.getStreamId());
            if (bcBoomStream == null) {
                BMLogCat.i(TAG + "onStreamAVStateChange: bcBoomStream is null");
                return;
            }
            // A remote volume change is stored on the stream and applied to playback through
            // bcBrtc.
            executor.execute(() -> {
                bcBoomStream.setVolume(bloudStream.getVolume());
                bcBrtc.setRemoteAudioVolume(bcBoomStream.getStreamID(), bcBoomStream.getVolume());
            });
        }

        @Override
        public void onStreamConnectionChange(BloudStream bloudStream, BloudStreamImp.ConnectionState connectionState) {
            super.onStreamConnectionChange(bloudStream, connectionState);
        }

        @Override
        public void onStreamFailed(BloudStream bloudStream, int code, String reason) {
            super.onStreamFailed(bloudStream, code, reason);
        }

    };

    /**
     * The stream's source is chosen from its id and the publisher's pos: a web screen becomes
     * SCREEN, an app screen becomes SCREEN_BRTC, and anything else keeps BCBoomStream's default.
     */
    public BCBoomStream createBCBoomStream(String pos, final BloudStream bloudStream) {
        BCBoomStream bcBoomStream = new BCBoomStream(bloudStream.getUserId(), bloudStream.getStreamId(), bloudStream.isAudioEnable(), bloudStream.isVideoEnable());
        BMLogCat.d(TAG + "createBCBoomStream pos"+pos+" streamId:"+bloudStream.getStreamId());
        bcBoomStream.setVolume(bloudStream.getVolume());
        if (StreamUtils.isWebScreen(bloudStream.getStreamId(), pos)) {
            bcBoomStream.setStreamSource(BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN);
        }else if(StreamUtils.isAppScreen(bloudStream.getStreamId(), pos)){
            bcBoomStream.setStreamSource(BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC);
        }
        return bcBoomStream;
    }

    /**
     * The only way to construct the adapter; init creates bcBrtc, the client and the maps before
     * the instance is returned.
     */
    public static BoomBloud createBoomRTC(BCConfig config, LooperExecutor looperExecutor) {
        BoomBloud boomBloud = new BoomBloud(config);
        boomBloud.init(looperExecutor);
        return boomBloud;
    }

    /**
     * Maps permission flags to a role, taking the first match in this order: master id, manage,
     * audience, audience-A, honored guest, honored guest V, attendee, other. For example, RWPS
     * gives AUDIENCE, RWPSAV gives HONORED_GUEST, and RWPAV without S gives ATTENDEE.
     */
    private void updateUserPermission(BCUser bcUser) {
        if (bcUser == null) {
            return;
        }
        BloudUser.Permission permission = bcUser.getPermissionEx();
        // Creator and master matches need vloudRoomInfo; before the first join only the permission
        // flags count.
        if (vloudRoomInfo != null && TextUtils.equals(bcUser.getUserID(), vloudRoomInfo.getCreatorId())) {
            bcUser.setCreate(true);
        }

        if (vloudRoomInfo != null && TextUtils.equals(bcUser.getUserID(), vloudRoomInfo.getMasterId())) {
            bcUser.setPermission(BCConstant.BCUserPermission.MASTER);
        } else if (permission.hasManage()) {
            bcUser.setPermission(BCConstant.BCUserPermission.MANAGER);
        } else if (isAudience(permission)) {
            bcUser.setPermission(BCConstant.BCUserPermission.AUDIENCE);
        } else if (isAudienceA(permission)) {
            bcUser.setPermission(BCConstant.BCUserPermission.AUDIENCE_A);
        } else if (isHonoredGuest(permission)) {
            bcUser.setPermission(BCConstant.BCUserPermission.HONORED_GUEST);
        } else if (isHonoredGuestV(permission)) {
            bcUser.setPermission(BCConstant.BCUserPermission.HONORED_GUEST_V);
        } else if (isAttendee(permission)) {
            bcUser.setPermission(BCConstant.BCUserPermission.ATTENDEE);
        } else {
            bcUser.setPermission(BCConstant.BCUserPermission.OTHER);
        }

        BMLogCat.d(TAG + "updateUserPermission: userId:" + bcUser.getUserID() + " permissionStr:" + bcUser.getPermissionEx().getPermissionStr() + " permission:" + bcUser.getPermission());
    }

    /**
     * Length 5 plus the five required letters means the string must be exactly the letters R, W,
     * P, S and A in any order, so "SPRWA" passes and "RWPSAV" fails. An empty or null string
     * returns false.
     */
    public static boolean isAudienceA(String permissionStr) {
        if (!TextUtils.isEmpty(permissionStr)) {
            if (permissionStr.length() == 5 && permissionStr.contains("R")//read   会中金字塔底部默认权限
                    && permissionStr.contains("W")//write
                    && permissionStr.contains("P")//publish
                    && permissionStr.contains("S")//subscribe
                    && permissionStr.contains("A")//audio
                    && !permissionStr.contains("V")//video
                    && !permissionStr.contains("M")//manage
                    && !permissionStr.contains("O")//own(房间的创建者)
            ) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Flag form of the audience-A test: read, write, publish, subscribe and audio, with no video,
     * manage or own.
     */
    public static boolean isAudienceA(BloudUser.Permission permission) {
        if (permission.hasRead()//输入输出权限
                && permission.hasWrite()//会中输入权限
                && permission.hasPublish()//发布权限
                && permission.hasSubscribe()//订阅权限
                && !permission.hasManage()//管理权限
                && !permission.hasOwn()//房间创建者（all）
                && permission.hasAudio()//音频权限
                && !permission.hasVideo()//视频权限

        ) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Audience means read, write, publish and subscribe only, with no audio, video, manage or own.
     */
    public static boolean isAudience(BloudUser.Permission permission) {
        if (permission.hasRead()//输入输出权限
                && permission.hasWrite()//会中输入权限
                && permission.hasPublish()//发布权限
                && permission.hasSubscribe()//订阅权限
                && !permission.hasManage()//管理权限
                && !permission.hasOwn()//房间创建者（all）
                && !permission.hasAudio()//音频权限
                && !permission.hasVideo()//视频权限
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Must be exactly R, W, P and S in any order, so "RWPSA" fails on its length.
     */
    public static boolean isAudience(String permissionStr) {
        if (!TextUtils.isEmpty(permissionStr)) {
            if (permissionStr.length() == 4 && permissionStr.contains("R")//read   会中金字塔底部默认权限
                    && permissionStr.contains("W")//write
                    && permissionStr.contains("P")//publish
                    && permissionStr.contains("S")//subscribe
                    && !permissionStr.contains("A")//audio
                    && !permissionStr.contains("V")//video
                    && !permissionStr.contains("M")//manage
                    && !permissionStr.contains("O")//own(房间的创建者)
            ) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Requires read, write, publish, subscribe, audio and video, and ignores manage and own.
     * updateUserPermission tests manage earlier, so a manager never reaches this role.
     */
    public static boolean isHonoredGuest(BloudUser.Permission permission) {
        if (permission.hasRead()//输入输出权限
                && permission.hasWrite()//会中输入权限
                && permission.hasPublish()//发布权限
                && permission.hasSubscribe()//订阅权限
                && permission.hasAudio()//音频权限
                && permission.hasVideo()//视频权限

        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like honored guest, but with video and without audio.
     */
    public static boolean isHonoredGuestV(BloudUser.Permission permission) {
        if (permission.hasRead()//输入输出权限
                && permission.hasWrite()//会中输入权限
                && permission.hasPublish()//发布权限
                && permission.hasSubscribe()//订阅权限
                && !permission.hasAudio()//音频权限
                && permission.hasVideo()//视频权限

        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * All media flags but without subscribe, so the user can publish audio and video without
     * subscribing.
     */
    public static boolean isAttendee(BloudUser.Permission permission) {
        if (permission.hasRead()//输入输出权限
                && permission.hasWrite()//会中输入权限
                && permission.hasPublish()//发布权限
                && !permission.hasSubscribe()//订阅权限  主播 大窗口
                && permission.hasAudio()//音频权限
                && permission.hasVideo()//视频权限

        ) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void setEventHandler(IBCEventHandler handler) {
        this.eventHandler = handler;
        if (bcBrtc != null) {
            bcBrtc.setEventHandler(handler);
        }
    }

    /**
     * Creates BCBRTC with a bridge through which media events return to this adapter and update
     * the shared maps and configs.
     */
    private void initBcBRTC(BCVloudClientConfig bcBloudClientConfig) {
        BRTCBridge brtcBridge = new BRTCBridge() {
            @Override
            public void onStreamPublished(String userId, BCBoomStream bcBoomStream) {
                BCUser bcUser = brtcUsers.get(userId);
                BMLogCat.i(TAG + "onStreamPublished:" + userId + ";streamId" + bcBoomStream.getStreamID());
                if (bcBoomStream.isScreen() && localBcUser != null && bcUser != null && localBcUser.getUserID().equals(bcUser.getUserID())) {
                    /** Screen sharing **/
                    signalPublishScreen(bcBoomStream.getStreamID(), mBcPublishConfigScreen);
                }
                if (!bcBoomStream.isScreen() && localBcUser != null && bcUser != null && localBcUser.getUserID().equals(bcUser.getUserID())) {
                    signalPublish(bcBoomStream.getStreamID(), mBcPublishConfig);
                }
            }

            @Override
            public void onStreamUnPublished(String userId, BCBoomStream bcBoomStream) {
                // Only removes the stream from the user model; the handler is told through the
                // signalling unpublish.
                BCUser bcUser = brtcUsers.get(userId);
                BMLogCat.i(TAG + "onStreamUnPublished:" + userId + ";bcUser:" + bcUser + "streamId" + bcBoomStream.getStreamID());
                if (bcUser != null) {
                    bcUser.removeStream(bcBoomStream.getStreamID());
                }
            }

            @Override
            public void onError(int code) {

            }

            @Override
            public void onScreenCaptureCancel(int code) {
                BMLogCat.i(TAG + "onScreenCaptureCancle:");
                // After a cancelled capture, clearing the screen config means a later BRTC report
                // for that stream is not signalled.
                eventHandler.onScreenCaptureCancel(code);
                mBcPublishConfigScreen = null;
            }

            @Override
            public boolean isUserExist(String userId) {
                return brtcUsers.containsKey(userId);
            }

            @Override
            public void onEnterRoom() {
                BMLogCat.i(TAG + "onEnterRoom BRTC");
                executor.execute(() -> {
                    if (isJoinReady) {
                        eventHandler.onJoinReady();
                    }
                    isJoinReady = true;
                });
            }

            @Override
            public void onConnectionLost() {
                BMLogCat.i(TAG + "onConnectionLost BRTC");
                eventHandler.onBRTCConnectLost();
            }

            @Override
            public void onExitRoom(boolean isActive) {
                BMLogCat.i(TAG + "onExitRoom: exitRoomCalled:" + isActive + " client:" + (client == null));
                synchronized (locked) {
                    isBrtcExitRoom = true;
                    if (isActive) {
                        eventHandler.onLeaveRoom();
                    }
                }
            }

            @Override
            public void onStreamSync() {
                BMLogCat.i(TAG + "onStreamSync");
                eventHandler.onStreamSync();
            }
        };
        bcBrtc = new BCBRTC(bcConfig.getContext(), brtcBridge, bcBloudClientConfig,executor);
    }

    /**
     * Order matters: the executor and terminal type are set before BCBRTC is created. The client
     * is then created with the observers and a heartbeat of 15 * 1000, and the maps last.
     */
    private void init(LooperExecutor looperExecutor) {
        BMLogCat.d(TAG + "init");
        executor = looperExecutor;
        BCVloudClientConfig bcVloudClientConfig = bcConfig.getBcBloudClientConfig();
        bcVloudClientConfig.setTerminalType(bcConfig.getTerminalType());
        initBcBRTC(bcVloudClientConfig);
        client = BloudClient.create(bcConfig.getBloudProxiesInfo(), bcConfig.getCustomToken(), clientObserver);
        client.registerStreamObserver(bloudStreamObserver);
        client.setHeartbeatInterval(15 * 1000);
        remoteBloudUser = new ConcurrentHashMap<String, BloudUser>();
        brtcUsers = new ConcurrentHashMap<String, BCUser>();
    }

    @Override
    public void joinRoom(BCJoinConfig joinConfig) {
        BMLogCat.d(TAG + "joinRoom");
        synchronized (locked) {
            bcJoinConfig = joinConfig;
            // The signalling join runs from onConnect with the stored config, or here when the
            // client is already connected.
            if (connected) {
                joinBloudRoom(joinConfig);
            }
        }
        // The BRTC join starts at once, outside the lock, whether or not signalling has connected.
        joinBRTCRoom(joinConfig);
    }

    private void joinBRTCRoom(BCJoinConfig bcJoinConfig) {
        bcBrtc.joinRoom(bcJoinConfig);
    }

    /**
     * Runs under `locked` from joinRoom or onConnect. It checks user, user id, user name and token
     * in that order and reports the first missing one with its own code (3006, 3007, 3008, 3004);
     * room id and password are not checked.
     */
    private void joinBloudRoom(BCJoinConfig bcJoinConfig) {
        if (client != null) {
            if (bcJoinConfig.getUser() == null) {
                eventHandler.onError(3006, "");
                return;
            }
            if (bcJoinConfig.getUser().getUserID() == null) {
                eventHandler.onError(3007, "");
                return;
            }
            if (bcJoinConfig.getUser().getUserName() == null) {
                eventHandler.onError(3008, "");
                return;
            }
            if (bcJoinConfig.getToken() == null) {
                eventHandler.onError(3004, "");
                return;
            }
            BMLogCat.d(TAG + "joinRoom setProxiesInfo: ");
            JoinConfig config = new JoinConfig.Builder()
                    .setRoomId(bcJoinConfig.getRoomId())
                    .setUserId(bcJoinConfig.getUser().getUserID())
                    .setRoomPassword(bcJoinConfig.getPassword())
                    .setNickName(bcJoinConfig.getUser().getUserName())
                    .setCustomInfo(bcJoinConfig.getCustomInfo())
                    .setCustomToken(bcJoinConfig.getCustomToken())
                    .setPlatform("Android")
                    .setVersion("3.3.1")
                    .setCreate(bcJoinConfig.isCreate())
                    .create();

            client.joinRoom(config, bcJoinConfig.getToken());
        }
    }

    @Override
    public void leaveRoom() {
        executor.execute(() -> {
            bcBrtc.leaveRoom();
            BMLogCat.d(TAG + " leaveRoom isBrtcExitRoom" + isBrtcExitRoom);
            clearRoom();
            if (client != null) {
                client.leaveRoom();
                BloudClient.destroy(client);

                /** Report the leave here if BRTC has already exited **/
                synchronized (locked) {
                    if (isBrtcExitRoom) {
                        eventHandler.onLeaveRoom();
                    }
                }
            }
        });
    }

    @Override
    public void releaseRoom() {
        // BRTC is released even when the client is null; the client release runs only when it
        // exists.
        executor.execute(() -> {
            bcBrtc.releaseRoom();
            if (null == client) {
                return;
            }

            BMLogCat.d(TAG + " releaseRoom");
            client.releaseRoom();
        });
    }

    @Override
    public void snapShot(String streamId, EglRenderer.FrameListener frameListener) {
        executor.execute(() -> {
            if (bcBrtc != null) {
                bcBrtc.snapShot(streamId,frameListener);
            }
        });
    }

    /**
     * Removes every local signalling stream from the client, catching each failure so one bad
     * stream does not stop the rest, then empties the map.
     */
    private void clearRoom() {
        clientObserver = null;
        if (localStreams != null) {
            for (Map.Entry<String, BloudStream> streamEntry : localStreams.entrySet()) {
                try {
                    if (client != null) {
                        client.removeStream(streamEntry.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            localStreams.clear();
        }
    }


    /**
     * Builds a signalling stream whose has and enable flags copy the screen config, registers it,
     * records it in localStreams so the id counts as local, and then publishes it. localBcUser
     * must be set.
     */
    private void signalPublishScreen(String streamID, BCPublishConfig bcPublishConfig) {
        if (bcPublishConfig == null) {
            BMLogCat.d(TAG + " signalPublishScreen is null ：");
            return;
        }
        BMLogCat.d(TAG + " signalPublishScreen ----streamID ：" + streamID + " bcPublishConfig：" + bcPublishConfig);

        BloudStreamConfig.Builder builder = BloudStreamConfig.Builder.create();
        BCSendAudioConfig bcSendAudioConfig = bcPublishConfig.getAudio();
        BCSendVideoConfig bcSendVideoConfig = bcPublishConfig.getVideo();
        builder.setHasAudio(bcSendAudioConfig.isHas())
                .setHasVideo(bcSendVideoConfig.isHas())
                .setVideoEnable(bcPublishConfig.isVideoEnable())
                .setAudioEnable(bcPublishConfig.isAudioEnable())
                .setStreamId(streamID)
                .setUserId(localBcUser.getUserID());

        BloudStream bloudStream = BloudStream.create(builder.getConfig());
        client.addStream(bloudStream);
        localStreams.put(streamID, bloudStream);
        client.publish(bloudStream.getUserId(), bloudStream.getStreamId());
    }

    /**
     * Camera counterpart of signalPublishScreen; it adds, records and publishes in the same order.
     */
    private void signalPublish(String streamID, BCPublishConfig bcPublishConfig) {
        if (bcPublishConfig == null) {
            BMLogCat.d(TAG + " bcPublishConfig is null ：");
            return;
        }
        BMLogCat.d(TAG + "signalPublish: streamId" + streamID);
        BloudStreamConfig.Builder builder = BloudStreamConfig.Builder.create();

        builder.setHasAudio(bcPublishConfig.getAudio().isHas())
                .setHasVideo(bcPublishConfig.getVideo().isHas())
                .setVideoEnable(bcPublishConfig.isVideoEnable())
                .setAudioEnable(bcPublishConfig.isAudioEnable())
                .setStreamId(streamID)
                .setUserId(localBcUser.getUserID());

        BloudStream bloudStream = BloudStream.create(builder.getConfig());
        client.addStream(bloudStream);
        localStreams.put(streamID, bloudStream);
        client.publish(bloudStream.getUserId(), bloudStream.getStreamId());
    }

    /**
     * Only streams in localStreams are signalled, and the matching stored config's audio flag is
     * kept in step for later publish merges and other-track checks. An exception, such as a null
     * config, is caught and logged.
     */
    private void signalAudioEnable(String streamID, boolean enable) {
        try {
            BloudStream bloudStream = localStreams.get(streamID);
            if (client != null && bloudStream != null) {
                client.enableAudio(bloudStream.getUserId(), bloudStream.getStreamId(), enable);
                if(StreamUtils.isScreen(streamID)){
                    mBcPublishConfigScreen.setAudioEnable(enable);
                }
                else{
                    mBcPublishConfig.setAudioEnable(enable);
                }
            }
            BMLogCat.d(TAG + " signalAudioEnable-----StreamID" + streamID + "------enable" + enable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Video counterpart of signalAudioEnable, keeping the stored config's video flag in step.
     */
    private void signalVideoEnable(String streamID, boolean enable) {
        try {
            BloudStream bloudStream = localStreams.get(streamID);
            if (client != null && bloudStream != null) {
                client.enableVideo(bloudStream.getUserId(), bloudStream.getStreamId(), enable);
                if(StreamUtils.isScreen(streamID)){
                    mBcPublishConfigScreen.setVideoEnable(enable);
                }
                else{
                    mBcPublishConfig.setVideoEnable(enable);
                }
            }
            BMLogCat.d(TAG + " signalVideoEnable-----StreamID" + streamID + "------enable" + enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unpublishes a local stream on the signalling side.
     */
    private void signalUnpublish(String streamID) {

        BMLogCat.d(TAG + " : signalUnpublish ---- streamID:" + streamID);
        // The stored config is cleared even when no local stream is found, so a later BRTC publish
        // report for this id is not signalled.
        if(StreamUtils.isScreen(streamID)){
            mBcPublishConfigScreen = null;
        }
        else{
            mBcPublishConfig = null;
        }
        BloudStream localStream = localStreams.get(streamID);
        if (client != null && localStream != null) {
            BMLogCat.d(TAG + " : signalUnpublish ---- localStream:" + streamID);
            client.unPublish(localStream.getUserId(), localStream.getStreamId());
            localStreams.remove(streamID);
        }
    }

    @Override
    public void publish(String streamID, BCPublishConfig bcPublishConfig, BCCanvas canvas) {
        BMLogCat.d(TAG + " publish ----streamID ：" + streamID + " bcPublishConfig：" + bcPublishConfig.toString());
        executor.execute(() -> {
            /** Keep audio/video enabled if the previous publish config had it enabled **/
            if (mBcPublishConfig != null) {
                // Enabled tracks are kept: if the previous config had audio on and the new one has
                // it off, the new config is switched on. Nothing is ever switched off here.
                if (mBcPublishConfig.isAudioEnable() && !bcPublishConfig.isAudioEnable()) {
                    BMLogCat.d(TAG + " update local setAudio ----streamID ：" + streamID);
                    bcPublishConfig.setAudioEnable(mBcPublishConfig.isAudioEnable());
                }
                if (mBcPublishConfig.isVideoEnable() && !bcPublishConfig.isVideoEnable()) {
                    BMLogCat.d(TAG + " update local setVideo ----streamID ：" + streamID);
                    bcPublishConfig.setVideoEnable(mBcPublishConfig.isVideoEnable());
                }
            }
            // Canvases other than BCBloudCanvas publish with no preview view.
            if (canvas instanceof BCBloudCanvas) {
                bcBrtc.publish(bcPublishConfig, (BCBloudCanvas) canvas);
            } else {
                bcBrtc.publish(bcPublishConfig, null);
            }
            mBcPublishConfig = bcPublishConfig;
        });
    }

    @Override
    public void publishScreen(String streamID, BCPublishConfig bcPublishConfig,Intent data) {
        BMLogCat.d(TAG + " publishScreen ----streamID ：" + streamID + " bcPublishConfig：" + bcPublishConfig);
        executor.execute(() -> {
            if (mBcPublishConfigScreen != null) {
                /** Keep audio/video enabled if the previous screen config had it enabled **/
                if (mBcPublishConfigScreen.isAudioEnable() && !bcPublishConfig.isAudioEnable()) {
                    BMLogCat.d(TAG + " update local setAudio ----streamID ：" + streamID);
                    bcPublishConfig.setAudioEnable(mBcPublishConfigScreen.isAudioEnable());
                }
                if (mBcPublishConfigScreen.isVideoEnable() && !bcPublishConfig.isVideoEnable()) {
                    BMLogCat.d(TAG + " update local setVideo ----streamID ：" + streamID);
                    bcPublishConfig.setVideoEnable(mBcPublishConfigScreen.isVideoEnable());
                }
            }
            bcBrtc.publishScreen(bcPublishConfig);
            mBcPublishConfigScreen = bcPublishConfig;
        });
    }

    @Override
    public void unpublish(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            BMLogCat.d(TAG + " : unpublish ----streamID is null");
            return;
        }
        executor.execute(() -> {
            BMLogCat.d(TAG + " : unpublish ---- streamID:" + streamID);
            bcBrtc.unpublish(streamID);
            signalUnpublish(streamID);
        });
    }

    @Override
    public void switchCamera() {
        if (bcBrtc == null) {
            return;
        }
        bcBrtc.switchCamera();
    }

    @Override
    public void switchCamera(String streamId) {
        if (bcBrtc == null) {
            return;
        }
        bcBrtc.switchMultipleCamera(streamId);
    }

    @Override
    public boolean isFrontCamera() {
        return bcBrtc.isFrontCamera();
    }

    @Override
    public void subscribe(String streamId, BCCanvas canvas) {
        BMLogCat.d(TAG + " : subscribe" + streamId);
        executor.execute(() -> {
            if (canvas instanceof BCBloudCanvas) {
                bcBrtc.bindRender(streamId, (BCBloudCanvas) canvas, null);
            }
        });
    }

    @Override
    public void subscribe(String streamID, BCSubscribeConfig subscribeConfig, BCCanvas canvas) {
        executor.execute(() -> {
            if (canvas instanceof BCBloudCanvas) {
                bcBrtc.bindRender(streamID, (BCBloudCanvas) canvas, subscribeConfig);
            } else {
                if (!subscribeConfig.isAudioMute()) {
                    setAudioEnable(streamID, subscribeConfig.getAudio().isHas());
                }
                if (!subscribeConfig.isVideoMute()) {
                    setVideoEnable(streamID, subscribeConfig.getVideo().isHas());
                }
            }
        });
    }

    @Override
    public void unsubscribe(String streamId) {
        // Unsubscribe is handed straight to BRTC on the executor.
        executor.execute(() -> bcBrtc.unsubscribe(streamId));
    }

    @Override
    public void addStreamCanvas(String streamID, BCCanvas canvas) {
        BMLogCat.d(TAG + " : addStreamCanvas" + streamID);
        executor.execute(() -> {
            if (canvas instanceof BCBloudCanvas) {
                bcBrtc.bindRender(streamID, (BCBloudCanvas) canvas, null);
            }
        });
    }

    @Override
    public int getVideoStreamCount(String streamID) {
        return 1;
    }


    @Override
    public void removeStreamCanvas(String streamID, BCCanvas canvas) {
        BMLogCat.d(TAG + " : removeStreamCanvas" + streamID);
        executor.execute(() -> {
            if (canvas instanceof BCBloudCanvas) {
                bcBrtc.unBindRender(streamID, (BCBloudCanvas) canvas);

            } else {
                bcBrtc.unBindRender(streamID, null);
            }
        });
    }


    @Override
    public void toggleVideoStream(String streamID, BCBoomConstants.TypeStreamQuality quality) {
        executor.execute(() -> {
            BMLogCat.d(TAG + "toggleVideoStream streamId:" + streamID + " quality:" + quality);
            bcBrtc.setRemoteVideoStreamType(streamID, quality == BCBoomConstants.TypeStreamQuality.TYPE_STREAM_LOW ?
                    BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall : BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        });
    }


    @Override
    public void addStreamVideoSink(String streamID, BCVideoSink videoSink) {
        executor.execute(() -> {
            videoSink.onFrame();
            videoSink.onFrame();
            videoSink.onFrame();
        });
    }

    @Override
    public void removeStreamVideoSink(String streamID, BCVideoSink videoSink) {

    }

    @Override
    public void setAudioEnable(String streamID, boolean enable) {
        executor.execute(() -> {
            BloudStream localStream = localStreams.get(streamID);
            if (localStream == null) {
                bcBrtc.setAudioEnable(streamID, enable);
                signalAudioEnable(streamID, enable);
            } else {
                boolean videoEnable = false;
                if (StreamUtils.isScreen(streamID)) {
                    videoEnable = mBcPublishConfigScreen.isVideoEnable();
                } else {
                    videoEnable = mBcPublishConfig.isVideoEnable();
                }
                BMLogCat.d(TAG + "setAudioEnable:" + enable + "videoEnable:" + videoEnable);
                if (!enable && !videoEnable) {
                    // unpublish posts another task, so the stream is removed after this task ends.
                    unpublish(streamID);
                } else {
                    bcBrtc.setAudioEnable(streamID, enable);
                    signalAudioEnable(streamID, enable);
                }
            }
        });
    }

    @Override
    public void setVideoEnable(String streamID, boolean enable) {
        executor.execute(() -> {
            BloudStream localStream = localStreams.get(streamID);
            if (localStream == null) {
                bcBrtc.setVideoEnable(streamID, enable);
                signalVideoEnable(streamID, enable);
            } else {
                boolean audioEnable = false;
                if (StreamUtils.isScreen(streamID)) {
                    audioEnable = mBcPublishConfigScreen.isAudioEnable();
                } else {
                    audioEnable = mBcPublishConfig.isAudioEnable();
                }
                BMLogCat.d(TAG + "setVideoEnable:" + enable + "audioEnable:" + audioEnable);

                if (!enable && !audioEnable) {
                    unpublish(streamID);
                } else {
                    bcBrtc.setVideoEnable(streamID, enable);
                    signalVideoEnable(streamID, enable);
                }
            }
        });

    }

    @Override
    public void setAudioRoute(BCConstant.BRTCAudioRoute route) {
        executor.execute(() -> bcBrtc.setAudioRoute(route));
    }

    @Override
    public BCConstant.BRTCAudioRoute getCurrentAudioRoute() {
        // Runs synchronously on the calling thread, with a null argument.
        return bcBrtc.getCurrentAudioRoute(null);
    }

    @Override
    public void setSystemVolumeType(BCConstant.BRTCSystemVolumeType type) {
        executor.execute(() -> bcBrtc.setSystemVolumeType(type));
    }

    @Override
    public void setForceOrientation(int Orientation) {
        executor.execute(() -> bcBrtc.setForceOrientation(Orientation));
    }


    @Override
    public BCUser getUserInfo(String userId) {
        BloudUser bloudUser = client.getUser(userId);
        if (bloudUser != null) {
            return new BCUser(userId, bloudUser.getInfo().nickName);
        } else {
            eventHandler.onError(3021, "");
            return null;
        }
    }

    @Override
    public ArrayList<BCBoomStream> getUserStreams(String userId) {
        BCUser bcUser = brtcUsers.get(userId);
        ArrayList<BCBoomStream> brtcStreams = new ArrayList<>();
        if (bcUser != null) {
            brtcStreams.addAll(bcUser.getStreams().values());
        } else {
            eventHandler.onError(3022, "");
        }
        return brtcStreams;
    }

    @Override
    public BCBoomStream getStreamInfo(String streamID) {
        return bcBrtc.getStreamInfo(streamID);
    }

    @Override
    public BCCanvas createCanvas(Context context) {
        return new BCBloudCanvas(context);
    }

    @Override
    public void evictUser(String userId, boolean kick) {
        executor.execute(() -> {
            if (client == null) {
                return;
            }
            if (!TextUtils.isEmpty(userId)) {
                client.evictUser(userId, kick);
            }

        });
    }

    @Override
    public void moveUserToRoom(String userId, boolean waitRoom, boolean joinWait) {
        executor.execute(() -> {
            if (client == null) {
                return;
            }
            if (!TextUtils.isEmpty(userId)) {
                client.moveUserToRoom(userId, waitRoom, joinWait);
            }

        });
    }

    @Override
    public void setAudioOff(boolean enable, boolean enableBroadcast) {
        executor.execute(() -> {
            BMLogCat.d(TAG + " : setAudioOff enable:" + enable + "selfOpenAudio:" + enableBroadcast);
            if (client == null) {
                return;
            }
            RoomState roomState = new RoomState();
            roomState.audioOff = enable;
            roomState.selfOpenAudio = enableBroadcast;
            client.updateRoom(roomState);
        });
    }

    @Override
    public void setMsgOff(boolean enable) {
        executor.execute(() -> {
            if (client == null) {
                return;
            }
            RoomState roomState = new RoomState();
            roomState.msgOff = enable;
            client.updateRoom(roomState);
        });
    }

    @Override
    public void setLockEnable(boolean enable) {
        executor.execute(() -> {
            if (client == null) {
                return;
            }
            RoomState roomState = new RoomState();
            roomState.lock = enable;
            client.updateRoom(roomState);
        });
    }

    @Override
    public void setWaitRoomStatus(boolean enable) {
        executor.execute(() -> {
            if (client == null) {
                return;
            }
            RoomState roomState = new RoomState();
            roomState.waitRoom = enable;
            client.updateRoom(roomState);
        });
    }

    @Override
    public void sendMessage(int boardcastType, String userId, String msg) {
        executor.execute(() -> {
            if (client == null) {
                return;
            }
            client.sendMessage(userId, msg);
        });
    }

    @Override
    public void sendCustomMessage(int boardcastType, String userId, String msg) {
        executor.execute(() -> {
            if (client == null) {
                return;
            }
            client.sendCustomMessage(userId, msg);
        });
    }

    @Override
    public void updateCustomStats(String key, boolean remove) {
        client.updateCustomStats(key, remove,false);
    }


    @Override
    public void updateCustomStats(String key, boolean remove,boolean isClearOtherClientInfo) {
        client.updateCustomStats(key, remove, isClearOtherClientInfo);
    }


    @Override
    public void callExperimentalAPI(BCConstant.BCEmbedMethod method, String content) {
        bcBrtc.callExperimentalAPI(method, content);
    }

    @Override
    @Deprecated
    public void getUserList(int pageSize, int index, String permission) {
        BMLogCat.d(TAG + "pageSize:" + pageSize + "index:" + index + "permisson:" + permission);
        client.getUserList(pageSize, index, permission);
    }

    @Override
    public void getUserList2(int sinceId, int count, String permission, boolean waitRoom) {
        BMLogCat.d(TAG + "sinceId:" + sinceId + "count:" + count + "waitRoom:" + waitRoom);
        client.getUserList(sinceId, count, waitRoom);
    }

    @Override
    public int getAudioCaptureVolume() {
        BMLogCat.d(TAG + "getAudioCaptureVolume:" + bcBrtc.getAudioCaptureVolume());
        return bcBrtc.getAudioCaptureVolume();
    }

    @Override
    public void setAudioCaptureVolume(int volume) {
        BMLogCat.d(TAG + "setAudioCaptureVolume:" + volume);
        bcBrtc.setAudioCaptureVolume(volume);
    }

    @Override
    public void queryUsers(String... userIds) {
        BMLogCat.d(TAG + "queryUsers:" + userIds);
        client.queryUsers(userIds);
    }

    @Override
    public void searchUsers(String userId, int count) {
        BMLogCat.d(TAG + "searchUsers:" + userId + "," + count);
        client.searchUsers(userId, count);
    }

    @Override
    public void setRemoteAudioVolume(String streamId, int volume) {
        BMLogCat.d(TAG + "setRemoteAudioVolume:" + streamId + "," + volume);
        bcBrtc.setRemoteAudioVolume(streamId, volume);
    }


    @Override
    public void updateUserInfo(BCUpdateUserInfo updateUserInfo) {

        executor.execute(() -> {
            if (client == null || updateUserInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(updateUserInfo.getUserId())) {
                return;
            }
            // Only users with a raw signalling record can be updated.
            BloudUser bcBloudUser = remoteBloudUser.get(updateUserInfo.getUserId());
            if (bcBloudUser == null) {
                return;
            }
            try {
                UpdateUserInfo info = null;
                // The master branch calls changeMaster and leaves info null, so no updateUser
                // follows.
                if (updateUserInfo.getPermission() == BCConstant.BCUserPermission.MASTER) {

                    client.changeMaster(updateUserInfo.getUserId(), true);

                } else if (updateUserInfo.getPermission() == BCConstant.BCUserPermission.MANAGER) {
                    // Edits a new Permission parsed from the user's current string, adding manage
                    // and subscribe, and leaves the cached permission unchanged.
                    BloudUser.Permission permission = new BloudUser.Permission(bcBloudUser.getInfo().permission.getPermissionStr());
                    permission.setManage(true);
                    permission.setSubscribe(true);
                    JSONObject InQueueObject = new JSONObject();
                    InQueueObject.put("permission", permission.getPermissionStr());
                    info = new UpdateUserInfo(null, null, null, InQueueObject.toString(), "setMaster", false);
                } else if (updateUserInfo.getProPermission() == BCConstant.BCUserPermission.MANAGER &&
                        (updateUserInfo.getPermission() == BCConstant.BCUserPermission.OTHER || updateUserInfo.getPermission() == BCConstant.BCUserPermission.ATTENDEE)) {
                    // Demotion from manager back to other or attendee removes both manage and
                    // subscribe.
                    BloudUser.Permission permission = new BloudUser.Permission(bcBloudUser.getInfo().permission.getPermissionStr());
                    permission.setManage(false);
                    permission.setSubscribe(false);
                    JSONObject InQueueObject = new JSONObject();
                    InQueueObject.put("permission", permission.getPermissionStr());
                    info = new UpdateUserInfo(null, null, null, InQueueObject.toString(), "delMaster", false);
                } else if ((updateUserInfo.getProPermission() == BCConstant.BCUserPermission.MANAGER || updateUserInfo.getProPermission() == BCConstant.BCUserPermission.ATTENDEE) &&
                        updateUserInfo.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST) {
                    // Demotion to honored guest removes manage but keeps subscribe.
                    BloudUser.Permission permission = new BloudUser.Permission(bcBloudUser.getInfo().permission.getPermissionStr());
                    permission.setManage(false);
                    permission.setSubscribe(true);
                    JSONObject InQueueObject = new JSONObject();
                    InQueueObject.put("permission", permission.getPermissionStr());
                    info = new UpdateUserInfo(null, null, null, InQueueObject.toString(), "delMaster", false);
                } else if (updateUserInfo.getPermission() == BCConstant.BCUserPermission.ATTENDEE) {
                    BloudUser.Permission permission = new BloudUser.Permission(bcBloudUser.getInfo().permission.getPermissionStr());
                    permission.setManage(false);
                    permission.setSubscribe(false);
                    JSONObject InQueueObject = new JSONObject();
                    InQueueObject.put("permission", permission.getPermissionStr());
                    info = new UpdateUserInfo(null, null, null, InQueueObject.toString(), "delHonored", false);
                } else if (!TextUtils.isEmpty(updateUserInfo.getNickName())) {
                    JSONObject InQueueObject = new JSONObject();
                    InQueueObject.put("nickname", updateUserInfo.getNickName());
                    info = new UpdateUserInfo(updateUserInfo.getNickName(), null, null, InQueueObject.toString(), "changeName", null);
                } else if (updateUserInfo.getPermission() == BCConstant.BCUserPermission.AUDIENCE_A) {
                    BloudUser.Permission permission = new BloudUser.Permission(bcBloudUser.getInfo().permission.getPermissionStr());
                    permission.setAudio(true);
                    // The user must also be in brtcUsers, because the model is dereferenced to
                    // copy the raise-hand flags and build the extend info.
                    BCUser bcUser = brtcUsers.get(updateUserInfo.getUserId());
                    if (updateUserInfo.isVideoRaiseHands() != null) {
                        bcUser.setVideoRaiseHands(updateUserInfo.isVideoRaiseHands());
                    }
                    if(updateUserInfo.isRaiseHands()!=null){
                        bcUser.setRaiseHands(updateUserInfo.isRaiseHands());
                    }
                    if (updateUserInfo.isAudioRaiseHands() != null) {
                        bcUser.setAudioRaiseHands(updateUserInfo.isAudioRaiseHands());
                    }

                    JSONObject InQueueObject = new JSONObject();
                    InQueueObject.put("permission", permission.getPermissionStr());

                    info = new UpdateUserInfo(bcUser.getUserName(), permission.getPermissionStr(), bcUser.getUpdateExtendInfo(),
                            InQueueObject.toString(), updateUserInfo.getInfo(),null);
                } else if (updateUserInfo.getPermission() == BCConstant.BCUserPermission.AUDIENCE) {
                    // Same as the audience-A branch, but audio permission is removed.
                    BloudUser.Permission permission = new BloudUser.Permission(bcBloudUser.getInfo().permission.getPermissionStr());
                    permission.setAudio(false);

                    BCUser bcUser = brtcUsers.get(updateUserInfo.getUserId());
                    if (updateUserInfo.isVideoRaiseHands() != null) {
                        bcUser.setVideoRaiseHands(updateUserInfo.isVideoRaiseHands());
                    }
                    if(updateUserInfo.isRaiseHands()!=null){
                        bcUser.setRaiseHands(updateUserInfo.isRaiseHands());
                    }
                    if (updateUserInfo.isAudioRaiseHands() != null) {
                        bcUser.setAudioRaiseHands(updateUserInfo.isAudioRaiseHands());
                    }

                    JSONObject InQueueObject = new JSONObject();
                    InQueueObject.put("permission", permission.getPermissionStr());
                    info = new UpdateUserInfo(bcUser.getUserName(), permission.getPermissionStr(), bcUser.getUpdateExtendInfo(),
                            InQueueObject.toString(), updateUserInfo.getInfo(), null);
                } else if (!TextUtils.isEmpty(updateUserInfo.getCustomInfo())) {


                    BCUser bcUser = brtcUsers.get(updateUserInfo.getUserId());
                    if (updateUserInfo.isVideoRaiseHands() != null) {
                        bcUser.setVideoRaiseHands(updateUserInfo.isVideoRaiseHands());
                    }

                    // handRaise takes the audio raise-hand flag and is then overridden by the
                    // general flag when one is given. For example, audio true and general false
                    // sends false, and audience users always send false.
                    boolean handRaise=false;
                    if (updateUserInfo.isAudioRaiseHands() != null) {
                        bcUser.setAudioRaiseHands(updateUserInfo.isAudioRaiseHands());
                        handRaise=updateUserInfo.isAudioRaiseHands();
                    }

                    if(updateUserInfo.isRaiseHands()!=null){
                        bcUser.setRaiseHands(updateUserInfo.isRaiseHands());
                        handRaise=updateUserInfo.isRaiseHands();
                    }

                    if(isAudience(bcBloudUser.getInfo().permission)||isAudienceA(bcBloudUser.getInfo().permission)){
                        handRaise=false;
                    }

                    info = new UpdateUserInfo(bcUser.getUserName(), null, bcUser.getUpdateExtendInfo(),
                            updateUserInfo.getCustomInfo(), null, handRaise);


                }else if(updateUserInfo.isResetInfo()){
                    // A reset sends an update with an empty info string and no other fields.
                    info = new UpdateUserInfo(null, null, null, null, "",false);
                }
                // If no branch matched, such as a bare OTHER role, nothing is sent.
                if (info != null) {
                    BMLogCat.d(TAG + " updateUser:" + info.getCustomInfo());
                    client.updateUser(updateUserInfo.getUserId(), info);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }


    /**
     * Reads userinfo.<key> from the raw info JSON as an int. An empty info or key, a missing key,
     * or a parse or type error returns the default; for example, {"userinfo":{"jointime":42}}
     * gives 42.
     */
    private int getUserInfoTag(String value,BloudUser.UserInfo bloudUser,int defaultValue){
        int userinfoTag=defaultValue;
        try{
            if(TextUtils.isEmpty(bloudUser.info)||TextUtils.isEmpty(value)){
                return defaultValue;
            }
            JsonObject jsonV2 = new JsonParser().parse(bloudUser.info).getAsJsonObject();
            if(jsonV2.has("userinfo")){
                JsonObject value2=jsonV2.getAsJsonObject("userinfo");
                if(value2.has(value)){
                    userinfoTag=value2.get(value).getAsInt();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return userinfoTag;
    }

    /**
     * Boolean form reading the model's info string. A missing key or a non-boolean value returns
     * the default.
     */
    private boolean getUserInfoTag(String value,BCUser bcUser,boolean defaultValue){
        boolean userinfoTag=defaultValue;
        try{
            if(TextUtils.isEmpty(bcUser.getInfo())||TextUtils.isEmpty(value)){
                return defaultValue;
            }
            JsonObject jsonV2 = new JsonParser().parse(bcUser.getInfo()).getAsJsonObject();
            if(jsonV2.has("userinfo")){
                JsonObject value2=jsonV2.getAsJsonObject("userinfo");
                if(value2.has(value)){
                    userinfoTag=value2.get(value).getAsBoolean();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return userinfoTag;
    }


    /**
     * String form. An object or array value fails getAsString and returns the default.
     */
    private String getUserInfoTag(String value,BCUser bcUser,String defaultValue){
        String userinfoTag=defaultValue;
        try{
            if(TextUtils.isEmpty(bcUser.getInfo())||TextUtils.isEmpty(value)){
                return defaultValue;
            }
            JsonObject jsonV2 = new JsonParser().parse(bcUser.getInfo()).getAsJsonObject();
            if(jsonV2.has("userinfo")){
                JsonObject value2=jsonV2.getAsJsonObject("userinfo");
                if(value2.has(value)){
                    userinfoTag=value2.get(value).getAsString();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return userinfoTag;
    }

    /**
     * Returns the whole customInfo value serialized as JSON text; the key is only checked for
     * emptiness. For example, {"customInfo":{"raiseHand":true}} gives {"raiseHand":true}.
     */
    private String getCustomInfoTag(String value,BloudUser.UserInfo bloudUser,String defaultValue){
        String userinfoTag=defaultValue;
        try{
            if(TextUtils.isEmpty(bloudUser.info)||TextUtils.isEmpty(value)){
                return defaultValue;
            }
            JsonObject jsonV2 = new JsonParser().parse(bloudUser.info).getAsJsonObject();
            if(jsonV2.has("customInfo")){
                userinfoTag=jsonV2.get("customInfo").toString();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return userinfoTag;
    }

    /**
     * Reads customInfo.<key> as a boolean. If customInfo is not an object, getAsJsonObject throws
     * and the default is returned.
     */
    private boolean getCustomInfoChildTag(String value,BCUser bloudUser,boolean defaultValue){
        boolean userinfoTag=defaultValue;
        try{
            if(TextUtils.isEmpty(bloudUser.getInfo())||TextUtils.isEmpty(value)){
                return defaultValue;
            }
            JsonObject jsonV2 = new JsonParser().parse(bloudUser.getInfo()).getAsJsonObject();
            if(jsonV2.has("customInfo")){
                JsonObject jsonV3= jsonV2.getAsJsonObject("customInfo");
                if(jsonV3.has(value)){
                    userinfoTag=jsonV3.get(value).getAsBoolean();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return userinfoTag;
    }
}
