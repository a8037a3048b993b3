/*
 * Binds hot-search entries into item_hotsearch rows through BaseBindingAdapter, showing each
 * item's dictName and passing a tapped item to the HotSearchClickListener given to setListener.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemHotsearchBinding;

public class HotSearchAdapter extends BaseBindingAdapter<HotSearchItem, ItemHotsearchBinding> {

    private HotSearchClickListener listener;

    public interface HotSearchClickListener {
        void onItemClick(HotSearchItem item);
    }

    public HotSearchAdapter(Context context) {
        super(context);
    }

    public void setListener(HotSearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_hotsearch;
    }

    @Override
    protected void onBindItem(ItemHotsearchBinding binding, HotSearchItem item, final int index) {

        binding.tvHotsearchItem.setText(item.getDictName());
        // The listener is read at tap time, not at bind time, so setting it after binding still
        // works, and with no listener a tap does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }
}
