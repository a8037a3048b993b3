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
 * Items are bound through a data-binding class B per view type; the holder keeps only the item view
 * and the binding is looked up from it. getItems returns the live list.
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
        this.items.remove(pos);
        notifyItemRemoved(pos);
    }

    public void replace(List<M> datas) {
        items.clear();
        if (datas != null) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void append(List<M> datas) {
        if (datas != null && datas.size() > 0) {
            this.items.addAll(datas);
            notifyItemRangeInserted(this.items.size() - datas.size(), datas.size());
        }
    }

    public void append(M data) {
        if (data != null) {
            this.items.add(data);
            notifyItemInserted(this.items.size() - 1);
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
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, this.items.get(position), position);
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M item, int position);
}
