/*
 * Static entry point and facade for the meeting SDK. init stores the caller's configs in static
 * fields, creates the shared BoomMeeting instance and sets up the HTTP clients, logging, crash and
 * event handlers, then seeds the RTC client config from any token info LoginRepository already
 * holds. getOpenApi hands out that instance only after init has got past its null checks, so init
 * must run first. Most instance methods forward straight to the LoginRepository, RoomRepository,
 * SdkMeetingControl or RoomPreserver singletons, while a few write into the shared OpenSDKConfig
 * or the before-meeting config. The static config fields are process-wide state that the static
 * getters expose to the rest of the SDK.
 */
package cn.dalsano.boommeeting.opensdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.dalsano.boomcore.model.input.BCVloudClientConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.opensdk.apibean.BMMsgInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMRoomInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMUserInfo;
import cn.dalsano.boommeeting.opensdk.bean.CreateRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.GroupCallInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupCallInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomExternalHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.listener.BMCancelableCallback;
import cn.dalsano.boommeeting.opensdk.login.AppIdAuthParam;
import cn.dalsano.boommeeting.opensdk.login.LoginRepository;
import cn.dalsano.boommeeting.opensdk.login.LoginResult;
import cn.dalsano.boommeeting.opensdk.login.SSOLoginParam;
import cn.dalsano.boommeeting.opensdk.room.BMBeforeMeetingConfig;
import cn.dalsano.boommeeting.opensdk.room.BMCreateRoomConfig;
import cn.dalsano.boommeeting.opensdk.room.BMJoinRoomConfig;
import cn.dalsano.boommeeting.opensdk.room.BMRoomAppearanceConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.opensdk.room.RoomRepository;
import cn.dalsano.boommeeting.opensdk.room.SdkMeetingControl;
import cn.dalsano.boommeeting.opensdk.room.listener.OnBackListener;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingInfoChangeListener;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.event.EventAction;
import cn.dalsano.event.EventHelper;
import cn.dalsano.logcat.BMLogCat;
import cn.dalsano.logcat.LogUtils;
import cn.dalsano.logcat.log.LoganUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * description: Boom 会议的入口
 */
public class BoomMeeting {
    private static final String TAG = "BoomMeeting";

    /**
     * Shared instance, created lazily by init and returned by getOpenApi; it stays null until an
     * init call passes the application and openSDKConfig checks.
     */
    private static BoomMeeting BOOM_MEETING;

    /**
     * Holds the external app id and server URL; built from the Application on the first init or
     * reInit that finds it null, then kept and reused by later calls.
     */
    private static OpenSDKExternalConfig OPEN_EXTERNAL_SDK_CONFIG;
    /**
     * Both caller configs are assigned at the top of init before any validation, so even an init
     * that returns early replaces them.
     */
    private static OpenSDKConfig OPEN_SDK_CONFIG;
    private static BusSDKConfig BUS_SDK_CONFIG;
    /**
     * These two are created at class load, so their static getters never return null even before
     * init.
     */
    private static VideoParamSDKConfig VIDEO_PARAM_SDK_CONFIG = new VideoParamSDKConfig();
    /**
     * Filled with the RTC host, backup host and app id by init whenever LoginRepository holds
     * token info.
     */
    private static BCVloudClientConfig BC_VLOUD_CLIENT_CONFIG = new BCVloudClientConfig();
    /**
     * Created by init only; before that getBeforeMeetingConfig returns null and
     * setBeforeMeetingConfig cannot write into it.
     */
    private static BMBeforeMeetingConfig BEFORE_MEETING_CONFIG;

