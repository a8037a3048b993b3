// Stand-in for TUIChat's chat presenter (ChatPresenter): receives, loads and sends the messages of one chat through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.MessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public abstract class ChatPresenter {
    protected ChatInfo chatInfo;
    private MessageReceiver receiver;
    private V2TIMAdvancedMsgListener listener;

    /**
     * Where received, loaded and sent messages go; the chat view sets itself.
     */
    public interface MessageReceiver {
        void onMessage(TUIMessageBean message);
    }

    public void setMessageReceiver(MessageReceiver receiver) {
        this.receiver = receiver;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * Starts receiving the new messages of this chat.
     */
    public void initListener() {
        if (listener != null) {
            return;
        }
        listener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatInfo != null && isThisChat(msg)) {
                    show(ChatMessageParser.parseMessage(msg));
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        listener = null;
        receiver = null;
    }

    protected abstract boolean isThisChat(V2TIMMessage msg);

    /**
     * Shows the messages sent before the page opened, oldest first.
     */
    public void loadMessages() {
    }

    protected void show(TUIMessageBean message) {
        if (receiver != null && message != null) {
            receiver.onMessage(message);
        }
    }

    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        if (chatInfo == null || message == null || message.getV2TIMMessage() == null) {
            callback.onError("TUIChat", -1, "no chat to send to");
            return;
        }
        MessageBuilder.mergeCloudCustomData(message.getV2TIMMessage(), chatInfo.getChatInfoCustomData());
        boolean group = TUIChatUtils.isGroupChat(chatInfo.getType());
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), group ? null : chatInfo.getId(),
                group ? chatInfo.getId() : null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // Unlike TUIChat, which lists a message at once with a sending state and
                        // marks it failed on error, this stub shows it only after the send
                        // succeeds, so a failed message never appears.
                        show(message);
                        TUIChatService.getInstance().onSendMessageSuccess(message);
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError("TUIChat", code, desc);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }
}
