package cn.dalsano.boommeeting.sdk;
import android.content.Intent;
import android.text.TextUtils;

import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCSendAudioConfig;
import cn.dalsano.boomcore.model.input.BCSendVideoConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.opensdk.manager.PullStreamManager;
import cn.dalsano.boommeeting.receiver.NetworkBroadcastReceiver;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Most calls are posted to mExecutor, so core calls keep their order on one queue. Getters and a
 * few setters run on the caller's thread.
 */
public final class BMRoom implements BMRoomInterface {
    private LooperExecutor mExecutor;
    private LooperExecutor mExecutorToAudio;
    private LooperExecutor mExecutorToReport;
    public boolean isReleaseRoom;
    private BMParticipantVM mBMParticipantVM;
    private BMMeetingConfig mBMMeetingConfig;
    private BMRoomStateVM mBMRoomStateVM;
    private CloudRecordHelper cloudRecordHelper;
    private boolean isLocalCamera = true;
    /**
     * Failed chat messages are numbered upward from here: 200000, 200001 and so on. setSendFailSeq
     * finds the message to resend by this seq.
     */
    private int sendFailSeq = 200000;

    @Override
    public void answerRemoteVideoEnable(String userId, String errorMessage) {
        mExecutor.execute(() -> {
            // The reply goes to one user, so with no user id nothing is sent.
            if (TextUtils.isEmpty(userId)) return;
            JsonObject dataState = new JsonObject();
            dataState.addProperty("message", errorMessage);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", "remote-control-video-error");
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_REMOTE_VIDEO_MESSAGE.getValue(), userId, GsonUtils.getInstance().toJson(data));
        });
    }

    /**
     * Permission checks compare enum ordinals, so they depend on the declaration order of
     * BCUserPermission. A higher ordinal means fewer rights here, and reordering the constants
     * changes who must raise a hand. With no local user this returns false.
     */
    public boolean needAudioHandUp() {
        BMUser localBMUser = getBMParticipantVM().getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        boolean isUserAudioEnable = localBMUser.isAudioEnable();
        int selfAudioEnable = getBMRoomStateVM().getSelfAudioEnable();
        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        // "device" terminals ignore selfAudioEnable and rely only on isSelfOpenAudio.
        if ("device".equals(getBMMeetingConfig().getTerminalType())) {
            return !getBMRoomStateVM().isSelfOpenAudio(localBMUser.getPermission());
        } else {
            // 0 never needs a hand-up. 1 needs one for anyone ranked below HONORED_GUEST whose
            // audio is off. Any other value needs one for anyone ranked below MANAGER.
            if (selfAudioEnable == 0) {
                return false;
            } else if (selfAudioEnable == 1) {
                return permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal() && !isUserAudioEnable;
            } else {
                return permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && !isUserAudioEnable;
            }
        }
    }

    /**
     * Same rules as needAudioHandUp but with no "device" branch.
     */
    public boolean needVideoHandUp() {
        BMUser localBMUser = getBMParticipantVM().getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        boolean isUserVideoEnable = localBMUser.isVideoEnable();
        int selfVideoEnable = getBMRoomStateVM().getSelfVideoEnable();
        BCConstant.BCUserPermission permission = localBMUser.getPermission();
        if (selfVideoEnable == 0) {
            return false;
        } else if (selfVideoEnable == 1) {
            return permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal() && !isUserVideoEnable;
        } else {
            return permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && !isUserVideoEnable;
        }
    }

    @Override
    public void updateCustomStats(String type, boolean state) {
        mExecutor.execute(() -> {
            BoomCoreAPI.getInstance().updateCustomStats(type, true);
        });
    }

    @Override
    public void setShowInOutMeetingNotice(boolean showInOutMeetingNotice) {
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setShowInOutMeetingNoticeSubject(showInOutMeetingNotice);
        }
    }

    @Override
    public void setGiveLikeEnable(int enable) {
        // State is changed and reported only when mBMRoomStateVM exists, and the same applies to
        // the other setting setters below.
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setSupportGiveLike(enable);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_GIVE_LIKE_ENABLE, enable);
        }
    }

    public void setSpeakerDetector(boolean speakerDetectorEnable) {
        if (getBMMeetingConfig() == null) {
            return;
        }
        getBMMeetingConfig().setSpeakerDetectorEnable(speakerDetectorEnable);
        // The room-change event makes listeners re-read the config after the speaker detector flag
        // changes.
        onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_ROOM_CHANGE);
    }

    @Override
    public void setChatEnable(int enable) {
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setSupportChat(enable);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_ENABLE, enable);
        }
    }

    @Override
    public void setFileUpdateModel(int modelType) {
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setFileUpdateModel(modelType);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_FILE_UPDATE_MODEL, modelType);
        }
    }

    @Override
    public void setScreenShareModel(int model) {
        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.setScreenSharing(model);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_SCREEN_SHARE_MODEL, model);
        }
    }

    @Override
    public void reportMeetingSetting(BMConstants.TypeMeetingSetting type, Object value) {
        if (mBMParticipantVM != null) {
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, type, value);
        }
    }

    @Override
    public void cloudRecord(int status) {
        // 1 starts and 0 ends recording, and both need cloudRecordHelper and mBMRoomStateVM. 2
        // only reports the status. Other values are ignored.
        switch (status) {
            case 0:
                cloudRecordHelper.cloudRecordEnd(mBMRoomStateVM.getRoomId());
                break;
            case 1:
                cloudRecordHelper.cloudRecordStart(mBMRoomStateVM.getRoomId());
                break;
            case 2:
                WindowManger.getInstance().reportCloudRecord(mBMParticipantVM, status);
                break;
            default:
                break;
        }
    }

    public void reportForceOn(boolean enable, boolean onMicrophone, String roomId) {
        WindowManger.getInstance().reportForceOn(enable, onMicrophone, roomId);
    }

    @Override
    public void setMuteAllAudio(boolean enable) {
        mExecutor.execute(() -> {
            // BLOUD_MIX mutes the pulled streams and refreshes the windows. Other engines mute the
            // speaker in the core.
            if (mBMMeetingConfig.getEngine() == BCFactory.Engine.BLOUD_MIX) {
                BMLogCat.d("BM-BMRoom: Override BLOUD_MIX :" + enable);
                PullStreamManager.getInstance(mExecutor).setMuteAll(enable);
                onWindowChangeListeners(false);
            } else {
                BMLogCat.d("BM-BMRoom: Override :" + enable);
                BoomCoreAPI.getInstance().setSpeakerMute(enable);
            }
        });
    }

    /**
     * Reads only PullStreamManager, so it does not reflect setSpeakerMute on other engines.
     */
    public boolean isMuteAllAudio() {
        return PullStreamManager.getInstance(mExecutor).isMuteAll();
    }

    @Override
    public void setMuteAllVideo(boolean enable) {
        // Unlike setMuteAllAudio, this runs on the calling thread.
        PullStreamManager.getInstance(mExecutor).setMuteAllVideo(enable);
        onWindowChangeListeners(false);
    }

    @Override
    public void setLockEnable(boolean enable) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().setLockEnable(enable));
    }

    @Override
    public void addStreamCanvas(String streamId, BCCanvas bcXCanvas) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().addStreamCanvas(streamId, bcXCanvas));
    }

    @Override
    public void removeStreamCanvas(String streamId, BCCanvas bcXCanvas) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().removeStreamCanvas(streamId, bcXCanvas));
    }

    /**
     * Only notifies listeners and stops AI testing. It does not call leaveRoom on the core.
     */
    @Override
    public void openLeaveRoom() {
        BMLogCat.d("BM-BMRoom: ----openLeaveRoom");
        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_OPEN_SDK_LEAVE);
        stopAITesting();
    }

    /**
     * Releases first, then notifies listeners.
     */
    @Override
    public void openReleaseRoom() {
        BMLogCat.d("BM-BMRoom: ----openReleasRoom");
        releaseRoom();
        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_OPEN_SDK_RELEASE);
    }

    @Override
    public void leaveRoom() {
        BMLogCat.d("BM-BMRoom: ----leaveRoom");
        // releaseRoom has already cleared the queues and set the flag, so they are cleared here
        // only before a release.
        if (!isReleaseRoom) {
            if (mExecutor != null) mExecutor.clear();
            if (mExecutorToAudio != null) mExecutorToAudio.clear();
            if (mExecutorToReport != null) mExecutorToReport.clear();
        }
        BoomCoreAPI.getInstance().leaveRoom();
        stopAITesting();
    }

    @Override
    public void releaseRoom() {
        BMLogCat.d("BM-BMRoom: releaseRoom");
        // The flag is set first so a later leaveRoom skips clearing. This method assumes all three
        // executors are non-null.
        isReleaseRoom = true;
        mExecutor.clear();
        mExecutorToAudio.clear();
        mExecutorToReport.clear();
        BoomCoreAPI.getInstance().releaseRoom();
        stopAITesting();
    }

    @Override
    public void switchCamera() {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().switchCamera());
        // Toggled on the calling thread before the queued switch runs. isFrontCamera asks the core
        // instead of reading this field.
        isLocalCamera = !isLocalCamera;
    }

    @Override
    public boolean isFrontCamera() {
        boolean isFront =  BoomCoreAPI.getInstance().isFrontCamera();
        BMLogCat.d("BM-BMRoom: isFrontCamera"+isFront);
        return isFront;
    }

    @Override
    public void setAudioRoute(BCConstant.BRTCAudioRoute audioRoute) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().setAudioRoute(audioRoute));
    }

    @Override
    public void switchScreenShare(boolean enable, Intent intent, int screenSize, boolean isShowFloat) {
        switchScreenShare(enable, false, false, intent, screenSize, isShowFloat);
    }

    public void switchScreenShare(boolean enable, boolean openLocalScreenAudio, boolean openRemoteScreenAudio, Intent intent, int screenSize, boolean isShowFloat) {
        BMLogCat.d("BM-BMRoom: switchScreenShare" + enable);
        mExecutor.execute(() -> {
            if (mBMParticipantVM.getLocalBMUser() == null) {
                return;
            }
            // Publish and unpublish must build the same id, for example "u1" becomes "u1_screen".
            // If one branch changed the suffix, unPublish would miss the stream that publishScreen
            // started.
            String screenStreamId = mBMParticipantVM.getLocalBMUser().getUserId() + "_screen";
            if (enable) {
                BCPublishConfig bcPublishConfig = new BCPublishConfig();
                // The remote flag sets publish audio and the local flag goes into
                // BCSendAudioConfig. The four-argument overload passes false for both, so its
                // screen share carries no audio.
                bcPublishConfig.setAudioEnable(openRemoteScreenAudio);
                bcPublishConfig.setVideoEnable(true);
                bcPublishConfig.setAudio(new BCSendAudioConfig(openLocalScreenAudio));
                BCSendVideoConfig sendVideoConfig = new BCSendVideoConfig(true);
                sendVideoConfig.setFps(15);
                sendVideoConfig.setCodec("VP8");
                List<BCSendVideoConfig.VideoInfo> videoInfos = new ArrayList<>();
                double screenHeightPixels = DisplayUtil.getScreenHeightWithStatusBarPixels(ContextUtil.getContext());
                double screenWidthPixels = DisplayUtil.getScreenWidthWithStatusBarPixels(ContextUtil.getContext());
                BMLogCat.d("BM-BMRoom: before screenHeightPixels:" + screenHeightPixels + "screenWidthPixels:" + screenWidthPixels);
                // 长边限制在 1920 以内，按比例缩放
                if (Math.max(screenHeightPixels, screenWidthPixels) > 1920) {
                    // Caps the long side at 1920 and scales the other side by the same factor to
                    // keep the aspect ratio. For example, a 1080x2400 portrait screen gives 2400 /
                    // 1920 = 1.25, so the width becomes 1080 / 1.25 = 864 and the height becomes
                    // 1920. Screens whose long side is 1920 or less are left as they are.
                    if (screenHeightPixels > screenWidthPixels) {
                        screenWidthPixels /= (screenHeightPixels / 1920);
                        screenHeightPixels = 1920;
                    } else {
                        screenHeightPixels /= (screenWidthPixels / 1920);
                        screenWidthPixels = 1920;
                    }
                }
                BMLogCat.d("BM-BMRoom: after screenHeightPixels:" + screenHeightPixels + "screenWidthPixels:" + screenWidthPixels);
                // The int cast truncates, so 1080 / (2340 / 1920) = 886.15 is sent as 886.
                videoInfos.add(new BCSendVideoConfig.VideoInfo((int) screenWidthPixels, (int) screenHeightPixels, 2000));
                sendVideoConfig.setVideoInfos(videoInfos);
                bcPublishConfig.setVideo(sendVideoConfig);
                bcPublishConfig.setShowFloat(isShowFloat);
                BoomCoreAPI.getInstance().publishScreen(screenStreamId, bcPublishConfig, intent);
            } else {
                BoomCoreAPI.getInstance().unPublish(screenStreamId);
            }
        });
    }

    @Override
    public String getHostUrl() {
        return mBMMeetingConfig.getHostUrl();
    }

    @Override
    public String getSchemeUrl() {
        return mBMMeetingConfig.getSchemeUrl();
    }

    @Override
    public BMMeetingConfig getBMMeetingConfig() {
        return mBMMeetingConfig;
    }

    @Override
    public boolean isInWorkShops() {
        if (mBMMeetingConfig == null) {
            return false;
        }
        // Returns false when no config is set. Once a config is set, its mode must not be null.
        return mBMMeetingConfig.getMode().equals("live");
    }

    @Override
    public boolean isSingleChatRoom() {
        if (mBMMeetingConfig == null) {
            return false;
        }
        return mBMMeetingConfig.getMode().equals("singleChat");
    }

    @Override
    public void callReleaseRoom() {
        releaseRoom();
    }

    /**
     * Sends {"domain":"room-control","method":type,"params":{"status":...}} only in "live" mode,
     * and an empty type is dropped. The boolean overload sends "enabled" or "disabled" as
     * BC_LIKE_MESSAGE, while the int and JsonObject overloads use BC_SHARE_MESSAGE.
     */
    public void sendRoomControl(String type, String toUserId, boolean isPublish) {
        mExecutor.execute(() -> {
            if (!isInWorkShops()) {
                return;
            }
            if (TextUtils.isEmpty(type)) {
                return;
            }
            JsonObject dataState = new JsonObject();
            dataState.addProperty("status", isPublish ? "enabled" : "disabled");
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", type);
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
        });
    }

    public void sendRoomControl(String type, String toUserId, int isPublish) {
        mExecutor.execute(() -> {
            if (!isInWorkShops()) {
                return;
            }
            if (TextUtils.isEmpty(type)) {
                return;
            }
            JsonObject dataState = new JsonObject();
            dataState.addProperty("status", isPublish);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", type);
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_SHARE_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
        });
    }

    public void sendRoomControl(String type, String toUserId, JsonObject object) {
        mExecutor.execute(() -> {
            if (!isInWorkShops()) {
                return;
            }
            if (TextUtils.isEmpty(type)) {
                return;
            }
            JsonObject dataState = new JsonObject();
            dataState.add("status", object);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", type);
            data.add("params", dataState);
            BoomCoreAPI.getInstance()
                    .sendCustomMessage(BCConstant.BCMessageType.BC_SHARE_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
        });
    }

    @Override
    public void sendRaiseHandsResponse(String userId, int mTypeHands, boolean isRaiseHands) {
        mExecutor.execute(() -> {
            JsonObject dataState = new JsonObject();
            dataState.addProperty("raiseHandsType", mTypeHands);
            dataState.addProperty("raiseHands", isRaiseHands);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "user-control");
            data.addProperty("method", "raise-hands");
            data.add("params", dataState);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), userId, GsonUtils.getInstance().toJson(data));
        });
    }

    /**
     * Drops the failed entry from the list and queues a fresh send of its text. The resend passes
     * a null recipient, so a private message goes out without its target. The break after remove
     * is required, because continuing the for-each over a modified list would throw
     * ConcurrentModificationException.
     */
    public void setSendFailSeq(BMMessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        if (mBMRoomStateVM != null) {
            List<BMMessageInfo> messageInfos = mBMRoomStateVM.getMessageInfoList();
            for (BMMessageInfo messageInfoM : messageInfos) {
                if (messageInfoM.getSeq() == messageInfo.getSeq()) {
                    messageInfos.remove(messageInfoM);
                    break;
                }
            }
            sendChatMessage(messageInfo.getMessage(), null);
        }
    }

    @Override
    public void sendChatMessage(String message, String toUserId) {
        BMLogCat.d("BM-BMRoom:  sendChatMessage userId:" + toUserId + " message:" + message);
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            BMUser bmUserMe = mBMParticipantVM.getLocalBMUser();
            JsonObject stream = new JsonObject();
            stream.addProperty("nickname", bmUserMe.getNickName());
            stream.addProperty("avatar", bmUserMe.getAvatar());
            stream.addProperty("sendTime", System.currentTimeMillis());
            stream.addProperty("user", bmUserMe.getUserId());
            JsonObject dataState = new JsonObject();
            dataState.add("stream", stream);
            dataState.addProperty("status", message);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", "send-talk");
            data.add("params", dataState);
            // The message counts as shown unless the local user has a msgOff entry whose status is
            // true.
            Map<String, BMCustomStats.MsgOff> msgOffList = WindowManger.getInstance().getBmCustom().getCustomStats().getMsgOffList();
            if (msgOffList == null) {
                sendMessage(message, toUserId, data, true);
            } else {
                if (msgOffList.get(bmUserMe.getUserId()) == null) {
                    sendMessage(message, toUserId, data, true);
                } else {
                    sendMessage(message, toUserId, data, !msgOffList.get(bmUserMe.getUserId()).isStatus());
                }
            }
        });
    }

    /**
     * Runs on the calling thread and expects a non-null local user. sendChatMessage calls it from
     * inside mExecutor.
     */
    public void sendMessage(String message, String toUserId, JsonObject data, boolean isShowMessage) {
        BMUser bmUserMe = mBMParticipantVM.getLocalBMUser();
        BMBoomStream bmBoomStream = mBMParticipantVM.getLocalBMUser().getBmBoomStream(mBMParticipantVM.getLocalBMUser().getStreamId());
        BMMessageInfo messageInfo = new BMMessageInfo();
        messageInfo.setMessage(message);
        messageInfo.setNickName(bmUserMe.getNickName());
        // Recipient fields are filled only for a known user. An unknown id is still passed to the
        // core send.
        if (!TextUtils.isEmpty(toUserId)) {
            BMUser user = mBMParticipantVM.getUser(toUserId);
            if (user != null) {
                messageInfo.setTo(toUserId);
                messageInfo.setToNickName(user.getNickName());
            }
        }
        // 取网络状况的数值判断能否发送
        if (NetworkBroadcastReceiver.getNetWorkL()) {
            // 判断丢包率
            if (bmBoomStream != null && bmBoomStream.getFinalLoss() > 2) {
                // Network down or finalLoss above 2 both mark the message failed and give it a new
                // failure seq. Either way it is still echoed locally so it can be resent.
                getInstance().setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_meeting_send_failure));
                messageInfo.setSendFail(true);
                messageInfo.setSeq(sendFailSeq++);
            } else if (isShowMessage) {
                BoomCoreAPI.getInstance().sendMessage(BCConstant.BCMessageType.BC_CHAT_MESSAGE.getValue(), toUserId, GsonUtils.getInstance().toJson(data));
                messageInfo.setSendFail(false);
            }
        } else {
            getInstance().setRemoteOperation(ContextUtil.getContext().getString(R.string.boom_string_meeting_send_failure));
            messageInfo.setSendFail(true);
            messageInfo.setSeq(sendFailSeq++);
        }
        // Every path reaches this local echo, even when isShowMessage is false and nothing was
        // sent over the network.
        messageInfo.setUserId(bmUserMe.getUserId());
        messageInfo.setLocal(true);
        messageInfo.setTypeMessage(0);
        messageInfo.setTime(System.currentTimeMillis());
        messageInfo.setIcon(bmUserMe.getAvatar());
        onChatMsgListeners(messageInfo);
    }

    @Override
    public void sendGiveLikeMessage(int type) {
        mExecutor.execute(() -> {
            // Type 0 is ignored. Any other like is sent and also echoed locally as a chat item.
            if (type == 0) {
                return;
            }
            BMUser bmUserMe = mBMParticipantVM.getLocalBMUser();
            JsonObject stream = new JsonObject();
            stream.addProperty("nickname", bmUserMe.getNickName());
            stream.addProperty("sendTime", new Date().getTime());
            stream.addProperty("user", bmUserMe.getUserId());
            stream.addProperty("type", type);
            JsonObject dataState = new JsonObject();
            dataState.add("stream", stream);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "room-control");
            data.addProperty("method", "give-like");
            data.add("params", dataState);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_LIKE_MESSAGE.getValue(), "", GsonUtils.getInstance().toJson(data));
            BMMessageInfo messageInfo = new BMMessageInfo();
            messageInfo.setNickName(bmUserMe.getNickName());
            messageInfo.setUserId(bmUserMe.getUserId());
            messageInfo.setLocal(true);
            messageInfo.setTypeMessage(3);
            messageInfo.setType(type);
            messageInfo.setTime(System.currentTimeMillis());
            messageInfo.setIcon(bmUserMe.getAvatar());
            onChatMsgListeners(messageInfo);
            sendEventMessage(EventAction.FRIEND_EXPRESSION_CLICK, 1, ContextUtil.getContext().getString(R.string.boom_string_event_operated, bmUserMe.getNickName(), getGiveLikeMessage(type)));
        });
    }
}
