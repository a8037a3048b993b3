/*
 * Acts as a page-indicator strip for the video pager. Page changes go to the room, and the room's
 * current and total page counts are mirrored into a CircleIndicator2. The indicator's bottom
 * margin is 30 dp in portrait and 0 in landscape, set at construction and again on each
 * configuration change. The arrow setters and key handlers do nothing.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boomuibasic.ui.widget.CircleIndicator2;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

public class PhoneStylePagerView extends ConstraintLayout implements IStylePagerViewStrategy.IStylePagerView {

    private static final String TAG = "PhoneStylePagerView : ";
    private CircleIndicator2 mCircleIndicator2;
    private int currentPage;

    public PhoneStylePagerView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.boom_phone_style_pager_view, this, true);
        mCircleIndicator2 = view.findViewById(R.id.cid_video_list);
        // The cast assumes the indicator's parent in the inflated layout is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCircleIndicator2.getLayoutParams();
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.bottomMargin = ViewUtils.dp2px(getContext(), 30);
        } else {
            layoutParams.bottomMargin = ViewUtils.dp2px(getContext(), 0);
        }
        mCircleIndicator2.setLayoutParams(layoutParams);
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
        BMLogCat.d(TAG + "currentPage:" + currentPage);
        // The page is stored so that showTotalPage can rebuild the dots with the right one
        // selected.
        this.currentPage = currentPage;
        mCircleIndicator2.animatePageSelected(currentPage);
        BMRoom.getInstance().setVideoPage(currentPage);
    }


    @Override
    public void showTotalPage(int totalPage) {
        // 只有一页时不显示指示点
        if (totalPage == 1) {
            totalPage = 0;
        }
        mCircleIndicator2.createIndicators(totalPage, currentPage);
    }

    @Override
    public void setArrowLeftRight() {

    }

    @Override
    public void setArrowUpDown() {

    }

    @Override
    public LayoutParams getParentLayoutParams() {
        // Wraps its content and is pinned to the parent's bottom; constraining both the left and
        // right edges to the parent centres it horizontally.
        LayoutParams layoutParams = new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        layoutParams.rightToRight = LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = LayoutParams.PARENT_ID;
        return layoutParams;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves key events unconsumed, so they go on to other handlers.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BMLogCat.d(TAG + "onConfigurationChanged");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCircleIndicator2.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.bottomMargin = ViewUtils.dp2px(getContext(), 30);
        } else {
            layoutParams.bottomMargin = ViewUtils.dp2px(getContext(), 0);
        }
        mCircleIndicator2.setLayoutParams(layoutParams);
    }
}
