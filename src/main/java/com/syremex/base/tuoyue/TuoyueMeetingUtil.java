/*
 * Wraps the meeting SDK used by the app. initSdk builds the SDK config, saves the same parameters
 * in the "tuoyue_meeting" preferences, sets the SDK's global video and audio parameters, calls
 * init on the first start or reInit on later ones, and then registers a room listener that keeps
 * an "is_in_meeting" flag in the same preferences. loginByAppId and joinMeeting build the SDK
 * request objects and pass every SDK callback on to the caller's ILogin or IJoin. The only field
 * is the Application, so the shared state lives in the SDK and in preferences, not in this object.
 */
package com.syremex.base.tuoyue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.BusSDKConfig;
import cn.dalsano.boommeeting.opensdk.OpenSDKConfig;
import cn.dalsano.boommeeting.opensdk.apibean.BMMsgInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMRoomInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMUserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.listener.BMCancelableCallback;
import cn.dalsano.boommeeting.opensdk.login.AppIdAuthParam;
import cn.dalsano.boommeeting.opensdk.login.LoginResult;
import cn.dalsano.boommeeting.opensdk.room.BMJoinRoomConfig;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingInfoChangeListener;
import cn.dalsano.boomui.config.strategy.DefaultVideoRenderStrategy;
import cn.dalsano.boomui.config.strategy.PhoneMeetingFragmentStrategy;
import cn.dalsano.boomuibasic.stratregy.DefaultBMStreamModelSortStrategy;
import cn.dalsano.boomuibasic.stratregy.DefaultBMUserSortStrategy;
import cn.dalsano.boomuibasic.stratregy.PhoneBMModeSytleStegy;
import cn.dalsano.boomuibasic.ui.activity.PhoneMeetingActivity;

import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.utils.Constants;
import com.syremex.base.utils.SchemeUtil;
import com.syremex.base.utils.SharedPreferencesHelper;
import com.syremex.base.utils.ToastUtil;

import java.util.List;

public class TuoyueMeetingUtil {
    /**
     * Used to build the SDK config, to open the preferences and to send the configuration-change
     * broadcast.
     */
    private Application application;

    /**
     * Creates a new wrapper on every call; nothing is cached, which is possible because the
     * wrapper holds only the Application.
     */
    public static TuoyueMeetingUtil getInstance(Application application) {
        return new TuoyueMeetingUtil(application);
    }

    public TuoyueMeetingUtil(Application application) {
        this.application = application;
    }

