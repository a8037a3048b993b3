/*
 * Builds a home tab that stacks a navigation grid, live and newest-course rows, today's courses
 * and meetings, a featured floor with a two-column course grid, and a course-mode prompt, with
 * every data request going through RecommendFrgVM. init starts loadDatas once; pull-to-refresh,
 * selected MessageEvent codes and visibility changes run it, or parts of it, again. Most loaders
 * turn the reply into a fastjson string and compare it with the last string kept in a field, so an
 * unchanged reply is not redrawn. Click handlers fetch course detail, open routes or web pages,
 * and post AliDataHubTools events.
 */
package com.syremex.home.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.widget.ImageViewEx2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syremex.base.adapter.HomeJinGangQuAdapter;
import com.syremex.base.adapter.NewHomeLiveHelper;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.retrofit.RetrofitCacheManager;
import com.syremex.base.core.Environment;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.NewUserModel;
import com.syremex.base.model.home.TodayStudyAndMeetingItem;
import com.syremex.base.utils.CalendarReminderUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.ChooseCourseModelFrg;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.home.R;
import com.syremex.home.adapter.HomeRecommendAdapter;
import com.syremex.home.adapter.HomeTodaystudyAdapter;
import com.syremex.home.databinding.FrgHomeTodaystudyBinding;
import com.syremex.home.fragmentviewmodel.RecommendFrgVM;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The JSON string caches below start as null, so a first reply cannot match one and is never
 * skipped as a duplicate; they live as long as the fragment instance.
 */
public class HomeTodayStudyFrg extends BaseFragment<FrgHomeTodaystudyBinding, RecommendFrgVM> {

    /**
     * Makes init run once per fragment instance, so a repeated onViewCreated does not attach the
     * refresh listener or start the first load again.
     */
    private boolean isInited = false;
    private String bannerData;//网络banner数据，如果没有变化则不再刷新列表
    private String jinGangQuData;//网络金刚区数据，如果没有变化则不再刷新列表
    private String floorData;//网络首次推荐、推荐数据，如果没有变化则不再刷新列表
    private String lastLiveData;//网络直播数据，如果没有变化则不再刷新列表
    private String lastTodayStudtAndMeetingData;//上一次 今日学习和会议的数据
    private long refreshTime;//上一次刷新直播的时间，防止频繁刷新
    /**
     * Title and start time of the last calendar reminder that liveAddCalendar handled; they are
     * written before its past-time check, so they are also set for reminders it skips.
     */
    private String calendar_title;
    private long calendar_time;
    /**
     * Created for the first non-empty navigation list and then reused, so its click listener is
     * attached only once.
     */
    private HomeJinGangQuAdapter jinGangQuAdapter;

    /**
     * Both helpers draw live cards: homeLiveHelper into llLiveParent for items whose topFlag is
     * not 1, homeCourseHelper into llNewestCourseParent for topFlag 1; updateLive creates each one
     * lazily.
     */
    private NewHomeLiveHelper homeLiveHelper;
    private NewHomeLiveHelper homeCourseHelper;
    private int bannerHeight = 0;//banner高度
    /**
     * Floor whose sortNum is 1, taken out of the floor list and shown as a single image;
     * updateHomeFloor resets it to null on each render so an older floor does not stay behind.
     */
    private HomeFloorData itemSort1 = null;

    public HomeTodayStudyFrg() {
    }


    @Override
    protected int getVariableId() {
        // BaseFragment receives 0 as the binding variable id; views here are filled through
        // binding fields in code.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_todaystudy;
    }

    @Override
    protected RecommendFrgVM createFragmentViewModel() {
        // The view model is given this fragment, and each request below goes through it with a
        // ResponseObserver callback.
        return new RecommendFrgVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after super.onViewCreated, once BaseFragment has handled the new view.
        init();
    }

