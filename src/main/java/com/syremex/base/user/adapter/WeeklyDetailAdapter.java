/*
 * Shows a paged list of CommentListItem entries, one row each with name, content, time and a
 * circular avatar. Tapping the avatar opens that commenter's user info screen. setList replaces
 * the list for page 1 and appends later pages, notifying only the inserted range so existing rows
 * are not rebound.
 */
package com.syremex.base.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemAdapterWorkDetailBinding;
import com.syremex.base.model.enterprise.CommentListItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WeeklyDetailAdapter extends RecyclerView.Adapter<WeeklyDetailAdapter.WorkDetailHolder> {

    private Context context;
    private List<CommentListItem> list;

    public WeeklyDetailAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A pageNum of 1 resets the list and any other value appends. For example, with 20 rows held,
     * a page of 10 gives notifyItemRangeInserted(20, 10). A null page is ignored when appending.
     */
    public void setList(List<CommentListItem> list, int pageNum) {
        if (pageNum == 1) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            if (list != null) {
                int start = this.list.size();
                this.list.addAll(list);
                notifyItemRangeInserted(start, list.size());
            }
        }
    }

    @Override
    public WorkDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new WorkDetailHolder(inflater.inflate(R.layout.item_adapter_work_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(WorkDetailHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class WorkDetailHolder extends RecyclerView.ViewHolder {

        ItemAdapterWorkDetailBinding binding;

        public WorkDetailHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(CommentListItem commentListItem, int position) {
            // The divider is hidden on the first row only, so it appears only between rows.
            int visibility = position == 0 ? View.GONE : View.VISIBLE;
            binding.viewLine.setVisibility(visibility);
            binding.tvName.setText(commentListItem.getUserName());
            binding.tvContent.setText(commentListItem.getContent());
            binding.tvTime.setText(commentListItem.getCreateTime());
            // The user id string goes through StringUtils.toInt with 0 as the default argument,
            // and that number picks the avatar.
            binding.ivUser.loadCircle(StringUtils.toInt(commentListItem.getUserId(), 0));
            // The click converts the bound item's user id again and asks the login context from
            // RepositoryFactory to open that user's info screen.
            ClickUtils.applySingleDebouncing(binding.ivUser, v -> {
                RepositoryFactory.getLoginContext(context).toUserInfoAct(StringUtils.toInt(commentListItem.getUserId(), 0));
            });
        }
    }
}
