// Stand-in for the app's own server: the endpoints of the pay pages (redeem codes, orders, order status,
// the pay-success page). Nothing is ever paid here: an order stays unpaid (orderStatus 1) unless a test
// sets its orderStatus to 2 in the "orders" table.
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

class PayEndpoints {

    /** Codes UsePukActivity tells apart: 0 good, 21000 no such code, 21001 used, 21002 course owned, 21004 stopped. */
    static final int CODE_OK = 0, CODE_INVALID = 21000, CODE_USED = 21001, CODE_OWNED = 21002, CODE_STOPPED = 21004;
    static final int ORDER_UNPAID = 1, ORDER_PAID = 2;

    private final StubServer server;

    PayEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("apporder/card-info/app/newCheckCode", this::checkCode)
                .on("apporder/card-info/app/useCode", this::useCode)
                .on("appcourse/personal/app/course/checkUserEnrollStatus", this::checkEnrollStatus)
                .on("apporder/app/paidOrder", this::paidOrder)
                .on("apporder/app/paidSuccess", this::paidSuccess)
                .on("apporder/app/getOrderStatus", this::orderStatus)
                .on("apporder/app/getPaySuccessInfo", this::paySuccessInfo);
    }

    /** EnterpriseApi.checkCode: {code}; the state of one code for this user. */
    private Object checkCode(Call call) {
        JsonObject user = call.user();
        JsonObject card = server.find("redeemCodes", "code", call.str("code"));
        JsonObject result = new JsonObject();
        int state = stateOf(card, user);
        result.addProperty("code", state);
        if (state == CODE_OK) {
            result.addProperty("skuId", card.get("skuId").getAsInt());
            result.addProperty("skuName", card.get("skuName").getAsString());
            result.addProperty("courseType", card.get("courseType").getAsInt());
        }
        return result;
    }

    /**
     * EnterpriseApi.checkCodeList: {type, code, codes}; codes holds one or more codes joined by ",".
     * type 0 only checks them (the clipboard check), type 1 redeems them and enrols the user.
     */
    private Object useCode(Call call) {
        JsonObject user = call.user();
        String codes = call.str("codes");
        if (codes == null || codes.isEmpty()) {
            codes = call.str("code");
        }
        JsonObject first = null;
        for (String code : (codes == null ? "" : codes).split(",")) {
            JsonObject card = server.find("redeemCodes", "code", code.trim());
            switch (stateOf(card, user)) {
                case CODE_INVALID:
                    throw Call.fail(CODE_INVALID, "无法找到对应课程，请核对兑换码是否正确");
                case CODE_USED:
                    throw Call.fail(CODE_USED, "该兑换码已被使用，请再次核对");
                case CODE_OWNED:
                    throw Call.fail(CODE_OWNED, "你已有此课程，不能再次兑换");
                case CODE_STOPPED:
                    throw Call.fail(CODE_STOPPED, "该商品已停止兑换，如需继续兑换请联系客服");
                default:
                    if (first == null) {
                        first = card;
                    }
            }
        }
        if (call.num("type", 0) == 1) {
            for (String code : codes.split(",")) {
                JsonObject card = server.find("redeemCodes", "code", code.trim());
                card.addProperty("usedBy", user.get("id").getAsInt());
                JsonObject enrolment = new JsonObject();
                enrolment.addProperty("userId", user.get("id").getAsInt());
                enrolment.addProperty("skuId", card.get("skuId").getAsInt());
                enrolment.addProperty("courseId", card.get("courseId").getAsInt());
                server.insert("enrolments", enrolment);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("skuId", first.get("skuId").getAsInt());
        result.addProperty("courseId", first.get("courseId").getAsInt());
        result.addProperty("skuName", first.get("skuName").getAsString());
        JsonObject goods = server.find("courseGoods", "id", first.get("skuId").getAsInt());
        goods = goods != null ? goods : server.find("audioCourses", "goodsId", first.get("skuId").getAsInt());
        result.addProperty("skuImgUrl", goods.get("courseImgUrl").getAsString());
        result.addProperty("message", "");
        result.addProperty("cardPaySuccessButton", "");
        result.addProperty("cardPaySuccessURL", "");
        return result;
    }

    /** EnterpriseApi.checkUserEnrollStatus: {dataId, enrollType}; no course here asks for an enrolment form. */
    private Object checkEnrollStatus(Call call) {
        call.user();
        JsonObject result = new JsonObject();
        result.addProperty("status", true);
        result.addProperty("dataFlag", 0);
        result.addProperty("checkMsg", "");
        result.addProperty("enrollFormUrl", "");
        return result;
    }

    /** EnterpriseApi.getPaidOrderInfo: {companyId, courseId, coursePrice, goodsId, num, orderNo, orderType, realFee, tradeWay}; a new unpaid order. */
    private Object paidOrder(Call call) {
        JsonObject user = call.user();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "NO" + System.currentTimeMillis() + (server.table("orders").size() + 1));
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("goodsId", call.num("goodsId", 0));
        order.addProperty("courseId", call.num("courseId", 0));
        order.addProperty("orderType", call.num("orderType", 0));
        order.addProperty("orderFee", call.num("realFee", 0));
        order.addProperty("tradeWay", call.num("tradeWay", 0));
        order.addProperty("orderStatus", ORDER_UNPAID);
        server.insert("orders", order);
        JsonObject model = new JsonObject();
        model.addProperty("orderNo", order.get("orderNo").getAsString());
        model.addProperty("orderId", order.get("id").getAsInt());
        model.addProperty("payFee", String.valueOf(call.num("realFee", 0)));
        model.addProperty("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
        // None of these pay fields comes from a pay provider in this stub: partnerId is always 0,
        // sign is empty, and prepayId and nonceStr are random strings made anew on each call.
        model.addProperty("partnerId", 0);
        model.addProperty("packageStr", "Sign=WXPay");
        model.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        model.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        model.addProperty("sign", "");
        model.addProperty("status", false);
        model.addProperty("enrollFormUrl", "");
        return model;
    }

    /** EnterpriseApi.getPaidSuccess: {orderNo}; no pay provider confirms anything here, so the order stays as it is. */
    private Object paidSuccess(Call call) {
        call.user();
        return order(call.str("orderNo")).get("orderStatus").getAsInt() == ORDER_PAID;
    }

    /** EnterpriseApi.getOrderStatus: ?orderNo; 1 unpaid, 2 paid. */
    private Object orderStatus(Call call) {
        call.user();
        JsonObject order = order(call.str("orderNo"));
        JsonObject status = new JsonObject();
        status.addProperty("orderNo", order.get("orderNo").getAsString());
        status.addProperty("orderStatus", order.get("orderStatus").getAsInt());
        status.addProperty("orderStatusText", order.get("orderStatus").getAsInt() == ORDER_PAID ? "支付成功" : "待支付");
        status.addProperty("orderFee", order.get("orderFee").getAsInt());
        status.addProperty("orderType", order.get("orderType").getAsInt());
        status.addProperty("courseId", order.get("courseId").getAsInt());
        status.addProperty("goodsId", String.valueOf(order.get("goodsId").getAsInt()));
        // giveCodeList is always empty here, for any order.
        status.add("giveCodeList", new JsonArray());
        return status;
    }

    /** EnterpriseApi.getPaySuccessInfo: {goodsId, orderNo, payScene}; payScene 3 is a redeemed code (no order). */
    private Object paySuccessInfo(Call call) {
        call.user();
        int goodsId = call.num("goodsId", 0);
        String orderNo = call.str("orderNo");
        JsonObject info = new JsonObject();
        JsonObject card = server.find("redeemCodes", "skuId", goodsId);
        if (orderNo != null && !orderNo.isEmpty()) {
            JsonObject order = order(orderNo);
            info.addProperty("orderNo", orderNo);
            info.addProperty("orderFee", order.get("orderFee").getAsInt());
            info.addProperty("orderStatus", order.get("orderStatus").getAsInt());
            info.addProperty("orderType", order.get("orderType").getAsInt());
            info.addProperty("courseId", order.get("courseId").getAsInt());
        } else {
            // a redeemed code's course, else (a free claim: neither order nor code) the goods' own
            JsonObject goods = card != null ? card : server.find("courseGoods", "id", goodsId);
            info.addProperty("orderStatus", ORDER_PAID);
            info.addProperty("courseId", goods == null ? 0 : goods.get("courseId").getAsInt());
        }
        info.addProperty("goodsId", goodsId);
        info.addProperty("goodsName", card == null ? "" : card.get("skuName").getAsString());
        info.addProperty("orderStatusText", info.get("orderStatus").getAsInt() == ORDER_PAID ? "支付成功" : "待支付");
        info.add("buyCodeList", new JsonArray());
        info.add("paySuccessConfigVOS", new JsonArray());
        return info;
    }

    private int stateOf(JsonObject card, JsonObject user) {
        if (card == null) {
            return CODE_INVALID;
        }
        if (card.has("usedBy")) {
            return CODE_USED;
        }
        if (card.has("stopped") && card.get("stopped").getAsBoolean()) {
            return CODE_STOPPED;
        }
        for (var e : server.table("enrolments")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == user.get("id").getAsInt() && row.get("skuId").getAsInt() == card.get("skuId").getAsInt()) {
                return CODE_OWNED;
            }
        }
        return CODE_OK;
    }

    private JsonObject order(String orderNo) {
        JsonObject order = server.find("orders", "orderNo", orderNo);
        if (order == null) {
            throw Call.fail(StubServer.NOT_FOUND, "订单不存在");
        }
        return order;
    }
}
