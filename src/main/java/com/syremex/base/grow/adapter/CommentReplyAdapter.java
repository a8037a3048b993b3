/*
 * Lists the replies under one comment, kept in a CopyOnWriteArrayList that append, replace, insert
 * and remove each change with the matching notify call. Each row binds the avatar, name, text and
 * time of a reply. The delete button shows only on the logged-in user's replies, and the first
 * link-type or course-type attachment becomes a clickable line. Reply and delete taps go to an
 * IReplyListener set by the owner, together with the comment id given to the constructor. With no
 * listener set, these taps do nothing.
 */
package com.syremex.base.grow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ItemDiscussReplyBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.grow.CommentBOInfo;
import com.syremex.base.model.grow.ReplyInfo;
import com.syremex.base.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.ReplyViewHolder> {
    private BaseActivity activity;
    /**
     * Sent with every sendReply and the same for all rows.
     */
    private int commentId;

    private final CopyOnWriteArrayList<ReplyInfo> items;
    private IReplyListener replyListener;

    public CommentReplyAdapter(BaseActivity context, int commentId) {
        this.activity = context;
        this.commentId = commentId;
        this.items = new CopyOnWriteArrayList<>();
    }

    public CopyOnWriteArrayList<ReplyInfo> getItems() {
        return items;
    }

    /**
     * New rows are announced from the old end: 3 items plus 2 gives notifyItemRangeInserted(3, 2).
     * Null or empty input changes nothing.
     */
    public void append(List<ReplyInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int startSize = items.size();
        items.addAll(list);
        notifyItemRangeInserted(startSize, list.size());
    }


    /**
     * Null or empty input leaves the list empty but still refreshes every row.
     */
    public void replace(List<ReplyInfo> list) {
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void insert(ReplyInfo videoDiscuss) {
        // An empty list gets a full refresh. Otherwise the new reply goes on top as a single
        // insert at position 0.
        if (items.size() == 0) {
            items.add(videoDiscuss);
            notifyDataSetChanged();
        } else {
            items.add(0, videoDiscuss);
            notifyItemInserted(0);
        }
    }

    public void remove(int pos) {
        // A position past the end is ignored.
        if (items.size() > pos) {
            items.remove(pos);
            notifyItemRemoved(pos);
            // Rebinds the rows after the removed one so that each delete listener captures its new
            // position. For example, removing position 1 of 5 rebinds positions 1 to 3.
            notifyItemRangeChanged(pos, items.size() - pos);
        }
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_discuss_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(final ReplyViewHolder holder, final int position) {
        holder.bindData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        ItemDiscussReplyBinding binding;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(ReplyInfo item, int position) {

            binding.useravatar.load(item.getUserId());

            // Only the logged-in user's own replies show delete, and on these rows the name is
            // replaced by a fixed label.
            if (item.getUserId() == LoginUserPreferences.getUid()) {
                binding.txtDel.setVisibility(View.VISIBLE);
                binding.tvName.setText("我");
            } else {
                binding.tvName.setText(item.getUserName());
                binding.txtDel.setVisibility(View.GONE);

            }
            binding.tvContent.setText(item.getContent());
            binding.tvTime.setText(item.getTime());


            List<CommentBOInfo> type1 = new ArrayList<>();
            List<CommentBOInfo> type2 = new ArrayList<>();
            List<String> type3 = new ArrayList<>();
            List<CommentBOInfo> type4 = new ArrayList<>();
            List<CommentBOInfo> type5 = new ArrayList<>();

            // Attachments are grouped by types 1 to 5, and other type values are dropped.
            for (CommentBOInfo comment : item.getCommentBOList()) {
                if (comment.getType() == 1) {
                    type1.add(comment);
                } else if (comment.getType() == 2) {
                    type2.add(comment);
                } else if (comment.getType() == 3) {
                    type3.add(comment.getContent());
                } else if (comment.getType() == 4) {
                    type4.add(comment);
                } else if (comment.getType() == 5) {
                    type5.add(comment);
                }
            }


            // Hidden unless this reply has a link, so a recycled row drops the previous reply's link.
            binding.txtReplyLinkContent.setVisibility(View.GONE);
            // Only the first type 4 entry is used, and tapping it opens its content as a URL in
            // WebViewActivity.
            if (type4.size() > 0) {
                binding.txtReplyLinkContent.setVisibility(View.VISIBLE);
                for (CommentBOInfo link : type4) {
                    binding.txtReplyLinkContent.setText(link.getDisplayText());
                    binding.txtReplyLinkContent.setOnClickListener(v ->
                            WebViewActivity.open(activity, link.getContent())
                    );
                    break;
                }
            }

            // Runs after the type 4 block on the same view, so when both kinds exist the first
            // type 5 entry's text and click replace the link. Empty content opens course 0.
            if (type5.size() > 0) {
                binding.txtReplyLinkContent.setVisibility(View.VISIBLE);
                for (CommentBOInfo link : type5) {
                    binding.txtReplyLinkContent.setText(link.getDisplayText());
                    binding.txtReplyLinkContent.setOnClickListener(v ->
                            CourseUtil.toCourseDetailAct(activity, "".equals(link.getContent())?0:Integer.valueOf(link.getContent()))
                    );

                    break;
                }
            }


            binding.txtReply.setOnClickListener(v -> {
                if (replyListener != null) {
                    // Passes the adapter's comment id along with the user name and reply id of
                    // this reply.
                    replyListener.sendReply(commentId, item.getUserName(), item.getReplyId());
                }
            });
            binding.txtDel.setOnClickListener(v -> {
                if (replyListener != null) {
                    // position is the one bound here, which is why remove rebinds the following
                    // rows after a deletion.
                    replyListener.delReply(item, position);
                }
            });
        }
    }

    public void setReplyListener(IReplyListener delReplyListener) {
        this.replyListener = delReplyListener;
    }

    /**
     * Implemented by the owner of the list to send and delete replies.
     */
    public interface IReplyListener {
        void sendReply(int parentId, String replayName, int replyUserId);

        void delReply(ReplyInfo info, int position);

    }
}
