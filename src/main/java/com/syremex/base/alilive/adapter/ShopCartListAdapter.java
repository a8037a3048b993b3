/*
 * Lists shop cart goods as rows with a title, subtitle, recommended tag, rounded cover image and
 * bold price. A tap on a row passes its ShopCart to the listener given at construction. setData
 * copies the incoming goods into the adapter's own list, so later changes to the caller's list
 * show only after setData is called again.
 */
package com.syremex.base.alilive.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.LayoutShopCartListBinding;
import com.syremex.base.model.course.ShopCart;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCartListAdapter extends RecyclerView.Adapter<ShopCartListAdapter.ShopCartViewHolder> {

    private Context context;
    /**
     * Created empty in the constructor and afterwards only cleared and refilled, so it is never
     * null.
     */
    private List<ShopCart> list;


    private ShopCartClickListener clickListener;

    public ShopCartListAdapter(Context context, ShopCartClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        list = new ArrayList<>();
    }

    /**
     * A null argument empties the list; each call redraws every row.
     */
    public void setData(List<ShopCart> list) {
        if (this.list != null) {
            this.list.clear();
            if (list != null) {
                this.list.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopCartViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_shop_cart_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCartViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            holder.binData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ShopCartViewHolder extends RecyclerView.ViewHolder {
        LayoutShopCartListBinding binding;

        public ShopCartViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void binData(ShopCart bean, int position) {
            if (null != bean) {
                binding.tvTitle.setText(bean.getGoodsName());
                binding.tvDesc.setText(bean.getGoodsSubtitle());
                // Only a recommendFlag of 1 shows the tag; any other value sets it to GONE, so it
                // takes no space.
                binding.tvRecommend.setVisibility(bean.getRecommendFlag() == 1 ? View.VISIBLE : View.GONE);
                // The cover loads with rounded corners of radius value 8, and the default square
                // shows while loading and on failure.
                GlideUtils.getInstance(context).setImage(bean.getGoodsSmallImg()).setRoundTransformation(8).setPlaceholder(R.drawable.ic_default_square)
                        .setError(R.drawable.ic_default_square).into(binding.ivCover);
                // The text from StringUtils.formatPrice is made bold and 15 over its full length;
                // the true flag of AbsoluteSizeSpan makes that size dp.
                SpannableStringBuilder spannableStringBuilder = StringUtils.formatPrice(bean.getSalePrice(), 1.0f);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPrice.setText(spannableStringBuilder);

                // The click handler is replaced on each bind, so a recycled row reports the goods
                // it now shows; a null listener makes taps do nothing.
                binding.rlContainer.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.ClickShopCart(bean);
                    }
                });
            }
        }
    }

    /**
     * Receives the ShopCart of the row whose container was tapped.
     */
    public interface ShopCartClickListener {
        void ClickShopCart(ShopCart shopCart);
    }
}
