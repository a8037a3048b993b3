/*
 * Holds one RecyclerView item view, passing it unchanged to the base ViewHolder.
 */
package com.syremex.base.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {
    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}
