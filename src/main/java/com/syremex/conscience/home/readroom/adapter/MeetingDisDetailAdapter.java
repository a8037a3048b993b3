/*
 * Shows a paged list of CommentListItem rows. setList either replaces the whole list or appends a
 * later page. Each DetailHolder fills in the name, content, time and a circular avatar keyed by
 * user id. Tapping the avatar opens that user's info screen through the login context. The first
 * row hides its divider and gets extra top padding, so the list starts without a separator line.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.CommentListItem;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterMeetingDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class MeetingDisDetailAdapter extends RecyclerView.Adapter<MeetingDisDetailAdapter.DetailHolder> {

    private Context context;
    private List<CommentListItem> list;

    public MeetingDisDetailAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * A pageIndex of 1 clears the list, refills it and redraws everything. Any other page is
     * appended and only the inserted range is announced: with 10 rows already shown and 5 new
     * ones, the call is notifyItemRangeInserted(10, 5). A null list for a later page is ignored.
     */
    public void setList(List<CommentListItem> newList, int pageIndex) {
        if (pageIndex == 1) {
            list.clear();
            list.addAll(newList);
            notifyDataSetChanged();
        } else {
            if (newList != null) {
                int lastIndex = list.size();
                list.addAll(newList);
                notifyItemRangeInserted(lastIndex, newList.size());
            }
        }
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_adapter_meeting_detail, parent, false);
        return new DetailHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DetailHolder extends RecyclerView.ViewHolder {

        ItemAdapterMeetingDetailBinding binding;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the already inflated view, so the item layout must be a data-binding
            // layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(CommentListItem commentListItem, int position) {
            // Each row except the first draws a divider above itself.
            binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // Holders are recycled, so both padding cases must be set on every bind. Every row
            // gets 12dp left and right padding; only position 0 also gets 4dp at the top.
            binding.rlContainer.setPadding(ScreenUtil.dip2px(context, 12),
                    position == 0 ? ScreenUtil.dip2px(context, 4) : 0,
                    ScreenUtil.dip2px(context, 12), 0);

            binding.tvName.setText(commentListItem.getUserName());
            binding.tvContent.setText(commentListItem.getContent());
            binding.tvTime.setText(commentListItem.getTime());

            // The string user id is converted to int, with 0 passed as the fallback value.
            binding.ivUser.loadCircle(StringUtils.toInt(commentListItem.getUserId(), 0));

            // Debouncing drops rapid repeated taps. The listener is replaced on each bind, so a
            // recycled holder always opens the user of its current item.
            ClickUtils.applySingleDebouncing(binding.ivUser,
                    v -> RepositoryFactory.getLoginContext(context).toUserInfoAct(StringUtils.toInt(commentListItem.getUserId(), 0)));
        }
    }
}
