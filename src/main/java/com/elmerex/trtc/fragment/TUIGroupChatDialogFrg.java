/*
 * Hosts a TUIKit group chat inside a dialog. It rebuilds a ChatInfo from the fragment arguments
 * and embeds a TUIGroupChatFragment in the empty_view container. onCreated runs chat. chat checks
 * the login state and calls getChatInfo, then initChat, which wires a presenter and a dialog
 * listener into the child fragment before committing it. Any failure along the way shows a toast,
 * and the login and argument failures also dismiss the dialog. resetDialog sizes the window for
 * portrait or landscape and runs again on every configuration change.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.R;
import com.elmerex.trtc.databinding.ChatGroupDialogLayoutBinding;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.ChatDialogListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupNoticeDialogFrg;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.List;

public class TUIGroupChatDialogFrg extends BaseDialogFragment<ChatGroupDialogLayoutBinding> {
    private static final String TAG = "TUIGroupChatDialogFrg";

    private GroupChatPresenter presenter;

    private TUIGroupChatFragment chatFragment;

    @Override
    protected int getContentView() {
        return R.layout.chat_group_dialog_layout;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Assumes the fragment has arguments; getChatInfo reads them directly.
        chat(getArguments());

        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Clearing FLAG_NOT_FOCUSABLE once the dialog is visible lets the window take
                // input focus, so the chat's text field can raise the soft keyboard.
                getDialog().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                );
            }
        });
    }

    @Override
    protected void resizeDialogFragment() {

        // Only this fragment's own sizing is applied; the base resizeDialogFragment is not called.
        resetDialog();
    }

    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // Only a type that TUIChatUtils accepts as a group chat proceeds. Otherwise it logs, shows
        // a toast and returns without embedding a chat.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init group chat failed.");
            return;
        }
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        // Bridges the embedded chat back to this dialog: close dismisses it, notices open as a
        // child dialog, and every user is reported as offline.
        ChatDialogListener listener = new ChatDialogListener() {

            @Override
            public void close() {
                dismiss();
            }

            @Override
            public void openNoticeDialog(Bundle bundle) {
                TUIGroupNoticeDialogFrg frg = new TUIGroupNoticeDialogFrg();
                frg.setArguments(bundle);
                frg.show(getChildFragmentManager(), "tuiGroupNoticeDialogFrg");
            }

            @Override
            public boolean isOnLine(String userID) {
                return false;
            }
        };

        // The group info reaches the child fragment as the serializable "chatInfo" argument.
        chatFragment = new TUIGroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", groupInfo);
        chatFragment.setArguments(bundle);

        chatFragment.addChatDialogListener(listener);
        // The presenter's listeners are initialised before it is handed to the fragment, and both
        // happen before the transaction that attaches the fragment.
        presenter = new GroupChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.empty_view, chatFragment)
                .commitAllowingStateLoss();
    }

    private void chat(Bundle extras) {
        TUIChatLog.i(TAG, "bundle: " + extras);
        // When no user is logged in, the dialog shows a toast and closes before any arguments are
        // read.
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_tips_not_login));

            dismiss();
            return;
        }

        ChatInfo chatInfo = getChatInfo(extras);
        TUIChatLog.i(TAG, "start chatActivity chatInfo: " + chatInfo);
        if (chatInfo != null) {
            initChat(chatInfo);
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.");
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.");
            dismiss();
        }
    }

    /**
     * Returns null for any chatType other than 1 or 2, and also when the resulting id is empty.
     * For example, chatType 2 with chatId "" yields null, and chat then shows a toast and
     * dismisses. The fields are copied from fixed argument keys, with defaults of 0 or false where
     * a key is missing.
     */
    private ChatInfo getChatInfo(Bundle extras) {
        int chatType = extras.getInt("chatType", 0);
        ChatInfo chatInfo = null;
        // 1: one-to-one chat, 2: group chat
        if (chatType == 1) {
            chatInfo = new ChatInfo();
        } else if (chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            return null;
        }
        chatInfo.setType(chatType);
        chatInfo.setId(extras.getString("chatId"));
        chatInfo.setChatName(extras.getString("chatName"));

        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(extras.getString("draftText"));
        draftInfo.setDraftTime(extras.getLong("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(extras.getBoolean("isTopChat", false));
        // locateMessage is read as a V2TIMMessage and converted by ChatMessageBuilder before it is
        // stored.
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) extras.getSerializable("locateMessage")));
        chatInfo.setAtInfoList((List) extras.getSerializable("atInfoList"));
        chatInfo.setFaceUrl(extras.getString("faceUrl"));

        // Group-only fields are copied only for type 2, where the object was created as a
        // GroupInfo, so the cast holds.
        if (chatType == 2) {
            GroupInfo groupInfo = ((GroupInfo) chatInfo);
            groupInfo.setGroupName(extras.getString("groupName"));
            groupInfo.setGroupType(extras.getString("groupType"));
            groupInfo.setJoinType(extras.getInt("joinType", 0));
            groupInfo.setMemberCount(extras.getInt("memberCount", 0));
            groupInfo.setMessageReceiveOption(extras.getBoolean("receiveOption", false));
            groupInfo.setNotice(extras.getString("notice"));
            groupInfo.setOwner(extras.getString("owner"));
            groupInfo.setMemberDetails((List) extras.getSerializable("memberDetails"));
        }

        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }

        return chatInfo;
    }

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
        WindowManager.LayoutParams lp = window.getAttributes();
        // The container's layout params are cast to RelativeLayout's, so empty_view must sit
        // inside a RelativeLayout.
        RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) binding.emptyView.getLayoutParams();
        // Portrait: the window takes the screen width and height, and the chat starts 50dp below
        // the top.
        if (ScreenUtils.isPortrait()) {
            lp.width = (ScreenUtil.getScreenWidth(getContext()));
            lp.height = (ScreenUtil.getScreenHeight(getContext()));
            rlLp.topMargin = (ScreenUtil.dip2px(getContext(), 50));
        } else {
            // Landscape: a side panel whose width is ScreenUtil's screen height and whose height
            // is that width minus the status bar, pinned right with no top margin. For example, a
            // reported height of 1080 and a status bar of 60 give a 1080 × 1020 window.
            lp.width = (ScreenUtil.getScreenHeight(getContext()));
            lp.height = lp.width - ScreenUtil.getStatusHeight(getContext());
            lp.gravity = (Gravity.RIGHT);
            rlLp.topMargin = (0);
        }

        // Applies the changed top margin; setting the field alone does not re-lay out the view.
        binding.emptyView.requestLayout();
        window.setLayout(lp.width, lp.height);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation can switch between the portrait and landscape layouts, so sizing is redone.
        resetDialog();
    }
}
