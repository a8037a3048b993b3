/*
 * Wraps one BoomRTC engine behind a single shared object for the meeting layer. getInstance builds
 * that object the first time it is called. create stores the caller's IBCEventHandler and builds
 * the engine with eventHandlerCore, an internal relay. Every other public method first checks that
 * the engine exists and then forwards its arguments, sometimes after extra checks or a debug log.
 * Engine callbacks reach the relay, which passes each one to the stored handler or drops it when
 * none is set. onLeaveRoom clears that handler, so later events are dropped until create runs
 * again.
 */
package cn.dalsano.boommeeting.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.BoomRTC;
import cn.dalsano.boomcore.IBCEventHandler;
import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.adapter.BCStatsReport;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boomcore.adapter.BCVideoSink;
import cn.dalsano.boomcore.model.BCMessageInfo;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.BCUsersPageInfo;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCReceiveAudioConfig;
import cn.dalsano.boomcore.model.input.BCReceiveVideoConfig;
import cn.dalsano.boomcore.model.input.BCSubscribeConfig;
import cn.dalsano.boomcore.model.output.BCRoomInfo;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.logcat.BMLogCat;

import com.baijiayun.EglRenderer;

import java.util.ArrayList;
import java.util.List;

public class BoomCoreAPI {
    /**
     * Set on the first getInstance call and never reset in this class, so every caller shares the
     * same engine reference and handler.
     */
    private static BoomCoreAPI mInstance;
    /**
     * Stays null until create runs. Every public method checks it first, so calls made before
     * create do nothing or return a fixed fallback value.
     */
    private BoomRTC mBoomRTC;
    /**
     * The caller's handler that eventHandlerCore forwards to. create sets it, and onLeaveRoom sets
     * it back to null after delivering that event.
     */
    private IBCEventHandler mEventHandler;
    /**
     * Only stored and returned by its setter and getter. Nothing in this class calls it.
     */
    private BMMeetingStateListener mBMMeetingStateListener;
    /**
     * Concatenated straight onto each log message with no separator, so a log line reads like
     * "BM-BoomcoreAPIsubscribe : s1 ...".
     */
    private static final String TAG = "BM-BoomcoreAPI";
    /**
     * This relay, not the caller's handler, is what the engine receives. Because every callback
     * reads mEventHandler at delivery time, create can replace the handler and onLeaveRoom can
     * clear it without the engine knowing. Each override skips the call when the field is null and
     * otherwise passes the arguments on unchanged.
     */
    private IBCEventHandler eventHandlerCore = new IBCEventHandler() {
        @Override
        public void onJoinedRoom(String rtcToken, BCUser user, BCRoomInfo record) {
            if (mEventHandler != null) {
                mEventHandler.onJoinedRoom(rtcToken, user, record);
            }
        }

        @Override
        public void onMoveUserRoom(String roomIndex, BCUser user, BCRoomInfo roomInfo) {
            if (mEventHandler != null) {
                mEventHandler.onMoveUserRoom(roomIndex, user, roomInfo);
            }
        }

        @Override
        public void onRoomSynced(String roomId, BCUser user, BCRoomInfo roomInfo) {
            if (mEventHandler != null) {
                mEventHandler.onRoomSynced(roomId, user, roomInfo);
            }
        }

        @Override
        public void onStreamSync() {
            if (mEventHandler != null) {
                mEventHandler.onStreamSync();
            }
        }

        @Override
        public void onBRTCConnectLost() {
            if (mEventHandler != null) {
                mEventHandler.onBRTCConnectLost();
            }
        }

        @Override
        public void onUserJoined(String roomId, ArrayList<BCUser> listUsers, boolean addOne, int total) {
            if (mEventHandler != null) {
                mEventHandler.onUserJoined(roomId, listUsers, addOne, total);
            }
        }

        @Override
        public void onUserLeave(String roomId, BCUser user, boolean connected) {
            if (mEventHandler != null) {
                mEventHandler.onUserLeave(roomId, user, connected);
            }
        }

        @Override
        public void onUpdateUser(String roomId, BCUser user) {
            if (mEventHandler != null) {
                mEventHandler.onUpdateUser(roomId, user);
            }
        }

        @Override
        public void onOperateUser(String roomId, int code, String userId) {
            if (mEventHandler != null) {
                mEventHandler.onOperateUser(roomId, code, userId);
            }
        }

        @Override
        public void onLocalPublish(String streamID, BCBoomStream stream) {
            if (mEventHandler != null) {
                mEventHandler.onLocalPublish(streamID, stream);
            }
        }

        @Override
        public void onLocalUnPublish(String streamID, BCBoomStream stream) {
            if (mEventHandler != null) {
                mEventHandler.onLocalUnPublish(streamID, stream);
            }
        }

        @Override
        public void onRemotePublish(String streamID, List<BCBoomStream> streams, boolean isScreen) {
            if (mEventHandler != null) {
                mEventHandler.onRemotePublish(streamID, streams, isScreen);
            }
        }

        @Override
        public void onRemoteUnpublish(String streamID, BCBoomStream stream) {
            if (mEventHandler != null) {
                mEventHandler.onRemoteUnpublish(streamID, stream);
            }
        }

        @Override
        public void onError(int error, String msg) {
            if (mEventHandler != null) {
                mEventHandler.onError(error, msg);
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token, int remain_time) {
            if (mEventHandler != null) {
                mEventHandler.onTokenPrivilegeWillExpire(token, remain_time);
            }
        }

        @Override
        public void onTokenExpire(String token) {
            if (mEventHandler != null) {
                mEventHandler.onTokenExpire(token);
            }
        }

        @Override
        public void onMessage(String roomId, BCMessageInfo msg) {
            if (mEventHandler != null) {
                mEventHandler.onMessage(roomId, msg);
            }
        }

        @Override
        public void onCustomStats(String roomId, boolean isSuccess) {
            if (mEventHandler != null) {
                mEventHandler.onCustomStats(roomId, isSuccess);
            }
        }

        @Override
        public void onRoomClosed(String roomId) {
            if (mEventHandler != null) {
                mEventHandler.onRoomClosed(roomId);
            }
        }

        @Override
        public void onConnectionChangedToState(BCConstant.BCConnectionStateType state, int code) {
            if (mEventHandler != null) {
                mEventHandler.onConnectionChangedToState(state, code);
            }
        }

        @Override
        public void onStreamAVStateChange(BCBoomStream stream, boolean isAudioLocal, boolean enableReceive) {
            if (mEventHandler != null) {
                mEventHandler.onStreamAVStateChange(stream, isAudioLocal, enableReceive);
            }
        }

        @Override
        public void onStreamStateChange(BCBoomStream stream, BCConstant.BCStreamState state) {
            if (mEventHandler != null) {
                mEventHandler.onStreamStateChange(stream, state);
            }
        }

        @Override
        public void onStreamReport(BCBoomStream stream, BCStatsReport statsReport) {
            if (mEventHandler != null) {
                mEventHandler.onStreamReport(stream, statsReport);
            }
        }

        @Override
        public void onUpdateStats(String roomId, BCRoomInfo info) {
            if (mEventHandler != null) {
                mEventHandler.onUpdateStats(roomId, info);
            }
        }

        @Override
        public void onEvicted(String roomId, BCUser user) {
            if (mEventHandler != null) {
                mEventHandler.onEvicted(roomId, user);
            }
        }

        // Audio levels may arrive often, and they are dropped silently while no handler is set,
        // for example after leaving a room.
        @Override
        public void onAudioLevel(BCBoomStream stream, int level) {
            if (mEventHandler != null) {
                mEventHandler.onAudioLevel(stream, level);
            }

        }

        @Override
        public void onAudioRouteChange(BCConstant.BRTCAudioRoute route) {
            if (mEventHandler != null) {
                mEventHandler.onAudioRouteChange(route);
            }
        }

        @Override
        public void onDisConnect() {
            if (mEventHandler != null) {
                mEventHandler.onDisConnect();
            }
        }

        // The handler is cleared only after it has received onLeaveRoom, so it still gets this
        // last event. Every callback after this point is dropped until create supplies a handler
        // again.
        @Override
        public void onLeaveRoom() {
            if (mEventHandler != null) {
                mEventHandler.onLeaveRoom();
                mEventHandler = null;
            }
        }

        @Override
        public void onScreenCaptureCancel(int reason) {
            if (mEventHandler != null) {
                mEventHandler.onScreenCaptureCancel(reason);
            }
        }

        @Override
        public void onGuestsHostsCohostsList(String role, String roomIndex, int total, List<BCUser> users) {
            if (mEventHandler != null) {
                mEventHandler.onGuestsHostsCohostsList(role, roomIndex, total, users);
            }
        }

        @Override
        public void onGetUserListWithLimit(String role, BCUsersPageInfo info) {
            if (mEventHandler != null) {
                mEventHandler.onGetUserListWithLimit(role, info);
            }

        }

        @Override
        public void onSearchUsers(ArrayList<BCUser> items) {
            if (mEventHandler != null) {
                mEventHandler.onSearchUsers(items);
            }

        }

        @Override
        public void onQueryUsers(ArrayList<BCUser> users) {
            if (mEventHandler != null) {
                mEventHandler.onQueryUsers(users);
            }

        }

        @Override
        public void onJoinReady() {
            if (mEventHandler != null) {
                mEventHandler.onJoinReady();
            }
        }

        @Override
        public void onControlStreamFailed(String roomId, BCBoomConstants.TypeStreamSource source, int code, boolean isPublish) {
            if (mEventHandler != null) {
                mEventHandler.onControlStreamFailed(roomId, source, code, isPublish);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, BCBoomConstants.TypeStreamSource source) {
            if (mEventHandler != null) {
                mEventHandler.onFirstVideoFrame(userId, source);
            }
        }
    };

    private BoomCoreAPI() {
    }

    /**
     * The first call builds the instance and later calls return that same object. The
     * check-then-assign is not synchronized.
     */
    public static BoomCoreAPI getInstance() {
        if (mInstance == null) {
            mInstance = new BoomCoreAPI();
        }
        return mInstance;
    }

    public void setBMMeetingStateListener(BMMeetingStateListener meetingStateListener) {
        this.mBMMeetingStateListener = meetingStateListener;
    }

    public BMMeetingStateListener getBMMeetingStateListener() {
        return mBMMeetingStateListener;
    }

    /**
     * The handler is stored before the engine is built, so it is already in place when the relay
     * is handed to the engine. Calling create again replaces both the handler and the engine
     * reference, and the previous engine reference is simply overwritten.
     */
    public void create(BCConfig config, LooperExecutor mMainExecutor, IBCEventHandler eventHandler) {
        this.mEventHandler = eventHandler;
        mBoomRTC = BoomRTC.create(config, mMainExecutor, eventHandlerCore);
    }


    /**
     * 加入房间
     *
     * @param joinConfig @see BCJoinConfig
     */
    public void joinRoom(BCJoinConfig joinConfig) {
        // This is the guard used across the class: before create has run, the call returns without
        // doing anything or reporting an error.
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.joinRoom(joinConfig);

    }

    /**
     * 离开房间
     */
    public void leaveRoom() {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.leaveRoom();
    }

    /**
     * 发布音视频流
     *
     * @param boomUserId  用户ID
     * @param configInput @see BCPublishConfig
     */
    public void publish(String boomUserId, BCPublishConfig configInput) {
        if (mBoomRTC == null) {
            return;
        }
        // An empty or null user id, or a null config, is ignored silently. A valid call passes
        // null as the engine's third argument.
        if (TextUtils.isEmpty(boomUserId) || configInput == null) {
            return;
        }
        mBoomRTC.publish(boomUserId, configInput, null);
    }

    /**
     * 解除发布本地流
     *
     * @param boomUserId 用户ID
     */
    public void unPublish(String boomUserId) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.unPublish(boomUserId);
    }

    /**
     * 发布屏幕流
     *
     * @param boomUserId  用户ID
     * @param configInput @see BCPublishConfig
     * @param data        @see Intent
     */
    public void publishScreen(String boomUserId, BCPublishConfig configInput, Intent data) {
        if (mBoomRTC == null) {
            return;
        }
        // Unlike publish, there is no empty or null check on the user id or config here. All three
        // values go to the engine as given.
        mBoomRTC.publishScreen(boomUserId, configInput, data);
    }

    /***
     * 切换前后摄像头
     */
    public void switchCamera() {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.switchCamera();
    }

    /***
     * 切换前后摄像头
     * @param userId 流id
     */
    public void switchCamera(String userId) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.switchCamera(userId);
    }

