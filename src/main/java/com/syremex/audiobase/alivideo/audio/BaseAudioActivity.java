/*
 * Base screen for audio-course playback that shares one player (the static audioView) and one
 * current course (the static courseWareDetail) across every page instance. onCreate tears down any
 * player an earlier page left, styles the status bar, and then uses the course to show the gift,
 * popup, form, recommended-class and notification-permission dialogs. The lifecycle methods toggle
 * the static hasPause flag so that destroyActivity, which both finish() and onDestroy() call,
 * saves the resume position, posts an exit event, stops the heartbeat timer and destroys the
 * player. initListener connects player callbacks to this page. The reporting methods post
 * analytics events for enter, heartbeat, speed change, error and exit through AliDataHubTools.
 */
package com.syremex.audiobase.alivideo.audio;

import android.app.Activity;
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
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.audiobase.R;
import com.syremex.base.alivideo.listener.AudioLoadingStatusListener;
import com.syremex.base.alivideo.listener.CompletionListener;
import com.syremex.base.alivideo.listener.OnErrorListener;
import com.syremex.base.alivideo.listener.OnPrepareListener;
import com.syremex.base.alivideo.listener.OnSeekPositionListener;
import com.syremex.base.alivideo.listener.OnStartListener;
import com.syremex.base.alivideo.listener.OnTimeExpiredListener;
import com.syremex.base.alivideo.listener.PlayerStateChangeListener;
import com.syremex.base.alivideo.listener.SpeedChangeListener;
import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.audiobase.alivideo.util.AliConfigUtil;
import com.syremex.audiobase.alivideo.util.AliPlayUtil;
import com.syremex.audiobase.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.view.OpenNotificationPermissionDialog;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.RecommendClassInfo;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.audiobase.utils.AppDialogBoxHelper;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.audiomodule.utils.GiftsUtil;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.widget.aliview.AudioView;
import com.syremex.base.widget.dialog.PlayEndDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.dialog.WriteFormDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 阿里音频公共模板
 */

public class BaseAudioActivity<B extends ViewDataBinding> extends BaseActivity<B, VideoModel> {
    /**
     * Current course, shared by every instance because it is static; setCourseWareDetail and
     * setVideoResource replace it. reportVideoPlay, onCompletion, onError and initAudioView read
     * it without a null check, so it must be set before playback begins.
     */
    protected static CourseWareDetail courseWareDetail = null;

    /**
     * Read from the intent extras "id" and "jumpType" in loadParas and onNewIntent, with 0 as the
     * default when absent.
     */
    protected int id,jumpType;
    /**
     * Static, so all pages share it. onPause sets it only when the page is not finishing, and
     * onCreate, onResume and onRestart clear it. destroyActivity tears down only when this flag or
     * its finish argument is true.
     */
    protected static boolean hasPause = false;//是否onPause了
    /**
     * Holds the player from AudioView.getInstance(); onCreate pauses and destroys whatever player
     * is left here before this page sets up its own.
     */
    public static AudioView audioView;
    /**
     * False when onCreate shows the permission prompt; onResume sets it to true once notifications
     * turn on, and that is when it starts the playback service.
     */
    private boolean notificationIsAllow = false;
    protected String mCurrentUrl = "";
    /**
     * Used as the "from" speed in reportSpeedChange; no code here assigns it.
     */
    protected float originalSpeed;
    /**
     * Stays true until the end of the first onResume, so the branch in onResume that starts the
     * service for an already-allowed page runs once.
     */
    public boolean isFirstEnter = true;
    /**
     * -1 means no list item has been chosen yet; setVideoResource stores the played position here.
     */
    protected int currentVidItemPosition = -1;//当前播放的那个列表的位置
    /**
     * The timer and its task are created together by initTimer and cancelled together by stopTime.
     */
    protected Timer timer;
    protected TimerTask timerTask;
    protected PlayEndDialog playEndDialog;
    /**
     * Counts CurrentPosition info events that don't fall on the pop second; it is compared with
     * popCondition * 60 * 2 and reset by initPlayReward and whenever the end-of-play dialog is
     * shown.
     */
    protected int playTime;
    /**
     * Numeric value of the last player error code seen by onError.
     */
    protected int errorCode;
    protected boolean needPause;//当播放器状态为电源按钮关闭状态 释放resume 播放
    /**
     * 阿里详细埋点SDK
     */
    protected AliDataHubEventBuilder aliDataHubTools;
    protected Window window;

