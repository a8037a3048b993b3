/*
 * Shows a caller-supplied view in a draggable window added through WindowManager, so it floats
 * above other content. open checks overlay permission, resets the controls and attaches the window
 * once; show and dismiss use mIsShowing so the window is added or removed only once. Tapping the
 * top frame dims it and shows the close and fullscreen buttons, and handler message 1 hides them
 * again after five seconds. An optional tip is shown and handler message 2 hides it after three
 * seconds. Touches pass through a GestureDetector: onDown records the start point, onScroll moves
 * the window, and isScroll makes the ACTION_UP that ends a drag be intercepted.
 */
package com.syremex.base.alivideo.util;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

public class VideoFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {
    /**
     * Raw screen coordinates of the last touch point, updated on every scroll step so each move
     * adds only the distance since the previous event.
     */
    private float mLastX, mLastY;
    /**
     * True between show and dismiss; it blocks a second addView and makes delayed handler messages
     * do nothing after the window is closed.
     */
    private boolean mIsShowing = false;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private long mTapOutsideTime;
    private GestureDetector mGestureDetector;
    private Handler handler;
    private Context mContext;
    /**
     * Starting vertical window offset in pixels; 0 means a third of the screen height is used
     * instead.
     */
    private int default_y;
    private VideoFloatingViewListener listener;
    //内容布局和装载内容的父布局
    private RelativeLayout contentView, contentParent;
    private View topFrame, iv_close, iv_fullscreen;
    private TextView tvTips;

    public VideoFloatingView(@NonNull Context context) {
        super(context);
        initFoldView(context);
    }

