/*
 * Exposes the IBCAdapter API by forwarding every call to one delegate built by
 * BCFactory.createBRTCAdapter when this object is constructed. No method adds checks, locking,
 * defaults or conversions. Arguments pass through unchanged and return values come straight from
 * the delegate, so behavior, threading and null handling are those of the delegate. The delegate
 * is assigned only in the constructor, so all calls made through one BCAdapter reach the same
 * instance.
 */
package cn.dalsano.boomcore.adapter;

import android.content.Context;
import android.content.Intent;

import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.IBCEventHandler;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCSubscribeConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;

import com.baijiayun.EglRenderer;

import java.util.ArrayList;

public class BCAdapter implements IBCAdapter {
    /**
     * Set once in the constructor and never reassigned; every method dereferences it directly.
     */
    private IBCAdapter ibcAdapter;

    /**
     * Config and looperExecutor go only to the factory; this class keeps no reference to either,
     * only the created delegate may.
     */
    public BCAdapter(BCConfig config, LooperExecutor looperExecutor) {
        ibcAdapter = BCFactory.createBRTCAdapter(config,looperExecutor);
    }

    @Override
    public void setEventHandler(IBCEventHandler handler){
        ibcAdapter.setEventHandler(handler);
    }

    @Override
    public void joinRoom(BCJoinConfig config) {
        ibcAdapter.joinRoom(config);
    }

    @Override
    public void leaveRoom() {
        ibcAdapter.leaveRoom();
    }

    @Override
    public void snapShot(String streamId, EglRenderer.FrameListener successCallback) {
        ibcAdapter.snapShot(streamId,successCallback);
    }

    @Override
    public void publish(String streamId, BCPublishConfig publishConfig, BCCanvas canvas) {
        ibcAdapter.publish(streamId,publishConfig,canvas);
    }

    @Override
    public void publishScreen(String streamId, BCPublishConfig publishConfig, Intent intent) {
        ibcAdapter.publishScreen(streamId,publishConfig,intent);
    }


    @Override
    public void unpublish(String streamId) {
        ibcAdapter.unpublish(streamId);
    }

    @Override
    public void switchCamera() {
        ibcAdapter.switchCamera();
    }

    @Override
    public void switchCamera(String userId) {
        ibcAdapter.switchCamera(userId);
    }

    @Override
    public boolean isFrontCamera() {
        return ibcAdapter.isFrontCamera();
    }

    /**
     * The two subscribe overloads map one-to-one onto the delegate's overloads. The shorter one
     * does not build a BCSubscribeConfig here, so any default is chosen by the delegate.
     */
    @Override
    public void subscribe(String streamId, BCCanvas canvas) {
        ibcAdapter.subscribe(streamId,canvas);
    }

    @Override
    public void subscribe(String streamId, BCSubscribeConfig config, BCCanvas canvas) {
        ibcAdapter.subscribe(streamId,config,canvas);
    }

    @Override
    public void unsubscribe(String streamId) {
        ibcAdapter.unsubscribe(streamId);
    }

    @Override
    public void addStreamCanvas(String streamId, BCCanvas canvas) {
        ibcAdapter.addStreamCanvas(streamId,canvas);
    }

    @Override
    public void removeStreamCanvas(String streamId, BCCanvas canvas) {
        ibcAdapter.removeStreamCanvas(streamId,canvas);
    }


    @Override
    public void toggleVideoStream(String streamId, BCBoomConstants.TypeStreamQuality streamQuality) {
        ibcAdapter.toggleVideoStream(streamId,streamQuality);
    }

    /**
     * Returns the delegate's count unchanged, with no caching, so each call asks the delegate
     * again.
     */
    @Override
    public int getVideoStreamCount(String streamId) {
        return ibcAdapter.getVideoStreamCount(streamId);
    }

    @Override
    public void addStreamVideoSink(String streamId, final BCVideoSink canvasRenderer) {
        ibcAdapter.addStreamVideoSink(streamId,canvasRenderer);
    }

    @Override
    public void removeStreamVideoSink(String streamId, BCVideoSink canvasRenderer) {
        ibcAdapter.removeStreamVideoSink(streamId,canvasRenderer);
    }
    @Override
    public void setAudioEnable(String streamId, boolean enable) {
        ibcAdapter.setAudioEnable(streamId,enable);
    }

    @Override
    public void setVideoEnable(String streamId, boolean enable) {
        ibcAdapter.setVideoEnable(streamId,enable);
    }

    @Override
    public void setAudioRoute(BCConstant.BRTCAudioRoute routing) {
        ibcAdapter.setAudioRoute(routing);
    }

