/*
 * Shows one tab of a course screen: it fetches the user's course list through the view model and
 * shows it either in a RecyclerView with hand-drawn dividers or as an empty state. It reports the
 * item count and layout changes to the parent fragment when that parent is a MyCoursesRefactorFrg.
 * It also fetches VIP info and, when expiry falls within the next fourteen days, shows a tip with
 * a countdown that updates every second and hides itself when it ends. The flags isLoadingData and
 * hasLoadedData gate requests across onResume, refreshData and loadDataIfNeeded. myCourseItems
 * caches the last successful result so a recreated view can be rebound without a new request.
 */
package com.syremex.home.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.model.home.MyClassesCourseBean;
import com.syremex.base.model.home.MyCourseBean;
import com.syremex.base.model.vip.MyVipUserInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.adapter.MyCourseListAdapter;
import com.syremex.home.adapter.RecommendClassAdapter;
import com.syremex.home.adapter.RecommendCourseAdapter;
import com.syremex.home.databinding.FrgMyCourseListTabBinding;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyCourseListTabFrg extends BaseFragment<FrgMyCourseListTabBinding, HomeStudyRefactorVM> {

    /**
     * Tab type values, stored in the arguments by newInstance and passed back to the parent
     * together with the item count.
     */
    public static final int TAB_MY_COURSE = 0;
    public static final int TAB_MY_CLASS = 1;
    private static final String ARG_TAB_TYPE = "arg_tab_type";
    /**
     * Fourteen days in milliseconds, 1,209,600,000; the tip shows only when the remaining VIP time
     * is at or below this.
     */
    private static final long VIP_EXPIRE_TIP_WINDOW = 14 * 24 * 60 * 60 * 1000L;

    private int type;
    private int vipGoodsId;
    /**
     * True from the moment a course request is issued until either of its callbacks runs; it
     * blocks overlapping requests.
     */
    private boolean isLoadingData;
    /**
     * Set only on a successful response, so after a failure the next onResume tries again.
     */
    private boolean hasLoadedData;
    /**
     * At most one timer is live; cancelVipExpireCountDown stops it and clears it before a
     * replacement is made or the view goes away.
     */
    private CountDownTimer vipExpireCountDownTimer;
    /**
     * Copy of the last course response, kept across view recreation so rebindLoadedData can redraw
     * it.
     */
    private final List<MyCourseBean> myCourseItems = new ArrayList<>();

    /**
     * The tab type goes into the arguments Bundle so it survives fragment recreation; getTabType
     * reads it back.
     */
    public static MyCourseListTabFrg newInstance(int tabType) {
        MyCourseListTabFrg fragment = new MyCourseListTabFrg();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TAB_TYPE, tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_my_course_list_tab;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected HomeStudyRefactorVM createFragmentViewModel() {
        return new HomeStudyRefactorVM(this);
    }

    /**
     * Order matters: the recommended list and the tip click need the binding, VIP info is
     * requested on every view creation, and cached courses are rebound instead of fetched again.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecommendClassList();
        setupVipExpireTipClick();
        requestMyVipInfo();
        rebindLoadedData();
    }

    /**
     * Stops the countdown first so its ticks no longer write to a binding that is being torn down.
     */
    @Override
    public void onDestroyView() {
        cancelVipExpireCountDown();
        super.onDestroyView();
    }

    /**
     * Until one load succeeds, each resume clears the loading flag so that a request still pending
     * does not block a fresh attempt.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoadedData) {
            isLoadingData = false;
            loadDataIfNeeded();
        }
    }

    /**
     * Forced reload for callers outside the fragment: it ignores hasLoadedData but is skipped
     * before the view and view model exist or while a course request is running, and it also
     * re-fetches VIP info.
     */
    public void refreshData() {
        if (binding == null || viewModel == null || isLoadingData) {
            return;
        }
        requestMyCourseList();
        requestMyVipInfo();
    }

    /**
     * One-time load: it does nothing once a load has succeeded or while one is running.
     */
    public void loadDataIfNeeded() {
        if (binding == null || viewModel == null || hasLoadedData || isLoadingData) {
            return;
        }
        requestMyCourseList();
    }

    /**
     * The flag is raised before the request goes out so that calls made during the request are
     * rejected; both callbacks in setupList clear it.
     */
    private void requestMyCourseList() {
        isLoadingData = true;
        setupList();
    }

    private void setupVipExpireTipClick() {
        // Debounced so rapid taps open the VIP page only once.
        ClickUtils.applySingleDebouncing(binding.llVipExpireTip, view -> openVipGoodsDetail());
    }

    private void openVipGoodsDetail() {
        // getContext is null once the fragment is detached, so the tap is dropped in that case.
        if (!isAdded()) {
            return;
        }
        WebViewActivity.open(getContext(), ConstantUrl.vipClassic.url());
    }

    private void requestMyVipInfo() {
        // The tip and any old timer are cleared first, so stale expiry text is not shown while the
        // request is pending or after it fails.
        hideVipExpireTip();
        viewModel.getMyVipInfo(new ResponseObserver<MyVipUserInfo>() {
            @Override
            public void onSuccess(MyVipUserInfo data) {
                handleMyVipInfo(data);
            }

            @Override
            public void onFail(RxError e) {
                hideVipExpireTip();
            }
        });
    }

    /**
     * The tip needs type 3, VIP status 1, a parsable expiry date and a remaining time in (0, 14
     * days]. For example, expiry three days ahead gives 259,200,000 ms, which is inside the
     * window, so the tip shows; twenty days ahead hides it.
     */
    private void handleMyVipInfo(@Nullable MyVipUserInfo myVipUserInfo) {
        if (myVipUserInfo == null
                || myVipUserInfo.getType() != 3
                || myVipUserInfo.getVipStatus() != 1) {
            hideVipExpireTip();
            return;
        }

        long expirationTime = parseVipExpirationTime(myVipUserInfo.getExpirationDate());
        long remainingTime = expirationTime - System.currentTimeMillis();
        // An expirationTime of 0 is the parse-failure result of parseVipExpirationTime.
        if (expirationTime <= 0 || remainingTime <= 0 || remainingTime > VIP_EXPIRE_TIP_WINDOW) {
            hideVipExpireTip();
            return;
        }

        showVipExpireTip(remainingTime);
    }

    /**
     * The text is set before the timer starts so the tip never appears blank. Any earlier timer is
     * cancelled so that repeated VIP responses do not leave two timers writing to the same view.
     */
    private void showVipExpireTip(long remainingTime) {
        if (binding == null) {
            return;
        }
        binding.llVipExpireTip.setVisibility(View.VISIBLE);
        updateVipExpireTipText(remainingTime);
        notifyParentUpdateHeight();

        cancelVipExpireCountDown();
        // Ticks once per second for the full remaining time; onFinish hides the tip when the time
        // runs out.
        vipExpireCountDownTimer = new CountDownTimer(remainingTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateVipExpireTipText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                hideVipExpireTip();
            }
        };
        vipExpireCountDownTimer.start();
    }

    private void updateVipExpireTipText(long remainingTime) {
        if (binding == null) {
            return;
        }

        // The seconds are rounded up and then split into days, hours and minutes, dropping the
        // leftover seconds. Example: 90,061,500 ms becomes 90,062 s, which gives 1 day, 3,662 s
        // left, so 1 hour and 1 minute. The fixed locale keeps the digit format the same on every
        // device.
        long totalSeconds = Math.max(0, (remainingTime + 999) / 1000);
        long days = totalSeconds / (24 * 60 * 60);
        long hours = (totalSeconds % (24 * 60 * 60)) / (60 * 60);
        long minutes = (totalSeconds % (60 * 60)) / 60;
        String text = String.format(Locale.CHINA, "会员即将到期  %d天%d时%d分", days, hours, minutes);
        binding.tvVipExpireTip.setText(text);
    }

    /**
     * The timer is cancelled even without a binding, so it cannot outlive the view.
     */
    private void hideVipExpireTip() {
        cancelVipExpireCountDown();
        if (binding == null) {
            return;
        }
        binding.llVipExpireTip.setVisibility(View.GONE);
        notifyParentUpdateHeight();
    }

    /**
     * The field is nulled so that later checks see no live timer.
     */
    private void cancelVipExpireCountDown() {
        if (vipExpireCountDownTimer == null) {
            return;
        }
        vipExpireCountDownTimer.cancel();
        vipExpireCountDownTimer = null;
    }

    /**
     * Tries each pattern in order and returns the first successful parse in epoch milliseconds. An
     * empty input, or an input no pattern accepts, returns 0. Patterns without a zone are read in
     * the device's default time zone. A new SimpleDateFormat is built for each attempt because
     * instances of that class are not thread-safe.
     */
    private long parseVipExpirationTime(String expirationDate) {
        if (TextUtils.isEmpty(expirationDate)) {
            return 0L;
        }

        String[] patterns = new String[]{
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd"
        };
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(expirationDate);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return 0L;
    }

    /**
     * Builds a single hard-coded recommended-class item and attaches it to rvNoClassList, then
     * hides that list; setupMyCourseList and showEmptyState keep it hidden as well.
     */
    private void setupRecommendClassList() {
        List<MyClassesCourseBean> beans = new ArrayList<>();
        MyClassesCourseBean bean = new MyClassesCourseBean();
        bean.setCourseName("推荐加入班级");
        bean.setClassesDesc("共学《案例100》");
        bean.setClassesTotal(389);
        bean.setJoinClassesMemberTotal(27801);
        bean.setCourseImgUrl("https://cdn.lessons.example/kecheng2/c88efce0cf0f5463dd9e347c21f5e95e.png");
        beans.add(bean);

        binding.rvNoClassList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvNoClassList.setNestedScrollingEnabled(false);
        RecommendClassAdapter recommendClassAdapter = new RecommendClassAdapter(beans);
        recommendClassAdapter.setOnItemClickListener(bean1 -> {
        });
        recommendClassAdapter.setOnCloseClickListener(position -> {
        });
        binding.rvNoClassList.setAdapter(recommendClassAdapter);
        binding.rvNoClassList.setVisibility(View.GONE);
    }

    /**
     * Requests the course list with a first argument of 0. On success it clears the flags,
     * replaces the cache, reports the count and picks the list or the empty state. On failure it
     * empties the cache and reports 0 but leaves hasLoadedData as it was.
     */
    private void setupList() {
        viewModel.getMyCourseInfo(0, new ResponseObserver<List<MyCourseBean>>() {
            @Override
            public void onSuccess(List<MyCourseBean> data) {
                isLoadingData = false;
                hasLoadedData = true;
                myCourseItems.clear();
                if (data != null) {
                    myCourseItems.addAll(data);
                }
                // A null response counts as empty, so the parent is told 0 and the empty state is
                // shown.
                int size = data == null ? 0 : data.size();
                notifyTabCount(size);
                if (size == 0) {
                    showEmptyState();
                } else {
                    binding.llBottomTip.setVisibility(View.VISIBLE);
                    setupMyCourseList(data);
                }
            }

            @Override
            public void onFail(RxError e) {
                isLoadingData = false;
                myCourseItems.clear();
                notifyTabCount(0);
                showEmptyState();
            }
        });
    }

    /**
     * Redraws from the cache after the view is recreated and does nothing before the first
     * successful load. An empty cache shows the empty state instead of an empty list.
     */
    private void rebindLoadedData() {
        if (binding == null || !hasLoadedData) {
            return;
        }
        if (myCourseItems.isEmpty()) {
            showEmptyState();
        } else {
            binding.llBottomTip.setVisibility(View.VISIBLE);
            setupMyCourseList(myCourseItems);
        }
    }

    /**
     * The count reaches the parent only when it is a MyCoursesRefactorFrg; with any other parent
     * it is dropped.
     */
    private void notifyTabCount(int count) {
        if (getParentFragment() instanceof MyCoursesRefactorFrg) {
            ((MyCoursesRefactorFrg) getParentFragment()).onMyCourseTabCountChanged(getTabType(), count);
        }
    }

    /**
     * Falls back to TAB_MY_COURSE when there are no arguments or the key is absent.
     */
    private int getTabType() {
        Bundle args = getArguments();
        return args == null ? TAB_MY_COURSE : args.getInt(ARG_TAB_TYPE, TAB_MY_COURSE);
    }

    private static final String COURSE_COVER_URL = "https://cdn.lessons.example/kecheng2/c88efce0cf0f5463dd9e347c21f5e95e.png";

    /**
     * Each call swaps in a new layout manager and adapter over the given list. Showing the list
     * also hides the empty state and the recommended list, and the parent is asked to re-measure
     * afterwards.
     */
    private void setupMyCourseList(List<MyCourseBean> myCourseItems) {
        binding.rvCourseList.setVisibility(View.VISIBLE);
        binding.rvNoClassList.setVisibility(View.GONE);
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvCourseList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCourseList.setNestedScrollingEnabled(false);

        MyCourseListAdapter myCourseListAdapter = new MyCourseListAdapter(myCourseItems);
        // A tap opens the player with the course id and timetable id, then posts a click analytics
        // event.
        myCourseListAdapter.setOnItemClickListener(myCourseBean -> {
            CourseUtil.toPlayAct(requireContext(), myCourseBean.getCourseId(), myCourseBean.getCourseTimetableId());

            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("LEARNING")
                    .setP_5_click_target("ENTER_COURSE")
                    .setP_8_evt_name("点击进入课程")
                    .post();
        });
        binding.rvCourseList.setAdapter(myCourseListAdapter);
        // Guarded so that repeated calls on the same RecyclerView do not stack extra dividers.
        if (binding.rvCourseList.getItemDecorationCount() == 0) {
            int dividerHorizontalMargin = ScreenUtil.dp2px(requireContext(), 20);
            binding.rvCourseList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                {
                    // Black at alpha 0x0f, about 6% opacity, for a faint line.
                    paint.setColor(Color.parseColor("#0f000000"));
                    paint.setStyle(Paint.Style.FILL);
                }

                @Override
                public void getItemOffsets(@NonNull Rect outRect,
                                           @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    if (adapter == null || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int itemCount = adapter.getItemCount();
                    // The last item gets no offset, so gaps appear only between items.
                    if (position >= itemCount - 1) {
                        return;
                    }
                    // Reserves a margin, a 1 px line and a second margin. At density 3, 20 dp is
                    // 60 px, so the gap is 121 px.
                    outRect.bottom = dividerHorizontalMargin * 2 + 1;
                }

                @Override
                public void onDraw(@NonNull Canvas canvas,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    int childCount = parent.getChildCount();
                    int left = parent.getPaddingLeft();
                    int right = parent.getWidth() - parent.getPaddingRight();
                    int itemCount = adapter.getItemCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        int position = parent.getChildAdapterPosition(child);
                        // Skips detached children and the last item, matching the gaps reserved in
                        // getItemOffsets.
                        if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
                            continue;
                        }
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        // The line sits one margin below the child's bottom edge plus its bottom
                        // margin, in the middle of the reserved gap, and spans the padded content
                        // width.
                        float top = child.getBottom() + layoutParams.bottomMargin + dividerHorizontalMargin;
                        float bottom = top + 1;
                        canvas.drawRect(left, top, right, bottom, paint);
                    }
                }
            });
        }
        notifyParentUpdateHeight();
    }

    /**
     * Hides both lists and the bottom tip and shows the empty view. Its button posts a sticky
     * event with code 3368 and a normal event with code 3000, and each call replaces the previous
     * listener.
     */
    private void showEmptyState() {
        binding.llBottomTip.setVisibility(View.GONE);
        binding.rvCourseList.setVisibility(View.GONE);
        binding.rvNoClassList.setVisibility(View.GONE);
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.tvFindCourse.setOnClickListener(view -> {
            EventBusUtils.postStick(new MessageEvent<Object>(3368));
            EventBusUtils.post(new MessageEvent<Object>(3000));
        });
        notifyParentUpdateHeight();
    }

    /**
     * Builds a horizontal carousel of three fixed cards, with snapping and one card centred at a
     * time.
     */
    private void setupRecommendList() {
        binding.rvCourseList.setVisibility(View.GONE);
        binding.llEmptyState.setVisibility(View.VISIBLE);

        List<RecommendCourseAdapter.RecommendCourseItem> recommendCourseItems = new ArrayList<>();
        recommendCourseItems.add(new RecommendCourseAdapter.RecommendCourseItem(
                "阳明心学课堂\\n第十四期",
                "中华诗歌，感受良知之美",
                "￥2800",
                "https://cdn.lessons.example/kecheng2/c88efce0cf0f5463dd9e347c21f5e95e.png"
        ));
        recommendCourseItems.add(new RecommendCourseAdapter.RecommendCourseItem(
                "道德经\n精讲",
                "品读传世佳作",
                "￥808",
                "https://cdn.lessons.example/kecheng2/c88efce0cf0f5463dd9e347c21f5e95e.png"
        ));
        recommendCourseItems.add(new RecommendCourseAdapter.RecommendCourseItem(
                "传承\n经典",
                "传承不朽经典",
                "免费",
                "https://cdn.lessons.example/kecheng2/c88efce0cf0f5463dd9e347c21f5e95e.png"
        ));
        // Card width is 164/375 of the screen width. Example: a 1080 px screen gives 472.32, which
        // rounds to 472.
        int cardWidth = Math.round(ScreenUtil.getScreenWidth(requireContext()) * 164f / 375f);
        // Side padding centres one card within the screen width minus 20 dp on each side. At
        // density 3 that is (1080 − 120 − 472) / 2 = 244, and it is clamped to zero on narrow
        // screens.
        int horizontalPadding = Math.max(0, (ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dp2px(requireContext(), 20) * 2 - cardWidth) / 2);
        int itemSpacing = ScreenUtil.dp2px(requireContext(), 12);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.rvRecommendList.setLayoutManager(layoutManager);
        binding.rvRecommendList.setNestedScrollingEnabled(false);
        // Disabling padding clipping lets the neighbouring cards show inside the padding.
        binding.rvRecommendList.setClipToPadding(false);
        binding.rvRecommendList.setPadding(horizontalPadding, binding.rvRecommendList.getPaddingTop(), horizontalPadding, binding.rvRecommendList.getPaddingBottom());
        RecommendCourseAdapter recommendCourseAdapter = new RecommendCourseAdapter(recommendCourseItems, cardWidth);
        binding.rvRecommendList.setAdapter(recommendCourseAdapter);
        if (binding.rvRecommendList.getItemDecorationCount() == 0) {
            binding.rvRecommendList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect,
                                           @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int itemCount = recommendCourseAdapter.getItemCount();
                    // Adds 12 dp of spacing to the right of each card except the last.
                    if (position < itemCount - 1) {
                        outRect.right = itemSpacing;
                    }
                }
            });
        }
        // PagerSnapHelper installs an OnFlingListener, and attaching it to a RecyclerView that
        // already has one throws; this check also avoids attaching it twice.
        if (binding.rvRecommendList.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(binding.rvRecommendList);
        }
        // Scrolling is skipped when there are no real items. With 3 real items the start position
        // is 1500, which is a multiple of the real count.
        if (recommendCourseAdapter.getRealItemCount() > 0) {
            // Start far into the list so the carousel can be swiped in both directions
            int startPosition = recommendCourseAdapter.getRealItemCount() * 500;
            binding.rvRecommendList.scrollToPosition(startPosition);
        }
    }

    /**
     * Asks the parent to re-measure the current tab after this tab's visible content changes; with
     * any other parent the request is dropped.
     */
    private void notifyParentUpdateHeight() {
        if (getParentFragment() instanceof MyCoursesRefactorFrg) {
            ((MyCoursesRefactorFrg) getParentFragment()).requestCurrentTabHeightUpdate();
        }
    }
}
