package cn.dalsano.boommeeting.sdk;

import android.app.Activity;
import android.os.Handler;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.event.EventAction;
import cn.dalsano.event.EventHelper;
import cn.dalsano.event.EventMessage;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;
import java.util.List;
import java.util.Locale;

/**
 * Room-level facade: exposes room state as observable subjects for the UI and decides which
 * meeting-state callbacks reach the host listener. Setters that check for a null subject do
 * nothing until the subject exists; the rest assume it exists.
 */
public final class BMRoom implements BMRoomInterface {

    private BMRoomStateVM mBMRoomStateVM;
    private BMParticipantVM mBMParticipantVM;
    private Handler mMainhandler;

    private LooperExecutor mExecutor;
    //观看屏幕分享使用的observable
    private LPKVOSubject<BMStreamModel> mForeOnSubject;
    
    //手动设置是否开启了麦克风的observable
    private LPKVOSubject<Boolean> openAudio;

    //页码跳转
    private LPKVOSubject<Integer> pageJumpPKVOSubject;

    //手动设置是否同意开启麦克风的observable
    private LPKVOSubject<Boolean> consentApplyAudio;
    //手动设置是否同意开启相机的observable
    private LPKVOSubject<Boolean> consentApplyVideo;
    //手动设置是否是本端主动开启了嘉宾的observable
    private LPKVOSubject<Boolean> localGuest;

    private LPKVOSubject<Boolean> undoLocalGuest;

    private LPKVOSubject<Boolean> cancel;
    //我的嘉宾会记录嘉宾进入的情况
    private LPKVOSubject<String> guestEnters;

    //远程控制动作state
    private LPKVOSubject<String> remoteOperationObservable;

    private LPKVOSubject<Integer> remoteProbeDialogObservable;

    /**
     * 切换观看、切换屏幕，动画开始和动画结束通知
     * Observable<Integer>
     */
    private LPKVOSubject<Integer> videoSlideObservable;
    /**
     * 弱网通知
     * Observable<Boolean>
     */
    private LPKVOSubject<Boolean> weakNetworkObservable;
    /**
     * 是否启用麦克风检测
     */
    private LPKVOSubject<Boolean> checkMicObservable;
    /**
     * 是否开启画笔锁定
     * Observable<Boolean>
     */
    private LPKVOSubject<Boolean> pictureLockObservable;
    /**
     * 是否关闭语音
     * Observable<Boolean>
     */
    private LPKVOSubject<Boolean> isDisconnectAudio;
    //举手状态
    private LPKVOSubject<Boolean> isRaiseHandUp;
    //是否转到等待室
    private LPKVOSubject<Boolean> isToWaitRoom;
    //是否开启敏感词频率提示升级或降级流
    private LPKVOSubject<String> isSensitiveObservable;
    //屏幕共享状态变更通知
    private LPKVOSubject<Integer> removalMessageObservable;
    //加入房间的loading状态
    private LPKVOSubject<Boolean> joinLoadingState;
    //本人举手状态 Observable<Boolean>
    private LPKVOSubject<Boolean> isLocalRaisedHand;
    //是否正在分享电脑屏幕
    private LPKVOSubject<Boolean> sharedComputer;

    /**
     * Delegates to the room state without a null check, so this must be called only after the room
     * state is set.
     */
    public Flowable<Integer> getLayoutModeObservable() {
        return mBMRoomStateVM.getLayoutModeObservable();
    }

    public Flowable<Integer> getLayoutStyleObservable() {
        return mBMRoomStateVM.getLayoutStyleObservable();
    }

    public Flowable<Boolean> getAllowSwitchingLayoutObservable() {
        return mBMRoomStateVM.getAllowSwitchingLayoutObservable();
    }

    public Flowable<Boolean> getRoomInfoChangeObservable() {
        return mBMRoomStateVM.getRoomInfoChangeObservable();
    }

    public Flowable<String> getIsSensitiveOnObservable() {
        return isSensitiveObservable.newObservableOfParameterChanged();
    }

    /**
     * Returns the current value, not the subject itself.
     */
    public String getIsSensitiveOnSubject() {
        return isSensitiveObservable.getParameter();
    }

    public void setIsSensitiveOnObservable(String parameter) {
        isSensitiveObservable.setParameter(parameter);
    }

