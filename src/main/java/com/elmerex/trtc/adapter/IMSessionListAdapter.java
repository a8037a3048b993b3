/*
 * Renders the in-meeting conversation list and opens the matching chat screen when a row is
 * tapped. Each row shows either a placeholder group entry, when the item has no IM conversation
 * yet, or a one-to-one or group IM conversation with a preview text and time built by
 * getLastMsgDesc and getLastMsgTime. Taps go to the static openers, which pack chat parameters
 * into an Intent, turn off call and link extensions through the chat service, and show a dialog
 * fragment. The web variants instead build a web chat URL from the current meeting's join info.
 * Long presses on one-to-one rows are handed to an ItemLongClickListener supplied by the host.
 */
package com.elmerex.trtc.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.aichat.ItemConversation;
import com.elmerex.trtc.databinding.ItemImSessionlistBinding;
import com.elmerex.trtc.fragment.IMC2CFrg;
import com.elmerex.trtc.fragment.IMFrg;
import com.elmerex.trtc.fragment.WebIMFrg;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.im.ImCustomBean;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.CalendarUtil;
import com.syremex.base.widget.LongClickView;
import com.syremex.base.widget.UserAvatar;

import java.util.HashMap;
import java.util.Map;

public class IMSessionListAdapter extends BaseBindingAdapter<ItemConversation, ItemImSessionlistBinding> {

    /**
     * Host activity whose support FragmentManager hosts the chat dialogs opened from row taps.
     */
    private FragmentActivity activity;

