/*
 * Runs the video courseware player screen. A courseware detail arrives either through a static
 * handoff or as an intent JSON extra. update() then rebuilds the tabs, transcript, trailers and
 * pendants, and attaches the shared player view from AliVideoPlayerManager to the portrait
 * container, the landscape container or the full-screen transcript. Playback callbacks drive a
 * 60-second local play-time counter and incentive checks; once a threshold is met they show a
 * finish animation, request credit and open the course-finish dialog, using per-user preference
 * flags so each courseware triggers these once. Event bus messages switch the resource, close the
 * screen or hand playback to a floating window, and onStop and onDestroy choose between stopping
 * the player, destroying it or handing it off.
 */
package com.syremex.base.alivideo.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.syremex.audiobase.alivideo.interfaces.IPlayerDataCallback;
import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.audiobase.alivideo.util.AliShowMoreDialogUtil;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.VibrationUtils;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.audiomodule.AudioTextAiAct;
import com.syremex.audiomodule.fragment.AudioDiscussFragment;
import com.syremex.audiomodule.fragment.AudioTextFrg;
import com.syremex.audiomodule.service.AudioFloatPlayerService;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.PreviewVideoAdapter;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.fragment.VideoTextFullScreenFrg;
import com.syremex.base.alivideo.fragment.VideoWareListFragment;
import com.syremex.base.alivideo.model.BackendPlaySwitchModel;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.viewmodel.VideoPlayerDefaultViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.BaseVideoActBinding;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.IncentiveAddCreditRequest;
import com.syremex.base.model.course.IncentiveAddCreditResult;
import com.syremex.base.model.course.IncentiveRule;
import com.syremex.base.model.course.IncentiveRuleEventCode;
import com.syremex.base.model.course.IncentiveRules;
import com.syremex.base.model.course.PreviewVideoModel;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.user.activity.PublishNoteAct;
import com.syremex.base.utils.Apputils;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CourseFinishDialog;
import com.syremex.base.widget.dialog.CourseFinishShareDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.corebase.model.CourseWareDetail;
import com.syremex.trtcbase.trtc.TrtcHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频播放页
 */
public class VideoPlayerDefaultAct extends BaseActivity<BaseVideoActBinding, VideoPlayerDefaultViewModel> {

    /**
     * Prefix of the per-user preference key, completed with uid and courseTimetableId, that
     * records the course-finish dialog was triggered. With the courseId and a "_learned_total"
     * suffix it also keys the cached learned-course count.
     */
    private static final String COURSE_FINISH_DIALOG_KEY_PREFIX = "course_finish_dialog_";
    /**
     * Prefix of the preference key, completed with uid, courseId and stage, that marks a C-05
     * honor stage whose score was already shown.
     */
    private static final String COURSE_FINISH_HONOR_SCORE_KEY_PREFIX = "course_finish_honor_score_";
    /**
     * Prefix of the preference key, completed with uid and courseTimetableId, that makes the
     * finish-study animation play at most once per courseware.
     */
    private static final String FINISH_STUDY_COURSE_ANIM_KEY_PREFIX = "finish_study_course_anim_";
    protected int id_2;
    protected int jumpType;

    /**
     * Last resource_position received in a 3340 bundle; -1 until one arrives, because senders use
     * -1 for "not set".
     */
    private int currentVidItemPosition = -1;
    /**
     * courseTimetableId for which the first-study animation was last shown, so it is not repeated
     * for the same courseware in this instance; -1 matches no real id.
     */
    private int firstStudyCourseAnimCourseTimetableId = -1;

    /**
     * Static handoff slot written by setCourseWareDetail before the activity starts and read in
     * onCreate. An intent "courseWareDetail" JSON extra, when present, takes precedence over it.
     */
    private static CourseWareDetail pendingCourseWareDetail;
    private CourseWareDetail courseWareDetail;
    private String wareStr;
    /**
     * Last resource_total received in a 3340 bundle; -1 means not set.
     */
    private int totalItems = -1;
    private int backendPlaySwitch = 0; // 点播小窗播放开关  0是不开启小窗，1是大窗回退，变小窗悬浮播放
    private boolean isSmallWindowPlaySwitch = false; // 文稿全屏关闭后需要把播放器放回rlVideo
    private boolean isActivityFinish = false;
    private boolean isSwitchPlay = false;
    /**
     * True only while setPlayingResource is posting a 3340 bundle, so this activity's own 3340
     * handler skips the bundle it is sending.
     */
    private boolean isPostingPlayingResource = false;
    /**
     * Set by play-state and info callbacks (state 3 or a position update turns it on; states 4, 5,
     * completion and error turn it off).
     */
    private boolean videoShouldPlayInFloatWindow = false;
    /**
     * Guards the finish-study animation during its one-second display, alongside the persistent
     * once-per-courseware preference flag.
     */
    private boolean isShowingFinishStudyCourseAnim = false;
    /**
     * Rules loaded asynchronously by getIncentiveRules. Until they arrive, or after a failure,
     * every rule lookup returns null and the incentive features stay inactive.
     */
    private IncentiveRules incentiveRules;
    /**
     * Learned-course count from the last credit response; 0 means nothing received yet, so
     * getCourseFinishLearnedTotal falls back to the preference cache.
     */
    private int learnedTotal;
    /**
     * Last AppBarLayout offset handled, so repeated callbacks with the same offset do nothing.
     */
    private int lastVerticalOffset = 0;

