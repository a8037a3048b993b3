/*
 * Shows a one-to-one chat inside a dialog. The caller hands in an Intent through setIntent before
 * showing; onCreated passes it to chat, getChatInfo turns its extras into a ChatInfo, and initChat
 * mounts a chat fragment with its presenter and dialog listener in the layout's empty view. A
 * missing intent, no logged-in user, an unknown chat type, an empty id or a non-C2C type each
 * dismiss the dialog instead. Both resizeDialogFragment and onConfigurationChanged route to
 * resetDialog for window sizing, and onDestroy posts a message to the member list observer.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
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
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.ChatDialogListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupNoticeDialogFrg;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.List;

public class IMC2CFrg extends BaseDialogFragment<TrtcImDialogBinding> {
    private TUIC2CChatFragment chatFragment;
    private C2CChatPresenter presenter;
    /**
     * Kept only in this field, not in arguments or saved state, so it must be set before show and
     * is null in a recreated instance.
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
     * Lets back and outside taps cancel the dialog, clears the background, then sizes the window
     * by orientation. It returns early when the dialog or its window is missing. Portrait fills
     * the screen and pushes the chat container down 50 dp. In landscape the width is the screen
     * height: a height of 1080 with a status height of 63 gives a window 1080 wide and 1017 high.
     */
    private void resetDialog(){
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
            // The cast needs the empty view's parent in the layout to be a RelativeLayout; any
            // other parent throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.emptyView.getLayoutParams();
            if (ScreenUtils.isPortrait()) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = ScreenUtil.dip2px(getContext(),50);
                ScreenUtil.hideSoftInput(binding.emptyView,getActivity());
            } else {
                // landscape: square panel docked to the right edge
                params.width = ScreenUtil.getScreenHeight(getContext());
                params.height = params.width - ScreenUtil.getStatusHeight(getContext());
                params.gravity = Gravity.RIGHT;
                layoutParams.topMargin = 0;
            }
            // The top margin was changed on the live params object, so a new layout pass is needed
            // for it to take effect.
            binding.emptyView.requestLayout();
            // params is the window's own attribute object, so setLayout also pushes the gravity
            // set above.
            window.setLayout(params.width, params.height);
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    /**
     * Returns this so the call can be chained straight into show.
     */
    public IMC2CFrg setIntent(Intent intent){
        this.intent = intent;
        return this;
    }
    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // A recreated instance has no intent, so it closes instead of opening the chat.
        if (intent == null) {
            dismissDialog();
            return;
        }
        chat(intent);
        // Runs even when chat has already asked for a dismiss.
        ScreenUtil.dialogFullScreen(getDialog());
    }
    private void dismissDialog() {
        // Allowing state loss keeps a dismiss from onCreated or a listener callback from throwing
        // once the host's state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, including one that follows an early dismiss.
        MemberListObserver.getInstance().postMessage(new ObMessage(21));
        super.onDestroy();
    }

    /**
     * The login check comes first, so no ChatInfo is built for a user who is not logged in.
     */
    private void chat(Intent intent) {

        TUIChatLog.i("tencent_trtc", "bundle: " + intent.getExtras() + " intent: " + intent);
        if (!TUILogin.isUserLogined()) {
            TUIChatLog.e("tencent_trtc", getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_tips_not_login));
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

    /**
     * Only the C2C type passes. getChatInfo can still return a GroupInfo for type 2, and that is
     * dismissed here.
     */
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i("tencent_trtc", "inti chat " + chatInfo);
        if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e("tencent_trtc", "init c2c chat failed , chatInfo = " + chatInfo);
            dismissDialog();
            return;
        }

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
                MeetingMemberInfo info = MemberManager.getInstance().getMember(uid);
                if(null == info){
                    return false;
                }
                return info.isOnline();
            }
        };
        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);
        chatFragment.addChatDialogListener(chatDialogListener);
        // The presenter's listeners are set up before it is handed to the fragment.
        presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        // Allowing state loss lets the commit run from onCreated without throwing if state was
        // already saved.
        getChildFragmentManager().beginTransaction().replace(com.tencent.qcloud.tuikit.tuichat.R.id.empty_view, chatFragment).commitAllowingStateLoss();
    }

    /**
     * Maps chatType 1 to ChatInfo and 2 to GroupInfo. Any other value, including a missing extra
     * (which defaults to 0), returns null. Missing string extras stay null, and draftTime defaults
     * to 0.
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
        // Group-only fields are read just for type 2, where the cast to GroupInfo holds.
        if (chatType == 2) {
            ((GroupInfo)chatInfo).setGroupName(intent.getStringExtra("groupName"));
            ((GroupInfo)chatInfo).setGroupType(intent.getStringExtra("groupType"));
            ((GroupInfo)chatInfo).setJoinType(intent.getIntExtra("joinType", 0));
            ((GroupInfo)chatInfo).setMemberCount(intent.getIntExtra("memberCount", 0));
            ((GroupInfo)chatInfo).setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            ((GroupInfo)chatInfo).setNotice(intent.getStringExtra("notice"));
            ((GroupInfo)chatInfo).setOwner(intent.getStringExtra("owner"));
            ((GroupInfo)chatInfo).setMemberDetails((List) intent.getSerializableExtra("memberDetails"));
        }
        // Checked after all fields are filled, so an absent or empty chatId yields null and no
        // custom data is attached.
        if(TextUtils.isEmpty(chatInfo.getId())){
            return null;
        }
        chatInfo.setChatInfoCustomData(MeetingConfigManager.getInstance().getimCustomData());
        return chatInfo;
    }
}
