/*
 * Lists meeting rooms in a paged RefreshRecyclerView and joins one when it is tapped. A tap asks
 * the view model for a MeetingBean, and a non-null result is kept in meetingBeanLocal. Once
 * microphone permission is held, the meeting SDK is initialized, logged into and asked to join,
 * with a password dialog first if the room needs one. If permission is missing, the system request
 * runs first and onRequestPermissionsResult resumes login with the stored bean.
 */
package com.syremex.conscience.home.readroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.dalsano.boommeeting.opensdk.login.LoginResult;

import com.aliyun.svideo.common.utils.PermissionUtils;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.MeetingBean;
import com.syremex.base.model.home.TuoYueRoom;
import com.syremex.base.tuoyue.TuoyueMeetingUtil;
import com.syremex.base.utils.Constants;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgTuoyueBinding;
import com.syremex.conscience.home.readroom.adapter.TuoYueRoomAdapter;
import com.syremex.conscience.home.readroom.viewmodel.TuoYueViewModel;

public class TuoYueFragment extends BaseFragment<FrgTuoyueBinding, TuoYueViewModel> {

    private TuoYueRoomAdapter adapter;
    /**
     * Cleared at the end of onViewCreated, so only a list load that rvRoom.start() runs before
     * returning shows the progress bar.
     */
    private boolean isFirst = true;
    private TuoyueMeetingUtil tuoyueMeetingUtil;
    /**
     * Last bean returned by the permission check. joinMeeting and the permission callback both
     * read it, so it must be set before either runs.
     */
    private MeetingBean meetingBeanLocal;
    /**
     * Static, so it outlives this fragment instance: the first loginMeeting in the process passes
     * false to initSdk, and every later call passes true.
     */
    private static boolean isTuoyueSdkInit = false;     // 确保只初始化一次

    @Override
    protected int getLayoutId() {
        return R.layout.frg_tuoyue;
    }

    @Override
    protected TuoYueViewModel createFragmentViewModel() {
        return new TuoYueViewModel(this);
    }


    /**
     * Must match the id that FrgTuoyueBindingImpl.setVariable accepts; any other id is rejected
     * there.
     */
    @Override
    protected int getVariableId() {
        // binding variable id of tuoYue
        return 109;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TuoYueRoomAdapter(context);
        // The progress bar shown here is hidden in both callbacks of the permission request made
        // in onitemClick.
        adapter.setOnclickListener(item -> {
            showProgressBar();
            onitemClick(item.getId(), item.getLiveNo());
        });
        binding.rvRoom.setAdapter(adapter);
        binding.rvRoom.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNo) {
                // Refresh and load-more share one loader, and the page number comes from the
                // recycler view.
                getMeetingList(pageNo);
            }

