/*
 * Builds a home screen from server-configured floors, requested together with a greeting card on
 * first resume and again on pull-to-refresh; a 3017 message event requests only the floors. Each
 * floor model is dispatched by its type to a construct method that fills an inflated shell and
 * wires clicks that navigate and post analytics events. A floor response whose Gson JSON equals
 * the last rendered one skips the rebuild. The first live entry may host a muted preview player
 * whose state, cover swapping and stall polling share a group of fields; each rebuild and
 * onDestroyView release it, onPause stops it and onResume restarts it.
 */
package com.syremex.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.utils.GlideUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syremex.base.adapter.HomeJinGangQuAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CompanyZoneAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.model.aichat.HomeAiChatRequest;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.home.AdsListModel;
import com.syremex.base.model.home.ArticleListModel;
import com.syremex.base.model.home.CaseListModel;
import com.syremex.base.model.home.CourseListModel;
import com.syremex.base.model.home.CulturalListModel;
import com.syremex.base.model.home.HomeGreetingModel;
import com.syremex.base.model.home.LiveListModel;
import com.syremex.base.model.home.MeetingListModel;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.NewAppHomeFloorModel;
import com.syremex.base.model.home.OfflineStudyListModel;
import com.syremex.base.model.home.ToChatModel;
import com.syremex.base.model.home.TodayCourseModel;
import com.syremex.base.model.home.TodayStudyListModel;
import com.syremex.base.model.home.TopicListModel;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.user.activity.ServersAct;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.ViewpagerDotViewEx;
import com.syremex.base.widget.dialog.ChooseCourseModelFrg;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.home.R;
import com.syremex.home.adapter.HeadlineAdapter;
import com.syremex.home.adapter.HomeFloorRefactorType07Adapter;
import com.syremex.home.adapter.HomeFloorType13Adapter;
import com.syremex.home.adapter.HomeTodayStudyTaskAdapter;
import com.syremex.home.databinding.FrgStudyRecommendRefactorBinding;
import com.syremex.home.fragmentviewmodel.RecommendRefactorFrgVM;
import com.syremex.home.headline.HeadlineAct;
import com.syremex.home.util.HorizontalEdgeBounce;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The binding, viewModel and context fields used throughout are not declared here, so they are
 * inherited from BaseFragment or its supertypes; the generic arguments tie binding to the refactor
 * layout and viewModel to RecommendRefactorFrgVM.
 */
public class HomeCourseRecommendRefactorFrg extends BaseFragment<FrgStudyRecommendRefactorBinding, RecommendRefactorFrgVM> {
    /**
     * Set on the first init call so that the refresh listener is installed only once, even if
     * onViewCreated runs again on the same fragment instance.
     */
    private boolean isInited = false;
    /**
     * Gson JSON of the last floor list that was rendered. It stays null until the first successful
     * response, so the first response is always rendered; later responses are compared against it
     * in loadFloor.
     */
    private String floorData; // 楼层数据缓存

    /**
     * SharedPreferences file name; with KEY_FLOOR_DATA it addresses the single cached floor JSON
     * that saveFloorToCache writes and loadFloorFromCache reads.
     */
    private static final String PREF_NAME = "home_course_recommend";
    private static final String KEY_FLOOR_DATA = "floor_data";
    /**
     * Period of the live-preview stall check: livePreviewMonitorRunnable reposts itself at this
     * interval while a preview player and its container exist.
     */
    private static final long LIVE_PREVIEW_MONITOR_INTERVAL_MS = 3000L;
    /**
     * A playing preview counts as interrupted once no position change has been seen for this long.
     * Because the check runs every 3000 ms, detection lands on the first tick at or after 8 s; for
     * example, with ticks at 3, 6 and 9 s after the last change, the 9 s tick fires.
     */
    private static final long LIVE_PREVIEW_STREAM_TIMEOUT_MS = 8000L;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_study_recommend_refactor;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected RecommendRefactorFrgVM createFragmentViewModel() {
        return new RecommendRefactorFrgVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init is called after super.onViewCreated, and the isInited flag keeps its listener setup
        // from being repeated.
        init();
    }

