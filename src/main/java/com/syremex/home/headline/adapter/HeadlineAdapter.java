/*
 * Shows a list of HeadLine items in a RecyclerView, one inflated item layout per row. setData
 * copies the given list into the adapter's own list and redraws all rows; onBindViewHolder passes
 * the item and its position to the holder, which fills title, time and cover image and wires the
 * row's click to the listener set through setOnItemClickListener.
 */
package com.syremex.home.headline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.model.home.HeadLine;
import com.syremex.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条列表适配器
 */
public class HeadlineAdapter extends RecyclerView.Adapter<HeadlineAdapter.HeadlineViewHolder> {

    private final Context context;
    /**
     * Owned by the adapter; callers' lists are copied in, so later adds or removes on them do not
     * reach this list.
     */
    private final List<HeadLine> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HeadlineAdapter(Context context, List<HeadLine> items) {
        this.context = context;
        setData(items);
    }

    /**
     * A null list empties the adapter rather than failing.
     */
    public void setData(List<HeadLine> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HeadlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_floor_headline, parent, false);
        return new HeadlineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadlineViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Looks up its four views once, when created, so each rebind only sets content.
     */
    class HeadlineViewHolder extends RecyclerView.ViewHolder {
        private final View headlineRoot;
        private final ImageView headlineImage;
        private final TextView headlineTitle;
        private final TextView headlineTime;

        HeadlineViewHolder(View itemView) {
            super(itemView);
            headlineRoot = itemView.findViewById(R.id.rl_headline1);
            headlineImage = itemView.findViewById(R.id.iv_headline1_image);
            headlineTitle = itemView.findViewById(R.id.tv_headline1_title);
            headlineTime = itemView.findViewById(R.id.tv_headline1_read_count);
        }

        void bind(HeadLine item, int position) {
            headlineTitle.setText(item.getTitle());
            headlineTime.setText(item.getCreateTime());
            if (!TextUtils.isEmpty(item.getCoverImgUrl())) {
                Glide.with(context).load(item.getCoverImgUrl()).placeholder(R.drawable.ic_default_16_9).into(headlineImage);
            } else {
                // Clearing first stops an earlier load for a recycled row from landing on top of
                // the default image.
                Glide.with(context).clear(headlineImage);
                headlineImage.setImageResource(R.drawable.ic_default_16_9);
            }
            // The listener is read at click time, so one set after binding still receives clicks;
            // the position is the one from the last bind.
            headlineRoot.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HeadLine headLine, int position);
    }
}
