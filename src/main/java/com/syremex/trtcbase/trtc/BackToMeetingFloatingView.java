/*
 * Builds a small draggable overlay holding one image. Tapping the image launches the meeting-room
 * activity by class name with a "toFullScreen" extra. showView attaches the overlay through the
 * given activity's WindowManager near the top-right corner, and hideView or dismiss detaches it.
 * Touches pass through a GestureDetector: onDown records the raw touch position, onScroll moves
 * the window vertically by the finger's travel, and onInterceptTouchEvent swallows the ACTION_UP
 * that ends a drag so the image's click listener does not fire. mIsShowing keeps showView from
 * adding the same view twice.
 */
package com.syremex.trtcbase.trtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syremex.trtcbase.R;
import com.renrerix.ui.utils.ScreenUtil;

/**
 * @description 回到会议室窗口
 */
public class BackToMeetingFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {

    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private GestureDetector mGestureDetector;
    private float mLastX, mLastY;
    private long mTapOutsideTime;
    private boolean mIsShowing = false;
    /**
     * Set by onScroll and cleared by onDown, so it tells whether the current gesture has dragged
     * the window.
     */
    private boolean isScroll = false;
    private FrameLayout.LayoutParams params_img;


    public BackToMeetingFloatingView(Context context) {
        super(context);
        initView(context);
    }

    public BackToMeetingFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BackToMeetingFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mGestureDetector = new GestureDetector(context, this);

        ImageView imageView = new ImageView(getContext());
        // The image box is a fixed 110x36 dp converted to pixels, and FIT_END aligns the scaled
        // drawable to the end of that box.
        int height = ScreenUtil.dip2px(getContext(), 36);
        int width = ScreenUtil.dip2px(getContext(), 110);

        params_img = new LayoutParams(width, height);
        imageView.setLayoutParams(params_img);
        imageView.setScaleType(ImageView.ScaleType.FIT_END);
        imageView.setImageResource(R.drawable.ic_backmeeting);
        imageView.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The target is named by a class-name string, so the Context given to the constructor
            // must be able to start activities.
            intent.setClassName(context, "com.elmerex.trtc.activities.TrtcMeetingRoom");
            intent.putExtra("toFullScreen", true);
            context.startActivity(intent);
        });

        addView(imageView);
    }


    /**
     * 显示浮窗
     */
    public void showView(Activity activity) {
        // Adding a view that is already attached to the window manager throws, so a repeated call
        // returns here instead.
        if (mIsShowing) return;
        mIsShowing = true;

        mWindowManager = activity.getWindowManager();

        mLayoutParams = new WindowManager.LayoutParams();
        // With the not-focusable flag, keys and focus stay with the activity underneath, and
        // touches outside the overlay are reported rather than blocked.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        mLayoutParams.x = 0;
        // With TOP|RIGHT gravity, x=0 pins the overlay to the right edge and y is an offset from
        // the top. For example, on a 2000px-tall screen the overlay starts 400px down.
        mLayoutParams.y = ScreenUtil.getScreenHeight(getContext()) / 5;
        mWindowManager.addView(this, mLayoutParams);
    }

    /**
     * 隐藏浮窗
     */
    public void hideView() {
        if (mWindowManager != null) {
            // removeViewImmediate detaches synchronously, so a later showView can add the view
            // again right away.
            mWindowManager.removeViewImmediate(this);
        }
        mWindowManager = null;
        mIsShowing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // After a drag, the finishing ACTION_UP is intercepted so the child ImageView never gets
        // it and its click does not run. A plain tap leaves isScroll false and the UP passes
        // through.
        if (event.getAction() == MotionEvent.ACTION_UP && isScroll) {//抬起时禁止视图滚动后触发
            return true;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        isScroll = false;
        mLastX = e.getRawX();
        mLastY = e.getRawY();
        // Returning false leaves the stream unclaimed, so the child ImageView still receives the
        // DOWN and can handle a tap.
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
        float x = e2.getRawX();
        float y = e2.getRawY();
        float deltaY = y - mLastY;
        // Only the vertical delta is applied. For example, a finger moving from rawY 500 to 530
        // shifts the window 30px down. mLayoutParams and mWindowManager are set in showView, so
        // showView must have run first.
        mLayoutParams.y += deltaY;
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
     * Detaches only while showing; on a hidden view it just leaves mIsShowing false.
     */
    public void dismiss() {
        if (mIsShowing) {
            hideView();
        }
        mIsShowing = false;
    }
}
