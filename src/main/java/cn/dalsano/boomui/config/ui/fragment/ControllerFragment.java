/*
 * Drives the on-screen control overlay of a meeting screen that is operated mainly by
 * remote-control keys. The overlay has a bottom bar (mic, camera, hand-up, layout, more, hang-up),
 * two pop-up rows above that bar, a top info bar, a chat list, notice and sign-in panels, and a
 * Yuntai panel that takes direction and volume keys. Key events enter through dispatchKeyEvent,
 * onKeyDown and onKeyUp, and clicks enter through onClick; each becomes a presenter call or a
 * show/hide animation. Presenter and room callbacks come back through the ControllerContract.View
 * methods, and several of these post their UI work to the main looper. One Handler runs the
 * one-second top-bar clock and the 5-second auto-hide timer, which every interaction resets. init
 * must run before any callback, because it binds every view and starts the RxJava subscriptions
 * that onDestroy disposes.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.opensdk.widget.BoomKeyEvent;
import cn.dalsano.boommeeting.receiver.NetworkBroadcastReceiver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.BoomFunctionUtils;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.TimeLimitUtil;
import cn.dalsano.boomui.config.ui.adapter.ControllerChatAdapter;
import cn.dalsano.boomui.config.ui.contract.ControllerContract;
import cn.dalsano.boomui.config.ui.presenter.ControllerPresenter;
import cn.dalsano.boomui.config.ui.view.HandUpCountdownView;
import cn.dalsano.boomui.config.ui.view.YuntaiOrientationView;
import cn.dalsano.boomui.config.ui.view.YuntaiVolumeView;
import cn.dalsano.boomuibasic.ui.activity.DialogUtils;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.dialog.SignInDialog;
import cn.dalsano.boomuibasic.ui.fragment.IFragmentInterface;
import cn.dalsano.boomuibasic.ui.fragment.VideoListFragment;
import cn.dalsano.boomuibasic.ui.view.WarnTimeView;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.boomuibasic.utils.BoomToastUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Implements several listener interfaces, so one object handles view clicks, focus changes, Yuntai
 * orientation and volume callbacks, network connect and disconnect events, and the presenter's
 * view contract.
 */
public class ControllerFragment extends BaseFragment implements View.OnClickListener, ControllerContract.View, YuntaiOrientationView.OrientationKeyListener, YuntaiVolumeView.VolumeKeyListener, IFragmentInterface, View.OnFocusChangeListener, NetworkBroadcastReceiver.NetworkListener {

    private final static String TAG = "ControllerFragment：";
    /**
     * The what codes that mHandler understands; each branch of handleMessage is keyed on exactly
     * one of these five values.
     */
    private static final int MESSAGE_CHAT = 0;
    private static final int MESSAGE_USER_LIST = 1;
    private static final int MESSAGE_TOP_INFOS = 2;
    private static final int MESSAGE_HIDE_CONTROL_ITEMS = 3;// 隐藏控制菜单
    private static final int MESSAGE_HAND_UP_COUNTDOWN = 4;
    /**
     * Banner that the three network subscriptions in init show and hide; tvNetWorkError holds
     * which of the two network messages currently applies.
     */
    private LinearLayout llNetWorkConnectState;
    private TextView tvNetWorkError;


    // UI related binds and callbacks: audio/video
    private ConstraintLayout mLlItemsBelowContainer;
    private ConstraintLayout mClYuntaiLayout;
    private LinearLayout mLlItemsLayout;
    private LinearLayout mLlItemsMore;
    private LinearLayout mLlItemsFree;
    private LinearLayout mLlItemsCustomize;
    private ImageView mIvItemMic;
    private ImageView mIvItemLayout;
    /**
     * Countdown widget for an audio hand-up; the listener set in init turns its ticks into
     * mic-item text and its zero into a withdrawn request.
     */
    private HandUpCountdownView mItemCountdown;
    private ImageView mIvItemCamImg;
    private ImageView mIvItemMicImg;
    private ImageView mIvItemLayoutImg;
    /**
     * Shown only while an audio hand-up countdown runs; startHandUpAudio makes it visible, and
     * cancelHandUp and cancelHandUpAudio hide it again.
     */
    private TextView mTvItemCountdown;
    private ImageView mIvHandUp;
    private TextView mIvhandupTv;
    private ImageView mIvHandUpImg;
    private ConstraintLayout mIvhandupCol;
    private TextView mTvItemMic;
    private TextView mTvItemCam;
    private ImageView mIvItemHangUp;
    private ImageView mIvItemMore;
    //布局切换
    private TextView mTVItemView17;
    private TextView mTVItemViewSpeaker;
    private TextView mTVItemViewGrid;
    private TextView mTVItemViewMain;
    private TextView mTVItemViewLocal;
    //个性化布局切换
    private TextView mTVItemView17Customize;
    private TextView mTVItemView28Customize;
    private TextView mTVItemViewGridCustomize;
    private TextView mTVItemViewSpeakerCustomize;

    /**
     * Icons of the free-mode layout row. selectLayoutStyle pairs each one with the text view at
     * the same array index, in the order 1_7, speaker, grid, main, local.
     */
    private ImageView mIvItemView17;
    private ImageView mIvItemViewSpeaker;
    private ImageView mIvItemViewGrid;
    private ImageView mIvItemViewLocal;
    private ImageView mIvItemViewMain;
    private ImageView mIvItemHost;
    private ImageView mIvItemNoticeLayout;
    private ImageView mIvItemSignin;
    private ImageView mIvCloudRecordSource;
    private TextView mTvItemHostText;
    private ImageView mIvItemSoure;
    private ImageView mIvItemSoureImg;
    private TextView mTvItemSoureText;
    private ConstraintLayout mClCloudRecord;

