/*
 * Shows the latest chat events as a short overlay list with the newest entry first, at index 0.
 * addChatMessage skips ordinary chat when the room state hides it, drops the oldest row once three
 * are held, and inserts at the top. onBindViewHolder turns each entry into one coloured HTML line
 * with a shortened nickname and message. The row bound at position 0 plays a scale-in animation
 * when attached. removeChatMessage notifies only the range that changed.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.ui.anim.ScaleInAnimation;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class ChatControllerAdapter extends RecyclerView.Adapter<ChatControllerAdapter.ViewHandler> {

    private Context              mContext;
    private List<BMMessageInfo>  mList            = new ArrayList<>();
    private ScaleInAnimation mSelectAnimation = new ScaleInAnimation();

    public ChatControllerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.boom_item_controller_chat, parent, false);
        return new ViewHandler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHandler holder, int position) {
        // Workshop rooms use the live variants of the join and leave texts. A type other than 0, 1
        // or 2 leaves msg empty, so only the nickname shows.
        boolean inWorkShops = BMRoom.getInstance().isInWorkShops();
        // Kept so onViewAttachedToWindow can pick out the newest row. It is the position at the
        // last bind.
        holder.position = position;
        BMMessageInfo info = mList.get(position);

        String msg = "";
        if (info.getTypeMessage() ==0) {
            //普通聊天内容
            msg = getNetMessage(info.getMessage());
        } else if (info.getTypeMessage() ==1) {
            //进入会议
            msg = inWorkShops ? mContext.getString(R.string.boom_string_live_chat_in,"") : mContext.getString(R.string.boom_string_meeting_chat_in, "");
        } else if (info.getTypeMessage() ==2) {
            //离开会议
            msg = inWorkShops ? mContext.getString(R.string.boom_string_exit_leave_live) : mContext.getString(R.string.boom_string_exit_leave);
        }

        String title ;
        // Nickname and message are HTML-escaped before they go into the font tags. A character
        // such as < in user text then shows as itself instead of being read as markup by
        // Html.fromHtml.
        String nickName = htmlEncode(getNewTitle(info.getNickName()));
        msg = htmlEncode(msg);
        if (info.isPrivateMessage()) {
            // 昵称 + [私聊] + 内容
            title = "<font color = \"#3f51b5\">" + nickName + "</font><font color = \"#FF742E\">" +
                    mContext.getString(R.string.boom_string_chat_private) + "</font>:" + "<font color = \"#FFFFFF\">" + msg + "</font>";
        } else {
            // 昵称 + 内容
            title = "<font color = \"#3f51b5\">" + nickName + "</font><font color = \"#FFFFFF\">" + msg + "</font>";
        }
        holder.mTvItemControllerMessage.setText(Html.fromHtml(title));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHandler holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHandler holder) {
        super.onViewAttachedToWindow(holder);
        //显示动画
        if (holder.position == 0) {
            addAnimation(holder);
        }
    }

    /**
     * Starts every animator that ScaleInAnimation gives for the row view, each lasting 300 ms.
     */
    private void addAnimation(ViewHandler item) {
        for (Animator anim : mSelectAnimation.getAnimators(item.itemView)) {
            anim.setDuration(300).start();
            anim.setInterpolator(new LinearInterpolator());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the live backing list rather than a copy. Changes made through it bypass the
     * three-row cap and the notify calls.
     */
    public List<BMMessageInfo> getItems() {
        return mList;
    }

    public void addChatMessage(BMMessageInfo messageInfo) {
        //判断是否显示普通信息
        if (messageInfo.getTypeMessage() == 0 && BMRoom.getInstance().getBMRoomStateVM()!=null && !BMRoom.getInstance().getBMRoomStateVM().getIsShowChatMessage()) {
            return;
        }
        //新消息添加到列表上面 消息最多留3条
        if (mList.size() > 2) {
            mList.remove(mList.size() - 1);
        }
        mList.add(0, messageInfo);
        notifyDataSetChanged();
    }

    /**
     * The index is needed for the range notify. An entry that is not in the list is ignored.
     */
    public void removeChatMessage(BMMessageInfo info) {
        int size = mList.indexOf(info);
        if (size < 0) {
            return;
        }
        mList.remove(info);
        removeItem(size, 1);
    }

    /**
     * Rows after the removed one shift up, so they are rebound to refresh their stored position.
     * For example, removing index 0 of three calls notifyItemRangeRemoved(0, 1) and then
     * notifyItemRangeChanged(0, 2). Removing the last row skips the second call.
     */
    private void removeItem(int position, int size) {
        notifyItemRangeRemoved(position, size);
        if (position != getItemCount()) {
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    class ViewHandler extends RecyclerView.ViewHolder {
        public  int      position               = -1;
        private TextView mTvItemControllerMessage;

        public ViewHandler(@NonNull View itemView) {
            super(itemView);
            mTvItemControllerMessage = itemView.findViewById(R.id.tv_item_controller_message);
        }
    }

    /**
     * A nickname longer than five characters keeps its first four plus "... ", so "abcdefg"
     * becomes "abcd... ". Shorter names get a trailing space that separates them from the message.
     */
    private String getNewTitle(String title) {
        //昵称超过5个字符时截断为前4个字符加...
        if (!TextUtils.isEmpty(title) && title.length() > 5) {
            return title.substring(0, 4) + "... ";
        }
        return title + " ";
    }

    private String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Text over 30 characters is cut to its first 30 plus "...", so a 45-character message shows
     * 33 characters.
     */
    private String getNetMessage(String message){
        if (!TextUtils.isEmpty(message) && message.length() > 30) {
            return message.substring(0, 30) + "...";
        }
        return message;
    }
}
