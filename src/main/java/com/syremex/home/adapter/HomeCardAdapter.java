/*
 * Shows home cards in a RecyclerView, where each card has a rounded background image and a title.
 * setList replaces all content and refreshes the whole list, and a null list simply empties it.
 * There is only one view type, so every holder is a HomeCardHolder.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.home.HomeCard;
import com.syremex.base.utils.GlideUtils;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemAdapterHomeCardBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeCard> list;

    public HomeCardAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setList(List<HomeCard> list) {
        this.list.clear();
        if(list != null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCardHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder creates only HomeCardHolder instances.
        HomeCardHolder cardHolder = (HomeCardHolder) holder;
        cardHolder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //卡片布局
    class HomeCardHolder extends RecyclerView.ViewHolder {
        ItemAdapterHomeCardBinding binding;

        public HomeCardHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(HomeCard data,int position){
            // The background uses the same drawable as placeholder and on error, and a rounding
            // value of 12 is passed to GlideUtils.
            GlideUtils.getInstance(context)
                    .setImage(data.getCardBgImg())
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .setRoundTransformation(12)
                    .into(binding.ivBackGround);
            binding.tvTitle.setText(data.getCardTitle());
        }
    }
}
