/*
 * Plays an audio course through one player view and one course detail, both kept in static fields,
 * so every instance and subclass shares the same objects. On creation it stops any earlier player
 * unless the page was opened from the floating window. It also makes the status bar transparent,
 * picks either the gift flow or the general popup flow, may show a form dialog and asks for a
 * recommendation dialog. initListener, setVideoResource and the getPlayAuth success path call
 * audioView without a null check, so initAudioView (or an earlier instance) must have set it
 * first. Lifecycle callbacks switch auto play on and off when background play is disabled, and
 * they keep a paused flag that destroyActivity reads. Entry, exit, speed and per-minute progress
 * events are posted through the analytics builder.
 */
package com.syremex.audiomodule.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.audiobase.BaseApplication;
import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.audiobase.alivideo.util.AliPlayUtil;
import com.syremex.audiobase.alivideo.util.MediaSPStateUtils;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.RecommendClassInfo;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.audiobase.utils.AppDialogBoxHelper;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.widget.dialog.PlayEndDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.dialog.WriteFormDialog;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.service.AudioFloatPlayerService;
import com.syremex.audiomodule.utils.AliConfigUtil;
import com.syremex.audiomodule.utils.GiftsUtil;
import com.syremex.audiomodule.viewmodel.ActivityViewModel;
import com.syremex.audiomodule.viewmodel.VideoModel;
import com.syremex.audiomodule.widget.FloatWindowManager;
import com.syremex.audiomodule.widget.aliview.AudioLoadingStatusListener;
import com.syremex.audiomodule.widget.aliview.AudioView;
import com.syremex.audiomodule.widget.aliview.OnErrorListener;
import com.syremex.audiomodule.widget.aliview.OnPrepareListener;
import com.syremex.audiomodule.widget.aliview.OnSeekPositionListener;
import com.syremex.audiomodule.widget.aliview.OnStartListener;
import com.syremex.audiomodule.widget.aliview.OnTimeExpiredListener;
import com.syremex.audiomodule.widget.aliview.PlayerStateChangeListener;
import com.syremex.audiomodule.widget.aliview.SpeedChangeListener;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.Timer;
import java.util.TimerTask;

public class BaseAudioActivity<B extends ViewDataBinding> extends BaseActivity<B, VideoModel> {
    /**
     * Static, so the course set by setCourseWareDetail or setVideoResource is shared by every
     * instance and outlives the activity; many methods here dereference it without a null check.
     */
    protected static CourseWareDetail courseWareDetail;

    /**
     * Static and public: initAudioView fills it from AudioView.getInstance(), and onCreate and
     * destroyActivity pause and destroy whatever instance is left here.
     */
    public static AudioView audioView;
    /**
     * Holds the vid or plain source address; getPlayAuth sends it as the vid, and getUrl returns
     * it unchanged for non-vid types.
     */
    protected String mCurrentUrl = "";
    protected int errorCode;
    protected AliDataHubEventBuilder aliDataHubTools;
    protected Timer timer;
    protected TimerTask timerTask;
    /**
     * Static paused flag: set in onPause, cleared in onCreate, onResume, onRestart and by
     * destroyActivity itself; destroyActivity(false) does nothing unless it is true.
     */
    protected static boolean hasPause;
    protected int offsetY = 0;
    protected Window window;
    protected int id;
    protected int jumpType;
    /**
     * Saved seek position as a rounded-up percent of the duration, computed in enterVideoReport
     * and sent as the play rate by the exit, timer and speed reports.
     */
    protected int mCurrentProgress = 0;
    public boolean isFirstEnter = true; // 第一次进入
    protected boolean needPause; //播放器就绪后是否需要暂停
    protected PlayEndDialog playEndDialog;  //播放结束弹出分享的弹窗
    private WriteFormDialog writeFormDialog;  //写表单弹窗
    /**
     * Sent as the "from" speed in reportSpeedChange; nothing in this class assigns it, so it stays
     * 0 unless a subclass sets it.
     */
    protected float originalSpeed;
    /**
     * Reset by initPlayReward and after the end dialog is shown, and compared in onInfo against
     * popCondition * 60 * 2.
     */
    protected int playTime; //播放进度回调计数
    /**
     * Stays -1 until setVideoResource stores the typeOrder passed with a bean.
     */
    protected int currentVidItemPosition = -1;
    protected String wareListErrorMes;
    private boolean notificationIsAllow = false;

