/*
 * Shows a current/total page counter for paged video. Next and previous requests go to the BMRoom
 * singleton, and the shown page is passed back to it through setVideoPage. While attached to a
 * window, it listens for controller show and hide events and sets its number strip 30dp or 10dp
 * above the bottom. It consumes no key events, and its arrow-orientation methods do nothing, so
 * only outside callers of the pager methods change the page.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.listener.OnControllerChangeListener;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

public class PhoneStylePagerView2 extends ConstraintLayout implements IStylePagerViewStrategy.IStylePagerView {

    private static final String TAG = "PhoneStylePagerView2";
    private LinearLayout llNumberPage;
    private TextView tvCurrentPage;
    private TextView tvTotalPage;
    private Context mContext;


    public PhoneStylePagerView2(Context context) {
        super(context);
        this.mContext = context;
        // Passing this with attachToRoot true returns this view itself, so the lookups below
        // search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.boom_phone_style_pager_view2, this, true);
        llNumberPage = view.findViewById(R.id.llNumberPage);
        tvCurrentPage = view.findViewById(R.id.tvCurrentPage);
        tvTotalPage = view.findViewById(R.id.tvTotalPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so margin updates arrive only while the
        // view is attached.
        BMRoom.getInstance().addOnControllerChangeListener(controllerChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        BMRoom.getInstance().removeOnControllerChangeListener(controllerChangeListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void setArrowUpDown() {

    }

    @Override
    public void setArrowLeftRight() {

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
        BMLogCat.d("PhoneStylePagerView2"+"showCurrentPage:" + currentPage);
        // currentPage is treated as zero-based for display: 0 is shown as 1 and 4 as 5. The
        // unchanged value goes to setVideoPage.
        tvCurrentPage.setText(String.valueOf(currentPage + 1));
        BMRoom.getInstance().setVideoPage(currentPage);
    }

    @Override
    public void showTotalPage(int totalPage) {
        // Only a total of exactly 1 hides the strip; a total of 0 or anything above 1 leaves it
        // visible.
        llNumberPage.setVisibility(totalPage == 1 ? GONE : VISIBLE);
        tvTotalPage.setText(String.valueOf(totalPage));
    }

    @Override
    public LayoutParams getParentLayoutParams() {
        // Pinned to the parent's bottom, left and right with wrap_content width, so the view sits
        // centred horizontally on the parent's bottom edge.
        Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomToBottom = Constraints.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = Constraints.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = Constraints.LayoutParams.PARENT_ID;
        return layoutParams;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves D-pad handling to other views; this style never pages from keys.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BMLogCat.d("PhoneStylePagerView2"+"onConfigurationChanged");
        // The cast holds only while llNumberPage sits inside a LinearLayout; otherwise it throws
        // ClassCastException. The margin is reset to the 30dp used when the controller is shown.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llNumberPage.getLayoutParams();
        lp.bottomMargin = ViewUtils.dp2px(getContext(),30);
        llNumberPage.setLayoutParams(lp);
    }

    public OnControllerChangeListener controllerChangeListener = new OnControllerChangeListener() {
        @Override
        public void onControllerChange(ControllerType type, View changeView) {
            super.onControllerChange(type, changeView);
            // Controller types other than hide and show leave the margin unchanged.
            if (type == ControllerType.ON_CONTROLLER_HIDE) {
                // 隐藏
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llNumberPage.getLayoutParams();
                // 10dp while the controls are hidden, against 30dp when shown; setLayoutParams
                // applies the new margin on the next layout pass.
                lp.bottomMargin = ViewUtils.dp2px(PhoneStylePagerView2.this.getContext(),10);
                PhoneStylePagerView2.this.llNumberPage.setLayoutParams(lp);
            } else if (type == ControllerType.ON_CONTROLLER_SHOW) {
                // 显示
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llNumberPage.getLayoutParams();
                lp.bottomMargin = ViewUtils.dp2px(mContext,30);
                PhoneStylePagerView2.this.llNumberPage.setLayoutParams(lp);
            }
        }
    };
}
