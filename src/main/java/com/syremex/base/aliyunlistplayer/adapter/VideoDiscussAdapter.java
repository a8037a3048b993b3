/*
 * RecyclerView adapter that shows discussion comments from a list it owns. A single comment is
 * inserted at the top, a page of comments is appended at the end, and replacing or clearing the
 * data triggers a full refresh. Each row is inflated from a layout and filled through data
 * binding, and the first row hides its divider line.
 */
package com.syremex.base.aliyunlistplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.AdapterItemVideoDiscussBinding;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 说明：视频的讨论
 */

public class VideoDiscussAdapter extends RecyclerView.Adapter<VideoDiscussAdapter.VideoHolder> {
    /**
     * Created empty in the constructor and never reassigned, so the null checks below always pass.
     */
    private List<CommentListItem> discussList;
    private Context context;


    public VideoDiscussAdapter(Context context) {
        this.context = context;
        discussList = new ArrayList<>();
    }

    /**
     * 在列表顶部插入一条评论
     */
    public void addDiscuss(CommentListItem content) {
        // Inserting at index 0 puts the newest comment first, and notifyItemInserted(0) shifts the
        // existing rows down by one.
        discussList.add(0,content);
        notifyItemInserted(0);
    }

    /**
     * 清空数据
     */
    public void clear() {
        if (discussList != null) {
            discussList.clear();
        }
        notifyDataSetChanged();
    }

    public void addDiscuss(List<CommentListItem> discussList) {
        if (discussList != null) {
            // The start index is taken before appending, e.g. 10 existing plus 5 new gives
            // notifyItemRangeInserted(10, 5); a null page changes nothing.
            int start = this.discussList.size();
            this.discussList.addAll(discussList);
            notifyItemRangeInserted(start, discussList.size());
        }
    }


    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list are
     * not seen; a null argument leaves the list empty.
     */
    public void setDiscussList(List<CommentListItem> discuss) {
        if (discussList != null) {
            discussList.clear();
        }
        if (discuss != null) {
            discussList.addAll(discuss);
        }
        notifyDataSetChanged();
    }

    /**
     * Behaves the same as clear.
     */
    public void resetData() {
        if (discussList != null) {
            discussList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_video_discuss, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        holder.bindData(discussList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return discussList.size();
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        private AdapterItemVideoDiscussBinding binding;
        public VideoHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the row view that onCreateViewHolder inflated.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(CommentListItem discuss, int position) {
            // The divider is kept in place but hidden on the first row, so row heights stay the
            // same.
            binding.viewLine.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);
            binding.tvContent.setText(discuss.getContent());
            // The user id is converted with StringUtils.toInt, with 0 given as the default, before
            // the circular avatar is loaded.
            binding.ivAvatar.loadCircle(StringUtils.toInt(discuss.getUserId(), 0));
            binding.tvTime.setText(discuss.getTime());
            binding.tvName.setText(discuss.getUserName());
        }
    }
}
