/*
 * Lists chat rooms and opens each one as an embedded group chat through the Tencent IM and TUIKit
 * SDKs. Startup is a chain: getImSign fetches a user signature, initIm logs into IM with it if not
 * already logged in, and only then getRoomList fills the adapter. Tapping a room joins the IM
 * group and adds a TUIAiChatFragment into the chatview container. Fragments are cached in chatRoom
 * by group ID and hidden rather than removed, so reopening a room reuses its fragment. The
 * chatview tag holds the ID of the room on screen, and backList uses it to find the fragment to
 * hide.
 */
package com.elmerex.trtc.aichat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.ChatDialogListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIAiChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.databinding.DialogImAichatroomlistBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.UserAvatar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiChatAct extends BaseActivity<DialogImAichatroomlistBinding, AiChatVM> {

    /**
     * Room list adapter; its taps go to joinGroup.
     */
    private AiRoomAdapter adapter;

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_im_aichatroomlist;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected AiChatVM createViewModel() {
        return new AiChatVM(_this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titlebar.rlBack.setOnClickListener(v -> finish());
        binding.titlebar.titleBar.setBackgroundResource(R.color.color_F9F9F9);
        binding.titlebar.titleContent.setText("消息列表");
        adapter = new AiRoomAdapter(_this, this::joinGroup);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setHeightWrapContent();
        // Starts the signature, login and room list chain.
        getImSign();
    }

    /**
     * On failure the error view retries this whole step, using the server's error code.
     */
    private void getImSign() {
        showProgressBar();
        viewModel.getImSign(new ResponseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                hideBaseFrameView();
                initIm(data);
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(_this, error.getMes());
                showErrorView(error.getErrorCode(), v-> getImSign());
            }
        });
    }

    private void joinGroup(ItemAiChatRoom room) {
        // A cached fragment means the group was already opened, so it is shown again without
        // another join request.
        if (chatRoom.containsKey(room.getGroupId())) {
            getSupportFragmentManager().beginTransaction().show(chatRoom.get(room.getGroupId())).commitAllowingStateLoss();
            binding.chatview.setVisibility(View.VISIBLE);
            binding.chatview.setTag(room.getGroupId());
            return;
        }
        showProgressBar();
        // Error code 10013 is handled like success and still opens the chat; any other error only
        // shows a toast.
        V2TIMManager.getInstance().joinGroup(room.getGroupId(), "live", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                hideBaseFrameView();
                openGroupChat(room);
            }

            @Override
            public void onError(int code, String desc) {
                hideBaseFrameView();
                if (code == 10013) {
                    openGroupChat(room);
                } else {
                    ToastUtil.showToast(_this, desc);
                }
            }
        });
    }

    /**
     * Packs the room into Intent extras only so getChatInfo can read them back: chatType 2 selects
     * a GroupInfo and chatId carries the group ID. Extras left unset, such as chatName, fall back
     * to null or their defaults.
     */
    private void openGroupChat(ItemAiChatRoom room) {
        Intent intent = new Intent();
        intent.putExtra("chatType", 2);
        intent.putExtra("chatId", room.getGroupId());
        intent.putExtra("chat_room_id", "");
        intent.putExtra("chat_rzy_room_id", "");
        intent.putExtra("chat_user_id", String.valueOf(LoginUserPreferences.getUid()));
        Map<String, Object> param = new HashMap<>();
        // Turns off audio calls, video calls and links in the chat extension through
        // TUIChatService before the fragment is built.
        param.put("enableAudioCall", false);
        param.put("enableVideoCall", false);
        param.put("enableLink", false);
        TUICore.callService("TUIChatService", "setChatExtension", param);
        ChatInfo chatInfo = getChatInfo(intent);
        if (null != chatInfo) {
            initChat(room, chatInfo);
        } else {
            ToastUtil.showToast(_this, "获取群聊信息失败");
        }
    }

    @Override
    public void onBackPressed() {
        // While a chat is open, Back returns to the room list instead of leaving the activity.
        if (binding.chatview.getVisibility() == View.VISIBLE) {
            backList();
        } else {
            super.onBackPressed(); // 调用父类的 onBackPressed 以允许正常返回行为
        }
    }

    private void backList() {
        SoftUtil.hideInPut(_this);
        binding.chatview.setVisibility(View.GONE);
        // Hides rather than removes, so the fragment stays in chatRoom for reuse, and commitNow
        // applies the change at once. It relies on the chatview tag holding an ID that is present
        // in chatRoom.
        getSupportFragmentManager().beginTransaction().hide(chatRoom.get(binding.chatview.getTag().toString())).commitNow();
        binding.chatview.setTag(null);
    }

    /**
     * Keyed by group ID; entries are never removed, so each room has at most one fragment for the
     * life of the activity.
     */
    private HashMap<String, TUIAiChatFragment> chatRoom = new HashMap<>();

    public void initChat(ItemAiChatRoom room, ChatInfo chatInfo) {
        TUIChatLog.i("tencent_trtc", "inti chat " + chatInfo);
        // Only group chat info leads to a fragment; any other type is logged and reported with a
        // toast.
        if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
            GroupInfo chatInfo2 = (GroupInfo) chatInfo;
            TUIAiChatFragment mChatFragment = new TUIAiChatFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo2);
            bundle.putString("groupName", room.getRoomName());
            mChatFragment.setArguments(bundle);
            // Closing from inside the fragment returns to the list; every user is reported offline
            // and notice dialogs are ignored.
            mChatFragment.addChatDialogListener(new ChatDialogListener() {
                @Override
                public void close() {
                    backList();
                }

                @Override
                public boolean isOnLine(String userId) {
                    return false;
                }

                @Override
                public void openNoticeDialog(Bundle bundle) {

                }
            });
            // Each fragment gets its own presenter, with listeners registered before it is
            // attached.
            GroupChatPresenter presenter = new GroupChatPresenter();
            presenter.initListener();
            mChatFragment.setPresenter(presenter);
            // The key is chatInfo2.getId(), which came from room.getGroupId() through the chatId
            // extra, so it matches the key joinGroup looks up.
            chatRoom.put(chatInfo2.getId(), mChatFragment);
            getSupportFragmentManager().beginTransaction().add(R.id.chatview, mChatFragment).commitAllowingStateLoss();
            binding.chatview.setVisibility(View.VISIBLE);
            binding.chatview.setTag(room.getGroupId());
        } else {
            TUIChatLog.e("tencent_trtc", "init group chat failed , chatInfo = " + chatInfo);
            ToastUtil.showToast(_this, "进入群聊失败");
        }
    }

    /**
     * Type 1 gives a plain ChatInfo, type 2 a GroupInfo with group fields filled in, and any other
     * type null. It also returns null when chatId is empty, which openGroupChat reports as a
     * failure.
     */
    private ChatInfo getChatInfo(Intent intent) {
        ChatInfo chatInfo;
        int chatType = intent.getIntExtra("chatType", 0);
        // 1: single chat, 2: group chat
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
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0L));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));

        if (chatType == 2) {
            GroupInfo groupChatInfo = (GroupInfo) chatInfo;
            groupChatInfo.setGroupName(intent.getStringExtra("groupName"));
            groupChatInfo.setGroupType(intent.getStringExtra("groupType"));
            groupChatInfo.setJoinType(intent.getIntExtra("joinType", 0));
            groupChatInfo.setMemberCount(intent.getIntExtra("memberCount", 0));
            groupChatInfo.setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            groupChatInfo.setNotice(intent.getStringExtra("notice"));
            groupChatInfo.setOwner(intent.getStringExtra("owner"));
            groupChatInfo.setMemberDetails((List) intent.getSerializableExtra("memberDetails"));
        }

        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }

        return chatInfo;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.statusBarColor(R.color.color_F9F9F9)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Replaces the adapter contents on success; on failure it shows an error view with code -1
     * that retries only the room list request.
     */
    private void getRoomList() {
        showProgressBar();
        viewModel.getRoomList(new ResponseObserver<List<ItemAiChatRoom>>() {
            @Override
            public void onSuccess(List<ItemAiChatRoom> data) {
                hideBaseFrameView();
                adapter.replace(data);
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(_this, error.getMes());
                showErrorView(-1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRoomList();
                    }
                });
            }
        });
    }

    private void initIm(String userSig) {
        showProgressBar();
        // Skips login when an IM session already exists and goes straight to the room list, so
        // setUserInfo runs only after a fresh login.
        if (!TUILogin.isUserLogined()) {
            TUILogin.login(BaseApplication._application, ConstantCode.trtc_sdkAppId, String.valueOf(LoginUserPreferences.getUid()), userSig, new TUICallback() {
                @Override
                public void onSuccess() {
                    hideBaseFrameView();
                    setUserInfo();
                    getRoomList();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    hideBaseFrameView();
                    ToastUtil.showToast(_this, errorMessage);
                    // Retry repeats the login with the same signature rather than fetching a new
                    // one.
                    showErrorView(-1, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            initIm(userSig);
                        }
                    });
                }
            });
        } else {
            getRoomList();
        }
    }

    /**
     * Pushes the user's name and avatar URL to the IM profile; the result is only logged, so a
     * failure does not stop the room list from loading.
     */
    private void setUserInfo() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(LoginUserPreferences.getUserFullName());
        info.setFaceUrl(UserAvatar.makeAvatarUrl(LoginUserPreferences.getUid()));
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("debug_im", "setUserInfo onSuccess");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.d("debug_im", "setUserInfo onError:" + desc);
            }
        });
    }

}
