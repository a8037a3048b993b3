/*
 * Lays out a horizontally scrolling row of offline training cards under a month timeline, inside
 * an already inflated floor view. bind is the entry point. It sizes cards from the screen width
 * and groups items into months by their parsed begin time. It then draws an axis line with gaps,
 * adds a dot and label column at each month start, and inflates one card per item using the same
 * column offsets. When the timeline root is a FrameLayout, a fixed overlay with a red dot and the
 * current month label covers the left edge. The scroll listener updates it through
 * updateFloatingMonth, and its tagged views are stripped by removeOverlay at the start of the next
 * bind.
 */
package com.syremex.home.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mmin18.widget.RealtimeBlurView;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.model.home.CourseFloorRefactorModel;
import com.syremex.base.model.home.FloorContentRefactorModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 带时间轴的线下培训卡片列表，并显示月份刻度。
 */
public final class HomeFloorOfflineTimelineBinder {

    /** 每屏可见的卡片宽度数（含部分露出的卡片） */
    private static final float VISIBLE_CARD_WIDTHS_PER_SCREEN = 2.15f;
    /** 单卡比例 161 : 226 */
    private static final int ITEM_DESIGN_W = 161;
    private static final int ITEM_DESIGN_H = 226;

    private static final Pattern SUBTITLE_DATE = Pattern.compile("(\\d{1,2})月(\\d{1,2})日");
    /**
     * Tried only after DATE_TIME_PATTERN fails, so a value carrying only the day part still
     * resolves to midnight of that day.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Tag set on every view that addFloatingOverlay adds to the root, so removeOverlay can find
     * and remove exactly those views when the floor is bound again.
     */
    private static final String OVERLAY_TAG = "offline_timeline_overlay";

    /**
     * Receives the whole floor model together with the tapped item, so the caller needs no index
     * to know which card was tapped.
     */
    public interface ClickListener {
        void onClick(CourseFloorRefactorModel floor, FloorContentRefactorModel item);
    }

    /**
     * Pairs an item with its position in the model's list. Because dataStart is 0, originalIndex
     * equals the position in data.
     */
    private final static class IndexedItem {
        final int originalIndex;
        final FloorContentRefactorModel data;

        IndexedItem(int originalIndex, FloorContentRefactorModel data) {
            this.originalIndex = originalIndex;
            this.data = data;
        }
    }

    private HomeFloorOfflineTimelineBinder() {
    }

