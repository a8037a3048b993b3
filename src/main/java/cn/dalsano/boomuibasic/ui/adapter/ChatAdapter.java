/*
 * Feeds a RecyclerView from one list that holds local and remote chat messages along with join,
 * leave and time notices, each entry sitting at its adapter position. getItemViewType reads an
 * entry's message type and local flag to pick one of four view codes. onCreateViewHolder turns
 * that code into a row layout and holder class, and onBindViewHolder fills the holder from the
 * same entry. addChatMessage, updateChatMessage and deleteChatMessage change the list without
 * notifying the view. The send-fail touch handler is the exception: it deletes an entry and
 * refreshes the list itself. Time labels compare each entry with the one before it, so list order
 * decides which times show.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 储存数据List<BMMessageInfo> 把本地Message。远端Message 统一放入其中
 * getItemViewType ：根据MessageInfo返回对应的type 对应不同的ViewHolder
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View codes that getItemViewType returns and onCreateViewHolder reads back. The two methods
     * must agree, because each code maps to exactly one layout and holder class.
     */
    private static final int VIEW_TYPE_CHAT_LOCAL  = 0;//本地
    private static final int VIEW_TYPE_CHAT_REMOTE = 1;//远端
    private static final int VIEW_TYPE_OTHER_MESSAGE  = 2;//系统信息
    private static final int VIEW_TYPE_UNKNOWN = 3;//未设置
    private static final DiffUtil.ItemCallback<BMMessageInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<BMMessageInfo>() {
        @Override
        public boolean areContentsTheSame(@NonNull BMMessageInfo oldItem, @NonNull BMMessageInfo newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull BMMessageInfo oldItem, @NonNull BMMessageInfo newItem) {
            return oldItem == newItem;
        }
    };
    /**
     * The backing list, in display order. The time check in onBindViewHolder reads index position
     * - 1. An entry that is older than the one before it gives a negative gap, so its time label
     * stays hidden.
     */
    private List<BMMessageInfo>         mList = new ArrayList<>();
    private              Context        mContext;

    public ChatAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View               view;
        RecyclerView.ViewHolder       holder;
        //通过viewType 生成指定子类的ViewHolder
        if (viewType == VIEW_TYPE_CHAT_REMOTE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_chat_remote, null);
            holder = new RemoteViewHolder(view);
        } else if (viewType == VIEW_TYPE_CHAT_LOCAL) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_chat_local, null);
            holder = new LocalViewHolder(view);
        } else if (viewType == VIEW_TYPE_OTHER_MESSAGE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_chat_extend, null);
            holder = new ExtendViewHolder(view);
        } else {
            view = new View(mContext);
            holder = new KnownViewHolder(view);
        }
        // Rows are inflated with a null parent, so they get no layout params from the XML root.
        // This line gives each row full width and content height inside the RecyclerView.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BMMessageInfo item = mList.get(position);
        if (holder instanceof RemoteViewHolder) {
            RemoteViewHolder remoteViewHolder = (RemoteViewHolder) holder;
            // Remote rows show the sender's nickname. The private-chat tag's visibility is set on
            // every bind, so a recycled row does not keep the tag from its previous item.
            remoteViewHolder.setChatIcon(mContext, item.getIcon());
            remoteViewHolder.setChatTitle(item.getNickName());
            remoteViewHolder.setChatContent(item.getMessage());
            remoteViewHolder.showChatType(item.isPrivateMessage());
            // The time label is always filled in, but it is shown only on the first row or when
            // more than 300000 ms (five minutes) have passed since the previous entry. For
            // example, 10:00:00 followed by 10:06:00 is a gap of 360000 ms, so the time shows. A
            // gap of exactly 300000 ms hides it.
            if (position > 0) {
                Date date = new Date();
                date.setTime(item.getTime());
                //获取 上一条消息
                BMMessageInfo messageInfo = mList.get(position - 1);
                //上一条聊天信息 大于5分钟，展示聊天时间
                if (item.getTime() - messageInfo.getTime() > 5 * 60 * 1000) {
                    remoteViewHolder.setChatTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), true);
                } else {
                    remoteViewHolder.setChatTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), false);
                }
            } else if (position == 0) {
                Date date = new Date();
                date.setTime(item.getTime());
                remoteViewHolder.setChatTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), true);
            }
        } else if (holder instanceof LocalViewHolder) {
            LocalViewHolder localViewHolder = (LocalViewHolder) holder;
            localViewHolder.setChatIcon(mContext, item.getIcon());
            localViewHolder.setChatContent(item.getMessage());
            // Local rows get a "sent to" title with the recipient's nickname. showChatTitle below
            // makes that title visible only for private messages.
            localViewHolder.setChatTitle(mContext.getString(R.string.boom_string_send_to,item.getToNickName()));
            localViewHolder.showChatType(item.isPrivateMessage());
            localViewHolder.showChatTitle(item.isPrivateMessage());
            localViewHolder.showSensitive(item.isSensitive());
            // The handler is set again on every bind and replaces the one from the row's earlier
            // item, so it acts on the entry bound now. Pressing the send-fail label removes the
            // entry by seq, redraws the whole list and passes the entry to BMRoom through
            // setSendFailSeq. Returning false leaves the touch unconsumed, so the view's own touch
            // handling still runs.
            localViewHolder.tvSendFail.setOnTouchListener((v, event) -> {
                BMLogCat.d("tvSendFail  setOnTouchListener");
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    deleteChatMessage(item.getSeq());
                    notifyDataSetChanged();
                    BMRoom.getInstance().setSendFailSeq(item);
                }
                return false;
            });
            localViewHolder.showSendFail(item.isSendFail());
            BMLogCat.d("bmMessageInfo.getTime()："+item.getTime());
            if (position > 0) {
                Date date = new Date();
                date.setTime(item.getTime());
                //获取 上一条消息
                BMMessageInfo messageInfo = mList.get(position - 1);
                //上一条聊天信息 大于5分钟，展示聊天时间
                if (item.getTime() - messageInfo.getTime() > 5 * 60 * 1000) {
                    localViewHolder.setChatTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), true);
                } else {
                    localViewHolder.setChatTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), false);
                }
            } else if (position == 0) {
                Date date = new Date();
                date.setTime(item.getTime());
                localViewHolder.setChatTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), true);
            }
        } else if (holder instanceof ExtendViewHolder) {
            ExtendViewHolder extendViewHolder = (ExtendViewHolder) holder;
            //时间
            if (item.getTypeMessage()==4) {
                Date date = new Date();
                date.setTime(item.getTime());
                extendViewHolder.setContent(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
            }else if (item.getTypeMessage()==1) {
                extendViewHolder.setContent(String.format(mContext.getResources().getString(R.string.string_meeting_chat_in),item.getNickName()));
            }else if (item.getTypeMessage()==2) {
                extendViewHolder.setContent(String.format(mContext.getResources().getString(R.string.string_meeting_chat_out),item.getNickName()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BMMessageInfo bmMessageInfo = mList.get(position);
        // Type 0 is an ordinary chat line, split into local or remote by isLocal. Types 1, 2 and 4
        // share the notice layout. Any other value, such as 3 or 5, falls through to
        // VIEW_TYPE_UNKNOWN.
        if (bmMessageInfo.getTypeMessage() == 0) {
            return bmMessageInfo.isLocal() ? VIEW_TYPE_CHAT_LOCAL : VIEW_TYPE_CHAT_REMOTE;
        }
        if (bmMessageInfo.getTypeMessage() == 1 || bmMessageInfo.getTypeMessage() == 2 || bmMessageInfo.getTypeMessage() == 4) {
            return VIEW_TYPE_OTHER_MESSAGE;
        }
        return VIEW_TYPE_UNKNOWN;
    }

    /**
     * Appends at the end without notifying the RecyclerView. The new row appears only after a
     * later notify call.
     */
    public void addChatMessage(BMMessageInfo messageInfo) {
        mList.add(messageInfo);
    }

    /**
     * Marks every entry whose text equals the given string as sensitive, not just the first one.
     * Empty or null texts never match. Nothing is notified here, so the sensitive label appears on
     * the next bind.
     */
    public void updateChatMessage(String mgs) {
        for (int i = 0; i < mList.size(); i++) {
            String str = mList.get(i).getMessage();
            if (!TextUtils.isEmpty(str) && str.equals(mgs)) {
                mList.get(i).setSensitive(true);
            }
        }
    }

    /**
     * Removes only the first entry with a matching seq and leaves the loop right away, so no index
     * past the removal is read. If nothing matches, the list is unchanged. Nothing is notified
     * here.
     */
    public void deleteChatMessage(int seq) {
        for (int i = 0; i < mList.size(); i++) {
            int chatSeq = mList.get(i).getSeq();
            if (seq == chatSeq) {
                mList.remove(mList.get(i));
                break;
            }
        }
    }

    //未知类型 对应空ViewHolder
    public static class KnownViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the bare View created for unknown types. onBindViewHolder has no branch for this
         * holder, so these rows stay empty.
         */
        public KnownViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //系统信息 对应ViewHolder
    public static class ExtendViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemMeetingChatContent;

        public ExtendViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemMeetingChatContent = itemView.findViewById(R.id.tv_item_meeting_chat_content);
        }

        public void setContent(String  content){
            tvItemMeetingChatContent.setText(content);
        }
    }

    //本地消息 对应ViewHolder
    public static class LocalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on every rebind. Each show method below
         * sets the visible case and the gone case, so a recycled row keeps no visibility from its
         * last item.
         */
        private ImageView ivItemMeetingchatIcon;
        private TextView tvItemMeetingChatTitle;
        private TextView tvItemMeetingChatContent;
        private TextView tvItemMeetingChatType;
        private TextView tvItemSensitive;
        /**
         * Public so onBindViewHolder can attach the delete-on-press handler to it directly.
         */
        public TextView tvSendFail;
        private TextView tvChatTime;

        public LocalViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemMeetingchatIcon = itemView.findViewById(R.id.iv_item_meeting_chat_icon);
            tvItemMeetingChatTitle = itemView.findViewById(R.id.tv_item_meeting_chat_title);
            tvItemMeetingChatContent = itemView.findViewById(R.id.tv_item_meeting_chat_content);
            tvItemMeetingChatType = itemView.findViewById(R.id.tv_item_meeting_chat_type);
            tvItemSensitive = itemView.findViewById(R.id.tv_item_sensitive);
            tvSendFail = itemView.findViewById(R.id.tv_item_sendfail);
            tvChatTime = itemView.findViewById(R.id.tvChatTime);
        }

        public void showChatType(boolean isShow) {
            tvItemMeetingChatType.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void showSensitive(boolean isShow) {
            tvItemSensitive.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        public void showSendFail(boolean isShow) {
            tvSendFail.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void showChatTitle(boolean isShow) {
            tvItemMeetingChatTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void setChatTitle(String title) {
            tvItemMeetingChatTitle.setText(title);
        }

        public void setChatIcon(Context context, String imgeUrl) {
            ViewUtils.setAvatar(context, ivItemMeetingchatIcon, imgeUrl);
        }

        public void setChatContent(String content) {
            tvItemMeetingChatContent.setText(content);
        }

        /**
         * The text is written in both cases and only the visibility follows isShow. The gap rule
         * in onBindViewHolder therefore alone decides whether the time appears.
         */
        public void setChatTime(String date, boolean isShow) {
            tvChatTime.setText(date);
            tvChatTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    //远端消息 对应ViewHolder
    public static class RemoteViewHolder extends RecyclerView.ViewHolder {

        /**
         * Same lookups as the local holder, minus the sensitive and send-fail labels. Here the
         * title carries the sender's nickname.
         */
        private ImageView ivItemMeetingChatIcon;
        private TextView  tvItemMeetingChatTitle;
        private TextView  tvItemMeetingChatContent;
        private TextView  tvItemMeetingChatType;
        private TextView  tvChatTime;

        public RemoteViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemMeetingChatIcon = itemView.findViewById(R.id.iv_item_meeting_chat_icon);
            tvItemMeetingChatTitle = itemView.findViewById(R.id.tv_item_meeting_chat_title);
            tvItemMeetingChatContent = itemView.findViewById(R.id.tv_item_meeting_chat_content);
            tvItemMeetingChatType = itemView.findViewById(R.id.tv_item_meeting_chat_type);
            tvChatTime = itemView.findViewById(R.id.tvChatTime);
        }

        public void showChatType(boolean isShow) {
            tvItemMeetingChatType.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void setChatIcon(Context context, String imgeUrl) {
            ViewUtils.setAvatar(context, ivItemMeetingChatIcon, imgeUrl);
        }

        public void setChatTitle(String title) {
            tvItemMeetingChatTitle.setText(title);
        }

        public void setChatContent(String content) {
            tvItemMeetingChatContent.setText(content);
        }

        public void setChatTime(String date, boolean isShow) {
            tvChatTime.setText(date);
            tvChatTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
