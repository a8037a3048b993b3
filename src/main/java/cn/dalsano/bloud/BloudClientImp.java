/*
 * Runs a room-conferencing client over a TLS WebSocket. The constructor opens the connection,
 * registers observers and publishes the instance. Each request method follows the same pattern: it
 * builds a protocol bean, wraps it in a RequestProtocol with a fresh sequence number from
 * SeqCreater, serializes it to JSON and passes it to mSocketClient.sendMessage with that same
 * number and method name. Most requests run as tasks on mExecutor, while leaveRoom, releaseRoom,
 * pingCheck and the stream queries run on the caller's thread. The shared mBloudRoomInfo holds the
 * room id, the local user id and the session id. joinRoom and syncRoom replace it, and many
 * requests quietly return while it is null or has no session id. An internal observer uses join,
 * reconnect and ping events to schedule heartbeats and to feed the timeout check.
 */
package cn.dalsano.bloud;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.dalsano.bloud.bean.BloudRoomInfo;
import cn.dalsano.bloud.bean.BloudStreamConfig;
import cn.dalsano.bloud.bean.JoinConfig;
import cn.dalsano.bloud.bean.RoomState;
import cn.dalsano.bloud.bean.UpdateUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBChangeMaster;
import cn.dalsano.bloud.bean.protocol.RequestBBControlStreamInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBEvictUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBGetMessagesInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBJoinRoomInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBLeaveRoomInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBMoveUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBPingInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBPublishStreamInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBQueryUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBSearchUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBSendMessage;
import cn.dalsano.bloud.bean.protocol.RequestBBUnPublishStreamInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBUpdateRoomInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBUpdateUser;
import cn.dalsano.bloud.bean.protocol.RequestProtocol;
import cn.dalsano.bloud.bean.protocol.RequestUserListInfo;
import cn.dalsano.bloud.bean.protocol.RequestUsersInfo;
import cn.dalsano.bloud.bean.protocol.UserBean;
import cn.dalsano.bloud.bean.protocol.UserInfoBean;
import cn.dalsano.bloud.utils.SeqCreater;
import cn.dalsano.logcat.BMLogCat;
import cn.dalsano.logcat.log.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class BloudClientImp extends BloudClient {
    /**
     * Collects the caller's observer and the internal clientObserver, both added in the
     * constructor. getBloudClientObserver exposes it, and pingCheck reports timeouts through it.
     */
    protected DefaultBloudClientObserver mObserver = new DefaultBloudClientObserver();
    /**
     * Holds the listeners added through registerStreamObserver. unPublish also calls it directly
     * when the room is in its wait state.
     */
    protected DefaultBloudStreamObserver mStreamObserver = new DefaultBloudStreamObserver();

    /**
     * Throws unchecked exceptions instead of the checked ones. A malformed url becomes
     * IllegalArgumentException, and a TLS setup failure becomes IllegalStateException. Both
     * observers are added before connect() is called, so they are already registered when the
     * connection starts producing events.
     */
    public BloudClientImp(String url, BloudClientObserver observer) {
        BMLogCat.d("BloudClient:url:" + url);
        // INSTANCE is set only after the connection setup below succeeds. The most recently built
        // client always replaces any earlier one.
        try {
            // The executor is started first, so tasks queued by any later call have a running
            // executor to go to.
            mExecutor.requestStart();
            mObserver.add(observer);
            mObserver.add(clientObserver);
            // The socket client receives this client and the same executor, so its callbacks and
            // the request tasks share one execution context.
            mSocketClient = new BloudWebSocketClient(new URI(url), this, mExecutor);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // default trust managers: server certificates are verified
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
            mSocketClient.setSocketFactory(factory);
            // Sets the connection-lost timeout to 10, which is how long the socket client waits
            // with no traffic before it treats the link as dropped.
            mSocketClient.setConnectionLostTimeout(10);
            mSocketClient.connect();
            // The handler is created only after connect() returns without throwing. If setup fails
            // the constructor throws and no half-built client is registered.
            mMainHandler = new Handler(Looper.getMainLooper(), mCallback);
            INSTANCE = this;
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (KeyManagementException e) {
            throw new IllegalStateException(e);
        }

    }

    /**
     * Returns the most recently constructed client that got through setup, or null if none has.
     */
    public static BloudClientImp getInstance() {
        return INSTANCE;
    }

    /**
     * The last join configuration. syncRoom reuses it when it gets no config of its own, which is
     * the case on every reconnect.
     */
    JoinConfig mConfig;

    @Override
    public void joinRoom(JoinConfig config, String token) {
        // Stored on the caller's thread, before the task is queued, so a reconnect that fires
        // before the task runs still has a config to resync with.
        mConfig = config;
        mExecutor.execute(() -> {
            BMLogCat.d("BloudClient:joinRoom: config" + config);
            // The fresh room info has a room id and local user id but no session id yet, so the
            // session-guarded requests stay no-ops until a session id is set on it.
            mBloudRoomInfo = new BloudRoomInfo();
            mBloudRoomInfo.setRoomId(config.getRoomId()).setLocalUserId(config.getUserId());

            RequestBBJoinRoomInfo roomInfo = RequestBBJoinRoomInfo.convert(config);
            // The same number goes inside the JSON envelope and to sendMessage as a separate
            // argument; the method name is also passed twice and must match in both places.
            int seq = SeqCreater.getAndIncrement();
            RequestProtocol request = new RequestProtocol(seq, "joinRoom", roomInfo);
            //创建本地用户
            BloudUserVM vm = BloudUserVM.getInstance();
            UserInfoBean localUserInfoBean = new UserInfoBean();
            // Precondition: customInfo must be a JSON object with the keys network, permission and
            // userinfo. network and permission must be primitives. A missing key makes get()
            // return null, the task throws, and the join request is never sent.
            JsonObject jsonObject = new JsonParser().parse(config.getCustomInfo()).getAsJsonObject();
            localUserInfoBean.setDevice(config.getDevice());
            localUserInfoBean.setId(config.getUserId());
            localUserInfoBean.setNetwork(jsonObject.get("network").getAsString());
            localUserInfoBean.setNickname(config.getNickName());
            localUserInfoBean.setPlatform(config.getPlatform());
            localUserInfoBean.setPermission(jsonObject.get("permission").getAsString());
            // Round-trips userinfo through its JSON text into Object.class, so Gson turns it into
            // generic maps, lists and primitives instead of a typed bean.
            localUserInfoBean.setUserinfo(GsonUtils.gsonToBean(jsonObject.get("userinfo").toString(), Object.class));

            UserBean user = new UserBean();
            user.setUserId(config.getUserId());
            user.setInfo(localUserInfoBean);

            // The local user is registered in the shared user model before the join request goes
            // out, so lookups by its id (for example in publish) can succeed right away.
            vm.setLocalBloudUser(user);
            mSocketClient.sendMessage(seq, "joinRoom", GsonUtils.gsonString(request));

        });
    }

    /**
     * Internal observer that drives liveness. A join arms the ping timer and schedules the
     * heartbeat, a reconnect triggers a room resync, and each ping refreshes the liveness
     * timestamp.
     */
    private BloudClientObserver clientObserver = new BloudClientObserver() {
        @Override
        public void onRoomJoined(String roomId, BloudRoomInfo roomInfo) {
            super.onRoomJoined(roomId, roomInfo);
            // Giving mLastPingTime a positive value is what arms pingCheck, because pingCheck
            // ignores the gap while the timestamp is still 0.
            mLastPingTime = System.currentTimeMillis();
            // Removing any pending message of this type before posting keeps at most one pending
            // at a time, so repeated joins do not stack up heartbeat timers.
            mMainHandler.removeMessages(mUpdateIntervalType);
            mMainHandler.sendEmptyMessageDelayed(mUpdateIntervalType, mUpdateInterval);
        }

        @Override
        public void onReConnect() {
            // Passing null keeps the stored mConfig, and the token is not used on this path.
            syncRoom(mConfig, null);
        }

        @Override
        public void onPing() {
            // Each ping resets the starting point of the gap that pingCheck measures.
            mLastPingTime = System.currentTimeMillis();
        }
    };


    /**
     * The current room and session. It is replaced rather than changed in place by joinRoom and
     * syncRoom inside executor tasks, while getRoomInfo reads it from the caller's thread.
     */
    private BloudRoomInfo mBloudRoomInfo;

    @Override
    public BloudUser getUser(String userId) {
        return BloudUserVM.getInstance().getBloudUser(userId);
    }

    @Override
    public BloudRoomInfo getRoomInfo() {
        return mBloudRoomInfo;
    }

    @Override
    public void updateRoom(RoomState state) {
        // Guards only against missing room info, not a missing session id. If the session id is
        // empty, the request is still sent with that empty value.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mBloudRoomInfo == null) {
                    BMLogCat.d("BloudClient:updateRoom roomInfo is null");
                    return;
                }
                BMLogCat.d("BloudClient:updateRoom state:" + state);
                int seq = SeqCreater.getAndIncrement();
                RequestBBUpdateRoomInfo requestBBUpdateRoomInfo = new RequestBBUpdateRoomInfo();
                requestBBUpdateRoomInfo.setSessionId(mBloudRoomInfo.getSessionId());
                requestBBUpdateRoomInfo.setRoomId(mBloudRoomInfo.getRoomId());
                RequestBBUpdateRoomInfo.OptionsBean optionsBean = new RequestBBUpdateRoomInfo.OptionsBean();
                optionsBean.setAudioOff(state.getAudioOff());
                optionsBean.setMsgOff(state.getMsgOff());
                optionsBean.setSecret(state.getSecret());
                optionsBean.setPassword(state.getPassword());
                optionsBean.setCreatorId(state.getCreatorId());
                optionsBean.setMasterId(state.getMasterId());
                optionsBean.setSelfOpenAudio(state.getSelfOpenAudio());
                optionsBean.setLock(state.getLock());
                // waitRoom is read as a field on RoomState, while every other option is read
                // through a getter.
                optionsBean.setWaitRoom(state.waitRoom);

                requestBBUpdateRoomInfo.setOptions(optionsBean);
                RequestProtocol request = new RequestProtocol(seq, "updateRoom", requestBBUpdateRoomInfo);
                mSocketClient.sendMessage(seq, "updateRoom", GsonUtils.gsonString(request));
            }
        });
    }


    @Override
    public void updateCustomStats(String stats, boolean override) {
        // Delegates with authUpdate false, which is sent as "replace": false.
        updateCustomStats(stats, override, false);
    }

    @Override
    public void updateCustomStats(String customStats, boolean override, boolean authUpdate) {
        // Builds the envelope by hand because options is arbitrary caller JSON. For example,
        // customStats {"a":1} with override true gives params
        // {"options":{"a":1},"force":true,"replace":false,"sessionId":...}. customStats must parse
        // as a JSON object. mBloudRoomInfo is read here without a null check, so the client must
        // already have joined.
        mExecutor.execute(() -> {
            int seq = SeqCreater.getAndIncrement();
            RequestProtocol request = new RequestProtocol(
                    seq,
                    "updateCustomStats",
                    new Object());
            // The placeholder params is serialized first and then overwritten by add("params",
            // ...), because JsonObject.add replaces an existing member with the same key.
            JsonObject jsonObject = new Gson().toJsonTree(request).getAsJsonObject();
            JsonObject preObject = new JsonObject();
            JsonObject json = new JsonParser().parse(customStats).getAsJsonObject();
            preObject.add("options", json);
            preObject.addProperty("force", override);
            preObject.addProperty("replace",authUpdate);
            preObject.addProperty("sessionId",mBloudRoomInfo.getSessionId());
            jsonObject.add("params", preObject);
            mSocketClient.sendMessage(seq, "updateCustomStats", jsonObject.toString());
        });
    }


    @Override
    public void updateUser(String userId, UpdateUserInfo info) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int seq = SeqCreater.getAndIncrement();
                RequestBBUpdateUser requestBBUpdateUser = new RequestBBUpdateUser();
                requestBBUpdateUser.setRoomId(mBloudRoomInfo.getRoomId());
                requestBBUpdateUser.setUserId(mBloudRoomInfo.getLocalUserId());
                requestBBUpdateUser.setSessionId(mBloudRoomInfo.getSessionId());
                RequestBBUpdateUser.UdateParamBean udateParamBean = new RequestBBUpdateUser.UdateParamBean();
                udateParamBean.setTarget(userId);
                RequestBBUpdateUser.UpdateUserBean userBean = new RequestBBUpdateUser.UpdateUserBean();
                userBean.setNickname(info.getNickName());
                userBean.setRaiseHands(info.getRaiseHands());
                // extendInfo is optional. When it is present it must be JSON that Gson can map
                // onto UserinfoBean, or the task throws before anything is sent.
                if (!TextUtils.isEmpty(info.getExtendInfo())) {
                    userBean.setUserinfo(GsonUtils.gsonToBean(info.getExtendInfo(), RequestBBUpdateUser.UserinfoBean.class));
                }

                udateParamBean.setInfo(userBean);
                requestBBUpdateUser.setInfo(udateParamBean);
                RequestProtocol request = new RequestProtocol(seq, "updateUser", requestBBUpdateUser);
                JsonElement jsonObject = new Gson().toJsonTree(request);
                // customInfo is attached as raw parsed JSON rather than through a bean, so
                // arbitrary keys pass through. It must be a JSON object string.
                if (!TextUtils.isEmpty(info.getCustomInfo())) {
                    // customInfo goes into params.info.info
                    JsonElement customElement = jsonObject.getAsJsonObject().get("params")
                            .getAsJsonObject().get("info").getAsJsonObject().get("info");
                    JsonObject jsonObject1 = new JsonParser().parse(info.getCustomInfo()).getAsJsonObject();
                    customElement.getAsJsonObject().add("customInfo", jsonObject1);
                }
                mSocketClient.sendMessage(seq, "updateUser", jsonObject.toString());
            }
        });
    }

    @Override
    public void changeMaster(String userId) {
        // Delegates with isKeep false.
        changeMaster(userId,false);
    }

    @Override
    public void changeMaster(String userId, boolean isKeep) {
        mExecutor.execute(() -> {
            int seq = SeqCreater.getAndIncrement();
            RequestBBChangeMaster requestBBChangeMaster = new RequestBBChangeMaster();
            requestBBChangeMaster.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBChangeMaster.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBChangeMaster.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBChangeMaster.setMaster(userId);
            requestBBChangeMaster.setIskeep(isKeep);
            RequestProtocol request = new RequestProtocol(seq, "changeMaster", requestBBChangeMaster);
            mSocketClient.sendMessage(seq, "changeMaster", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void getUserList(int pageSize, int index) {
        // The empty permission means the permission field is never set on the request.
        getUserList(pageSize, index, "");
    }

    @Override
    public void getUserList(int pageSize, int index, String permission) {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null) {
                BMLogCat.d("BloudClient:getUserList roomInfo is null");
                return;
            }
            BMLogCat.d("BloudClient:getUserList pageSize:" + pageSize + " index:" + index + " permission:" + permission);
            int seq = SeqCreater.getAndIncrement();
            RequestUsersInfo requestUsersInfo = new RequestUsersInfo();
            requestUsersInfo.setSessionId(mBloudRoomInfo.getSessionId());
            requestUsersInfo.setRoomId(mBloudRoomInfo.getRoomId());
            requestUsersInfo.setUserId(mBloudRoomInfo.getLocalUserId());
            requestUsersInfo.setIndex(index);
            requestUsersInfo.setPagesize(pageSize);
            // TextUtils.isEmpty is true for both null and "", so either one leaves the permission
            // filter off.
            if (!TextUtils.isEmpty(permission)) {
                requestUsersInfo.setPermission(permission);
            }
            RequestProtocol request = new RequestProtocol(seq, "getUsers", requestUsersInfo);
            mSocketClient.sendMessage(seq, "getUsers", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void getUserList(int index, int pageSize, boolean isWaitList) {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null) {
                BMLogCat.d("BloudClient:getUserList roomInfo is null");
                return;
            }
            BMLogCat.d("BloudClient:getUserList pageSize:" + pageSize + " index:" + index + " waitRoom:" + isWaitList);
            int seq = SeqCreater.getAndIncrement();
            RequestUserListInfo requestUserListInfo = new RequestUserListInfo();
            requestUserListInfo.setSessionId(mBloudRoomInfo.getSessionId());
            requestUserListInfo.setIndex(index);
            requestUserListInfo.setWaitRoom(isWaitList);
            requestUserListInfo.setPagesize(pageSize);
            RequestProtocol request = new RequestProtocol(seq, "getUserList", requestUserListInfo);
            mSocketClient.sendMessage(seq, "getUserList", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void getUserListStrict(int pageSize, int index, String permission) {
    }

    @Override
    public void getMessageList(int offset, int limit) {
        mExecutor.execute(() -> {

            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBGetMessagesInfo requestBBGetMessagesInfo = new RequestBBGetMessagesInfo();
            requestBBGetMessagesInfo.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBGetMessagesInfo.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBGetMessagesInfo.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBGetMessagesInfo.setOptions(new RequestBBGetMessagesInfo.OptionsBean(offset, limit));
            RequestProtocol request = new RequestProtocol(seq, "getMessages", requestBBGetMessagesInfo);
            mSocketClient.sendMessage(seq, "getMessages", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void syncUser(int ms) {
    }

    @Override
    public void evictUser(String userId) {
        evictUser(userId, false);
    }

    @Override
    public void evictUser(String userId, boolean allowRejoin) {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBEvictUserInfo requestBBEvictUserInfo = new RequestBBEvictUserInfo();
            requestBBEvictUserInfo.setSessionId(mBloudRoomInfo.getSessionId());
            // allowRejoin is sent as withoutBlack. userId carries the local user who is evicting,
            // and evictId carries the user being removed.
            requestBBEvictUserInfo.setWithoutBlack(allowRejoin);
            requestBBEvictUserInfo.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBEvictUserInfo.setEvictId(userId);
            RequestProtocol request = new RequestProtocol(seq, "evictUser", requestBBEvictUserInfo);
            mSocketClient.sendMessage(seq, "evictUser", GsonUtils.gsonString(request));
        });
    }

    @Override
    protected void heartbeat() {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                BMLogCat.d("BloudClient:heartbeat" + (mBloudRoomInfo == null));
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBPingInfo requestBBPingInfo = new RequestBBPingInfo();
            requestBBPingInfo.setSessionId(mBloudRoomInfo.getSessionId());
            RequestProtocol request = new RequestProtocol(seq, "ping", requestBBPingInfo);
            mSocketClient.sendMessage(seq, "ping", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void setHeartbeatInterval(int ms) {
        mUpdateInterval = ms;
    }

    @Override
    protected void pingCheck() {
        long gap = System.currentTimeMillis() - mLastPingTime;
        if (gap >= mTimeOut && mLastPingTime > 0) {
            mObserver.onConnectFailed(1003, "");
            BMLogCat.d("BloudClient:pingCheck timeOut  " + gap);
        }
    }

    @Override
    public void sendMessage(int ms, String userId, String msg) {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBSendMessage requestBBSendMessage = new RequestBBSendMessage();
            requestBBSendMessage.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBSendMessage.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBSendMessage.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBSendMessage.setMsg(msg);
            requestBBSendMessage.setTo(userId);

            RequestProtocol request = new RequestProtocol(seq, "sendMessage", requestBBSendMessage);
            mSocketClient.sendMessage(seq, "sendMessage", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void sendMessage(String userId, String msg) {
        sendMessage(-1000, userId, msg);
    }

    @Override
    public void sendCustomMessage(String to, String msg) {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBSendMessage requestBBSendMessage = new RequestBBSendMessage();
            requestBBSendMessage.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBSendMessage.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBSendMessage.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBSendMessage.setMsg(msg);
            requestBBSendMessage.setTo(to);

            RequestProtocol request = new RequestProtocol(seq, "customMessage", requestBBSendMessage);
            mSocketClient.sendMessage(seq, "customMessage", GsonUtils.gsonString(request));
        });

    }

    @Override
    public void addStream(BloudStream bloudStream) {
        BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(bloudStream.getUserId());
        if (bloudUser != null) {
            bloudUser.addStream(bloudStream);
        }
    }

    @Override
    public void removeStream(BloudStream bloudStream) {
        BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(bloudStream.getUserId());
        if (bloudUser != null) {
            bloudUser.removeStream(bloudStream);
        }
    }

    @Override
    public DefaultBloudStreamObserver getStreamObserver() {
        return mStreamObserver;
    }

    @Override
    public DefaultBloudClientObserver getBloudClientObserver() {
        return mObserver;
    }

    @Override
    public void registerStreamObserver(BloudStreamObserver observer) {
        mStreamObserver.registerObserver(observer);
    }

    @Override
    public void unregisterStreamObserver(BloudStreamObserver observer) {
        mStreamObserver.unregisterObserver(observer);
    }

    /**
     * Set only after a leaveRoom request has actually been sent, and never cleared in this class.
     */
    private boolean isLeaveRoom;

    @Override
    public void leaveRoom() {
        BMLogCat.d("BloudClient:leaveRoom");
        mSocketClient.clean();
        if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
            BMLogCat.d("BloudClient:leaveRoom " + " mBloudRoomInfo is null");
            return;
        }
        int seq = SeqCreater.getAndIncrement();
        RequestBBLeaveRoomInfo req = new RequestBBLeaveRoomInfo();
        req.setSessionId(mBloudRoomInfo.getSessionId());
        req.setRoomId(mBloudRoomInfo.getRoomId());
        req.setUserId(mBloudRoomInfo.getLocalUserId());
        RequestProtocol request = new RequestProtocol(seq, "leaveRoom", req);
        mSocketClient.sendMessage(seq, "leaveRoom", GsonUtils.gsonString(request));
        isLeaveRoom = true;
    }

    //解散房间
    @Override
    public void releaseRoom() {
        BMLogCat.d("BloudClient:releaseRoom");
        if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
            return;
        }
        int seq = SeqCreater.getAndIncrement();
        RequestBBLeaveRoomInfo req = new RequestBBLeaveRoomInfo();
        req.setSessionId(mBloudRoomInfo.getSessionId());
        req.setRoomId(mBloudRoomInfo.getRoomId());
        RequestProtocol request = new RequestProtocol(seq, "releaseRoom", req);
        mSocketClient.sendMessage(seq, "releaseRoom", GsonUtils.gsonString(request));
    }

    //查询用户
    @Override
    public void queryUsers(String[] userId) {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBQueryUserInfo req = new RequestBBQueryUserInfo();
            req.setSessionId(mBloudRoomInfo.getSessionId());
            // The id array is passed unchanged into the request.
            req.setUserIds(userId);
            RequestProtocol request = new RequestProtocol(seq, "queryUsers", req);
            mSocketClient.sendMessage(seq, "queryUsers", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void searchUsers(String nickName, int pageSize) {
        searchUsers(nickName, pageSize, false);
    }

    @Override
    public void searchUsers(String nickName, int pageSize, boolean isInRoom) {

        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBSearchUserInfo req = new RequestBBSearchUserInfo();
            req.setSessionId(mBloudRoomInfo.getSessionId());
            req.setWaitRoom(false);
            req.setNickname(nickName);
            req.setPagesize(pageSize);
            RequestProtocol request = new RequestProtocol(seq, "searchUsers", req);
            mSocketClient.sendMessage(seq, "searchUsers", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void moveUserToRoom(String userId, boolean isWaitRoom, boolean isAutoJoin) {
        mExecutor.execute(() -> {
            if (mBloudRoomInfo == null || TextUtils.isEmpty(mBloudRoomInfo.getSessionId())) {
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBMoveUserInfo req = new RequestBBMoveUserInfo();
            req.setSessionId(mBloudRoomInfo.getSessionId());
            req.setToWait(isWaitRoom);
            req.setTarget(userId);
            req.setAutoJoin(isAutoJoin);
            RequestProtocol request = new RequestProtocol(seq, "moveUserRoom", req);
            mSocketClient.sendMessage(seq, "moveUserRoom", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void publish(String userId, String streamId) {
        mExecutor.execute(() -> {
            BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(userId);
            if (bloudUser == null) {
                BMLogCat.d("BloudClient: publish bloudUser is null streamId:" + streamId);
                return;
            }

            BloudStream bloudStream = bloudUser.getStream(streamId);
            if (bloudStream == null) {
                BMLogCat.d("BloudClient: publish stream is null streamId:" + streamId);
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBPublishStreamInfo requestBBPublishStreamInfo = new RequestBBPublishStreamInfo();
            requestBBPublishStreamInfo.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBPublishStreamInfo.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBPublishStreamInfo.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBPublishStreamInfo.setStreamId(streamId);
            BloudStreamConfig streamConfig = bloudStream.getConfig();
            RequestBBPublishStreamInfo.OptionsBean optionsBean = new RequestBBPublishStreamInfo.OptionsBean();
            optionsBean.setVideo(streamConfig.isHasVideo());
            optionsBean.setVideoEnable(streamConfig.isVideoEnable());
            optionsBean.setAudio(streamConfig.isHasAudio());
            optionsBean.setAudioEnable(streamConfig.isAudioEnable());
            requestBBPublishStreamInfo.setOptions(optionsBean);
            RequestProtocol request = new RequestProtocol(seq, "publishStream", requestBBPublishStreamInfo);
            mSocketClient.sendMessage(seq, "publishStream", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void unPublish(String userId, String streamId) {
        mExecutor.execute(() -> {
            BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(userId);
            if (bloudUser == null) {
                BMLogCat.d("BloudClient: unPublish bloudUser is null streamId:" + streamId);
                return;
            }

            BloudStream bloudStream = bloudUser.getStream(streamId);
            if (bloudStream == null) {
                BMLogCat.d("BloudClient: unPublish stream is null streamId:" + streamId);
                return;
            }
            if (mBloudRoomInfo.isJoinWait()) {
                mStreamObserver.onStreamUnpublished(bloudStream);
                bloudUser.removeStream(bloudStream);
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBUnPublishStreamInfo requestBBUnPublishStreamInfo = new RequestBBUnPublishStreamInfo();
            requestBBUnPublishStreamInfo.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBUnPublishStreamInfo.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBUnPublishStreamInfo.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBUnPublishStreamInfo.setStreamId(streamId);
            BloudStreamConfig streamConfig = bloudStream.getConfig();
            RequestBBPublishStreamInfo.OptionsBean optionsBean = new RequestBBPublishStreamInfo.OptionsBean();
            optionsBean.setVideo(streamConfig.isHasVideo());
            optionsBean.setVideoEnable(streamConfig.isVideoEnable());
            optionsBean.setAudio(streamConfig.isHasAudio());
            optionsBean.setAudioEnable(streamConfig.isAudioEnable());
            RequestProtocol request = new RequestProtocol(seq, "unpublishStream", requestBBUnPublishStreamInfo);
            mSocketClient.sendMessage(seq, "unpublishStream", GsonUtils.gsonString(request));
        });
    }

    @Override
    public boolean isAudioEnable(String userId, String streamId) {
        BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(userId);
        if (bloudUser == null) {
            BMLogCat.d("BloudClient: isAudioEnable bloudUser is null streamId:" + streamId);
            return false;
        }

        BloudStream bloudStream = bloudUser.getStream(streamId);
        if (bloudStream == null) {
            BMLogCat.d("BloudClient: isAudioEnable stream is null streamId:" + streamId);
            return false;
        }
        return bloudStream.isAudioEnable();
    }

    @Override
    public boolean isVideoEnable(String userId, String streamId) {
        BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(userId);
        if (bloudUser == null) {
            BMLogCat.d("BloudClient: isVideoEnable bloudUser is null streamId:" + streamId);
            return false;
        }

        BloudStream bloudStream = bloudUser.getStream(streamId);
        if (bloudStream == null) {
            BMLogCat.d("BloudClient: isVideoEnable stream is null streamId:" + streamId);
            return false;
        }
        return bloudStream.isVideoEnable();
    }

    @Override
    public void enableAudio(String userId, String streamId, boolean enable) {
        mExecutor.execute(() -> {
            BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(userId);
            if (bloudUser == null) {
                BMLogCat.d("BloudClient: enableAudio bloudUser is null streamId:" + streamId);
                return;
            }

            BloudStream bloudStream = bloudUser.getStream(streamId);
            if (bloudStream == null) {
                BMLogCat.d("BloudClient: enableAudio stream is null streamId:" + streamId);
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBControlStreamInfo requestBBControlStreamInfo = new RequestBBControlStreamInfo();
            requestBBControlStreamInfo.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBControlStreamInfo.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBControlStreamInfo.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBControlStreamInfo.setStreamId(streamId);
            RequestBBControlStreamInfo.OptionsBean optionsBean = new RequestBBControlStreamInfo.OptionsBean();
            optionsBean.setAudioEnable(enable);
            requestBBControlStreamInfo.setOptions(optionsBean);
            RequestProtocol request = new RequestProtocol(seq, "controlStream", requestBBControlStreamInfo);
            mSocketClient.sendMessage(seq, "controlStream", GsonUtils.gsonString(request));
        });
    }

    @Override
    public void enableVideo(String userId, String streamId, boolean enable) {
        mExecutor.execute(() -> {
            BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(userId);
            if (bloudUser == null) {
                BMLogCat.d("BloudClient: enableVideo bloudUser is null streamId:" + streamId);
                return;
            }

            BloudStream bloudStream = bloudUser.getStream(streamId);
            if (bloudStream == null) {
                BMLogCat.d("BloudClient: enableVideo stream is null streamId:" + streamId);
                return;
            }
            int seq = SeqCreater.getAndIncrement();
            RequestBBControlStreamInfo requestBBControlStreamInfo = new RequestBBControlStreamInfo();
            requestBBControlStreamInfo.setSessionId(mBloudRoomInfo.getSessionId());
            requestBBControlStreamInfo.setRoomId(mBloudRoomInfo.getRoomId());
            requestBBControlStreamInfo.setUserId(mBloudRoomInfo.getLocalUserId());
            requestBBControlStreamInfo.setStreamId(streamId);
            RequestBBControlStreamInfo.OptionsBean optionsBean = new RequestBBControlStreamInfo.OptionsBean();
            optionsBean.setVideoEnable(enable);
            requestBBControlStreamInfo.setOptions(optionsBean);
            RequestProtocol request = new RequestProtocol(seq, "controlStream", requestBBControlStreamInfo);
            mSocketClient.sendMessage(seq, "controlStream", GsonUtils.gsonString(request));
        });
    }

    @Override
    public boolean isLeaveRoom() {
        return isLeaveRoom;
    }

    @Override
    public void syncRoom(JoinConfig config, String token) {
        BMLogCat.d("BloudClient:syncRoom: config" + config);
        if (config != null) {
            mConfig = config;
        }
        if (mBloudRoomInfo == null) {
            return;
        }
        mExecutor.execute(() -> {
            // mConfig is read inside the task, so a config stored by a later call before the task
            // runs is the one that gets used.
            RequestBBJoinRoomInfo roomInfo = RequestBBJoinRoomInfo.convert(mConfig);
            roomInfo.setSid(mBloudRoomInfo.getSessionId());
            roomInfo.getInfo().addProperty("sync", true);
            // The old session id, captured into sid above, is carried into the new room info, so
            // session-guarded requests keep working after the resync.
            mBloudRoomInfo = new BloudRoomInfo();
            mBloudRoomInfo.setRoomId(mConfig.getRoomId()).setLocalUserId(mConfig.getUserId()).setSessionId(roomInfo.getSid());
            int seq = SeqCreater.getAndIncrement();
            RequestProtocol request = new RequestProtocol(seq, "syncRoom", roomInfo);
            mSocketClient.sendMessage(seq, "syncRoom", GsonUtils.gsonString(request));
        });
    }

    /**
     * Page of users handed to the query, search and user-list callbacks. The constructor does not
     * set isLoseUserMethod or waitRoom, so they stay false unless assigned later.
     */
    public static class UsersPageInfo {
        public UsersPageInfo(int total, int pageSize, int index, String permission, BloudUser[] list) {
            this.total = total;
            this.pageSize = pageSize;
            this.index = index;
            this.permission = permission;
            this.users = list;
        }

        public boolean isLoseUserMethod;
        public boolean waitRoom;
        public int total;
        public int pageSize;
        public int index;
        public String permission;
        public BloudUser[] users;
    }

    /**
     * Callbacks for the connection's lifecycle: connect, disconnect, reconnect, a failed reconnect
     * and a connect failure with a type code and description.
     */
    public interface ConnectObserver {
        void onConnect();

        void onDisConnect();

        void onReConnect();

        void onReConnectFailed();

        void onConnectFailed(int type, String desc);
    }

    /**
     * Callbacks for room events and request results: joins and leaves, user and room updates, user
     * pages, messages, errors, token expiry and master changes.
     */
    public interface ClientObserver {
        void onRoomJoined(String client, BloudRoomInfo roomInfo);

        void onUserSynced(BloudRoomInfo mBloudRoomInfo);

        void onUserRejoined(String client, UserRejoinedInfo info);

        // 有人离开房间
        void onParticipantLeft(String client, BloudUser user, int leaveRoom);


        void onUpdateUser(String client, BloudUser user, UpdateUserInfo changeUserResponse);

        // 会议室 有人加入
        void onParticipantJoin(String client, BloudUser user, int joinRoom);

        void onUpdateStats(String client, RoomState msg);

        void onQueryUsers(String client, UsersPageInfo userInfos);

        void onSearchUsers(String client, UsersPageInfo userInfos);

        void onUserList(String client, UsersPageInfo userInfos);

        void onUserListStrict(String client, UsersPageInfo userInfos);

        void onClientStateChanged(int clientAppError, String msg);

        void onRoomClosed(String client);
        //        房间出错
        void onRoomError(String client);

        void onStreamError(String client);

        void onTokenExpire(String client);



        void onTokenWillExpire(String client, int ts);

        void onRoomSynced(String client,BloudRoomInfo mBloudRoomInfo);

        void onCustomStats(String message);

        void onFailed(int errCode, String category, String err, String msgId);

        void onMessage(String who, MessageInfo message);

        void onCustomMessage(String who, MessageInfo message);

        void onMessageList(String who, MessageListInfo message);

        void onEvicted(String client, BloudUser msg);

        void onMoveUserRoom(String client, BloudRoomInfo roomInfo);

        void onOperateUser(String msg, int type, String client);

        void onChangeMaster(String client, String master);
        void onPing();
    }

    /**
     * Page of messages, with startSeq and endSeq bounding the sequence range it covers.
     */
    public static class MessageListInfo {
        public MessageListInfo(int startSeq, int endSeq, MessageInfo[] list) {
            this.startSeq = startSeq;
            this.endSeq = endSeq;
            this.list = list;
        }

        public int startSeq;
        public int endSeq;
        public MessageInfo[] list;
    }

    /**
     * One chat or custom message. seq starts at -1 rather than 0, and privateMsg starts false,
     * until they are assigned.
     */
    public static class MessageInfo {
        public String msg;
        public String to;
        public int cmdid;
        public long timestamp;
        public String roomId;
        public int seq;
        public String userId;
        public boolean privateMsg = false;

        public MessageInfo() {
            this.seq = -1;
        }
    }

    /**
     * Pairs a rejoined user's id with an info string that is passed through unparsed.
     */
    public static class UserRejoinedInfo {
        public UserRejoinedInfo(String userId, String info) {
            this.userId = userId;
            this.info = info;
        }

        public String userId;
        public String info;
    }
}
