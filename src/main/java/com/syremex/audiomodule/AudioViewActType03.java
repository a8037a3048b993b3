/*
 * Drives the audio courseware player screen. It reads a courseware from the launching intent or
 * from saved play ids, builds a cover page and a text page in a swipeable pager, and keeps the
 * seek bar, play button, previous/next arrows and bottom pendant slots in step with the player.
 * Most player changes arrive as numbered event-bus messages handled in onMessageEvent, and user
 * actions go back out the same way. Position updates feed an incentive flow: a progress animation,
 * a credit claim through incentiveAddCredit, then a finish dialog. Per-user preference keys make
 * each of these steps fire once per courseware. While audio plays, a main-thread handler adds
 * sixty seconds of local listening time each minute.
 */
package com.syremex.audiomodule;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.audiobase.alivideo.util.MediaSPStateUtils;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.IncentiveAddCreditRequest;
import com.syremex.base.model.course.IncentiveAddCreditResult;
import com.syremex.base.model.course.IncentiveRule;
import com.syremex.base.model.course.IncentiveRuleEventCode;
import com.syremex.base.model.course.IncentiveRules;
import com.syremex.base.model.course.RecommendClassInfo;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.model.video.LikeBean;
import com.syremex.audiobase.user.activity.PublishNoteAct;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PendantHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.VibrationUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.audiobase.widget.dialog.CommentAppDialog02;
import com.syremex.audiomodule.BaseActivity.BaseAudioActivity;
import com.syremex.audiomodule.databinding.AudiomoudleBehavioralEffectAudioViewActBinding;
import com.syremex.audiomodule.dialog.AudioListDialog;
import com.syremex.audiomodule.dialog.FunctionDialog;
import com.syremex.audiomodule.fragment.AudioCoverViewFrg;
import com.syremex.audiomodule.fragment.AudioTextFrg;
import com.syremex.audiomodule.utils.AudioPendantEventUtil;
import com.syremex.audiomodule.utils.DisFrgUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.audiomodule.utils.ViewPagerHelper;
import com.syremex.audiomodule.view.more.BehavioralEffectSpeedValue;
import com.syremex.audiomodule.widget.BehaviorEffectPlayerSlider;
import com.syremex.audiomodule.widget.FloatWindowManager;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioViewActType03 extends BaseAudioActivity<AudiomoudleBehavioralEffectAudioViewActBinding>{

    private AudioCoverViewFrg audioCoverViewFrg;
    private AudioTextFrg audioTextFrg;
    private CourseDetail courseDetail;
    private AudioListDialog audioListDialog;
    private ShareInfo _shareInfo;
    /**
     * Static flag that is true from onCreate until onDestroy. Because it is shared by all
     * instances, destroying any instance clears it.
     */
    public static boolean isStarted = false;
    private ViewPagerHelper viewPagerHelper;
    /**
     * 加积分接口返回的累计已学课件数。
     */
    int learnedTotal;
    /**
     * Set only when the finish-request event closes this screen. It stops onDestroy from posting
     * the current courseware back out as the playing resource.
     */
    private boolean suppressAudioPlayingResourceOnDestroy;
    /**
     * Play state reported through onPlayStart/unPlayStart and the play/pause events.
     * isAudioActuallyPlaying ORs it with the player's own state, so either source counts as
     * playing.
     */
    private boolean isAudioPlaying;
    /**
     * Guards startPlayTimeRecord so the minute runnable is queued at most once. stopPlayTimeRecord
     * clears it together with the pending callback.
     */
    private boolean isPlayTimeRecording;
    /**
     * Rules fetched per course. Null (not loaded, failed, or no course id) makes every rule lookup
     * return null, which switches off the finish animation, the credit claim and the honor stages.
     */
    private IncentiveRules incentiveRules;
    /**
     * Directory of the current course. It starts empty so the size checks in startAudioPlay and
     * the next-arrow logic work before the list request returns.
     */
    private List<WareItem> wareList = new ArrayList<>();
    /**
     * Pendants kept after filtering. startAudioPlay rebinds them when the like or comment switches
     * change how many slots are free.
     */
    private List<VideoLivePendantItem> videoLivePendantItems;
    private AudioPendantEventUtil audioPendantEventUtil;
    /**
     * Window tap points handed to the cover page. Key 0 holds the more button and the other keys
     * hold pendant ids; each value is an {x, y} pair.
     */
    private Map<Integer, int[]> pendantPostions = new HashMap<>();
    /**
     * True between a courseware switch and the prepared event. While it is set, position events
     * are dropped so a position from the previous audio cannot move the seek bar.
     */
    private boolean waitingAudioResourcePrepared;
    /**
     * Timetable id that last showed the first-study animation, or -1 when none has. It limits the
     * animation to once per courseware during this screen's life.
     */
    private int firstStudyCourseAnimCourseTimetableId = -1;

    private final Handler playTimeHandler = new Handler(Looper.getMainLooper());
    /**
     * Prefixes of per-user preference keys. The dialog prefix marks a claimed courseware and, with
     * a suffix, the learned total per course. The honor prefix marks scored stages, and the anim
     * prefix marks finish animations already shown.
     */
    private static final String COURSE_FINISH_DIALOG_KEY_PREFIX = "course_finish_dialog_";
    private static final String COURSE_FINISH_HONOR_SCORE_KEY_PREFIX = "course_finish_honor_score_";
    private static final String FINISH_STUDY_COURSE_ANIM_KEY_PREFIX = "finish_study_course_anim_";
    /**
     * Calls changePlayTime and then reposts itself, giving one tick every 60000 ms until
     * stopPlayTimeRecord removes it. The first tick comes a full minute after startPlayTimeRecord,
     * not at start.
     */
    private final Runnable playTimeRunnable = new Runnable() {
        @Override
        public void run() {
            changePlayTime();
            playTimeHandler.postDelayed(this, 60000);
        }
    };
    /**
     * Runs delayed, so it checks the binding before hiding the image and dropping its drawable to
     * free the animation frames.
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

    private final Runnable hideFinishStudyCourseAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                binding.ivFinishStudyCourseAnim.setVisibility(View.GONE);
                binding.ivFinishStudyCourseAnim.setImageDrawable(null);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_behavioral_effect_audio_view_act;
    }

    @Override
    protected int getVariableId() {
        return BR.audio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The courseware arrives as JSON text. A missing or empty extra produces a blank
        // courseware object rather than null, so later null checks pass with default values.
        String courseWareData = getIntent().getStringExtra("courseWareDetail");
        if (StringUtils.isEmpty(courseWareData)) {
            courseWareDetail = new CourseWareDetail();
        } else {
            courseWareDetail = JSON.parseObject(courseWareData, CourseWareDetail.class);
        }
        // Blanking the extra after reading makes onResume's reparse branch find an empty string
        // and return, instead of rebuilding from this payload a second time.
        getIntent().putExtra("courseWareDetail", "");
        // courseWareDetail is already set by the time super.onCreate runs.
        super.onCreate(savedInstanceState);
        audioCreated = true;

        if (courseWareDetail != null) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("AUDIO_COURSE_PAGE")
                    .setP_3_act_class("ENTER")
                    .setP_25_params(MapUtil.getInstance()
                            .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .end()
                    )
                    .post();
            viewModel.getScoreData(courseWareDetail.getGoodsId(), new ResponseObserver<ScoreData>() {
                @Override
                public void onSuccess(ScoreData rv) {
                    //未评论且未打分 展示评论框
                    if (rv.getId() != 0 && !SharedPreUtil.getSet(String.valueOf(courseWareDetail.getGoodsId())).contains(String.valueOf(rv.getId()))) {
                        SharedPreUtil.putSet(String.valueOf(courseWareDetail.getGoodsId()), String.valueOf(rv.getId()));
                        binding.dialog.setCourseId(courseWareDetail.getCourseId()).setListener(() -> {
                            CommentAppDialog02 dialog02 = new CommentAppDialog02();
                            dialog02.show(getSupportFragmentManager(), "commentapp");
                        }).show();
                    }
                }

                @Override
                public void onFail(RxError rxError) {
                    LogUtils.d("获取打赏数据失败", rxError.getMes());
                }
            });
            // Other players are stopped only when a courseware exists, before this one starts
            // playing.
            closeOtherPlayer();
        }
        isStarted = true;
        getRecommendClass();
        updateCourseWareTitleAndCover();
        updateFinishStudyShareButtonByCache();

    }

    /** 打开音频页时通知其他播放器停止并释放资源。 */
    private void closeOtherPlayer(){
        // The float flag is read first and consumed at the end, so it affects only this one
        // opening. When it is set, one of the stop events is not posted.
        final boolean openFromFloat = FloatWindowManager.isOpenAudioPageFromFloat();
        EventBusUtils.post(new MessageEvent(Integer.valueOf(courseWareDetail.getCourseTimetableId()), 3035));
        EventBusUtils.post(new MessageEvent(Integer.valueOf(courseWareDetail.getCourseTimetableId()), 3209));
        EventBusUtils.post(new MessageEvent(3296));
        //如果在直播间  关闭直播间
        AudioModuleHelper.exitMeeting();

        // 从悬浮窗打开音频页时不发送该事件
        if (!openFromFloat) {
            EventBusUtils.post(new MessageEvent(3375));
        }
        EventBusUtils.post(new MessageEvent(3365));
        FloatWindowManager.consumeOpenAudioPageFromFloat();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the one in onResume, see the new extras.
        setIntent(intent);
        // The H5 check uses the courseware held before this intent is parsed.
        if (courseWareDetail!=null && courseWareDetail.isOpenFromH5()) {
            closeOtherPlayer();
        }
        initWindow();
        String courseWareData = intent.getStringExtra("courseWareDetail");
        if (StringUtils.isEmpty(courseWareData)) {
            // With no courseware in the new intent, only the window style is refreshed and the
            // screen keeps its current courseware.
            return;
        }
        courseWareDetail = JSON.parseObject(courseWareData, CourseWareDetail.class);
        boolean openFromFloat = FloatWindowManager.isOpenAudioPageFromFloat();
        // 从悬浮窗返回时不再 stop/reset 播放器
        if (audioView != null && openFromFloat == false) {
            audioView.stop();
            audioView.reset();
        }
        if (!openFromFloat) {
            binding.seekBar.get_seekBar().setProgress(0);
            binding.seekBar.get_seekBar().setSecondaryProgress(0);
        }
        updateTextViewpager();
        startAudioPlay();
        syncAudioPlayStateFromPlayer();
        FloatWindowManager.consumeOpenAudioPageFromFloat();
    }

    /**
     * Creates the cover and text fragments only when either is missing, wires them into the tab
     * strip and adds the page listener once. Every call, new or not, pushes the current courseware
     * into the fragments and decides whether the text tab is reachable.
     */
    private void updateTextViewpager(){
        if (audioCoverViewFrg==null || audioTextFrg==null){
            binding.viewpagerText.setOffscreenPageLimit(2);
            setupViewPagerTransparency();
            audioCoverViewFrg = new AudioCoverViewFrg();
            audioCoverViewFrg.setCourseWareDetail(courseWareDetail);
            audioCoverViewFrg.setOnCoverViewClickListener(new AudioCoverViewFrg.OnCoverViewClickListener() {
                @Override
                public void onCoverViewClick(int position, Bundle bundle) {
                    switch (position){
                        // Buying pauses playback first. Without permission, a free course is
                        // claimed directly. A paid course is routed by its first sale-button rule:
                        // type 6 opens a web order page, and any other type opens the buy screen
                        // with the courseware attached.
                        case 1://立即购买
                            pausePlay();
                            if (courseDetail!=null && !CourseUtil.hasPermissionForCourse(courseDetail)) {
                                if (CourseUtil.courseIsFree(courseDetail)) {
                                    getCourseByFree();
                                }else {
                                    List<CourseDetail.ButtomRule> rules = courseDetail.getGoodsSaleButtonRules();
                                    //二加五
                                    if (rules.get(0).getType() == 6){
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putBoolean("isOnResumeNotReload", true);
                                        AudioModuleHelper.openWebView(context, ConstantUrl.twoPlusFiveOrderPay.put("goodsId", courseDetail.getId()).url(), null, bundle1);
                                    }else {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putSerializable("courseWareDetail", courseWareDetail);
                                        AudioModuleHelper.toBuyCourseAct(context, courseDetail!=null?courseDetail.getId():0, !courseWareDetail.canBuyCourse(), bundle1);
                                    }
                                }
                            }

                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_4_current_page("AUDIO_COURSE_PAGE")
                                    .setP_3_act_class("CLICK")
                                    .setP_8_evt_name("立即购买")
                                    .setP_5_click_target("BUY_NOW")
                                    .setP_25_params(MapUtil.getInstance()
                                            .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                                            .end()
                                    )
                                    .post();
                            break;
                        case 2://查看简介
                        // Returning here skips both the navigation and the analytics event. On the
                        // other path the screen closes after opening the intro, whichever branch
                        // was taken.
                        if (interceptHiddenDirectoryAction()) {
                            return;
                        }
                        if (courseWareDetail != null && courseWareDetail.getVipCourseFlag() == 3) {
                            AudioModuleHelper.openWebView(AudioViewActType03.this, ConstantUrl.vipClassic.url());
                        } else if (courseDetail != null) {
                            ARouter.getInstance().build("/course/main/activity/CourseDetailAct")
                                    .withInt("id", courseDetail.getId())
                                    .navigation();
                        }
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("AUDIO_COURSE_PAGE")
                                .setP_8_evt_name("查看简介")
                                .setP_5_click_target("VIEW_INTRODUCTION")
                                .setP_25_params(MapUtil.getInstance()
                                        .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                                        .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                                        .end()
                                )
                                .post();
                        finish();
                        break;
                    }
                }

                @Override
                public void onMidPendantClick(VideoLivePendantItem item) {
                    if (audioPendantEventUtil != null && item != null) {
                        audioPendantEventUtil.onPendantClickEvent(item, courseWareDetail);
                    }
                }
            });

            audioTextFrg = new AudioTextFrg();
            audioTextFrg.setCourseWareDetail(courseWareDetail);
            audioTextFrg.setBlurView(binding.swipeLayout, mImmersionBar);
            ArrayList<Fragment> list = new ArrayList<>();
            list.add(audioCoverViewFrg);
            list.add(audioTextFrg);
            binding.tablayout.setViewPager(binding.viewpagerText,new String[]{"音频","文稿"},getSupportFragmentManager(),list);
            // Fixes the tab strip width at a third of the screen.
            binding.tablayout.getLayoutParams().width = getScreenWidth()/3;
            binding.tablayout.requestLayout();
        }
        //没有文本和html文本则不需要显示tab栏
        if (!courseWareDetail.hasText() && !courseWareDetail.hasHtmlText()){
            binding.tablayout.setVisibility(View.GONE);
            binding.viewpagerText.setCurrentItem(0);
            binding.viewpagerText.setCanSwipe(false);
            audioCoverViewFrg.setCourseWareDetail(courseWareDetail);
        }else {
            binding.tablayout.setVisibility(View.VISIBLE);
            binding.viewpagerText.setCurrentItem(0);
            binding.viewpagerText.setCanSwipe(true);
            audioCoverViewFrg.setCourseWareDetail(courseWareDetail);
            audioTextFrg.setCourseWareDetail(courseWareDetail);
        }
    }

    /**
     * Puts the bar at the locally saved seek for this courseware and clears buffering. The max is
     * left as it is, whether it is the estimate or the real length.
     */
    private void resetSeekBarForCurrentCourseWare() {
        final int localProgress = getCurrentCourseWareLocalProgress();
        binding.seekBar.get_seekBar().setProgress(localProgress);
        binding.seekBar.get_seekBar().setSecondaryProgress(0);
        if (audioTextFrg != null) {
            audioTextFrg.updateProgress(localProgress);
        }
    }

    /**
     * Sets the bar from the declared length before the player reports the real one. Example: a
     * length of "05:00" gives 300000 ms, and a saved seek of 320000 is clamped to 300000. It also
     * raises waitingAudioResourcePrepared so position events are ignored until the prepared event.
     */
    private void resetSeekBarForWaitingPrepared() {
        waitingAudioResourcePrepared = true;
        final int durationMs = getCurrentCourseWareDurationMillis();
        final int localProgress = Math.min(getCurrentCourseWareLocalProgress(), durationMs);
        binding.seekBar.get_seekBar().setMax(durationMs);
        binding.seekBar.get_seekBar().setProgress(localProgress);
        binding.seekBar.get_seekBar().setSecondaryProgress(0);
        binding.txtCurrentTime.setText(TimeFormater.formatMs(localProgress));
        binding.txtEndTime.setText(TimeFormater.formatMs(durationMs));
        if (audioTextFrg != null) {
            audioTextFrg.updateProgress(localProgress);
        }
    }

    /**
     * Converts the declared length to milliseconds. The colon form is read in base 60, so
     * "1:02:03" gives 3723000 and "01:30" gives 90000. A plain number up to 86400 is taken as
     * seconds ("90" gives 90000). A larger number is returned unchanged as milliseconds ("120000"
     * gives 120000). Empty or non-numeric plain text gives 0.
     */
    private int getCurrentCourseWareDurationMillis() {
        if (courseWareDetail == null || StringUtils.isEmpty(courseWareDetail.getResourceTimeLength())) {
            return 0;
        }
        String duration = courseWareDetail.getResourceTimeLength().trim();
        if (!duration.contains(":")) {
            try {
                int seconds = (int) Double.parseDouble(duration);
                if (seconds <= 86400) {
                    return seconds * 1000;
                }
                return seconds;
            } catch (Exception ignore) {
                return 0;
            }
        }
        String[] parts = duration.split(":");
        int seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + StringUtils.toInt(part.trim(), 0);
        }
        return seconds * 1000;
    }

    private int getCurrentCourseWareLocalProgress() {
        if (courseWareDetail == null) {
            return 0;
        }
        // Saved seek for the courseware's relId, narrowed to int.
        return (int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()));
    }

    /**
      *  @Description: 推荐班级
      */
    private void getRecommendClass(){
        // The result, null included, arrives in onSuccessEnableNull, which serializes it and opens
        // the recommend-class dialog. The plain onSuccess does nothing.
        if (courseWareDetail == null) return;
        viewModel.recommendClassInfo(courseWareDetail.getClassesId(), courseWareDetail.getCourseId(),0,0,new ResponseObserver<RecommendClassInfo>() {
            @Override
            public void onSuccess(RecommendClassInfo rv) {

            }

            @Override
            public boolean onSuccessEnableNull(RecommendClassInfo rv) {
                String json = JSON.toJSONString(rv);
                AudioModuleHelper.toRecommendClassDialog(_this,json);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                LogUtils.e("AudioViewActType03",rxError.getMes());
            }
        });
    }

    private void showAudioListDialog() {
        // Reuses one dialog instance and shows it synchronously only when it is not already
        // showing, so repeated calls never stack copies.
        if (audioListDialog == null) {
            audioListDialog = new AudioListDialog();
        }
        if (!audioListDialog.isShowing()) {
            audioListDialog.showNow(getSupportFragmentManager(), "audioListDialog");
        }
    }

    private boolean interceptHiddenDirectoryAction() {
        // Exclusive (hidden-directory) coursewares block the directory, order, next/previous and
        // intro actions with a toast. A true result tells the caller to stop.
        if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
            ToastUtil.showToast(context, "专属课程不可以进行此操作哦");
            return true;
        }
        return false;
    }

    private void setupViewPagerTransparency(){
        //动态透明渐变
        binding.viewpagerText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.d("ViewPagerTransparency", "position:"+position + "  positionOffset:" + positionOffset);
                if (position == 0){
                    if (positionOffset > .9f){
                        binding.viewGradientTop.setVisibility(View.VISIBLE);
                        binding.viewGradientBottom.setVisibility(View.VISIBLE);
                    }else {
                        binding.viewGradientTop.setVisibility(View.GONE);
                        binding.viewGradientBottom.setVisibility(View.GONE);
                    }
                }else if (position ==1){
                    if (positionOffset > .9f){
                        binding.viewGradientTop.setVisibility(View.VISIBLE);
                        binding.viewGradientBottom.setVisibility(View.VISIBLE);
                    }else {
                        binding.viewGradientTop.setVisibility(View.GONE);
                        binding.viewGradientBottom.setVisibility(View.GONE);
                    }
                    if (positionOffset==0){
                        binding.viewGradientTop.setVisibility(View.VISIBLE);
                        binding.viewGradientBottom.setVisibility(View.VISIBLE);
                    }
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("AUDIO_COURSE_PAGE")
                            .setP_3_act_class("CLICK")
                            .setP_8_evt_name("文稿")
                            .setP_5_click_target("MANUSCRIPT")
                            .setP_25_params(MapUtil.getInstance()
                                    .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                                    .end()
                            )
                            .post();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the audio background with transparent bars. The text page swaps the
                // background alpha and turns the title and bottom bars white.
                if (position ==0){
                    binding.viewAudioBg.setAlpha(1);
                    binding.viewAudiotextBg.setAlpha(0);
                    binding.titleBar.setBackgroundResource(R.color.transparent);
                    binding.llBottomParent.setBackgroundResource(R.color.transparent);
                }else {
                    binding.viewAudioBg.setAlpha(0);
                    binding.viewAudiotextBg.setAlpha(1);
                    binding.titleBar.setBackgroundResource(R.color.white);
                    binding.llBottomParent.setBackgroundResource(R.color.white);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void removeFragment(Bundle savedInstanceState) {
        super.removeFragment(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        List<Fragment> fmfList = fm.getFragments();
        // Runs only on restore. It removes fragments of the three listed kinds left by the
        // previous instance, and commitAllowingStateLoss lets the commit proceed even after state
        // was saved.
        if (savedInstanceState != null && fmfList.size() != 0) {
            for (Fragment fragment : fmfList) {
                if (fragment instanceof DiscussFragment){
                    ft.remove(fragment);
                }else if(fragment instanceof ThemeFragment){
                    ft.remove(fragment);
                }else if(fragment instanceof CourseDescFrg){
                    ft.remove(fragment);
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void checkCourseIsNull(){
        super.checkCourseIsNull();
        if (courseWareDetail == null) {
            // Falls back to the saved current play ids for audio, read as relId then resId. Fewer
            // than two ids means there is nothing to restore, so the screen shows a toast and
            // closes.
            List<Integer> id =  MediaSPStateUtils.getCurrentPlayId("audio");
            if (id.size() > 1) {
                int relId = id.get(0);
                int resId = id.get(1);
                viewModel.getCourseWareDetail(relId, resId, new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail rv) {
                        courseWareDetail = rv;
                        initData();

                    }
                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, "课件参数错误");
                        finish();
                    }
                });
            }else {
                ToastUtil.showToast(this, "课件参数错误");
                finish();
            }
        }else {
            initData();
        }
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 1.0f)
                .navigationBarEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white);
        mImmersionBar.init();
    }

    /**
     * Order matters here. initUI may close the screen for non-audio resources. initAudioView
     * creates the list dialog that getCourseList's callback and initListener both use. The network
     * requests start only after that, and the pager is refreshed last.
     */
    private void initData(){
        initUI();
        initAudioView();
        getCourseDetail();
        getIncentiveRules();
        getCourseList(true);
        initListener();
        updateTextViewpager();
        updateCommentCount();
    }

    /**
      *  @Description: 获取积分规则
      */
    private void getIncentiveRules(){
        // Without a course id there are no rules. The field is cleared so rules from a previous
        // course cannot apply.
        if (courseWareDetail == null || courseWareDetail.getCourseId() <= 0) {
            incentiveRules = null;
            return;
        }
        viewModel.getIncentiveRules(courseWareDetail.getCourseId(), new ResponseObserver<IncentiveRules>() {
            @Override
            public void onSuccess(IncentiveRules rv) {
                incentiveRules = rv;
            }

            @Override
            public void onFail(RxError rxError) {
                incentiveRules = null;
                LogUtils.d("getIncentiveRules", rxError.getMes());
            }
        });
    }

    /**
     * Linear scan that returns the first rule whose event code string matches. Null entries are
     * skipped, and no match gives null.
     */
    private IncentiveRule getIncentiveRuleByEventCode(IncentiveRuleEventCode eventCode) {
        if (eventCode == null || incentiveRules == null || incentiveRules.getRules() == null) {
            return null;
        }
        String eventCodeString = eventCode.code();
        for (IncentiveRule rule : incentiveRules.getRules()) {
            if (rule != null && eventCodeString.equals(rule.getEventCode())) {
                return rule;
            }
        }
        return null;
    }

    private boolean shouldSkipIncentiveRules() {
        // Courses whose normal-course flag is 2 bypass every incentive step.
        return courseWareDetail != null && courseWareDetail.getNormalCourseFlag() == 2;
    }

    /**
     * Routes a pendant click by gotoType. Types 6 and 7 need course permission and a class; 8
     * loads share info; 12 opens downloads or a tip; 17 opens note publishing at the current play
     * position; 18 opens the course group; 20 opens the free invite. The click is reported for
     * every type, except when 6 or 7 return early.
     */
    private void onLiveIconLClick(VideoLivePendantItem item) {
        if(item.getGotoType() == 6){//进入课程班级
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this,"无课程权限");
                return;
            }
            isCourseHaveClass(item.getGotoType());
        }else if(item.getGotoType() == 7){//进入作业
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this,"无课程权限");
                return;
            }
            isCourseHaveClass(item.getGotoType());
        }else if(item.getGotoType() == 8){//分享页
            loadShareInfo();
        }else if (item.getGotoType() == 12) {//课程下载
            if (CourseUtil.hasPermissionForCourse(courseDetail)) {
                //有权限
                RepositoryFactory.getLoginContext(context).toDownloadWareListAct(courseWareDetail.getCourseId(), courseWareDetail.getGoodsName());
            } else {
                // Charge type 0 asks the user to claim the course; any other charge type asks them
                // to buy it.
                String tip = courseWareDetail.getChargeType() == 0 ? "请领取课程后再进行下载" : "请购买课程后下载";
                ToastUtil.showToast(context, tip);
            }
        } else if(item.getGotoType() == 17){
            Intent intent = new Intent(context, PublishNoteAct.class);
            intent.putExtra("courseId", courseWareDetail.getCourseId());
            intent.putExtra("courseTimetableId",courseWareDetail.getCourseTimetableId());
            intent.putExtra("playDuration",audioView.getmCurrentPosition());
            intent.putExtra("resTitle", courseWareDetail.getResourceTitle());
            context.startActivity(intent);
        }else if(item.getGotoType() == 18){
            RepositoryFactory.getLoginContext(context).toCourseGroupAct(courseWareDetail.getCourseId());
        }else if (item.getGotoType() == 20) {
            //免费邀请函
            ConstantUrl.course_share_try
                    .put("courseId", courseWareDetail.getCourseId())
                    .put("courseTimetableId", courseWareDetail.getCourseTimetableId())
                    .open(context);
        }
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AUDIO_COURSE_PAGE")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("点击挂件")
                .setP_5_click_target("PENDANT")
                .putP_25_param("pendant_id", String.valueOf(item.getId()))
                .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                .post();
    }

    /**
      *  @Description: 获取分享信息
      */
    private void loadShareInfo(){
        // The progress bar stays up until the response arrives. share runs only after _shareInfo
        // is stored, because it reads that field.
        showProgressBar();
        viewModel.getShareInfo(false, courseWareDetail.getCourseId(), courseWareDetail.getResourceId(), 1, new ResponseObserver<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo rv) {
                hideProgressBar();
                _shareInfo = rv;
                share();

            }
            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
      *  @Description: 音频分享
      */
    private void share(){
        Bundle bundle = new Bundle();
        // The bundle identifies the courseware and page for the share sheet; the course detail may
        // still be null if it has not loaded.
        bundle.putInt("relId", courseWareDetail.getRelId());
        bundle.putString("current_page","AUDIO_COURSE_PAGE");
        bundle.putInt("resId",courseWareDetail.getResId());
        bundle.putString("courseType", courseWareDetail.getCourseCode());
        AudioModuleHelper.shareCourseWera(
                getSupportFragmentManager(),
                courseDetail,
                _shareInfo,
                bundle);
    }

    /**
     *  @Description: 获取课程详情
     */
    private void getCourseDetail(){
        showProgressBar();
        // The detail feeds the cover fragment and is later used for permission checks, buy routing
        // and the share URL. On failure courseDetail keeps its previous value.
        viewModel.getCourseDetail(courseWareDetail.getGoodsId(), new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail rv) {
                courseDetail = rv;
                if (audioCoverViewFrg != null) {
                    audioCoverViewFrg.setCourseDetail(rv);
                }
                hideBaseFrameView();
            }
            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
      *  @Description: 获取目录
      */
    private void getCourseList(boolean isShowProgress){
        // Background refreshes after events pass false, so the progress bar is not shown.
        if (isShowProgress) {
            showProgressBar();
        }
        viewModel.getCourseWareList(courseWareDetail.getCourseId(),1,new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList rv) {
                // Clearing the error lets the directory button open the dialog again. The sort is
                // written to the view model and to preferences keyed by course, which initUI reads
                // next time.
                wareListErrorMes = null;
                viewModel.sort.set(rv.getSort());//设置目录排序
                MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(),rv.getSort());
                // An empty list leaves the previous wareList and the dialog data untouched.
                if (!rv.getResList().isEmpty()){
                    wareList = rv.getResList();
                    audioListDialog.setData(1,AudioViewActType03.this,courseWareDetail,wareList);
                    audioListDialog.setData(courseWareDetail.getCourseId());
                    if(courseWareDetail != null && courseWareDetail.isFromPlanSwitch()){
                        showAudioListDialog();
                    }
                }
                hideBaseFrameView();
            }
            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                wareListErrorMes = rxError.getMes();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    private void initUI() {
        // Pads the title bar by the status bar height. Only resource type 1 is accepted; anything
        // else shows a toast and closes. An existing pager helper is reused when no id is pending.
        // Otherwise a new helper takes the pending id and jump type, which are then reset to 0 so
        // they apply once.
        binding.titleBar.setPadding(0, ScreenUtil.getStatusHeight(context),0,0);
        if (courseWareDetail != null && courseWareDetail.getResourceType() == 1) {
            if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
                binding.ivShare.setVisibility(View.INVISIBLE);
            } else {
                binding.ivShare.setVisibility(View.VISIBLE);
            }
            Bundle bundle = new Bundle();
            bundle.putString("res_id",String.valueOf(courseWareDetail.getResId()));
            setPublicDialogParams(bundle);
            viewModel.sort.set(MediaSPStateUtils.getWareRank(courseWareDetail.getCourseId()));
            binding.ivNext.setEnabled(false);
            binding.ivPrevious.setEnabled(false);
            if (viewPagerHelper != null && id==0){
                viewPagerHelper.setCourseWareDetail(courseWareDetail);
            }else {
                viewPagerHelper = new ViewPagerHelper(
                        this,
                        binding.viewpager,
                        binding.tabVideo,
                        new DisFrgUtil(1, this),
                        courseWareDetail,
                        id,
                        jumpType);
                id = 0;
                jumpType = 0;
            }
            // Seeds the cached learned total from the courseware's listened count only when the
            // field and the cache are both empty. A count from a credit response is therefore
            // never replaced by this value.
            if (courseWareDetail!=null && getCourseFinishLearnedTotal() == 0 ) {
                saveCourseFinishLearnedTotal(courseWareDetail.getListenCourseTimetableTotal());
            }
        } else {
            ToastUtil.showToast(this, "课件参数错误");
            finish();
        }
    }

    private void initCourseCount(){
        // Sends a zero-amount C_02 credit request only to learn the learned total, which is stored
        // the same way as after a real claim.
        IncentiveAddCreditRequest incentiveAddCreditRequest =  new IncentiveAddCreditRequest();
        incentiveAddCreditRequest.setChangeAmount(0);
        incentiveAddCreditRequest.setCourseId(courseWareDetail.getCourseId());
        incentiveAddCreditRequest.setEventCode(IncentiveRuleEventCode.C_02.code());
        incentiveAddCreditRequest.setUserId(LoginUserPreferences.getUid());
        viewModel.incentiveAddCredit(incentiveAddCreditRequest, new ResponseObserver<IncentiveAddCreditResult>(){
            @Override
            public void onSuccess(IncentiveAddCreditResult rv) {
                learnedTotal = rv.getLearnedTotal();
                saveCourseFinishLearnedTotal(learnedTotal);
            }
            @Override
            public void onFail(RxError rxError) {
                LogUtils.d("incentiveAddCredit",rxError.getMes());
            }
        });
    }

    private void updateCourseWareTitleAndCover(){
        // 延迟 50ms 拉取挂件数据
        new Handler().postDelayed(() -> loadPendantData(), 50);
    }
    /**
     * 拉取挂件数据
     */
    private void loadPendantData() {
        // Requests pendants for position type 2 and the courseware's company. A failure only shows
        // a toast and leaves the slots as they were.
        viewModel.getEnterpriseVideoLivePendant(courseWareDetail.getCourseId(),
                courseWareDetail.getCourseTimetableId(), 2, courseWareDetail.getCompanyId(), new ResponseObserver<List<VideoLivePendantItem>>() {
                    @Override
                    public void onSuccess(List<VideoLivePendantItem> rv) {
                        processPendantData(rv);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }

    // 处理挂件数据
    private void processPendantData(List<VideoLivePendantItem> pendantItems) {
        List<VideoLivePendantItem> listTemp = new ArrayList<>();
        List<VideoLivePendantItem> moreItems = new ArrayList<>();

        // 过滤并处理挂件数据
        filterPendantData(pendantItems, listTemp, moreItems);
        // The filtered list is stored before the UI is built so startAudioPlay can rebind it
        // later. The more button then receives the same list.
        videoLivePendantItems = listTemp;

        // 设置挂件UI
        setupPendantUI(listTemp);

        // 设置"更多"按钮点击事件
        setupPendantMoreClick(listTemp);
    }

    // 过滤挂件数据
    private void filterPendantData(List<VideoLivePendantItem> pendantItems, List<VideoLivePendantItem> listTemp, List<VideoLivePendantItem> moreItems) {
        // Keeps pendants with show position 4 or 5 in their order, and numbers their red points
        // from 0 by position in the kept list. Example: positions [3, 4, 5] keep the second and
        // third items as indexes 0 and 1. Position-5 items are also collected into the second
        // list.
        int i = 0;
        for (VideoLivePendantItem item : pendantItems) {
            if (item.getShowPosition() == 4 || item.getShowPosition() == 5) {
                listTemp.add(item);
                setupRedPoint(item, i);
                i++;
            }
            if (item.getShowPosition() == 5) {
                moreItems.add(item);
            }
        }
    }

    // 设置红点显示
    private void setupRedPoint(VideoLivePendantItem item, int i) {
        // A red point shows until the pendant id has been recorded as clicked for this user.
        // Indexes above 4 have no red point.
        Boolean clicked = SharedPreUtil.getBoolean(String.format("pendantItemId_%d_userId_%d", item.getId(), LoginUserPreferences.getUid()), false);
        switch (i) {
            case 0:
                binding.vPendant0RedPoint.setVisibility(clicked ? View.INVISIBLE : View.VISIBLE);
                break;
            case 1:
                binding.vPendant1RedPoint.setVisibility(clicked ? View.INVISIBLE : View.VISIBLE);
                break;
            case 2:
                binding.vPendant2RedPoint.setVisibility(clicked ? View.INVISIBLE : View.VISIBLE);
                break;
            case 3:
                binding.vPendant3RedPoint.setVisibility(clicked ? View.INVISIBLE : View.VISIBLE);
                break;
            case 4:
                binding.vPendant4RedPoint.setVisibility(clicked ? View.INVISIBLE : View.VISIBLE);
                break;
        }
    }

    private void setupPendantUI(List<VideoLivePendantItem> pendantList) {
        // Any non-empty list, whatever its size, goes through setupPendantListUI, which hides the
        // speed button and shows the more button. Only the empty case shows the speed button. The
        // positions map goes to the cover page after the slots are bound.
        if (pendantList == null || pendantList.isEmpty()) {
            // 无挂件数据 - 显示倍速
            setupEmptyPendantUI();
        } else if (pendantList.size() == 1) {
            // 单个挂件
            setupSinglePendantUI(pendantList.get(0));
        } else if (pendantList.size() == 2) {
            // 两个挂件
            setupDoublePendantUI(pendantList.get(0), pendantList.get(1));
        } else {
            // 多个挂件
            setupMultiplePendantUI(pendantList);
        }
        // 挂件icon位置传给封面页
        audioCoverViewFrg.setPendantIconLocation(pendantPostions);
    }

    // 无挂件数据界面
    private void setupEmptyPendantUI() {
        binding.llPendantMore.setVisibility(View.GONE);
        binding.llAudioMultipleSpeed.setVisibility(View.VISIBLE);
        setupPendantSlots(null);
    }

    /**
     * 底部工具栏可用挂件槽位数：5 个槽位减去评论、点赞占用的数量。
     */
    private int getMaxPendantSlotCount() {
        // Example: with comment and like both on, 3 slots remain; with neither, 5. Without a
        // courseware, the current visibility of the two tool views decides instead.
        int reservedToolCount = 0;
        if (courseWareDetail != null) {
            if (courseWareDetail.getCommentSwitch() == 1) {
                reservedToolCount++;
            }
            if (courseWareDetail.getLikeSwitch() == 1) {
                reservedToolCount++;
            }
        } else {
            if (binding.llComment.getVisibility() == View.VISIBLE) {
                reservedToolCount++;
            }
            if (binding.llHeart.getVisibility() == View.VISIBLE) {
                reservedToolCount++;
            }
        }
        return Math.max(0, 5 - reservedToolCount);
    }

    // 设置所有挂件槽位
    private void setupPendantSlots(List<VideoLivePendantItem> pendantList) {
        // Slots past the limit are GONE, filled slots VISIBLE, and empty slots within the limit
        // INVISIBLE so they still hold space. Example: a limit of 3 with one pendant shows slot 0,
        // keeps slots 1 and 2 as blank space, and removes 3 and 4. Pendants beyond the limit get
        // no slot.
        int maxPendantSlotCount = getMaxPendantSlotCount();
        for (int i = 0; i < 5; i++) {
            if (i >= maxPendantSlotCount) {
                setPendantSlotVisibility(i, View.GONE);
                continue;
            }
            if (pendantList != null && i < pendantList.size()) {
                bindPendantSlot(i, pendantList.get(i));
                setPendantSlotVisibility(i, View.VISIBLE);
            } else {
                setPendantSlotVisibility(i, View.INVISIBLE);
            }
        }
    }

    // 绑定挂件槽位数据
    private void bindPendantSlot(int index, VideoLivePendantItem item) {
        // Each slot sets its name and icon and a debounced click that hides its red point and
        // forwards to the pendant util. It also records the icon's tap point: slots 0 and 1 are
        // offset toward the bottom-right, and slots 2 to 4 toward the top-left.
        switch (index) {
            case 0:
                binding.tvPendant0.setText(item.getPendantName());
                GlideUtils.getInstance(context).setImage(item.getIcon()).into(binding.imgPendant0);
                ClickUtils.applySingleDebouncing(binding.llPendant0, v -> {
                    binding.vPendant0RedPoint.setVisibility(View.INVISIBLE);
                    audioPendantEventUtil.onPendantClickEvent(item, courseWareDetail);
                });
                savePendantPosition(binding.imgPendant0, item.getId(), false);
                break;
            case 1:
                binding.tvPendant1.setText(item.getPendantName());
                GlideUtils.getInstance(context).setImage(item.getIcon()).into(binding.imgPendant1);
                ClickUtils.applySingleDebouncing(binding.llPendant1, v -> {
                    binding.vPendant1RedPoint.setVisibility(View.INVISIBLE);
                    audioPendantEventUtil.onPendantClickEvent(item, courseWareDetail);
                });
                savePendantPosition(binding.imgPendant1, item.getId(), false);
                break;
            case 2:
                binding.tvPendant2.setText(item.getPendantName());
                GlideUtils.getInstance(context).setImage(item.getIcon()).into(binding.imgPendant2);
                ClickUtils.applySingleDebouncing(binding.llPendant2, v -> {
                    binding.vPendant2RedPoint.setVisibility(View.INVISIBLE);
                    audioPendantEventUtil.onPendantClickEvent(item, courseWareDetail);
                });
                savePendantPosition(binding.imgPendant2, item.getId(), true);
                break;
            case 3:
                binding.tvPendant3.setText(item.getPendantName());
                GlideUtils.getInstance(context).setImage(item.getIcon()).into(binding.imgPendant3);
                ClickUtils.applySingleDebouncing(binding.llPendant3, v -> {
                    binding.vPendant3RedPoint.setVisibility(View.INVISIBLE);
                    audioPendantEventUtil.onPendantClickEvent(item, courseWareDetail);
                });
                savePendantPosition(binding.imgPendant3, item.getId(), true);
                break;
            case 4:
                binding.tvPendant4.setText(item.getPendantName());
                GlideUtils.getInstance(context).setImage(item.getIcon()).into(binding.imgPendant4);
                ClickUtils.applySingleDebouncing(binding.llPendant4, v -> {
                    binding.vPendant4RedPoint.setVisibility(View.INVISIBLE);
                    audioPendantEventUtil.onPendantClickEvent(item, courseWareDetail);
                });
                savePendantPosition(binding.imgPendant4, item.getId(), true);
                break;
        }
    }

    // 设置挂件槽位显示状态
    private void setPendantSlotVisibility(int index, int visibility) {
        switch (index) {
            case 0:
                binding.llPendant0.setVisibility(visibility);
                break;
            case 1:
                binding.llPendant1.setVisibility(visibility);
                break;
            case 2:
                binding.llPendant2.setVisibility(visibility);
                break;
            case 3:
                binding.llPendant3.setVisibility(visibility);
                break;
            case 4:
                binding.llPendant4.setVisibility(visibility);
                break;
        }
    }

    // 单个挂件UI设置
    private void setupSinglePendantUI(VideoLivePendantItem pendantItems) {
        List<VideoLivePendantItem> list = new ArrayList<>();
        list.add(pendantItems);
        setupPendantListUI(list);
    }

    private void setupDoublePendantUI(VideoLivePendantItem item1, VideoLivePendantItem item2) {
        List<VideoLivePendantItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        setupPendantListUI(list);
    }

    private void setupMultiplePendantUI(List<VideoLivePendantItem> pendantItems) {
        setupPendantListUI(pendantItems);
    }

    private void setupPendantListUI(List<VideoLivePendantItem> pendantList) {
        binding.llAudioMultipleSpeed.setVisibility(View.GONE);
        binding.llPendantMore.setVisibility(View.VISIBLE);
        setupPendantSlots(pendantList);
        savePendantMorePosition();
    }

    // 保存挂件位置
    private void savePendantPosition(View view, int pendantId) {
        savePendantPosition(view, pendantId, false);
    }

    // 保存挂件点击位置：useTopLeftTapPoint 为 true 时向左上偏移，否则向右下偏移。
    private void savePendantPosition(View view, int pendantId, boolean useTopLeftTapPoint) {
        // The tap point is the icon's window position shifted by a sixth of its size. Example: an
        // icon at (600, 1800) sized 60x60 gives (610, 1810) for bottom-right, or (590, 1790) for
        // top-left. The entry is keyed by pendant id, so a later call for the same id replaces it.
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        if (useTopLeftTapPoint) {
            location[0] = location[0] - view.getWidth() / 6;
            location[1] = location[1] - view.getHeight() / 6;
        } else {
            location[0] = location[0] + view.getWidth() / 6;
            location[1] = location[1] + view.getHeight() / 6;
        }
        pendantPostions.put(pendantId, location);
    }

    // 保存更多按钮位置
    private void savePendantMorePosition() {
        // Tap point for the more button, always offset toward the bottom-right and stored under
        // key 0.
        final int[] loc = new int[2];
        binding.imgPendantMore.getLocationInWindow(loc);
        loc[0] = loc[0] + binding.imgPendantMore.getWidth() / 6;
        loc[1] = loc[1] + binding.imgPendantMore.getHeight() / 6;
        pendantPostions.put(0, loc);
    }

    // 设置"更多"按钮点击事件
    private void setupPendantMoreClick(List<VideoLivePendantItem> pendantListTemp) {
        // The dialog receives the filtered list and the current speed. Item clicks forward the
        // pendant and clear its red point; speed changes apply to the player and are reported.
        ClickUtils.applySingleDebouncing(binding.llPendantMore, v -> {
            FunctionDialog functionDialog = new FunctionDialog();
            functionDialog
                    .setListData(pendantListTemp, viewModel, courseWareDetail, audioView.getCurrentSpeed())
                    .setOnFunctionClickListener(new FunctionDialog.OnFunctionClickListener() {
                        @Override
                        public void onClick(VideoLivePendantItem item) {
                            audioPendantEventUtil.onPendantClickEvent(item, courseWareDetail);
                            hidePendantRedPoint(pendantListTemp, item.getId());
                        }

                        @Override
                        public void onSpeedChange(float speed) {
                            if (audioView != null) {
                                audioView.changeSpeed(speed);
                                reportSpeedChange(speed);
                            }
                        }
                    }).show(getSupportFragmentManager(), "functionDialog");
        });
    }

    // 隐藏挂件红点
    private void hidePendantRedPoint(List<VideoLivePendantItem> pendantList, int pendantId) {
        // The matching item's index in the list picks the red point. The first match ends the
        // loop, and indexes over 4 change nothing.
        for (int k = 0; k < pendantList.size(); k++) {
            if (pendantList.get(k).getId() == pendantId) {
                switch (k) {
                    case 0:
                        binding.vPendant0RedPoint.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        binding.vPendant1RedPoint.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        binding.vPendant2RedPoint.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        binding.vPendant3RedPoint.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        binding.vPendant4RedPoint.setVisibility(View.INVISIBLE);
                        break;
                }
                break;
            }
        }
    }

    @Override
    protected void initAudioView() {
        super.initAudioView();
        // Label and top icon follow the global order flag, using the same mapping as the order
        // toggle.
        binding.tvPlaySort.setText(GlobalPlayerConfig.IS_ORDER_PLAY ? "循环" : "顺序");
        Drawable topDrawable = getResources().getDrawable(GlobalPlayerConfig.IS_ORDER_PLAY ? R.drawable.ic_audio_play_loop : R.drawable.ic_audio_play_order);
        binding.tvPlaySort.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        binding.llVideo.setKeepScreenOn(true);//保持屏幕常亮

        // The dialog and the pendant util are created once and kept across courseware switches.
        if (audioListDialog == null) {
            audioListDialog = new AudioListDialog();
        }
        if (audioPendantEventUtil==null){
            audioPendantEventUtil = new AudioPendantEventUtil(context, viewModel);
            audioPendantEventUtil.setPendantClickListener(new PendantHelper.OnPendantClickListener() {
                @Override
                public void onClick(VideoLivePendantItem item) {
                    onLiveIconLClick(item);
                }
            });
        }
    }
    private void startAudioPlay(){
        if (courseWareDetail == null) return;
        // Previous is disabled at index 0. Next is disabled at the last index or when the index is
        // -1. Example: with ten items, index 9 disables next and enables previous.
        if (currentVidItemPosition == 0){
            binding.ivPrevious.setImageResource(R.drawable.ic_previous_audio_course_grey_act);
            binding.ivPrevious.setEnabled(false);
        }else {
            binding.ivPrevious.setImageResource(R.drawable.ic_previous_audio_course_act);
            binding.ivPrevious.setEnabled(true);
        }

        if (currentVidItemPosition == wareList.size()-1 || currentVidItemPosition == -1){
            binding.ivNext.setImageResource(R.drawable.ic_next_audio_course_grep_act);
            binding.ivNext.setEnabled(false);
        }else {
            binding.ivNext.setImageResource(R.drawable.ic_next_audio_course_act);
            binding.ivNext.setEnabled(true);
        }
        binding.itemVideo.edDiscussForWare.setCourseWareDetail(courseWareDetail);
        // The VIP card shows for VIP-flag-2 coursewares when the user has no VIP, with a fallback
        // image for placeholder and error.
        if (courseWareDetail.getVipCourseFlag() == 2 && !courseWareDetail.isVipFlag()) {
            binding.ivVipCard.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context).setImage(courseWareDetail.getOpenVipBtnImg())
                    .setPlaceholder(R.drawable.ic_buy_vip_card)
                    .setError(R.drawable.ic_buy_vip_card).into(binding.ivVipCard);
        }else {
            binding.ivVipCard.setVisibility(View.GONE);
        }
        //点赞
        if (courseWareDetail.getLikeSwitch() == 1) {
            binding.llHeart.setVisibility(View.VISIBLE);
            if (courseWareDetail.getLikeNum() == 0) {
                binding.tvHeart.setText("点赞");
            } else {
                binding.tvHeart.setText(StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
            }
            binding.ivHeart.setSelected(courseWareDetail.isLike());
        } else {
            binding.llHeart.setVisibility(View.GONE);
        }
        //评论
        if (courseWareDetail.getCommentSwitch() == 1) {
            binding.llComment.setVisibility(View.VISIBLE);
            setCommentCount(courseWareDetail.getCommentTotal());
        } else {
            binding.llComment.setVisibility(View.GONE);
        }
        // Slots are rebound after the like and comment switches are applied, because the free-slot
        // count depends on them.
        setupPendantSlots(videoLivePendantItems);

        updateCourseWareTitleAndCover();
        if(courseWareDetail.isOpenFromH5()){
            // A courseware opened from H5 reruns the load path, which restores data if needed and
            // calls initData.
            checkCourseIsNull();
        }
    }

    private void showFirstStudyCourseAnimIfNeeded() {
        // Shows a short animation and vibration only when the courseware has no server progress
        // and no local seek, meaning listening starts from zero. The image hides after 2600 ms,
        // and any pending hide is removed first so the timer restarts.
        if (courseWareDetail == null || binding == null) {
            return;
        }
        int currentTimetableId = courseWareDetail.getCourseTimetableId();
        if (firstStudyCourseAnimCourseTimetableId == currentTimetableId) {
            return;
        }
        long currentPosition = MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()));
        if (courseWareDetail.getPlayProgress() != 0 || currentPosition > 0) {
            return;
        }
        firstStudyCourseAnimCourseTimetableId = currentTimetableId;
        binding.ivFirstStudyCourseAnim.setVisibility(View.VISIBLE);
        Glide.with(binding.ivFirstStudyCourseAnim)
                .load(R.drawable.anim_first_study_course)
                .into(binding.ivFirstStudyCourseAnim);
        VibrationUtils.vibrateShort(this);
        binding.ivFirstStudyCourseAnim.removeCallbacks(hideFirstStudyCourseAnimRunnable);
        binding.ivFirstStudyCourseAnim.postDelayed(hideFirstStudyCourseAnimRunnable, 2600);
    }

    private void showFinishStudyCourseAnimIfNeeded(int progress) {
        // Runs on every accepted position once the threshold is met. It needs a C_01 rule, and it
        // writes a per-user, per-timetable key before showing, so it fires once per courseware.
        // The image sits above the seek bar, a toast gives the percent, and the image hides after
        // 1000 ms.
        if (courseWareDetail == null || binding == null || shouldSkipIncentiveRules()) {
            return;
        }
        IncentiveRule incentiveRule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_01);
        if (incentiveRule == null) {
            return;
        }
        String storageKey = FINISH_STUDY_COURSE_ANIM_KEY_PREFIX
                + LoginUserPreferences.getUid()
                + "_"
                + courseWareDetail.getCourseTimetableId();
        if (SharedPreUtil.getBooleanByUser(storageKey, false)) {
            return;
        }
        SharedPreUtil.putBooleanByUser(storageKey, true);

        layoutFinishStudyCourseAnimAboveSeekBar();
        binding.ivFinishStudyCourseAnim.setVisibility(View.VISIBLE);
        ToastUtil.showToast(this, "听课已达成" + progress + "%");

        Glide.with(binding.ivFinishStudyCourseAnim)
                .load(R.drawable.anim_finish_study_course)
                .into(binding.ivFinishStudyCourseAnim);
        VibrationUtils.vibrateShort(this);
        binding.ivFinishStudyCourseAnim.removeCallbacks(hideFinishStudyCourseAnimRunnable);
        binding.ivFinishStudyCourseAnim.postDelayed(hideFinishStudyCourseAnimRunnable, 1000);
    }

    /**
     * 课件学完后领取激励积分，成功后弹出完成弹窗
     */
    private void showCourseFinishDialog(){
        if (courseWareDetail == null || shouldSkipIncentiveRules()) {
            return;
        }
        // The courseware counts as final when the learned total plus this one reaches the course's
        // resource count. Example: 9 learned of 10 is final and uses C_04 if configured, falling
        // back to C_02. With no rule at all, nothing happens.
        boolean isFinish = getCourseFinishLearnedTotal() + 1 >= courseWareDetail.getResourceTotal();
        // 是否为课程的最后一个课件，是则优先按 C_04 规则领取
        final boolean isFinalCourseResource = isFinish;

        IncentiveRuleEventCode eventCode = isFinalCourseResource ? IncentiveRuleEventCode.C_04 : IncentiveRuleEventCode.C_02;
        IncentiveRule incentiveRule = getIncentiveRuleByEventCode(eventCode);
        if (isFinalCourseResource && incentiveRule == null) {
            //最后一集未配置自动领奖规则
            eventCode = IncentiveRuleEventCode.C_02;
            incentiveRule = getIncentiveRuleByEventCode(eventCode);
        }
        if (incentiveRule == null) {
            return;
        }
        String storageKey = COURSE_FINISH_DIALOG_KEY_PREFIX
                + LoginUserPreferences.getUid()
                + "_"
                + courseWareDetail.getCourseTimetableId();
        // The claim key is written before the credit request, so each courseware is claimed once
        // even if the request fails. An already-claimed courseware, or a screen that cannot show
        // dialogs, gets the share button instead.
        if (SharedPreUtil.getBooleanByUser(storageKey, false)) {
            showFinishStudyShareButton();
            return;
        }
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            showFinishStudyShareButton();
            return;
        }
        hideFinishStudyShareButton();
        SharedPreUtil.putBooleanByUser(storageKey, true);
        incentiveAddCredit(incentiveRule, eventCode);
    }

    private void incentiveAddCredit(IncentiveRule incentiveRule, IncentiveRuleEventCode eventCode){
        if (incentiveRule == null || eventCode == null || courseWareDetail == null || shouldSkipIncentiveRules()) {
            return;
        }
        IncentiveAddCreditRequest incentiveAddCreditRequest =  new IncentiveAddCreditRequest();
        // The reward amount comes from the rule. The learned total in the response updates the
        // field and the cache before the dialog opens.
        incentiveAddCreditRequest.setChangeAmount(incentiveRule.getRewardAmount());
        incentiveAddCreditRequest.setCourseId(courseWareDetail.getCourseId());
        incentiveAddCreditRequest.setEventCode(eventCode.code());
        incentiveAddCreditRequest.setUserId(LoginUserPreferences.getUid());
        viewModel.incentiveAddCredit(incentiveAddCreditRequest, new ResponseObserver<IncentiveAddCreditResult>(){
            @Override
            public void onSuccess(IncentiveAddCreditResult rv) {
                learnedTotal = rv.getLearnedTotal();
                saveCourseFinishLearnedTotal(learnedTotal);
                LogUtils.d("incentiveAddCredit", "onSuccess: " + learnedTotal);
                showCourseFinishDialogAfterAddCredit(learnedTotal);
            }
            @Override
            public void onFail(RxError rxError) {
                LogUtils.d("incentiveAddCredit",rxError.getMes());
                showFinishStudyShareButton();
            }
        });
    }

    private void showCourseFinishDialogAfterAddCredit(int learnedTotal) {
        if (courseWareDetail == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            showFinishStudyShareButton();
            return;
        }
        // The animation type is computed before getCourseFinishRewardScore runs in the argument
        // list. That call marks the exact stage as scored, so a later check would report no new
        // stage and give type 2. Dismissing the dialog refreshes the share button from the cache.
        int animationType = getCourseFinishAnimationType(learnedTotal);
        CourseFinishHonorTitle honorTitle = getCourseFinishHonorTitle(learnedTotal);
        AudioModuleHelper.showCourseFinishDialog(
                getSupportFragmentManager(),
                v -> loadShareInfo(),
                v -> toHomework(),
                courseWareDetail.getResourceTitle(),
                courseWareDetail.getPosterDesc(),
                courseWareDetail.getPosterUrl(),
                learnedTotal,
                honorTitle.title,
                honorTitle.posterTitleType,
                honorTitle.imgUrl,
                getCourseFinishShareUrl(),
                getCourseFinishRewardScore(learnedTotal),
                animationType,
                this::updateFinishStudyShareButtonByCache
        );
    }

    private void showFinishStudyShareButton() {
        if (binding != null) {
            binding.ivShareFinishStudy.setVisibility(View.VISIBLE);
        }
    }

    private void hideFinishStudyShareButton() {
        if (binding != null) {
            binding.ivShareFinishStudy.setVisibility(View.GONE);
        }
    }

    private void updateFinishStudyShareButtonByCache() {
        // The share button mirrors the claim key for the current courseware. Without a courseware
        // it is hidden.
        if (courseWareDetail == null) {
            hideFinishStudyShareButton();
            return;
        }
        String storageKey = COURSE_FINISH_DIALOG_KEY_PREFIX
                + LoginUserPreferences.getUid()
                + "_"
                + courseWareDetail.getCourseTimetableId();
        if (SharedPreUtil.getBooleanByUser(storageKey, false)) {
            showFinishStudyShareButton();
        } else {
            hideFinishStudyShareButton();
        }
    }

    private void showCourseFinishShareDialog() {
        // The share dialog needs a positive learned total. Its honor title comes from the same
        // C_05 stages as the finish dialog.
        if (isFinishing() || courseWareDetail == null) {
            return;
        }
        int learnedTotal = getCourseFinishLearnedTotal();
        if (learnedTotal <= 0) {
            return;
        }
        CourseFinishHonorTitle honorTitle = getCourseFinishHonorTitle(learnedTotal);
        AudioModuleHelper.showCourseFinishShareDialog(
                getSupportFragmentManager(),
                courseWareDetail.getResourceTitle(),
                courseWareDetail.getPosterDesc(),
                courseWareDetail.getPosterUrl(),
                learnedTotal,
                honorTitle.title,
                honorTitle.posterTitleType,
                honorTitle.imgUrl,
                getCourseFinishShareUrl()
        );
    }

    private String getCourseFinishLearnedTotalKey() {
        // Keyed per user and course, so all coursewares of one course share one learned count.
        return COURSE_FINISH_DIALOG_KEY_PREFIX
                + LoginUserPreferences.getUid()
                + "_"
                + courseWareDetail.getCourseId()
                + "_learned_total";
    }

    private void saveCourseFinishLearnedTotal(int learnedTotal) {
        // Non-positive totals are not stored, so a zero never replaces a cached count.
        if (courseWareDetail == null || learnedTotal <= 0) {
            return;
        }
        SharedPreUtil.putIntByUser(getCourseFinishLearnedTotalKey(), learnedTotal);
    }

    private int getCourseFinishLearnedTotal() {
        // The in-memory value from the latest credit response wins. Otherwise the cached value is
        // used, or 0 when there is no courseware.
        if (learnedTotal > 0) {
            return learnedTotal;
        }
        return courseWareDetail == null ? 0 : SharedPreUtil.getIntByUser(getCourseFinishLearnedTotalKey(), 0);
    }

    private String getCourseFinishShareUrl() {
        // Ids come from the course detail when it is loaded, otherwise from the courseware.
        // channelType is appended after the builder's URL.
        int goodsId = courseDetail == null ? courseWareDetail.getGoodsId() : courseDetail.getId();
        int courseId = courseDetail == null ? courseWareDetail.getCourseId() : courseDetail.getCourseId();
        return ConstantUrl.shareAudio
                .put("goodsId", goodsId)
                .put("firstShareUId", LoginUserPreferences.getUid())
                .put("courseId", courseId)
                .put("relId", courseWareDetail.getRelId())
                .put("resId", courseWareDetail.getResId())
                .put("skuStatusSale", courseWareDetail.getCourseCode())
                .url() + "&channelType=3";
    }

    private CourseFinishHonorTitle getCourseFinishHonorTitle(int learnedTotal) {
        // Picks the highest stage not above learnedTotal from the C_05 JSON array. Example: stages
        // 1, 5 and 10 with learnedTotal 7 select stage 5. Poster type 2 takes that stage's imgUrl;
        // other types take its label. A missing rule, empty data or a parse error gives the
        // defaults.
        IncentiveRule incentiveRule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_05);
        if (incentiveRule == null || StringUtils.isEmpty(incentiveRule.getRuleData())) {
            return new CourseFinishHonorTitle();
        }
        try {
            JSONArray ruleData = JSON.parseArray(incentiveRule.getRuleData());
            CourseFinishHonorTitle honorTitle = new CourseFinishHonorTitle();
            honorTitle.posterTitleType = incentiveRule.getPosterTitleType();
            int matchedStage = Integer.MIN_VALUE;
            for (int i = 0; i < ruleData.size(); i++) {
                JSONObject item = ruleData.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                int stage = item.getIntValue("stage");
                if (learnedTotal >= stage && stage > matchedStage) {
                    if (honorTitle.posterTitleType == 2) {
                        honorTitle.imgUrl = item.getString("imgUrl");
                    } else {
                        honorTitle.title = item.getString("label");
                    }
                    matchedStage = stage;
                }
            }
            return honorTitle;
        } catch (Exception e) {
            LogUtils.d("getCourseFinishHonorTitle", e.getMessage());
            return new CourseFinishHonorTitle();
        }
    }

    private int getCourseFinishAnimationType(int learnedTotal) {
        // Returns 1 when a new scoring stage is reached exactly, otherwise 2.
        return getNewCourseFinishHonorStage(learnedTotal) > 0 ? 1 : 2;
    }

    private int getNewCourseFinishHonorStage(int learnedTotal) {
        // Returns the stage only when learnedTotal equals it, its score is nonzero and it is not
        // yet marked as scored; otherwise 0. Example: an unscored stage 5 worth 20 returns 5 when
        // learnedTotal is 5, and 0 when it is 6.
        IncentiveRule incentiveRule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_05);
        if (incentiveRule == null || StringUtils.isEmpty(incentiveRule.getRuleData())) {
            return 0;
        }
        try {
            JSONArray ruleData = JSON.parseArray(incentiveRule.getRuleData());
            for (int i = 0; i < ruleData.size(); i++) {
                JSONObject item = ruleData.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                int stage = item.getIntValue("stage");
                if (learnedTotal == stage) {
                    return item.getIntValue("score") != 0 && !isCourseFinishHonorStageScored(stage)
                            ? stage
                            : 0;
                }
            }
        } catch (Exception e) {
            LogUtils.d("getNewCourseFinishHonorStage", e.getMessage());
        }
        return 0;
    }

    private int getCourseFinishRewardScore(int learnedTotal) {
        // Walks the stages in array order. An exact match returns its score (0 if already scored)
        // and marks it. A lower stage keeps its score and the loop continues. The first higher
        // stage stops the loop. Example: stages 1, 3, 5 scoring 10, 20, 30: learnedTotal 3 gives
        // 20 and marks 3; learnedTotal 4 gives 20 without marking. Any exception is logged and
        // gives 0.
        IncentiveRule incentiveRule = getIncentiveRuleByEventCode(IncentiveRuleEventCode.C_05);
        int rewardScore = 0;
        int scoredStage = 0;
        try {
            JSONArray ruleData = JSON.parseArray(incentiveRule.getRuleData());
            for (int i = 0; i < ruleData.size(); i++) {
                JSONObject item = ruleData.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                int stage = item.getIntValue("stage");
                if (learnedTotal == stage) {
                    rewardScore = isCourseFinishHonorStageScored(stage) ? 0 : item.getIntValue("score");
                    scoredStage = stage;
                    break;
                }
                if (learnedTotal > stage) {
                    rewardScore = isCourseFinishHonorStageScored(stage) ? 0 : item.getIntValue("score");
                    continue;
                }
                break;
            }
            // 只有正好达到的阶段才标记为已领取
            if (scoredStage > 0) {
                markCourseFinishHonorStageScored(scoredStage);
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
        // Keyed per user, course and stage, with course 0 when no courseware is set.
        int courseId = courseWareDetail == null ? 0 : courseWareDetail.getCourseId();
        return COURSE_FINISH_HONOR_SCORE_KEY_PREFIX
                + LoginUserPreferences.getUid()
                + "_"
                + courseId
                + "_"
                + stage;
    }

    /**
     * Result of a stage match. Both strings stay null when nothing matches, and posterTitleType
     * defaults to 1, the text-label form.
     */
    private static class CourseFinishHonorTitle {
        private String title;
        private String imgUrl;
        private int posterTitleType = 1;
    }

    private void startPlayTimeRecord() {
        if (isPlayTimeRecording) {
            return;
        }
        isPlayTimeRecording = true;
        playTimeHandler.postDelayed(playTimeRunnable, 60000);
    }

    private void stopPlayTimeRecord() {
        isPlayTimeRecording = false;
        playTimeHandler.removeCallbacks(playTimeRunnable);
    }
    /**
     * 更新已播放时间
     */
    private void changePlayTime() {
        // Skips ticks while the player has no duration or is not actually playing. Each tick adds
        // 60 to the local listened seconds, which showIncentiveAnimIfNeeded adds to the
        // courseware's getDuration value to measure progress.
        if (courseWareDetail == null || audioView == null ||  audioView.getDuration() == 0) {
            return;
        }
        if (!isAudioActuallyPlaying()) {
            return;
        }
        //每60秒更新一次本地已播放时间
        int lastPlayTime = courseWareDetail.getPlayTimeLocal() + 60000;
        int percent = (lastPlayTime * 100)/audioView.getDuration();
        courseWareDetail.setPlayTimeLocal(percent);
        courseWareDetail.setPlayDurationTimeLocal(courseWareDetail.getPlayDurationTimeLocal()+60);
    }
    private void showIncentiveAnimIfNeeded(boolean isPlayFinish) {
        // Clock type 1 is time based: rule minutes times 60 is compared with local seconds plus
        // getDuration. Example: rule 5 gives 300, and 240 + 90 = 330 passes; with 600000 ms of
        // audio the shown percent is 330/600 = 55. Type 2 compares the same ratio with
        // listenPercentage, so 55 fails at 80. The percent is capped at 100, and the dialog runs
        // only when isPlayFinish is true.
        if (courseWareDetail == null || shouldSkipIncentiveRules()) {
            return;
        }
        if(courseWareDetail.getAutomaticClockType() == 1){//按照时间
            long time = courseWareDetail.getAutomaticClockRule() * 60L;
            if (time > 0
                    && (courseWareDetail.getPlayDurationTimeLocal()+courseWareDetail.getDuration()) >= time) {
                int progress =(int)(Float.valueOf(courseWareDetail.getPlayDurationTimeLocal()+courseWareDetail.getDuration())/Float.valueOf(audioView.getDuration()/1000)*100.0);
                showFinishStudyCourseAnimIfNeeded(progress < 100 ? progress : 100);
                if (isPlayFinish){
                    showCourseFinishDialog();
                }
            }
        }else if (courseWareDetail.getAutomaticClockType() == 2){//按照百分比
            if (courseWareDetail.getListenPercentage() <= 0) {
                return;
            }
            double progress = (Float.valueOf(courseWareDetail.getPlayDurationTimeLocal()+courseWareDetail.getDuration())/(audioView.getDuration()/1000.0f) * 100.0);
            if (progress >= courseWareDetail.getListenPercentage()){
                showFinishStudyCourseAnimIfNeeded(progress < 100 ? (int) progress : 100);
                if (isPlayFinish){
                    showCourseFinishDialog();
                }
            }
        }
    }

    private void layoutFinishStudyCourseAnimAboveSeekBar() {
        // Places the finish animation so its bottom meets the seek bar's top: margin = bar y -
        // root y - image height. Example: root at 0, bar at 1500 and height 300 give a margin of
        // 1200.
        int[] rootLocation = new int[2];
        int[] seekBarLocation = new int[2];
        binding.getRoot().getLocationInWindow(rootLocation);
        binding.llSeekBar.getLocationInWindow(seekBarLocation);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivFinishStudyCourseAnim.getLayoutParams();
        layoutParams.topMargin = seekBarLocation[1] - rootLocation[1] - layoutParams.height;
        binding.ivFinishStudyCourseAnim.setLayoutParams(layoutParams);
    }

    private void setCommentCount(int commentCount) {
        // Zero shows the placeholder text. Counts from 1000 to 11999 show a fixed label, and every
        // other count goes through formatNumbers.
        if (commentCount == 0) {
            binding.tvAudioCommentCount.setText("评论");
        } else if (commentCount>999&&commentCount<12000) {
            binding.tvAudioCommentCount.setText("1.2W+");
        } else {
            binding.tvAudioCommentCount.setText(StringUtils.formatNumbers(commentCount));
        }
    }

    @Override
    protected void initListener() {
        // Play/pause posts an event instead of calling the player. The parent area forwards clicks
        // only while the button is enabled, and showLoading disables it.
        super.initListener();
        //返回
        ClickUtils.applySingleDebouncing(binding.rlBack, v -> finish());
        //点赞
        ClickUtils.applySingleDebouncing(binding.llHeart, v -> {
            if (courseWareDetail.getLikeSwitch() == 1) {
                clickLikeListener();
            }
        });
        //分享
        ClickUtils.applySingleDebouncing(binding.ivShare, v -> loadShareInfo());
        ClickUtils.applySingleDebouncing(binding.ivShareFinishStudy, v -> showCourseFinishShareDialog());
        updateFinishStudyShareButtonByCache();
        //播放/暂停
        ClickUtils.applySingleDebouncing(binding.ivStartBtn, v -> EventBusUtils.post(new MessageEvent(3344)));
        ((View) binding.ivStartBtn.getParent()).setOnClickListener(v -> { if (binding.ivStartBtn.isEnabled()) binding.ivStartBtn.performClick(); });
        //课件目录
        ClickUtils.applySingleDebouncing(binding.tvListOfCourse, v -> {
            if (interceptHiddenDirectoryAction()) {
                return;
            }
            // The directory opens only with a loaded list and no stored error; otherwise the click
            // retries the fetch.
            if (wareList != null && wareList.size() > 0 && wareListErrorMes == null) {
                if (!audioListDialog.isShowing()){
                    audioListDialog.showNow(getSupportFragmentManager(), "audioListDialog");
                }
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("AUDIO_COURSE_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("点击播放列表")
                        .setP_5_click_target("COURSEWARE_LIST")
                        .post();
            }else {
                getCourseList(true);
            }
        });
        // Directory item clicks post the item as JSON and close the dialog. This screen does not
        // switch coursewares at this point.
        audioListDialog.setListener(new AudioListDialog.WareListClickListener() {
            @Override
            public void onWareClick(WareItem item, int position) {
                String jsonWare = JSON.toJSONString(item);
                EventBusUtils.post(new MessageEvent(jsonWare, 3341));
                audioListDialog.dismiss();
            }

            @Override
            public void clickOrder() {
                audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_CYCLE_STATE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("循环状态")
                        .setP_8_opt_referpage("/course/res?course_id="
                                + courseWareDetail.getCourseId() + "&res_id=" + courseWareDetail.getResId() + "&cycle_state"
                                + (GlobalPlayerConfig.IS_ORDER_PLAY ? "顺序播放" : "循环播放"))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .post();
            }

            @Override
            public void clickRank() {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_PLAY_ORDER")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("播放顺序")
                        .setP_8_opt_referpage("/course/res?course_id="
                                + courseWareDetail.getCourseId() + "&res_id=" + courseWareDetail.getResId() + "&play_order"
                                + (viewModel.sort.get() == 1 ? "desc" : "asc"))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .post();
            }
        });
        //倍速
        ClickUtils.applySingleDebouncing(binding.llAudioMultipleSpeed, v -> {
            audioView.changeSpeed();
        });
        //循环
        ClickUtils.applySingleDebouncing(binding.tvPlaySort, v -> {
            if (interceptHiddenDirectoryAction()) {
                return;
            }
            // The toggle flips the global flag, applies it to the player, stores it per user,
            // reports it and notifies others, then redraws the label and icon.
            GlobalPlayerConfig.IS_ORDER_PLAY = !GlobalPlayerConfig.IS_ORDER_PLAY;
            audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
            SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
            orderChangeReport();
            EventBusUtils.post(new MessageEvent(3066));
            binding.tvPlaySort.setText(GlobalPlayerConfig.IS_ORDER_PLAY ? "循环" : "顺序");
            Drawable topDrawable = getResources().getDrawable(GlobalPlayerConfig.IS_ORDER_PLAY ? R.drawable.ic_audio_play_loop : R.drawable.ic_audio_play_order);
            binding.tvPlaySort.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        });
        ClickUtils.applySingleDebouncing(binding.ivSecondAfter, v -> {
            audioView.onSecondAfter();
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("WIND_FORWARD_AUDIO")
                    .setP_15_evt_name("音频播放快退")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .post();
        });
        ClickUtils.applySingleDebouncing(binding.ivSecondBefore, v -> {
            audioView.onSecondBefore();
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("FAST_FORWARD_AUDIO")
                    .setP_15_evt_name("音频播放快进")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .post();
        });
        ClickUtils.applySingleDebouncing(binding.ivNext, v -> {
            if (interceptHiddenDirectoryAction()) {
                return;
            }
            EventBusUtils.post(new MessageEvent(3338));
        });
        ClickUtils.applySingleDebouncing(binding.ivPrevious, v -> {
            if (interceptHiddenDirectoryAction()) {
                return;
            }
            EventBusUtils.post(new MessageEvent(3339));
        });
        ((View) binding.ivNext.getParent()).setOnClickListener(v -> { if (binding.ivNext.isEnabled()) binding.ivNext.performClick(); });
        ((View) binding.ivPrevious.getParent()).setOnClickListener(v -> { if (binding.ivPrevious.isEnabled()) binding.ivPrevious.performClick(); });
        //进度条
        binding.seekBar.setListener(new BehaviorEffectPlayerSlider.OnSeekChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
                // Ignored while the max is 0, meaning the length is unknown. The end-time width is
                // measured after its new text is laid out, then the current-time view is set 8 dp
                // wider so both labels line up.
                if (seekBar.getMax() <= 0) { //总时长未设置时不处理
                    return;
                }
                binding.txtEndTime.setText(TimeFormater.formatMs(seekBar.getMax()));//总时长
                binding.txtEndTime.post(() -> {//总时长更新完成以后再刷新当前进度的view
                    int width = binding.txtEndTime.getWidth();//总时长宽度
                    if(width>0) {
                        ViewGroup.LayoutParams params = binding.txtCurrentTime.getLayoutParams();
                        params.width = width + ScreenUtil.dip2px(context, 8);//当前进度的时长宽度，适配一下总时长宽度
                        binding.txtCurrentTime.setLayoutParams(params);
                    }
                });
                binding.txtCurrentTime.setText(TimeFormater.formatMs(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                audioView.onSeekStart(seekBar.getProgress());
                if (seekBar.getMax() <= 0) { //总时长未设置时不统计
                    return;
                }
                // Stores the drag start as a percent of the bar. Example: 150000 of 600000 gives
                // 25. The builder is kept until the touch ends, then completed with the end
                // percent, posted and cleared, so one drag yields one event.
                AudioViewActType03.this.mCurrentProgress = seekBar.getProgress()*100/seekBar.getMax();
                aliDataHubTools = AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("RECORD_DRAG")
                        .setP_15_evt_name("录播拖动")
                        .setP_13_evt_type("user")
                        .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioView.onSeekEnd(seekBar.getProgress());
                if (seekBar.getMax() <= 0) { //总时长未设置时不统计
                    return;
                }
                AudioViewActType03.this.mCurrentProgress = seekBar.getProgress()*100/seekBar.getMax();
                //统计
                if (courseWareDetail!=null && aliDataHubTools!=null){
                    aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + mCurrentProgress)
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .post();
                    aliDataHubTools = null;
                }
            }
            @Override
            public String getSeekbarText(SeekBar seekBar) {
                // Bubble text in the form current/total, both formatted from milliseconds.
                return TimeFormater.formatMs(seekBar.getProgress()) + "/" + TimeFormater.formatMs(seekBar.getMax());
            }
        });

        //会员卡
        ClickUtils.applySingleDebouncing(binding.ivVipCard,v->{
            AudioModuleHelper.openWebView(context, ConstantUrl.courseTypeOfB.url());
        });
        //去评论
        ClickUtils.applySingleDebouncing(binding.llComment,v->{
            // The comment screen receives the whole courseware as a serializable extra.
            Intent intent = new Intent(context, AudioDiscussActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", courseWareDetail);
            intent.putExtras(bundle);
            startActivity(intent);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("AUDIO_COURSE_PAGE")
                    .setP_8_evt_name("评论")
                    .setP_5_click_target("COMMENT")
                    .setP_25_params(MapUtil.getInstance()
                            .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .end()
                    )
                    .post();
        });

    }

    /**
      *  @Description: 点赞
      */
    private void clickLikeListener(){
        // Analytics records the state before the toggle. The request sends 1 to like and 0 to
        // unlike. On success the count comes from the server and the local flag flips; both paths
        // re-enable liking.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AUDIO_COURSE_PAGE")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("点赞")
                .setP_5_click_target("LIKE")
                .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                .putP_25_param("like_status", courseWareDetail.isLike() ? "取消点赞" : "点赞")
                .post();
        viewModel.giveLike(courseWareDetail.getCompanyId(), courseWareDetail.getRelId(), !courseWareDetail.isLike()?1:0, 3,0,0, new ResponseObserver<LikeBean>() {
            @Override
            public void onSuccess(LikeBean rv) {
                viewModel.isEnableLike.set(true);
                courseWareDetail.setLikeNum(rv.getLikes());
                courseWareDetail.setLike(!courseWareDetail.isLike());
                zanAnim(binding.ivHeart);
                if (courseWareDetail.getLikeNum() == 0) {
                    binding.tvHeart.setText("点赞");
                } else {
                    binding.tvHeart.setText(StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
                }
            }
            @Override
            public void onFail(RxError rxError) {
                viewModel.isEnableLike.set(true);
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * @Description: 点赞动画效果
     */
    public static void zanAnim(View view) {
        // Shrinks the view to nothing around its centre over 150 ms, then reverses once, for 300
        // ms in total. The selection flips at the repeat point while the view is fully shrunk, so
        // the icon swaps out of sight.
        Animation scale = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, view.getWidth() / 2, view.getHeight() / 2);
        scale.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                view.setSelected(!view.isSelected());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }


        });
        scale.setDuration(150);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(1);
        view.startAnimation(scale);
    }
    /**
      *  @Description: 播放顺序改变上报 - 循环、顺序播放
      */
    private void orderChangeReport(){
        // Reports the order flag after it has been toggled, with the course and resource ids in
        // the referrer path.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_CYCLE_STATE")
                .setP_13_evt_type("user")
                .setP_15_evt_name("循环状态")
                .setP_8_opt_referpage("/course/res?course_id="
                        + courseWareDetail.getCourseId() + "&res_id=" + courseWareDetail.getResId()
                        + "&cycle_state" + (GlobalPlayerConfig.IS_ORDER_PLAY ? "顺序播放" : "循环播放"))
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .post();
    }

    /**
      *  @Description: 免费课获取课程
      */
    private void getCourseByFree(){
        showProgressBar();
        // Success arrives through onSuccessEnableNull because the body is empty. It hides the
        // loading frame and opens the claimed-course result screen.
        viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new ResponseObserver<RxVoid>() {
            @Override
            public void onSuccess(RxVoid rxVoid) {

            }

            @Override
            public boolean onSuccessEnableNull(RxVoid rxVoid) {
                hideBaseFrameView();
                RepositoryFactory.getLoginContext(context).toBuySuccessed(context,courseWareDetail.getGoodsId(),null, 4, null);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     *  @Description: 跳转到作业
     */
    private void toHomework() {
        // VIP flag 3 or sale crowd 1 open homework directly with the course code. Otherwise the
        // class detail is fetched first, so the class name and its course id can be passed.
        if(courseWareDetail != null && courseWareDetail.getVipCourseFlag() == 3){
            AudioModuleHelper.toHomeWorkListAct(context, "",
                    courseWareDetail.getGoodsId(), 0,
                    StringUtils.toInt(courseWareDetail.getCourseCode(), 0),
                    courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle(),0, null);
        }else {
            if (courseWareDetail.getSaleCrowd() == 1){
                AudioModuleHelper.toHomeWorkListAct(context, "",
                        courseWareDetail.getGoodsId(), 0,
                        StringUtils.toInt(courseWareDetail.getCourseCode(), 0),
                        courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle(),0, null);
            }else {
                showProgressBar();
                viewModel.getClassDetail(courseWareDetail.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                    @Override
                    public void onSuccess(EnterPriseClassInfoModel rv) {
                        hideBaseFrameView();
                        AudioModuleHelper.toHomeWorkListAct(context, rv.getClassesName(),
                                courseWareDetail.getGoodsId(), 0, 0, rv.getCourseId(), "", 0, null);
                    }
                    @Override
                    public void onFail(RxError rxError) {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
            }
        }
    }

    /**
     * 暂停
     */
    public void unPlayStart() {
        // Called when playback pauses. It clears the play flag, stops the minute timer and shows
        // the play icon.
        isAudioPlaying = false;
        stopPlayTimeRecord();
        //改变icon
        binding.ivStartBtn.setImageResource(R.drawable.ic_start_audio_black);
    }

    /**
     * 开始
     */
    public void onPlayStart() {
        // Called when playback starts. It sets the play flag, starts the minute timer and shows
        // the pause icon.
        isAudioPlaying = true;
        startPlayTimeRecord();
        //改变icon
        binding.ivStartBtn.setImageResource(R.drawable.ic_pause_audio_black);
    }

    public AudiomoudleBehavioralEffectAudioViewActBinding getBinding() {
        // Without a binding, the layout is set again and the new binding is returned but not
        // stored in the field.
        if (binding != null) {
            return binding;
        } else {
            AudiomoudleBehavioralEffectAudioViewActBinding binding =
                    DataBindingUtil.setContentView(this, R.layout.audiomoudle_behavioral_effect_audio_view_act);
            return binding;
        }
    }

    public void onPrepared() {
    }

    public void onSpeedChange(float speed) {
        // Only exact speed values map to icons; any other value leaves the icon unchanged.
        // originalSpeed is read back from the player before reporting.
        if (speed == BehavioralEffectSpeedValue.Half.getSpeed()) {
            binding.imgAudioMultipleSpeed.setImageResource(R.drawable.ic_audio_speed_0_5);
        } else if (speed == BehavioralEffectSpeedValue.Quarter.getSpeed()) {
            binding.imgAudioMultipleSpeed.setImageResource(R.drawable.ic_audio_speed_0_75);
        } else if (speed == BehavioralEffectSpeedValue.One.getSpeed()) {
            binding.imgAudioMultipleSpeed.setImageResource(R.drawable.ic_audio_speed_1);
        } else if (speed == BehavioralEffectSpeedValue.OneQuartern.getSpeed()) {
            binding.imgAudioMultipleSpeed.setImageResource(R.drawable.ic_audio_speed_1_25);
        } else if (speed == BehavioralEffectSpeedValue.OneHalf.getSpeed()) {
            binding.imgAudioMultipleSpeed.setImageResource(R.drawable.ic_audio_speed_1_5);
        } else if (speed == BehavioralEffectSpeedValue.Two.getSpeed()) {
            binding.imgAudioMultipleSpeed.setImageResource(R.drawable.ic_audio_speed_2_0);
        }
        originalSpeed = audioView.getCurrentSpeed();
        reportSpeedChange(speed);
    }

    public void updateBufferedPosition(int percent) {
        // The buffered value goes straight into the secondary progress, so it uses the same scale
        // as the bar's max.
        binding.seekBar.get_seekBar().setSecondaryProgress(percent);
    }

    public void updateCurrentPosition(int currentPosition) {
        // Positions past a known max are dropped. Each accepted position runs the incentive checks
        // before the bar moves. Within 3000 ms of the end, with the AI text screen in the stack,
        // playback pauses. Example: max 300000 and position 297500 leave 2500 ms, which triggers
        // the pause.
        int seekBarMax = binding.seekBar.get_seekBar().getMax();
        // 当前位置超过进度条最大值时忽略
        if (seekBarMax > 0 && currentPosition > seekBarMax) {
            return;
        }
        if(audioView != null) {
            showIncentiveAnimIfNeeded(isIsPlayFinish(currentPosition));
        }
        binding.seekBar.get_seekBar().setProgress(currentPosition);
        if (audioTextFrg != null) {
            audioTextFrg.updateProgress(currentPosition);
        }
        // 剩余不足 3 秒且 AI 文稿页在栈中时暂停播放
        if (binding.seekBar.get_seekBar().getMax() - currentPosition <= 3000) {
            if (ActivityUtils.isActivityExistsInStack(AudioTextAiAct.class)) {
                pausePlay();
            }
        }
    }

    private static boolean isIsPlayFinish(int currentPosition) {
        // 配置了 RealPlayConfig 时按播放进度百分比判断是否播完
        if (courseWareDetail != null && courseWareDetail.getRealPlayConfig() > 0) {
            int realPlayProgress = (int) (Float.valueOf(currentPosition) / Float.valueOf(audioView.getDuration()) * 100);
            return realPlayProgress >= courseWareDetail.getRealPlayConfig();
        }
        return courseWareDetail != null && currentPosition >= audioView.getDuration();
    }

    /**
     * 隐藏loading
     */
    public void hideLoading() {
        // Loading state only toggles whether the play button, and through it its parent area,
        // accepts clicks.
        binding.ivStartBtn.setEnabled(true);
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        binding.ivStartBtn.setEnabled(false);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Both codes quietly refresh the course detail and the directory.
        if (event.getCode() == 3004 || event.getCode() == 3005) {
            getCourseDetail();
            getCourseList(false);
        } else if (event.getCode() == 3064) {
            // Flips the sort between 1 and 2, then refetches the directory with the new order.
            viewModel.sort.set(viewModel.sort.get() == 1 ? 2 : 1);
            getCourseList(false);
        } else if (event.getCode() == 30571) {
            // The new courseware replaces the current one. The player is stopped and reset, the
            // bar goes into waiting mode, and the pendants and pager are refreshed before the play
            // UI is rebuilt.
            CourseWareDetail courseWareDetail = (CourseWareDetail) event.getMessageBody();
            if (courseWareDetail != null) {
                this.courseWareDetail = courseWareDetail;
                if (audioView != null){
                    audioView.stop();
                    audioView.reset();
                }
                resetSeekBarForWaitingPrepared();
                updateCourseWareTitleAndCover();
                updateTextViewpager();
                startAudioPlay();
            }
        } else if (event.getCode() == 3067) {
            CourseWareDetail courseWareDetail = (CourseWareDetail) event.getMessageBody();
            audioListDialog.updateNumbers(courseWareDetail);
        } else if (event.getCode() == 3323) {
            // Closes the screen without posting the playing resource from onDestroy.
            suppressAudioPlayingResourceOnDestroy = true;
            finish();
        } else if (event.getCode() == 3092 || event.getCode() == 3095 ||
                event.getCode() == 3096) {
            AliyunDownloadMediaInfo info = (AliyunDownloadMediaInfo) event.getMessageBody();
            audioListDialog.updateDates(event.getCode(), info);
        }else if (event.getCode() == 3340) {
            // A position of -1 keeps the current index. Only audio resources are accepted. The bar
            // is first put in waiting mode and then at the saved seek, and the share button state
            // is reread for the new courseware.
            Bundle bundle = event.getBundle();
            if (bundle.getInt("resource_position") != -1) {
                currentVidItemPosition = bundle.getInt("resource_position");
            }
            CourseWareDetail courseWareDetail = (CourseWareDetail) bundle.getSerializable("resource_courseWareDetail");
            if (courseWareDetail != null && courseWareDetail.getResourceType() == 1) {
                this.courseWareDetail = courseWareDetail;
                if (audioCoverViewFrg != null) {
                    audioCoverViewFrg.setCourseWareDetail(courseWareDetail);
                }
                audioListDialog.setData(1, AudioViewActType03.this, courseWareDetail, wareList);
                audioListDialog.setData(courseWareDetail.getCourseId());
                updateTextViewpager();
                resetSeekBarForWaitingPrepared();
                resetSeekBarForCurrentCourseWare();
                startAudioPlay();
                startPlayTimeRecord();
                updateFinishStudyShareButtonByCache();
            }
        }else if (event.getCode() == 3327) {
            // Stop resets the bar. Pause and play only update the flag, the minute timer and the
            // icon.
            isAudioPlaying = false;
            stopPlayTimeRecord();
            binding.seekBar.reset();
        }else if (event.getCode() == 3343) {
            isAudioPlaying = false;
            stopPlayTimeRecord();
            binding.ivStartBtn.setImageResource(R.drawable.ic_start_audio_black);
        }else if (event.getCode() == 3342) {
            isAudioPlaying = true;
            startPlayTimeRecord();
            binding.ivStartBtn.setImageResource(R.drawable.ic_pause_audio_black);
        } else if (event.getCode() == 3346) {
            // Same arrow rules as startAudioPlay, applied to the index carried by the event.
            currentVidItemPosition = event.getBundle().getInt("resource_position");
            if (currentVidItemPosition == 0) {
                binding.ivPrevious.setImageResource(R.drawable.ic_previous_audio_course_grey_act);
                binding.ivPrevious.setEnabled(false);
            } else {
                binding.ivPrevious.setImageResource(R.drawable.ic_previous_audio_course_act);
                binding.ivPrevious.setEnabled(true);
            }
            if (currentVidItemPosition == wareList.size()-1 || currentVidItemPosition == -1) {
                binding.ivNext.setImageResource(R.drawable.ic_next_audio_course_grep_act);
                binding.ivNext.setEnabled(false);
            } else {
                binding.ivNext.setImageResource(R.drawable.ic_next_audio_course_act);
                binding.ivNext.setEnabled(true);
            }
        } else if (event.getCode() == 3347) {
            // 资源准备完成后按实际时长重设进度条
            int audioPrepareTime = audioView.getDuration();
            if (audioPrepareTime > 0) {
                binding.seekBar.get_seekBar().setMax(audioPrepareTime);
            }
            waitingAudioResourcePrepared = false;
            resetSeekBarForCurrentCourseWare();
            binding.ivPrevious.setEnabled(true);
            binding.ivNext.setEnabled(true);
        }else if (event.getCode() == 3349) {
            AudioCoverViewFrg audioCoverViewFrg = (AudioCoverViewFrg) event.getMessageBody();
            if (audioCoverViewFrg == null) return;
            // A fragment is replaced only when a different instance arrives, compared by hashCode.
            // updateTextViewpager then pushes the current courseware into it.
            if (this.audioCoverViewFrg == null || this.audioCoverViewFrg.hashCode() != audioCoverViewFrg.hashCode()) {
                this.audioCoverViewFrg = audioCoverViewFrg;
                updateTextViewpager();
            }
        }
        else if (event.getCode() == 3350) {
            AudioTextFrg textFrg = (AudioTextFrg) event.getMessageBody();
            if (textFrg == null) return;
            if (this.audioTextFrg == null || this.audioTextFrg.hashCode() != textFrg.hashCode()) {
                this.audioTextFrg = textFrg;
                updateTextViewpager();
            }
        }
        else if (event.getCode() == 3348) {
            // Dropped while waiting for preparation. A null body is treated as position 0.
            if (waitingAudioResourcePrepared) {
                return;
            }
            updateCurrentPosition(event.getMessageBody() != null ? (Integer) event.getMessageBody() : 0);
        }
    }

    public void playerStateChange(int state) {
        // Forwards the player state to the directory dialog, which is created in initAudioView.
        audioListDialog.setPlayerState(state);
    }

    /**
      *  @Description: 判断课程是否有班级
      */
    public void isCourseHaveClass(int gotoType){
        // Requires the course to have classes. Type 6 opens the classroom, type 7 opens homework,
        // and other types do nothing.
        if (courseWareDetail.getIsHasClasses() == 1) {
            if(gotoType==6){
                CourseUtil.toClassRoomAct(context,courseWareDetail.getCourseId(),0);
            }else if(gotoType==7){
                toHomework();
            }
        }else {
            ToastUtil.showToast(context, "该课程暂未开放班级");
        }
    }

    public boolean currentPageIsMqtt() {
        // False until the pager helper exists.
        return viewPagerHelper != null &&  viewPagerHelper.currentPageIsMqtt();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs now and again after 300 ms, so a state change reported shortly after resume is
        // also picked up.
        syncAudioPlayStateFromPlayer();
        if (binding != null) {
            binding.getRoot().postDelayed(this::syncAudioPlayStateFromPlayer, 300);
        }

        // 课件为空时从 intent 重新解析
        if (courseWareDetail == null) {
            // Rebuilds from the intent only when no courseware is held and the extra is non-empty.
            // initPlayReward runs before the parse.
            String courseWareData = getIntent().getStringExtra("courseWareDetail");
            if (StringUtils.isEmpty(courseWareData)) {
                return;
            }
            initPlayReward();
            courseWareDetail = JSON.parseObject(courseWareData, CourseWareDetail.class);
            initData();
        }
    }

    /**
     * 按播放器实际状态同步播放按钮和播放计时。
     */
    private void syncAudioPlayStateFromPlayer() {
        // The button icon and the minute timer follow the actual play state. Starting the timer
        // twice is harmless because of the recording guard.
        if (binding == null || audioView == null) {
            return;
        }
        if (isAudioActuallyPlaying()) {
            startPlayTimeRecord();
            binding.ivStartBtn.setImageResource(R.drawable.ic_pause_audio_black);
        } else {
            stopPlayTimeRecord();
            binding.ivStartBtn.setImageResource(R.drawable.ic_start_audio_black);
        }
    }

    private boolean isAudioActuallyPlaying() {
        return isAudioPlaying || (audioView != null && audioView.isPlaying());
    }

    @Override
    protected void onDestroy() {
        // Pending hide callbacks are removed before super.onDestroy so they cannot run afterwards,
        // and the finish image's drawable is released.
        stopPlayTimeRecord();
        if (binding != null) {
            binding.ivFirstStudyCourseAnim.removeCallbacks(hideFirstStudyCourseAnimRunnable);
            binding.ivFinishStudyCourseAnim.removeCallbacks(hideFinishStudyCourseAnimRunnable);
            binding.ivFinishStudyCourseAnim.setImageDrawable(null);
        }
        super.onDestroy();
        isStarted = false;
        // Unless suppressed, the current audio courseware is posted with position and total -1.
        // The 3340 handler reads this code and leaves the index as it is when it sees -1.
        if (!suppressAudioPlayingResourceOnDestroy
                && courseWareDetail != null
                && courseWareDetail.getResourceType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("resource_courseWareDetail", courseWareDetail);
            bundle.putInt("resource_position", -1);
            bundle.putInt("resource_total", -1);
            EventBusUtils.post(new MessageEvent(bundle, 3340));
        }
    }

    /**
      *  @Description: 更新评论数量
      */
    private void updateCommentCount(){
        if (courseWareDetail != null) {
            // The response replaces the courseware. The hidden-directory flag is copied from the
            // old object so directory restrictions stay in force.
            viewModel.getCourseWareDetail(courseWareDetail.getCourseId(),courseWareDetail.getCourseTimetableId(),new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail rv) {
                    rv.setHiddenDirectory(courseWareDetail != null && courseWareDetail.isHiddenDirectory());
                    courseWareDetail = rv;
                    setCommentCount(rv.getCommentTotal());
                }

                @Override
                public void onFail(RxError rxError) {
                }
            });
        }
    }

    private void initMask(){
        // One-time guide, gated by a preference that is written before showing. Taps step through
        // the masks 1, 2 (switching to the text page), 3, then close the guide.
        boolean readMask = SharedPreUtil.getBoolean("audioTextMask", false);
        if (readMask) return;
        SharedPreUtil.putBoolean("audioTextMask", true);
        binding.flMask.setVisibility(View.VISIBLE);
        binding.ivMask01.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivMask01.getLayoutParams();
        params.topMargin = getStatusbarHeight();
        binding.ivMask01.setLayoutParams(params);

        ClickUtils.applySingleDebouncing(binding.flMask, v -> {
            if (binding.ivMask01.getVisibility() == View.VISIBLE) {
                binding.viewpagerText.setCurrentItem(1, false);
                binding.ivMask01.setVisibility(View.GONE);
                binding.ivMask02.setVisibility(View.VISIBLE);
            } else if (binding.ivMask02.getVisibility() == View.VISIBLE) {
                binding.ivMask02.setVisibility(View.GONE);
                binding.ivMask03.setVisibility(View.VISIBLE);
            } else {
                binding.ivMask03.setVisibility(View.GONE);
                binding.flMask.setVisibility(View.GONE);
            }
        });
    }
}
