// Stand-in for TUIChat's chat view (ChatView): title bar, message list and input bar of one chat, driven by its presenter.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageListView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class ChatView extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ImageView imgHistoryChat;
    private final MessageListView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        imgHistoryChat = new ImageView(context);
        titleBar.getmTitleLayout().addView(imgHistoryChat);
        messageLayout = new MessageListView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setMessageHandler(new InputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean msg) {
                if (presenter == null) {
                    return;
                }
                presenter.sendMessage(msg, false, new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                });
            }

            // Does nothing here, where TUIChat scrolls the message list to its end; in this stub
            // MessageListView.addMessage scrolls down after each row it adds.
            @Override
            public void scrollToEnd() {
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageReceiver(messageLayout::addMessage);
    }

    /**
     * Shows the chat's name and draft, then its earlier messages.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        String name = chatInfo instanceof GroupInfo && !TextUtils.isEmpty(((GroupInfo) chatInfo).getGroupName())
                ? ((GroupInfo) chatInfo).getGroupName() : chatInfo.getChatName();
        titleBar.setTitle(name, ITitleBarLayout.Position.MIDDLE);
        if (chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())) {
            inputLayout.appendText(chatInfo.getDraft().getDraftText());
        }
        if (presenter != null) {
            presenter.setChatInfo(chatInfo);
            presenter.loadMessages();
        }
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ImageView getImgHistoryChat() {
        return imgHistoryChat;
    }

    public MessageListView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }
}
