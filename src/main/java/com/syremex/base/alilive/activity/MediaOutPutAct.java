/*
 * Plays one course-ware item in a portrait player and keeps the live-room features around it in
 * step: chat over MQTT, likes, the shop cart and its popups, the course-ware list, sharing, and
 * analytics reporting. The item comes from the static courseWareDetail, from saved state, or from
 * ids stored on an earlier open. checkCourseWareIsNull leads, sometimes after a status fetch, to
 * initData, then initView and initListener. initView chains setUrlValue, setPlayType and
 * startPlayVideo into initDataSource, which plays directly or through a play-auth or URL lookup;
 * failed lookups flip to the other line once through switchLinePlay. The player view, the item and
 * the pause flag are static and shared with GlobalPlayerConfig, and destroyActivity tears them
 * down from finish or onDestroy.
 */
package com.syremex.base.alilive.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityLanguage;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.okhttp.AlivcOkHttpClient;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alilive.tools.ClickLikeTools;
import com.syremex.base.alilive.tools.MqttHelper;
import com.syremex.base.alilive.tools.MqttMessageListener;
import com.syremex.base.alilive.vm.AliLiveVM;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.listener.AliLoadingStatusListener;
import com.syremex.base.alivideo.listener.CompletionListener;
import com.syremex.base.alivideo.listener.OnErrorListener;
import com.syremex.base.alivideo.listener.OnPauseListener;
import com.syremex.base.alivideo.listener.OnPrepareListener;
import com.syremex.base.alivideo.listener.OnScreenBrightnessListener;
import com.syremex.base.alivideo.listener.OnTimeExpiredListener;
import com.syremex.base.alivideo.listener.OnTipClickListener;
import com.syremex.base.alivideo.listener.OnTrackChangedListener;
import com.syremex.base.alivideo.listener.PlayerStateChangeListener;
import com.syremex.base.alivideo.util.AliConfigUtil;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.VideoType;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.ActivityMediaoutputBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.LiveRoomNum;
import com.syremex.base.model.course.ShopCart;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.mqqt.MQTTServiceEx;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.mqqt.MessagePushBean;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.Constants;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.popupwindow.AudioListWindow;
import com.syremex.base.widget.popupwindow.ShopCartListWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import okhttp3.Request;

/**
 * The binding and the AliLiveVM view model come from BaseActivity. Player callbacks reach the
 * public methods further down, such as onPrepared, onError and onCompletion, through the listener
 * objects that initListener builds with this activity.
 */
public class MediaOutPutAct extends BaseActivity<ActivityMediaoutputBinding, AliLiveVM> {

    /**
     * Kept static, so onCreate destroys any player a previous instance left behind before building
     * its own. destroyActivity only destroys it while it is still a child of this page's rlVideo
     * container.
     */
    protected static AliyunVodPlayerView aliVideo;
    /**
     * Holds the address or vid for the current play attempt. After getPlayAuth succeeds it holds
     * the play-auth string instead, and getHuaWeiUrl later overwrites it with the chosen track
     * URL.
     */
    protected String url = "";
    protected String coverUrl = "";//封面地址
    /**
     * Local copy of the global play type. onStop copies the global value into it, and onResume
     * writes it back to the global for live items.
     */
    protected GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
    /**
     * High-water mark of the playback position in milliseconds. getCurrentProgress turns it into a
     * percentage for reports; it is reset to 0 on the first frame and after completion.
     */
    protected int mCurrentProgress = 0;

    /**
     * Index into wareList of the playing item. It stays at -1 until getWareList finds a matching
     * id, and getNextPosition steps from it.
     */
    protected int currentVidItemPosition = -1;//当前播放子项位置

    /**
     * Static so the launching page can hand the item over through setCourseWareDetail.
     * changeResource, refreshCourseWare and the replay-order refresh replace it at runtime.
     */
    private static CourseWareDetail courseWareDetail;
    /**
     * Filled in place by getWareList in the order the server returns for sortMode.
     */
    private List<WareItem> wareList = new ArrayList<>();
    private AudioListWindow wareListWindow;
    private ShopCartListWindow shopCartWindow;

    /**
     * Lets onPrepared send the enter report only once per activity, even when later items are
     * switched in with setVideoResource.
     */
    private boolean isFirstEnter = true;
    /**
     * Value 2 makes getNextPosition walk toward lower indexes; any other value walks upward. It is
     * read from stored preferences in initView, toggled by event 3064, and overwritten by the sort
     * the server reports.
     */
    private int sortMode;

    protected Timer timer;
    protected TimerTask timerTask;

    /**
     * Set in onPause when the page is not finishing, and cleared in onCreate, onResume, onRestart
     * and by the teardown itself. onDestroy only tears down while it is set, whereas finish always
     * does.
     */
    protected static boolean hasPause;
    /**
     * Set when a pause request arrives while the player is still loading; onPrepared then pauses
     * once and clears it, instead of letting autoplay start.
     */
    protected boolean needPause;
    /**
     * Likes tapped since the last send. Handler message 3 sends the batch two seconds after the
     * last tap and resets the count to zero.
     */
    private int clickNumber;
    /**
     * The largest like total shown so far; updateLikeNumber ignores lower totals, so late or
     * out-of-order counts never make the display go down.
     */
    private int likeNum;

    /**
     * Built in initDataSource for items starting within ten minutes, and cancelled on rebuild and
     * in destroyActivity.
     */
    protected CountDownTimer downTimer;//提前播的倒计时;
    /**
     * Drag event started in onStartTrackingTouch and posted and cleared in onStopTrackingTouch. It
     * stays null between drags, so a stop without a start posts nothing.
     */
    protected AliDataHubEventBuilder aliDataHubTools;

    /**
     * Last slide animation of the control panel; initView reverses it to bring the panel back when
     * the new item is a recorded video or replay.
     */
    private ObjectAnimator objectAnimator;//控制面板的属性动画
    private GestureDetector mGestureDetector;
    /**
     * Chat list height as a fraction of the screen height, used when MQTT gives no positive ratio.
     * On a 2000-pixel-high screen this gives 700 pixels.
     */
    private float defaultHeight = 0.35f;//透传高度比例
    /**
     * Recreated for each item by initMqtt, which first destroys the previous helper.
     */
    private MqttHelper mqttHelper;

    /**
     * Timetable id this instance opened with. onCreate broadcasts it with event 3209, and
     * onMessageEvent finishes this page when such an event carries a different id.
     */
    protected int _resId;

    /**
     * Domain from the play-auth response; setPlayMethod passes it with the vid to
     * AliPlayUtil.getVidAuth.
     */
    protected String domain;
    protected String referpage;

    /**
     * Meant to be called before the activity starts. If it was not called and no saved state
     * exists, checkCourseWareIsNull falls back to the ids MediaSPStateUtils stored for "video".
     */
    public static void setCourseWareDetail(CourseWareDetail _courseWareDetail) {
        MediaOutPutAct.courseWareDetail = _courseWareDetail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mediaoutput;
    }

    @Override
    protected AliLiveVM createViewModel() {
        return new AliLiveVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.output;
    }

    /**
     * Makes initData run once even though the status fetch's success, its failure and the
     * five-second timeout (message 1) can each call it.
     */
    boolean isInitData = false;

    /**
     * Runs on the main looper. Message 0 starts the status fetch, 1 is its timeout fallback, 3
     * flushes batched likes, 4 shows a goods popup carried in obj, and 5 hides the popup.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                loadOSS();
            } else if (msg.what == 1) {
                hideProgressBar("oss");
                if (!isInitData) {
                    initData();
                }
            } else if (msg.what == 3) {//点赞  归零
                // Sends the batched count clickNumber for this timetable id and shows the returned
                // total only if it is higher than the one displayed. The other arguments are
                // passed as they stand.
                viewModel.giveLike(-1, courseWareDetail.getCourseTimetableId(), 1, 3, clickNumber, 0, new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean object) {
                        if (object != null) {
                            updateLikeNumber(object.getLikes());
                        }
                    }

                    @Override
                    public void onFail(RxError e) {

                    }
                });
                // The user's own like message is shown at once rather than after the response. The
                // counter is zeroed after building it, so taps made while the request is in flight
                // start a new batch.
                binding.viewLike.addLikeMsg(LoginUserPreferences.getUserFullName(), clickNumber, R.anim.in_from_left);
                clickNumber = 0;
            } else if (msg.what == 4) {
                // Filled through setShopCart; a message without a MessageBean body is ignored.
                if (msg.obj instanceof MessageBean)
                    updateGoodsPop((MessageBean) msg.obj);
            } else if (msg.what == 5) {
                binding.popRoot.setVisibility(View.GONE);
            }
        }
    };
    /**
     * onResume skips its resume logic the first time, because onCreate has already started
     * playback through checkCourseWareIsNull.
     */
    boolean isFirstResume = true;//默认第一次加载

    static {
        // Loads the RtsSDK native library once, when the class is loaded, before any player view
        // is built.
        System.loadLibrary("RtsSDK");
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this).keyboardEnable(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls, such as the redeem flow in
        // hasNoPermissionForCourse, see the new one. The check then re-runs on whatever item the
        // static field now holds.
        setIntent(intent);
        checkCourseWareIsNull();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the item so a recreated activity can restore it, since the static field may be
        // empty after the process is rebuilt.
        if (courseWareDetail != null) {
            outState.putSerializable("detail", courseWareDetail);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout.LayoutParams rl_title_lp = (RelativeLayout.LayoutParams) binding.rlTitle.getLayoutParams();
        RelativeLayout.LayoutParams rl_advance_title_lp = (RelativeLayout.LayoutParams) binding.rlAdvanceTitle.getLayoutParams();
        RelativeLayout.LayoutParams rl_close_lp = (RelativeLayout.LayoutParams) binding.rlClose.getLayoutParams();
        // Pushes the three title and close bars below the status bar, because the immersion bar
        // draws content under it.
        rl_title_lp.topMargin = ScreenUtil.getStatusHeight(this);
        rl_advance_title_lp.topMargin = ScreenUtil.getStatusHeight(this);
        rl_close_lp.topMargin = ScreenUtil.getStatusHeight(this);

        binding.viewReplay.tvSend.setEnabled(true);
        binding.viewReplay.tvWriteBack.setText("写评论");
        // Caps comment input at 500 characters, matching the hint text.
        PhoneNumberTools.lengthFilter(context, binding.viewReplay.edDiscuss, 500, null);
        binding.viewReplay.edDiscuss.setHint("写下这一刻的想法，限制500字");

        // Restores the saved item before checkCourseWareIsNull runs, so a recreated page does not
        // fall back to the stored ids.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("detail"))
                courseWareDetail = (CourseWareDetail) savedInstanceState.get("detail");
        }
        // Clears a pause flag left over from another instance; otherwise this page's onDestroy
        // could run teardown without having been paused.
        hasPause = false;
        if (aliVideo != null) {
            aliVideo.onDestroy();
            aliVideo = null;
        }
        // A fresh player is built and attached to rlVideo before the check, because every playback
        // step after it uses aliVideo.
        aliVideo = new AliyunVodPlayerView(context, true);
        binding.rlVideo.removeAllViews();
        binding.rlVideo.addView(aliVideo);
        checkCourseWareIsNull();//校验是否有课件对象

        if (courseWareDetail != null) {
            // The enter-page topic event is posted here, once per onCreate, only when an item is
            // already known; items fetched by id skip it.
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("SHU_LIVE_PAGE")
                    .setP_3_act_class("ENTER")
                    .setP_27_live_id(courseWareDetail.getLiveId())
                    .post();
            // For resource type 3 in the advance state, the enter report is sent here. onPrepared,
            // the path that otherwise calls enterVideoReport, needs a prepared player, and
            // initDataSource does not start one in the advance state.
            if (courseWareDetail.getResourceType() == 3 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                reportWare("ENTER_LIVE_PAGE", "进入直播页面", true);
            }
            _resId = courseWareDetail.getCourseTimetableId();
            // Other open instances compare this id with their own _resId and finish if it differs,
            // so only the newest item page stays open.
            EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3209));
            Bundle bundle = new Bundle();
            bundle.putString("res_id", String.valueOf(courseWareDetail.getResId()));
            setPublicDialogParams(bundle);