    public boolean isFrontCamera() {
        if (mBoomRTC == null) {
            // Before create, this reports the front camera rather than failing.
            return true;
        }
        return mBoomRTC.isFrontCamera();
    }

    /***
     * 设置自己声音开关状态
     * @param userId 流id
     * @param enableAudio 打开关闭
     */
    public void setAudioEnable(String userId, boolean enableAudio) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setAudioEnable(userId, enableAudio);
    }

    /***
     * 设置自己视频开关状态
     * @param userId 流id
     * @param enableAudio 打开关闭
     */
    public void setVideoEnable(String userId, boolean enableAudio) {
        // Despite its name, enableAudio carries the on/off flag for video here and is forwarded to
        // setVideoEnable.
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setVideoEnable(userId, enableAudio);
    }

    /**
     * 设置声音播放路由
     *
     * @param route @see BCConstant.BRTCAudioRoute
     */
    public void setAudioRoute(BCConstant.BRTCAudioRoute route) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setAudioRoute(route);
    }

    /**
     * 获得当前音频路由
     */
    public BCConstant.BRTCAudioRoute getCurrentAudioRoute() {
        if (mBoomRTC == null) {
            // Before create, this reports the speaker route as a fallback.
            return BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER;
        }
        return mBoomRTC.getCurrentAudioRoute();
    }

    /**
     * 设置系统音量
     *
     * @param type 系统音量类型
     */
    public void setSystemVolumeType(BCConstant.BRTCSystemVolumeType type) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setSystemVolumeType(type);
    }

    /**
     * 设置视频流画面方向
     *
     * @param mode 画面方向
     */
    public void setForceOrientation(int mode) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setForceOrientation(mode);
    }

    /**
     * 订阅流
     *
     * @param streamID 目标流id
     * @param audio    是否需要订阅音频
     * @param video    是否需要订阅视频
     */
    public void subscribe(String streamID, boolean audio, boolean video) {
        if (mBoomRTC == null) {
            return;
        }
        BMLogCat.d(TAG + "subscribe : " + streamID + " ：hasAudio " + audio + " : hasVideo " + video);
        // The two flags become a subscribe config. For example, subscribe("s1", true, false)
        // builds a config that receives audio but not video, and null is passed as the engine's
        // third argument.
        BCSubscribeConfig config = new BCSubscribeConfig();
        BCReceiveAudioConfig audioConfig = new BCReceiveAudioConfig(audio);
        config.setAudio(audioConfig);
        BCReceiveVideoConfig videoConfig = new BCReceiveVideoConfig(video);
        config.setVideo(videoConfig);
        mBoomRTC.subscribe(streamID, config, null);
    }

    /**
     * 解除订阅
     *
     * @param streamId 解除订阅流 ID
     */
    public void unSubscribe(String streamId) {
        if (mBoomRTC == null) {
            return;
        }
        BMLogCat.d(TAG + "unSubscribe : " + streamId);
        mBoomRTC.unSubscribe(streamId);
    }

    /**
     * 截图
     *
     * @param userId   截图的用户
     * @param listener 截图回调
     */
    public void snapShot(String userId, EglRenderer.FrameListener listener) {
        if (mBoomRTC == null) {
            BMLogCat.d(TAG + "snapShot error : mBoomRTC == null");
            return;
        }
        mBoomRTC.snapShot(userId, listener);
    }

    /**
     * 创建回显 Canvas 对象
     */
    public BCCanvas createCanvas(Context context) {
        if (mBoomRTC == null) {
            return null;
        }
        return mBoomRTC.createCanvas(context);
    }

    /**
     * 添加流画布
     *
     * @param streamId 目标流id
     * @param canvas   画布
     */
    public void addStreamCanvas(String streamId, BCCanvas canvas) {
        // Empty stream ids and null canvases are rejected before logging, because the log line
        // dereferences canvas.getView().
        if (mBoomRTC == null || TextUtils.isEmpty(streamId) || canvas == null) {
            return;
        }
        // The view's hashCode is logged so that add and remove log lines for the same view can be
        // matched.
        BMLogCat.d(TAG + "addStreamCanvas : " + streamId + " : " + canvas.getView().hashCode());
        mBoomRTC.addStreamCanvas(streamId, canvas);
    }

    /**
     * 移除流画布
     *
     * @param streamId 目标流id
     * @param canvas   画布
     */
    public void removeStreamCanvas(String streamId, BCCanvas canvas) {
        // Only the canvas is checked here, not the stream id, so an empty or null stream id is
        // passed on to the engine.
        if (mBoomRTC == null || canvas == null) {
            return;
        }
        BMLogCat.d(TAG + "removeStreamCanvas : " + streamId + " : " + canvas.getView().hashCode());
        mBoomRTC.removeStreamCanvas(streamId, canvas);
    }

    /**
     * 设置视频流画质
     *
     * @param streamId 目标流id
     * @param quality  画质
     */
    public void toggleVideoStream(String streamId, BCBoomConstants.TypeStreamQuality quality) {
        if (mBoomRTC == null) {
            return;
        }
        BMLogCat.d(TAG + "toggleVideoStream : " + streamId + " : " + quality);
        mBoomRTC.toggleVideoStream(streamId, quality);
    }

    /**
     * 获取指定流视频数
     *
     * @param streamId 目标流id
     */
    public int getVideoStreamCount(String streamId) {
        if (mBoomRTC == null) {
            // Before create, this reports zero video streams.
            return 0;
        }
        BMLogCat.d(TAG + "getVideoStreamCount : " + streamId);
        return mBoomRTC.getVideoStreamCount(streamId);
    }

    /**
     * 添加视频流回调
     *
     * @param streamId 目标流id
     * @param videoSink 视频回调
     */
    public void addStreamVideoSink(String streamId, BCVideoSink videoSink) {
        // A null sink is ignored. The stream id itself is not checked here.
        if (mBoomRTC == null || videoSink == null) {
            return;
        }
        BMLogCat.d(TAG + "addStreamVideoSink : " + streamId);
        mBoomRTC.addStreamVideoSink(streamId, videoSink);
    }

    /**
     * 移除视频流回调
     *
     * @param streamId 目标流id
     * @param videoSink 视频回调
     */
    public void removeStreamVideoSink(String streamId, BCVideoSink videoSink) {
        // This mirrors addStreamVideoSink, so the same sink object should be passed to remove what
        // was added.
        if (mBoomRTC == null || videoSink == null) {
            return;
        }
        BMLogCat.d(TAG + "removeStreamVideoSink : " + streamId);
        mBoomRTC.removeStreamVideoSink(streamId, videoSink);
    }

    /**
     * 更新用户信息
     *
     * @param newInfo 用户信息
     */
    public void updateUserInfo(BCUpdateUserInfo newInfo) {
        // A null info object is rejected before the log line reads its user id, nickname and
        // permission.
        if (mBoomRTC == null || newInfo == null) {
            return;
        }
        BMLogCat.d(TAG + "updateUserInfo : " + newInfo.getUserId() + " : " + newInfo.getNickName() + " : " + newInfo.getPermission());
        mBoomRTC.updateUserInfo(newInfo);
    }

    /**
     * 发送消息
     *
     * @param type      消息类型
     * @param receiver  目标用户
     * @param content   消息内容
     */
    public void sendMessage(int type, String receiver, String content) {
        // Empty content is dropped. The receiver is not checked and is forwarded as given,
        // including null or empty.
        if (mBoomRTC == null || TextUtils.isEmpty(content)) {
            return;
        }
        BMLogCat.d(TAG + "sendMessage : " + receiver + " : " + content);
        mBoomRTC.sendMessage(type, receiver, content);
    }

    /**
     * 发送自定义消息
     *
     * @param type      消息类型
     * @param receiver  目标用户
     * @param content   消息内容
     */
    public void sendCustomMessage(int type, String receiver, String content) {
        if (mBoomRTC == null || TextUtils.isEmpty(content)) {
            return;
        }
        // This logs under the same "sendMessage" label as sendMessage, so the two calls look the
        // same in the log.
        BMLogCat.d(TAG + "sendMessage : " + receiver + " : " + content);
        mBoomRTC.sendCustomMessage(type, receiver, content);
    }

    /**
     * 更新自定义监控数据
     *
     * @param key       key
     * @param value     value
     */
    public void updateCustomStats(String key, boolean value) {
        // An empty or null key is ignored. Otherwise the key and flag go to the engine's
        // two-argument overload.
        if (mBoomRTC == null || TextUtils.isEmpty(key)) {
            return;
        }
        BMLogCat.d(TAG + "updateCustomStats : " + key + " : " + value);
        mBoomRTC.updateCustomStats(key, value);
    }

    /**
     * 更新自定义监控数据
     *
     * @param key       key
     * @param value     force
     * @param reserved  replace
     */
    public void updateCustomStats(String key, boolean value, boolean reserved) {
        if (mBoomRTC == null || TextUtils.isEmpty(key)) {
            return;
        }
        // The log labels the two flags "force" and "replace". No space precedes "replace", so a
        // line reads like "force: truereplace:false".
        BMLogCat.d(TAG + "updateCustomStats : " + key + " force: " + value + "replace:" + reserved);
        mBoomRTC.updateCustomStats(key, value, reserved);
    }

    /**
     * 扬声器静音
     *
     * @param mute      是否静音
     */
    public void setSpeakerMute(boolean mute) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setSpeakerMute(mute);
    }

    /**
     * 设置房间锁
     *
     * @param lock      房间锁开关
     */
    public void setLockEnable(boolean lock) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setLockEnable(lock);
    }

    /**
     * 设置等候室状态
     *
     * @param enable    等候室状态
     */
    public void setWaitRoomStatus(boolean enable) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setWaitRoomStatus(enable);
    }

    /**
     * 设置麦位禁言
     *
     * @param seat 是否麦位禁言
     */
    public void setAudioOff(boolean seat, boolean type) {
        // Both flags are forwarded unchanged. This wrapper only checks that the engine exists.
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setAudioOff(seat, type);
    }

    /**
     * 设置文字禁言
     *
     * @param seat true禁言状态，false取消禁言状态
     */
    public void setMsgOff(boolean seat) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.setMsgOff(seat);
    }

    /**
     * 房间解散
     */
    public void releaseRoom() {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.releaseRoom();
    }

    /**
     * 踢人
     */
    public void evictUser(String boomUserId, boolean isReject) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.evictUser(boomUserId, isReject);
    }

    /**
     * 单个移动到房间
     *
     * @param boomUserId 用户id
     * @param state      操作
     * @param receipt    是否回执
     */
    public void moveUserToRoom(String boomUserId, boolean state, boolean receipt) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.moveUserToRoom(boomUserId, state, receipt);
    }

    /**
     * 获取房间所有用户列表
     *
     * @param page  当前页
     * @param count 每页个数
     * @param type  用户分类
     */
    @Deprecated
    public void getUserList(int page, int count, String type) {
        // This is kept as a deprecated overload. getUserList2 forwards to the engine's
        // getUserList2 instead.
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.getUserList(page, count, type);
    }

    /**
     * 根据分类获取房间所有用户列表
     *
     * @param page     当前页
     * @param pageSize 每页个数
     * @param type     用户分类
     */
    public void getUserList2(int page, int pageSize, String type, boolean serverId) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.getUserList2(page, pageSize, type, serverId);
    }

    /**
     * 根据分类获取房间所有用户列表
     *
     * @param page     当前页
     * @param pageSize 每页个数
     * @param type     用户分类
     */
    public void getUserList2(int page, int pageSize, String type) {
        if (mBoomRTC == null) {
            return;
        }
        // The three-argument form passes false for serverId to the engine.
        mBoomRTC.getUserList2(page, pageSize, type, false);
    }

    /**
     * 获取指定用户信息
     *
     * @param boomBrowserIds 用户id
     */
    public void queryUsers(String... boomBrowserIds) {
        if (mBoomRTC == null) {
            return;
        }
        // The varargs arrive as an array. Calling with no ids forwards an empty array.
        mBoomRTC.queryUsers(boomBrowserIds);
    }

    /**
     * 搜索用户
     *
     * @param value 搜索关键字
     * @param page  页码
     */
    public void searchUsers(String value, int page) {
        if (mBoomRTC == null) {
            return;
        }
        mBoomRTC.searchUsers(value, page);
    }


    /**
     * 获取系统录音音量
     */
    public int getAudioCaptureVolume() {
        if (mBoomRTC == null) {
            // Before create, this returns -1 instead of a volume read from the engine.
            return -1;
        }
        return mBoomRTC.getAudioCaptureVolume();
    }

    /**
     * 设置系统录音音量
     *
     * @param volume 音量大小
     */
    public void setAudioCaptureVolume(int volume) {
        if (mBoomRTC == null) {
            return;
        }
        // The volume is forwarded without any range check.
        mBoomRTC.setAudioCaptureVolume(volume);
    }

    /**
     * 调用实验性接口
     *
     * @param type       方法
     * @param boomUserId 目标用户ID
     */
    public void callExperimentalAPI(BCConstant.BCEmbedMethod type, String boomUserId) {
        if (mBoomRTC == null) {
            return;
        }
        // The method type and user id are forwarded without checks.
        mBoomRTC.callExperimentalAPI(type, boomUserId);
    }


    /**
     * 设置指定用户的播放音量
     *
     * @param streamId           用户 ID
     * @param audioPlayoutVolume 指定用户的播放音量
     */
    public void setRemoteAudioVolume(String streamId, int audioPlayoutVolume) {
        if (mBoomRTC == null) {
            return;
        }
        // The stream id and volume are forwarded without checks.
        mBoomRTC.setRemoteAudioVolume(streamId, audioPlayoutVolume);
    }
}
