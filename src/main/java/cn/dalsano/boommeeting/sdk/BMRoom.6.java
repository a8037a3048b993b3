package cn.dalsano.boommeeting.sdk;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.DeviceAudioInType;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.permission.EasyPermissions;
import cn.dalsano.logcat.BMLogCat;
import com.google.gson.JsonObject;
import java.util.Date;

/**
 * 主要提供API的封装，对外提供BoomMeeting的接口
 */
public final class BMRoom implements BMRoomInterface {

    /**
     * 被强制开启开启音视频的时候的备份
     */
    public boolean mVideoForceChange;
    public boolean mAudioForceChange;
    public String mAVForceChangeFrom; //请求开启的人的ID


    private BMRoomStateVM mBMRoomStateVM;
    private BMParticipantVM mBMParticipantVM;
    private LooperExecutor mExecutor;


    /**
     * 发布公告
     *
     * @param message 要发布的公告内容
     */
    @Override
    public void publishChatNotice(String message) {
        mExecutor.execute(() -> {
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_NOTICE, message);
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_NOTICE_RICH, message);
        });
    }

    /**
     * 上报是否显示聊天公告提示
     */
    @Override
    public void publishChatTipNotice(boolean isShow) {
        mExecutor.execute(() -> {
            WindowManger.getInstance().reportMeetingSetting(mBMParticipantVM, BMConstants.TypeMeetingSetting.TYPE_CHAT_TIP_NOTICE, isShow);
        });
    }

    /**
     * 提示用户信息
     *
     * @param userId  用户id
     * @param message 提示message
     * @param delay   延迟秒数
     */
    @Override
    public void publishUserWarn(String userId, String message, int delay) {
        try {
            mExecutor.executeDely(delay * 1000, () -> {
                JsonObject msg = new JsonObject();
                msg.addProperty("message", message);

                JsonObject obj = new JsonObject();
                obj.addProperty("domain", "room-control");
                obj.addProperty("method", "tip-user");
                obj.add("params", msg);

                BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), userId,
                        GsonUtils.getInstance().toJson(obj));

            });
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭远程共享(IM通知)
     *
     * @param userId openid
     */
    @Override
    public void updateShareScreen(String userId) {
        mExecutor.execute(() -> {
            //自定义消息 ， 采用IM通知
            JsonObject msg = new JsonObject();
            msg.addProperty("status", false);
            if (mBMParticipantVM!=null&&mBMParticipantVM.getLocalBMUser() !=null){
                msg.addProperty("fromUserId", mBMParticipantVM.getLocalBMUser().getUserId());
            }

            JsonObject obj = new JsonObject();
            obj.addProperty("domain", "room-control");
            obj.addProperty("method", "close-remote-share");
            obj.add("params", msg);
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_SCREEN_SHARE.getValue(), userId,
                    GsonUtils.getInstance().toJson(obj));
        });
    }

    @Override
    public OnMeetingHandleListener getOnMeetingHandleListener() {
        return BoomMeeting.getOpenSdkConfig().getOnMeetingHandleListener();
    }


    @Override
    public void callBackUIMeetingHandle(Activity activity, OnMeetingHandleListener.TypeSwitchUI type, String userId,BMCallback<String> callBackResult) {

        OnMeetingHandleListener styleMeetingHandle = CustomConfig.getInstance().getOnMeetingHandleListener();
        OnMeetingHandleListener openSDKMeetingHandle = BoomMeeting.getOpenSdkConfig().getOnMeetingHandleListener();

        OnMeetingHandleListener listener;
        if (openSDKMeetingHandle == null) {
            listener = styleMeetingHandle;
        } else {
            listener = openSDKMeetingHandle;
        }
        listener.onSwitchUI(activity, type, userId, new BMCallback<String>() {
            @Override
            public void onFailed(int code, String msg) {
                if (code == -1 && styleMeetingHandle != null && openSDKMeetingHandle != null) {
                    styleMeetingHandle.onSwitchUI(activity, type, userId, null);
                }

            }

            @Override
            public void onSuccess(String s) {//从Activity返回获得回调
            }

        });

    }


    /**
     * 允许所有人开/关麦克风（总闸）
     */
    @Override
    public void setAudioOff(boolean isLock, boolean isEnable) {
        mExecutor.execute(() -> {
            BoomCoreAPI.getInstance().setAudioOff(isLock, isEnable);
            if (!isLock) {
                getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUDIO_ENABLE, isEnable ? 0 : 2);
            }
        });
    }

    /**
     * 允许所有人开/关麦克风（总闸)上述是针对主持人，针对多人会议
     */
    @Override
    public void setControlAudioOff(boolean isLock, boolean isEnable) {

        mExecutor.execute(() -> {
            setAudioOff(isLock, isEnable);
            getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUDIO_ENABLE, isEnable ? 0 : 2);

        });

    }

    /**
     * 自己是否开启了共享电脑声音
     */
    @Override
    public void setSharedComputer(boolean enable) {
        setSharedComputerState(enable);
    }

    /**
     * 更改用户信息
     */
    @Override
    public void updateUser(BCUpdateUserInfo bcUpdateUserInfo) {
        mExecutor.execute(() -> {
            if (bcUpdateUserInfo == null || bcUpdateUserInfo.getUserId() == null) {
                return;
            }
            BMUser bmUser = mBMParticipantVM.getUser(bcUpdateUserInfo.getUserId());
            if (bmUser == null) {
                return;
            }
            BoomCoreAPI.getInstance().updateUserInfo(bcUpdateUserInfo);
            if (bmUser.isLocal()) {
                //自己更名了
                if (!TextUtils.isEmpty(bcUpdateUserInfo.getNickName())) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_NAME_LOCAL_CHANGE, bcUpdateUserInfo.getNickName());
                }
            }
        });

    }

    /**
     * 踢人
     *
     * @param userIdTo 被踢的人
     * @param forbid   是否永久禁止进会议
     */
    @Override
    public void evictedUser(String userIdTo, boolean forbid) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().evictUser(userIdTo, forbid));
    }

    @Override
    public void removeWaitingUser(String userIdTo, boolean forbid) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().evictUser(userIdTo, forbid));
    }

    @Override
    public void moveUserToRoom(String userId, boolean moveInRoom, boolean notity) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().moveUserToRoom(userId, moveInRoom, notity));

    }

    @Override
    public void setWaitRoomStatus(boolean openWaitRoom) {
        mExecutor.execute(() -> BoomCoreAPI.getInstance().setWaitRoomStatus(openWaitRoom));
    }


    /**
     * 手动举手
     */
    @Override
    public void operateHandsUp(String raiseHandl, boolean enable, String userId) {
        operateHandsUp(raiseHandl, enable, userId, false);
    }

    /**
     * 手动举手
     */
    @Override
    public void operateHandsUp(String raiseHandl, boolean enable, String userId, boolean force) {

        BMLogCat.d("BM-BMRoom: type" + raiseHandl + "enable" + enable + "userId" + userId);

        if (getBMMeetingConfig().getAudioInputType() == DeviceAudioInType.AUDIO_INPUT_USB_DISABLE
                &&
                "raiseHandsAudio".equals(raiseHandl)) {
            //麦克风失败
            onMessageWarnListener(BMConstants.MessageCode.MC_USER_MIC_DISABLE);
            return;
        }

        BMConstants.MessageCode messageCode =
                WindowManger.getInstance().checkCanHandsUpEnable(mBMRoomStateVM.getRoomMode());
        if (messageCode != null && !force) {
            //提示不能举手
            onMessageWarnListener(messageCode);
            return;
        }
        BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(userId);
        bcUpdateUserInfo.setInfo(raiseHandl);

        JsonObject msg = new JsonObject();

        if ("raiseHandsAudio".equals(raiseHandl)) {
            bcUpdateUserInfo.setAudioRaiseHands(enable);
            msg.addProperty("raiseHandsAudio", enable);
        }
        if ("raiseHand".equals(raiseHandl)) {
            bcUpdateUserInfo.setRaiseHands(enable);
            msg.addProperty("raiseHand", enable);
            msg.addProperty("raiseHandTime", new Date().getTime() / 1000);

        }
        if ("raiseHandsVideo".equals(raiseHandl)) {
            bcUpdateUserInfo.setVideoRaiseHands(enable);
            msg.addProperty("raiseHandsVideo", enable);
        }
        bcUpdateUserInfo.setCustomInfo(GsonUtils.getInstance().toJson(msg));
        updateUser(bcUpdateUserInfo);
    }

    /**
     * 手动举手(新举手接口，针对被邀请上麦等)
     */
    @Override
    public void operateHandUp(String raiseHandl, boolean enable, String userId) {

        BMLogCat.d("BM-BMRoom: operateHandUp举手:type" + raiseHandl + "enable" + enable + "userId" + userId);

        BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(userId);
        bcUpdateUserInfo.setInfo(raiseHandl);

        JsonObject msg = new JsonObject();

        if ("raiseHand".equals(raiseHandl)) {
            setLocalRaisedHandState(enable);
            msg.addProperty("raiseHand", enable);
            msg.addProperty("raiseHandTime", new Date().getTime() / 1000);

        }
        bcUpdateUserInfo.setCustomInfo(GsonUtils.getInstance().toJson(msg));
        updateUser(bcUpdateUserInfo);

    }




    /**
     * 通知Native 是否在后台
     */
    @Override
    public void isAppBackGround(boolean isBackGround) {
        if (mBMParticipantVM == null) {
            return;
        }
        BMUser mLocalUser = mBMParticipantVM.getLocalBMUser();
        if (mLocalUser == null) {
            return;
        }
        if (mBMRoomStateVM == null) {
            return;
        }
        BMLogCat.d("BM-BMRoom: isAppBackGround:" + isBackGround);
        mBMRoomStateVM.setAppBackGround(isBackGround);
        if (!isBloudConnected()) {
            BMLogCat.d("BM-BMRoom: isBloudConnected: false");
            return;
        }
        BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(mLocalUser.getUserId());
        JsonObject customInfo = new JsonObject();
        customInfo.addProperty("inBackground", isBackGround);
        bcUpdateUserInfo.setCustomInfo(GsonUtils.getInstance().toJson(customInfo));
        getInstance().updateUser(bcUpdateUserInfo);


    }


    private void onMsgRoomControl(String from, String to, int seq, String action, JsonObject data, boolean history) {
        BMLogCat.d("BM-BMRoom: onMsgRoomControl : from" + from + " to:" + to + " method:" + action + " isBefore:" + history);

        switch (action) {
            case "remote-control-video-error":
                String msgVideo = data.get("message").getAsString();
                BMUser userV = mBMParticipantVM.getUser(from);
                if (userV != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_OPT_REMOTE, userV.getNickName() + msgVideo);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_VIDEO_OPT_REMOTE, userV);
                }
                break;
            case "remote-control-audio-error":
                String msgAudio = data.get("message").getAsString();
                BMUser userA = mBMParticipantVM.getUser(from);
                if (userA != null) {
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_OPT_REMOTE, userA.getNickName() + msgAudio);
                    onUserChangeListeners(BMConstants.UserInfoType.UT_USER_AUDIO_OPT_REMOTE, userA);
                }
                break;
            case "audio-force-change":
                boolean mAudioForce = "enabled".equals(data.get("status").getAsString());
                if ("enabled".equals(data.get("status").getAsString())) {
                    //请求开启音频
                    BMUser localUser = mBMParticipantVM.getLocalBMUser();
                    if (localUser.isAudioRaiseHands()) {
                        JsonObject json = new JsonObject();
                        json.addProperty("raiseHandsType", 1);
                        json.addProperty("raiseHands", true);
                        onMsgUserControl(localUser.getUserId(), "raise-hands", json);
                        return;
                    }

                    if (mBMRoomStateVM.isAppBackGround()) {  //  退后台
                        answerRemoteAudioEnable(from, ContextUtil.getContext().getString(R.string.boom_string_audio_status_fails));
                        return;
                    } else {
                        if (mBMRoomStateVM.isForceOpenUserMic()) {  //强制开启
                            //检查权限
                            if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                setAudioEnable(true, true); //强制开麦
                                mAudioForceChange = true;
                                mAVForceChangeFrom = from;
                            } else {
                                answerRemoteAudioEnable(from, ContextUtil.getContext().getString(R.string.boom_string_audio_unauth));
                            }
                        } else {
                            BMLogCat.d("应用是否退后台：" + mBMRoomStateVM.isAppBackGround() + "，是否强制开启" + mBMRoomStateVM.isForceOpenUserMic());
                            onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_ENABLE_OPEBN, from); //离开应用和返回应用  音频响应有窗口显示
                        }
                    }
                    if (null != BoomCoreAPI.getInstance().getBMMeetingStateListener()) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_REQUEST_OPEN_AUDIO,
                                getMeetingStatus());
                    }
                } else {  //主持人关麦
                    if ("checkUserAudio".equals(data.get("status").getAsString())) {  //上麦主持人强制开麦
                        if (mBMRoomStateVM.isAppBackGround()) {  //  退后台
                            return;
                        } else {
                            if (mBMRoomStateVM.isForceOpenUserMic()) {  //强制开启
                                //检查权限
                                if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                                    setCheckMicObservable(true); //重置应答状态
                                    setAudioEnable(true, true, false); //强制开麦
                                    mAudioForceChange = true;
                                    mAVForceChangeFrom = from;
                                } else {
                                    answerRemoteVideoEnable(from, ContextUtil.getContext().getString(R.string.boom_string_audio_unauth));
                                }
                            } else {  //离开应用和返回应用
                                setCheckMicObservable(true); //重置应答状态
                                onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_CHECK_AUDIO_ENABLE_OPEBN, data.get("isNotCancelRootReport").getAsString()); //主持人强制上麦应用，与主持人开麦收到相同Message_code,但是metting_state要区分
                            }
                        }
                        if (null != BoomCoreAPI.getInstance().getBMMeetingStateListener()) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_REQUEST_OPEN_AUDIO,
                                    getMeetingStatus());
                        }
                        return;
                    }
                    setAudioEnable(mAudioForce, true);
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_ENABLE_CLOSE);
                }
                break;
            case "video-force-change":
                boolean mvideoForce = "enabled".equals(data.get("status").getAsString());
                if (mBMRoomStateVM.isAppBackGround()) {  //  退后台
                    return;
                }
                if (mvideoForce) {
                    //请求开启视频
                    if (mBMRoomStateVM.isForceOpenUserCamera()) {
                        //检查权限
                        if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                            setVideoEnable(true, true);
                            mVideoForceChange = true;
                            mAVForceChangeFrom = from;
                            onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_ENABLE_OPEBNED);
                        } else {
                            answerRemoteVideoEnable(from, ContextUtil.getContext().getString(R.string.boom_string_video_unauth));
                        }
                    } else {
                        onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_ENABLE_OPEBN, from);
                    }
                    if (null != BoomCoreAPI.getInstance().getBMMeetingStateListener()) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_REQUEST_OPEN_VIDEO,
                                getMeetingStatus());
                    }
                } else {
                    //关闭视频
                    if (EasyPermissions.hasPermissions(ContextUtil.getContext(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                        setVideoEnable(mvideoForce, true);
                        mVideoForceChange = true;
                        mAVForceChangeFrom = from;
                    } else {
                        answerRemoteVideoEnable(from, ContextUtil.getContext().getString(R.string.boom_string_video_unauth));
                    }
                    onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_VIDEO_ENABLE_CLOSE);
                }
                break;
            case "remote-upload-log-status":
                String message = data.get("isSucceed").getAsString();
                String account = from;
                BMUser accountUser = mBMParticipantVM.getUser(account);
                if (accountUser != null) {
                    accountUser.setRemoteUploadLog(false);
                    onMessageWarnListener(BMConstants.MessageCode.MC_REMOTE_UPLOAD_LOG_STATUS, message);
                }
                break;
            case "close-remote-share":
                BMUser localUser = mBMParticipantVM.getLocalBMUser();
                if (localUser.getBmBoomStream(localUser.getStreamId() + "_screen") != null) {
                    switchScreenShare(false, null, 0, true);
                    onMessageWarnListener(BMConstants.MessageCode.MC_USER_SCREEN_MASTER_CLOSE, from);
                }
                break;
            case "send-talk": //发送聊天内容
                String msg = data.get("status").getAsString();
                JsonObject obj = data.get("stream").getAsJsonObject();

                String nickname = "", avatar = "";
                long sendTime = 0;
                if (obj != null) {
                    nickname = obj.get("nickname").getAsString();
                    avatar = obj.get("avatar").getAsString();
                    sendTime = obj.get("sendTime").getAsLong();
                }
                if (mBMRoomStateVM == null) {
                    return;
                }
                BMUser bmUser = mBMParticipantVM.getUser(from);
                BMMessageInfo msgInfo = new BMMessageInfo();

                msgInfo.setMessage(msg);
                msgInfo.setNickName(nickname);
                msgInfo.setIcon(avatar);
                msgInfo.setUserId(from);
                msgInfo.setTo(to);
                msgInfo.setSeq(seq);
                msgInfo.setTime(sendTime);
                msgInfo.setBefore(history);
                if (bmUser != null) {
                    //本地用户
                    msgInfo.setIcon(bmUser.getAvatar()); //用户头像以用户修改的头像路径为准
                    msgInfo.setLocal(bmUser.isLocal());
                } else
                    //远端用户
                    msgInfo.setLocal(false);
                msgInfo.setTypeMessage(0);
                if (history) {
                    mBMRoomStateVM.addMessageInfo(msgInfo);
                } else {
                    onChatMsgListeners(msgInfo);
                    //记录消息数量
                    mBMRoomStateVM.setChatBubbleMessageNumber(mBMRoomStateVM.getChatBubbleMessageNumber() + 1);
                }
                break;
            case "give-like"://点赞
                JsonObject giveLike = data.get("stream").getAsJsonObject();
                String giveLikeName = "";
                int type = 0;
                if (giveLike != null) {
                    giveLikeName = giveLike.get("nickname").getAsString();
                    type = giveLike.get("type").getAsInt();
                }
                if (mBMRoomStateVM == null) {
                    return;
                }
                BMUser bmUserLike = mBMParticipantVM.getUser(from);
                BMMessageInfo infoLike = new BMMessageInfo();

                infoLike.setNickName(giveLikeName);
                infoLike.setType(type);
                infoLike.setUserId(from);
                if (bmUserLike != null) {
                    //本地用户
                    infoLike.setIcon(bmUserLike.getAvatar()); //用户头像以用户修改的头像路径为准
                    infoLike.setLocal(bmUserLike.isLocal());
                } else
                    //远端用户
                    infoLike.setLocal(false);
                infoLike.setTypeMessage(3);
                onChatMsgListeners(infoLike);
                break;
            case "remote-upload-log":
                updateLog(from);
                break;
            case "tip-user":
                String txt = data.get("message").getAsString();
                if (txt != null) {
                    txt = txt.trim();
                }
                mBMRoomStateVM.setWarn(txt);
                break;
            default:
                BMLogCat.d("BM-BMRoom: " + " onMsgRoomControl" + action);
        }

    }


}