    //初始化
    public void initSdk(String appId, String server, boolean isReStart, String key, String saas,
                        int meetingType, int meetId) {
        // Writes logs both to the app cache directory and to the console. The floating window, the
        // warning about it and picture-in-picture in the background are all off.
        OpenSDKConfig openSDKConfig = new OpenSDKConfig(application)
                .setAppId(appId)
                .setServerUrl(server)
                .setAppH5ServerUrl(ConstantUrl.BaseUrlType.app_h5.getUrl())
                .setMeetingType(meetingType) // 会议类型
                .setMeettingId(meetId) //日程/渠道会议id
                .setLogWriteFile(true) // 是否开启日志
                .setShowFloatWindow(false) // 是否显示小窗视图
                .setWarnOpenFloatWindow(false)
                .setWhenBackgroundOpenPicInPic(false)
                .setLogPath(application.getCacheDir().getAbsolutePath()) // 日志输出路径
                .setLogPrintConsole(true); // 日志控制台输出

        // The same parameters go to the "tuoyue_meeting" preferences; note that the key argument
        // is stored under "userId" and saas under "saasDomain".
        SharedPreferencesHelper sh = new SharedPreferencesHelper(application, "tuoyue_meeting");
        sh.putString("server_url", server);
        sh.putString("appId", appId);
        sh.putString("userId", key);
        sh.putString("saasDomain", saas);
        sh.putInt("meetingType", meetingType);
        sh.putInt("meetingId", meetId);

        // The saas value is also set as the meeting web host, outside the builder chain above.
        openSDKConfig.setMeetingWebHost(saas);

        //以下均为内置默认策略实现,可参照以下设置进行自定义实现
        BusSDKConfig busSDKConfig = new BusSDKConfig.Build()
                .setMeetingClass(PhoneMeetingActivity.class)
                .setBMStreamModelSortStrategy(new DefaultBMStreamModelSortStrategy())
                .setMeetingFragmentStrategy(new PhoneMeetingFragmentStrategy())
                .setBMUserSortStrategy(new DefaultBMUserSortStrategy())
                .setVideoRender(new DefaultVideoRenderStrategy())
                .setModeStyleStrategy(new PhoneBMModeSytleStegy())
                .build();

        //配置是否忽略https证书异常
        BoomMeeting.getBCVloudClientConfig().setTrustAllSSL(false);
        BoomMeeting.getBCVloudClientConfig().setVloudSDkLogEnable(true);

        BoomMeeting.getBCVloudClientConfig().setH264LimitDecoderLimitCount(3);
        BoomMeeting.getBCVloudClientConfig().setH265LimitDecoderLimitCount(0);


        BoomMeeting.getVideoParamSdkConfig().setVideoSimulcast(true);
        BoomMeeting.getVideoParamSdkConfig().setVideoTexture(true);
        //发送、接受视频
        BoomMeeting.getVideoParamSdkConfig().setHasSendVideo(true);
        BoomMeeting.getVideoParamSdkConfig().setHasReceiveVideo(true);
        // Big stream: 960x540 with bandwidth 1000, at the 25 fps set below.
        BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setWidth(960); //16：9  1280X720=720P,960X540=540P,480X270=270P,320X180=180P
        BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setHeight(540);
        BoomMeeting.getVideoParamSdkConfig().getBigVideoInfo().setBandWidth(1000);
        BoomMeeting.getVideoParamSdkConfig().setFps(25);

        //仿真是否还原帧率配置
        BoomMeeting.getBCVloudClientConfig().setSimulcastFrameRateControlEnable(true);
        //开启小流
        BoomMeeting.getVideoParamSdkConfig().setSmallVideoInfoEnable(true);
        // The small stream is enabled at 320x180 with bandwidth 320.
        BoomMeeting.getVideoParamSdkConfig().getSmallVideoInfo().setWidth(320);
        BoomMeeting.getVideoParamSdkConfig().getSmallVideoInfo().setHeight(180);
        BoomMeeting.getVideoParamSdkConfig().getSmallVideoInfo().setBandWidth(320);
        BoomMeeting.getBCVloudClientConfig().setSmallFrameRatePercentage(0.5);

        //中流，此处关闭
        BoomMeeting.getVideoParamSdkConfig().setMiddleVideoInfoEnable(false);
        // The middle stream is disabled above, but its size and bandwidth are still set.
        BoomMeeting.getVideoParamSdkConfig().getMiddleVideoInfo().setWidth(960);
        BoomMeeting.getVideoParamSdkConfig().getMiddleVideoInfo().setHeight(540);
        BoomMeeting.getVideoParamSdkConfig().getMiddleVideoInfo().setBandWidth(500);
        BoomMeeting.getBCVloudClientConfig().setMiddleFrameRatePercentage(0.7);

        //视频编解码器类型
        BoomMeeting.getVideoParamSdkConfig().setVideoCode("H264");
        //音频编解码器类型
        BoomMeeting.getVideoParamSdkConfig().setAudioCodec("OPUS");
        //音频比特率
        BoomMeeting.getVideoParamSdkConfig().setAudioBitratevalue(64);
        //发送、接受音频
        BoomMeeting.getVideoParamSdkConfig().setHasSendAudio(true);
        BoomMeeting.getVideoParamSdkConfig().setHasReceiveAudio(true);
        // Repeats values already set above, so the final settings are the same.
        BoomMeeting.getVideoParamSdkConfig().setHasSendVideo(true);
        BoomMeeting.getVideoParamSdkConfig().setHasReceiveVideo(true);
        BoomMeeting.getVideoParamSdkConfig().setAudioBitratevalue(64);
        BoomMeeting.getVideoParamSdkConfig().setAudioPushRedundancyEnable(false);
        //首次调用传入false，重新初始化传入true
        if (!isReStart) {
            // Both branches pass the same two configs, so only isReStart decides between init and
            // reInit.
            BoomMeeting.init(application, openSDKConfig, busSDKConfig);
        } else {
            BoomMeeting.reInit(application, openSDKConfig, busSDKConfig);
        }
        //设置房间监听
        BoomMeeting.getOpenApi(application).setOnMeetingInfoChangeListener(new OnMeetingInfoChangeListener() {
            // 用户离开退出房间等信息通知
            @Override
            public void onExitRoom(int i, boolean b, boolean b1) {
                //清除Scheme数据
                SchemeUtil.clearSharedPreferences(BaseApplication._application);

                // On leaving, scheme data is cleared using BaseApplication._application, not the
                // application field, and is_in_meeting is set to false.
                SharedPreferencesHelper sp = new SharedPreferencesHelper(application, "tuoyue_meeting");
                sp.putBoolean("is_in_meeting", false);
            }

            // 用户加入
            @Override
            public void onUserJoined(BMUserInfo bmUserInfo) {
                // is_in_meeting is set to true each time onUserJoined fires; the other callbacks
                // in this listener are empty.
                SharedPreferencesHelper sp = new SharedPreferencesHelper(application, "tuoyue_meeting");
                sp.putBoolean("is_in_meeting", true);
                //手动标记当前会议状态
                Log.e("meeting_log", "user join meeting success");
            }

            // 会议信息变化
            @Override
            public void onRoomStatusChanged(BMRoomInfo bmRoomInfo, int i) {

            }

            @Override
            public void onUserLefted(BMUserInfo bmUserInfo) {

            }

            @Override
            public void onUserStateChanged(BMUserInfo bmUserInfo, BMMeetingStateListener.TypeMeetingState typeMeetingState) {

            }

            @Override
            public void onUserListChanged(List<BMUserInfo> list) {

            }

            @Override
            public void onNicknameChanged(BMUserInfo bmUserInfo) {

            }

            @Override
            public void onChatMessageChanged(BMMsgInfo bmMsgInfo) {

            }

            @Override
            public void onEnterMeetingWait(BMUserInfo bmUserInfo) {
                //有新用户进入等待会议室
            }

            @Override
            public void onEnterWaitRoom(BMUserInfo bmUserInfo) {
                //有新用户进入等待会议室
            }

            @Override
            public void onCoHostChanged(BMUserInfo bmUserInfo) {

            }

            @Override
            public void onKickedOut(BMUserInfo bmUserInfo) {

            }

            @Override
            public void onMasterChanged(BMUserInfo bmUserInfo) {

            }
        });
    }


