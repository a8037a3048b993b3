package cn.dalsano.boommeeting.sdk;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.manager.PullStreamManager;
import cn.dalsano.boommeeting.opensdk.room.SdkMeetingControl;
import cn.dalsano.boommeeting.opensdk.strategy.IBMStreamModelSortStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IBMUserSortStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.bean.BMCustomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMExtendInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.sdk.strategy.BMPhoneStreamModelPageStrategy;
import cn.dalsano.boommeeting.sdk.strategy.BMStreamModelPageSpeakerStrategy;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.boommeeting.util.MD5Util;
import cn.dalsano.boommeeting.util.MediaHelper;
import cn.dalsano.boommeeting.util.NetUtil;
import cn.dalsano.logcat.BMLogCat;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class BMRoom implements BMRoomInterface {

    private static BMRoom instance;
    private static final Object lock = new Object();
    private LPKVOSubject<Boolean> cancel;
    private LPKVOSubject<Boolean> checkMicObservable;
    private CloudRecordHelper cloudRecordHelper;
    private LPKVOSubject<Boolean> consentApplyAudio;
    private LPKVOSubject<Boolean> consentApplyVideo;
    private LPKVOSubject<String> guestEnters;
    private LPKVOSubject<Boolean> isDisconnectAudio;
    public boolean isInit;
    private LPKVOSubject<Boolean> isLocalRaisedHand;
    private LPKVOSubject<Boolean> isRaiseHandUp;
    private LPKVOSubject<String> isSensitiveObservable;
    private LPKVOSubject<Boolean> isToWaitRoom;
    private boolean isVideoMir;
    private LPKVOSubject<Boolean> joinLoadingState;
    private LPKVOSubject<Boolean> localGuest;
    private BCJoinConfig mBCJoinConfig;
    private BMMeetingConfig mBMMeetingConfig;
    private BMParticipantVM mBMParticipantVM;
    private BMRoomStateVM mBMRoomStateVM;
    private BMStreamModelVM mBMStreamModelVM;
    private LooperExecutor mExecutor;
    private LooperExecutor mExecutorToAudio;
    private LooperExecutor mExecutorToReport;
    private LPKVOSubject<BMStreamModel> mForeOnSubject;
    private Handler mMainhandler;
    private MixStreamHelper mixStreamHelper;
    private LPKVOSubject<Boolean> openAudio;
    private LPKVOSubject<Integer> pageJumpPKVOSubject;
    private LPKVOSubject<Boolean> pictureLockObservable;
    private LPKVOSubject<String> remoteOperationObservable;
    private LPKVOSubject<Integer> remoteProbeDialogObservable;
    private LPKVOSubject<Integer> removalMessageObservable;
    private LPKVOSubject<Boolean> sharedComputer;
    private SpeakerDetector speakerDetector;
    private LPKVOSubject<Boolean> undoLocalGuest;
    private LPKVOSubject<Integer> videoSlideObservable;
    private LPKVOSubject<Boolean> weakNetworkObservable;
    private List<OnUserChangeListener> mOnUserChangeListeners = new ArrayList<>();
    private List<OnRoomChangeListener> mOnRoomChangeListeners = new ArrayList<>();
    private boolean isLocalControllerAudio = true;

    //轮播时翻到下一页
    RollManger.OnRollListener onRollListener = new RollManger.OnRollListener() {
        @Override
        public void onRoll() {
            // Goes through the static instance, so it becomes a no-op once clearInstance has run.
            // Passes isSuper true so carousel paging skips the page-switch warning.
            if (BMRoom.instance != null) {
                BMLogCat.d("BM-BMRoom: onRoll");
                BMRoom.instance.nextPage(true);
            }
        }
    };

    //构造器私有
    private BMRoom() {
        // Every new instance registers itself with SdkMeetingControl.
        SdkMeetingControl.getInstance().init(this);
    }

    public static BMRoom getInstance() {
        // Creation is guarded by lock so concurrent first calls share one instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new BMRoom();
            }
        }

        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    public void init(BCConfig bcConfig, BMMeetingConfig meetingConfig) {

        BMLogCat.d("BM-BMRoom: " + " : init " + meetingConfig);

        IBMStreamModelSortStrategy streamModelMComparator = BoomMeeting.getBusSdkConfig().getBMStreamModelSortStrategy();
        IBMUserSortStrategy userMComparator = BoomMeeting.getBusSdkConfig().getBMUserSortStrategy();
        IModeStyleStrategy chooseModelStrategy = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy();
        IStreamModelPageStrategy pageStrategy = BoomMeeting.getBusSdkConfig().getBMmodelPageStrategy();

        mBMMeetingConfig = meetingConfig;
        isVideoMir = meetingConfig.isVideoMir();
        // hashCode in each thread name tells apart the threads of different BMRoom instances.
        mExecutor = new LooperExecutor("BMRoom" + hashCode(), 0);
        mExecutorToAudio = new LooperExecutor("ToAudioBoom" + hashCode(), 0);
        mExecutorToReport = new LooperExecutor("ToReportBoom" + hashCode(), 0);
        mExecutor.requestStart();
        mExecutorToAudio.requestStart();
        mExecutorToReport.requestStart();
        mMainhandler = new Handler(Looper.getMainLooper(), mCallback);

        mixStreamHelper = new MixStreamHelper(mExecutor);
        cloudRecordHelper = new CloudRecordHelper(mExecutor);
        speakerDetector = SpeakerDetector.getInstance();

        int layoutMode = meetingConfig.getLayoutMode();
        int layoutStyleFlag = meetingConfig.getLayoutStyle();

        mBMRoomStateVM = new BMRoomStateVM(layoutMode, layoutStyleFlag);
        BMLogCat.d("BM-BMRoom: " + " BMRoomStateVM create");
        mBMRoomStateVM.setShowInOutMeetingNoticeSubject(meetingConfig.isShowInOutMeetingNotice());
        mBMRoomStateVM.setShowChatMessage(BoomMeeting.getBeforeMeetingConfig().isChatMessageBubble());

        //参会人员
        mBMParticipantVM = new BMParticipantVM(userMComparator, mBMRoomStateVM, mExecutor);
        // A page strategy from the business config wins. Otherwise "device" terminals use the
        // speaker strategy and all others the phone strategy.
        if (pageStrategy != null) {
            mBMStreamModelVM = new BMStreamModelVM(streamModelMComparator, pageStrategy, mBMRoomStateVM, mExecutor);
        } else if ("device".equals(mBMMeetingConfig.getTerminalType())) {
            IStreamModelPageStrategy model = new BMStreamModelPageSpeakerStrategy(chooseModelStrategy);
            mBMStreamModelVM = new BMStreamModelVM(streamModelMComparator, model, mBMRoomStateVM, mExecutor);
        } else {
            IStreamModelPageStrategy model = new BMPhoneStreamModelPageStrategy();
            mBMStreamModelVM = new BMStreamModelVM(streamModelMComparator, model, mBMRoomStateVM, mExecutor);
        }

        // "device" terminals get depth 1, every other terminal type, null included, gets 2.
        if ("device".equals(mBMMeetingConfig.getTerminalType())) {
            mBMStreamModelVM.setDeep(1);
        } else {
            mBMStreamModelVM.setDeep(2);
        }
        mBMStreamModelVM.setActiveSubtiles(mBMMeetingConfig.isActiveSubtiles());

        // Style is set before mode, so checkSwitchLayout sees the mode given to the BMRoomStateVM
        // constructor. isToWaitRoom is still null at this point, so no style warning is raised
        // during init. This call also needs mBMStreamModelVM, so it must come after the stream VM
        // is built.
        setLayoutStyle(meetingConfig.getLayoutStyle());
        setLayoutMode(meetingConfig.getLayoutMode());
        mBMRoomStateVM.setAllowSwitchingLayoutSubject(true);
        mBMRoomStateVM.setRoomType(mBMMeetingConfig.getMode());
        mBMRoomStateVM.setChatShowTimeSubject(mBMMeetingConfig.getChatShowTime());
        isLocalControllerAudio = false; //取消全体静音
        mForeOnSubject = new LPKVOSubject<>(null);
        openAudio = new LPKVOSubject<>(false);
        consentApplyAudio = new LPKVOSubject<>(false);
        consentApplyVideo = new LPKVOSubject<>(false);
        isSensitiveObservable = new LPKVOSubject<>("");
        // A stored mic volume is applied only when it is non-empty. If it fails to parse, the
        // current capture volume is written back unchanged.
        String volume = SharePreferenceUtils.getString(ContextUtil.getContext(), BMConstants.TypeDeviceDetection.MICROVOLUME.getName());
        if (!TextUtils.isEmpty(volume)) {
            try {
                BMRoom.getInstance().setAudioCaptureVolume(Integer.parseInt(volume));
            } catch (Exception e) {
                int currentMicVolume = BMRoom.getInstance().getAudioCaptureVolume();
                BMRoom.getInstance().setAudioCaptureVolume(currentMicVolume);
            }
        }
        localGuest = new LPKVOSubject<>(false);
        undoLocalGuest = new LPKVOSubject<>(false);
        cancel = new LPKVOSubject<>(false);
        guestEnters = new LPKVOSubject<>("");
        remoteOperationObservable = new LPKVOSubject<>("");
        remoteProbeDialogObservable = new LPKVOSubject<>();
        checkMicObservable = new LPKVOSubject<>(false);//重新检测麦克风
        pictureLockObservable = new LPKVOSubject<>(false);
        removalMessageObservable = new LPKVOSubject<>();
        videoSlideObservable = new LPKVOSubject<>();
        weakNetworkObservable = new LPKVOSubject<>(false);
        isDisconnectAudio = new LPKVOSubject<>(false);//本地音频
        isRaiseHandUp = new LPKVOSubject<>(false);//本地举手
        isToWaitRoom = new LPKVOSubject<>(false);//是否进入等候室
        joinLoadingState = new LPKVOSubject<>(false);//没有完成加入房间加载loading
        sharedComputer = new LPKVOSubject<>(false);
        isLocalRaisedHand = new LPKVOSubject<>(false);
        pageJumpPKVOSubject = new LPKVOSubject<>(0);
        // The core is created only after every subject above exists, and isInit turns true only
        // once this returns.
        BoomCoreAPI.getInstance().create(bcConfig, mExecutor, mBCEventHandler);

        isInit = true;
        BMLogCat.d("BM-BMRoom: " + " : BMRoom init success " + meetingConfig.getUserListColumns());
    }

    public void unInit() {

        if (mExecutor != null) {
            // The leave notice is queued on mExecutor ahead of the teardown below. SWITCH_ROOM is
            // reported instead of TYPE_LEAVE when a rejoin is possible.
            mExecutor.execute(() -> {
                BMLogCat.d("BM-BMRoom: " + " BC-BoomBloud booom---" + (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) + "localuser:" + (mBMParticipantVM.getLocalBMUser() == null));
                if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null) {
                    BMUser localBMUser = mBMParticipantVM.getLocalBMUser();
                    // With no local user in the participant list, a local user is built from the
                    // configured user id and nickname, so the listener always gets a user.
                    if (localBMUser == null) {
                        localBMUser = new BMUser(new BCUser(mBMMeetingConfig.getUserId(), mBMMeetingConfig.getNickName()), true);
                    }
                    BMLogCat.d("BM-BMRoom: unInit TYPE_LEAVE");
                    if (ReJoinHelper.getReJoinHelper().canRejoin()) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.SWITCH_ROOM, localBMUser);
                    } else {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_LEAVE, localBMUser);
                    }
                }

            });
        }

        BMLogCat.d("BM-BMRoom: " + " unInit " + mExecutor);

        // Pending main-thread messages are dropped so none of them run after teardown.
        if (mMainhandler != null) {
            mMainhandler.removeCallbacksAndMessages(null);
            mMainhandler = null;
        }

        // Each listener list is cleared under its own monitor.
        synchronized (mOnRoomChangeListeners) {
            mOnRoomChangeListeners.clear();
        }

        synchronized (mOnUserChangeListeners) {
            mOnUserChangeListeners.clear();
        }

        if (mBMParticipantVM != null) {
            mBMParticipantVM.destory();
        }

        if (mBMStreamModelVM != null) {
            mBMStreamModelVM.destory();
        }

        if (mBMRoomStateVM != null) {
            mBMRoomStateVM.destroy();
        }

        MediaHelper.getInstance().release();
        SpeakerDetector.getInstance().destory();
        WindowManger.getInstance().destroy();
        onRollListener = null;

        mBCEventHandler = null;
        mCallback = null;

        // The static instance is cleared here, so onRoll ticks that arrive later find it null and
        // do nothing.
        clearInstance();

        PullStreamManager.getInstance(mExecutor).destory();

        // Executors are stopped last, report and audio first and mExecutor at the end, after
        // PullStreamManager has been handed mExecutor for its destroy.
        if (mExecutorToReport != null) {
            mExecutorToReport.requestStop(0);
        }
        if (mExecutorToAudio != null) {
            mExecutorToAudio.requestStop(0);
        }

        if (mExecutor != null) {
            mExecutor.requestStop(0);
        }

        isInit = false;
        BMLogCat.d("BM-BMRoom: " + " : BMRoom unInit success ");
    }

    //加入会议
    public void joinRoom() {

        BMLogCat.d("BM-BMRoom: joinRoom");

        BMExtendInfo bmExtendInfo = new BMExtendInfo();

        bmExtendInfo.setDevice(Build.MODEL);
        bmExtendInfo.setNickname(mBMMeetingConfig.getNickName());
        // The same version string is sent here and as cver at 332, so both must change together.
        bmExtendInfo.setVersion("3.3.1");
        bmExtendInfo.setHasWaitroom(true);
        bmExtendInfo.setCustomToken(mBMMeetingConfig.getCustomToken());
        bmExtendInfo.setQdtls(false);
        bmExtendInfo.setDataChannel(false);
        bmExtendInfo.setPlatform("Android");
        bmExtendInfo.setNetwork(NetUtil.getNetworkState(ContextUtil.getContext()));

        int hostRole = mBMMeetingConfig.getUserType();

        // The permission string depends on mode and user type. In "live" mode, type 1 gets the
        // widest string and unknown types get "RWPS". In any other mode, types 40 and unknown both
        // get "RWPAV".
        if (mBMMeetingConfig.getMode().equals("live")) {

            if (1 == hostRole) {//主持人
                bmExtendInfo.setPermission("RWPSAVMO");
            } else if (20 == hostRole) {
                bmExtendInfo.setPermission("RWPSAVM");//增加回放
            } else if (30 == hostRole) { //参会者
                bmExtendInfo.setPermission("RWPSAV");
            } else if (50 == hostRole) { //轻量级用户
                bmExtendInfo.setPermission("RWPS");
            } else {
                bmExtendInfo.setPermission("RWPS");
            }

        } else {

            if (30 == hostRole) { //参会者
                bmExtendInfo.setPermission("RWPSAV");
            } else if (20 == hostRole) {
                bmExtendInfo.setPermission("RWPSAVM");//增加回放
            } else if (40 == hostRole) {//观众
                bmExtendInfo.setPermission("RWPAV");
            } else {
                bmExtendInfo.setPermission("RWPAV");
            }
        }

        BMExtendInfo.UserInfo userInfo = new BMExtendInfo.UserInfo();
        userInfo.setCver("3.3.1");
        userInfo.setNickname(mBMMeetingConfig.getNickName());
        // An empty terminal type is reported as "device" here, while init and setLayoutStyle treat
        // an empty type as non-device.
        userInfo.setPos(TextUtils.isEmpty(mBMMeetingConfig.getTerminalType()) ? "device" : mBMMeetingConfig.getTerminalType());
        userInfo.setAvatar(mBMMeetingConfig.getAvatar());
        userInfo.setLogin(mBMMeetingConfig.isLogin());
        // Join time is in whole seconds, for example 1700000000123 ms becomes 1700000000.
        userInfo.setJointime(System.currentTimeMillis() / 1000);//java代码计算时间
        userInfo.setExtUserId(mBMMeetingConfig.getExtUserId());
        bmExtendInfo.setUserinfo(userInfo);
        // The role is always "anchor", whatever the user type.
        bmExtendInfo.setRole("anchor");

        BMCustomInfo bmCustomInfo = new BMCustomInfo();
        // Sends whether the app was in the background at the moment of joining.
        bmCustomInfo.setInBackground(mBMRoomStateVM.isAppBackGround());
        bmExtendInfo.setCustomInfo(bmCustomInfo);

        bmExtendInfo.setUserinfo(userInfo);
        if (!TextUtils.isEmpty(mBMMeetingConfig.getPassword())) {
            // When a password is set, the secret is hashed twice and both rounds are salted with
            // the room id. For room "r1" and password "p", inner = md5("r1.p") and secret =
            // md5("r1." + inner). With an empty password no secret is sent.
            String secret = MD5Util.md5(mBMMeetingConfig.getRoomId() + "." + mBMMeetingConfig.getPassword());
            bmExtendInfo.setSecret(MD5Util.md5(mBMMeetingConfig.getRoomId() + "." + secret));
        }

        Gson gson = new Gson();
        String extend = gson.toJson(bmExtendInfo);
        BCUser bcUser = new BCUser(mBMMeetingConfig.getUserId(), mBMMeetingConfig.getNickName());
        // The password goes in plain form to BCJoinConfig, in addition to the hashed secret inside
        // extend.
        mBCJoinConfig = new BCJoinConfig(mBMMeetingConfig.getMediaToken(),
                mBMMeetingConfig.getRoomId(), mBMMeetingConfig.getPassword(),
                bcUser, extend, mBMMeetingConfig.getCustomToken());
        mBCJoinConfig.setBrtcSig(mBMMeetingConfig.getBrtcSig());
        BoomCoreAPI.getInstance().joinRoom(mBCJoinConfig);
    }

    @Override
    public BMStreamModelVM getBMStreamModelVM() {
        return mBMStreamModelVM;
    }

    @Override
    public BMParticipantVM getBMParticipantVM() {
        return mBMParticipantVM;
    }

    @Override
    public BMRoomStateVM getBMRoomStateVM() {
        return mBMRoomStateVM;
    }


    //设置布局模式
    public void setLayoutMode(int newLayoutMode) {
        mBMRoomStateVM.setRoomMode(newLayoutMode);

    }

    @Override
    public void setLayoutStyle(int newLayoutStyle) {
        setLayoutStyle(newLayoutStyle, false);
    }

    //设置style
    @Override
    public void setLayoutStyle(int newLayoutStyle, boolean isSuper) {

        BMLogCat.d("BM-BMRoom: setLayoutStyle: layoutStyle:" + newLayoutStyle + "isSuper:" + isSuper);

        BMConstants.MessageCode restrictSwitchLayoutMessageCode = WindowManger.getInstance().checkSwitchLayout(mBMRoomStateVM.getRoomMode());

        // isSuper skips the layout restriction check. Otherwise a restriction only raises a
        // warning and the style stays as it was.
        if (restrictSwitchLayoutMessageCode != null && !isSuper) {
            onMessageWarnListener(restrictSwitchLayoutMessageCode);
            return;
        }
        // On "device" terminals, lock and force-on are cancelled before the style changes.
        if ("device".equals(mBMMeetingConfig.getTerminalType())) {
            mBMStreamModelVM.cancleLockBMStreamModel();
            mBMStreamModelVM.cancleForceOnBMStreamModel();
        }

        WindowManger.getInstance().changeLayoutStyle(newLayoutStyle, mBMStreamModelVM, mBMParticipantVM, mBMRoomStateVM);

        BMConstants.MessageCode styleModeMessage = WindowManger.getInstance().getLayoutStyleName(newLayoutStyle);

        // The style-name warning shows only for non-super calls, after init has set up the
        // subjects, and while not in the waiting room.
        if (!isSuper && isToWaitRoom != null) {
            if (!isWaitRoomSub() && styleModeMessage != null) {
                onMessageWarnListener(styleModeMessage);
            }
        }

        onWindowChangeListeners(500, false);

    }

    //获取布局模式
    @Override
    public int getLayoutMode() {
        return mBMRoomStateVM.getRoomMode();
    }

    @Override
    public int getLayoutStyle() {
        return mBMRoomStateVM.getRoomLayoutStyle();
    }

    //设置页码
    @Override
    public void setVideoPage(int newPage) {

        BMLogCat.d("BM-BMRoom: setVideoPage:" + newPage);

        // Calls made before init, or after the stream VM is gone, are ignored.
        if (mBMStreamModelVM == null) {
            return;
        }

        mBMStreamModelVM.setCurrentPage(newPage);
        onWindowChangeListeners(false);
    }

    /**
     * 下一页
     */
    @Override
    public void nextPage() {
        nextPage(false);
    }

    /**
     * 下一页
     *
     * @param isSuper
     */
    private void nextPage(boolean isSuper) {

        // The last argument is the direction, 1 for next and 0 for previous. The check runs before
        // the null guard below.
        BMConstants.MessageCode messageCodeSwitch = WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 1);
        if (!isSuper && messageCodeSwitch != null) {
            onMessageWarnListener(messageCodeSwitch);
            return;
        }

        if (mBMStreamModelVM == null) {
            return;
        }

        // The page moves by exactly one, and no upper bound is checked here.
        mBMStreamModelVM.setCurrentPage(mBMStreamModelVM.getCurrentPage() + 1);
        onWindowChangeListeners(false);
    }

    /**
     * 上一页
     */
    @Override
    public void prevPage() {
        prevPage(false);
    }

    /**
     * 上一页
     *
     * @param isSuper
     */
    private void prevPage(boolean isSuper) {
        BMConstants.MessageCode messageCodeSwitch = WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 0);
        if (!isSuper && messageCodeSwitch != null) {
            onMessageWarnListener(messageCodeSwitch);
            return;
        }
        // The page moves back by one, and no lower bound is checked here.
        mBMStreamModelVM.setCurrentPage(mBMStreamModelVM.getCurrentPage() - 1);
        onWindowChangeListeners(false);
    }

}
