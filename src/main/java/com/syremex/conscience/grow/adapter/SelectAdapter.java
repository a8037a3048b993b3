/*
 * Shows meeting entries as a single-choice list, marking the entry at selectPosition with a
 * selected text view and a visible check image. setData replaces the contents of a list the
 * adapter owns, so the caller's entries are copied and a null argument just empties the adapter. A
 * tap moves the selection, redraws every row and then reports the tapped entry to the optional
 * listener.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 给新版的 TOP区的腰间盘 的 弹出框 生成的Adapter 选择 适配
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {

    private Context context;
    private List<TopZoneParent.MeetingInfo> list;
    private ClickListener clickListener;
    /**
     * This starts at 0, so the first entry shows as selected before any tap, and setData does not
     * reset it.
     */
    private int selectPosition;

    public SelectAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setData(List<TopZoneParent.MeetingInfo> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {

        AdapterSelectBinding binding;

        public SelectViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(TopZoneParent.MeetingInfo item, int position) {
            binding.tvSelect.setText(item.getPrefName());
            binding.tvSelect.setSelected(position == selectPosition);
            binding.ivSelect.setVisibility(binding.tvSelect.isSelected() ? View.VISIBLE : View.GONE);
            // The position is captured at bind time, and the full redraw after each selection
            // change rebinds every row, so the captured values stay current. The listener fires
            // even when the tapped row was already selected.
            binding.tvSelect.setOnClickListener(v -> {
                if (position != selectPosition) {
                    selectPosition = position;
                    notifyDataSetChanged();
                }
                if (clickListener != null) {
                    clickListener.OnItemClick(item, position);
                }
            });
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void OnItemClick(TopZoneParent.MeetingInfo item, int position);
    }
}
