/*
 * Builds a pull-to-refresh home page with three sections: a navigation grid, an auto-paging banner
 * and a stack of content floors. Each refresh, including the automatic one started in init, fires
 * three independent requests through the view model; each success callback turns the response into
 * a JSON string and redraws its section only when that string differs from the one kept from the
 * last draw. Floors are rebuilt from scratch by inflating one child view per floor and filling it
 * according to its style number. Every click on a banner, grid item or floor item posts an
 * analytics event and routes through a shared click handler.
 */
package com.syremex.home.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syremex.base.adapter.HomeJinGangQuAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.core.Environment;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;
import com.syremex.home.adapter.HomeFloorType01Adapter;
import com.syremex.home.adapter.HomeFloorType01OneItemAdapter;
import com.syremex.home.adapter.HomeFloorType04Adapter;
import com.syremex.home.databinding.FrgStudyRecommendBinding;
import com.syremex.home.fragmentviewmodel.RecommendFrgVM;

import java.util.ArrayList;
import java.util.List;

public  class HomeCourseRecommendFrg extends BaseFragment<FrgStudyRecommendBinding, RecommendFrgVM> {
    /**
     * Last drawn banner response as JSON, compared with each new response so an unchanged banner
     * list is not redrawn; null until the first success.
     */
    private String bannerData;
    /**
     * Last navigation response as JSON, taken before any tourist filtering, so the comparison is
     * against the raw server list.
     */
    private String jinGangQuData;
    /**
     * Last drawn floor response as JSON; an unchanged response leaves the existing floor views in
     * place.
     */
    private String floorData;
    /**
     * Keeps init from running twice if onViewCreated is called again on the same instance, which
     * would re-register the refresh listener and start another auto refresh.
     */
    private boolean isInited = false;
    /**
     * Zero means the banner has not been sized yet and its page listener has not been installed;
     * it is set once and reused afterwards.
     */
    private int bannerHeight=0;



    @Override
    protected int getLayoutId() {
        return R.layout.frg_study_recommend;
    }

