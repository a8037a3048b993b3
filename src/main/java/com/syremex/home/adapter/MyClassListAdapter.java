/*
 * Binds the classes the user is in: class name, course name, a leader line with the owner's name,
 * member count, a rounded course cover and up to six member avatars. The list is held by
 * reference, not copied, so the caller must notify the adapter after changing it. Avatars come
 * from the item's beforeUserIds; a null or empty ID list hides the avatar row and its divider
 * line. A row tap passes the bound item to the listener.
 */
package com.syremex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.model.home.MyClassesCourseBean;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.UserAvatar;
import com.syremex.home.R;

import java.util.List;

public class MyClassListAdapter extends RecyclerView.Adapter<MyClassListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MyClassesCourseBean item);
    }

    /**
     * Looks up every view once at creation; the six avatar fields are gathered into an array
     * during each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivClassCover;
        TextView tvClassName;
        TextView tvCourseName;
        TextView tvMonitor;
        UserAvatar ivMember1;
        UserAvatar ivMember2;
        UserAvatar ivMember3;
        UserAvatar ivMember4;
        UserAvatar ivMember5;
        UserAvatar ivMember6;
        TextView tvMemberCount;

        LinearLayout llMember;
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ivClassCover = itemView.findViewById(R.id.iv_class_cover);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvMonitor = itemView.findViewById(R.id.tv_monitor);
            ivMember1 = itemView.findViewById(R.id.iv_member1);
            ivMember2 = itemView.findViewById(R.id.iv_member2);
            ivMember3 = itemView.findViewById(R.id.iv_member3);
            ivMember4 = itemView.findViewById(R.id.iv_member4);
            ivMember5 = itemView.findViewById(R.id.iv_member5);
            ivMember6 = itemView.findViewById(R.id.iv_member6);
            tvMemberCount = itemView.findViewById(R.id.tv_member_count);

            llMember = itemView.findViewById(R.id.ll_member_avatar);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    private final List<MyClassesCourseBean> items;
    private OnItemClickListener listener;

    /**
     * Keeps the caller's list itself; a null list gives zero rows through getItemCount.
     */
    public MyClassListAdapter(List<MyClassesCourseBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyClassesCourseBean item = items.get(position);
        holder.tvClassName.setText(item.getClassesName());
        holder.tvCourseName.setText("共学：" + item.getCourseName());
        // A null or empty leader label falls back to a fixed default label; e.g. label X with
        // owner Y shows "X·Y".
        if (item.getClassLeaderLabelName() != null && !item.getClassLeaderLabelName().equals("")) {
            holder.tvMonitor.setText(item.getClassLeaderLabelName() + "·" + item.getClassesOwnerName());
        } else {
            holder.tvMonitor.setText("班长·" + item.getClassesOwnerName());
        }
        // The total comes from the item, not from the ID list, so it can exceed the six avatars
        // shown.
        holder.tvMemberCount.setText(item.getClassesUserTotal() + "人");
        Glide.with(holder.itemView.getContext()).load(item.getCourseImgUrl()).into(holder.ivClassCover);
        // RoundViewUtil rounds the cover with radius 6.
        RoundViewUtil.setRound(holder.ivClassCover, 6);

        List<Integer> beforeUserIds = item.getBeforeUserIds();
        // Both the divider and the avatar row are hidden together.
        if (beforeUserIds == null || beforeUserIds.size() == 0) {
            holder.vLine.setVisibility(View.GONE);
            holder.llMember.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
            holder.llMember.setVisibility(View.VISIBLE);
            UserAvatar[] memberAvatars = {
                    holder.ivMember1, holder.ivMember2, holder.ivMember3,
                    holder.ivMember4, holder.ivMember5, holder.ivMember6
            };
            // 重置所有头像状态
            for (int i = 0; i < memberAvatars.length; i++) {
                // All six are reset first because holders are recycled; without it a row with
                // fewer members would keep avatars from an earlier row.
                memberAvatars[i].setVisibility(View.GONE);
                memberAvatars[i].clear();
            }
            // 根据有效成员数量显示头像
            for (int i = 0; i < beforeUserIds.size(); i++) {
                // IDs past the sixth are ignored; e.g. 8 IDs fill slots 1 to 6, while 3 IDs fill
                // slots 1 to 3 and leave 4 to 6 gone.
                if (i < memberAvatars.length) {
                    memberAvatars[i].setVisibility(View.VISIBLE);
                    // Each avatar gets the user ID as a string, true, 1 and the black_6 color
                    // resolved from the row's context.
                    memberAvatars[i].loadStroke(String.valueOf(beforeUserIds.get(i)),
                            true,
                            1,
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.black_6));
                }
            }

        }


        // The lambda captures this bind's item, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
