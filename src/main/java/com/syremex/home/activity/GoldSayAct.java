/*
 * Shows the daily quote poster with a share action, a full preview on tap, and an optional banner
 * carousel underneath. The poster either arrives as a serializable Intent extra or, when absent,
 * is fetched by loadData. loadData stores the result in currentDailyPoster before showPoster draws
 * it, and share and preview do nothing until that field is set. getBanner loads banners
 * separately, and updateViewpage shows or hides the carousel and moves the share button's bottom
 * margin to match. The from extra only selects the source label sent with the ENTER analytics
 * event.
 */
package com.syremex.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.DailyPoster;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.SharePosterDialog;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.ActivityGoldSayBinding;
import com.syremex.home.fragment.RecommendFrg;

import java.util.List;

public class GoldSayAct extends BaseActivity<ActivityGoldSayBinding, ActViewModel> {

    /**
     * Launch source read from the Intent. The default 0 is reported as one source_type label, and
     * any other value as the other.
     */
    private int from;
    /**
     * Stays 0 until the first non-empty banner list arrives. That first list both sizes the
     * carousel and installs its page listener; later lists only replace the data.
     */
    private int bannerHeight;
    /**
     * This is the same LayoutParams object that tvShare holds, so setting bottomMargin here and
     * then calling requestLayout moves the button.
     */
    private LinearLayout.LayoutParams layoutParamsShare;
    private DailyPoster currentDailyPoster;

    @Override
    protected void loadParas() {
        super.loadParas();
        from = getIntent().getIntExtra("from", 0);
        currentDailyPoster = (DailyPoster) getIntent().getSerializableExtra("dailyPoster");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_say;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.gold;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("DAILY_LECTION_PAGE")
                .setP_25_params(MapUtil.getInstance()
                        .put("source_type", from == 0 ? "其他" : "小组件")
                        .end())
                .post();
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleContent.setText("每日金句");
        // The past-issues entry gets text only when no poster was passed in, that is, when the
        // poster is to be fetched here.
        binding.titleBar.tvRight.setText(currentDailyPoster == null ? "查看往期" : "");
        binding.titleBar.tvRight.setTextSize(14);
        layoutParamsShare = (LinearLayout.LayoutParams) binding.tvShare.getLayoutParams();
        // Poster width is the screen width minus 65dp, and the height keeps a 750:1334 ratio using
        // integer division. For example, a 1080px screen at density 3 gives width 1080 − 195 = 885
        // and height 885 × 1334 / 750 = 1574.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 65);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivPoster.getLayoutParams();
        params.width = width;
        params.height = width * 1334 / 750;
        binding.ivPoster.requestLayout();
        if (currentDailyPoster == null) {
            loadData();
        } else {
            showPoster();
        }
        getBanner();
        initListener();
    }

