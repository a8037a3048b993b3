/*
 * Shows one in-app floating mini player at the bottom of the current activity for a course ware,
 * using EasyFloat with one fixed tag. An Activity lifecycle callback rebuilds, hides or removes
 * the window on every resume, depending on a page list and the course ware's play state. It drops
 * view references when the hosting activity is destroyed. EventBus messages carry position, total,
 * course ware and play/pause changes into updateFloatUI and updatePlayState, and the window's
 * buttons post their own codes back. For video course ware the shared player view is moved into
 * the window's video container; otherwise that player is destroyed and only the audio play state
 * is shown.
 */
package com.syremex.audiomodule.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.syremex.audiobase.alivideo.interfaces.IPlayerDataCallback;
import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.audiomodule.AudioTextAiAct;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.service.AudioFloatPlayerService;
import com.syremex.audiomodule.widget.aliview.AudioView;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily created singleton. The instance, its lifecycle callbacks and the view fields are shared
 * by every activity, so all state below outlives activity changes until clearFloatViewState or the
 * close button resets it.
 */
public class FloatWindowManager {
    private static final String FLOAT_TAG = "app_inner_float";
    /**
     * An activity whose fully qualified name, as returned by getClass().getName(), is listed here
     * gets no window. Resume hides it, and updateFloatUI hides it for video course ware. Entries
     * are compared as exact strings, so a renamed or moved activity no longer matches.
     */
    private static final Set<String> HIDE_PAGES = new HashSet<String>() {{
        add("com.syremex.audiomodule.AudioViewActType03");
        add("com.elmerex.trtc.activities.JoinRoomAct");
        add("com.syremex.audiomodule.AudioDiscussActivity");
        add("com.syremex.conscience.wxapi.WXPayEntryActivity");
        add("com.syremex.conscience.read.activity.BookListAct");
        add("com.syremex.course.activity.CourseBuyAct");
        add("com.elmerex.trtc.activities.TrtcMeetingRoom");
        add("com.syremex.base.alivideo.video.AliVideoAct");
        add("com.syremex.base.alivideo.StudyVideoAct");
        add("com.syremex.base.alivideo.video.VideoPlayerActivity");
        add("com.syremex.base.webview.WebViewActivity");
        add("com.syremex.base.user.activity.PublishNoteAct");
        add("com.syremex.audiobase.user.activity.PublishNoteAct");
        add("com.syremex.course.activity.MyhwTemplateAct");
        add("com.syremex.base.alivideo.audio.AudioViewAct");
        add("com.syremex.course.activity.MakeUpHwAct");
        add("com.syremex.audiomodule.CustomDialogActivity");
        add("com.syremex.base.login.activity.LoginAct");
        add("com.syremex.base.alivideo.video.VideoPlayerDefaultAct");
        add(AudioTextAiAct.class.getName());
        add("com.syremex.base.aliyunlistplayer.activity.ListPlayerAct");
        add("readbook.reader.ReadBookActivity");
        add("readbook.reader.MyReadRecordDetailActivity");
        add("com.syremex.course.activity.CommentActivity");
        add("com.syremex.base.alivideo.popbuy.PopBuyActivity");
        add("com.syremex.base.imageselector.PreviewActivity");
        add("com.syremex.base.download.activity.DownloadWareListAct");
        add("com.syremex.home.activity.HomeSearchRefactorActivity");
    }};
    /**
     * Activities on this list get the larger bottom offset (80 instead of 50) when the window is
     * created. Membership is checked with getLocalClassName(), not the fully qualified name used
     * for HIDE_PAGES.
     */
    private static final Set<String> ADJUST_POSITION_PAGES = new HashSet<String>() {{
        add("com.syremex.course.activity.CommodityDetailAct");
    }};

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private static FloatWindowManager mInstance;
    /**
     * Both static flags gate the window. While isFloatGlobalOpen is false, updateFloatUI stores
     * the data but stops before touching the window, and showFloatWindow and isFloatShowing return
     * early.
     */
    private static boolean isFloatGlobalOpen = true;
    private static boolean isAppForeground = true;
    private Context appContext;
    private String subTitle;
    private String content;
    /**
     * -1 means no position yet. updateFloatUI treats a -1 argument as keep the stored value, and
     * updatePlayState dims and disables the next button for it.
     */
    private int currentVidItemPosition = -1;
    /**
     * totalItems is written by event 3340 and passed to updateFloatUI, which copies it into total;
     * event 3346 writes total directly.
     */
    private int totalItems = 0;
    private int total = 0;
    private int activityCount = 0;
    /**
     * Set by event 3352. While it is true, updateFloatUI empties the video container instead of
     * attaching the shared player view.
     */
    private boolean isVideoActivityStart = false;
    /**
     * The last resumed activity. The window is created for it, and it supplies the decor view used
     * to read navigation-bar insets.
     */
    private Activity currentActivity;

