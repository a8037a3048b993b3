/*
 * Feeds one category's zones into a grid and keeps it collapsed to at most 12 cells until
 * reverseExpand is called. The constructor copies the given list, so later changes to the caller's
 * list do not reach the grid. Each cell is inflated fresh, sized from the screen width, loaded
 * with a rounded image, shows province and caption only for type 6 zones, and forwards taps to the
 * ItemClickListener.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.model.grow.GrowHome;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterAllZoneBinding;

import java.util.ArrayList;
import java.util.List;

public class ItemAllZoneAdapter extends BaseAdapter {
    private Context context;
    private List<GrowHome.CategoryPref> categoryPrefList;
    /**
     * Defaults to false, so every new instance starts collapsed.
     */
    private boolean isExpand;
    private ItemClickListener itemClickListener;

    public ItemAllZoneAdapter(Context context, List<GrowHome.CategoryPref> categoryPrefList) {
        this.context = context;
        this.categoryPrefList = new ArrayList<>();
        this.categoryPrefList.addAll(categoryPrefList);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Notifies after flipping so the grid asks getCount again and adds or removes the cells beyond
     * 12.
     */
    public void reverseExpand(){
        isExpand = !isExpand;
        notifyDataSetChanged();
    }

    public boolean isExpand() {
        return isExpand;
    }

    @Override
    public int getCount() {
        // With 20 zones, 12 cells show when collapsed and 20 when expanded; with 5 zones, 5 show
        // in both states.
        return isExpand ? categoryPrefList.size() : Math.min(12, categoryPrefList.size());
    }

    @Override
    public Object getItem(int position) {
        return categoryPrefList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrowHome.CategoryPref categoryPref = categoryPrefList.get(position);
        // A new binding is inflated on every call and convertView is ignored, so a fresh click
        // listener is attached each time.
        ItemAdapterAllZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_adapter_all_zone, parent, false);

        // Inflating with the grid as parent (not attached) gives AbsListView.LayoutParams, which
        // the cast depends on.
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) binding.rlItem.getLayoutParams();
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 44);
        // Height is the screen width less 44dp, scaled by 20/111 with integer division. On a
        // 1080px screen at 3x density, 1080 − 132 = 948, and 948 × 20 / 111 = 170px.
        layoutParams.height = width * 20 / 111;

        GlideUtils.getInstance(context)
                .setImage(categoryPref.getPrefImgUrl())
                .setPlaceholder(R.drawable.ic_default_rectangle)
                .setError(R.drawable.ic_default_rectangle)
                .setRoundTransformation(8)
                .into(binding.ivZone);

        // Province and caption are shown only for type 6, though their text is set for every zone.
        binding.tvTitle.setVisibility(categoryPref.getPrefType() == 6 ? View.VISIBLE : View.GONE);
        binding.tvDesc.setVisibility(categoryPref.getPrefType() == 6 ? View.VISIBLE : View.GONE);
        binding.tvDesc.setText(categoryPref.getPrefImgWord());
        binding.tvTitle.setText(categoryPref.getProvinceName());
        ClickUtils.applySingleDebouncing(binding.rlItem, view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(categoryPref);
            }
        });
        return binding.getRoot();
    }

    public interface ItemClickListener {
        void onItemClick(GrowHome.CategoryPref categoryPref);
    }
}
