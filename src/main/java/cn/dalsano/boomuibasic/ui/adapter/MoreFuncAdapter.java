package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boomuibasic.ui.bean.MoreFuncEntity;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of icon-and-title functions. It also shows an unread badge for chat and a dot for group
 * chat.
 */
public class MoreFuncAdapter extends RecyclerView.Adapter<MoreFuncAdapter.ViewHolder> {

    private List<MoreFuncEntity> moreFuncEntities = new ArrayList<>();
    private Context mContext;
    private OnFuncItemClickListener listener;

    public MoreFuncAdapter(Context context) {
        mContext = context;
    }


    /**
     * Returns the first entity whose type matches. It returns null if none matches or the list is
     * null.
     */
    public MoreFuncEntity getItemByType(BMConstants.TypeControllerUI typeControllerUI) {
        if (moreFuncEntities == null)
            return null;
        for (int i = 0; i < moreFuncEntities.size(); i++) {
            MoreFuncEntity moreFuncEntity = moreFuncEntities.get(i);
            if (moreFuncEntity.type == typeControllerUI)
                return moreFuncEntity;
        }
        return null;
    }

    /**
     * Returns -1 when the list is null or the entity is not found.
     */
    public int getPosition(MoreFuncEntity moreFuncEntity) {
        if (moreFuncEntities == null) {
            return -1;
        } else {
            return moreFuncEntities.indexOf(moreFuncEntity);
        }
    }

    public void setListener(OnFuncItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(mContext).inflate(R.layout.boom_item_meeting_more, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreFuncEntity moreFuncEntity = moreFuncEntities.get(position);
        holder.ivItemMeetingMoreIcon.setImageResource(moreFuncEntity.iConResId);
        holder.tvItemMeetingMoreTitle.setText(mContext.getString(moreFuncEntity.nameResid));
        // Clickability and colour are set on every bind because holders are reused.
        holder.itemView.setClickable(moreFuncEntity.isClickable);
        if (moreFuncEntity.isClickable) {
            // Clickable items use the white title colour and non-clickable ones the dimmed colour.
            holder.tvItemMeetingMoreTitle.setTextColor(mContext.getResources().getColor(R.color.boom_color_FFFFFF));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onFuncItem(moreFuncEntity);
                    }
                }
            });
        } else {
            holder.tvItemMeetingMoreTitle.setTextColor(mContext.getResources().getColor(R.color.boom_color_7FFFFFFF));
            holder.itemView.setOnClickListener(null);
        }

        // A non-zero nameColorid overrides either colour, and 0 means no override.
        if(moreFuncEntity.nameColorid != 0) {
            holder.tvItemMeetingMoreTitle.setTextColor(mContext.getResources().getColor(moreFuncEntity.nameColorid));
        }

        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        // The chat item is found by comparing its displayed title with the chat string, so
        // changing either string changes the match. Counts from 1 to 99 are shown as numbers, and
        // 100 or more as "99+".
        if (holder.tvItemMeetingMoreTitle.getText().toString().equals(mContext.getString(R.string.boom_string_boom_chat)) && bmRoomStateVM != null && bmRoomStateVM.getChatBubbleMessageNumber() > 0) {
            if (bmRoomStateVM.getChatBubbleMessageNumber() < 100) {
                holder.tvMessageBubble.setText(String.valueOf(BMRoom.getInstance().getBMRoomStateVM().getChatBubbleMessageNumber()));
            }else{
                holder.tvMessageBubble.setText("99+");
            }
            holder.tvMessageBubble.setVisibility(View.VISIBLE);
        }

        // The group chat item is matched the same way, by its title text.
        if (holder.tvItemMeetingMoreTitle.getText().toString().equals(mContext.getString(R.string.boom_string_boom_group_chat)) && bmRoomStateVM != null && bmRoomStateVM.getGroupMeeting() != null) {
            // Status 1: group meeting in progress
            if (bmRoomStateVM.getGroupMeeting().status == 1  ||
                    ReJoinHelper.getReJoinHelper().canBack()) {
                // The dot also shows whenever the rejoin helper reports that going back is
                // possible.
                holder.tvBubble.setVisibility(View.VISIBLE);
            }else {
                holder.tvBubble.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return moreFuncEntities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItemMeetingMoreIcon;
        TextView tvItemMeetingMoreTitle;
        TextView tvMessageBubble;
        TextView tvBubble;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemMeetingMoreIcon = itemView.findViewById(R.id.iv_item_meeting_more_icon);
            tvItemMeetingMoreTitle = itemView.findViewById(R.id.tv_item_meeting_more_title);
            tvMessageBubble = itemView.findViewById(R.id.tvMessageBubble);
            tvBubble = itemView.findViewById(R.id.tvBubble);
        }
    }


    public interface OnFuncItemClickListener {
        void onFuncItem(MoreFuncEntity moreFuncEntity);
    }


    /**
     * The given list is stored without a copy, and every item is rebound.
     */
    public void submitList(List<MoreFuncEntity> list) {
        moreFuncEntities = list;
        notifyDataSetChanged();
    }
}
