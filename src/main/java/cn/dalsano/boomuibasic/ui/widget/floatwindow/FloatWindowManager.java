/*
 * Keeps two overlay windows for a meeting: a small floating card that shows the elapsed meeting
 * time and reopens PhoneMeetingActivity when tapped, and a screen-sharing card that can be
 * collapsed, closed or used to stop sharing. Both views and their layout params are built once in
 * the constructor. The show methods fill in the title, add the view through WindowManager and set
 * an added flag, which drag updates and removal then check. Dragging either card moves its params
 * through onMove/onMoveScreen, and lifting the finger runs a 300 ms animation that pulls the card
 * back inside the screen. While the small card is shown, a main-thread handler ticks once a second
 * to refresh its timer until removeFromWindow stops it.
 */
package cn.dalsano.boomuibasic.ui.widget.floatwindow;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewConfigurationCompat;

import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boomuibasic.ui.activity.PhoneMeetingActivity;

import com.boom.ui.basic.R;

import java.text.DecimalFormat;

/**
 * 小窗口管理类
 */
public class FloatWindowManager {
    // 小悬浮窗口
    private View mSmallFloatWindow;
    /**
     * Offsets here are measured from the bottom-right corner because of the gravity set in
     * createSmallFloatWindow, so larger x and y move the card left and up.
     */
    private WindowManager.LayoutParams mSmallFloatWindowParams;
    // 屏幕共享的悬浮窗口
    private View mSmallScreenWindow;
    /**
     * Offsets here are measured from the top-left corner, so they grow in the same direction as
     * raw screen coordinates.
     */
    private WindowManager.LayoutParams mSmallScreenWindowParams;
    /**
     * True from a completed show call until removeFromWindow; drag handlers and snap animations
     * only push layout updates while it is set, and removeView is only called when it is.
     */
    private boolean isFloatAddToWindow;
    private WindowManager mWindowManager;
    private Context mContext;
    /**
     * Display size used as the bounds for snapping; both create methods assign it from
     * Resources.getSystem().
     */
    private DisplayMetrics mDisplayMetrics;
    /**
     * Overwritten by whichever card last finished a drag and only read inside that same
     * end-of-drag call.
     */
    private int mViewWidth;//view 宽
    private int mViewHeight;//view 高
    /**
     * Static and shared by both cards' touch listeners: the last raw position seen, used to turn
     * each move event into a delta.
     */
    private static float lastX;//view x轴方向
    private static float lastY;//view y轴方向
    /**
     * Raw position at ACTION_DOWN, compared on ACTION_UP to measure the total travel of the
     * gesture.
     */
    private static float downX;//按下的x坐标
    private static float downY;//按下的y坐标
    /**
     * Read once in the constructor and taken off the vertical travel range in both snap methods.
     */
    private int mStatusBarHeight;
    /**
     * The only message the timer handler uses; removeMessages with it stops the ticks.
     */
    private static final int MESSAGE_MEETING_DURATION = 0;
    /**
     * Recreated with mCallback on each showFloatWindow; null until the first show.
     */
    protected Handler mMainHandler;
    /**
     * Elapsed meeting seconds for the small card; 0 means not yet loaded from the room, which
     * makes the next tick fetch it instead of drawing.
     */
    private long mDuration;
    /**
     * Pads each time field to at least two digits, so 5 becomes 05.
     */
    private DecimalFormat mDurationFormat;
    /**
     * Replaced with the scaled scroll factors in both create methods, then used as the largest
     * travel on each axis that still counts as a tap on the small card.
     */
    private float mScaledHorizontalScrollFactor = Float.MIN_VALUE;
    private float mScaledVerticalScrollFactor = Float.MIN_VALUE;
    private boolean isScreenAddToWindow;


    /**
     * Single shared instance, built lazily by getInstance.
     */
    private static FloatWindowManager sInstance;

    /**
     * Both windows are inflated and configured here, before any show call, so their params already
     * exist for the drag and snap methods.
     */
    private FloatWindowManager(Context context) {
        mDurationFormat = new DecimalFormat("00");
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mStatusBarHeight = SystemBarUtils.getStatusBarHeight(mContext);

        createSmallFloatWindow();
        createSmallScreenWindow();
    }

