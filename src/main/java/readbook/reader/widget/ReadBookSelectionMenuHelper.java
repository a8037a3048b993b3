/*
 * Places and shows a floating selection menu inside a parent view for whichever underline text
 * view currently holds a selection. Callers report menu, delete-menu, character and scroll events
 * so the helper tracks one current text view, clearing the previous view's span and selection when
 * another takes over through onMenuShow. Scrolling hides the menu and the idle state shows it
 * again. Placement reads the text layout to find the selection's horizontal centre and line
 * bounds, puts the menu above or below, clamps it to the parent and slides the arrow under the
 * selection, retrying on a posted runnable while the menu has no size yet.
 */
package readbook.reader.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.base.R;

public class ReadBookSelectionMenuHelper {

    /**
     * Sizes in dp, turned into pixels by dp(); placement uses these fixed sizes rather than the
     * menu's measured size.
     */
    private static final int SELECTION_MENU_WIDTH_DP = 312;
    private static final int SELECTION_MENU_HEIGHT_DP = 80;
    private static final int SELECTION_MENU_ARROW_WIDTH_DP = 21;
    private static final int SELECTION_MENU_ARROW_EDGE_MARGIN_DP = 12;
    private static final int SELECTION_MENU_MARGIN_DP = 8;

    private final ViewGroup menuView;
    private final ViewGroup parentView;
    /**
     * The one text view whose selection the menu serves, or null when none.
     */
    private com.syremex.audiomodule.widget.AnimatedUnderlineTextView currentSelectingTextView;

