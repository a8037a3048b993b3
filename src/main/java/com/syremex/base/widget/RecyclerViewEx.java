/*
 * Two independent features share this class. The empty view is kept in sync by an adapter
 * observer: setAdapter moves it from the old adapter to the new one, and it calls checkIfEmpty on
 * full changes, inserts and removes. The slide menu, off until enableSlideMenu is called,
 * intercepts a horizontal drag that starts on an item and scrolls that item's root by the drag
 * distance, clamped to the width of its last child. On release the item snaps open or shut;
 * touching another item or empty space closes the open one, so at most one stays open.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an optional empty view (shown while the adapter has no items) and an optional
 * slide menu: an item whose root holds the content followed by a menu view can be dragged left to
 * uncover the menu (last child of the item root).
 */
public class RecyclerViewEx extends RecyclerView {

    private View emptyView;
    /**
     * When false, checkIfEmpty does nothing and the caller manages visibility.
     */
    private boolean autoShowEmptyView = true;
    //空数据时是否隐藏列表
    private boolean hideRecyclerView = true;

    private boolean slideMenuEnabled = false;
    /**
     * The item currently snapped open, or null; isShowMenu reports whether it is set.
     */
    private ViewGroup openItem;
    /**
     * The item root under the finger at the last down event. It is null when the touch starts
     * outside any item or on a child that is not a ViewGroup.
     */
    private ViewGroup touchItem;
    private float downX, downY;
    /**
     * Set once a move passes the slide test, and it routes the rest of the gesture to the
     * item-scrolling branch of onTouchEvent.
     */
    private boolean sliding;
    /**
     * Horizontal movement must exceed this scaled slop before a slide starts.
     */
    private final int touchSlop;

    /**
     * Item-change and move callbacks are not overridden, so they do not trigger an empty check.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerViewEx(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewEx(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistering stops the old adapter from changing this view's empty state.
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Runs even for a null adapter, which counts as empty.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Applied right away, so setting the empty view after the adapter still shows the correct
        // state.
        checkIfEmpty();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setAutoShowEmptyView(boolean autoShowEmptyView) {
        // Does not re-run checkIfEmpty, so the new value takes effect on the next adapter change
        // or explicit call.
        this.autoShowEmptyView = autoShowEmptyView;
    }

    public void setHideRecyclerView(boolean hideRecyclerView) {
        // Also does not re-run checkIfEmpty, so it applies from the next check onward.
        this.hideRecyclerView = hideRecyclerView;
    }

    public void checkIfEmpty() {
        if (emptyView == null || !autoShowEmptyView) {
            return;
        }
        // Example: an adapter with 0 items shows the empty view and, with hideRecyclerView true,
        // sets the list to GONE; 1 item reverses both.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        if (hideRecyclerView) {
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    //-----------------------------侧滑菜单----------------------
    public void enableSlideMenu() {
        slideMenuEnabled = true;
    }

    public boolean isShowMenu() {
        return openItem != null;
    }

    public void closeSlideMenu() {
        if (openItem != null) {
            // Whether the menu shows depends only on the root's horizontal scroll offset, so
            // scrolling back to 0 hides it.
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    private int menuWidth(ViewGroup item) {
        // Items with one child or none get width 0, so dragging them always clamps x to 0 and they
        // never open.
        return item.getChildCount() > 1 ? item.getChildAt(item.getChildCount() - 1).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!slideMenuEnabled) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                touchItem = child instanceof ViewGroup ? (ViewGroup) child : null;
                // Touching a different item or empty space closes the open menu at once. Touching
                // the open item keeps it open so it can be dragged shut.
                if (openItem != null && openItem != touchItem) {
                    closeSlideMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // The horizontal distance must exceed both the slop and the vertical distance.
                // Example: with slop 16, dx -30 and dy 10 start a slide, while dx -30 and dy 40
                // leave the touch to normal scrolling.
                if (touchItem != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    // Intercepting sends this gesture's later events to onTouchEvent, and the
                    // child receives a cancel.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without an active slide, normal RecyclerView touch handling and scrolling apply.
        if (!sliding || touchItem == null) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(touchItem);
        // An item that is already open starts from its menu width, so the drag continues from the
        // open position.
        int base = touchItem == openItem ? max : 0;
        // Example with a 200 px menu on a closed item: moving left 150 gives x 150, moving right
        // clamps to 0, and moving left 300 clamps to 200. On an open item, moving right 50 gives
        // 150.
        int x = Math.max(0, Math.min(max, (int) (base + downX - e.getX())));
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                touchItem.scrollTo(x, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open once x passes half the menu width: with a 200 px menu, x 101 opens
                // and x 100 closes.
                if (max > 0 && x > max / 2) {
                    touchItem.scrollTo(max, 0);
                    openItem = touchItem;
                } else {
                    touchItem.scrollTo(0, 0);
                    if (openItem == touchItem) {
                        openItem = null;
                    }
                }
                // Clearing the flag returns the next gesture to the normal touch path.
                sliding = false;
                break;
        }
        // Every event of the slide is consumed, so the list does not scroll while an item is being
        // dragged.
        return true;
    }
}
