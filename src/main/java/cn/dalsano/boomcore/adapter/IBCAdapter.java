package cn.dalsano.boomcore.adapter;

import android.content.Context;
import android.content.Intent;

import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.IBCEventHandler;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCSubscribeConfig;

import com.baijiayun.EglRenderer;

import java.util.ArrayList;

/**
 * class operate the baijiyun rtc
 */
public interface IBCAdapter {

    /**
     * add event listener interface
     *
     * @param onEventHandler IBCEventHandler
     */
    void setEventHandler(IBCEventHandler onEventHandler);

    /**
     * create a display view
     *
     * @param context context
     */
    BCCanvas createCanvas(Context context);

    /**
     * join room
     *
     * @param joinConfig join config
     */
    void joinRoom(BCJoinConfig joinConfig);

    /**
     * leave current room
     */
    void leaveRoom();


    /**
     * release all res after exit room
     */
    void releaseRoom();

    /**
     * publish local stream
     *
     * @param streamID     stream id
     * @param streamConfig stream config
     * @param bcCanvas     stream display view
     */
    void publish(String streamID, BCPublishConfig streamConfig, BCCanvas bcCanvas);

    /**
     * unpublish local stream
     *
     * @param streamID stream id
     */
    void unpublish(String streamID);

    /**
     * subscribe remote stream
     *
     * @param streamID stream id
     * @param canvas   stream display view
     */
    void subscribe(String streamID, BCCanvas canvas);

    /**
     * subscribe remote stream
     *
     * @param streamID     stream id
     * @param streamConfig stream config
     * @param canvas       the display view
     */
    void subscribe(String streamID, BCSubscribeConfig streamConfig, BCCanvas canvas);

    /**
     * unsubscribe remote stream
     *
     * @param streamID stream id
     */
    void unsubscribe(String streamID);

    /**
     * 下麦用户
     *
     * @param userId 麦上的用户
     * @param forceDownLine 是否强制下线
     */
    void evictUser(String userId, boolean forceDownLine);

    /**
     * get user list
     *
     * @param seq       start value
     * @param limit     page size
     * @param userType  {@link TerminalType}
     */
    @Deprecated
    void getUserList(int seq, int limit, String userType);

    /**
     * get user list
     *
     * @param seq       start value
     * @param limit     page size
     * @param userType  {@link TerminalType}
     * @param needIp    需要返回ip数据
     */
    void getUserList2(int seq, int limit, String userType, boolean needIp);

    /**
     * get current stream infomation by stream id
     *
     * @param streamID stream info
     * @return null or BCBoomStream
     */
    BCBoomStream getStreamInfo(String streamID);

    /**
     * get user streams by userId
     *
     * @param userId current userId
     * @return
     */
    ArrayList<BCBoomStream> getUserStreams(String userId);

    /**
     * send public message
     *
     * @param scope sender scope
     * @param contentType content type
     * @param content the message content
     */
    void sendMessage(int scope, String contentType, String content);

    /**
     * send text private chat
     *
     * @param scope  sender scope
     * @param userId userId
     * @param msg    content
     */
    void sendCustomMessage(int scope, String userId, String msg);


    /**
     * switch camera
     */
    void switchCamera();

    /**
     * to set the audio stream disable enable
     */
    void setAudioEnable(String streamID, boolean enable);

    /**
     * to set the video stream the playing or not
     */
    void setVideoEnable(String streamID, boolean enable);

    /**
     * set If the room can be join or leave
     *
     * @param isLock
     */
    void setLockEnable(boolean isLock);

    /**
     * set room is not show message
     *
     * @param isClose
     */
    void setMsgOff(boolean isClose);


    /**
     * set room is close all audio, or recover
     *
     * @param isClose
     * @param isNotify whether to notify
     */
    void setAudioOff(boolean isClose, boolean isNotify);


    /**
     * set waitroom status ,true is open ,false is close
     *
     * @param open
     */
    void setWaitRoomStatus(boolean open);

