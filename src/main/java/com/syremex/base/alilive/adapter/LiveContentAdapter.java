/*
 * Holds a live room's chat and entry messages in one synchronized list and feeds them to a
 * RecyclerView as styled text rows. Callers can add older pages at the front, append single live
 * messages or batches at the end, replace or clear the list, or remove one row. Each mutator is
 * synchronized on the adapter and sends the matching change notice. Single appends keep at most
 * one entry notice at the tail, so a stream of arrivals shows only the latest one.
 */
package com.syremex.base.alilive.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemPortraitLiveDiscussBinding;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.utils.DataFix;
import com.syremex.base.utils.HstUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveContentAdapter extends RecyclerView.Adapter<LiveContentAdapter.LiveViewHolder> {
    private final List<MessageBean> items = Collections.synchronizedList(new ArrayList<>());

    private Context context;

    public LiveContentAdapter(Context context) {
        this.context = context;
    }

    /**
     * New messages go before the current ones, in their given order; on an empty list that is the
     * same as adding them. A null list throws a NullPointerException from addAll.
     */
    public synchronized void insertMessage(List<MessageBean> messages) {

        if (items.size() == 0) {
            items.addAll(messages);
        } else {
            items.addAll(0, messages);
        }

        notifyDataSetChanged();
    }

    public synchronized void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it send no change notice to the
     * RecyclerView.
     */
    public synchronized List<MessageBean> getItems() {
        return items;
    }

    /**
     * Adds one message at the end. If the last row is an entry notice, a repeat entry by the same
     * uid is dropped and anything else replaces that notice. With rows [chat, enter(uid 5)],
     * enter(uid 5) changes nothing, enter(uid 7) leaves [chat, enter(uid 7)], and a chat leaves
     * [chat, chat].
     */
    public synchronized void append(MessageBean msg, RecyclerView recyclerView) {
        if (msg == null) {
            return;
        }
        // startPos is the size before the change; comparing it with the size afterwards tells an
        // insert (grown by one) from a replacement (same size).
        int startPos = items.size();
        if (items.size() > 0 && items.get(startPos - 1).getOper().equals("liveEnterRoom")) {
            if (msg.getOper().equals("liveEnterRoom") && msg.getUid() == items.get(startPos - 1).getUid()) {
                return;
            } else {
                items.remove(startPos - 1);
            }
        }

        items.add(msg);
        //防止在RecycleView 布局计算时调用Notify， 导致崩溃
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            // The posted task reads the list size when it runs, so it may point at a later last
            // row. A list that grew gets a new row; one whose entry notice was replaced, a changed one.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (items.size() > startPos) notifyItemInserted(items.size() - 1); else notifyItemChanged(items.size() - 1);
                }
            });
            return;
        }
        if (items.size() > startPos) notifyItemInserted(items.size() - 1); else notifyItemChanged(items.size() - 1);
    }

    public synchronized void append(List<MessageBean> msgList) {
        DataFix.removeDuplication(items, msgList);
        if (msgList == null || msgList.isEmpty()) {
            return;
        }
        items.addAll(msgList);
        // The announced range starts at the old end: with 10 items and 3 new ones, rows 10 to 12
        // are inserted.
        notifyItemRangeInserted(items.size() - msgList.size(), msgList.size());
    }

    public synchronized void replace(List<MessageBean> msgList) {
        // A null or empty list simply leaves the adapter empty.
        items.clear();
        if (msgList != null && !msgList.isEmpty()) {
            items.addAll(msgList);
        }
        notifyDataSetChanged();
    }

    public synchronized void remove(int index) {
        // Indexes that are negative or past the end are ignored, and no notice is sent.
        if (items.size() <= index || index < 0) {
            return;
        }
        items.remove(index);
        notifyItemRemoved(index);
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_portrait_live_discuss, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {

        ItemPortraitLiveDiscussBinding binding;

        public LiveViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per inflated row and reused on every rebind.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(MessageBean bean) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A null message leaves the row blank, since the empty builder is still set as its
            // text.
            if (bean != null) {
                builder.clearSpans();
                // Every non-null message sets the text colour, so a reused row does not keep the
                // previous one. Entry notices become one welcome sentence in the highlight colour.
                // Other messages show the sender name and a full-width colon, then the text
                // HstUtil.getExpressionText builds from the message at size 14.
                if (bean.getOper().equals("liveEnterRoom")) {
                    binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.color_FFE27B));
                    builder.append("欢迎" + bean.getUname() + "进入直播间");
                } else {
                    builder.append(bean.getUname() + "：");
                    // Type 2 lines stay wholly in the highlight colour. Any other type gets white
                    // text with only the name and colon recoloured, because the exclusive span
                    // ends before the message is appended.
                    if (bean.getType() == 2) {
                        binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.color_FFE27B));
                    } else {
                        binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.white));
                        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_97F3FF)),
                                0, builder.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    builder.append(HstUtil.getExpressionText(context, bean.getMsg(),14));
                }
            }

            binding.tvDiscuss.setText(builder, TextView.BufferType.SPANNABLE);


        }
    }

}