    /**
     * Hides the first-study GIF and drops its drawable. Posted with a 2.6 s delay when the
     * animation starts; binding is checked because the post can outlive the views.
     */
    private final Runnable hideFirstStudyCourseAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                binding.ivFirstStudyCourseAnim.setVisibility(View.GONE);
                binding.ivFirstStudyCourseAnim.setImageDrawable(null);
            }
        }
    };

    /**
     * Ends the finish-study animation after one second: it clears the in-memory guard and releases
     * the drawable so a later courseware can show it again.
     */
    private final Runnable hideFinishStudyCourseAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                isShowingFinishStudyCourseAnim = false;
                binding.ivFinishStudyCourseAnim.setVisibility(View.GONE);
                binding.ivFinishStudyCourseAnim.setImageDrawable(null);
            }
        }
    };

    /**
     * Method reference to showCourseFinishDialog; onDestroy removes it from the finish-animation
     * view's message queue together with the hide runnable.
     */
    private final Runnable showCourseFinishDialogRunnable = this::showCourseFinishDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.base_video_act;
    }

    @Override
    protected VideoPlayerDefaultViewModel createViewModel() {
        return new VideoPlayerDefaultViewModel(this);
    }
    
    @Override
    public void initWindow() {
        // White status and navigation bars with dark icons for portrait. updatePlayerViewMode
        // later reconfigures the same mImmersionBar instance for full screen in landscape.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 1.0f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white);
        mImmersionBar.init();
    }

    /**
     * Must be called before starting this activity when the detail is not passed as intent JSON,
     * since onCreate only reads this slot.
     */
    public static void setCourseWareDetail(CourseWareDetail courseWare) {
        pendingCourseWareDetail = courseWare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent JSON wins over the static slot. If neither yields a detail, onCreate returns
        // right after super, so no UI is built and update() stays inactive because isinitedUI
        // remains false.
        courseWareDetail = pendingCourseWareDetail;
        wareStr = getIntent().getStringExtra("courseWareDetail");
        if (wareStr != null) {
            courseWareDetail = JSON.parseObject(wareStr, CourseWareDetail.class);
        }
        if (courseWareDetail == null) {
            return;
        }

        // Both requests are asynchronous. backendPlaySwitch stays 0 (no floating window) and
        // incentiveRules stay null until their responses arrive.
        getCustomConfig();

        getIncentiveRules();

        id_2 = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        // Resets the extras after reading them, so later reads of this intent see 0 rather than
        // the original jump target.
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);

        courseId = courseWareDetail.getCourseId();
        courseTimetableId = courseWareDetail.getCourseTimetableId();

        // initUI must run first because it sets isinitedUI; update() returns immediately while
        // that flag is false.
        initUI();
        update();
        // Leaves any active TRTC meeting, then broadcasts this courseware's timetable id under
        // several event codes. This class's own 3035 handler finishes when the id differs, so an
        // older instance of this screen that receives it closes.
        TrtcHelper.exitMeeting();
        EventBusUtils.post(new MessageEvent<>(Integer.valueOf(courseWareDetail.getCourseTimetableId()), 3323));
        EventBusUtils.post(new MessageEvent<>(Integer.valueOf(courseWareDetail.getCourseTimetableId()), 3035));
        EventBusUtils.post(new MessageEvent<>(Integer.valueOf(courseWareDetail.getCourseTimetableId()), 3209));
        EventBusUtils.post(new MessageEvent<>(Integer.valueOf(courseWareDetail.getCourseTimetableId()), 3296));
        EventBusUtils.post(new MessageEvent<>(Boolean.valueOf(true), 3352));
        AliVideoPlayerManager.getInstance(this).getRecommendClass(_this);
    }

    /**
     * Sets up the collapsing header, transcript controls and tab listener, and binds the title-bar
     * buttons. Hidden-directory courses get invisible detail and share buttons. It also seeds the
     * cached learned total from the detail when no cached value exists yet.
     */
    private void initUI() {
        //初始化头部appbar
        initAppbarUI();

        initText();
        initTablayout();

        // Debounced click handling prevents double taps from opening several screens or dialogs.
        ClickUtils.applySingleDebouncing(binding.ivTitlebarBack, view -> finish());
        ClickUtils.applySingleDebouncing(binding.ivTitlebarShare, view -> shareCourseWare(null, false));
        ClickUtils.applySingleDebouncing(binding.ivShareFinishStudy, view -> showCourseFinishShareDialog());
        updateFinishStudyShareButtonByCache();
        if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
            binding.ivCommodityDetail.setVisibility(View.INVISIBLE);
            binding.ivTitlebarShare.setVisibility(View.INVISIBLE);
        } else {
            binding.ivCommodityDetail.setVisibility(View.VISIBLE);
            binding.ivTitlebarShare.setVisibility(View.VISIBLE);
        }
        // The detail button opens the VIP page for vipCourseFlag 3 and the course detail route for
        // any other value; either way this screen then finishes.
        ClickUtils.applySingleDebouncing(binding.ivCommodityDetail, view -> {
            if (courseWareDetail.getVipCourseFlag() == 3) {
                WebViewActivity.open(this, ConstantUrl.vipClassic.url());
            } else {
                ARouter.getInstance().build("/course/main/activity/CourseDetailAct").withInt("id", courseWareDetail.getGoodsId()).navigation();
            }
            finish();
        });
        // The fake input bar forwards taps to the discussion fragment, which owns the real input.
        // It does nothing before updateViewpager creates that fragment.
        ClickUtils.applySingleDebouncing(binding.etDiscuss, view -> {
            if (fragmentDis != null) {
                fragmentDis.clickInput();
            }
        });
        // From here on, update() and updatePlayerViewMode() are allowed to run.
        isinitedUI = true;

        if (courseWareDetail != null && getCourseFinishLearnedTotal() == 0) {
            // 本地没有累计已学课程数时，先用课件详情中的累计数初始化
            saveCourseFinishLearnedTotal(courseWareDetail.getListenCourseTimetableTotal());
        }

    }

    /**
     * Sends a C-02 credit request with changeAmount 0, so no points are added; the response's
     * learnedTotal refreshes both the field and the preference cache.
     */
    private void initCourseCount() {
        IncentiveAddCreditRequest request = new IncentiveAddCreditRequest();
        request.setChangeAmount(0);
        request.setCourseId(courseWareDetail.getCourseId());
        request.setEventCode(IncentiveRuleEventCode.C_02.code());
        request.setUserId(LoginUserPreferences.getUid());
        viewModel.incentiveAddCredit(request, new ResponseObserver<IncentiveAddCreditResult>() {
            @Override
            public void onSuccess(IncentiveAddCreditResult result) {
                learnedTotal = result.getLearnedTotal();
                saveCourseFinishLearnedTotal(learnedTotal);
            }

            @Override
            public void onFail(RxError rxError) {
                LogUtils.d("incentiveAddCredit", rxError.getMes());
            }
        });
    }

    private AliVideoPlayerManager aliVideoPlayerManager;
    private AliyunVodPlayerView mAliVideo;

    /**
     * Attaches the shared player view for the current courseware. The early branch runs only when
     * returning from the full-screen transcript: it moves the existing view back into rlVideo
     * without touching the data source, then clears isSmallWindowPlaySwitch.
     */
    private void addVideoView() {
        if (isSmallWindowPlaySwitch && mAliVideo != null && aliVideoPlayerManager != null) {
            binding.rlVideo.removeAllViews();
            aliVideoPlayerManager.getPlayerView().removeSelf();
            aliVideoPlayerManager.getPlayerView().isNeedHideControlView(false);
            binding.rlVideo.addView(mAliVideo);
            isSmallWindowPlaySwitch = false;
            return;
        }

        if (courseWareDetail != null) {
            wareStr = new Gson().toJson(courseWareDetail);
        }
        // The full-screen transcript stays available only when ASR display is on (switch 1) and no
        // resource word text exists; otherwise it is hidden and its small video view is dropped.
        if (courseWareDetail.getAsrShowSwitch() != 1 || !StringUtils.isEmpty(courseWareDetail.getResourceWord())) {
            binding.flTextFullscrenn.setVisibility(View.GONE);
            if (audioTextFrg_fullscreen != null) {
                audioTextFrg_fullscreen.hideSmallVideoView();
            }
        }

        aliVideoPlayerManager = AliVideoPlayerManager.getInstance(this);
        // Starts the audio float service with this courseware when it is not already running, then
        // repeats the 3352 true broadcast.
        if (courseWareDetail != null && !isAudioFloatPlayerRunning()) {
            AudioFloatPlayerService.startAudioPlayService(AudioModuleManager._application,courseWareDetail);
            EventBusUtils.post(new MessageEvent<>(Boolean.valueOf(true), 3352));
        }
        mAliVideo = aliVideoPlayerManager.getPlayerView();
        // The player view is a singleton held by the manager, so it is detached from any previous
        // parent before being rebound to this activity with the white theme.
        aliVideoPlayerManager.getPlayerView().removeSelf();
        aliVideoPlayerManager.setActivity(this);
        aliVideoPlayerManager.getPlayerView().setActivity(this);
        aliVideoPlayerManager.getPlayerView().setTheme(Theme.White);

        // Reloads the source only if the manager holds no courseware, holds a different
        // courseTimetableId, or the detail is flagged as a plan switch; re-entering with the same
        // courseware keeps the current playback position.
        if (aliVideoPlayerManager.getCourseWareDetail()==null
                || aliVideoPlayerManager.getCourseWareDetail().getCourseTimetableId()!=courseWareDetail.getCourseTimetableId()
                || courseWareDetail.isFromPlanSwitch()) {
            // The black background and pause hide the old frame until onPrepared or onLoadingEnd
            // clears the background.
            prepareVideoViewForResourceSwitch();
            aliVideoPlayerManager.setDataSource(courseWareDetail);
            aliVideoPlayerManager.getPlayerView().isNeedHideControlView(false);
        }

        // Routes player events into this activity. Play-state and pause events start or stop the
        // play-time timer, position updates feed the transcript and incentive checks, and
        // completion fires the final incentive evaluation.
        aliVideoPlayerManager.setPlayerEventListener(new IPlayerDataCallback() {
            @Override
            public void onPrepared() {
                if (mAliVideo != null) {
                    mAliVideo.setBackground(null);
                }
            }

            @Override
            public void onPlayStateChange(int newState) {
                if (newState == 3) {
                    videoShouldPlayInFloatWindow = true;
                } else if (newState == 4 || newState == 5) {
                    videoShouldPlayInFloatWindow = false;
                }
                // The timer follows the player's real state, not the reported state code, so any
                // state change while not playing stops counting.
                if (mAliVideo != null && mAliVideo.isPlaying()) {
                    startPlayTimeRecord();
                } else {
                    stopPlayTimeRecord();
                }
            }

            @Override
            public void onPause() {
                stopPlayTimeRecord();
            }

            @Override
            public void onCompletion() {
                videoShouldPlayInFloatWindow = false;
                stopPlayTimeRecord();
                // Hidden-directory courses do not broadcast 3353 on completion.
                if (courseWareDetail == null || !courseWareDetail.isHiddenDirectory()) {
                    EventBusUtils.post(new MessageEvent<>(Boolean.valueOf(true), 3353));
                }
                // Completion counts as play finish; the video duration is passed as the progress
                // value.
                showIncentiveAnimIfNeeded(true, mAliVideo != null ? (int) mAliVideo.getDuration() : 0);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                videoShouldPlayInFloatWindow = false;
            }

            @Override
            public void onLoadingStart() {
            }

            @Override
            public void onLoadingEnd() {
                if (mAliVideo != null) {
                    mAliVideo.setBackground(null);
                }
            }

            @Override
            public void onProgressChange(int progress) {

            }

            @Override
            public void OnInfoListener(InfoBean infoBean) {
                if (audioTextFrg_fullscreen != null) {
                    audioTextFrg_fullscreen.updateVideoInfo(infoBean);
                }
                // CurrentPosition events arrive during playback. Each one restarts the play-time
                // timer if it had stopped, syncs the embedded transcript, and re-evaluates the
                // incentive thresholds with the position as the finish test.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    videoShouldPlayInFloatWindow = true;
                    startPlayTimeRecord();
                    if (audioTextFrg != null) {
                        audioTextFrg.updateProgress((int) infoBean.getExtraValue());
                    }
                    showIncentiveAnimIfNeeded(isIsPlayFinish((int) infoBean.getExtraValue()), (int) infoBean.getExtraValue());
                }
            }

            @Override
            public void onPlayBtnStatusChange(int playBtnStatus) {
                if (audioTextFrg_fullscreen != null) {
                    audioTextFrg_fullscreen.playBtnStatusChange(playBtnStatus);
                }
            }

            @Override
            public void onShowMore() {
                // Creates a new dialog on every request. The brightness listener ignores 0, so the
                // window brightness is never forced to zero from this dialog.
                showMoreDialog = new AlivcShowMoreDialog(_this);


                if (mAliVideo != null) {
                    AliShowMoreDialogUtil.OnBrightnessChangeListener listener = new AliShowMoreDialogUtil.OnBrightnessChangeListener() {
                        @Override
                        public void onBrightnessChange(int brightness) {
                            if (brightness > 0) {
                                setWindowBrightness(brightness);
                            }
                        }
                    };
                    AliShowMoreDialogUtil.showMoreDialog(_this, showMoreDialog, mAliVideo, listener);
                }

            }

            // The dialog is dismissed whether the track change succeeds or fails; failure also
            // shows a toast with the error code and message.
            @Override
            public void OnTrackChangedSuccess(TrackInfo trackInfo) {
                if (showMoreDialog != null && showMoreDialog.isShowing()) {
                    showMoreDialog.dismiss();
                }
            }

            @Override
            public void OnTrackChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                if (showMoreDialog != null && showMoreDialog.isShowing()) {
                    showMoreDialog.dismiss();
                }
                ToastUtil.showToast(_this, getString(com.syremex.audiobase.R.string.alivc_player_track_change_error, errorInfo.getCode(), errorInfo.getMsg()));
            }

            @Override
            public void onOrientationChange(boolean portrait, AliyunScreenMode currentMode) {
                // Orientation changes reported by the player re-run the layout switch; the
                // more-options dialog closes when the player returns to Small mode.
                updatePlayerViewMode();
                hideShowMoreDialog(currentMode);
            }

            @Override
            public void onInitTimeout() {

            }

        });

        // Tapping the player view calls the manager's switchPlayLine(true).
        aliVideoPlayerManager.getPlayerView().setOnClickListener(v -> {

            aliVideoPlayerManager.switchPlayLine(true);

        });

        // If the full-screen transcript is showing, the player goes into the transcript's small
        // video slot with its controls hidden; otherwise it is placed in rlVideo with controls
        // shown.
        if (audioTextFrg_fullscreen != null
                && audioTextFrg_fullscreen.isAdded()
                && binding.flTextFullscrenn.getVisibility() == View.VISIBLE) {
            audioTextFrg_fullscreen.setCourseWareDetail(courseWareDetail);
            binding.flTextFullscrenn.setVisibility(View.VISIBLE);
            binding.rlVideo.removeAllViews();
            AliVideoPlayerManager.getInstance(this).getPlayerView().isNeedHideControlView(true);
            audioTextFrg_fullscreen.addSmallVideoView(this,mAliVideo);
        } else {
            binding.rlVideo.removeAllViews();
            aliVideoPlayerManager.getPlayerView().isNeedHideControlView(false);
            binding.rlVideo.addView(aliVideoPlayerManager.getPlayerView());
        }
    }

    /**
     * Refreshes the UI for the current courseWareDetail. The new intent itself is not read or
     * stored here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        update();
    }

    public boolean isAudioFloatPlayerRunning() {
        return AudioFloatPlayerService.isAudioServiceRunning();
    }

    /**
     * Unless the full-screen transcript is visible, player controls are shown again, the view is
     * reattached to the container matching the orientation, and the player resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (courseWareDetail != null) {
            if (audioTextFrg_fullscreen == null
                    || !audioTextFrg_fullscreen.isAdded()
                    || binding.flTextFullscrenn.getVisibility() != View.VISIBLE) {
                AliVideoPlayerManager.getInstance(this).getPlayerView().isNeedHideControlView(false);
            }
            ensurePlayerViewAttached();
            AliVideoPlayerManager.getInstance(this).getPlayerView().onResume();
        }

        EventBusUtils.post(new MessageEvent<>(Boolean.valueOf(true), 3352));
        updatePlayerViewMode();
    }

    /**
     * Hides the soft keyboard before relayout; updatePlayerViewMode itself ignores calls where the
     * orientation did not change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d("onConfigurationChanged", "onConfigurationChanged：：" + (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? "横屏" : "竖屏"));
        ScreenUtil.hideSoftInput(binding.rlVideo, this);
        updatePlayerViewMode();
    }

    /**
     * Maps a 0–100 brightness to the window's 0.0–1.0 scale (60 becomes 0.6) and mirrors the value
     * into the player view.
     */
    public void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        float brightnessFloat = brightness / 100.0f;
        layoutParams.screenBrightness = brightnessFloat;
        window.setAttributes(layoutParams);

        if (mAliVideo != null) {
            mAliVideo.setScreenBrightness(brightness);
        }
    }

    /**
     * Returns true after a toast for hidden-directory courses, so a caller can stop the action.
     */
    private boolean interceptHiddenDirectoryAction() {
        if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
            com.syremex.base.utils.ToastUtil.showToast(context, "专属课程不可以进行此操作哦");
            return true;
        }
        return false;
    }


    private boolean isinitedUI = false;

    /**
     * Called before a new data source is set: a black background masks the stale frame and any
     * running playback is paused.
     */
    private void prepareVideoViewForResourceSwitch() {
        if (mAliVideo == null) return;

        mAliVideo.setBackgroundColor(getResources().getColor(R.color.black));
        if (mAliVideo.isPlaying()) {
            mAliVideo.pause();
        }
    }

    /**
     * Refreshes every part of the screen for courseWareDetail. The audio float service is started
     * if it is not running; otherwise the new detail is sent to it as event 3357. The touch bar is
     * hidden first and re-shown by the transcript, trailer or pendant sections that have content.
     * addVideoView comes after the fragments exist, so it can find the transcript fragment.
     */
    private void update() {
        if (!isinitedUI) {
            return;
        }
        if (courseWareDetail != null && !isAudioFloatPlayerRunning()) {
            AudioFloatPlayerService.startAudioPlayService(AudioModuleManager._application,courseWareDetail);
        } else {
            EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3357));
        }
        binding.viewTouchBar.setVisibility(View.GONE);
        updateTitle();
        updateZanNum();
        updatePlayNum();
        updateText();
        updatePreviewVideo();
        updatePendant();
        updateViewpager();
        addVideoView();
        updateFinishStudyShareButtonByCache();
    }

    /**
     * Shows the first-study GIF at most once per courseware per activity instance, and only when
     * neither the server progress nor the locally saved seek position shows prior playback.
     */
    private void showFirstStudyCourseAnimIfNeeded() {
        if (courseWareDetail == null || binding == null) {
            return;
        }
        int currentCourseTimetableId = courseWareDetail.getCourseTimetableId();
        if (firstStudyCourseAnimCourseTimetableId == currentCourseTimetableId) {
            return;
        }

        long historyProgress = MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()));
        // 没有播放进度也没有本地记录的播放位置时，才算首次学习
        if (courseWareDetail.getPlayProgress() == 0 && historyProgress <= 0) {
            // 展示首次学习动画，hideFirstStudyCourseAnimRunnable到时后隐藏
            firstStudyCourseAnimCourseTimetableId = currentCourseTimetableId;
            binding.ivFirstStudyCourseAnim.setVisibility(View.VISIBLE);
            Glide.with(binding.ivFirstStudyCourseAnim)
                    .load(R.drawable.anim_first_study_course)
                    .into(binding.ivFirstStudyCourseAnim);
            VibrationUtils.vibrateShort(this);
            binding.ivFirstStudyCourseAnim.removeCallbacks(hideFirstStudyCourseAnimRunnable);
            binding.ivFirstStudyCourseAnim.postDelayed(hideFirstStudyCourseAnimRunnable, 2600L);
        }
    }

    /**
     * Rules are cleared and not requested for courseId 0 or less. Otherwise the response replaces
     * incentiveRules, and a failure clears it.
     */
    private void getIncentiveRules() {
        if (courseWareDetail == null || courseWareDetail.getCourseId() <= 0) {
            incentiveRules = null;
            return;
        }
        viewModel.getIncentiveRules(courseWareDetail.getCourseId(), new ResponseObserver<IncentiveRules>() {
            @Override
            public void onSuccess(IncentiveRules t) {
                incentiveRules = t;
            }

            @Override
            public void onFail(RxError rxError) {
                incentiveRules = null;
                LogUtils.d("getIncentiveRules", rxError.getMes());
            }
        });
    }

    /**
     * Returns the first rule whose event code equals the given code, skipping null entries;
     * returns null when rules are absent.
     */
    private IncentiveRule getIncentiveRuleByEventCode(IncentiveRuleEventCode eventCode) {
        if (eventCode == null || incentiveRules == null || incentiveRules.getRules() == null) {
            return null;
        }
        String code = eventCode.code();
        for (IncentiveRule item : incentiveRules.getRules()) {
            if (item != null && code.equals(item.getEventCode())) {
                return item;
            }
        }
        return null;
    }

    private boolean shouldSkipIncentiveRules() {
        // normalCourseFlag为2的课程不走激励规则
        return courseWareDetail != null && courseWareDetail.getNormalCourseFlag() == 2;
    }

    /**
     * Plays the finish-study animation with a toast of the reached percentage. It requires a
     * configured C-01 rule and a course that does not skip incentives, and plays once per user and
     * courseware: the preference flag is written before the animation starts, so a crash mid-show
     * still counts it as shown. Returns whether it played.
     */
    private boolean showFinishStudyCourseAnimIfNeeded(int currentProgress) {
        if (courseWareDetail == null || binding == null) {
            return false;
        }
        if (shouldSkipIncentiveRules()) {
            return false;
        }
        // 没有配置C-01规则时不展示
        if (getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_01) == null) {
            return false;
        }
        String animFlagKey = FINISH_STUDY_COURSE_ANIM_KEY_PREFIX + LoginUserPreferences.getUid() + "_" + courseWareDetail.getCourseTimetableId();
        // 每个课件只展示一次
        if (isShowingFinishStudyCourseAnim || SharedPreUtil.getBooleanByUser(animFlagKey, false)) {
            return false;
        }
        SharedPreUtil.putBooleanByUser(animFlagKey, true);
        isShowingFinishStudyCourseAnim = true;
        binding.ivFinishStudyCourseAnim.setVisibility(View.VISIBLE);
        com.syremex.base.utils.ToastUtil.showToast(this," 听课已达成"+ currentProgress+"%");
        Glide.with(binding.ivFinishStudyCourseAnim)
                .load(com.syremex.audiomodule.R.drawable.anim_finish_study_course)
                .into(binding.ivFinishStudyCourseAnim);
        VibrationUtils.vibrateShort(this);
        binding.ivFinishStudyCourseAnim.removeCallbacks(hideFinishStudyCourseAnimRunnable);
        binding.ivFinishStudyCourseAnim.postDelayed(hideFinishStudyCourseAnimRunnable, 1000);
        return true;
    }

    /**
     * Checks whether the courseware met its automatic clock rule and, if so, shows the finish
     * animation; when playFinish is also true it opens the course-finish flow. Progress combines
     * locally counted seconds with the detail's duration field, divided by the video duration
     * converted from milliseconds.
     */
    private void showIncentiveAnimIfNeeded(boolean playFinish,int currentProgress) {
        if (courseWareDetail == null || shouldSkipIncentiveRules() || mAliVideo == null || (mAliVideo.getDuration() == 0)) {
            return;
        }
        // Type 1, by listening time. Example: a rule of 5 gives 300 seconds. If the local seconds
        // plus the detail duration total 300 and the video is 600000 ms (600 s), finishProgress is
        // 50 and the animation toast reads 50%.
        if (courseWareDetail.getAutomaticClockType() == 1) {
            //按听课时长
            long automaticClockRule = courseWareDetail.getAutomaticClockRule() * 60L; // getAutomaticClockRule() unit is minute  // getDuration() unit is second
            if (automaticClockRule <= 0) {
                return;
            }
            if (courseWareDetail.getPlayDurationTimeLocal() + courseWareDetail.getDuration() >= automaticClockRule) {
                int finishProgress = (int) (Float.valueOf(courseWareDetail.getPlayDurationTimeLocal() + courseWareDetail.getDuration()) / Float.valueOf(mAliVideo.getDuration() / 1000) * 100.0);
                showFinishStudyCourseAnimIfNeeded(finishProgress < 100 ? finishProgress : 100);
                if (playFinish) {
                    showCourseFinishDialog();
                }
            }

        } else if (courseWareDetail.getAutomaticClockType() == 2) {
            //按听课比例
            if (courseWareDetail.getListenPercentage() <= 0) {
                return;
            }
            double targetProgress1 = Float.valueOf(courseWareDetail.getPlayDurationTimeLocal() + courseWareDetail.getDuration()) / (mAliVideo.getDuration() / 1000f) * 100.0;
            if (targetProgress1 >= courseWareDetail.getListenPercentage()) {
                int finishProgress = (int) targetProgress1;
                showFinishStudyCourseAnimIfNeeded(finishProgress < 100 ? finishProgress : 100);
                if (playFinish) {
                    showCourseFinishDialog();
                }
            }
        }
    }

    /**
     * Decides whether the given position counts as finished. With realPlayConfig > 0 it compares
     * the percentage of duration: 540000 of 600000 is 90, which passes a config of 90. Otherwise
     * the position must reach the full duration. A zero duration always returns false.
     */
    private boolean isIsPlayFinish(int currentProgress) {
        if (courseWareDetail == null || mAliVideo == null || mAliVideo.getDuration() == 0) {
            return false;
        }
        if (courseWareDetail.getRealPlayConfig() > 0) {
            int targetProgress = (int) (currentProgress * 100L / mAliVideo.getDuration());
            return targetProgress >= courseWareDetail.getRealPlayConfig();
        } else {
            return currentProgress >= mAliVideo.getDuration();
        }
    }

    private PreviewVideoAdapter previewVideoAdapter;

    /**
     * The toolbar's minimum height equals the 16:9 video height, so collapsing stops with the
     * video still visible. The spacer view is the video height plus the 66 dp title area.
     */
    private void initAppbarUI() {
        int toolbarH = ScreenUtil.dip2px(this, 66);
        int videoHeight = getPortraitVideoHeight();
        applyPortraitVideoLayout();
        binding.toolbar.setMinimumHeight(videoHeight);
        binding.viewVideoCopy.getLayoutParams().height = videoHeight + toolbarH;
        binding.viewVideoCopy.requestLayout();

        // Clamps the offset to [-toolbarH, 0] and fades the compact title in over the last 30% of
        // that range. Example: with toolbarH 198 px the title starts at 138.6 px, and at -170 its
        // alpha is (170-138.6)/59.4 ≈ 0.53. The top text and the video are translated by the
        // clamped amount.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (lastVerticalOffset == verticalOffset) {
                return;
            }
            lastVerticalOffset = verticalOffset;
            float top = verticalOffset;
            if (verticalOffset > 0) {
                top = 0;
            } else if (verticalOffset + toolbarH < 0) {
                top = -toolbarH;
            }

            if (-top <= toolbarH * 0.7f) {
                binding.llTitlebarTextparent.setAlpha(0);
            } else {
                binding.llTitlebarTextparent.setAlpha((-top - toolbarH * 0.7f) / (toolbarH * 0.3f));
            }


            binding.llTopTextparent.setTranslationY(top);
            binding.rlVideo.setTranslationY(top);
        });
    }


    private AudioTextFrg audioTextFrg;
    private VideoTextFullScreenFrg audioTextFrg_fullscreen;
    private int textHeight;

    /**
     * The expand button toggles on the label's current text and animates the transcript container
     * between 0 and 260 dp. The full-screen button creates the transcript fragment once, then
     * moves the player into it with controls hidden.
     */
    private void initText() {
        textHeight = ScreenUtil.dip2px(this, 260);
        ClickUtils.applySingleDebouncing(binding.llTextExpandButton, 500, view -> {
            if (binding.tvTextExpand.getText().equals("展开")) {
                binding.tvTextExpand.setText("收起");
                binding.ivTextExpand.setRotation(180);
                animateHeight(binding.flTextfrg, 0, textHeight);
            } else {
                binding.tvTextExpand.setText("展开");
                binding.ivTextExpand.setRotation(0);
                animateHeight(binding.flTextfrg, textHeight, 0);
            }
        });

        ClickUtils.applySingleDebouncing(binding.ivTextFull, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioTextFrg_fullscreen == null) {
                    binding.rlVideo.removeAllViews();
                    audioTextFrg_fullscreen = new VideoTextFullScreenFrg();
                    audioTextFrg_fullscreen.setBlurView(mImmersionBar);
                    // Closing the full-screen transcript sets isSmallWindowPlaySwitch before
                    // addVideoView, so addVideoView takes its reattach-only branch instead of
                    // reloading.
                    audioTextFrg_fullscreen.setVideoTextFullScreenListener(new VideoTextFullScreenFrg.VideoTextFullScreenListener() {
                        @Override
                        public void onCloseClick() {
                            binding.flTextFullscrenn.setVisibility(View.GONE);
                            isSmallWindowPlaySwitch = true;
                            addVideoView();
                        }
                    });
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_text_fullscrenn, audioTextFrg_fullscreen).commitAllowingStateLoss();
                }

                audioTextFrg_fullscreen.setCourseWareDetail(courseWareDetail);
                binding.flTextFullscrenn.setVisibility(View.VISIBLE);
                binding.rlVideo.removeAllViews();
                aliVideoPlayerManager.getPlayerView().isNeedHideControlView(true);
                audioTextFrg_fullscreen.addSmallVideoView(VideoPlayerDefaultAct.this, mAliVideo);
            }
        });
    }

    /**
     * Animates a view's layout height over 200 ms by rewriting its LayoutParams on each frame.
     */
    private void animateHeight(View view, int startHeight, int endHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(200); // 设置动画时长为200毫秒
        animator.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置加速减速插值器
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        });
        animator.start();
    }

    private ThemeFragment themeFragment;
    private AudioDiscussFragment fragmentDis;
    private VideoWareListFragment wareListFragment;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * Index of the comment tab: 1 when the directory tab exists, 0 when it is hidden. The bottom
     * comment bar is shown only on that page.
     */
    private int commentPagerPosition = 1;

    private void initTablayout() {

        // On each page selection the chosen tab title becomes 15 sp bold and the others 14 sp
        // normal, and the comment input bar is toggled. updateViewpager calls it directly for page
        // 0 after rebuilding.
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int position) {
                for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
                    if (position == i) {
                        binding.tablayout.getTitleView(i).setTextSize(15);
                        binding.tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        binding.tablayout.getTitleView(i).setTextSize(14);
                        binding.tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }

                if (position == commentPagerPosition){
                    binding.llBottomCommentParent.setVisibility(View.VISIBLE);
                }else {
                    binding.llBottomCommentParent.setVisibility(View.GONE);
                }

                binding.llBottomCommentParent.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        binding.viewpager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * 弹出分享弹窗，没有分享信息时先请求分享信息
     */
    protected void shareCourseWare(ShareInfo shareInfo, boolean isOnlyVideo) {
        // With no share info yet, fetches it and re-enters here with the result. When only the
        // video is shared and the course is not standalone live, relId is sent as 0; resourceType
        // and resId are sent only for standalone live.
        if (shareInfo == null) {
            getShareInfo(isOnlyVideo);
        } else {
            ShareCourseDialog.newInstance(_this)
                    .setCurrent_page("COURSE_PLAY_PAGE")
                    .setType(courseWareDetail.getGoodsModelType())
                    .setIsLive(courseWareDetail.isStandaloneLive())
                    .setDefaultGoodName(courseWareDetail.getGoodsName())
                    .setWareData(courseWareDetail.getLiveId(), courseWareDetail.getStringLiveStatus(), courseWareDetail.getCourseTimetableId())
                    .setShareData(courseWareDetail.getCourseCode(), courseWareDetail.isStandaloneLive() ? String.valueOf(courseWareDetail.getResourceType()) : "", courseWareDetail.getGoodsId(), isOnlyVideo && !courseWareDetail.isStandaloneLive() ? 0 : courseWareDetail.getRelId(),
                            shareInfo.getTitle(), shareInfo.getShareWords(), shareInfo.getShareMapUrl(), courseWareDetail.getCourseId(), courseWareDetail.isStandaloneLive() ? courseWareDetail.getResId() : 0)
                    .setCancelListener(() -> {
                    })
                    .setHasDatahub(true)
                    .show(getSupportFragmentManager(), "share");
        }
    }


    /**
     * Shows a progress bar for the request. Resource kind 2 is used for standalone live and 1
     * otherwise. On success it calls shareCourseWare again with the fetched info; on failure it
     * shows the server message.
     */
    protected void getShareInfo(boolean isVideo) {
        showProgressBar();
        viewModel.getShareInfo(
                isVideo,
                courseWareDetail.getCourseId(),
                courseWareDetail.getResourceId(),
                courseWareDetail.isStandaloneLive() ? 2 : 1,
                new ResponseObserver<ShareInfo>() {
                    @Override
                    public void onSuccess(ShareInfo shareInfo) {
                        hideProgressBar();
                        shareCourseWare(shareInfo, isVideo);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideProgressBar();
                        com.syremex.base.utils.ToastUtil.showToast(_this, rxError.getMes());
                    }
                });
    }

    /**
     * Opens the course-finish flow once per user and courseware. The next count (cached total + 1)
     * picks the rule to check: C-04 when it reaches resourceTotal (10 of 10), falling back to
     * C-02, otherwise C-02. Landscape, skipped courses and a missing rule return without setting
     * the flag.
     */
    private void showCourseFinishDialog() {
        if (courseWareDetail == null || shouldSkipIncentiveRules() || isLandscapeMode()) {
            return;
        }
        int maxStage = courseWareDetail.getResourceTotal();
        int finishStudyCourseTimetableId = getCourseFinishLearnedTotal() + 1;
        IncentiveRule clickRule = getIncentiveRuleByEventCode(finishStudyCourseTimetableId >= maxStage ? IncentiveRuleEventCode.C_04 : IncentiveRuleEventCode.C_02);
        if (finishStudyCourseTimetableId >= maxStage && clickRule == null) {
            //获取不到 C_04 时,拿C_02
            clickRule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_02);
        }
        if (clickRule == null) {
            return;
        }

        String courseFinishDialogKey = COURSE_FINISH_DIALOG_KEY_PREFIX + LoginUserPreferences.getUid() + "_" + courseWareDetail.getCourseTimetableId();
        // Already triggered for this courseware: only the finish-share button is restored.
        if (SharedPreUtil.getBooleanByUser(courseFinishDialogKey, false)) {
            showFinishStudyShareButton();
            return;
        }
        // The flag is written before the state check, so if the activity is finishing or its state
        // is saved, the flow is consumed and only the share button appears.
        SharedPreUtil.putBooleanByUser(courseFinishDialogKey, true);

        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            showFinishStudyShareButton();
            return;
        }
        hideFinishStudyShareButton();
        // The credit request always uses the C-02 rule and event code; the rule chosen above only
        // gates whether the flow runs.
        incentiveAddCredit(getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_02), IncentiveRuleEventCode.C_02);
    }

    /**
     * Sends the rule's reward amount as a credit change. On success the returned learned total is
     * cached. In landscape only the share button is shown; otherwise the course-finish dialog
     * opens with poster data and a dismiss hook that restores the share button from the preference
     * cache.
     */
    private void incentiveAddCredit(IncentiveRule rule, IncentiveRuleEventCode eventCode) {
        if (rule == null || eventCode == null || courseWareDetail == null || shouldSkipIncentiveRules()) {
            return;
        }
        IncentiveAddCreditRequest request = new IncentiveAddCreditRequest();
        request.setChangeAmount(rule.getRewardAmount());
        request.setCourseId(courseWareDetail.getCourseId());
        request.setEventCode(eventCode.code());
        request.setUserId(LoginUserPreferences.getUid());
        viewModel.incentiveAddCredit(request, new ResponseObserver<IncentiveAddCreditResult>() {
            @Override
            public void onSuccess(IncentiveAddCreditResult incentiveAddCreditResult) {
                learnedTotal = incentiveAddCreditResult.getLearnedTotal();
                saveCourseFinishLearnedTotal(learnedTotal);
                if (isLandscapeMode()) {
                    showFinishStudyShareButton();
                    return;
                }
                // The animation type is computed before setRewardScore, because
                // getCourseFinishRewardScore marks the matched stage as scored. Reversed, the
                // stage would already look scored and the animation type would always be 2.
                int animationType = getCourseFinishAnimationType(incentiveAddCreditResult.getLearnedTotal());
                CourseFinishHonorTitle honorTitle = getCourseFinishHonorTitle(incentiveAddCreditResult.getLearnedTotal());
                CourseFinishDialog.newInstance(animationType)
                        .setRewardScore(getCourseFinishRewardScore(incentiveAddCreditResult.getLearnedTotal()))
                        .setSharePosterData(
                                courseWareDetail.getResourceTitle(),
                                courseWareDetail.getPosterDesc(),
                                courseWareDetail.getPosterUrl(),
                                incentiveAddCreditResult.getLearnedTotal(),
                                honorTitle.title,
                                honorTitle.posterTitleType,
                                honorTitle.imgUrl
                        )
                        .setShareUrl(getCourseFinishShareUrl())
                        .setSharePosterClickListener(view -> shareCourseWare(null, false))
                        .setDoHomeworkClickListener(view -> toHomework())
                        .setDismissListener(() -> updateFinishStudyShareButtonByCache()) // 弹框关闭后按缓存刷新底部分享按钮
                        .showSafely(getSupportFragmentManager());
            }

            @Override
            public void onFail(RxError rxError) {
                LogUtils.d("incentiveAddCredit", rxError.getMes());
            }
        });
    }

    /**
     * Landscape blocks the course-finish dialog; callers show the share button instead.
     */
    private boolean isLandscapeMode() {
        // 横屏时不弹出课程完成弹框，只显示分享按钮
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void showFinishStudyShareButton() {
        // 课程完成弹框未弹出或已弹过时，展示课程完成分享按钮
        if (binding != null) {
            binding.ivShareFinishStudy.setVisibility(View.VISIBLE);
        }
    }

    private void hideFinishStudyShareButton() {
        // 课程完成弹框即将展示前隐藏分享按钮，避免与弹框同时出现
        if (binding != null) {
            binding.ivShareFinishStudy.setVisibility(View.GONE);
        }
    }

    /**
     * The share button is visible only when the course-finish flag for this user and courseware is
     * set, so it survives re-entry and resource switches.
     */
    private void updateFinishStudyShareButtonByCache() {
        // 根据课程完成缓存恢复课程完成分享按钮的显示状态
        if (courseWareDetail == null) {
            hideFinishStudyShareButton();
            return;
        }
        String courseFinishDialogKey = COURSE_FINISH_DIALOG_KEY_PREFIX + LoginUserPreferences.getUid() + "_" + courseWareDetail.getCourseTimetableId();
        if (SharedPreUtil.getBooleanByUser(courseFinishDialogKey, false)) {
            showFinishStudyShareButton();
        } else {
            hideFinishStudyShareButton();
        }
    }

    /**
     * Needs a learned total above 0, because the poster shows that count and the honor title
     * derived from it.
     */
    private void showCourseFinishShareDialog() {
        // 点击课程完成分享按钮时展示课程完成分享弹框
        if (isFinishing() || courseWareDetail == null) {
            return;
        }
        int shareLearnedTotal = getCourseFinishLearnedTotal();
        if (shareLearnedTotal <= 0) {
            return;
        }
        CourseFinishHonorTitle honorTitle = getCourseFinishHonorTitle(shareLearnedTotal);
        CourseFinishShareDialog.newInstance()
                .setPosterData(
                        courseWareDetail.getResourceTitle(),
                        courseWareDetail.getPosterDesc(),
                        courseWareDetail.getPosterUrl(),
                        shareLearnedTotal,
                        honorTitle.title,
                        honorTitle.posterTitleType,
                        honorTitle.imgUrl
                )
                .setShareUrl(getCourseFinishShareUrl())
                .showSafely(getSupportFragmentManager());
    }

    /**
     * Keyed per user and course (not courseware), so the learned-course count is shared by every
     * courseware of a course.
     */
    private String getCourseFinishLearnedTotalKey() {
        return COURSE_FINISH_DIALOG_KEY_PREFIX + LoginUserPreferences.getUid() + "_" + courseWareDetail.getCourseId() + "_learned_total";
    }

    /**
     * Values of 0 or below are not stored, so a missing count never overwrites a cached one.
     */
    private void saveCourseFinishLearnedTotal(int learnedTotal) {
        if (courseWareDetail != null && learnedTotal > 0) {
            SharedPreUtil.putIntByUser(getCourseFinishLearnedTotalKey(), learnedTotal);
        }
    }

    /**
     * Returns the in-memory total when positive, else the cached one, and 0 without a courseware.
     */
    private int getCourseFinishLearnedTotal() {
        // 优先使用C-02增加积分后返回的累计课程数
        if (learnedTotal > 0) {
            return learnedTotal;
        }
        // 否则从本地缓存恢复累计已学课程数
        return courseWareDetail == null ? 0 : SharedPreUtil.getIntByUser(getCourseFinishLearnedTotalKey(), 0);
    }

    /**
     * Builds the share link for the finish poster. The audio template is used only for standalone
     * live with resourceType 1; every other case uses the video template, which also carries the
     * current company id. Both get "&channelType=3" appended.
     */
    private String getCourseFinishShareUrl() {
        String courseCode = courseWareDetail.getCourseCode();
        String type = courseWareDetail.isStandaloneLive() ? String.valueOf(courseWareDetail.getResourceType()) : "";
        int resId = courseWareDetail.isStandaloneLive() ? courseWareDetail.getResId() : 0;
        if ("1".equals(type)) {
            return ConstantUrl.shareAudio
                    .put("goodsId", courseWareDetail.getGoodsId())
                    .put("firstShareUId", LoginUserPreferences.getUid())
                    .put("courseId", courseWareDetail.getCourseId())
                    .put("relId", courseWareDetail.getRelId())
                    .put("resId", resId)
                    .put("skuStatusSale", courseCode)
                    .url() + "&channelType=3";
        }
        return ConstantUrl.shareVideo
                .put("goodsId", courseWareDetail.getGoodsId())
                .put("firstShareUId", LoginUserPreferences.getUid())
                .put("courseId", courseWareDetail.getCourseId())
                .put("relId", courseWareDetail.getRelId())
                .put("resId", resId)
                .put("skuStatusSale", courseCode)
                .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                .url() + "&channelType=3";
    }

    /**
     * Picks the highest C-05 stage not above learnedTotal, in any array order. Example: stages 1,
     * 5 and 10 with a total of 7 match stage 5. posterTitleType 2 takes that stage's imgUrl, any
     * other value its label. A missing rule, empty data or a parse error returns the default with
     * type 1 and no text.
     */
    private CourseFinishHonorTitle getCourseFinishHonorTitle(int learnedTotal) {
        IncentiveRule rule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_05);
        if (rule == null || StringUtils.isEmpty(rule.getRuleData())) {
            return new CourseFinishHonorTitle();
        }
        try {
            JSONArray levels = JSON.parseArray(rule.getRuleData());
            CourseFinishHonorTitle honorTitle = new CourseFinishHonorTitle();
            honorTitle.posterTitleType = rule.getPosterTitleType();
            int matchedStage = Integer.MIN_VALUE;
            for (int i = 0; i < levels.size(); i++) {
                JSONObject item = levels.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                int stage = item.getIntValue("stage");
                // 取累计已学课程数已达到的最高阶段
                if (learnedTotal >= stage && stage > matchedStage) {
                    matchedStage = stage;
                    if (honorTitle.posterTitleType == 2) { // posterTitleType为2时取图片，否则取文字标签
                        honorTitle.imgUrl = item.getString("imgUrl");
                    } else {
                        honorTitle.title = item.getString("label");
                    }
                }
            }
            return honorTitle;
        } catch (Exception e) {
            LogUtils.d("getCourseFinishHonorTitle", e.getMessage());
            return new CourseFinishHonorTitle();
        }
    }

    /**
     * Type 1 marks a newly reached, not-yet-scored honor stage; 2 covers every other case.
     */
    private int getCourseFinishAnimationType(int learnedTotal) {
        return getNewCourseFinishHonorStage(learnedTotal) > 0 ? 1 : 2;
    }

    /**
     * Only an exact match counts, and the first entry with that stage decides: a zero score or an
     * already-scored stage yields 0. Parse errors also yield 0.
     */
    private int getNewCourseFinishHonorStage(int learnedTotal) {
        // 累计已学课程数刚好等于C-05中某个有积分且未得分的阶段时，返回该阶段
        IncentiveRule rule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_05);
        if (rule == null || StringUtils.isEmpty(rule.getRuleData())) {
            return 0;
        }
        try {
            JSONArray levels = JSON.parseArray(rule.getRuleData());
            for (int i = 0; i < levels.size(); i++) {
                JSONObject item = levels.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                int stage = item.getIntValue("stage");
                if (learnedTotal == stage) {
                    if (item.getIntValue("score") != 0 && !isCourseFinishHonorStageScored(stage)) {
                        return stage;
                    }
                    return 0;
                }
            }
            return 0;
        } catch (Exception e) {
            LogUtils.d("getNewCourseFinishHonorStage", e.getMessage());
            return 0;
        }
    }

    /**
     * Expects the stages in ascending order and stops at the first stage above learnedTotal.
     * Example: stages 1/10 points, 5/20 and 10/50. A total of 5 matches exactly, returns 20 and
     * marks stage 5 scored. A total of 7 returns 20 (the last passed stage) without marking
     * anything. A missing rule or bad data ends in the catch and returns 0.
     */
    private int getCourseFinishRewardScore(int learnedTotal) {
        // 按C-05阶段分数表计算本次应展示的获得积分
        IncentiveRule rule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_05);
        try {
            JSONArray levels = JSON.parseArray(rule.getRuleData());
            int rewardScore = 0;
            int matchedStage = 0;
            for (int i = 0; i < levels.size(); i++) {
                JSONObject item = levels.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                int stage = item.getIntValue("stage");
                if (learnedTotal == stage) {
                    matchedStage = stage;
                    // An exact match returns 0 for a stage already marked, so repeated dialogs do
                    // not show the same reward twice.
                    rewardScore = isCourseFinishHonorStageScored(stage) ? 0 : item.getIntValue("score");
                    break;
                } else if (learnedTotal > stage) {
                    rewardScore = isCourseFinishHonorStageScored(stage) ? 0 : item.getIntValue("score");
                } else {
                    break;
                }
            }
            if (matchedStage > 0) {
                markCourseFinishHonorStageScored(matchedStage);// 命中阶段后标记为已得分，同阶段不再展示获得积分
            }
            return rewardScore;
        } catch (Exception e) {
            LogUtils.d("getCourseFinishRewardScore", e.getMessage());
        }
        return 0;
    }

    private boolean isCourseFinishHonorStageScored(int stage) {
        return SharedPreUtil.getBooleanByUser(getCourseFinishHonorStageScoreKey(stage), false);
    }

    private void markCourseFinishHonorStageScored(int stage) {
        SharedPreUtil.putBooleanByUser(getCourseFinishHonorStageScoreKey(stage), true);
    }

    private String getCourseFinishHonorStageScoreKey(int stage) {
        int courseId = courseWareDetail == null ? 0 : courseWareDetail.getCourseId();
        return COURSE_FINISH_HONOR_SCORE_KEY_PREFIX + LoginUserPreferences.getUid() + "_" + courseId + "_" + stage;
    }

    /**
     * Poster title data for the finish dialog. type 2 means an image URL is used, any other value
     * means a text label; both fields stay null when no stage matches.
     */
    private static class CourseFinishHonorTitle {
        private int posterTitleType = 1;
        private String title;
        private String imgUrl;
    }


    private boolean isPlayTimeRecording = false;  // 是否正在记录播放时间


    // 每60秒更新一次播放时间
    private static final int PLAY_TIME_UPDATE_INTERVAL = 60000;  // 60秒
    // 播放时间更新的Handler
    private final Handler playTimeHandler = new Handler(Looper.getMainLooper());

    /**
     * 开始记录播放时间，每60秒记录一次
     */
    private void startPlayTimeRecord() {
        // Idempotent, so frequent CurrentPosition callbacks do not stack more delayed runnables.
        if (isPlayTimeRecording) {
            return;  // 如果已经在记录播放时间，则不再启动
        }
        isPlayTimeRecording = true;
        playTimeHandler.postDelayed(playTimeRunnable, PLAY_TIME_UPDATE_INTERVAL);
    }

    /**
     * 停止记录播放时间
     */
    private void stopPlayTimeRecord() {
        // Clears the flag with the callbacks, so the next start schedules a fresh 60-second delay.
        isPlayTimeRecording = false;
        playTimeHandler.removeCallbacks(playTimeRunnable);  // 停止定时任务
    }

    /**
     * 每隔60秒调用changePlayTime()更新播放时间
     */
    private final Runnable playTimeRunnable = new Runnable() {
        // Reposts itself after each run, so counting continues every 60 s until stopPlayTimeRecord
        // removes it.
        @Override
        public void run() {
            changePlayTime();
            playTimeHandler.postDelayed(this, PLAY_TIME_UPDATE_INTERVAL);  // 继续定时执行
        }
    };

    /**
     * Adds one interval of local progress only while playing and the duration is known. With a
     * 600000 ms video, percent progress grows by 60000*100/600000 = 10 and counted seconds by 60;
     * these counted seconds feed showIncentiveAnimIfNeeded.
     */
    private void changePlayTime(){
        if ((courseWareDetail != null) && (mAliVideo != null)){
            if (mAliVideo.getDuration() != 0){
                if (mAliVideo.isPlaying()) {
                    courseWareDetail.setPlayTimeLocal((int)(courseWareDetail.getPlayTimeLocal() + PLAY_TIME_UPDATE_INTERVAL * 100L / mAliVideo.getDuration()));
                    courseWareDetail.setPlayDurationTimeLocal(courseWareDetail.getPlayDurationTimeLocal() + PLAY_TIME_UPDATE_INTERVAL/1000);
                }
            }
        }

    }

    private void updateTitle() {
        binding.tvTitlebarTitle.setText(courseWareDetail.getResourceTitle());
        binding.tvTopTitle.setText(courseWareDetail.getResourceTitle());
    }

    private void updateZanNum() {
    }

    private void updatePlayNum() {
        String num = StringUtils.formatNumbers(courseWareDetail.getStudyUserTotal());
        binding.tvTitlebarPlayNumber.setText(num);
        binding.tvTopPlayNumber.setText(num);
    }

    /**
     * With a transcript, the section resets to the collapsed state (label "展开", zero height). The
     * display-only fragment is created once and then only receives new details; it hides the whole
     * section itself when it finds no data.
     */
    private void updateText() {
        if (courseWareDetail.hasText()) {
            binding.tvTextExpand.setText("展开");
            binding.ivTextExpand.setRotation(0);
            ViewGroup.LayoutParams layoutParams = binding.flTextfrg.getLayoutParams();
            layoutParams.height = 0;
            binding.flTextfrg.setLayoutParams(layoutParams);
            binding.viewTouchBar.setVisibility(View.VISIBLE);

            binding.llTextParent.setVisibility(View.VISIBLE);
            if (audioTextFrg == null) {
                audioTextFrg = new AudioTextFrg();
                audioTextFrg.setOnNullDataListener(new AudioTextFrg.onNullDataListener() {
                    @Override
                    public void onNullData() {
                        binding.llTextParent.setVisibility(View.GONE);
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDisplayOnly", true);
                bundle.putBoolean("isRemoveTopMargin", true);
                audioTextFrg.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_textfrg, audioTextFrg).commitAllowingStateLoss();
            }
            audioTextFrg.setCourseWareDetail(courseWareDetail);
        } else {
            binding.llTextParent.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the horizontal trailer list once. Tapping an item logs a click event, fetches that
     * experience's video list (page 1), pauses this player and opens the list player when the list
     * is non-empty.
     */
    private void initPreviewVideo() {
        if (previewVideoAdapter != null) {
            return;
        }
        previewVideoAdapter = new PreviewVideoAdapter(this);
        previewVideoAdapter.setFromNewPlayer(true);
        binding.rvVideoList.setAdapter(previewVideoAdapter);
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        previewVideoAdapter.setOnItemClickListener((bean, position) -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("点击预告片")
                    .setP_5_click_target("TRAILER")
                    .setP_25_params(MapUtil.getInstance().put("courseware_id", String.valueOf(bean.getExperienceId())).end())
                    .post();
            viewModel.commonVideoList(courseWareDetail.getCourseId(), 9, 1, bean.getExperienceId(), new ResponseObserver<PreviewVideoModel>() {
                @Override
                public boolean onSuccessEnableNull(PreviewVideoModel previewVideoModel) {
                    if (previewVideoModel != null && !previewVideoModel.getVideoList().isEmpty()) {
                        pausePlay();
                        RepositoryFactory.getLoginContext(context).toListPlayerAct(false, previewVideoModel.getVideoList(), 1);
                    }
                    return true;
                }

                @Override
                public void onSuccess(PreviewVideoModel t) {

                }

                @Override
                public void onFail(RxError rxError) {
                    com.syremex.base.utils.ToastUtil.showToast(context, rxError.getMes());
                }
            });
        });
    }

    /**
     * Queries list type 9, page 0, for the course. The section shows only with a non-empty list
     * and is hidden on empty or failed responses; the adapter is created on first use.
     */
    private void updatePreviewVideo() {
        if (courseWareDetail == null) return;
        viewModel.commonVideoList(courseWareDetail.getCourseId(), 9, 0, 0, new ResponseObserver<PreviewVideoModel>() {
            @Override
            public boolean onSuccessEnableNull(PreviewVideoModel previewVideoModel) {

                if (previewVideoModel != null && !previewVideoModel.getVideoList().isEmpty()) {
                    binding.viewTouchBar.setVisibility(View.VISIBLE);
                    initPreviewVideo();
                    binding.llPreviewParent.setVisibility(View.VISIBLE);
                    binding.tvPreviewvideoTitle.setText(previewVideoModel.getFloorName());
                    previewVideoAdapter.replace(previewVideoModel.getVideoList());
                    previewVideoAdapter.notifyDataSetChanged();
                } else {
                    binding.llPreviewParent.setVisibility(View.GONE);
                }
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                binding.llPreviewParent.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(PreviewVideoModel t) {
            }
        });
    }

    /**
     * The strip is hidden up front and shown only when the request returns items. Scope 4 is used
     * for standalone live and 1 otherwise. A failure leaves it hidden.
     */
    private void updatePendant() {
        binding.hsvPendantViews.setVisibility(View.GONE);
        viewModel.getEnterpriseVideoLivePendant(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(),
                courseWareDetail.isStandaloneLive() ? 4 : 1, courseWareDetail.getCompanyId(), new ResponseObserver<List<VideoLivePendantItem>>() {
                    @Override
                    public void onSuccess(List<VideoLivePendantItem> videoLivePendantItems) {
                        if (videoLivePendantItems != null && !videoLivePendantItems.isEmpty()) {
                            binding.viewTouchBar.setVisibility(View.VISIBLE);
                            binding.hsvPendantViews.setVisibility(View.VISIBLE);
                            makePendantView(videoLivePendantItems);
                        }

                    }

                    @Override
                    public void onFail(RxError rxError) {

                    }
                });
    }

    /**
     * Rebuilds the strip from scratch: 32 dp rounded white chips with a 14 dp icon and bold label,
     * an 8 dp gap after every chip except the last, and the label hidden when the name is blank.
     */
    private void makePendantView(List<VideoLivePendantItem> videoLivePendantItems) {
        binding.llPendantViews.removeAllViews();
        int pendantHeight = ScreenUtil.dp2px(context, 32);
        int pendantMarginLeft = ScreenUtil.dp2px(context, 8);
        int pendantPadding = ScreenUtil.dp2px(context, 12);
        int pendantIconSize = ScreenUtil.dp2px(context, 14);
        int index = 0;
        for (VideoLivePendantItem item : videoLivePendantItems) {
            LinearLayoutEx itemLayout = new LinearLayoutEx(context);
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            itemLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, pendantHeight);
            if (++index == videoLivePendantItems.size()) {
                itemParams.setMargins(0, 0, 0, 0);
            } else {
                itemParams.setMargins(0, 0, pendantMarginLeft, 0);
            }
            itemLayout.setLayoutParams(itemParams);
            itemLayout.setPadding(pendantPadding, 0, pendantPadding, 0);
            itemLayout.setBackgroundResource(R.color.white);
            itemLayout.setRoundDp(10);

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(pendantIconSize, pendantIconSize));
            GlideUtils.getInstance(context).setImage(item.getIcon()).into(imageView);
            TextView textView = new TextView(context);
            textView.setText(item.getPendantName());
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.SW_B10));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(ScreenUtil.dip2px(context, 4), 0, 0, 0);
            textView.setLayoutParams(textParams);

            if(item.getPendantName()==null || item.getPendantName().trim().isEmpty()){
                textView.setVisibility(View.GONE);
            }

            itemLayout.addView(imageView);
            itemLayout.addView(textView);
            ClickUtils.applySingleDebouncing(itemLayout, view -> onLiveIconLClick(item));
            binding.llPendantViews.addView(itemLayout);
        }
    }

    /**
     * Handles link pendants. Links with the checked scheme prefix and "type=29" open the AI page
     * in discussion mode (modelType 0). With "type=31" they open it in self-study mode (modelType
     * 2), but only when the link carries a positive appId query parameter. Anything else opens a
     * web view, with courseId and courseTimetableId appended for gotoType 37. The page name is
     * passed only for standalone live.
     */
    public static void onPendantType3Click(Context context, String currentPage, VideoLivePendantItem item, CourseWareDetail courseWareDetail) {
        String gotoVal = item.getGotoVal();
        if (courseWareDetail != null && item.getGotoVal().startsWith("zlzshy") && item.getGotoVal().contains("type=29")) { //和ai讨论
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseWareDetail.getCourseId());
            bundle.putInt("resourceId", courseWareDetail.getCourseTimetableId());
            bundle.putString("courseName", courseWareDetail.getCourseTitle());
            bundle.putString("resourceTitle", courseWareDetail.getResourceTitle());
            bundle.putString("apiKey", courseWareDetail.getAgentId());//apiKey
            bundle.putString("agentName", courseWareDetail.getAgentName());//agentName
            bundle.putInt("listenResourceFlag", courseWareDetail.getIsPlayFinish());//是否听课完成
            bundle.putInt("finishedHomeworkFlag", courseWareDetail.isLatestWorkStatus() ? 1 : 0);
            bundle.putInt("latestWorkFlag", courseWareDetail.isUserWorkStatus() ? 1 : 0);
            bundle.putInt("hasWorkFlag", courseWareDetail.isHasWork()?1:0);
            bundle.putString("resourceSummary",courseWareDetail.getAsrSummary());//课件总结
            bundle.putInt("hasPermissionFlag", courseWareDetail.getIsHasCourseAuth());//是否拥有课程权限
            bundle.putInt("classmonitorFlag",courseWareDetail.getClassMonitorFlag());
            bundle.putInt("saleCrowd",courseWareDetail.getSaleCrowd());
            bundle.putInt("goodsId",courseWareDetail.getGoodsId());
            bundle.putInt("courseCode",StringUtils.toInt(courseWareDetail.getCourseCode(), 0));
            bundle.putString("courseTitle",courseWareDetail.getCourseTitle());
            bundle.putInt("modelType",0);
            AudioTextAiAct.open(context,bundle);
        }else if(courseWareDetail != null && item.getGotoVal().startsWith("zlzshy") && item.getGotoVal().contains("type=31")) { //ai自学
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseWareDetail.getCourseId());
            bundle.putInt("resourceId", courseWareDetail.getCourseTimetableId());
            bundle.putString("courseName", courseWareDetail.getCourseTitle());
            bundle.putString("resourceTitle", courseWareDetail.getResourceTitle());
            bundle.putString("apiKey", courseWareDetail.getAgentId());//apiKey
            bundle.putString("agentName", courseWareDetail.getAgentName());//agentName
            bundle.putInt("listenResourceFlag", courseWareDetail.getIsPlayFinish());//是否听课完成
            bundle.putInt("finishedHomeworkFlag", courseWareDetail.isLatestWorkStatus() ? 1 : 0);
            bundle.putInt("latestWorkFlag", courseWareDetail.isUserWorkStatus() ? 1 : 0);
            bundle.putInt("hasWorkFlag", courseWareDetail.isHasWork()?1:0);
            bundle.putString("resourceSummary",courseWareDetail.getAsrSummary());//课件总结
            bundle.putInt("hasPermissionFlag", courseWareDetail.getIsHasCourseAuth());//是否拥有课程权限
            bundle.putInt("classmonitorFlag",courseWareDetail.getClassMonitorFlag());
            bundle.putInt("saleCrowd",courseWareDetail.getSaleCrowd());
            bundle.putInt("goodsId",courseWareDetail.getGoodsId());
            bundle.putInt("courseCode",StringUtils.toInt(courseWareDetail.getCourseCode(), 0));
            bundle.putString("courseTitle",courseWareDetail.getCourseTitle());
            Uri uri = Uri.parse(item.getGotoVal());
            if (uri != null && uri.getQueryParameter("appId") != null) {
                int appId = StringUtils.toInt(uri.getQueryParameter("appId"), 0);
                if (appId > 0) {
                    bundle.putInt("appId", appId);//appId
                    bundle.putInt("modelType",2);
                    AudioTextAiAct.open(context, bundle);
                }
            }

        }else {
            if (courseWareDetail != null && item.getGotoType() == 37) {
                // 链接上追加课程id和课件id
                gotoVal =  StringUtils.urlAddParams(gotoVal,new HashMap<String, Object>(){
                    {
                        put("courseId", courseWareDetail.getCourseId());
                        put("courseTimetableId", courseWareDetail.getCourseTimetableId());
                    }
                });
            }
            RepositoryFactory.getLoginContext(context).toWebViewAct(context, courseWareDetail != null && courseWareDetail.isStandaloneLive() ? currentPage : "", gotoVal);
        }
    }

    /**
     * Dispatches a pendant tap by gotoType; types below 2 are ignored. After dispatch, playback is
     * paused unless the type is 12 or 14, or 3 with standalone live. A click event is then logged.
     * Branches that return early skip both the pause and the logging.
     */
    private void onLiveIconLClick(VideoLivePendantItem item) {
        if (item.getGotoType() < 2) {
            return;
        }

        if (item.getGotoType() == 2 || item.getGotoType() == 5 || item.getGotoType() == 11) {
            // Type 2 passes gotoVal as the first id, types 5 and 11 as the second; the
            // playing-screen jump also receives gotoVal for types other than 2.
            viewModel.getCourseWareDetail(item.getGotoType() == 2 ? StringUtils.toInt(item.getGotoVal(), 0) : 0,
                    item.getGotoType() == 2 ? 0 : StringUtils.toInt(item.getGotoVal(), 0), new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail t) {
                            CourseUtil.toPlayAct(context, item.getGotoType() != 2 ? StringUtils.toInt(item.getGotoVal(), 0) : 0, t);
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            com.syremex.base.utils.ToastUtil.showToast(context, rxError.getMes());
                        }
                    });
        } else if (item.getGotoType() == 3 || item.getGotoType() == 37) {
            onPendantType3Click(context, "live", item, courseWareDetail);
        } else if (item.getGotoType() == 4) {
            PreviewActivity.open(context, item.getGotoVal());
        } else if (item.getGotoType() == 6) {
            if (courseWareDetail == null) return;
            if (CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                if (courseWareDetail.getIsHasClasses() == 1) {
                    CourseUtil.toClassRoomAct(context, courseWareDetail.getCourseId(), 0);
                } else {
                    com.syremex.base.utils.ToastUtil.showToast(context, "该课程暂未开放班级");
                }

            } else {
                com.syremex.base.utils.ToastUtil.showToast(_this, "无课程权限");
                return;
            }

        } else if (item.getGotoType() == 7) {// 作业
            if (courseWareDetail != null && courseWareDetail.getWorkPortalType() == 2) {
                WebViewActivity.open(context, courseWareDetail.getWorkPortalUrl());
                return;
            }
            if (courseWareDetail == null) return;
            if (CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                if (courseWareDetail.getVipCourseFlag() == 3) {
                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct("",
                            courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                    return;
                } else {
                    if (courseWareDetail.getIsHasClasses() == 1) {
                        if (courseWareDetail.getSaleCrowd() == 1) {
                            RepositoryFactory.getLoginContext(context).toHomeWorkListAct("",
                                    courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                        } else {
                            showProgressBar();
                            viewModel.getClassDetail(courseWareDetail.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                                @Override
                                public void onSuccess(EnterPriseClassInfoModel enterPriseClassInfoModel) {
                                    hideBaseFrameView();
                                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(enterPriseClassInfoModel.getClassesName(), courseWareDetail.getGoodsId(), 0, 0, enterPriseClassInfoModel.getCourseId(), "");
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideBaseFrameView();
                                    com.syremex.base.utils.ToastUtil.showToast(context, rxError.getMes());
                                }
                            });
                        }
                    } else {
                        com.syremex.base.utils.ToastUtil.showToast(context, "该课程暂未开放班级");
                    }
                }
            } else {
                com.syremex.base.utils.ToastUtil.showToast(_this, "无课程权限");
                return;
            }
        } else if (item.getGotoType() == 8) {
            if (courseWareDetail == null) return;
            shareCourseWare(null, true);
        } else if (item.getGotoType() == 10) {
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, StringUtils.toInt(item.getGotoVal(), 0), true);
        } else if (item.getGotoType() == 12) {
            // 下载
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                com.syremex.base.utils.ToastUtil.showToast(context, courseWareDetail.getSalePrice() == 0 ? "请领取课程后再进行下载" : "请购买课程后下载");
                return;
            }
            RepositoryFactory.getLoginContext(context).toDownloadWareListAct(courseWareDetail.getCourseId(), courseWareDetail.getGoodsName());
        } else if (item.getGotoType() == 14) {
            RepositoryFactory.getLoginContext(context).toPopBuyAct(StringUtils.toInt(item.getGotoVal(), 0));
        } else if (item.getGotoType() == 15) {
            RepositoryFactory.getLoginContext(context).toCompanyCourseZoneAct(StringUtils.toInt(item.getGotoVal(), 0));

        } else if (item.getGotoType() == 16) {
            RepositoryFactory.getLoginContext(context).toAiYangming(context);
        } else if (item.getGotoType() == 19) {
            RepositoryFactory.getLoginContext(context).toAiYangming(context,1,2,item.getId());
        } else if (item.getGotoType() == 17) {

            Intent intent = new Intent(context,
                    PublishNoteAct.class);
            intent.putExtra("courseId", courseWareDetail.getCourseId());
            intent.putExtra("courseTimetableId", courseWareDetail.getCourseTimetableId());
            if(courseWareDetail.isLiving()){
                intent.putExtra("playDuration", -1);
            }else {
                intent.putExtra("playDuration", getmCurrentPosition());
            }
            intent.putExtra("resTitle",courseWareDetail.getResourceTitle());

            context.startActivity(intent);

        } else if (item.getGotoType() == 18) {
            //班级
            RepositoryFactory.getLoginContext(context).toCourseGroupAct(courseWareDetail.getCourseId());
        } else if (item.getGotoType() == 20) {
            ConstantUrl.course_share_try.put("courseId", courseWareDetail.getCourseId()).put("courseTimetableId", courseWareDetail.getCourseTimetableId()).open(context);
        } else if (item.getGotoType() == 30) {
            Apputils.launcherSiweizhanlueAppWithDialog(_this, item.getGotoVal());
        }

        // && binds tighter than ||, so the standalone-live condition applies only to type 3.
        if (item.getGotoType() == 12 || item.getGotoType() == 14 ||
                item.getGotoType() == 3 && courseWareDetail.isStandaloneLive()) {


        } else {
            pausePlay();
        }

        // Live pages that are not replays log under LIVE_PAGE. Everything else logs on the play
        // page, with showPosition 4 reported as the function area.
        if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_4_current_page("LIVE_PAGE")
                    .setP_5_click_target("PENDANT")
                    .setP_6_click_target_value("挂件")
                    .setP_25_params(MapUtil.getInstance()
                            .put("pendant_id", String.valueOf(item.getId()))
                            .end())
                    .post();
        } else {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name(item.getShowPosition() == 4 ? "功能区挂件" : "点击挂件")
                    .setP_5_click_target(item.getShowPosition() == 4 ? "FUNCTION_AREA" : "PENDANT")
                    .putP_25_param("pendant_id", String.valueOf(item.getId()))
                    .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                    .putP_25_param("course_timetable_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .post();
        }
    }

    /**
     * Opens homework from the finish dialog. The order of checks is: external portal, course
     * permission, VIP list, class existence. saleCrowd 1 looks up the user's own class (a null
     * result still opens the list without a class name); other values fetch the enterprise class
     * detail.
     */
    private void toHomework() {
        if (courseWareDetail == null) {
            return;
        }

        if (courseWareDetail.getWorkPortalType() == 2) {
            WebViewActivity.open(context, courseWareDetail.getWorkPortalUrl());
            return;
        }

        if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
            com.syremex.base.utils.ToastUtil.showToast(_this, "无课程权限");
            return;
        }

        if (courseWareDetail.getVipCourseFlag() == 3) {
            RepositoryFactory.getLoginContext(context).toHomeWorkListAct("", courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
            return;
        }

        if (courseWareDetail.getIsHasClasses() != 1) {
            com.syremex.base.utils.ToastUtil.showToast(context, "该课程暂未开放班级");
            return;
        }

        showProgressBar();
        if (courseWareDetail.getSaleCrowd() == 1) {
            viewModel.mySimpleClassesDetail(courseWareDetail.getCourseId(), new ResponseObserver<ClassGroupInfo>() {
                @Override
                public boolean onSuccessEnableNull(ClassGroupInfo classGroupInfo) {
                    hideProgressBar();
                    if (classGroupInfo == null) {
                        RepositoryFactory.getLoginContext(context).toHomeWorkListAct("",
                                courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                    } else {
                        RepositoryFactory.getLoginContext(context).toHomeWorkListAct(classGroupInfo.getClassesName(),
                                courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                    }
                    return true;
                }

                @Override
                public void onSuccess(ClassGroupInfo t) {

                }

                @Override
                public void onFail(RxError rxError) {
                    hideProgressBar();
                    com.syremex.base.utils.ToastUtil.showToast(_this, rxError.getMes());
                }
            });
        } else {
            viewModel.getClassDetail(courseWareDetail.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                @Override
                public void onSuccess(EnterPriseClassInfoModel enterPriseClassInfoModel) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(enterPriseClassInfoModel.getClassesName(), courseWareDetail.getGoodsId(), 0, 0, enterPriseClassInfoModel.getCourseId(), "");
                }

                @Override
                public void onFail(RxError rxError) {
                    hideBaseFrameView();
                    com.syremex.base.utils.ToastUtil.showToast(context, rxError.getMes());
                }
            });
        }
    }

    private void pausePlay() {
        if (mAliVideo != null) {
            mAliVideo.pause();
        }
    }

    private boolean hiddenDirectoryViewPager;

    private boolean viewPagerInitialized = false;

    /**
     * Reuses the existing tabs only when already initialized with the same hidden-directory state,
     * for resource types 2 or 3, and with every needed fragment still attached; those fragments
     * just receive the new detail. Otherwise it rebuilds in this order: directory (if shown),
     * comments, optional homework, intro.
     */
    private void updateViewpager() {
        boolean hiddenDirectory = courseWareDetail.isHiddenDirectory();
        if (viewPagerInitialized && hiddenDirectoryViewPager == hiddenDirectory && (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3)) {
            boolean fragmentsReady = true;
            if (!hiddenDirectory) {
                fragmentsReady = wareListFragment != null && wareListFragment.isAdded() && !wareListFragment.isDetached();
            }
            fragmentsReady = fragmentsReady && themeFragment != null && themeFragment.isAdded() && !themeFragment.isDetached();
            fragmentsReady = fragmentsReady && fragmentDis != null && fragmentDis.isAdded() && !fragmentDis.isDetached();
            if (fragmentsReady) {
                if (!hiddenDirectory) {
                    wareListFragment.updateCourseWareDetail(courseWareDetail);
                }
                themeFragment.reload(courseWareDetail);
                fragmentDis.updateCourseWareDetail(courseWareDetail);
                return;
            }
            viewPagerInitialized = false;
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        if (!hiddenDirectory) {
            wareListFragment = VideoWareListFragment.newInstance(courseWareDetail);
            wareListFragment.setIsVideoPlayer(true);
            fragments.add(wareListFragment);
            titles.add("目录");
        }

        fragmentDis = new AudioDiscussFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("detail", courseWareDetail);
        bundle2.putInt("from", 0);
        fragmentDis.setArguments(bundle2);
        fragments.add(fragmentDis);
        titles.add("评论");
        commentPagerPosition = hiddenDirectory ? 0 : 1;

        //作业
        if (courseWareDetail.getWorkTitleNameState() == 0) {
            Fragment fragmentWorkList = (Fragment) ARouter.getInstance().build("/course/fragment/PlayerWorkListFrg").navigation();

            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", courseWareDetail);
            fragmentWorkList.setArguments(bundle);

            fragments.add(fragmentWorkList);
            titles.add(StringUtils.isEmpty(courseWareDetail.getWorkTitleName()) ? "作业心得" : courseWareDetail.getWorkTitleName());
        }

        themeFragment = new ThemeFragment();
        themeFragment.setIsVideoPlayer(true);
        themeFragment.setCourseWareDetail(courseWareDetail);
        fragments.add(themeFragment);
        titles.add("简介");

        // The offscreen limit equals the page count, so every tab stays alive and keeps its state
        // while the user swipes.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.tablayout.setViewPager(binding.viewpager, titles.toArray(new String[titles.size()]), getSupportFragmentManager(), fragments);
        viewPagerInitialized = true;
        hiddenDirectoryViewPager = hiddenDirectory;
        onPageChangeListener.onPageSelected(0);
    }

    /**
     * Refetches the detail by course and courseware ids. The hidden-directory flag is carried over
     * from the current detail because the fresh response is overwritten with it. A failure shows a
     * toast and closes the screen.
     */
    private void loadDetail() {
        viewModel.getCourseWareDetail(courseId, courseTimetableId, new ResponseObserver<CourseWareDetail>() {

            @Override
            public void onSuccess(CourseWareDetail t) {
                t.setHiddenDirectory(courseWareDetail != null && courseWareDetail.isHiddenDirectory());
                courseWareDetail = t;
                courseId = courseWareDetail.getCourseId();
                courseTimetableId = courseWareDetail.getCourseTimetableId();
                update();
                getIncentiveRules();

            }

            @Override
            public void onFail(RxError rxError) {
                com.syremex.base.utils.ToastUtil.showToast(context, "课件参数错误");
                VideoPlayerDefaultAct.this.finish();
            }
        });

    }

    private int courseId = 0;
    private int courseTimetableId = 0;

    @Override
    protected int getVariableId() {
        return 0;
    }

    /**
     * While the full-screen transcript is showing, it may consume back first; otherwise back
     * closes it and moves the player back to rlVideo.
     */
    @Override
    public void onBackPressed() {
        if (binding.flTextFullscrenn.getVisibility()==View.VISIBLE) {
            if (audioTextFrg_fullscreen.onActivityBackPressed()) {
                return;
            }
            binding.flTextFullscrenn.setVisibility(View.GONE);
            isSmallWindowPlaySwitch = true;
            addVideoView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 results are forwarded to every attached fragment.
        if (requestCode == 101) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                for (Fragment fragment : fragmentList) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayTimeRecord();
        EventBusUtils.post(new MessageEvent<>(Boolean.valueOf(false), 3352));
    }

    /**
     * When a floating window is allowed, the resource is handed to it with play set to true and
     * the player is left running. Background play or a missing player view also keep it running;
     * only otherwise is autoplay disabled and the player stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (canShowVideoFloatWindow()) {
            setPlayingResource(courseWareDetail, true);
        }
        if (GlobalPlayerConfig.PlayConfig.mEnablePlayBackground || mAliVideo == null || canShowVideoFloatWindow()) {
            return;
        }
        mAliVideo.setAutoPlay(false);
        mAliVideo.onStop();
    }

    /**
     * Requires backendPlaySwitch 1 from the server config, a playState other than 1 and resource
     * type 2 or 3.
     */
    private boolean canShowVideoFloatWindow() {
        return backendPlaySwitch == 1 && courseWareDetail != null && courseWareDetail.getPlayState() != 1
                && (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3);
    }

    /**
     * Moves the player into rlVideoFullScreen in landscape or rlVideo in portrait, but only if its
     * parent differs, emptying the other container. Nothing happens while the full-screen
     * transcript owns the view.
     */
    private void ensurePlayerViewAttached() {
        if (mAliVideo == null || binding == null || binding.flTextFullscrenn.getVisibility() == View.VISIBLE) {
            return;
        }
        int orientation = this.getResources().getConfiguration().orientation;
        ViewGroup container = orientation == Configuration.ORIENTATION_LANDSCAPE ? binding.rlVideoFullScreen : binding.rlVideo;
        ViewParent parent = mAliVideo.getParent();
        if (parent != container) {
            mAliVideo.removeSelf();
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.rlVideo.removeAllViews();
                binding.rlVideoFullScreen.setVisibility(View.VISIBLE);
            } else {
                binding.rlVideoFullScreen.removeAllViews();
                binding.rlVideoFullScreen.setVisibility(View.GONE);
            }
            container.addView(mAliVideo);
        }
        mAliVideo.requestLayout();
        mAliVideo.invalidate();
        container.requestLayout();
        container.invalidate();
    }

    /**
     * Marks an explicit finish so onDestroy can tell it apart from other destroy paths.
     */
    @Override
    public void finish() {
        super.finish();
        isActivityFinish = true;
    }

    /**
     * Cancels timers and pending runnables and releases the GIF drawables. It then hands playback
     * to the floating window under the same conditions as canShowVideoFloatWindow, or destroys the
     * player. The audio service is stopped only when this instance finished on its own rather than
     * to switch resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlayTimeRecord();
        binding.ivFirstStudyCourseAnim.removeCallbacks(hideFirstStudyCourseAnimRunnable);
        binding.ivFirstStudyCourseAnim.setImageDrawable(null);  // 释放GIF资源，防止内存泄漏
        binding.ivFinishStudyCourseAnim.removeCallbacks(hideFinishStudyCourseAnimRunnable);
        binding.ivFinishStudyCourseAnim.removeCallbacks(showCourseFinishDialogRunnable);
        binding.ivFinishStudyCourseAnim.setImageDrawable(null);  // 释放GIF资源，防止内存泄漏
        EventBusUtils.post(new MessageEvent<>(Boolean.valueOf(false), 3352));
        binding.rlVideo.removeAllViews();
        // 满足小窗播放条件时交给小窗继续播放，否则销毁播放器
        if (backendPlaySwitch == 1 && courseWareDetail!=null && courseWareDetail.getPlayState() != 1 && (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3)) {
            setPlayingResource(courseWareDetail);
        } else {
            AliVideoPlayerManager.getInstance(this).destroyVideoPlayer(true);
            if (isActivityFinish && !isSwitchPlay) {
                AudioFloatPlayerService.stopAudioPlayService(this);
            }
        }
        EventBusUtils.unregister(this);

    }

    private void setPlayingResource(CourseWareDetail courseWareDetail) {
        setPlayingResource(courseWareDetail, true);
    }

    /**
     * Broadcasts the switch value (3355), then the resource bundle (3340) with -1 position and
     * total so receivers keep their own values.
     */
    private void setPlayingResource(CourseWareDetail courseWareDetail, boolean videoShouldPlay) {
        EventBusUtils.post(new MessageEvent<>(Integer.valueOf(backendPlaySwitch), 3355));
        Bundle bundle = new Bundle();
        bundle.putSerializable("resource_courseWareDetail", courseWareDetail);
        bundle.putInt("resource_position", -1);
        bundle.putInt("resource_total", -1);
        bundle.putBoolean("resource_video_should_play", videoShouldPlay);
        isPostingPlayingResource = true;
        try {
            EventBusUtils.post(new MessageEvent<>(bundle, 3340));
        } finally {
            isPostingPlayingResource = false;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null) {
            return;
        }
        if (messageEvent.getCode() == 3365) {
            finish();
        } else if (messageEvent.getCode() == 3035) {
            try {
                // Unboxes the body as an int. A non-Integer body throws ClassCastException, which
                // is caught, so the event is ignored. A different courseware means another screen
                // took over: this one finishes as a switch and destroys the shared player.
                int courseTimetableId = (int) messageEvent.getMessageBody();
                if (courseWareDetail != null && courseTimetableId != courseWareDetail.getCourseTimetableId()) {
                    isSwitchPlay = true;
                    finish();
                    AliVideoPlayerManager.getInstance(this).destroyVideoPlayer(true);
                }

            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else if (messageEvent.getCode() == 3058) {
            if (courseWareDetail != null) {
                // Prompt and button text depend, in order, on whether the courseware is free, has
                // no sale buttons, can only be redeemed, or can be bought; the confirm action
                // follows the same order.
                String tipText = CourseUtil.coursewareIsFree(courseWareDetail) ? "课件需要领取才能继续学习，请领取课程。" : courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "课件需要购买才能继续学习，请联系客服。" : courseWareDetail.onlyCanRedeem() ? "课件需要购买才能继续学习，请兑换课程。" : "课件需要购买才能继续学习，请购买课程。";
                String confirm = CourseUtil.coursewareIsFree(courseWareDetail) ? "免费领取" : courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "联系客服" : courseWareDetail.onlyCanRedeem() ? " 立即兑换" : "立即购买";

                new CustomDialog()
                        .setMessage(tipText)
                        .setNegativeButton("我再想想", null)
                        .setPositiveButton(confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (courseWareDetail != null) {
                                    pausePlay();
                                    if (CourseUtil.coursewareIsFree(courseWareDetail)) {
                                        viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new ResponseObserver<RxVoid>() {
                                            @Override
                                            public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                                //领取成功后跳转领取成功页
                                                RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4,null);
                                                return true;
                                            }

                                            @Override
                                            public void onSuccess(RxVoid t) {

                                            }

                                            @Override
                                            public void onFail(RxError rxError) {
                                                com.syremex.base.utils.ToastUtil.showToast(context, rxError.getMes());
                                            }
                                        });
                                    } else {
                                        if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
                                            PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getSupportFragmentManager(), null);
                                        } else if (courseWareDetail.onlyCanRedeem()) {
                                            RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(VideoPlayerDefaultAct.this.context, null, getIntent());
                                        } else {

                                            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseWareDetail == null ? 0 : courseWareDetail.getGoodsId(), !courseWareDetail.canBuyCourse());


                                        }
                                    }
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "buycourse");
            }
        } else if (messageEvent.getCode() == 3340) {
            Bundle bundle = messageEvent.getBundle();
            if (bundle != null && !isPostingPlayingResource) {
                // -1 fields in the bundle are "not set" markers and leave the current values
                // unchanged.
                if (bundle.getInt("resource_position") != -1) {
                    currentVidItemPosition = bundle.getInt("resource_position");
                }
                if (bundle.getInt("resource_total") != -1) {
                    totalItems = bundle.getInt("resource_total");
                }
                if (bundle.getSerializable("resource_courseWareDetail") != null) {
                    courseWareDetail = (CourseWareDetail) bundle.getSerializable("resource_courseWareDetail");
                }
                // Video resources (types 2 and 3) reload this screen in place; any other type ends
                // it as a switch so another player can take over.
                if (courseWareDetail != null && (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3)) {
                    EventBusUtils.post(new MessageEvent<>(Integer.valueOf(courseWareDetail.getCourseTimetableId()), 3296));

                    update();
                    getIncentiveRules();

                } else {
                    isSwitchPlay = true;
                    finish();
                }
            }
        } else if (messageEvent.getCode() == 3341) {
            // Hidden-directory courses ignore directory-driven switches. Audio (type 1) goes to
            // the float service after pausing video; video types reload in place.
            if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
                return;
            }
            String courseWareInfo = (String) messageEvent.getMessageBody();
            if (!StringUtils.isEmpty(courseWareInfo)) {
                courseWareDetail = JSON.parseObject(courseWareInfo, CourseWareDetail.class);
                if (courseWareDetail != null) {
                    if (courseWareDetail.getResourceType() == 1) {
                        isSwitchPlay = true;
                        pausePlay();
                        AudioFloatPlayerService.startAudioPlayService(this, courseWareDetail);
                        finish();
                    } else if (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3) {
                        update();
                        getIncentiveRules();
                    }
                }
            }
        } else if (messageEvent.getCode() == 3354) {
            EventBusUtils.post(new MessageEvent<>(Boolean.valueOf(true), 3352));
            EventBusUtils.post(new MessageEvent<>(Integer.valueOf(backendPlaySwitch), 3355));
        }
    }

    private AlivcShowMoreDialog showMoreDialog;

    /**
     * Switches between portrait and landscape layouts at most once per orientation change;
     * currentOrientation starts at -1 so the first call always runs. Portrait restores the white,
     * windowed layout. Landscape goes black and full screen, and skips the system UI flags on
     * devices flagged by DeviceUtil.isStrangePhone.
     */
    protected void updatePlayerViewMode() {
        if (!isinitedUI) {
            return;
        }
        if (mAliVideo == null) {
            return;
        }
        int orientation = _this.getResources().getConfiguration().orientation;
        // 方向未变化时不重复处理
        if (currentOrientation == orientation) {
            return;
        }
        currentOrientation = orientation;
        LogUtils.d("onConfigurationChanged", "onConfigurationChanged：：" + (orientation == Configuration.ORIENTATION_LANDSCAPE ? "横屏" : "竖屏"));
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.flContainerParent.setBackgroundColor(getResources().getColor(R.color.white));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mAliVideo.setSystemUiVisibility(View.VISIBLE);
            mImmersionBar.fullScreen(false).fitsSystemWindows(true).hideBar(BarHide.FLAG_SHOW_BAR).init();

            addVideoPortrait();
            // 隐藏返回
            if (aliVideoPlayerManager != null && mAliVideo != null) {
                mAliVideo.setShowTitleBarBack(false);
            }
            applyPortraitVideoLayout();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.flContainerParent.setBackgroundColor(getResources().getColor(R.color.black));
            // 显示返回
            if (aliVideoPlayerManager != null && mAliVideo != null) {
                mAliVideo.setShowTitleBarBack(true);
            }
            if (!DeviceUtil.isStrangePhone()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            mImmersionBar.fullScreen(true).fitsSystemWindows(false).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            addVideoLandscape();
            RelativeLayout.LayoutParams playerViewParams = (RelativeLayout.LayoutParams) mAliVideo.getLayoutParams();
            if (playerViewParams != null) {
                playerViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                playerViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 16:9 height from the screen width, falling back to another width source when the first
     * returns 0; 1080 px wide gives 607 px.
     */
    private int getPortraitVideoHeight() {
        int screenWidth = ScreenUtils.getWidth(this);
        if (screenWidth <= 0) {
            screenWidth = ScreenUtil.getScreenWidth(context);
        }
        return (int) (screenWidth * 9f / 16f);
    }

    private void applyPortraitVideoLayout() {
        int videoHeight = getPortraitVideoHeight();
        ViewGroup.LayoutParams containerParams = binding.rlVideo.getLayoutParams();
        if (containerParams != null) {
            containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            containerParams.height = videoHeight;
            binding.rlVideo.setLayoutParams(containerParams);
        }
        if (mAliVideo != null) {
            ViewGroup.LayoutParams playerViewParams = mAliVideo.getLayoutParams();
            if (playerViewParams != null) {
                playerViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                playerViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mAliVideo.setLayoutParams(playerViewParams);
            }
        }
    }

    private int currentOrientation = -1;

    /**
     * Posted so it runs after the pending layout pass. It re-checks the orientation because it may
     * have changed in between, and leaves the player alone while the full-screen transcript is
     * visible.
     */
    public void addVideoPortrait() {
        binding.rlVideo.post(new Runnable() {
            @Override
            public void run() {
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) return;
                applyPortraitVideoLayout();
                if (binding.flTextFullscrenn.getVisibility() == View.GONE) {
                    binding.rlVideoFullScreen.removeAllViews();
                    binding.rlVideoFullScreen.setVisibility(View.GONE);
                    binding.rlVideo.removeAllViews();
                    mAliVideo.removeSelf();  // 先从原来的父布局移除
                    binding.rlVideo.addView(mAliVideo);
                    applyPortraitVideoLayout();
                    LogUtils.d("addVideo_log", "addVideoPortrait 竖屏  add to rlVideo");
                }
            }
        });
    }

    /**
     * Posted and re-checked like the portrait version. rlVideo is sized from the reported screen
     * width (1080 gives 1080 high by 1920 wide). The player is moved only when the full-screen
     * container is empty and the transcript is hidden.
     */
    public void addVideoLandscape() {
        binding.rlVideoFullScreen.post(new Runnable() {
            @Override
            public void run() {
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) return;
                binding.rlVideoFullScreen.setBackgroundColor(getResources().getColor(R.color.black));
                int targetHeight2 = ScreenUtil.getScreenWidth(context) * 16 / 9;
                int targetHeight = ScreenUtil.getScreenWidth(context);
                binding.rlVideo.getLayoutParams().height = targetHeight;
                binding.rlVideo.getLayoutParams().width = targetHeight2;

                if (binding.rlVideoFullScreen.getChildCount() != 0 || binding.flTextFullscrenn.getVisibility() != View.GONE) {
                    return;

                }
                binding.rlVideo.removeAllViews();
                mAliVideo.removeSelf();  // 先从原来的父布局移除
                binding.rlVideoFullScreen.setVisibility(View.VISIBLE);
                binding.rlVideoFullScreen.addView(mAliVideo);
                LogUtils.d("addVideo_log", "addVideoLandscape 横屏  add to rlVideoFullScreen");
            }
        });
    }

    // 隐藏显示更多的弹窗
    public void hideShowMoreDialog(AliyunScreenMode currentScreenMode) {
        // Closes the more-options dialog only when the player returns to Small mode.
        if (showMoreDialog != null) {
            if (currentScreenMode == AliyunScreenMode.Small) {
                showMoreDialog.dismiss();
            }
        }

    }

    public void showMore(Context context) {
        showMoreDialog = new AlivcShowMoreDialog(context);
    }

    /**
     * The response sets backendPlaySwitch and broadcasts it as 3355; failures keep 0, which
     * disables the floating-window hand-off.
     */
    private void getCustomConfig() {
        viewModel.customConfig(new ResponseObserver<BackendPlaySwitchModel>() {
            @Override
            public void onSuccess(BackendPlaySwitchModel backendPlaySwitchModel) {
                if (backendPlaySwitchModel!=null){
                    backendPlaySwitch = backendPlaySwitchModel.getBackendPlaySwitch();
                    EventBusUtils.post(new MessageEvent<>(Integer.valueOf(backendPlaySwitch), 3355));
                }
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });

    }

    /**
     * Always returns 0, so a note started from a non-live courseware receives playDuration 0.
     */
    private int getmCurrentPosition() {
        return 0;
    }
}
