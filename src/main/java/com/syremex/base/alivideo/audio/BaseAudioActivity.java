/*
 * Runs course audio playback around one player view held in a static field, so each new page
 * pauses and destroys the previous page's player before using its own. The course detail is also
 * static; it is set through setCourseWareDetail or setVideoResource, and onCreate uses it to show
 * gift or pop-up dialogs, a form dialog and a one-time notification prompt. initAudioView must run
 * before initListener, because the listeners are registered on the static view that initAudioView
 * assigns. Analytics events are posted on entry, every minute while playing, on speed changes, on
 * errors and on exit. Leaving the page, by finish or by onDestroy after a pause, saves the play
 * position, stops the timer and tears down the player.
 */
package com.syremex.base.alivideo.audio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.R;
import com.syremex.base.alivideo.listener.AudioLoadingStatusListener;
import com.syremex.base.alivideo.listener.CompletionListener;
import com.syremex.base.alivideo.listener.OnErrorListener;
import com.syremex.base.alivideo.listener.OnPrepareListener;
import com.syremex.base.alivideo.listener.OnSeekPositionListener;
import com.syremex.base.alivideo.listener.OnStartListener;
import com.syremex.base.alivideo.listener.OnTimeExpiredListener;
import com.syremex.base.alivideo.listener.PlayerStateChangeListener;
import com.syremex.base.alivideo.listener.SpeedChangeListener;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.base.alivideo.util.AliConfigUtil;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.view.OpenNotificationPermissionDialog;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.VideoType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GiftsUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.aliview.AudioView;
import com.syremex.base.widget.dialog.PlayEndDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.dialog.WriteFormDialog;

import java.util.Timer;
import java.util.TimerTask;

