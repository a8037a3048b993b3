/*
 * Draws a calendar that switches between a single week row and a swipeable grid of whole months.
 * The collapsed week row and the expanded month pages are built as lists of cell data. The months
 * run from the month of minDate to the month of maxDate. Shared state includes the selected date,
 * the marked-date set, the page list and per-page view and height caches. Most changes to the
 * selection, range or expanded state go through applySelectedDate, which moves the pager, sets the
 * title and height, rebuilds the week row and rebinds every cell. Cell clicks go to a listener,
 * which decides whether the date becomes selected.
 */
package com.renrerix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrerix.ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A FrameLayout whose children come from an inflated layout, so every findViewById in initView
 * relies on that layout's ids.
 */
public class RzyMonthCalendarView extends FrameLayout {

    /**
     * Index 0 is Sunday, matching the DAY_OF_WEEK minus SUNDAY index that resolveWeekdayLabel
     * computes.
     */
    private static final String[] WEEKDAY_LABELS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int DAYS_IN_WEEK = 7;
    /**
     * Used only when the sample day cell measures to zero height. It is converted with the current
     * display density.
     */
    private static final int DAY_CELL_HEIGHT_FALLBACK_DP = 83;
    /**
     * Keys in markedDateSet must match this zero-padded year-month-day pattern exactly. Locale.US
     * keeps the digits ASCII whatever the device locale.
     */
    private static final SimpleDateFormat DATE_KEY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat MONTH_TITLE_FORMAT = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

    /**
     * Captured once at construction and set to midnight. isToday flags and the default selection
     * are computed against it.
     */
    private final Calendar todayCalendar = stripTime(Calendar.getInstance());
    /**
     * minDate and maxDate are mutated in place by setDateRange and always hold midnight. Both
     * bounds are inclusive in cell range checks.
     */
    private final Calendar minDate = stripTime(Calendar.getInstance());
    private final Calendar maxDate = stripTime(Calendar.getInstance());
    /**
     * Exact string lookup: a date shows a marker only if its formatted key is present here, or the
     * evaluator says so.
     */
    private final Set<String> markedDateSet = new HashSet<>();
    /**
     * One entry per calendar month in the range. The list index is the ViewPager position.
     */
    private final List<MonthPageData> monthPages = new ArrayList<>();
    /**
     * Pages the ViewPager currently has instantiated, keyed by position. They are used to measure
     * real heights, and an entry is removed when its page is destroyed.
     */
    private final SparseArray<View> monthPageViews = new SparseArray<>();
    /**
     * Measured page heights keyed by position. Zero or missing entries make resolveMonthHeight
     * measure again or fall back to row count.
     */
    private final SparseArray<Integer> monthPageContentHeights = new SparseArray<>();
    /**
     * Computed before initView because the first height fallback during setDateRange already needs
     * it.
     */
    private final int dayCellHeightPx;
    private TextView tvMonthTitle;
    private TextView tvToggle;
    private ImageView ivToggle;
    private ImageView ivMonthPrev;
    private ImageView ivMonthNext;
    private View layoutMonthHeader;
    private WrapContentViewPager viewPagerMonth;
    private RecyclerView rvWeek;
    private MonthPagerAdapter monthPagerAdapter;
    private WeekAdapter weekAdapter;
    private boolean expanded;
    /**
     * Always a midnight clone owned by this view. It is null only until initView makes its first
     * selection.
     */
    private Calendar selectedDate;
    private DateMarkerEvaluator dateMarkerEvaluator;
    private OnDateActionListener onDateActionListener;

