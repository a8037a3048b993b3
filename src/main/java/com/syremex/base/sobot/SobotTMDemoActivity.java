/*
 * Runs one outbound call for the number passed as JSON in the "params" extra. It checks the dial
 * data, shows the callee's details, signs the agent in over the STOMP and Janus/SIP connections,
 * places the call, and shows its progress until it ends. Agent and call events arrive on the
 * "receive_stomp_msg" live event bus and become handler messages, which move currentState from
 * login through Agenting, Agented, Calling and CallConnected to CallDisconnected on the main
 * thread. Sign-in and calling decisions come from values kept by SobotTMSharedPreferencesUtils,
 * mainly "sobot_call_loginStatus" and "sip_number". On every exit, finish hands the caller a JSON
 * result holding "code" 181 and an "action".
 */
package com.syremex.base.sobot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.sobot.utils.SobotSystemUtils;
import com.sobot.widget.livedatabus.SobotLiveEventBus;
import com.sobot.widget.ui.permission.SobotPermissionTipDialog;
import com.sobot.widget.ui.toast.SobotToastUtil;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActSobotCallBinding;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Screen that owns a single call attempt. Any path out of it goes through finish, so the caller
 * always gets a result.
 */
public class SobotTMDemoActivity extends BaseActivity<ActSobotCallBinding, ActViewModel> {

    /**
     * Caller number fields read from the params JSON in onCreate. They may be null and are passed
     * unchanged to makeCall.
     */
    private String _ANI;
    private String _agentANI;
    private String _phoneNumber;
    private String _privacyNumber;
    /**
     * Extension read from the "sip_number" preference, not from params. onCreate closes the screen
     * when it is empty.
     */
    private String _extNumber;
    private String _outboundPlanCode;
    private String _outboundRouteType;
    /**
     * Parsed "params" extra. It stays null when the extra is missing or empty, and onCreate
     * handles both cases the same way.
     */
    private JSONObject _params;

    @Override
    protected int getLayoutId() {
        return R.layout.act_sobot_call;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "code" is set before any early exit, so even the finish calls just below return a result
        // that carries 181.
        jsParams.put("code", 181);
        String params = getIntent().getStringExtra("params");
        LogUtils.d("debug_sobot", "onCreate params:" + params);
        if (params != null && !params.isEmpty()) {
            _params = JSON.parseObject(params);
        }
        // Covers a missing extra as well as a JSON object with no keys, such as "{}". Either way
        // the screen closes with a toast.
        if (_params == null || _params.isEmpty()) {
            ToastUtil.showToast(this, "没有拨号信息");
            finish();
            return;
        }
        _ANI = _params.getString("ANI");
        _agentANI = _params.getString("agentANI");
        _outboundPlanCode = _params.getString("outboundPlanCode");
        _outboundRouteType = _params.getString("outboundRouteType");
        _privacyNumber = _params.getString("privacyNumber");

        // The single button always routes to hangup, which decides from currentState whether to
        // end a live call or just leave.
        binding.tvCall.setOnClickListener(view -> hangup());

        // "otherDN" is the number to dial. Without it nothing else is set up.
        _phoneNumber = _params.getString("otherDN");
        if (StringUtils.isEmpty(_phoneNumber)) {
            ToastUtil.showToast(this, "获取手机号失败");
            finish();
            return;
        }

        // Uses the same "sip_number" key that startSignin and signin check later. An empty value
        // stops here before any connection is attempted.
        _extNumber = SobotTMSharedPreferencesUtils.getInstance(this).get("sip_number", "");
        if (StringUtils.isEmpty(_extNumber)) {
            ToastUtil.showToast(this, "获取分机号失败");
            finish();
            return;
        }

        // The view and the event observers are set up only after every check has passed. Sign-in
        // itself starts in onResume, which runs after onCreate.
        initCallView();
        initBrocastReceiver();
    }

    /**
     * Message codes handled by handler. They are sent from the STOMP observer, startSignin, the
     * call timer and error paths.
     */
    private final int handler_AgentSuccessed = 1;
    private final int handler_AgentFailed = 2;
    private final int handler_Call = 3;
    private final int handler_CallConnected = 4;
    private final int handler_CallDisconnected = 5;
    private final int handler_finish = 6;
    private final int handler_timer = 7;

