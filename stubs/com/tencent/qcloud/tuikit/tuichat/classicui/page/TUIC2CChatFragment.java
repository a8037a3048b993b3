// Stand-in for the forked TUIChat's one-to-one chat page (TUIC2CChatFragment): the "chatInfo" user's chat, with a back hook for its host.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.ChatDialogListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;
    private ChatDialogListener chatDialogListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        chatInfo = bundle == null ? null : (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo != null) {
            initView();
        }
        return baseView;
    }

    public void addChatDialogListener(ChatDialogListener listener) {
        chatDialogListener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        chatView.setChatInfo(chatInfo);
        titleBar.getLeftBackIcon().setOnClickListener(v -> {
            if (chatDialogListener != null) {
                chatDialogListener.close();
            }
        });
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
