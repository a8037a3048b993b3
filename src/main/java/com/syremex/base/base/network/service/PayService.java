package com.syremex.base.base.network.service;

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
 * 功能：订单网络接口
 */
public interface PayService {

    /**
     *  退货原因
     */
    @GET("order/api/refundReasons")
    Flowable<BaseResponse<List<RefundReasonsItem>>> refundReasons();

    /**
     *  申请退款
     */
    @POST("order/api/refund")
    Flowable<BaseResponse<String>> returnDollar(@Body RequestBody body);

    /**
     * 生成订单
     */
    @POST("order/api/createOrder")
    Flowable<BaseResponse<AliPayModel>> getAliPayInfo(@Body RequestBody body);

    /**
     * 获取微信支付信息
     */
    @POST("order/api/prepay")
    Flowable<BaseResponse<WXPayModel>> getWxPayInfo(@Body RequestBody body);

    /**
     * 激活码
     */
    @POST("order/api/useCode")
    Flowable<BaseResponse<String>> useCode(@Body RequestBody body);


    //企业

    /**
     * 创建兑换企业信息
     */
    @POST("order/api/addOrder")
    Flowable<BaseResponse<CompanyModel>> createCompanyInfo(@Body RequestBody body);
}
