/*
 * Displays ServiceInfo entries as cards whose width follows the screen width. setList replaces the
 * contents and refreshes the whole list. Each holder sizes its card, fills in the name, the region
 * line and the formatted phone number, and passes taps on the call icon to the ServerClickListener
 * set through setListener.
 */
package com.syremex.audiobase.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterServerBinding;
import com.syremex.base.model.offline.ServiceInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<ServiceInfo> list;
    private Context context;

    public ServerAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A null list leaves the adapter empty; the entries are copied into the adapter's own list, so
     * later changes to the caller's list are not shown until setList is called again.
     */
    public void setList(List<ServiceInfo> list) {
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerHolder(LayoutInflater.from(context).inflate(R.layout.audiomoudle_item_adapter_server, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ServerHolder) holder).bindData(list.get(position), position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ServerHolder extends RecyclerView.ViewHolder {


        AudiomoudleItemAdapterServerBinding binding;

        public ServerHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The second argument is the item's position, used only to choose the left margin.
         */
        public void bindData(ServiceInfo item, int next) {
            //宽高比 706：680
            int widthPixels = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
            // Integer division truncates: a width of 990 px gives 990 * 680 / 706 = 953 px of
            // height.
            int height = widthPixels * 680 / 706;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
            layoutParams.width = widthPixels;
            layoutParams.height = height;

            // Every card after the first is shifted 12 dp to the left, while the first keeps no
            // margin.
            layoutParams.leftMargin = next == 0 ? 0 : ScreenUtil.dip2px(context, -12);

            RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) binding.llContent.getLayoutParams();
            // The content block gets the same width as the image so the text spans the card.
            content.width = widthPixels;

            // Sizing is applied before this check, so a null item still has its size set, while
            // its text and tap handler are left as they were.
            if (item == null) return;
            binding.ivUser.loadStroke(String.valueOf(item.getUserId()), true, ScreenUtil.dip2px(context, 2), context.getResources().getColor(R.color.white));
            binding.tvName.setText(item.getName());

            StringBuilder str = new StringBuilder();
            str.append(item.getUserProvinceName()).append(item.getUserCityName()).append("服务伙伴");

            binding.tvDesc.setText(str);
            binding.tvPhone.setText(StringUtils.formatPhoneNumber(item.getPhone(), " "));

            // Debounced so rapid repeat taps trigger one call; the listener field is read at tap
            // time, so a listener set after binding is still used, and without one the tap does
            // nothing.
            ClickUtils.applySingleDebouncing(binding.ivCall, view -> {
                if (listener != null) {
                    listener.onCall(item);
                }
            });
        }
    }

    /**
     * Optional; when unset, taps on the call icon are ignored.
     */
    private ServerClickListener listener;

    public void setListener(ServerClickListener listener) {
        this.listener = listener;
    }

    public interface ServerClickListener {
        void onCall(ServiceInfo item);
    }
}