    public static void setCourseWareDetail(CourseWareDetail value) {
        courseWareDetail = value;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        // Overwriting both extras with 0 after reading them means any later read of this same
        // intent gets 0, so each id and jump type is used only once.
        getIntent().putExtra("id",0);
        getIntent().putExtra("jumpType",0);
    }
    @Override
    protected VideoModel createViewModel() {
        return new VideoModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // removeFragment is an empty hook here, called only when the activity is rebuilt from
        // saved state.
        if (savedInstanceState != null) {
            removeFragment(savedInstanceState);
        }
        AudioModuleHelper.exitMeeting();
        hasPause = false;
        // A player left by an earlier page is paused and destroyed, unless this page was opened
        // from the floating window; in that case the running player is kept so playback goes on.
        if (audioView != null && !FloatWindowManager.isOpenAudioPageFromFloat()) {
            audioView.pause();
            audioView.onDestroy();
        }
        window = getWindow();
        // setStatusBarColor only takes effect when translucent status is cleared and system bar
        // backgrounds are drawn, so these two flags must be set before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
        checkCourseIsNull();
        if (courseWareDetail != null) {
            // Gifts and popups are alternatives. Popups load directly when the user's talk_later_
            // flag for this goods id is set or the course is not bought. Otherwise gifts are
            // requested, and popups load only if the gift helper reports an empty result through
            // isEmpty.
            if (SharedPreUtil.getBooleanByUser("talk_later_" + courseWareDetail.getGoodsId(), false) || !courseWareDetail.isBought()) {
                // 如果没购买，不弹礼物数据 | 如果已购买，但本地已有记录，也不弹养成礼物数据
                loadPopData();
            } else {
                //请求获取礼物数据信息
                GiftsUtil.newInstance(context, (ActivityViewModel) viewModel, getSupportFragmentManager()).setListener(new GiftsUtil.EmptyListener() {
                    @Override
                    public void isEmpty() {
                        loadPopData();
                    }
                }).loadGifts(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), true);
            }
            //如果有表单
            if (courseWareDetail.getCoursePlayGatherConfigVO() != null && !StringUtils.isEmpty(courseWareDetail.getCoursePlayGatherConfigVO().getFormId())) {
                // The form dialog is built only when the course has a gather config with a
                // non-empty form id. Its fill button opens the form page with request code 102,
                // which onActivityResult uses to close the dialog, and its close button finishes
                // the whole activity.
                writeFormDialog = WriteFormDialog.newInstance().setTitle(courseWareDetail.getCoursePlayGatherConfigVO().getTitle())
                        .setDesc(courseWareDetail.getCoursePlayGatherConfigVO().getDesc())
                        .setAllowClose(courseWareDetail.getCoursePlayGatherConfigVO().getAllowClose())
                        .setOnClickItem(new WriteFormDialog.OnClickItem() {
                            @Override
                            public void onClick() {
                                AudioModuleHelper.openWebView(_this, ConstantUrl.write_form.put("id", courseWareDetail.getCoursePlayGatherConfigVO().getFormId()).url(), null, 102);
                            }

                            @Override
                            public void onCloseClick() {
                                finish();
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });
                writeFormDialog.show(getSupportFragmentManager(), "writeFormDialog");
            }
        }
        getRecommendClass();
    }

