/*
 * Dialog fragment that pages through a company's badges, showing each badge's name, description
 * and front image, and opens on the given position. Unlike the base defaults, back and outside
 * taps close it, and its window covers the whole screen. setBadges and setPosition must be called
 * before the fragment's view is created, because initView reads them from onCreated.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemDialogBadgeBinding;
import com.syremex.base.databinding.LayoutDialogBadgeBinding;
import com.syremex.base.model.companyzone.Company;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ViewPagerEx;

import java.util.List;

/**
 * 功能描述: 轮播展示企业徽章
 */
public class BadgeDialog extends BaseDialogFragment<LayoutDialogBadgeBinding> {
    private List<Company.Badge> badges;
    /**
     * Index into badges of the page shown first; it stays 0 when not set.
     */
    private int position;

    public static BadgeDialog newInstance() {
        return new BadgeDialog();
    }

    public BadgeDialog() {
    }

    public BadgeDialog setBadges(List<Company.Badge> badges) {
        this.badges = badges;
        return this;
    }

    public BadgeDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.layout_dialog_badge;
    }

    /**
     * 描述: 初始化轮播控件
     */
    private void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        // The close listener is set before this return, so with no badges the dialog still closes
        // and the pager stays empty.
        if (badges == null || badges.isEmpty()) return;

        binding.vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<Company.Badge>() {
            @Override
            public View getPagerView(Company.Badge bannerModel) {
                // Each page is inflated separately with no parent; context is the base field, set
                // before onCreated runs.
                ItemDialogBadgeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_badge, null, false);
                mBinding.tvTitle.setText(bannerModel.getName());
                mBinding.tvDesc.setText(bannerModel.getBadgeDesc());
                // Uses the memory cache and keeps decoded images in the disk cache, so paging back
                // does not fetch them again.
                GlideUtils.getInstance(context)
                        .setImage(bannerModel.getFrontUrl())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .setRoundTransformation()
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mBinding.ivBadge);
                return mBinding.getRoot();
            }

            // Page changes and page clicks are ignored.
            @Override
            public void onPageSelected(int position, Company.Badge bannerModel) throws Exception {
            }

            @Override
            public void onPagerClickListener(int position, Company.Badge bannerModel) throws Exception {
            }
        });
        binding.vpBanner.setDotView(R.drawable.select_viewpager_point_gray);
        binding.vpBanner.setDatas( badges, 0, true);
        // Called after setDatas so the pager already holds the pages when it jumps to position.
        binding.vpBanner.setCurrentItem(position);
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Overrides the base class, which cannot be cancelled by default.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = window.getAttributes();
                // context is already set here, because onStart runs after onViewCreated has
                // assigned it.
                lp.width = ScreenUtil.getScreenWidth(context);
                lp.height = ScreenUtil.getScreenHeight(context);
                window.setLayout(lp.width, lp.height);
            }
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        initView();
    }
}
