/*
 * Shows ServiceInfo entries as cards in a RecyclerView and reports taps on a card's call button to
 * one registered listener. setList replaces the adapter's own list and redraws everything.
 * onBindViewHolder hands each entry and its position to the holder, which sizes the card from the
 * screen width and fills in the avatar, name, region text and formatted phone number.
 */
package com.syremex.base.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemAdapterServerBinding;
import com.syremex.base.model.offline.ServiceInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ServiceInfo> list;
    private ServerClickListener listener;

    public ServerAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Entries are copied into the internal list rather than keeping the caller's list, and a null
     * argument leaves the adapter empty.
     */
    public void setList(List<ServiceInfo> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ServerHolder(inflater.inflate(R.layout.item_adapter_server, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ServerHolder) holder).bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ServerHolder extends RecyclerView.ViewHolder {

        ItemAdapterServerBinding binding;

        public ServerHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(ServiceInfo info, int position) {
            // Card width is the screen width less 30 dp, converted to pixels by dip2px.
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
            layoutParams.width = width;
            // Height keeps a 680:706 ratio to width; for example, a width of 1000 px gives 680000
            // / 706 = 963 after integer division.
            layoutParams.height = width * 680 / 706;
            // Each card after the first gets a negative 12 dp left margin, shifting it toward the
            // previous card; the first card keeps no margin.
            layoutParams.leftMargin = position == 0 ? 0 : ScreenUtil.dip2px(context, -12);
            layoutParams = (RelativeLayout.LayoutParams) binding.llContent.getLayoutParams();
            layoutParams.width = width;
            if (info != null) {
                int strokeWidth = ScreenUtil.dip2px(context, 2);
                int strokeColor = context.getResources().getColor(R.color.white);
                binding.ivUser.loadStroke(String.valueOf(info.getUserId()), true, strokeWidth, strokeColor);
                binding.tvName.setText(info.getName());
                // Province name, city name and a fixed suffix are joined with no separators.
                String desc = info.getUserProvinceName() + info.getUserCityName() + "服务伙伴";
                binding.tvDesc.setText(desc);
                String phone = StringUtils.formatPhoneNumber(info.getPhone(), " ");
                binding.tvPhone.setText(phone);
                // The listener field is read at click time, so a listener set after binding is
                // still used; the debounce drops rapid repeat taps.
                ClickUtils.applySingleDebouncing(binding.ivCall, v -> {
                    if (listener != null) {
                        listener.onCall(info);
                    }
                });
            }
        }

    }

    /**
     * Callback for the call button, given the entry bound to the tapped card.
     */
    public interface ServerClickListener {
        void onCall(ServiceInfo info);
    }

    public void setListener(ServerClickListener listener) {
        this.listener = listener;
    }
}
