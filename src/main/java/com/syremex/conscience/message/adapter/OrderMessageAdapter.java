/*
 * Lists order-related notifications, one row per DiscussNotify with a heading chosen from the
 * item's jump page, the date and the content. setData builds the list in pages, replacing it on
 * page 1 and appending on others, then refreshes everything. Taps on the detail area of a row, not
 * the whole row, go to the MessageListener.
 */
package com.syremex.conscience.message.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.message.DiscussNotify;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterMessageOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<DiscussNotify> list;

    private MessageListener messageListener;//item点击事件

    /**
     * 创建构造函数
     *
     * @param context     context
     * @param messageListener messageListener
     */
    public OrderMessageAdapter(Context context, MessageListener messageListener) {
        this.context = context;
        // The only assignment of list, so it stays non-null for getItemCount.
        this.list = new ArrayList<>();
        this.messageListener = messageListener;
    }

    /**
     * 更新数据
     *
     * @param mDatas 新的数据集
     * @param page   页数
     */
    public void setData(List<DiscussNotify> mDatas, int page) {
        // A null mDatas changes nothing but still triggers the refresh; pages other than 1 always
        // append.
        if (this.list != null && mDatas != null) {
            if (page == 1) {
                this.list.clear();
            }
            this.list.addAll(mDatas);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_message_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        // Positions outside the list are skipped and the row keeps its previous content.
        if (list != null && list.size() > position) {
            messageViewHolder.bindData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 点击事件接口监听
     */
    public interface MessageListener {
        void onMessageClick(DiscussNotify discussNotify);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        AdapterMessageOrderBinding binding;

        public MessageViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(DiscussNotify discussNotify, int position) {
            // Jump page 11 shows "order confirmation notice", 12 "invoice issued notice" and 13
            // "refund received notice"; any other value sets no text here, so the view keeps
            // whatever it last held.
            if(discussNotify.getJumpPage() == 11){
                binding.tvOrderType.setText("订单确认通知");
            } else if(discussNotify.getJumpPage() == 12){
                binding.tvOrderType.setText("发票开具通知");
            } else if(discussNotify.getJumpPage() == 13){
                binding.tvOrderType.setText("退款到账通知");
            }
            binding.tvOrderDate.setText(discussNotify.getTimeStr());
            binding.tvOrderContent.setText(discussNotify.getContent());
            // Only the detail area gets the handler, which is replaced on each bind so it reports
            // the item now shown.
            binding.rlDetail.setOnClickListener(view -> {
                if (messageListener != null) {
                    messageListener.onMessageClick(discussNotify);
                }
            });
        }
    }
}
