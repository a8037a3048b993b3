/*
 * Lists CommentListItem entries page by page, each row with the commenter's name, content, time
 * and round avatar, and opens the commenter's user info screen when the avatar is tapped. setList
 * either rebuilds the list on page 1 or appends a later page and notifies just the new range.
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

public class WorkDetailAdapter extends RecyclerView.Adapter<WorkDetailAdapter.WorkDetailHolder> {

    private Context context;
    private List<CommentListItem> list;

    public WorkDetailAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Page 1 clears and refills the list. Any other page appends; for example, 15 held rows plus 5
     * new ones give notifyItemRangeInserted(15, 5). A null page is skipped only on this append
     * path.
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
            // The first row hides its divider, so dividers sit only between rows.
            int visibility = position == 0 ? View.GONE : View.VISIBLE;
            binding.viewLine.setVisibility(visibility);
            binding.tvName.setText(commentListItem.getUserName());
            binding.tvContent.setText(commentListItem.getContent());
            binding.tvTime.setText(commentListItem.getCreateTime());
            // The avatar is looked up by the user id converted with StringUtils.toInt, passing 0
            // as the default argument.
            binding.ivUser.loadCircle(StringUtils.toInt(commentListItem.getUserId(), 0));
            // On tap, the same conversion runs on the bound item and the login context from
            // RepositoryFactory opens that user's info screen.
            ClickUtils.applySingleDebouncing(binding.ivUser, v -> {
                RepositoryFactory.getLoginContext(context).toUserInfoAct(StringUtils.toInt(commentListItem.getUserId(), 0));
            });
        }
    }
}
