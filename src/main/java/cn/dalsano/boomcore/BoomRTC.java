/*
 * The public entry point of the SDK. A static factory checks the handler and app ID, builds one
 * BCAdapter from the config and executor, and attaches the event handler. Every other method
 * forwards its arguments unchanged to that adapter and, where it has one, returns the adapter's
 * result. The constructor is private, so create is the only way to get an instance. create runs
 * init before returning, so the adapter field is set on every instance a caller can hold.
 */
package cn.dalsano.boomcore;

import android.content.Context;
import android.content.Intent;

import cn.dalsano.boomcore.adapter.BCAdapter;
import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boomcore.adapter.BCVideoSink;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCSubscribeConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;

import com.baijiayun.EglRenderer;

import java.util.List;

/**
 * SDK 对外 API 入口，具体逻辑委托给 BCAdapter
 */
public final class BoomRTC {


    //sdk 核心类
    private BCAdapter bcAdapter;

    //sdk 初始化方法
    public static BoomRTC create(BCConfig config, LooperExecutor executor, IBCEventHandler ibcEventHandler) {

        // The handler is checked first, and a null handler throws an exception with the message
        // "3000" (BC_ERROR_INVALID_HANDLER) instead of returning. A null config is not checked, so
        // it throws a NullPointerException from getAppID() on the next line. The executor is also
        // not checked here.
        if (ibcEventHandler == null) throw new NullPointerException(BCConstant.ErrorCode.BC_ERROR_INVALID_HANDLER + "");
        // Only a null app ID is rejected in this class. In that case onError(3002, "") fires and
        // create returns null, so callers must check the result for null.
        if (config.getAppID() == null) {
            ibcEventHandler.onError(BCConstant.ErrorCode.BC_ERROR_INVALID_APPID, "");
            return null;
        }

        // The instance is built only after both checks pass, so a failed check never leaves a
        // half-initialized BoomRTC behind.
        BoomRTC mBoomRTC = new BoomRTC();
        mBoomRTC.init(config, executor, ibcEventHandler);
        return mBoomRTC;
    }


    private BoomRTC() {

    }

    private void init(BCConfig config, LooperExecutor executor, IBCEventHandler ibcEventHandler) {
        // The adapter has to exist before the next line calls bcAdapter.setEventHandler. Swapping
        // these two steps would throw a NullPointerException.
        this.bcAdapter = new BCAdapter(config, executor);
        //eventHandler事件受理器
        this.bcAdapter.setEventHandler(ibcEventHandler);
    }

    public void joinRoom(BCJoinConfig joinConfig) {
        bcAdapter.joinRoom(joinConfig);
    }

    public void leaveRoom() {
        bcAdapter.leaveRoom();
    }


    /**
     * Replaces the handler given to create by calling the same adapter method that init used. A
     * null argument is not checked here.
     */
    public void setEventHandler(IBCEventHandler eventHandler) {
        bcAdapter.setEventHandler(eventHandler);
    }

    public void publish(String userName, BCPublishConfig config, BCCanvas bcCanvas) {
        bcAdapter.publish(userName, config, bcCanvas);
    }

    public void publishScreen(String userName,BCPublishConfig configure,Intent intent){
        bcAdapter.publishScreen(userName,configure,intent);
    }

    public void unPublish(String streamId) {
        bcAdapter.unpublish(streamId);
    }

    public void switchCamera() {
        bcAdapter.switchCamera();
    }

    /**
     * 通过 streamId 找是否存在相关的 stream ，存在后会使用RTC API 统一切换另一侧摄像头； 如果不存在，就用BoomRTC封装的切换摄像头逻辑。
     * 作用: 1.本地预览(switchCamera())  2.推流后的切换摄像头(RTC的切换摄像头)
     */
    public void switchCamera(String streamId) {
        bcAdapter.switchCamera(streamId);
    }

    public boolean isFrontCamera() {
        return bcAdapter.isFrontCamera();
    }

    public void subscribe(String streamId, BCSubscribeConfig configure, BCCanvas bcCanvas) {
        bcAdapter.subscribe(streamId, configure, bcCanvas);
    }

    public void unSubscribe(String streamId) {
        bcAdapter.unsubscribe(streamId);
    }

    /**
     * Unlike the stream operations around it, snapshots are addressed by userId, not streamId.
     */
    public void snapShot(String userId, EglRenderer.FrameListener frameListener) {
        bcAdapter.snapShot(userId, frameListener);
    }

    public void addStreamCanvas(String streamId, BCCanvas bcCanvas) {
        bcAdapter.addStreamCanvas(streamId, bcCanvas);
    }

    public void removeStreamCanvas(String streamId, BCCanvas bcCanvas) {
        bcAdapter.removeStreamCanvas(streamId, bcCanvas);
    }

    /**
     * 大小流切换
     */
    public void toggleVideoStream(String streamId, BCBoomConstants.TypeStreamQuality streamQuality) {
        bcAdapter.toggleVideoStream(streamId, streamQuality);
    }

    /**
     * 查询大小流数量
     */
    public int getVideoStreamCount(String streamId) {
        return bcAdapter.getVideoStreamCount(streamId);
    }

    //原始数据回调
    public void addStreamVideoSink(String streamId, BCVideoSink streamVideoSink) {
        bcAdapter.addStreamVideoSink(streamId, streamVideoSink);
    }

    //原始数据回调
    public void removeStreamVideoSink(String streamId, BCVideoSink streamVideoSink) {
        bcAdapter.removeStreamVideoSink(streamId, streamVideoSink);
    }

