/*
 * Lists live-replay entries, each rendered from one of two shapes. Entries with data source type 1
 * supply title, time, cover and play count from their own fields; all others read them from the
 * nested live record, with a fallback chain for the cover. Begin times are reformatted to
 * month/day and time by trying several source patterns in turn. The adapter owns its list: replace
 * swaps the whole content and redraws everything, while append adds a page at the end and notifies
 * only the inserted range.
 */
package com.syremex.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveReplayListAdapter extends RecyclerView.Adapter<LiveReplayListAdapter.ReplayViewHolder> {

    /**
     * Tried in this order: dashed forms before slashed ones, and within each form the pattern with
     * seconds before the one without.
     */
    private static final String[] SOURCE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm"
    };
    private static final String TARGET_PATTERN = "MM/dd HH:mm";

    public interface OnItemClickListener {
        void onItemClick(LiveCalendarEntry item);
    }

    /**
     * Internal copy of the entries, changed only through replace and append.
     */
    private final List<LiveCalendarEntry> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ReplayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_replay, parent, false);
        return new ReplayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplayViewHolder holder, int position) {
        LiveCalendarEntry item = data.get(position);
        // Source type 1 entries carry their fields directly. Any other type is read through
        // getLiveInnerListVO, which is dereferenced without a check and so must be present for
        // those entries.
        if (item.getDataSourceType() == 1) {
            holder.tvTitle.setText(item.getMeetingName());
            holder.tvTime.setText(formatMonthDayTime(item.getBeginTime()));
            RoundViewUtil.setRound(holder.ivCover, 8);
            Glide.with(holder.itemView.getContext())
                    .load(item.getLiveCoverSquare())
                    .placeholder(R.drawable.ic_default_16_9)
                    .error(R.drawable.ic_default_16_9)
                    .into(holder.ivCover);
            // A zero play count hides the count line; the nested-record branch always shows it,
            // even at zero.
            if (item.getPlayTimes() == 0) {
                holder.tvPlayCount.setVisibility(View.GONE);
            } else {
                holder.tvPlayCount.setVisibility(View.VISIBLE);
                // A play count of 120, for example, is shown as "120人次观看".
                holder.tvPlayCount.setText(item.getPlayTimes() + "人次观看");
            }
        } else {
            holder.tvTitle.setText(item.getLiveInnerListVO().getLiveTitle());
            holder.tvTime.setText(formatMonthDayTime(item.getLiveInnerListVO().getCourseBeginTime()));
            holder.tvPlayCount.setVisibility(View.VISIBLE);
            holder.tvPlayCount.setText(item.getLiveInnerListVO().getPlayTimes() + "人次观看");
            RoundViewUtil.setRound(holder.ivCover, 8);
            Glide.with(holder.itemView.getContext())
                    .load(getCoverUrl(item))
                    .placeholder(R.drawable.ic_default_16_9)
                    .error(R.drawable.ic_default_16_9)
                    .into(holder.ivCover);
        }
        // The lambda captures the entry from this bind; a later rebind installs a new listener for
        // whatever entry is then at the position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null list just clears the adapter. notifyDataSetChanged rebinds every visible row because
     * old and new contents are not compared.
     */
    public void replace(List<LiveCalendarEntry> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty pages are ignored. Otherwise the insertion starts at the old size: 20 existing
     * rows plus 10 new ones notify a range starting at 20 with a count of 10.
     */
    public void append(List<LiveCalendarEntry> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the first non-empty value among the nested live image, the nested resource cover and
     * the entry's own cover URL. If all three are empty, the small cover URL is returned
     * unchecked.
     */
    private String getCoverUrl(LiveCalendarEntry item) {
        if (!TextUtils.isEmpty(item.getLiveInnerListVO().getLiveImgUrl())) {
            return item.getLiveInnerListVO().getLiveImgUrl();
        }
        if (!TextUtils.isEmpty(item.getLiveInnerListVO().getResourceCoverUrl())) {
            return item.getLiveInnerListVO().getResourceCoverUrl();
        }
        if (!TextUtils.isEmpty(item.getLiveCoverUrl())) {
            return item.getLiveCoverUrl();
        }
        return item.getLiveCoverSmallUrl();
    }

    /**
     * Empty input gives an empty string. Otherwise the first pattern that parses produces MM/dd
     * HH:mm output, dropping the year and any seconds. If no pattern parses, the original text is
     * shown.
     */
    private String formatMonthDayTime(String sourceTime) {
        if (TextUtils.isEmpty(sourceTime)) {
            return "";
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat(TARGET_PATTERN, Locale.getDefault());
        for (String pattern : SOURCE_PATTERNS) {
            try {
                SimpleDateFormat sourceFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                Date date = sourceFormat.parse(sourceTime);
                if (date != null) {
                    return outputFormat.format(date);
                }
            } catch (Exception ignored) {
                // 逐个尝试常见时间格式
            }
        }
        return sourceTime;
    }

    /**
     * Holds the four row views, looked up once per holder.
     */
    static class ReplayViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivCover;
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvPlayCount;

        public ReplayViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_replay_cover);
            tvTitle = itemView.findViewById(R.id.tv_replay_title);
            tvTime = itemView.findViewById(R.id.tv_replay_time);
            tvPlayCount = itemView.findViewById(R.id.tv_replay_play_count);
        }
    }
}
