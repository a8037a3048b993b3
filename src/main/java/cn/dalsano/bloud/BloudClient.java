/*
 * Abstract base for a client that talks to a room service over a websocket, with static create and
 * destroy managing the one instance held in INSTANCE. create picks the first proxy, tears down any
 * client returned by BloudClientImp.getInstance, and builds a BloudClientImp whose address is the
 * proxy url plus the token query. The heartbeat runs as a self-rescheduling main-thread message:
 * each round calls heartbeat then pingCheck and posts itself again. clean stops that loop by
 * clearing the handler and then closes the socket.
 */
package cn.dalsano.bloud;

import android.os.Handler;
import android.os.Message;

import cn.dalsano.bloud.bean.BloudProxiesInfo;
import cn.dalsano.bloud.bean.BloudRoomInfo;
import cn.dalsano.bloud.bean.JoinConfig;
import cn.dalsano.bloud.bean.RoomState;
import cn.dalsano.bloud.bean.UpdateUserInfo;
import cn.dalsano.bloud.utils.LooperExecutor;
import cn.dalsano.logcat.BMLogCat;

public abstract class BloudClient {
    /**
     * Shared monitor so concurrent destroy calls run their teardown steps one at a time.
     */
    private static Object lock = new Object();
    protected static final String TAG = "BloudClient:";
    /**
     * Cleared by destroy.
     */
    protected static BloudClientImp INSTANCE;

    protected LooperExecutor mExecutor = new LooperExecutor("BloudClient");
    protected BloudWebSocketClient mSocketClient;
    /**
     * Delay in milliseconds between heartbeat rounds, 15000 by default.
     */
    protected int mUpdateInterval = 15 * 1000;
    protected int mTimeOut = 60 * 1000;
    protected Handler mMainHandler = null;
    /**
     * Message "what" code that marks heartbeat messages.
     */
    protected int mUpdateIntervalType = 0;
    protected long mLastPingTime = System.currentTimeMillis();
    // Periodic heartbeat: sends a heartbeat, checks the ping and schedules the next round
    protected Handler.Callback mCallback = (Message message) -> {
        // Only messages whose code matches mUpdateIntervalType drive the loop; other messages pass
        // through untouched.
        if (mUpdateIntervalType == message.what) {
            heartbeat();
            pingCheck();
            // Reposting is what keeps the loop alive; without it the heartbeat fires once. Assumes
            // mMainHandler has been set, since it starts null.
            mMainHandler.sendEmptyMessageDelayed(mUpdateIntervalType, mUpdateInterval);
        }
        // Returning false lets the Handler's own handleMessage still run for this message.
        return false;
    };

    /**
     * Returns null when the info, its proxy list, or that list's contents are missing; only the
     * first proxy is used. For proxy url U and token T the client connects to U?token=T.
     */
    public static BloudClient create(BloudProxiesInfo bloudProxiesInfo, String token, BloudClientObserver bloudClientObserver) {
        BMLogCat.d(TAG + "bloudProxiesInfo:" + bloudProxiesInfo);
        if (bloudProxiesInfo != null && bloudProxiesInfo.getProxies() != null && !bloudProxiesInfo.getProxies().isEmpty()) {
            BloudProxiesInfo.Proxies proxies = bloudProxiesInfo.getProxies().get(0);
            BloudClientImp bloudClientImp = BloudClientImp.getInstance();
            if (bloudClientImp != null) {
                // Releases the previous client's executor, handler messages and socket before the
                // new one is built.
                destroy(bloudClientImp);
            }
            return new BloudClientImp(proxies.url + "?token=" + token, bloudClientObserver);
        }
        return null;
    }

    /**
     * Order inside the lock: clear the user cache, stop the current INSTANCE's executor, clean the
     * client passed in (which may differ from INSTANCE), then drop INSTANCE.
     */
    public static void destroy(BloudClient bloudClient) {
        BMLogCat.d(TAG + "destroy");
        synchronized (lock) {
            BloudUserVM.destroy();
            if (INSTANCE != null && INSTANCE.mExecutor != null) {
                // Passes 0 to requestStop on the executor.
                INSTANCE.mExecutor.requestStop(0);
            }
            if (bloudClient != null) {
                bloudClient.clean();
            }
            INSTANCE = null;
        }
    }

    protected abstract void heartbeat();

    protected abstract void pingCheck();

    /**
     * Passing null to removeCallbacksAndMessages removes every pending message, which ends the
     * heartbeat loop. Assumes mSocketClient is set; a null socket throws here.
     */
    protected void clean() {
        BMLogCat.d(TAG + " clean");
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        mSocketClient.close();
    }

    public abstract BloudRoomInfo getRoomInfo();

    public abstract BloudClientObserver getBloudClientObserver();

    public abstract boolean isLeaveRoom();

    public abstract void joinRoom(JoinConfig joinConfig, String pin);

    public abstract void leaveRoom();

    public abstract void releaseRoom();

    public abstract void updateRoom(RoomState roomState);

    public abstract void syncRoom(JoinConfig joinConfig, String pin);

    public abstract void syncUser(int version);

    public abstract void setHeartbeatInterval(int interval);

    public abstract void queryUsers(String[] userIds);

    public abstract void getUserList(int page, int count);

    public abstract void getUserList(int page, int index, String permission);

    public abstract void getUserList(int index, int pageSize, boolean includeCustomStats);

    public abstract void getUserListStrict(int page, int count, String tags);

    public abstract void getMessageList(int page, int count);

    public abstract void searchUsers(String keywords, int page);

    public abstract void searchUsers(String nickName, int page, boolean includeCustomStats);

    public abstract BloudUser getUser(String userId);

    public abstract void updateUser(String userId, UpdateUserInfo updateUserInfo);

    public abstract void sendMessage(String to, String data);

    public abstract void sendMessage(int status, String message, String data);

    public abstract void evictUser(String userId);

    public abstract void evictUser(String userId, boolean ban);

    public abstract void moveUserToRoom(String userId, boolean keepStreams, boolean fastMove);

    public abstract void changeMaster(String userId);

    public abstract void changeMaster(String userId, boolean isKeep);

    public abstract void enableAudio(String userId, String streamId, boolean enable);

    public abstract void enableVideo(String userId, String streamId, boolean enable);

    public abstract boolean isAudioEnable(String userId, String streamId);

    public abstract boolean isVideoEnable(String userId, String streamId);

    public abstract void addStream(BloudStream bloudStream);

    public abstract void removeStream(BloudStream bloudStream);

    public abstract void registerStreamObserver(BloudStreamObserver bloudStreamObserver);

    public abstract void unregisterStreamObserver(BloudStreamObserver bloudStreamObserver);

    public abstract DefaultBloudStreamObserver getStreamObserver();

    public abstract void publish(String streamId, String clientIceConfig);

    public abstract void unPublish(String userId, String streamId);

    public abstract void updateCustomStats(String userId, boolean status);

    public abstract void updateCustomStats(String userId, boolean append, boolean now);

    public abstract void sendCustomMessage(String to, String data);
}
