/*
 * Shows a group conversation inside a host dialog, reusing the base chat fragment's chat view and
 * title bar. onCreateView reads a GroupInfo from the "chatInfo" argument and the "groupName"
 * string, then initView wires the presenter, chat info, title bar and the message-list click
 * handlers. A GroupChatPresenter must be handed in through setPresenter before the view is
 * created, because initView uses it straight away. The back icon reports to the
 * ChatDialogListener, and avatar taps go to the OnItemClickListener; both are set from outside.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MergeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.ChatDialogListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TUIAiChatFragment extends TUIBaseChatFragment {
    private static final String TAG = TUIAiChatFragment.class.getSimpleName();
    private GroupInfo groupInfo;

    private GroupChatPresenter presenter;


    /**
     * Receives only avatar taps; the other message events are handled here in initView.
     */
    protected OnItemClickListener mOnItemClickListener;

    /**
     * Only its close() is called, when the back icon is tapped; with no listener the tap does
     * nothing.
     */
    private ChatDialogListener chatDialogCloseListener;
    private String groupName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // baseView is built by the base fragment first, so an early return below still gives the
        // host a view, just without the group setup.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        // Without arguments or a GroupInfo, initView is skipped and the presenter is never given
        // group info.
        groupInfo = (GroupInfo) bundle.getSerializable("chatInfo");
        if (groupInfo == null) {
            return baseView;
        }

        groupName = bundle.getString("groupName");
        initView();
        return baseView;
    }

    public void addChatDialogListener(ChatDialogListener listener) {
        chatDialogCloseListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Runs after the base setup; presenter must be non-null here, since setGroupInfo is called on
     * it at once.
     */
    @Override
    protected void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        presenter.setGroupInfo(groupInfo);
        chatView.setChatInfo(groupInfo);
        // The title layout is set to a fixed 48dp height, and requestLayout makes the new height
        // take effect.
        titleBar.getmTitleLayout().getLayoutParams().height = ScreenUtil.dip2px(48);
        titleBar.getmTitleLayout().requestLayout();
        titleBar.getLeftBackIcon().setImageResource(R.drawable.ic_back_renrerix);
        titleBar.getLeftBackIcon().setPadding(ScreenUtil.dip2px(8), 0, 0, 0);
        titleBar.getLeftBackIcon().setVisibility(View.VISIBLE);
        titleBar.getLeftBackIcon().setOnClickListener(view -> {
            if (chatDialogCloseListener != null) {
                chatDialogCloseListener.close();
            }
        });
        titleBar.setTitle(groupName, ITitleBarLayout.Position.MIDDLE);
        titleBar.getRedFlag().setVisibility(View.GONE);
        titleBar.getLeftIcon().setVisibility(View.GONE);
        titleBar.getRedFlag().setVisibility(View.GONE);
        chatView.getImgHistoryChat().setVisibility(View.GONE);

        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
                // The pop menu receives the adapter position minus one, so a long press on item 5
                // passes 4.
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
                // Only merged messages react to a tap; they open the forward-chat page with the
                // message and this group's chat info, and every other type is ignored.
                if (messageInfo instanceof MergeMessageBean && getChatInfo() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("forward_merge_message_key", messageInfo);
                    bundle.putSerializable("chatInfo", getChatInfo());
                    TUICore.startActivity("TUIForwardChatActivity", bundle);
                }

            }
            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
                // A null message is dropped here, so the outside listener never sees one.
                if (messageInfo == null) {
                    return;
                }
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onUserIconClick(view,position,messageInfo);
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
                // The sender's nickname and user ID are handed to the input layout, putting that
                // member into the text being typed.
                String userId = messageInfo.getV2TIMMessage().getSender();
                String nickName = messageInfo.getV2TIMMessage().getNickName();
                chatView.getInputLayout().addInputText(nickName, userId);
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }

                int messageType = messageInfo.getMsgType();
                // Only text messages can be re-edited; their text is appended to the input box,
                // and any other type is logged as an error.
                if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    chatView.getInputLayout().appendText(messageInfo.getV2TIMMessage().getTextElem().getText());
                } else {
                    TUIChatLog.e(TAG, "error type: " + messageType);
                }
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageInfo) {
                // The selected position is stored before the menu opens, using the same minus-one
                // offset as a long press.
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);

            }

            @Override
            public void onMessageReadStatusClick(View view, TUIMessageBean messageInfo) {
                // Opens the read-receipt details page only when both the message and the group
                // info exist.
                if (messageInfo == null || getChatInfo() == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("messageBean", messageInfo);
                bundle.putSerializable("chatInfo", getChatInfo());
                TUICore.startActivity("MessageReceiptDetailActivity", bundle);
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
