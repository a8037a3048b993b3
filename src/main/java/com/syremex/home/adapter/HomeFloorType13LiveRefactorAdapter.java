/*
 * Binds one live-meeting calendar entry per row: the title with an admin badge, a time range
 * followed by the spaced room number with a repeat badge, a status pill, a pinned tag, and click
 * handling. onBindItem builds the time line from formatMeetingTime and formatRoomId, and wires the
 * menu button to showMenuPopup, which inflates a fresh popup on each tap and hands share or remove
 * to the menu listener. Both listeners sit in fields that are read only when a click happens, so
 * the setters may be called before or after binding.
 */
package com.syremex.home.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemHomeFloorType13LiveRefactorBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeFloorType13LiveRefactorAdapter extends BaseBindingAdapter<LiveCalendarEntry, ItemHomeFloorType13LiveRefactorBinding> {

    /**
     * Input format expected by formatMeetingTime; a begin or end string in any other shape makes
     * it fall back to the raw begin string.
     */
    private static final String SOURCE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String TARGET_DATE_PATTERN = "MM/dd HH:mm";
    private static final String TARGET_TIME_PATTERN = "HH:mm";

    public HomeFloorType13LiveRefactorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int i) {
        return R.layout.item_home_floor_type13_live_refactor;
    }

    @Override
    protected void onBindItem(ItemHomeFloorType13LiveRefactorBinding binding, LiveCalendarEntry item, int i) {
        binding.tvTitle.setText(item.getMeetingName());
        // A flag of 1 marks the viewer as the meeting's host: it adds the admin icon here and
        // labels the popup's second action delete instead of remove.
        int flag = item.getDelUpdateShowFlag();
        boolean isHost = flag == 1;
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, isHost ? R.drawable.ic_live_admin : 0, 0);
        String id = formatRoomId(item.getRzyRoomId());
        // Wraps a non-empty room number in middle dots, e.g. 123456789 becomes ·123 456 789·; an
        // empty or null id appends nothing.
        String time = id.isEmpty() ? "" : "·" + id + "·";

        binding.tvTime.setText(formatMeetingTime(item.getBeginTime(), item.getEndTime()) + time);
        int flag2 = item.getRepeatMeetingFlag();
        boolean isCycle = flag2 != 0;
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, isCycle ? R.drawable.ic_live_cycle : 0, 0);

        // Only status 0 (not started) and 1 (in progress) are styled here; any other value leaves
        // the pill and live icon as they were last set.
        if (item.getStatus() == 0) {
            binding.ivLiveIcon.setVisibility(View.GONE);
            binding.tvMeetingStatus.setText("未开始");
            binding.tvMeetingStatus.setTextColor(context.getResources().getColor(com.syremex.base.R.color.RZY_B10));
            binding.llMeetingStatus.setBackground(context.getResources().getDrawable(com.syremex.base.R.drawable.border_b50_radius5));
        } else if (item.getStatus() == 1) {
            binding.tvMeetingStatus.setText("进行中");
            binding.tvMeetingStatus.setTextColor(context.getResources().getColor(com.syremex.base.R.color.white));
            binding.llMeetingStatus.setBackground(context.getResources().getDrawable(com.syremex.base.R.drawable.bg_radius4_f53426));
            // The in-progress branch makes the live icon visible and loops its animation
            // indefinitely; the not-started branch hides it.
            binding.ivLiveIcon.setVisibility(View.VISIBLE);
            binding.ivLiveIcon.playAnimation();
            binding.ivLiveIcon.setRepeatCount(ValueAnimator.INFINITE);
        }

        // 0: 未置顶  1： 置顶
        if (item.getStick() == 1) {
            binding.tvTopTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvTopTag.setVisibility(View.INVISIBLE);
        }

        binding.tvMenu.setOnClickListener(v -> showMenuPopup(v, item, i));
        // Row taps are debounced to one per 500 ms; the listener is looked up at tap time, so a
        // null listener just ignores the tap.
        ClickUtils.applySingleDebouncing(binding.getRoot(), 500, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * 格式化会议时间：同一天显示 MM/dd HH:mm-HH:mm，跨天显示 MM/dd HH:mm-MM/dd HH:mm
     */
    private String formatMeetingTime(String beginTime, String endTime) {
        // A missing begin time yields an empty string; a missing end time returns the begin string
        // unformatted.
        if (beginTime == null || beginTime.isEmpty()) return "";
        if (endTime == null || endTime.isEmpty()) return beginTime;

        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat(SOURCE_TIME_PATTERN, Locale.getDefault());
            Date begin = sourceFormat.parse(beginTime);
            Date end = sourceFormat.parse(endTime);

            if (begin == null || end == null) return beginTime;

            SimpleDateFormat targetFormat = new SimpleDateFormat(TARGET_DATE_PATTERN, Locale.getDefault());
            SimpleDateFormat timeFormat = new SimpleDateFormat(TARGET_TIME_PATTERN, Locale.getDefault());

            boolean sameDay = isSameDay(begin, end);
            String beginStr = targetFormat.format(begin);
            // Worked example: 09:00 to 10:30 on one day gives MM/dd 09:00-10:30, while a range
            // crossing midnight repeats the date on both sides.
            String endStr = sameDay ? timeFormat.format(end) : targetFormat.format(end);

            return beginStr + "-" + endStr;
        } catch (Exception e) {
            return beginTime;
        }
    }

    /**
     * Compares calendar year and day of year in the default time zone, so two times on the same
     * date count as one day whatever their clock times.
     */
    private boolean isSameDay(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 格式化房间号：每3位插入一个空格，如：123456789 -> 123 456 789
     */
    private String formatRoomId(String id) {
        if (id == null || id.isEmpty()) return "";
        // The lookahead adds a space after a group of three characters only when more follow, so
        // 12345678 becomes 123 456 78 with no trailing space.
        return id.replaceAll("(.{3})(?=.)", "$1 ").trim();
    }

    private void showMenuPopup(View value, LiveCalendarEntry item, int index) {
        View conentView = LayoutInflater.from(context).inflate(com.syremex.base.R.layout.pop_meeting_more, null, false);
        int popupWidth = ScreenUtil.dip2px(context, 86);
        // Focusable 86 dp popup; the background drawable is set so outside touches can dismiss it.
        PopupWindow mPopWindow = new PopupWindow(conentView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setOutsideTouchable(true);
        // Measuring at the fixed width with unbounded height gives the popup's real height before
        // it is shown, which the below-or-above choice needs.
        conentView.measure(
                View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = conentView.getMeasuredHeight();
        ImageView ivPopupWinLive = conentView.findViewById(com.syremex.base.R.id.iv_bg_pop_win_live);
        ImageView ivPopupWinLiveBottom = conentView.findViewById(com.syremex.base.R.id.iv_bg_pop_win_live_bottom);
        TextView tvShare = conentView.findViewById(com.syremex.base.R.id.tv_share);
        TextView tvDelete = conentView.findViewById(com.syremex.base.R.id.tv_delete);
        if (item.getDelUpdateShowFlag() == 1) {
            tvDelete.setText("删除");
        } else {
            tvDelete.setText("移除");
        }
        // Each action dismisses the popup first, is debounced to 500 ms, then forwards the row's
        // item and position.
        ClickUtils.applySingleDebouncing(tvShare, 500, v -> {
            mPopWindow.dismiss();
            if (onMenuActionListener != null) {
                onMenuActionListener.onShare(item, index);
            }
        });
        ClickUtils.applySingleDebouncing(tvDelete, 500, v -> {
            mPopWindow.dismiss();
            if (onMenuActionListener != null) {
                onMenuActionListener.onRemove(item, index);
            }
        });
        int[] positionInWindow = new int[2];
        value.getLocationOnScreen(positionInWindow);
        int x = positionInWindow[0];
        int y = positionInWindow[1] + value.getHeight();
        int screenHeight = ScreenUtil.getScreenHeight(context);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // showAsDropDown offsets from the anchor's left edge, so this puts the popup's right edge
        // 20 dp inside the screen's right edge; e.g. 1080 - 258 - 60 - 900 = -138 px.
        int xOffset = screenWidth - popupWidth - ScreenUtil.dip2px(context, 20) - x;

        // If the popup fits under the anchor with a 20 dp margin it drops down with the top
        // background; otherwise it opens above with the bottom background.
        if (y + popupHeight + ScreenUtil.dip2px(context, 20) <= screenHeight) {
            if (ivPopupWinLive != null)
                ivPopupWinLive.setVisibility(View.VISIBLE);
            if (ivPopupWinLiveBottom != null)
                ivPopupWinLiveBottom.setVisibility(View.GONE);
            mPopWindow.showAsDropDown(value, xOffset, 0);
        } else {
            if (ivPopupWinLive != null)
                ivPopupWinLive.setVisibility(View.GONE);
            if (ivPopupWinLiveBottom != null)
                ivPopupWinLiveBottom.setVisibility(View.VISIBLE);
            // Shifting up by popup height plus anchor height moves the popup from under the anchor
            // to directly above it.
            mPopWindow.showAsDropDown(value, xOffset, -(popupHeight + value.getHeight()));
        }
    }

    private OnItemClickListener onItemClickListener;
    private OnMenuActionListener onMenuActionListener;

    public interface OnItemClickListener {
        void onItemClick(LiveCalendarEntry item);
    }

    public interface OnMenuActionListener {
        void onShare(LiveCalendarEntry item, int index);

        void onRemove(LiveCalendarEntry item, int index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnMenuActionListener(OnMenuActionListener listener) {
        this.onMenuActionListener = listener;
    }
}