    protected String wareListErrorMes;//课件报错信息
    protected int offsetY = 0;
    /**
     * Whole-number percent, 0 to 100. enterVideoReport sets it, onCompletion resets it, and it
     * feeds the heartbeat, speed and exit events.
     */
    protected int mCurrentProgress = 0; //阿里播放器进度的百分比

    /**
     * 设置当前播放课件
     */
    public static void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        BaseAudioActivity.courseWareDetail = courseWareDetail;
    }


    @Override
    protected void loadParas() {
        super.loadParas();
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        // Zeroing the extras after reading them means any later read of this same intent returns 0
        // rather than the old values.
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected boolean overridePublicDialog() {
        return true;
    }

    @Override
    protected VideoModel createViewModel() {
        return new VideoModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation from saved state the removeFragment hook receives the bundle; its body is
        // empty here.
        if (savedInstanceState != null) {
            removeFragment(savedInstanceState);
        }
        AudioModuleHelper.exitMeeting();
        hasPause = false;
        // A player left by an earlier page is stopped and released before this page sets anything
        // up.
        if (audioView != null) {
            audioView.pause();
            audioView.onDestroy();
        }
        window = getWindow();
        // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, so both flag changes must come before the color
        // call.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
        // This hook runs before courseWareDetail is read; with its empty body here, the rest of
        // onCreate sees whatever value was last set on the static field.
        checkCourseIsNull();
        if (courseWareDetail != null) {
            // The gift list loads only for a bought course whose per-user "talk_later_<goodsId>"
            // flag is still false. In that path loadPopData runs only when GiftsUtil reports an
            // empty list through the listener; otherwise it runs straight away.
            if (!SharedPreUtil.getBooleanByUser("talk_later_" + courseWareDetail.getGoodsId(), false)
                    && courseWareDetail.isBought()) {//加餐弹窗
                GiftsUtil.newInstance(context, (ActivityViewModel) viewModel, getSupportFragmentManager())
                        .setListener(new GiftsUtil.EmptyListener() {
                            @Override
                            public void isEmpty() {
                                loadPopData();
                            }
                        })
                        .loadGifts(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), true);
            } else {
                loadPopData();
            }
            //出答卷弹窗
            if (courseWareDetail.getCoursePlayGatherConfigVO() != null &&
                    !StringUtils.isEmpty(courseWareDetail.getCoursePlayGatherConfigVO().getFormId())) {
                writeFormDialog = WriteFormDialog.newInstance()
                        .setTitle(courseWareDetail.getCoursePlayGatherConfigVO().getTitle())
                        .setDesc(courseWareDetail.getCoursePlayGatherConfigVO().getDesc())
                        .setAllowClose(courseWareDetail.getCoursePlayGatherConfigVO().getAllowClose())
                        .setOnClickItem(new WriteFormDialog.OnClickItem() {
                            @Override
                            public void onClick() {
                                AudioModuleHelper.openWebView(_this, ConstantUrl.write_form.put("id", courseWareDetail.getCoursePlayGatherConfigVO()
                                        .getFormId()).url(), null, 102);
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
        // The permission prompt appears only while notifications are off and the stored
        // "notificationHasHint" flag is unset; that flag is then written, so later pages skip the
        // prompt.
        if (!AliPlayUtil.isNotificationEnabled(context) && !SharedPreUtil.getBoolean("notificationHasHint")) {
            notificationIsAllow = false;
            OpenNotificationPermissionDialog openNotificationPermissionDialog = new OpenNotificationPermissionDialog();
            openNotificationPermissionDialog.show(getSupportFragmentManager(), "openNotificationPermissionDialog");
            SharedPreUtil.putBoolean("notificationHasHint", true);
        } else {
            notificationIsAllow = true;
        }
        getRecommendClass();
    }


    private WriteFormDialog writeFormDialog;

    /**
     * Requests recommended classes for the current class and course, passing 0 and 0 as the last
     * two arguments. Only onSuccessEnableNull acts on the result: a non-null result is serialized
     * to JSON with fastjson and passed to the recommended-class dialog. onSuccess and onFail do
     * nothing.
     */
    private void getRecommendClass() {
        if (courseWareDetail == null) {
            return;
        }
        viewModel.recommendClassInfo(courseWareDetail.getClassesId(), courseWareDetail.getCourseId(),
                0, 0, new ResponseObserver<RecommendClassInfo>() {

                    @Override
                    public void onSuccess(RecommendClassInfo recommendClassInfo) {
                    }

                    @Override
                    public boolean onSuccessEnableNull(RecommendClassInfo recommendClassInfo) {
                        if (recommendClassInfo != null) {
                            String RecommendClassInfoJson = JSON.toJSONString(recommendClassInfo);
                            AudioModuleHelper.toRecommendClassDialog(_this, RecommendClassInfoJson);
                        }
                        return true;
                    }

                    @Override
                    public void onFail(RxError rxError) {

                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, so the extras read next
        // come from it.
        setIntent(intent);
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
        //如果当前未播放其他课件 就播放新的
        if (audioView == null || !audioView.isPlaying()) {
            checkCourseIsNull();
        }
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * 加载对话框数据
     */
    private void loadPopData() {
        // The filter keeps only popups whose course-id list contains the current course id as a
        // string; with no current course, every popup is filtered out.
        setPublicDialogParams(null);
        AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.getPlayerType(false))
                .setDialogFilter(bean -> courseWareDetail != null && PopWinBean.contains(bean.getCourseIdList(), String.valueOf(courseWareDetail.getCourseId())))
                .start();
    }

    private void enterClass(RecommendClassInfo recommendClassInfo) {
    }

    protected void checkCourseIsNull() {
    }

    /**
     * 初始化播放器
     */
    protected void initAudioView() {
        //阿里播放器单例模式
        if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        AliConfigUtil.initGlobalConfig(context, courseWareDetail.getResourceType(), courseWareDetail.getLiveType(), courseWareDetail.getStringLiveStatus());
        audioView = AudioView.getInstance();
        //audioView配置
        AliConfigUtil.initAudioPlayerConfig(audioView, this);
        //设置是否开启顺序播放
        audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        audioView.setAutoPlay(true);//是否开启自动播放
        audioView.startNetWatch();
    }

    /**
     * 播放完成后的打赏信息
     */
    protected void initPlayReward() {
        // Resets the counter the end-of-play welfare dialog compares against its pop condition.
        playTime = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasPause = false;
        // When background play is off, this reverses onStop: auto-play comes back on and the
        // player resumes.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (audioView != null) {
                audioView.setAutoPlay(true);
                audioView.onResume();
            }
        }
        // && binds tighter than ||, so the service starts when notifications went from off to on,
        // or when they were already allowed on the first resume. The action string is the play
        // action when the player state equals 3 and the pause action in every other case,
        // including when there is no player.
        if (!notificationIsAllow && AliPlayUtil.isNotificationEnabled(context) || notificationIsAllow && isFirstEnter) {
            //如果由渠道过滤不通知变为通知 或者由本身就是通知
            notificationIsAllow = true;
            if (courseWareDetail != null) {
                boolean isLiving = courseWareDetail.isLiving() || courseWareDetail.isAdvance();
                AudioPlayService.startAudioPlayService(this,
                        isLiving,
                        courseWareDetail.getCourseTitle(),
                        courseWareDetail.getResourceTitle(),
                        courseWareDetail.getCourseImgUrl(),
                        (audioView != null && audioView.getPlayerState() == 3)
                                ? "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY"
                                : "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE"
                );
            }
        }
        if (isFirstEnter) {
            isFirstEnter = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With background play off, leaving the screen disables auto-play and stops the player;
        // onResume reverses both.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (audioView != null) {
                audioView.setAutoPlay(false);
                audioView.onStop();
            }
        }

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
        hasPause = false;
    }

    @Override
    public void finish() {
        // Teardown runs at finish time with finish=true instead of waiting for onDestroy, so the
        // position is saved and the player released as the page leaves.
        super.finish();
        destroyActivity(true);
    }

    @Override
    protected void onDestroy() {
        // Passing false means onDestroy tears down only if hasPause is still set, such as when the
        // page is destroyed after a pause without finish().
        super.onDestroy();
        destroyActivity(false);
    }

    /**
     * Synchronized, and hasPause is cleared as soon as the guard passes. The position is saved
     * under the relId key when it is above 0 and the resource is not a live one in living status.
     * A position equal to the duration is stored as 0, so a finished course restarts: 60000 of
     * 60000 saves 0, while 30000 saves 30000. After that come the exit event, timer stop, player
     * release and clearing of the "audio" state.
     */
    protected synchronized void destroyActivity(boolean finish) {
        if (courseWareDetail != null && (hasPause || finish)) {
            hasPause = false;

            if (audioView != null && (audioView.getmCurrentPosition() > 0 && (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())))) {
                MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()),
                        audioView.getmCurrentPosition() != audioView.getDuration() ? audioView.getmCurrentPosition() : 0);
            }
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("EXIT_RECORD_PAGE")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("退出录播页面")
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .post();

            stopTime();
            if (audioView != null) {
                audioView.pause();
                audioView.onDestroy();
            }
            MediaSPStateUtils.clear("audio");
        }
    }

    /**
     * The task is cancelled first, then the timer; purge drops cancelled tasks from its queue.
     * Nulling both makes repeated calls do nothing and lets initTimer build a fresh pair.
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
     * Needs audioView to be set, so initAudioView must run first. Each listener object is built
     * with this page, and the first-frame callback posts a heartbeat with progress 0.
     */
    protected void initListener() {
        //注入准备监听
        audioView.setOutPreparedListener(new OnPrepareListener(this));
        //开始监听
        audioView.setmOnStartListener(new OnStartListener(this));
        //播放完成监听
        audioView.setOnCompletionListener(new CompletionListener(this));
        //倍速监听
        audioView.setAudioSpeedChangeListener(new SpeedChangeListener(this));
        //拖动进度监听
        audioView.setSeekPositionListener(new OnSeekPositionListener(this));
        //错误监听
        audioView.setOutErrorListener(new OnErrorListener(this));
        //加载过程监听
        audioView.setmOnLoadingStatusListener(new AudioLoadingStatusListener(this));
        //VidSts URL过期时的错误监听
        audioView.setOnTimeExpiredErrorListener(new OnTimeExpiredListener(this));
        //初次渲染监听
        audioView.setOnFirstFrameStartListener(() -> reportVideoPlay(0));
        //播放器状态改变监听
        audioView.setOutStateChangedListener(new PlayerStateChangeListener(this));
        // 信息监听相关
        audioView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Acts only when the course has a play-over welfare with dataFlag 1 and the event
                // is CurrentPosition. It fires on the second that equals duration seconds minus
                // popTime: with a duration of 600500 ms and popTime 30, integer division gives 600
                // - 30 = 570, so an extra value from 570000 to 570999 matches. Every other
                // position event adds one to playTime.
                if (courseWareDetail != null && courseWareDetail.getPlayOverWelfare() != null && courseWareDetail.getPlayOverWelfare().getDataFlag() == 1
                        && infoBean.getCode() == InfoCode.CurrentPosition) {
                    if (infoBean.getExtraValue() / 1000 == (audioView.getDuration() / 1000) - courseWareDetail.getPlayOverWelfare().getPopTime()) {
                        // Needs at least popCondition * 60 * 2 counted events (popCondition 5
                        // means 600), a per-user flag keyed by the timetable id that is still
                        // unset, and portrait orientation. One dialog instance is reused and
                        // dismissed first if it is showing.
                        if (playTime >= courseWareDetail.getPlayOverWelfare().getPopCondition() * 60 * 2
                                && !SharedPreUtil.getBooleanByUser(String.valueOf(courseWareDetail.getCourseTimetableId()), false)
                                && ScreenUtil.isPortrait()) {
                            playTime = 0;
                            if (playEndDialog == null) {
                                playEndDialog = new PlayEndDialog();
                            } else if (playEndDialog.isShowing()) {
                                playEndDialog.dismiss();
                            }
                            playEndDialog.setPlayOverWelfare(courseWareDetail.getPlayOverWelfare())
                                    .setShareClick(new PlayEndDialog.ShareClick() {
                                        @Override
                                        public void shareClick(CourseWareDetail.PlayOverWelfare playOverWelfare) {
                                            // The share image is downloaded first; its bytes are
                                            // then passed to both share targets in the share
                                            // dialog, and a failed download shows a toast instead.
                                            DownloadPicUtil.downloadSharePic(context,
                                                    courseWareDetail.getPlayOverWelfare().getShareImgUrl(), DownloadPicUtil.SharePicType.shareH5,
                                                    new DownloadPicUtil.DownloadListener() {
                                                        @Override
                                                        public void onDownloadSuccess(byte[] bytes) {
                                                            // 下载成功
                                                            WechatShareDialog.newInstance()
                                                                    .setTitle("分享到")
                                                                    .setListener(new WechatShareDialog.WechatClickListener() {
                                                                        @Override
                                                                        public void shareWechat() {
                                                                            WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl(),
                                                                                    courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), bytes, 0);
                                                                            // 分享
                                                                        }

                                                                        @Override
                                                                        public void shareCircle() {
                                                                            WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl(),
                                                                                    courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), bytes, 1);
                                                                            // 分享朋友圈
                                                                        }
                                                                    })
                                                                    .show(getSupportFragmentManager(), null);
                                                        }

                                                        // 下载失败
                                                        @Override
                                                        public void onDownloadFailed() {
                                                            ToastUtil.showToast(context, "下载图片失败");
                                                        }
                                                    });

                                        }
                                    })
                                    .show(getSupportFragmentManager(), null);
                            // Marking the timetable id per user keeps the dialog from showing
                            // again for that course.
                            SharedPreUtil.putBooleanByUser(String.valueOf(courseWareDetail.getCourseTimetableId()), true);
                        }
                    } else {
                        playTime++;
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field: the first-frame callback passes 0, onCompletion passes 100,
     * and the timer passes the field's value.
     */
    protected void reportVideoPlay(int mCurrentProgress) {
        AliDataHubTools
                .newEventBuilder()
                .setP_11_evt_code("RECORD_TIMER_TRACK")
                .setP_13_evt_type("sys")
                .setP_15_evt_name("录播上报")
                .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                .setP_27_ip_address(AliVideoPlayerManager.debugPlayerReport(getClass().getSimpleName() + "--02"))
                .post();
    }


    protected void pausePlay() {
        if (audioView != null) {
            audioView.pause();
        }
    }

    /**
     * 播放结束
     */
    public void onCompletion() {
        // Reports 100 percent, stores a seek of 0 under the courseTimetableId key, and resets the
        // progress field to 0.
        reportVideoPlay(100);//播放器播放结束上报
        MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), 0);
        mCurrentProgress = 0;
    }

    /**
     * 播放资源
     */
    protected void setVideoResource(CourseWareDetail courseWareDetail, int position) {
        // Marks the global type as audio before storing the position and course. The new course is
        // posted on EventBus with code 30571, and the speed is reset, which needs a non-null
        // audioView.
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
        this.currentVidItemPosition = position;
        BaseAudioActivity.courseWareDetail = courseWareDetail;
        EventBusUtils.post(new MessageEvent<>(BaseAudioActivity.courseWareDetail, 30571));
        audioView.resetSpeed();
    }

    /**
     * 获取PlayAuth
     */
    protected void getPlayAuth() {
        // On success the play auth goes into GlobalPlayerConfig before a VidAuth is built from
        // mCurrentUrl and the returned domain and handed to the player. On failure an error event
        // with the vid and network details is posted and the server message is shown as a toast.
        viewModel.getPlayAuth(mCurrentUrl, new ResponseObserver<PlayAuthBean>() {

            @Override
            public void onSuccess(PlayAuthBean playAuthBean) {
                GlobalPlayerConfig.mPlayAuth = playAuthBean.getPlayAuth();
                VidAuth vidAuth = AliPlayUtil.getVidAuth(mCurrentUrl, playAuthBean.getDomain());
                audioView.setAuthInfo(vidAuth);
            }

            @Override
            public void onFail(RxError rxError) {
                AliDataHubTools.newErrorBuilder()
                        .setP_6_evt_error("0")
                        .setP_3_evt_code("2")
                        .setP_4_evt_name("播放器播放异常")
                        .setP_7_evt_json("vid=" + mCurrentUrl + "&type=" + "0")
                        .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher
                                .getInstance().getRecentSpeed() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                        .post();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }


    /**
     * 播放超时错误监听
     */
    public void onTimExpiredError() {
        // Fetches new auth for the same mCurrentUrl and hands it to the player.
        getPlayAuth();
    }

    /**
     * 进入录播页面上报
     */
    protected void enterVideoReport() {
        // Skipped for a live resource in living status. Progress is the saved seek under relId
        // over the duration, rounded up: 30001 ms of 120000 ms gives ceil(25.0008) = 26. A
        // duration of 0 sets 0 instead of dividing.
        if (courseWareDetail != null && (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()))) {
            if (audioView.getDuration() == 0) {
                mCurrentProgress = 0;
            } else {
                mCurrentProgress = (int) Math.ceil((MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())) * 100F) / audioView.getDuration());
            }
            AliDataHubTools.newEventBuilder()
                    .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                    .setP_11_evt_code("ENTER_RECORD_PAGE")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("进入录播页面")
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .post();
        }
    }

    /**
     * 倍速播放上报
     */
    protected void reportSpeedChange(float currentSpeed) {
        // The "from" speed is the originalSpeed field and the "to" speed is the argument.
        AliDataHubTools
                .newEventBuilder()
                .setP_11_evt_code("RECORD_X_SPEED")
                .setP_13_evt_type("user")
                .setP_15_evt_name("倍速播放")
                .setP_8_opt_referpage("/record?speed=" + originalSpeed)
                .setP_10_opt_targetpage("/record?speed=" + currentSpeed)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                .post();
    }

    /**
     * 播放器错误监听
     */
    public void onError(ErrorInfo errorInfo) {
        // The current VOD track, when present, is serialized with Gson and its bitrate added. The
        // event also records the URL domain from getUrl and whether the play type is AUTH.
        errorCode = errorInfo.getCode().getValue();

        String trackJson = audioView.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" :
                new Gson().toJson(audioView.currentTrack(TrackInfo.Type.TYPE_VOD));
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error("1")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("code=" + errorInfo.getCode() + "&message=" + errorInfo.getMsg() +
                        "&sdk_version=" + audioView.getSDKVersion() + "&track=" + trackJson +
                        "&vodPlayUrl=" + StringUtils.getDomain(getUrl()) + "&trackBitrate=" + (audioView.currentTrack(TrackInfo.Type.TYPE_VOD)
                        == null ? "" : audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()) + "&platform=" + courseWareDetail.getResourcePlatform())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher
                        .getInstance().getRecentSpeed() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json("courseId=" + courseWareDetail.getCourseId()
                        + "&resourceId=" + courseWareDetail.getResourceId()
                        + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId()
                        + "&isVidPlay=" + (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) +
                        "&liveType=" + courseWareDetail.getLiveType()
                        + "&liveStatus=" + courseWareDetail.getStringLiveStatus()
                        + "&resourceTitle=" + courseWareDetail.getResourceTitle())
                .post();
    }

    /**
     * Returns "" whenever mCurrentUrl or the player is null.
     */
    private String getUrl() {
        if (mCurrentUrl != null && audioView != null) {
            // For vid sources the track's play URL is returned, or "" when no track exists.
            // mCurrentUrl keeps the video id for later getPlayAuth calls.
            if (courseWareDetail.typeIsNotVid(mCurrentUrl)) { //老URL模式或STS模式
                return mCurrentUrl;
            }
            if (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) == null) {
                return "";
            } else {
                return audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
            }
        }
        return "";
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 3045 pauses straight away unless the player state is -1, 0 or 1; in those states it
        // only sets needPause. Code 3268 finishes the page, which runs the finish teardown.
        if (messageEvent.getCode() == 3045) {
            // 播放器尚未准备好时先记下，稍后再暂停
            if (audioView.getPlayerState() == -1 ||
                    audioView.getPlayerState() == 0 ||
                    audioView.getPlayerState() == 1) {
                needPause = true;
            } else {
                pausePlay();
            }
        } else if (messageEvent.getCode() == 3268) {
            finish();
        }
    }

    /**
     * 上报播放心跳
     */
    protected void initTimer() {
        // stopTime runs first, so only one heartbeat is ever scheduled. The first run is 60 s
        // after the call and then every 60 s, on the Timer's own thread. It posts only while the
        // player exists and is playing.
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                if (audioView != null && audioView.isPlaying()) {
                    reportVideoPlay(mCurrentProgress);
                }
            }
        };

        //1分钟上报一次播放进度
        timer.schedule(timerTask, 1000 * 60, 1000 * 60);
    }

    /**
     * Empty here; onCreate calls it only when a saved state bundle exists.
     */
    protected void removeFragment(Bundle savedInstanceState) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code the form dialog's click passes to openWebView. A RESULT_OK
        // return dismisses that dialog.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (writeFormDialog != null) {
                writeFormDialog.dismiss();
            }
        }
    }
}