    private void init() {
        if (isInited) {
            return;
        }
        isInited = true;
        LogUtils.e("testFrg", "------init-------" + this.getClass().getSimpleName());

        // Load-more is off because each section is replaced whole on refresh.
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posts code 3310 through EventBusUtils before reloading the sections that
                // loadDatas covers.
                EventBusUtils.postCode(3310);
                loadDatas();
            }
        });
        loadDatas();
    }


    /**
     * Starts five requests with no ordering between them; each reply renders only its own section,
     * so a slow or failed one leaves the rest alone. Live is throttled, so a refresh within 2000
     * ms of the last live request leaves that row as it is.
     */
    private void loadDatas() {
        loadJinGangQu();//金刚区
        loadLive();//直播
        loadTodayLearn();//今日学习
        loadFloor();//今日举荐

        // Runs on every loadDatas call, so a refresh or a matching MessageEvent can show the
        // dialog again while unchosen courses remain.
        chooseCourseModel();
    }

    /**
     * 今日学习数据
     */
    private void loadTodayLearn() {
        // The work is done in onSuccessEnableNull, which also handles a null list by clearing the
        // cache and hiding both sections; onSuccess is left empty.
        viewModel.homeMyTodayStudy(new ResponseObserver<List<TodayStudyAndMeetingItem>>() {

            @Override
            public boolean onSuccessEnableNull(List<TodayStudyAndMeetingItem> todayStudyAndMeetingItems) {
                // The loading frame and the pull indicator close before the duplicate check, so
                // they close even when nothing is redrawn.
                hideBaseFrameView();
                binding.refreshlayout.finishRefresh(true);
                if (todayStudyAndMeetingItems != null) {
                    String json = JSON.toJSONString(todayStudyAndMeetingItems);
                    // Two identical lists produce the same string, so the second reply returns
                    // here and the views stay as they are.
                    if (lastTodayStudtAndMeetingData != null && lastTodayStudtAndMeetingData.equals(json)) {
                        return true;
                    }
                    lastTodayStudtAndMeetingData = json;
                } else {
                    // Clearing the cache on null means the next non-null list cannot be taken for
                    // a duplicate.
                    lastTodayStudtAndMeetingData = null;
                }
                updateTodayStudyAndMeeting_(todayStudyAndMeetingItems);
                return true;
            }

            @Override
            public void onSuccess(List<TodayStudyAndMeetingItem> homeMyStudies) {

            }

            @Override
            public void onFail(RxError it) {
                // A failure only closes the frame and indicator; the sections keep the last data
                // they drew.
                hideBaseFrameView();
                binding.refreshlayout.finishRefresh(true);
            }

        });


    }

    /**
     * 渲染学习列表
     *
     * @param todayStudyAndMeetingItems
     */
    private void updateTodayStudyAndMeeting_(List<TodayStudyAndMeetingItem> todayStudyAndMeetingItems) {
        // Null or empty hides both the course and the meeting section.
        if (todayStudyAndMeetingItems == null || todayStudyAndMeetingItems.isEmpty()) {
            binding.rlTodaycourse.setVisibility(View.GONE);
            binding.rlTodayMeeting.setVisibility(View.GONE);
            return;
        }
        List<TodayStudyAndMeetingItem.HomeMyStudy> todayCourse = new ArrayList<>();//课程列表
        List<MeetingInfo> todayMeetting = new ArrayList<>();//会议列表
        // An item can carry a course, a meeting, both or neither; each non-null part goes into its
        // own list, so one item may feed both sections.
        for (TodayStudyAndMeetingItem todayStudyAndMeetingItem : todayStudyAndMeetingItems) {
            if (todayStudyAndMeetingItem.getTodayCourse() != null) {
                todayCourse.add(todayStudyAndMeetingItem.getTodayCourse());
            }
            if (todayStudyAndMeetingItem.getTodayMeeting() != null) {
                todayMeetting.add(todayStudyAndMeetingItem.getTodayMeeting());
            }
        }
        if (todayCourse.isEmpty()) {
            binding.rlTodaycourse.setVisibility(View.GONE);
        } else {
            binding.rlTodaycourse.setVisibility(View.VISIBLE);
            HomeTodaystudyAdapter.makeTodayLearnView(context, todayCourse, binding.llTodaystudyParent, new HomeTodaystudyAdapter.TodayStudyListener() {
                @Override
                public void onClickCourse(TodayStudyAndMeetingItem.HomeMyStudy item) {
                    // Detail is looked up by course id and timetable id; the player opens only on
                    // success, and a failure shows the server message.
                    viewModel.getCourseWareDetail(item.getCourseId(), item.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {

                        @Override
                        public void onSuccess(CourseWareDetail courseWareDetail) {
                            CourseUtil.toPlayAct(context, 0, courseWareDetail);//跳转到播放界面
                        }

                        @Override
                        public void onFail(RxError it) {
                            ToastUtil.showToast(context, it.getMes());
                        }

                    });

                    // The click event is posted as soon as the request starts, whatever its
                    // result.
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")//行为类目
                            .setP_4_current_page("NEW_HOME_PAGE")//当前页
                            .setP_5_click_target("TODAY_STUDY_COURSE")
                            .setP_8_evt_name("今日学习-点击课程")//事件名称
                            .post();
                }

                @Override
                public void onClickDoHomeWork(TodayStudyAndMeetingItem.HomeMyStudy studyDetail) {
                    getUserRole(studyDetail);
                }
            });
        }

        if (todayMeetting.isEmpty()) {
            binding.rlTodayMeeting.setVisibility(View.GONE);
        } else {
            binding.rlTodayMeeting.setVisibility(View.VISIBLE);
            HomeTodaystudyAdapter.makeTodayMeetingView(context, todayMeetting, binding.llTodayMeetingParent, new HomeTodaystudyAdapter.TodayMeetingListener() {
                @Override
                public void onClickMeeting(MeetingInfo meetingInfo) {//进入会议
                    // The meeting id is turned into a string and passed with the room id to the
                    // login context's TRTC room launcher.
                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingInfo.getId()), meetingInfo.getRoomId(), 0, null);

                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")//行为类目
                            .setP_4_current_page("NEW_HOME_PAGE")//当前页
                            .setP_5_click_target("TODAY_STUDY_COURSE")
                            .setP_8_evt_name("今日学习-点击课程")//事件名称
                            .post();
                }
            });
        }
    }

    /**
     * 查询课程是那个角色
     *
     * @param homeMyStudy
     */
    private void getUserRole(TodayStudyAndMeetingItem.HomeMyStudy homeMyStudy) {
        // For any saleCrowd other than 1, the homework list needs the class name, so the class
        // detail is fetched first and the list is opened with getClassesName() and the course id
        // from that reply.
        if (homeMyStudy.getSaleCrowd() != 1) {//非同步课，先查询用户角色，再转入作业界面
            showProgressBar();
            viewModel.getClassDetail(homeMyStudy.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {

                @Override
                public void onSuccess(EnterPriseClassInfoModel it) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(it.getClassesName(), homeMyStudy.getGoodsId(),
                            homeMyStudy.getCourseTimetableId(), 0, it.getCourseId(), "");
                }

                @Override
                public void onFail(RxError it) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, it.getMes());
                }

            });
        } else {//同步课
            // Worked cases: userWorkStatus 0 only shows a toast; 1 with isTodayWork false opens
            // MakeUpHwAct with isMakeUpWork true; 1 with isTodayWork true, or any other status
            // such as 2, falls to the homework list with an empty class name and the course title.
            if (homeMyStudy.getUserWorkStatus() == 0) {//作业未解锁
                ToastUtil.showToast(context, "作业未解锁");
            } else if (homeMyStudy.getUserWorkStatus() == 1 && !homeMyStudy.isTodayWork()) {//补推进入补交作业列表
                // The extra keys, including courseTimeTableId with a capital T, must match the
                // names the routed activity reads.
                ARouter.getInstance().build("/course/main/activity/MakeUpHwAct")
                        .withInt("courseId", homeMyStudy.getCourseId())
                        .withInt("courseTimeTableId", homeMyStudy.getCourseTimetableId())
                        .withBoolean("isMakeUpWork", true)
                        .navigation();
            } else { //同步课进入我的作业列表
                RepositoryFactory.getLoginContext(context).toHomeWorkListAct("", homeMyStudy.getGoodsId(),
                        homeMyStudy.getCourseTimetableId(),
                        0, homeMyStudy.getCourseId(), homeMyStudy.getCourseTitle(), 0);
            }
        }

    }


    // ===============Banner===============
    private void loadBanner() {
        // Passes 2 to getBannerInfo, closes the refresh indicator on reply, and redraws only when
        // the fastjson string differs from bannerData.
        viewModel.getBannerInfo(2, new ResponseObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> it) {
                binding.refreshlayout.finishRefresh(true);

                String json = JSON.toJSONString(it);
                if (bannerData != null && bannerData.equals(json)) {
                    return;
                }
                bannerData = json;
                updateViewpage(it);
            }

            @Override
            public void onFail(RxError it) {
                // Unlike the live and today-study loaders, a failure here reports
                // finishRefresh(false).
                binding.refreshlayout.finishRefresh(false);
            }

        });

    }


    private void updateViewpage(List<BannerBean> data) {
    }


    // ===============金刚区===============

    /**
     * 金刚区渲染
     */
    private void loadJinGangQu() {
        // Checked before the request so none is sent in that mode, and again in the callback
        // because the flag is read anew when the reply arrives.
        if (Environment.isTourist_huawei()) {
            return;
        }
        viewModel.queryNavigationList(3, new ResponseObserver<List<NavigationData>>() {

            @Override
            public void onSuccess(List<NavigationData> navigationBeans) {
                if (Environment.isTourist_huawei()) {
                    return;
                }
                // The whole reply is serialized before trimming, so the cache compares the server
                // list, not the four items shown.
                String json = JSON.toJSONString(navigationBeans);
                if (jinGangQuData != null && jinGangQuData.equals(json)) {
                    return;
                }
                jinGangQuData = json;
                if (Environment.isTourist_huawei() && navigationBeans != null && navigationBeans.size() > 0) {//华为审核模式，限制访问的链接
                    List<NavigationData> removeItems = null;
                    for (NavigationData navigationData : navigationBeans) {
                        if (navigationData.getJumpType() == 16
                                || navigationData.getJumpType() == 19
                                || navigationData.getJumpType() == 2
                                || navigationData.getJumpType() == 3) {
                            if (removeItems == null) {
                                removeItems = new ArrayList<>();
                            }
                            removeItems.add(navigationData);
                        }
                    }
                    if (removeItems != null) {
                        for (NavigationData removeItem : removeItems) {
                            navigationBeans.remove(removeItem);
                        }
                    }
                }

                // subList gives a view of the first four items, so six entries render indices 0 to
                // 3; four or fewer, or null, are passed whole, and null hides the grid.
                if (navigationBeans != null && navigationBeans.size() > 4) {//只显示4个
                    updateJinGangQu(navigationBeans.subList(0, 4));
                } else {
                    updateJinGangQu(navigationBeans);
                }
            }

            @Override
            public void onFail(RxError it) {
                // On failure the grid keeps its last data and only the loading frame is closed.
                hideBaseFrameView();
            }

        });
    }

    /**
     * 渲染金刚区九宫格
     */
    private void updateJinGangQu(List<NavigationData> list) {
        if (list == null || list.isEmpty()) {
            binding.gridview.setVisibility(View.GONE);
            return;
        }
        binding.gridview.setVisibility(View.VISIBLE);
        // Adapter and listener are built for the first non-empty list; later calls only replace
        // the data through setData.
        if (jinGangQuAdapter == null) {
            jinGangQuAdapter = new HomeJinGangQuAdapter(context, 12, 4);
            binding.gridview.setAdapter(jinGangQuAdapter);
            jinGangQuAdapter.setListener(new HomeJinGangQuAdapter.ItemCLickListener() {
                @Override
                public void onCLick(NavigationData item) {

                    // Navigation for a tapped entry is handed to
                    // HomePositionOneFrg.onJinGangQuClick with the host activity; the event posted
                    // afterwards carries the entry id as jingang_id.
                    HomePositionOneFrg.onJinGangQuClick(getActivity(), item);

                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")//行为类目
                            .setP_4_current_page("INDEX_PAGE")//当前页
                            .setP_5_click_target("JINGANG_BUTTON")
                            .setP_6_click_target_value("金刚区")
                            .setP_25_params(MapUtil.getInstance().put("jingang_id",String.valueOf(item.getId())).end())
                            .post();
                }
            });
        }
        jinGangQuAdapter.setData(list);
    }



    // ===============新用户进入===============

    /**
     * 获取新用户模式
     */
    private void loadNewModel() {
        // Shows the block only when at least three modules arrive; two or fewer, or null, hide
        // rlHomeParent, and a failure changes nothing.
        viewModel.homeNewUserModule(new ResponseObserver<List<NewUserModel>>() {

            @Override
            public boolean onSuccessEnableNull(List<NewUserModel> list) {
                if (list != null && list.size() >= 3) {
                    updateNewUserModel(list);
                    binding.rlHomeParent.setVisibility(View.VISIBLE);
                } else {
                    binding.rlHomeParent.setVisibility(View.GONE);
                }
                return true;
            }

            @Override
            public void onSuccess(List<NewUserModel> list) {

            }

            @Override
            public void onFail(RxError it) {
            }

        });
    }

    /**
     * @param list
     */
    private void updateNewUserModel(List<NewUserModel> list) {
        // Half of the screen width minus 34dp, scaled by 302/335 in integer math: a 1080 px screen
        // at density 3 gives (1080 - 102) / 2 = 489 and 489 * 302 / 335 = 440.
        int width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 34)) / 2;
        int heigth = width * 302 / 335;

        binding.rlHomeParent.getLayoutParams().height = heigth;
        for (NewUserModel newUserModel : list) {
            ImageViewEx2 imageViewEx2;
            // sortNum 1 goes to the left image, 2 to the top right, and any other value to the
            // bottom right, so a fourth item, or a repeated number, overwrites an earlier one in
            // that view.
            if (newUserModel.getSortNum() == 1) {
                imageViewEx2 = binding.ivHomeLeft;
            } else if (newUserModel.getSortNum() == 2) {
                imageViewEx2 = binding.ivHomeRightTop;
            } else {
                imageViewEx2 = binding.ivHomeRightBottom;
            }

            GlideUtils.getInstance(context).setImage(newUserModel.getModuleBgImg()).setRoundTransformation(8).into(imageViewEx2);

            // Taps are debounced to one per 500 ms; a later reply sets a new click listener on the
            // same view in place of the old one.
            ClickUtils.applySingleDebouncing(imageViewEx2, 500, v -> {
                WebViewActivity.open(context, newUserModel.getJumpUrl());
            });
        }


    }


    // ===============直播===============

    /**
     * 直播渲染
     */
    private void loadLive() {
        // Skipped until BaseFragment marks the view created, because the reply handler writes to
        // binding.
        if (!isViewCreated) {
            return;
        }
        // Throttle: with a live request at t = 0 ms, a call at 1500 ms returns here and a call at
        // 2500 ms goes through.
        if (System.currentTimeMillis() - refreshTime < 2000) {
            return;
        }
        // The time is stored before the request is sent, so a failed request also starts a new
        // 2000 ms window.
        refreshTime = System.currentTimeMillis();
        viewModel.getHomeLive(new ResponseObserver<List<HomeLiveData>>() {

            @Override
            public boolean onSuccessEnableNull(List<HomeLiveData> t) {
                hideBaseFrameView();
                binding.refreshlayout.finishRefresh(true);
                if (t != null) {
                    String json = JSON.toJSONString(t);
                    if (lastLiveData != null && lastLiveData.equals(json)) {
                        return true;
                    }
                    lastLiveData = json;
                } else {
                    lastLiveData = null;
                }
                // updateLive reorders the list in place before saveCourseWare walks it;
                // saveCourseWare only filters by status, so the order does not change what it
                // requests.
                updateLive(t);
                saveCourseWare(t);
                return true;
            }

            @Override
            public void onSuccess(List<HomeLiveData> t) {

            }

            @Override
            public void onFail(RxError it) {
                hideBaseFrameView();
                binding.refreshlayout.finishRefresh(true);
            }

        });
    }

    /**
     * @param homeLives
     */
    private void saveCourseWare(List<HomeLiveData> homeLives) {
        if (homeLives == null || homeLives.isEmpty()) {
            return;
        }
        for (HomeLiveData item : homeLives) {
            // Only liveStatus 0 and 1 are prefetched; replays (status 3) and other states are
            // passed over.
            if (item.getLiveStatus() == 0 || item.getLiveStatus() == 1) {
                if (RetrofitCacheManager.hasLiveCache(0, item.getCourseTimetableId())) {
                    continue;
                }
                // Both callbacks are empty, so nothing in this class uses the reply; courseId 0
                // matches the key passed to hasLiveCache above.
                viewModel.getCourseWareDetail(0, item.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetail) {
                    }

                    @Override
                    public void onFail(RxError it) {
                    }
                });
            }

        }
    }

    /**
     * 渲染直播
     *
     * @param homeLives
     */
    private void updateLive(List<HomeLiveData> homeLives) {
        // Null or empty hides both the live row and the newest-course row.
        if (homeLives == null || homeLives.isEmpty()) {
            binding.scrollLive.setVisibility(View.GONE);
            binding.scrollNewestCourse.setVisibility(View.GONE);
            return;
        }

        //直播回放放最后
        List<HomeLiveData> rePlays = null;
        // Replays are moved to the end while keeping their order: [A(3), B(1), C(3), D(0)] becomes
        // [B, D, A, C].
        for (HomeLiveData homeLive : homeLives) {
            if (homeLive.getLiveStatus() == 3) {
                if (rePlays == null) {
                    rePlays = new ArrayList<>();
                }
                rePlays.add(homeLive);
            }
        }
        if (rePlays != null) {
            for (HomeLiveData it1 : rePlays) {
                // remove(Object) drops the first equal element on each pass, and addAll then
                // appends the collected replays in the order they were found.
                homeLives.remove(it1);
            }
            homeLives.addAll(rePlays);
        }

        //按topFlag拆分：topFlag=1为最新课程，其余为直播
        List<HomeLiveData> chooseCourseList = new ArrayList<>();
        List<HomeLiveData> liveCourseList = new ArrayList<>();
        for (HomeLiveData homeLive : homeLives) {
            if (homeLive.getTopFlag() == 1) {
                chooseCourseList.add(homeLive);
            } else {
                liveCourseList.add(homeLive);
            }
        }

        if (!liveCourseList.isEmpty()) {//正常数据
            binding.scrollLive.setVisibility(View.VISIBLE);
            if (homeLiveHelper == null) {
                homeLiveHelper = new NewHomeLiveHelper(getActivity(), binding.llLiveParent);
                homeLiveHelper.setListener(new NewHomeLiveHelper.HomeLiveHelperListener() {
                    @Override
                    public void onClickSubscriber(HomeLiveData item) {
                        subscriberSave(item);
                    }
                });
            }
            homeLiveHelper.setData(liveCourseList);
        } else {
            binding.scrollLive.setVisibility(View.GONE);
        }

        if (!chooseCourseList.isEmpty()) {//最新课程
            // The row title comes from Environment.getAppConfig(), not from the reply.
            binding.tvNewestCourse.setText(Environment.getAppConfig().getHomeNewCourseName());//最新小节数据显示的标题
            binding.scrollNewestCourse.setVisibility(View.VISIBLE);
            if (homeCourseHelper == null) {
                homeCourseHelper = new NewHomeLiveHelper(getActivity(), binding.llNewestCourseParent);
                homeCourseHelper.setListener(new NewHomeLiveHelper.HomeLiveHelperListener() {
                    @Override
                    public void onClickSubscriber(HomeLiveData item) {
                        subscriberSave(item);
                    }
                });
            }
            homeCourseHelper.setData(chooseCourseList);
        } else {
            binding.scrollNewestCourse.setVisibility(View.GONE);
        }
    }


    /**
     * 订阅、取消预约
     *
     * @param homeLive
     */
    private void subscriberSave(HomeLiveData homeLive) {
        // Nothing is sent to the server until both calendar permissions are granted, because a
        // successful toggle also writes to the system calendar.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            //已经同意过
            showProgressBar();
            viewModel.subscriberSave(homeLive, new ResponseObserver<Boolean>() {

                @Override
                public void onSuccess(Boolean it) {
                    hideProgressBar();
                    // Toast and calendar both read getSubscribeState(): true is taken as a cancel,
                    // false as a new booking.
                    ToastUtil.showToast(context, homeLive.getSubscribeState() ? "已取消预约" : "预约成功，我们将通过APP消息通知你");
                    liveAddCalendar(homeLive);

                    // Both helpers are told, since the tap callback does not say which row the
                    // item came from.
                    if (homeLiveHelper != null) {
                        homeLiveHelper.setSubscriberResult(homeLive);
                    }
                    if (homeCourseHelper != null) {
                        homeCourseHelper.setSubscriberResult(homeLive);
                    }

                }

                @Override
                public void onFail(RxError it) {
                    hideProgressBar();
                    ToastUtil.showToast(context, it.getMes());
                }

            });
        } else {

            // In this branch only a dialog is shown; its positive button asks for both calendar
            // permissions with request code 141 when getSubscribeState() is true and 140
            // otherwise, so the permission result can tell the two cases apart.
            String title = "温馨提示";
            String message = "此功能需要您赋予《示例学堂》App访问“日历”的权限，用以在系统日历中添加直播开始的提醒事项，拒绝此权限将无法在日历中添加提醒事项，但不影响您继续使用《示例学堂》App提供的其他功能和服务。";
            CustomDialog dialog = CustomDialog.newInstance().setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("去授权", view -> {
                        ActivityCompat.requestPermissions(
                                getActivity(),
                                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                                homeLive.getSubscribeState() ? 141 : 140);
                    }).setNegativeButton("拒绝授权", null);
            dialog.show(getChildFragmentManager(), "settings");
        }
    }

    private void liveAddCalendar(HomeLiveData homeLive) {
        // Adding and deleting both use this derived title and the start time, so a cancel
        // addresses the event made by the earlier booking.
        calendar_title = NewHomeLiveHelper.getCalendarLiveTitle(homeLive.getLiveTitle());
        calendar_time = homeLive.getBeginTimeMills();
        // A live that has already started is neither added nor deleted; the fields above are still
        // updated.
        if (calendar_time < System.currentTimeMillis()) {
            //不添加历史数据
            return;
        }
        if (homeLive.getSubscribeState()) {
            CalendarReminderUtils.deleteCalendarEvent(getContext(), calendar_title, calendar_time);
        } else {
            // Adds the event with an empty description and passes 5 as the last argument of
            // addCalendarEvent.
            CalendarReminderUtils.addCalendarEvent(getContext(), calendar_title, "", calendar_time, 5);
        }
    }


    // ===============今日举荐===============

    /**
     * 今日举荐
     */
    private void loadFloor() {
        viewModel.getNewCourseFloor(new ResponseObserver<List<HomeFloorData>>() {

            @Override
            public void onSuccess(List<HomeFloorData> it) {
                // The indicator closes before the duplicate check, so it closes even when the
                // floors are unchanged.
                binding.refreshlayout.finishRefresh(true);
                String json = JSON.toJSONString(it);
                if (floorData != null && floorData.equals(json)) {
                    return;
                }
                floorData = json;
                updateHomeFloor(it);
            }

            @Override
            public void onFail(RxError it) {
                binding.refreshlayout.finishRefresh(false);
            }

        });
    }

    /**
     * 渲染 今日举荐  和推荐科目
     */
    private void updateHomeFloor(List<HomeFloorData> homeFloorDataList) {
        // This check runs before the sortNum 1 floor is removed, so it looks at whichever floor
        // the server put first.
        if (homeFloorDataList == null || homeFloorDataList.isEmpty() ||
                homeFloorDataList.get(0).getFloorContentData().isEmpty()) {
            binding.rlRecommendCourse.setVisibility(View.GONE);
            return;
        }

        itemSort1 = null;
        // Only the first floor with sortNum 1 is taken; the loop stops there.
        for (HomeFloorData data : homeFloorDataList) {
            if (data.getSortNum() == 1) {
                itemSort1 = data;
                break;
            }
        }
        if (itemSort1 != null) {
            // Removing it changes the list that was passed in: for floors sorted [1, 2, 3], get(0)
            // is now floor 2, and if only floor 1 was sent the list is empty and the course grid
            // hides.
            homeFloorDataList.remove(itemSort1);
        }

        List<HomeFloorData.FloorContentData> courseContentList = new ArrayList<>();
        if (!homeFloorDataList.isEmpty()) {
            // Only floorType 1 contents of the first remaining floor become grid cells; H5 and
            // other types in it are left out.
            for (HomeFloorData.FloorContentData contentData : homeFloorDataList.get(0).getFloorContentData()) {
                if (contentData.getFloorType() == 1) {//课程
                    courseContentList.add(contentData);
                }
            }
        }

        // 渲染1栏目
        if (itemSort1 != null) {
            binding.llSort1.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(itemSort1.getFloorTitle());
            // The image width is the screen width minus 50dp; the height argument
            // Integer.MIN_VALUE is the value Glide uses for SIZE_ORIGINAL.
            int screenWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 50);
            Glide.with(context).load(itemSort1.getFloorContentData().get(0).getContentCoverUrl()).override(screenWidth, Integer.MIN_VALUE).into(binding.imgSort1);
            // The lambda reads the field when tapped, so it opens the first content of whatever
            // floor was rendered last.
            binding.imgSort1.setOnClickListener(v -> {
                onFloorClick(itemSort1, itemSort1.getFloorContentData().get(0));
            });
        } else {
            binding.llSort1.setVisibility(View.GONE);
        }

        if (courseContentList.isEmpty()) {
            binding.rlRecommendCourse.setVisibility(View.GONE);
        } else {
            binding.rlRecommendCourse.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every render; only the spacing
            // decoration is guarded against repeats.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            binding.rvRecommend.setLayoutManager(gridLayoutManager);
            HomeRecommendAdapter homeRecommendAdapter = new HomeRecommendAdapter(context);
            homeRecommendAdapter.setData(courseContentList);
            // 只添加一次间距，避免重复刷新时间距叠加
            if (binding.rvRecommend.getItemDecorationCount() == 0) {
                binding.rvRecommend.addItemDecoration(new GridSpacingItemDecoration(2, 9, binding.rvRecommend));
            }
            binding.rvRecommend.setAdapter(homeRecommendAdapter);
            homeRecommendAdapter.setOnRootClickListener(new HomeRecommendAdapter.OnRootClickListener() {
                @Override
                public void onClick(HomeFloorData.FloorContentData item) {

                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")//行为类目
                            .setP_4_current_page("NEW_HOME_PAGE")//当前页
                            .setP_5_click_target("RECOMMENDED_COURSES")//Targer
                            .setP_6_click_target_value("推荐课程")
                            .putP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(item.getCourseId())).end())
                            .post();
                    // After the removal above, get(0) is the floor the grid cells were taken from,
                    // so the event reports that floor as the column.
                    onFloorClick(homeFloorDataList.get(0), item);
                }
            });

        }
    }

    /**
     * @param item
     * @param homeContentData
     */
    private void onFloorClick(HomeFloorData item, HomeFloorData.FloorContentData homeContentData) {
        // Without content there is nothing to open and no event is posted.
        if (homeContentData == null) {
            return;
        }
        String targetType;
        // floorType 1 resolves course detail by course id and resource id and then plays it, 2
        // opens getFloorContentData() in the web view, and any other type opens nothing but is
        // still logged with type "视频".
        if (homeContentData.getFloorType() == 1) {//课程
            viewModel.getCourseWareDetail(homeContentData.getCourseId(), homeContentData.getResourceId(), new ResponseObserver<CourseWareDetail>() {

                @Override
                public void onSuccess(CourseWareDetail it) {
                    CourseUtil.toPlayAct(context, 0, it);//跳转到播放界面
                }

                @Override
                public void onFail(RxError it) {
                    ToastUtil.showToast(context, it.getMes());
                }

            });
            targetType = "商品";
        } else if (homeContentData.getFloorType() == 2) {//H5地址
            WebViewActivity.open(getActivity(), homeContentData.getFloorContentData());
            targetType = "H5地址";
        } else {
            targetType = "视频";
        }

        // With a null floor, navigation above has already started but the column event is not
        // posted.
        if (item == null) {
            return;
        }
        getDataHubEventBuilder() //首页点击栏目
                .setP_25_params(MapUtil.getInstance()
                        .put("column_name", item.getFloorTitle())
                        .put("column_id", String.valueOf(item.getId()))
                        .put("content_id", String.valueOf(homeContentData.getId()))
                        .put("content_name", homeContentData.getFloorContentDesc())
                        .put("content_type", targetType).end())
                .post();
    }

    /**
     * 存在未选择课程模式的课程时，弹出选择框
     */
    private void chooseCourseModel() {
        viewModel.coursePlanQuery(0, new ResponseObserver<List<ItemChooseCourseModel>>() {
            @Override
            public void onSuccess(List<ItemChooseCourseModel> itemChooseCourseModels) {
                // Keeps courses whose userOption is null or empty; e.g. three courses with one
                // unset option give a dialog listing that one course.
                List<ItemChooseCourseModel> chooseModels = new ArrayList<ItemChooseCourseModel>();
                for (int i = 0; i < itemChooseCourseModels.size(); i++) {
                    ItemChooseCourseModel chooseModel = itemChooseCourseModels.get(i);
                    if (chooseModel.getUserOption() == null || chooseModel.getUserOption().isEmpty()) {
                        chooseModels.add(chooseModel);
                    }
                }
                if (chooseModels.size() > 0) {
                    // The dialog is given courseId -1 and is told not to reopen the player
                    // afterwards.
                    new ChooseCourseModelFrg(chooseModels).setShouldReopenPlayAct(false).setCourseId(-1).show(getChildFragmentManager(), "ChooseCourseModelFrg");
                }
            }

            @Override
            public void onFail(RxError it) {
            }
        });

    }


    // ===============其他===============
    @Override
    public void onVisible() {
        // Becoming visible refreshes only live and today's study; live still obeys the 2000 ms
        // throttle.
        super.onVisible();

        loadLive();//获取直播新数据
        loadTodayLearn();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the view exists; loadLive's isViewCreated check keeps it from
        // touching binding then.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadLive();//获取直播新数据
        }
    }

    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // Any of these five codes reloads every section in loadDatas; other codes are left to
        // super.onMessageEvent.
        if (event.getCode() == 3005
                || event.getCode() == 3004
                || event.getCode() == 3033
                || event.getCode() == 3007
                || event.getCode() == 3239
        ) {
            loadDatas();//刷新整个页面
        }

    }


    /**
     * 埋点初始化
     *
     * @return
     */
    public AliDataHubNewEventBuilder getDataHubEventBuilder() {
        // Presets page, action and target for column clicks; onFloorClick adds the column and
        // content fields before posting.
        return AliDataHubTools.newTopicEventBuilder()
                .setConventional("NEW_COURSE_PAGE",
                "CLICK",
                "CLICK_COLUMN", "")
                .setP_6_click_target_value("点击栏目内容");
    }

    /**
     * Gives grid cells horizontal offsets only, with no top or bottom spacing.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;



        public GridSpacingItemDecoration(int spanCount, int spacingDp, RecyclerView rvCourseList) {
            this.spanCount = spanCount;
            // The spacing is converted from dp to px once, using the RecyclerView's context.
            this.spacing = ScreenUtil.dip2px(rvCourseList.getContext(),spacingDp);

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            // With two columns, even positions are in the left column and get half the gap on the
            // right, odd positions get it on the left, so outer edges stay flush; 9dp at density 3
            // is 27 px, and 27 / 2 = 13 on each side gives a 26 px gap.
            if (position % spanCount == 0) {
                outRect.right = spacing/2;
                outRect.left = 0;
            } else {
                outRect.left = spacing/2;
                outRect.right = 0;
            }

        }
    }


}
