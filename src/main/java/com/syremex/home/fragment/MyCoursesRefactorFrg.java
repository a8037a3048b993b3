/*
 * Drives the study tab of the home screen: a header with study totals, a timed newcomer gift card
 * and a horizontal list of today's tasks, above a ViewPager of up to three list fragments whose
 * tab strip pins to the top while scrolling. Header data is first drawn from a per-user JSON cache
 * and then requested from the view model, with the two requests of a batch counted in
 * pendingRefreshRequests so the pull-to-refresh spinner ends only after both return. Child tabs
 * report their item counts back, which can change the visible tab set, rebuild the pager and
 * update the titles. A scroll listener on svContent moves tablayoutParent by comparing the scroll
 * offset with stickyStartY, the measured top of tablayoutAnchor, and switches between a normal and
 * a compact pinned style. The gift card uses the server's first-login time, a seven-day window and
 * a CountDownTimer, and the user can close it for good.
 */
package com.syremex.home.fragment;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.home.TodayStudy;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.adapter.StudyTaskAdapter;
import com.syremex.home.databinding.FrgMyCoursesRefactorBinding;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 首页-学习重构版页面。
 *
 * <p>页面结构：顶部学习统计、新人礼包、学习任务横向列表，
 * 下方由 TabLayout + ViewPager 承载课程、学习会和班级内容。</p>
 */
public class MyCoursesRefactorFrg extends BaseFragment<FrgMyCoursesRefactorBinding, HomeStudyRefactorVM> {
    /**
     * Tags identify tab kinds apart from their index, because the visible set and its order change
     * when counts reach zero; visibleTabTags holds them in pager order.
     */
    private static final String TAB_MY_COURSE = "my_course";
    private static final String TAB_STUDY_MEETING = "study_meeting";
    private static final String TAB_MY_CLASS = "my_class";
    /**
     * Sub-tab names accepted in the String body of event 3373 and mapped to tab tags by
     * getTargetTabTag.
     */
    private static final String SUB_TAB_COURSE = "course";
    private static final String SUB_TAB_MEETING = "meeting";
    private static final String SUB_TAB_CLASS = "class";
    /** 倒计时刷新间隔：1 秒 */
    private static final long COUNTDOWN_INTERVAL = 1000;
    /** 新人礼包有效期：7 天，超过后隐藏入口 */
    private static final long STUDY_GIFT_DURATION = 7L * 24L * 60L * 60L * 1000L;
    /** 学习统计缓存 key */
    private static final String KEY_CACHE_STUDY_STATISTICS = "my_courses_refactor_study_statistics_cache";
    /** 今日学习任务缓存 key */
    private static final String KEY_CACHE_TODAY_STUDY = "my_courses_refactor_today_study_cache";
    /** 记录当前用户是否手动关闭了新人礼包 */
    private static final String KEY_STUDY_GIFT_CLOSED = "my_courses_refactor_study_gift_closed";

    /** Tab 标题列表 */
    private final List<String> tabTitles = new ArrayList<>();
    /** 当前展示的 Tab 标签列表 */
    private final List<String> visibleTabTags = new ArrayList<>();

    /**
     * Refilled in place by bindTodayStudyTasks rather than replaced, since this instance is the
     * one StudyTaskAdapter was constructed with.
     */
    private final List<TodayStudy> todayStudies = new ArrayList<>();
    private StudyTaskAdapter studyTaskAdapter;
    /**
     * The three tab fragments are created once with this fragment and reused by every pager
     * rebuild; refreshAllTabs and preloadAllTabsDataIfNeeded call them even while their tab is
     * hidden.
     */
    private final MyCourseListTabFrg myCourseFragment = MyCourseListTabFrg.newInstance(0);
    private final StudyMeetingListTabFrg studyMeetingFragment = new StudyMeetingListTabFrg();
    private final MyClassListTabFrg myClassFragment = new MyClassListTabFrg();
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * startStudyGiftCountdown stops any older timer first, so at most one timer writes to the
     * countdown views; the field is nulled on stop and on finish.
     */
    private CountDownTimer studyGiftCountDownTimer;
    private final Gson gson = new Gson();

    /**
     * First-login instant in epoch millis, written by getStudyGiftRemainingMillis; 0 or less when
     * unknown or unparseable. It is also sent as the loginTime value when the gift card is opened.
     */
    private long registerTime;
    /**
     * 20dp in pixels, set in setupContent and used for the gift card's margins.
     */
    private int dp20;

    /**
     * hasHeaderLoaded turns true when a header batch drains its pending count, even after a
     * failure; isHeaderLoading is true while one is in flight. tryRecoverPageData reads both.
     */
    private boolean hasHeaderLoaded;
    private boolean isHeaderLoading;
    /**
     * Kept so the same listener instance can be removed from the view tree observer on re-setup
     * and in onDestroyView.
     */
    private ViewTreeObserver.OnScrollChangedListener tabStickyScrollListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Last page index handled by onPageSelected; -1 until the first selection, which
     * tryRecoverPageData reads as tab 0.
     */
    private int lastPosition = -1;
    /**
     * Tab requested through event 3373 that could not be selected yet because it is hidden; kept
     * until setupTabs makes it visible.
     */
    private String pendingSelectTabTag;
    /**
     * Top of tablayoutAnchor inside svContent, in pixels; -1 means not measured, and every sticky
     * method then does nothing.
     */
    private int stickyStartY = -1;
    /**
     * Counts reported by the child tabs; -1 means not reported yet. Only an exact 0 hides the
     * study meeting or class tab.
     */
    private int myCourseCount = -1;
    private int studyMeetingCount = -1;
    private int myClassCount = -1;
    /**
     * Title mode last applied by refreshTabTitles; the no-argument overload reuses it when a count
     * changes.
     */
    private boolean stickyTitleMode;
    /**
     * While true, updateStickyTabLayout treats the scroll offset as at least stickyStartY, holding
     * the strip pinned until the scroll posted by keepStickyAfterTabSwitch runs.
     */
    private boolean keepStickyAfterTabSwitch;
    /**
     * False until updateStickyTabLayout first positions the strip; the strip stays at alpha 0
     * until then.
     */
    private boolean stickyTabLayoutReady;
    /**
     * Requests of the current header batch not yet answered; loadHeaderData resets it to 0 and
     * each request adds one.
     */
    private int pendingRefreshRequests;
    /**
     * AND of every result in the batch, passed to finishRefresh once the count drains.
     */
    private boolean refreshSucceeded = true;
    /**
     * XML top margins captured by recordStudySectionOriginalMargins before
     * updateStudySectionSpacing first changes them; -1 before capture.
     */
    private int originalTodayTaskTitleTopMargin = -1;
    private int originalTablayoutAnchorTopMargin = -1;
    /**
     * In-memory only: set on manual close or when the countdown ends, and it keeps initUI and
     * getFirstLoginAppTime from asking for the first-login time again; the persisted per-user flag
     * is KEY_STUDY_GIFT_CLOSED.
     */
    private boolean isStudyGiftClosed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_my_courses_refactor;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected HomeStudyRefactorVM createFragmentViewModel() {
        return new HomeStudyRefactorVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * Cached header values are bound first so the header is filled before the network answers;
     * tryRecoverPageData then starts the live requests and the current tab's lazy load.
     */
    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        loadCachedData();
        tryRecoverPageData();
        LogUtils.d("debugFrg", "--------onFirstResume:" + getClass().getSimpleName());
    }

