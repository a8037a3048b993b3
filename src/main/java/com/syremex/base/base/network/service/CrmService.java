package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.ItemAiChatRoom;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;

/**
 * 功能：CRM网络接口
 */
public interface CrmService {

    /**
     * 根据用户获取IM签名
     */
    @POST("gwdata/online/im/getUserSig")
    Flowable<BaseResponse<String>> getImSign();

    /**
     * 查询聊天室
     */
    @POST("gwdata/online/chatRoom/getRoomList")
    Flowable<BaseResponse<List<ItemAiChatRoom>>> getRoomList();
}
