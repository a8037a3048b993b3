/*
 * Shows daily poster images in a RecyclerView, with each image sized from half the screen width at
 * a 750:1334 ratio. Single taps are reported to a GoldListener. setList either replaces the whole
 * list or appends a page and sends the matching change notification, and the adapter keeps its own
 * list of the items.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.syremex.base.model.home.DailyPoster;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemAdapterGoldBinding;

import java.util.ArrayList;
import java.util.List;

public class GoldListAdapter extends RecyclerView.Adapter<GoldListAdapter.GoldHolder> {
    private Context context;
    /**
     * Created in the constructor and filled with addAll, so later changes to a caller's list
     * object do not reach the adapter.
     */
    private List<DailyPoster> list;
    private GoldListener goldListener;

    public GoldListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A type of 1 replaces everything and refreshes the whole list, and any other type appends.
     * For example, with 10 items and a page of 5, start is 10 and notifyItemRangeInserted(10, 5)
     * runs. A null list in append mode changes nothing and sends no notice, while in replace mode
     * it just empties the list.
     */
    public void setList(List<DailyPoster> list,int type) {
        if(type == 1){
            this.list.clear();
            if(list != null){
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }else{
            int start = this.list.size();
            if(list != null){
                this.list.addAll(list);
                notifyItemRangeInserted(start,list.size());
            }
        }
    }

    @NonNull
    @Override
    public GoldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_gold, parent, false);
        return new GoldHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoldHolder holder, int position) {

        holder.bindData(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class GoldHolder extends RecyclerView.ViewHolder {

        ItemAdapterGoldBinding binding;

        public GoldHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(DailyPoster data) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivGold.getLayoutParams();
            // The width is half the screen minus 20dp, and the height is width × 1334 / 750 in
            // integer math. For example, a 1080px screen at 3x density gives 540 - 60 = 480 wide
            // and 853 high.
            params.width = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dip2px(context, 20);
            params.height = params.width * 1334 / 750;
            // The params were changed in place, so a layout request is needed for the new size to
            // apply.
            binding.ivGold.requestLayout();

            GlideUtils.getInstance(context)
                    .setImage(data.getPosterImgUrl())
                    .setScaleType(new CenterCrop())
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(binding.ivGold);

            // Debouncing drops rapid repeat taps, and the listener is read at tap time, so one set
            // after binding still takes effect.
            ClickUtils.applySingleDebouncing(binding.ivGold, view -> {
                if(goldListener != null){
                    goldListener.clickGold(data);
                }
            });

        }
    }



    public interface GoldListener{
        void clickGold(DailyPoster data);
    }

    public void setGoldListener(GoldListener goldListener){
        this.goldListener = goldListener;
    }
}
