package cn.dalsano.boommeeting.sdk;
import android.text.TextUtils;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.VideoParamSDKConfig;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.BMVoteInfo;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.RemoteAdjustmentManger;
import cn.dalsano.logcat.BMLogCat;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * @Despciption 总会议类
 */
public final class BMRoom implements BMRoomInterface {

    private BMParticipantVM mBMParticipantVM;

    private BMRoomStateVM mBMRoomStateVM;


    private void onMsgUserControl(String fromUserId, String method, JsonObject params) {
        BMLogCat.d("BM-BMRoom: onMsgUserControl from" + fromUserId + "method:" + method + "params:" + params.toString());
        switch (method) {
            case "raise-hands":            //举手状态
                int typeRaiseHands = params.get("raiseHandsType").getAsInt();
                boolean isRaiseHands = params.get("raiseHands").getAsBoolean();
                BMUser user = mBMParticipantVM.getLocalBMUser();
                BCUser bcUser = user.getBcUser();
                if (typeRaiseHands == 0) { //0：音视频举手；1：音频举手；2：视频举手；3：举手
                    if (!user.isAudioRaiseHands() && !user.isVideoRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        if (user.isAudioRaiseHands()) {
                            setAudioEnable(true, true);
                            bcUser.setCanAudio(true);
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_AGREE_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_AGREEED, user);
                            }
                        }
                        if (user.isVideoRaiseHands()) {
                            setVideoEnable(true, true);
                            bcUser.setCanVideo(true);
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_AGREE_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_AGREEED, user);
                            }
                        }
                    } else {
                        if (user.isAudioRaiseHands()) {
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_REJECTED_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_REJECTED, user);
                            }
                        }
                        if (user.isVideoRaiseHands()) {
                            onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_REJECTED_HANDSUP, user);
                            if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_REJECTED, user);
                            }
                        }
                    }
                    if (user.isAudioRaiseHands()) {
                        user.setSelfAudioHandsUpCancel(false);
                        operateHandsUp("raiseHandsAudio", false, user.getUserId());
                    }
                    if (user.isVideoRaiseHands()) {
                        user.setSelfVideoHandsUpCancel(false);
                        operateHandsUp("raiseHandsVideo", false, user.getUserId());
                    }
                } else if (typeRaiseHands == 1) {
                    if (!user.isAudioRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        if (getBMRoomStateVM().isForceOpenUserMic()) {
                            setAudioEnable(true, true);
                        }
                        bcUser.setCanAudio(true);
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_AGREE_HANDSUP, user);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_AGREEED, user);
                        }
                    } else {
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_AUDIO_REJECTED, user);
                        }
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_REJECTED_HANDSUP, user);
                    }
                    user.setSelfAudioHandsUpCancel(false);
                    operateHandsUp("raiseHandsAudio", false, user.getUserId());
                } else if (typeRaiseHands == 2) {
                    if (!user.isVideoRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        if (getBMRoomStateVM().isForceOpenUserCamera()) {
                            setVideoEnable(true, true);
                        }
                        bcUser.setCanVideo(true);
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_AGREE_HANDSUP, user);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_AGREEED, user);
                        }
                    } else {
                        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_REJECTED_HANDSUP, user);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_VIDEO_REJECTED, user);
                        }
                    }
                    user.setSelfVideoHandsUpCancel(false);
                    operateHandsUp("raiseHandsVideo", false, user.getUserId());
                } else if (typeRaiseHands == 3) {
                    if (!user.isRaiseHands()) {
                        return;
                    }
                    if (isRaiseHands) {
                        onUserChangeListeners(TextUtils.equals(fromUserId, user.getUserId()) ? BMConstants.UserInfoType.UT_USER_UNHANDSUP : BMConstants.UserInfoType.UT_USER_MASTER_UNHANDSUP, user);
                        operateHandUp("raiseHand", true, user.getUserId());
                        user.setHandsUp(true);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_HAND_UP_RESPONSE, user);
                        }
                    } else {
                        onUserChangeListeners(TextUtils.equals(fromUserId, user.getUserId()) ? BMConstants.UserInfoType.UT_USER_UNHANDSUP : BMConstants.UserInfoType.UT_USER_MASTER_UNHANDSUP, user);
                        operateHandUp("raiseHand", false, user.getUserId());
                        user.setHandsUp(false);
                        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_HAND_UP_RESPONSE, user);
                        }
                    }
                }
                break;
            case "remote-control-video-error": {            //远程控制视频出错
                String message = params.get("message").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(fromUserId);
                if (remoteUser != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_OPT_REMOTE, remoteUser.getNickName() + message);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_OPT_REMOTE, remoteUser);
                }
            }
            break;
            case "remote-control-audio-error": {                //远程控制音频出错
                String message = params.get("message").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(fromUserId);
                if (remoteUser != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_OPT_REMOTE, remoteUser.getNickName() + message);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_OPT_REMOTE, remoteUser);
                }
            }
            break;
            case "room-end-sub-meeting": {                             //结束小组会议
                onRoomChangeListeners(BMConstants.RoomInfoType.RT_ROOM_GRUOP_FINISH, mBMRoomStateVM.getBMRoomInfo());
            }
            break;
            case "room-sign-in": {                     //用户签到信息

                String userId = params.get("userId").getAsString();
                String signId = params.get("signId").getAsString();
                String nickName = params.get("nickname").getAsString();
                String avatar = params.get("avatar").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(userId);
                remoteUser.setRoomSignIn(new BMCustomStats.RoomSignIn(signId, userId, nickName, avatar));
                onUserChangeListeners(BMConstants.UserInfoType.UT_USER_SIGN_IN, remoteUser);
            }
            break;
            case "room-vote": {                   //会议投票
                String voteId = params.get("voteId").getAsString();
                int voteStatus = params.get("status").getAsInt();
                mBMRoomStateVM.setVoteInfo(new BMVoteInfo(voteId, 2, voteStatus));
            }
            break;
            case "room-vote-change": {            //改变投票
                String voteId = params.get("voteId").getAsString();
                int voteStatus = params.get("status").getAsInt();
                mBMRoomStateVM.setVoteInfo(new BMVoteInfo(voteId, 1, voteStatus));
            }
            break;
            case "room-vote-share": {              //投票分享
                String voteId = params.get("voteId").getAsString();
                int voteStatus = params.get("status").getAsInt();
                mBMRoomStateVM.setVoteInfo(new BMVoteInfo(voteId, 3, voteStatus));
            }
            break;
            case "remote-upload-log-status": {   //回复日志上传结果
                String isSucceed = params.get("isSucceed").getAsString();
                BMUser remoteUser = mBMParticipantVM.getUser(fromUserId);
                if (remoteUser != null) {
                    remoteUser.setRemoteUploadLog(false);
                    onMessageWarnListener(BMConstants.MessageCode.MC_REMOTE_UPLOAD_LOG_STATUS, isSucceed);
                }
            }
            break;
            case "check-devices": {                //检测设备
                String fromUserID = params.get("fromUserId").getAsString();
                BMLogCat.d("\u63a5\u6536\u6570\u636echeck-devices:" + params.toString());
                respToCheckDevices(fromUserID);
            }
            break;
            case "change-audio-profile": {
                if (mBMRoomStateVM.isAppBackGround()) {   //应用在后台
                    return;
                }
                BMLogCat.d("\u63a5\u6536\u6570\u636echange-audio-profile\uff1a" + params.toString());
                JsonObject speakerDevice = params.get("speakerDevice").getAsJsonObject();     //扬声器
                boolean echoCancellation = params.get("echoCancellation").getAsBoolean();     //回声消除
                boolean noiseSuppression = params.get("noiseSuppression").getAsBoolean();     //降噪
                boolean autoGainControl = params.get("autoGainControl").getAsBoolean();       //增益
                String microVolume = params.get("microVolume").getAsString();               //输入设备音量
                String meicroFromUserID = params.get("fromUserId").getAsString();
                RemoteAdjustmentManger remoteAdjustmentManger = new RemoteAdjustmentManger(ContextUtil.getContext());
                SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.MICROVOLUME.getName(), microVolume.trim());  //存储麦克风音量

                JsonElement speakerName = speakerDevice.get("name");
                if (!TextUtils.isEmpty(speakerName.getAsString())) {     //扬声器名称为空就意味着不调节扬声器和听筒
                    BMLogCat.d("\u63a5\u6536\u6570\u636espeakerName\uff1a" + speakerName.getAsString());
                    remoteAdjustmentManger.setAudioOutputMethod(ContextUtil.getContext(), speakerName.getAsString());
                }
                BMUser localUser = mBMParticipantVM.getLocalBMUser();
                if (localUser == null) return;
                VideoParamSDKConfig videoParamSDKConfig = BoomMeeting.getVideoParamSdkConfig();
                if (videoParamSDKConfig.isEchoCancellation() != echoCancellation || videoParamSDKConfig.isNoiseSuppression() != noiseSuppression || videoParamSDKConfig.isAutoGainControl() != autoGainControl) {
                    BCPublishConfig bcPublishConfig = getPublishConfig(localUser.isAudioEnable(), localUser.isVideoEnable());
                    bcPublishConfig.setEchoCancellation(echoCancellation);
                    bcPublishConfig.setNoiseSuppression(noiseSuppression);
                    bcPublishConfig.setAutoGainControl(autoGainControl);
                    BMBoomStream bmBoomStream = localUser.getBmBoomStream(localUser.getStreamId());
                    unPublish(bmBoomStream.getStreamID());
                    BoomCoreAPI.getInstance().publish(bmBoomStream.getStreamID(), bcPublishConfig);
                }

                try {
                    BMRoom.getInstance().setAudioCaptureVolume(Integer.parseInt(microVolume));  //麦克风
                } catch (Exception ex) {
                    int volume = BMRoom.getInstance().getAudioCaptureVolume();
                    BMRoom.getInstance().setAudioCaptureVolume(volume);
                }

                JsonObject changeAudioProfileParams = new JsonObject();
                changeAudioProfileParams.addProperty("status", true);
                changeAudioProfileParams.addProperty("fromUserId", localUser.getUserId());
                JsonObject changeAudioProfileMessage = new JsonObject();
                changeAudioProfileMessage.addProperty("domain", "user-control");
                changeAudioProfileMessage.addProperty("method", "resp-to-change-audio-profile");
                changeAudioProfileMessage.add("params", changeAudioProfileParams);
                BMLogCat.d("\u53d1\u9001\u6570\u636eresp-to-change-audio-profile:" + GsonUtils.getInstance().toJson(changeAudioProfileMessage));
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), meicroFromUserID, GsonUtils.getInstance().toJson(changeAudioProfileMessage));
            }
            break;
            case "change-video-profile": {
                if (mBMRoomStateVM.isAppBackGround()) {                //应用在后台
                    return;
                }
                BMUser localUser = mBMParticipantVM.getLocalBMUser();
                if (localUser == null) return;
                BMLogCat.d("\u63a5\u6536\u6570\u636echange-video-profile\uff1a" + params.toString());
                String videoProfile = params.get("profile").getAsString();   //视频参数
                JsonObject videoDevice = params.get("videoDevice").getAsJsonObject();   //视频设备参数
                String profileFromUserID = params.get("fromUserId").getAsString();
                String videoDeviceName = videoDevice.get("name").getAsString();
                JsonObject respParams = new JsonObject();
                JsonObject msg = new JsonObject();
                if (localUser.isVideoEnable()) {
                    if (!TextUtils.isEmpty(videoDeviceName)) {
                        if (videoDeviceName.equals(ContextUtil.getContext().getString(R.string.boom_string_front_camera))) {
                            SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.DIRECTIONCAMERA.getName(), ContextUtil.getContext().getString(R.string.boom_string_front_camera));
                            BMLogCat.d("\u4fdd\u5b58\u68c0\u6d4b\u6444\u50cf\u5934\u65b9\u5411:" + ContextUtil.getContext().getString(R.string.boom_string_front_camera));
                            if (!isFrontCamera()) {    //前置
                                switchCamera();
                                setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_settings_have_taken_effect, ContextUtil.getContext().getString(R.string.boom_string_front_camera)));
                            }
                        } else {
                            SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.DIRECTIONCAMERA.getName(), ContextUtil.getContext().getString(R.string.boom_string_rear_camera));
                            BMLogCat.d("\u4fdd\u5b58\u68c0\u6d4b\u6444\u50cf\u5934\u65b9\u5411:" + ContextUtil.getContext().getString(R.string.boom_string_rear_camera));

                            if (isFrontCamera()) {    //后置
                                switchCamera();
                                setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_settings_have_taken_effect, ContextUtil.getContext().getString(R.string.boom_string_rear_camera)));
                            }
                        }
                    }
                    RemoteAdjustmentManger remoteAdjustmentManger = new RemoteAdjustmentManger(ContextUtil.getContext());
                    String videoAllParams = remoteAdjustmentManger.videoResolution(videoProfile);
                    String[] videoFullParams = videoAllParams.split("x");
                    String videoSelfWidth = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_WIDTH.getName());
                    if (TextUtils.isEmpty(videoSelfWidth)) {
                        videoSelfWidth = String.valueOf(BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().getWidth());
                    }

                    BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setWidth(Integer.parseInt(videoFullParams[0].trim()));
                    BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setHeight(Integer.parseInt(videoFullParams[1].trim()));
                    BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setBandWidth(1000);
                    BMLogCat.d("\u8bbe\u7f6e\u5206\u8fa8\u7387:" + Integer.parseInt(videoFullParams[0].trim()) + "X" + Integer.parseInt(videoFullParams[1].trim()));
                    BMLogCat.d("\u4fdd\u5b58\u68c0\u6d4b\u5206\u8fa8\u7387:" + Integer.parseInt(videoFullParams[0].trim()) + "X" +
                            Integer.parseInt(videoFullParams[1].trim()));
                    BoomMeeting.getVideoParamSdkConfig().setFps(25);
                    BCPublishConfig bcPublishConfig = getPublishConfig(localUser.isAudioEnable(), localUser.isVideoEnable());
                    BMLogCat.d("\u672c\u5730\u89c6\u9891\u662f\u5426\u5f00\u542f:" + localUser.isVideoEnable());
                    BMBoomStream bmBoomStream = localUser.getBmBoomStream(localUser.getStreamId());
                    if (!videoSelfWidth.equals(videoFullParams[0].trim())) {
                        unPublish(bmBoomStream.getStreamID());
                        BoomCoreAPI.getInstance().publish(bmBoomStream.getUserID(), bcPublishConfig);
                        setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_meeting_replace_your_clarity));
                    }

                    SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_WIDTH.getName(), videoFullParams[0].trim());   //存储SharePreference视频宽度
                    SharePreferenceUtils.putString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.RESOLVING_POWER_HEIGHT.getName(), videoFullParams[1].trim());  //存储SharePreference视频高度

                    respParams.addProperty("status", true);
                } else {
                    respParams.addProperty("status", false);
                }
                respParams.addProperty("videoDevice", videoDeviceName);
                respParams.addProperty("fromUserId", localUser.getUserId());
                msg.addProperty("domain", "user-control");
                msg.addProperty("method", "resp-to-change-video-profile");
                msg.add("params", respParams);
                BMLogCat.d("\u53d1\u9001\u6570\u636eresp-to-change-video-profile:" + GsonUtils.getInstance().toJson(msg));
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), profileFromUserID, GsonUtils.getInstance().toJson(msg));
            }
            break;
            case "adjust-share-media-vloume": {  //调整共享媒体音量，仅记录日志
                BMLogCat.d("\u63a5\u6536\u6570\u636eadjust-share-media-vloume\uff1a" + params.toString());
            }
            break;
            default:
                BMLogCat.d("BM-BMRoom:  onMsgUserControl" + method);
                break;
        }
    }

}
