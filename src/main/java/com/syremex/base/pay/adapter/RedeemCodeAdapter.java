/*
 * Shows a list of redeem codes. Each row has a product name, a prefixed code text, a rounded
 * product image and a button that reports its row's code to a listener. The adapter owns its own
 * list. setData replaces that list's contents and redraws every row. Rows are built from one
 * layout and bound through data binding.
 */
package com.syremex.base.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemAdapterRedeemCodeBinding;
import com.syremex.base.model.order.RedeemCode;
import com.syremex.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RedeemCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Created empty in the constructor, so getItemCount returns 0 until setData is called.
     */
    private List<RedeemCode> redeemCodes;
    private RedeemCodeClickListener listener;

    public RedeemCodeAdapter(Context context, RedeemCodeClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.redeemCodes = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list. Later
     * changes by the caller therefore have no effect until setData is called again.
     * notifyDataSetChanged rebinds every row, even when only one entry changed.
     */
    public void setData(List<RedeemCode> redeemCodes) {
        if (null != this.redeemCodes) {
            this.redeemCodes.clear();
            this.redeemCodes.addAll(redeemCodes);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedeemCodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_redeem_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder returns only RedeemCodeViewHolder,
        // whatever the view type.
        RedeemCodeViewHolder myHolder = (RedeemCodeViewHolder) holder;
        RedeemCode redeemCode = redeemCodes.get(position);
        myHolder.setData(redeemCode);
    }

    @Override
    public int getItemCount() {
        return redeemCodes.size();
    }

    public class RedeemCodeViewHolder extends RecyclerView.ViewHolder {
        ItemAdapterRedeemCodeBinding binding;

        public RedeemCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the already inflated row, so the binding's views are the ones RecyclerView
            // recycles.
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(RedeemCode redeemCode) {
            binding.tvSku.setText(redeemCode.getSkuName());
            binding.tvRedeemCode.setText("兑换码：" + redeemCode.getCardPassword());
            GlideUtils.getInstance(context)
                    .setRoundTransformation(5).setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square).setImage(redeemCode.getSkuImgUrl()).into(binding.ivSku);
            // The click listener is set again on every bind. A recycled row therefore reports the
            // code it currently shows, not the one it showed before.
            binding.btGiveFriend.setOnClickListener(v -> {
                listener.onCodeClick(redeemCode);
            });
        }
    }

    public interface RedeemCodeClickListener {
        void onCodeClick(RedeemCode redeemCode);
    }
}