            @Override
            public void loadMore(int pageNo) {
                getMeetingList(pageNo);
            }
        });

        binding.rvRoom.start();
        isFirst = false;
    }

    /**
     * 点击item,查询后台数据判断是否能进入学习会，可以则登录并加入，不行则显示提示
     */
    protected void onitemClick(int tuoYueId, String liveNo) {
        ((TuoYueViewModel)viewModel).getPermissionForMeeting(tuoYueId, liveNo, new ResponseObserver<MeetingBean>() {
            @Override
            public void onSuccess(MeetingBean result) {
                hideBaseFrameView();
                if (result != null){

                    // Saved before the permission check so that the permission callback can
                    // continue with the same bean.
                    meetingBeanLocal = result;
                    // whether have access to the permission
                    if (!PermissionUtils.checkPermissionsGroup(getActivity(), PermissionUtils.PERMISSION_AUDIO)) {
                        // Request code 1000 is the one onRequestPermissionsResult handles, so
                        // login waits for that callback.
                        PermissionUtils.requestPermissions(getActivity(), PermissionUtils.PERMISSION_AUDIO,1000);//申请权限
                    }else {
                        loginMeeting(result);
                    }

                }else {
                    // A null result ends the flow with a no-access toast.
                    ToastUtil.showToast(context, "你无权进入此学习会");
                }
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                ToastUtil.showToast(context, e.getMes());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared static to 10 on every resume.
        Constants.UPLOAD_LOG_MAX_COUNT = 10;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
    }

    private void loginMeeting(MeetingBean meetingBean) {
        tuoyueMeetingUtil = TuoyueMeetingUtil.getInstance(getActivity().getApplication());

        // init sdk , app only run init once
        tuoyueMeetingUtil.initSdk(meetingBean.getSaasAppId(),  meetingBean.getSaasServerHost(), isTuoyueSdkInit, String.valueOf(meetingBean.getBjyUserId()), meetingBean.getSaasDomain());
        // The flag is flipped only after initSdk has read it, so only the first call sees false.
        if(!isTuoyueSdkInit){
            isTuoyueSdkInit = true;
        }
        //login by app id
        TuoyueMeetingUtil.ILogin iLogin = new TuoyueMeetingUtil.ILogin() {

            // After login, an openPassword value of 1 shows a password dialog whose commit joins
            // with the typed password. Any other value joins at once with a null password.
            @Override
            public void onSuccess(LoginResult loginResult) {
                // is encryption need , after success to joinMeeting
                if (meetingBean.getOpenPassword() == 1) {
                    //  need pwd
                    CustomDialog.newInstance()
                            .setTitle("温馨提示")
                            .setMessage("该学习会为加密会议，请输入会议密码")
                            .showEditPassWord(true)
                            .setPassWordListener(new CustomDialog.PassWordClickListener() {
                                @Override
                                public void onPassWordCommit(String pwd) {
                                    // An empty password only shows a toast, and no join is
                                    // attempted.
                                    if(StringUtils.isEmpty(pwd)){
                                        ToastUtil.showToast(context, "请输入密码");
                                    } else {
                                        joinMeeting(pwd);
                                    }
                                }
                            })
                            .setPositiveButton("进入", null)
                            .setNegativeButton("取消", null)
                            .show(getChildFragmentManager(), null);
                } else {
                    joinMeeting(null);

                }
            }

            // Login failure shows the error message; the progress bar was already hidden in the permission
            // callback.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ToastUtil.showToast(context, errorMsg);
            }
        };
        // The user id is sent as the string form of bjyUserId, the same value given to initSdk and
        // later to joinMeeting.
        tuoyueMeetingUtil.loginByAppId(getActivity(), meetingBean.getExpireTime(), meetingBean.getNonce(), "", String.valueOf(meetingBean.getBjyUserId()), meetingBean.getSaasSignature(),meetingBean.getNickname(), iLogin);

    }

    /**
     * join meeting
     */
    private void joinMeeting(String password) {
        // Both fields are set only on the login path, so a call without them returns silently.
        if (tuoyueMeetingUtil == null || meetingBeanLocal == null) {
            return;
        }

        TuoyueMeetingUtil.IJoin iJoin = new TuoyueMeetingUtil.IJoin() {
            // Success and cancel are left empty; only a failure shows the SDK's message.
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ToastUtil.showToast(context, errorMsg);
            }

            @Override
            public void onCancel() {

            }
        };

        // Room, name, user type and avatar come from meetingBeanLocal, which holds the same bean
        // loginMeeting was called with.
        tuoyueMeetingUtil.joinMeeting(getContext(), password, String.valueOf(meetingBeanLocal.getBjyUserId()),
                meetingBeanLocal.getNickname(), meetingBeanLocal.getRoomId(), "meeting",
                false, false, meetingBeanLocal.getRoomName(),
                true, meetingBeanLocal.getUserType(), iJoin, meetingBeanLocal.getAvator());
    }

    private void getMeetingList(int index) {
        if (isFirst) {
            showProgressBar();
        }
        ((TuoYueViewModel)viewModel).getMeetingList(index, new ResponseObserver<ListModel<TuoYueRoom>>() {
            @Override
            public void onSuccess(ListModel<TuoYueRoom> result) {

            }

            // Results are handled here rather than in onSuccess. A null result only hides the
            // progress view and leaves the list untouched.
            @Override
            public boolean onSuccessEnableNull(ListModel<TuoYueRoom> result) {
                hideBaseFrameView();
                if (result != null) {
                    // A page with fewer than 10 records passes true as the second argument. For
                    // example, 7 records gives true and 10 gives false.
                    binding.rvRoom.finishLoadData(true, result.getRecords().size() < 10);
                    // Hands the adapter the same page index the recycler requested.
                    adapter.setData(index, result.getRecords());

                }
                return true;
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                // A failure ends the load with both flags false and shows an error view whose
                // retry reloads page 0 with the progress bar.
                binding.rvRoom.finishLoadData(false, false);
                showErrorView(e.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressBar();
                        getMeetingList(0);
                    }
                });

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // Permission is checked again directly instead of reading grantResults. When it is
            // granted, login resumes with the bean saved in onitemClick.
            if (!PermissionUtils.checkPermissionsGroup(getActivity(), PermissionUtils.PERMISSION_AUDIO)) {
                ToastUtil.showToast(context, "请开启麦克风权限");
            } else if (meetingBeanLocal != null) {
                loginMeeting(meetingBeanLocal);
            }else {
                // Permission was granted but no bean is stored, so the same no-access toast as a
                // null result is shown.
                ToastUtil.showToast(context, "你无权进入此学习会");
            }

        }
    }
}
