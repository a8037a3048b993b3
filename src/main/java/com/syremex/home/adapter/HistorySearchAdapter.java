/*
 * Shows search terms as data-bound rows, each displaying the item's dictName. A tap on a row
 * passes the item to the listener set through setListener. BaseBindingAdapter receives the layout
 * through getLayoutResId and the per-row binding through onBindItem.
 */
package com.syremex.home.adapter;

import android.content.Context;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemHistorySearchBinding;

public class HistorySearchAdapter extends BaseBindingAdapter<HotSearchItem, ItemHistorySearchBinding> {

    private HotSearchClickListener listener;

    public interface HotSearchClickListener {
        void onItemClick(HotSearchItem item);
    }

    public HistorySearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_history_search;
    }

    @Override
    protected void onBindItem(ItemHistorySearchBinding binding, HotSearchItem item, int position) {
        binding.tvHotsearchItem.setText(item.getDictName());
        binding.getRoot().setOnClickListener(v -> {
            // Without a listener, taps are ignored.
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type means every row uses item_history_search.
        return 0;
    }

    public void setListener(HotSearchClickListener listener) {
        this.listener = listener;
    }
}
