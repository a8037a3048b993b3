/*
 * Demo login screen for a telemarketing calling SDK. One button only initializes the SDK. The
 * login button initializes it, logs in, stores SIP extension settings in the SDK's shared
 * preferences, opens the STOMP long connection and then opens SobotTMDemoActivity after three
 * seconds. The extension settings come from the two input fields when both are filled, and
 * otherwise from the server's extension list through getExtensionList(). The isLoging flag is
 * shared by all these asynchronous callbacks: the login click sets it, and each branch of the
 * login path clears it, either at once on failure or when the delayed navigation runs.
 */
package com.syremex.base.sobot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sobot.callbase.model.SobotExtensionEntity;
import com.sobot.callbase.stomp.SobotStompClient;
import com.sobot.common.login.SobotLoginTools;
import com.sobot.common.login.callback.SobotResultBlock;
import com.sobot.common.login.callback.SobotResultCode;
import com.sobot.common.login.model.SobotServiceInfoModel;
import com.sobot.network.http.callback.SobotResultCallBack;
import com.sobot.telemarketing.SobotTMOpenApi;
import com.sobot.telemarketing.api.SobotTMServiceFactory;
import com.sobot.telemarketing.model.SobotTMConfigEntity;
import com.sobot.telemarketing.utils.SobotTMSharedPreferencesUtils;
import com.sobot.utils.SobotLogUtils;
import com.sobot.utils.SobotStringUtils;
import com.sobot.widget.ui.toast.SobotToastUtil;
import com.syremex.base.R;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private EditText et_account;
    private EditText et_password;
    private TextView tv_login;
    /**
     * Set by the login click before login() runs and cleared only inside later callbacks. It
     * therefore stays true through the three-second wait before navigation, and a tap in that
     * window only shows a toast.
     */
    private boolean isLoging; //是否正在登录
    private TextView tv_again_start;
    private EditText et_ext;
    private TextView tv_extPassword;
    private TextView tv_init;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        et_account = findViewById(R.id.et_account);
        et_password = findViewById(R.id.et_password);
        tv_login = findViewById(R.id.tv_login);
        tv_again_start = findViewById(R.id.tv_again_start);
        et_ext = findViewById(R.id.et_extension);
        tv_extPassword = findViewById(R.id.tv_extPassword);
        tv_init = findViewById(R.id.tv_init);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (!isLoging) {
                    isLoging = true;
                    login();
                } else {
                    SobotToastUtil.showCustomToast(MainActivity.this, "正在登录，请稍后");
                }
            }
        });

        //启动演示页面
        tv_again_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转页面
                Intent intent = new Intent(MainActivity.this, SobotTMDemoActivity.class);
                startActivity(intent);
            }
        });

        // Runs the same fixed configuration as login() without logging in; the result is only
        // written to the debug log when it carries a message.
        tv_init.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SobotTMConfigEntity configModel = new SobotTMConfigEntity();
                configModel.setCallApiHost("https://api-c.soboten.com/");
                configModel.setOpenApiHost("https://api-c.sobot.com/text");
                configModel.setStompSocketUri("wss://api-c.soboten.com/v6.0.0/webmsg/cc-webmsg");
                configModel.setJanusSocketUri("wss://rtc.sobot.cc");
                configModel.setSipProxy("sip:192.168.30.68:5060");
                SobotTMOpenApi.initWithConfig(getApplication(), configModel, new SobotResultBlock() {
                    @Override
                    public void resultBolok(SobotResultCode resultCode, String msgInfo, Object data) {
                        if (SobotStringUtils.isNoEmpty(msgInfo)) {
                            SobotLogUtils.d(msgInfo);
                        }
                    }
                });
            }
        });
    }

    /**
     * Issues the SDK init and the token login back to back, without waiting for the init callback
     * in between.
     */
    private void login() {
        SobotTMConfigEntity configModel = new SobotTMConfigEntity();
        configModel.setCallApiHost("https://api-c.soboten.com/");
        configModel.setOpenApiHost("https://api-c.sobot.com/text");
        configModel.setStompSocketUri("wss://api-c.soboten.com/v6.0.0/webmsg/cc-webmsg");
        configModel.setJanusSocketUri("wss://rtc.sobot.cc");
        configModel.setSipProxy("sip:192.168.30.68:5060");
        // The init result is only logged, so an init failure does not stop the login call below.
        SobotTMOpenApi.initWithConfig(MainActivity.this.getApplication(), configModel, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode resultCode, String msgInfo, Object data) {
                if (SobotStringUtils.isNoEmpty(msgInfo)) {
                    SobotLogUtils.d(msgInfo);
                }
            }
        });

        SobotTMOpenApi.loginWithToken(this, "", "", new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode resultCode, String msgInfo, Object data) {
                // On success, the SIP credentials come from one of two places: the extension and
                // password views when both are non-empty, or the server list otherwise. For
                // example, an extension typed with a blank password goes to getExtensionList().
                if (resultCode == SobotResultCode.CODE_SUCCEEDED) {
                    if (SobotStringUtils.isNoEmpty(et_ext.getText().toString())
                            && SobotStringUtils.isNoEmpty(tv_extPassword.getText().toString())) {
                        SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_number", et_ext.getText().toString());
                        SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_pwd", tv_extPassword.getText().toString());
                        // Here the codec text, SIP service host and scheme value are fixed.
                        // getExtensionList() instead takes the codec, password and host from the
                        // bound extension.
                        SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("langCodeTxt", "Opus");
                        SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_service_ip", "sip.tenant.example");
                        SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_rerver_scheme", "2");

                        // 建立长连
                        if (!SobotStompClient.getInstance(MainActivity.this).isConnected()) {
                            SobotStompClient.getInstance(MainActivity.this).connectStomp(1);
                        }
                        // isLoging is cleared only when this delayed task runs, so the login
                        // button stays blocked for the full 3 * 1000 ms after success.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoging = false;
                                Intent intent = new Intent(MainActivity.this, SobotTMDemoActivity.class);
                                startActivity(intent);
                            }
                        }, 3 * 1000);
                    } else {
                        // 登录成功后获取分机列表
                        getExtensionList();

                        // 建立长连
                        if (!SobotStompClient.getInstance(MainActivity.this).isConnected()) {
                            SobotStompClient.getInstance(MainActivity.this).connectStomp(1);
                        }
                    }
                } else {
                    // Failure clears the flag at once so the user can retry, and the SDK's message
                    // is shown as a toast.
                    isLoging = false;
                    SobotToastUtil.showToast(MainActivity.this.getApplication(), msgInfo);
                }
            }
        });
    }

    /**
     * Account and password login: it validates the inputs, then follows the same success path as
     * the token login's list branch, meaning the extension list plus the STOMP connection.
     */
    private void loginWithAccount() {
        String account = et_account.getText().toString();
        String password = et_password.getText().toString();
        // trim() makes whitespace-only input count as empty; each validation failure returns
        // before any network call.
        if (TextUtils.isEmpty(account.trim())) {
            SobotToastUtil.showCustomToast(this, "账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password.trim())) {
            SobotToastUtil.showCustomToast(this, "密码不能为空");
            return;
        }
        //SDK调用登录
        SobotTMOpenApi.loginWithAcount(this, account, password, new SobotResultBlock() {
            @Override
            public void resultBolok(SobotResultCode resultCode, String msgInfo, Object data) {
                if (resultCode == SobotResultCode.CODE_SUCCEEDED) {
                    // 登录成功后获取分机列表
                    getExtensionList();

                    // 建立长连
                    if (!SobotStompClient.getInstance(MainActivity.this).isConnected()) {
                        SobotStompClient.getInstance(MainActivity.this).connectStomp(1);
                    }
                } else {
                    isLoging = false;
                    SobotToastUtil.showToast(MainActivity.this.getApplication(), msgInfo);
                }
            }
        });
    }

    /**
     * 获取分机列表，默认选择其中一个已分配的分机
     */
    private void getExtensionList() {
        // 默认选中已分配的分机
        SobotServiceInfoModel serviceInfo = SobotLoginTools.getInstance().getServiceInfo();
        // Without logged-in service info there is no service id to query, so the flag is cleared
        // and no navigation happens.
        if (serviceInfo == null) {
            isLoging = false;
            return;
        }

        // Asks for the extensions of the current service id, with the fixed second argument "1".
        SobotTMServiceFactory.createZhiChiApi(getApplicationContext()).getExtensionList(this, serviceInfo.getServiceId(), "1",
                new SobotResultCallBack<List<SobotExtensionEntity>>() {
                    @Override
                    public void onSuccess(List<SobotExtensionEntity> extensionModelList) {
                        // 显示默认分机
                        if (extensionModelList != null) {
                            for (int i = 0; i < extensionModelList.size(); i++) {
                                SobotExtensionEntity extensionEntity = extensionModelList.get(i);
                                // Every entry with bind status 1 writes the same preference keys,
                                // so when several are bound the last one in the list wins. When
                                // none is bound, the values stored by an earlier login stay in
                                // place.
                                if (extensionEntity.getBindStatus() == 1) {
                                    SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_number", extensionEntity.getExt());
                                    SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("langCodeTxt", extensionEntity.getLangCodeTxt());
                                    SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_pwd", extensionEntity.getPassword());
                                    SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_service_ip", extensionEntity.getDomain());
                                    SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_rerver_scheme", "2");
                                }
                            }
                        }

                        // Navigation and clearing of the flag happen after three seconds whether
                        // or not a bound extension was found, including for a null list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoging = false;
                                // 跳转到演示页面
                                Intent intent = new Intent(MainActivity.this, SobotTMDemoActivity.class);
                                startActivity(intent);
                            }
                        }, 3 * 1000);
                    }

                    @Override
                    public void onFailure(Exception e, String msg) {
                        // Failure blanks only the stored extension number and leaves the password,
                        // codec and host keys as they were. It still opens the demo screen after
                        // the same three-second delay.
                        SobotTMSharedPreferencesUtils.getInstance(MainActivity.this).put("sip_number", "");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoging = false;
                                // 跳转到演示页面
                                Intent intent = new Intent(MainActivity.this, SobotTMDemoActivity.class);
                                startActivity(intent);
                            }
                        }, 3 * 1000);
                    }
                });
    }
}
