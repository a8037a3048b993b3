/*
 * Declares Retrofit endpoints for chat rooms, room members, IM signatures and member search. Each
 * method returns a Flowable that sends the HTTP request when subscribed and emits the BaseResponse
 * wrapper. Paths have no leading slash, so they resolve under the Retrofit base URL.
 */
package com.syremex.trtcbase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.trtcbase.model.aichat.ItemMember;
import com.syremex.trtcbase.model.aichat.ItemSearchMember;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CrmService {

    @POST("gwdata/online/chatRoom/getRoomList")
    Flowable<BaseResponse<List<ItemAiChatRoom>>> getRoomList();

    @POST("gwdata/online/im/getRoomMembers")
    Flowable<BaseResponse<List<ItemMember>>> getRoomMemberList(@Body RequestBody param);

    @POST("gwdata/online/im/getUserSig")
    Flowable<BaseResponse<String>> getImSign();

    @POST("gwdata/online/im/deleteGroupMember")
    Flowable<BaseResponse<String>> deleteGroupMember(@Body RequestBody param);

    @POST("gwdata/online/im/addGroupMember")
    Flowable<BaseResponse<String>> addGroupMember(@Body RequestBody param);

    /**
     * The name goes in the URL query string, not in a body, and Retrofit drops the parameter when
     * userName is null.
     */
    @POST("gwdata/form/data/parentInfo")
    Flowable<BaseResponse<List<ItemSearchMember>>> searchMember(@Query("userName") String userName);
}
