/*
 * Holds comment rows for the comments screen, filled page by page through setData. Page 1 replaces
 * every row and redraws the list. Any other page appends and notifies only the inserted range, so
 * existing rows aren't rebound. Each row shows the author's avatar, the content, the time and the
 * author's name, with a divider above every row except the first.
 */
package com.syremex.conscience.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterReadDiscussBinding;

import java.util.ArrayList;
import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.DiscussHolder> {
    private Context context;
    private List<CommentListItem> contents;

    public DiscussAdapter(Context context) {
        this.context = context;
        contents = new ArrayList<>();
    }

    public void setData(List<CommentListItem> content, int pagerIndex) {
        if (pagerIndex == 1) {
            this.contents.clear();
            this.contents.addAll(content);
            notifyDataSetChanged();
        } else {
            // For example, with 20 rows held and 10 arriving, pos is 20 and rows 20 to 29 are
            // reported as inserted.
            int pos = this.contents.size();
            this.contents.addAll(content);
            notifyItemRangeInserted(pos, content.size());
        }
    }

    @NonNull
    @Override
    public DiscussHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscussHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_read_discuss, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussHolder holder, int position) {
        holder.bindData(contents.get(position), position);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    class DiscussHolder extends RecyclerView.ViewHolder {
        ItemAdapterReadDiscussBinding binding;

        public DiscussHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bindData(CommentListItem dis, int position) {
            // The first row hides its divider so the list doesn't open with a line.
            binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // userId is turned into an int by StringUtils.toInt with 0 as the default, and the
            // avatar view loads from that number.
            binding.userAvatar.loadCircle(StringUtils.toInt(dis.getUserId(), 0));
            binding.tvContent.setText(dis.getContent());
            binding.tvTime.setText(dis.getTime());
            binding.tvUserName.setText(dis.getUserName());
        }
    }
}
