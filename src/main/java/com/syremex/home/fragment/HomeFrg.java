/*
 * Builds the home screen: a ViewPager whose first page is always a course recommendation fragment,
 * followed by one page per usable navigation entry from the server, with a tab strip above it.
 * After the view is created, initUI pushes the tab strip below the status bar and builds the
 * page-change listener, then queryNavigationList fetches entries (or skips the fetch in the
 * tourist check) and updateNavigation rebuilds pages, titles and image tabs. Image tabs are
 * TabImageData objects that swap a selected and an unselected Glide-loaded image sized to the
 * title text height. Event 3257 is posted when the current page's entry has jump type 7.
 */
package com.syremex.home.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.company.fragment.CompanyZoneFragment;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.NavigationData;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.databinding.FrgHomeBinding;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件名:HomeFrg
 * @功能说明:首页
 */
public class HomeFrg extends BaseFragment<FrgHomeBinding, HomeFrgVM> {

    /**
     * Tab titles in page order; index 0 is always the fixed first title, and onPageSelected reads
     * it by page position for analytics.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Adapter from the latest updateNavigation call; null until the first call, which
     * onMessageEvent checks for.
     */
    private BaseFragmentPagerAdapter adapter;
    /**
     * Pixel height shared by all image tabs; measured from the first tab's title text, with a 30dp
     * fallback, and image widths are scaled to it.
     */
    private int tabImageMaxHeight;
    /**
     * Null when no kept entry has images, in which case setTabSelected only posts the company-zone
     * check.
     */
    private List<TabImageData> tabImages = null;
    /**
     * Last page seen by onPageSelected; starts at -1 so the first selection is never skipped.
     */
    private int lastPosition = -1;
    /**
     * Built once in initUI and attached again on every rebuild of the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Null until updateNavigation first runs; currentItemIsCompanyZone reads it with a one-page
     * offset.
     */
    private List<NavigationData> navigationData;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI must run first: the tourist path of queryNavigationList calls updateNavigation at
        // once, and that attaches the listener initUI creates.
        initUI();
        queryNavigationList();

