/*
 * Declares a RecyclerView adapter whose item count is always 0, so RecyclerView never asks it to
 * create or bind a row. Its holder wraps an AdapterZoneExperienceBinding bound to the row view.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.databinding.AdapterZoneExperienceBinding;

public class ZoneExperienceAdapter extends RecyclerView.Adapter<ZoneExperienceAdapter.ZoneHolder> {

    private Context context;
    @Override
    public ZoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ZoneHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With zero items, neither onCreateViewHolder nor onBindViewHolder is called.
        return 0;
    }

    class ZoneHolder extends RecyclerView.ViewHolder{

        AdapterZoneExperienceBinding binding;

        public ZoneHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(){

        }
    }
}
