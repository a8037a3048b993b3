/*
 * Shows a short scrolling feed of recent chat lines and keeps it fed from the IM SDK. On
 * construction it registers two listeners, one for messages this user sends and one for incoming
 * messages, and both forward parsed TUIMessageBean objects to the RecvNewChatMsgListener set by
 * the host. The host converts these into ChatBean rows and pushes them through addChatMessage or
 * removeChatMessage. Notice rows get colored segments and a clickable tail that calls the
 * OnNewNoticeListener. destoryIM must be called when the screen goes away to detach the
 * incoming-message listener.
 */
package com.elmerex.trtc.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.interfaces.OnNewNoticeListener;
import com.elmerex.trtc.interfaces.RecvNewChatMsgListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SendMessageListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.utils.SharedPreUtil;

import java.util.List;

/**
 * @Description 数据适配器
 */

public class OuterChatAdapter extends RecyclerView.Adapter<OuterChatAdapter.ViewHandler> {
    private RxAppCompatActivity mContext;
    /**
     * Backing list shared with the caller; getItems hands out this same instance, so outside
     * changes need a matching notify call.
     */
    private List<ChatBean> mList;
    private OnNewNoticeListener noticeListener;

    private RecvNewChatMsgListener recvNewChatMsgListener;

    private V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener;

    /**
     * Display mode read from shared preferences; 0 hides and 1 shows the polygon background, and
     * it is read again on each bind.
     */
    private int chatSettingType;

    /**
     * Listeners are registered immediately here, so every constructed adapter needs a later
     * destoryIM call.
     */
    public OuterChatAdapter(RxAppCompatActivity context, List<ChatBean> listBeans, OnNewNoticeListener noticeListener) {
        mContext = context;
        mList = listBeans;
        this.noticeListener = noticeListener;
        chatSettingType = SharedPreUtil.getInt("chat_type_key");
        initListener();
    }

    public void setRecvNewChatMsgListener(RecvNewChatMsgListener recvNewChatMsgListener) {
        this.recvNewChatMsgListener = recvNewChatMsgListener;
    }

    private void initListener() {
        // 自己发消息
        TUIChatService.getInstance().addSendMessageListener(new SendMessageListener() {
            @Override
            public void onSendMessageSuccess(TUIMessageBean tuiMessageBean) {
                if (recvNewChatMsgListener != null) {
                    recvNewChatMsgListener.getNewMsg(tuiMessageBean);
                }
            }
        });

        // 别人发消息
        v2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
            // Messages arrive before a receiver is set are dropped, because the receiver is null
            // at that point.
            @Override
            public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                super.onRecvNewMessage(v2TIMMessage);
                if (recvNewChatMsgListener != null) {
                    TUIMessageBean messageBean = ChatMessageParser.parseMessage(v2TIMMessage);
                    if (messageBean != null) {
                        // Ordinary messages are always forwarded, while group tips pass only when
                        // their tip type is 7, as the inline note describes.
                        if (v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                            recvNewChatMsgListener.getNewMsg(messageBean);
                        } else {
                            if (messageBean.getV2TIMMessage().getGroupTipsElem().getType() == 7) { // 群资料变更
                                recvNewChatMsgListener.getNewMsg(messageBean);
                            }
                        }

                    }
                }
            }

        };
        // The listener instance is kept in a field so destoryIM can remove the same object later.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }
    public void destoryIM() {
        TUIChatService.getInstance().addSendMessageListener(null);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    @Override
    public ViewHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_outer_chat_layout, parent, false);
        return new ViewHandler(view);
    }

    @Override
    public void onBindViewHolder(final ViewHandler holder, final int position) {
        ChatBean chatBean = mList.get(position);
        String content = mList.get(position).getName() + ": " + mList.get(position).getComment();
        // Tip type 7 rows become notice banners; all other rows render as "name: comment".
        if (mList.get(position).getTipType() == 7) {
            String name = mList.get(position).getName();
            // Names longer than three characters are cut to three plus "*", so "Alexander" becomes
            // "Ale*".
            if (name.length() > 3) {
                name = name.substring(0, 3) + "*";
            }
            int openSize = name.length();
            String splice = "【公告】" + name + ": 发布了新的公告，点击查看";
            SpannableString builder = new SpannableString(splice);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_EC3939)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Span offsets follow the fixed layout of splice: a 4-character header at 0–4, then
            // the name plus colon, then 13 more characters of which the last four are the link.
            // With "Ale*" (openSize 4) the name span covers 4–9, the link covers 18–22, and the
            // text is 22 long.
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_F59C4C)), 4, 4 + openSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_4FD5FF)), 4 + openSize + 1 + 9, 4 + openSize + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (noticeListener != null) {
                        noticeListener.openGroupNotice(chatBean);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.color_4FD5FF));
                    ds.setUnderlineText(false);
                }
            }, 4 + openSize + 1 + 9, 4 + openSize + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
            // highlight hides the press flash.
            holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvComment.setHighlightColor(Color.TRANSPARENT);
            holder.tvComment.setText(builder);
        } else {
            // Colors the name and the following colon, whose length is name length + 1, before
            // emoji codes in the comment are swapped for images.
            SpannableString builder = new SpannableString(content);
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_F59C4C)),
                    0, mList.get(position).getName().length() + 1,
                    (Spannable.SPAN_INCLUSIVE_INCLUSIVE));
            FaceManager.handlerEmojiText(holder.tvComment, builder, false);
        }

        chatSettingType = SharedPreUtil.getInt("chat_type_key", 0);

        // Values other than 0 and 1 leave the polygon visibility as the recycled view had it.
        if (chatSettingType == 0) {
            holder.imgPolygon.setVisibility(View.GONE);
        } else if (chatSettingType == 1) {
            holder.imgPolygon.setVisibility(View.VISIBLE);
        }
        CourseUtil.report(holder.parent,mContext.getSupportFragmentManager());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<ChatBean> getItems() {
        return mList;
    }

    /**
     * New lines go to the top. Once the list holds more than three items, the last one is dropped
     * first, so the size stays put; for example 4 items become 3 and then 4 again.
     */
    public void addChatMessage(ChatBean item) {
        if (mList.size() > 3) {
            int item_pos = mList.size() - 1;
            mList.remove(item_pos);
        }
        mList.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * The index is looked up before removal because it is needed for the positional notify after
     * the item is gone.
     */
    public void removeChatMessage(ChatBean item) {
        int index = mList.indexOf(item);
        mList.remove(item);
        removeItem(index, 1);
    }

    /**
     * After announcing the removed range, the rows that shift up are rebound so their positions
     * and any captured click state match their new places.
     */
    private void removeItem(int index, int count) {
        notifyItemRangeRemoved(index, count);
        if (index != getItemCount()) {
            notifyItemRangeChanged(index, getItemCount() - index);
        }
    }

    class ViewHandler extends RecyclerView.ViewHolder {
        private TextView tvComment;
        private ImageView imgPolygon;
        private LinearLayout parent;

        public int position = -1;

        public ViewHandler(View itemView) {
            super(itemView);
            imgPolygon = itemView.findViewById(R.id.img_bg_polygon);
            tvComment = itemView.findViewById(R.id.tv_comment);
            parent = itemView.findViewById(R.id.ll_parent);
        }
    }
}
