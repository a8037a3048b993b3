/*
 * Hosts a caller-supplied view in a draggable floating window over other apps. open checks overlay
 * permission, resets the controls, puts the view into contentView and adds the window, optionally
 * showing a tip for 3 s. Tapping the top frame dims it and reveals close and fullscreen buttons,
 * which handler message 1 hides after 5 s; message 2 hides the tip. Close goes to the listener
 * when one is set, otherwise to close(), which empties the content and removes the window;
 * fullscreen posts code 3244 through EventBusUtils.
 */
package com.elmerex.trtc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.elmerex.trtc.R;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
/**
 * trtc sdk 播放画面悬浮窗
 */
public class TrtcFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {
    private View topFrame, iv_close, iv_fullscreen, tvTips;
    private FrameLayout contentView;
    private GestureDetector mGestureDetector;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private Context mContext;
    /**
     * Also read by the handler, so delayed messages arriving after close change nothing.
     */
    private boolean mIsShowing = false;
    private float mLastX;
    private float mLastY;
    private long mTapOutsideTime;
    /**
     * When set, the close button calls it instead of close().
     */
    private TrtcFloatingViewListener listener;//关闭按钮点击监听
    private int default_y;//默认y坐标

    public TrtcFloatingView(Context context) {
        super(context);
        initFoldView(context);
    }

    public TrtcFloatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFoldView(context);
    }

    public TrtcFloatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFoldView(context);
    }

    @SuppressLint("CheckResult")
    private void initFoldView(Context context) {
        mContext = context;
        mGestureDetector = new GestureDetector(context, this);
        inflate(context, R.layout.trtc_window_pip, this);
        contentView = findViewById(R.id.fl_content_view);
        topFrame = findViewById(R.id.fl_top_frame);
        iv_close = findViewById(R.id.iv_close);
        iv_fullscreen = findViewById(R.id.iv_full);
        tvTips = findViewById(R.id.tv_tip_center);
        // Controls appear only when hidden, so further taps while they show do not restart the 5 s
        // timer.
        ClickUtils.applySingleDebouncing(topFrame, 200, v -> {
            if (iv_close.getVisibility() != VISIBLE) {
                topFrame.setBackgroundResource(R.color.black_60);
                iv_close.setVisibility(VISIBLE);
                iv_fullscreen.setVisibility(VISIBLE);
                if (handler.hasMessages(1)) handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        });
        ClickUtils.applySingleDebouncing(iv_close, 200, v -> {
            if (listener != null) {
                listener.close();
            } else {
                close();
            }
        });
        ClickUtils.applySingleDebouncing(iv_fullscreen, 200, v -> {
            EventBusUtils.postCode(3244);
        });
    }

    /**
     * Message 1 hides the controls, message 2 hides the tip; both are dropped when the window is
     * not showing.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!mIsShowing) {
                return;
            }
            if (msg.what == 1) {
                topFrame.setBackgroundResource(R.color.transparent);
                iv_close.setVisibility(GONE);
                iv_fullscreen.setVisibility(GONE);
            } else if (msg.what == 2) {
                tvTips.setVisibility(GONE);
            }
        }
    };

    public void setListener(TrtcFloatingViewListener listener) {
        this.listener = listener;
    }

    public interface TrtcFloatingViewListener {
        void close();
    }

    /**
     * Each open starts with controls and tip hidden and any pending tip-hide cancelled, so a stale
     * message cannot hide a fresh tip.
     */
    private void resetViewState() {
        topFrame.setBackgroundResource(R.color.transparent);
        iv_close.setVisibility(GONE);
        iv_fullscreen.setVisibility(GONE);
        tvTips.setVisibility(GONE);
        if (handler.hasMessages(2)) handler.removeMessages(2);
    }

    /**
     * 说明:打开悬浮窗
     */
    public void open(View view, boolean isCameraOpen) {
        // Above API 24 without overlay permission, returns without touching the view or the
        // window.
        if (Build.VERSION.SDK_INT > 24 && !Settings.canDrawOverlays(mContext)) return;
        resetViewState();
        show(view);
        if (isCameraOpen) {
            tvTips.setVisibility(VISIBLE);
            // The tip hides itself after 3000 ms through message 2.
            handler.sendEmptyMessageDelayed(2, 3000);
        }
    }

    public void close() {
        // Detaches the caller's view first so it can be added to another parent later, which
        // Android refuses while it still has one.
        contentView.removeAllViews();
        // Message 2 is left pending, but the handler drops it once the window is no longer
        // showing.
        handler.removeMessages(1);
        dismiss();
    }

    public void setDefault_y(int y) {
        default_y = y;
    }

    /**
     * The view is put into contentView before the window is added, so it must not already have a
     * parent.
     */
    private void showView(View view, int width, int height) {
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
        // Defaults to a third of the screen height, for example 600 on an 1800 px screen.
        mLayoutParams.y = default_y == 0 ? ScreenUtil.getScreenHeight(getContext()) / 3 : default_y;
        contentView.addView(view);
        mWindowManager.addView(this, mLayoutParams);
    }

    private void hideView() {
        if (mWindowManager != null) {
            mWindowManager.removeViewImmediate(this);
        }
        // Cleared so a repeat hide does nothing.
        mWindowManager = null;
    }

    //滑动后拦截抬起事件,防止误触发点击
    private boolean isScroll = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // After a drag the ACTION_UP is consumed here so a child does not see it as a click.
        if (ev.getAction() == MotionEvent.ACTION_UP && isScroll) return true;
        return mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Raw screen coordinates are used because the window moves under the finger.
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
        // Moves on both axes; for example last raw point (100, 400), now (130, 380), moves the
        // window from (0, 600) to (30, 580).
        float currentX = e2.getRawX();
        float currentY = e2.getRawY();
        //horizontalDiff > 0 ? 向右滑动 : 向左滑动
        //verticalDiff > 0 ? 向下滑动 : 向上滑动
        float horizontalDiff = currentX - mLastX;
        float verticalDiff = currentY - mLastY;

        mLayoutParams.x = (int) (mLayoutParams.x + horizontalDiff);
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
        return false;
    }

    private void show(View view) {
        // Only the first call attaches a view; a second open while showing keeps the current
        // content.
        if (!mIsShowing) {
            showView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        mIsShowing = true;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    private void dismiss() {
        // Resets the flag after removing the window so a later open adds it again.
        if (mIsShowing) {
            hideView();
        }
        mIsShowing = false;
    }
}