    /**
     * 初始化，此方法必须在使用其它方法之前进行调用
     *
     * @param application
     * @param openSDKConfig
     * @param busSDKConfig
     */
    public static synchronized void init(Application application, OpenSDKConfig openSDKConfig, BusSDKConfig busSDKConfig) {
        // init is synchronized on the class; the configs are stored before the null checks below,
        // and busSDKConfig itself is never checked here.
        OPEN_SDK_CONFIG = openSDKConfig;
        BUS_SDK_CONFIG = busSDKConfig;
        BMLogCat.d("BoomMeeting init");
        // Returning here on a first call leaves BOOM_MEETING null, so getOpenApi keeps returning
        // null until a later init succeeds.
        if (application == null) {
            BMLogCat.d("BoomMeetingApplication 参数为空，请检查！");
            return;
        }
        if (openSDKConfig == null) {
            BMLogCat.d("BoomMeetingOpenSDKConfig 参数为空，请检查！");
            return;
        }
        // Each object is created only when absent, so repeated init calls reuse the same instance
        // and keep earlier before-meeting and external settings.
        if (BOOM_MEETING == null) {
            BOOM_MEETING = new BoomMeeting();
        }
        if (BEFORE_MEETING_CONFIG == null) {
            BEFORE_MEETING_CONFIG = new BMBeforeMeetingConfig();
        }
        if (OPEN_EXTERNAL_SDK_CONFIG == null) {
            OPEN_EXTERNAL_SDK_CONFIG = new OpenSDKExternalConfig(application);
        }

        // Runs on every init call that passes the checks, not only the first.
        LoganUtil.init(application);

        String externalAppId = OPEN_EXTERNAL_SDK_CONFIG.getExternalAppId();
        String externalServerUrl = OPEN_EXTERNAL_SDK_CONFIG.getExternalServerUrl();


        // Stored external endpoints win only when both the app id and the URL are non-empty; if
        // either is empty, both are replaced by the main config's values. E.g. a stored id with an
        // empty URL leads to the id and URL both being taken from openSDKConfig.
        if (TextUtils.isEmpty(externalAppId) || TextUtils.isEmpty(externalServerUrl)) {
            OPEN_EXTERNAL_SDK_CONFIG.setExternalAppId(openSDKConfig.getAppId());
            OPEN_EXTERNAL_SDK_CONFIG.setExternalServerUrl(openSDKConfig.getServerUrl());
        } else {
            // Writes the values just read back through the setters unchanged.
            OPEN_EXTERNAL_SDK_CONFIG.setExternalAppId(externalAppId);
            OPEN_EXTERNAL_SDK_CONFIG.setExternalServerUrl(externalServerUrl);
        }
        // HTTP clients are set up first, then logging, then crash and event handlers; each network
        // helper skips its client when the URL is empty.
        BOOM_MEETING.initNetWork(openSDKConfig);
        BOOM_MEETING.initExternalNetWork(OPEN_EXTERNAL_SDK_CONFIG);
        BOOM_MEETING.initLog(openSDKConfig);
        BOOM_MEETING.initCrash(openSDKConfig);

        // When LoginRepository holds token info, its RTC host, backup host and app id are copied
        // into the shared client config; with none, that config keeps whatever values it had.
        ResponseRoomTokenInfo  responseRoomTokenInfo = LoginRepository.getInstance().getTokenInfo();
        if(responseRoomTokenInfo != null){
            BC_VLOUD_CLIENT_CONFIG.setBrtcHost(responseRoomTokenInfo.getBrtcHost());
            BC_VLOUD_CLIENT_CONFIG.setBrtcHostBackUp(responseRoomTokenInfo.getBrtcHostBackUp());

            BC_VLOUD_CLIENT_CONFIG.setBrtcAppid(responseRoomTokenInfo.getBrtcAppid());
        }

    }

    /**
     * 重新初始化网络请求、日志与崩溃处理
     *
     * @param application
     * @param openSDKConfig
     * @param busSDKConfig
     */
    public static void reInit(Application application, OpenSDKConfig openSDKConfig, BusSDKConfig busSDKConfig) {
        BMLogCat.d("BoomMeeting reInit");
        // Unlike init, reInit is not synchronized and needs a prior successful init; it never
        // creates the shared instance.
        if (BOOM_MEETING == null) {
            BMLogCat.d("BoomMeetingBOOM_MEETING 还没有初始化，请检查！");
            return;
        }
        if (OPEN_EXTERNAL_SDK_CONFIG == null) {
            OPEN_EXTERNAL_SDK_CONFIG = new OpenSDKExternalConfig(application);
        }
        if (application == null) {
            BMLogCat.d("BoomMeetingApplication 参数为空，请检查！");
            return;
        }
        if (openSDKConfig == null) {
            BMLogCat.d("BoomMeetingOpenSDKConfig 参数为空，请检查！");
            return;
        }

        // reInit also rejects a null busSDKConfig, and it replaces the stored configs only after
        // all of these checks pass.
        if (busSDKConfig == null) {
            BMLogCat.d("BoomMeetingbusSDKConfig 参数为空，请检查！");
            return;
        }
        OPEN_SDK_CONFIG = openSDKConfig;
        BUS_SDK_CONFIG = busSDKConfig;
        BOOM_MEETING.initNetWork(openSDKConfig);
        BOOM_MEETING.initLog(openSDKConfig);
        BOOM_MEETING.initCrash(openSDKConfig);

        // The external endpoints are re-read from the external config itself, so reInit keeps what
        // it already holds and never falls back to openSDKConfig values.
        String externalAppId = OPEN_EXTERNAL_SDK_CONFIG.getExternalAppId();
        String externalServerUrl = OPEN_EXTERNAL_SDK_CONFIG.getExternalServerUrl();

        // Returns only when both are empty; with an id but an empty URL it continues, and
        // initExternalNetWork then skips the client anyway.
        if (TextUtils.isEmpty(externalAppId) && TextUtils.isEmpty(externalServerUrl)) {
            return;
        }
        OPEN_EXTERNAL_SDK_CONFIG.setExternalAppId(externalAppId);
        OPEN_EXTERNAL_SDK_CONFIG.setExternalServerUrl(externalServerUrl);
        BOOM_MEETING.initExternalNetWork(OPEN_EXTERNAL_SDK_CONFIG);

    }

