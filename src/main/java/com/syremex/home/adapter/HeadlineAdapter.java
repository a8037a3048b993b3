/*
 * Binds article models into headline rows, each showing a title, a reformatted show time and a
 * cover image. Clicking a row forwards its article to the listener set through
 * setOnItemClickListener. The holder is an inner class, so it reads the adapter's context and
 * listener directly. Because the listener is read at click time, one set after binding still takes
 * effect.
 */
package com.syremex.home.adapter;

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
import com.syremex.base.model.home.ArticleListModel;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.List;

/**
 * 资讯列表适配器
 */
public class HeadlineAdapter extends RecyclerView.Adapter<HeadlineAdapter.HeadlineViewHolder> {

    private final Context context;
    private final List<ArticleListModel> items;
    private OnItemClickListener onItemClickListener;

    public HeadlineAdapter(Context context, List<ArticleListModel> items) {
        this.context = context;
        this.items = items;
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
        ArticleListModel item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    class HeadlineViewHolder extends RecyclerView.ViewHolder {
        private final View headlineRoot;
        private final ImageView headlineImage;
        private final TextView headlineTitle;
        private final TextView headlineReadCount;

        HeadlineViewHolder(View itemView) {
            super(itemView);
            headlineRoot = itemView.findViewById(R.id.rl_headline1);
            headlineImage = itemView.findViewById(R.id.iv_headline1_image);
            headlineTitle = itemView.findViewById(R.id.tv_headline1_title);
            headlineReadCount = itemView.findViewById(R.id.tv_headline1_read_count);
        }

        void bind(ArticleListModel item) {
            String time = item.getShowTime();
            // A time of at least 10 characters is split on '-'. For "yyyy-MM-dd HH:mm:ss", the
            // parts yield "yyyy年MM月dd日" using the first two characters of the third part. Shorter
            // values, or values with fewer than three parts, are shown unchanged.
            if (time != null && time.length() >= 10) {
                try {
                    String[] dateParts = time.split("-");
                    if (dateParts.length >= 3) {
                        time = dateParts[0] + "年" + dateParts[1] + "月" +
                                dateParts[2].substring(0, 2) + "日";
                    }
                } catch (Exception e) {
                    time = time.substring(0, 10);
                }
            }
            headlineTitle.setText(item.getTitle());
            headlineReadCount.setText(time);
            RoundViewUtil.setRound(headlineImage, 6);

            // With no cover URL, any pending Glide request on this recycled view is cleared first.
            // This stops an earlier row's image from arriving later and replacing the placeholder.
            if (!TextUtils.isEmpty(item.getCoverImgUrl())) {
                Glide.with(context)  // 使用 HeadlineAdapter.this.context
                        .load(item.getCoverImgUrl())
                        .placeholder(R.drawable.ic_default_16_9)
                        .into(headlineImage);
            } else {
                Glide.with(context).clear(headlineImage);
                headlineImage.setImageResource(R.drawable.ic_default_16_9);
            }

            headlineRoot.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ArticleListModel item);
    }
}
