/*
 * Shows a floating "back to meeting" button as a separate window of one activity, added through
 * that activity's WindowManager at the top right, a fifth of the screen height down. Tapping the
 * button starts the meeting room activity, named by a class string, with toFullScreen set to true.
 * Touches pass through a GestureDetector: onDown stores the raw finger position, onScroll moves
 * the window up or down by the change in raw Y, and onInterceptTouchEvent takes the final lift
 * after a drag so that no tap fires. showView must run before any drag, because onScroll uses the
 * window manager and layout params that it sets.
 */
package com.syremex.base.trtc;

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
import android.widget.TextView;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class BackToMeetingFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {

    /**
     * Guards showView against adding this view to the window manager a second time; hideView
     * clears it.
     */
    private boolean mIsShowing = false;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;

    private FrameLayout.LayoutParams params_img;
    /**
     * Raw screen coordinates of the previous touch event, so each onScroll moves the window only
     * by the distance since the last event, not since the finger went down.
     */
    private float mLastX;
    private float mLastY;
    private GestureDetector mGestureDetector;
    /**
     * True once a drag has moved the window in the current gesture; each new press clears it.
     */
    private boolean isScroll = false;

    private Context mContext;

    private long mTapOutsideTime;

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

    /**
     * Every constructor calls this: it keeps the context for the click handler and builds the
     * single child button.
     */
    private void initView(Context context) {
        mContext = context;
        mGestureDetector = new GestureDetector(context, this);

        TextView iv = new TextView(getContext());
        // A 110x36 dp button at the right edge, where the window is anchored: its icon and word
        // together, white on dark grey so that it stands out from the screen below.
        int height = ScreenUtil.dip2px(getContext(), 36);
        int width = ScreenUtil.dip2px(getContext(), 110);
        params_img = new LayoutParams(width, height);
        iv.setLayoutParams(params_img);
        iv.setGravity(Gravity.CENTER);
        iv.setText("回到会议");
        iv.setTextColor(0xFFFFFFFF);
        iv.setBackgroundColor(0xFF333333);
        iv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_backmeeting, 0, 0, 0);
        iv.setOnClickListener(view -> {

            Intent intent = new Intent();
            intent.setClassName(context, "com.elmerex.trtc.activities.TrtcMeetingRoom");
            intent.putExtra("toFullScreen",true);
            context.startActivity(intent);


        });
        addView(iv);
    }


    public void showView(Activity activity) {
        if (mIsShowing) {
            return;
        }
        mIsShowing = true;
        mWindowManager = activity.getWindowManager();
        mLayoutParams = new WindowManager.LayoutParams();
        // The window is not focusable, so key input stays with the activity beneath the button.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; // 接收窗口外的触摸事件

        mLayoutParams.width = LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = LayoutParams.WRAP_CONTENT;

        mLayoutParams.format = PixelFormat.TRANSPARENT;
        // With right and top gravity, x and y are offsets from the top right corner: an x of 0
        // sits flush with the right edge, and on a 2400 px tall screen y starts at 480.
        mLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        mLayoutParams.x = 0;
        mLayoutParams.y = ScreenUtil.getScreenHeight(getContext()) / 5;
        mWindowManager.addView(this, mLayoutParams);
    }

    /**
     * Also resets mIsShowing, so a later showView() adds the window again.
     */
    public void hideView() {
        // The null check makes hideView harmless before showView or when called twice.
        if (mWindowManager != null) {
            mWindowManager.removeViewImmediate(this);
        }
        mWindowManager = null;
        mIsShowing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A finger lifted after a drag is swallowed here, so the button's click does not fire.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isScroll) {
                return true;
            }
        }
        // Each listener method here returns false, so the detector only watches the gesture and
        // the button still receives it.
        return mGestureDetector.onTouchEvent(event);

    }


    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Each new press starts fresh: no drag yet, and the baseline for the next onScroll is
        // where the finger landed.
        isScroll = false;
        mLastX = motionEvent.getRawX();
        mLastY = motionEvent.getRawY();
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v1) {
        // 仅沿纵向拖动悬浮窗
        float curX = e2.getRawX();
        float curY = e2.getRawY();
        float dy = curY - mLastY;
        // Example: last Y 500, now 520, so dy is 20 and the window moves 20 px down; y is an int,
        // so the fraction of each dy is dropped.
        mLayoutParams.y += dy;
        // Needs showView to have run, since mLayoutParams and mWindowManager are null before it.
        mWindowManager.updateViewLayout(this, mLayoutParams);
        mLastX = curX;
        mLastY = curY;
        isScroll = true;
        return false;
    }

    public void dismiss() {
        // Same as hideView, but only while the view is shown.
        if (mIsShowing) {
            hideView();
        }
        mIsShowing = false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

}
