/*
 * Builds payment requests (company info, two provider-specific pay-info lookups, a refund, code
 * redemption and refund reasons) against PayService and exposes them as PayRepo Flowables. The
 * Retrofit service is created once after injection, and each response passes through
 * BaseResponseFunction via flatMap. The three pay-info methods share one body layout in which
 * optional ids and counts are dropped when unset. As a result, the server receives only the fields
 * that apply to the order being paid.
 */
package com.syremex.base.base.network.repository.netimpl;

import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.PayRepo;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.service.PayService;
import com.syremex.base.core.Environment;
import com.syremex.base.model.order.AliPayModel;
import com.syremex.base.model.order.CompanyModel;
import com.syremex.base.model.order.RefundReasonsItem;
import com.syremex.base.model.order.WXPayModel;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class PayApi implements PayRepo {

    /**
     * AndroidAnnotations injects this field, and initService needs it to be non-null.
     */
    @Bean
    RetrofitBuilder mRetrofitBuilder;

    /**
     * This stays null until initService runs, and every request method dereferences it.
     */
    private PayService payService;

    @AfterInject
    public void initService() {
        payService = mRetrofitBuilder.build(Environment.API_BASE_URL).create(PayService.class);
    }

    @Override
    public Flowable<CompanyModel> createCompanyInfo(int goodsId, int money, int orderId, int payType, int orderType, int goodsTotal) {
        // LinkedHashMap keeps insertion order, which fixes the key order of the JSON. A goodsId of
        // 0 is treated as absent, but a negative goodsId is still sent.
        Map<String, Object> map = new LinkedHashMap<>();
        if (goodsId != 0) {
            map.put("goodsId", goodsId);
        }
        // Unlike the id checks, this one requires a positive count, so a zero or negative total is
        // omitted. For example, goodsId 0, goodsTotal 0, money 990, payType 1, orderType 2 and
        // orderId 7 give {"money":990,"payType":1,"orderType":2,"orderId":7}.
        if (goodsTotal > 0) {
            map.put("goodsTotal", goodsTotal);
        }
        map.put("money", money);
        map.put("payType", payType);
        map.put("orderType", orderType);
        // An orderId of 0 is omitted, so such a body carries only the goods fields and the
        // always-present ones.
        if (orderId != 0) {
            map.put("orderId", orderId);
        }
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return payService.createCompanyInfo(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<AliPayModel> getAliPayInfo(int goodsId, int money, int orderId, int payType, int orderType, int goodsTotal) {
        // The field rules match createCompanyInfo; only the PayService endpoint differs.
        Map<String, Object> map = new LinkedHashMap<>();
        if (goodsId != 0) {
            map.put("goodsId", goodsId);
        }
        if (goodsTotal > 0) {
            map.put("goodsTotal", goodsTotal);
        }
        map.put("money", money);
        map.put("payType", payType);
        map.put("orderType", orderType);
        if (orderId != 0) {
            map.put("orderId", orderId);
        }
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return payService.getAliPayInfo(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<WXPayModel> getWxPayInfo(int goodsId, int money, int orderId, int payType, int orderType, int goodsTotal) {
        // The rules are the same, but orderType is put before payType, so only the key order of
        // the JSON differs from the other two methods.
        Map<String, Object> map = new LinkedHashMap<>();
        if (goodsId != 0) {
            map.put("goodsId", goodsId);
        }
        if (goodsTotal > 0) {
            map.put("goodsTotal", goodsTotal);
        }
        map.put("money", money);
        map.put("orderType", orderType);
        map.put("payType", payType);
        if (orderId != 0) {
            map.put("orderId", orderId);
        }
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return payService.getWxPayInfo(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<String> returnDollar(int id, int[] ids) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("orderId",id);
        // Gson writes the int array as a JSON array. For example, id 3 with {1,4} gives
        // {"orderId":3,"refundReasonIds":[1,4]}.
        map.put("refundReasonIds",ids);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return payService.returnDollar(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<String> useCode(String code) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The body is a single-field object holding the caller's string unchanged.
        map.put("code",code);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        return payService.useCode(body).flatMap(new BaseResponseFunction<>());
    }

    @Override
    public Flowable<List<RefundReasonsItem>> refundReasons() {
        return payService.refundReasons().flatMap(new BaseResponseFunction<>());
    }
}
