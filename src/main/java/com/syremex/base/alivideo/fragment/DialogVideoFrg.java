/*
 * Shows the courseware introduction as a panel of tabbed pages, and forwards a tap on the
 * surrounding root area to a listener. initView builds a VideoPlayerViewPagerHelper over the
 * ViewPager and tab bar, hides the tabs when there are fewer than two titles, and sizes the panel
 * to 80% of the screen height. setCourseWareDetail may be called before or after the view exists.
 * Before, it only stores the detail for initView; after, it also rebuilds the pager.
 */
package com.syremex.base.alivideo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.syremex.base.R;
import com.syremex.base.alivideo.util.VideoPlayerViewPagerHelper;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.databinding.DialogVideoIntroduceBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;

/**
 * 视频介绍（dialog）
 */
public class DialogVideoFrg extends BaseFragment<DialogVideoIntroduceBinding, FrgViewModel> {
    private VideoPlayerViewPagerHelper viewPagerHelper;
    private onOutSideClickListener outSideClickListener;
    private CourseWareDetail wareDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_introduce;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void setCourseWareDetail(CourseWareDetail wareDetail) {
        this.wareDetail = wareDetail;
        // Once the helper exists, the pager is rebuilt for the new detail. viewLine takes the same
        // visibility as tabVideo, so the divider shows only together with the tabs.
        if(viewPagerHelper != null) {
            viewPagerHelper.initViewPager(wareDetail, 0, 0);
            binding.viewLine.setVisibility(binding.tabVideo.getVisibility());
        }
    }

    private void initView() {
        binding.llTab.setVisibility(View.VISIBLE);
        binding.flContainer.setVisibility(View.VISIBLE);
        viewPagerHelper = new VideoPlayerViewPagerHelper(context, getChildFragmentManager(),
                binding.viewpager, binding.tabVideo, wareDetail, 0, 1);
        // With fewer than two titles, the tab row is hidden. The pager gets 14dp side padding and
        // 20dp top and bottom padding instead.
        if (viewPagerHelper.getTitleLength() < 2) {
            binding.llTab.setVisibility(View.GONE);
            binding.viewpager.setPadding(ScreenUtil.dp2px(context, 14), ScreenUtil.dp2px(context, 20), ScreenUtil.dp2px(context, 14), ScreenUtil.dp2px(context, 20));
        }
        viewPagerHelper.setCourseWareDetail(wareDetail);
        resetViewHeight();
        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideClickListener != null) {
                    outSideClickListener.onOutSideClick();
                }
            }
        });
        RoundViewUtil.setRound(binding.rlContainer, 12, RoundViewUtil.RoundPosition.top);
    }

    /**
     * 设置高度
     */
    public void resetViewHeight() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlContainer.getLayoutParams();
        // The container height is 80% of the screen height; for example, a 2000px screen gives
        // 1600px. requestLayout is needed because the params object is changed in place rather
        // than set again.
        params.height = (int) (ScreenUtil.getScreenHeight(context) * 0.8f);
        binding.rlContainer.requestLayout();
    }

    public void setOutSideClickListener(onOutSideClickListener outSideClickListener) {
        this.outSideClickListener = outSideClickListener;
    }

    public interface onOutSideClickListener {
        void onOutSideClick();
    }
}
