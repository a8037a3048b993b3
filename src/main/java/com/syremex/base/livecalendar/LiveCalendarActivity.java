/*
 * Shows a screen listing live sessions and meetings grouped by day under a month calendar that can
 * be hidden. The view model loads the entries. Each one is mapped into display fields and sorted,
 * and the first entry of each day gets a header whose list position is stored per date key. The
 * calendar marks those dates, and tapping one scrolls the list to that day. Every touch passes
 * through dispatchTouchEvent: a vertical drag past a threshold slides the calendar container out
 * or back in. The recycler's top padding is animated at the same time so it reserves the
 * calendar's height only while the calendar is shown.
 */
package com.syremex.base.livecalendar;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.renrerix.ui.widget.RzyMonthCalendarView;
import com.elmerex.trtc.activities.BookMeetingActivity;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityLiveCalendarBinding;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LiveCalendarActivity extends BaseActivity< ActivityLiveCalendarBinding, LiveCalendarViewModel> {

    /**
     * Negative scroll offset applied to the target item, in dp; it places the day header this far
     * above the list's padded top edge.
     */
    private static final int DATE_HEADER_SCROLL_OFFSET_DP = 20;
    /**
     * Vertical drag distance, in dp, that toggles the calendar. For example, at density 2.0 it
     * becomes 48px.
     */
    private static final int CALENDAR_TOGGLE_SCROLL_THRESHOLD_DP = 24;
    /**
     * Shared by the container slide/fade and the padding animator so both finish together.
     */
    private static final long CALENDAR_TOGGLE_ANIM_DURATION_MS = 220L;

    /**
     * Mapped entries in display order. Indexes here are the values stored in datePositionMap.
     */
    private final List<LiveCalendarEntry> liveItems = new ArrayList<>();
    /**
     * Maps a yyyy-MM-dd key to the index of the first entry of that day. Insertion order follows
     * the sorted list, so the key set passed to the calendar is in day order.
     */
    private final Map<String, Integer> datePositionMap = new LinkedHashMap<>();

    private LiveCalendarAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Together with calendarToggleAnimating, gates the hide/show methods so a toggle never starts
     * while one is running or when the calendar is already in the target state.
     */
    private boolean calendarVisible = true;
    private boolean calendarToggleAnimating;
    private boolean gestureActive;
    /**
     * Raw screen coordinates where the current drag is measured from. They are reset after each
     * toggle so further movement is measured afresh.
     */
    private float gestureAnchorX;
    private float gestureAnchorY;
    private int touchSlopPx;
    private int toggleScrollThresholdPx;
    /**
     * Top padding from the layout before any calendar space is added. All padding targets are this
     * value plus, when visible, the calendar height.
     */
    private int recyclerBasePaddingTop;
    private ValueAnimator recyclerPaddingAnimator;
    private Calendar minDate;
    private Calendar maxDate;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android requires it
     * for starting an activity from such a context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveCalendarActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_calendar;
    }

    @Override
    protected LiveCalendarViewModel createViewModel() {
        return new LiveCalendarViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 1.0f)
                .navigationBarEnable(true).navigationBarDarkIcon(true).navigationBarColor(R.color.RZY_R_B97);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initCalendar();
        loadCalendarData();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        toggleScrollThresholdPx = dpToPx(CALENDAR_TOGGLE_SCROLL_THRESHOLD_DP);
        touchSlopPx = ViewConfiguration.get(this).getScaledTouchSlop();
        recyclerBasePaddingTop = binding.recyclerView.getPaddingTop();

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveCalendarAdapter();
        adapter.setOnItemClickListener(item -> handleLiveCalendarItemClick(context, item));
        binding.recyclerView.setAdapter(adapter);
        // Re-syncs the padding whenever the calendar container's size changes while it is shown.
        // This is skipped during a toggle so it does not fight the running padding animator.
        binding.layoutCalendarContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (calendarVisible && !calendarToggleAnimating) {
                syncRecyclerTopPadding();
            }
        });
        // Posted because the container has no height until its first layout pass.
        binding.layoutCalendarContainer.post(this::syncRecyclerTopPadding);
    }

    /**
     * Routes a tapped entry by its source type. Type 2 entries use the nested live info: a live
     * status of 3 stops with a toast, otherwise the course player opens with the timetable id.
     * Type 1 entries open the history web page, the meeting live detail, the BookMeetingActivity
     * editor (meeting id, source 1, room id) or the room join, depending on status, nature and
     * delUpdateShowFlag. Any other type, or a null context or item, does nothing.
     */
    public static void handleLiveCalendarItemClick(Context context, LiveCalendarEntry item) {
        if (context == null || item == null) {
            return;
        }

        if (item.getDataSourceType() == 2) {
            if (item.getLiveInnerListVO().getLiveStatus() == 3) {
                ToastUtil.showToast(context, "直播已结束");
                return;
            }
            CourseUtil.toPlayAct(context, 0, item.getLiveInnerListVO().getCourseTimetableId());
        }else if (item.getDataSourceType()==1) {
            if (item.getStatus() == 2) {//已结束
                ConstantUrl.meetingWebviewHistory.put("meetingId", item.getId()).open(context);
            } else {
                if (item.getNature() == 2) {//直播会议
                    RepositoryFactory.getLoginContext(context).toMeetingLiveDetailAct(item.getId());
                } else {
                    if (item.getDelUpdateShowFlag() == 1) {
                        Intent intent = new Intent(context, BookMeetingActivity.class);
                        intent.putExtra(BookMeetingActivity.Companion.getINTENT_MEETING_ID(), item.getId());
                        intent.putExtra(BookMeetingActivity.Companion.getINTENT_SOURCE(), 1);
                        intent.putExtra(BookMeetingActivity.Companion.getINTENT_LIVE_ID(), item.getRoomId());
                        context.startActivity(intent);
                    } else {
                        // The current time is written under the "random" preference key just
                        // before joining the room.
                        SharedPreUtil.putString("random", String.valueOf(System.currentTimeMillis()));
                        RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(item.getId()), item.getRoomId(), 0, null);
                    }
                }
            }
        }



    }

    /**
     * Slides the container up by its own height while fading it out, and animates the list padding
     * back to the base value in parallel. The container's expanded state is read before the
     * animation so it can be collapsed after hiding.
     */
    private void hideCalendarDirectly() {
        if (!calendarVisible || calendarToggleAnimating) {
            return;
        }

        boolean wasExpanded = binding.calendarView.isExpanded();
        final View calendarContainer = binding.layoutCalendarContainer;
        int hiddenOffset = resolveCalendarHiddenOffset();
        // Cancels any pending container or padding animation so two animators never write the same
        // properties at once.
        calendarContainer.animate().cancel();
        cancelRecyclerPaddingAnimator();
        calendarToggleAnimating = true;
        int startTopPadding = binding.recyclerView.getPaddingTop();
        animateRecyclerTopPadding(startTopPadding, recyclerBasePaddingTop);
        calendarContainer.animate()
                .translationY(-hiddenOffset)
                .alpha(0f)
                .setDuration(CALENDAR_TOGGLE_ANIM_DURATION_MS)
                .withEndAction(() -> {
                    // After hiding, translation and alpha are restored. The GONE container
                    // therefore holds neutral values, and showCalendarDirectly sets its own start
                    // values.
                    calendarContainer.setVisibility(View.GONE);
                    calendarContainer.setTranslationY(0f);
                    calendarContainer.setAlpha(1f);
                    if (wasExpanded) {
                        binding.calendarView.collapse();
                    }
                    calendarVisible = false;
                    calendarToggleAnimating = false;
                    // Final sync with calendarVisible now false snaps the padding exactly to the
                    // base value.
                    syncRecyclerTopPadding();
                })
                .start();
    }

    /**
     * Mirror of the hide path. The container is made visible, placed one height above its
     * position, transparent, then slid down and faded in. Meanwhile the padding grows from its
     * current value to base plus calendar height.
     */
    private void showCalendarDirectly() {
        if (calendarVisible || calendarToggleAnimating) {
            return;
        }

        final View calendarContainer = binding.layoutCalendarContainer;
        // When the container was GONE its height is 0, so resolveCalendarHiddenOffset measures it
        // here to get a real distance.
        int hiddenOffset = resolveCalendarHiddenOffset();
        calendarContainer.animate().cancel();
        cancelRecyclerPaddingAnimator();
        calendarContainer.setVisibility(View.VISIBLE);
        calendarContainer.setTranslationY(-hiddenOffset);
        calendarContainer.setAlpha(0f);
        calendarToggleAnimating = true;
        int startTopPadding = binding.recyclerView.getPaddingTop();
        animateRecyclerTopPadding(startTopPadding, recyclerBasePaddingTop + hiddenOffset);
        calendarContainer.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(CALENDAR_TOGGLE_ANIM_DURATION_MS)
                .withEndAction(() -> {
                    calendarVisible = true;
                    calendarToggleAnimating = false;
                    syncRecyclerTopPadding();
                })
                .start();
    }

    /**
     * Sets the padding straight to its resting value for the current visibility, without
     * animation.
     */
    private void syncRecyclerTopPadding() {
        int targetTopPadding = recyclerBasePaddingTop;
        if (calendarVisible) {
            targetTopPadding += resolveCalendarHiddenOffset();
        }
        updateRecyclerTopPadding(targetTopPadding);
    }

    /**
     * Equal start and end values skip the animator and just apply the value. Otherwise the new
     * animator is kept in the field so the next toggle can cancel it.
     */
    private void animateRecyclerTopPadding(int startTopPadding, int endTopPadding) {
        if (startTopPadding == endTopPadding) {
            updateRecyclerTopPadding(endTopPadding);
            return;
        }

        recyclerPaddingAnimator = ValueAnimator.ofInt(startTopPadding, endTopPadding);
        recyclerPaddingAnimator.setDuration(CALENDAR_TOGGLE_ANIM_DURATION_MS);
        recyclerPaddingAnimator.addUpdateListener(animation -> updateRecyclerTopPadding((Integer) animation.getAnimatedValue()));
        recyclerPaddingAnimator.start();
    }

    /**
     * Only the top padding changes; the other three sides are read back and kept.
     */
    private void updateRecyclerTopPadding(int topPadding) {
        binding.recyclerView.setPadding(
                binding.recyclerView.getPaddingLeft(),
                topPadding,
                binding.recyclerView.getPaddingRight(),
                binding.recyclerView.getPaddingBottom()
        );
    }

    private void cancelRecyclerPaddingAnimator() {
        if (recyclerPaddingAnimator != null) {
            recyclerPaddingAnimator.cancel();
            recyclerPaddingAnimator = null;
        }
    }

    /**
     * Returns the container's laid-out height. If it has not been laid out (height 0 or less, e.g.
     * while GONE), it measures the container with the screen width as an upper bound and unlimited
     * height. The result is at least 1 so the slide always moves.
     */
    private int resolveCalendarHiddenOffset() {
        View calendarContainer = binding.layoutCalendarContainer;
        int height = calendarContainer.getHeight();
        if (height <= 0) {
            calendarContainer.measure(
                    View.MeasureSpec.makeMeasureSpec(calendarContainer.getResources().getDisplayMetrics().widthPixels,
                            View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            height = calendarContainer.getMeasuredHeight();
        }
        return Math.max(height, 1);
    }

    private void resetGestureToggleState() {
        gestureActive = false;
        gestureAnchorX = 0f;
        gestureAnchorY = 0f;
    }

    /**
     * DOWN records the anchor. MOVE ignores drags whose vertical distance is under the touch slop
     * or not larger than the horizontal distance. An upward drag of at least the threshold hides
     * the calendar and a downward one shows it. Example with slop 16 and threshold 48: dy = -60,
     * dx = 10 passes both checks and hides. UP or CANCEL ends the gesture.
     */
    private void handleCalendarGesture(MotionEvent event) {
        if (event == null) {
            return;
        }

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            gestureActive = true;
            gestureAnchorX = event.getRawX();
            gestureAnchorY = event.getRawY();
            return;
        }

        if (action == MotionEvent.ACTION_MOVE) {
            if (!gestureActive) {
                return;
            }

            float dx = event.getRawX() - gestureAnchorX;
            float dy = event.getRawY() - gestureAnchorY;
            if (Math.abs(dy) < touchSlopPx || Math.abs(dy) <= Math.abs(dx)) {
                return;
            }

            if (dy <= -toggleScrollThresholdPx) {
                hideCalendarDirectly();
                // The anchor moves to the current point after crossing the threshold, so reversing
                // direction needs another full threshold.
                gestureAnchorX = event.getRawX();
                gestureAnchorY = event.getRawY();
            } else if (dy >= toggleScrollThresholdPx) {
                showCalendarDirectly();
                gestureAnchorX = event.getRawX();
                gestureAnchorY = event.getRawY();
            }
            return;
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resetGestureToggleState();
        }
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel. For example, 24dp at density 2.75 is 66px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        handleCalendarGesture(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void initCalendar() {
        // Until data arrives, the selectable range is today only. updateCalendarRange widens it
        // after loading.
        Calendar today = toDayCalendar(System.currentTimeMillis());
        minDate = cloneCalendar(today);
        maxDate = cloneCalendar(today);
        binding.calendarView.setDateRange(minDate.getTimeInMillis(), maxDate.getTimeInMillis());
        binding.calendarView.setSelectedDate(today.getTimeInMillis(), false);
        binding.calendarView.setOnDateActionListener(new RzyMonthCalendarView.OnDateActionListener() {
            @Override
            public boolean onDateClick(Calendar date, boolean isSelectable, boolean isCurrentMonthDay) {
                if (!isSelectable) {
                    return false;
                }

                String dateKey = formatDateKey(date);
                Integer position = datePositionMap.get(dateKey);
                if (position != null) {
                    binding.calendarView.setSelectedDate(date.getTimeInMillis(), false);
                    scrollToPosition(position);
                    return false;
                }

                ToastUtil.showToast(context, "当日无直播");
                return false;
            }
        });
    }

    private void loadCalendarData() {
        // The same "calendar" tag is used to show and later hide the progress view. On failure the
        // error view's retry calls this method again.
        showProgressBar("calendar");
        viewModel.queryLiveCalendar(new ResponseObserver<List<LiveCalendarEntry>>() {
            @Override
            public void onSuccess(List<LiveCalendarEntry> response) {
                hideBaseFrameView("calendar");
                bindLiveEntries(response);
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("calendar");
                showErrorView(error.getErrorCode(), view -> loadCalendarData());
            }
        });
    }

    /**
     * The fallback only applies if the layout manager has not been created yet.
     */
    private void scrollToPosition(int position) {
        if (layoutManager == null) {
            binding.recyclerView.scrollToPosition(position);
            return;
        }

        int offset = -dpToPx(DATE_HEADER_SCROLL_OFFSET_DP);
        layoutManager.scrollToPositionWithOffset(position, offset);
    }

    /**
     * Rebuilds all list state from a fresh response. A null or empty response leaves the list
     * empty, with the range set to today only. Entries are mapped in place, and those without a
     * usable begin time are dropped.
     */
    private void bindLiveEntries(List<LiveCalendarEntry> data) {
        liveItems.clear();
        datePositionMap.clear();

        List<LiveCalendarEntry> sourceItems = new ArrayList<>();
        if (data != null) {
            for (LiveCalendarEntry item : data) {
                LiveCalendarEntry mappedItem = mapEntry(item);
                if (mappedItem != null) {
                    sourceItems.add(mappedItem);
                }
            }
        }

        // Sorting by the yyyy-MM-dd key and then the time label orders by day and then time. Below
        // API 24 the list stays in response order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(sourceItems, Comparator.comparing(LiveCalendarEntry::getUiDateKey)
                    .thenComparing(LiveCalendarEntry::getUiTimeLabel));
        }

        Calendar today = toDayCalendar(System.currentTimeMillis());
        long todayMillis = today.getTimeInMillis();
        String todayKey = formatDateKey(today);

        Calendar firstCalendar = null;
        Calendar lastCalendar = null;
        // A second pass tracks the earliest and latest days and sets each day label. It also gives
        // the header flag to the first entry seen for each key, stored together with its index.
        // Entries whose key does not parse back into a date are left out of the list.
        for (LiveCalendarEntry item : sourceItems) {
            Calendar chatDate = parseDateKey(item.getUiDateKey());
            if (chatDate == null) {
                continue;
            }

            if (firstCalendar == null || chatDate.before(firstCalendar)) {
                firstCalendar = cloneCalendar(chatDate);
            }
            if (lastCalendar == null || chatDate.after(lastCalendar)) {
                lastCalendar = cloneCalendar(chatDate);
            }

            item.setUiDateLabel(buildDateLabel(chatDate));
            if (!datePositionMap.containsKey(item.getUiDateKey())) {
                item.setUiShowDateHeader(true);
                datePositionMap.put(item.getUiDateKey(), liveItems.size());
            }
            liveItems.add(item);
        }

        // With no dated entries, both range ends fall back to today.
        if (firstCalendar == null || lastCalendar == null) {
            firstCalendar = today;
            lastCalendar = today;
        }

        updateCalendarRange(firstCalendar, lastCalendar, todayMillis);

        adapter.setData(liveItems);
        // Data is set before marking dates and scrolling, so the positions in datePositionMap
        // refer to items the adapter already holds.
        binding.calendarView.setMarkedDates(datePositionMap.keySet());
        scrollToInitialPosition(todayKey);
    }

    /**
     * Widens the data range so it always includes today. For example, if all entries are in the
     * past, the range ends today. Today is then selected regardless of whether it has entries.
     */
    private void updateCalendarRange(Calendar first, Calendar last, long todayMillis) {
        Calendar today = toDayCalendar(System.currentTimeMillis());
        Calendar rangeStart = first.before(today) ? first : today;
        Calendar rangeEnd = last.after(today) ? last : today;

        minDate = cloneCalendar(rangeStart);
        maxDate = cloneCalendar(rangeEnd);
        binding.calendarView.setDateRange(minDate.getTimeInMillis(), maxDate.getTimeInMillis());
        binding.calendarView.setSelectedDate(todayMillis, false);
    }

    /**
     * Prefers today's header. Otherwise it uses the first entry after today, and with neither it
     * leaves the scroll position unchanged.
     */
    private void scrollToInitialPosition(String todayKey) {
        Integer todayPosition = datePositionMap.get(todayKey);
        if (todayPosition != null) {
            scrollToPosition(todayPosition);
            return;
        }
        scrollToFirstFuturePosition(todayKey);
    }

    private void scrollToFirstFuturePosition(String todayKey) {
        Integer futurePosition = findFirstFuturePosition(todayKey);
        if (futurePosition != null) {
            scrollToPosition(futurePosition);
        }
    }

    /**
     * Plain string comparison of yyyy-MM-dd keys follows calendar order because every field is
     * fixed-width and zero-padded. Returns the first index whose key is later than today, or null.
     */
    private Integer findFirstFuturePosition(String todayKey) {
        for (int i = 0; i < liveItems.size(); i++) {
            String itemDateKey = liveItems.get(i).getUiDateKey();
            if (itemDateKey != null && itemDateKey.compareTo(todayKey) > 0) {
                return i;
            }
        }
        return null;
    }

    /**
     * Entries with source type 2 are read from the nested live info. Every other type, including
     * unknown ones, is treated as a meeting. The mapping fills UI fields on the incoming object
     * and returns that same object.
     */
    private LiveCalendarEntry mapEntry(LiveCalendarEntry row) {
        if (row == null) {
            return null;
        }

        if (row.getDataSourceType() == 2) {
            return mapLiveEntry(row);
        }
        return mapMeetingEntry(row);
    }

    /**
     * The begin time prefers the numeric timestamp and falls back to parsing the begin string. A
     * result of 0 or less drops the entry. The end time is resolved the same way but may stay
     * missing; buildMeetingTimeLabel handles that case.
     */
    private LiveCalendarEntry mapMeetingEntry(LiveCalendarEntry row) {
        long beginTimeMillis = normalizeToMillis(row.getBeginTimeStamp());
        if (beginTimeMillis <= 0L) {
            beginTimeMillis = StringUtils.stringToLongTime(row.getBeginTime());
        }
        if (beginTimeMillis <= 0L) {
            return null;
        }

        long endTimeMillis = normalizeToMillis(row.getEndTimeStamp());
        if (endTimeMillis <= 0L) {
            endTimeMillis = StringUtils.stringToLongTime(row.getEndTime());
        }

        row.setUiDateKey(formatDateKey(beginTimeMillis));
        row.setUiTitle(row.getMeetingName());
        row.setUiStatus(resolveMeetingStatus(row.getStatus()));
        row.setUiTimeLabel(buildMeetingTimeLabel(beginTimeMillis, endTimeMillis));
        row.setUiCoverUrl(row.getLiveCoverSquare());
        row.setUiShowDateHeader(false);
        return row;
    }

    private LiveCalendarEntry mapLiveEntry(LiveCalendarEntry row) {
        LiveCalendarEntry.LiveInnerListVO liveInfo = row.getLiveInnerListVO();
        // Live entries have a single begin time, so their label is just the begin date and time.
        long beginTimeMillis = StringUtils.stringToLongTime(liveInfo.getCourseBeginTime());
        if (beginTimeMillis <= 0L) {
            return null;
        }

        row.setUiDateKey(formatDateKey(beginTimeMillis));
        row.setUiTitle(liveInfo.getLiveTitle());
        row.setUiStatus(resolveLiveStatus(liveInfo.getLiveStatus()));
        row.setUiTimeLabel(StringUtils.formatDate(beginTimeMillis, "MM/dd HH:mm"));
        row.setUiCoverUrl(liveInfo.getLiveImgUrl());
        row.setUiShowDateHeader(false);
        return row;
    }

    private String buildDateLabel(Calendar calendar) {
        return String.format(
                Locale.getDefault(),
                "%d月%d日",
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    /**
     * Without a valid end after the begin, only the begin is shown. A same-day range gives "MM/dd
     * HH:mm-HH:mm", and a multi-day range repeats the date on both sides.
     */
    private String buildMeetingTimeLabel(long beginTimeMillis, long endTimeMillis) {
        if (beginTimeMillis <= 0L) {
            return "";
        }
        if (endTimeMillis <= beginTimeMillis) {
            return StringUtils.formatDate(beginTimeMillis, "MM/dd HH:mm");
        }

        Calendar beginCalendar = toDayCalendar(beginTimeMillis);
        Calendar endCalendar = toDayCalendar(endTimeMillis);
        if (isSameDay(beginCalendar, endCalendar)) {
            return StringUtils.formatDate(beginTimeMillis, "MM/dd HH:mm") + "-"
                    + StringUtils.formatDate(endTimeMillis, "HH:mm");
        }

        return StringUtils.formatDate(beginTimeMillis, "MM/dd HH:mm") + "-"
                + StringUtils.formatDate(endTimeMillis, "MM/dd HH:mm");
    }

    private static String formatDateKey(Calendar calendar) {
        return StringUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    private static String formatDateKey(long timeMillis) {
        return StringUtils.formatDate(timeMillis, "yyyy-MM-dd");
    }

    /**
     * Returns null when the key cannot be turned into a positive time, and the caller then skips
     * the entry.
     */
    private static Calendar parseDateKey(String dateKey) {
        long timeMillis = StringUtils.stringDateToTime(dateKey, "yyyy-MM-dd");
        if (timeMillis <= 0L) {
            return null;
        }
        return toDayCalendar(timeMillis);
    }

    /**
     * Uses the device's default time zone, so day boundaries and date keys follow local time.
     */
    private static Calendar toDayCalendar(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return stripTime(calendar);
    }

    /**
     * Mutates the given calendar to midnight and returns the same instance.
     */
    private static Calendar stripTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Builds a separate instance so later changes to minDate or maxDate never affect the source
     * calendar.
     */
    private static Calendar cloneCalendar(Calendar source) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(source.getTimeInMillis());
        return stripTime(target);
    }

    /**
     * Compares year and day of year, so the same day in different years is not a match.
     */
    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Values below 10^12 are treated as seconds and scaled. For example, 1700000000 becomes
     * 1700000000000 ms, while a 13-digit value is kept as is. Zero or negative values become 0,
     * meaning no timestamp.
     */
    private static long normalizeToMillis(long timeValue) {
        if (timeValue <= 0L) {
            return 0L;
        }
        return timeValue < 1000000000000L ? timeValue * 1000L : timeValue;
    }

    /**
     * Live entries use 2 for in progress and 3 for ended, and any other value falls back to the
     * default label.
     */
    private String resolveLiveStatus(int liveStatus) {
        if (liveStatus == 2) {
            return "直播中";
        }
        if (liveStatus == 3) {
            return "已结束";
        }
        return "预告中";
    }

    /**
     * Meetings use different codes from live entries: 1 for in progress and 2 for ended.
     */
    private String resolveMeetingStatus(int status) {
        if (status == 1) {
            return "直播中";
        }
        if (status == 2) {
            return "已结束";
        }
        return "预告中";
    }
}
