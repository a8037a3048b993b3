/*
 * Drives the bottom control bar of a meeting screen. It reads the local user and room state from
 * the BMRoom singleton, decides which controls are shown and whether the hand-raise buttons are
 * enabled, and passes button actions back to BMRoom. subscribe() registers this presenter as the
 * user, room, chat and warning listener, subscribes to room-state observables on the Android main
 * thread, and then pushes the current state through initController(). destroy() clears the view
 * and removes those listeners and subscriptions. Role checks compare permission enum ordinals,
 * where a smaller ordinal is treated as a higher role. getBMStreamModelPageList records the
 * lock-button state and page 0's first stream, and isShowLockScreen and setLockFrame read them.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.utils.AudioModeManger;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.SpeakerDetector;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.boommeeting.sdk.listener.OnChatMsgListener;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.contract.ControllerContract;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 底部功能模块的逻辑处理
 *
 */
public final class ControllerPresenter implements ControllerContract.Presenter, OnUserChangeListener, OnRoomChangeListener, OnChatMsgListener, OnMessageWarnListener{
    /**
     * Prefix joined to every log message written by this class.
     */
    private static final String TAG = "ControllerPresenter : ";
    /**
     * Set only by the one-argument constructor and cleared in destroy(). The user, chat and
     * sign-in callbacks check it for null, so events that arrive after teardown do not reach a
     * detached view.
     */
    private ControllerContract.View mView;
    private BMRoom mBMRoom;
    /**
     * Each of these disposables holds one subscription made in subscribe(), and destroy() disposes
     * all of them.
     */
    private Disposable mSignInDisposable;
    private Disposable mGiveTheThumbsUpDisposable;
    private Disposable mVoteDisposable;
    private Disposable mWarnDisposable;
    private Disposable mNoticeDetailDisposable;
    private Disposable mNoticeDisposable;
    private Disposable mSelfVideoEnableDisposable;
    private Disposable mSelfAudioEnableDisposable;
    private Disposable mOpenAIDisposable;
    private Disposable mSettingInfoDisposable;
    private Disposable mChatShowDisposable;
    private Disposable raiseHandPermissionChangeDisposable;
    private Disposable audioRouteDisposable;
    private Disposable identityChangeDisposable;
    private Disposable speakerDetectorDisposable;

    /**
     * Captures the BMRoom singleton once. Every later call goes through this reference, apart from
     * the places that call BMRoom.getInstance() again.
     */
    public ControllerPresenter(ControllerContract.View view) {
        this.mView = view;
        mBMRoom = BMRoom.getInstance();
    }

    /**
     * Builds a presenter with no view. mView stays null, so the callbacks that check it return
     * early.
     */
    public ControllerPresenter() {
        mBMRoom = BMRoom.getInstance();
    }

    @Override
    public void unSubscribe() {
    }