    /**
     * The audio-route getter and setter both go straight to the delegate, so the value read
     * reflects the delegate's state, not a copy held here.
     */
    @Override
    public BCConstant.BRTCAudioRoute getCurrentAudioRoute(){
        return  ibcAdapter.getCurrentAudioRoute();
    }

    @Override
    public void setSystemVolumeType(BCConstant.BRTCSystemVolumeType type) {
        ibcAdapter.setSystemVolumeType(type);
    }

    /**
     * The rotation int is passed through without validation.
     */
    @Override
    public void setForceOrientation(int rotation) {
        ibcAdapter.setForceOrientation(rotation);
    }

    @Override
    public BCUser getUserInfo(String userId) {
        return ibcAdapter.getUserInfo(userId);
    }

    @Override
    public ArrayList<BCBoomStream> getUserStreams(String userId) {
        return ibcAdapter.getUserStreams(userId);
    }

    @Override
    public BCBoomStream getStreamInfo(String streamId) {
        return ibcAdapter.getStreamInfo(streamId);
    }

    @Override
    public BCCanvas createCanvas(Context context) {
        return ibcAdapter.createCanvas(context);
    }

    @Override
    public void releaseRoom() {
        ibcAdapter.releaseRoom();
    }

    @Override
    public void evictUser(String userId, boolean forever) {
        ibcAdapter.evictUser(userId,forever);
    }

    @Override
    public void moveUserToRoom(String userId, boolean toHost,boolean camera) {
        ibcAdapter.moveUserToRoom(userId,toHost,camera);
    }

    @Override
    public void setAudioOff(boolean status, boolean notify) {
        ibcAdapter.setAudioOff(status,notify);
    }

    @Override
    public void setMsgOff(boolean status) {
        ibcAdapter.setMsgOff(status);
    }

    @Override
    public void setLockEnable(boolean status) {
        ibcAdapter.setLockEnable(status);
    }

    @Override
    public void setWaitRoomStatus(boolean status) {
        ibcAdapter.setWaitRoomStatus(status);
    }

    @Override
    public void setSpeakerMute(boolean status) {
        ibcAdapter.setSpeakerMute(status);
    }

    @Override
    public void sendMessage(int receiveType,String userId,String message) {
        ibcAdapter.sendMessage(receiveType,userId,message);
    }

    @Override
    public void sendCustomMessage(int receiveType, String userId, String action) {
        ibcAdapter.sendCustomMessage(receiveType,userId,action);
    }

    /**
     * The two updateCustomStats overloads reach different delegate overloads; the two-argument
     * form does not supply an isTemp value itself.
     */
    @Override
    public void updateCustomStats(String streamId, boolean enable) {
        ibcAdapter.updateCustomStats(streamId,enable);
    }

    @Override
    public void updateCustomStats(String streamId, boolean enable, boolean isTemp) {
        ibcAdapter.updateCustomStats(streamId,enable,isTemp);
    }

    @Override
    public void callExperimentalAPI(BCConstant.BCEmbedMethod method, String parameter) {
        ibcAdapter.callExperimentalAPI(method,parameter);
    }

    /**
     * Deprecated alongside getUserList2, which adds the isNext flag. Both forward skip and limit
     * unchanged, so no range check happens here.
     */
    @Override
    @Deprecated
    public void getUserList(int skip, int limit, String roomId) {
        ibcAdapter.getUserList(skip,limit,roomId);
    }

    @Override
    public void getUserList2(int skip, int limit, String roomId, boolean isNext) {
        ibcAdapter.getUserList2(skip,limit,roomId,isNext);
    }

    @Override
    public int getAudioCaptureVolume() {
        return ibcAdapter.getAudioCaptureVolume();
    }

    @Override
    public void setAudioCaptureVolume(int volume) {
        ibcAdapter.setAudioCaptureVolume(volume);
    }

    @Override
    public void updateUserInfo(BCUpdateUserInfo userInfo) {
        ibcAdapter.updateUserInfo(userInfo);
    }

    /**
     * The varargs array is passed through as the same array, so calling with no ids hands the
     * delegate an empty array rather than null.
     */
    @Override
    public void queryUsers(String...userId) {
        ibcAdapter.queryUsers(userId);
    }

    @Override
    public void searchUsers(String keyword, int pageSize) {
        ibcAdapter.searchUsers(keyword, pageSize);
    }
    /**
     * The volume is not clamped here, so any range limit belongs to the delegate.
     */
    @Override
    public void setRemoteAudioVolume(String streamStr, int volume) {
        ibcAdapter.setRemoteAudioVolume(streamStr, volume);
    }
}
