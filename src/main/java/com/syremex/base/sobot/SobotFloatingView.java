/*
 * Draggable overlay container. open() puts the caller's view into fl_content_view and adds this
 * layout to the WindowManager as its own window; close() empties the container and removes the
 * window. mIsShowing makes show and dismiss idempotent, so calling open() while showing adds
 * neither a second window nor the new view. Touches run through a GestureDetector: scroll steps
 * move the window by raw-coordinate deltas, and the ACTION_UP that ends a drag is intercepted so
 * child views do not treat the drag as a click.
 */
package com.syremex.base.sobot;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class SobotFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {

    private GestureDetector mGestureDetector;

    private float mLastX;//上一次位置的X.
    private float mLastY;//上一次位置的Y.
    private FrameLayout contentView;
    /**
     * Zero means unset, and showView then places the window at one third of the screen height. For
     * example, a 1920-pixel-high screen gives y = 640.
     */
    private int default_y;
    private Context mContext;//上下文.

    public SobotFloatingView(Context context) {
        super(context);
        initFoldView(context);
    }

    public SobotFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFoldView(context);
    }

    public SobotFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFoldView(context);
    }

    private WindowManager mWindowManager;//windowManager.
    private WindowManager.LayoutParams mLayoutParams;//WindowManager的布局参数.
    private boolean mIsShowing = false;//是否显示悬浮框.

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void initFoldView(Context context) {
        this.mContext = context;
        mGestureDetector = new GestureDetector(context, this);
        // Inflates into this view itself, so fl_content_view becomes a child here and is the
        // container later filled by showView.
        View.inflate(context, R.layout.view_sobot_floating, this);
        contentView = (FrameLayout) findViewById(R.id.fl_content_view);
    }

    private void resetViewState() {
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }

    }

    public void open(View view) {
        resetViewState();
        show(view);
    }

    public void close() {
        // Detaching the caller's view happens before dismiss, so it runs even when the window is
        // not showing.
        contentView.removeAllViews();
        handler.removeMessages(1);
        dismiss();
    }

    public void setDefault_y(int default_y) {
        this.default_y = default_y;
    }

    /**
     * 显示悬浮窗
     */
    private void showView(View view, int width, int height) {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int type;
        // Picks the window type by platform level: one value from API 26 on, TYPE_PHONE only for
        // API 25, and TYPE_TOAST at 24 and below.
        if (Build.VERSION.SDK_INT >= 26) {
            type = 2038;
        } else if (Build.VERSION.SDK_INT > 24) {//7.1以上.
            type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // 设置悬浮窗的WindowManager.LayoutParams
        mLayoutParams = new WindowManager.LayoutParams(type);
        // The window never takes focus, so key input stays with the app behind it, and it is told
        // about touches outside its bounds.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mLayoutParams.width = width;
        mLayoutParams.height = height;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;//支持透明.
        //以屏幕左上角为原点定位.
        mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        mLayoutParams.x = 0;
        mLayoutParams.y = default_y == 0 ? ScreenUtil.getScreenHeight(getContext()) / 3 : default_y;//未设置时默认在屏幕高度的1/3处.
        // The caller's view is added on every show. close() must therefore run before showing
        // another view, or the container holds both.
        contentView.addView(view);
        mWindowManager.addView(this, mLayoutParams);
    }

    /**
     * 动态改变悬浮窗的宽高
     */
    public void resetWH(int width, int height) {
        // This is a no-op before the first show and after hideView(), because hideView() nulls the
        // manager; mLayoutParams itself is kept.
        if (mLayoutParams == null || mWindowManager == null) {
            return;
        }
        mLayoutParams.height = height;
        mLayoutParams.width = width;

        mWindowManager.updateViewLayout(this, mLayoutParams);
    }

    /**
     * Reset on every down and set by any scroll step, this decides whether the next ACTION_UP is
     * taken from the children.
     */
    private boolean isScroll = false;

    /**
     * 隐藏悬浮窗
     */
    private void hideView() {
        if (mWindowManager != null) {
            mWindowManager.removeViewImmediate(this);
        }
        mWindowManager = null;
    }

    /**
     * 拦截滑动后的抬起事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (isScroll == true) {
                return true;
            }
        }

        // The detector sees events only through this method. Moves after the down therefore reach
        // it only while some child view has consumed the gesture.
        return mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        isScroll = false;
        mLastX = e.getRawX();
        mLastY = e.getRawY();
        // Returning false means the down is never intercepted, so children still receive it and
        // can handle taps.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        //移动后的位置的X,Y.
        float x = e2.getRawX();
        float y = e2.getRawY();
        // The delta is measured from the last handled event rather than from distanceX/Y. For
        // example, a last raw point of (100,200) and a new point of (130,190) move the window by
        // +30 and -10. Because x and y are ints, += truncates the float sum.
        float deltaX = x - mLastX;
        float deltaY = y - mLastY;
        mLayoutParams.x += deltaX;
        mLayoutParams.y += deltaY;
        //更新位置.
        mWindowManager.updateViewLayout(this, mLayoutParams);
        mLastX = x;
        mLastY = y;
        //有滑动时拦截抬起事件.
        isScroll = true;
        // Returning false keeps move events flowing to the children; only the final ACTION_UP
        // after a drag is intercepted.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * 显示悬浮框.
     */
    private void show(View view) {
        // The window is added only on the first show; later calls change nothing until dismiss()
        // resets the flag.
        if (!mIsShowing) {
            showView(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mIsShowing = true;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    /**
     * 隐藏悬浮框.
     */
    private void dismiss() {
        if (mIsShowing) {
            hideView();
        }
        mIsShowing = false;
    }

}
