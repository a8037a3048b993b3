/*
 * Runs the meeting control overlay: the top and bottom bars with mic, camera, share, member, more
 * and leave buttons, the floating chat and like message lists, the hand-up notice and the
 * connection banner. User taps pass a network check, a tap throttle and permission checks before
 * they reach the presenter or the BMRoom singleton. State comes back through the
 * ControllerContract.View callbacks and through RxJava subscriptions that initListener opens and
 * onDestroy disposes. A main-looper Handler built in the constructor runs four jobs: hiding the
 * bars five seconds after the last interaction, pruning chat and like items older than five
 * seconds once a second, and ticking the meeting clock once a second. The handler and presenter
 * exist only when getLayout returns the default layout, and init then runs in a fixed order: find
 * views, initView, initListener, presenter.subscribe, show the bars.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.receiver.NetworkBroadcastReceiver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMShareInfo;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnControllerChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnParticipantsNumListener;
import cn.dalsano.boommeeting.sdk.listener.OnVideoChangeListener;
import cn.dalsano.boommeeting.sdk.listener.ScreenLockListener;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.LiuHaiScreenUtils;
import cn.dalsano.boommeeting.util.SPUtil;
import cn.dalsano.boommeeting.util.TimeLimitUtil;
import pub.devrel.easypermissions.EasyPermissions;
import cn.dalsano.boomuibasic.ui.activity.BaseMeetingActivity;
import cn.dalsano.boomuibasic.ui.activity.DialogUtils;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.adapter.ChatControllerAdapter;
import cn.dalsano.boomuibasic.ui.adapter.GiveLikeControllerAdapter;
import cn.dalsano.boomuibasic.ui.contract.ControllerContract;
import cn.dalsano.boomuibasic.ui.dialog.AudioSeetingDialog;
import cn.dalsano.boomuibasic.ui.dialog.MeetingDetailsDialog;
import cn.dalsano.boomuibasic.ui.interfaces.ControllerInterface;
import cn.dalsano.boomuibasic.ui.popupwindow.GiveUpPopupWindow;
import cn.dalsano.boomuibasic.ui.popupwindow.MorePopupWindow;
import cn.dalsano.boomuibasic.ui.popupwindow.PromptMaskPopupWindow;
import cn.dalsano.boomuibasic.ui.presenter.ControllerPresenter;
import cn.dalsano.boomuibasic.ui.view.HandUpCountdownView;
import cn.dalsano.boomuibasic.ui.view.LoadingView;
import cn.dalsano.boomuibasic.ui.widget.CenterCheckBox;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneTips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneWaitingDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowFragmentPermissionChecker;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowManager;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowPermissionChecker;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Abstract base for the control overlay. A subclass that keeps the default layout inherits all of
 * the wiring below. A subclass that returns its own layout from getLayout gets no handler,
 * presenter or view setup from this class. The resource getters at the end let either kind restyle
 * single icons and colours without replacing the layout.
 */
public abstract class BaseControllerFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements ControllerContract.View, ControllerInterface {
    private static final String TAG = "BaseControllerFragment : ";
    /**
     * Handler message codes. Each value selects one branch of the callback built in the
     * constructor, and the same code is passed to removeMessages to cancel a pending message of
     * that kind.
     */
    private static final int MESSAGE_CONTROLLER_STATE = 0x01;
    private static final int MESSAGE_CONTROLLER_CHAT = 0x02;
    private static final int TYPE_CONTROLLER_GIVE = 0x03;
    private static final int MESSAGE_MEETING_DURATION = 0x04;

