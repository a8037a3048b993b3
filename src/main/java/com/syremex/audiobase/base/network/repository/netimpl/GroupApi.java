/*
 * Implements GroupRepo over a GroupService that initService builds against AudioModuleManager's
 * main API base URL. It covers group info, posting heart-perception text, checking a verification
 * code and fetching the group JinNang URL. Bodies are Gson-serialized HashMaps sent as UTF-8 JSON,
 * and each result is flatMapped through a new BaseResponseFunction. mRetrofitBuilder must be set
 * before initService runs.
 */
package com.syremex.audiobase.base.network.repository.netimpl;

import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.GroupRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.audiobase.base.network.service.GroupService;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.group.GroupBean;
import com.syremex.base.model.group.JinNangModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description 小组落实
 */
public class GroupApi implements GroupRepo {

    RetrofitBuilder mRetrofitBuilder;

    private GroupService groupService;

    public void initService() {
        groupService = mRetrofitBuilder.build(AudioModuleManager.RZY_API_BASE_URL).create(GroupService.class);
    }

    @Override
    public Flowable<GroupBean> getGroupInfo() {
        return groupService.getGroupInfo().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Integer> addHeartPerception(String postContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("postContent", postContent);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return groupService.addHeartPerception(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Boolean> checkVerifyCode(String countryCode, String code, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        map.put("countryCode", countryCode);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return groupService.checkVerifyCode(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<JinNangModel> getGroupJinNangUrl() {
        return groupService.getGroupJinNangUrl().flatMap(new BaseResponseFunction<>());
    }
}
