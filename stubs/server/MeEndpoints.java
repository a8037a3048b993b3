// Stand-in for the app's own server: the me page's study and account screens — my study
// (MyStudyAct: the course lists of MyCourseFragment, the today page of TodayStudyNewFragment), an
// offline course (OfflineStudyAct: its ware, goods, after-class tasks and material tabs), the service
// partners shown on the me page and the offline page, and account safety (AccountSafeAct,
// ResetLoginMethodAct changing the phone, VerifyUserAct deleting the account).
// Paths and request fields as EnterpriseApi, HomeApi and GroupApi send them. A user's courses are
// "myCourses" (searchType: the MyCourseFragment tab); offline courses are "offlineCourses" (courseWay 2,
// with their "matters" and "materials"); cancel reasons are "cancelReasons".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class MeEndpoints {

    /** HomeApi.checkUserRole's refusal for a class monitor or group leader (AccountSafeAct, VerifyUserAct). */
    static final int LEADER_CANNOT_CANCEL = 40113;

    private final StubServer server;
    /** Users whose current phone passed the SMS check (updatePhone operationType 1), so they may set a new one. */
    private final Set<Integer> phoneVerified = new HashSet<>();

    MeEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        String study = "appcourse/personal/app/study/";
        server.on(study + "myCourse", this::myCourses)
                .on(study + "recentStudyCourse", call -> coursesOf(call.user(), -1))
                .on(study + "todayStudy/temp", call -> new JsonArray())
                .on(study + "learning", this::learning)
                .on("tymeeting/app/meeting-info/queryMeetingTodayAppStudy", call -> new JsonArray())
                .on("appuser/user/app/servicePartners", call -> server.table("servicePartners"))
                .on("appcourse/personal/app/player/courseTimetableDetail", this::offlineWare)
                .on("appcourse/personal/app/goods/details", this::offlineGoods)
                .on("appcourse/course-timetable/courseTimetableListByGroup", this::offlineWares)
                .on("appcourse/personal/app/course_matter/list", call -> offline(call.num("courseId", 0)).get("matters"))
                .on("appcourse/personal/app/course_material/list", call -> offline(call.num("courseId", 0)).get("materials"))
                .on("appcommon/operate/getShareInfo", this::offlineShare)
                .on("server/api/v1/user/getUserSecurityInfo", this::securityInfo)
                .on("appuser/user/phone/judgeRevise", call -> call.user().get("phone").getAsString().equals(call.str("phone")))
                .on("appuser/user/phone/updatePhone", this::updatePhone)
                .on("server/api/v1/user/cancel/checkUserRole", this::checkUserRole)
                .on("server/api/v1/user/cancel/cancelUserReason", call -> server.table("cancelReasons"))
                .on("server/group/checkVerifyCode", this::checkVerifyCode)
                .on("server/api/v1/user/cancel/cancelUser", this::cancelUser)
                .on("appcommon/basedata/dictionaryList", call -> rowsOf("dictionaries", "dictType", call.num("dictType", 0)))
                .on("appuser/myInvoice/app/getMyInvoice", this::myInvoice);
    }

    /** EnterpriseApi.myInvoiceInfo: the user's invoice title (AccountManagerAct shows its companyName); none yet: empty. */
    private Object myInvoice(Call call) {
        JsonObject row = server.find("invoices", "userId", call.user().get("id").getAsInt());
        return row != null ? row : new JsonObject();
    }

    /** Rows of a table whose field equals the value (EnterpriseApi.hotSearch: dictType 4 is the help centre's page). */
    private JsonArray rowsOf(String table, String field, int value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) {
                rows.add(e);
            }
        }
        return rows;
    }

    /** EnterpriseApi.getMyCourseInfo: {searchType}; the user's courses of that tab. */
    private Object myCourses(Call call) {
        return coursesOf(call.user(), call.num("searchType", 0));
    }

    /**
     * The user's courses of a tab; -1: those with a play record (recent study). The goods of the course screens
     * ("courseGoods") the user got (his "enrolments") are listed too: free ones under 免费课程 (3), others under 课程 (2).
     */
    private JsonArray coursesOf(JsonObject user, int searchType) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("myCourses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsInt() == user.get("id").getAsInt()
                    && (searchType == -1 ? c.get("isHasPlayRecord").getAsInt() == 1 : c.get("searchType").getAsInt() == searchType)) {
                rows.add(c);
            }
        }
        for (JsonElement e : server.table("enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            JsonObject goods = enrolment.get("userId").getAsInt() == user.get("id").getAsInt()
                    ? server.find("courseGoods", "id", enrolment.get("skuId").getAsInt()) : null;
            if (goods != null && searchType == (goods.get("chargeType").getAsInt() == 0 ? 3 : 2)) {
                JsonObject c = new JsonObject();
                c.add("courseId", goods.get("courseId"));
                c.add("goodsId", goods.get("id"));
                for (String key : new String[]{"courseSubtitle", "courseStatus", "resourceUnlockTotal"}) {
                    c.add(key, goods.get(key));
                }
                c.add("courseTitle", goods.get("goodsName"));
                rows.add(c);
            }
        }
        return rows;
    }

    /** EnterpriseApi.getTodayStudy: the meeting study of the day, the user's rows of "meetingStudies". */
    private Object learning(Call call) {
        JsonObject user = call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("meetingStudies")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                rows.add(e);
            }
        }
        JsonObject learning = new JsonObject();
        learning.add("meetingStudy", rows);
        return learning;
    }

    /** EnterpriseApi.getCourseWareDetail: {courseId, courseTimetableId}; an offline course's ware, owned when it is in the user's courses. */
    private Object offlineWare(Call call) {
        JsonObject user = call.user();
        JsonObject course = server.find("offlineCourses", "courseId", call.num("courseId", 0));
        if (course == null) {
            throw new StubServer.Pass("课件不存在");
        }
        JsonObject ware = new JsonObject();
        for (String key : new String[]{"courseId", "courseTimetableId", "goodsId", "courseWay"}) {
            ware.add(key, course.get(key));
        }
        ware.addProperty("courseTitle", course.get("goodsName").getAsString());
        ware.addProperty("isHasCourseAuth", owns(user, course.get("courseId").getAsInt()) ? 1 : 0);
        return ware;
    }

    /** EnterpriseApi.getCourseDetail: {goodsId}; an offline course's goods. */
    private Object offlineGoods(Call call) {
        JsonObject user = call.user();
        JsonObject course = server.find("offlineCourses", "goodsId", call.num("goodsId", 0));
        if (course == null) {
            throw new StubServer.Pass("商品不存在");
        }
        JsonObject goods = new JsonObject();
        goods.add("id", course.get("goodsId"));
        for (String key : new String[]{"courseId", "goodsName", "beginTimeWord"}) {
            goods.add(key, course.get(key));
        }
        goods.addProperty("isHasCourseAuth", owns(user, course.get("courseId").getAsInt()) ? 1 : 0);
        return goods;
    }

    /** EnterpriseApi.getCourseWareList: {courseId}; an offline course has no video wares. */
    private Object offlineWares(Call call) {
        call.user();
        offline(call.num("courseId", 0));
        JsonObject list = new JsonObject();
        list.add("courseTimetableList", new JsonArray());
        return list;
    }

    /** EnterpriseApi.getCourseShareInfo: {courseId, resourceId, shareType}; an offline course's share card (OfflineStudyAct's 分享). */
    private Object offlineShare(Call call) {
        call.user();
        JsonObject course = offline(call.num("courseId", 0));
        JsonObject share = new JsonObject();
        share.add("courseId", course.get("courseId"));
        share.add("skuId", course.get("goodsId"));
        share.add("title", course.get("goodsName"));
        share.add("skuName", course.get("goodsName"));
        share.add("shareWords", course.get("beginTimeWord"));
        return share;
    }

    private JsonObject offline(int courseId) {
        JsonObject course = server.find("offlineCourses", "courseId", courseId);
        if (course == null) {
            throw new StubServer.Pass("课程不存在");
        }
        return course;
    }

    private boolean owns(JsonObject user, int courseId) {
        for (JsonElement e : server.table("myCourses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsInt() == user.get("id").getAsInt() && c.get("courseId").getAsInt() == courseId) {
                return true;
            }
        }
        return false;
    }

    /** HomeApi.getAccountMessage: the user's phone and bindings. */
    private Object securityInfo(Call call) {
        JsonObject user = call.user();
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.get("id").getAsInt());
        info.add("phone", user.get("phone"));
        info.addProperty("hasBindWx", user.has("unionId"));
        return info;
    }

    /**
     * EnterpriseApi.resetPhone: {code, countryCode, operationType, phone, type}; operationType 1 checks the
     * code sent to the current phone, 2 (after 1) moves the user to the new phone its code was sent to.
     */
    private Object updatePhone(Call call) {
        JsonObject user = call.user();
        int uid = user.get("id").getAsInt();
        String phone = call.str("phone");
        String countryCode = call.str("countryCode") == null ? "86" : call.str("countryCode").replace("+", "");
        if (call.num("operationType", 0) == 1 && !user.get("phone").getAsString().equals(phone)) {
            throw Call.fail(StubServer.CODE_422, "手机号不是当前绑定的手机号");
        }
        if (call.num("operationType", 0) == 2) {
            if (!phoneVerified.contains(uid)) {
                throw Call.fail(StubServer.CODE_422, "请先验证当前手机号");
            }
            JsonObject other = server.find("users", "phone", phone);
            if (other != null && other != user) {
                throw Call.fail(StubServer.CODE_422, "该手机号已注册");
            }
        }
        useCode(countryCode, phone, call.str("code"));
        if (call.num("operationType", 0) == 1) {
            phoneVerified.add(uid);
        } else {
            phoneVerified.remove(uid);
            user.addProperty("phone", phone);
            user.addProperty("countryCode", countryCode);
        }
        return true;
    }

    /** The SMS code last sent to the phone must be the given one; it is used up. */
    private void useCode(String countryCode, String phone, String code) {
        String[] sent = server.smsCodes.get(countryCode + "-" + phone);
        if (sent == null || code == null || !sent[0].equals(code)) {
            throw Call.fail(StubServer.CODE_422, "验证码错误");
        }
        server.smsCodes.remove(countryCode + "-" + phone);
    }

    /** HomeApi.checkUserRole: a class monitor or a study group's leader cannot cancel the account. */
    private Object checkUserRole(Call call) {
        int uid = call.user().get("id").getAsInt();
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsInt() == uid && m.get("userRole").getAsInt() == 3) {
                throw Call.fail(LEADER_CANNOT_CANCEL, "你是课程班长，不能注销");
            }
        }
        if (server.find("studyGroups", "leaderUserId", uid) != null) {
            throw Call.fail(LEADER_CANNOT_CANCEL, "你是学习组组长，不能注销");
        }
        return null;
    }

    /** GroupApi.checkVerifyCode: {code, phone, countryCode}; whether the code is the one last sent to the user's phone. */
    private Object checkVerifyCode(Call call) {
        JsonObject user = call.user();
        String phone = user.get("phone").getAsString();
        return phone.equals(call.str("phone")) && call.str("code") != null && call.str("code").equals(server.smsCode(phone));
    }

    /** HomeApi.deleteUser: [reasons]; the user is removed (its phone may sign up anew) and its token no longer taken. */
    private Object cancelUser(Call call) {
        JsonObject user = call.user();
        checkUserRole(call);
        server.table("users").remove(user);
        server.revokedTokens.add(call.token());
        return null;
    }
}