    //个性化布局切换
    private ImageView mIvItemViewGridCustomize;
    private ImageView mIvItemViewSpeakerCustomize;
    private ImageView mIvItemView17Customize;
    private ImageView mIvItemView28Customize;
    private ConstraintLayout mClNoticeLayout;
    private ConstraintLayout mClSigninLayout;
    private ConstraintLayout mClVideoSource;
    private ConstraintLayout mClSettingLayout;
    private ImageView mIvSetting;
    private FrameLayout mFlChatLayout;
    private RecyclerView mRvChat;
    /**
     * Created in init, so methods that run earlier (showChat) depend on init having run;
     * updateChatItem only reaches it through mHandler, which checks for null.
     */
    private ControllerChatAdapter mChatAdapter;
    /**
     * Gets focus from dispatchKeyEvent whenever a D-pad key arrives while the Yuntai panel is
     * visible; its callbacks end up in the yuntai* presenter methods near the end of the class.
     */
    private YuntaiOrientationView mOrientationView;
    private YuntaiVolumeView mVolumeView;
    // Top information related
    private RelativeLayout mRlTopInfos;
    private TextView mTvDateTime;
    /**
     * A plain view whose background setMqttStatus swaps between a normal and an abnormal drawable.
     */
    private View mqttStatus;
    private TextView mTvParticipants;
    private TextView mTvNameNumber;
    private TextView mTvDuration;
    private TextView mTvClient;
    private ImageView mIvAudioTop;
    private ImageView mIvCloudRecordImg;
    private TextView mTvCloudRecordText;
    /**
     * Two badges, one in the more row and one near the host item, that always show the same
     * raised-hand count; updateHandUpCount shows both or hides both.
     */
    private FrameLayout mFlHandMore;
    private TextView mTvHandMore;
    private FrameLayout mFlHandHost;
    private TextView mTvHandHost;
    private WarnTimeView mWtvLeftVideoTime;
    private ImageView mIvArrow;
    private FrameLayout mFlNoticeLayout;
    private TextView mTvNoticeContent;
    private TextView mTvNoticeCancle;
    private TextView mTvNoticeOk;
    /**
     * Sign-in dialog, created lazily by the first toSignIn call and reused afterwards; toWaitRoom
     * dismisses it if it is showing.
     */
    private SignInDialog dialog;
    /**
     * Set by a click on the sign-in item so the next toSignIn shows the dialog even when no
     * sign-in is ongoing; toSignIn clears it again.
     */
    private boolean isShowDialog;
    // Variables
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    /**
     * Pads each duration part to at least two digits: 5 becomes "05", and 100 stays "100", because
     * the pattern sets a minimum width, not a maximum.
     */
    private DecimalFormat mDurationFormat = new DecimalFormat("00");
    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * builds the fragment; it carries chat, user count, clock, auto-hide and countdown messages.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Drops a message that arrives after the fragment has left its activity; getResources
            // and getString below would otherwise throw IllegalStateException.
            if (!isAdded()) {
                return;
            }
            BMLogCat.d(TAG + " what:" + msg.what);
            if (msg.what == MESSAGE_CHAT) {
                if (mChatAdapter != null && isAdded()) {
                    BMMessageInfo messageInfo = (BMMessageInfo) msg.obj;
                    // When the room turns off in/out notices, only message types 0 and 3 pass and
                    // every other type is dropped without being added to the list.
                    if (mBMRoom.getBMRoomStateVM() != null && !mBMRoom.getBMRoomStateVM().isShowInOutMeetingNotice() && messageInfo.getTypeMessage() != 0 && messageInfo.getTypeMessage() != 3) {
                        return;
                    }
                    mRvChat.setBackgroundColor(getResources().getColor(R.color.color_00000000));
                    ViewUtils.setViewVisibility(mRvChat, View.VISIBLE);
                    mChatAdapter.addChatMessage(messageInfo);
                    // The chat frame is made visible only when chat is not hidden; mHideChat comes
                    // from room state in the constructor and from showChat.
                    if (!mHideChat && mFlChatLayout.getVisibility() != View.VISIBLE) {
                        mFlChatLayout.setVisibility(View.VISIBLE);
                    }
                    // The scroll to the first position is posted on the list with a 300 ms delay,
                    // so it runs after the addChatMessage change has been handed to the
                    // RecyclerView.
                    mRvChat.postDelayed(() -> {
                        mRvChat.smoothScrollToPosition(0);
                    }, 300);
                }
            } else if (msg.what == MESSAGE_USER_LIST) {
                // msg.obj is the boxed int sent by updateUserNumber, and the local mUserCount
                // shadows the field. A user whose permission enum sits at or before MANAGER gets
                // the host label; any later permission gets the participant label, both formatted
                // with the count.
                if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                    int mUserCount = (Integer) msg.obj;
                    mTvItemHostText.setText(getResources().getString(mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal() ? com.byk.boom.ui.R.string.boom_string_host_meeting : com.byk.boom.ui.R.string.boom_string_participants_meeting, mUserCount));
                }
            } else if (msg.what == MESSAGE_TOP_INFOS) {
                // Runs once per second: it refreshes the clock and the participant count, and it
                // seeds or advances the elapsed-time counter.
                mTvDateTime.setText(mDateFormat.format(System.currentTimeMillis()));
                mTvParticipants.setVisibility(View.VISIBLE);
                mTvParticipants.setText(String.valueOf(mUserCount));

                // While mDuration is 0 this tick seeds it from room state, adding one second when
                // a local user exists, instead of printing a time. If the room reports 0 and there
                // is no local user, it stays 0 and seeding is tried again on the next tick.
                if (mDuration == 0) {
                    if (mBMRoom.getBMRoomStateVM() != null) {
                        mDuration = mBMRoom.getBMRoomStateVM().getDuration();
                        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
                        if (bmParticipantVM != null && bmParticipantVM.getLocalBMUser() != null) {
                            ++mDuration;
                        }
                        BMMeetingConfig bmMeetingConfig = mBMRoom.getBMMeetingConfig();
                        if (bmMeetingConfig != null) {
                            // Title and nickname are written only while their views are still
                            // empty, so a later change in the meeting config does not replace
                            // them.
                            if (TextUtils.isEmpty(mTvNameNumber.getText())) {
                                mTvNameNumber.setText(bmMeetingConfig.getTitle());
                            }
                            if (TextUtils.isEmpty(mTvClient.getText())) {
                                mTvClient.setVisibility(View.VISIBLE);
                                // A nickname longer than 8 characters keeps its first 4 and last 4
                                // characters around an ellipsis: "abcdefghij" (10 characters)
                                // becomes "abcd...ghij"; 8 or fewer characters are shown
                                // unchanged.
                                mTvClient.setText(bmMeetingConfig.getNickName().length() > 8 ? bmMeetingConfig.getNickName().substring(0, 4) + "..." + bmMeetingConfig.getNickName().substring(bmMeetingConfig.getNickName().length() - 4) : bmMeetingConfig.getNickName());
                            }
                        }
                        mIvAudioTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    // mDuration is in seconds. For 3725: 3725/3600 = 1 gives "01", 3725%3600/60 =
                    // 2 gives "02", 3725%60 = 5 gives "05". The counter then advances for the next
                    // tick.
                    String hourStr = mDurationFormat.format(mDuration / 3600);
                    String minuteStr = mDurationFormat.format(mDuration % 3600 / 60);
                    String secondStr = mDurationFormat.format(mDuration % 60);
                    mTvDuration.setText(getString(com.byk.boom.ui.R.string.boom_string_control_duration, hourStr, minuteStr, secondStr));
                    ++mDuration;
                }
                // The message re-posts itself, which makes the clock a loop. It is started in init
                // and stopped only when onDetach or onDestroy removes its messages.
                mHandler.sendEmptyMessageDelayed(MESSAGE_TOP_INFOS, 1000);
            } else if (msg.what == MESSAGE_HIDE_CONTROL_ITEMS) {
                // Auto-hide: collapses both pop-up rows, the bottom bar and the top bar, then
                // shows a toast on how to bring the controls back, unless the user is in the
                // waiting room.
                animateItemsAbove(mLlItemsLayout, false);
                animateItemsAbove(mLlItemsMore, false);
                animateItemsBelow(false);
                animateTopInfos(false);
                if (!BMRoom.getInstance().isWaitRoomSub()) {
                    BoomToastUtil.showMessage(getContext(), "按\"菜单/OK\"键，唤起播控");
                }
            } else if (msg.what == MESSAGE_HAND_UP_COUNTDOWN) {
                // Counts down one step per second. Starting from 3 it shows 2, 1 and then 0, and
                // at 0 it lowers the hand through the presenter and hides the countdown text.
                mCountdown = mCountdown - 1;
                mTvItemCountdown.setText(getResources().getString(com.byk.boom.ui.R.string.boom_string_hand_up_countdown_seconds, String.valueOf(mCountdown)));
                if (mCountdown > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_HAND_UP_COUNTDOWN, 1000);
                } else {
                    mPresenter.doHandUp(false);
                    mTvItemCountdown.setVisibility(View.GONE);
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The BMRoom singleton, cached once. Most room state below is read through it, but some
     * methods call BMRoom.getInstance() again directly.
     */
    private final BMRoom mBMRoom = BMRoom.getInstance();
    /**
     * mPresenter handles layouts, Yuntai, host view, media toggles and sign-in data.
     * mBasePresenter handles hand-up, audio and video requests, cloud recording and the frame
     * lock.
     */
    private ControllerContract.Presenter mPresenter = new ControllerPresenter(this);
    private cn.dalsano.boomuibasic.ui.presenter.ControllerPresenter mBasePresenter = new cn.dalsano.boomuibasic.ui.presenter.ControllerPresenter();
    /**
     * Elapsed meeting seconds shown in the top bar; 0 means the counter has not been seeded from
     * room state yet.
     */
    private long mDuration;
    private int mCountdown;
    /**
     * Last mic state passed to setMicView. updateAudioLevelIcon reads it to choose between a level
     * icon and the disabled icon.
     */
    private boolean mAudioEnabled;
    /**
     * Set by setAudioHandUpEnabled. While it is true, the mic item shows the closed icon and the
     * open-audio label whatever the real mic state is.
     */
    private boolean mHandUpEnabled;
    private boolean mHandUpAgreed;
    /**
     * While true, the layout item and the layout keys only toast mLayoutLockedTipResId (when it is
     * non-zero) and do nothing else. setItemLayoutImg also uses it to pick gray icons.
     */
    private boolean mLayoutLocked;
    /**
     * Copied from the meeting config in init. While it is true, animateTopInfos returns at once,
     * so the top bar keeps its current visibility.
     */
    private boolean mTopBottomInfoPinned;
    /**
     * Set when an F5 or layout key has been handled in onKeyUp; the next DPAD_CENTER release that
     * reaches the end of dispatchKeyEvent replays onKeyUp and clears it.
     */
    private boolean mF5Clicked;
    /**
     * Last layout style reported by the presenter; onLayoutSwitchLocked reuses it to redraw the
     * layout icon in its locked or unlocked form.
     */
    private int mLayoutStyle;
    private int mLayoutLockedTipResId;
    /**
     * Camera id that the shared-computer subscription last switched to; setSharedComputer compares
     * it with the first configured id to decide which way to toggle.
     */
    private String replaceVideoSource;
    /**
     * One animator for the bottom bar and one shared by both pop-up rows. Each is reused and
     * restarted from its current animated value, so a reversal continues smoothly from where the
     * last run stopped.
     */
    private ValueAnimator mBelowAnimator;
    private ValueAnimator mAboveAnimator;
    /**
     * True hides chat content in the adapter and keeps the chat frame from being shown when a
     * message arrives.
     */
    private boolean mHideChat;

    /**
     * Click throttle. Most click and key actions return early when isClick() reports false.
     */
    private TimeLimitUtil mTimeLimitUtil;
    /**
     * Registered in onAttach and unregistered in onDetach; it calls back into onConnected and
     * onDisconnected.
     */
    private NetworkBroadcastReceiver mNetworkReceiver;
    // 参会人数
    private int mUserCount;

    /**
     * Each subscription is disposed before init subscribes again, so a repeated init leaves one
     * live subscription per stream. All eight fields are disposed in onDestroy.
     */
    private Disposable bloudConnectDisposable,deviceNetWorkDisposable,wNetWorkDisposable;
    private Disposable mSignInDisposable;
    private Disposable pictureLockSubscribe;
    private Disposable raiseHandSubscribe;
    private Disposable sharedComputer;
    private Disposable toWaitRoomObservable;

    /**
     * Reads the chat visibility setting from room state when the fragment is built; if there is no
     * room state yet, chat stays visible (mHideChat stays false).
     */
    public ControllerFragment() {
        BMRoomStateVM roomState = mBMRoom.getBMRoomStateVM();
        if (roomState != null) {
            mHideChat = !roomState.getIsShowChatMessage();
        }
        mTimeLimitUtil = new TimeLimitUtil();
        mNetworkReceiver = new NetworkBroadcastReceiver(this);
    }

    /**
     * Handler on the main looper, created on first use by obtainMainHandler. Methods that use this
     * field directly depend on an earlier call having created it.
     */
    private Handler mMainHandler;

    // 获取主线程handler
    private Handler obtainMainHandler() {
        if (mMainHandler == null) {
            if (Looper.getMainLooper() != null) {
                mMainHandler = new Handler(Looper.getMainLooper());
            } else {
                mMainHandler = null;
            }
        }
        return mMainHandler;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context.registerReceiver(mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    protected int getLayout() {
        return com.byk.boom.ui.R.layout.fragment_controller;
    }

    @Override
    protected void init(View view) {
        BMLogCat.d(TAG + "-->init()");
        mLlItemsBelowContainer = view.findViewById(com.byk.boom.ui.R.id.control_items_below_container);

        mIvItemMic = view.findViewById(com.byk.boom.ui.R.id.control_item_mic);
        // The mic item takes focus first, so the first D-pad move on the bottom bar starts from
        // it.
        mIvItemMic.requestFocus();
        mIvItemMic.setOnClickListener(this);
        mIvItemMic.setOnFocusChangeListener(this);
        mTvItemMic = view.findViewById(com.byk.boom.ui.R.id.control_item_mic_text);
        mIvItemMicImg = view.findViewById(com.byk.boom.ui.R.id.control_item_mic_img);
        mItemCountdown = view.findViewById(com.byk.boom.ui.R.id.control_item_countdown);
        mTvItemCountdown = view.findViewById(com.byk.boom.ui.R.id.control_item_countdown_text);
        mIvItemLayout = view.findViewById(com.byk.boom.ui.R.id.control_item_layout);
        mIvItemLayout.setOnClickListener(this);
        mIvItemLayout.setOnFocusChangeListener(this);
        mIvItemLayoutImg = view.findViewById(com.byk.boom.ui.R.id.control_item_layout_img);
        mIvHandUp = view.findViewById(com.byk.boom.ui.R.id.control_item_handup);
        mIvHandUpImg = view.findViewById(com.byk.boom.ui.R.id.control_item_handup_img);
        mIvhandupTv = view.findViewById(com.byk.boom.ui.R.id.control_item_handup_tv);
        mIvhandupCol = view.findViewById(com.byk.boom.ui.R.id.control_item_col);
        mIvHandUp.setOnClickListener(this);
        mIvHandUp.setOnFocusChangeListener(this);
        // The camera item is only wired here and never referenced again; the camera state is drawn
        // on mIvItemCamImg and mTvItemCam.
        ImageView mIvItemCam = view.findViewById(com.byk.boom.ui.R.id.control_item_cam);
        mIvItemCam.setOnClickListener(this);
        mIvItemCam.setOnFocusChangeListener(this);
        mTvItemCam = view.findViewById(com.byk.boom.ui.R.id.control_item_cam_text);
        mIvItemCamImg = view.findViewById(com.byk.boom.ui.R.id.control_item_cam_img);
        mIvItemMore = view.findViewById(com.byk.boom.ui.R.id.control_item_more);
        mIvItemMore.setOnClickListener(this);
        mIvItemMore.setOnFocusChangeListener(this);
        mIvItemHangUp = view.findViewById(com.byk.boom.ui.R.id.control_item_hang_up);
        mIvItemHangUp.setOnClickListener(this);
        mIvItemHangUp.setOnFocusChangeListener(this);
        //1画面切换布局和个性化布局切换
        mLlItemsLayout = view.findViewById(com.byk.boom.ui.R.id.control_items_switch_layout);
        mLlItemsFree = view.findViewById(com.byk.boom.ui.R.id.items_free_layout);
        mIvItemView17 = view.findViewById(com.byk.boom.ui.R.id.control_item_view_1_7);
        mIvItemView17.setOnClickListener(this);
        mIvItemView17.setOnFocusChangeListener(this);
        mTVItemView17 = view.findViewById(com.byk.boom.ui.R.id.control_item_view_1_7_text);
        mIvItemViewSpeaker = view.findViewById(com.byk.boom.ui.R.id.control_item_view_speaker);
        mIvItemViewSpeaker.setOnClickListener(this);
        mIvItemViewSpeaker.setOnFocusChangeListener(this);
        mTVItemViewSpeaker = view.findViewById(com.byk.boom.ui.R.id.control_item_view_speaker_text);
        mIvItemViewGrid = view.findViewById(com.byk.boom.ui.R.id.control_item_view_grid);
        mIvItemViewGrid.setOnClickListener(this);
        mIvItemViewGrid.setOnFocusChangeListener(this);
        mTVItemViewGrid = view.findViewById(com.byk.boom.ui.R.id.control_item_view_grid_text);
        mIvItemViewMain = view.findViewById(com.byk.boom.ui.R.id.control_item_view_main);
        mIvItemViewMain.setOnClickListener(this);
        mIvItemViewMain.setOnFocusChangeListener(this);
        mTVItemViewMain = view.findViewById(com.byk.boom.ui.R.id.control_item_view_main_text);
        mIvItemViewLocal = view.findViewById(com.byk.boom.ui.R.id.control_item_view_local);
        mIvItemViewLocal.setOnClickListener(this);
        // The local-view item alone is made not focusable in touch mode.
        mIvItemViewLocal.setFocusableInTouchMode(false);
        mIvItemViewLocal.setOnFocusChangeListener(this);
        mTVItemViewLocal = view.findViewById(com.byk.boom.ui.R.id.control_item_view_local_text);
        //2布局个性化切换
        mLlItemsCustomize = view.findViewById(com.byk.boom.ui.R.id.items_customize_layout);
        mIvItemViewGridCustomize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_grid_customize);
        mIvItemViewGridCustomize.setOnClickListener(this);
        mIvItemViewGridCustomize.setOnFocusChangeListener(this);
        mTVItemViewGridCustomize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_grid_text_customize);
        mIvItemViewSpeakerCustomize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_speaker_customize);
        mIvItemViewSpeakerCustomize.setOnClickListener(this);
        mIvItemViewSpeakerCustomize.setOnFocusChangeListener(this);
        mTVItemViewSpeakerCustomize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_speaker_text_customize);
        mIvItemView17Customize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_1_7_customize);
        mIvItemView17Customize.setOnClickListener(this);
        mIvItemView17Customize.setOnFocusChangeListener(this);
        mTVItemView17Customize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_1_7_text_customize);
        mIvItemView28Customize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_2_8_customize);
        mIvItemView28Customize.setOnClickListener(this);
        mIvItemView28Customize.setOnFocusChangeListener(this);
        mTVItemView28Customize = view.findViewById(com.byk.boom.ui.R.id.control_item_view_2_8_text_customize);
        //3 多功能切换
        mLlItemsMore = view.findViewById(com.byk.boom.ui.R.id.control_items_more);
        mIvItemHost = view.findViewById(com.byk.boom.ui.R.id.control_item_host);
        mIvItemHost.setOnClickListener(this);
        mIvItemHost.setOnFocusChangeListener(this);
        mTvItemHostText = view.findViewById(com.byk.boom.ui.R.id.control_item_host_text);
        mClNoticeLayout = view.findViewById(com.byk.boom.ui.R.id.control_notice_layout);
        mIvItemNoticeLayout = view.findViewById(com.byk.boom.ui.R.id.control_item_hide_notice);
        mIvItemNoticeLayout.setOnClickListener(this);
        mIvItemNoticeLayout.setOnFocusChangeListener(this);
        mClSigninLayout = view.findViewById(com.byk.boom.ui.R.id.control_signin_layout);
        mIvItemSignin = view.findViewById(com.byk.boom.ui.R.id.control_item_hide_signin);
        mIvItemSignin.setOnClickListener(this);
        mIvItemSignin.setOnFocusChangeListener(this);

        ConstraintLayout mClYuntai = view.findViewById(com.byk.boom.ui.R.id.control_item_yuntai_layout);
        // The Yuntai entry appears only when the SDK config reports Yuntai support; otherwise the
        // panel cannot be opened from the more row.
        mClYuntai.setVisibility(BoomMeeting.getOpenSdkConfig().hasYuntai() ? View.VISIBLE : View.GONE);

        ImageView mIvItemYuntai = view.findViewById(com.byk.boom.ui.R.id.control_item_yuntai);
        mIvItemYuntai.setOnClickListener(this);
        mIvItemYuntai.setOnFocusChangeListener(this);
        mClYuntaiLayout = view.findViewById(com.byk.boom.ui.R.id.control_yuntai_layout);
        mRvChat = view.findViewById(com.byk.boom.ui.R.id.control_chat_view);
        mFlChatLayout = view.findViewById(com.byk.boom.ui.R.id.control_chat_view_layout);
        mOrientationView = view.findViewById(com.byk.boom.ui.R.id.control_yuntai_orientation);
        mOrientationView.setOrientationKeyListener(this);
        mVolumeView = view.findViewById(com.byk.boom.ui.R.id.control_yuntai_volume);
        mVolumeView.setVolumeKeyListener(this);
        // Top info
        mRlTopInfos = view.findViewById(com.byk.boom.ui.R.id.control_top_infos);
        mTvDateTime = view.findViewById(com.byk.boom.ui.R.id.control_top_date_time);
        mqttStatus = view.findViewById(com.byk.boom.ui.R.id.mqttStatus);

        mTvParticipants = view.findViewById(com.byk.boom.ui.R.id.control_top_participants);
        mTvNameNumber = view.findViewById(com.byk.boom.ui.R.id.control_top_name_number);
        mTvDuration = view.findViewById(com.byk.boom.ui.R.id.control_top_duration);
        mTvClient = view.findViewById(com.byk.boom.ui.R.id.control_top_client);
        mIvAudioTop = view.findViewById(com.byk.boom.ui.R.id.control_top_audio);
        // The first clock tick comes after one second, and the overlay hides itself after five
        // seconds unless some interaction resets the timer first.
        mHandler.sendEmptyMessageDelayed(MESSAGE_TOP_INFOS, 1000);
        mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_ITEMS, 5000);

        mFlHandMore = view.findViewById(com.byk.boom.ui.R.id.boom_control_hand_more);
        // Both badge frames contain a child with the same id, so each lookup is done inside its
        // own frame to get two separate text views.
        mTvHandMore = mFlHandMore.findViewById(com.byk.boom.ui.R.id.boom_hand_tip);
        mFlHandHost = view.findViewById(com.byk.boom.ui.R.id.boom_control_hand_host);
        mTvHandHost = mFlHandHost.findViewById(com.byk.boom.ui.R.id.boom_hand_tip);
        mWtvLeftVideoTime = view.findViewById(com.byk.boom.ui.R.id.wtv_left_video_time);

        mIvArrow = view.findViewById(com.byk.boom.ui.R.id.iv_arrow);
        mFlNoticeLayout = view.findViewById(com.byk.boom.ui.R.id.control_notice_view_layout);
        mTvNoticeContent = view.findViewById(com.byk.boom.ui.R.id.tv_notice_content);
        mTvNoticeCancle = view.findViewById(com.byk.boom.ui.R.id.tv_notice_cancle);
        mTvNoticeOk = view.findViewById(com.byk.boom.ui.R.id.tv_notice_ok);
        mTvNoticeCancle.setOnClickListener(this);
        mTvNoticeOk.setOnClickListener(this);

        mIvArrow.setOnClickListener(this);

        //网络状态提示
        llNetWorkConnectState = view.findViewById(com.byk.boom.ui.R.id.llNetWorkConnectState);
        tvNetWorkError = view.findViewById(com.byk.boom.ui.R.id.tvNetWorkError);
        mClVideoSource = view.findViewById(com.byk.boom.ui.R.id.control_item_video_source);
        mIvItemSoure = view.findViewById(com.byk.boom.ui.R.id.control_item_source);
        mIvItemSoureImg = view.findViewById(com.byk.boom.ui.R.id.control_item_source_img);
        mTvItemSoureText = view.findViewById(com.byk.boom.ui.R.id.control_item_source_text);
        mIvItemSoure.setOnClickListener(this);
        mIvItemSoure.setOnFocusChangeListener(this);

        mClCloudRecord = view.findViewById(com.byk.boom.ui.R.id.control_item_cloud_record);
        mIvCloudRecordSource = view.findViewById(com.byk.boom.ui.R.id.control_item_cloud_record_source);
        mIvCloudRecordImg = view.findViewById(com.byk.boom.ui.R.id.control_item_cloud_record_source_img);
        mTvCloudRecordText = view.findViewById(com.byk.boom.ui.R.id.control_item_cloud_record_text);
        mIvCloudRecordSource.setOnClickListener(this);
        mIvCloudRecordSource.setOnFocusChangeListener(this);
        mClSettingLayout = view.findViewById(com.byk.boom.ui.R.id.control_item_setting_layout);
        mIvSetting = view.findViewById(com.byk.boom.ui.R.id.control_item_setting);
        mIvSetting.setOnClickListener(this);
        mIvSetting.setOnFocusChangeListener(this);
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideUserListArrow()) {
            mIvArrow.setVisibility(View.GONE);
        }

        // The video-source item becomes visible whenever camera ids are configured at all;
        // setSharedComputer still needs at least two ids before it changes anything.
        if (BoomMeeting.getVideoParamSdkConfig().getCameraIds() != null) {
            mClVideoSource.setVisibility(View.VISIBLE);
        }

        // A new settings dialog fragment is created on each init and shown by the settings click.
        controlleSetting = new ControlleSettingFragment();

        mChatAdapter = new ControllerChatAdapter(getContext());
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            // Chat display time comes from room state when room state exists; showChatTime can
            // change it later.
            mChatAdapter.setTimeDelayed(bmRoomStateVM.getChatShowTime());
        }
        mRvChat.setAdapter(mChatAdapter);
        mChatAdapter.hideChatMessage(mHideChat);
        mRvChat.setItemAnimator(new DefaultItemAnimator());
        BMMeetingConfig bmMeetingConfig = mBMRoom.getBMMeetingConfig();
        if (bmMeetingConfig != null) {
            // Reads whether the controls are fixed; see mTopBottomInfoPinned.
            mTopBottomInfoPinned = bmMeetingConfig.isFixControl();
        }
        // Draws the initial mic and camera items from the local user. If the participant VM or the
        // local user is missing, both items start in the off state.
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmParticipantVM != null) {
            BMUser localBMUser = bmParticipantVM.getLocalBMUser();
            if (localBMUser != null) {
                BMLogCat.d(TAG + "---->init()-->setMicView：" + localBMUser.isAudioEnable());
                setMicView(localBMUser.isAudioEnable());
                BMLogCat.d(TAG + "---->init()-->setCamView：" + localBMUser.isVideoEnable());
                setCamView(localBMUser.isVideoEnable());
            } else {
                BMLogCat.d(TAG + "---->init()-->bmParticipantVM.getLocalBMUser()--> localBMUser is null");
                setMicView(false);
                setCamView(false);
            }
        } else {
            BMLogCat.d(TAG + "---->init()-->BMRoom.getInstance().getBMParticipantVM()--> bmParticipantVM is null");
            setMicView(false);
            setCamView(false);
        }

        // On every frame-lock change the meeting-state listener gets a co-host-change event; a
        // false value also cancels the lock frame and toasts that the screen is unlocked.
        DisposableUtil.dispose(pictureLockSubscribe);
        pictureLockSubscribe = BMRoom.getInstance().getPictureLockObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {

                    if (!aBoolean) {
                        mBasePresenter.cancelLockFrame();
                        ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_boom_screen_unlocked));

                    }

                    BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, null);
                });

        DisposableUtil.dispose(raiseHandSubscribe);
        // Keeps the hand-up item in step with the local raised-hand state: true shows the cancel
        // icon and the undo text, false restores the raise icon and text.
        raiseHandSubscribe = BMRoom.getInstance().isLocalRaisedHandObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mIvHandUpImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_hand_up_cancel);
                        mIvhandupTv.setText(getString(com.byk.boom.ui.R.string.boom_string_control_hand_up_undo));
                    } else {
                        mIvHandUpImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_hand_up);
                        mIvhandupTv.setText(getString(com.byk.boom.ui.R.string.boom_string_control_hand_up));
                    }
                });

        // At zero seconds left, the audio hand-up UI is reset and the audio request is withdrawn;
        // before that, the mic label shows the seconds remaining.
        mItemCountdown.setOnHandUpCountdownListener((total, leftSeconds) -> {
            if (leftSeconds == 0) {
                cancelHandUpAudio();
                mBasePresenter.doAudioRequest(false);
            } else {
                mTvItemMic.setText(getResources().getString(R.string.boom_string_control_apply_cancel, String.valueOf(leftSeconds)));
            }
        });
        showHandUp();
        // If the user is already in the waiting room at init, fragment 20 is added (only if it is
        // not already there), and the meeting-state listener is told the local user entered the
        // waiting room.
        if (BMRoom.getInstance().isWaitRoomSub()) {

            IMeetingInterface meetingInterface = obtainMeetingInterface();
            if (meetingInterface != null && !meetingInterface.isFragmentAdded(20)) {
                meetingInterface.updateFragmentState(20, BMConstants.TypeFragmentState.TYPE_ADD);
                if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null && bmParticipantVM != null) {
                    BMUser bmUser = bmParticipantVM.getLocalBMUser();
                    if (bmUser != null) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_ENTER_WAIT_ROOM, bmUser);
                    }
                }
            }

        }

        //服务器连接状态
        DisposableUtil.dispose(bloudConnectDisposable);
        if (bmRoomStateVM != null) {
            // Server connection stream: false shows the instability banner and true hides it, with
            // the text reset each time.
            bloudConnectDisposable = bmRoomStateVM.isBloudConnectObservable()
                    .observeOn (AndroidSchedulers.mainThread())
                    .subscribe (aBoolean->{
                        tvNetWorkError.setText(getActivity().getResources().getString(R.string.boom_network_instability));
                        llNetWorkConnectState.setVisibility(aBoolean ? View.GONE : View.VISIBLE);

            });
        }

        //没网
        DisposableUtil.dispose(deviceNetWorkDisposable);
        // Device network stream: false shows the no-network text; true while the server link is
        // down shows the instability text; true with the server link up changes nothing, so the
        // banner keeps its last state.
        deviceNetWorkDisposable = NetworkBroadcastReceiver.getNetWorkLObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean->{

                    if (!aBoolean){
                        tvNetWorkError.setText(getActivity().getResources().getString(R.string.boom_string_error_net));
                        llNetWorkConnectState.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                    }else if (aBoolean && !BMRoom.getInstance().isBloudConnected()){
                        tvNetWorkError.setText(getActivity().getResources().getString(R.string.boom_network_instability));
                        llNetWorkConnectState.setVisibility( BMRoom.getInstance().isBloudConnected() ? View.GONE : View.VISIBLE);
                    }

                });

        //弱网
        DisposableUtil.dispose(wNetWorkDisposable);
        // Weak-network stream: weak with network up shows instability, weak with network down
        // shows no-network, and not weak hides the banner. The three streams share one banner, so
        // the last emission from any of them decides what is shown.
        wNetWorkDisposable = BMRoom.getInstance().getWeakNetWorkObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean->{

                    if (aBoolean && NetworkBroadcastReceiver.getNetWorkL()){
                        tvNetWorkError.setText(getActivity().getResources().getString(R.string.boom_network_instability));
                        llNetWorkConnectState.setVisibility( View.VISIBLE );
                    }else if (aBoolean && !NetworkBroadcastReceiver.getNetWorkL()){
                        tvNetWorkError.setText(getActivity().getResources().getString(R.string.boom_string_error_net));
                        llNetWorkConnectState.setVisibility( View.VISIBLE );
                    }else {
                        llNetWorkConnectState.setVisibility( View.GONE );
                    }

                });

        DisposableUtil.dispose(sharedComputer);
        // Shared-computer stream. True switches to the second configured camera, stores its id and
        // sets the local user as focus screen; false switches back to the first camera and removes
        // the focus only if the forced stream belongs to the local user. Both branches index the
        // configured ids, so at least two are expected.
        sharedComputer = BMRoom.getInstance().isSharedComputerObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {

                    String[] cameraIds1 = BoomMeeting.getVideoParamSdkConfig().getCameraIds();

                    BMUser bmUser = bmParticipantVM != null ? bmParticipantVM.getLocalBMUser() : null;

                    if (aBoolean) {
                        BoomCoreAPI.getInstance().switchCamera(cameraIds1[1]);
                        replaceVideoSource = cameraIds1[1];
                        mIvItemSoureImg.setBackgroundResource(com.byk.boom.ui.R.mipmap.boom_shar_computer_end);
                        mTvItemSoureText.setText(com.byk.boom.ui.R.string.boom_string_participants_meeting_unsource);
                        if (bmUser != null) {
                            mBMRoom.setFocusScreen(bmUser.getUserId(), false);
                            BMLogCat.d(TAG + " 共享电脑设置焦点主屏");
                        }
                        BMLogCat.d(TAG + "切换摄像头为：" + cameraIds1[1]);
                    } else {
                        BoomCoreAPI.getInstance().switchCamera(cameraIds1[0]);
                        BMLogCat.d(TAG + "切换摄像头为：" + cameraIds1[0]);
                        replaceVideoSource = cameraIds1[0];
                        mIvItemSoureImg.setBackgroundResource(com.byk.boom.ui.R.mipmap.boom_computer_start);
                        mTvItemSoureText.setText(com.byk.boom.ui.R.string.boom_string_participants_meeting_source);

                        BMStreamModelVM bmStreamModelVM = mBMRoom.getBMStreamModelVM();

                        if (bmUser != null && bmStreamModelVM != null){
                            BMUser bmUser1 = bmStreamModelVM.getForceBMStreamModel().getBmUser();
                            if (bmUser1.getUserId().equals(bmUser.getUserId())) {
                                mBMRoom.setUnFocusScreen(bmUser.getUserId());
                                BMLogCat.d(TAG + " 停止共享电脑取消焦点主屏");
                            }
                        }

                    }

                });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        BMLogCat.d(TAG + " viewId:" + viewId);
        if (viewId == com.byk.boom.ui.R.id.control_item_mic) {
            micClick();
        } else if (viewId == com.byk.boom.ui.R.id.control_item_layout) {
            // Layout switch
            if (mLayoutLocked) {
                if (mLayoutLockedTipResId != 0) {
                    BoomToastUtil.showMessage(getContext(), getString(mLayoutLockedTipResId));
                }
                return;
            }

            if (!mTimeLimitUtil.isClick()) {
                return;
            }

            // The layout row and the more row are never open together; opening one hides the
            // other.
            if (mLlItemsMore.getVisibility() == View.VISIBLE) {
                mLlItemsMore.setVisibility(View.GONE);
            }
            // The row is made visible at alpha 0, and the animation is posted so it runs after
            // layout, when getHeight is known; animateItemsAbove uses that height for its slide
            // distance.
            mLlItemsLayout.setAlpha(0);
            mLlItemsLayout.setVisibility(View.VISIBLE);
            mLlItemsLayout.post(() -> {
                animateItemsAbove(mLlItemsLayout, true);
            });

            mIvItemView17.requestFocus();
            // Focuses the first item, then selectLayoutStyle moves the selection and the focus to
            // the presenter's current style.
            setSelectedLayout(mPresenter.getCurrentLayoutStyle());
        } else if (viewId == com.byk.boom.ui.R.id.control_item_cam) {
            // Video

            if (!mTimeLimitUtil.isClick()) {
                return;
            }

            // When the base presenter says video needs a request and no consent was saved, the
            // request dialog opens. Otherwise video is toggled and the saved consent is cleared;
            // agreeAudioOrVideoApplication sets that consent when its cancel is pressed.
            if (mBasePresenter.needVideoRequest() && !mBMRoom.getConsentApplyVideo()) {
                requestOpenVideo();
            } else {
                if (mBMRoom != null && mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                    boolean videoEnabled = mBMRoom.getBMParticipantVM().getLocalBMUser().isVideoEnable();
                    mBMRoom.setConsentApplyVideo(false);
                    mPresenter.setVideoEnabled(!videoEnabled);
                }
            }
        } else if (viewId == com.byk.boom.ui.R.id.control_item_more) {
            // More

            if (!mTimeLimitUtil.isClick()) {
                return;
            }

            // Refreshes the cloud-record item from room state each time the more row opens.
            initCloudRecord();
            if (mLlItemsLayout.getVisibility() == View.VISIBLE) {
                mLlItemsLayout.setVisibility(View.GONE);
            }
            mLlItemsMore.setAlpha(0);
            mLlItemsMore.setVisibility(View.VISIBLE);
            mLlItemsMore.post(() -> {
                animateItemsAbove(mLlItemsMore, true);
            });
            mIvItemHost.requestFocus();
        } else if (viewId == com.byk.boom.ui.R.id.control_item_source) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            setSharedComputer();
        } else if (viewId == com.byk.boom.ui.R.id.control_item_cloud_record_source) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            updateCloudRecord();
        } else if (viewId == com.byk.boom.ui.R.id.control_item_setting) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            if (controlleSetting == null) {
                return;
            }
            controlleSetting.show(getFragmentManager(), "ControlleSettingFragment");
        } else if (viewId == com.byk.boom.ui.R.id.control_item_hang_up) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            DialogUtils.showEixtDialog(getActivity());
        } else if (viewId == com.byk.boom.ui.R.id.control_item_view_1_7 || viewId == com.byk.boom.ui.R.id.control_item_view_1_7_customize) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            mPresenter.setLayout17();

            if (viewId == com.byk.boom.ui.R.id.control_item_view_1_7) {
                selectLayoutStyle(mIvItemView17);
            }
            if (viewId == com.byk.boom.ui.R.id.control_item_view_1_7_customize) {
                selectLayoutStyle(mIvItemView17Customize);
            }

        } else if (viewId == com.byk.boom.ui.R.id.control_item_view_speaker || viewId == com.byk.boom.ui.R.id.control_item_view_speaker_customize) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            mPresenter.setLayoutSpeaker();

            if (viewId == com.byk.boom.ui.R.id.control_item_view_speaker) {
                selectLayoutStyle(mIvItemViewSpeaker);
            }
            if (viewId == com.byk.boom.ui.R.id.control_item_view_speaker_customize) {
                selectLayoutStyle(mIvItemViewSpeakerCustomize);
            }

        } else if (viewId == com.byk.boom.ui.R.id.control_item_view_grid || viewId == com.byk.boom.ui.R.id.control_item_view_grid_customize) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            mPresenter.setLayoutGrid();

            if (viewId == com.byk.boom.ui.R.id.control_item_view_grid) {
                selectLayoutStyle(mIvItemViewGrid);
            }
            if (viewId == com.byk.boom.ui.R.id.control_item_view_grid_customize) {
                selectLayoutStyle(mIvItemViewGridCustomize);
            }

        } else if (viewId == com.byk.boom.ui.R.id.control_item_view_main) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            mPresenter.setLayoutMain();
            selectLayoutStyle(mIvItemViewMain);
        } else if (viewId == com.byk.boom.ui.R.id.control_item_view_local) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            mPresenter.setLayoutLocal();
            selectLayoutStyle(mIvItemViewLocal);
        } else if (viewId == com.byk.boom.ui.R.id.control_item_view_2_8_customize) {
            // 个性化切换2+8布局
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            mPresenter.setLayout28();
            selectLayoutStyle(mIvItemView28Customize);
        } else if (viewId == com.byk.boom.ui.R.id.control_item_host) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            // Opens the host view through the presenter and collapses the more row, the bottom bar
            // and the top bar.
            mPresenter.host(true);
            animateItemsAbove(mLlItemsMore, false);
            animateItemsBelow(false);
            animateTopInfos(false);
        } else if (viewId == com.byk.boom.ui.R.id.control_item_yuntai) {
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            // Moves the panel far off screen before it becomes visible, then slides it in from its
            // own measured width to 0 over 300 ms once layout has run.
            mClYuntaiLayout.setTranslationX(-10000);
            mClYuntaiLayout.setVisibility(View.VISIBLE);
            mClYuntaiLayout.requestFocus();
            mClYuntaiLayout.post(() -> {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mClYuntaiLayout, "translationX", -mClYuntaiLayout.getWidth(), 0);
                animator.setDuration(300);
                animator.start();
            });
            mPresenter.yunTaiOpen();
            animateItemsAbove(mLlItemsMore, false);
            animateItemsBelow(false);
            animateTopInfos(false);
        } else if (viewId == com.byk.boom.ui.R.id.iv_arrow) {// 切换用户列表显示
            // Toggles based on whether fragment 3 is currently added: added asks the presenter for
            // host(false), not added for host(true).
            if (isUserListShowing()) {
                mPresenter.host(false);
            } else {
                mPresenter.host(true);
            }
        } else if (viewId == com.byk.boom.ui.R.id.tv_notice_cancle) {//关闭通知

            mFlNoticeLayout.setVisibility(View.GONE);
        } else if (viewId == com.byk.boom.ui.R.id.tv_notice_ok) {//查看详情

            // Shows the full notice text in a dialog, then closes the notice bar.
            TipsDialog dialog = new TipsDialog(getActivity());
            dialog.setTitleVisibility(View.VISIBLE).setOkText(getResources().getString(com.byk.boom.ui.R.string.boom_string_gotit))
                    .setTitleText(getResources().getString(com.byk.boom.ui.R.string.string_boom_notice))
                    .setContentText(mTvNoticeContent.getText().toString());
            dialog.show();
            mFlNoticeLayout.setVisibility(View.GONE);
        } else if (viewId == com.byk.boom.ui.R.id.control_item_handup) {//举手
            handUp();

        } else if (viewId == com.byk.boom.ui.R.id.control_item_hide_notice) {//打开通知
            mFlNoticeLayout.setVisibility(View.VISIBLE);
        } else if (viewId == com.byk.boom.ui.R.id.control_item_hide_signin) {//打卡
            // Sets the force flag so toSignIn shows the dialog after fresh sign-in data arrives,
            // even when no sign-in is ongoing.
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            isShowDialog = true;
            updateSignIn(bmRoomStateVM.getRoomSignIn());
        }
        // Removes hide items message
        if (mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
            mHandler.removeMessages(MESSAGE_HIDE_CONTROL_ITEMS);
        }
        // After the removal above there is never a pending hide message, so the only real
        // condition is whether the bottom bar is visible.
        if (mLlItemsBelowContainer.getVisibility() == View.VISIBLE && !mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_ITEMS, 5000);
        }
    }

    /**
     * Slides the arrow 280 dp to the right and swaps its icon when the list is shown, and reverses
     * both when it is hidden, over 300 ms.
     */
    private void animArrow(boolean isShow) {
        ObjectAnimator animator = new ObjectAnimator();
        animator.setDuration(300);
        animator.setTarget(mIvArrow);
        animator.setPropertyName("translationX");
        if (isShow) {
            mIvArrow.setImageResource(com.byk.boom.ui.R.mipmap.boom_user_arrow_close);
            animator.setFloatValues(0, DisplayUtil.dip2px(getContext(), 280));
        } else {
            mIvArrow.setImageResource(com.byk.boom.ui.R.mipmap.boom_user_arrow);
            animator.setFloatValues(DisplayUtil.dip2px(getContext(), 280), 0);
        }
        animator.start();
    }

    /**
     * Throttled mic toggle used by the click and by the mic key. Without a local user nothing
     * happens; with a required request and no saved consent it opens the audio request dialog
     * instead of toggling.
     */
    private void micClick() {


        if (!mTimeLimitUtil.isClick()) {
            return;
        }

        if (mBMRoom != null && mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {

            boolean audioEnabled = mBMRoom.getBMParticipantVM().getLocalBMUser().isAudioEnable();
            BMLogCat.d(TAG + "micClick audioEnabled:" + audioEnabled + " mHandUpEnabled：" + mHandUpEnabled + " mHandUpAgreed：" + mHandUpAgreed);
            if (mBasePresenter.needAudioRequest() && !mBMRoom.getConsentApplyAudio()) {
                requestAudio();
            } else {
                BMLogCat.d(TAG + "---->micClick-->");
                mPresenter.setAudioEnabled(!audioEnabled);
                // After the toggle, the saved audio consent is cleared only when the presenter
                // reports that audio can be opened for the inverted local state.
                if (mPresenter.canOpenAudio(!mPresenter.isLocalAudioEnable(), false)) {
                    mBMRoom.setConsentApplyAudio(false);
                }
            }
        }
    }

    /**
     * The item is visible only when remote recording is enabled. recordStatus 1 shows the close
     * icon with red text; any other value shows the open icon with white text.
     */
    private void initCloudRecord() {
        if (BoomFunctionUtils.getInstance().isShowRemoteRecord()) {
            mClCloudRecord.setVisibility(View.VISIBLE);
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if (bmRoomStateVM != null) {
                if (bmRoomStateVM.getCloudRecord().recordStatus == 1) {
                    mIvCloudRecordImg.setBackgroundResource(com.byk.boom.ui.R.mipmap.boom_control_close_cloud_record);
                    mTvCloudRecordText.setTextColor(getResources().getColor(com.byk.boom.ui.R.color.color_FF5656));
                    mTvCloudRecordText.setText(getString(com.byk.boom.ui.R.string.boom_string_participants_close_cloud_record));
                } else {
                    mIvCloudRecordImg.setBackgroundResource(com.byk.boom.ui.R.mipmap.boom_control_open_cloud_record);
                    mTvCloudRecordText.setText(getString(com.byk.boom.ui.R.string.boom_string_participants_open_cloud_record));
                    mTvCloudRecordText.setTextColor(Color.WHITE);
                }
            }
        } else {
            mClCloudRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only with at least two camera ids and a participant VM. When no source is stored yet or
     * the stored source equals the first id, sharing is requested; otherwise it is stopped.
     * Example: empty, then the second id after sharing, then the first id after stopping.
     */
    private void setSharedComputer() {
        String[] cameraIds = BoomMeeting.getVideoParamSdkConfig().getCameraIds();

        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();

        if (cameraIds != null && cameraIds.length > 1) {
            if (bmParticipantVM != null) {
                if (!TextUtils.isEmpty(replaceVideoSource) && !TextUtils.equals(cameraIds[0], replaceVideoSource)) {
                    mBMRoom.setSharedComputerState(false);
                } else {
                    mBMRoom.setSharedComputerState(true);
                }
                BMLogCat.d(TAG + " replaceVideoSource:" + replaceVideoSource);
            }
        }
    }

    /**
     * Collapses the overlay and asks for confirmation. On confirm, cloudRecord(0) is sent while
     * recording (status 1) and cloudRecord(1) otherwise; cancel does nothing.
     */
    private void updateCloudRecord() {
        animateItemsAbove(mLlItemsMore, false);
        animateItemsBelow(false);
        animateTopInfos(false);
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            boolean isOpenCloudRecord = bmRoomStateVM.getCloudRecord().recordStatus == 1;
            Tips2Dialog dialog = new Tips2Dialog(getContext());
            dialog.setContent(getResources().getString(isOpenCloudRecord ? R.string.boom_doing_cloud_content : R.string.boom_start_cloud_content))
                    .setTitle(getResources().getString(isOpenCloudRecord ? R.string.boom_finish_cloud : R.string.boom_start_cloud))
                    .setCancelText(R.string.boom_string_cancel)
                    .setOkText(isOpenCloudRecord ? R.string.boom_string_exit : R.string.boom_string_mute_join_open)
                    .setOnResultListener(new Tips2Dialog.OnResultListener() {
                        @Override
                        public void onConfirm() {
                            if (isOpenCloudRecord) {
                                mBasePresenter.cloudRecord(0);
                            } else {
                                mBasePresenter.cloudRecord(1);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            dialog.show();
        }
    }

    /**
     * A raise-hand setting of 2 blocks the action with a toast naming the host role. Otherwise the
     * hand state is inverted through the presenter, a toast is shown, and the new state is also
     * written onto the local user object.
     */
    private void handUp() {


        if (BoomFunctionUtils.getInstance().isOpenRaiseHand() == 2) {
            ToastUtils.showMessage(getContext(), 1, getString(com.byk.boom.ui.R.string.boom_string_boom_setting_not_allow_show_hands, RoleNameConfig.NAME_HOST(getContext())));
            return;
        }

        boolean hasHandUp = mBasePresenter.hasHandUp();
        mBasePresenter.doRaiseHand(!hasHandUp);

        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        setHandUp(!hasHandUp, false);
        if (bmParticipantVM != null && bmParticipantVM.getLocalBMUser() != null) {
            bmParticipantVM.getLocalBMUser().setHandsUp(!hasHandUp);
        }
    }

    /**
     * Settings dialog fragment created in init; the settings click returns early while it is null.
     */
    private DialogFragment controlleSetting;

    /**
     * The dialog text and buttons depend on whether an audio hand-up is pending. Confirm re-checks
     * the pending state at that moment and sends the opposite, so it withdraws a pending request
     * or sends a new one.
     */
    private void requestAudio() {
        boolean hasHandUp = mBasePresenter.hasAudioHandUp();

        Tips2Dialog dialog = new Tips2Dialog(getContext());
        dialog.setContent(getResources().getString(hasHandUp ? R.string.boom_string_meeting_no_video_down_hands_tips : R.string.boom_string_meeting_request_audio_mes))
                .setTitle(getResources().getString(R.string.boom_string_meeting_request_audio_tips))
                .setCancelText(hasHandUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                .setOkText(hasHandUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_audio)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onConfirm() {
                        mBasePresenter.doAudioRequest(!mBasePresenter.hasAudioHandUp());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show();
    }

    /**
     * Same flow as requestAudio, for video: confirm withdraws a pending video request or sends a
     * new one, and cancel does nothing.
     */
    private void requestOpenVideo() {
        boolean hasHandUp = mBasePresenter.hasVideoHandUp();

        Tips2Dialog dialog = new Tips2Dialog(getContext());
        dialog.setContent(getContext().getString(hasHandUp ? R.string.boom_string_meeting_no_video_request_down_tips : R.string.boom_string_meeting_request_video_mes))
                .setTitle(getContext().getString(R.string.boom_string_meeting_no_video_hands_tips))
                .setCancelText(hasHandUp ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                .setOkText(hasHandUp ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_video)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
            @Override
            public void onConfirm() {
                mBasePresenter.doVideoRequest(!mBasePresenter.hasVideoHandUp());
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Clears the countdown on the fragment side only: it hides the text, stops the widget and
     * drops queued countdown ticks. Unlike cancelHandUpAudio, it does not reset the mic item.
     */
    private void cancelHandUp() {
        mTvItemCountdown.setVisibility(View.GONE);
        mItemCountdown.cancelCountdown();
        mHandler.removeMessages(MESSAGE_HAND_UP_COUNTDOWN);
    }

    @Override
    public void setSelectedLayout(int layoutStyle) {
        switch (layoutStyle) {
            case 1:
                if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                    selectLayoutStyle(mIvItemViewSpeaker);
                } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
                    selectLayoutStyle(mIvItemViewSpeakerCustomize);
                }
                break;
            case 2:
                if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                    selectLayoutStyle(mIvItemViewGrid);
                } else if (mLlItemsCustomize
                        .getVisibility() == View.VISIBLE) {
                    selectLayoutStyle(mIvItemViewGridCustomize);
                }

                break;
            case 3:
                if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                    selectLayoutStyle(mIvItemView17);
                } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
                    selectLayoutStyle(mIvItemView17Customize);
                }
                break;
            case 4:
                selectLayoutStyle(mIvItemView28Customize);
                break;
            case 5:
                selectLayoutStyle(mIvItemViewMain);
                break;
            case 6:
                selectLayoutStyle(mIvItemViewLocal);
                break;
            default:
                break;
        }
    }

    @Override
    public void setAudioHandUpEnabled(boolean enabled) {
        BMLogCat.d(TAG + "setAudioHandUpEnabled: enabled" + enabled);
        this.mHandUpEnabled = enabled;
        if (obtainMainHandler() == null) return;
        mMainHandler.post(() -> {
            if (enabled) {
                mIvItemMicImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_mic_closed);
                mTvItemMic.setText(com.byk.boom.ui.R.string.boom_string_control_open_audio);
            } else {
                boolean audioEnabled = mBasePresenter.isLocalAudioEnable();
                mIvItemMicImg.setImageResource(audioEnabled ? com.byk.boom.ui.R.mipmap.boom_control_item_mic : com.byk.boom.ui.R.mipmap.boom_control_item_mic_closed);
                mTvItemMic.setText(audioEnabled ? com.byk.boom.ui.R.string.boom_string_control_close_audio : com.byk.boom.ui.R.string.boom_string_control_open_audio);
            }
        });
    }

    @Override
    public void setUserListEntranceText(boolean isHost) {
        if (obtainMainHandler() == null) return;
        mMainHandler.post(() -> {
            mTvItemHostText.setText(getResources().getString(isHost ? com.byk.boom.ui.R.string.boom_string_host_meeting : com.byk.boom.ui.R.string.boom_string_participants_meeting, mUserCount));
        });
    }

    @Override
    public void onAudioHandUpResult(boolean agreed) {
        BMLogCat.d(TAG + "onAudioHandUpResult agreed:" + agreed);
        if (obtainMainHandler() == null) return;
        mMainHandler.post(() -> {
            cancelHandUpAudio();
            if (!agreed || mBMRoom.getBMRoomStateVM().isForceOpenUserMic()) {
                ToastUtils.showMessage(getContext(), 1, getString(agreed ? R.string.boom_string_request_agreed_tip : R.string.boom_string_request_disagreed_tip, RoleNameConfig.NAME_HOST(getContext())));
            } else {
                agreeAudioOrVideoApplication(true);
            }
        });
    }

    @Override
    public void onVideoHandUpResult(boolean agreed) {
        mMainHandler.post(() -> {
            if (!agreed || mBMRoom.getBMRoomStateVM().isForceOpenUserCamera()) {
                ToastUtils.showMessage(getContext(), 1, getString(agreed ? R.string.boom_string_request_agreed_tip : R.string.boom_string_request_disagreed_tip, RoleNameConfig.NAME_HOST(getContext())));
            } else {
                agreeAudioOrVideoApplication(false);
            }
        });
    }

    @Override
    public void updateHandUpCount(int count) {
        if (obtainMainHandler() == null) return;
        BMLogCat.d(TAG + "updateHandUpCount" + count);
        mMainHandler.post(() -> {
            if (count == 0) {
                mFlHandMore.setVisibility(View.GONE);
                mFlHandHost.setVisibility(View.GONE);
            } else {
                mFlHandMore.setVisibility(View.VISIBLE);
                mFlHandHost.setVisibility(View.VISIBLE);
                mLlItemsBelowContainer.setVisibility(View.VISIBLE);
                mLlItemsBelowContainer.post(() -> {
                    animateItemsBelow(true);
                });
                if (mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
                    mHandler.removeMessages(MESSAGE_HIDE_CONTROL_ITEMS);
                }
                mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_ITEMS, 5000);
            }
            mTvHandMore.setText(getString(com.byk.boom.ui.R.string.boom_string_hands_raised_content, String.valueOf(count)));
            mTvHandHost.setText(getString(com.byk.boom.ui.R.string.boom_string_hands_raised_content, String.valueOf(count)));
        });
    }

    @Override
    public void onLayoutModeChanged(int layoutStyle, int tipResId) {
        mLayoutLockedTipResId = tipResId;
        mLayoutStyle = layoutStyle;
        setItemLayoutImg(layoutStyle, mLayoutLocked);
    }

    @Override
    public void onLayoutModeFree() {
        mLlItemsFree.setVisibility(View.VISIBLE);
        mLlItemsCustomize.setVisibility(View.GONE);
    }

    @Override
    public void onLayoutModeCustomize() {
        mLlItemsFree.setVisibility(View.GONE);
        mLlItemsCustomize.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLayoutSwitchLocked(boolean locked) {
        mLayoutLocked = locked;
        setItemLayoutImg(mLayoutStyle, mLayoutLocked);
    }

    @Override
    public void onLayoutStyleChanged(int layoutStyle) {
        mLayoutStyle = layoutStyle;
        setItemLayoutImg(layoutStyle, mLayoutLocked);
    }

    @Override
    public void onRoomInfoChange(BMRoomInfo info) {
        mWtvLeftVideoTime.setLastTime(info.getLastTime(), info.getDuration(), info.getStartup());
    }

    @Override
    public void updateAudioLevelIcon(int level) {
        // Update audio level icon
        if (obtainMainHandler() == null) return;
        mMainHandler.post(() -> {
            mIvAudioTop.setImageResource(mAudioEnabled ? ViewUtils.getAudioLevelIcon(level) : ViewUtils.getAudioDisabledIcon());
        });
    }

    @Override
    public void showChat(Boolean hideAllChat, boolean showChatContent) {
        if (hideAllChat) {
            mHideChat = !showChatContent;
        }
        mChatAdapter.hideChatMessage(mHideChat);
    }

    @Override
    public void showChatTime(int time) {
        if (mChatAdapter != null)
            mChatAdapter.setTimeDelayed(time);
    }

    @Override
    public void showHandUp() {
        mIvhandupCol.setVisibility(
                BoomFunctionUtils.getInstance().isOpenRaiseHand() == 0 || BoomFunctionUtils.getInstance().isOpenRaiseHand() == 2
                        ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHandUp(boolean isHandup, boolean isHost) {
        if (isHost) {
            ToastUtils.showMessage(getContext(), 1, getString(isHandup ? R.string.boom_string_hand_up_tips : R.string.boom_string_user_list_put_your_hand_down, RoleNameConfig.NAME_HOST(getContext())));
        } else {
            ToastUtils.showMessage(getContext(), 1, getString(isHandup ? R.string.boom_string_hand_up_tips : R.string.boom_string_cancel_request_tip, RoleNameConfig.NAME_HOST(getContext())));
        }
    }

    @Override
    public void updateUserWarn(String warning) {
        TipsDialog dialog = new TipsDialog(getActivity());
        dialog.setTitleVisibility(View.VISIBLE).setOkText(getResources().getString(com.byk.boom.ui.R.string.boom_string_gotit))
                .setTitleText(getResources().getString(com.byk.boom.ui.R.string.boom_warn_user))
                .setContentText(warning);
        dialog.show();
    }

    @Override
    public void submitPinnedMessage(BMMessageInfo message) {
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(message.getMessage())) {
            mFlNoticeLayout.setVisibility(View.GONE);
            mClNoticeLayout.setVisibility(View.GONE);
        } else {
            BMLogCat.d(TAG + "设备公告：submitPinnedMessage：" + message.getMessage());
            mClNoticeLayout.setVisibility(View.VISIBLE);
            mFlNoticeLayout.setVisibility(View.VISIBLE);
            mTvNoticeContent.setText(getString(com.byk.boom.ui.R.string.string_boom_notice) + "：" + message.getMessage());
            mTvNoticeOk.requestFocus();
        }
    }

    @Override
    public void deleteChatMessage(int position) {
        if (mChatAdapter != null) {
            mChatAdapter.deleteChatMessage(position);
            mRvChat.scrollToPosition(mChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void updateSignIn(BMCustomStats.RoomSignIn roomSignIn) {
        mPresenter.getRoomSignInInfoData(roomSignIn);
    }

    @Override
    public void setMqttStatus(boolean status) {
        mqttStatus.setBackgroundResource(status ? com.byk.boom.ui.R.drawable.boom_mqtt_normal : com.byk.boom.ui.R.drawable.boom_mqtt_abnormal);
    }

    @Override
    public void toSignIn(BMCustomStats.RoomSIgnInInfo event) {
        BMLogCat.d("BMCustomStats.RoomSIgnInInfo:" + event.toString());
        boolean isOnGoing = event.status == 1;

        boolean isNotSignIn = event.isSignIn == 0;
        if (dialog == null) {
            dialog = new SignInDialog(getContext());
        }
        dialog.setData(event);
        if (isOnGoing && isNotSignIn || isShowDialog) {
            dialog.show();
        }
        DisposableUtil.dispose(mSignInDisposable);
        mSignInDisposable = dialog.getSignInObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
                    if (bmRoomStateVM == null) {
                        return;
                    }
                    updateSignIn(bmRoomStateVM.getRoomSignIn());
                });
        mClSigninLayout.setVisibility(View.VISIBLE);
        isShowDialog = false;
    }

    private boolean isShowCountdown = true;

    /**
     * Uses mMainHandler directly; setAudioHandUp, its only caller, runs inside a post on that
     * handler, so the handler already exists.
     */
    private void startHandUpAudio() {
        mMainHandler.post(() -> {
            mTvItemCountdown.setVisibility(View.VISIBLE);
            mItemCountdown.startCountdown();
            isShowCountdown = true;
        });
    }

    @Override
    public void cancelHandUpAudio() {
        mMainHandler.post(() -> {
            mTvItemCountdown.setVisibility(View.GONE);
            mItemCountdown.cancelCountdown();
            setAudioHandUpEnabled(false);
            isShowCountdown = true;
            mHandler.removeMessages(MESSAGE_HAND_UP_COUNTDOWN);
        });
    }

    @Override
    public void toWaitRoom(boolean isToWaitRoom) {
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();

        if (isToWaitRoom) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            IMeetingInterface meetingInterface = obtainMeetingInterface();
            if (meetingInterface != null) {
                meetingInterface.updateFragmentState(20, BMConstants.TypeFragmentState.TYPE_ADD);
                if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null && bmParticipantVM != null) {
                    BMUser bmUser = bmParticipantVM.getLocalBMUser();
                    if (bmUser != null) {
                        BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_ENTER_WAIT_ROOM, bmUser);
                    }
                }

            }
        } else {
            IMeetingInterface meetingInterface = obtainMeetingInterface();
            if (meetingInterface != null) {
                meetingInterface.updateFragmentState(20, BMConstants.TypeFragmentState.TYPE_REMOVE);
                BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
                if (bmRoomStateVM != null) {
                    boolean isOpenWaitRoom = bmRoomStateVM.isOpenWaitingRoom();

                    if (BoomCoreAPI.getInstance().getBMMeetingStateListener() != null && isOpenWaitRoom && bmParticipantVM != null) {
                        BMUser bmUser = bmParticipantVM.getLocalBMUser();
                        if (bmUser != null) {
                            BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_USER_MOVE_WAIT_TO_ROOM, bmUser);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void upHandUI() {
        mIvHandUpImg.post(new Runnable() {
            @Override
            public void run() {
                mIvHandUpImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_hand_up);
            }
        });
        mIvhandupTv.post(new Runnable() {
            @Override
            public void run() {
                mIvhandupTv.setText(getString(com.byk.boom.ui.R.string.boom_string_control_hand_up));
            }
        });

    }

    /**
     * The flag selects audio (true) or video (false); it is not an answer. Cancel saves consent,
     * so the next mic or camera click toggles directly without a request; confirm enables the
     * medium through the room with both flags true.
     */
    private void agreeAudioOrVideoApplication(boolean agreed) {
        Tips2Dialog dialog = new Tips2Dialog(getContext());
        dialog.setContent(agreed ? getResources().getString(R.string.boom_string_meeting_consent_massge, RoleNameConfig.NAME_HOST(getContext())) : getResources().getString(R.string.boom_string_meeting_consent_video_massge, RoleNameConfig.NAME_HOST(getContext())))
                .setTitle(getResources().getString(R.string.boom_string_meeting_consent_application))
                .setCancelText(agreed ? R.string.boom_string_boom_still_mic_state_tip : R.string.boom_string_refuse_close)
                .setOkText(agreed ? R.string.boom_string_boom_open_mic_tip : R.string.boom_string_allow_open_video)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onCancel() {
                        if (agreed) {
                            mBMRoom.setConsentApplyAudio(true);
                        } else {
                            mBMRoom.setConsentApplyVideo(true);
                        }
                    }

                    @Override
                    public void onConfirm() {
                        if (agreed) {
                            mBMRoom.setAudioEnable(true, true);
                        } else {
                            mBMRoom.setVideoEnable(true, true);
                        }
                    }
                });
        dialog.show();
    }

    /**
     * The second argument receives mLayoutLocked from every caller. Styles 1 to 4 switch to gray
     * icons while locked; styles 5 and 6 have a single icon; other numbers leave the icon
     * unchanged.
     */
    private void setItemLayoutImg(int layoutStyle, boolean isFullScreen) {
        switch (layoutStyle) {
            case 1:
                if (isFullScreen) {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_speaker_gray);
                } else {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_speaker);
                }
                break;
            case 2:
                if (isFullScreen) {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_grid_gray);
                } else {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_grid);
                }
                break;
            case 3:
                if (isFullScreen) {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_1_7_gray);
                } else {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_1_7);
                }
                break;
            case 4:
                if (isFullScreen) {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_2_8_gray);
                } else {
                    mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_2_8);
                }
                break;
            case 5:
                mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_main);
                break;
            case 6:
                mIvItemLayoutImg.setImageResource(com.byk.boom.ui.R.mipmap.boom_control_item_view_local);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the given view and the label at the same index as selected in whichever row is
     * visible, and clears every other item in that row. A view not in that row leaves the row with
     * nothing selected. Focus then moves to the view.
     */
    private void selectLayoutStyle(View view) {
        if (mLlItemsFree.getVisibility() == View.VISIBLE) {
            View[] imageView = {mIvItemView17, mIvItemViewSpeaker, mIvItemViewGrid, mIvItemViewMain, mIvItemViewLocal};
            View[] textView = {mTVItemView17, mTVItemViewSpeaker, mTVItemViewGrid, mTVItemViewMain, mTVItemViewLocal};
            for (int i = 0; i < 5; i++) {
                imageView[i].setSelected(view == imageView[i]);
                textView[i].setSelected(view == imageView[i]);
            }
        } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
            View imageView[] = {mIvItemViewSpeakerCustomize, mIvItemViewGridCustomize, mIvItemView17Customize, mIvItemView28Customize};
            View textView[] = {mTVItemViewSpeakerCustomize, mTVItemViewGridCustomize, mTVItemView17Customize, mTVItemView28Customize};
            for (int i = 0; i < 4; i++) {
                imageView[i].setSelected(view == imageView[i]);
                textView[i].setSelected(view == imageView[i]);
            }
        }
        view.requestFocus();
    }

    @Override
    public void updateChatItem(BMMessageInfo message) {
        // Chat updates go through mHandler, so the adapter is only touched from the handler's
        // thread and not after the fragment has left its activity.
        mHandler.sendMessage(Message.obtain(mHandler, MESSAGE_CHAT, message));
    }

    @Override
    public void updateUserNumber(int userNumber) {
        mUserCount = userNumber;
        mHandler.sendMessage(Message.obtain(mHandler, MESSAGE_USER_LIST, userNumber));
    }

    @Override
    public void switchUserList(boolean show) {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            if (show) {
                meetingInterface.updateFragmentState(3, BMConstants.TypeFragmentState.TYPE_ADD);
            } else {
                meetingInterface.updateFragmentState(3, BMConstants.TypeFragmentState.TYPE_REMOVE);
            }
            animArrow(show);
        }
    }

    @Override
    public void setMicView(boolean enabled) {
        BMLogCat.d(TAG + "-->setMicView()-->audioEnabled:" + enabled + "-->mHandUpEnabled:" + mHandUpEnabled + "-->mHandUpAgreed:" + mHandUpAgreed);
        this.mAudioEnabled = enabled;
        if (obtainMainHandler() == null) return;
        mMainHandler.post(() -> {
            mIvAudioTop.setImageResource(mAudioEnabled ? ViewUtils.getAudioEnabledIcon() : ViewUtils.getAudioDisabledIcon());
        });
        mMainHandler.post(() -> {
            mIvItemMicImg.setImageResource(enabled ? com.byk.boom.ui.R.mipmap.boom_control_item_mic : com.byk.boom.ui.R.mipmap.boom_control_item_mic_closed);
            mTvItemMic.setText(enabled ? com.byk.boom.ui.R.string.boom_string_control_close_audio : com.byk.boom.ui.R.string.boom_string_control_open_audio);
            cancelHandUp();
        });
    }

    @Override
    public void setCamView(boolean enabled) {
        BMLogCat.d(TAG + "-->setCamView()-->videoEnabled:" + enabled);
        if (obtainMainHandler() == null) return;
        mMainHandler.post(() -> {
            mIvItemCamImg.setImageResource(enabled ? com.byk.boom.ui.R.mipmap.boom_control_item_cam : com.byk.boom.ui.R.mipmap.boom_control_item_cam_closed);
            mTvItemCam.setText(enabled ? com.byk.boom.ui.R.string.boom_string_control_close_video : com.byk.boom.ui.R.string.boom_string_control_open_video);
        });
    }

    @Override
    public void setAudioHandUp(boolean up) {
        if (obtainMainHandler() == null) return;
        mMainHandler.post(() -> {
            if (up) {
                startHandUpAudio();
            } else {
                cancelHandUpAudio();
            }
            if (isShowCountdown) {
                ToastUtils.showMessage(getContext(), 1, getString(up ? R.string.boom_string_request_tip : R.string.boom_string_cancel_request_tip, RoleNameConfig.NAME_HOST(getContext())));
            }
        });
    }

    @Override
    public void setVideoHandUp(boolean up) {
        mMainHandler.post(() -> {
            ToastUtils.showMessage(getContext(), 1, getString(up ? R.string.boom_string_request_tip : R.string.boom_string_cancel_request_tip, RoleNameConfig.NAME_HOST(getContext())));
        });
    }

    private boolean isUserListShowing() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        return meetingInterface != null && meetingInterface.isFragmentAdded(3);
    }

    /**
     * True only when fragment 1 is a VideoListFragment that holds focus; onKeyUp then leaves the
     * center and menu keys alone.
     */
    private boolean isVideoListGalleryHasFocus() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            Fragment fragment = meetingInterface.getFragment(1);
            if (fragment instanceof VideoListFragment) {
                VideoListFragment videoListFragment = (VideoListFragment) fragment;
                return videoListFragment.hasFocus();
            }
        }
        return false;
    }

    /**
     * Returns null when the fragment has no activity or the activity does not implement
     * IMeetingInterface; every caller checks for null.
     */
    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    @Override
    public DispatchType dispatchKeyEvent(KeyEvent event) {
        BMLogCat.d(TAG + "dispatchKeyEvent keyCode：" + event.getKeyCode());

        // Removes hide items message
        if (mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
            mHandler.removeMessages(MESSAGE_HIDE_CONTROL_ITEMS);
        }
        if (mLlItemsBelowContainer.getVisibility() == View.VISIBLE && !mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_ITEMS, 5000);
        }

        int keyCode = event.getKeyCode();
        // With the Yuntai panel open, D-pad keys focus the orientation view, and the volume keys
        // and key codes 141, 142, 168 and 169 focus the volume view; other keys fall through to
        // the checks below the layer chain.
        if (mClYuntaiLayout.getVisibility() == View.VISIBLE) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (!mOrientationView.hasFocus()) {
                    mOrientationView.requestFocus();
                }
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == 141 || keyCode == 142 || keyCode == 169 || keyCode == 168) {
                if (!mVolumeView.hasFocus()) {
                    mVolumeView.requestFocus();
                }
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            }
        } else if (mLlItemsLayout.getVisibility() == View.VISIBLE) {

            //切换布局不同时显示细节不同
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                mIvItemLayout.requestFocus();
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return DispatchType.INTERCEPT;
                }
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            }

            // CENTER or UP from outside the row focuses its first item: 1_7 in free mode, speaker
            // in customize mode.
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_DPAD_UP) && !mLlItemsLayout.hasFocus()) {
                if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                    mIvItemView17.requestFocus();
                } else {
                    mIvItemViewSpeakerCustomize.requestFocus();
                }
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && mLlItemsLayout.hasFocus()) {
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && (mIvItemView17.hasFocus() || mIvItemViewSpeakerCustomize.hasFocus())) {
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && (mIvItemViewLocal.hasFocus() || mIvItemView28Customize.hasFocus())) {
                return DispatchType.INTERCEPT;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (mLlItemsLayout.hasFocus()) {
                    return DispatchType.INTERCEPT_THEN_DISPATCH;
                } else {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        animateItemsAbove(mLlItemsLayout, false);
                    }
                }
            }
        } else if (mLlItemsMore.getVisibility() == View.VISIBLE) {
            // Same scheme as the layout row, except that RIGHT on the sign-in item, the last one,
            // is returned as INTERCEPT_THEN_DISPATCH instead of INTERCEPT.
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                mIvItemMore.requestFocus();
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return DispatchType.INTERCEPT;
                }
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            } else if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_DPAD_UP) && !mLlItemsMore.hasFocus()) {
                mIvItemHost.requestFocus();
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && mLlItemsMore.hasFocus()) {
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && mIvItemHost.hasFocus()) {
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && mIvItemSignin.hasFocus()) {
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (mLlItemsMore.hasFocus()) {
                    return DispatchType.INTERCEPT_THEN_DISPATCH;
                } else {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        animateItemsAbove(mLlItemsMore, false);
                    }
                }
            }
        } else if (mFlNoticeLayout.getVisibility() == View.VISIBLE) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && (!mTvNoticeCancle.hasFocus() && !mTvNoticeOk.hasFocus())) {
                mTvNoticeOk.requestFocus();
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && (mTvNoticeCancle.hasFocus() || mTvNoticeOk.hasFocus())) {
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (mTvNoticeOk.hasFocus() || mTvNoticeCancle.hasFocus()) {
                    mTvNoticeCancle.requestFocus();
                    return DispatchType.INTERCEPT;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (mTvNoticeCancle.hasFocus() || mTvNoticeOk.hasFocus()) {
                    mTvNoticeOk.requestFocus();
                    return DispatchType.INTERCEPT;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            }
            return DispatchType.INTERCEPT_THEN_DISPATCH;
        }
        if (mLlItemsBelowContainer.getVisibility() == View.VISIBLE) {
            // UP keeps focus in the bar, moving it to the mic if it is elsewhere, and is always
            // intercepted.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (!mLlItemsBelowContainer.hasFocus()) {
                    mIvItemMic.requestFocus();
                }
                return DispatchType.INTERCEPT;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // DOWN hides the bar and the top bar on release, unless the bar animator is still
                // running; the press itself returns INTERCEPT_THEN_DISPATCH.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (mBelowAnimator == null || !mBelowAnimator.isRunning()) {
                        animateItemsBelow(false);
                        animateTopInfos(false);
                    }
                    return DispatchType.INTERCEPT;
                }
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && mIvItemMic.hasFocus()) {
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && mIvItemHangUp.hasFocus()) {
                return DispatchType.INTERCEPT;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && mIvHandUp.hasFocus()) {
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (!mLlItemsBelowContainer.hasFocus()) {
                    mIvItemMic.requestFocus();
                    return DispatchType.INTERCEPT;
                }
                return DispatchType.INTERCEPT_THEN_DISPATCH;
            }
        }

        // After an F5 or layout key, the next DPAD_CENTER release that reaches this point is
        // replayed through onKeyUp once, which can open the bottom bar, and then the flag is
        // cleared.
        if (mF5Clicked && keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.getAction() == KeyEvent.ACTION_UP) {
            onKeyUp(keyCode, event);
            mF5Clicked = false;
        }
        return DispatchType.DISPATCH;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BMLogCat.d(TAG + "onKeyDown keyCode：" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (mLlItemsMore.getVisibility() == View.VISIBLE) {
                animateItemsAbove(mLlItemsMore, false);
                return true;
            } else if (mLlItemsLayout.getVisibility() == View.VISIBLE) {
                animateItemsAbove(mLlItemsLayout, false);
                return true;
            } else if (mLlItemsBelowContainer.getVisibility() == View.VISIBLE) {
                animateItemsBelow(false);
                animateTopInfos(false);
                // Removes hide items message
                if (mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
                    mHandler.removeMessages(MESSAGE_HIDE_CONTROL_ITEMS);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        BMLogCat.d(TAG + "onKeyUp keyCode：" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mLlItemsMore.getVisibility() == View.VISIBLE) {
                animateItemsAbove(mLlItemsMore, false);
                mIvItemMore.requestFocus();
                return true;
            } else if (mLlItemsLayout.getVisibility() == View.VISIBLE) {
                animateItemsAbove(mLlItemsLayout, false);
                mIvItemLayout.requestFocus();
                return true;
            } else if (mClYuntaiLayout.getVisibility() == View.VISIBLE) {
                // Slides the Yuntai panel left by its own width over 300 ms, hides it when the
                // slide ends, and tells the presenter the panel closed.
                mClYuntaiLayout.animate().translationXBy(-mClYuntaiLayout.getWidth()).setDuration(300).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mClYuntaiLayout.setVisibility(View.GONE);
                    }
                }).start();
                mPresenter.yunTaiClose();
                return true;
            } else if (mLlItemsBelowContainer.getVisibility() == View.VISIBLE) {
                animateItemsBelow(false);
                animateTopInfos(false);
                // Removes hide items message
                if (mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
                    mHandler.removeMessages(MESSAGE_HIDE_CONTROL_ITEMS);
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_MENU) {
            if (isUserListShowing() || isVideoListGalleryHasFocus()) {
                return false;
            } else if (mClYuntaiLayout.getVisibility() == View.VISIBLE) {
                return false;
            } else if (mLlItemsBelowContainer.getVisibility() == View.GONE) {

                mLlItemsBelowContainer.setVisibility(View.VISIBLE);
                mLlItemsBelowContainer.post(() -> {
                    animateItemsBelow(true);
                });
                animateTopInfos(true);
                if (!mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_ITEMS, 5000);
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_F5 || keyCode == BoomKeyEvent.KEYCODE_LAYOUT || keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_2 || keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_4 || keyCode == KeyEvent.KEYCODE_5) {
            if (mLayoutLocked) {
                if (mLayoutLockedTipResId != 0) {
                    BoomToastUtil.showMessage(getContext(), getString(mLayoutLockedTipResId));
                }
                return false;
            }

            if (mClYuntaiLayout.getVisibility() == View.VISIBLE) {
                return false;
            }

            if (!mTimeLimitUtil.isClick()) {
                return false;
            }

            if (keyCode == KeyEvent.KEYCODE_F5 || keyCode == BoomKeyEvent.KEYCODE_LAYOUT) {
                if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                    mPresenter.switchFreeLayout();
                } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
                    mPresenter.switchCustomizeLayout();
                }
                mF5Clicked = true;
                return true;
            } else if (mLlItemsLayout.getVisibility() == View.VISIBLE) {
                // Free row: 1 to 5 pick 1_7, speaker, grid, main, local. Customize row: 1 to 4
                // pick speaker, grid, 1_7, 2_8; 5 does nothing there but is still consumed.
                if (keyCode == KeyEvent.KEYCODE_1) {
                    if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayout17();
                    } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayoutSpeaker();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_2) {
                    if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayoutSpeaker();
                    } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayoutGrid();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_3) {
                    if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayoutGrid();
                    } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayout17();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_4) {
                    if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayoutMain();
                    } else if (mLlItemsCustomize.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayout28();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_5) {
                    if (mLlItemsFree.getVisibility() == View.VISIBLE) {
                        mPresenter.setLayoutLocal();
                    }
                    return true;
                }
            }
        } else if (keyCode == 56) {
            if (!isUserListShowing()) {
                mPresenter.host(true);
                animateItemsAbove(mLlItemsLayout, false);
                animateItemsAbove(mLlItemsMore, false);
                animateItemsBelow(false);
                animateTopInfos(false);
                return true;
            }
        } else if (keyCode == BoomKeyEvent.KEYCODE_SWITCH_MIC) {
            micClick();
        }
        BMLogCat.d(TAG + "---->onKeyUp()-->keyCode:" + keyCode);
        return false;
    }

    /**
     * Showing moves focus to the mic first. A running animation has its listeners removed before
     * cancel, so its pending hide listener does not fire; the animation then restarts from the
     * current value, e.g. 0.4 to 1 when a hide is interrupted. Hiding adds a listener that sets
     * the bar to GONE at the end.
     */
    private void animateItemsBelow(boolean show) {
        BMLogCat.d(TAG + "animateItemsBelow: animateIn:" + show);
        if (show) {
            mIvItemMic.requestFocus();
        }
        if (mBelowAnimator == null) {
            if (show) {
                mBelowAnimator = getBelowAnimator(0, 1);
            } else {
                mBelowAnimator = getBelowAnimator(1, 0);
            }
        } else {
            if (mBelowAnimator.isRunning()) {
                mBelowAnimator.removeAllListeners();
                mBelowAnimator.cancel();
            }
            if (show) {
                mBelowAnimator.setFloatValues((float) mBelowAnimator.getAnimatedValue(), 1);
            } else {
                mBelowAnimator.setFloatValues((float) mBelowAnimator.getAnimatedValue(), 0);
            }
        }
        if (!show) {
            mBelowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mLlItemsBelowContainer.setVisibility(View.GONE);
                }
            });
        } else {
            mBelowAnimator.removeAllListeners();
        }
        mBelowAnimator.start();
    }

    /**
     * Progress runs from 0 to 1 over 200 ms. The bar sits (1 - f) of its height below its place,
     * and alpha is 4f capped at 1: at f = 0.1 it is 0.9 heights down with alpha 0.4, and from f =
     * 0.25 on it is fully opaque.
     */
    private ValueAnimator getBelowAnimator(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        animator.addUpdateListener(a -> {
            float factor = (float) a.getAnimatedValue();
            mLlItemsBelowContainer.setTranslationY((1f - factor) * mLlItemsBelowContainer.getHeight());
            float alpha = factor * 4;
            if (alpha > 1) {
                alpha = 1;
            }
            mLlItemsBelowContainer.setAlpha(alpha);
        });
        return animator;
    }

    /**
     * A hide is skipped when the row is already gone or displaced (non-zero translationY), which
     * means it is hidden or still moving. Both rows share one animator, so its update listener is
     * replaced each call to drive only the given container.
     */
    private void animateItemsAbove(final View container, boolean show) {
        if (!show && (container.getTranslationY() != 0 || container.getVisibility() == View.GONE)) {
            return;
        }
        if (mAboveAnimator == null) {
            if (show) {
                mAboveAnimator = getAboveAnimator(0, 1);
            } else {
                mAboveAnimator = getAboveAnimator(1, 0);
            }
        } else {
            // Only a show strips listeners before cancelling. For a hide, cancel still ends the
            // earlier run, whose hide listener then sets its row to GONE before the new run
            // starts.
            if (mAboveAnimator.isRunning()) {
                if (show) {
                    mAboveAnimator.removeAllListeners();
                }
                mAboveAnimator.cancel();
            }
            if (show) {
                mAboveAnimator.setFloatValues((float) mAboveAnimator.getAnimatedValue(), 1);
            } else {
                mAboveAnimator.setFloatValues((float) mAboveAnimator.getAnimatedValue(), 0);
            }
        }
        if (!show) {
            mAboveAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    container.setVisibility(View.GONE);
                }
            });
        } else {
            mAboveAnimator.removeAllListeners();
        }
        mAboveAnimator.removeAllUpdateListeners();
        mAboveAnimator.addUpdateListener(a -> {
            float factor = (float) a.getAnimatedValue();
            // The row starts a sixth of its height below its place with alpha equal to the
            // progress: at 0.5 it is a twelfth of its height down and half transparent.
            container.setTranslationY((1f - factor) * container.getHeight() / 6);
            container.setAlpha(factor);
        });
        mAboveAnimator.start();
    }

    /**
     * Row animations are 150 ms, shorter than the bottom bar's 200 ms; update listeners are
     * attached per call in animateItemsAbove.
     */
    private ValueAnimator getAboveAnimator(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(150);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        return animator;
    }

    /**
     * A no-op while the bars are pinned. Showing makes the bar visible at alpha 0 and fades it in
     * over 200 ms; hiding fades it out and sets GONE when the fade ends. setListener replaces the
     * listener of the previous fade.
     */
    private void animateTopInfos(boolean show) {
        if (mTopBottomInfoPinned) {
            return;
        }
        if (show) {
            mRlTopInfos.setVisibility(View.VISIBLE);
            mRlTopInfos.setAlpha(0);
        }
        mRlTopInfos.animate().alpha(show ? 1 : 0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    mRlTopInfos.setVisibility(View.GONE);
                }
            }
        }).start();
    }

    @Override
    public void onShortClick(int number) {
        if (mLlItemsLayout.getVisibility() == View.VISIBLE) {//显示布局切换时，不响应摇杆点击
            return;
        }
        switch (number) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                mPresenter.yuntaiNumber(number);
                break;
        }
    }

    @Override
    public void onScreenClick() {
        if (mLlItemsBelowContainer.getVisibility() == View.GONE) {
            mLlItemsBelowContainer.setVisibility(View.VISIBLE);
            animateItemsBelow(true);
            animateTopInfos(true);
            // Removes hide items message
            if (mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
                mHandler.removeMessages(MESSAGE_HIDE_CONTROL_ITEMS);
            }
            mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_ITEMS, 5000);
        } else {
            // Removes hide items message
            if (mHandler.hasMessages(MESSAGE_HIDE_CONTROL_ITEMS)) {
                mHandler.removeMessages(MESSAGE_HIDE_CONTROL_ITEMS);
            }
            mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_ITEMS, 0);
        }
        if (mClYuntaiLayout.getVisibility() == View.VISIBLE) {
            mClYuntaiLayout.animate().translationXBy(-mClYuntaiLayout.getWidth()).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mClYuntaiLayout.setVisibility(View.GONE);
                }
            }).start();
            mPresenter.yunTaiClose();
        }
    }

    @Override
    public void onLongClick(int number) {
        if (mLlItemsLayout.getVisibility() == View.VISIBLE) {//显示布局切换时，不响应摇杆长按
            return;
        }
        switch (number) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                mPresenter.yuntaiNumberLong(number);
                break;
        }
    }

    @Override
    public void onDetach() {
        mHandler.removeMessages(MESSAGE_CHAT);
        mHandler.removeMessages(MESSAGE_USER_LIST);
        mHandler.removeMessages(MESSAGE_TOP_INFOS);
        getContext().unregisterReceiver(mNetworkReceiver);
        super.onDetach();
    }

    @Override
    public void upKeyDown() {
        mPresenter.yuntaiUpKeyDown();
    }

    @Override
    public void upKeyUp() {
        mPresenter.yuntaiUpKeyUp();
    }

    @Override
    public void downKeyDown() {
        mPresenter.yuntaiDownKeyDown();
    }

    @Override
    public void downKeyUp() {
        mPresenter.yuntaiDownKeyUp();
    }

    @Override
    public void leftKeyDown() {
        mPresenter.yuntaiLeftKeyDown();
    }

    @Override
    public void leftKeyUp() {
        mPresenter.yuntaiLeftKeyUp();
    }

    @Override
    public void rightKeyDown() {
        mPresenter.yuntaiRightKeyDown();
    }

    @Override
    public void rightKeyUp() {
        mPresenter.yuntaiRightKeyUp();
    }

    @Override
    public void yunTaiStop() {
        mPresenter.yunTaiStop();
    }

    @Override
    public void volumeIncreaseKeyDown() {
        mPresenter.yuntaiVolumeIncreaseKeyDown();
    }

    @Override
    public void volumeIncreaseKeyUp() {
        mPresenter.yuntaiVolumeIncreaseKeyUp();
    }

    @Override
    public void volumeDecreaseKeyDown() {
        mPresenter.yuntaiVolumeDecreaseKeyDown();
    }

    @Override
    public void volumeDecreaseKeyUp() {
        mPresenter.yuntaiVolumeDecreaseKeyUp();
    }

    @Override
    public void volumeStop() {
        mPresenter.yunTaiStop();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final View view = (View) v.getParent();
        if (hasFocus) {
            animateScale(view, 1.135f);
        } else {
            animateScale(view, 1.0f);
        }
    }

    private void animateScale(final View view, final float scale) {
        // Uses the view's property animator with a 200 ms duration, so a new focus change replaces
        // the scale target of a running animation.
        view.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);

        DisposableUtil.dispose(toWaitRoomObservable);
        DisposableUtil.dispose(mSignInDisposable);
        DisposableUtil.dispose(pictureLockSubscribe);
        DisposableUtil.dispose(raiseHandSubscribe);
        DisposableUtil.dispose(sharedComputer);
        DisposableUtil.dispose(bloudConnectDisposable);
        DisposableUtil.dispose(deviceNetWorkDisposable);
        DisposableUtil.dispose(wNetWorkDisposable);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }


    @Override
    public void onConnected() {
        BoomToastUtil.cancelPinnedMessage(getActivity());
    }

    @Override
    public void onDisconnected() {
        BoomToastUtil.showPinnedMessage(getActivity(), getString(com.byk.boom.ui.R.string.boom_string_tip_no_network));
    }


    @Override
    public void showMessage(BMConstants.MessageCode messageCode) {
        if (messageCode.name() == BMConstants.MessageCode.MC_ERR_SHAR_COMPUTER_FAIL.name()) {

            String[] cameraIds = BoomMeeting.getVideoParamSdkConfig().getCameraIds();
            if (cameraIds != null && cameraIds.length > 1) {
                BMRoom.getInstance().setSharedComputerState(false);

               mTvItemSoureText.post(new Runnable() {
                   @Override
                   public void run() {
                       mTvItemSoureText.setText(com.byk.boom.ui.R.string.boom_string_participants_meeting_source);
                      ToastUtils.showMessage(ContextUtil.getContext(), 1,"请检查您的设备连接是否正常");
                   }
               });


            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }



}