    /**
     * 获取 BoomMeeting 的 openApi，相关的方法才能生效（该方法封装简单逻辑判断）
     *
     * @param context 上下文
     */
    public static BoomMeeting getOpenApi(Context context) {
        // Callers must null-check the result, because it is null until init has succeeded.
        if (BOOM_MEETING == null) {
            BMLogCat.e("BoomMeetingBoomMeeting 实例没有初始化,请先调用: BoomMeeting.init ");
            return null;
        }
        // Each call overwrites the context held in OpenSDKConfig; isSettingJoinMic and
        // isSettingJoinCamera later read their preferences through that context.
        getOpenSdkConfig().setContext(context);
        return BOOM_MEETING;

    }

    /**
     * 初始化网络，参数：baseUrl 必传
     *
     * @param openSDKConfig
     */
    private void initNetWork(OpenSDKConfig openSDKConfig) {
        // An empty or null server URL leaves BoomHttpUtils untouched instead of failing.
        if (!TextUtils.isEmpty(openSDKConfig.getServerUrl())) {
            BoomHttpUtils.init(openSDKConfig.getServerUrl());
        }
    }

    /**
     * Applies the same empty-URL skip as initNetWork, but to the external HTTP client and its URL.
     */
    private void initExternalNetWork(OpenSDKExternalConfig openSDKExternalConfig) {
        if (!TextUtils.isEmpty(openSDKExternalConfig.getExternalServerUrl())) {
            BoomExternalHttpUtils.init(openSDKExternalConfig.getExternalServerUrl());
        }
    }

    /**
     * 初始化日志
     *
     * @param openSDKConfig 参数：是否把日志写入文件(true开启,默认 false)， 是否输出到控制台(true开启,默认 false)
     */
    private void initLog(OpenSDKConfig openSDKConfig) {
        // Uses the Application stored in the config, not the one passed to init, together with the
        // file and console flags, the log listener and the log path.
        LogUtils.init(openSDKConfig.getApplication(), openSDKConfig.isLogWriteFile(), openSDKConfig.isLogPrintConsole(), openSDKConfig.getOnLogCatListener(), openSDKConfig.getLogPath());
    }

    /**
     * 初始化异常崩溃 和 统计
     *
     * @param openSDKConfig 异常崩溃的回调
     */
    private void initCrash(OpenSDKConfig openSDKConfig) {
        // The crash handler and event listener come straight from the config and are passed on as
        // given.
        LooperExecutor.setiCrashHandler(openSDKConfig.getiCrashHandler());
        EventHelper.init(openSDKConfig.getOnEventListener());
    }


    /**
     * 登录接口
     *
     * @param appIdAuthParam 登录请求参数
     * @param bmCallback     登录回调
     */
    public void loginByAppId(AppIdAuthParam appIdAuthParam, BMCallback<LoginResult> bmCallback) {
        // The login outcome is delivered through bmCallback by LoginRepository rather than
        // returned.
        LoginRepository.getInstance().getRoomTokenInfo(appIdAuthParam, bmCallback);
    }

    /**
     * 外部登录接口
     * @param appIdAuthParam 登录请求参数
     * @param bmCallback     登录回调
     */
    public void loginExternalByAppId(AppIdAuthParam appIdAuthParam, BMCallback<LoginResult> bmCallback) {
        BMLogCat.d("BoomMeeting loginExternalByAppId");
        // External login goes through LoginRepository's company-config request instead of the
        // token request used by loginByAppId.
        LoginRepository.getInstance().getCompanyConfig(appIdAuthParam, bmCallback);
    }

    /**
     * 退出登录
     */
    public void logout() {
        BMLogCat.d("BoomMeeting logout");
        // Touches only LoginRepository; leaving the room and releasing resources are separate
        // calls.
        LoginRepository.getInstance().logout();
    }


    /**
     * 创建：创建直播房间
     *
     * @param roomConfig
     * @param callback
     */
    public void create(BMCreateRoomConfig roomConfig, BMCancelableCallback<CreateRoomInfo> callback) {
        BMLogCat.d("BoomMeeting create");
        // The created room info, or the failure, reaches the caller through the cancelable
        // callback.
        RoomRepository.getInstance().createInitRoom(roomConfig, callback);
    }

