/*
 * Shows comments on a video with sender name, company, role, time and text, kept in a
 * copy-on-write list. append, insert, replace and remove each change the list and send the
 * matching notification. Binding colors the current user's comments differently, marks
 * admin-sourced comments, and sets a long-press dialog with a single report entry on every row.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ItemVideoDiscussBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.dialog.CustomBottomDialog;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoDiscussAdapter extends RecyclerView.Adapter<VideoDiscussAdapter.DiscussViewHolder> {

    private final Context context;
    /**
     * Copy-on-write lets readers iterate while writers replace the array; getItems returns this
     * same list, so changes made through it send no notification.
     */
    private final CopyOnWriteArrayList<HeartFeelingComment> items;
    private BaseFragment fragment;

    public VideoDiscussAdapter(BaseFragment fragment) {
        this.fragment = fragment;
        // Read once here, so the adapter must be built while the fragment has a context; it is
        // used later for inflation and resources.
        context = fragment.getContext();
        items = new CopyOnWriteArrayList<>();
    }

    public CopyOnWriteArrayList<HeartFeelingComment> getItems() {
        return this.items;
    }

    /**
     * The range starts at the old size: 10 comments plus 5 new notifies positions 10 to 14.
     */
    public void append(CopyOnWriteArrayList<HeartFeelingComment> videoDiscuss) {
        int pos = items.size();
        items.addAll(videoDiscuss);
        notifyItemRangeInserted(pos, videoDiscuss.size());
    }

    public void replace(CopyOnWriteArrayList<HeartFeelingComment> videoDiscuss) {
        items.clear();
        items.addAll(videoDiscuss);
        notifyDataSetChanged();
    }

    /**
     * New comments go on top; on an empty list the whole list is refreshed instead.
     */
    public void insert(HeartFeelingComment videoDiscuss) {
        if (items.size() == 0) {
            items.add(videoDiscuss);
            notifyDataSetChanged();
        } else {
            items.add(0, videoDiscuss);
            notifyItemInserted(0);
        }
    }

    /**
     * Positions at or past the end are ignored.
     */
    public void remove(int pos) {
        if (items.size() > pos) {
            items.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    @Override
    public DiscussViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscussViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_discuss, parent, false));
    }

    @Override
    public void onBindViewHolder(DiscussViewHolder holder, int position) {
        holder.bindData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(DiscussViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Turns the comment text view off and back on each time the row is reattached, leaving it
        // enabled.
        holder.binding.tvDiscuss.setEnabled(false);
        holder.binding.tvDiscuss.setEnabled(true);
    }

    public class DiscussViewHolder extends RecyclerView.ViewHolder {

        ItemVideoDiscussBinding binding;

        public DiscussViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Visibility, text and color are set in both branches of each check, so recycled rows keep
         * nothing from an earlier comment.
         */
        public void bindData(HeartFeelingComment item, int postion) {
            if (item.getUserId() == LoginUserPreferences.getUser().getId()) {
                binding.tvName.setText("我");
            } else {
                binding.tvName.setText(item.getUserName());
            }
            // An empty company name hides its view; getCompanyName and getUserRoleName are read
            // without a null check, so both must be non-null.
            if(item.getCompanyName().length()>0){
                binding.tvComapnyName.setVisibility(View.VISIBLE);
                binding.tvComapnyName.setText(item.getCompanyName());
            }
            else{
                binding.tvComapnyName.setVisibility(View.GONE);
            }
            if(item.getUserRoleName().isEmpty()){
                binding.tvRole.setVisibility(View.GONE);
            }
            else{
                binding.tvRole.setVisibility(View.VISIBLE);
                binding.tvRole.setText(item.getUserRoleName());
            }
            binding.tvTime.setText(item.getTime());
            if (item.getUserId() == LoginUserPreferences.getUser().getId()) {
                binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.notice_color));
            } else {
                binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.color_333333));
                // Only comments from other users get the report hook on the name.
                CourseUtil.report(binding.tvName,fragment.getChildFragmentManager());
            }
            binding.tvDiscuss.setText(item.getContent());
            // sourceType 1 shows the admin avatar and the highlighted name color, whoever the user
            // id is.
            if (item.getSourceType()==1){
                binding.useravatar.loadOtherAvatarCircle(UserAvatar.UserAvatarType.Admin);
                binding.tvName.setTextColor(context.getResources().getColor(R.color.notice_color));
            }else {
                binding.useravatar.loadCircle(item.getUserId());
                binding.tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
            }

            // The dialog has one entry, so any choice opens the report page with the comment id
            // and type 1; returning true consumes the long press.
            binding.rlParent.setOnLongClickListener(v -> {
                CustomBottomDialog.newInstance().setListData(Collections.singletonList("举报")).
                        showCancel(true).setListener(position -> ConstantUrl.reportZoneContent.put("id", item.getId()).put("type", 1).open(context))
                        .show(fragment.getChildFragmentManager(), "report");
                return true;
            });
        }
    }
}
