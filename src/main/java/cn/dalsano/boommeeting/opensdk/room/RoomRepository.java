/*
 * Handles joining and creating meeting rooms, from checking the caller's settings through
 * launching the meeting activity. A create goes createInitRoom → (when auto-join is set)
 * createRoom → checkRoom → joinRoom → getProxy → initSdk, and a plain join goes joinInitRoom →
 * checkRoom → joinRoom → getProxy → initSdk. Each HTTP call runs on the RxJava io scheduler and
 * delivers its result on the Android main thread, so every callback and the final launch run on
 * the UI thread. While the app is in the background, the built meeting config and its listener are
 * held in shared fields, and a main-looper handler retries the launch once per second.
 */
package cn.dalsano.boommeeting.opensdk.room;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.dalsano.bloud.bean.BloudProxiesInfo;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boommeeting.EnhanceSDK;
import cn.dalsano.boommeeting.RoomConfig;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.OpenSDKConfig;
import cn.dalsano.boommeeting.opensdk.bean.CreateRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.GroupCallInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseCheckRoomInfo2;
import cn.dalsano.boommeeting.opensdk.bean.ResponseCreateRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupCallInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomProxyHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.http.SDKErrorCode;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.listener.BMCancelableCallback;
import cn.dalsano.boommeeting.opensdk.login.LoginRepository;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.opensdk.utils.RegexUtils;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static cn.dalsano.boommeeting.opensdk.http.SDKErrorCode.*;

public class RoomRepository {

    private static final String TAG = "RoomRepository:";
    /**
     * Created lazily by getInstance. Internal calls such as createRoom use the same instance.
     */
    private static RoomRepository instance;

    /**
     * Locks on the class object on every call, so concurrent first calls still create only one
     * instance.
     */
    public static RoomRepository getInstance() {
        synchronized (RoomRepository.class) {
            if (instance == null) {
                instance = new RoomRepository();
            }
            return instance;
        }
    }

    /**
     * Meeting config waiting for the app to come to the foreground. initSdk sets it on the
     * background path, and it is set back to null once the activity has been started.
     */
    BMMeetingConfig mBMeetingConfig;
    /**
     * Listener paired with mBMeetingConfig. It receives onSuccess(null) after the delayed launch
     * and is then cleared together with the config.
     */
    BMCancelableCallback<Void> mListener;
    /**
     * Runs for each delayed message on the main looper. If OpenSDKConfig is null, nothing is
     * rescheduled and polling stops with the config still held.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            OpenSDKConfig option = BoomMeeting.getOpenSdkConfig();
            if (option != null) {
                boolean appBackground = option.isAppBackground();
                BMLogCat.d("RoomRepository:handleMessage appBackground:" + appBackground);
                if (appBackground) {
                    // Still in the background, so the same empty message is posted again one
                    // second later. This repeats until the app is in the foreground.
                    mMainhandler.sendEmptyMessageDelayed(0, 1000);
                } else if (mBMeetingConfig != null){
                    Context context = option.getContext();
                    // The JSON form is built only to log its byte size. The Intent carries the
                    // config object itself.
                    String meetingConfig = GsonUtils.gsonString(mBMeetingConfig);
                    Log.d(TAG, "meetingConfig length:" + meetingConfig.getBytes().length);
                    Class meetingClass = BoomMeeting.getBusSdkConfig().getMeetingClass();
                    Intent intent = new Intent(context, meetingClass);
                    // Android requires this flag when an activity is started from a context that
                    // is not an Activity, and the context here comes from OpenSDKConfig.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("meetingConfig", mBMeetingConfig);
                    context.startActivity(intent);
                    if (mListener != null) {
                        mListener.onSuccess(null);
                    }

                    // Clearing both fields stops a later queued message from launching the meeting
                    // a second time or calling the listener twice.
                    mBMeetingConfig = null;
                    mListener = null;
                }
            }


            // Returning false lets the Handler fall through to its own handleMessage, which this
            // handler does not override.
            return false;
        }
    };

    /**
     * Bound to the main looper, so mCallback always runs on the UI thread no matter which thread
     * posts to it.
     */
    private Handler mMainhandler = new Handler(Looper.getMainLooper(), mCallback);