    private AudioView audioView;
    private View floatView;
    private TextView tvContent;
    private TextView tvSubTitle;
    private ImageView ivPlayPause, ivNext, ivClose, ivPrevious;
    private RelativeLayout rlClose, rlPlayPause, rlNext, rlPrevious, rlVideo;

    private boolean isInitView = false;
    /**
     * Filled from window insets in createdResult. isGotNavigationBarHeight stops the direct read
     * after its first success, while the insets listener keeps updating the height.
     */
    private boolean isHasNavigationBar = false;
    private int navigationBarHeight = 0;
    private boolean isGotNavigationBarHeight = false;
    /**
     * Tri-state: null means nothing is pending, and true or false is a play or pause order from
     * event 3340. applyPendingVideoPlayState applies it once the player holds the right source,
     * then resets it to null.
     */
    private Boolean pendingVideoShouldPlay;

    private CourseWareDetail courseWareDetail;

    /**
     * Subscribes to EventBus at once, so sticky events reach the instance on the first
     * getInstance(). The lifecycle callbacks are only built here and take effect after
     * registerActivityLifecycle.
     */
    private FloatWindowManager() {
        EventBusUtils.register(this);

        initActivityLifecycleCallbacks();
    }

    /**
     * Shows a toast and returns true when the course ware hides its directory. The next and
     * previous buttons call it first and stop on true; play/pause does not.
     */
    private boolean interceptHiddenDirectoryAction() {
        if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
            ToastUtil.showToast(appContext, "专属课程不可以进行此操作哦");
            return true;
        }
        return false;
    }

    //清除浮窗相关View的引用
    private void clearFloatViewState() {
        // Nulling floatView lets updateFloatUI create a new window on its next call. audioView and
        // courseWareDetail are kept so the window can be rebuilt with the same data.
        floatView = null;
        tvContent = null;
        tvSubTitle = null;
        ivPlayPause = null;
        ivNext = null;
        ivClose = null;
        rlClose = null;
        ivPrevious = null;
        rlPlayPause = null;
        rlNext = null;
        rlPrevious = null;
        rlVideo = null;
        isInitView = false;
    }

    /**
     * Double-checked creation: the second null check inside the lock keeps two threads that both
     * saw null from building two instances.
     */
    public static FloatWindowManager getInstance() {
        if (mInstance == null) {
            synchronized (FloatWindowManager.class) {
                if (mInstance == null) {
                    mInstance = new FloatWindowManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Set just before a title tap opens the audio page. isOpenAudioPageFromFloat reads it and
     * consumeOpenAudioPageFromFloat clears it; nothing else here resets it, so it stays true until
     * consumed.
     */
    private static boolean openAudioPageFromFloat = false;

    public static void markOpenAudioPageFromFloat() {
        openAudioPageFromFloat = true;
    }

    public static boolean isOpenAudioPageFromFloat() {
        return openAudioPageFromFloat;
    }

    public static void consumeOpenAudioPageFromFloat() {
        openAudioPageFromFloat = false;
    }

    /**
     * 初始化Activity生命周期回调
     */
    private void initActivityLifecycleCallbacks() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stored before the resume logic runs, because initFloatWindow's creation callback
                // and updateFloatUI both read currentActivity.
                currentActivity = activity;
                LogUtils.d(FLOAT_TAG, "onActivityResumed name:" + activity.getClass().getName());
                onActivityResumedLogic(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (EasyFloat.isShow(FLOAT_TAG) && (activity == currentActivity)) {
                    // 只有当前显示浮窗的页面销毁时才关闭浮窗
                    EasyFloat.dismiss(FLOAT_TAG);
                }
                // Clearing the view fields means the next resume or updateFloatUI call builds a
                // fresh window instead of writing into views of a destroyed activity.
                if (activity == currentActivity) {
                    currentActivity = null;
                    // 清除相关View的引用
                    clearFloatViewState();
                }
            }
        };
    }

    /**
     * 注册 Activity 生命周期监听
     */
    public void registerActivityLifecycle(Application application) {
        // appContext is set here as well as in initFloatWindow, so toasts and player calls have a
        // context before any window exists.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        appContext = application.getApplicationContext();
    }


    /**
     * 反注册 Activity 生命周期监听（可选）
     */
    public void unregisterActivityLifecycle(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 初始化浮窗
     *
     * @param context 上下文
     * @param ware    courseWareDetail
     */
    public void initFloatWindow(Context context, CourseWareDetail ware) {
        // Registration runs on every creation. The close button unregisters the manager, so this
        // subscribes it again when a later window is built.
        EventBusUtils.register(this);
        this.appContext = context.getApplicationContext();
        this.audioView = AudioView.getInstance();
        this.courseWareDetail = ware;
        EasyFloat.dismiss(FLOAT_TAG);  // 防止重复创建浮窗
        // CURRENT_ACTIVITY ties the window to the given activity, so each resumed activity gets
        // its own window. Dragging is off, the width matches the parent, and gravity pins the
        // window to the bottom centre. The final offset is applied afterwards by
        // updateFloatBottomMargin.
        EasyFloat.with(context).setTag(FLOAT_TAG).setLayout(R.layout.audiomoudle_layout_float_audio_player).setShowPattern(ShowPattern.CURRENT_ACTIVITY).setSidePattern(SidePattern.AUTO_HORIZONTAL).setDragEnable(false) //整个浮窗不可拖动
                .setMatchParent(true, false)
                .setAnimator(null) // 禁用动画效果
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0).registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void createdResult(boolean isCreated, String msg, View view) {
                        // Runs once EasyFloat has inflated the layout; only then can the view
                        // fields be bound and the bottom offset set.
                        if (isCreated && view != null) {
                            floatView = view;
                            initView(view);
                            //先获取沉浸式导航栏高度（如果适用）
                            ViewCompat.setOnApplyWindowInsetsListener(currentActivity.getWindow().getDecorView(), (v, insets) -> {
                                navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                                isHasNavigationBar = navigationBarHeight > 0;
                                return insets;
                            });

                            // 确保获取导航栏高度
                            if (!isGotNavigationBarHeight) {
                                View decorView = currentActivity.getWindow().getDecorView();
                                // getRootWindowInsets returns null until the decor view is
                                // attached, hence the posted retry in the else branch.
                                WindowInsetsCompat insetsCompat = ViewCompat.getRootWindowInsets(decorView);
                                if (insetsCompat != null) {
                                    navigationBarHeight = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                                    isHasNavigationBar = navigationBarHeight > 0;
                                    isGotNavigationBarHeight = true;
                                } else {
                                    //延迟获取导航栏高度（在视图树准备好之后）
                                    decorView.post(() -> {
                                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decorView);
                                        if (rootInsets != null) {
                                            navigationBarHeight = rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                                            isHasNavigationBar = navigationBarHeight > 0;
                                            isGotNavigationBarHeight = true;
                                        }
                                    });
                                }
                            }
                            // Example: if dip2px returns 150 for the 50 case and the navigation
                            // bar is 126px, adjustedMargin is 276; with no bar it stays 150.
                            if (currentActivity != null) {
                                if (ADJUST_POSITION_PAGES.contains(currentActivity.getLocalClassName())) {
                                    //上移浮窗位置以避开该Activity底部的UI
                                    int baseMargin = ScreenUtil.dip2px(currentActivity, 80);
                                    int adjustedMargin = isHasNavigationBar ? baseMargin + navigationBarHeight : baseMargin;
                                    // The int margin widens to float, so this calls the Context
                                    // overload that sets the WindowManager y, not the String
                                    // overload further down.
                                    updateFloatBottomMargin(context, adjustedMargin);
                                } else {
                                    //普通浮窗高度
                                    int baseMargin = ScreenUtil.dip2px(currentActivity, 50);
                                    int adjustedMargin = isHasNavigationBar ? baseMargin + navigationBarHeight : baseMargin;
                                    updateFloatBottomMargin(context, adjustedMargin);
                                }
                            }
                        }
                    }

                    @Override
                    public void show(View view) {
                    }

                    @Override
                    public void hide(View view) {
                    }

                    @Override
                    public void dismiss() {
                        LogUtils.d(FLOAT_TAG, "dismiss");
                        EventBusUtils.unregister(this);//被关闭的时候，取消订阅
                    }

                    @Override
                    public void touchEvent(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void drag(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void dragEnd(View view) {

                    }
                }).show();
    }

    /**
     * 动态更新浮窗底部边距
     *
     * @param marginBottom 底部边距（像素）
     */
    public void updateFloatBottomMargin(Context context, float marginBottom) {
        // updateViewLayout only works on an attached view. A null window token means the window is
        // not attached yet: the margin is set once it is.
        if (floatView != null && floatView.getWindowToken() == null) {
            floatView.post(() -> updateFloatBottomMargin(context, marginBottom));
            return;
        }
        if (floatView != null) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatView.getLayoutParams();
            if (params == null) return;

            // 确保 gravity 是置底
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // 修改 y 值来实现底部间距（注意：y 的值为 positive 表示向上偏移）
            params.y = (int) marginBottom;

            // updateViewLayout applies the new gravity and y to the window that is already added,
            // without adding it again.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.updateViewLayout(floatView, params);
            }
        }
    }

    /**
     * Activity 恢复时根据页面决定浮窗的显示
     */
    private void onActivityResumedLogic(Activity activity) {
        // 在黑名单中，隐藏浮窗
        if (HIDE_PAGES.contains(activity.getClass().getName())) {
            hideFloatWindow();
            return;
        }
        // Play state 1 removes the window entirely instead of hiding it. The check runs before
        // creation, so such course ware gets no window on resume.
        if (null != courseWareDetail && courseWareDetail.getPlayState() == 1) {
            dismissFloatWindow();
            return;
        }
        // Every other resume rebuilds the window through initFloatWindow, which dismisses any
        // existing one first. After the close button sets courseWareDetail to null, nothing is
        // rebuilt.
        if (isAppForeground && null != courseWareDetail) {
            initFloatWindow(activity, courseWareDetail);
        }
        LogUtils.d(FLOAT_TAG, "onActivityResumedLogic name:" + activity.getClass().getName());
    }


    /**
     * 初始化浮窗视图
     */
    private void initView(View view) {
        RoundViewUtil.setRound(view.findViewById(R.id.rl_root), 12);
        // subTitle takes the resource title and content takes the course title. Below, tv_title
        // shows subTitle and tv_sub_title shows content.
        subTitle = courseWareDetail == null ? "" : courseWareDetail.getResourceTitle();
        content = courseWareDetail == null ? "" : courseWareDetail.getCourseTitle();
        tvContent = view.findViewById(R.id.tv_title);
        tvSubTitle = view.findViewById(R.id.tv_sub_title);
        ivPlayPause = view.findViewById(R.id.iv_play_pause);
        ivNext = view.findViewById(R.id.iv_next);
        ivClose = view.findViewById(R.id.iv_close);
        rlClose = view.findViewById(R.id.rl_close);
        ivPrevious = view.findViewById(R.id.iv_previous);
        rlPlayPause = view.findViewById(R.id.rl_play_pause);
        rlNext = view.findViewById(R.id.rl_next);
        rlPrevious = view.findViewById(R.id.rl_previous);
        rlVideo = view.findViewById(R.id.rl_video);
        tvContent.setText(subTitle);
        tvSubTitle.setText(content);
        // Uses the stored position and total, so a rebuilt window shows the same next/previous
        // state as the one it replaces.
        updatePlayState(currentVidItemPosition, total);
        // Close order: empty the video container, destroy the shared player, stop the audio
        // service, report the click, remove the window, then forget the course ware and leave
        // EventBus. With courseWareDetail null, later resumes create nothing and updateFloatUI
        // returns at once.
        rlClose.setOnClickListener(v -> {
            if (rlVideo != null) {
                rlVideo.removeAllViews();
            }
            AliVideoPlayerManager.getInstance(appContext).destroyVideoPlayer(true);
            AudioFloatPlayerService.stopAudioPlayService(appContext);
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK").setP_4_current_page("AUDIO_COURSE_PAGE").setP_8_evt_name("悬浮播放器-关闭").setP_5_click_target("FLOATING_PLAYER_CLOSE").post();
            dismissFloatWindow();
            courseWareDetail = null;
            EventBusUtils.unregister(this);//被关闭的时候，取消订阅
        });
        view.findViewById(R.id.ll_title).setOnClickListener(v -> {
            // Resource type 2 or course way 3 opens the player by the course ware's id. Every
            // other case sets the audio-page flag and opens by timetable id.
            if (courseWareDetail.getResourceType() == 2 || courseWareDetail.getCourseWay() == 3) {
                // 点击小窗口，把播放数据传递到播放界面
                CourseUtil.toPlayAct(appContext, courseWareDetail.getId(), courseWareDetail, 0, 0, true);
            } else {
                // 点击小窗口，把播放数据传递到播放音频界面
                FloatWindowManager.markOpenAudioPageFromFloat();
                CourseUtil.toPlayAct(appContext, courseWareDetail.getCourseTimetableId(), courseWareDetail, 0, 0, true);
            }
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK").setP_4_current_page("AUDIO_COURSE_PAGE").setP_8_evt_name("悬浮播放器").setP_5_click_target("FLOATING_PLAYER").post();
        });
        // The button only posts code 3344. The icon changes later, through events 3342 and 3343 or
        // the player's state callback.
        rlPlayPause.setOnClickListener(v -> {
            // 播放/暂停
            EventBusUtils.post(new MessageEvent<>(3344));
        });
        rlNext.setOnClickListener(v -> {
            if (interceptHiddenDirectoryAction()) {
                return;
            }
            // 下一节
            EventBusUtils.post(new MessageEvent<>(3338));
            LogUtils.d(FLOAT_TAG, "点击下一节");
        });
        rlPrevious.setOnClickListener(v -> {
            if (interceptHiddenDirectoryAction()) {
                return;
            }
            // 上一节
            EventBusUtils.post(new MessageEvent<>(3339));
            LogUtils.d(FLOAT_TAG, "点击上一节");
        });
        // isInitView is set before the refresh so it runs with all views bound. Passing -1 for
        // both numbers keeps the stored position and total.
        isInitView = true;
        updateFloatUI(courseWareDetail, -1, -1);
    }


    /**
     * Central refresh: stores the course ware and counters, then hides, creates or updates the
     * window. When no window exists it calls initFloatWindow and returns. The creation callback
     * then reaches initView, which calls this method again, and that call fills the views of the
     * existing window.
     */
    public void updateFloatUI(CourseWareDetail detail, int currentVidItemPosition, int total) {
        this.courseWareDetail = detail;
        // 没有课件数据时不处理
        if (this.courseWareDetail == null) {
            return;
        }
        if (null != courseWareDetail && courseWareDetail.getPlayState() == 1) {
            dismissFloatWindow();
            return;
        }
        // 更新内容
        this.content = courseWareDetail.getCourseTitle();
        this.subTitle = courseWareDetail.getResourceTitle();
        // A -1 keeps the stored value. With 3 of 8 stored, a call with (-1, -1) stays at 3 of 8,
        // and a call with (4, -1) gives 4 of 8.
        this.currentVidItemPosition = currentVidItemPosition == -1 ? this.currentVidItemPosition : currentVidItemPosition;
        this.total = total == -1 ? this.total : total;
        if (!isFloatGlobalOpen) {
            return;
        }
        String currentDetailName = this.currentActivity == null ? "" : this.currentActivity.getClass().getName();
        // Video course ware means resource type 2 or 3 with any course way except 2. Only then is
        // the shared player view placed in the window.
        boolean isAliVideoFlag = (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3) && courseWareDetail.getCourseWay() != 2;
        if (isAliVideoFlag && HIDE_PAGES.contains(currentDetailName)) {
            hideFloatWindow();
            return;
        }
        if (floatView == null && this.currentActivity != null && isAppForeground && !HIDE_PAGES.contains(currentDetailName)) {
            //不在黑名单中，初始化浮窗
            this.initFloatWindow(currentActivity, courseWareDetail);
            return;
        }
        if (floatView != null) {
            tvContent.setText(subTitle);
            tvSubTitle.setText(content);
            updatePlayState(this.currentVidItemPosition, this.total);
            // When the flag from event 3352 is set, the player view is taken out of the window and
            // no source is set.
            if (isVideoActivityStart) {
                //删除播放器的view
                rlVideo.removeAllViews();
            } else {
                // Not video, or no container bound: hide the container if it exists and destroy
                // the shared player.
                if (rlVideo == null || !isAliVideoFlag) {
                    if (rlVideo != null) {
                        rlVideo.setVisibility(View.GONE);
                    }
                    AliVideoPlayerManager.getInstance(appContext).destroyVideoPlayer(true);
                } else {
                    // Posted so the container has been laid out. By the time it runs the window
                    // may have been dismissed and rlVideo nulled by clearFloatViewState, hence the
                    // checks on its first line.
                    rlVideo.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rlVideo == null || rlVideo.getParent() == null) return;
                            rlVideo.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) rlVideo.getLayoutParams();
                            if (rlp == null) {
                                rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            int dp24 = ScreenUtil.dip2px(appContext, 24);
                            // Gives a 16:9 width for the 24 value. If dip2px returns 72,
                            // targetWidth is 16*72/9 = 128. Integer division truncates, so 50
                            // gives 88.
                            int targetWidth = (16 * dp24) / 9;
                            rlp.width = targetWidth > 0 ? targetWidth : ViewGroup.LayoutParams.MATCH_PARENT;
                            rlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            rlVideo.setLayoutParams(rlp);
                            rlVideo.requestLayout();
                            AliVideoPlayerManager aliVideoPlayerManager = AliVideoPlayerManager.getInstance(appContext);
                            aliVideoPlayerManager.getPlayerView().isNeedHideControlView(true);
                            View view = aliVideoPlayerManager.getPlayerView();
                            if (view == null) return;
                            // A view can have only one parent, so the shared player view is
                            // detached from its old parent before being added here; addView throws
                            // otherwise.
                            ViewParent parent = view.getParent();
                            if (parent != null && parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(view);
                            }
                            rlVideo.removeAllViews();
                            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            rlVideo.addView(view);
                            aliVideoPlayerManager.getPlayerView().isNeedHideControlView(true);
                            // 播放器当前的课件与要显示的不同时需要重新设置数据源
                            boolean needSet = aliVideoPlayerManager.getCourseWareDetail() == null || aliVideoPlayerManager.getCourseWareDetail().getCourseTimetableId() != detail.getCourseTimetableId();
                            // Replaces the player's listener with one that only updates the
                            // play/pause icon, hides the loading tip and applies the pending play
                            // state.
                            aliVideoPlayerManager.setPlayerEventListener(new IPlayerDataCallback() {
                                @Override
                                public void onLoadingStart() {

                                }

                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onPlayStateChange(int playState) {
                                    // States 4, 2 and 5 show the play icon. State 3 shows the
                                    // pause icon and hides the loading tip. Other states leave the
                                    // icon unchanged.
                                    if (playState == 4 || playState == 2 || playState == 5) {
                                        //更新UI
                                        if (ivPlayPause != null) {
                                            ivPlayPause.setImageResource(R.drawable.ic_float_audio_play);
                                        }
                                    } else if (playState == 3) {
                                        if (ivPlayPause != null) {
                                            ivPlayPause.setImageResource(R.drawable.ic_float_audio_pause);
                                        }
                                        hideFloatVideoLoading(aliVideoPlayerManager);
                                    }
                                }

                                @Override
                                public void onError(ErrorInfo errorInfo) {

                                }

                                @Override
                                public void onPrepared() {
                                    // A new source arrives here once it is prepared, so the
                                    // pending play or pause order from event 3340 is applied at
                                    // this point.
                                    applyPendingVideoPlayState(aliVideoPlayerManager);
                                    hideFloatVideoLoading(aliVideoPlayerManager);
                                }

                                @Override
                                public void onCompletion() {

                                }

                                @Override
                                public void onProgressChange(int progress) {

                                }

                                @Override
                                public void onPlayBtnStatusChange(int playState) {

                                }

                                @Override
                                public void onLoadingEnd() {
                                    hideFloatVideoLoading(aliVideoPlayerManager);
                                }

                                @Override
                                public void onInitTimeout() {

                                }

                                @Override
                                public void onOrientationChange(boolean orientation, AliyunScreenMode screenMode) {

                                }

                                @Override
                                public void onShowMore() {

                                }

                                @Override
                                public void OnInfoListener(InfoBean infoBean) {

                                }

                                @Override
                                public void OnTrackChangedSuccess(TrackInfo trackInfo) {

                                }

                                @Override
                                public void OnTrackChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

                                }
                            });

                            // Same source: the pending order is applied at once. New source: the
                            // view background is cleared and the source loaded, and the order
                            // waits for onPrepared.
                            if (!needSet) {
                                applyPendingVideoPlayState(aliVideoPlayerManager);
                            } else {
                                aliVideoPlayerManager.getPlayerView().setBackground(null);
                                aliVideoPlayerManager.setDataSource(detail);
                            }
                        }
                    });
                }
            }
        }
    }

    private void hideFloatVideoLoading(AliVideoPlayerManager manager) {
        if (manager == null || manager.getPlayerView() == null) return;
        manager.getPlayerView().hideLoadingTipView();
    }

    /**
     * Button rules, in order: position total-1 dims (alpha 80) and disables next, position 0 dims
     * and disables previous, then position -1 forces next off. Example: with total 5, position 4
     * turns next off and leaves previous on. Position -1 with total 0 turns next off and leaves
     * previous on.
     */
    private void updatePlayState(int position, int total) {
        if (null == ivNext || null == ivPrevious || null == ivPlayPause || null == rlNext || null == rlPrevious) {
            return;
        }
        if (position == total - 1) {
            ivNext.setImageDrawable(appContext.getResources().getDrawable(R.drawable.ic_next_audio_course));
            ivNext.setImageAlpha(80);
            rlNext.setEnabled(false);
        } else {
            ivNext.setImageDrawable(appContext.getResources().getDrawable(R.drawable.ic_next_audio_course));
            ivNext.setImageAlpha(255);
            rlNext.setEnabled(true);
        }
        if (position == 0) {
            ivPrevious.setImageDrawable(appContext.getResources().getDrawable(R.drawable.ic_previous_audio_course));
            ivPrevious.setImageAlpha(80);
            rlPrevious.setEnabled(false);
        } else {
            ivPrevious.setImageDrawable(appContext.getResources().getDrawable(R.drawable.ic_previous_audio_course));
            ivPrevious.setImageAlpha(255);
            rlPrevious.setEnabled(true);
        }
        if (position == -1) {
            ivNext.setImageDrawable(appContext.getResources().getDrawable(R.drawable.ic_next_audio_course));
            ivNext.setImageAlpha(80);
            rlNext.setEnabled(false);
        }
        // For video course ware the icon follows the shared player view; otherwise it follows
        // AudioView, and it is left unchanged if audioView was never set.
        if (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3) {
            boolean playing = AliVideoPlayerManager.getInstance(appContext).getPlayerView().isPlaying();
            ivPlayPause.setImageResource(playing ? R.drawable.ic_float_audio_pause : R.drawable.ic_float_audio_play);
        } else if (audioView != null) {
            ivPlayPause.setImageResource(audioView.isPlaying() ? R.drawable.ic_float_audio_pause : R.drawable.ic_float_audio_play);
        }
    }

    /**
     * 更新浮窗位置
     *
     * @param tag          浮窗标签（如 FLOAT_TAG）
     * @param marginBottom 底部边距（像素）
     */
    public void updateFloatBottomMargin(String tag, int marginBottom) {
        // Moves the window through EasyFloat using an absolute y measured from the top: newY =
        // screen height - window height - margin, e.g. 2400 - 200 - 150 = 2050. The other three
        // arguments are passed as -1. Nothing happens before a window view exists.
        if (floatView != null) {
            int newY = ScreenUtil.getScreenHeight(AudioModuleManager._application) - floatView.getHeight() - marginBottom;
            EasyFloat.updateFloat(tag, -1, newY, -1, -1);
        }
    }

    /**
     * 显示浮窗
     */
    public void showFloatWindow() {
        // Video course ware first goes through updateFloatUI, which may build a new window. If
        // that leaves it showing, the plain show call is skipped.
        if (!isFloatGlobalOpen) return;
        if (!EasyFloat.isShow(FLOAT_TAG)) {
            if (null != courseWareDetail && (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3) && courseWareDetail.getCourseWay() != 2) {
                updateFloatUI(courseWareDetail, currentVidItemPosition, totalItems);
                if (EasyFloat.isShow(FLOAT_TAG)) return;
            }
            EasyFloat.show(FLOAT_TAG);
        }
    }

    /**
     * 隐藏浮窗
     */
    public void hideFloatWindow() {
        // Hiding keeps the window and its views, whereas dismissFloatWindow also clears the
        // references.
        if (!EasyFloat.isShow(FLOAT_TAG)) return;
        EasyFloat.hide(FLOAT_TAG);
    }

    /**
     * 关闭浮窗
     */
    public void dismissFloatWindow() {
        EasyFloat.dismiss(FLOAT_TAG);
        clearFloatViewState();
    }

    /**
     * Static check that needs both the global switch and a visible window with the shared tag.
     */
    public static boolean isFloatShowing() {
        return isFloatGlobalOpen && EasyFloat.isShow(FLOAT_TAG);
    }

    // EventBus 订阅
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBaseMessageEvent(MessageEvent event) {
        // Subscribed sticky on the main thread, so the latest sticky event arrives right after
        // registration and views can be touched directly.
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 3317:
                showFloatWindow();
                break;
            case 3316:
                hideFloatWindow();
                break;
            case 3352:
                // The message body must be a Boolean; the cast unboxes it.
                isVideoActivityStart = (boolean) event.getMessageBody();
                break;
            case 3346:
                // A missing key reads as 0 through Bundle.getInt.
                Bundle bundle = event.getBundle();
                currentVidItemPosition = bundle.getInt("resource_position");
                total = bundle.getInt("resource_total");
                updatePlayState(currentVidItemPosition, total);
                break;
            case 3340:
                Bundle b = event.getBundle();
                if (b != null) {
                    // Bundle.getInt returns 0 for an absent key, so a missing key stores 0, while
                    // an explicit -1 keeps the stored value.
                    if (b.getInt("resource_position") != -1)
                        currentVidItemPosition = b.getInt("resource_position");
                    if (b.getInt("resource_total") != -1) totalItems = b.getInt("resource_total");
                    CourseWareDetail ware =
                        (CourseWareDetail) b.getSerializable("resource_courseWareDetail");
                    if (ware != null) {
                        // The play order is stored only when the key is present, so an earlier
                        // pending order survives events that omit it.
                        if (b.containsKey("resource_video_should_play")) {
                            pendingVideoShouldPlay = b.getBoolean("resource_video_should_play");
                        }
                        courseWareDetail = ware;
                        updateFloatUI(ware, currentVidItemPosition, totalItems);
                    }
                }
                break;
            case 3342:
                // Codes 3342 and 3343 set the pause and play icons directly, without checking the
                // player's actual state.
                if (ivPlayPause != null) {
                    ivPlayPause.setImageResource(R.drawable.ic_float_audio_pause);
                }
                break;
            case 3343:
                if (ivPlayPause != null) {
                    ivPlayPause.setImageResource(R.drawable.ic_float_audio_play);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the pending order once and clears it. A later onPrepared or same-source refresh then
     * does nothing unless event 3340 sets a new order.
     */
    private void applyPendingVideoPlayState(AliVideoPlayerManager manager) {
        if (pendingVideoShouldPlay == null || manager == null || manager.getPlayerView() == null) {
            return;
        }
        if (pendingVideoShouldPlay) {
            manager.getPlayerView().start();
            // 延迟再检查一次，未开始播放则重新启动
            manager.getPlayerView().postDelayed(() -> {
                // getPlayerView is read again here, so the check acts on whatever view the manager
                // holds 300 ms later.
                if (manager.getPlayerView() != null && !manager.getPlayerView().isPlaying()) {
                    manager.getPlayerView().start();
                }
            }, 300);
        } else {
            manager.getPlayerView().pause();
        }
        if (ivPlayPause != null) {
            ivPlayPause.setImageResource(pendingVideoShouldPlay ? R.drawable.ic_float_audio_pause : R.drawable.ic_float_audio_play);
        }
        pendingVideoShouldPlay = null;
    }

}