    /**
     * 加入房间
     *
     * @param roomConfig
     * @param callback
     */
    public void join(BMJoinRoomConfig roomConfig, BMCancelableCallback<Void> callback) {
        BMLogCat.d("BoomMeeting join");
        // Reports a join-start event carrying the nickname and the user and room ids before the
        // join request is made, so roomConfig must be non-null by this point.
        BMRoom.getInstance().sendEventMessage(EventAction.PERF_JOINROOM_START, 1,roomConfig.getNickname()+"点击入会",roomConfig.getUserId(),roomConfig.getUserId(),roomConfig.getRoomId());
        RoomRepository.getInstance().joinInitRoom(roomConfig, callback);
    }

    /**
     * 邀请 user 进入房间
     *
     * @param callback
     */
    public void invite(GroupCallInfo groupCallInfo, BMCallback<ResponseGroupCallInfo> callback) {
        // The call's outcome is returned through the callback from RoomRepository.
        RoomRepository.getInstance().invite(groupCallInfo, callback);
    }

    /**
     * 获取可邀请的房间成员列表
     *
     * @param pageIndex
     * @param pageSize
     * @param keyword
     * @param callback
     */
    public void getUnAttendeeList(int pageIndex, int pageSize, String keyword, BMCallback<List<BMUserInfo>> callback) {
        // The page index, page size and keyword are passed through unchanged; the matching users
        // arrive through the callback.
        SdkMeetingControl.getInstance().getUnAttendeeList(pageIndex, pageSize, keyword, callback);
    }


    /**
     * 退出房间
     */
    public void leave() {
        BMLogCat.d("BoomMeeting leave");
        // Only leaves the room; release must be called separately to free resources.
        SdkMeetingControl.getInstance().leave();
    }

    /**
     * 释放资源
     */
    public void release() {
        BMLogCat.d("BoomMeeting release");
        // SdkMeetingControl is released first, then RoomPreserver, which holds the invitation text
        // and appearance config set through this class.
        SdkMeetingControl.getInstance().release();
        RoomPreserver.getInstance().release();
    }

    /**
     * 获取房间成员列表
     */
    public List<BMUserInfo> getAttendeeList() {
        // This and the following list getters read synchronously from SdkMeetingControl's current
        // meeting state.
        return SdkMeetingControl.getInstance().getAttendeeList();
    }

    /**
     * 获取信令成员列表
     */
    public List<BMUserInfo> getSignalList() {
        return SdkMeetingControl.getInstance().getSignalList();
    }

    /**
     * 获取观众成员列表
     */
    public List<BMUserInfo> getAudienceList() {
        return SdkMeetingControl.getInstance().getAudienceList();
    }



    /**
     * 获取举手列表
     */
    public List<BMUserInfo> getAudioHandsUpList() {
        return SdkMeetingControl.getInstance().getAudioHandsUpList();
    }



    /**
     * 获取屏幕分享列表
     */
    public List<BMUserInfo> getShareScreenList() {
        return SdkMeetingControl.getInstance().getShareScreenList();
    }

    /**
     * 设置入会离会提醒开关
     */
    public void setShowInOutMeetingNotice(boolean isEnable) {
        SdkMeetingControl.getInstance().setShowInOutMeetingNotice(isEnable);
    }


    /**
     * 判断是否是主管理员
     */
    public boolean selfIsChairMan() {
        return SdkMeetingControl.getInstance().selfIsChairMan();
    }

    /**
     * 获取当前用户信息
     */
    public BMUserInfo getCurrentUserInfo() {
        return SdkMeetingControl.getInstance().getCurrentUserInfo();
    }

    /**
     * 获取用户信息
     */
    public BMUserInfo getUserInfo(String userId) {
        return SdkMeetingControl.getInstance().getUserInfo(userId);
    }

    /**
     * 获取用户的桌面流音频状态
     */
    public boolean getAudioEnable(String userId) {
        return SdkMeetingControl.getInstance().getAudioEnable(userId);
    }

    /**
     * 获取用户的桌面流视频状态
     */
    public boolean getVideoEnable(String userId) {
        return SdkMeetingControl.getInstance().getVideoEnable(userId);
    }

    /**
     * 是否禁言
     *
     * @param userId
     * @param enable true 解除禁言，false 禁言
     */
    public void setAudioEnable(String userId, boolean enable) {
        // Acts on one user; setAudioOff below covers everyone except the caller.
        SdkMeetingControl.getInstance().setAudioEnable(userId, enable);
    }

    /**
     * 是否禁视频
     *
     * @param userId
     * @param enable true 解除禁视频，false 禁视频
     */
    public void setVideoEnable(String userId, boolean enable) {
        SdkMeetingControl.getInstance().setVideoEnable(userId, enable);
    }

    /**
     * 是否全员禁音（不包括自己），全员禁言通知，如果有需求，需要管理员传入
     *
     * @param enable true 解除全员禁音，false 全员禁音
     * @param isNeedNotice
     */
    public void setAudioOff(boolean enable, boolean isNeedNotice) {
        // isNeedNotice controls whether the all-mute notice is shown; per the doc it is set by the
        // administrator.
        SdkMeetingControl.getInstance().setAudioOff(enable, isNeedNotice);
    }


