/*
 * Shows ItemMagic entries in a RecyclerView, inflating each row with LayoutItemMagicBinding and
 * filling in its title and icon. One selected position is kept in selectPosition, and a row's mark
 * view is visible only when its own position equals it. A click on a row stores that row's current
 * adapter position as the new selection, redraws every row, then passes the clicked item to the
 * listener if one is set.
 */
package com.elmerex.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.bean.ItemMagic;
import com.syremex.base.databinding.LayoutItemMagicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of beauty items. A click selects the item (its mark is shown) and is passed
 * on; -1 selects nothing.
 */
public class MagicItemAdapter extends RecyclerView.Adapter<MagicItemAdapter.MagicHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount is 0 before setData. setData keeps the list it is given rather
     * than a copy, and getItemCount calls size() on it, so null must not be passed.
     */
    private List<ItemMagic> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so no mark shows until a click or a setSelectPosition call.
     */
    private int selectPosition = -1;

    public MagicItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ItemMagic> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row so the old mark hides and the new one shows; moving from 2 to 5
        // redraws rows 2 and 5 along with the rest.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MagicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MagicHolder(LayoutItemMagicBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MagicHolder holder, int position) {
        ItemMagic itemMagic = list.get(position);
        holder.binding.tvTitle.setText(itemMagic.getTitle());
        holder.binding.ivView.setImageResource(itemMagic.getDrawable());
        holder.binding.ivSelectStatus.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
        holder.binding.rlContainer.setOnClickListener(v -> {
            // Reads the position at click time because rows can shift after binding; if the holder
            // has left the adapter this is -1, which clears the mark.
            setSelectPosition(holder.getAdapterPosition());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemMagic);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ItemMagic itemMagic);
    }

    static class MagicHolder extends RecyclerView.ViewHolder {
        LayoutItemMagicBinding binding;

        MagicHolder(LayoutItemMagicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