        // Analytics event posted each time the view is created.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("NEW_COURSE_PAGE")
                .setP_5_click_target("ENTER_NEW_COURSE_PAGE")
                .setP_6_click_target_value("进入课程推荐页")
                .post();

    }

    /**
     * Sets the tab strip's top margin to the status bar height plus 10dp in pixels, and prepares
     * the listener that updateNavigation attaches.
     */
    private void initUI() {
        //tab栏避开状态栏
        ((ViewGroup.MarginLayoutParams) binding.tablayout.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(getActivity())
                + ScreenUtil.dip2px(context, 10);
        binding.tablayout.requestLayout();
        //page变化
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Ignores a repeated report of the same page, so analytics and tab swaps happen
                // once per change.
                if (lastPosition == position) return;
                lastPosition = position;
                // Swaps image tabs and, if the new page is a company zone, posts event 3257.
                setTabSelected(position);
                if (navigationData != null && navigationData.size() > 0) {
                    int index = position - 1;
                }

                // titles and pages are built together in updateNavigation, so every page position
                // has a title here.
                AliDataHubTools.newTopicEventBuilder()
                        .setConventional("INDEX","CLICK","TAB","")
                        .setP_6_click_target_value("首页tab")
                        .setP_25_params(MapUtil.getInstance()
                                .put("tab_name",titles.get(position))
                                .end())
                        .post();

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
    }

    /**
     * tab栏的导航数据
     */
    private void queryNavigationList() {
        // In tourist mode no request is made and only the fixed first page is shown.
        if (Environment.isTourist_huawei()) {
            updateNavigation(null);
        } else {
            // Results arrive through onSuccessEnableNull; both a null result and a failure end in
            // updateNavigation, which then shows only the first page.
            viewModel.queryNavigationList(1, new ResponseObserver<List<NavigationData>>() {
                // Does nothing; the data is handled in onSuccessEnableNull.
                @Override
                public void onSuccess(List<NavigationData> data) {
                }

                @Override
                public boolean onSuccessEnableNull(List<NavigationData> data) {
                    updateNavigation(data);
                    return true;
                }

                @Override
                public void onFail(RxError e) {
                    updateNavigation(null);
                }
            });
        }
    }

    /**
     * Rebuilds every page from result; a null or empty result leaves just the fixed first page and
     * hides the tab strip.
     */
    private void updateNavigation(List<NavigationData> result) {
        // Only the entries that get a page, in page order: page n shows navigationData.get(n - 1).
        navigationData = new ArrayList<>();
        // Clears state from a previous call so titles and image tabs are not appended twice.
        titles.clear();
        tabImages = null;
        List<Fragment> fragments = new ArrayList<>();
        //添加第一个
        fragments.add(new HomeCourseRecommendFrg());
        titles.add("推荐");
        if (result != null && !result.isEmpty()) {
            binding.tablayout.setVisibility(View.VISIBLE);
            binding.tablayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.tablayout.requestLayout();
            binding.tablayout.setTextsize(15, 16);

            //添加导航
            for (int i = 0; i < result.size(); i++) {
                // Entries whose jump type makeFrg does not support are dropped entirely, so pages,
                // titles and navigationData stay aligned; e.g. result of types [2, 5, 4] gives
                // pages [first, column, web] and navigationData of types [2, 4].
                Fragment fragment = makeFrg(result.get(i));
                if (fragment != null) {
                    fragments.add(fragment);
                    navigationData.add(result.get(i));
                    titles.add(result.get(i).getTitle());
                    if (result.get(i).hasImage()) {
                        if (tabImages == null)
                            tabImages = new ArrayList<>();
                        // The tab's index is the page it just got: the second kept entry becomes
                        // page 2.
                        tabImages.add(new TabImageData(fragments.size() - 1, result.get(i).getSelectUrl(), result.get(i).getNotSelectUrl()));
                    }
                }
            }
        } else {
            //只显示第一个就隐藏Tab
            binding.tablayout.setVisibility(View.INVISIBLE);
            binding.tablayout.getLayoutParams().height = 1;
            binding.tablayout.requestLayout();
        }

        // A fresh adapter each call; with this behavior only the current page is resumed, the
        // others stop at started.
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewpager.setAdapter(adapter);
        // Removing first keeps repeated updateNavigation calls from registering the listener
        // twice.
        binding.viewpager.removeOnPageChangeListener(pageChangeListener); //防止重复添加
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
        // Keeps all pages alive, so swiping never recreates a page's fragment.
        binding.viewpager.setOffscreenPageLimit(adapter.getFragments().size());
        // The titles array has one entry per page, as the tab strip pairs them by position.
        binding.tablayout.setViewPager(binding.viewpager, titles.toArray(new String[titles.size()]));
        if (tabImages != null) {//如果有自定义tabImage 则要update styles
            // The first tab's title text sets the image height; it is measured only when there are
            // at least two tabs.
            LinearLayout layout = binding.tablayout.getTabParent();
            if (layout != null && layout.getChildCount() > 1) {
                View view = layout.getChildAt(0);
                TextView tv_tab_title = view.findViewById(R.id.tv_tab_title);
                // A spec of 0 means unspecified size with mode UNSPECIFIED, giving the text's
                // natural height.
                tv_tab_title.measure(0, 0);
                tabImageMaxHeight = tv_tab_title.getMeasuredHeight();
            }
            // Fallback when measuring gave nothing or was skipped; the value also carries over to
            // later rebuilds.
            if (tabImageMaxHeight <= 0)
                tabImageMaxHeight = ScreenUtil.dip2px(getActivity(), 30);
            // Draws the initial state for page 0: image tabs are never page 0, so each shows its
            // unselected image.
            setTabSelected(0);
            binding.tablayout.updateTabStyles();
        }
    }

    /**
     * tab 选中
     *
     * @param position
     */
    private void setTabSelected(int position) {
        //课程空间tab
        currentItemIsCompanyZone(false);
        //自定义图片tab
        if (tabImages == null) return;
        // Each entry decides for itself; only the newly selected tab and the previously selected
        // one change.
        for (TabImageData tabImage : tabImages) {
            tabImage.select(position);
        }

    }

    /**
     * 导航数据转成对应的fragment
     *
     * @param navigationData
     * @return 不支持的跳转类型返回null
     */
    private Fragment makeFrg(NavigationData navigationData) {
        // Jump type 2 gives a column page with the column id, 3 all courses, 4 a web page for the
        // jump URL, 7 a company zone with fromType 3; any other type gives null and the entry is
        // dropped.
        if (navigationData.getJumpType() == 2) {
            ColumnFragment fragment = new ColumnFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", navigationData.getJumpColumnId());
            fragment.setArguments(bundle);
            return fragment;
        } else if (navigationData.getJumpType() == 3) {
            AllCourseFragment fragment = new AllCourseFragment();
            return fragment;
        } else if (navigationData.getJumpType() == 4) {
            return WebviewFrg.getInstance(navigationData.getJumpUrl(), false);
        } else if (navigationData.getJumpType() == 7) {
            CompanyZoneFragment fragment = new CompanyZoneFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", 3);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            return null;
        }
    }


    @Override
    public void onVisible() {
        super.onVisible();
        // When the fragment becomes visible again on a company-zone page, event 3257 is posted
        // again.
        currentItemIsCompanyZone(true);
    }

    /**
     * 当前tab为企业专区时发送事件通知
     */
    private void currentItemIsCompanyZone(boolean reload) {
        int currentItem = binding.viewpager.getCurrentItem();
        // Page 0 has no navigation entry, so it returns before the list lookup.
        if (currentItem == 0) return;
        if (navigationData != null) {
            // Page n maps to entry n - 1: page 2 reads navigationData.get(1).
            NavigationData data = navigationData.get(currentItem - 1);
            if (data.getJumpType() == 7) {
                // Posted from both page selection and onVisible.
                EventBusUtils.post(new MessageEvent<>(3257));
            }
        }
    }

    /**
     * 自定义图片tab数据
     */
    public class TabImageData {
        /**
         * Page index of the tab this image belongs to.
         */
        public int index;
        public String urlSelect;
        public String urlUnSelect;//没选中
        /**
         * Loads start only from state 0; a failure resets to 0 so the next selection retries, and
         * state 1 blocks a second request while one is in flight.
         */
        private int selectLoadState = 0;//0 未加载 1开始加载 2加载好了
        private int unSelectLoadState = 0;//0 未加载 1开始加载 2加载好了
        /**
         * Zero until first use, then a placeholder of twice the height until the image loads and
         * sets the real width.
         */
        private int selectWidth; //兼容不同的x2 x3实际大小
        private int unSelectWidth; //兼容不同的x2 x3实际大小
        /**
         * This tab's record of the previously selected page; it starts at its own index so the
         * first call for another page draws the unselected image.
         */
        private int lastPosition = -1;

        public TabImageData(int index, String urlSelect, String urlUnSelect) {
            this.index = index;
            this.urlSelect = urlSelect;
            this.urlUnSelect = urlUnSelect;
            lastPosition = index;
        }

        /**
         * Shows the selected image if position is this tab, or the unselected image if this tab
         * was the last selected; otherwise leaves the tab as it is.
         */
        public void select(int position) {
            if (position == index) {
                if (selectWidth == 0)
                    selectWidth = tabImageMaxHeight * 2;
                View view = binding.tablayout.getTabView(this.index);
                ImageView tab_select = view.findViewById(R.id.iv_tab_title);
                ImageView tab_unselect = view.findViewById(R.id.iv_tab_title_02);
                tab_select.getLayoutParams().height = tabImageMaxHeight;
                tab_select.getLayoutParams().width = selectWidth;
                tab_select.requestLayout();
                tab_select.setVisibility(View.VISIBLE);
                tab_unselect.setVisibility(View.GONE);
                // Hides the text title so only the image shows.
                view.findViewById(R.id.tv_tab_title).setVisibility(View.GONE);
                if (selectLoadState == 0) {
                    selectLoadState = 1;
                    // A URL containing .gif or .GIF loads as an animated GifDrawable; any other
                    // URL loads as a plain Drawable.
                    if (urlSelect.contains(".gif") || urlSelect.contains(".GIF")) {
                        Glide.with(getActivity()).asGif()
                                .skipMemoryCache(true)
                                .load(urlSelect)
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        selectLoadState = 0;
                                        // Returning false lets Glide carry on with its usual
                                        // failure handling on the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        selectLoadState = 2;
                                        // Keeps the aspect ratio with integer division: a 300x100
                                        // image at height 60 gives 300*60/100 = 180.
                                        selectWidth = resource.getIntrinsicWidth() * tabImageMaxHeight / resource.getIntrinsicHeight();
                                        tab_select.getLayoutParams().height = tabImageMaxHeight;
                                        tab_select.getLayoutParams().width = selectWidth;
                                        tab_select.requestLayout();
                                        //宽度适应，重新刷新
                                        select(position);
                                        binding.tablayout.updateTabStyles();
                                        return false;
                                    }
                                }).into(tab_select);
                    } else {
                        Glide.with(getActivity())
                                .load(urlSelect)
                                .skipMemoryCache(true)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        selectLoadState = 0;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        selectLoadState = 2;
                                        selectWidth = resource.getIntrinsicWidth() * tabImageMaxHeight / resource.getIntrinsicHeight();
                                        tab_select.getLayoutParams().height = tabImageMaxHeight;
                                        tab_select.getLayoutParams().width = selectWidth;
                                        tab_select.requestLayout();
                                        //宽度适应，重新刷新
                                        select(position);
                                        binding.tablayout.updateTabStyles();
                                        return false;
                                    }
                                }).into(tab_select);
                    }
                }
            } else if (lastPosition == index) {
                if (unSelectWidth == 0)
                    unSelectWidth = tabImageMaxHeight * 2;
                View view = binding.tablayout.getTabView(this.index);
                ImageView tab_select = view.findViewById(R.id.iv_tab_title);
                ImageView tab_unselect = view.findViewById(R.id.iv_tab_title_02);
                tab_unselect.getLayoutParams().height = tabImageMaxHeight;
                tab_unselect.getLayoutParams().width = unSelectWidth;
                tab_unselect.requestLayout();
                tab_unselect.setVisibility(View.VISIBLE);
                tab_select.setVisibility(View.GONE);
                view.findViewById(R.id.tv_tab_title).setVisibility(View.GONE);

                if (unSelectLoadState == 0) {
                    unSelectLoadState = 1;
                    if (urlUnSelect.contains(".gif") || urlUnSelect.contains(".GIF")) {
                        Glide.with(getActivity()).asGif()
                                .skipMemoryCache(true)
                                .load(urlUnSelect)
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        unSelectLoadState = 0;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        unSelectLoadState = 2;
                                        // Same aspect-ratio scaling as the selected image, for the
                                        // unselected one.
                                        unSelectWidth = resource.getIntrinsicWidth() * tabImageMaxHeight / resource.getIntrinsicHeight();
                                        tab_unselect.getLayoutParams().height = tabImageMaxHeight;
                                        tab_unselect.getLayoutParams().width = unSelectWidth;
                                        tab_unselect.requestLayout();
                                        //宽度适应，重新刷新
                                        select(position);
                                        binding.tablayout.updateTabStyles();
                                        return false;
                                    }
                                }).into(tab_unselect);
                    } else {
                        Glide.with(getActivity())
                                .load(urlUnSelect)
                                .skipMemoryCache(true)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        unSelectLoadState = 0;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        unSelectLoadState = 2;
                                        unSelectWidth = resource.getIntrinsicWidth() * tabImageMaxHeight / resource.getIntrinsicHeight();
                                        tab_unselect.getLayoutParams().height = tabImageMaxHeight;
                                        tab_unselect.getLayoutParams().width = unSelectWidth;
                                        tab_unselect.requestLayout();
                                        //宽度适应，重新刷新
                                        select(position);
                                        binding.tablayout.updateTabStyles();
                                        return false;
                                    }
                                }).into(tab_unselect);
                    }
                }
            }
            // Remembered so the next call knows whether this tab must switch back to unselected.
            lastPosition = position;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getCode()) {
            case 3042:
                // Event 3042 refreshes the company button flag from the logged-in user and reloads
                // every web page in the pager.
                viewModel.showCompanyBtn.set(LoginUserPreferences.getUser().isCompanyUser());
                if (adapter != null) {
                    for (Fragment fra : adapter.getFragments()) {
                        if (fra instanceof WebviewFrg) {
                            ((WebviewFrg) fra).reload();
                        }
                    }
                }
                break;
        }
    }
}
