package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an empty view: when the adapter has no items the empty view shows (and, unless
 * told otherwise, the list hides).
 */
public class RecyclerViewEx extends RecyclerView {

    private View emptyView;
    private boolean autoShowEmptyView = true;
    private boolean hideRecyclerView = true;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (autoShowEmptyView) {
                checkIfEmpty();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public RecyclerViewEx(Context context) {
        super(context);
    }

    public RecyclerViewEx(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setAutoShowEmptyView(boolean autoShowEmptyView) {
        this.autoShowEmptyView = autoShowEmptyView;
    }

    public void setHideRecyclerView(boolean hideRecyclerView) {
        this.hideRecyclerView = hideRecyclerView;
    }

    public void checkIfEmpty() {
        Adapter adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
        if (hideRecyclerView) {
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
