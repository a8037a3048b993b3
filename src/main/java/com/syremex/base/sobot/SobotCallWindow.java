/*
 * Runs one outbound phone call through the Sobot telemarketing SDK inside a floating window.
 * launcher takes a JSON string of dialing data, checkParams checks it, and init builds the view,
 * subscribes to STOMP events and starts sign-in (checkState, then startSignin, then signin, then
 * registerSipLongin). A main-looper Handler moves the session forward: once the agent is signed in
 * it waits two seconds, then call and callNumber place the call; STOMP EventEstablished starts the
 * talk timer and EventReleased ends the session. _jsonStr marks a session as busy, isHangup and
 * isReleased stop delayed steps, and finish() tears everything down and clears the singleton so
 * launcher can start again.
 */
package com.syremex.base.sobot;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sobot.callbase.api.SobotCallBaseUrl;
import com.sobot.callbase.janus.SobotJanusClient;
import com.sobot.callbase.listener.SobotVoipCallListener;
import com.sobot.callbase.listener.SobotVoipRegisterListener;
import com.sobot.callbase.model.CallSipModel;
import com.sobot.callbase.model.CallStompMsgModel;
import com.sobot.callbase.model.SobotAgentStatusInfo;
import com.sobot.callbase.model.SobotEventAgentLogin;
import com.sobot.callbase.model.SobotExtensionEntity;
import com.sobot.callbase.stomp.SobotStompClient;
import com.sobot.callbase.utils.CommonUtils;
import com.sobot.callbase.widget.floatwindow.SobotFloatWindow;
import com.sobot.common.login.SobotLoginTools;
import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.common.login.model.SobotServiceInfoModel;
import com.sobot.gson.SobotGsonUtil;
import com.sobot.network.http.callback.SobotResultCallBack;
import com.sobot.telemarketing.SobotTMOpenApi;
import com.sobot.telemarketing.listener.SobotTMPhoneStatusListener;
import com.sobot.telemarketing.listener.SobotTMRegistrationListener;
import com.sobot.telemarketing.service.SobotTMJanusService;
import com.sobot.telemarketing.sip.SobotTMSipUtils;
import com.sobot.telemarketing.utils.SobotTMApiUtils;
import com.sobot.telemarketing.utils.SobotTMSharedPreferencesUtils;
import com.sobot.utils.SobotLogUtils;
import com.sobot.utils.SobotStringUtils;
import com.sobot.widget.livedatabus.SobotLiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.databinding.PopSobotCallBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Holds at most one call session at a time. Every field belongs to that session, because finish()
 * sets _instance to null and the next getInstance() builds a new object with fresh flags, timer
 * and view.
 */
public class SobotCallWindow {
    /**
     * currentState moves through these values in order: login at start, Agenting in startSignin,
     * Agented and Calling in the handler, then CallConnected and CallDisconnected from STOMP
     * events. hangup logs it.
     */
    public enum CurrentState {
        login,//登录中
        Agenting,//签入中
        Agented,//签入成功
        Calling,//呼叫中
        CallConnected,//打通电话中
        CallDisconnected//电话结束
    }

    /**
     * Creates the instance lazily under a class lock. After finish() has cleared _instance, the
     * next call returns a new object instead of the released one.
     */
    public static SobotCallWindow getInstance() {
        if (_instance == null) {
            synchronized (SobotCallWindow.class) {
                if (_instance == null) {
                    _instance = new SobotCallWindow();
                }
            }
        }
        return _instance;
    }

    private static SobotCallWindow _instance = null;

    /**
     * Starts with "code" 181 from checkParams and gets "action" through updateAction. Within this
     * class it is only written and read by updateAction.
     */
    private JSONObject jsParams = new JSONObject();

    private Activity context;

    private PopSobotCallBinding binding;

    /**
     * Set by hangup() so that isReleased() turns true at once, even though finish() runs two
     * seconds later.
     */
    private boolean isHangup = false;

    /**
     * A non-null value means a session is in progress. launcher refuses new calls until finish()
     * sets it back to null.
     */
    private String _jsonStr;//接口参数

    /**
     * Entry point. The context must be set before checkParams, because checkParams reads the
     * extension number through it and showToast needs it on every failure path.
     */
    public void launcher(RxAppCompatActivity activity, String jsonStr) {
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("launcher")
                .putP_25_param("jsonStr", jsonStr)
                .putP_25_param("_jsonStr", _jsonStr == null ? "null" : _jsonStr)
                .post();

        // Busy guard for a second launch while a call is open. A launch that fails checkParams
        // still calls finish(), which clears _jsonStr and _instance, so a failed launch never
        // blocks the next one.
        if (_jsonStr != null) {
            showToast("请先结束上次通话！");

            return;
        } else {
            LogUtils.d("debug_sobot", "launcher params:" + jsonStr);

            // Stored before checking because checkParams parses this field, not the method
            // argument.
            _jsonStr = jsonStr;
        }

        //1.参数检查
        context = activity;

        if (!checkParams()) {
            return;
        }

        //2.开始通话
        init();
    }

    /**
     * Shows the message in two places: in the window's tvToast once the view exists, and always as
     * a system toast through context.
     */
    private void showToast(String toast) {
        // 参数检查失败时界面还未创建
        if (binding != null) {
            binding.tvToast.setText(toast);
        }

        ToastUtil.showToast(context, toast);
    }

    private String _phoneNumber;//电话
    private String _extNumber;//分机号
    /**
     * _ANI, _agentANI, _outboundPlanCode and _privacyNumber come from the JSON keys of the same
     * names and are passed unchanged to makeCall in callNumber. Absent keys stay null.
     */
    private String _ANI;
    private String _agentANI;
    private String _outboundPlanCode;
    private String _outboundRouteType;
    private String _privacyNumber;
    private String _userId;
    private String _userName;
    private String _companyName;
    private String _managerProvinceName;
    private String _managerCityName;

