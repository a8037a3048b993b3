/*
 * Implements the CRM repository as a singleton bean. Its Retrofit CrmService is built against
 * Environment.BaseUrlCRM, a different base URL from the one CourseApi and GroupApi use. Both calls
 * take no arguments and pass the service stream through BaseResponseFunction to produce the typed
 * result.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.CrmRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.CrmService;
import com.syremex.base.core.Environment;
import com.syremex.base.model.ItemAiChatRoom;

import io.reactivex.Flowable;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class CrmApi implements CrmRepo {
    private CrmService service;
    @Bean
    RetrofitBuilder mRetrofitBuilder;

    /**
     * ApiManager.resetApi runs this again, so a changed CRM base URL reaches later calls.
     */
    @AfterInject
    public void initService() {
        service = mRetrofitBuilder.build(Environment.BaseUrlCRM).create(CrmService.class);
    }

    @Override
    public Flowable<String> getImSign() {
        return service.getImSign().flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<ItemAiChatRoom>> getRoomList() {
        return service.getRoomList().flatMap(new BaseResponseFunction<>());

    }
}
