// Stand-in for TUIChat's message list: one row per message, the sender's name and the text, with the click callbacks of OnItemClickListener.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListView extends ScrollView {
    private final LinearLayout rows;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = -1;

    public MessageListView(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A message already listed (same id) is not added twice.
     */
    public void addMessage(TUIMessageBean message) {
        String id = message.getV2TIMMessage().getMsgID();
        for (TUIMessageBean shown : messages) {
            if (id != null && id.equals(shown.getV2TIMMessage().getMsgID())) {
                return;
            }
        }
        messages.add(message);
        // Positions count from 1: position 0 is the list's header row in the kit's adapter.
        final int position = messages.size();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView name = new TextView(getContext());
        name.setTextColor(Color.GRAY);
        name.setText(message.getNickName());
        TextView content = new TextView(getContext());
        content.setTextColor(Color.BLACK);
        FaceManager.handlerEmojiText(content, displayText(message), false);
        row.addView(name);
        row.addView(content);
        name.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position, message);
            }
        });
        name.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconLongClick(v, position, message);
            }
            return true;
        });
        content.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, message);
            }
        });
        content.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, message);
            }
            return true;
        });
        rows.addView(row);
        post(() -> fullScroll(View.FOCUS_DOWN));
    }

    private static String displayText(TUIMessageBean message) {
        String text = message.onGetDisplayString();
        V2TIMMessage v2TIMMessage = message.getV2TIMMessage();
        if (TextUtils.isEmpty(text) && v2TIMMessage.getGroupTipsElem() != null
                && !v2TIMMessage.getGroupTipsElem().getGroupChangeInfoList().isEmpty()) {
            text = "[公告]" + v2TIMMessage.getGroupTipsElem().getGroupChangeInfoList().get(0).getValue();
        }
        return text;
    }

    /**
     * The kit's copy/delete menu is not part of this stand-in.
     */
    public void showItemPopMenu(int index, TUIMessageBean message, View view) {
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