    //获取线下推荐信息
    private void getRecommendClass() {
        // Without a course no recommendation request is sent.
        if (courseWareDetail == null) return;
        viewModel.recommendClassInfo(courseWareDetail.getClassesId(), courseWareDetail.getCourseId(), 0, 0,
                new ResponseObserver<RecommendClassInfo>() {
                    @Override
                    public boolean onSuccessEnableNull(RecommendClassInfo o) {
                        // A null body reaches onSuccessEnableNull and shows nothing; a non-null
                        // result is turned into a JSON string with fastjson and handed to the
                        // recommendation dialog.
                        if (o != null) {
                            String json = JSON.toJSONString(o);
                            AudioModuleHelper.toRecommendClassDialog(_this, json);
                        }
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {

                    }

                    @Override
                    public void onSuccess(RecommendClassInfo o) {
                    }
                });
    }

    private void enterClass(RecommendClassInfo o) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent above makes the new intent current, so the same read-then-zero rule as
        // loadParas applies to it.
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        getIntent().putExtra("id",0);
        getIntent().putExtra("jumpType",0);
        // The course check runs only when there is no player or it is not playing, so a new intent
        // does not disturb audio that is already playing.
        if (audioView == null || !audioView.isPlaying()) {
            checkCourseIsNull();
        }
    }

    @Override
    public void initWindow() {
        // Transparent status bar with dark icons, where 0.5f is the darkening alpha used when the
        // system cannot switch to dark icons; keyboardEnable lets the layout adjust for the soft
        // keyboard.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }


    /**
     * 查询弹窗
     */
    private void loadPopData() {
        setPublicDialogParams(null);
        // The filter keeps only popup beans whose course id list contains the current course id as
        // a string, and it rejects every bean while the course is null.
        AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.getPlayerType(false)).setDialogFilter(bean ->
                courseWareDetail != null && PopWinBean.contains(bean.getCourseIdList(), String.valueOf(courseWareDetail.getCourseId()))).start();
    }

    /**
     * 启动播放器
     */
    protected void initAudioView() {
        // Needs a non-null course. Continuous play is forced off for a new-style live (liveType 1)
        // that is streaming now; otherwise it comes from the user's stored IS_ORDER_PLAY value,
        // which defaults to true.
        if (courseWareDetail.getLiveType() == 1 //新直播播放逻辑
                && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) { //直播中状态
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            //读取本地是否连续播放（默认连续）
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        //初始化阿里播放器，全局配置(专业版、普通、直播、音频)
        AliConfigUtil.initGlobalConfig(BaseApplication._application, courseWareDetail.getResourceType(), courseWareDetail.getLiveType(), courseWareDetail.getStringLiveStatus());
        audioView = AudioView.getInstance();
        AliConfigUtil.initAudioPlayerConfig(audioView, this);
        // The continuous-play flag worked out above is what sets the player's loop mode.
        audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        audioView.setAutoPlay(true);
        audioView.startNetWatch();
    }

    /**
     * 播放上报奖励初始化
     */
    protected void initPlayReward() {
        // Clears the counter that onInfo compares against the end-of-play dialog threshold.
        playTime = 0;
    }

    @Override
    protected int getLayoutId() {
        // The base returns 0 here and in getVariableId.
        return 0;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasPause = false;
        // When background play is disabled, the player is resumed with auto play here and stopped
        // with auto play off in onStop; when it is enabled, neither method touches the player, so
        // audio continues off screen.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && null != audioView) {
            audioView.setAutoPlay(true);
            audioView.onResume();
        }
        // The play service starts on the first resume, and on later resumes only when the course
        // is marked as a plan switch or as opened from H5; its second argument is true for live or
        // advance courses.
        if (courseWareDetail != null && (isFirstEnter || courseWareDetail.isFromPlanSwitch() || courseWareDetail.isOpenFromH5())) {
            // 开启音频播放服务
            AudioFloatPlayerService.startAudioPlayService(AudioModuleManager._application,
                    courseWareDetail.isLiving() || courseWareDetail.isAdvance(), courseWareDetail.getCourseTitle(),
                    courseWareDetail.getResourceTitle(), courseWareDetail.getCourseImgUrl(), courseWareDetail);
        }
        // Cleared only after the service check above, so the first resume still starts the
        // service.
        if (isFirstEnter) {
            isFirstEnter = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && null != audioView) {
            audioView.setAutoPlay(false);
            audioView.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // destroyActivity(false) relies on this flag to know the page really went to the
        // background.
        hasPause = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used when the form page is opened; only a RESULT_OK return
        // closes the form dialog, so backing out of the page leaves it showing.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (writeFormDialog != null) {
                writeFormDialog.dismiss();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        hasPause = false;
    }

    @Override
    public void finish() {
        super.finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Needs a course. Without destroy it returns unless hasPause is set, and it clears hasPause
     * before doing work, so one pause allows only one teardown; synchronized so two callers cannot
     * both pass that check.
     */
    protected synchronized void destroyActivity(boolean destroy) {
        if (courseWareDetail == null) {
            return;
        }
        if (!hasPause && !destroy) {
            return;
        }
        hasPause = false;
        if (audioView != null) {
            //保存当前视频的播放时长
            long time = audioView.getmCurrentPosition();
            // Only a positive position is saved, keyed by relId, and never for a live course that
            // is streaming. A position equal to the duration is saved as 0 so a finished track
            // starts over: 600000 of 600000 saves 0, while 245000 saves 245000.
            if (time > 0) {
                if (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                    //非直播中状态进行保存时间
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), (audioView.getmCurrentPosition() != audioView.getDuration() ? audioView.getmCurrentPosition() : 0L));
                }
            }
        }

        //退出课程详情
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("EXIT_RECORD_PAGE")
                .setP_13_evt_type("user")
                .setP_15_evt_name("退出录播页面")
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id="+courseWareDetail.getCompanyId()+"&longitude="+ConstantCode.longitude+"&latitude="+ConstantCode.latitude)
                .post();

        // The report timer is stopped before the player is destroyed, and the stored "audio" state
        // is cleared last.
        stopTime();
        if (audioView != null) {
            audioView.pause();
            audioView.onDestroy();
        }
        MediaSPStateUtils.clear("audio");
    }

