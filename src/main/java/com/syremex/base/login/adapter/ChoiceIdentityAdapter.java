/*
 * RecyclerView adapter that draws one card per CompanyBean and reports taps through
 * ChoiceIdentityListener. setMesList replaces the adapter's own list and refreshes every row. Each
 * view holder binds its row through data binding and sizes the card from the screen width. Entries
 * with company id -1 get the personal images and text colour, and all others get the company ones.
 */
package com.syremex.base.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.AdapterChoiceIdentityBinding;
import com.syremex.base.model.login.CompanyBean;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class ChoiceIdentityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CompanyBean> mesList;
    private Context context;
    private ChoiceIdentityListener listener;

    public ChoiceIdentityAdapter(Context context, ChoiceIdentityListener listener) {
        this.context = context;
        // The adapter keeps its own list; setMesList copies elements into it, so later changes to
        // the caller's list are not shown.
        this.mesList = new ArrayList<>();
        this.listener = listener;
    }

    public void setMesList(List<CompanyBean> mesList) {
        this.mesList.clear();
        // A null or empty argument leaves the list cleared, so getItemCount returns 0.
        if (mesList != null && mesList.size() > 0) {
            this.mesList.addAll(mesList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceIdentityViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_choice_identity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChoiceIdentityViewHolder.
        ChoiceIdentityViewHolder viewHolder = (ChoiceIdentityViewHolder) holder;
        viewHolder.bindData(mesList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mesList.size();
    }

    public class ChoiceIdentityViewHolder extends RecyclerView.ViewHolder {
        AdapterChoiceIdentityBinding binding;

        public ChoiceIdentityViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(CompanyBean bean, int position) {
            RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) binding.rlItem.getLayoutParams();
            // Only the first row gets a 50 dp top margin; the else branch resets it to 0 because
            // holders are recycled and would otherwise keep the first row's margin.
            if (position == 0) {
                itemParams.topMargin = ScreenUtil.dip2px(context, 50);
            } else {
                itemParams.topMargin = 0;
            }

            RelativeLayout.LayoutParams ivBgParams = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
            // Height scales with screen width using integer arithmetic; a 1080 px width gives 1080
            // * 159 / 370 = 464 px.
            ivBgParams.height = (ScreenUtil.getScreenWidth(context) * 159) / 370;

            // Scale is width over 370, so for 1080 px it is about 2.919 and m36 below becomes
            // (int) 105.08 = 105 px.
            float scale = ScreenUtil.getScreenWidth(context) / 370f;
            // Asks for a new layout so the changed background height takes effect.
            binding.ivBg.requestLayout();

            RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) binding.ivIdentity.getLayoutParams();
            RelativeLayout.LayoutParams ivParamsArrows = (RelativeLayout.LayoutParams) binding.ivArrows.getLayoutParams();

            int m36 = (int) (scale * 36);
            ivParams.setMarginStart(m36);
            ivParamsArrows.setMarginEnd(m36);

            // Id -1 is the personal entry that ChoiceIdentityAct inserts at the top.
            if (bean.getCompanyId() == -1) {
                binding.ivIdentity.setImageResource(R.drawable.ic_user_self);
                binding.ivBg.setImageResource(R.drawable.ic_bg_user_self);
                binding.ivArrows.setImageResource(R.drawable.ic_user_arrows);
                binding.tvName.setTextColor(context.getResources().getColor(R.color.color_AA7741));
            } else {
                binding.ivIdentity.setImageResource(R.drawable.ic_user_company);
                binding.ivBg.setImageResource(R.drawable.ic_bg_company);
                binding.ivArrows.setImageResource(R.drawable.ic_company_arrows);
                binding.tvName.setTextColor(context.getResources().getColor(R.color.color_29415E));
            }


            binding.tvName.setText(bean.getCompanyName());
            // Each bind sets a fresh click listener for the current bean, so recycled rows report
            // the bean they now show; the listener given to the constructor must be non-null.
            binding.rlItem.setOnClickListener(v -> listener.clickItem(bean));
        }
    }

    public interface ChoiceIdentityListener {
        void clickItem(CompanyBean bean);
    }
}
