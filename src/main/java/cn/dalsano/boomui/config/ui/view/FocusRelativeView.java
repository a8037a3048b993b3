package cn.dalsano.boomui.config.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that can be focused and acts like a clickable view
 * and that can give visual feedback to the user for all focus states.
 *
 * This class is very useful for views that contain several child views
 * such as a vertical list of text views and that should act like a button.
 *
 */
public class FocusRelativeView extends RelativeLayout {

    public FocusRelativeView(Context context) {
        this(context, null);
    }

    public FocusRelativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusRelativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setClickable(true);
        setFocusable(true);

    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Mirrors focus into the hover state, so D-pad focus gives the same visual feedback as a
        // pointer hover.
        setHovered(gainFocus);
    }

    @Override
    public void onHoverChanged(boolean hovered) {
        super.onHoverChanged(hovered);
        // Children take the hovered state as their selected state, so their selectors follow the
        // parent.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(hovered);
        }

        // This calls back into onFocusChanged and setHovered(true). setHovered only calls
        // onHoverChanged when the state changes, so the round trip ends there.
        if (hovered) {
            requestFocusFromTouch();
            requestFocus();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