    protected void stopTime() {
        // Cancels the task and the timer, purges cancelled tasks and nulls both, so initTimer can
        // start fresh; when neither exists it does nothing.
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
     * Empty hook called from onCreate and from onNewIntent.
     */
    protected void checkCourseIsNull() {

    }

    @Override
    protected boolean overridePublicDialog() {
        return true;
    }

    /**
     * 设置播放器的监听回调处理
     */
    protected void initListener() {
        // Needs audioView already set. Each listener object gets this activity.
        audioView.setOutPreparedListener(new OnPrepareListener(this));
        audioView.setmOnStartListener(new OnStartListener(this));
        audioView.setAudioSpeedChangeListener(new SpeedChangeListener(this));
        audioView.setSeekPositionListener(new OnSeekPositionListener(this));
        audioView.setOutErrorListener(new OnErrorListener(this));
        audioView.setmOnLoadingStatusListener(new AudioLoadingStatusListener(this));
        audioView.setOnTimeExpiredErrorListener(new OnTimeExpiredListener(this));
        audioView.setOnFirstFrameStartListener(() -> {
        });
        audioView.setOutStateChangedListener(new PlayerStateChangeListener(this));

        audioView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // The end-of-play dialog logic runs only for courses whose welfare dataFlag is 1,
                // and only on CurrentPosition info events, whose extra value is the position in
                // milliseconds.
                if (courseWareDetail != null && courseWareDetail.getPlayOverWelfare() != null && courseWareDetail.getPlayOverWelfare().getDataFlag() == 1 && infoBean.getCode() == InfoCode.CurrentPosition) {
                    long time = infoBean.getExtraValue() / 1000;
                    // Exact match on whole seconds: with a duration of 1800000 ms and popTime 10,
                    // the trigger second is 1790. Every position event outside that second adds
                    // one to playTime, and events inside it do not.
                    if (time == audioView.getDuration() / 1000 - courseWareDetail.getPlayOverWelfare().getPopTime()) {
                        // Shows the dialog only if playTime has reached popCondition * 60 * 2
                        // (popCondition 5 gives 600 events), this timetable's user flag is unset
                        // and the screen is portrait.
                        if (playTime >= courseWareDetail.getPlayOverWelfare().getPopCondition() * 60 * 2 && !SharedPreUtil.getBooleanByUser(String.valueOf(courseWareDetail.getCourseTimetableId()), false) && ScreenUtil.isPortrait()) {
                            playTime = 0;
                            // One dialog object is reused; if it is still showing, it is dismissed
                            // before it is set up again.
                            if (playEndDialog == null) {
                                playEndDialog = new PlayEndDialog();
                            } else {
                                if (playEndDialog.isShowing()) {
                                    playEndDialog.dismiss();
                                }
                            }
                            playEndDialog.setPlayOverWelfare(courseWareDetail.getPlayOverWelfare()).setShareClick(new PlayEndDialog.ShareClick() {
                                @Override
                                public void shareClick(CourseWareDetail.PlayOverWelfare playOverWelfare) {
                                    // The share image is downloaded first, and the WeChat dialog
                                    // opens only on success; both buttons pass the image bytes,
                                    // with a last argument of 0 for chat and 1 for circle.
                                    DownloadPicUtil.downloadSharePic(context, courseWareDetail.getPlayOverWelfare().getShareImgUrl(), DownloadPicUtil.SharePicType.shareH5, new DownloadPicUtil.DownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(byte[] bytes) {
                                            WechatShareDialog.newInstance().setTitle("分享到").setListener(new WechatShareDialog.WechatClickListener() {
                                                @Override
                                                public void shareWechat() {
                                                    WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl()
                                                            , courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), bytes, 0);
                                                }

                                                @Override
                                                public void shareCircle() {
                                                    WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl()
                                                            , courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), bytes, 1);
                                                }
                                            }).show(getSupportFragmentManager(), null);
                                        }

                                        @Override
                                        public void onDownloadFailed() {
                                            ToastUtil.showToast(context, "下载图片失败");
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager(), null);
                            // Written after the dialog is shown, so it appears at most once per
                            // timetable id for this user.
                            SharedPreUtil.putBooleanByUser(String.valueOf(courseWareDetail.getCourseTimetableId()), true);
                        }
                    } else {
                        playTime++;
                    }
                }
            }
        });
    }

    protected void reportVideoPlay(int playRate) {
        // Per-minute progress event; when called from initTimer it runs on the Timer's background
        // thread.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("RECORD_TIMER_TRACK")
                .setP_13_evt_type("sys")
                .setP_15_evt_name("录播上报")
                .setP_8_opt_referpage("/record?playrate=" + playRate)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(playRate))
                .setP_12_evt_pcode("/identity?enterprise_id="+courseWareDetail.getCompanyId()+"&longitude="+ConstantCode.longitude+"&latitude="+ConstantCode.latitude)
                .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                .setP_27_ip_address(AliVideoPlayerManager.debugPlayerReport(getClass().getSimpleName() + "--10"))
                .post();
    }

    protected void pausePlay() {
        if (audioView != null) {
            audioView.pause();
        }
    }

    protected void setVideoResource(CourseWareDetail bean, int typeOrder) {
        // Marks the global video type as audio, stores the order index and replaces the shared
        // course. It then posts the course as event 30571 and resets the speed, so audioView must
        // already exist.
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
        currentVidItemPosition = typeOrder;
        //录播
        courseWareDetail = bean;

        //设置课程信息
        EventBusUtils.post(new MessageEvent<>(courseWareDetail, 30571));
        audioView.resetSpeed();
    }


    protected void getPlayAuth() {
        // mCurrentUrl is sent as the vid. On success, the play auth token is stored globally, and
        // a VidAuth built from the same vid and the returned domain is handed to the player.
        viewModel.getPlayAuth(mCurrentUrl, new ResponseObserver<PlayAuthBean>() {
            @Override
            public void onSuccess(PlayAuthBean authBean) {
                GlobalPlayerConfig.mPlayAuth = authBean.getPlayAuth();
                VidAuth vidAuth = AliPlayUtil.getVidAuth(mCurrentUrl, authBean.getDomain());
                audioView.setAuthInfo(vidAuth);
            }

            @Override
            public void onFail(RxError e) { //获取授权token失败
                //获取播放授权 失败 上报
                AliDataHubTools.newErrorBuilder()
                        .setP_6_evt_error("0")
                        .setP_3_evt_code("2")
                        .setP_4_evt_name("播放器播放异常")
                        .setP_7_evt_json("vid=" + mCurrentUrl + "&type=0")
                        .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                        .post();

                ToastUtil.showToast(context, e.getMes());
            }
        });
    }


    protected void enterVideoReport() {
        if (courseWareDetail == null) {
            return;
        }
        // Skipped for live courses that are streaming now.
        if (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            // A zero duration gives 0 and avoids dividing by zero. Otherwise a saved seek of 45000
            // ms over a duration of 600000 gives 7.5, which ceil rounds to 8.
            if (audioView.getDuration() == 0) {
                mCurrentProgress = 0;
            } else {
                mCurrentProgress = (int) Math.ceil(
                        MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())) * 100f / audioView.getDuration());
            }
            //进入课程详情
            AliDataHubTools.newEventBuilder()
                    .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                    .setP_11_evt_code("ENTER_RECORD_PAGE")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("进入录播页面")
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id="+courseWareDetail.getCompanyId()+"&longitude="+ConstantCode.longitude+"&latitude="+ConstantCode.latitude)
                    .post();
        }
    }


    protected void reportSpeedChange(float speed) {
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("RECORD_X_SPEED")
                .setP_13_evt_type("user")
                .setP_15_evt_name("倍速播放")
                .setP_8_opt_referpage("/record?speed=" + originalSpeed)
                .setP_10_opt_targetpage("/record?speed=" + speed)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id="+courseWareDetail.getCompanyId()+"&longitude="+ConstantCode.longitude+"&latitude="+ConstantCode.latitude)
                .post();
    }

    /**
     * Non-vid sources are returned as stored. For vids, the current VOD track URL is returned, or
     * "" when there is none, and mCurrentUrl keeps the vid for later auth requests. Requires a
     * non-null course.
     */
    private String getUrl() {
        if (mCurrentUrl == null) {
            return "";
        }
        if (audioView == null) {
            return "";
        }
        if (courseWareDetail.typeIsNotVid(mCurrentUrl)) {
            return mCurrentUrl;
        }
        if (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
            return audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
        } else {
            return "";
        }
    }


    public void onCompletion() {
    }

    public void onTimExpiredError() {
        // When the play auth expires, a fresh one is requested, and its success path sets it on
        // the player again.
        getPlayAuth();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3045) {
            // 播放器尚未就绪时先记下，待就绪后再暂停
            if (audioView.getPlayerState() == -1 || audioView.getPlayerState() == 0 || audioView.getPlayerState() == 1) {
                needPause = true;
            } else {
                pausePlay();
            }
        } else if (event.getCode() == 3268) {
            finish();
        }
    }


    public void onError(ErrorInfo errorInfo) {
    }


    protected void initTimer() {
        // stopTime runs first, so only one timer exists at a time. The first run comes after 60 s
        // and then every 60 s, and a report is sent only while audio is playing.
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() { //每一分钟上报一次进度
                if (audioView != null && audioView.isPlaying()) {
                    reportVideoPlay(mCurrentProgress);
                }
            }
        };
        timer.schedule(timerTask, 60000, 60000);
    }


    /**
     * Empty hook that onCreate calls only when saved state exists.
     */
    protected void removeFragment(Bundle savedInstanceState) {

    }
}