    /**
     * move user to waitRoom or room
     *
     * @param userId
     * @param targetRoom
     * @param needCheck
     */
    void moveUserToRoom(String userId, boolean targetRoom, boolean needCheck);

    /**
     * search users from waitRoom or room by keyword
     *
     * @param keyword
     * @param seq
     */
    void searchUsers(String keyword, int seq);

    /**
     * @param moreEventCmd embed method
     * @param method       method params
     */
    void callExperimentalAPI(BCConstant.BCEmbedMethod moreEventCmd, String method);

    /**
     * query users by id
     *
     * @param userIds
     */
    void queryUsers(String... userIds);

    /**
     * Let the current device userId bind the decoding view
     *
     * @param userId
     * @param canvas
     */
    void addStreamCanvas(String userId, BCCanvas canvas);

    /**
     * @param userId
     * @param canvas
     */
    void removeStreamCanvas(String userId, BCCanvas canvas);

    /**
     * @return the video stream count of the user
     */
    int getVideoStreamCount(String userId);

    /**
     * toggle stream
     *
     * @param audioStreamTypeOption {@link BCBoomConstants}
     */
    void toggleVideoStream(String userId, BCBoomConstants.TypeStreamQuality audioStreamTypeOption);

    /**
     * publish local stream for screen share
     *
     * @param streamId stream id
     * @param config   publish stream config
     * @param data     RT_PROJECTION_CODE Intent
     */
    void publishScreen(String streamId, BCPublishConfig config, Intent data);

    /**
     * This interface sets no range for orientation; the int is passed on as given.
     */
    void setForceOrientation(int orientation);

    /**
     * @param audiovideo {@link BCConstant.BRTCSystemVolumeType}
     */
    void setSystemVolumeType(BCConstant.BRTCSystemVolumeType audiovideo);

    /***
     * @param type {@link BCConstant.BRTCAudioRoute}
     */
    void setAudioRoute(BCConstant.BRTCAudioRoute type);

    /**
     * 设置扬声器静音
     *
     * @param on
     */
    void setSpeakerMute(boolean on);

    /**
     * 设置音频采集音量
     *
     * @param volume 音量
     */
    void setAudioCaptureVolume(int volume);

    /**
     * 获取音频采集音量
     *
     * @return
     */
    int getAudioCaptureVolume();

    /**
     * 设置远端用户音量
     *
     * @param userId
     * @param volume
     */
    void setRemoteAudioVolume(String userId, int volume);

    /**
     * The older single-string form. The key/value overload below also takes a String and a boolean
     * but adds a third update flag, so only the argument count tells the two apart. New callers
     * should use the three-argument form.
     */
    @Deprecated
    void updateCustomStats(String params, boolean update);

    /**
     * 提供外部扩展自定义数据，采用key-value格式，key-eg:peer_height
     *
     * @param key
     * @param value
     * @param update
     */
    void updateCustomStats(String key, boolean value, boolean update);

    /**
     * 获取当前使用的音频路由设备
     * @return {@link  BCConstant.BRTCAudioRoute}
     */
    BCConstant.BRTCAudioRoute getCurrentAudioRoute();

    /**
     * 获取是否顶置摄像头
     *
     * @return
     */
    boolean isFrontCamera();

    /**
     * 切换摄像头
     *
     * @param userId
     */
    void switchCamera(String userId);

    /**
     * 修改自己资料
     *
     * @param updateUserInfo
     */
    void updateUserInfo(BCUpdateUserInfo updateUserInfo);

    /**
     * 流快照
     * @param userId
     * @param listener
     */
    default void snapShot(String userId, EglRenderer.FrameListener listener) {

    }
    /**
     *
     * @param streamID 唯一标识
     * @param bcVideoSink
     */
    void addStreamVideoSink(String streamID, BCVideoSink bcVideoSink);

    /**
     *
     * @param streamID 唯一标识
     * @param bcVideoSink
     */
    void removeStreamVideoSink(String streamID, BCVideoSink bcVideoSink);

    /**
     * 获取用户, 房间内的信息
     * @param userId
     * @return
     */
    BCUser getUserInfo(String userId);
}
