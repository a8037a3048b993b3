/*
 * Retrofit endpoints under the gwdata prefix for an IM signature and for listing, searching,
 * adding and removing chat-room members, each returning a Flowable of BaseResponse.
 */
package com.syremex.audiobase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.base.model.aichat.ItemMember;
import com.syremex.trtcbase.model.aichat.ItemSearchMember;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * searchMember is a POST whose only input is the userName query value, which Retrofit URL-encodes.
 * The add and delete calls take a prepared RequestBody and return a string.
 */
public interface CrmService {

    /**
     * POST with no body and no parameters; the server's answer is read as a plain string in the
     * response data.
     */
    @POST("gwdata/online/im/getUserSig")
    Flowable<BaseResponse<String>> getImSign();

    /**
     * 获取课程直播群列表
     * @return
     */
    @POST("gwdata/online/chatRoom/getRoomList")
    Flowable<BaseResponse<List<ItemAiChatRoom>>> getRoomList();

    /**
     * 获取课程直播群成员信息
     * @return
     */
    @POST("gwdata/online/im/getRoomMembers")
    Flowable<BaseResponse<List<ItemMember>>> getRoomMemberList(@Body RequestBody body);

    /**
     * 搜索群成员信息
     * @return
     */
    @POST("gwdata/form/data/parentInfo")
    Flowable<BaseResponse<List<ItemSearchMember>>> searchMember(@Query("userName") String userName);

    /**
     * 新增群成员
     * @return
     */
    @POST("gwdata/online/im/addGroupMember")
    Flowable<BaseResponse<String>> addGroupMember(@Body RequestBody body);

    /**
     * 删除群成员
     * @return
     */
    @POST("gwdata/online/im/deleteGroupMember")
    Flowable<BaseResponse<String>> deleteGroupMember(@Body RequestBody body);

}
