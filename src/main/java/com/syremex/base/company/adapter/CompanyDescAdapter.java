/*
 * Supplies cards of company videos to a RecyclerView. setList replaces the stored list, and each
 * holder loads the cover with rounded corners and opens the video screen when its play icon is
 * tapped. Spacing comes from per-item margins, so the row has 15 dp at both outer ends and 6 dp on
 * each side between cards. An optional ClickListener is told after each play tap.
 */
package com.syremex.base.company.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemAdapterCompanyDescBinding;
import com.syremex.base.model.companyzone.CompanyVideo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class CompanyDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity context;
    private List<CompanyVideo> list;
    private ClickListener clickListener;

    public CompanyDescAdapter(BaseActivity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A null argument leaves the current list and display unchanged, while a non-null one, even an
     * empty one, replaces the contents and redraws every row.
     */
    public void setList(List<CompanyVideo> listList) {
        if (list != null && listList != null) {
            list.clear();
            list.addAll(listList);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CompanyDescHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_company_desc, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CompanyDescHolder holder = (CompanyDescHolder) viewHolder;
        // The cast holds because onCreateViewHolder only ever creates CompanyDescHolder.
        holder.bindData(list.get(i), i);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Called after the video screen is requested and given no arguments, so the listener cannot
     * tell which item was tapped.
     */
    public interface ClickListener {
        void itemClick();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class CompanyDescHolder extends RecyclerView.ViewHolder {

        ItemAdapterCompanyDescBinding binding;

        public CompanyDescHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bindData(CompanyVideo companyVideo, int position) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.llDesc.getLayoutParams();

            // Outer cards get 15 dp and inner edges 6 dp, so neighbours sit 12 dp apart; with
            // three items, item 0 gets 15/6, item 1 gets 6/6 and item 2 gets 6/15, and a single
            // item gets 15 on both sides.
            layoutParams.leftMargin = ScreenUtil.dip2px(context, position == 0 ? 15 : 6);
            layoutParams.rightMargin = ScreenUtil.dip2px(context, position == list.size() - 1 ? 15 : 6);

            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) binding.ivDesc.getLayoutParams();
            // The cover is set to 286 by 160 units converted with sp2px, unlike the margins, which
            // use dip2px.
            imgParams.width = ScreenUtil.sp2px(context, 286);
            imgParams.height = ScreenUtil.sp2px(context, 160);

            GlideUtils.getInstance(context)
                    .setImage(companyVideo.getCover())
                    .setRoundTransformation(10)
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .into(binding.ivDesc);

            // The text line is always hidden, leaving only the image and the play icon on the
            // card.
            binding.tvDesc.setVisibility(View.GONE);

            // Single debouncing drops repeated taps in quick succession, so one tap opens the
            // video once; the url, cover and title are taken from the item bound here.
            ClickUtils.applySingleDebouncing(binding.ivPlay, v -> {
                RepositoryFactory.getLoginContext(context).toLocalVideoAct(companyVideo.getUrl(), companyVideo.getCover(), companyVideo.getTitle());
                if (clickListener != null)
                    clickListener.itemClick();
            });

        }
    }
}
