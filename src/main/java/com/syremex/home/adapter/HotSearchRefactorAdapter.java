/*
 * Shows hot search entries as text items through the base binding adapter, which inflates the
 * single item layout and passes each item's binding to onBindItem. Tapping an item hands that
 * HotSearchItem to the listener, if one has been set.
 */
package com.syremex.home.adapter;

import android.content.Context;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemHotsearchRefactorBinding;

public class HotSearchRefactorAdapter extends BaseBindingAdapter<HotSearchItem, ItemHotsearchRefactorBinding> {

    public interface HotSearchClickListener {
        void onItemClick(HotSearchItem item);
    }

    private HotSearchClickListener listener;

    public HotSearchRefactorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_hotsearch_refactor;
    }

    @Override
    protected void onBindItem(ItemHotsearchRefactorBinding binding, HotSearchItem item, int position) {
        binding.tvHotsearchItem.setText(item.getDictName());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public void setListener(HotSearchClickListener listener) {
        this.listener = listener;
    }
}
