/*
 * Runs the video screen for one course item: recorded video, live streams in their advance, living
 * and replay states, and locally downloaded copies. The item is kept in the static
 * courseWareDetail and the player in the static aliVideo, so every instance shares them, and
 * onCreate destroys any earlier player before it builds a new one. Startup runs
 * checkCourseWareIsNull, an optional live-status refresh and initData. initView, which also runs
 * when event 3057 delivers a new item, resolves the address in setUrlValue, picks the play type in
 * setPlayType and calls startPlayVideo. That method's access checks end in initDataSource and then
 * in setPlayMethod or getPlayAuth. Address or auth failures switch once to the other line through
 * switchLinePlay, player callbacks come back into onPrepared, onCompletion, onError and the report
 * methods, and teardown goes through destroyActivity.
 */
package com.syremex.base.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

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
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.okhttp.AlivcOkHttpClient;
import com.google.gson.Gson;
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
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
import com.syremex.base.alivideo.util.AliConfigUtil;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.player.util.AliShowMoreDialogUtil;
import com.syremex.base.player.video.VideoPlayActEnterprise;
import com.syremex.base.alivideo.util.AliVideoPlayActivityHelper;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.VideoType;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.ActivityAliDemoBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.Constants;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

/**
 * Video page base activity that also receives the player's play-button state changes through
 * onPlayBtnClick. Protected hooks such as refreshCourseWare, initViewPager, isCourseHaveClass and
 * getCourseWareDetail are empty here. Paths that call them, such as the live countdown ending,
 * replay or a stored-id lookup, do nothing more unless a subclass overrides the hook.
 */
