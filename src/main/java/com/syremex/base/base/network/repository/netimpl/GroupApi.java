/*
 * Implements the group repository as a singleton bean over a Retrofit GroupService, built from
 * Environment.API_BASE_URL once the RetrofitBuilder is injected. The calls that take parameters
 * put them in a Gson-built JSON body, and all four run the service stream through
 * BaseResponseFunction.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.GroupRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.GroupService;
import com.syremex.base.core.Environment;
import com.syremex.base.model.group.GroupBean;
import com.syremex.base.model.group.JinNangModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class GroupApi implements GroupRepo {

    @Bean
    RetrofitBuilder mRetrofitBuilder;

    private GroupService groupService;
    /**
     * Replaces groupService each time it runs, including when ApiManager.resetApi calls it;
     * mRetrofitBuilder must already be set.
     */
    @AfterInject
    public void initService() {
        groupService = mRetrofitBuilder.build(Environment.API_BASE_URL).create(GroupService.class);
    }

    @Override
    public Flowable<GroupBean> getGroupInfo() {
        return groupService.getGroupInfo().flatMap(new BaseResponseFunction<>());
    }

    /**
     * The single text is sent under the key postContent as a one-entry JSON object.
     */
    @Override
    public Flowable<Integer> addHeartPerception(String postContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("postContent", postContent);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return groupService.addHeartPerception(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The JSON keys differ from the parameter names: verifyCode is sent as code and applyPhone as
     * phone, while countryCode keeps its own name.
     */
    @Override
    public Flowable<Boolean> checkVerifyCode(String countryCode, String verifyCode, String applyPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", verifyCode);
        map.put("phone", applyPhone);
        map.put("countryCode", countryCode);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return groupService.checkVerifyCode(body).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Takes no arguments and builds no body, unlike the two calls above.
     */
    @Override
    public Flowable<JinNangModel> getGroupJinNangUrl() {
        return groupService.getGroupJinNangUrl().flatMap(new BaseResponseFunction<>());
    }

}
