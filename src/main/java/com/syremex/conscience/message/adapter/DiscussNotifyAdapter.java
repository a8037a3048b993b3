/*
 * Feeds a RecyclerView with discussion notifications, drawing each one as a row with the sender's
 * avatar, name, time, title and content, and passing row taps to a MessageListener. Items enter
 * the private list only through setData: page 1 replaces what is held, any other page number
 * appends, and the whole list is then redrawn. onCreateViewHolder inflates the shared row layout
 * and data-binds it. onBindViewHolder gives the item and its position to
 * MessageViewHolder.bindData, which fills the views and sets the click handler.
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
import com.syremex.base.utils.GlideUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterDiscussNotifyBinding;

import java.util.ArrayList;
import java.util.List;

public class DiscussNotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<DiscussNotify> list;

    private MessageListener messageListener;//item点击事件

    /**
     * 创建构造函数
     *
     * @param context     context
     * @param messageListener messageListener
     */
    public DiscussNotifyAdapter(Context context, MessageListener messageListener) {
        this.context = context;
        // The list is created here and never reassigned, so getItemCount can read its size without
        // a null check.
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
        // A null mDatas leaves the list as it is, but the refresh below still runs; for example,
        // setData(a, 1) then setData(b, 2) shows a followed by b.
        if (this.list != null && mDatas != null) {
            if (page == 1) {
                this.list.clear();
            }
            this.list.addAll(mDatas);
        }
        // Redraws every row rather than only the added range, so no insert animation plays.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_discuss_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        // Skips binding for a position past the end of the list, so the holder keeps whatever it
        // showed last.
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

        AdapterDiscussNotifyBinding binding;

        public MessageViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(DiscussNotify discussNotify, int position) {
            // The divider is hidden on the first row so no line is drawn above the top item.
            binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // The avatar is cropped to a circle, and the default avatar is shown while it loads
            // and if loading fails.
            GlideUtils.getInstance(context).setImage(discussNotify.getHeadUrl()).setCircleTransformation(true).setError(R.drawable.ic_avatar_default).setPlaceholder(R.drawable.ic_avatar_default).into(binding.ivAvatar);
            binding.tvName.setText(discussNotify.getSendUserName());
            binding.tvTime.setText(discussNotify.getTimeStr());
            binding.tvDesc.setText(discussNotify.getTitle());
            binding.tvMessage.setText(discussNotify.getContent());
            // The handler is set again on every bind and captures this item, so a reused holder
            // reports the item it now shows.
            binding.rlItem.setOnClickListener(view -> {
                if (messageListener != null) {
                    messageListener.onMessageClick(discussNotify);
                }
            });
        }
    }
}
