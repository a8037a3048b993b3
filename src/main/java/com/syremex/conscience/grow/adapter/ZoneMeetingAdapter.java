/*
 * Shows meetings as cards in a RecyclerView, one per TopZoneParent.MeetingInfo, and passes taps on
 * the card and its action buttons to one OnItemClickListener. setMeeting replaces the items,
 * addMeeting fills them page by page, and removeMeeting drops one; each calls the matching notify
 * method so only the affected rows rebind. isPublishMeeting and backGroundColor are shared by
 * every row and read only inside bindData. Their setters notify nothing, so set them before rows
 * bind or refresh afterwards. Each meeting's status picks its label, its colour and the actions
 * shown.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.grow.TopZoneParent;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterZoneMeetingBinding;

import java.util.ArrayList;
import java.util.List;

public class ZoneMeetingAdapter extends RecyclerView.Adapter<ZoneMeetingAdapter.MeetingViewHolder> {

    /**
     * Used to inflate rows, read colours and convert dp to pixels.
     */
    private Context context;
    /**
     * Never null; the adapter keeps its own list, so changing a list passed in later does not
     * change the rows.
     */
    private List<TopZoneParent.MeetingInfo> list;
    /**
     * When true, every row shows the bottom action bar and gets 10dp of top padding and top
     * margin; when false, only the first row gets top padding.
     */
    private boolean isPublishMeeting;
    private OnItemClickListener listener;
    /**
     * Resource id used as the row background; 0 leaves the layout's own background in place.
     */
    private int backGroundColor;

    public ZoneMeetingAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    public void setPublishMeeting(boolean publishMeeting) {
        isPublishMeeting = publishMeeting;
    }

    public void setMeeting(List<TopZoneParent.MeetingInfo> meeting) {
        // A null list keeps the current items instead of clearing them.
        if (meeting != null) {
            list.clear();
            this.list.addAll(meeting);
            notifyDataSetChanged();
        }
    }

    /**
     * Page 1 starts over (the whole list is redrawn); later pages append after existing items. For
     * example, with 10 items and 5 new ones on page 2, the notified range starts at 10 with a count of 5.
     */
    public void addMeeting(List<TopZoneParent.MeetingInfo> infos, int page) {
        if (infos != null) {
            if (page == 1) {
                list.clear();
            }
            int oldPosition = list.size();
            list.addAll(infos);
            if (page == 1) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(oldPosition, infos.size());
            }
        }
    }

    /**
     * Drops the item at position; the rows after it are bound again, so their delete buttons carry
     * their new positions.
     */
    public void removeMeeting(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        // For example, removing position 2 from 6 items leaves 5, so positions 2 to 4 (count 3)
        // are rebound.
        notifyItemRangeChanged(position, list.size() - position);
    }

    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    @NonNull
    @Override
    public MeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row RecyclerView.LayoutParams,
        // which bindData casts to.
        return new MeetingViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_zone_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingViewHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MeetingViewHolder extends RecyclerView.ViewHolder {

        AdapterZoneMeetingBinding binding;

        public MeetingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Needs adapter_zone_meeting to be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(TopZoneParent.MeetingInfo info, int position) {
            // Rows are recycled, so a row keeps an earlier background whenever this stays 0.
            if (backGroundColor != 0) {
                binding.llContainer.setBackgroundResource(backGroundColor);
            }

            // Bottom padding is always 10dp; top padding is 10dp only in publish mode or on the
            // first row. For example, outside publish mode row 0 gets 10dp on top and row 1 gets
            // 0, so rows are spaced only by their bottom padding.
            binding.llContainer.setPadding(0, isPublishMeeting || position == 0 ? ScreenUtil.dp2px(context, 10) : 0,
                    0, ScreenUtil.dp2px(context, 10));

            // The cast only holds when llContainer is the row's root view and its parent is the
            // RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.llContainer.getLayoutParams();
            // The margin is set in both modes because a recycled row would otherwise keep a margin
            // from an earlier bind.
            layoutParams.topMargin = isPublishMeeting ? ScreenUtil.dip2px(context, 10) :0;

            StringBuilder statusBuilder = new StringBuilder();
            // Status 0 allows modify, copy, share and delete; status 1 allows copy and share; any
            // other value counts as ended and shows only the data action. Every branch sets all
            // five visibilities, because a recycled row still carries the last row's state.
            switch (info.getMeetingStatus()) {
                case 0:
                    statusBuilder.append("未开始");
                    binding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_196CFE));
                    binding.ivPoint.setBackgroundResource(R.color.color_196CFE);

                    binding.llModifyMeeting.setVisibility(View.VISIBLE);
                    binding.llCopyMeeting.setVisibility(View.VISIBLE);
                    binding.llShareMeeting.setVisibility(View.VISIBLE);
                    binding.llDeleteMeeting.setVisibility(View.VISIBLE);
                    binding.llMeetingData.setVisibility(View.GONE);
                    break;
                case 1:
                    statusBuilder.append("进行中");
                    binding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_991200));
                    binding.ivPoint.setBackgroundResource(R.color.color_991200);

                    binding.llModifyMeeting.setVisibility(View.GONE);
                    binding.llCopyMeeting.setVisibility(View.VISIBLE);
                    binding.llShareMeeting.setVisibility(View.VISIBLE);
                    binding.llDeleteMeeting.setVisibility(View.GONE);
                    binding.llMeetingData.setVisibility(View.GONE);
                    break;
                default:
                    statusBuilder.append("已结束");
                    binding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_999999));
                    binding.ivPoint.setBackgroundResource(R.color.color_999999);

                    binding.llModifyMeeting.setVisibility(View.GONE);
                    binding.llCopyMeeting.setVisibility(View.GONE);
                    binding.llShareMeeting.setVisibility(View.GONE);
                    binding.llMeetingData.setVisibility(View.VISIBLE);
                    binding.llDeleteMeeting.setVisibility(View.GONE);
                    break;
            }
            binding.tvStatusLabel.setText(statusBuilder);
            binding.tvTitle.setText(info.getPrefName());

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Start and end times are parsed from the "yyyy-MM-dd HH:mm:ss" pattern, rewritten in
            // the display pattern and joined by a hyphen.
            builder.append(StringUtils.formatDate(info.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年M月d日 HH:mm")).
                    append("-").append(StringUtils.formatDate(info.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年M月d日 HH:mm"));
            binding.tvTime.setText(builder);
            binding.tvDesc.setText(info.getPrefDesc());

            // The listener is read at click time, so a listener set after binding still gets the
            // click. The position is the one from this bind.
            binding.cvMeeting.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(info, position);
                }
            });

            // Outside publish mode the whole action bar is hidden, so the status-based
            // visibilities above only show in publish mode.
            binding.llBottom.setVisibility(isPublishMeeting ? View.VISIBLE : View.GONE);
            binding.llModifyMeeting.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onModifyMeetingClick(info);
                }
            });
            binding.llCopyMeeting.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCopyMeetingClick(info);
                }
            });
            binding.llShareMeeting.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onShareMeetingClick(info);
                }
            });
            // The data action is debounced, so a quick double tap calls the listener once; the
            // other actions use plain click listeners.
            ClickUtils.applySingleDebouncing(binding.llMeetingData, view -> {
                if (listener != null) {
                    listener.onMeetingDataClick(info);
                }
            });
            // The delete callback gets the bound position, which removeMeeting expects;
            // removeMeeting rebinds the later rows so their positions stay current.
            binding.llDeleteMeeting.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onMeetingDeleteClick(info, position);
                }
            });
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(TopZoneParent.MeetingInfo info, int position);

        void onModifyMeetingClick(TopZoneParent.MeetingInfo info);

        void onCopyMeetingClick(TopZoneParent.MeetingInfo info);

        void onShareMeetingClick(TopZoneParent.MeetingInfo info);

        void onMeetingDeleteClick(TopZoneParent.MeetingInfo info, int position);

        void onMeetingDataClick(TopZoneParent.MeetingInfo info);
    }
}
