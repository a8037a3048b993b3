/*
 * Hosts a course video page that shares one static AliyunVodPlayerView and one static
 * CourseWareDetail across instances, picks a play source for recorded, live or advance courseware,
 * and reports playback events. onCreate, or onNewIntent when nothing is playing, calls
 * checkCourseWareIsNull, which runs initData either directly or after a remote live-status lookup
 * driven by the handler. initView then runs resetVideoConfig, setUrlValue, setPlayType and
 * startPlayVideo in that order. startPlayVideo ends in initDataSource, which plays a downloaded
 * file, a URL, a fetched stream list or a vid with fetched play auth. A failed or empty auth or
 * stream-list reply falls back once to the other platform through switchLinePlay, guarded by the
 * player's hasSwitchLine flag. Player callbacks, EventBus messages and a one-minute timer feed
 * progress, seek saving and analytics, and destroyActivity saves the seek position and releases
 * the player only when this instance created it.
 */
package com.syremex.base.alivideo.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityLanguage;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.okhttp.AlivcOkHttpClient;
import com.blankj.utilcode.util.ServiceUtils;
import com.google.gson.Gson;
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.LearnNumAct;
import com.syremex.base.alivideo.adapter.PreviewVideoAdapter;
import com.syremex.base.alivideo.listener.AliLoadingStatusListener;
import com.syremex.base.alivideo.listener.CompletionListener;
import com.syremex.base.alivideo.listener.OnErrorListener;
import com.syremex.base.alivideo.listener.OnPauseListener;
import com.syremex.base.alivideo.listener.OnPrepareListener;
import com.syremex.base.alivideo.listener.OnScreenBrightnessListener;
import com.syremex.base.alivideo.listener.OnTimeExpiredListener;
import com.syremex.base.alivideo.listener.OnTipClickListener;
import com.syremex.base.alivideo.listener.OnTrackChangedListener;
import com.syremex.base.alivideo.listener.OrientationChangeListener;
import com.syremex.base.alivideo.listener.PlayerStateChangeListener;
import com.syremex.base.alivideo.listener.ShowMoreClickListener;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.base.alivideo.util.AliConfigUtil;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.alivideo.util.AliShowMoreDialogUtil;
import com.syremex.base.alivideo.util.ClingManagerHelper;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.view.OpenNotificationPermissionDialog;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.VideoType;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.ActivityAliDemoBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.PreviewVideoModel;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.user.activity.PublishNoteAct;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.Constants;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GiftsUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.PendantHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.dialog.PlayEndDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.dialog.WriteFormDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

