/*
 * Renders previous and next arrows with current/total page text, anchored to the parent's bottom
 * right with 10dp margins. Paging goes through BMRoom's nextPage and prevPage. D-pad left and
 * right trigger paging while this view or a child has focus: key-down flashes the arrow and key-up
 * changes the page.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

public class StylePagerView extends ConstraintLayout implements IStylePagerViewStrategy.IStylePagerView {
    private TextView mTvPrePage;
    private TextView mmTvNextPage;
    private TextView mTvCurrentPage;
    private TextView mTvTotalPage;

    public StylePagerView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.boom_default_style_pager_view, this, true);
        mTvPrePage = view.findViewById(R.id.tv_boom_pre_page);
        mmTvNextPage = view.findViewById(R.id.tv_boom_next_page);
        mTvCurrentPage = view.findViewById(R.id.tv_boom_current_page);
        mTvTotalPage = view.findViewById(R.id.tv_boom_totoal_page);
    }

    @Override
    public void setArrowUpDown() {
        // A 90-degree turn makes both arrows point along the vertical axis; setArrowLeftRight sets
        // them back to 0.
        mTvPrePage.setRotation(90);
        mmTvNextPage.setRotation(90);
    }

    @Override
    public void setArrowLeftRight() {
        mTvPrePage.setRotation(0);
        mmTvNextPage.setRotation(0);
    }

    @Override
    public void onNextPagerClick() {
        BMRoom.getInstance().nextPage();
    }

    @Override
    public void onPreviousPagerClick() {
        BMRoom.getInstance().prevPage();
    }

    @Override
    public void showCurrentPage(int currentPage) {
        // Shown as passed, with no +1, so callers pass the number to display.
        mTvCurrentPage.setText(String.valueOf(currentPage));
    }

    @Override
    public void showTotalPage(int totalPage) {
        mTvTotalPage.setText(String.valueOf(totalPage));
    }

    @Override
    public LayoutParams getParentLayoutParams() {
        LayoutParams layoutParams = new Constraints.LayoutParams(Constraints.LayoutParams.WRAP_CONTENT, Constraints.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomToBottom = Constraints.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = Constraints.LayoutParams.PARENT_ID;
        layoutParams.bottomMargin = DisplayUtil.dip2px(getContext(), 10);
        layoutParams.rightMargin = DisplayUtil.dip2px(getContext(), 10);
        return layoutParams;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // hasFocus is true when this view or any descendant holds focus. Without focus the key
        // goes unconsumed to other handlers.
        if (!this.hasFocus()) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Key-down only shows the selected arrow for 200ms and consumes the key; the page
            // change waits for key-up. A held key repeats key-down and flashes the arrow each
            // time, but pages only once, on release.
            mTvPrePage.setBackgroundResource(R.mipmap.icon_boom_arrow_left_selected);
            postDelayed(() -> mTvPrePage.setBackgroundResource(R.mipmap.icon_boom_arrow_left_unselected), 200);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            mmTvNextPage.setBackgroundResource(R.mipmap.icon_boom_arrow_right_selected);
            postDelayed(() -> mmTvNextPage.setBackgroundResource(R.mipmap.icon_boom_arrow_right_unselected), 200);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!this.hasFocus()) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left pages back and right pages forward.
            onPreviousPagerClick();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            onNextPagerClick();
            return true;
        }
        return false;
    }
}
