// Stand-in for the forked TUIChat's group chat page (TUIGroupChatFragment): the "chatInfo" group's chat, with back, notice and message-click hooks for its host.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.ChatDialogListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private GroupInfo groupInfo;
    private GroupChatPresenter presenter;
    private ChatDialogListener chatDialogListener;
    private OnItemClickListener onItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        groupInfo = bundle == null ? null : (GroupInfo) bundle.getSerializable("chatInfo");
        if (groupInfo != null) {
            initView();
        }
        return baseView;
    }

    public void addChatDialogListener(ChatDialogListener listener) {
        chatDialogListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        presenter.setGroupInfo(groupInfo);
        chatView.setChatInfo(groupInfo);
        chatView.getMessageLayout().setOnItemClickListener(onItemClickListener);
        titleBar.getLeftBackIcon().setOnClickListener(v -> {
            if (chatDialogListener != null) {
                chatDialogListener.close();
            }
        });
        titleBar.getRightText().setText("公告");
        titleBar.getRightText().setOnClickListener(v -> {
            if (chatDialogListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupInfo.getId());
                chatDialogListener.openNoticeDialog(bundle);
            }
        });
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }
}
