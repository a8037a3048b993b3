/*
 * Contract for chat-room server calls, each returning a Flowable. It covers fetching a sign
 * string, listing rooms and their members, searching members by keyword, and adding or removing
 * group members in a room.
 */
package com.syremex.trtcbase.base.network.repository.api;

import com.syremex.trtcbase.model.aichat.ItemAddMemberSubmitData;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.trtcbase.model.aichat.ItemMember;
import com.syremex.trtcbase.model.aichat.ItemSearchMember;

import io.reactivex.Flowable;

import java.util.List;

public interface CrmRepo {
    Flowable<String> getImSign();

    Flowable<List<ItemAiChatRoom>> getRoomList();

    Flowable<List<ItemMember>> getRoomMemberList(String roomId);

    Flowable<List<ItemSearchMember>> searchMember(String keyword);

    Flowable<String> addGroupMember(String roomId, List<ItemAddMemberSubmitData> list);

    /**
     * Deletion takes plain String member ids, while addition takes ItemAddMemberSubmitData
     * entries.
     */
    Flowable<String> deleteGroupMember(String roomId, List<String> mIds);
}