    /**
     * 是否全员禁视频（不包括自己）
     *
     * @param enable true 解除全员禁视频，false 全员禁视频
     */
    public void setLockEnable(boolean enable) {
        SdkMeetingControl.getInstance().setLockEnable(enable);
    }

    /**
     * 设置是否共享电脑声音
     * @param enable true 打开 ，false 关闭
     */
    public void setSharedComputer(boolean enable) {
        SdkMeetingControl.getInstance().setSharedComputer(enable);
    }

    /**
     * 修改用户的显示名称
     *
     * @param userId
     * @param nickName
     */
    public void modifyNickName(String userId, String nickName) {
        SdkMeetingControl.getInstance().modifyNickName(userId, nickName);
    }

    /**
     * 设置布局样式:1,表示宫格布局 2，表示三分屏布局 3，表示焦点布局 4，表示纯观看布局
     *
     * @param layoutStyle
     */
    public void setLayoutStyle(int layoutStyle) {
        // Per the doc, 1 is grid, 2 is three-way split, 3 is focus and 4 is watch-only; the value
        // is passed through without checks here.
        SdkMeetingControl.getInstance().setLayoutStyle(layoutStyle);
    }

    /**
     * 下一页
     */
    public void nextPage() {
        SdkMeetingControl.getInstance().nextPage();

    }

    /**
     * 上一页
     */
    public void prevPage() {
        SdkMeetingControl.getInstance().prevPage();
    }

    /**
     * 开启/关闭字幕
     */
    public void setActiveSubtiles(boolean enable) {
        SdkMeetingControl.getInstance().setActiveSubtiles(enable);
    }

    /**
     * 是否左右镜像
     *
     * @param isMir
     */
    public void setVideoMir(boolean isMir) {
        SdkMeetingControl.getInstance().setVideoMir(isMir);
    }

    /**
     * 发至全员消息
     *
     * @param message
     */
    public void sendChatMessage(String message) {
        SdkMeetingControl.getInstance().sendChatMessage(message);
    }

    /**
     * 获取 SDK 收到的聊天记录
     */
    public List<BMMsgInfo> getHistoryMessageInfo() {
        return SdkMeetingControl.getInstance().getHistoryMessageInfo();
    }

    /**
     * 显示/隐藏消息气泡
     *
     * @param isShow
     */
    public void showChatMessage(boolean isShow) {
        SdkMeetingControl.getInstance().showChatMessage(isShow);
    }

    /**
     * 是否进入等候室
     */
    public boolean isEnterWaitRoom() {
        return SdkMeetingControl.getInstance().isEnterWaitRoom();
    }

    /**
     * 获取房间详细信息
     *
     * @param callback
     */
    public void getRoomInfo(BMCallback<ResponseRoomInfo> callback) {
        SdkMeetingControl.getInstance().getRoomInfo(callback);
    }

    /**
     * 设置音频输出模式为扬声器模式
     *
     * @param isSpeakPhone 为 true 设置为扬声器模式,为 false 设置为听筒模式
     */
    public void setAudioOutputMode(boolean isSpeakPhone) {
        // Forwards to setAudioRoute: true selects the speakerphone, false the earpiece.
        SdkMeetingControl.getInstance().setAudioRoute(isSpeakPhone);
    }

    /**
     * 当画面分享时候，副视频在打开 Activity 之后的初始方向是否是横屏方向
     *
     * @param isHorizontalSubVideo 为 true 副视频初始方向为横屏方向
     */
    public void setIsHorizontalSubVideo(boolean isHorizontalSubVideo) {
        SdkMeetingControl.getInstance().setIsHorizontalSubVideo(isHorizontalSubVideo);
    }

    /**
     * 获取布局模式：纯视频、纯音频
     *
     * @return mode
     */
    public int getLayoutMode() {
        // Returns the mode as SdkMeetingControl reports it; per the doc it is video-only or
        // audio-only.
        return SdkMeetingControl.getInstance().getLayoutMode();
    }

    /**
     * 获取上次设置的布局样式，在关闭画面分享副视频时候可用
     *
     * @return style
     */
    public int getLayoutStyle() {
        return SdkMeetingControl.getInstance().getLayoutStyle();
    }

    /**
     * 开/关举手
     *
     * @param roomId
     * @param handsUp
     * @param participantId
     */
    public void operateHandsUp(String roomId, boolean handsUp, String participantId) {
        SdkMeetingControl.getInstance().operateHandsUp(roomId, handsUp, participantId);
    }