    public Flowable<BMStreamModel> getForeOnObservable() {
        return mForeOnSubject.newObservableOfParameterChanged();
    }

    public LPKVOSubject<BMStreamModel> getForeOnSubject() {
        return mForeOnSubject;
    }

    public LPKVOSubject<Boolean> getOpenAudioSubject() {
        return openAudio;
    }

    public Flowable<Integer> getPageJumpPKVOSubject() {
        return pageJumpPKVOSubject.newObservableOfParameterChanged();
    }

    public void setPageJump(int parameter) {
        pageJumpPKVOSubject.setParameter(parameter);
    }

    /**
     * Resets the manual microphone flag to false. It does nothing if the subject has not been
     * created.
     */
    public void setOpenAudioDefault() {
        if (null != openAudio) {
            openAudio.setParameter(false);
        }
    }

    public Boolean getConsentApplyAudio() {
        return consentApplyAudio.getParameter();
    }

    public void setConsentApplyAudio(boolean consentApplyAudio) {
        if (null != this.consentApplyAudio) {
            this.consentApplyAudio.setParameter(consentApplyAudio);
        }
    }

    public Boolean getConsentApplyVideo() {
        return consentApplyVideo.getParameter();
    }

    public void setConsentApplyVideo(boolean consentApplyVideo) {
        if (null != this.consentApplyVideo) {
            this.consentApplyVideo.setParameter(consentApplyVideo);
        }
    }

    public LPKVOSubject<Boolean> getLocalGuestSubject() {
        return localGuest;
    }

    public Flowable<Boolean> getLocalGuestObservable() {
        return localGuest.newObservableOfParameterChanged();
    }

    /**
     * Only ever sets true. Nothing in this class sets the flag back to false.
     */
    public void setLocalGuest() {
        if (null != localGuest) {
            localGuest.setParameter(true);
        }
    }

    public LPKVOSubject<Boolean> getUndoLocalGuestSubject() {
        return undoLocalGuest;
    }

    public Flowable<Boolean> getUndoLocalGuestObservable() {
        return undoLocalGuest.newObservableOfParameterChanged();
    }

    public void setUndoLocalGuest() {
        if (null != undoLocalGuest) {
            undoLocalGuest.setParameter(true);
        }
    }


    public LPKVOSubject<Boolean> getCancelSubject() {
        return cancel;
    }

    public Flowable<Boolean> getCancelObservable() {
        return cancel.newObservableOfParameterChanged();
    }

    public void setCancel() {
        if (null != cancel) {
            cancel.setParameter(true);
        }
    }

    public LPKVOSubject<String> getGuestEntersSubject() {
        return guestEnters;
    }

    public Flowable<String> getGuestEntersObservable() {
        return guestEnters.newObservableOfParameterChanged();
    }

    public void setGuestEnters(String guestEnters) {
        if (null != this.guestEnters) {
            this.guestEnters.setParameter(guestEnters);
        }
    }

    /**
     * Reports false until both the main handler and the room state exist, so it is safe to call
     * before setup finishes.
     */
    public boolean isBloudConnected() {
        if (mMainhandler == null) return false;
        if (mBMRoomStateVM == null) return false;
        return mBMRoomStateVM.isBloudConnect();
    }

    public boolean isBRTCConnected() {
        if (mMainhandler == null) return false;
        if (mBMRoomStateVM == null) return false;
        return mBMRoomStateVM.isBRTCConnect();
    }

    public Flowable<String> getRemoteOperationObservable() {
        return remoteOperationObservable.newObservableOfParameterChanged();
    }

    public void setRemoteOperation(String remoteOperationObservable) {
        if (null != this.remoteOperationObservable) {
            this.remoteOperationObservable.setParameter(remoteOperationObservable);
        }
    }

    public Flowable<Integer> getRemoteProbeDialogObservable() {
        return remoteProbeDialogObservable.newObservableOfParameterChanged();
    }

    /**
     * The value is passed through unchanged, including null.
     */
    public void setRemoteProbeDialogObservable(Integer remoteProbeDialogObservable) {
        if (null != this.remoteProbeDialogObservable) {
            this.remoteProbeDialogObservable.setParameter(remoteProbeDialogObservable);
        }
    }

