/*
 * Shows the replies under one comment in a RecyclerView. The replies are kept in a copy-on-write
 * list, and append, replace, insert and remove each change that list and send the matching change
 * notice to the RecyclerView. Each row shows avatar, name, text and time, and offers a delete
 * button only on the signed-in user's own replies. A row's attached items are split by type so
 * that at most one link or course entry is shown. Reply and delete taps go to the IReplyListener
 * set through setReplyListener, along with the comment id given at construction.
 */
package com.syremex.audiobase.grow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.audiobase.databinding.AudiomoudleItemDiscussReplyBinding;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.grow.CommentBOInfo;
import com.syremex.base.model.grow.ReplyInfo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.ReplyViewHolder> {

    /**
     * A copy-on-write list lets a reader iterate a stable snapshot while items are added or
     * removed. getItems returns this same list, so changes made through it skip the adapter's
     * notices.
     */
    private final CopyOnWriteArrayList<ReplyInfo> items;
    private IReplyListener replyListener;
    private BaseActivity activity;
    private int commentId;

    public CommentReplyAdapter(BaseActivity activity,int commentId) {
        this.activity = activity;
        this.commentId = commentId;
        this.items = new CopyOnWriteArrayList<>();
    }

    public CopyOnWriteArrayList<ReplyInfo> getItems() {
        return items;
    }

    public void append(List<ReplyInfo> replyList) {
        if (replyList == null || replyList.isEmpty()) {
            return;
        }

        int preSize = items.size();
        items.addAll(replyList);
        // preSize is read before addAll so the inserted range starts at the old end; for example,
        // 3 rows plus 2 new ones notify positions 3 and 4.
        notifyItemRangeInserted(preSize, replyList.size());
    }

    public void replace(List<ReplyInfo> replyList) {
        items.clear();
        if (replyList == null || replyList.isEmpty()) {
        } else {
            items.addAll(replyList);
        }
        notifyDataSetChanged();
    }

    public void insert(ReplyInfo reply) {
        // An empty list gets a full refresh. Otherwise the new reply goes to the top with a single
        // insert notice at 0.
        if (items.size() == 0){
            items.add(reply);
            notifyDataSetChanged();
        }else {
            items.add(0,reply);
            notifyItemInserted(0);
        }
    }

    public void remove(int pos) {
        if (items.size() > pos) {
            items.remove(pos);
            notifyItemRemoved(pos);
            // The rows after the removed one moved up by one, so they are rebound to refresh the
            // position their delete lambdas captured. For example, removing position 1 of 5 leaves
            // 4 items, and count is 3, which rebinds positions 1 to 3.
            int count = items.size() - pos;
            notifyItemRangeChanged(pos, count);
        }
    }

    @NonNull
    @NotNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.audiomoudle_item_discuss_reply,parent,false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ReplyViewHolder holder, int position) {
          holder.bindData(items.get(position),position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        AudiomoudleItemDiscussReplyBinding binding;
        public ReplyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
        public void bindData(ReplyInfo item,int position) {
            binding.useravatar.load(item.getUserId());
            // Only the signed-in user's own replies get the delete button, and their name is shown
            // as a fixed self label instead of the user name.
            if (item.getUserId() == LoginUserPreferences.getUid()){
                binding.txtDel.setVisibility(View.VISIBLE);
                binding.tvName.setText("我");
            }else {
               binding.tvName.setText(item.getUserName());
               binding.txtDel.setVisibility(View.GONE);
            }
            binding.tvContent.setText(item.getContent());
            binding.tvTime.setText(item.getTime());

            //解析数据表
            List<CommentBOInfo> list_1 = new ArrayList<>();
            List<CommentBOInfo> list_2 = new ArrayList<>();
            List<String> list_3 = new ArrayList<>();
            List<CommentBOInfo> list_4 = new ArrayList<>();
            List<CommentBOInfo> list_5 = new ArrayList<>();
            // Sorts attached items by type code into the five lists; items with codes outside 1 to
            // 5 are dropped.
            for (CommentBOInfo dataInfo : item.getCommentBOList()) {
                if (dataInfo.getType() == 1) {
                    //@ 人员
                    list_1.add(dataInfo);
                }else if (dataInfo.getType() == 2){
                    //老师标签
                    list_2.add(dataInfo);
                }else if (dataInfo.getType() == 3){
                    //图片
                    list_3.add(dataInfo.getContent());
                }else if (dataInfo.getType() == 4){
                    //链接
                    list_4.add(dataInfo);
                }else if (dataInfo.getType() == 5){
                    //课程
                    list_5.add(dataInfo);
                }
            }
            // Hidden unless this reply has a link, so a recycled row drops the previous reply's link.
            binding.txtReplyLinkContent.setVisibility(View.GONE);
            if (list_4.size() > 0){
                //只展示第一条链接
                CommentBOInfo dataInfo = list_4.get(0);
                binding.txtReplyLinkContent.setVisibility(View.VISIBLE);
                binding.txtReplyLinkContent.setText(dataInfo.getDisplayText());
                binding.txtReplyLinkContent.setOnClickListener(v -> {
                    AudioModuleHelper.openWebView(activity,dataInfo.getContent());
                });
            }
            // Link and course share one view, so when a reply has both, the course entry wins and
            // overwrites the link's text and click action.
            if (list_5.size() > 0){
                //只展示第一条课程
                CommentBOInfo dataInfo = list_5.get(0);
                binding.txtReplyLinkContent.setVisibility(View.VISIBLE);
                binding.txtReplyLinkContent.setText(dataInfo.getDisplayText());
                binding.txtReplyLinkContent.setOnClickListener(v -> {
                    // An empty content string opens course id 0; any other text is parsed as the
                    // course id.
                    CourseUtil.toCourseDetailAct(activity,"".equals(dataInfo.getContent())?0:Integer.valueOf(dataInfo.getContent()));
                });
            }


            binding.txtReply.setOnClickListener(view -> {
                if (replyListener != null){
                    replyListener.sendReply(commentId,item.getUserName(),item.getReplyId());
                }
            });
            binding.txtDel.setOnClickListener(view -> {
                if (replyListener != null){
                    // position is the value captured at bind time, which is why remove rebinds the
                    // rows after a deleted one.
                    replyListener.delReply(item,position);
                }
            });
        }
    }


    public interface IReplyListener{
        void sendReply(int commentId,String name, int replyId);
        void delReply(ReplyInfo reply,int position);
    }
    public void setReplyListener(IReplyListener delReplyListener){
        this.replyListener = delReplyListener;
    }

}