    @Override
    protected RecommendFrgVM createFragmentViewModel() {
        return new RecommendFrgVM(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the base class has set up the binding, because init reads
        // binding.refreshlayout.
        init();
    }

    private void init() {
        if (isInited) {
            return;
        }
        isInited = true;
        LogUtils.e("testFrg", "------init-------" + getClass().getSimpleName());

        // Only pull-down refresh is used; the page has no paging.
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The three loads run concurrently and finish in any order; banner and floor
                // callbacks each call finishRefresh, so the indicator stops when the first of them
                // completes.
                loadJinGangQu();
                loadBanner();
                loadFloor();
            }
        });
        // Triggers onRefresh programmatically, so the first data load happens through the same
        // path as a user pull.
        binding.refreshlayout.autoRefresh();
    }

    /**
     * 加载轮播图.
     */
    private void updateViewpage(List<BannerBean> list) {
        // A null or empty list clears the pager and hides it, so a banner removed on the server
        // disappears after the next refresh.
        if (list == null || list.isEmpty()) {
            binding.viewpagerBanner.clear();
            binding.viewpagerBanner.setVisibility(View.GONE);
            return;
        }
        binding.viewpagerBanner.setVisibility(View.VISIBLE);
        if(bannerHeight==0) {
            // Banner width is the screen width minus 30dp of side space, and height keeps a
            // 690:240 ratio; e.g. a 1080px screen at density 3 gives 1080-90=990 wide and
            // 990*240/690=344 high (integer division).
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
            bannerHeight=width*240/690;
            binding.viewpagerBanner.getLayoutParams().height = bannerHeight;
            binding.viewpagerBanner.requestLayout();
            // The listener is installed only on the first non-empty list, inside the sizing block,
            // so later updates reuse it; the captured width comes from that first call.
            binding.viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
                @Override
                public View getPagerView(BannerBean obj) {
                    ImageViewEx imageView = new ImageViewEx(context, 8);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each page view is given the same fixed size computed above, so all pages
                    // match the pager height.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(width, bannerHeight));
                    imageView.setFocusable(false);
                    imageView.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(context)
                            .setImage(obj.getImgUrl())
                            .setPlaceholder(R.drawable.ic_default_71_24)
                            .setError(R.drawable.ic_default_71_24)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imageView);
                    return imageView;
                }

                @Override
                public void onPageSelected(int position, BannerBean obj) throws Exception {

                }

                @Override
                public void onPagerClickListener(int position, BannerBean obj) throws Exception {
                    // The analytics event is posted before navigation, carrying the banner id and
                    // title as extra parameters.
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("NEW_COURSE_PAGE")
                            .setP_5_click_target("CLICK_NEW_BANNER")
                            .setP_6_click_target_value("点击banner")
                            .putP_25_params(MapUtil.getInstance()
                                    .put("banner_id",String.valueOf(obj.getId()))
                                    .put("banner_name", obj.getTitle())
                                    .end())
                            .post();
                    RecommendFrg.onBannerClick(getActivity(),obj);
                }
            });
        }
        // Replaces the pager's data with the new list; the 5000 and true arguments are passed
        // through to the pager unchanged.
        binding.viewpagerBanner.setDatas(list, 5000, true);
    }

    /**
     * Created lazily on the first non-empty navigation list and reused on later refreshes; only
     * its data is replaced.
     */
    private HomeJinGangQuAdapter jinGangQuAdapter;
    private void loadJinGangQu(){
        // Requests the navigation list with argument 2; unlike the other two loads, neither
        // callback stops the refresh indicator.
        viewModel.queryNavigationList(2, new ResponseObserver<List<NavigationData>>() {
            @Override
            public void onSuccess(List<NavigationData> data) {
                String jinGangQuDataString= JSON.toJSONString(data);
                //已经更新了，就不需要更新了
                if(jinGangQuData!=null && jinGangQuData.equals(jinGangQuDataString))return;
                jinGangQuData=jinGangQuDataString;
                // For that tourist mode, items with jump type 16, 19, 2 or 3 are removed from the
                // received list in place before drawing; matches are collected first and removed
                // after the loop, since removing while iterating with for-each would throw
                // ConcurrentModificationException.
                if(Environment.isTourist_huawei() && data!=null && data.size()>0){//华为游客
                    List<NavigationData> destroyData=null;
                    for (NavigationData datum : data) {
                        if( datum.getJumpType()==16||datum.getJumpType()==19||datum.getJumpType()==2 ||datum.getJumpType()==3){
                            if(destroyData==null){
                                destroyData=new ArrayList<>();
                            }
                            destroyData.add(datum);
                        }
                    }
                    if(destroyData!=null){
                        for (NavigationData apartDatum : destroyData) {
                            data.remove(apartDatum);
                        }
                    }
                }
                updateJinGangQu(data);
            }

            @Override
            public void onFail(RxError e) {
                // On failure only the base frame view is hidden; the previously drawn grid stays
                // as it was.
                hideBaseFrameView();
            }
        });
    }

    private void updateJinGangQu(List<NavigationData> data){
        // An empty or null list hides the grid but keeps the old adapter, so a later non-empty
        // list shows it again with fresh data.
        if(data==null || data.isEmpty()){
            binding.gridview.setVisibility(View.GONE);
        }else{
            binding.gridview.setVisibility(View.VISIBLE);
            if(jinGangQuAdapter==null){
                jinGangQuAdapter=new HomeJinGangQuAdapter(context);
                binding.gridview.setAdapter(jinGangQuAdapter);
                // The click listener is set once with the adapter; it opens the item through
                // HomePositionOneFrg and then posts an event carrying the item id.
                jinGangQuAdapter.setListener(new HomeJinGangQuAdapter.ItemCLickListener() {
                    @Override
                    public void onCLick(NavigationData data) {
                        HomePositionOneFrg.onJinGangQuClick(getActivity(),data);
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("INDEX_PAGE")
                                .setP_5_click_target("JINGANG_BUTTON")
                                .setP_6_click_target_value("金刚区")
                                .setP_25_params(MapUtil.getInstance()
                                        .put("jingang_id",String.valueOf(data.getId()))
                                        .end())
                                .post();
                    }
                });
            }
            jinGangQuAdapter.setData(data);
        }
    }

    private void loadFloor() {
        viewModel.getCourseFloor(new ResponseObserver<List<HomeFloorData>>() {
            @Override
            public void onSuccess(List<HomeFloorData> data) {
                // The refresh indicator is stopped before the duplicate check, so it stops even
                // when the floor data has not changed.
                binding.refreshlayout.finishRefresh(true);
                String floorDataString = JSON.toJSONString(data);
                if (floorData != null && floorData.equals(floorDataString)) {
                    return;
                }
                floorData = floorDataString;
                updateHomeFloor(data);
            }

            @Override
            public void onFail(RxError e) {
                binding.refreshlayout.finishRefresh(false);
            }
        });
    }

    //加载banner
    private void loadBanner(){
        viewModel.getBannerInfo(1, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                // As with floors, the indicator stops on every success, including when the banner
                // list is unchanged and nothing is redrawn.
                binding.refreshlayout.finishRefresh(true);
                String bannerDataString = JSON.toJSONString(data);
                if (bannerData != null && bannerData.equals(bannerDataString)) {
                    return;
                }
                bannerData = bannerDataString;
                updateViewpage(data);
            }

            @Override
            public void onFail(RxError e) {
                binding.refreshlayout.finishRefresh(false);
            }
        });
    }


    /**
     * 加载首页楼层.
     */
    private void updateHomeFloor(List<HomeFloorData> datas) {
        // With no floors the container is only hidden; its old child views stay attached until the
        // next non-empty list clears them.
        if(datas==null || datas.isEmpty()){
            binding.llFloor.setVisibility(View.GONE);
            return;
        }
        // Clearing first is required because every floor is inflated anew; without it a changed
        // response would append a second copy of all floors.
        binding.llFloor.removeAllViews();
        binding.llFloor.setVisibility(View.VISIBLE);
        //样式5和样式6不显示
        for (HomeFloorData data : datas) {
            // Floors with no content items are skipped entirely, so no title is shown for them
            // either.
            if(data==null || data.getFloorContentData()==null || data.getFloorContentData().isEmpty()){
                continue;
            }
            if(data.getFloorStyle()==6 || data.getFloorStyle()==5){
                continue;
            }
            buildFloorView(data,binding.llFloor);
        }
    }

    private void buildFloorView(HomeFloorData homeFloorData, ViewGroup parent){
        // Inflated without a parent, so the layout params are supplied when the view is added to
        // the container below.
        View view= getLayoutInflater().inflate(R.layout.home_floor_child,null,false);
        HomeRecommandTitleView titleView=view.findViewById(R.id.floor_child_tv_title);
        titleView.setText(homeFloorData.getFloorTitle());
        // Styles other than 1, 2, 3, 4 and 7 reach this point with only their title set, since 5
        // and 6 are filtered out earlier.
        if(homeFloorData.getFloorStyle()==1){//渲染样式1
            buildFloorType01(view,homeFloorData);
        }else if(homeFloorData.getFloorStyle()==2){//渲染样式2
            buildFloorType02(view,homeFloorData);
        }else if(homeFloorData.getFloorStyle()==3){//渲染样式3
            buildFloorType03(view,homeFloorData);
        }else if(homeFloorData.getFloorStyle()==4){
            buildFloorType04(view,homeFloorData);
        }else if(homeFloorData.getFloorStyle()==7){
            buildFloorType07(view,homeFloorData);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height from content.
        parent.addView(view,new LinearLayout.LayoutParams(-1,-2));
    }

    private void onFloorClick(HomeFloorData homeFloorData, HomeFloorData.FloorContentData data){
        // p5 holds the content type label sent with the analytics event: 商品 for type 1, H5地址 for
        // type 2, 视频 for everything else.
        String p5="";
        if(data.getFloorType()==1){
            p5="商品";
            // Type 1 fetches the course ware detail asynchronously and opens the player only on
            // success; a failure shows the server message as a toast.
            viewModel.getCourseWareDetail(data.getCourseId(), data.getResourceId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail courseWareDetail) {
                    CourseUtil.toPlayAct(context,0,courseWareDetail);
                }

                @Override
                public void onFail(RxError e) {
                    ToastUtil.showToast(context,e.getMes());
                }
            });
        }else if(data.getFloorType()==2){
            p5="H5地址";
            // Type 2 passes the item's floor content data string straight to the web view as the
            // page to open.
            WebViewActivity.open(getActivity(),data.getFloorContentData());
        }else{
            p5="视频";
        }
        // The event is posted right away for every type, before any type 1 detail request has
        // returned, with floor title and id plus item id, description and type label.
        getDataHubEventBuilder()
                .setP_25_params(MapUtil.getInstance()
                        .put("column_name", homeFloorData.getFloorTitle())
                        .put("column_id", String.valueOf(homeFloorData.getId()))
                        .put("content_id", String.valueOf(data.getId()))
                        .put("content_name", data.getFloorContentDesc())
                        .put("content_type", p5)
                        .end())
                .post();
    }

    /**
     * Style 4 shows the items as a plain vertical list inside the grid background.
     */
    private void buildFloorType04(View view, HomeFloorData homeFloorData){
        view.findViewById(R.id.ll_grid_bg).setVisibility(View.VISIBLE);
        RecyclerView recyclerView=view.findViewById(R.id.floor_child_gridview);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        HomeFloorType04Adapter homeFloorType01Adapter=new HomeFloorType04Adapter(homeFloorData.getFloorContentData(), data -> {
            onFloorClick(homeFloorData,data);
        });
        recyclerView.setAdapter(homeFloorType01Adapter);
    }

    private void buildFloorType01(View view, HomeFloorData homeFloorData){
        LinearLayout linearLayout=view.findViewById(R.id.ll_grid_bg);
        linearLayout.setVisibility(View.VISIBLE);
        RecyclerView recyclerView=view.findViewById(R.id.floor_child_gridview);
        // One item gets a single-column grid with 14dp padding on the left, top and right; two or
        // more items get a two-column grid with its own padding and spacing.
        if(homeFloorData!=null &&homeFloorData.getFloorContentData()!=null && homeFloorData.getFloorContentData().size()==1){
            int padding=ScreenUtil.dip2px(getActivity(),14);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setPadding(padding,padding,padding,0);
            recyclerView.setLayoutManager(new GridLayoutManager(context,1));
            HomeFloorType01OneItemAdapter homeFloorType01Adapter=new HomeFloorType01OneItemAdapter(getActivity(), homeFloorData.getFloorContentData(), data -> {
                onFloorClick(homeFloorData,data);
            });
            recyclerView.setAdapter(homeFloorType01Adapter);
        }else{
            int bgTotal=ScreenUtil.dip2px(getActivity(),14);
            int itemPadding=ScreenUtil.dip2px(getActivity(),7);
            // The container padding is 8dp at the sides and 12dp on top, with none at the bottom.
            linearLayout.setPadding(ScreenUtil.dip2px(getActivity(),8),ScreenUtil.dip2px(getActivity(),12),ScreenUtil.dip2px(getActivity(),8),0);
            recyclerView.setLayoutManager(new GridLayoutManager(context,2));
            HomeFloorType01Adapter homeFloorType01Adapter=new HomeFloorType01Adapter(getActivity(), homeFloorData.getFloorContentData(), data -> {
                onFloorClick(homeFloorData,data);
            });
            recyclerView.setAdapter(homeFloorType01Adapter);
            // Splits a 14dp gap between the two columns: odd adapter positions (right column) get
            // 7dp on their left, even positions (left column) get 7dp on their right; e.g.
            // positions 0 and 1 in the first row end up 14dp apart while their outer edges keep
            // only the container padding.
            RecyclerView.ItemDecoration itemDecoration=new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position=parent.getChildAdapterPosition(view);

                    // 奇数列靠右，偶数列靠左
                    if ((position & 1) == 1) {
                        outRect.left = itemPadding;
                    } else {
                        outRect.right = itemPadding;
                    }



                }
            };
            recyclerView.addItemDecoration(itemDecoration);
        }

    }

    /**
     * Style 3 stacks one full-width rounded image per item in the floor's root layout, each with a
     * 10dp bottom margin and the root padded 6dp at the bottom.
     */
    private void buildFloorType03(View view,HomeFloorData homeFloorData){
        LinearLayout linearLayout=view.findViewById(R.id.floor_child_rootview);
        linearLayout.setPadding(0,0,0,ScreenUtil.dip2px(context,6));
        int marginBottom=ScreenUtil.dip2px(context,10);
        int screenWidth=ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,30);
        // Image height keeps a 678:193 ratio over the screen width minus 30dp; for a 990px content
        // width that is 990*193/678=281px. This local value is separate from the banner height
        // field.
        int bannerHeight=screenWidth*193/678;
        for (HomeFloorData.FloorContentData data : homeFloorData.getFloorContentData()) {
            ImageViewEx imageViewEx=new ImageViewEx(context);
            imageViewEx.setRoundDp(8);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(-1,bannerHeight);
            layoutParams.bottomMargin=marginBottom;
            imageViewEx.setLayoutParams(layoutParams);
            imageViewEx.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.getInstance(context)
                    .setImage(data.getContentCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_678_193)
                    .setError(R.drawable.ic_default_678_193)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageViewEx);
            // Each image's lambda captures its own item, so a tap reports the floor and exactly
            // that item.
            imageViewEx.setOnClickListener(v -> {
                onFloorClick(homeFloorData,data);
            });
            linearLayout.addView(imageViewEx);
        }
    }

    private void buildFloorType02(View view, HomeFloorData homeFloorData){
        // A single item is drawn the same way as a single-item style 1 floor; more items go into a
        // horizontal scrolling row of cards.
        if(homeFloorData.getFloorContentData().size()==1) {
            int padding = ScreenUtil.dip2px(getActivity(), 14);
            LinearLayout linearLayout = view.findViewById(R.id.ll_grid_bg);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setPadding(padding, padding, padding, 0);
            RecyclerView recyclerView = view.findViewById(R.id.floor_child_gridview);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            HomeFloorType01OneItemAdapter homeFloorType01Adapter = new HomeFloorType01OneItemAdapter(getActivity(), homeFloorData.getFloorContentData(), data -> {
                onFloorClick(homeFloorData, data);
            });
            recyclerView.setAdapter(homeFloorType01Adapter);
        }else {
            HorizontalScrollView horizontalScrollView = view.findViewById(R.id.floor_child_horizontal_scrollview);
            horizontalScrollView.setPadding(0, 0, 0, 0);
            horizontalScrollView.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = view.findViewById(R.id.floor_child_horizontal_linearlayout);
            // Card image width is four ninths of the screen width minus 72dp, with height at a
            // 290:162 ratio; e.g. 1080px at density 3 gives (1080-216)*4/9=384 wide and
            // 384*162/290=214 high.
            int itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 72)) * 4 / 9;
            int itemHeight = itemWidth * 162 / 290;
            int marginDp = ScreenUtil.dip2px(context, 15);
            int itemPaddingDp = ScreenUtil.dip2px(context, 12);
            int maxHeight = 0;
            for (int i = 0; i < homeFloorData.getFloorContentData().size(); i++) {
                View child = getLayoutInflater().inflate(R.layout.item_home_floor_type02, null, false);
                ImageView coverImageView = child.findViewById(R.id.item_home_floor_type02_cover);
                coverImageView.getLayoutParams().width = itemWidth;
                coverImageView.getLayoutParams().height = itemHeight;
                coverImageView.requestLayout();
                TextView titleTextView = child.findViewById(R.id.item_home_floor_type02_title);
                TextView descTextView = child.findViewById(R.id.item_home_floor_type02_desc);
                GlideUtils.getInstance(context)
                        .setImage(homeFloorData.getFloorContentData().get(i).getContentCoverUrl())
                        .setPlaceholder(R.drawable.ic_default_16_9)
                        .setError(R.drawable.ic_default_16_9)
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(coverImageView);
                titleTextView.setText(homeFloorData.getFloorContentData().get(i).getFloorContentDesc());
                descTextView.setText(homeFloorData.getFloorContentData().get(i).getCourseSubtitle());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // 最后一项右侧也留出间距
                layoutParams.setMargins(itemPaddingDp, marginDp, i == homeFloorData.getFloorContentData().size() - 1 ? itemPaddingDp : 0, marginDp);
                linearLayout.addView(child, layoutParams);
                // Measuring with unspecified width and height gives each card's natural height
                // right away, before layout, so the tallest one can be found within this loop.
                child.measure(0, 0);
                int height = child.getMeasuredHeight();
                if (maxHeight < height) {
                    maxHeight = height;
                }
                // A copy of the index is taken because the lambda needs an effectively final
                // variable; the lambda looks up the item by that index when clicked.
                int finalI = i;
                child.setOnClickListener(v -> {
                    onFloorClick(homeFloorData, homeFloorData.getFloorContentData().get(finalI));
                });
            }
            // After all cards are added, every card is set to the tallest measured height, so
            // titles and subtitles of different lengths still give cards of equal height.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                linearLayout.getChildAt(i).getLayoutParams().height = maxHeight;
                linearLayout.getChildAt(i).requestLayout();
            }
        }
    }

    /**
     * Style 7 fills the horizontal row with cover-only cards, none of them resized to a common
     * height.
     */
    private void buildFloorType07(View view,HomeFloorData homeFloorData){
        view.findViewById(R.id.floor_child_horizontal_scrollview).setVisibility(View.VISIBLE);
        LinearLayout linearLayout=view.findViewById(R.id.floor_child_horizontal_linearlayout);
        // Card width is three tenths of the screen width minus 88dp, height at a 200:270 ratio;
        // e.g. 1080px at density 3 gives (1080-264)*3/10=244 wide and 244*270/200=329 high.
        int itemWidth=(ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,88))*3/10;
        int itemHeight=itemWidth*270/200;
        int marginleft=0;
        for (HomeFloorData.FloorContentData data : homeFloorData.getFloorContentData()) {
            View child=getLayoutInflater().inflate(R.layout.item_home_floor_type07,null,false);
            ImageView imageView=child.findViewById(R.id.item_home_floor_type07_cover);
            imageView.getLayoutParams().width=itemWidth;
            imageView.getLayoutParams().height=itemHeight;
            imageView.requestLayout();
            GlideUtils.getInstance(context)
                    .setImage(data.getContentCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first card gets no left margin and only sets the 10dp value; every later card
            // uses it, so spacing appears only between cards.
            if(marginleft==0){
                marginleft=ScreenUtil.dip2px(context,10);
            }else{
                layoutParams.leftMargin =marginleft;
            }
            linearLayout.addView(child,layoutParams);
            child.measure(0,0);
            child.setOnClickListener(v->{
                onFloorClick(homeFloorData,data);
            });
        }
    }
    @Override
    protected int getVariableId() {
        return 0;
    }

    /**
     * Returns a builder already set for a column click on the course page with a fixed target
     * value; callers add their own parameters and post it, as onFloorClick does.
     */
    public AliDataHubNewEventBuilder getDataHubEventBuilder() {
        String page = "NEW_COURSE_PAGE";
        AliDataHubNewEventBuilder builder = AliDataHubTools.newTopicEventBuilder();
        return builder
                .setConventional(page, "CLICK", "CLICK_COLUMN", "")
                .setP_6_click_target_value("点击栏目内容");
    }




    public static void onBannerClick(Activity activity,BannerBean data) {
    }

}
