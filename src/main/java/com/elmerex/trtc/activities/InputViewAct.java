/*
 * Shows a bottom-anchored dialog where a meeting participant types a text message and sends it to
 * the meeting's IM chat room. On creation it turns off the emoji and "more" panels, builds a group
 * presenter for the chat room id from the current join info, and opens the keyboard after a short
 * delay. Before sending, the meeting's custom cloud data is merged into the message. A successful
 * send hides the keyboard and closes the dialog, and a failed one shows the error text as a toast.
 * Tapping the outer layout or hiding the keyboard also closes the dialog.
 */
package com.elmerex.trtc.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.databinding.InputViewChatDialogLayoutBinding;
import com.elmerex.trtc.interfaces.KeyBoardListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.MessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.List;

public class InputViewAct extends BaseDialogFragment<InputViewChatDialogLayoutBinding> {
    /**
     * Stays null until init runs from onCreated; while it is null, sendShortcutMessage returns
     * without sending.
     */
    private GroupChatPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.input_view_chat_dialog_layout;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Returns quietly if the dialog or its window does not exist yet, so it is harmless to call
     * early.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        // Only the width and height are passed here: full screen width, and the height of the
        // input content.
        window.setLayout(params.width, params.height);
    }

    @Override
    protected void onCreated(View contentView, Bundle savedInstanceState) {
        // With both panels disabled, the input view offers plain text entry only.
        binding.inputviewChat.disableEmojiInput(true);
        binding.inputviewChat.disableMoreInput(true);
        init();
    }

    private void init() {
        presenter = new GroupChatPresenter();
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", V2TIMConversation.V2TIM_GROUP);
        // The group id is the meeting's IM chat room id; if it is empty, getChatInfo returns null
        // and the presenter receives null group info.
        bundle.putString("chatId", SDKManager.getSingleInstance().getJoinMeetingInfo().getImChatRoomId());
        presenter.setGroupInfo((GroupInfo) getChatInfo(bundle));
        // The keyboard is hidden before dismissing; dismissAllowingStateLoss lets the close
        // succeed even after the host's state has been saved.
        binding.rlInputviewChat.setOnClickListener(v -> {
            ScreenUtil.hideSoftInput(binding.inputviewChat.getInputText(), getActivity());
            dismissAllowingStateLoss();
        });

        // Every message the input view produces is sent as a first attempt, with retry set to
        // false.
        binding.inputviewChat.setMessageHandler(new InputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean msg) {
                sendShortcutMessage(msg, false);
            }

            @Override
            public void scrollToEnd() {

            }
        });
        // The dialog lives only while the soft keyboard is up: any keyboard hide closes it, and
        // keyboard show does nothing.
        KeyBoardListener.setListener(getActivity(), new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardHeight) {

            }

            @Override
            public void keyBoardHide(int keyboardHeight) {
                dismissAllowingStateLoss();
            }
        });

        // Focus the input and open the soft keyboard once the dialog is laid out
        binding.inputviewChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.inputviewChat.getInputText().requestFocus();
                ScreenUtil.showSoftInputFromWindow(getActivity(), binding.inputviewChat.getInputText());
            }
        }, 200);
    }

    /**
     * Sends msg through the group presenter, with retry passed straight through. Success closes
     * the dialog, and failure keeps it open so the text can be sent again.
     */
    public void sendShortcutMessage(TUIMessageBean msg, boolean retry) {
        if (presenter == null) {
            return;
        }
        // The merge happens before the send call, so the cloud custom data goes out with the
        // message.
        MessageBuilder.mergeCloudCustomData(msg.getV2TIMMessage(), MeetingConfigManager.getInstance().getimCustomData());

        presenter.sendMessage(msg, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                SoftUtil.hideInPut(getActivity());
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.showToast(getActivity(), errMsg);
            }

            @Override
            public void onProgress(Object data) {

            }
        });
    }

    /**
     * Builds a ChatInfo from bundle keys. chatType defaults to 0 and picks the class: C2C gives a
     * ChatInfo, group gives a GroupInfo, and any other type gives null. init puts only chatType
     * and chatId, so absent keys fall back to defaults: strings and serializables are null,
     * draftTime is 0, and the flags are false. For example, group type with room id "r" yields a
     * GroupInfo with id "r" and default fields.
     */
    private ChatInfo getChatInfo(Bundle bundle) {
        int chatType = bundle.getInt("chatType", 0);
        ChatInfo chatInfo = null;
        if (chatType == V2TIMConversation.V2TIM_C2C) {
            chatInfo = new ChatInfo();
        } else if (chatType == V2TIMConversation.V2TIM_GROUP) {
            chatInfo = new GroupInfo();
        } else {
            return null;
        }
        chatInfo.setType(chatType);
        chatInfo.setId(bundle.getString("chatId"));
        chatInfo.setChatName(bundle.getString("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(bundle.getString("draftText"));
        draftInfo.setDraftTime(bundle.getLong("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(bundle.getBoolean("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) bundle.getSerializable("locateMessage")));
        chatInfo.setAtInfoList((List) bundle.getSerializable("atInfoList"));
        chatInfo.setFaceUrl(bundle.getString("faceUrl"));
        // Group-only fields are filled only after the object is known to be a GroupInfo, which
        // makes the cast safe.
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            groupInfo.setGroupName(bundle.getString("groupName"));
            groupInfo.setGroupType(bundle.getString("groupType"));
            groupInfo.setJoinType(bundle.getInt("joinType", 0));
            groupInfo.setMemberCount(bundle.getInt("memberCount", 0));
            groupInfo.setMessageReceiveOption(bundle.getBoolean("receiveOption", false));
            groupInfo.setNotice(bundle.getString("notice"));
            groupInfo.setOwner(bundle.getString("owner"));
            groupInfo.setMemberDetails((List) bundle.getSerializable("memberDetails"));
        }
        // The id check runs after all fields are filled. A null or empty id still discards the
        // built object and returns null.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }

}
