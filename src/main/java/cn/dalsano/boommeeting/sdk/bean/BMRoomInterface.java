/*
 * Declares what a meeting room controller offers the SDK screens: access to the room, participant
 * and stream view models and the meeting config, local microphone, camera and screen-share
 * control, host actions on remote users, layout and paging, chat and likes, and release or leave.
 * It holds no state and fixes no call order itself. Slow results come back through BMCallback
 * rather than through return values.
 */
package cn.dalsano.boommeeting.sdk.bean;

import android.app.Activity;
import android.content.Intent;

import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMMeetingState;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;

public interface BMRoomInterface {

    BMRoomStateVM getBMRoomStateVM();

    BMParticipantVM getBMParticipantVM();

    boolean isFrontCamera();

    boolean isLockScreen();

    boolean isSingleChatRoom();

    boolean isInWorkShops();

    boolean isWaitRoomSub();

    boolean isVideoMir();

    void setVideoMir(boolean isMir);

    /**
     * Unlike setVideoEnable, which returns void, this one hands back a boolean result.
     */
    boolean setAudioEnable(boolean enable, boolean isUserAction);

    void setAudioRoute(BCConstant.BRTCAudioRoute route);

    void setAudioCaptureVolume(int volume);

    int getAudioCaptureVolume();

    void setVideoEnable(boolean enable, boolean isUserAction);

    void setAudioOff(boolean isOff, boolean isNotify);

    void switchCamera();

    void switchScreenShare(boolean isVideo, Intent data, int resultCode, boolean startShareScreen);

    void sendChatMessage(String type, String msg);

    void setUnFocusScreen(String userId);

    void setFocusScreen(String userId, boolean isBoard);

    void updateCustomStats(String customKey, boolean isBig);

    void setLockEnable(boolean enable);

    void unLockScreen();

    void initPublish(boolean isCamera, boolean isMic);

    void setVideoPage(int page);

    void updateShareScreen(String mediaId);

    BMMeetingConfig getBMMeetingConfig();

    void reportMeetingSetting(BMConstants.TypeMeetingSetting type, Object value);

    void remoteUploadLog(String userId);

    void setRemoteVideoEnable(String user, boolean enable);

    void publishChatNotice(String notice);

    /**
     * Two overloads exist, and the second adds focusBigWindow. The interface leaves the value the
     * one-argument form uses for that flag to the implementer.
     */
    void setBigScreen(BMStreamModel model);

    void setBigScreen(BMStreamModel model, boolean focusBigWindow);

    void setRemoteAudioEnable(String uid, boolean enable, boolean isBatchAudio);

    /**
     * addStreamCanvas and removeStreamCanvas take the same streamId and canvas pair, so a canvas
     * added for a stream is removed by passing those same two values.
     */
    void addStreamCanvas(String streamId, BCCanvas canvas);

    void removeStreamCanvas(String streamId, BCCanvas canvas);

    void moveUserToRoom(String waitId, boolean audio, boolean video);

    void setWaitRoomStatus(boolean isOpen);

    /**
     * Release and leave each have several no-argument entry points (callReleaseRoom, releaseRoom,
     * openReleaseRoom; leaveRoom, openLeaveRoom) with identical signatures, so only the name picks
     * which one runs.
     */
    void callReleaseRoom();

    void releaseRoom();

    void openReleaseRoom();

    void leaveRoom();

    void openLeaveRoom();

    void callBackUIMeetingHandle(Activity act, OnMeetingHandleListener.TypeSwitchUI typeSwitchUI, String extra, BMCallback<String> callback);

    void callBackMethodMeetingHandle(Activity act, OnMeetingHandleListener.TypeInvokeMethod typeInvokeMethod, String extra, BMCallback<String> callback);

    void evictedUser(String userId, boolean isBadUser);

    void publishChatTipNotice(boolean enable);

    void publishUserWarn(String uid, String message, int level);

    void prevPage();

    void nextPage();

    /**
     * Takes an int rather than a boolean, as setGiveLikeEnable and cloudRecord also do, so the
     * accepted values are set by the implementer.
     */
    void setChatEnable(int enable);

    void setGiveLikeEnable(int enable);

    /**
     * operateHandUp and the first operateHandsUp share the same parameter types and differ by one
     * letter, so a typo still compiles and calls the other method. The four-argument
     * operateHandsUp adds an isVideo flag.
     */
    void operateHandUp(String operate, boolean open, String userId);

    void operateHandsUp(String operate, boolean open, String desc);

    void operateHandsUp(String uid, boolean enable, String resquestId, boolean isVideo);

    void cloudRecord(int cloudRecordingStatus);

    /**
     * Paged lookup filtered by nickname, with the BMUnJoinUserInfo result delivered to callback
     * instead of being returned.
     */
    void getUnJoinUser(int page, int pageSize, String nickName, BMCallback<BMUnJoinUserInfo> callback);

    void updateUser(BCUpdateUserInfo userInfo);

    void setControlAudioOff(boolean isMuteAudio, boolean isMuteVideo);

    void setUserToBigScreen(String userId, boolean isCamera, boolean isSetValue);

    void sendRaiseHandsResponse(String uid, int errorCode, boolean isAudio);

    void showChatMessage(boolean isShow);

    void setLayoutStyle(int docFirst);

    void setLayoutStyle(int docFirst, boolean isNotify);

    int getLayoutStyle();

    void setFileUpdateModel(int documentMaxSize);

    void sendGiveLikeMessage(int type);

    void removeWaitingUser(String uid, boolean forceClean);

    void setAIStatus(boolean isAI);

    void setMuteAllAudio(boolean mute);

    void setMuteAllVideo(boolean mute);

    String getHostUrl();

    void setActiveSubtiles(boolean isActive);

    void answerRemoteAudioEnable(String userId, String requestId);

    void answerRemoteVideoEnable(String userId, String requestId);

    void setShowInOutMeetingNotice(boolean show);

    BMMeetingState getMeetingStatus();

    OnMeetingHandleListener getOnMeetingHandleListener();

    void setScreenShareModel(int screenShareModel);

    /**
     * Despite the is prefix this is a setter: it returns nothing and takes the new background
     * flag.
     */
    void isAppBackGround(boolean isBackGround);

    int getLayoutMode();

    String getSchemeUrl();

    void setAIScore(float score);

    BMStreamModelVM getBMStreamModelVM();

    void setSharedComputer(boolean sharedComputer);
}
