/*
 * Binds meeting list entries into data-bound rows showing the meeting name, a formatted time
 * range, the room id split into groups of three, and a status badge. For meetings in progress, the
 * badge adds a looping Lottie live icon. The click handler is installed on each bind and reads the
 * listener field only when a tap happens, so setOnItemClickListener may be called before or after
 * binding.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.home.MeetingListModel;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemHomeFloorType13RefactorBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeFloorType13Adapter extends BaseBindingAdapter<MeetingListModel, ItemHomeFloorType13RefactorBinding> {

    private static final String SOURCE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String TARGET_DATE_PATTERN = "MM/dd HH:mm";
    private static final String TARGET_TIME_PATTERN = "HH:mm";

    /**
     * Stays null until the setter is called. Taps before that are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public HomeFloorType13Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_home_floor_type13_refactor;
    }

    @Override
    protected void onBindItem(ItemHomeFloorType13RefactorBinding binding, MeetingListModel item, int position) {
        binding.tvTitle.setText(item.getMeetingName());
        binding.tvTime.setText(formatMeetingTime(item.getBeginTime(), item.getEndTime()));
        // 格式化会议号，每三位空格一次
        binding.tvLocation.setText(String.format("会议号：%s", formatRoomId(item.getRoomId())));
        if (item.getStatus() == 0) {//未开始
            // Stopping the animation before hiding it keeps a recycled row from looping a Lottie
            // animation off screen.
            binding.ivLiveIcon.cancelAnimation();
            binding.ivLiveIcon.setVisibility(View.GONE);
            binding.tvMeetingStatus.setText("未开始");
            binding.tvMeetingStatus.setTextColor(context.getResources().getColor(com.syremex.base.R.color.RZY_B10));
            binding.llMeetingStatus.setBackground(context.getResources().getDrawable(com.syremex.base.R.drawable.border_b50_radius5));
        } else if (item.getStatus() == 1) {//进行中
            // Status 1 sets its own colour, background and icon state, overriding whatever a row
            // previously bound with status 0 had set.
            binding.tvMeetingStatus.setText("进行中");
            binding.tvMeetingStatus.setTextColor(context.getResources().getColor(com.syremex.base.R.color.white));
            binding.llMeetingStatus.setBackground(context.getResources().getDrawable(com.syremex.base.R.drawable.bg_radius4_f53426));
            binding.ivLiveIcon.setVisibility(View.VISIBLE);
            binding.ivLiveIcon.playAnimation();
            // INFINITE repeat keeps the live icon animating for as long as the row shows an
            // ongoing meeting.
            binding.ivLiveIcon.setRepeatCount(LottieDrawable.INFINITE);
        }
        // Re-registering on every bind replaces the root's previous handler, so the lambda always
        // captures this row's current item. Repeat taps within 500 ms are ignored.
        ClickUtils.applySingleDebouncing(binding.getRoot(), 500, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    private String formatMeetingTime(@Nullable String beginTime, @Nullable String endTime) {
        // An empty or null start time gives an empty label, whatever the end time holds.
        if (beginTime == null || beginTime.isEmpty()) {
            return "";
        }

        // 如果endTime为空，只显示beginTime
        if (endTime == null || endTime.isEmpty()) {
            // With no end time, the raw start string is shown unparsed.
            return beginTime;
        }
        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat(SOURCE_TIME_PATTERN, Locale.getDefault());
            // Both strings must match the source pattern. If either cannot be parsed, a
            // ParseException is thrown and the catch falls back to the raw start string.
            Date beginDate = sourceFormat.parse(beginTime);
            Date endDate = sourceFormat.parse(endTime);

            if (beginDate == null || endDate == null) {
                return beginTime;
            }

            SimpleDateFormat targetDateFormat = new SimpleDateFormat(TARGET_DATE_PATTERN, Locale.getDefault());
            SimpleDateFormat targetTimeFormat = new SimpleDateFormat(TARGET_TIME_PATTERN, Locale.getDefault());

            // Both ends use the full month/day form, so the result reads as start-end, each as
            // MM/dd HH:mm, even when the two dates are the same day.
            String formattedBeginDate = targetDateFormat.format(beginDate);
            String formattedEndDate = targetDateFormat.format(endDate);

            // 使用短横线连接
            return formattedBeginDate + "-" + formattedEndDate;

        } catch (Exception e) {
            // Any failure during parsing or formatting degrades to the unformatted start time
            // instead of crashing the bind.
            return beginTime;
        }
    }

    /**
     * 格式化房间号，每三位空格一次
     *
     * @param roomId 原始房间号
     * @return 格式化后的房间号
     */
    private String formatRoomId(@Nullable String roomId) {
        // The regex adds a space after each three characters that have at least one more character
        // after them. For example, "123456789" becomes "123 456 789" and "1234" becomes "123 4".
        // The trim only removes whitespace already at the ends of the input.
        if (roomId == null || roomId.isEmpty()) {
            return "";
        }

        // 每三位空格一次
        return roomId.replaceAll("(.{3})(?=.)", "$1 ").trim();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // This can be set at any time, because the click lambda reads the field on each tap.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MeetingListModel item);
    }
}
