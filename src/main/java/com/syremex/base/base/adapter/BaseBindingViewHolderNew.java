/*
 * Holder that keeps the item's data binding next to its root view, so adapters can reach the bound
 * views directly.
 */
package com.syremex.base.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolderNew<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public B binding;

    public BaseBindingViewHolderNew(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
