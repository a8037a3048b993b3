/*
 * Declares the order and payment calls: creating company info, redeeming a code, refunds and their
 * reasons, and fetching Alipay or WeChat Pay payloads.
 */
package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.order.AliPayModel;
import com.syremex.base.model.order.CompanyModel;
import com.syremex.base.model.order.RefundReasonsItem;
import com.syremex.base.model.order.WXPayModel;

import io.reactivex.Flowable;

import java.util.List;

public interface PayRepo {

    /**
     * Has the same six-int shape as the pay-info methods, but its fourth argument is productId
     * instead of productType.
     */
    Flowable<CompanyModel> createCompanyInfo(int goodsId, int money, int orderId, int productId, int payType, int goodsTotal);

    Flowable<String> useCode(String code);

    /**
     * reason is an int array. A separate call, refundReasons, returns the RefundReasonsItem
     * entries.
     */
    Flowable<String> returnDollar(int id, int[] reason);

    Flowable<List<RefundReasonsItem>> refundReasons();

    /**
     * getAliPayInfo and getWxPayInfo share one signature of six ints, so swapping orderId and
     * productType still compiles.
     */
    Flowable<AliPayModel> getAliPayInfo(int goodsId, int money, int orderId, int productType, int payType, int goodsTotal);

    Flowable<WXPayModel> getWxPayInfo(int goodsId, int money, int orderId, int productType, int payType, int goodsTotal);
}
