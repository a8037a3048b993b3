/*
 * Builds the course tab of the home screen: a pull-to-refresh page with an image banner carousel
 * on top and a vertical stack of content floors below, each drawn by a style-specific builder. A
 * refresh, started automatically on first resume, fires two independent requests through the view
 * model. Each result is serialized to JSON and compared with the last rendered snapshot, so
 * unchanged data does not rebuild views. Floor builders fill one container of a shared inflated
 * floor layout and route card taps through onFloorClick, which navigates by the item's floor type
 * and then posts a tracking event.
 */
package com.syremex.home.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.widget.ImageViewEx2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.CourseFloorRefactorModel;
import com.syremex.base.model.home.FloorContentRefactorModel;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.home.R;
import com.syremex.home.activity.AllCoursesActivity;
import com.syremex.home.activity.CourseSystemActivity;
import com.syremex.home.adapter.HomeFloorType04RefatorAdapter;
import com.syremex.home.adapter.HomeFloorType11Adapter;
import com.syremex.home.databinding.FrgHomeCourseRefactorBinding;
import com.syremex.home.fragmentviewmodel.HomeCourseRefactorFrgVM;
import com.syremex.home.util.HomeFloorOfflineTimelineBinder;
import com.syremex.home.util.HorizontalEdgeBounce;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The binding, viewModel and context used throughout are not declared here and come from
 * BaseFragment, typed by the two generic arguments.
 */
public class HomeCourseRefactorFrg extends BaseFragment<FrgHomeCourseRefactorBinding, HomeCourseRefactorFrgVM> {

    /**
     * Guards init() so the refresh listener is registered only once per fragment instance, even if
     * onViewCreated runs again.
     */
    private boolean isInited = false;

    /**
     * JSON snapshot of the last banner list rendered; a response equal to it is skipped, and it is
     * reset to null when the server returns no banners.
     */
    private String bannerData;

    /**
     * JSON snapshot of the last floor list rendered, compared with each new response so identical
     * data leaves the existing floor views untouched.
     */
    private String floorData;

