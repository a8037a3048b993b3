/*
 * Implements the chat request over Retrofit: initService builds the service against the chat base
 * URL, and toChat posts the three fields as a body and unwraps the wrapped response.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.ChatAiRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.ChatAiService;
import com.syremex.base.core.Environment;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ChatAiApi implements ChatAiRepo {
    RetrofitBuilder mRetrofitBuilder;

    private ChatAiService service;

    /**
     * mRetrofitBuilder must be set first, and this must run before toChat, or service stays null.
     */
    public void initService() {
        Retrofit retrofit = mRetrofitBuilder.build(Environment.BaseUrlChatAi);
        service = retrofit.create(ChatAiService.class);
    }

    @Override
    public Flowable<String> toChat(String data, String question, int type) {
        ApiMap map = new ApiMap();
        map.put("data", data);
        map.put("question", question);
        map.put("type", type);
        // BaseResponseFunction turns each BaseResponse<String> into the Flowable<String> that the
        // caller receives.
        return service.toChat(map.body()).flatMap(new BaseResponseFunction<>());
    }
}
