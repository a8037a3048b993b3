/*
 * Shows a ranked list of hot zones, each with name, formatted publish, comment and like counts, a
 * rounded cover image, and a rank badge for the first ten rows. Zones of type 6 also show a
 * province name and an image caption. Data arrives through setData, which always replaces, or
 * refreshData, which replaces on page 1 and appends otherwise. The enter button on each row passes
 * the zone to the ClickListener.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.grow.GrowHome;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterHotZoneListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * description：热门专区 list adapter
 */
public class HotZoneListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GrowHome.PrefRank> list;
    private ClickListener clickListener;

    public HotZoneListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Always replaces the whole list with a full refresh; a null list is ignored.
     */
    public void setData(List<GrowHome.PrefRank> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Page 1 replaces; other pages append. For example, 15 rows held plus 15 new ones gives
     * notifyItemRangeInserted(15, 15). A null list is ignored.
     */
    public void refreshData(int pageNum, List<GrowHome.PrefRank> list) {
        if (list != null) {
            if (pageNum == 1) {
                this.list.clear();
                this.list.addAll(list);
                notifyDataSetChanged();
            } else {
                int size = this.list.size();
                this.list.addAll(list);
                notifyItemRangeInserted(size, list.size());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotZoneViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hot_zone_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HotZoneViewHolder hotZoneViewHolder = (HotZoneViewHolder) holder;
        hotZoneViewHolder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class HotZoneViewHolder extends RecyclerView.ViewHolder {
        AdapterHotZoneListBinding binding;

        public HotZoneViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(GrowHome.PrefRank prefRank, int position) {
            // The divider is hidden only above the first row.
            binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.tvTitle.setText(prefRank.getPrefName());
            // Builds one line of three labelled counts, each formatted by
            // StringUtils.formatNumbers and separated by three spaces.
            StringBuilder descStr = new StringBuilder()
                    .append("发布量 ")
                    .append(StringUtils.formatNumbers(prefRank.getPushTotal()))
                    .append(" ")
                    .append(" ")
                    .append(" ")
                    .append("评论量 ")
                    .append(StringUtils.formatNumbers(prefRank.getCommentTotal()))
                    .append(" ")
                    .append(" ")
                    .append(" ")
                    .append("点赞量 ")
                    .append(StringUtils.formatNumbers(prefRank.getLikeTotal()));

            binding.tvDesc.setText(descStr);
            GlideUtils.getInstance(context)
                    .setImage(prefRank.getPrefImgUrl())
                    .setRoundTransformation(8)
                    .setPlaceholder(R.drawable.ic_default_rectangle)
                    .setError(R.drawable.ic_default_rectangle)
                    .into(binding.ivZone);
            //排名样式
            binding.ivRanking.setVisibility(position < 10 ? View.VISIBLE : View.GONE);
            // The badge drawable is looked up by name from the 1-based rank, so position 0 uses
            // ic_ranking_num_1 and position 9 uses ic_ranking_num_10. From position 10 on, the
            // badge is hidden and no lookup is done.
            if (position < 10) {
                int resId = context.getResources().getIdentifier("ic_ranking_num_" + (position + 1), "drawable", context.getPackageName());
                binding.ivRanking.setImageResource(resId);
            }

            //类型为 6 的专区额外显示省份与描述
            if (prefRank.getPrefType() == 6) {
                binding.tvTitleSmall.setVisibility(View.VISIBLE);
                binding.tvDescSmall.setVisibility(View.VISIBLE);
                binding.tvDescSmall.setText(prefRank.getPrefImgWord());
                binding.tvTitleSmall.setText(prefRank.getProvinceName());
            } else {
                // Both extra views are hidden explicitly so a recycled holder that last showed a
                // type 6 zone does not keep them.
                binding.tvTitleSmall.setVisibility(View.GONE);
                binding.tvDescSmall.setVisibility(View.GONE);
            }

            // Debounced so a rapid double tap opens the zone only once; the listener is read at
            // tap time and may be null.
            ClickUtils.applySingleDebouncing(binding.tvEnter, view -> {
                if (clickListener != null) {
                    clickListener.enterClick(prefRank);
                }
            });
        }
    }

    public interface ClickListener {
        void enterClick(GrowHome.PrefRank prefRank);
    }
}
