// Stand-in for the app's own server: the course and class screens (com.syremex.course): goods detail
// and its courseware, free claims, the goods a code list can be bought for, classes to join, the
// class home, class posts and template homework. Goods come from "courseGoods", courseware from
// "courseWares", classes from "classes"; what the user owns is the "enrolments" table (also filled by
// redeemed codes), class members "classMembers", posts "classPosts", homework "classWorks".
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CourseEndpoints {

    private final StubServer server;

    CourseEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appcourse/personal/app/goods/details", call -> goods(call, call.num("goodsId", 0)))
                .on("appcourse/personal/app/goods/checkUserCanBuy", this::checkUserCanBuy)
                .on("appcourse/personal/app/goods/courseReceiptInfoSave", this::receiveFree)
                .on("appcourse/personal/app/goods/list", this::goodsList)
                .on("appcourse/goodsconfig/manage/goodsInfoConfig", this::goodsInfoConfig)
                .on("appcourse/course-timetable/courseTimetableListByGroup", this::wareList)
                .on("appcourse/personal/app/player/courseTimetableDetail", this::wareDetail)
                .on("appactivity/pendant/appPendantQuery", call -> new JsonArray())
                .on("appcommon/appDialogBox/queryAppBoxList", call -> new JsonArray());
    }

    /** EnterpriseApi.getCourseDetail: {goodsId}; the goods with the user's right to its course (isHasCourseAuth). */
    private JsonObject goods(Call call, int goodsId) {
        JsonObject user = call.user();
        JsonObject row = server.find("courseGoods", "id", goodsId);
        if (row == null) {
            throw Call.fail(StubServer.NOT_FOUND, "商品不存在");
        }
        JsonObject goods = row.deepCopy();
        boolean owned = owns(user, goods.get("courseId").getAsInt());
        goods.addProperty("isHasCourseAuth", owned ? 1 : 0);
        // the buttons offered depend on whether the user has the course already
        JsonElement ownerRules = goods.remove("ownerButtonRules");
        if (owned && ownerRules != null) {
            goods.add("goodsSaleButtonRules", ownerRules);
        }
        return goods;
    }

    /** EnterpriseApi.checkUserCanBuy: {goodsId, userId}; code 0 = may take part. */
    private Object checkUserCanBuy(Call call) {
        JsonObject goods = goods(call, call.num("goodsId", 0));
        JsonObject result = new JsonObject();
        boolean stopped = goods.get("dataFlag").getAsInt() == 2;
        result.addProperty("code", stopped ? 1 : 0);
        result.addProperty("msg", stopped ? "课程已下架" : "");
        return result;
    }

    /** EnterpriseApi.getCourseByFree: {goodsId, courseId, receiveType}; enrols the user in a free course. */
    private Object receiveFree(Call call) {
        JsonObject user = call.user();
        JsonObject goods = goods(call, call.num("goodsId", 0));
        if (goods.get("chargeType").getAsInt() != 0) {
            throw Call.fail(StubServer.CODE_422, "该课程不能免费领取");
        }
        if (goods.get("isHasCourseAuth").getAsInt() == 1) {
            throw Call.fail(StubServer.CODE_422, "你已领取过此课程");
        }
        JsonObject enrolment = new JsonObject();
        enrolment.addProperty("userId", user.get("id").getAsInt());
        enrolment.addProperty("skuId", goods.get("id").getAsInt());
        enrolment.addProperty("courseId", goods.get("courseId").getAsInt());
        server.insert("enrolments", enrolment);
        return null;
    }

    /** EnterpriseApi.getPukCourseList: {}; the goods whose redeem codes can be bought: the paid ones. */
    private Object goodsList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("courseGoods")) {
            if (e.getAsJsonObject().get("chargeType").getAsInt() != 0) {
                rows.add(goods(call, e.getAsJsonObject().get("id").getAsInt()));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.goodsInfoConfig: {goodsId}; no goods here is a study tour. */
    private Object goodsInfoConfig(Call call) {
        goods(call, call.num("goodsId", 0));
        JsonObject config = new JsonObject();
        config.addProperty("studyTourFlag", 0);
        config.addProperty("studyTourJoinUrl", "");
        return config;
    }

    /** EnterpriseApi.getCourseWareListSort: {courseId, sortMode}; 1 = newest first. */
    private Object wareList(Call call) {
        JsonObject user = call.user();
        int courseId = call.num("courseId", 0);
        JsonArray wares = new JsonArray();
        for (JsonElement e : server.table("courseWares")) {
            JsonObject ware = e.getAsJsonObject();
            if (ware.get("courseId").getAsInt() == courseId) {
                JsonObject item = ware.deepCopy();
                item.addProperty("isHasCourseAuth", owns(user, courseId) ? 1 : 0);
                wares.add(item);
            }
        }
        if (call.num("sortMode", 0) == 1) {
            JsonArray newest = new JsonArray();
            for (int i = wares.size() - 1; i >= 0; i--) {
                newest.add(wares.get(i));
            }
            wares = newest;
        }
        JsonObject list = new JsonObject();
        list.addProperty("sortMode", call.num("sortMode", 0));
        list.add("courseTimetableList", wares);
        return list;
    }

    /** EnterpriseApi.getCourseWareDetail: {courseId, courseTimetableId}; 0 = the course's first courseware. */
    private Object wareDetail(Call call) {
        JsonObject user = call.user();
        int courseId = call.num("courseId", 0);
        int wareId = call.num("courseTimetableId", 0);
        for (JsonElement e : server.table("courseWares")) {
            JsonObject ware = e.getAsJsonObject();
            if (ware.get("courseId").getAsInt() == courseId && (wareId == 0 || ware.get("id").getAsInt() == wareId)) {
                JsonObject goods = server.find("courseGoods", "courseId", courseId);
                JsonObject detail = new JsonObject();
                detail.addProperty("courseTimetableId", ware.get("id").getAsInt());
                detail.addProperty("courseId", courseId);
                detail.addProperty("goodsId", goods == null ? 0 : goods.get("id").getAsInt());
                detail.addProperty("resourceTitle", ware.get("resourceTitle").getAsString());
                detail.addProperty("courseWay", 1);
                detail.addProperty("resourceType", ware.get("resourceType").getAsInt());
                detail.addProperty("trySeeFlag", ware.get("trySeeFlag").getAsInt());
                detail.addProperty("isHasCourseAuth", owns(user, courseId) ? 1 : 0);
                return detail;
            }
        }
        throw Call.fail(StubServer.NOT_FOUND, "课件不存在");
    }

    private boolean owns(JsonObject user, int courseId) {
        for (JsonElement e : server.table("enrolments")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == user.get("id").getAsInt() && row.get("courseId").getAsInt() == courseId) {
                return true;
            }
        }
        return false;
    }
}
