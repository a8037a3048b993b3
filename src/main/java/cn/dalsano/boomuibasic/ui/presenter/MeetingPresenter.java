/*
 * Presenter that connects a meeting screen to the shared BMRoom instance, turning view requests
 * into room calls and room or device events into view messages. init checks the config, builds a
 * BCConfig, initializes and joins the room, then subscribes on the main thread to audio route,
 * volume type, connection state, HDMI, headset, Bluetooth and USB audio streams. USB plug events
 * are debounced through a main-looper Handler before onUsbChange starts or stops local audio
 * capture, with mAudioDevieExceptionClose remembering audio that was closed because the device
 * went away. Background handling turns the local camera off and records that in mProVideoState, so
 * it can be turned back on and reported by updateSaveState. destroy removes listeners, leaves the
 * room and disposes every subscription; mBMMeetingConfig must be set by init before the USB, user
 * and room callbacks run.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.WindowManager;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.OpenSDKConfig;
import cn.dalsano.boommeeting.opensdk.room.DeviceAudioInType;
import cn.dalsano.boommeeting.receiver.BMBroadcastReceiver;
import cn.dalsano.boommeeting.receiver.HeadSetChangeReceiver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.contract.MeetingContract;
import cn.dalsano.boomuibasic.ui.widget.DifferentDisplay;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * Registered with the BMRoom singleton as message-warn, room-change and user-change listener in
 * the constructor, so room events arrive through the callback methods below.
 */
public class MeetingPresenter implements MeetingContract.Presenter, OnMessageWarnListener, OnRoomChangeListener, OnUserChangeListener {
    private static final String TAG = "BM-MeetingPresenter: ";
    private MeetingContract.View mView;
    private Context mContext;
    private BMRoom mBMRoom;
    private BMMeetingConfig mBMMeetingConfig;//保存一下最新的配置，用来保存状态
    /**
     * Set to 1 when background handling turns an open camera off, and back to 0 when the camera is
     * re-enabled on return; updateSaveState treats 1 as video on.
     */
    private int mProVideoState;
    DifferentDisplay mDifferentDisplay;//多屏
    /**
     * 当使用Usb mic ，disable 音频
     */
    private boolean mAudioDevieExceptionClose;
    /**
     * All subscriptions created in init; each is disposed in destroy.
     */
    private Disposable onHDMIDisposable, onUSBDisposable, onWiredHeadsetisposable, onBluetoothDisposable, misBloudConnectDisposable;
    private Disposable volumeTypeDisposable, audioRouteDisposable;
    /**
     * The what value of the debounced USB message, and the only message this presenter's handler
     * acts on.
     */
    private final int USB_ENABLE_DISABLE = 0;
    private Handler mMainHandler;
    /**
     * Runs on the main looper; message.obj carries the Boolean plug state from the USB
     * subscription. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler.Callback mCallback = message -> {
        if (message.what == USB_ENABLE_DISABLE) {
            onUsbChange((Boolean) message.obj);
        }
        return false;
    };

    public MeetingPresenter(MeetingContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
        // Listeners are registered here on the shared room. destroy removes the user and room
        // listeners before leaving the room; the message warn listener goes once the exit arrives.
        mBMRoom = BMRoom.getInstance();
        mBMRoom.addOnMessageWarnListener(this);
        mBMRoom.addOnUserChangeListener(this);
        mBMRoom.addOnRoomChangeListener(this);
        // Bound to the main looper, so delayed USB messages and the late listener removal in
        // showMessage run on the main thread.
        mMainHandler = new Handler(Looper.getMainLooper(), mCallback);
    }

    //region override methods
    @Override
    public BMRoom getBMRoom() {
        return mBMRoom;
    }

    //region menu click callback 按钮回调
    @Override
    public void abilityControl(BMConstants.TypeControllerUI type, String menu, boolean select, boolean status) {
        // Only logs the menu action; nothing is sent to the room.
        if (mBMRoom == null) return;
        BMLogCat.d(TAG + "menuClick : " + type + " : " + menu + " :" + select);
    }

    /**
     * 交给界面显示消息
     *
     * @param code 消息类型
     */
    @Override
    public void showMessage(BMConstants.MessageCode code) {
        // Unlike the two-argument form, this is not gated on the room, so it still reaches the
        // view after destroy has cleared mBMRoom.
        if (mView == null) return;
        mView.showMessage(code);
        // After destroy the message warn listener stays only until the exit that closes the view
        // has been passed on. It is removed from the main thread, outside the room's loop.
        if (mBMRoom == null && code == BMConstants.MessageCode.MC_EXIT) {
            mMainHandler.post(() -> BMRoom.getInstance().removeOnMessageWarnListener(this));
        }
    }

