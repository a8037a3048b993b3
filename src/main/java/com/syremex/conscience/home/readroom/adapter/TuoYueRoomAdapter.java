/*
 * Shows meeting-room entries as a list grouped by calendar day, where each row is bound from the
 * shared rooms list. setData loads rooms page by page, and page 1 replaces the contents. When a
 * row is bound, its date header and divider are chosen by comparing its day with the previous
 * row's day. A status icon goes in front of the meeting name, and the optional description and
 * meeting-number views are hidden when empty. A tap on the row's room area passes that row's room
 * to the registered listener, if one is set.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.model.home.TuoYueRoom;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterTuoyueRoomBinding;

import java.util.ArrayList;
import java.util.List;

public class TuoYueRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the rows in display order, and the adapter owns the list. Binding reads neighbouring
     * entries from it by position, so items must stay grouped by getMonthDay() for the date
     * headers to line up.
     */
    private List<TuoYueRoom> rooms;
    public TuoYueRoomAdapter(Context context) {
        this.context = context;
        this.rooms = new ArrayList<>();
    }
    private OnItemClickListener listener;
    private Context context;
    public void setOnclickListener(OnItemClickListener onclickListener) {
        this.listener = onclickListener;
    }


    /**
     * A start of 1 means a fresh first page, so the list is cleared and then filled. Any other
     * start appends to the current rows, so 1 then 2 gives page one's rows followed by page two's.
     * A null list adds nothing but still refreshes the view, so calling setData(1, null) empties
     * the list.
     */
    public void setData(int start, List<TuoYueRoom> list) {
        if (start == 1) {
            rooms.clear();
        }
        if (list != null) {
            rooms.addAll(list);
        }
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tuoyue_room, parent, false));
    }


    /**
     * The cast relies on onCreateViewHolder always creating RoomViewHolder, because the adapter
     * has only one view type.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RoomViewHolder) holder).bindRoom(rooms.get(position), position);
    }



    public int getItemCount() {
        return rooms.size();
    }

    public interface OnItemClickListener {
        void onItemClick(TuoYueRoom room);
    }

     class RoomViewHolder extends RecyclerView.ViewHolder {

        AdapterTuoyueRoomBinding binding;
        public RoomViewHolder(View itemView) {
            super(itemView);
            // Requires the inflated layout to be a data-binding layout, because the bind result is
            // used as AdapterTuoyueRoomBinding with no null check.
            binding = (AdapterTuoyueRoomBinding) DataBindingUtil.bind(itemView);
        }

        private void bindRoom(TuoYueRoom room, int position) {
            // The date header appears on the first row and on any row whose day differs from the
            // row above. For days A, A, B, the headers show on rows 0 and 2 and are hidden on row
            // 1.
            if (position != 0) {
                if (rooms.get(position).getMonthDay().equals(rooms.get(position - 1).getMonthDay())) {
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(new StringBuilder(room.getMonthDay()).append("  ").append(room.getDayOfWeek()));
                }
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(new StringBuilder(room.getMonthDay()).append("  ").append(room.getDayOfWeek()));
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The leading "*" is a one-character placeholder that the ImageSpan over range 0..1
            // replaces with the status icon, and the two spaces keep the name apart from it.
            spannableStringBuilder.append("*  " + room.getMeetingName());
            Drawable drawable = null;
            // Status 1 and 2 each pick their own icon, and every other value, 0 or unknown, falls
            // through to the third icon.
            if (room.getMeetingStatus() == 1) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_status_meeting, null);
            } else if (room.getMeetingStatus() == 2) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_status_meeting_end, null);
            } else {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_status_meeting_before, null);
            }
            if (drawable != null) {
                int desiredHeight = ScreenUtil.dip2px(context, 18.0F);
                // Scales the icon to a fixed height and keeps its aspect ratio. The code
                // multiplies before it divides so integer division does not lose precision. With
                // desiredHeight 54 and an intrinsic size of 40x20, the width is 54*40/20 = 108.
                drawable.setBounds(0, 0, desiredHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), desiredHeight);
                spannableStringBuilder.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvMeetingTitle.setText(spannableStringBuilder);
            binding.tvDesc.setVisibility(StringUtils.isEmpty(rooms.get(position).getMeetingExplain()) ? View.GONE : View.VISIBLE);
            binding.tvDesc.setText(room.getMeetingExplain());

            binding.tvRoomNumber.setVisibility(TextUtils.isEmpty(room.getLiveNo()) ? View.GONE : View.VISIBLE);
            binding.tvRoomNumber.setText(new StringBuilder("会议号：").append(room.getLiveNo()));
            binding.tvRoomTime.setText(new StringBuilder("时间：").append(room.getPartTime()));
            // This is the reverse of the header rule: the divider shows only on rows that continue
            // the previous row's day. For days A, A, B, only row 1 gets a line.
            if (position != 0) {
                if (rooms.get(position).getMonthDay().equals(rooms.get(position - 1).getMonthDay())) {
                    binding.viewLine.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                }
            } else {
                binding.viewLine.setVisibility(View.GONE);
            }
            // The lambda captures this row's room, so a tap reports the room bound at that moment.
            // The listener is checked on each click, so it can be set or replaced after binding.
            binding.rlLiveRoom.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onItemClick(room);
                }
            });
        }
    }
}