//视频播放
public class BaseVideoActivity extends BaseActivity<ActivityAliDemoBinding, VideoModel> implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
    /**
     * Request code checked in onActivityResult; a RESULT_OK under it is forwarded to every
     * fragment that is added.
     */
    public static final int CommentRequestCode = 101;
    /**
     * Static, so a player view outlives the activity that made it: onCreate destroys any existing
     * one before building its own, destroyActivity releases it only when its context is this
     * instance, and getAliVideoPlayer hands it to other code.
     */
    protected static AliyunVodPlayerView aliVideo;
    /**
     * Static courseware shared by every instance; set through setCourseWareDetail or restored from
     * saved state, and read almost everywhere below, so most methods return early or skip work
     * while it is null.
     */
    protected static CourseWareDetail courseWareDetail;
    /**
     * Set once the enrollment form returns RESULT_OK; checkEnroll then goes straight to
     * initDataSource even if the server still reports no enrollment.
     */
    private boolean isFormFinished;
    static {
        /* 加载libRtsSDK.so库 */
        System.loadLibrary("RtsSDK");
    }

    //视频网址
    protected String url = "";
    //封面地址
    protected String coverUrl = "";

    /**
     * Must be called before the page is created; onCreate reads the stored value, and a null one
     * sends checkCourseWareIsNull down the recovery path using the saved ids.
     */
    public static void setCourseWareDetail(CourseWareDetail courseWare) {
        courseWareDetail = courseWare;
    }
    /**
     * Request code for the enrollment form opened by checkEnroll; a RESULT_OK result sets
     * isFormFinished and reruns initDataSource.
     */
    protected final int REQUEST_CODE = 100101;
    /**
     * Static flag: true from onPause (when not finishing) until onRestart, onResume, onCreate or
     * destroyActivity clears it; destroyActivity(false) from onDestroy tears down only while it is
     * still true.
     */
    protected static boolean hasPause;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_demo;
    }

    @Override
    protected VideoModel createViewModel() {
        return new VideoModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.aliVideo;
    }

    /**
     * Reads id and jumpType, then overwrites both extras with 0, so any later read of this intent
     * sees 0 instead of the same values again.
     */
    @Override
    protected void loadParas() {
        super.loadParas();
        intentId = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
    }

    /**
     * Target id taken from the launching intent by loadParas or onNewIntent; 0 when absent.
     */
    protected int intentId;

    /**
     * Handles a relaunch into this instance: adopts the new intent, reads and zeroes id and
     * jumpType the same way loadParas does, and reloads the courseware only when nothing is
     * playing, so running playback is not cut off.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onNewIntent = true;
        setIntent(intent);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        intentId = getIntent().getIntExtra("id", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
        //正在播放时不重新加载课件
        if (aliVideo == null || !aliVideo.isPlaying()) {
            checkCourseWareIsNull();
        }
    }

    /**
     * Set once onNewIntent has run; nothing in this class clears it.
     */
    protected boolean onNewIntent;
    /**
     * Jump type read from the intent; 0 when absent or already consumed.
     */
    protected int jumpType;

    /**
     * Black status bar with non-dark icons; keyboardEnable(true) makes ImmersionBar adjust the
     * layout when the soft keyboard opens.
     */
    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.statusBarColor(R.color.black)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the courseware is taken from the "detail" key written in
        // onSaveInstanceState, since a static field does not survive a new process; removeFragment
        // is the hook for dropping restored fragments.
        if (savedInstanceState != null) {
            removeFragment(savedInstanceState);
            if (savedInstanceState.containsKey("detail")) {
                courseWareDetail = (CourseWareDetail) savedInstanceState.get("detail");
            }
        }
        // Posts event 3297 before the player view is rebuilt.
        EventBusUtils.postCode(3297);
        // A fresh page starts unpaused, so a pause recorded by an earlier instance in the shared
        // static flag does not arm this page's teardown in onDestroy.
        hasPause = false;
        // Releases a player left by another instance before building this page's own; the static
        // field holds only one view and this page takes it over.
        if (aliVideo != null) {
            aliVideo.onDestroy();
            aliVideo = null;
        }
        aliVideo = new AliyunVodPlayerView(context);
        binding.rlVideo.removeAllViews();
        binding.rlVideo.addView(aliVideo);
        // Starts loading: initData now, a delayed live-status lookup first, or recovery from the
        // saved ids.
        checkCourseWareIsNull();
        // Entering an advance live (resourceType 3 with advance status) posts both a classic event
        // and a topic event; other courseware is reported later by checkCourseWareIsNull and
        // enterVideoReport.
        if (courseWareDetail != null && courseWareDetail.getResourceType() == 3 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
            //直播页面埋点
            AliDataHubTools.newEventBuilder()
                    .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                    .setP_11_evt_code("ENTER_LIVE_PAGE")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("进入直播页面")
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .putP_25_param("activity_id", "app")
                    .post();
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("LIVE_PAGE")
                    .setP_3_act_class("ENTER")
                    .setP_27_live_id(courseWareDetail.getLiveId())
                    .setP_28_course_id(courseWareDetail.getCourseId())
                    .setP_29_res_id(courseWareDetail.getResId())
                    .putP_25_params(MapUtil.getInstance()
                            .put("live_status", courseWareDetail.getStringLiveStatus())
                            .put("courseTimetableId", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .put("live_way", String.valueOf(courseWareDetail.getLiveWay()))
                            .put("playrate", String.valueOf(mCurrentProgress))
                            .put("companyId", String.valueOf(courseWareDetail.getCompanyId()))
                            .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                            .put("activity_id", "app")
                            .end())
                    .post(true);
        }
        // 预告片
        previewVideoAdapter = new PreviewVideoAdapter(this);
        // Horizontal row of trailers, filled by initPreviewData.
        binding.rvVideoList.setAdapter(previewVideoAdapter);
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        // Tapping a trailer fetches its video list with the arguments 9 and 1 plus the trailer's
        // experience id, pauses this page and opens the list player with that list; a null or
        // empty result does nothing and a failure shows its message.
        previewVideoAdapter.setOnItemClickListener((bean, position) -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("点击预告片")
                    .setP_5_click_target("TRAILER")
                    .setP_25_params(MapUtil.getInstance()
                            .put("courseware_id", String.valueOf(bean.getExperienceId()))
                            .end())
                    .post();
            viewModel.commonVideoList(courseWareDetail.getCourseId(),9, 1, bean.getExperienceId(),new ResponseObserver<PreviewVideoModel>(){

                @Override
                public boolean onSuccessEnableNull(PreviewVideoModel previewVideoModel) {
                    if (previewVideoModel != null && !previewVideoModel.getVideoList().isEmpty()) {
                        // 跳转播放页
                        pausePlay();
                        RepositoryFactory.getLoginContext(context).toListPlayerAct(false,previewVideoModel.getVideoList(),1);
                    }
                    return true;
                }

                @Override
                public void onSuccess(PreviewVideoModel previewVideoModel) {

                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        });
        // Loads the trailer row; does nothing while courseWareDetail is null.
        initPreviewData();
        //如果没有这个权限 提示打开
        if (!AliPlayUtil.isNotificationEnabled(context) && !SharedPreUtil.getBoolean("notificationHasHint")) {
            // notificationIsAllow false here makes onResume start the audio service on the first
            // resume after the user grants the permission.
            notificationIsAllow = false;
            new OpenNotificationPermissionDialog().show(getSupportFragmentManager(), "openNotificationPermissionDialog");
            // The flag is stored right after the dialog is shown, whatever the user answers, so
            // the prompt appears at most once while that preference is kept.
            SharedPreUtil.putBoolean("notificationHasHint", true);
        } else {
            // Already allowed or already prompted: onResume starts the audio service on its first
            // run.
            notificationIsAllow = true;
        }
    }
    /**
     * Stores the static courseware as Serializable under "detail" so onCreate can restore it after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (courseWareDetail != null) {
            outState.putSerializable("detail", courseWareDetail);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Requests the list with the arguments 9, 0 and 0; a non-empty list shows the row with its
     * floor name, while a null model, an empty list or a failure hides it.
     */
    private void initPreviewData(){
        if (courseWareDetail == null) return;
        viewModel.commonVideoList(courseWareDetail.getCourseId(),9, 0, 0,new ResponseObserver<PreviewVideoModel>(){

            @Override
            public boolean onSuccessEnableNull(PreviewVideoModel previewVideoModel) {
                if (previewVideoModel != null && !previewVideoModel.getVideoList().isEmpty()) {
                    binding.llChatList.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(previewVideoModel.getFloorName());
                    previewVideoAdapter.replace(previewVideoModel.getVideoList());
                    previewVideoAdapter.notifyDataSetChanged();
                } else {
                    binding.llChatList.setVisibility(View.GONE);
                }
                return true;
            }

            @Override
            public void onSuccess(PreviewVideoModel previewVideoModel) {}

            @Override
            public void onFail(RxError rxError) {
                binding.llChatList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Decides how loading starts. With courseware it posts the enter event and either runs
     * initData now or, for a standalone live marked for native cache, shows an "oss" progress bar
     * and posts message 2 after 2 s so loadOSS can refresh the live status first. Without
     * courseware it reloads from the course id and courseware id saved by initView; fewer than two
     * saved ids shows a toast and finishes.
     */
    protected void checkCourseWareIsNull() {
        if (courseWareDetail != null) {
            //录播埋点
            AliDataHubUtil.makeChannelParams(getIntent())
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_3_act_class("ENTER")
                    .putP_25_param("courseware_id", courseWareDetail.getCourseTimetableId() + "")
                    .post();
            //独立直播且使用本地缓存时，先拉取远程直播状态再初始化数据
            if (courseWareDetail.isStandaloneLive() && courseWareDetail.isNativeCache()) {
                showProgressBar("oss");
                // Message 2 makes the handler call loadOSS, which arms a further 5 s timeout as
                // message 1.
                handler.sendEmptyMessageDelayed(2, 2000);

            } else
                initData();
        } else {//防止被回收
            // Ids saved by saveCurrentPlayId in initView, in the order course id then courseware
            // id; destroyActivity clears them.
            List<Integer> ids = MediaSPStateUtils.getCurrentPlayId("video");
            if (ids.size() > 1) {
                getCourseWareDetail(ids.get(0), ids.get(1));
            } else {
                ToastUtil.showToast(context, "课件参数错误");
                finish();
            }
        }
    }

    /**
     * Empty in this class; checkCourseWareIsNull passes it the saved course id and courseware id.
     */
    protected void getCourseWareDetail(int courseId, int courseTimetableId) {
    }
    /**
     * True until the first onPrepared, which then posts enterVideoReport once.
     */
    public boolean isFirstEnter = true;//第一次进来
    /**
     * Counts CurrentPosition info callbacks for the end-of-play welfare dialog; reset by
     * initPlayReward and after the dialog is shown.
     */
    protected int playTime;
    /**
     * Whether notifications were allowed, or the prompt was already shown, at creation; onResume
     * uses it to decide when to start the audio service.
     */
    private boolean notificationIsAllow = false;
    private PreviewVideoAdapter previewVideoAdapter;

    /**
     * Prepares helpers and side panels for the current courseware and returns at once when it is
     * null. isInitData stays true afterwards, so the handler timeout and the loadOSS callbacks,
     * which both check it, never run initData again.
     */
    protected void initData() {
        if (courseWareDetail == null) return;
        // Cancels the pending 5 s timeout from loadOSS, since data is being set up now.
        handler.removeMessages(1);
        isInitData = true;
        // Rebuilds the player view when destroyActivity released it earlier, for example after a
        // teardown started by another page.
        if (aliVideo == null) {
            aliVideo = new AliyunVodPlayerView(context);
            binding.rlVideo.removeAllViews();
            binding.rlVideo.addView(aliVideo);
        }
        mCurrentBrightValue = AliPlayUtil.getCurrentBrightValue(this);
        // Created once per instance; closing the cast on a live lesson refreshes the courseware
        // when liveType is 1 and otherwise resumes the player with auto play.
        if (clingManagerHelper == null) {
            clingManagerHelper = new ClingManagerHelper(this, binding, aliVideo);
            //关闭投屏的回调
            clingManagerHelper.setOnCloseCling(view -> {
                if (courseWareDetail != null && courseWareDetail.isLiving()) {
                    if (courseWareDetail.getLiveType() == 1) {
                        refreshCourseWare();
                    } else {
                        aliVideo.setAutoPlay(true);
                        aliVideo.onResume();
                    }
                }
            });
        }
        // Also created once; pendant taps are routed to onLiveIconLClick.
        if (pendantHelper == null) {
            pendantHelper = new PendantHelper(context, binding.itemVideoPrivate.viewPendant, binding.llFunction, 0, viewModel);
            pendantHelper.setLlContainer(binding.llContainer);
            pendantHelper.setCourseWareDetail(courseWareDetail);
            pendantHelper.setHorizontalScrollViewEx(binding.scrollView, binding.flScrollbarView, binding.flScrollbarThumb);
            pendantHelper.setPendantClickListener(new PendantHelper.OnPendantClickListener() {
                @Override
                public void onClick(VideoLivePendantItem iconInfo) {
                    onLiveIconLClick(iconInfo);
                }
            });
        }

        //网速监听
        NetWorkSpeedWatcher.getInstance();
        binding.llTab.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        if (null != courseWareDetail) {
            // liveStatus becomes true when the live kind differs from the previous call, so
            // initView resets the player and rebuilds the view pager once. isLive starts false, so
            // the first call for a standalone live sets liveStatus.
            liveStatus = isLive != courseWareDetail.isStandaloneLive();
            isLive = courseWareDetail.isStandaloneLive();
            if (courseWareDetail != null) {
                // Gifts are loaded only for a bought course whose per-user "talk_later_" flag for
                // this goods id is unset, and then loadPopData runs only from the gifts helper's
                // isEmpty callback; in every other case loadPopData runs directly.
                if (!SharedPreUtil.getBooleanByUser("talk_later_" + courseWareDetail.getGoodsId(), false) && courseWareDetail.isBought())
                    GiftsUtil.newInstance(context, viewModel, getSupportFragmentManager()).setListener(new GiftsUtil.EmptyListener() {
                        @Override
                        public void isEmpty() {
                            loadPopData();
                        }
                    }).loadGifts(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), true);
                else
                    loadPopData();
            }
            // A gather config with a non-empty form id forces portrait and shows the form dialog:
            // its close button finishes the page, its fill button opens the form page with
            // REQUEST_CODE_FORM, and dismissing it restores sensor orientation.
            if (courseWareDetail.getCoursePlayGatherConfigVO() != null && !StringUtils.isEmpty(courseWareDetail.getCoursePlayGatherConfigVO().getFormId())) {
                //表单必须竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                writeFormDialog = WriteFormDialog.newInstance()
                        .setTitle(courseWareDetail.getCoursePlayGatherConfigVO().getTitle())
                        .setDesc(courseWareDetail.getCoursePlayGatherConfigVO().getDesc())
                        .setAllowClose(courseWareDetail.getCoursePlayGatherConfigVO().getAllowClose())
                        .setOnClickItem(new WriteFormDialog.OnClickItem() {
                            @Override
                            public void onClick() {
                                // onActivityResult dismisses writeFormDialog when this request
                                // returns RESULT_OK.
                                WebViewActivity.open(_this, ConstantUrl.write_form.put("id", courseWareDetail.getCoursePlayGatherConfigVO().getFormId()).url(), null, REQUEST_CODE_FORM);
                            }

                            @Override
                            public void onCloseClick() {
                                finish();
                            }

                            @Override
                            public void onDismiss() {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                            }
                        });
                writeFormDialog.show(getSupportFragmentManager(), "writeFormDialog");
            }
        }
    }

    /**
     * Kept so onActivityResult can dismiss the dialog after the form is submitted.
     */
    private WriteFormDialog writeFormDialog;
    public static final int REQUEST_CODE_FORM = 102;

    /**
     * Stores the courseware id in _resId before posting event 3035 with it, so this page's own
     * 3035 handler sees a matching id and stays, while a listening page with a different _resId
     * finishes. The dialog helper then admits a popup only if its live-id list (for a live) or
     * course-id list (otherwise) contains this courseware's id.
     */
    private void loadPopData() {
        _resId = courseWareDetail.getCourseTimetableId();
        EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3035));
        EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3209));
        EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3296));
        // Bundle handed to the public dialog parameters, carrying the resource id as a string.
        Bundle bundle = new Bundle();
        bundle.putString("res_id", String.valueOf(courseWareDetail.getResId()));
        setPublicDialogParams(bundle);
        AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.getPlayerType(isLive)).setDialogFilter((pop) ->
        {
            // With no courseware every popup is filtered out.
            if (courseWareDetail == null) return false;
            return isLive ? PopWinBean.contains(pop.getLiveIdList(), String.valueOf(courseWareDetail.getLiveId()))
                    : PopWinBean.contains(pop.getCourseIdList(), String.valueOf(courseWareDetail.getCourseId()));
        }).start();
    }

    /**
     * Binds the view to the current courseware and starts playback; returns when it is null. Steps
     * run in order: player config, title and cover, saved play ids, an optional player reset, then
     * setUrlValue, setPlayType and startPlayVideo, because setPlayType reads the url chosen by
     * setUrlValue. clingManagerHelper and pendantHelper must already exist from initData.
     */
    protected void initView() {
        if (courseWareDetail == null) return;
        binding.itemVideoEnterprise.edDiscussForWare.setCourseWareDetail(courseWareDetail);
        binding.itemVideoPrivate.edDiscussForWare.setCourseWareDetail(courseWareDetail);
        // Join-meeting entry shows only for a living lesson that hasTrtcMeeting reports true for.
        binding.llJoinMeeting.setVisibility(courseWareDetail.hasTrtcMeeting() && courseWareDetail.isLiving() ? View.VISIBLE : View.GONE);
        //如果显示领取会员卡
        if (courseWareDetail.getVipCourseFlag() == 2 && !courseWareDetail.isVipFlag()) {
            // The vip card shows when vipCourseFlag is 2 and the user is not a member; the local
            // drawable serves as placeholder and on load error.
            binding.ivVipCard.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context).setImage(courseWareDetail.getOpenVipBtnImg()).setPlaceholder(R.drawable.ic_buy_vip_card).setError(R.drawable.ic_buy_vip_card).into(binding.ivVipCard);
        } else {
            binding.ivVipCard.setVisibility(View.GONE);
        }
        //重置配置
        resetVideoConfig();
        AliConfigUtil.initGlobalConfig(context, courseWareDetail.getResourceType(), courseWareDetail.getLiveType(), courseWareDetail.getStringLiveStatus());
        //设置标题
        aliVideo.setCustomTitle(courseWareDetail.getResourceTitle());
        coverUrl = courseWareDetail.getResourceCoverUrl();
        // Saved so checkCourseWareIsNull can recover the page after the static courseware is lost.
        MediaSPStateUtils.saveCurrentPlayId("video", courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId());
        // Runs only when initData saw the live kind change: drops the old source, rebuilds the
        // middle content and clears the flag so later calls skip it.
        if (liveStatus) {
            aliVideo.resetPlayer();
            initViewPager();
            liveStatus = false;
        }
        clingManagerHelper.setDetail(courseWareDetail);
        //重置播放计数
        initPlayReward();
        //重置播放源值
        setUrlValue();
        //根据不同类型的课件播放视频
        setPlayType();
        //开始播放视频
        startPlayVideo();
        // Zero likes shows the text "点赞" instead of a count.
        binding.tvZan.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
        binding.ivZan.setSelected(courseWareDetail.isLike());
        // The function area is supported only for non-standalone courseware; pendants are
        // requested with type 4 for a standalone live and 1 otherwise.
        pendantHelper.isSupportFunction(!courseWareDetail.isStandaloneLive());
        pendantHelper.setWhereFrom(courseWareDetail.isStandaloneLive() ? "live" : "");
        pendantHelper.getLivePendant(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), courseWareDetail.isStandaloneLive() ? 4 : 1, courseWareDetail.getCompanyId());
    }

    /**
     * Resets the welfare dialog counter for a new courseware.
     */
    private void initPlayReward() {
        playTime = 0;
    }

    /**
     * Writes the chosen source into url and the global vid and url path, and labels the platform.
     * Other-platform courseware with aloneLine gets empty values; otherwise it reads the first
     * backup entry and needs at least one. A live uses the stream picked by getOtherUrl unless
     * SIMULATION_LIVE is on, in which case it uses the file id as a recording does. Any other
     * courseware uses resourceUrl as is.
     */
    protected void setUrlValue() {
        if (courseWareDetail != null) {
            if (courseWareDetail.isOtherPlatform()) {
                courseWareDetail.setResourcePlatform("huawei");
                if (courseWareDetail.aloneLine()) {
                    GlobalPlayerConfig.mVid = "";
                    GlobalPlayerConfig.mUrlPath = "";
                    url = "";
                } else {
                    CourseWareDetail.BackUpList backUpList = courseWareDetail.getBackUpList().get(0);
                    String otherUrl = getOtherUrl(backUpList.getLiveUrlBackUpList());
                    if (courseWareDetail.isLiving()) {
                        if (GlobalPlayerConfig.SIMULATION_LIVE) {
                            GlobalPlayerConfig.mVid = backUpList.getResourceFileId();
                            GlobalPlayerConfig.mUrlPath = backUpList.getResourceFileId();
                            url = backUpList.getResourceFileId();
                        } else {
                            GlobalPlayerConfig.mVid = otherUrl;
                            GlobalPlayerConfig.mUrlPath = otherUrl;
                            url = otherUrl;
                        }
                    } else {
                        GlobalPlayerConfig.mVid = backUpList.getResourceFileId();
                        GlobalPlayerConfig.mUrlPath = backUpList.getResourceFileId();
                        url = backUpList.getResourceFileId();
                    }
                }
            } else {
                courseWareDetail.setResourcePlatform("aliyun");
                GlobalPlayerConfig.mVid = courseWareDetail.getResourceUrl();
                GlobalPlayerConfig.mUrlPath = courseWareDetail.getResourceUrl();
                url = courseWareDetail.getResourceUrl();
            }
        }
    }

    /**
     * Maps resourceType to a play type: 3 is live and 2 is on-demand, and any other type leaves
     * the previous play type unchanged. Must run after setUrlValue, whose url authOrUrl inspects.
     */
    protected void setPlayType() {
        switch (courseWareDetail.getResourceType()) {
            case 3://直播
                // A replay plays like on-demand; an advance live clears every source and shows
                // only the cover; any other live status streams as LIVE_STS.
                if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    authOrUrl();
                } else if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    GlobalPlayerConfig.mVid = "";
                    GlobalPlayerConfig.mUrlPath = "";
                    url = "";
                    aliVideo.setCoverUri(coverUrl);
                } else {
                    mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                }
                break;
            case 2://点播
                authOrUrl();
                break;
        }
    }

    /**
     * 设置播放类型
     */
    protected void authOrUrl() {
        // URL playback for other-platform sources, an empty url, or a url typeIsNotVid rejects as
        // a vid; otherwise the url is treated as a vid needing play auth. Both the instance copy
        // and the global type are set so later reads agree.
        if (courseWareDetail.isOtherPlatform() || StringUtils.isEmpty(url) || courseWareDetail.typeIsNotVid(url)) {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        } else {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
        }
    }

    /**
     * 开始播放视频
     */
    protected void startPlayVideo() {
        // Title and counters are refreshed even when the player or courseware is missing.
        setTitleContent();
        if (aliVideo != null && courseWareDetail != null) {
            // Line switching is offered only to debug test users on multi-line courseware.
            aliVideo.showSwitchLine(Environment.isDebug() && Environment.isTestUser() && !courseWareDetail.aloneLine());
            // Reports one play; on success the local play count rises by 1, the counter text is
            // redrawn from studyUserTotal for a standalone live or coursePlayTotal otherwise, and
            // event 3067 carries the courseware. Failures are ignored.
            viewModel.reportPlayNumber(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), new ResponseObserver<String>() {
                @Override
                public boolean onSuccessEnableNull(String s) {
                    // The page may have been torn down before the reply arrived.
                    if (courseWareDetail == null) return true;
                    courseWareDetail.setPlayTimes(courseWareDetail.getPlayTimes() + 1);
                    binding.tvPlayNumber.setText(StringUtils.formatNumbers(courseWareDetail.isStandaloneLive() ? courseWareDetail.getStudyUserTotal() : courseWareDetail.getCoursePlayTotal()) + "次播放");
                    EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3067));
                    return true;
                }

                @Override
                public void onSuccess(String resultModel) {
                }

                @Override
                public void onFail(RxError rxError) {
                }
            });
            //判断是否已经解锁
            if (!courseWareDetail.isUnlock()) {
                // Locked courseware shows the unlock text over the cover and never reaches
                // initDataSource.
                aliVideo.showLiveRoomView(courseWareDetail.getUnLockCopywriting(), null, true);
                aliVideo.setCoverUri(coverUrl);
                ToastUtil.showToast(_this, "请从已解锁课件开始学习");
            } else {
                aliVideo.showLiveRoomView(false);
                //如果需要报名
                if (courseWareDetail.getLiveLimitFlag() == 1) {
                    // Courseware limited to enrolled users (liveLimitFlag 1) waits for the enroll
                    // check.
                    checkEnroll(courseWareDetail.getLiveId());
                } else {
                    initDataSource();
                }
            }
        }
    }

    /**
     * Asks whether the user is enrolled for the live, with type 2. Enrolled (dataFlag not 0), or a
     * form already returned RESULT_OK, goes on to initDataSource; otherwise the cover and a
     * standalone-live view appear and tapping it opens the enroll form with REQUEST_CODE. A
     * failure shows an error view whose retry calls this method again.
     */
    protected void checkEnroll(int liveId) {
        showProgressBar();
        viewModel.checkEnrollStatus(liveId, 2, new ResponseObserver<CheckEnrollStatusInfo>() {
            @Override
            public void onSuccess(CheckEnrollStatusInfo checkEnrollStatusInfo) {
                hideBaseFrameView();
                if (isFormFinished || checkEnrollStatusInfo.getDataFlag() != 0) {
                    initDataSource();
                } else {
                    if (aliVideo != null) {
                        aliVideo.setCoverUri(coverUrl);
                        aliVideo.showStandAloneLiveView(null, true);
                        aliVideo.setStandAloneLiveClickListener(() -> WebViewActivity.open(BaseVideoActivity.this, checkEnrollStatusInfo.getEnrollFormUrl(), null, REQUEST_CODE));
                        binding.rlTitleOutOfVideo.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                showErrorView(rxError.getErrorCode(), view -> {
                    showProgressBar();
                    checkEnroll(courseWareDetail.getLiveId());
                });
            }
        });
    }

    protected void initDataSource() {
        if (aliVideo != null && courseWareDetail != null) {
            if (courseWareDetail.hasMeeting()) {
                aliVideo.setCoverUri(coverUrl);
                aliVideo.showLiveRoomView("你是上镜嘉宾，请进入专属直播间观看", "现在进入", true);
            } else
                aliVideo.showLiveRoomView(false);
            // The standalone-live view from checkEnroll is hidden once playback may proceed.
            aliVideo.showStandAloneLiveView(null, false);
            //未开始的直播不允许播放
            if (courseWareDetail.getResType().equals(VideoType.LIVE.value())
                    && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                // An advance live never plays here. For liveType 1, a negative playOffset within
                // 600000 ms of the start arms a countdown that refreshes the courseware when it
                // ends: -300000 gives a 300 s countdown, -900000 gives none. The 5 s ticks do
                // nothing.
                if (courseWareDetail.getLiveType() == 1) {
                    long delay = courseWareDetail.getPlayOffset();
                    //距开播10分钟以内时，倒计时结束后刷新课件
                    if (delay < 0 && Math.abs(delay) <= 600000) {
                        // Cancels an earlier countdown so only one can call refreshCourseWare.
                        if (downTimer != null) downTimer.cancel();
                        downTimer = new CountDownTimer(Math.abs(delay), 5000) {
                            @Override
                            public void onTick(long millisUntilFinished) { }
                            @Override
                            public void onFinish() {
                                refreshCourseWare();
                            }
                        }.start();
                    }
                }
                // The title bar outside the video is shown and event 3062 is posted with -1.
                binding.rlTitleOutOfVideo.setVisibility(View.VISIBLE);
                EventBusUtils.post(new MessageEvent<>(-1, 3062));
            } else {
                binding.rlTitleOutOfVideo.setVisibility(View.GONE);
                aliVideo.setAutoPlay(true);
                aliVideo.showShare(0);
                // With no url, the other platform is tried once for multi-line courseware: the
                // platform label flips, hasSwitchLine is set so this never repeats, and
                // setUrlValue and setPlayType compute url again.
                if (StringUtils.isEmpty(url)) {
                    if (!courseWareDetail.aloneLine() && aliVideo != null && !aliVideo.isHasSwitchLine()) {
                        courseWareDetail.setResourcePlatform(courseWareDetail.isOtherPlatform() ? "aliyun" : "huawei");
                        aliVideo.setHasSwitchLine(true);
                        setUrlValue();
                        setPlayType();
                    }
                    // Still empty: keep the cover, show an error toast for a living or on-demand
                    // (type 2) resource, show the outer title, post 3062 with -1 and stop.
                    if (StringUtils.isEmpty(url)) {
                        aliVideo.setCoverUri(coverUrl);
                        if (courseWareDetail.isLiving() || courseWareDetail.getResourceType() == 2) {
                            ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                        }
                        binding.rlTitleOutOfVideo.setVisibility(View.VISIBLE);
                        EventBusUtils.post(new MessageEvent<>(-1, 3062));
                        return;
                    }
                }
                //如果不是专属直播间，直播流播放
                if (!courseWareDetail.hasMeeting()) {
                    // Meeting courseware plays nothing here because the live-room view shown above
                    // takes over. Lives with liveType 0, non-vid urls and other-platform sources
                    // go straight to setPlayMethod; everything else fetches play auth first, and
                    // its success also ends in setPlayMethod.
                    aliVideo.setAutoPlay(true);
                    //直播或其它网站的视频不用加密
                    if ((courseWareDetail.isLiving() && courseWareDetail.getLiveType() == 0) || courseWareDetail.typeIsNotVid(url) || courseWareDetail.isOtherPlatform())
                        setPlayMethod();
                    else
                        getPlayAuth();
                }

            }
        }
    }

    /**
     * 设置播放方式
     */
    protected void setPlayMethod() {
        // Sets the player source. A download saved under relId wins and plays from its saved path
        // as a URL; otherwise AUTH builds a VidAuth from the vid and the domain kept by
        // getPlayAuth, LIVE_STS plays an auth vid, a fetched stream list or the stream URL, and
        // other types play the URL path or fetch other-platform streams.
        if (courseWareDetail == null) return;
        // Copies the global type that setPlayType or authOrUrl just set; the callback below
        // branches on this copy.
        mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        AliyunDownloadManager.getInstance(BaseApplication._application).getLoadedDatas_byRelid(String.valueOf(courseWareDetail.getRelId()), new LoadDbVideoListenerr() {
            @Override
            public void onLoadSuccess(AliyunDownloadMediaInfo data) {
                if (aliVideo != null) {
                    if (data != null) {
                        // A local file has a single line and is not an other-platform source.
                        aliVideo.setHaveMoreThanOneLine(false);
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = false;
                        mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        setUrlPlay(data);
                        clingManagerHelper.setDetail(courseWareDetail);
                    } else {
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = courseWareDetail.isOtherPlatform();
                        aliVideo.setHaveMoreThanOneLine(!courseWareDetail.aloneLine());
                        clingManagerHelper.setDetail(courseWareDetail);
                        if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
                            VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                            aliVideo.setAuthInfo(vidAuth);
                        } else {
                            if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {//直播方式
                                // A simulated live whose vid is a real vid replays the recording:
                                // other-platform sources fetch a stream list first, the rest use
                                // play auth.
                                if (GlobalPlayerConfig.SIMULATION_LIVE && !courseWareDetail.typeIsNotVid(GlobalPlayerConfig.mVid)) {
                                    if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                        getHuaWeiUrl();
                                    } else {
                                        VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                                        aliVideo.setAuthInfo(vidAuth);
                                    }
                                } else {//播放流式地址
                                    // Multi-line lives give the player the backup stream list so
                                    // it can change line or quality.
                                    if (!courseWareDetail.aloneLine()) {
                                        aliVideo.setOtherTrackInfos(courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList());
                                    }
                                    setUrlPlay(null);
                                }
                            } else {
                                if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                    getHuaWeiUrl();
                                } else {
                                    setUrlPlay(null);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Turns url into stream tracks from the other platform. A non-empty list has getOtherUrl pick
     * a track into url and the global path, is stored as the first backup entry for multi-line
     * courseware, and is played. An empty list or a failure switches platform once; after that, an
     * empty list shows the cover and a toast, and a failure reports exception type "1" and shows
     * the error message.
     */
    protected void getHuaWeiUrl() {
        viewModel.getHwUrl(url, new ResponseObserver<List<OtherTrackInfo>>() {
            @Override
            public void onSuccess(List<OtherTrackInfo> result) {
                if (result != null && result.size() > 0) {
                    url = GlobalPlayerConfig.mUrlPath = getOtherUrl(result);
                    if (!courseWareDetail.aloneLine()) {
                        //多线路只添加一条默认线路
                        courseWareDetail.getBackUpList().get(0).setLiveUrlBackUpList(result);
                        courseWareDetail.setResourcePlatform("huawei");
                        aliVideo.setOtherTrackInfos(result);
                    }
                    setUrlPlay(null);
                    clingManagerHelper.setDetail(courseWareDetail);
                } else {
                    if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                        aliVideo.setCoverUri(coverUrl);
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                    } else {
                        switchLinePlay(false);
                    }
                }
            }

            @Override
            public void onFail(RxError rxError) {
                if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                    reportPlayerException("1");
                    ToastUtil.showToast(context, rxError.getMes());
                } else {
                    switchLinePlay(false);
                }
            }
        });

    }

    /**
     * Flips between the two platforms and restarts loading: reports the switch (result "1" when
     * caused by expiry), marks hasSwitchLine so the fallbacks in getHuaWeiUrl, getPlayAuth and
     * initDataSource do not switch again, resets only the player, then reruns setUrlValue,
     * setPlayType and startPlayVideo.
     */
    protected void switchLinePlay(boolean isTimeExpired) {
        if (aliVideo == null) return;
        reportQualityChange(isTimeExpired ? "1" : "0", "sys", "7", "线路切换");
        aliVideo.setHasSwitchLine(true);
        // IS_OTHER_RESOURCE and the platform label change together, so reports and the line name
        // set in onPrepared show the new side.
        GlobalPlayerConfig.IS_OTHER_RESOURCE = !GlobalPlayerConfig.IS_OTHER_RESOURCE;
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE)
            courseWareDetail.setResourcePlatform("huawei");
        else
            courseWareDetail.setResourcePlatform("aliyun");
        aliVideo.resetPlayOnly();
        setUrlValue();
        setPlayType();
        startPlayVideo();
    }

    /**
     * Plays a downloaded file when data has a non-empty save path, with a toast; null data or an
     * empty path plays the global url path.
     */
    protected void setUrlPlay(AliyunDownloadMediaInfo data) {
        UrlSource urlSource = new UrlSource();
        if (data != null && !StringUtils.isEmpty(data.getSavePath())) {
            urlSource.setUri(data.getSavePath());
            ToastUtil.showToast(context, "正在播放本地缓存的文件");
        } else {
            urlSource.setUri(GlobalPlayerConfig.mUrlPath);
        }
        aliVideo.setLocalSource(urlSource);
    }

    /**
     * Fetches play auth for the global vid; the domain is kept for VidAuth, and the auth string
     * becomes both url and the global play auth. An empty auth or a failed request switches
     * platform once; after that, the empty case shows the cover and a toast, and a failure reports
     * exception type "0" with the error message.
     */
    protected void getPlayAuth() {
        viewModel.getPlayAuth(GlobalPlayerConfig.mVid, new ResponseObserver<PlayAuthBean>() {
            @Override
            public void onSuccess(PlayAuthBean resultModel) {
                domain = resultModel.getDomain();
                url = GlobalPlayerConfig.mPlayAuth = resultModel.getPlayAuth();
                if (StringUtils.isEmpty(GlobalPlayerConfig.mPlayAuth)) {
                    if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                        aliVideo.setCoverUri(coverUrl);
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                    } else {
                        switchLinePlay(false);
                    }
                } else {
                    setPlayMethod();
                }
            }

            @Override
            public void onFail(RxError rxError) {
                if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                    reportPlayerException("0");
                    ToastUtil.showToast(context, rxError.getMes());
                } else {
                    switchLinePlay(false);
                }
            }
        });

    }

    /**
     * 播放授权过期时的回调，重新获取授权
     */
    public void onTimExpiredError() {
        getPlayAuth();
    }

    /**
     * Picks the backup track by screen width: 1080 or wider wants "SD", narrower wants "FLUENT",
     * and the first match is marked as the player's current other track. With no match the first
     * entry's url is used without marking; a null or empty list gives an empty string. Example:
     * width 720 with tracks [SD, FLUENT] marks index 1 and returns its url.
     */
    protected String getOtherUrl(List<OtherTrackInfo> mBackupList) {
        String targetQuality = DeviceUtil.getDevResoWidth() >= 1080 ? "SD" : "FLUENT";
        String urlStr = "";
        if (mBackupList != null && mBackupList.size() > 0) {
            for (OtherTrackInfo info : mBackupList) {
                if (info.getQuality().equals(targetQuality)) {
                    urlStr = info.getUrl();
                    aliVideo.setCurrentOtherTrack(mBackupList.indexOf(info));
                    break;
                }
            }
            if (StringUtils.isEmpty(urlStr)) {//否则设置为默认值
                urlStr = mBackupList.get(0).getUrl();
            }
        }
        return urlStr;
    }

    /**
     * Resets player settings for each courseware. Order play is forced off for a liveType 1 lesson
     * that is living, otherwise read per user with default true, and looping is then set from that
     * same flag. Brightness reuses the value read in initData.
     */
    protected void resetVideoConfig() {
        if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        // The orientation watchdog stays off until the first frame, where the first-frame listener
        // restarts it unless the courseware is an advance live.
        aliVideo.stopOrientationWatchDog();
        aliVideo.setKeepScreenOn(true);
        aliVideo.showCling(true);
        aliVideo.setTheme(Theme.Red);
        aliVideo.setScreenBrightness(mCurrentBrightValue);
        aliVideo.hideDanmakuView();
        aliVideo.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);

        AliConfigUtil.initPlayerConfig(aliVideo, this);
    }

    /**
     * Builds the title with a status tag for a standalone live, the intro link, the play count and
     * the lesson count; returns when courseware is null.
     */
    protected void setTitleContent() {
        if (courseWareDetail == null) return;
        // Two trailing spaces: the last one is replaced by the tag span and the other leaves a gap
        // before it.
        SpannableString contentTitle = new SpannableString(courseWareDetail.getResourceTitle() + "  ");

        //直播时显示
        Drawable tagDrawable = null;
        if (courseWareDetail.isStandaloneLive()) {
            if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                tagDrawable = (getDrawable(R.drawable.ic_tag_live_before));
            } else if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                tagDrawable = (getDrawable(R.drawable.ic_tag_live));
            } else if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                tagDrawable = (getDrawable(R.drawable.ic_tag_live_finish));
            }
        }
        if (tagDrawable != null) {
            tagDrawable.setBounds(0, 0, tagDrawable.getIntrinsicWidth(), tagDrawable.getIntrinsicHeight());  // 需要设置Drawable大小，否则不显示
            ImageCenterSpan tagSpan = new ImageCenterSpan(tagDrawable);
            // The span covers only the final character; with no tag the title keeps its trailing
            // spaces.
            contentTitle.setSpan(tagSpan, contentTitle.length()-1, contentTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvCourseWareTitle.setText(contentTitle);
        //课程简介
        if (!courseWareDetail.isStandaloneLive()) {
            binding.tvIntro.setVisibility(View.VISIBLE);
            StringBuilder introBr = new StringBuilder();
            // An empty course title gets the longer "课程简介 >" suffix; any other title is cut to 8
            // characters before "简介 >".
            if ("".equals(courseWareDetail.getCourseTitle())) {
                introBr.append(StringUtils.setMaxlength(courseWareDetail.getCourseTitle(),10));
                introBr.append("课程简介 >");
            } else {
                introBr.append(StringUtils.setMaxlength(courseWareDetail.getCourseTitle(),8));
                introBr.append("简介 >");
            }
            binding.tvIntro.setText(introBr);
        } else {
            binding.tvIntro.setVisibility(View.GONE);
        }
        //播放次数
        binding.tvPlayNumber.setText(StringUtils.formatNumbers(courseWareDetail.isStandaloneLive() ? courseWareDetail.getStudyUserTotal() : courseWareDetail.getCoursePlayTotal()) + "次播放");
        //课时数量
        StringBuilder courseTime = new StringBuilder();
        // Lesson count appears only when resourceTotal is positive; otherwise an empty builder
        // clears the field.
        if (courseWareDetail.getResourceTotal() > 0) {
            courseTime.append("课时数量：");
            courseTime.append(courseWareDetail.getResourceTotal());
        }
        binding.tvTotalEnterprise.setText(courseTime);

    }

    /**
     * Minute timer created by initTimer and cancelled by stopTime.
     */
    protected Timer timer;
    protected TimerTask timerTask;

    /**
     * Replaces any running timer with one that first fires after 60 s and then every 60 s. Each
     * tick runs on the Timer thread and, when the player is playing or missing, posts the periodic
     * report and updates the local play time.
     */
    protected void initTimer() {
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (aliVideo == null || aliVideo.isPlaying()) {//1分钟上传一次

                    reportVideoPlay();
                    //累加本地播放时间
                    changePlayTime();
                }
            }
        };
        timer.schedule(timerTask, 60000, 60000);
    }

    /**
     * Skipped for a missing player or zero duration, which would divide by zero; event 3284
     * carries the updated courseware.
     */
    private void changePlayTime() {
        if (aliVideo == null || aliVideo.getDuration() == 0) return;
        courseWareDetail.setPlayTimeLocal((int) ((courseWareDetail.getPlayTimeLocal() + 60 * 1000) * 100 / aliVideo.getDuration()));
        EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3284));
    }

    /**
     * Cancels both the task and its timer and nulls them, so a second call, or one before
     * initTimer, has no effect.
     */
    protected void stopTime() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * 视频打点*/
    protected void enterVideoReport() {
        // A live that is not a replay posts the two enter-live events with the current progress;
        // anything else first computes progress from the saved seek and posts the enter-record
        // event.
        if (courseWareDetail != null) {
            //需要判断直播还是录播，直播有直播埋点，录播有录播埋点
            if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                //直播页面埋点
                AliDataHubTools.newEventBuilder()
                        .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                        .setP_11_evt_code("ENTER_LIVE_PAGE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("进入直播页面")
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .putP_25_param("activity_id", "app")
                        .post();
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("LIVE_PAGE")
                        .setP_3_act_class("ENTER")
                        .setP_27_live_id(courseWareDetail.getLiveId())
                        .setP_28_course_id(courseWareDetail.getCourseId())
                        .setP_29_res_id(courseWareDetail.getResId())
                        .putP_25_params(MapUtil.getInstance()
                                .put("live_status", courseWareDetail.getStringLiveStatus())
                                .put("courseTimetableId", String.valueOf(courseWareDetail.getCourseTimetableId()))
                                .put("live_way", String.valueOf(courseWareDetail.getLiveWay()))
                                .put("playrate", String.valueOf(mCurrentProgress))
                                .put("companyId", String.valueOf(courseWareDetail.getCompanyId()))
                                .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                                .put("activity_id", "app")
                                .end())
                        .post(true);
            } else {//录播
                // A zero duration keeps progress at 0 instead of dividing by it.
                if (aliVideo.getDuration() == 0) {
                    mCurrentProgress = 0;
                } else {
                    // Whole percent rounded up: a saved seek of 45000 ms in a 600000 ms video
                    // gives ceil(7.5) = 8. The seek is read under relId.
                    mCurrentProgress = (int) Math.ceil(MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())) * 100f / aliVideo.getDuration());//向上取整
                }
                //录播页面埋点
                AliDataHubTools.newEventBuilder()
                        .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                        .setP_11_evt_code("ENTER_RECORD_PAGE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("进入录播页面")
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .post();
            }
        }
    }

    /**
     * Posts one periodic report, live or recorded, with the highest progress reached so far; the
     * recorded report also needs a player.
     */
    protected void reportVideoPlay() {
        if (courseWareDetail == null)
            return;
        if (courseWareDetail.isLiving()) {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("LIVE_TIMER_TRACK")
                    .setP_13_evt_type("sys")
                    .setP_15_evt_name("直播上报")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .post();
        } else { //录播
            if (aliVideo == null)
                return;
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("RECORD_TIMER_TRACK")
                    .setP_13_evt_type("sys")
                    .setP_15_evt_name("录播上报")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .post();
        }
    }

    /**
     * Lays out the page for the current orientation. Portrait zeroes the bottom bars' margins,
     * shows pendants only when they have children, gives the player a 16:9 height from screen
     * width and clears full screen 500 ms later. Landscape closes the end dialog, moves the bottom
     * bars 66 dp past the edge, hides them and the pendants, goes full screen unless
     * DeviceUtil.isStrangePhone, and lets the player fill the screen.
     */
    protected void updatePlayerViewMode() {
        if (aliVideo != null) {
            int orientation = getResources().getConfiguration().orientation;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.itemVideoPrivate.llBottom.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.itemVideoPrivate.llBottomForWare.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.itemVideoEnterprise.llBottom.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) binding.itemVideoEnterprise.llBottomForWare.getLayoutParams();

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams2.bottomMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams4.bottomMargin = 0;
                layoutParams3.bottomMargin = 0;
                binding.itemVideoPrivate.viewPendant.setVisibility(binding.itemVideoPrivate.viewPendant.getPendantParent().getChildCount() > 0 ? View.VISIBLE : View.GONE);
                binding.rlContainer.setBackgroundResource(R.color.color_f5f5f5);

                // The delayed message checks again that the page is alive and still portrait, so
                // turning back to landscape within 500 ms keeps full screen.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        //延迟恢复竖屏下的状态栏显示
                        if (_this != null && !_this.isDestroyed() && !_this.isFinishing()
                                && aliVideo != null
                                && BaseVideoActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            _this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            aliVideo.setSystemUiVisibility(0);
                        }
                    }
                }.sendEmptyMessageDelayed(1, 500);

                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) aliVideo.getLayoutParams();
                // Float math then truncation: a width of 1080 gives 607.5, stored as 607.
                ll.height = (int) (ScreenUtils.getWidth(this) * 9f / 16);
                ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (playEndDialog != null && playEndDialog.isShowing()) {
                    playEndDialog.dismiss();
                }
                // Negative margins move both private bars off screen; the enterprise pair gets the
                // same margin.
                layoutParams2.bottomMargin = ScreenUtil.dip2px(this, -66);
                layoutParams.bottomMargin = layoutParams2.bottomMargin;
                layoutParams4.bottomMargin = ScreenUtil.dip2px(this, -66);
                layoutParams3.bottomMargin = layoutParams4.bottomMargin;

                binding.rlContainer.setBackgroundResource(R.color.black);
                if (binding.itemVideoEnterprise.llBottomForWare.getVisibility() == View.VISIBLE) {
                    binding.itemVideoEnterprise.llBottomForWare.setVisibility(View.GONE);
                }
                binding.itemVideoPrivate.viewPendant.setVisibility(View.GONE);
                if (binding.itemVideoPrivate.llBottomForWare.getVisibility() == View.VISIBLE)
                    binding.itemVideoPrivate.llBottomForWare.setVisibility(View.GONE);
                if (!DeviceUtil.isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    aliVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                }
                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) aliVideo.getLayoutParams();
                ll.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }


    // 监听
    protected void initListener() {
        // Most player callbacks go to listener classes built with this activity; the rest are
        // handled inline below. aliVideo must already be set.
        aliVideo.setOnPreparedListener(new OnPrepareListener(this));

        aliVideo.setmOnPauseListener(new OnPauseListener(this));

        aliVideo.setOnErrorListener(new OnErrorListener(this));

        aliVideo.setOutStateChangedListener(new PlayerStateChangeListener(this));

        aliVideo.setOnShowMoreClickListener(new ShowMoreClickListener(this));

        aliVideo.setOnCompletionListener(new CompletionListener(this));

        aliVideo.setOnScreenBrightness(new OnScreenBrightnessListener(this));

        aliVideo.setOrientationChangeListener(new OrientationChangeListener(this));

        aliVideo.setOnPlayStateBtnClickListener(this);

        aliVideo.setOnTrackChangedListener(new OnTrackChangedListener(this));

        aliVideo.setOnTimeExpiredErrorListener(new OnTimeExpiredListener(this));

        // On the first frame the orientation watchdog starts unless this is an advance live, the
        // play report is posted, and progress restarts from 0.
        aliVideo.setOnFirstFrameStartListener(() -> {
            if (courseWareDetail != null) {
                if ((!courseWareDetail.getResType().equals(VideoType.LIVE.value())) || (!courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())))
                    aliVideo.startOrientationWatchDog();//明确不是预告直播才开启重力感应
            }
            reportVideoPlay();
            mCurrentProgress = 0;
        });

        aliVideo.setOnTipClickListener(new OnTipClickListener(this));

        // Records in the global config whether the stream carries only audio or only video.
        aliVideo.setVideoStreamTrackTypeListener(new AliyunVodPlayerView.VideoStreamTrackTypeListener() {

            @Override
            public void onlyAudioType() {//仅有音频
                GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
            }

            @Override
            public void onlyVideoType() {//仅有视频
                GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.VIDEO;
            }
        });
        //调整播放进度
        aliVideo.setOnSeekChangeListener(new AliyunVodPlayerView.OnSeekChangeListener() {

            // The position is saved under the courseware id only while playing at a non-zero
            // position.
            @Override
            public void onSeekChanged(int progress) {
                //播放中记录当前播放位置
                if (aliVideo.isPlaying()
                        && aliVideo.getmCurrentPosition() != 0
                        && courseWareDetail != null) {
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), aliVideo.getmCurrentPosition());
                }
                //只记录最大的播放进度
                if (progress > mCurrentProgress) mCurrentProgress = progress;
                //进度到100%时立即上报
                if (progress == 100) reportVideoPlay();
            }

            // Starts a drag event with the start percentage and keeps the builder in
            // aliDataHubTools until onSeekEnd completes it.
            @Override
            public void onSeekStart(int progress) {
                //seekBar开始滑动百分比
                aliDataHubTools = AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("RECORD_DRAG")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("录播拖动")
                        .setP_8_opt_referpage("/record?playrate=" + progress)
                        .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude);
            }

            @Override
            public void onSeekEnd(int progress) {
                //seekBar结束滑动百分比
                if (aliDataHubTools != null) {
                    // Adds the end percentage, url and ids, posts, then clears the builder, so an
                    // end without a start posts nothing.
                    aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + progress)
                            .setP_18_res_url(url)
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(progress))
                            .post();
                    aliDataHubTools = null;
                }
            }
        });
        //加载中状态
        aliVideo.setOnLoadingListener(new AliLoadingStatusListener(aliVideo, false) {
            // Stall start and end events carry the refer page from getReferPage and a play rate of
            // 0 for a living lesson.
            @Override
            public void onLoadingBegin() {
                super.onLoadingBegin();
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("PLAY_CATON_START")
                        .setP_15_evt_name("播放卡顿开始")
                        .setP_13_evt_type("sys")
                        .setP_8_opt_referpage(getReferPage())
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_19_play_rate(courseWareDetail.isLiving() ? "0" : String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .post();
            }

            @Override
            public void onLoadingEnd() {
                super.onLoadingEnd();
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("PLAY_CATON_END")
                        .setP_15_evt_name("播放卡顿结束")
                        .setP_13_evt_type("sys")
                        .setP_8_opt_referpage(getReferPage())
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_19_play_rate(courseWareDetail.isLiving() ? "0" : String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .post();
            }
        });

        // Replay resets the player and asks for the courseware again.
        aliVideo.setOnReplayListener(() -> {
            aliVideo.reset();
            refreshCourseWare();
        });

        aliVideo.setClingClickListener(view -> clingManagerHelper.addButton(view));
        aliVideo.startNetWatch();
        // Each speed change posts the chosen speed as both refer and target page.
        aliVideo.setSpeedChangeListener(pos -> AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("RECORD_X_SPEED")
                .setP_15_evt_name("倍速播放")
                .setP_8_opt_referpage("/record?speed=" + pos)
                .setP_10_opt_targetpage("/record?speed=" + pos)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                .post());

        // Line-switch requests from the player go through switchLinePlay.
        aliVideo.setSwitchLineListener(new AliyunVodPlayerView.SwitchLineListener() {
            @Override
            public void switchLine(boolean isTimeExpired) {
                switchLinePlay(isTimeExpired);
            }
        });

        aliVideo.setVideoPlayerCustomListener(new AliyunVodPlayerView.VideoPlayerCustomListener() {
            // When the player resets its loading counter, a stall error with code 4 is posted with
            // the url domain, bitrate, platform and courseware ids.
            @Override
            public void loadingCountReset() {
                AliDataHubTools.newErrorBuilder()
                        .setP_6_evt_error("0")
                        .setP_2_evt_type("user")
                        .setP_3_evt_code("4")
                        .setP_4_evt_name("播放器卡顿")
                        .setP_7_evt_json("vodPlayUrl=" + StringUtils.getDomain(getUrl()) + "&trackBitrate=" + (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()) + "&platform=" + courseWareDetail.getResourcePlatform())
                        .setP_10_res_json("courseId=" + courseWareDetail.getCourseId() + "&resourceId=" + courseWareDetail.getResourceId() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&isVidPlay=" +
                                (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) + "&liveType=" + courseWareDetail.getLiveType() + "&liveStatus=" + courseWareDetail.getStringLiveStatus() + "&resourceTitle=" + courseWareDetail.getResourceTitle())
                        .post();
            }

            // Errors seen before the player's own error callback are reported with result "1";
            // onError sends the same report with "2".
            @Override
            public void playerErrorBefore(ErrorInfo errorInfo) {
                reportError(errorInfo, "1");
            }
        });

        // A change among other-platform tracks reports a quality change, flagged as user-made when
        // isChangeQualityByUser is set.
        aliVideo.setOtherTrackChangeListener(() -> reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0", "user", "6", "清晰度切换"));


        // Entering the live room reads the courseware's meeting info.
        aliVideo.setLiveRoomEnterClickListener(() -> RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(courseWareDetail.getMeetingInfo().getMeetingId(), courseWareDetail.getMeetingInfo().getRoomId()));

        // Shows the end-of-play welfare dialog, counting only CurrentPosition infos. When the
        // position in whole seconds equals the duration in seconds minus popTime (1800 − 30 = 1770
        // s), the dialog may show; any other position adds one to playTime.
        aliVideo.setOnInfoListener(bean -> {
             /**
                 * 播放结束前弹出福利弹窗
                 */
                if (courseWareDetail != null && courseWareDetail.getPlayOverWelfare() != null && courseWareDetail.getPlayOverWelfare().getDataFlag() == 1) {

                    if (bean.getCode() == InfoCode.CurrentPosition) {
                        if (bean.getExtraValue() / 1000 == aliVideo.getDuration() / 1000 - courseWareDetail.getPlayOverWelfare().getPopTime()) {
                            // The threshold is popCondition × 120 counted infos, so popCondition 5
                            // needs 600; the per-user flag under the courseware id is set after
                            // showing, so it appears once, and only in portrait.
                            if (playTime >= courseWareDetail.getPlayOverWelfare().getPopCondition() * 60 * 2 && !SharedPreUtil.getBooleanByUser(String.valueOf(courseWareDetail.getCourseTimetableId()),false) && ScreenUtil.isPortrait()) {
                                playTime = 0;
                                // The dialog is reused, so an open one is closed before it is
                                // shown again.
                                if (playEndDialog == null) {
                                    playEndDialog = new PlayEndDialog();
                                } else {
                                    if (playEndDialog.isShowing()) {
                                        playEndDialog.dismiss();
                                    }
                                }

                                playEndDialog.setPlayOverWelfare(courseWareDetail.getPlayOverWelfare())
                                        .setShareClick(new PlayEndDialog.ShareClick() {
                                            @Override
                                            public void shareClick(CourseWareDetail.PlayOverWelfare playOverWelfare) {
                                                // Share loads the share image at 150×150 and then
                                                // offers two share targets with it as thumbnail,
                                                // passing 0 or 1 as the last argument.
                                                GlideUtils.loadImgWithBitmap(context, courseWareDetail.getPlayOverWelfare().getShareImgUrl(), 150, 150, new GlideUtils.LoadImageListener() {
                                                    @Override
                                                    public void onFailed() {
                                                        ToastUtil.showToast(context, "下载图片失败");
                                                    }

                                                    @Override
                                                    public void onSuccessed(Object thumb, String path) {
                                                        Bitmap thumbBmp = (Bitmap) thumb;
                                                        WechatShareDialog.newInstance().setTitle("分享到")
                                                                .setListener(new WechatShareDialog.WechatClickListener() {
                                                                    @Override
                                                                    public void shareWechat() {
                                                                        WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl(), courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), thumbBmp, 0);
                                                                    }

                                                                    @Override
                                                                    public void shareCircle() {
                                                                        WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl(), courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), thumbBmp, 1);
                                                                    }
                                                                })
                                                                .show(getSupportFragmentManager(), null);
                                                    }
                                                });
                                            }
                                        })
                                        .show(getSupportFragmentManager(), null);
                            SharedPreUtil.putBooleanByUser(String.valueOf(courseWareDetail.getCourseTimetableId()),true);

                            }
                        } else {
                            playTime++;
                        }

                    }
                }
        });

        // The in-player share pauses playback first; the title-bar share does not.
        aliVideo.setShareClickListener(() -> {
            pausePlay();
            shareCourseWare(null, false);
            reportShare(false);
        });
        binding.ivTitleShare.setOnClickListener(view -> {
            shareCourseWare(null, false);
            reportShare(false);
        });
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in full screen returns to small mode instead of leaving the page.
                if (aliVideo != null && aliVideo.getScreenMode() == AliyunScreenMode.Full) {
                    aliVideo.changeScreenMode(AliyunScreenMode.Small, false);
                } else {
                    finish();
                }
            }
        });

        //点赞
        ClickUtils.applySingleDebouncing(binding.llZan, view -> {
            // Sends 1 to like or 0 to unlike from the current state; the button is debounced
            // against repeated taps.
            viewModel.giveLike(courseWareDetail.getCompanyId(), courseWareDetail.getRelId(), !courseWareDetail.isLike() ? 1 : 0, 3, 0, 0, new ResponseObserver<LikeBean>() {
                @Override
                public void onSuccess(LikeBean result) {
                    // isEnableLike is turned back on after both success and failure.
                    viewModel.isEnableLike.set(true);
                    // The count changes before isLike flips: not liked with 5 likes becomes liked
                    // with 6, and the toast reads the new selected state.
                    courseWareDetail.setLikeNum(courseWareDetail.isLike() ? courseWareDetail.getLikeNum() - 1 : courseWareDetail.getLikeNum() + 1);
                    binding.ivZan.setSelected(!courseWareDetail.isLike());
                    courseWareDetail.setLike(!courseWareDetail.isLike());
                    binding.tvZan.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
                    ToastUtil.showToast(BaseVideoActivity.this.context, binding.ivZan.isSelected() ? "点赞成功" : "已取消点赞");
                }

                @Override
                public void onFail(RxError e) {
                    viewModel.isEnableLike.set(true);
                    ToastUtil.showToast(BaseVideoActivity.this.context, e.getMes());

                }
            });
        });
        ClickUtils.applySingleDebouncing(binding.llUserLearn, view -> {
            // Opens the learner list with dataType and total from the last 3263 event.
            LearnNumAct.open(context,courseWareDetail.getCourseId(),courseWareDetail.getCourseTimetableId(),dataType,total,0);
            //课程学员 数量点击
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_5_click_target("STUDYING")
                    .setP_6_click_target_value("在学习")
                    .setP_25_params(MapUtil.getInstance()
                            .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .end()).post();
        });
        ClickUtils.applySingleDebouncing(binding.ivVipCard, view -> {
            WebViewActivity.open(context, ConstantUrl.courseTypeOfB.url());
        });
        ClickUtils.applySingleDebouncing(binding.tvIntro, view -> {
            RepositoryFactory.getLoginContext(context).toCourseDetail(context, courseWareDetail.getGoodsId());//进入课程简介
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("课程简介")
                    .setP_5_click_target("COURSE_INTRODUCTION")
                    .post();
        });
        ClickUtils.applySingleDebouncing(binding.llJoinMeeting, view -> {
            // Nothing happens unless the courseware has that meeting; playback pauses after the
            // meeting screen opens.
            if (courseWareDetail != null && courseWareDetail.hasTrtcMeeting()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromVideoPlayer", true);
                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(courseWareDetail.getMeetingId()), courseWareDetail.getRoomId(), 10, bundle);
                pausePlay();
            }
        });
    }

    /**
     * Without share info it fetches the info and calls back in with it. Popup shares of
     * non-standalone courseware pass 0 for relId, and a standalone live passes its resId.
     * Cancelling resumes a live that is not playing: liveType 1 refreshes the courseware, others
     * resume the player.
     */
    protected void shareCourseWare(ShareInfo info, boolean isPopup) {
        if (info == null) {
            getShareInfo(isPopup);
            return;
        }
        ShareCourseDialog.newInstance(_this)
                .setCurrent_page("COURSE_PLAY_PAGE")
                .setType(courseWareDetail.getGoodsModelType())
                .setIsLive(courseWareDetail.isStandaloneLive())
                .setDefaultGoodName(courseWareDetail.getGoodsName())
                .setWareData(courseWareDetail.getLiveId(), courseWareDetail.getStringLiveStatus(), courseWareDetail.getCourseTimetableId())
                .setShareData(courseWareDetail.getCourseCode(), courseWareDetail.isStandaloneLive() ? String.valueOf(courseWareDetail.getResourceType()) : "", courseWareDetail.getGoodsId(),
                        (isPopup && !courseWareDetail.isStandaloneLive()) ? 0 : courseWareDetail.getRelId(), info.getTitle(), info.getShareWords(), info.getShareMapUrl(), courseWareDetail.getCourseId(), courseWareDetail.isStandaloneLive() ? courseWareDetail.getResId() : 0
                        //直播的取ResId  其他 取0
                )
                .setCancelListener(() -> {
                    if (courseWareDetail.isLiving()) {
                        if (aliVideo != null && !aliVideo.isPlaying()) {
                            if (courseWareDetail.getLiveType() == 1) {
                                refreshCourseWare();
                            } else {
                                aliVideo.setAutoPlay(true);
                                aliVideo.onResume();
                            }
                        }
                    }
                }).setHasDatahub(true)
                .show(getSupportFragmentManager(), "share");
    }

    /**
     * Share info type is 2 for a standalone live and 1 otherwise; a failure hides the progress bar
     * and shows the message.
     */
    protected void getShareInfo(boolean isPopup) {
        showProgressBar();
        viewModel.getShareInfo(isPopup, courseWareDetail.getCourseId(), courseWareDetail.getResourceId(), courseWareDetail.isStandaloneLive() ? 2 : 1, new ResponseObserver<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo shareInfo) {
                hideProgressBar();
                shareCourseWare(shareInfo, isPopup);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }

    protected void reportyExit() {
    }

    /**
     * Playback domain from the last play auth, used to build VidAuth.
     */
    protected String domain;

    /**
     * Whether the last initData saw a standalone live; drives the popup filter and liveStatus.
     */
    protected boolean isLive;

    /**
     * Returns the address now playing for reports: the backup track at the player's current
     * other-track index for other-platform courseware (empty when that index is out of range), url
     * itself when it is not a vid, or the current VOD track's play url. Empty when the player, url
     * or courseware is missing.
     */
    public String getUrl() {
        String curUrl = "";
        if (aliVideo != null && url != null && courseWareDetail != null) {
            if (courseWareDetail.isOtherPlatform()) {
                if (courseWareDetail.getBackUpList().size() > 0 && courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > aliVideo.getCurrentOtherTrackIndex()) {
                    curUrl = courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
                }
            } else if (courseWareDetail.typeIsNotVid(url)) {
                curUrl = url;
            } else {
                if (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null)
                    curUrl = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
            }
        }
        return curUrl;
    }

    /**
     * Courseware id kept by loadPopData and compared with event 3035.
     */
    protected int _resId;
    /**
     * Brightness read in initData for the player, and the highest progress percent in the current
     * play, reset on first frame and completion.
     */
    protected int mCurrentBrightValue, mCurrentProgress = 0;
    /**
     * Drag event pending between onSeekStart and onSeekEnd.
     */
    protected AliDataHubEventBuilder aliDataHubTools;
    /**
     * Last value built by getReferPage.
     */
    protected String referpage;
    /**
     * Countdown to an advance live's start; cancelled before a new one starts and in
     * destroyActivity.
     */
    protected CountDownTimer downTimer;
    /**
     * Created by showMore; dismissed on return to small mode and after a track change succeeds or
     * fails.
     */
    protected AlivcShowMoreDialog showMoreDialog;
    //是否直播流刷新连续请求
    protected boolean liveStatus;
    /**
     * Set by initData; the handler and loadOSS skip initData once it is true.
     */
    boolean isInitData;
    /**
     * Play type kept by this page: set alongside the global one, saved in onStop, and written back
     * to the global config in onResume for live lessons.
     */
    protected GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
    protected PlayEndDialog playEndDialog;
    protected ClingManagerHelper clingManagerHelper;
    protected PendantHelper pendantHelper;
    /**
     * Learner total and data type from event 3263, passed to the learner list.
     */
    private long total;
    private int dataType;
    /**
     * Set by event 3046 while the player is not yet prepared; onPrepared pauses once and clears
     * it.
     */
    protected boolean needPause;

    /**
     * Runs destroyActivity(true) before super.finish; that clears hasPause, so the later onDestroy
     * does not tear down a second time.
     */
    @Override
    public void finish() {
        destroyActivity(true);
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A page left by finish() was torn down there already, so its pause does not arm the
        // teardown in onDestroy again.
        if (!isFinishing()) hasPause = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the foreground disarms the teardown onDestroy would otherwise do.
        hasPause = false;
    }

    /**
     * Back goes through finish, so destroyActivity(true) runs.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Tears down once per pause or finish: it needs courseware plus a pending pause or isFinish,
     * and clears hasPause at once. It stops cast and the timer, saves the recorded seek, posts
     * exit events on finish, posts 3237, releases its own player and the countdown, and clears the
     * saved play ids.
     */
    protected synchronized void destroyActivity(boolean isFinish) {
        // Without courseware, only a player this page created is released.
        if (courseWareDetail == null && aliVideo != null && aliVideo.getContext() == this) {
            aliVideo.onDestroy();
            aliVideo = null;
        }
        if (courseWareDetail != null && (hasPause || isFinish)) {
            hasPause = false;

            if (clingManagerHelper != null) {
                clingManagerHelper.destory();
            }
            stopTime();
            int currentPos;
            if (aliVideo != null) {
                // Despite its name, currentPos holds the duration in ms, cast to int.
                currentPos = (int) aliVideo.getDuration();
                aliVideo.getCurrentSpeed();
                long currentPosition = aliVideo.getmCurrentPosition();
                //只有录播才需要记录播放进度
                if (currentPosition > 0 && !courseWareDetail.isLiving()) {
                    /* 防止播放完成后再次进入播放已经跳到最后一帧的情况
                     *当currentPos等于currentPosition，将进度重置为0
                     * */
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), currentPosition == currentPos ? 0 : currentPosition);
                }
            }

            if (isFinish) {
                if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    //退出直播页面埋点
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("EXIT_LIVE_PAGE")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("退出直播页面")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                            .post();
                } else {
                    //退出录播页面埋点
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("EXIT_RECORD_PAGE")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("退出录播页面")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                            .post();
                }

            }
            EventBusUtils.post(new MessageEvent<>(3237));

            // aliVideo is static: a screen closed by the next player screen's start (3035) leaves
            // that screen's player alone. Nulling its own here also makes getAliVideoPlayer()
            // return null, and the next onCreate or initData creates a fresh view.
            if (aliVideo != null && aliVideo.getContext() == this) {
                aliVideo.onDestroy();
                aliVideo = null;
            }
            if (downTimer != null) {
                downTimer.cancel();
            }
            // Clears the ids checkCourseWareIsNull would use for recovery.
            MediaSPStateUtils.clear("video");
        }
    }

    /**
     * If the player declines the key, the event is reported as not handled; otherwise the
     * activity's default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (aliVideo != null) {
            if (!aliVideo.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Closes the more-options dialog when the screen returns to small mode.
     */
    public void hideShowMoreDialog(AliyunScreenMode mode) {
        if (showMoreDialog != null && mode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
        }
    }

    /**
     * Builds a new dialog on each call and fills it only when the player exists.
     */
    public void showMore(BaseVideoActivity activity) {
        showMoreDialog = new AlivcShowMoreDialog(activity);
        if (aliVideo != null) {
            AliShowMoreDialogUtil.showMoreDialog(activity, showMoreDialog, aliVideo);
        }
    }

    /**
     * Takes a value from 0 to 100: 60 becomes a window brightness of 0.6, while the player
     * receives 60 as is.
     */
    public void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = brightness / 100.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
        if (aliVideo != null) {
            aliVideo.setScreenBrightness(brightness);
        }
    }

    /**
     * Runs when a source is prepared. Labels the line, lets a living stream off the other platform
     * pick bitrate automatically unless it uses auth, honours a pending pause, and otherwise, with
     * auto play, seeks and starts the minute timer. The first call also posts the enter report.
     */
    public void onPrepared() {
        if (null != courseWareDetail && aliVideo != null) {
            aliVideo.setSwitchLineName(courseWareDetail.getResourcePlatform());
            if (courseWareDetail.isLiving() && !GlobalPlayerConfig.IS_OTHER_RESOURCE && GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.AUTH)
                aliVideo.selectAutoBitrateTrack();
            if (needPause) {
                pausePlay();
                needPause = false;
            } else {
                if (aliVideo.isAutoPlay()) {
                    int dur = (int) aliVideo.getDuration();
                    long playSeek = courseWareDetail.getPlayOffset();
                    // A live that is not a replay seeks to playOffset when it lies from 0 to the
                    // duration and liveType is 1: 120000 in a 3600000 ms stream seeks to 120000, a
                    // negative offset does not seek. An offset past the duration, and any other
                    // courseware, use the seek saved under relId.
                    if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value()) && playSeek <= dur) {
                        if (playSeek >= 0 && courseWareDetail.getLiveType() == 1) {
                            aliVideo.seekTo((int) playSeek);
                        }
                    } else {
                        aliVideo.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())));
                    }
                    // The timer restarts each time a source is prepared with auto play.
                    initTimer();
                }
            }
            if (isFirstEnter) {
                this.isFirstEnter = false;
                enterVideoReport();
            }
        }
    }

    /**
     * Reports, resets the seek saved under relId and the progress, and posts 3061. A simulated
     * live just shows the cover without replay; other sources show replay and the cover when not
     * looping.
     */
    public void onCompletion() {
        reportVideoPlay();
        MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), 0);
        mCurrentProgress = 0;

        EventBusUtils.post(new MessageEvent<>(3061));
        if (aliVideo != null) {
            //模拟直播流重置封面，否则不循环时显示重播
            if (GlobalPlayerConfig.SIMULATION_LIVE) {
                aliVideo.setCoverUri(coverUrl);
                aliVideo.showReplay(false);
            } else {
                if (!aliVideo.isLoop()) {//不循环播放
                    aliVideo.statusReplay();
                    aliVideo.setCoverUri(coverUrl);
                }
            }
        }
    }

    /**
     * Posts the error code as a system event, then the detailed report with result "2".
     */
    public void onError(ErrorInfo errorInfo) {
        AliDataHubUtil.report("ALI_ERROR_CODE",
                "system", "阿里视频错误", "/error_code=" + errorInfo.getCode());
        reportError(errorInfo, "2");
    }

    /**
     * Detailed error report: code and message, SDK version, current VOD track as JSON, url domain,
     * bitrate, platform, device and network state, and courseware ids. Needs both the player and
     * the courseware.
     */
    protected void reportError(ErrorInfo errorInfo, String result) {
        String trackJson = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : new Gson().toJson(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD));
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error(result)
                .setP_2_evt_type("user")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("code=" + errorInfo.getCode() + "&" + "message=" + errorInfo.getMsg() + "&sdk_version=" + aliVideo.getSDKVersion() + "&track=" + trackJson + "&vodPlayUrl=" + StringUtils.getDomain(getUrl()) + "&trackBitrate=" + (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()) + "&platform=" + courseWareDetail.getResourcePlatform())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() + "&ROM=" + DeviceUtil.getTotalMemoryWithMB() + "&availMemory=" + DeviceUtil.getAvailMemory() + "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() + "&battery=" + DeviceUtil.getCurrentPower() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json("courseId=" + courseWareDetail.getCourseId() + "&resourceId=" + courseWareDetail.getResourceId() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&isVidPlay=" +
                        (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) + "&liveType=" + courseWareDetail.getLiveType() + "&liveStatus=" + courseWareDetail.getStringLiveStatus() + "&resourceTitle=" + courseWareDetail.getResourceTitle())
                .post();
    }

    /**
     * Tip tap: a simulated live reloads the courseware, anything else makes the player retry.
     */
    public void onTipClick(int position) {
        if (GlobalPlayerConfig.SIMULATION_LIVE) refreshCourseWare();
        else aliVideo.reTry();
    }


    /**
     * A liveType 1 live refreshes when its offset lies strictly between 0 and the duration;
     * recorded courseware posts a resume or suspend event by state code, and other states post
     * nothing.
     */
    @Override
    public void onPlayBtnClick(int playTX) {
        if (courseWareDetail == null || aliVideo == null) return;
        if (courseWareDetail.isLiving()) {
            if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getPlayOffset() > 0 && courseWareDetail.getPlayOffset() < aliVideo.getDuration())
                refreshCourseWare();
        } else {
            if (playTX == 4 || playTX == 2 || playTX == 5)//暂停、已准备、停止时点击为继续播放
            {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("RECORD_RESUME")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("录播恢复")
                        .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .post();
            } else if (playTX == 3)//播放中点击为暂停
            {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("RECORD_SUSPEND")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("录播暂停")
                        .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .post();
            }
        }
    }

    /**
     * A null track is ignored; otherwise the options dialog closes and a quality change is
     * reported.
     */
    public void changeTrackSuccess(TrackInfo info) {
        if (info == null) return;
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0", "user", "6", "清晰度切换");
    }

    public void changeTrackFail(TrackInfo info, ErrorInfo errorInfo) {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        ToastUtil.showToast(this, getString(R.string.alivc_player_track_change_error, errorInfo.getCode(), errorInfo.getMsg()));
    }

    /**
     * Quality is the backup entry at the current other-track index for multi-line other-platform
     * sources (empty when out of range or single line), else the VOD track's definition.
     */
    protected void reportQualityChange(String result, String type, String errorCode, String chinese) {
        String quality = "";
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            if (!courseWareDetail.aloneLine() && courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > aliVideo.getCurrentOtherTrackIndex())
                quality = courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getQuality();
        } else {
            quality = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodDefinition();
        }
        AliDataHubTools.newErrorBuilder().setP_6_evt_error(result)
                .setP_2_evt_type(type)
                .setP_3_evt_code(errorCode)
                .setP_4_evt_name(chinese)
                .setP_7_evt_json("vodPlayUrl=" + StringUtils.getDomain(getUrl()) + "&trackBitrate=" + (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()) + "&quality=" + quality + "&platform=" + courseWareDetail.getResourcePlatform())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() + "&ROM=" + DeviceUtil.getTotalMemoryWithMB() + "&availMemory=" + DeviceUtil.getAvailMemory() + "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() + "&battery=" + DeviceUtil.getCurrentPower() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json("courseId=" + courseWareDetail.getCourseId() + "&resourceId=" + courseWareDetail.getResourceId() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId())
                .post();
    }

    /**
     * True until the end of the first onResume.
     */
    boolean isFirstResume = true;

    /**
     * Posts the state with 3062; when notifications are on and the audio service already runs or
     * the state is 3, it starts or updates the service, sending the play action for state 3 and
     * the pause action otherwise.
     */
    public void playerStateChange(int status) {
        EventBusUtils.post(new MessageEvent<>(status, 3062));
        if (AliPlayUtil.isNotificationEnabled(context) && (ServiceUtils.isServiceRunning(AudioPlayService.class) || status == 3)) {
            AudioPlayService.startAudioPlayService(this, courseWareDetail.isLiving() || courseWareDetail.isAdvance(), courseWareDetail.getCourseTitle(), courseWareDetail.getResourceTitle(), courseWareDetail.getCourseImgUrl(), status == 3 ? "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY" : "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE");
        }
    }

    /**
     * Relays screen mode changes to the layout and the options dialog.
     */
    public void orientationChange(AliyunScreenMode mode) {
        updatePlayerViewMode();
        hideShowMoreDialog(mode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constants.UPLOAD_LOG_MAX_COUNT = 10;
        hasPause = false;
        updatePlayerViewMode();
        // Starts the audio service on the first resume when notifications were allowed at
        // creation, or on the first resume after a permission denied at creation is granted.
        if ((!notificationIsAllow && AliPlayUtil.isNotificationEnabled(context)) || (notificationIsAllow && isFirstResume)) {
            notificationIsAllow = true;
            //开启后台音频播放
            AudioPlayService.startAudioPlayService(this, courseWareDetail.isLiving() || courseWareDetail.isAdvance(), courseWareDetail.getCourseTitle(), courseWareDetail.getResourceTitle(), courseWareDetail.getCourseImgUrl(), aliVideo != null && aliVideo.getPlayerState() == 3 ? "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY" : "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE");
        }
        // Later resumes restart a paused or stopped live (liveType 1 by refreshing, others by
        // resuming) and restore the play type saved in onStop.
        if (!isFirstResume && courseWareDetail != null) {//不是第一次进来
            if (courseWareDetail.isLiving()) {
                if (aliVideo != null && aliVideo.isPauseOrStop()) {
                    if (courseWareDetail.getLiveType() == 1)
                        refreshCourseWare();
                    else {
                        aliVideo.setAutoPlay(true);
                        aliVideo.onResume();
                    }
                }
                // 直播有可能换流，返回时需要重置当前缓存流
                GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;
            }
        }
        isFirstResume = false;
    }

    // 刷新课件
    protected void refreshCourseWare() {
    }

    public void videoPause() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without background play the player stops and will not auto play, and the play type is
        // kept for onResume.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (aliVideo != null) {
                aliVideo.setAutoPlay(false);
                aliVideo.onStop();
            }
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;// 需要暂存当前播放源
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending lookup and timeout messages so initData cannot run after teardown.
        handler.removeCallbacksAndMessages(null);
        // false: tears down only if the page was paused and not resumed since, which excludes a
        // page already torn down by finish.
        destroyActivity(false);
        super.onDestroy();
    }

    /**
     * Pauses only while playing, so a call when idle has no effect.
     */
    public void pausePlay() {
        if (aliVideo != null && aliVideo.isPlaying()) aliVideo.pause();
    }

    /**
     * 中间内容块
     */
    protected void initViewPager() {
    }

    /**
     * 删除Fragment
     */
    protected void removeFragment(Bundle savedInstanceState) {
    }

    /**
     * Falls back to setting the content view when binding is not yet created.
     */
    public ActivityAliDemoBinding getBinding() {
        if (binding != null)
            return binding;
        else return DataBindingUtil.setContentView(this, R.layout.activity_ali_demo);
    }

    @Override
    protected boolean overridePublicDialog() {
        return true;
    }

    /**
     * Handles a pendant tap by gotoType: 6 classroom, 7 homework list, 8 share popup, 12 download
     * list, 17 note editor, 18 course group, 20 share-trial page. Classroom and homework need
     * course permission and open classes; download needs permission. Afterwards it pauses except
     * for types 12 and 14 and type 3 on a standalone live, then posts a click event.
     */
    protected void onLiveIconLClick(VideoLivePendantItem iconInfo) {
        CourseWareDetail wareDetail;
        if (iconInfo.getGotoType() == 6) {
            wareDetail = courseWareDetail;
            if (wareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            if (courseWareDetail.getIsHasClasses() == 1) {
                CourseUtil.toClassRoomAct(context, courseWareDetail.getCourseId(), 0);
            } else
                ToastUtil.showToast(context, "该课程暂未开放班级");

        } else if (iconInfo.getGotoType() == 7) {
            wareDetail = courseWareDetail;
            if (wareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            if (courseWareDetail.getIsHasClasses() == 1) {
                showProgressBar();
                // saleCrowd 1 looks up the user's class, passing an empty class name when none
                // comes back; other courses use the class detail.
                if (courseWareDetail.getSaleCrowd() == 1)
                    viewModel.mySimpleClassesDetail(courseWareDetail.getCourseId(), new ResponseObserver<ClassGroupInfo>() {
                        @Override
                        public boolean onSuccessEnableNull(ClassGroupInfo simpleClassesInfo) {
                            hideProgressBar();
                            if (simpleClassesInfo == null) {
                                RepositoryFactory.getLoginContext(context).toHomeWorkListAct("", courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                            } else {
                                RepositoryFactory.getLoginContext(context).toHomeWorkListAct(simpleClassesInfo.getClassesName(), courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                            }
                            return true;
                        }

                        @Override
                        public void onFail(RxError e) {
                            hideProgressBar();
                            ToastUtil.showToast(_this, e.getMes());
                        }

                        @Override
                        public void onSuccess(ClassGroupInfo resultModel) {

                        }
                    });
                else
                    viewModel.getClassDetail(courseWareDetail.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                        @Override
                        public void onSuccess(EnterPriseClassInfoModel resultModel) {
                            hideBaseFrameView();
                            RepositoryFactory.getLoginContext(context).toHomeWorkListAct(resultModel.getClassesName(), courseWareDetail.getGoodsId(), 0, 0, resultModel.getCourseId(), "");
                        }

                        @Override
                        public void onFail(RxError e) {
                            hideBaseFrameView();
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
            } else {
                ToastUtil.showToast(context, "该课程暂未开放班级");
            }
        } else if (iconInfo.getGotoType() == 8) {//分享
            if (courseWareDetail == null) return;
            shareCourseWare(null, true);
        } else if (iconInfo.getGotoType() == 12) {
            //下载前需有课程权限
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(context, courseWareDetail.getSalePrice() == 0 ? "请领取课程后再进行下载" : "请购买课程后下载");
                return;
            }
            RepositoryFactory.getLoginContext(context).toDownloadWareListAct(courseWareDetail.getCourseId(), courseWareDetail.getGoodsName());
        } else if (iconInfo.getGotoType() == 17) {
            Intent intent = new Intent(context, PublishNoteAct.class);
            intent.putExtra("courseId", courseWareDetail.getCourseId());
            intent.putExtra("courseTimetableId", courseWareDetail.getCourseTimetableId());
            if (courseWareDetail.isLiving()) {
                // A living lesson passes -1 as duration; a recording passes the current position.
                intent.putExtra("playDuration", -1);
            } else {
                intent.putExtra("playDuration", aliVideo.getmCurrentPosition());
            }
            intent.putExtra("resTitle", courseWareDetail.getResourceTitle());
            context.startActivity(intent);
        }
        else if (iconInfo.getGotoType() == 18) {
            // 跳转到课程学习圈
            RepositoryFactory.getLoginContext(context).toCourseGroupAct(courseWareDetail.getCourseId());
        }else if (iconInfo.getGotoType() == 20) {
            ConstantUrl.course_share_try.put("courseId", courseWareDetail.getCourseId()).put("courseTimetableId",courseWareDetail.getCourseTimetableId()).open(context);
        }
        if (iconInfo.getGotoType() != 12 && iconInfo.getGotoType() != 14
                && !(iconInfo.getGotoType() == 3 && courseWareDetail.isStandaloneLive()))
            pausePlay();
        if (courseWareDetail != null) {
            courseWareDetail.getCourseId();
            courseWareDetail.getResId();
            courseWareDetail.getResourceTitle();
            courseWareDetail.getCourseTimetableId();
        }
        // A live that is not a replay posts a live-page pendant click; others post a course-page
        // click, marked as the function area when showPosition is 4.
        if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("LIVE_PAGE")
                    .setP_5_click_target("PENDANT")
                    .setP_6_click_target_value("挂件")
                    .setP_25_params(MapUtil.getInstance().put("pendant_id", String.valueOf(iconInfo.getId())).end())
                    .post();
        } else {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name(iconInfo.getShowPosition() == 4 ? "功能区挂件" : "点击挂件")
                    .setP_5_click_target(iconInfo.getShowPosition() == 4 ? "FUNCTION_AREA" : "PENDANT")
                    .putP_25_param("pendant_id", String.valueOf(iconInfo.getId()))
                    .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                    .putP_25_param("course_timetable_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .post();
        }
    }

    /**
     * Builds the refer page from location, network type, current speed and the quality name of the
     * VOD track, "SD" when none; recordings also carry progress. The result is kept in referpage
     * as well.
     */
    protected String getReferPage() {
        String difinition;
        TrackInfo trackInfo = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD);
        if (trackInfo != null) {
            difinition = trackInfo.getVodDefinition();
        } else {
            difinition = "SD";
        }
        if (courseWareDetail.isLiving()) {
            referpage =
                    "/living?loc=" + ConstantCode.longitude + "," + ConstantCode.latitude +
                            "&network=" + NetWorkUtil.getNetWorkTypeName(context) +
                            "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                            "&slice=0" +
                            "&difinition=" + QualityLanguage.getSaasLanguage(this, difinition);
        } else {
            referpage =
                    "/record?playrate=" + mCurrentProgress +
                            "&loc=" + ConstantCode.longitude + "," + ConstantCode.latitude +
                            "&network=" + NetWorkUtil.getNetWorkTypeName(context) +
                            "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                            "&slice=0" +
                            "&difinition=" + QualityLanguage.getSaasLanguage(this, difinition);
        }
        return referpage;
    }

    /**
     * Reports a failed auth (type "0") or stream-list (type "1") request with the vid and device
     * state.
     */
    protected void reportPlayerException(String type) {
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error("0")
                .setP_2_evt_type("user")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("vid=" + GlobalPlayerConfig.mVid + "&type=" + type)
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() + "&ROM=" + DeviceUtil.getTotalMemoryWithMB() + "&availMemory=" + DeviceUtil.getAvailMemory() + "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() + "&battery=" + DeviceUtil.getCurrentPower() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .post();
    }

    /**
     * Enroll form success sets isFormFinished and resumes source setup; data form success closes
     * its dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("webview_url", "onActivityResult resultCode:" + resultCode + " , requestCode:" + requestCode);
        if (requestCode == REQUEST_CODE){//报名表单回调
            if (resultCode == Activity.RESULT_OK) {
                isFormFinished = true;
                initDataSource();
            }
        }else if (requestCode == REQUEST_CODE_FORM){
            if (resultCode == Activity.RESULT_OK && writeFormDialog != null) {//表单提交后关闭弹窗
                writeFormDialog.dismiss();
            }
        }else if (requestCode == CommentRequestCode && resultCode == Activity.RESULT_OK) {
            // Forwards the comment result to each fragment that is added.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Handles bus events by code; 3263 and 3268 sit in a second chain, so they are tested even
     * after a match in the first one.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3035) {
            try {
                // A body that is not an Integer throws ClassCastException, which is caught and
                // ignored.
                int time = (int) event.getMessageBody();
                // A different courseware id finishes this page; the id this page set in
                // loadPopData keeps it open.
                if (courseWareDetail != null && time != _resId)
                    finish();
            } catch (ClassCastException e) {
                e.printStackTrace();//防止课程参数错乱
            }
        } else if (event.getCode() == 3046) {
            // Player states -1, 0 and 1 defer the pause to onPrepared; any other state pauses now.
            if (aliVideo != null && (aliVideo.getPlayerState() == -1 || aliVideo.getPlayerState() == 0 || aliVideo.getPlayerState() == 1))
                needPause = true;
            else pausePlay();
        } else if (event.getCode() == 3304) {
            String message = (String) event.getMessageBody();
            if (aliVideo != null && !StringUtils.isEmpty(message)) {
                // "pause" applies only to recorded courseware that is playing; "start" resumes a
                // paused or stopped player.
                if (aliVideo.isPlaying() && message.equals("pause") && !courseWareDetail.isLiving() && !courseWareDetail.isAdvance())
                    pausePlay();
                else if (aliVideo.isPauseOrStop() && message.equals("start"))
                    aliVideo.start();
            }
        } else if (event.getCode() == 3057) {
            if (clingManagerHelper != null)
                clingManagerHelper.destory();
            LogUtils.d("mqtt","--------llUserLearn.setVisibility(View.GONE) ");
            binding.llUserLearn.setVisibility(View.GONE);
            // Replaces the courseware with the event body and rebuilds view and source through
            // initView.
            courseWareDetail = (CourseWareDetail) event.getMessageBody();
            aliVideo.resetPlayer();
            initView();
        } else if (event.getCode() == 3072) {
            MessageBean message = (MessageBean) event.getMessageBody();
            // Same IM group and not living: refresh the courseware.
            if (message != null && message.getImGroupId().equals(courseWareDetail.getImGroupId()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                refreshCourseWare();
            }
        } else if (event.getCode() == 3073 && !GlobalPlayerConfig.SIMULATION_LIVE) {
            MessageBean message = (MessageBean) event.getMessageBody();
            // Same group and not a replay: without order play it behaves as completion, otherwise
            // the courseware is fetched again by course id and relId and reloaded.
            if (message != null && message.getImGroupId().equals(courseWareDetail.getImGroupId()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                if (!GlobalPlayerConfig.IS_ORDER_PLAY) {
                    onCompletion();
                } else {//重新请求数据
                    viewModel.getCourseWareDetail(courseWareDetail.getCourseId(), courseWareDetail.getRelId(), new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail resultModel) {
                            courseWareDetail = resultModel;
                            aliVideo.resetPlayer();
                            initView();
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
                }
            }
        } else if (event.getCode() == 3074) {
            shareCourseWare(null, false);
            reportShare(true);
        } else if (event.getCode() == 3211) {
            // Unchecked cast of the body to a pendant list before sorting.
            ArrayList<VideoLivePendantItem> list = (ArrayList<VideoLivePendantItem>) event.getMessageBody();
            pendantHelper.sortingLivePendantData(list);
        }
        if (event.getCode() == 3263) {
            MessageBean custom = (MessageBean) event.getMessageBody();
            // Learner avatars apply only to this courseware; an empty id list hides the row.
            if (custom != null && custom.getCourseTimetableId() == courseWareDetail.getCourseTimetableId()) {
                total = custom.getUserTotal();
                dataType = custom.getDateType();
                List<Integer> userIds = custom.getUserIds();
                binding.llUserLearn.setVisibility(userIds.isEmpty()?View.GONE:View.VISIBLE);
                binding.llUserLearn.setUserIdList(userIds);
                binding.llUserLearn.setDataType(dataType, total);
            }
        } else if (event.getCode() == 3268) {
            finish();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hides the keyboard, lays out for the new orientation and lets cast adjust.
        ScreenUtil.hideSoftInput(binding.rlVideo, this);
        updatePlayerViewMode();
        if (clingManagerHelper != null)
            clingManagerHelper.onConfigurationChanged(newConfig);
    }

    /**
     * Returns null after destroyActivity released the player or before any onCreate.
     */
    public static AliyunVodPlayerView getAliVideoPlayer() {
        return aliVideo;
    }

    public void reportShare(boolean isCustom) {
    }


    /**
     * Main-thread handler for the live-status lookup: what 2 starts loadOSS, what 1 is its 5 s
     * timeout that hides the progress bar and runs initData unless it already ran.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                hideProgressBar("oss");
                if (!isInitData)
                    initData();
            } else if (msg.what == 2) {
                loadOSS();
            }
        }
    };

    /**
     * Reads a remote JSON list and, for an entry whose courseTimetableId matches this courseware,
     * copies its liveStatus as an int into the courseware. Success, network error and the 5 s
     * timeout all lead to initData, and isInitData keeps that to one run.
     */
    private void loadOSS() {
        //超时未返回时直接初始化数据
        handler.sendEmptyMessageDelayed(1, 5000);

        AlivcOkHttpClient.getInstance().get(ConstantCode.getOSSUrl(), new AlivcOkHttpClient.HttpCallBack() {
            @Override
            public void onSuccess(Request request, String result) {
                // A page whose courseware was cleared meanwhile skips everything, including
                // initData.
                if (courseWareDetail == null) return;
                try {
                    List<HashMap> jsons = JSON.parseArray(result, HashMap.class);
                    // A null parse result is treated as an empty list.
                    if (jsons == null) jsons = new ArrayList<>();
                    //遍历下有没有这条直播
                    for (int i = 0; i < jsons.size(); i++) {
                        if (jsons.get(i).containsKey("courseTimetableId")) {
                            // The cast needs an Integer; any other type throws, is caught below,
                            // and leaves the status unchanged.
                            int courseId = (int) jsons.get(i).get("courseTimetableId");
                            if (courseWareDetail != null && courseId == courseWareDetail.getCourseTimetableId()) {
                                //如果远程配置中含有
                                if (jsons.get(i).containsKey("liveStatus") && jsons.get(i).get("liveStatus") != null) {
                                    String status = jsons.get(i).get("liveStatus").toString();
                                    courseWareDetail.setLiveStatus(StringUtils.toInt(status, 0));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after parsing whether or not it threw, so data is set up unless the
                    // timeout already did it.
                    hideProgressBar("oss");
                    if (!isInitData)
                        initData();

                }
            }

            @Override
            public void onError(Request request, IOException e) {
                // A network error sets up data without the remote status.
                hideProgressBar("oss");
                if (!isInitData)
                    initData();
            }
        });
    }
}
