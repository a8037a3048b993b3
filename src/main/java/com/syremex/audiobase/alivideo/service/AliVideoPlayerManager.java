/*
 * Drives one shared video player view for course playback. It picks a source (a downloaded file,
 * an authorized video id, or a plain URL on one of two lines), starts it, and reports playback,
 * stalls, seeks and errors to an analytics hub. getInstance builds the single instance and its
 * player; the caller then supplies an activity, a listener and a CourseWareDetail through
 * setDataSource, which runs setUrlValue, setPlayType and startPlayVideo. That path may pass
 * through an enrollment check, a play-auth request or a remote URL lookup before the view gets its
 * source. The steps share the static fields of GlobalPlayerConfig (play type, video id, URL path,
 * active line), so each step reads what the one before it wrote. destroyPlayer or
 * destroyVideoPlayer saves the position, tears down the view and drops the singleton.
 */
package com.syremex.audiobase.alivideo.service;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnVideoPauseListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityLanguage;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.okhttp.AlivcOkHttpClient;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.blankj.utilcode.util.ServiceUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.audiobase.BaseApplication;
import com.syremex.audiobase.alivideo.interfaces.IPlayerDataCallback;
import com.syremex.base.alivideo.listener.AliLoadingStatusListener;
import com.syremex.audiobase.alivideo.util.AliConfigUtil;
import com.syremex.audiobase.alivideo.util.AliPlayUtil;
import com.syremex.audiobase.alivideo.util.ClingManagerHelper;
import com.syremex.audiobase.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantCode;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.audiobase.core.Environment;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.RecommendClassInfo;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.audiobase.utils.AppDialogBoxHelper;
import com.syremex.audiobase.utils.Apputils;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.audiobase.widget.dialog.InviteJoinClassNewDialog;
import com.syremex.base.widget.dialog.PlayEndDialog;
import com.syremex.base.widget.dialog.PublicDialog;
import com.syremex.audiobase.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

/**
 * Instances come only from getInstance because the constructor is private; the instance stays
 * reachable until release clears the static reference.
 */
@SuppressWarnings("All")
public class AliVideoPlayerManager {
    /**
     * Every traceReport line uses this tag, so filtering the log on it shows the whole prepare,
     * timer, report and destroy sequence in order.
     */
    private static final String TRACE_TAG = "trace_video_report";
    /**
     * Static, so it is shared by every instance and survives release; a new instance created by
     * getInstance after release still sees the previous detail until destroyPlayer or
     * destroyVideoPlayer sets it to null. The seek-start, loading, speed and completion handlers
     * read it without a null check, so it must be set before the player raises those events.
     */
    private static CourseWareDetail mCourseWareDetail;
    /**
     * Static gate for destroyVideoPlayer: a teardown without isDestroy proceeds only while this is
     * true, and the teardown sets it back to false.
     */
    protected static boolean hasPause;
    /**
     * The single player view. initPlayer replaces it, and both destroy methods set it to null,
     * which is why most public methods check it first.
     */
    private AliyunVodPlayerView mAliVideo;
    /**
     * Drag event under construction: onSeekStart creates it with the start position and onSeekEnd
     * fills in the end position, posts it and clears it, so a seek end with no matching start
     * posts nothing.
     */
    private AliDataHubEventBuilder aliDataHubTools;
    /**
     * Always an application context, because getInstance stores context.getApplicationContext();
     * an activity is kept separately in mActivity.
     */
    private Context mContext;
    /**
     * Host activity used for dialogs, fragment managers and window brightness; destroyVideoPlayer
     * sets it to null, and the code that reads it does not check for null.
     */
    private RxAppCompatActivity mActivity;