public class BaseAudioActivity<B extends ViewDataBinding> extends BaseActivity<B, VideoModel> {
    /**
     * Static, so it outlives the activity that set it; onCreate of the next page pauses and
     * destroys whatever view is still here, and initAudioView replaces it with
     * AudioView.getInstance().
     */
    public static AudioView audioView;
    protected int offsetY = 0;
    /**
     * True until the first onResume ends; onResume uses it to start the play service on the first
     * visible pass when notifications were already allowed.
     */
    public boolean isFirstEnter = true;
    /**
     * Static and shared by every instance; onResume, initAudioView and the report methods read it
     * without a null check, so it must be set before they run.
     */
    protected static CourseWareDetail courseWareDetail;
    /**
     * Static flag shared across instances that lets destroyActivity run its cleanup from
     * onDestroy; onPause sets it and onResume, onRestart and destroyActivity clear it.
     */
    protected static boolean hasPause;
    protected AliDataHubEventBuilder aliDataHubTools;
    protected Window window;
    protected String wareListErrorMes;
    protected Timer timer;
    protected TimerTask timerTask;
    protected int errorCode;
    protected float originalSpeed;
    /**
     * Counts CurrentPosition info events that did not fall on the welfare pop-up second; compared
     * against popCondition * 60 * 2 and reset when the dialog shows or initPlayReward runs.
     */
    protected int playTime;
    protected PlayEndDialog playEndDialog;
    private WriteFormDialog writeFormDialog;
    protected int id;
    protected int jumpType;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // The extras are read and then overwritten with 0, so a later read of this same intent
        // sees 0 rather than the same id and jumpType again.
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
    }

    @Override
    protected VideoModel createViewModel() {
        return new VideoModel(this);
    }

    private boolean notificationIsAllow = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore the saved state goes to removeFragment, which does nothing in this class.
        if (savedInstanceState != null) removeFragment(savedInstanceState);
        EventBusUtils.postCode(3297);
        hasPause = false;
        // A player left by a previous page is paused and destroyed before this page builds its
        // own, since only one static view exists.
        if (audioView != null) {
            audioView.pause();
            audioView.onDestroy();
        }
        window = getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
        // Empty hook in this class; the dialog setup below is skipped entirely when the static
        // course detail is still null.
        checkCourseIsNull();
        if (courseWareDetail != null) {
            // Gifts for bought courses first, then the regular pop-up dialogs
            if (!SharedPreUtil.getBooleanByUser("talk_later_" + courseWareDetail.getGoodsId(), false) && courseWareDetail.isBought()) {
                // From this branch loadPopData runs only through isEmpty, so when gifts exist the
                // pop-ups are not loaded here; a stored "talk_later_" flag for the goods id, read
                // per user, skips the gift step.
                GiftsUtil.newInstance(context, viewModel, getSupportFragmentManager()).setListener(new GiftsUtil.EmptyListener() {
                    @Override
                    public void isEmpty() {
                        loadPopData();
                    }
                }).loadGifts(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), true);
            } else {
                loadPopData();
            }
            // Form the user has to fill in before playing
            if (courseWareDetail.getCoursePlayGatherConfigVO() != null && !StringUtils.isEmpty(courseWareDetail.getCoursePlayGatherConfigVO().getFormId())) {
                // Built only when the course has a gather config with a non-empty form id; closing
                // it finishes the page, and the item click opens a web page whose result returns
                // to onActivityResult under request code 102.
                writeFormDialog = WriteFormDialog.newInstance().setTitle(courseWareDetail.getCoursePlayGatherConfigVO().getTitle()).setDesc(courseWareDetail.getCoursePlayGatherConfigVO().getDesc())
                        .setAllowClose(courseWareDetail.getCoursePlayGatherConfigVO().getAllowClose()).setOnClickItem(new WriteFormDialog.OnClickItem() {
                            @Override
                            public void onClick() {
                                WebViewActivity.open(_this, ConstantUrl.write_form.put("id", courseWareDetail.getCoursePlayGatherConfigVO().getFormId()).url(), null, 102);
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
        // notificationHasHint is read and written without the per-user variant, so the prompt is
        // shown only once for all users; notificationIsAllow then stays false until onResume finds
        // notifications enabled.
        if (!AliPlayUtil.isNotificationEnabled(context) && !SharedPreUtil.getBoolean("notificationHasHint")) {
            // Ask once for the notification permission
            notificationIsAllow = false;
            new OpenNotificationPermissionDialog().show(getSupportFragmentManager(), "openNotificationPermissionDialog");
            SharedPreUtil.putBoolean("notificationHasHint", true);
        } else {
            notificationIsAllow = true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, so the extras are read from
        // it and zeroed as in loadParas.
        setIntent(intent);
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
        // The course hook runs only when no player exists or it is not playing, so a new intent
        // leaves audio that is playing alone.
        if (audioView == null || !audioView.isPlaying())
            checkCourseIsNull();
    }

    @Override
    public void initWindow() {
        // Transparent status bar with dark icons; the 0.5f alpha darkens the bar where dark fonts
        // are not supported, and keyboardEnable keeps input fields clear of the soft keyboard.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }


    // Shows the player pop-up dialogs that belong to the current course
    private void loadPopData() {
        setPublicDialogParams(null);
        // The filter keeps a pop-up only if its course id list contains the current course id as a
        // string; it reads the static detail each time it is called and rejects every pop-up if
        // that is null.
        AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.getPlayerType(false)).setDialogFilter(popWinBean -> courseWareDetail != null && PopWinBean.contains(popWinBean.getCourseIdList(), String.valueOf(courseWareDetail.getCourseId()))).start();
    }


    /**
     * Empty hook, called from onCreate and from onNewIntent when nothing is playing.
     */
    protected void checkCourseIsNull() {
    }


    /**
     * Static setter; the value is shared by every instance and is replaced again by
     * setVideoResource.
     */
    public static void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        BaseAudioActivity.courseWareDetail = courseWareDetail;
    }

    /**
     * Empty hook that receives the restored Bundle from onCreate.
     */
    protected void removeFragment(@NonNull Bundle savedInstanceState) {
    }


    protected void initAudioView() {
        // Order play is forced off for live type 1 while the status is living; otherwise it comes
        // from the per-user setting, defaulting to true, and the result is passed to setLoop
        // below.
        if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        // Global config is set from the course before the player instance is fetched and
        // configured.
        AliConfigUtil.initGlobalConfig(context, courseWareDetail.getResourceType(), courseWareDetail.getLiveType(), courseWareDetail.getStringLiveStatus());
        audioView = AudioView.getInstance();
        AliConfigUtil.initAudioPlayerConfig(audioView, this);
        audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        audioView.setAutoPlay(true);
        audioView.startNetWatch();
    }

    /**
     * Percent of play progress sent with the report events; set by enterVideoReport and reset to 0
     * by onCompletion.
     */
    protected int mCurrentProgress = 0;
    /**
     * Holds either a play URL or a vid; getPlayAuth sends it as the vid and getUrl tells the two
     * apart with typeIsNotVid.
     */
    protected String mCurrentUrl = "";

    protected void initPlayReward() {
        // Resets the counter that gates the end-of-play welfare dialog.
        playTime = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasPause = false;
        // Only when background play is off does the page re-enable auto play and resume the
        // player, undoing what onStop did.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (audioView != null) {
                audioView.setAutoPlay(true);
                audioView.onResume();
            }
        }
        // The service starts when the user returns after enabling notifications, or on the first
        // resume when they were already allowed. Example: denied at onCreate, enabled in settings,
        // then resumed gives false and enabled, so it starts once and the flag becomes true. State
        // 3 sends the PLAY action; any other state or no view sends PAUSE.
        if ((!notificationIsAllow && AliPlayUtil.isNotificationEnabled(context)) || (notificationIsAllow && isFirstEnter)) {
            notificationIsAllow = true;
            AudioPlayService.startAudioPlayService(this, (courseWareDetail.isLiving() || courseWareDetail.isAdvance()), courseWareDetail.getCourseTitle(), courseWareDetail.getResourceTitle(), courseWareDetail.getCourseImgUrl(), audioView != null && audioView.getPlayerState() == 3 ? "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY" : "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE");
        }
        if (isFirstEnter) isFirstEnter = false;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // With background play off, stopping the page stops the player and turns off auto play;
        // onResume restores both.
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
        // hasPause lets onDestroy clean up only if the activity was paused; it is cleared again in
        // onResume and onRestart. A page left by finish() was cleaned up there, so it is not set.
        if (!isFinishing()) hasPause = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the flag set by onPause, so a returning page is not cleaned up by a later
        // onDestroy unless it pauses again.
        hasPause = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Cleanup runs right after super.finish with isFinish true; it also clears hasPause, so
        // the later onDestroy call skips the body.
        destroyActivity(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With isFinish false this cleans up only when hasPause was set by onPause.
        destroyActivity(false);
    }

    /**
     * Synchronized because finish and onDestroy both call it; the body needs a course and either a
     * pending pause or an explicit finish, and hasPause is cleared first.
     */
    protected synchronized void destroyActivity(boolean isFinish) {
        if (courseWareDetail != null && (hasPause || isFinish)) {
            hasPause = false;
            if (audioView != null && audioView.getmCurrentPosition() > 0) {
                // Live streams that are still running keep no play position
                if (!(courseWareDetail.getResType().equals(VideoType.LIVE.value()) && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()))) {
                    // A position equal to the duration is stored as 0 under the rel id, so
                    // finished audio starts again from the beginning. Example: 90000 of 90000 ms
                    // saves 0, while 45000 saves 45000.
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), audioView.getmCurrentPosition() != audioView.getDuration() ? audioView.getmCurrentPosition() : 0);
                }
            }
            // Posts the exit event with the last progress percent and a pcode built from the
            // company id and the stored longitude and latitude.
            AliDataHubTools.newEventBuilder().setP_11_evt_code("EXIT_RECORD_PAGE").setP_13_evt_type("user")
                    .setP_15_evt_name("\u9000\u51fa\u5f55\u64ad\u9875\u9762").setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude).post();
            // The timer and player are torn down after the report, then the stored audio state is
            // cleared.
            stopTime();
            if (audioView != null) {
                audioView.pause();
                audioView.onDestroy();
            }
            MediaSPStateUtils.clear("audio");
        }
    }

    /**
     * Cancels the task and the timer and drops both references; the null checks let it be called
     * when nothing is scheduled.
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


    protected void initListener() {
        // Each listener object is built with this activity; the first-frame callback below reports
        // progress 0.
        audioView.setOutPreparedListener(new OnPrepareListener(this));
        audioView.setmOnStartListener(new OnStartListener(this));
        audioView.setOnCompletionListener(new CompletionListener(this));
        audioView.setAudioSpeedChangeListener(new SpeedChangeListener(this));
        audioView.setSeekPositionListener(new OnSeekPositionListener(this));
        audioView.setOutErrorListener(new OnErrorListener(this));
        audioView.setmOnLoadingStatusListener(new AudioLoadingStatusListener(this));
        audioView.setOnTimeExpiredErrorListener(new OnTimeExpiredListener(this));
        audioView.setOnFirstFrameStartListener(() -> reportVideoPlay(0));
        audioView.setOutStateChangedListener(new PlayerStateChangeListener(this));
        // Shows the end-of-play welfare dialog shortly before playback ends
        audioView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Nothing happens unless the course has a welfare config whose data flag is 1.
                if (courseWareDetail == null || courseWareDetail.getPlayOverWelfare() == null || courseWareDetail.getPlayOverWelfare().getDataFlag() != 1)
                    return;
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // Matches when the position in whole seconds equals the duration in whole
                    // seconds minus popTime. Example: duration 300500 ms and popTime 10 give 300 -
                    // 10 = 290, so positions 290000 to 290999 ms match; every other
                    // CurrentPosition event adds 1 to playTime.
                    if (infoBean.getExtraValue() / 1000 == (audioView.getDuration() / 1000) - courseWareDetail.getPlayOverWelfare().getPopTime()) {
                        // Also needs playTime of at least popCondition * 60 * 2 counted events, so
                        // popCondition 5 needs 600, no stored flag for this timetable id for this
                        // user, and portrait orientation.
                        if (playTime >= (courseWareDetail.getPlayOverWelfare().getPopCondition() * 60 * 2) && !SharedPreUtil.getBooleanByUser(String.valueOf(courseWareDetail.getCourseTimetableId()), false) && ScreenUtil.isPortrait()) {
                            playTime = 0;
                            // One dialog instance is reused; if it is showing it is dismissed
                            // before being set up and shown again.
                            if (playEndDialog == null) {
                                playEndDialog = new PlayEndDialog();
                            } else if (playEndDialog.isShowing()) {
                                playEndDialog.dismiss();
                            }
                            playEndDialog.setPlayOverWelfare(courseWareDetail.getPlayOverWelfare()).setShareClick(new PlayEndDialog.ShareClick() {
                                @Override
                                public void shareClick(CourseWareDetail.PlayOverWelfare playOverWelfare) {
                                    // The share image is loaded at 150 by 150; on failure a toast
                                    // appears and no share dialog opens.
                                    GlideUtils.loadImgWithBitmap(context, courseWareDetail.getPlayOverWelfare().getShareImgUrl(), 150, 150, new GlideUtils.LoadImageListener() {
                                        @Override
                                        public void onFailed() {
                                            ToastUtil.showToast(context, "\u4e0b\u8f7d\u56fe\u7247\u5931\u8d25");
                                        }

                                        @Override
                                        public void onSuccessed(Object resource, String url) {
                                            Bitmap bitmap = (Bitmap) resource;
                                            WechatShareDialog.newInstance().setTitle("\u5206\u4eab\u5230").setListener(new WechatShareDialog.WechatClickListener() {
                                                @Override
                                                public void shareWechat() {
                                                    // The last argument selects the share target: 0 here
                                                    // and 1 in shareCircle, with the same link, title,
                                                    // description and bitmap.
                                                    WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl(), courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), bitmap, 0);
                                                }

                                                @Override
                                                public void shareCircle() {
                                                    WechatShare.newInstance().shareUrl(context, courseWareDetail.getPlayOverWelfare().getShareJumpUrl(), courseWareDetail.getPlayOverWelfare().getShareTitle(), courseWareDetail.getPlayOverWelfare().getShareDesc(), bitmap, 1);
                                                }
                                            }).show(getSupportFragmentManager(), null);
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager(), null);
                            // Stored right after showing, so later matches for this timetable id
                            // are skipped for this user.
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
     * The parameter shadows the field of the same name; initTimer passes the field, the
     * first-frame listener 0 and onCompletion 100.
     */
    protected void reportVideoPlay(int mCurrentProgress) {
        AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_TIMER_TRACK")
                .setP_13_evt_type("sys").setP_15_evt_name("\u5f55\u64ad\u4e0a\u62a5").setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                .post();
    }

    protected void pausePlay() {
        if (audioView != null)
            audioView.pause();
    }


    public void onCompletion() {
        // Reports 100 percent, zeroes the saved seek kept under the timetable id, and resets the
        // progress used by later reports.
        reportVideoPlay(100);
        MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), 0);
        mCurrentProgress = 0;
    }


    /**
     * Stays -1 until setVideoResource records a list position.
     */
    protected int currentVidItemPosition = -1;

    protected void setVideoResource(CourseWareDetail courseWare, int position) {
        // Needs audioView set; replaces the static course detail, posts it in an event for other
        // subscribers, and resets the play speed.
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
        currentVidItemPosition = position;
        courseWareDetail = courseWare;
        EventBusUtils.post(new MessageEvent<>(courseWare, 30571));
        audioView.resetSpeed();
    }


    // Fetches a fresh play auth for the current vid
    protected void getPlayAuth() {
        // mCurrentUrl is sent as the vid here.
        viewModel.getPlayAuth(mCurrentUrl, new ResponseObserver<PlayAuthBean>() {
            @Override
            public void onSuccess(PlayAuthBean data) {
                // The auth string is stored in global config, and a VidAuth built from the vid and
                // the returned domain is set on the static view.
                GlobalPlayerConfig.mPlayAuth = data.getPlayAuth();
                VidAuth vidAuth = AliPlayUtil.getVidAuth(mCurrentUrl, data.getDomain());
                BaseAudioActivity.audioView.setAuthInfo(vidAuth);
            }

            @Override
            public void onFail(RxError error) {
                // On failure an error event is posted with the vid, network name, recent speed and
                // operator, and the message is shown as a toast; nothing is retried here.
                AliDataHubTools.newErrorBuilder().setP_6_evt_error("0").setP_3_evt_code("2")
                        .setP_4_evt_name("\u64ad\u653e\u5668\u64ad\u653e\u5f02\u5e38").setP_7_evt_json("vid=" + mCurrentUrl + "&type=0")
                        .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                        .post();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    protected void enterVideoReport() {
        // Skipped with no course, or for a live resource that is still living.
        if (courseWareDetail == null || (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())))
            return;
        // Progress is the saved seek as a rounded-up percent of the duration, or 0 when the
        // duration is 0. Example: a saved 45000 ms of 120000 ms gives 37.5, reported as 38.
        if (audioView.getDuration() == 0)
            mCurrentProgress = 0;
        else
            mCurrentProgress = (int) Math.ceil(MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())) * 100f / audioView.getDuration());
        AliDataHubTools.newEventBuilder()
                .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                .setP_11_evt_code("ENTER_RECORD_PAGE").setP_13_evt_type("user").setP_15_evt_name("\u8fdb\u5165\u5f55\u64ad\u9875\u9762").setP_17_res_id(String.valueOf(courseWareDetail.getResId())).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude).post();
    }

    protected void reportSpeedChange(float currentSpeed) {
        // originalSpeed is reported as the old speed and currentSpeed as the new one; neither
        // value is changed here.
        AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_X_SPEED").setP_13_evt_type("user").setP_15_evt_name("\u500d\u901f\u64ad\u653e")
                .setP_8_opt_referpage("/record?speed=" + originalSpeed).setP_10_opt_targetpage("/record?speed=" + currentSpeed)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude).post();
    }

    public void onError(ErrorInfo errorInfo) {
        // The code is kept in errorCode; the current track is serialized with Gson, or left empty
        // with its bitrate when there is none, and only the domain of getUrl is sent.
        errorCode = errorInfo.getCode().getValue();
        String track = audioView.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : new Gson().toJson(audioView.currentTrack(TrackInfo.Type.TYPE_VOD));
        AliDataHubTools.newErrorBuilder().setP_6_evt_error("1").setP_3_evt_code("2").setP_4_evt_name("\u64ad\u653e\u5668\u64ad\u653e\u5f02\u5e38")
                .setP_7_evt_json(new StringBuilder().append("code=").append(errorInfo.getCode()).append("&message=").append(errorInfo.getMsg())
                        .append("&sdk_version=").append(audioView.getSDKVersion()).append("&track=").append(track)
                        .append("&vodPlayUrl=").append(StringUtils.getDomain(getUrl()))
                        .append("&trackBitrate=").append(audioView.currentTrack(TrackInfo.Type.TYPE_VOD) != null ? String.valueOf(audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()) : "")
                        .append("&platform=").append(courseWareDetail.getResourcePlatform()).toString())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() + "&operator=" + NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json(
                        new StringBuilder().append("courseId=").append(courseWareDetail.getCourseId())
                                .append("&resourceId=").append(courseWareDetail.getResourceId())
                                .append("&courseTimetableId=").append(courseWareDetail.getCourseTimetableId())
                                .append("&isVidPlay=").append(GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                                .append("&liveType=").append(courseWareDetail.getLiveType())
                                .append("&liveStatus=").append(courseWareDetail.getStringLiveStatus())
                                .append("&resourceTitle=").append(courseWareDetail.getResourceTitle()).toString()).post();
    }

    // Returns the url being played
    private String getUrl() {
        // For vid sources this returns the current track's play URL, or "" when there is no
        // track, and leaves mCurrentUrl holding the vid.
        if (mCurrentUrl == null || audioView == null) {
            // Returns an empty string when there is no URL or no player view.
            return "";
        }
        if (courseWareDetail.typeIsNotVid(mCurrentUrl)) {
            return mCurrentUrl;
        } else {
            String url;
            if (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                url = audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
            } else {
                url = "";
            }
            return url;
        }
    }

    // The vid play auth expired, request a new one
    public void onTimExpiredError() {
        getPlayAuth();
    }


    @Override
    protected boolean overridePublicDialog() {
        return true;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3045) {
            // Player not ready yet: remember to pause later
            if (audioView.getPlayerState() == -1 || audioView.getPlayerState() == 0 || audioView.getPlayerState() == 1) {
                needPause = true;
            } else {
                pausePlay();
            }
        } else if (messageEvent.getCode() == 3268) {
            finish();
        }
    }

    protected boolean needPause;


    // Reports the play progress every minute while playing
    protected void initTimer() {
        // stopTime runs first, so repeat calls leave a single timer; the first report comes 60 s
        // after scheduling and then every 60 s, only while playing, on the Timer's own thread.
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (audioView != null && audioView.isPlaying())
                    reportVideoPlay(mCurrentProgress);
            }
        };
        timer.schedule(timerTask, 60000, 60000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code the form dialog passes to WebViewActivity.open; a successful
        // result dismisses that dialog.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (writeFormDialog != null)
                writeFormDialog.dismiss();
        }
    }
}
