/*
 * Shows a vertical list of zone categories, each row holding a title and a grid of that category's
 * zones fed by a nested ItemAllZoneAdapter. The constructor copies only categories that have at
 * least one zone, so an empty category never gets a row. Taps in any row's grid are forwarded to
 * the one itemClickListener held by this adapter. That listener is read at tap time, so it can be
 * set or replaced after rows are bound.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.grow.GrowHome;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterAllZoneBinding;

import java.util.ArrayList;
import java.util.List;

public class AllZoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GrowHome.Category> categoryList;
    /**
     * Public and read by each grid's click lambda only when a zone is tapped; a null value makes
     * taps do nothing.
     */
    public ItemAllZoneAdapter.ItemClickListener itemClickListener;

    /**
     * Builds a private filtered copy: a null list gives an empty adapter, and categories whose
     * pref list has size 0 are dropped.
     */
    public AllZoneAdapter(Context context, List<GrowHome.Category> categoryList) {
        this.context = context;
        this.categoryList = new ArrayList<>();
        if (categoryList != null) {
            for (GrowHome.Category category : categoryList) {
                if (category.getCategoryPrefList().size() > 0) {
                    this.categoryList.add(category);
                }
            }
        }
    }

    public void setItemClickListener(ItemAllZoneAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllZoneViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_all_zone, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllZoneViewHolder viewHolder = (AllZoneViewHolder) holder;
        viewHolder.bindData(categoryList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    class AllZoneViewHolder extends RecyclerView.ViewHolder {
        AdapterAllZoneBinding binding;

        public AllZoneViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * A new ItemAllZoneAdapter is created on every bind, so a row always starts collapsed,
         * even when it is rebound after being expanded.
         */
        public void bindData(GrowHome.Category category, int position) {
            // The divider line separates rows, so it is hidden only above the first category.
            binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.tvTitle.setText(category.getCategoryName());

            ItemAllZoneAdapter adapter = new ItemAllZoneAdapter(context, category.getCategoryPrefList());
            adapter.setItemClickListener(zone -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(zone);
                }
            });
            binding.gvItem.setAdapter(adapter);
            resetBtnStatus(adapter.isExpand());

            // The toggle appears only above 12 zones, matching the 12-cell cap in
            // ItemAllZoneAdapter.getCount: 13 zones show 12 cells plus the toggle, while exactly
            // 12 show all cells and no toggle.
            binding.tvStatus.setVisibility(category.getCategoryPrefList().size() > 12 ? View.VISIBLE : View.GONE);
            // Debounced so a quick double tap cannot flip the state twice; the grid is flipped
            // first so the label reads the new state.
            ClickUtils.applySingleDebouncing(binding.tvStatus, view -> {
                adapter.reverseExpand();
                resetBtnStatus(adapter.isExpand());
            });
        }

        /**
         * Shows the collapse label with an up arrow when expanded, and the show-more label with a
         * down arrow otherwise. Bounds must be set because setCompoundDrawables, unlike the
         * intrinsic-bounds variant, draws nothing with empty bounds.
         */
        private void resetBtnStatus(boolean isExpand) {
            binding.tvStatus.setText(isExpand ? "收起" : "展开更多");
            Drawable drawable = context.getDrawable(isExpand ? R.drawable.ic_arrows_up_gray : R.drawable.ic_arrows_down_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStatus.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
