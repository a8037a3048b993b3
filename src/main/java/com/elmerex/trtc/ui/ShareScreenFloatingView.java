/*
 * Shows a floating overlay panel during screen sharing, with a stop button, a system-audio toggle
 * and a fold button that slides the panel mostly off the left edge. startShare picks the
 * system-audio state by API level, reports the share state to the server through sendAllCommand,
 * then adds itself to the WindowManager and starts the auto-fold timer. The main-thread handler's
 * message 1 folds the panel after 5 s without fold interaction. foldSmallView runs foldAnim
 * forward or in reverse, and smallViewRightmargin records which way it last went. Touches pass
 * through a GestureDetector that drags the window vertically, and an optional PopupWindow opens on
 * tap.
 */
package com.elmerex.trtc.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 屏幕共享悬浮窗
 */
public class ShareScreenFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {
    private GestureDetector mGestureDetector;
    private WindowManager mWindowManager;
    /**
     * Created in showView; onScroll changes its y and pushes it to the window, so dragging needs
     * showView to have run first.
     */
    private WindowManager.LayoutParams mLayoutParams;
    private Context mContext;
    /**
     * Guards show and dismiss so the view is added to and removed from the window manager once
     * each.
     */
    private boolean mIsShowing = false;
    private PopupWindow mPopupWindow;
    private float mLastX;
    private float mLastY;
    /**
     * Time of the last outside-touch dismissal of the popup; onSingleTapUp compares against it so
     * one tap cannot close and reopen the popup.
     */
    private long mTapOutsideTime;
    private OnMenuClickListener menuClickListener;//左右item点击监听
    /**
     * Zero means showView falls back to one fifth of the screen height.
     */
    private int default_y;//默认y坐标

    private LinearLayout rootView;
    private TextView audioTextView;//共享语音按钮
    private View foldView;//收起
    /**
     * Sent to the server as shareScreenVoice in sendAllCommand.
     */
    private boolean gatherSystemAudio = false;//默认不开启系统的声音采集
    //收缩显示动画
    private ValueAnimator foldAnim;
    /**
     * Holds rootView's current left margin: 0 when expanded, negative while folding or folded;
     * foldSmallView reads its sign to choose a direction.
     */
    private int smallViewRightmargin;
    /**
     * Also the delay before foldView's selected state changes, so that change lands when the
     * animation ends.
     */
    private int animDuration = 300;

    public ShareScreenFloatingView(Context context) {
        super(context);
        initFoldView(context);
    }