            // Popups are accepted only when their live-id list (for standalone lives) or their
            // course-id list contains this item's id; with no item, nothing passes the filter.
            AppDialogBoxHelper.newInstance(_this,
                    getSupportFragmentManager(),
                    AppDialogBoxHelper.DialogType.getPlayerType(courseWareDetail.isStandaloneLive()))
                    .setDialogFilter(bean -> {
                        if (courseWareDetail == null) {
                            return false;
                        }
                        if (courseWareDetail.isStandaloneLive()) {
                            return PopWinBean.contains(bean.getLiveIdList(), String.valueOf(courseWareDetail.getLiveId()));
                        } else {
                            return PopWinBean.contains(bean.getCourseIdList(), String.valueOf(courseWareDetail.getCourseId()));
                        }
                    })
                    .start();
        }
        // Feeds onTouchEvent; MyGestureListener turns near-horizontal flings into panel slides.
        mGestureDetector = new GestureDetector(this, new MyGestureListener());
    }

    /**
     * Fetches a JSON list of {courseTimetableId, liveStatus} maps and overwrites the status of the
     * matching item before initData reads it.
     */
    private void loadOSS() {
        // Queues message 1 for five seconds later as a fallback, so a stalled request still
        // reaches initData; initData removes it once it runs.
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
            public void onSuccess(Request request, String response) {
                // With no item, it returns before the finally block, so the progress bar stays up
                // until message 1 fires; initData then returns at once because there is still no
                // item.
                if (courseWareDetail == null) {
                    return;
                }
                try {
                    // A null parse result becomes an empty list, so the loop is skipped and the
                    // finally block still calls initData.
                    List<HashMap> data = JSON.parseArray(response, HashMap.class);
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).containsKey("courseTimetableId")) {
                            // The id must come out of the parser as an Integer. Any other type
                            // throws, and the catch skips the remaining entries.
                            int courseTimetableId = (int) data.get(i).get("courseTimetableId");
                            if (courseWareDetail != null && courseTimetableId == courseWareDetail.getCourseTimetableId()) {
                                // The status text becomes an int with default 0. For example, "2"
                                // sets status 2 and a non-numeric value sets 0.
                                if (data.get(i).containsKey("liveStatus") && data.get(i).get("liveStatus") != null) {
                                    String liveStatus = data.get(i).get("liveStatus").toString();
                                    courseWareDetail.setLiveStatus(StringUtils.toInt(liveStatus, 0));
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
     * 检查课件传递过来是否为空
     */
    protected void checkCourseWareIsNull() {
        LogUtils.d("outPutAct", "checkCourseWareIsNull");
        // Standalone lives with the native-cache flag wait two seconds for message 0 and then
        // refresh their status from the fetched list before initialising; every other item
        // initialises immediately.
        if (courseWareDetail != null) {
            if (courseWareDetail.isStandaloneLive() && courseWareDetail.isNativeCache()) {
                showProgressBar("oss");
                handler.sendEmptyMessageDelayed(0, 2000);//加载oss
            } else {
                initData();
            }
        } else {
            // Falls back to the [courseId, timetableId] pair that initView saved. A list with
            // fewer than two entries means nothing was saved, and the page closes with a
            // parameter-error toast.
            List<Integer> list = MediaSPStateUtils.getCurrentPlayId("video");
            if (list.size() > 1) {
                // Entry 0 is the course id and entry 1 the timetable id, matching the order used
                // by saveCurrentPlayId in initView.
                int courseId = list.get(0);
                int timeId = list.get(1);
                //courseWareDetail为空时
                viewModel.getWareDetail(courseId, timeId, new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail object) {
                        courseWareDetail = object;
                        initData();
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(context, "课件参数错误");
                        finish();
                    }
                });
            } else {
                ToastUtil.showToast(context, "课件参数错误");
                finish();
            }
        }

    }

    /**
     * 1初始化数据
     */
    protected void initData() {
        // Later steps read the static item, so without one the call does nothing and isInitData
        // stays false.
        LogUtils.d("outPutAct", "initData");
        if (courseWareDetail == null) {
            return;
        }
        // Removes the pending status-fetch timeout so it cannot call initData a second time.
        handler.removeMessages(1);
        isInitData = true;
        // Both events are posted 200 ms later on a new main-thread handler rather than inline.
        new Handler().postDelayed(() -> EventBusUtils.post(new MessageEvent<>(3045)), 200);
        new Handler().postDelayed(() -> EventBusUtils.post(new MessageEvent<>(3046)), 200);
        // destroyActivity may have set the shared player to null, so a new one is built and
        // attached before initView and initListener use it.
        if (aliVideo == null) {
            aliVideo = new AliyunVodPlayerView(context, true);
            binding.rlVideo.removeAllViews();
            binding.rlVideo.addView(aliVideo);
        }
        NetWorkSpeedWatcher.getInstance();
        initView();
        initListener();
    }

    /**
     * 2初始化界面
     */
    private void initView() {
        LogUtils.d("outPutAct", "initView");
        // Dark status-bar text is used when there is no item or the status is "1", the same value
        // initDataSource treats as advance for viewModel.isAdvance.
        boolean b = courseWareDetail == null || courseWareDetail.getStringLiveStatus().equals("1");
        mImmersionBar.statusBarDarkFont(b, 0.5f);
        mImmersionBar.init();
        // Reset so the next item's like count shows even if it is lower than the previous item's.
        likeNum = 0;
        // If the control panel was slid away (ivLiveOpen is visible) and the new item is a video
        // or replay, the last slide is reversed. startAnimation ignores swipes for such items, so
        // the panel could not be brought back otherwise.
        if (objectAnimator != null && courseWareDetail.isVideoOrReplay() && binding.ivLiveOpen.getVisibility() == View.VISIBLE)
            objectAnimator.reverse();
        if (courseWareDetail != null) {
            binding.ivWareMore.setVisibility(courseWareDetail.isStandaloneLive() ? View.GONE : View.VISIBLE);//单独直播隐藏课件
            binding.userAvatar.loadCircle(courseWareDetail.getAnchorDetailVO().getAnchorUserId());
            String anchorName = "";
            // Anchor names longer than five characters are cut to five plus "..."; a
            // seven-character name shows its first five characters followed by "...".
            if (courseWareDetail.getAnchorDetailVO().getAnchorName().length() > 5) {
                anchorName = courseWareDetail.getAnchorDetailVO().getAnchorName().substring(0, 5) + "...";
            } else {
                anchorName = courseWareDetail.getAnchorDetailVO().getAnchorName();
            }
            binding.tvName.setText(anchorName);
            // The chat list and the comment entry are shown only for live items, not for recorded
            // videos or replays.
            binding.rvDiscuss.setVisibility(courseWareDetail.isVideoOrReplay() ? View.GONE : View.VISIBLE);
            binding.tvSaySomething.setVisibility(courseWareDetail.isVideoOrReplay() ? View.GONE : View.VISIBLE);
            // Chat, player configuration and the advance fragment are rebuilt for each item,
            // because setVideoResource and the order-play refresh re-enter initView with a new
            // item.
            initMqtt();
            resetVideoConfig();
            resetAdvanceViewData();

            AliConfigUtil.initGlobalConfig(context, courseWareDetail.getResourceType(), courseWareDetail.getLiveType(), courseWareDetail.getStringLiveStatus());
            coverUrl = courseWareDetail.getResourceCoverUrl();
            // Stores the course and timetable ids that checkCourseWareIsNull falls back to when
            // the page is reopened without an item; destroyActivity clears them.
            MediaSPStateUtils.saveCurrentPlayId("video", courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId());

            // Order matters: setUrlValue fills url and the global vid and path, setPlayType reads
            // url and the status to choose the play type, and startPlayVideo uses both.
            setUrlValue();//设置播放地址
            setPlayType();//选择播放类型(直播点播)
            startPlayVideo();//设置预播
            if (courseWareDetail.isVideoOrReplay()) {
                // The saved position is restored only when the player already reports a duration;
                // otherwise progress starts at 0.
                mCurrentProgress = aliVideo.getDuration() == 0 ? 0 : (int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()));
            }
            reportPlayNumber();
        }
        // Both popup windows are created once per activity and reused across item switches. The
        // list window is built with the item current at that time and later updated through
        // setData and setCurrentPlay.
        if (wareListWindow == null)
            wareListWindow = new AudioListWindow(this, courseWareDetail, binding.rlHeart, true);
        if (shopCartWindow == null) {
            // Goods of type 2 open their link, with links on one shop domain sent to a dedicated
            // shopping route and all others to the web view. Other goods open the in-app buy page
            // with the live id attached.
            shopCartWindow = new ShopCartListWindow(this, binding.rlHeart, shopCart -> {
                if (courseWareDetail != null) {
                    if (shopCart.getShopBagGoodsType() == 2) {
                        if (StringUtils.getDomain(shopCart.getGoodsLinkAddr()).contains("youzan.com")) {
                            RepositoryFactory.getLoginContext(context).toYouZanShopping(shopCart.getGoodsLinkAddr(), true);
                        } else {
                            RepositoryFactory.getLoginContext(context).toWebViewAct(context, "live", shopCart.getGoodsLinkAddr());
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", MediaOutPutAct.class.getSimpleName());
                        bundle.putInt("liveId", courseWareDetail.getLiveId());
                        RepositoryFactory.getLoginContext(context).toPopBuyAct(shopCart.getGoodsId(), bundle);
                    }
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("SHU_LIVE_PAGE")
                            .setP_3_act_class("CLICK")
                            .setP_5_click_target("GO_SHOP")
                            .setP_6_click_target_value("去查看")
                            .setP_27_live_id(courseWareDetail.getLiveId())
                            .setP_25_params(MapUtil.getInstance().put("good_id", String.valueOf(shopCart.getGoodsId())).end())
                            .post();
                }
            });
        }
        // Starts with the stored sort for this course; getWareList replaces it with the sort the
        // server reports.
        sortMode = MediaSPStateUtils.getWareRank(courseWareDetail.getCourseId());
        getWareList(false);//获取课件列表
        getLiveRoomNum();
        getLiveShopCart(false);
        // Sets the chat height to the default; updateMsgViewHeight skips the work when the scale
        // has not changed.
        updateMsgViewHeight(defaultHeight);
    }

    private void reportPlayNumber() {
        // Counts one play on the server, and reports the page as a portrait course-ware play event
        // whether or not the call succeeds.
        if (courseWareDetail != null) {
            viewModel.reportPlayNumber(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), new ResponseObserver<String>() {
                @Override
                public void onSuccess(String object) {
                }

                // The play-count call can succeed with a null body, so the work is done here. It
                // bumps the local play count and broadcasts the updated item with event 3067.
                @Override
                public boolean onSuccessEnableNull(String object) {
                    if (courseWareDetail == null) {
                        return true;
                    }
                    courseWareDetail.setPlayTimes(courseWareDetail.getPlayTimes() + 1);
                    EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3067));
                    return true;
                }

                @Override
                public void onFail(RxError e) {

                }
            });
            reportWare("PLAY_LIVE_PAGE", "竖屏课件播放", true);
        }
    }

    private void resetAdvanceViewData() {
        // Only advance items get the theme fragment. Any fragment already tagged "theme" is
        // removed first, so switching items never stacks two of them.
        if (courseWareDetail != null && courseWareDetail.isAdvance()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            ThemeFragment findFragmentByTag = (ThemeFragment) supportFragmentManager.findFragmentByTag("theme");
            if (findFragmentByTag != null)
                transaction.remove(findFragmentByTag);
            findFragmentByTag = new ThemeFragment(courseWareDetail);
            transaction.add(binding.flContainer.getId(), findFragmentByTag, "theme");
            // Allows state loss because this can run from network callbacks after the activity
            // state has been saved.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 3初始化阿里控件监听
     */
    private void initListener() {
        aliVideo.setOnPreparedListener(new OnPrepareListener(this));
        aliVideo.setmOnPauseListener(new OnPauseListener(this));
        aliVideo.setOnErrorListener(new OnErrorListener(this));
        aliVideo.setOutStateChangedListener(new PlayerStateChangeListener(this));
        aliVideo.setOnCompletionListener(new CompletionListener(this));
        aliVideo.setOnScreenBrightness(new OnScreenBrightnessListener(this));
        aliVideo.setOnTrackChangedListener(new OnTrackChangedListener(this));
        aliVideo.setOnTimeExpiredErrorListener(new OnTimeExpiredListener(this));

        // The first frame both reports the current progress and restarts the high-water mark, so
        // an item's reported progress counts from this first frame.
        aliVideo.setOnFirstFrameStartListener(() -> {
            reportVideoPlay();
            mCurrentProgress = 0;//重新开始收集数据
        });
        aliVideo.setOnTipClickListener(new OnTipClickListener(this));
        // Records in the global config whether the stream carries only audio or only video.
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

        aliVideo.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Position updates drive the seek bar only while the user is not dragging and the
                // player state is 3, so a user drag is not overwritten.
                if (infoBean.getCode() == InfoCode.CurrentPosition && !aliVideo.isInSeek() && aliVideo.getPlayerState() == 3) {
                    binding.seekbar.setProgress((int) infoBean.getExtraValue());
                    binding.tvProgressTime.setText(TimeFormater.formatMs(infoBean.getExtraValue()));
                }
            }
        });

        // Fires both for user drags and for position updates set from onInfo. It updates the time
        // text, asks for a preview frame and raises mCurrentProgress.
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvProgressTime.setText(TimeFormater.formatMs(progress));
                if (aliVideo != null)
                    aliVideo.requestBitmapByPosition(seekBar.getProgress());
                // While playing, the live position is saved on every change, keyed by timetable
                // id, so a crash or kill can resume close to this point.
                if (aliVideo.isPlaying() && aliVideo.getmCurrentPosition() != 0 && courseWareDetail != null) {
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), aliVideo.getmCurrentPosition());
                }
                if (progress > mCurrentProgress)
                    mCurrentProgress = progress;
                // Reaching the end of the seek bar sends a progress report straight away.
                if (progress == seekBar.getMax())
                    reportVideoPlay();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starts the drag event with the starting position in milliseconds in the refer
                // page; onStopTrackingTouch completes it.
                if (aliVideo != null) {
                    aliVideo.onSeekingStart(seekBar.getProgress());
                }
                aliDataHubTools = AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("RECORD_DRAG")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("录播拖动")
                        .setP_8_opt_referpage("/record?playrate=" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (aliVideo != null) {
                    aliVideo.onSeekingEnd(seekBar.getProgress());
                }
                if (aliDataHubTools != null) {
                    // The play rate is a whole percentage computed in int: 30000 of a 120000
                    // maximum gives 30000*100/120000 = 25, and a zero maximum gives "0".
                    aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + seekBar.getProgress())
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(seekBar.getMax() == 0 ? "0" : String.valueOf(seekBar.getProgress() * 100 / seekBar.getMax()))
                            .post();
                    // Cleared so that a stop without a fresh start cannot post the same event
                    // twice.
                    aliDataHubTools = null;
                }
            }
        });
        // Stall start and stall end are reported as a pair with the same fields; live items always
        // report play rate "0", because a live stream has no fixed length.
        aliVideo.setOnLoadingListener(new AliLoadingStatusListener(aliVideo, false) {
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
                        .setP_19_play_rate(courseWareDetail.isLiving() ? "0" : getCurrentProgress())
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
                        .setP_19_play_rate(courseWareDetail.isLiving() ? "0" : getCurrentProgress())
                        .post();
            }
        });
        // Starts the player view's network watch.
        aliVideo.startNetWatch();
        // The switch-line control calls switchLinePlay with the user-trigger flag the view passes.
        aliVideo.setSwitchLineListener(new AliyunVodPlayerView.SwitchLineListener() {
            @Override
            public void switchLine(boolean trigger) {
                switchLinePlay(trigger);
            }
        });

        // loadingCountReset sends a stall error with the playing domain, the current bitrate, the
        // platform label, network and device figures, and the item ids.
        aliVideo.setVideoPlayerCustomListener(new AliyunVodPlayerView.VideoPlayerCustomListener() {
            @Override
            public void loadingCountReset() {
                AliDataHubTools.newErrorBuilder()
                        .setP_6_evt_error("0")
                        .setP_2_evt_type("user")
                        .setP_3_evt_code("4")
                        .setP_4_evt_name("播放器卡顿")
                        .setP_7_evt_json(new StringBuilder().append("vodPlayUrl=").append(StringUtils.getDomain(getUrl()))
                                .append("&trackBitrate=").append(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()))
                                .append("&platform=").append(courseWareDetail.getResourcePlatform()).toString())
                        .setP_8_evt_remark(new StringBuilder().append("network=").append(NetWorkUtil.getNetWorkName(context))
                                .append("&speedroad=").append(NetWorkSpeedWatcher.getInstance().getRecentSpeed())
                                .append("&ROM=").append(DeviceUtil.getTotalMemoryWithMB())
                                .append("&availMemory=").append(DeviceUtil.getAvailMemory())
                                .append("&RAM=").append(StorageUtil.getAvailableExternalMemorySizeWithMB())
                                .append("&battery=").append(DeviceUtil.getCurrentPower())
                                .append("&operator=").append(NetWorkUtil.getNetworkOperatorName(context)).toString())
                        .setP_10_res_json(new StringBuilder().append("courseId=").append(courseWareDetail.getCourseId())
                                .append("&resourceId=").append(courseWareDetail.getResourceId()).append("&courseTimetableId=").append(courseWareDetail.getCourseTimetableId())
                                .append("&isVidPlay=").append(mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                                .append("&liveType=").append(courseWareDetail.getLiveType()).append("&liveStatus=").append(courseWareDetail.getStringLiveStatus())
                                .append("&resourceTitle=").append(courseWareDetail.getResourceTitle()).toString())
                        .post();
            }

            @Override
            public void playerErrorBefore(ErrorInfo errorInfo) {
                // Errors caught before the player's own error callback are tagged "1"; onError
                // tags its reports "2".
                reportError(errorInfo, "1");
            }
        });
        // A change of the other-platform track is reported as a quality switch, flagged as
        // user-made when the global isChangeQualityByUser says so.
        aliVideo.setOtherTrackChangeListener(() -> reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0", "user", "6", "清晰度切换"));

        aliVideo.setVolumeChangeListener(position -> {
        });

        // Flings on the player surface with less than 100 pixels of vertical travel are treated as
        // horizontal swipes that slide the control panel.
        aliVideo.setGestureListener((e1, e2, velocityX, velocityY) -> {
            if (e1 == null || e2 == null)
                return;
            float subY = Math.abs(e1.getY() - e2.getY());
            if (subY < 100)
                startAnimation(e1.getX(), e2.getX());
        });

        binding.rlClose.setOnClickListener(view -> finish());
        binding.advanceBack.setOnClickListener(view -> finish());
        binding.ivShare.setOnClickListener(v -> shareCourseWare(null));
        binding.ivShareAdvance.setOnClickListener(v -> shareCourseWare(null));
        // Each tap plays a heart from the button's screen position and restarts a two-second
        // timer. Five taps within two seconds therefore end up in one giveLike request with a
        // count of 5.
        binding.ivZan.setOnClickListener(v -> {
            if (!binding.ivZan.isSelected())
                binding.ivZan.setSelected(true);
            int[] positionArray = new int[2];
            binding.ivZan.getLocationOnScreen(positionArray);
            binding.rlHeart.start(positionArray[0], positionArray[1], true);
            clickNumber++;
            if (handler.hasMessages(3)) {
                handler.removeMessages(3);
            }
            handler.sendEmptyMessageDelayed(3, 2000);
        });
        binding.layoutLiveEnd.tvWareMore.setOnClickListener(v -> moreWareClick());
        binding.ivWareMore.setOnClickListener(v -> moreWareClick());
        // Picking another item switches to it; picking the playing item only closes the window.
        wareListWindow.setListener(new AudioListWindow.WareListClickListener() {
            @Override
            public void onWareClick(WareItem item, int position) {
                if (position != currentVidItemPosition)
                    changeResource(item, position);
                else
                    wareListWindow.hidePopupWindow();
                reportClick("more_live_courseware_click");
            }

            @Override
            public void clickRank() {

            }

            @Override
            public void clickOrder() {

            }
        });
        binding.ivBuy.setOnClickListener(v -> {
            getLiveShopCart(true);
            if (courseWareDetail != null) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("SHU_LIVE_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_5_click_target("SHOP_CERT")
                        .setP_6_click_target_value("小黄车")
                        .setP_27_live_id(courseWareDetail.getLiveId())
                        .post();
            }
        });

        binding.tvSaySomething.setOnClickListener(v -> {
            // Focuses the comment box and opens the keyboard only when the editor is not already
            // shown, so repeated taps do nothing.
            if (!viewModel.showEditContainer.get()) {
                binding.viewReplay.edDiscuss.findFocus();
                SoftUtil.showInPut(this, binding.viewReplay.edDiscuss);
                viewModel.showEditContainer.set(true);
            }
        });

        // Closing the editor and tapping its backdrop both hide the keyboard and the editor
        // container.
        binding.viewReplay.ivCloseEdit.setOnClickListener(v -> {
            SoftUtil.hideInPut(this);
            viewModel.showEditContainer.set(false);
        });

        binding.viewReplay.rlEditContainer.setOnClickListener(v -> {
            SoftUtil.hideInPut(this);
            viewModel.showEditContainer.set(false);

        });
        /*发表评论*/
        binding.viewReplay.tvSend.setOnClickListener(v -> {
            // checkInputEnable gates sending. A muted user only gets a toast, but the input is
            // still cleared and the editor closed.
            if (binding.viewReplay.edDiscuss.checkInputEnable()) {
                if (mqttHelper != null && mqttHelper.isBandToPost()) {
                    ToastUtil.showToast(context, "你已被禁止发言");
                } else {
                    // One random uuid is shared by the published message and the local copy shown
                    // at once, so both carry the same id.
                    String uuId = UUID.randomUUID().toString();
                    MessagePushBean bean = new MessagePushBean();
                    bean.setUid(LoginUserPreferences.getUser().getId());
                    bean.setMsg(binding.viewReplay.edDiscuss.getText().toString());
                    bean.setUuId(uuId);
                    bean.setUname(LoginUserPreferences.getUser().getUserFullName());
                    bean.setCourseTimetableId(courseWareDetail.getCourseTimetableId());
                    // Items with a positive company id are sent with that id and source type 1;
                    // all others use company -1 and source type 0.
                    if (courseWareDetail.getCompanyId() > 0) {
                        bean.setCompanyId(courseWareDetail.getCompanyId());
                        bean.setMsgSourceType(1);
                    } else {
                        bean.setCompanyId(-1);
                        bean.setMsgSourceType(0);
                    }

                    MessageBean liveBean = new MessageBean();
                    liveBean.setMsg(binding.viewReplay.edDiscuss.getText().toString());
                    liveBean.setUid(LoginUserPreferences.getUser().getId());
                    liveBean.setUname(LoginUserPreferences.getUser().getUserFullName());
                    liveBean.setUuId(uuId);
                    if (mqttHelper != null) {
                        mqttHelper.addLiveMessage(liveBean);
                    }
                    // Publishes the message to the broker through MQTTServiceEx. It does not wait
                    // for the echo to show the message, because addLiveMessage has already added
                    // the local copy.
                    MQTTServiceEx.getInstance().publish(MediaOutPutAct.class.getSimpleName(), bean, false);
                }
                binding.viewReplay.edDiscuss.setText("");
                SoftUtil.hideInPut(this);
                viewModel.showEditContainer.set(false);
            }

        });
        // A fake swipe from x=300 to x=0 moves 300 pixels left, past the 200-pixel threshold, so
        // it slides a hidden panel back into view.
        binding.ivLiveOpen.setOnClickListener(v -> startAnimation(300, 0));
    }

    private void moreWareClick() {
        // Opens the list window at once when the list is loaded; otherwise it fetches the list and
        // opens the window when the fetch succeeds.
        if (wareList != null && wareList.size() > 0) {
            wareListWindow.showAtBottom();
        } else {
            getWareList(true);
        }
        reportClick("more_courseware_click");
    }

    /**
     * The reportClick calls in the list handlers are separate from this method and do nothing.
     */
    private void changeResource(WareItem item, int position) {
        if (item == null) {
            return;
        }
        // The permission check runs before any request. Without permission, only the buy, claim or
        // redeem dialog appears.
        if (CourseUtil.hasPermissionForCourseWare(item)) {
            viewModel.getWareDetailSwitchCompanyOrSelf(item.getCourseId(), item.getId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail object) {
                    // Items with live way 2 are swapped into this page; any other item pauses
                    // playback and opens through CourseUtil.toPlayAct.
                    if (object.getLiveWay() == 2) {
                        setVideoResource(object, position);
                    } else {
                        aliVideo.pause();
                        CourseUtil.toPlayAct(context, item.getId(), object);
                    }
                }

                @Override
                public void onFail(RxError e) {
                    ToastUtil.showToast(context, e.getMes());
                }
            });
            // The window closes as soon as the request is sent, without waiting for the result.
            wareListWindow.hidePopupWindow();
        } else {
            hasNoPermissionForCourse();
        }
    }

    /**
     * 获取下一个视频位置
     */
    private int getNextPosition() {
        // In sort mode 2 the next item has the lower index and the walk stops at 0. For example,
        // position 3 gives 2, and position 0 stays 0.
        if (sortMode == 2) {
            if (currentVidItemPosition == 0)
                return currentVidItemPosition;
            return currentVidItemPosition - 1;
        }
        // In any other sort mode the next item has the higher index and the walk stops at the last
        // item. With five items, position 4 stays 4, so onCompletion does not switch.
        if (currentVidItemPosition < wareList.size() - 1)
            return currentVidItemPosition + 1;

        return currentVidItemPosition;
    }

    /**
     * @param vidobject vid对象
     * @description:播放vid
     */
    protected void setVideoResource(CourseWareDetail vidobject, int wareIndex) {
        // The new item replaces the static one before initView, which reads it for the address,
        // play type, chat and reports.
        courseWareDetail = vidobject;
        currentVidItemPosition = wareIndex;
        wareListWindow.setCurrentPlay(vidobject, wareIndex);//通知刷新
        // The seek bar stays hidden until onPrepared decides whether the new item needs it.
        binding.rlSeekBar.setVisibility(View.GONE);
        // resetPlayer clears the old source before initView prepares the new one. initListener
        // does not run again, so the existing player listeners stay in place.
        aliVideo.resetPlayer();
        initView();
    }

    private void hasNoPermissionForCourse() {
        String cancelBtnName = "我再想想";
        String content = "课件需要购买才能继续学习，请联系客服。";
        String btnName = "立即兑换";
        // Button text and message follow four cases: a free item offers a claim; an item with no
        // sale rules offers contact; an item that can only be redeemed offers redeem; anything
        // else offers buy. The defaults set above are replaced in every case.
        if (CourseUtil.coursewareIsFree(courseWareDetail)) {
            btnName = "免费领取";
            content = "课件需要领取才能继续学习，请领取课程。";
        } else {
            if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
                btnName = "联系客服";
                content = "课件需要购买才能继续学习，请联系客服。";
            } else if (courseWareDetail.onlyCanRedeem()) {
                btnName = " 立即兑换";
                content = "课件需要购买才能继续学习，请兑换课程。";
            } else {
                btnName = "立即购买";
                content = "课件需要购买才能继续学习，请购买课程。";
            }
        }
        CustomDialog exchangeDialog = new CustomDialog();
        exchangeDialog.setMessage(content)
                .setNegativeButton(cancelBtnName, null)
                .setPositiveButton(btnName, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pauses playback before any follow-up action. The positive button repeats
                        // the same case split that chose its text.
                        aliVideo.pause();
                        // Claiming a free item returns no body on success, so onSuccessEnableNull
                        // opens the success page.
                        if (CourseUtil.coursewareIsFree(courseWareDetail)) {
                            viewModel.getCourseByFree(courseWareDetail.getGoodsId(),
                                    courseWareDetail.getCourseId(),
                                    courseWareDetail.getActivityType(),
                                    new ResponseObserver<RxVoid>() {
                                        @Override
                                        public void onSuccess(RxVoid object) {
                                        }

                                        @Override
                                        public boolean onSuccessEnableNull(RxVoid object) {
                                            RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4, null);
                                            return true;
                                        }

                                        @Override
                                        public void onFail(RxError e) {
                                            ToastUtil.showToast(context, e.getMes());
                                        }
                                    });
                        } else {
                            // With no sale rules a phone dialog opens; redeem-only items pass the
                            // current intent to the redeem page; all others go to the buy page,
                            // with the last flag set when canBuyCourse is false.
                            if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
                                PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getSupportFragmentManager(), null);
                            } else if (courseWareDetail.onlyCanRedeem()) {
                                RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, getIntent());
                            } else {
                                RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseWareDetail.getGoodsId(), !courseWareDetail.canBuyCourse());
                            }
                        }
                    }

                })
                .show(getSupportFragmentManager(), null);
    }

    /**
     * @description:重置全局变量配置
     */
    protected void resetVideoConfig() {
        // Order play is forced off for a live item with live type 1 that is currently live;
        // otherwise it follows the per-user preference, which defaults to true.
        if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()))
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        else
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        aliVideo.setKeepScreenOn(true);
        aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        aliVideo.showCling(true);
        aliVideo.setTheme(Theme.Red);
        aliVideo.setScreenBrightness(AliPlayUtil.getCurrentBrightValue(this));
        aliVideo.hideDanmakuView();
        // Looping follows IS_ORDER_PLAY, and onCompletion only moves to the next item when the
        // player is not looping.
        aliVideo.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);

        // The shared player settings in AliConfigUtil are applied after the local ones above.
        AliConfigUtil.initPlayerConfig(aliVideo,this);
    }

    /**
     * @description:设置地址
     */
    protected void setUrlValue() {
        if (courseWareDetail != null) {
            // Items from the other platform are labelled with the alternate platform name. Their
            // address comes from the first backup entry unless the item has only one line.
            if (courseWareDetail.isOtherPlatform()) {
                courseWareDetail.setResourcePlatform("huawei");
                // Items with one line clear the vid, the path and url. initDataSource then sees an
                // empty url, and because aloneLine blocks a line switch, it shows the live-ended
                // panel or the error toast.
                if (courseWareDetail.aloneLine()) {
                    GlobalPlayerConfig.mVid = "";
                    GlobalPlayerConfig.mUrlPath = "";
                    url = "";
                } else {

                    CourseWareDetail.BackUpList detail = courseWareDetail.getBackUpList().get(0);

                    // This local url shadows the field; only the this.url assignments below change
                    // what playback uses.
                    String url = getOtherUrl(detail.getLiveUrlBackUpList());

                    // While live, a real stream plays the quality-matched backup URL, but a
                    // simulated live plays the backup entry's resource file id, the same value
                    // non-live items use.
                    if (courseWareDetail.isLiving()) {
                        if (GlobalPlayerConfig.SIMULATION_LIVE) {
                            GlobalPlayerConfig.mVid = detail.getResourceFileId();
                            GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid;
                            this.url = GlobalPlayerConfig.mVid;
                        } else {
                            GlobalPlayerConfig.mVid = url;
                            GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid;
                            this.url = GlobalPlayerConfig.mVid;
                        }
                    } else {
                        GlobalPlayerConfig.mVid = detail.getResourceFileId();
                        GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid;
                        this.url = GlobalPlayerConfig.mVid;
                    }
                }
            } else {
                // Default items take the resource URL as both the global vid and the global path.
                courseWareDetail.setResourcePlatform("aliyun");//默认为阿里云
                GlobalPlayerConfig.mVid = courseWareDetail.getResourceUrl();
                GlobalPlayerConfig.mUrlPath = GlobalPlayerConfig.mVid;
                this.url = GlobalPlayerConfig.mVid;
            }
        }
    }

    /**
     * Returns an empty string for a null or empty list. The caller then finds url empty and treats
     * the address as missing.
     */
    protected String getOtherUrl(List<OtherTrackInfo> resList) {
        int width = DeviceUtil.getDevResoWidth();
        String quality = "";
        // Screens at least 1080 pixels wide ask for "SD", and smaller ones for "FLUENT". At 720
        // pixels wide with tracks [SD, FLUENT], this returns the FLUENT URL and selects track 1.
        if (width >= 1080) {
            quality = "SD";
        } else {
            quality = "FLUENT";
        }
        String url = "";
        if (resList != null && resList.size() > 0) {
            for (OtherTrackInfo info : resList) {
                if (info.getQuality().equals(quality)) {
                    url = info.getUrl();
                    aliVideo.setCurrentOtherTrack(resList.indexOf(info));
                    break;
                }
            }
            // When no track has the wanted quality, the first track's URL is used without changing
            // the selected track index.
            if (StringUtils.isEmpty(url)) {
                url = resList.get(0).getUrl();
            }
        }
        return url;
    }

    /**
     * @description:设置直播类型
     */
    protected void setPlayType() {
        // Replays choose between URL and auth play in authOrUrl. Advance items clear all
        // addresses, since initDataSource shows the advance view instead of playing.
        if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
            authOrUrl();
        } else if (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
            GlobalPlayerConfig.mVid = "";
            GlobalPlayerConfig.mUrlPath = "";
            url = "";
        } else {
            // Every status other than replay and advance is played as live; both the local and the
            // global play type are set.
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
        }
    }

    /**
     * @description:判断是直播区分点播和短视频URL播放方式
     */
    protected void authOrUrl() {
        // Auth play is used only for a non-empty vid on the default platform. Other-platform
        // items, an empty url, or a value typeIsNotVid rejects all play as a URL.
        if (courseWareDetail.isOtherPlatform() || StringUtils.isEmpty(url) || courseWareDetail.typeIsNotVid(url)) {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
        } else {
            mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
        }
    }

    /**
     * @description:逐帧预播
     */
    protected void startPlayVideo() {
        if (aliVideo != null && courseWareDetail != null) {
            //默认关闭 切换线路
            aliVideo.showSwitchLine(Environment.isDebug() && Environment.isTestUser() && !courseWareDetail.aloneLine());
            // The switch-line control is shown only to test users in debug builds, and never for
            // single-line items.
            initDataSource();//设置播放地址
        }
    }

    /**
     * @description:视频播放准备工作
     */
    protected void initDataSource() {
        LogUtils.d("outPutAct", "initDataSource");
        if (aliVideo == null || courseWareDetail == null) {
            return;
        }
        // Resets the live-room, standalone-live and live-ended views before choosing a path, so
        // nothing from the previous item stays on screen.
        binding.layoutLiveEnd.tvWareMore.setVisibility(courseWareDetail.isStandaloneLive() ? View.GONE : View.VISIBLE);//单独直播隐藏课件
        aliVideo.showLiveRoomView(false);
        aliVideo.showStandAloneLiveView(null, false);
        viewModel.isAdvance.set(courseWareDetail.getStringLiveStatus().equals("1"));
        viewModel.showLiveEnd.set(false);
        // Advance live items do not play. Live type 1 arms a countdown, and the 3062 event is
        // posted either way.
        if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
            if (courseWareDetail.getLiveType() == 1) {
                long mills = courseWareDetail.getPlayOffset();
                // A play offset below zero means the start is still ahead. Within ten minutes
                // (600000 ms), a timer runs that long and then refreshes the item: an offset of
                // -300000 refreshes after five minutes. Starts further away set no timer.
                if (mills < 0 && Math.abs(mills) <= 10 * 60 * 1000) {
                    if (downTimer != null) {
                        downTimer.cancel();
                    }
                    // The five-second tick does nothing; only onFinish matters.
                    downTimer = new CountDownTimer(Math.abs(mills), 5000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            // Passing false makes refreshCourseWare rerun checkCourseWareIsNull,
                            // so the now-started item goes through initData again.
                            refreshCourseWare(false);
                        }
                    };
                    downTimer.start();
                }
            }
            EventBusUtils.post(new MessageEvent<>(-1, 3062));
        } else {//开始预播
            if (StringUtils.isEmpty(url)) {
                // An empty address on a multi-line item gets one automatic retry on the other
                // platform. setHasSwitchLine(true) marks the player, so later empty results do not
                // switch again.
                if (!courseWareDetail.aloneLine() && aliVideo != null && !aliVideo.isHasSwitchLine()) {
                    courseWareDetail.setResourcePlatform(courseWareDetail.isOtherPlatform() ? "aliyun" : "huawei");
                    aliVideo.setHasSwitchLine(true);
                    setUrlValue();
                    setPlayType();
                }
                LogUtils.d("outPutAct", "initDataSource url:" + url);
                if (StringUtils.isEmpty(url)) {
                    aliVideo.setCoverUri(coverUrl);
                    // A live item in replay status with no address shows the live-ended panel with
                    // the anchor and title; any other item gets an address-error toast.
                    if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                        viewModel.showLiveEnd.set(true);
                        binding.layoutLiveEnd.tvLiveState02.setText(courseWareDetail.getAnchorDetailVO().getAnchorName());
                        binding.layoutLiveEnd.tvLiveDesc.setText(courseWareDetail.getResourceTitle());
                        binding.layoutLiveEnd.avatar.load(courseWareDetail.getAnchorDetailVO().getAnchorUserId());
                        binding.layoutLiveEnd.ivBack.setOnClickListener(v -> finish());
                        binding.layoutLiveEnd.tvWareMore.setVisibility(courseWareDetail.isStandaloneLive() ? View.GONE : View.VISIBLE);
                    } else {
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                    }
                    EventBusUtils.post(new MessageEvent<>(-1, 3062));
                    return;
                }
            }
            aliVideo.setAutoPlay(true);
            // Live type 0 while live, addresses that are not vids, and other-platform items go
            // straight to setPlayMethod; everything else fetches a play auth first.
            if ((courseWareDetail.isLiving() && courseWareDetail.getLiveType() == 0) || courseWareDetail.typeIsNotVid(url) || courseWareDetail.isOtherPlatform()) {
                setPlayMethod();
            } else {
                getPlayAuth();//获取playauth
            }
        }

    }

    private void refreshCourseWare(boolean onlyResetWare) {
        // Fetches a fresh copy of the same item by course id and relation id and replaces the
        // static item.
        viewModel.getWareDetail(courseWareDetail.getCourseId(), courseWareDetail.getRelId(), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail object) {
                courseWareDetail = object;
                // With onlyResetWare set (used after purchase events), only the item data changes
                // and playback continues; otherwise the whole init chain runs again.
                if (!onlyResetWare)
                    checkCourseWareIsNull();
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });

    }

    /**
     * @description:设置播放类型
     */
    protected void setPlayMethod() {
        if (courseWareDetail == null) {
            return;
        }
        // Refreshes the local play type from the global one, which setPlayType, authOrUrl or the
        // line switch last wrote.
        mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        //从db中查找是否有已经下好的资源
        AliyunDownloadManager.getInstance(BaseApplication._application).getLoadedDatas_byRelid(String.valueOf(courseWareDetail.getRelId()), new LoadDbVideoListenerr() {
            @Override
            public void onLoadSuccess(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                // The download lookup answers asynchronously, so the player may already be
                // destroyed; in that case the callback does nothing.
                if (aliVideo == null) {
                    return;
                }
                // A downloaded copy always wins. It plays as a single-line URL from its save path,
                // and the other-platform flag is cleared.
                if (aliyunDownloadMediaInfo != null) {
                    aliVideo.setHaveMoreThanOneLine(false);
                    GlobalPlayerConfig.IS_OTHER_RESOURCE = false;
                    mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                    setUrlPlay(aliyunDownloadMediaInfo);
                } else {
                    // Without a local copy, the other-platform flag follows the item, and the
                    // player offers more than one line unless the item has only one.
                    GlobalPlayerConfig.IS_OTHER_RESOURCE = courseWareDetail.isOtherPlatform();
                    aliVideo.setHaveMoreThanOneLine(courseWareDetail.aloneLine() ? false : true);
                    if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {//阿里云加密文件播放
                        VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                        aliVideo.setAuthInfo(vidAuth);
                    } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
                        // A simulated live whose address is a vid is handled like on-demand play:
                        // the other platform resolves it to URLs, and the default platform plays
                        // it by vid auth.
                        if (GlobalPlayerConfig.SIMULATION_LIVE && !courseWareDetail.typeIsNotVid(GlobalPlayerConfig.mVid)) {//如果是模拟直播将直播当点播处理
                            if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                                getHuaWeiUrl();
                            } else {
                                VidAuth vidAuth = AliPlayUtil.getVidAuth(GlobalPlayerConfig.mVid, domain);
                                aliVideo.setAuthInfo(vidAuth);
                            }
                        } else {//正常流程
                            // A real live stream hands the first backup entry's tracks to the
                            // player for switching, except on single-line items, and then plays
                            // the global path.
                            if (!courseWareDetail.aloneLine()) {
                                CourseWareDetail.BackUpList liveUrlBackUpList = courseWareDetail.getBackUpList().get(0);
                                aliVideo.setOtherTrackInfos(liveUrlBackUpList.getLiveUrlBackUpList());
                            }
                            setUrlPlay(null);
                        }
                    } else {
                        // For URL play, other-platform items must first resolve their track URLs;
                        // default items play the global path directly.
                        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
                            getHuaWeiUrl();
                        } else {
                            setUrlPlay(null);
                        }
                    }
                }

            }
        });
    }

    protected void setUrlPlay(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        UrlSource urlSource = new UrlSource();
        // A download record counts only if it has a non-empty save path; otherwise the global path
        // is played.
        if (aliyunDownloadMediaInfo != null && !StringUtils.isEmpty(aliyunDownloadMediaInfo.getSavePath())) {
            urlSource.setUri(aliyunDownloadMediaInfo.getSavePath());
            ToastUtil.showToast(context, "正在播放本地缓存的文件");
        } else {
            urlSource.setUri(GlobalPlayerConfig.mUrlPath);
        }
        aliVideo.setLocalSource(urlSource);
    }

    /**
     * 初始化视频地址PLAYAUTH
     */
    protected void getPlayAuth() {
        // Called from initDataSource and again when the auth expires (onTimExpiredError). On
        // success it continues into setPlayMethod.
        viewModel.getPlayAuth(GlobalPlayerConfig.mVid, new ResponseObserver<PlayAuthBean>() {

            @Override
            public void onSuccess(PlayAuthBean object) {
                domain = object.getDomain();
                // The auth string is stored both in url and in the global play auth; the emptiness
                // check reads the global value.
                url = GlobalPlayerConfig.mPlayAuth = object.getPlayAuth();
                // An empty auth falls back to the other line once. If the line was already
                // switched, it shows the cover and a toast instead, so the two lines cannot bounce
                // back and forth.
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
            public void onFail(RxError e) {
                // A failed request follows the same one-switch rule and also reports a player
                // exception of type "0".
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
     * Resolves the current url into a list of quality tracks, picks one with getOtherUrl, and
     * plays it.
     */
    protected void getHuaWeiUrl() {
        viewModel.getHwUrl(url, new ResponseObserver<List<OtherTrackInfo>>() {
            @Override
            public void onSuccess(List<OtherTrackInfo> object) {
                if (object != null && object.size() > 0) {
                    // The chosen URL becomes both the field and the global path that setUrlPlay
                    // reads.
                    url = GlobalPlayerConfig.mUrlPath = getOtherUrl(object);
                    // For multi-line items, the resolved tracks replace the first backup entry's
                    // list so later reports and track switches index into them.
                    if (!courseWareDetail.aloneLine()) {
                        CourseWareDetail.BackUpList liveUrlBackUpList = courseWareDetail.getBackUpList().get(0);
                        liveUrlBackUpList.setLiveUrlBackUpList(object);
                        courseWareDetail.setResourcePlatform("huawei");
                        aliVideo.setOtherTrackInfos(object);
                    }
                    setUrlPlay(null);
                } else {
                    // An empty list or a failure falls back to the other line once, like
                    // getPlayAuth; failures report exception type "1".
                    if (aliVideo != null && aliVideo.isHasSwitchLine()) {
                        aliVideo.setCoverUri(coverUrl);
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                    } else {
                        switchLinePlay(false);
                    }
                }
            }

            @Override
            public void onFail(RxError e) {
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
     * Switches once between the default and the other platform and replays the item. It is used
     * both by the switch-line control and as the automatic fallback in getPlayAuth and
     * getHuaWeiUrl.
     */
    protected void switchLinePlay(boolean isUserTrigger) {
        if (aliVideo == null) {
            return;
        }
        // Marking the switch first makes the fallback paths stop switching if the new line fails
        // as well.
        aliVideo.setHasSwitchLine(true);
        GlobalPlayerConfig.IS_OTHER_RESOURCE = !GlobalPlayerConfig.IS_OTHER_RESOURCE;
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            courseWareDetail.setResourcePlatform("huawei");
        } else {
            courseWareDetail.setResourcePlatform("aliyun");
        }
        // resetPlayOnly clears playback before the address, play type and playback are recomputed
        // in the same order initView uses.
        aliVideo.resetPlayOnly();
        setUrlValue();
        setPlayType();
        startPlayVideo();
        // Line switches are reported with code "7", flagged "1" when the user asked for them and
        // "0" when automatic.
        reportQualityChange(isUserTrigger ? "1" : "0", "sys", "7", "线路切换");
    }

    protected void reportQualityChange(String isUserTrigger, String type, String code, String name) {
        String quality = "";
        // On the other platform, the quality is read from the first backup entry at the player's
        // current track index, and only when that index is in range; on the default platform it is
        // the current on-demand track's definition.
        if (GlobalPlayerConfig.IS_OTHER_RESOURCE) {
            if (!courseWareDetail.aloneLine() && courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > aliVideo.getCurrentOtherTrackIndex()) {
                quality = courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getQuality();
            }
        } else {
            quality = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodDefinition();
        }
        // The same network and device fields as the stall and error reports, plus the quality
        // found above.
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error(isUserTrigger)
                .setP_2_evt_type(type)
                .setP_3_evt_code(code)
                .setP_4_evt_name(name)
                .setP_7_evt_json(new StringBuilder().append("vodPlayUrl=").append(StringUtils.getDomain(getUrl()))
                        .append("&trackBitrate=").append(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()))
                        .append("&quality=").append(quality)
                        .append("&platform=").append(courseWareDetail.getResourcePlatform()).toString())
                .setP_8_evt_remark(new StringBuilder().append("network=").append(NetWorkUtil.getNetWorkName(context))
                        .append("&speedroad=").append(NetWorkSpeedWatcher.getInstance().getRecentSpeed())
                        .append("&ROM=").append(DeviceUtil.getTotalMemoryWithMB())
                        .append("&availMemory=").append(DeviceUtil.getAvailMemory())
                        .append("&RAM=").append(StorageUtil.getAvailableExternalMemorySizeWithMB())
                        .append("&battery=").append(DeviceUtil.getCurrentPower())
                        .append("&operator=").append(NetWorkUtil.getNetworkOperatorName(context)).toString())
                .setP_10_res_json(new StringBuilder().append("courseId=").append(courseWareDetail.getCourseId())
                        .append("&resourceId=").append(courseWareDetail.getResourceId()).append("&courseTimetableId=").append(courseWareDetail.getCourseTimetableId()).toString())
                .post();
    }

    /**
     * @description:获取视频路径
     */
    public String getUrl() {
        // Returns the address actually playing, for use in reports; it returns an empty string
        // when there is no player, no url or no item.
        String url = "";
        if (aliVideo != null && this.url != null) {
            if (courseWareDetail != null) {
                // On the other platform it is the first backup entry's URL at the current track
                // index, when that entry exists and the index is in range.
                if (courseWareDetail.isOtherPlatform()) {
                    if (courseWareDetail.getBackUpList().size() > 0 && courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().size() > aliVideo.getCurrentOtherTrackIndex()) {
                        url = courseWareDetail.getBackUpList().get(0).getLiveUrlBackUpList().get(aliVideo.getCurrentOtherTrackIndex()).getUrl();
                    }
                } else {
                    // Plain URLs are returned as they are; for vid play, the URL of the current
                    // on-demand track is used.
                    if (courseWareDetail.typeIsNotVid(this.url)) {
                        url = this.url;
                    } else {
                        if (aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
                            url = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
                        }
                    }
                }
            }
        }
        return url;
    }

    /**
     * @description:记录时间定时，定时上传
     */
    protected void initTimer() {
        // Stops any earlier timer first, so only one reporting timer runs at a time.
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's thread. It does nothing while the player exists and is not
                // playing, so paused time is not reported.
                if (aliVideo != null && !aliVideo.isPlaying())
                    return;
                reportVideoPlay();
            }
        };
        // The first report comes one minute after preparation, then one every minute.
        timer.schedule(timerTask, 60000, 60000);
    }


    protected void stopTime() {
        // Cancels the task and the timer and drops both, so a later initTimer starts clean.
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
     * @description:回复播放
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Sets the global log upload limit to 10 each time the page comes to the front.
        Constants.UPLOAD_LOG_MAX_COUNT = 10;//开始采数据
        hasPause = false;
        // On later resumes, only live items are restarted, and only when the player is paused or
        // stopped; recorded items stay paused until the user plays them.
        if (!isFirstResume && courseWareDetail != null) {
            if (courseWareDetail.isLiving()) {
                if (aliVideo != null) {
                    if (aliVideo.isPauseOrStop()) {
                        aliVideo.setAutoPlay(true);
                        aliVideo.onResume();
                    }
                }
                // Restores the global play type saved in onStop, in case another page changed it
                // meanwhile.
                GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;
            }

        } else {
            // The first resume only clears the flag, because onCreate already started playback.
            isFirstResume = false;
        }
        if (mqttHelper != null) {
            mqttHelper.onResume();
        }

    }

    /**
     * @description:调用播放器onstop
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Unless background play is enabled, autoplay is turned off and the player stopped, so
        // preparation does not resume while hidden.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (aliVideo != null) {
                aliVideo.setAutoPlay(false);
                aliVideo.onStop();
            }
            // Saves the global play type so onResume can restore it for live items.
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;

        }
        if (mqttHelper != null) {
            mqttHelper.onStop();
        }
    }

    /**
     * @description:调用播放器onDestory
     */
    @Override
    protected void onDestroy() {
        // Passes false, so teardown runs only if the page was paused without finishing; a page
        // closed through finish has already been torn down.
        destroyActivity(false);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Always tears down here, before the base finish, so the position is saved and exit events
        // are sent while the player still exists.
        destroyActivity(true);
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A page left by finish() was torn down there already, so its pause does not arm the
        // teardown in onDestroy again.
        if (!isFinishing()) hasPause = true;//暂停与停止不知道是那个生命周期调用，都标记一下
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the background clears the flag, so a later onDestroy will not tear down
        // unless onPause sets it again.
        hasPause = false;//暂停与停止不知道是那个生命周期调用，都标记一下
    }

    /*销毁播放器，置空*/
    protected synchronized void destroyActivity(boolean isBackPress) {
        // Synchronized, and reached from both finish and onDestroy. With no item it does nothing
        // at all.
        if (courseWareDetail == null) {
            return;
        }
        // Clears hasPause first, so the same pause cannot trigger a second teardown.
        if (hasPause || isBackPress) {
            hasPause = false;
            stopTime();
            ClickLikeTools.destroy();
            if (aliVideo != null) {
                int duration = (int) aliVideo.getDuration();
                float speed = aliVideo.getCurrentSpeed();
                // Saves the position for non-live items only. Reaching the full duration saves 0,
                // so the next open starts from the beginning.
                long currentTime = aliVideo.getmCurrentPosition();
                //保存播放位置
                if (currentTime > 0 && !courseWareDetail.isLiving())
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), currentTime == duration ? 0 : currentTime);
            }
            // Exit events go out only on the finish path, one for live pages and one for recorded
            // pages.
            if (isBackPress) {
                if (courseWareDetail.isLiving()) {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("EXIT_LIVE_PAGE")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("退出直播页面")
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_8_opt_referpage("/record?playrate=" + getCurrentProgress())
                            .setP_19_play_rate(getCurrentProgress())
                            .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                            .post();
                } else {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("EXIT_RECORD_PAGE")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("退出录播页面")
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_8_opt_referpage("/record?playrate=" + getCurrentProgress())
                            .setP_19_play_rate(getCurrentProgress())
                            .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                            .post();
                }
            }
            EventBusUtils.post(new MessageEvent<>(3237));
            // If the player view now belongs to another parent, it is left running and the stored
            // play ids are kept; only a player still inside rlVideo is destroyed and its ids
            // cleared.
            boolean otherOwner = aliVideo != null && aliVideo.getParent() != binding.rlVideo;
            if (aliVideo != null && !otherOwner) {
                aliVideo.onDestroy();
                aliVideo = null;
            }
            if (downTimer != null) {
                downTimer.cancel();
            }
            // Drops pending status-fetch messages so they cannot call initData after teardown.
            handler.removeMessages(0);
            handler.removeMessages(1);
            if (mqttHelper != null) {
                mqttHelper.destory();
            }
            if (!otherOwner)
                MediaSPStateUtils.clear("video");
        }
    }

    @Override
    protected boolean overridePublicDialog() {
        // Returns true; onCreate starts its own dialog helper with a course- or live-specific
        // filter.
        return true;
    }

    /**
     * 上报记录
     */
    protected void reportVideoPlay() {
        if (courseWareDetail == null) {
            return;
        }
        // Live items send a live timer event; recorded items send a record event, but only while a
        // player exists to compute progress.
        if (courseWareDetail.isLiving()) {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("LIVE_TIMER_TRACK")
                    .setP_13_evt_type("sys")
                    .setP_15_evt_name("直播上报")
                    .setP_8_opt_referpage("/record?playrate=" + getCurrentProgress())
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(getCurrentProgress())
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .post();
        } else {
            if (aliVideo == null) {
                return;
            }
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("RECORD_TIMER_TRACK")
                    .setP_13_evt_type("sys")
                    .setP_15_evt_name("录播上报")
                    .setP_8_opt_referpage("/record?playrate=" + getCurrentProgress())
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(getCurrentProgress())
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                    .post();
        }

    }

    /**
     * Tags the vid with the caller's type: "0" for a failed play-auth request and "1" for a failed
     * track lookup.
     */
    protected void reportPlayerException(String type) {
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error("0")
                .setP_2_evt_type("user")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json(new StringBuilder().append("vid=").append(GlobalPlayerConfig.mVid).append("&type=").append(type).toString())
                .setP_8_evt_remark(new StringBuilder().append("network=").append(NetWorkUtil.getNetWorkName(context))
                        .append("&speedroad=").append(NetWorkSpeedWatcher.getInstance().getRecentSpeed())
                        .append("&ROM=").append(DeviceUtil.getTotalMemoryWithMB())
                        .append("&availMemory=").append(DeviceUtil.getAvailMemory())
                        .append("&RAM=").append(StorageUtil.getAvailableExternalMemorySizeWithMB())
                        .append("&battery=").append(DeviceUtil.getCurrentPower())
                        .append("&operator=").append(NetWorkUtil.getNetworkOperatorName(context)).toString())
                .post();
    }

//    /////////////---------以下为阿里云播放器回调方法---------

    public void onPrepared() {
        if (courseWareDetail == null || aliVideo == null) {
            return;
        }
        // Resets the position text and sets the seek bar's range to the duration in milliseconds,
        // the same unit the onInfo updates use.
        binding.tvProgressTime.setText(TimeFormater.formatMs(0));
        //设置进度条的总长度
        binding.tvDuration.setText(TimeFormater.formatMs(aliVideo.getDuration()));
        binding.seekbar.setMax((int) aliVideo.getDuration());
        //准备成功
        if (courseWareDetail.isLiving()) {
            // Live streams have no seek bar.
            binding.rlSeekBar.setVisibility(View.GONE);
        } else {
            //点播加载后相关点播信息展示
            binding.rlSeekBar.setVisibility(View.VISIBLE);
        }
        // Shows the platform label on the switch-line control.
        aliVideo.setSwitchLineName(courseWareDetail.getResourcePlatform());
        // Automatic bitrate is chosen only for live streams on the default platform that do not
        // use auth play.
        if (courseWareDetail.isLiving() && !GlobalPlayerConfig.IS_OTHER_RESOURCE && GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.AUTH) {
            aliVideo.selectAutoBitrateTrack();
        }
        // A pause requested during loading wins over autoplay and skips the seek and the timer for
        // this preparation.
        if (needPause) {
            aliVideo.pause();
            needPause = false;
        } else {
            if (aliVideo.isAutoPlay()) {
                int totalDuration = (int) aliVideo.getDuration();
                long mills = courseWareDetail.getPlayOffset();
                // Seeks to the saved position for non-live items, for replays, and for live items
                // whose play offset is larger than the duration. For example, an offset of 120000
                // on a 60000 ms item seeks, while a running live stream plays from where it is.
                if (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value()) || mills > totalDuration) {
                    aliVideo.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())));
                }
                // The reporting timer starts only when playback starts on its own.
                initTimer();
            }
        }
        // isFirstEnter is never set back to true, so items switched in later send no enter report.
        if (isFirstEnter) {
            isFirstEnter = false;
            enterVideoReport();
        }


    }

    protected void enterVideoReport() {
        if (courseWareDetail != null) {
            if (courseWareDetail.isVideoOrReplay()) {
                // Recorded videos and replays start progress at the saved position when a duration
                // is known, and their enter report carries a play rate; live items start at 0.
                mCurrentProgress = aliVideo.getDuration() == 0 ? 0 : (int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()));
                reportWare("ENTER_RECORD_PAGE", "进入录播页面", false);
            } else {
                mCurrentProgress = 0;
                reportWare("ENTER_LIVE_PAGE", "进入直播页面", true);
            }
        }
    }

    /**
     * All course-ware events carry the live id, status, timetable id and live way in the refer
     * page, plus the company id and the location.
     */
    private void reportWare(String code, String name, boolean hasEvtJson) {
        AliDataHubEventBuilder newEventBuilder = AliDataHubTools.newEventBuilder()
                .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                .setP_11_evt_code(code)
                .setP_13_evt_type("user")
                .setP_15_evt_name(name)
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude);
        // With the flag set, the event goes out without a play rate; without it, the current
        // percentage is added.
        if (hasEvtJson) {
            newEventBuilder.post();
        } else {
            newEventBuilder.setP_19_play_rate(getCurrentProgress()).post();

        }

    }


    public void onError(ErrorInfo errorInfo) {
        // Reports the error code once by itself, and again with the full context through
        // reportError tagged "2".
        AliDataHubUtil.report("ALI_ERROR_CODE", "system", "阿里视频错误", "/error_code=" + errorInfo.getCode());
        reportError(errorInfo, "2");
    }

    /**
     * Passes every state to the list window, so it can reflect the player state.
     */
    public void playerStateChange(int newStatus) {
        if (wareListWindow != null)
            wareListWindow.setPlayerState(newStatus);
        // States 4 and 5 show the centre play button, except during live play, where resuming from
        // the button does not apply.
        if (newStatus == 4 || newStatus == 5) {
            if (GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.LIVE_STS)//不是直播显示按钮
                binding.ivStateBtnCenter.setVisibility(View.VISIBLE);
            else//是直播隐藏按钮
                binding.ivStateBtnCenter.setVisibility(View.GONE);
        } else {
            binding.ivStateBtnCenter.setVisibility(View.GONE);
        }
    }

    /**
     * 播放完成事件
     */
    public void onCompletion() {
        //播放完成
        mCurrentProgress = (int) aliVideo.getDuration();
        // Progress is first set to the full duration, so this last report shows 100 percent.
        reportVideoPlay();
        // Resets the saved position for this item (keyed by relation id) to 0, so it replays from
        // the start next time.
        MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), 0);
        mCurrentProgress = 0;
        // Only a non-looping player moves on. It shows the replay view and cover, then switches to
        // the next item when getNextPosition returns a different index.
        if (aliVideo != null && !aliVideo.isLoop()) {
            aliVideo.statusReplay();//显示重播View
            aliVideo.setCoverUri(coverUrl);
            //当前位置
            int position = getNextPosition();
            // At the end of the list the index does not change, so playback simply stops on the
            // replay view.
            if (currentVidItemPosition != position) {
                changeResource(getCourseWareByPos(position), position);
            }
        }
        // Refreshes the list after completion so the window's data and current position are
        // updated.
        getWareList(false);
    }

    private WareItem getCourseWareByPos(int position) {
        // An out-of-range index gives an empty WareItem rather than null, so changeResource goes
        // on to the permission check with it.
        if (position > -1 && wareList.size() > position) {
            return wareList.get(position);
        } else {
            return new WareItem();
        }
    }