    /**
     * 举手响应
     *
     * @param participantId 用户 id
     * @param status        举手做的事情  0-取消举手 1-系统禁言（全体禁言时，强制用户停止发流） 2-主管理员让用户上麦 21-对应状态 1 的拒绝上麦
     * @param agree         同意 or 拒绝
     */
    public void sendRaiseHandsResponse(String participantId, int status, boolean agree) {
        // The status codes per the doc are 0 cancel, 1 system mute, 2 invited to speak and 21
        // refusal of status 1; they are passed through unchecked.
        SdkMeetingControl.getInstance().sendRaiseHandsResponse(participantId, status, agree);
    }

    /**
     * 成员禁音、禁视频、锁屏（信令、观看模式无有禁音禁视频，需要主动开）,该权限主要控制 SDK 内部逻辑 ，e.g：房主禁音，自身麦不打开
     *
     * @param type          0-禁言，1-禁视频，2-锁屏
     * @param participantId
     * @param hasPermission
     */
    public void setPermission(int type, String participantId, boolean hasPermission) {
        // Per the doc, type 0 is mute, 1 is video off and 2 is screen lock; hasPermission steers
        // SDK-side behaviour such as keeping the mic closed.
        SdkMeetingControl.getInstance().setPermission(type, participantId, hasPermission);
    }

    /**
     * 踢出用户
     *
     * @param participantId
     */
    public void evictedUser(String participantId) {
        // The single-argument form defaults isLock to true, so a user removed this way cannot
        // rejoin.
        evictedUser(participantId, true);
    }

    /**
     * 踢出用户
     *
     * @param participantId
     * @param isLock        踢出被踢人后，被踢者是否还能加入直播间
     *                      - true: 不能加入
     *                      - false: 可以加入
     */
    public void evictedUser(String participantId, boolean isLock) {
        SdkMeetingControl.getInstance().evictedUser(participantId, isLock);
    }

    /**
     * 设置焦点用户
     *
     * @param userId
     * @param isLock 锁定状态，通过高宽比控制
     */
    public void setFocusScreen(String userId, boolean isLock) {
        // Pairs with unFocusScreen, which takes the same userId to undo the lock.
        SdkMeetingControl.getInstance().setFocusScreen(userId, isLock);
    }

    /**
     * 设置锁定某人上屏
     *
     * @param userId
     * @param isLock 上屏状态，通过 layoutStyle 控制
     */
    public void setLockScreen(String userId, boolean isLock) {
        // Pairs with unLockScreen, which clears the lock; isLockScreen reports whether one is set.
        SdkMeetingControl.getInstance().setLockScreen(userId, isLock);
    }

    /**
     * 是否设置了锁定上屏人
     */
    public boolean isLockScreen() {
        return SdkMeetingControl.getInstance().isLockScreen();
    }


    /**
     * 解除主画面锁屏
     */
    public void unLockScreen() {
        SdkMeetingControl.getInstance().unLockScreen();
    }

    /**
     * 解除副画面高宽比锁定
     *
     * @param userId
     */
    public void unFocusScreen(String userId) {
        SdkMeetingControl.getInstance().unFocusScreen(userId);
    }

    /**
     * 设置显示聊天信息的时间
     *
     * @param showTime 显示时间 秒
     */
    public void setChatShowTime(int showTime) {
        // The display time is in seconds.
        SdkMeetingControl.getInstance().setChatShowTime(showTime);
    }

    /**
     * 是否开启扬声器检测，当检测到无声输出时会触发监听
     *
     * @param isOpen
     */
    public void setSpeakerDetector(boolean isOpen) {
        SdkMeetingControl.getInstance().setSpeakerDetector(isOpen);
    }

    /**
     * 开/关 云录制
     *
     * @param status 0：关闭 1：开启
     */
    public void setCloudRecord(int status) {
        // Forwards to cloudRecord; per the doc, 0 stops recording and 1 starts it.
        SdkMeetingControl.getInstance().cloudRecord(status);
    }


    /**
     * 设置是否开启 AI 字幕
     * @param isOpen true:开启,false:关闭
     */
    public void setOpenAI(boolean isOpen) {
        SdkMeetingControl.getInstance().setOpenAI(isOpen);
    }

    /**
     * 设置 mqtt 是否连接成功
     * @param connectSuccess true:连接成功,false:连接失败
     *
     */
    public void setMqttConnectStatus(boolean connectSuccess) {
        // Forwards to setMqttStatus, which is a differently named method.
        SdkMeetingControl.getInstance().setMqttStatus(connectSuccess);
    }




    /**
     * 设置点赞 0：开启 1：不能成员互相点赞 2：关闭点赞
     * @param model
     */
    public void setGiveLikeEnable(int model) {//点赞： 0 :开启 1：不能成员互相点赞 2：关闭点赞
        // The same three-level model as the next three setters: 0 means enabled, 1 a partial
        // restriction and 2 fully disabled.
        SdkMeetingControl.getInstance().setGiveLikeEnable(model);
    }

