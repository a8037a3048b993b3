/*
 * Places an outbound voice call through the Sobot telemarketing SDK from the web view screen and
 * shows a call panel over the page. call() takes a JSON payload, checks microphone permission,
 * fills the panel and runs a ten-step chain through stepState and init(): look up the user's
 * extension, pick the host and app credentials, fetch the account and company token, initialise
 * and log into the SDK, make sure the stomp client is connected, check the agent in, make sure the
 * SIP phone service runs, then dial. Each step's success callback sets the next stepState and
 * calls init() again. A main-looper handler runs the one-second retries and the delayed panel
 * hide. Events from the VoIP listener and the stomp bus update the tips text, the call timer and
 * the "action" value sent to the page through CallPhoneListener, and destroy() cancels all of this
 * and logs the agent out.
 */
package com.syremex.base.webview;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sobot.callbase.CallPermissionManager;
import com.sobot.callbase.listener.SobotVoipCallListener;
import com.sobot.callbase.model.CallStompMsgModel;
import com.sobot.callbase.stomp.SobotStompClient;
import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.telemarketing.SobotTMOpenApi;
import com.sobot.telemarketing.janus.SobotTMJanusSipPhoneUtils;
import com.sobot.telemarketing.model.SobotTMConfigEntity;
import com.sobot.utils.SobotStringUtils;
import com.sobot.widget.livedatabus.SobotLiveEventBus;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.databinding.ActivityWebviewBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.SobotToken;
import com.syremex.base.model.sobot.AgentsData;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SobotCallHelper {


    /**
     * Host activity, used for every SDK call, toast, Glide load, permission request and the
     * fragment manager that shows the permission dialog.
     */
    private WebViewActivity context;
    private WebViewModel viewModel;
    private ActivityWebviewBinding binding;

    /**
     * Both listeners are registered here, so SDK and stomp events are observed before the first
     * call(). destroy() is the matching teardown.
     */
    public SobotCallHelper(WebViewActivity context, ActivityWebviewBinding binding, WebViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.binding = binding;

        initUI();
        setListener();
    }

    /**
     * True while a hangup request is in flight, while a delayed hide (message 3) is pending, or
     * once the panel is gone. init() then does nothing, so a late step callback cannot dial after
     * the user has left the panel.
     */
    private boolean isStop() {
        return isHanguping || handler.hasMessages(3) || binding.layoutsobot.rlRootview.getVisibility() != View.VISIBLE;
    }

    // --- 初始化
    public void init() {
        if (isStop()) return;

        // Steps before 7 rebuild the SDK session, so any agent check-in seen earlier no longer
        // counts. Steps 7 and later keep the flag so step07 can skip a repeat check-in.
        if (stepState < 7) {
            AgentLoginSuccessed = false;
        }
        // Each case starts one asynchronous step. The step's callback, or a handler message, moves
        // stepState forward and calls init() again. Values outside 1 to 10 do nothing.
        switch (stepState) {
            case 1:
                step01_queryAgents();
                break;
            case 2:
                step02_queryHost();
                break;
            case 3:
                step03_getCompanyTokenAndAccount();
                break;
            case 4:
                step04_sobotInitWithConfig();
                break;
            case 5:
                step05_getCompanyToken();
                break;
            case 6:
                step06_loginWithToken();
                break;
            case 7:
                step07_checkConnectState();
                break;
            case 8:
                step08_agentLogin();
                break;
            case 9:
                step09_checkService();
                break;
            case 10:
                step10_makeCall();
                break;
        }
    }

    /**
     * Extension returned by step01 and passed to agentLogin in step08.
     */
    private String bindExt;

    private boolean isLogining = false;
    private boolean isLoginSuccessed = false;

    private boolean isHanguping = false;
    private Timer timer = null;
    /**
     * Seconds since the call was established. The timer ticks increase it, and stopTimer() sets it
     * back to 0 so each call starts at 00:00.
     */
    private long time = 0;

    /**
     * With hideView true this also runs the hide sequence: the timer stops, the hang-up button
     * goes, and the panel closes 2 s later.
     */
    private void updateTips(String tips, boolean hideView) {
        binding.layoutsobot.tvTips.setText(tips);
        if (hideView) {
            hideCallView();
        }
    }

    /**
     * Removing a pending message 3 cancels a hide left over from the last call. Otherwise the
     * panel would close under a new call, and isStop() would block init().
     */
    private void showCallView() {
        handler.removeMessages(3);
        binding.layoutsobot.rlRootview.setVisibility(View.VISIBLE);
        binding.layoutsobot.button01.setVisibility(View.VISIBLE);
    }

    /**
     * Only the button disappears at once. The panel and its tips text stay for 2 s, until message
     * 3 hides it and calls onDisMiss().
     */
    private void hideCallView() {
        stopTimer();
        binding.layoutsobot.button01.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(3, 2000);
    }

    private void initUI() {
        RoundViewUtil.setRound(binding.layoutsobot.useravatar, 5);
        RoundViewUtil.setRound(binding.layoutsobot.button01, 5);
        // Hang-up button. It works at any stage, including while the setup steps are still
        // running.
        binding.layoutsobot.button01.setOnClickListener(view -> {
            // 挂断
            hangup();
            isLogining = false;
            isFromCall = false;
        });
    }

    private void hangup() {
        // Once the call has been established (action 2), nothing is sent here. onCallDisconnected
        // later reports action 1 instead. In every other case, including when no action was ever
        // set, the page gets action 3.
        if (!jsParams.containsKey("action") || jsParams.getIntValue("action") != 2) {
            jsParams.put("action", 3);
            postJsParams();
        }

        // An SDK hangup is only made once step10 has been reached. Earlier stages have no call to
        // end, so the panel is simply hidden.
        if (stepState == 10) {
            if (isHanguping) {
                ToastUtil.showToast(context, "正在挂断……");
                return;
            }
            // Set before the request so that a second press only shows a toast, and isStop() holds
            // init() still until the result arrives.
            isHanguping = true;
            SobotTMOpenApi.hangup(context, new SobotResultBlock() {
                @Override
                public void resultBolok(SobotResultCode sobotResultCode, String msg, Object o) {
                    LogUtils.d(TAG, "hangup code:" + sobotResultCode.name() + " , msg:" + msg + " ,obj:" + JSON.toJSONString(o));
                    if (sobotResultCode == SobotResultCode.CODE_SUCCEEDED) {
                        hideCallView();
                    } else {
                        ToastUtil.showToast(context, msg);
                    }
                    // Cleared on both success and failure. After a failure the panel stays open
                    // and the button can be pressed again.
                    isHanguping = false;
                }
            });
        } else {
            hideCallView();
        }

    }

    private void setListener() {
        // SDK voice-call callbacks. Only connect and disconnect change what is shown. An incoming
        // call is only logged.
        SobotTMOpenApi.setVoipCallListener(new SobotVoipCallListener() {

            // 来电回调
            @Override
            public void onCallIncoming(String jsep, boolean isCallPhone, String userPhoneNumber) {
                LogUtils.d(TAG, "SobotVoipCallListener == onCallIncoming  用户手机号" + userPhoneNumber + ", isCallPhone:" + isCallPhone + " ,jsep:" + jsep);
            }

            @Override
            public void onCallConnected() {
                LogUtils.d(TAG, "SobotVoipCallListener == onCallConnected");

                updateTips("已拨通，正在等待对方接听", false);
            }

            @Override
            public void onCallDisconnected() {
                LogUtils.d(TAG, "SobotVoipCallListener == onCallDisconnected");

                // Turns action 2 into 1, so the page is told only about calls that reached the
                // established state.
                if (jsParams.containsKey("action") && jsParams.getIntValue("action") == 2) {
                    jsParams.put("action", 1);
                    postJsParams();
                }

                updateTips("通话结束", true);
            }
        });

        // Reacts to agent and call events from the stomp bus, matched by message id. The content
        // must also be non-empty, or the event is ignored.
        stompMsgObserver = new Observer<CallStompMsgModel>() {//接收stomp 消息监听
            @Override
            public void onChanged(CallStompMsgModel msgModel) {
                if (msgModel == null) {
                    return;
                }
                LogUtils.d(TAG, " 收到stomp 消息:" + SobotStringUtils.checkStringIsNull(msgModel.getStompMessageID()));
                String msg = SobotStringUtils.checkStringIsNull(msgModel.getStompMessageID());
                String destination = SobotStringUtils.checkStringIsNull(msgModel.getStompMessageContent());
                if (!TextUtils.isEmpty(destination) && !TextUtils.isEmpty(msg)) {
                    // This flag is what step07 and the message-6 poll read, to tell whether the
                    // check-in from step08 has taken effect.
                    if ("EventAgentLogin".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:座席签入");
                        AgentLoginSuccessed = true;
                    } else if ("EventAgentLogout".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:座席签出");
                        AgentLoginSuccessed = false;
                    } else if ("EventAgentReady".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:座席置闲");
                    } else if ("EventAgentNotReady".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:座席置忙");
                    } else if (msg.toLowerCase().contains("error")) {
                        LogUtils.d(TAG, "stompMsgObserver:返回异常事件");

                        updateTips("通话异常， 请稍后重试！", true);
                        hangup();
                        AgentLoginSuccessed = false;
                        // Reset after hangup(), so that hangup() still sees stepState 10 and sends
                        // the SDK hangup for a call in progress. The next call() then runs the
                        // whole chain again from step 1.
                        stepState = 1;

                        isLogining = false;
                        isFromCall = false;
                    } else if ("EventDialing".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:呼入 来电了");
                    } else if ("EventEstablished".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:通话接通了");

                        // Action 2 tells the page that the call is live. hangup() and
                        // onCallDisconnected check this value later.
                        jsParams.put("action", 2);
                        postJsParams();

                        //通话时长
                        updateTips("正在通话中，00:00", false);
                        // The tips text starts at 00:00, and the first tick one second later shows
                        // 00:01.
                        startTime();
                    } else if ("EventWebSocketSession".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:恢复座席");
                    } else if ("EventAgentConnectionChanged".equals(msg)) {
                        LogUtils.d(TAG, "stompMsgObserver:座席在其它端登录，被挤下线的事件");

                        // Handled like the error case: the call is ended and the chain is reset to
                        // step 1.
                        updateTips("座席在其它端登录，被挤下线", true);
                        hangup();
                        AgentLoginSuccessed = false;
                        stepState = 1;

                        isLogining = false;
                        isFromCall = false;
                    }
                }
            }
        };
        // Registered with observeForever, so no lifecycle removes it. destroy() must remove it.
        SobotLiveEventBus.get("receive_stomp_msg", CallStompMsgModel.class).observeForever(stompMsgObserver);

    }

    private void startTime() {
        stopTimer();
        final Timer current = new Timer();
        timer = current;
        // Runs on the Timer thread, ticking once per second after a 1 s delay. The count and text
        // are updated through the main-thread handler. time counts seconds, so 75 shows 01:15.
        // Minutes are not capped, so 3600 shows 60:00.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A tick may already be queued on the handler when stopTimer() or a new
                        // startTime() replaces the timer. Comparing against the captured timer
                        // drops such ticks, so they cannot move the new call's clock or overwrite
                        // the tips text.
                        if (timer != current) {
                            return;
                        }
                        time++;
                        int min = (int) (time / 60);
                        int sec = (int) (time % 60);
                        updateTips(String.format("正在通话中，%02d:%02d", min, sec), false);
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Called on every hide, on every new timer start and in destroy(). Resetting time here means a
     * stale count never carries into the next call.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        time = 0;
    }

    private String sobot_token;
    /**
     * Step to run on the next init(). A failed step leaves it as it is, so the next call() resumes
     * at that step. For example, a failure in step03 leaves 3, and the lookups in steps 1 and 2
     * are not repeated.
     */
    private int stepState = 1;

    // --- 查询分机号
    private void step01_queryAgents() {
        LogUtils.d(TAG, "step01_queryAgents 查询分机号:" + LoginUserPreferences.getUser().getPhone());

        // The extension is looked up by the logged-in user's phone number.
        viewModel.queryAgents(LoginUserPreferences.getUser().getPhone(), new ResponseObserver<AgentsData>() {
            @Override
            public void onSuccess(AgentsData agentsData) {
                LogUtils.d(TAG, "step01_queryAgents onSuccess:" + JSON.toJSONString(agentsData));

                // When no extension is returned, stepState stays at 1 and the panel closes, so the
                // next call() asks again.
                if (agentsData == null || agentsData.getExt().isEmpty()) {
                    updateTips("未查询到分机号", true);
                    return;
                }

                bindExt = agentsData.getExt();

                stepState = 2;
                init();
            }

            @Override
            public void onFail(RxError rxError) {
                // An error with code 200 whose payload is AgentsData is handled exactly like a
                // success.
                if (rxError.getErrorCode() == 200 && rxError.getData() instanceof AgentsData) {
                    onSuccess((AgentsData) rxError.getData());
                    return;
                }
                LogUtils.d(TAG, "step01_queryAgents onFail:" + JSON.toJSONString(rxError));

                isLogining = false;
                isFromCall = false;
                updateTips(rxError.getMes(), true);
            }
        });
    }
    
    /**
     * Open API host picked in step02 and handed to the SDK config in step04.
     */
    private String host = "";

    // --- 查询超管权限
    private void step02_queryHost() {
        LogUtils.d(TAG, "\n--- 查询超管权限，根据新老超管匹配不同的appId和appKey以及域名");


        LogUtils.d(TAG, "step02_queryHost:" + LoginUserPreferences.getUser().getPhone());
        viewModel.queryZhiChiVersionSystem(LoginUserPreferences.getUser().getPhone(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtils.d(TAG, "step02_queryHost onSuccess:" + aBoolean);

                // A null or false answer selects the second host and credential pair. The app id
                // and key are written to shared static fields, which step05 reads when it fetches
                // the company token.
                if (aBoolean != null && aBoolean) {
                    host = "https://api-c.sobot.com/text";
                    ConstantCode.SOBOT_APP_ID = "YOUR_SOBOT_APP_ID_1";
                    ConstantCode.SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY_1";
                } else {
                    host = "https://api-c.soboten.com/text";
                    ConstantCode.SOBOT_APP_ID = "YOUR_SOBOT_APP_ID_2";
                    ConstantCode.SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY_2";
                }

                LogUtils.d(TAG, "step02_queryHost host:" + host + ", SOBOT_APP_ID:" + ConstantCode.SOBOT_APP_ID);

                stepState = 3;
                init();
            }

            @Override
            public void onFail(RxError rxError) {
                LogUtils.d(TAG, "step02_queryHost onFail:" + JSON.toJSONString(rxError));

                isLogining = false;
                isFromCall = false;
                updateTips(rxError.getMes(), true);
            }
        });
    }

    // --- 获取公司账号
    private void step03_getCompanyTokenAndAccount() {
        LogUtils.d(TAG, "step03_getCompanyTokenAndAccount 获取账号 :" + LoginUserPreferences.getUid());

        viewModel.getCompanyTokenAndAccount(LoginUserPreferences.getUid(), new ResponseObserver<SobotToken>() {
            @Override
            public void onSuccess(SobotToken sobotToken) {
                LogUtils.d(TAG, "step03_getCompanyTokenAndAccount onSuccess");

                if (sobotToken == null || sobotToken.getAccountId().isEmpty()) {
                    updateTips("未查询到账号", true);
                    return;
                }

                // Stored in a shared static field, which step06 reads as the login account.
                ConstantCode.SOBOT_ACCOUNT = sobotToken.getAccountId();

                stepState = 4;
                init();
            }

            @Override
            public void onFail(RxError rxError) {
                LogUtils.d(TAG, "step03_getCompanyTokenAndAccount onFail:" + JSON.toJSONString(rxError));

                isLogining = false;
                isFromCall = false;
                updateTips(rxError.getMes(), true);
            }
        });
    }

    // --- 初始化
    private void step04_sobotInitWithConfig() {
        LogUtils.d(TAG, "\n--- 初始化");

        SobotTMConfigEntity entity = new SobotTMConfigEntity();
        entity.setOpenApiHost(host);


        SobotTMOpenApi.initWithConfig(BaseApplication._application, entity, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode sobotResultCode, String msg, Object o) {
                LogUtils.d(TAG, "initWithConfig code:" + sobotResultCode.name() + " , msg:" + msg + " ,obj:" + JSON.toJSONString(o));
                if (sobotResultCode == SobotResultCode.CODE_SUCCEEDED) {
                    stepState = 5;
                    init();
                } else {
                    isLogining = false;
                    isFromCall = false;
                    updateTips(msg, true);
                }
            }
        });
    }

    // --- 获取公司token
    private void step05_getCompanyToken() {
        LogUtils.d(TAG, "\n--- 获取公司token");
        // The request runs on the io scheduler and the result arrives on the main thread, so the
        // callbacks can change views and stepState directly.
        RepositoryFactory.getSobotRepo(context).getCompanyToken(ConstantCode.SOBOT_APP_ID, ConstantCode.SOBOT_APP_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SobotToken>() {
                    @Override
                    public void onSuccess(SobotToken sobotToken) {
                        LogUtils.d(TAG, "step05_getCompanyToken onSuccess");

                        // Any missing level (response, item or token) ends the chain here, and the
                        // panel closes.
                        if (sobotToken == null || sobotToken.getItem() == null || sobotToken.getItem().getToken().isEmpty()) {
                            updateTips("未查询到token", true);
                            return;
                        }

                        sobot_token = sobotToken.getItem().getToken();

                        stepState = 6;
                        init();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        LogUtils.d(TAG, "step05_getCompanyToken onFail:" + JSON.toJSONString(rxError));

                        isLogining = false;
                        isFromCall = false;
                        updateTips(rxError.getMes(), true);
                    }
                });
    }

    // --- 登录
    private void step06_loginWithToken() {
        LogUtils.d(TAG, "\n--- 登录");

        LogUtils.d(TAG, "step06_loginWithToken ACCOUNT:" + ConstantCode.SOBOT_ACCOUNT);

        // Logs in with the account from step03 and the token from step05. Both come from earlier
        // steps in the same run of the chain.
        SobotTMOpenApi.loginWithToken(context, ConstantCode.SOBOT_ACCOUNT, sobot_token, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode sobotResultCode, String msg, Object o) {
                LogUtils.d(TAG, "step06_loginWithToken code:" + sobotResultCode.name() + " , msg:" + msg + " ,obj:" + JSON.toJSONString(o));
                if (sobotResultCode == SobotResultCode.CODE_SUCCEEDED) {
                    stepState = 7;
                    // Message 5 calls init() after one second, so step07 checks the stomp
                    // connection a moment after login.
                    handler.sendEmptyMessageDelayed(5, 1000);
                } else {
                    // Failure leaves stepState at 6, so the next call() tries the login again with
                    // the same token.
                    isFromCall = false;
                    LogUtils.d("weburl", "----------msg == " + msg);
                    updateTips(msg, true);
                }
            }
        });

    }

    // sobot_token是公司token，用于登录使用

    // --- 检测连接状态，没有连上再次连接
    private void step07_checkConnectState() {
        LogUtils.d(TAG, "\n--- 检测连接状态，没有连上再次连接");

        LogUtils.d(TAG, "checkConnectState");

        // The flag is kept while the stomp client stays connected, so a check-in seen earlier
        // still counts.

        if (CallPermissionManager.isHasPermission("scc-dht")) {
            LogUtils.d(TAG, "isHasPermission");


            // When there is no connection, any earlier check-in no longer counts. A connect is
            // then started, and message 1 polls the result.
            if (!SobotStompClient.getInstance(context).isConnected()) {
                AgentLoginSuccessed = false;

                LogUtils.d(TAG, "！isConnected");

                // This is attempt 1. Message 1 allows one more connect, so the chain gives up
                // about two seconds after this one.
                connectCount = 1;
                LogUtils.d(TAG, "连接……" + connectCount);
                SobotStompClient.getInstance(context).connectStomp(1);

                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                LogUtils.d(TAG, "连接成功");

                // With a live connection and a check-in already seen, step08 is skipped and the
                // chain goes straight to the service check.
                if (isRegistrationOk()) {
                    LogUtils.d(TAG, "isRegistrationOk true");
                    stepState = 9;
                } else {
                    LogUtils.d(TAG, "isRegistrationOk false");
                    stepState = 8;
                }

                init();
            }

        } else {
            LogUtils.d(TAG, "无电话条权限");

            AgentLoginSuccessed = false;

            isLogining = false;
            isFromCall = false;
            updateTips("无电话条权限", true);
        }
    }

    /**
     * Set by the stomp EventAgentLogin event. Cleared by EventAgentLogout, by stomp error or
     * kick-out events, by init() below step 7, and by step07 when it finds no connection or no
     * permission.
     */
    private boolean AgentLoginSuccessed = false;

    private boolean isRegistrationOk() {
        return AgentLoginSuccessed;
    }

    // --- 签入
    private void step08_agentLogin() {
        LogUtils.d(TAG, "\n--- 签入");

        LogUtils.d(TAG, "agentLogin");

        LogUtils.d(TAG, "step08_agentLogin: " + "1, " + "webrtc, " + bindExt + " ," + LoginUserPreferences.getUser().getPhone());

        // Checks the agent in with this user's extension and phone number. A successful result is
        // not yet taken as the check-in; the stomp event must confirm it.
        SobotTMOpenApi.agentLogin(context, "1", "webrtc", bindExt, LoginUserPreferences.getUser().getPhone(), new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode sobotResultCode, String msg, Object o) {
                LogUtils.d(TAG, "step08_agentLogin code:" + sobotResultCode.name() + " , msg:" + msg + " ,obj:" + JSON.toJSONString(o));
                if (sobotResultCode == SobotResultCode.CODE_SUCCEEDED) {
                    checkaAgentLoginCount = 1;

                    // Message 6 polls about once a second for the stomp check-in event before
                    // moving to step09.
                    handler.sendEmptyMessageDelayed(6, 1000);
                } else {
                    isLogining = false;
                    isFromCall = false;
                    updateTips(msg, true);
                }
            }
        });
    }


    /**
     * Poll counter for message 6. It starts at 1, so up to eight polls run before the check-in is
     * reported as failed.
     */
    private int checkaAgentLoginCount = 1;

    private void step09_checkService() {
        LogUtils.d(TAG, "step09_checkService");

        // If the service is not running, it is started and message 2 checks again in one second.
        // Together with one restart from the handler, that allows two starts.
        if (!SobotTMJanusSipPhoneUtils.isServiceRun()) {
            SobotTMJanusSipPhoneUtils.startService(context);


            checkServiceCount = 1;
            LogUtils.d(TAG, "step09_checkService false checkServiceCount:" + checkServiceCount);
            handler.sendEmptyMessageDelayed(2, 1000);
        } else {
            LogUtils.d(TAG, "step09_checkService true");

            // 连接成功，签入成功
            stepState = 10;

            init();
        }
    }

    private int checkServiceCount = 0;

    private void step10_makeCall() {
        // If the panel has already been hidden and a hide message is still pending, no call is
        // placed.
        if (binding.layoutsobot.rlRootview.getVisibility() != View.VISIBLE && handler.hasMessages(3)) {
            return;
        }


        LogUtils.d(TAG, "\n--- 外呼");
        LogUtils.d(TAG, "makeCall:" + phoneNumber + " , " + "\"\"" + " , " + "\"\"" + ", 0001 , " + "\"\"");


        binding.layoutsobot.button01.setVisibility(View.VISIBLE);

        // Dials the number saved by call(). The other arguments are fixed.
        SobotTMOpenApi.makeCall(context, phoneNumber, "", "", "0001", "", new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode sobotResultCode, String msg, Object o) {
                LogUtils.d(TAG, "makeCall code:" + sobotResultCode.name() + " , msg:" + msg + " ,obj:" + JSON.toJSONString(o));

                if (sobotResultCode == SobotResultCode.CODE_SUCCEEDED) {
                    // The tips text then follows onCallConnected and the EventEstablished stomp
                    // event.
                    updateTips("正在拨通中，请耐心等待", false);
                } else {
                    updateTips(msg, true);
                }
            }
        });


    }

    private Observer<CallStompMsgModel> stompMsgObserver;

    /**
     * Must be called when the screen goes away. Clearing all handler messages stops any retry,
     * poll or delayed hide that would otherwise run later against the released views.
     */
    public void destroy() {
        stopTimer();
        handler.removeCallbacksAndMessages(null);
        SobotTMOpenApi.setVoipCallListener(null);
        sobot_logout();

        if (stompMsgObserver != null) {
            SobotLiveEventBus.get("receive_stomp_msg", CallStompMsgModel.class).removeObserver(stompMsgObserver);
        }
    }

    /**
     * The agent logout result is only logged; destroy() does not wait for it.
     */
    private void sobot_logout() {
        SobotTMOpenApi.agentLogout(context, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode sobotResultCode, String msg, Object o) {
                LogUtils.d(TAG, "agentLogout code:" + sobotResultCode.name() + " , msg:" + msg + " ,obj:" + JSON.toJSONString(o));
            }
        });
    }

    /**
     * Number saved from the otherDN field in call() and dialled in step10.
     */
    private String phoneNumber;
    private int initCount = 0;
    /**
     * Stomp connect attempt counter. step07 sets it to 1, and message 1 increases it for each
     * retry.
     */
    private int connectCount = 0;
    private CallPhoneListener callPhoneListener;

    /**
     * Carries the "action" value. The whole object is serialized and sent to the page through
     * onJsParams every time action changes.
     */
    private JSONObject jsParams = new JSONObject();

    /**
     * onJsParams receives the serialized jsParams, and onDisMiss runs when message 3 closes the
     * panel.
     */
    public interface CallPhoneListener {
        void onJsParams(String str);

        void onDisMiss();
    }

    /**
     * Main-looper handler, so every retry and delayed step runs on the UI thread. Messages: 1
     * stomp retry, 2 service retry, 3 panel hide, 5 delayed init, 6 check-in poll.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 连接stomp
                if (SobotStompClient.getInstance(context).isConnected()) {
                    LogUtils.d(TAG, "连接成功");

                    // A connection made here always leads to a fresh check-in in step08. The
                    // registration check in step07 is not applied on this path.
                    stepState = 8;
                    init();
                } else {
                    // Worked case: the first tick finds no connection with count 1, so count
                    // becomes 2 and a second connect starts. The next tick still finds no
                    // connection with count 2 and gives up.
                    if (connectCount > 1) {
                        LogUtils.d(TAG, "连接失败，请稍后重试！");

                        isLogining = false;
                        isFromCall = false;
                        updateTips("连接失败，请稍后重试！", true);
                        return;
                    }
                    connectCount++;
                    LogUtils.d(TAG, "连接……" + connectCount);
                    SobotStompClient.getInstance(context).connectStomp(1);

                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                // 检查服务是否启动
                if (!SobotTMJanusSipPhoneUtils.isServiceRun()) {
                    // Same limit as message 1: one restart from the handler after the start in
                    // step09, and a failure on the tick after that.
                    if (checkServiceCount > 1) {
                        LogUtils.d(TAG, "启动服务失败，请稍后重试！");

                        isLogining = false;
                        isFromCall = false;
                        updateTips("启动服务失败，请稍后重试！", true);
                        return;
                    }
                    checkServiceCount++;
                    LogUtils.d(TAG, "step09_checkService false checkServiceCount:" + checkServiceCount);

                    SobotTMJanusSipPhoneUtils.startService(context);
                    handler.sendEmptyMessageDelayed(2, 1000);
                } else {
                    LogUtils.d(TAG, "step09_checkService true checkServiceCount:" + checkServiceCount);

                    // 连接成功，签入成功
                    stepState = 10;

                    init();
                }
            } else if (msg.what == 3) {
                // Tells the host the panel is closing, then hides it. After this isStop() stays
                // true until the next showCallView().
                if (callPhoneListener != null) {
                    callPhoneListener.onDisMiss();
                }
                binding.layoutsobot.rlRootview.setVisibility(View.GONE);
            } else if (msg.what == 4) {
            } else if (msg.what == 5) {
                // Delayed entry into init() at the current stepState, scheduled by step06.
                init();
            } else if (msg.what == 6) {
                if (isRegistrationOk()) {
                    LogUtils.d(TAG, "isRegistrationOk true handler");
                    stepState = 9;
                    init();
                } else {
                    // The comparison uses the value before the increment. Starting from 1, the
                    // ticks at 1 to 7 reschedule, and the eighth tick (value 8) fails, about eight
                    // seconds after the check-in request succeeded.
                    if (checkaAgentLoginCount++ > 7) {
                        LogUtils.d(TAG, "签入失败");

                        isLogining = false;
                        isFromCall = false;
                        updateTips("签入失败，请稍后重试！", true);
                    } else {
                        handler.sendEmptyMessageDelayed(6, 1000);
                    }
                    LogUtils.d(TAG, "isRegistrationOk false checkaAgentLoginCount:" + checkaAgentLoginCount);
                }
            }
        }
    };
    private boolean isFromCall = false;

    /**
     * Does nothing until a listener has been set, so action changes before then never reach the
     * page.
     */
    private void postJsParams() {
        if (callPhoneListener != null) {
            callPhoneListener.onJsParams(jsParams.toJSONString());
        }
    }

    public void setCallPhoneListener(CallPhoneListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

    /**
     * Entry point from the page. A null or empty payload only shows a toast. Otherwise microphone
     * permission must be granted before any part of the call flow runs.
     */
    public void call(JSONObject jsonObject) {
        if (jsonObject != null
                && !jsonObject.isEmpty()) {
            PermissionUtil.requestPeimossion(context, Manifest.permission.RECORD_AUDIO, new PermissionUtil.PermissionListener() {
                @Override
                public void onGranted() {
                    LogUtils.d(TAG, "call parqms:" + JSON.toJSONString(jsonObject));

                    String otherDN = jsonObject.getString("otherDN");
                    String userId = jsonObject.getString("userId");
                    String userName = jsonObject.getString("userName");
                    String companyName = jsonObject.getString("companyName");
                    String managerProvinceName = jsonObject.getString("managerProvinceName");
                    String managerCityName = jsonObject.getString("managerCityName");
                    // Without a number, nothing is shown and stepState is left as it is.
                    if (StringUtils.isEmpty(otherDN)) {
                        ToastUtil.showToast(context, "获取手机号失败");
                        return;
                    }

                    // Without a user id, the default avatar is used, both blurred as the
                    // background and in the avatar view.
                    if (StringUtils.isEmpty(userId)) {
                        Glide.with(context)
                                .load(R.drawable.ic_avatar_default)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 5)))
                                .into(binding.layoutsobot.ivBg);
                        binding.layoutsobot.useravatar.loadDefaultImg(false);
                    } else {
                        // Background blur uses radius 15 and sampling 5. If the avatar URL fails
                        // to load, the default drawable is loaded in its place.
                        Glide.with(context)
                                .load(UserAvatar.makeAvatarUrl(userId))
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 5)))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Glide.with(context)
                                                        .load(R.drawable.ic_avatar_default)
                                                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 5)))
                                                        .into(binding.layoutsobot.ivBg);
                                            }
                                        });

                                        // Returning true tells Glide the failure has been handled.
                                        // The fallback load is posted to the handler, so it starts
                                        // after this callback has returned.
                                        return true;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning false lets Glide put the loaded image into
                                        // ivBg as usual.
                                        return false;
                                    }
                                })
                                .into(binding.layoutsobot.ivBg);
                        binding.layoutsobot.useravatar.load(userId, false);
                    }

                    if (StringUtils.isEmpty(userName)) {
                        binding.layoutsobot.tvUsername.setText("");
                    } else {
                        binding.layoutsobot.tvUsername.setText(userName);
                    }

                    if (StringUtils.isEmpty(managerProvinceName) && StringUtils.isEmpty(managerCityName)) {
                        binding.layoutsobot.tvArea.setText("");
                    } else {
                        // A null part counts as an empty string. For example, only a province
                        // gives just the province name, and both parts give the province followed
                        // by the city with nothing between them.
                        binding.layoutsobot.tvArea.setText((managerProvinceName == null ? "" : managerProvinceName) + (managerCityName == null ? "" : managerCityName));
                    }

                    if (StringUtils.isEmpty(companyName)) {
                        binding.layoutsobot.tvCompany.setText("");
                    } else {
                        binding.layoutsobot.tvCompany.setText(companyName);
                    }

                    updateTips("……", false);
                    phoneNumber = otherDN;

                    // --- 显示通话界面
                    showCallView();

                    isFromCall = true;

                    // A session from an earlier call is reused. For example, stepState 10 after a
                    // finished call drops back to 7, which checks the connection, the check-in and
                    // the service before dialing again, without repeating steps 1 to 6.
                    if (stepState > 7) {
                        stepState = 7;
                    }

                    // init() runs only now that the panel is visible. It returns at once if
                    // isStop() still holds, for example while a hangup request is in flight.
                    init();
                }

                @Override
                public void onDenied(boolean alwaysDenied) {
                    // Denial only shows a dialog whose positive button opens the app's system
                    // settings page. The call is not attempted.
                    CustomDialog.newInstance()
                            .setTitle("温馨提示")
                            .setMessage("需要开启\"麦克风\"权限才能使用此功能")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去开启", view -> PermissionUtils.launchAppDetailsSettings())
                            .show(context.getSupportFragmentManager(), "voice_permission");
                }

                @Override
                public void showMsg() {
                }
            });
        } else {
            // Covers both a null payload and an empty one.
            ToastUtil.showToast(context, "获取信息失败");
        }
    }

    /**
     * Tag for every log line here except the login failure message in step06, which uses "weburl".
     */
    private String TAG = "debug_sobot";

}