    /**
     * Starts at login. onResume compares states by ordinal, so the enum order decides when sign-in
     * is skipped.
     */
    private CurrentState currentState = CurrentState.login;

    @SuppressLint("SetTextI18n")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // After a successful sign-in, the call is placed 2 s later through a delayed
            // handler_Call. hangup removes that message if the user leaves first.
            if (msg.what == handler_AgentSuccessed) {
                currentState = CurrentState.Agented;
                binding.tvAgentState.setText("签入成功！");
                handler.sendEmptyMessageDelayed(handler_Call, 2000);
            } else if (msg.what == handler_AgentFailed) {
                ToastUtil.showToast(_this, "签入失败！");
                _this.finish();
            } else if (msg.what == handler_Call) {
                currentState = CurrentState.Calling;
                binding.tvTips.setText("正在呼叫……");
                binding.tvCall.setText("立即挂断");
                call();
            } else if (msg.what == handler_CallConnected) {
                currentState = CurrentState.CallConnected;
                binding.tvTips.setText("正在通话中，00:00");
                binding.tvCall.setText("立即挂断");
                updateAction(2);
                startTime();
            } else if (msg.what == handler_CallDisconnected) {
                CurrentState lastState = currentState;
                currentState = CurrentState.CallDisconnected;
                binding.tvCall.setText("通话结束");
                updateAction(3);
                int minute = (int) (time / 60);
                int second = (int) (time % 60);
                binding.tvTips.setText(String.format("通话结束，%02d:%02d", minute, second));
                // Must come after the text is formatted, because stopTimer resets time to 0.
                stopTimer();
                handler.sendEmptyMessageDelayed(handler_finish, 2000);
            } else if (msg.what == handler_finish) {
                _this.finish();
            } else if (msg.what == handler_timer) {
                int minute = (int) (time / 60);
                int second = (int) (time % 60);
                binding.tvTips.setText(String.format("正在通话中，%02d:%02d", minute, second));
            }
        }
    };

    /**
     * Result handed back by finish. "code" is set in onCreate. "action" is 2 once a call
     * connected, 3 when a call ended without ever connecting, and 1 when neither happened.
     */
    private JSONObject jsParams = new JSONObject();

    /**
     * Once action is 2 it is never changed. So a call that connected and then ended reports 2,
     * while one that ended unconnected reports 3.
     */
    private void updateAction(int action) {
        if (jsParams.getIntValue("action") == 2) {
            return;
        }
        jsParams.put("action", action);
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        if (!jsParams.containsKey("action")) {
            jsParams.put("action", 1);
        }
        data.putExtra("jsParams", JSON.toJSONString(jsParams));
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume until sign-in succeeds, so sign-in starts again each time the
        // screen returns before that. Without login service info the screen closes after 2 s.
        if (currentState.ordinal() >= CurrentState.Agented.ordinal()) {
            return;
        }
        SobotServiceInfoModel serviceInfoModel = SobotLoginTools.getInstance().getServiceInfo();
        if (serviceInfoModel == null) {
            binding.tvLoginState.setText("登录失败");
            ToastUtil.showToast(this, "登录失败");
            handler.sendEmptyMessageDelayed(handler_finish, 2000);
            return;
        }

        binding.tvLoginState.setText("登录成功！");
        // A fresh STOMP connection gets 2 s before sign-in starts. An existing one signs in at
        // once. The Handler posts to the main looper because onResume runs there.
        if (!SobotStompClient.getInstance(this).isConnected()) {
            SobotStompClient.getInstance(this).connectStomp(1);//连接stomp
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startSignin();
                }
            }, 2000);
        } else {
            startSignin();
        }
    }

    @SuppressLint("SetTextI18n")
    private void initCallView() {
        LogUtils.d("debug_sobot", "call parqms:" + JSON.toJSONString(_params));
        String faceUrl = _params.getString("userId");
        String nickname = _params.getString("userName");
        String companyName = _params.getString("companyName");
        String managerProvinceName = _params.getString("managerProvinceName");
        String managerCityName = _params.getString("managerCityName");
        binding.tvPhone.setText("手机号:" + _phoneNumber);
        binding.tvExt.setText("分机号:" + _extNumber);
        // Background image blurred with radius 15 and sampling 5 through the Glide transformation
        // library.
        Glide.with(this).load(R.drawable.ic_liveend_bg)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 5))).into(binding.ivBg);

        if (StringUtils.isEmpty(faceUrl)) {
            binding.useravatar.loadDefaultImg(false);
        } else {
            binding.useravatar.load(faceUrl, false);
        }

        if (StringUtils.isEmpty(nickname)) {
            binding.tvUsername.setText("");
        } else {
            binding.tvUsername.setText(nickname);
        }
        // Province and city are joined with no separator. For example, "P" and "C" show as "PC",
        // and a missing part is dropped.
        if (StringUtils.isEmpty(managerProvinceName) && StringUtils.isEmpty(managerCityName)) {
            binding.tvArea.setText("");
        } else {
            binding.tvArea.setText((StringUtils.isEmpty(managerProvinceName) ? "" : managerProvinceName)
                    + (StringUtils.isEmpty(managerCityName) ? "" : managerCityName));
        }
        if (StringUtils.isEmpty(companyName)) {
            binding.tvCompany.setText("");
        } else {
            binding.tvCompany.setText(companyName);
        }
    }

    private void initBrocastReceiver() {
        // Handles server events for this screen. Events without an id or content are ignored. Each
        // id either updates "sobot_call_loginStatus" or drives the call screen through handler.
        stompMsgObserver = new Observer<CallStompMsgModel>() {
            @Override
            public void onChanged(CallStompMsgModel tmBrocastModel) {
                if (tmBrocastModel == null) {
                    return;
                }
                LogUtils.d("debug_sobot", "onChanged:" + JSON.toJSONString(tmBrocastModel));
                SobotServiceInfoModel serviceInfoModel = SobotLoginTools.getInstance().getServiceInfo();
                String id = SobotStringUtils.checkStringIsNull(tmBrocastModel.getStompMessageID());
                String content = SobotStringUtils.checkStringIsNull(tmBrocastModel.getStompMessageContent());
                String agentStatusInfo = SobotStringUtils.checkStringIsNull(tmBrocastModel.getAgentStatusInfo());
                String cientType = SobotStringUtils.checkStringIsNull(tmBrocastModel.getClientType());
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(id)) {
                    return;
                }
                // 座席签入成功
                if ("EventAgentLogin".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 签入成功");
                    handler.sendEmptyMessage(handler_AgentSuccessed);
                    SobotEventAgentLogin bean =
                            SobotGsonUtil.jsonToBean(content, SobotEventAgentLogin.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.getAgentState() == 1) {
                        SobotTMRegistrationListener.getInstance().isLogin = true;
                        SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus",
                                "1");
                        SobotLogUtils.i(id + " " + content);
                    }
                    else if (bean.getAgentState() == 2) {
                        SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus",
                                "2");
                        SobotLogUtils.i(id + " " + content);
                    }
                }
                // 座席签出
                else if ("EventAgentLogout".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 座席签出");
                    binding.tvAgentState.setText("座席已经签出");
                    SobotStompClient.getInstance(SobotTMDemoActivity.this).disconnect();
                    SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus", "0");

                    SobotLogUtils.i(id + " " + content);
                    // WebRTC
                    if (SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get( //
                            "sp_key_call_model_type", 3) == 2) {
                        SobotTMRegistrationListener.getInstance().isLogin = false;
                        if (serviceInfoModel != null) {
                            SobotTMSipUtils.logoutUser();
                            SobotTMSipUtils.stopService(SobotTMDemoActivity.this);
                        }
                    }

                    if (serviceInfoModel != null) {
                        SobotTMSipUtils.stopService(SobotTMDemoActivity.this);
                    }

                }
                // 座席置闲
                else if ("EventAgentReady".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 座席置闲 sip 登录");
                    SobotTMRegistrationListener.getInstance().isLogin = true;
                    SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus", "1");
                    SobotLogUtils.i(id + " " + content);
                }
                // 座席置忙
                else if ("EventAgentNotReady".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 座席置忙");
                    SobotEventAgentLogin bean =
                            SobotGsonUtil.jsonToBean(content, SobotEventAgentLogin.class);
                    if (bean == null) {
                        return;
                    }
                    SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus",
                            "" + bean.getReasonCode());
                    SobotLogUtils.i(id + " " + content);
                }
                // 返回异常事件
                else if (id.toLowerCase().contains("error")) {
                    LogUtils.d("debug_sobot", "onChanged: 返回异常事件");
                    SobotEventAgentLogin bean =
                            SobotGsonUtil.jsonToBean(content, SobotEventAgentLogin.class);
                    if (bean != null) {
                        SobotToastUtil.showToast(SobotTMDemoActivity.this, bean.getErrorMessage());
                    }
                    binding.tvTips.setText("返回异常事件");
                    handler.sendEmptyMessageDelayed(handler_finish, 2000);
                }
                //来电
                else if ("EventRinging".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 来电了");
                }
                //恢复坐席
                else if ("EventWebSocketSession".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 恢复座席");
                    if (!TextUtils.isEmpty(agentStatusInfo)) {
                        //恢复坐席状态中的座席状态时使用
                        SobotAgentStatusInfo info =
                                SobotGsonUtil.jsonToBean(agentStatusInfo, SobotAgentStatusInfo.class);
                        if (info == null) {
                            return;
                        }
                        if (!"SysAppAndroid".equals(cientType)) {
                            return;
                        }
                        String statusId;
                        // The reason code wins unless it is empty or "0". For example, reason "4"
                        // gives "4", while reason "0" with agent state "1" gives "1".
                        if (!SobotStringUtils.isEmpty(info.getReasonCode()) && !"0".equals(info.getReasonCode())) {
                            statusId = info.getReasonCode();
                        } else {
                            statusId = info.getAgentState();
                        }
                        String statusName = SobotTMApiUtils.getLoginStatus(SobotTMDemoActivity.this, statusId);
                        // WebRTC restore: sets mode 2 and registers SIP with the stored
                        // credentials. If any of the three credentials is missing, it first
                        // fetches the extension list to get them.
                        if ("webrtc".equals(info.getPhoneType())) {
                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sp_key_call_model_type", 2);
                            String sipNumber = SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get("sip_number");
                            String sipPwd = SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get("sip_pwd");
                            String sipServiceIp = SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get("sip_service_ip");
                            if (SobotStringUtils.isEmpty(sipNumber)
                                    || SobotStringUtils.isEmpty(sipPwd)
                                    || SobotStringUtils.isEmpty(sipServiceIp)) {
                                // 查询未绑定的分机
                                String finalStatusId = statusId;
                                // The callback reads the status through finalStatusId. If the
                                // query fails, onFailure does nothing and no SIP login happens.
                                SobotTMOpenApi.queryUnusedExts(SobotTMDemoActivity.this,  //
                                        new SobotResultCallBack<List<SobotExtensionEntity>>() {
                                            @Override
                                            public void onSuccess(List<SobotExtensionEntity> extensionModelList) {
                                                if (extensionModelList != null) {
                                                    for (int i = 0; i < extensionModelList.size(); i++) {
                                                        SobotExtensionEntity model = extensionModelList.get(i);
                                                        // 查找绑定的分机号
                                                        if (model.getBindStatus() == 1) { //0：未绑定 1：绑定
                                                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sip_number"  //
                                                                    , model.getExt());
                                                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sip_pwd"     //
                                                                    , model.getPassword());
                                                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sip_service_ip",   //
                                                                    model.getDomain());
                                                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sip_rerver_scheme", //
                                                                    "2");
                                                            CallSipModel phoneCallModel = new CallSipModel();
                                                            phoneCallModel.setAgentNumber(model.getExt());
                                                            phoneCallModel.setAgentPwd(model.getPassword());
                                                            phoneCallModel.setServerIP(model.getDomain());
                                                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus", finalStatusId);
                                                            // An empty status skips SIP registration, but the
                                                            // empty status is still written to preferences just
                                                            // above.
                                                            if (!SobotStringUtils.isEmpty(finalStatusId)) {
                                                                registerSipLongin(phoneCallModel, //
                                                                        finalStatusId,            //
                                                                        statusName);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Exception e, String des) {

                                            }
                                        });
                            } else {
                                CallSipModel phoneCallModel = new CallSipModel();
                                phoneCallModel.setAgentNumber(sipNumber);
                                phoneCallModel.setAgentPwd(sipPwd);
                                phoneCallModel.setServerIP(sipServiceIp);
                                SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus", statusId);
                                if (!SobotStringUtils.isEmpty(statusId)) {
                                    registerSipLongin(phoneCallModel, //
                                            statusId,                 //
                                            statusName);
                                }
                            }
                        }
                        // PSTN
                        if ("pstn".equals(info.getPhoneType())) {
                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sp_key_call_model_type", 3);
                            SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus", statusId);
                            Intent serviceJanusIntent = new Intent(Intent.ACTION_MAIN);
                            serviceJanusIntent.setClass(SobotTMDemoActivity.this, SobotTMJanusService.class);
                            // From API 26 a service started this way has to be a foreground
                            // service. Older versions use a plain startService with the same
                            // extra.
                            if (android.os.Build.VERSION.SDK_INT >= 26) {
                                serviceJanusIntent.putExtra("callType", 1);
                                startForegroundService(serviceJanusIntent);
                            } else {
                                serviceJanusIntent.putExtra("callType", 1);
                                startService(serviceJanusIntent);
                            }
                        }
                    }
                }
                // 被挤下线
                else if ("EventAgentConnectionChanged".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 被挤下线");
                    SobotStompClient.getInstance(SobotTMDemoActivity.this).disconnect();
                    // 切换为离线
                    SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).put("sobot_call_loginStatus", "0");
                    // 离线注销 SIP
                    if (SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get( //
                            "sp_key_call_model_type", 3) == 2) {
                        SobotTMRegistrationListener.getInstance().isLogin = false;
                        if (serviceInfoModel != null) {
                            SobotTMSipUtils.logoutUser();
                            SobotTMSipUtils.stopService(SobotTMDemoActivity.this);
                        }
                    }
                    SobotLogUtils.i(id + " " + content);
                    // 发广播退出界面
                    Intent intent = new Intent();
                    intent.setAction("sobot_exit_go_to_login");
                    sendBroadcast(intent);
                    ToastUtil.showToast(_this, "您已被挤下线");
                    handler.sendEmptyMessageDelayed(handler_finish, 2000);
                } else if ("EventEstablished".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 接通了");
                    handler.sendEmptyMessage(handler_CallConnected);
                } else if ("EventReleased".equals(id)) {
                    LogUtils.d("debug_sobot", "onChanged: 通话结束");
                    handler.sendEmptyMessage(handler_CallDisconnected);
                }
            }
        };
        // observeForever keeps delivering while the screen is paused. onDestroy removes this same
        // observer instance.
        SobotLiveEventBus.get("receive_stomp_msg", CallStompMsgModel.class).observeForever(stompMsgObserver);

        // Registration results are only logged. Screen progress comes from the STOMP events above.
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

        SobotTMOpenApi.setVoipCallListener(new SobotVoipCallListener() {
            @Override
            public void onCallIncoming(String jsep    //
                    , boolean isCallPhone             //
                    , String userPhoneNumber) {
                LogUtils.d("debug_sobot", "SobotVoipCallListener == onCallIncoming "
                        + " 用户手机号" + userPhoneNumber);
                // Incoming calls that are not this screen's own outbound leg are answered
                // automatically with the given jsep. The SDK's message is shown as a toast.
                if (!isCallPhone) {
                    // 接电话
                    SobotTMOpenApi.answer(getApplicationContext(), jsep, new SobotResultBlock() {
                        @Override
                        public void resultBolok(SobotResultCode sobotResultCode, String message, Object backData) {
                            SobotToastUtil.showToast(SobotTMDemoActivity.this, message);
                        }
                    });
                }
            }

            // Connect and disconnect callbacks only log. The timer and result action are driven by
            // EventEstablished and EventReleased instead.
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

    /**
     * Without a network connection the screen closes before any dialing. The result then carries
     * the default action 1.
     */
    private void call() {
        boolean isNetworkConnected = CommonUtils.isNetWorkConnected(this);
        // 判断网络是否连接
        if (!isNetworkConnected) {
            SobotToastUtil.showToast(this, getString(R.string.sobot_call_net_error_string));
            finish();
            return;
        }
        callNumber();
    }

    private void hangup() {
        LogUtils.d("debug_sobot", "hangup currentState == " + currentState.name());
        // During a call it asks the SDK to hang up and waits for EventReleased to finish the
        // screen. In any other state it cancels the pending delayed call and leaves at once.
        if (currentState == CurrentState.Calling || currentState == CurrentState.CallConnected) {
            SobotTMOpenApi.hangup(this,              //
                    SobotLoginTools.getInstance().getServiceInfo(), //
                    new SobotResultBlock() {
                        @Override
                        public void resultBolok(SobotResultCode sobotResultCode         //
                                , String s                                              //
                                , Object backData) {
                            LogUtils.d("debug_sobot", "hangup SobotResultCode == "
                                    + sobotResultCode + "  " + s);
                        }
                    });
        } else {
            handler.removeMessages(handler_Call);
            finish();
        }
    }

    /***************************
     *   业务处理
     ******************************/
    private void startSignin() {
        // Setting Agenting does not stop onResume from re-running this, because Agenting still
        // ranks below Agented.
        currentState = CurrentState.Agenting;
        String loginStatus = SobotTMSharedPreferencesUtils.getInstance(this).get("sobot_call_loginStatus", "0");
        // Only status "0" counts as offline and triggers sign-in. Any other stored status, busy
        // "4" included, is treated as signed in; the call then starts and callNumber does the
        // finer checks.
        if ("0".equals(loginStatus)) {// 离线
            SobotLogUtils.d("离线状态,开始签入");
            binding.tvAgentState.setText("正在签入……");
            // Reads the stored "sip_number" again, not _extNumber. With no extension or no network
            // the screen closes after 2 s.
            if (TextUtils.isEmpty(SobotTMSharedPreferencesUtils.getInstance(this).get("sip_number"))) {
                SobotToastUtil.showToast(this, "未获取分机号，请配置分机号");
                handler.sendEmptyMessageDelayed(handler_finish, 2000);
            } else {
                if (CommonUtils.isNetWorkConnected(this)) {
                    signin();
                } else {
                    SobotToastUtil.showToast(this, getResources().getString(R.string.sobot_call_net_error_string2));
                    handler.sendEmptyMessageDelayed(handler_finish, 2000);
                }
            }
        } else { // 在线
            binding.tvAgentState.setText("签入成功！");
            // 在线时要呼叫
            handler.sendEmptyMessage(handler_AgentSuccessed);
        }
    }

    // 签入
    private void signin() {
        // 签入前看麦克风权限
        if (checkIsShowPermissionPop(getString(R.string.sobot_microphone), getString(R.string.sobot_microphone_yongtu))) {
            return;
        }
        if (!checkAudioPermission()) {
            return;
        }

        // Starts the SIP service and makes sure STOMP is connected before storing the login inputs
        // for phone type 2 and the bound extension. It also sets mode 2.
        SobotTMSipUtils.startService(this);

        if (!SobotStompClient.getInstance(this).isConnected()) {
            SobotStompClient.getInstance(this).connectStomp(1);//连接stomp
            SobotLogUtils.i("SobotStompClient 再次链接");
        }

        SobotTMSharedPreferencesUtils.getInstance(this).put("AgentLoginInput.phoneType",           //
                2);
        SobotTMSharedPreferencesUtils.getInstance(this).put("AgentLoginInput.bindExt",             //
                _extNumber);
        SobotTMSharedPreferencesUtils.getInstance(this).put("sp_key_call_model_type", 2);

        // Stored SIP credentials are read 300 ms later and registered as status "1" with name
        // "在线". Values that are missing become an empty model, which registerSipLongin rejects.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String sipNumber = SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get("sip_number");
                String sipPwd = SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get("sip_pwd");
                String sipServiceIp = SobotTMSharedPreferencesUtils.getInstance(SobotTMDemoActivity.this).get("sip_service_ip");
                CallSipModel model = new CallSipModel();
                model.setAgentNumber(sipNumber);
                model.setAgentPwd(sipPwd);
                model.setServerIP(sipServiceIp);
                registerSipLongin(model, "1", "在线");
            }
        }, 300);
    }

    /**
     * Registers the SIP account in timed steps. At 500 ms it reconnects Janus if needed. At 1500
     * ms it configures the registration listener and, given login info and a live Janus link, sets
     * the account and logs in.
     */
    public void registerSipLongin(CallSipModel sipModel     //
            , String statusId                               //
            , String statusName) {
        SobotLogUtils.i("registerSipLongin");
        // An empty agent number cannot register, so the screen closes after 2 s.
        if (sipModel == null || TextUtils.isEmpty(sipModel.getAgentNumber())) {
            handler.sendEmptyMessageDelayed(handler_finish, 2000);
            return;
        }
        try {
            new Handler().postDelayed(new Runnable() { // 通话界面的 SobotJanusClient断开了 再次链接一下
                @Override
                public void run() {
                    if (!SobotJanusClient.getInstance().isConnected()) {
                        SobotLogUtils.i("SobotJanusClient 再次链接");
                        SobotJanusClient.getInstance().connect(getApplicationContext()    //
                                , SobotCallBaseUrl.getJanusSocketUri());
                    }
                }
            }, 500);
            // 等待链接成功
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SobotTMRegistrationListener manager = SobotTMRegistrationListener.getInstance();
                    manager.setContext(SobotTMDemoActivity.this.getApplicationContext());
                    manager.setLineStatus(statusId);
                    manager.setLineStatusName(statusName);
                    manager.setSipModel(sipModel);
                    manager.setUnbindExtOnLogout(false);

                    SobotServiceInfoModel serviceInfoModel = SobotLoginTools.getInstance().getServiceInfo();
                    SobotTMPhoneStatusListener listener = SobotTMPhoneStatusListener.getInstance();
                    listener.setContext(SobotTMDemoActivity.this);
                    if (serviceInfoModel != null) {
                        // If Janus is still down at 1500 ms, this step only starts another connect
                        // and returns without the SIP login.
                        if (!SobotJanusClient.getInstance().isConnected()) {
                            SobotLogUtils.i("SobotJanusClient 没有连上 需要再次链接");
                            SobotJanusClient.getInstance().connect(getApplicationContext(), SobotCallBaseUrl
                                    .getJanusSocketUri());
                            return;
                        }
                        // The status callbacks are attached before the account is set and login
                        // starts, so they are in place when registration happens.
                        SobotTMSipUtils.addPhoneCallStatesback(manager, listener);
                        // 设置用户信息
                        SobotTMSipUtils.setAccount(sipModel.getAgentNumber(), sipModel.getAgentPwd(),
                                sipModel.getServerIP());
                        // 注册SIP
                        SobotTMSipUtils.login(SobotTMDemoActivity.this);
                    }

                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*************************
     *   座席外呼
     ***********************/
    private void callNumber() {
        String loginStatus = SobotTMSharedPreferencesUtils.getInstance(this).get("sobot_call_loginStatus", //
                "0");
        // Status "4" is the busy state, "98" is system lock and "0" is not signed in. All three
        // refuse the call.
        if (loginStatus.equals("4")) { // 置忙
            SobotToastUtil.showToast(this, getResources().getString(com.sobot.telemarketing.R.string.sobot_error_switch_status));
            finish();
            return;
        }
        if (loginStatus.equals("98")) {
            // 系统锁定
            SobotToastUtil.showToast(this, getResources().getString(com.sobot.telemarketing.R.string.call_str_system_Lock_toast));
            finish();
            return;
        }
        if (loginStatus.equals("0")) {
            // 未签入
            SobotToastUtil.showToast(this, getResources().getString(com.sobot.telemarketing.R.string.sobot_call_error_hint));
            finish();
            return;
        }
        // 坐席正在通话中（悬浮窗显示时），提示坐席正在接听，不执行通话
        if (null != SobotFloatWindow.get("call_status")
                && SobotFloatWindow.get("call_status").isShowing()) {
            SobotToastUtil.showCustomToast(getApplicationContext(), getString(com.sobot.telemarketing.R.string.sobot_seat_calling));
            finish();
            return;
        }

        // 号码长度须在3到16位之间
        if (_phoneNumber.trim().length() > 16 || _phoneNumber.trim().length() < 3) {
            // 手机号码长度不正确
            SobotToastUtil.showCustomToast(this, getString(com.sobot.telemarketing.R.string.call_login_phone_length_hint));
            finish();
        } else {
            // The result block is empty. Call progress arrives only as STOMP events handled in the
            // observer.
            SobotTMOpenApi.makeCall(this, _phoneNumber, _privacyNumber, _ANI, _outboundPlanCode, _agentANI, //
                    new SobotResultBlock() {
                        @Override
                        public void resultBolok(SobotResultCode sobotResultCode         //
                                , String s                                              //
                                , Object backData) {

                        }
                    });
        }
    }

    // stomp 收消息，退出时注销监听
    private Observer<CallStompMsgModel> stompMsgObserver;

    // 通话界面不允许返回上个界面
    @Override
    public void onBackPressed() {
    }

    // 权限
    // 判断是否弹出提示框
    public boolean checkIsShowPermissionPop(String permissionName           //
            , String permissionIntroduce) {
        if (!isHasAudioPermission()) {
            SobotPermissionTipDialog permissionTipDialog = new SobotPermissionTipDialog(this //
                    , permissionName                                                    //
                    , permissionIntroduce                                               //
                    , new SobotPermissionTipDialog.ClickViewListener() {
                @Override
                public void clickRightView(Context context //
                        , SobotPermissionTipDialog dialog) {
                    dialog.dismiss();
                    checkAudioPermission();
                }

                @Override
                public void clickLeftView(Context context //
                        , SobotPermissionTipDialog dialog) {
                    dialog.dismiss();
                }
            });
            permissionTipDialog.show();
            return true;
        } else {
            return false;
        }
    }

    // 是否有录音权限
    protected boolean isHasAudioPermission() {
        if (Build.VERSION.SDK_INT >= 23 && SobotSystemUtils.getTargetSdkVersion(getApplicationContext()) >= 23 && //
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    // 权限
    protected boolean checkAudioPermission() {
        if (Build.VERSION.SDK_INT >= 23 && SobotSystemUtils.getTargetSdkVersion(getApplicationContext()) >= 23
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO},                                //
                    1001);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and unregisters the STOMP observer, which would otherwise keep firing
        // after the screen is gone.
        super.onDestroy();
        stopTimer();
        if (stompMsgObserver != null) {
            SobotLiveEventBus.get("receive_stomp_msg", CallStompMsgModel.class).removeObserver(stompMsgObserver);
        }
    }

    /**
     * Declaration order matters: onResume skips sign-in for Agented and every state declared after
     * it.
     */
    public enum CurrentState {
        login, Agenting, Agented, Calling, CallConnected, CallDisconnected;
    }

    /**
     * time counts whole seconds of the current call. The timer thread increments it and the main
     * thread reads it to format mm:ss.
     */
    private Timer timer = null;
    private long time = 0;

    /**
     * Does nothing if a timer is already running. The first tick comes after 1 s, then one every
     * second, each followed by a handler_timer redraw.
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
        }, 1000, 1000);// 每1s执行一次。
    }

    /**
     * Cancels and drops the timer. time is reset to 0 even when no timer was running.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        time = 0;
    }
}