    /**
     * 设置聊天状态 0：开启 1：成员互相聊天禁用 2：禁用
     * @param model
     */
    public void setChatEnable(int model) {//设置聊天状态： 0 开启等于 1 成员互相聊天禁用  2 禁用
        SdkMeetingControl.getInstance().setChatEnable(model);
    }

    /**
     * 设置课件上传模式 0：开启 1：老师禁用 2：禁用
     * @param model
     */
    public void setFileUpdateModel(int model) {//设置课件更新模式： 0开启 1 老师禁止 2 禁止
        SdkMeetingControl.getInstance().setFileUpdateModel(model);
     }

    /**
     * 设置屏幕共享模式 0：开启 1：老师禁用 2：禁用
     * @param model
     */
    public void setScreenShareModel(int model) {//设置屏幕共享模式： 0开启 1 老师禁止 2 禁止
         SdkMeetingControl.getInstance().setScreenShareModel(model);
    }

    /**
     * 发布聊天通知
     * @param notice
     */
    public void publishChatNotice(String notice) {//发布课堂通知
        SdkMeetingControl.getInstance().publishChatNotice(notice);
    }

    /**
     * 更新共享电脑屏幕状态
     * @param userId 共享电脑屏幕的 userId
     * @param isSharing 共享电脑屏幕的状态,是否正在共享电脑屏幕
     */
    public void updateShareScreen(String userId, boolean isSharing) {
        SdkMeetingControl.getInstance().updateShareScreen(userId, isSharing);
    }


    public BMRoomInfo getBMRoomInfo() {
        return SdkMeetingControl.getInstance().getBMRoomInfo();
    }

    /**
     * 监听房间信息变化
     *
     * @param onMeetingInfoChangeListener
     */
    public void setOnMeetingInfoChangeListener(OnMeetingInfoChangeListener onMeetingInfoChangeListener) {
        // Before init, OPEN_SDK_CONFIG is null and the listener is dropped without notice.
        if (OPEN_SDK_CONFIG != null) {
            OPEN_SDK_CONFIG.setMeetingInfoChangeListener(onMeetingInfoChangeListener);
        }
    }

    /**
     * 设置返回监听
     *
     * @param onBackListener
     */
    public void setOnBackListener(OnBackListener onBackListener) {
        // The listener is stored on the shared config, so the latest call replaces any earlier
        // listener.
        if (OPEN_SDK_CONFIG != null) {
            OPEN_SDK_CONFIG.setOnBackListener(onBackListener);
        }
    }


    /**
     * 获取用户配置信息
     */
    public static OpenSDKConfig getOpenSdkConfig() {
        // Null until the first init call; init assigns it even on an init that returns early.
        return OPEN_SDK_CONFIG;
    }

    /**
     * 获取用户配置信息
     */
    public static OpenSDKExternalConfig getOpenExternalSdkConfig() {
        return OPEN_EXTERNAL_SDK_CONFIG;
    }


    public static VideoParamSDKConfig getVideoParamSdkConfig() {
        return VIDEO_PARAM_SDK_CONFIG;
    }

    public static BCVloudClientConfig getBCVloudClientConfig() {
        // Never null because it is created at class load; init fills in the RTC fields when token
        // info exists.
        return BC_VLOUD_CLIENT_CONFIG;
    }

    /**
     * 获取用户配置信息
     */
    public static BusSDKConfig getBusSdkConfig() {
        // Whatever the last init or successful reInit stored, which may be null after init.
        return BUS_SDK_CONFIG;
    }

    /**
     * 自定义加入会议的提示语，仅本地提示信息
     * @param invitationInfo
     */
    public void setInvitationInfo(String invitationInfo) {
        // The invitation text is stored in RoomPreserver, which release also releases.
        RoomPreserver.getInstance().setInvitationInfo(invitationInfo);
    }

    /**
     * 设置会议室外观
     * @param an
     */
    public void setRoomAppearance(BMRoomAppearanceConfig an){
        // Stored in RoomPreserver like the invitation text.
        RoomPreserver.getInstance().setAppearanceConfig(an);
    }

    /**
     * 后台极速生存模式，true 为后台极速生存模式，false 为普通模式
     * @param isBackground
     */
    public void setAppBackground(boolean isBackground) {
        // Null guard like the listener setters: before init the flag is dropped.
        OpenSDKConfig openSDKConfig = getOpenSdkConfig();
        if(openSDKConfig != null){
            openSDKConfig.setAppBackground(isBackground);
        }
    }

    /**
     * 是否支持悬浮窗
     * @param isShowFloatWindow
     */
    public void setShowFloatWindow(boolean isShowFloatWindow) {
        OpenSDKConfig openSDKConfig = getOpenSdkConfig();
        if(openSDKConfig != null){
            openSDKConfig.setShowFloatWindow(isShowFloatWindow);
        }
    }