    /**
     * The long-press listener may be null; onLongClick checks for that before forwarding.
     */
    public IMSessionListAdapter(FragmentActivity activity, ItemLongClickListener itemLongClickListener) {
        super(activity);
        this.activity = activity;
        listener = itemLongClickListener;
    }



    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_im_sessionlist;
    }

    @Override
    protected void onBindItem(ItemImSessionlistBinding binding, final ItemConversation item, final int position) {
        // The divider is hidden only above the first row, so the list starts without a top line.
        binding.line.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // A missing conversation marks a placeholder group row, so it gets the group avatar and
        // label with empty preview, time and no unread dot.
        if (item.getConversation() == null) {
            binding.avatar.loadOtherAvatar(UserAvatar.UserAvatarType.trtc_im_group_avatar);
            binding.tvUsername.setText("群聊");
            binding.tvContent.setText("");
            binding.tvTime.setText("");
            binding.viewNewmsg.setVisibility(View.GONE);
        } else {
            // Conversation types other than one-to-one and group leave avatar and name as they
            // were, which can be a recycled row's values.
            if (item.getConversation().getType() == V2TIMConversation.V2TIM_C2C) {
                binding.avatar.load(item.getConversation().getUserID());
                binding.tvUsername.setText(item.getConversation().getShowName());
            } else if (item.getConversation().getType() == V2TIMConversation.V2TIM_GROUP) {
                binding.avatar.loadOtherAvatar(UserAvatar.UserAvatarType.trtc_im_group_avatar);
                binding.tvUsername.setText("群聊");
            }
            // Both helpers return an empty string when there is no last message, so a fresh
            // conversation shows blank preview and time.
            binding.tvContent.setText(getLastMsgDesc(item.getConversation().getLastMessage()));
            binding.tvTime.setText(getLastMsgTime(item.getConversation().getLastMessage()));
            if (item.getConversation().getUnreadCount() > 0) {
                binding.viewNewmsg.setVisibility(View.VISIBLE);
            } else {
                binding.viewNewmsg.setVisibility(View.GONE);
            }
        }
        // The listener captures this bind's item and position, and it is replaced on every rebind
        // of the recycled view.
        binding.rootview.setListener(new LongClickView.OnCustomViewListener() {
            @Override
            public void onLongClick(float downX, float downY) {
                // Only one-to-one rows reach the host's long-press handler; placeholder and group
                // rows ignore the gesture.
                if (item.getConversation() == null || item.getConversation().getType() == V2TIMConversation.V2TIM_GROUP) {
                    return;
                }
                if (listener != null) {
                    listener.onLongClick(binding.rootview,
                            downX, downY, position, item);
                }
            }

            @Override
            public void onClick(float x, float y) {
                // A placeholder row still opens the meeting group chat, since openGroupChat takes
                // its ids from the join info rather than from the item.
                if (item.getConversation() == null) {
                    openGroupChat(activity.getSupportFragmentManager(), item);
                } else {
                    if (item.getConversation().getType() == V2TIMConversation.V2TIM_C2C) {
                        openC2CChat(activity.getSupportFragmentManager(), item, null);
                    } else if (item.getConversation().getType() == V2TIMConversation.V2TIM_GROUP) {
                        openGroupChat(activity.getSupportFragmentManager(), item);
                    }

                    // Marks the conversation read after opening it; a timestamp and sequence of 0
                    // ask the IM SDK to clear all unread messages. Both callbacks are empty, so a
                    // failed clear only shows up as the unread dot returning on the next bind.
                    V2TIMManager.getConversationManager()
                            .cleanConversationUnreadMessageCount(item.getConversation().getConversationID(), 0, 0,
                                    new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(int code, String desc) {

                                        }
                                    });
                }
            }
        });
    }

    /**
     * Exactly one of item and memberInfo is expected to be set. When item is given, its
     * conversation must be non-null, because its user id, name and draft are read without a check.
     * If both are null, the intent carries only the chat type.
     */
    public static void openC2CChat(FragmentManager fm, ItemConversation item, MeetingMemberInfo memberInfo) {
        Intent intent = new Intent();
        intent.putExtra("chatType", 1);
        if (item != null) {
            intent.putExtra("chatId", item.getConversation().getUserID());
            intent.putExtra("chatName", item.getConversation().getShowName());
            intent.putExtra("draftText", item.getConversation().getDraftText());
            intent.putExtra("draftTime", item.getConversation().getDraftTimestamp());
        } else if (memberInfo != null) {
            intent.putExtra("chatId", memberInfo.getUserId());
            intent.putExtra("chatName", memberInfo.getUserName());
            // Draft extras are added only when a stored conversation is found for this member, so
            // a first chat opens with no draft.
            V2TIMConversation conversation = MeetingConfigManager.getInstance().getConversationById(1, memberInfo.getUserId());
            if (conversation != null) {
                intent.putExtra("draftText", conversation.getDraftText());
                intent.putExtra("draftTime", conversation.getDraftTimestamp());
            }
        }
        // The extension map disables audio call, video call and link entries through the chat
        // service before the fragment is shown. Since this goes through a shared service call
        // rather than the intent, it applies to whatever chat opens next.
        Map<String, Object> param = new HashMap<>();
        param.put("enableAudioCall", false);
        param.put("enableVideoCall", false);
        param.put("enableLink", false);
        TUICore.callService("TUIChatService", "setChatExtension", param);
        IMC2CFrg chatC2KFrag = new IMC2CFrg().setIntent(intent);
        chatC2KFrag.show(fm, "imc2cfrg");
    }

    /**
     * Every group id sent in the intent is read from the current meeting's join info, so a meeting
     * must be joined before this is called. The item only contributes its draft text and time.
     */
    public static void openGroupChat(FragmentManager fm, ItemConversation item) {
        Intent intent = new Intent();
        intent.putExtra("chatType", 2);
        intent.putExtra("chatId", SDKManager.getSingleInstance().getJoinMeetingInfo().getImChatRoomId());
        intent.putExtra("chat_room_id", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId());
        intent.putExtra("chat_rzy_room_id", SDKManager.getSingleInstance().getJoinMeetingInfo().getRzyRoomId());
        intent.putExtra("chat_user_id", SDKManager.getSingleInstance().getJoinMeetingInfo().getUserId());

        if (item != null && item.getConversation() != null) {
            intent.putExtra("draftText", item.getConversation().getDraftText());
            intent.putExtra("draftTime", item.getConversation().getDraftTimestamp());
        }
        Map<String, Object> param = new HashMap<>();
        param.put("enableAudioCall", false);
        param.put("enableVideoCall", false);
        param.put("enableLink", false);
        TUICore.callService("TUIChatService", "setChatExtension", param);
        IMFrg chatC2KFrag = new IMFrg().setIntent(intent);
        chatC2KFrag.show(fm, "imfrg");
    }


    /**
     * Opens a one-to-one chat in a web view instead of the native fragment. The query carries the
     * meeting group id, the current user, the target user id and the login token.
     */
    public static void openC2CChat_webim(FragmentManager fm, String uid) {
        // The group id has '#' replaced by "%23" because a raw '#' would start the URL fragment
        // and cut off the query parameters after it.
        String url = ConstantUrl.webim_trtc.put("groupID", SDKManager.getSingleInstance().getJoinMeetingInfo().getImChatRoomId().replace("#", "%23"))
                .put("userid", SDKManager.getSingleInstance().getJoinMeetingInfo().getUserId())
                .put("toUserId", uid)
                .put("token", LoginUserPreferences.getUserToken())
                .put("them", 1).url();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        WebIMFrg chatC2KFrag = new WebIMFrg();
        chatC2KFrag.setArguments(bundle);
        chatC2KFrag.show(fm, "im_group");
    }

    /**
     * Same as the web one-to-one opener without toUserId, so the page opens the meeting group
     * chat. Both web openers use the fragment tag "im_group".
     */
    public static void openGroupChat_webim(FragmentManager fm) {
        String url = ConstantUrl.webim_trtc.put("groupID", SDKManager.getSingleInstance().getJoinMeetingInfo().getImChatRoomId().replace("#", "%23"))
                .put("userid", SDKManager.getSingleInstance().getJoinMeetingInfo().getUserId())
                .put("token", LoginUserPreferences.getUserToken())
                .put("them", 1)
                .url();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        WebIMFrg chatC2KFrag = new WebIMFrg();
        chatC2KFrag.setArguments(bundle);
        chatC2KFrag.show(fm, "im_group");
    }

    private ItemLongClickListener listener;

    /**
     * Receives the pressed view, the touch coordinates from LongClickView, and the row's position
     * and item, for example so the host can place a popup at the touch point.
     */
    public interface ItemLongClickListener {
        void onLongClick(View v, float downX, float downY, int position, ItemConversation item);
    }

    private String getLastMsgTime(V2TIMMessage message) {
        String time = "";
        if (message != null) {
            // The SDK timestamp is multiplied by 1000 so CalendarUtil receives milliseconds; for
            // example 1,700,000,000 seconds becomes 1,700,000,000,000 ms.
            time = CalendarUtil.easy_timestamp(message.getTimestamp() * 1000);
        }
        return time;
    }

    /**
     * Builds the one-line preview, returning an empty string for a null message or any element
     * type not handled below.
     */
    private String getLastMsgDesc(V2TIMMessage message) {

        String lastMsgDesc = "";
        if (message != null) {
            // A locally revoked message shows a revoke notice instead of its content, worded for
            // self or for the sender's nickname.
            if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                if (message.isSelf()) {
                    lastMsgDesc = "你已撤回一条消息";
                } else {
                    lastMsgDesc = "\"" + message.getNickName() + "\" 已撤回一条消息";
                }
            } else {
                switch (message.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        lastMsgDesc = message.getTextElem().getText();
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        lastMsgDesc = "[图片]";
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                        lastMsgDesc = "[文件]";
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                        // Custom payloads are raw bytes, so a missing element or missing data
                        // leaves the preview empty.
                        if (message.getCustomElem() == null || message.getCustomElem().getData() == null) {
                            break;
                        }
                        ImCustomBean imCustomBean = null;
                        // A payload that is not valid JSON for ImCustomBean makes fastjson throw,
                        // which is caught so the row binds with an empty preview instead of
                        // crashing.
                        try {
                            imCustomBean = JSON.parseObject(new String(message.getCustomElem().getData()), ImCustomBean.class);
                        } catch (RuntimeException e) {
                            imCustomBean = null;
                        }
                        if (imCustomBean != null) {
                            // Only this content type produces a preview, taken from the buy
                            // message; every other custom message previews as empty.
                            if ("LIVE_BUY_GOODS".equals(imCustomBean.getMsgContentType())) { // 购买信息
                                if (imCustomBean.getContent() != null) {
                                    ImCustomBean.Content content = imCustomBean.getContent();
                                    lastMsgDesc = content.getBuyMsg();
                                }
                            }
                        }
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                        if (message.getGroupTipsElem() != null) {
                            V2TIMGroupTipsElem elem = message.getGroupTipsElem();
                            // Only the first change entry of a group tip is shown, prefixed as a
                            // notice; a tip with no change entries stays empty.
                            if (elem.getGroupChangeInfoList() != null && elem.getGroupChangeInfoList().size() > 0) {
                                V2TIMGroupChangeInfo info = elem.getGroupChangeInfoList().get(0);
                                lastMsgDesc = "[公告]" + info.getValue();
                            }
                        }
                        break;
                }
            }
        }
        return lastMsgDesc;
    }

}
