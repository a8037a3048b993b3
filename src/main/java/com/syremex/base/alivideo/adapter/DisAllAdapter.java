/*
 * Shows reply comments as one linear section of a vlayout DelegateAdapter, and shows a single
 * placeholder row when there are none. insert puts a new reply at the top, and append adds a page,
 * clearing the list first when page is 1. Both recompute isEmpty and redraw all rows. getItemCount
 * reports 1 for an empty list, and onBindViewHolder uses isEmpty to show the empty view in that
 * one row. Replies by the logged-in user show "我" as the name and get the notice color on their
 * content.
 */
package com.syremex.base.alivideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ItemAdapterDisAllBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.widget.UserAvatar;

import java.util.ArrayList;
import java.util.List;

public class DisAllAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private List<HeartFeelingComment.ReplyComment> discusses;
    private LayoutInflater inflater;
    /**
     * Held as BaseActivity because binding needs its support fragment manager for
     * CourseUtil.report.
     */
    private BaseActivity context;
    /**
     * Decides in onBindViewHolder whether the single row shows the empty view. It is recomputed
     * after every insert and append.
     */
    private boolean isEmpty = true;

    public DisAllAdapter(BaseActivity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        discusses = new ArrayList<>();
    }

    /**
     * Newest reply goes to index 0, so it appears as the first row.
     */
    public void insert(HeartFeelingComment.ReplyComment videoDiscuss) {
        discusses.add(0, videoDiscuss);
        isEmpty = discusses.size() == 0;
        notifyDataSetChanged();
    }

    /**
     * Page 1 replaces the list and later pages are appended. A null list leaves the data unchanged
     * but still recomputes isEmpty and redraws.
     */
    public void append(List<HeartFeelingComment.ReplyComment> discusses, int page) {
        if (discusses != null) {
            if (page == 1) {
                this.discusses.clear();
            }
            this.discusses.addAll(discusses);
        }
        isEmpty = this.discusses.size() == 0;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscussViewHolder(inflater.inflate(R.layout.item_adapter_dis_all, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscussViewHolder discussViewHolder = (DiscussViewHolder) holder;
        if (isEmpty) {
            discussViewHolder.bindEmpty();

        } else {
            // Bounds check; with an empty list the one placeholder row is already handled by the
            // isEmpty branch.
            if (discusses.size() > position) {
                discussViewHolder.bindDis(discusses.get(position));
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        DiscussViewHolder discussViewHolder = (DiscussViewHolder) holder;
        discussViewHolder.disAllBinding.tvDiscuss.setEnabled(false);
        discussViewHolder.disAllBinding.tvDiscuss.setEnabled(true);
    }

    @Override
    public int getItemCount() {

        // Returns 1 rather than 0 for no comments so that the empty view has a row to bind into.
        return discusses.size() == 0 ? 1 : discusses.size();
    }

    public class DiscussViewHolder extends RecyclerView.ViewHolder {
        ItemAdapterDisAllBinding disAllBinding;

        public DiscussViewHolder(View itemView) {
            super(itemView);
            disAllBinding = DataBindingUtil.bind(itemView);
        }

        public void bindEmpty() {
            disAllBinding.llEmpty.setVisibility(View.VISIBLE);
            disAllBinding.rlItem.setVisibility(View.GONE);
        }

        /**
         * Both containers are set each time, so a holder that showed the empty view shows the
         * reply once reused.
         */
        public void bindDis(HeartFeelingComment.ReplyComment videoDiscusse) {
            disAllBinding.llEmpty.setVisibility(View.GONE);
            disAllBinding.rlItem.setVisibility(View.VISIBLE);
            // The "我" label needs a logged-in user to compare ids; without a login the reply's own
            // user name is always shown.
            if(LoginUserPreferences.isLogin()){
                if (videoDiscusse.getUserId()==(LoginUserPreferences.getUser().getId())) {
                    disAllBinding.tvName.setText("我");
                } else {
                    disAllBinding.tvName.setText(videoDiscusse.getUserName());
                }
            }else {
                disAllBinding.tvName.setText(videoDiscusse.getUserName());
            }

            // Source type 1 gets the admin avatar; any other type loads the avatar for the reply's
            // user id.
            if (videoDiscusse.getSourceType() == 1) {
                disAllBinding.useravatar.loadOtherAvatar(UserAvatar.UserAvatarType.Admin);
            } else {
                disAllBinding.useravatar.loadCircle( videoDiscusse.getUserId());
            }

            disAllBinding.tvTime.setText(videoDiscusse.getTime());
            // An empty role name hides the role label, so recycled rows show no earlier role.
            if(videoDiscusse.getUserRoleName().isEmpty()){
                disAllBinding.tvRole.setVisibility(View.GONE);
            }else {
                disAllBinding.tvRole.setVisibility(View.VISIBLE);
                disAllBinding.tvRole.setText(videoDiscusse.getUserRoleName());
            }

            disAllBinding.tvDiscuss.setText(videoDiscusse.getContent());
            // Other users' replies get the normal text color and a report action attached to the
            // name view; the user's own replies get neither.
            if(videoDiscusse.getUserId() == LoginUserPreferences.getUser().getId()) {
                disAllBinding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.notice_color));
            }else {
                disAllBinding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.color_333333));
                CourseUtil.report(disAllBinding.tvName , context.getSupportFragmentManager());
            }

        }
    }
}