    private void init(){
        if(isInited){
            return;
        }
        isInited = true;
        LogUtils.e("testFrg","------init-------"+getClass().getSimpleName());
        // Only pull-down refresh is used; the floor list is not paged.
        binding.refreshlayout.setEnableLoadMore(false);

        // 下拉刷新监听
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both requests are reissued on pull-down, but only loadFloor's callbacks call
                // finishRefresh, so the refresh indicator follows the floor request alone.
                getHomeGreeting(); // 获取首页问候语
                loadFloor(); // 重新加载楼层数据
            }

        });
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // Initial load happens on first resume rather than in init, so the requests wait until the
        // fragment is actually resumed once.
        getHomeGreeting(); // 获取首页问候语
        loadFloor(); // 加载楼层数据
        // May open the course-module chooser dialog when the plan query returns entries the user
        // has not answered yet.
        chooseCourseModel();
        // Page-enter analytics event, posted once per fragment instance because onFirstResume is
        // the hook used.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("HOME_PAGE_26")
                .setP_8_evt_name("进入页面")
                .post();
    }

    private String bannerData;

    @Override
    public void onResume() {
        super.onResume();
        // Resumes a preview player created earlier; startLivePreviewPlayer returns at once when no
        // player exists, so this is harmless before the live floor loads.
        startLivePreviewPlayer();
    }

    // 获取首页问候语
    private void getHomeGreeting() {
        // The request fields are sent exactly as set here; the greeting card is built from the
        // title and content of the parsed reply.
        HomeAiChatRequest request = new HomeAiChatRequest();
        request.setData("{source:1}");
        request.setQuestion("");
        request.setType(6);
        viewModel.toHomeAiChat(request,new ResponseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("testFrg","------getHomeGreeting-------"+data);
                // The reply string is parsed with fastjson; its title becomes the greeting line
                // and its content becomes the quote line of the card.
                ToChatModel toChatModel = JSON.parseObject(data, ToChatModel.class);
                HomeGreetingModel model = new HomeGreetingModel();
                model.setGreeting(toChatModel.getTitle());
                model.setQuote(toChatModel.getContent());
                // Clearing the container first keeps repeated refreshes from stacking several
                // greeting cards.
                binding.llGreet.removeAllViews();
                binding.llGreet.setVisibility(View.VISIBLE);
                constructCourseFloor01(binding.llGreet,model);
            }
            @Override
            public void onFail(RxError error) {
                // On failure only a log line is written; whatever greeting card is already shown
                // stays in place.
                LogUtils.e("testFrg","------getHomeGreeting-------"+error.getMes());
            }
        });
    }

    private void loadFloor(){
        // Every callback below hides the progress bar again, so each request outcome clears it.
        showProgressBar();
        viewModel.getNewAppHomeFloor(new ResponseObserver<List<NewAppHomeFloorModel>>() {
            @Override
            public void onSuccess(List<NewAppHomeFloorModel> data) {
                hideProgressBar();
                // The refresh indicator is finished before the comparison, so a pull-down that
                // returns unchanged data still stops spinning.
                binding.refreshlayout.finishRefresh(true);
                
                // 数据对比，如果数据未变化则不刷新UI
                String newData = new Gson().toJson(data);
                // For example, two consecutive responses that serialize to the same JSON make the
                // second call return here without touching any view, so a running live preview
                // keeps playing and is not rebuilt.
                if (floorData != null && floorData.equals(newData)) {
                    // 数据未变化，直接返回
                    return;
                }
                
                // floorData is replaced and cached only when the content changed, so the cache
                // always holds the last rendered list.
                floorData = newData;
                // 保存到缓存
                saveFloorToCache(newData);
                // Rendering runs after the comparison and cache write; updateHomeRefactorFloor
                // releases the old preview player before building new floors.
                updateHomeRefactorFloor(data);
            }

            @Override
            public boolean onSuccessEnableNull(List<NewAppHomeFloorModel> data) {
                // This path hides the progress bar and then returns whatever the base
                // ResponseObserver decides for this response.
                hideProgressBar();
                return super.onSuccessEnableNull(data);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // Passing false ends the pull-down as failed; the floors already on screen stay as
                // they were.
                binding.refreshlayout.finishRefresh(false);
            }
        });
    }

    // 从缓存加载楼层数据
    private void loadFloorFromCache() {
        // Reads the JSON that saveFloorToCache stored; a missing key yields null and nothing is
        // rendered.
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String cachedData = prefs.getString(KEY_FLOOR_DATA, null);
        if (cachedData != null) {
            try {
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type so Gson builds NewAppHomeFloorModel
                // objects rather than untyped maps.
                List<NewAppHomeFloorModel> data = gson.fromJson(cachedData, new TypeToken<List<NewAppHomeFloorModel>>(){}.getType());
                // A cached empty or null list does not hide the floors; only a non-empty list is
                // rendered.
                if (data != null && !data.isEmpty()) {
                    updateHomeRefactorFloor(data);
                }
            } catch (Exception e) {
                // Corrupt cache content is logged and ignored, leaving the screen as it was.
                LogUtils.e("loadFloorFromCache", "解析缓存数据失败：" + e.getMessage());
            }
        }
    }

    // 保存楼层数据到缓存
    private void saveFloorToCache(String data) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply writes asynchronously, so the network callback is not blocked on disk.
        prefs.edit().putString(KEY_FLOOR_DATA, data).apply();
    }


    // 渲染楼层视图入口
    private void updateHomeRefactorFloor(List<NewAppHomeFloorModel> data) {
        // 判空处理，防止空指针崩溃
        if (data == null || data.isEmpty()) {
            // An empty or null list releases the preview player, forgets the main live entry and
            // its click lock, and hides the floor container; the old floor views stay attached but
            // invisible.
            releaseLivePreviewPlayer();
            currentMainLiveData = null;
            mainLiveClickLocked = false;
            binding.llFloor.setVisibility(View.GONE);
            return;
        }

        // The player is released before removeAllViews so it is detached and destroyed first;
        // clearing currentMainLiveData also makes a late course-ware reply for the old live card
        // fail the staleness check in loadCourseWare.
        releaseLivePreviewPlayer();
        currentMainLiveData = null;
        mainLiveClickLocked = false;
        // All floor views are rebuilt from scratch on every changed response rather than being
        // updated in place.
        binding.llFloor.removeAllViews();
        binding.llFloor.setVisibility(View.VISIBLE);

        // 遍历楼层数据，动态构建视图
        for (NewAppHomeFloorModel model : data) {

            // Null entries are skipped; tourists also skip type 9 floors before any view is
            // inflated.
            if (model == null)
                continue;

            // 游客不展示类型9的楼层
            if (Environment.isTourist() && model.getType() == 9) {
                continue;
            }

            // Floors are appended in list order, so the server order is the on-screen order.
            buildFloorView(model, binding.llFloor);
        }
    }

    /**
     * 根据楼层类型，构建不同样式的楼层视图
     */
    private void buildFloorView(@NonNull NewAppHomeFloorModel model, @NonNull ViewGroup parentContainer) {
        // 1. 加载基础楼层布局（含标题、更多按钮、子容器）
        if (model.getType() == 6)
            return;
        // Types 6 and 8 return before anything is inflated, so they produce no view.
        if (model.getType() == 8)
            return;
        // Inflated with a null parent; the LinearLayout params are supplied when the floor is
        // added to parentContainer.
        View floorChildView = getLayoutInflater().inflate(R.layout.home_floor_child_refactor, null, false);
        TextView tvTitle = floorChildView.findViewById(R.id.floor_child_tv_title);
        TextView tvMore = floorChildView.findViewById(R.id.floor_child_tv_more);
        View floorTitleLayout = floorChildView.findViewById(R.id.floor_child_title);
        tvTitle.setText(model.getFloorName());

        // 2. 构造楼层布局参数（适配全屏宽度）
        LinearLayout.LayoutParams floorLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The 20 dp top margin separates consecutive floors, including the first one from the
        // greeting area.
        floorLp.topMargin = ScreenUtil.dip2px(context, 20); // 楼层间距

        int type = model.getType();
        String floorName = model.getFloorName();

        // Each case checks its own list and breaks without adding the view when that list is
        // empty, so an empty floor leaves no gap; a type without a case, such as 13, produces
        // nothing.
        switch (type) {
            case 1:
                if (model.getOfflineStudyList() == null || model.getOfflineStudyList().isEmpty())
                    break;
                tvMore.setVisibility(View.GONE);
                constructCourseFloorType12(floorChildView, model.getOfflineStudyList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            case 2:
                // Only entries with dataType 1 reach the today-study floor; if none qualify, the
                // floor is skipped even when the raw list is non-empty.
                List<TodayStudyListModel> courseList = new ArrayList<>();
                if(model.getTodayStudyList() !=null && !model.getTodayStudyList().isEmpty()) {
                    for (TodayStudyListModel todayStudyListModel : model.getTodayStudyList()) {
                        if (todayStudyListModel.getDataType() == 1) {
                            courseList.add(todayStudyListModel);
                        }
                    }
                    if (courseList.isEmpty())
                        break;
                    tvMore.setVisibility(View.GONE);
                    tvMore.setText("去写作业");
                    constructCourseFloorType02(floorChildView, courseList, type, floorName);
                    parentContainer.addView(floorChildView, floorLp);
                }
                break;
            case 3:
                if (model.getLiveList() == null || model.getLiveList().isEmpty())
                    break;
                tvMore.setVisibility(View.GONE);
                constructCourseFloorType03(floorChildView, model.getLiveList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            case 4:
                if (model.getAdsList() == null || model.getAdsList().isEmpty())
                    break;
                // Banner floors hide the whole title row, so the floor name does not appear on
                // screen.
                floorTitleLayout.setVisibility(View.GONE);
                tvMore.setVisibility(View.GONE);
                constructCourseFloor04(floorChildView, model.getAdsList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            case 5:
                if (model.getArticleList() == null || model.getArticleList().isEmpty())
                    break;
                // The visible more button is wired inside constructCourseFloorType05 to open the
                // headline list.
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setText("更多");
                constructCourseFloorType05(floorChildView, model.getArticleList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            case 7:
                if (model.getCourseList() == null || model.getCourseList().isEmpty())
                    break;
                tvMore.setVisibility(View.GONE);
                constructCourseFloorType07(floorChildView, model.getCourseList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            case 9:
                if (model.getCulturalList() == null || model.getCulturalList().isEmpty())
                    break;
                // The more button of this floor is wired in constructCourseFloorType09 to open the
                // shop through the login context.
                tvMore.setText("去商城");
                tvMore.setVisibility(View.VISIBLE);
                constructCourseFloorType09(floorChildView, model.getCulturalList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            case 10:
                if (model.getCaseList() == null || model.getCaseList().isEmpty())
                    break;
                tvMore.setVisibility(View.GONE);
                constructCourseFloorType10(floorChildView, model.getCaseList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            case 12:
                if (model.getKingKongList() == null || model.getKingKongList().isEmpty())
                    break;
                // 隐藏标题和更多按钮
                floorTitleLayout.setVisibility(View.GONE);
                tvMore.setVisibility(View.GONE);
                // 楼层名为空时使用默认标题
                if (TextUtils.isEmpty(model.getFloorName())) {
                    tvTitle.setText("金刚区");
                }
                // The original floorName, possibly empty, is passed on for analytics; the default
                // title only changes the TextView.
                constructKingKongFloor(floorChildView, model.getKingKongList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
            // Type 11 floors are rendered by constructCourseFloorType13 and keep the more button
            // visible.
            case 11:
                if (model.getMeetingList() == null || model.getMeetingList().isEmpty())
                    break;
                tvMore.setVisibility(View.VISIBLE);
                constructCourseFloorType13(floorChildView, model.getMeetingList(), type, floorName);
                parentContainer.addView(floorChildView, floorLp);
                break;
        }
    }

    private void constructKingKongFloor(View floorChildView, List<NavigationData> data, int type, String floorName) {
        if (data == null || data.isEmpty())
            return;
        
        // This floor uses the grey background container and hides the shell's RecyclerView,
        // filling the container with its own grid.
        LinearLayout llGridBg = floorChildView.findViewById(R.id.ll_grid_bg);
        RecyclerView rvHeader = floorChildView.findViewById(R.id.floor_child_gridview);
        
        // 显示灰色背景容器，隐藏RecyclerView
        llGridBg.setVisibility(View.VISIBLE);
        rvHeader.setVisibility(View.GONE);
        
        // 清除之前的GridView（如果存在）
        llGridBg.removeAllViews();
        
        // 创建内部的GridView
        com.syremex.base.widget.NoScrollGridView gridView = new com.syremex.base.widget.NoScrollGridView(context);
        // Five columns, so for example ten entries give two full rows; the grid does not scroll on
        // its own and grows to its content height.
        gridView.setNumColumns(5); // 设置为5列，一行显示5个
        gridView.setStretchMode(android.widget.GridView.STRETCH_COLUMN_WIDTH);
        gridView.setHorizontalSpacing(0);
        gridView.setVerticalSpacing(0);
        gridView.setSelector(android.R.color.transparent);
        gridView.setPadding(0, 0, 0, 0);
        
        // 设置GridView的布局参数（填满容器）
        LinearLayout.LayoutParams gridLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        gridView.setLayoutParams(gridLp);
        
        // 创建适配器并添加到GridView
        HomeJinGangQuAdapter adapter = new HomeJinGangQuAdapter(context, 20, 5); // 20dp边距，5列
        // The adapter is created with 20 and 5, the 5 matching the grid's column count set above.
        gridView.setAdapter(adapter);
        // Navigation is delegated to HomePositionOneFrg.onJinGangQuClick; the listener then posts
        // one event carrying the entry id and one carrying the floor name and type.
        adapter.setListener(navigationData -> {
            HomePositionOneFrg.onJinGangQuClick(getActivity(), navigationData);
            // 埋点：金刚区点击
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_5_click_target("DIAMOND_AREA")
                    .setP_8_evt_name("金刚区")
                    .setP_25_params(MapUtil.getInstance()
                            .put("jingang_id", String.valueOf(navigationData.getId()))
                            .end())
                    .post();
            // 埋点：首页楼层-具体卡片
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_5_click_target("HOME_PAGE_FLOOR")
                    .setP_8_evt_name("首页楼层-具体卡片")
                    .setP_25_params(MapUtil.getInstance()
                            .put("floor_name", floorName)
                            .put("floor_type", String.valueOf(type))
                            .end())
                    .post();
        });
        // Data is set after the listener, so every cell the adapter binds sees the click handler.
        adapter.setData(data);
        
        // 将GridView添加到容器中
        llGridBg.addView(gridView);
    }



    private void constructCourseFloor01(LinearLayout llFloor, HomeGreetingModel homeGreetingModel) {
        // A null model adds nothing to the greeting container.
        if(homeGreetingModel == null)
            return;
        // 1. 获取块容器布局
        View  floorChildView = getLayoutInflater().inflate(R.layout.item_home_floor_greeting, null, false);

        // 2. 获取 TextView 元素
        TextView tvGreeting = floorChildView.findViewById(R.id.tv_greeting);
        // The card shows the device's current day and month, not a date from the reply.
        TextView tvMotto = floorChildView.findViewById(R.id.tv_motto);
        TextView tvDay = floorChildView.findViewById(R.id.tv_day);
        TextView tvMonth = floorChildView.findViewById(R.id.tv_month);

        // 3. 设置文本内容
        tvGreeting.setText(homeGreetingModel.getGreeting() == null ? "" : homeGreetingModel.getGreeting());
        tvMotto.setText(homeGreetingModel.getQuote() != null ? homeGreetingModel.getQuote() : "");
        // 4. 计算当前日期并设置日期字体
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int day = calendar.get(Calendar.DAY_OF_MONTH); // 今天是本月第几天（如6）
        // Calendar months start at 0, so the sixth month is reported as 5 and shown as 06 after
        // adding 1 and padding to two digits.
        int month = calendar.get(Calendar.MONTH) + 1;  // 当前月份（0→1月，1→2月...，加1后为真实月份）
        tvDay.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.FONT_HONOR));
        tvMonth.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.FONT_HONOR));

        // 5. 设置日期文本
        tvDay.setText(String.format("%02d", day)); // 保持日期两位数（如06）
        // 6. 设置月份文本（如"06月"）
        tvMonth.setText(String.format("%02d",month) +"月");

        // 7. 添加到父布局
        llFloor.addView(floorChildView);

        // Tapping the greeting card only posts an analytics event; it does not navigate.
        floorChildView.setOnClickListener(v -> {
            // 埋点：打招呼
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_5_click_target("SAY_HELLO")
                    .setP_8_evt_name("打招呼")
                    .post();
        });
    }


    // 楼层04：广告轮播
    private void constructCourseFloor04(View floorChildView, List<AdsListModel> adsList, int type, String floorName) {
        // Only null is checked here; buildFloorView already drops an empty ads list before
        // calling.
        if (adsList == null) return;
        HorizontalScrollView hsvHeader = floorChildView.findViewById(R.id.floor_child_horizontal_scrollview);
        RecyclerView rvHeader = floorChildView.findViewById(R.id.floor_child_horizontal_recyclerview);
        LinearLayout llHeader = floorChildView.findViewById(R.id.floor_child_horizontal_linearlayout);
        final LinearLayout llRootview = floorChildView.findViewById(R.id.floor_child_rootview);
        // The horizontal scroll view and RecyclerView of the shell are hidden; the pager is built
        // into the floor's root view instead.
        hsvHeader.setVisibility(View.GONE);
        rvHeader.setVisibility(View.GONE);
        llHeader.removeAllViews();
        
        
        // 计算每个卡片的宽度：屏幕宽度-40dp
        int totalWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(getActivity(), 40);
        // Width is screen width minus 20 dp on each side; for example a 750 px screen at density 2
        // gives 670 px, and the height below is 670 × 124 / 335 = 248 px in integer arithmetic.
        int itemWidth = totalWidth;
        // 根据设计规范计算高度：124 * WIDTH / 335
        int itemHeight = totalWidth * 124/335;
        
        RelativeLayout rl = new RelativeLayout(context);
        LinearLayout.LayoutParams rlLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                itemHeight
        );
        // The 20 dp side margins match the 40 dp subtracted from the width, so the pager fills the
        // space between them.
        rlLp.setMargins(
                ScreenUtil.dip2px(context, 20), 0,
                ScreenUtil.dip2px(context, 20), 0
        );
        
        ViewPagerEx viewPagerEx = new ViewPagerEx(context);
        RelativeLayout.LayoutParams viewPagerExLp = new RelativeLayout.LayoutParams(
                itemWidth,
                itemHeight
        );
        viewPagerExLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        viewPagerEx.setLayoutParams(viewPagerExLp);
        // Keeps the vertical page from stealing horizontal banner swipes while letting clearly
        // vertical drags through.
        attachHorizontalPagerTouchLock(viewPagerEx);
        
        // 设置ViewPagerEx监听器
        viewPagerEx.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<AdsListModel>() {
            @Override
            public View getPagerView(AdsListModel model) {
                // Inflated against llRootview only to get layout params, then sized to the
                // computed width and height for every page.
                View rel = getLayoutInflater().inflate(R.layout.item_home_floor_refactor_type04, llRootview, false);
                ImageView ivCover = rel.findViewById(R.id.iv_cover);
                TextView tvTitle = rel.findViewById(R.id.tv_title);
                // 圆角8dp
                RoundViewUtil.setRound(ivCover, 8);
                GlideUtils.getInstance(context)
                        .setImage(model.getImgUrl())
                        .setPlaceholder(R.drawable.ic_default_16_9)
                        .setError(R.drawable.ic_default_16_9)
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivCover);
                tvTitle.setText(model.getTitle() == null ? "" : model.getTitle());
                
                // 设置每个item的宽度和高度（根据设计规范）
                rel.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
                return rel;
            }

            @Override
            public void onPagerClickListener(int position, AdsListModel data) {
                // Routing by the ad's jump type and both analytics events happen in onBannerClick.
                onBannerClick(getActivity(), data, type, floorName);
            }

            @Override
            public void onPageSelected(int position, AdsListModel data) {
                // 页面切换回调
            }
        });
        
        // 创建并添加ViewpagerDotViewEx（自动轮播和位置关联）
        ViewpagerDotViewEx vp = new ViewpagerDotViewEx(context);
        RelativeLayout.LayoutParams vpLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // The dot indicator sits centred 8 dp above the bottom edge of the banner.
        vpLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        vpLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        vpLp.bottomMargin = ScreenUtil.dip2px(context, 8);
        vp.setLayoutParams(vpLp);
        
        // 设置ViewPagerEx和ViewpagerDotViewEx的关联
        viewPagerEx.setDotViewsEx(vp);
        
        // The pager is added before the dots, so the dots draw on top of the images.
        rl.addView(viewPagerEx);
        rl.addView(vp);

        llRootview.addView(rl, rlLp);
        // Data is handed over after the dot view is linked, with a 5000 ms interval and the
        // auto-play flag set.
        viewPagerEx.setDatas(adsList, 5000, true); // 5秒自动轮播
        
        // 设置Dot的总数
        vp.setDotCount(adsList.size(), R.drawable.select_viewpager_point_white_alpha);
    }


    /**
     * State for startAutoScroll: the index survives between calls, and the handler and runnable
     * are kept so the loop can be cancelled in onDestroy.
     */
    private int currentIndex04 = 0;
    private Handler autoScrollHandler04;
    private Runnable autoScrollRunnable04;

    /**
     * Uses one-element arrays so the lambda can keep the down position across events of the same
     * gesture.
     */
    private void attachHorizontalPagerTouchLock(ViewPagerEx viewPagerEx) {
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        final float[] downX = new float[1];
        final float[] downY = new float[1];
        viewPagerEx.set_ViewPagerTouchListener((v, event) -> {
            // Without a parent there is nothing to block, so the event is ignored.
            ViewParent parent = v.getParent();
            if (parent == null) {
                return;
            }
            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                    downX[0] = event.getX();
                    downY[0] = event.getY();
                    // On touch-down the parent is told not to intercept, so the start of a
                    // horizontal swipe is not taken by the vertical page.
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX[0];
                    float dy = event.getY() - downY[0];
                    // The parent regains control only for a clearly vertical drag: with a slop of
                    // 16 px, dx = 5 and dy = 30 give control back, while dx = 40 and dy = 10 keep
                    // the lock.
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;

                // Up, cancel and any other action release the lock so later gestures start fresh.
                default:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        });
    }

    /**
     * Scrolls a HorizontalScrollView one item at a time in a loop, first after 1 s and then every
     * 3 s.
     */
    private void startAutoScroll(HorizontalScrollView hsv, int itemCount, int itemWidth) {
        // 清除之前的定时器
        if (autoScrollHandler04 != null && autoScrollRunnable04 != null) {
            // Any earlier loop is cancelled first so that only one runnable drives the index.
            autoScrollHandler04.removeCallbacks(autoScrollRunnable04);
        }
        
        autoScrollHandler04 = new Handler();
        autoScrollRunnable04 = new Runnable() {
            @Override
            public void run() {
                // 切换到下一张
                currentIndex04 = (currentIndex04 + 1) % itemCount;
                // With three items the index runs 1, 2, 0; for itemWidth 600 px and 12 dp = 24 px
                // spacing the targets are 624, 1248 and 0.
                int scrollX = currentIndex04 * (itemWidth + ScreenUtil.dip2px(context, 12)); // 12dp为间距
                hsv.smoothScrollTo(scrollX, 0);
                // 3秒后继续
                autoScrollHandler04.postDelayed(this, 3000);
            }
        };
        // 启动自动滚动
        autoScrollHandler04.postDelayed(autoScrollRunnable04, 1000); // 1秒后开始第一次滚动
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-scroll loop so it does not keep posting after the fragment is destroyed.
        if (autoScrollHandler04 != null && autoScrollRunnable04 != null) {
            autoScrollHandler04.removeCallbacks(autoScrollRunnable04);
        }
    }


    private void onCourseClick(int courseId, int floorType, String floorName) {
        // Opens playback by course id with a timetable id of 0, then posts the floor-card
        // analytics event with the floor name and type.
        CourseUtil.toPlayAct(requireContext(), courseId, 0);
        // 埋点：首页楼层-具体卡片
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("HOME_PAGE_26")
                .setP_5_click_target("HOME_PAGE_FLOOR")
                .setP_8_evt_name("首页楼层-具体卡片")
                .setP_25_params(MapUtil.getInstance()
                        .put("floor_name", floorName)
                        .put("floor_type", String.valueOf(floorType))
                        .end())
                .post();
    }

    private void constructCourseFloorType07(View floorChildView, List<CourseListModel> data, int type, String floorName) {
        LinearLayout llHeader = floorChildView.findViewById(R.id.floor_child_rootview);
        TextView tvTitle = floorChildView.findViewById(R.id.floor_child_tv_title);
        RelativeLayout floorTitleLayout = floorChildView.findViewById(R.id.floor_child_title);
        TextView tvMore = floorChildView.findViewById(R.id.floor_child_tv_more);


        // 设置父容器背景为透明，因为每个item自己有背景
        llHeader.setBackgroundColor(0x00000000);

        // The background is cleared before this check, so an empty list still leaves a transparent
        // root.
        if (data == null || data.isEmpty())
            return;

        // 获取第一个课程
        CourseListModel firstCourse = data.get(0);
        // The first course gets the large card; the rest are listed inside it under ll_courses.
        View item = getLayoutInflater().inflate(R.layout.item_home_floor_strategy, null, false);
        RelativeLayout rl_course_time = item.findViewById(R.id.ll_course_time);
        RealtimeBlurView relaBlurView = (RealtimeBlurView) item.findViewById(R.id.relaBlurView);
        // Posted so the time badge has been laid out; the blur view then takes its measured width.
        rl_course_time.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relaBlurView.getLayoutParams();
                layoutParams.width = rl_course_time.getWidth();
                relaBlurView.setLayoutParams(layoutParams);
            }
        });

        // 获取第一个课程信息
        ImageView ivCover = item.findViewById(R.id.iv_header);
        TextView tvNewCourse = item.findViewById(R.id.tv_new_course);
        TextView tvCourseTime = item.findViewById(R.id.tv_course_time);
        TextView tvCourseTitle = item.findViewById(R.id.tv_course_title);
        TextView tvCourseDesc = item.findViewById(R.id.tv_course_desc);
        TextView tvCourseTimeText = item.findViewById(R.id.tv_course_time_text);
        RelativeLayout rl_bottom_gradient = item.findViewById(R.id.rl_bottom_gradient);
        ImageView ivArrow = item.findViewById(R.id.iv_arrow);

        RoundViewUtil.setRound(rl_course_time, 6);
        RoundViewUtil.setRound(tvCourseTimeText, 5);

        RoundViewUtil.setRound(relaBlurView, 6);

        // 动态设置ivCover的宽高，根据设计规范：宽度为屏幕宽度-40dp，高度为188*宽度/335
        int coverWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40);
        // For a 670 px cover width the height is 188 × 670 / 335 = 376 px.
        int coverHeight = (int) (188.0 * coverWidth / 335.0);
        ViewGroup.LayoutParams coverLp = ivCover.getLayoutParams();
        coverLp.width = coverWidth;
        coverLp.height = coverHeight;
        ivCover.setLayoutParams(coverLp);

        // 设置时间
        String beginTime = firstCourse.getBeginTime();
        if (beginTime != null && !beginTime.isEmpty()) {
            try {
                // 解析时间字符串并格式化为"12月29日"
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The start time must match yyyy-MM-dd HH:mm:ss; it is shown as month and day
                // without leading zeros, and any parse failure falls back to the raw string.
                Date date = inputFormat.parse(beginTime);
                SimpleDateFormat outputFormat = new SimpleDateFormat("M月d日");
                String formattedTime = outputFormat.format(date);
                tvCourseTime.setText(formattedTime);
            } catch (Exception e) {
                // 如果解析失败，直接使用原始时间
                tvCourseTime.setText(beginTime);
            }
        } else {
            // A null or empty start time is passed straight to the view.
            tvCourseTime.setText(beginTime);
        }
        tvCourseTitle.setText(firstCourse.getCourseTitle());

        // 判断第一个课程课程副标题
        if (firstCourse.getCourseSubtitle() != null && !firstCourse.getCourseSubtitle().isEmpty()) {
            // The subtitle is only written when non-empty, otherwise the layout's own text stays.
            tvCourseDesc.setText(firstCourse.getCourseSubtitle());
        }

        // 加载图片
        GlideUtils.getInstance(context)
                .setImage(firstCourse.getCoverUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .skipMemoryCache(false)
                .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivCover);

        RoundViewUtil.setRound(ivCover, 12);
        RoundViewUtil.setRound(rl_bottom_gradient, 12, RoundViewUtil.RoundPosition.bottom);
        // Only the header area of the large card opens the first course.
        item.findViewById(R.id.rl_header).setOnClickListener(v -> onCourseClick(firstCourse.getCourseId(), type, floorName));
        
        // 处理剩余的课程（从第二个课程开始）
        LinearLayout llCourses = item.findViewById(R.id.ll_courses);
        // Cleared before adding so the list holds only the courses of this data set.
        llCourses.removeAllViews();
        for (int j = 1; j < data.size(); j++) {
            CourseListModel course = data.get(j);
            View courseItem = getLayoutInflater().inflate(R.layout.item_home_floor_strategy_course, llCourses, false);
            // Starting at index 1 skips the course used for the large card; needTopSpace is false
            // for the first listed course (j = 1), so only later rows get the 12 dp gap.
            bindStrategyCourseItem(courseItem, course, j > 1, type, floorName);
            llCourses.addView(courseItem);
        }
        
        // 更多按钮点击事件
        tvMore.setOnClickListener(v -> {

        });

        // 添加到父布局
        llHeader.addView(item);
    }

    /**
     * Binds one small course row; the row is inflated against llCourses, which is why its params
     * are LinearLayout params.
     */
    private void bindStrategyCourseItem(View item, CourseListModel course, boolean needTopSpace, int type, String floorName) {
        ImageView ivCourse = item.findViewById(R.id.iv_course);
        TextView tvCourseTitle = item.findViewById(R.id.tv_course_title);
        TextView tvCourseDesc = item.findViewById(R.id.tv_course_desc);
        TextView tvCourseCount = item.findViewById(R.id.tv_course_count);
        RelativeLayout rlBottomGradient = item.findViewById(R.id.rl_bottom_gradient_course);
        TextView tvCourseType = item.findViewById(R.id.tv_course_type);
        RelativeLayout rlCourseTag = item.findViewById(R.id.rl_course_tag);

        // 设置上边距（如果需要）
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        // The margin is changed only when the params are LinearLayout params, so a row inflated
        // without that parent keeps its layout untouched.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            lp.topMargin = needTopSpace ? ScreenUtil.dip2px(context, 12) : 0;
            item.setLayoutParams(lp);
        }

        // 设置圆角
        RoundViewUtil.setRound(rlCourseTag, 4);
        RoundViewUtil.setRound(ivCourse, 8);
        RoundViewUtil.setRound(rlBottomGradient, 8, RoundViewUtil.RoundPosition.bottom);

        // 设置courseType
        tvCourseType.setText(course.getCourseWay() == 1 ? "线上课程" : "线下课程");

        // 设置标题和副标题
        tvCourseTitle.setText(course.getCourseTitle());
        // The description is explicitly cleared when there is no subtitle, unlike the large card,
        // which keeps the layout's text.
        if (!TextUtils.isEmpty(course.getCourseSubtitle())) {
            tvCourseDesc.setText(course.getCourseSubtitle());
        } else {
            tvCourseDesc.setText("");
        }

        // 设置更新或开课时间
        if (course.getCourseWay() == 1) {
            // Online courses (courseWay 1) show the unlocked lesson count; every other value is
            // treated as offline and shows the start date.
            tvCourseCount.setText(String.format("已更新：%s节课", course.getResourceUnlockTotal()));
        } else {
            // 开课时间，格式为MM月dd日
            tvCourseCount.setText(String.format("开课时间：%s", formatCourseBeginDate(course.getBeginTime())));
        }

        GlideUtils.getInstance(context)
                .setImage(course.getCoverUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .skipMemoryCache(false)
                .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivCourse);
        // 点击事件
        item.setOnClickListener(v -> onCourseClick(course.getCourseId(), type, floorName));
    }

    private String formatCourseBeginDate(String beginTime) {
        // Null or empty input is returned unchanged, which may be null.
        if (TextUtils.isEmpty(beginTime)) {
            return beginTime;
        }
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = inputFormat.parse(beginTime);
            // Unlike the large card, month and day are zero-padded here; a string that does not
            // match the input pattern is returned as given.
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日");
            return outputFormat.format(date);
        } catch (Exception e) {
            return beginTime;
        }
    }

    private void constructCourseFloorType08(View floorChildView, List<TopicListModel> data) {
        LinearLayout llHeader = floorChildView.findViewById(R.id.floor_child_rootview);
        TextView tvTitle = floorChildView.findViewById(R.id.floor_child_tv_title);
        RelativeLayout floorTitleLayout = floorChildView.findViewById(R.id.floor_child_title);

        // 设置父容器背景为透明
        llHeader.setBackgroundColor(0x00000000);

        // 隐藏标题
        floorTitleLayout.setVisibility(View.GONE);

        // The title row is hidden and the background cleared before this check, so an empty list
        // leaves an empty, untitled floor.
        if (data == null || data.isEmpty())
            return;

        // 构建热门讨论块容器
        View hotDiscussionView = getLayoutInflater().inflate(R.layout.item_home_floor_hot_discussion, llHeader, false);
        // The layout holds three fixed discussion rows that are shown or hidden per page.
        LinearLayout llDiscussions = hotDiscussionView.findViewById(R.id.ll_discussions);
        RelativeLayout rlRefresh = hotDiscussionView.findViewById(R.id.rl_refresh);

        // 存储当前显示的起始索引
        final int[] currentStartIndex = {0};

        // 刷新当前页显示的讨论项
        Runnable updateDiscussions = () -> {
            // The runnable and the refresh button share currentStartIndex through a one-element
            // array so the lambdas can change it.
            int totalItems = data.size();

            // At most three rows are shown; fewer topics show fewer rows.
            int rlBottomGradient = Math.min(3, totalItems);



            // 隐藏所有讨论项
            hotDiscussionView.findViewById(R.id.rl_discussion1).setVisibility(View.GONE);
            // All three rows are hidden first, so rows left over from a larger page do not stay
            // visible.
            hotDiscussionView.findViewById(R.id.rl_discussion2).setVisibility(View.GONE);
            hotDiscussionView.findViewById(R.id.rl_discussion3).setVisibility(View.GONE);

            // 显示当前页的讨论项
            for (int i = 0; i < rlBottomGradient; i++) {
                // Indexes wrap around the list: with five topics and a start index of 3, the rows
                // show topics 3, 4 and 0.
                int index = (currentStartIndex[0] + i) % totalItems;
                TopicListModel model = data.get(index);

                switch (i) {
                    case 0:
                        View rlDiscussion1 = hotDiscussionView.findViewById(R.id.rl_discussion1);
                        TextView tvDiscussion1Title = hotDiscussionView.findViewById(R.id.tv_discussion1_title);
                        rlDiscussion1.setVisibility(View.VISIBLE);

                        // 获取图标控件
                        ImageView ivNew1 = hotDiscussionView.findViewById(R.id.iv_discussion1_new);
                        ImageView ivHot1 = hotDiscussionView.findViewById(R.id.iv_discussion1_hot);

                        // 计算已显示图标的宽度
                        final int ivNewWidth = ivNew1.getVisibility() == View.VISIBLE ? ScreenUtil.dip2px(context, 16) : 0;
                        final int ivHotWidth = ivHot1.getVisibility() == View.VISIBLE ? ScreenUtil.dip2px(context, 16) : 0;

                        // 设置标题最大宽度（减去padding和已显示图标宽度）
                        rlDiscussion1.post(() -> {
                            // Runs after layout so the row width is known; the title may use that
                            // width minus 67 dp and 16 dp for each visible badge icon.
                            int maxWidth = rlDiscussion1.getWidth() - ScreenUtil.dip2px(context, 67) - ivNewWidth - ivHotWidth;
                            tvDiscussion1Title.setMaxWidth(maxWidth);
                        });

                        break;
                    case 1:
                        View rlDiscussion2 = hotDiscussionView.findViewById(R.id.rl_discussion2);
                        TextView tvDiscussion2Title = hotDiscussionView.findViewById(R.id.tv_discussion2_title);
                        rlDiscussion2.setVisibility(View.VISIBLE);

                        ImageView tvDiscussion1New = hotDiscussionView.findViewById(R.id.iv_discussion1_new);
                        ImageView tvDiscussion1Hot = hotDiscussionView.findViewById(R.id.iv_discussion1_hot);

                        // 计算已显示图标的宽度
                        final int ivNewWidth2 = tvDiscussion1New.getVisibility() == View.VISIBLE ? ScreenUtil.dip2px(context, 16) : 0;
                        final int ivHotWidth2 = tvDiscussion1Hot.getVisibility() == View.VISIBLE ? ScreenUtil.dip2px(context, 16) : 0;

                        // 设置标题最大宽度（减去padding和已显示图标宽度）
                        rlDiscussion2.post(() -> {
                            int maxWidth = rlDiscussion2.getWidth() - ScreenUtil.dip2px(context, 67) - ivNewWidth2 - ivHotWidth2;
                            tvDiscussion2Title.setMaxWidth(maxWidth);
                        });
                        break;
                    case 2:
                        View rlDiscussion3 = hotDiscussionView.findViewById(R.id.rl_discussion3);
                        TextView tvDiscussion3Title = hotDiscussionView.findViewById(R.id.tv_discussion3_title);
                        rlDiscussion3.setVisibility(View.VISIBLE);

                        ImageView tvDiscussion1New3 = hotDiscussionView.findViewById(R.id.iv_discussion1_new);
                        ImageView tvDiscussion1Hot3 = hotDiscussionView.findViewById(R.id.iv_discussion1_hot);

                        // 计算已显示图标的宽度
                        final int ivNewWidth3 = tvDiscussion1New3.getVisibility() == View.VISIBLE ? ScreenUtil.dip2px(context, 16) : 0;
                        final int ivHotWidth3 = tvDiscussion1Hot3.getVisibility() == View.VISIBLE ? ScreenUtil.dip2px(context, 16) : 0;

                        // 设置标题最大宽度（减去padding和已显示图标宽度）
                        rlDiscussion3.post(() -> {
                            int maxWidth = rlDiscussion3.getWidth() - ScreenUtil.dip2px(context, 67) - ivNewWidth3 - ivHotWidth3;
                            tvDiscussion3Title.setMaxWidth(maxWidth);
                        });
                        break;
                }
            }
        };

        // 初始显示
        updateDiscussions.run();

        // 刷新按钮点击事件
        rlRefresh.setOnClickListener(v -> {
            int totalItems = data.size();
            // Paging happens only with more than three topics; the start index then moves on by
            // three modulo the count, so seven topics give start indexes 0, 3, 6, 2 and so on.
            if (totalItems > 3) {
                // 切换到下一组
                currentStartIndex[0] = (currentStartIndex[0] + 3) % totalItems;
                updateDiscussions.run();
            }
        });

        // 添加到父布局，添加margin
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        int margin = ScreenUtil.dip2px(context, 20);
        lp.setMargins(margin, 0, margin, 0);
        // The block is inset 20 dp on both sides of the root view.
        llHeader.addView(hotDiscussionView, lp);
    }

    private void constructCourseFloorType05(View floorChildView, List<ArticleListModel> data, int type, String floorName) {
        View recyclerViewGridBg = floorChildView.findViewById(R.id.ll_grid_bg);
        RecyclerView rv = floorChildView.findViewById(R.id.floor_child_gridview);
        recyclerViewGridBg.setVisibility(View.VISIBLE);
        rv.setVisibility(View.VISIBLE);
        // Nested scrolling is off so the list moves with the outer page instead of scrolling on
        // its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Existing decorations are removed first so rebuilding this view does not add the 12 dp
        // gap again and again.
        while (rv.getItemDecorationCount() > 0) {
            rv.removeItemDecorationAt(0);
        }
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item after the first gets a 12 dp gap above it.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = ScreenUtil.dip2px(context, 12);
                }
            }
        });
        //只显示两条数据
        List<ArticleListModel> showData = new ArrayList<>();
        // Only the first two articles are shown; the more button leads to the full list.
        for (int i = 0; i < Math.min(2, data.size()); i++) {
            showData.add(data.get(i));
        }
        HeadlineAdapter adapter = new HeadlineAdapter(context, showData);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(data1 -> {
            if (data1 == null)
                return;
            // 埋点：首页楼层-具体卡片
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_5_click_target("HOME_PAGE_FLOOR")
                    .setP_8_evt_name("首页楼层-具体卡片")
                    .setP_25_params(MapUtil.getInstance()
                            .put("floor_name", floorName)
                            .put("floor_type", String.valueOf(type))
                            .end())
                    .post();
            // The article opens in the web view after the analytics event is posted.
            WebViewActivity.open(context, data1.getLinkUrl());
        });
        TextView tvMore = floorChildView.findViewById(R.id.floor_child_tv_more);
        // The more button starts HeadlineAct from the fragment's context, then posts the click-all
        // analytics event.
        tvMore.setOnClickListener(v -> {
            // 跳转到全部头条页面
            Intent intent = new Intent(context, HeadlineAct.class);
            context.startActivity(intent);
            
            // 埋点：配置卡片-点击全部
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_5_click_target("CLICK_ALL")
                    .setP_8_evt_name("配置卡片-点击全部")
                    .post();
        });
    }

    // 构建今日学习块
    private void constructCourseFloorType02(View floorChildView, List<TodayStudyListModel> data, int type, String floorName) {
        if (data == null || data.isEmpty())
            return;

        HorizontalScrollView hsvHeader = floorChildView.findViewById(R.id.floor_child_horizontal_scrollview);
        LinearLayout llHeader = floorChildView.findViewById(R.id.floor_child_horizontal_linearlayout);
        RecyclerView rvHeader = floorChildView.findViewById(R.id.floor_child_horizontal_recyclerview);
        attachHorizontalScrollTouchLock(hsvHeader);
        // The horizontal scroll view is hidden and emptied; cards are shown in the RecyclerView
        // instead.
        hsvHeader.setVisibility(View.GONE);
        llHeader.removeAllViews();
        rvHeader.setVisibility(View.VISIBLE);

        int pageHorizontalPadding = ScreenUtil.dp2px(requireContext(), 20);
        int pageItemRightSpace = ScreenUtil.dp2px(requireContext(), 12);
        // Each card is the screen width minus both 20 dp paddings; for example 750 px at density 2
        // gives 670 px, and with clipToPadding off the next card peeks in from the right.
        int itemWidth = ScreenUtil.getScreenWidth(requireContext()) - pageHorizontalPadding * 2;
        rvHeader.setClipToPadding(false);
        rvHeader.setPadding(pageHorizontalPadding, 0, pageHorizontalPadding, 0);
        rvHeader.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The listener only records the first horizontal swipe of each gesture for analytics and
        // never consumes touches.
        attachHorizontalScrollTouchLock(rvHeader);
        // Existing decorations are cleared first so a rebuilt floor has exactly one spacing rule.
        while (rvHeader.getItemDecorationCount() > 0) {
            rvHeader.removeItemDecorationAt(0);
        }
        rvHeader.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                // Every card except the last gets 12 dp on its right; unknown positions and a
                // missing adapter get no offset.
                if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                    return;
                }
                outRect.right = pageItemRightSpace;
            }
        });
        // The adapter receives the computed card width so every page is the same size.
        HomeTodayStudyTaskAdapter adapter = new HomeTodayStudyTaskAdapter(data, itemWidth);
        rvHeader.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTodayStudyTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TodayStudyListModel model) {
                // Cards without a todayCourse do nothing; otherwise the event is posted and
                // playback opens with both course id and timetable id.
                if (model != null && model.getTodayCourse() != null){
                    // 埋点：首页楼层-具体卡片
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("HOME_PAGE_26")
                            .setP_5_click_target("HOME_PAGE_FLOOR")
                            .setP_8_evt_name("首页楼层-具体卡片")
                            .setP_25_params(MapUtil.getInstance()
                                    .put("floor_name", floorName)
                                    .put("floor_type", String.valueOf(type))
                                    .end())
                            .post();
                    CourseUtil.toPlayAct(requireContext(),model.getTodayCourse().getCourseId(),model.getTodayCourse().getCourseTimetableId());
                }
            }
        });
        adapter.setOnStudyTaskActionListener(new HomeTodayStudyTaskAdapter.OnStudyTaskActionListener() {
            @Override
            public void onPrimaryActionClick(TodayStudyListModel model, int position) {
                // The primary action opens the same course and timetable as a card tap but posts a
                // different analytics event.
                if (model != null && model.getTodayCourse() != null){
                    // 埋点：今日学习-立即学习
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("HOME_PAGE_26")
                            .setP_5_click_target("LEARN_IMMEDIATELY")
                            .setP_8_evt_name("今日学习-立即学习")
                            .post();
                    CourseUtil.toPlayAct(requireContext(), model.getTodayCourse().getCourseId(), model.getTodayCourse().getCourseTimetableId());
                }
            }

            @Override
            public void onSecondaryActionClick(TodayStudyListModel model, int position) {
                // Navigation is chosen by openHomeworkPage from the course's homework state, then
                // the analytics event is posted.
                openHomeworkPage(model);
                // 埋点：今日学习-写作业
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("HOME_PAGE_26")
                        .setP_5_click_target("DO_HOMEWORK")
                        .setP_8_evt_name("今日学习-写作业")
                        .post();
            }
        });
    }

    private void attachHorizontalScrollTouchLock(View targetView) {
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        final float[] downX = new float[1];
        final float[] downY = new float[1];
        // The flag makes the swipe event fire once per gesture; down, up and cancel reset it.
        final boolean[] isSwipeTracked = new boolean[]{false};
        targetView.setOnTouchListener((v, event) -> {
            if (v.getParent() == null) {
                return false;
            }
            // getAction is used without masking, so pointer-down and pointer-up of extra fingers
            // fall through to no case.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX[0] = event.getX();
                    downY[0] = event.getY();
                    isSwipeTracked[0] = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!isSwipeTracked[0]) {
                        // A move counts as a horizontal swipe only when the horizontal distance
                        // exceeds the touch slop and the vertical one; for example dx = 30 and dy
                        // = 10 with a slop of 16 is tracked.
                        float dx = Math.abs(event.getX() - downX[0]);
                        float dy = Math.abs(event.getY() - downY[0]);
                        // 只处理水平滑动：只有当水平滑动且超过触摸阈值时
                        if (dx > touchSlop && dx > dy) {
                            LogUtils.d("HomeCourseRecommendRefactorFrg", "检测到水平滑动且超过触摸阈值");
                            // 埋点：滑动今日学习任务卡片
                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("HOME_PAGE_26")
                                    .setP_5_click_target("SWIPE")
                                    .setP_8_evt_name("滑动今日学习任务卡片")
                                    .post();
                            // Because false is returned below, the target view still receives and
                            // handles every event itself.
                            isSwipeTracked[0] = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isSwipeTracked[0] = false;
                    break;
            }
            // 返回false允许RecyclerView自己处理滚动
            return false;
        });
    }

    private void openHomeworkPage(TodayStudyListModel model) {
        // Without a todayCourse there is nothing to open.
        if (model == null || model.getTodayCourse() == null) {
            return;
        }
        // userWorkStatus 0 shows a locked toast and stops; status 1 on a day other than the course
        // day opens make-up homework through ARouter; every other case opens the homework list
        // through the login context.
        TodayCourseModel todayCourse = model.getTodayCourse();
        // 判断当前课程用户的作业解锁状态  0 未解锁 1 已解锁
        if (todayCourse.getUserWorkStatus() == 0) {
            // 提示用户作业未解锁
            ToastUtil.showToast(context, "作业未解锁");
            return;
        }
        if(todayCourse.getUserWorkStatus() == 1 && !todayCourse.isIsTodayWork()){
            // 补课作业
            ARouter.getInstance().build("/course/main/activity/MakeUpHwAct")
                    .withInt("courseId", todayCourse.getCourseId())
                    .withInt("courseTimeTableId", todayCourse.getCourseTimetableId())
                    .withBoolean("isMakeUpWork", true)
                    .navigation();
            // The return keeps the make-up branch from also opening the regular homework list.
            return;
        }
        // 跳转作业列表页面
        RepositoryFactory.getLoginContext(context).toHomeWorkListAct("", todayCourse.getGoodsId(), todayCourse.getCourseTimetableId(), 0,todayCourse.getCourseId(),todayCourse.getCourseTitle(),0);
    }


    private void constructCourseFloorType09(View floorChildView, List<CulturalListModel> data, int type, String floorName) {
        // A null list builds no items, but the more button below is still wired.
        if (data != null) {
            HorizontalScrollView hsvHeader = floorChildView.findViewById(R.id.floor_child_horizontal_scrollview);

            hsvHeader.setPadding(0, 0, 0, 0);
            hsvHeader.setVisibility(View.VISIBLE);
            // Adds an edge bounce to the scroll view from HorizontalEdgeBounce.
            HorizontalEdgeBounce.addHorizontalEdgeBounce(context, hsvHeader);
            LinearLayout llHeader = floorChildView.findViewById(R.id.floor_child_horizontal_linearlayout);
            int maxItemHeight = 0;
            for (int i = 0; i < data.size(); i++) {
                View item = getLayoutInflater().inflate(R.layout.item_home_floor_refactor_type05, null, false);
                ImageView ivCover = item.findViewById(R.id.item_home_floor_type02_cover);
                FrameLayout flPrice = item.findViewById(R.id.fl_item_home_floor_type02_price);
                TextView tvPrice = item.findViewById(R.id.item_home_floor_type02_price);
                ivCover.requestLayout();
                TextView tvTitle = item.findViewById(R.id.item_home_floor_type02_title);
                TextView tvDesc = item.findViewById(R.id.item_home_floor_type02_desc);
                RoundViewUtil.setRound(flPrice,4);
                // The price is shown as a whole number; %.0f rounds half up, so 99.5 shows as 100.
                tvPrice.setText(String.format("￥%.0f", data.get(i).getSalePrice()));
                // 动态调整flPrice宽度：在tvPrice内容基础上再加8dp
                flPrice.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after layout, when the price text has a width, and sizes its frame
                        // to that width plus 8 dp.
                        int priceWidth = tvPrice.getWidth();
                        int flPriceWidth = priceWidth + ScreenUtil.dip2px(context, 8);
                        ViewGroup.LayoutParams flPriceLayoutParams = flPrice.getLayoutParams();
                        flPriceLayoutParams.width = flPriceWidth;
                        flPrice.requestLayout();
                    }
                });
                GlideUtils.getInstance(context)
                        .setImage(data.get(i).getCoverUrl())
                        .setPlaceholder(R.drawable.ic_default_16_9)
                        .setError(R.drawable.ic_default_16_9)
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivCover);
                tvTitle.setText(data.get(i).getCulturalName());
                tvDesc.setText(data.get(i).getCulturalDesc());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Left margin is 20 dp for the first item and 9 dp otherwise; right margin is 20
                // dp only for the last item, so three items get left 20, 9, 9 and right 0, 0, 20.
                lp.setMargins(i == 0 ? ScreenUtil.dip2px(context, 20) : ScreenUtil.dip2px(context, 9),
                        ScreenUtil.dip2px(context, 0),
                        i == data.size() - 1 ? ScreenUtil.dip2px(context, 20) : ScreenUtil.dip2px(context, 0),
                        ScreenUtil.dip2px(context, 0));
                // The index is copied so the click lambda captures a final value.
                int finalI = i;
                llHeader.addView(item, lp);

                // 测量每个item的实际高度
                item.measure(0, 0);
                // measure(0, 0) measures with UNSPECIFIED in both directions, giving each card's
                // natural height; the tallest one is kept.
                int itemHeight = item.getMeasuredHeight();
                maxItemHeight = Math.max(maxItemHeight, itemHeight);

                // 点击事件
                item.setOnClickListener(v -> {
                    WebViewActivity.open(context, data.get(finalI).getJumpUrl());
                    // 埋点：首页楼层-具体卡片
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("HOME_PAGE_26")
                            .setP_5_click_target("HOME_PAGE_FLOOR")
                            .setP_8_evt_name("首页楼层-具体卡片")
                            .setP_25_params(MapUtil.getInstance()
                                    .put("floor_name", floorName)
                                    .put("floor_type", String.valueOf(type))
                                    .end())
                            .post();
                });
            }

            // 将所有item的高度设置为最大高度，确保高度统一
            for (int i = 0; i < llHeader.getChildCount(); i++) {
                // Every card gets the tallest measured height so the row lines up.
                View child = llHeader.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                lp.height = maxItemHeight;
                child.requestLayout();
            }
        }
        TextView tvMore = floorChildView.findViewById(R.id.floor_child_tv_more);
        tvMore.setOnClickListener(v -> {
            // The more button opens the shop URL from ConstantUrl through the login context.
            RepositoryFactory.getLoginContext(getActivity()).toYouZanShopping(ConstantUrl.getYouZanShopUrl());
        });
    }


    private void constructCourseFloorType10(View floorChildView, List<CaseListModel> caseList, int type, String floorName) {
        // 留白灰色背景
        LinearLayout llGridBg = floorChildView.findViewById(R.id.ll_grid_bg);
        // The grey background is shown before the empty check, so an empty case list still shows
        // it.
        llGridBg.setVisibility(View.VISIBLE);
        if(caseList ==null || caseList.isEmpty())
            return;
        RecyclerView recyclerView = floorChildView.findViewById(R.id.floor_child_gridview);
        int spacing = ScreenUtil.dip2px(context, 10);
        // 设置GridLayoutManager，一行显示3个
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Three columns, so positions 0 to 2 form the first row and 3 onward wrap.
        recyclerView.setLayoutManager(gridLayoutManager);
        
        // The callback value is a case item whose jump URL is opened in the web view before the
        // analytics event.
        HomeFloorRefactorType07Adapter caseAdapter = new HomeFloorRefactorType07Adapter(getActivity(), caseList, courseId -> {
            WebViewActivity.open(context,courseId.getJumpUrl());
            // 埋点：首页楼层-具体卡片
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_5_click_target("HOME_PAGE_FLOOR")
                    .setP_8_evt_name("首页楼层-具体卡片")
                    .setP_25_params(MapUtil.getInstance()
                            .put("floor_name", floorName)
                            .put("floor_type", String.valueOf(type))
                            .end())
                    .post();
        });
        recyclerView.setAdapter(caseAdapter);
        
        // 添加ItemDecoration来设置item之间的间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Items not yet bound to an adapter position get no offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                // Falls back to three columns when the layout manager is not a GridLayoutManager.
                int spanCount = 3;
                if (layoutManager instanceof GridLayoutManager) {
                    spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                }
                
                int column = position % spanCount;
                // For example, with spacing 20 px, position 4 is column 1, row 1 and gets 10 px
                // left, 10 px right and 20 px top; position 0 gets 0 left and 10 px right, and
                // position 5 gets 10 px left and 0 right.
                int row = position / spanCount;
                
                // 设置左右间距：第一列只设置右间距，最后一列只设置左间距，中间列设置左右间距
                if (column == 0) {
                    // 第一列：只设置右边距
                    outRect.left = 0;
                    outRect.right = spacing / 2;
                } else if (column == spanCount - 1) {
                    // 最后一列：只设置左边距
                    outRect.left = spacing / 2;
                    outRect.right = 0;
                } else {
                    // 中间列：设置左右边距，各一半的间距
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
                
                // 设置上下间距
                if (row > 0) {
                    // 非第一行需要设置上边距，设置上边距为spacing
                    outRect.top = spacing;
                }
                // 第一行不需要设置上边距
            }
        });
    }

    /**
     * 构建直播楼层：第一条为主直播间，其余为横向直播列表
     */
    private void constructCourseFloorType03(View floorChildView, List<LiveListModel> liveList, int type, String floorName) {
        if (liveList == null || liveList.isEmpty())
            return;
        // The whole live block, main card and list, is inflated once and added to the floor's root
        // view at the end.
        LinearLayout llRootview = floorChildView.findViewById(R.id.floor_child_rootview);
        View liveView = getLayoutInflater().inflate(R.layout.item_home_floor_live, null, false);
        int size = liveList.size();
        if (size > 0) {
            // 主直播间
            RelativeLayout rlMainLive = liveView.findViewById(R.id.rl_main_live);
            ImageView ivMainLiveImage = liveView.findViewById(R.id.iv_main_live_image);
            TextView tvMainLiveStatus = liveView.findViewById(R.id.tv_main_live_status);
            TextView tvMainLiveOnline = liveView.findViewById(R.id.tv_main_live_online);
            TextView tvMainLiveTitle = liveView.findViewById(R.id.tv_main_live_title);
            TextView tvMainLiveEnter = liveView.findViewById(R.id.tv_main_live_enter);
            FrameLayout flLiveEnterContainer = liveView.findViewById(R.id.fl_live_enter_container);
            LottieAnimationView ivLiveIcon = liveView.findViewById(R.id.iv_live_icon);
            LinearLayout llLiveIcon = liveView.findViewById(R.id.ll_live_icon);
            ImageView maskView = liveView.findViewById(R.id.mask_view);
            ImageView maskViewTop = liveView.findViewById(R.id.mask_view_top);

            // 宽度为屏幕宽度-40dp，高度为188*宽度/335
            int mainLiveWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40);
            // For a 670 px width the main card is 188 × 670 / 335 = 376 px high; both the card and
            // its cover image are given this size.
            int mainLiveHeight = (int) (mainLiveWidth * 188.0 / 335.0);
            ViewGroup.LayoutParams imageLp = ivMainLiveImage.getLayoutParams();
            imageLp.width = mainLiveWidth;
            imageLp.height = mainLiveHeight;
            ivMainLiveImage.setLayoutParams(imageLp);
            ViewGroup.LayoutParams mainLiveLp = rlMainLive.getLayoutParams();
            mainLiveLp.width = mainLiveWidth;
            mainLiveLp.height = mainLiveHeight;
            rlMainLive.setLayoutParams(mainLiveLp);
            RoundViewUtil.setRound(ivMainLiveImage, 8);

            LiveListModel mainLive = liveList.get(0);
            // Recorded for loadCourseWare and for the staleness checks in its reply;
            // updateHomeRefactorFloor clears it before each rebuild.
            currentMainLiveData = mainLive;
            RoundViewUtil.setRound(flLiveEnterContainer, 16);
            RoundViewUtil.setRound(maskView, 8, RoundViewUtil.RoundPosition.bottom);
            RoundViewUtil.setRound(maskViewTop, 8, RoundViewUtil.RoundPosition.top);
            // The wide image is loaded only when its URL is non-empty; otherwise the layout's own
            // image stays.
            if (mainLive.getLiveWideImgUrl() != null && !mainLive.getLiveWideImgUrl().isEmpty()) {
                Glide.with(context)
                        .load(mainLive.getLiveWideImgUrl())
                        .placeholder(R.drawable.ic_default_16_9)
                        .into(ivMainLiveImage);
            }
            // Taps are debounced for 1 s, refused with a toast when there is no network, and then
            // locked for 3 s by mainLiveClickLocked.
            ClickUtils.applyGlobalDebouncing(ivMainLiveImage, 1000L, v -> {
                if (!NetWatchdog.hasNet(context)) {
                    ToastUtil.showToast(context, getString(com.aliyun.player.alivcplayerexpand.R.string.alivc_net_disable));
                    return;
                }
                if (mainLiveClickLocked) {
                    return;
                }
                // 3秒内防止重复进入
                mainLiveClickLocked = true;
                // The lock is released by a delayed post on the cover view, so taps from the
                // preview's click layer are blocked during the same 3 s.
                ivMainLiveImage.postDelayed(() -> mainLiveClickLocked = false, 3000L);
                // The main card always opens the first live entry's timetable id with a course id
                // of 0.
                CourseUtil.toPlayAct(context, 0, liveList.get(0).getCourseTimetableId());
                // 埋点：首页楼层-具体卡片
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("HOME_PAGE_26")
                        .setP_5_click_target("HOME_PAGE_FLOOR")
                        .setP_8_evt_name("首页楼层-具体卡片")
                        .setP_25_params(MapUtil.getInstance()
                                .put("floor_name", floorName)
                                .put("floor_type", String.valueOf(type))
                                .end())
                        .post();
            });
            // Status 1 is a preview, 2 is live with the looping Lottie icon and the enter badge, 3
            // is a replay; other values keep the layout's defaults.
            if (mainLive.getLiveStatus() == 1) {
                tvMainLiveStatus.setText("预告");
                llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_ff8800));
                flLiveEnterContainer.setVisibility(View.GONE);
                ivLiveIcon.setVisibility(View.GONE);
            } else if (mainLive.getLiveStatus() == 2) {
                tvMainLiveStatus.setText("直播中");
                llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_f53426));
                flLiveEnterContainer.setVisibility(View.VISIBLE);
                ivLiveIcon.setVisibility(View.VISIBLE);
                ivLiveIcon.playAnimation();
                ivLiveIcon.setRepeatCount(-1); // 无限循环
            } else if (mainLive.getLiveStatus() == 3) {
                tvMainLiveStatus.setText("回放");
                llLiveIcon.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_66000000));
                flLiveEnterContainer.setVisibility(View.GONE);
                ivLiveIcon.setVisibility(View.GONE);
            }
            tvMainLiveTitle.setText(mainLive.getLiveTitle());
            // Requests course-ware details, which decide whether a muted preview player replaces
            // the static cover.
            loadCourseWare(rlMainLive, mainLiveHeight, type, floorName);
        }

        // 其余直播列表
        LinearLayout llLiveList = liveView.findViewById(R.id.ll_live_list);
        // Cleared first so the list holds only entries 1 onward of this data set.
        llLiveList.removeAllViews();
        for (int i = 1; i < size; i++) {
            LiveListModel model = liveList.get(i);
            View liveItem = getLayoutInflater().inflate(R.layout.item_home_floor_live_item, null, false);
            ImageView ivLiveImage = liveItem.findViewById(R.id.iv_live_image);
            TextView tvLiveStatus = liveItem.findViewById(R.id.tv_live_status);
            ImageView ivLivePlay = liveItem.findViewById(R.id.iv_live_play);
            TextView tvLiveTitle = liveItem.findViewById(R.id.tv_live_title);
            TextView tvLiveTime = liveItem.findViewById(R.id.tv_live_time);
            LinearLayout llLiveStatus = liveItem.findViewById(R.id.ll_live_status);
            LottieAnimationView ivLiveIcon = liveItem.findViewById(R.id.iv_live_icon);
            ImageView maskView = liveItem.findViewById(R.id.mask_view);
            RoundViewUtil.setRound(ivLiveImage, 8);
            RoundViewUtil.setRound(maskView, 8, RoundViewUtil.RoundPosition.bottom);
            if (model.getLiveImgUrl() != null && !model.getLiveImgUrl().isEmpty()) {
                Glide.with(context)
                        .load(model.getLiveImgUrl())
                        .placeholder(R.drawable.ic_default_16_9)
                        .into(ivLiveImage);
            }
            // Small cards treat every status other than 2 and 3 as a preview, unlike the main
            // card, which leaves unknown statuses untouched.
            if (model.getLiveStatus() == 2) {
                tvLiveStatus.setText("直播中");
                llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_f53426));
                ivLiveIcon.setVisibility(View.VISIBLE);
                ivLiveIcon.playAnimation();
                ivLiveIcon.setRepeatCount(-1); // 无限循环
            } else if (model.getLiveStatus() == 3) {
                tvLiveStatus.setText("回放");
                llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_66000000));
                ivLiveIcon.setVisibility(View.GONE);
            } else {
                tvLiveStatus.setText("预告");
                llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_radius4_ff8800));
                ivLiveIcon.setVisibility(View.GONE);
            }
            tvLiveTitle.setText(model.getLiveTitle());
            String courseBeginTime = model.getCourseBeginTime();
            // The start time is formatted by DateUtils only when present; otherwise the layout's
            // text stays.
            if (courseBeginTime != null && !courseBeginTime.isEmpty()) {
                tvLiveTime.setText(DateUtils.formatDate(courseBeginTime));
            }
            // 首项左边距20dp，其余12dp；末项右边距20dp
            LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(
                    ScreenUtil.dip2px(context, 142),
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Cards are 142 dp wide; the first small card (i = 1) gets 20 dp on the left and the
            // others 12 dp, and the last gets 20 dp on the right.
            itemLp.setMargins(i == 1 ? ScreenUtil.dip2px(context, 20) : ScreenUtil.dip2px(context, 12),
                    0,
                    i == size - 1 ? ScreenUtil.dip2px(context, 20) : 0,
                    0);
            llLiveList.addView(liveItem, itemLp);
            liveItem.setOnClickListener(v -> {
                // 埋点：首页楼层-具体卡片
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("HOME_PAGE_26")
                        .setP_5_click_target("HOME_PAGE_FLOOR")
                        .setP_8_evt_name("首页楼层-具体卡片")
                        .setP_25_params(MapUtil.getInstance()
                                .put("floor_name", floorName)
                                .put("floor_type", String.valueOf(type))
                                .end())
                        .post();
                // Tapping a small card opens its own timetable id with a course id of 0, after the
                // analytics event.
                if (model != null) {
                    CourseUtil.toPlayAct(context, 0, model.getCourseTimetableId());
                }
            });
        }
        // Added even when only the main card exists, leaving the small-card list empty.
        llRootview.addView(liveView);
    }

    
    // 用于管理主直播间公用播放器
    private AliyunVodPlayerView livePreviewPlayerView;
    /**
     * The main live card hosting the preview; reply callbacks compare against it to drop work for
     * a card that has been replaced.
     */
    private RelativeLayout currentLivePreviewContainer;
    /**
     * Transparent view above the player that forwards taps to the cover image's click handler.
     */
    private View livePreviewClickLayer;
    /**
     * Set from the course-ware reply and passed to the player's constructor.
     */
    private boolean isPortraitLive = false;
    /**
     * The live entry shown in the main card; loadCourseWare and the overlay helpers return early
     * while it is null.
     */
    private LiveListModel currentMainLiveData; // 保存当前主直播间数据
    /**
     * Created with the looper of the thread that constructs the fragment; it runs only
     * livePreviewMonitorRunnable.
     */
    private final Handler livePreviewMonitorHandler = new Handler();
    /**
     * Last reported playback position; -1 means none yet, so the first report, even 0, counts as a
     * change.
     */
    private long lastLivePreviewPosition = -1L;
    /**
     * Wall-clock time of the last position change; 0 means no timing is running, which disables
     * the timeout check.
     */
    private long lastLivePreviewPositionUpdateTime = 0L;
    /**
     * True while frames or position changes show that the stream is playing; controls whether the
     * cover is hidden.
     */
    private boolean livePreviewStreamAvailable = false;
    /**
     * Shared 3 s lock against repeated entry into the main live room from the cover or the click
     * layer.
     */
    private boolean mainLiveClickLocked = false;
    private final Runnable livePreviewMonitorRunnable = new Runnable() {
        @Override
        public void run() {
            // With no player or container the runnable stops without reposting;
            // startLivePreviewMonitor starts it again.
            if (livePreviewPlayerView == null || currentLivePreviewContainer == null) {
                return;
            }
            // While the fragment is not resumed or not visible it keeps polling but never declares
            // an interruption.
            if (!isResumed() || !isVisible()) {
                livePreviewMonitorHandler.postDelayed(this, LIVE_PREVIEW_MONITOR_INTERVAL_MS);
                return;
            }
            // Only a stream that has reported positions can time out; for example, a last change
            // at t = 0 and a check at t = 9 s exceeds 8 s and shows the cover again.
            if (lastLivePreviewPositionUpdateTime > 0
                    && System.currentTimeMillis() - lastLivePreviewPositionUpdateTime >= LIVE_PREVIEW_STREAM_TIMEOUT_MS) {
                onLivePreviewStreamInterrupted();
            }
            livePreviewMonitorHandler.postDelayed(this, LIVE_PREVIEW_MONITOR_INTERVAL_MS);
        }
    };

    /**
     * 获取主直播间课件详情，直播中时创建预览播放器
     * @param rlVideo 主直播间容器布局
     * @param mainLiveHeight 主直播间高度
     * @param type 楼层类型
     * @param floorName 楼层名称
     */
    private void loadCourseWare(RelativeLayout rlVideo, int mainLiveHeight, int type, String floorName) {
        // Without a main live entry or a container there is nothing to preview.
        if (currentMainLiveData == null || rlVideo == null) {
            return;
        }
        int courseTimeTableId = currentMainLiveData.getCourseTimetableId();
        // A timetable id of 0 means there is nothing to request, so the static cover stays.
        if (courseTimeTableId == 0) {
            return;
        }
        // The container is recorded and monitor state cleared before the request, so the reply can
        // verify it still belongs to this card.
        currentLivePreviewContainer = rlVideo;
        resetLivePreviewMonitorState();
        viewModel.getCourseWareDetail(0, courseTimeTableId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail data) {
                // The reply is dropped if the fragment is detached or the floors were rebuilt
                // since the request, i.e. the container or timetable id no longer match.
                if (getContext() == null || data == null ||
                        currentMainLiveData == null ||
                        currentLivePreviewContainer != rlVideo ||
                        currentMainLiveData.getCourseTimetableId() != courseTimeTableId) {
                    return;
                }
                // liveBroadcastModeType == 1 为竖播直播间
                isPortraitLive = data.getLiveBroadcastModeType() == 1;
                // Reapplies the width and fallback height to the card and cover and returns that
                // height for the player and click layer.
                int layoutHeight = keepMainLiveLayout16x9(rlVideo, mainLiveHeight);
                // Masks and labels are raised above the cover before deciding whether to add a
                // player.
                ensureMainLiveOverlayVisible(rlVideo);

                // 判断直播状态：liveStatus == 2 表示正在直播
                if (currentMainLiveData.getLiveStatus() == 2 && !TextUtils.isEmpty(data.getResourceUrl())) {
                    // 释放之前的播放器
                    releaseLivePreviewPlayer();
                    // releaseLivePreviewPlayer clears the container and monitor state, so both are
                    // set again for the new player.
                    currentLivePreviewContainer = rlVideo;
                    resetLivePreviewMonitorState();
                    
                    // 创建播放器，按是否竖播传入参数
                    livePreviewPlayerView = new AliyunVodPlayerView(getContext(), isPortraitLive);
                    // The listeners capture this local reference and compare it with the field, so
                    // callbacks from a player that has since been released are ignored.
                    AliyunVodPlayerView playerView = livePreviewPlayerView;
                    
                    // 设置播放器圆角
                    RoundViewUtil.setRound(playerView,8);
                    
                    // 设置封面
                    playerView.setCoverUri(data.getResourceCoverUrl());
                    // 设置自动播放
                    playerView.setAutoPlay(true);
                    // 设置静音
                    playerView.setMute(true);
                    
                    // 设置禁止控制条显示和隐藏
                    playerView.setControlBarCanShow(false);
                    // 隐藏控制视图
                    playerView.isNeedHideControlView(true);
                    // 隐藏播放器其他基础UI控件
                    playerView.showSpeedBtn(false);
                    // The player is set up as a silent, controlless, aspect-fit preview that
                    // starts automatically.
                    playerView.showMoreBtn(false);
                    playerView.setShowFastSeek(false);
                    playerView.setShowQuality(false);
                    playerView.setShowTitleBarBack(false);
                    playerView.showTitleAllWays(false);
                    playerView.showCling(false);
                    playerView.showShare(View.GONE);
                    playerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    
                    // 准备完成后隐藏播放器控件
                    playerView.setOnPreparedListener(() -> {
                        // Once prepared, controls and overlays are hidden again in case the player
                        // showed them.
                        if (livePreviewPlayerView == playerView) {
                            hideLivePreviewPlayerOverlay(playerView);
                        }
                    });
                    // The first rendered frame marks the stream as available, which hides the
                    // static cover.
                    playerView.setOnFirstFrameStartListener(() -> {
                        if (livePreviewPlayerView != playerView) {
                            return;
                        }
                        hideLivePreviewPlayerOverlay(playerView);
                        onLivePreviewStreamRecovered();
                    });
                    playerView.setOnInfoListener(new IPlayer.OnInfoListener() {
                        @Override
                        public void onInfo(InfoBean infoBean) {
                            if (livePreviewPlayerView != playerView || infoBean == null) {
                                return;
                            }
                            // Position reports feed the stall timer; an auto-play start only hides
                            // overlays again.
                            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                                onLivePreviewPositionChanged(infoBean.getExtraValue());
                            } else if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                                hideLivePreviewPlayerOverlay(playerView);
                            }
                        }
                    });
                    // Any player error is treated as an interruption, bringing the static cover
                    // back.
                    playerView.setOnErrorListener(errorInfo -> {
                        if (livePreviewPlayerView == playerView) {
                            onLivePreviewStreamInterrupted();
                        }
                    });
                    // Overlays are hidden before the source is set, so nothing flashes while
                    // loading.
                    hideLivePreviewPlayerOverlay(playerView);
                    
                    // 设置视频源
                    UrlSource source = new UrlSource();
                    source.setUri(data.getResourceUrl());
                    // The resource URL is played as a URL source through setLocalSource.
                    playerView.setLocalSource(source);
                    
                    // 获取播放器的父容器并移除旧的播放器
                    ViewGroup playerParent = (ViewGroup) playerView.getParent();
                    // A freshly created player normally has no parent; removing it from any parent
                    // keeps addView from failing.
                    if (playerParent != null) {
                        playerParent.removeView(playerView);
                    }
                    
                    // 将播放器添加到容器中
                    RelativeLayout.LayoutParams playerLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            layoutHeight
                    );
                    // 将播放器插入到封面之后；找不到封面时插入到最底层
                    View coverView = rlVideo.findViewById(R.id.iv_main_live_image);
                    // The player goes directly above the cover image, or at the bottom when no
                    // cover is found; for example a cover at index 0 puts the player at 1.
                    int playerInsertIndex = coverView != null ? rlVideo.indexOfChild(coverView) + 1 : 0;
                    rlVideo.addView(playerView, playerInsertIndex, playerLayoutParams);
                    playerView.setVisibility(View.VISIBLE);
                    // The click layer is added above the player so taps reach the room entry path
                    // instead of the player.
                    addLivePreviewClickLayer(rlVideo, layoutHeight);
                    // The cover is brought to the front until the first frame arrives, and the
                    // masks and labels are raised above it again.
                    showMainLivePreviewCover(rlVideo);
                    ensureMainLiveOverlayVisible(rlVideo);
                    
                    // 开始播放
                    startLivePreviewPlayer();
                } else {
                    // 非直播状态，释放播放器并显示普通封面
                    releaseLivePreviewPlayer();
                    // The container is kept after release so later cover show and hide calls still
                    // find the card.
                    currentLivePreviewContainer = rlVideo;
                    showMainLivePreviewCover(rlVideo);
                }
            }

            @Override
            public void onFail(@NonNull RxError error) {
                // 加载失败时提示错误信息
                if (error != null) {
                    // Failures show the server message; the static cover stays as it is.
                    ToastUtil.showToast(context, error.getMes());
                }
            }
        });
    }

    private void ensureMainLiveOverlayVisible(RelativeLayout rlVideo) {
        if (rlVideo == null || currentMainLiveData == null) {
            return;
        }
        // Both masks are resized to the card width and 60 dp high; the labels are only raised.
        int maskHeight = getMainLiveMaskHeight();
        bringOverlayToFront(rlVideo.findViewById(R.id.mask_view), rlVideo, maskHeight);
        bringOverlayToFront(rlVideo.findViewById(R.id.mask_view_top), rlVideo, maskHeight);
        // bringToFront moves each view to the top in turn, so the last one raised, the title, ends
        // up topmost.
        bringOverlayToFront(rlVideo.findViewById(R.id.rl_main_live_info), null, 0);
        bringOverlayToFront(rlVideo.findViewById(R.id.ll_live_icon), null, 0);
        bringOverlayToFront(rlVideo.findViewById(R.id.fl_live_enter_container), null, 0);
        bringOverlayToFront(rlVideo.findViewById(R.id.tv_main_live_title), null, 0);
        // Redraws the card after the z-order changes.
        rlVideo.invalidate();
    }

    private void addLivePreviewClickLayer(RelativeLayout rlVideo, int layoutHeight) {
        if (rlVideo == null) {
            return;
        }
        // Any earlier layer is removed first, so at most one click layer exists.
        removeLivePreviewClickLayer();
        livePreviewClickLayer = new View(getContext());
        livePreviewClickLayer.setBackgroundColor(Color.TRANSPARENT);
        livePreviewClickLayer.setClickable(true);
        livePreviewClickLayer.setFocusable(false);
        livePreviewClickLayer.setOnClickListener(v -> {
            // While the lock is held the tap is ignored; otherwise the cover's performClick runs
            // its click handler even when the cover is hidden.
            if (mainLiveClickLocked) {
                return;
            }
            View coverView = rlVideo.findViewById(R.id.iv_main_live_image);
            if (coverView != null) {
                coverView.performClick();
            }
        });
        RelativeLayout.LayoutParams clickLayerLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                layoutHeight
        );
        // indexOfChild returns -1 when the player is not in this card, making the index 0 and
        // sending the layer to the end instead; with the player at 1 the layer goes to 2.
        int insertIndex = rlVideo.indexOfChild(livePreviewPlayerView) + 1;
        if (insertIndex > 0 && insertIndex <= rlVideo.getChildCount()) {
            rlVideo.addView(livePreviewClickLayer, insertIndex, clickLayerLayoutParams);
        } else {
            rlVideo.addView(livePreviewClickLayer, clickLayerLayoutParams);
        }
    }

    private void removeLivePreviewClickLayer() {
        if (livePreviewClickLayer == null) {
            return;
        }
        // Detaches the layer from whatever parent it has, then forgets it.
        ViewParent parent = livePreviewClickLayer.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(livePreviewClickLayer);
        }
        livePreviewClickLayer = null;
    }

    private void bringOverlayToFront(View overlayView, RelativeLayout rlVideo, int maskHeight) {
        if (overlayView == null) {
            return;
        }
        // Size changes apply only when a card and a positive height are given; the width falls
        // back to the existing value before the card has been laid out.
        if (rlVideo != null && maskHeight > 0) {
            ViewGroup.LayoutParams params = overlayView.getLayoutParams();
            params.width = rlVideo.getWidth() > 0 ? rlVideo.getWidth() : params.width;
            params.height = maskHeight;
            overlayView.setLayoutParams(params);
        }
        // Raising it after resizing keeps it above a player or cover added earlier.
        overlayView.bringToFront();
    }

    private int keepMainLiveLayout16x9(RelativeLayout rlVideo, int fallbackHeight) {
        // Without a card or a context nothing is changed and the fallback height is returned.
        if (rlVideo == null || getContext() == null) {
            return fallbackHeight;
        }
        // The width is the screen width minus 40 dp; the height is the caller's value, so the
        // returned height is the one passed in.
        int mainLiveWidth = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 40);
        ViewGroup.LayoutParams rlVideoParams = rlVideo.getLayoutParams();
        rlVideoParams.width = mainLiveWidth;
        rlVideoParams.height = fallbackHeight;
        rlVideo.setLayoutParams(rlVideoParams);

        View coverView = rlVideo.findViewById(R.id.iv_main_live_image);
        if (coverView != null) {
            ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();
            coverParams.width = mainLiveWidth;
            coverParams.height = fallbackHeight;
            coverView.setLayoutParams(coverParams);
        }
        return fallbackHeight;
    }

    private int getMainLiveMaskHeight() {
        // Both overlay masks are 60 dp high.
        return ScreenUtil.dip2px(context, 60);
    }

    private void showMainLivePreviewCover(RelativeLayout rlVideo) {
        if (rlVideo == null) {
            return;
        }
        View coverView = rlVideo.findViewById(R.id.iv_main_live_image);
        if (coverView != null) {
            // The cover is shown and raised above the player, then the overlays are raised above
            // the cover.
            coverView.setVisibility(View.VISIBLE);
            coverView.bringToFront();
        }
        ensureMainLiveOverlayVisible(rlVideo);
    }

    private void hideMainLivePreviewCover() {
        if (currentLivePreviewContainer == null) {
            return;
        }
        View coverView = currentLivePreviewContainer.findViewById(R.id.iv_main_live_image);
        if (coverView != null) {
            // Hiding the cover uncovers the player underneath; the overlays stay on top.
            coverView.setVisibility(View.GONE);
        }
        ensureMainLiveOverlayVisible(currentLivePreviewContainer);
    }

    private void onLivePreviewStreamRecovered() {
        // Marks the stream live and restarts the stall timer from now, so the next timeout is
        // measured from this moment.
        livePreviewStreamAvailable = true;
        lastLivePreviewPositionUpdateTime = System.currentTimeMillis();
        hideMainLivePreviewCover();
    }

    private void onLivePreviewStreamInterrupted() {
        // If the stream was never seen playing there is nothing to undo, so repeated errors before
        // the first frame do nothing.
        if (!livePreviewStreamAvailable && lastLivePreviewPositionUpdateTime == 0L) {
            return;
        }
        livePreviewStreamAvailable = false;
        // Resetting the time to 0 turns the timeout check off until positions move again.
        lastLivePreviewPositionUpdateTime = 0L;
        if (currentLivePreviewContainer != null) {
            showMainLivePreviewCover(currentLivePreviewContainer);
        }
    }

    private void onLivePreviewPositionChanged(long position) {
        // Only a changed position restarts the timer; a stalled stream repeats the same value, for
        // example 1000 again and again, so after 8 s the monitor treats it as interrupted, and a
        // later 1200 recovers it.
        if (position != lastLivePreviewPosition) {
            lastLivePreviewPosition = position;
            lastLivePreviewPositionUpdateTime = System.currentTimeMillis();
            if (!livePreviewStreamAvailable) {
                onLivePreviewStreamRecovered();
            }
        }
    }

    private void resetLivePreviewMonitorState() {
        // -1 lets any first position, including 0, count as a change.
        lastLivePreviewPosition = -1L;
        lastLivePreviewPositionUpdateTime = 0L;
        livePreviewStreamAvailable = false;
    }

    private void startLivePreviewMonitor() {
        // Removing first keeps a single polling chain even if start is called repeatedly.
        livePreviewMonitorHandler.removeCallbacks(livePreviewMonitorRunnable);
        livePreviewMonitorHandler.postDelayed(livePreviewMonitorRunnable, LIVE_PREVIEW_MONITOR_INTERVAL_MS);
    }

    private void stopLivePreviewMonitor() {
        livePreviewMonitorHandler.removeCallbacks(livePreviewMonitorRunnable);
    }

    private void hideLivePreviewPlayerOverlay(AliyunVodPlayerView playerView) {
        if (playerView == null) {
            return;
        }
        // Repeats the player's own UI setters, then hides internal child views by reflection on
        // declared fields.
        playerView.setControlBarCanShow(false);
        playerView.isNeedHideControlView(true);
        playerView.showSpeedBtn(false);
        playerView.showMoreBtn(false);
        playerView.setShowFastSeek(false);
        playerView.setShowQuality(false);
        playerView.setShowTitleBarBack(false);
        playerView.showTitleAllWays(false);
        playerView.showCling(false);
        playerView.showShare(View.GONE);
        // Each reflective step has its own try, so a missing field or method skips only that step
        // and the rest still run.
        try {
            Field controlField = AliyunVodPlayerView.class.getDeclaredField("mControlView");
            controlField.setAccessible(true);
            View controlView = (View) controlField.get(playerView);
            if (controlView != null) {
                controlView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        try {
            Field gestureField = AliyunVodPlayerView.class.getDeclaredField("mGestureView");
            gestureField.setAccessible(true);
            View gestureView = (View) gestureField.get(playerView);
            if (gestureView != null) {
                gestureView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        try {
            Field tipsField = AliyunVodPlayerView.class.getDeclaredField("mTipsView");
            tipsField.setAccessible(true);
            View tipsView = (View) tipsField.get(playerView);
            if (tipsView != null) {
                tipsView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        // Calls the player's declared hideSystemUI method by reflection; failures are ignored.
        try {
            Method hideSystemUiMethod = playerView.getClass().getDeclaredMethod("hideSystemUI");
            hideSystemUiMethod.setAccessible(true);
            hideSystemUiMethod.invoke(playerView);
        } catch (Exception ignored) {
        }
        try {
            Field coverField = AliyunVodPlayerView.class.getDeclaredField("mCoverView");
            coverField.setAccessible(true);
            View coverView = (View) coverField.get(playerView);
            // The player's own cover is hidden only while it is playing, so it stays up before
            // playback starts.
            if (coverView != null && playerView.isPlaying()) {
                coverView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 释放直播间预览播放器
     */
    private void releaseLivePreviewPlayer() {
        // The monitor and click layer go first, in both branches, so no check or tap acts on a
        // player being torn down.
        stopLivePreviewMonitor();
        removeLivePreviewClickLayer();
        // With no player, only the container and monitor state are cleared.
        if (livePreviewPlayerView == null) {
            currentLivePreviewContainer = null;
            resetLivePreviewMonitorState();
            return;
        }
        // 将播放器从容器中移除
        ViewGroup playerParent = (ViewGroup) livePreviewPlayerView.getParent();
        // The player is detached before onDestroy so its view does not stay in the card.
        if (playerParent != null) {
            playerParent.removeView(livePreviewPlayerView);
        }
        livePreviewPlayerView.onDestroy();
        livePreviewPlayerView = null;
        currentLivePreviewContainer = null;
        resetLivePreviewMonitorState();
    }

    /**
     * 启动直播间预览播放
     */
    private void startLivePreviewPlayer() {
        // Nothing to start when no preview player exists.
        if (livePreviewPlayerView == null) {
            return;
        }
        // 等待视图附加后再启动播放
        livePreviewPlayerView.post(() -> {
            // Re-checks the field because the player may have been released before the posted
            // runnable ran.
            if (livePreviewPlayerView != null) {
                livePreviewPlayerView.setAutoPlay(true);
                livePreviewPlayerView.setMute(true);
                hideLivePreviewPlayerOverlay(livePreviewPlayerView);
                startLivePreviewMonitor();
                // A paused or stopped player is resumed; any other state is started, and polling
                // starts in both cases.
                if (livePreviewPlayerView.isPauseOrStop()) {
                    livePreviewPlayerView.onResume();
                } else {
                    livePreviewPlayerView.start();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops and the player is stopped but kept, so onResume can start it again.
        stopLivePreviewMonitor();
        // 暂停直播间预览播放器
        if (livePreviewPlayerView != null) {
            livePreviewPlayerView.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        // The click lock is cleared and the player released before super tears down the views.
        mainLiveClickLocked = false;
        // 释放直播间预览播放器
        releaseLivePreviewPlayer();
        super.onDestroyView();
    }

    public void onBannerClick(Activity activity, AdsListModel item, int type, String floorName){
        // Jump type 2 opens a link, 3 a course id, 4 and 5 a timetable id, 7 the company zone, 16
        // and 19 login-context targets; any other type only posts analytics.
        if (item.getJumpType() == 2) { // 链接
            WebViewActivity.open(activity, item.getJumpUrl());
        } else if (item.getJumpType() == 3) { // 课程id
            CourseUtil.toPlayAct(activity, item.getJumpCourseId(), 0);
        }
        else if(item.getJumpType() == 4 || item.getJumpType() == 5){//课时id  || 商业化课程
            CourseUtil.toPlayAct(activity, 0,item.getJumpCourseTimeTableId());
        }else if(item.getJumpType() == 7){//企业入口跳转
            CompanyZoneAct.open(activity);
        }else if(item.getJumpType() == 16){
            RepositoryFactory.getLoginContext(activity).toAiYangming();
        }else if(item.getJumpType() == 19){//AI陪跑
            // Type 19 passes the ad's own id with the two fixed arguments.
            RepositoryFactory.getLoginContext(activity).toAiYangming(1,1,item.getId());
        }
        // 埋点：广告位
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("HOME_PAGE_26")
                .setP_5_click_target("AD_POSITION")
                .setP_8_evt_name("点击广告位")
                .setP_25_params(MapUtil.getInstance()
                        .put("ad_id", String.valueOf(item.getId()))
                        .end())
                .post();
        // 埋点：首页楼层-具体卡片
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("HOME_PAGE_26")
                .setP_5_click_target("HOME_PAGE_FLOOR")
                .setP_8_evt_name("首页楼层-具体卡片")
                .setP_25_params(MapUtil.getInstance()
                        .put("floor_name", floorName)
                        .put("floor_type", String.valueOf(type))
                        .end())
                .post();
    }

    private void chooseCourseModel(){
        // Asks for the course plan with 0 and shows the module chooser only for entries the user
        // has not answered.
        viewModel.coursePlanQuery(0, new ResponseObserver<List<ItemChooseCourseModel>>() {
            @Override
            public void onSuccess(List<ItemChooseCourseModel> data) {
                //未选择过模块的弹框显示
                List<ItemChooseCourseModel> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    ItemChooseCourseModel modelData = data.get(i);
                    // An entry counts as unanswered when its userOption is null or empty.
                    if(modelData.getUserOption() == null || modelData.getUserOption().isEmpty()){
                        list.add(modelData);
                    }
                }
                if(list.size() > 0){
                    // The dialog gets only the unanswered entries, a course id of -1 and no
                    // reopening of the play activity.
                    new ChooseCourseModelFrg(list)
                            .setShouldReopenPlayAct(false)
                            .setCourseId(-1)
                            .show(getChildFragmentManager(),"ChooseCourseModelFrg");
                }
            }

            // Failures are ignored; no dialog is shown.
            @Override
            public void onFail(RxError error) {

            }
        });
    }

    /**
     * 构建学习会，和直播样式统一
     */
    private void constructCourseFloorType12(View floorChildView, List<OfflineStudyListModel> modelList, int type, String floorName) {

        if(modelList == null || modelList.isEmpty())
            return;
        // The root is cleared and only the first entry is shown as a single card.
        LinearLayout llHeader = floorChildView.findViewById(R.id.floor_child_rootview);
        llHeader.removeAllViews();
        OfflineStudyListModel model = modelList.get(0);
        View item = getLayoutInflater().inflate(R.layout.item_home_floor_type12_refactor, llHeader, false);
        
        TextView tvTitle = item.findViewById(R.id.tv_title);
        TextView tvTime = item.findViewById(R.id.tv_time);
        TextView tvLocation = item.findViewById(R.id.tv_location);
        // 状态标签
        TextView tvStatus     = item.findViewById(R.id.tv_status);
        // 咨询客服按钮
        FrameLayout btnConsult     = item.findViewById(R.id.btn_consult);
        FrameLayout btnConsult1     = item.findViewById(R.id.btn_consult_1);
        ImageView ivConsultIcon = item.findViewById(R.id.iv_consult_icon);
        ImageView ivConsultIcon1 = item.findViewById(R.id.iv_consult_icon_1);
        RelativeLayout locationLayout = item.findViewById(R.id.ll_location);
        TextView tvPay = item.findViewById(R.id.tv_pay);
        ImageView ivLocationIcon = item.findViewById(R.id.iv_location_icon);
        RelativeLayout rl_status_tag = item.findViewById(R.id.rl_status_tag);
        TextView tvStatusTag = item.findViewById(R.id.tv_status_tag);

        // 设置文本内容
        if (model.getCourseName() == null || model.getCourseName().isEmpty()) {//没有课程名称 就直接显示会议名称
            // The title is the meeting name when the course name is missing, the course name when
            // the meeting name is missing, and both joined by a middle dot otherwise.
            tvTitle.setText(model.getMeetingName());
        }else if (model.getMeetingName() == null || model.getMeetingName().isEmpty()) {
            tvTitle.setText(model.getCourseName());
        }
        else {
            tvTitle.setText(model.getCourseName()+ "·" + model.getMeetingName());
        }
        // Time is set up front; statuses 1 and 2 hide it and show a status tag instead.
        tvTime.setText(formatMeetingTimeRange(model.getMeetingStartTime(), model.getMeetingEndTime()));
        // Statuses 1 and 2 show the tag and hide location, pay and time; 3 to 7 show the address;
        // 3 also shows the pay button; unlisted codes keep the layout's defaults.
        if (model.getStatusCode() == 1) {
            tvStatus.setText(model.getStatus());
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_calendar_be_confirm));
            tvStatus.setTextColor(getResources().getColor(R.color.white));
            rl_status_tag.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvStatusTag.setText("报名确认中");

        }else if(model.getStatusCode() == 2){
            tvStatus.setText(model.getStatus());
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_calendar_changed));
            tvStatus.setTextColor(getResources().getColor(R.color.RZY_B50));
            rl_status_tag.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvStatusTag.setText("转下期");

        } else if (model.getStatusCode() == 5) {//已确认
            tvStatus.setText(model.getStatus());
            rl_status_tag.setVisibility(View.GONE);
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_calendar_checked));
            tvStatus.setTextColor(getResources().getColor(R.color.white));

            // Statuses 3 to 7 hide the first consult button; 1 and 2 leave it as the layout
            // defines it.
            btnConsult.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
            tvLocation.setText(model.getMeetingAddress());
            tvTime.setText(formatMeetingTimeRange(model.getMeetingStartTime(), model.getMeetingEndTime()));
        }else if(model.getStatusCode() == 6){//进行中
            tvStatus.setText(model.getStatus());
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_calendar_in_progress));
            tvStatus.setTextColor(getResources().getColor(R.color.white));
            btnConsult.setVisibility(View.GONE);
            rl_status_tag.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
            tvLocation.setText(model.getMeetingAddress());
            tvTime.setText(formatMeetingTimeRange(model.getMeetingStartTime(), model.getMeetingEndTime()));
        }else if(model.getStatusCode() == 7){//已结束
            tvStatus.setText(model.getStatus());
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_calendar_finish));
            tvStatus.setTextColor(getResources().getColor(R.color.RZY_B50));
            btnConsult.setVisibility(View.GONE);
            rl_status_tag.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
            tvLocation.setText(model.getMeetingAddress());
            tvTime.setText(formatMeetingTimeRange(model.getMeetingStartTime(), model.getMeetingEndTime()));
        }
        else if (model.getStatusCode() == 3) {//待支付
            tvStatus.setText(model.getStatus());
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_calendar_be_confirm));
            tvStatus.setTextColor(getResources().getColor(R.color.white));
            btnConsult.setVisibility(View.GONE);
            rl_status_tag.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.VISIBLE);
            tvLocation.setText(model.getMeetingAddress());
            tvTime.setText(formatMeetingTimeRange(model.getMeetingStartTime(), model.getMeetingEndTime()));

            // The pay button opens the course the same way a tap on the card does.
            tvPay.setOnClickListener(v -> {
                // 埋点：学习会卡片
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("HOME_PAGE_26")
                        .setP_8_evt_name("学习会卡片")
                        .setP_5_click_target("LEARNING_CLUB_CARD")
                        .post();
                onCourseClick(model.getCourseId(), type, floorName);
            });
        } else if (model.getStatusCode() == 4) {//待加入
            tvStatus.setText(model.getStatus());
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_calendar_be_join));
            tvStatus.setTextColor(getResources().getColor(R.color.RZY_R_BrandRed));
            btnConsult.setVisibility(View.GONE);
            rl_status_tag.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
            tvLocation.setText(model.getMeetingAddress());
            tvTime.setText(formatMeetingTimeRange(model.getMeetingStartTime(), model.getMeetingEndTime()));
        }

        // 咨询客服按钮圆角为20
        RoundViewUtil.setRound(ivConsultIcon,20);
        // Both consult icons are rounded the same way; both consult buttons post the same event
        // and fetch the service list.
        RoundViewUtil.setRound(ivConsultIcon1,20);

        // 添加到父布局
        llHeader.addView(item);

        // 点击事件跳转
        item.setOnClickListener(v -> {
            // 埋点：学习会卡片
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_8_evt_name("学习会卡片")
                    .setP_5_click_target("LEARNING_CLUB_CARD")
                    .post();

            onCourseClick(model.getCourseId(), type, floorName);
        });
        btnConsult.setOnClickListener(v -> {
            // 埋点：学习会卡片
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_8_evt_name("学习会卡片")
                    .setP_5_click_target("LEARNING_CLUB_CARD")
                    .post();
            // Navigation waits for the service list; a failed request opens nothing.
            getServers();
        });
        btnConsult1.setOnClickListener(v -> {
            // 埋点：学习会卡片
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_8_evt_name("学习会卡片")
                    .setP_5_click_target("LEARNING_CLUB_CARD")
                    .post();
            getServers();
        });

    }

    private void getServers(){
        viewModel.getServiceInfo(new ResponseObserver<List<ServiceInfo>>() {
            @Override
            public void onSuccess(List<ServiceInfo> data) {
                // ServersAct.open takes an ArrayList, so the delivered list is cast to that type.
                ServersAct.open(context, (ArrayList<ServiceInfo>) data);
            }

            @Override
            public void onFail(RxError error) {
            }

        });
    }


    /**
     * 构建我的会议，和直播样式统一
     */
    private void constructCourseFloorType13(View floorChildView, List<MeetingListModel> modelList, int type, String floorName) {
        if(modelList == null || modelList.isEmpty())
            return;
        TextView tvMore = floorChildView.findViewById(R.id.floor_child_tv_more);
        // The more button opens the recent-meetings route through ARouter.
        tvMore.setOnClickListener(v -> {
            ARouter.getInstance().build("/home/main/LiveRecentActivity").navigation();
        });

        // 留白灰色背景
        View llGridBg = floorChildView.findViewById(R.id.ll_grid_bg);
        RecyclerView recyclerView = floorChildView.findViewById(R.id.floor_child_gridview);
        llGridBg.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // 避免重复累积分割线
        while (recyclerView.getItemDecorationCount() > 0) {
            // Clearing decorations first keeps the 12 dp gap from being added again on rebuilds.
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = ScreenUtil.dp2px(context, 12);
                }
            }
        });
        HomeFloorType13Adapter adapter = new HomeFloorType13Adapter(context);
        recyclerView.setAdapter(adapter);
        // The adapter receives the whole meeting list; a tap joins the meeting room by its id and
        // room id, then posts analytics.
        adapter.replace(modelList);
        adapter.setOnItemClickListener(model -> {
            RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(
                    String.valueOf(model.getId()), model.getRoomId(),
                    0, null);
            // 埋点：首页楼层-具体卡片
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("HOME_PAGE_26")
                    .setP_5_click_target("HOME_PAGE_FLOOR")
                    .setP_8_evt_name("首页楼层-具体卡片")
                    .setP_25_params(MapUtil.getInstance()
                            .put("floor_name", floorName)
                            .put("floor_type", String.valueOf(type))
                            .end())
                    .post();
        });

    }

    private void loadHeaderData() {
        // On success the returned bean is passed as a serializable extra to the recent-meeting
        // route; failures show the server message.
        viewModel.queryLYQHome(new ResponseObserver<TrtcHomeTopBean>() {
            @Override
            public void onSuccess(TrtcHomeTopBean data) {
                ARouter.getInstance().build("/app/main/RecentMeetingActNew")
                        .withSerializable("TrtcHomeTopBean", data)
                        .navigation();
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(getActivity(), error.getMes());
            }
        });
    }

    private String formatMeetingTimeRange(String startTime, String endTime) {
        // If either end is missing, the start string is returned, or empty text when the start is
        // missing too.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return TextUtils.isEmpty(startTime) ? "" : startTime;
        }
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = inputFormat.parse(startTime);
            Date endDate = inputFormat.parse(endTime);
            if (startDate == null || endDate == null) {
                return startTime;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            String startDateText = dateFormat.format(startDate);
            String endDateText = dateFormat.format(endDate);
            String startTimeText = timeFormat.format(startDate);
            String endTimeText = timeFormat.format(endDate);
            // Same-day ranges share one date, e.g. 09:00 to 11:30 shows the date then 09:00-11:30;
            // otherwise both date and time appear on each side, joined by the word for "to".
            if (isSameDay(startDate, endDate)) {
                return startDateText + " " + startTimeText + "-" + endTimeText;
            }
            return startDateText + " " + startTimeText + " 至 " + endDateText + " " + endTimeText;
        } catch (Exception ignored) {
            // An unparsable value returns the raw start string.
            return startTime;
        }
    }

    private boolean isSameDay(Date dateA, Date dateB) {
        Calendar calendarA = Calendar.getInstance();
        calendarA.setTime(dateA);
        Calendar calendarB = Calendar.getInstance();
        calendarB.setTime(dateB);
        // Compares year and day of year in the default time zone, so two times on the same
        // calendar day match whatever their hours.
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR)
                && calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR);
    }


    @Override
    public void onMessageEvent(@NonNull com.syremex.base.event.MessageEvent event) {
        super.onMessageEvent(event);
        if(event == null) return;
        // Event code 3017 reloads only the floors; unchanged data is still skipped by the JSON
        // comparison in loadFloor.
        if(event.getCode() == 3017){
            loadFloor();
        }
    }
}