    /**
     * Order matters: setupContent sets dp20, records the XML margins and creates
     * pageChangeListener, all of which setupTabs and setupStickyTabLayout then rely on.
     */
    private void initUI() {
        setupToolbar();
        initListener();
        setupRefresh();
        setupContent();
        setupTabs();
        setupStickyTabLayout();
        if (!isStudyGiftClosed)
            getFirstLoginAppTime();
    }

    /**
     * Asks the view model for the first-login time string of the current uid and hands it to
     * bindStudyGift; on failure the gift card keeps whatever visibility it already has.
     */
    private void getFirstLoginAppTime() {
        if (isStudyGiftClosed) return;
        int uid = LoginUserPreferences.getUid();
        viewModel.getFirstLoginAppTime(uid, new ResponseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("MyCoursesRefactorFrg", "首次登录时间: " + result);
                bindStudyGift(result);
            }

            @Override
            public void onFail(RxError rxError) {
                LogUtils.e("MyCoursesRefactorFrg", "获取首次登录时间失败: " + rxError.getMes());
            }
        });
    }

    /**
     * Only pull-to-refresh is enabled; a pull reloads the header batch and asks every tab fragment
     * to refresh, and the spinner is closed through completeRefreshRequest.
     */
    private void setupRefresh() {
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage(true);
            }
        });
    }

    /**
     * 今日学习任务
     */
    private void getTodayStudyData() {
        // Counted before the call so completeRefreshRequest can match it; when event 3017 calls
        // this outside a pull it still counts, and completion then only updates the counters
        // because the layout is not refreshing.
        pendingRefreshRequests++;
        viewModel.todayStudy("", new ResponseObserver<List<TodayStudy>>() {
            @Override
            public void onSuccess(List<TodayStudy> data) {
                // The cache is written only on success and before binding, so the next first
                // resume shows this list; a failure empties the list on screen but leaves the
                // older cache in place.
                saveTodayStudyCache(data);
                bindTodayStudyTasks(data);
                completeRefreshRequest(true);
            }

            @Override
            public void onFail(RxError rxError) {
                bindTodayStudyTasks(null);
                completeRefreshRequest(false);
            }
        });
    }

    private void setupContent() {
        // itemWidth makes one card span the screen inside the two 20dp paddings, e.g. a 1080px
        // screen at density 3 gives 1080 - 2 * 60 = 960px.
        dp20 = ScreenUtil.dp2px(requireContext(), 20);
        int horizontalPadding = ScreenUtil.dp2px(requireContext(), 20);
        int itemSpacing = ScreenUtil.dp2px(requireContext(), 8);
        int itemWidth = ScreenUtil.getScreenWidth(requireContext()) - horizontalPadding * 2;

        binding.tvTodayTaskTitle.setText("今日学习任务 (0)");
        // With clipToPadding off, cards scroll through the side padding instead of being cut at
        // its edge.
        binding.rvStudyTasks.setClipToPadding(false);
        binding.rvStudyTasks.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        binding.rvStudyTasks.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        studyTaskAdapter = new StudyTaskAdapter(todayStudies, itemWidth);
        studyTaskAdapter.setOnItemClickListener(new StudyTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TodayStudy data) {
                // A tap on a card opens the player for its course and timetable entry; null items
                // are ignored.
                if (data == null) return;
                CourseUtil.toPlayAct(requireContext(), data.getCourseId(), data.getCourseTimetableId());
            }
        });
        studyTaskAdapter.setOnStudyTaskActionListener(new StudyTaskAdapter.OnStudyTaskActionListener() {
            @Override
            public void onPrimaryActionClick(TodayStudy data, int position) {
                CourseUtil.toPlayAct(requireContext(), data.getCourseId(), data.getCourseTimetableId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("LEARNING")
                        .setP_5_click_target("LEARN_IMMEDIATELY")
                        .setP_8_evt_name("今日学习任务-立即学习")
                        .post();
            }

            @Override
            public void onSecondaryActionClick(TodayStudy data, int position) {
                openHomeworkPage(data);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("LEARNING")
                        .setP_5_click_target("DO_HOMEWORK")
                        .setP_8_evt_name("今日学习任务-写作业")
                        .post();
            }
        });
        binding.rvStudyTasks.setAdapter(studyTaskAdapter);
        // Keeps the spacing decoration from being added twice if this setup runs again on the same
        // RecyclerView.
        if (binding.rvStudyTasks.getItemDecorationCount() == 0) {
            binding.rvStudyTasks.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    // Gives every card except the last an 8dp right offset, so three cards get two
                    // gaps and the list ends flush with its padding; unattached views get none.
                    if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                        return;
                    }
                    outRect.right = itemSpacing;
                }
            });
        }

        binding.llStudyStatistics.setOnClickListener(v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.learnRecord.url());
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("LEARNING")
                    .setP_5_click_target("LEARNING_DATA")
                    .setP_8_evt_name("学习数据")
                    .post();
        });

        // Opens the gift page with registerTime as loginTime, which is 0 if the first-login time
        // was never parsed.
        binding.rlStudyGift.setOnClickListener(v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.newerGift.put("loginTime", String.valueOf(registerTime)).url());
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("LEARNING")
                    .setP_5_click_target("NEWCOMER")
                    .setP_8_evt_name("新人礼包")
                    .post();
        });
        binding.rlStudyGiftClose.setOnClickListener(v -> {
            // Whether the seven-day window is still open, taken from registerTime before anything
            // is hidden; the parent uses it to decide whether to show its own gift entry.
            boolean willShowParentGift = registerTime > 0 && registerTime + STUDY_GIFT_DURATION > System.currentTimeMillis();
            if (getParentFragment() instanceof HomeStudyRefactorFrg) {
                ((HomeStudyRefactorFrg) getParentFragment()).updateStudyGiftEntryVisibility(willShowParentGift);
            }
            // Runs while the card is still shown, because the animation reads the gift image's
            // on-screen position and size and does nothing when they are zero.
            notifyStudyGiftCloseAnimation();
            // Persists the close for the current user, so bindStudyGift hides the card on later
            // loads even inside the window.
            SharedPreUtil.putBooleanByUser(KEY_STUDY_GIFT_CLOSED, true);
            stopStudyGiftCountdown();
            isStudyGiftClosed = true;
            binding.rlStudyGift.setVisibility(View.GONE);
            // After hiding, margins are recomputed and stickyStartY measured again, since the tab
            // anchor moves up by the card's space.
            updateStudySectionSpacing();
            refreshStickyAnchorPosition();
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("LEARNING")
                    .setP_5_click_target("CLOSE_NEWCOMER")
                    .setP_8_evt_name("关闭新人礼包")
                    .post();
        });
        recordStudySectionOriginalMargins();
        updateStudySectionSpacing();

        // Created here, before setupTabs runs, so setupTabs finds it non-null and attaches it to
        // the pager.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stickiness is read before any height sync, since resizing the current page can
                // change the scroll position of svContent.
                boolean shouldKeepStickyAtTop = isTabLayoutSticky();
                syncCurrentPagerHeight();

                // Reselecting the same index, e.g. a rebuild that lands on the current tab, only
                // reapplies stickiness and the lazy load, without the bold pass or the click
                // event.
                if (lastPosition == position) {
                    if (shouldKeepStickyAtTop) {
                        keepStickyAfterTabSwitch();
                    }
                    loadTabDataIfNeeded(position);
                    return;
                }
                lastPosition = position;
                loadTabDataIfNeeded(position);
                // Synced again after loadTabDataIfNeeded, which may have changed the new page's
                // content.
                syncCurrentPagerHeight();
                if (shouldKeepStickyAtTop) {
                    keepStickyAfterTabSwitch();
                }
                applyTabTitleSystemBold();
                // The event carries the title shown at that index, which can include a count
                // suffix, e.g. 我的课程 (5).
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("LEARNING")
                        .setP_5_click_target("COURSE_TAB")
                        .setP_8_evt_name("课程tab")
                        .setP_25_params(MapUtil.getInstance().put("tab_name", tabTitles.get(position)).end())
                        .post();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * Grows target's touch area by extraDp on every side through a TouchDelegate on its direct
     * parent, replacing any delegate the parent had; the hit rect is read in a posted runnable so
     * it reflects finished layout, e.g. 10dp at density 3 widens each edge by 30px.
     */
    private void expandTouchArea(View target, int extraDp) {
        if (target == null) {
            return;
        }
        View parent = (View) target.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect touchRect = new Rect();
            target.getHitRect(touchRect);
            int extraPx = ScreenUtil.dp2px(requireContext(), extraDp);
            touchRect.top -= extraPx;
            touchRect.bottom += extraPx;
            touchRect.left -= extraPx;
            touchRect.right += extraPx;
            parent.setTouchDelegate(new TouchDelegate(touchRect, target));
        });
    }

    /**
     * Picks the homework screen by getUserWorkStatus: 0 only shows a locked toast, 1 for a task
     * that is not today's opens the make-up route with isMakeUpWork set, and every other case,
     * including 1 for today's task, opens the homework list through the login context.
     */
    private void openHomeworkPage(TodayStudy data) {
        if (data == null) return;
        if (data.getUserWorkStatus() == 0) {
            ToastUtil.showToast(context, "作业未解锁");
        } else if (data.getUserWorkStatus() == 1 && !data.isTodayWork()) {
            ARouter.getInstance().build("/course/main/activity/MakeUpHwAct")
                    .withInt("courseId", data.getCourseId())
                    .withInt("courseTimeTableId", data.getCourseTimetableId())
                    .withBoolean("isMakeUpWork", true)
                    .navigation();
        } else {
            RepositoryFactory.getLoginContext(context).toHomeWorkListAct(
                    "",
                    data.getGoodsId(),
                    data.getCourseTimetableId(),
                    0,
                    data.getCourseId(),
                    data.getCourseTitle(),
                    0
            );
        }
    }

    /**
     * Rebuilds the pager from visibleTabTags, mapping each tag to its fixed fragment, so pager
     * index i always shows visibleTabTags.get(i). Titles are built in non-sticky mode, and
     * applyNormalTabLayoutStyle at the end leaves the strip in the normal look until
     * updateStickyTabLayout runs again.
     */
    private void setupTabs() {
        updateVisibleTabTags();
        updateTabTitles(false);
        List<Fragment> fragments = new ArrayList<>();
        for (String tabTag : visibleTabTags) {
            if (TAB_MY_COURSE.equals(tabTag)) {
                fragments.add(myCourseFragment);
            } else if (TAB_STUDY_MEETING.equals(tabTag)) {
                fragments.add(studyMeetingFragment);
            } else if (TAB_MY_CLASS.equals(tabTag)) {
                fragments.add(myClassFragment);
            }
        }
        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, 1);

        binding.viewpager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, e.g. 3 with three tabs, so every tab page
        // stays attached while another is shown.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tablayout.setTabPadding(0, 0, 0, 0);
        binding.tablayout.setTextsize(16, 16);
        binding.tablayout.setTextBold(2);
        binding.tablayout.setViewPager(binding.viewpager, tabTitles.toArray(new String[]{}));
        applyTabTitleSystemBold();
        // Removed then added so repeated rebuilds leave one registration of the listener.
        if (pageChangeListener != null) {
            binding.viewpager.removeOnPageChangeListener(pageChangeListener);
            binding.viewpager.addOnPageChangeListener(pageChangeListener);
        }
        syncCurrentPagerHeight();
        applyNormalTabLayoutStyle();
        // A tab requested while hidden is selected now that the new tags may include it.
        selectPendingTabIfNeeded();
        // Posted to the pager's queue so the first load of all tabs starts after this setup has
        // returned.
        binding.viewpager.post(this::preloadAllTabsDataIfNeeded);
    }

    /**
     * Re-registers the scroll listener on svContent's view tree observer, removing an older one
     * first, and hides the strip until updateStickyTabLayout has placed it once; the anchor top
     * and the pager's minimum height are measured in posted runnables, after layout.
     */
    private void setupStickyTabLayout() {
        stickyTabLayoutReady = false;
        binding.tablayoutParent.setAlpha(0f);
        refreshStickyAnchorPosition();
        if (tabStickyScrollListener != null) {
            binding.svContent.getViewTreeObserver().removeOnScrollChangedListener(tabStickyScrollListener);
        }
        tabStickyScrollListener = this::updateStickyTabLayout;
        binding.svContent.getViewTreeObserver().addOnScrollChangedListener(tabStickyScrollListener);
        binding.svContent.post(this::updateViewPagerMinHeight);
    }

    private void updateStickyTabLayout() {
        // Does nothing until refreshStickyAnchorPosition has measured stickyStartY, or once the
        // view is gone.
        if (stickyStartY < 0 || binding == null) return;
        int scrollY = binding.svContent.getScrollY();
        if (keepStickyAfterTabSwitch && scrollY < stickyStartY) {
            scrollY = stickyStartY;
        }
        // The offset is the distance still left to scroll to the anchor, floored at 0: with
        // stickyStartY 600, scrollY 450 gives 150, and scrollY 700 gives 0, which counts as
        // pinned.
        int translationY = stickyStartY - scrollY;
        translationY = Math.max(translationY, 0);
        binding.tablayoutParent.setTranslationY(translationY);

        boolean isSticky = translationY == 0;
        // 6dp elevation only while pinned; the style methods then switch between the compact and
        // normal looks on each scroll event.
        ViewCompat.setElevation(binding.tablayoutParent, isSticky ? ScreenUtil.dp2px(requireContext(), 6) : 0);
        if (isSticky) {
            applyStickyTabLayoutStyle();
        } else {
            applyNormalTabLayoutStyle();
        }
        // The first positioning reveals the strip, so it is never seen at an unplaced offset.
        if (!stickyTabLayoutReady) {
            stickyTabLayoutReady = true;
            binding.tablayoutParent.setAlpha(1f);
        }
    }

    /**
     * Pinned when the scroll has reached the anchor or the strip's translation is already 0;
     * always false while stickyStartY is unmeasured.
     */
    private boolean isTabLayoutSticky() {
        if (binding == null || stickyStartY < 0) {
            return false;
        }
        return binding.svContent.getScrollY() >= stickyStartY || binding.tablayoutParent.getTranslationY() == 0f;
    }

    /**
     * Keeps the strip pinned when a tab switch changes page height: the flag holds it pinned at
     * once, and a posted scroll moves svContent to the anchor, or to the end of the range when
     * content is shorter, e.g. min(600, 400) = 400, before the flag is cleared and the strip
     * repositioned.
     */
    private void keepStickyAfterTabSwitch() {
        if (binding == null || stickyStartY < 0) {
            return;
        }
        keepStickyAfterTabSwitch = true;
        binding.viewpager.post(() -> {
            if (binding == null) {
                return;
            }
            int scrollRange = getScrollRange();
            int keepTabStickyY = Math.min(stickyStartY, scrollRange);
            binding.svContent.scrollTo(0, keepTabStickyY);
            keepStickyAfterTabSwitch = false;
            updateStickyTabLayout();
        });
    }

    /**
     * Maximum scroll offset of svContent: child height minus the inner visible height, floored at
     * 0. A 2000px child in an 800px view without padding gives 1200; a view without children gives
     * 0.
     */
    private int getScrollRange() {
        if (binding == null || binding.svContent.getChildCount() == 0) {
            return 0;
        }
        View child = binding.svContent.getChildAt(0);
        int maxScrollAmount = child.getHeight() - (binding.svContent.getHeight() - binding.svContent.getPaddingTop() - binding.svContent.getPaddingBottom());
        return Math.max(maxScrollAmount, 0);
    }

    /**
     * Compact pinned style: 20dp start margin, 32dp strip height, size 12 titles without counts, a
     * white indicator with margins 1 and corner radius 22; the parent fragment is told to switch
     * its own background as well.
     */
    private void applyStickyTabLayoutStyle() {
        updateTabLayoutMarginStart(20);
        binding.tablayoutParent.setBackgroundResource(R.color.RZY_R_B100);
        binding.tablayoutParent.setElevation(0);
        binding.tablayoutParent.setPadding(0, 0, 0, 0);
        binding.tablayout.setBackgroundResource(R.drawable.bg_my_courses_tablayout);
        binding.tablayout.setPadding(0, 0, 0, 0);
        binding.tablayout.getLayoutParams().height = ScreenUtil.dp2px(requireContext(), 32);
        binding.tablayout.requestLayout();
        binding.tablayout.setTextsize(12, 12);
        binding.tablayout.setTextBold(2);
        binding.tablayout.setIndicatorStyle(2);
        binding.tablayout.setIndicatorColor(getResources().getColor(android.R.color.white));
        binding.tablayout.setIndicatorHeight(-1);
        binding.tablayout.setIndicatorWidth(-1);
        binding.tablayout.setIndicatorMargin(1, 1, 1, 1);
        binding.tablayout.setIndicatorCornerRadius(44 / 2f);
        binding.tablayout.setTextSelectColor(getResources().getColor(R.color.RZY_R_B10));
        binding.tablayout.setTextUnselectColor(getResources().getColor(R.color.RZY_B50));
        binding.tablayout.setTabPadding(12);
        refreshTabTitles(true);
        applyTabTitleSystemBold();
        if (getParentFragment() instanceof HomeStudyRefactorFrg) {
            ((HomeStudyRefactorFrg) getParentFragment()).setTabLayoutParentWhite();
        }
    }

    /**
     * Normal style: 10dp start margin, 44dp height, size 16 titles with the course count, and a
     * 16-wide accent indicator whose height is 0 when only one tab is visible. Its
     * refreshTabTitles(false) call also resets stickyTitleMode.
     */
    private void applyNormalTabLayoutStyle() {
        boolean singleTab = visibleTabTags.size() <= 1;
        updateTabLayoutMarginStart(10);
        binding.tablayoutParent.setBackgroundResource(R.color.RZY_B97);
        binding.tablayoutParent.setPadding(0, 0, 0, 0);
        binding.tablayout.setBackgroundResource(0);
        binding.tablayout.setPadding(0, 0, 0, 0);
        binding.tablayout.getLayoutParams().height = ScreenUtil.dp2px(requireContext(), 44);
        binding.tablayout.requestLayout();
        binding.tablayout.setTextsize(16, 16);
        binding.tablayout.setTextBold(2);
        binding.tablayout.setIndicatorStyle(0);
        binding.tablayout.setIndicatorColor(getResources().getColor(R.color.RZY_R_B10));
        binding.tablayout.setIndicatorHeight(singleTab ? 0 : 2);
        binding.tablayout.setIndicatorWidth(16);
        binding.tablayout.setIndicatorMargin(0, 0, 0, 0);
        binding.tablayout.setIndicatorCornerRadius(1);
        binding.tablayout.setTextSelectColor(getResources().getColor(R.color.RZY_R_B10));
        binding.tablayout.setTextUnselectColor(getResources().getColor(R.color.RZY_B50));
        binding.tablayout.setTabPadding(10);
        binding.tablayout.setTabPadding(0, 0, 0, 0);
        refreshTabTitles(false);
        applyTabTitleSystemBold();
        if (getParentFragment() instanceof HomeStudyRefactorFrg) {
            ((HomeStudyRefactorFrg) getParentFragment()).setTabLayoutParentDefault();
        }
    }

    /**
     * Writes the margin only when it differs, since both style methods call this on each scroll
     * event and setLayoutParams requests a new layout.
     */
    private void updateTabLayoutMarginStart(int marginStartDp) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) binding.tablayout.getLayoutParams();
        int marginStart = ScreenUtil.dp2px(requireContext(), marginStartDp);
        if (layoutParams.getMarginStart() == marginStart) {
            return;
        }
        layoutParams.setMarginStart(marginStart);
        binding.tablayout.setLayoutParams(layoutParams);
    }

    /**
     * 获取用户主页学习统计信息。
     * 刷新完成条件统一由 pendingRefreshRequests 管理，避免不同请求重复调用 finishRefresh。
     */
    private void requestUserMainStudy() {
        int uid = LoginUserPreferences.getUid();
        // Without a positive uid no request is made: zeros are shown and one slot is opened and
        // closed as a success, so the batch can still drain.
        if (uid <= 0) {
            bindStudyStatistics(null);
            pendingRefreshRequests++;
            completeRefreshRequest(true);
            return;
        }
        pendingRefreshRequests++;
        viewModel.getUserMainStudy(uid, new ResponseObserver<ListenData>() {
            @Override
            public void onSuccess(ListenData result) {
                // Cached before binding; on failure the statistics show zeros while the older
                // cache stays for the next start.
                saveStudyStatisticsCache(result);
                bindStudyStatistics(result);
                completeRefreshRequest(true);
            }

            @Override
            public void onFail(RxError rxError) {
                bindStudyStatistics(null);
                completeRefreshRequest(false);
            }
        });
    }

    /**
     * Starts a header batch: counters and the success flag are reset, then each request adds one
     * before its callback can run. The finish check fires only if nothing is still pending once
     * both calls return.
     */
    private void loadHeaderData(boolean shouldFinishRefresh) {
        isHeaderLoading = true;
        pendingRefreshRequests = 0;
        refreshSucceeded = true;
        getTodayStudyData();
        requestUserMainStudy();
        if (shouldFinishRefresh && pendingRefreshRequests == 0) {
            binding.refreshlayout.finishRefresh(true);
        }
    }

    /**
     * A pull refreshes the header and every tab fragment, visible or not; tab refreshes do not
     * count toward the spinner.
     */
    private void refreshPage(boolean shouldFinishRefresh) {
        loadHeaderData(shouldFinishRefresh);
        refreshAllTabs();
    }

    /**
     * Refreshes only the fragment at the pager's current index, found through its tag; an index
     * without a tag refreshes nothing.
     */
    private void refreshCurrentTab() {
        if (binding == null) {
            return;
        }
        String currentTabTag = getCurrentTabTag(binding.viewpager.getCurrentItem());
        if (TAB_MY_COURSE.equals(currentTabTag)) {
            myCourseFragment.refreshData();
        } else if (TAB_STUDY_MEETING.equals(currentTabTag)) {
            studyMeetingFragment.refreshData();
        } else if (TAB_MY_CLASS.equals(currentTabTag)) {
            myClassFragment.refreshData();
        }
    }

    private void refreshAllTabs() {
        myCourseFragment.refreshData();
        studyMeetingFragment.refreshData();
        myClassFragment.refreshData();
    }

    /**
     * Lazy load for the tab at position, resolved to a fragment by tag; a null tag loads nothing.
     */
    private void loadTabDataIfNeeded(int position) {
        String currentTabTag = getCurrentTabTag(position);
        if (TAB_MY_COURSE.equals(currentTabTag)) {
            myCourseFragment.loadDataIfNeeded();
        } else if (TAB_STUDY_MEETING.equals(currentTabTag)) {
            studyMeetingFragment.loadDataIfNeeded();
        } else if (TAB_MY_CLASS.equals(currentTabTag)) {
            myClassFragment.loadDataIfNeeded();
        }
    }

    /**
     * Runs every tab's lazy load, including tabs hidden from the pager at the moment.
     */
    private void preloadAllTabsDataIfNeeded() {
        myCourseFragment.loadDataIfNeeded();
        studyMeetingFragment.loadDataIfNeeded();
        myClassFragment.loadDataIfNeeded();
    }

    /**
     * Every request started by loadHeaderData or getTodayStudyData raises pendingRefreshRequests
     * once and lands here once. The pull-to-refresh spinner is finished only when the count is
     * back at zero, and with false if any request in the batch failed. The count never goes below
     * zero, and the no-uid path raises it once before completing at once, so it stays balanced.
     */
    private void completeRefreshRequest(boolean success) {
        // One failure keeps refreshSucceeded false until loadHeaderData resets it, e.g. statistics
        // success plus task failure finishes the spinner with false.
        refreshSucceeded = refreshSucceeded && success;
        if (pendingRefreshRequests > 0) {
            pendingRefreshRequests--;
        }
        // Set once the batch drains even if it failed, so tryRecoverPageData will not start the
        // header again.
        if (pendingRefreshRequests == 0) {
            isHeaderLoading = false;
            hasHeaderLoaded = true;
        }
        // Requests finishing outside a pull, such as the first load, change only the counters and
        // flags.
        if (binding == null || !binding.refreshlayout.isRefreshing()) {
            return;
        }
        if (pendingRefreshRequests <= 0) {
            binding.refreshlayout.finishRefresh(refreshSucceeded);
        }
    }

    /**
     * Reloads the header unless a batch has drained; when nothing has loaded the loading flag is
     * cleared first, so a batch still in flight does not block the reload. Then it lazily loads
     * the last selected tab, or tab 0 if none was selected.
     */
    private void tryRecoverPageData() {
        if (!hasHeaderLoaded) {
            isHeaderLoading = false;
        }
        if (!hasHeaderLoaded && !isHeaderLoading) {
            loadHeaderData(false);
        }
        int currentPosition = lastPosition >= 0 ? lastPosition : 0;
        loadTabDataIfNeeded(currentPosition);
    }

    private void bindStudyStatistics(@Nullable ListenData result) {
        // Missing or negative values show as 0, and each duration is split with /60 and %60 into
        // the hour and minute views, e.g. 135 shows 2 and 15.
        int todayStudyDuration = result == null ? 0 : Math.max(result.getTodayStudyDuration(), 0);
        int totalStudyDuration = result == null ? 0 : Math.max(result.getTotalStudyDuration(), 0);
        int continueStudyDays = result == null ? 0 : Math.max(result.getContinueStudyDays(), 0);
        binding.tvTodayStudyHour.setText(String.valueOf(todayStudyDuration / 60));
        binding.tvTodayStudyMin.setText(String.valueOf(todayStudyDuration % 60));
        binding.tvTotalStudyHour.setText(String.valueOf(totalStudyDuration / 60));
        binding.tvTotalStudyMin.setText(String.valueOf(totalStudyDuration % 60));
        binding.tvKeepStudyDay.setText(String.valueOf(continueStudyDays));
    }

    /**
     * 先读取上一次缓存的主页统计和今日学习任务进行展示，
     * 等接口刷新成功后再覆盖。
     */
    private void loadCachedData() {
        loadCachedStudyStatistics();
        loadCachedTodayStudyTasks();
    }

    /**
     * 读取学习统计缓存。
     */
    private void loadCachedStudyStatistics() {
        // The cache is per user; a missing or blank entry leaves the views untouched.
        String cacheData = SharedPreUtil.getStringByUser(KEY_CACHE_STUDY_STATISTICS, null);
        if (cacheData == null || cacheData.trim().isEmpty()) {
            return;
        }
        // Any parse error is swallowed, leaving the views as they were until the live request
        // binds fresh data.
        try {
            ListenData result = gson.fromJson(cacheData, ListenData.class);
            if (result != null) {
                bindStudyStatistics(result);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 今日学习任务直接缓存原始模型列表，页面恢复时可以复用原来的绑定逻辑。
     */
    private void loadCachedTodayStudyTasks() {
        String cacheData = SharedPreUtil.getStringByUser(KEY_CACHE_TODAY_STUDY, null);
        if (cacheData == null || cacheData.trim().isEmpty()) {
            return;
        }
        try {
            // The TypeToken keeps the element type, so Gson builds TodayStudy objects rather than
            // generic maps.
            TypeToken<List<TodayStudy>> typeToken = new TypeToken<List<TodayStudy>>() {
            };
            List<TodayStudy> cacheList = gson.fromJson(cacheData, typeToken.getType());
            if (cacheList != null) {
                bindTodayStudyTasks(cacheList);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Null results are never written, so a successful call without a body keeps the previous
     * cache.
     */
    private void saveStudyStatisticsCache(@Nullable ListenData data) {
        if (data == null) {
            return;
        }
        SharedPreUtil.putStringByUser(KEY_CACHE_STUDY_STATISTICS, gson.toJson(data));
    }

    private void saveTodayStudyCache(@Nullable List<TodayStudy> data) {
        if (data == null) {
            return;
        }
        SharedPreUtil.putStringByUser(KEY_CACHE_TODAY_STUDY, gson.toJson(data));
    }

    /**
     * Refills the list, or empties it for null, then shows the title and list only when at least
     * one task exists; because that moves the tab anchor, spacing is recomputed and stickyStartY
     * measured again after each bind.
     */
    private void bindTodayStudyTasks(@Nullable List<TodayStudy> data) {
        todayStudies.clear();
        if (data != null) {
            todayStudies.addAll(data);
        }
        boolean hasTodayStudyTask = !todayStudies.isEmpty();
        binding.tvTodayTaskTitle.setVisibility(hasTodayStudyTask ? View.VISIBLE : View.GONE);
        binding.rvStudyTasks.setVisibility(hasTodayStudyTask ? View.VISIBLE : View.GONE);
        // The title carries the count, e.g. three tasks give 今日学习任务（3）.
        binding.tvTodayTaskTitle.setText("今日学习任务（" + todayStudies.size() + "）");
        if (studyTaskAdapter != null) {
            studyTaskAdapter.notifyDataSetChanged();
        }
        updateStudySectionSpacing();
        refreshStickyAnchorPosition();
    }

    /**
     * 根据首次登录时间展示新人礼包；已手动关闭或超过 7 天时隐藏入口。
     */
    private void bindStudyGift(String userLastLearnTimeResult) {
        if (binding == null) {
            return; // Fragment View 已销毁，防止 NullPointerException
        }
        // The persisted close flag is checked before the time window, so a closed card stays
        // hidden for this user.
        if (SharedPreUtil.getBooleanByUser(KEY_STUDY_GIFT_CLOSED, false)) {
            hideStudyGiftContainer();
            return;
        }
        // Also sets registerTime, which the click and close handlers use later.
        long remainMillis = getStudyGiftRemainingMillis(userLastLearnTimeResult);
        if (remainMillis <= 0) {
            hideStudyGiftContainer();
            return;
        }
        binding.rlStudyGift.setVisibility(View.VISIBLE);
        // Text is written right away so the card shows current values before the timer's first
        // tick is delivered.
        updateStudyGiftCountdownText(remainMillis);
        startStudyGiftCountdown(remainMillis);
        updateStudySectionSpacing();
        refreshStickyAnchorPosition();
    }

    /**
     * 本地解析首次登录时间并按 7 天窗口计算剩余时长。
     */
    private long getStudyGiftRemainingMillis(String userLastLearnTimeResult) {
        // An unparseable time gives 0 and hides the card; otherwise the result is the time left,
        // e.g. a first login 2 days ago leaves 5 days, 432,000,000 ms, and one 8 days ago gives 0.
        registerTime = parseServerTime(userLastLearnTimeResult);
        if (registerTime <= 0) {
            return 0;
        }
        long endTime = registerTime + STUDY_GIFT_DURATION;
        return Math.max(endTime - System.currentTimeMillis(), 0);
    }

    /**
     * 服务端字段可能带 T 字符或时区，这里用常见格式逐个兜底解析。
     */
    private long parseServerTime(String userLastLearnTimeResult) {
        if (userLastLearnTimeResult == null || userLastLearnTimeResult.trim().isEmpty()) {
            return 0L;
        }
        String formatterTime = userLastLearnTimeResult.trim();

        // Formats are tried in order: ISO-style with millis and zone offset, ISO-style with
        // offset, a space-separated date-time, then that same pattern after turning T into a space
        // and slashes into dashes. A result of 0 or less falls through, and 0 means none matched.
        Long parseResult = parseTimeWithFormat(formatterTime, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        if (parseResult != null && parseResult > 0) {
            return parseResult;
        }
        parseResult = parseTimeWithFormat(formatterTime, "yyyy-MM-dd'T'HH:mm:ssXXX");
        if (parseResult != null && parseResult > 0) {
            return parseResult;
        }
        long normalizedResult = StringUtils.stringToLongTime(formatterTime, "yyyy-MM-dd HH:mm:ss");
        if (normalizedResult > 0) {
            return normalizedResult;
        }
        normalizedResult = StringUtils.stringToLongTime(formatterTime.replace("T", " ").replace("/", "-"),
                "yyyy-MM-dd HH:mm:ss");
        return normalizedResult > 0 ? normalizedResult : 0L;
    }

    private Long parseTimeWithFormat(final String time, final String pattern) {
        SimpleDateFormat dateFormat;
        Long result = null;
        try {
            // A new formatter per call, using the device locale; a ParseException gives null,
            // which parseServerTime treats as no match.
            dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            Date date = dateFormat.parse(time);
            result = date == null ? null : date.getTime();
        } catch (ParseException ignored) {
        }
        return result;
    }

    /**
     * Ticks once a second for remainMillis; the older timer is stopped first so only one writes to
     * the text views.
     */
    private void startStudyGiftCountdown(long remainMillis) {
        stopStudyGiftCountdown();
        studyGiftCountDownTimer = new CountDownTimer(remainMillis, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick after the view is destroyed cancels the timer and skips drawing.
                if (binding == null) {
                    // Fragment View 已销毁，取消 Timer 防止 NullPointerException
                    cancel();
                    return;
                }
                updateStudyGiftCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When the window ends this instance stops asking for the gift and hides the card;
                // the close is not persisted, and a later bindStudyGift still hides it because no
                // time remains.
                studyGiftCountDownTimer = null;
                isStudyGiftClosed = true;
                if (binding == null) {
                    return;
                }
                hideStudyGiftContainer();
            }
        };
        studyGiftCountDownTimer.start();
    }

    /**
     * The countdown stops before any view work so no tick redraws the hidden card; with a live
     * view, spacing is recomputed and the sticky anchor measured again.
     */
    private void hideStudyGiftContainer() {
        stopStudyGiftCountdown();
        if (binding == null) {
            return; // Fragment 已销毁，跳过 View 操作
        }
        binding.rlStudyGift.setVisibility(View.GONE);
        updateStudySectionSpacing();
        refreshStickyAnchorPosition();
    }

    private void stopStudyGiftCountdown() {
        if (studyGiftCountDownTimer != null) {
            studyGiftCountDownTimer.cancel();
            studyGiftCountDownTimer = null;
        }
    }

    /**
     * XML 里保留了单独的天/时/分格子，这里只负责把剩余毫秒拆开刷新，不额外引入富文本逻辑。
     */
    private void updateStudyGiftCountdownText(long remainMillis) {
        // Rounds up to whole minutes: 90,061,000 ms is about 1501.02 minutes, shown as 1502, i.e.
        // 1 day, 1 hour, 2 minutes; a single millisecond left shows 0, 0 and 1.
        long totalMinutes = (Math.max(remainMillis, 0) + 60_000L - 1) / 60_000L;
        long days = totalMinutes / (24L * 60L);
        long hours = (totalMinutes % (24L * 60L)) / 60L;
        long minutes = totalMinutes % 60L;
        binding.tvStudyGiftDay.setText(String.valueOf(days));
        binding.tvStudyGiftHour.setText(String.valueOf(hours));
        binding.tvStudyGiftMin.setText(String.valueOf(minutes));
    }

    /**
     * Starts the fly-away animation from the gift image's screen center. Under the parent home
     * fragment it calls the parent directly; otherwise the same start box and flag go out in a
     * Bundle as a MessageEvent with code 3400.
     */
    private void notifyStudyGiftCloseAnimation() {
        if (binding == null || binding.ivStudyGift.getWidth() == 0 || binding.ivStudyGift.getHeight() == 0) {
            return;
        }
        boolean willShowParentGift = registerTime > 0 && registerTime + STUDY_GIFT_DURATION > System.currentTimeMillis();
        int[] location = new int[2];
        binding.ivStudyGift.getLocationOnScreen(location);
        float centerX = location[0] + binding.ivStudyGift.getWidth() / 2f;
        float centerY = location[1] + binding.ivStudyGift.getHeight() / 2f;
        if (getParentFragment() instanceof HomeStudyRefactorFrg) {
            ((HomeStudyRefactorFrg) getParentFragment()).startStudyGiftFlyAnimation(centerX, centerY,
                    binding.ivStudyGift.getWidth(), binding.ivStudyGift.getHeight(), willShowParentGift);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putFloat("start_center_x", centerX);
        bundle.putFloat("start_center_y", centerY);
        bundle.putInt("start_width", binding.ivStudyGift.getWidth());
        bundle.putInt("start_height", binding.ivStudyGift.getHeight());
        bundle.putBoolean("show_parent_gift", willShowParentGift);
        EventBusUtils.post(new MessageEvent<>(bundle, 3400));
    }

    /**
     * Must run before the first updateStudySectionSpacing, which overwrites these margins and
     * later restores them from the captured values.
     */
    private void recordStudySectionOriginalMargins() {
        ViewGroup.MarginLayoutParams titleParams =
                (ViewGroup.MarginLayoutParams) binding.tvTodayTaskTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams tabAnchorParams =
                (ViewGroup.MarginLayoutParams) binding.tablayoutAnchor.getLayoutParams();
        originalTodayTaskTitleTopMargin = titleParams.topMargin;
        originalTablayoutAnchorTopMargin = tabAnchorParams.topMargin;
    }

    /**
     * 新人礼包显示时保留 20dp 上下边距，并按今日学习任务标题是否显示调整标题与 tab 锚点的上边距；
     * 隐藏时恢复 XML 原始边距。
     */
    private void updateStudySectionSpacing() {
        if (binding == null) {
            return;
        }
        boolean showStudyGift = binding.rlStudyGift.getVisibility() == View.VISIBLE;
        boolean showTaskTitle = binding.tvTodayTaskTitle.getVisibility() == View.VISIBLE;
        ViewGroup.MarginLayoutParams giftLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.rlStudyGift.getLayoutParams();
        ViewGroup.MarginLayoutParams titleLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.tvTodayTaskTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams anchorLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.tablayoutAnchor.getLayoutParams();
        // Three layouts: gift and title shown puts the title at 0 and the anchor at its original;
        // gift without title keeps the title original and sets the anchor to 0, leaving the gift's
        // 20dp bottom margin as the gap; no gift restores both originals and drops the gift's
        // bottom margin.
        if (showStudyGift) {
            giftLayoutParams.topMargin = dp20;
            giftLayoutParams.bottomMargin = dp20;
            if (showTaskTitle) {
                // 标题紧贴新人礼包，锚点保持 XML 原值
                titleLayoutParams.topMargin = 0;
                anchorLayoutParams.topMargin = originalTablayoutAnchorTopMargin;
            } else {
                titleLayoutParams.topMargin = originalTodayTaskTitleTopMargin;
                anchorLayoutParams.topMargin = 0;
            }
        } else {
            giftLayoutParams.topMargin = dp20;
            giftLayoutParams.bottomMargin = 0;
            titleLayoutParams.topMargin = originalTodayTaskTitleTopMargin;
            anchorLayoutParams.topMargin = originalTablayoutAnchorTopMargin;
        }
        binding.rlStudyGift.setLayoutParams(giftLayoutParams);
        binding.tvTodayTaskTitle.setLayoutParams(titleLayoutParams);
        binding.tablayoutAnchor.setLayoutParams(anchorLayoutParams);
    }

    /**
     * Posted so getTop is read after the pending layout applies visibility and margin changes; the
     * pager's minimum height and the strip position are then updated from the new stickyStartY.
     */
    private void refreshStickyAnchorPosition() {
        binding.tablayoutAnchor.post(() -> {
            if (binding == null) {
                return;
            }
            stickyStartY = binding.tablayoutAnchor.getTop();
            updateViewPagerMinHeight();
            updateStickyTabLayout();
        });
    }

    /**
     * The pager is at least the viewport height minus the anchor height, e.g. 1800 - 132 = 1668px,
     * so a short tab still fills the space below the tab strip.
     */
    private void updateViewPagerMinHeight() {
        if (binding == null) {
            return;
        }
        int minHeight = Math.max(0, binding.svContent.getHeight() - binding.tablayoutAnchor.getHeight());
        binding.viewpager.setMinPageHeight(minHeight);
        syncCurrentPagerHeight();
    }

    /**
     * 子 tab 内容高度变化后调用，把当前页高度重新同步给 ViewPager。
     */
    public void requestCurrentTabHeightUpdate() {
        if (binding == null) {
            return;
        }
        binding.viewpager.post(this::syncCurrentPagerHeight);
    }

    /**
     * Passes the current tab's root view, or null when the index has no tag or the fragment has no
     * view, to the pager's updateCurrentPageView.
     */
    private void syncCurrentPagerHeight() {
        if (binding == null) {
            return;
        }
        Fragment currentFragment = getCurrentTabFragment(binding.viewpager.getCurrentItem());
        View currentPageView = currentFragment == null ? null : currentFragment.getView();
        binding.viewpager.updateCurrentPageView(currentPageView);
    }

    /**
     * Maps a pager index to its fixed fragment through visibleTabTags; null when out of range.
     */
    private Fragment getCurrentTabFragment(int position) {
        String currentTabTag = getCurrentTabTag(position);
        if (TAB_MY_COURSE.equals(currentTabTag)) {
            return myCourseFragment;
        } else if (TAB_STUDY_MEETING.equals(currentTabTag)) {
            return studyMeetingFragment;
        } else if (TAB_MY_CLASS.equals(currentTabTag)) {
            return myClassFragment;
        }
        return null;
    }

    private void refreshTabTitles() {
        refreshTabTitles(stickyTitleMode);
    }

    /**
     * The current tab's tag is read before visibleTabTags changes, so a rebuild reselects that tab
     * by tag even if its index moved, e.g. my_class drops from 2 to 1 when study_meeting
     * disappears. A rebuild also happens when the strip's tab count differs from the titles;
     * otherwise texts are updated in place.
     */
    private void refreshTabTitles(boolean stickyMode) {
        if (binding == null) {
            return;
        }
        stickyTitleMode = stickyMode;
        String currentTabTag = getCurrentTabTagByCurrentState(binding.viewpager.getCurrentItem());
        boolean tabVisibilityChanged = updateVisibleTabTags();
        updateTabTitles(stickyMode);

        if (tabVisibilityChanged) {
            rebuildTabs(currentTabTag);
            return;
        }

        if (binding.tablayout.getTabCount() != tabTitles.size()) {
            rebuildTabs(currentTabTag);
            return;
        }

        for (int i = 0; i < tabTitles.size(); i++) {
            binding.tablayout.setTabText(i, tabTitles.get(i));
        }
        binding.tablayout.updateTabStyles();
        applyTabTitleSystemBold();
    }

    /**
     * 关闭 fakeBold，统一使用系统粗体显示 tab 标题。
     */
    private void applyTabTitleSystemBold() {
        if (binding == null || binding.tablayout.getTabCount() <= 0) {
            return;
        }
        LinearLayout tabParent = binding.tablayout.getTabParent();
        for (int i = 0; i < tabParent.getChildCount(); i++) {
            // Each tab's title view is found by the base library's tv_tab_title id; tabs without
            // it are skipped.
            TextView tabTitle = tabParent.getChildAt(i).findViewById(com.syremex.base.R.id.tv_tab_title);
            if (tabTitle != null) {
                tabTitle.getPaint().setFakeBoldText(false);
                tabTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * 数量有效时在标题后追加数量。
     */
    private String buildTabTitle(String baseTitle, int count) {
        // -1 means unknown and shows the bare title; 0 and above are appended, e.g. 5 gives 我的课程
        // (5).
        if (count < 0) {
            return baseTitle;
        }
        return baseTitle + " (" + count + ")";
    }

    /**
     * 非吸顶样式下“我的课程”标题追加数量，吸顶样式下不追加。
     */
    private void updateTabTitles(boolean stickyMode) {
        // The course tab always comes first and the other two follow only when their tags are
        // visible, keeping the order of visibleTabTags and the pager.
        tabTitles.clear();
        tabTitles.add(stickyMode ? "我的课程" : buildTabTitle("我的课程", myCourseCount));
        if (visibleTabTags.contains(TAB_STUDY_MEETING)) {
            tabTitles.add("学习会");
        }
        if (visibleTabTags.contains(TAB_MY_CLASS)) {
            tabTitles.add("我的班级");
        }
    }

    @Nullable
    private String getCurrentTabTag(int position) {
        // Out-of-range positions, e.g. a stale index after tabs were removed, give null, which
        // callers treat as no tab.
        if (position < 0 || position >= visibleTabTags.size()) {
            return null;
        }
        return visibleTabTags.get(position);
    }

    /**
     * 课程列表数量变化时刷新 tab 标题。
     */
    public void onMyCourseTabCountChanged(int tabIndex, int myCourseNum) {
        // tabIndex 0 为我的课程数量，1 为我的班级数量
        if (tabIndex == 0) {
            myCourseCount = myCourseNum;
        } else if (tabIndex == 1) {
            myClassCount = myCourseNum;
        }
        // Any count change may show or hide a tab, so titles and possibly the whole pager are
        // rebuilt in the current title mode.
        refreshTabTitles();
    }

    /**
     * 学习会数量变化后刷新 tab 标题。
     */
    public void onStudyMeetingTabCountChanged(int studyMeetingNum) {
        // A count of 0 hides the study meeting tab on this refresh; any other value, including -1,
        // keeps it.
        studyMeetingCount = studyMeetingNum;
        refreshTabTitles();
    }

    /**
     * 我的班级数量变化后刷新 tab 标题。
     */
    public void onMyClassTabCountChanged(int myClassNum) {
        myClassCount = myClassNum;
        refreshTabTitles();
    }

    /**
     * Builds the tag list in fixed order and reports whether it changed, e.g. meeting count 0 and
     * class count 3 give my_course, my_class. my_course is always included, so the pager never
     * ends up empty.
     */
    private boolean updateVisibleTabTags() {
        List<String> newTabTags = new ArrayList<>();
        newTabTags.add(TAB_MY_COURSE);
        if (studyMeetingCount != 0) {
            newTabTags.add(TAB_STUDY_MEETING);
        }
        if (myClassCount != 0) {
            newTabTags.add(TAB_MY_CLASS);
        }
        if (visibleTabTags.equals(newTabTags)) {
            return false;
        }
        visibleTabTags.clear();
        visibleTabTags.addAll(newTabTags);
        return true;
    }

    /**
     * Recreates the pager and selects the tag's new index, falling back to the first tab when the
     * tag is null or no longer visible.
     */
    private void rebuildTabs(String selectTabTag) {
        if (binding == null) {
            return;
        }
        if (selectTabTag == null) {
            selectTabTag = TAB_MY_COURSE;
        }
        setupTabs();
        int selectIndex = visibleTabTags.indexOf(selectTabTag);
        binding.viewpager.setCurrentItem(Math.max(selectIndex, 0), false);
    }

    /**
     * Same index-to-tag lookup as getCurrentTabTag, used by refreshTabTitles before visibleTabTags
     * is recomputed.
     */
    @Nullable
    private String getCurrentTabTagByCurrentState(int position) {
        if (position < 0 || position >= visibleTabTags.size()) {
            return null;
        }
        return visibleTabTags.get(position);
    }

    /**
     * Unknown or null sub-tab names fall back to the course tab; a target hidden at the moment
     * stays in pendingSelectTabTag until setupTabs shows it.
     */
    private void selectStudySubTab(String subTab) {
        String targetTabTag = getTargetTabTag(subTab);
        pendingSelectTabTag = targetTabTag == null ? TAB_MY_COURSE : targetTabTag;
        selectPendingTabIfNeeded();
    }

    private String getTargetTabTag(String subTab) {
        if (SUB_TAB_COURSE.equals(subTab)) {
            return TAB_MY_COURSE;
        }
        if (SUB_TAB_MEETING.equals(subTab)) {
            return TAB_STUDY_MEETING;
        }
        if (SUB_TAB_CLASS.equals(subTab)) {
            return TAB_MY_CLASS;
        }
        return TAB_MY_COURSE;
    }

    private void selectPendingTabIfNeeded() {
        if (binding == null || pendingSelectTabTag == null) {
            return;
        }
        // The pending tag is cleared only after a successful selection, so a hidden target is
        // retried on the next rebuild.
        int selectIndex = visibleTabTags.indexOf(pendingSelectTabTag);
        if (selectIndex < 0) {
            return;
        }
        binding.viewpager.setCurrentItem(selectIndex, false);
        pendingSelectTabTag = null;
    }

    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // Code 3017 reloads only today's tasks; code 3373 selects a tab from its String body and
        // then passes the event to EventBusUtils.removeStick.
        if (event.getCode() == 3017) {
            getTodayStudyData();
        } else if (event.getCode() == 3373) {
            Object body = event.getMessageBody();
            selectStudySubTab(body instanceof String ? (String) body : null);
            EventBusUtils.removeStick(event);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown and detaches the scroll listener while the observer is alive, then
        // resets the sticky measurements so a recreated view measures the anchor again before
        // positioning the strip.
        stopStudyGiftCountdown();
        if (binding != null && tabStickyScrollListener != null && binding.svContent.getViewTreeObserver().isAlive()) {
            binding.svContent.getViewTreeObserver().removeOnScrollChangedListener(tabStickyScrollListener);
        }
        tabStickyScrollListener = null;
        stickyStartY = -1;
        stickyTabLayoutReady = false;
        super.onDestroyView();
    }

    private void initListener() {/* 预留事件监听 */}

    private void setupToolbar() {}
}