    /**
     * Sends the new Configuration as the "newConfig" extra of a broadcast with the action
     * "onConfigurationChanged", through the application context.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        //发送横竖屏切换事件
        Intent intent = new Intent("onConfigurationChanged");
        intent.putExtra("newConfig", newConfig);
        application.sendBroadcast(intent);
    }

    //通过AppId登录
    public void loginByAppId(Activity activity, String expireTime, String nonce, String corpId, String userId, String signature, String userName, ILogin iLogin) {
        // Builds the auth request from expireTime, nonce, userId, signature and userName; corpId
        // is not set on it.
        AppIdAuthParam appIdAuthParam = new AppIdAuthParam();
        //过期时间
        appIdAuthParam.setExpireTime(expireTime);
        //随机数
        appIdAuthParam.setNonce(nonce);
        //业务系统用户id
        appIdAuthParam.setUserId(userId);
        //签名
        appIdAuthParam.setSignature(signature);
        //昵称
        appIdAuthParam.setUserName(userName);
        // Uses the open API obtained from the given activity and passes results and failure codes
        // to iLogin unchanged.
        BoomMeeting.getOpenApi(activity).loginByAppId(appIdAuthParam, new BMCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                iLogin.onSuccess(loginResult);

            }

            @Override
            public void onFailed(int code, String desc) {
                iLogin.onFailed(code, desc);
            }
        });
    }

    /**
     * Calls the overload below with the same title, user, room, mode, nickname, login flag, user
     * type, callback and avatar.
     */
    public void joinMeeting(Context activity, String title, String userId, String userName, String roomId, String mode, boolean enableAudio,
                            boolean enableVideo, String nickName, boolean isLogin, int userType, IJoin iJoin, String avater) {
        joinMeeting(activity, title, userId, userName, roomId, mode, nickName, isLogin, userType, iJoin, avater);
    }


    public void joinMeeting(Context context, String title, String userId, String userName, String roomId, String mode, String nickName,
                            boolean isLogin, int userType, IJoin iJoin, String avater) {
        // Sets a global static each time a meeting is joined, so it affects any other code that
        // reads Constants.UPLOAD_LOG_MAX_COUNT.
        Constants.UPLOAD_LOG_MAX_COUNT = 200;
        // The arguments map onto different fields: title is used as the password, userName as the
        // nickname and nickName as the title. Audio, video and mirroring are always enabled.
        BMJoinRoomConfig config = new BMJoinRoomConfig()
                .setPassword(title)
                .setUserId(userId)
                .setNickname(userName)
                .setRoomId(roomId)
                .setMode(mode)
                .setJoinedEnable(true)
                .setVideoMir(true)
                .setEnableAudio(true)
                .setEnableVideo(true)
                .setEngine("bloud_mix")
                .setGateway(0)
                .setTitle(nickName)
                .setLayoutMode(0)
                .setShowInOutMeetingNotice(false)
                .setAvater(avater)
                .setUserListColumns(2)
                .setAiEnabled(true)
                .setLogin(isLogin);
        config.setLayoutStyle(7);
        config.setTerminalType("android");
        config.setUserType(userType);
        // Forwards cancel, success and failure to iJoin; a failure also shows the SDK's
        // description as a toast in the given context.
        BoomMeeting.getOpenApi(context).join(config, new BMCancelableCallback<Void>() {
            @Override
            public void onCancel() {
                iJoin.onCancel();
            }

            @Override
            public void onSuccess(Void aVoid) {
                iJoin.onSuccess(aVoid);

            }

            @Override
            public void onFailed(int code, String desc) {
                iJoin.onFailed(code, desc);
                ToastUtil.showToast(context, desc);
            }
        });
    }


    /**
     * Callback for loginByAppId, which receives the SDK login result or its failure code and
     * description.
     */
    public interface ILogin {
        void onSuccess(LoginResult loginResult);

        void onFailed(int code, String desc);
    }


    /**
     * Callback for joinMeeting: cancel, success with no value, or failure with a code and
     * description.
     */
    public interface IJoin {
        void onCancel();

        void onSuccess(Void result);

        void onFailed(int code, String desc);
    }
}