    @Override
    public void showMessage(BMConstants.MessageCode code, String message) {
        // Messages are dropped once destroy has cleared mBMRoom, or while the room has no state
        // VM.
        if (mView == null || mBMRoom == null) return;
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) return;
        boolean isShowInOutNotice = mBMRoom.getBMRoomStateVM().isShowInOutMeetingNotice();
        boolean inOrOut = code == BMConstants.MessageCode.MC_USER_JOIN || code == BMConstants.MessageCode.MC_USER_LEAVE;
        //对于临时配置，锁屏/声音/提示的处理
        boolean showMsg;
        // With the custom flag set, notices are hidden only when the room disallows them and the
        // local notice setting is off: allow 0 and notice false gives false; allow 1 and notice
        // false gives true. Without the flag, the local setting alone decides.
        if (CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice()) {//进入/退出会议的消息通知为会议控制
            showMsg = !(bmRoomStateVM.getAllowMemberShowNotice() == 0 && !isShowInOutNotice);
        } else {
            showMsg = isShowInOutNotice;
        }
        // Only join and leave messages are filtered; every other code goes to the view.
        if (inOrOut && !showMsg) return;
        mView.showMessage(code, message);
    }

    @Override
    public void initPublish(boolean audioEnable, boolean videoEnable) {
        if (mBMRoom == null) return;
        mBMRoom.initPublish(audioEnable, videoEnable);
    }

    @Override
    public void applyAVPermission(boolean mustAudio, boolean mustVideo) {
        if (mView == null) return;
        mView.applyAVPermission(mustAudio, mustVideo);
    }

    /**
     * 申请视频权限-开关
     *
     * @param enable 是否打开
     * @param clear  true 自己清除对其他人的限制
     */
    @Override
    public void setVideoEnable(boolean enable, boolean clear) {
        if (mBMRoom == null) return;
        mBMRoom.setVideoEnable(enable, clear);
    }

    /**
     * Applies the room's join-video rule to the local user: 3 turns video off for everyone, 2 for
     * users whose permission is declared after MANAGER in the enum, 1 for those declared after
     * HONORED_GUEST; any other value changes nothing.
     */
    private void setVideoEnable() {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) return;
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) return;
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        if (bmUser == null) return;
        int videoEnable = bmRoomStateVM.getJoinVideoEnable();
        if (3 == videoEnable || (2 == videoEnable && bmUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal())
                || 1 == videoEnable && bmUser.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()
        ) {
            BMLogCat.d(TAG + "setVideoEnable:" + false);
            // Passes true as the clear argument, the same as a user-requested switch with clear
            // set.
            mBMRoom.setVideoEnable(false, true);
        }
    }

    /**
     * 申请音频权限-开关
     *
     * @param enable           是否打开音频采集
     * @param updateSmallVideo true : 更新上级画面
     */
    @Override
    public void setAudioEnable(boolean enable, boolean updateSmallVideo) {
        if (mBMRoom == null) return;
        mBMRoom.setAudioEnable(enable, updateSmallVideo);
    }

    @Override
    public void setAudioEnable(boolean enable, boolean updateSmallVideo, boolean showTip) {
        if (mBMRoom == null) return;
        // The room call takes showTip before updateSmallVideo, so the two flags are swapped into
        // that order here, and the stream is always the main one.
        mBMRoom.setAudioEnable(enable, showTip, updateSmallVideo, true, BMConstants.TypeStreamModel.TYPE_MAIN);
    }

    /**
     * Same join rule as the video version, read from getJoinAudioEnable; a match turns local audio
     * off on the main stream with a tip shown.
     */
    private void setAudioEnable() {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) return;
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) return;
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        if (bmUser == null) return;
        int audioEnable = bmRoomStateVM.getJoinAudioEnable();
        if (3 == audioEnable || (2 == audioEnable && bmUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal())
                || 1 == audioEnable && bmUser.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST.ordinal()
        ) {
            BMLogCat.d(TAG + "setAudioEnable:" + false);
            mBMRoom.setAudioEnable(false, true, false, true, BMConstants.TypeStreamModel.TYPE_MAIN);
        }
    }

    /**
     * 切换屏幕分享状态-开关
     *
     * @param on               是否打开视频采集
     * @param data             录屏Intent
     * @param screenSharingApp SCREEN_SHARE_APP_ANDROID 或者 SCREEN_SHARE_APP_UN_ANDROID(目前:允许Android用户共享录屏，不允许其他用户共享录屏)
     */
    @Override
    public void switchScreenShare(boolean on, Intent data, int screenSharingApp) {
        if (mBMRoom == null) return;
        mBMRoom.switchScreenShare(on, data, screenSharingApp, false);
    }

    @Override
    public boolean isScreenShareEnable() {
        // Reports false whenever the room, the participant VM or the local user is missing.
        if (mBMRoom == null) return false;
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) return false;
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        if (bmUser == null) return false;
        return bmUser.isScreenEnable();
    }

    @Override
    public boolean isShowFloatWindow() {
        OpenSDKConfig openSdkConfig = BoomMeeting.getOpenSdkConfig();
        // False when the SDK has no open config.
        return openSdkConfig != null && openSdkConfig.isShowFloatWindow();
    }
    //endregion

    @Override
    public void switchLocalVideoState(boolean paused) {
        // Called with paused false when the app goes to the background and true when it returns,
        // judging by how the branches below use it.
        if (mBMRoom == null || mBMRoom.getBMParticipantVM() == null) return;
        BMUser bmUser = mBMRoom.getBMParticipantVM().getLocalBMUser();
        if (bmUser == null) return;
        // The room's background flag is set to the negation of paused, even when the room is not
        // connected.
        mBMRoom.isAppBackGround(!paused);
        // Video and mute changes happen only while connected; otherwise only the background flag
        // above is updated.
        if (mBMRoom.isBloudConnected()) {
            boolean videoEnable = bmUser.isVideoEnable();
            BMLogCat.d(TAG + "state: " + paused + "，videoEnable：" + videoEnable + "，mProVideoState：" + mProVideoState);
            // Going to background with the camera on turns it off and records 1; returning with
            // the camera off and 1 recorded turns it back on and resets to 0. A camera the user
            // closed before leaving stays closed.
            if (videoEnable && !paused) {
                //之前打开-->历史记录
                mProVideoState = 1;
                mBMRoom.setVideoEnable(false, true);
            } else if (!videoEnable && paused && mProVideoState == 1) {
                //之前关闭-->打开 历史记录 自动打开
                mProVideoState = 0;
                mBMRoom.setVideoEnable(true, true);
            }
            // Remote video is muted while in the background and unmuted on return.
            if (paused) {
                mBMRoom.setMuteAllVideo(false);
            } else {
                mBMRoom.setMuteAllVideo(true);
            }
        }
    }

    @Override
    public BMMeetingConfig updateSaveState() {
        //把当前角色和音视频开关的状态带出去
        BMLogCat.d(TAG + "updateSaveState:");
        // Works on a deep copy, so the stored config keeps its own state; requires init to have
        // stored a config.
        BMMeetingConfig bmMeetingConfig = mBMMeetingConfig.deepCopy();
        BMRoom bmRoom = BMRoom.getInstance();
        if (bmRoom == null) return bmMeetingConfig;
        BMParticipantVM vmParticipant = bmRoom.getBMParticipantVM();
        if (vmParticipant == null) return bmMeetingConfig;
        BMUser localUser = vmParticipant.getLocalBMUser();
        if (localUser == null) return bmMeetingConfig;
        // Maps the local permission to a numeric type: MASTER 1, MANAGER 20, HONORED_GUEST 30,
        // ATTENDEE and OTHER 40, AUDIENCE 50; any other value keeps 0.
        int userType = 0;
        if (localUser.getPermission() == BCConstant.BCUserPermission.MASTER) {
            userType = 1;
        } else if (localUser.getPermission() == BCConstant.BCUserPermission.MANAGER) {
            userType = 20;
        } else if (localUser.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST) {
            userType = 30;
        } else if (localUser.getPermission() == BCConstant.BCUserPermission.ATTENDEE) {
            userType = 40;
        } else if (localUser.getPermission() == BCConstant.BCUserPermission.AUDIENCE) {
            userType = 50;
        } else if (localUser.getPermission() == BCConstant.BCUserPermission.OTHER) {
            userType = 40;
        }
        bmMeetingConfig.setUserType(userType);
        // Video counts as on if it is on now or was turned off only by background handling, so a
        // restore reopens it.
        bmMeetingConfig.setVideoenable(localUser.isVideoEnable() || mProVideoState == 1);
        bmMeetingConfig.setAudioEnable(localUser.isAudioEnable());
        BMLogCat.d(TAG + "updateSaveState:" + bmMeetingConfig);
        return bmMeetingConfig;
    }


    /**
     * usb的插入 和 拔出
     * 如果当前设置的音频采用usb输入，就使用usb输入，
     * 反之，则不使用
     */
    public void onUsbChange(boolean isInstallUsb) {
        BMLogCat.d(TAG + "isInstallUsb:" + isInstallUsb);
        // Events are ignored unless the configured input is one of the two USB types; flipping
        // between those two below keeps later events eligible.
        if (mBMMeetingConfig.getAudioInputType() != DeviceAudioInType.AUDIO_INPUT_USB_EANBLE &&
                mBMMeetingConfig.getAudioInputType() != DeviceAudioInType.AUDIO_INPUT_USB_DISABLE) {
            return;
        }
        if (isInstallUsb) {
            mBMMeetingConfig.setAudioInputType(DeviceAudioInType.AUDIO_INPUT_USB_EANBLE);
            showMessage(BMConstants.MessageCode.MC_USER_MIC_ENABLE);
        } else {
            mBMMeetingConfig.setAudioInputType(DeviceAudioInType.AUDIO_INPUT_USB_DISABLE);
            showMessage(BMConstants.MessageCode.MC_USER_MIC_DISABLE);
        }

        // The switch reads the value just set, so exactly one of the two USB branches runs.
        switch (mBMMeetingConfig.getAudioInputType()) {
            case AUDIO_INPUT_USB_EANBLE:
                if (mBMRoom == null) {
                    return;
                }
                BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
                if (bmParticipantVM == null) {
                    return;
                }
                BMUser bmUser = bmParticipantVM.getLocalBMUser();
                // Caches the exception-close flag and video state before the audio start, and logs
                // the cached values.
                boolean exceptionClose = mAudioDevieExceptionClose;//缓存数据
                boolean videoEnable = bmUser.isVideoEnable();//缓存数据
                // Restarts local audio capture through the core's experimental call before the
                // audio switch below.
                mBMRoom.callExperimentalAPI(BCConstant.BCEmbedMethod.BC_EMBED_METHOD_BRTC_START_LOCAL_AUDIO, null);
                // Sets audio to the cached flag when they differ: flag true with audio off reopens
                // the mic closed on unplug; flag false with audio on closes it.
                if (bmUser.isAudioEnable() != exceptionClose) {
                    mBMRoom.setAudioEnable(exceptionClose, true, false, true, BMConstants.TypeStreamModel.TYPE_MAIN);
                }
                BMLogCat.d(TAG + " onUsbChange audioEnable:" + exceptionClose + " videoEnable:" + videoEnable);
                break;
            case AUDIO_INPUT_USB_DISABLE:
                bmParticipantVM = mBMRoom.getBMParticipantVM();
                if (bmParticipantVM == null) {
                    return;
                }
                // If audio was on when the USB device went away, it is closed and flagged as an
                // exception close, so the next plug-in reopens it.
                if (bmParticipantVM.getLocalBMUser().isAudioEnable()) {
                    mBMRoom.setAudioEnable(false, true, false, true, BMConstants.TypeStreamModel.TYPE_MAIN);
                    mAudioDevieExceptionClose = true;
                }
                // Local audio capture is stopped after the mute, whether or not audio had been on.
                mBMRoom.callExperimentalAPI(BCConstant.BCEmbedMethod.BC_EMBED_METHOD_BRTC_STOP_LOCAL_AUDIO, null);
                break;
        }
    }

    /**
     * mView is cast to Context here, so the view must be a Context; displays[1] is taken as the
     * secondary screen.
     */
    private void initDifferentDisplay(boolean hasSecondScreen) {
        //多屏
        Display[] displays = ((DisplayManager) ((Context) mView).getApplicationContext().getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
        // The room always gets the flag, even when no second display is present.
        mBMRoom.setSecondScreen(hasSecondScreen);
        if (displays.length > 1 && hasSecondScreen) {
            // One DifferentDisplay is created and then reused on later HDMI events; it is shown
            // again each time.
            if (mDifferentDisplay == null) {
                mDifferentDisplay = new DifferentDisplay((Context) mView, displays[1]);
            }
            // Shown as a system alert window so it can appear on the secondary display outside the
            // activity.
            mDifferentDisplay.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            mDifferentDisplay.show();
            mBMRoom.setOnSecondWindowChangeListener(mDifferentDisplay);
        } else {
            // Without a second screen the room stops forwarding second-window changes.
            mBMRoom.setOnSecondWindowChangeListener(null);
        }
    }
    //endregion

    //region lifecycle
    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
    }

    @Override
    public void destroy() {
        if (mBMRoom != null) {
            BMLogCat.d(TAG + " destroy");
            //移除监听并退出房间
            mBMRoom.removeOnUserChangeListener(this);
            mBMRoom.removeOnRoomChangeListener(this);
            mBMRoom.leaveRoom();
            // The room is uninitialized after leaving, and the field is cleared so later presenter
            // calls return early.
            mBMRoom.unInit();
            mBMRoom = null;
        } else {
            BMLogCat.d(TAG + " destroy exit");
            showMessage(BMConstants.MessageCode.MC_EXIT);
        }
        if (mDifferentDisplay != null) {
            // Cancels the secondary-screen dialog if one was ever created.
            mDifferentDisplay.cancel();
        }
        DisposableUtil.dispose(onHDMIDisposable);
        DisposableUtil.dispose(onUSBDisposable);
        DisposableUtil.dispose(onWiredHeadsetisposable);
        DisposableUtil.dispose(onBluetoothDisposable);
        DisposableUtil.dispose(audioRouteDisposable);
        DisposableUtil.dispose(volumeTypeDisposable);
        DisposableUtil.dispose(misBloudConnectDisposable);
        if (mMainHandler != null) {
            // Drops any pending debounced USB message so onUsbChange cannot run after teardown.
            mMainHandler.removeMessages(USB_ENABLE_DISABLE);
        }
    }


    @Override
    public void init(BMMeetingConfig meetingConfig) {
        // A missing view skips init entirely; a null config or one without media proxies is
        // reported through loadingError and the room is not touched.
        if (mView == null) {
            return;
        }
        if (meetingConfig == null) {
            String data = mContext.getString(R.string.boom_string_loading_config_null);
            mView.loadingError(data);
            return;
        }
        if (meetingConfig.getBloudProxiesInfo() == null || meetingConfig.getBloudProxiesInfo().getProxies() == null || meetingConfig.getBloudProxiesInfo().getProxies().isEmpty()) {
            String data = mContext.getString(R.string.boom_string_loading_config_media_null);
            mView.loadingError(data);
            return;
        }
        BMLogCat.d(TAG + "init");
        // Stored for the USB, user-change, room-change and save-state paths, which all read it.
        mBMMeetingConfig = meetingConfig;
        //初始化会议
        BCConfig bcConfig = new BCConfig(mBMMeetingConfig.getHostUrl(), BoomMeeting.getBCVloudClientConfig(),
                mContext,
                mBMMeetingConfig.getEngine(),
                mBMMeetingConfig.getCustomToken(),
                mBMMeetingConfig.getIsBig());
        bcConfig.setBloudProxiesInfo(mBMMeetingConfig.getBloudProxiesInfo());
        bcConfig.setTerminalType(mBMMeetingConfig.getTerminalType());
        //USB 输入不可用时先关闭音频，并记下是异常关闭
        if (mBMMeetingConfig.getAudioInputType() == DeviceAudioInType.AUDIO_INPUT_USB_DISABLE && mBMMeetingConfig.isAudioEnable()) {
            // The exception flag makes a later USB plug-in reopen the audio that was closed here.
            mAudioDevieExceptionClose = true;
            mBMMeetingConfig.setAudioEnable(false);
        }
        // The room must be initialized with the config before joinRoom.
        mBMRoom.init(bcConfig, mBMMeetingConfig);
        //加入房间
        mBMRoom.joinRoom();
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            BMLogCat.d(TAG + "bmRoomStateVM is null");
            // Subscribed only to keep the route stream active; the value is not used.
            audioRouteDisposable = bmRoomStateVM.getAudioRouteObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(routeInfo -> {
                    });

            volumeTypeDisposable = bmRoomStateVM.getVolumeTypeObservable().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bcbrtcSystemVolumeType -> {
                        // Each volume type the room emits is forwarded to the core API on the main
                        // thread.
                        BoomCoreAPI.getInstance().setSystemVolumeType(bcbrtcSystemVolumeType);
                    });
            //保持前后台
            misBloudConnectDisposable = bmRoomStateVM.isBloudConnectObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isConnect -> {
                        // Mirrors switchLocalVideoState but reads the background flag from the
                        // room state VM and passes false as the second argument, so connection
                        // changes restore the camera and mute state.
                        if (!mBMRoom.isBloudConnected()) return;
                        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
                        if (bmParticipantVM == null) return;
                        BMUser mCurBMUser = bmParticipantVM.getLocalBMUser();
                        if (mCurBMUser == null) return;
                        boolean videoEnable = mCurBMUser.isVideoEnable();
                        BMLogCat.d(TAG + "videoEnable:" + videoEnable + " isAppBackGround:" + bmRoomStateVM.isAppBackGround() + " mProVideoState：" + mProVideoState);
                        // Example: camera on and app in background gives state 1 and camera off;
                        // after reconnecting in the foreground with the camera off and state 1, it
                        // is reopened and the state becomes 0.
                        if (videoEnable && bmRoomStateVM.isAppBackGround()) {
                            //之前打开-->历史记录
                            mProVideoState = 1;
                            mBMRoom.setVideoEnable(false, false);
                        } else if (!videoEnable && !bmRoomStateVM.isAppBackGround() && mProVideoState == 1) {
                            //之前关闭-->打开 历史记录 自动打开
                            mProVideoState = 0;
                            mBMRoom.setVideoEnable(true, false);
                        }
                        if (!bmRoomStateVM.isAppBackGround()) {
                            mBMRoom.setMuteAllVideo(false);
                        } else {
                            mBMRoom.setMuteAllVideo(true);
                        }
                    });
        }

        /**
         * 多屏的处理
         */
        onHDMIDisposable = BMBroadcastReceiver.getHdmiOutSubjectObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // true shows the secondary display when a second display exists; false
                    // detaches the room's second-window listener.
                    initDifferentDisplay(aBoolean);
                });
        /**
         * 有线耳机变化
         */
        onWiredHeadsetisposable = HeadSetChangeReceiver.getWiredHeadseteObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wiredHeadset -> BMLogCat.d(TAG + "---->有线耳机:" + wiredHeadset));

        /**
         * 蓝牙耳机变化
         */
        onBluetoothDisposable = HeadSetChangeReceiver.getBluetoothEarphoneObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bluetoothEarphone -> BMLogCat.d(TAG + "---->蓝牙:" + bluetoothEarphone));

        /**
         * 处理USB，延时1秒合并变化
         */
        onUSBDisposable = BMBroadcastReceiver.getUAudioDeviceObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    BMLogCat.d(TAG + "---->aBoolean:" + aBoolean);
                    // Each event cancels the pending message and schedules a new one 1000 ms
                    // later, so true, false, true within a second ends in a single
                    // onUsbChange(true).
                    mMainHandler.removeMessages(USB_ENABLE_DISABLE);
                    Message msg = new Message();
                    msg.what = USB_ENABLE_DISABLE;
                    msg.obj = aBoolean;
                    mMainHandler.sendMessageDelayed(msg, 1000);
                });

        // Posted so the initial second-screen check runs on the main thread after init returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            //初始化多屏
            initDifferentDisplay(BMBroadcastReceiver.hasSecondScreen());
        });
    }
    //endregion

    //region callback

    @Override
    public void onRoomChange(BMConstants.RoomInfoType type, BMRoomInfo bmRoomInfo) {
        //异步处理消息
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Handled 1000 ms after the callback on the main thread; only RT_ROOM_INIT is acted
            // on, and it needs the config from init.
            switch (type) {
                case RT_ROOM_INIT:
                    if (mBMMeetingConfig.getAudioRoute() != null) {
                        BoomCoreAPI.getInstance().setAudioRoute(mBMMeetingConfig.getAudioRoute());
                    }
                    if (mBMMeetingConfig.getVolumeType() != null) {
                        // A configured volume type wins; without one the VOIP type is set.
                        BoomCoreAPI.getInstance().setSystemVolumeType(mBMMeetingConfig.getVolumeType());
                    } else {
                        //为默认状态
                        BoomCoreAPI.getInstance().setSystemVolumeType(BCConstant.BRTCSystemVolumeType.BRTC_SYSTEM_VOLUME_TYPE_VOIP);
                    }
                    break;
            }
        }, 1000);
    }

    @Override
    public void onUserListChange(List<BMUser> sorts, List<BMUser> addOrRemove) {
    }

    @Override
    public void onUserChange(BMConstants.UserInfoType type, BMUser bmUser) {
        // Runs for any user's change, not only the local user.
        switch (type) {
            case UT_USER_AUDIO:
                BMLogCat.d(TAG + "onUserChange type:" + type + "userId" + bmUser.getUserId() + "-->bmUser.getAudioEnable():" + bmUser.isAudioEnable());
                // Audio turning off while the input is not disabled USB clears the exception flag,
                // so a later USB plug-in won't reopen audio.
                if (mBMMeetingConfig.getAudioInputType() != DeviceAudioInType.AUDIO_INPUT_USB_DISABLE && !bmUser.isAudioEnable()) {
                    mAudioDevieExceptionClose = false;//恢复到初始状态
                }
                break;
            case UT_USER_UNPUBLISH:
                BMLogCat.d(TAG + "onUserChange type:" + type + "userId" + bmUser.getUserId() + "-->bmUser.getVideoEnable():" + bmUser.isVideoEnable());
                break;
            default:
                break;
        }
    }
    //endregion

    @Override
    public int[] getStreamModelWidthHeight() {
        //默认数组
        int[] defSizes = {9, 16};
        if (mBMRoom == null) {
            return defSizes;
        }
        BMStreamModelVM bmStreamModelVM = mBMRoom.getBMStreamModelVM();
        if (bmStreamModelVM == null) {
            return defSizes;
        }
        // Reads page 0 and takes the stream stored at key 0.
        Map<Integer, BMStreamModel> bmStreamModels = bmStreamModelVM.getVideoPageData(0, false);
        if (bmStreamModels == null) {
            return defSizes;
        }
        BMStreamModel bmStreamModel = bmStreamModels.get(0);
        if (bmStreamModel == null) {
            return defSizes;
        }
        BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
        if (bmBoomStream == null) {
            return defSizes;
        }
        //本地画面宽高对调
        if (bmStreamModel.isLocal()) {
            if (bmBoomStream.getWidth() > 0) {
                defSizes[1] = bmBoomStream.getWidth();
            }
            if (bmBoomStream.getHeight() > 0) {
                defSizes[0] = bmBoomStream.getHeight();
            }
        } else {
            if (bmBoomStream.getWidth() > 0) {
                defSizes[0] = bmBoomStream.getWidth();
            }
            if (bmBoomStream.getHeight() > 0) {
                defSizes[1] = bmBoomStream.getHeight();
            }
        }
        return defSizes;
    }

    @Override
    public void cloudRecordLocalHostReport() {
        // Goes through the singleton rather than mBMRoom, so it still runs after destroy has
        // cleared the field.
        BMRoom.getInstance().cleanLayoutReport();
        BMRoom.getInstance().onWindowChangeListeners(false);
    }

}