    public Flowable<Boolean> getCheckMicObservable() {
        return checkMicObservable.newObservableOfParameterChanged();
    }

    public Boolean getCheckMicDefault() {
        return checkMicObservable.getParameter();
    }

    public void setCheckMicObservable(boolean parameter) {
        if (null != checkMicObservable) {
            checkMicObservable.setParameter(parameter);
        }
    }

    public Boolean getPictureLockDefault() {
        return pictureLockObservable.getParameter();
    }

    public void setPictureLockObservable(boolean parameter) {
        if (null != pictureLockObservable) {
            pictureLockObservable.setParameter(parameter);
        }
    }

    public Flowable<Boolean> getPictureLockObservable() {
        return pictureLockObservable.newObservableOfParameterChanged();
    }

    public Flowable<Integer> getRemovalMessageObservable() {
        return removalMessageObservable.newObservableOfParameterChanged();
    }

    public void setVideoSlideObservable(final int parameter) {
        // The value is set on the executor rather than the caller's thread. If the executor is not
        // yet set, the value is dropped and no later retry happens.
        if (mExecutor == null) return;
        mExecutor.execute(() -> {
            // Checked inside the task because the field is read only when the task runs, not when
            // it is posted.
            if (null != videoSlideObservable) {
                videoSlideObservable.setParameter(parameter);
            }
        });
    }

    public Flowable<Integer> getVideoSlideObservable() {
        return videoSlideObservable.newObservableOfParameterChanged();
    }

    public Boolean isWeakNetWork() {
        return weakNetworkObservable.getParameter();
    }

    public void setWeakNetWorkObservable(boolean parameter) {
        if (null != weakNetworkObservable) {
            weakNetworkObservable.setParameter(parameter);
        }
    }

