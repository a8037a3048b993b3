/*
 * Plays audio for one courseware item using one static AudioView and one static CourseWareDetail
 * that every instance shares. onCreate tears down any player left by an earlier instance, sets up
 * the window, and shows player popups filtered by course. initAudioView, initListener,
 * setVideoResource and getPlayAuth prepare the player and feed it. Lifecycle callbacks pause or
 * resume the player unless background play is on, and a once-a-minute timer reports progress while
 * audio plays. On leaving, destroyActivity saves the play position, sends exit analytics and
 * destroys the player; the static hasPause flag makes it run once.
 */
package com.syremex.base.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.bean.ErrorInfo;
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
import com.syremex.base.alivideo.util.AliConfigUtil;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.VideoType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.widget.aliview.AudioView;

import java.util.Timer;
import java.util.TimerTask;

public class BaseAudioActivity<B extends ViewDataBinding> extends BaseActivity<B, VideoModel> {
    /**
     * Static, so it outlives the activity that created it. The next instance's onCreate pauses and
     * destroys it before this page builds its own.
     */
    public static AudioView audioView;
    protected String mCurrentUrl = "";

    /**
     * Static course state that setVideoResource and setCourseWareDetail replace. Most reporting
     * methods dereference it without a check, so it must be set before they run.
     */
    public static CourseWareDetail courseWareDetail;
    protected int jumpType;
    protected int id;
    protected Window window;
    protected int offsetY=0;
    protected AliDataHubEventBuilder aliDataHubTools;
    /**
     * Percent of the item played, 0 to 100. enterVideoReport seeds it from the saved seek,
     * onCompletion resets it to 0, and the timer and exit event report it.
     */
    protected int mCurrentProgress = 0;
    /**
     * Static and shared by every instance. onPause sets it unless the page is finishing, and
     * create, resume, restart and each teardown clear it. destroyActivity runs only when it is set
     * or finish is true.
     */
    protected static boolean hasPause;
    public boolean isFirstEnter = true;
    protected int errorCode;
    protected String wareListErrorMes;
    /**
     * Index of the playing item, -1 until setVideoResource sets one.
     */
    protected int currentVidItemPosition = -1;
    protected TimerTask timerTask;
    protected Timer timer;
    /**
     * Speed before a change, sent as the 'from' value by reportSpeedChange.
     */
    protected float originalSpeed;
    /**
     * Set instead of pausing when event 3045 arrives while the player is in state -1, 0 or 1.
     */
    protected boolean needPause;

