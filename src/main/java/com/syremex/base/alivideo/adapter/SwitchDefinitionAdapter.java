/*
 * Lists video definition options by name and reports a tap by its position to the listener given
 * at construction, supplying the base adapter's layout and per-item binding hooks.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;

import com.syremex.base.R;
import com.syremex.base.alivideo.model.SwitchVideoModel;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.databinding.ItemSwitchDefinitionBinding;

/**
 * 切换清晰度列表
 */
public class SwitchDefinitionAdapter extends BaseBindingAdapter<SwitchVideoModel, ItemSwitchDefinitionBinding> {

    private OnItemClickListener listener;

    public SwitchDefinitionAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_switch_definition;
    }

    @Override
    protected void onBindItem(ItemSwitchDefinitionBinding binding, SwitchVideoModel item, int position) {
        binding.tvDefinition.setText(item.getName());
        // The position is captured at bind time; the listener must be non-null, since it is called
        // without a check.
        binding.tvDefinition.setOnClickListener(v -> {
            listener.onItemClick(position);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
