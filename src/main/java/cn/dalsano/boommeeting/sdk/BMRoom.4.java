package cn.dalsano.boommeeting.sdk;
import android.text.TextUtils;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.opensdk.room.DeviceAudioInType;
import cn.dalsano.boommeeting.sdk.bean.AIIdentifyInterfaceManager;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;
import com.google.gson.JsonObject;

public final class BMRoom implements BMRoomInterface {

    private BMMeetingConfig mBMMeetingConfig;
    private BMStreamModelVM mBMStreamModelVM;
    private BMRoomStateVM mBMRoomStateVM;
    private BMParticipantVM mBMParticipantVM;
    private boolean isVideoMir;
    private boolean isLocalControllerAudio = true;
    private LooperExecutor mExecutor;
    private SpeakerDetector speakerDetector;
    private LPKVOSubject<BMStreamModel> mForeOnSubject;
    private LPKVOSubject<Boolean> openAudio;
    private LPKVOSubject<Boolean> consentApplyVideo;
    private LPKVOSubject<Boolean> consentApplyAudio;
    private LPKVOSubject<Boolean> pictureLockObservable;
    private boolean isFirstAllSilent = true;


    @Override
    public void setActiveSubtiles(boolean active) {
        //房间模式为2且本地用户是主会场时 同步该设置
        if (mBMRoomStateVM.getRoomMode() == 2
                && mBMRoomStateVM.getMainVenueUserId().equals(mBMParticipantVM.getLocalBMUser().getUserId())) {
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_ACTIVESUBTILES, active);
        }
        mBMStreamModelVM.setActiveSubtiles(active);
        onWindowChangeListeners(false);
    }

    @Override
    public void setBigScreen(BMStreamModel bmStreamModel) {
        setBigScreen(bmStreamModel, true, false);
    }

    @Override
    public void setBigScreen(BMStreamModel bmStreamModel, boolean isForce) {
        setBigScreen(bmStreamModel, true, isForce);
    }

    public void setBigScreen(BMStreamModel bmStreamModel, boolean switchLayout, boolean isForce) {
        // bmStreamModel must be non-null. It is dereferenced here for the log before any check.
        BMLogCat.d("BM-BMRoom: setBigScreen userId:" + bmStreamModel.getBmUser().getUserId() + "streamType:" + bmStreamModel.getStreamType());
        BMRoomStateVM bmRoomStateVM = getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return;
        }
        // A non-null code means the current window rules forbid changing the big screen. The user
        // is warned and no state changes.
        BMConstants.MessageCode messageCode = WindowManger.getInstance().checkOnBigScreen(bmRoomStateVM.getRoomMode());
        if (messageCode != null) {
            onMessageWarnListener(messageCode);
            return;
        }
        mBMStreamModelVM.setBigScreenBMStreamModel(bmStreamModel, isForce);
        mForeOnSubject.setParameter(bmStreamModel);
        // Only room mode 0 switches layout style. Both public overloads pass switchLayout as true.
        if (mBMRoomStateVM.getRoomMode() == 0 && switchLayout) {
            mBMRoomStateVM.setRoomLayoutStyle(1);
        }
        onWindowChangeListeners(500, false);
    }

    public void startAITesting(boolean isOnBeautifyFilter) {
        // Terminals of type "device" never start detection here.
        if (!mBMMeetingConfig.getTerminalType().equals("device")) {
            if (mBMParticipantVM == null) {
                return;
            }
            // Returns for permissions whose ordinal is below HONORED_GUEST, so detection starts
            // only for HONORED_GUEST and later constants.
            if (mBMParticipantVM.getLocalBMUser().getPermission().ordinal() < BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                return;
            }
            AIIdentifyInterfaceManager.allDentify(ContextUtil.getContext(), mBMParticipantVM, mBMRoomStateVM, isOnBeautifyFilter);
        }
    }

    public void stopAITesting() {
        AIIdentifyInterfaceManager.stopAIIdentify();
    }

    @Override
    public void showChatMessage(boolean isShow) {
        mBMRoomStateVM.setShowChatMessage(isShow);
        onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_ROOM_CHANGE);

    }

    @Override
    public void setUserToBigScreen(String userId, boolean isShareScreen, boolean isForce) {
        BMLogCat.d("BM-BMRoom: setUserToBigScreen userId:" + userId + "isShareScreen:" + isShareScreen + "isLock:" + isForce);
        BMUser remoteUser = mBMParticipantVM.getUser(userId);
        BMConstants.TypeStreamModel typeStreamModel;
        if (isShareScreen) {
            typeStreamModel = BMConstants.TypeStreamModel.TYPE_SCREEN;
        } else {
            typeStreamModel = mBMStreamModelVM.getStreamModelType(remoteUser, null);
        }
        // remoteUser may be null for an unknown id. A null type or stream simply ends the call.
        if (typeStreamModel == null) {
            return;
        }
        BMStreamModel bmStreamModel = mBMStreamModelVM.getStreamModel(userId, typeStreamModel);
        if (bmStreamModel == null) {
            BMLogCat.d("BM-BMRoom: setUserToBigScreen userId:" + userId + "isShareScreen:" + isShareScreen + " is null");
            return;
        }
        setBigScreen(bmStreamModel, isForce);
    }

    @Override
    public boolean isLockScreen() {
        return !getBMStreamModelVM().isForceBMStreamModel();
    }

    @Override
    public void unLockScreen() {
        if (pictureLockObservable != null) {
            pictureLockObservable.setParameter(false);
        }
    }

    public void setSecondScreen(boolean isSecondScreen) {
        BMLogCat.d("BM-BMRoom: setSecondScreen:" + isSecondScreen);
        mBMStreamModelVM.setHasSecondScreen(isSecondScreen);
    }

    @Override
    public void setVideoMir(boolean localVideoMir) {
        BMLogCat.d("BM-BMRoom: -->setVideoMir: -->localVideoMir:" + localVideoMir + "-->isVideoMir:" + isVideoMir);
        if (isVideoMir == localVideoMir) {
            return;
        }
        if (mBMParticipantVM == null) {
            return;
        }
        // The flag is stored before the local-user check, so it changes even when no local user
        // exists. The repeat check above then suppresses a second call with the same value.
        isVideoMir = localVideoMir;
        BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return;
        }
        if (localBMUser.getVideoMir() != localVideoMir) {
            BMLogCat.d("BM-BMRoom: ====> 改变了镜像设置——> localVideoMir will change");
            localBMUser.setVideoMir(localVideoMir);
        }
        onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_MIR, localBMUser);
        if (isVideoMir) {
            onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIR_OPEN);
        } else {
            onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIR_CLOSE);
        }
    }

    @Override
    public boolean isVideoMir() {
        return isVideoMir;
    }

    @Override
    public void initPublish(final boolean needAudioO, final boolean needVideoO) {

        mExecutor.execute(() -> {
            //入会默认是否需要打开音视频
            boolean needAudio = needAudioO;
            boolean needVideo = needVideoO;
            int joinAudioEnable = mBMRoomStateVM.getJoinAudioEnable();
            int joinVideoEnable = mBMRoomStateVM.getJoinVideoEnable();
            boolean isAudioOff = mBMRoomStateVM.isAudioOff();
            int muteJoining = mBMRoomStateVM.getMuteJoining();
            BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
            BMLogCat.d("BM-BMRoom: initPublish joinAudioEnable:" + joinAudioEnable + " joinVideoEnable:" + joinVideoEnable + "audioEnable:" + needAudio + " videoEnable:" + needVideo);
            //该值为3 所有人员都不开启音频
            if (3 == joinAudioEnable) {
                needAudio = false;
            }

            //该值为2 不具备主持/管理权限的人员 不开启音频
            if (2 == joinAudioEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                needAudio = false;
            }
            //该值为1 不具备嘉宾或主持/管理权限的人员 不开启音频
            if (1 == joinAudioEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                needAudio = false;
            }

            //isAudioOff时 不具备主持/管理权限的人员不开启音频
            if(isAudioOff && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                needAudio = false;
            }

            //入会静音  1 静音，2 超过6人自动静音
            if (1 == muteJoining
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()
                    && mBMMeetingConfig.isAudioEnable()) {
                BMLogCat.d("BM-BMRoom: 入会静音:userCount--->>");
                needAudio = false;
            } else if (2 == muteJoining
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()
                    && mBMMeetingConfig.isAudioEnable()) {
                // The count is the room total when the task runs. With a total of 6 the user joins
                // muted; with 5, audio stays as requested.
                int userCount = mBMRoomStateVM.getBMRoomInfo().getTotal();
                BMLogCat.d("BM-BMRoom: 超过6人自动静音:userCount--->>" + userCount);
                if (userCount >= 6) {
                    needAudio = false;
                }
            }

            //该值为3 所有人员都不开启视频
            if (3 == joinVideoEnable) {
                needVideo = false;
            }
            //该值为2 不具备主持/管理权限的人员 不开启视频
            if (2 == joinVideoEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                needVideo = false;
            }
            //该值为1 不具备嘉宾或主持/管理权限的人员 不开启视频
            if (1 == joinVideoEnable
                    && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                needVideo = false;
            }

            // Nothing is published when both flags end up false.
            if (needAudio || needVideo) {
                BMLogCat.d("BM-BMRoom: initPublish audio:" + needAudio + " video:" + needVideo);
                BCPublishConfig publishConfig = getPublishConfig(needAudio, needVideo);
                BoomCoreAPI.getInstance().publish(mBMMeetingConfig.getUserId(), publishConfig);
            }
        });
    }

    public void unPublish(String streamId) {
        mExecutor.execute(() ->
                BoomCoreAPI.getInstance().unPublish(streamId));
    }

    @Override
    public void setVideoEnable(boolean isVideo, boolean isSuper) {
        mExecutor.execute(() -> {
            // Consent is stored before the window check, and super requests skip that check.
            if (isSuper) {
                consentApplyVideo.setParameter(isVideo);
            }
            BMConstants.MessageCode messageCode = WindowManger.getInstance().checkCanVideoEnable(mBMRoomStateVM.getRoomMode());
            if (messageCode != null && !isSuper) {
                onMessageWarnListener(messageCode);
                return;
            }
            BMLogCat.d("BM-BMRoom: setVideoEnable：" + isVideo + " isSuper：" + isSuper);
            BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
            if (localBMUser == null) {
                return;
            }
            BMStreamModel steamModel = mBMStreamModelVM.getStreamModel(localBMUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
            // No prompt and no core call when there is no main stream or video is already in the
            // requested state.
            if (steamModel == null || steamModel.isVideoEnable() == isVideo) {
                return;
            }
            BMLogCat.d("BM-BMRoom: setVideoEnable streamModeluserId:" + steamModel.getBmUser().getUserId() + "streamId" + steamModel.getStreamId());
            //提示
            if (isVideo) {
                onMessageWarnListener(BMConstants.MessageCode.MC_USER_VIDEO_LOCAL_OPEN);
            } else {
                onMessageWarnListener(BMConstants.MessageCode.MC_USER_VIDEO_LOCAL_CLOSE);
            }
            // This mirrors setAudioEnable. If audio is live, only the video track is toggled.
            // Otherwise opening publishes a new video-only stream and closing unpublishes the
            // stream.
            if (steamModel.isAudioEnable()) {
                BoomCoreAPI.getInstance().setVideoEnable(steamModel.getStreamId(), isVideo);
            } else if (isVideo) {
                BCPublishConfig publishConfig = getPublishConfig(false, true);
                BoomCoreAPI.getInstance().publish(mBMMeetingConfig.getUserId(), publishConfig);
            } else {
                BoomCoreAPI.getInstance().unPublish(steamModel.getStreamId());
            }
            if (isVideo) {
                sendEventMessage(EventAction.FRIEND_OPEN_CAMERA_CLICK, 1, localBMUser.getNickName() + ContextUtil.getContext().getString(R.string.boom_string_open_camera_success));
            }
        });
    }

    @Override
    public boolean setAudioEnable(boolean isAudio, boolean isSuper) {
        return this.setAudioEnable(isAudio, isSuper, true, true, BMConstants.TypeStreamModel.TYPE_MAIN);
    }

    public boolean setAudioEnable(boolean isAudio, boolean isSuper, boolean showAtScrean) {
        return this.setAudioEnable(isAudio, isSuper, showAtScrean, true, BMConstants.TypeStreamModel.TYPE_MAIN);
    }

    /**
     * The task is only queued on mExecutor. The method returns true at once, whatever the task
     * later decides. Callers that need to know whether audio may open should ask canOpenAudio
     * first.
     */
    public boolean setAudioEnable(boolean isAudio, boolean isSuper, boolean showWarn, boolean clearHandsUp, BMConstants.TypeStreamModel typeStreamModel) {
        BMLogCat.d("BM-BMRoom: ---->setAudioEnable-->audioEnable:" + isAudio + "-->isSuper:" + isSuper);
        mExecutor.execute(() -> {
            if (isSuper) {
                // Consent is recorded before any check can reject the request. A super open stored
                // here later lets a plain self-open pass the audio-off rule, through
                // getConsentApplyAudio.
                consentApplyAudio.setParameter(isAudio);
            }
            // A disabled USB input blocks only opening. Closing still goes through.
            if (getBMMeetingConfig().getAudioInputType() == DeviceAudioInType.AUDIO_INPUT_USB_DISABLE && isAudio) {
                onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_DISABLE);
                return;
            }
            // Super requests bypass the window check; other requests get the warning and stop.
            BMConstants.MessageCode messageCode = WindowManger.getInstance().checkCanAudioEnable(mBMRoomStateVM.getRoomMode());
            if (messageCode != null && !isSuper) {
                onMessageWarnListener(messageCode);
                return;
            }
            BMUser localUser = mBMParticipantVM.getLocalBMUser();
            BMLogCat.d("BM-BMRoom: setAudioEnable" + isAudio + "isSuper：" + isSuper);
            if (localUser == null) {
                return;
            }
            // A higher ordinal means fewer rights, so this block applies only below MANAGER.
            // Audio-off blocks a self-open unless self-open is allowed for this permission,
            // consent was given earlier, the request is a close, or it is a super request.
            if (localUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                if (!mBMRoomStateVM.isSelfOpenAudio(localUser.getPermission()) &&
                        mBMRoomStateVM.isAudioOff()
                        && !getConsentApplyAudio()
                        && isAudio
                        && !isSuper) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_AUDIOOFF_SELFOPENAUDIO);
                    return;
                }
            }
            BMStreamModel steamModel = mBMStreamModelVM.getStreamModel(localUser.getUserId(), typeStreamModel);
            // openAudio takes the requested value once the permission checks pass. This happens
            // before the stream and no-change checks, so observers see the request even when no
            // stream exists or audio is already in that state.
            openAudio.setParameter(isAudio);
            if (steamModel == null || isAudio == localUser.isAudioEnable()) {
                return;
            }

            //提示
            if (isSuper &&
                    isAudio != localUser.isAudioEnable()
                    && showWarn) {
                if (isAudio) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_MASTER_OPEN);
                } else {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_MSSTER_CLOSE);
                }
            } else if (!isSuper &&
                    isAudio != localUser.isAudioEnable()
                    && showWarn) {
                if (isAudio) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_LOCAL_OPEN);
                } else {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_LOCAL_CLOSE);
                }
            }
            //本地如果手已经举起 打开音频时取消举手状态
            if (clearHandsUp && isAudio && localUser.isAudioRaiseHands()) {
                // Opening audio lowers a raised audio hand, unless the caller disables
                // clearHandsUp.
                operateHandsUp("raiseHandsAudio", false, localUser.getUserId());
            }
            // A closed stream is removed from speaker detection so it stops counting as speaking.
            if (!isAudio && speakerDetector != null) {
                speakerDetector.removeSpeaker(steamModel.getStreamId());
            }
            // The main stream carries both tracks. If video is live, only the audio track is
            // toggled. Otherwise opening publishes a new audio-only stream and closing unpublishes
            // the whole stream.
            if (steamModel.isVideoEnable()) {
                BoomCoreAPI.getInstance().setAudioEnable(steamModel.getStreamId(), isAudio);
            } else if (isAudio) {
                BCPublishConfig publishConfig = getPublishConfig(true, false);
                BoomCoreAPI.getInstance().publish(mBMMeetingConfig.getUserId(), publishConfig);
            } else {
                BoomCoreAPI.getInstance().unPublish(steamModel.getStreamId());
            }
            if (isAudio) {
                sendEventMessage(EventAction.FRIEND_OPEN_MIC_CLICK, 1, localUser.getNickName() + ContextUtil.getContext().getString(R.string.boom_string_open_mic_success));
            }
        });
        // This runs on the calling thread, not inside the queued task. isLocalControllerAudio is
        // cleared and isFirstAllSilent is reset even when the task later rejects the request or
        // finds nothing to change.
        if (!isSuper) {
            isLocalControllerAudio = false;
        }
        isFirstAllSilent = true;
        return true;
    }

    public void callExperimentalAPI(BCConstant.BCEmbedMethod method, String paramsJson) {
        mExecutor.execute(() ->
                BoomCoreAPI.getInstance().callExperimentalAPI(method, paramsJson));
    }

    /**
     * This is a synchronous version of the checks in setAudioEnable, in the same order, with no
     * side effects. It returns false where that method would warn and stop. It does not consult
     * the stored consent.
     */
    public boolean canOpenAudio(boolean isAudio, boolean isSuper) {
        if (getBMMeetingConfig().getAudioInputType() == DeviceAudioInType.AUDIO_INPUT_USB_DISABLE && isAudio) {
            return false;
        }
        BMConstants.MessageCode messageCode = WindowManger.getInstance().checkCanAudioEnable(mBMRoomStateVM.getRoomMode());
        if (messageCode != null && !isSuper) {
            return false;
        }
        BMUser localUser = mBMParticipantVM.getLocalBMUser();
        BMLogCat.d("BM-BMRoom: setAudioEnable" + isAudio + "isSuper：" + isSuper);
        if (localUser == null) {
            return false;
        }
        if (localUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
            return mBMRoomStateVM.isSelfOpenAudio(localUser.getPermission()) ||
                    !mBMRoomStateVM.isAudioOff()
                    || !isAudio
                    || isSuper;
        }
        return true;
    }

    @Override
    public void setRemoteAudioEnable(String userId, boolean needAudio, boolean isInviteOpenMic) {
        BMLogCat.d("BM-BMRoom: setRemoteAudioEnable userId:" + userId);
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userId)) {
                BMLogCat.d("BM-BMRoom:   userId " + userId + " enable:" + needAudio);
                return;
            }

            BMUser mLocalUser = mBMParticipantVM.getLocalBMUser();
            // A request aimed at the local user is treated as a local toggle, with isInviteOpenMic
            // as isSuper. This goes through setAudioEnable and queues another task on mExecutor.
            if (TextUtils.equals(userId, mLocalUser.getUserId())) {
                setAudioEnable(needAudio, isInviteOpenMic);
            } else {
                // Controlling another user requires isCanManager. Controlling oneself does not.
                if (!mLocalUser.isCanManager()) {
                    BMLogCat.d("BM-BMRoom: setRemoteAudioEnable localUser can not manager");
                    return;
                }
                BMUser remoteUser = mBMParticipantVM.getUser(userId);
                if (remoteUser == null) {
                    BMLogCat.d("BM-BMRoom:  remote userId " + userId + " enable:" + needAudio);
                    return;
                }
                // The remote user is flagged before the request is sent. The remote side acts on
                // the message asynchronously.
                remoteUser.setNeedUpdateFirstFrame(true);
                if (needAudio)
                    sendEventMessage(EventAction.PERF_MICCONTROL_START, 1, "点击开启" + remoteUser.getNickName() + "麦克风", userId);
                else
                    sendEventMessage(EventAction.PERF_MICCONTROL_START, 1, "点击关闭" + remoteUser.getNickName() + "麦克风", userId);
                // Payload:
                // {"domain":"room-control","method":"audio-force-change","params":{"status":"enabled"
                // or "disabled","isSuper":true}}. isSuper is always true here.
                JsonObject params = new JsonObject();
                params.addProperty("status", (needAudio ? "enabled" : "disabled"));
                params.addProperty("isSuper", true);
                JsonObject root = new JsonObject();
                root.addProperty("domain", "room-control");
                root.addProperty("method", "audio-force-change");
                root.add("params", params);
                BMLogCat.d("BM-BMRoom: setRemoteAudioEnable  userId " + userId + " enable:" + needAudio);
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_AUDIO_MESSAGE.getValue(), userId,
                        GsonUtils.getInstance().toJson(root));
            }
        });
    }

    @Override
    public void setRemoteVideoEnable(String userId, boolean isVideo) {
        BMLogCat.d("BM-BMRoom: setRemoteVideoEnable userId:" + userId + " enable:" + isVideo);
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            BMUser localVideoUser = mBMParticipantVM.getLocalBMUser();

            // A request for the local user is a plain local toggle with isSuper false, so the
            // window check applies.
            if (TextUtils.equals(userId, localVideoUser.getUserId())) {
                setVideoEnable(isVideo, false);
            } else {
                if (!localVideoUser.isCanManager()) {
                    BMLogCat.d("BM-BMRoom: setRemoteVideoEnable isCanManager");
                    return;
                }
                BMUser remoteUser = mBMParticipantVM.getUser(userId);
                if (remoteUser == null) {
                    BMLogCat.d("BM-BMRoom:  remote userId " + userId + " enable:" + isVideo);
                    return;
                }
                remoteUser.setNeedUpdateFirstFrame(true);
                if (isVideo)
                    sendEventMessage(EventAction.PERF_CAMERACONTROL_START, 1, "点击开启" + remoteUser.getNickName() + "摄像头", userId);
                else
                    sendEventMessage(EventAction.PERF_CAMERACONTROL_START, 1, "点击关闭" + remoteUser.getNickName() + "摄像头", userId);
                // Same shape as the audio request, with method "video-force-change".
                JsonObject params = new JsonObject();
                params.addProperty("status", (isVideo ? "enabled" : "disabled"));
                params.addProperty("isSuper", true);
                JsonObject root = new JsonObject();
                root.addProperty("domain", "room-control");
                root.addProperty("method", "video-force-change");
                root.add("params", params);
                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_VIDEO_MESSAGE.getValue(), userId,
                        GsonUtils.getInstance().toJson(root));
            }
        });
    }

    @Override
    public void answerRemoteAudioEnable(String userId, String errorMsg) {
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            // Sends errorMsg back to userId under method "remote-control-audio-error", on the
            // audio message type.
            JsonObject params = new JsonObject();
            params.addProperty("message", errorMsg);
            JsonObject root = new JsonObject();
            root.addProperty("domain", "room-control");
            root.addProperty("method", "remote-control-audio-error");
            root.add("params", params);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_AUDIO_MESSAGE.getValue(), userId,
                    GsonUtils.getInstance().toJson(root));
        });
    }
}
