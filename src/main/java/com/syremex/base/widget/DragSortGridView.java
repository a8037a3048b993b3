/*
 * A long press starts a drag only when the drag model is DRAG_BY_LONG_CLICK and the pressed cell
 * is movable; the cell is then dimmed and its position saved. While a drag is active, onTouchEvent
 * consumes every event. On release it restores the cell, clears the drag state, and asks the
 * adapter, cast to DragAdapter at that moment, to move the data if the finger ends on a different
 * movable cell.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 长按拖动排序的 GridView（adapter 是 DragAdapter）。
 * 末尾 footNoPositionChangeItemCount 个格子（如“添加”格）不能拖动，也不能作为目标位置。
 */
public class DragSortGridView extends GridView {

    public static final int DRAG_NONE = 0;
    public static final int DRAG_BY_LONG_CLICK = 1;

    /**
     * Defaults to DRAG_NONE, so long-press dragging stays off until
     * setDragModel(DRAG_BY_LONG_CLICK) is called.
     */
    private int dragModel = DRAG_NONE;
    private int footNoPositionChangeItemCount = 0;
    /**
     * INVALID_POSITION means no drag is in progress; any other value makes onTouchEvent consume
     * events.
     */
    private int dragPosition = INVALID_POSITION;
    private View dragView;

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragSortGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (dragModel != DRAG_BY_LONG_CLICK || !isMovable(position)) {
                // Returning false leaves the long press unhandled here, so no drag begins.
                return false;
            }
            dragPosition = position;
            dragView = view;
            dragView.setAlpha(0.5f);
            return true;
        });
    }

    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    public void setFootNoPositionChangeItemCount(int count) {
        this.footNoPositionChangeItemCount = count;
    }

    private boolean isMovable(int position) {
        ListAdapter adapter = getAdapter();
        // Example: 9 items with a footer count of 1 give movable positions 0 to 7. A negative
        // position, such as INVALID_POSITION from pointToPosition, is rejected, and so is any
        // position when there is no adapter.
        return adapter != null && position >= 0 && position < adapter.getCount() - footNoPositionChangeItemCount;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int target = pointToPosition((int) ev.getX(), (int) ev.getY());
            int from = dragPosition;
            // The drag state is reset before the move callback, so it is cleared even on a cancel
            // or a release that lands off any cell.
            dragView.setAlpha(1f);
            dragView = null;
            dragPosition = INVALID_POSITION;
            // Only ACTION_UP commits a move, while ACTION_CANCEL just ends the drag. Dropping on
            // the start cell, a footer cell or empty space moves nothing.
            if (action == MotionEvent.ACTION_UP && target != from && isMovable(target)) {
                ((DragAdapter) getAdapter()).onDataModelMove(from, target);
            }
        }
        // Moves during a drag are consumed, so the grid does not scroll underneath the finger.
        return true;
    }
}
