/*
 * Keeps the items of a RecyclerView in its own list and reports each change with the matching
 * notify call. Each holder is created by inflating the subclass's layout for the viewType with
 * DataBindingUtil; the holder keeps only the root view, and onBindViewHolder gets the binding back
 * from it with DataBindingUtil.getBinding before passing it, the item and its position to
 * onBindItem.
 */
package com.syremex.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 adapter 基类：每种 viewType 一个 data-binding 布局，子类只写 getLayoutResId 和 onBindItem。
 * 绑定对象挂在 item view 上（DataBindingUtil.getBinding 取回）。
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected ArrayList<M> items;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<M>();
    }

    public ArrayList<M> getItems() {
        return items;
    }

    public void remove(int pos) {
        // ArrayList.remove throws IndexOutOfBoundsException for a position outside 0 to size - 1,
        // before any notify.
        this.items.remove(pos);
        notifyItemRemoved(pos);
    }

    public void replace(List<M> datas) {
        items.clear();
        if (datas != null) {
            items.addAll(datas);
        }
        // A null list just empties the adapter.
        notifyDataSetChanged();
    }

    public void append(List<M> datas) {
        // Null or empty input sends no notify.
        if (datas != null && datas.size() > 0) {
            int start = this.items.size();
            this.items.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    /**
     * Adds the items without telling the view; the caller notifies.
     */
    public void appendNoNotify(List<M> datas) {
        if (datas != null) {
            this.items.addAll(datas);
        }
    }

    public void append(M data) {
        if (data != null) {
            this.items.add(data);
            // The new item is the last one, at index size - 1.
            notifyItemInserted(this.items.size() - 1);
        }
    }

    public void append(int position, M data) {
        if (data != null) {
            // Out-of-range positions are clamped instead of throwing: with 3 items, -2 inserts at
            // 0 and 7 inserts at 3, the end.
            if (position < 0) {
                position = 0;
            } else if (position > items.size()) {
                position = items.size();
            }
            this.items.add(position, data);
            notifyItemInserted(position);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Works because the binding inflated in onCreateViewHolder is tied to this root view.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, this.items.get(position), position);
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M item, int position);
}
