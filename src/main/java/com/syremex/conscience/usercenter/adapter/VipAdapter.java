/*
 * Lists received membership cards, showing the unlocking user's avatar, name and unlock date for
 * each card. setData replaces the whole list and refreshes it, and onBindViewHolder hands each
 * card to the holder for binding.
 */
package com.syremex.conscience.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.vip.MyVipCard;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterVipOfMineBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 已领取的会员卡列表
 */
public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MyVipCard.VipCardUser> list;


    public VipAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Always a full replacement: a null argument empties the list instead of being ignored, and
     * the whole view is refreshed.
     */
    public void setData(List<MyVipCard.VipCardUser> list) {
        if (this.list != null) {
            this.list.clear();
            if (list != null) this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vip_of_mine, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VipHolder)holder).bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VipHolder extends RecyclerView.ViewHolder {

        AdapterVipOfMineBinding dataBinding;

        public VipHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder from the inflated row and reused on every
            // bind.
            dataBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * A null card leaves the row's views as they were last bound.
         */
        public void bindData(final MyVipCard.VipCardUser object) {
            if (object != null) {
                dataBinding.userAvatar.loadCircle(object.getCardUnlockUserId());
                dataBinding.tvName.setText(object.getCardUnlockUserName());
                // The unlock time is cut to the date only, "yyyy.MM.dd", followed by "领取". The
                // text is cleared when the time is empty.
                if (!StringUtils.isEmpty(object.getCardUnlockTime())) {
                    dataBinding.tvTime.setText(StringUtils.formatDate(object.getCardUnlockTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + "领取");
                } else {
                    dataBinding.tvTime.setText("");
                }
            }
        }

    }

}