//-----------------------------同步数据--------------------------------------------------

    public void setWindowBrightness(int brightness) {
        // Sets the window brightness from 0 to 100: 60 becomes a screenBrightness of 0.6. The same
        // value is passed to the player view.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        float f = brightness / 100f;
        attributes.screenBrightness = f;
        window.setAttributes(attributes);
        if (aliVideo != null)
            aliVideo.setScreenBrightness(brightness);
    }


    /**
     * A null track means nothing changed, so there is nothing to report.
     */
    public void changeTrackSuccess(TrackInfo trackInfo) {
        if (trackInfo == null)
            return;
        reportQualityChange(GlobalPlayerConfig.isChangeQualityByUser ? "1" : "0", "user", "6", "清晰度切换");
    }

    public void changeTrackFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        ToastUtil.showToast(this,
                getString(R.string.alivc_player_track_change_error, errorInfo.getCode(), errorInfo.getMsg()));
    }

    /**
     * An expired auth fetches a new one, and a successful fetch restarts playback through
     * setPlayMethod.
     */
    public void onTimExpiredError() {
        getPlayAuth();
    }

    /**
     * Every tip action retries playback, whatever the info code.
     */
    public void onTipClick(int infoCode) {
        aliVideo.reTry();
    }

    protected void reportError(ErrorInfo errorInfo, String type) {
        // The current on-demand track is serialised to JSON with Gson for the report, or sent as
        // empty when there is none.
        String json = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : new Gson().toJson(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD));
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error(type)
                .setP_2_evt_type("user")
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json(new StringBuilder().append("code=").append(errorInfo.getCode())
                        .append("&message=").append(errorInfo.getMsg()).append("&sdk_version=")
                        .append(aliVideo.getSDKVersion()).append("&track=").append(json)
                        .append("&vodPlayUrl=").append(StringUtils.getDomain(getUrl()))
                        .append("&trackBitrate=").append(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD) == null ? "" : String.valueOf(aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate()))
                        .append("&platform=").append(courseWareDetail.getResourcePlatform()).toString())
                .setP_8_evt_remark(new StringBuilder().append("network=").append(NetWorkUtil.getNetWorkName(context))
                        .append("&speedroad=").append(NetWorkSpeedWatcher.getInstance().getRecentSpeed())
                        .append("&ROM=").append(DeviceUtil.getTotalMemoryWithMB())
                        .append("&availMemory=").append(DeviceUtil.getAvailMemory())
                        .append("&RAM=").append(StorageUtil.getAvailableExternalMemorySizeWithMB())
                        .append("&battery=").append(DeviceUtil.getCurrentPower())
                        .append("&operator=").append(NetWorkUtil.getNetworkOperatorName(context)).toString())
                .setP_10_res_json(new StringBuilder().append("courseId=").append(courseWareDetail.getCourseId())
                        .append("&resourceId=").append(courseWareDetail.getResourceId()).append("&courseTimetableId=").append(courseWareDetail.getCourseTimetableId())
                        .append("&isVidPlay=").append(mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                        .append("&liveType=").append(courseWareDetail.getLiveType()).append("&liveStatus=").append(courseWareDetail.getStringLiveStatus())
                        .append("&resourceTitle=").append(courseWareDetail.getResourceTitle()).toString())
                .post();
    }

    protected String getReferPage() {
        TrackInfo trackInfo = aliVideo.currentTrack(TrackInfo.Type.TYPE_VOD);
        //视频清晰度
        String definition = trackInfo != null ? trackInfo.getVodDefinition() : "SD";
        // Live pages report location, network, speed and definition. Recorded pages also add the
        // play rate; "SD" is used when no track is known.
        if (courseWareDetail.isLiving()) {
            referpage = "/living?loc=" + ConstantCode.longitude + "," + ConstantCode.latitude + "&network=" + NetWorkUtil.getNetWorkTypeName(context) +
                    "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() + "&slice=0&difinition=" + QualityLanguage.getSaasLanguage(this, definition);
        } else {
            referpage = "/record?playrate=" + getCurrentProgress() + "&loc=" + ConstantCode.longitude + "," + ConstantCode.latitude + "&network=" + NetWorkUtil.getNetWorkTypeName(context) +
                    "&dwd_speed=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() + "&slice=0&difinition=" + QualityLanguage.getSaasLanguage(this, definition);
        }
        return referpage;
    }

    public static void videoPause() {
    }

    /**
     * The base handler runs first; each code below either returns early or falls through to its
     * own branch.
     */
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Switching the list sort toggles between 1 and 2 and fetches again; the server's sort
        // then overrides the local value.
        if (messageEvent.getCode() == 3064) {//课件列表切换正序倒序
            sortMode = sortMode == 2 ? 1 : 2;
            getWareList(false);
            return;
        }
        if (messageEvent.getCode() == 3209) {
            try {
                // The body is expected to be an int timetable id. A different id closes this page
                // when an item is loaded; a body of another type is logged and ignored.
                int resId = (int) messageEvent.getMessageBody();
                if (courseWareDetail != null && resId != _resId) {
                    finish();
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            return;
        }
        // After a purchase or claim, only the item data and the list are refreshed, so playback is
        // not restarted.
        if (messageEvent.getCode() == 3004 || messageEvent.getCode() == 3005) {//购买或领取成功后,刷新播放器数据
            refreshCourseWare(true);
            getWareList(false);
        } else if (messageEvent.getCode() == 3208) {
            // A pause request in state -1, 0 or 1 is deferred through needPause, because pausing
            // before preparation would be overridden by autoplay.
            if (aliVideo != null && (aliVideo.getPlayerState() == -1 || aliVideo.getPlayerState() == 0 || aliVideo.getPlayerState() == 1)) {//加载中
                needPause = true;
                return;
            }
            if (aliVideo != null) {
                aliVideo.pause();
            }
        } else if (messageEvent.getCode() == 3072) {
            Bundle bundle = messageEvent.getBundle();
            if (bundle != null) {
                // A status change for this timetable id refreshes the whole item unless it is
                // already live.
                int courseTimetableId = bundle.getInt("courseTimetableId", 0);
                if (courseTimetableId == courseWareDetail.getCourseTimetableId()) {
                    if (!courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                        refreshCourseWare(false);
                    }
                }
            }
        } else if (messageEvent.getCode() == 3073 && !GlobalPlayerConfig.SIMULATION_LIVE) {
            // Handled only outside simulated live, and only when the message's group id matches
            // this item and the item is not already a replay.
            MessageBean bean = (MessageBean) messageEvent.getMessageBody();
            if (bean != null && bean.getImGroupId().equals(courseWareDetail.getImGroupId())) {
                if (!courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                    // With order play off, this acts as a completion and moves on. With it on, a
                    // fresh copy of the item is fetched and the player re-initialised.
                    if (!GlobalPlayerConfig.IS_ORDER_PLAY) {
                        onCompletion();
                    } else {
                        viewModel.getWareDetail(courseWareDetail.getCourseId(), courseWareDetail.getRelId(), new ResponseObserver<CourseWareDetail>() {//获取最新课件，查看是否允许顺序播放
                            @Override
                            public void onSuccess(CourseWareDetail object) {
                                courseWareDetail = object;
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
            }
        } else if (messageEvent.getCode() == 3210) {
            moreWareClick();
        }
    }

    private void getWareList(boolean isShow) {
        // Standalone lives have no course-ware list, so no request is made.
        if (courseWareDetail.isStandaloneLive())
            return;
        viewModel.getCourseWareList(courseWareDetail.getCourseId(), sortMode, new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList object) {
                // The list is cleared and refilled in place, so the window, which got the same
                // list through setData, sees the new contents.
                if (wareList != null) {
                    wareList.clear();
                } else {
                    wareList = new ArrayList<>();
                }
                if (object != null) {
                    wareList.addAll(object.getResList());
                    // The server's sort replaces the local mode and is stored per course for the
                    // next open.
                    sortMode = object.getSort();
                    MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(), sortMode);
                }
                // The current index is the first entry whose id equals the playing item's id. If
                // no entry matches, the previous index is kept.
                for (WareItem item : wareList) {
                    if (item.getId() == courseWareDetail.getId()) {
                        currentVidItemPosition = wareList.indexOf(item);
                        break;
                    }
                }
                // The window always gets the refreshed data; it is opened only when isShow was
                // passed as true.
                wareListWindow.setData(sortMode, wareList, courseWareDetail, currentVidItemPosition);
                if (isShow) {
                    wareListWindow.showAtBottom();
                }
            }

            @Override
            public void onFail(RxError e) {
            }
        });
    }

    private void getLiveRoomNum() {
        if (courseWareDetail == null) {
            return;
        }
        viewModel.getLiveRoomNum(courseWareDetail.getCourseTimetableId(), new ResponseObserver<LiveRoomNum>() {
            @Override
            public void onSuccess(LiveRoomNum object) {
                if (object == null)
                    return;
                updateLikeNumber(object.getLikeNum());
                // Formats the learner total with the "w" unit suffix.
                binding.tvRoomNum.setText(StringUtils.formatNumbers(object.getStudyUserTotal(), "w"));
            }


            @Override
            public void onFail(RxError e) {

            }
        });
    }

    /**
     * Synchronized because server responses and chat messages both update the count. With 120
     * shown, a total of 118 is ignored and 125 replaces it.
     */
    private synchronized void updateLikeNumber(int like) {
        if (like > likeNum) {
            likeNum = like;
            binding.tvLikeNumber.setText(like + "点赞");
        }
    }


    private void getLiveShopCart(boolean isShow) {
        if (courseWareDetail == null) {
            return;
        }
        // Hides any open goods popup before asking for the cart.
        if (binding.popRoot.getVisibility() == View.VISIBLE)
            binding.popRoot.setVisibility(View.GONE);
        viewModel.getLiveShopCart(courseWareDetail.getCourseTimetableId(), new ResponseObserver<List<ShopCart>>() {
            @Override
            public void onSuccess(List<ShopCart> shopCarts) {
                // The cart badge follows the list size, and a null list counts as zero.
                setShopCutNumber(shopCarts == null ? 0 : shopCarts.size());
                // On the silent refresh, each recommended item is shown as a popup for ten
                // seconds. Each one replaces the one before, so the last recommended item stays on
                // screen.
                if (!isShow) {
                    for (ShopCart shopCart : shopCarts) {
                        if (shopCart.getRecommendFlag() == 1) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.setGoodsId(shopCart.getGoodsId());
                            messageBean.setGoodsName(shopCart.getGoodsName());
                            messageBean.setGoodsSubtitle(shopCart.getGoodsSubtitle());
                            messageBean.setGoodsLinkAddr(shopCart.getGoodsLinkAddr());
                            messageBean.setGoodsSmallImg(shopCart.getGoodsSmallImg());
                            messageBean.setShopBagGoodsType(shopCart.getShopBagGoodsType());
                            messageBean.setSalePrice(shopCart.getSalePrice());
                            messageBean.setSuspendTime(10);
                            updateGoodsPop(messageBean);
                        }
                    }
                }
                // When the cart button asked for the list, it opens the cart window with the list
                // instead.
                if (isShow) {
                    shopCartWindow.setData(shopCarts);
                    shopCartWindow.showAtBottom();
                }
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    /*课件分享*/
    protected void getShareInfo() {
        showProgressBar();
        viewModel.getShareInfo(false, courseWareDetail.getCourseId(), courseWareDetail.getResourceId(), courseWareDetail.isStandaloneLive() ? 2 : 1, new ResponseObserver<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo object) {
                hideProgressBar();
                shareCourseWare(object);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    protected void shareCourseWare(ShareInfo shareInfo) {
        // Called with null from the share buttons. It fetches the share data, and the success
        // callback calls this method again with it.
        if (shareInfo == null) {
            getShareInfo();
            return;
        }
        // Standalone lives share with their resource type, relation id and resource id; other
        // items pass an empty type and zeros.
        ShareCourseDialog.newInstance(_this).setType(courseWareDetail.getGoodsModelType())
                .setIsLive(courseWareDetail.isStandaloneLive())
                .setPortrait(true)
                .setDefaultGoodName(courseWareDetail.getGoodsName())
                .setWareData(courseWareDetail.getLiveId(), courseWareDetail.getStringLiveStatus(), courseWareDetail.getCourseTimetableId())
                .setShareData(courseWareDetail.getCourseCode(), courseWareDetail.isStandaloneLive() ? String.valueOf(courseWareDetail.getResourceType()) : "", courseWareDetail.getGoodsId(), courseWareDetail.isStandaloneLive() ? courseWareDetail.getRelId() : 0, shareInfo.getTitle(), shareInfo.getShareWords(), shareInfo.getShareMapUrl(), courseWareDetail.getCourseId(), courseWareDetail.isStandaloneLive() ? courseWareDetail.getResId() : 0)
                .setCancelListener(() -> {
                    // Closing the dialog revives a live stream that stopped meanwhile: live type 1
                    // refreshes the whole item, and other live items simply resume.
                    if (courseWareDetail.isLiving() && aliVideo != null && !aliVideo.isPlaying()) {
                        if (courseWareDetail.getLiveType() == 1)
                            refreshCourseWare(false);
                        else {
                            aliVideo.setAutoPlay(true);
                            aliVideo.onResume();
                        }
                    }
                })
                .setHasDatahub(true)
                .show(getSupportFragmentManager(), "share");
    }

    private void updateGoodsPop(MessageBean messageBean) {
        // Goods popups appear only on live items; recorded videos and replays ignore them.
        if (courseWareDetail == null || courseWareDetail.isVideoOrReplay()) {
            return;
        }
        binding.popClose.setOnClickListener(view -> binding.popRoot.setVisibility(View.GONE));
        RoundViewUtil.setRound(binding.popRoot, 4);
        RoundViewUtil.setRound(binding.popImg, 4);
        GlideUtils.getInstance(this).setImage(messageBean.getGoodsSmallImg()).setPlaceholder(R.drawable.ic_default_1_1).into(binding.popImg);
        binding.popTitle.setText(messageBean.getGoodsName());
        // Prices are formatted with StringUtils.formatPrice.
        binding.popPrice.setText(StringUtils.formatPrice(messageBean.getSalePrice()));
        binding.popRoot.setOnClickListener(view -> {
            if (messageBean.getShopBagGoodsType() == 2) {
                if (StringUtils.getDomain(messageBean.getGoodsLinkAddr()).contains("youzan.com")) {
                    RepositoryFactory.getLoginContext(context).toYouZanShopping(messageBean.getGoodsLinkAddr(), true);
                } else {
                    RepositoryFactory.getLoginContext(_this).toWebViewAct(this, "live", messageBean.getGoodsLinkAddr());
                }
            } else {
                RepositoryFactory.getLoginContext(context).toPopBuyAct(messageBean.getGoodsId());
            }
        });
        binding.popRoot.setVisibility(View.VISIBLE);
        // Any pending hide is dropped, so the new popup gets its full time. A suspend time of 10
        // seconds hides it after 10000 ms.
        if (handler.hasMessages(5)) {
            handler.removeMessages(5);
        }
        handler.sendEmptyMessageDelayed(5, messageBean.getSuspendTime() * 1000L);
    }

    /**
     * Last applied chat height scale; 0 means none has been applied yet, so the first call always
     * sets the height.
     */
    private float msgHeightScale = 0;

    /**
     * 设置透传消息展示高度
     */
    private void updateMsgViewHeight(float scale) {
        // Skips the layout pass when the scale has not changed.
        if (msgHeightScale == scale) {
            return;
        }
        try {
            // The height is the screen height times the scale, truncated to an int: 2000 × 0.35
            // gives 700 pixels.
            binding.rvDiscuss.getLayoutParams().height = (int) (ScreenUtil.getScreenHeight(_this) * scale);
            binding.rvDiscuss.requestLayout();
            msgHeightScale = scale;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMqtt() {
        if (courseWareDetail == null) {
            return;
        }
        // Destroys the previous helper, so switching items never leaves two chat connections open.
        if (mqttHelper != null) {
            mqttHelper.destory();
        }
        // The helper gets the chat list, the relation id, this page's name, the send and receive
        // topics and the company id; its callbacks below update the page.
        mqttHelper = new MqttHelper(_this, binding.rvDiscuss, courseWareDetail.getRelId(),
                MediaOutPutAct.class.getSimpleName(), courseWareDetail.getSendTopic(), courseWareDetail.getReceiveTopic(), courseWareDetail.getCompanyId(), new MqttMessageListener() {
            @Override
            public void setMessage(MessageBean messageBean) {
                super.setMessage(messageBean);
                // Room info updates the learner count and the like total, and sets the chat height
                // to the pushed ratio when it is positive, otherwise to the default.
                if (messageBean.getOper().equals("liveRoomInfo")) {
                    binding.tvRoomNum.setText(StringUtils.formatNumbers(messageBean.getStudyUserTotal(), "w"));
                    updateLikeNumber(messageBean.getLikeTotal());
                    updateMsgViewHeight(messageBean.getChatHeightRatio() > 0 ? messageBean.getChatHeightRatio() : defaultHeight);
                } else if (messageBean.getOper().equals("addLiveShopCart")) {
                    // Adding, removing and clearing goods only update the cart badge from the
                    // pushed count.
                    setShopCutNumber(messageBean.getGoodsCount());
                } else if (messageBean.getOper().equals("recommendLiveShopCart")) {
                    // A recommendation goes through setShopCart, which waits for a visible popup
                    // to hide first.
                    setShopCart(messageBean);
                } else if (messageBean.getOper().equals("removeLiveShopCart") || messageBean.getOper().equals("clearLiveShopCart")) {
                    setShopCutNumber(messageBean.getGoodsCount());
                } else if (messageBean.getOper().equals("leaveTemp")) {//强插

                } else if (messageBean.getOper().equals("publish")) {
                    // A publish notice retries playback when the player is not playing.
                    if (aliVideo != null && !aliVideo.isPlaying())
                        aliVideo.reTry();
                } else if (messageBean.getOper().equals("publish_done")) {

                } else if (messageBean.getOper().equals("liveEnterRoom")) {//进入课件消息列表
                    // Join messages are added to the chat only on live items.
                    if (courseWareDetail != null && !courseWareDetail.isVideoOrReplay()) {
                        mqttHelper.addLiveMessage(messageBean);
                    }
                }
            }

            @Override
            public void setToppingMessage(MessageBean messageBean) {
                super.setToppingMessage(messageBean);
                // Pinned messages are ignored on recorded videos and replays; a null message hides
                // the pinned bar.
                if (courseWareDetail == null || courseWareDetail.isVideoOrReplay()) {
                    return;
                }
                if (messageBean == null) {
                    binding.rlTopMessage.setVisibility(View.GONE);
                } else {
                    binding.tvTopMessage.setText(messageBean.getMsg());
                    binding.rlTopMessage.setVisibility(View.VISIBLE);
                    binding.rlTopMessage.setOnClickListener(v -> {
                        // Goto type 2 opens the buy page for the goods id parsed from the value,
                        // defaulting to 0; type 3 opens the value as a web page; any other type
                        // does nothing.
                        if (messageBean.getGotoType() == 2) {
                            RepositoryFactory.getLoginContext(context).toPopBuyAct(StringUtils.toInt(messageBean.getGotoVal(), 0));
                        } else if (messageBean.getGotoType() == 3) {
                            RepositoryFactory.getLoginContext(context).toWebViewAct(context, "live", messageBean.getGotoVal());
                        }
                    });
                }
            }

            @Override
            public void setLikeMessage(MessageBean messageBean) {
                super.setLikeMessage(messageBean);
                if (courseWareDetail == null || courseWareDetail.isVideoOrReplay()) {
                    return;
                }
                // The like message is shown only when the pop switch is on. Likes from other users
                // also float hearts from the like button through ClickLikeTools, and the user's
                // own likes are skipped here.
                if (messageBean.getOper()
                        .equals("liveLike")) {//点赞
                    if (messageBean.isLikePopSwitch())//判断是否需要展示点赞消息底部透传
                        binding.viewLike.addLikeMsg(messageBean.getUname(), messageBean.getLikeTotal(), R.anim.in_from_left);
                    if (messageBean.getUid() != LoginUserPreferences.getUid()) {
                        ClickLikeTools.getInstance().setListener(() -> {
                            int[] positionArray = new int[2];
                            binding.ivZan.getLocationOnScreen(positionArray);
                            binding.rlHeart.start(positionArray[0], positionArray[1], false);
                        }).addNumber(messageBean.getLikeTotal());//收到别人点赞
                    }
                } else if (messageBean.getOper().equals("buy")) {//购买
                    String name = "";
                    // Buyer names longer than four characters show as the first three characters
                    // plus "*"; a six-character name shows three characters and "*".
                    if (messageBean.getUname().length() > 4) {
                        name = messageBean.getUname().substring(0, 3) + "*";
                    } else {
                        name = messageBean.getUname();
                    }
                    binding.viewBuy.addBuyMsg(name + "：" + messageBean.getMsg(), R.anim.in_from_right);
                }
            }
        });
        // Passes the item to the comment box.
        binding.viewReplay.edDiscuss.setCourseWareDetail(courseWareDetail);
    }

    private void setShopCart(MessageBean bean) {
        // The goods travel inside handler message 4.
        Message msg = handler.obtainMessage(4, bean);
        // If a popup is showing, it is hidden and the new one shown one second later; otherwise
        // the new one is shown at once.
        if (binding.popRoot.getVisibility() == View.VISIBLE) {
            binding.popRoot.setVisibility(View.GONE);
            handler.sendMessageDelayed(msg, 1000);
        } else {
            handler.sendMessage(msg);
        }
    }

    private void setShopCutNumber(int number) {
        // The cart icon is selected and the badge shown only for a positive count; the number text
        // is set either way.
        binding.ivBuy.setSelected(number > 0);
        binding.tvCommodityNumber.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        binding.tvCommodityNumber.setText(String.valueOf(number));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity go to the gesture detector, and its result decides
        // whether they are consumed.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * True while the control panel is on screen. It flips only when a slide animation ends.
     */
    private boolean controlShow = true;//判断展开收缩功能区域

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Every fling is consumed, but only ones with less than 100 pixels of vertical travel
            // slide the panel.
            if (e1 == null || e2 == null)
                return true;
            float subY = Math.abs(e1.getY() - e2.getY());
            if (subY < 100)
                startAnimation(e1.getX(), e2.getX());// e1 开始点
            return true;
        }
    }


    private void startAnimation(float fromX, float toX) {
        // Panel slides apply only to live items.
        if (courseWareDetail != null && courseWareDetail.isVideoOrReplay()) {
            return;
        }
        // A swipe of more than 200 pixels to the right hides a visible panel by moving it one
        // screen width right; a swipe of more than 200 pixels to the left brings a hidden panel
        // back. All other swipes are ignored.
        if ((toX - fromX > 200) && controlShow) {
            objectAnimator = ObjectAnimator.ofFloat(binding.rlController, "translationX", 0, ScreenUtil.getScreenWidth(context));
        } else if ((fromX - toX > 200) && !controlShow) {
            objectAnimator = ObjectAnimator.ofFloat(binding.rlController, "translationX", ScreenUtil.getScreenWidth(context), 0);
        } else {
            //不做操作
            return;
        }
        // The animation is kept in objectAnimator so initView can reverse it later.
        objectAnimator.setDuration(250);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The reopen button is hidden when a slide-in starts, and shown again only after a
                // slide-out has finished.
                if (!controlShow) {
                    binding.ivLiveOpen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                controlShow = !controlShow;
                if (!controlShow) {
                    binding.ivLiveOpen.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    private void reportClick(String type) {
    }

    /**
     * Returns a whole percentage of the duration as text, rounded up; "0" when there is no player
     * or no duration.
     */
    private String getCurrentProgress() {
        int progress = 0;
        if (aliVideo == null || aliVideo.getDuration() == 0)
            return String.valueOf(progress);
        // Rounds up: 30000 of 60000 ms gives 50, and 100 of 60000 ms gives 1.
        progress = (int) Math.ceil((double) (mCurrentProgress * 100) / aliVideo.getDuration());
        // Values of 99 or more report as 100, so 59400 of 60000 ms reads "100".
        return String.valueOf(progress < 99 ? progress : 100);
    }

}
