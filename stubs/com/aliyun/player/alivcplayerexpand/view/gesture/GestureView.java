// Stand-in for the Aliyun player demo's gesture layer (vendor demo source, not served): a transparent view over the
// player that turns touches into taps, double taps, flings and horizontal/left/right vertical drags.
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public class GestureView extends View implements ViewAction {

    public interface GestureListener {
        void onHorizontalDistance(float downX, float nowX);

        void onLeftVerticalDistance(float downY, float nowY);

        void onRightVerticalDistance(float downY, float nowY);

        void onGestureEnd();

        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onDoubleTap();

        void onSingleTap();
    }

    private final GestureDetector detector;
    private GestureListener listener;
    private HideType hideType = HideType.Normal;
    private boolean multiWindow;
    /** 0 none yet, 1 horizontal, 2 vertical: a drag keeps the direction it started with. */
    private int direction;

    public GestureView(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                direction = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (listener == null || e1 == null || multiWindow) {
                    return false;
                }
                if (direction == 0) {
                    direction = Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY()) ? 1 : 2;
                }
                if (direction == 1) {
                    listener.onHorizontalDistance(e1.getX(), e2.getX());
                } else if (e1.getX() < getWidth() / 2f) {
                    listener.onLeftVerticalDistance(e1.getY(), e2.getY());
                } else {
                    listener.onRightVerticalDistance(e1.getY(), e2.getY());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (listener != null) {
                    listener.onFling(e1, e2, vx, vy);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleTap();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onGestureEnd();
        }
        return handled || super.onTouchEvent(event);
    }

    public void setOnGestureListener(GestureListener listener) {
        this.listener = listener;
    }

    public void setMultiWindow(boolean multiWindow) {
        this.multiWindow = multiWindow;
    }

    public void setHideType(HideType hideType) {
        this.hideType = hideType;
    }

    @Override
    public void reset() {
        hideType = HideType.Normal;
    }

    @Override
    public void show() {
        if (hideType != HideType.End) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        if (this.hideType != HideType.End) {
            this.hideType = hideType;
        }
        setVisibility(GONE);
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
    }
}