    public ShareScreenFloatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFoldView(context);
    }

    public ShareScreenFloatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFoldView(context);
    }

    @SuppressLint("CheckResult")
    private void initFoldView(Context context) {
        mContext = context;
        mGestureDetector = new GestureDetector(context, this);
        // Must come before the findViewById calls, which look up children of this inflated layout.
        inflate(context, R.layout.trtc_sharescreen_window, this);
        rootView = findViewById(R.id.ll_rootview);
        View stopView = findViewById(R.id.ll_sharescreen_window);//停止共享按钮
        audioTextView = findViewById(R.id.tv_shareaudio_window);//共享语音按钮文本控件
        View audioView = findViewById(R.id.ll_shareaudio_window);//共享语音父布局按钮
        foldView = findViewById(R.id.iv_fold_to_left_window);//收缩按钮

        // Stop folds the panel before notifying the listener; all three buttons ignore repeat taps
        // within 1000 ms.
        ClickUtils.applySingleDebouncing(stopView, 1000, v -> {
            foldSmallView();
            if (menuClickListener != null) {
                menuClickListener.onStopClick();
            }
        });
        // The toggle's returned string becomes the new label.
        ClickUtils.applySingleDebouncing(audioView, 1000, v -> audioTextView.setText(clickShareAudio()));
        ClickUtils.applySingleDebouncing(foldView, 1000, v -> foldSmallView());
        //缩小动画
        foldAnim = new ObjectAnimator();
        //测量一下悬浮窗的宽度
        rootView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The panel is not laid out yet, so it is measured unconstrained; for a 300 px panel at
        // density 3, 20 dp is 60 px and the animation runs from 0 to -240, leaving a 60 px strip
        // on screen.
        foldAnim.setIntValues(0, -rootView.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 20));
        foldAnim.setDuration(animDuration);
        foldAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into the left margin and requests layout,
                // sliding the panel sideways.
                smallViewRightmargin = (int) animation.getAnimatedValue();
                ((MarginLayoutParams) rootView.getLayoutParams()).leftMargin = smallViewRightmargin;
                rootView.requestLayout();
            }
        });
    }

    /**
     * Snaps the panel open without animation, marks it unfolded and restarts the 5 s auto-fold
     * timer; removing message 1 first keeps a single pending timer.
     */
    private void resetFoldView() {
        if (handler.hasMessages(1)) handler.removeMessages(1);
        smallViewRightmargin = 0;
        ((ViewGroup.MarginLayoutParams) rootView.getLayoutParams()).leftMargin = smallViewRightmargin;
        rootView.requestLayout();
        foldView.setSelected(false);
        handler.sendEmptyMessageDelayed(1, 5000);
    }

    /**
     * 说明:点击开始分享按钮的操作
     */
    public void startShare(ResponseObserver<Object> listener) {
        // Below API 29 (Android 10) system audio cannot be captured, so the label reads off and no
        // loopback starts.
        if (Build.VERSION.SDK_INT < 29) {//不支持共享系统声音
            audioTextView.setText("共享音频:关");
            gatherSystemAudio = false;
        } else {//支持共享系统声音
            audioTextView.setText("共享音频:开");
            gatherSystemAudio = true;
            SDKManager.getSingleInstance().getTUIRoomEngine().getTRTCCloud().startSystemAudioLoopback();//开启系统声音共享
        }
        // The command goes out before the permission check, so the server hears of the share even
        // when the panel cannot be shown.
        sendAllCommand(listener);
        //显示共享悬浮窗
        if (Build.VERSION.SDK_INT > 24 && !Settings.canDrawOverlays(mContext)) return;
        show();
        resetFoldView();
    }

    //发送共享指令
    public void sendAllCommand(ResponseObserver<Object> listener) {
        // Sends command 11 to the current room and meeting with 1/0 flags for system audio and the
        // local mic plus the user id; the request runs on an IO thread and the result arrives on
        // the main thread, forwarded to listener only when it is non-null.
        ApiMap params = new ApiMap();
        params.put("shareScreenVoice", gatherSystemAudio ? 1 : 0);
        params.put("shareMicroStatus", MeetingConfigManager.getInstance().localMicIsOpen() ? 1 : 0);
        params.put("userId", MemberManager.getInstance().getLocalUser().getUserId_Int());
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_sendCommandAll(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(), 11
                        , SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object commonResponse) {
                        if (listener != null) listener.onSuccess(commonResponse);
                    }

                    @Override
                    public void onFail(RxError error) {
                        if (listener != null) listener.onFail(error);
                    }
                });
    }

    //点击共享音频的操作
    private String clickShareAudio() {
        // On API 29+ flips gatherSystemAudio, starts or stops the loopback and reports the new
        // state; on older devices shows a toast and leaves audio off.
        String showText = "";
        if (Build.VERSION.SDK_INT < 29) {//不支持共享系统声音
            showText = "共享音频:关";
            ToastUtil.showToast(getContext(), "系统版本低于 Android 10 的设备暂不支持共享音频");
        } else {//支持共享系统声音
            if (gatherSystemAudio) {
                gatherSystemAudio = false;
                showText = "共享音频:关";
                SDKManager.getSingleInstance().getTUIRoomEngine().getTRTCCloud().stopSystemAudioLoopback();//关闭系统声音共享
                sendAllCommand(null);
            } else {
                gatherSystemAudio = true;
                showText = "共享音频:开";
                SDKManager.getSingleInstance().getTUIRoomEngine().getTRTCCloud().startSystemAudioLoopback();//开启系统声音共享
                sendAllCommand(null);
            }
        }
        return showText;
    }

    /**
     * Cancels a pending auto-fold first so it cannot fire mid-animation; a negative margin means
     * folded, so the animation reverses back to 0, otherwise it plays forward to the negative end.
     */
    private void foldSmallView() {
        if (foldAnim == null) return;
        if (handler.hasMessages(1)) handler.removeMessages(1);
        if (smallViewRightmargin < 0) {
            foldAnim.reverse();
            foldView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Once unfolded, the auto-fold timer is restarted.
                    foldView.setSelected(false);
                    if (handler.hasMessages(1)) handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 5000);
                }
            }, animDuration);
        } else {
            foldAnim.start();
            foldView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Once folded, no auto-fold timer is left pending.
                    foldView.setSelected(true);
                    if (handler.hasMessages(1)) handler.removeMessages(1);
                }
            }, animDuration);
        }
    }

    /**
     * Only message 1 is ever sent; it folds the panel unless foldView is selected, which marks it
     * as already folded.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!foldView.isSelected()) foldSmallView();
        }
    };

    //滑动后拦截抬起事件,防止误触发点击
    private boolean isScroll = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // After a drag the ACTION_UP is consumed here so a child does not see it as a click; every
        // other event only feeds the detector.
        if (ev.getAction() == MotionEvent.ACTION_UP && isScroll) return true;
        return mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Each gesture starts with isScroll cleared and raw screen coordinates saved, since the
        // window itself moves under the finger.
        isScroll = false;
        mLastX = e.getRawX();
        mLastY = e.getRawY();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Example: last raw y 400, now 430, window y 200 becomes 230; the x delta is ignored so
        // the panel stays on the left edge.
        float currentX = e2.getRawX();
        float currentY = e2.getRawY();
        //verticalDiff > 0 ? 向下滑动 : 向上滑动
        float verticalDiff = currentY - mLastY;

        //只移动y轴
        mLayoutParams.y = (int) (mLayoutParams.y + verticalDiff);

        mLastX = currentX;
        mLastY = currentY;
        mWindowManager.updateViewLayout(this, mLayoutParams);
        isScroll = true;
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap on this view also makes the popup receive ACTION_OUTSIDE; if that dismissed it
        // under 80 ms ago the popup stays closed, otherwise it reopens at x 100.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            if (System.currentTimeMillis() - mTapOutsideTime >= 80) {
                mPopupWindow.showAtLocation(this, Gravity.NO_GRAVITY, 100, 0);
            }
        }
        return false;
    }

    public void setDefault_y(int y) {
        default_y = y;
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    private void showView(View view) {
        showView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private void showView(View view, int width, int height) {
        // Window type by API: application overlay on 26+, phone on 25, toast below; not focusable
        // so key input stays with the window behind, and top-left gravity makes x and y offsets
        // from the screen corner.
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_TOAST;
        }
        mLayoutParams = new WindowManager.LayoutParams(LAYOUT_FLAG);
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mLayoutParams.width = width;
        mLayoutParams.height = height;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mLayoutParams.x = 0;
        // For example a 2000 px tall screen gives y 400 when no default was set.
        mLayoutParams.y = default_y == 0 ? ScreenUtil.getScreenHeight(getContext()) / 5 : default_y;
        mWindowManager.addView(view, mLayoutParams);
    }

    public void hideView() {
        if (mWindowManager != null) {
            // Clearing the reference below makes a repeat call do nothing.
            mWindowManager.removeViewImmediate(this);
        }
        mWindowManager = null;
    }

    public void setPopupWindow(int layoutRes) {
        // Builds a non-focusable popup anchored to this view with content inflated from layoutRes;
        // getPopupView needs this to have run first.
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setContentView(LayoutInflater.from(getContext()).inflate(layoutRes, null));

        mPopupWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches close the popup and record when, for onSingleTapUp's 80 ms
                // check.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mPopupWindow.dismiss();
                    mTapOutsideTime = System.currentTimeMillis();
                    return true;
                }

                return false;
            }
        });
    }

    public View getPopupView() {
        return mPopupWindow.getContentView();
    }

    /**
     * Gives the one listener to each direct child of the popup content, which must be a ViewGroup.
     */
    public void setOnPopupItemClickListener(OnClickListener listener) {
        if (mPopupWindow == null) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) mPopupWindow.getContentView();
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            child.setOnClickListener(listener);
        }
    }

    private void show() {
        if (!mIsShowing) {
            // Only the first call adds the window; later calls just keep the flag set.
            showView(this);
        }
        mIsShowing = true;
    }

    public void dismiss() {
        // Removes the window, then clears the popup item listeners set by
        // setOnPopupItemClickListener.
        if (mIsShowing) {
            hideView();
        }
        mIsShowing = false;

        ViewGroup viewGroup;
        if (mPopupWindow != null) {
            viewGroup = (ViewGroup) mPopupWindow.getContentView();
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                child.setOnClickListener(null);
            }
        }
    }

    public interface OnMenuClickListener {
        /**
         * Called after the stop button has started folding the panel.
         */
        void onStopClick();

        String onAudioClick();
    }
}
