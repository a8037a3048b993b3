/*
 * Describes order endpoints for Retrofit; both are GET requests that put the order id into the URL
 * path.
 */
package com.syremex.base.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.order.OrderStatus;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderService {

    //获取订单状态
    @GET("order/api/getOrderStatus/{id}")
    Flowable<BaseResponse<OrderStatus>> getOrderStatus(@Path("id") int id);

    //删除订单
    @GET("order/api/deleteOrder/{id}")
    Flowable<BaseResponse<Object>> deleteOrder(@Path("id") int id);
}
