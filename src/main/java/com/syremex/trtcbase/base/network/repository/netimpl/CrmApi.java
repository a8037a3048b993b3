/*
 * Implements the CRM repository calls on top of the CrmService Retrofit interface. initService
 * builds that service from mRetrofitBuilder and the CRM base URL, and every other method
 * dereferences it, so a call before initService throws a NullPointerException. Each method
 * flatMaps the service's stream through a BaseResponseFunction typed to its payload, which yields
 * the Flowable type the method declares. The room calls pack their arguments into an ApiMap and
 * send its body(). searchMember passes the keyword to the service directly.
 */
package com.syremex.trtcbase.base.network.repository.netimpl;

import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.trtcbase.base.network.observer.BaseResponseFunction;
import com.syremex.trtcbase.base.network.repository.api.CrmRepo;
import com.syremex.trtcbase.base.network.retrofit.RetrofitBuilder;
import com.syremex.trtcbase.base.network.service.CrmService;
import com.syremex.trtcbase.model.aichat.ItemAddMemberSubmitData;
import com.syremex.trtcbase.model.aichat.ItemMember;
import com.syremex.trtcbase.model.aichat.ItemSearchMember;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Implements CrmRepo against RZY_BaseUrlCRM. mRetrofitBuilder must be set before initService
 * runs.
 */
public class CrmApi implements CrmRepo {
    /**
     * Stays null until initService assigns it.
     */
    private CrmService service;

    /**
     * This field is package-private. CrmApi_.init_ fills it from RetrofitBuilder_.getInstance_
     * just before calling initService.
     */
    RetrofitBuilder mRetrofitBuilder;

    /**
     * The base URL is captured at call time; rerun via ApiManager.resetApi after it changes.
     */
    public void initService() {
        service = mRetrofitBuilder.build(TrtcMoudleManager.RZY_BaseUrlCRM).create(CrmService.class);
    }

    @Override
    public Flowable<String> getImSign() {
        return service.getImSign().flatMap(new BaseResponseFunction<String>());
    }

    @Override
    public Flowable<List<ItemAiChatRoom>> getRoomList() {
        return service.getRoomList().flatMap(new BaseResponseFunction<List<ItemAiChatRoom>>());
    }

    @Override
    public Flowable<List<ItemMember>> getRoomMemberList(String roomId) {
        ApiMap params = new ApiMap();
        // Each value is stored under a fixed key: "roomId" here, and "memberList" or
        // "memberAccounts" in the calls below. These keys are the field names the request body
        // carries.
        params.put("roomId", roomId);
        return service.getRoomMemberList(params.body()).flatMap(new BaseResponseFunction<List<ItemMember>>());
    }

    @Override
    public Flowable<List<ItemSearchMember>> searchMember(String keyword) {
        return service.searchMember(keyword).flatMap(new BaseResponseFunction<List<ItemSearchMember>>());
    }

    @Override
    public Flowable<String> addGroupMember(String roomId, List<ItemAddMemberSubmitData> list) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        // The list goes into the map as passed, as one value under a single key.
        params.put("memberList", list);
        return service.addGroupMember(params.body()).flatMap(new BaseResponseFunction<String>());
    }

    @Override
    public Flowable<String> deleteGroupMember(String roomId, List<String> mIds) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("memberAccounts", mIds);
        return service.deleteGroupMember(params.body()).flatMap(new BaseResponseFunction<String>());
    }
}
