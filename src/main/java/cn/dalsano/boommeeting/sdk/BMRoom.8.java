package cn.dalsano.boommeeting.sdk;

import android.text.TextUtils;
import android.view.View;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCSendAudioConfig;
import cn.dalsano.boomcore.model.input.BCSendVideoConfig;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.VideoParamSDKConfig;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnChatMsgListener;
import cn.dalsano.boommeeting.sdk.listener.OnControllerChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnParticipantsListListener;
import cn.dalsano.boommeeting.sdk.listener.OnParticipantsNumListener;
import cn.dalsano.boommeeting.sdk.listener.OnQueryUserListListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnSearchUserListListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnVideoChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnWaitRoomListListener;
import cn.dalsano.boommeeting.sdk.listener.OnWaitRoomNumListener;
import cn.dalsano.boommeeting.sdk.listener.OnWindowChangeListener;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.RemoteAdjustmentManger;
import cn.dalsano.logcat.BMLogCat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Room facade that holds the participant, room-state and stream-model view models and fans room
 * events out to registered listeners. Multi-listener events use lists; single-slot listeners keep
 * only the last one set.
 */
public final class BMRoom implements BMRoomInterface {
    private BMParticipantVM mBMParticipantVM;
    private BMRoomStateVM mBMRoomStateVM;
    private BMStreamModelVM mBMStreamModelVM;
    private List<OnUserChangeListener> mOnUserChangeListeners = new ArrayList<>();
    private List<OnRoomChangeListener> mOnRoomChangeListeners = new ArrayList<>();
    private List<OnChatMsgListener> mOnChatMsgListeners = new ArrayList<>();
    private List<OnMessageWarnListener> mOnMessageWarnListeners = new ArrayList<>();
    private List<OnVideoChangeListener> mOnVideoChangeListeners = new ArrayList<>();
    private List<OnControllerChangeListener> mOnControllerChangeListeners = new ArrayList<>();
    private OnParticipantsNumListener onParticipantsNumListener;
    private OnParticipantsListListener onParticipantsListener;
    private OnWaitRoomListListener onWaitRoomListListener;
    private OnWaitRoomNumListener onWaitRoomNumListener;
    private OnQueryUserListListener onQueryUserListListener;
    private OnSearchUserListListener onSearchUserListListener;
    private BMMeetingConfig mBMMeetingConfig;
    private SpeakerDetector speakerDetector;
    private boolean isLocalCamera = true;


    /**
     * Handles server control messages by method name. "usercount" and "waitusercount" need an
     * integer "total" in params, and "rm-msg" needs an integer "seq". If the field is absent,
     * get() returns null and getAsInt() throws. Unknown methods are only logged.
     */
    private void onMsgServerControl(String from, String method, JsonObject params) {
        BMLogCat.d("BM-BMRoom: from" + from + "method:" + method + "params:" + params.toString());
        if (method.equals("usercount")) {
            if (onParticipantsNumListener != null) {
                BMLogCat.d("收到数据usercount:" + GsonUtils.getInstance().toJson(params));
                // The meeting count in room state is updated only inside this branch, so it
                // changes only while a participants-number listener is set.
                onParticipantsNumListener.onParticipantsNum(params.get("total").getAsInt());
                mBMRoomStateVM.setMeetingNum(params.get("total").getAsInt());
            }
        }else if (method.equals("rm-msg")){
            BMLogCat.d("收到数据rm-msg:" + GsonUtils.getInstance().toJson(params));
            // seq is read before the room-state check, so a missing "seq" throws even when room
            // state is null.
            int seq = params.get("seq").getAsInt();
            if(mBMRoomStateVM!=null){
                onDeleteChatMsgListeners(seq);
            }
        }else if (method.equals("waitusercount")) {
            BMLogCat.d("收到数据waitusercount:" + GsonUtils.getInstance().toJson(params));
            if (onWaitRoomNumListener != null) {
                onWaitRoomNumListener.onWaitRoomNum(params.get("total").getAsInt());
            }
            if (mBMRoomStateVM != null) {
                mBMRoomStateVM.setWaitRoomNum(params.get("total").getAsInt());
            }
        }
    }


