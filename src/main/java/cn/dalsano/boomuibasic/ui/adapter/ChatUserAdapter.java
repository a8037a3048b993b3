/*
 * Lists the meeting users a chat can be sent to and marks the current target with a status icon.
 * setData swaps in the caller's list. onBindViewHolder fills avatar and name, and decides the mark
 * from the entry's isSelected flag and the chat user held by the room state. A tap selects that
 * row alone, redraws the list and then hands its BMUser to the registered listener.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boomuibasic.ui.bean.ChatUserEntity;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class ChatUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by setData with the caller's own list object, not a copy. Later outside changes to
     * that list show up on the next bind.
     */
    private List<ChatUserEntity> mList = new ArrayList<>();

    private Context                     mContext;
    private OnChatUserSelectedListener listener;

    public ChatUserAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_chat_user, null);
        RemoteViewHolder holder = new RemoteViewHolder(view);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ChatUserEntity chatUserEntity = mList.get(position);
        RemoteViewHolder remoteViewHolder = (RemoteViewHolder) holder;
        remoteViewHolder.setChatIcon(mContext, chatUserEntity.bmUser.getAvatar());
        remoteViewHolder.setUserName(chatUserEntity.bmUser.getNickName());
        //如果当前是聊天用户==所有用户 则使用状态值  否则根据[用户对象选择状态]展示
        if (chatUserEntity.isSelected && BMRoom.getInstance().getBMRoomStateVM().getChatUser() != null
                && BMRoom.getInstance().getBMRoomStateVM().getChatUser().getUserId().isEmpty()
                && BMRoom.getInstance().getBMRoomStateVM().getChatUser().getNickName().equals(ContextUtil.getContext().getString(R.string.boom_string_search_all_user))
        ) {
            // This branch covers the "all users" choice, which the room state holds as a user with
            // an empty id and the all-users nickname. In that case the mark follows the row's own
            // isSelected flag.
            remoteViewHolder.isCheckUser(true);
        } else if (BMRoom.getInstance().getBMRoomStateVM().getChatUser() != null && chatUserEntity.bmUser == BMRoom.getInstance().getBMRoomStateVM().getChatUser()) {
            remoteViewHolder.isCheckUser(true);
        } else {
            remoteViewHolder.isCheckUser(false);
        }
        // The handler captures the position from this bind. updateSelected runs before the
        // listener, so the flags are already set when the listener is called.
        remoteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelected(position);
                if (listener != null) {
                    listener.onChatUserSelected(chatUserEntity.bmUser);
                }
            }
        });
    }

    /**
     * Clears every flag except the one at position, so at most one row is selected, then rebinds
     * all rows. A position outside the list clears every flag.
     */
    protected void updateSelected(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (position == i) {
                mList.get(i).isSelected = true;
            } else {
                mList.get(i).isSelected = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新成员列表数据
     */
    public void setData(List<ChatUserEntity> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class RemoteViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivItemMeetingChatIcon;
        private TextView  tvItemUserName;
        private ImageView ivItemUserStatus;

        public RemoteViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemMeetingChatIcon = itemView.findViewById(R.id.iv_item_meeting_chat_icon);
            tvItemUserName = itemView.findViewById(R.id.tv_item_user_name);
            ivItemUserStatus = itemView.findViewById(R.id.iv_item_user_status);
        }


        public void setChatIcon(Context context, String imgeUrl) {
            ViewUtils.setAvatar(context, ivItemMeetingChatIcon, imgeUrl);
        }

        public void setUserName(String name) {
            tvItemUserName.setText(name);
        }

        /**
         * Hides the icon when isCheck is false, so a recycled row drops a mark from its earlier
         * item.
         */
        public void isCheckUser(boolean isCheck) {
            if (isCheck) {
                ivItemUserStatus.setVisibility(View.VISIBLE);
            } else {
                ivItemUserStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Passing null stops the callbacks.
     */
    public void setListener(OnChatUserSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnChatUserSelectedListener {
        void onChatUserSelected(BMUser bmUser);
    }
}
