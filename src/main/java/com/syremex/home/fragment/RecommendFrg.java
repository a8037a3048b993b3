/*
 * Builds a scrolling home feed: a RecyclerView whose HomeRecommandAdapter receives a separately
 * inflated header (head banner, navigation grid, center ad, headlines, live strip, today's study,
 * content floors) and then pages of recommended items, plus a bottom and a bottom-right pendant
 * image. loadDatas sends several independent view-model requests, and each success callback
 * updates only its own header section. Most callbacks first compare the payload's JSON with the
 * last one they applied, so an unchanged response leaves its views untouched. Pull-to-refresh
 * reloads the header data and page 1 of the list, while load-more fetches only further list pages;
 * the list is not requested at all while Environment.isExamine() is true. Visibility callbacks and
 * message events also call loadDatas, which drops any call made within two seconds of the previous
 * accepted one.
 */
package com.syremex.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.adapter.HomeJinGangQuAdapter;
import com.syremex.base.adapter.HomeLiveAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.retrofit.RetrofitCacheManager;
import com.syremex.base.company.activity.CompanyZoneAct;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.HeaderHomeRecommentFrgBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.HomeFloorData.FloorContentData;
import com.syremex.base.model.home.HomeHeader;
import com.syremex.base.model.home.HomeLikeStateBean;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.HomeRecommendDatas;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.TodayStudyAndMeetingItem;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.user.adapter.HomeRecommandAdapter;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;
import com.syremex.home.activity.MiniVideoListActivity;
import com.syremex.home.adapter.HomeFloorType01Adapter;
import com.syremex.home.adapter.HomeFloorType01OneItemAdapter;
import com.syremex.home.adapter.HomeFloorType04Adapter;
import com.syremex.home.adapter.HomeFloorType06Adapter;
import com.syremex.home.adapter.HomeTodaystudyAdapter;
import com.syremex.home.databinding.FrgRecommendBinding;
import com.syremex.home.fragmentviewmodel.RecommendFrgVM;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding fragment over FrgRecommendBinding, with RecommendFrgVM sending every network
 * request; the header views live in headerBinding, whose root is handed to HomeRecommandAdapter
 * together with the inner RecyclerView.
 */
public class RecommendFrg extends BaseFragment<FrgRecommendBinding, RecommendFrgVM> {
    /**
     * Set on the first init; every later onViewCreated returns early, so the adapter, the
     * decoration and the refresh listener are each created only once per fragment instance.
     */
    private boolean isInited = false;
    /**
     * Inflated once in init with no parent view; every update method writes into this binding
     * rather than into the fragment's own layout.
     */
    HeaderHomeRecommentFrgBinding headerBinding;
    private HomeRecommandAdapter _recomandAdapter;
    /**
     * Stays 0 until the first non-empty head-banner list arrives. A value of 0 also tells
     * updateViewpage that the pager listener and the rounded corners have not been set up yet.
     */
    private int bannerHeight = 0;
    /**
     * Same lazy rule as bannerHeight, but for the center ad pager.
     */
    private int adViewHeight = 0;
    /**
     * JSON of the last live payload that was rendered; an equal JSON string on the next response
     * skips the rebuild, and null means nothing has been rendered yet or the last payload was
     * null.
     */
    private String lastLiveData;
    /**
     * JSON snapshot of the last today-study payload that was rendered, compared the same way as
     * lastLiveData.
     */
    private String lastTodayStudtAndMeetingData;
    /**
     * JSON snapshot of the last floor payload that was rendered; unlike the other two snapshots,
     * it is not cleared when a null payload arrives.
     */
    private String lastotherData;
    //直播时刻
    private int liveItemWidth;
    /**
     * Scroll distance into an item after which the time label switches to the next item; it equals
     * item width minus half the screen. Example on a 1080px screen at density 3: width
     * 1080-222=858, so the offset is 858-540=318.
     */
    private int liveItemOffset;
    /**
     * Subtracted from scrollX before dividing by the item width, so the leading margin of the
     * strip does not count as part of the first item.
     */
    private int liveItemStartMargin;
    /**
     * Scratch values recomputed on every scroll event; the index of the item the scroll position
     * has reached.
     */
    private int liveScrollPosition;
    /**
     * Remainder of the adjusted scroll distance inside that item, compared with liveItemOffset.
     */
    private int liveScrollOffset;

    /**
     * Index of the item whose time is currently shown; setLivetime runs only when the computed
     * index differs, not on every scrolled pixel.
     */
    private int liveTimeLastPosition = 0;
    /**
     * Time in milliseconds of the last loadDatas call that passed the two-second throttle; 0 at
     * start, so the first call always passes.
     */
    private long refreshTime;

    /**
     * Created lazily on the first non-empty navigation list; later lists are passed to this same
     * adapter, so its click listener is registered only once.
     */
    private HomeJinGangQuAdapter jinGangQuAdapter;

    /**
     * Becomes true after the first successful like-state response; from then on getLikeState
     * returns without sending another request.
     */
    private boolean getLikeStateSuccessed = false;

    /**
     * Stays true until a floor response contains at least one non-empty section. While it is true,
     * every loadDatas call requests floor data; once it is false, only calls with isOnVisible
     * false do.
     */
    private boolean homeIsEmpty = true;