    /**
     * Answers a remote device check by sending this device's audio and video state back to the
     * requester as a user-control message.
     */
    public void respToCheckDevices(String from) {
        RemoteAdjustmentManger remoteAdjustmentManger = new RemoteAdjustmentManger(ContextUtil.getContext());
        VideoParamSDKConfig videoParamSdkConfig = BoomMeeting.getVideoParamSdkConfig();
        JsonObject response = new JsonObject();
        // Each device value is serialized to JSON text and stored as a string property, so the
        // receiver gets nested JSON strings, not nested objects.
        response.addProperty("videoDeviceList", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCameraList()));//视频设备输入列表
        response.addProperty("speakerDeviceList", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getAudioOutputMethod()));//扬声器设备列表
        response.addProperty("microphoneDeviceList", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getAudioInputMethod()));//麦克风设备列表
        response.addProperty("selectMicrophoneDevice", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCurrentAudioInputMethod()));//当前麦克风设备
        response.addProperty("selectSpeakerDevice", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCurrentAudioOutputMethod()));//当前扬声器设备
        response.addProperty("selectVideoDevice", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getCamera(ContextUtil.getContext(), isLocalCamera)));//当前视频输入设备
        response.addProperty("speakerVolume", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getSpeakerVolume(false)));//当前扬声器音量
        response.addProperty("microVolume", GsonUtils.getInstance().toJson(remoteAdjustmentManger.getAudioCaptureVolume()));//当前麦克风音量
        response.addProperty("echoCancellation", videoParamSdkConfig.isEchoCancellation());//回音消除
        response.addProperty("noiseSuppression", videoParamSdkConfig.isNoiseSuppression());//噪音抑制
        response.addProperty("autoGainControl", videoParamSdkConfig.isAutoGainControl());//自动增益
        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        // With no local user, nothing is sent and the device data gathered above is discarded.
        if (bmUser == null) {
            return;
        }
        response.addProperty("fromUserId", bmUser.getUserId());
        BMBoomStream bmBoomStream = bmUser.getBmBoomStream(bmUser.getStreamId());
        // Defaults to resolution 0 and is overwritten below only when the local user has a stream
        // under its own stream id. In that case the configured big-stream height is reported.
        response.addProperty("videoProfile", remoteAdjustmentManger.videoResolution(0));//当前视频分辨率
        if (bmBoomStream != null) {
            response.addProperty("videoProfile", remoteAdjustmentManger.videoResolution(BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().getHeight()));//当前视频分辨率
        }
        JsonObject cmd = new JsonObject();
        cmd.addProperty("domain", "user-control");
        cmd.addProperty("method", "resp-to-check-devices");
        cmd.add("params", response);
        BMLogCat.d("发送数据resp-to-check-devices:" + GsonUtils.getInstance().toJson(cmd));
        // A null requester is sent as an empty target string.
        BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), from == null ? "" : from, GsonUtils.getInstance().toJson(cmd));
    }


    /**
     * Builds the publish config from the global video parameter config. A saved resolution in
     * shared preferences takes precedence over the configured big-stream size.
     */
    private BCPublishConfig getPublishConfig(boolean audioEnable, boolean videoEnable) {
        VideoParamSDKConfig videoParamSdkConfig = BoomMeeting.getVideoParamSdkConfig();
        BMLogCat.d("BM-BMRoom: --->VideoParamSDKConfig-->" + videoParamSdkConfig.toString());
        //视频分辨率
        String width = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_WIDTH.getName());
        String height = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_HEIGHT.getName());
        // Width and height apply only when both are non-empty. This writes into the shared global
        // config, so the override persists beyond this call.
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            try {
                BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setWidth(Integer.parseInt(width.trim()));
                BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setHeight(Integer.parseInt(height.trim()));
            } catch (Exception e) {
                e.printStackTrace();
                BMLogCat.d("getPublishConfig设置分辨率:Error");
            }
            // Bandwidth becomes 1000 whenever both saved values are non-empty, even if parsing
            // them failed above.
            BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setBandWidth(1000);
            BMLogCat.d("getPublishConfig设置分辨率:" + Integer.parseInt(width.trim()) + "X" + Integer.parseInt(height.trim()));
        }
        BMLogCat.d("BM-BMRoom: --->VideoParamSDKConfig-->" + videoParamSdkConfig.toString());
        BCPublishConfig bcPublishConfig = new BCPublishConfig();
        bcPublishConfig.setAudioEnable(audioEnable);
        bcPublishConfig.setVideoEnable(videoEnable);
        bcPublishConfig.setAutoGainControl(videoParamSdkConfig.isAutoGainControl());
        bcPublishConfig.setDelayAgnosticAec(videoParamSdkConfig.isDelayAgnosticAec());
        bcPublishConfig.setEchoCancellation(videoParamSdkConfig.isEchoCancellation());
        bcPublishConfig.setExperimentalAgc(videoParamSdkConfig.isExperimentalAgc());
        bcPublishConfig.setExperimentalNs(videoParamSdkConfig.isExperimentalNs());
        bcPublishConfig.setHighpassFilter(videoParamSdkConfig.isHighpassFilter());
        bcPublishConfig.setNoiseSuppression(videoParamSdkConfig.isNoiseSuppression());

        //视频编码优先选择
        bcPublishConfig.setBloudDegradationPreference(videoParamSdkConfig.getBloudDegradationPreference());
        bcPublishConfig.setVideoTexture(videoParamSdkConfig.isVideoTexture());
        //Android 是否强制用 Camera1
        bcPublishConfig.setCamera1Enable(videoParamSdkConfig.isCamera1Enable());
        //选择设置默认打开的摄像头
        String[] cameraIds = videoParamSdkConfig.getCameraIds();
        // Only the first configured camera id is used; a null or empty array leaves the publish
        // config's default camera.
        if (cameraIds != null) {
            if (cameraIds.length > 0) {
                bcPublishConfig.setCameraId(cameraIds[0]);
            }
        }

        // The audio and video send flags are passed to the constructors. The codec, bandwidth and
        // frame settings are applied regardless of those flags.
        BCSendAudioConfig bcSendAudioConfig = new BCSendAudioConfig(videoParamSdkConfig.isHasSendAudio());
        bcSendAudioConfig.setCodec(videoParamSdkConfig.getAudioCodec());
        bcSendAudioConfig.setBandWidth(videoParamSdkConfig.getAudioBitratevalue());
        bcPublishConfig.setAudio(bcSendAudioConfig);
        //视频部分
        BCSendVideoConfig bcSendVideoConfig = new BCSendVideoConfig(videoParamSdkConfig.isHasSendVideo());
        bcSendVideoConfig.setFps(videoParamSdkConfig.getFps());
        bcSendVideoConfig.setCodec(videoParamSdkConfig.getVideoCode());
        // Stream order is fixed: big first, then small and middle only when enabled. For example,
        // with only small enabled the list holds big, small.
        ArrayList<BCSendVideoConfig.VideoInfo> videoInfos = new ArrayList<>();
        BMMeetingConfig.VideoInfo bigVideoInfo = videoParamSdkConfig.getBigVideoInfo();
        BCSendVideoConfig.VideoInfo bigVideo = new BCSendVideoConfig.VideoInfo(bigVideoInfo.getWidth(), bigVideoInfo.getHeight(), bigVideoInfo.getBandWidth(), bigVideoInfo.getFps());
        videoInfos.add(bigVideo);
        BMLogCat.d("BM-BMRoom: getPublishConfig添加大流" + "Width:" + bigVideoInfo.getWidth() + ",Height:" + bigVideoInfo.getHeight() + ",BandWidth:" + bigVideoInfo.getBandWidth() + ",Fps:" + bigVideoInfo.getFps());
        if (videoParamSdkConfig.isSmallVideoInfoEnable()) {
            BMMeetingConfig.VideoInfo smallVideoInfo = videoParamSdkConfig.getSmallVideoInfo();
            BCSendVideoConfig.VideoInfo smallVideo = new BCSendVideoConfig.VideoInfo(smallVideoInfo.getWidth(), smallVideoInfo.getHeight(), smallVideoInfo.getBandWidth(), smallVideoInfo.getFps());
            videoInfos.add(smallVideo);
            BMLogCat.d("BM-BMRoom: getPublishConfig添加小流" + "Width:" + smallVideoInfo.getWidth() + ",Height:" + smallVideoInfo.getHeight() + ",BandWidth:" + smallVideoInfo.getBandWidth() + ",Fps:" + smallVideoInfo.getFps());
        }
        if (videoParamSdkConfig.isMiddleVideoInfoEnable()) {
            BMMeetingConfig.VideoInfo middleVideoInfo = videoParamSdkConfig.getMiddleVideoInfo();
            BCSendVideoConfig.VideoInfo middleVideo = new BCSendVideoConfig.VideoInfo(middleVideoInfo.getWidth(), middleVideoInfo.getHeight(), middleVideoInfo.getBandWidth(), middleVideoInfo.getFps());
            videoInfos.add(middleVideo);
            BMLogCat.d("BM-BMRoom: getPublishConfig添加中流" + "Width:" + middleVideoInfo.getWidth() + ",Height:" + middleVideoInfo.getHeight() + ",BandWidth:" + middleVideoInfo.getBandWidth() + ",Fps:" + middleVideoInfo.getFps());
        }
        // The big stream is always added above, so this list is never empty here.
        if (videoInfos.size() > 0) {
            bcSendVideoConfig.setVideoInfos(videoInfos);
        }
        bcPublishConfig.setVideo(bcSendVideoConfig);
        return bcPublishConfig;
    }


    /**
     * Tears down everything tied to a departing user: participant entry, optional leave notice,
     * camera and screen stream models, cancel-lock selection and current-speaker state. Then it
     * schedules window and user-list refreshes.
     */
    private void userLeave(String method, BMUser bmUser) {
        if (bmUser == null) {
            BMLogCat.d("BM-BMRoom: " + " : userLeave : BMUser is NULL : " + method);
            return;
        }
        mBMParticipantVM.removeUser(bmUser.getUserId());
        boolean ShowInOutMeetingNotice = true;
        boolean isLock = CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice();
        // With the lock-screen notice option on and an "android" terminal, the notice needs both
        // allowMemberShowNotice == 1 and the room's in/out notice flag. Otherwise only the in/out
        // notice flag decides.
        if (isLock && mBMMeetingConfig != null && mBMMeetingConfig.getTerminalType().equals("android")) {
            if (mBMRoomStateVM.getAllowMemberShowNotice() != 1 || !mBMRoomStateVM.isShowInOutMeetingNotice()) {
                ShowInOutMeetingNotice = false;
            }
        } else {
            ShowInOutMeetingNotice = mBMRoomStateVM.isShowInOutMeetingNotice();
        }

        if (ShowInOutMeetingNotice) {
            BMMessageInfo msg = new BMMessageInfo();
            msg.setNickName(bmUser.getNickName());
            msg.setUserId(bmUser.getUserId());
            msg.setLocal(bmUser.isLocal());
            // Message type 2 marks a user-left notice in the chat stream.
            msg.setTypeMessage(2);
            msg.setTime(System.currentTimeMillis());
            onChatMsgListeners(msg);
        }
        mBMStreamModelVM.removeStreamModel(bmUser, mBMStreamModelVM.getStreamModelType(bmUser, null));

        // Clears the cancel-lock stream model only when it belongs to the leaving user, so another
        // user's selection survives.
        BMStreamModel mCancleLockBMStreamModel = mBMStreamModelVM.getCancelLockBMStreamModel();
        if (mCancleLockBMStreamModel != null) {
            if (mCancleLockBMStreamModel.getUserId().equals(bmUser.getUserId())) {
                mBMStreamModelVM.setCancleLockBMStreamModel(null);
            }
        }

        // A screen share is keyed as "<userId>_screen" and is removed separately from the camera
        // stream model.
        BMBoomStream screenStream = bmUser.getBmBoomStream(bmUser.getUserId() + "_screen");
        if (screenStream != null) {
            mBMStreamModelVM.removeStreamModel(bmUser, mBMStreamModelVM.getStreamModelType(bmUser, screenStream));
        }
        if (speakerDetector != null && speakerDetector.getCurrentSpeaker() != null) {
            if (bmUser.getUserId().equals(speakerDetector.getCurrentSpeaker().userId)) {
                speakerDetector.removeCurrentSpeacker();
            }
        }
        // Rooms over 1000 use 5000 when the leaving user's permission ordinal is ATTENDEE or
        // later. Every other case uses 500. For example, 1200 in the room with an attendee leaving
        // gives 5000.
        if (getMeetingNum() > 1000) {
            if (bmUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
                onWindowChangeListeners(5000, false);
                onUserListChangeListeners(5000, false);
            } else {
                onWindowChangeListeners(500, false);
                onUserListChangeListeners(500, false);
            }
        } else {
            onWindowChangeListeners(500, false);
            onUserListChangeListeners(500, false);
        }
    }

    @Override
    public void getUnJoinUser(int page, int pageSize, String keywords, BMCallback<BMUnJoinUserInfo> callBack) {
        // Returns without calling callBack when the participant view model is absent, so the
        // caller gets no response at all.
        if (mBMParticipantVM == null) {
            return;
        }
        mBMParticipantVM.getUnJoinUser(mBMRoomStateVM.getRoomId(), page, pageSize, keywords, callBack);
    }

    public void addOnMessageWarnListener(OnMessageWarnListener listener) {
        this.mOnMessageWarnListeners.add(listener);
    }

    public void removeOnMessageWarnListener(OnMessageWarnListener listener) {
        this.mOnMessageWarnListeners.remove(listener);
    }

    public void addOnRoomChangeListener(OnRoomChangeListener listener) {
        synchronized (this.mOnRoomChangeListeners) {
            this.mOnRoomChangeListeners.add(listener);
        }
    }

    public void removeOnRoomChangeListener(OnRoomChangeListener listener) {
        synchronized (this.mOnRoomChangeListeners) {
            this.mOnRoomChangeListeners.remove(listener);
        }
    }

    public void addOnUserChangeListener(OnUserChangeListener listener) {
        synchronized (this.mOnUserChangeListeners) {
            this.mOnUserChangeListeners.add(listener);
        }
    }

    public void removeOnUserChangeListener(OnUserChangeListener listener) {
        synchronized (this.mOnUserChangeListeners) {
            this.mOnUserChangeListeners.remove(listener);
        }
    }

    private OnWindowChangeListener mOnWindowChangeListener;
    private OnWindowChangeListener mOnSecondWindowChangeListener;

    public void setOnWindowChangeListener(OnWindowChangeListener listener) {
        this.mOnWindowChangeListener = listener;
    }

    /**
     * Clears the listener no matter which one is passed; the argument is not compared.
     */
    public void removeOnWindowChangeListener(OnWindowChangeListener listener) {
        this.mOnWindowChangeListener = null;
    }

    public void setOnParticipantsNumListener(OnParticipantsNumListener listener) {
        onParticipantsNumListener = listener;
    }

    public void setOnParticipantsListListener(OnParticipantsListListener listener) {
        onParticipantsListener = listener;
    }

    public void setOnWaitRoomListListener(OnWaitRoomListListener listener) {
        onWaitRoomListListener = listener;
    }

    public void setOnWaitRoomNumListener(OnWaitRoomNumListener listener) {
        onWaitRoomNumListener = listener;
    }

    public void setOnQueryUserListListener(OnQueryUserListListener listener) {
        onQueryUserListListener = listener;
    }

    public void setOnSearchUserListListener(OnSearchUserListListener listener) {
        onSearchUserListListener = listener;
    }

    /**
     * Triggers a window refresh right after registration so the new listener receives the current
     * layout.
     */
    public void setOnSecondWindowChangeListener(OnWindowChangeListener listener) {
        this.mOnSecondWindowChangeListener = listener;
        onWindowChangeListeners(500, false);
    }

    /**
     * Clears the slot no matter which listener is passed.
     */
    public void removeOnSecondWindowChangeListener(OnWindowChangeListener listener) {
        this.mOnSecondWindowChangeListener = null;
    }

    public void addOnChatMsgListeners(OnChatMsgListener listener) {
        mOnChatMsgListeners.add(listener);
    }

    public void removeOnChatMsgListeners(OnChatMsgListener listener) {
        mOnChatMsgListeners.remove(listener);
    }

    public void addOnVideoChangeListener(OnVideoChangeListener listener) {
        mOnVideoChangeListeners.add(listener);
    }

    public void removeOnVideoChangeListener(OnVideoChangeListener listener) {
        mOnVideoChangeListeners.remove(listener);
    }

    public void onVideoClickListeners(OnVideoChangeListener.VideoType videoType, View v, int Index) {
        BMLogCat.d("BM-BMRoom: " + "onVideoClickListeners");
        // The count is read once before dispatch, so listeners added during this round are not
        // called. The third callback argument is always null here.
        int businessTypeListenerSize = mOnVideoChangeListeners.size();
        synchronized (mOnVideoChangeListeners) {
            for (int i = 0; i < businessTypeListenerSize; i++) {
                mOnVideoChangeListeners.get(i).onVideoClick(videoType, v, null, Index);
            }
        }
    }

    public void addOnControllerChangeListener(OnControllerChangeListener listener) {
        mOnControllerChangeListeners.add(listener);
    }

    public void removeOnControllerChangeListener(OnControllerChangeListener listener) {
        mOnControllerChangeListeners.remove(listener);
    }


    public void onOnControllerChangeListeners(OnControllerChangeListener.ControllerType controllerType, View v) {
        BMLogCat.d("BM-BMRoom: " + "onOnControllerChangeListeners");
        // The count is read once before taking the lock; only listeners present at that moment are
        // called.
        int size = mOnControllerChangeListeners.size();
        synchronized (mOnControllerChangeListeners) {
            for (int i = 0; i < size; i++) {
                mOnControllerChangeListeners.get(i).onControllerChange(controllerType, v);
            }
        }
    }


    /**
     * Dispatches in registration order while holding the list lock, so add and remove on this list
     * wait until dispatch ends.
     */
    private void onUserChangeListeners(BMConstants.UserInfoType userInfoType, BMUser bmUser) {
        synchronized (this.mOnUserChangeListeners) {
            int businessTypeListenerSize = this.mOnUserChangeListeners.size();
            for (int i = 0; i < businessTypeListenerSize; i++) {
                this.mOnUserChangeListeners.get(i).onUserChange(userInfoType, bmUser);
            }
        }
    }

}
