/*
 * Page navigation made of clickable previous and next views, anchored to the parent's bottom right
 * with 10dp margins. It shows no numbers. It stores the current page and uses it in showTotalPage
 * to hide whichever arrow has nowhere to go. showCurrentPage must therefore be called before
 * showTotalPage for the visibility to match the new page. Clicks, and D-pad left and right while
 * focused, both page through BMRoom's prevPage and nextPage.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

public class StylePagerView2 extends ConstraintLayout implements IStylePagerViewStrategy.IStylePagerView {
    private View mLlPrePage;
    private View mLlNextPage;
    private ImageView mIvPrePage;
    private ImageView mIvNextPage;
    /**
     * Last value given to showCurrentPage, compared as a one-based page; it is 0 until the first
     * call.
     */
    private int mCurrentPage;

    public StylePagerView2(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.boom_default_style_pager_view2, this, true);
        mLlPrePage = view.findViewById(R.id.ll_boom_pre_page);
        mLlNextPage = view.findViewById(R.id.ll_boom_next_page);
        mIvPrePage = view.findViewById(R.id.iv_boom_pre_page);
        mIvNextPage = view.findViewById(R.id.iv_boom_next_page);

        // Clicks route into the same methods as the D-pad key-up.
        mLlPrePage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPreviousPagerClick();
            }
        });
        mLlNextPage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextPagerClick();
            }
        });
    }

    @Override
    public void setArrowUpDown() {
        // A 90-degree turn points both arrow images along the vertical axis; setArrowLeftRight
        // sets them back to 0.
        mIvPrePage.setRotation(90);
        mIvNextPage.setRotation(90);
    }

    @Override
    public void setArrowLeftRight() {
        mIvPrePage.setRotation(0);
        mIvNextPage.setRotation(0);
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
        // Stored only; nothing updates on screen until showTotalPage runs.
        mCurrentPage = currentPage;
    }

    @Override
    public void showTotalPage(int totalPage) {
        // Both views are reset to visible first, so a GONE set on an earlier page does not
        // persist.
        mLlNextPage.setVisibility(VISIBLE);
        mLlPrePage.setVisibility(VISIBLE);
        // Page 3 of 3 hides next only, page 1 of 3 hides previous only, and page 1 of 1 hides
        // both. The initial 0 hides neither while the total is positive.
        if (mCurrentPage >= totalPage) {
            mLlNextPage.setVisibility(GONE);
        }
        if (mCurrentPage == 1) {
            mLlPrePage.setVisibility(GONE);
        }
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
        if (!this.hasFocus()) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // The selected image is swapped in for 200ms as press feedback; paging happens on
            // key-up.
            mIvPrePage.setImageResource(R.mipmap.icon_boom_arrow_left_selected);
            postDelayed(() -> mIvPrePage.setImageResource(R.mipmap.icon_boom_arrow_left_unselected), 200);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            mIvNextPage.setImageResource(R.mipmap.icon_boom_arrow_right_selected);
            postDelayed(() -> mIvNextPage.setImageResource(R.mipmap.icon_boom_arrow_right_unselected), 200);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Without focus on this view or a descendant, the key passes on to other handlers.
        if (!this.hasFocus()) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            onPreviousPagerClick();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            onNextPagerClick();
            return true;
        }
        return false;
    }
}