    public Flowable<Boolean> getWeakNetWorkObservable() {
        return weakNetworkObservable.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> isDisconnectAudioObservable() {
        return isDisconnectAudio.newObservableOfParameterChanged();
    }

    public Boolean isDisconnectAudioObservableDefault() {
        return isDisconnectAudio.getParameter();
    }

    /**
     * Unlike the guarded setters above, this has no null check. The subject must already exist,
     * and the same holds for the other unguarded setters below.
     */
    public void setDisconnectAudio(boolean parameter) {
        isDisconnectAudio.setParameter(parameter);
    }

    public Flowable<Boolean> isRaiseHandUpObservable() {
        return isRaiseHandUp.newObservableOfParameterChanged();
    }

    public void setRaiseHandUp(boolean parameter) {
        isRaiseHandUp.setParameter(parameter);
    }

    //转到等待室
    public Flowable<Boolean> isToWaitRoomObservable() {
        return isToWaitRoom.newObservableOfParameterChanged();
    }

    //设置等待室
    public void setToWaitRoom(boolean parameter) {
        isToWaitRoom.setParameter(parameter);
    }

    @Override
    public boolean isWaitRoomSub() {
        // Unboxes the subject's Boolean, so the subject must already hold a non-null value. The
        // same applies to the other boolean getters below.
        return isToWaitRoom.getParameter();
    }

    public Flowable<Boolean> isJoinLoadingStateObservable() {
        return joinLoadingState.newObservableOfParameterChanged();
    }

    public void setJoinLoadingState(boolean parameter) {
        joinLoadingState.setParameter(parameter);
    }

    public boolean isJoinLoadingState() {
        return joinLoadingState.getParameter();
    }

    public Flowable<Boolean> isSharedComputerObservable() {
        return sharedComputer.newObservableOfParameterChanged();
    }

    public void setSharedComputerState(boolean parameter) {
        sharedComputer.setParameter(parameter);
    }

    public boolean isSharedComputerState() {
        return sharedComputer.getParameter();
    }

    public Flowable<Boolean> isLocalRaisedHandObservable() {
        return isLocalRaisedHand.newObservableOfParameterChanged();
    }

    //本人设置举手状态
    public void setLocalRaisedHandState(boolean isRaised) {
        isLocalRaisedHand.setParameter(isRaised);
    }

    //本人获取举手状态
    public boolean isLocalRaisedHandState() {
        return isLocalRaisedHand.getParameter();
    }

    /**
     * Forwards a state with the current meeting status. It does nothing when no listener is
     * registered or the meeting count is 1000 or more.
     */
    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener) {
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        // Unlike the other overloads, this one has no background check, so status updates are
        // still sent while the app is in the background.
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, getMeetingStatus());
    }

    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener, BMUser user) {
        // While the app is in the background, only TYPE_LEAVE gets past this check; every other
        // state is dropped rather than queued.
        if (mBMRoomStateVM.isAppBackGround() && BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE != stateListener)
            return;
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, user);
    }

    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener, List<BMUser> bmUsers) {
        if (mBMRoomStateVM.isAppBackGround() && BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE != stateListener)
            return;
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, bmUsers);
    }

    private void onMeetingState(BMMeetingStateListener.TypeMeetingState stateListener, BMMessageInfo bmMessageInfo) {
        if (mBMRoomStateVM.isAppBackGround() && BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE != stateListener)
            return;
        if (BoomCoreAPI.getInstance().getBMMeetingStateListener() == null) return;
        if (getMeetingNum() >= 1000) return;
        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(stateListener, bmMessageInfo);
    }

    /**
     * Takes the larger of the local participant list size and the count reported by the room
     * state. For example, with 40 local users and a reported 1200, the result is 1200, so every
     * onMeetingState overload stays silent.
     */
    private int getMeetingNum() {
        return Math.max(mBMParticipantVM.getBMUserLists().size(), mBMRoomStateVM.getMeetingNum());
    }

    /**
     * 上传事件
     *
     * @param eventAction
     * @param status
     * @param message
     */
    public void sendEventMessage(EventAction eventAction, int status, String message) {
        // An empty target id marks an event that has no other user involved.
        sendEventMessage(eventAction, status, message, "");
    }

    /**
     * 上传事件
     *
     * @param eventAction
     * @param status
     * @param message
     * @param tarUserId   对方userid
     */
    public void sendEventMessage(EventAction eventAction, int status, String message, String tarUserId) {
        // The event is silently dropped if the room state, participant state or local user is not
        // available yet.
        if (mBMRoomStateVM == null) return;
        if (mBMParticipantVM == null) return;
        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) return;
        sendEventMessage(eventAction, status, message, tarUserId, bmUser.getUserId(), mBMRoomStateVM.getRoomId());
    }

    /**
     * 上传事件
     *
     * @param eventAction
     * @param status
     * @param message
     * @param tarUserId
     * @param userId
     * @param roomId
     */
    public void sendEventMessage(EventAction eventAction, int status, String message, String tarUserId, String userId, String roomId) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.roomId = roomId;
        // Wall-clock time in milliseconds since the epoch.
        eventMessage.time = System.currentTimeMillis();
        eventMessage.userId = userId;
        eventMessage.status = status;
        eventMessage.message = message;
        // The enum constant name is lower-cased with the device's default locale, so a constant
        // named ABC_DEF is sent as abc_def. The result can differ between locales.
        eventMessage.action = eventAction.name().toLowerCase(Locale.getDefault());
        eventMessage.tarUserId = tarUserId;
        // The event is handed to EventHelper before the upload starts, so it is recorded even if
        // the upload fails.
        EventHelper.getInstance().setEventMessage(eventMessage);
        BMLogCat.d("eventTracking:" + GsonUtils.getInstance().toJson(eventMessage));
        // The upload result is only logged. A failure is not retried or reported to the caller.
        BMRoomStateVM.eventUploadLog(eventMessage, new BMCallback() {
            @Override
            public void onSuccess(Object o) {
                BMLogCat.d("eventMessage：事件上传成功");
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                BMLogCat.d("eventMessage：事件上传失败" + errmsg);
            }
        });
    }

    /**
     * Maps like types 1 to 5 to fixed labels. Any other value yields an empty string rather than
     * an error.
     */
    private String getGiveLikeMessage(int type) {
        switch (type) {
            case 1:
                return "点赞";
            case 2:
                return "鲜花";
            case 3:
                return "爱心";
            case 4:
                return "鼓掌";
            case 5:
                return "喝彩";
            default:
                return "";
        }
    }

    @Override
    public void callBackMethodMeetingHandle(Activity activity, OnMeetingHandleListener.TypeInvokeMethod method,
            String s, BMCallback<String> callback) {
    }
}
