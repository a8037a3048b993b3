package com.syremex.base.base.network.repository.api;

import com.syremex.base.model.order.AliPayModel;
import com.syremex.base.model.order.CompanyModel;
import com.syremex.base.model.order.RefundReasonsItem;
import com.syremex.base.model.order.WXPayModel;

import io.reactivex.Flowable;

import java.util.List;

public interface PayRepo {

    Flowable<CompanyModel> createCompanyInfo(int productType, int num, int input, int productId, int payType, int businessType);

    Flowable<String> useCode(String code);

    /**
     * reason is an int array, so several reasons go out in one call.
     */
    Flowable<String> returnDollar(int id, int[] reason);

    Flowable<List<RefundReasonsItem>> refundReasons();

    /**
     * getAliPayInfo and getWxPayInfo share one signature of six ints, so swapping productId and
     * productType still compiles.
     */
    Flowable<AliPayModel> getAliPayInfo(int orderNo, int input, int productId, int productType, int payType, int businessType);

    Flowable<WXPayModel> getWxPayInfo(int orderNo, int input, int productId, int productType, int payType, int businessType);
}
