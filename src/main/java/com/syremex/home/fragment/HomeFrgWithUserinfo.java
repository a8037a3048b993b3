/*
 * Builds the home page: a greeting with the user's avatar, an optional banner, and a four-tab
 * ViewPager. onViewCreated reports an enter-page event, builds the UI, then starts the home-page
 * dialog helper. initUI requests banners through the view model and sets the greeting. It pads the
 * header for the status bar, wires the customer-service and search buttons, and pairs the pager
 * with the tab layout. A separate indicator view is slid under the selected tab by moveToPosition.
 * Banner results render only when their JSON differs from the last ones shown. onMessageEvent
 * re-runs the greeting or the banner load for two specific event codes.
 */
package com.syremex.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activity.SearchActivity;
import com.syremex.home.databinding.FrgHomeUserinfoBinding;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页(带用户信息界面）
 */
public class HomeFrgWithUserinfo extends BaseFragment<FrgHomeUserinfoBinding, HomeFrgVM> {

    /**
     * Zero means the banner has not been sized and its page listener has not been installed;
     * updateViewpage fills it once, on the first non-empty banner list.
     */
    private int bannerHeight = 0;
    /**
     * JSON of the last banner list that was rendered; it is null until the first success and is
     * compared against each new response.
     */
    private String bannerData;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_userinfo;
    }

    @Override
    protected int getVariableId() {
        return BR.home;
    }

    @Override
    protected HomeFrgVM createFragmentViewModel() {
        return new HomeFrgVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //数据上报
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("NEW_HOME_PAGE")
                .setP_5_click_target("ENTER_NEW_HOME_PAGE")
                .setP_6_click_target_value("进入首页")
                .post();

        // Runs after the enter-page event is posted and before the dialog helper starts.
        initUI();

        //弹窗
        AppDialogBoxHelper.newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.HOME_PAGE_TYPE).start();
    }

    private void initUI() {
        //banner
        loadBanner();

        //用户信息
        setUserinfo();

        // 状态栏高度
        ((FrgHomeUserinfoBinding) binding).constraintLayout.setPadding(0, ScreenUtil.getStatusHeight(context), 0, 0);
        // 联系客服
        ((FrgHomeUserinfoBinding) binding).ivServer.setOnClickListener(v -> {
            // 数据上报
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("NEW_HOME_PAGE")
                    .setP_5_click_target("CLICK_CUSTOMER_SERVICE")
                    .setP_6_click_target_value("点击客服")
                    .post();

            String origin = "home";
            // Opens a web view with origin "home" at the URL returned by UdeskUrlUtil.
            RepositoryFactory.getLoginContext(context).toWebViewAct(getActivity(), origin, UdeskUrlUtil.getUrl());
        });
        // 搜索
        ((FrgHomeUserinfoBinding) binding).ivSearch.setOnClickListener(v -> {
            SearchActivity.open(context);
        });

        // Fragment order must match the titles list, because onPageSelected looks up
        // titles.get(position) for the pager index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeTodayStudyFrg());
        // Three of the four pages come from ARouter paths, each cast to Fragment and given isHome
        // = true.
        fragments.add((Fragment) ARouter.getInstance().build("/app/main/MeetingFragment").withBoolean("isHome", true).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/app/main/MyCourseFragment").withBoolean("isHome", true).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/app/main/MyClassFragment").withBoolean("isHome", true).navigation());

        List<String> titles = new ArrayList<>();
        titles.add("今日学习");
        titles.add("良友圈");
        titles.add("我的课程");
        titles.add("我的班级");
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, 1);
        ((FrgHomeUserinfoBinding) binding).viewpager.setAdapter(adapter);
        ((FrgHomeUserinfoBinding) binding).viewpager.setOffscreenPageLimit(adapter.getFragments().size());
        ((FrgHomeUserinfoBinding) binding).tablayout.setTabPadding(0, 0, 0, 0);
        ((FrgHomeUserinfoBinding) binding).tablayout.setTabPadding(0, 0, 0, 0);

        ((FrgHomeUserinfoBinding) binding).tablayout.setTextsize(16F, 20F);

        ((FrgHomeUserinfoBinding) binding).tablayout.setViewPager(((FrgHomeUserinfoBinding) binding).viewpager, titles.toArray(new String[titles.size()]));
        ((FrgHomeUserinfoBinding) binding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // On a tab change the app bar collapses, the indicator moves 150ms later, and a TAB
            // event carrying the selected tab's title is reported.
            @Override
            public void onPageSelected(int position) {
                ((FrgHomeUserinfoBinding) binding).appBar.setExpanded(false);

                ((FrgHomeUserinfoBinding) binding).viewpager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveToPosition(position);
                    }
                }, 150);

                //数据上报
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("NEW_HOME_PAGE")
                        .setP_5_click_target("TAB")
                        .setP_6_click_target_value("TAB")
                        .putP_25_params(MapUtil.getInstance()
                                .put("tab_name", titles.get(position))
                                .end())
                        .post();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ((FrgHomeUserinfoBinding) binding).viewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The initial indicator move is posted with a delay rather than made at once,
                // because the tab widths that moveToPosition reads are 0 until the tabs are laid
                // out.
                moveToPosition(0);
            }
        }, 150);
    }

    private void moveToPosition(int position) {
        // translationX is the summed widths of all tabs before position, plus half of the target
        // tab's width minus 33dp, which centres a 33dp indicator under that tab. With tab widths
        // 200px and 240px and 33dp = 99px, position 1 gives 200 + (240 - 99) / 2 = 200 + 70 =
        // 270px.
        int beforeLeft = 0;
        for (int i = 0; i < position; i++) {
            beforeLeft += ((FrgHomeUserinfoBinding) binding).tablayout.getTabView(i).getWidth();
        }
        int left = (((FrgHomeUserinfoBinding) binding).tablayout.getTabView(position).getWidth() - ScreenUtil.dip2px(context, 33)) / 2;
        int l = beforeLeft + left;
        ((FrgHomeUserinfoBinding) binding).tablayoutIndicator.animate().translationX(l).setDuration(100).start();
    }

    /**
     * 设置用户名和用户头像
     */
    private void setUserinfo() {
        // 用户头像
        ((FrgHomeUserinfoBinding) binding).useravatar.load(LoginUserPreferences.getUid());
        // 用户信息
        StringBuilder userInfo = new StringBuilder();
        // The greeting is "Hi，", then the full name, or the masked phone when the name is empty,
        // then "同仁".
        userInfo.append("Hi，");
        if (StringUtils.isEmpty(LoginUserPreferences.getUserFullName())) {
            // StringUtils.formatPhoneNumber formats the user's phone with "*" as its masking
            // character.
            userInfo.append(StringUtils.formatPhoneNumber(LoginUserPreferences.getUser().getPhone(), "*"));
        } else {
            userInfo.append(LoginUserPreferences.getUserFullName());
        }
        userInfo.append("同仁");
        ((FrgHomeUserinfoBinding) binding).tvUsername.setText(userInfo.toString());
    }

    /**
     * 加载 Banner
     */
    private void loadBanner() {
        // Banners are requested from the view model with argument 2; both onViewCreated and a 3310
        // event land here.
        viewModel.getBannerInfo(2, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                // Serialising to JSON compares responses by content, so an identical reply does
                // not clear and rebuild the banner pager.
                String newData = JSON.toJSONString(bannerBeans);
                if (bannerData != null && bannerData.equals(newData)) {
                    // 避免无意义刷新。
                    return;
                } else {
                    // The new JSON is stored before rendering, so a repeat of this same response
                    // is skipped next time.
                    bannerData = newData;
                    updateViewpage(bannerBeans);
                }
            }

            // A failure is ignored, and whatever banner is already shown stays on screen.
            @Override
            public void onFail(RxError error) {

            }
        });
    }

    /**
     * Shows or hides the banner container and sets whether it scrolls with the AppBarLayout. It
     * sizes the banner once, then passes only the first banner (subList(0, 1)) to the pager with
     * the dot view attached.
     */
    private void updateViewpage(List<BannerBean> bannerBeans) {
        // With a null or empty list the banner is cleared and hidden, and its scroll flag is set
        // to no-scroll so the app bar does not collapse over an empty area.
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            ((FrgHomeUserinfoBinding) binding).viewpagerBanner.clear();

            // 无 Banner 则不显示，且不随 AppBarLayout 滚动
            ((FrgHomeUserinfoBinding) binding).llViewpagerParent.setVisibility(View.GONE);
            ((AppBarLayout.LayoutParams) ((FrgHomeUserinfoBinding) binding).llViewpagerParent.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            ((FrgHomeUserinfoBinding) binding).llViewpagerParent.requestLayout();

            // bannerHeight is not touched here, so the first non-empty list later still sizes the
            // banner.
            return;
        }

        ((FrgHomeUserinfoBinding) binding).llViewpagerParent.setVisibility(View.VISIBLE);
        ((AppBarLayout.LayoutParams) ((FrgHomeUserinfoBinding) binding).llViewpagerParent.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ((FrgHomeUserinfoBinding) binding).llViewpagerParent.requestLayout();

        // Runs only for the first non-empty list; later updates reuse both the height and the
        // page-view listener set here.
        if (bannerHeight == 0) {
            final int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 24);
            // Height is the screen width minus 24dp, scaled by 120/351 with integer division. For
            // example, 1080px wide at 3x density gives 1080 - 72 = 1008, and 1008 * 120 / 351 =
            // 344px.
            bannerHeight = width * 120 / 351;
            ((FrgHomeUserinfoBinding) binding).viewpagerBanner.getLayoutParams().height = bannerHeight;
            ((FrgHomeUserinfoBinding) binding).viewpagerBanner.requestLayout();

            ((FrgHomeUserinfoBinding) binding).viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {

                @Override
                public View getPagerView(BannerBean bannerBean) {
                    // Each page is a new ImageViewEx2 created with 6, sized to the width and
                    // bannerHeight captured when the listener was installed.
                    ImageViewEx2 iv = new ImageViewEx2(context, 6);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setLayoutParams(new LinearLayout.LayoutParams(width, bannerHeight));
                    // 去掉焦点
                    iv.setFocusable(false);
                    // Both focus modes are turned off, so the image view cannot take focus.
                    iv.setFocusableInTouchMode(false);
                    // The image URL is loaded through Glide, using ic_default_71_24 both as
                    // placeholder and on error, with the memory cache on and the disk cache
                    // holding the decoded resource.
                    GlideUtils.getInstance(context).setImage(bannerBean.getImgUrl())
                            .setPlaceholder(R.drawable.ic_default_71_24)
                            .setError(R.drawable.ic_default_71_24)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
                    return iv;
                }

                @Override
                public void onPagerClickListener(int i, BannerBean bannerBean) throws Exception {
                    //数据上报
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("NEW_HOME_PAGE")
                            .setP_5_click_target("CLICK_AD_POSITION")
                            .setP_6_click_target_value("点击广告位")
                            .putP_25_params(MapUtil.getInstance()
                                    .put("ad_id", String.valueOf(bannerBean.getId()))
                                    .put("ad_name", bannerBean.getTitle())
                                    .end())
                            .post();
                    // After the ad click is reported, handling of the tapped banner is passed to
                    // RecommendFrg.onBannerClick.
                    RecommendFrg.onBannerClick(getActivity(), bannerBean);
                }

                @Override
                public void onPageSelected(int i, BannerBean bannerBean) throws Exception {

                }
            });
        }

        ((FrgHomeUserinfoBinding) binding).viewpagerBanner.setDotViewsEx(((FrgHomeUserinfoBinding) binding).llViewpagerDotview);
        ((FrgHomeUserinfoBinding) binding).viewpagerBanner.setDatas(bannerBeans.subList(0, 1), 0, true);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3042 rebuilds the greeting from LoginUserPreferences, code 3310 reloads the banner,
        // and any other code gets only the base class handling.
        if (event.getCode() == 3042) {
            // 更新用户信息
            setUserinfo();
        } else if (event.getCode() == 3310) {
            // A reload whose result matches bannerData changes nothing on screen.
            loadBanner();
        }
    }

}