    /**
     * Banner height in pixels, computed from the first non-empty banner list; while it is 0 the
     * pager has not yet been sized or given its page listener.
     */
    private int bannerHeight = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_course_refactor;
    }

    @Override
    protected HomeCourseRefactorFrgVM createFragmentViewModel() {
        // Banner, floor and courseware detail requests all go through this view model with
        // ResponseObserver callbacks.
        return new HomeCourseRefactorFrgVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d("debugFrg", "--------onViewCreated:" + getClass().getSimpleName());
        // init() has to run before onFirstResume calls autoRefresh, because the data loads are
        // started only by the refresh listener registered there.
        init();
    }

    private void init() {
        if (isInited) return;
        isInited = true;
        // Only pull-down refresh is used; the page has no paging.
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Banner and floor are fetched in parallel, and their callbacks each call
                // finishRefresh, so the indicator is ended by whichever reports first.
                loadBanner();
                loadFloor();
            }
        });
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // autoRefresh shows the refresh header and invokes the listener from init(), which starts
        // the first banner and floor loads.
        binding.refreshlayout.autoRefresh();
        // DataHub：进入页面
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("COURSE")
                .setP_8_evt_name("进入页面")
                .post();
    }

    /**
     * 更新轮播图
     */
    private void updateViewpage(List<BannerBean> listData) {
        // An empty or null list tears the carousel down: pages and dots are cleared, and both the
        // pager and its container are hidden.
        if (listData == null || listData.isEmpty()) {
            binding.viewpagerBanner.clear();
            binding.llBannerDot.removeAllViews();
            binding.viewpagerBanner.setVisibility(View.GONE);
            binding.rlBanner.setVisibility(View.GONE);
            return;
        }
        binding.rlBanner.setVisibility(View.VISIBLE);
        binding.viewpagerBanner.setVisibility(View.VISIBLE);
        // Dots are rebuilt with index 0 highlighted.
        updateBannerDots(listData.size(), 0);
        // Sizing and the listener are set up only once; later calls reuse the stored bannerHeight
        // and the listener already installed.
        if (bannerHeight == 0) {
            //originW=335, originH=124
            int originW = 335;
            int originH = 124;
            // Height keeps a 335:124 ratio on a width of the screen minus 40dp. Example: a 1080px
            // screen where 40dp is 120px gives width 960 and height 960 * 124 / 335 = 355 after
            // integer division.
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40);
            int height = bannerHeight = (width * originH / originW);
            binding.viewpagerBanner.getLayoutParams().height = height;
            binding.viewpagerBanner.requestLayout();

            // The listener builds one image page per BannerBean, moves the dot highlight on page
            // change, and reports then forwards clicks.
            binding.viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {

                @Override
                public View getPagerView(BannerBean t) {
                    ImageViewEx2 iv = new ImageViewEx2(context, 6);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Every page reuses the width and height captured on the first load, so pages
                    // match the pager height set above.
                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, bannerHeight);
                    iv.setLayoutParams(layoutParams);
                    iv.setFocusable(false);
                    iv.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(context)
                            .setImage(t.getImgUrl())
                            .setPlaceholder(R.drawable.ic_default_71_24)
                            .setError(R.drawable.ic_default_71_24)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(iv);
                    return iv;
                }

                @Override
                public void onPageSelected(int position, BannerBean bannerBean) throws Exception {
                    // The dot count is read back from the dot container, which equals the banner
                    // count whenever dots are shown; with one banner there are no dots and the
                    // call just keeps the row hidden.
                    updateBannerDots(binding.llBannerDot.getChildCount(), position);
                }

                @Override
                public void onPagerClickListener(int position, BannerBean bannerBean) throws Exception {
                    //轮播图上报
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("NEW_COURSE_PAGE")
                            .setP_5_click_target("CLICK_NEW_BANNER")
                            .setP_6_click_target_value("点击banner")
                            .putP_25_params(MapUtil.getInstance()
                                    .put("banner_id", String.valueOf(bannerBean.getId()))
                                    .put("banner_name", bannerBean.getTitle())
                                    .end())
                            .post();
                    // Navigation is handled by RecommendFrg.onBannerClick after the click has been
                    // reported.
                    RecommendFrg.onBannerClick(getActivity(), bannerBean);
                }

            });
        }
        // Runs for every changed banner list, while the sizing and listener above are set up only
        // the first time.
        binding.viewpagerBanner.setDatas(listData, 5000, false);
    }

    /**
     * Every dot is removed and recreated on each call, so a page change rebuilds the whole row
     * rather than recoloring views. Zero or one banner hides the row.
     */
    private void updateBannerDots(int totalCount, int selectedIndex) {
        binding.llBannerDot.removeAllViews();
        if (totalCount <= 1) {
            binding.llBannerDot.setVisibility(View.GONE);
            return;
        }
        binding.llBannerDot.setVisibility(View.VISIBLE);
        int dotSize = ScreenUtil.dip2px(context, 5);
        for (int i = 0; i < totalCount; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Each dot is 5dp square with 5dp on both sides, so neighbouring dots sit 10dp apart.
            params.leftMargin = params.rightMargin = ScreenUtil.dip2px(context, 5);
            dot.setLayoutParams(params);
            dot.setBackground(createBannerDotDrawable(i == selectedIndex));
            binding.llBannerDot.addView(dot);
        }
    }

    private GradientDrawable createBannerDotDrawable(boolean selected) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A 5dp corner radius on a 5dp square rounds the dot fully.
        gradientDrawable.setCornerRadius(ScreenUtil.dip2px(context, 5));
        // The selected dot is solid red; the others are white at about half opacity (alpha 0x80).
        gradientDrawable.setColor(Color.parseColor(selected ? "#F53426" : "#80FFFFFF"));
        return gradientDrawable;
    }

    public static void onBannerClick(Activity activity, final BannerBean bannerBean) {
    }

    /**
     * 加载轮播图
     */
    private void loadBanner() {
        viewModel.getBannerInfo(1, new ResponseObserver<List<BannerBean>>() {

            @Override
            public void onSuccess(List<BannerBean> listData) {
                // No banners: the carousel is hidden and the snapshot cleared, so the next
                // non-empty list always renders.
                if (listData == null || listData.isEmpty()) {
                    binding.rlBanner.setVisibility(View.GONE);
                    binding.viewpagerBanner.clear();
                    binding.llBannerDot.removeAllViews();
                    bannerData = null;
                    return;
                }
                binding.refreshlayout.finishRefresh(true);
                // Serializing the list gives a simple equality check: when the JSON matches what
                // is on screen, the pager is left as it is.
                String informationData = JSON.toJSONString(listData);
                if (bannerData != null && bannerData.equals(informationData)) {
                    return;
                }
                bannerData = informationData;
                updateViewpage(listData);
            }

            @Override
            public void onFail(RxError error) {
                // A failed request leaves the current banner in place and ends the refresh as
                // unsuccessful.
                binding.refreshlayout.finishRefresh(false);
            }

        });
    }

    /**
     * 获取楼层
     */
    private void loadFloor() {
        viewModel.getCourseRefactorFloor(new ResponseObserver<List<CourseFloorRefactorModel>>() {

            @Override
            public void onSuccess(List<CourseFloorRefactorModel> courseFloorRefactorModels) {
                // The refresh ends on every successful floor response, even when the list turns
                // out unchanged or empty.
                binding.refreshlayout.finishRefresh(true);
                String informationData = JSON.toJSONString(courseFloorRefactorModels);
                // Same snapshot rule as the banner: identical JSON means the floor views stay as
                // they are.
                if (floorData != null && floorData.equals(informationData)) {
                    return;
                }
                floorData = informationData;
                updateHomeFloor(courseFloorRefactorModels);
            }

            @Override
            public void onFail(RxError error) {
                binding.refreshlayout.finishRefresh(false);
            }

        });
    }

    /**
     * 更新楼层
     */
    private void updateHomeFloor(List<CourseFloorRefactorModel> courseFloorRefactorModels) {
        // An empty response only hides the floor container; its old children stay attached but
        // invisible until a later non-empty list replaces them.
        if (courseFloorRefactorModels == null || courseFloorRefactorModels.isEmpty()) {
            binding.llFloor.setVisibility(View.GONE);
            return;
        }
        // Non-empty data rebuilds every floor from scratch.
        binding.llFloor.removeAllViews();
        binding.llFloor.setVisibility(View.VISIBLE);
        for (CourseFloorRefactorModel homeModule : courseFloorRefactorModels) {
            // Floors that are null or have no content items are skipped.
            if (homeModule == null || homeModule.getFloorContentList() == null || homeModule.getFloorContentList().isEmpty()) continue;
            // Floor styles 1, 5, 6, 7 and 8 are not rendered on this page; every other style goes
            // to buildFloorView.
            if (!(homeModule.getFloorStyle() == 1
                    || homeModule.getFloorStyle() == 5
                    || homeModule.getFloorStyle() == 6
                    || homeModule.getFloorStyle() == 7
                    || homeModule.getFloorStyle() == 8
            )) {
                buildFloorView(homeModule, binding.llFloor);
            }
        }
    }

    /**
     * 构建楼层View
     */
    private void buildFloorView(CourseFloorRefactorModel homeModule, ViewGroup parentViewGroup) {
        // Inflated without a parent, so the root's XML layout params are ignored; explicit params
        // with a 24dp bottom margin are supplied when it is added below.
        View view = getLayoutInflater().inflate(R.layout.home_course_refactor_floor_child, null, false);
        TextView floorChildTvTitle = view.findViewById(R.id.floor_child_tv_title);
        TextView floorChildTvMore = view.findViewById(R.id.floor_child_tv_more);
        floorChildTvTitle.setText(homeModule.getFloorTitle());
        int floorStyle = homeModule.getFloorStyle();
        String floorTitle = homeModule.getFloorTitle();
        // Style numbers map to builders whose names differ from them: 2 to type09, 3 to type03, 4
        // to type04, 9 to type05, 10 to type08, 11 to type11 and 12 to type10. Any other style
        // still gets the floor view, with only its title set.
        if (homeModule.getFloorStyle() == 2) {
            buildFloorType09(view, homeModule, floorStyle, floorTitle);
        } else if (homeModule.getFloorStyle() == 3) {
            buildFloorType03(view, homeModule, floorStyle, floorTitle);
        } else if (homeModule.getFloorStyle() == 4) {
            buildFloorType04(view, homeModule, floorStyle, floorTitle);
        } else if (homeModule.getFloorStyle() == 9) {
            // Only style 9 shows the more link; buildFloorType05 attaches its click handler.
            floorChildTvMore.setVisibility(View.VISIBLE);
            buildFloorType05(view, homeModule, floorStyle, floorTitle);
        } else if (homeModule.getFloorStyle() == 10) {
            buildFloorType08(view, homeModule, floorStyle, floorTitle);
        } else if (homeModule.getFloorStyle() == 11) {
            buildFloorType11(view, homeModule, floorStyle, floorTitle);
        } else if (homeModule.getFloorStyle() == 12) {
            buildFloorType10(view, homeModule, floorStyle, floorTitle);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = ScreenUtil.dip2px(context, 24);
        parentViewGroup.addView(view, params);
    }

    /**
     * 楼层样式3
     */
    private void buildFloorType03(View view, CourseFloorRefactorModel courseFloorModule, int floorStyle, String floorTitle) {
        LinearLayout llFloor = view.findViewById(R.id.floor_child_rootview);
        // The cover spans the content width (screen minus 40dp for the 20dp side margins) at 16:9;
        // for example, a width of 960px gives a height of 540px.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40);
        int height = width * 9 / 16;
        for (int position = 0; position < courseFloorModule.getFloorContentList().size(); position++) {
            final FloorContentRefactorModel floorModule = courseFloorModule.getFloorContentList().get(position);
            View floorViewType03 = getLayoutInflater().inflate(R.layout.item_home_floor_type03_refactor, null, false);
            ImageViewEx2 ivCover = floorViewType03.findViewById(R.id.item_home_floor_type03_cover);
            TextView tvName = floorViewType03.findViewById(R.id.item_home_floor_type03_title);
            TextView tvDesc = floorViewType03.findViewById(R.id.item_home_floor_type03_desc);
            TextView tvTag = floorViewType03.findViewById(R.id.tv_type03_tag);
            ImageView bottomMaskBg = floorViewType03.findViewById(R.id.item_home_floor_type03_bottom_mask);
            RoundViewUtil.setRound(bottomMaskBg, 8, RoundViewUtil.RoundPosition.bottom);
            tvName.setText(floorModule.getFloorContentDesc());
            if (floorModule.getCourseSubtitle() == null || floorModule.getCourseSubtitle().isEmpty()) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(floorModule.getCourseSubtitle());
            }
            // Only the first non-blank comma-separated label is shown as the tag.
            String firstTag = resolveFirstType05Tag(floorModule.getLabel());
            if (TextUtils.isEmpty(firstTag)) {
                tvTag.setVisibility(View.GONE);
            } else {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(firstTag);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            ivCover.setLayoutParams(layoutParams);
            ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.getInstance(context)
                    .setImage(floorModule.getContentCoverUrlPc())
                    .setPlaceholder(R.drawable.ic_default_678_193)
                    .setError(R.drawable.ic_default_678_193)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivCover);
            floorViewType03.setOnClickListener(v -> {
                onFloorClick(courseFloorModule, floorModule, floorStyle, floorTitle);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ScreenUtil.dip2px(context, 20);
            params.rightMargin = ScreenUtil.dip2px(context, 20);
            // The 12dp gap goes below every card except the last, so after the final card only the
            // floor's own 24dp margin remains.
            if (position < courseFloorModule.getFloorContentList().size() - 1)
                params.bottomMargin = ScreenUtil.dip2px(context, 12);
            llFloor.addView(floorViewType03, params);
        }

    }

    /**
     * 楼层点击事件
     */
    private void onFloorClick(CourseFloorRefactorModel courseFloorModule, FloorContentRefactorModel floorModule, int floorStyle, String floorTitle) {
        // Navigation depends on the item's floor type: 1 fetches the course's courseware detail
        // and passes it to CourseUtil.toPlayAct, with a toast of the error message on failure; 2
        // opens the item's content data in WebViewActivity; 4 opens AllCoursesActivity with the
        // course system id and name; other types do not navigate.
        if (floorModule.getFloorType() == 1) {
            viewModel.getCourseWareDetail(floorModule.getCourseId(), 0, new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail courseWareDetail) {
                    CourseUtil.toPlayAct(context, 0, courseWareDetail);
                }

                @Override
                public void onFail(RxError error) {
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        } else if (floorModule.getFloorType() == 2) {
            WebViewActivity.open(getActivity(), floorModule.getFloorContentData());
        } else if (floorModule.getFloorType() == 4) {
            AllCoursesActivity.open(context, floorModule.getCourseSystemId(), floorModule.getCourseSystemName());
        }
        // Tracking is posted for every click whatever the type, and for type 1 it is sent at once
        // rather than after the courseware request returns.
        onFloorClickEventTrack(floorStyle, floorTitle);
    }

    /**
     * 楼层样式4
     */
    private void buildFloorType04(View view, CourseFloorRefactorModel courseFloorModule, int floorStyle, String floorTitle) {
        // Shows the grid background and the RecyclerView, used here as a plain vertical list.
        view.findViewById(R.id.ll_grid_bg).setVisibility(View.VISIBLE);
        RecyclerView recyclerView = view.findViewById(R.id.floor_child_gridview);
        recyclerView.setPadding(0, 0, 0, 0);
        recyclerView.setVisibility(View.VISIBLE);
        final int itemSpacing = ScreenUtil.dip2px(context, 12);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Adds 12dp below each item except the last, judged against the item count from state, so
        // the list has no trailing space.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) return;
                if (position < state.getItemCount() - 1) {
                    outRect.bottom = itemSpacing;
                }
            }
        });
        // The adapter reports the tapped content item, which goes through onFloorClick with this
        // floor's style and title.
        HomeFloorType04RefatorAdapter homeFloorType04Adapter = new HomeFloorType04RefatorAdapter(courseFloorModule.getFloorContentList(), course -> {
            onFloorClick(courseFloorModule, course, floorStyle, floorTitle);
        });
        recyclerView.setAdapter(homeFloorType04Adapter);
    }

    /**
     * Card mosaic for style 9, laid out by item count. Five or more: a tall card (item 0) beside
     * two stacked small cards (1, 2) and a bottom row of two (3, 4); further items are not shown.
     * Exactly three: the tall card with two stacked. One, two or four: a 2x2 grid of small cards.
     * All cards go into one vertical container that becomes the content of ll_grid_bg.
     */
    private void buildFloorType05(View view, CourseFloorRefactorModel floorModule, int floorStyle, String floorTitle) {
        LinearLayout gridBg = view.findViewById(R.id.ll_grid_bg);
        gridBg.setVisibility(View.VISIBLE);
        // Clears whatever ll_grid_bg held from the inflated layout, so the container added at the
        // end is its only child.
        gridBg.removeAllViews();
        // Repeats the caller's empty check; when it returns, ll_grid_bg is already visible and
        // emptied.
        if (floorModule == null
                || floorModule.getFloorContentList() == null
                || floorModule.getFloorContentList().isEmpty()) {
            return;
        }
        TextView tvMore = view.findViewById(R.id.floor_child_tv_more);
        final List<FloorContentRefactorModel> filteredCourses = floorModule.getFloorContentList();
        int count = filteredCourses.size();
        int gap = ScreenUtil.dip2px(context, 10);
        int rowSpacing = ScreenUtil.dip2px(context, 12);
        // Two columns share the content width minus a 10dp gap. Example on a 1080px screen at 3px
        // per dp: (1080 - 120 - 30) / 2 = 465px per card, small height round(90 * 465 / 161) =
        // 260px, tall height round(192 * 465 / 161) = 555px.
        int smallCardWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40) - gap) / 2;
        int threeCardLeftHeight = Math.round(90f * smallCardWidth / 161f);
        int threeCardRightHeight = Math.round(192f * smallCardWidth / 161f);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The more link opens CourseSystemActivity, not any item of this floor.
        tvMore.setOnClickListener(v -> CourseSystemActivity.open(context));
        if (count >= 5) {
            LinearLayout topRow = new LinearLayout(context);
            topRow.setOrientation(LinearLayout.HORIZONTAL);
            topRow.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.addView(topRow);

            View largeView = getLayoutInflater().inflate(R.layout.item_home_floor_type05_business, topRow, false);
            RoundViewUtil.setRound(largeView, 10);
            bindType05LargeCard(largeView, filteredCourses.get(0));
            largeView.setOnClickListener(v -> onFloorClick(floorModule, filteredCourses.get(0), floorStyle, floorTitle));
            // The tall card is one column wide at the tall height, next to the stack of two small
            // cards.
            LinearLayout.LayoutParams largeParams = new LinearLayout.LayoutParams(smallCardWidth, threeCardRightHeight);
            topRow.addView(largeView, largeParams);

            LinearLayout rightStack = new LinearLayout(context);
            rightStack.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams rightStackParams = new LinearLayout.LayoutParams(smallCardWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            rightStackParams.leftMargin = gap;
            topRow.addView(rightStack, rightStackParams);

            View smallView1 = getLayoutInflater().inflate(R.layout.item_home_floor_type05_business_small, rightStack, false);
            RoundViewUtil.setRound(smallView1, 10);
            // In the five-card layout, items 1 and 4 get theme 1 (blue), item 2 theme 2 (cyan) and
            // item 3 theme 3 (brown).
            bindType05SmallCard(smallView1, filteredCourses.get(1), resolveType05SmallTheme(1, 5));
            smallView1.setOnClickListener(v -> onFloorClick(floorModule, filteredCourses.get(1), floorStyle, floorTitle));
            rightStack.addView(smallView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, threeCardLeftHeight));

            View smallView2 = getLayoutInflater().inflate(R.layout.item_home_floor_type05_business_small, rightStack, false);
            RoundViewUtil.setRound(smallView2, 10);
            bindType05SmallCard(smallView2, filteredCourses.get(2), resolveType05SmallTheme(2, 5));
            smallView2.setOnClickListener(v -> onFloorClick(floorModule, filteredCourses.get(2), floorStyle, floorTitle));
            LinearLayout.LayoutParams smallView2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, threeCardLeftHeight);
            smallView2Params.topMargin = gap;
            rightStack.addView(smallView2, smallView2Params);

            LinearLayout bottomRow = new LinearLayout(context);
            bottomRow.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams bottomRowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 12dp row spacing separates the top block from the bottom row, while 10dp separates
            // cards within a row or stack.
            bottomRowParams.topMargin = rowSpacing;
            container.addView(bottomRow, bottomRowParams);

            for (int index = 3; index <= 4; index++) {
                View bottomView = getLayoutInflater().inflate(R.layout.item_home_floor_type05_business_small, bottomRow, false);
                RoundViewUtil.setRound(bottomView, 10);
                bindType05SmallCard(bottomView, filteredCourses.get(index), resolveType05SmallTheme(index, 5));
                // Bottom-row cards use a Type05LoopCardClickListener that holds the list index and
                // fetches the item only when clicked.
                final int position = index;
                bottomView.setOnClickListener(new Type05LoopCardClickListener(this, floorModule, filteredCourses, position, floorStyle, floorTitle));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(smallCardWidth, threeCardLeftHeight);
                // Only the second card gets the left gap.
                if (index > 3) {
                    params.leftMargin = gap;
                }
                bottomRow.addView(bottomView, params);
            }
        } else if (count == 3) {
            LinearLayout topRow = new LinearLayout(context);
            topRow.setOrientation(LinearLayout.HORIZONTAL);
            topRow.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.addView(topRow);

            View largeView = getLayoutInflater().inflate(R.layout.item_home_floor_type05_business, topRow, false);
            RoundViewUtil.setRound(largeView, 10);
            bindType05LargeCard(largeView, filteredCourses.get(0));
            largeView.setOnClickListener(v -> onFloorClick(floorModule, filteredCourses.get(0), floorStyle, floorTitle));
            LinearLayout.LayoutParams largeParams = new LinearLayout.LayoutParams(smallCardWidth, threeCardRightHeight);
            topRow.addView(largeView, largeParams);

            LinearLayout rightStack = new LinearLayout(context);
            rightStack.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams rightStackParams = new LinearLayout.LayoutParams(smallCardWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            rightStackParams.leftMargin = gap;
            topRow.addView(rightStack, rightStackParams);

            for (int index = 1; index <= 2; index++) {
                View smallView = getLayoutInflater().inflate(R.layout.item_home_floor_type05_business_small, rightStack, false);
                RoundViewUtil.setRound(smallView, 10);
                // index - 1 is passed so the upper card gets theme 1 (blue) and the lower one
                // theme 2 (cyan).
                bindType05SmallCard(smallView, filteredCourses.get(index), resolveType05SmallTheme(index - 1, 3));
                final int position = index;
                // Type05ThreeCardClickListener stores the list index and fetches the item at click
                // time.
                smallView.setOnClickListener(new Type05ThreeCardClickListener(this, floorModule, filteredCourses, position, floorStyle, floorTitle));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, threeCardLeftHeight);
                if (index == 2) {
                    params.topMargin = gap;
                }
                rightStack.addView(smallView, params);
            }
        } else {
            // Counts of one, two and four land here: at most four items fill the grid row by row,
            // even indexes brown and odd ones blue. Both row containers are always added, and the
            // second one keeps its 12dp top margin even when no item reaches it.
            int displayCount = Math.min(count, 4);
            for (int row = 0; row < 2; row++) {
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (row > 0) {
                    rowParams.topMargin = rowSpacing;
                }
                container.addView(rowLayout, rowParams);
                for (int column = 0; column < 2; column++) {
                    int index = row * 2 + column;
                    // Stops filling once the item count is reached, leaving the remaining cells
                    // empty.
                    if (index >= displayCount) break;
                    View itemView = getLayoutInflater().inflate(R.layout.item_home_floor_type05_business_small, rowLayout, false);
                    RoundViewUtil.setRound(itemView, 10);
                    bindType05SmallCard(itemView, filteredCourses.get(index), resolveType05SmallTheme(index, 4));
                    // index is declared inside the loop body, so each lambda captures its own
                    // value.
                    itemView.setOnClickListener(v -> onFloorClick(floorModule, filteredCourses.get(index), floorStyle, floorTitle));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(smallCardWidth, threeCardLeftHeight);
                    if (column == 1) {
                        params.leftMargin = gap;
                    }
                    rowLayout.addView(itemView, params);
                }
            }
        }
        gridBg.addView(container, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Called by Type05LoopCardClickListener; looks the item up by index and handles it like any
     * other floor tap. The view argument is not used.
     */
    void onType05LoopCardClick(CourseFloorRefactorModel floorModule, List<FloorContentRefactorModel> filteredCourses, int position, int floorStyle, String floorTitle, View view) {
        onFloorClick(floorModule, filteredCourses.get(position), floorStyle, floorTitle);
    }

    /**
     * Called by Type05ThreeCardClickListener, with the same index lookup; the view argument is not
     * used.
     */
    void onType05ThreeCardClick(CourseFloorRefactorModel floorModule, List<FloorContentRefactorModel> filteredCourses, int position, int floorStyle, String floorTitle, View view) {
        onFloorClick(floorModule, filteredCourses.get(position), floorStyle, floorTitle);
    }

    /**
     * Tall card. The title is the course system name with each "/" turned into a line break, or the
     * formatted content description when the name is missing. Text,
     * arrow tint and action stroke share one color, defaulting to #8A4760.
     */
    private void bindType05LargeCard(View view, FloorContentRefactorModel course) {
        TextView tvTitle = view.findViewById(R.id.tv_floor_business_title);
        TextView tvDesc = view.findViewById(R.id.tv_floor_business_desc);
        TextView tvTag = view.findViewById(R.id.tv_floor_business_tag);
        ImageView ivArrow = view.findViewById(R.id.iv_floor_business_arrow);
        View actionView = view.findViewById(R.id.fl_floor_business_action);
        String systemName = course.getCourseSystemName();
        tvTitle.setText(TextUtils.isEmpty(systemName) ? formatBusinessTitle(course.getFloorContentDesc()) : systemName.replace("/", "\n"));
        tvDesc.setText(course.getCourseSystemDesc());
        bindType05Tag(tvTag, course.getCourseSystemLabel());
        // The fallback always gives a visible color, unlike small cards, which pass null and keep
        // their theme color.
        int textColor = resolveType05TextColor(course.getCourseSystemFontColor(), "#8A4760");
        tvTitle.setTextColor(textColor);
        tvDesc.setTextColor(textColor);
        tvTag.setTextColor(textColor);
        ivArrow.setColorFilter(textColor);
        applyType05ActionStroke(actionView, R.drawable.bg_floor_business_action, textColor);
        // The course system cover replaces the card background once it loads; with no URL, the
        // bg_floor_business_card resource is set instead.
        applyType05Background(view, course.getCourseSystemCover(), R.drawable.bg_floor_business_card);
    }

    /**
     * Small card. Theme 2 is cyan, 3 brown and any other value blue; the theme sets the
     * background, arrow icon, action outline and default text color. A valid server font color
     * overrides text, outline and arrow tint in every theme.
     */
    private void bindType05SmallCard(View view, FloorContentRefactorModel course, int theme) {
        TextView tvTitle = view.findViewById(R.id.tv_floor_business_small_title);
        TextView tvTag = view.findViewById(R.id.tv_floor_business_small_tag);
        ImageView ivArrow = view.findViewById(R.id.iv_floor_business_small_arrow);
        View actionView = view.findViewById(R.id.fl_floor_business_small_action);
        tvTitle.setText(TextUtils.isEmpty(course.getCourseSystemName()) ? "" : course.getCourseSystemName());
        bindType05Tag(tvTag, course.getCourseSystemLabel());
        // With a null fallback, TRANSPARENT means no usable server color; a font color that parses
        // to fully transparent black is treated the same way.
        int textColor = resolveType05TextColor(course.getCourseSystemFontColor(), null);
        boolean hasTextColor = textColor != Color.TRANSPARENT;
        if (theme == 2) {
            view.setBackgroundResource(R.drawable.bg_floor_business_card_cyan);
            tvTitle.setTextColor(hasTextColor ? textColor : Color.parseColor("#4B8C9E"));
            tvTag.setTextColor(hasTextColor ? textColor : Color.parseColor("#4B8C9E"));
            applyType05ActionStroke(actionView, R.drawable.bg_floor_business_action_cyan, hasTextColor ? textColor : Color.parseColor("#4B8C9E"));
            ivArrow.setImageResource(R.drawable.ic_floor_business_arrow_cyan);
        } else if (theme == 3) {
            view.setBackgroundResource(R.drawable.bg_floor_business_card_brown);
            tvTitle.setTextColor(hasTextColor ? textColor : Color.parseColor("#9E684B"));
            tvTag.setTextColor(hasTextColor ? textColor : Color.parseColor("#9E684B"));
            applyType05ActionStroke(actionView, R.drawable.bg_floor_business_action_brown, hasTextColor ? textColor : Color.parseColor("#9E684B"));
            ivArrow.setImageResource(R.drawable.ic_floor_business_arrow_brown);
        } else {
            view.setBackgroundResource(R.drawable.bg_floor_business_card_blue);
            tvTitle.setTextColor(hasTextColor ? textColor : Color.parseColor("#4B609E"));
            tvTag.setTextColor(hasTextColor ? textColor : Color.parseColor("#4B609E"));
            applyType05ActionStroke(actionView, R.drawable.bg_floor_business_action_blue, hasTextColor ? textColor : Color.parseColor("#4B609E"));
            ivArrow.setImageResource(R.drawable.ic_floor_business_arrow_blue);
        }
        // The arrow images already carry the theme color, so the tint is cleared when there is no
        // override, which also removes any earlier tint.
        if (hasTextColor) {
            ivArrow.setColorFilter(textColor);
        } else {
            ivArrow.clearColorFilter();
        }
        // Placeholder 0: with no cover URL the themed background stays; with a URL, the loaded
        // image replaces it once ready.
        applyType05Background(view, course.getCourseSystemCover(), 0);
    }

    /**
     * Hides the tag and blanks its text when no usable label exists.
     */
    private void bindType05Tag(TextView tvTag, String rawTag) {
        String displayTag = resolveFirstType05Tag(rawTag);
        if (TextUtils.isEmpty(displayTag)) {
            tvTag.setVisibility(View.GONE);
            tvTag.setText("");
            return;
        }
        tvTag.setVisibility(View.VISIBLE);
        tvTag.setText(displayTag);
    }

    /**
     * Returns the first comma-separated entry that is not blank, trimmed, or an empty string.
     * Example: " , VIP ,New" yields "VIP"; null, empty, or only separators and spaces yield "".
     */
    private String resolveFirstType05Tag(String rawTag) {
        if (TextUtils.isEmpty(rawTag)) {
            return "";
        }
        String[] tags = rawTag.split(",");
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(tag.trim())) {
                continue;
            }
            return tag.trim();
        }
        return "";
    }

    /**
     * Parses a server color string; an invalid one is ignored and the fallback used. Only the
     * server value is inside the try, so a fallback has to be a valid color. With no usable value
     * and no fallback the result is Color.TRANSPARENT.
     */
    private int resolveType05TextColor(String hexColor, String fallbackColor) {
        if (!TextUtils.isEmpty(hexColor)) {
            try {
                return Color.parseColor(hexColor);
            } catch (Exception ignored) {
            }
        }
        if (!TextUtils.isEmpty(fallbackColor)) {
            return Color.parseColor(fallbackColor);
        }
        return Color.TRANSPARENT;
    }

    private void applyType05ActionStroke(View actionView, int backgroundRes, int strokeColor) {
        // The resource is applied first, and its drawable is then changed in place.
        actionView.setBackgroundResource(backgroundRes);
        Drawable drawable = actionView.getBackground();
        if (drawable instanceof GradientDrawable) {
            // mutate() gives this view its own drawable state, so the stroke color does not spread
            // to other views using the same resource; non-gradient backgrounds get no stroke.
            GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
            // At least 1px, in case 1dp rounds to 0 on a low-density screen.
            int strokeWidth = Math.max(1, ScreenUtil.dip2px(context, 1));
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
    }

    /**
     * Sets a view's background from a URL with Glide, bound to the view's lifecycle. With an empty
     * URL the placeholder resource is set when non-zero; otherwise the current background is kept.
     */
    private void applyType05Background(View targetView, String imageUrl, int placeholderRes) {
        if (TextUtils.isEmpty(imageUrl)) {
            if (placeholderRes != 0) {
                targetView.setBackgroundResource(placeholderRes);
            }
            return;
        }
        // A placeholderRes of 0 becomes null drawables for both placeholder and error.
        RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(targetView)
                .load(imageUrl)
                .placeholder(placeholderRes == 0 ? null : context.getResources().getDrawable(placeholderRes));
        requestBuilder = requestBuilder.error(placeholderRes == 0 ? null : context.getResources().getDrawable(placeholderRes));
        // A CustomTarget is used because the image goes into the view background, not an
        // ImageView. Only ready and cleared events are handled: a loaded image becomes the
        // background, and a clear puts back the placeholder if there is one; a failed load leaves
        // the background unchanged.
        requestBuilder.into(new CustomTarget<android.graphics.drawable.Drawable>() {
            @Override
            public void onResourceReady(@NonNull android.graphics.drawable.Drawable resource, @Nullable Transition<? super android.graphics.drawable.Drawable> transition) {
                targetView.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                if (placeholder != null) {
                    targetView.setBackground(placeholder);
                }
            }
        });
    }

    private String resolveBusinessTag(FloorContentRefactorModel course) {
        if (course == null) {
            return "";
        }
        if (!TextUtils.isEmpty(course.getDesc())) {
            return course.getDesc();
        }
        if (!TextUtils.isEmpty(course.getBelongUserName())) {
            return course.getBelongUserName();
        }
        return "运筹帷幄";
    }

    /**
     * Splits titles of six or more characters into two lines at the midpoint; a 7-character title
     * breaks after the third, so "ABCDEFG" becomes "ABC" and "DEFG". Empty input gives "", and
     * shorter titles or titles that already contain a newline come back unchanged.
     */
    private String formatBusinessTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        if (title.contains("\n")) {
            return title;
        }
        if (title.length() >= 6) {
            int breakIndex = title.length() / 2;
            return title.substring(0, breakIndex) + "\n" + title.substring(breakIndex);
        }
        return title;
    }

    /**
     * Style 10 hands layout to HomeFloorOfflineTimelineBinder, with a callback that sends the
     * tapped item through onFloorClick with this floor's style and title.
     */
    private void buildFloorType08(View view, CourseFloorRefactorModel floorModule, int floorStyle, String floorTitle) {
        HomeFloorOfflineTimelineBinder.bind(
                context,
                getLayoutInflater(),
                view,
                floorModule,
                (parentFloor, courseFloorModel) -> onFloorClick(parentFloor, courseFloorModel, floorStyle, floorTitle));
    }


    /**
     * Horizontally scrolling row of equal-height cards for style 2.
     */
    private void buildFloorType09(View view, final CourseFloorRefactorModel floorModule, int floorStyle, String floorTitle) {
        if (floorModule == null) return;
        if (floorModule.getFloorContentList() == null || floorModule.getFloorContentList().isEmpty()) {
            return;
        }
        HorizontalScrollView scrollView = view.findViewById(R.id.floor_child_horizontal_scrollview);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.setPadding(0, 0, 0, 0);
        scrollView.setBackgroundColor(0);
        // Adds bounce feedback at the scroll edges.
        HorizontalEdgeBounce.addHorizontalEdgeBounce(context, scrollView);
        LinearLayout linearLayout = view.findViewById(R.id.floor_child_horizontal_linearlayout);
        linearLayout.removeAllViews();
        // Each card is the screen width minus 88dp, leaving room beside the first card for part of
        // the next; for example, 1080px at 3px per dp gives 1080 - 264 = 816px.
        int itemWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 88);
        int leftMargin = ScreenUtil.dip2px(context, 20);
        int middleMargin = ScreenUtil.dip2px(context, 12);
        int rightMargin = ScreenUtil.dip2px(context, 20);
        int maxHeight = 0;
        for (int index = 0; index < floorModule.getFloorContentList().size(); index++) {
            FloorContentRefactorModel course = floorModule.getFloorContentList().get(index);
            View terminalView = getLayoutInflater().inflate(R.layout.item_home_floor_type09_refactor, linearLayout, false);
            FrameLayout flPurchasedTag = terminalView.findViewById(R.id.fl_purchased_tag);
            ImageView ivCover = terminalView.findViewById(R.id.item_home_floor_type04_cover);
            TextView tvName = terminalView.findViewById(R.id.item_home_floor_type04_title);
            TextView tvDesc = terminalView.findViewById(R.id.item_home_floor_type04_desc);
            TextView tvCourseCount = terminalView.findViewById(R.id.tv_course_count);
            TextView tvTag1 = terminalView.findViewById(R.id.tv_tag1);
            TextView tvTag2 = terminalView.findViewById(R.id.tv_tag2);
            TextView tvPurchased = terminalView.findViewById(R.id.tv_purchased);
            // Items with isHasCourseAuth 1 show the purchased badge.
            if (course.getIsHasCourseAuth() == 1) {
                flPurchasedTag.setVisibility(View.VISIBLE);
                tvPurchased.setText("已购买");
            } else {
                flPurchasedTag.setVisibility(View.GONE);
            }
            tvCourseCount.setVisibility(View.VISIBLE);
            // Tag views change only when a label exists; an empty label leaves them as inflated.
            // Up to two comma-separated tags are shown untrimmed, and a label made only of commas
            // splits into nothing and hides both.
            if (!TextUtils.isEmpty(course.getLabel())) {
                String[] tags = course.getLabel().split(",");
                if (tags.length >= 2) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag1.setText(tags[0]);
                    tvTag2.setText(tags[1]);
                } else if (tags.length == 1) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag2.setVisibility(View.GONE);
                    tvTag1.setText(tags[0]);
                } else {
                    tvTag1.setVisibility(View.GONE);
                    tvTag2.setVisibility(View.GONE);
                }
            }
            tvCourseCount.setText(String.format("共%d节课", course.getResourceUnlockTotal()));
            GlideUtils.getInstance(ivCover).setImage(course.getContentCoverUrl()).setPlaceholder(R.drawable.ic_default_1_1).setError(R.drawable.ic_default_1_1).into(ivCover);
            tvName.setText(course.getFloorContentDesc());
            if (TextUtils.isEmpty(course.getCourseSubtitle())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(course.getCourseSubtitle());
            }
            // The first card gets 20dp on the left and the others 12dp; the last also gets 20dp on
            // the right, so the row ends with the inset it starts with.
            LinearLayout.LayoutParams terminalViewParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            terminalViewParams.leftMargin = index == 0 ? leftMargin : middleMargin;
            terminalViewParams.rightMargin = index == floorModule.getFloorContentList().size() - 1 ? rightMargin : 0;
            linearLayout.addView(terminalView, terminalViewParams);
            // Each card is measured with unconstrained specs right after being added, and the
            // tallest measured height is kept.
            terminalView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            maxHeight = Math.max(maxHeight, terminalView.getMeasuredHeight());
            terminalView.setOnClickListener(v -> onFloorClick(floorModule, course, floorStyle, floorTitle));
        }
        // A second pass gives every card that tallest height so the row lines up.
        for (int index = 0; index < linearLayout.getChildCount(); index++) {
            View child = linearLayout.getChildAt(index);
            child.getLayoutParams().height = maxHeight;
            child.requestLayout();
        }
    }

    /**
     * 构建竖向课程列表楼层（线上课/线下课）
     */
    private void buildFloorType10(View view, final CourseFloorRefactorModel floorModule, int floorStyle, String floorTitle) {
        if (floorModule == null || floorModule.getFloorContentList() == null || floorModule.getFloorContentList().isEmpty()) {
            return;
        }
        // Only ll_grid_bg is used here; the horizontal scroll area and the relative layout of the
        // shared floor layout are hidden.
        view.findViewById(R.id.floor_child_horizontal_scrollview).setVisibility(View.GONE);
        view.findViewById(R.id.floor_child_relativeLayout).setVisibility(View.GONE);
        LinearLayout gridLayout = view.findViewById(R.id.ll_grid_bg);
        gridLayout.setVisibility(View.VISIBLE);
        gridLayout.setOrientation(LinearLayout.VERTICAL);
        gridLayout.removeAllViews();
        int itemSpacing = ScreenUtil.dip2px(context, 12);
        for (int index = 0; index < floorModule.getFloorContentList().size(); index++) {
            final FloorContentRefactorModel course = floorModule.getFloorContentList().get(index);
            View itemView = getLayoutInflater().inflate(R.layout.item_home_floor_type10_refactor, gridLayout, false);
            ImageView ivCover = itemView.findViewById(R.id.item_home_floor_type10_cover);
            TextView tvName = itemView.findViewById(R.id.item_home_floor_type10_title);
            TextView tvDesc = itemView.findViewById(R.id.item_home_floor_type10_desc);
            TextView tvCount = itemView.findViewById(R.id.item_home_floor_type10_count);
            View mask = itemView.findViewById(R.id.mask_course_floor_bar);
            RelativeLayout rlTagContainer = itemView.findViewById(R.id.fl_tag_container);
            TextView offlineTag = itemView.findViewById(R.id.tv_offline_tag);
            // courseWay 1 marks online courses; any other value is labelled offline and shows a
            // start date instead of a lesson count.
            offlineTag.setText(course.getCourseWay() == 1 ? "线上课程" : "线下课程");
            RoundViewUtil.setRound(mask, 8, RoundViewUtil.RoundPosition.bottom);
            RoundViewUtil.setRound(rlTagContainer, 4);
            GlideUtils.getInstance(context)
                    .setImage(course.getContentCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivCover);
            tvName.setText(course.getFloorContentDesc());
            if (TextUtils.isEmpty(course.getCourseSubtitle())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(course.getCourseSubtitle());
            }
            if (course.getCourseWay() == 1) {
                // Online courses show the unlocked lesson total.
                tvCount.setText(String.format("已更新：%s节课", course.getResourceUnlockTotal()));
            } else {
                // Offline courses show the start date, shortened by formatCourseBeginDate.
                tvCount.setText(String.format("开课时间：%s", formatCourseBeginDate(course.getBeginTime())));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 12dp gap above every item except the first.
            if (index > 0) {
                lp.topMargin = itemSpacing;
            }
            gridLayout.addView(itemView, lp);
            final int finalIndex = index;
            // At click time the item is looked up again by index in the floor's content list.
            itemView.setOnClickListener(v -> onFloorClick(floorModule, floorModule.getFloorContentList().get(finalIndex), floorStyle, floorTitle));
        }
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" into a two-digit month and day followed by 月 and 日. Null or
     * empty input is returned as it is, and any parse failure returns the raw string.
     */
    private String formatCourseBeginDate(String beginTime) {
        if (TextUtils.isEmpty(beginTime)) {
            return beginTime;
        }
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsedDate = inputFormat.parse(beginTime);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日");
            return outputFormat.format(parsedDate);
        } catch (Exception e) {
            return beginTime;
        }
    }

    /**
     * 构建横向滚动楼层（无左右外边距、滚动到边缘有回弹）
     */
    private void buildFloorType11(View view, final CourseFloorRefactorModel floorModule, int floorStyle, String floorTitle) {
        if (floorModule == null || floorModule.getFloorContentList() == null || floorModule.getFloorContentList().isEmpty()) {
            return;
        }
        // Uses the RecyclerView and hides the scroll view and relative layout; ll_grid_bg loses
        // its side margins so the list can reach both screen edges.
        view.findViewById(R.id.floor_child_horizontal_scrollview).setVisibility(View.GONE);
        view.findViewById(R.id.floor_child_relativeLayout).setVisibility(View.GONE);
        View gridLayout = view.findViewById(R.id.ll_grid_bg);
        gridLayout.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams bgParams = (ViewGroup.MarginLayoutParams) gridLayout.getLayoutParams();
        bgParams.leftMargin = 0;
        bgParams.rightMargin = 0;
        gridLayout.setLayoutParams(bgParams);
        RecyclerView recyclerView = view.findViewById(R.id.floor_child_gridview);
        recyclerView.setVisibility(View.VISIBLE);
        // 20dp padding with clipToPadding off: the first and last cards sit 20dp in, but cards
        // scroll through the padding to the screen edges.
        recyclerView.setPadding(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 20), 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Puts 12dp to the left of every card after the first; the first gets none, so the padding
        // alone sets its inset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) return;
                final int space = ScreenUtil.dip2px(context, 12);
                if (position > 0) {
                    outRect.left = space;
                }
                if (position == 0) {
                    outRect.left = 0;
                }
            }
        });
        HorizontalEdgeBounce.addHorizontalEdgeBounce(context, recyclerView);
        // Taps go through onFloorClick like every other floor.
        HomeFloorType11Adapter adapter = new HomeFloorType11Adapter(floorModule.getFloorContentList(),
                course -> onFloorClick(floorModule, course, floorStyle, floorTitle));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns an unposted event builder preset for the course page column-click event, with its
     * click value text; the caller adds fields and posts it.
     */
    public AliDataHubNewEventBuilder getDataHubEventBuilder() {
        return AliDataHubTools.newTopicEventBuilder()
                .setConventional("NEW_COURSE_PAGE", "CLICK", "CLICK_COLUMN", "")
                .setP_6_click_target_value("点击栏目内容");
    }

    /**
     * 楼层点击上报
     */
    private void onFloorClickEventTrack(int floorStyle, String floorTitle) {
        // The floor style is sent as a string next to the title, so card taps can be grouped per
        // floor.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("COURSE")
                .setP_5_click_target("COURSE_FLOOR")
                .setP_8_evt_name("课程楼层-具体卡片")
                .setP_25_params(MapUtil.getInstance()
                        .put("floor_name", floorTitle)
                        .put("floor_type", String.valueOf(floorStyle))
                        .end())
                .post();
    }

    /**
     * Maps a small card's index to a theme read by bindType05SmallCard (1 blue, 2 cyan, 3 brown).
     * Three cards: index 0 gives 1, the others 2. Four: even indexes give 3 and odd ones 1, so
     * indexes 0 to 3 give 3, 1, 3, 1. Five or more: 1 and 4 give 1, 2 gives 2, the rest 3. Any
     * other count returns 1.
     */
    private int resolveType05SmallTheme(int index, int cardCount) {
        if (cardCount == 3) {
            return index == 0 ? 1 : 2;
        }
        if (cardCount == 4) {
            return (index & 1) == 0 ? 3 : 1;
        }
        if (cardCount >= 5) {
            if (index == 1 || index == 4) {
                return 1;
            }
            if (index == 2) {
                return 2;
            }
            return 3;
        }
        return 1;
    }


}
