/*
 * A factory for a pager view that reports its parent layout params, switches arrow orientation,
 * shows the current and total page numbers, and handles page clicks and key events.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import android.content.Context;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public interface IStylePagerViewStrategy {

    IStylePagerView getStylePagerView(Context context);

    interface IStylePagerView {

        ConstraintLayout.LayoutParams getParentLayoutParams();

        void setArrowUpDown();

        void setArrowLeftRight();

        void showCurrentPage(int currentPage);

        void showTotalPage(int totalPage);

        void onPreviousPagerClick();

        void onNextPagerClick();

        /**
         * Under the Android key-event convention, returning true marks the event as consumed so it
         * is not passed on.
         */
        boolean onKeyDown(int keyCode, KeyEvent event);

        boolean onKeyUp(int keyCode, KeyEvent event);

    }

}