    /**
     * Enables or disables the video hand-up button from the room's self-video mode. Mode 0
     * disables it for everyone. Mode 1 enables it only for a user whose permission ordinal is
     * above HONORED_GUEST's and whose camera is off. Any other mode uses the same test with
     * MANAGER as the threshold. If the participant VM, the room state VM or the local user is
     * missing, the method does nothing.
     */
    private void setVideoEnabledStatus() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (participantVM == null){
            return;
        }
        if (roomStateVM == null){
            return;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return;
        }
        //媒体权限--视频权限
        boolean localVideoEnable = user.isVideoEnable();
        int videoEnable = roomStateVM.getSelfVideoEnable();
        BCConstant.BCUserPermission permission = user.getPermission();
        // Only the values 0 and 1 get their own branches; every other value falls into the last
        // branch, which uses the MANAGER threshold.
        if (videoEnable == 0){
            //所有人禁
            mView.setVideoHandUpEnabled(false);
        }else if (videoEnable == 1){
            //嘉宾禁
            if (permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal() && localVideoEnable == false) {
                //非嘉宾 未打开摄像头，可以申请
                mView.setVideoHandUpEnabled(true);
            }else{
                // Users at or above the threshold, and users whose camera is already on, have
                // nothing to request, so the button is disabled.
                mView.setVideoHandUpEnabled(false);
            }
        }else{
            //默认开
            if (permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && localVideoEnable == false) {
                //非管理员 未打开摄像头，可以申请
                mView.setVideoHandUpEnabled(true);
            }else{
                mView.setVideoHandUpEnabled(false);
            }
        }
    }

    /**
     * Works like the video version, but also sets the audio hand-up button's raised or lowered
     * status from the local user's audio hand-raise flag. Unlike the video version, it returns
     * early when there is no room or no view.
     */
    private void setAudioEnabledStatus() {
        if (mBMRoom == null){
            return;
        }
        if (mView == null){
            return;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (participantVM == null){
            return;
        }
        if (roomStateVM == null){
            return;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return;
        }
        //媒体权限-麦克风权限
        boolean localAudioEnable = user.isAudioEnable();
        int audioEnable = roomStateVM.getSelfAudioEnable();
        BCConstant.BCUserPermission permission = user.getPermission();
        // Mode 0: if a hand is already raised, the button status is set to false before the button
        // is disabled.
        if (audioEnable == 0){
            //所有人禁
            if (user.isAudioRaiseHands()) {
                //只可以手放下
                mView.setAudioHandUpButtonStatus(false);
            }
            mView.setAudioHandUpEnabled(false);
        }else if (audioEnable == 1){
            //嘉宾禁
            if (permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal() && localAudioEnable == false) {
                //非嘉宾 关闭了麦克风
                mView.setAudioHandUpEnabled(true);
                // In mode 1, an eligible user who already raised an audio hand gets the button
                // enabled with its status set to false.
                if (user.isAudioRaiseHands()) {
                    //只可以手放下
                    mView.setAudioHandUpButtonStatus(false);
                }
            }else{
                mView.setAudioHandUpEnabled(false);
            }
        }else{
            //默认开
            if (mBMRoom.getCheckMicDefault() && user.isAudioRaiseHands()){
                //默认开麦不可以举手
                mView.setAudioHandUpButtonStatus(false);
            }else{
                //打开了举手
                if (user.isAudioRaiseHands()){
                    mView.setAudioHandUpButtonStatus(true);
                }
            }
            // Enabling uses the MANAGER threshold here, as in the video default branch. For
            // example, a user with an ordinal above MANAGER's and the mic off gets an enabled
            // button.
            if (permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() && localAudioEnable == false) {
                //非管理员 关闭了麦克风
                mView.setAudioHandUpEnabled(true);
            }else{
                mView.setAudioHandUpEnabled(false);
            }
        }
    }

    /**
     * Writes the AI flag both into the meeting config and into BMRoom's AI status, so the two stay
     * in step. The getOpenAIObservable subscription also routes through here. Nothing changes when
     * the room or the config is missing.
     */
    @Override
    public void setOpenAI(boolean selected) {
        if (mBMRoom == null){
            return;
        }
        BMMeetingConfig config = mBMRoom.getBMMeetingConfig();
        if (config == null){
            return;
        }
        config.setOpenAI(selected);
        BMRoom.getInstance().setAIStatus(selected);
    }

    /**
     * Mirrors the meeting config's AI flag, and returns false when the room or the config is
     * missing.
     */
    @Override
    public boolean isOpenAI() {
        if (mBMRoom == null){
            return false;
        }
        BMMeetingConfig config = mBMRoom.getBMMeetingConfig();
        if (config == null){
            return false;
        }
        if (config.isOpenAI()) {
            //AI识别开
            return true;
        }
        return false;
    }

    /**
     * Runs when the room's raise-hand setting changes, and lowers the local user's general hand if
     * the new setting forbids it. Mode 0 lowers it for every user, and mode 1 lowers it only for
     * users with an ordinal above HONORED_GUEST's. No call is made when the hand is not raised or
     * the mode is something else.
     */
    private void raiseHandPermissionChange(){
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (participantVM == null){
            return;
        }
        if (roomStateVM == null){
            return;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return;
        }
        int handUpEnable = roomStateVM.getRaiseHandEnable();
        boolean hasRaiseHands = user.isRaiseHands();
        BCConstant.BCUserPermission permission = user.getPermission();
        if (handUpEnable == 0 && hasRaiseHands){
            //0-所有人禁
            mBMRoom.operateHandUp("raiseHand", false, user.getUserId());
        }else if (handUpEnable == 1 && hasRaiseHands){
            //1-嘉宾禁止
            if (permission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                mBMRoom.operateHandUp("raiseHand", false, user.getUserId());
            }
        }
    }

    /**
     * Pushes the current duration, audio and video hand-up state, screen-share state and control
     * visibility to the view. It is called at the end of subscribe().
     */
    private void initController() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM != null){
            // The value is cast to long before multiplying by 1000, so the product is computed in
            // long arithmetic. For example, 1,700,000,000 becomes 1,700,000,000,000, which is
            // beyond the int range.
            long startup = ((long) roomStateVM.getStartup()) * 1000;
            mView.setDuration(startup,roomStateVM.getLastTime());
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM != null) {
            BMUser user = participantVM.getLocalBMUser();
            if (user != null) {
                //媒体权限-麦克风权限
                setAudioEnabledStatus();
                //媒体权限-摄像头权限
                setVideoEnabledStatus();
                // The hand-up and screen-share updates run only when a local user exists, while
                // the visibility flags below are always pushed.
                mView.setScreenShareView(user.isScreenEnable());
            }
        }
        // The isShow* checks return true when room state, the local user or settings are missing,
        // so before the data arrives every control is shown.
        mView.showMic(isShowMic());
        mView.showCamera(isShowCamera());
        mView.showSpeaker(isShowSpeaker());
        mView.showShowScreenShare(isShowScreenShare());
        mView.showUser(isShowUser());
    }

    /**
     * True only when the room is in workshop mode and the local permission ordinal is above
     * HONORED_GUEST_V's. With no participant data, getLocalPermission returns OTHER and that
     * ordinal is compared instead.
     */
    @Override
    public boolean isLiveOrAudience() {
        if (mBMRoom == null){
            return false;
        }
        return mBMRoom.isInWorkShops()
                && getLocalPermission().ordinal() >
                BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal();
    }

    /**
     * Falls back to OTHER when the room, the participant VM or the local user is missing, so
     * callers always receive a non-null value to compare.
     */
    @Override
    public BCConstant.BCUserPermission getLocalPermission() {
        if (mBMRoom == null){
            return BCConstant.BCUserPermission.OTHER;
        }
        if (mBMRoom.getBMParticipantVM() == null || mBMRoom.getBMParticipantVM().getLocalBMUser() == null){
            return BCConstant.BCUserPermission.OTHER;
        }
        return mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission();
    }

    /**
     * Reports the room lock flag, or false when no room state exists yet.
     */
    @Override
    public boolean isMeetingLocked() {
        if (mBMRoom == null){
            return false;
        }
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null){
            return false;
        }
        return bmRoomStateVM.isRoomLock();
    }

    /**
     * Registers the four listeners first. If the room state VM is missing it returns right away,
     * leaving the listeners active but creating no observable subscriptions and skipping
     * initController().
     */
    @Override
    public void subscribe() {
        mBMRoom.addOnUserChangeListener(this);
        mBMRoom.addOnRoomChangeListener(this);
        mBMRoom.addOnChatMsgListeners(this);
        mBMRoom.addOnMessageWarnListener(this);
        BMRoomStateVM roomInfoVM = mBMRoom.getBMRoomStateVM();
        if (roomInfoVM == null){
            return;
        }
        // A new settings value recomputes all five visibility flags from the current state; a null
        // emission is ignored.
        mSettingInfoDisposable = roomInfoVM.getSettingInfoObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    if (s == null){
                        return;
                    }
                    mView.showMic(isShowMic());
                    mView.showCamera(isShowCamera());
                    mView.showSpeaker(isShowSpeaker());
                    mView.showShowScreenShare(isShowScreenShare());
                    mView.showUser(isShowUser());
                });
        mSignInDisposable = roomInfoVM.getRoomSignInObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signIn->{
                    if (signIn == null){
                        return;
                    }
                    mView.updateSignIn(signIn);
                });
        mGiveTheThumbsUpDisposable = roomInfoVM.getSupportGiveLikeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    if (s == null){
                        return;
                    }
                    mView.updateGiveTheThumbsUp(s);
                });
        // Vote, warning and notice values are forwarded to the view unchanged, without a null
        // check.
        mVoteDisposable = roomInfoVM.getVoteObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    mView.updateVote(s);
                });
        mWarnDisposable = roomInfoVM.getWarnObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    mView.updateUserWarn(s);
                });
        mNoticeDisposable = roomInfoVM.getChatNoticeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    mView.updateUserNotice(s);
                });
        // The emitted value only acts as a trigger; the notice text is read from getChatNotice()
        // when the emission arrives.
        mNoticeDetailDisposable = roomInfoVM.getShowNoticeDetailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                    mView.showUserNotice(roomInfoVM.getChatNotice());
                });
        // The emitted mode is ignored; setVideoEnabledStatus re-reads the current mode and the
        // local user.
        mSelfVideoEnableDisposable = roomInfoVM.getSelfVideoEnableObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selfVideoEnable -> {
                    setVideoEnabledStatus();
                });
        // As with video, the emission only triggers a full recompute of the audio hand-up state.
        mSelfAudioEnableDisposable = roomInfoVM.getSelfAudioEnableObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selfAudioEnable ->{
                    setAudioEnabledStatus();
                });
        // Disposes any earlier subscription first, so repeated subscribe() calls leave one active
        // AI subscription.
        DisposableUtil.dispose(mOpenAIDisposable);
        mOpenAIDisposable = roomInfoVM.getOpenAIObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openAI -> {
                    // Routes through setOpenAI so that both the config and BMRoom's AI status get
                    // the new value.
                    setOpenAI(openAI);
                });
        mChatShowDisposable = roomInfoVM.getShowChatMessageObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show-> showChat(show));
        // The result value is ignored; raiseHandPermissionChange reads the raise-hand setting
        // again.
        raiseHandPermissionChangeDisposable = roomInfoVM.getRaiseHandEnableObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    raiseHandPermissionChange();
                });
        // Disposes any earlier subscription before it is replaced, so repeated subscribe() calls
        // leave one active subscription. Each route change is logged and then handed to the view.
        DisposableUtil.dispose(audioRouteDisposable);
        audioRouteDisposable = roomInfoVM.getAudioRouteObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(audioRoute -> {
                    BMLogCat.d(TAG + "audioRoute:" + audioRoute);
                    mView.onAudioRouteChange(audioRoute);
                });

        // The emission is only used as a signal; the view decides what an identity change means.
        DisposableUtil.dispose(identityChangeDisposable);
        identityChangeDisposable = roomInfoVM.getIdentityChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.identityChange();
                });

        DisposableUtil.dispose(speakerDetectorDisposable);
        // The speaker-detector flag is copied into the BMRoom singleton, not into the view.
        speakerDetectorDisposable = roomInfoVM.isSpeakerDetectorObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSpeakerDetector -> {
                    BMRoom.getInstance().setSpeakerDetector(isSpeakerDetector);
                });

        // The current sign-in is pushed once directly, in addition to whatever the sign-in
        // observable emits later.
        BMCustomStats.RoomSignIn signIn = roomInfoVM.getRoomSignIn();
        if (signIn != null){
            mView.updateSignIn(signIn);
        }
        // Runs last, after every subscription is in place, so the initial state and later changes
        // go through the same view calls.
        initController();
    }

    /**
     * Passes the request to BMRoom with a fixed false fourth argument; nothing happens without a
     * room.
     */
    @Override
    public void switchScreenShare(boolean b, Intent extras, int width) {
        if (mBMRoom == null){
            return;
        }
        mBMRoom.switchScreenShare(b, extras, width,false);
    }

    /**
     * Moves the view to the main venue. Its effect needs all three VMs and either the main-venue
     * user or the master present in the participant list; otherwise nothing changes.
     */
    @Override
    public void setOnlyMain(){
        if (mBMRoom == null){
            return;
        }
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        BMStreamModelVM bmStreamModelVMVM = mBMRoom.getBMStreamModelVM();
        if (participantVM == null){
            return;
        }
        if (bmStreamModelVMVM == null){
            return;
        }
        if (bmRoomStateVM == null){
            return;
        }
        //主会场用户id
        String mainVenueUserId = bmRoomStateVM.getMainVenueUserId();
        //主控id
        String masterId = bmRoomStateVM.getMasterId();
        BMUser user = participantVM.getUser(mainVenueUserId);
        BMUser masterUser = participantVM.getUser(masterId);
        // Acts if either user is found. getUser is called even when an id is empty or null.
        if (user != null || masterUser != null){
            //上台了，切到主会场bmStreamModelVM
            bmStreamModelVMVM.cancleLockBMStreamModel();
            // The big screen goes to the main-venue id when it is non-empty, and to the master id
            // otherwise.
            if (!TextUtils.isEmpty(mainVenueUserId)){
                BMRoom.getInstance().setUserToBigScreen(mainVenueUserId,false,true);
            }else{
                BMRoom.getInstance().setUserToBigScreen(masterId,false,true);
            }
            // Locks the picture and resets the video slide position to 0 so the view stays on the
            // chosen user.
            BMRoom.getInstance().setPictureLockObservable(true);
            BMRoom.getInstance().setVideoSlideObservable(0);
            BMStreamModel streamModel = null;
            // The stream lookup prefers the master whenever the master user was found. So when
            // both users exist, the big screen shows the main-venue user while ForeOnSubject
            // receives the master's main stream.
            if (masterUser != null) {
                streamModel = bmStreamModelVMVM.getStreamModel(masterId, BMConstants.TypeStreamModel.TYPE_MAIN);
            } else {
                streamModel = bmStreamModelVMVM.getStreamModel(mainVenueUserId, BMConstants.TypeStreamModel.TYPE_MAIN);
            }
            mBMRoom.getForeOnSubject().setParameter(streamModel);
        }
    }

    /**
     * Reads the local user's login flag, and returns false when the participant VM or the local
     * user is missing.
     */
    @Override
    public boolean isLogin() {
        if (mBMRoom.getBMParticipantVM() == null || mBMRoom.getBMParticipantVM().getLocalBMUser() == null){
            return false;
        }
        return mBMRoom.getBMParticipantVM().getLocalBMUser().isLogin();
    }

    /**
     * Turns the local mic on or off through BMRoom, always passing false as the second argument.
     */
    @Override
    public void setAudioEnabled(boolean isAudioEnabled) {
        if (mBMRoom == null){
            return;
        }
        BMLogCat.d(TAG + "setAudioEnabled:" + isAudioEnabled);
        mBMRoom.setAudioEnable(isAudioEnabled,false);
    }

    /**
     * Turns the local camera on or off, with the same fixed false second argument.
     */
    @Override
    public void setVideoEnabled(boolean isVideoEnabled) {
        if (mBMRoom == null){
            return;
        }
        BMLogCat.d(TAG + "setVideoEnabled:" + isVideoEnabled);
        mBMRoom.setVideoEnable(isVideoEnabled,false);
    }

    @Override
    public boolean isDisconnectAudio(){
        return false;
    }


    /**
     * Returns BMRoom's answer with false as the second argument, and false when there is no room.
     */
    @Override
    public boolean canOpenAudio(boolean isOpenAudio, boolean isCheck) {
        if (mBMRoom == null){
            return false;
        }
        //打开麦
        return mBMRoom.canOpenAudio(isOpenAudio,false);
    }

    /**
     * Local camera state; false whenever the room, the participant VM or the local user is
     * missing.
     */
    @Override
    public boolean isLocalVideoEnable() {
        if (mBMRoom == null){
            return false;
        }
        if (mBMRoom.getBMParticipantVM() == null || mBMRoom.getBMParticipantVM().getLocalBMUser() == null){
            return false;
        }
        return mBMRoom.getBMParticipantVM().getLocalBMUser().isVideoEnable();
    }

    /**
     * Local mic state; false under the same missing-data conditions as the video check.
     */
    @Override
    public boolean isLocalAudioEnable() {
        if (mBMRoom == null){
            return false;
        }
        if (mBMRoom.getBMParticipantVM() == null || mBMRoom.getBMParticipantVM().getLocalBMUser() == null){
            return false;
        }
        return mBMRoom.getBMParticipantVM().getLocalBMUser().isAudioEnable();
    }

    /**
     * Asks BMRoom whether turning on video needs a hand-up request; false without a room.
     */
    @Override
    public boolean needVideoRequest() {
        if (mBMRoom == null){
            return false;
        }
        return mBMRoom.needVideoHandUp();
    }

    /**
     * Whether the local user currently has a video hand-up request pending; false if any lookup is
     * missing.
     */
    @Override
    public boolean hasVideoHandUp() {
        if (mBMRoom == null){
            return false;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return false;
        }
        BMUser bmUser = participantVM.getLocalBMUser();
        if (bmUser == null){
            return false;
        }
        return bmUser.isVideoRaiseHands();
    }

    /**
     * Whether the local user currently has an audio hand-up request pending; false if any lookup
     * is missing.
     */
    @Override
    public boolean hasAudioHandUp() {
        if (mBMRoom == null){
            return false;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return false;
        }
        BMUser bmUser = participantVM.getLocalBMUser();
        if (bmUser == null){
            return false;
        }
        return bmUser.isAudioRaiseHands();
    }

    /**
     * Whether the general hand, not the audio or video request, is raised.
     */
    @Override
    public boolean hasHandUp() {
        if (mBMRoom.getBMParticipantVM() == null){
            return false;
        }
        BMUser bmUser = mBMRoom.getBMParticipantVM().getLocalBMUser();
        if (bmUser == null){
            return false;
        }
        return bmUser.isRaiseHands();
    }

    /**
     * Asks BMRoom whether turning on the mic needs a hand-up request; false without a room.
     */
    @Override
    public boolean needAudioRequest() {
        if (mBMRoom == null){
            return false;
        }
        return mBMRoom.needAudioHandUp();
    }

    /**
     * Sends a "raiseHandsVideo" operation through operateHandsUp for the local user; true raises
     * the request and false withdraws it. Nothing is sent without a local user.
     */
    @Override
    public void doVideoRequest(boolean operateHandUp) {
        if (mBMRoom == null){
            return;
        }
        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null){
            String userId = mBMRoom.getBMParticipantVM().getLocalBMUser().getUserId();
            mBMRoom.operateHandsUp("raiseHandsVideo", operateHandUp, userId);
        }
    }

    /**
     * The audio counterpart sends "raiseHandsAudio" through the same operateHandsUp call.
     */
    @Override
    public void doAudioRequest(boolean operateHandUp) {
        if (mBMRoom == null){
            return;
        }
        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null){
            String userId = mBMRoom.getBMParticipantVM().getLocalBMUser().getUserId();
            mBMRoom.operateHandsUp("raiseHandsAudio", operateHandUp, userId);
        }
    }

    /**
     * The general hand uses the singular operateHandUp with "raiseHand", the same call
     * raiseHandPermissionChange uses to lower it.
     */
    @Override
    public void doRaiseHand(boolean operateHandUp) {
        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null){
            String userId = mBMRoom.getBMParticipantVM().getLocalBMUser().getUserId();
            mBMRoom.operateHandUp("raiseHand", operateHandUp, userId);
        }
    }

    @Override
    public void switchCamera() {
        if (mBMRoom == null){
            return;
        }
        mBMRoom.switchCamera();
    }

    /**
     * The speaker flag is inverted into a mute-all flag; for example, false results in
     * setMuteAllAudio(true).
     */
    @Override
    public void setSpeakerEnabled(boolean isSpeakerEnabled) {
        if (mBMRoom == null){
            return;
        }
        BMLogCat.d(TAG + "setSpeakerEnabled" + isSpeakerEnabled);
        //扬声器是否可用（不可用，表示静音）
        mBMRoom.setMuteAllAudio(!isSpeakerEnabled);
    }

    /**
     * Passes the room lock request straight to BMRoom.
     */
    @Override
    public void setLockEnabled(boolean isLockEnabled) {
        if (mBMRoom == null){
            return;
        }

        mBMRoom.setLockEnable(isLockEnabled);
    }

    /**
     * Returns the cloud record status, or 0 when the room, the state VM or the record info is
     * missing.
     */
    @Override
    public int getCloudRecord() {
        if (mBMRoom == null){
            return 0;
        }
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null){
            return 0;
        }
        BMCustomStats.CloudRecord cloudRecord = bmRoomStateVM.getCloudRecord();
        if (cloudRecord == null){
            return 0;
        }
        return cloudRecord.recordStatus;
    }

    /**
     * Passes the record type straight to BMRoom.
     */
    @Override
    public void cloudRecord(int recodeType) {
        if (mBMRoom == null){
            return;
        }
        mBMRoom.cloudRecord(recodeType);
    }

    /**
     * Picture-in-picture needs Android O (API 26) or later and the SDK option for opening it when
     * the app goes to the background.
     */
    @Override
    public boolean isShowPicInPic() {
        return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && BoomMeeting.getOpenSdkConfig().isWhenBackgroundOpenPicInPic();
    }

    /**
     * True only when the device reports a wired headset and the room's current audio route is also
     * the wired-headset route. A new AudioModeManger is created on each call.
     */
    @Override
    public boolean isWiredHeadsetOn() {
        AudioModeManger audioModeManger = new AudioModeManger(ContextUtil.getContext());
        boolean wiredHeadsetOn = audioModeManger.isWiredHeadsetOn();
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return false;
        }
        BCConstant.BRTCAudioRoute audioRoute = roomStateVM.getAudioRoute();
        if (wiredHeadsetOn && audioRoute.equals(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_WIRED_HEADSET)){
            return true;
        }
        return false;
    }

    /**
     * mView is cleared before anything else, so callbacks that check it stop touching the view.
     * Then each listener added in subscribe() is removed and every stored subscription is
     * disposed.
     */
    @Override
    public void destroy() {
        mView = null;
        mBMRoom.removeOnUserChangeListener(this);
        mBMRoom.removeOnRoomChangeListener(this);
        mBMRoom.removeOnChatMsgListeners(this);
        mBMRoom.removeOnMessageWarnListener(this);
        DisposableUtil.dispose(mSignInDisposable);
        DisposableUtil.dispose(mGiveTheThumbsUpDisposable);
        DisposableUtil.dispose(mVoteDisposable);
        DisposableUtil.dispose(mWarnDisposable);
        DisposableUtil.dispose(mNoticeDisposable);
        DisposableUtil.dispose(mNoticeDetailDisposable);
        DisposableUtil.dispose(mSelfVideoEnableDisposable);
        DisposableUtil.dispose(mSelfAudioEnableDisposable);
        DisposableUtil.dispose(mOpenAIDisposable);
        DisposableUtil.dispose(mSettingInfoDisposable);
        DisposableUtil.dispose(mChatShowDisposable);
        DisposableUtil.dispose(raiseHandPermissionChangeDisposable);
        DisposableUtil.dispose(audioRouteDisposable);
        DisposableUtil.dispose(identityChangeDisposable);
        DisposableUtil.dispose(speakerDetectorDisposable);
    }

    /**
     * Handles only events about the local user, matched by user id; events about other users are
     * ignored. It also returns when there is no view or no local user.
     */
    @Override
    public void onUserChange(BMConstants.UserInfoType type, BMUser bmUser) {
        if (mView == null) {
            return;
        }
        if (mBMRoom.getBMParticipantVM() == null || mBMRoom.getBMParticipantVM().getLocalBMUser() == null){
            return;
        }
        if (TextUtils.equals(bmUser.getUserId(), mBMRoom.getBMParticipantVM().getLocalBMUser().getUserId())) {
            switch (type) {
                case UT_USER_AUDIO:
                    BMLogCat.d(TAG +
                            "onUserChange type:" + type +
                            "userId" + bmUser.getUserId() +
                            "-->bmUser.getAudioEnable():" + bmUser.isAudioEnable());
                    setAudioEnabledStatus();
                    break;
                case UT_USER_VIDEO:
                    BMLogCat.d(TAG +
                            "onUserChange type:" + type +
                            "userId" + bmUser.getUserId() +
                            "-->bmUser.getVideoEnable():" + bmUser.isVideoEnable());
                    setVideoEnabledStatus();
                    break;
                case UT_USER_SCREEN:
                    mView.setScreenShareView(bmUser.isScreenEnable());
                    break;
                case UT_USER_AUDIO_LEVEL:
                    mView.updateAudioLevel(bmUser.getAudioLevel());
                    break;
                // A permission change recomputes hand-up buttons, badges and visibility in
                // onUpdateLocalPermission.
                case UT_USER_PERSISSION:
                    onUpdateLocalPermission(bmUser);
                    break;
                case UT_USER_AUDIO_HANDSUP:
                    mView.setAudioHandUp(true);
                    break;
                case UT_USER_HANDSUP:
                    mView.setHandUp(true, false);
                    break;
                // The view is updated only while the user object still reports a raised hand.
                case UT_USER_UNHANDSUP:
                    if (bmUser.isRaiseHands()) {
                        mView.setHandUp(false, false);
                    }
                    break;
                // A hand lowered by the master uses the second setHandUp flag, true, unlike the
                // local lowering case.
                case UT_USER_MASTER_UNHANDSUP:
                    mView.setHandUp(false, true);
                    break;
                case UT_USER_AUDIO_UNHANDSUP:
                    mView.setAudioHandUp(false);
                    break;
                case UT_USER_VIDEO_HANDSUP:
                    mView.setVideoHandUp(true);
                    break;
                case UT_USER_VIDEO_UNHANDSUP:
                    mView.setVideoHandUp(false);
                    break;
                // The agree and reject events for audio and video are passed to the view as a true
                // or false result.
                case UT_USER_AUDIO_AGREE_HANDSUP:
                    mView.onAudioHandUpResult(true);
                    break;
                case UT_USER_AUDIO_REJECTED_HANDSUP:
                    mView.onAudioHandUpResult(false);
                    break;
                case UT_USER_VIDEO_AGREE_HANDSUP:
                    mView.onVideoHandUpResult(true);
                    break;
                case UT_USER_VIDEO_REJECTED_HANDSUP:
                    mView.onVideoHandUpResult(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 本端权限改变
     */
    private void onUpdateLocalPermission(BMUser bmUser) {
        // AUDIENCE_A only posts the audio-open warning. AUDIENCE has its mic turned off before the
        // audio-close warning is posted. For other roles, manager and above get both hand-up
        // buttons disabled and their own pending audio or video requests withdrawn. Below manager,
        // each button is enabled from need*Request() and both badge counts are reset to 0.
        if (bmUser.getPermission().ordinal() == BCConstant.BCUserPermission.AUDIENCE_A.ordinal()) {
            mBMRoom.onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_ENABLE_OPEBN);
        } else if (bmUser.getPermission().ordinal() == BCConstant.BCUserPermission.AUDIENCE
                .ordinal()) {
                setAudioEnabled(false);
                mBMRoom.onMessageWarnListener(BMConstants.MessageCode.MC_ROOM_AUDIO_ENABLE_CLOSE);
        } else {
            if (bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                mView.setAudioHandUpEnabled(false);
                mView.setVideoHandUpEnabled(false);
                if (bmUser.isAudioRaiseHands()) {
                    //收起举手麦
                    doAudioRequest(false);
                }
                if (bmUser.isVideoRaiseHands()){
                    //收起举手摄像头
                    doVideoRequest(false);
                }
            }else{
                mView.setAudioHandUpEnabled(needAudioRequest());
                mView.setVideoHandUpEnabled(needVideoRequest());
                mView.updateRequestAudioVideoCount(0);
                mView.updateHandUpCount(0);
            }
        }

        // Visibility is recomputed after every permission change, whichever branch ran above.
        mView.showMic(isShowMic());
        mView.showCamera(isShowCamera());
        mView.showSpeaker(isShowSpeaker());
        mView.showShowScreenShare(isShowScreenShare());
        mView.showUser(isShowUser());
    }

    /**
     * Recomputes the hand-up badges for manager and above, the user count and the guest count from
     * each new user list.
     */
    @Override
    public void onUserListChange(List<BMUser> userList, List<BMUser> userLeaveList) {
        if (mView == null) {
            return;
        }
        //管理员及以上更新举手请求角标
        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission().ordinal() <=  BCConstant.BCUserPermission.MANAGER.ordinal()) {
            // The request badge sums the pending audio and video hand-ups, for example 2 audio
            // plus 3 video shows 5.
            mView.updateRequestAudioVideoCount(mBMRoom.getBMParticipantVM().getAudioHandUpCount() + mBMRoom.getBMParticipantVM().getVideoHandUpCount());
            mView.updateHandUpCount(mBMRoom.getBMParticipantVM().getHandUpCount());
        }
        if (userList != null && mView != null) {
            // The count adds both lists, for example 10 present plus 2 who left gives 12.
            mView.updateUserNumber(userList.size() + userLeaveList.size());
        }
        if (userList != null && mView != null) {
            // Counts users in userList whose ordinal is at or below HONORED_GUEST_V's.
            int index = 0;
            for (BMUser user : userList) {
                if (user.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
                    //嘉宾及以上
                    index++;
                }
            }
            mView.statisticsGuests(index);
        }
    }

    /**
     * Handles room lock changes and the shared init/mute case; other room events are ignored.
     */
    @Override
    public void onRoomChange(BMConstants.RoomInfoType type, BMRoomInfo bmRoomInfo) {
        switch (type) {
            //房间锁定
            case RT_ROOM_LOCK:
                mView.setLockView(bmRoomInfo.isLock());
                break;
            //房间初始化
            case RT_ROOM_INIT:
            // RT_ROOM_INIT falls through to RT_ROOM_MUTE, so both run the same code. The case
            // returns early when no local user exists.
            case RT_ROOM_MUTE:
                if (mBMRoom.getBMParticipantVM() == null || mBMRoom.getBMParticipantVM().getLocalBMUser() == null){
                    return;
                }
                BCConstant.BCUserPermission permission = mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission();
                //观众禁麦，观众无权限，默认是禁麦的
                if (permission.ordinal() == BCConstant.BCUserPermission.AUDIENCE_A.ordinal()
                        || permission.ordinal() == BCConstant.BCUserPermission.AUDIENCE
                        .ordinal()) {
                    mView.setAudienceLayout();
                }
                // Below manager, the audio hand-up button follows needAudioRequest(). Manager and
                // above clear both badges only when the room's audio is not off.
                if (permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                    mView.setAudioHandUpEnabled(needAudioRequest());
                } else {
                    if (!bmRoomInfo.isAudioOff()) {
                        mView.updateRequestAudioVideoCount(0);//清空音视频请求角标
                        mView.updateHandUpCount(0);//清空举手角标
                    }
                }
                //表演模式的音频
                if (isLiveOrAudience()){
                    mView.setAudioHandUpEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Messages with time 0 are stamped with the current time. Types 0 to 2 go to the chat list and
     * type 3 to the like list; other types are dropped.
     */
    @Override
    public void onReceiveChatMsg(BMMessageInfo bmMessageInfo) {
        if (bmMessageInfo == null  || mView == null){
            return;
        }
        if (bmMessageInfo.getTime() == 0) {
            bmMessageInfo.setTime(System.currentTimeMillis());
        }

        if (bmMessageInfo.getTypeMessage() == 0 || bmMessageInfo.getTypeMessage() == 1
            || bmMessageInfo.getTypeMessage() == 2) {
            mView.updateChatItem(bmMessageInfo);
        }else if (bmMessageInfo.getTypeMessage() == 3){
            mView.updateGiveLikeItem(bmMessageInfo);
        }
    }

    /**
     * Returns true when any state is missing. Otherwise each of the four roles checks its own
     * settings block (master, admin, guest, user) and hides the mic when that block's
     * hideMicrophone is set. Any other permission reaches the final true.
     */
    @Override
    public boolean isShowMic() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return true;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return true;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return true;
        }
        SettingInfo settingInfo = roomStateVM.getSettingInfo();
        if (settingInfo == null){
            return true;
        }
        BCConstant.BCUserPermission permission = user.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER){
            //主控员-隐藏麦克风
            if (settingInfo.getMaster().hideMicrophone){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.MANAGER){
            //管理员-隐藏麦克风
            if (settingInfo.getAdmin().hideMicrophone){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.HONORED_GUEST){
            //嘉宾-隐藏麦克风
            if (settingInfo.getGuest().hideMicrophone){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.ATTENDEE){
            //参会者-隐藏麦克风
            if (settingInfo.getUser().hideMicrophone){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE_A || permission == BCConstant.BCUserPermission.AUDIENCE){

        }
        return true;
    }

    /**
     * Same pattern as isShowMic using hideCamera, except that AUDIENCE is always hidden.
     * AUDIENCE_A and other roles fall through to true.
     */
    @Override
    public boolean isShowCamera() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return true;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return true;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return true;
        }
        SettingInfo settingInfo = roomStateVM.getSettingInfo();
        if (settingInfo == null){
            return true;
        }
        BCConstant.BCUserPermission permission = user.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER){
            //主控员-隐藏摄像头
            if (settingInfo.getMaster().hideCamera){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.MANAGER){
            //管理员-隐藏摄像头
            if (settingInfo.getAdmin().hideCamera){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.HONORED_GUEST){
            //嘉宾-隐藏摄像头
            if (settingInfo.getGuest().hideCamera){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.ATTENDEE){
            //参会者-隐藏摄像头
            if (settingInfo.getUser().hideCamera){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE){
            return false;
        }
        return true;
    }

    /**
     * Unlike the visibility checks, this returns false when data is missing. User-list mode 2
     * allows only ordinals at or below MANAGER's, mode 1 allows only those at or below
     * HONORED_GUEST's, and any other mode allows everyone. For example, in mode 1 a user with an
     * ordinal above HONORED_GUEST's gets false.
     */
    @Override
    public boolean isShowUserEnable() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null || participantVM.getLocalBMUser() == null){
            return false;
        }
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null){
            return false;
        }
        int userListEnable = bmRoomStateVM.getUserListEnable();
        BMUser user = participantVM.getLocalBMUser();
        if (userListEnable == 2 && user.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
            return false;
        }
        if (userListEnable == 1 && user.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
            return false;
        }
        return true;
    }

    /**
     * Only ATTENDEE is treated as being in a big room when the config flag is set. Every other
     * role gets false. When the participant VM or the local user is missing, the config flag alone
     * decides; a missing config gives false.
     */
    @Override
    public boolean isBigRoom() {
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (config == null){
            return false;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return BMRoom.getInstance().getBMMeetingConfig().isBigRoom();
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return BMRoom.getInstance().getBMMeetingConfig().isBigRoom();
        }
        //参会者视角才按大房间处理
        if (user.getPermission().ordinal() == BCConstant.BCUserPermission.ATTENDEE.ordinal() &&
                BMRoom.getInstance().getBMMeetingConfig().isBigRoom()){
            return true;
        }
        return false;
    }

    /**
     * Skips the lookup while BMRoom is waiting to resubscribe to the room. Otherwise it asks the
     * server for the local sign-in status and opens the sign-in view unless the reply confirms the
     * user has already signed in.
     */
    @Override
    public void getRoomSignInInfoData(BMCustomStats.RoomSignIn roomSignIn) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null){
            return;
        }
        //是否等待房间重新连接
        boolean isWaitRoomSub = BMRoom.getInstance().isWaitRoomSub();
        if (isWaitRoomSub){
            return;
        }
        // An id that arrives with a decimal point is parsed as a double and truncated to a whole
        // number before the lookup. For example "12.0" becomes "12", and an id without "." is passed
        // unchanged.
        bmRoomStateVM.getRoomSignInInfoData(roomSignIn.signId.contains(".") ? String.valueOf((long) Double.parseDouble(roomSignIn.signId)) : roomSignIn.signId,
                new BMCallback<BMCustomStats.RoomSIgnInInfo>() {

                    @Override
                    public void onSuccess(BMCustomStats.RoomSIgnInInfo data) {
                        // The callback may run after destroy(), hence the check for the view
                        // before use.
                        if (mView == null) {
                            return;
                        }
                        if (data != null) {
                            // Only isSignIn 0 opens the view; any other value means already signed
                            // in. A null reply is treated like not signed in.
                            if (data.isSignIn == 0) {
                                mView.toSignIn(roomSignIn);
                            }
                        } else {
                            mView.toSignIn(roomSignIn);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mView == null) {
                            return;
                        }
                        // A failed lookup also opens the sign-in view, so errors never block
                        // signing in.
                        mView.toSignIn(roomSignIn);
                    }
                });
    }

    /**
     * Cancels the stream lock, then clears the screen-share flag on the stream stored under key 1
     * of page 0, if one is there.
     */
    @Override
    public void cancelLockFrame() {
        BMStreamModelVM streamModelVM = mBMRoom.getBMStreamModelVM();
        if (streamModelVM == null){
            return;
        }
        streamModelVM.cancleLockBMStreamModel();
        // Index 0 is read from the page list without a size check.
        BMStreamModelPage streamSubView = streamModelVM.getStreamModelPageList().get(0);
        if (streamSubView != null){
            // get(1) looks up map key 1 in the page's stream map, not a list position; a missing
            // key returns null and is skipped.
            BMStreamModel bmStreamModel = streamSubView.getBmStreamModels().get(1);
            if (bmStreamModel != null){
                //去掉左上角的共享辅流
                bmStreamModel.setScreenSub(false);
            }
        }
    }

    /**
     * Whether an administrator has forced a stream; false without a stream VM.
     */
    @Override
    public boolean isForceBMStreamModel() {
        BMStreamModelVM streamModelVMVM = mBMRoom.getBMStreamModelVM();
        if (streamModelVMVM != null){
            return streamModelVMVM.isForceBMStreamModel();
        }
        return false;
    }

    /**
     * Always returns null; the method acts through side effects. It sets isShowLock, stores page
     * position's key-0 stream in bmStreamModelPage0 for setLockFrame, and updates the view's lock
     * button. Big-room attendees and guests get isShowLock false with no view call. An
     * out-of-range position or an empty page leaves everything unchanged.
     */
    @Override
    public BMStreamModelPage getBMStreamModelPageList(int position) {
        BMStreamModelVM streamModelVMVM = mBMRoom.getBMStreamModelVM();
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM != null
                && mBMRoom.getBMMeetingConfig().isBigRoom()
                && (participantVM.getLocalBMUser().getPermission().ordinal() == BCConstant.BCUserPermission.ATTENDEE.ordinal()
                || participantVM.getLocalBMUser().getPermission().ordinal() == BCConstant.BCUserPermission.HONORED_GUEST.ordinal())){
            isShowLock = false;
        }else if (streamModelVMVM != null){
            List<BMStreamModelPage> bmPageList = streamModelVMVM.getStreamModelPageList();
            if (bmPageList.size() > position){
                BMStreamModelPage pageSubView = bmPageList.get(position);
                if (pageSubView != null){
                    ConcurrentHashMap<Integer, BMStreamModel> bmList = pageSubView.getBmStreamModels();
                    if (bmList.size() > 0){
                        BMStreamModel bmStreamModel = bmList.get(0);
                        int layoutStyle = pageSubView.getLayoutStyle();
                        bmStreamModelPage0 = bmStreamModel;
                        //固定布局、强制画面或共享辅流时不显示锁定按钮
                        if (bmStreamModel.isTp()
                                || (layoutStyle != 2
                                && !bmStreamModel.isForce()
                                && bmStreamModel.getTypeStreamModel() != BMConstants.TypeStreamModel.TYPE_SCREEN)){
                            isShowLock = true;
                            mView.setLockBUtton(true);
                        }else{
                            isShowLock = false;
                            mView.setLockBUtton(false);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Starts false. It is written only by getBMStreamModelPageList and read by isShowLockScreen.
     */
    boolean isShowLock = false;
    @Override
    public boolean isShowLockScreen() {
        return isShowLock;
    }

    /**
     * Likes are shown only when room state exists, the appearance config does not hide likes, the
     * room reports like support as 1, and the room is not a single-chat room.
     */
    @Override
    public boolean isShowGiveTheThumbsUp() {
        if (BMRoom.getInstance().getBMRoomStateVM() == null){
            return false;
        }
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideMoreLike()){
            return false;
        }
        if (BMRoom.getInstance().getBMRoomStateVM().isSupportGiveLike() != 1){
            return false;
        }
        if (BMRoom.getInstance().isSingleChatRoom()){
            return false;
        }
        return true;
    }

    /**
     * Builds the vote and sign-in page URLs from the meeting web host, room id, local user
     * details, API host and cached JWT token, then hands both to the view. It does nothing when
     * the room state, the participant VM or the local user is missing.
     */
    @Override
    public void initPreloadUrl() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmRoomStateVM == null){
            return;
        }
        if (participantVM == null){
            return;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null){
            return;
        }
        String meetingWebHost = BoomMeeting.getOpenSdkConfig().getMeetingWebHost();
        String cacheJwtToken = ResponseRoomTokenInfo.getCacheJwtToken();
        String serverUrl = BoomMeeting.getOpenSdkConfig().getServerUrl();
        // Only one trailing slash is removed, so a server URL ending in "/api/" is passed on as
        // "/api".
        if (serverUrl.endsWith("/")) {
            // 去除最后一个字符 /
            serverUrl = serverUrl.substring(0, serverUrl.length() - 1);
        }
        // Only the nickname and avatar go through encodeParam. The room id, user id, role number,
        // API host and token are added to the URL as they are.
        String voteUrl = meetingWebHost +
                "/#/voteVC?roomNumber=" +
                bmRoomStateVM.getRoomId() +
                "&userId=" +
                localBMUser.getUserId() +
                "&nickName=" +
                encodeParam(localBMUser.getNickName()) +
                "&avatar=" +
                encodeParam(localBMUser.getAvatar()) +
                "&role=" +
                localBMUser.getPermissionNumber() +
                "&apiHost=" +
                serverUrl +
                "&from=mobile" + "&token=" +
                cacheJwtToken;
        String signUrl = meetingWebHost +
                "/#/signingVC?roomNumber=" +
                bmRoomStateVM.getRoomId() +
                "&userId=" +
                localBMUser.getUserId() +
                "&nickName=" +
                encodeParam(localBMUser.getNickName()) +
                "&avatar=" +
                encodeParam(localBMUser.getAvatar()) +
                "&role=" +
                localBMUser.getPermissionNumber() +
                "&apiHost=" +
                serverUrl +
                "&from=mobile" + "&token=" +
                cacheJwtToken;
        // Portrait gives direction 2 and any other orientation gives 1; the same value is added to
        // both URLs.
        int direction = ViewUtils.isPortrait(ContextUtil.getContext()) ? 2 : 1;
        voteUrl += "&direction=" + direction;
        signUrl += "&direction=" + direction;
        mView.initPreloadUrl(voteUrl, signUrl);
    }

    /**
     * Package-private and set by getBMStreamModelPageList. setLockFrame locks this stream, and
     * does nothing with it while the field is still null.
     */
    BMStreamModel bmStreamModelPage0;
    /**
     * Locking shows only a notice when an administrator has forced a focus stream. Otherwise it
     * cancels any earlier lock, moves the cached stream's user to the big screen, sets the picture
     * lock and sends an event message. Unlocking sends an event for the currently locked stream,
     * hands it back to the stream VM and clears the picture lock.
     */
    @Override
    public void setLockFrame(boolean isLockFrame) {
        //锁定画面
        BMStreamModelVM streamModelVM = mBMRoom.getBMStreamModelVM();
        if (streamModelVM == null){
            return;
        }
        BMUser bmUser = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        if (bmUser == null){
            return;
        }
        if (isLockFrame) {
            //管理员已设置焦点画面
            if (streamModelVM.isForceBMStreamModel()) {
                ToastUtils.showMessage(ContextUtil.getContext(), 1,  ContextUtil.getContext().getString(R.string.boom_string_boom_administrator_sets_focus));
            } else {
                // 取消之前的锁定
                BMStreamModelVM bmStreamModelVM = mBMRoom.getBMStreamModelVM();
                if (bmStreamModelVM != null) {
                    bmStreamModelVM.cancleLockBMStreamModel();
                }

                // With no cached stream, the lock path skips the big-screen move and the picture
                // lock, but still shows the lock notice below.
                if (bmStreamModelPage0 != null) {
                    mBMRoom.setUserToBigScreen(bmStreamModelPage0.getBmUser().getUserId(), false, true);
                    //是否锁定画面
                    mBMRoom.setPictureLockObservable(true);
                    //发送动态
                    BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_PAGE_LOCK_OR_CLICK, 1,
                            bmUser.getNickName() + "锁定" + bmStreamModelPage0.getBmUser().getNickName() + "画面",
                            bmStreamModelPage0.getBmUser().getUserId());
                }
                ToastUtils.showMessage(ContextUtil.getContext(), 1,ContextUtil.getContext().getString(R.string.boom_string_boom_lock_screen));
            }
        } else {
            // 先取消流
            BMStreamModelVM bmStreamModelVM = mBMRoom.getBMStreamModelVM();
            if (bmStreamModelVM != null) {
                BMStreamModel mBMStreamModel = bmStreamModelVM.getLockBMStreamModel();
                //发送动态
                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_PAGE_LOCK_OR_CLICK, 1,
                        bmUser.getNickName() + "取消锁定" + mBMStreamModel.getBmUser().getNickName() + "画面",
                        mBMStreamModel.getBmUser().getUserId());

                //如果没人说话 取消锁定的流设为第一个，占满屏幕
                if (!SpeakerDetector.getInstance().isSpeakering()) {
                    bmStreamModelVM.setCancleLockBMStreamModel(mBMStreamModel);
                } else {
                    //否则取消左上角的大画面
                    bmStreamModelVM.setCancleLockBMStreamModel(null);
                    /**
                     * 切换为默认视角让整个页面刷新
                     */
                    mBMRoom.onWindowChangeListeners(true);
                }
            }
            //是否锁定画面
            mBMRoom.setPictureLockObservable(isLockFrame);
        }
    }

    /**
     * Reads BMRoom's current picture-lock value, which setLockFrame and setOnlyMain change.
     */
    @Override
    public boolean isLockFrame() {
        return BMRoom.getInstance().getPictureLockDefault();
    }

    /**
     * Same pattern as isShowMic using hideParticipant. AUDIENCE is always hidden, and missing data
     * shows the user list.
     */
    @Override
    public boolean isShowUser() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return true;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return true;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return true;
        }
        SettingInfo settingInfo = roomStateVM.getSettingInfo();
        if (settingInfo == null){
            return true;
        }
        BCConstant.BCUserPermission permission = user.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER){
            if (settingInfo.getMaster().hideParticipant){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.MANAGER){
            if (settingInfo.getAdmin().hideParticipant){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.HONORED_GUEST){
            if (settingInfo.getGuest().hideParticipant){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.ATTENDEE){
            if (settingInfo.getUser().hideParticipant){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE){
            return false;
        }
        return true;
    }

    /**
     * Same pattern using hideSpeaker. AUDIENCE is always hidden, and missing data shows the
     * speaker control.
     */
    @Override
    public boolean isShowSpeaker() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return true;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return true;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return true;
        }
        SettingInfo settingInfo = roomStateVM.getSettingInfo();
        if (settingInfo == null){
            return true;
        }
        BCConstant.BCUserPermission permission = user.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER){
            if (settingInfo.getMaster().hideSpeaker){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.MANAGER){
            if (settingInfo.getAdmin().hideSpeaker){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.HONORED_GUEST){
            if (settingInfo.getGuest().hideSpeaker){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.ATTENDEE){
            if (settingInfo.getUser().hideSpeaker){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE){
            return false;
        }
        return true;
    }

    /**
     * Same pattern using hideScreenShare. AUDIENCE is always hidden, and missing data shows the
     * share control.
     */
    @Override
    public boolean isShowScreenShare() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return true;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return true;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return true;
        }
        SettingInfo settingInfo = roomStateVM.getSettingInfo();
        if (settingInfo == null){
            return true;
        }
        BCConstant.BCUserPermission permission = user.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER){
            if (settingInfo.getMaster().hideScreenShare){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.MANAGER){
            if (settingInfo.getAdmin().hideScreenShare){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.HONORED_GUEST){
            if (settingInfo.getGuest().hideScreenShare){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.ATTENDEE){
            if (settingInfo.getUser().hideScreenShare){
                return false;
            }
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE){
            return false;
        }
        return true;
    }

    /**
     * The room's join-mic setting decides this. With 0 it is disabled for master, manager, guest
     * and attendee. With 1 it is disabled for guest and attendee only. Any other value, any other
     * role, or missing data gives true. For example, a manager with setting 1 gets true.
     */
    @Override
    public boolean isMicClickEnable() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return true;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return true;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return true;
        }
        int joinMicrophoneDisable = roomStateVM.getJoinMicrophoneDisable();
        BCConstant.BCUserPermission permission = user.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER && joinMicrophoneDisable == 0){
            //是否锁定麦克风
            return false;
        }
        if (permission == BCConstant.BCUserPermission.MANAGER && joinMicrophoneDisable == 0){
            //是否锁定麦克风
            return false;
        }
        if (permission == BCConstant.BCUserPermission.HONORED_GUEST && (joinMicrophoneDisable == 1 || joinMicrophoneDisable == 0)){
            //默认禁
            return false;
        }
        if (permission == BCConstant.BCUserPermission.ATTENDEE && (joinMicrophoneDisable == 1 || joinMicrophoneDisable == 0)){
            //默认禁
            return false;
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE){
            return true;
        }
        return true;
    }

    /**
     * Forwards the chat visibility flag to the view if one is still attached.
     */
    private void showChat(Boolean show) {
        if (mView == null) {
            return;
        }
        mView.showChat(show);
    }

    /**
     * URL-encodes a value as UTF-8. URLEncoder writes a space as "+", so that is changed to "%20";
     * for example "Ann Lee" becomes "Ann%20Lee". A null value is returned as null.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * The camera counterpart of isMicClickEnable: setting 0 disables it for master, manager, guest
     * and attendee, setting 1 for guest and attendee only, and everything else gives true.
     */
    @Override
    public boolean isCameraClickEnable() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return true;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return true;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return true;
        }
        int joinCameraDisable = roomStateVM.getJoinCameraDisable();
        BCConstant.BCUserPermission permission = user.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER && joinCameraDisable == 0){
            //默认禁
            return false;
        }
        if (permission == BCConstant.BCUserPermission.MANAGER && joinCameraDisable == 0){
            //默认禁
            return false;
        }
        if (permission == BCConstant.BCUserPermission.HONORED_GUEST && (joinCameraDisable == 1 || joinCameraDisable == 0)){
            //默认禁
            return false;
        }
        if (permission == BCConstant.BCUserPermission.ATTENDEE && (joinCameraDisable == 1 || joinCameraDisable == 0)){
            //默认禁
            return false;
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE){
            return true;
        }
        return true;
    }

    /**
     * Returns false when data is missing. Sharing mode 2 allows only ordinals at or below
     * MANAGER's, mode 1 allows only those at or below HONORED_GUEST's, and other modes allow
     * everyone.
     */
    @Override
    public boolean hasShareScreenPermission() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null){
            return false;
        }
        int screenSharing = roomStateVM.getScreenSharing();
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null){
            return false;
        }
        BMUser user = participantVM.getLocalBMUser();
        if (user == null){
            return false;
        }
        if (screenSharing == 2 && user.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()){
            return false;
        }
        if (screenSharing == 1 && user.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()){
            return false;
        }
        return true;
    }

    /**
     * Passes the message code to the view for display.
     */
    @Override
    public void showMessage(BMConstants.MessageCode code) {
        mView.showMessageType(code);
    }

    @Override
    public void showMessage(BMConstants.MessageCode code, String message) {
        
    }
}
