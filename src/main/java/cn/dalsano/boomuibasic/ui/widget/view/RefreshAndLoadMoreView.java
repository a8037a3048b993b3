/*
 * Extends SwipeRefreshLayout without changing its behavior: the two-argument constructor, which
 * XML inflation uses, and onTouchEvent both just pass through to the parent.
 */
package cn.dalsano.boomuibasic.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshAndLoadMoreView extends SwipeRefreshLayout {


    public RefreshAndLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }
}
