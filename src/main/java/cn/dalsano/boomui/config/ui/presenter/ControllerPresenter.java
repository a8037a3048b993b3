/*
 * Bottom control-bar presenter for a meeting room: it connects a ControllerContract.View to the
 * BMRoom singleton and forwards toolbar actions (audio, video, hand-up, layout, mirror, hang-up,
 * pan-tilt keys) into the room or into the pan-tilt listener from the open-SDK config. In the
 * other direction, the constructor registers it as a chat, user, room and warning listener and
 * subscribes to room-state streams. Those updates are turned into view calls on the Android main
 * thread. A sub-presenter from the basic UI module holds the local hand-up state that is cleared
 * when the user is sent to the waiting room. onDestroy must be called to remove the listeners and
 * dispose every subscription made in the constructor.
 */
package cn.dalsano.boomui.config.ui.presenter;

import android.text.TextUtils;
import android.view.KeyEvent;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnYuntaiClickListener;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnChatMsgListener;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomui.config.ui.contract.ControllerContract;
import cn.dalsano.logcat.BMLogCat;

import com.byk.boom.ui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

/**
 * 底部菜单栏
 */

public class ControllerPresenter implements ControllerContract.Presenter, OnChatMsgListener, OnUserChangeListener, OnRoomChangeListener, OnMessageWarnListener {
    /**
     * Prefix put in front of this class's log lines; doHandUp writes its own literal prefix
     * instead.
     */
    private static final String TAG = "ControllerPresenter : ";
    private ControllerContract.View mView;
    /**
     * Read once in the constructor from the open-SDK config and may be null, so every pan-tilt
     * method checks it before forwarding.
     */
    private OnYuntaiClickListener mOnYuntaiClickListener;
    /**
     * Room singleton captured when the presenter is created; every room call and observable in
     * this class goes through it or through BMRoom.getInstance().
     */
    private BMRoom mBMRoom = BMRoom.getInstance();
    /**
     * Subscription to layout-mode changes; it and the Disposable fields below are each created in
     * the constructor and disposed and nulled in onDestroy.
     */
    private Disposable mLayoutModeDisposable;
    //更新布局监听
    private Disposable mLayoutStyleDisposable;
    //布局锁定监听
    private Disposable mLayoutSwitchAllowDisposable;
    //房间信息更新监听
    private Disposable mRoomInfoChangeDisposable;

    //聊天显示
    private Disposable mChatShowDisposable;
    //聊天定时显示
    private Disposable mChatShowTimeDisposable;
    //举手监听
    private Disposable raiseHandPermissionChangeDisposable;
    //警告通知监听
    private Disposable mWarnDisposable;
    //置顶监听
    private Disposable mPinnedMessageDisposable;
    //删除消息监听
    private Disposable mIsRefreshChatDisposable;
    //签到监听
    private Disposable mSignInDisposable;

    //MQTT
    private Disposable mMqttStatusDisposable;
    //进入等候室监听
    private Disposable toWaitRoomObservable;
    //说话人检测监听
    private Disposable mSpeakerDetectorDisposable;


    /**
     * Cycling order used by switchFreeLayout; the position in this array, not the numeric value,
     * decides which style comes next.
     */
    private static final Integer[] FREE_LAYOUT_STYLES = {3, 1, 2, 5, 6};
    /**
     * Cycling order used by switchCustomizeLayout, walked the same way as the free list.
     */
    private static final Integer[] CUSTOMIZE_LAYOUT_STYLES = {1, 2, 3, 4};
    /**
     * Basic-module presenter that reports and clears the local audio, video and general hand-up
     * requests during the waiting-room transition.
     */
    private cn.dalsano.boomuibasic.ui.presenter.ControllerPresenter mBasePresenter;

    /**
     * Registers the four listeners first and then subscribes to each stream; each subscription is
     * observed on the main thread so the handlers can touch the view directly.
     */
    public ControllerPresenter(ControllerContract.View mView) {
        mBMRoom.addOnChatMsgListeners(this);
        mBMRoom.addOnUserChangeListener(this);
        mBMRoom.addOnRoomChangeListener(this);
        mBMRoom.addOnMessageWarnListener(this);
        this.mBasePresenter = new cn.dalsano.boomuibasic.ui.presenter.ControllerPresenter();
        this.mView = mView;
        // The pan-tilt listener is taken from the config at this moment, so a listener set on the
        // config later is not seen by this instance.
        this.mOnYuntaiClickListener = BoomMeeting.getOpenSdkConfig().getOnYuntaiClickListener();

        // 修改布局模式
        DisposableUtil.dispose(mLayoutModeDisposable);
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        // Without a room state VM the constructor stops here, so no stream is subscribed, although
        // the four listeners above are already registered and still need onDestroy.
        if (bmRoomStateVM == null) return;
        mLayoutModeDisposable = mBMRoom.getLayoutModeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> onLayoutModeChanged(integer));