    /**
     * Creates the instance on the first call; later calls ignore their argument and return the
     * instance built with the first context, which the static field keeps alive.
     */
    public static FloatWindowManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FloatWindowManager(context);
        }
        return sInstance;
    }

    /**
     * 显示小窗口
     */
    public void showFloatWindow(Activity activity, String lan, boolean showWindow) {
        // Without overlay permission nothing is shown, no timer is started and the added flag
        // stays false.
        boolean checkPermission = FloatWindowPermissionChecker.checkFloatWindowPermission(activity);
        if (!checkPermission) {
            return;
        }
        // A second call while the card is up does nothing, so no second timer handler is started.
        if (isFloatAddToWindow) {
            return;
        }

        // With zero delay the first tick runs right after this call; that tick only loads the
        // duration from the room, so the text starts changing a second later.
        mMainHandler = new Handler(Looper.getMainLooper(), mCallback);
        mMainHandler.sendEmptyMessageDelayed(MESSAGE_MEETING_DURATION, 0);

        try {
            TextView textView = mSmallFloatWindow.findViewById(R.id.tv_title);
            RelativeLayout rlFloat = mSmallFloatWindow.findViewById(R.id.rl_float);

            CharSequence applicationName = activity.getPackageManager().
                    getApplicationLabel(activity.getPackageManager().
                            getApplicationInfo(activity.getPackageName(), 0));
            // Only the exact code zh selects the Chinese title; any other value, null included,
            // gets the English one.
            String appName = "zh";
            if (appName.equals(lan)) {
                textView.setText(applicationName + "会议进行中");
            } else {
                textView.setText(applicationName + "meeting is doing...");
            }
            // When hidden, the card is still added with alpha 0.01, so it is nearly invisible but
            // still laid out and still receives touches.
            if (showWindow) {
                rlFloat.setAlpha(1f);
            } else {
                rlFloat.setAlpha(0.01f);
            }
        } catch (Exception e) {
            // A failure here, such as the package lookup throwing, only leaves the title unset;
            // the window is still added below.
            e.printStackTrace();
        }
        try {
            // If addView throws, for example because the view is already attached, the params are
            // applied with updateViewLayout instead.
            mWindowManager.addView(mSmallFloatWindow, mSmallFloatWindowParams);
        } catch (Exception e) {
            mWindowManager.updateViewLayout(mSmallFloatWindow, mSmallFloatWindowParams);
        }


        // Reached once either addView or the fallback update returns.
        isFloatAddToWindow = true;
    }

    /**
     * Same flow as showFloatWindow for the screen-sharing card, but no timer handler is started.
     */
    public void showScreenFloatWindow(Activity activity, String lan, boolean showWindow) {
        boolean checkPermission = FloatWindowPermissionChecker.checkFloatWindowPermission(activity);
        if (!checkPermission) {
            return;
        }
        if (isScreenAddToWindow) {
            return;
        }

        try {
            TextView textView = mSmallScreenWindow.findViewById(R.id.tv_title);
            RelativeLayout rlFloat = mSmallScreenWindow.findViewById(R.id.rl_float);

            CharSequence applicationName = activity.getPackageManager().
                    getApplicationLabel(activity.getPackageManager().
                            getApplicationInfo(activity.getPackageName(), 0));
            if ("zh".equals(lan)) {
                textView.setText(applicationName + "正在屏幕共享中,已自动关闭本地视频");
            } else {
                textView.setText(applicationName + " is in screen sharing...");
            }
            if (showWindow) {
                rlFloat.setAlpha(1f);
            } else {
                rlFloat.setAlpha(0.01f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mWindowManager.addView(mSmallScreenWindow, mSmallScreenWindowParams);
        } catch (Exception e) {
            mWindowManager.updateViewLayout(mSmallScreenWindow, mSmallScreenWindowParams);
        }


        isScreenAddToWindow = true;
    }

    /**
     * 移除小窗口
     */
    public void removeFromWindow() {
        // Does nothing when the card is not shown, so a repeated call only returns.
        if (!isFloatAddToWindow) {
            return;
        }
        mWindowManager.removeView(mSmallFloatWindow);
        isFloatAddToWindow = false;

        if (mMainHandler != null) {
            // Removing the pending tick ends the chain, since the callback only reschedules itself
            // when it runs.
            mMainHandler.removeMessages(MESSAGE_MEETING_DURATION);
        }
        // Back to 0 so the next show loads the duration from the room again.
        mDuration = 0;
        if (null != mSmallFloatWindow) {
            TextView textView = mSmallFloatWindow.findViewById(R.id.tvFloatTitle);
            // Resets the visible timer to 00 minutes and 00 seconds using the short two-field
            // format.
            String currentTime = mContext.getString(R.string.boom_string_control_top_duration2, "00", "00");
            textView.setText(currentTime);
        }
    }

    /**
     * Removes only the screen-sharing card; there is no timer state to reset for it.
     */
    public void removeScreenFromWindow() {
        if (!isScreenAddToWindow) {
            return;
        }
        mWindowManager.removeView(mSmallScreenWindow);
        isScreenAddToWindow = false;

    }

    /**
     * 创建屏幕共享小窗口
     */
    private void createSmallScreenWindow() {
        // Inflated without a parent because WindowManager attaches it as its own window.
        mSmallScreenWindow = LayoutInflater.from(mContext).inflate(R.layout.boom_layout_meeting_screen_float, null);
        View view = mSmallScreenWindow.findViewById(R.id.rl_float);
        RelativeLayout rlScreen = mSmallScreenWindow.findViewById(R.id.rl_screen);
        ImageView hideScreenIv = mSmallScreenWindow.findViewById(R.id.ivHideScreen);
        ImageView showScreenIv = mSmallScreenWindow.findViewById(R.id.ivShowScreen);
        ImageView leaveScreen = mSmallScreenWindow.findViewById(R.id.ivLeaveScreen);
        ViewConfiguration vc = ViewConfiguration.get(mContext);
        mScaledHorizontalScrollFactor = ViewConfigurationCompat.getScaledHorizontalScrollFactor(vc, mContext);
        mScaledVerticalScrollFactor = ViewConfigurationCompat.getScaledVerticalScrollFactor(vc, mContext);
        view.setOnTouchListener((View v, MotionEvent event) -> {
            // While the content panel is collapsed the listener returns false for every event, so
            // the card cannot be dragged.
            if (rlScreen.getVisibility() == View.GONE) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The start point is stored twice: lastX/lastY advance with each move, while
                    // downX/downY keep the origin for the release check.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    downX = lastX;
                    downY = lastY;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Deltas are applied as they are because this card's offsets grow right and
                    // down; a finger moving from (100,400) to (130,380) adds 30 to x and -20 to y.
                    final float deltaX = event.getRawX() - lastX;
                    final float deltaY = event.getRawY() - lastY;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    onMoveScreen(deltaX, deltaY);
                    return true;
                // No tap check here; the release only snaps the card back on screen, then falls
                // through to default so UP returns false.
                case MotionEvent.ACTION_UP:
                    float moveX = Math.abs(event.getRawX() - downX);
                    float moveY = Math.abs(event.getRawY() - downY);
                    Log.d("FloatWindow:", "moveX:" + moveX
                            + "moveY:" + moveY
                            + "mScaledHorizontalScrollFactor:" + mScaledHorizontalScrollFactor
                            + "mScaledVerticalScrollFactor:" + mScaledVerticalScrollFactor);
                    onMoveScreenEnd();
                default:
                    return false;
            }
        });
        // Closing removes the card without calling switchScreenShare.
        mSmallScreenWindow.findViewById(R.id.iv_float_exit).setOnClickListener((View v) -> {
            removeScreenFromWindow();
        });
        // Collapse hides the panel and shows the expand icon; the expand icon's handler reverses
        // both.
        hideScreenIv.setOnClickListener((View view1) -> {
            rlScreen.setVisibility(View.GONE);
            showScreenIv.setVisibility(View.VISIBLE);
        });
        showScreenIv.setOnClickListener((View view1) -> {
            rlScreen.setVisibility(View.VISIBLE);
            showScreenIv.setVisibility(View.GONE);
        });
        leaveScreen.setOnClickListener((View view1) -> {
            // The current orientation from the app context is passed when turning sharing off, and
            // the card is removed afterwards.
            Configuration configuration = ContextUtil.getContext().getResources().getConfiguration();
            int screenOrientation = configuration.orientation;
            BMRoom.getInstance().switchScreenShare(false, null,screenOrientation, true);
            removeScreenFromWindow();
        });

        // 创建WindowManager.LayoutParams
        mSmallScreenWindowParams = new WindowManager.LayoutParams();
        mSmallScreenWindowParams = new WindowManager.LayoutParams();
        mSmallScreenWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mSmallScreenWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        mSmallScreenWindowParams.x = 0;
        // Starts 60 dp below the top-left corner; at a density of 3 that is 180 px.
        mSmallScreenWindowParams.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, mDisplayMetrics);
        mSmallScreenWindowParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Overlay type by API level: application overlay from O, toast for KitKat through
        // Lollipop, and system alert for all other versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mSmallScreenWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mSmallScreenWindowParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            mSmallScreenWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Not focusable and not touch modal, so key input and touches outside the card go to
        // whatever is underneath; no-limits lets a drag carry the card past the screen edges,
        // which the snap animation then corrects.
        mSmallScreenWindowParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        mSmallScreenWindowParams.format = PixelFormat.RGBA_8888;
        mSmallScreenWindowParams.windowAnimations = android.R.style.Animation_Translucent;
    }

    /**
     * 创建小窗口
     */
    private void createSmallFloatWindow() {
        mSmallFloatWindow = LayoutInflater.from(mContext).inflate(R.layout.boom_layout_meeting_float, null);
        View view = mSmallFloatWindow.findViewById(R.id.rlFloat);
        ViewConfiguration vc = ViewConfiguration.get(mContext);
        mScaledHorizontalScrollFactor = ViewConfigurationCompat.getScaledHorizontalScrollFactor(vc, mContext);
        mScaledVerticalScrollFactor = ViewConfigurationCompat.getScaledVerticalScrollFactor(vc, mContext);
        // Same position tracking as the screen card, but the release also checks for a tap.
        view.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    downX = lastX;
                    downY = lastY;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    final float deltaX = event.getRawX() - lastX;
                    final float deltaY = event.getRawY() - lastY;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    // Deltas are negated because with bottom-right gravity x and y count from the
                    // right and bottom edges; moving the finger 30 px right and 20 px down calls
                    // onMove(-30, -20) and the card follows.
                    onMove(-deltaX, -deltaY);
                    return true;
                case MotionEvent.ACTION_UP:
                    float moveX = Math.abs(event.getRawX() - downX);
                    float moveY = Math.abs(event.getRawY() - downY);
                    Log.d("FloatWindow:", "moveX:" + moveX
                            + "moveY:" + moveY
                            + "mScaledHorizontalScrollFactor:" + mScaledHorizontalScrollFactor
                            + "mScaledVerticalScrollFactor:" + mScaledVerticalScrollFactor);
                    // A release that travelled no more than the threshold on both axes counts as a
                    // tap and reopens the meeting screen; the snap still runs, then the case falls
                    // through so UP returns false.
                    if ((moveX <= mScaledHorizontalScrollFactor) &&
                            (moveY <= mScaledVerticalScrollFactor)) {
                        bring2Front();
                    }
                    onMoveEnd();
                default:
                    return false;
            }
        });

        mSmallFloatWindow.findViewById(R.id.rlFloat).setOnClickListener(v -> {
            bring2Front();
        });
        // 创建WindowManager.LayoutParams
        mSmallFloatWindowParams = new WindowManager.LayoutParams();
        mSmallFloatWindowParams = new WindowManager.LayoutParams();
        mSmallFloatWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mSmallFloatWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        mSmallFloatWindowParams.x = 0;
        // 60 dp converted to pixels and counted up from the bottom edge because of the gravity
        // below.
        mSmallFloatWindowParams.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, mDisplayMetrics);
        mSmallFloatWindowParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mSmallFloatWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mSmallFloatWindowParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            mSmallFloatWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mSmallFloatWindowParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        mSmallFloatWindowParams.format = PixelFormat.RGBA_8888;
        mSmallFloatWindowParams.windowAnimations = android.R.style.Animation_Translucent;
    }

    /**
     * 返回至会议界面
     */
    private void bring2Front() {
        // NEW_TASK is required when starting an activity from a context that is not an Activity,
        // which mContext may be.
        Intent intent = new Intent(mContext, PhoneMeetingActivity.class);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        Log.d("FloatWindow:", " bring2Front");
    }

    /**
     * Adds the deltas to the int offsets, dropping any fraction, and pushes the layout only while
     * the card is shown; otherwise the changed params are used at the next addView.
     */
    public void onMove(float deltaX, float deltaY) {
        mSmallFloatWindowParams.x += deltaX;
        mSmallFloatWindowParams.y += deltaY;

        if (isFloatAddToWindow) {
            mWindowManager.updateViewLayout(mSmallFloatWindow, mSmallFloatWindowParams);
        }
    }

    public void onMoveEnd() {
        // Uses the measured size, so before the first layout both are 0 and the bounds become the
        // full screen.
        mViewWidth = mSmallFloatWindow.getWidth();
        mViewHeight = mSmallFloatWindow.getHeight();
        final int startX = mSmallFloatWindowParams.x;
        final int startY = mSmallFloatWindowParams.y;
        // Each axis gets the distance back into its range, or 0. Example: screen width 1080, card
        // width 300, x 900 exceeds 780, so toX is -120 and x animates from 900 to 780; x -40 gives
        // toX 40.
        int toX = 0;
        int toY = 0;
        // 保持最终贴近边缘
        if (mSmallFloatWindowParams.x > mDisplayMetrics.widthPixels - mViewWidth) {
            // X轴超出屏幕右边缘
            toX = mDisplayMetrics.widthPixels - mViewWidth - mSmallFloatWindowParams.x;
        } else if (mSmallFloatWindowParams.x < 0) {
            // X轴超出屏幕左边缘
            toX = -mSmallFloatWindowParams.x;
        }
        // The vertical range also leaves out the status bar. Example: height 2340, card 200,
        // status bar 80, so y above 2060 is pulled back to 2060 and a negative y to 0.
        if (mSmallFloatWindowParams.y > mDisplayMetrics.heightPixels - mViewHeight - mStatusBarHeight) {
            // Y轴超出屏幕底边缘
            toY = mDisplayMetrics.heightPixels - mViewHeight - mStatusBarHeight - mSmallFloatWindowParams.y;
        } else if (mSmallFloatWindowParams.y < 0) {
            // Y轴超出屏幕顶部边缘
            toY = -mSmallFloatWindowParams.y;
        }
        // Inside the bounds on both axes there is nothing to animate.
        if (toX == 0 && toY == 0) {
            return;
        }

        // Both animators run from 0 to their offset over 300 ms and start together; only the Y
        // listener pushes the layout, so x changes reach the screen on Y's frames, and nothing is
        // pushed once the card has been removed.
        ValueAnimator valueAnimatorX = ValueAnimator.ofInt(0, toX).setDuration(300);
        valueAnimatorX.addUpdateListener(animation -> mSmallFloatWindowParams.x = startX + (Integer) animation.getAnimatedValue());
        ValueAnimator valueAnimatorY = ValueAnimator.ofInt(0, toY).setDuration(300);
        valueAnimatorY.addUpdateListener(animation -> {
            mSmallFloatWindowParams.y = startY + (Integer) animation.getAnimatedValue();
            if (isFloatAddToWindow) {
                mWindowManager.updateViewLayout(mSmallFloatWindow, mSmallFloatWindowParams);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(valueAnimatorX).with(valueAnimatorY);
        animatorSet.start();

    }

    /**
     * Same as onMove but for the screen card, whose offsets already follow the finger's direction.
     */
    public void onMoveScreen(float deltaX, float deltaY) {
        mSmallScreenWindowParams.x += deltaX;
        mSmallScreenWindowParams.y += deltaY;

        if (isScreenAddToWindow) {
            mWindowManager.updateViewLayout(mSmallScreenWindow, mSmallScreenWindowParams);
        }
    }

    /**
     * Same snap as onMoveEnd, applied to the screen window with its own size and the same status
     * bar allowance.
     */
    public void onMoveScreenEnd() {
        mViewWidth = mSmallScreenWindow.getWidth();
        mViewHeight = mSmallScreenWindow.getHeight();
        final int startX = mSmallScreenWindowParams.x;
        final int startY = mSmallScreenWindowParams.y;
        int toX = 0;
        int toY = 0;
        // 保持最终贴近边缘
        if (mSmallScreenWindowParams.x > mDisplayMetrics.widthPixels - mViewWidth) {
            // X轴超出屏幕右边缘
            toX = mDisplayMetrics.widthPixels - mViewWidth - mSmallScreenWindowParams.x;
        } else if (mSmallScreenWindowParams.x < 0) {
            // X轴超出屏幕左边缘
            toX = -mSmallScreenWindowParams.x;
        }
        if (mSmallScreenWindowParams.y > mDisplayMetrics.heightPixels - mViewHeight - mStatusBarHeight) {
            // Y轴超出屏幕底边缘
            toY = mDisplayMetrics.heightPixels - mViewHeight - mStatusBarHeight - mSmallScreenWindowParams.y;
        } else if (mSmallScreenWindowParams.y < 0) {
            // Y轴超出屏幕顶部边缘
            toY = -mSmallScreenWindowParams.y;
        }
        if (toX == 0 && toY == 0) {
            return;
        }

        // As in onMoveEnd, the X listener only changes the params and the Y listener applies both.
        ValueAnimator valueAnimatorX = ValueAnimator.ofInt(0, toX).setDuration(300);
        valueAnimatorX.addUpdateListener(animation -> mSmallScreenWindowParams.x = startX + (Integer) animation.getAnimatedValue());
        ValueAnimator valueAnimatorY = ValueAnimator.ofInt(0, toY).setDuration(300);
        valueAnimatorY.addUpdateListener(animation -> {
            mSmallScreenWindowParams.y = startY + (Integer) animation.getAnimatedValue();
            if (isScreenAddToWindow) {
                mWindowManager.updateViewLayout(mSmallScreenWindow, mSmallScreenWindowParams);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(valueAnimatorX).with(valueAnimatorY);
        animatorSet.start();

    }

    /**
     * Timer tick on the main looper. With mDuration 0 a tick only loads the elapsed time; any
     * later tick draws it and then adds one second. Every tick reschedules itself 1000 ms later,
     * so the chain runs until removeFromWindow removes the pending message.
     */
    Handler.Callback mCallback = (Message message) -> {
        if (mDuration == 0) {
            BMRoom bmRoom = BMRoom.getInstance();
            BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
            // Without room state mDuration stays 0 and the next tick tries again; with it, the
            // room duration is used, plus one second only when a local user exists.
            if (bmRoomStateVM != null) {
                mDuration = bmRoomStateVM.getDuration();
                BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
                if (bmParticipantVM != null && bmParticipantVM.getLocalBMUser() != null) {
                    mDuration += 1;
                }
            }
        } else {
            // Example: 3725 s gives 01, 02 and 05 and uses the three-field string since the hour
            // part is above 0; 125 s gives 02 and 05 in the two-field string.
            String hStr = mDurationFormat.format(mDuration / 3600);
            String mStr = mDurationFormat.format(mDuration % 3600 / 60);
            String sStr = mDurationFormat.format(mDuration % 60);
            TextView textView = (TextView) mSmallFloatWindow.findViewById(R.id.tvFloatTitle);
            String currentTime;
            if (mDuration / 3600 > 0) {
                currentTime = mContext.getString(R.string.boom_string_control_top_duration, hStr, mStr, sStr);
            } else {
                currentTime = mContext.getString(R.string.boom_string_control_top_duration2, mStr, sStr);
            }
            textView.setText(currentTime);
            mDuration += 1;
        }
        mMainHandler.sendEmptyMessageDelayed(MESSAGE_MEETING_DURATION, 1000);
        // Returning false also lets the Handler run its own handleMessage, which a plain Handler
        // leaves empty.
        return false;
    };
}
