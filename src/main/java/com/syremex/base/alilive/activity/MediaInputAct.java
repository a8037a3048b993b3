/*
 * Runs the host side of a phone live broadcast: a camera preview, a setup form, the live push with
 * its on-screen stats, and a summary screen after the broadcast is closed. The flow is driven by
 * callbacks in sequence. The surface is created, the camera and microphone permission check runs,
 * and the pusher is set up. Once the preview has started, the broadcast config is loaded and its
 * status decides whether the setup form or the live screen is shown. Starting the live push also
 * loads the courseware detail, and that detail in turn is needed before the chat connection and
 * the share dialog can work.
 */
package com.syremex.base.alilive.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.SurfaceStatus;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alilive.adapter.ChooseWareAdapter;
import com.syremex.base.alilive.tools.AliLiveSDKListener;
import com.syremex.base.alilive.tools.AliSDKHelper;
import com.syremex.base.alilive.tools.MqttHelper;
import com.syremex.base.alilive.tools.MqttMessageListener;
import com.syremex.base.alilive.vm.AliLiveVM;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.databinding.ActivityMediainputBinding;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.LiveRoomNum;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.video.CloseLiveBean;
import com.syremex.base.model.video.LiveCourseTimetableItem;
import com.syremex.base.model.video.LiveRecourseConfigInfo;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher annotation pairs this activity with the
 * MediaInputActPermissionsDispatcher class, which wraps preview() in a CAMERA and RECORD_AUDIO
 * check and routes the result to onNeverAsk or onDenied.
 */
@RuntimePermissions
public class MediaInputAct extends BaseActivity<ActivityMediainputBinding, AliLiveVM> {

    /**
     * Moves UNINITED to CREATED on the first surface creation, which is the only case that starts
     * the permission check. Later creations after a destroy only mark RECREATED.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;

    /**
     * Comes from the launch intent and may be null. getAuthorPhoneLive fills it when it is null,
     * and beginLive replaces it with the server response.
     */
    private LiveRecourseConfigInfo liveRecourseConfigInfo;

    /**
     * Set in onCreate and cleared in onDestroy. onPause and onResume call it without a null check,
     * so they rely on that window.
     */
    private AliSDKHelper aliSDKHelper;

    /**
     * Opens the app's system settings page. Its callback runs the permission check again on
     * return, so permissions granted there start the preview.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Created only by initMqtt, at most once, and only after the live screen is showing and the
     * courseware detail has loaded.
     */
    private MqttHelper mqttHelper;

    /**
     * The config travels under the "info" key, which onCreate reads back with
     * getSerializableExtra, so LiveRecourseConfigInfo must be Serializable.
     */
    public static void open(Context context, LiveRecourseConfigInfo info) {
        Intent intent = new Intent(context,MediaInputAct.class);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mediainput;
    }

