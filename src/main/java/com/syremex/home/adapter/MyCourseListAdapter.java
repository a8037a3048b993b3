/*
 * Binds the user's course list: title, VIP badge, unlocked and studied lesson counts, a line that
 * names the current lesson or prompts to start, a banner for new content and a rounded cover.
 * Clicking a row stores the item's resourceId in per-user preferences under a key built from the
 * login uid and the course ID, hides that row's banner, then passes the item to the listener. The
 * list is held by reference, not copied.
 */
package com.syremex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.MyCourseBean;
import com.syremex.base.utils.SharedPreUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.List;

public class MyCourseListAdapter extends RecyclerView.Adapter<MyCourseListAdapter.MyCourseViewHolder> {

    /**
     * Full key is prefix + uid + "_" + courseId; e.g. uid 7 and course 42 give
     * my_course_resource_id_7_42.
     */
    private static final String KEY_COURSE_RESOURCE_ID_PREFIX = "my_course_resource_id_";

    public interface OnItemClickListener {
        void onItemClick(MyCourseBean item);
    }

    /**
     * Looks up every row view once at creation.
     */
    static class MyCourseViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;
        final TextView tvMeta;
        final TextView tvUpdate;
        final RelativeLayout rlUpdate;
        final TextView tvProgress;
        final TextView tvStudyCount;
        final TextView tvUpdateCount;
        final ImageView vipIcon;


        MyCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_course_cover);
            tvTitle = itemView.findViewById(R.id.tv_course_title);
            tvMeta = itemView.findViewById(R.id.tv_course_meta);
            tvUpdate = itemView.findViewById(R.id.tv_course_update);
            rlUpdate = itemView.findViewById(R.id.rl_course_update);
            tvProgress = itemView.findViewById(R.id.tv_course_progress);
            tvStudyCount = itemView.findViewById(R.id.tv_course_study_count);
            tvUpdateCount = itemView.findViewById(R.id.tv_course_update_count);
            vipIcon = itemView.findViewById(R.id.iv_course_vip_icon);
        }
    }

    private final List<MyCourseBean> data;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list itself; a null list gives zero rows.
     */
    public MyCourseListAdapter(List<MyCourseBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_course_list, parent, false);
        return new MyCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCourseViewHolder holder, int position) {
        MyCourseBean item = data.get(position);
        // Built once per bind and captured by the click lambda, so the click writes under this
        // row's course.
        String resourceCacheKey = buildResourceIdCacheKey(item.getCourseId());
        SharedPreUtil.getIntByUser(resourceCacheKey, -1);
        item.getResourceId();

        // Only flag value 3 shows the VIP icon; any other value hides it, which also resets
        // recycled rows.
        if (item.getVipCourseFlag()==3){
            holder.vipIcon.setVisibility(View.VISIBLE);
        }else {
            holder.vipIcon.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(item.getCourseTitle());
        // %d needs an integer unlock total, e.g. 12 gives "已更新12节"; the %s below accepts a value
        // of any type.
        holder.tvUpdateCount.setText(String.format("已更新%d节", item.getResourceUnlockTotal()));
        holder.tvMeta.setText("已学");
        holder.tvStudyCount.setText(String.format("%s节", item.getResourceStudyTotal()));
        // Visibility is set in both branches so a recycled row never keeps a banner from another
        // course.
        if (item.isHasNew()) {
            holder.rlUpdate.setVisibility(View.VISIBLE);
        } else {
            holder.rlUpdate.setVisibility(View.GONE);
        }
        // A null or empty lesson title shows the start prompt instead of a continue line.
        if (item.getResourceTitle() != null && !item.getResourceTitle().isEmpty()) {
            holder.tvProgress.setText(String.format("继续学习 %s", item.getResourceTitle()));
        }else {
            holder.tvProgress.setText("去学习");
        }

        RoundViewUtil.setRound(holder.ivCover, 8);
        // The placeholder shows while the cover loads.
        Glide.with(holder.itemView.getContext())
                .load(item.getCourseImgUrl())
                .placeholder(R.drawable.ic_default_16_9)
                .into(holder.ivCover);

        // Order on click: store the resourceId, hide the banner, then notify the listener.
        holder.itemView.setOnClickListener(v -> {
            // 写入当前课程最新的 resourceId
            SharedPreUtil.putIntByUser(resourceCacheKey, item.getResourceId());

            // 点击后隐藏更新提示
            if (holder.rlUpdate.getVisibility() == View.VISIBLE) {
                // Changes only this row's view.
                holder.rlUpdate.setVisibility(View.GONE);
            }

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Reads the uid at call time, so keys follow whichever user is logged in when the row binds.
     */
    private String buildResourceIdCacheKey(int courseId) {
        return KEY_COURSE_RESOURCE_ID_PREFIX + LoginUserPreferences.getUid() + "_" + courseId;
    }

    private CharSequence buildMeta(MyCourseViewHolder holder, MyCourseBean item) {
        return String.format("已更新%d节｜已学", item.getResourceUnlockTotal());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
