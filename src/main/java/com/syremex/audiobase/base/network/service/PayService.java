/*
 * Retrofit endpoints for orders, Alipay and WeChat payment data, refund reasons, refunds and
 * redeem codes, each returning a Flowable of BaseResponse.
 */
package com.syremex.audiobase.base.network.service;

import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.model.order.AliPayModel;
import com.syremex.base.model.order.CompanyModel;
import com.syremex.base.model.order.RefundReasonsItem;
import com.syremex.base.model.order.WXPayModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every POST here takes a caller-built RequestBody, and refundReasons is the only GET and takes no
 * input. The refund and redeem-code calls read their result as a plain string, while the two
 * payment calls map to AliPayModel or WXPayModel.
 */
public interface PayService {
    /**
     * 创建订单
     * @param body
     * @return
     */
    @POST("order/api/addOrder")
    Flowable<BaseResponse<CompanyModel>> createCompanyInfo(@Body RequestBody body);

    /**
     * 支付宝支付
     * @param body
     * @return
     */
    @POST("order/api/createOrder")
    Flowable<BaseResponse<AliPayModel>> getAliPayInfo(@Body RequestBody body);

    /**
     * 微信支付
     * @param body
     * @return
     */
    @POST("order/api/prepay")
    Flowable<BaseResponse<WXPayModel>> getWxPayInfo(@Body RequestBody body);

    /**
     * 退款原因列表
     * @return
     */
    @GET("order/api/refundReasons")
    Flowable<BaseResponse<List<RefundReasonsItem>>> refundReasons();

    /**
     * 退款
     * @param body
     * @return
     */
    @POST("order/api/refund")
    Flowable<BaseResponse<String>> returnDollar(@Body RequestBody body);

    /**
     * 使用兑换码
     * @param body
     * @return
     */
    @POST("order/api/useCode")
    Flowable<BaseResponse<String>> useCode(@Body RequestBody body);

}