    private void initListener() {
        ClickUtils.applySingleDebouncing(binding.titleBar.tvRight, v -> RepositoryFactory.getLoginContext(context).toDailyPosterListAct());
        // Share does nothing until the poster is known, since the dialog needs its image URL. The
        // CLICK analytics event is posted only after the dialog is shown.
        ClickUtils.applySingleDebouncing(binding.tvShare, v -> {
            if (currentDailyPoster == null) {
                return;
            }
            SharePosterDialog.newInstance(this).setUseWebViewLoad(false).setUrl(currentDailyPoster.getPosterImgUrl()).show(getSupportFragmentManager(), null);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("DAILY_LECTION_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_5_click_target("SHARE")
                    .setP_6_click_target_value("分享")
                    .post();
        });
        ClickUtils.applySingleDebouncing(binding.ivPoster, v -> {
            if (currentDailyPoster != null) {
                PreviewActivity.open(context, currentDailyPoster.getPosterImgUrl());
            }
        });
        // Closing the banner repeats the empty-banner branch of updateViewpage: it hides the
        // carousel and its close icon and puts the share margin back to 40dp.
        binding.icClose.setOnClickListener(v -> {
           binding.viewPagerBanner.setVisibility(View.GONE);
           binding.icClose.setVisibility(View.GONE);
           layoutParamsShare.bottomMargin = ScreenUtil.dp2px(context, 40);
           binding.tvShare.requestLayout();
        });
    }

    private void loadData() {
        showProgressBar();
        // loadData is reached from onCreate only when no poster was passed, and from its own
        // retry. A failure leaves the field null, so a retry again requests id 0.
        viewModel.dailyPosterDetail(currentDailyPoster == null ? 0 : currentDailyPoster.getId(),
                new ResponseObserver<DailyPoster>() {
                    @Override
                    public void onSuccess(DailyPoster dailyPoster) {
                        hideBaseFrameView();
                        currentDailyPoster = dailyPoster;
                        showPoster();
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideBaseFrameView();
                        // The retry callback calls loadData again, which shows the progress bar
                        // before requesting.
                        showErrorView(error.getErrorCode(), v -> loadData());
                    }
                });
    }

    private void showPoster() {
        GlideUtils.getInstance(context).setImage(currentDailyPoster.getPosterImgUrl())
                .setScaleType(new CenterCrop())
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .into(binding.ivPoster);
    }

    private void getBanner() {
        viewModel.getBannerInfo(8, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {}

            // updateViewpage treats null and empty lists alike and hides the carousel for both.
            // onFail is empty, so a failed request leaves the carousel as the layout defines it.
            @Override
            public boolean onSuccessEnableNull(List<BannerBean> bannerBeans) {
                updateViewpage(bannerBeans);
                return true;
            }

            @Override
            public void onFail(RxError error) {}
        });
    }

    private void updateViewpage(final List<BannerBean> bannerBeanModels) {
        if (bannerBeanModels == null || bannerBeanModels.isEmpty()) {
            binding.viewPagerBanner.setVisibility(View.GONE);
            binding.icClose.setVisibility(View.GONE);
            layoutParamsShare.bottomMargin = ScreenUtil.dp2px(context, 40);
            binding.tvShare.requestLayout();
        } else {
            binding.viewPagerBanner.setVisibility(View.VISIBLE);
            binding.icClose.setVisibility(View.VISIBLE);
            layoutParamsShare.bottomMargin = ScreenUtil.dp2px(context, 14);
            binding.tvShare.requestLayout();
            // Sizing and listener setup run once. The banner width is the screen width minus 24dp,
            // and the height keeps a 71:16 ratio. For example, 1080px at density 3 gives width
            // 1008 and height 1008 × 16 / 71 = 227.
            if (bannerHeight == 0) {
                final int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 24);
                bannerHeight = width * 16 / 71;
                binding.viewPagerBanner.getLayoutParams().height = bannerHeight;
                binding.viewPagerBanner.requestLayout();
                binding.viewPagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
                    @Override
                    public View getPagerView(BannerBean adsPageBean) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Each page image uses the width captured at first setup together with
                        // bannerHeight, so it matches the carousel size set above.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, bannerHeight));
                        imageView.setFocusable(false);
                        imageView.setFocusableInTouchMode(false);
                        GlideUtils.getInstance(context).setImage(adsPageBean.getImgUrl())
                                .setRoundTransformation(8)
                                .setPlaceholder(R.drawable.ic_default_71_16)
                                .setError(R.drawable.ic_default_71_16)
                                .skipMemoryCache(false)
                                .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(imageView);
                        return imageView;
                    }

                    @Override
                    public void onPagerClickListener(int postion, BannerBean adsPageBean) throws Exception {
                        // Banner taps reuse RecommendFrg's static handler, so these banners
                        // navigate the same way as that fragment's banners.
                        RecommendFrg.onBannerClick(_this, adsPageBean);
                    }

                    @Override
                    public void onPageSelected(int postion, BannerBean adsPageBean) throws Exception {
                    }
                });
                RoundViewUtil.setRound(binding.viewPagerBanner, 8);
            }
            binding.viewPagerBanner.setDatas(bannerBeanModels, 5000, true);
        }
    }
}
