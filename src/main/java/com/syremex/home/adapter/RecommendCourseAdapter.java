/*
 * Shows course cards in a list that seems endless. getItemCount reports the real list size times
 * LOOP_COUNT, and onBindViewHolder folds each adapter position back onto the backing list with a
 * modulo. Each card and its square cover are sized to the itemWidth given at construction.
 * getRealItemCount reports the unrepeated size for callers that need the true number of courses.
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
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.List;

public class RecommendCourseAdapter extends RecyclerView.Adapter<RecommendCourseAdapter.RecommendViewHolder> {
    /**
     * Repeat factor for the list; with 5 courses, getItemCount reports 5000 positions.
     */
    private static final int LOOP_COUNT = 1000;

    private final List<RecommendCourseItem> data;
    /**
     * Width in pixels, applied to each card and to both sides of its cover image.
     */
    private final int itemWidth;

    public RecommendCourseAdapter(List<RecommendCourseItem> data, int itemWidth) {
        this.data = data;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend_course, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        // Folds the virtual position onto the list: with 5 courses, position 1237 binds index 1237
        // % 5 = 2. getItemCount returns 0 for an empty list, so no position is bound and the
        // modulo never divides by zero.
        RecommendCourseItem item = data.get(position % data.size());
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Params are rewritten only when the width differs, so a recycled view already at
        // itemWidth does not request another layout.
        if (layoutParams != null && layoutParams.width != itemWidth) {
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams coverParams = holder.ivCover.getLayoutParams();
        // The cover is forced square, itemWidth by itemWidth, whatever size the layout file
        // declares.
        if (coverParams.width != itemWidth || coverParams.height != itemWidth) {
            coverParams.width = itemWidth;
            coverParams.height = itemWidth;
            holder.ivCover.setLayoutParams(coverParams);
        }
        holder.tvTitle.setText(item.title);
        holder.tvSubtitle.setText(item.subtitle);
        holder.tvPrice.setText(item.price);
        RoundViewUtil.setRound(holder.ivCover, 8, RoundViewUtil.RoundPosition.top);
        Glide.with(holder.itemView.getContext())
                .load(item.coverUrl)
                .placeholder(R.drawable.ic_default_16_9)
                .into(holder.ivCover);
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives 0, which guards the modulo in onBindViewHolder.
        return data == null || data.isEmpty() ? 0 : data.size() * LOOP_COUNT;
    }

    /**
     * Unlike getItemCount, this count is not multiplied by LOOP_COUNT.
     */
    public int getRealItemCount() {
        return data == null ? 0 : data.size();
    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;
        final TextView tvSubtitle;
        final TextView tvPrice;

        RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_course_cover);
            tvTitle = itemView.findViewById(R.id.tv_course_title);
            tvSubtitle = itemView.findViewById(R.id.tv_course_subtitle);
            tvPrice = itemView.findViewById(R.id.tv_course_price);
        }
    }

    public static class RecommendCourseItem {
        public final String title;
        public final String subtitle;
        public final String price;
        public final String coverUrl;

        public RecommendCourseItem(String title, String subtitle, String price, String coverUrl) {
            this.title = title;
            this.subtitle = subtitle;
            this.price = price;
            this.coverUrl = coverUrl;
        }
    }
}
