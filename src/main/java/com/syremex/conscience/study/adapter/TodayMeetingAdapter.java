/*
 * Shows today's meetings in the shared course-item layout. Every row gets a fixed meeting icon,
 * the room id, the start time and an "进入会议" action. Taps on a row are debounced and passed to the
 * optional OnMeetingClickListener.
 */
package com.syremex.conscience.study.adapter;

import android.content.Context;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.home.MeetingInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemTodayMyCourseBinding;

/**
 * Description: 今日我的会议
 */
public class TodayMeetingAdapter extends BaseBindingAdapter<MeetingInfo, ItemTodayMyCourseBinding> {

    private OnMeetingClickListener onMeetingClickListener;

    public TodayMeetingAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemTodayMyCourseBinding binding, MeetingInfo item, int position) {
        binding.tvResName.setText(item.getMeetingName());
        binding.tvCourse.setText(StringUtils.insertSeparator(item.getRzyRoomId(), 3, " "));
        // Each view used here is made visible on every bind rather than relying on the layout's
        // defaults.
        binding.tvProgressWork.setVisibility(View.VISIBLE);
        binding.ivCover.setImageResource(R.drawable.ic_meeting_1_1);
        binding.ivCover.setVisibility(View.VISIBLE);
        StringBuilder progress = new StringBuilder();
        // Two lines: a label, then the start timestamp formatted as month, day, hour and minute.
        progress.append("会议时间").append("\n").append(StringUtils.timestamp_to_string(item.getBeginTimeStamp(), "MM月dd日 HH:mm"));
        binding.tvProgressWork.setText(progress);
        binding.tvWorkStatus.setVisibility(View.VISIBLE);
        binding.tvWorkStatus.setText("进入会议");
        // Taps within 500 ms of the last accepted one are dropped. The listener is read at tap
        // time and may be null.
        ClickUtils.applySingleDebouncing(binding.getRoot(), 500, view -> {
            if (onMeetingClickListener != null) {
                onMeetingClickListener.onMeetingClick(item);
            }
        });
    }

    public void setOnMeetingClickListener(OnMeetingClickListener onMeetingClickListener) {
        this.onMeetingClickListener = onMeetingClickListener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_today_my_course;
    }

    public interface OnMeetingClickListener {
        void onMeetingClick(MeetingInfo meetingInfo);
    }
}