    /**
     * Creates a room on the server and, if config.isAutoJoin(), joins it right away. Validation
     * errors reach the listener synchronously, before any network call. If OpenSDKConfig is null,
     * the method returns without calling the listener.
     */
    public void createInitRoom(BMCreateRoomConfig config, BMCancelableCallback<CreateRoomInfo> listener) {
        SDKErrorCode error = checkRoomConfig(config);
        if (error != null) {
            listener.onFailed(error.getCode(), error.getMsg());
            return;
        }
        OpenSDKConfig option = BoomMeeting.getOpenSdkConfig();
        if (option == null) return;
        ResponseRoomTokenInfo externalTokenInfo = LoginRepository.getInstance().getExternalTokenInfo();
        // With external login and a stored external token, the caller's user ids are replaced by
        // the token's. The "creator" field below then carries the token's user id.
        if (option.isExternalLogin() && externalTokenInfo != null) {
            config.setUserId(externalTokenInfo.getUserId());
            config.setExtUserId(externalTokenInfo.getExtUserId());
        }
        Map<String, Object> param = new HashMap<>();
        param.put("room", config.getRoomId());
        // room_type is always sent as 1.
        param.put("room_type", 1);
        param.put("room_name", config.getRoomName());
        param.put("start_time", config.getStartTime());
        param.put("end_time", config.getEndTime());
        param.put("creator", config.getUserId());
        param.put("creator_nickname", config.getNickname());
        param.put("user_num", config.getUserNum());
        param.put("secret", config.getPassword());
        param.put("is_must_host", config.isIsMustHost());
        // "live" maps to mode 2. Any other value, null included, maps to mode 1, because
        // "live".equals(null) is false.
        if ("live".equals(config.getMode())){
            param.put("mode", 2);
        } else {
            param.put("mode", 1);
        }
        // "admins" is sent only when managers is non-empty. Otherwise the key is left out of the
        // body.
        if (!TextUtils.isEmpty(config.getManagers())) {
            param.put("admins", config.getManagers());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.gsonString(param));
        BoomService boomService = BoomHttpUtils.createService(BoomService.class);
        boomService.createRoom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseCreateRoomInfo>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseCreateRoomInfo> o) {
                        BMLogCat.d(TAG + o.toString());
                        // Only the SUCCESS code counts as success. Any other server code is passed
                        // to the listener with the server's message.
                        if (o.getCode() == SUCCESS.getCode()) {
                            CreateRoomInfo data = CreateRoomInfo.convert(o.getData());
                            // When the caller left the room id blank, the id the server assigned
                            // is written back into config, so the following check and join target
                            // the new room.
                            if (TextUtils.isEmpty(config.getRoomId())) {
                                config.setRoomId(data.getRoomId());
                            }
                            // With auto-join, the listener is notified only after the join chain
                            // finishes. It still receives this CreateRoomInfo.
                            if (config.isAutoJoin()) {
                                createRoom(config, data, listener);
                            } else {
                                listener.onSuccess(data);
                            }
                        } else {
                            listener.onFailed(o.getCode(), o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The transport error's message is only logged. The listener always gets
                        // CERATE_ROOM_ERROR.
                        BMLogCat.e(TAG + "---->>>createRoom:" + e.getMessage());
                        listener.onFailed(CERATE_ROOM_ERROR.getCode(), CERATE_ROOM_ERROR.getMsg());
                    }
                });

    }

    /**
     * Joins an existing room. After the server check succeeds, the room's public flag, signature,
     * big-room flag and secret are copied into the RoomConfig, then joinRoom runs. If
     * OpenSDKConfig is null, the method returns without calling the listener.
     */
    public void joinInitRoom(BMRoomConfig config, BMCancelableCallback<Void> listener) {
        Log.d(TAG, "joinInitRoom");
        OpenSDKConfig option = BoomMeeting.getOpenSdkConfig();
        if (option == null) return;
        ResponseRoomTokenInfo externalTokenInfo = LoginRepository.getInstance().getExternalTokenInfo();
        if (option.isExternalLogin() && externalTokenInfo != null) {
            config.setUserId(externalTokenInfo.getUserId());
            config.setExtUserId(externalTokenInfo.getExtUserId());
        }
        checkRoom(config, new BMCancelableCallback<ResponseCheckRoomInfo2>() {
            @Override
            public void onSuccess(ResponseCheckRoomInfo2 data) {
                RoomConfig roomConfig = getRoomConfig(config);
                roomConfig.setIsPublic(data.isIsPublic());
                roomConfig.setBrtcSig(data.getBrtcSig());
                roomConfig.setIsBig(data.getIsBig());
                // The password sent to the meeting is the server's secret, not the one the caller
                // entered.
                roomConfig.setPassword(data.getSecret());
                joinRoom(roomConfig, listener);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures and cancellations from checkRoom are passed straight to the caller's
                // listener.
                listener.onFailed(code, msg);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });

    }

    /**
     * Auto-join path after createInitRoom. Unlike joinInitRoom, it copies only the signature and
     * big-room flag from the check result. Public flag and secret are left as getRoomConfig set
     * them.
     */
    private void createRoom(BMCreateRoomConfig config, CreateRoomInfo data, BMCancelableCallback<CreateRoomInfo> listener) {
        getInstance().checkRoom(config, new BMCancelableCallback<ResponseCheckRoomInfo2>() {
            @Override
            public void onSuccess(ResponseCheckRoomInfo2 data1) {
                RoomConfig roomConfig = getRoomConfig(config);
                roomConfig.setBrtcSig(data1.getBrtcSig());
                roomConfig.setIsBig(data1.getIsBig());
                getInstance().joinRoom(roomConfig, new BMCancelableCallback<Void>() {
                    @Override
                    public void onSuccess(Void data2) {
                        // On a successful join, the caller receives the CreateRoomInfo from the
                        // create step, captured as data, and not the join's Void result.
                        listener.onSuccess(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });

            }

            @Override
            public void onFailed(int code, String msg) {
                listener.onFailed(code, msg);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });

    }

    /**
     * Sends a group call request. The listener runs on success, on a non-success code, or on a
     * transport error.
     */
    public void invite(GroupCallInfo groupCallDTO, BMCallback<ResponseGroupCallInfo> listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.gsonString(groupCallDTO));

        BoomService boomService = BoomHttpUtils.createService(BoomService.class);

        boomService.call(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseGroupCallInfo>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseGroupCallInfo> o) {
                        BMLogCat.d(TAG + o.toString());
                        if (o.getCode() == SUCCESS.getCode()) {
                            listener.onSuccess(o.getData());
                        } else {
                            listener.onFailed(o.getCode(), o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BMLogCat.e(TAG + "---->>>call:" + e.getMessage());
                        listener.onFailed(CALL_USER_ERROR.getCode(), CALL_USER_ERROR.getMsg());
                    }
                });
    }


    /**
     * "bloud_single" selects the single engine. Every other string, "bloud_mix" included, falls to
     * the default and selects the mix engine.
     */
    private BCFactory.Engine convertEngineDes(String engineDes) {
        switch (engineDes) {
            case "bloud_single":
                return BCFactory.Engine.BLOUD_SINGLE;
            case "bloud_mix":
            default:
                return BCFactory.Engine.BLOUD_MIX;
        }
    }

    /**
     * Builds a RoomConfig from the caller's settings plus the server URL, collection URL and JWT
     * from the stored login token. Joined-enable is always false, meeting type is always 1, and
     * share stays false unless the config is a BMJoinRoomConfig.
     */
    private RoomConfig getRoomConfig(BMRoomConfig builder) {
        OpenSDKConfig option = BoomMeeting.getOpenSdkConfig();
        ResponseRoomTokenInfo tokenInfo = LoginRepository.getInstance().getTokenInfo();
        // Without a stored token, an empty token object is used, so the custom token becomes
        // whatever an empty ResponseRoomTokenInfo returns instead of the read failing on null.
        if (tokenInfo == null) {
            tokenInfo = new ResponseRoomTokenInfo();
        }
        RoomConfig config = new RoomConfig();
        config.setRoomId(builder.getRoomId());
        config.setEngine(convertEngineDes(builder.getEngine()));
        config.setUserId(builder.getUserId());
        config.setExtUserId(builder.getExtUserId());
        config.setUrl(option.getServerUrl());
        //Custom token
        config.setCustomToken(tokenInfo.getJwtToken());

        config.setAvatar(builder.getAvater());
        config.setPassword(builder.getPassword());
        config.setNickName(builder.getNickname());
        config.setAudioEnable(builder.isEnableAudio());
        config.setVideoEnable(builder.isEnableVideo());
        config.setJoinedEnable(false);
        config.setLayoutMode(builder.getLayoutMode());
        config.setLayoutStyle(builder.getLayoutStyle());

        // Default for every config kind. Only the BMJoinRoomConfig branch below can turn share on.
        config.setShare(false);

        config.setGateway(builder.getGateway());
        config.setExtra(builder.getExtra());
        config.setChatShowTime(builder.getChatShowTime());
        config.setShowInOutMeetingNotice(builder.isShowInOutMeetingNotice());
        config.setTitle(builder.getTitle());
        config.setActiveSubtiles(builder.isActiveSubtiles());
        config.setTerminalNumber(builder.getTerminalNumber());
        config.setTerminalType(builder.getTerminalType());
        config.setFixControl(builder.isFixControl());
        config.setAudioInputType(builder.getAudioInputType());
        config.setVolumeType(builder.getVolumeType());
        config.setHorizontalSubVideo(builder.isHorizontalSubVideo());

        config.setNotShareScreen(builder.isNotShareScreen());
        config.setNotShareScreenReason(builder.getNotShareScreenReason());
        config.setWxShareEnable(builder.isWxShareEnable());
        config.setVideoMir(builder.isVideoMir());
        config.setOpenAi(builder.isOpenAi());
        config.setAiEnabled(builder.isAiEnabled());
        config.setMode(builder.getMode());
        config.setWarn(builder.getJoinWarn());
        config.setUserListColumns(builder.getUserListColumns());
        config.setSpeakerDetectorEnable(builder.isSpeakerDetectorEnable());
        config.setHideMeetingCallInRoom(builder.isHideMeetingCallInRoom());
        // 共享桌面
        if (builder instanceof BMJoinRoomConfig) {
            BMJoinRoomConfig join = (BMJoinRoomConfig) builder;
            config.setShare(join.isShare());
        }
        // User type is copied after checkRoom may have changed it, so a "singleChat" config
        // arrives here with type 20.
        config.setUserType(builder.getUserType());
        config.setLogin(builder.isLogin);
        config.setMeetingType(1);
        config.setCollectionUrl(option.getCollectionUrl());
        return config;
    }

    /**
     * Checks the caller's settings, then asks the server about the room. Success is passed on
     * unless the user is already in the room, the caller disallowed a second join, and the
     * terminal type is "android". Then OTHER_TERMINAL_JOIN is reported instead.
     */
    public void checkRoom(BMRoomConfig builder, BMCancelableCallback<ResponseCheckRoomInfo2> listener) {
        SDKErrorCode error = checkRoomConfig(builder);
        if (error != null) {
            listener.onFailed(error.getCode(), error.getMsg());
            return;
        }
        OpenSDKConfig option = BoomMeeting.getOpenSdkConfig();
        int mode = 1;

        // "meeting" and "singleChat" send mode 1, and any other value sends mode 2. For example,
        // "live" gives 2.
        if(builder.getMode().equals("meeting") || builder.getMode().equals("singleChat")){
            mode = 1;
        }else{
            mode = 2;
        }

        if(builder.getMode().equals("singleChat")){
            // Writing 20 into the builder matters because getRoomConfig later copies the builder's
            // user type into the RoomConfig.
            builder.setUserType(20);
        }

        BoomHttpUtils.createService(BoomService.class)
                .getCheckInfo2(option.getAppId(), builder.getRoomId(), builder.getUserId(),builder.getNickname(),builder.getPassword(),mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<ResponseCheckRoomInfo2>>() {
                    @Override
                    public void onNext(ResponseBase<ResponseCheckRoomInfo2> o) {
                        BMLogCat.d(TAG + o.toString());
                        if (o.getCode() == SUCCESS.getCode()) {
                            BMLogCat.d(TAG + " check-room-join:" + GsonUtils.gsonString(o.getData()));
                            ResponseCheckRoomInfo2 infoDTO = o.getData();

                            // Example: isJoined() true, isJoinedEnable() false, terminal type
                            // "android" gives OTHER_TERMINAL_JOIN. If the terminal type is
                            // anything else, the same result counts as success.
                            if (infoDTO.isJoined() && !builder.isJoinedEnable() && builder.getTerminalType().equals("android")) {
                                listener.onFailed(OTHER_TERMINAL_JOIN.getCode(), OTHER_TERMINAL_JOIN.getMsg());
                            } else {
                                listener.onSuccess(infoDTO);
                            }
                        } else {
                            listener.onFailed(o.getCode(), o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        BMLogCat.e(TAG + "---->>>checkRoom:" + e.getMessage());
                        // Transport errors always map to CHECK_ROOM_ERROR. The original message
                        // only goes to the log and stack trace.
                        listener.onFailed(CHECK_ROOM_ERROR.getCode(), CHECK_ROOM_ERROR.getMsg());
                    }
                });
    }

    /**
     * Checks run in a fixed order and the first failure is returned. null means every check
     * passed. Password and room id are checked against their regexes only when non-empty. Join
     * configs must have a room id of 1 to 255 characters. Create configs need positive start and
     * end times with start before end.
     */
    private SDKErrorCode checkRoomConfig(BMRoomConfig builder) {
        if (TextUtils.isEmpty(builder.getUserId())) {
            return USER_NULL;
        }
        if (TextUtils.isEmpty(builder.getNickname())) {
            return NICKNAME_NULL;
        }
        if (!TextUtils.isEmpty(builder.getPassword()) && !RegexUtils.isLegalPwd(builder.getPassword())) {
            return PWD_ILLGAL;
        }
        // An empty room id skips the regex here. For a join config it then fails the next check
        // with ROOM_NULL.
        if (!TextUtils.isEmpty(builder.getRoomId()) && !RegexUtils.isLegalRoomId(builder.getRoomId())) {
            return ROOM_ID_ILLGAL;
        }
        if (builder instanceof BMJoinRoomConfig && (TextUtils.isEmpty(builder.getRoomId()) || builder.getRoomId().length() > 255)) {
            return ROOM_NULL;
        }
        if (builder instanceof BMCreateRoomConfig) {
            BMCreateRoomConfig builder1 = (BMCreateRoomConfig) builder;
            int roomStart = builder1.getStartTime();
            int roomEnd = builder1.getEndTime();
            if (roomStart <= 0) {
                return START_TIME_ILLGAL;
            }
            if (roomEnd <= 0) {
                return END_TIME_ILLGAL;
            }
            // Equal times also fail. For example, start 100 and end 100 return START_BIG_END_TIME.
            if (roomStart >= roomEnd) {
                return START_BIG_END_TIME;
            }
        }
        return null;
    }


    /**
     * Sets the login flag from the user type: 51 forces false, 3 forces true, and any other type
     * keeps what getRoomConfig copied. It then registers a meeting-state listener and fetches
     * proxy info from the token's API address. Only after that fetch succeeds does initSdk run,
     * using the token's media token.
     */
    private void joinRoom(RoomConfig roomConfig, BMCancelableCallback<Void> mListener) {
        OpenSDKConfig option = BoomMeeting.getOpenSdkConfig();
        ResponseRoomTokenInfo tokenInfo = LoginRepository.getInstance().getTokenInfo();

        if (roomConfig.getUserType() == 51) {
            roomConfig.setLogin(false);
        }else if(roomConfig.getUserType() == 3){
            roomConfig.setLogin(true);
        }
        // The state listener is installed on the core API before the proxy request. It carries the
        // app's meeting-info-change listener from OpenSDKConfig.
        SdkMeetingSateListener meetingSateListener = new SdkMeetingSateListener();
        meetingSateListener.setOnMeetingInfoChangeListener(option.getMeetingInfoChangeListener());
        BoomCoreAPI.getInstance().setBMMeetingStateListener(meetingSateListener);


        getProxy(tokenInfo.getApi(), tokenInfo.getToken(), new BMCallback<BloudProxiesInfo>() {
            @Override
            public void onSuccess(BloudProxiesInfo data) {
                roomConfig.setBloudProxiesInfo(data);
                initSdk(option.getContext(), roomConfig, tokenInfo.getToken(),mListener);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A proxy failure ends the join. The caller gets the code from getProxy, which is
                // PROXY_INFO_ERROR for transport errors.
                mListener.onFailed(code, msg);
            }
        });

    }

    /**
     * Appends a trailing "/" to the base URL when it lacks one: "host/api" becomes "host/api/". A
     * URL that already ends in "/" is left alone, and an empty or null URL is passed on as is.
     */
    private void getProxy(String baseUrl, String mediaToken, BMCallback<BloudProxiesInfo> listener) {
        String newBaseUrl;
        if (TextUtils.isEmpty(baseUrl) || baseUrl.substring(baseUrl.length()-1, baseUrl.length()).equals("/")) {
            newBaseUrl = baseUrl;
        } else {
            newBaseUrl = baseUrl+"/";
        }
        // init must run before createService, since the proxy service is built from the base URL
        // set here.
        BoomProxyHttpUtils.init(newBaseUrl);
        BoomService boomService = BoomProxyHttpUtils.createService(BoomService.class);
        boomService.getProxies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<BloudProxiesInfo>() {
                    @Override
                    public void onNext(BloudProxiesInfo o) {
                        // The listener runs before clear(). Clearing happens only on the success
                        // path, not in onError.
                        listener.onSuccess(o);
                        BMLogCat.d(TAG + " : mediaToken:onSuccess : " + o.toString());
                        BoomProxyHttpUtils.clear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        BMLogCat.e(TAG + "---->>>getProxy:" + e.getMessage());
                        listener.onFailed(SDKErrorCode.PROXY_INFO_ERROR.getCode(), SDKErrorCode.PROXY_INFO_ERROR.getMsg());
                    }
                });


    }

    /**
     * Copies the RoomConfig and media token into a BMMeetingConfig and starts the meeting
     * activity. In the foreground the launch is immediate and the listener gets onSuccess(null).
     * In the background the config and listener are parked for mCallback, which retries every
     * second.
     */
    private void initSdk(Context context, RoomConfig roomConfig, String mediaToken, BMCancelableCallback<Void> mListener) {
        BMLogCat.d(TAG + " : initSdk : " + roomConfig.getRoomId() + " : " + roomConfig.getUserId() + " : " + roomConfig.getNickName() + roomConfig.isShare());

        // 重新进入会议室需要 清除 subject 状态
        EnhanceSDK.getInstance().clearEnhanceSubjectState();

        BMMeetingConfig config = new BMMeetingConfig();
        config.setHostUrl(roomConfig.getUrl());
        config.setCustomToken(roomConfig.getCustomToken());
        config.setBloudProxiesInfo(roomConfig.getBloudProxiesInfo());
        config.setMediaToken(mediaToken);
        config.setShare(roomConfig.isShare());
        config.setAvatar(roomConfig.getAvatar());
        config.setMode(roomConfig.getMode());
        config.setUserType(roomConfig.getUserType());
        config.setLogin(roomConfig.isLogin());
        config.setMeetingType(roomConfig.getMeetingType());
        config.setSchemeUrl(roomConfig.getSchemeUrl());
        config.setGateway(roomConfig.getGateway());
        config.setExtra(roomConfig.getExtra());
        config.setEngine(roomConfig.getEngine());
        config.setBrtcSig(roomConfig.getBrtcSig());
        config.setAudioEnable(roomConfig.isAudioEnable());
        config.setVideoenable(roomConfig.isVideoEnable());
        config.setRoomId(roomConfig.getRoomId());
        config.setPassword(roomConfig.getPassword());
        config.setUserId(roomConfig.getUserId());
        config.setExtUserId(roomConfig.getExtUserId());
        config.setNickName(roomConfig.getNickName());
        // Mirroring is first set to false, then overwritten further down with the room config's
        // value, so the room config decides the final setting.
        config.setVideoMir(false);
        config.setLayoutMode(roomConfig.getLayoutMode());
        config.setLayoutStyle(roomConfig.getLayoutStyle());
        config.setShowInOutMeetingNotice(roomConfig.isShowInOutMeetingNotice());
        config.setChatShowTime(roomConfig.getChatShowTime());
        config.setTitle(roomConfig.getTitle());
        config.setActiveSubtiles(roomConfig.isActiveSubtiles());
        config.setTerminalNumber(roomConfig.getTerminalNumber());
        config.setTerminalType(roomConfig.getTerminalType());
        config.setFixControl(roomConfig.isFixControl());
        config.setAudioInputType(roomConfig.getAudioInputType());
        config.setVolumeType(roomConfig.getVolumeType());
        config.setAudioRoute(roomConfig.getAudioRoute());

        config.setHorizontalSubVideo(roomConfig.isHorizontalSubVideo());

        config.setNotShareScreen(roomConfig.isNotShareScreen());
        config.setNotShareScreenReason(roomConfig.getNotShareScreenReason());
        config.setWxShareEnable(roomConfig.isWxShareEnable());
        config.setVideoMir(roomConfig.isVideoMir());
        config.setOpenAI(roomConfig.isOpenAi());
        config.setAiEnabled(roomConfig.isAiEnabled());
        config.setIsPublic(roomConfig.isPublicBoo());
        config.setIsBig(roomConfig.getIsBig());
        config.setWarn(roomConfig.getWarn());
        config.setUserListColumns(roomConfig.getUserListColumns());
        config.setSpeakerDetectorEnable(roomConfig.isSpeakerDetectorEnable());
        config.setHideMeetingCallInRoom(roomConfig.isHideMeetingCallInRoom());

        BMLogCat.d(TAG+"initSdk:" + config);
        boolean appBackground = BoomMeeting.getOpenSdkConfig().isAppBackground();
        BMLogCat.d(TAG + "appBackground:" + appBackground);
        if (appBackground) {
            // The message is posted before the fields are set. This is still ordered correctly:
            // initSdk runs on the main thread from the proxy callback, so the handler cannot
            // handle the message until this method returns.
            mMainhandler.sendEmptyMessageDelayed(0, 1000);
            mBMeetingConfig = config;
            this.mListener = mListener;
        } else {
            String meetingConfig = GsonUtils.gsonString(config);
            Log.d(TAG, "meetingConfig length:" + meetingConfig.getBytes().length);
            Class meetingClass = BoomMeeting.getBusSdkConfig().getMeetingClass();
            Intent intent = new Intent(context, meetingClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("meetingConfig", config);
            // The Intent carries the config object itself as the "meetingConfig" extra.
            context.startActivity(intent);
            if (mListener != null) {
                mListener.onSuccess(null);
            }

            // Clearing here drops any config parked by an earlier background call, so a
            // still-queued handler message finds null and launches nothing.
            mBMeetingConfig = null;
            this.mListener = null;
        }


    }


}
