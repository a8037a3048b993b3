/*
 * Implements CloudRepo as an app-wide singleton over a Retrofit CloudService built against
 * Environment.BaseUrlCloud. initService must run before any call, because every method forwards to
 * youZanService. Each call then flatMaps the BaseResponse wrapper through BaseResponseFunction,
 * which yields the payload type the return types show. getUserMessages is the only call that
 * builds its own request, a JSON body.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.CloudRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.CloudService;
import com.syremex.base.core.Environment;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.message.NotifyMessage;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import retrofit2.Retrofit;

@EBean(scope = EBean.Scope.Singleton)
public class CloudApi implements CloudRepo {


    @Bean
    RetrofitBuilder mRetrofitBuilder;
    /**
     * Null until initService runs; after that it is set once and shared by every call on this
     * singleton.
     */
    CloudService youZanService;

    @AfterInject
    public void initService() {
        // Needs mRetrofitBuilder to be injected already, which is why this runs after injection
        // rather than in a constructor.
        Retrofit retrofit = mRetrofitBuilder.build(Environment.BaseUrlCloud);
        youZanService = retrofit.create(CloudService.class);
    }

    @Override
    public Flowable<Object> readMessage( int id) {
        return youZanService.readMessage( id).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> postJpushAlias(String formatAlias) {
        return youZanService.postJpushAlias(formatAlias)
                .flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<Object> bindYouZanId(String userId) {
        return youZanService.bindYouZanId( userId)
                .flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<NotifyMessage> getUserMessages(int pageNo, int limit) {
        // LinkedHashMap keeps insertion order, so pageNo 1 and limit 20 serialize as
        // {"pageNum":1,"pageSize":20}.
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("pageNum",pageNo);
        map.put("pageSize",limit);
        String content=new Gson().toJson(map);
        // The JSON string goes out as the raw POST body with a UTF-8 JSON content type, not as
        // form fields.
        RequestBody body=RequestBody.create(content,MediaType.parse("application/json;charset=UTF-8"));
        return youZanService.getUserMessages(body)
                .flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<String> hasReadAll() {
        return  youZanService.hasReadAll()
                .flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<ListenData> userListenInfo() {
        return youZanService.userListenInfo().flatMap(new BaseResponseFunction<>());
    }


}
