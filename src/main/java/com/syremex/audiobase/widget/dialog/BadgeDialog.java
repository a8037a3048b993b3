/*
 * Dialog fragment that pages through a company's badges in a ViewPagerEx carousel, each page
 * showing a badge image, name and description. The caller sets the badges and the starting page
 * with chained setters before showing. onCreated runs initView, and resizeDialogFragment sizes the
 * window to the full screen and lets back and outside taps cancel it.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleItemDialogBadgeBinding;
import com.syremex.audiobase.databinding.AudiomoudleLayoutDialogBadgeBinding;
import com.syremex.base.model.companyzone.Company;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ViewPagerEx;

import java.util.List;

public class BadgeDialog extends BaseDialogFragment<AudiomoudleLayoutDialogBadgeBinding> {

    public static BadgeDialog newInstance() {
        return new BadgeDialog();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public BadgeDialog() {
    }

    private List<Company.Badge> badges;

    public BadgeDialog setBadges(List<Company.Badge> badges) {
        this.badges = badges;
        return this;
    }

    /**
     * Index of the page selected after the data is set, 0 unless set.
     */
    private int position;
    public BadgeDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_layout_dialog_badge;
    }

    private void initView() {
        // Close is wired before the empty check, so a dialog with no badges can still be closed.
        binding.ivClose.setOnClickListener(v -> dismiss());
        if (badges == null || badges.isEmpty())
            return;

        binding.vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<Company.Badge>() {

            // Selection and click events are ignored; the pager is only for viewing.
            @Override
            public void onPageSelected(int relRealPosition, Company.Badge data) throws Exception {

            }

            @Override
            public void onPagerClickListener(int relRealPosition, Company.Badge data) throws Exception {

            }

            @Override
            public View getPagerView(Company.Badge data) {
                // This local binding hides the fragment's binding field. Each page gets its own
                // item binding, inflated with the context the base class stored before onCreated.
                AudiomoudleItemDialogBadgeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.audiomoudle_item_dialog_badge, null, false);
                binding.tvTitle.setText(data.getName());
                binding.tvDesc.setText(data.getBadgeDesc());
                // RESOURCE disk caching stores the decoded image, and the memory cache stays
                // enabled, so paging back to a badge need not reload it.
                GlideUtils.getInstance(context)
                        .setImage(data.getFrontUrl())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .setRoundTransformation()
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.ivBadge);
                return binding.getRoot();
            }
        });

        binding.vpBanner.setDotView(R.drawable.select_viewpager_point_gray);

        binding.vpBanner.setDatas(badges, 0, true);

        // Called after setDatas so that the pager already has pages to select.
        binding.vpBanner.setCurrentItem(position);
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Uses the context field, which the base class sets in onViewCreated, before
                // onStart calls this method.
                lp.width = ScreenUtil.getScreenWidth(context);
                lp.height = ScreenUtil.getScreenHeight(context);
                dialogWindow.setLayout(lp.width, lp.height);
            }
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        initView();
    }
}
