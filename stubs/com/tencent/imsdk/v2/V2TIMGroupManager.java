// Stand-in for the Tencent IM SDK's group manager (V2TIMGroupManager): member lists and counters of the in-process groups.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {

    /**
     * filter and nextSeq are ignored, so every member comes in one page, unlike the IM SDK, which
     * filters members by role and pages from nextSeq.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> members;
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.Group group = V2TIMManager.GROUPS.get(groupID);
            members = group == null ? new ArrayList<>() : new ArrayList<>(group.members.values());
        }
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult(members);
        V2TIMManager.MAIN.post(() -> callback.onSuccess(result));
    }

    /**
     * Adds value to the counter and answers with its new total; the group's other members hear
     * of the change.
     */
    public void increaseGroupCounter(String groupID, String key, long value, V2TIMValueCallback<Map<String, Long>> callback) {
        long total;
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.Group group = V2TIMManager.group(groupID);
            Long old = group.counters.get(key);
            total = (old == null ? 0 : old) + value;
            group.counters.put(key, total);
        }
        Map<String, Long> result = new HashMap<>();
        result.put(key, total);
        V2TIMManager.MAIN.post(() -> callback.onSuccess(result));
        V2TIMManager.notifyGroup(groupID, V2TIMManager.loginUser, listener -> listener.onGroupCounterChanged(groupID, key, total));
    }

    /**
     * Counters never set read 0.
     */
    public void getGroupCounters(String groupID, List<String> keys, V2TIMValueCallback<Map<String, Long>> callback) {
        Map<String, Long> result = new HashMap<>();
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.Group group = V2TIMManager.GROUPS.get(groupID);
            // An empty keys list gives an empty map here, while the IM SDK returns all of the
            // group's counters for empty keys.
            for (String key : keys) {
                Long value = group == null ? null : group.counters.get(key);
                result.put(key, value == null ? 0L : value);
            }
        }
        V2TIMManager.MAIN.post(() -> callback.onSuccess(result));
    }

    // For the TUIGroup stand-in: the group notice and who may change it.

    public String getGroupNotice(String groupID) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.Group group = V2TIMManager.GROUPS.get(groupID);
            return group == null ? null : group.notice;
        }
    }

    public boolean isGroupOwner(String groupID, String userID) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.Group group = V2TIMManager.GROUPS.get(groupID);
            return group != null && userID != null && userID.equals(group.owner);
        }
    }

    /**
     * Stores the notice and posts a group tips message (type 7) carrying it to the group.
     */
    public void setGroupNotice(String groupID, String notice, V2TIMCallback callback) {
        String user = V2TIMManager.loginUser;
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.Group group = V2TIMManager.GROUPS.get(groupID);
            if (group == null || user == null || !group.members.containsKey(user)) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
            group.notice = notice;
        }
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        changes.add(new V2TIMGroupChangeInfo(notice));
        V2TIMMessage tips = new V2TIMMessage();
        tips.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS;
        tips.groupTipsElem = new V2TIMGroupTipsElem(V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE, changes);
        V2TIMManager.deliver(user, tips, null, groupID, null);
        V2TIMManager.success(callback);
    }
}
