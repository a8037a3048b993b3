/*
 * Generic RecyclerView adapter that keeps an item list and binds each row through data binding.
 * Subclasses supply the layout for each view type and the binding logic. onCreateViewHolder
 * inflates the layout with DataBindingUtil and wraps it in a holder. Every bind is routed to
 * onBindItem, and a payload overload handles partial refreshes. Each mutator changes the list and
 * sends the matching change notification.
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

public abstract class BaseBindingAdapterNew<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingViewHolderNew> {
    protected Context context;
    protected ArrayList<M> items;

    public BaseBindingAdapterNew(Context context) {
        this.context = context;
        this.items = new ArrayList<M>();
    }

    public ArrayList<M> getItems() {
        return items;
    }

    public void remove(int pos) {
        // The notification is sent before removal. The position must be valid, or ArrayList.remove
        // throws IndexOutOfBoundsException.
        notifyItemRemoved(pos);
        this.items.remove(pos);
    }

    /**
     * A null list makes addAll throw. The whole data set is reported as changed.
     */
    public void replace(List<M> datas) {
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    public void append(List<M> datas) {
        if (datas != null && datas.size() > 0) {
            this.items.addAll(datas);
            // The start index is the new size minus the number added. For example, 5 items plus 3
            // gives an insert at 5 with a count of 3.
            notifyItemRangeInserted(this.items.size() - datas.size(), datas.size());
        }
    }

    public void append(M data) {
        if (data != null) {
            this.items.add(data);
            notifyItemInserted(this.items.size() - 1);
        }
    }

    public void append(int position, M data) {
        if (data != null) {
            // Clamps the position into 0..size. For example, -2 becomes 0, and 10 on a 4-item list
            // becomes 4, which appends at the end.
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
    public BaseBindingViewHolderNew onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
        return new BaseBindingViewHolderNew<B>(binding);
    }


    @Override
    public void onBindViewHolder(BaseBindingViewHolderNew holder, int position, List<Object> payloads) {
        // A non-empty payload list goes to the partial-binding hook; otherwise the row is fully
        // rebound.
        if (payloads != null && payloads.size() > 0) {
            onBindItem((B) holder.binding, this.items.get(position), position, payloads);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolderNew holder, int position) {
        // The unchecked cast holds because every holder is created by onCreateViewHolder with a
        // binding of type B.
        onBindItem((B) holder.binding, this.items.get(position), position);
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M item, int position);

    //if you want to refresh partial item of recyclerview, using this.
    protected void onBindItem(B binding, M item, int position, List<Object> payloads) {
    }


}
