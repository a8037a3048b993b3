/*
 * Shows groups as a two-level list kept in one flat list: entries with level 0 are drawn as group
 * titles, all others as member rows. Tapping a title with children expands it by inserting its
 * child entries right after it, and tapping again collapses it by removing them, after which the
 * whole list is rebound. A join button on each title appears when groupMeetingStatus is non-zero
 * and passes that group to the listener; isNotShowArrow turns off expanding and removes the
 * title's icon.
 */
package cn.dalsano.boomui.config.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomui.config.ui.bean.GroupEntity;

import com.byk.boom.ui.R;

import java.util.List;

/**
 * 类似于树状列表实现的适配器
 */
public class GroupTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /*item类型*/
    public int itemViewTypeTitle;
    public int itemViewTypeContent = 1;
    /*数据集合*/
    private List<GroupEntity> groupEntities;
    private OnGroupTreeListener listener;
    /**
     * 0 hides the join button on every title; refreshData changes it and rebinds all rows.
     */
    private int groupMeetingStatus = 0;
    private boolean isNotShowArrow = false;//是否不显示箭头，true为不可以点击展开，false为可以点击展开

    /*创建适配器*/
    public GroupTreeAdapter(Context context, int groupMeetingStatus, boolean isNotShowArrow, List<GroupEntity> groupEntities) {
        this.context = context;
        this.groupEntities = groupEntities;
        this.groupMeetingStatus = groupMeetingStatus;
        this.isNotShowArrow = isNotShowArrow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == itemViewTypeTitle) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.boom_group_item, parent, false);
            return new TitleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.boom_group_content_item, parent, false);
            return new ContentViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupEntity entity = groupEntities.get(position);
        //绑定数据
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).setGroupEntity(entity, position);
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).setGroupEntity(entity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        GroupEntity entity = groupEntities.get(position);
        // Only level decides the row type, so any level other than 0 is shown as a member row.
        if (entity.level == 0) {
            return itemViewTypeTitle;
        } else {
            return itemViewTypeContent;
        }
    }

    @Override
    public int getItemCount() {
        return groupEntities.size();
    }

    /**
     * 设置全部的数据
     **/
    public void setDatas(List<GroupEntity> res) {
        // Replaces the contents in place and rebinds everything; any expanded state lives on the
        // entities passed in.
        groupEntities.clear();
        groupEntities.addAll(res);
        notifyDataSetChanged();
    }

    /**
     * 描述：树结构Title层级的ViewHolder.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public TextView tvTitle;
        public TextView tvTitleCount;
        public TextView tvJoin;
        public GroupEntity groupEntity;

        public TitleViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTitleCount = view.findViewById(R.id.tvTitleCount);
            tvJoin = view.findViewById(R.id.tvJoin);
            tvJoin.setOnClickListener(this);
            tvTitle.setOnClickListener(this);
        }

        public void setGroupEntity(GroupEntity groupEntity, int Position) {
            this.groupEntity = groupEntity;
            // The adapter position is saved here so a title tap knows where to insert its
            // children.
            this.position = Position;
            tvTitle.setText(groupEntity.title);
            tvJoin.setVisibility(groupMeetingStatus == 0 ? View.GONE : View.VISIBLE);
            //不显示箭头时去掉标题的图标
            if (isNotShowArrow) {
                tvTitle.setCompoundDrawables(null, null, null, null);
            }
            //判断总数
            if (groupEntity.child != null) {
                tvTitleCount.setText(context.getResources().getString(R.string.boom_string_group_count, groupEntity.child.size()));
            } else {
                tvTitleCount.setText(R.string.boom_string_boom_member_none);
            }
        }

        @Override
        public void onClick(View view) {
            if (view == tvJoin) {
                if (listener != null) {
                    listener.onJoinGroupRoom(groupEntity);
                }
            } else if (view == tvTitle) {
                if (groupEntity.child == null) {//没有孩子就点什么也不做
                    return;
                }
                if (isNotShowArrow) {//是否不显示箭头，true为不可以点击展开，false为可以点击展开
                    return;
                } else {
                    // The flag is stored on the entity, so it survives rebinding and setDatas
                    // calls that pass the same entities.
                    groupEntity.isExpand = !groupEntity.isExpand;
                    if (groupEntity.isExpand) {
                        // Children go right after their title; for example, with titles A at 0 and
                        // B at 1, expanding B with two children puts them at 2 and 3.
                        groupEntities.addAll(position + 1, groupEntity.child);
                    } else {
                        // removeAll drops every list element equal to any child, wherever it sits.
                        groupEntities.removeAll(groupEntity.child);
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 描述：树结构Content层级的ViewHolder.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ContentViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        public void setGroupEntity(GroupEntity groupEntity) {
            tvTitle.setText(groupEntity.nickname);
        }
    }

    /**
     * 加入子会议室的回调
     */
    public interface OnGroupTreeListener {
        public void onJoinGroupRoom(GroupEntity groupEntity);
    }

    public void setListener(OnGroupTreeListener listener) {
        this.listener = listener;
    }

    /**
     * Only the join button visibility depends on this status; the rows themselves are unchanged.
     */
    public void refreshData(int groupMeetingStatus) {
        this.groupMeetingStatus = groupMeetingStatus;
        notifyDataSetChanged();
    }
}