    public RzyMonthCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public RzyMonthCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RzyMonthCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initView: initView reaches resolveMonthHeight through setDateRange, and
        // that method may use this value.
        dayCellHeightPx = resolveDayCellHeightPx();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_rzy_month_calendar, this, true);

        tvMonthTitle = findViewById(R.id.tv_month_title);
        tvToggle = findViewById(R.id.tv_toggle);
        ivToggle = findViewById(R.id.iv_toggle);
        layoutMonthHeader = findViewById(R.id.layout_month_header);
        viewPagerMonth = findViewById(R.id.view_pager_month);
        rvWeek = findViewById(R.id.rv_week);

        // Both adapters and both arrow views must exist before setDateRange runs. The rebuild
        // notifies the adapters, and updateMonthTitle sets the arrows' alpha.
        monthPagerAdapter = new MonthPagerAdapter();
        viewPagerMonth.setAdapter(monthPagerAdapter);
        viewPagerMonth.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires continuously during a swipe, so the pager height follows the finger
                // instead of jumping at the end.
                updateMonthPagerHeightForScroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                updateMonthTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Snaps to the exact height of the settled page, discarding any rounding left
                    // by the interpolation.
                    updateMonthPagerHeight(viewPagerMonth.getCurrentItem());
                }
            }
        });

        // Seven columns, so each row of the week list is one Sunday-to-Saturday week.
        rvWeek.setLayoutManager(new GridLayoutManager(getContext(), DAYS_IN_WEEK));
        rvWeek.setNestedScrollingEnabled(false);
        weekAdapter = new WeekAdapter();
        rvWeek.setAdapter(weekAdapter);

        ivMonthPrev = findViewById(R.id.iv_month_prev);
        ivMonthPrev.setOnClickListener(v -> switchMonth(-1));
        ivMonthNext = findViewById(R.id.iv_month_next);
        ivMonthNext.setOnClickListener(v -> switchMonth(1));
        // The toggle only flips the expanded flag; setExpanded does the rest.
        findViewById(R.id.layout_toggle).setOnClickListener(v -> setExpanded(!expanded));

        // Default range is three months back to twelve months ahead. Pages run from the first of
        // each boundary month, so the default gives 3 + 1 + 12 = 16 pages.
        Calendar defaultMinDate = stripTime(Calendar.getInstance());
        defaultMinDate.add(Calendar.MONTH, -3);
        Calendar defaultMaxDate = stripTime(Calendar.getInstance());
        defaultMaxDate.add(Calendar.MONTH, 12);
        setDateRange(defaultMinDate.getTimeInMillis(), defaultMaxDate.getTimeInMillis());
        // Today always lies inside the default range, so no clamping happens here.
        setSelectedDate(todayCalendar.getTimeInMillis(), false);
        // Starts collapsed. This call also applies the initial visibilities and toggle text, which
        // the layout would otherwise decide.
        setExpanded(false);
    }

    /**
     * Both bounds are cut to midnight, so a range given with times still covers whole days.
     * Reversed bounds are swapped rather than rejected.
     */
    public void setDateRange(long minMillis, long maxMillis) {
        minDate.setTimeInMillis(minMillis);
        maxDate.setTimeInMillis(maxMillis);
        stripTime(minDate);
        stripTime(maxDate);

        if (minDate.after(maxDate)) {
            long temp = minDate.getTimeInMillis();
            minDate.setTimeInMillis(maxDate.getTimeInMillis());
            maxDate.setTimeInMillis(temp);
        }

        // Rebuilding also reselects a date, so a selection that falls outside the new range moves
        // into it.
        rebuildMonthPages();
    }

    /**
     * Replaces the whole set; null clears it. Every visible cell is then rebound so markers
     * update.
     */
    public void setMarkedDates(@Nullable Collection<String> markedDates) {
        markedDateSet.clear();
        if (markedDates != null) {
            markedDateSet.addAll(markedDates);
        }
        refreshAdapters();
    }

    /**
     * Consulted only for dates not already found in markedDateSet.
     */
    public void setDateMarkerEvaluator(@Nullable DateMarkerEvaluator dateMarkerEvaluator) {
        this.dateMarkerEvaluator = dateMarkerEvaluator;
        refreshAdapters();
    }

    /**
     * No refresh is needed because the listener is read only at click time.
     */
    public void setOnDateActionListener(@Nullable OnDateActionListener onDateActionListener) {
        this.onDateActionListener = onDateActionListener;
    }

    /**
     * Out-of-range times are clamped to the nearest bound. The time of day from timeMillis
     * survives these comparisons. A time later on maxDate's day compares after maxDate, but
     * clamping yields the same day. applySelectedDate's clone then drops the time.
     */
    public void setSelectedDate(long timeMillis, boolean animate) {
        Calendar target = stripTime(Calendar.getInstance());
        target.setTimeInMillis(timeMillis);
        if (target.before(minDate)) {
            target.setTimeInMillis(minDate.getTimeInMillis());
        }
        if (target.after(maxDate)) {
            target.setTimeInMillis(maxDate.getTimeInMillis());
        }
        applySelectedDate(target, animate);
    }

    /**
     * Returns 0 when nothing is selected, otherwise the selected day at midnight.
     */
    public long getSelectedDateMillis() {
        return selectedDate == null ? 0L : selectedDate.getTimeInMillis();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    /**
     * Reapplies the current selection first, so expanding always opens on the selected date's
     * month and collapsing shows that date's week. Any month browsed while expanded is discarded.
     */
    public void setExpanded(boolean expand) {
        this.expanded = expand;
        if (selectedDate != null) {
            applySelectedDate(selectedDate, false);
        }
        layoutMonthHeader.setVisibility(expand ? VISIBLE : GONE);
        viewPagerMonth.setVisibility(expand ? VISIBLE : GONE);
        rvWeek.setVisibility(expand ? GONE : VISIBLE);
        tvToggle.setText(expand ? "收起" : "全部");
        // The toggle arrow is turned upside down while expanded.
        ivToggle.setRotation(expand ? 180f : 0f);
    }

    /**
     * All caches are cleared because a position may now stand for a different month. The loop
     * steps month by month from the first day of minDate's month until it passes the first day of
     * maxDate's month.
     */
    private void rebuildMonthPages() {
        monthPages.clear();
        monthPageViews.clear();
        monthPageContentHeights.clear();
        Calendar pageCalendar = firstDayOfMonth(minDate);
        Calendar lastMonth = firstDayOfMonth(maxDate);
        while (!pageCalendar.after(lastMonth)) {
            monthPages.add(buildMonthPage(pageCalendar));
            pageCalendar.add(Calendar.MONTH, 1);
        }
        // With getItemPosition returning POSITION_NONE, this makes the pager destroy and recreate
        // every page from the new list.
        monthPagerAdapter.notifyDataSetChanged();

        // Keeps the current selection if it is still in range. Otherwise it uses today clamped
        // into the range. minDate and maxDate are passed by reference here, but applySelectedDate
        // stores a clone.
        Calendar target = selectedDate != null ? selectedDate : todayCalendar;
        if (target.before(minDate) || target.after(maxDate)) {
            target = todayCalendar.before(minDate) ? minDate : todayCalendar;
            if (target.after(maxDate)) {
                target = maxDate;
            }
        }
        applySelectedDate(target, false);
    }

    /**
     * Central update path: it stores a midnight copy, moves the pager to the date's month,
     * refreshes title and height, rebuilds the week row and rebinds all cells.
     */
    private void applySelectedDate(@NonNull Calendar targetDate, boolean animate) {
        selectedDate = cloneCalendar(targetDate);

        // -1 when no page holds this month. The pager is then left alone, but the week row and
        // cells still update.
        int monthIndex = findMonthIndex(selectedDate);
        if (monthIndex >= 0) {
            int currentItem = viewPagerMonth.getCurrentItem();
            viewPagerMonth.setCurrentItem(monthIndex, animate);
            // Set directly so the title is right even when the pager stays on the same item.
            updateMonthTitle(monthIndex);
            // When animating to another page, the scroll and idle callbacks settle the height
            // instead.
            if (!animate || monthIndex == currentItem) {
                updateMonthPagerHeight(monthIndex);
            }
        }

        // Rebinding is needed so the selection border moves to the new cell in both the week row
        // and the month grids.
        updateWeekData();
        refreshAdapters();
    }

    private void updateWeekData() {
        if (selectedDate == null) {
            weekAdapter.setData(new ArrayList<>());
            return;
        }

        List<CalendarCellData> weekData = buildWeekData(selectedDate);
        weekAdapter.setData(weekData);
    }

    /**
     * Walks back to the Sunday on or before baseDate, then emits seven days. A Wednesday
     * (DAY_OF_WEEK 4) gives diff 3, so the row starts three days earlier. Days of a neighbouring
     * month are built with inCurrentMonth false and draw faded.
     */
    private List<CalendarCellData> buildWeekData(@NonNull Calendar baseDate) {
        List<CalendarCellData> result = new ArrayList<>();
        Calendar weekCursor = cloneCalendar(baseDate);
        int diff = weekCursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        weekCursor.add(Calendar.DAY_OF_MONTH, -diff);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            Calendar dayCalendar = cloneCalendar(weekCursor);
            dayCalendar.add(Calendar.DAY_OF_MONTH, i);
            result.add(buildCellData(dayCalendar, baseDate.get(Calendar.MONTH)));
        }
        return result;
    }

    /**
     * The grid spans whole weeks, from the Sunday on or before the 1st to the Saturday on or after
     * the last day. A 30-day month starting on a Tuesday gets 2 leading days, 30 days and 3
     * trailing days, which is 35 cells or 5 rows.
     */
    private MonthPageData buildMonthPage(@NonNull Calendar monthCalendar) {
        Calendar firstDay = firstDayOfMonth(monthCalendar);
        Calendar cursor = cloneCalendar(firstDay);
        int dayOfWeek = cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        cursor.add(Calendar.DAY_OF_MONTH, -dayOfWeek);

        Calendar lastDay = cloneCalendar(firstDay);
        // getActualMaximum gives 28 to 31 according to this month and year.
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));
        Calendar gridEnd = cloneCalendar(lastDay);
        int endDayOfWeek = gridEnd.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Adds enough days to reach Saturday. A last day on Wednesday (index 3) adds 7 - 3 - 1 =
        // 3.
        gridEnd.add(Calendar.DAY_OF_MONTH, DAYS_IN_WEEK - endDayOfWeek - 1);

        List<CalendarCellData> result = new ArrayList<>();
        Calendar cell = cloneCalendar(cursor);
        // Inclusive loop: gridEnd itself becomes the last cell.
        while (!cell.after(gridEnd)) {
            result.add(buildCellData(cell, firstDay.get(Calendar.MONTH)));
            cell.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new MonthPageData(firstDay.getTimeInMillis(), result);
    }

    /**
     * Each cell gets its own Calendar copy, so the cursor the caller keeps advancing does not
     * alter stored cells. All flags are fixed at build time.
     */
    private CalendarCellData buildCellData(@NonNull Calendar source, int belongMonth) {
        Calendar calendar = cloneCalendar(source);
        boolean inCurrentMonth = calendar.get(Calendar.MONTH) == belongMonth;
        boolean inRange = !calendar.before(minDate) && !calendar.after(maxDate);
        boolean isToday = isSameDay(calendar, todayCalendar);
        return new CalendarCellData(calendar, inCurrentMonth, inRange, isToday);
    }

    /**
     * Only moves the visible month. The selected date stays the same, and the out-of-bounds arrow
     * taps at either end do nothing.
     */
    private void switchMonth(int offset) {
        int target = viewPagerMonth.getCurrentItem() + offset;
        if (target < 0 || target >= monthPages.size()) {
            return;
        }
        viewPagerMonth.setCurrentItem(target, true);
    }

    private void updateMonthTitle(int position) {
        if (position < 0 || position >= monthPages.size()) {
            tvMonthTitle.setText("");
            return;
        }
        // The arrows are dimmed at the first and last page but stay clickable; switchMonth ignores
        // taps that would go past either end.
        ivMonthPrev.setAlpha(position == 0 ? 0.3f : 1f);
        ivMonthNext.setAlpha(position == monthPages.size() - 1 ? 0.3f : 1f);
        tvMonthTitle.setText(MONTH_TITLE_FORMAT.format(new Date(monthPages.get(position).monthStartMillis)));
    }

    private void updateMonthPagerHeight(int position) {
        if (position < 0 || position >= monthPages.size()) {
            return;
        }
        viewPagerMonth.setExplicitHeight(resolveMonthHeight(position));
    }

    /**
     * ViewPager reports the left-hand page as position for both swipe directions, so blending
     * toward position + 1 works either way. With heights 400 and 480 at offset 0.25, the target is
     * 400 + round(80 × 0.25) = 420. On the last page nextPosition equals position and the height
     * stays.
     */
    private void updateMonthPagerHeightForScroll(int position, float positionOffset) {
        if (position < 0 || position >= monthPages.size()) {
            return;
        }
        int currentHeight = resolveMonthHeight(position);
        int nextPosition = Math.min(position + 1, monthPages.size() - 1);
        int nextHeight = resolveMonthHeight(nextPosition);
        int targetHeight = currentHeight;
        // Interpolate between the two page heights while swiping
        if (nextPosition != position && positionOffset > 0f) {
            targetHeight = currentHeight + Math.round((nextHeight - currentHeight) * positionOffset);
        }
        viewPagerMonth.setExplicitHeight(targetHeight);
    }

    /**
     * Tries three sources in order: a positive cached height, a fresh measurement of a live page
     * (cached if positive), then row count × the day cell height. For 5 rows at 166 px the last
     * gives 830.
     */
    private int resolveMonthHeight(int position) {
        Integer cachedHeight = monthPageContentHeights.get(position);
        if (cachedHeight != null && cachedHeight > 0) {
            return cachedHeight;
        }
        int measuredHeight = measureMonthPageHeight(monthPageViews.get(position));
        if (measuredHeight > 0) {
            monthPageContentHeights.put(position, measuredHeight);
            return measuredHeight;
        }
        return monthPages.get(position).getRowCount() * dayCellHeightPx;
    }

    /**
     * Measures at the pager's exact width when it is known, so wrapping text lays out as on
     * screen. The height is unconstrained so the page reports its full content height. Returns 0
     * for a page that isn't instantiated.
     */
    private int measureMonthPageHeight(@Nullable View pageView) {
        if (pageView == null) {
            return 0;
        }
        int pagerWidth = viewPagerMonth.getMeasuredWidth();
        int widthMeasureSpec = pagerWidth > 0
                ? MeasureSpec.makeMeasureSpec(pagerWidth, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        pageView.measure(widthMeasureSpec, heightMeasureSpec);
        return pageView.getMeasuredHeight();
    }

    /**
     * The sample cell gets this view as parent for its layout params but is not attached.
     * Unconstrained measuring gives its natural height.
     */
    private int resolveDayCellHeightPx() {
        View sampleDayCell = LayoutInflater.from(getContext())
                .inflate(R.layout.item_rzy_calendar_day, this, false);
        sampleDayCell.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int measuredHeight = sampleDayCell.getMeasuredHeight();
        if (measuredHeight > 0) {
            return measuredHeight;
        }
        return dpToPx(DAY_CELL_HEIGHT_FALLBACK_DP);
    }

    /**
     * Because the pager adapter returns POSITION_NONE, this also recreates the month pages, which
     * drops and then re-measures their cached heights.
     */
    private void refreshAdapters() {
        monthPagerAdapter.notifyDataSetChanged();
        weekAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan matching year and month. Returns -1 when the target lies outside every page.
     */
    private int findMonthIndex(@NonNull Calendar target) {
        for (int i = 0; i < monthPages.size(); i++) {
            Calendar pageCalendar = Calendar.getInstance();
            pageCalendar.setTimeInMillis(monthPages.get(i).monthStartMillis);
            if (pageCalendar.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                    && pageCalendar.get(Calendar.MONTH) == target.get(Calendar.MONTH)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The evaluator receives a copy, so it cannot alter the cell's stored date.
     */
    private boolean shouldShowMarker(@NonNull Calendar calendar) {
        String dateKey = DATE_KEY_FORMAT.format(calendar.getTime());
        if (markedDateSet.contains(dateKey)) {
            return true;
        }
        return dateMarkerEvaluator != null && dateMarkerEvaluator.shouldShowMarker(cloneCalendar(calendar));
    }

    private void onCellClick(@NonNull CalendarCellData cellData) {
        // The listener decides whether the click selects the date; only in-range dates can be selected
        boolean consumed = cellData.inRange;
        if (onDateActionListener != null) {
            consumed = onDateActionListener.onDateClick(cloneCalendar(cellData.date), cellData.inRange, cellData.inCurrentMonth);
        }
        // Even when the listener returns true, an out-of-range date is never selected.
        if (!consumed || !cellData.inRange) {
            return;
        }
        // In expanded mode, picking a trailing or leading day of a neighbouring month jumps the
        // pager to that month.
        applySelectedDate(cellData.date, false);
    }

    /**
     * Works on a copy, so the source Calendar is left unchanged.
     */
    private static Calendar firstDayOfMonth(@NonNull Calendar source) {
        Calendar result = cloneCalendar(source);
        result.set(Calendar.DAY_OF_MONTH, 1);
        return stripTime(result);
    }

    /**
     * Mutates and returns the same instance, which lets field initialisers and return statements
     * chain it.
     */
    private static Calendar stripTime(@NonNull Calendar source) {
        source.set(Calendar.HOUR_OF_DAY, 0);
        source.set(Calendar.MINUTE, 0);
        source.set(Calendar.SECOND, 0);
        source.set(Calendar.MILLISECOND, 0);
        return source;
    }

    /**
     * Copies through millis into a new default-zone instance, then cuts it to midnight.
     */
    private static Calendar cloneCalendar(@NonNull Calendar source) {
        Calendar clone = Calendar.getInstance();
        clone.setTimeInMillis(source.getTimeInMillis());
        return stripTime(clone);
    }

    /**
     * Compares year and day-of-year, so the time of day is ignored.
     */
    private static boolean isSameDay(@NonNull Calendar left, @NonNull Calendar right) {
        return left.get(Calendar.YEAR) == right.get(Calendar.YEAR)
                && left.get(Calendar.DAY_OF_YEAR) == right.get(Calendar.DAY_OF_YEAR);
    }

    public interface DateMarkerEvaluator {
        boolean shouldShowMarker(@NonNull Calendar day);
    }

    /**
     * Returning true lets an in-range clicked date become the selection.
     */
    public interface OnDateActionListener {
        boolean onDateClick(@NonNull Calendar day, boolean inRange, boolean inCurrentMonth);
    }

    /**
     * Each page is a seven-column grid over that month's cell list. Pages are registered in
     * monthPageViews so their heights can be measured.
     */
    private class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return monthPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View pageView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_rzy_calendar_month_page, container, false);
            RecyclerView recyclerView = pageView.findViewById(R.id.rv_month_days);
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), DAYS_IN_WEEK));
            recyclerView.setNestedScrollingEnabled(false);
            // The grid adapter reads the page's own cell list directly rather than a copy.
            recyclerView.setAdapter(new MonthGridAdapter(monthPages.get(position).cellDataList));
            container.addView(pageView);
            monthPageViews.put(position, pageView);
            // Measured after posting, once the page is attached. The current page's pager height
            // is updated as soon as its real height is known.
            pageView.post(() -> {
                monthPageContentHeights.put(position, measureMonthPageHeight(pageView));
                if (position == viewPagerMonth.getCurrentItem()) {
                    updateMonthPagerHeight(position);
                }
            });
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cached height goes with the view, so a later recreation at this position is
            // measured afresh.
            monthPageViews.remove(position);
            monthPageContentHeights.remove(position);
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Tells the pager that no existing page survives a data change, so each notify
            // rebuilds all pages.
            return POSITION_NONE;
        }
    }

    /**
     * Keeps its own copy of the week cells, replaced on each selection change.
     */
    private class WeekAdapter extends BaseCalendarAdapter {

        private final List<CalendarCellData> data = new ArrayList<>();

        void setData(List<CalendarCellData> source) {
            data.clear();
            data.addAll(source);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        CalendarCellData getItem(int position) {
            return data.get(position);
        }
    }

    private class MonthGridAdapter extends BaseCalendarAdapter {

        private final List<CalendarCellData> data;

        MonthGridAdapter(List<CalendarCellData> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        CalendarCellData getItem(int position) {
            return data.get(position);
        }
    }

    /**
     * Inflates the same day-cell layout for both the week row and the month grids. Subclasses only
     * supply the cells.
     */
    private abstract class BaseCalendarAdapter extends RecyclerView.Adapter<CalendarCellViewHolder> {

        @NonNull
        @Override
        public CalendarCellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rzy_calendar_day, parent, false);
            return new CalendarCellViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull CalendarCellViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        abstract CalendarCellData getItem(int position);
    }

    private class CalendarCellViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayoutEx layoutDayContainer;
        private final TextView tvWeekday;
        private final TextView tvDay;
        private final View viewDot;

        CalendarCellViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutDayContainer = itemView.findViewById(R.id.layout_day_container);
            tvWeekday = itemView.findViewById(R.id.tv_weekday);
            tvDay = itemView.findViewById(R.id.tv_day);
            viewDot = itemView.findViewById(R.id.view_dot);
        }

        /**
         * A cell is enabled only when it is both in its row's month and inside the range. For
         * today, a fixed label replaces the day number.
         */
        void bind(CalendarCellData cellData) {
            boolean selected = selectedDate != null && isSameDay(cellData.date, selectedDate);
            boolean enabled = cellData.inCurrentMonth && cellData.inRange;
            String dayText = cellData.isToday ? "今" : String.valueOf(cellData.date.get(Calendar.DAY_OF_MONTH));
            tvWeekday.setText(resolveWeekdayLabel(cellData.date));
            tvDay.setText(dayText);

            // The selected style overrides the faded alpha, so a selected cell always draws at
            // full opacity.
            if (selected) {
                int primaryColor = ContextCompat.getColor(getContext(), R.color.RZY_R_GreenDark);
                layoutDayContainer.setBorder(0.5f, R.color.RZY_R_GreenDark);
                tvWeekday.setTextColor(primaryColor);
                tvDay.setTextColor(primaryColor);
                itemView.setAlpha(1f);
            } else {
                layoutDayContainer.setBorder(0.5f, R.color.RZY_R_B00_10);
                tvWeekday.setTextColor(ContextCompat.getColor(getContext(), R.color.RZY_R_B50));
                tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.RZY_R_B10));
                itemView.setAlpha(enabled ? 1f : 0.3f);
            }

            boolean showDot = shouldShowMarker(cellData.date);
            // INVISIBLE rather than GONE keeps the dot's space, so cell heights don't change with
            // markers.
            viewDot.setVisibility(showDot ? View.VISIBLE : View.INVISIBLE);
            viewDot.setAlpha(enabled ? 1f : 0.3f);

            // Rebound on every bind, so the click always carries the cell data currently shown in
            // this holder.
            itemView.setOnClickListener(v -> onCellClick(cellData));
        }
    }

    /**
     * DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), giving indexes 0 to 6. The guard returns
     * an empty label for anything else.
     */
    private String resolveWeekdayLabel(@NonNull Calendar calendar) {
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        if (weekIndex < 0 || weekIndex >= WEEKDAY_LABELS.length) {
            return "";
        }
        return WEEKDAY_LABELS[weekIndex];
    }

    /**
     * At density 2.0, the 83 dp fallback becomes round(166.0) = 166 px.
     */
    private int dpToPx(int dpValue) {
        return Math.round(dpValue * getResources().getDisplayMetrics().density);
    }

    /**
     * One month page: the first day at midnight for the title and lookup, plus its full-week cell
     * list.
     */
    private static class MonthPageData {
        final long monthStartMillis;
        final List<CalendarCellData> cellDataList;

        MonthPageData(long monthStartMillis, List<CalendarCellData> cellDataList) {
            this.monthStartMillis = monthStartMillis;
            this.cellDataList = cellDataList;
        }

        int getRowCount() {
            // The cell list always covers whole weeks, so this divides exactly. 35 cells give 5
            // rows, and a page has 4 to 6 rows.
            return cellDataList.isEmpty() ? 0 : cellDataList.size() / DAYS_IN_WEEK;
        }
    }

    /**
     * Immutable cell snapshot. inRange and isToday are computed once at build time, so a range
     * change needs a page rebuild to show.
     */
    private static class CalendarCellData {
        final Calendar date;
        final boolean inCurrentMonth;
        final boolean inRange;
        final boolean isToday;

        CalendarCellData(Calendar date, boolean inCurrentMonth, boolean inRange, boolean isToday) {
            this.date = date;
            this.inCurrentMonth = inCurrentMonth;
            this.inRange = inRange;
            this.isToday = isToday;
        }
    }
}
