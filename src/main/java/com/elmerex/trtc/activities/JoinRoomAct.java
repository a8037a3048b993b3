/*
 * Routes an incoming meeting request either back to a running meeting room, to a course player, or
 * through a permission step into a fresh join of the meeting room screen. onCreate first reopens
 * TrtcMeetingRoom when the same meeting is already in progress there. Otherwise group and chat
 * entries go straight to check_toJoinMeeting, while other entries first pass
 * checkBeforeJoinMeeting on the view model. The permission step reaches joinMeeting on each of its
 * branches: directly, from either dialog button, or through the dispatcher and
 * onDenied/onNeverAsk. joinMeeting then stores the server's JoinMeetingInfo in SDKManager before
 * starting TrtcMeetingRoom.
 */
package com.elmerex.trtc.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elmerex.trtc.MagicManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.databinding.TrtcJoinActivityBinding;
import com.elmerex.trtc.vm.MeetingVM;
import com.syremex.base.BaseApplication;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.update.UpgradeActivity;
import com.syremex.base.core.Environment;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.meeting.JoinMeetingCheckModel;
import com.syremex.base.trtc.TrtcConstant;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JoinRoomAct extends BaseActivity<TrtcJoinActivityBinding, MeetingVM> {

    /**
     * Parameter bundle taken from TrtcConstant.trtcParams_key; onCreate replaces a missing one
     * with an empty bundle, so later reads never see null. It is forwarded unchanged to
     * TrtcMeetingRoom, and gets a trtcIsFull flag before going to the course player.
     */
    private Bundle intentParams;
    /**
     * Scene value sent to trtc_joinMeeting; it is 0 when the bundle lacks it and is forced to 2
     * for chat-page entries.
     */
    private int sceneSign;
    /**
     * Together with isFromChild, a true value skips the server check, applies the meeting theme
     * and, in jumpLiveActivity, closes any existing meeting room.
     */
    private boolean isJoinGroup;
    private boolean isFromChild;
    /**
     * Set only when the bundle carries it; its presence lets a full-room failure (error 11026)
     * redirect to the course player instead of showing a toast.
     */
    private CourseWareDetail courseWareDetail;
    /**
     * Kept as the raw extra and may be null; StringUtils.toInt turns null or non-numeric text into
     * 0 wherever a number is needed.
     */
    private String meetingId;
    // 加入会议的方式
    private int joinWay;
    private String liveNo;
    /**
     * When false, jumpLiveActivity returns to a meeting room that is already running instead of
     * starting a new one.
     */
    private boolean isJoinNewMeeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meetingId = getIntent().getStringExtra("meetingId");
        liveNo = getIntent().getStringExtra("liveNo");
        // A missing extra yields 0.
        joinWay = getIntent().getIntExtra("joinWay", 0);
        LogUtils.d("tencent_trtc", "JoinRoomAct onCreate meetingId:" + meetingId);

        // 埋点数据上报，点击会议卡片
        AliDataHubTools.newTopicEventBuilder()
                .setTuoYueConventional("CLICK", "MEET_CARD", "会议之前的透明页(腾讯云)", liveNo)
                .setP_25_params(MapUtil.getInstance().put("meeting_id", String.valueOf(meetingId)).end())
                .post();
        // 已在该会议中时，直接回到会议页
        if (meetingId != null && ActivityUtils.isActivityExistsInStack(TrtcMeetingRoom.class)) {
            // The SDK's numeric id is turned into a string so it can be compared with the string
            // extra, e.g. "1024" equals String.valueOf(1024).
            if (SDKManager.isMeetingInProgress() && meetingId.equals(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))) {
                // Reusing this intent carries every original extra to the meeting room; the zero
                // transition hides the pass-through screen, and the return keeps the rest of
                // onCreate from running after finish.
                Intent intent = getIntent();
                intent.setClass(this, TrtcMeetingRoom.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                return;
            }
        }

        intentParams = getIntent().getBundleExtra(TrtcConstant.trtcParams_key);
        // Without this fallback, the getInt/getBoolean calls below would throw; with it they
        // return 0 or false.
        if (intentParams == null) {
            intentParams = new Bundle();
        }
        this.sceneSign = intentParams.getInt("sceneSign");
        this.isJoinGroup = intentParams.getBoolean(TrtcConstant.isJoinGroup_key);
        this.isFromChild = intentParams.getBoolean(TrtcConstant.isFromChild_key);
        if (intentParams.containsKey("courseWareDetail")) {
            this.courseWareDetail = (CourseWareDetail) intentParams.getSerializable("courseWareDetail");
        }
        // 来自子页面（聊天页面）
        if (isFromChild) {
            // Overrides whatever sceneSign the bundle held.
            this.sceneSign = 2;
        }
        this.isJoinNewMeeting = intentParams.getBoolean("isJoinNewMeeting");

        // 直接从会议群加入，或者从会议聊天页面加入，就无需经过校验
        if (isJoinGroup || isFromChild) {
            setMeetingTheme();
            binding.rlMeetingParent.setVisibility(View.VISIBLE);
            // The immersion bar is set with fitsSystemWindows(false), so the title bar is pushed
            // down by the status bar height to stay visible.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlTitlebar.getLayoutParams();
            layoutParams.topMargin = getStatusbarHeight();
            binding.rlTitlebar.requestLayout();

            check_toJoinMeeting();
        } else { // 从其他页面跳转，需要经过加入会议校验
            // The progress bar is hidden in both callbacks of checkJoinMeeting.
            showProgressBar();
            checkJoinMeeting();
        }
    }

    /**
     * 进行权限检查，权限已授予或曾被拒绝时直接加入会议，否则先弹窗说明权限用途
     */
    private void check_toJoinMeeting() {
        // 复制所需资源
        MagicManager.getSingleInstance().copyRes(this);
        // The flag is written by onDenied and onNeverAsk, so after one refusal the explanation
        // dialog is never shown again and the join proceeds without asking.
        if (SharedPreUtil.getBoolean("trtc_permission_denied", false)) {
            joinMeeting();
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)) {
            joinMeeting();
            return;
        }

        String message;
        // Only the still-missing permissions are explained: camera and microphone granted leaves
        // the phone text, phone granted leaves the camera/microphone text, and neither gives both
        // sections.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            message = "电话权限：\n" +
                    "为了保护您的隐私，我们需要申请电话权限，用以获取您的通话状态，以便在您接听电话时暂停向会议室发送您的声音；\n" +
                    "拒绝此权限您仍可使用会议功能，但在接听电话时我们将无法自动停止发送您的声音。";
        } else if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            message = "1、麦克风和相机权限：为了给您提供更好的会议体验，建议您提前开启麦克风和相机权限，不开启此权限您仍可继续参会，但在会议中用到麦克风和相机相关功能时，您仍需开启对应权限才能使用，为了您在会议中使用对应功能时更加便利，建议您提前开启麦克风和相机权限。";
        } else
            message = "1、麦克风和相机权限：为了给您提供更好的会议体验，建议您提前开启麦克风和相机权限，不开启此权限您仍可继续参会，但在会议中用到麦克风和相机相关功能时，您仍需开启对应权限才能使用，为了您在会议中使用对应功能时更加便利，建议您提前开启麦克风和相机权限。\n\n" +
                    "2、电话权限：\n" +
                    "为了保护您的隐私，我们需要申请电话权限，用以获取您的通话状态，以便在您接听电话时暂停向会议室发送您的声音；\n" +
                    "拒绝此权限您仍可使用会议功能，但在接听电话时我们将无法自动停止发送您的声音。";
        // Refusing still joins the meeting; enabling goes through the dispatcher, which requests
        // the three permissions and always ends in joinMeeting, onDenied or onNeverAsk.
        CustomDialog.newInstance()
                .setTitle("开启权限")
                .setMessage(message)
                .setTitleGravity(Gravity.CENTER)
                .setNegativeButton("拒绝", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        joinMeeting();
                    }
                })
                .setPositiveButton("去开启", (view) -> JoinRoomActPermissionsDispatcher.joinMeetingWithPermissionCheck(this))
                .show(getSupportFragmentManager(), "floatingView");
    }

    private void checkJoinMeeting() {
        // A null or non-numeric meetingId is checked as meeting 0.
        viewModel.checkBeforeJoinMeeting(StringUtils.toInt(meetingId, 0), new ResponseObserver<JoinMeetingCheckModel>() {
            @Override
            public void onSuccess(JoinMeetingCheckModel joinMeetingCheckModel) {
                hideProgressBar();
                if (joinMeetingCheckModel.getType() == 2) { // 2 跳转至课程播放页面
                    if (intentParams.getBoolean("isFromVideoPlayer")) {
                        Map<Integer, String> hashMap = joinMeetingCheckModel.getExceptionMap();
                        if (hashMap != null) {
                            String tip = null;
                            // Only the first value in the map's iteration order is shown; the
                            // other failed checks are dropped.
                            List<String> objects = new ArrayList<>(hashMap.values());
                            if (objects.size() > 0) tip = objects.get(0);
                            if (tip != null) { // 在回放页面时，用户点击跳转，由于会议验证未通过无法继续跳转，剩余的验证项弹出toast提示，不可跳转到互动课堂页
                                ToastUtil.showToast(_this, tip);
                            }
                        }
                    } else {
                        Bundle extras = new Bundle();
                        extras.putBoolean("fromMeeting", true);
                        // The application context is used to start the player, with fromMeeting
                        // set so it knows the source.
                        CourseUtil.toPlayAct(BaseApplication._application, 0, joinMeetingCheckModel.getCourseTimetableId(), extras);
                    }
                    // Both branches of the redirect case end this screen without joining.
                    finish();
                } else { // 进入会议
                    check_toJoinMeeting();
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                // Any check failure shows the server message and closes the screen, so no join is
                // attempted.
                ToastUtil.showToast(context, rxError.getMes());
                finish();
            }
        });
    }

    private void setMeetingTheme() {
        // Dark status bar with the navigation bar hidden, matching the meeting room's look for the
        // group and chat entry paths.
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.color_2f3339)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true, 0.5f)// 状态栏字体是深色，不写默认为亮色
                .autoStatusBarDarkModeEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trtc_join_activity;
    }

    @Override
    protected MeetingVM createViewModel() {
        return new MeetingVM(this);
    }

    /**
     * Called from the permission step, from both permission dialog buttons and from the dispatcher
     * callbacks. The request runs on an io thread and its callbacks run on the main thread.
     * bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    public void joinMeeting() {
        // 埋点数据上报，会议请求joinmeeting接口
        AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "MEET_CARD", "会议请求joinmeeting接口(腾讯云)", liveNo).setP_25_params(MapUtil.getInstance().put("meeting_id", String.valueOf(meetingId)).end()).post();
        RepositoryFactory.getEnterpriseRepo(this).trtc_joinMeeting(meetingId, joinWay, sceneSign)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<JoinMeetingInfo>() {

                    @Override
                    public void onSuccess(JoinMeetingInfo result) {
                        // 埋点数据上报，点击好友圈会议
                        AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("MONITOR", "MEET_CARD", "点击良友圈会议(腾讯云)", result.getRoomId())
                                .setP_25_params(MapUtil.getInstance().put("meeting_id", String.valueOf(meetingId))
                                        .put("meeting_type", result.getMeetingTypeName())
                                        .put("meeting_name", result.getMeetingName())
                                        .put("error_type", "0")
                                        .put("error_message", "")
                                        .end()).post();
                        hideProgressBar();
                        // 版本过低
                        if (result.isVersionUserFlag() && StringUtils.toInt(result.getAndroidVersion(), 0) > Environment.getVersionCode()) {
                            CustomDialog.newInstance().setMessage("版本过低，请将app更新至最新版本")
                                    .setTitleGravity(Gravity.CENTER)
                                    .setMessageGravity(Gravity.CENTER)
                                    .setNegativeButton("稍后", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("更新", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            UpgradeActivity.upgradeFromTrtc(_this);
                                            finish();
                                        }
                                    })
                                    .show(getSupportFragmentManager(), "checkMinVersion");
                            // The join waits for the user's choice; both buttons close this
                            // screen.
                            return;
                        }

                        // 从推送通知或会议列表进入此页面，并且此会议不是正在进行中，并且用户已在其他设备加入会议，才提示
                        if (!isFromChild && !isJoinGroup && !SDKManager.isMeetingInProgress() && !ActivityUtils.isActivityExistsInStack(TrtcMeetingRoom.class) && result.getUserExistMeetingFlag() == 1 && result.getPid() <= 0) {
                            CustomDialog.newInstance().setMessage("检测到您已在其他设备加入会议，若继续加入其他设备将退出")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("加入", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            jumpLiveActivity(result);
                                        }
                                    })
                                    .show(getSupportFragmentManager(), "joinroom");
                            return;
                        }

                        jumpLiveActivity(result);
                    }

                    // Group and chat entries replace any open meeting room. Other entries return
                    // to a running room unless isJoinNewMeeting is set. Otherwise the server
                    // result becomes the current meeting.
                    private void jumpLiveActivity(JoinMeetingInfo result) {
                        LogUtils.d("tencent_trtc", "JoinRoomAct onCreate isFromChild:" + isFromChild + ", isJoinGroup:" + isJoinGroup);
                        // 从会议群或会议聊天页加入，先关闭已存在的会议页
                        if (isFromChild || isJoinGroup) {
                            // Either condition triggers the close, so a room left in the stack
                            // after its meeting ended is also removed.
                            if (SDKManager.isMeetingInProgress() || ActivityUtils.isActivityExistsInStack(TrtcMeetingRoom.class)) {
                                ActivityUtils.finishActivity(TrtcMeetingRoom.class);
                            }
                            // 不是加入新会议且会议正在进行中时，直接回到会议页
                        } else if (!isJoinNewMeeting) {
                            // Both a room in the stack and a running meeting are required here,
                            // unlike the looser check above.
                            if (ActivityUtils.isActivityExistsInStack(TrtcMeetingRoom.class) && SDKManager.isMeetingInProgress()) {
                                LogUtils.d("tencent_trtc", "JoinRoomAct onCreate back");
                                Intent intent = getIntent();
                                intent.setClass(JoinRoomAct.this, TrtcMeetingRoom.class);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                finish();
                                return;
                            }
                        }

                        LogUtils.d("tencent_trtc", "JoinRoomAct onCreate join");
                        // The local id (0 if unparsable) is written into the result because
                        // onCreate later compares SDKManager's meeting id with the meetingId extra
                        // to decide whether to reopen the room.
                        result.setMeetingId(StringUtils.toInt(meetingId, 0));
                        SDKManager.getSingleInstance().setMeetingInfo(result);

                        Intent intent = new Intent(JoinRoomAct.this, TrtcMeetingRoom.class);
                        // The original bundle is passed on, so flags such as isJoinGroup and
                        // courseWareDetail reach the meeting room.
                        intent.putExtra(TrtcConstant.trtcParams_key, intentParams);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }

                    @Override
                    public void onFail(RxError error) {
                        // Code 11026 redirects to the course player only when course data came
                        // with the request; every other failure just shows the server message.
                        if (courseWareDetail != null && error.getErrorCode() == 11026) { // 人数已满
                            intentParams.putBoolean("trtcIsFull", true);
                            CourseUtil.toPlayAct(_this, courseWareDetail.getRelId(), courseWareDetail, intentParams);
                        } else {
                            ToastUtil.showToast(JoinRoomAct.this, error.getMes());
                        }
                        hideProgressBar();
                        // 埋点数据上报，加入会议失败
                        AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("MONITOR", "MEET_CARD", "点击良友圈会议(腾讯云)", liveNo == null ? "" : liveNo)
                                .setP_25_params(MapUtil.getInstance().put("meeting_id", meetingId)
                                        .put("error_type", "1")
                                        .put("error_message", error.getMes())
                                        .end()).post();
                        // Every failure closes this screen after reporting the error event.
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result to the dispatcher, which calls joinMeeting, onDenied or onNeverAsk.
        JoinRoomActPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Records the refusal so check_toJoinMeeting skips the dialog on later entries, then joins
     * without the permissions.
     */
    void onDenied() {
        LogUtils.e("tencent_trtc", "permission : onDenied");
        SharedPreUtil.putBoolean("trtc_permission_denied", true);
        joinMeeting();
    }

    /**
     * Same as onDenied: the refusal is stored and the join continues.
     */
    void onNeverAsk() {
        LogUtils.e("tencent_trtc", "permission : onNeverAsk");
        SharedPreUtil.putBoolean("trtc_permission_denied", true);
        joinMeeting();
    }
}
