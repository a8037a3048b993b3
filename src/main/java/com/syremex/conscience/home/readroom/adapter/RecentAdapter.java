/*
 * Shows a list of recent meetings as cards, and can cap how many rows appear. Each card has a
 * status tag, host and pinned badges, a time line and a pop-up menu with share and delete actions.
 * The caller supplies rows through setData and handles taps through OnMeetingItemClickListener.
 * Every menu the user opens is recorded in showMenus, so that hideMenu can close them all at once,
 * for example before a back press is handled. getTimeStr is static so that RecentLiveAdapter can
 * format times the same way.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.home.MeetingInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterRecentMeetingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Card adapter. The card layout and the name width depend on maxLength, so setMaxLength should be
 * called before data is bound.
 */
public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.RoomViewHolder> {

    /**
     * Callbacks for taps on a card and its menu items. They are invoked only when a listener has
     * been set.
     */
    public interface OnMeetingItemClickListener {
        void onItemClick(MeetingInfo room);

        /**
         * The third argument is the menu label shown on the delete button, 删除 or 移除, so the
         * handler can tell which action the user saw.
         */
        void onDelMeetingClick(MeetingInfo info, int position, String str);

        void onInviteClick(MeetingInfo info);
    }

    private OnMeetingItemClickListener listener;

    private Context context;
    private List<MeetingInfo> dataList;
    /**
     * This also caps getItemCount. For example, with maxLength 2 and 10 meetings, only 2 rows are
     * shown.
     */
    private int maxLength = -1;//最大长度，小于等于0 不求最大长度
    /**
     * This is the starting width available to the name, in px. bindRoom subtracts the widths of
     * the host and pinned badges from it.
     */
    private int meetingNameMaxWidth;//会议名最大宽度
    private int tvTopWidtn;
    private int adMinWidth;
    /**
     * Menu panels currently open, collected when the menu icon is tapped. bindRoom drops a
     * holder's panel from this list when the holder is recycled.
     */
    private List<View> showMenus = new ArrayList<>();//保留显示的view

    public RecentAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        // The default reserves 46dp beside the name. For example, on a 1080px screen at density 3,
        // the name gets 1080 - 138 = 942px.
        meetingNameMaxWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 46);
        tvTopWidtn = ScreenUtil.dip2px(context, 26);//置顶宽度
        adMinWidth = ScreenUtil.dip2px(context, 16);
    }

    /**
     * @return 是否进行过隐藏，true进行了隐藏,false没有需要隐藏的菜单
     */
    public boolean hideMenu() {
        // A true result only means the list held entries, even if some of them were null.
        if (showMenus.isEmpty()) {
            return false;
        }
        for (View menu : showMenus) {
            if (menu == null) continue;
            menu.setVisibility(View.GONE);
        }
        showMenus.clear();
        return true;
    }

    public void setOnclickListener(OnMeetingItemClickListener listener) {
        this.listener = listener;
    }

    public void removeData(int position) {
        // Positions at or beyond the list size are ignored. The full refresh rebinds every row, so
        // the positions captured by the click lambdas stay current.
        if (dataList != null && dataList.size() > position) {
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * @param maxLength 设置最大长度
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // The capped layout reserves more room for the name: 104dp when exactly two rows are shown
        // and 84dp otherwise. This replaces the 46dp set in the constructor.
        meetingNameMaxWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, maxLength == 2 ? 104 : 84);
    }

    public synchronized void setData(List<MeetingInfo> data) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // don't affect it. Null or empty input leaves the list empty.
        dataList.clear();
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_recent_meeting, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        holder.bindRoom(dataList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A value of zero or below means no cap.
        if (maxLength > 0) return Math.min(maxLength, dataList.size());
        return dataList.size();
    }

    /**
     * @param beginTimeStamp 开始时间
     * @param endTimeStamp   结束时间,可以为0 没有结束时间
     */
    public static String getTimeStr(long beginTimeStamp, long endTimeStamp) {
        // Both ends use the same pattern, so splitting on the space yields a date part and a time
        // part.
        String beginStr = StringUtils.timestamp_to_string(beginTimeStamp, "MM/dd HH:mm");
        if (beginStr == null) return "";
        // Zero means the meeting has no end, so only the start is shown.
        if (endTimeStamp == 0) return beginStr;
        String endStr = StringUtils.timestamp_to_string(endTimeStamp, "MM/dd HH:mm");
        if (endStr == null) return beginStr;
        String[] beginStrs = beginStr.split(" ");
        String[] endStrs = endStr.split(" ");
        if (beginStrs.length == 2 && endStrs.length == 2) { //为了兼容一些特殊情况，比如非法时间
            // If begin formats as "D T1" and end as "D T2", the result is "D T1-T2". With
            // different dates, the full end string is appended after the dash.
            if (beginStrs[0].equals(endStrs[0])) {//同一天,只拼接结束时间
                return beginStr + "-" + endStrs[1];
            }
            return beginStr + "-" + endStr;
        }
        return beginStr;
    }

    class RoomViewHolder extends RecyclerView.ViewHolder {

        AdapterRecentMeetingBinding binding;

        public RoomViewHolder(View itemView) {
            super(itemView);
            // The view comes from the adapter_recent_meeting layout, so the binding matches
            // AdapterRecentMeetingBinding.
            binding = DataBindingUtil.bind(itemView);
        }

        private void bindRoom(final MeetingInfo tuoYueRoom, int position) {
            View root = binding.getRoot();
            RoundViewUtil.setRound(root, 8);
            // A recycled holder may still have its menu open from an earlier row. The menu is
            // hidden here and dropped from showMenus so hideMenu won't touch it.
            binding.llMenuParent.setVisibility(View.GONE);
            showMenus.removeAll(Collections.singleton(binding.llMenuParent));
            // Capped (compact) mode swaps in a gradient background and a different menu icon with
            // its own padding.
            if (maxLength > 0) {
                binding.rlMeetingContainer.setBackgroundResource(R.drawable.bg_gradient_ccfff6e9_fdfbf7);
                binding.ivMenu.setImageResource(R.drawable.ic_trtc_recentmeeting_item_menu);
                binding.ivMenu.setPadding(ScreenUtil.dip2px(context, 7), ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 7), ScreenUtil.dip2px(context, 8));
            }
            //显示进行中和未开始
            if (tuoYueRoom.getStatus() == 0) {
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setSelected(false);
                binding.tvStatus.setText("未开始");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_CC3C33));
            } else if (tuoYueRoom.getStatus() == 1) {
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setSelected(true);
                binding.tvStatus.setText("进行中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                // Status tags exist only for 0 and 1. Any other status hides the tag.
                binding.tvStatus.setVisibility(View.GONE);
            }
            // Each visible badge takes its width away from the name. For example, 942px minus 48px
            // (host) minus 78px (pinned) leaves 816px.
            int maxWith = meetingNameMaxWidth;
            if (tuoYueRoom.getDelUpdateShowFlag() == 1) {//执行删除和修改的权限
                binding.imgAdmin.setVisibility(View.VISIBLE);
                maxWith -= adMinWidth;
            } else {
                binding.imgAdmin.setVisibility(View.GONE);
            }
            // the word beside the host's icon shows with it
            binding.getRoot().findViewById(R.id.tv_admin).setVisibility(binding.imgAdmin.getVisibility());
            if (tuoYueRoom.getStick() == 1) {//置顶
                binding.tvTop.setVisibility(View.VISIBLE);
                maxWith -= tvTopWidtn;
            } else {
                binding.tvTop.setVisibility(View.GONE);
            }
            binding.tvMeetingName.setMaxWidth(maxWith);
            binding.tvMeetingName.setText(tuoYueRoom.getMeetingName());
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(RecentAdapter.getTimeStr(tuoYueRoom.getBeginTimeStamp(), tuoYueRoom.getEndTimeStamp()));
            // The time, then the room id passed through insertSeparator with a group size of 3 and
            // a space.
            ssb.append('·').append(StringUtils.insertSeparator(tuoYueRoom.getRzyRoomId(), 3, " "));
            if (tuoYueRoom.getRepeatMeetingFlag() > 0) {//属于周期性的会议
                ssb.append("·周期");
                ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.color_3a6fcb));
                // The span covers the last 3 characters, the dot and the two-character word
                // appended just before, so both are coloured.
                ssb.setSpan(span, ssb.length() - 3, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvMeetingTime.setText(ssb);
            // Users with edit rights see "delete", and others see "remove". The same text is
            // handed to onDelMeetingClick.
            binding.tvMenuDelete.setText(tuoYueRoom.getDelUpdateShowFlag() == 1 ? "删除" : "移除");
            // Each click handler ignores repeat taps within 500 ms. A tap on the card records a
            // click event before notifying the listener.
            ClickUtils.applySingleDebouncing(binding.getRoot(), 500, view -> {
                AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "MEET_CON", "", tuoYueRoom.getRoomId())
                        .setP_6_click_target_value("会议").setP_4_current_page("FRIEND").post();
                if (listener != null) listener.onItemClick(tuoYueRoom);
            });
            ClickUtils.applySingleDebouncing(binding.llMenuShare, 500, view -> {
                if (listener != null) listener.onInviteClick(tuoYueRoom);
            });
            // The share entry is shown only when getInviteButton() is 1.
            binding.llMenuShare.setVisibility(tuoYueRoom.getInviteButton() == 1 ? View.VISIBLE : View.GONE);
            ClickUtils.applySingleDebouncing(binding.llMenuDelete, 500, view -> {
                if (listener != null) listener.onDelMeetingClick(tuoYueRoom, position, binding.tvMenuDelete.getText().toString());
            });
            // Opening the menu records its panel so that hideMenu can close it later.
            ClickUtils.applySingleDebouncing(binding.ivMenu, 500, view -> {
                binding.llMenuParent.setVisibility(View.VISIBLE);
                showMenus.add(binding.llMenuParent);
            });
            // the word beside the menu icon takes its tap
            binding.getRoot().findViewById(R.id.tv_menu).setOnClickListener(view -> binding.ivMenu.performClick());
        }
    }

}