    /**
     * Expects floorView to already contain the timeline ids and may be called again on the same
     * view. Every dynamic child from a previous call is cleared before rebuilding, so repeated
     * binds do not stack cards or marks.
     */
    public static void bind(Context context, LayoutInflater inflater, View floorView,
                            CourseFloorRefactorModel model, ClickListener listener) {
        List<FloorContentRefactorModel> items = model.getFloorContentList();
        // An empty or null list leaves the floor untouched, so the grid and horizontal list that
        // would otherwise be hidden stay as they were.
        if (items == null || items.isEmpty()) {
            return;
        }
        View timelineRoot = floorView.findViewById(R.id.fl_floor_offline_timeline_root);
        FrameLayout track = floorView.findViewById(R.id.floor_offline_timeline_track);
        LinearLayout cardsRow = floorView.findViewById(R.id.floor_offline_cards_row);
        HorizontalScrollView hsv = floorView.findViewById(R.id.floor_offline_timeline_hsv);
        TextView floorTitle = floorView.findViewById(R.id.floor_child_tv_title);
        // The title is optional, but the four timeline views are required. If any is missing,
        // nothing is hidden or changed.
        if (timelineRoot == null || track == null || cardsRow == null || hsv == null) {
            return;
        }

        // Hides the alternative layouts that share this floor view, so only the timeline variant
        // shows.
        View gridBg = floorView.findViewById(R.id.ll_grid_bg);
        if (gridBg != null) {
            gridBg.setVisibility(View.GONE);
        }
        View horizontalScrollview = floorView.findViewById(R.id.floor_child_horizontal_scrollview);
        if (horizontalScrollview != null) {
            horizontalScrollview.setVisibility(View.GONE);
        }
        timelineRoot.setVisibility(View.VISIBLE);
        // Clears the track, the cards and the overlay from any earlier bind before anything is
        // measured or added.
        track.removeAllViews();
        cardsRow.removeAllViews();
        removeOverlay(timelineRoot);

        // Drops only the title's bottom padding and the root's top margin, leaving the other
        // padding values as they were.
        if (floorTitle != null) {
            floorTitle.setPadding(floorTitle.getPaddingLeft(), floorTitle.getPaddingTop(), floorTitle.getPaddingRight(), 0);
        }
        ViewGroup.LayoutParams rootLp = timelineRoot.getLayoutParams();
        if (rootLp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) rootLp).topMargin = 0;
            timelineRoot.setLayoutParams(rootLp);
        }

        // These spacings feed every x coordinate below. The cards row, the month columns and
        // monthColumnStartX must all use the same margin and gap, or the marks drift away from
        // their cards.
        final int horizontalMargin = ScreenUtil.dip2px(context, 20f);
        final int cardGap = ScreenUtil.dip2px(context, 12f);
        final int screenW = ScreenUtil.getScreenWidth(context);

        final int bottomPadding = ScreenUtil.dip2px(context, 16f);
        // Zero top padding keeps the cards directly under the track, and the bottom padding adds
        // room below them.
        hsv.setPadding(hsv.getPaddingLeft(), 0, hsv.getPaddingRight(), bottomPadding);

        /* （屏宽 - 左边距 - 卡片间距）/ 2.15 */
        int cardW = Math.round((screenW - horizontalMargin - cardGap) / VISIBLE_CARD_WIDTHS_PER_SCREEN);
        /* 宽度异常时回退为屏宽的三分之一 */
        if (cardW <= 0) {
            cardW = Math.max(1, screenW / 3);
        }
        // Keeps the 161:226 design ratio. Example: if screenW is 1080 and the margin and gap come
        // out as 60 and 36, cardW = round(984 / 2.15) = 458 and cardH = round(458 * 226 / 161) =
        // 643.
        final int cardH = Math.round(cardW * ITEM_DESIGN_H / (float) ITEM_DESIGN_W);
        final int innerLocationH = cardH * 123 / 226;

        List<IndexedItem> data = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            data.add(new IndexedItem(i, items.get(i)));
        }

        final int dataStart = 0;
        final int dataEnd = data.size();
        final int n = dataEnd - dataStart;
        final int lastDataIdx = n - 1;
        // Total scrollable width is both margins, n cards and n-1 gaps. With n = 3 and the numbers
        // above, 60 + 1374 + 72 + 60 = 1566. For n = 1 the max(0, …) keeps the gap term at zero.
        final int contentW = horizontalMargin + n * cardW + Math.max(0, lastDataIdx) * cardGap + horizontalMargin;

        // Marks an item as a month start when its year or month differs from the last dated month
        // start. Items in March, March and April give [true, false, true] and the labels "3月",
        // "4月". monthTexts therefore has exactly one entry per true flag, in order.
        boolean[] isMonthStart = new boolean[n];
        List<String> monthTexts = new ArrayList<>();
        Calendar prevMonth = null;
        for (int p = 0; p < n; p++) {
            IndexedItem item = data.get(dataStart + p);
            String monthText;
            if (resolvedEventMillis(item.data) > 0L) {
                Calendar cal = Calendar.getInstance(Locale.CHINA);
                cal.setTimeInMillis(resolvedEventMillis(item.data));
                // prevMonth only advances on dated items, so an undated item in the middle never
                // starts or breaks a month.
                if (prevMonth == null
                        || cal.get(Calendar.YEAR) != prevMonth.get(Calendar.YEAR)
                        || cal.get(Calendar.MONTH) != prevMonth.get(Calendar.MONTH)) {
                    isMonthStart[p] = true;
                    monthText = cal.get(Calendar.MONTH) + 1 + "月";
                    monthTexts.add(monthText);
                    prevMonth = cal;
                }
            } else if (p == 0) {
                isMonthStart[p] = true;
                monthText = "近期";
                monthTexts.add(monthText);
            }
        }

        // The track takes the full content width, so its marks scroll in step with the cards. If
        // no params exist, LinearLayout params are created.
        ViewGroup.LayoutParams trackLp = track.getLayoutParams();
        int trackH = ScreenUtil.dip2px(context, 64f);
        if (trackLp == null) {
            trackLp = new LinearLayout.LayoutParams(contentW, trackH);
        } else {
            trackLp.width = contentW;
            trackLp.height = trackH;
        }
        track.setLayoutParams(trackLp);

        final int lineThickness = Math.max(1, ScreenUtil.dip2px(context, 1f));
        final int dotSize = ScreenUtil.dip2px(context, 4f);
        final int redDotSize = ScreenUtil.dip2px(context, 8f);
        final int lineTop = ScreenUtil.dip2px(context, 21f);
        final int dotLeft = ScreenUtil.dip2px(context, 8f);
        final int breakGap = ScreenUtil.dip2px(context, 4f);
        final int labelTop = ScreenUtil.dip2px(context, 4f);
        final float labelTextSp = 12f;

        // Predicts where each month dot will land in track coordinates by walking the same margins
        // and gaps the columns use. In the example, the first and third cards give 60 + dotLeft
        // and 60 + 458 + 36 + 458 + 36 + dotLeft. The list is strictly ascending, which
        // updateFloatingMonth relies on when it stops at the first later dot.
        List<Integer> monthColumnStartX = new ArrayList<>();
        int probeX = horizontalMargin;
        for (int p = 0; p < n; p++) {
            if (isMonthStart[p]) {
                monthColumnStartX.add(probeX + dotLeft);
            }
            probeX += cardW + (p == lastDataIdx ? 0 : cardGap);
        }

        // The axis stops at the right margin, where the last card ends.
        final int lineEndX = contentW - horizontalMargin;
        // The first drawn segment starts here. This point lies one gap to the right of where the
        // red overlay dot's right edge sits.
        final int redVisualCenterX = horizontalMargin + dotLeft + dotSize / 2 + redDotSize / 2 + breakGap;

        /* 主轴线在每个月份圆点处断开，首个圆点之前的部分由浮层覆盖 */
        int segCursor = horizontalMargin;
        // Draws the axis as segments with a breakGap-wide hole around each dot after the first.
        // Example: dots at 84 and 1072, dotSize 12, breakGap 12 and lineEndX 1506 give segments
        // 114–1060 and 1096–1506.
        for (int m = 0; m < monthColumnStartX.size(); m++) {
            int left = monthColumnStartX.get(m);
            int breakLeft = Math.max(horizontalMargin, left - breakGap);
            int breakRight = Math.min(lineEndX, left + dotSize + breakGap);
            // No segment ends before the first dot, because the overlay mask and red dot cover
            // that part of the axis.
            if (m == 0) {
                segCursor = Math.max(segCursor, redVisualCenterX);
                continue;
            }
            // Skips zero or negative widths when two breaks overlap or touch the cursor.
            if (breakLeft > segCursor) {
                View seg = new View(context);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(breakLeft - segCursor, lineThickness);
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.leftMargin = segCursor;
                // Centres the line vertically on the dots, which sit at lineTop with height
                // dotSize.
                lp.topMargin = lineTop + dotSize / 2 - lineThickness / 2;
                seg.setBackgroundColor(0xFFE8E8E8);
                track.addView(seg, lp);
            }
            segCursor = Math.max(segCursor, breakRight);
        }
        // Closes the axis from the last break to the right margin. With no month starts, this one
        // segment runs from the left margin to the right margin.
        if (segCursor < lineEndX) {
            View seg = new View(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(lineEndX - segCursor, lineThickness);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = segCursor;
            lp.topMargin = lineTop + dotSize / 2 - lineThickness / 2;
            seg.setBackgroundColor(0xFFE8E8E8);
            track.addView(seg, lp);
        }

        // One column per card, each as wide as a card and offset by the same margin or gap, so a
        // month's dot and label sit over the left edge of the card that starts that month.
        LinearLayout monthRow = new LinearLayout(context);
        monthRow.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams rowLp = new FrameLayout.LayoutParams(contentW, ViewGroup.LayoutParams.MATCH_PARENT);
        track.addView(monthRow, rowLp);

        List<TextView> labelViews = new ArrayList<>();
        List<View> dotViews = new ArrayList<>();
        int markMonthIndex = 0;
        for (int p = 0; p < n; p++) {
            LinearLayout col = new LinearLayout(context);
            col.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams colLp = new LinearLayout.LayoutParams(cardW, ViewGroup.LayoutParams.MATCH_PARENT);
            colLp.leftMargin = p == 0 ? horizontalMargin : cardGap;
            monthRow.addView(col, colLp);

            // Columns without a month start stay empty but still take up their width, which keeps
            // later columns aligned.
            if (!isMonthStart[p]) {
                continue;
            }

            View dot = new View(context);
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dotSize, dotSize);
            dotLp.topMargin = lineTop;
            dotLp.leftMargin = dotLeft;
            dot.setBackgroundResource(R.drawable.bg_floor_timeline_dot);
            col.addView(dot, dotLp);
            dotViews.add(dot);

            TextView label = new TextView(context);
            LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelLp.topMargin = labelTop;
            label.setLayoutParams(labelLp);
            // markMonthIndex advances only on month-start columns, in the same order monthTexts
            // was filled, so dotViews, labelViews, monthTexts and monthColumnStartX all share one
            // index.
            label.setText(monthTexts.get(markMonthIndex++));
            label.setTextSize(labelTextSp);
            label.setTextColor(0xFF666666);
            col.addView(label);
            labelViews.add(label);
        }

        // The overlay reads monthTexts.get(0), so it is only built when at least one month start
        // exists.
        if (!monthColumnStartX.isEmpty()) {
            addFloatingOverlay(context, timelineRoot, hsv, horizontalMargin, 0, trackH,
                    dotLeft, lineTop, dotSize, redDotSize, labelTop, labelTextSp, monthColumnStartX, monthTexts, dotViews, labelViews);
        }

        // The cards row gets one inflated card per item, in list order, with the same width and
        // margins as the month columns.
        for (int p = dataStart; p < dataEnd; p++) {
            IndexedItem indexedItem = data.get(p);
            FloorContentRefactorModel tl = indexedItem.data;
            View cardView = inflater.inflate(R.layout.item_home_floor_type08_offline, cardsRow, false);
            RealtimeBlurView blur = cardView.findViewById(R.id.item_floor_offline_blur);
            LinearLayout footer = cardView.findViewById(R.id.item_floor_offline_footer_content);

            RelativeLayout l = cardView.findViewById(R.id.item_floor_offline_location_root);
            RealtimeBlurView locatBlur = cardView.findViewById(R.id.item_floor_locat_blur);
            RoundViewUtil.setRound(locatBlur, 4);
            RoundViewUtil.setRound(    l, 4);
            // Fixes the card width at cardW, and sets the inner root to cardH so that every card
            // keeps the design ratio.
            ViewGroup.LayoutParams clp = cardView.getLayoutParams();
            if (clp == null) {
                clp = new ViewGroup.LayoutParams(cardW, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                clp.width = cardW;
            }
            cardView.setLayoutParams(clp);

            View root = cardView.findViewById(R.id.item_floor_offline_root);
            if (root != null) {
                ViewGroup.LayoutParams inner = root.getLayoutParams();
                if (inner == null) {
                    inner = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardH);
                } else {
                    inner.height = cardH;
                }
                root.setLayoutParams(inner);
            }

            ImageView cover = cardView.findViewById(R.id.item_floor_offline_cover);
            TextView location = cardView.findViewById(R.id.item_floor_offline_location);
            TextView title = cardView.findViewById(R.id.item_floor_offline_title);
            TextView time = cardView.findViewById(R.id.item_floor_offline_time);
            TextView btn = cardView.findViewById(R.id.item_floor_offline_btn_detail);
            RoundViewUtil.setRound(cover, 4);

            // The location badge appears only when the course arrangement text is non-empty. It is
            // hidden otherwise, so a recycled card does not show stale text.
            if (tl.getCourseArrange()!=null && !tl.getCourseArrange().isEmpty()){
                l.setVisibility(View.VISIBLE);
                location.setText(tl.getCourseArrange());
            }else {
                l.setVisibility(View.GONE);
            }

            String bt = tl.getFloorContentDesc() != null ? tl.getFloorContentDesc() : "";
            // Turns literal backslash-n sequences in the description into real line breaks. A null
            // description shows as empty.
            title.setText(bt.replace("\\n", "\n"));
            // Shows the begin day as "M月d日", or an empty string when no begin time parses.
            time.setText(timeLineText(tl));

            // Cover loads through the project's Glide wrapper, with the 16:9 default image shown
            // while loading and on failure.
            GlideUtils.getInstance(context).setImage(tl.getContentCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(cover);

            // The card and its detail button share one handler, which passes the floor model and
            // this card's item. A null listener makes taps do nothing.
            View.OnClickListener go = v -> {
                if (listener != null) {
                    listener.onClick(model, indexedItem.data);
                }
            };
            cardView.setOnClickListener(go);
            btn.setOnClickListener(go);

            LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(cardW, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardLp.leftMargin = p == 0 ? horizontalMargin : cardGap;
            cardsRow.addView(cardView, cardLp);
        }
    }

    /** 在时间轴左侧叠加固定的遮罩、红点和当前月份标签，随横向滚动更新 */
    private static void addFloatingOverlay(Context context, View timelineRoot, HorizontalScrollView hsv,
                                            int horizontalMargin, int lineTopOffset, int trackHeight,
                                            int dotLeft, int dotTop, int dotSize, int redDotSize, int labelTop,
                                            float labelTextSp, List<Integer> monthColumnStartX,
                                            List<String> monthTexts, List<View> dotViews, List<TextView> labelViews) {
        // The overlay needs absolute positioning over the timeline, so a root that is not a
        // FrameLayout simply gets no overlay, no scroll tracking and no hidden marks.
        if (!(timelineRoot instanceof FrameLayout)) {
            return;
        }
        FrameLayout fl = (FrameLayout) timelineRoot;

        // X of the dot centre when the scroll is at 0. It serves as the mask width, the red dot
        // centre and the threshold in updateFloatingMonth. Example: 60 + 24 + 6 = 90.
        int lineContentX = horizontalMargin + dotLeft + dotSize / 2;
        View line = new View(context);
        line.setTag(OVERLAY_TAG);
        line.setBackgroundColor(0xFFF7F7F7);
        FrameLayout.LayoutParams lineLp = new FrameLayout.LayoutParams(
                lineContentX, trackHeight + lineTopOffset * 2);
        lineLp.gravity = Gravity.TOP | Gravity.START;
        lineLp.topMargin = 0;
        // The mask is added after the scroll view, so it draws on top and hides the track, marks
        // and axis scrolling under the left edge.
        fl.addView(line, lineLp);

        View redDot = new View(context);
        redDot.setTag(OVERLAY_TAG);
        redDot.setBackgroundResource(R.drawable.bg_floor_timeline_red_dot);
        FrameLayout.LayoutParams redLp = new FrameLayout.LayoutParams(redDotSize, redDotSize);
        redLp.gravity = Gravity.TOP | Gravity.START;
        redLp.leftMargin = lineContentX - redDotSize / 2;
        // Centres the larger red dot on the gray dot's position. With dotTop 63, dotSize 12 and
        // redDotSize 24, the top is 63 − 6 = 57, so both centres fall at y 69.
        redLp.topMargin = lineTopOffset + dotTop - (redDotSize - dotSize) / 2;
        fl.addView(redDot, redLp);

        TextView floatingLabel = new TextView(context);
        floatingLabel.setTag(OVERLAY_TAG);
        floatingLabel.setTextSize(labelTextSp);
        floatingLabel.setTextColor(0xFF333333);
        floatingLabel.setText(monthTexts.get(0));
        FrameLayout.LayoutParams labelLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelLp.gravity = Gravity.TOP | Gravity.START;
        labelLp.leftMargin = horizontalMargin;
        // Places the floating label where the in-track labels sit, below the dot plus labelTop, so
        // the swap between them does not jump.
        labelLp.topMargin = lineTopOffset + dotTop + dotSize + labelTop;
        fl.addView(floatingLabel, labelLp);

        // Posted so the first update runs after layout, when scrollX is valid, for example after a
        // restored scroll position.
        Runnable updateFn = () -> updateFloatingMonth(hsv.getScrollX(), lineContentX, floatingLabel,
                monthColumnStartX, monthTexts, dotViews, labelViews);
        hsv.post(updateFn);
        // Replaces any earlier scroll listener on this view, so a rebind leaves only the newest
        // overlay's callback active.
        hsv.setOnScrollChangeListener((v, scrollX, scrollY, oldX, oldY) -> updateFloatingMonth(scrollX,
                lineContentX, floatingLabel, monthColumnStartX, monthTexts, dotViews, labelViews));
    }

    private static void updateFloatingMonth(int scrollX, int lineContentX, TextView floatingLabel,
                                             List<Integer> monthColumnStartX, List<String> monthTexts,
                                             List<View> dotViews, List<TextView> labelViews) {
        // The active month is the last dot whose centre has scrolled to or past the overlay's
        // fixed centre. Example: with centres 90 and 1078 and a threshold of 90, the second month
        // becomes active once scrollX reaches 988. Index 0 is the default when none has.
        int activeIndex = 0;
        for (int i = 0; i < monthColumnStartX.size(); i++) {
            int dotLayoutWidth = dotViews.get(i).getLayoutParams().width;
            int dotContentCenter = monthColumnStartX.get(i) + dotLayoutWidth / 2;
            int lineXOnScreen = dotContentCenter - scrollX;
            // Stops at the first dot still to the right, which works because the start positions
            // ascend.
            if (lineXOnScreen <= lineContentX) {
                activeIndex = i;
            } else {
                break;
            }
        }
        floatingLabel.setText(monthTexts.get(activeIndex));
        // Hides the active month's in-track dot and label, because the fixed red dot and floating
        // label already show it. Every other mark is made visible again.
        for (int i = 0; i < dotViews.size(); i++) {
            int vis = i == activeIndex ? View.INVISIBLE : View.VISIBLE;
            dotViews.get(i).setVisibility(vis);
            labelViews.get(i).setVisibility(vis);
        }
    }

    /**
     * Removes only the views tagged by addFloatingOverlay. It walks backwards so that removing a
     * child does not shift the indexes still to be checked.
     */
    private static void removeOverlay(View timelineRoot) {
        if (!(timelineRoot instanceof FrameLayout)) {
            return;
        }
        FrameLayout fl = (FrameLayout) timelineRoot;
        for (int i = fl.getChildCount() - 1; i >= 0; i--) {
            View child = fl.getChildAt(i);
            if (OVERLAY_TAG.equals(child.getTag())) {
                fl.removeViewAt(i);
            }
        }
    }

    private static long resolvedEventMillis(FloorContentRefactorModel tl) {
        long st = parseModelTimeMillis(tl);
        if (st > 0L) {
            return st;
        }
        return 0L;
    }

    private static long parseModelTimeMillis(FloorContentRefactorModel tl) {
        if (tl.getBeginTime() != null && !tl.getBeginTime().isEmpty()) {
            long t = parseTimeMillis(tl.getBeginTime());
            if (t > 0L) {
                return t;
            }
        }
        return 0L;
    }

    /**
     * Accepts epoch numbers or formatted text. Anything that cannot be read gives 0, which every
     * caller treats as having no date.
     */
    private static long parseTimeMillis(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return 0L;
        }
        String value = raw.trim();
        try {
            long n = Long.parseLong(value);
            // Ten or fewer digits are taken as seconds and scaled to milliseconds. Longer values
            // are taken as milliseconds already. A negative number becomes a negative result, and
            // callers reject that by requiring a value above 0.
            return value.length() <= 10 ? n * 1000L : n;
        } catch (NumberFormatException ignored) {
        }
        // The full date-time pattern is tried first. Strict parsing makes a day-only value fail
        // there and fall through to DATE_PATTERN.
        long millis = parseDateTimeMillis(value, DATE_TIME_PATTERN);
        if (millis > 0L) {
            return millis;
        }
        return parseDateTimeMillis(value, DATE_PATTERN);
    }

    private static long parseDateTimeMillis(String value, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year. The exception ends up as 0.
            format.setLenient(false);
            Date date = format.parse(value);
            return date == null ? 0L : date.getTime();
        } catch (Exception ignored) {
            return 0L;
        }
    }

    private static String monthLabelText(FloorContentRefactorModel tl, int p) {
        long st = parseModelTimeMillis(tl);
        if (st > 0L) {
            Calendar cal = Calendar.getInstance(Locale.CHINA);
            cal.setTimeInMillis(st);
            return cal.get(Calendar.MONTH) + 1 + "月";
        }
        return "近期";
    }

    private static String locationText(FloorContentRefactorModel tl) {
        if (!tl.getBeginTime().isEmpty()) {
            return tl.getBeginTime();
        }
        String desc = tl.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            int br = desc.indexOf('\n');
            return (br > 0 ? desc.substring(0, br) : desc).trim();
        }
        return "";
    }

    /**
     * A new formatter is created per call because SimpleDateFormat holds mutable state.
     */
    private static String timeLineText(FloorContentRefactorModel tl) {
        long st = parseModelTimeMillis(tl);
        if (st > 0L) {
            return new SimpleDateFormat("M月d日", Locale.CHINA).format(st);
        }
        return "";
    }
}
