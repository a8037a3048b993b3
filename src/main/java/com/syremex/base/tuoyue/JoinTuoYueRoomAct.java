/*
 * Transparent hand-off screen that turns a meeting-entry request from its intent into calls on
 * TuoyueMeetingUtil, then closes. It reads the request parameters and asks the view model for the
 * meeting's access data. It then makes sure the audio permission group is granted, initialises the
 * SDK, logs in, optionally asks for a password and finally joins. Most failure paths end with
 * finish, usually after a toast. The SDK-initialised flag is static and shared by every instance
 * in the process.
 */
package com.syremex.base.tuoyue;

import android.os.Bundle;

import cn.dalsano.boommeeting.opensdk.login.LoginResult;

import com.aliyun.svideo.common.utils.PermissionUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.ActivityTransparentBinding;
import com.syremex.base.model.home.MeetingBean;
import com.syremex.base.tuoyue.viewmodel.JoinTuoYueViewModel;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;

/**
 * 进入拓悦课堂过度界面
 */
public class JoinTuoYueRoomAct extends BaseActivity<ActivityTransparentBinding, JoinTuoYueViewModel> {

    /**
     * Matched in onRequestPermissionsResult to resume the flow.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 1000;
    private TuoyueMeetingUtil tuoyueMeetingUtil;
    /**
     * Stored on a successful lookup so that the permission callback and joinMeeting can reach it
     * after the asynchronous steps.
     */
    private MeetingBean meetingBeanLocal;
    /**
     * Sent both to the view model as the lookup id and to initSdk.
     */
    private int params;
    /**
     * Static, so it outlives this activity. The first loginMeeting in the process passes false to
     * initSdk, and every later one passes true.
     */
    private static boolean isTuoyueSdkInit;
    private String liveNoParam;
    private int sceneSign;
    private int joinWay;

    @Override
    protected void loadParas() {
        super.loadParas();
        // Missing int extras default to 0, and liveNoParam to null.
        params = getIntent().getIntExtra("params", 0);
        liveNoParam = getIntent().getStringExtra("liveNoParam");
        sceneSign = getIntent().getIntExtra("sceneSign", 0);
        joinWay = getIntent().getIntExtra("joinWay", 0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transparent;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected JoinTuoYueViewModel createViewModel() {
        return new JoinTuoYueViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the flow from the values that loadParas stored, so it must run after they are
        // set.
        onitemClick(params, liveNoParam, sceneSign, joinWay);
    }

    /**
     * 点击事件
     */
    protected void onitemClick(int id, String param, int sceneSign, int joinWay) {
        // Hidden again on the failure, permission-retry and join paths.
        showProgressBar();
        viewModel.getPermissionForMeeting(id, param, sceneSign, joinWay, new ResponseObserver<MeetingBean>() {
            @Override
            public void onSuccess(MeetingBean meetingBean) {
                if (meetingBean != null) {
                    meetingBeanLocal = meetingBean;
                    // When the audio group is missing, the flow pauses here and resumes in
                    // onRequestPermissionsResult, which uses meetingBeanLocal.
                    if (!PermissionUtils.checkPermissionsGroup(context, PermissionUtils.PERMISSION_AUDIO)) {
                        PermissionUtils.requestPermissions(JoinTuoYueRoomAct.this, PermissionUtils.PERMISSION_AUDIO, REQUEST_PERMISSIONS_CODE);
                    } else {
                        loginMeeting(meetingBean);
                    }
                } else {
                    // A null result is treated as no access.
                    ToastUtil.showToast(context, "你无权进入此学习会");
                    finish();
                }
            }

            @Override
            public void onFail(RxError rxError) {
                // Closes the progress view before finishing, so the toast is the last thing shown.
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
                finish();
            }
        });
    }

    private void loginMeeting(MeetingBean meetingBean) {
        tuoyueMeetingUtil = TuoyueMeetingUtil.getInstance(BaseApplication._application);
        // Receives the flag's value before it is flipped below.
        tuoyueMeetingUtil.initSdk(meetingBean.getSaasAppId(), meetingBean.getSaasServerHost(),
                isTuoyueSdkInit, String.valueOf(meetingBean.getBjyUserId()), meetingBean.getSaasDomain(),
                meetingBean.getMeetingAttributes(), params);
        if (!isTuoyueSdkInit) {
            isTuoyueSdkInit = true;
        }
        TuoyueMeetingUtil.ILogin mLoginCallback = new TuoyueMeetingUtil.ILogin() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // openPassword equal to 1 asks for a password first. Any other value joins with a
                // null password.
                if (meetingBean.getOpenPassword() == 1) {
                    //加密会议
                    CustomDialog.newInstance()
                            .setTitle("温馨提示")
                            .setMessage("该学习会为加密会议，请输入会议密码")
                            .showEditPassWord(true)
                            .setPassWordListener(new CustomDialog.PassWordClickListener() {
                                @Override
                                public void onPassWordCommit(String value) {
                                    // Empty input only shows a prompt; joining waits for a
                                    // non-empty value.
                                    if (StringUtils.isEmpty(value)) {
                                        hideBaseFrameView();
                                        ToastUtil.showToast(context, "请输入密码");
                                    } else {
                                        joinMeeting(value);
                                    }
                                }
                            })
                            .setPositiveButton("进入", null)
                            .setNegativeButton("取消", null)
                            .show(getSupportFragmentManager(), null);
                } else {
                    joinMeeting(null);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A login failure closes the screen without a message.
                finish();
            }
        };
        tuoyueMeetingUtil.loginByAppId(this, meetingBean.getExpireTime(), meetingBean.getNonce(),
                "", String.valueOf(meetingBean.getBjyUserId()), meetingBean.getSaasSignature(),
                meetingBean.getNickname(), mLoginCallback);
    }

    private void joinMeeting(String pwd) {
        // Does nothing unless both the utility and the stored meeting exist. loginMeeting sets the
        // utility and the lookup sets the meeting, so calls from the login callback meet this.
        if (tuoyueMeetingUtil != null && meetingBeanLocal != null) {
            TuoyueMeetingUtil.IJoin mJoinCallback = new TuoyueMeetingUtil.IJoin() {
                @Override
                public void onSuccess(Void aVoid) {
                    //进入成功
                }

                @Override
                public void onFailed(int code, String msg) {
                    //进入失败
                }

                @Override
                public void onCancel() {
                }
            };
            tuoyueMeetingUtil.joinMeeting(context, pwd, String.valueOf(meetingBeanLocal.getBjyUserId()),
                    meetingBeanLocal.getNickname(), meetingBeanLocal.getRoomId(), "meeting",
                    false, false, meetingBeanLocal.getRoomName(),
                    true, meetingBeanLocal.getUserType(), mJoinCallback, meetingBeanLocal.getAvator());
            // The screen closes as soon as the join request is handed off, not when its outcome
            // arrives.
            hideBaseFrameView();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For this request code, login proceeds whatever the grant results are, as long as a
        // meeting was stored. Otherwise the user is told they have no access.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            if (meetingBeanLocal != null) {
                loginMeeting(meetingBeanLocal);
            } else {
                hideBaseFrameView();
                ToastUtil.showToast(context, "你无权进入此学习会");
                finish();
            }
        }
    }
}
