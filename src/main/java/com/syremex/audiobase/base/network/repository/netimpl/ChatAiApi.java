/*
 * Sends chat questions to the chat-AI host. initService builds a ChatAiService from
 * RetrofitBuilder using AudioModuleManager's chat base URL, and toChat packs its three arguments
 * into an ApiMap body for that service.
 */
package com.syremex.audiobase.base.network.repository.netimpl;

import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.audiobase.base.network.repository.api.ChatAiRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.audiobase.base.network.service.ChatAiService;
import com.syremex.audiobase.management.AudioModuleManager;

import io.reactivex.Flowable;
import com.syremex.base.base.network.repository.netimpl.ApiMap;

public class ChatAiApi implements ChatAiRepo {

    /**
     * ChatAiApi_.init_ sets this before calling initService. While it is null, initService throws
     * a NullPointerException.
     */
    RetrofitBuilder mRetrofitBuilder;

    private ChatAiService service;

    public void initService() {
        service = mRetrofitBuilder.build(AudioModuleManager.RZY_BaseUrlChatAi).create(ChatAiService.class);
    }

    @Override
    public Flowable<String> toChat(String data, String question, int type) {
        ApiMap map = new ApiMap();
        map.put("data", data);
        map.put("question", question);
        map.put("type", type);
        return service.toChat(map.body()).flatMap(new BaseResponseFunction<>());
    }
}
