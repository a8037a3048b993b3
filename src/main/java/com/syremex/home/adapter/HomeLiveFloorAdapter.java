/*
 * Lists home floors with one shared row layout and leaves filling each row to the FloorBinder
 * passed in, handing it the row view, the floor model and its position.
 */
package com.syremex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.meeting.LiveFloorHomeModel;
import com.syremex.home.R;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveFloorAdapter extends RecyclerView.Adapter<HomeLiveFloorAdapter.FloorViewHolder> {

    /**
     * Adapter-owned list; replace copies into it, so later changes to the caller's list do not
     * show until replace is called again.
     */
    private final List<LiveFloorHomeModel> data = new ArrayList<>();
    private final FloorBinder floorBinder;

    public HomeLiveFloorAdapter(FloorBinder floorBinder) {
        this.floorBinder = floorBinder;
    }

    @NonNull
    @Override
    public FloorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_floor_child_live_refactor, parent, false);
        return new FloorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FloorViewHolder holder, int position) {
        // Without a binder, rows stay as inflated.
        if (floorBinder != null) {
            floorBinder.bind(holder.itemView, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void replace(List<LiveFloorHomeModel> newData) {
        data.clear();
        if (newData != null && !newData.isEmpty()) {
            data.addAll(newData);
        }
        // A null or empty list clears every row; all rows are redrawn.
        notifyDataSetChanged();
    }

    static class FloorViewHolder extends RecyclerView.ViewHolder {
        public FloorViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface FloorBinder {
        void bind(View view, LiveFloorHomeModel item, int position);
    }
}
