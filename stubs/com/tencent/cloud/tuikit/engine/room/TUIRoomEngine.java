// Stand-in for the Tencent room engine (TUIRoomEngine): a device and media stand-in that logs in and enters rooms locally, reports on the main looper (the local network as excellent) and renders nothing.
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Rooms live in this process: a room holds the users that entered it, the local one through
 * enterRoom and remote ones through the static hooks at the bottom (used by the app-side server
 * stand-in or a test). Every result and event is posted to the main looper.
 */
public class TUIRoomEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, LinkedHashMap<String, TUIRoomDefine.UserInfo>> ROOMS = new HashMap<>();
    private static final List<TUIRoomEngine> ENGINES = new CopyOnWriteArrayList<>();
    /** roomId -> remote users whose microphone is on. */
    private static final Map<String, Set<String>> AUDIO = new HashMap<>();
    private static String loginUserId;
    private static String selfName;
    private static String selfAvatar;
    /** The app server's room event callback (TRTC's exit-room event): roomId and userId of a user who left a room. */
    public static BiConsumer<String, String> exitCallback;

    private final List<TUIRoomObserver> observers = new CopyOnWriteArrayList<>();
    private final TRTCCloud trtcCloud = new TRTCCloud();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private String roomId;
    /** While in a room, every 2 s as the engine does: the local user's network is excellent (a link on this machine). */
    private final Runnable network = new Runnable() {
        @Override
        public void run() {
            if (roomId == null) {
                return;
            }
            TUICommonDefine.NetworkInfo info = new TUICommonDefine.NetworkInfo();
            info.userId = loginUserId;
            info.quality = TRTCCloudDef.TRTC_QUALITY_Excellent;
            Map<String, TUICommonDefine.NetworkInfo> networkMap = new HashMap<>();
            networkMap.put(loginUserId, info);
            for (TUIRoomObserver observer : observers) {
                observer.onUserNetworkQualityChanged(networkMap);
            }
            MAIN.postDelayed(this, 2000);
        }
    };

    public static TUIRoomEngine createInstance() {
        TUIRoomEngine engine = new TUIRoomEngine();
        ENGINES.add(engine);
        return engine;
    }

    public void destroyInstance() {
        leave();
        observers.clear();
        ENGINES.remove(this);
    }

    /**
     * The context and sdkAppId are ignored here, and any non-empty userId and userSig log in,
     * unlike the engine, which has its server check the signature for that sdkAppId.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(TUICommonDefine.Error.INVALID_PARAMETER, "userId or userSig is empty"));
            return;
        }
        loginUserId = userId;
        post(callback::onSuccess);
    }

    /**
     * The chat (IM) session is shared with the room engine, so it ends too.
     */
    public static void logout(TUIRoomDefine.ActionCallback callback) {
        loginUserId = null;
        V2TIMManager.getInstance().logout(null);
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        if (loginUserId == null) {
            post(() -> callback.onError(TUICommonDefine.Error.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        selfName = userName;
        selfAvatar = avatarUrl;
        profile(loginUserId, userName, avatarUrl);
        synchronized (ROOMS) {
            for (LinkedHashMap<String, TUIRoomDefine.UserInfo> users : ROOMS.values()) {
                TUIRoomDefine.UserInfo self = users.get(loginUserId);
                if (self != null) {
                    self.userName = userName;
                    self.avatarUrl = avatarUrl;
                }
            }
        }
        post(callback::onSuccess);
    }

    public void addObserver(TUIRoomObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(TUIRoomObserver observer) {
        observers.remove(observer);
    }

    public TRTCCloud getTRTCCloud() {
        return trtcCloud;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * The JSON is ignored here, whereas the engine runs the experimental call that the JSON names.
     */
    public void callExperimentalAPI(String jsonStr) {
    }

    /**
     * An unknown roomId is created on first entry here through room(), while the engine fails to
     * enter a room that was never created.
     */
    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        if (loginUserId == null) {
            post(() -> callback.onError(TUICommonDefine.Error.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            post(() -> callback.onError(TUICommonDefine.Error.INVALID_PARAMETER, "roomId is empty"));
            return;
        }
        TUIRoomDefine.UserInfo self = new TUIRoomDefine.UserInfo();
        self.userId = loginUserId;
        self.userName = selfName;
        self.avatarUrl = selfAvatar;
        synchronized (ROOMS) {
            room(roomId).put(loginUserId, self);
        }
        this.roomId = roomId;
        MAIN.removeCallbacks(network);
        MAIN.postDelayed(network, 2000);
        TUIRoomDefine.RoomInfo roomInfo = new TUIRoomDefine.RoomInfo();
        roomInfo.roomId = roomId;
        post(() -> callback.onSuccess(roomInfo));
    }

    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        leave();
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private void leave() {
        if (roomId != null) {
            synchronized (ROOMS) {
                room(roomId).remove(loginUserId);
            }
            if (exitCallback != null) {
                exitCallback.accept(roomId, loginUserId);
            }
        }
        roomId = null;
    }

    /**
     * The whole room comes in one page, so nextSequence is always 0.
     */
    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        if (roomId == null) {
            post(() -> callback.onError(TUICommonDefine.Error.USER_NOT_ENTERED, "not in a room"));
            return;
        }
        TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
        List<String> withAudio = new ArrayList<>();
        synchronized (ROOMS) {
            result.userInfoList = new ArrayList<>(room(roomId).values());
            if (AUDIO.containsKey(roomId)) {
                withAudio.addAll(AUDIO.get(roomId));
                withAudio.retainAll(room(roomId).keySet());
            }
        }
        post(() -> callback.onSuccess(result));
        // the streams of the users listed follow the list
        for (String userId : withAudio) {
            post(() -> {
                for (TUIRoomObserver observer : observers) {
                    observer.onUserAudioStateChanged(userId, true, TUIRoomDefine.ChangeReason.CHANGED_BY_SELF);
                }
            });
        }
    }

    /**
     * No camera opens here and quality is ignored: only the front flag reaches the device manager
     * and the video state event is sent, whereas the engine starts capturing from the camera.
     */
    public void openLocalCamera(boolean isFront, TUIRoomDefine.VideoQuality quality, TUIRoomDefine.ActionCallback callback) {
        deviceManager.setFrontCamera(isFront);
        post(callback::onSuccess);
        localVideoChanged(TUIRoomDefine.VideoStreamType.CAMERA_STREAM, true);
    }

    public void closeLocalCamera() {
        localVideoChanged(TUIRoomDefine.VideoStreamType.CAMERA_STREAM, false);
    }

    /**
     * Empty here, while the engine starts publishing the local camera stream to the room.
     */
    public void startPushLocalVideo() {
    }

    public void stopPushLocalVideo() {
    }

    /**
     * No screen is captured here and only the screen-stream state event goes out, unlike the
     * engine, which captures the screen and publishes it.
     */
    public void startScreenSharing() {
        localVideoChanged(TUIRoomDefine.VideoStreamType.SCREEN_STREAM, true);
    }

    public void stopScreenSharing() {
        localVideoChanged(TUIRoomDefine.VideoStreamType.SCREEN_STREAM, false);
    }

    private void localVideoChanged(TUIRoomDefine.VideoStreamType streamType, boolean hasVideo) {
        String userId = loginUserId;
        if (roomId == null || userId == null) {
            return;
        }
        post(() -> {
            for (TUIRoomObserver observer : observers) {
                observer.onUserVideoStateChanged(userId, streamType, hasVideo, TUIRoomDefine.ChangeReason.CHANGED_BY_SELF);
            }
        });
    }

    /**
     * The view is ignored here, while the engine renders the given stream into it.
     */
    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TUIVideoView view) {
    }

    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType, TUIVideoView view) {
    }

    /**
     * Here any user present in the room reports loading and then playing in a single post, whether
     * or not they publish video, and no frames arrive, whereas the engine pulls and plays the
     * user's actual stream.
     */
    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.PlayCallback callback) {
        boolean inRoom;
        synchronized (ROOMS) {
            inRoom = roomId != null && room(roomId).containsKey(userId);
        }
        if (!inRoom) {
            post(() -> callback.onPlayError(userId, TUICommonDefine.Error.USER_NOT_EXIST, "user is not in the room"));
            return;
        }
        post(() -> {
            callback.onLoading(userId);
            callback.onPlaying(userId);
        });
    }

    /**
     * Empty here, while the engine stops pulling that user's stream.
     */
    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType) {
    }

    private static LinkedHashMap<String, TUIRoomDefine.UserInfo> room(String roomId) {
        LinkedHashMap<String, TUIRoomDefine.UserInfo> users = ROOMS.get(roomId);
        if (users == null) {
            users = new LinkedHashMap<>();
            ROOMS.put(roomId, users);
        }
        return users;
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    private interface Event {
        void send(TUIRoomObserver observer);
    }

    private static void dispatch(String roomId, Event event) {
        post(() -> {
            for (TUIRoomEngine engine : ENGINES) {
                if (roomId.equals(engine.roomId)) {
                    for (TUIRoomObserver observer : engine.observers) {
                        event.send(observer);
                    }
                }
            }
        });
    }

    // Hooks for the app-side server stand-in or a test: remote users and their streams.

    public static void addRemoteUser(String roomId, String userId, String userName) {
        TUIRoomDefine.UserInfo userInfo = new TUIRoomDefine.UserInfo();
        userInfo.userId = userId;
        userInfo.userName = userName;
        synchronized (ROOMS) {
            room(roomId).put(userId, userInfo);
        }
        profile(userId, userName, null);
        dispatch(roomId, observer -> observer.onRemoteUserEnterRoom(roomId, userInfo));
    }

    /** The user's chat (IM) profile: the engine's user info is the shared session's profile. */
    private static void profile(String userId, String userName, String avatarUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarUrl);
        V2TIMManager.setSelfInfoAs(userId, info);
    }

    public static void removeRemoteUser(String roomId, String userId) {
        TUIRoomDefine.UserInfo userInfo;
        synchronized (ROOMS) {
            userInfo = room(roomId).remove(userId);
            // the user's streams leave with the user
            if (AUDIO.containsKey(roomId)) {
                AUDIO.get(roomId).remove(userId);
            }
        }
        if (userInfo != null) {
            dispatch(roomId, observer -> observer.onRemoteUserLeaveRoom(roomId, userInfo));
        }
    }

    public static void setRemoteVideo(String roomId, String userId, TUIRoomDefine.VideoStreamType streamType, boolean hasVideo) {
        dispatch(roomId, observer -> observer.onUserVideoStateChanged(userId, streamType, hasVideo, TUIRoomDefine.ChangeReason.CHANGED_BY_SELF));
    }

    public static void setRemoteAudio(String roomId, String userId, boolean hasAudio) {
        synchronized (ROOMS) {
            if (!AUDIO.containsKey(roomId)) {
                AUDIO.put(roomId, new HashSet<>());
            }
            if (hasAudio) {
                AUDIO.get(roomId).add(userId);
            } else {
                AUDIO.get(roomId).remove(userId);
            }
        }
        dispatch(roomId, observer -> observer.onUserAudioStateChanged(userId, hasAudio, TUIRoomDefine.ChangeReason.CHANGED_BY_SELF));
    }

    public static void dismissRoom(String roomId) {
        synchronized (ROOMS) {
            ROOMS.remove(roomId);
        }
        dispatch(roomId, observer -> observer.onRoomDismissed(roomId));
    }
}