    public static void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        BaseAudioActivity.courseWareDetail = courseWareDetail;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Both extras are read and then overwritten with 0, so a later read of this same intent
        // gets 0 rather than the original values. onNewIntent repeats the same steps for the new
        // intent.
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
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
    protected VideoModel createViewModel() {
        return new VideoModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // removeFragment runs only when the activity is restored from saved state. It does nothing
        // here.
        if (savedInstanceState != null) {
            removeFragment(savedInstanceState);
        }
        hasPause = false;
        // audioView is static, so a player from an earlier instance may still be live. It is
        // paused and destroyed before this page sets up its own.
        if (audioView != null) {
            audioView.pause();
            audioView.onDestroy();
        }
        window = getWindow();
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.transparent));

        checkCourseIsNull();

        //弹窗广告
        if (courseWareDetail!=null){
            AppDialogBoxHelper.newInstance(_this,getSupportFragmentManager(),
                    AppDialogBoxHelper.DialogType.getPlayerType(false))
                    .setDialogFilter(bean->courseWareDetail!=null
                            &&PopWinBean.contains(bean.getCourseIdList()
                            ,String.valueOf(courseWareDetail.getCourseId())))
                    .start();
        }
    }

    protected void checkCourseIsNull(){}


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        getIntent().putExtra("id", 0);
        getIntent().putExtra("jumpType", 0);
        checkCourseIsNull();
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true,0.5f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }

    protected void initAudioView() {
        // Requires courseWareDetail to be set: its resource type, live type and live status
        // configure the global player before the shared AudioView is fetched and configured.
        // Looping follows IS_ORDER_PLAY and auto-play is switched on.
        AliConfigUtil.initGlobalConfig(context,courseWareDetail.getResourceType(),courseWareDetail.getLiveType(),courseWareDetail.getStringLiveStatus());
        audioView = AudioView.getInstance();
        AliConfigUtil.initAudioPlayerConfig(audioView,this);
        audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        audioView.setAutoPlay(true);
        audioView.startNetWatch();
    }

    protected void removeFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        hasPause = false;
        // With background play enabled, the player is left alone across resume and stop. Otherwise
        // auto-play is restored here and switched off in onStop, so playback does not start while
        // the page is hidden.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (audioView != null) {
                audioView.setAutoPlay(true);
                audioView.onResume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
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
        super.finish();
        // Teardown runs at finish() time with finish true. onDestroy later calls it with false,
        // and that second call returns at once: this call cleared hasPause, and onPause does not
        // set it while finishing.
        destroyActivity(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyActivity(false);
    }
    /**
     * Synchronized because both finish() and onDestroy() reach it. Two traces: leaving through
     * finish() runs it here with finish true; a destroy by the system after onPause runs it from
     * onDestroy with hasPause true. In both cases the flag is cleared, so it runs once.
     */
    protected synchronized void destroyActivity(boolean finish){
        if (courseWareDetail == null || !(hasPause || finish)) return;
        hasPause = false;
        if (audioView != null) {
            // The position is saved under the item's relId only when playback has moved and the
            // item is not a live stream that is currently live. A position equal to the duration
            // is stored as 0, so a finished item reopens from the start: 120000 of 120000 saves 0,
            // while 45000 saves 45000.
            if (audioView.getmCurrentPosition()>0) {
                if (!courseWareDetail.getResType().equals(VideoType.LIVE.value())
                        || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()))
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()),
                            audioView.getmCurrentPosition() != audioView.getDuration() ? audioView.getmCurrentPosition() : 0L);
            }
            // Back-click analytics: is_speed reads 'no' only at exactly 1x, and back_play_time is
            // the player's raw current position.
            ByteDanceHelper.put("course_name",courseWareDetail.getCourseTitle())
                    .put("course_id",String.valueOf(courseWareDetail.getCourseId()))
                    .put("courseware_name",courseWareDetail.getResourceTitle())
                    .put("courseware_id",String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .put("is_free_courseware",courseWareDetail.getTrySeeFlag()==1?"是":"否")
                    .put("resources_type",courseWareDetail.getResType_text())
                    .put("live_type",courseWareDetail.getLiveTypeName())
                    .put("live_status",courseWareDetail.getLiveStatusName())
                    .put("video_length",String.valueOf(audioView.getDuration()))
                    .put("is_speed",audioView.getCurrentSpeed()==1f?"否":"是")
                    .put("back_play_time",String.valueOf(audioView.getmCurrentPosition()))
                    .onEvent("back_click");
        }
        AliDataHubTools.newEventBuilder().setP_11_evt_code("EXIT_RECORD_PAGE")
                .setP_13_evt_type("user")
                .setP_15_evt_name("退出录播页面")
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_18_res_url(mCurrentUrl)
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .post();
        // The progress timer stops before the player is destroyed, so its task sends no more
        // reports. The audio state stored under 'audio' is cleared last.
        stopTime();
        if (audioView != null) {
            audioView.pause();
            audioView.onDestroy();
        }
        MediaSPStateUtils.clear("audio");
    }

    /**
     * Cancels the task and the timer and drops both references, so initTimer can start fresh.
     * purge removes cancelled tasks from the timer's queue. A field that is already null is
     * skipped.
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
        // Needs audioView set, which only initAudioView does here. Each listener receives this
        // activity, and the first-frame callback sends a 0% play report.
        audioView.setOutPreparedListener(new OnPrepareListener(this));
        audioView.setmOnStartListener(new OnStartListener(this));
        audioView.setOnCompletionListener(new CompletionListener(this));
        audioView.setAudioSpeedChangeListener(new SpeedChangeListener(this));
        audioView.setSeekPositionListener(new OnSeekPositionListener(this));
        audioView.setOutErrorListener(new OnErrorListener(this));
        audioView.setmOnLoadingStatusListener(new AudioLoadingStatusListener(this));
        audioView.setOnTimeExpiredErrorListener(new OnTimeExpiredListener(this));
        audioView.setOnFirstFrameStartListener(()->{reportVideoPlay(0);});
        audioView.setOutStateChangedListener(new PlayerStateChangeListener(this));
    }

    /**
     * progressRate is sent twice: in the refer-page query and as the play rate.
     */
    protected void reportVideoPlay(int progressRate) {
        AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_TIMER_TRACK")
                .setP_13_evt_type("sys")
                .setP_15_evt_name("录播上报")
                .setP_8_opt_referpage("/record?playrate="+progressRate)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_18_res_url(mCurrentUrl)
                .setP_19_play_rate(String.valueOf(progressRate))
                .post();
    }

    protected void pausePlay() {
        if (audioView != null)
            audioView.pause();
    }

    public void onCompletion() {
        reportVideoPlay(100);
        // A completed item restarts from 0. After a 100% report, its saved seek, keyed here by
        // course timetable id, is reset and progress is set to 0.
        MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), 0L);
        mCurrentProgress = 0;
    }

    protected void setVideoResource(CourseWareDetail course, int currentVidItemPosition) {
        // Switches the global player type to audio and stores the new item in the static field. It
        // then posts the item to EventBus subscribers with code 30571 before resetting playback
        // speed.
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
        this.currentVidItemPosition = currentVidItemPosition;
        courseWareDetail = course;
        EventBusUtils.post(new MessageEvent<CourseWareDetail>(courseWareDetail, 30571));
        audioView.resetSpeed();
    }

    protected void getPlayAuth() {
        // Asynchronous, and mCurrentUrl must hold a vid. On success, the play auth goes into the
        // global config and a VidAuth built from the vid and the returned domain is handed to the
        // player. On failure, an error event with network details is posted and the server message
        // is shown.
        viewModel.getPlayAuth(mCurrentUrl, new ResponseObserver<PlayAuthBean>() {
            @Override
            public void onSuccess(PlayAuthBean playAuthBean) {
                GlobalPlayerConfig.mPlayAuth = playAuthBean.getPlayAuth();
                VidAuth auth = AliPlayUtil.getVidAuth(mCurrentUrl, playAuthBean.getDomain());
                audioView.setAuthInfo(auth);
            }

            @Override
            public void onFail(RxError e) {
                AliDataHubTools.newErrorBuilder().setP_6_evt_error("0")
                        .setP_3_evt_code("2")
                        .setP_4_evt_name("播放器播放异常")
                        .setP_7_evt_json("vid=" + mCurrentUrl + "&type=0")
                        .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed()+ "&operator="+NetWorkUtil.getNetworkOperatorName(context))
                        .post();
                ToastUtil.showToast(context,e.getMes());
            }
        });
    }

    protected void enterVideoReport() {
        if (null == courseWareDetail) return;
        ByteDanceHelper.put("course_name",courseWareDetail.getCourseTitle())
                .put("course_id",String.valueOf(courseWareDetail.getCourseId()))
                .put("courseware_name",courseWareDetail.getResourceTitle())
                .put("courseware_id",String.valueOf(courseWareDetail.getCourseTimetableId()))
                .put("is_free_courseware",courseWareDetail.getTrySeeFlag()==1?"是":"否")
                .put("resources_type",courseWareDetail.getResType_text())
                .put("live_type",courseWareDetail.getLiveTypeName())
                .put("live_status",courseWareDetail.getLiveStatusName())
                .put("is_first_play",(courseWareDetail.getPlayProgress()==0?"是":"否"))
                .put("last_play_time",String.valueOf(MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()))))
                .put("video_length",String.valueOf(audioView.getDuration()))
                .put("live_id",String.valueOf(courseWareDetail.getLiveId()))
                .put("is_vertical_live",courseWareDetail.getLiveWay()!=2?"否":"是")
                .onEvent("courseware_click");
        // Entry progress is sent only for items that are not streams that are currently live. A
        // zero duration gives 0 rather than dividing by zero. Otherwise the saved seek becomes a
        // percentage: 30000 * 100 / 120000 gives 25.
        if (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            if (audioView.getDuration() == 0) {
                mCurrentProgress = 0;
            } else {
                mCurrentProgress = (int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())) * 100 / audioView.getDuration();
            }
            AliDataHubTools.newEventBuilder()
                    .setP_8_opt_referpage("/live?live_id="+courseWareDetail.getLiveId()+"&live_status="+courseWareDetail.getStringLiveStatus()
                            +"&courseTimetableId="+courseWareDetail.getCourseTimetableId()+"&live_way="+courseWareDetail.getLiveWay())
                    .setP_11_evt_code("ENTER_RECORD_PAGE")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("进入录播页面")
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_18_res_url(mCurrentUrl)
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .post();
        }
    }

    protected void reportSpeedChange(float newSpeed) {
        ByteDanceHelper.put("courseware_name",courseWareDetail.getResourceTitle())
                .put("courseware_id",String.valueOf(courseWareDetail.getCourseTimetableId()))
                .put("timepoint",String.valueOf(audioView.getmCurrentPosition()))
                .onEvent("speed_click");

        AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_X_SPEED")
                .setP_13_evt_type("user")
                .setP_15_evt_name("倍速播放")
                .setP_8_opt_referpage("/record?speed=" + originalSpeed)
                .setP_10_opt_targetpage("/record?speed=" + newSpeed)
                .setP_18_res_url(mCurrentUrl)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                .post();
    }

    public void onError(ErrorInfo errorInfo) {
        // The code is kept in errorCode. The current VOD track, if any, is serialized with Gson
        // and sent with its bitrate, the play URL's domain and the course fields; with no track,
        // both are empty.
        errorCode = errorInfo.getCode().getValue();
        String track = "";
        if (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) == null)
            track = "";
        else {
            track = new Gson().toJson(audioView.currentTrack(TrackInfo.Type.TYPE_VOD));
        }
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error("1")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("code=" + errorInfo.getCode() +
                        "&message=" + errorInfo.getMsg() +
                        "&sdk_version="+audioView.getSDKVersion() +
                        "&track=" + track +
                        "&vodPlayUrl=" + StringUtils.getDomain(getUrl())+
                        "&trackBitrate=" + (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate())+
                        "&platform=" + courseWareDetail.getResourcePlatform()
                )
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(context) + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed()+ "&operator="+NetWorkUtil.getNetworkOperatorName(context))
                .setP_10_res_json("courseId=" + courseWareDetail.getCourseId() +
                        "&resourceId=" + courseWareDetail.getResourceId() +
                        "&courseTimetableId=" +courseWareDetail.getCourseTimetableId() +
                        "&url=" + getUrl() +
                        "&isVidPlay=" + (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) +
                        "&liveType=" + courseWareDetail.getLiveType() +
                        "&liveStatus=" + courseWareDetail.getStringLiveStatus() +
                        "&resourceTitle=" + courseWareDetail.getResourceTitle())
                .post();
    }

    /**
     * For vid sources this returns the play URL of the current track, or "" when there is no
     * track, and leaves mCurrentUrl holding the vid for later auth requests.
     */
    private String getUrl() {
        if (mCurrentUrl == null || audioView == null)
            return "";
        // Sources that are not vids already hold a URL and are returned as they are.
        if (courseWareDetail.typeIsNotVid(mCurrentUrl)) {
            return mCurrentUrl;
        }
        if (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) != null)
            return audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
        else
            return "";
    }


    public void onTimExpiredError() {
        // An expired auth is answered by requesting a fresh one, and getPlayAuth's success path
        // hands it to the player.
        getPlayAuth();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event 3045 leads to a pause. States -1, 0 and 1 defer it through needPause instead.
        if (event.getCode() == 3045) {
            // pause right away unless the player is still starting up
            if (audioView.getPlayerState() != -1
                    && audioView.getPlayerState() != 0
                    && audioView.getPlayerState() != 1)
                pausePlay();
            else
                needPause = true;
        }
    }

    protected void initTimer() {
        // Any earlier timer is stopped first, so only one runs. The first report comes after 60 s
        // and then every 60 s; it is skipped whenever the player is absent or not playing. The
        // task runs on the Timer's own thread, not the UI thread.
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (audioView == null || !audioView.isPlaying())
                    return;
                reportVideoPlay(mCurrentProgress);
            }
        };
        timer.schedule(timerTask, 60 * 1000,60 * 1000);

    }
}
