/*
 * Shows mentors in a list. Each row has a name, an optional tag, a description and a rounded
 * avatar loaded with placeholder and error images. The caller's list is kept by reference and may
 * be null, which counts as empty. Row taps report the bound mentor to an optional listener.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;
import com.syremex.home.model.MentorModel;

import java.util.List;

/**
 * 名师列表适配器。
 */
public class MentorAdapter extends RecyclerView.Adapter<MentorAdapter.MentorViewHolder> {

    private Context context;
    private List<MentorModel> mentorList;
    private OnMentorClickListener onMentorClickListener;

    public interface OnMentorClickListener {
        void onMentorClick(MentorModel mentor);
    }

    public MentorAdapter(Context context, List<MentorModel> mentorList) {
        this.context = context;
        this.mentorList = mentorList;
    }

    public void setOnMentorClickListener(OnMentorClickListener onMentorClickListener) {
        this.onMentorClickListener = onMentorClickListener;
    }

    @Override
    public MentorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mentor, parent, false);
        return new MentorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MentorViewHolder holder, int position) {
        MentorModel mentor = mentorList.get(position);
        // A null entry stops binding, leaving the holder's views and click listener as they were.
        if (mentor == null) {
            return;
        }

        holder.tvMentorName.setText(mentor.getMentorName());
        // The tag view is set to GONE when the tag is null or empty, so it takes no space in the
        // row.
        if (mentor.getMentorTag() != null && !mentor.getMentorTag().isEmpty()) {
            holder.tvMentorTag.setVisibility(View.VISIBLE);
            holder.tvMentorTag.setText(mentor.getMentorTag());
        } else {
            holder.tvMentorTag.setVisibility(View.GONE);
        }
        holder.tvMentorDesc.setText(mentor.getMentorDesc());
        RoundViewUtil.setRound(holder.ivMentorAvatar, 6);

        // The avatar loads through GlideUtils, with the default 16:9 drawable shown while loading
        // and on error.
        GlideUtils.getInstance(context)
                .setImage(mentor.getMentorAvatar())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(holder.ivMentorAvatar);

        holder.itemView.setOnClickListener(v -> {
            if (onMentorClickListener != null) {
                onMentorClickListener.onMentorClick(mentor);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return mentorList != null ? mentorList.size() : 0;
    }

    /**
     * Caches the avatar, name, tag and description views for reuse across binds.
     */
    static class MentorViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMentorAvatar;
        TextView tvMentorName;
        TextView tvMentorTag;
        TextView tvMentorDesc;

        public MentorViewHolder(View view) {
            super(view);
            ivMentorAvatar = view.findViewById(R.id.iv_mentor_avatar);
            tvMentorName = view.findViewById(R.id.tv_mentor_name);
            tvMentorTag = view.findViewById(R.id.tv_mentor_tag);
            tvMentorDesc = view.findViewById(R.id.tv_mentor_desc);
        }
    }
}
