/*
 * Contract for CRM chat-room requests: fetch an IM sign string, list rooms, list or search
 * members, and add or remove group members by roomId, each returned as an RxJava Flowable.
 */
package com.syremex.audiobase.base.network.repository.api;

import com.syremex.base.model.aichat.ItemAddMemberSubmitData;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.base.model.aichat.ItemMember;
import com.syremex.trtcbase.model.aichat.ItemSearchMember;

import io.reactivex.Flowable;

import java.util.List;

public interface CrmRepo {
    Flowable<String> getImSign();
    Flowable<List<ItemAiChatRoom>> getRoomList();

    Flowable<List<ItemMember>> getRoomMemberList(String roomId);

    Flowable<List<ItemSearchMember>> searchMember(String name);

    Flowable<String> addGroupMember(String roomId, List<ItemAddMemberSubmitData> list);

    Flowable<String> deleteGroupMember(String roomId, List<String> members);
}
