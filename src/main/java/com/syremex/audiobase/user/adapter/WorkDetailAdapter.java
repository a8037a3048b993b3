/*
 * Shows a paged list of comment entries, where page 1 replaces the rows and each later page is
 * appended with a range insert. Each row binds the commenter's name, content and time, draws a
 * round avatar from the parsed user id, and sends avatar taps to the login context's user info
 * screen.
 */
package com.syremex.audiobase.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterWorkDetailBinding;
import com.syremex.base.model.enterprise.CommentListItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailAdapter extends RecyclerView.Adapter<WorkDetailAdapter.WorkDetailHolder> {


    private List<CommentListItem> list;
    private Context context;

    public WorkDetailAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Any page other than 1 appends. Example: 15 rows plus a page-3 list of 5 calls
     * notifyItemRangeInserted(15, 5).
     */
    public void setList(List<CommentListItem> list, int page) {
        if (page == 1) {
            this.list.clear();
            if (list != null)
                this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            // On later pages a null list is ignored; on page 1 it leaves the list empty.
            if (list != null) {
                // Taken before addAll because the previous size is where the new range starts.
                int itemCount = this.list.size();
                this.list.addAll(list);
                notifyItemRangeInserted(itemCount, list.size());
            }
        }
    }


    @Override
    public WorkDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkDetailHolder(LayoutInflater.from(context).inflate(R.layout.audiomoudle_item_adapter_work_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final WorkDetailHolder holder, int position) {
        holder.bindData(list.get(position), position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class WorkDetailHolder extends RecyclerView.ViewHolder {


        AudiomoudleItemAdapterWorkDetailBinding binding;

        public WorkDetailHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(CommentListItem commentListItem, int position) {
            // Only the first row has no divider line above it.
            binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.tvName.setText(commentListItem.getUserName());
            binding.tvContent.setText(commentListItem.getContent());
            binding.tvTime.setText(commentListItem.getCreateTime());
            // StringUtils.toInt receives 0 as its default, and the same parse is repeated for the
            // tap action.
            binding.ivUser.loadCircle(StringUtils.toInt(commentListItem.getUserId(), 0));
            // Repeated taps are debounced; the item is captured at bind time and the login context
            // is looked up only on tap.
            ClickUtils.applySingleDebouncing(binding.ivUser, view ->
                    RepositoryFactory.getLoginContext(context).toUserInfoAct(StringUtils.toInt(commentListItem.getUserId(), 0)));
        }
    }
}
