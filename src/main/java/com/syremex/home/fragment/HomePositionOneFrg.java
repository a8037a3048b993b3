/*
 * Home screen fragment. On its first view creation it wires the search box, service entry,
 * pull-to-refresh, banner pager and scroll listener. It then fires independent view-model requests
 * for the top banner, live list, today's study, bottom ad, home cards, new-user guide and course
 * plan. Most callbacks hide the progress frame and stop the refresh spinner, and several compare a
 * fastjson snapshot of the result with the previous one so unchanged data is not redrawn.
 * Scrolling over the banner fades the title bar in and swaps the search and service icons between
 * a light and a dark scheme. Visibility callbacks and EventBus codes trigger partial or full
 * reloads, with the visibility path throttled through refreshTime.
 */
package com.syremex.home.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.syremex.base.adapter.HomeLiveHelper;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.retrofit.RetrofitCacheManager;
import com.syremex.base.company.activity.CompanyZoneAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.ItemHomeStudycenterBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeCard;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.JumpData;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.NewUserData;
import com.syremex.base.model.home.TodayStudyAndMeetingItem;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.CalendarReminderUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.HomeGuideCourseView;
import com.syremex.base.widget.HomeGuideView;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.home.R;
import com.syremex.home.activity.HeadLinesAct;
import com.syremex.home.adapter.HomeTodaystudyAdapter;
import com.syremex.home.databinding.FrgHomePositionOneBinding;
import com.syremex.home.databinding.ItemAdapterHomeCardBinding;
import com.syremex.home.databinding.LayoutHomecardMycourseBinding;
import com.syremex.home.fragmentviewmodel.RecommendFrgVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @desc <p> 首页</p>
 */
public class HomePositionOneFrg extends BaseFragment<FrgHomePositionOneBinding, RecommendFrgVM> {

    /**
     * Guards init() so listeners, layout sizing and the first load run once per fragment instance
     * even if onViewCreated is called again for the same instance.
     */
    private boolean isInited = false;

    /**
     * Built lazily on the first non-empty live list and then reused, so the live row is bound to
     * llLiveParent only once; it also receives subscription results from subscriberSave.
     */
    private HomeLiveHelper homeLiveHelper;

    //title bar inited color  white -> gray
    //处理背景图offset
    private float titleBarScaleHeight;

    //搜索框在某个滚动高度处变成黑色
    private final float blackScaleValue = 0.4f;
    /**
     * Current scheme of the search and service icons. It is only flipped when the scale crosses
     * blackScaleValue, so each scroll event does not reset images and colors or repost the
     * EventBus code.
     */
    private boolean searchViewisBlack = false;

    /**
     * Set by the first scroll event of any kind. Once true, the delayed auto-scroll in handler is
     * skipped so it never overrides a user who has already scrolled.
     */
    private boolean scrollChanged = false;

    private final String home_banner_default_image_url = "https://resource.example/kecheng2/18f9c4c5a3674a0a597ea45132e925d1.png";

    /**
     * JSON of the last top-banner list handed to the pager. Null means none has been applied, so
     * the next non-empty list is always shown, and onFail keeps the current banner whenever this
     * is non-null.
     */
    private String bannerData;

    /**
     * Time of the last visibility-driven reload. loadLive(true) and loadCardData(true) return
     * early within 2000 ms of it. When onVisible and setUserVisibleHint fire back to back, the
     * second call is therefore skipped, because the first has just updated this value.
     */
    private long refreshTime;

    /**
     * True only while a non-empty banner list is shown. The scroll listener restyles the title bar
     * only when this holds.
     */
    private boolean hasBanner = false;

    /**
     * Banner height in px, derived from the screen width in initBannerUI. It must be set before
     * setScrollListener reads it to compute titleBarScaleHeight.
     */
    private float bannerHeight;

    /**
     * JSON snapshots of the last live list and the last today-study list. A response that
     * serializes to the same string is ignored; a null response clears the snapshot so the next
     * data is always drawn.
     */
    private String lastLiveData, lastTodayStudtAndMeetingData;

    private String jinGangQuData;