    /**
     * Fills the session fields from _jsonStr. Only otherDN and a stored sip_number are required;
     * every other key is optional. Each failure logs an event, shows a toast and calls finish(),
     * which happens before init, so no view or observer exists yet. For example,
     * {"otherDN":"12345"} passes only if sip_number was saved earlier.
     */
    private boolean checkParams() {
        jsParams.put("code", 181);

        // An empty string skips parsing, leaving _params at its current value. On a new instance
        // that value is null, so the check that follows rejects the launch.
        if (_jsonStr == null || _jsonStr.isEmpty()) {
        } else {
            _params = JSON.parseObject(_jsonStr);
        }
        // A parsed object with no keys, such as "{}", is rejected the same way as a missing one.
        if (_params == null || _params.isEmpty()) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("sobot")
                    .setP_8_evt_name("checkParams")
                    .putP_25_param("msg:", "没有拨号信息")
                    .post();
            showToast("没有拨号信息");
            finish();
            return false;
        }

        // otherDN is the number that will be dialed. Its length is checked later in callNumber,
        // not here.
        _phoneNumber = _params.getString("otherDN");//必填
        if (StringUtils.isEmpty(_phoneNumber)) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("sobot")
                    .setP_8_evt_name("checkParams")
                    .putP_25_param("msg:", "获取手机号失败")
                    .post();
            showToast("获取手机号失败");
            finish();
            return false;
        }

        // The extension number comes from the SDK's shared preferences, not from the JSON. The
        // default "" counts as empty and ends the session.
        _extNumber = SobotTMSharedPreferencesUtils.getInstance(context).get("sip_number", "");
        if (StringUtils.isEmpty(_extNumber)) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("sobot")
                    .setP_8_evt_name("checkParams")
                    .putP_25_param("msg:", "获取分机号失败")
                    .post();
            showToast("获取分机号失败");
            finish();
            return false;
        }

        // getString gives null for absent keys. The view code guards these fields with
        // StringUtils.isEmpty, while makeCall receives them as they are.
        _ANI = _params.getString("ANI");//指定呼叫ID号码
        _agentANI = _params.getString("agentANI");//座席信令ID
        _outboundPlanCode = _params.getString("outboundPlanCode");//指定呼叫计划编码
        _outboundRouteType = _params.getString("outboundRouteType");//指定呼叫类型
        _privacyNumber = _params.getString("privacyNumber");//指定隐藏号码
        _userId = _params.getString("userId");//用户id
        _userName = _params.getString("userName");//用户名称
        _companyName = _params.getString("companyName");//用户公司
        _managerProvinceName = _params.getString("managerProvinceName");//经理归属省
        _managerCityName = _params.getString("managerCityName");//经理归属市

        return true;
    }

    /**
     * Pixel sizes for the floating view, computed in init from dp: 80x30 dp in picture-in-picture
     * mode and 200x410 dp for the full window.
     */
    private int window_width_small;
    private int window_height_small;

    private int window_width_big;
    private int window_height_big;

    /**
     * Initial value for each new instance. No message resets it within a session.
     */
    private CurrentState currentState = CurrentState.login;

    /**
     * Message codes for the handler below. Each one is a step of the call session, and finish()
     * removes any that are still queued.
     */
    private final int handler_AgentSuccessed = 1;
    private final int handler_AgentFailed = 2;
    private final int handler_Call = 3;
    private final int handler_CallConnected = 4;
    private final int handler_CallDisconnected = 5;
    private final int handler_finish = 6;
    private final int handler_timer = 7;

    /**
     * Bound to the main looper, so every binding update runs on the UI thread, including timer
     * ticks sent from the Timer thread and events posted from the STOMP observer.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Sent by startSignin when the agent is already online, or by the EventAgentLogin
            // STOMP event. It schedules the dial two seconds later rather than dialing at once.
            if (msg.what == handler_AgentSuccessed) {
                if (isReleased()) {
                    return;
                }

                currentState = CurrentState.Agented;

                binding.tvAgentState.setText("签入成功！");

                handler.sendEmptyMessageDelayed(handler_Call, 2000);
            } else if (msg.what == handler_AgentFailed) {
                // This branch has no isReleased() check. finish() returns early when it has
                // already run, so a late failure does no harm.
                showToast("签入失败！");

                finish();
            } else if (msg.what == handler_Call) {
                if (isReleased()) {
                    return;
                }

                currentState = CurrentState.Calling;

                binding.tvTips.setText("正在呼叫……");

                binding.tvTipsPip.setText("呼叫……");

                call();
            } else if (msg.what == handler_CallConnected) {
                if (isReleased()) {
                    return;
                }

                currentState = CurrentState.CallConnected;

                binding.tvTips.setText("正在通话中 00:00");

                binding.tvTipsPip.setText("00:00");

                // updateAction(2) marks the call as connected. Because of the rule in
                // updateAction, the later disconnect cannot overwrite this value.
                updateAction(2);

                // startTime returns early when a timer already exists, so a repeated
                // EventEstablished does not start a second counter.
                startTime();
            } else if (msg.what == handler_CallDisconnected) {
                // Runs without an isReleased() check, so the end screen also appears after a
                // manual hangup while that session's finish is still pending.
                CurrentState preCurrentState = currentState;

                currentState = CurrentState.CallDisconnected;

                updateAction(3);

                // Splits the counted seconds for display. For example, time = 75 gives min 1 and
                // sec 15, shown as "通话结束 01:15".
                int min = (int) (time / 60);

                int sec = (int) (time % 60);

                binding.tvTips.setText(String.format("通话结束 %02d:%02d", min, sec));

                binding.tvTipsPip.setText(String.format("%02d:%02d", min, sec));

                // Must come after the formatting above, because stopTimer resets time to 0.
                stopTimer();

                // The two-second delay keeps the final duration on screen before the window
                // closes.
                handler.sendEmptyMessageDelayed(handler_finish, 2000);
            } else if (msg.what == handler_finish) {
                finish();
            } else if (msg.what == handler_timer) {
                if (isReleased()) {
                    return;
                }

                int min = (int) (time / 60);

                int sec = (int) (time % 60);

                binding.tvTips.setText(String.format("正在通话中 %02d:%02d", min, sec));

                binding.tvTipsPip.setText(String.format("%02d:%02d", min, sec));
            }
        }
    };

    /**
     * Seconds of the connected call. The Timer thread increments it and the main thread reads it;
     * stopTimer resets it to 0.
     */
    private long time = 0;

    private JSONObject _params;

    /**
     * The order matters. initCallView must run first because checkState and cilckSpeaker write to
     * binding. initBrocastReceiver must come before checkState so the STOMP events caused by
     * sign-in are already observed.
     */
    private void init() {
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("init")
                .post();

        //---
        window_width_small = ScreenUtil.dip2px(context, 80);
        window_height_small = ScreenUtil.dip2px(context, 30);

        window_width_big = ScreenUtil.dip2px(context, 200);
        window_height_big = ScreenUtil.dip2px(context, 410);

        //---
        initCallView();

        //---
        initBrocastReceiver();

        //---
        checkState();

        //---扬声器
        cilckSpeaker(true);
    }

    /**
     * Switches to the small view: it hides the full content, shows the compact llPipParent strip
     * and shrinks the floating view to the small size. Tapping the strip calls exitPipMode, which
     * reverses each step.
     */
    private void enterPipMode() {
        binding.ivBg.setVisibility(View.GONE);

        binding.llContent.setVisibility(View.GONE);

        binding.ivPip.setVisibility(View.GONE);//不要在外面盖住内容了

        binding.llPipParent.setVisibility(View.VISIBLE);

        if (_sobotFloatingView != null) {
            _sobotFloatingView.resetWH(window_width_small, window_height_small);
        }
    }

    private void exitPipMode() {
        binding.ivBg.setVisibility(View.VISIBLE);

        binding.llContent.setVisibility(View.VISIBLE);

        binding.ivPip.setVisibility(View.VISIBLE);

        binding.llPipParent.setVisibility(View.GONE);

        if (_sobotFloatingView != null) {
            _sobotFloatingView.resetWH(window_width_big, window_height_big);
        }
    }

    /**
     * The argument is the speaker state to switch to, and the icon's selected flag holds the
     * opposite. init calls this with true, which leaves the icon unselected at half alpha. A tap
     * passes isSelected(), so the first tap (false) selects the icon and the next one (true)
     * clears it again. The SDK receives !isSpeaker, its result is ignored, and the icon changes
     * before that result arrives.
     */
    private void cilckSpeaker(boolean isSpeaker) {
        if (isSpeaker) {
            binding.ivSpeaker.setSelected(false);

            binding.ivSpeaker.setAlpha(0.5f);
        } else {
            binding.ivSpeaker.setSelected(true);

            binding.ivSpeaker.setAlpha(1f);
        }

        SobotTMOpenApi.changedPlayCategory(context, !isSpeaker, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode code, String errorMsg, Object t) {

            }
        });
    }

    /**
     * Inflates the call layout with no parent, wires debounced click handlers and fills in the
     * caller details. It ends by handing the root view to the floating window.
     */
    private void initCallView() {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.pop_sobot_call, null));

        ClickUtils.applySingleDebouncing(binding.ivSpeaker, view -> {
            cilckSpeaker(binding.ivSpeaker.isSelected());
        });

        ClickUtils.applySingleDebouncing(binding.ivMic, view -> {
            // For the mic, a selected icon means muted. Unlike the speaker, the icon changes only
            // inside the SDK callback and only on CODE_SUCCEEDED; any other result shows the SDK's
            // message and leaves the icon as it was.
            if (binding.ivMic.isSelected()) {
                SobotTMOpenApi.unMuteCall(BaseApplication._application, new SobotResultBlock() {

                    @Override
                    public void resultBolok(SobotResultCode soborResultCode, String s, Object o) {
                        if (soborResultCode == SobotResultCode.CODE_SUCCEEDED) {
                            binding.ivMic.setSelected(false);

                            binding.ivMic.setImageResource(R.drawable.ic_sobot_mic_on);
                        } else {
                            showToast(s);
                        }
                    }
                });
            } else {
                SobotTMOpenApi.muteCall(BaseApplication._application, new SobotResultBlock() {

                    @Override
                    public void resultBolok(SobotResultCode soborResultCode, String s, Object o) {
                        if (soborResultCode == SobotResultCode.CODE_SUCCEEDED) {
                            binding.ivMic.setSelected(true);

                            binding.ivMic.setImageResource(R.drawable.ic_sobot_mic_off);
                        } else {
                            showToast(s);
                        }
                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(binding.ivCallEnd, view -> {
            hangup();
        });

        ClickUtils.applySingleDebouncing(binding.ivPip, view -> {
            enterPipMode();
        });

        ClickUtils.applySingleDebouncing(binding.llPipParent, view -> {
            exitPipMode();
        });

        // _phoneNumber is known to be non-empty here, since checkParams returns false otherwise.
        binding.tvPhone.setText(_phoneNumber);
        binding.tvExt.setText("分机号:" + _extNumber);

        //背景
        Glide.with(context).load(R.drawable.ic_liveend_bg).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 5))).into(binding.ivBg);

        //头像
        if (StringUtils.isEmpty(_userId)) {
            binding.useravatar.loadDefaultImg(false);
        } else {
            binding.useravatar.load(_userId, false);
        }

        //名字
        if (StringUtils.isEmpty(_userName)) {
            binding.tvUsername.setText("");
        } else {
            binding.tvUsername.setText(_userName);
        }

        //区域
        if (StringUtils.isEmpty(_managerProvinceName) && StringUtils.isEmpty(_managerCityName)) {
            binding.tvArea.setText("");
        } else {
            // Joins province and city with no separator, skipping empty parts. For example,
            // province "A" with no city gives "A", and "A" with "B" gives "AB".
            binding.tvArea.setText((StringUtils.isEmpty(_managerProvinceName) ? "" : _managerProvinceName)
                    + (StringUtils.isEmpty(_managerCityName) ? "" : _managerCityName));
        }

        //公司
        if (StringUtils.isEmpty(_companyName)) {
            binding.tvCompany.setText("");
        } else {
            binding.tvCompany.setText(_companyName);
        }

        //floatView
        showFloatingView();
    }

    /**
     * Created in showFloatingView, resized by the picture-in-picture methods and closed in
     * finish(). It stays null when checkParams fails before init.
     */
    private SobotFloatingView _sobotFloatingView;

    /**
     * Once action is 2 (connected), later values are ignored. A call that connected keeps 2 after
     * the disconnect tries to set 3; a call that never connected ends with 3.
     */
    private void updateAction(int action) {
        if (jsParams.getIntValue("action") == 2) {
            return;
        }

        jsParams.put("action", action);
    }

    /**
     * Requires the SDK's login service info. If STOMP is not connected, it starts a connection and
     * waits two seconds before startSignin; otherwise it signs in at once. finish() does not
     * cancel the delayed runnable, so startSignin checks isReleased() itself.
     */
    protected void checkState() {
        final SobotServiceInfoModel serviceInfoModel = SobotLoginTools.getInstance().getServiceInfo();

        if (serviceInfoModel != null) {
            binding.tvLoginState.setText("登录成功！");

            if (!SobotStompClient.getInstance(context).isConnected()) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("sobot")
                        .setP_8_evt_name("checkState")
                        .putP_25_param("state","!isConnected")
                        .post();

                SobotStompClient.getInstance(context).connectStomp(1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startSignin();
                    }
                }, 2000);
            } else {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("sobot")
                        .setP_8_evt_name("checkState")
                        .putP_25_param("state","isConnected")
                        .post();

                startSignin();
            }
        } else {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("sobot")
                    .setP_8_evt_name("checkState")
                    .putP_25_param("state","serviceInfoModel is null")
                    .post();

            // Without service info no sign-in is tried. The window closes after two seconds so the
            // message can be read.
            binding.tvLoginState.setText("登录失败");

            showToast("登录失败");

            handler.sendEmptyMessageDelayed(handler_finish, 2000);
        }
    }

    /**
     * Kept in a field so finish() can remove it. observeForever is not tied to any lifecycle, so
     * the observer keeps receiving events until it is removed.
     */
    private Observer<CallStompMsgModel> stompMsgObserver;

    private void initBrocastReceiver() {
        // Handles events by stompMessageID and ignores any event whose ID or content is empty.
        // Most branches copy the agent state into the sobot_call_loginStatus preference, which
        // startSignin and callNumber read later.
        stompMsgObserver = new Observer<CallStompMsgModel>() {
            @Override
            public void onChanged(CallStompMsgModel stompMsgModel) {
                if (stompMsgModel == null) {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("sobot")
                            .setP_8_evt_name("initBrocastReceiver")
                            .putP_25_param("onChanged", "stompMsgModel is null")
                            .post();

                    return;
                } else {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("sobot")
                            .setP_8_evt_name("initBrocastReceiver")
                            .putP_25_param("onChanged", JSON.toJSONString(stompMsgModel))
                            .post();

                    LogUtils.d("debug_sobot", "onChanged:" + JSON.toJSONString(stompMsgModel));
                }

                final SobotServiceInfoModel serviceInfoModel = SobotLoginTools.getInstance().getServiceInfo();

                String stompMessageID = SobotStringUtils.checkStringIsNull(stompMsgModel.getStompMessageID());

                String stompMessageContent = SobotStringUtils.checkStringIsNull(stompMsgModel.getStompMessageContent());

                String agentStatusInfoJson = SobotStringUtils.checkStringIsNull(stompMsgModel.getAgentStatusInfo());

                String clientType = SobotStringUtils.checkStringIsNull(stompMsgModel.getClientType());

                if (!TextUtils.isEmpty(stompMessageContent) && !TextUtils.isEmpty(stompMessageID)) {
                    // Posts the sign-in success before parsing the content. An agentState of 1
                    // stores "1" and sets isLogin; 2 stores "2"; any other value leaves the
                    // preference unchanged.
                    if ("EventAgentLogin".equals(stompMessageID)) {//签入成功
                        if (isReleased()) {
                            return;
                        }

                        LogUtils.d("debug_sobot", "onChanged: 签入成功");

                        handler.sendEmptyMessage(handler_AgentSuccessed);

                        SobotEventAgentLogin mAgentLoginReportBean = SobotGsonUtil.jsonToBean(stompMessageContent, SobotEventAgentLogin.class);

                        if (mAgentLoginReportBean != null) {
                            if (mAgentLoginReportBean.getAgentState() == 1) {
                                SobotTMRegistrationListener.getInstance().isLogin = true;
                                SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", "1");
                                SobotLogUtils.i(stompMessageID + " " + stompMessageContent);
                            } else if (mAgentLoginReportBean.getAgentState() == 2) {
                                SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", "2");
                                SobotLogUtils.i(stompMessageID + " " + stompMessageContent);
                            }
                        }
                    } else if ("EventAgentLogout".equals(stompMessageID)) {//签出
                        // Agent signed out: the failure message closes the window. STOMP is
                        // disconnected and the status is stored as "0", so the next session runs a
                        // full sign-in. SIP logout happens only in call mode 2 with service info
                        // present.
                        LogUtils.d("debug_sobot", "onChanged: 座席签出");

                        handler.sendEmptyMessage(handler_AgentFailed);

                        SobotStompClient.getInstance(context).disconnect();

                        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", "0");

                        SobotLogUtils.i(stompMessageID + " " + stompMessageContent);

                        if (SobotTMSharedPreferencesUtils.getInstance(context).get("sp_key_call_model_type", 3) == 2) {
                            SobotTMRegistrationListener.getInstance().isLogin = false;

                            if (serviceInfoModel != null) {
                                SobotTMSipUtils.logoutUser();
                                SobotTMSipUtils.stopService(context);
                            }
                        }

                        if (serviceInfoModel != null) {
                            SobotTMSipUtils.stopService(context);
                        }
                    } else if ("EventAgentReady".equals(stompMessageID)) {
                        // Agent set to ready: the status is stored as "1", which callNumber
                        // accepts for dialing.
                        LogUtils.d("debug_sobot", "onChanged: 座席置闲 sip 登录");

                        SobotTMRegistrationListener.getInstance().isLogin = true;

                        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", "1");

                        SobotLogUtils.i(stompMessageID + " " + stompMessageContent);
                    } else if ("EventAgentNotReady".equals(stompMessageID)) {
                        LogUtils.d("debug_sobot", "onChanged: 座席置忙");

                        // Agent set to busy: the reason code becomes the stored status. callNumber
                        // later rejects the values "0", "4" and "98" and accepts any other.
                        SobotEventAgentLogin mAgentLoginReportBean = SobotGsonUtil.jsonToBean(stompMessageContent, SobotEventAgentLogin.class);

                        if (mAgentLoginReportBean != null) {
                            SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", mAgentLoginReportBean.getReasonCode() + "");

                            SobotLogUtils.i(stompMessageID + " " + stompMessageContent);
                        }
                    } else if (stompMessageID.toLowerCase().contains("error")) {
                        // Matches any ID containing "error" in any letter case, after the named
                        // events above have been tested. It shows the server's message when the
                        // content parses and closes after two seconds.
                        LogUtils.d("debug_sobot", "onChanged: 返回异常事件");

                        SobotEventAgentLogin mA = SobotGsonUtil.jsonToBean(stompMessageContent, SobotEventAgentLogin.class);

                        if (mA != null) {
                            showToast(mA.getErrorMessage());
                        }

                        binding.tvTips.setText("返回异常事件");

                        binding.tvTipsPip.setText("异常!");

                        handler.sendEmptyMessageDelayed(handler_finish, 2000);
                    } else if ("EventRinging".equals(stompMessageID)) {
                        LogUtils.d("debug_sobot", "onChanged: 来电了");
                    } else if ("EventWebSocketSession".equals(stompMessageID)) {//恢复座席，重连 sip
                        // Restores the agent session, but only for the client type SysAppAndroid
                        // and only when agent status info is present. For phone type "webrtc" it
                        // registers SIP with stored or queried credentials; for "pstn" it starts
                        // the Janus service.
                        LogUtils.d("debug_sobot", "onChanged: 恢复座席");

                        // agentStatusInfo 为空时不处理
                        if (!TextUtils.isEmpty(agentStatusInfoJson)) {
                            SobotAgentStatusInfo mAgentStatusInfo = SobotGsonUtil.jsonToBean(agentStatusInfoJson, SobotAgentStatusInfo.class);

                            if (mAgentStatusInfo != null) {
                                if ("SysAppAndroid".equals(clientType)) {//只有 sys app（座机）的座席签入才做处理
                                    // Uses the reason code unless it is empty or "0", otherwise
                                    // the agent state. For example, reason "0" with state "1"
                                    // gives "1", and reason "4" gives "4".
                                    String statusId = (!SobotStringUtils.isEmpty(mAgentStatusInfo.getReasonCode()) && !"0".equals(mAgentStatusInfo.getReasonCode())) ? mAgentStatusInfo.getReasonCode() : mAgentStatusInfo.getAgentState();

                                    String statusName = SobotTMApiUtils.getLoginStatus(context, statusId);

                                    if ("webrtc".equals(mAgentStatusInfo.getPhoneType())) {
                                        //设置当前通话模式
                                        SobotTMSharedPreferencesUtils.getInstance(context).put("sp_key_call_model_type", 2);

                                        String sip_number = SobotTMSharedPreferencesUtils.getInstance(context).get("sip_number");

                                        String sip_pwd = SobotTMSharedPreferencesUtils.getInstance(context).get("sip_pwd");

                                        String sip_service_ip = SobotTMSharedPreferencesUtils.getInstance(context).get("sip_service_ip");

                                        if (SobotStringUtils.isEmpty(sip_number) || SobotStringUtils.isEmpty(sip_pwd) || SobotStringUtils.isEmpty(sip_service_ip)) {
                                            // Runs only when any of the three stored credentials
                                            // is missing. The first extension with bindStatus 1 is
                                            // saved and registered, and the loop stops there. A
                                            // failure, or a list with no bound entry, ends with no
                                            // registration and no message.
                                            SobotTMOpenApi.queryUnusedExts(context, new SobotResultCallBack<List<SobotExtensionEntity>>() {
                                                @Override
                                                public void onSuccess(List<SobotExtensionEntity> extensionModelList) {
                                                    if (extensionModelList != null) {
                                                        for (int i = 0; i < extensionModelList.size(); i++) {

                                                            SobotExtensionEntity extensionModeMl = extensionModelList.get(i);

                                                            if (extensionModeMl.getBindStatus() == 1) {
                                                                SobotTMSharedPreferencesUtils.getInstance(context).put("sip_number", extensionModeMl.getExt());

                                                                SobotTMSharedPreferencesUtils.getInstance(context).put("sip_pwd", extensionModeMl.getPassword());

                                                                SobotTMSharedPreferencesUtils.getInstance(context).put("sip_service_ip", extensionModeMl.getDomain());

                                                                SobotTMSharedPreferencesUtils.getInstance(context).put("sip_rerver_scheme", "2");

                                                                CallSipModel sipModel = new CallSipModel();
                                                                sipModel.setAgentNumber(extensionModeMl.getExt());
                                                                sipModel.setAgentPwd(extensionModeMl.getPassword());
                                                                sipModel.setServerIP(extensionModeMl.getDomain());

                                                                SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", statusId);


                                                                if (!SobotStringUtils.isEmpty(statusId)) {
                                                                    registerSipLongin(sipModel, statusId, statusName);
                                                                }

                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Exception e, String s) {
                                                }
                                            });
                                        } else {
                                            CallSipModel sipModel = new CallSipModel();
                                            sipModel.setAgentNumber(sip_number);
                                            sipModel.setAgentPwd(sip_pwd);
                                            sipModel.setServerIP(sip_service_ip);

                                            SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", statusId);

                                            if (!SobotStringUtils.isEmpty(statusId)) {
                                                registerSipLongin(sipModel, statusId, statusName);
                                            }
                                        }
                                    }

                                    if ("pstn".equals(mAgentStatusInfo.getPhoneType())) {
                                        //设置当前通话模式
                                        SobotTMSharedPreferencesUtils.getInstance(context).put("sp_key_call_model_type", 3);

                                        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", statusId);
                                        Intent intent = new Intent("android.intent.action.MAIN");
                                        intent.setClass(context, SobotTMJanusService.class);
                                        intent.putExtra("callType", 1);
                                        // From Android 8.0 (API 26) a background start needs
                                        // startForegroundService; older versions use startService.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            context.startForegroundService(intent);
                                        } else {
                                            context.startService(intent);
                                        }
                                    }
                                }
                            }
                        }
                    } else if ("EventAgentConnectionChanged".equals(stompMessageID)) {//被挤下线
                        // Signed in elsewhere: the cleanup matches the logout branch, and a
                        // "sobot_exit_go_to_login" broadcast is also sent. The window closes after
                        // two seconds.
                        LogUtils.d("debug_sobot", "onChanged: 被挤下线");

                        SobotStompClient.getInstance(context).disconnect();
                        SobotTMSharedPreferencesUtils.getInstance(context).put("sobot_call_loginStatus", "0");

                        if (SobotTMSharedPreferencesUtils.getInstance(context).get("sp_key_call_model_type", 3) == 2) {
                            SobotTMRegistrationListener.getInstance().isLogin = false;

                            if (serviceInfoModel != null) {
                                SobotTMSipUtils.logoutUser();
                                SobotTMSipUtils.stopService(context);
                            }
                        }

                        SobotLogUtils.i(stompMessageID + " " + stompMessageContent);

                        Intent intent123 = new Intent();
                        intent123.setAction("sobot_exit_go_to_login");
                        context.sendBroadcast(intent123);

                        showToast("您已被挤下线");

                        handler.sendEmptyMessageDelayed(handler_finish, 2000);
                    } else if ("EventEstablished".equals(stompMessageID)) {
                        LogUtils.d("debug_sobot", "onChanged: 接通了");

                        // The server confirms the call is connected; the handler starts the timer.
                        handler.sendEmptyMessage(handler_CallConnected);
                    } else if ("EventReleased".equals(stompMessageID)) {
                        LogUtils.d("debug_sobot", "onChanged: 通话结束");

                        // The server reports the call has ended; the handler shows the duration
                        // and closes the window after two seconds.
                        handler.sendEmptyMessage(handler_CallDisconnected);
                    }
                }
            }
        };

        // finish() removes the observer using this same key and instance.
        SobotLiveEventBus.get("receive_stomp_msg", CallStompMsgModel.class).observeForever(stompMsgObserver);

        //sip 注册状态
        SobotTMOpenApi.setRegistrationListener(new SobotVoipRegisterListener() {
            @Override
            public void registrationOK() {
                LogUtils.d("debug_sobot", "SobotVoipRegisterListener == registrationOK");
            }

            @Override
            public void registrationFailed() {
                LogUtils.d("debug_sobot", "SobotVoipRegisterListener == registrationFailed");
            }

            @Override
            public void registrationCleared() {
                LogUtils.d("debug_sobot", "SobotVoipRegisterListener == registrationCleared");
            }
        });

        //通话状态，非外呼的来电自动接听
        SobotTMOpenApi.setVoipCallListener(new SobotVoipCallListener() {
            @Override
            public void onCallIncoming(String jsep, boolean isCallPhone, String userPhoneNumber) {
                // When isCallPhone is false the call is answered automatically. The toast shows
                // the SDK's message for every result, success included.
                LogUtils.d("debug_sobot", "SobotVoipCallListener == onCallIncoming  用户手机号" + userPhoneNumber);

                if (!isCallPhone) {
                    SobotTMOpenApi.answer(BaseApplication._application, jsep, new SobotResultBlock() {
                        @Override
                        public void resultBolok(SobotResultCode code, String msg, Object obj) {
                            showToast(msg);
                        }
                    });
                }
            }

            @Override
            public void onCallConnected() {
                LogUtils.d("debug_sobot", "SobotVoipCallListener == onCallConnected");
            }

            @Override
            public void onCallDisconnected() {
                LogUtils.d("debug_sobot", "SobotVoipCallListener == onCallDisconnected");
            }
        });
    }

    //开始呼叫
    private void call() {
        // Reached only from the handler_Call message. After the release and network checks it
        // hands over to callNumber; with no network it closes the session.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("call")
                .post();

        if (isReleased()) {
            return;
        }
        if (!CommonUtils.isNetWorkConnected(context)) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("sobot")
                    .setP_8_evt_name("call")
                    .putP_25_param("net_error", "!isNetWorkConnected")
                    .post();

            showToast(context.getString(R.string.sobot_call_net_error_string));

            finish();

            return;
        } else {
            callNumber();
        }
    }

    /**
     * True after hangup() or finish(). Each delayed step checks it, because runnables posted on
     * separate Handlers survive finish().
     */
    private boolean isReleased() {
        return isHangup || isReleased;
    }

    //挂断
    private void hangup() {
        // The service info may be null, and the SDK hangup receives it either way.
        final SobotServiceInfoModel serviceInfoModel = SobotLoginTools.getInstance().getServiceInfo();

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("hangup")
                .putP_25_param("currentState", currentState.name())
                .putP_25_param("serviceInfoModel", serviceInfoModel != null ? JSON.toJSONString(serviceInfoModel) : "null")
                .post();

        LogUtils.d("debug_sobot", "hangup currentState == " + currentState.name());

        // Set before the SDK call so that every pending sign-in or dial step stops at once.
        isHangup = true;

        // The result is only logged. The window closes two seconds later whatever the SDK reports.
        SobotTMOpenApi.hangup(context, serviceInfoModel, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode sobotResultCode, String s, Object o) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("sobot")
                        .setP_8_evt_name("hangup")
                        .putP_25_param("resultBolok", "sobotResultCode:" + sobotResultCode.name() + " ,s:" + s)
                        .post();

                LogUtils.d("debug_sobot", "hangup SobotResultCode == " + sobotResultCode + "  " + s);
            }
        });

        handler.sendEmptyMessageDelayed(handler_finish, 2000);
    }

    //签入
    private void startSignin() {
        if (isReleased()) {
            return;
        }

        // Any stored status other than "0" is treated as online, and sign-in is skipped. For
        // example, "1" posts success at once, leading to a dial two seconds later.
        currentState = CurrentState.Agenting;

        String agentStatus = SobotTMSharedPreferencesUtils.getInstance(context).get("sobot_call_loginStatus", "0");

        String offlineMsg;

        if ("0".equals(agentStatus)) {// 离线状态
            SobotLogUtils.d("离线状态,开始签入");
            binding.tvAgentState.setText("正在签入……");
            // Reads sip_number with no default; an empty value means no extension is bound, so the
            // session ends after two seconds.
            if (TextUtils.isEmpty(SobotTMSharedPreferencesUtils.getInstance(context).get("sip_number"))) {// 签入时候先判断是否被绑定了分机号
                offlineMsg = "未获取分机号，请配置分机号";
                showToast("未获取分机号，请配置分机号");
                handler.sendEmptyMessageDelayed(handler_finish, 2000);
            } else if (!CommonUtils.isNetWorkConnected(context)) {//判断当前网络可不可用
                showToast(context.getResources().getString(R.string.sobot_call_net_error_string2));
                handler.sendEmptyMessageDelayed(handler_finish, 2000);
                offlineMsg = "当前网络不可用";
            } else {
                signin();
                offlineMsg = "ok";
            }
        } else {//在线状态
            handler.sendEmptyMessage(handler_AgentSuccessed);
            offlineMsg = "ok";
        }

        // offlineMsg is set on every branch above, so the event always carries a value.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("startSignin")
                .putP_25_param("agentStatus", agentStatus)
                .putP_25_param("OFFLINE msg", offlineMsg)
                .post();

    }

    /**
     * Prepares sign-in: it starts the SIP service, reconnects STOMP if needed, and stores webrtc
     * login input (phoneType 2, bindExt) and call mode 2. After 300 ms it registers SIP as status
     * "1". Nothing here posts handler_AgentSuccessed; that message comes from the STOMP
     * EventAgentLogin event.
     */
    private void signin() {
        if (isReleased()) {
            return;
        }

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("signin")
                .post();

        //1.启动service
        SobotTMSipUtils.startService(context);

        //2.检测 StompClient 的连接是否正常，否则再次连接
        if (!SobotStompClient.getInstance(context).isConnected()) {
            SobotStompClient.getInstance(context).connectStomp(1);
            SobotLogUtils.i("SobotStompClient 再次链接");

            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("sobot")
                    .setP_8_evt_name("signin")
                    .putP_25_param("stomp", "connectStomp")
                    .post();
        }

        //3.座席登录，使用 webrtc 模式和当前分机号
        SobotTMSharedPreferencesUtils.getInstance(context).put("AgentLoginInput.phoneType", 2);

        SobotTMSharedPreferencesUtils.getInstance(context).put("AgentLoginInput.bindExt", _extNumber);// 要使用的分机号

        SobotTMSharedPreferencesUtils.getInstance(context).put("sp_key_call_model_type", 2);// 保存模式，拨打电话的时候需要判断当前拨打模式

        // The runnable reads the credentials from preferences when it runs, and checks
        // isReleased() because finish() does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isReleased()) {
                    return;
                }

                String sip_number = SobotTMSharedPreferencesUtils.getInstance(context).get("sip_number");

                String sip_pwd = SobotTMSharedPreferencesUtils.getInstance(context).get("sip_pwd");

                String sip_service_ip = SobotTMSharedPreferencesUtils.getInstance(context).get("sip_service_ip");

                CallSipModel sipModel = new CallSipModel();
                sipModel.setAgentNumber(sip_number);
                sipModel.setAgentPwd(sip_pwd);
                sipModel.setServerIP(sip_service_ip);

                registerSipLongin(sipModel, "1", "在线");
            }
        }, 300);
    }

    /**
     * Works in two delayed steps. At 500 ms it reconnects Janus if needed. At 1500 ms it
     * configures the registration listener and, with service info present and Janus connected,
     * sets the account and logs in. If Janus is still not connected, it only starts another
     * connect; nothing in this method retries the login afterwards.
     */
    public void registerSipLongin(final CallSipModel sipModel, final String lineStatus, final String lineStatusName) {
        if (isReleased()) {
            return;
        }

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("registerSipLongin")
                .putP_25_param("lineStatus", lineStatus)
                .putP_25_param("lineStatusName", lineStatusName)
                .putP_25_param("sipModel", sipModel == null ? "null" : sipModel.toString())
                .post();

        SobotLogUtils.i("registerSipLongin");

        // With no model or no agent number there is nothing to register, so the session closes
        // after two seconds.
        if (sipModel == null || TextUtils.isEmpty(sipModel.getAgentNumber())) {
            handler.sendEmptyMessageDelayed(handler_finish, 2000);

            return;
        }

        // The try covers only the scheduling calls. Code inside the runnables runs later, outside
        // this block.
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isReleased()) {
                        return;
                    }
                    // janus 没有连上时重连
                    if (!SobotJanusClient.getInstance().isConnected()) {
                        SobotLogUtils.i("SobotJanusClient 再次链接");

                        AliDataHubTools.newTopicEventBuilder()
                                .setP_4_current_page("sobot")
                                .setP_8_evt_name("registerSipLongin")
                                .putP_25_param("SobotJanusClient", "delayMillis 500 --- connect……")
                                .post();

                        SobotJanusClient.getInstance().connect(BaseApplication._application
                                , SobotCallBaseUrl.getJanusSocketUri());
                    }
                }
            }, 500);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (isReleased()) {
                        return;
                    }

                    // The listener is a shared SDK object. Each call overwrites its line status
                    // and SIP model with this session's values.
                    SobotTMRegistrationListener registrationListener = SobotTMRegistrationListener.getInstance();

                    registrationListener.setContext(BaseApplication._application);
                    registrationListener.setLineStatus(lineStatus);
                    registrationListener.setLineStatusName(lineStatusName);
                    registrationListener.setSipModel(sipModel);
                    // 登出时不解绑分机
                    registrationListener.setUnbindExtOnLogout(false);

                    final SobotServiceInfoModel serviceVo = SobotLoginTools.getInstance().getServiceInfo();
                    // sip 电话监听
                    SobotTMPhoneStatusListener phoneStatusListener = SobotTMPhoneStatusListener.getInstance();
                    phoneStatusListener.setContext(context);
                    if (serviceVo != null) {
                        if (!SobotJanusClient.getInstance().isConnected()) {// janus 仍未连上时再次连接
                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_4_current_page("sobot")
                                    .setP_8_evt_name("registerSipLongin")
                                    .putP_25_param("SobotJanusClient", "delayMillis 1500 --- connect……")
                                    .post();

                            SobotLogUtils.i("SobotJanusClient 没有连上 需要再次链接");

                            SobotJanusClient.getInstance().connect(BaseApplication._application
                                    , SobotCallBaseUrl.getJanusSocketUri());
                        } else {
                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_4_current_page("sobot")
                                    .setP_8_evt_name("registerSipLongin")
                                    .putP_25_param("SobotJanusClient", "isConnected, SobotTMSipUtils.login")
                                    .post();

                            // Callbacks must be attached and the account set before login, so that
                            // the registration result reaches the listeners.
                            SobotTMSipUtils.addPhoneCallStatesback(registrationListener, phoneStatusListener);
                            SobotTMSipUtils.setAccount(sipModel.getAgentNumber(), sipModel.getAgentPwd(), sipModel.getServerIP());
                            SobotTMSipUtils.login(context);
                        }
                    } else {
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_4_current_page("sobot")
                                .setP_8_evt_name("registerSipLongin")
                                .putP_25_param("serviceVo", "null")
                                .post();
                    }
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();

            handler.sendEmptyMessageDelayed(handler_finish, 2000);
        }
    }

    //发起呼叫
    private void callNumber() {
        // Dials only when the stored agent status allows it. "4", "98" and "0" each end the
        // session with their own message, and any other value proceeds. It also refuses when
        // another call window named call_status is showing. The makeCall result is only logged;
        // the connection is reported by EventEstablished.
        if (isReleased()) {
            return;
        }

        String call_loginStatus = SobotTMSharedPreferencesUtils.getInstance(context).get("sobot_call_loginStatus", "0");

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("sobot")
                .setP_8_evt_name("callNumber")
                .putP_25_param("call_loingStatus", call_loginStatus)
                .post();

        if (call_loginStatus.equals("4")) {
            showToast(context.getResources().getString(com.sobot.telemarketing.R.string.sobot_error_switch_status));
            finish();
            return;
        } else if (call_loginStatus.equals("98")) {
            showToast(context.getResources().getString(com.sobot.telemarketing.R.string.call_str_system_Lock_toast));
            finish();
            return;
        } else if (call_loginStatus.equals("0")) {
            showToast(context.getResources().getString(com.sobot.telemarketing.R.string.sobot_call_error_hint));
            finish();
            return;
        } else {

            // 判断当前通话悬浮窗有没有打开
            if (SobotFloatWindow.get("call_status") != null && SobotFloatWindow.get("call_status").isShowing()) {
                showToast(context.getString(com.sobot.telemarketing.R.string.sobot_seat_calling));
                finish();
                return;
            } else {

                // The trimmed length must be 3 to 16 inclusive. For example, "12" is rejected and
                // "123" is accepted.
                if (_phoneNumber.trim().length() > 16 || _phoneNumber.trim().length() < 3) {//限制在线拨号的号码长度最长为16 和最短为3
                    showToast(context.getString(com.sobot.telemarketing.R.string.call_login_phone_length_hint));

                    finish();

                    return;
                }

                // The untrimmed number is dialed, and optional fields that are absent are passed
                // as null.
                SobotTMOpenApi.makeCall(context, _phoneNumber, _privacyNumber, _ANI, _outboundPlanCode, _agentANI, new SobotResultBlock() {
                    @Override
                    public void resultBolok(SobotResultCode code, String msg, Object obj) {
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_4_current_page("sobot")
                                .setP_8_evt_name("callNumber")
                                .putP_25_param("makeCall resultBolok", "code:" + code.name() + ", msg:" + msg + ", obj:" + JSON.toJSONString(obj))
                                .post();
                    }
                });
            }
        }
    }

    /**
     * Non-null while the talk timer runs. stopTimer sets it back to null so startTime can create a
     * new one.
     */
    private Timer timer = null;

    /**
     * The first tick comes after one second, then one per second on the Timer's own thread. The
     * handler moves the display update onto the main thread. After three ticks, time is 3 and the
     * label reads 00:03.
     */
    private void startTime() {
        if (timer != null) {
            return;
        }
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                time++;

                handler.sendEmptyMessage(handler_timer);
            }
        }, 1000, 1000);
    }

    /**
     * Cancelling and purging stop the ticks, and resetting time to 0 means the next call starts
     * counting from zero.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel(); //终止计时器
            timer.purge(); //清除计时器任务
            timer = null;
        }

        time = 0;
    }

    /**
     * Set only by finish(). Together with isHangup it makes isReleased() true.
     */
    private boolean isReleased = false;

    /**
     * Runs at most once per instance, guarded by isReleased. It cancels the call timer and the
     * messages queued on this handler. Runnables posted through separate new Handler() objects in checkState, signin
     * and registerSipLongin are not cancelled here, which is why each of them re-checks
     * isReleased() before doing anything.
     */
    private void finish() {
        if (isReleased) {
            return;
        }

        isReleased = true;

        stopTimer();

        handler.removeCallbacksAndMessages(null);

        // Both null checks matter because checkParams can call finish() before init has created
        // the floating view or the observer.
        if (_sobotFloatingView != null) {
            _sobotFloatingView.close();
        }

        if (stompMsgObserver != null) {
            SobotLiveEventBus.get("receive_stomp_msg", CallStompMsgModel.class).removeObserver(stompMsgObserver);
        }

        // Clearing these lets launcher accept a new call, and the next getInstance() returns a new
        // object.
        _jsonStr = null;

        _instance = null;
    }

    //floatView
    private void showFloatingView() {
        // The view is reused if it exists. Its size is then changed only by enterPipMode and
        // exitPipMode.
        if (_sobotFloatingView == null) {
            _sobotFloatingView = new SobotFloatingView(context);
        }

        _sobotFloatingView.open(binding.getRoot());
    }
}
