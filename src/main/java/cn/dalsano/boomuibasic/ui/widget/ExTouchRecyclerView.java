/*
 * A RecyclerView that also feeds every touch event to a GestureDetector, with itself as the
 * gesture listener. Scroll callbacks classify the drag direction from the gesture's start point
 * into currOrientation. A long press logs that direction together with the layout orientation set
 * from outside. The detector only observes, so the RecyclerView's own touch handling is unchanged.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.logcat.BMLogCat;

/**
 * 整个窗口触摸事件
 */
public class ExTouchRecyclerView extends RecyclerView implements GestureDetector.OnGestureListener {

    /**
     * Created in init, which every constructor calls; dispatchTouchEvent needs it to be non-null.
     */
    private GestureDetector detector;

    /**
     * Defaults to RecyclerView.VERTICAL. It is changed only through the setter and read only in
     * the long-press log.
     */
    private int recyerManagerOrientation = VERTICAL;
    /**
     * The last classified drag direction. It is null until a scroll passes the threshold and is
     * never reset between gestures.
     */
    private Orientation currOrientation;

    private void init(Context context) {
        detector = new GestureDetector(context, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, so the event still goes through normal RecyclerView
        // dispatch below.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public ExTouchRecyclerView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public ExTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public ExTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public void setRecyerManagerOrientation(int recyerManagerOrientation) {
        this.recyerManagerOrientation = recyerManagerOrientation;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown lets the detector go on to report scrolls for this gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // If either event is null, nothing is classified and false is returned.
        if (e1 != null && e2 != null) {
            float x1 = e1.getX();
            float x2 = e2.getX();
            float y1 = e1.getY();
            float y2 = e2.getY();

            // Distances are measured from the down point with a 90 px threshold, and the
            // horizontal axis is checked first. A drag from (300,300) to (200,180) has x1-x2=100
            // and y1-y2=120 but becomes LEFT. Below 90 on both axes, currOrientation keeps its
            // previous value.
            if ((x1 - x2) > 90 && Math.abs(distanceX) > 0) {
                currOrientation = Orientation.LEFT;
            } else if ((x2 - x1) > 90 && Math.abs(distanceX) > 0) {
                currOrientation = Orientation.RIGHT;
            } else if ((y1 - y2) > 90 && Math.abs(distanceY) > 0) {
                currOrientation = Orientation.TOP;
            } else if ((y2 - y1) > 90 && Math.abs(distanceY) > 0) {
                currOrientation = Orientation.BOTTOM;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Logs the detector, the last drag direction and the layout orientation.
        BMLogCat.d("ExTouchRecyclerView GestureDetector:" + detector + "   Orientation:" + currOrientation + "   recyerManagerOrientation" + recyerManagerOrientation);

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    private enum Orientation {
        LEFT, TOP, RIGHT, BOTTOM
    }
}