    /**
     * Clamps the stored percentage to the range 0..100 so the play-rate reports never go out of
     * range, e.g. 130 becomes 100 and -5 becomes 0.
     */
    private void set_mCurrentProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        mCurrentProgress = progress;
    }

    /**
     * Single-line log of the playback state. Each field prints "null" when the detail or player is
     * missing, and the thread name shows which thread made the call.
     */
    private void traceReport(String stage) {
        String courseTimetableId = mCourseWareDetail == null ? "null" : String.valueOf(mCourseWareDetail.getCourseTimetableId());
        String courseId = mCourseWareDetail == null ? "null" : String.valueOf(mCourseWareDetail.getCourseId());
        String relId = mCourseWareDetail == null ? "null" : String.valueOf(mCourseWareDetail.getRelId());
        String playerState = mAliVideo == null ? "null" : String.valueOf(mAliVideo.getPlayerState());
        String isPlaying = mAliVideo == null ? "null" : String.valueOf(mAliVideo.isPlaying());
        String currentPosition = mAliVideo == null ? "null" : String.valueOf(mAliVideo.getmCurrentPosition());
        String duration = mAliVideo == null ? "null" : String.valueOf(mAliVideo.getDuration());
        // Including identityHashCode(this) lets trace lines from an instance created after release
        // be told apart from lines written by the earlier one.
        LogUtils.d(TRACE_TAG, stage
                + " instance=" + System.identityHashCode(this)
                + " thread=" + Thread.currentThread().getName()
                + " courseTimetableId=" + courseTimetableId
                + " courseId=" + courseId
                + " relId=" + relId
                + " progress=" + mCurrentProgress
                + " playerState=" + playerState
                + " isPlaying=" + isPlaying
                + " currentPosition=" + currentPosition
                + " duration=" + duration
                + " timerActive=" + (mTimer != null)
                + " timerTaskActive=" + (mTimerTask != null)
                + " hasPause=" + hasPause
                + " liveStatus=" + liveStatus
                + " needPause=" + needPause);
    }

    /**
     * Builds the same snapshot as traceReport, plus the current url, as a fastjson string for
     * debugReport. Here a missing detail or view puts a real null into the map instead of the text
     * "null", and isPlaying falls back to false when there is no view.
     */
    private String buildTraceJson(String stage) {
        Map<String, Object> map = new HashMap<>();
        map.put("stage", stage);
        map.put("instance", System.identityHashCode(this));
        map.put("thread", Thread.currentThread().getName());
        map.put("courseTimetableId", mCourseWareDetail == null ? null : mCourseWareDetail.getCourseTimetableId());
        map.put("courseId", mCourseWareDetail == null ? null : mCourseWareDetail.getCourseId());
        map.put("relId", mCourseWareDetail == null ? null : mCourseWareDetail.getRelId());
        map.put("progress", mCurrentProgress);
        map.put("playerState", mAliVideo == null ? null : mAliVideo.getPlayerState());
        map.put("isPlaying", mAliVideo != null && mAliVideo.isPlaying());
        map.put("currentPosition", mAliVideo == null ? null : mAliVideo.getmCurrentPosition());
        map.put("duration", mAliVideo == null ? null : mAliVideo.getDuration());
        map.put("timerActive", mTimer != null);
        map.put("timerTaskActive", mTimerTask != null);
        map.put("hasPause", hasPause);
        map.put("liveStatus", liveStatus);
        map.put("needPause", needPause);
        map.put("url", url);
        return JSON.toJSONString(map);
    }

    /**
     * Appends the extra text after a single space so both overloads produce one log line with the
     * same prefix.
     */
    private void traceReport(String stage, String extra) {
        traceReport(stage + " " + extra);
    }

    /**
     * The one outside observer of player events. destroyPlayer clears it, which is why the
     * forwarding handlers check it for null before calling.
     */
    private IPlayerDataCallback mPlayerEventListener;
    /**
     * Per-instance copy of the play type, taken from the global value when the instance is built.
     * Most branches write it together with GlobalPlayerConfig.mCurrentPlayType, and setPlayMethod
     * copies the global value back in before it chooses a source.
     */
    private GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
    /**
     * Playback percentage 0..100. It is written only through set_mCurrentProgress and is sent as
     * the play rate in most analytics events.
     */
    private int mCurrentProgress = 0;
    private boolean mNeedPause = false;
    /**
     * Domain from setPlayAuth; playLiveWithSTS builds its VidAuth from it. This is a different
     * field from the domain that getPlayAuth fills in.
     */
    private String mDomain;
    /**
     * Domain returned by getPlayAuth on success; setPlayMethod passes it to AliPlayUtil.getVidAuth
     * for both the AUTH and the simulated-live branches.
     */
    private String domain;
    /**
     * Holds the last string built by getReferPage, which also returns it.
     */
    private String referpage;
    /**
     * Set by loadPopData to the courseware's courseTimetableId.
     */
    private int _resId;
    /**
     * Counter for the end-of-play popup: it grows by one on each current-position info event that
     * is not at the popup second, and it is reset to 0 by setDataSource and when the popup is
     * shown.
     */
    private int mPlayTime = 0;
    /**
     * url holds the current source string. Depending on the path it is a video id, a resource URL,
     * a play-auth value or a track URL picked by getOtherUrl. coverUrl is the image that is put
     * back whenever playback cannot start.
     */
    private String url = "", coverUrl = "";

    /**
     * Request code passed when the enrollment form web view is opened from checkEnroll.
     */
    private final int REQUEST_CODE = 100101;
    /**
     * volatile so that the unlocked first check in getInstance sees a fully published instance.
     */
    private static volatile AliVideoPlayerManager sInstance = null;

    /**
     * Screen brightness read when the player is built; resetPlayerConfig applies it to the view
     * again for each new courseware.
     */
    private int mCurrentBrightValue;

    /**
     * Throws IllegalArgumentException on a null context. The first call creates the instance under
     * a class lock; the second null check inside the lock stops two threads from both building a
     * player. Later calls only swap in the latest application context.
     */
    public static AliVideoPlayerManager getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context 不能为空！");
        }
        if (sInstance == null) {
            synchronized (AliVideoPlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new AliVideoPlayerManager();
                    // The context must be stored before initPlayer, because the view constructor
                    // and ScreenUtil.getCurrentBrightValue both read mContext.
                    sInstance.mContext = context.getApplicationContext();
                    sInstance.initPlayer();
                }
            }
        } else {
            // Every later call replaces the stored context, so the last caller's application
            // context is the one in use.
            sInstance.mContext = context.getApplicationContext();
        }
        return sInstance;
    }

    /**
     * Drops only the static reference and its context; it does not destroy the view and does not
     * clear the static mCourseWareDetail. Both destroy methods call it last, after they have
     * destroyed the view themselves.
     */
    public static void release() {
        if (sInstance != null) {
            sInstance.mContext = null;
            sInstance = null;
        }
    }

    private AliVideoPlayerManager() {
    }

    /**
     * Must be called before setDataSource or any dialog, brightness or share path, because
     * loadPopData, the brightness listener and the dialogs read mActivity directly.
     */
    public void setActivity(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * One-shot request to start paused. The next onPrepared pauses instead of seeking and starting
     * the report timer, then sets it back to false.
     */
    private boolean needPause;
    /**
     * Created once by initClingManagerHelper. setDataSource, setPlayMethod and getHuaWeiUrl pass
     * the current detail to it only when it exists, and destroyVideoPlayer destroys it.
     */
    private ClingManagerHelper clingManagerHelper;

    /**
     * Builds the helper only on the first call; later calls do nothing even if they pass another
     * activity, and the view argument is not used. When the cast is closed during a live class,
     * live type 1 goes through refreshCourseWare, and any other type turns on autoplay and resumes
     * the view.
     */
    public void initClingManagerHelper(BaseVideoActivity activity, ViewGroup view) {
        if (clingManagerHelper == null) {
            clingManagerHelper = new ClingManagerHelper(activity, null, mAliVideo);
            clingManagerHelper.setOnCloseCling((view1)->{
                if (mCourseWareDetail != null) {
                    if (mCourseWareDetail.isLiving()) {
                        if (mCourseWareDetail.getLiveType() == 1) {
                            refreshCourseWare();
                        } else {
                            mAliVideo.setAutoPlay(true);
                            mAliVideo.onResume();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends message 1 with a 5-second delay as a fallback: if the status request has not led to
     * initData by then, the handler runs initData itself. initData removes any pending message 1
     * and sets isInitData, so the data is set up at most once whichever path gets there first.
     */
    private void loadOSS(){
        handler.sendEmptyMessageDelayed(1,5000);
        AlivcOkHttpClient.getInstance().get(ConstantCode.getOSSUrl(), new AlivcOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, IOException e) {
                // A failed status request still goes on with the stored detail, so a network error
                // only means the live status is not refreshed.
                if (!isInitData){
                    initData();
                }
            }

            @Override
            public void onSuccess(Request request, String result) {
                // If the detail was cleared while the request was running, this returns without
                // initData; the 5-second fallback still fires, and initData then returns at once
                // because the detail is null.
                if (mCourseWareDetail == null) {
                    return;
                }
                try {
                    // The body is expected to be a JSON array of objects; a null parse result
                    // becomes an empty list, so the loop does not run and the finally block still
                    // calls initData.
                    List<HashMap> liveCourseStatusBeanArrayBeans = JSON.parseArray(result, HashMap.class);
                    if (liveCourseStatusBeanArrayBeans == null) {
                        liveCourseStatusBeanArrayBeans = new ArrayList<>();
                    }
                    for (int i = 0; i < liveCourseStatusBeanArrayBeans.size(); i++) {
                        if (liveCourseStatusBeanArrayBeans.get(i).containsKey("courseTimetableId")) {
                            // The cast succeeds only when fastjson produced an Integer. Any other
                            // type throws ClassCastException, which the catch below absorbs;
                            // entries after it are then skipped, but the finally block still runs
                            // initData.
                            int courseTimeTableId = (int) liveCourseStatusBeanArrayBeans.get(i).get("courseTimetableId");
                            if (mCourseWareDetail == null) {
                                continue;
                            }
                            // Only the entry whose courseTimetableId equals this courseware's id
                            // changes the detail; other entries are ignored.
                            if (courseTimeTableId == mCourseWareDetail.getCourseTimetableId()) {
                                if (liveCourseStatusBeanArrayBeans.get(i).containsKey("liveStatus")) {
                                    if (liveCourseStatusBeanArrayBeans.get(i).get("liveStatus") != null) {
                                        String status = liveCourseStatusBeanArrayBeans.get(i).get("liveStatus").toString();
                                        // The status text goes through StringUtils.toInt with 0 as
                                        // the fallback argument before it is stored as the live
                                        // status.
                                        mCourseWareDetail.setLiveStatus(StringUtils.toInt(status, 0));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                } finally {
                    // Runs whether parsing succeeded or threw, so initData is reached once unless
                    // the fallback or an earlier call already did it.
                    if (!isInitData){
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Destroys any previous view first so only one native player exists. It then builds a new view
     * in mode 1, records the screen brightness and attaches every listener to this view.
     */
    private void initPlayer() {
        if (mAliVideo != null) {
            mAliVideo.onDestroy();
            mAliVideo = null;
        }
        mAliVideo = new AliyunVodPlayerView(mContext, 1);
        mCurrentBrightValue = ScreenUtil.getCurrentBrightValue(mContext);
        registerPlayerListeners();
    }

    /**
     * With a detail present, posts the course-page ENTER event, then either waits 2 seconds
     * (message 2) and fetches the live status for a standalone live with a native cache, or calls
     * initData at once. With no detail, it reloads the ids stored by setDataSource and fetches the
     * detail; the fetch calls this method again with the detail set.
     */
    protected void checkCourseWareIsNull() {
        if (mCourseWareDetail != null) {
            AliDataHubUtil.makeChannelParams(null)
                    .setP_4_current_page("COURSE_PLAY_PAGE")
                    .setP_3_act_class("ENTER")
                    .putP_25_param("courseware_id", "" + mCourseWareDetail.getCourseTimetableId())
                    .post();

            if (mCourseWareDetail.isStandaloneLive() && mCourseWareDetail.isNativeCache()) {
                handler.sendEmptyMessageDelayed(2, 2000);
            } else {
                initData();
            }
        } else {
            // setDataSource saves courseId and then courseTimetableId under "video", so index 0 is
            // the course id and index 1 the courseware id, matching the parameter order of
            // getCourseWareDetail. Fewer than two stored ids shows the parameter-error toast.
            List<Integer> ids = MediaSPStateUtils.getCurrentPlayId("video");
            if (ids.size() > 1) {
                getCourseWareDetail(ids.get(0), ids.get(1));
            } else {
                ToastUtil.showToast(mContext, "课件参数错误");
            }
        }
    }

    /**
     * Requests the detail on the io scheduler and handles it on the main thread. Success stores it
     * in the static field and re-runs checkCourseWareIsNull, which now takes the non-null branch;
     * failure shows the server message and does not retry.
     */
    private void getCourseWareDetail(int courseId, int courseWareId) {
        RepositoryFactory.getEnterpriseRepo(mContext)
                .getCourseWareDetail(courseId, courseWareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetail) {
                        mCourseWareDetail = courseWareDetail;
                        checkCourseWareIsNull();
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(mContext, error.getMes());
                    }
                });
    }

    /**
     * Returns early with no detail. Otherwise it cancels the pending message 1 and sets
     * isInitData, so the loadOSS callbacks and the handler skip any later initData call.
     */
    protected void initData() {
        if (mCourseWareDetail == null) {
            return;
        }
        handler.removeMessages(1);
        isInitData = true;
        if (mAliVideo == null) {
            mAliVideo = new AliyunVodPlayerView(mContext, 1);
        }
        mCurrentBrightValue = ScreenUtil.getCurrentBrightValue(mContext);

        if (mCourseWareDetail != null) {
            // liveStatus is true when the standalone-live flag differs from the previous call. For
            // example, a previous value of false and a new detail that is a standalone live gives
            // true, and the next setDataSource then resets the player once.
            this.liveStatus = isLive != mCourseWareDetail.isStandaloneLive();
            isLive = mCourseWareDetail.isStandaloneLive();
            loadPopData();
        }
    }

    /**
     * Countdown that waits for a live class that is about to start. It is cancelled before a new
     * one is created and again in destroyVideoPlayer.
     */
    private CountDownTimer downTimer;
    /**
     * Lets only the first onPrepared on this instance send the enter-page report; later prepares,
     * such as a line switch, do not repeat it.
     */
    private boolean isFirstEnter = true;
    /**
     * checkEnroll shows the enrollment form only while this is false.
     */
    private boolean isFormFinished = false;

    /**
     * Standalone-live flag copied in initData. loadPopData uses it to choose the popup dialog type
     * and to decide whether popups are matched by live id or by course id.
     */
    private boolean isLive;

    /**
     * The last non-empty recommendation. Its cursor id and strategy position are sent with the
     * next request so that each call asks for the next item; both are 0 on the first call.
     */
    private RecommendClassInfo recommendClassInfo;
    /**
     * Requires mCourseWareDetail to be set, because its classes id and course id are read with no
     * check.
     */
    public void getRecommendClass(RxAppCompatActivity activity) {
        int cursorId = 0;
        int strategyPosition = 0;
        if (recommendClassInfo != null) {
            cursorId = recommendClassInfo.getCursorId();
        }
        if (recommendClassInfo != null) {
            strategyPosition = recommendClassInfo.getStrategyPosition();
        }

        RepositoryFactory.getEnterpriseRepo(mContext)
                .recommendClassesCursor(mCourseWareDetail.getClassesId(),mCourseWareDetail.getCourseId(), cursorId, strategyPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RecommendClassInfo>() {
                    @Override
                    public void onSuccess(RecommendClassInfo classInfo) { }

                    // The dialog logic lives here rather than in onSuccess, and it checks for a
                    // null body itself. The dialog opens only when the body and its recommended
                    // classes are both present, and true is returned on every path.
                    @Override
                    public boolean onSuccessEnableNull(RecommendClassInfo data) {
                        if (data != null && data.getRecommendClasses() != null) {
                            recommendClassInfo = data;

                            InviteJoinClassNewDialog.newInstance(activity)
                                    .setRecommendClassInfo(data)
                                    .setOnAcceptInviteClickListener(new InviteJoinClassNewDialog.OnAcceptInviteClickListener() {
                                        @Override
                                        public void onInviteClick(RecommendClassInfo recommendClassInfo) {
                                        }

                                        @Override
                                        public void onNotJoinClass(RecommendClassInfo recommendClassInfo) {

                                        }
                                    })
                                    .show(activity.getSupportFragmentManager(), "InviteJoinClassDialog");
                        }
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                    }
                });
    }

    /**
     * Requests entry into the recommended class. A result of 2 only shows a waiting-for-approval
     * toast; any other result, null included, opens the classroom of the recommended course.
     */
    private void enterClass(RecommendClassInfo classInfo) {
        RepositoryFactory.getEnterpriseRepo(mContext)
                .enterClass(classInfo.getRecommendClasses().getClassesId(),0,
                        classInfo.getRecommendClasses().getCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null && (int) data == 2) {
                            ToastUtil.showToast(mContext,"请等待班长审核");
                            return;
                        }
                        RepositoryFactory.getLoginContext(mContext).toClassRoomAct(mContext,classInfo.getRecommendClasses().getCourseId());
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(mContext, error.getMes());
                    }
                });
    }

    /**
     * Needs mActivity, because it reads the activity's fragment manager. It posts three events
     * carrying the courseTimetableId, checks the public dialog for the res_id, and starts the
     * popup helper with the player dialog type for isLive.
     */
    private void loadPopData() {
        _resId =  mCourseWareDetail.getCourseTimetableId();

        EventBusUtils.post(new MessageEvent<>(mCourseWareDetail.getCourseTimetableId(), 3035));
        EventBusUtils.post(new MessageEvent<>(mCourseWareDetail.getCourseTimetableId(), 3209));
        EventBusUtils.post(new MessageEvent<>(mCourseWareDetail.getCourseTimetableId(), 3296));

        Bundle bundle = new Bundle();
        bundle.putString("res_id", String.valueOf(mCourseWareDetail.getResId()));
        PublicDialog.autoCheck(mActivity, null, bundle);

        //其他常规弹窗
        AppDialogBoxHelper.newInstance(mContext, mActivity.getSupportFragmentManager(),
                AppDialogBoxHelper.DialogType.getPlayerType(isLive))
                .setDialogFilter(item -> {
                    // The filter keeps a popup only when its live id list (live) or course id list
                    // (recorded) contains this courseware's id; with no detail every popup is
                    // dropped.
                    if (mCourseWareDetail == null) {
                        return false;
                    }

                    if (isLive) {
                        return PopWinBean.contains(item.getLiveIdList(), String.valueOf(mCourseWareDetail.getLiveId()));
                    } else {
                        return PopWinBean.contains(item.getCourseIdList(), String.valueOf(mCourseWareDetail.getCourseId()));
                    }
                })
                .start();
    }

    /**
     * Does nothing without a view. Otherwise it puts the view back to its default state for a new
     * courseware: orientation watch stopped, screen kept on, cast hidden, white theme, stored
     * brightness, danmaku hidden.
     */
    public void resetPlayerConfig() {
        if (mAliVideo == null) {
            return;
        }
        mAliVideo.stopOrientationWatchDog();
        mAliVideo.setKeepScreenOn(true);
        mAliVideo.showCling(false);
        mAliVideo.setTheme(Theme.White);
        mAliVideo.setScreenBrightness(mCurrentBrightValue);
        mAliVideo.hideDanmakuView();
        // Sets the order-play flag: true when the directory is hidden, false for a live type 1
        // class that is living now, and otherwise the user's saved preference, true if none is
        // saved. The same value is then passed to setLoop.
        if (mCourseWareDetail != null && mCourseWareDetail.isHiddenDirectory()){
            GlobalPlayerConfig.IS_ORDER_PLAY = true;
        } else if (mCourseWareDetail != null && mCourseWareDetail.getLiveType() == 1
                && mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        mAliVideo.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        // Runs after the loop flag is set, so any settings AliConfigUtil applies come after these
        // defaults.
        AliConfigUtil.initPlayerConfig(mAliVideo, mContext);
        mAliVideo.startNetWatch();
    }

    /**
     * Attaches every handler to the current view once. The handlers read the mAliVideo and
     * mCourseWareDetail fields when they run rather than capturing them, so they see whatever
     * those fields hold at that moment.
     */
    private void registerPlayerListeners() {
        if (mAliVideo == null) {
            return;
        }
        mAliVideo.setOnPreparedListener(new AliyunVodPlayerView.VideoPlayerPreparedListener(mAliVideo, false) {
            @Override
            public void onPrepared() {
                traceReport("onPrepared:enter");
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onPrepared();
                }
                // Without a detail or view only the outside listener is told; the seek, timer and
                // enter report steps all need both.
                if (mCourseWareDetail != null && mAliVideo != null) {
                    mAliVideo.setSwitchLineName(mCourseWareDetail.getResourcePlatform());

                    if (mCourseWareDetail.isLiving()) {
                        // Adaptive bitrate is selected only for a living class on the primary line
                        // when the source is not a VidAuth one.
                        if (!GlobalPlayerConfig.IS_OTHER_RESOURCE && GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.AUTH) {
                            mAliVideo.selectAutoBitrateTrack();
                        }
                    }
                    // A pending pause wins over autoplay: the player pauses, no seek happens and
                    // the report timer is not started.
                    if (needPause) {
                        pausePlay();
                        needPause = false;
                    } else {
                        if (mAliVideo.isAutoPlay()) {
                            int duration = (int) mAliVideo.getDuration();
                            long offset = mCourseWareDetail.getPlayOffset();
                            // A live class that is not a replay and whose offset is within the
                            // duration seeks to the offset, but only for live type 1 and a
                            // non-negative offset. Everything else resumes from the position saved
                            // under relId. Example: offset 90000 with duration 3600000 on live
                            // type 1 seeks to 90000; a replay seeks to its saved position instead.
                            if (mCourseWareDetail.getResType().equals(VideoType.LIVE.value())
                                    && !mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())
                                    && offset <= duration) {
                                if (offset >= 0) {
                                    if (mCourseWareDetail.getLiveType() == 1) {
                                        traceReport("onPrepared:seekTo_liveOffset", "seek=" + offset);
                                        mAliVideo.seekTo((int) offset);
                                    }
                                }
                            } else {
                                traceReport("onPrepared:seekTo_local", "seek=" + MediaSPStateUtils.readPlaySeek(String.valueOf(mCourseWareDetail.getRelId())));
                                mAliVideo.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(mCourseWareDetail.getRelId())));
                            }
                            // The minute report timer starts only on the autoplay path, so a view
                            // that was prepared without autoplay sends no timer reports.
                            initTimer();
                        }
                    }
                    // Enter report once per instance; isFirstEnter is never set back here, so a
                    // re-prepare after a line switch does not report again.
                    if (isFirstEnter) {
                        isFirstEnter = false;
                        enterVideoReport();
                    }
                }
            }
        });

        mAliVideo.setmOnPauseListener(new OnVideoPauseListener() {
            @Override
            public void onPause() {
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onPause();
                }
            }
        });

        // Needs a detail, because the saved seek under relId is set to 0 with no null check; this
        // is what makes the next open start from the beginning.
        mAliVideo.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                traceReport("onCompletion:enter");
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onCompletion();
                }
                // Runs before progress is set to 0, so the report and debugReport (which posts
                // only at 100) still see the final progress.
                reportVideoPlay("completion");
                debugReport("completion");
                //播放完成清除播放历史
                MediaSPStateUtils.savePlaySeek(String.valueOf(mCourseWareDetail.getRelId()), 0);
                set_mCurrentProgress(0);
                // Event 3061 carries no payload and follows the seek reset.
                EventBusUtils.post(new MessageEvent<>(3061));
                if (mAliVideo != null) {
                    // A simulated live shows the cover without the replay control; any other
                    // source shows the replay state only when looping is off, since a looping
                    // player starts again by itself.
                    if (GlobalPlayerConfig.SIMULATION_LIVE) {
                        mAliVideo.setCoverUri(coverUrl);
                        mAliVideo.showReplay(false);
                    } else {
                        if (!mAliVideo.isLoop()) {//需要判断是否循环播放
                            mAliVideo.statusReplay();
                            mAliVideo.setCoverUri(coverUrl);
                        }
                    }
                }
            }
        });

        // Error code 2 is the type for errors the player has already raised; type 1 comes from
        // playerErrorBefore.
        mAliVideo.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                //播放错误时回调
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onError(errorInfo);
                }
                AliDataHubUtil.report("ALI_ERROR_CODE", "system", "阿里视频错误", "/error_code=" + errorInfo.getCode());
                reportError(errorInfo, "2");
            }
        });

        // Each state change posts event 3358 with the status, then notifies the outside listener,
        // then posts event 3062 through updateNotificationPlayState, in that order.
        mAliVideo.setOutStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int status) {
                EventBusUtils.post(new MessageEvent<>(status, 3358));
                //播放状态发生变化时回调

                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onPlayStateChange(status);
                }
                updateNotificationPlayState(status);
            }
        });

        mAliVideo.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onShowMore();
                }
            }
        });

        // The view reports brightness on a 0..100 scale, and the window needs a fraction, e.g. 60
        // becomes 0.6f. This needs mActivity to be set.
        mAliVideo.setOnScreenBrightness(new AliyunVodPlayerView.OnScreenBrightnessListener() {
            @Override
            public void onScreenBrightness(int brightness) {
                Window window = mActivity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.screenBrightness = brightness / 100f;
                window.setAttributes(lp);
                if (mAliVideo != null) {
                    mAliVideo.setScreenBrightness(brightness);
                }
            }
        });

        // Handles each position update from the view.
        mAliVideo.setOnSeekChangeListener(new AliyunVodPlayerView.OnSeekChangeListener() {
            @Override
            public void onSeekChanged(int progress) {
                traceReport("onSeekChanged", "callbackProgress=" + progress);
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onProgressChange(progress);
                }

                // The position is saved only while playing and past 0, so a paused or just-reset
                // player does not overwrite the stored position with 0; this save uses
                // courseTimetableId as its key.
                if (mAliVideo.isPlaying() && mAliVideo.getmCurrentPosition() != 0) {
                    if (mCourseWareDetail != null) {
                        MediaSPStateUtils.savePlaySeek(String.valueOf(mCourseWareDetail.getCourseTimetableId()), mAliVideo.getmCurrentPosition());
                    }
                }
                // debugReport runs before the update below, so it reflects the previous progress
                // value.
                debugReport("onSeekChanged");
                // Progress is stored only when it changes, so reaching 100 triggers one report.
                // Example: 99 then 100 posts once, and further callbacks at 100 post nothing.
                if (progress != mCurrentProgress) {
                    set_mCurrentProgress(progress);
                    if (progress == 100) {
                        reportVideoPlay("seek_changed_100");
                    }
                }
            }

            // Starts the drag event with the starting percentage and the company and location
            // identity; it is posted only by onSeekEnd. Example: a drag from 20 to 45 posts
            // referpage playrate=20 and targetpage playrate=45.
            @Override
            public void onSeekStart(int progress) {
                aliDataHubTools = AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("RECORD_DRAG")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("录播拖动")
                        .setP_8_opt_referpage("/record?playrate=" + progress)
                        .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude);
            }

            @Override
            public void onSeekEnd(int progress) {
                if (aliDataHubTools != null) {
                    aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + progress)
                            .setP_18_res_url(url)
                            .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(progress))
                            .post();
                    aliDataHubTools = null;
                }
            }
        });

        // Stall start and stall end post matching events; a living class reports play rate 0
        // because a live stream has no percentage. getReferPage adds the network, speed and
        // definition.
        mAliVideo.setOnLoadingListener(new AliLoadingStatusListener(mAliVideo, false) {
            @Override
            public void onLoadingBegin() {
                super.onLoadingBegin();
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onLoadingStart();
                }
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("PLAY_CATON_START")
                        .setP_15_evt_name("播放卡顿开始")
                        .setP_13_evt_type("sys")
                        .setP_8_opt_referpage(getReferPage())
                        .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                        .setP_19_play_rate(mCourseWareDetail.isLiving() ? "0" : String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                        .post();
            }

            @Override
            public void onLoadingEnd() {
                super.onLoadingEnd();
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onLoadingEnd();
                }
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("PLAY_CATON_END")
                        .setP_15_evt_name("播放卡顿结束")
                        .setP_13_evt_type("sys")
                        .setP_8_opt_referpage(getReferPage())
                        .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                        .setP_19_play_rate(mCourseWareDetail.isLiving() ? "0" : String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                        .post();
            }
        });

        // Replay first resets the view and then calls refreshCourseWare.
        mAliVideo.setOnReplayListener(()->{
            mAliVideo.reset();
            refreshCourseWare();
        });

        // The click is ignored until the cling helper has been created.
        mAliVideo.setClingClickListener((view)->{
            if (clingManagerHelper != null) {
                clingManagerHelper.addButton(view);
            }
        });
        // Net watching starts when the listeners are attached; resetPlayerConfig starts it again
        // for each courseware.
        mAliVideo.startNetWatch();
        // Posts a speed-change event with the new speed in both the refer and target pages and the
        // current progress.
        mAliVideo.setSpeedChangeListener(speed -> {

            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("RECORD_X_SPEED")
                    .setP_15_evt_name("倍速播放")
                    .setP_8_opt_referpage("/record?speed=" + speed)
                    .setP_10_opt_targetpage("/record?speed=" + speed)
                    .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                    .post();
        });
        mAliVideo.setSwitchLineListener(new AliyunVodPlayerView.SwitchLineListener() {
            @Override
            public void switchLine(boolean isSwitchByUser) {
                switchLinePlay(isSwitchByUser);
            }
        });

        // When the view's stall counter resets, posts a stall error with the source domain,
        // current video bitrate, platform tag and course fields.
        mAliVideo.setVideoPlayerCustomListener(new AliyunVodPlayerView.VideoPlayerCustomListener() {
            @Override
            public void loadingCountReset() {
                AliDataHubTools.newErrorBuilder()
                        .setP_6_evt_error("0")
                        .setP_2_evt_type("user")
                        .setP_3_evt_code("4")
                        .setP_4_evt_name("播放器卡顿")
                        .setP_7_evt_json("vodPlayUrl=" + StringUtils.getDomain(getUrl()) + "&trackBitrate=" + (mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate())) + "&platform=" + mCourseWareDetail.getResourcePlatform())
                        .setP_10_res_json("courseId=" + mCourseWareDetail.getCourseId() + "&resourceId=" + mCourseWareDetail.getResourceId()
                                + "&courseTimetableId=" + mCourseWareDetail.getCourseTimetableId()
                                + "&isVidPlay=" + (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                                + "&liveType=" + mCourseWareDetail.getLiveType()
                                + "&liveStatus=" + mCourseWareDetail.getStringLiveStatus()
                                + "&resourceTitle=" + mCourseWareDetail.getResourceTitle())
                        .post();
            }

            @Override
            public void playerErrorBefore(ErrorInfo errorInfo) {
                reportError(errorInfo, "1");
            }
        });

        // A change among the alternate-line tracks reports quality switch code 6, with success 1
        // only when GlobalPlayerConfig says the user chose it.
        mAliVideo.setOtherTrackChangeListener(() -> {
            reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0", "user", "6", "清晰度切换");
        });

        // A null track on success is ignored entirely; a failed change is only forwarded and not
        // reported.
        mAliVideo.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                if (trackInfo == null) {
                    return;
                }
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.OnTrackChangedSuccess(trackInfo);
                }
                reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0", "user", "6", "清晰度切换");
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.OnTrackChangedFail(trackInfo, errorInfo);
                }
            }
        });

        // Needs a detail with meeting info, whose meeting id and room id open the dedicated live
        // room.
        mAliVideo.setLiveRoomEnterClickListener(() -> {
            RepositoryFactory.getLoginContext(mContext).toJoinTuoYueRoomAct(mCourseWareDetail.getMeetingInfo().getMeetingId(), mCourseWareDetail.getMeetingInfo().getRoomId());
        });

        // Every info event is forwarded first; the end-of-play welfare popup logic below needs a
        // detail with welfare data flagged 1 and a current-position event.
        mAliVideo.setOnInfoListener(bean -> {
            if (mPlayerEventListener != null) {
                mPlayerEventListener.OnInfoListener(bean);
            }

            if (mCourseWareDetail != null) {
                if (mCourseWareDetail.getPlayOverWelfare() != null) {
                    if (mCourseWareDetail.getPlayOverWelfare().getDataFlag() == 1
                            && bean.getCode() == InfoCode.CurrentPosition) {
                        // Compares whole seconds: the popup point is duration minus popTime.
                        // Example: duration 600000 ms and popTime 30 give the point 570, so the
                        // popup fires when the position reaches second 570.
                        if (bean.getExtraValue() / 1000 == mAliVideo.getDuration() / 1000 - mCourseWareDetail.getPlayOverWelfare().getPopTime()) {
                            // Requires popCondition*60*2 counted events. Example: popCondition 5
                            // needs mPlayTime of at least 600.
                            if (mPlayTime >= mCourseWareDetail.getPlayOverWelfare().getPopCondition() * 60 * 2) {
                                // A per-user flag keyed by courseTimetableId stops the popup from
                                // showing again for this courseware.
                                if (SharedPreUtil.getBooleanByUser(String.valueOf(mCourseWareDetail.getCourseTimetableId()), false)) {
                                    return;
                                }
                                // In landscape nothing happens and mPlayTime is kept, so the popup
                                // can still fire when the same second comes around in portrait.
                                if (ScreenUtil.isPortrait()) {
                                    mPlayTime = 0;
                                    // One dialog instance is reused; if it is already showing, it
                                    // is dismissed before it is reconfigured and shown again.
                                    if (playEndDialog == null) {
                                        playEndDialog = new PlayEndDialog();
                                    } else if (playEndDialog.isShowing()) {
                                        playEndDialog.dismiss();
                                    }

                                    playEndDialog.setPlayOverWelfare(mCourseWareDetail.getPlayOverWelfare())
                                            .setShareClick(new PlayEndDialog.ShareClick() {
                                                @Override
                                                public void shareClick(CourseWareDetail.PlayOverWelfare playOverWelfare) {
                                                    // The share image must download first; the share
                                                    // dialog opens only with its bytes, and a failed
                                                    // download shows a toast and nothing more.
                                                    DownloadPicUtil.downloadSharePic(mContext,
                                                            mCourseWareDetail.getPlayOverWelfare().getShareImgUrl(),
                                                            DownloadPicUtil.SharePicType.shareH5,
                                                            new DownloadPicUtil.DownloadListener() {
                                                                @Override
                                                                public void onDownloadSuccess(byte[] bytes) {
                                                                    WechatShareDialog.newInstance()
                                                                            .setTitle("分享到")
                                                                            .setListener(new WechatShareDialog.WechatClickListener() {
                                                                                @Override
                                                                                public void shareWechat() {
                                                                                    // The final argument is 0 for the first share button
                                                                                    // and 1 for the second; the URL, title, description
                                                                                    // and bytes are the same for both.
                                                                                    WechatShare.newInstance().shareUrl(mContext,
                                                                                            mCourseWareDetail.getPlayOverWelfare().getShareJumpUrl(),
                                                                                            mCourseWareDetail.getPlayOverWelfare().getShareTitle(),
                                                                                            mCourseWareDetail.getPlayOverWelfare().getShareDesc(),
                                                                                            bytes, 0);
                                                                                }

                                                                                @Override
                                                                                public void shareCircle() {
                                                                                    WechatShare.newInstance().shareUrl(mContext,
                                                                                            mCourseWareDetail.getPlayOverWelfare().getShareJumpUrl(),
                                                                                            mCourseWareDetail.getPlayOverWelfare().getShareTitle(),
                                                                                            mCourseWareDetail.getPlayOverWelfare().getShareDesc(),
                                                                                            bytes, 1);
                                                                                }
                                                                            }).show(mActivity.getSupportFragmentManager(), null);
                                                                }

                                                                @Override
                                                                public void onDownloadFailed() {
                                                                    ToastUtil.showToast(mContext, "下载图片失败");
                                                                }
                                                            });
                                                }
                                            })
                                            .show(mActivity.getSupportFragmentManager(), null);

                                    // The flag is set after show, so the popup appears at most
                                    // once per courseware for this user.
                                    SharedPreUtil.putBooleanByUser(String.valueOf(mCourseWareDetail.getCourseTimetableId()), true);
                                }
                            }
                        } else {
                            // Counts every other current-position event as play time toward the
                            // popup condition.
                            mPlayTime += 1;
                        }
                    }
                }
            }
        });

        // Pauses first so the video does not keep playing behind the share dialog, then fetches
        // share info (info is null) for a courseware-level share.
        mAliVideo.setShareClickListener(() -> {
            pausePlay();
            shareCourseWare(null, false);
            reportShare(false);
        });

        mAliVideo.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean from, AliyunScreenMode currentMode) {
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onOrientationChange(from, currentMode);
                }
            }
        });

        // Play-button taps go through setPlayBtnClick, which calls the outside listener without
        // checking it for null.
        mAliVideo.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int state) {
                setPlayBtnClick(state);
            }
        });

        // An expired playback credential requests a fresh play auth, which rebuilds the source
        // through setPlayMethod.
        mAliVideo.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                //播放失败，重新获取播放凭证
                getPlayAuth();
            }
        });

        // The orientation watch starts on the first frame for every source except a live class
        // that has not started yet.
        mAliVideo.setOnFirstFrameStartListener(() -> {
            traceReport("onFirstFrameStart:enter");
            if (mCourseWareDetail != null) {
                if (!(mCourseWareDetail.getResType().equals(VideoType.LIVE.value())) ||
                        !mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    mAliVideo.startOrientationWatchDog();
                }
            }
            // The report and debugReport run before progress is set to 0, so they carry the
            // progress left from the previous playback.
            reportVideoPlay("first_frame");
            debugReport("first_frame");
            set_mCurrentProgress(0);
        });

        mAliVideo.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
            }

            @Override
            public void onStopPlay() {
                LogUtils.e("AliVideoPlayerManager", "onStopPlay");
            }

            // Retry reloads the courseware for a simulated live and otherwise asks the view to try
            // the same source again.
            @Override
            public void onRetryPlay(int errorCode) {
                if (GlobalPlayerConfig.SIMULATION_LIVE) {
                    refreshCourseWare();
                } else {
                    mAliVideo.reTry();
                }
            }

            @Override
            public void onReplay() {

            }

            @Override
            public void changeQuality() {
            }

            @Override
            public void unChangeQuality() {
            }

            @Override
            public void onRefreshSts() {
            }

        });

        // The stream type is written to the global config, so any other code that reads
        // GlobalPlayerConfig.videotype sees whether the current stream is audio only.
        mAliVideo.setVideoStreamTrackTypeListener(new AliyunVodPlayerView.VideoStreamTrackTypeListener() {
            @Override
            public void onlyAudioType() {
                GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
            }

            @Override
            public void onlyVideoType() {
                GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.VIDEO;
            }
        });
    }

    /**
     * Uses the same seek rule as onPrepared (live offset for a non-replay live of type 1,
     * otherwise the position saved under relId) but does not start the timer. It returns early
     * when either the detail or the view is missing.
     */
    private void resumePlayProgress(){
        if (mCourseWareDetail == null) {
            return;
        }
        if (mAliVideo == null) {
            return;
        }
        int duration = (int) mAliVideo.getDuration();
        long offset = mCourseWareDetail.getPlayOffset();
        if (mCourseWareDetail.getResType().equals(VideoType.LIVE.value())
                && !mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())
                && offset <= duration) {
            if (offset >= 0) {
                if (mCourseWareDetail.getLiveType() == 1) {
                    mAliVideo.seekTo((int) offset);
                }
            }
        } else {
            mAliVideo.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(mCourseWareDetail.getRelId())));
        }
    }

    private void updateNotificationPlayState(int playState) {
        // Event 3062 carries the raw player state; initDataSource also posts it with -1 when no
        // playback will start.
        EventBusUtils.post(new MessageEvent<>(playState, 3062));

        if (mCourseWareDetail != null && AliPlayUtil.isNotificationEnabled(mContext)
                && AliPlayUtil.isNotificationEnabled(mContext)) {
            ServiceUtils.isServiceRunning(AudioPlayService.class);
        }
    }


    /**
     * mTimer and mTimerTask are always replaced together by initTimer and cleared together by
     * stopTimer; traceReport shows whether each one is active.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Stops any previous timer first, so at most one report timer runs. The task runs on the
     * Timer's own thread and posts to mHandler, so the view is only touched on the main thread.
     */
    public void initTimer() {
        traceReport("initTimer:beforeStop");
        stopTimer();
        mTimer = new Timer();
        traceReport("initTimer:created", "timerHash=" + System.identityHashCode(mTimer));
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(() -> {
                    traceReport("timer:tick");
                    // A tick is skipped while the view exists but is not playing; with no view,
                    // reportVideoPlay still runs and changePlayTime returns early.
                    if (mAliVideo != null && !mAliVideo.isPlaying()) {
                        traceReport("timer:skip_not_playing");
                        return;
                    }
                    reportVideoPlay("timer");
                    debugReport("timer");
                    changePlayTime();
                });
            }
        };
        // The first run is 60000 ms after scheduling, and then every 60000 ms.
        mTimer.schedule(mTimerTask, 60000, 60000);
        traceReport("initTimer:scheduled", "delay=6000 period=6000 taskHash=" + System.identityHashCode(mTimerTask));
    }

    /**
     * Returns when there is no view or the duration is 0, which also avoids dividing by zero.
     * Otherwise it updates the local play time and posts the detail as event 3284; it needs a
     * non-null detail.
     */
    private void changePlayTime(){
        if (mAliVideo == null || mAliVideo.getDuration() == 0) {
            return;
        }
        mCourseWareDetail.setPlayTimeLocal((int) ((mCourseWareDetail.getPlayTimeLocal() + 60 * 1000) * 100 / mAliVideo.getDuration()));
        EventBusUtils.post(new MessageEvent<>(mCourseWareDetail, 3284));
    }

    /**
     * Overload used where no source label is given; the trace then shows source=unknown.
     */
    protected void reportVideoPlay() {
        reportVideoPlay("unknown");
    }

    /**
     * Posts only when progress is exactly 100, attaching the JSON snapshot from buildTraceJson
     * with the given source label, so only reports at the end of a video carry the full state.
     */
    private void debugReport(String type) {
        if (mCurrentProgress == 100) {
            AliDataHubTools.newErrorBuilder()
                    .setP_6_evt_error("3")
                    .setP_2_evt_type("debug")
                    .setP_4_evt_name("调试听课埋点")
                    .setP_7_evt_json(buildTraceJson("reportVideoPlay source=" + type))
                    .post();
        }
    }

    /**
     * Always writes a trace line, then returns when there is no detail. A living class posts the
     * live timer event; any other source posts the recorded event only when the view exists. Each
     * branch tags its public params with a different "from" label.
     */
    protected void reportVideoPlay(String reason) {
        traceReport("reportVideoPlay", "source=" + reason);
        if (mCourseWareDetail == null) {
            return;
        }
        if (mCourseWareDetail.isLiving()) {
            AliDataHubTools.newEventBuilder().setP_11_evt_code("LIVE_TIMER_TRACK")
                    .setP_13_evt_type("sys")
                    .setP_15_evt_name("直播上报")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                    .setP_27_ip_address(debugPlayerReport("AliVideoPlayerManager--05"))
                    .post();
        } else if (mAliVideo != null) {
            LogUtils.d("debug_alidahub","录播上报 reportVideoPlay:"+mCurrentProgress+" ,id:"+mCourseWareDetail.getResourceTitle());

            AliDataHubTools.newEventBuilder().setP_11_evt_code("RECORD_TIMER_TRACK")
                    .setP_13_evt_type("sys")
                    .setP_15_evt_name("录播上报")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                    .setP_27_ip_address(debugPlayerReport("AliVideoPlayerManager--01"))
                    .post();
        }
    }

    /**
     * Adds a "from" entry to the map returned by AliDataHubTools.getPublicParamsMap and serializes
     * it as JSON for the p_27 field.
     */
    public static String debugPlayerReport(String version){
        HashMap<String, String> paramsMap = AliDataHubTools.getPublicParamsMap();
        paramsMap.put("from", version);
        return JSON.toJSONString(paramsMap);
    }

    /**
     * Does the same update as changePlayTime but also checks the detail for null and does not post
     * an event.
     */
    private void updatePlayTime(){
        if (mAliVideo == null || mCourseWareDetail == null || mAliVideo.getDuration() == 0) {
            return;
        }
        mCourseWareDetail.setPlayTimeLocal((int) ((mCourseWareDetail.getPlayTimeLocal() + 60 * 1000) * 100 / mAliVideo.getDuration()));
    }

    /**
     * Safe to call any number of times. The task is cancelled before the timer, purge drops
     * cancelled tasks from the queue, and setting both fields to null lets traceReport and the
     * next initTimer see that nothing is running.
     */
    public void stopTimer() {
        traceReport("stopTimer:enter");
        if (mTimerTask != null) {
            traceReport("stopTimer:cancelTask", "taskHash=" + System.identityHashCode(mTimerTask));
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            traceReport("stopTimer:cancelTimer", "timerHash=" + System.identityHashCode(mTimer));
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Main-looper handler for the timer ticks posted from the Timer thread; destroyPlayer removes
     * everything queued on it. Message 1 here means the init timed out.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1 && mPlayerEventListener != null){
                mPlayerEventListener.onInitTimeout();
            }
        }
    };

    /**
     * Set once by initData and read by loadOSS and the fallback handler so initData does not run
     * twice.
     */
    boolean isInitData;
    /**
     * Message 1 is the 5-second fallback from loadOSS that runs initData if it has not run.
     * Message 2 is the 2-second delay from checkCourseWareIsNull that then loads the live status.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1){
                if (!isInitData){
                    initData();
                }
            } else if (msg.what == 2){
                loadOSS();
            }
        }
    };

    /**
     * Needs a non-null info and an existing view: resetPlayerConfig checks the view, but the lines
     * after it do not. It stores the detail, resets the view, applies the global config and then
     * either shows a waiting tip or runs the source chain.
     */
    public void setDataSource(CourseWareDetail info) {
        mCourseWareDetail = info;
        traceReport("setDataSource", "title=" + (mCourseWareDetail == null ? "null" : mCourseWareDetail.getResourceTitle()));
        resetPlayerConfig();
        mAliVideo.showCling(false);
        mAliVideo.showShare(View.GONE);
        mPlayTime = 0;
        AliConfigUtil.initGlobalConfig(mContext, mCourseWareDetail.getResourceType(), mCourseWareDetail.getLiveType(), mCourseWareDetail.getStringLiveStatus());
        mAliVideo.setCustomTitle(mCourseWareDetail.getResourceTitle());
        // Resource type 3 with live status 3 and an empty resource URL has nothing to play yet:
        // the view is reset, shows the cover and a message tip, and the play ids are not saved.
        if (mCourseWareDetail.getResourceType() == 3
                && mCourseWareDetail.getLiveStatus() == 3
                && mCourseWareDetail.getResourceUrl().isEmpty()) {
            mAliVideo.resetPlayer();
            mAliVideo.setCoverUri(mCourseWareDetail.getResourceCoverUrl());
            mAliVideo.showMessageTipView("回放生成中...");
            return;
        } else {
            mAliVideo.setCoverUri(mCourseWareDetail.getResourceCoverUrl());
            // These saved ids are what checkCourseWareIsNull reads back when it has no detail.
            MediaSPStateUtils.saveCurrentPlayId("video", mCourseWareDetail.getCourseId(), mCourseWareDetail.getCourseTimetableId());
            // Consumes the flag set by initData, so the player is fully reset once after the
            // standalone-live flag changes.
            if (liveStatus) {
                mAliVideo.resetPlayer();
                liveStatus = false;
            }
            if (clingManagerHelper != null) {
                clingManagerHelper.setDetail(mCourseWareDetail);
            }
            initPlayReward();
            // The order matters: setUrlValue writes url, mVid and mUrlPath; setPlayType reads url
            // to choose AUTH or URL; startPlayVideo relies on both. Swapping them would choose the
            // type from the previous courseware's url.
            setUrlValue();
            setPlayType();
            startPlayVideo();
        }
    }

    private void initPlayReward(){
        mPlayTime = 0;
    }

    /**
     * Like setPlayType, but authOrUrlPlay tests the detail's resource URL directly. An upcoming
     * live sets URL type locally and clears the global path; resource types other than 2 and 3
     * leave the play type unchanged.
     */
    private void setupPlayType() {
        if (mCourseWareDetail == null) {
            return;
        }
        int resType = mCourseWareDetail.getResourceType();
        switch (resType) {
            case 2:
                authOrUrlPlay();
                break;
            case 3:
                if (mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    authOrUrlPlay();
                } else if (mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                    GlobalPlayerConfig.mUrlPath = "";
                } else {
                    mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                }
                break;
        }
    }

    /**
     * Chooses AUTH only when the source is on the primary platform, the URL is non-empty and the
     * detail treats it as a video id; anything else plays as a plain URL. Both the local and the
     * global play type are set.
     */
    private void authOrUrlPlay() {
        String url = mCourseWareDetail.getResourceUrl();
        if (!mCourseWareDetail.isOtherPlatform() &&
                !StringUtils.isEmpty(url) && !mCourseWareDetail.typeIsNotVid(url)) {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
        } else {
           mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
           GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        }
    }

    /**
     * Returns without a detail or view; otherwise the downloaded-file check decides between the
     * local and the network source.
     */
    public void startPlay() {
        if (mCourseWareDetail == null || mAliVideo == null) {
            return;
        }
        checkLocalCache();
    }

    /**
     * Looks up a download by relId; a stored record plays from disk, and no record falls back to
     * the network source.
     */
    private void checkLocalCache() {
        AliyunDownloadManager.getInstance(BaseApplication._application).getLoadedDatas_byRelid(String.valueOf(mCourseWareDetail.getRelId()), new LoadDbVideoListenerr() {
            @Override
            public void onLoadSuccess(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                if (aliyunDownloadMediaInfo != null) {
                    playWithLocalCache(aliyunDownloadMediaInfo);
                } else {
                    playWithNetworkSource();
                }
            }
        });
    }

    /**
     * A downloaded file is a single line on the primary platform, so line switching is turned off.
     * Only the local play type changes here; the global one is left as it was.
     */
    private void playWithLocalCache(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        mAliVideo.setHaveMoreThanOneLine(false);
        GlobalPlayerConfig.IS_OTHER_RESOURCE = false;
        mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        UrlSource source = new UrlSource();
        source.setUri(aliyunDownloadMediaInfo.getSavePath());
        mAliVideo.setLocalSource(source);
        mAliVideo.setAutoPlay(true);
        ToastUtil.showToast(mContext, "正在播放本地缓存的文件");
    }

    /**
     * Sets the line flags from the detail, then picks the network path from mCurrentPlayType: AUTH
     * requests a play credential, LIVE_STS goes through playLiveWithSTS, and anything else plays
     * mUrlPath directly.
     */
    private void playWithNetworkSource() {
        if (mCourseWareDetail == null){
            return;
        }
        GlobalPlayerConfig.IS_OTHER_RESOURCE = mCourseWareDetail == null ? false :
                mCourseWareDetail.isOtherPlatform();
        if (mAliVideo != null) {
            mAliVideo.setHaveMoreThanOneLine(!mCourseWareDetail.aloneLine());
        }
        if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
            getPlayAuth();
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
            playLiveWithSTS();
        } else {
            playWithUrl();
        }
    }

    /**
     * Requests a credential for the global mVid. On success it stores the domain, the global play
     * auth and url, then calls setPlayMethod. An empty credential or a failure switches line once
     * if no switch has happened yet; after a switch it shows the cover and a toast, because
     * switchLinePlay marks the view as switched.
     */
    private void getPlayAuth() {
        RepositoryFactory.getEnterpriseRepo(mContext)
                .getPlayAuth(GlobalPlayerConfig.mVid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PlayAuthBean>() {
                    @Override
                    public void onSuccess(PlayAuthBean playAuthBean) {
                        domain = playAuthBean.getDomain();
                        GlobalPlayerConfig.mPlayAuth = playAuthBean.getPlayAuth();
                        url = playAuthBean.getPlayAuth();
                        if (StringUtils.isEmpty(GlobalPlayerConfig.mPlayAuth)) {
                            if (mAliVideo != null && mAliVideo.isHasSwitchLine()) {
                                mAliVideo.setCoverUri(coverUrl);
                                ToastUtil.showToast(mContext, "播放地址有误,请稍后再试");
                            } else {
                                switchLinePlay(false);
                            }
                        } else {
                            setPlayMethod();
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        if (mAliVideo != null && mAliVideo.isHasSwitchLine()) {
                            reportPlayerException("0");
                            ToastUtil.showToast(mContext, error.getMes());
                        } else {
                            switchLinePlay(false);
                        }
                    }
                });
    }

    /**
     * The type tells where the failure came from: "0" from the play-auth request and "1" from the
     * alternate URL lookup. The remark carries network name, speed, memory, storage, battery and
     * operator.
     */
    protected void reportPlayerException(String type) {
        AliDataHubTools.newErrorBuilder().setP_6_evt_error("0")
                .setP_2_evt_type("user")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("vid=" + GlobalPlayerConfig.mVid + "&type=" + type)
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(mContext) +
                        "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() +
                        "&ROM=" + DeviceUtil.getTotalMemoryWithMB() +
                        "&availMemory=" + DeviceUtil.getAvailMemory() +
                        "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() +
                        "&battery=" + DeviceUtil.getCurrentPower() +
                        "&operator=" + NetWorkUtil.getNetworkOperatorName(mContext))
                .post();
    }

    /**
     * Copies the global play type into the local one, then checks for a download again. A
     * downloaded file always plays as a local URL. Otherwise AUTH builds a VidAuth from domain;
     * LIVE_STS either builds one the same way or fetches an alternate URL for a simulated live
     * with a video id, or else plays mUrlPath with the backup tracks loaded; URL type fetches an
     * alternate URL on the other line or plays mUrlPath.
     */
    protected void setPlayMethod() {
        if (mCourseWareDetail == null) {
            return;
        }
        mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        AliyunDownloadManager.getInstance(AudioModuleManager._application).getLoadedDatas_byRelid(String.valueOf(mCourseWareDetail.getRelId()), new LoadDbVideoListenerr() {
            @Override
            public void onLoadSuccess(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                if (mAliVideo != null) {
                    if (aliyunDownloadMediaInfo != null) {
                        mAliVideo.setHaveMoreThanOneLine(false);
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = false;
                        mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        setUrlPlay(aliyunDownloadMediaInfo);
                        if (clingManagerHelper != null) {
                            clingManagerHelper.setDetail(mCourseWareDetail);
                        }
                    } else {
                        GlobalPlayerConfig.IS_OTHER_RESOURCE = mCourseWareDetail.isOtherPlatform();
                        mAliVideo.setHaveMoreThanOneLine(!mCourseWareDetail.aloneLine());
                        if (clingManagerHelper != null) {
                            clingManagerHelper.setDetail(mCourseWareDetail);
                        }
                        if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
                            VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                            mAliVideo.setAuthInfo(vidAuth);
                        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
                            if (GlobalPlayerConfig.SIMULATION_LIVE && !mCourseWareDetail.typeIsNotVid(GlobalPlayerConfig.mVid)) {
                                if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                    getHuaWeiUrl();
                                } else {
                                    VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                                    mAliVideo.setAuthInfo(vidAuth);
                                }
                            } else {
                                if (!mCourseWareDetail.aloneLine()) {
                                    // The first backup entry supplies the track list the view
                                    // offers when more than one line exists.
                                    mAliVideo.setOtherTrackInfos(mCourseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList());
                                }
                                setUrlPlay(null);
                            }
                        } else {
                            if (GlobalPlayerConfig.IS_OTHER_RESOURCE)
                                getHuaWeiUrl();
                            else
                                setUrlPlay(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Prefers a downloaded file with a non-empty save path, and otherwise uses the global
     * mUrlPath. Autoplay is not set here; initDataSource turned it on before this runs.
     */
    protected void setUrlPlay(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        UrlSource source = new UrlSource();
        if (aliyunDownloadMediaInfo != null && !StringUtils.isEmpty(aliyunDownloadMediaInfo.getSavePath())) {
            source.setUri(aliyunDownloadMediaInfo.getSavePath());
            ToastUtil.showToast(mContext, "正在播放本地缓存的文件");
        } else {
            source.setUri(GlobalPlayerConfig.mUrlPath);
        }
        mAliVideo.setLocalSource(source);
    }

    /**
     * Sends the current url to the alternate-line lookup. A non-empty list picks a track through
     * getOtherUrl and stores it in url and mUrlPath; with more than one line it also replaces the
     * backup list, the platform tag and the view's tracks before playing. An empty list or a
     * failure falls back the same way getPlayAuth does.
     */
    protected void getHuaWeiUrl() {
        RepositoryFactory.getEnterpriseRepo(mContext)
                .getHwUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<OtherTrackInfo>>() {
                    @Override
                    public void onSuccess(List<OtherTrackInfo> data) {
                        if (data != null && data.size() > 0) {
                            url = GlobalPlayerConfig.mUrlPath = getOtherUrl(data);
                            if (!mCourseWareDetail.aloneLine()) {
                                mCourseWareDetail.getBackUpList().get(0).setLiveUrlBackUpList(data);
                                mCourseWareDetail.setResourcePlatform("huawei");
                                mAliVideo.setOtherTrackInfos(data);
                            }
                            setUrlPlay(null);
                            if (clingManagerHelper != null) {
                                clingManagerHelper.setDetail(mCourseWareDetail);
                            }
                        } else if (mAliVideo != null && mAliVideo.isHasSwitchLine()) {
                            mAliVideo.setCoverUri(coverUrl);
                            ToastUtil.showToast(mContext, "播放地址有误,请稍后再试");
                        } else {
                            switchLinePlay(false);
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        if (mAliVideo != null && mAliVideo.isHasSwitchLine()) {
                            reportPlayerException("1");
                            ToastUtil.showToast(mContext, error.getMes());
                        } else {
                            switchLinePlay(false);
                        }

                    }
                });
    }

    /**
     * Reports line switch code 7, with success 1 only when the user asked for it. It marks the
     * view as switched so the failure paths will not switch again, flips the active line and its
     * platform tag, and clears the current playback before rebuilding the source with the same
     * three-step chain as setDataSource.
     */
    protected void switchLinePlay(boolean isSwitchByUser) {
        if (mAliVideo == null) {
            return;
        }
        reportQualityChange(isSwitchByUser ? "1" : "0", "sys", "7", "线路切换");
        mAliVideo.setHasSwitchLine(true);
        GlobalPlayerConfig.IS_OTHER_RESOURCE = !GlobalPlayerConfig.IS_OTHER_RESOURCE;
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            mCourseWareDetail.setResourcePlatform("huawei");
        } else {
            mCourseWareDetail.setResourcePlatform("aliyun");
        }
        mAliVideo.resetPlayOnly();
        setUrlValue();
        setPlayType();
        startPlayVideo();
    }

    /**
     * 开始播放
     */
    protected void startPlayVideo() {
        // Does nothing without a view or detail.
        if (mAliVideo == null || mCourseWareDetail == null) {
            return;
        }
        // The switch-line control appears only in debug builds, for test users, on coursewares
        // with more than one line.
        mAliVideo.showSwitchLine(Environment.isDebug() && Environment.isTestUser() && !mCourseWareDetail.aloneLine());

        //增加播放次数
        RepositoryFactory.getEnterpriseRepo(mContext)
                .putPlayNumber(mCourseWareDetail.getCourseId(), mCourseWareDetail.getCourseTimetableId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String info) { }

                    @Override
                    public boolean onSuccessEnableNull(String data) {
                        if (mCourseWareDetail == null) {
                            return true;
                        }
                        mCourseWareDetail.setPlayTimes(mCourseWareDetail.getPlayTimes() + 1);
                        EventBusUtils.post(new MessageEvent<>(mCourseWareDetail, 3067));
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                    }
                });

        // A locked courseware shows its unlock text over the cover with a toast and never reaches
        // initDataSource.
        if (!mCourseWareDetail.isUnlock()) {
            mAliVideo.showLiveRoomView(mCourseWareDetail.getUnLockCopywriting(), null, true);
            mAliVideo.setCoverUri(coverUrl);
            ToastUtil.showToast(mContext, "请从已解锁课件开始学习");
            return;
        }

        mAliVideo.showLiveRoomView(false);
        // A live limit flag of 1 sends the user through the enrollment check, which calls
        // initDataSource itself once enrollment is done.
        if (mCourseWareDetail.getLiveLimitFlag() == 1) {
            checkEnroll(mCourseWareDetail.getLiveId());
        } else {
            initDataSource();
        }
    }

    /**
     * Returns without a view or detail. Play state 1 stops playback and shows a dialog whose two
     * buttons both finish the activity. Otherwise it shows or hides the meeting room view and then
     * either waits for an upcoming live or builds the source.
     */
    protected void initDataSource() {
        if (mAliVideo == null || mCourseWareDetail == null) {
            return;
        }
        if (mCourseWareDetail.getPlayState() == 1) {
            mAliVideo.resetPlayer();
            mAliVideo.setCoverUri(coverUrl);
            mAliVideo.showLiveRoomView(false);
            mAliVideo.showStandAloneLiveView(null, false);
            mAliVideo.showShare(View.GONE);
            CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("本课程为 “示例学习APP” 专属课程，请通过该APP进行学习。")
                    .setNegativeButton("退出", (view) -> mActivity.finish())
                    .setPositiveButton("现在去打开", (view) -> {
                        Apputils.launcherSiweizhanlueApp(mActivity);
                        mActivity.finish();
                    })
                    .show(mActivity.getSupportFragmentManager(), "swzl");
            return;
        }
        if (mCourseWareDetail.hasMeeting()) {
            mAliVideo.setCoverUri(coverUrl);
            mAliVideo.showLiveRoomView("你是上镜嘉宾，请进入专属直播间观看", "现在进入", true);
        } else {
            mAliVideo.showLiveRoomView(false);
        }
        mAliVideo.showStandAloneLiveView(null, false);
        // An upcoming live class does not play. For live type 1 starting within 10 minutes, a
        // countdown calls refreshCourseWare when it ends. Example: offset -120000 runs a
        // 120-second countdown; offset -900000 starts none. Event 3062 with -1 is then posted.
        if (mCourseWareDetail.getResType().equals(VideoType.LIVE.value()) &&
                mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
            if (mCourseWareDetail.getLiveType() == 1) {
                long offset = mCourseWareDetail.getPlayOffset();
                if (offset < 0 && Math.abs(offset) <= 10 * 60 * 1000) {
                    if (downTimer != null) {
                        downTimer.cancel();
                    }
                    // Ticks arrive every 5 seconds but do nothing; only onFinish acts.
                    downTimer = new CountDownTimer(Math.abs(offset), 5 * 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            refreshCourseWare();
                        }
                    }.start();
                }
            }
            EventBusUtils.post(new MessageEvent<>(-1, 3062));
        } else {
            mAliVideo.setAutoPlay(true);
            mAliVideo.showShare(View.GONE);
            // An empty source on a courseware with more than one line switches once to the other
            // line and derives url again; the switched flag stops this from repeating.
            if (StringUtils.isEmpty(url)) {
                if (!mCourseWareDetail.aloneLine()) {
                    if (mAliVideo != null && !mAliVideo.isHasSwitchLine()) {
                        mCourseWareDetail.setResourcePlatform(mCourseWareDetail.isOtherPlatform() ? "aliyun" : "huawei");
                        mAliVideo.setHasSwitchLine(true);
                        setUrlValue();
                        setPlayType();
                    }
                }

                // Still no source: show the cover, toast only for a living class or resource type
                // 2, post event 3062 with -1 and stop.
                if (StringUtils.isEmpty(url)) {
                    mAliVideo.setCoverUri(coverUrl);
                    if (mCourseWareDetail.isLiving() || mCourseWareDetail.getResourceType() == 2) {
                        ToastUtil.showToast(mContext, "播放地址有误,请稍后再试");
                    }
                    EventBusUtils.post(new MessageEvent<>(-1, 3062));
                    return;
                }
            }
            // With a meeting no playback is started here. A living class of live type 0, a URL
            // that is not a video id, or the other platform plays through setPlayMethod directly;
            // anything else needs a play credential first.
            if (!mCourseWareDetail.hasMeeting()) {
                mAliVideo.setAutoPlay(true);
                if ((mCourseWareDetail.isLiving() && mCourseWareDetail.getLiveType() == 0) || mCourseWareDetail.typeIsNotVid(url) || mCourseWareDetail.isOtherPlatform()) {
                    setPlayMethod();
                } else {
                    getPlayAuth();
                }
            }
        }
    }


    /**
     * Asks whether the user is enrolled for the live class. Data flag 0 with the form not finished
     * shows a standalone view whose click opens the form with REQUEST_CODE; anything else
     * continues to initDataSource. A failed request changes nothing.
     */
    protected void checkEnroll(int liveId) {
        RepositoryFactory.getEnterpriseRepo(mContext)
                .checkUserEnrollStatus(liveId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckEnrollStatusInfo>() {
                    @Override
                    public void onSuccess(CheckEnrollStatusInfo data) {
                        if (!isFormFinished && data.getDataFlag() == 0) {
                            //报名表
                            if (mAliVideo != null) {
                                mAliVideo.setCoverUri(coverUrl);
                                mAliVideo.showStandAloneLiveView(null, true);
                                mAliVideo.setStandAloneLiveClickListener(() -> {
                                    AudioModuleHelper.openWebView(mActivity, data.getEnrollFormUrl(), null, REQUEST_CODE);
                                });
                            }
                        } else {
                            initDataSource();
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                    }
                });
    }

    /**
     * Needs a detail. Type 2 and replays choose AUTH or URL from url, which setUrlValue set just
     * before. An upcoming live clears vid, path and url and shows the cover, so initDataSource
     * finds nothing to play. Any other live status uses LIVE_STS, and other resource types keep
     * the previous type.
     */
    protected void setPlayType() {
        int resType = mCourseWareDetail.getResourceType();
        switch (resType) {
            case 2:
                authOrUrl();
                break;
            case 3:
                if (mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    authOrUrl();
                } else if (mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    GlobalPlayerConfig.mVid = "";
                    GlobalPlayerConfig.mUrlPath = "";
                    url = "";
                    mAliVideo.setCoverUri(coverUrl);
                } else {
                    mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                }
                break;
        }
    }

    /**
     * Uses the same rule as authOrUrlPlay, but tests the url field set by setUrlValue instead of
     * the detail's resource URL.
     */
    protected void authOrUrl() {
        if (!mCourseWareDetail.isOtherPlatform() &&
                !StringUtils.isEmpty(url) && !mCourseWareDetail.typeIsNotVid(url)) {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
        } else {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        }
    }

    /**
     * The local url shadows the field, so the field is always written as this.url. On the other
     * platform with one line, vid, path and url are all cleared; with more than one line, the
     * first backup entry gives a file id (recorded or simulated live) or a track URL (real live).
     * The primary platform copies the resource URL into all three.
     */
    protected void setUrlValue() {
        if (mCourseWareDetail != null) {
            String url;
            if (mCourseWareDetail.isOtherPlatform()) {
                mCourseWareDetail.setResourcePlatform("huawei");
                if (mCourseWareDetail.aloneLine()) {
                    GlobalPlayerConfig.mVid = "";
                    GlobalPlayerConfig.mUrlPath = "";
                    this.url = "";
                } else {
                    CourseWareDetail.BackUpList list = mCourseWareDetail.getBackUpList().get(0);
                    // getOtherUrl runs even when its result is then replaced by the file id,
                    // because it also sets the view's current track index.
                    url = getOtherUrl(list.getLiveUrlBackUpList());
                    if (mCourseWareDetail.isLiving()) {
                        if (GlobalPlayerConfig.SIMULATION_LIVE) {
                            String id = list.getResourceFileId();
                            GlobalPlayerConfig.mVid = id;
                            GlobalPlayerConfig.mUrlPath = id;
                            this.url = id;
                        } else {
                            GlobalPlayerConfig.mVid = url;
                            GlobalPlayerConfig.mUrlPath = url;
                            this.url = url;
                        }
                    } else {
                        String id = list.getResourceFileId();
                        GlobalPlayerConfig.mVid = id;
                        GlobalPlayerConfig.mUrlPath = id;
                        this.url = id;
                    }
                }
            } else {
                mCourseWareDetail.setResourcePlatform("aliyun");
                url = mCourseWareDetail.getResourceUrl();
                GlobalPlayerConfig.mVid = url;
                GlobalPlayerConfig.mUrlPath = url;
                this.url = url;
            }
        }
    }

    /**
     * The quality name comes from the alternate track list when that line is active and the index
     * is in range, otherwise from the current video track's definition. Example: index 1 in a list
     * of 3 gives that entry's quality; index 3 gives an empty name. Needs a view and a detail.
     */
    protected void reportQualityChange(String success, String source, String eventCode, String eventName) {
        String track = "";
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            if (!mCourseWareDetail.aloneLine() &&
                    mCourseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > mAliVideo.getCurrentOtherTrackIndex()) {
                track = mCourseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(mAliVideo.getCurrentOtherTrackIndex()).getQuality();
            }
        } else {
            if (mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                track = mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodDefinition();
            }
        }
        AliDataHubTools.newErrorBuilder().setP_6_evt_error(success)
                .setP_2_evt_type(source)
                .setP_3_evt_code(eventCode)
                .setP_4_evt_name(eventName)
                .setP_7_evt_json("vodPlayUrl=" + StringUtils.getDomain(getUrl()) +
                        "&trackBitrate=" + (mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate())) +
                        "&quality=" + track +//FLUENT SD
                        "&platform=" + mCourseWareDetail.getResourcePlatform())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(mContext) +
                        "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() +
                        "&ROM=" + DeviceUtil.getTotalMemoryWithMB() +
                        "&availMemory=" + DeviceUtil.getAvailMemory() +
                        "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() +
                        "&battery=" + DeviceUtil.getCurrentPower() +
                        "&operator=" + NetWorkUtil.getNetworkOperatorName(mContext))
                .setP_10_res_json("courseId=" + mCourseWareDetail.getCourseId() + "&resourceId=" + mCourseWareDetail.getResourceId() + "&courseTimetableId=" + mCourseWareDetail.getCourseTimetableId())
                .post();
    }

    /**
     * Returns an empty string when the view, url or detail is missing. The other platform gives
     * the URL of the selected track in the first backup list when the index is in range; the
     * primary platform returns a URL that is not a video id as it is, and otherwise the current
     * track's play URL. The reports send only its domain.
     */
    public String getUrl() {
        String vod_path = "";
        if ((mAliVideo != null && url != null && mCourseWareDetail != null)) {
            if (mCourseWareDetail.isOtherPlatform()) {
                if (mCourseWareDetail.getBackUpList().size() > 0 &&
                        mCourseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > mAliVideo.getCurrentOtherTrackIndex()) {
                    vod_path = mCourseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(mAliVideo.getCurrentOtherTrackIndex()).getUrl();
                }
            } else {
                if (mCourseWareDetail.typeIsNotVid(url)) {
                    return url;
                }
                if (mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                    vod_path = mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
                }
            }
        }
        return vod_path;
    }

    /**
     * Targets "SD" on screens at least 1080 pixels wide and "FLUENT" below that. The first match
     * sets both the URL and the view's track index; with no match the first entry's URL is used
     * and the index is left as it was. Example: width 720 with [SD, FLUENT] picks FLUENT at index
     * 1. A null or empty list returns "".
     */
    protected String getOtherUrl(List<OtherTrackInfo> list) {
        String quality = "";
        int width = DeviceUtil.getDevResoWidth();
        if (width >= 1080) {
            quality = "SD";
        } else {
            quality = "FLUENT";
        }

        String url = "";
        if (list != null && list.size() > 0) {
            for (OtherTrackInfo trackInfo : list) {
                if (trackInfo.getQuality().equals(quality)) {
                    url = trackInfo.getUrl();
                    mAliVideo.setCurrentOtherTrack(list.indexOf(trackInfo));
                    break;
                }
            }
            if (StringUtils.isEmpty(url)) {
                url = list.get(0).getUrl();
            }
        } else {
            return "";
        }
        return url;
    }

    /**
     * 获取播放凭证成功之后，调用该方式进行播放，如果失败，调用该方法，传入为null
     */
    public void setPlayAuth(PlayAuthBean info) {
        if (info != null && !StringUtils.isEmpty(info.getPlayAuth())) {
            // The domain is kept in mDomain, the field that playLiveWithSTS reads, not in the
            // domain field used by setPlayMethod; a null or empty credential only shows a toast.
            mDomain = info.getDomain();
            VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, mDomain);
            mAliVideo.setAuthInfo(vidAuth);
            mAliVideo.setAutoPlay(true);
        } else {
            ToastUtil.showToast(mContext, "播放凭证获取失败");
        }
    }

    /**
     * Plays whatever the global mUrlPath holds, with autoplay on.
     */
    private void playWithUrl() {
        UrlSource source = new UrlSource();
        source.setUri(GlobalPlayerConfig.mUrlPath);
        mAliVideo.setLocalSource(source);
        mAliVideo.setAutoPlay(true);
    }

    /**
     * A simulated live with a video id plays through VidAuth with mDomain on the primary line, or
     * through getThirdPartyLiveUrl on the other line. Any other live loads the backup tracks when
     * there is more than one line and plays mUrlPath.
     */
    private void playLiveWithSTS() {
        if (GlobalPlayerConfig.SIMULATION_LIVE && !mCourseWareDetail.typeIsNotVid(GlobalPlayerConfig.mVid)) {
            if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                getThirdPartyLiveUrl();
            } else {
                VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, mDomain);
                mAliVideo.setAuthInfo(vidAuth);
            }
        } else {
            if (!mCourseWareDetail.aloneLine()) {
                mAliVideo.setOtherTrackInfos(mCourseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList());
            }
            playWithUrl();
        }
    }

    /**
     * Set by initData when the standalone-live flag changes, and cleared by setDataSource after it
     * has reset the player.
     */
    private boolean liveStatus;
    /**
     * The body is empty here; replay, cast close, the live countdown, retry, the play button and
     * share cancel all call it.
     */
    protected void refreshCourseWare() {
    }

    /**
     * Pauses only a playing view, so calling it while paused or with no view does nothing.
     */
    public void pausePlay() {
        if (mAliVideo != null && mAliVideo.isPlaying()) {
            mAliVideo.pause();
        }
    }

    /**
     * Starts the view only from the paused or stopped state.
     */
    public void resumePlay() {
        if (mAliVideo != null && mAliVideo.isPauseOrStop()) {
            mAliVideo.start();
        }
    }

    public void resetPlayer() {
        if (mAliVideo != null) {
            mAliVideo.resetPlayer();
        }
    }

    /**
     * Stops the timer and removes queued ticks before the view is destroyed, so no tick reaches a
     * null player. For a class that is not living, a position past 0 is saved, and a finished
     * video saves 0 so it starts over. Example: 300000 of 600000 saves 300000; 600000 of 600000
     * saves 0. Then the static detail and the listener are cleared and the singleton is released.
     */
    public void destroyPlayer() {
        traceReport("destroyPlayer:enter");
        stopTimer();
        mHandler.removeCallbacksAndMessages(null);
        if (mAliVideo != null) {
            if (mCourseWareDetail != null && !mCourseWareDetail.isLiving()) {
                long currentPosition = mAliVideo.getmCurrentPosition();
                if (currentPosition > 0) {
                    //如果播放完成了就不需要再存播放历史了应该从头开吧
                    MediaSPStateUtils.savePlaySeek(String.valueOf(mCourseWareDetail.getCourseTimetableId()),
                            mAliVideo.getmCurrentPosition() != mAliVideo.getDuration() ? mAliVideo.getmCurrentPosition() : 0);
                }
            }
            mAliVideo.onDestroy();
            mAliVideo = null;
        }
        traceReport("destroyPlayer:afterDestroy");

        mCourseWareDetail = null;
        mPlayerEventListener = null;
        release();
    }

    /**
     * May return null once either destroy method has run.
     */
    public AliyunVodPlayerView getPlayerView() {
        return mAliVideo;
    }

    public void setPlayerEventListener(IPlayerDataCallback listener) {
        mPlayerEventListener = listener;
    }

    public int getCurrentProgress() {
        return mCurrentProgress;
    }

    /**
     * -1 means there is no player view.
     */
    public int getPlayerState() {
        return mAliVideo != null ? mAliVideo.getPlayerState() : -1;
    }

    /**
     * Setting true pauses a playing view now and also makes the next onPrepared pause, so a source
     * that is still preparing does not start; setting false only clears the request.
     */
    public void setNeedPause(boolean needPause) {
        this.needPause = needPause;
        if (needPause && mAliVideo != null) {
            pausePlay();
        }
    }

    /**
     * Needs a detail and a view. It flips the active line and its platform tag, marks the view as
     * switched, resets it and runs setDataSource again with the same detail, so the whole source
     * chain is rebuilt.
     */
    public void switchPlayLine(boolean isSwitchByUser) {
        GlobalPlayerConfig.IS_OTHER_RESOURCE = !GlobalPlayerConfig.IS_OTHER_RESOURCE;
        mCourseWareDetail.setResourcePlatform(GlobalPlayerConfig.IS_OTHER_RESOURCE ? "huawei" : "aliyun");
        mAliVideo.setHasSwitchLine(true);
        resetPlayer();
        setDataSource(mCourseWareDetail);
    }

    public void reportShare(boolean Htm) {
    }

    /**
     * A non-replay live posts the enter-live event and a topic event with the same identifiers.
     * Any other source first derives progress from the position saved under relId, rounding up.
     * Example: 90000 of 600000 gives 15, 90001 gives 16, and a zero duration gives 0. That branch
     * needs a view.
     */
    protected void enterVideoReport(){
        if (mCourseWareDetail != null) {
            if (mCourseWareDetail.getResType().equals(VideoType.LIVE.value()) &&
                    !mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                AliDataHubTools.newEventBuilder()
                        .setP_8_opt_referpage("/live?live_id=" + mCourseWareDetail.getLiveId() + "&live_status=" + mCourseWareDetail.getStringLiveStatus() +
                                "&courseTimetableId=" + mCourseWareDetail.getCourseTimetableId() + "&live_way=" + mCourseWareDetail.getLiveWay())
                        .setP_11_evt_code("ENTER_LIVE_PAGE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("进入直播页面")
                        .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                        .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                        .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .putP_25_param("activity_id", "app")
                        .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                        .post();
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("LIVE_PAGE")
                        .setP_3_act_class("ENTER")
                        .setP_27_live_id(mCourseWareDetail.getLiveId())
                        .setP_28_course_id(mCourseWareDetail.getCourseId())
                        .setP_29_res_id(mCourseWareDetail.getResId())
                        .putP_25_params(MapUtil.getInstance()
                                .put("live_status", mCourseWareDetail.getStringLiveStatus())
                                .put("courseTimetableId", String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                                .put("live_way", String.valueOf(mCourseWareDetail.getLiveWay()))
                                .put("playrate", String.valueOf(mCurrentProgress))
                                .put("companyId", String.valueOf(mCourseWareDetail.getCompanyId()))
                                .put("live_id", String.valueOf(mCourseWareDetail.getLiveId()))
                                .put("activity_id", "app")
                                .end())
                        .post(true);
            } else {
                if (mAliVideo.getDuration() == 0) {
                    set_mCurrentProgress(0);
                } else {
                    set_mCurrentProgress((int) Math.ceil(MediaSPStateUtils.readPlaySeek(String.valueOf(mCourseWareDetail.getRelId())) * 100.0F / mAliVideo.getDuration()));
                }
                AliDataHubTools.newEventBuilder()
                        .setP_8_opt_referpage("/live?live_id=" + mCourseWareDetail.getLiveId() + "&live_status=" + mCourseWareDetail.getStringLiveStatus() +
                                "&courseTimetableId=" + mCourseWareDetail.getCourseTimetableId() + "&live_way=" + mCourseWareDetail.getLiveWay())
                        .setP_11_evt_code("ENTER_RECORD_PAGE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("进入录播页面")
                        .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                        .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                        .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                        .setP_19_play_rate(String.valueOf(mCurrentProgress))
                        .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                        .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                        .post();
            }
        }
    }

    /**
     * Type "1" comes from playerErrorBefore and "2" from onError. The current video track is
     * serialized with Gson, and the report adds bitrate, domain, platform, device stats and course
     * fields; it needs a view and a detail.
     */
    protected void reportError(ErrorInfo info, String type) {
        String trackJson = mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ?
                "" : new Gson().toJson(mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD));
        AliDataHubTools.newErrorBuilder().setP_6_evt_error(type).setP_2_evt_type("user")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("code=" + info.getCode() + "&message=" + info.getMsg() + "&sdk_version=" + mAliVideo.getSDKVersion() +
                        "&track=" + trackJson +
                        "&vodPlayUrl=" + StringUtils.getDomain(getUrl()) + "&trackBitrate=" + (mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate())) +
                        "&platform=" + mCourseWareDetail.getResourcePlatform())
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(mContext) +
                        "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed() +
                        "&ROM=" + DeviceUtil.getTotalMemoryWithMB() +
                        "&availMemory=" + DeviceUtil.getAvailMemory() +
                        "&RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() +
                        "&battery=" + DeviceUtil.getCurrentPower() +
                        "&operator=" + NetWorkUtil.getNetworkOperatorName(mContext))
                .setP_10_res_json("courseId=" + mCourseWareDetail.getCourseId() + "&resourceId=" + mCourseWareDetail.getResourceId()
                        + "&courseTimetableId=" + mCourseWareDetail.getCourseTimetableId() +
                        "&isVidPlay=" + (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) +
                        "&liveType=" + mCourseWareDetail.getLiveType() +
                        "&liveStatus=" + mCourseWareDetail.getStringLiveStatus() +
                        "&resourceTitle=" + mCourseWareDetail.getResourceTitle())
                .post();
    }

    private PlayEndDialog playEndDialog;
    /**
     * Calls the outside listener before any check, so one must be set. For a living class of live
     * type 1, an offset strictly between 0 and the duration triggers refreshCourseWare. For other
     * sources, states 4, 2 and 5 post a resume event and state 3 a suspend event; other states
     * post nothing.
     */
    public void setPlayBtnClick(int state) {
        mPlayerEventListener.onPlayBtnStatusChange(state);

        if (mCourseWareDetail == null || mAliVideo == null) {
            return;
        }
        if (mCourseWareDetail.isLiving()) {
            if (mCourseWareDetail.getLiveType() == 1) {
                if (mCourseWareDetail.getPlayOffset() > 0 && mCourseWareDetail.getPlayOffset() < mAliVideo.getDuration()) {
                    refreshCourseWare();
                }
            }
        } else if (state == 4 || state == 2 || state == 5) {
            //录播继续
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("RECORD_RESUME")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("录播恢复")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                    .post();
        } else if (state == 3) {
            //录播暂停
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("RECORD_SUSPEND")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("录播暂停")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                    .post();
        }
    }

    /**
     * The definition defaults to "SD" when there is no video track. A living class omits play
     * rate, while other sources start with it; slice is always 0. The result is also stored in
     * referpage.
     */
    private String getReferPage() {
        String difinition = "SD";
        TrackInfo info = mAliVideo.currentTrack(TrackInfo.Type.TYPE_VOD);
        if (info != null) {
            difinition = info.getVodDefinition();
        }
        if (mCourseWareDetail.isLiving()) {
            referpage = "/living?loc=" + ConstantCode.longitude + "," + ConstantCode.latitude + "&network=" + NetWorkUtil.getNetWorkTypeName(mContext) + "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() + "&slice=" + 0 + "&difinition=" + QualityLanguage.getSaasLanguage(mContext, difinition);
        } else {
            referpage = "/record?playrate=" + mCurrentProgress + "&loc=" + ConstantCode.longitude + "," + ConstantCode.latitude + "&network=" + NetWorkUtil.getNetWorkTypeName(mContext) + "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() + "&slice=" + 0 + "&difinition=" + QualityLanguage.getSaasLanguage(mContext, difinition);
        }
        return referpage;
    }

    /**
     * With no info it fetches share info and is called again with the result. A course-level share
     * of a non-standalone class sends relId 0, and only a standalone live sends its resId.
     * Cancelling the dialog during a live class that is not playing resumes it the same way as
     * closing the cast.
     */
    private void shareCourseWare(ShareInfo info, boolean isCourseShare) {
        if (info == null) {
            getShareInfo(isCourseShare);
            return;
        }
        ShareCourseDialog.newInstance(mActivity)
                .setCurrent_page("COURSE_PLAY_PAGE")
                .setType(mCourseWareDetail.getGoodsModelType())
                .setIsLive(mCourseWareDetail.isStandaloneLive())
                .setDefaultGoodName(mCourseWareDetail.getGoodsName())
                .setWareData(mCourseWareDetail.getLiveId(), mCourseWareDetail.getStringLiveStatus(), mCourseWareDetail.getCourseTimetableId())
                .setShareData(mCourseWareDetail.getCourseCode(),
                        mCourseWareDetail.isStandaloneLive() ? String.valueOf(mCourseWareDetail.getResourceType()) : "",
                        mCourseWareDetail.getGoodsId(),
                        isCourseShare && !mCourseWareDetail.isStandaloneLive() ? 0 : mCourseWareDetail.getRelId(), info.getTitle(), info.getShareWords(), info.getShareMapUrl(), mCourseWareDetail.getCourseId(),
                        mCourseWareDetail.isStandaloneLive() ? mCourseWareDetail.getResId() : 0)
                .setCancelListener(() -> {
                    if (mCourseWareDetail.isLiving()) {
                        if (mAliVideo != null && !mAliVideo.isPlaying()) {
                            if (mCourseWareDetail.getLiveType() == 1) {
                                refreshCourseWare();
                            } else {
                                mAliVideo.setAutoPlay(true);
                                mAliVideo.onResume();
                            }
                        }
                    }
                })
                .setHasDatahub(true)
                .show(mActivity.getSupportFragmentManager(), "share");
    }

    /**
     * A course-level share sends resource id 0, and the share type is 2 for a standalone live and
     * 1 otherwise; a failure only shows the server message.
     */
    private void getShareInfo(boolean isCourseShare) {
        RepositoryFactory.getEnterpriseRepo(mContext)
                .getCourseShareInfo(mCourseWareDetail.getCourseId(), isCourseShare ? 0 : mCourseWareDetail.getResourceId(),
                        mCourseWareDetail.isStandaloneLive() ? 2 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShareInfo>() {
                    @Override
                    public void onSuccess(ShareInfo info) {
                        shareCourseWare(info, isCourseShare);
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(mActivity, error.getMes());
                    }
                });
    }

    /**
     * Runs only with a view and a detail, and only when hasPause is set or isDestroy is true;
     * otherwise nothing happens. It clears the activity, the cast helper and the timer and saves
     * the position (0 when finished, as in destroyPlayer). Exit events are posted only when
     * isDestroy is true. It then posts event 3237, clears the detail, destroys the view, cancels
     * the countdown, clears the stored "video" ids and releases the singleton.
     */
    public synchronized void destroyVideoPlayer(boolean isDestroy) {
        traceReport("destroyVideoPlayer:enter", "isFinish=" + isDestroy);
        if (mAliVideo != null && ((hasPause == true) || isDestroy == true)
                && mCourseWareDetail != null) {
            hasPause = false;
            mActivity = null;
            if (clingManagerHelper != null) {
                clingManagerHelper.destory();
            }
            stopTimer();
            if (mAliVideo != null) {
                int duration = (int) mAliVideo.getDuration();
                float rate = mAliVideo.getCurrentSpeed();
                long currentPosition = mAliVideo.getmCurrentPosition();
                if (currentPosition > 0 && !mCourseWareDetail.isLiving()) {
                    MediaSPStateUtils.savePlaySeek(String.valueOf(mCourseWareDetail.getCourseTimetableId()),
                            currentPosition == duration ? 0 : currentPosition);//如果播放完成了就不需要再存播放历史了应该从头开吧
                }
            }
            // A non-replay live posts the exit-live event; any other source posts the exit-record
            // event. Both carry the current progress.
            if (isDestroy) {
                if (mCourseWareDetail.getResType().equals(VideoType.LIVE.value()) &&
                        !mCourseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("EXIT_LIVE_PAGE")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("退出直播页面")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                            .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                            .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                            .post();
                } else {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("EXIT_RECORD_PAGE")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("退出录播页面")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_17_res_id(String.valueOf(mCourseWareDetail.getResId()))
                            .setP_16_course_id(String.valueOf(mCourseWareDetail.getCourseId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .setP_12_evt_pcode("/identity?enterprise_id=" + mCourseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                            .setP_26_courseTimeTableId(String.valueOf(mCourseWareDetail.getCourseTimetableId()))
                            .post();
                }
            }
            EventBusUtils.post(new MessageEvent<>(3237));
            // The static detail is cleared before the view is destroyed, so handlers that check
            // the detail for null do nothing during teardown.
            mCourseWareDetail = null;
            if (mAliVideo != null) {
                mAliVideo.onDestroy();
                mAliVideo = null;
            }
            if (downTimer != null) {
                downTimer.cancel();
            }
            // Clears the ids that setDataSource saved, so a later checkCourseWareIsNull without a
            // detail finds fewer than two ids and shows its parameter-error toast.
            MediaSPStateUtils.clear("video");
            release();
        }
    }

    /**
     * Returns null after either destroy method or before setDataSource.
     */
    public CourseWareDetail getCourseWareDetail() {
        return mCourseWareDetail;
    }

    private void getThirdPartyLiveUrl() {
    }

}