    //region 职务身份设置

    /**
     * 设置中文角色名
     *
     * @param masterRoleName       主管理员角色名 默认:主持人
     * @param subManagerRoleName   副管理员角色名 默认:管理员
     * @param coHostRoleName       协作者角色名 默认:联席主持人
     * @param speakerRoleName      发言人角色名 默认:嘉宾
     * @param normalUserRoleName   普通成员角色名 默认:参会人
     */
    public void setRoleNamesZH(String masterRoleName,
                                String subManagerRoleName,
                                String coHostRoleName,
                                String speakerRoleName,
                                String  normalUserRoleName) {
        // Delegates to static RoleNameConfig methods; nothing on this instance is changed.
        RoleNameConfig.setRoleNamesZH(masterRoleName, subManagerRoleName, coHostRoleName, speakerRoleName, normalUserRoleName);
    }

    /**
     * 设置英文角色名
     *
     * @param masterRoleName       主管理员角色名 默认:Host
     * @param subManagerRoleName   副管理员角色名 默认:Manager
     * @param coHostRoleName       协作者角色名 默认:Co-Host
     * @param speakerRoleName      发言人角色名 默认:Invitee
     * @param normalUserRoleName   普通成员角色名 默认:Const Member
     */
    public void setRoleNamesEN(String masterRoleName,
                                String subManagerRoleName,
                                String coHostRoleName,
                                String speakerRoleName,
                                String  normalUserRoleName) {
        RoleNameConfig.setRoleNamesEN(masterRoleName, subManagerRoleName, coHostRoleName, speakerRoleName, normalUserRoleName);
    }

    /**
     * 恢复角色名称为默认值
     */
    public void restoreRoleNames() {
        // Resets the role names to their defaults, undoing both setRoleNamesZH and setRoleNamesEN.
        RoleNameConfig.restoreRoleNames();
    }
    //endregion

    /**
     * 入会前是否设置了开麦和关麦
     */
    public boolean isSettingJoinMic() {
        // Reads the stored pre-meeting mic flag through the context saved by getOpenApi,
        // defaulting to false; getOpenSdkConfig() must be non-null, so init must have run.
        return SharePreferenceUtils.getBoolean(getOpenSdkConfig().getContext(), "seeting_mic" , false);
    }


    /**
     * 入会前是否设置了开摄像头和关摄像头
     */
    public boolean isSettingJoinCamera() {
        // Same lookup as isSettingJoinMic but for the camera preference key.
        return SharePreferenceUtils.getBoolean(getOpenSdkConfig().getContext(), "seeting_camera" , false);
    }

    public static BMBeforeMeetingConfig getBeforeMeetingConfig(){
        // Null until init has created it.
        return BEFORE_MEETING_CONFIG;
    }

    public void setBeforeMeetingConfig(String config){
         // config is a JSON object string; a null config is ignored and leaves the current
         // settings unchanged.
         if(config != null){
             Gson gson = new Gson();
             // Parsing into an untyped Map makes Gson turn JSON numbers into Double, which is why
             // windowLayoutMode is read as a Number below.
             Map resultMap = gson.fromJson(config, new TypeToken<Map<String, Object>>() {}.getType());
             // An absent key yields null from the map, and a key holding a non-boolean JSON value
             // makes the Boolean cast throw ClassCastException.
             getBeforeMeetingConfig().setOpenMicrophone((Boolean) resultMap.get("openMicrophone"));
             BEFORE_MEETING_CONFIG.setOpenCamera((Boolean) resultMap.get("openCamera"));
             BEFORE_MEETING_CONFIG.setUserStatsNotice((Boolean) resultMap.get("userStatsNotice"));
             BEFORE_MEETING_CONFIG.setVideoMirror((Boolean) resultMap.get("videoMirror"));
             BEFORE_MEETING_CONFIG.setHorizontalSubVideo((Boolean) resultMap.get("horizontalSubVideo"));
             // Rounded through intValue: {"windowLayoutMode":2} parses to 2.0 and becomes grid
             // mode 2.
             Number windowLayoutMode = (Number) resultMap.get("windowLayoutMode");
             // A missing windowLayoutMode is passed as null rather than 0.
             BEFORE_MEETING_CONFIG.setGridMode(windowLayoutMode == null ? null : windowLayoutMode.intValue());
             // The raw config string is logged through android.util.Log, not BMLogCat.
             Log.d("setBeforeMeetingConfig", config);
         }

    }

    /**
     * SSO 登录接口
     * @param params
     * @param bmCallback
     */
    public void loginBySSO(SSOLoginParam params, BMCallback<LoginResult> bmCallback){
        // 预留接口
    }




}