public class BaseVideoActivity extends BaseActivity<ActivityAliDemoBinding, VideoModel> implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
    /**
     * Request code for the enrollment web form opened from checkEnroll; onActivityResult re-runs
     * the enrollment check when that form returns RESULT_OK.
     */
    protected final int REQUEST_CODE = 101;
    /**
     * Static, so it is shared by every instance and can be handed over through setCourseWareDetail
     * before the activity starts; onSaveInstanceState and onCreate carry it across process
     * recreation under the "detail" key.
     */
    protected static CourseWareDetail courseWareDetail;
    /**
     * Static player view shared with other code through getAliVideoPlayer; destroyActivity only
     * destroys it when its parent is this activity's rlVideo container, so a player now owned by a
     * newer page is left alone.
     */
    protected static AliyunVodPlayerView aliVideo;
    /**
     * Current play address; after getPlayAuth succeeds it holds the auth string instead, and an
     * empty value means initDataSource has nothing to play.
     */
    protected String url = "", coverUrl = "";
    protected AlivcShowMoreDialog showMoreDialog;
    /**
     * needPause is set by event 3046 while the player is not ready and is consumed once in
     * onPrepared; liveStatus is set by initData when live-ness changed and cleared by initView
     * after it resets the player.
     */
    protected boolean needPause, onNewIntent, liveStatus;
    /**
     * Brightness read in initData and applied to the player by resetVideoConfig.
     */
    protected int mCurrentBrightValue;
    /**
     * Static flag set in onPause for pages that are not finishing; it is what lets onDestroy run
     * the full teardown in destroyActivity, which resets it.
     */
    protected static boolean hasPause;
    /**
     * Overwritten on each getReferPage call; onLiveIconLClick builds its own local string with the
     * same name.
     */
    protected String referpage;
    /**
     * Holds a drag event between onSeekStart and onSeekEnd so that each drag posts exactly one
     * event; null when no drag is in progress.
     */
    protected AliDataHubEventBuilder aliDataHubTools;
    protected boolean isLive;
    /**
     * Playback domain returned by getPlayAuth and paired with the vid when setPlayMethod builds a
     * VidAuth.
     */
    protected String domain;
    /**
     * Timer and task behind the minute-by-minute play report; stopTime cancels both and initTimer
     * always calls it before starting new ones.
     */
    protected Timer timer;
    protected TimerTask timerTask;
    /**
     * Intent extras read in loadParas and onNewIntent; both are then reset to 0 in the intent.
     */
    protected int id_2;
    protected int jumpType;
    /**
     * Timetable id of the item shown, compared against the id that event 3035 carries.
     */
    protected int _resId;
    /**
     * Countdown to an upcoming live start; replaced in initDataSource and cancelled in
     * destroyActivity.
     */
    protected CountDownTimer downTimer;
    /**
     * Highest seek progress seen so far, reported as the play rate in the analytics events; it is
     * reset to 0 on first frame and on completion.
     */
    protected int mCurrentProgress = 0;
    /**
     * Local copy of the shared play type. Most methods write both copies together; onStop copies
     * the shared value here and onResume writes it back for a live item.
     */
    protected GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
    /**
     * Created once in initData around the player present at that time; it loads pendants, handles
     * the cling button and is destroyed on teardown or when event 3057 swaps the item.
     */
    protected AliVideoPlayActivityHelper helper;

    /**
     * 设置课件
     *
     * @param courseWareDetail
     */
    public static void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        // Call before starting the activity; onCreate reads this static value when no saved state
        // replaces it.
        BaseVideoActivity.courseWareDetail = courseWareDetail;
    }

    /**
     * Returning true marks the public dialog as handled here; onCreate feeds it the res_id bundle.
     */
    @Override
    protected boolean overridePublicDialog() {
        return true;
    }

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
     * Lets onPrepared post the enter-page report only for the first prepared stream of this
     * instance.
     */
    public boolean isFirstEnter = true;

    @Override
    public void initWindow() {
        super.initWindow();
        // Black status bar with light icons to match the dark player area.
        mImmersionBar.statusBarColor(R.color.black).statusBarDarkFont(false, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Extras are read once and then overwritten with 0, so a later read of the same intent
        // sees 0 instead of the old id and jump type.
        id_2 = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onNewIntent = true;
        // setIntent makes later getIntent calls return the new intent, and the item is then loaded
        // again through checkCourseWareIsNull.
        setIntent(intent);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        id_2 = getIntent().getIntExtra("id", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
        checkCourseWareIsNull();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, fragments left by the system can be removed first and the saved item
        // restores the static field.
        if (savedInstanceState != null) {
            removeFragment(savedInstanceState);
            if (savedInstanceState.containsKey("detail")) {
                courseWareDetail = (CourseWareDetail) savedInstanceState.get("detail");
            }
        }
        // Clear the static pause flag left by an earlier instance so a stale value cannot trigger
        // this page's teardown in onDestroy.
        hasPause = false;
        // The player is static, so one left by an earlier instance is destroyed before a fresh
        // view is put into this page's container.
        if (aliVideo != null) {
            aliVideo.onDestroy();
            aliVideo = null;
        }
        aliVideo = new AliyunVodPlayerView(context);
        binding.rlVideo.removeAllViews();
        binding.rlVideo.addView(aliVideo);
        checkCourseWareIsNull();
        if (courseWareDetail != null) {
            // Resource type 3 in advance status posts the enter-live-page event here, before any
            // stream is prepared.
            if (courseWareDetail.getResourceType() == 3 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                AliDataHubTools.newEventBuilder().setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay()).setP_11_evt_code("ENTER_LIVE_PAGE").setP_13_evt_type("user").setP_15_evt_name("进入直播页面").setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_18_res_url(url).post();
            }
            _resId = courseWareDetail.getCourseTimetableId();
            // Event 3035 carries this timetable id; onMessageEvent makes any other open instance
            // with a different id finish.
            EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3035));
            Bundle bundle = new Bundle();
            // res_id is the resource id when no company is logged in (company id -1) and the
            // timetable id otherwise.
            bundle.putString("res_id", LoginUserPreferences.getCurrentLoginCompanyId() == -1 ? String.valueOf(courseWareDetail.getResId()) : String.valueOf(courseWareDetail.getCourseTimetableId()));
            setPublicDialogParams(bundle);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored before super so the item is part of the saved state that onCreate reads back.
        if (courseWareDetail != null) {
            outState.putSerializable("detail", courseWareDetail);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Does nothing here; called with the saved state on recreation before the item is restored.
     */
    protected void removeFragment(Bundle savedInstanceState) {


    }

    protected void initViewPager() {

    }

    protected void refreshCourseWare() {
    }

    /**
     * Main-looper handler for the startup live-status refresh: message 2 starts the request and
     * message 1 is its timeout.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Timeout path: if the status request has not answered within 5 s, continue
                    // with the cached status.
                    hideProgressBar("oss");
                    if (!isInitData) {
                        initData();
                    }
                    break;
                case 2:
                    loadOSS();
                    break;
            }
        }
    };

    /**
     * A standalone live with the native cache flag first refreshes its live status. A spinner
     * shows and the request starts after 2 s; anything else goes straight to initData.
     */
    protected void checkCourseWareIsNull() {
        if (courseWareDetail != null) {
            if (courseWareDetail.isStandaloneLive() && courseWareDetail.isNativeCache()) {
                showProgressBar("oss");
                handler.sendEmptyMessageDelayed(2, 2000);
            } else {
                initData();
            }
        } else {
            // Without an item, the ids saved by initView (course id, then timetable id) are used;
            // fewer than two stored values means there is nothing to load and the page closes.
            List<Integer> list = MediaSPStateUtils.getCurrentPlayId("video");
            if (list.size() > 1) {
                getCourseWareDetail(list.get(0), list.get(1));
            } else {
                ToastUtil.showToast(context, "课件参数错误");
                finish();
            }
        }
    }

    private void loadOSS() {
        // Arms the 5 s timeout first, so initData still runs if neither callback ever arrives.
        handler.sendEmptyMessageDelayed(1, 5000);
        AlivcOkHttpClient.getInstance().get(ConstantCode.getOSSUrl(), new AlivcOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, IOException e) {
                hideProgressBar("oss");
                if (!isInitData) {
                    initData();
                }
            }

            @Override
            public void onSuccess(Request request, String s) {
                // The item can be cleared while the request is in flight; this early return skips
                // the finally block as well, so initData is not called.
                if (courseWareDetail == null) {
                    return;
                }
                try {
                    // The body is parsed as a JSON array of maps; a null result becomes an empty
                    // list so the loop is skipped.
                    List<HashMap> list = JSON.parseArray(s, HashMap.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).containsKey("courseTimetableId")) {
                            // A value that is not an Integer throws ClassCastException here,
                            // caught below; the finally block still continues startup.
                            int courseTimetableId = (int) list.get(i).get("courseTimetableId");
                            if (courseWareDetail != null && courseTimetableId == courseWareDetail.getCourseTimetableId()) {
                                if (list.get(i).containsKey("liveStatus")) {
                                    if (list.get(i).get("liveStatus") != null) {
                                        String liveStatus = list.get(i).get("liveStatus").toString();
                                        // liveStatus arrives as any object and is parsed through
                                        // its text, e.g. 1 or "1" both give 1; a non-numeric value
                                        // throws and is caught.
                                        courseWareDetail.setLiveStatus(Integer.parseInt(liveStatus));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressBar("oss");
                    if (!isInitData) {
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Set on the first initData call and never cleared, so the OSS callbacks and the timeout call
     * initData at most once.
     */
    boolean isInitData = false;

    protected void initData() {
        if (courseWareDetail == null) {
            return;
        }
        // Cancels the pending timeout so it cannot trigger a second initialisation.
        handler.removeMessages(1);
        isInitData = true;
        // Events 3045 and 3208 are posted 200 ms later, after this call returns, on the current
        // thread's looper.
        new Handler().postDelayed(() -> {
            EventBusUtils.post(new MessageEvent<>(3045));
        }, 200);
        new Handler().postDelayed(() -> {
            EventBusUtils.post(new MessageEvent<>(3208));
        }, 200);
        // The player may have been destroyed by destroyActivity or never built; a new view is put
        // into the container.
        if (aliVideo == null) {
            aliVideo = new AliyunVodPlayerView(context);
            binding.rlVideo.removeAllViews();
            binding.rlVideo.addView(aliVideo);
        }
        mCurrentBrightValue = AliPlayUtil.getCurrentBrightValue(this);
        // The helper and its cling-close listener are built once. Closing the cling resumes a
        // living item, by refreshing for live type 1 or by resuming the player for other types.
        if (helper == null) {
            helper = new AliVideoPlayActivityHelper(this, binding, viewModel, aliVideo);
            helper.setOnCloseCling(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (courseWareDetail != null && courseWareDetail.isLiving()) {
                        if (courseWareDetail.getLiveType() == 1) {
                            refreshCourseWare();
                        } else {
                            aliVideo.setAutoPlay(true);
                            aliVideo.onResume();
                        }
                    }
                }
            });
        }
        NetWorkSpeedWatcher.getInstance();
        binding.llTab.setGravity(Gravity.CENTER);
        if (courseWareDetail != null) {
            // True when live-ness differs from the previous run; isLive starts false, so on the
            // first run it is true exactly for a standalone live. initView uses it to reset the
            // player and rebuild the pager.
            liveStatus = isLive != courseWareDetail.isStandaloneLive();
            isLive = courseWareDetail.isStandaloneLive();
            // The popup filter keeps only popups whose live-id list (for a live) or course-id list
            // contains the current item's id, and drops all of them once the item is cleared.
            AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.getPlayerType(isLive)).setDialogFilter(popWinBean -> {
                if (courseWareDetail == null) {
                    return false;
                }
                if (isLive) {
                    return PopWinBean.contains(popWinBean.getLiveIdList(), String.valueOf(courseWareDetail.getLiveId()));
                } else {
                    return PopWinBean.contains(popWinBean.getCourseIdList(), String.valueOf(courseWareDetail.getCourseId()));
                }
            }).start();
        }
    }

    protected void initView() {
        if (courseWareDetail != null) {
            // Both discussion inputs, private and enterprise, get the item since either layout may
            // be the one shown.
            binding.itemVideoEnterprise.edDiscussForWare.setCourseWareDetail(courseWareDetail);
            binding.itemVideoPrivate.edDiscussForWare.setCourseWareDetail(courseWareDetail);
            // Player settings come first, then the global config for this resource type, live type
            // and status.
            resetVideoConfig();
            AliConfigUtil.initGlobalConfig(context, courseWareDetail.getResourceType(), courseWareDetail.getLiveType(), courseWareDetail.getStringLiveStatus());
            aliVideo.setCustomTitle(courseWareDetail.getResourceTitle());
            coverUrl = courseWareDetail.getResourceCoverUrl();
            // Saves course id then timetable id, the order checkCourseWareIsNull reads them back
            // when the item is missing.
            MediaSPStateUtils.saveCurrentPlayId("video", courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId());
            if (liveStatus) {
                aliVideo.resetPlayer();
                initViewPager();
                liveStatus = false;
            }
            // The steps run in order: setUrlValue fills url, setPlayType reads url through
            // authOrUrl, and startPlayVideo uses both.
            helper.setDetail(courseWareDetail);
            setUrlValue();
            setPlayType();
            startPlayVideo();
            // Company id -1 loads the pendants of the non-company service; otherwise the
            // enterprise service gets source 4 for a standalone live and 1 for the rest.
            if (LoginUserPreferences.getCurrentLoginCompanyId() == -1) {
                //未登录企业
                helper.getLivePendant(courseWareDetail.getCourseId(), courseWareDetail.getResId(),
                        courseWareDetail.getCourseCode(), this::onLiveIconLClick);
            } else {
                //企业
                helper.getLivePendantEnterprise(courseWareDetail.isStandaloneLive() ? 4 : 1,
                        courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(),
                        courseWareDetail.getLiveId(), this::onLiveIconLClick);
            }
            // A like count of 0 shows the label text; other counts are formatted through
            // StringUtils.formatNumbers.
            binding.tvZan.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
            binding.ivZan.setSelected(courseWareDetail.isLike());
        }
    }

    protected void initListener() {
        // Registers every player callback; most listener objects only forward back into this
        // activity's public methods such as onPrepared, onCompletion and onError.
        aliVideo.setOnPreparedListener(new OnPrepareListener(this));

        //暂停回调
        aliVideo.setmOnPauseListener(new OnPauseListener(this));

        aliVideo.setOnErrorListener(new OnErrorListener(this));

        aliVideo.setOutStateChangedListener(new PlayerStateChangeListener(this));

        aliVideo.setOnShowMoreClickListener(new ShowMoreClickListener(this));

        aliVideo.setOnCompletionListener(new CompletionListener(this));

        aliVideo.setOnScreenBrightness(new OnScreenBrightnessListener(this));

        //屏幕方向
        aliVideo.setOrientationChangeListener(new OrientationChangeListener(this));
        //播放按钮状态监听
        aliVideo.setOnPlayStateBtnClickListener(this);
        //清晰度改变接口监听
        aliVideo.setOnTrackChangedListener(new OnTrackChangedListener(this));
        //sts过期
        aliVideo.setOnTimeExpiredErrorListener(new OnTimeExpiredListener(this));
        // The orientation watchdog starts on first frame unless the item is a live still in
        // advance status.
        aliVideo.setOnFirstFrameStartListener(() -> {
            if (courseWareDetail != null && (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value()))) {
                aliVideo.startOrientationWatchDog();
            }
            // First frame posts a play report and resets the progress high-water mark before the
            // tracking event reads the player duration.
            reportVideoPlay();
            mCurrentProgress = 0;
            ByteDanceHelper
                    .put("course_name", courseWareDetail.getCourseTitle())
                    .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                    .put("courseware_name", courseWareDetail.getResourceTitle())
                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .put("is_free_courseware", courseWareDetail.getTrySeeFlag() == 1 ? "是" : "否")
                    .put("resources_type", courseWareDetail.getResType_text())
                    .put("live_type", courseWareDetail.getLiveTypeName())
                    .put("live_status", courseWareDetail.getLiveStatusName())
                    .put("is_first_play", courseWareDetail.getPlayProgress() == 0 ? "是" : "否")
                    .put("last_play_time", String.valueOf(MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()))))
                    .put("video_length", String.valueOf(aliVideo.getDuration()))
                    .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                    .put("is_vertical_live", courseWareDetail.getLiveWay() != 2 ? "否" : "是")
                    .onEvent("courseware_click");
        });
        aliVideo.setOnTipClickListener(new OnTipClickListener(this));
        aliVideo.setVideoStreamTrackTypeListener(new AliyunVodPlayerView.VideoStreamTrackTypeListener() {
            @Override
            public void onlyAudioType() {
                GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
            }

            @Override
            public void onlyVideoType() {
                GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.VIDEO;
            }
        });

        aliVideo.setOnSeekChangeListener(new AliyunVodPlayerView.OnSeekChangeListener() {
            @Override
            public void onSeekChanged(int progress) {
                // While playing at a non-zero position, each progress tick saves the position
                // under the timetable id so a later visit can resume.
                if (aliVideo.isPlaying() && aliVideo.getmCurrentPosition() != 0) {
                    if (courseWareDetail != null) {
                        MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), aliVideo.getmCurrentPosition());
                    }
                }
                // Keeps only the maximum, e.g. ticks 10, 30, 20 leave 30.
                if (progress > mCurrentProgress) {
                    mCurrentProgress = progress;
                }
            }

            @Override
            public void onSeekStart(int process) {
                // Starts the drag event with the start position; onSeekEnd adds the end position
                // and posts it.
                aliDataHubTools = AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_DRAG").setP_13_evt_type("user").setP_15_evt_name("录播拖动").setP_8_opt_referpage("/record?playrate=" + process);
            }

            @Override
            public void onSeekEnd(int process) {
                if (courseWareDetail != null) {
                    ByteDanceHelper
                            .put("courseware_name", courseWareDetail.getResourceTitle())
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .put("timepoint", String.valueOf(aliVideo.getmCurrentPosition()))
                            .onEvent("progress_bar_click");
                }
                // Posted once per drag and then cleared, so an end without a start posts nothing.
                if (aliDataHubTools != null) {
                    aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + process)
                            .setP_18_res_url(url)
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(process))
                            .post();
                    aliDataHubTools = null;
                }
            }

        });
        // Stall start and end events both use play rate 0 for a living item and the progress
        // high-water mark otherwise.
        aliVideo.setOnLoadingListener(new AliLoadingStatusListener(aliVideo, false) {
            @Override
            public void onLoadingBegin() {
                super.onLoadingBegin();
                AliDataHubTools.newEventBuilder().setP_11_evt_code("PLAY_CATON_START").setP_15_evt_name("播放卡顿开始").setP_13_evt_type("sys").setP_8_opt_referpage(getReferPage()).setP_18_res_url(url).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_19_play_rate(courseWareDetail.isLiving() ? "0" : String.valueOf(mCurrentProgress)).post();
            }

            @Override
            public void onLoadingEnd() {
                super.onLoadingEnd();
                AliDataHubTools.newEventBuilder().setP_11_evt_code("PLAY_CATON_END").setP_15_evt_name("播放卡顿结束").setP_13_evt_type("sys").setP_8_opt_referpage(getReferPage()).setP_18_res_url(url).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_19_play_rate(courseWareDetail.isLiving() ? "0" : String.valueOf(mCurrentProgress)).post();
            }
        });
        // Replay resets the player and reloads the item through refreshCourseWare.
        aliVideo.setOnReplayListener(() -> {
            aliVideo.reset();
            refreshCourseWare();
        });
        // Cling button clicks go to the helper; network watching starts after all listeners are
        // set.
        aliVideo.setClingClickListener(v -> helper.addButton(v));
        aliVideo.startNetWatch();
        // Each speed change posts one tracking event and one datahub event carrying the new speed.
        aliVideo.setSpeedChangeListener(speed -> {
            ByteDanceHelper
                    .put("courseware_name", courseWareDetail.getResourceTitle())
                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .put("timepoint", String.valueOf(aliVideo.getmCurrentPosition()))
                    .onEvent("speed_click");
            AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_X_SPEED").setP_15_evt_name("倍速播放").setP_8_opt_referpage("/record?speed=" + speed).setP_10_opt_targetpage("/record?speed=" + speed)
                    .setP_18_res_url(url)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .post();
        });
        // The player's own line-switch request uses the same path as a failed address or auth
        // fetch.
        aliVideo.setSwitchLineListener(new AliyunVodPlayerView.SwitchLineListener() {
            @Override
            public void switchLine(boolean isPlayError) {
                switchLinePlay(isPlayError);
            }
        });
        aliVideo.setVideoPlayerCustomListener(new AliyunVodPlayerView.VideoPlayerCustomListener() {
            @Override
            public void loadingCountReset() {
                // Stall report with error 0 and code 4, holding the stream domain, VOD bitrate,
                // platform label, device state and item ids.
                AliDataHubTools.newErrorBuilder().setP_6_evt_error("0")
                        .setP_2_evt_type("user")
                        .setP_3_evt_code("4")
                        .setP_4_evt_name("播放器卡顿")
                        .setP_7_evt_json(
                                new StringBuilder()
                                        .append("vodPlayUrl=")
                                        .append(StringUtils.getDomain(getUrl()))
                                        .append("&trackBitrate=")
                                        .append(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()))
                                        .append("&platform=")
                                        .append(courseWareDetail.getResourcePlatform())
                                        .toString())
                        .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) +
                                "&speedroad=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                                "&ROM=" + DeviceUtil.getTotalMemoryWithMB() +
                                "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() +
                                "&battery=" + DeviceUtil.getCurrentPower() +
                                "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                        .setP_10_res_json(new StringBuilder()
                                .append("courseId=")
                                .append(courseWareDetail.getCourseId())
                                .append("&resourceId=")
                                .append(courseWareDetail.getResourceId())
                                .append("&courseTimetableId=")
                                .append(courseWareDetail.getCourseTimetableId())
                                .append("&url=")
                                .append(getUrl())
                                .append("&isVidPlay=")
                                .append(mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                                .append("&liveType=")
                                .append(courseWareDetail.getLiveType())
                                .append("&liveStatus=")
                                .append(courseWareDetail.getStringLiveStatus())
                                .append("&resourceTitle=")
                                .append(courseWareDetail.getResourceTitle())
                                .toString())
                        .post();
            }

            /**
             * 当次播放的视频地址在切换线路前
             * @param errorInfo
             */
            @Override
            public void playerErrorBefore(ErrorInfo errorInfo) {
                // Errors seen before a line switch are reported with retry count "1"; onError uses
                // "2".
                reportError(errorInfo, "1");
            }
        });
        // Track switches between the backup-line qualities are reported as user changes only when
        // GlobalPlayerConfig marks them so.
        aliVideo.setOtherTrackChangeListener(() -> {
            reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0", "user", "6", "清晰度切换");
        });

        aliVideo.setLiveRoomEnterClickListener(() -> {
            // Opens the meeting room with the item's meeting id and room id; the room view
            // offering this is shown by initDataSource for items with a meeting.
            RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(courseWareDetail.getMeetingInfo().getMeetingId(), courseWareDetail.getMeetingInfo().getRoomId());
        });
        // Only a click made in small mode, which is a switch to full screen, is tracked.
        aliVideo.setFullScreenClickListener(currentScreenMode -> {
            if (currentScreenMode == AliyunScreenMode.Small) {
                if (courseWareDetail != null) {
                    ByteDanceHelper
                            .put("courseware_name", courseWareDetail.getResourceTitle())
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .put("timepoint", String.valueOf(aliVideo.getmCurrentPosition()))
                            .onEvent("full_screen_click");
                }
            }
        });
        // Forward and back skip clicks are tracked with the current position.
        aliVideo.setFastForwardOrBackListener(new AliyunVodPlayerView.FastForwardOrBackListener() {
            @Override
            public void fastForWardClick() {
                if (courseWareDetail != null) {
                    ByteDanceHelper
                            .put("courseware_name", courseWareDetail.getResourceTitle())
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .put("timepoint", String.valueOf(aliVideo.getmCurrentPosition()))
                            .onEvent("15s_go_click");
                }
            }

            @Override
            public void fastForBackClick() {
                if (courseWareDetail != null) {
                    ByteDanceHelper
                            .put("courseware_name", courseWareDetail.getResourceTitle())
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .put("timepoint", String.valueOf(aliVideo.getmCurrentPosition()))
                            .onEvent("15s_back_click");
                }
            }
        });

        // Volume changes are tracked with the live and course fields of the item.
        aliVideo.setVolumeChangeListener(value -> {
            if (courseWareDetail != null) {
                ByteDanceHelper
                        .put("courseware_name", courseWareDetail.getResourceTitle())
                        .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                        .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                        .put("course_name", String.valueOf(courseWareDetail.getCourseTitle()))
                        .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                        .put("live_type", String.valueOf(courseWareDetail.getLiveTypeName()))
                        .onEvent("volume_click");
            }
        });

        // In full screen the back button only returns to small mode; otherwise it closes the page.
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aliVideo != null && aliVideo.getScreenMode() == AliyunScreenMode.Full) {
                    aliVideo.changeScreenMode(AliyunScreenMode.Small, false);
                } else {
                    finish();
                }
            }
        });
        // A fast repeat click is ignored. The request sends 0 to remove an existing like and 1 to
        // add one.
        binding.llZan.setOnClickListener(v -> {
            if (!FastClickUtil.isFastClick()) {
                viewModel.giveLike(courseWareDetail.getCompanyId(), courseWareDetail.getRelId(), courseWareDetail.isLike() ? 0 : 1, 3, 0, 0,
                        new ResponseObserver<com.syremex.base.model.video.LikeBean>() {
                            @Override
                            public void onSuccess(com.syremex.base.model.video.LikeBean o) {
                                // The icon is toggled only after the server accepts, and the count
                                // follows it, e.g. 5 unliked becomes 6 liked.
                                binding.ivZan.setSelected(!binding.ivZan.isSelected());
                                courseWareDetail.setLike(binding.ivZan.isSelected());
                                courseWareDetail.setLikeNum(binding.ivZan.isSelected() ? courseWareDetail.getLikeNum() + 1 : courseWareDetail.getLikeNum() - 1);
                                if (courseWareDetail.isLike()) {
                                    binding.llZan.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_refresh_zan));
                                }
                                binding.tvZan.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
                            }

                            @Override
                            public void onFail(RxError e) {
                                ToastUtil.showToast(context, e.getMes());
                            }
                        });
            }
        });
    }

    /**
     * Does nothing here.
     */
    public void videoPause() {
    }

    /**
     * 查询vid对应的参数类型并设置
     */
    protected void setUrlValue() {
        // Picks the address for the current line. The other platform uses the first backup entry
        // or stays empty when the item has only one line; otherwise the resource url is used. All
        // three values (vid, url path and url) get the same value each time.
        if (courseWareDetail != null) {
            if (courseWareDetail.isOtherPlatform()) {
                //第三方
                courseWareDetail.setResourcePlatform("huawei");
                // A single-line item has no backup entry on the other platform, so the address is
                // cleared and initDataSource later reports there is nothing to play.
                if (courseWareDetail.aloneLine()) {
                    GlobalPlayerConfig.mVid = "";
                    GlobalPlayerConfig.mUrlPath = "";
                    url = "";
                } else {
                    //备用线路
                    CourseWareDetail.BackUpList backUpList = courseWareDetail.getBackUpList().get(0);
                    String otherUrl = getOtherUrl(backUpList.getLiveUrlBackUpList());
                    // A living item normally plays the track chosen by getOtherUrl, but simulated
                    // live plays the file id like a recording.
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
     * Resource type 2 and type 3 in replay status choose between auth and URL play. Type 3 in
     * advance status clears the address and shows the cover. Type 3 in any other status uses
     * LIVE_STS, and other resource types leave the play type unchanged.
     */
    protected void setPlayType() {
        switch (courseWareDetail.getResourceType()) {
            case 2:
                authOrUrl();
                break;
            case 3:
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
        }
    }

    protected void authOrUrl() {
        // AUTH only for the default platform with a non-empty url that typeIsNotVid says is a vid;
        // every other case falls through to URL.
        if (!courseWareDetail.isOtherPlatform() && !StringUtils.isEmpty(url)) {
            if (!courseWareDetail.typeIsNotVid(url)) {
                //vid
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
                GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
                return;
            }
        }
        mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
    }

    protected void startPlayVideo() {
        // The title is set even when the player or item is missing.
        setTitleContent();
        if (aliVideo != null && courseWareDetail != null) {

            // Line switching shows only in debug builds for test users on items with a backup
            // line.
            aliVideo.showSwitchLine(Environment.isDebug() && Environment.isTestUser() && !courseWareDetail.aloneLine());

            // Reports one play; only when no company is logged in does the local count go up and
            // the counter refresh. Event 3067 carries the item either way.
            viewModel.reportPlayNumber(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), new ResponseObserver<String>() {
                @Override
                public boolean onSuccessEnableNull(String s) {
                    if (courseWareDetail == null) {
                        return true;
                    }
                    if (LoginUserPreferences.getCurrentLoginCompanyId() == -1) {
                        courseWareDetail.setPlayTimes(courseWareDetail.getPlayTimes() + 1);
                        binding.tvPlayNumber.setText(StringUtils.formatNumbers(courseWareDetail.getPlayTimes()));
                    }
                    EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3067));
                    return true;
                }

                @Override
                public void onFail(RxError e) {

                }

                @Override
                public void onSuccess(String s) {

                }
            });
            // A standalone live that is not open to this user, with no company logged in (id below
            // 0), shows the join-company notice and cover instead of playing.
            if (!courseWareDetail.isCompanyUserPlay() && courseWareDetail.isStandaloneLive() && LoginUserPreferences.getCurrentLoginCompanyId() < 0) {
                aliVideo.showLiveRoomView("该直播仅限企业学员观看，如需观看请加入你所在的企业", null, true);
                aliVideo.setCoverUri(coverUrl);
            } else {
                aliVideo.showLiveRoomView(false);
                // Live limit flag 1 needs an enrollment check before the source is set; otherwise
                // playback setup goes on.
                if (courseWareDetail.getLiveLimitFlag() == 1) {
                    checkEnroll(courseWareDetail.getLiveId());
                } else {
                    initDataSource();
                }
            }
        }
    }

    protected void checkEnroll(int id) {
        // The spinner is cleared on both outcomes; a failure shows an error view whose retry runs
        // the check again.
        showProgressBar();
        viewModel.checkEnrollStatus(id, 2, new ResponseObserver<CheckEnrollStatusInfo>() {
            @Override
            public void onSuccess(CheckEnrollStatusInfo checkEnrollStatusInfo) {
                hideBaseFrameView();
                // Data flag 0 means the form is still needed: the cover and enroll view show, and
                // the click opens the form page with REQUEST_CODE so onActivityResult can
                // re-check.
                if (checkEnrollStatusInfo.getDataFlag() == 0) {
                    if (aliVideo != null) {
                        aliVideo.setCoverUri(coverUrl);
                        aliVideo.showStandAloneLiveView(null, true);
                        aliVideo.setStandAloneLiveClickListener(() -> {
                            WebViewActivity.open(BaseVideoActivity.this, checkEnrollStatusInfo.getEnrollFormUrl(), REQUEST_CODE);
                        });
                        binding.rlTitleOutOfVideo.setVisibility(View.VISIBLE);
                    }
                } else {
                    initDataSource();
                }
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                showErrorView(e.getErrorCode(), v -> {
                    showProgressBar();
                    checkEnroll(courseWareDetail.getLiveId());
                });
            }
        });
    }

    protected void initDataSource() {
        if (aliVideo != null && courseWareDetail != null) {
            // Items with a meeting show the room entry view with the cover and never start the
            // player below.
            if (courseWareDetail.hasMeeting()) {
                aliVideo.setCoverUri(coverUrl);
                aliVideo.showLiveRoomView("你是上镜嘉宾，请进入专属直播间观看", "现在进入", true);
            } else {
                aliVideo.showLiveRoomView(false);
            }
            // The title share icon is hidden only when the item cannot be shared and no company is
            // logged in (id 0 or below).
            binding.ivTitleShare.setVisibility(!courseWareDetail.canShare() && LoginUserPreferences.getCurrentLoginCompanyId() <= 0 ? View.GONE : View.VISIBLE);
            aliVideo.showStandAloneLiveView(null, false);
            // A live still in advance status never plays; it shows the outer title bar and posts
            // state -1 on event 3062.
            if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                if (courseWareDetail.getLiveType() == 1) {
                    long playOffset = courseWareDetail.getPlayOffset();
                    // A negative offset is time left before the start. E.g. -300000 is 5 minutes
                    // and is within the 600000 ms limit, so a 5-minute countdown calls
                    // refreshCourseWare when done; -900000 starts no countdown. The 5 s ticks do
                    // nothing.
                    if (playOffset < 0) {
                        if (Math.abs(playOffset) <= 10 * 60 * 1000) {
                            if (downTimer != null) {
                                downTimer.cancel();
                            }
                            downTimer = new CountDownTimer(Math.abs(playOffset), 5 * 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    refreshCourseWare();
                                }
                            };
                            downTimer.start();
                        }
                    }
                }
                binding.rlTitleOutOfVideo.setVisibility(View.VISIBLE);
                EventBusUtils.post(new MessageEvent<>(-1, 3062));
            } else {
                binding.rlTitleOutOfVideo.setVisibility(View.GONE);
                aliVideo.setAutoPlay(true);
                aliVideo.showShare(courseWareDetail.canShare() || LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? View.VISIBLE : View.GONE);
                // With no address and a backup line not yet tried, the platform label is flipped,
                // the switch flag is set, and the address and play type are recomputed once.
                if (StringUtils.isEmpty(url)) {
                    if (!courseWareDetail.aloneLine()) {
                        //备用线路
                        if (aliVideo != null && !aliVideo.isHasSwitchLine()) {
                            //有备用
                            courseWareDetail.setResourcePlatform(courseWareDetail.isOtherPlatform() ? "aliyun" : "huawei");
                            aliVideo.setHasSwitchLine(true);
                            setUrlValue();
                            setPlayType();
                        }
                    }
                    // Still no address: cover and outer title show, and only living items or
                    // resource type 2 get the error toast.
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
                if (!courseWareDetail.hasMeeting()) {
                    aliVideo.setAutoPlay(true);
                    // A living live type 0, a non-vid address or the other platform sets the
                    // source directly; otherwise a vid first fetches its auth, which then calls
                    // setPlayMethod.
                    if ((courseWareDetail.isLiving() && courseWareDetail.getLiveType() == 0) || courseWareDetail.typeIsNotVid(url) || courseWareDetail.isOtherPlatform()) {
                        setPlayMethod();
                    } else {
                        getPlayAuth();
                    }
                }
            }
        }
    }

    /**
     * 获取播放方式并设置
     */
    protected void setPlayMethod() {
        // Local downloads win: the download database is queried by relation id, and only when
        // nothing is stored is the source chosen from the play type. The callback returns without
        // effect once the player is gone.
        if (courseWareDetail == null) {
            return;
        }
        // Re-syncs the local play type with the shared one, which setPlayType or authOrUrl may
        // have just changed.
        mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        //优先播放本地缓存的数据,若无本地缓存在走判断流程
        AliyunDownloadManager.getInstance(BaseApplication._application).getLoadedDatas_byRelid(String.valueOf(courseWareDetail.getRelId()), new LoadDbVideoListenerr() {
            @Override
            public void onLoadSuccess(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                if (aliVideo != null) {
                    if (aliyunDownloadMediaInfo != null) {
                        // A downloaded copy plays as URL from its saved path with line switching
                        // off and the default platform flag.
                        aliVideo.setHaveMoreThanOneLine(false);
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = false;
                        mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        setUrlPlay(aliyunDownloadMediaInfo);
                        helper.setDetail(courseWareDetail);
                    } else {
                        //没有本地缓存,判断播放方式
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = courseWareDetail.isOtherPlatform();
                        aliVideo.setHaveMoreThanOneLine(!courseWareDetail.aloneLine());
                        helper.setDetail(courseWareDetail);
                        // AUTH combines the vid with the domain from getPlayAuth.
                        if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
                            //vod validate
                            VidAuth vid = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                            aliVideo.setAuthInfo(vid);
                        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
                            // Simulated live with a vid fetches the other platform's tracks or
                            // uses vid auth; real live sets the backup tracks (when the item has
                            // them) and plays the stored url path.
                            if (GlobalPlayerConfig.SIMULATION_LIVE && !courseWareDetail.typeIsNotVid(GlobalPlayerConfig.mVid)) {
                                if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                    getHuaWeiUrl();
                                } else {
                                    VidAuth vid = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                                    aliVideo.setAuthInfo(vid);
                                }
                            } else {
                                if (!courseWareDetail.aloneLine()) {
                                    aliVideo.setOtherTrackInfos(courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList());
                                }
                                setUrlPlay(null);
                            }
                        } else {
                            // Plain URL play asks the other platform for a transcoded track list
                            // first and plays the stored url path directly otherwise.
                            if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                getHuaWeiUrl();
                            } else {
                                setUrlPlay(null);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 华为直播转码
     */
    protected void getHuaWeiUrl() {
        // Asks for the other platform's track list for the current url. A non-empty list picks a
        // track by screen width and plays it. A missing list or a failure after a line switch only
        // shows a message; before a switch it switches line.
        viewModel.getHwUrl(url, new ResponseObserver<List<OtherTrackInfo>>() {
            @Override
            public void onSuccess(List<OtherTrackInfo> list) {
                if (list != null && list.size() > 0) {
                    url = getOtherUrl(list);
                    GlobalPlayerConfig.mUrlPath = url;
                    // The fetched list replaces the first backup entry's tracks so getUrl and
                    // reportQualityChange index into the same list the player uses.
                    if (!courseWareDetail.aloneLine()) {
                        courseWareDetail.getBackUpList().get(0).setLiveUrlBackUpList(list);
                        courseWareDetail.setResourcePlatform("huawei");
                        aliVideo.setOtherTrackInfos(list);
                    }
                    setUrlPlay(null);
                    helper.setDetail(courseWareDetail);
                } else if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                    //播放失败
                    aliVideo.setCoverUri(coverUrl);
                    ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                } else {
                    switchLinePlay(false);
                }
            }

            @Override
            public void onFail(RxError e) {
                // After a switch has happened, failure reports exception type "1" and shows the
                // server message; before that it tries the other line.
                if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                    reportPlayerException("1");
                    ToastUtil.showToast(context, e.getMes());
                } else {
                    switchLinePlay(false);
                }
            }
        });
    }

    /**
     * 切换线路
     *
     * @param isPlayError
     */
    protected void switchLinePlay(boolean isPlayError) {
        // Marks the player as switched so callers that check isHasSwitchLine fall back only once.
        // It flips the shared platform flag and label, resets only the playback, then re-runs
        // address, play type and startPlayVideo. A line-switch quality report is posted with retry
        // "1" when a play error caused it.
        if (aliVideo == null) {
            return;
        }
        aliVideo.setHasSwitchLine(true);
        GlobalPlayerConfig.IS_OTHER_RESOURCE = !GlobalPlayerConfig.IS_OTHER_RESOURCE;
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            courseWareDetail.setResourcePlatform("huawei");
        } else {
            courseWareDetail.setResourcePlatform("aliyun");
        }
        aliVideo.resetPlayOnly();
        setUrlValue();
        setPlayType();
        startPlayVideo();
        reportQualityChange(isPlayError ? "1" : "0", "sys", "7", "线路切换");
    }

    protected void setUrlPlay(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        UrlSource source = new UrlSource();
        // A download with an empty saved path falls back to the stored url path.
        if (aliyunDownloadMediaInfo != null && !StringUtils.isEmpty(aliyunDownloadMediaInfo.getSavePath())) {
            source.setUri(aliyunDownloadMediaInfo.getSavePath());
            ToastUtil.showToast(context, "正在播放本地缓存的文件");
        } else {
            source.setUri(GlobalPlayerConfig.mUrlPath);
        }
        aliVideo.setLocalSource(source);
    }

    /**
     * 获取播放权限
     */
    protected void getPlayAuth() {
        // Fetches the auth for the stored vid. An empty auth or a failure switches line once, and
        // after a switch only a message shows. A valid auth stores the domain and auth and goes on
        // to setPlayMethod.
        viewModel.getPlayAuth(GlobalPlayerConfig.mVid, new ResponseObserver<PlayAuthBean>() {
            @Override
            public void onSuccess(PlayAuthBean playAuthBean) {
                domain = playAuthBean.getDomain();
                // url takes the auth string from here on, so later reports built from url show the
                // auth rather than the vid.
                url = GlobalPlayerConfig.mPlayAuth = playAuthBean.getPlayAuth();
                if (StringUtils.isEmpty(GlobalPlayerConfig.mPlayAuth)) {
                    if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                        aliVideo.setCoverUri(coverUrl);
                        //播放失败
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                    } else {
                        switchLinePlay(false);
                    }
                } else {
                    //播放
                    setPlayMethod();
                }
            }

            @Override
            public void onFail(RxError e) {
                if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                    reportPlayerException("0");
                    ToastUtil.showToast(context, e.getMes());
                } else {
                    switchLinePlay(false);
                }
            }
        });
    }

    /**
     * sts授权过期
     */
    public void onTimExpiredError() {
        // Expired auth is refetched and playback resumes through setPlayMethod.
        getPlayAuth();
    }

    protected String getOtherUrl(List<OtherTrackInfo> otherTrackInfoList) {
        // Picks the preferred quality by screen width, e.g. 720 gives FLUENT and 1080 gives SD;
        // the player's other-track index is set to the first match, and the first entry's url is
        // the fallback when nothing matches. A null or empty list returns an empty string.
        String saasLan = DeviceUtil.getDevResoWidth() >= 1080 ? "SD" : "FLUENT";
        String url = "";
        if (otherTrackInfoList != null && otherTrackInfoList.size() > 0) {
            for (OtherTrackInfo otherTrackInfo : otherTrackInfoList) {
                if (otherTrackInfo.getQuality().equals(saasLan)) {
                    url = otherTrackInfo.getUrl();
                    aliVideo.setCurrentOtherTrack(otherTrackInfoList.indexOf(otherTrackInfo));
                    break;
                }
            }
            if (StringUtils.isEmpty(url)) {
                url = otherTrackInfoList.get(0).getUrl();
            }
        }
        return url;
    }

    /**
     * 判断有播放设置
     */
    protected void resetVideoConfig() {
        //判断播放方式
        GlobalPlayerConfig.IS_ORDER_PLAY = courseWareDetail.getResourceType() != 3 || courseWareDetail.getLiveType() != 1 || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value());
        // Only resource type 3 with live type 1 that is living leaves IS_ORDER_PLAY false; that
        // flag then drives setLoop below.
        aliVideo.stopOrientationWatchDog();
        aliVideo.setKeepScreenOn(true);
        aliVideo.showCling(true);
        aliVideo.setTheme(Theme.Red);
        aliVideo.setTitleBarCanShow(true);
        // Uses the brightness captured in initData, so this must run after initData.
        aliVideo.setScreenBrightness(mCurrentBrightValue);
        aliVideo.hideDanmakuView();
        aliVideo.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        AliConfigUtil.initPlayerConfig(aliVideo, this);
    }


    /**
     * 加载课件标题后的直播标签
     */
    protected void setTitleContent() {
        // Two spaces are appended and the last one is covered by the live-status tag, which
        // applies only to live type 0 of a live item; other items show just the title and spaces.
        if (courseWareDetail != null) {
            SpannableString spannableString = new SpannableString(courseWareDetail.getResourceTitle() + "  ");
            Drawable drawable = null;
            if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && courseWareDetail.getLiveType() == 0) {
                if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    drawable = getDrawable(R.drawable.ic_tag_live_before);
                } else if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                    drawable = getDrawable(R.drawable.ic_tag_live);
                } else if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    drawable = getDrawable(R.drawable.ic_tag_live_finish);
                }
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageCenterSpan imgSpan = new ImageCenterSpan(drawable);
                spannableString.setSpan(imgSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvCourseWareTitle.setText(spannableString);
            binding.tvPlayNumber.setText(StringUtils.formatNumbers(courseWareDetail.getPlayTimes()));
            StringBuilder sb = new StringBuilder();
            // The lesson count line is shown only for a positive total; otherwise the text is
            // cleared to empty.
            if (courseWareDetail.getResourceTotal() > 0) {
                sb.append("课时数量：");
                sb.append(courseWareDetail.getResourceTotal());
            }
            binding.tvTotalEnterprise.setText(sb);
        }
    }


    /**
     * 定时上报播放时长
     */
    protected void initTimer() {
        // Restarting cancels the previous timer, so repeated onPrepared calls never stack timers.
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own thread; ticks while the player is not playing are
                // skipped, but the timer keeps running.
                if (aliVideo != null && !aliVideo.isPlaying()) {
                    return;
                }
                reportVideoPlay();
            }
        };
        // First report after 60 s, then every 60 s.
        timer.schedule(timerTask, 60000, 60000);
    }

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
     * 进入页面上报
     */
    protected void enterVideoReport() {
        if (courseWareDetail != null) {
            // A live item not yet in replay posts the enter-live event; replays and recordings
            // post the enter-record event with the resume percentage.
            if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                //直播
                AliDataHubTools.newEventBuilder().setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                        .setP_11_evt_code("ENTER_LIVE_PAGE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("进入直播页面")
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_18_res_url(url)
                        .post();
            } else {
                if (aliVideo.getDuration() == 0) {
                    mCurrentProgress = 0;
                } else {
                    // Percent of the stored position, e.g. 30000 ms of a 120000 ms video gives 25;
                    // a zero duration gives 0 to avoid dividing by zero.
                    mCurrentProgress = (int) (MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())) * 100 / aliVideo.getDuration());
                }
                //录播
                AliDataHubTools.newEventBuilder().setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                        .setP_11_evt_code("ENTER_RECORD_PAGE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("进入录播页面")
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_18_res_url(url)
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .post();
            }
        }
    }

    /**
     * 播放上报
     */
    protected void reportVideoPlay() {
        if (courseWareDetail == null) {
            return;
        }
        // Living items post the live report without progress; others post the record report with
        // the progress high-water mark, and only while a player exists.
        if (courseWareDetail.isLiving()) {
            AliDataHubTools.newEventBuilder().setP_11_evt_code("LIVE_TIMER_TRACK").setP_13_evt_type("sys").setP_15_evt_name("直播上报").setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_18_res_url(url).post();
        } else {
            if (aliVideo != null) {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("RECORD_TIMER_TRACK")
                        .setP_13_evt_type("sys")
                        .setP_15_evt_name("录播上报")
                        .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_18_res_url(url)
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .post();
            }
        }
    }

    protected void onLiveIconLClick(VideoLivePendantItem item) {
        // Goto types below 2 only display the pendant and return before any click report.
        if (item.getGotoType() < 2) {
            //展示
            return;
        }
        // Type 3 opens a web page, tagged for purchase on a standalone live, and pauses playback
        // only for non-standalone items. Type 4 previews a file, and 5 or 11 pause and hand the
        // value to isToPlayCourseWare.
        if (item.getGotoType() == 3) {
            //打开网页
            RepositoryFactory.getLoginContext(_this).toWebViewAct(_this, courseWareDetail.isStandaloneLive() ? "popbuy" : null, item.getGotoVal());
            if (!courseWareDetail.isStandaloneLive()) {
                pausePlay();
            }
        } else if (item.getGotoType() == 4) {
            //文件预览
            PreviewActivity.open(_this, item.getGotoVal());
        } else if (item.getGotoType() == 5 || item.getGotoType() == 11) {
            //直播详情跳转到该课程的课件
            pausePlay();
            isToPlayCourseWare(item.getGotoVal());
        } else if (item.getGotoType() == 6) {
            //直播详情跳转到课堂上课话题
            if (courseWareDetail == null) {
                return;
            }
            // Types 6 and 7 need course permission; without it a toast shows and the click is not
            // reported.
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            pausePlay();
            isCourseHaveClass(item.getGotoType());
        } else if (item.getGotoType() == 7) {
            //直播详情跳转到课堂作业页面
            if (courseWareDetail == null) {
                return;
            }
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            ByteDanceHelper
                    .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                    .put("class_id", String.valueOf(courseWareDetail.getClassesId()))
                    .put("company_id", String.valueOf(LoginUserPreferences.getCurrentLoginCompanyId()))
                    .onEvent("c_play_work_click");
            pausePlay();
            isCourseHaveClass(item.getGotoType());
        } else if (item.getGotoType() == 8) {
            //分享课程
            if (courseWareDetail == null) {
                return;
            }
            // Types 8 and 9 share the course and the courseware respectively through
            // shareCourseWare.
            pausePlay();
            shareCourseWare(false, null);
        } else if (item.getGotoType() == 9) {
            //分享课件
            if (courseWareDetail == null) {
                return;
            }
            pausePlay();
            shareCourseWare(true, null);
        }
        // E.g. pendant 7, course 12, res 34, position 2, type 3 gives
        // "/course/res?id=7&course_id=12&res_id=34&live_id=2&goto_type=3"; without an item both
        // ids are 0.
        String referpage = "/course/res?id=" + item.getId() + "&course_id=";
        if (courseWareDetail != null) {
            referpage += courseWareDetail.getCourseId();
            referpage += "&res_id=";
            referpage += courseWareDetail.getResId();
        } else {
            referpage += "0";
            referpage += "&res_id=";
            referpage += "0";
        }
        referpage += "&live_id=";
        referpage += item.getShowPosition();
        referpage += "&goto_type=";
        referpage += item.getGotoType();
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_PENDANT")
                .setP_13_evt_type("user")
                .setP_15_evt_name("点击挂件")
                .setP_8_opt_referpage(referpage)
                .post();
        ByteDanceHelper
                .put("pendant_id", String.valueOf(item.getId()))
                .put("pendant_name", item.getPendantName())
                .put("jump_type", item.getGotoTypeName())
                .put("pendant_position", item.getPositionName())
                .put("courseware_name", courseWareDetail != null ? courseWareDetail.getResourceTitle() : "")
                .put("courseware_id", String.valueOf(courseWareDetail != null ? courseWareDetail.getCourseTimetableId() : "0"))
                .put("live_status", courseWareDetail.getLiveStatusName())
                .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                .onEvent("pendant_click");
    }

    protected void isCourseHaveClass(int type) {
    }

    protected void isToPlayCourseWare(String clickParams) {
    }

    protected void updatePlayerViewMode() {
        // Lays out the page for the current orientation; called from onResume, focus changes,
        // configuration changes and player orientation callbacks.
        if (aliVideo != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            RelativeLayout.LayoutParams privateBottomParams = (RelativeLayout.LayoutParams) binding.itemVideoPrivate.llBottom.getLayoutParams();
            RelativeLayout.LayoutParams privateBottomForWareParams = (RelativeLayout.LayoutParams) binding.itemVideoPrivate.llBottomForWare.getLayoutParams();
            RelativeLayout.LayoutParams enterpriseBottomParams = (RelativeLayout.LayoutParams) binding.itemVideoEnterprise.llBottom.getLayoutParams();
            RelativeLayout.LayoutParams enterpriseBottomForWareParams = (RelativeLayout.LayoutParams) binding.itemVideoEnterprise.llBottomForWare.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                privateBottomParams.bottomMargin = privateBottomForWareParams.bottomMargin = 0;
                enterpriseBottomParams.bottomMargin = enterpriseBottomForWareParams.bottomMargin = 0;
                // With no company logged in (id 0 or below), the icon strip shows only when it
                // holds at least one child.
                if (LoginUserPreferences.getCurrentLoginCompanyId() <= 0) {
                    binding.itemVideoPrivate.scrollIcons.setVisibility(binding.itemVideoPrivate.llIconsParent.getChildCount() <= 0 ? View.GONE : View.VISIBLE);
                }
                binding.rlContainer.setBackgroundResource(R.color.color_f5f5f5);

                // Fullscreen is cleared 500 ms later, and only if the page is still alive, has a
                // player and is still in portrait.
                @SuppressLint("HandlerLeak") Handler mHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (_this == null || _this.isDestroyed() || _this.isFinishing() || aliVideo == null) {
                            return;
                        }
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            _this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            aliVideo.setSystemUiVisibility(View.VISIBLE);
                        }
                    }
                };
                mHandler.sendEmptyMessageDelayed(1, 500);
                RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams) aliVideo.getLayoutParams();
                // Portrait is 16:9 over the full width, e.g. 1080 px wide gives 1080 * 9 / 16 =
                // 607.5, stored as 607.
                vlp.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                vlp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //private
                privateBottomParams.bottomMargin = privateBottomForWareParams.bottomMargin = ScreenUtil.dip2px(this, -66);
                //enterprise
                enterpriseBottomParams.bottomMargin = enterpriseBottomForWareParams.bottomMargin = ScreenUtil.dip2px(this, -66);
                binding.rlContainer.setBackgroundResource(R.color.black);
                if (binding.itemVideoEnterprise.llBottomForWare.getVisibility() == View.VISIBLE) {
                    binding.itemVideoEnterprise.llBottomForWare.setVisibility(View.GONE);
                }
                binding.itemVideoPrivate.scrollIcons.setVisibility(View.GONE);
                if (binding.itemVideoPrivate.llBottomForWare.getVisibility() == View.VISIBLE) {
                    binding.itemVideoPrivate.llBottomForWare.setVisibility(View.GONE);
                }
                // Fullscreen flags and immersive UI are skipped on devices
                // DeviceUtil.isStrangePhone flags.
                if (!DeviceUtil.isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    aliVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams) aliVideo.getLayoutParams();
                vlp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                vlp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared upload log cap to 10 each time the page resumes.
        Constants.UPLOAD_LOG_MAX_COUNT = 10;
        hasPause = false;
        updatePlayerViewMode();
        // The first resume is skipped because startup already plays. Later a paused living item
        // refreshes for live type 1 and otherwise resumes the player.
        if (!isFirstResume && courseWareDetail != null) {
            if (courseWareDetail.isLiving()) {
                if (aliVideo != null && aliVideo.isPauseOrStop()) {
                    if (courseWareDetail.getLiveType() == 1) {
                        refreshCourseWare();
                    } else {
                        aliVideo.setAutoPlay(true);
                        aliVideo.onResume();
                    }
                }
                // Writes the play type saved in onStop back to the shared config for living items.
                GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;
            }
        } else {
            isFirstResume = false;
        }
    }

    boolean isFirstResume = true;

    @Override
    protected void onStop() {
        super.onStop();
        // Without background play the player is stopped with autoplay off, and the shared play
        // type is kept locally for onResume.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            //不后台播放
            if (aliVideo != null) {
                aliVideo.setAutoPlay(false);
                aliVideo.onStop();
            }
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending status-refresh messages; destroyActivity(false) then does the full
        // teardown only if a pause was recorded.
        handler.removeCallbacksAndMessages(null);
        destroyActivity(false);
    }

    @Override
    public void finish() {
        super.finish();
        // Teardown runs when finish is called, not when the page is destroyed, so progress and
        // exit reports are posted while the player still exists.
        destroyActivity(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A page left by finish() was torn down there already, so its pause does not arm the
        // teardown in onDestroy again.
        if (!isFinishing()) hasPause = true;
    }

    protected String getReferPage() {
        // The definition defaults to SD without a VOD track; living items get a "/living" page and
        // others a "/record" page with the progress high-water mark.
        TrackInfo currentTrackInfo = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD);
        String definition = "SD";
        if (currentTrackInfo != null) {
            definition = currentTrackInfo.getVodDefinition();
        }
        if (courseWareDetail.isLiving()) {
            referpage = "/living?loc=" + ConstantCode.longitude + "," + ConstantCode.latitude +
                    "&network=" + NetWorkUtil.getNetWorkTypeName(context) +
                    "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                    "&slice=0" +
                    "&difinition=" + QualityLanguage.getSaasLanguage(this, definition);
        } else {
            referpage = "/record?playrate=" + mCurrentProgress + "&loc=" + ConstantCode.longitude + "," + ConstantCode.latitude +
                    "&network=" + NetWorkUtil.getNetWorkTypeName(context) +
                    "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                    "&slice=0" +
                    "&difinition=" + QualityLanguage.getSaasLanguage(this, definition);
        }
        return referpage;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from stopped clears the pause flag so a later onDestroy does not tear down a
        // page still in use.
        hasPause = false;
    }

    protected synchronized void destroyActivity(boolean isDestory) {
        // Without an item only the player is destroyed, and only if it sits in this page's
        // container.
        if (courseWareDetail == null) {
            if (aliVideo != null && aliVideo.getParent() == binding.rlVideo) {
                aliVideo.onDestroy();
                aliVideo = null;
            }
            return;
        }
        // Runs for an explicit finish or after a recorded pause; hasPause is cleared first, so the
        // later onDestroy call from a finished page skips this block.
        if (hasPause || isDestory) {
            hasPause = false;
            if (helper != null) {
                helper.destory();
            }
            stopTime();
            long currentPlayerPosition = 0;
            int duration = 0;
            float currentSpeed = 1F;
            if (aliVideo != null) {
                duration = (int) aliVideo.getDuration();
                currentSpeed = aliVideo.getCurrentSpeed();
                currentPlayerPosition = aliVideo.getmCurrentPosition();
                if (currentPlayerPosition > 0 && !courseWareDetail.isLiving()) {
                    // Saves the position for recorded items only, and a position equal to the
                    // duration is saved as 0 so the next visit starts from the beginning.
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), currentPlayerPosition == duration ? 0 : currentPlayerPosition);
                }
            }
            // Exit events match the live or record mode of the item, and the record event carries
            // the progress high-water mark.
            if (courseWareDetail.isLiving()) {
                AliDataHubTools.newEventBuilder().setP_11_evt_code("EXIT_LIVE_PAGE").setP_13_evt_type("user").setP_15_evt_name("退出直播页面").setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_18_res_url(url).post();
            } else {
                AliDataHubTools.newEventBuilder().setP_11_evt_code("EXIT_RECORD_PAGE").setP_13_evt_type("user").setP_15_evt_name("退出录播页面").setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_18_res_url(url).setP_19_play_rate(String.valueOf(mCurrentProgress)).post();
            }
            ByteDanceHelper
                    .put("course_name", courseWareDetail.getCourseTitle())
                    .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                    .put("courseware_name", courseWareDetail.getResourceTitle())
                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .put("is_free_courseware", courseWareDetail.getTrySeeFlag() == 1 ? "是" : "否")
                    .put("resources_type", courseWareDetail.getResType_text())
                    .put("live_type", courseWareDetail.getLiveTypeName())
                    .put("live_status", courseWareDetail.getLiveStatusName())
                    .put("video_length", String.valueOf(duration))
                    .put("is_speed", currentSpeed == 1F ? "否" : "是")
                    .put("back_play_time", String.valueOf(currentPlayerPosition))
                    .onEvent("back_click");
            // Other screens get the refresh event before the player is destroyed and the stored
            // play ids are cleared.
            EventBusUtils.post(new MessageEvent<>("refreshCourseWareList"));
            if (aliVideo != null && aliVideo.getParent() == binding.rlVideo) {
                aliVideo.onDestroy();
                aliVideo = null;
            }
            if (downTimer != null) {
                downTimer.cancel();
            }
            //清除播放课件id缓存
            MediaSPStateUtils.clear("video");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player has a view and does not handle the key, false is returned without
        // calling super; super runs only for keys the player handled or when there is no player.
        if (aliVideo != null) {
            boolean handled = aliVideo.onKeyDown(keyCode, event);
            if (!handled) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * The extra-options dialog is closed when the player returns to small mode.
     */
    public void hideShowMoreDialog(AliyunScreenMode currentScreenMode) {
        if (showMoreDialog != null && currentScreenMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
        }
    }

    /**
     * The cast requires the passed activity to be a VideoPlayActEnterprise; the dialog is created
     * even when no player exists but is only filled and shown with one.
     */
    public void showMore(BaseVideoActivity activity) {
        showMoreDialog = new AlivcShowMoreDialog(activity);
        if (aliVideo != null) {
            AliShowMoreDialogUtil.showMoreDialog((VideoPlayActEnterprise) activity, showMoreDialog, aliVideo);
        }
    }

    public void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Brightness is a 0-100 value, e.g. 60 becomes 0.6 for the window, and the same value goes
        // to the player's own brightness control.
        float f = brightness / 100.0f;
        attributes.screenBrightness = f;
        window.setAttributes(attributes);
        if (aliVideo != null) {
            aliVideo.setScreenBrightness(brightness);
        }
    }

    /**
     * 播放器视频流准备完毕
     */
    public void onPrepared() {
        // Sets the line label, then applies auto bitrate for a living item on the default line
        // without AUTH play. It then honours a deferred pause or seeks and starts the timer.
        if (courseWareDetail == null || aliVideo == null) {
            return;
        }
        aliVideo.setSwitchLineName(courseWareDetail.getResourcePlatform());
        if (courseWareDetail.isLiving() && !GlobalPlayerConfig.IS_OTHER_RESOURCE && GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.AUTH) {
            aliVideo.selectAutoBitrateTrack();
        }
        // A pause requested by event 3046 before preparation is applied once here, and the seek
        // and timer are skipped.
        if (needPause) {
            aliVideo.pause();
            needPause = false;
        } else {
            if (aliVideo.isAutoPlay()) {
                int duration = (int) aliVideo.getDuration();
                final long playOffset = courseWareDetail.getPlayOffset();
                // A live not in replay with a non-negative offset within the duration seeks to
                // that offset only for live type 1. E.g. offset 45000 in a 3600000 ms stream seeks
                // to 45 s. An offset larger than the duration falls to the stored-position seek.
                if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value()) && playOffset <= duration) {
                    //直播
                    if (playOffset >= 0) {
                        if (courseWareDetail.getLiveType() == 1) {
                            aliVideo.seekTo((int) playOffset);
                        }
                    }
                } else {
                    aliVideo.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())));
                }
                // The play report timer starts only when autoplay is on; a deferred pause leaves
                // it off.
                initTimer();
            }
        }
        if (isFirstEnter) {
            isFirstEnter = false;
            enterVideoReport();
        }
    }

    public void onCompletion() {


        reportVideoPlay();

        // Completion clears the stored position for this relation id so the next visit starts at
        // 0.
        MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), 0);
        mCurrentProgress = 0;
        EventBusUtils.post(new MessageEvent<>(3061));
        if (aliVideo != null) {
            // Simulated live shows the cover with replay hidden; otherwise a non-looping stream
            // shows the replay state.
            if (GlobalPlayerConfig.SIMULATION_LIVE) {
                //模拟
                aliVideo.setCoverUri(coverUrl);
                aliVideo.showReplay(false);
            } else {
                //直播是否为循环播放
                if (!aliVideo.isLoop()) {
                    aliVideo.statusReplay();
                    aliVideo.setCoverUri(coverUrl);
                }
            }
        }
    }

    public void onError(ErrorInfo errorInfo) {
        // Each player error posts a code report and a full error report with retry count "2".
        AliDataHubUtil.report("ALI_ERROR_CODE", "system", "阿里视频错误", "/error_code=" + errorInfo.getCode());
        reportError(errorInfo, "2");
    }

    protected void reportError(ErrorInfo errorInfo, String retryCount) {
        // Builds one error record with the error code and message, SDK version, track JSON, stream
        // domain, bitrate and platform, then device state and item ids.
        TrackInfo currentTrackInfo = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD);
        AliDataHubTools.newErrorBuilder().setP_6_evt_error(retryCount).setP_2_evt_type("user").setP_3_evt_code("2").setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json(
                        new StringBuilder()
                                .append("code=")
                                .append(errorInfo.getCode())
                                .append("&message=")
                                .append(errorInfo.getMsg())
                                .append("&sdk_version=")
                                .append(aliVideo.getSDKVersion())
                                .append("&track=")
                                .append(currentTrackInfo == null ? "" : new Gson().toJson(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD)))
                                .append("&vodPlayUrl=")
                                .append(StringUtils.getDomain(getUrl()))
                                .append("&trackBitrate=")
                                .append(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()))
                                .append("&platform=")
                                .append(courseWareDetail.getResourcePlatform())
                                .toString())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) +
                        "&speedroad=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                        "&ROM=" + DeviceUtil.getTotalMemoryWithMB() +
                        "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() +
                        "&battery=" + DeviceUtil.getCurrentPower() +
                        "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json(new StringBuilder()
                        .append("courseId=")
                        .append(courseWareDetail.getCourseId())
                        .append("&resourceId=")
                        .append(courseWareDetail.getResourceId())
                        .append("&courseTimetableId=")
                        .append(courseWareDetail.getCourseTimetableId())
                        .append("&url=")
                        .append(getUrl())
                        .append("&isVidPlay=")
                        .append(mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                        .append("&liveType=")
                        .append(courseWareDetail.getLiveType())
                        .append("&liveStatus=")
                        .append(courseWareDetail.getStringLiveStatus())
                        .append("&resourceTitle=")
                        .append(courseWareDetail.getResourceTitle())
                        .toString())
                .post();
    }

    public String getUrl() {
        String url = "";
        // Returns an empty string when the player, url or item is missing. The other platform
        // reads the first backup entry's track at the player's current index, bounds-checked. A
        // non-vid url is returned as is, and a vid gives the current VOD track's play url.
        if (aliVideo != null && this.url != null && courseWareDetail != null) {
            if (courseWareDetail.isOtherPlatform()) {
                if (courseWareDetail.getBackUpList().size() > 0 && courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > aliVideo.getCurrentOtherTrackIndex()) {
                    url = courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
                }
            } else {
                if (courseWareDetail.typeIsNotVid(this.url)) {
                    url = this.url;
                } else {
                    if (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                        url = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
                    }
                }
            }
        }
        return url;
    }

    public void onTipClick(int type) {
        // Simulated live reloads the item; otherwise the player retries the same source.
        if (GlobalPlayerConfig.SIMULATION_LIVE) {
            refreshCourseWare();
        } else {
            aliVideo.reTry();
        }
        if (courseWareDetail != null) {
            ByteDanceHelper
                    .put("courseware_name", courseWareDetail.getResourceTitle())
                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .put("retry_time", StringUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
                    .onEvent("retry_click");
        }
    }

    /**
     * 视频播放按钮状态改变事件,在开始,暂停,结束状态都会回调
     *
     * @param state 视频播放状态码
     */
    @Override
    public void onPlayBtnClick(int state) {
        // For living live type 1, a click whose positive offset is still inside the duration
        // reloads the item. Recorded items report resume for states 4, 2 or 5 and pause for state
        // 3.
        if (courseWareDetail == null || aliVideo == null) {
            return;
        }
        if (courseWareDetail.isLiving()) {
            if (courseWareDetail.getLiveType() == 1) {
                if (courseWareDetail.getPlayOffset() > 0) {
                    if (courseWareDetail.getPlayOffset() < aliVideo.getDuration()) {
                        refreshCourseWare();
                    }
                }
            }
        } else {
            if (state == 4 || state == 2 || state == 5) {
                //恢复
                ByteDanceHelper
                        .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                        .put("courseware_name", courseWareDetail.getResourceTitle())
                        .put("timepoint", String.valueOf(aliVideo.getmCurrentPosition()))
                        .put("video_length", String.valueOf(aliVideo.getDuration()))
                        .onEvent("recovery_click");
                AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_RESUME").setP_13_evt_type("user").setP_15_evt_name("录播恢复").setP_8_opt_referpage("/record?playrate=" + mCurrentProgress).setP_18_res_url(url).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_19_play_rate(String.valueOf(mCurrentProgress)).post();
            } else if (state == 3) {
                ByteDanceHelper
                        .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                        .put("courseware_name", courseWareDetail.getResourceTitle())
                        .put("timepoint", String.valueOf(aliVideo.getmCurrentPosition()))
                        .put("video_length", String.valueOf(aliVideo.getDuration()))
                        .onEvent("pause_click");
                AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_SUSPEND").setP_13_evt_type("user").setP_15_evt_name("录播暂停").setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                        .setP_18_res_url(url)
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .post();
            }

        }
    }


    /**
     * 切换完成
     *
     * @param trackInfo 当前视频流
     */
    public void changeTrackSuccess(TrackInfo trackInfo) {
        // A null track is ignored; otherwise the options dialog closes and a quality change is
        // reported.
        if (trackInfo == null) {
            return;
        }
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0",
                "user", "6", "清晰度切换");
    }

    /**
     * 切换失败
     *
     * @param trackInfo 当前视频流
     * @param errorInfo 切换失败错误信息
     */
    public void changeTrackFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        // Failure closes the options dialog and shows the player's error code and message from the
        // formatted string resource.
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        String errorMsg = getString(R.string.alivc_player_track_change_error,
                errorInfo.getCode(), errorInfo.getMsg());
        ToastUtil.showToast(this, errorMsg);
    }

    /**
     * 清晰度切换上报
     */
    protected void reportQualityChange(String retyryCount, String evt_type, String evt_code, String evt_name) {
        // Quality comes from the backup track at the player's current index on the other platform,
        // bounds-checked and skipped for single-line items, and from the VOD track definition
        // otherwise; it stays empty when neither is available.
        String quality = "";
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            if (!courseWareDetail.aloneLine() && courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > aliVideo.getCurrentOtherTrackIndex()) {
                quality = courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getQuality();
            }
        } else {
            if (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                quality = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodDefinition();
            }
        }
        AliDataHubTools.newErrorBuilder().setP_6_evt_error(retyryCount).setP_2_evt_type(evt_type).setP_3_evt_code(evt_code).setP_4_evt_name(evt_name)
                .setP_7_evt_json("vodPlayUrl=" + StringUtils.getDomain(getUrl()) + "&trackBitrate=" + (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate())) + "&quality=" + quality + "&platform=" + courseWareDetail.getResourcePlatform())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) +
                        "&speedroad=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                        "&ROM=" + DeviceUtil.getTotalMemoryWithMB() +
                        "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() +
                        "&battery=" + DeviceUtil.getCurrentPower() +
                        "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json("courseId=" + courseWareDetail.getCourseId() + "&resourceId="
                        + courseWareDetail.getResourceId() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId()).post();
    }

    public void playerStateChange(int state) {
        // Forwards the player state on event 3062; initDataSource uses -1 on the same code for a
        // stream that will not play.
        EventBusUtils.post(new MessageEvent<>(state, 3062));
    }

    /**
     * Blocks repeat enterprise shares while the cover image loads; reset on load failure or after
     * the dialog shows.
     */
    private boolean shareClickable = true;

    /**
     * Does nothing here; checkCourseWareIsNull passes it the stored course id and timetable id.
     */
    protected void getCourseWareDetail(int courseId, int resId) {

    }

    protected void shareCourseWare(boolean isWare, ShareInfo shareInfo) {
        // Logged-in company users (id above 0) on a non-standalone item always take the enterprise
        // share path.
        if (LoginUserPreferences.getCurrentLoginCompanyId() > 0 && !courseWareDetail.isStandaloneLive()) {
            //企业分享
            shareCourseEnterprise(shareInfo);
            return;
        }
        // Reads as (non-standalone and courseware) or share info present. E.g. a standalone live
        // with isWare true and no info fails both, so getShareInfo fetches the info and calls back
        // here with it, and the dialog then uses the info's title, words and image.
        if (!courseWareDetail.isStandaloneLive() && isWare || shareInfo != null) {
            ShareCourseDialog.newInstance(_this)
                    .setType(courseWareDetail.getGoodsModelType())
                    .setIsLive(courseWareDetail.isStandaloneLive())
                    .setWareData(courseWareDetail.getLiveId(), courseWareDetail.getStringLiveStatus(), courseWareDetail.getCourseTimetableId())
                    .setShareData(courseWareDetail.getCourseCode(), isWare ? String.valueOf(courseWareDetail.getResourceType()) : "",
                            courseWareDetail.getGoodsId(),
                            isWare ? courseWareDetail.getRelId() : 0,
                            isWare ? !courseWareDetail.isStandaloneLive() ? courseWareDetail.getResourceTitle() : shareInfo.getTitle() : shareInfo.getTitle(),
                            isWare ? !courseWareDetail.isStandaloneLive() ? courseWareDetail.getCourseTitle() : shareInfo.getShareWords() : shareInfo.getShareWords(),
                            isWare ? !courseWareDetail.isStandaloneLive() ? courseWareDetail.getCourseImgUrl() : shareInfo.getShareMapUrl() : shareInfo.getShareMapUrl(),
                            courseWareDetail.getCourseId(),
                            isWare ? courseWareDetail.getResId() : 0)
                    .setCancelListener(() -> {
                        // Cancelling the dialog resumes a living item that stopped playing, by
                        // reloading for live type 1 or resuming the player for other types.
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
                    })
                    .setHasDatahub(true)
                    .show(getSupportFragmentManager(), "share");
        } else {
            getShareInfo(isWare);
        }
    }

    /**
     * 企业课程分享
     */
    private void shareCourseEnterprise(ShareInfo shareInfo) {
        // Without share info it is fetched first and comes back here through shareCourseWare; the
        // cover is loaded at 150 x 150 before the dialog shows.
        if (shareInfo == null) {
            getShareInfo(false);
            return;
        }
        if (shareClickable) {
            AliDataHubUtil.report("CLICK_VIDEO_SHARE", "user", "点击分享", null, null, url,
                    String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), null);
            shareClickable = false;
            GlideUtils.loadImg(context, shareInfo.getShareMapUrl(), 150, 150, new GlideUtils.LoadImageListener() {
                @Override
                public void onFailed() {
                    shareClickable = true;
                    ToastUtil.showToast(context, "下载图片失败");
                }

                @Override
                public void onSuccessed(Object resource) {
                    Bitmap bitmap = (Bitmap) resource;
                    WechatShareDialog.newInstance()
                            .setHasTitle(false)
                            .setListener(new WechatShareDialog.WechatClickListener() {
                                @Override
                                public void shareWechat() {
                                    // Scene 0 shares to a chat and scene 1 to the timeline, each
                                    // posting its own report.
                                    WechatShare.newInstance().shareUrl(context, shareInfo.getCourseDetailsUrl(),
                                            shareInfo.getTitle(), shareInfo.getDescInfo(), bitmap, 0);
                                    AliDataHubUtil.report("CLAICK_COURSE_WX", "user",
                                            "课程分享到好友", null, null, url,
                                            String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), null);

                                }


                                @Override
                                public void shareCircle() {
                                    WechatShare.newInstance().shareUrl(context, shareInfo.getCourseDetailsUrl(),
                                            shareInfo.getTitle(), shareInfo.getDescInfo(), bitmap, 1);
                                    AliDataHubUtil.report("CLICK_COURSE_MONMENTS", "user",
                                            "课程分享到朋友圈", null, null, url,
                                            String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), null);

                                }
                            })
                            .show(getSupportFragmentManager(), null);
                    shareClickable = true;
                }
            });
        }
    }


    protected void getShareInfo(boolean isWare) {
        showProgressBar();
        // Requests share info with the resource id and type 2 for a standalone live, or 0 and type
        // 1 for others. The request runs on a new thread, is delivered on the main thread and is
        // bound to the activity lifecycle.
        RepositoryFactory.getEnterpriseRepo(_this)
                .getShareInfo(courseWareDetail.getCourseId(), courseWareDetail.getGoodsId(), 0,
                        courseWareDetail.isStandaloneLive() ? courseWareDetail.getResourceId() : 0,
                        courseWareDetail.isStandaloneLive() ? 2 : 1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShareInfo>() {
                    @Override
                    public void onSuccess(ShareInfo shareInfo) {
                        hideProgressBar();
                        // Calls shareCourseWare again now with info, which shows the dialog or the
                        // enterprise share.
                        shareCourseWare(isWare, shareInfo);
                    }

                    @Override
                    public void onFail(RxError e) {
                        hideProgressBar();
                        ToastUtil.showToast(_this, e.getMes());
                    }
                });
    }

    public void pausePlay() {
        if (aliVideo != null) {
            aliVideo.pause();
        }
    }

    public ActivityAliDemoBinding getBinding() {
        // Falls back to setting the content view again only when no binding exists yet.
        if (binding != null) {
            return binding;
        }
        return DataBindingUtil.setContentView(this, R.layout.activity_ali_demo);
    }

    protected void reportPlayerException(String type) {
        // Records the vid and the failing step: "0" for the auth fetch and "1" for the other
        // platform's track fetch.
        AliDataHubTools.newErrorBuilder().setP_6_evt_error("0").setP_2_evt_type("user").setP_3_evt_code("2").setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("vid=" + GlobalPlayerConfig.mVid + "&type=" + type).setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) +
                        "&speedroad=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() +
                        "&ROM=" + DeviceUtil.getTotalMemoryWithMB() +
                        "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() +
                        "&battery=" + DeviceUtil.getCurrentPower() +
                        "&operator=" + NetWorkUtil.getNetworkOperatorName(context)).post();
    }

    public void orientationChange(AliyunScreenMode currentScreenMode) {
        // Re-lays out the page for the new screen mode and closes the options dialog on return to
        // small mode.
        updatePlayerViewMode();
        hideShowMoreDialog(currentScreenMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the enrollment form re-checks enrollment, which can then
        // start playback.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            checkEnroll(courseWareDetail.getLiveId());
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 3035 closes this page when another page posts a different timetable id; a
        // non-integer body is caught and ignored.
        if (event.getCode() == 3035) {
            try {
                int intValue = (int) event.getMessageBody();
                if (courseWareDetail == null) {
                    return;
                }
                if (intValue != _resId) {
                    finish();
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else if (event.getCode() == 3046) {
            //播放器未准备好时延后暂停
            if (aliVideo != null && (aliVideo.getPlayerState() == -1 || aliVideo.getPlayerState() == 0 || aliVideo.getPlayerState() == 1)) {
                needPause = true;
            } else if (aliVideo != null) {
                aliVideo.pause();
            }
        } else if (event.getCode() == 3057) {
            if (helper != null) {
                helper.destory();
            }
            // Event 3057 destroys the helper and swaps in the new item, then resets the player and
            // rebuilds the view with it.
            courseWareDetail = (CourseWareDetail) event.getMessageBody();
            aliVideo.resetPlayer();
            initView();
        } else if (event.getCode() == 3068) {
            //切换播放与暂停
            if (aliVideo != null && courseWareDetail != null && (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value()))) {
                if (aliVideo.isPlaying()) {
                    aliVideo.pause();
                } else if (aliVideo.isPause()) {
                    aliVideo.start();
                }
            }
        } else if (event.getCode() == 3072) {
            // Event 3072 reloads the item unless it is currently living.
            if (!courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                refreshCourseWare();
            }
        } else if (event.getCode() == 3074) {
            // Event 3074 shares the courseware and records the share as coming from the live
            // detail page.
            shareCourseWare(true, null);
            reportShare(true);
        } else if (event.getCode() == 3211) {
            ArrayList<VideoLivePendantItem> list = (ArrayList<VideoLivePendantItem>) event.getMessageBody();
            // Event 3211 sorts the pendant list only for users with no company logged in (id -1).
            if (list != null && LoginUserPreferences.getCurrentLoginCompanyId() == -1) {
                helper.sortingLivePendantData(list);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the soft keyboard, re-lays out the page and forwards the new configuration to the
        // helper.
        SoftUtil.hideInPut(this);
        updatePlayerViewMode();
        if (helper != null) {
            helper.onConfigurationChanged(newConfig);
        }
    }

    public static AliyunVodPlayerView getAliVideoPlayer() {
        // Returns the static player, which may be null after teardown or belong to a newer page.
        return aliVideo;
    }

    public void reportShare(boolean isLiveDetail) {
        // The share position is the live detail page when isLiveDetail is true and the top-right
        // button otherwise.
        if (courseWareDetail != null){
            ByteDanceHelper
                    .put("courseware_name", courseWareDetail.getResourceTitle())
                    .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                    .put("is_vertical_live", courseWareDetail.getLiveWay() == 2 ? "是" : "否")
                    .put("live_type", courseWareDetail.getLiveTypeName())
                    .put("live_status", courseWareDetail.getLiveStatusName())
                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .put("course_name", courseWareDetail.getCourseTitle())
                    .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                    .put("resources_type", courseWareDetail.getResType_text())
                    .put("share_position", isLiveDetail ? "直播详情页" : "右上角")
                    .onEvent("share_courseware");
        }
    }

    static {
        // Loads the native RtsSDK library once, when the class is first initialised, before any
        // instance exists.
        System.loadLibrary("RtsSDK");
    }
}