    //上行流的音频状态
    public void setAudioEnable(String userId, boolean audio) {
        bcAdapter.setAudioEnable(userId, audio);
    }

    //上行流当前状态下是否有摄像头
    public void setVideoEnable(String userId, boolean video) {
        bcAdapter.setVideoEnable(userId, video);
    }


    public void setAudioRoute(BCConstant.BRTCAudioRoute route) {
        bcAdapter.setAudioRoute(route);
    }

    public BCConstant.BRTCAudioRoute getCurrentAudioRoute() {
        return bcAdapter.getCurrentAudioRoute();
    }

    public void setSystemVolumeType(BCConstant.BRTCSystemVolumeType bcSystemVolumeType) {
        bcAdapter.setSystemVolumeType(bcSystemVolumeType);
    }


    /**
     * mode is a raw int. This class does not check it against BCOrientationMode's 0–2 ids.
     */
    public void setForceOrientation(int mode) {
        bcAdapter.setForceOrientation(mode);
    }

    //查询user信息
    public BCUser getUserInfo(String userId) {
        return bcAdapter.getUserInfo(userId);
    }

    //查询用户相关stream
    public List<BCBoomStream> getUserStreams(String userId) {
        return bcAdapter.getUserStreams(userId);
    }

    //查询streamId 相关信息
    public BCBoomStream getStreamInfo(String streamId) {
        return bcAdapter.getStreamInfo(streamId);
    }

    //创建间接渲染的canvas
    public BCCanvas createCanvas(Context context) {
        return bcAdapter.createCanvas(context);
    }

    public void updateUserInfo(BCUpdateUserInfo bcUpdateUserInfo) {
        bcAdapter.updateUserInfo(bcUpdateUserInfo);
    }

    public void sendMessage(int msgType, String subType, String msg) {
        bcAdapter.sendMessage(msgType, subType, msg);
    }

    public void sendCustomMessage(int msgType, String subType, String msg) {
        bcAdapter.sendCustomMessage(msgType, subType, msg);
    }

    /**
     * The two-argument form calls the adapter's own two-argument overload rather than passing a
     * default isLast to the three-argument one. Any default therefore comes from the adapter.
     */
    public void updateCustomStats(String userId, boolean isGood) {
        bcAdapter.updateCustomStats(userId, isGood);
    }

    public void updateCustomStats(String userId, boolean isGood, boolean isLast) {
        bcAdapter.updateCustomStats(userId, isGood, isLast);
    }

    //房间静音
    public void setSpeakerMute(boolean isMute) {
        bcAdapter.setSpeakerMute(isMute);
    }

    public void setLockEnable(boolean lockEnable) {
        bcAdapter.setLockEnable(lockEnable);
    }

    public void setWaitRoomStatus(boolean isOpenWaitRoom) {
        bcAdapter.setWaitRoomStatus(isOpenWaitRoom);
    }

    public void setAudioOff(boolean audioOff, boolean allowList) {
        bcAdapter.setAudioOff(audioOff, allowList);
    }

    public void setMsgOff(boolean msgOff) {
        bcAdapter.setMsgOff(msgOff);
    }

    public void releaseRoom() {
        bcAdapter.releaseRoom();
    }

    //清退用户
    /**
     * @param anonymous 已登录用户
     * @param isLock    是否锁住该用户
     */
    public void evictUser(String anonymous, boolean isLock) {
        // Both arguments go to the adapter unchanged; isLock is not interpreted here.
        bcAdapter.evictUser(anonymous, isLock);
    }

    //将在候时区的用户，移动正式课堂,或者将正式课堂的用户移动到候时区
    public void moveUserToRoom(String userId, boolean fromWaitRoomToClassRoom, boolean isBroadcastSystemMsg) {
        bcAdapter.moveUserToRoom(userId, fromWaitRoomToClassRoom, isBroadcastSystemMsg);
    }


    //公有化方法，用于进行导流
    public void callExperimentalAPI(BCConstant.BCEmbedMethod embedMethod, String params) {
        bcAdapter.callExperimentalAPI(embedMethod, params);
    }

    //获取用户列表
    public void getUserList(int page, int pageSize, String order) {
        // Returns nothing. page, pageSize and order are passed through without validation, as are
        // the extra isInvited flag in getUserList2 below.
        bcAdapter.getUserList(page, pageSize, order);
    }

    public void getUserList2(int page, int pageSize, String order, boolean isInvited) {
        bcAdapter.getUserList2(page, pageSize, order, isInvited);
    }

    //获取采集音量
    public int getAudioCaptureVolume() {
        return bcAdapter.getAudioCaptureVolume();
    }

    //设置采集音量
    public void setAudioCaptureVolume(int vol) {
        // vol is not range-checked here. getAudioCaptureVolume above reads the value back from the
        // adapter.
        bcAdapter.setAudioCaptureVolume(vol);
    }

    /**
     * Because this is varargs, queryUsers() with no ids passes an empty array and
     * queryUsers((String[]) null) passes null. Neither case is checked here.
     */
    public void queryUsers(String... uids) {
        bcAdapter.queryUsers(uids);
    }

    public void searchUsers(String cursor, int pageSize) {
        bcAdapter.searchUsers(cursor, pageSize);
    }
    //设置远端音量
    public void setRemoteAudioVolume(String userId,int percentage){
        // percentage goes to the adapter without a range check in this class.
        bcAdapter.setRemoteAudioVolume(userId,percentage);
    }
}