    /**
     * Repeats placement from the menu's message queue so it runs after a layout pass; it stops
     * when no view is current or its selection has become empty.
     */
    private final Runnable relocateMenuRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentSelectingTextView == null) {
                return;
            }

            int start = currentSelectingTextView.getSelectedStart();
            int end = currentSelectingTextView.getSelectedEnd();
            if (start >= 0 && end > start) {
                updateMenuLocation(currentSelectingTextView, start, end);
            }
        }
    };

    public ReadBookSelectionMenuHelper(ViewGroup menuView, ViewGroup parentView) {
        this.menuView = menuView;
        this.parentView = parentView;
    }

    public ViewGroup getMenuView() {
        return menuView;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    /**
     * When another view takes over, the old view's delete-underline span and selection are cleared
     * first, so only one view keeps a selection.
     */
    public void onMenuShow(com.syremex.audiomodule.widget.AnimatedUnderlineTextView textView) {
        if (currentSelectingTextView != null && currentSelectingTextView != textView) {
            currentSelectingTextView.clearDeleteUnderlineSpan();
            currentSelectingTextView.resetSclection();
        }
        currentSelectingTextView = textView;
    }

    /**
     * The menu is always hidden, but the current view is dropped only if it is the one ending, so
     * a late destroy from an older view leaves the newer one in place.
     */
    public void onMenuDestroy(com.syremex.audiomodule.widget.AnimatedUnderlineTextView textView) {
        hideMenu();
        if (currentSelectingTextView == textView) {
            currentSelectingTextView = null;
        }
    }

    /**
     * Unlike onMenuShow, this and onCharClick take over without clearing the previous view's
     * state.
     */
    public void onDeleteMenuShow(com.syremex.audiomodule.widget.AnimatedUnderlineTextView textView) {
        currentSelectingTextView = textView;
    }

    public void onCharClick(com.syremex.audiomodule.widget.AnimatedUnderlineTextView textView) {
        currentSelectingTextView = textView;
    }

    /**
     * Touch scrolling and flinging hide the menu; returning to idle shows it again if a selection
     * remains.
     */
    public void onScrollStateChanged(int scrollState) {
        if (scrollState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                || scrollState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            hideMenu();
        } else if (scrollState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            showMenuIfNeeded();
        }
    }

    /**
     * Removing the queued relocation keeps a pending run from repositioning the menu after it is
     * hidden.
     */
    public void hideMenu() {
        menuView.removeCallbacks(relocateMenuRunnable);
        menuView.setVisibility(View.GONE);
    }

    public void resetSelection() {
        hideMenu();
        if (currentSelectingTextView != null) {
            currentSelectingTextView.clearDeleteUnderlineSpan();
            currentSelectingTextView.resetSclection();
            currentSelectingTextView = null;
        }
    }

    /**
     * Returns null when no view is current.
     */
    public CharSequence getSelectedContent() {
        return currentSelectingTextView == null ? null : currentSelectingTextView.getSelectedContent();
    }

    public boolean hasActiveSelection() {
        if (currentSelectingTextView == null) {
            return false;
        }

        int start = currentSelectingTextView.getSelectedStart();
        int end = currentSelectingTextView.getSelectedEnd();
        return start >= 0 && end > start;
    }

    /**
     * While a selection is active, a touch outside the visible menu means the selection should be
     * cleared, and a touch on the menu keeps it; raw screen coordinates are compared with the
     * menu's on-screen bounds.
     */
    public boolean shouldClearSelection(MotionEvent ev) {
        if (!hasActiveSelection()) {
            return false;
        }

        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        return !isPointInsideView(menuView, rawX, rawY);
    }

    private void showMenuIfNeeded() {
        if (currentSelectingTextView == null) {
            return;
        }

        int start = currentSelectingTextView.getSelectedStart();
        int end = currentSelectingTextView.getSelectedEnd();
        if (start < 0 || end <= start) {
            return;
        }

        // The view's own callback is told first, then a relocation is posted so the menu is placed
        // again once it is visible.
        menuView.setVisibility(View.VISIBLE);

        com.syremex.audiomodule.widget.AnimatedUnderlineTextView.OnUpdateMenuLocationCallback callback = currentSelectingTextView.getOnUpdateMenuLocationCallback();
        if (callback != null) {
            callback.updateMenuLocation(start, end);
        }
        menuView.removeCallbacks(relocateMenuRunnable);
        menuView.post(relocateMenuRunnable);
    }

    public void updateMenuLocation(com.syremex.audiomodule.widget.AnimatedUnderlineTextView textView, int start, int end) {
        // The layout is null before the text view has been laid out, and nothing can be measured
        // then.
        if (textView.getLayout() == null) {
            return;
        }

        android.text.Layout layout = textView.getLayout();
        int startLine = layout.getLineForOffset(start);
        // end is exclusive, so the last selected character is at end - 1, and max keeps a
        // one-character range on start; for start 10 and end 15 the last line is found from offset
        // 14.
        int endOffset = Math.max(start, end - 1);
        int endLine = layout.getLineForOffset(endOffset);

        float centerX = resolveSelectionCenterX(layout, start, end, endOffset, startLine, endLine);

        int[] anchorPosition = new int[2];
        int[] parentPosition = new int[2];
        textView.getLocationOnScreen(anchorPosition);
        parentView.getLocationOnScreen(parentPosition);

        // The text view's position inside the parent, from the difference of the two on-screen
        // positions.
        int anchorLeft = anchorPosition[0] - parentPosition[0];
        int anchorTop = anchorPosition[1] - parentPosition[1];

        int menuWidth = dp(SELECTION_MENU_WIDTH_DP);
        int menuHeight = dp(SELECTION_MENU_HEIGHT_DP);
        int margin = dp(SELECTION_MENU_MARGIN_DP);
        int arrowWidth = dp(SELECTION_MENU_ARROW_WIDTH_DP);
        int arrowEdgeMargin = dp(SELECTION_MENU_ARROW_EDGE_MARGIN_DP);

        // lineTop is the top of the first selected line and lineBottom the bottom of the last,
        // both in parent coordinates.
        int lineTop = anchorTop + layout.getLineTop(startLine);
        int lineBottom = anchorTop + layout.getLineBottom(endLine);

        // Prefer placing the menu above the selection; fall back to below it when there is no room.
        int top = lineTop - menuHeight - margin;
        // Example at density 2: menu height 160 and margin 16; a first-line top at 300 gives 124,
        // which is at least 16, so the menu goes above; a top at 100 gives -76, so it moves below
        // lineBottom with the arrow first.
        if (top >= margin) {
            ensureArrowAtBottom();
        } else {
            top = lineBottom + margin;
            ensureArrowAtTop();
        }

        float localCenterX = centerX + anchorLeft;
        int left = resolveMenuLeft(localCenterX, menuWidth, arrowWidth, arrowEdgeMargin);

        // The cast requires margin layout params on the menu, whose position is set through its
        // left and top margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) menuView.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        menuView.setLayoutParams(params);

        // The arrow x is passed relative to the menu's left edge.
        updateArrowHorizontalPosition(localCenterX - left);

        // Before its first layout the menu has no size, so placement is posted again until it has
        // been laid out with a width and height.
        if (!menuView.isLaidOut() || menuView.getWidth() == 0 || menuView.getHeight() == 0) {
            menuView.removeCallbacks(relocateMenuRunnable);
            menuView.post(relocateMenuRunnable);
        }
    }

    /**
     * Gathers the leftmost and rightmost x of the selection over all its lines and returns their
     * midpoint, so a multi-line selection is centred on its widest extent; if the extremes stay at
     * their starting values, the layout's middle is used.
     */
    private float resolveSelectionCenterX(android.text.Layout layout, int start, int end, int endOffset, int startLine, int endLine) {
        float left = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;

        for (int line = startLine; line <= endLine; line++) {
            float lineStart = resolveLineSelectionStartX(layout, start, line, startLine);
            float lineEnd = resolveLineSelectionEndX(layout, end, endOffset, line, endLine);
            float lineLeft = Math.min(lineStart, lineEnd);
            float lineRight = Math.max(lineStart, lineEnd);
            left = Math.min(left, lineLeft);
            right = Math.max(right, lineRight);
        }

        if (left == Float.MAX_VALUE || right == -Float.MAX_VALUE) {
            return layout.getWidth() / 2f;
        }
        return (left + right) / 2f;
    }

    /**
     * The first line starts at the selection start's x; every later line starts at its left edge.
     */
    private float resolveLineSelectionStartX(android.text.Layout layout, int start, int line, int startLine) {
        if (line == startLine) {
            return layout.getPrimaryHorizontal(start);
        }
        return layout.getLineLeft(line);
    }

    /**
     * On the last line the line's right edge is used when the last selected offset reaches the
     * line's final character, otherwise the x of end; earlier lines run to their right edge.
     */
    private float resolveLineSelectionEndX(android.text.Layout layout, int end, int endOffset, int line, int endLine) {
        if (line == endLine) {
            if (endOffset >= layout.getLineEnd(endLine) - 1) {
                return layout.getLineRight(endLine);
            }
            return layout.getPrimaryHorizontal(end);
        }
        return layout.getLineRight(line);
    }

    /**
     * Moves the arrow to be the menu's first child and rotates it 180 degrees, used when the menu
     * sits below the selection.
     */
    private void ensureArrowAtTop() {
        View arrowView = menuView.findViewById(R.id.iv_menu_arrow);
        if (arrowView == null) {
            return;
        }

        if (menuView.indexOfChild(arrowView) != 0) {
            menuView.removeView(arrowView);
            menuView.addView(arrowView, 0);
        }
        arrowView.setRotation(180f);
    }

    /**
     * Moves the arrow to be the last child with no rotation, used when the menu sits above the
     * selection.
     */
    private void ensureArrowAtBottom() {
        View arrowView = menuView.findViewById(R.id.iv_menu_arrow);
        if (arrowView == null) {
            return;
        }

        if (menuView.indexOfChild(arrowView) == 0) {
            menuView.removeView(arrowView);
            menuView.addView(arrowView);
        }
        arrowView.setRotation(0f);
    }

    /**
     * Centres the arrow on the given x, clamped to keep arrowEdgeMargin from both menu edges.
     * Example at density 2, menu 624, arrow 42, margin 24: x 20 gives -1, clamped to 24; x 600
     * gives 579, clamped to 558.
     */
    private void updateArrowHorizontalPosition(float localCenterX) {
        View arrowView = menuView.findViewById(R.id.iv_menu_arrow);
        if (arrowView == null) {
            return;
        }

        int menuWidth = menuView.getWidth() > 0 ? menuView.getWidth() : dp(SELECTION_MENU_WIDTH_DP);
        int arrowWidth = arrowView.getWidth() > 0 ? arrowView.getWidth() : dp(SELECTION_MENU_ARROW_WIDTH_DP);
        int arrowEdgeMargin = dp(SELECTION_MENU_ARROW_EDGE_MARGIN_DP);
        float arrowCenterX = localCenterX - arrowWidth / 2f;
        float minX = arrowEdgeMargin;
        float maxX = Math.max(minX, menuWidth - arrowEdgeMargin - arrowWidth);
        float clampedX = Math.max(minX, Math.min(arrowCenterX, maxX));
        arrowView.setX(clampedX);
    }

    // Centers the menu on the selection while keeping it inside the parent and leaving room for the arrow.
    private int resolveMenuLeft(float localCenterX, int menuWidth, int arrowWidth, int arrowEdgeMargin) {
        // Bounds keep the selection centre within the arrow's reach, half an arrow plus
        // arrowEdgeMargin from either menu edge, and centeredLeft is clamped between them; if they
        // cross, only the parent bounds apply. Example at density 2, parent 1080, menu 624, arrow
        // 42, margin 24, centre 100: centred -212, lower bound 0, upper 55, so left is 0.
        int parentWidth = parentView.getWidth();
        int minLeft = 0;
        int maxLeft = Math.max(minLeft, parentWidth - menuWidth);
        float centeredLeft = localCenterX - menuWidth / 2f;

        float lowerBound = Math.max(minLeft, localCenterX - (menuWidth - arrowEdgeMargin - arrowWidth / 2f));
        float upperBound = Math.min(maxLeft, localCenterX - (arrowEdgeMargin + arrowWidth / 2f));
        if (lowerBound <= upperBound) {
            float left = Math.max(lowerBound, Math.min(centeredLeft, upperBound));
            return Math.round(left);
        }

        float fallbackLeft = Math.max(minLeft, Math.min(centeredLeft, maxLeft));
        return Math.round(fallbackLeft);
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel; 21 dp at density 2.75 is 57.75,
        // which becomes 58.
        return (int) (value * menuView.getResources().getDisplayMetrics().density + 0.5F);
    }

    private boolean isPointInsideView(View view, float rawX, float rawY) {
        // A hidden menu counts as outside, so any touch then clears an active selection; the edges
        // count as inside.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0]
                && rawX <= location[0] + view.getWidth()
                && rawY >= location[1]
                && rawY <= location[1] + view.getHeight();
    }

}
