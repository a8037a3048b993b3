// Stand-in for TUIChat's input bar (InputView): a text field and a send button that hand a text message to the MessageHandler.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class InputView extends LinearLayout {
    private final EditText inputText;
    private MessageHandler messageHandler;

    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void scrollToEnd();
    }

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inputText = new EditText(context);
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
                return;
            }
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
            inputText.setText("");
            messageHandler.scrollToEnd();
        });
    }

    public EditText getInputText() {
        return inputText;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * There is no emoji panel here to turn off.
     */
    public void disableEmojiInput(boolean disable) {
    }

    /**
     * There is no "more" panel here to turn off.
     */
    public void disableMoreInput(boolean disable) {
    }

    /**
     * Mentions the user: "@name " goes into the input.
     */
    public void addInputText(String name, String id) {
        appendText("@" + name + " ");
    }

    public void appendText(String text) {
        inputText.append(text);
        inputText.setSelection(inputText.getText().length());
    }
}
