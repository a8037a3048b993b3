/*
 * Shows reminder notifications from a fixed administrator source, one row per DiscussNotify with
 * time, title and content, and sends row taps to a NotifyReminderListener. Unlike the discussion
 * and meeting lists, setData treats page 0 as the first page: only page 0 clears the list, and
 * every other page appends. The avatar is always the local administrator drawable, not an image
 * taken from the item.
 */
package com.syremex.conscience.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.message.DiscussNotify;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterNotifyRemindBinding;

import java.util.ArrayList;
import java.util.List;

public class NotifyRemindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<DiscussNotify> list;

    private NotifyReminderListener notifyReminderListener;//item点击事件

    /**
     * 创建构造函数
     *
     * @param context     context
     * @param notifyReminderListener notifyReminderListener
     */
    public NotifyRemindAdapter(Context context, NotifyReminderListener notifyReminderListener) {
        this.context = context;
        // Never reassigned after this, which getItemCount relies on.
        this.list = new ArrayList<>();
        this.notifyReminderListener = notifyReminderListener;
    }

    /**
     * 更新数据
     *
     * @param mDatas 新的数据集
     * @param page   页数
     */
    public void setData(List<DiscussNotify> mDatas, int page) {
        if (this.list != null && mDatas != null) {
            // Page 0 starts a fresh list, so a caller counting pages from 1 would always append;
            // for example, setData(a, 0) then setData(b, 1) shows a followed by b.
            if (page == 0) {
                this.list.clear();
            }
            this.list.addAll(mDatas);
        }
        // Runs even when mDatas is null, redrawing the unchanged list.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotifyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_notify_remind, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotifyViewHolder messageViewHolder = (NotifyViewHolder) holder;
        // Guards against positions beyond the list, in which case the row is left unbound.
        if (list != null && list.size() > position) {
            messageViewHolder.bindData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface NotifyReminderListener {
        void notifyReminderClick(DiscussNotify discussNotify);
    }

    public class NotifyViewHolder extends RecyclerView.ViewHolder {

        AdapterNotifyRemindBinding binding;

        public NotifyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(DiscussNotify message, int position) {
            // Padding is 20dp on the left and right and 10dp at the bottom; the top is 16dp for
            // the first row and 10dp for others, giving the top item extra space.
            binding.rlItem.setPadding(ScreenUtil.dip2px(context, 20), ScreenUtil.dip2px(context, position == 0 ? 16 : 10), ScreenUtil.dip2px(context, 20), ScreenUtil.dip2px(context, 10));
            // Uses the same local drawable as the image, placeholder and error image, so every row
            // shows the same circular administrator avatar.
            GlideUtils.getInstance(context).setImage(R.drawable.ic_admin_avatar).setCircleTransformation(true).setError(R.drawable.ic_admin_avatar).setPlaceholder(R.drawable.ic_admin_avatar).into(binding.ivAvatar);
            binding.tvTime.setText(message.getTimeStr());
            binding.tvTitle.setText(message.getTitle());
            binding.tvContent.setText(message.getContent());
            // Reset on every bind so the callback receives the message this holder currently
            // displays.
            binding.rlItem.setOnClickListener(view -> {
                if (notifyReminderListener != null) {
                    notifyReminderListener.notifyReminderClick(message);
                }
            });
        }
    }
}