        // 修改布局风格
        DisposableUtil.dispose(mLayoutStyleDisposable);
        mLayoutStyleDisposable = mBMRoom.getLayoutStyleObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> onLayoutStyleChanged(integer));

        // 布局锁定
        DisposableUtil.dispose(mLayoutSwitchAllowDisposable);
        mLayoutSwitchAllowDisposable = mBMRoom.getAllowSwitchingLayoutObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onLayoutSwitchAllowed(aBoolean));

        //房间信息更新
        DisposableUtil.dispose(mRoomInfoChangeDisposable);
        mRoomInfoChangeDisposable = mBMRoom.getRoomInfoChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onRoomInfoChanged(aBoolean));

        DisposableUtil.dispose(mChatShowDisposable);
        mChatShowDisposable = mBMRoom.getBMRoomStateVM().getShowChatMessageObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> showChat(aBoolean));
        DisposableUtil.dispose(mChatShowTimeDisposable);
        mChatShowTimeDisposable = mBMRoom.getBMRoomStateVM().getChatShowTimeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> showChatTime(integer));

        // Each raise-hand setting change first checks whether the local raised hand must be
        // withdrawn, then lets the view redraw its hand-up control.
        DisposableUtil.dispose(raiseHandPermissionChangeDisposable);
        raiseHandPermissionChangeDisposable = bmRoomStateVM.getRaiseHandEnableObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    raiseHandPermissionChange();
                    mView.showHandUp();
                });

        DisposableUtil.dispose(mWarnDisposable);
        mWarnDisposable = bmRoomStateVM.getWarnObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> mView.updateUserWarn(s));

        DisposableUtil.dispose(mPinnedMessageDisposable);
        mPinnedMessageDisposable = bmRoomStateVM.getChatNoticeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> submitPinnedMessage(message));

        DisposableUtil.dispose(mIsRefreshChatDisposable);
        mIsRefreshChatDisposable = BMRoom.getInstance().getRemovalMessageObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> deleteChatMessage(message));
        DisposableUtil.dispose(mSignInDisposable);
        mSignInDisposable = bmRoomStateVM.getRoomSignInObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signIn -> {
                    // A null sign-in emission is dropped rather than passed to the view.
                    if (signIn == null) return;
                    mView.updateSignIn(signIn);
                });
        DisposableUtil.dispose(mMqttStatusDisposable);
        mMqttStatusDisposable = bmRoomStateVM.getMqttStatusObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(mqttStatus -> {
                    // A null MQTT status is dropped rather than passed to the view.
                    if (mqttStatus == null) return;
                    mView.setMqttStatus(mqttStatus);
                });
        DisposableUtil.dispose(toWaitRoomObservable);
        // On entering the waiting room, any pending audio, video or general hand-up is withdrawn
        // before the view switches; leaving only forwards the flag to the view.
        toWaitRoomObservable = BMRoom.getInstance().isToWaitRoomObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isToWaitRoom -> {
                    BMLogCat.d(TAG + " 是否进入等候室:" + isToWaitRoom);
                    BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
                    if (isToWaitRoom) {
                        // Audio hand-up is cleared in three places: the view, the local user's
                        // flag, and a withdrawal request through the base presenter.
                        if (mBasePresenter.hasAudioHandUp() && bmParticipantVM != null) {
                            mView.cancelHandUpAudio();
                            bmParticipantVM.getLocalBMUser().setAudioHandsUp(false);
                            mBasePresenter.doAudioRequest(false);
                        }
                        // Video hand-up is cleared through the base presenter and on the local
                        // user, with no view call of its own.
                        if (mBasePresenter.hasVideoHandUp() && bmParticipantVM != null ) {
                            mBasePresenter.doVideoRequest(false);
                            bmParticipantVM.getLocalBMUser().setVideoHandsUp(false);
                        }
                        // The general raised hand is also withdrawn through the room with the
                        // "raiseHand" action for the local user id, then the view's hand-up UI is
                        // refreshed.
                        if (mBasePresenter.hasHandUp() && bmParticipantVM!=null ) {
                            mBasePresenter.doRaiseHand(false);
                            mBMRoom.operateHandUp("raiseHand", false,bmParticipantVM.getLocalBMUser().getUserId());
                            bmParticipantVM.getLocalBMUser().setHandsUp(false);
                            mView.upHandUI();
                        }
                    }
                    // Runs for both true and false, after any hand-up cleanup above.
                    mView.toWaitRoom(isToWaitRoom);
                });
        DisposableUtil.dispose(mSpeakerDetectorDisposable);
        // The speaker-detector flag from the state VM is handed straight back to the room.
        mSpeakerDetectorDisposable = bmRoomStateVM.isSpeakerDetectorObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> BMRoom.getInstance().setSpeakerDetector(aBoolean));

    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        mBMRoom.setAudioEnable(enabled, false);
    }

    @Override
    public boolean canOpenAudio(boolean isForceClose, boolean isAddMsg) {
        if (mBMRoom == null) {
            return false;
        }
        return mBMRoom.canOpenAudio(isForceClose, false);
    }

    @Override
    public boolean isLocalAudioEnable() {
        // Reports false rather than throwing whenever the room, participant VM or local user is
        // missing.
        if (mBMRoom == null) {
            return false;
        }
        if (mBMRoom.getBMParticipantVM() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
            return mBMRoom.getBMParticipantVM().getLocalBMUser().isAudioEnable();

        }
        return false;
    }

    @Override
    public void doHandUp(boolean isHandUp) {
        BMLogCat.d("ControllerPresenter : doHandUp" + isHandUp);
        // Does nothing when there is no local user; otherwise sends the "raiseHandsAudio" action
        // with the requested state for the local user's id.
        if (mBMRoom.getBMParticipantVM() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
            String userId = mBMRoom.getBMParticipantVM().getLocalBMUser().getUserId();
            mBMRoom.operateHandsUp("raiseHandsAudio", isHandUp, userId);
        }


    }

    @Override
    public void setVideoEnabled(boolean enabled) {
        mBMRoom.setVideoEnable(enabled, false);

    }

    /**
     * Each fixed-layout setter below writes one style number to the room and marks the same number
     * selected in the view, and does neither when the view is null.
     */
    @Override
    public void setLayout17() {
        if (mView == null) return;
        mBMRoom.setLayoutStyle(3);
        mView.setSelectedLayout(3);
    }

    @Override
    public void setLayoutSpeaker() {
        if (mView == null) return;
        mBMRoom.setLayoutStyle(1);
        mView.setSelectedLayout(1);
    }

    @Override
    public void setLayoutGrid() {
        if (mView == null) return;
        mBMRoom.setLayoutStyle(2);
        mView.setSelectedLayout(2);
    }

    @Override
    public void setLayoutMain() {
        if (mView == null) return;
        mBMRoom.setLayoutStyle(5);
        mView.setSelectedLayout(5);
    }

    @Override
    public void setLayoutLocal() {
        if (mView == null) return;
        mBMRoom.setLayoutStyle(6);
        mView.setSelectedLayout(6);
    }

    @Override
    public void setLayout28() {
        if (mView == null) return;
        mBMRoom.setLayoutStyle(4);
        mView.setSelectedLayout(4);
    }

    @Override
    public void switchFreeLayout() {
        if (mView == null) return;
        // indexOf gives -1 for a style not in the list, so the +1 yields index 0. For example,
        // style 2 sits at index 2, so the next style is FREE_LAYOUT_STYLES[3] = 5; style 6 at
        // index 4 gives 5, which wraps to 0 and style 3; style 4 gives -1 + 1 = 0 and style 3.
        int currentIndex = Arrays.asList(FREE_LAYOUT_STYLES).indexOf(mBMRoom.getLayoutStyle()) + 1;
        if (currentIndex >= FREE_LAYOUT_STYLES.length) {
            currentIndex = 0;
        }
        mBMRoom.setLayoutStyle(FREE_LAYOUT_STYLES[currentIndex]);
        mView.setSelectedLayout(FREE_LAYOUT_STYLES[currentIndex]);
    }

    @Override
    public void switchCustomizeLayout() {
        if (mView == null) return;
        // Same stepping over the customize list: style 2 at index 1 moves to style 3; style 4 at
        // index 3 gives 4, which wraps to style 1; style 5 is not present and also lands on style
        // 1.
        int currentIndex = Arrays.asList(CUSTOMIZE_LAYOUT_STYLES).indexOf(mBMRoom.getLayoutStyle()) + 1;
        if (currentIndex >= CUSTOMIZE_LAYOUT_STYLES.length) {
            currentIndex = 0;
        }
        mBMRoom.setLayoutStyle(CUSTOMIZE_LAYOUT_STYLES[currentIndex]);
        mView.setSelectedLayout(CUSTOMIZE_LAYOUT_STYLES[currentIndex]);
    }

    @Override
    public int getCurrentLayoutStyle() {
        return mBMRoom.getLayoutStyle();
    }

    @Override
    public void hangUp() {
        // Leaving is delegated entirely to the room's openLeaveRoom.
        mBMRoom.openLeaveRoom();
    }

    @Override
    public void host(boolean isHost) {
        if (mView == null) {
            return;
        }
        // The host flag is only passed to the view to switch its user-list entry.
        mView.switchUserList(isHost);
    }

    /**
     * 底部置顶显示/隐藏
     *
     * @param info
     */
    private void submitPinnedMessage(BMMessageInfo info) {
        if (mView == null) {
            return;
        }
        mView.submitPinnedMessage(info);
    }

    /**
     * 删除聊天消息
     */
    private void deleteChatMessage(int messageId) {
        if (mView == null) {
            return;
        }
        mView.deleteChatMessage(messageId);
    }

    @Override
    public void switchMirror(boolean isMirror) {
        mBMRoom.setVideoMir(isMirror);
    }

    /**
     * The direction methods below each send one D-pad key code, as key-down or key-up, to the
     * pan-tilt listener.
     */
    @Override
    public void yuntaiUpKeyDown() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_DPAD_UP);
        }
    }

    @Override
    public void yuntaiDownKeyDown() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_DPAD_DOWN);
        }
    }

    @Override
    public void yuntaiLeftKeyDown() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_DPAD_LEFT);
        }
    }

    @Override
    public void yuntaiRightKeyDown() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
    }

    @Override
    public void yuntaiUpKeyUp() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_DPAD_UP);
        }
    }

    @Override
    public void yuntaiDownKeyUp() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_DPAD_DOWN);
        }
    }

    @Override
    public void yuntaiLeftKeyUp() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_DPAD_LEFT);
        }
    }

    @Override
    public void yuntaiRightKeyUp() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
    }

    /**
     * One press sends three key-down calls in this order: VOLUME_DOWN, F11, ZOOM_OUT; the matching
     * key-up method sends the same three codes.
     */
    @Override
    public void yuntaiVolumeDecreaseKeyDown() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN);
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_F11);
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_ZOOM_OUT);
        }
    }

    @Override
    public void yuntaiVolumeIncreaseKeyDown() {
        // Mirror of the decrease case with VOLUME_UP, F12 and ZOOM_IN, in that order.
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_VOLUME_UP);
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_F12);
            mOnYuntaiClickListener.onYuntaiKeyDown(KeyEvent.KEYCODE_ZOOM_IN);
        }
    }

    @Override
    public void yuntaiVolumeDecreaseKeyUp() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN);
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_F11);
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_ZOOM_OUT);
        }
    }

    @Override
    public void yuntaiVolumeIncreaseKeyUp() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_VOLUME_UP);
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_F12);
            mOnYuntaiClickListener.onYuntaiKeyUp(KeyEvent.KEYCODE_ZOOM_IN);
        }
    }

    @Override
    public void yuntaiNumber(int number) {
        // Short and long number presses go to separate listener callbacks with the number
        // unchanged.
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onNumberClicked(number);
        }
    }

    @Override
    public void yuntaiNumberLong(int number) {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onNumberLongClicked(number);
        }
    }


    @Override
    public void yunTaiStop() {
        // Stop, open and close each map to one listener callback with no arguments.
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiStop();
        }
    }

    @Override
    public void yunTaiOpen() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiOpen();
        }
    }

    @Override
    public void yunTaiClose() {
        if (mOnYuntaiClickListener != null) {
            mOnYuntaiClickListener.onYuntaiClose();
        }
    }

    @Override
    public void onReceiveChatMsg(BMMessageInfo bmMessageInfo) {
        if (mView == null) return;
        // Only message types 0 to 3 reach the chat list; messages of any other type are ignored
        // here.
        if (bmMessageInfo.getTypeMessage() == 0 ||
                bmMessageInfo.getTypeMessage() == 1 ||
                bmMessageInfo.getTypeMessage() == 2 ||
                bmMessageInfo.getTypeMessage() == 3) {
            mView.updateChatItem(bmMessageInfo);
        }
    }


    @Override
    public void onDestroy() {
        // Undoes the constructor: listeners are removed first so no callback arrives while the
        // subscriptions are being disposed, then each field is nulled after disposal.
        mBMRoom.removeOnChatMsgListeners(this);
        mBMRoom.removeOnUserChangeListener(this);
        mBMRoom.removeOnRoomChangeListener(this);
        mBMRoom.removeOnMessageWarnListener(this);
        DisposableUtil.dispose(mLayoutModeDisposable);
        mLayoutModeDisposable = null;
        DisposableUtil.dispose(mLayoutStyleDisposable);
        mLayoutStyleDisposable = null;
        DisposableUtil.dispose(mLayoutSwitchAllowDisposable);
        mLayoutSwitchAllowDisposable = null;
        DisposableUtil.dispose(mRoomInfoChangeDisposable);
        mRoomInfoChangeDisposable = null;
        DisposableUtil.dispose(mChatShowDisposable);
        mChatShowDisposable = null;
        DisposableUtil.dispose(mChatShowTimeDisposable);
        mChatShowTimeDisposable = null;
        DisposableUtil.dispose(raiseHandPermissionChangeDisposable);
        raiseHandPermissionChangeDisposable = null;
        DisposableUtil.dispose(mWarnDisposable);
        mWarnDisposable = null;
        DisposableUtil.dispose(toWaitRoomObservable);
        toWaitRoomObservable = null;
        DisposableUtil.dispose(mMqttStatusDisposable);
        mMqttStatusDisposable = null;
        DisposableUtil.dispose(mIsRefreshChatDisposable);
        mIsRefreshChatDisposable = null;
        DisposableUtil.dispose(mSignInDisposable);
        mSignInDisposable = null;
        DisposableUtil.dispose(mPinnedMessageDisposable);
        mPinnedMessageDisposable = null;
        DisposableUtil.dispose(mSpeakerDetectorDisposable);
        mSpeakerDetectorDisposable = null;
    }

    @Override
    public void getRoomSignInInfoData(BMCustomStats.RoomSignIn roomSignIn) {
        // Sign-in details are not requested when the state VM is missing or while in the
        // waiting-room sub-state; in those cases the view gets no toSignIn call at all.
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null){
            return;
        }
        if (BMRoom.getInstance().isWaitRoomSub()) return;
        // A sign id containing a dot is parsed as a float and truncated to an int, so "12.0"
        // becomes 12.0f, then 12, then "12"; an id without a dot is sent unchanged.
        bmRoomStateVM.getRoomSignInInfoData(roomSignIn.signId.contains(".") ? String.valueOf((int) Float.parseFloat(roomSignIn.signId)) : roomSignIn.signId, new BMCallback<BMCustomStats.RoomSIgnInInfo>() {
            @Override
            public void onSuccess(BMCustomStats.RoomSIgnInInfo roomSIgnInInfo) {
                // A successful call with no data and a failed call both end in toSignIn(null), so
                // the view has to handle the null case.
                if (roomSIgnInInfo != null){
                    mView.toSignIn(roomSIgnInInfo);
                }else {
                    mView.toSignIn(null);

                }
            }

            @Override
            public void onFailed(int i, String s) {
                mView.toSignIn(null);
            }
        });
    }

    @Override
    public void onUserChange(BMConstants.UserInfoType userInfoType, BMUser bmUser) {
        // Only changes to the local user reach the view, matched by user id; events for other
        // participants and any event while the view or local user is missing are ignored.
        if (mView != null && mBMRoom.getBMParticipantVM() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser() != null
                && TextUtils.equals(bmUser.getUserId(), mBMRoom.getBMParticipantVM()
                .getLocalBMUser().getUserId())) {
            switch (userInfoType) {
                case UT_USER_AUDIO_LEVEL:
                    mView.updateAudioLevelIcon(bmUser.getAudioLevel());
                    break;
                case UT_USER_AUDIO:
                    BMLogCat.d(TAG + "onUserChange type:" + userInfoType + "userId" + bmUser.getUserId() + "-->bmUser.getAudioEnable():" + bmUser.isAudioEnable());
                    mView.setMicView(bmUser.isAudioEnable());
                    break;
                case UT_USER_VIDEO:
                    BMLogCat.d(TAG + "onUserChange type:" + userInfoType + "userId" + bmUser.getUserId() + "-->bmUser.getVideoEnable():" + bmUser.isVideoEnable());
                    mView.setCamView(bmUser.isVideoEnable());
                    break;
                case UT_USER_AUDIO_HANDSUP:
                    BMLogCat.d(TAG + "onUserChange type:" + userInfoType + "userId" + bmUser.getUserId());
                    mView.setAudioHandUp(true);
                    break;
                case UT_USER_AUDIO_UNHANDSUP:
                    BMLogCat.d(TAG + "onUserChange type:" + userInfoType + "userId" + bmUser.getUserId());
                    mView.setAudioHandUp(false);
                    break;
                case UT_USER_VIDEO_HANDSUP:
                    mView.setVideoHandUp(true);
                    break;
                case UT_USER_VIDEO_UNHANDSUP:
                    mView.setVideoHandUp(false);
                    break;
                case UT_USER_UNHANDSUP:
                    // An un-hands-up event clears the view's hand only if the user object still
                    // reports a raised hand; the master variant always clears it and passes true
                    // as the second argument.
                    if (bmUser.isRaiseHands()) {
                        mView.setHandUp(false, false);
                    }
                    break;
                case UT_USER_MASTER_UNHANDSUP:
                    mView.setHandUp(false, true);
                    break;
                case UT_USER_AUDIO_AGREE_HANDSUP:
                    BMLogCat.d(TAG + "onUserChange type:" + userInfoType + "userId" + bmUser.getUserId());
                    mView.onAudioHandUpResult(true);
                    break;
                case UT_USER_AUDIO_REJECTED_HANDSUP:
                    BMLogCat.d(TAG + "onUserChange type:" + userInfoType + "userId" + bmUser.getUserId());
                    mView.onAudioHandUpResult(false);
                    break;
                case UT_USER_VIDEO_AGREE_HANDSUP:
                    mView.onVideoHandUpResult(true);
                    break;
                case UT_USER_VIDEO_REJECTED_HANDSUP:
                    mView.onVideoHandUpResult(false);
                    break;
                case UT_USER_PERSISSION: {
                    BMLogCat.d(TAG + "onUserChange type:" + userInfoType + "userId"
                            + bmUser.getUserId() + "permission:" + bmUser.getPermission());
                    // Permissions whose ordinal is at or before MANAGER lose the audio hand-up
                    // button and get the user-list entry text for that case.
                    if (bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                        mView.setAudioHandUpEnabled(false);
                        mView.setUserListEntranceText(true);
                    } else {
                        // Lower permissions get the button state from isHandUpEnabled and a
                        // hand-up count of zero, since only manager-level users get a real count
                        // in onUserListChange.
                        mView.setAudioHandUpEnabled(isHandUpEnabled());
                        mView.setUserListEntranceText(false);
                        mView.updateHandUpCount(0);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onUserListChange(List<BMUser> participants, List<BMUser> clients) {
        if (mView != null && mBMRoom.getBMParticipantVM() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
            // The pending hand-up count is pushed only for a local user at or above MANAGER in
            // enum order.
            if (mBMRoom.getBMParticipantVM().getLocalBMUser()
                    .getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                mView.updateHandUpCount(mBMRoom.getBMParticipantVM().getHandUpCount());
            }
        }
        // The displayed user number is participants plus clients, for example 8 participants and 2
        // clients show 10.
        if (participants != null) {
            if (mView != null) {
                mView.updateUserNumber(participants.size() + clients.size());
            }
        }
    }

    @Override
    public void onRoomChange(BMConstants.RoomInfoType roomInfoType, BMRoomInfo roomInfo) {
        if (mView == null) return;
        switch (roomInfoType) {
            // Room init and room mute share one branch; other room info types change nothing here.
            case RT_ROOM_INIT:
            case RT_ROOM_MUTE: {
                if (mBMRoom.getBMParticipantVM() != null
                        && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                    // Only users below MANAGER in permission have their audio hand-up button
                    // recomputed.
                    if (mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission().ordinal()
                            > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                        mView.setAudioHandUpEnabled(isHandUpEnabled());
                    }
                }
                break;
            }
        }
    }

    /**
     * 是否可以举手
     *
     * @return true 可以
     */
    private boolean isHandUpEnabled() {
        //房间信息为空
        BMRoomInfo bmRoomInfo = mBMRoom.getBMRoomStateVM().getBMRoomInfo();
        // Returns false whenever room info, the participant VM or the local user is missing, so
        // the button stays disabled until the room state is loaded.
        if (bmRoomInfo == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        //用户信息为空
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        //本地用户为空
        if (localBMUser == null) {
            return false;
        }
        //用户权限大于管理者可以举手
        if (localBMUser.getPermission().ordinal()
                <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
            // Manager-level users never get the audio hand-up option, because they can open their
            // own microphone.
            return false;
        }
        //群禁言情况下,不允许自行开麦时允许举手
        if (bmRoomInfo.isAudioOff()) {
            // Hand-up is offered only while the room is muted and self-unmuting is not allowed;
            // muted with self-unmute allowed, or not muted at all, both give false.
            return ! bmRoomInfo.isSelfOpenAudio();
        }
        return false;
    }

    private void onLayoutSwitchAllowed(Boolean aBoolean) {
        if (mView == null) {
            return;
        }
        // The stream reports whether switching is allowed, while the view is told whether it is
        // locked, so the flag is inverted.
        mView.onLayoutSwitchLocked(!aBoolean);
    }

    private void onLayoutModeChanged(int mode) {
        if (mView == null) {
            return;
        }
        // Mode 0 passes 0 as the message id and calls onLayoutModeFree; mode 1 passes the
        // defined-layout string and calls onLayoutModeCustomize; mode 2 passes the locked-layout
        // string only; other modes are ignored.
        switch (mode) {
            case 0:
                mView.onLayoutModeChanged(mBMRoom.getLayoutStyle(), 0);
                mView.onLayoutModeFree();
                break;
            case 1:
                mView.onLayoutModeChanged(mBMRoom.getLayoutStyle(), R.string.boom_string_defined_layout_mode_switch);
                mView.onLayoutModeCustomize();
                break;
            case 2:
                mView.onLayoutModeChanged(mBMRoom.getLayoutStyle(), R.string.boom_string_locked_layout_mode_switch);
                break;
            default:
                break;
        }
    }

    /**
     * 权限小于举手状态,取消当前举手
     */
    private void raiseHandPermissionChange() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmParticipantVM == null) return;
        if (bmRoomStateVM == null) return;
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) return;
        // The raise-hand setting is an int read from the state VM at the moment the stream fires,
        // not the emitted value.
        int permission = bmRoomStateVM.getRaiseHandEnable();
        boolean isRaiseHand = localBMUser.isRaiseHands();
        BCConstant.BCUserPermission userPermission = localBMUser.getPermission();
        // Since && binds tighter than ||, the hand is withdrawn when the user has a raised hand
        // and either the setting is 0, or it is 1 and the user's permission ordinal comes after
        // HONORED_GUEST.
        if ((permission == 0 || permission == 1 && userPermission.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) && isRaiseHand) {
            mBMRoom.operateHandUp("raiseHand", false, localBMUser.getUserId());
        }
    }

    private void onLayoutStyleChanged(int style) {
        if (mView == null) {
            return;
        }
        mView.onLayoutStyleChanged(style);
    }

    private void onRoomInfoChanged(Boolean aBoolean) {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (mView == null) return;
        if (bmRoomStateVM == null) return;
        // The stream's Boolean value is not used; the view always gets the room info currently
        // held by the state VM.
        mView.onRoomInfoChange(bmRoomStateVM.getBMRoomInfo());
    }

    /**
     * 聊天消息显示
     */
    private void showChat(Boolean aBoolean) {
        if (mView == null) return;
        // The first argument is always true; only the emitted flag changes between calls.
        mView.showChat(true, aBoolean);
    }

    /**
     * 聊天消息定时显示
     *
     * @param time
     */
    private void showChatTime(int time) {
        if (mView == null) return;
        mView.showChatTime(time);
    }

    @Override
    public void showMessage(BMConstants.MessageCode code) {
        // Message codes are dropped while no view is attached.
        if (mView == null) {
            return;
        }
        mView.showMessage(code);
    }

    @Override
    public void showMessage(BMConstants.MessageCode code, String str) {
        if (mView == null) {
            return;
        }
        mView.showMessage(code);
    }

}
