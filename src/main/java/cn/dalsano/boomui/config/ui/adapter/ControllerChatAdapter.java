/*
 * Shows a short-lived feed of meeting chat events: each message added is inserted at the top and
 * is removed from view after a delay, so the feed empties itself over time. Events of kind 0
 * (plain chat with a sender name) are also copied into a backup that keeps the five newest, and
 * restoreChat reloads the feed from that backup and restarts their removal timers. Removal timers
 * run on a Handler created with the adapter, and deleteChatMessage takes a message out of both
 * lists by its sequence number.
 */
package cn.dalsano.boomui.config.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;

import com.byk.boom.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 聊天消息的Adapter
 */
public class ControllerChatAdapter extends RecyclerView.Adapter<ControllerChatAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows currently shown, newest at index 0; timers and deleteChatMessage take entries out of
     * it.
     */
    private List<BMMessageInfo> mList = new ArrayList<>();
    /**
     * Up to five of the newest kind-0 messages, newest first, kept after their rows expire so
     * restoreChat can show them again.
     */
    private List<BMMessageInfo> mListBackUp = new ArrayList<>();
    /**
     * Created without a Looper argument, so it uses the Looper of the thread that builds the
     * adapter, and the removal timers run on that thread.
     */
    private Handler mHandler = new Handler();
    private long mTimeDelayed = 3000;
    /**
     * Used only as the monitor in notifyRemove.
     */
    private byte[] mLock = new byte[0];
    /**
     * Read by onBindViewHolder for kind-0 rows; set through hideChatMessage.
     */
    boolean isHide;

    public ControllerChatAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 默认消息显示延时时间为3秒
     */
    public void setTimeDelayed(long mTimeDelayed) {
        // postDelayed reads this value when each removal is scheduled, so a change affects only
        // messages added or restored afterwards, not timers already pending.
        this.mTimeDelayed = mTimeDelayed;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_controller_chat_item, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BMMessageInfo info = mList.get(position);
        // Width and height are reset to wrap content on every bind because holders are reused, and
        // a kind-0 bind may have left a holder shrunk to zero size.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.clItemChat.getLayoutParams();
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT;
        holder.clItemChat.setLayoutParams(layoutParams);
        // Kind 0 shows the sender name and text, kinds 1 and 2 show a join or leave line built
        // from the shortened nickname, and kind 3 shows the sender name with a gift icon; any
        // other value leaves the views as the previous binding left them, except for the size
        // reset above and the private marker below.
        switch (info.getTypeMessage()) {
            case 0:
                RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) holder.clItemChat.getLayoutParams();
                // The row ends up visible in both branches, because visibility is set again below;
                // when isHide is true the row has zero width and height, otherwise it wraps its
                // content.
                if (isHide) {
                    holder.clItemChat.setVisibility(View.VISIBLE);
                    layoutParams2.height = 0;
                    layoutParams2.width = 0;
                } else {
                    holder.clItemChat.setVisibility(View.GONE);
                    layoutParams2.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    layoutParams2.width = RecyclerView.LayoutParams.WRAP_CONTENT;
                }
                holder.clItemChat.setLayoutParams(layoutParams2);
                holder.clItemChat.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                holder.give.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                holder.name.setText(info.getNickName());
                // The name gets the highlight colour when the room state reports this userId as
                // master, and white otherwise.
                holder.name.setTextColor(mContext.getResources().getColor(BMRoom.getInstance().getBMRoomStateVM().isMaster(info.getUserId()) ? R.color.boom_color_FF742E : R.color.boom_color_FFFFFF));
                holder.content.setTextColor(mContext.getResources().getColor(R.color.boom_color_FFFFFF));
                holder.content.setText(info.getMessage());
                break;
            case 1:
                holder.clItemChat.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.GONE);
                holder.give.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setTextColor(mContext.getResources().getColor(R.color.boom_color_44D97B));
                holder.content.setText(mContext.getResources().getString(R.string.boom_string_enter_meeting,getName(info.getNickName())));
                break;
            case 2:
                holder.clItemChat.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.GONE);
                holder.give.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setTextColor(mContext.getResources().getColor(R.color.boom_color_44D97B));
                holder.content.setText(mContext.getResources().getString(R.string.boom_string_leave_meeting,getName(info.getNickName())));
                break;
            case 3:
                holder.clItemChat.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                holder.give.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.GONE);
                Drawable drawable;
                // getType picks one of five gift icons; any other value falls back to the plain
                // thumb icon.
                if (info.getType() == 1) {
                    drawable = mContext.getDrawable(R.mipmap.boom_give_small_thumb_dev);
                } else if (info.getType() == 2) {
                    drawable = mContext.getDrawable(R.mipmap.boom_give_small_rose_dev);
                } else if (info.getType() == 3) {
                    drawable = mContext.getDrawable(R.mipmap.boom_give_small_love_dev);
                } else if (info.getType() == 4) {
                    drawable = mContext.getDrawable(R.mipmap.boom_give_small_clap_hands_dev);
                } else if (info.getType() == 5) {
                    drawable = mContext.getDrawable(R.mipmap.boom_give_small_fireworks_dev);
                } else {
                    drawable = mContext.getDrawable(R.mipmap.boom_give_small_thumb);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.name.setText(info.getNickName());
                holder.name.setTextColor(mContext.getResources().getColor(BMRoom.getInstance().getBMRoomStateVM().isMaster(info.getUserId()) ? R.color.boom_color_FF742E : R.color.boom_color_FFFFFF));
                holder.give.setBackground(drawable);
                break;
            default:
                break;
        }
        // Set on every bind so a reused holder does not keep the private marker from an earlier
        // message.
        if (info.isPrivateMessage()) {
            holder.messageType.setVisibility(View.VISIBLE);
        } else {
            holder.messageType.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, so all message kinds share one layout and
        // onBindViewHolder switches on the kind instead.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it are not followed by
     * any notify call.
     */
    public List<BMMessageInfo> getItems() {
        return mList;
    }

    public void addChatMessage(BMMessageInfo info) {
        mList.add(0, info);
        // Only kind-0 messages not already in the backup go in, which keeps repeated adds from
        // duplicating it.
        if (!mListBackUp.contains(info) && info.getTypeMessage() == 0) {
            mListBackUp.add(0, info);
            // When a sixth message arrives, index 5 holds the oldest, so the backup never holds
            // more than five.
            if (mListBackUp.size() > 5) {
                mListBackUp.remove(5);
            }
        }
        notifyItemInserted(0);
        // Every added message, of any kind, is scheduled to expire after mTimeDelayed.
        delayedRemove(info);
    }

    /**
     * Removes the first entry whose seq matches from each list; a notify is sent only if the
     * message was found in the visible list.
     */
    public void deleteChatMessage(int seq) {
        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (seq == mList.get(i).getSeq()) {
                mList.remove(mList.get(i));
                index = i;
                break;
            }
        }
        for (int i = 0; i < mListBackUp.size(); i++) {
            if (seq == mListBackUp.get(i).getSeq()) {
                mListBackUp.remove(mListBackUp.get(i));
                break;
            }
        }
        if (index != -1) {
            notifyItemRemoved(index);
        }
    }

    private void delayedRemove(final BMMessageInfo info) {
        // The lambda captures the message object, so it removes that instance wherever it sits
        // when the delay ends, and does nothing if it is already gone.
        mHandler.postDelayed(() -> {
            notifyRemove(info);
        }, mTimeDelayed);
    }


    public void hideChatMessage(boolean isHide) {
        // Rebinds every row so kind-0 rows pick up the new size rule.
        this.isHide = isHide;
        notifyDataSetChanged();
    }

    private void notifyRemove(BMMessageInfo info) {
        synchronized (mLock) {
            // The index is looked up at run time because rows added since scheduling have moved
            // this message down.
            int index = mList.indexOf(info);
            if (index != -1) {
                notifyItemRemoved(index);
            }
            mList.remove(info);
        }
    }

    public void restoreChat() {
        mList.clear();
        // Passing null cancels every pending removal; without this, timers from the first display
        // of these same message objects would remove the restored rows before their new delay
        // ends.
        mHandler.removeCallbacksAndMessages(null);
        mList.addAll(mListBackUp);
        notifyDataSetChanged();
        // Each restored message gets a fresh full delay, counted from the restore.
        for (BMMessageInfo info : mList) {
            delayedRemove(info);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView messageType;
        private TextView content;
        private TextView give;
        private ConstraintLayout clItemChat;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_text_name);
            messageType = view.findViewById(R.id.tv_item_meeting_chat_type);
            content = view.findViewById(R.id.item_text_content);
            give = view.findViewById(R.id.item_text_give);
            clItemChat = view.findViewById(R.id.cl_item_chat);
        }
    }

    private String getName(String nickName) {
        // Names of nine characters or fewer, or empty ones, are kept whole with a trailing space;
        // longer ones keep eight characters, for example "abcdefghij" becomes "abcdefgh... ".
        if (TextUtils.isEmpty(nickName) || nickName.length() <= 9) {
            return nickName+" ";
        }
        return nickName.substring(0, 8) + "... " ;
    }
}
