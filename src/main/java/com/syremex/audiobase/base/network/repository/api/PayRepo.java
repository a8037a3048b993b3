/*
 * Contract for order and payment requests: WeChat and Alipay payment info, company info creation,
 * activation codes, refund reasons and course refunds. Each call returns an RxJava Flowable.
 */
package com.syremex.audiobase.base.network.repository.api;

import com.syremex.base.model.order.AliPayModel;
import com.syremex.base.model.order.CompanyModel;
import com.syremex.base.model.order.RefundReasonsItem;
import com.syremex.base.model.order.WXPayModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 获取订单等与支付有关的接口请求
 */
public interface PayRepo {

    /**
     * 获取微信支付信息
     * <p>
     * orderPockets   零钱支付金额
     * orderAmount    支付金额
     * conclusionCourseId 课程Id
     * conclusionOccupationId 新公司Id
     * conclusionUserId   用户Id
     * conclusionCheckInStatus  学费月数  1 是一个月依次类推
     *
     */
    Flowable<WXPayModel> getWxPayInfo(int orderPockets, int orderAmount, int conclusionCourseId, int conclusionOccupationId,
                                      int conclusionUserId, int conclusionCheckInStatus);

    /**
     * Takes the same six ints in the same order as getWxPayInfo, including the month count in
     * conclusionCheckInStatus (1 means one month); only the emitted model differs.
     */
    Flowable<AliPayModel> getAliPayInfo(int orderPockets, int orderAmount, int conclusionCourseId, int conclusionOccupationId,
                                        int conclusionUserId, int conclusionCheckInStatus);

    /**
     * Repeats that six-int parameter list and emits a CompanyModel instead of payment data.
     */
    Flowable<CompanyModel> createCompanyInfo(int orderPockets, int orderAmount, int conclusionCourseId, int conclusionOccupationId,
                                             int conclusionUserId, int conclusionCheckInStatus);


    /**
     * 激活码激活
     */
    Flowable<String> useCode(String activationCode);

    /**
     * 退款原因
     **/

    Flowable<List<RefundReasonsItem>> refundReasons();

    /**
     * 课程退款
     **/

    Flowable<String> returnDollar(int id, int[] resourceId);


}
