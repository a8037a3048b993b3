/*
 * Shows a group chat inside a dialog, following the same Intent-to-ChatInfo path as the one-to-one
 * dialog. setIntent stores the Intent, onCreated passes it to chat, getChatInfo builds a ChatInfo
 * or GroupInfo, and initChat mounts a group chat fragment with its presenter in the empty view. A
 * missing intent, no login, a non-group type or an empty id each dismiss the dialog. Tapping
 * another sender's avatar can show a private-chat tip, whose action builds a C2C Intent and opens
 * a separate one-to-one dialog on the activity's fragment manager. Sizing and the onDestroy
 * message match the one-to-one dialog.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcImDialogBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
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
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMFrg extends BaseDialogFragment<TrtcImDialogBinding> {
    private TUIGroupChatFragment chatFragment;
    private GroupChatPresenter presenter;
    /**
     * Kept only in this field, so it must be set before show and is null in a recreated instance.
     */
    private Intent intent;

    @Override
    protected int getContentView() {
        return R.layout.trtc_im_dialog;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Portrait fills the screen with the chat container pushed down 50 dp. Landscape uses the
     * screen height as width and that width minus the status height as height: 1080 and 63 give
     * 1080 by 1017.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // The cast needs the empty view's parent in the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.emptyView.getLayoutParams();
            if (ScreenUtils.isPortrait()) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = ScreenUtil.dip2px(getContext(), 50);
                ScreenUtil.hideSoftInput(binding.emptyView, getActivity());
            } else {
                // landscape: square panel docked to the right edge
                params.width = ScreenUtil.getScreenHeight(getContext());
                params.height = params.width - ScreenUtil.getStatusHeight(getContext());
                params.gravity = Gravity.RIGHT;
                layoutParams.topMargin = 0;
            }
            binding.emptyView.requestLayout();
            // params is the window's live attribute object, so this also applies the right gravity
            // set in landscape.
            window.setLayout(params.width, params.height);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-sizing here switches between the full-screen and right-docked layouts on rotation.
        resetDialog();
    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, including one after an early dismiss.
        MemberListObserver.getInstance().postMessage(new ObMessage(21));
        super.onDestroy();
    }

    /**
     * Returns this so the call chains into show.
     */
    public IMFrg setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Without an intent there is nothing to open, which is always the case for an instance the
        // system recreates.
        if (intent == null) {
            dismissDialog();
            return;
        }
        chat(intent);
        ScreenUtil.dialogFullScreen(getDialog());
    }

    private void dismissDialog() {
        // Allowing state loss keeps a dismiss from onCreated or a listener callback from throwing
        // after state is saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void chat(Intent intent) {

        TUIChatLog.i("tencent_trtc", "bundle: " + intent.getExtras() + " intent: " + intent);
        if (!TUILogin.isUserLogined()) {
            // Unlike the one-to-one dialog, no error is logged on this path before dismissing.
            dismissDialog();
            return;
        }
        ChatInfo chatInfo = getChatInfo(intent);
        TUIChatLog.i("tencent_trtc", "start chatActivity chatInfo: " + chatInfo);
        if (chatInfo != null) {
            initChat(chatInfo);
        } else {
            TUIChatLog.e("tencent_trtc", "init chat failed , chatInfo is empty.");
            dismissDialog();
        }
    }

    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i("tencent_trtc", "inti chat " + chatInfo);
        // Only a group type passes, so a type 1 ChatInfo from getChatInfo ends the dialog here.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e("tencent_trtc", "init group chat failed , chatInfo = " + chatInfo);
            dismissDialog();
            return;
        }
        // The cast relies on getChatInfo having built a GroupInfo for a group type.
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        ChatDialogListener chatDialogListener = new ChatDialogListener() {
            @Override
            public void close() {
                dismissDialog();
            }

            @Override
            public void openNoticeDialog(Bundle bundle) {
                TUIGroupNoticeDialogFrg tuiGroupNoticeDialogFrg = new TUIGroupNoticeDialogFrg();
                tuiGroupNoticeDialogFrg.setArguments(bundle);
                tuiGroupNoticeDialogFrg.show(getChildFragmentManager(), "tuiGroupNoticeDialogFrg");
            }

            @Override
            public boolean isOnLine(String uid) {
                // Every user is reported as offline in the group view.
                return false;
            }
        };
        chatFragment = new TUIGroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", groupInfo);
        chatFragment.setArguments(bundle);
        chatFragment.addChatDialogListener(chatDialogListener);
        // Avatar taps are how a private chat starts from the group view.
        chatFragment.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean message) {
                // Taps on the user's own messages, and on senders MemberManager does not know, do
                // nothing.
                if (message.isSelf()) return;
                MeetingMemberInfo info = MemberManager.getInstance().getMember(message.getSender());
                if (null == info) return;
                // private chat is only offered when a host or deputy host is involved
                if (MemberManager.getInstance().getLocalUser().isHost() || MemberManager.getInstance().getLocalUser().isDeputyHost() || info.isHost() || info.isDeputyHost())
                    binding.popmenu.showTips(view, "私聊", v -> {
                        binding.popmenu.performClick();
                        Intent intent = new Intent();
                        // These keys match what getChatInfo reads. Type 1 makes it a one-to-one
                        // chat, with the sender's id and nickname as chat id and name.
                        intent.putExtra("chatType", 1);
                        intent.putExtra("chatId", message.getSender());
                        intent.putExtra("chatName", message.getNickName());
                        V2TIMConversation tim = MeetingConfigManager.getInstance().getConversationById(1, message.getSender());
                        // Draft extras are added only when a conversation exists. Otherwise the
                        // one-to-one dialog sees a null draft text and a draft time of 0.
                        if (null != tim) {
                            intent.putExtra("draftText", tim.getDraftText());
                            intent.putExtra("draftTime", tim.getDraftTimestamp());
                        }
                        // Audio call, video call and link are turned off through the chat
                        // service's extension before the one-to-one dialog is shown.
                        Map<String, Object> ext = new HashMap<>();
                        ext.put("enableAudioCall", false);
                        ext.put("enableVideoCall", false);
                        ext.put("enableLink", false);
                        TUICore.callService("TUIChatService", "setChatExtension", ext);
                        // The tag carries the sender id, so each sender's dialog gets a distinct
                        // tag. getActivity must be non-null here, so the fragment must still be
                        // attached when the tip is tapped.
                        new IMC2CFrg()
                                .setIntent(intent)
                                .show(getActivity().getSupportFragmentManager(), "imc2cfrg" + message.getSender());
                    });
            }
        });
        // The presenter's listeners are set up before it is handed to the fragment.
        presenter = new GroupChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        getChildFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
    }

    /**
     * Same mapping as the one-to-one dialog. chatType 1 gives ChatInfo, 2 gives GroupInfo, and
     * anything else, or an absent or empty chatId, gives null.
     */
    private ChatInfo getChatInfo(Intent intent) {
        int chatType = intent.getIntExtra("chatType", 0);
        ChatInfo chatInfo = null;
        if (chatType == 1) {
            chatInfo = new ChatInfo();
        } else if (chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            return null;
        }
        chatInfo.setType(chatType);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
        // Group fields are filled only for type 2, where the cast holds.
        if (chatType == 2) {
            ((GroupInfo) chatInfo).setGroupName(intent.getStringExtra("groupName"));
            ((GroupInfo) chatInfo).setGroupType(intent.getStringExtra("groupType"));
            ((GroupInfo) chatInfo).setJoinType(intent.getIntExtra("joinType", 0));
            ((GroupInfo) chatInfo).setMemberCount(intent.getIntExtra("memberCount", 0));
            ((GroupInfo) chatInfo).setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            ((GroupInfo) chatInfo).setNotice(intent.getStringExtra("notice"));
            ((GroupInfo) chatInfo).setOwner(intent.getStringExtra("owner"));
            ((GroupInfo) chatInfo).setMemberDetails((List) intent.getSerializableExtra("memberDetails"));
        }
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        // Custom data is attached only once the id check has passed.
        chatInfo.setChatInfoCustomData(MeetingConfigManager.getInstance().getimCustomData());
        return chatInfo;
    }
}
