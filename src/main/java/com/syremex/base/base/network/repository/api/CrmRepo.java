/*
 * Declares two parameterless calls: a String IM signature and a list of ItemAiChatRoom entries.
 */
package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.ItemAiChatRoom;

import io.reactivex.Flowable;

import java.util.List;

public interface CrmRepo {
    Flowable<String> getImSign();
    Flowable<List<ItemAiChatRoom>> getRoomList();
}
