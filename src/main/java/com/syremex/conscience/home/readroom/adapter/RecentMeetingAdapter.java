/*
 * Feeds a RecyclerView list of meetings and picks each row's layout from the item's recent-meeting
 * type. Type 1 rows use the live-room card, while type 0 and every other value share the
 * reservation card. Rows are expected to arrive grouped by type, because each holder shows a
 * section header only on the first row of a run of equal types. Both holders read the adapter's
 * shared dataList for that check. Taps are reported through the single MeetingItemClickListener,
 * which is looked up only when a tap happens.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.home.MeetingInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemRecentLiveMeetingRoomBinding;
import com.syremex.conscience.databinding.ItemReservationMeetingBinding;

import java.util.ArrayList;
import java.util.List;

public class RecentMeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //预约会议
    public static final int TYPE_RESERVATION = 1;
    //最近开始直播：待直播、直播中
    public static final int TYPE_RECENT_LIVE = 2;
    //推荐会议
    public static final int TYPE_RECOMMEND_MEETING = 3;
    /**
     * This is the adapter's own list. setDataList copies the caller's rows into it, so later
     * changes to the caller's list only show after another call.
     */
    private List<MeetingInfo> dataList;
    /**
     * Used to inflate rows and to load images and drawables in both holders.
     */
    private Context context;

    public RecentMeetingAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Replaces all rows and refreshes the whole list. The argument must not be null, since
     * ArrayList.addAll rejects null. An empty list clears the view.
     */
    public void setDataList(List<MeetingInfo> list) {
        if (dataList == null)
            dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored. A full refresh is used instead of a single-item
     * removal so every row is rebound. The row after the removed one then checks again whether it
     * starts a type group, and the positions captured by click handlers are renewed.
     */
    public void removeData(int position) {
        if (dataList != null && dataList.size() > position) {
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_RECENT_LIVE gets its own layout, while TYPE_RESERVATION and
        // TYPE_RECOMMEND_MEETING both use the reservation card. onBindViewHolder must make the
        // same split so its casts match the holder types.
        if (viewType == TYPE_RECENT_LIVE)
            return new RecentLiveViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_recent_live_meeting_room, parent, false));
        else
            return new ReservationViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_reservation_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_RECENT_LIVE)
            ((RecentLiveViewHolder) holder).bindData(dataList.get(position), position);
        else
            ((ReservationViewHolder) holder).bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The constructor sets dataList and later calls only refill it, so it is not null here.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 maps to reservation and type 1 to live. Any other value, including unexpected
        // ones, is treated as a recommended meeting.
        if (dataList.get(position).getRecentMeetingType() == 0)
            return TYPE_RESERVATION;
        else if (dataList.get(position).getRecentMeetingType() == 1)
            return TYPE_RECENT_LIVE;
        else
            return TYPE_RECOMMEND_MEETING;
    }

    private void setTitleVisible(int  position, MeetingInfo meetingInfo, TextView textView, String title){
        // The header shows only on the first row of each run of equal types. For types [0, 0, 1,
        // 2], headers appear at positions 0, 2 and 3, and position 1 hides its header. An
        // ungrouped list such as [0, 2, 0] would show a header on every row. The else branch is
        // needed because recycled views keep their earlier visibility.
        if (position == 0 || (dataList.get(position - 1).getRecentMeetingType() != meetingInfo.getRecentMeetingType())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
            textView.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    class RecentLiveViewHolder extends RecyclerView.ViewHolder {
        ItemRecentLiveMeetingRoomBinding binding;

        public RecentLiveViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated view, so the layout must
            // match ItemRecentLiveMeetingRoomBinding.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(MeetingInfo meetingInfo, int position) {
            // Uses the same first-of-group rule as setTitleVisible, but toggles the whole rlTitle
            // container and always shows the live heading.
            if (position == 0 || (dataList.get(position - 1).getRecentMeetingType() != meetingInfo.getRecentMeetingType())) {
                binding.rlTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("推荐直播");
                binding.tvTitle.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
            } else {
                binding.rlTitle.setVisibility(View.GONE);
            }
            // 封面+标题
            GlideUtils.getInstance(context).setImage(meetingInfo.getLiveCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9).into(binding.ivCover);
            binding.tvLiveTitle.setText(meetingInfo.getMeetingName());
            binding.tvLiveTime.setText(StringUtils.timestamp_to_string(meetingInfo.getBeginTimeStamp(), "MM月dd日 HH:mm"));
            // 直播状态
            if (meetingInfo.getStatus() == 0) {
                binding.llTopLiveStatus.setVisibility(View.VISIBLE);
                binding.llTopLiveStatus.setBackgroundResource(R.color.color_FF9C29);
                binding.ivTopLiveState.setVisibility(View.GONE);
                binding.tvToplivestatus.setText("预告");
            } else if (meetingInfo.getStatus() == 1) {
                binding.llTopLiveStatus.setVisibility(View.VISIBLE);
                binding.llTopLiveStatus.setBackgroundResource(R.color.color_E11D03);
                binding.ivTopLiveState.setVisibility(View.VISIBLE);
                binding.tvToplivestatus.setText("直播中");
                // The icon's drawable must be an AnimationDrawable or this cast fails. It is
                // started again on every bind of a live row.
                AnimationDrawable drawable = (AnimationDrawable) binding.ivTopLiveState.getDrawable();
                drawable.start();
            } else {
                binding.llTopLiveStatus.setVisibility(View.GONE);
            }
            // 查看直播
            ClickUtils.applySingleDebouncing(binding.getRoot(), 500, v -> {
                if (listener != null) {
                    listener.onLiveClick(meetingInfo);
                }
            });
            // 历史记录
            ClickUtils.applySingleDebouncing(binding.tvHistory, 500, v -> {
                if (listener != null) {
                    listener.onHistoryClick(meetingInfo);
                }
            });
        }
    }

    class ReservationViewHolder extends RecyclerView.ViewHolder {
        ItemReservationMeetingBinding binding;

        public ReservationViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(MeetingInfo meetingInfo, int position) {
            // Type 0 rows get the booked heading and may get the owner icon. Any other type
            // reaching this holder gets the recommended heading and no icon.
            boolean isReservation = meetingInfo.getRecentMeetingType() == 0;
            // 标题
            setTitleVisible(position, meetingInfo, binding.tvTitle, isReservation ? "已预约" : "推荐会议");

            // 会议状态
            boolean liveStatus = meetingInfo.getStatus() == 1;
            // Only status 1 shows the live marker. The text view beside it copies the icon's
            // visibility so the two always match.
            binding.ivLiveStatus.setVisibility(liveStatus ? View.VISIBLE : View.GONE);
            // the word beside the live icon shows with it
            binding.getRoot().findViewById(R.id.tv_live_status).setVisibility(binding.ivLiveStatus.getVisibility());

            // 会议名称
            binding.tvMeetingName.setText(meetingInfo.getMeetingName());
            // The owner icon goes right of the name only for booked meetings whose flag is 1.
            // setCompoundDrawables needs bounds, which come from the drawable's own size. The else
            // branch clears any icon and padding left over from a recycled row.
            if (isReservation && meetingInfo.getDelUpdateShowFlag() == 1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_meeting_owner);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                binding.tvMeetingName.setCompoundDrawables(null, null, drawable, null);
                binding.tvMeetingName.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
            } else {
                binding.tvMeetingName.setCompoundDrawables(null, null, null, null);
                binding.tvMeetingName.setCompoundDrawablePadding(0);
            }
            // 会议号
            binding.tvMeetingNo.setText(StringUtils.insertSeparator(meetingInfo.getRzyRoomId(), 3, " "));
            // 时间
            StringBuilder timeStartBuilder = new StringBuilder();
            StringBuilder timeEndBuilder = new StringBuilder();
            timeStartBuilder.append(StringUtils.timestamp_to_string(meetingInfo.getBeginTimeStamp(), "MM月dd日"));
            String beginDate = StringUtils.timestamp_to_string(meetingInfo.getBeginTimeStamp(), "yyyy-MM-dd");
            String endDate = StringUtils.timestamp_to_string(meetingInfo.getEndTimeStamp(), "yyyy-MM-dd");

            // Same-day meetings, or a begin time that formats to null, show the date and weekday
            // on the first line and a time range on the second. For example, 09:00 to 10:30 gives
            // "09:00 - 10:30", and the divider is hidden. Cross-day meetings show start date and
            // time on the first line and end date and time on the second, with the divider shown.
            if (beginDate == null || beginDate.equals(endDate)) {
                binding.viewVertical.setVisibility(View.GONE);
                // 时间
                timeStartBuilder.append(" ").append(StringUtils.dateToWeek(StringUtils.longToString(meetingInfo.getBeginTimeStamp(), "yyyy-MM-dd")));
                binding.tvMeetingTimeStart.setText(timeStartBuilder);
                timeEndBuilder.append(StringUtils.timestamp_to_string(meetingInfo.getBeginTimeStamp(), "HH:mm"))
                        .append(" - ").append(StringUtils.timestamp_to_string(meetingInfo.getEndTimeStamp(), "HH:mm"));
                binding.tvMeetingTimeEnd.setText(timeEndBuilder);
            } else {
                binding.viewVertical.setVisibility(View.VISIBLE);
                // 时间
                timeStartBuilder.append(" ").append(StringUtils.timestamp_to_string(meetingInfo.getBeginTimeStamp(), "HH:mm"));
                binding.tvMeetingTimeStart.setText(timeStartBuilder);
                timeEndBuilder.append(StringUtils.timestamp_to_string(meetingInfo.getEndTimeStamp(), "MM月dd日"))
                        .append(" ").append(StringUtils.timestamp_to_string(meetingInfo.getEndTimeStamp(), "HH:mm"));
                binding.tvMeetingTimeEnd.setText(timeEndBuilder);
            }

            // 会议详情
            ClickUtils.applySingleDebouncing(binding.getRoot(), 500, v -> {
                // 数据埋点
                AliDataHubTools.newTopicEventBuilder()
                        .setTuoYueConventional("CLICK","MEET_CON","",meetingInfo.getRoomId())
                        .setP_6_click_target_value("会议")
                        .setP_4_current_page("FRIEND")
                        .post();

                // This runs after the analytics event is posted, so the event is sent even when no
                // listener is set.
                if (listener != null) {
                    listener.onItemClick(meetingInfo);
                }
            });
            // 更多操作
            ClickUtils.applySingleDebouncing(binding.ivMore, 500, v -> {
                if (listener != null) {
                    // The position is the one captured at the last bind, which the full refresh in
                    // removeData keeps current. ivMore itself is passed as the view.
                    listener.onMoreClick(meetingInfo, position, binding.ivMore);
                }
            });
            // the word beside the more icon takes its tap
            binding.getRoot().findViewById(R.id.tv_more).setOnClickListener(v -> binding.ivMore.performClick());
        }
    }

    /**
     * Can be called at any time, because handlers read the field only when tapped. A change
     * therefore also applies to rows that are already bound.
     */
    public void setListener(MeetingItemClickListener listener) {
        this.listener = listener;
    }

    private MeetingItemClickListener listener;

    /**
     * Live rows report onLiveClick and onHistoryClick. Rows using the reservation layout report
     * onItemClick and onMoreClick.
     */
    public interface MeetingItemClickListener {
        // 查看会议直播
        void onLiveClick(MeetingInfo meetingInfo);

        // 查看历史信息
        void onHistoryClick(MeetingInfo meetingInfo);

        // 进入会议
        void onItemClick(MeetingInfo meetingInfo);

        // 更多操作
        void onMoreClick(MeetingInfo meetingInfo, int position, View view);
    }

}