    private boolean isFirstloadNewGuide = true;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_position_one;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected RecommendFrgVM createFragmentViewModel() {
        // The view model gets this fragment, and every request below goes through it with a
        // ResponseObserver whose callbacks touch the binding directly.
        return new RecommendFrgVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The entry analytics event is posted on every view creation, before init's once-only
        // guard is checked.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("NEW_HOME_PAGE")
                .setP_5_click_target("ENTER_NEW_HOME_PAGE")
                .setP_6_click_target_value("进入新首页")
                .post();
        // init runs its body only once, but the home dialog helper below is created and started on
        // every onViewCreated call.
        init();
        // Uses the child fragment manager, so any dialog it shows belongs to this fragment rather
        // than to the activity.
        AppDialogBoxHelper appDialogBoxHelper = AppDialogBoxHelper.newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.HOME_PAGE_TYPE);
        appDialogBoxHelper.start();
    }

    private void init() {
        // Returning here keeps listeners from being re-added and prevents a second full load when
        // the method is reached again.
        if (isInited) {
            return;
        }
        isInited = true;

         LogUtils.e("testFrg", "------init RecommendFrg");

        // Rounds the search box corners with radius 19 before any background color is applied by
        // updatetitlebarStyle.
        RoundViewUtil.setRound(binding.llSearch, 19);

        // Opens the search screen by ARouter path, then posts the search click event.
        binding.llSearch.setOnClickListener((v) -> {
            ARouter.getInstance()
                    .build("/home/activity/SearchActivity")
                    .navigation();
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("NEW_HOME_PAGE")
                    .setP_5_click_target("SEARCH_NEW_HOME_PAGE")
                    .setP_6_click_target_value("进行搜索")
                    .post();
        });

        // Posts the customer-service click event, then opens the URL from UdeskUrlUtil in a web
        // view through the login context, tagged with "home".
        binding.llServiceCenter.setOnClickListener((v) -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("NEW_HOME_PAGE")
                    .setP_5_click_target("CLICK_CUSTOMER_SERVICE")
                    .setP_6_click_target_value("点击客服")
                    .post();
            RepositoryFactory.getLoginContext(context).toWebViewAct(getActivity(), "home", UdeskUrlUtil.getUrl());
        });

        // Pull-to-refresh reloads every section. No single callback owns the spinner: the first of
        // the parallel responses that calls setRefreshing(false) hides it.
        binding.refreshlayout.setColorSchemeResources(R.color.color_DA3E34);
        binding.refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDatas();
            }
        });

        // Order matters here. initBannerUI sets bannerHeight, which setScrollListener needs for
        // titleBarScaleHeight. showProgressBar comes before loadDatas so the first callback's
        // hideBaseFrameView has something to hide.
        initBannerUI();
        setScrollListener();
        showProgressBar();
        loadDatas();
    }

    /**
     * Fires all section requests at once, with no ordering between their responses.
     * loadLive(false) and loadCardData(false) bypass the 2000 ms visibility throttle, so a refresh
     * or event always refetches.
     */
    private void loadDatas() {
        loadBanner();
        loadLive(false);
        loadTodayLearn();
        loadBottomBanner();
        loadCardData(false);

        // The new-user guide request is skipped entirely while Environment.isTourist_huawei() is
        // true, so its views keep their layout defaults.
        if (!Environment.isTourist_huawei()) {//华为审核模式下不显示
            loadNewUserData();
        }

        // Runs on every full load, so ChooseCourseModelFrg is shown again each time the server
        // returns a non-empty plan list.
        chooseCourseModel();
    }

    private void chooseCourseModel() {
        viewModel.coursePlanQuery(new ResponseObserver<List<ItemChooseCourseModel>>() {
            @Override
            public void onSuccess(List<ItemChooseCourseModel> itemChooseCourseModels) {
                // The dialog appears only for a non-null, non-empty list. A failure is ignored and
                // shows nothing.
                if (itemChooseCourseModels != null && itemChooseCourseModels.size() > 0) {
                    ChooseCourseModelFrg courseModelFrg = new ChooseCourseModelFrg(itemChooseCourseModels);
                    courseModelFrg.show(getChildFragmentManager(), "ChooseCourseModelFrg");
                }
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });
    }

    /**
     * 新用户悬浮卡片
     */
    private void loadNewUserData() {
        // All handling is in onSuccessEnableNull, which also gets a null body. The plain onSuccess
        // override is left empty.
        viewModel.queryForNewUser(new ResponseObserver<NewUserData>() {
            @Override
            public void onSuccess(NewUserData newUserData) {

            }

            @Override
            public boolean onSuccessEnableNull(NewUserData newUserData) {
                if (newUserData != null) {
                    isFirstloadNewGuide = false;
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("ENTER")
                            .setP_4_current_page("NEW_STUDENT_GIFT")
                            .setP_8_evt_name("进入新学员礼包页面")
                            .post();

                    // The three guide parts (function list, course list, bottom picture) are shown
                    // or hidden independently, each by its own emptiness check.
                    if (newUserData.getRecommendFunctionList().isEmpty()) {
                        binding.viewGuide.setVisibility(View.GONE);
                    } else {
                        binding.viewGuide.setVisibility(View.VISIBLE);
                        binding.viewGuide.setData(newUserData.getRecommendFunctionList());
                        binding.viewGuide.setOnGuideClickListener(new HomeGuideView.OnGuideClickListener() {
                            @Override
                            public void onGuideClick(NewUserData.NewCourse data) {
                                // Navigation goes through onNewUserItemClick, and the gift id is
                                // then logged. The course area below logs the sub-data id as well.
                                onNewUserItemClick(data);

                                AliDataHubTools.newTopicEventBuilder()
                                        .setP_3_act_class("CLICK")
                                        .setP_4_current_page("NEW_STUDENT_GIFT")
                                        .setP_5_click_target("GIFT_PACK_FUNCTIONAL_AREA")
                                        .setP_8_evt_name("学员礼包功能区")
                                        .setP_25_params(MapUtil.getInstance()
                                                .put("gift_id", String.valueOf(data.getId()))
                                                .end())
                                        .post();
                            }
                        });
                    }

                    if (newUserData.getRecommendCourseList().isEmpty()) {
                        binding.viewGuideCourse.setVisibility(View.GONE);
                    } else {
                        binding.viewGuideCourse.setVisibility(View.VISIBLE);
                        binding.viewGuideCourse.setData(newUserData.getRecommendCourseList());
                        binding.viewGuideCourse.setPic(newUserData.getPic1(), newUserData.getPic2());
                        binding.viewGuideCourse.setOnItemClickListener(new HomeGuideCourseView.OnItemClickListener() {
                            @Override
                            public void onItemClick(NewUserData.NewCourse newCourse) {
                                onNewUserItemClick(newCourse);

                                AliDataHubTools.newTopicEventBuilder()
                                        .setP_3_act_class("CLICK")
                                        .setP_4_current_page("NEW_STUDENT_GIFT")
                                        .setP_5_click_target("GIFT_PACK_COURSE_AREA")
                                        .setP_8_evt_name("学员礼包课程区")
                                        .setP_25_params(MapUtil.getInstance()
                                                .put("gift_id", String.valueOf(newCourse.getId()))
                                                .put("course_timetable_id", String.valueOf(newCourse.getJumpSubDataId()))
                                                .end())
                                        .post();
                            }
                        });
                    }

                    // The bottom picture is shown only when pic3 is non-empty. Tapping it opens
                    // pic3GotoUrl in a web view.
                    if (StringUtils.isEmpty(newUserData.getPic3())) {
                        binding.ivGuideBottom.setVisibility(View.GONE);
                    } else {
                        binding.ivGuideBottom.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(context)
                                .setImage(newUserData.getPic3())
                                .setPlaceholder(R.drawable.ic_default_16_9)
                                .setError(R.drawable.ic_default_16_9)
                                .into(binding.ivGuideBottom);
                        binding.ivGuideBottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebViewActivity.open(context, newUserData.getPic3GotoUrl());
                            }
                        });
                    }

                    // 当recommendFunctionList recommendCourseList pic 都为空的时候,此时需要展示出卡片管理页面
                    binding.llCardManager.setVisibility(newUserData.getRecommendFunctionList().isEmpty()
                            && newUserData.getRecommendCourseList().isEmpty() && StringUtils.isEmpty(newUserData.getPic3()) ? View.VISIBLE : View.GONE);
                } else {
                    // With no new-user data, every guide part is hidden and the card-manager entry
                    // is shown instead, matching the all-empty case above.
                    binding.viewGuide.setVisibility(View.GONE);
                    binding.viewGuideCourse.setVisibility(View.GONE);
                    binding.ivGuideBottom.setVisibility(View.GONE);
                    binding.llCardManager.setVisibility(View.VISIBLE);
                }
                return true;
            }

            @Override
            public void onFail(RxError rxError) {

            }
        });

    }

    /**
     * Maps the guide item's jumpType to a destination: 2 opens the book list, 3 fetches
     * course-ware detail with trySeeFlag true so jumpSubDataId is passed to the player, and 1
     * opens jumpUrl in a web view. A null item or any other type does nothing.
     */
    private void onNewUserItemClick(NewUserData.NewCourse newCourse) {
        if (newCourse != null) {
            switch (newCourse.getJumpType()) {
                case 2://课包
                    RepositoryFactory.getLoginContext(context).toBookListAct(0, 0);
                    break;
                case 3:
                    getCourseWareDetail(newCourse.getJumpDataId(), newCourse.getJumpSubDataId(), true);
                    break;
                case 1://网页
                    WebViewActivity.open(context, newCourse.getJumpUrl());
                    break;

            }
        }

    }

    /**
     * 初始化bannerUI
     */
    private void initBannerUI() {
        // The banner keeps a 752:1038 aspect ratio at full screen width. For example, 1080 px wide
        // gives 1080 × 1038 / 752 ≈ 1490.7, which becomes 1490 px when cast for the layout height.
        final int width = ScreenUtil.getScreenWidth(context);
        bannerHeight = width * 1038f / 752f;

        //根据比例设置banner高度
        binding.flBannerParent.getLayoutParams().height = (int) bannerHeight;
        binding.flBannerParent.requestLayout();

        // The pager asks this listener for one view per banner, reports taps, and reports page
        // changes. Page selection is ignored.
        binding.viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {

            @Override
            public View getPagerView(BannerBean banner) {
                // Each page gets a fresh ImageViewEx sized to the full screen width and
                // bannerHeight, so every page matches the container set above.
                ImageViewEx imageView = new ImageViewEx(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) bannerHeight);
                imageView.setLayoutParams(layoutParams);
                imageView.setFocusable(false);
                imageView.setFocusableInTouchMode(false);
                // The same CenterCrop is applied to static bitmaps and, through
                // WebpDrawableTransformation, to animated WebP drawables, so both kinds are
                // cropped the same way.
                CenterCrop centerCrop = new CenterCrop();
                Glide.with(HomePositionOneFrg.this)
                        .load(banner.getImgUrl())
                        .placeholder(R.drawable.ic_default_1_1)
                        .error(R.drawable.ic_default_1_1)//网络错误显示
                        .optionalTransform(centerCrop)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                        .into(imageView);
                return imageView;
            }

            @Override
            public void onPagerClickListener(int position, BannerBean data) throws Exception {
                // Logs the ad id and title before delegating navigation to
                // RecommendFrg.onBannerClick with the hosting activity.
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("NEW_HOME_PAGE")
                        .setP_5_click_target("CLICK_AD_POSITION")
                        .setP_6_click_target_value("点击广告位")
                        .putP_25_params(MapUtil.getInstance()
                                .put("ad_id", String.valueOf(data.getId()))
                                .put("ad_name", data.getTitle())
                                .end())
                        .post();
                RecommendFrg.onBannerClick(getActivity(), data);
            }

            @Override
            public void onPageSelected(int position, BannerBean data) throws Exception {

            }


        });
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23 (M). Below that the title bar never
     * fades and titleBarScaleHeight stays 0, so the delayed auto-scroll targets position 0.
     */
    private void setScrollListener() {
        //设置滚动监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleBarScaleHeight = (int) (bannerHeight - ScreenUtil.dip2px(context, 90));
            binding.parentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any scroll, including the programmatic smoothScrollTo from handler, marks
                    // the page as scrolled and blocks later auto-scroll messages.
                    if (!scrollChanged) {
                        scrollChanged = true;
                    }

                    // Without a banner, loadBanner has already forced the bar to full style, so
                    // scroll changes are ignored.
                    if (!hasBanner) {//没有banner
                        return;
                    }

                    // Scale is a 0..1 fraction of titleBarScaleHeight. For example, with
                    // titleBarScaleHeight 1220, scrollY 305 gives 0.25, and any scrollY of 1220 or
                    // more clamps to 1.0.
                    float scale;
                    if (scrollY == 0) {
                        scale = 0;
                    } else if (scrollY >= titleBarScaleHeight) {
                        scale = 1.0f;
                    } else {
                        scale = scrollY / titleBarScaleHeight;
                    }
                    updatetitlebarStyle(scale);


                }
            });

        }

    }


    /**
     * Title bar alpha is scale × 255. The search box keeps at least 0.15 × 255 = 38 alpha so it
     * never disappears. At scale 0.5 both alphas are 127; at scale 0.1 the bar is 25 and the
     * search box is 38.
     */
    private void updatetitlebarStyle(float scale) {
        binding.rlTitlebar.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.color_f5f5f5), (int) (scale * 255)));
        binding.llSearch.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.white), (int) (Math.max(0.15f, scale) * 255)));
        // The scheme flips only when the scale moves to the other side of 0.4. For example, from
        // light, scale 0.5 switches to dark; a later scale of exactly 0.4 is not below the
        // threshold, so the view stays dark until the scale drops under 0.4.
        if (searchViewisBlack && scale < blackScaleValue || !searchViewisBlack && scale > blackScaleValue) {

            searchViewisBlack = scale > blackScaleValue;

            // Dark scheme uses grey text and dark icons; light scheme uses white text and white
            // icons, for both the search and service parts.
            binding.tvSearchTip.setTextColor(getResources().getColor(searchViewisBlack ? R.color.color_999999 : R.color.white));

            binding.ivSearch.setImageResource(searchViewisBlack ? R.drawable.ic_home_search : R.drawable.ic_search_white);
            binding.ivServiceCenter.setImageResource(searchViewisBlack ? R.drawable.ic_service_black : R.drawable.ic_service_white);
            binding.tvServiceCenter.setTextColor(getResources().getColor(searchViewisBlack ? R.color.color_999999 : R.color.white));

            // Posts one of two EventBus codes on each switch, one for dark and one for light, so
            // any subscriber can follow the current scheme.
            EventBusUtils.postCode(searchViewisBlack ? 3281 : 3282);
        }

    }

    /**
     * Reorders the list in place so items with liveStatus 3 go to the end and every other item
     * keeps its relative order. For example, [A(3), B(1), C(3), D(0)] becomes [B, D, A, C]. The
     * caller then passes this same reordered list to saveCourseWare.
     */
    private void updateLive(List<HomeLiveData> data) {
        if (data != null && !data.isEmpty()) {
            //先把正在直播的放在最前面 在放正在预约的
            List<HomeLiveData> reBackList = null;
            // Items are collected first and removed after the loop; removing from data inside the
            // for-each would throw ConcurrentModificationException.
            for (HomeLiveData homeLiveData : data) {
                if (homeLiveData.getLiveStatus() == 3) {//专门吧预告的数据放在最后去
                    if (reBackList == null) {
                        reBackList = new ArrayList<>();
                    }
                    reBackList.add(homeLiveData);
                }
            }
            if (reBackList != null) {
                for (HomeLiveData homeLiveData : reBackList) {
                    data.remove(homeLiveData);
                }
                data.addAll(reBackList);//放到后面
            }

            binding.scrollLive.setVisibility(View.VISIBLE);

            // The helper is bound to llLiveParent once with the argument 2. Later lists reuse it
            // through setData instead of building a new helper.
            if (homeLiveHelper == null) {
                homeLiveHelper = new HomeLiveHelper(getActivity(), binding.llLiveParent,2);
                homeLiveHelper.setListener(new HomeLiveHelper.HomeLiveHelperListener() {
                    @Override
                    public void onClickSubscriber(HomeLiveData item) {
                        subscriberSave(item);
                    }
                });
            }
            homeLiveHelper.setData(data);

        } else {
            // A null or empty list hides the whole live scroller; the helper, if any, keeps its
            // old data.
            binding.scrollLive.setVisibility(View.GONE);
        }
    }


    //预约
    private void subscriberSave(HomeLiveData homeLiveData) {
        showProgressBar();
        viewModel.subscriberSave(homeLiveData, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                ToastUtil.showToast(context, homeLiveData.getSubscribeState() ? "已取消预约" : "预约成功，我们将通过APP消息通知你");

                liveAddCalendar(homeLiveData);

                if (homeLiveHelper != null) {
                    homeLiveHelper.setSubscriberResult(homeLiveData);
                }
            }

            @Override
            public void onFail(RxError rxError) {
                // On failure only the progress is hidden and the server message is shown; the
                // calendar and the helper are left unchanged.
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * Title and start time of the pending calendar change are kept in fields so
     * onRequestPermissionsResult can apply them after the user grants access. Only the latest
     * subscription is remembered.
     */
    private String calendar_title;
    private long calendar_time;

    //往日历中添加事件
    private void liveAddCalendar(HomeLiveData homeLiveData) {
        calendar_title = "书香阁 | " + homeLiveData.getLiveTitle();
        calendar_time = homeLiveData.getBeginTimeMills();

        // getBeginTimeMills is compared with the current wall-clock time in ms. A session that has
        // already started gets no calendar change.
        if (calendar_time < System.currentTimeMillis()) {//当前时间已经过了预约时间
            return;
        }

        if (EasyPermissions.hasPermissions(getContext(), "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")) {
            if (homeLiveData.getSubscribeState()) {
                CalendarReminderUtils.deleteCalendarEvent(getContext(), calendar_title, calendar_time);
            } else {
                // Adds the event with an empty description and the value 5 as the last argument of
                // CalendarReminderUtils.addCalendarEvent.
                CalendarReminderUtils.addCalendarEvent(getContext(), calendar_title, "", calendar_time, 5);
            }

        } else {
            // Tapping the positive button requests both calendar permissions: request code 141
            // when the state means cancel, 140 when it means subscribe. The negative button only
            // closes the dialog.
            CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("此功能需要您赋予《书香阁》App访问“日历”的权限，用以在系统日历中添加直播开始的提醒事项，拒绝此权限将无法在日历中添加提醒事项，但不影响您继续使用《书香阁》App提供的其他功能和服务。")
                    .setPositiveButton("去授权", (v) -> {
                        //申请日历权限
                        requestPermissions(new String[]{"android.permission.READ_CALENDAR",
                                "android.permission.WRITE_CALENDAR"}, homeLiveData.getSubscribeState() ? 141 : 140);
                    })
                    .setNegativeButton("拒绝授权", null)
                    .show(getChildFragmentManager(), "settings");
        }


    }

    /**
     * Replays the pending calendar change after a permission request: code 140 adds the event and
     * 141 deletes it. It proceeds only when at least one result exists and the first equals 0,
     * which is PackageManager.PERMISSION_GRANTED.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //支持预约的自动往日历添加
        if ((requestCode == 140 || requestCode == 141) && grantResults.length > 0 && grantResults[0] == 0) {
            if (requestCode == 140) {
                CalendarReminderUtils.addCalendarEvent(getContext(), calendar_title, "", calendar_time, 5);

            } else if (requestCode == 141) {//140是点击预约，141是点击取消预约
                CalendarReminderUtils.deleteCalendarEvent(getContext(), calendar_title, calendar_time);
            }

        }

    }

    /**
     * 金刚区点击
     */
    public static void onJinGangQuClick(Context context, NavigationData data) {

        // Static navigation for navigation-area items, keyed on getJumpType(). 1 plays a course, 2
        // opens a column with id and title, 3 opens all courses, 4 opens a web page, 7 the company
        // zone, 16, 17 and 19 go through the login context, 18 opens headlines, and 21 opens a
        // fixed constant URL. Any other type does nothing, and data must be non-null.
        if (data.getJumpType() == 1) {
            CourseUtil.toPlayAct(context, data.getJumpCourseId(), 0);
        } else if (data.getJumpType() == 2) { //专栏
            ARouter.getInstance()
                    .build("/home/activity/ColumnActivity")
                    .withInt("id", data.getJumpColumnId())
                    .withString("column_name", data.getTitle())
                    .navigation();
        } else if (data.getJumpType() == 3) {
            ARouter.getInstance().build("/home/activity/AllCourseActivity").navigation();
        } else if (data.getJumpType() == 4) {
            WebViewActivity.open(context, data.getJumpUrl());
        } else if (data.getJumpType() == 7) {
            CompanyZoneAct.open(context);
        } else if (data.getJumpType() == 16) {
            RepositoryFactory.getLoginContext(context).toAiYangming();
        } else if (data.getJumpType() == 17) {
            RepositoryFactory.getLoginContext(context).toGoldSayAct(null, 0);
        } else if (data.getJumpType() == 18) {
            HeadLinesAct.Companion.open(context);
        } else if (data.getJumpType() == 19) {
            RepositoryFactory.getLoginContext(context).toBookListAct(0, 0);
        } else if (data.getJumpType() == 21) {
            WebViewActivity.open(context, ConstantUrl.impact.url());
        }
    }

    /**
     * Loads the top banner for position 11. Null and empty lists are handled in
     * onSuccessEnableNull, so the plain onSuccess is left empty.
     */
    private void loadBanner() {
        viewModel.getBannerInfo(11, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {

            }

            @Override
            public boolean onSuccessEnableNull(List<BannerBean> bannerBeans) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
                if (bannerBeans != null && !bannerBeans.isEmpty()) {
                    String data = JSON.toJSONString(bannerBeans);
                    // An unset snapshot counts as different, so the first non-empty list is always
                    // applied; an identical list skips setDatas and keeps the pager's current
                    // position.
                    boolean eq = bannerData == null ? false : bannerData.equals(data);
                    if (!eq) {
                        bannerData = data;
                        hasBanner = true;
                        binding.flBannerParent.setVisibility(View.VISIBLE);
                        binding.viewpagerBanner.setDotMarginBottom(ScreenUtil.dip2px(getContext(), 30));
                        binding.viewpagerBanner.setDatas(bannerBeans, 5000, true);
                        ((ViewGroup.MarginLayoutParams) binding.refreshlayout.getLayoutParams()).topMargin = 0;
                        binding.refreshlayout.requestLayout();
                    }
                    // Queued on every non-empty response, even an unchanged one. handler ignores
                    // it once the user has scrolled, so only the first chance before any scroll
                    // takes effect.
                    handler.sendEmptyMessageDelayed(1, 500);
                } else {
                    // With no banners, the refresh layout is pushed 90 dp down below the title
                    // bar, and the bar is forced to full style. `bannerData` is cleared, so the
                    // next non-empty banner list is always applied.
                    bannerData = null;
                    hasBanner = false;
                    binding.flBannerParent.setVisibility(View.GONE);
                    ((ViewGroup.MarginLayoutParams) binding.refreshlayout.getLayoutParams()).topMargin = ScreenUtil.dip2px(context, 90);
                    binding.refreshlayout.requestLayout();
                    updatetitlebarStyle(1.0f);
                }
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
                // On failure an already shown banner is kept as is. Only when none was ever
                // applied is the banner hidden and the content pushed down 90dp; hasBanner is not
                // changed here.
                if (bannerData != null) {
                    return;
                }
                binding.flBannerParent.setVisibility(View.GONE);
                ((ViewGroup.MarginLayoutParams) binding.refreshlayout.getLayoutParams()).topMargin = ScreenUtil.dip2px(context, 90);
                binding.refreshlayout.requestLayout();
            }
        });
    }

    /**
     * Main-thread handler for the delayed auto-scroll. Message 1 smoothly scrolls to
     * titleBarScaleHeight over 2000 ms, unless the user has scrolled or
     * Environment.isTourist_huawei() is true.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                if (scrollChanged) return;
                if (Environment.isTourist_huawei()) return;
                binding.parentScroll.smoothScrollTo(0, (int) titleBarScaleHeight, 2000);
            }

        }
    };

    /**
     * JSON of the last bottom-ad list passed to updateBottomPendant. It is never reset, so after
     * the first draw only a changed list redraws the pendant.
     */
    private String bottomBannerData;

    /**
     * 下方广告位
     */
    private void loadBottomBanner() {
        // Loads the bottom ad for position 7. Unlike the top banner, this only overrides
        // onSuccess, and an identical serialized list returns before any view is touched.
        viewModel.getBannerInfo(7, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);

                String data = JSON.toJSONString(bannerBeans);
                boolean eq = bottomBannerData == null ? false : bottomBannerData.equals(data);
                if (eq) return;

                bottomBannerData = data;
                updateBottomPendant(bannerBeans);

            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * Reloads the live row. It returns early until the base class reports the view as created, and
     * a visibility-driven call within 2000 ms of refreshTime is dropped.
     */
    private void loadLive(boolean fromVisible) {
        if (!isViewCreated) return;
        if (fromVisible && System.currentTimeMillis() - refreshTime < 2000) return;

        viewModel.getHomeLive(new ResponseObserver<List<HomeLiveData>>() {
            @Override
            public void onSuccess(List<HomeLiveData> homeLiveData) {

            }

            @Override
            public boolean onSuccessEnableNull(List<HomeLiveData> homeLiveData) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
                // The snapshot is taken before updateLive reorders the list in place, so it
                // compares the server order. A null body clears it so the next list is always
                // drawn.
                if (homeLiveData != null) {
                    String data = JSON.toJSONString(homeLiveData);
                    if (lastLiveData != null && lastLiveData.equals(data)) return true;
                    lastLiveData = data;
                } else {
                    lastLiveData = null;
                }
                // A null list reaches updateLive, which hides the row; saveCourseWare returns at
                // once for null.
                updateLive(homeLiveData);
                saveCourseWare(homeLiveData);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * Same snapshot-and-compare pattern as loadLive, without the view-created or throttle checks.
     */
    private void loadTodayLearn() {
        viewModel.homeMyTodayStudy(new ResponseObserver<List<TodayStudyAndMeetingItem>>() {
            @Override
            public void onSuccess(List<TodayStudyAndMeetingItem> homeLiveData) {

            }

            @Override
            public boolean onSuccessEnableNull(List<TodayStudyAndMeetingItem> todayStudyAndMeetingItems) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
                if (todayStudyAndMeetingItems != null) {
                    String data = JSON.toJSONString(todayStudyAndMeetingItems);
                    if (lastTodayStudtAndMeetingData != null && lastTodayStudtAndMeetingData.equals(data)) return true;
                    lastTodayStudtAndMeetingData = data;
                } else {
                    lastTodayStudtAndMeetingData = null;
                }
                updateTodayStudyAndMeeting_(todayStudyAndMeetingItems);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the today-study block only for a non-empty list. Both "more" views share one listener
     * that opens my-study and logs, and the rows themselves are built by
     * HomeTodaystudyAdapter.makeNewHomeTodayStudyView into llTodaystudyParent.
     */
    private void updateTodayStudyAndMeeting_(List<TodayStudyAndMeetingItem> todayStudyAndMeetingItems) {
        if (todayStudyAndMeetingItems != null && !todayStudyAndMeetingItems.isEmpty()) {
            //有数据
            binding.llTodaycourse.setVisibility(View.VISIBLE);


            binding.tvTodaystudyTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));

            View.OnClickListener onClickListener = (v) -> {
                RepositoryFactory.getLoginContext(context).toMyStudyAct(null);

                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("NEW_HOME_PAGE")
                        .setP_5_click_target("TODAY_STUDY_MORE")
                        .setP_8_evt_name("今日学习-更多")
                        .post();
            };

            binding.tvTodaystudyMore.setOnClickListener(onClickListener);
            binding.ivTodaystudyMore.setOnClickListener(onClickListener);

            HomeTodaystudyAdapter.makeNewHomeTodayStudyView(getActivity(), todayStudyAndMeetingItems, binding.llTodaystudyParent, new HomeTodaystudyAdapter.TodayStudtClickListener() {
                @Override
                public void onClickCourse(TodayStudyAndMeetingItem.HomeMyStudy homeMyStudy) {
                    // Course rows fetch the course-ware detail first and open the player with 0 as
                    // the relation id; a failed fetch only shows the server message.
                    viewModel.getCourseWareDetail(homeMyStudy.getCourseId(), homeMyStudy.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail courseWareDetail) {
                            CourseUtil.toPlayAct(context, 0, courseWareDetail);
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            ToastUtil.showToast(context, rxError.getMes());
                        }
                    });

                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("NEW_HOME_PAGE")
                            .setP_5_click_target("TODAY_STUDY_COURSE")
                            .setP_8_evt_name("今日学习-点击课程")
                            .post();
                }

                @Override
                public void onClickMeeting(MeetingInfo meetingInfo) {

                    // Meeting rows join the room directly with the meeting id as a string and its
                    // room id, then post the same analytics event as course rows.
                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingInfo.getId()), meetingInfo.getRoomId(), 0, null);

                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("NEW_HOME_PAGE")
                            .setP_5_click_target("TODAY_STUDY_COURSE")
                            .setP_8_evt_name("今日学习-点击课程")
                            .post();
                }
            });

        } else {
            binding.llTodaycourse.setVisibility(View.GONE);
        }

    }

    /**
     * Only the first ad is shown, and only if the user has not closed that ad id before, using the
     * prefs key "home_bottom_close_ad_" plus the id. Image height keeps a 69:24 ratio of screen
     * width minus 20dp. For example, 1080 px at density 3 gives (1080 − 60) × 24 / 69 = 354 px in
     * integer math.
     */
    private void updateBottomPendant(List<BannerBean> data) {
        if (data != null && !data.isEmpty() && !SharedPreUtil.getBoolean("home_bottom_close_ad_" + data.get(0).getId())) {
            binding.rlBottomPendantParent.setVisibility(View.VISIBLE);

            int width = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(getActivity(), 20);
            binding.ivBottomPendant.getLayoutParams().height = width * 24 / 69;
            binding.ivBottomPendant.requestLayout();

            binding.ivBottomPendantClose.setOnClickListener((v) -> {
                // Closing collapses the image to height 0 and hides the close button instead of
                // hiding the parent. The stored flag makes later loads hide the whole pendant.
                binding.ivBottomPendant.getLayoutParams().height = 0;
                binding.ivBottomPendant.requestLayout();
                binding.ivBottomPendantClose.setVisibility(View.GONE);

                SharedPreUtil.putBoolean("home_bottom_close_ad_" + data.get(0).getId(), true);

            });

            // Tapping logs the ad and hands the first item to RecommendFrg.onBannerClick, the same
            // route the top banner uses.
            binding.ivBottomPendant.setOnClickListener((v) -> {

                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("NEW_HOME_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("点击广告位（底部）")
                        .setP_5_click_target("CLICK_AD_POSITION_BOTTOM")
                        .putP_25_params(MapUtil.getInstance()
                                .put("ad_id", String.valueOf(data.get(0).getId()))
                                .put("ad_name", data.get(0).getTitle())
                                .end())
                        .post();

                RecommendFrg.onBannerClick(getActivity(), data.get(0));
            });

            binding.ivBottomPendant.load(data.get(0).getImgUrl());
        } else {
            binding.rlBottomPendantParent.setVisibility(View.GONE);
        }
    }

    /**
     * 更新右下角的浮窗
     */
    private void updateBottomRightPendant(List<VideoLivePendantItem> data) {
        // Shows the first floating item at a fixed 100dp height, with width kept to the bitmap's
        // aspect ratio. For example, a 200×100 bitmap at density 3 gives 300 × 200 / 100 = 600 px
        // wide. The container becomes visible only after the image loads, and a failed load leaves
        // it as it was.
        if (data != null && !data.isEmpty()) {

            GlideUtils.loadImgWithBitmap(getActivity(), data.get(0).getIcon(), new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onSuccessed(Bitmap resource, String path) {
                    float bitmapWidth = resource.getWidth();
                    float bitmapHeight = resource.getHeight();
                    int height = ScreenUtil.dip2px(getActivity(), 100);//动态高度一致
                    binding.ivLeftPendant.getLayoutParams().width = (int) (height * bitmapWidth / bitmapHeight);
                    binding.ivLeftPendant.requestLayout();

                    binding.ivLeftPendant.load(resource);

                    binding.rlLeftPendantParent.setVisibility(View.VISIBLE);

                    binding.ivLeftPendantClose.setOnClickListener((v1) -> {
                        binding.rlLeftPendantParent.setVisibility(View.GONE);
                    });

                    binding.ivLeftPendant.setOnClickListener((v) -> {
                        // gotoType 3 opens gotoVal as a web page; 2, 5 and 11 open a course; 16
                        // goes to the AI screen; other types do nothing.
                        if (data.get(0).getGotoType() == 3) {//h5
                            WebViewActivity.open(getActivity(), data.get(0).getGotoVal());
                        } else if (data.get(0).getGotoType() == 2 || data.get(0).getGotoType() == 5 || data.get(0).getGotoType() == 11) {//课程详情
                            // For type 2, gotoVal is the course id and the relation id is 0; for 5
                            // and 11 it is the relation id with course id 0, and that id also goes
                            // to the player. For example, type 5 with "123" calls
                            // getCourseWareDetail(0, 123) and then toPlayAct with 123. Non-numeric
                            // values become 0.
                            viewModel.getCourseWareDetail(data.get(0).getGotoType() == 2 ? StringUtils.toInt(data.get(0).getGotoVal(), 0) : 0,
                                    data.get(0).getGotoType() == 2 ? 0 : StringUtils.toInt(data.get(0).getGotoVal(), 0),
                                    new ResponseObserver<CourseWareDetail>() {
                                        @Override
                                        public void onSuccess(CourseWareDetail courseWareDetail) {
                                            CourseUtil.toPlayAct(context, data.get(0).getGotoType() == 2 ? 0 : StringUtils.toInt(data.get(0).getGotoVal(), 0), courseWareDetail);
                                        }

                                        @Override
                                        public void onFail(RxError rxError) {
                                            ToastUtil.showToast(context, rxError.getMes());
                                        }
                                    });
                        } else if (data.get(0).getGotoType() == 16) {
                            RepositoryFactory.getLoginContext(context).toAiYangming();
                        }

                    });
                }

                @Override
                public void onFailed() {

                }
            });

        } else {
            binding.rlLeftPendantParent.setVisibility(View.GONE);
        }
    }

    /**
     * On becoming visible, the live row and the cards are refetched, subject to the 2000 ms
     * throttle. refreshTime is updated after the calls, so the throttle compares against the
     * previous visibility.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        loadLive(true);
        loadCardData(true);

        refreshTime = System.currentTimeMillis();
    }

    /**
     * Same reload as onVisible for hosts that still drive visibility through setUserVisibleHint.
     * Only the visible transition reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadLive(true);
            loadCardData(true);

            refreshTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Codes handled: 3262 scrolls to the top, 3288 reloads the cards, 3017 reloads today's
        // study, and 3239, 3005, 3004, 3033 and 3007 run a full loadDatas. Every other code is
        // ignored here after the base class has seen it.
        if (event == null) return;
        if (event.getCode() == 3262) {//滚动到顶部
            binding.parentScroll.fullScroll(View.FOCUS_UP);//滑倒顶部
        } else if (event.getCode() == 3288) {

            loadCardData(false);

        } else if (event.getCode() == 3239) {
            loadDatas();
        } else if (event.getCode() == 3017) {
            loadTodayLearn();
        }else  if (event.getCode() == 3005 || event.getCode() == 3004 || event.getCode() == 3033 || event.getCode() == 3007) {
            loadDatas();
        }
    }


    /**
     * 保存数防止学习记录丢失
     */
    private void saveCourseWare(List<HomeLiveData> data) {
        // Requests course-ware detail only for sessions with liveStatus 0 or 1 and ignores the
        // result. Sessions for which RetrofitCacheManager.hasLiveCache already reports an entry
        // are skipped, so repeated refreshes do not re-request them.
        if (data == null || data.isEmpty()) return;
        for (HomeLiveData homeLiveData : data) {
            if (homeLiveData.getLiveStatus() != 0 && homeLiveData.getLiveStatus() != 1) continue;//只做直播的存储
           if (RetrofitCacheManager.hasLiveCache(0, homeLiveData.getCourseTimetableId())) continue;

            viewModel.getCourseWareDetail(0, homeLiveData.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail courseWareDetail) {

                }

                @Override
                public void onFail(RxError rxError) {

                }
            });
        }
    }

    /**
     * Study-center cards in display order, rebuilt from cardStudyCenterMap on each initCard call.
     */
    private List<HomeCard> cardStudyCenter = new ArrayList<>();

    /**
     * Study-center cards keyed by their jumpType as a string ("2", "3", "9"). A duplicate type
     * overwrites, so the last card of each type wins.
     */
    private HashMap<String, HomeCard> cardStudyCenterMap = new HashMap<>();

    /**
     * Fixed home-block slots under the keys "left", "rightTop" and "rightBottom". updateCardHomeUI
     * shows the block only when all three are present.
     */
    private HashMap<String, HomeCard> cardHomeData = new HashMap<>();

    /**
     * Sorts the card list into three places. Types 2, 3 and 9 go to the study center. Type 11
     * fills "left". Normally 10 fills "rightTop" and 4 fills "rightBottom"; while
     * Environment.isTourist_huawei() is true, type-7 cards fill "rightTop" and then "rightBottom"
     * instead. Every other card becomes a grid cell in flCard. A null or empty list only hides the
     * grid container and returns.
     */
    private void initCard(List<HomeCard> data) {
        if (data == null || data.size() <= 0) {
            binding.rlCardParent.setVisibility(View.GONE);
            return;
        }
        // The card-manager entry opens a bundled local page in the web view, after logging the
        // click.
        binding.llCardManager.setOnClickListener((v) -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("NEW_HOME_PAGE")
                    .setP_8_evt_name("管理卡片")
                    .setP_5_click_target("MGMT_CARD")
                    .post();
            WebViewActivity.open(context, "file:///android_asset/dist/index.html#/homeCardSetting");
        });
        // The grid and both maps are cleared on each call, so every reload rebuilds the layout
        // from scratch instead of appending.
        binding.flCard.removeAllViews();
        cardHomeData.clear();
        cardStudyCenterMap.clear();
        for (HomeCard homeCard : data) {
            switch (homeCard.getJumpType()) {
                case 2://我的班级
                case 3://会议
                case 9: {
                    cardStudyCenterMap.put(String.valueOf(homeCard.getJumpType()), homeCard);
                    break;
                }
                default: {
                    if (Environment.isTourist_huawei()) {//华为审核
                        // The first type-7 card takes "rightTop" and the second takes
                        // "rightBottom"; a third overwrites "rightBottom". In this mode types 4
                        // and 10 fall through to the grid, though loadCardData has already dropped
                        // type 4.
                        if (homeCard.getJumpType() == 7) {
                            if (cardHomeData.containsKey("rightTop")) {
                                cardHomeData.put("rightBottom", homeCard);
                            } else {
                                cardHomeData.put("rightTop", homeCard);
                            }
                            continue;
                        }

                    } else {
                        if (homeCard.getJumpType() == 4) {
                            cardHomeData.put("rightBottom", homeCard);
                            continue;
                        } else if (homeCard.getJumpType() == 10) {
                            cardHomeData.put("rightTop", homeCard);
                            continue;
                        }
                    }

                    if (homeCard.getJumpType() == 11) {
                        cardHomeData.put("left", homeCard);
                        continue;
                    }

                    // Inflated with no parent, so the view only joins flCard through addView
                    // below.
                    ItemAdapterHomeCardBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_adapter_home_card, null, false);
                    //设置底卡大小
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemBinding.rlCard.getLayoutParams();
                    // Cell width is half of the screen width minus 40dp, and height keeps a
                    // 335:195 ratio. For example, 1080 px at density 3 gives (1080 − 120) / 2 =
                    // 480, layout width 479, and height 480 × 195 / 335 = 279.
                    int containerPadding = ScreenUtil.dp2px(context, 10 * 4);
                    int width = (ScreenUtil.getScreenWidth(context) - containerPadding) / 2;
                    layoutParams.width = width - 1;
                    layoutParams.height = width * 195 / 335;
                    itemBinding.ivBackGround.load(homeCard.getCardBgImg(), R.drawable.ic_default_16_9);
                    itemBinding.tvTitle.setText(homeCard.getCardTitle());
                    itemBinding.tvTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
                    // Debounced with ClickUtils so a fast double tap opens the destination only
                    // once.
                    ClickUtils.applySingleDebouncing(itemBinding.rlCard, (v) -> onCardClick(homeCard, true));

                    binding.flCard.addView(itemBinding.getRoot());
                    break;
                }
            }
        }

        // Both slot-based sections are drawn only after the loop has filled the maps.
        updateCardHomeUI();
        updateCradStudyCenter();

        // The grid container is shown only if at least one card fell through to a grid cell; slot
        // and study-center cards do not count.
        if (binding.flCard.getChildCount() > 0) {
            binding.rlCardParent.setVisibility(View.VISIBLE);
            binding.tvCardTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        } else {
            binding.rlCardParent.setVisibility(View.GONE);
        }


    }

    /**
     * 更新学习中心
     */
    private void updateCradStudyCenter() {
        // The fixed display order is 9, then 2, then 3, regardless of server order; a missing type
        // is simply left out.
        cardStudyCenter.clear();
        if (cardStudyCenterMap.containsKey("9")) {//顺序 网课 / 班级 / 会议
            cardStudyCenter.add(cardStudyCenterMap.get("9"));
        }
        if (cardStudyCenterMap.containsKey("2")) {
            cardStudyCenter.add(cardStudyCenterMap.get("2"));
        }
        if (cardStudyCenterMap.containsKey("3")) {
            cardStudyCenter.add(cardStudyCenterMap.get("3"));
        }
        if (cardStudyCenter.size() > 0) {
            // Old study cards are removed before new ones are added, so repeated reloads do not
            // stack them.
            binding.llStudycenterContentParent.removeAllViews();
            binding.rlStudycenterParent.setVisibility(View.VISIBLE);
            binding.tvStudycenterTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));

            // The intro frame shows until its "got it" view is tapped. The prefs flag defaults to
            // true and is set to false on that tap, so it never returns.
            if (SharedPreUtil.getBoolean("showHomeStudyFrame", true)) {
                binding.llStudycenterFrameParent.setVisibility(View.VISIBLE);
                binding.ivStudycenterFrameGotit.setOnClickListener((v) -> {
                    binding.llStudycenterFrameParent.setVisibility(View.GONE);
                    SharedPreUtil.putBoolean("showHomeStudyFrame", false);
                });
            } else {
                binding.llStudycenterFrameParent.setVisibility(View.GONE);
            }

            // Each card gets a fresh item view. A `continue` inside the type branches skips the
            // addView below, so a card whose data is missing or empty is left out of the strip.
            for (HomeCard homeCard : cardStudyCenter) {

                ItemHomeStudycenterBinding studycenterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_studycenter, null, false);
                studycenterBinding.tvTopTitle.setText(homeCard.getCardTitle());
                if (homeCard.getJumpType() == 2) {//班级
                    studycenterBinding.ivTopBg.setImageResource(R.drawable.ic_homecard_class_bg);
                    studycenterBinding.tvTopDesc.setText(homeCard.getCardDesc());
                    studycenterBinding.tvAllText.setText("全部班级");
                    try {
                        // Class-card data is a JSON array with up to two rows. An empty
                        // classesName shows the not-joined text, and the second line is courseName
                        // followed by " | " and classesNo when classesNo is non-empty.
                        JSONArray jsonArray = JSON.parseArray(homeCard.getCardData());
                        if (jsonArray == null || jsonArray.isEmpty()) {
                            continue;
                        }
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        if (jsonObject == null) {
                            continue;
                        }
                        studycenterBinding.tvTitle01.setText(StringUtils.isEmpty(jsonObject.getString("classesName")) ? "未加入班级" : jsonObject.getString("classesName"));
                        StringBuilder stringBuilder = new StringBuilder(jsonObject.getString("courseName"));
                        if (!StringUtils.isEmpty(jsonObject.getString("classesNo"))) {
                            stringBuilder.append(" | ");
                            stringBuilder.append(jsonObject.getString("classesNo"));
                        }
                        studycenterBinding.tvDesc01.setText(stringBuilder);

                        // Row taps open the classroom for that row's courseId and log the card
                        // title with the class name.
                        studycenterBinding.rlParent01.setOnClickListener((v) -> {
                            CourseUtil.toClassRoomAct(context, jsonObject.getIntValue("courseId"), 0);

                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("NEW_HOME_PAGE")
                                    .setP_5_click_target("CLICK_MODULE_FUNCTION")
                                    .setP_8_evt_name("点击模块功能")
                                    .putP_25_params(MapUtil.getInstance()
                                            .put("module_name", String.valueOf(homeCard.getCardTitle()))
                                            .put("sub_module_name", jsonObject.getString("classesName"))
                                            .end())
                                    .post();
                        });

                        if (jsonArray.size() > 1) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                            if (jsonObject1 == null) {
                                continue;
                            }
                            studycenterBinding.rlParent02.setVisibility(View.VISIBLE);
                            studycenterBinding.tvTitle02.setText(StringUtils.isEmpty(jsonObject1.getString("classesName")) ? "未加入班级" : jsonObject1.getString("classesName"));
                            StringBuilder stringBuilder1 = new StringBuilder(jsonObject1.getString("courseName"));
                            if (!StringUtils.isEmpty(jsonObject1.getString("classesNo"))) {
                                stringBuilder1.append(" | ");
                                stringBuilder1.append(jsonObject1.getString("classesNo"));
                            }
                            studycenterBinding.tvDesc02.setText(stringBuilder1);

                            studycenterBinding.rlParent02.setOnClickListener((v) -> {
                                CourseUtil.toClassRoomAct(context, jsonObject1.getIntValue("courseId"), 0);

                                AliDataHubTools.newTopicEventBuilder()
                                        .setP_3_act_class("CLICK")
                                        .setP_4_current_page("NEW_HOME_PAGE")
                                        .setP_5_click_target("CLICK_MODULE_FUNCTION")
                                        .setP_8_evt_name("点击模块功能")
                                        .putP_25_params(MapUtil.getInstance()
                                                .put("module_name", String.valueOf(homeCard.getCardTitle()))
                                                .put("sub_module_name", jsonObject1.getString("classesName"))
                                                .end())
                                        .post();
                            });

                        } else {
                            // INVISIBLE rather than GONE, so the empty second row still takes up
                            // its space in the item.
                            studycenterBinding.rlParent02.setVisibility(View.INVISIBLE);
                        }

                    } catch (Exception e) {
                        // For class cards an exception is only logged with no continue, so the
                        // item is still added with whatever fields were set before it.
                        e.printStackTrace();
                    }
                } else if (homeCard.getJumpType() == 3) {//会议
                    studycenterBinding.ivTopBg.setImageResource(R.drawable.ic_homecard_meeting_bg);
                    studycenterBinding.tvAllText.setText("查看更多");
                    try {
                        JSONObject jsonObject = JSON.parseObject(homeCard.getCardData());
                        if (jsonObject == null) {
                            continue;
                        }
                        // Summary text depends on both counts. For example, booked 0 and
                        // recommended 3 shows the recommended-only text with 3; booked 2 and
                        // recommended 0 shows the booked-only text with 2; both positive shows
                        // both numbers. When both are 0 the layout text is kept.
                        int hasBookCount = jsonObject.getIntValue("hasBookCount");
                        studycenterBinding.tvTopDesc.setTextColor(ContextCompat.getColor(context, R.color.white));
                        int recommendCount = jsonObject.getIntValue("recommendCount");
                        if (hasBookCount < 1 && recommendCount > 0) {
                            studycenterBinding.tvTopDesc.setText(String.format("已推荐%d场会议", recommendCount));
                        } else if (recommendCount < 1 && hasBookCount > 0) {
                            studycenterBinding.tvTopDesc.setText(String.format("已预约%d场会议", hasBookCount));
                        } else if (recommendCount > 0) {
                            studycenterBinding.tvTopDesc.setText(String.format("已预约%d场，推荐%d场会议", hasBookCount, recommendCount));
                        }

                        JSONArray jsonArray = jsonObject.getJSONArray("meetingInfoVOList");
                        if (jsonArray == null | jsonArray.isEmpty()) {
                            continue;
                        }
                        // The meeting list is mapped to MeetingInfo by fastjson; up to the first
                        // two are shown, each with its time range from
                        // DateUtils.getMeetingTimeStr.
                        List<MeetingInfo> meetingInfos = jsonArray.toJavaList(MeetingInfo.class);
                        if (meetingInfos == null | meetingInfos.isEmpty()) {
                            continue;
                        }

                        MeetingInfo meetingInfo0 = meetingInfos.get(0);
                        studycenterBinding.tvTitle01.setText(meetingInfo0.getMeetingName());
                        studycenterBinding.tvDesc01.setText(DateUtils.getMeetingTimeStr(meetingInfo0.getBeginTimeStamp(), meetingInfo0.getEndTimeStamp()));
                        // Tapping a meeting row joins its room directly, as the today-study
                        // meeting rows do, and logs the meeting name.
                        studycenterBinding.rlParent01.setOnClickListener((v) -> {

                            RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingInfo0.getId()), meetingInfo0.getRoomId(), 0, null);

                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("NEW_HOME_PAGE")
                                    .setP_5_click_target("CLICK_MODULE_FUNCTION")
                                    .setP_8_evt_name("点击模块功能")
                                    .putP_25_params(MapUtil.getInstance()
                                            .put("module_name", String.valueOf(homeCard.getCardTitle()))
                                            .put("sub_module_name", meetingInfo0.getMeetingName())
                                            .end())
                                    .post();
                        });
                        if (meetingInfos.size() > 1) {
                            MeetingInfo meetingInfo1 = meetingInfos.get(1);

                            studycenterBinding.rlParent02.setVisibility(View.VISIBLE);

                            studycenterBinding.tvTitle02.setText(meetingInfo1.getMeetingName());
                            studycenterBinding.tvDesc02.setText(DateUtils.getMeetingTimeStr(meetingInfo1.getBeginTimeStamp(), meetingInfo1.getEndTimeStamp()));
                            studycenterBinding.rlParent02.setOnClickListener((v) -> {

                                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingInfo1.getId()), meetingInfo1.getRoomId(), 0, null);
                                AliDataHubTools.newTopicEventBuilder()
                                        .setP_3_act_class("CLICK")
                                        .setP_4_current_page("NEW_HOME_PAGE")
                                        .setP_5_click_target("CLICK_MODULE_FUNCTION")
                                        .setP_8_evt_name("点击模块功能")
                                        .putP_25_params(MapUtil.getInstance()
                                                .put("module_name", String.valueOf(homeCard.getCardTitle()))
                                                .put("sub_module_name", meetingInfo1.getMeetingName())
                                                .end())
                                        .post();

                            });

                        } else {
                            studycenterBinding.rlParent02.setVisibility(View.INVISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                } else if (homeCard.getJumpType() == 9) {
                    studycenterBinding.ivTopBg.setImageResource(R.drawable.ic_homecard_course_bg);
                    studycenterBinding.tvAllText.setText("全部课程");
                    try {
                        JSONObject jsonObject = JSON.parseObject(homeCard.getCardData());
                        if (jsonObject == null) {
                            continue;
                        }
                        // Course-card data holds a weekly total shown in the header and a
                        // recentStudyCourses array with up to two rows. An empty resourceTitle
                        // shows the not-started text; otherwise the last-studied prefix is
                        // followed by that title.
                        int studyTotalDuration = jsonObject.getIntValue("studyTotalDuration");
                        studycenterBinding.tvTopDesc.setText(String.format("本周学习时长%d分钟", studyTotalDuration));
                        JSONArray jsonArray = jsonObject.getJSONArray("recentStudyCourses");
                        if (jsonArray == null | jsonArray.isEmpty()) {
                            continue;
                        }
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        if (jsonObject1 == null) {
                            continue;
                        }
                        studycenterBinding.tvTitle01.setText(jsonObject1.getString("courseTitle"));
                        StringBuilder stringBuilder = new StringBuilder();
                        if (StringUtils.isEmpty(jsonObject1.getString("resourceTitle"))) {
                            stringBuilder.append("未开始学习");
                        } else {
                            stringBuilder.append("上次学到：");
                            stringBuilder.append(jsonObject1.getString("resourceTitle"));
                        }
                        studycenterBinding.tvDesc01.setText(stringBuilder);

                        studycenterBinding.rlParent01.setOnClickListener((v) -> {
                            // Row taps open the player with the row's courseId and
                            // courseTimetableId straight from the card data, without fetching
                            // details first.
                            CourseUtil.toPlayAct(context, jsonObject1.getIntValue("courseId"), jsonObject1.getIntValue("courseTimetableId"));

                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("NEW_HOME_PAGE")
                                    .setP_5_click_target("CLICK_MODULE_FUNCTION")
                                    .setP_8_evt_name("点击模块功能")
                                    .putP_25_params(MapUtil.getInstance()
                                            .put("module_name", String.valueOf(homeCard.getCardTitle()))
                                            .put("sub_module_name", jsonObject1.getString("courseTitle"))
                                            .end())
                                    .post();
                        });
                        if (jsonArray.size() > 1) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(1);
                            if (jsonObject2 == null) {
                                continue;
                            }
                            studycenterBinding.rlParent02.setVisibility(View.VISIBLE);
                            studycenterBinding.tvTitle02.setText(jsonObject2.getString("courseTitle"));
                            StringBuilder stringBuilder2 = new StringBuilder();
                            if (StringUtils.isEmpty(jsonObject2.getString("resourceTitle"))) {
                                stringBuilder2.append("未开始学习");
                            } else {
                                stringBuilder2.append("上次学到：");
                                stringBuilder2.append(jsonObject2.getString("resourceTitle"));
                            }
                            studycenterBinding.tvDesc02.setText(stringBuilder2);
                            studycenterBinding.rlParent02.setOnClickListener((v) -> {

                                CourseUtil.toPlayAct(context, jsonObject2.getIntValue("courseId"), jsonObject2.getIntValue("courseTimetableId"));
                                AliDataHubTools.newTopicEventBuilder()
                                        .setP_3_act_class("CLICK")
                                        .setP_4_current_page("NEW_HOME_PAGE")
                                        .setP_5_click_target("CLICK_MODULE_FUNCTION")
                                        .setP_8_evt_name("点击模块功能")
                                        .putP_25_params(MapUtil.getInstance()
                                                .put("module_name", String.valueOf(homeCard.getCardTitle()))
                                                .put("sub_module_name", jsonObject2.getString("courseTitle"))
                                                .end())
                                        .post();

                            });

                        } else {
                            studycenterBinding.rlParent02.setVisibility(View.INVISIBLE);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }


                }


                // Every study card shares the footer: a rounded "all" button, and both that button
                // and the card's title bar route to onCardClick as a parent click.
                RoundViewUtil.setRound(studycenterBinding.llAllButton, 5);

                studycenterBinding.llAllButton.setOnClickListener((v) -> onCardClick(homeCard, true));
                studycenterBinding.rlTitlebar.setOnClickListener((v) -> onCardClick(homeCard, true));

                // The inflated root has no layout params until addView assigns default ones from
                // the parent, so the width and margin are set after adding it. Every card after
                // the first gets a 6dp left margin.
                binding.llStudycenterContentParent.addView(studycenterBinding.getRoot());

                //设置宽度
                ViewGroup.MarginLayoutParams LayoutParams = (ViewGroup.MarginLayoutParams) studycenterBinding.getRoot().getLayoutParams();
                LayoutParams.width = ScreenUtil.dp2px(context, 249);

                if (binding.llStudycenterContentParent.getChildCount() > 1) {
                    LayoutParams.leftMargin = ScreenUtil.dp2px(context, 6);
                }

            }
            // If every card was skipped by a `continue`, the whole strip is hidden even though the
            // list was non-empty.
            if (binding.llStudycenterContentParent.getChildCount() == 0) {
                binding.rlStudycenterParent.setVisibility(View.GONE);
            }

        } else {
            binding.rlStudycenterParent.setVisibility(View.GONE);
        }

    }

    private void updateCardHomeUI() {

        // The home block is shown only when all three slots are filled. Both columns use the grid
        // cell width with a 335:410 ratio; for example, width 480 gives 480 × 410 / 335 = 587 px.
        if (cardHomeData.containsKey("left") && cardHomeData.containsKey("rightTop") && cardHomeData.containsKey("rightBottom")) {

            int containerPadding = ScreenUtil.dp2px(context, 10 * 4);
            int width = (ScreenUtil.getScreenWidth(context) - containerPadding) / 2;


            //设置底卡大小
            binding.ivHomeLeft.getLayoutParams().height = width * 410 / 335;

            //右边卡片 是 两张卡片的高度 加中间一个分割线
            binding.llHomeRightParent.getLayoutParams().height = width * 410 / 335;

            binding.rlHomeParent.setVisibility(View.VISIBLE);
            binding.tvHomeTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
            binding.tvHomeRightTopTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
            binding.tvHomeRightBottomTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));

            try {
                // The left card's image comes from calenderImg in its jumpData JSON. A parse
                // failure is logged and leaves the image unset, but the click handler is still
                // attached.
                JSONObject jsonObject = JSON.parseObject(cardHomeData.get("left").getJumpData());
                if (jsonObject != null) {
                    binding.ivHomeLeft.load(jsonObject.getString("calenderImg"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            ClickUtils.applySingleDebouncing(binding.ivHomeLeft, (v) -> onCardClick(cardHomeData.get("left"), true));

            binding.ivHomeRightTop.load(cardHomeData.get("rightTop").getCardBgImg());
            binding.tvHomeRightTopTitle.setText(cardHomeData.get("rightTop").getCardTitle());
            binding.tvHomeRightTopDesc.setText(cardHomeData.get("rightTop").getCardDesc());
            // Outside the Environment.isTourist_huawei() mode, the top-right description is
            // replaced by a daily participant count read from readTotal in that card's jumpData.
            if (!Environment.isTourist_huawei()) {//不是华为审核包
                try {
                    JSONObject jsonObject = JSON.parseObject(cardHomeData.get("rightTop").getJumpData());
                    if (jsonObject != null) {
                        int readTotal = jsonObject.getIntValue("readTotal");
                        binding.tvHomeRightTopDesc.setText(String.format("今日共有%d人参与", readTotal));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            ClickUtils.applySingleDebouncing(binding.ivHomeRightTop, (v) -> onCardClick(cardHomeData.get("rightTop"), true));

            binding.ivHomeRightBottom.load(cardHomeData.get("rightBottom").getCardBgImg());
            binding.tvHomeRightBottomTitle.setText(cardHomeData.get("rightBottom").getCardTitle());
            binding.tvHomeRightBottomDesc.setText(cardHomeData.get("rightBottom").getCardDesc());

            ClickUtils.applySingleDebouncing(binding.ivHomeRightBottom, (v) -> onCardClick(cardHomeData.get("rightBottom"), true));
        } else {
            binding.rlHomeParent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a my-course card and inserts it at index 0 of flCard, ahead of the grid cells.
     * Shortcut strings are joined with four spaces each for a marquee that runs once. The summary
     * line is hidden when that text trims to empty.
     */
    private void refreshStudyCardUI(HomeCard studyCard) {
        if (studyCard == null) return;

        LayoutHomecardMycourseBinding layoutHomecardMycourseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_homecard_mycourse, null, false);
        GlideUtils.getInstance(context)
                .setImage(studyCard.getCardBgImg())
                .setRoundTransformation(10)
                .into(layoutHomecardMycourseBinding.ivBackGroundStudycard);

        layoutHomecardMycourseBinding.tvTitleStudycard.setText(studyCard.getCardTitle());
        layoutHomecardMycourseBinding.tvTitleStudycard.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        if (!studyCard.getCardShortcut().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : studyCard.getCardShortcut()) {
                stringBuilder.append(s);
                stringBuilder.append("    ");
            }
            layoutHomecardMycourseBinding.tvDescSecondStudycard.setText(stringBuilder);
            layoutHomecardMycourseBinding.tvDescSecondStudycard.setMarqueeRepeatLimit(1);// int limit 字符串移动的次数，-1代表无限滚动：
        }
        // The play icon is shown only for jumpType 1 or 3.
        layoutHomecardMycourseBinding.ivPlayStudycard.setVisibility(studyCard.getJumpType() == 1 || studyCard.getJumpType() == 3 ? View.VISIBLE : View.GONE);
        layoutHomecardMycourseBinding.llDescSecondStudycard.setVisibility(StringUtils.isEmpty(layoutHomecardMycourseBinding.tvDescSecondStudycard.getText().toString().trim()) ? View.GONE : View.VISIBLE);

        try {
            JumpData jumpData = JSON.parseObject(studyCard.getCardData(), JumpData.class);
            if (jumpData != null) {
                layoutHomecardMycourseBinding.tvTodayCourseNumStudycard.setText(String.valueOf(jumpData.getTodayStudyTotal()));
                layoutHomecardMycourseBinding.tvTodayCourseCountStudycard.setText("/" + jumpData.getTodayAllTotal());
                // The duration is split by 60 into two fields. For example, 135 gives 2 and 15; 45
                // gives 0 and 45; exactly 60 gives 1 and 0.
                layoutHomecardMycourseBinding.tvTodayStudyHourNumStudycard.setText(String.valueOf(jumpData.getTodayPlayDuration() >= 60 ? jumpData.getTodayPlayDuration() / 60 : 0));
                layoutHomecardMycourseBinding.tvTodayStudyMinNumStudycard.setText(String.valueOf(jumpData.getTodayPlayDuration() > 59 ? jumpData.getTodayPlayDuration() % 60 : jumpData.getTodayPlayDuration()));
                layoutHomecardMycourseBinding.tvAllCourseStudycard.setText(String.valueOf(jumpData.getCourseTotal()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The card body routes as a parent click; the shortcut line passes false, which for type 1
        // opens the course itself instead of the study list.
        ClickUtils.applySingleDebouncing(layoutHomecardMycourseBinding.rlStudycardParent, (v) -> onCardClick(studyCard, true));
        ClickUtils.applySingleDebouncing(layoutHomecardMycourseBinding.llDescSecondStudycard, (v) -> onCardClick(studyCard, false));

        binding.flCard.addView(layoutHomecardMycourseBinding.getRoot(), 0);
    }

    /**
     * 首页卡片点击
     *
     * @param isParent 是否点击的卡片的父控件
     */
    private void onCardClick(HomeCard homeCard, boolean isParent) {
        // jumpData is parsed only when present, and a parse failure leaves it null. Each type then
        // picks a destination. Type 1 posts MessageEvent(1, 3261) when jumpData exists and
        // isAnyCourseAuthUser() is false; otherwise a parent click or missing data opens my study,
        // and a child click plays the course with trySeeFlag true. Unknown types navigate nowhere,
        // but the click is still logged for any non-null card.
        if (homeCard == null) return;
        JumpData jumpData = null;
        try {
            if (!StringUtils.isEmpty(homeCard.getJumpData())) {
                jumpData = JSON.parseObject(homeCard.getJumpData(), JumpData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (homeCard.getJumpType()) {
            case 1: {
                if (jumpData != null && !jumpData.isAnyCourseAuthUser()) {//无权限
                    EventBusUtils.post(new MessageEvent<>(1, 3261));
                } else {
                    if (isParent || jumpData == null) {
                        RepositoryFactory.getLoginContext(context).toMyStudyAct(null);

                    } else {
                        getCourseWareDetail(jumpData.getCourseId(), jumpData.getCourseTimetableId(),true);
                    }
                }
                break;
            }
            case 2: {
                RepositoryFactory.getLoginContext(context).toMyClassAct(null);
                break;
            }
            case 3: {
                ARouter.getInstance().build("/app/main/RecentMeetingActNew").navigation();
                break;
            }
            case 4: {
                RepositoryFactory.getLoginContext(context).toAiYangming();
                break;
            }
            case 5: {
                RepositoryFactory.getLoginContext(context).toCompanyZoneAct();
                break;
            }
            case 6: {
                // Type 6 needs jumpData for the course and relation ids; without it only an error
                // toast is shown. Its detail fetch passes trySeeFlag false, so the player gets 0.
                if (jumpData == null) {
                    ToastUtil.showToast(context, "跳转商品数据有误");
                } else {
                    getCourseWareDetail(jumpData.getCourseId(), jumpData.getCourseTimetableId(), false);
                }
                break;
            }
            case 7: {
                if (jumpData == null) {
                    ToastUtil.showToast(context, "无跳转地址链接");
                } else {
                    WebViewActivity.open(context, jumpData.getH5Url());
                }
                break;
            }
            case 8: {
                RepositoryFactory.getLoginContext(context).toAiYangming(1, 3, homeCard.getJumpType());
                homeCard.getCardTitle();
                break;
            }
            case 9: {
                Bundle bundle = new Bundle();
                // Type 9 opens my study with defaultPosition 1 in the bundle, whereas types 1 and
                // 2 pass no bundle.
                bundle.putInt("defaultPosition", 1);
                RepositoryFactory.getLoginContext(context).toMyStudyAct(bundle);
                homeCard.getCardTitle();
                break;
            }
            case 10: {
                RepositoryFactory.getLoginContext(context).toBookListAct(0, 0);
                homeCard.getCardTitle();
                break;
            }
            case 11: {
                RepositoryFactory.getLoginContext(context).toGoldSayAct(null, 0);
                homeCard.getCardTitle();
                break;
            }
            case 12: {//直播会议
                RepositoryFactory.getLoginContext(context).toTrtcMeetingAct(null);
                break;
            }
            case 13: {
                RepositoryFactory.getLoginContext(context).toZoneHomeAct();
                break;
            }
        }

        // Posted after the switch for every non-null card, including types with no destination and
        // type 1 when access is denied.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("NEW_HOME_PAGE")
                .setP_5_click_target("CLICK_MODULE_FUNCTION")
                .setP_8_evt_name("点击模块功能")
                .putP_25_params(MapUtil.getInstance()
                        .put("module_name", String.valueOf(homeCard.getCardTitle()))
                        .end())
                .post();
    }

    /**
     * Shows progress and fetches the course-ware detail; both outcomes hide the frame. With
     * trySeeFlag true, relId is passed on to the player; with false, 0 is passed.
     */
    private void getCourseWareDetail(int courseId, int relId, boolean trySeeFlag) {
        showProgressBar();
        viewModel.getCourseWareDetail(courseId, relId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideBaseFrameView();
                CourseUtil.toPlayAct(context, trySeeFlag ? relId : 0, courseWareDetail);
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    private void loadCardData(boolean fromVisible) {
        // Same 2000 ms throttle as loadLive for visibility-driven calls. Unlike loadLive, there is
        // no view-created check here.
        if (fromVisible && System.currentTimeMillis() - refreshTime < 2000) return;
        viewModel.homeCard(new ResponseObserver<List<HomeCard>>() {
            @Override
            public void onSuccess(List<HomeCard> data) {

            }

            @Override
            public boolean onSuccessEnableNull(List<HomeCard> data) {
                hideBaseFrameView();
                // While Environment.isTourist_huawei() is true, jumpType 4 cards are dropped
                // before layout. They are collected first and removed afterwards to avoid
                // ConcurrentModificationException.
                if (Environment.isTourist_huawei() && data != null && data.size() > 0) {//华为审核
                    List<HomeCard> remove = null;
                    for (HomeCard homeCard : data) {
                        if (homeCard.getJumpType() == 4) {//AI认证
                            if (remove == null) {
                                remove = new ArrayList<>();
                            }
                            remove.add(homeCard);
                        }
                    }
                    if (remove != null) {
                        for (HomeCard homeCard : remove) {
                            data.remove(homeCard);
                        }
                    }

                }
                // A null list reaches initCard, which hides the grid container; the spinner is
                // stopped only after the cards are laid out.
                initCard(data);

                binding.refreshlayout.setRefreshing(false);

                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                binding.refreshlayout.setRefreshing(false);
            }
        });
    }

}
