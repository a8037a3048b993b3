// Stand-in for the Tencent IM SDK's entry (V2TIMManager): an in-memory hub that delivers group and one-to-one messages between the users logged in within this process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One user is logged in at a time (TUILogin logs in here). Groups keep their members, history,
 * counters and notice; every user keeps their own conversations. A message reaches the listeners
 * when the user logged in at that moment is a recipient and not its sender; the static hook
 * sendMessageAs lets the server stand-in or a test send as another user.
 */
public class V2TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    static final Object LOCK = new Object();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static volatile String loginUser;
    static final Map<String, Group> GROUPS = new HashMap<>();
    static final Map<String, V2TIMUserFullInfo> PROFILES = new HashMap<>();
    static final Map<String, Map<String, V2TIMConversation>> CONVERSATIONS = new HashMap<>();
    static final Map<String, List<V2TIMMessage>> C2C_HISTORY = new HashMap<>();
    static final List<V2TIMAdvancedMsgListener> MESSAGE_LISTENERS = new CopyOnWriteArrayList<>();
    static final List<V2TIMGroupListener> GROUP_LISTENERS = new CopyOnWriteArrayList<>();

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    static class Group {
        final String groupID;
        final LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final List<V2TIMMessage> history = new ArrayList<>();
        final Map<String, Long> counters = new HashMap<>();
        String owner;
        String notice;

        Group(String groupID) {
            this.groupID = groupID;
        }
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            error(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        success(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (LOCK) {
            PROFILES.put(user, info);
        }
        success(callback);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        GROUP_LISTENERS.add(listener);
    }

    /**
     * The first user to join a group owns it. Joining again answers 10013 (already a member).
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            error(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        V2TIMGroupMemberFullInfo member;
        synchronized (LOCK) {
            Group group = group(groupID);
            if (group.members.containsKey(user)) {
                error(callback, ERR_ALREADY_GROUP_MEMBER, "already a group member");
                return;
            }
            member = addMember(group, user);
        }
        success(callback);
        List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
        entered.add(member);
        notifyGroup(groupID, user, listener -> listener.onMemberEnter(groupID, entered));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        V2TIMGroupMemberFullInfo member;
        synchronized (LOCK) {
            Group group = GROUPS.get(groupID);
            member = group == null || user == null ? null : group.members.remove(user);
        }
        if (member == null) {
            error(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
            return;
        }
        success(callback);
        notifyGroup(groupID, user, listener -> listener.onMemberLeave(groupID, member));
    }

    static Group group(String groupID) {
        Group group = GROUPS.get(groupID);
        if (group == null) {
            group = new Group(groupID);
            GROUPS.put(groupID, group);
        }
        return group;
    }

    static V2TIMGroupMemberFullInfo addMember(Group group, String user) {
        V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
        member.userID = user;
        member.nickName = nickName(user);
        group.members.put(user, member);
        if (group.owner == null) {
            group.owner = user;
        }
        return member;
    }

    static String nickName(String user) {
        V2TIMUserFullInfo info = PROFILES.get(user);
        return info == null || TextUtils.isEmpty(info.getNickname()) ? user : info.getNickname();
    }

    /**
     * Fills in the sender, stores the message in the group history and in every recipient's
     * conversation, and delivers it to the listeners when the logged-in user is a recipient.
     * Returns null (and reports the error) when the sender may not send there.
     */
    static String deliver(String sender, V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (TextUtils.isEmpty(receiver) == TextUtils.isEmpty(groupID)) {
            error(callback, ERR_INVALID_PARAMETERS, "give either a receiver or a groupID");
            return null;
        }
        List<String> recipients = new ArrayList<>();
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(groupID)) {
                Group group = GROUPS.get(groupID);
                if (group == null || !group.members.containsKey(sender)) {
                    error(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
                    return null;
                }
                recipients.addAll(group.members.keySet());
            } else {
                recipients.add(sender);
                recipients.add(receiver);
            }
            message.msgID = UUID.randomUUID().toString();
            message.sender = sender;
            message.nickName = nickName(sender);
            message.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
            message.userID = TextUtils.isEmpty(groupID) ? receiver : null;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (message.groupID != null) {
                GROUPS.get(groupID).history.add(message);
            } else {
                c2cHistory(sender, receiver).add(message);
            }
            for (String user : recipients) {
                updateConversation(user, sender, message);
            }
        }
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(message));
        }
        String user = loginUser;
        if (user != null && !user.equals(sender) && recipients.contains(user)) {
            V2TIMMessage received = message.copy();
            if (received.userID != null) {
                received.userID = sender;
            }
            MAIN.post(() -> {
                for (V2TIMAdvancedMsgListener listener : MESSAGE_LISTENERS) {
                    listener.onRecvNewMessage(received);
                }
            });
        }
        return message.msgID;
    }

    /**
     * The one-to-one history of two users, the same list from either side.
     */
    static List<V2TIMMessage> c2cHistory(String user, String peer) {
        String key = user.compareTo(peer) < 0 ? user + "|" + peer : peer + "|" + user;
        List<V2TIMMessage> history = C2C_HISTORY.get(key);
        if (history == null) {
            history = new ArrayList<>();
            C2C_HISTORY.put(key, history);
        }
        return history;
    }

    private static void updateConversation(String owner, String sender, V2TIMMessage message) {
        Map<String, V2TIMConversation> conversations = CONVERSATIONS.get(owner);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            CONVERSATIONS.put(owner, conversations);
        }
        String peer = message.groupID != null ? null : owner.equals(sender) ? message.userID : sender;
        String id = peer == null ? "group_" + message.groupID : "c2c_" + peer;
        V2TIMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new V2TIMConversation();
            conversation.conversationID = id;
            conversation.type = peer == null ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
            conversation.userID = peer;
            conversation.showName = peer == null ? message.groupID : nickName(peer);
            conversations.put(id, conversation);
        }
        conversation.lastMessage = message;
        if (!owner.equals(sender)) {
            conversation.unreadCount++;
        }
    }

    interface GroupEvent {
        void send(V2TIMGroupListener listener);
    }

    /**
     * Group events reach the listeners when the logged-in user is a member other than the one who
     * caused them (or anyone, when actor is null).
     */
    static void notifyGroup(String groupID, String actor, GroupEvent event) {
        String user = loginUser;
        boolean member;
        synchronized (LOCK) {
            Group group = GROUPS.get(groupID);
            member = user != null && group != null && group.members.containsKey(user);
        }
        if (!member || user.equals(actor)) {
            return;
        }
        MAIN.post(() -> {
            for (V2TIMGroupListener listener : GROUP_LISTENERS) {
                event.send(listener);
            }
        });
    }

    static void success(V2TIMCallback callback) {
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(code, desc));
        }
    }

    static void error(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(code, desc));
        }
    }

    // Hook for the app-side server stand-in or a test: a message from another user.

    /**
     * Sends message as senderID to receiver (one-to-one) or groupID; a sender who is not yet in
     * the group joins it first.
     */
    public static String sendMessageAs(String senderID, V2TIMMessage message, String receiver, String groupID) {
        if (!TextUtils.isEmpty(groupID)) {
            synchronized (LOCK) {
                Group group = group(groupID);
                if (!group.members.containsKey(senderID)) {
                    addMember(group, senderID);
                }
            }
        }
        return deliver(senderID, message, receiver, groupID, null);
    }

    /**
     * The profile that userID's own app set (its setSelfInfo), as the room engine, which shares
     * the chat session, sets it for the users in a room.
     */
    public static void setSelfInfoAs(String userID, V2TIMUserFullInfo info) {
        synchronized (LOCK) {
            PROFILES.put(userID, info);
        }
    }

    /**
     * What the server's REST API sends a group as custom data (a system notification): every
     * member gets it through the group listeners' onReceiveRESTCustomData.
     */
    public static void sendRESTCustomData(String groupID, byte[] customData) {
        notifyGroup(groupID, null, listener -> listener.onReceiveRESTCustomData(groupID, customData));
    }

    /** What the server's history keeps of a group (the IM callback to the app's server): its messages so far. */
    public static List<V2TIMMessage> groupHistory(String groupID) {
        synchronized (LOCK) {
            Group group = GROUPS.get(groupID);
            return group == null ? new ArrayList<>() : new ArrayList<>(group.history);
        }
    }

    static List<V2TIMConversation> conversationsOf(String user) {
        synchronized (LOCK) {
            Map<String, V2TIMConversation> conversations = CONVERSATIONS.get(user);
            List<V2TIMConversation> list = conversations == null ? new ArrayList<>() : new ArrayList<>(conversations.values());
            Collections.sort(list, (a, b) -> Long.compare(b.lastMessage.timestamp, a.lastMessage.timestamp));
            return list;
        }
    }
}
