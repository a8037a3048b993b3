/*
 * Binds study meeting entries from a list of MyOnlineStudyBean. Each row shows the course name,
 * the bean's status text and a cover image loaded with Glide. Taps go to an optional
 * OnItemClickListener. getCoverUrl picks the cover URL: it prefers the course image and falls back
 * to the course cover.
 */
package com.syremex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.model.home.MyOnlineStudyBean;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.List;

public class StudyMeetingListAdapter extends RecyclerView.Adapter<StudyMeetingListAdapter.StudyMeetingViewHolder> {
    private final List<MyOnlineStudyBean> data;
    private OnItemClickListener onItemClickListener;

    public StudyMeetingListAdapter(List<MyOnlineStudyBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public StudyMeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_study_meeting_list, parent, false);
        return new StudyMeetingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudyMeetingViewHolder holder, int position) {
        MyOnlineStudyBean item = data.get(position);
        holder.tvTitle.setText(item.getCourseName());
        holder.tvMeta.setText(item.getStatus());
        // The corner value 8 is passed to RoundViewUtil on every bind, including for recycled
        // holders.
        RoundViewUtil.setRound(holder.ivCover, 8);
        // The placeholder shows until Glide finishes loading the URL chosen by getCoverUrl.
        Glide.with(holder.itemView.getContext())
                .load(getCoverUrl(item))
                        .placeholder(R.drawable.ic_default_16_9)
                .into(holder.ivCover);
        // The click lambda captures the item bound now, but it reads the listener field at tap
        // time, so setOnItemClickListener can be called after binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Status codes 1 to 7 each map to a fixed label; any other code gives an empty string.
     */
    private String getMetaText(MyOnlineStudyBean item) {
        switch (item.getStatusCode()) {
            case 1:
                return "待确认";
            case 2:
                return "转下期";
            case 3:
                return "待交会务费";
            case 4:
                return "待报到";
            case 5:
                return "已签到";
            case 6:
                return "进行中";
            case 7:
                return "已结束";
            default:
                return "";
        }
    }

    private String getCoverUrl(MyOnlineStudyBean item) {
        String imgUrl = item.getCourseImgUrl();
        // A blank image URL counts as missing: a value of only spaces trims to empty, so the
        // course cover URL is returned instead, even if that one is null as well.
        if (imgUrl == null || imgUrl.trim().isEmpty()) {
            return item.getCourseCoverUrl();
        }
        return imgUrl;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MyOnlineStudyBean item);
    }

    static class StudyMeetingViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;
        final TextView tvMeta;
        final TextView tvTag;

        StudyMeetingViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_meeting_cover);
            tvTitle = itemView.findViewById(R.id.tv_meeting_title);
            tvMeta = itemView.findViewById(R.id.tv_meeting_meta);
            tvTag = itemView.findViewById(R.id.tv_meeting_tag);
        }
    }
}