    public VideoFloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFoldView(context);
    }

    public VideoFloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFoldView(context);
    }

    private void initFoldView(Context context) {
        // Runs on the main looper so the delayed hides change views on the UI thread; what 1
        // collapses the controls, what 2 hides the tip.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (mIsShowing) {
                    if (msg.what == 1) {
                        topFrame.setBackgroundResource(R.color.transparent);
                        iv_close.setVisibility(GONE);
                        iv_fullscreen.setVisibility(GONE);
                    } else if (msg.what == 2) {
                        tvTips.setVisibility(GONE);
                    }
                }
            }
        };
        mContext = context;
        mGestureDetector = new GestureDetector(context, this);
        // Inflates the layout into this FrameLayout itself, so the findViewById calls below find
        // its children.
        View.inflate(context, R.layout.video_floatingview, this);
        contentView = findViewById(R.id.fl_content_view);
        contentParent = findViewById(R.id.rl_parent);
        topFrame = findViewById(R.id.fl_top_frame);
        iv_close = findViewById(R.id.iv_close);
        iv_fullscreen = findViewById(R.id.iv_full);
        tvTips = findViewById(R.id.tv_tip_center);

        // Acts only while the controls are hidden; it removes any pending message 1 before sending
        // a new one, so a single five-second collapse is pending. Taps within 200 ms are
        // debounced.
        ClickUtils.applySingleDebouncing(topFrame, 200, v -> {
            if (iv_close.getVisibility() != VISIBLE) {
                topFrame.setBackgroundResource(R.color.black_60);
                iv_close.setVisibility(VISIBLE);
                iv_fullscreen.setVisibility(VISIBLE);
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        });
        // A registered listener takes over closing, so the owner can run its own teardown; without
        // one the view closes itself.
        ClickUtils.applySingleDebouncing(iv_close, 200, v -> {
            if (listener != null) {
                listener.close();
            } else {
                close();
            }
        });
        ClickUtils.applySingleDebouncing(iv_fullscreen, 200, v -> {
            // Posts a numeric event code and changes no views here; the fullscreen switch is left
            // to whoever subscribes to that code.
            EventBusUtils.postCode(3293);
        });
    }

    public void setListener(VideoFloatingViewListener listener) {
        this.listener = listener;
    }

    /**
     * Returns to the collapsed state before each open and drops a pending tip-hide, so an old
     * timer cannot hide a newly shown tip.
     */
    private void resetViewState() {
        topFrame.setBackgroundResource(R.color.transparent);
        iv_close.setVisibility(GONE);
        iv_fullscreen.setVisibility(GONE);
        tvTips.setVisibility(GONE);
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
    }

    /**
     * The last two arguments are the pixel width and height of the content box. If the window is
     * already showing, show does not attach the new view or resize, and only the tip is updated.
     */
    public void open(View view, String tips, int AliywidthHeight, int Aliyheight) {
        // Returns silently when overlay drawing is not permitted on these API levels, leaving
        // nothing shown.
        if (Build.VERSION.SDK_INT > 24 && !Settings.canDrawOverlays(mContext)) {
            return;
        }
        resetViewState();
        show(view, AliywidthHeight, Aliyheight);
        if (!StringUtils.isEmpty(tips)) {
            tvTips.setText(tips);
            tvTips.setVisibility(VISIBLE);
            handler.sendEmptyMessageDelayed(2, 3000);
        }
    }

    /**
     * Removing the hosted view first detaches it so it can be added to another parent; a pending
     * message 2 is harmless because dismiss clears mIsShowing and the handler then ignores it.
     */
    public void close() {
        contentView.removeAllViews();
        handler.removeMessages(1);
        dismiss();
    }

    public void setDefault_y(int default_y) {
        this.default_y = default_y;
    }

    /**
     * Picks the window type by API level: TYPE_APPLICATION_OVERLAY from O, TYPE_PHONE above N,
     * TYPE_TOAST otherwise.
     */
    private void showView(View view, int width, int height) {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        mLayoutParams = new WindowManager.LayoutParams(type);
        // Not focusable, so key input stays with the window below; FLAG_WATCH_OUTSIDE_TOUCH lets
        // touches outside arrive as ACTION_OUTSIDE.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, which onScroll adds
        // to directly.
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mLayoutParams.x = 0;
        // Example: default_y 0 and a 1920 px screen give y = 640; any non-zero default_y is used
        // as is.
        mLayoutParams.y = default_y == 0 ? ScreenUtil.getScreenHeight(getContext()) / 3 : default_y;
        contentParent.getLayoutParams().width = width;
        contentParent.getLayoutParams().height = height;
        contentParent.requestLayout();
        // The view must not already have a parent, or addView throws IllegalStateException.
        contentView.addView(view);
        mWindowManager.addView(this, mLayoutParams);
    }

    /**
     * Removes the window synchronously; clearing the field makes a repeated call do nothing.
     */
    private void hideView() {
        if (mWindowManager != null) {
            mWindowManager.removeViewImmediate(this);
        }
        mWindowManager = null;
    }

    /**
     * 必须重写此方法,才能监听到 MOVE ACTION
     * <p>
     * onInterceptTouchEvent return true 代表拦截当前事件,不再向子级窗口传递,
     * 后续事件会调用当前的onTouchEvent()方法,时间生命周期是:ACTION_DOWN -->
     * ACTION_MOVE --> ACTION_UP
     * return false 代表不拦截事件,则将事件传递到子级的onInterceptTouchEvent方法中处理
     * <p>
     * 如果需要子控件正常响应点击事件,这里必须返回 false
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // After a drag the closing ACTION_UP is kept from the children, so a drag is not also
        // taken as a tap on the controls. For other events the detector's result is returned, and
        // onDown and onScroll return false, so children still get those events.
        if (ev.getAction() == MotionEvent.ACTION_UP && isScroll) {
            return true;
        }
        return mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        isScroll = false;
        mLastX = e.getRawX();
        mLastY = e.getRawY();
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return false;
    }

    /**
     * Set by the first scroll of a gesture and cleared by the next onDown.
     */
    private boolean isScroll = false;

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        final float x = e2.getRawX();
        final float y = e2.getRawY();
        final float xDiff = x - mLastX;
        final float yDiff = y - mLastY;
        mLayoutParams.x += xDiff;
        mLayoutParams.y += yDiff;
        mWindowManager.updateViewLayout(this, mLayoutParams);
        mLastX = x;
        mLastY = y;
        isScroll = true;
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
     * Idempotent: only the first call while hidden builds and adds the window.
     */
    private void show(View view, int width, int height) {
        if (!mIsShowing) {
            showView(view, width, height);
        }
        mIsShowing = true;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    private void dismiss() {
        if (mIsShowing) {
            hideView();
        }
        mIsShowing = false;
    }

    /**
     * Callback that replaces the view's own close when the close button is pressed.
     */
    public interface VideoFloatingViewListener {
        void close();
    }

}
