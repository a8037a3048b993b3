// Stand-in for the app's own server: the course and class screens (com.syremex.course): goods detail
// and its courseware, free claims, the goods a code list can be bought for, classes to join, the
// class home, class posts and template homework. Goods come from "courseGoods", courseware from
// "courseWares", classes from "classes"; what the user owns is the "enrolments" table (also filled by
// redeemed codes), class members "classMembers", posts "classPosts", homework "classWorks"; for old
// goods the day's homework card "oldWorkCards", handed-in cards "oldWorks", students' questions "puzzles";
// a company zone's homework posts "homeContents" (CompanyEndpoints).
// Paths and request fields as EnterpriseApi (old goods: CourseApi) sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CourseEndpoints {

    /** The course's cover on a homework post (the share sheet's picture; the seed's covers are empty): a small picture. */
    private static final String COURSE_COVER = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mO4PNEMK2IYWhIANGBmgbYzUFsAAAAASUVORK5CYII=";

    private final StubServer server;

    CourseEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        // a homework card of "dayOffset" (as the live calendar's rows) belongs to that day from the stand-in's start
        for (JsonElement e : server.table("workModels")) {
            JsonObject model = e.getAsJsonObject();
            if (model.has("dayOffset")) {
                model.addProperty("belongDate", new SimpleDateFormat("yyyy-MM-dd").format(LiveCalendarEndpoints.begin(model).getTime()));
            }
        }
        // old goods (CourseType.isOldGoodId): homework by course type and the teachers' questions, CourseService paths
        server.on("server/api/v1/classgroup/study/list", this::oldWorks)
                .on("server/api/v1/classgroup/study/list/recommend", this::recommendedOldWorks)
                .on("server/api/v1/classgroup/comment/queryHeartPerceptionListByGroupId", this::oldClassHearts)
                .on("server/api/v1/classgroup/study/myScoreTotal", this::oldScore)
                .on("server/api/v1/classgroup/study/updateDeterminOrHope", this::updateHope)
                .on("server/api/v1/classgroup/study/updateTeacherReply", this::readReplies)
                .on("server/api/v1/classgroup/study/getSubWorkDate", this::oldWorkCard)
                .on("server/api/v1/classgroup/study/doWork", this::doOldWork)
                .on("server/api/v1/classgroup/study/additionalInfo", this::extraTask)
                .on("server/api/v1/classgroup/study/todayBateWork", call -> bateCard(call.user(), call.num("courseType", 0)))
                .on("server/api/v1/classgroup/study/doBateWork", this::doBateWork)
                .on("server/api/v1/classgroup/study/bateWorkList", call -> call.page(oldWorkRows(call.user(), call.num("courseType", 0))))
                .on("server/puzzled/teacher/pageList", this::questions)
                .on("server/puzzled/teacher/addReply", this::replyQuestion)
                .on("server/puzzled/teacher/delReply", this::deleteQuestionReply);
        server.on("appcourse/personal/app/goods/details", call -> goods(call, call.num("goodsId", 0)))
                .on("appcourse/personal/app/goods/checkUserCanBuy", this::checkUserCanBuy)
                .on("appcourse/personal/app/goods/courseReceiptInfoSave", this::receiveFree)
                .on("appcourse/personal/app/goods/list", this::goodsList)
                .on("appcourse/goodsconfig/manage/goodsInfoConfig", this::goodsInfoConfig)
                .on("appcourse/course-timetable/courseTimetableListByGroup", this::wareList)
                .on("appcourse/personal/app/player/courseTimetableDetail", this::wareDetail)
                .on("appactivity/pendant/appPendantQuery", call -> new JsonArray())
                .on("appcommon/appDialogBox/queryAppBoxList", call -> new JsonArray())
                .on("appcourse/personal/app/course/app/queryCourseConfigLabel", this::courseConfig)
                .on("appclasses/app/v2/classCategoryTypeList", this::categories)
                .on("appclasses/app/v2/queryClassList", this::classList)
                .on("appclasses/app/classes-member/v2/undertakeClasses", this::undertake)
                .on("appclasses/app/classes-member/v2/applyJoinClass", this::applyJoin)
                .on("appclasses/app/v2/classHomePage", this::classHome)
                .on("appwork/app/v1/work/myScore", this::myScore)
                .on("appcommon/common_topic/topicHot", call -> new JsonArray())
                .on("appcommon/common_topic/topicRecommend", this::topicRecommend)
                .on("appcommon/common_topic/topicShareInfo", this::topicShareInfo)
                .on("appcommon/common_content/pageList", call -> call.page(posts(call, false)))
                .on("appcommon/common_content/topContentList", call -> posts(call, true))
                .on("appcommon/common_content/contentInfo", call -> post(call, postRow(call.num("id", 0))))
                .on("appcommon/common_content/contentTop", this::setTop)
                .on("appcommon/common_content/contentDel", this::deletePost)
                .on("appcommon/interact/like", this::like)
                .on("appcommon/interact/searchCommentListV2", this::comments)
                .on("appwork/app/v1/work/heartPerceptionList", call -> call.page(works(call, false)))
                .on("appwork/app/v1/work/teacherReplyHeartPerceptionList", call -> call.page(works(call, true)))
                .on("appcourse/course/courseConfigDetail", this::courseConfigDetail)
                .on("appwork/app/v1/work/todayWork", this::todayWork)
                .on("appwork/app/v1/work/doWork", this::doWork)
                .on("appwork/app/v1/work/previousWorkList", this::previousWorks)
                .on("appwork/app/v1/work/makeUpWorkList", this::makeUpWorks)
                .on("appclasses/app/v2/memberListV2", this::memberList)
                .on("appclasses/app/classes-member/v2/updateClasses", this::updateClass)
                .on("appwork/app/v1/work/recommendWorkList", this::recommendedWorks)
                .on("appwork/app/v1/work/recommendWork/{workId}", this::recommendWork)
                .on("appcommon/interact/deleteComment", this::deleteWorkComment)
                .on("file/oss/upload", this::upload)
                .on("appwork/app/v1/work/teacherReply", this::teacherReply)
                .on("appwork/app/v1/work/oneWork", this::oneWork)
                .on("appcommon/operate/getShareInfo", this::shareInfo)
                .on("appcommon/app/common-course-poster-share/app/myPosterShareV2", this::posterInfo);
    }

    /**
     * EnterpriseApi.getSharePosterInfo: {classesId, courseId, type}; the posters of a course (type 1, 生成海报 on a share
     * sheet) or of a class (type 2) with the user's name on them; no poster styles are kept, so the app draws its own. The class
     * poster form (type 3) gets the templates of "classPosterTemplates".
     */
    private Object posterInfo(Call call) {
        JsonObject user = call.user();
        JsonObject info = new JsonObject();
        info.addProperty("type", call.num("type", 1));
        info.add("userId", user.get("id"));
        info.add("userFullName", user.get("userFullName"));
        JsonObject c = server.find("classes", "classesId", call.num("classesId", 0));
        if (c != null) {
            info.add("className", c.get("classesName"));
            info.add("classesNo", c.get("classesNo"));
            info.add("classCategoryName", c.get("categoryName"));
            info.add("classDesc", c.get("classDesc"));
        }
        info.add("posterShareList", call.num("type", 1) == 3 ? server.table("classPosterTemplates") : new JsonArray());
        return info;
    }

    /** EnterpriseApi.getCourseShareInfo: {courseId, resourceId, shareType}; a goods page's share sheet (CommodityDetailAct's 分享). */
    private Object shareInfo(Call call) {
        call.user();
        JsonObject goods = server.find("courseGoods", "courseId", call.num("courseId", 0));
        if (goods == null) {
            throw new StubServer.Pass("课程不存在");
        }
        JsonObject info = new JsonObject();
        info.add("courseId", goods.get("courseId"));
        info.add("skuId", goods.get("id"));
        info.add("title", goods.get("goodsName"));
        info.add("shareWords", goods.get("courseSubtitle"));
        info.addProperty("shareMapUrl", "");
        return info;
    }

    /** EnterpriseApi.getCourseDetail: {goodsId}; the goods with the user's right to its course (isHasCourseAuth). */
    private JsonObject goods(Call call, int goodsId) {
        JsonObject user = call.user();
        JsonObject row = server.find("courseGoods", "id", goodsId);
        if (row == null) {
            throw new StubServer.Pass("商品不存在");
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

    /** goods(), or the goods of an audio course ("audioCourses"; AudioEndpoints answers its details): on sale. */
    private JsonObject goodsToBuy(Call call, int goodsId) {
        JsonObject audio = server.find("audioCourses", "goodsId", goodsId);
        if (audio == null) {
            return goods(call, goodsId);
        }
        call.user();
        JsonObject goods = new JsonObject();
        goods.addProperty("id", goodsId);
        goods.add("courseId", audio.get("courseId"));
        goods.addProperty("dataFlag", 1);
        return goods;
    }

    /** EnterpriseApi.checkUserCanBuy: {goodsId, userId}; code 0 = may take part. */
    private Object checkUserCanBuy(Call call) {
        JsonObject goods = goodsToBuy(call, call.num("goodsId", 0));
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
        goodsToBuy(call, call.num("goodsId", 0));
        JsonObject config = new JsonObject();
        config.addProperty("studyTourFlag", 0);
        config.addProperty("studyTourJoinUrl", "");
        return config;
    }

    /** EnterpriseApi.getCourseWareListSort: {courseId, sortMode}; 1 = newest first. */
    private Object wareList(Call call) {
        JsonObject user = call.user();
        int courseId = call.num("courseId", 0);
        if (server.find("courseGoods", "courseId", courseId) == null) {
            throw new StubServer.Pass("课程不存在");
        }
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
                detail.add("resourceUrl", ware.get("resourceUrl"));
                detail.addProperty("trySeeFlag", ware.get("trySeeFlag").getAsInt());
                detail.addProperty("isHasCourseAuth", owns(user, courseId) ? 1 : 0);
                detail.addProperty("isCanComment", ware.has("commentSwitch") && ware.get("commentSwitch").getAsInt() == 1);
                return detail;
            }
        }
        throw new StubServer.Pass("课件不存在");
    }

    /** EnterpriseApi.queryCourseConfigLabel: {courseId, classesId}; the words the course uses for class and monitor. */
    private Object courseConfig(Call call) {
        call.user();
        return courseConfig(call.num("courseId", 0));
    }

    private JsonObject courseConfig(int courseId) {
        JsonObject config = new JsonObject();
        config.addProperty("courseId", courseId);
        config.addProperty("classLabelName", "班级");
        config.addProperty("classLeaderLabelName", "班长");
        config.addProperty("isShowFunctionalArea", 1);
        return config;
    }

    /** EnterpriseApi.classCategoryTypeList: {courseId}; the categories of the course's classes, one kind per categoryType. */
    private Object categories(Call call) {
        call.user();
        JsonObject kinds = new JsonObject();
        for (JsonObject c : classes(call.num("courseId", 0))) {
            String type = c.get("categoryType").getAsString();
            if (!kinds.has(type)) {
                JsonObject kind = new JsonObject();
                kind.addProperty("categoryType", type);
                kind.addProperty("categoryTypeName", c.get("categoryTypeName").getAsString());
                kind.add("categoryList", new JsonArray());
                kinds.add(type, kind);
            }
            JsonArray list = kinds.getAsJsonObject(type).getAsJsonArray("categoryList");
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", c.get("categoryId").getAsInt());
            category.addProperty("categoryName", c.get("categoryName").getAsString());
            category.addProperty("categoryType", type);
            if (!list.contains(category)) {
                list.add(category);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("applyMonitorUrl", "");
        JsonArray types = new JsonArray();
        kinds.entrySet().forEach(e -> types.add(e.getValue()));
        result.add("categoryTypeList", types);
        return result;
    }

    /** EnterpriseApi.classList: {categoryId, categoryType, courseId, pageNum, pageSize, recommendFlag, searchContent}. */
    private Object classList(Call call) {
        call.user();
        int categoryId = call.num("categoryId", 0);
        String type = call.str("categoryType");
        String search = call.str("searchContent");
        JsonArray rows = new JsonArray();
        for (JsonObject c : classes(call.num("courseId", 0))) {
            if (categoryId > 0 && c.get("categoryId").getAsInt() != categoryId
                    || type != null && !type.isEmpty() && !type.equals(c.get("categoryType").getAsString())
                    || search != null && !search.isEmpty() && !c.get("classesName").getAsString().contains(search)
                    && !c.get("classesNo").getAsString().equals(search)) {
                continue;
            }
            JsonObject row = c.deepCopy();
            row.addProperty("classesUserTotal", members(c.get("classesId").getAsInt()).size());
            row.addProperty("classesOwnerName", c.get("monitorName").getAsString());
            rows.add(row);
        }
        return call.page(rows);
    }

    /** EnterpriseApi.undertakeClass: {classesId, inviteUserId}; the class card shown before applying. */
    private Object undertake(Call call) {
        call.user();
        JsonObject c = classOf(call.num("classesId", 0));
        JsonObject card = new JsonObject();
        for (String key : new String[]{"classesId", "classesName", "classAvatar", "classDesc", "monitorName", "linkFlag"}) {
            card.add(key, c.get(key));
        }
        card.addProperty("joinClassesDesc", "");
        card.addProperty("oldStudentCount", 0);
        JsonArray names = new JsonArray();
        names.add(c.get("categoryName"));
        card.add("categoryNameList", names);
        JsonArray members = new JsonArray();
        members(c.get("classesId").getAsInt()).forEach(members::add);
        card.add("memberList", members);
        return card;
    }

    /** EnterpriseApi.enterClass: {classesId, linkFlag, courseId}; the user joins as a member (role 4), one class per course. */
    private Object applyJoin(Call call) {
        JsonObject user = call.user();
        JsonObject c = classOf(call.num("classesId", 0));
        if (memberOf(user, c.get("courseId").getAsInt()) != null) {
            throw Call.fail(StubServer.CODE_422, "你已加入本课程的班级");
        }
        if (members(c.get("classesId").getAsInt()).size() >= c.get("classLimitCount").getAsInt()) {
            throw Call.fail(StubServer.CODE_422, "班级人数已满");
        }
        JsonObject member = new JsonObject();
        member.addProperty("classesId", c.get("classesId").getAsInt());
        member.addProperty("userId", user.get("id").getAsInt());
        member.addProperty("userName", user.get("userFullName").getAsString());
        member.addProperty("userRole", 4);
        server.insert("classMembers", member);
        return c.get("classesId").getAsInt();
    }

    /** EnterpriseApi.getClassRoomRole: {courseId}; the user's class of this course and the user's role in it. */
    private Object classHome(Call call) {
        JsonObject user = call.user();
        int courseId = call.num("courseId", 0);
        JsonObject member = memberOf(user, courseId);
        JsonObject goods = server.find("courseGoods", "courseId", courseId);
        if (member == null && goods != null) {
            // in no class of the course yet: no class (classesId 0), the page offers joining and the advisers
            JsonObject role = new JsonObject();
            role.addProperty("courseId", courseId);
            role.addProperty("courseTitle", goods.get("goodsName").getAsString());
            role.addProperty("goodsId", goods.get("id").getAsInt());
            role.addProperty("courseType", 1);
            role.addProperty("showHelpOrgFlag", 1);
            role.add("courseConfigLabelInfoVO", courseConfig(courseId));
            role.add("memberUserIdList", new JsonArray());
            return role;
        }
        if (member == null) {
            throw Call.fail(StubServer.NOT_FOUND, "没有该商品对应的班级信息！");
        }
        JsonObject c = classOf(member.get("classesId").getAsInt());
        JsonObject role = new JsonObject();
        role.addProperty("courseId", courseId);
        role.addProperty("courseTitle", goods == null ? "" : goods.get("goodsName").getAsString());
        role.addProperty("goodsId", c.get("goodsId").getAsInt());
        role.addProperty("courseType", c.has("courseType") ? c.get("courseType").getAsInt() : 1);
        role.addProperty("classesId", c.get("classesId").getAsInt());
        role.addProperty("classesNo", c.get("classesNo").getAsString());
        role.addProperty("classesDesc", c.get("classDesc").getAsString());
        role.addProperty("userRole", member.get("userRole").getAsInt());
        role.addProperty("showWorkSwitch", 1);
        role.addProperty("workPortalType", 1);
        // today's homework is the one that may be recommended
        role.addProperty("doneDate", today());
        role.addProperty("classMemberNumber", members(c.get("classesId").getAsInt()).size());
        role.addProperty("classesOwnerName", c.get("monitorName").getAsString());
        role.add("courseConfigLabelInfoVO", courseConfig(courseId));
        JsonObject info = new JsonObject();
        info.addProperty("classesId", c.get("classesId").getAsInt());
        info.addProperty("classesNo", c.get("classesNo").getAsInt());
        info.addProperty("classesName", c.get("classesName").getAsString());
        info.addProperty("classAvatar", c.get("classAvatar").getAsString());
        info.addProperty("classesDesc", c.get("classDesc").getAsString());
        role.add("classesInfo", info);
        JsonArray names = new JsonArray();
        names.add(c.get("categoryName"));
        role.add("categoryNameList", names);
        JsonArray ids = new JsonArray();
        members(c.get("classesId").getAsInt()).forEach(m -> ids.add(m.get("userId")));
        role.add("memberUserIdList", ids);
        return role;
    }

    /** EnterpriseApi.myscore: {courseId}; the scores of the user's homework in this course. */
    private Object myScore(Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("score", score(call.user(), call.num("courseId", 0)));
        return info;
    }

    /** The user's membership in the class of an old goods course, found by course type or goods id; refuses when none. */
    private JsonObject oldMember(JsonObject user, String field, int value) {
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject c = server.find("classes", "classesId", m.get("classesId").getAsInt());
            if (m.get("userId").getAsInt() == user.get("id").getAsInt() && c != null && c.has(field) && c.get(field).getAsInt() == value) {
                return m;
            }
        }
        throw Call.fail(StubServer.NOT_FOUND, "没有该商品对应的班级信息！");
    }

    private JsonArray oldWorkRows(JsonObject user, int courseType) {
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("oldWorks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject work = all.get(i).getAsJsonObject();
            if (work.get("userId").getAsInt() == user.get("id").getAsInt() && work.get("courseType").getAsInt() == courseType) {
                rows.add(work);
            }
        }
        return rows;
    }

    /** CourseApi.homeworkList: {courseType, userId, classGroupId, pageNum, pageSize}; the user's homework cards, newest first. */
    private Object oldWorks(Call call) {
        JsonObject user = call.user();
        JsonObject page = call.page(oldWorkRows(user, call.num("courseType", 0)));
        page.addProperty("standardTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return page;
    }

    /**
     * CourseApi.recommendHomeworkList: {replyStatus, courseType, pageNum, pageSize}; the recommended homework cards of the
     * course type for its teacher, those not yet answered (replyStatus 0) or answered (1), newest first.
     */
    private Object recommendedOldWorks(Call call) {
        boolean replied = call.num("replyStatus", 0) == 1;
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("oldWorks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject work = all.get(i).getAsJsonObject();
            if (work.get("courseType").getAsInt() == call.num("courseType", 0) && work.has("recommendStatus")
                    && work.get("recommendStatus").getAsInt() == 1 && replied == work.getAsJsonArray("teacherReplyList").size() > 0) {
                JsonObject row = work.deepCopy();
                JsonObject u = server.find("users", "id", work.get("userId").getAsInt());
                row.addProperty("userName", u == null ? "" : u.get("userFullName").getAsString());
                rows.add(row);
            }
        }
        JsonObject page = call.page(rows);
        page.addProperty("standardTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return page;
    }

    /** CourseApi.queryHeartPerceptionListByGroupId: ?groupId&courseType&pageNum&pageSize; the homework cards of the class's members, newest first. */
    private Object oldClassHearts(Call call) {
        List<Integer> users = new ArrayList<>();
        members(call.num("groupId", 0)).forEach(m -> users.add(m.get("userId").getAsInt()));
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("oldWorks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject work = all.get(i).getAsJsonObject();
            if (work.get("courseType").getAsInt() == call.num("courseType", 0) && users.contains(work.get("userId").getAsInt())) {
                JsonObject row = new JsonObject();
                row.add("id", work.get("id"));
                row.add("userId", work.get("userId"));
                JsonObject u = server.find("users", "id", work.get("userId").getAsInt());
                row.addProperty("userName", u == null ? "" : u.get("userFullName").getAsString());
                row.addProperty("groupId", call.num("groupId", 0));
                row.add("createTime", work.get("doneTime"));
                row.add("postContent", work.get("experience"));
                row.add("upgrade", work.get("upgrade"));
                row.add("teacherReplyList", work.get("teacherReplyList"));
                row.add("commentList", new JsonArray());
                rows.add(row);
            }
        }
        return call.page(rows).get("records");
    }

    /** CourseApi.getClassRoomScore: ?courseType; the user's credits in the course with the goal and hope set for it. */
    private Object oldScore(Call call) {
        JsonObject user = call.user();
        int courseType = call.num("courseType", 0);
        JsonObject m = oldMember(user, "courseType", courseType);
        int score = 0;
        for (JsonElement e : oldWorkRows(user, courseType)) {
            score += e.getAsJsonObject().get("score").getAsInt();
        }
        JsonObject info = new JsonObject();
        info.addProperty("score", score);
        info.addProperty("determin", m.has("determin") ? m.get("determin").getAsString() : "");
        info.addProperty("hope", m.has("hope") ? m.get("hope").getAsString() : "");
        return info;
    }

    /** CourseApi.updateDeterminOrHope: {determin, hope, goodsId}; a null determin (the k2 plan) keeps the old one. */
    private Object updateHope(Call call) {
        JsonObject m = oldMember(call.user(), "goodsId", call.num("goodsId", 0));
        if (call.str("determin") != null) {
            m.addProperty("determin", call.str("determin"));
        }
        m.addProperty("hope", call.str("hope") == null ? "" : call.str("hope"));
        return true;
    }

    /** CourseApi.additionalInfo: ?courseType; no extra task (additionalId 0) follows the day's card. */
    private Object extraTask(Call call) {
        call.user();
        JsonObject none = new JsonObject();
        none.addProperty("additionalId", 0);
        return none;
    }

    /** CourseApi.updateTeacherReply: ?courseType; the teachers' new replies to the user's homework are seen. */
    private Object readReplies(Call call) {
        for (JsonElement e : oldWorkRows(call.user(), call.num("courseType", 0))) {
            e.getAsJsonObject().addProperty("replyCatFlag", 0);
        }
        return null;
    }

    /** CourseApi.getSubWorkDate: ?courseType; today's homework card with the points of each star. */
    private JsonObject oldWorkCard(Call call) {
        call.user();
        JsonObject card = server.find("oldWorkCards", "courseType", call.num("courseType", 0));
        if (card == null) {
            throw Call.fail(StubServer.NOT_FOUND, "今日没有作业");
        }
        JsonObject time = card.deepCopy();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        time.addProperty("startDate", today);
        time.addProperty("endDate", today);
        time.addProperty("endTime", today + " 23:59:59");
        time.addProperty("listenStatus", 0);
        return time;
    }

    /**
     * CourseApi.doHomeWork: {courseType, type, readStatus, listenStatus, lieStatus, complainStatus, accuseStatus,
     * oppositionStatus, experience, upgrade}; type 0 only counts the credits, 1 hands the card in (once a day).
     */
    private Object doOldWork(Call call) {
        JsonObject user = call.user();
        int courseType = call.num("courseType", 0);
        JsonObject card = oldWorkCard(call);
        String today = card.get("endDate").getAsString();
        for (JsonElement e : oldWorkRows(user, courseType)) {
            if (e.getAsJsonObject().get("doneTime").getAsString().startsWith(today)) {
                throw Call.fail(40211, "今日作业已提交");
            }
        }
        JsonObject work = new JsonObject();
        work.add("userId", user.get("id"));
        work.addProperty("courseType", courseType);
        work.add("resTitle", card.get("resTitle"));
        work.addProperty("doneTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        int score = 0;
        for (String star : new String[]{"read", "listen", "lie", "complain", "accuse", "opposition"}) {
            int points = call.num(star + "Status", 0) == 1 ? card.get(star).getAsInt() : 0;
            work.addProperty(star + "Status", call.num(star + "Status", 0));
            work.addProperty(star + "Score", points);
            score += points;
        }
        for (String text : new String[]{"experience", "upgrade"}) {
            String value = call.str(text) == null ? "" : call.str(text);
            int points = value.isEmpty() ? 0 : card.get(text).getAsInt();
            work.addProperty(text, value);
            work.addProperty(text + "Score", points);
            score += points;
        }
        work.addProperty("score", score);
        work.addProperty("replyCatFlag", 0);
        work.add("teacherReplyList", new JsonArray());
        int total = score;
        for (JsonElement e : oldWorkRows(user, courseType)) {
            total += e.getAsJsonObject().get("score").getAsInt();
        }
        if (call.num("type", 0) == 1) {
            server.insert("oldWorks", work);
        }
        JsonObject result = new JsonObject();
        result.addProperty("score", score);
        result.addProperty("totalScore", total);
        result.addProperty("additionalId", 0);
        return result;
    }

    /**
     * CourseApi.todayBateWork: ?courseType; today's card of the a7/b1 plans (CreateHwModel) with the
     * user's credits so far, filled in once handed in (doWorkStatus).
     */
    private JsonObject bateCard(JsonObject user, int courseType) {
        JsonObject row = server.find("oldWorkCards", "courseType", courseType);
        if (row == null) {
            throw Call.fail(StubServer.NOT_FOUND, "今日没有作业");
        }
        JsonObject card = row.deepCopy();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        card.addProperty("belongDate", today);
        card.addProperty("doWorkStatus", false);
        int total = 0;
        for (JsonElement e : oldWorkRows(user, courseType)) {
            JsonObject work = e.getAsJsonObject();
            total += work.get("score").getAsInt();
            if (work.get("belongDate").getAsString().equals(today)) {
                for (String key : new String[]{"experience", "readStatus", "listenStatus", "courseResEvaluation", "doWorkTime"}) {
                    card.add(key, work.get(key));
                }
                card.addProperty("doWorkStatus", true);
            }
        }
        card.addProperty("score", total);
        return card;
    }

    /** CourseApi.doBateWork: {courseType, courseResEvaluation, experience, listenStatus, readStatus, upgrade}; once a day. */
    private Object doBateWork(Call call) {
        JsonObject user = call.user();
        JsonObject card = bateCard(user, call.num("courseType", 0));
        if (card.get("doWorkStatus").getAsBoolean()) {
            throw Call.fail(StubServer.CODE_422, "今日作业已提交");
        }
        JsonObject work = card.deepCopy();
        work.add("userId", user.get("id"));
        work.addProperty("doWorkStatus", true);
        work.addProperty("doWorkTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        work.addProperty("courseResEvaluation", call.num("courseResEvaluation", 0));
        work.addProperty("readStatus", call.num("readStatus", 0));
        work.addProperty("listenStatus", call.num("listenStatus", 0));
        String experience = call.str("experience") == null ? "" : call.str("experience");
        work.addProperty("experience", experience);
        work.addProperty("experienceScore", experience.isEmpty() ? 0 : card.get("experienceScore").getAsInt());
        work.addProperty("listenScore", call.num("listenStatus", 0) == 1 ? card.get("listenScore").getAsInt() : 0);
        int score = work.get("experienceScore").getAsInt() + work.get("listenScore").getAsInt();
        work.addProperty("score", score);
        server.insert("oldWorks", work);
        JsonObject result = new JsonObject();
        result.addProperty("score", score);
        result.addProperty("totalScore", card.get("score").getAsInt() + score);
        result.addProperty("additionalId", 0);
        return result;
    }

    /** CourseApi.questionList: {skuId, replyStatus (-1 all, 0 waiting, 1 replied), pageNum, pageSize}; the course's questions. */
    private Object questions(Call call) {
        call.user();
        int status = call.num("replyStatus", -1);
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("puzzles")) {
            JsonObject q = e.getAsJsonObject();
            boolean replied = q.getAsJsonArray("teacherReplyList").size() > 0;
            if (q.get("skuId").getAsInt() == call.num("skuId", 0) && (status == -1 || replied == (status == 1))) {
                rows.add(q);
            }
        }
        return call.page(rows).get("records");
    }

    private JsonObject question(int id) {
        JsonObject q = server.find("puzzles", "id", id);
        if (q == null) {
            throw Call.fail(StubServer.NOT_FOUND, "问题不存在");
        }
        return q;
    }

    /** CourseApi.addReplyQuestion: {puzzledStudentInfoId, teacherReply, teacherReplyType}; the question's replies so far. */
    private Object replyQuestion(Call call) {
        JsonObject user = call.user();
        JsonObject q = question(call.num("puzzledStudentInfoId", 0));
        String text = call.str("teacherReply");
        if (text == null || text.trim().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入回复内容");
        }
        int id = 1;
        for (JsonElement e : server.table("puzzles")) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("teacherReplyList")) {
                id = Math.max(id, r.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        JsonArray replies = q.getAsJsonArray("teacherReplyList");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.add("postId", q.get("id"));
        reply.add("teacherName", user.get("userFullName"));
        reply.addProperty("teacherReply", text);
        reply.addProperty("teacherReplyType", call.num("teacherReplyType", 0));
        reply.addProperty("teacherReplyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        reply.addProperty("isMyReply", true);
        replies.add(reply);
        return replies;
    }

    /** CourseApi.deleteTeacherReplyQuestion: {id}; a reply to a question is taken back. */
    private Object deleteQuestionReply(Call call) {
        call.user();
        for (JsonElement e : server.table("puzzles")) {
            JsonArray replies = e.getAsJsonObject().getAsJsonArray("teacherReplyList");
            for (JsonElement r : replies) {
                if (r.getAsJsonObject().get("id").getAsInt() == call.num("id", 0)) {
                    replies.remove(r);
                    return null;
                }
            }
        }
        throw Call.fail(StubServer.NOT_FOUND, "回复不存在");
    }

    /**
     * EnterpriseApi.loadInteractionList / loadInteractionTopList: {dataId, dataType, subDataId, topicId, userId, ...};
     * the class's posts (published through contentPublish into "squarePosts"), newest first. A dataId or subDataId
     * of 0 asks for any course or class (a topic's list, "my content"); a topicId for the posts carrying that topic.
     */
    private JsonArray posts(Call call, boolean onlyTop) {
        JsonObject user = call.user();
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("squarePosts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).getAsJsonObject();
            boolean top = row.has("topFlag") && row.get("topFlag").getAsInt() == 1;
            if ((call.num("dataId", 0) == 0 || row.get("dataId").getAsInt() == call.num("dataId", 0)) && row.get("dataType").getAsInt() == call.num("dataType", 0)
                    && (call.num("subDataId", 0) == 0 || !row.has("subDataId") || row.get("subDataId").getAsInt() == call.num("subDataId", 0))
                    && (call.num("topicId", 0) == 0 || row.has("topicIdList") && row.getAsJsonArray("topicIdList").contains(new JsonPrimitive(call.num("topicId", 0))))
                    && (!onlyTop || top) && (call.num("userId", 0) == 0 || row.get("userId").getAsInt() == call.num("userId", 0))) {
                rows.add(post(call, row));
            }
        }
        return rows;
    }

    /** A post as ItemInteractionBean reads it: its text, pictures and voice clips, likes and comment count. */
    private JsonObject post(Call call, JsonObject row) {
        JsonObject user = call.user();
        JsonObject post = row.deepCopy();
        StringBuilder text = new StringBuilder();
        JsonArray images = new JsonArray();
        JsonArray voices = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("contentList")) {
            JsonObject part = e.getAsJsonObject();
            if (part.get("type").getAsInt() == 1) {
                text.append(part.get("content").getAsString());
            } else if (part.get("type").getAsInt() == 2) {
                for (String url : part.get("content").getAsString().split(",")) {
                    images.add(url);
                }
            } else if (part.get("type").getAsInt() == 4) {
                voices.add(part.deepCopy());
            }
        }
        post.addProperty("displayText", text.toString());
        post.add("displayImageUrls", images);
        post.add("displayVoiceDatas", voices);
        post.addProperty("createTimeStr", row.get("createTime").getAsString());
        post.addProperty("displayTitleTimeText", row.get("createTime").getAsString().substring(0, 10));
        JsonArray likers = row.has("likers") ? row.getAsJsonArray("likers") : new JsonArray();
        post.addProperty("likeTotal", likers.size());
        post.addProperty("likeFlag", likers.contains(user.get("id")) ? 1 : 0);
        post.remove("likers");
        if (!post.has("topFlag")) {
            post.addProperty("topFlag", 0);
        }
        post.addProperty("commentTotal", commentRows(row.get("id").getAsInt()).size());
        // the names of the course and the class it was posted in
        JsonArray dataName = new JsonArray();
        JsonArray subDataName = new JsonArray();
        JsonObject goods = server.find("courseGoods", "courseId", row.get("dataId").getAsInt());
        JsonObject c = row.has("subDataId") ? server.find("classes", "classesId", row.get("subDataId").getAsInt()) : null;
        if (goods != null) {
            dataName.add(goods.get("goodsName"));
        }
        if (c != null) {
            subDataName.add(c.get("classesName"));
        }
        post.add("dataName", dataName);
        post.add("subDataName", subDataName);
        if (!post.has("topicVOS")) {
            // the topics picked in the post editor (topicIdList), by their titles
            JsonArray topics = new JsonArray();
            if (row.has("topicIdList") && row.get("topicIdList").isJsonArray()) {
                for (JsonElement id : row.getAsJsonArray("topicIdList")) {
                    JsonObject topic = server.find("squareTopics", "id", id.getAsInt());
                    if (topic != null) {
                        topics.add(topic.deepCopy());
                    }
                }
            }
            post.add("topicVOS", topics);
        }
        return post;
    }

    /** EnterpriseApi.topicRecommend: the topics the class post editor offers (the app's common topics), and those posts cite (hot, with their counts). */
    private Object topicRecommend(Call call) {
        call.user();
        JsonObject topics = new JsonObject();
        topics.add("recommendList", server.table("squareTopics").deepCopy());
        JsonArray hot = new JsonArray();
        for (JsonElement e : server.table("squareTopics")) {
            int links = 0;
            for (JsonElement post : server.table("squarePosts")) {
                JsonArray ids = post.getAsJsonObject().getAsJsonArray("topicIdList");
                links += ids != null && ids.contains(e.getAsJsonObject().get("id")) ? 1 : 0;
            }
            if (links > 0) {
                JsonObject topic = e.getAsJsonObject().deepCopy();
                topic.addProperty("linkCount", links);
                hot.add(topic);
            }
        }
        topics.add("hotList", hot);
        return topics;
    }

    /** EnterpriseApi.topicShareInfo: {topicId}; a topic's share card (the topic list's 分享): its title and who posted under it. */
    private Object topicShareInfo(Call call) {
        call.user();
        JsonObject topic = server.find("squareTopics", "id", call.num("topicId", 0));
        if (topic == null) {
            throw Call.fail(StubServer.NOT_FOUND, "话题不存在");
        }
        JsonArray userIds = new JsonArray();
        for (JsonElement e : server.table("squarePosts")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("topicIdList") && row.getAsJsonArray("topicIdList").contains(topic.get("id")) && !userIds.contains(row.get("userId"))) {
                userIds.add(row.get("userId"));
            }
        }
        JsonObject info = new JsonObject();
        info.add("id", topic.get("id"));
        info.add("title", topic.get("title"));
        info.addProperty("topicDesc", "");
        info.add("userIds", userIds);
        info.addProperty("joinUserTotal", userIds.size());
        return info;
    }

    private JsonObject postRow(int id) {
        JsonObject row = server.find("squarePosts", "id", id);
        if (row == null) {
            throw Call.fail(StubServer.NOT_FOUND, "内容已删除");
        }
        return row;
    }

    /** EnterpriseApi.interactionSetTop: {id, topFlag}; only the class's monitor or admin pins. */
    private Object setTop(Call call) {
        JsonObject row = postRow(call.num("id", 0));
        manager(call, row);
        row.addProperty("topFlag", call.num("topFlag", 0));
        return row.get("id").getAsInt();
    }

    /** EnterpriseApi.interactionDelete: {id}; the author, or the class's monitor or admin. */
    private Object deletePost(Call call) {
        JsonObject row = postRow(call.num("id", 0));
        if (row.get("userId").getAsInt() != call.user().get("id").getAsInt()) {
            manager(call, row);
        }
        server.table("squarePosts").remove(row);
        return row.get("id").getAsInt();
    }

    /** Refuses unless the user is monitor (3) or admin (5) of the post's class. */
    private void manager(Call call, JsonObject post) {
        JsonObject member = memberOf(call.user(), post.get("dataId").getAsInt());
        if (member == null || member.get("userRole").getAsInt() != 3 && member.get("userRole").getAsInt() != 5) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
    }

    /**
     * EnterpriseApi.giveLike / clickLikeModel: {dataId, likeType, likeStatus, ...}; likeStatus 1 likes,
     * 0 takes it back. likeType 30 is a class post, anything else a homework post.
     */
    private Object like(Call call) {
        JsonObject user = call.user();
        if (call.num("likeType", 0) == 23) {
            throw new StubServer.Pass("企业周作业"); // the company zone's (CompanyEndpoints)
        }
        int dataId = call.num("dataId", 0);
        // homework that is no class's is a company zone's post
        JsonObject post = call.num("likeType", 0) == 1 && server.find("classWorks", "id", dataId) == null ? companyWork(dataId) : null;
        JsonObject row = post != null ? post : call.num("likeType", 0) == 30 ? postRow(dataId) : work(dataId);
        if (!row.has("likers")) {
            row.add("likers", new JsonArray());
        }
        JsonArray likers = row.getAsJsonArray("likers");
        int before = likers.size();
        likers.remove(user.get("id"));
        if (call.num("likeStatus", 0) == 1) {
            likers.add(user.get("id"));
        }
        int likes = likers.size();
        if (post != null) {
            // the seed's count holds likes that have no likers here: it moves by this user's change
            likes = post.get("likeCount").getAsInt() + likers.size() - before;
            post.addProperty("likeCount", likes);
        }
        JsonObject result = new JsonObject();
        result.addProperty("dataId", dataId);
        result.addProperty("likeStatus", call.num("likeStatus", 0));
        result.addProperty("likeTotal", likes);
        result.addProperty("likeCount", likes);
        result.addProperty("likes", likes);
        // who liked, as the homework list adds the name to its likers (CommentLike)
        result.add("userId", user.get("id"));
        result.add("userName", user.get("userFullName"));
        return result;
    }

    /** EnterpriseApi.getCommentList_zone: {dataId, commentType, pageNum, pageSize}; comments kept by sendCommentV2, oldest first. */
    private Object comments(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonObject c : commentRows(call.num("dataId", 0))) {
            JsonObject row = c.deepCopy();
            row.addProperty("nickName", c.get("userName").getAsString());
            rows.add(row);
        }
        return call.page(rows);
    }

    private List<JsonObject> commentRows(int dataId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("companyComments")) {
            if (e.getAsJsonObject().get("dataId").getAsInt() == dataId) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /**
     * EnterpriseApi.queryHeartListByGroupIdWithModel: {courseId, classesNo, workId, ...} (the class's
     * homework, newest first) and queryHeartListReplyByTeacherWithModel: {groupId, courseId} (those a
     * teacher answered).
     */
    private JsonArray works(Call call, boolean replied) {
        JsonObject user = call.user();
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("classWorks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject work = all.get(i).getAsJsonObject();
            String classesNo = call.str("classesNo");
            if (work.get("courseId").getAsInt() != call.num("courseId", 0)
                    || classesNo != null && !classesNo.isEmpty() && !classesNo.equals(work.get("classesNo").getAsString())
                    || replied && work.getAsJsonArray("teacherReplyList").size() == 0) {
                continue;
            }
            JsonObject row = work.deepCopy();
            JsonArray likers = work.has("likers") ? work.getAsJsonArray("likers") : new JsonArray();
            row.addProperty("likeTotal", likers.size());
            row.addProperty("likeFlag", likers.contains(user.get("id")) ? 1 : 0);
            row.addProperty("postState", likers.contains(user.get("id")) ? 1 : 0);
            row.add("doneDate", work.get("belongDate"));
            row.add("commonLabelVOS", new JsonArray()); // the post's labels: none are kept
            row.addProperty("courseImgUrl", COURSE_COVER);
            JsonArray likeList = new JsonArray();
            for (JsonElement id : likers) {
                JsonObject liker = new JsonObject();
                liker.add("postUserId", id);
                JsonObject u = server.find("users", "id", id.getAsInt());
                liker.addProperty("postUserName", u == null ? "" : u.get("userFullName").getAsString());
                likeList.add(liker);
            }
            row.add("likeList", likeList);
            row.remove("likers");
            // comments on homework (commentType 1) are kept by sendComment with the players' ones
            JsonArray comments = row.getAsJsonArray("commentList");
            for (JsonElement c : server.table("playerComments")) {
                JsonObject comment = c.getAsJsonObject();
                if (comment.get("commentType").getAsInt() == 1 && comment.get("dataId").getAsInt() == work.get("id").getAsInt()) {
                    JsonObject item = comment.deepCopy();
                    item.add("postId", work.get("id"));
                    item.add("postContent", comment.get("content"));
                    comments.add(item);
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * EnterpriseApi.oneWork: {id}; a company zone's homework post (WorkDetailAct) as HeartListModelItem: its text,
     * its likes as stored and whether this user is among them; its comments come by searchCommentListV2.
     */
    private Object oneWork(Call call) {
        JsonObject user = call.user();
        JsonObject post = companyWork(call.num("id", 0));
        JsonObject work = new JsonObject();
        work.add("id", post.get("contentId"));
        work.add("userId", post.get("userId"));
        work.add("userName", post.get("userName"));
        work.add("createTime", post.get("createTime"));
        work.add("companyId", post.get("companyId"));
        work.add("courseTitle", post.get("courseName"));
        work.add("likeTotal", post.get("likeCount"));
        work.addProperty("likeFlag", post.has("likers") && post.getAsJsonArray("likers").contains(user.get("id")) ? 1 : 0);
        JsonObject text = new JsonObject();
        text.addProperty("type", 1);
        text.addProperty("showTitle", "");
        text.add("content", post.get("content"));
        JsonArray contents = new JsonArray();
        contents.add(text);
        work.add("workContentList", contents);
        work.add("teacherReplyList", new JsonArray());
        work.add("commonLabelVOS", new JsonArray()); // the post's labels: none are kept
        work.addProperty("courseImgUrl", COURSE_COVER);
        return work;
    }

    /** A company zone's homework post ("homeContents", type 1) by its content id. */
    private JsonObject companyWork(int id) {
        for (JsonElement e : server.table("homeContents")) {
            JsonObject post = e.getAsJsonObject();
            if (post.get("type").getAsInt() == 1 && post.get("contentId").getAsInt() == id) {
                return post;
            }
        }
        throw Call.fail(StubServer.NOT_FOUND, "作业不存在");
    }

    private JsonObject work(int id) {
        JsonObject work = server.find("classWorks", "id", id);
        if (work == null) {
            throw Call.fail(StubServer.NOT_FOUND, "作业不存在");
        }
        return work;
    }

    /**
     * EnterpriseApi.recommendWork: workId in the path; the class's monitor or admin recommends today's
     * homework of a member to the teachers; the day's recommendations so far come back.
     */
    private Object recommendWork(Call call) {
        JsonObject work = work(Integer.parseInt(call.pathParam("workId")));
        JsonObject member = memberOf(call.user(), work.get("courseId").getAsInt());
        if (member == null || member.get("userRole").getAsInt() != 3 && member.get("userRole").getAsInt() != 5) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        if (work.get("recommendStatus").getAsInt() == 1) {
            throw Call.fail(StubServer.CODE_422, "不可重复推荐该作业");
        }
        if (!today().equals(work.get("belongDate").getAsString())) {
            throw Call.fail(StubServer.CODE_422, "往期作业不可推荐");
        }
        work.addProperty("recommendStatus", 1);
        int recommended = 0;
        for (JsonElement e : server.table("classWorks")) {
            JsonObject w = e.getAsJsonObject();
            recommended += w.get("classesNo").equals(work.get("classesNo")) && today().equals(w.get("belongDate").getAsString())
                    && w.get("recommendStatus").getAsInt() == 1 ? 1 : 0;
        }
        JsonObject role = new JsonObject();
        role.addProperty("recommendNumber", 3);
        role.addProperty("recommendedNumber", recommended);
        role.addProperty("doneDate", today());
        return role;
    }

    /** EnterpriseApi.deleteComment: {commentType 1, dataId, id, sendType}; the author deletes a comment on a homework post. */
    private Object deleteWorkComment(Call call) {
        JsonObject comment = server.find("playerComments", "id", call.num("id", 0));
        if (call.num("commentType", 0) != 1 || comment == null || comment.get("commentType").getAsInt() != 1
                || comment.get("dataId").getAsInt() != call.num("dataId", 0)) {
            throw new StubServer.Pass("评论不存在");
        }
        if (comment.get("userId").getAsInt() != call.user().get("id").getAsInt()) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "只能删除自己的评论");
        }
        server.table("playerComments").remove(comment);
        return null;
    }

    /** CourseApi.upload: multipart part "file"; the address the file is served from (the contents are not kept). */
    private Object upload(Call call) {
        call.user();
        if (call.str("file") == null) {
            throw Call.fail(StubServer.CODE_422, "请选择文件");
        }
        JsonObject file = new JsonObject();
        file.addProperty("url", "https://img.course-app.example/appUpload/" + call.str("file"));
        return file;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** EnterpriseApi.getCourseConfigDetailInfo: {companyId, courseId}; homework may be made up within a week. */
    private Object courseConfigDetail(Call call) {
        call.user();
        JsonObject config = new JsonObject();
        config.addProperty("courseId", call.num("courseId", 0));
        config.addProperty("makeUpWork", 1);
        config.addProperty("makeUpWorkDesc", "可补交最近一周的作业");
        return config;
    }

    /** EnterpriseApi.loadTodayHw: {courseId, courseTimeTableId}; today's card (or the given lesson's), filled in when done. */
    private Object todayWork(Call call) {
        JsonObject user = call.user();
        int lesson = call.num("courseTimeTableId", 0);
        for (JsonElement e : server.table("workModels")) {
            JsonObject model = e.getAsJsonObject();
            if (model.get("courseId").getAsInt() == call.num("courseId", 0)
                    && (lesson > 0 ? model.get("courseTimeTableId").getAsInt() == lesson : model.get("today").getAsBoolean())) {
                return card(user, model);
            }
        }
        return null;
    }

    /**
     * A homework card as WorkCardInfoVO_new reads it: workStatus 1 once the user has handed it in, its score then
     * the card's own (a row's 共计), before it the course's total so far (the confirm dialog's 学分总计 adds to it).
     */
    private JsonObject card(JsonObject user, JsonObject model) {
        JsonObject card = model.deepCopy();
        card.remove("today");
        card.addProperty("workStartTime", model.get("belongDate").getAsString() + " 00:00:00");
        JsonObject done = done(user, model.get("courseTimeTableId").getAsInt());
        card.addProperty("workStatus", done == null ? 0 : 1);
        card.addProperty("score", done == null ? score(user, model.get("courseId").getAsInt()) : done.get("score").getAsInt());
        if (done != null) {
            for (JsonElement d : card.getAsJsonArray("workModelDetails")) {
                for (JsonElement part : done.getAsJsonArray("workContentList")) {
                    if (part.getAsJsonObject().get("showTitle").getAsString().equals(d.getAsJsonObject().get("title").getAsString())) {
                        d.getAsJsonObject().add("content", part.getAsJsonObject().get("content"));
                    }
                }
            }
        }
        return card;
    }

    /** EnterpriseApi.doWork: {courseId, workModelId, courseTimeTableId, companyId, workDetails}; the homework goes to the class's feed. */
    private Object doWork(Call call) {
        JsonObject user = call.user();
        int lesson = call.num("courseTimeTableId", 0);
        JsonObject model = server.find("workModels", "courseTimeTableId", lesson);
        if (model == null || model.get("workModelId").getAsInt() != call.num("workModelId", 0)) {
            throw Call.fail(StubServer.NOT_FOUND, "作业不存在");
        }
        if (done(user, lesson) != null) {
            throw Call.fail(StubServer.CODE_422, "作业已提交");
        }
        JsonObject member = memberOf(user, model.get("courseId").getAsInt());
        JsonArray parts = new JsonArray();
        int score = 0;
        JsonElement details = call.body().get("workDetails");
        for (JsonElement e : details == null || !details.isJsonArray() ? new JsonArray() : details.getAsJsonArray()) {
            JsonObject detail = e.getAsJsonObject();
            String content = detail.has("content") ? detail.get("content").getAsString() : "";
            if (content.isEmpty()) {
                throw Call.fail(StubServer.CODE_422, "请完成" + detail.get("title").getAsString());
            }
            JsonObject part = new JsonObject();
            part.addProperty("type", 1);
            part.add("showTitle", detail.get("title"));
            part.addProperty("content", content);
            parts.add(part);
            score += (int) Double.parseDouble(detail.get("getScore").getAsString());
        }
        JsonObject work = new JsonObject();
        work.add("workId", model.get("workModelId"));
        work.add("courseTimetableId", model.get("courseTimeTableId"));
        work.add("courseId", model.get("courseId"));
        JsonObject goods = server.find("courseGoods", "courseId", model.get("courseId").getAsInt());
        work.addProperty("goodsId", goods == null ? 0 : goods.get("id").getAsInt());
        work.addProperty("classesNo", member == null ? "" : classOf(member.get("classesId").getAsInt()).get("classesNo").getAsString());
        work.add("userId", user.get("id"));
        work.add("userName", user.get("userFullName"));
        work.add("resourceTitle", model.get("workTitle"));
        work.add("belongDate", model.get("belongDate"));
        work.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        work.addProperty("score", score);
        work.addProperty("recommendStatus", 0);
        work.add("workContentList", parts);
        work.add("teacherReplyList", new JsonArray());
        work.add("commentList", new JsonArray());
        server.insert("classWorks", work);
        return null;
    }

    /** EnterpriseApi.loadPreviousHw: {courseId, pageNum, pageSize}; the cards the user has handed in, newest first. */
    private Object previousWorks(Call call) {
        JsonObject user = call.user();
        JsonArray rows = new JsonArray();
        JsonArray models = server.table("workModels");
        for (int i = models.size() - 1; i >= 0; i--) {
            JsonObject model = models.get(i).getAsJsonObject();
            if (model.get("courseId").getAsInt() == call.num("courseId", 0) && done(user, model.get("courseTimeTableId").getAsInt()) != null) {
                rows.add(card(user, model));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.getMakeUpHwInfo: ?courseId; the earlier lessons whose homework the user has not handed in. */
    private Object makeUpWorks(Call call) {
        JsonObject user = call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("workModels")) {
            JsonObject model = e.getAsJsonObject();
            if (model.get("courseId").getAsInt() == call.num("courseId", 0) && !model.get("today").getAsBoolean()
                    && done(user, model.get("courseTimeTableId").getAsInt()) == null) {
                JsonObject row = new JsonObject();
                row.add("courseId", model.get("courseId"));
                row.add("courseTimeTableId", model.get("courseTimeTableId"));
                row.add("courseTimeTableName", model.get("workTitle"));
                row.add("belongDate", model.get("belongDate"));
                row.addProperty("courseBeginTime", model.get("belongDate").getAsString() + " 00:00:00");
                row.add("workModelId", model.get("workModelId"));
                row.addProperty("makeUpFlag", 1);
                row.addProperty("workStatus", false);
                row.addProperty("listenStatus", true);
                row.addProperty("makeUpWorkDesc", "可补交最近一周的作业");
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user's homework for this lesson, or null. */
    private JsonObject done(JsonObject user, int courseTimetableId) {
        for (JsonElement e : server.table("classWorks")) {
            JsonObject work = e.getAsJsonObject();
            if (work.get("userId").getAsInt() == user.get("id").getAsInt() && work.get("courseTimetableId").getAsInt() == courseTimetableId) {
                return work;
            }
        }
        return null;
    }

    private int score(JsonObject user, int courseId) {
        int score = 0;
        for (JsonElement e : server.table("classWorks")) {
            JsonObject work = e.getAsJsonObject();
            if (work.get("courseId").getAsInt() == courseId && work.get("userId").getAsInt() == user.get("id").getAsInt()) {
                score += work.get("score").getAsInt();
            }
        }
        return score;
    }

    /** EnterpriseApi.getClassMembers: {classesId}; the class's members in one group, with the user's own role. */
    private Object memberList(Call call) {
        JsonObject user = call.user();
        JsonObject c = classOf(call.num("classesId", 0));
        JsonArray people = new JsonArray();
        JsonObject list = new JsonObject();
        int role = 0;
        for (JsonObject m : members(c.get("classesId").getAsInt())) {
            JsonObject man = new JsonObject();
            for (String key : new String[]{"classesId", "userId", "userName", "userRole"}) {
                man.add(key, m.get(key));
            }
            man.addProperty("classMemberName", m.get("userName").getAsString());
            JsonObject team = ClassEndpoints.teamOf(server, m.get("classesId").getAsInt(), m.get("userId").getAsInt());
            man.addProperty("teamId", team == null ? 0 : team.get("id").getAsInt());
            man.addProperty("teamUserRole", team != null && team.get("leaderId").equals(m.get("userId")) ? 1 : 0);
            if (m.get("userId").getAsInt() == user.get("id").getAsInt()) {
                list.add("teamId", man.get("teamId"));
            }
            people.add(man);
            if (m.get("userId").getAsInt() == user.get("id").getAsInt()) {
                role = m.get("userRole").getAsInt();
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "成员");
        group.add("classMemberDTOList", people);
        JsonArray groups = new JsonArray();
        groups.add(group);
        list.addProperty("classMemberTotal", people.size());
        list.addProperty("userRole", role);
        list.addProperty("classOwnerName", c.get("monitorName").getAsString());
        list.add("classMemberTitleDTOList", groups);
        list.add("classMemberDTOList", people);
        return list;
    }

    /** EnterpriseApi.updateClassGroupInfo: {classesId, classesName, classDesc, classAvatar, linkWxQrcode}; the monitor or an admin only. */
    private Object updateClass(Call call) {
        JsonObject user = call.user();
        JsonObject c = classOf(call.num("classesId", 0));
        JsonObject member = memberOf(user, c.get("courseId").getAsInt());
        if (member == null || member.get("classesId").getAsInt() != c.get("classesId").getAsInt()
                || member.get("userRole").getAsInt() != 3 && member.get("userRole").getAsInt() != 5) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        String name = call.str("classesName");
        if (name == null || name.length() < 2 || name.length() > 12) {
            throw Call.fail(StubServer.CODE_422, "请输入2-12个字的名称");
        }
        c.addProperty("classesName", name);
        c.addProperty("classDesc", call.str("classDesc") == null ? "" : call.str("classDesc"));
        c.addProperty("classAvatar", call.str("classAvatar") == null ? "" : call.str("classAvatar"));
        return null;
    }

    /** EnterpriseApi.recommendWorkList: {replyStatus, courseId, pageNum, time}; the course's recommended homework (recommendStatus 1). */
    private Object recommendedWorks(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : works(call, false)) {
            JsonObject work = e.getAsJsonObject();
            if (work.get("recommendStatus").getAsInt() == 1) {
                // who recommended it: the monitor of the class it was handed in to
                JsonObject c = server.find("classes", "classesNo", work.get("classesNo").getAsString());
                work.addProperty("classTeacherName", c == null ? "" : c.get("monitorName").getAsString());
                rows.add(work);
            }
        }
        JsonObject page = call.page(rows);
        page.addProperty("time", "");
        return page;
    }

    /** EnterpriseApi.teacherReply: {id, teacherReply, teacherReplyType (0 text, 1 voice)}; the post's replies so far. */
    private Object teacherReply(Call call) {
        JsonObject user = call.user();
        JsonObject work = work(call.num("id", 0));
        String text = call.str("teacherReply");
        if (text == null || text.trim().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入回复内容");
        }
        JsonArray replies = work.getAsJsonArray("teacherReplyList");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", replies.size() + 1);
        reply.add("postId", work.get("id"));
        reply.add("teacherName", user.get("userFullName"));
        reply.addProperty("teacherReply", text);
        reply.addProperty("teacherReplyType", call.num("teacherReplyType", 0));
        reply.addProperty("audioSize", call.num("audioSize", 0));
        reply.addProperty("audioTimeLength", call.num("audioTimeLength", 0));
        reply.addProperty("teacherReplyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        reply.addProperty("isMyReply", true);
        replies.add(reply);
        return replies;
    }

    private List<JsonObject> classes(int courseId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("classes")) {
            if (e.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonObject classOf(int classesId) {
        JsonObject c = server.find("classes", "classesId", classesId);
        if (c == null) {
            throw Call.fail(StubServer.NOT_FOUND, "班级不存在");
        }
        return c;
    }

    private List<JsonObject> members(int classesId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("classMembers")) {
            if (e.getAsJsonObject().get("classesId").getAsInt() == classesId) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The user's membership in a class of this course, or null. */
    private JsonObject memberOf(JsonObject user, int courseId) {
        for (JsonObject c : classes(courseId)) {
            for (JsonObject m : members(c.get("classesId").getAsInt())) {
                if (m.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    return m;
                }
            }
        }
        return null;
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