    /**
     * Five seconds plays two roles: the delay before the bars auto-hide, and the minimum age at
     * which the pruning loops remove a chat or like item from the floating lists.
     */
    private static final int TIME_CONTROLLER_STATE = 5 * 1000;
    /**
     * Period of the chat and like pruning loops; each pass reposts its own message after this
     * delay.
     */
    private static final int TIME_CONTROLLER_CHAT = 1000;
    /**
     * Default mic icons in the order given by the inline notes, exposed through getMicImgResId so
     * a subclass can return its own set.
     */
    private static final int[] MIC_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.iv_meeting_mic_0_enable,//打开的麦克风可点击
            R.mipmap.iv_meeting_mic_close_enable,//关闭的麦克风可点击
            R.mipmap.iv_meeting_mic_0,//打开的麦克风不可点击
            R.mipmap.iv_meeting_mic_close,//关闭的麦克风不可点击
    };
    private static final int[] MIC_TEXT_COLOR_RES_ID_ARRAY = new int[]{
            R.color.color_999999,
            R.color.color_FFFFFF,
    };
    private static final int[] CAM_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.iv_meeting_camera_open_enable,//可以开视频可点击
            R.mipmap.iv_meeting_ul_camera_close_enable,//观众不可打开视频可以点击
            R.mipmap.iv_meeting_camera_open,//可以打开视频不可点击
            R.mipmap.iv_meeting_ul_camera_close,//观众不可打开视频变灰
    };
    private static final int[] CAM_TEXT_COLOR_RES_ID_ARRAY = new int[]{
            R.color.color_999999,
            R.color.color_FFFFFF,
    };
    /**
     * Index 0 is drawn while the local share is on and index 1 while it is off, as read in
     * setScreenShareView.
     */
    private static final int[] SHARE_SCREEN_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.iv_meeting_screen_close,
            R.mipmap.iv_meeting_screen_open,
    };
    private static final int SHARE_SCREEN_TEXT_COLOR_RES_ID = R.color.color_FFFFFF;
    /**
     * Index 0 marks a locked meeting and index 1 an unlocked one, as read in setLockView.
     */
    private static final int[] PARTICIPANTS_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.iv_meeting_user_lock,
            R.mipmap.iv_meeting_user,
    };
    private static final int PARTICIPANTS_TEXT_COLOR_RES_ID = R.color.color_FFFFFF;
    private static final int MORE_IMG_RES_ID = R.mipmap.iv_meeting_more;
    private static final int MORE_TEXT_COLOR_RES_ID = R.color.color_FFFFFF;
    private static final int[] HAND_UP_IMG_RES_ID_ARRAY = new int[]{
            R.mipmap.iv_meeting_more_hands,
            R.mipmap.ic_meeting_jushou_light,
    };
    private static final int HAND_UP_TEXT_COLOR_RES_ID = R.color.color_FFFFFF;
    /**
     * The single-resource defaults from here down are used by init and setScreenShareView when the
     * matching getter returns 0.
     */
    private static final int SPEAKER_IMG_RES_ID = R.drawable.checkbox_boom_speak;
    private static final int CAM_SWITCH_IMG_RES_ID = R.drawable.checkbox_boom_camera_switch;
    private static final int SCREEN_ORIENTATION_IMG_RES_ID = R.drawable.checkbox_boom_screen;
    private static final int CONTROL_BAR_BACKGROUND_COLOR_RES_ID = R.color.color_121212;
    private static final int HAND_UP_NOTIFICATION_RES_ID = R.mipmap.boom_hand_up_notification_bg;
    private static final int HAND_UP_NOTIFICATION_ICON_RES_ID = R.mipmap.boom_hand_up_notification;
    private static final int HAND_UP_NOTIFICATION_TEXT_COLOR_RES_ID = R.color.color_FFFFFF;
    /**
     * Turns each string from the remote-operation stream into a long toast; disposed before
     * re-subscribing and again in onDestroy.
     */
    Disposable misRemoteOperationDisposable;
    /**
     * A tap on any video tile closes the like popup and flips the bars between shown and hidden.
     * Registered on the room in init and removed in onDestroy, so tiles stop toggling the bars
     * once the fragment is gone.
     */
    OnVideoChangeListener onVideoChangeListener = new OnVideoChangeListener() {
        @Override
        public void onVideoClick(VideoType type, View rootView, BMStreamModel model, int position) {
            // Posted to the main handler so the view and animation work runs on the main looper
            // whatever thread delivers the tile click.
            mMainHandler.post(() -> {
                glveWindowDismiss();
                switchController(!mUIControllerShowState);
            });
        }
    };
    /**
     * True only when getLayout returns the built-in layout. It gates handler and presenter
     * creation, init, configuration handling, audio level updates and like updates.
     */
    private boolean mApplyDefaultUI;
    private ConstraintLayout mClControllerTop;       // 顶部控制栏
    protected ConstraintLayout mClControllerMic;   // 静音/取消静音布局
    private TextView mTvControllerMicTitle;      // 静音/取消静音按钮文字
    protected ConstraintLayout mClControllerCamera;// 打开/关闭拍摄头布局
    private TextView mTvControllerCameraTitle;   // 打开/关闭拍摄头文字
    protected ConstraintLayout mClControllerScreen;// 录屏布局
    private TextView mTvControllerScreenTitle;   // 共享内容文字
    protected ConstraintLayout mClControllerUser;  // 成员列表布局
    private ImageView mIvControllUserIcon;       // 成员列表图标
    private ConstraintLayout mClControllerMore;  // 更多布局
    protected ConstraintLayout mClControllerBottom;  // 底部控制栏
    private ConstraintLayout mClControllerChat;// 聊天布局
    private RecyclerView mRlvControllerChat;
    private ConstraintLayout mlControllerSelectAudio;
    private RecyclerView mRlvControllerGive;
    protected ImageView ivControllerSpeak;  // 音频输出方式切换
    protected CenterCheckBox mCcbControllerSpeak;  // 扬声器
    private ImageView ivControllerCameraSwitch;    // 摄像头切换
    private ImageView ivMeetingMic;    // 静音/取消静音图标

    private CenterCheckBox mCcbControllerScreen; // 横竖屏
    private TextView mTvControllerRoomid;        // 房间号
    private TextView mTvControllerTime;          // 会议持续时间
    private TextView mTvControllerLeave;         // 结束/离开会议

    private ImageView mIvControllerEnd;
    private TextView mTvControllerUserNumber;    // 成员人数
    private ChatControllerAdapter mChatControllerAdapter;
    private GiveUpPopupWindow mGlveWindow;
    private ImageView mIvMeetingDetails;
    protected CenterCheckBox mCcbControllerPicInPic; // 画中画
    /*更多布局*/
    private MorePopupWindow mWindow;
    private LinearLayout llMeetingRoomHandsView;//举手通知布局
    private LinearLayout llMeetingRoomGiveLikeView;//点赞入口
    private LinearLayout llbloudConnectState;//连接状态提示
    private TextView tvMeetingHandsNum;//举手数量
    protected TextView tvRedPoint;//举手小红点
    private TextView tvServerError;//服务错误提示
    private TextView tvChatMessageBubble;//聊天消息气泡
    private ImageView cbLockScreen;//锁屏入口(抽大屏)
    private HandUpCountdownView mCountdownAudioView; // 申请开麦
    private HandUpCountdownView mCountdownVideoView; // 申请开视频
    private ImageView mIvControllMicIcon;   // 麦克风Icon
    private LinearLayout llMeetingMic; // 麦克风布局
    private LoadingView mIvControllMicLoading; // 麦克风进度
    private ImageView mIvControllCameraIcon;// 摄像头Icon
    private LoadingView mIvControllCamreaLoading; // 摄像头进度
    private ImageView mIvControllMoreIcon; //更多Icon
    private ImageView mIvUserlistScreenIcon; //用户列表的录屏icon
    protected ConstraintLayout clVideoListScreen; //用户列表的录屏View
    private ConstraintLayout clControllerChat; //自定义聊天入口


    private ImageView mIvControllScreenIcon;   // 录屏Icon
    /**
     * Set from the room in initView; init and setAudienceLayout read it to switch to the reduced
     * audience bar.
     */
    private boolean inWorkShops; //是否大班课

    /**
     * Created in init before initListener, whose click handlers consult it to drop repeated taps.
     */
    private TimeLimitUtil mTimeLimitUtil;
    protected ControllerContract.Presenter mPresenter;
    protected Handler mMainHandler;
    /**
     * Cached room singleton; set to null at the end of onDestroy after its video listener has been
     * removed.
     */
    private BMRoom mBMRoom = BMRoom.getInstance();  // 房间管理类
    private PhoneWaitingDialog phoneWaitingDialog; // 等待会议提示Dialog
    private ScreenLockListener screenLockListener; // 点亮灭屏广播
    private PhoneTips2Dialog tipsPhone2Dialog;
    private MeetingDetailsDialog meetingDetailsDialog;
    /**
     * Mirrors the picture-in-picture state; while true the like entry, the hand-up notice and
     * newly arriving chat and like lists stay hidden.
     */
    protected boolean isInPictureInPictureMode;

    private Disposable isToWaitRoomObservable; //进入等候室
    private Disposable obsBloudConnectDisposable;
    private Disposable subscribe;//远端权限探测弹窗
    private Disposable videoSlideSubscribe;
    private Disposable pictureLockSubscribe;
    private Disposable netWorkDisposable;//网络是否正常
    private Disposable weakNetWorkDisposable;//是否是弱网状态
    private Disposable disconnectAudiDisposable;//是否断开了音频
    private Disposable waitingRoomNumDisposable;//等候室人数
    private Disposable showPopupDisposable;//分组弹窗
    private Disposable chatBubbleMessageNumberDisposable;//聊天消息气泡显示
    /**
     * WebViews created by initPreloadUrl, kept here so onDestroy can destroy them.
     */
    private final List<WebView> mPreloadWebViews = new ArrayList<>();

    /**
     * Meeting clock in seconds; 0 means the clock has not yet been seeded from the room state.
     */
    private long mDuration;
    /**
     * Pads each clock part to two digits: 5 becomes "05", while 123 stays "123".
     */
    private DecimalFormat mDurationFormat;
    /**
     * Current intended state of the bars; video tile taps flip it and switchController records it.
     */
    protected boolean mUIControllerShowState = true;
    /**
     * Last count applied by updateHandUpCount. A repeated count is ignored, so the notice and its
     * 5-second timer are not restarted.
     */
    private int handUpCount;
    /**
     * Pending audio/video requests; together with waitRoomCount it drives the red point in
     * identityChange.
     */
    private int requestAudioVideoCount;
    private int waitRoomCount;//等候室人数
    /**
     * Cleared when the user cancels the waiting-room dialog. Later waiting-room counts still
     * update the red point but open no further dialog in this fragment.
     */
    private boolean hasShowWaitRemind = true;
    /**
     * Gates the hand-up toast in setAudioHandUp; hideHandUpAudio clears it, while the show, start
     * and cancel helpers set it.
     */
    private boolean isShowCountdown = true;
    /**
     * Set when this device starts a mic change, so the next state callback toasts the result once.
     * Cleared after that toast or when the loading view times out.
     */
    private boolean isLocalOpenAudio;//自己是否打开了麦克风
    private boolean isLocalOpenCamera;//自己是否打开了摄像头
    /**
     * Five-second timer that hides the hand-up notice; replaced on each new count and disposed in
     * onDestroy.
     */
    Disposable timerHandUp;
    /**
     * Rotation guide popup; while it is showing, switchController refuses to hide the bars.
     */
    private PromptMaskPopupWindow window;

    /**
     * Loaded in init from the "type_screen_rotation_prompt" preference, which defaults to true,
     * and set to false once the guide is dismissed.
     */
    Boolean isScreenRotationPrompt;//是否弹出旋转屏幕的引导


    private ConstraintLayout mClControllerSetting;          // 设置布局

    /**
     * Runs before any view exists, so it only builds the handler callback; views are looked up
     * later in init.
     */
    protected BaseControllerFragment() {
        // getLayout is dispatched to the subclass override here, during construction. An override
        // should return a constant without depending on subclass fields.
        mApplyDefaultUI = getLayout() == R.layout.boom_fragment_controller_base;
        mDurationFormat = new DecimalFormat("00");
        // One callback serves all four message codes. The chat, like and clock branches repost
        // themselves, forming loops that run until onDestroy clears the handler.
        Handler.Callback callback = msg -> {
            // Auto-hide fires after five quiet seconds. It closes the More popup first so the
            // popup does not float over hidden bars, then hides them, and returns true to consume
            // the message.
            if (msg.what == MESSAGE_CONTROLLER_STATE) {
                if (mWindow != null) {
                    mWindow.dismiss();
                }
                switchController(false);
                return true;
            } else if (msg.what == MESSAGE_CONTROLLER_CHAT) {
                // Walks a snapshot copy so that removing items from the adapter cannot shift the
                // list being iterated.
                List<BMMessageInfo> list = mChatControllerAdapter.getItems();
                List<BMMessageInfo> tempList = new ArrayList<>();
                tempList.addAll(list);
                for (int i = 0; i < tempList.size(); i++) {
                    BMMessageInfo bmMessageInfo = tempList.get(i);
                    long newTime = System.currentTimeMillis();
                    long oldTime = bmMessageInfo.getTime();
                    long showTime = newTime - oldTime;
                    // An item goes at the first pass where its age reaches 5000 ms. One stamped at
                    // t survives a pass at t+4999 and goes at the next one, so items stay roughly
                    // 5 to 6 seconds.
                    if (showTime >= TIME_CONTROLLER_STATE) {
                        mChatControllerAdapter.removeChatMessage(bmMessageInfo);
                    }
                }
                tempList.clear();
                // Hides the list once it is empty, so an empty list does not sit in the overlay.
                if (mChatControllerAdapter.getItemCount() == 0) {
                    ViewUtils.setViewVisibility(mRlvControllerChat, View.GONE);
                }

                // Reschedules unconditionally, keeping the loop alive for the fragment's whole
                // life.
                mMainHandler.sendEmptyMessageDelayed(MESSAGE_CONTROLLER_CHAT, TIME_CONTROLLER_CHAT);
            } else if (msg.what == TYPE_CONTROLLER_GIVE) {
                // Same pruning as the chat branch, applied to the like adapter and its list view.
                List<BMMessageInfo> list = mGiveLikeAdapter.getItems();
                List<BMMessageInfo> tempList = new ArrayList<>();
                tempList.addAll(list);
                for (int i = 0; i < tempList.size(); i++) {
                    BMMessageInfo bmMessageInfo = tempList.get(i);
                    long newTime = System.currentTimeMillis();
                    long oldTime = bmMessageInfo.getTime();
                    long showTime = newTime - oldTime;
                    if (showTime >= TIME_CONTROLLER_STATE) {
                        mGiveLikeAdapter.removeChatMessage(bmMessageInfo);
                    }
                }
                tempList.clear();
                if (mGiveLikeAdapter.getItemCount() == 0) {
                    ViewUtils.setViewVisibility(mRlvControllerGive, View.GONE);
                }
                mMainHandler.sendEmptyMessageDelayed(TYPE_CONTROLLER_GIVE, TIME_CONTROLLER_CHAT);
            } else if (msg.what == MESSAGE_MEETING_DURATION) {
                // The first tick seeds the clock from the room state and draws nothing. If the
                // state still reports 0, the seeding is tried again one second later.
                if (mDuration == 0) {
                    BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
                    if (bmRoomStateVM != null) {
                        mDuration = bmRoomStateVM.getDuration();

                        // The extra second is added only once a local user exists. A seed of 120
                        // becomes 121, and the next tick draws 00:02:01.
                        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
                        if (bmParticipantVM != null && bmParticipantVM.getLocalBMUser() != null) {
                            /**
                             * 本地插值,有事件回调后，基于事件回调再次计算
                             */
                            mDuration += 1;
                        }
                    }
                } else {
                    // Splits seconds into parts: 3725 gives 3725/3600 = 1 hour, 3725%3600/60 = 2
                    // minutes and 3725%60 = 5 seconds, drawn as 01:02:05.
                    String hourTime = mDurationFormat.format(mDuration / 3600);
                    String minuteTime = mDurationFormat.format(mDuration % 3600 / 60);
                    String secondTime = mDurationFormat.format(mDuration % 60);
                    mTvControllerTime.setText(getString(R.string.boom_string_control_top_duration, hourTime, minuteTime, secondTime));
                    // Advances after drawing and writes the new value back, so other readers of
                    // the room state see the locally ticked duration.
                    mDuration += 1;
                    BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
                    if (bmRoomStateVM != null) {
                        bmRoomStateVM.setDuration(mDuration);
                    }
                }
                // Next tick one second later; the clock moves by counting ticks, not by reading a
                // wall-clock start time.
                mMainHandler.sendEmptyMessageDelayed(MESSAGE_MEETING_DURATION, 1000);
            }

            // Returning false for the chat, like and clock branches lets the Handler fall through
            // to its own handleMessage, which has no work here.
            return false;
        };
        // With a custom layout, mMainHandler and mPresenter stay null, and init returns before any
        // code that uses them.
        if (mApplyDefaultUI) {
            mMainHandler = new Handler(Looper.getMainLooper(), callback);
            mPresenter = new ControllerPresenter(this);
        }
    }

    /**
     * The constructor compares this value with the built-in layout; returning any other layout
     * turns off all default wiring in this class.
     */
    @Override
    protected int getLayout() {
        // 自定义UI则重写此方法，并将自定义UI返回
        // 控制类所有按钮均加到自定义UI上
        return R.layout.boom_fragment_controller_base;
    }

    /**
     * 获取Presenter
     */
    public final ControllerContract.Presenter getPresenter() {
        // Null when a custom layout disabled the default presenter.
        return mPresenter;
    }

    /**
     * Finds every view, sizes the top bar for the status bar, applies the overridable resources,
     * then starts listeners and the presenter. For custom layouts it returns right after the base
     * class init.
     */
    @Override
    protected void init(View rootView) {
        super.init(rootView);
        if (!mApplyDefaultUI) {
            return;
        }
        BMLogCat.verbose(TAG + "init");
        mClControllerTop = rootView.findViewById(R.id.cl_controller_top);
        mClControllerBottom = rootView.findViewById(R.id.cl_controller_bottom);
        userWarnLayout = rootView.findViewById(R.id.userWarnView);
        //设置top根据状态栏高度适配刘海屏
        int statusBarHeight = LiuHaiScreenUtils.getStatusBarHeight(getActivity());
        // The status bar height becomes top padding and is added to the 48 dp bar height, so the
        // bar's content sits below the status bar or notch.
        mClControllerTop.setPadding(0, statusBarHeight, 0, 0);
        ConstraintLayout.LayoutParams topParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 48) + statusBarHeight);
        mClControllerTop.setLayoutParams(topParams);
        // A getter returning 0 means "no override", so the built-in bar colour is used; the same
        // fallback repeats for the icons and colours below.
        int controlBackgroundColorResId = getControlBackgroundColorResId();
        controlBackgroundColorResId = controlBackgroundColorResId == 0 ? CONTROL_BAR_BACKGROUND_COLOR_RES_ID : controlBackgroundColorResId;
        mClControllerTop.setBackgroundColor(getResources().getColor(controlBackgroundColorResId));
        mClControllerBottom.setBackgroundColor(getResources().getColor(controlBackgroundColorResId));

        mCcbControllerPicInPic = rootView.findViewById(R.id.ccb_controller_pic);                         // 画中画
        mCcbControllerSpeak = rootView.findViewById(R.id.ccb_controller_speak);                         // 扬声器
        ivControllerSpeak = rootView.findViewById(R.id.iv_controller_speak);                            // 扬声器-VecTor icon
        int imgResId = getSpeakerImgResId();
        imgResId = imgResId == 0 ? SPEAKER_IMG_RES_ID : imgResId;
        mCcbControllerSpeak.setCompoundDrawablesWithIntrinsicBounds(imgResId, 0, 0, 0);   // 扬声器

        ivControllerCameraSwitch = rootView.findViewById(R.id.ivControllerCameraSwitch);            //摄像头切换

        mCcbControllerScreen = rootView.findViewById(R.id.ccb_controller_screen);                        // 横竖屏
        imgResId = getOrientationImgResId();
        imgResId = imgResId == 0 ? SCREEN_ORIENTATION_IMG_RES_ID : imgResId;
        mCcbControllerScreen.setCompoundDrawablesWithIntrinsicBounds(imgResId, 0, 0, 0);  // 横竖屏
        mTvControllerRoomid = rootView.findViewById(R.id.tv_controller_roomid);                          // 房间号
        mTvControllerTime = rootView.findViewById(R.id.tv_controller_time);                              // 会议时间
        mTvControllerLeave = rootView.findViewById(R.id.tv_controller_leave);                            // 离开
        mIvControllerEnd = rootView.findViewById(R.id.ivControllerEnd);                            //结束

        mClControllerMic = rootView.findViewById(R.id.cl_controller_mic);                                // 麦克风
        mClControllerCamera = rootView.findViewById(R.id.cl_controller_camera);                          // 摄像头
        mClControllerScreen = rootView.findViewById(R.id.cl_controller_screen);                          // 屏幕
        mClControllerUser = rootView.findViewById(R.id.cl_controller_user);                              // 用户列表
        mClControllerMore = rootView.findViewById(R.id.cl_controller_more);                              // 更多
        mClControllerChat = rootView.findViewById(R.id.cl_controller_chat);                              // 聊天
        mClControllerSetting = rootView.findViewById(R.id.cl_controller_setting);                      // 设置
        mlControllerSelectAudio = rootView.findViewById(R.id.cl_controller_select_audio);              // 断开音频链接

        ConstraintLayout clDurationTime = rootView.findViewById(R.id.cl_duration_time);             //会议持续时间
        clControllerChat = rootView.findViewById(R.id.cl_controller_chat);             //设置聊天入口

        llMeetingRoomHandsView = rootView.findViewById(R.id.ll_meeting_room_hands_view);         //举手通知

        tvRedPoint = rootView.findViewById(R.id.tv_red_point);                 //举手小红点

        imgResId = getHandUpNotificationBackgroundResId();
        imgResId = imgResId == 0 ? HAND_UP_NOTIFICATION_RES_ID : imgResId;
        llMeetingRoomHandsView.setBackgroundResource(imgResId);
        ImageView ivHandUpIcon = rootView.findViewById(R.id.iv_hand_up_icon);
        imgResId = getHandUpNotificationIconResId();
        imgResId = imgResId == 0 ? HAND_UP_NOTIFICATION_ICON_RES_ID : imgResId;
        ivHandUpIcon.setImageResource(imgResId);
        tvMeetingHandsNum = rootView.findViewById(R.id.tv_meeting_hands_num);                     //举手数量
        int resColorId = getHandUpNotificationTextColorResId();
        resColorId = resColorId == 0 ? HAND_UP_NOTIFICATION_TEXT_COLOR_RES_ID : resColorId;
        tvMeetingHandsNum.setTextColor(getResources().getColor(resColorId));
        llMeetingRoomHandsView.setVisibility(View.GONE);

        llMeetingRoomGiveLikeView = rootView.findViewById(R.id.ll_meeting_room_give_like_view);//点赞入口
        clVideoListScreen = rootView.findViewById(R.id.cl_video_list_screen); //用户列表的录屏View
        mIvUserlistScreenIcon = rootView.findViewById(R.id.iv_userlist_screen_icon);//用户列表的录屏icon

        llMeetingRoomGiveLikeView.setVisibility(View.GONE);
        // Lifts the like entry by one seventh of the screen height: on a 2400 px tall screen that
        // is 342 px, with integer division dropping the remainder.
        ConstraintLayout.LayoutParams clParams = (ConstraintLayout.LayoutParams) llMeetingRoomGiveLikeView.getLayoutParams();
        clParams.setMargins(
                clParams.leftMargin,
                clParams.topMargin,
                clParams.rightMargin,
                DisplayUtil.getScreenHeightPixels(getContext()) / 7);
        llMeetingRoomGiveLikeView.setLayoutParams(clParams);
        // Places the duration box right under the top bar by using the same 48 dp plus status bar
        // offset; it starts hidden, like the time-left box below it.
        ConstraintLayout.LayoutParams clParamsDuration = (ConstraintLayout.LayoutParams) clDurationTime.getLayoutParams();
        clParamsDuration.setMargins(
                clParamsDuration.leftMargin,
                DisplayUtil.dip2px(getContext(), 48) + statusBarHeight,
                clParamsDuration.rightMargin,
                clParamsDuration.bottomMargin);//距离顶部的距离
        clDurationTime.setLayoutParams(clParamsDuration);
        clDurationTime.setVisibility(View.GONE);
        ConstraintLayout clMeetingLeftOneTime = rootView.findViewById(R.id.cl_meeting_left_one_time); //会议提示时间
        clMeetingLeftOneTime.setVisibility(View.GONE);
        mCountdownAudioView = rootView.findViewById(R.id.cd_controll_hand_up);                           // 倒计时申请开麦
        mCountdownVideoView = rootView.findViewById(R.id.cd_controll_camera_hand_up);                    // 倒计时申请开摄像头

        mIvControllMicIcon = rootView.findViewById(R.id.iv_controll_mic_icon);                           // 麦克风图标
        mIvControllMicLoading = rootView.findViewById(R.id.iv_controll_mic_loading);//麦克风加载进度

        ivMeetingMic = rootView.findViewById(R.id.iv_meeting_mic);//麦克风图标
        llMeetingMic = rootView.findViewById(R.id.ll_meeting_mic);//麦克风布局

        mIvControllCameraIcon = rootView.findViewById(R.id.iv_controll_camera_icon);                     // 摄像头图标
        mIvControllCamreaLoading = rootView.findViewById(R.id.iv_controll_camrea_loading);//摄像头加载进度
        mIvControllMoreIcon = rootView.findViewById(R.id.iv_controll_more_icon);                          // 更多图标
        mIvMeetingDetails = rootView.findViewById(R.id.iv_meeting_details_icon);

        imgResId = getMoreImgResId();
        imgResId = imgResId == 0 ? MORE_IMG_RES_ID : imgResId;
        TextView tvControllerMore = rootView.findViewById(R.id.tv_controller_more);
        resColorId = getMoreTextColorResId();
        resColorId = resColorId == 0 ? MORE_TEXT_COLOR_RES_ID : resColorId;
        tvControllerMore.setTextColor(getResources().getColor(resColorId));
        mIvControllMoreIcon.setBackgroundResource(imgResId);

        mIvControllScreenIcon = rootView.findViewById(R.id.iv_controll_screen_icon);                     // 屏幕图标
        mTvControllerMicTitle = rootView.findViewById(R.id.tv_controller_mic_title);                     // 静音/取消静音文字
        mTvControllerCameraTitle = rootView.findViewById(R.id.tv_controller_camera_title);               // 打开/关闭拍摄头文字
        mTvControllerScreenTitle = rootView.findViewById(R.id.tv_controller_screen_title);               // 共享内容文字
        mIvControllUserIcon = rootView.findViewById(R.id.iv_controll_user_icon);                         // 用户列表图标
        mTvControllerUserNumber = rootView.findViewById(R.id.tv_controller_user_number);                 // 人数
        mRlvControllerChat = rootView.findViewById(R.id.rlv_controller_chat);                            // 消息流
        mRlvControllerGive = rootView.findViewById(R.id.rlv_controller_give_like);                            // 点赞消息流
        cbLockScreen = rootView.findViewById(R.id.cb_meeting_room_lock_screen);                  //锁屏(抽画面入口)
        llbloudConnectState = rootView.findViewById(R.id.llbloudConnectState);                  //连接状态提示
        tvServerError = rootView.findViewById(R.id.tvServerError);              //错误提示
        tvChatMessageBubble = rootView.findViewById(R.id.tvChatMessageBubble);              //气泡
        // Must exist before initListener, whose click handlers use it to drop repeated taps.
        mTimeLimitUtil = new TimeLimitUtil();
        // The order matters. initView starts the clock and pruning loops and sets inWorkShops, and
        // initListener wires taps and subscriptions. Only then does the presenter start pushing
        // updates into views that are now looked up.
        initView();
        initListener();
        mPresenter.subscribe();
        // 沉浸式处理一下
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Shows the bars and schedules the first auto-hide five seconds out.
        switchController(true);
        mBMRoom.addOnVideoChangeListener(onVideoChangeListener);
        BMMeetingConfig sdkInitConfig = mBMRoom.getBMMeetingConfig();
        // Reads inWorkShops, which initView has just set. For user type 50 in that mode, the bar
        // is reduced to mic and chat.
        if (inWorkShops && sdkInitConfig != null && sdkInitConfig.getUserType() == 50) {
            updateAudienceLayout();
        }
        // While the rotation guide is still pending, the auto-hide queued by switchController is
        // cancelled, so the bars stay up under the guide.
        isScreenRotationPrompt = SPUtil.getBoolean(getContext(), "type_screen_rotation_prompt", true);
        if (isScreenRotationPrompt) {
            mMainHandler.removeMessages(MESSAGE_CONTROLLER_STATE);
        }
    }

    private void initView() {
        // Exactly one of the two speaker controls is shown, chosen by the headphone setting.
        ivControllerSpeak.setVisibility(CustomConfig.getInstance().isShowHeadphone() ? View.VISIBLE : View.GONE);
        mCcbControllerSpeak.setVisibility(CustomConfig.getInstance().isShowHeadphone() ? View.GONE : View.VISIBLE);
        // the word beside the speaker icon shows with it and takes its tap
        View speakWord = ((View) ivControllerSpeak.getParent()).findViewById(R.id.tv_controller_speak);
        speakWord.setVisibility(ivControllerSpeak.getVisibility());
        speakWord.setOnClickListener(v -> ivControllerSpeak.performClick());

        // A hidden room number or a one-to-one room swaps the leave text for the end icon. The
        // text becomes INVISIBLE rather than GONE, so it keeps its layout slot.
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideRoomNum() || mBMRoom.isSingleChatRoom()) {
            mTvControllerRoomid.setVisibility(View.GONE);
            mIvControllerEnd.setVisibility(View.VISIBLE);
            mTvControllerLeave.setVisibility(View.INVISIBLE);
        } else {
            mTvControllerRoomid.setVisibility(View.VISIBLE);
            mIvControllerEnd.setVisibility(View.INVISIBLE);
            mTvControllerLeave.setVisibility(View.VISIBLE);
        }

        mIvMeetingDetails.setVisibility(mBMRoom.isSingleChatRoom() ? View.GONE : View.VISIBLE);

        // Starts the clock loop; its first tick only seeds the value.
        mMainHandler.sendEmptyMessageDelayed(MESSAGE_MEETING_DURATION, 1000);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Reverse layout puts adapter position 0 at the bottom edge of the list; the like list
        // below uses the same setup.
        layoutManager.setReverseLayout(true);
        mChatControllerAdapter = new ChatControllerAdapter(getContext());
        mRlvControllerChat.setLayoutManager(layoutManager);
        mRlvControllerChat.setAdapter(mChatControllerAdapter);

        LinearLayoutManager layoutManagerG = new LinearLayoutManager(getContext());
        layoutManagerG.setOrientation(RecyclerView.VERTICAL);
        layoutManagerG.setReverseLayout(true);
        mGiveLikeAdapter = new GiveLikeControllerAdapter(getContext());
        mRlvControllerGive.setLayoutManager(layoutManagerG);
        mRlvControllerGive.setAdapter(mGiveLikeAdapter);
        // Starts both pruning loops one second from now.
        mMainHandler.sendEmptyMessageDelayed(MESSAGE_CONTROLLER_CHAT, TIME_CONTROLLER_CHAT);
        mMainHandler.sendEmptyMessageDelayed(TYPE_CONTROLLER_GIVE, TIME_CONTROLLER_CHAT);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // init reads this value again right after this method returns.
        inWorkShops = mBMRoom.isInWorkShops();
        BMMeetingConfig sdkInitConfig = mBMRoom.getBMMeetingConfig();
        // Without a meeting config, the room-number text keeps its layout default; workshop rooms
        // use the live room-number string.
        if (sdkInitConfig != null) {
            if (!inWorkShops) {
                String roomid = ViewUtils.toSplit(sdkInitConfig.getRoomId());
                mTvControllerRoomid.setText(String.format(getResources().getString(R.string.boom_string_meeting_cf_roomid), roomid));
            } else {
                mTvControllerRoomid.setText(String.format(getResources().getString(R.string.boom_string_live_cf_roomid), ViewUtils.toSplit(sdkInitConfig.getRoomId())));
            }
        }
        // One-to-one rooms get a reduced bar. Then preload URLs are requested from the presenter,
        // which answers through initPreloadUrl.
        isSingleChat();
        mPresenter.initPreloadUrl();
    }

    /**
     * Loads two preload URLs supplied by the presenter, each into its own WebView, which are kept
     * until onDestroy. Creating a WebView requires the main thread.
     */
    @Override
    public void initPreloadUrl(String getUrl, String sign) {
        // Loads getUrl first and sign second, each into a fresh WebView built on the activity.
        for (String url : new String[]{getUrl, sign}) {
            WebView webView = new WebView(getActivity());
            webView.loadUrl(url);
            mPreloadWebViews.add(webView);
        }
        BMLogCat.d("预加载---->>>>  " + getUrl);
        BMLogCat.d("预加载sign---->>>>  " + sign);
    }

    //设置ui
    private void isSingleChat() {
        // In a one-to-one room the member and More buttons are hidden, the settings button is
        // shown instead, and audio is routed to the earpiece.
        if (mBMRoom.isSingleChatRoom()) {
            mClControllerUser.setVisibility(View.GONE);
            mClControllerMore.setVisibility(View.GONE);
            mClControllerSetting.setVisibility(View.VISIBLE);
            /**
             * 默认使用听筒
             */
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE);
        }
    }

    /**
     * Wires every control. Most handlers follow one order: network check with a toast, tap
     * throttle, close the like popup, restart the auto-hide timer, then a presenter permission
     * check before acting.
     */
    private void initListener() {
        BMLogCat.verbose(TAG + " initListener");
        // The empty listeners make both bars clickable, so taps on them are consumed and do not
        // reach the video tiles behind, which would toggle the bars.
        mClControllerTop.setOnClickListener(v -> {

        });

        mClControllerBottom.setOnClickListener(v -> {

        });

        // Both leave controls share leaveRoom; initView makes only one of them visible.
        mTvControllerLeave.setOnClickListener(v -> {
            leaveRoom();
        });

        mIvControllerEnd.setOnClickListener(v -> {
            leaveRoom();
        });

        mClControllerUser.setOnClickListener(v -> {
            // The network check comes before the throttle, so an offline tap gets the no-network
            // toast and goes no further.
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            if (!mTimeLimitUtil.isClick(mClControllerUser)) {
                return;
            }
            // The presenter can disable the member list; the user then sees the forbidden toast
            // instead.
            if (!mPresenter.isShowUserEnable()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_forbid));
                return;
            }
            glveWindowDismiss();
            updateAutoControllerState();
            switchUserList();
        });
        // the word beside the camera switch takes its tap
        ((View) ivControllerCameraSwitch.getParent()).findViewById(R.id.tv_controller_camera_switch).setOnClickListener(v -> ivControllerCameraSwitch.performClick());
        //摄像头切换
        ivControllerCameraSwitch.setOnClickListener(v -> {
            // Switching cameras needs network and an enabled local camera. When the camera is off,
            // the tap only restarts the auto-hide timer.
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            if (!mTimeLimitUtil.isClick(ivControllerCameraSwitch)) {
                return;
            }
            updateAutoControllerState();
            if (!mPresenter.isLocalVideoEnable()) {
                return;
            }
            glveWindowDismiss();
            BMLogCat.d("摄像头位置，是否是前置摄像头当前：" + BMRoom.getInstance().isFrontCamera());
            mPresenter.switchCamera();
        });

        // The bar mic and the floating mic, which is shown while the bars are hidden, share
        // setAudio.
        mClControllerMic.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            setAudio();
        });
        llMeetingMic.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            setAudio();
        });
        // Shown in place of the mic while audio is disconnected; tapping it offers to reconnect.
        mlControllerSelectAudio.setOnClickListener(v -> {
            showSlelectAudioDialog();
        });
        // If the mic does not confirm within the loading view's timeout, the icon returns. The
        // local flag is also cleared, so a late state callback shows no result toast.
        mIvControllMicLoading.setTimeOutInterface(new LoadingView.TimeOutInterface() {
            @Override
            public void timeOut() {
                mIvControllMicIcon.setVisibility(View.VISIBLE);
                isLocalOpenAudio = false;
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_open_mic_timeout1));
            }

            @Override
            public void operationSuccess() {

            }
        });
        mIvControllCamreaLoading.setTimeOutInterface(new LoadingView.TimeOutInterface() {
            @Override
            public void timeOut() {
                mIvControllCameraIcon.setVisibility(View.VISIBLE);
                isLocalOpenCamera = false;
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_open_video_timeout1));
            }

            @Override
            public void operationSuccess() {

            }
        });
        // Camera toggle: network, throttle, presenter permission, then OS permissions, then either
        // a request to the host or a direct toggle.
        mClControllerCamera.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            glveWindowDismiss();
            updateAutoControllerState();
            if (!mPresenter.isCameraClickEnable()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_forbid));
                return;
            }

            // Both CAMERA and RECORD_AUDIO must be granted. Missing either one opens the dialog
            // that sends the user to the app settings.
            if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                requestOpenAudioVideoPermissions();
            } else {
                // When the host must approve video and no consent is recorded, a request dialog is
                // shown. Declining the later approval dialog records consent, so the next tap
                // toggles directly.
                if (mPresenter.needVideoRequest() && mBMRoom.getConsentApplyVideo() == false) {
                    requestOpenVideo();
                } else {
                    // With posture detection on, the AI status is set to the state the camera is
                    // about to take.
                    if (mPresenter.isOpenAI()) {
                        BMRoom.getInstance().setAIStatus(!mPresenter.isLocalVideoEnable());
                    }
                    // The consent is consumed by this toggle, so a later tap asks again if
                    // approval is still required.
                    mBMRoom.setConsentApplyVideo(false);
                    mPresenter.setVideoEnabled(!mPresenter.isLocalVideoEnable());
                    // The presenter state is read after the toggle call. While it still reports
                    // off, the icon is replaced by the loading view until setVideoHandUpEnabled or
                    // the timeout restores it.
                    if (!mPresenter.isLocalVideoEnable()) {
                        mIvControllCameraIcon.setVisibility(View.GONE);
                        mIvControllCamreaLoading.setAnimationStart();
                    }
                    // Marks the change as local, so setVideoHandUpEnabled shows one result toast.
                    isLocalOpenCamera = true;
                }
            }
        });

        // When the video request countdown reaches zero, the countdown hides, the button is reset
        // and the pending request is withdrawn.
        mCountdownVideoView.setOnHandUpCountdownListener((time, tag) -> {
            if (time == 0) {
                mCountdownVideoView.setVisibility(View.INVISIBLE);
                setVideoHandUpEnabled(mPresenter.needVideoRequest());
                mPresenter.doVideoRequest(false);
            }
        });

        // The audio countdown withdraws its request at zero, like the video one. On other ticks
        // the mic title shows the value passed as tag.
        mCountdownAudioView.setOnHandUpCountdownListener((time, tag) -> {
            if (time == 0) {
                mCountdownAudioView.setVisibility(View.INVISIBLE);
                setAudioHandUpEnabled(mPresenter.needAudioRequest());
                mPresenter.doAudioRequest(false);
            } else {
                mTvControllerMicTitle.setText(getResources().getString(R.string.boom_string_control_apply_cancel, String.valueOf(tag)));
            }
        });

        // The picture-in-picture entry is shown only when the presenter allows it. Any check
        // change asks the activity to open its float window.
        if (mPresenter.isShowPicInPic()) {
            mCcbControllerPicInPic.setVisibility(View.VISIBLE);
        } else {
            mCcbControllerPicInPic.setVisibility(View.GONE);
        }
        mCcbControllerPicInPic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IMeetingInterface iMeetingInterface = obtainMeetingInterface();
                if (iMeetingInterface != null) {
                    iMeetingInterface.openFloatWindow(false);
                }
            }
        });

        // Speaker checkbox path, used when the headphone icon is hidden: applies the new state and
        // toasts it.
        mCcbControllerSpeak.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BMLogCat.v(TAG + " speak:" + isChecked);
            glveWindowDismiss();
            updateAutoControllerState();
            mPresenter.setSpeakerEnabled(isChecked);
            ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, isChecked ? getResources().getString(R.string.boom_string_meeting_speak_open) : getResources().getString(R.string.boom_string_meeting_speak_close));
        });

        // Headphone icon path: blocked by a toast while a wired headset is plugged in, otherwise
        // it opens the route dialog.
        ivControllerSpeak.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            glveWindowDismiss();
            updateAutoControllerState();
            if (mBMRoom == null) {
                return;
            }
            //插上耳机了
            if (mPresenter.isWiredHeadsetOn()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getResources().getString(R.string.boom_string_handset));
                return;
            }
            AudioSeetingDialog audioSeetingDialog = new AudioSeetingDialog(getContext());
            audioSeetingDialog.setOnAudioChangeListener(new AudioSeetingDialog.OnAudioChangeListener() {
                @Override
                public void audioChange(BCConstant.BRTCAudioRoute brtcAudioRoute, boolean needShutdownMuteAudio) {
                    // A mute choice only changes the icon and toasts. Other choices store the
                    // route on the room state and refresh the icon with a toast and an event.
                    if (needShutdownMuteAudio) {
                        ivControllerSpeak.setImageResource(R.mipmap.iv_meeting_speak_close);
                        ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_speak_close));
                    } else {
                        if (BMRoom.getInstance().getBMRoomStateVM() == null) {
                            return;
                        }
                        BMRoom.getInstance().getBMRoomStateVM().setAudioRoute(brtcAudioRoute);
                        updateAudioState(brtcAudioRoute, true);
                    }
                }
            });
            audioSeetingDialog.show();
        });

        // Checked means portrait, and the event carries 0 for portrait and 1 for landscape. Any
        // use of this control dismisses the rotation guide.
        mCcbControllerScreen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BMLogCat.d(TAG + "isChecked:" + isChecked);
            glveWindowDismiss();
            // Dismissing the guide here persists it as seen, so it is not offered again.
            rotationWindowDismiss();

            if (isChecked) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // Repositions the floating mic for the new orientation.
            uodateLandscapeAudioBtn();
            /**
             * 事件上报
             */
            BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_SCREEN_DIRECTION_CLICK, isChecked ? 0 : 1, isChecked ? getString(R.string.boom_string_change_portrait) : getString(R.string.boom_string_change_landscape));
        });

        mIvMeetingDetails.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            BMLogCat.d(TAG + "mIvMeetingDetails:");
            glveWindowDismiss();
            // A new details dialog is built on each tap; the field keeps the latest one.
            meetingDetailsDialog = new MeetingDetailsDialog(getActivity());
            meetingDetailsDialog.show();
        });

        // Builds a fresh More popup on each tap, so it reflects the current lock,
        // posture-detection and permission state.
        mClControllerMore.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            glveWindowDismiss();
            updateAutoControllerState();
            mWindow = new MorePopupWindow(getContext(), mPresenter.isMeetingLocked(), mPresenter.isOpenAI(), mPresenter.getLocalPermission());
            mWindow.setOnMoreClickListener(new MorePopupWindow.OnMoreClickListener() {
                @Override
                public void onMoreClick(BMConstants.TypeControllerUI typeControllerUI) {
                    // Invitation: fetch the room info, fill a share object and hand it as JSON to
                    // the host app's meeting-handle callback.
                    if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_INVITATION) {
                        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
                        if (bmRoomStateVM == null) {
                            return;
                        }
                        bmRoomStateVM.getRoomInfo(new BMCallback<ResponseRoomInfo>() {
                            @Override
                            public void onSuccess(ResponseRoomInfo responseRoomInfo) {
                                BMShareInfo bmShareInfo = new BMShareInfo();
                                bmShareInfo.setRoomId(responseRoomInfo.getRoomId());
                                bmShareInfo.setRoomName(responseRoomInfo.getName());
                                bmShareInfo.setRealStartTime(responseRoomInfo.getRealStartTime());
                                bmShareInfo.setRealEndTime(responseRoomInfo.getRealEndTime());
                                bmShareInfo.setDuration(responseRoomInfo.getDuration());
                                bmShareInfo.setStarTime(responseRoomInfo.getStarTime());
                                bmShareInfo.setEndTime(responseRoomInfo.getEndTime());
                                // The password comes from the local meeting config, not from the
                                // fetched room info.
                                bmShareInfo.setPassword(mBMRoom.getBMMeetingConfig().getPassword());
                                BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
                                BMUser bmUser = null;
                                String launchUserNickName = null;
                                if (bmParticipantVM != null) {
                                    // Inviter name: the host's nickname if found, otherwise the
                                    // local user's. If neither is available, the invitation is
                                    // dropped without feedback.
                                    bmUser = bmParticipantVM.getUser(bmRoomStateVM.getMasterId());
                                }
                                if (bmUser != null) {
                                    launchUserNickName = bmUser.getNickName();
                                }
                                if (TextUtils.isEmpty(launchUserNickName)) {
                                    if (bmParticipantVM == null) {
                                        return;
                                    }
                                    BMUser localBMUser = bmParticipantVM.getLocalBMUser();
                                    if (localBMUser == null) {
                                        return;
                                    }
                                    launchUserNickName = localBMUser.getNickName();
                                }
                                bmShareInfo.setLanchUserNickName(launchUserNickName);
                                bmShareInfo.setWxShareEnable(true);
                                //是否显示电话入会邀请
                                if (bmRoomStateVM != null) {
                                    // Tells the share screen whether to offer a dial-in
                                    // invitation, according to the room's global settings.
                                    boolean callIn = bmRoomStateVM.getSettingInfo().getGlobal().isMeetingCallInRoom();
                                    bmShareInfo.setShowAddressInvitation(callIn);
                                }
                                mBMRoom.callBackUIMeetingHandle(getActivity(), OnMeetingHandleListener.TypeSwitchUI.TYPE_SHARE_INVITE, GsonUtils.gsonString(bmShareInfo), null);
                            }

                            @Override
                            public void onFailed(int code, String desc) {
                                // A failure to fetch the room info is only logged.
                                BMLogCat.d("BaseControllerFragment onFailed code:" + code + "desc:" + desc);
                            }
                        });
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHAT) {
                        // Opening chat also hides the bars; the event is sent only when the local
                        // user is known.
                        switchChat();
                        switchController(false);
                        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                            BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_CHAT_CLICK, 1, getString(R.string.boom_string_event_operated, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName(), getString(R.string.string_boom_chat)));
                        }
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_GIVE_LIKE) {
                        //点赞
                        mBMRoom.sendGiveLikeMessage(0);
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_LOCK) {
                        //锁定会议
                        mPresenter.setLockEnabled(!mPresenter.isMeetingLocked());
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_FILE_UPDATE) {
                        //文件上传
                        if (mPresenter.getLocalPermission() == BCConstant.BCUserPermission.MASTER) {
                            // No upload happens here. The host sees one limit notice, and other
                            // roles see a second one that names the host role.
                            ToastUtils.showMessage(getActivity(), Toast.LENGTH_LONG, getActivity().getResources().getString(R.string.boom_string_boom_update_file_limit_0));
                            return;
                        }
                        ToastUtils.showMessage(getActivity(), Toast.LENGTH_LONG, getActivity().getResources().getString(R.string.boom_string_boom_update_file_limit_1, RoleNameConfig.NAME_HOST(getActivity())));
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UIOCR) {
                        //云录制
                        tipsPhone2Dialog = new PhoneTips2Dialog(getContext());
                        // Roles whose enum ordinal is not above MANAGER's may start cloud
                        // recording; other roles get no dialog from this item.
                        if (mPresenter.getLocalPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                            tipsPhone2Dialog
                                    .setTitle(R.string.boom_start_cloud)
                                    .setContent(R.string.boom_start_cloud_content)
                                    .setCancelText(R.string.boom_string_cancel)
                                    .setOkText(R.string.boom_string_ok)
                                    .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                                        @Override
                                        public void onConfirm() {
                                            // 1 starts the recording here and 0 stops it in the
                                            // end dialog below.
                                            mPresenter.cloudRecord(1);
                                            if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                                                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_LOCAL_RECORD_CLICK, 1, getString(R.string.boom_string_event_operated, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName(), getString(R.string.boom_string_boom_ocr)));
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            tipsPhone2Dialog.show();
                        }
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UIOCR_END) {
                        //结束云录制
                        if (mPresenter.getLocalPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                            // The stop confirmation hides its title and uses the exit text on its
                            // OK button.
                            tipsPhone2Dialog = new PhoneTips2Dialog(getContext());
                            tipsPhone2Dialog
                                    .setTitleVisibility(View.GONE)
                                    .setTitle(R.string.boom_finish_cloud)
                                    .setContent(R.string.boom_doing_cloud_content)
                                    .setCancelText(R.string.boom_string_cancel)
                                    .setOkText(R.string.boom_string_exit)
                                    .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.cloudRecord(0);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            tipsPhone2Dialog.show();
                        }
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SETTING) {
                        //设置界面
                        switchSetting();
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_VOTE) {
                        //投票
                        switchVote();
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_SIGN_IN) {
                        //签到
                        switchSignIn();
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_LONY_MAIN) {
                        /**
                         * 是否是强制主画面
                         */
                        if (mPresenter.isForceBMStreamModel()) {
                            // A main picture forced by an administrator blocks this choice with a
                            // toast.
                            ToastUtils.showMessage(ContextUtil.getContext(), Toast.LENGTH_LONG, ContextUtil.getContext().getString(R.string.boom_string_boom_administrator_sets_focus));
                        } else {
                            mPresenter.setOnlyMain();
                            if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_MAIN_VENUE_CLICK, 1, getString(R.string.boom_string_event_operated, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName(), getString(R.string.boom_string_layout_master)));
                            }
                        }
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_GROUP_CHAT) {
                        // Group chat opens only after the helper confirms that child groups exist;
                        // a failed check is shown as "no child group".
                        ReJoinHelper.getReJoinHelper().hasChildGroup(new BMCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean s) {
                                if (s) {
                                    switchGroupChat();
                                } else {
                                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_boom_child_group_none));
                                }
                            }

                            @Override
                            public void onFailed(int code, String desc) {
                                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_boom_child_group_none));
                            }
                        });
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SITTING_POSITION_DETECTION) {
                        // Toggles posture detection and toasts the new state. The event value is 1
                        // when detection is turned on.
                        mPresenter.setOpenAI(!mPresenter.isOpenAI());
                        ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(mPresenter.isOpenAI() ? R.string.boom_string_boom_open_sitting : R.string.boom_string_boom_close_sitting));
                        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                            BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_SIT_POSTION_CLICK, mPresenter.isOpenAI() ? 1 : 0, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName() + (mPresenter.isOpenAI() ? "开启坐姿检测" : "关闭坐姿检测"));
                        }
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_FLOAT) {
                        // Float-window request from the More menu, the same call the
                        // picture-in-picture checkbox makes.
                        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
                        iMeetingInterface.openFloatWindow(false);
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_RAISE_HANDS) {
                        // Raises or lowers the hand depending on the current hand state, then
                        // sends an event if the local user is known.
                        mPresenter.doRaiseHand(!mPresenter.hasHandUp());
                        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                            BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_HANDS_UP_CLICK, 1, getString(R.string.boom_string_event_operated, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName(), getString(R.string.boom_string_user_list_up_hands)));
                        }
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_DISABLING_RAISE_HANDS) {
                        ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_boom_setting_not_allow_show_hands, RoleNameConfig.NAME_HOST(getContext())));

                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_DISCONNECT_AUDIO) {
                        // Marks audio as disconnected and mutes the mic. The disconnect stream
                        // then swaps the mic button for the reconnect button.
                        BMRoom.getInstance().setDisconnectAudio(true);
                        mPresenter.setAudioEnabled(false);
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_SELECT_AUDIO) {
                        showSlelectAudioDialog();
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_NOTICE) {
                        if (obtainMeetingInterface() == null) {
                            return;
                        }
                        // Privileged roles add fragment slot 4; other roles set the
                        // show-notice-detail flag on the room state.
                        if (mPresenter.getLocalPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                            obtainMeetingInterface().updateFragmentState(4, BMConstants.TypeFragmentState.TYPE_ADD);
                        } else {
                            BMRoom.getInstance().getBMRoomStateVM().setShowNoticeDetail(true);
                        }
                    } else if (typeControllerUI == BMConstants.TypeControllerUI.TYPE_CONTROLLER_STATISTACS) {
                        switchStatistics();
                    }
                }

                @Override
                public void dismiss() {
                    // Clearing the field on dismiss makes setLockView and identityChange skip
                    // updates to a closed popup.
                    mWindow = null;
                }

            });
            //显示窗口
            int[] location = new int[2];
            mIvControllMoreIcon.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            // Anchors the popup above and to the left of the More icon: x = iconX − popupWidth +
            // 37 dp, y = iconY − popupHeight − 37 dp. Where 37 dp is 111 px, an icon at (900,
            // 2100) with a 600 × 800 popup lands at (411, 1189).
            location[0] = (int) (location[0] - mWindow.getPoptWidth() + DisplayUtil.dip2px(getContext(), 37));//向左偏移
            location[1] = (int) (location[1] - mWindow.gePoptHeight() - DisplayUtil.dip2px(getContext(), 37));//向上偏移
            // Gravity 0 with the absolute window coordinates computed above.
            mWindow.showAtLocation(mClControllerBottom, 0, location[0], location[1]);
        });
        // The share toggle checks, in order: network, throttle, a meeting-level ban with its
        // reason, the local user, share permission and the one-share limit. It then starts sharing
        // or confirms stopping.
        mClControllerScreen.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            if (!mTimeLimitUtil.isClick(mClControllerScreen)) {
                return;
            }
            glveWindowDismiss();

            //禁止屏幕共享
            BMMeetingConfig meetingConfig = mBMRoom.getBMMeetingConfig();
            // A ban shows its configured reason, or a generic message when the reason is empty.
            if (meetingConfig != null && meetingConfig.isNotShareScreen()) {
                if (TextUtils.isEmpty(meetingConfig.getNotShareScreenReason())) {
                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_not_screen));
                } else {
                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, meetingConfig.getNotShareScreenReason());
                }
                return;
            }

            if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                // A user who is already sharing passes the permission and one-share checks, so
                // they can still stop.
                boolean isLocalSharedScreen = mBMRoom.getBMParticipantVM().getLocalBMUser().isScreenEnable();
                //没有共享权限且自己未在共享
                if (!mPresenter.hasShareScreenPermission() && !isLocalSharedScreen) {
                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_forbid));
                    return;
                }
                updateAutoControllerState();
                //服务端配置一次只能有一路共享画面
                if (mBMRoom.getBMStreamModelVM().hasShareScreen() && !isLocalSharedScreen) {
                    BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
                    // When another share is live and the room reports a one-share limit of 1,
                    // starting is refused.
                    if (bmRoomStateVM != null && bmRoomStateVM.getOnlyOneShareSub() == 1) {
                        ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_only_one_shared_message));
                        return;
                    }
                }
                // Stopping asks for confirmation; starting happens at once.
                if (isLocalSharedScreen) {
                    tipsPhone2Dialog = new PhoneTips2Dialog(getContext());
                    tipsPhone2Dialog.setContent(R.string.boom_string_meeting_screen_close_tips)
                            .setCancelText(R.string.boom_string_cancel)
                            .setOkText(R.string.boom_string_ok)
                            .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                                @Override
                                public void onConfirm() {
                                    // The stop event is sent only after the user confirms.
                                    shareScreen(false);
                                    BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_UN_SHARE_CLICK, 1, getString(R.string.boom_string_event_operated, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName(), getString(R.string.boom_string_screen_close2)));
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    tipsPhone2Dialog.show();
                } else {
                    // Starting sends its event right away, even when shareScreen defers to a
                    // capture consent or a permission page.
                    shareScreen(true);
                    BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_SHARE_SCREEN_CLICK, 1, getString(R.string.boom_string_event_operated, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName(), getString(R.string.boom_string_screen_open)));
                }
            }
        });
        mIvUserlistScreenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkBroadcastReceiver.getNetWorkL()) {
                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                    return;
                }
                glveWindowDismiss();
                // The share indicator in the member list offers the same confirmed stop as the
                // share button.
                tipsPhone2Dialog = new PhoneTips2Dialog(getContext());
                tipsPhone2Dialog.setContent(R.string.boom_string_meeting_screen_close_tips)
                        .setCancelText(R.string.boom_string_cancel)
                        .setOkText(R.string.boom_string_ok)
                        .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                            @Override
                            public void onConfirm() {
                                shareScreen(false);
                                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_UN_SHARE_CLICK, 1, getString(R.string.boom_string_event_operated, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName(), getString(R.string.boom_string_screen_close2)));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                tipsPhone2Dialog.show();
            }
        });
        clControllerChat.setOnClickListener(v -> {
            switchChat();
        });
        //举手通知弹窗
        llMeetingRoomHandsView.setOnClickListener(v -> {
            // Hand-up notice: hosts and managers open the member list, and other roles just
            // dismiss the notice.
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            //不是主持人与助教屏蔽列表入口
            if (mPresenter.getLocalPermission() == BCConstant.BCUserPermission.MASTER || mPresenter.getLocalPermission() == BCConstant.BCUserPermission.MANAGER) {
                if (!mPresenter.isShowUserEnable()) {
                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_forbid));
                    return;
                }
                updateAutoControllerState();
                switchUserList();
            } else {
                llMeetingRoomHandsView.setVisibility(View.GONE);
            }

        });

        //点赞弹窗
        llMeetingRoomGiveLikeView.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            // Liking requires login; users who are not logged in get a non-cancelable notice
            // instead.
            if (!mPresenter.isLogin()) {
                TipsDialog tipsDialog = new TipsDialog(getActivity(), R.layout.boom_dialog_meeting_tips_2);
                tipsDialog
                        .setCancelable(false)
                        .setContentText(R.string.boom_string_thumbs_up_error_tips_not_login)
                        .setOkText(getResources().getString(R.string.boom_string_meeting_i_know))
                        .setOnTipsOkListener(() -> {
                        });
                tipsDialog.show();
                return;
            }
            // The like popup is created once and reused, and its listener is set again on every
            // open.
            if (mGlveWindow == null) {
                mGlveWindow = new GiveUpPopupWindow(getContext());
            }
            mGlveWindow.setOnGiveUpClickListener(new GiveUpPopupWindow.OnMoreClickListener() {
                @Override
                public void onMoreClick(BMConstants.TypeGiveUpUI typeGiveUpUI) {
                    // Each choice maps to a like code from 1 to 5, and unknown choices fall back
                    // to 1; the More menu's like sends 0.
                    if (BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_GIVE == typeGiveUpUI) {

                        mBMRoom.sendGiveLikeMessage(1);

                    } else if (BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_ROSE == typeGiveUpUI) {

                        mBMRoom.sendGiveLikeMessage(2);

                    } else if (BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_LOVE == typeGiveUpUI) {

                        mBMRoom.sendGiveLikeMessage(3);

                    } else if (BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_CLAP_HANDS == typeGiveUpUI) {

                        mBMRoom.sendGiveLikeMessage(4);

                    } else if (BMConstants.TypeGiveUpUI.TYPE_GIVE_UP_CLAP_FIREWORKS == typeGiveUpUI) {

                        mBMRoom.sendGiveLikeMessage(5);

                    } else {

                        mBMRoom.sendGiveLikeMessage(1);

                    }
                    // After a choice, the auto-hide restarts and the popup closes.
                    updateAutoControllerState();
                    mGlveWindow.dismiss();
                }

                @Override
                public void dismiss() {

                }
            });
            //显示窗口
            int[] oneLocation = new int[2];
            llMeetingRoomGiveLikeView.getLocationInWindow(oneLocation); //获取在当前窗口内的绝对坐标
            oneLocation[0] = (int) (oneLocation[0] - mGlveWindow.getPoptWidth() + DisplayUtil.dip2px(getContext(), 37));//向左偏移
            // Same anchoring as the More popup, but raised by only half the popup height plus 37
            // dp.
            oneLocation[1] = (int) (oneLocation[1] - mGlveWindow.gePoptHeight() / 2f - DisplayUtil.dip2px(getContext(), 37));//向上偏移

            // A tap on the entry toggles the popup. While the popup is open, the auto-hide is
            // cancelled so the bars stay up.
            if (mGlveWindow.isShowing()) {
                mGlveWindow.dismiss();
            } else {
                updateAutoControllerState(false);
                mGlveWindow.showAtLocation(llMeetingRoomGiveLikeView, 0, oneLocation[0], oneLocation[1]);
            }
        });
        //聊天
        mClControllerChat.setOnClickListener(v -> {
            // The chat entry opens the chat fragment only while the network is up.
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            switchChat();
        });
        // Opens the SDK settings fragment; isSingleChat makes this button visible for one-to-one
        // rooms.
        mClControllerSetting.setOnClickListener(v -> {
            if (!NetworkBroadcastReceiver.getNetWorkL()) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                return;
            }
            switchSetting();
        });
        // This listener applies counts above 50, or any count in a big room. updateUserNumber
        // applies counts up to 50 in rooms that are not big.
        OnParticipantsNumListener onParticipantsNumListener = new OnParticipantsNumListener() {
            @Override
            public void onParticipantsNum(int num) {
                //大班课或人数较多时由此更新人数
                Handler handler = mMainHandler;
                // The handler is read into a local first. After onDestroy it is null, and late
                // counts are dropped.
                if (handler == null) {
                    return;
                }
                // In a normal room, a count of 51 is applied here, while a count of 50 goes
                // through updateUserNumber.
                if (mPresenter.isBigRoom() || num > 50) {
                    handler.post(() -> {
                        String number = String.valueOf(num);
                        mTvControllerUserNumber.setText(getResources().getString(R.string.boom_string_user_tips, number));
                    });
                }
            }
        };
        BMRoom.getInstance().setOnParticipantsNumListener(onParticipantsNumListener);
        BMRoom.getInstance().getRemoteOperationObservable();
        // Each subscription below is disposed before it is reassigned, so running this method
        // again does not leave a second subscriber.
        DisposableUtil.dispose(misRemoteOperationDisposable);
        misRemoteOperationDisposable = BMRoom.getInstance().getRemoteOperationObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, s);
        });
        DisposableUtil.dispose(subscribe);
        // A value of 1 from the remote probe stream opens the permission dialog; other values are
        // ignored.
        subscribe = BMRoom.getInstance().getRemoteProbeDialogObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(Setting -> {
            if (Setting == 1) {
                requestOpenAudioVideoPermissions();
            }
        });
        // The lock-screen entry toggles the presenter's frame lock and mirrors the result in its
        // icon.
        cbLockScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkBroadcastReceiver.getNetWorkL()) {
                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_error_net));
                    return;
                }
                if (mPresenter.isLockFrame()) {
                    mPresenter.setLockFrame(false);
                    cbLockScreen.setImageResource(R.mipmap.ic_meeting_lock_screen_n);
                } else {
                    mPresenter.setLockFrame(true);
                    cbLockScreen.setImageResource(R.mipmap.ic_meeting_lock_screen_y);
                }
            }
        });
        DisposableUtil.dispose(pictureLockSubscribe);
        // When the stream reports false, the local frame lock is cancelled with a toast; the icon
        // follows the value either way.
        pictureLockSubscribe = BMRoom.getInstance().getPictureLockObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean == false) {
                mPresenter.cancelLockFrame();
                ToastUtils.showMessage(ContextUtil.getContext(), Toast.LENGTH_LONG, ContextUtil.getContext().getString(R.string.boom_string_boom_screen_unlocked));
            }
            cbLockScreen.setImageResource(aBoolean ? R.mipmap.ic_meeting_lock_screen_y : R.mipmap.ic_meeting_lock_screen_n);
        });
        DisposableUtil.dispose(videoSlideSubscribe);
        // Each slide index asks the presenter for that page of video streams.
        videoSlideSubscribe = BMRoom.getInstance().getVideoSlideObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            BMLogCat.d(TAG + "videoSlideSubscribe:" + integer);
            mPresenter.getBMStreamModelPageList(integer);
        });

        DisposableUtil.dispose(obsBloudConnectDisposable);
        // Subscribed only if the room state exists now; otherwise this banner source stays off for
        // the fragment's life.
        if (BMRoom.getInstance().getBMRoomStateVM() != null) {
            obsBloudConnectDisposable = BMRoom.getInstance().getBMRoomStateVM().isBloudConnectObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(isBloudConnect -> {
                tvServerError.setText(getActivity().getResources().getString(R.string.boom_network_instability));
                // Connected hides the banner, and disconnected shows it with the instability text.
                llbloudConnectState.setVisibility(isBloudConnect == true ? View.GONE : View.VISIBLE);
            });
        }

        DisposableUtil.dispose(netWorkDisposable);
        // Offline shows the no-network text. Back online, the instability text stays only while
        // the media connection is still down.
        netWorkDisposable = NetworkBroadcastReceiver.getNetWorkLObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(isNetWork -> {
            BMLogCat.d(TAG + " isNetWork:" + isNetWork);
            if (!isNetWork) {
                tvServerError.setText(getActivity().getResources().getString(R.string.boom_string_error_net));
                llbloudConnectState.setVisibility(isNetWork ? View.GONE : View.VISIBLE);
            } else if (isNetWork) {
                tvServerError.setText(getActivity().getResources().getString(R.string.boom_network_instability));
                llbloudConnectState.setVisibility(BMRoom.getInstance().isBloudConnected() ? View.GONE : View.VISIBLE);
            }
        });

        DisposableUtil.dispose(weakNetWorkDisposable);
        weakNetWorkDisposable = BMRoom.getInstance().getWeakNetWorkObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(isWeakNetWork -> {
            BMLogCat.d(TAG + " isWeakNetWork:" + isWeakNetWork);
            // A weak network shows the banner with the instability text when the device is online,
            // or the no-network text when it is offline. A non-weak value hides the banner
            // whatever the other sources last set.
            if (isWeakNetWork && NetworkBroadcastReceiver.getNetWorkL()) {
                tvServerError.setText(getActivity().getResources().getString(R.string.boom_network_instability));
                llbloudConnectState.setVisibility(View.VISIBLE);
            } else if (isWeakNetWork && !NetworkBroadcastReceiver.getNetWorkL()) {
                tvServerError.setText(getActivity().getResources().getString(R.string.boom_string_error_net));
                llbloudConnectState.setVisibility(View.VISIBLE);
            } else {
                llbloudConnectState.setVisibility(View.GONE);
            }
        });


        DisposableUtil.dispose(disconnectAudiDisposable);
        disconnectAudiDisposable = BMRoom.getInstance().isDisconnectAudioObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(isDisconnectAudio -> {
            BMLogCat.d(TAG + " 断开音频:" + isDisconnectAudio);

            // Disconnected audio replaces the mic button with the reconnect button, and
            // reconnecting swaps them back.
            if (isDisconnectAudio) {
                mClControllerMic.setVisibility(View.GONE);
                mlControllerSelectAudio.setVisibility(View.VISIBLE);
            } else {
                mlControllerSelectAudio.setVisibility(View.GONE);
                mClControllerMic.setVisibility(View.VISIBLE);
            }
        });

        //等待用户进入消息监听
        DisposableUtil.dispose(waitingRoomNumDisposable);
        // The waiting-room count is stored and applied to the red point first, so the point stays
        // current even after the reminder dialog has been turned off.
        if (BMRoom.getInstance().getBMRoomStateVM() != null) {
            waitingRoomNumDisposable = BMRoom.getInstance().getBMRoomStateVM().getWaitRoomOnObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(number -> {
                waitRoomCount = number;
                identityChange();
                if (!hasShowWaitRemind) {
                    return;
                }
                if (number > 0) {
                    // No dialog appears while fragment slot 3 or slot 22 is already added.
                    if (obtainMeetingInterface().isFragmentAdded(3)) {
                        return;
                    }
                    if (obtainMeetingInterface().isFragmentAdded(22)) {
                        return;
                    }
                    // A new dialog is built for each positive count; show runs only if this new
                    // instance is not already showing.
                    phoneWaitingDialog = new PhoneWaitingDialog(getActivity());
                    phoneWaitingDialog.setCancelable(false);
                    phoneWaitingDialog.setContent(getString(R.string.boom_string_boom_waiting_room_number, String.valueOf(number)), R.color.boom_theme_color, 7, 8);
                    if (phoneWaitingDialog != null && !phoneWaitingDialog.isDialogShowing()) {
                        phoneWaitingDialog.show(true, 5);
                    }
                    phoneWaitingDialog.setOnWaitingResultListener(new PhoneWaitingDialog.OnWaitingResultListener() {
                        @Override
                        public void onCancel() {
                            // Cancel turns off later reminders for this fragment.
                            hasShowWaitRemind = false;
                        }

                        @Override
                        public void onConfirm() {
                            glveWindowDismiss();
                            updateAutoControllerState();
                            // Confirm opens fragment slot 22 and restarts the auto-hide.
                            obtainMeetingInterface().updateFragmentState(22, BMConstants.TypeFragmentState.TYPE_ADD);
                        }
                    });
                }
            });
        }
        DisposableUtil.dispose(isToWaitRoomObservable);
        // Entering the waiting room adds fragment slot 20 and stops the audio request countdown.
        // Leaving it shows the bars and may offer the rotation guide.
        isToWaitRoomObservable = BMRoom.getInstance().isToWaitRoomObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(enable -> {
            BMLogCat.d(TAG + " 是否进入等候室:" + enable);
            if (enable) {
                IMeetingInterface iMeetingInterface = obtainMeetingInterface();
                if (iMeetingInterface != null) {
                    iMeetingInterface.updateFragmentState(20, BMConstants.TypeFragmentState.TYPE_ADD);
                }
                if (mCountdownAudioView != null) {
                    mCountdownAudioView.cancelCountdown();
                }
            } else {
                switchController(true);//控制栏样式
                // The guide is built only while no guide exists, the preference still asks for it
                // and the user is not waiting. Its close callback persists it as seen.
                if (window == null && isScreenRotationPrompt) {
                    if (!BMRoom.getInstance().isWaitRoomSub()) {
                        window = new PromptMaskPopupWindow(ContextUtil.getContext());
                        window.show(mCcbControllerScreen);
                        window.setListener(() -> rotationWindowDismiss());
                    }
                }
            }
        });
        /**
         * 仍在等候室时显示等候室页面
         */
        if (BMRoom.getInstance().isWaitRoomSub()) {
            // Covers a user who is already waiting when the fragment starts, without adding slot
            // 20 a second time.
            IMeetingInterface iMeetingInterface = obtainMeetingInterface();
            if (iMeetingInterface != null && !iMeetingInterface.isFragmentAdded(20)) {
                iMeetingInterface.updateFragmentState(20, BMConstants.TypeFragmentState.TYPE_ADD);
            }
        }

        /**
         * 锁屏广播监听
         */
        screenLockListener = new ScreenLockListener(getActivity());
        // The screen-state callbacks act only when the meeting is configured to stay in the room
        // while the screen is locked.
        screenLockListener.begin(new ScreenLockListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                BMLogCat.d("activityLifecycle screenLockListener亮屏了");
            }

            @Override
            public void onScreenOff() {
                //锁屏不退出房间时处理
                boolean sdkLockScreenConfig = BoomMeeting.getBeforeMeetingConfig().isLockScreenUnExitRoom();
                if (sdkLockScreenConfig) {
                    /**
                     * 缓存麦克风状态
                     */
                    BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
                    if (bmRoomStateVM == null) {
                        return;
                    }
                    BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                    if (bmParticipantVM == null) {
                        return;
                    }
                    BMUser bmUser = bmParticipantVM.getLocalBMUser();
                    if (bmUser == null) {
                        return;
                    }
                    boolean isAudioEnable = bmUser.isAudioEnable();
                    /**
                     * 熄屏时仅在麦克风打开且已连接的状态下关闭麦克风
                     */
                    boolean isBloudConnected = mBMRoom.isBloudConnected();
                    // The mic is muted on screen-off only if it was on and the media connection is
                    // up; the stored flag records whether to reopen it on unlock.
                    if (isAudioEnable && isBloudConnected) {
                        bmRoomStateVM.setLockScreenMicState(true);
                        mPresenter.setAudioEnabled(false);
                    } else {
                        bmRoomStateVM.setLockScreenMicState(false);
                    }
                    BMLogCat.d("activityLifecycle screenLockListener onScreenOff isLockScreenMic:" + bmRoomStateVM.isLockScreenMic());
                }
            }

            @Override
            public void onUserPresent() {
                BMLogCat.d(TAG + "activityLifecycle onUserPresent");
                /**
                 * 解锁后恢复麦克风状态
                 */
                boolean sdkLockScreenConfig = BoomMeeting.getBeforeMeetingConfig().isLockScreenUnExitRoom();
                if (sdkLockScreenConfig) {
                    BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
                    BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                    if (bmRoomStateVM == null || bmParticipantVM == null || bmParticipantVM.getLocalBMUser() == null) {
                        return;
                    }
                    // On unlock, the mic is reopened only if the screen-off handler muted it.
                    if (bmRoomStateVM.isLockScreenMic()) {
                        BMLogCat.d("screenLockListener onUserPresent isLockScreenMic:" + bmRoomStateVM.isLockScreenMic());
                        mPresenter.setAudioEnabled(bmRoomStateVM.isLockScreenMic());
                    }
                }
            }
        });

        //消息气泡
        DisposableUtil.dispose(chatBubbleMessageNumberDisposable);
        // Chat bubble: 1 to 99 shows the number, 100 or more shows "99+" (150 becomes "99+"), and
        // 0 hides it.
        chatBubbleMessageNumberDisposable = BMRoom.getInstance().getBMRoomStateVM().getChatBubbleMessageNumberObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(number -> {
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            if (number > 0 && number < 100) {
                tvChatMessageBubble.setText(String.valueOf(number));
            } else if (number >= 100) {
                tvChatMessageBubble.setText("99+");
            }
            tvChatMessageBubble.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
            // A zero count marks the newest message's sequence as seen, so unread counting
            // restarts after it.
            if (number == 0 && bmRoomStateVM.getMessageInfoList().size() > 0) {
                bmRoomStateVM.setLookChatMessageSeq(bmRoomStateVM.getMessageInfoList().get(bmRoomStateVM.getMessageInfoList().size() - 1).getSeq());
            }
        });

        DisposableUtil.dispose(showPopupDisposable);
        // Group popup signal: true opens group chat unless it is already visible. Otherwise, users
        // whose role ordinal is above MANAGER's get it closed.
        showPopupDisposable = ReJoinHelper.getReJoinHelper().getShowPopupObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(isShow -> {
            BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
            if (bmParticipantVM == null) {
                return;
            }
            BMUser localBMUser = bmParticipantVM.getLocalBMUser();
            if (localBMUser == null) {
                return;
            }
            if (isShow && !isShowGroupChat()) {
                switchGroupChat();
            } else if (localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                closeGroupChat();
            }
        });

    }

    /**
     * Leaves at once when the end confirmation is hidden or the room is one-to-one; otherwise it
     * shows the exit dialog.
     */
    private void leaveRoom() {
        glveWindowDismiss();
        updateAutoControllerState();
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideEndMeetingConfirm() || mBMRoom.isSingleChatRoom()) {
            if (BMRoom.getInstance().getBMParticipantVM() != null) {
                BMUser bmUser2 = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
                if (bmUser2 != null) {
                    /**
                     * 标记为主动退出
                     */
                    bmUser2.setIsSelfExit(true);
                    // Roles whose ordinal is not above MANAGER's are marked to release the meeting
                    // and call releaseRoom. Other roles are marked to leave without releasing it.
                    if (bmUser2.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                        /**
                         * 主持人/管理员退出时释放会议
                         */
                        bmUser2.setIsReleaseMeeting(true);
                        BMRoom.getInstance().releaseRoom();
                    } else {
                        bmUser2.setIsReleaseMeeting(false);
                    }
                }
            }
            // Teardown is handed to the activity only when it is a BaseMeetingActivity.
            if (getActivity() instanceof BaseMeetingActivity) {
                ((BaseMeetingActivity) getActivity()).destroyRoom();
            }
        } else {
            DialogUtils.showPhoneExitDialog(getActivity());
        }
    }

    /**
     * Maps the audio route to the headphone icon. isToast is true for choices made in the route
     * dialog and false for changes reported by the engine.
     */
    private void updateAudioState(BCConstant.BRTCAudioRoute audioRoute, boolean isToast) {
        BMLogCat.d(TAG + "updateAudioState-- audioRoute:" + audioRoute + " needToast" + isToast);
        switch (audioRoute) {
            case BRTC_AUDIO_MODE_SPEAKER:
                ivControllerSpeak.setImageResource(R.mipmap.iv_meeting_speak2);
                // Speaker and earpiece also send an event, but only when the local user is known.
                if (isToast && mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                    ToastUtils.showMessage(getActivity(), Toast.LENGTH_LONG, "已切换为扬声器模式");
                    BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_SPEAKER_CLICK, 1, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName() + "打开扬声器");
                }
                break;
            case BRTC_AUDIO_MODE_EARPIECE:
                ivControllerSpeak.setImageResource(R.mipmap.iv_meeting_headphone);
                if (isToast && mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                    ToastUtils.showMessage(getActivity(), Toast.LENGTH_LONG, "已切换为听筒模式");
                    BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_RECEIVER_CLICK, 1, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName() + "切换为听筒");
                }
                break;
            case BRTC_AUDIO_MODE_BLUE_TOOTH:
                ivControllerSpeak.setImageResource(R.mipmap.iv_meeting_bluetooth);
                if (isToast) {
                    ToastUtils.showMessage(getActivity(), Toast.LENGTH_LONG, "声音通过蓝牙播放");
                }
                break;
            case BRTC_AUDIO_MODE_WIRED_HEADSET:
                // A wired headset clears a mute-all state before its icon is shown.
                if (BMRoom.getInstance().isMuteAllAudio()) {
                    BMRoom.getInstance().setMuteAllAudio(false);
                }
                ivControllerSpeak.setImageResource(R.mipmap.iv_meeting_phoneset);
                if (isToast) {
                    ToastUtils.showMessage(getActivity(), Toast.LENGTH_LONG, getResources().getString(R.string.boom_string_handset));
                }
                break;
        }
    }

    /**
     * Mic toggle: throttle, presenter permission, OS permissions, then a request to the host or a
     * direct toggle, mirroring the camera handler.
     */
    private void setAudio() {
        if (!mTimeLimitUtil.isClick()) {
            return;
        }
        glveWindowDismiss();
        updateAutoControllerState();
        if (!mPresenter.isMicClickEnable()) {
            ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_forbid));
            return;
        }
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            requestOpenAudioVideoPermissions();
        } else {
            if (mPresenter.needAudioRequest() && mBMRoom.getConsentApplyAudio() == false) {
                requestAudio();
            } else {
                mPresenter.setAudioEnabled(!mPresenter.isLocalAudioEnable());
                // As with the camera, a state that still reads off after the toggle call shows the
                // loading view instead of the icon.
                if (!mPresenter.isLocalAudioEnable()) {
                    mIvControllMicIcon.setVisibility(View.GONE);
                    mIvControllMicLoading.setAnimationStart();
                }
                // The consent is consumed and the local flag set only when the presenter says the
                // mic may open.
                if (mPresenter.canOpenAudio(!mPresenter.isLocalAudioEnable(), false)) {
                    mBMRoom.setConsentApplyAudio(false);
                    isLocalOpenAudio = true;
                }
            }
        }
    }

    /**
     * 申请打开摄像头
     */
    private void requestOpenVideo() {
        // Whether a request is already pending decides both the text and the button labels;
        // confirm flips the request.
        boolean isHandUp = mPresenter.hasVideoHandUp();
        Tips2Dialog tipsDialog = new Tips2Dialog(getContext(), R.layout.boom_dialog_meeting_tips2_2);
        tipsDialog.setContent(isHandUp ? getContext().getString(R.string.boom_string_meeting_no_video_request_down_tips) : getContext().getString(R.string.boom_string_meeting_request_video_mes))
                .setTitle(getContext().getString(R.string.boom_string_meeting_no_video_hands_tips))
                .setCancelText(isHandUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                .setOkText(isHandUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_video)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.doVideoRequest(!mPresenter.hasVideoHandUp());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        tipsDialog.show();
    }

    /**
     * 申请打开麦克风
     */
    private void requestAudio() {
        // Audio counterpart of requestOpenVideo.
        boolean isHandUp = mPresenter.hasAudioHandUp();
        Tips2Dialog tipsDialog = new Tips2Dialog(getContext(), R.layout.boom_dialog_meeting_tips2_2);
        tipsDialog.setContent(isHandUp ? getResources().getString(R.string.boom_string_meeting_no_video_down_hands_tips) : getResources().getString(R.string.boom_string_meeting_request_audio_mes))
                .setTitle(getResources().getString(R.string.boom_string_meeting_request_audio_tips))
                .setCancelText(isHandUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                .setOkText(isHandUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_audio)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.doAudioRequest(!mPresenter.hasAudioHandUp());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        tipsDialog.show();
    }

    /**
     * 请求打开摄像头与麦克风权限
     */
    private void requestOpenAudioVideoPermissions() {
        // Shown when CAMERA or RECORD_AUDIO is missing; confirm opens this app's settings page.
        Tips2Dialog tipsDialog = new Tips2Dialog(getContext(), R.layout.boom_dialog_meeting_tips2_2);
        tipsDialog.setContent(getResources().getString(R.string.boom_string_boom_microphone_unavailable_msg))
                .setTitle(getResources().getString(R.string.boom_string_boom_microphone_unavailable))
                .setCancelText(R.string.boom_string_cancel)
                .setOkText(R.string.boom_string_boom_go_to_set)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onConfirm() {
                        goIntentSetting();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        tipsDialog.show();
    }

    private void goIntentSetting() {
        // Opens the system app-details page for this package; a failure to start it is printed and
        // otherwise ignored.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新连接音频
     */
    private void showSlelectAudioDialog() {
        // Reconnect offer shown while audio is disconnected. Confirm clears the disconnect flag,
        // and the disconnect stream then restores the mic button.
        PhoneTips2Dialog phoneTips2Dialog = new PhoneTips2Dialog(getContext());
        phoneTips2Dialog.setContent(R.string.boom_message_select_audio)
                .setCancelText(R.string.boom_string_cancel)
                .setOkText(R.string.boom_string_select_audio_ok)
                .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                    @Override
                    public void onConfirm() {
                        BMRoom.getInstance().setDisconnectAudio(false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        phoneTips2Dialog.show();
    }

    /**
     * 同意麦克风、摄像头申请弹窗
     *
     * @param isAudio 是否是麦克风
     */
    private void agreeAudioOrVideoApplication(boolean isAudio) {
        // Shown after the host approves a request without forcing the device open.
        Tips2Dialog tipsDialog = new Tips2Dialog(getContext(), R.layout.boom_dialog_meeting_tips2_2);
        tipsDialog.setContent(isAudio ? getResources().getString(R.string.boom_string_meeting_consent_massge, RoleNameConfig.NAME_HOST(getContext())) : getResources().getString(R.string.boom_string_meeting_consent_video_massge, RoleNameConfig.NAME_HOST(getContext())))
                .setTitle(getResources().getString(R.string.boom_string_meeting_consent_application))
                .setCancelText(isAudio ? R.string.boom_string_boom_still_mic_state_tip : R.string.boom_string_refuse_close)
                .setOkText(isAudio ? R.string.boom_string_boom_open_mic_tip : R.string.boom_string_allow_open_video)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onCancel() {
                        // Declining records consent, so the user's next mic or camera tap toggles
                        // directly. For example, with needAudioRequest true and consent true,
                        // setAudio skips requestAudio.
                        if (isAudio) {
                            mBMRoom.setConsentApplyAudio(true);
                        } else {
                            mBMRoom.setConsentApplyVideo(true);
                        }
                    }

                    @Override
                    public void onConfirm() {
                        if (isAudio) {
                            mBMRoom.setAudioEnable(true, true);
                        } else {
                            mBMRoom.setVideoEnable(true, true);

                        }
                    }

                });
        tipsDialog.show();
    }

    private void shareScreen(boolean open) {
        // Below API 21 this method neither starts nor stops a share.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The current orientation is passed along with every share request.
        int orientation = getResources().getConfiguration().orientation;
        if (open) {
            // The BLOUD_SINGLE engine asks for the system screen-capture consent with request code
            // 801. Other engines need overlay permission first and jump to its settings page if it
            // is missing.
            if (mBMRoom.getBMMeetingConfig().getEngine() == BCFactory.Engine.BLOUD_SINGLE) {
                MediaProjectionManager mMediaProjection = (MediaProjectionManager) getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                startActivityForResult(mMediaProjection.createScreenCaptureIntent(), 801, new Bundle());
            } else if (!FloatWindowFragmentPermissionChecker.checkFloatWindowPermission(getActivity())) {
                FloatWindowFragmentPermissionChecker.tryJumpToPermissonPage(this);
            } else {
                mBMRoom.switchScreenShare(true, null, orientation, true);
            }
        } else {
            // Stopping skips every check.
            mBMRoom.switchScreenShare(false, null, orientation, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4097 is handled here. Sharing is started either way, and the last
        // argument tells whether overlay permission is now granted.
        if (4097 == requestCode) {
            int code = getResources().getConfiguration().orientation;
            if (FloatWindowFragmentPermissionChecker.checkFloatWindowPermission(getActivity())) {
                mBMRoom.switchScreenShare(true, null, code, true);
            } else {
                mBMRoom.switchScreenShare(true, null, code, false);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Custom layouts get no orientation handling here.
        if (!mApplyDefaultUI) {
            return;
        }
        updateConfigOrientation(newConfig);
    }

    // 屏幕方向变化时调整点赞、锁屏入口位置
    private void updateConfigOrientation(Configuration newConfig) {
        ConstraintLayout.LayoutParams paramsGive = (ConstraintLayout.LayoutParams) llMeetingRoomGiveLikeView.getLayoutParams();
        ConstraintLayout.LayoutParams paramsAnim = (ConstraintLayout.LayoutParams) mRlvControllerGive.getLayoutParams();
        ConstraintLayout.LayoutParams paramsLockScreen = (ConstraintLayout.LayoutParams) cbLockScreen.getLayoutParams();

        // Portrait: the like entry and its list sit 10 dp from the left with no start margin, and
        // the lock entry sits 10 dp from the right. On notch devices the top bar is padded by the
        // status bar height.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            paramsGive.setMarginStart(DisplayUtil.dip2px(getContext(), 0));
            paramsGive.leftMargin = DisplayUtil.dip2px(getContext(), 10);
            paramsGive.setMargins(
                    paramsGive.leftMargin,
                    paramsGive.topMargin,
                    paramsGive.rightMargin,
                    paramsGive.bottomMargin);

            llMeetingRoomGiveLikeView.setLayoutParams(paramsGive);

            paramsAnim.setMarginStart(DisplayUtil.dip2px(getContext(), 0));
            paramsAnim.leftMargin = DisplayUtil.dip2px(getContext(), 10);
            paramsAnim.setMargins(
                    paramsAnim.leftMargin,
                    paramsAnim.topMargin,
                    paramsAnim.rightMargin,
                    paramsAnim.bottomMargin);
            mRlvControllerGive.setLayoutParams(paramsAnim);

            paramsLockScreen.setMarginEnd(0);
            //锁屏的位置
            paramsLockScreen.rightMargin = DisplayUtil.dip2px(getContext(), 10);
            paramsLockScreen.setMargins(
                    paramsLockScreen.leftMargin,
                    paramsLockScreen.topMargin,
                    paramsLockScreen.rightMargin,
                    paramsLockScreen.bottomMargin);
            cbLockScreen.setLayoutParams(paramsLockScreen);
            if (LiuHaiScreenUtils.hasNotchScreen(getActivity())) {
                mClControllerTop.setPadding(0, LiuHaiScreenUtils.getStatusBarHeight(getActivity()), 0, 0);
            }

        } else {
            // Landscape: the like entry and its list move 48 dp in from the start, and the lock
            // entry sits 40 dp from the right. On notch devices the top bar is padded on the left
            // by the status bar height and on top by half of it.
            paramsGive.setMarginStart(DisplayUtil.dip2px(getContext(), 48));
            paramsGive.setMargins(
                    paramsGive.leftMargin,
                    paramsGive.topMargin,
                    paramsGive.rightMargin,
                    paramsGive.bottomMargin);
            llMeetingRoomGiveLikeView.setLayoutParams(paramsGive);

            paramsAnim.setMarginStart(DisplayUtil.dip2px(getContext(), 48));
            paramsAnim.setMargins(
                    paramsAnim.leftMargin,
                    paramsAnim.topMargin,
                    paramsAnim.rightMargin,
                    paramsAnim.bottomMargin);
            mRlvControllerGive.setLayoutParams(paramsAnim);

            //锁屏的位置
            paramsLockScreen.rightMargin = DisplayUtil.dip2px(getContext(), 40);
            paramsLockScreen.setMargins(
                    paramsLockScreen.leftMargin,
                    paramsLockScreen.topMargin,
                    paramsLockScreen.rightMargin,
                    paramsLockScreen.bottomMargin);
            cbLockScreen.setLayoutParams(paramsLockScreen);
            if (LiuHaiScreenUtils.hasNotchScreen(getActivity())) {
                mClControllerTop.setPadding(LiuHaiScreenUtils.getStatusBarHeight(getActivity()), LiuHaiScreenUtils.getStatusBarHeight(getActivity()) / 2, 0, 0);
            }
        }

    }

    /**
     * 根据屏幕方向调整悬浮麦克风按钮的位置
     */
    private void uodateLandscapeAudioBtn() {
        // Replaces the floating mic's layout params with a 40 dp square, anchored by the current
        // orientation.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DisplayUtil.dip2px(getContext(), 40), DisplayUtil.dip2px(getContext(), 40));
        // Landscape: centred horizontally, 80 dp above the bottom. Portrait: centred vertically at
        // the right edge, with a 40 dp right margin.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(getContext(), 80));
        } else {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getContext(), 40), 0);
        }
        llMeetingMic.setLayoutParams(layoutParams);
    }

    /**
     * Final with an empty body; the displayed clock comes from the MESSAGE_MEETING_DURATION loop
     * instead.
     */
    @Override
    public final void setDuration(long duration, long leftSecond) {

    }

    /**
     * Applies only counts up to 50 outside big rooms; the participants-number listener in
     * initListener handles the rest.
     */
    @Override
    public void updateUserNumber(int userNumber) {
        //大班课或人数较多时由onParticipantsNum更新
        if (mPresenter.isBigRoom() || userNumber > 50) {
            return;
        }
        // Posted so the text update runs on the main looper; for example, 30 users in a normal
        // room are shown through here.
        mMainHandler.post(() -> {
            String number = String.valueOf(userNumber);
            mTvControllerUserNumber.setText(getResources().getString(R.string.boom_string_user_tips, number));
        });
    }

    /**
     * Only logged.
     */
    @Override
    public void statisticsGuests(int onlyGuestCount) {
        BMLogCat.d(TAG + "嘉宾人数" + onlyGuestCount);
    }

    @Override
    public void setLockBUtton(boolean isShow) {
        BMLogCat.d(TAG + "setLockBUtton：" + isShow);
        // Hidden in one-to-one rooms whatever isShow says.
        cbLockScreen.setVisibility(isShow && !BMRoom.getInstance().isSingleChatRoom() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAudioRouteChange(BCConstant.BRTCAudioRoute audioRoute) {
        // Route changes reported by the engine update the icon without a toast or event.
        updateAudioState(audioRoute, false);
    }

    /**
     * The switch and close helpers below pass fixed fragment slot numbers to the activity's
     * IMeetingInterface, and do nothing when the activity does not implement it.
     */
    private void switchChat() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(2, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    private void switchUserList() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(3, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    /**
     * Looked up in init; hidden on entering picture-in-picture and shown again on leaving it.
     */
    public LinearLayout userWarnLayout;

    @Override
    public void updateUserWarn(String warn) {
    }

    public Fragment switchWarnDetails() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            return iMeetingInterface.updateFragmentState(17, BMConstants.TypeFragmentState.TYPE_ADD);
        }
        // Null when the activity does not implement IMeetingInterface.
        return null;
    }

    protected void closeWarnDetails() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(17, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    //投票
    private void switchVote() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(7, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    //统计
    private void switchStatistics() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(24, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    //签到
    protected void switchSignIn() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(8, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    protected void switchGroupChat() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(14, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    /**
     * True only when slot 14 holds a fragment that is currently visible.
     */
    protected boolean isShowGroupChat() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            Fragment fragment = iMeetingInterface.getFragment(14);
            if (fragment != null && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    protected void closeGroupChat() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(14, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    protected void switchSdkSetting() {
        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
        if (iMeetingInterface != null) {
            iMeetingInterface.updateFragmentState(16, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    /**
     * 点赞
     */
    protected void setGiveTheThumbsUpVisible() {
        //画中画或不允许点赞时不显示
        if (isInPictureInPictureMode || !mPresenter.isShowGiveTheThumbsUp()) {
            // Called on picture-in-picture changes; the entry is hidden in that mode or when the
            // presenter disallows likes.
            llMeetingRoomGiveLikeView.setVisibility(View.GONE);
        } else {
            llMeetingRoomGiveLikeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置
     */
    private void switchSetting() {
        // Settings opens the SDK settings fragment.
        switchSdkSetting();
    }

    @Override
    public void setAudioHandUpEnabled(boolean enable) {
        mMainHandler.post(() -> {
            // Request mode: a closed-mic icon with the open label, since the mic can only be asked
            // for.
            if (enable) {
                mIvControllMicIcon.setImageResource(R.mipmap.iv_meeting_mic_close);
                ivMeetingMic.setImageResource(R.mipmap.iv_meeting_mic_close);
                mTvControllerMicTitle.setText(R.string.boom_string_mic_open);
            } else {
                // Normal mode shows the actual mic state, toasts the result once if the change was
                // local, stops the loading view and restores the icon.
                boolean localAudioEnable = mPresenter.isLocalAudioEnable();
                mIvControllMicIcon.setImageResource(localAudioEnable ? R.mipmap.iv_meeting_mic_0 : R.mipmap.iv_meeting_mic_close);
                ivMeetingMic.setImageResource(localAudioEnable ? R.mipmap.iv_meeting_mic_0 : R.mipmap.iv_meeting_mic_close);
                mTvControllerMicTitle.setText(localAudioEnable ? R.string.boom_string_mic_close : R.string.boom_string_mic_open);
                /**
                 * 仅本地操作时提示麦克风状态
                 */
                if (isLocalOpenAudio) {
                    ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(!localAudioEnable ? R.string.boom_string_meeting_mic_local_close : R.string.boom_string_meeting_mic_local_open));
                    isLocalOpenAudio = false;
                }
                mIvControllMicLoading.operationSuccess();
                mIvControllMicIcon.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setVideoHandUpEnabled(boolean enable) {
        mMainHandler.post(() -> {
            // Refreshes the camera button from the presenter's state; the camera-switch control
            // and its label appear only while video is on.
            boolean isLocalVideoEnable = mPresenter.isLocalVideoEnable();
            // 摄像头打开时同步坐姿检测状态
            if (mPresenter.isOpenAI() && isLocalVideoEnable) {
                // Applies posture detection again when the camera is on and detection is enabled.
                BMRoom.getInstance().setAIStatus(mPresenter.isOpenAI());
            }
            mIvControllCameraIcon.setVisibility(View.VISIBLE);
            mIvControllCameraIcon.setImageResource(isLocalVideoEnable ? R.mipmap.iv_meeting_camera_open : R.mipmap.iv_meeting_ul_camera_close);
            ivControllerCameraSwitch.setVisibility(isLocalVideoEnable ? View.VISIBLE : View.GONE);
            // the word beside the switch shows with it
            ((View) ivControllerCameraSwitch.getParent()).findViewById(R.id.tv_controller_camera_switch).setVisibility(ivControllerCameraSwitch.getVisibility());
            /**
             * 仅本地操作时提示摄像头状态
             */
            if (isLocalOpenCamera) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(!isLocalVideoEnable ? R.string.boom_string_meeting_video_close : R.string.boom_string_meeting_video_open));
                isLocalOpenCamera = false;
            }
            mTvControllerCameraTitle.setText(isLocalVideoEnable ? R.string.boom_string_camera_close : R.string.boom_string_camera_open);
            // Ends the loading view started by the camera tap.
            mIvControllCamreaLoading.operationSuccess();
        });
    }


    /**
     * Four audio countdown helpers, each posted to the main looper. show and hide also set the
     * view's countdown flag, while start and cancel leave it alone; only hide sets isShowCountdown
     * to false.
     */
    private void showHandUpAudio() {
        mMainHandler.post(() -> {
            mCountdownAudioView.setVisibility(View.VISIBLE);
            mCountdownAudioView.startCountdown();
            isShowCountdown = true;
            mCountdownAudioView.setShowCountdown(true);
        });
    }

    private void hideHandUpAudio() {
        mMainHandler.post(() -> {
            isShowCountdown = false;
            mCountdownAudioView.setVisibility(View.INVISIBLE);
            mCountdownAudioView.setShowCountdown(false);
        });
    }

    private void startHandUpAudio() {
        mMainHandler.post(() -> {
            mCountdownAudioView.setVisibility(View.VISIBLE);
            mCountdownAudioView.startCountdown();
            isShowCountdown = true;
        });
    }

    private void cancelHandUpAudio() {
        mMainHandler.post(() -> {
            mCountdownAudioView.setVisibility(View.INVISIBLE);
            mCountdownAudioView.cancelCountdown();
            // Cancelling leaves isShowCountdown true, so later hand-up toasts stay on.
            isShowCountdown = true;
        });
    }

    private void cancelHandUpVideo() {
        mMainHandler.post(() -> {
            mCountdownVideoView.setVisibility(View.INVISIBLE);
            mCountdownVideoView.cancelCountdown();
        });
    }

    // 观众布局：只保留麦克风和聊天
    private void updateAudienceLayout() {
        // Audience bar: only mic and chat remain.
        mClControllerMic.setVisibility(View.VISIBLE);
        mClControllerCamera.setVisibility(View.GONE);
        mClControllerScreen.setVisibility(View.GONE);
        mClControllerUser.setVisibility(View.GONE);
        mClControllerMore.setVisibility(View.GONE);
        mClControllerChat.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateRequestAudioVideoCount(int requestAudioVideoCount) {
        // Stored on the main looper before identityChange reads it.
        mMainHandler.post(() -> {
            this.requestAudioVideoCount = requestAudioVideoCount;
            identityChange();
        });
    }

    @Override
    public void updateHandUpCount(int count) {
        mMainHandler.post(() -> {
            //去重判断
            if (this.handUpCount == count) {
                // An unchanged count causes no redraw and no timer restart.
                return;
            }
            this.handUpCount = count;
            //画中画不显示
            boolean isShowHands = count > 0 && !isInPictureInPictureMode;
            llMeetingRoomHandsView.setVisibility(isShowHands ? View.VISIBLE : View.GONE);
            tvMeetingHandsNum.setText(getResources().getString(R.string.boom_string_hands_raised_content, String.valueOf(count)));
            if (count > 0) {
                //更新位置
                llMeetingRoomHandsView.post(() -> {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llMeetingRoomHandsView.getLayoutParams();
                    // Centres the notice over the member button: a button spanning 600–780 px has
                    // its centre at 690, so a notice 300 px wide gets a left margin of 540. Posted
                    // to the view so its width is measured first.
                    layoutParams.leftMargin = (mClControllerUser.getLeft() + mClControllerUser.getRight()) / 2 - llMeetingRoomHandsView.getWidth() / 2;
                    // Sits right on top of the bottom bar.
                    layoutParams.bottomMargin = mClControllerBottom.getHeight();
                    llMeetingRoomHandsView.setLayoutParams(layoutParams);
                });
            }
            if (timerHandUp != null) {
                timerHandUp.dispose();
            }
            // Each new count restarts a 5-second timer that hides the notice; the previous timer
            // is disposed first.
            timerHandUp = Flowable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long timer) throws Exception {
                    //5秒后消失
                    llMeetingRoomHandsView.setVisibility(View.GONE);
                }
            });
        });
    }

    @Override
    public void onAudioHandUpResult(boolean agree) {
        mMainHandler.post(() -> {
            cancelHandUpAudio();
            // If the host approves and the mic is not forced open, the user is asked whether to
            // open it now. A forced open or a refusal only gets a toast naming the host role.
            if (agree && mBMRoom.getBMRoomStateVM().isForceOpenUserMic() == false) {
                agreeAudioOrVideoApplication(true);
            } else {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(agree ? R.string.boom_string_request_agreed_tip : R.string.boom_string_request_disagreed_tip, RoleNameConfig.NAME_HOST(getContext())));
            }
        });
    }

    @Override
    public void onVideoHandUpResult(boolean agree) {
        mMainHandler.post(() -> {
            cancelHandUpVideo();
            // Video counterpart of onAudioHandUpResult.
            if (agree && mBMRoom.getBMRoomStateVM().isForceOpenUserCamera() == false) {
                agreeAudioOrVideoApplication(false);
            } else {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(agree ? R.string.boom_string_request_agreed_tip : R.string.boom_string_request_disagreed_tip, RoleNameConfig.NAME_HOST(getContext())));
            }
        });
    }

    @Override
    public void setAudioHandUp(boolean isHandUp) {
        mMainHandler.post(() -> {
            if (isHandUp) {
                startHandUpAudio();
            } else {
                cancelHandUpAudio();
            }
            // This check runs before the nested posts inside startHandUpAudio or
            // cancelHandUpAudio, so it reads the value left by earlier calls.
            if (isShowCountdown) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(isHandUp ? R.string.boom_string_request_tip : R.string.boom_string_cancel_request_tip, RoleNameConfig.NAME_HOST(getContext())));
            }
        });
    }

    @Override
    public void setAudioHandUpButtonStatus(boolean isShow) {
        if (isShow) {
            showHandUpAudio();
        } else {
            hideHandUpAudio();
        }
        // Sets the room's check-mic value to false in both cases.
        mBMRoom.setCheckMicObservable(false);
    }

    @Override
    public void setVideoHandUp(boolean isHandUp) {
        mMainHandler.post(() -> {
            // Video has no countdown view; only the toast is shown.
            ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(isHandUp ? R.string.boom_string_request_tip : R.string.boom_string_cancel_request_tip, RoleNameConfig.NAME_HOST(getContext())));
        });
    }

    @Override
    public void setHandUp(boolean isHandUp, boolean fromList) {
        // A hand lowered from the member list uses its own wording, while raising uses the same
        // text in both cases.
        if (fromList) {
            ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(isHandUp ? R.string.boom_string_hand_up_tips : R.string.boom_string_user_list_put_your_hand_down, RoleNameConfig.NAME_HOST(getContext())));
        } else {
            ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(isHandUp ? R.string.boom_string_hand_up_tips : R.string.boom_string_cancel_request_tip, RoleNameConfig.NAME_HOST(getContext())));
        }
    }

    @Override
    public void setScreenShareView(boolean screenShareEnabled) {
        mMainHandler.post(() -> {
            BMLogCat.d(TAG + "screenShareEnabled:" + screenShareEnabled);
            int[] imgResId = getShareScreenImgResId();
            // An override returning fewer than two ids falls back to the defaults, because both
            // indexes are read below.
            imgResId = imgResId.length < 2 ? SHARE_SCREEN_IMG_RES_ID_ARRAY : imgResId;
            int resColorId = getShareScreenTextColorResId();
            resColorId = resColorId == 0 ? SHARE_SCREEN_TEXT_COLOR_RES_ID : resColorId;
            mTvControllerScreenTitle.setTextColor(getResources().getColor(resColorId));
            // Sharing on shows the stop label and the member-list share indicator; sharing off
            // hides the indicator.
            if (screenShareEnabled) {
                mIvControllScreenIcon.setBackgroundResource(imgResId[0]);
                mTvControllerScreenTitle.setText(R.string.boom_string_screen_close);
                clVideoListScreen.setVisibility(View.VISIBLE);
            } else {
                mIvControllScreenIcon.setBackgroundResource(imgResId[1]);
                mTvControllerScreenTitle.setText(R.string.boom_string_screen_open);
                clVideoListScreen.setVisibility(View.GONE);
            }
            // On stop, the screen view is removed from the float window when overlay permission
            // exists.
            if (!screenShareEnabled && FloatWindowPermissionChecker.checkFloatWindowPermission(getActivity())) {
                FloatWindowManager.getInstance(getActivity()).removeScreenFromWindow();
            }
        });
    }

    @Override
    public void setLockView(boolean isMeetingLocked) {
        mMainHandler.post(() -> {
            // An open More popup is told the new lock state.
            if (mWindow != null && mWindow.isShowing()) {
                mWindow.onMeetingLocked(isMeetingLocked);
            }
            int[] imgResId = getParticipantsImgResId();
            imgResId = imgResId.length < 2 ? PARTICIPANTS_IMG_RES_ID_ARRAY : imgResId;
            mIvControllUserIcon.setImageResource(isMeetingLocked ? imgResId[0] : imgResId[1]);
            // Only hosts and managers get the lock toast.
            if (mPresenter.getLocalPermission() == BCConstant.BCUserPermission.MANAGER || mPresenter.getLocalPermission() == BCConstant.BCUserPermission.MASTER) {
                ToastUtils.showMessage(getContext(), Toast.LENGTH_LONG, getString(isMeetingLocked ? R.string.boom_string_meeting_lock_tips : R.string.boom_string_meeting_unlock_tips));
            }
        });
    }

    /**
     * Null when the fragment is detached or the activity does not implement the interface.
     */
    protected IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    @Override
    public void setAudienceLayout() {
        if (inWorkShops) {
            // Ignored outside workshop rooms; posted so the layout change runs on the main looper.
            mMainHandler.post(this::updateAudienceLayout);
        }
    }

    /**
     * Shows or hides the overlay with 500 ms animations. The top and bottom bars are moved by
     * translation and stay VISIBLE, so hiding slides them off screen rather than removing them.
     */
    protected void switchController(boolean isShow) {
        //显示引导时，不隐藏
        if (!isShow && (window != null && window.isShowing())) {
            return;
        }
        // Recorded only after the guide check, so a refused hide leaves the state as it was.
        mUIControllerShowState = isShow;
        BMLogCat.d(TAG + "switchController isShow：" + isShow);
        if (mUIControllerShowState) {
            // A pending auto-hide is cancelled first; updateAutoControllerState at the end of this
            // branch schedules a new one.
            mMainHandler.removeMessages(MESSAGE_CONTROLLER_STATE);
            mClControllerTop.animate().setDuration(500).translationY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Controller listeners on the room hear "show" when the animation starts.
                    BMRoom.getInstance().onOnControllerChangeListeners(OnControllerChangeListener.ControllerType.ON_CONTROLLER_SHOW, null);
                    ViewUtils.setViewVisibility(mClControllerTop, View.VISIBLE);
                    BMLogCat.d(TAG + "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewUtils.setViewVisibility(mClControllerTop, View.VISIBLE);
                    BMLogCat.d(TAG + "onAnimationEnd");
                }
            }).start();
            mClControllerBottom.animate().setDuration(500).translationY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ViewUtils.setViewVisibility(mClControllerBottom, View.VISIBLE);
                    BMLogCat.d(TAG + "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewUtils.setViewVisibility(mClControllerBottom, View.VISIBLE);
                    BMLogCat.d(TAG + "onAnimationEnd");
                }
            }).start();
            // The like and lock entries slide back in, each shown only if the presenter allows it.
            // In picture-in-picture the like entry is left alone, and in one-to-one rooms the lock
            // entry is.
            if (!isInPictureInPictureMode) {
                llMeetingRoomGiveLikeView.animate().setDuration(500).translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        ViewUtils.setViewVisibility(llMeetingRoomGiveLikeView, mPresenter.isShowGiveTheThumbsUp() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewUtils.setViewVisibility(llMeetingRoomGiveLikeView, mPresenter.isShowGiveTheThumbsUp() ? View.VISIBLE : View.GONE);
                    }
                }).start();
            }
            if (!BMRoom.getInstance().isSingleChatRoom()) {
                cbLockScreen.animate().setDuration(500).translationX(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        ViewUtils.setViewVisibility(cbLockScreen, mPresenter.isShowLockScreen() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewUtils.setViewVisibility(cbLockScreen, mPresenter.isShowLockScreen() ? View.VISIBLE : View.GONE);
                    }
                }).start();
            }
            // The connection banner moves down 80 dp while the bars are shown, and back to 0 when
            // they hide.
            llbloudConnectState.animate().setDuration(500).translationY(DisplayUtil.dip2px(getActivity(), 80)).start();
            // Shown bars let content lay out under the status bar while keeping the bar visible.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            updateAutoControllerState();
        } else {
            // Hiding also cancels any pending auto-hide, so it cannot fire a second time.
            mMainHandler.removeMessages(MESSAGE_CONTROLLER_STATE);
            mClControllerTop.animate().setDuration(500).translationY(DisplayUtil.dip2px(getActivity(), -mClControllerTop.getHeight())).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Listeners hear "hide" when the top bar's animation starts, and the like
                    // entry is set to GONE at that moment.
                    BMRoom.getInstance().onOnControllerChangeListeners(OnControllerChangeListener.ControllerType.ON_CONTROLLER_HIDE, null);
                    ViewUtils.setViewVisibility(mClControllerTop, View.VISIBLE);
                    ViewUtils.setViewVisibility(llMeetingRoomGiveLikeView, View.GONE);
                    BMLogCat.d(TAG + "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewUtils.setViewVisibility(mClControllerTop, View.VISIBLE);
                    BMLogCat.d(TAG + "onAnimationEnd");
                }
            }).start();
            mClControllerBottom.animate().setDuration(500).translationY(DisplayUtil.dip2px(getActivity(), mClControllerBottom.getHeight())).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ViewUtils.setViewVisibility(mClControllerBottom, View.VISIBLE);
                    BMLogCat.d(TAG + "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewUtils.setViewVisibility(mClControllerBottom, View.VISIBLE);
                    BMLogCat.d(TAG + "onAnimationEnd");
                }
            }).start();
            if (!isInPictureInPictureMode) {
                llMeetingRoomGiveLikeView.animate().setDuration(500).translationX(DisplayUtil.dip2px(getActivity(), -mClControllerTop.getHeight())).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        ViewUtils.setViewVisibility(llMeetingRoomGiveLikeView, mPresenter.isShowGiveTheThumbsUp() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewUtils.setViewVisibility(llMeetingRoomGiveLikeView, mPresenter.isShowGiveTheThumbsUp() ? View.VISIBLE : View.GONE);
                    }
                }).start();
            }
            if (!BMRoom.getInstance().isSingleChatRoom()) {
                cbLockScreen.animate().setDuration(500).translationX(DisplayUtil.dip2px(getActivity(), mClControllerTop.getHeight())).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        ViewUtils.setViewVisibility(cbLockScreen, mPresenter.isShowLockScreen() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewUtils.setViewVisibility(cbLockScreen, mPresenter.isShowLockScreen() ? View.VISIBLE : View.GONE);
                    }
                }).start();
            }
            llbloudConnectState.animate().setDuration(500).translationY(DisplayUtil.dip2px(getContext(), 0)).start();
            // Hidden bars turn on fullscreen, which hides the status bar.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The floating mic appears only while the bars are hidden.
        llMeetingMic.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void updateAudioLevel(int level) {
        // Custom layouts skip level updates, since they have no handler.
        if (!mApplyDefaultUI) {
            return;
        }
        mMainHandler.post(() -> {
            // The level icon replaces the mic icon only while the local mic is on; ViewUtils picks
            // the icon for the level.
            if (mMainHandler != null && mPresenter.isLocalAudioEnable()) {
                mIvControllMicIcon.setImageResource(ViewUtils.getAudioLevelIcon(level));
                ivMeetingMic.setImageResource(ViewUtils.getAudioLevelIcon(level));
            }
        });
    }


    /**
     * Like list adapter, created in initView and used by updateGiveLikeItem and the like pruning
     * loop.
     */
    private GiveLikeControllerAdapter mGiveLikeAdapter;

    @Override
    public void updateChatItem(BMMessageInfo info) {
        mMainHandler.post(() -> {
            if (mChatControllerAdapter != null) {
                // The list is revealed only outside picture-in-picture and one-to-one rooms, and
                // only for messages not flagged isBefore. It must also be type 0 with chat display
                // on, or type 1 or 2. The item is added either way and pruned later.
                if (!isInPictureInPictureMode) {
                    mRlvControllerChat.setBackgroundColor(getResources().getColor(R.color.color_00000000));
                    if (!mBMRoom.isSingleChatRoom() && !info.isBefore() && ((mBMRoom.getBMRoomStateVM().getIsShowChatMessage() && info.getTypeMessage() == 0) || info.getTypeMessage() == 1 || info.getTypeMessage() == 2)) {
                        ViewUtils.setViewVisibility(mRlvControllerChat, View.VISIBLE);
                    }
                }
                mChatControllerAdapter.addChatMessage(info);
            }
        });
    }

    @Override
    public void updateGiveLikeItem(BMMessageInfo info) {
        // Custom layouts ignore likes.
        if (!mApplyDefaultUI) {
            return;
        }
        mMainHandler.post(() -> {
            if (mGiveLikeAdapter != null) {
                if (!isInPictureInPictureMode) {
                    ViewUtils.setViewVisibility(mRlvControllerGive, View.VISIBLE);
                }
                mGiveLikeAdapter.addChatMessage(info);
            }
        });
    }

    /**
     * Restarts the five-second auto-hide: taps at 0 s and 3 s leave one pending message, so the
     * bars hide at 8 s. Skipped when the fragment is detached or the handler is gone.
     */
    private void updateAutoControllerState() {
        if (mMainHandler != null && getContext() != null) {
            mMainHandler.removeMessages(MESSAGE_CONTROLLER_STATE);
            mMainHandler.sendEmptyMessageDelayed(MESSAGE_CONTROLLER_STATE, TIME_CONTROLLER_STATE);
        }
    }

    private void updateAutoControllerState(boolean isControl) {
        if (mMainHandler != null && getContext() != null) {
            // true queues a hide without clearing earlier ones; false cancels every pending hide.
            if (isControl) {
                mMainHandler.sendEmptyMessageDelayed(MESSAGE_CONTROLLER_STATE, TIME_CONTROLLER_STATE);
            } else {
                mMainHandler.removeMessages(MESSAGE_CONTROLLER_STATE);
            }

        }
    }

    @Override
    public void showChat(Boolean isShow) {
        // Null is treated as hide.
        isShow = isShow == null ? false : isShow;
        ViewUtils.setViewVisibility(mRlvControllerChat, isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        BMLogCat.d(TAG + "isInPictureInPictureMode:" + isInPictureInPictureMode);
        // The base class is told first; then the flag is stored and mirrored to the room state as
        // float-window mode.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        mBMRoom.getBMRoomStateVM().setFloatWindow(isInPictureInPictureMode);
        setGiveTheThumbsUpVisible();
        // Entering hides the bars, the warn layout and the floating mic. If sharing is on, as read
        // from the share title text, it also hides the member-list share indicator.
        if (isInPictureInPictureMode) {
            switchController(false);
            userWarnLayout.setVisibility(View.GONE);
            llMeetingMic.setVisibility(View.GONE);
            if (mTvControllerScreenTitle.getText().toString().equals(getResources().getString(R.string.boom_string_screen_close)))
                clVideoListScreen.setVisibility(View.GONE);
        } else {
            // Leaving restores the warn layout and the share indicator, but does not show the bars
            // again.
            userWarnLayout.setVisibility(View.VISIBLE);
            if (mTvControllerScreenTitle.getText().toString().equals(getResources().getString(R.string.boom_string_screen_close)))
                clVideoListScreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void identityChange() {

        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return;
        }
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return;
        }

        // Roles whose enum ordinal is below HONORED_GUEST's see the red point while someone waits
        // or a request is pending; other roles have it hidden.
        if (bmUser.getPermission().ordinal() < BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
            tvRedPoint.setVisibility(waitRoomCount > 0 || requestAudioVideoCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvRedPoint.setVisibility(View.GONE);
        }
        // Keeps an open More popup in step with the lock and posture-detection state.
        if (mWindow != null) {
            mWindow.updatePrepare(mPresenter.isMeetingLocked(), mPresenter.isOpenAI());
        }

    }

    /**
     * 关闭点赞弹窗
     */
    private void glveWindowDismiss() {
        // Closing the like popup also restarts the auto-hide, which was cancelled when the popup
        // opened.
        if (mGlveWindow == null || !mGlveWindow.isShowing()) {
            return;
        }
        updateAutoControllerState();
        mGlveWindow.dismiss();
    }

    /**
     * 关闭旋转屏引导，之后不再显示
     */
    private void rotationWindowDismiss() {
        if (window == null || !window.isShowing()) {
            return;
        }
        window.dismiss();
        window = null;
        // Persisted so later fragments skip the guide; then the auto-hide that init cancelled is
        // restarted.
        SPUtil.putBoolean(getContext(), "type_screen_rotation_prompt", false);
        isScreenRotationPrompt = false;
        updateAutoControllerState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing and nulling the handler stops the clock and pruning loops, and callbacks that
        // check for a null handler become no-ops.
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
        // The video listener is removed before mBMRoom is cleared at the end.
        if (mBMRoom != null) {
            mBMRoom.removeOnVideoChangeListener(onVideoChangeListener);
        }
        if (misRemoteOperationDisposable != null) {
            misRemoteOperationDisposable.dispose();
        }
        if (obsBloudConnectDisposable != null) {
            obsBloudConnectDisposable.dispose();
        }
        if (netWorkDisposable != null) {
            netWorkDisposable.dispose();
        }
        if (isToWaitRoomObservable != null) {
            isToWaitRoomObservable.dispose();
        }
        DisposableUtil.dispose(videoSlideSubscribe);
        DisposableUtil.dispose(pictureLockSubscribe);
        DisposableUtil.dispose(weakNetWorkDisposable);
        DisposableUtil.dispose(disconnectAudiDisposable);
        DisposableUtil.dispose(waitingRoomNumDisposable);
        DisposableUtil.dispose(showPopupDisposable);
        DisposableUtil.dispose(chatBubbleMessageNumberDisposable);
        DisposableUtil.dispose(timerHandUp);
        // Preloaded WebViews are destroyed and the list emptied.
        for (WebView webView : mPreloadWebViews) {
            webView.destroy();
        }
        mPreloadWebViews.clear();
        if (subscribe != null) {
            subscribe.dispose();
        }

        if (window != null && window.isShowing()) {
            window.dismiss();
            window = null;
        }

        // Unregisters the screen-state receiver.
        if (screenLockListener != null) {
            screenLockListener.unregisterListener();
        }

        // Timeout callbacks are detached, so a late timeout cannot reach this fragment's views.
        if (mIvControllMicLoading != null) {
            mIvControllMicLoading.removeTimeOutInterface();
        }
        if (mIvControllCamreaLoading != null) {
            mIvControllCamreaLoading.removeTimeOutInterface();
        }

        mBMRoom = null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void showMessageType(BMConstants.MessageCode code) {
        if (mMainHandler == null) {
            return;
        }
        mMainHandler.post(() -> {
            // The banner is shown for the server-error code and hidden for every other code; only
            // the server-error code changes its text.
            llbloudConnectState.setVisibility(code == BMConstants.MessageCode.MC_ERROR_SERVER_ERROR ? View.VISIBLE : View.GONE);
            switch (code) {
                case MC_ERROR_SERVER_ERROR:
                    tvServerError.setText(getActivity().getResources().getString(R.string.boom_server_error));
                    break;
            }
        });
    }

    // 获取所有UI资源接口
    @Override
    public int[] getMicImgResId() {
        // Resource getters that subclasses override to restyle the bars. Where this class reads
        // them, it treats 0, or an array shorter than two, as no override.
        return MIC_IMG_RES_ID_ARRAY;
    }

    @Override
    public int[] getMicTextColorResId() {
        return MIC_TEXT_COLOR_RES_ID_ARRAY;
    }

    @Override
    public int[] getCamImgResId() {
        return CAM_IMG_RES_ID_ARRAY;
    }

    @Override
    public int[] getCamTextColorResId() {
        return CAM_TEXT_COLOR_RES_ID_ARRAY;
    }

    @Override
    public int[] getShareScreenImgResId() {
        return SHARE_SCREEN_IMG_RES_ID_ARRAY;
    }

    @Override
    public int getShareScreenTextColorResId() {
        return SHARE_SCREEN_TEXT_COLOR_RES_ID;
    }

    @Override
    public int[] getParticipantsImgResId() {
        return PARTICIPANTS_IMG_RES_ID_ARRAY;
    }

    @Override
    public int getParticipantsTextColorResId() {
        return PARTICIPANTS_TEXT_COLOR_RES_ID;
    }

    @Override
    public int getMoreImgResId() {
        return MORE_IMG_RES_ID;
    }

    @Override
    public int getMoreTextColorResId() {
        return MORE_TEXT_COLOR_RES_ID;
    }

    @Override
    public int[] getHandUpImgResId() {
        return HAND_UP_IMG_RES_ID_ARRAY;
    }

    @Override
    public int getHandUpTextColorResId() {
        return HAND_UP_TEXT_COLOR_RES_ID;
    }

    @Override
    public int getSpeakerImgResId() {
        return SPEAKER_IMG_RES_ID;
    }

    @Override
    public int getCamSwitchImgResId() {
        return CAM_SWITCH_IMG_RES_ID;
    }

    @Override
    public int getOrientationImgResId() {
        return SCREEN_ORIENTATION_IMG_RES_ID;
    }

    @Override
    public int getControlBackgroundColorResId() {
        return CONTROL_BAR_BACKGROUND_COLOR_RES_ID;
    }

    @Override
    public int getHandUpNotificationBackgroundResId() {
        return HAND_UP_NOTIFICATION_RES_ID;
    }

    @Override
    public int getHandUpNotificationIconResId() {
        return HAND_UP_NOTIFICATION_ICON_RES_ID;
    }

    @Override
    public int getHandUpNotificationTextColorResId() {
        return HAND_UP_NOTIFICATION_TEXT_COLOR_RES_ID;
    }
}