    @Override
    protected int getLayoutId() {
        return R.layout.frg_recommend;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected RecommendFrgVM createFragmentViewModel() {
        return new RecommendFrgVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init returns early after its first run, so a repeated onViewCreated does not rebuild the
        // adapter.
        init();
    }

    private void init() {
        if (isInited) return;
        LogUtils.e("testFrg", "------init RecommendFrg");
        isInited = true;
        // Inflated with a null parent and attachToRoot false; the adapter is the one that places
        // this root.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_home_recomment_frg, null, false);

        // The host activity must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        _recomandAdapter = new HomeRecommandAdapter((BaseActivity) getActivity(), headerBinding.getRoot(), binding.refreshRecyclerview.getRecyclerView());
        binding.refreshRecyclerview.setAdapter(_recomandAdapter);
        // Converted once and captured by the decoration below, which applies it to every item, the
        // header included, since it never checks the position.
        int topMargin = ScreenUtil.dip2px(getActivity(), 8);
        binding.refreshRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                outRect.top = topMargin;
            }
        });

        binding.refreshRecyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // false makes loadDatas request the floor data even when the home is already
                // filled; the call can still be dropped by the two-second throttle.
                loadDatas(false);
                //如果没过审才去加载推荐列表
                if (!Environment.isExamine()) {
                    // Page numbers come from RefreshRecyclerView; getRecommandList replaces the
                    // list on page 1 and appends on any other page.
                    getRecommandList(page);
                }
            }

            @Override
            public void loadMore(int page) {
                //如果没过审才去加载推荐列表
                if (!Environment.isExamine()) {
                    getRecommandList(page);
                }
            }
        });
        // refreshRecyclerViewState runs after start so that load-more is switched on or off
        // according to the current Environment.isExamine() value.
        binding.refreshRecyclerview.start();
        refreshRecyclerViewState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so a change in Environment.isExamine() takes effect the
        // next time the fragment comes to the front.
        refreshRecyclerViewState();
    }

    private void refreshRecyclerViewState() {
        //如果过审，则隐藏推荐列表
        if (Environment.isExamine()) {
            // Load-more is disabled so no list pages are requested, and rows already present are
            // cleared below.
            binding.refreshRecyclerview.getRefreshLayout().setEnableLoadMore(false);
            // The clear and full redraw run only when the adapter counts more than one item; a
            // count of one or zero is left as it is.
            if (_recomandAdapter.getItemCount() > 1) {
                _recomandAdapter.list_clear();
                _recomandAdapter.notifyDataSetChanged();
            }
        } else {
            binding.refreshRecyclerview.getRefreshLayout().setEnableLoadMore(true);
        }
    }

    /**
     * 更新轮播图
     */
    private void updateViewpage(int type, List<BannerBean> bannerBeans) {
        // Type 1 selects the head banner pager; any other value selects the center ad pager
        // (loadDatas passes 1 and 2).
        ViewPagerEx viewPagerEx = type == 1 ? headerBinding.viewpagerBanner : headerBinding.viewpagerAd;
        // An empty or null list hides the pager and leaves its earlier data and listener in place.
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            viewPagerEx.setVisibility(View.GONE);
            return;
        }
        viewPagerEx.setVisibility(View.VISIBLE);
        int height = type == 1 ? bannerHeight : adViewHeight;
        // A stored height of 0 marks the first non-empty call for this pager, so sizing, the
        // listener and rounding happen only once and later calls go straight to setDatas.
        if (height == 0) {
            // Pager width is the screen width minus 30dp. The banner uses a 690:240 ratio and the
            // ad a 71:16 ratio. Example with width 990px: banner 990*240/690=344 (integer
            // division), ad 990*16/71=223.
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
            if (type == 1) {
                bannerHeight = width * 240 / 690;
                height = bannerHeight;
            } else {
                adViewHeight = width * 16 / 71;
                height = adViewHeight;
            }
            final int h = height;

            viewPagerEx.getLayoutParams().height = h;
            viewPagerEx.requestLayout();
            viewPagerEx.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
                @Override
                public View getPagerView(BannerBean bean) {
                    ImageViewEx imageViewEx = new ImageViewEx(RecommendFrg.this.context, 8);
                    imageViewEx.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each page image uses the width captured at setup time and the stored height
                    // for its pager type.
                    imageViewEx.setLayoutParams(new LinearLayout.LayoutParams(width, type == 1 ? bannerHeight : adViewHeight));
                    imageViewEx.setFocusable(false);
                    imageViewEx.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(RecommendFrg.this.context).setImage(bean.getImgUrl())
                            .setPlaceholder(type == 1 ? R.drawable.ic_default_71_24 : R.drawable.ic_default_71_16)
                            .setError(type == 1 ? R.drawable.ic_default_71_24 : R.drawable.ic_default_71_16)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageViewEx);
                    return imageViewEx;
                }

                @Override
                public void onPageSelected(int position, BannerBean obj) throws Exception {
                }

                @Override
                public void onPagerClickListener(int position, BannerBean obj) throws Exception {
                    // A pager click posts this tracking event and then onBannerClick, which posts
                    // a second event of its own, so each pager click records two events.
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("INDEX_PAGE")
                            .setP_5_click_target(type == 1 ? "BANNER" : "MID_AID")
                            .setP_6_click_target_value(type == 1 ? "banner" : "中间广告位")
                            .putP_25_params((MapUtil.getInstance()
                                    .put(type == 1 ? "banner_id" : "ad_id", String.valueOf(obj.getId()))).end())
                            .post();
                    onBannerClick(getActivity(), obj);
                }
            });
            RoundViewUtil.setRound(viewPagerEx, 8);
        }
        // Runs on every non-empty update, after the one-time setup, so new banner data always
        // replaces the current pages.
        viewPagerEx.setDatas(bannerBeans, 5000, true);
    }

    /**
     * 更新金刚区
     */
    private void updateJinGangQu(List<NavigationData> list) {
        // Null or empty hides the grid and keeps the old adapter data.
        if (list == null || list.isEmpty()) {
            headerBinding.gridview.setVisibility(View.GONE);
            return;
        }
        headerBinding.gridview.setVisibility(View.VISIBLE);
        // Only the first non-empty list creates the adapter and its listener; later calls just
        // pass the new list to setData.
        if (jinGangQuAdapter == null) {
            jinGangQuAdapter = new HomeJinGangQuAdapter(context);
            headerBinding.gridview.setAdapter(jinGangQuAdapter);

            jinGangQuAdapter.setListener(new HomeJinGangQuAdapter.ItemCLickListener() {
                @Override
                public void onCLick(NavigationData item) {
                    // Navigation itself is delegated to HomePositionOneFrg; the tracking event is
                    // posted after the navigation call.
                    onJinGangQuClick(item);

                    //埋点
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("INDEX_PAGE")
                            .setP_5_click_target("JINGANG_BUTTON")
                            .setP_6_click_target_value("金刚区")
                            .setP_25_params(MapUtil.getInstance().put("jingang_id", String.valueOf(item.getId())).end())
                            .post();
                }
            });
        }
        jinGangQuAdapter.setData(list);
    }

    /**
     * 更新直播
     */
    private void updateLive(List<HomeLiveData> list) {
        // Hides both the strip and its time label; the time-scrolling state fields keep their old
        // values.
        if (list == null || list.isEmpty()) {
            headerBinding.scrollLive.setVisibility(View.GONE);
            headerBinding.tvLiveTime.setVisibility(View.GONE);
            return;
        }
        // Sizes are computed once from the screen width and then reused for every later live
        // update.
        if (liveItemWidth == 0) {
            liveItemWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(getActivity(), 74);
            liveItemOffset = liveItemWidth - ScreenUtil.getScreenWidth(getActivity()) / 2;
            liveItemStartMargin = ScreenUtil.dip2px(getActivity(), 9);
        }
        //把直播回放的数据放到最后
        List<HomeLiveData> replayList = null;
        // Moves every item with liveStatus 3 (the status that setLivetime labels as a replay) to
        // the end while keeping the relative order in each group. Example: statuses [3,1,3,0]
        // become [1,0,3,3]. The list from the response is changed in place, and the JSON snapshot
        // was taken before this reordering.
        for (HomeLiveData liveData : list) {
            if (liveData.getLiveStatus() == 3) {
                if (replayList == null) {
                    replayList = new ArrayList<>();
                }
                replayList.add(liveData);
            }
        }
        if (replayList != null) {
            for (HomeLiveData data : replayList) {
                list.remove(data);
            }
            list.addAll(replayList);
        }

        headerBinding.scrollLive.setVisibility(View.VISIBLE);
        headerBinding.tvLiveTime.setVisibility(View.VISIBLE);
        // makeView builds the item views into llLiveParent from the reordered list, so the
        // positions used by the scroll listener match the order shown on screen.
        HomeLiveAdapter.makeView(getActivity(), 0, list, headerBinding.llLiveParent);
        // View.setOnScrollChangeListener exists only from API 23; on older devices the label stays
        // on the first item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Setting the listener again on each update replaces the previous one, so the lambda
            // always indexes into the current list.
            headerBinding.scrollLive.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Traces the visible item from the horizontal scroll. Example with width 858,
                    // offset 318 and margin 27: scrollX 1300 becomes 1273, position 1273/858=1,
                    // remainder 415, which is at least 318, so item 2's time is shown.
                    scrollX = scrollX - liveItemStartMargin;
                    if (scrollX <= 0) {
                        if (liveTimeLastPosition != 0) {
                            liveTimeLastPosition = 0;
                            setLivetime(list.get(0));
                        }
                    } else {
                        liveScrollPosition = scrollX / liveItemWidth;
                        liveScrollOffset = scrollX - liveItemWidth * liveScrollPosition;
                        if (liveScrollOffset >= liveItemOffset) {
                            if (liveTimeLastPosition != liveScrollPosition + 1) {
                                liveTimeLastPosition = liveScrollPosition + 1;
                                setLivetime(list.get(liveScrollPosition + 1));
                            }
                        } else {
                            if (liveTimeLastPosition != liveScrollPosition) {
                                liveTimeLastPosition = liveScrollPosition;
                                setLivetime(list.get(liveScrollPosition));
                            }
                        }
                    }
                }
            });
        }
        // The label starts on the first item on every update, whatever the current scroll position
        // is.
        setLivetime(list.get(0));
    }

    private void setLivetime(HomeLiveData liveData) {
        // Status 3 shows a fixed replay label; every other status shows the begin time formatted
        // as month, day, hour and minute.
        if (liveData.getLiveStatus() == 3) {
            headerBinding.tvLiveTime.setText("直播回放");
        } else {
            headerBinding.tvLiveTime.setText("直播 · " + StringUtils.formatDateTo(liveData.getCourseBeginTime(), "MM月dd日 HH:mm"));
        }
    }

    /**
     * 轮播图点击处理
     */
    public static void onBannerClick(Activity context, BannerBean bean) {
        // Public and static so the bottom pendant can reuse it. Jump types other than those listed
        // open nothing, but the tracking event below is still posted for every click. Type 19
        // passes the banner's own id.
        if (bean.getJumpType() == 2) {
            //h5活动
            WebViewActivity.open(context, bean.getJumpUrl());
        } else if (bean.getJumpType() == 3) {
            //跳课件
            CourseUtil.toPlayAct(context, bean.getJumpCourseId(), 0);
        } else if (bean.getJumpType() == 4 || bean.getJumpType() == 5) {
            //跳直播课
            CourseUtil.toPlayAct(context, 0, bean.getJumpCourseTimeTableId());
        } else if (bean.getJumpType() == 7) {
            //跳企业专区
            CompanyZoneAct.open(context);
        } else if (bean.getJumpType() == 16) {
            //王阳明
            RepositoryFactory.getLoginContext(context).toAiYangming();
        } else if (bean.getJumpType() == 19) {
            RepositoryFactory.getLoginContext(context).toAiYangming(1, 1, bean.getId());
        }
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("HOME_PAGE")
                .setP_5_click_target("MID")
                .setP_8_evt_name("点击广告位")
                .post();
    }

    /**
     * 金刚区点击
     */
    private void onJinGangQuClick(NavigationData bean) {
        // Shares the navigation logic with HomePositionOneFrg.
        HomePositionOneFrg.onJinGangQuClick(context, bean);
    }

    /**
     * 加载数据
     */
    private void loadDatas(boolean isOnVisible) {
        // loadDatas can be reached from setUserVisibleHint before the view exists; returning here
        // avoids touching bindings that are not ready.
        if (!isViewCreated) return;
        //防止重复刷新
        if (System.currentTimeMillis() - refreshTime < 2000) return;
        refreshTime = System.currentTimeMillis();

        //头条
        viewModel.getHomeHeaders(new ResponseObserver<List<HomeHeader>>() {
            @Override
            public boolean onSuccessEnableNull(List<HomeHeader> data) {
                updataHeaders(data);
                // In examine mode no list page is requested, so these header callbacks stop the
                // refresh indicator instead, on success and failure alike.
                if (Environment.isExamine()) {
                    binding.refreshRecyclerview.finishLoadData(false, false);
                }
                return true;
            }

            @Override
            public void onFail(RxError error) {
                if (Environment.isExamine()) {
                    binding.refreshRecyclerview.finishLoadData(false, false);
                }
            }

            // All the work happens in onSuccessEnableNull, which is written to accept a null
            // payload; onSuccess is left empty.
            @Override
            public void onSuccess(List<HomeHeader> data) {
            }
        });
        //直播
        viewModel.getHomeLive(new ResponseObserver<List<HomeLiveData>>() {

            @Override
            public boolean onSuccessEnableNull(List<HomeLiveData> data) {
                // Identical JSON skips the rebuild. A null payload clears the snapshot and still
                // calls updateLive, which hides the strip, so the next non-null payload always
                // renders.
                if (data != null) {
                    String json = JSON.toJSONString(data);
                    if (lastLiveData != null && lastLiveData.equals(json)) return true;
                    lastLiveData = json;
                } else {
                    lastLiveData = null;
                }
                updateLive(data);
                // Runs only when the live data changed, in the same place as updateLive.
                saveCourseWare(data);
                return true;
            }

            @Override
            public void onFail(RxError error) {
            }

            @Override
            public void onSuccess(List<HomeLiveData> data) {
            }
        });

        //每日学习
        viewModel.homeMyTodayStudy(new ResponseObserver<List<TodayStudyAndMeetingItem>>() {
            @Override
            public boolean onSuccessEnableNull(List<TodayStudyAndMeetingItem> data) {
                if (data != null) {
                    String json = JSON.toJSONString(data);
                    if (lastTodayStudtAndMeetingData != null && lastTodayStudtAndMeetingData.equals(json))
                        return true;
                    lastTodayStudtAndMeetingData = json;
                } else {
                    lastTodayStudtAndMeetingData = null;
                }
                // Same snapshot rule as the live data; a null payload hides the section and clears
                // the snapshot.
                updateTodayStudyAndMeeting_(data);
                if (Environment.isExamine()) {
                    binding.refreshRecyclerview.finishLoadData(false, false);
                }
                return true;
            }

            @Override
            public void onFail(RxError error) {
                if (Environment.isExamine()) {
                    binding.refreshRecyclerview.finishLoadData(false, false);
                }
            }

            @Override
            public void onSuccess(List<TodayStudyAndMeetingItem> data) {
            }
        });

        // Example: onVisible after content has loaded (homeIsEmpty false, isOnVisible true) skips
        // the floor request; pull-to-refresh passes false and always sends it.
        if (homeIsEmpty || !isOnVisible) {
            viewModel.getHomeFloor(new ResponseObserver<HomeRecommendDatas>() {

                @Override
                public boolean onSuccessEnableNull(HomeRecommendDatas data) {
                    if (Environment.isExamine()) {
                        binding.refreshRecyclerview.finishLoadData(false, false);
                    }
                    // && binds tighter than ||, so this reads as: data is null, or all four lists
                    // are null or empty.
                    if (data == null || (data.getHeadBannerList() == null || data.getHeadBannerList().isEmpty())
                            && (data.getKingKongList() == null || data.getKingKongList().isEmpty())
                            && (data.getCenterBannerList() == null || data.getCenterBannerList().isEmpty())
                            && (data.getFloorList() == null || data.getFloorList().isEmpty())
                    ) {
                        // An empty response while content is already showing is ignored, so a
                        // blank reply never wipes the page. While the home is still empty, it
                        // falls through and hides every section.
                        if (!homeIsEmpty) {
                            return true;
                        }
                    } else {
                        homeIsEmpty = false;
                    }

                    // The snapshot is taken after the emptiness check, so an ignored empty
                    // response leaves the previous snapshot in place.
                    String json = JSON.toJSONString(data);
                    if (lastotherData != null && lastotherData.equals(json)) {
                        return true;
                    }
                    lastotherData = json;

                    updateData(data);
                    return true;
                }

                @Override
                public void onFail(RxError error) {
                    if (Environment.isExamine()) {
                        binding.refreshRecyclerview.finishLoadData(false, false);
                    }
                }

                // A null response is replaced by an empty HomeRecommendDatas so that every getter
                // below can be called; each update method then hides its own section on null or
                // empty input.
                private void updateData(HomeRecommendDatas data) {

                    if (data == null) {
                        data = new HomeRecommendDatas();
                    }
                    //轮播图
                    updateViewpage(1, data.getHeadBannerList());
                    //金刚区
                    updateJinGangQu(data.getKingKongList());
                    //中间视窗
                    updateViewpage(2, data.getCenterBannerList());
                    //楼层
                    updateHomeFloor(data.getFloorList());
                    //底部广告
                    updateBottomPendant(data.getAdsBottomList());
                    //右下角广告
                    updateBottomRightPendant(data.getAppHomePagePendantList());
                }

                @Override
                public void onSuccess(HomeRecommendDatas data) {
                }
            });
        }
    }

    /**
     * 头条
     */
    private void updataHeaders(List<HomeHeader> list) {
        // Null or empty hides the whole headline block; the rows built earlier stay attached but
        // hidden.
        if (list == null || list.isEmpty()) {
            headerBinding.llRunZeHeader.setVisibility(View.GONE);
            return;
        }
        headerBinding.llRunZeHeader.setVisibility(View.VISIBLE);
        // Children after the first two were added by earlier calls; the first two are kept, so
        // each update replaces only the rows built below.
        if (headerBinding.llRunZeHeader.getChildCount() > 2) {
            headerBinding.llRunZeHeader.removeViews(2, headerBinding.llRunZeHeader.getChildCount() - 2);
        }
        for (HomeHeader header : list) {
            // indexOf returns the first equal element's index; the loop stops at index 2, so at
            // most two rows are added.
            if (list.indexOf(header) > 1) {
                //只显示前两条
                return;
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            LinearLayout view = new LinearLayout(context);
            view.setOrientation(LinearLayout.HORIZONTAL);
            view.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(-2, -2);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(-2, -2);
            // The label view is added only when the label text is non-empty, so rows without a
            // label start with the title.
            if (!StringUtils.isEmpty(header.getLabel())) {
                TextView tvLabel = new TextView(context);
                tvLabel.setGravity(Gravity.CENTER);
                tvLabel.setIncludeFontPadding(false);
                tvLabel.setPadding(ScreenUtil.dip2px(context, 2), 0, ScreenUtil.dip2px(context, 2), 0);
                tvLabel.setTextSize(11);
                tvLabel.setTextColor(getResources().getColor(R.color.color_CC3C33));
                tvLabel.setBackgroundResource(R.drawable.bg_cc3c33_radius_2);
                // LengthFilter also applies to setText, so any label longer than two characters is
                // cut to its first two.
                tvLabel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                tvLabel.setText(header.getLabel());
                lp0.rightMargin = ScreenUtil.dip2px(context, 4);
                view.addView(tvLabel, lp0);
            }

            TextView tvTitle = new TextView(context);
            tvTitle.setPadding(0, ScreenUtil.dip2px(context, 6), 0, ScreenUtil.dip2px(context, 6));
            tvTitle.setTextSize(14);
            tvTitle.setIncludeFontPadding(false);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            tvTitle.setMaxLines(1);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setText(header.getTitle());
            view.addView(tvTitle, lp1);

            // Debounced so a quick double tap fires the tracking event and the web page only once.
            ClickUtils.applySingleDebouncing(tvTitle, v -> {
                //埋点
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("INDEX_PAGE")
                        .setP_5_click_target("TOUTIAO")
                        .setP_6_click_target_value("头条文章")
                        .setP_25_params(MapUtil.getInstance().put("artical_name", header.getTitle()).end())
                        .post();
                WebViewActivity.open(getActivity(), header.getLinkUrl());
            });
            headerBinding.llRunZeHeader.addView(view, lp);
        }
    }

    /**
     * 热门课程精选
     */
    private void getRecommandList(int index) {
        // The like state is requested alongside the list but independently; once it has succeeded,
        // later pages skip it.
        getLikeState();
        viewModel.homeRecommand(index, new ResponseObserver<ListModel2<ItemHomeRecommand>>() {
            @Override
            public void onSuccess(ListModel2<ItemHomeRecommand> listModel) {
                headerBinding.titleRecommand.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows and any other page appends. An empty page is passed as
                // true to finishLoadData, while a non-empty one passes false.
                if (index == 1) {
                    _recomandAdapter.replaceAll(listModel.getList());
                } else {
                    _recomandAdapter.addAll(listModel.getList());
                }
                binding.refreshRecyclerview.finishLoadData(listModel.getList().isEmpty());

            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getActivity(), error.getMes());
                // On a page-1 failure the existing rows are redrawn as they were; failures on
                // later pages only stop the loading indicator.
                if (index == 1) {
                    _recomandAdapter.notifyDataSetChanged();
                }
                binding.refreshRecyclerview.finishLoadData(false, false);
            }
        });
    }

    private void getLikeState() {
        if (getLikeStateSuccessed) return;
        viewModel.homeLikeState(new ResponseObserver<HomeLikeStateBean>() {
            @Override
            public void onSuccess(HomeLikeStateBean bean) {
                getLikeStateSuccessed = true;
                // Applies the three flags from the response to the rows the adapter already holds.
                if (_recomandAdapter != null) {
                    _recomandAdapter.refreshLikeState(bean.getWork(), bean.getWeekly(), bean.getReadBook());
                }

            }

            @Override
            public void onFail(RxError error) {
            }
        });
    }

    /**
     * 更新每日课程
     */
    private void updateTodayStudyAndMeeting_(List<TodayStudyAndMeetingItem> list) {
        if (list == null || list.isEmpty()) {
            headerBinding.llTodaycourse.setVisibility(View.GONE);
            return;
        }
        headerBinding.llTodaycourse.setVisibility(View.VISIBLE);
        // makeView rebuilds flTodaystudyParent from the list. A course click fetches its detail
        // before opening the player, and a meeting click joins its room directly.
        HomeTodaystudyAdapter.makeView(getActivity(), list, headerBinding.flTodaystudyParent, new HomeTodaystudyAdapter.TodayStudtClickListener() {
            @Override
            public void onClickCourse(TodayStudyAndMeetingItem.HomeMyStudy item) {
                // The player opens only after the detail arrives; a failure shows the server
                // message instead.
                viewModel.getCourseWareDetail(item.getCourseId(), item.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail user) {
                        CourseUtil.toPlayAct(context, 0, user);
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(context, error.getMes());
                    }
                });

                //首页-点击回看
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(
                                "INDEX_PAGE")
                        .setP_5_click_target("MY_STUDY")
                        .setP_6_click_target_value("我的学习")
                        .putP_25_params(MapUtil.getInstance()
                                .put("courseware_id", String.valueOf(item.getCourseTimetableId()))
                                .put("course_id", String.valueOf(item.getCourseId()))
                                .end())
                        .post();
            }

            @Override
            public void onClickMeeting(MeetingInfo info) {
                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(info.getId()), info.getRoomId(), 0, null);

                //首页-点击单场面授
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(
                                "INDEX_PAGE")
                        .setP_5_click_target("MY_STUDY")
                        .setP_6_click_target_value("我的学习")
                        .setP_35_meeting_id(String.valueOf(info.getId()))
                        .setP_34_room_id(String.valueOf(info.getRoomId()))
                        .putP_25_params(MapUtil.getInstance()
                                .put("courseware_id", "")
                                .put("course_id", "")
                                .end())
                        .post();
            }
        });
    }

    /**
     * 更新底部浮标
     */
    private void updateBottomPendant(List<BannerBean> list) {
        if (list == null || list.isEmpty()) {
            // The image is collapsed to height 0 rather than hidden, and the close button is
            // hidden.
            binding.ivBottomPendant.getLayoutParams().height = 0;
            binding.ivBottomPendant.requestLayout();
            binding.ivBottomPendantClose.setVisibility(View.GONE);
            return;
        }
        // Only the first entry of the list is shown and used for clicks.
        GlideUtils.loadImgWithBitmap(getActivity(), list.get(0).getImgUrl(), new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onSuccessed(Bitmap bitmap, String imageUrl) {
                float iw = bitmap.getWidth();
                float ih = bitmap.getHeight();
                int targetWidth1 = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(getActivity(), 20);
                // Height keeps the bitmap's aspect ratio at screen width minus 20dp. Example: a
                // 750x150 bitmap at width 1020 gives height 1020*150/750=204.
                binding.ivBottomPendant.getLayoutParams().height = (int) (targetWidth1 * ih / iw);
                binding.ivBottomPendant.requestLayout();
                binding.ivBottomPendant.load(bitmap);
                binding.ivBottomPendantClose.setVisibility(View.VISIBLE);

                // Closing collapses the image; since an unchanged floor payload is skipped by its
                // JSON snapshot, it stays closed until the floor data changes.
                binding.ivBottomPendantClose.setOnClickListener(v -> {
                    binding.ivBottomPendant.getLayoutParams().height = 0;
                    binding.ivBottomPendant.requestLayout();
                    binding.ivBottomPendantClose.setVisibility(View.GONE);
                });

                binding.ivBottomPendant.setOnClickListener(v -> {
                    onBannerClick(getActivity(), list.get(0));
                });
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 更新右下角浮标
     */
    private void updateBottomRightPendant(List<VideoLivePendantItem> list) {
        // Only the first pendant entry is used; null or empty hides the parent container.
        if (list == null || list.isEmpty()) {
            binding.rlLeftPendantParent.setVisibility(View.GONE);
            return;
        }
        GlideUtils.loadImgWithBitmap(getActivity(), list.get(0).getIcon(), new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onSuccessed(Bitmap bitmap, String imageUrl) {
                float iw = bitmap.getWidth();
                float ih = bitmap.getHeight();
                int targetWidth1 = ScreenUtil.dip2px(getActivity(), 100);
                // Height is fixed at 100dp and the width follows the bitmap ratio. Example: a
                // 200x300 bitmap with 100dp=300px gives width 300*200/300=200.
                binding.ivLeftPendant.getLayoutParams().width = (int) (targetWidth1 * iw / ih);
                binding.ivLeftPendant.requestLayout();
                binding.ivLeftPendant.load(bitmap);
                binding.rlLeftPendantParent.setVisibility(View.VISIBLE);

                binding.ivLeftPendantClose.setOnClickListener(v -> {
                    binding.rlLeftPendantParent.setVisibility(View.GONE);
                });

                binding.ivLeftPendant.setOnClickListener(v -> {
                    // Type 3 opens gotoVal as a web page. Type 2 sends gotoVal as the first id,
                    // while types 5 and 11 send it as the second. Example: type 5 with "123" calls
                    // getCourseWareDetail(0,123) and then toPlayAct(context,123,bean); type 2 with
                    // "45" calls (45,0) and toPlayAct(context,0,bean). toInt falls back to 0 when
                    // gotoVal does not parse.
                    if (list.get(0).getGotoType() == 3) {
                        //外链
                        WebViewActivity.open(getActivity(), list.get(0).getGotoVal());
                    } else if (list.get(0).getGotoType() == 2 || list.get(0).getGotoType() == 5 || list.get(0).getGotoType() == 11) {
                        // 2课件 5点播 11回放
                        viewModel.getCourseWareDetail(list.get(0).getGotoType() == 2 ? StringUtils.toInt(list.get(0).getGotoVal(), 0) : 0
                                , list.get(0).getGotoType() != 2 ? StringUtils.toInt(list.get(0).getGotoVal(), 0) : 0, new ResponseObserver<CourseWareDetail>() {
                                    @Override
                                    public void onSuccess(CourseWareDetail bean) {
                                        CourseUtil.toPlayAct(context, list.get(0).getGotoType() != 2 ? StringUtils.toInt(list.get(0).getGotoVal(), 0) : 0, bean);
                                    }

                                    @Override
                                    public void onFail(RxError error) {
                                        ToastUtil.showToast(context, error.getMes());
                                    }
                                });


                    } else if (list.get(0).getGotoType() == 16) {
                        //王阳明
                        RepositoryFactory.getLoginContext(context).toAiYangming();
                    }

                });
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 更新楼层
     */
    private void updateHomeFloor(List<HomeFloorData> list) {
        // Null or empty hides the floors but keeps the old views; otherwise all floor views are
        // rebuilt from scratch on every update.
        if (list == null || list.isEmpty()) {
            headerBinding.llFloor.setVisibility(View.GONE);
            return;
        }
        headerBinding.llFloor.removeAllViews();
        headerBinding.llFloor.setVisibility(View.VISIBLE);
        for (HomeFloorData data : list) {
            // Floors with no content, and floors of style 5 or 6, are skipped and add no view.
            if (data != null && data.getFloorContentData() != null && !data.getFloorContentData().isEmpty() && data.getFloorStyle() != 6 && data.getFloorStyle() != 5) {
                //样式6、5取消
                buildFloorView(data, headerBinding.llFloor);
            }
        }
    }

    /**
     * 构造楼层view
     */
    private void buildFloorView(HomeFloorData floor, ViewGroup llParent) {
        // Every accepted floor gets a titled container; a style other than 1, 2, 3, 4 or 7 still
        // adds the container with only its title.
        View itemView = getLayoutInflater().inflate(R.layout.home_floor_child, null, false);
        //标题
        ((HomeRecommandTitleView) itemView.findViewById(R.id.floor_child_tv_title)).setText(floor.getFloorTitle());
        if (floor.getFloorStyle() == 1) {
            buildFloorType01(itemView, floor);
        } else if (floor.getFloorStyle() == 2) {
            buildFloorType02(itemView, floor);
        } else if (floor.getFloorStyle() == 3) {
            buildFloorType03(itemView, floor);
        } else if (floor.getFloorStyle() == 4) {
            buildFloorType04(itemView, floor);
        } else if (floor.getFloorStyle() == 7) {
            buildFloorType07(itemView, floor);
        }
        llParent.addView(itemView, new LinearLayout.LayoutParams(-1, -2));
    }

    private void onFloorClick(HomeFloorData floorData, FloorContentData data) {
        // Type 1 fetches the course detail by course and resource id before opening the player.
        // Type 2 opens the content's floorContentData value as a web address, and type 3 loads a
        // mini-video list. The tracking event below is posted for every type.
        if (data.getFloorType() == 1) {
            viewModel.getCourseWareDetail(data.getCourseId(), data.getResourceId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail user) {
                    CourseUtil.toPlayAct(context, 0, user);
                }

                @Override
                public void onFail(RxError error) {
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        } else if (data.getFloorType() == 2) {
            //跳转URL
            WebViewActivity.open(getActivity(), data.getFloorContentData());
        } else if (data.getFloorType() == 3) {
            //跳转小视频
            loadMiniVideoInfo(data);
        }

        //埋点
        getDataHubEventBuilder()
                .setP_25_params(MapUtil.getInstance()
                        .put("floor_name", floorData.getFloorTitle())
                        .put("neirong_id", String.valueOf(data.getId()))
                        .end())
                .post();

    }

    /**
     * Style 4 shows the content as a vertical list inside the grid background.
     */
    private void buildFloorType04(View itemView, HomeFloorData floorData) {
        itemView.findViewById(R.id.ll_grid_bg).setVisibility(View.VISIBLE);
        RecyclerView recyclerView = itemView.findViewById(R.id.floor_child_gridview);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        HomeFloorType04Adapter adapter = new HomeFloorType04Adapter(floorData.getFloorContentData(), content -> onFloorClick(floorData, content));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 类型1
     */
    private void buildFloorType01(View itemView, HomeFloorData floorData) {
        LinearLayout llParent = itemView.findViewById(R.id.ll_grid_bg);
        llParent.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = itemView.findViewById(R.id.floor_child_gridview);
        // A single content item uses the one-item adapter in a one-column grid with 14dp padding;
        // any larger count uses a two-column grid.
        if (floorData != null && floorData.getFloorContentData() != null && floorData.getFloorContentData().size() == 1) {
            int itemHorizontalPadding = ScreenUtil.dip2px(getActivity(), 14);
            llParent.setVisibility(View.VISIBLE);
            llParent.setPadding(itemHorizontalPadding, itemHorizontalPadding, itemHorizontalPadding, 0);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            HomeFloorType01OneItemAdapter adapter = new HomeFloorType01OneItemAdapter(getActivity(), floorData.getFloorContentData(), content -> onFloorClick(floorData, content));
            recyclerView.setAdapter(adapter);
        } else {
            ScreenUtil.dip2px(getActivity(), 14);
            final int innerVerticalMargin = ScreenUtil.dip2px(getActivity(), 7);
            llParent.setPadding(ScreenUtil.dip2px(getActivity(), 8), ScreenUtil.dip2px(getActivity(), 12), ScreenUtil.dip2px(getActivity(), 8), 0);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            HomeFloorType01Adapter adapter = new HomeFloorType01Adapter(getActivity(), floorData.getFloorContentData(), content -> onFloorClick(floorData, content));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Odd positions are in the right column and get a 7dp left offset, while even
                    // positions get a 7dp right offset. Example: position 3 gets left=7dp, so the
                    // two columns are separated by 14dp in total.
                    int pos = parent.getChildAdapterPosition(view);
                    if ((pos & 1) == 1) {   //right column, add left margin
                        outRect.left = innerVerticalMargin;
                    } else {    //left column, add right margin
                        outRect.right = innerVerticalMargin;
                    }
                }
            });
        }
    }

    /**
     * 类型3
     */
    private void buildFloorType03(View itemView, HomeFloorData floorData) {
        // Style 3 stacks full-width rounded images with a 678:193 aspect ratio and a 10dp gap
        // below each. Example: width 990px gives height 990*193/678=281.
        LinearLayout layout = itemView.findViewById(R.id.floor_child_rootview);
        layout.setPadding(0, 0, 0, ScreenUtil.dip2px(context, 6));
        int itemMargin = ScreenUtil.dip2px(context, 10);
        int itemHeight = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30)) * 193 / 678;
        for (FloorContentData child : floorData.getFloorContentData()) {
            ImageViewEx imageView = new ImageViewEx(context);
            imageView.setRoundDp(8);
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(-1, itemHeight);
            ((LinearLayout.LayoutParams) lp).bottomMargin = itemMargin;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.getInstance(context).setImage(child.getContentCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_678_193)
                    .setError(R.drawable.ic_default_678_193)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            imageView.setOnClickListener(v -> onFloorClick(floorData, child));
            layout.addView(imageView);
        }
    }

    /**
     * 类型2
     */
    private void buildFloorType02(View itemView, HomeFloorData floorData) {
        // A single item reuses the one-column layout from style 1; two or more use the horizontal
        // strip below.
        if (floorData.getFloorContentData().size() == 1) {
            int itemHorizontalPadding = ScreenUtil.dip2px(getActivity(), 14);
            LinearLayout llGridBg = itemView.findViewById(R.id.ll_grid_bg);
            llGridBg.setVisibility(View.VISIBLE);
            llGridBg.setPadding(itemHorizontalPadding, itemHorizontalPadding, itemHorizontalPadding, 0);
            RecyclerView rv = itemView.findViewById(R.id.floor_child_gridview);
            rv.setLayoutManager(new GridLayoutManager(context, 1));
            HomeFloorType01OneItemAdapter adapter = new HomeFloorType01OneItemAdapter(getActivity(), floorData.getFloorContentData(), content -> onFloorClick(floorData, content));
            rv.setAdapter(adapter);
            return;
        }

        HorizontalScrollView scrollView = itemView.findViewById(R.id.floor_child_horizontal_scrollview);
        scrollView.setPadding(0, 0, 0, 0);
        scrollView.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = itemView.findViewById(R.id.floor_child_horizontal_linearlayout);
        // 88-16 is evaluated before dip2px, so 72dp is subtracted. Example at 1080px and density
        // 3: (1080-216)*4/9=384 wide and 384*162/290=214 high.
        int itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 88 - 16)) * 4 / 9;
        int itemHeight = itemWidth * 162 / 290;
        int marginV = ScreenUtil.dip2px(context, 15);
        int marginH = ScreenUtil.dip2px(context, 12);
        int maxCcontentHeight = 0;
        for (int i = 0; i < floorData.getFloorContentData().size(); i++) {
            View content = getLayoutInflater().inflate(R.layout.item_home_floor_type02, null, false);
            ImageView imageView = content.findViewById(R.id.item_home_floor_type02_cover);
            imageView.getLayoutParams().width = itemWidth;
            imageView.getLayoutParams().height = itemHeight;
            imageView.requestLayout();
            TextView tvTitle = content.findViewById(R.id.item_home_floor_type02_title);
            TextView tvSubtitle = content.findViewById(R.id.item_home_floor_type02_desc);
            GlideUtils.getInstance(context)
                    .setImage(floorData.getFloorContentData().get(i).getContentCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            tvTitle.setText(floorData.getFloorContentData().get(i).getFloorContentDesc());
            tvSubtitle.setText(floorData.getFloorContentData().get(i).getCourseSubtitle());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            // Every item gets a left margin, and only the last item also gets a right one, so the
            // strip ends with the same gap it starts with.
            layoutParams.setMargins(marginH, marginV,
                    i == floorData.getFloorContentData().size() - 1 ? marginH : 0, marginV);
            linearLayout.addView(content, layoutParams);
            // measure(0,0) measures with UNSPECIFIED width and height so the natural height of the
            // item's text can be compared before layout.
            content.measure(0, 0);
            maxCcontentHeight = Math.max(maxCcontentHeight, content.getMeasuredHeight());
            int finalI = i;
            content.setOnClickListener(v -> onFloorClick(floorData, floorData.getFloorContentData().get(finalI)));
        }

        // Every item is set to the tallest measured height, so cards with shorter titles line up
        // with the tallest one.
        for (int j = 0; j < linearLayout.getChildCount(); j++) {
            //同一高度
            linearLayout.getChildAt(j).getLayoutParams().height = maxCcontentHeight;
            linearLayout.getChildAt(j).requestLayout();
        }
    }

    /**
     * 类型7
     */
    private void buildFloorType07(View itemView, HomeFloorData floorData) {
        itemView.findViewById(R.id.floor_child_horizontal_scrollview).setVisibility(View.VISIBLE);
        LinearLayout linearLayout = itemView.findViewById(R.id.floor_child_horizontal_linearlayout);
        // Example at 1080px and density 3: (1080-264)*3/10=244 wide and 244*270/200=329 high.
        int itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 88)) * 3 / 10;
        int itemHeight = itemWidth * 270 / 200;
        int itemMarginLR = 0;
        for (FloorContentData data : floorData.getFloorContentData()) {
            View content = getLayoutInflater().inflate(R.layout.item_home_floor_type07, null, false);
            ImageView imageView = content.findViewById(R.id.item_home_floor_type07_cover);
            imageView.getLayoutParams().width = itemWidth;
            imageView.getLayoutParams().height = itemHeight;
            imageView.requestLayout();
            GlideUtils.getInstance(context)
                    .setImage(data.getContentCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            // The first item gets no left margin; itemMarginLR is set after it, so every later
            // item gets a 10dp left margin.
            if (itemMarginLR == 0) {
                itemMarginLR = ScreenUtil.dip2px(context, 10);
            } else {
                lp.leftMargin = itemMarginLR;
            }
            linearLayout.addView(content, lp);
            content.measure(0, 0);
            content.setOnClickListener(v -> onFloorClick(floorData, data));
        }

    }

    /**
     * Style 6 shows a two-column staggered grid and shows the more-video link when there are six
     * or more items.
     */
    private void buildFloorType06(View itemView, HomeFloorData floorData) {
        LinearLayout root = itemView.findViewById(R.id.floor_child_rootview);
        RecyclerView recyclerView = itemView.findViewById(R.id.floor_child_gridview);
        LinearLayout llMoreVideo = (LinearLayout) itemView.findViewById(R.id.ll_more_video);
        List<FloorContentData> list = floorData.getFloorContentData();
        if (floorData.getFloorContentData().size() >= 6) {
            llMoreVideo.setVisibility(View.VISIBLE);
        } else {
            llMoreVideo.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // The negative 5dp side margins cancel the 5dp outer offsets from VideoDecoration, so the
        // grid's outer edges line up with the floor's content.
        parentParams.rightMargin = ScreenUtil.dip2px(context, -5);
        parentParams.leftMargin = ScreenUtil.dip2px(context, -5);
        recyclerView.setLayoutParams(parentParams);
        recyclerView.requestLayout();

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        root.setBackground(null);
        recyclerView.addItemDecoration(new VideoDecoration());
        HomeFloorType06Adapter adapter = new HomeFloorType06Adapter(context, list, new HomeFloorType06Adapter.OnItemClickListener() {
            @Override
            public void onClick(FloorContentData content) {
                onFloorClick(floorData, content);
            }
        });
        recyclerView.setAdapter(adapter);

        llMoreVideo.setOnClickListener(v -> {
            //更多视频
            Intent it = new Intent(getActivity(), MiniVideoListActivity.class);
            // The floor's id is passed under the key "id" to MiniVideoListActivity.
            it.putExtra("id", floorData.getId());
            context.startActivity(it);
            //埋点
            AliDataHubTools.newTopicEventBuilder().setConventional("INDEX", "CLICK", "MORE_VIDEO", "").setP_6_click_target_value("更多视频")
                    .post();
        });

    }

    /**
     * Inner class so it can reach the fragment's context. It puts 5dp on every side of each item,
     * which leaves 10dp between neighbors.
     */
    class VideoDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int offset = ScreenUtil.dip2px(context, 5);
            outRect.set(offset, offset, offset, offset);
        }
    }

    private void loadMiniVideoInfo(FloorContentData data) {
        // The progress view is hidden on both success and failure; a null list hides it but opens
        // nothing.
        showProgressBar();
        viewModel.getMiniVideoList(data.getId(), 1, new ResponseObserver<ListModel<MiniVideoBean>>() {
            @Override
            public void onSuccess(ListModel<MiniVideoBean> listModel) {
                hideBaseFrameView();
                if (listModel != null) {
                    // Opens the list player with the records from the first page (page 1) of this
                    // content's mini-videos.
                    RepositoryFactory.getLoginContext(context).toListPlayerAct(true, listModel.getRecords());
                }
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context, error.getMes());

            }
        });

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Passes true, so once the home has content this skips the floor request and refreshes
        // only the header, live and study sections.
        loadDatas(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The same reload is also triggered through the older user-visible hint path; loadDatas
        // ignores it when the view does not exist yet or when it comes within two seconds of
        // another load.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadDatas(true);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The adapter receives every event, including null, before the null check below.
        if (_recomandAdapter != null) {
            _recomandAdapter.onMessageEvent(event);
        }
        if (event == null) return;

        // Code 3262 scrolls back to the top and restarts the refresh. Code 3097 reloads as on
        // visibility, so floors load only while the home is empty. Code 3239 and the four codes
        // below reload everything, floors included.
        if (event.getCode() == 3262) {
            binding.refreshRecyclerview.scrollToTop();
            binding.refreshRecyclerview.start(true);
        } else if (event.getCode() == 3097) {
            loadDatas(true);
        } else if (event.getCode() == 3239) {
            loadDatas(false);
        } else if (event.getCode() == 3005
                || event.getCode() == 3004
                || event.getCode() == 3033
                || event.getCode() == 3007) {
            loadDatas(false);
        }
    }

    private void saveCourseWare(List<HomeLiveData> liveData) {
        // Only items with liveStatus 0 or 1 are fetched, and any timetable id that
        // RetrofitCacheManager.hasLiveCache already reports is skipped. The responses are
        // discarded here.
        if (liveData == null || liveData.isEmpty()) return;
        for (HomeLiveData data : liveData) {
            if (data.getLiveStatus() == 0 || data.getLiveStatus() == 1) {
                if (RetrofitCacheManager.hasLiveCache(0, data.getCourseTimetableId()))
                    continue;
                viewModel.getCourseWareDetail(0, data.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetail) {
                    }

                    @Override
                    public void onFail(RxError error) {
                    }
                });
            }
        }
    }

    //埋点
    public AliDataHubNewEventBuilder getDataHubEventBuilder() {
        // Shared starting point for floor click events; onFloorClick adds the floor name and
        // content id before posting.
        return AliDataHubTools.newTopicEventBuilder()
                .setConventional("INDEX", "CLICK", "FLOOR_NR", "")
                .setP_6_click_target_value("楼层内容");
    }

    /**
     * Callback shape taking the clicked floor content item.
     */
    public interface HomeFloorItemClickListener {
        void onClick(FloorContentData floorData);
    }
}