    @Override
    protected AliLiveVM createViewModel() {
        return new AliLiveVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.inPutMedia;
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.5f);
        mImmersionBar.init();
    }

    /**
     * The launcher is registered here, during creation, before the activity is started. After
     * that, the SDK helper is created before the surface callback, because the first
     * surfaceCreated call leads to preview(), which uses aliSDKHelper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.surfaceview.setKeepScreenOn(true);
        liveRecourseConfigInfo = (LiveRecourseConfigInfo) getIntent().getSerializableExtra("info");

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        LogUtils.e("text_permission","onActivityResult");
                        MediaInputActPermissionsDispatcher.previewWithPermissionCheck(MediaInputAct.this);
                   }
                }
        );

        initSDK();
        initSurface();
    }

    private void initSDK() {
        // The listener links SDK events to this screen. Preview start triggers the config load
        // through handler message 3, and each push statistics report retries the courseware detail
        // load.
        aliSDKHelper = AliSDKHelper.newInstance(_this,binding.surfaceview, new AliLiveSDKListener() {
            @Override
            public void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode result, String reason) {
                super.onLicenceCheck(result, reason);
            }

            @Override
            public void onPreviewStarted(AlivcLivePusher pusher) {
                super.onPreviewStarted(pusher);
                // This posts to the main-looper handler rather than calling getAuthorPhoneLive
                // directly, so that method and the view updates after it run on the main thread.
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onPushStatistics(AlivcLivePusher alivcLivePusher, AlivcLivePushStatsInfo alivcLivePushStatsInfo) {
                super.onPushStatistics(alivcLivePusher, alivcLivePushStatsInfo);
                // Push statistics arrive repeatedly while pushing. loadCourseWareDetail returns at
                // once when a request is already pending or the detail is already held, so these
                // calls act as retries until one request succeeds.
                loadCourseWareDetail();
            }
        });
    }

    private void initSurface() {
        binding.surfaceview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Only the first creation asks for permissions and starts the pusher. A surface
                // recreated after a destroy is just marked RECREATED and does not start the
                // preview again here.
                if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                    mSurfaceStatus = SurfaceStatus.CREATED;
                    try {
                        // The two catch blocks log IllegalArgumentException and
                        // IllegalStateException thrown during the permission check or the pusher
                        // setup, so the surface callback does not crash the activity.
                        MediaInputActPermissionsDispatcher.previewWithPermissionCheck(MediaInputAct.this);
                    } catch (IllegalArgumentException e) {
                        Log.e(TAG, "surfaceCreated: ", e);
                    } catch (IllegalStateException e) {
                        Log.e(TAG, "surfaceCreated: ", e);
                    }

                } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                    mSurfaceStatus = SurfaceStatus.RECREATED;
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                // Any size or format change overwrites the state with CHANGED, so a later destroy
                // and recreate still reaches the RECREATED branch.
                mSurfaceStatus = SurfaceStatus.CHANGED;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                mSurfaceStatus = SurfaceStatus.DESTROYED;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same checks as the close buttons. It is ignored while a start
        // request is pending, and it asks for confirmation while the linked course is live.
        finishLive();
    }


    @Override
    protected void onDestroy() {
        // Clears pending permission-retry and countdown messages so they do not touch the views
        // after destruction. Message 3, posted by onPreviewStarted, is not removed here.
        if(handler.hasMessages(1)){
            handler.removeMessages(1);
        }
        if(handler.hasMessages(2)){
            handler.removeMessages(2);
        }
        // The helper is destroyed and nulled before the chat helper is stopped, and both happen
        // before super.onDestroy.
        if(aliSDKHelper != null){
            aliSDKHelper.destroy();
            aliSDKHelper = null;
        }

        if(mqttHelper != null){
            mqttHelper.destory();
        }

        super.onDestroy();
    }

    /**
     * Runs only once both permissions are granted, whether by the dispatcher's check or by the
     * grant result routed from onRequestPermissionsResult. It sets up the pusher, and its
     * preview-started callback then continues the flow.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void preview() {
        LogUtils.e("text_permission","NeedsPermission");
        aliSDKHelper.initPusher();
    }

    /**
     * Denial with "don't ask again" and plain denial both lead to the same dialog, which offers a
     * path to the system settings.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void onNeverAsk() {
        LogUtils.e("text_permission","OnNeverAskAgain");
        //用户选择拒绝并且不再提示
        showStorageDialog();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void onDenied() {
        LogUtils.e("text_permission","OnPermissionDenied");
        //用户选择拒绝
        showStorageDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result to the dispatcher, which calls preview, onDenied or onNeverAsk
        // depending on the results.
        MediaInputActPermissionsDispatcher.onRequestPermissionsResult(MediaInputAct.this,requestCode, grantResults);
    }

    /**
     * The positive button opens this app's details page in system settings through the launcher.
     * On return, the launcher callback runs the permission check again. The negative button only
     * closes the dialog.
     */
    private void showStorageDialog(){
        CustomDialog.newInstance()
                .setTitle("温馨提示")
                .setMessage("需要先开启 \"相机\" 和 \"麦克风\" 权限，请在系统设置中开启对应权限。")
                .setNegativeButton("拒绝", null)
                .setPositiveButton("去开启", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package: URI from this app's package name, which is the data that
                // ACTION_APPLICATION_DETAILS_SETTINGS needs to open the right app's page.
                Uri uri =Uri.fromParts("package",DeviceUtil.getPackageInfo().packageName,null);
                intent.setData(uri);
                launcher.launch(intent);
            }
        }).show(getSupportFragmentManager(),"livepreview");
    }

    /**
     * Message codes: 1 runs the permission check again, 2 advances the start countdown by one
     * step, and 3 loads the broadcast config after the preview starts.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                MediaInputActPermissionsDispatcher.previewWithPermissionCheck(MediaInputAct.this);
            }
            if(msg.what == 2){ //开始倒计时
                // The countdown steps down from the "3" set by initBeginUI. At 1 s "3" becomes
                // "2", at 2 s "2" becomes "1", and at 3 s any other text hides the view, which
                // ends the countdown.
                if(binding.layoutLiveFrame.tvDowntimer.getText().equals("3")){
                    binding.layoutLiveFrame.tvDowntimer.setText("2");
                }else if(binding.layoutLiveFrame.tvDowntimer.getText().equals("2")){
                    binding.layoutLiveFrame.tvDowntimer.setText("1");
                }else{
                    binding.layoutLiveFrame.tvDowntimer.setVisibility(View.GONE);
                }
            }else if(msg.what == 3){
                getAuthorPhoneLive();
            }
        }
    };

    /**
     * Three outcomes. While a start request is pending, nothing happens. A live linked course with
     * the summary not showing gets a confirmation dialog that calls closeLive. Every other case,
     * including the summary screen, finishes the activity at once.
     */
    private void finishLive(){
        if(isBegining){ //正在开播
            return;
        }
        if(binding.layoutEndFrame.llRoot.getVisibility() != View.VISIBLE){
            // The dialog is shown only when there is a linked course (id above 0) and its status
            // is 2, the code the file's own comment marks as live.
            if(liveRecourseConfigInfo != null
            && liveRecourseConfigInfo.getCourseTimetableId() > 0
            && liveRecourseConfigInfo.getLiveStatus() == 2
            ) { //开播中
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("确定要结束直播吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setPositiveButton("结束直播", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                closeLive();
                            }
                        })
                        .show(getSupportFragmentManager(),"finishLive");
                return;
            }
        }
        finish();
    }

    /**
     * Shows the setup form and wires its buttons. Tapping start goes to beginLive, which checks
     * the form before anything is sent.
     */
    private void initPreview(){
        viewModel.showLiveEnd.set(false);
        binding.layoutLiveFrame.rlRoot.setVisibility(View.GONE);
        binding.layoutPreviewFrame.rlRoot.setVisibility(View.VISIBLE);
        binding.layoutPreviewFrame.tvStartpush.setOnClickListener(view -> beginLive());
        binding.layoutPreviewFrame.ivClose.setOnClickListener(view -> finishLive());
        binding.layoutPreviewFrame.ivCamera.setOnClickListener(view -> aliSDKHelper.switchCamera());
        RoundViewUtil.setRound(binding.layoutPreviewFrame.ivChoosePic,6);
        // Request code 5 is the one onActivityResult checks to receive the chosen cover image.
        binding.layoutPreviewFrame.ivChoosePic.setOnClickListener(view ->
                ImageSelectorActivity.openActivityWithCrop(this, 5, "完成", 1, 1, 500, 500)
        );
        // Wires the visibility picker. updateLiveStates may later remove the opener's click
        // listener for a course that is not yet live, so this call has to come first.
        initChooseUserVisibly();
    }

    private void initBeginUI(){
        // Pushing starts before the UI switches, using the push URL from the config that the start
        // request returned.
        aliSDKHelper.startPush(liveRecourseConfigInfo.getLivePushUrl());

        binding.layoutPreviewFrame.rlRoot.setVisibility(View.GONE);
        viewModel.showLiveEnd.set(false);
        binding.layoutLiveFrame.rlRoot.setVisibility(View.VISIBLE);
        binding.layoutLiveFrame.ivClose.setOnClickListener(view -> finishLive());
        binding.layoutLiveFrame.ivSwitchcamera.setOnClickListener(view -> aliSDKHelper.switchCamera());
        binding.layoutLiveFrame.ivShare.setOnClickListener(view -> shareCourseWare());

        // The countdown text must be reset to "3" before the delayed messages are posted, because
        // the handler steps down from the current text.
        binding.layoutLiveFrame.tvDowntimer.setVisibility(View.VISIBLE);
        binding.layoutLiveFrame.tvDowntimer.setText("3");

        // Three messages are posted at once, at 1 s, 2 s and 3 s, one for each countdown step.
        handler.sendEmptyMessageDelayed(2,1000);
        handler.sendEmptyMessageDelayed(2,2000);
        handler.sendEmptyMessageDelayed(2,3000);

        // The live frame was made visible above, which both loadZanNum and initMqtt require.
        // initMqtt usually returns early here because the detail is still loading, and the
        // detail's success callback calls it again.
        loadZanNum();
        loadCourseWareDetail();
        initMqtt();
    }

    /**
     * Cached for the rest of the activity once loaded. Chat setup and sharing both depend on it.
     */
    private CourseWareDetail courseWareDetail;
    /**
     * Fetched lazily by getShareInfo on the first share tap and kept for later taps.
     */
    private ShareInfo shareInfo;
    private void loadCourseWareDetail(){
        // isLoading[1] stops overlapping requests, and a held detail stops reloads. A failed
        // request only clears the flag, so the next call tries again.
        if(isLoading[1] || courseWareDetail != null ){
            return;
        }
        isLoading[1] = true;
        viewModel.getCourseWareDetail(0,liveRecourseConfigInfo.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                MediaInputAct.this.courseWareDetail = courseWareDetail;
                isLoading[1] = false;
                // Covers the case where the detail arrives after the live screen is already
                // showing. initMqtt still checks every condition itself.
                initMqtt();
            }

            @Override
            public void onFail(RxError rxError) {
                isLoading[1] = false;
            }
        });
    }


    protected void shareCourseWare(){
        // Each missing piece is requested and the method returns. getShareInfo calls back into
        // this method on success, but a detail load does not, so in that case the user has to tap
        // share again.
        if(courseWareDetail == null){
            loadCourseWareDetail();
            return;
        }

        if(shareInfo == null){
            getShareInfo();
            return;
        }

        // For standalone lives the resource type, relId and resId are passed. For other lives
        // these become "", 0 and 0.
        ShareCourseDialog.newInstance(_this)
                .setType(courseWareDetail.getGoodsModelType())
                .setIsLive(courseWareDetail.isStandaloneLive())
                .setPortrait(true)
                .setDefaultGoodName(courseWareDetail.getGoodsName())
                .setWareData(courseWareDetail.getLiveId(),
                        courseWareDetail.getStringLiveStatus(),
                        courseWareDetail.getCourseTimetableId())
                .setShareData(courseWareDetail.getCourseCode(),
                        courseWareDetail.isStandaloneLive() ? String.valueOf(courseWareDetail.getResourceType()) : "",
                        courseWareDetail.getGoodsId(),
                        courseWareDetail.isStandaloneLive() ? courseWareDetail.getRelId() : 0,
                        shareInfo.getTitle(),
                        shareInfo.getShareWords(),
                        shareInfo.getShareMapUrl(),
                        courseWareDetail.getCourseId(),
                        courseWareDetail.isStandaloneLive() ? courseWareDetail.getResId() : 0
                )
                .setCancelListener(null)
                .setHasDatahub(true)
                .show(getSupportFragmentManager(),"share");
    }

    protected void getShareInfo(){
        showProgressBar();
        // Expects courseWareDetail to be non-null, which holds because only shareCourseWare calls
        // this, after its null check. The type argument is 2 for a standalone live and 1
        // otherwise.
        viewModel.getShareInfo(false, courseWareDetail.getCourseId(), courseWareDetail.getResourceId(),
                courseWareDetail.isStandaloneLive() ? 2 : 1,
                new ResponseObserver<ShareInfo>() {
                    @Override
                    public void onSuccess(ShareInfo shareInfo) {
                        hideProgressBar();
                        MediaInputAct.this.shareInfo = shareInfo;
                        shareCourseWare();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideProgressBar();
                        ToastUtil.showToast(_this,rxError.getMes());
                    }
                });
    }


    /**
     * Highest like total seen in chat messages. It only ever rises, so an out-of-order message
     * with a lower count cannot make the display go backwards. isLoading below holds one pending
     * flag per request type.
     */
    private int likeNumber;
    // 0 点赞  1 课件
    private boolean[] isLoading = new boolean[]{false,false};
    /**
     * Runs only while the live frame is visible, one request at a time. Both counts are formatted
     * by StringUtils.formatNumbers with the suffix "W".
     */
    private void loadZanNum(){
        if(binding.layoutLiveFrame.rlRoot.getVisibility() != View.VISIBLE){
            return;
        }
        if(isLoading[0]){ //正在加载点赞
            return;
        }
        isLoading[0] = true;
        viewModel.getLiveRoomNum(liveRecourseConfigInfo.getCourseTimetableId(), 0, new ResponseObserver<LiveRoomNum>() {
            @Override
            public void onSuccess(LiveRoomNum liveRoomNum) {
                binding.layoutLiveFrame.tvZanNum.setText(StringUtils.formatNumbers(liveRoomNum.getLikeNum(),"W"));
                binding.layoutLiveFrame.tvPeopleNum.setText(StringUtils.formatNumbers(liveRoomNum.getStudyUserTotal(),"W"));
                isLoading[0] = false;
            }

            @Override
            public void onFail(RxError rxError) {
                isLoading[0] = false;
            }
        });

    }


    //初始化公开范围弹框
    private void initChooseUserVisibly(){

        // The visibility sheet has two steps. Step 1 offers everyone or a course. Step 2 lists
        // courses to pick from. Opening the sheet always starts at step 1.
        binding.layoutPreviewFrame.rlUservisibly.setOnClickListener(view -> {
            binding.layoutPreviewFrame.chooseUservisibly.llStep01.setVisibility(View.VISIBLE);
            binding.layoutPreviewFrame.chooseUservisibly.llStep02.setVisibility(View.GONE);
            binding.layoutPreviewFrame.chooseUservisibly.rlRootview.setVisibility(View.VISIBLE);
        });

        // Tapping the dimmed area above the sheet closes it without changing the selection.
        binding.layoutPreviewFrame.chooseUservisibly.viewTopframe.setOnClickListener(view -> {
            binding.layoutPreviewFrame.chooseUservisibly.rlRootview.setVisibility(View.GONE);
        });

        binding.layoutPreviewFrame.chooseUservisibly.ivBack.setOnClickListener(view -> {
            binding.layoutPreviewFrame.chooseUservisibly.llStep02.setVisibility(View.GONE);
            binding.layoutPreviewFrame.chooseUservisibly.llStep01.setVisibility(View.VISIBLE);
        });

        // Choosing everyone clears any course selection in the adapter and highlights this option
        // at 18 with the accent color, while the course option drops to 16 in grey.
        binding.layoutPreviewFrame.chooseUservisibly.tvStep01All.setOnClickListener(view -> {
            binding.layoutPreviewFrame.chooseUservisibly.rlRootview.setVisibility(View.GONE);
            if(chooseWareAdapter != null){
                chooseWareAdapter.reset();
            }
            binding.layoutPreviewFrame.tvUservisibly.setText("所有人可见");
            binding.layoutPreviewFrame.chooseUservisibly.tvStep01All.setTextSize(18);
            binding.layoutPreviewFrame.chooseUservisibly.tvStep01All.setTextColor(0xff991200);

            binding.layoutPreviewFrame.chooseUservisibly.tvStep01Course.setTextSize(16);
            binding.layoutPreviewFrame.chooseUservisibly.tvStep01Course.setTextColor(0xff666666);

            // Re-enables the home-recommend switch, which choosing a course disables.
            binding.layoutPreviewFrame.switchHomevisibly.setEnabled(true);
        });

        binding.layoutPreviewFrame.switchHomevisibly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.layoutPreviewFrame.chooseUservisibly.tvStep02Ok.setOnClickListener(view -> {
            binding.layoutPreviewFrame.chooseUservisibly.rlRootview.setVisibility(View.GONE);
            // The selection is applied only if the adapter reports an id above 0. Otherwise the
            // sheet just closes and the previous choice stays.
            if(chooseWareAdapter != null
                    && chooseWareAdapter.getSelectedId() > 0){
                binding.layoutPreviewFrame.tvUservisibly.setText(chooseWareAdapter.getSelectedTitle());
                binding.layoutPreviewFrame.chooseUservisibly.tvStep01Course.setTextSize(18);
                binding.layoutPreviewFrame.chooseUservisibly.tvStep01Course.setTextColor(0xff991200);

                binding.layoutPreviewFrame.chooseUservisibly.tvStep01All.setTextSize(16);
                binding.layoutPreviewFrame.chooseUservisibly.tvStep01All.setTextColor(0xff666666);

                // A course-limited broadcast is not recommended on the home page. The switch is
                // forced off and locked, so beginLive sends isRecommendHome 0.
                binding.layoutPreviewFrame.switchHomevisibly.setChecked(false);
                binding.layoutPreviewFrame.switchHomevisibly.setEnabled(false);
            }
        });

        binding.layoutPreviewFrame.chooseUservisibly.tvStep01Course.setOnClickListener(view -> {
            initWareList();
        });
    }


    /**
     * Created once, on the first successful list load. After that it holds the course choice that
     * beginLive reads.
     */
    private ChooseWareAdapter chooseWareAdapter;
    private void initWareList(){
        // The list is fetched only once. Later taps just switch to step 2 and keep the earlier
        // selection.
        if(chooseWareAdapter != null){
            binding.layoutPreviewFrame.chooseUservisibly.llStep01.setVisibility(View.GONE);
            binding.layoutPreviewFrame.chooseUservisibly.llStep02.setVisibility(View.VISIBLE);
            return;
        }
        showProgressBar();
        viewModel.getWareList(new ResponseObserver<List<LiveCourseTimetableItem>>() {
            @Override
            public void onSuccess(List<LiveCourseTimetableItem> liveCourseTimetableItems) {
                hideProgressBar();
                // The adapter is assigned only on success. After a failure it stays null, so the
                // next tap fetches the list again.
                chooseWareAdapter = new ChooseWareAdapter(liveCourseTimetableItems);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_this,RecyclerView.VERTICAL,false);
                binding.layoutPreviewFrame.chooseUservisibly.listview.setNestedScrollingEnabled(false);
                binding.layoutPreviewFrame.chooseUservisibly.listview.setLayoutManager(linearLayoutManager);
                binding.layoutPreviewFrame.chooseUservisibly.listview.setAdapter(chooseWareAdapter);

                binding.layoutPreviewFrame.chooseUservisibly.llStep01.setVisibility(View.GONE);
                binding.layoutPreviewFrame.chooseUservisibly.llStep02.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this,rxError.getMes());
            }
        });

    }

    private void closeLive(){
        showProgressBar();
        // Closes the broadcast on the server first. The push only stops in initLiveEnd after
        // success, so on failure the live keeps going and a toast shows the error.
        viewModel.closeLive(liveRecourseConfigInfo.getAnchorId(), liveRecourseConfigInfo.getCourseTimetableId(), new ResponseObserver<CloseLiveBean>() {
            @Override
            public void onSuccess(CloseLiveBean closeLiveBean) {
                hideProgressBar();
                initLiveEnd(closeLiveBean);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this,rxError.getMes());
            }
        });


    }

    private void initLiveEnd(CloseLiveBean closeLiveBean){
        // Stops the push before showing the summary, then hides both the setup and live frames.
        aliSDKHelper.stopPush();
        binding.layoutPreviewFrame.rlRoot.setVisibility(View.GONE);
        binding.layoutLiveFrame.rlRoot.setVisibility(View.GONE);

        viewModel.showLiveEnd.set(true);
        binding.layoutEndFrame.tvLiveState02.setText("直播已结束");
        // %d requires getLiveDuration to return an integer type. A floating value would make
        // String.format throw.
        binding.layoutEndFrame.tvLiveDesc.setText(String.format("直播时段：%s，共计%d分钟",closeLiveBean.getLiveTimeQuantum(),closeLiveBean.getLiveDuration()));
        binding.layoutEndFrame.avatar.load(LoginUserPreferences.getUid());

        binding.layoutEndFrame.tvUv.setText(String.valueOf(closeLiveBean.getPlayUserTotal()));
        binding.layoutEndFrame.tvZanNum.setText(String.valueOf(closeLiveBean.getLikeTotal()));
        binding.layoutEndFrame.tvShareNum.setText(String.valueOf(closeLiveBean.getShareTotal()));

        // The summary's back button finishes directly. finishLive would also finish once the end
        // frame is visible.
        binding.layoutEndFrame.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 5, the cover picker, is handled here. With
        // RESULT_OK the data intent is expected to be present.
        if(resultCode == Activity.RESULT_OK && requestCode == 5){
            // Only the first returned path is used, and an empty or missing list changes nothing.
            ArrayList<String> paths = data.getStringArrayListExtra("select_image_result");
            if(paths != null && !paths.isEmpty()){
                picFile = new File(paths.get(0));
                updatePic();
            }
        }
    }

    /**
     * The most recently picked cover file, uploaded by updatePic.
     */
    private File picFile;
    private void updatePic(){
        showProgressBar();
        viewModel.upLoadPic(picFile, new ResponseObserver<ReplyHworkUploadVoiceModel>() {
            @Override
            public void onSuccess(ReplyHworkUploadVoiceModel model) {
                hideProgressBar();
                // The cover URL that beginLive checks and sends comes only from this upload
                // result, or from a config that already had one. If the upload fails, the previous
                // URL stays.
                liveRecourseConfigInfo.setLiveImgUrl(model.getUrl());
                GlideUtils.getInstance(_this).setImage(liveRecourseConfigInfo.getLiveImgUrl())
                        .into(binding.layoutPreviewFrame.ivChoosePic);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this,"图片上传失败");
            }
        });
    }

    private boolean isBegining = false;

    /**
     * The cover URL, the title and the subtitle are each checked in turn. The first one missing
     * shows a toast and stops, before isBegining is set, so the back key still works.
     */
    private void beginLive(){
        if(liveRecourseConfigInfo.getLiveImgUrl().isEmpty()){
            ToastUtil.showToast(_this,"请上传封面图");
            return;
        }
        String title = binding.layoutPreviewFrame.edInputTitle.getText().toString().trim();
        if(title.isEmpty()){
            ToastUtil.showToast(_this,"请输入标题");
            return;
        }
        String desc = binding.layoutPreviewFrame.edInputDesc.getText().toString().trim();
        if(desc.isEmpty()){
            ToastUtil.showToast(_this,"请输入副标题");
            return;
        }

        // Blocks finishLive until the request completes. Both callbacks clear it.
        isBegining = true;

        showProgressBar();

        ApiMap params = new ApiMap();

        params.put("anchorId",liveRecourseConfigInfo.getAnchorId());
        // 1 if the home switch is on, otherwise 0. Choosing a course forces the switch off and
        // disables it.
        params.put("isRecommendHome",binding.layoutPreviewFrame.switchHomevisibly.isChecked() ? 1 : 0);
        params.put("liveImgUrl",liveRecourseConfigInfo.getLiveImgUrl());
        params.put("liveTitle",title);
        params.put("resourceSubtitle",desc);

        // A course already linked in the config takes priority, with its own phoneLiveType.
        // Otherwise a course chosen in the picker is sent with type 2. With neither, type 1 and an
        // empty id are sent.
        if(liveRecourseConfigInfo.getCourseTimetableId() > 0){ //有关联课件
            params.put("courseTimetableId",liveRecourseConfigInfo.getCourseTimetableId());
            params.put("phoneLiveType",liveRecourseConfigInfo.getPhoneLiveType());
            liveRecourseConfigInfo.getCourseTimetableId();
        }else{
            if(chooseWareAdapter != null && chooseWareAdapter.getSelectedId() > 0){ //选定的公开范围有关联课程以线下选的为主
                params.put("phoneLiveType",2);
                params.put("courseTimetableId",chooseWareAdapter.getSelectedId());
                chooseWareAdapter.getSelectedId();
            }else{
                params.put("phoneLiveType",1);
                params.put("courseTimetableId","");
            }
        }

        // On success the server's config replaces the local one, and updateLiveStates starts the
        // push only if it returns status 2 and canBeginlive() is true.
        viewModel.beginLive(params, new ResponseObserver<LiveRecourseConfigInfo>() {
            @Override
            public void onSuccess(LiveRecourseConfigInfo liveRecourseConfigInfo01) {
                hideProgressBar();
                liveRecourseConfigInfo = liveRecourseConfigInfo01;
                updateLiveStates();
                isBegining = false;
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this,rxError.getMes());
                isBegining = false;
            }
        });
    }


    private void getAuthorPhoneLive(){
        // A config passed in through the intent skips the network call. Its status then decides
        // between the setup form and the live screen.
        if(liveRecourseConfigInfo != null){
            hideProgressBar();
            updateLiveStates();
            return;
        }

        showProgressBar();
        viewModel.getAuthorPhoneLive(new ResponseObserver<LiveRecourseConfigInfo>() {
            @Override
            public void onSuccess(LiveRecourseConfigInfo liveRecourseConfigInfo01) {
                hideProgressBar();
                MediaInputAct.this.liveRecourseConfigInfo = liveRecourseConfigInfo01;
                updateLiveStates();
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                // On failure, an error view is shown with a retry button that calls this method
                // again.
                showErrorView(rxError.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getAuthorPhoneLive();
                    }
                });
            }
        });
    }


    /**
     * The pusher is paused when the activity leaves the foreground and resumed in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 通知Push SDK进入停止状态
        aliSDKHelper.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 通知Push SDK进入恢复状态
        aliSDKHelper.resume();
        // The chat helper gets resume and stop events only after initMqtt has created it.
        if(mqttHelper != null){
            mqttHelper.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mqttHelper != null){
            mqttHelper.onStop();
        }
    }

    /**
     * With no linked course (id 0 or less), a blank setup form is shown. A linked course uses its
     * status: 1 shows a pre-filled and locked form, 2 goes live if canBeginlive() allows it, and
     * any other value shows an error toast.
     */
    private void updateLiveStates(){
        if(liveRecourseConfigInfo.getCourseTimetableId() <= 0){ //没有关联课程可以正常开播
            initPreview();
            return;
        }


        if(liveRecourseConfigInfo.getLiveStatus() == 1){//关联课程未开播
            initPreview();
            // An alone-live course turns on home recommendation. Otherwise the visibility label
            // shows the course's live title and recommendation is off. Either way the switch is
            // locked below.
            if(liveRecourseConfigInfo.isAloneLive()){
                binding.layoutPreviewFrame.switchHomevisibly.setChecked(true);
            }else{
                binding.layoutPreviewFrame.switchHomevisibly.setChecked(false);
                binding.layoutPreviewFrame.tvUservisibly.setText(liveRecourseConfigInfo.getLiveTitle());
            }
            binding.layoutPreviewFrame.switchHomevisibly.setEnabled(false);

            // Removing the listener set by initPreview stops the visibility sheet from opening for
            // a course whose scope is already fixed.
            binding.layoutPreviewFrame.rlUservisibly.setOnClickListener(null);

            GlideUtils.getInstance(_this).setImage(liveRecourseConfigInfo.getLiveImgUrl())
                    .into(binding.layoutPreviewFrame.ivChoosePic);

            binding.layoutPreviewFrame.edInputTitle.setText(liveRecourseConfigInfo.getLiveTitle());
            binding.layoutPreviewFrame.edInputDesc.setText(liveRecourseConfigInfo.getResourceSubtitle());

        }else if(liveRecourseConfigInfo.getLiveStatus() == 2){//关联课程已开播
            // Status 2 alone is not enough to go live. canBeginlive() must also pass, otherwise a
            // toast reports bad start data.
            if(liveRecourseConfigInfo.canBeginlive()){ //可以正常开播
                initBeginUI();
            }else{
                ToastUtil.showToast(_this,"开播数据异常");
            }

        }else{
            ToastUtil.showToast(_this,"数据异常");
        }

    }

    /**
     * Called from both initBeginUI and the detail success callback, in either order. Whichever
     * call comes last, with the detail loaded, no helper yet and the live frame visible, creates
     * the helper exactly once.
     */
    private void initMqtt(){
        if(courseWareDetail == null){
            return;
        }
        if(mqttHelper != null){
            return;
        }
        if(binding.layoutLiveFrame.rlRoot.getVisibility() != View.VISIBLE){
            return;
        }
        // The chat helper gets the discussion list view, the relId, this class name, the send and
        // receive topics, and the company id, all taken from the courseware detail.
        mqttHelper = new MqttHelper(_this, binding.layoutLiveFrame.rvDiscuss, courseWareDetail.getRelId(), MediaInputAct.class.getName(),
                courseWareDetail.getSendTopic(), courseWareDetail.getReceiveTopic(), courseWareDetail.getCompanyId(), new MqttMessageListener() {
            @Override
            public void setMessage(MessageBean message) {
                super.setMessage(message);
                // Only "liveRoomInfo" messages update the counters. The like count keeps the
                // highest value seen, and the viewer count takes each message's value as it is.
                if(message.getOper().equals("liveRoomInfo")){
                    if(message.getLikeTotal() > likeNumber){
                        likeNumber = Math.max(likeNumber, message.getLikeTotal());
                    }
                    binding.layoutLiveFrame.tvZanNum.setText(StringUtils.formatNumbers(likeNumber,"W"));
                    binding.layoutLiveFrame.tvPeopleNum.setText(StringUtils.formatNumbers(message.getStudyUserTotal(),"W"));
                }
            }
        });

    }
}
