/*
 * Implements OrderRepo as a singleton whose OrderService is built against
 * Environment.API_BASE_URL, a different Retrofit base from the cloud calls. initService must run
 * after the builder is injected and before deleteOrder is used.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.OrderRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.OrderService;
import com.syremex.base.core.Environment;

import io.reactivex.Flowable;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import retrofit2.Retrofit;

@EBean(scope = EBean.Scope.Singleton)
public class OrderApi implements OrderRepo {

    private OrderService service;

    @Bean
    RetrofitBuilder builder;

    @AfterInject
    public void initService() {
        Retrofit retrofit = builder.build(Environment.API_BASE_URL);
        service = retrofit.create(OrderService.class);
    }

    @Override
    public Flowable<Object> deleteOrder(int orderId) {
        // flatMap through BaseResponseFunction turns the BaseResponse<Object> into the plain
        // Object that the interface promises.
        return service.deleteOrder(orderId)
                .flatMap(new BaseResponseFunction<>());
    }
}
