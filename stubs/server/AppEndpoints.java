// Stand-in for the app's own server: the app module's screens — the meetings page of
// RecentMeetingActNew and deleting from the meeting history (HistoryMeetingAct; the meetings home and
// the history list are HomeEndpoints'); study groups (MyGroupFragment's
// recommended groups, joining one, GroupDetailAct's header, the members); group reading's books,
// chapters and background music (BookListAct, BookChapterAct, BookReadAct); the home-screen widget's
// picture of the day (AskYangMingWork).
// Paths and request fields as EnterpriseApi sends them; booked meetings are the trtcMeetings rows
// that have not ended, recommended lives are "meetingLives";
// groups are "studyGroups" (members: user ids, named by "users" or the group's "memberNames";
// joinExamineFlag 1 puts a join in "applies" instead); books are "eBooks" with their "chapters",
// music is "readMusic"; provinces are the "areas" rows, industries "industries"; group posts
// are "groupPosts"; reading tasks "readTasks" and published readings "readRecords"; likes of
// group posts (likeType 11) and readings (21) "groupLikes"; a course group's 学习数据 counts its members' readings
// and their plays of the course's lessons (AudioEndpoints' "lessonPlays").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AppEndpoints {

    private final StubServer server;

    AppEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        String m = "tymeeting/app/meeting-info/";
        String h = "tymeeting/app/meeting-info-history/";
        server.on(m + "queryMeetingAppHome", this::appHome)
                .on(h + "delete", this::deleteHistory)
                .on("appuser/user-white-list/mini/getUserWhiteAuth", this::whiteAuth)
                .on("appactivity/group/homePageSearch", this::groupSearch)
                .on("appactivity/group/groupDetail", call -> groupDetail(group(call.num("groupId", 0))))
                .on("appactivity/groupMember/miniApp/applyJoinGroupNew", this::joinGroup)
                .on("appactivity/groupMember/miniApp/groupDetail", this::groupMembers)
                .on("appactivity/activity-ebook/miniEbookList", call -> call.page(books()))
                .on("appactivity/activity-group-read/mini/readMusic", call -> server.table("readMusic"))
                .on("appactivity/activity-ebook-chapter/miniEbookChapterList", this::bookChapters)
                .on("appactivity/activity-ebook-chapter/ebookChapterList", this::chapters)
                .on("appactivity/activity-concept-calender/todayDesktopWidget", this::widget)
                .on("appcommon/area/queryAllProvinceForMini", call -> provinces())
                .on("appcommon/common-industry/appmini/getRootIndustries", call -> server.table("industries"))
                .on("appactivity/group/addGroupNew", this::addGroup)
                .on("appactivity/groupMember/miniApp/applyGroupUserList", this::groupApplies)
                .on("appactivity/groupMember/miniApp/applyJoinGroupAudit", this::auditApply)
                .on("appactivity/groupMember/miniApp/removeMember", this::removeMember)
                .on("appactivity/groupMember/miniApp/applyExitGroup", this::exitGroup)
                .on("appactivity/activity-experience/miniExperienceByDataIdList", this::groupPosts)
                .on("appactivity/activity-experience/addExperience", this::addGroupPost)
                .on("appactivity/activity-read-task/addReadTask", this::addReadTask)
                .on("appactivity/activity-read-task/queryReadTask", call -> readTask(call.num("id", 0)))
                .on("appactivity/activity-read-task/addReadTaskWhenTime", call -> !groupTasks(call, call.str("readDate")).isEmpty())
                .on("appactivity/activity-read-task/readTaskPage", this::readTaskPage)
                .on("appactivity/activity-read-task/everyDayReadTask", this::todayReadTasks)
                .on("appcourse/personal/app/player/todayCourseTimetable", this::todayLessons)
                .on("appcourse/personal/app/course/hasActivityGroupCourseList", this::groupCourses)
                .on("appcourse/personal/app/course/unlockCourseTimetableIdList", this::unlockedLessons)
                .on("appactivity/group/groupReadBookDataPage", call -> memberData(call, "readRecords", "readDuration",
                        r -> r.get("createTime").getAsString().startsWith(call.str("chooseDate"))))
                .on("appactivity/group/groupListenDataPage", call -> memberData(call, "lessonPlays", "playDuration",
                        r -> r.get("courseTimetableId").getAsInt() == call.num("courseTimetableId", 0)))
                .on("appactivity/activity-group-read/mini/submitGroupRead", this::submitRead)
                .on("appactivity/activity-group-read/mini/readContentInfo", this::readContent)
                .on("appactivity/activity-group-read/mini/readRecordPersonnel", this::readers)
                .on("appactivity/activity-group-read/mini/myReadRecord", this::myReads)
                .on("appactivity/activity-group-read/mini/removeMyRead", this::removeRead)
                .on("appcommon/interact/like", this::like);
    }

    /** EnterpriseApi.queryMeetingAppHome: the meetings page of RecentMeetingActNew. */
    private Object appHome(Call call) {
        JsonObject home = new JsonObject();
        home.add("recommendLiveList", server.table("meetingLives"));
        home.add("hasBookMeetingList", TrtcEndpoints.cards(server, call.user()));
        // Always an empty list here, whatever meetings exist.
        home.add("recommendMeetingList", new JsonArray());
        return home;
    }

    /** EnterpriseApi.trtc_deleteMeetingHistory: {id, platform}; a row of HomeEndpoints' meeting history (an ended meeting leaves only this user's: "removedBy"). */
    private Object deleteHistory(Call call) {
        JsonObject user = call.user();
        JsonObject meeting = server.find("trtcMeetings", "id", call.num("id", 0));
        if (meeting != null && meeting.get("status").getAsInt() == TrtcEndpoints.STATUS_ENDED) {
            if (!meeting.has("removedBy")) {
                meeting.add("removedBy", new JsonArray());
            }
            meeting.getAsJsonArray("removedBy").add(user.get("id"));
            return true;
        }
        JsonArray rows = server.table("meetingHistory");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (row.get("id").getAsInt() == call.num("id", 0)) {
                rows.remove(i);
                return true;
            }
        }
        throw Call.fail(StubServer.CODE_422, "会议不存在");
    }

    /** EnterpriseApi.getUserWhiteAuth: {userId}; a group leader or a user on the white list ("groupAdmins") may create groups. */
    private Object whiteAuth(Call call) {
        int uid = call.user().get("id").getAsInt();
        boolean leader = server.data().has("groupAdmins") && server.data().getAsJsonArray("groupAdmins").contains(new com.google.gson.JsonPrimitive(uid));
        for (JsonElement e : server.table("studyGroups")) {
            leader |= e.getAsJsonObject().get("leaderUserId").getAsInt() == uid;
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("areaCode", "");
        auth.add("authList", new JsonArray());
        auth.addProperty("isGroupAdmin", leader);
        auth.addProperty("miniRoleType", 0);
        auth.addProperty("userIdentityFlag", 0);
        auth.add("userRoles", new JsonArray());
        return auth;
    }

    /** EnterpriseApi.homePageSearch: {pageNum, pageSize, searchContent, industryId?, courseId?}. */
    private Object groupSearch(Call call) {
        call.user();
        String text = call.str("searchContent");
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("studyGroups")) {
            JsonObject g = e.getAsJsonObject();
            if ((text == null || g.get("groupName").getAsString().contains(text))
                    && (call.num("courseId", 0) == 0 || g.get("courseId").getAsInt() == call.num("courseId", 0))
                    && (call.num("industryId", 0) == 0 || g.get("industryId").getAsInt() == call.num("industryId", 0))) {
                JsonObject row = g.deepCopy();
                row.addProperty("groupMemberCount", g.getAsJsonArray("members").size());
                row.add("userIdHeadList", g.get("members"));
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    private JsonObject group(int id) {
        JsonObject g = server.find("studyGroups", "id", id);
        if (g == null) {
            throw Call.fail(StubServer.CODE_422, "小组不存在");
        }
        return g;
    }

    /** EnterpriseApi.groupDetail: {dataSource, groupId}; GroupInfoModel with the member list. */
    private Object groupDetail(JsonObject g) {
        JsonObject info = g.deepCopy();
        info.remove("members");
        JsonArray members = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("members")) {
            JsonObject m = new JsonObject();
            m.add("userId", id);
            members.add(m);
        }
        info.add("groupMemberList", members);
        return info;
    }

    /** EnterpriseApi.applyJoinGroupNew: {groupId, dataSource}; joins, or applies when the group examines joins. */
    private Object joinGroup(Call call) {
        int uid = call.user().get("id").getAsInt();
        JsonObject g = group(call.num("groupId", 0));
        JsonArray list = g.get("joinExamineFlag").getAsInt() == 1 ? g.getAsJsonArray("applies") : g.getAsJsonArray("members");
        for (JsonElement id : g.getAsJsonArray("members")) {
            if (id.getAsInt() == uid) {
                throw Call.fail(StubServer.CODE_422, "您已是小组成员");
            }
        }
        if (g.getAsJsonArray("members").size() >= g.get("groupToplimit").getAsInt()) {
            throw Call.fail(StubServer.CODE_422, "小组人数已满");
        }
        if (!list.contains(new com.google.gson.JsonPrimitive(uid))) {
            list.add(uid);
        }
        JsonObject result = new JsonObject();
        result.addProperty("errorCode", 0);
        result.addProperty("errorMsg", "");
        result.addProperty("goodsId", 0);
        result.addProperty("isCourseAuthority", true);
        return result;
    }

    /** EnterpriseApi.miniAppGroupUserList: {groupId, pageNum, pageSize}; a plain list of one page of members. */
    private Object groupMembers(Call call) {
        JsonObject g = group(call.num("groupId", 0));
        JsonArray rows = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("members")) {
            JsonObject user = server.find("users", "id", id.getAsInt());
            JsonObject m = new JsonObject();
            m.addProperty("id", g.get("id").getAsInt() * 1000 + id.getAsInt());
            m.add("groupId", g.get("id"));
            m.add("userId", id);
            m.add("userName", user != null ? user.get("userFullName") : g.getAsJsonObject("memberNames").get(id.getAsString()));
            // Both times are fixed strings for every member, not read from any row.
            m.addProperty("createTime", "2026-12-01 08:00:00");
            m.addProperty("updateTime", "2026-12-01 08:00:00");
            rows.add(m);
        }
        return call.page(rows).get("records");
    }

    /** The books without their chapters. */
    private JsonArray books() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("eBooks")) {
            JsonObject book = e.getAsJsonObject().deepCopy();
            book.remove("chapters");
            rows.add(book);
        }
        return rows;
    }

    /** EnterpriseApi.getEBooksChapterList: {ebookId, pageNum, pageSize}. */
    private Object bookChapters(Call call) {
        JsonObject book = server.find("eBooks", "id", call.num("ebookId", 0));
        if (book == null) {
            throw Call.fail(StubServer.CODE_422, "书籍不存在");
        }
        return call.page(book.getAsJsonArray("chapters"));
    }

    /** EnterpriseApi.getChapterList: {chapterIdList}; the chapters of any book, in the order asked. */
    private Object chapters(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : call.body().getAsJsonArray("chapterIdList")) {
            for (JsonElement b : server.table("eBooks")) {
                for (JsonElement c : b.getAsJsonObject().getAsJsonArray("chapters")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                        rows.add(c);
                    }
                }
            }
        }
        return rows;
    }

    /** EnterpriseApi.queryAllProvinceForMini: the provinces of "areas". */
    private JsonArray provinces() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("areas")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("areaCode", a.get("id").getAsString());
            p.addProperty("perPinYin", "");
            p.add("provinceName", a.get("name"));
            p.add("provinceId", a.get("id"));
            rows.add(p);
        }
        return rows;
    }

    /**
     * EnterpriseApi.addGroupNew: {dataSource, areaCode, groupIntroduce, groupLogo, groupName, groupToplimit,
     * industryId, leaderUserId, courseId, groupType, groupReadSwitch, groupDynamicScope}; the user leads it.
     */
    private Object addGroup(Call call) {
        JsonObject user = call.user();
        if (call.str("groupName") == null || call.str("groupName").trim().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入小组名称");
        }
        JsonObject g = new JsonObject();
        for (String key : new String[]{"groupName", "groupIntroduce", "groupLogo", "areaCode"}) {
            g.addProperty(key, call.str(key));
        }
        for (String key : new String[]{"industryId", "courseId", "groupToplimit", "groupType", "groupReadSwitch", "groupDynamicScope"}) {
            g.addProperty(key, call.num(key, 0));
        }
        JsonObject area = server.find("areas", "id", call.str("areaCode"));
        g.addProperty("areaName", area == null ? "" : area.get("name").getAsString());
        JsonObject industry = server.find("industries", "id", call.num("industryId", 0));
        g.addProperty("groupIndustry", industry == null ? "" : industry.get("name").getAsString());
        g.addProperty("groupInterest", "");
        g.addProperty("interestId", 0);
        g.addProperty("joinExamineFlag", 0);
        g.add("leaderUserId", user.get("id"));
        g.add("leaderUserName", user.get("userFullName"));
        g.addProperty("courseTitle", "");
        JsonArray members = new JsonArray();
        members.add(user.get("id"));
        g.add("members", members);
        g.add("memberNames", new JsonObject());
        g.add("applies", new JsonArray());
        server.insert("studyGroups", g);
        JsonObject result = new JsonObject();
        result.addProperty("errorCode", 0);
        result.addProperty("errorMsg", "");
        result.addProperty("goodsId", 0);
        result.addProperty("isCourseAuthority", true);
        return result;
    }

    /** The group the logged-in user leads; others may not manage it. */
    private JsonObject led(Call call, int groupId) {
        JsonObject g = group(groupId);
        if (g.get("leaderUserId").getAsInt() != call.user().get("id").getAsInt()) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "仅组长可操作");
        }
        return g;
    }

    private String nameOf(JsonObject g, JsonElement id) {
        JsonObject user = server.find("users", "id", id.getAsInt());
        return user != null ? user.get("userFullName").getAsString() : g.getAsJsonObject("memberNames").get(id.getAsString()).getAsString();
    }

    /** EnterpriseApi.applyGroupUserList: {groupId, pageNum, pageSize}; the join requests waiting (id = group * 1000 + user). */
    private Object groupApplies(Call call) {
        JsonObject g = led(call, call.num("groupId", 0));
        JsonArray rows = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("applies")) {
            JsonObject a = new JsonObject();
            a.addProperty("id", g.get("id").getAsInt() * 1000 + id.getAsInt());
            a.add("userId", id);
            a.addProperty("userName", nameOf(g, id));
            a.addProperty("status", 0);
            // Every pending request gets the same fixed applyTime and an empty auditTime.
            a.addProperty("applyTime", "2026-12-01 08:00:00");
            a.addProperty("auditTime", "");
            rows.add(a);
        }
        return call.page(rows);
    }

    /** EnterpriseApi.applyJoinGroupAudit: {dataSource, id, auditStatus}; 1 makes the applicant a member. */
    private Object auditApply(Call call) {
        int id = call.num("id", 0);
        JsonObject g = led(call, id / 1000);
        com.google.gson.JsonPrimitive uid = new com.google.gson.JsonPrimitive(id % 1000);
        if (!g.getAsJsonArray("applies").remove(uid)) {
            throw Call.fail(StubServer.CODE_422, "申请不存在");
        }
        if (call.num("auditStatus", 0) == 1) {
            g.getAsJsonArray("members").add(uid);
        }
        return null;
    }

    /** EnterpriseApi.removeMember: {dataSource, groupId, userId}; the leader removes a member (not himself). */
    private Object removeMember(Call call) {
        JsonObject g = led(call, call.num("groupId", 0));
        com.google.gson.JsonPrimitive uid = new com.google.gson.JsonPrimitive(call.num("userId", 0));
        if (g.get("leaderUserId").equals(uid) || !g.getAsJsonArray("members").remove(uid)) {
            throw Call.fail(StubServer.CODE_422, "该学员不在小组中");
        }
        return true;
    }

    /** EnterpriseApi.applyExitGroup: {groupId}; a member leaves the group. */
    private Object exitGroup(Call call) {
        JsonElement uid = call.user().get("id");
        if (!group(call.num("groupId", 0)).getAsJsonArray("members").remove(uid)) {
            throw Call.fail(StubServer.CODE_422, "您不是小组成员");
        }
        return true;
    }

    /** EnterpriseApi.miniExperienceByDataIdList: {pageNum, pageSize, contentType, dataType, dataId}; a group's posts (dataType 2), newest first. */
    private Object groupPosts(Call call) {
        if (call.num("dataType", 0) != 2) {
            throw new StubServer.Pass("not a group");
        }
        int uid = call.user().get("id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("groupPosts")) {
            if (e.getAsJsonObject().get("dataId").getAsInt() == call.num("dataId", 0)) {
                JsonObject post = e.getAsJsonObject().deepCopy();
                int id = post.get("experienceId").getAsInt();
                post.addProperty("clickLikeCount", likes(11, id, 0));
                post.addProperty("clickLikeStatus", likes(11, id, uid));
                rows.add(post);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newest.add(rows.get(i));
        }
        return call.page(newest);
    }

    /** EnterpriseApi.addExperience: {content: {experienceContent}, contentType, dataId, dataType, onlyShowContactData}; members post in a group. */
    private Object addGroupPost(Call call) {
        if (call.num("dataType", 0) != 2) {
            throw new StubServer.Pass("not a group");
        }
        JsonObject user = call.user();
        JsonObject g = group(call.num("dataId", 0));
        if (!g.getAsJsonArray("members").contains(user.get("id"))) {
            throw Call.fail(StubServer.CODE_422, "仅小组成员可发布");
        }
        JsonObject post = new JsonObject();
        post.add("dataId", g.get("id"));
        post.addProperty("contentType", call.num("contentType", 0));
        post.add("experienceContent", call.body().getAsJsonObject("content").get("experienceContent"));
        post.add("belongUserId", user.get("id"));
        post.add("belongUserName", user.get("userFullName"));
        post.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        post.addProperty("commentsCount", 0);
        post.addProperty("experienceId", server.insert("groupPosts", post).get("id").getAsInt());
        return true;
    }

    /** EnterpriseApi.addReadTask: {chapterIdList, ebookId, joinFlag, groupId}; answers the task's id. */
    private Object addReadTask(Call call) {
        JsonObject user = call.user();
        JsonObject book = server.find("eBooks", "id", call.num("ebookId", 0));
        if (book == null) {
            throw Call.fail(StubServer.CODE_422, "书籍不存在");
        }
        JsonObject task = new JsonObject();
        task.add("userId", user.get("id"));
        task.add("ebookId", book.get("id"));
        task.addProperty("groupId", call.num("groupId", 0));
        task.addProperty("joinFlag", call.num("joinFlag", 0));
        task.add("chapterIdList", call.body().get("chapterIdList"));
        task.addProperty("readDate", call.str("readDate") != null ? call.str("readDate") : java.time.LocalDate.now().toString());
        task.addProperty("readBeginTimeStr", call.str("readBeginTimeStr") != null ? call.str("readBeginTimeStr") : "00:00");
        task.addProperty("readEndTimeStr", call.str("readEndTimeStr") != null ? call.str("readEndTimeStr") : "23:59");
        return server.insert("readTasks", task).get("id");
    }

    /** EnterpriseApi.queryReadTask: {id}; ReadTask with its book and chapters. */
    private JsonObject readTask(int id) {
        JsonObject task = server.find("readTasks", "id", id);
        if (task == null) {
            throw Call.fail(StubServer.CODE_422, "共读任务不存在");
        }
        JsonObject book = server.find("eBooks", "id", task.get("ebookId").getAsInt());
        JsonObject t = task.deepCopy();
        for (String key : new String[]{"ebookName", "ebookCover", "ebookShareCover"}) {
            t.add(key, book.get(key));
        }
        t.add("chapterList", chaptersOf(book, task.getAsJsonArray("chapterIdList")));
        // Both figures are fixed at 0 rather than counted from comments or readRecords.
        t.addProperty("commentTotal", 0);
        t.addProperty("readCount", 0);
        return t;
    }

    /** The reading tasks of the request's group (on that date when one is given), newest first. */
    private JsonArray groupTasks(Call call, String date) {
        JsonArray rows = new JsonArray();
        JsonArray tasks = server.table("readTasks");
        for (int i = tasks.size() - 1; i >= 0; i--) {
            JsonObject t = tasks.get(i).getAsJsonObject();
            if (t.get("groupId").getAsInt() == call.num("groupId", 0) && (date == null || date.equals(t.get("readDate").getAsString()))) {
                rows.add(readTask(t.get("id").getAsInt()));
            }
        }
        return rows;
    }

    /** EnterpriseApi.readTaskPage: {groupId, pageNum, pageSize, type?, columnConfigId?}; a group's reading tasks with their chapters. */
    private Object readTaskPage(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : groupTasks(call, null)) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "userId", "ebookId", "ebookName", "ebookCover", "commentTotal", "readCount"}) {
                row.add(key.equals("commentTotal") ? "commentsCount" : key, t.get(key));
            }
            JsonObject leader = server.find("users", "id", t.get("userId").getAsInt());
            row.add("userName", leader == null ? new com.google.gson.JsonPrimitive("") : leader.get("userFullName"));
            row.addProperty("readBeginTime", t.get("readDate").getAsString() + " " + t.get("readBeginTimeStr").getAsString());
            JsonArray chapters = new JsonArray();
            for (JsonElement c : t.getAsJsonArray("chapterList")) {
                JsonObject chapter = new JsonObject();
                chapter.add("chapterId", c.getAsJsonObject().get("id"));
                chapter.add("chapterName", c.getAsJsonObject().get("chapterName"));
                chapter.add("ebookId", t.get("ebookId"));
                chapter.add("ebookName", t.get("ebookName"));
                chapter.add("ebookCover", t.get("ebookCover"));
                chapters.add(chapter);
            }
            row.add("boList", chapters);
            rows.add(row);
        }
        return call.page(rows);
    }

    /** EnterpriseApi.everyDayReadTask: {groupId}; the group's reading tasks of today. */
    private Object todayReadTasks(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : groupTasks(call, java.time.LocalDate.now().toString())) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", t.get("id"));
            row.add("ebookId", t.get("ebookId"));
            row.add("ebookName", t.get("ebookName"));
            JsonArray chapters = new JsonArray();
            for (JsonElement c : t.getAsJsonArray("chapterList")) {
                JsonObject chapter = new JsonObject();
                chapter.add("chapterId", c.getAsJsonObject().get("id"));
                chapter.add("chapterName", c.getAsJsonObject().get("chapterName"));
                chapters.add(chapter);
            }
            row.add("chapterList", chapters);
            rows.add(row);
        }
        return rows;
    }

    /** EnterpriseApi.hasActivityGroupCourseList: the courses a course group can be made for (GroupCourseModel): the user's audio courses. */
    private Object groupCourses(Call call) {
        int user = call.user().get("id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("audioCourses")) {
            boolean owned = false;
            for (JsonElement r : server.table("enrolments")) {
                owned |= r.getAsJsonObject().get("userId").getAsInt() == user
                        && r.getAsJsonObject().get("courseId").equals(e.getAsJsonObject().get("courseId"));
            }
            if (!owned) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", e.getAsJsonObject().get("courseId"));
            row.add("courseTitle", e.getAsJsonObject().get("courseTitle"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * EnterpriseApi.todayCourseTimetable: {courseId}; the lessons of a course group's course to hear today
     * (TodayCourseTimetableModel): the course's audio lessons, none for a group without a course.
     */
    private Object todayLessons(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("audioWares")) {
            JsonObject w = e.getAsJsonObject();
            if (call.num("courseId", 0) != 0 && w.get("courseId").getAsInt() == call.num("courseId", 0)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"courseId", "courseTimetableId", "resourceId", "resourceTitle", "resourceType"}) {
                    row.add(key, w.get(key));
                }
                row.addProperty("courseBeginTime", java.time.LocalDate.now() + " 00:00:00");
                row.addProperty("showTime", "今日");
                row.addProperty("courseCoverUrl", "");
                row.addProperty("courseImgUrl", "");
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * EnterpriseApi.unlockCourseTimetableIdList: {courseId}; the lessons of a course group's course
     * (UnlockCourseTimetableIdListModel), open from today as todayLessons has them, the last lesson first.
     */
    private Object unlockedLessons(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        JsonArray wares = server.table("audioWares");
        for (int i = wares.size() - 1; i >= 0; i--) {
            JsonObject w = wares.get(i).getAsJsonObject();
            if (w.get("courseId").getAsInt() == call.num("courseId", 0)) {
                JsonObject row = new JsonObject();
                row.addProperty("courseBeginTimeStr", java.time.LocalDate.now().toString());
                row.add("courseId", w.get("courseId"));
                row.add("id", w.get("courseTimetableId"));
                row.add("resourceTitle", w.get("resourceTitle"));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * EnterpriseApi.groupReadBookDataPage {chooseDate, groupId, pageNum, pageSize} and groupListenDataPage
     * {courseTimetableId, ...}: a page of the group's members who have rows in the table (their published readings
     * of that day, their plays of that lesson), one row each (StudyReadListenDataPageModel) with the rows' duration
     * summed, the total counting those members.
     */
    private Object memberData(Call call, String table, String duration, java.util.function.Predicate<JsonObject> wanted) {
        call.user();
        JsonObject g = group(call.num("groupId", 0));
        JsonArray rows = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("members")) {
            JsonObject row = null;
            for (JsonElement e : server.table(table)) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userId").equals(id) && wanted.test(r)) {
                    if (row == null) {
                        row = new JsonObject();
                        row.add("userId", id);
                        row.addProperty("userName", nameOf(g, id));
                    }
                    if (r.has(duration)) {
                        row.addProperty(duration, (row.has(duration) ? row.get(duration).getAsLong() : 0) + r.get(duration).getAsLong());
                    }
                }
            }
            if (row != null) {
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    private JsonArray chaptersOf(JsonObject book, JsonArray ids) {
        JsonArray rows = new JsonArray();
        for (JsonElement c : book.getAsJsonArray("chapters")) {
            if (ids.contains(c.getAsJsonObject().get("id"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    /**
     * EnterpriseApi.publishRecord: {ebookChapterIds ("1,2"), ebookId, groupId, isEarphone, musicId, readAudioUrl
     * (a JSON list of {readAudio, audioDuration}), readDuration, readTaskId, courseTimetableId}.
     */
    private Object submitRead(Call call) {
        JsonObject user = call.user();
        JsonObject book = server.find("eBooks", "id", call.num("ebookId", 0));
        if (book == null) {
            throw Call.fail(StubServer.CODE_422, "书籍不存在");
        }
        JsonObject r = new JsonObject();
        r.add("userId", user.get("id"));
        r.add("userName", user.get("userFullName"));
        for (String key : new String[]{"ebookChapterIds", "readAudioUrl"}) {
            r.addProperty(key, call.str(key));
        }
        for (String key : new String[]{"ebookId", "groupId", "isEarphone", "musicId", "readDuration", "readTaskId"}) {
            r.addProperty(key, call.num(key, 0));
        }
        JsonArray names = new JsonArray();
        for (JsonElement c : chaptersOf(book, chapterIds(r))) {
            names.add(c.getAsJsonObject().get("chapterName"));
        }
        for (String key : new String[]{"ebookName", "ebookCover", "ebookShareCover", "epubUrl"}) {
            r.add(key, book.get(key));
        }
        r.addProperty("chapterNames", String.join(",", new com.google.gson.Gson().fromJson(names, String[].class)));
        r.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        server.insert("readRecords", r);
        JsonObject result = new JsonObject();
        for (String key : new String[]{"id", "userId", "userName", "readDuration", "ebookName", "ebookCover"}) {
            result.add(key, r.get(key));
        }
        result.add("ebookChapters", names);
        // Always 1 here, however many days the user has read.
        result.addProperty("totalReadDays", 1);
        return result;
    }

    private static JsonArray chapterIds(JsonObject record) {
        JsonArray ids = new JsonArray();
        for (String id : record.get("ebookChapterIds").getAsString().split(",")) {
            ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }

    /** EnterpriseApi.readContentInfo: {ebookId, groupId, id, readTaskId, userId}; one published reading to listen to. */
    private Object readContent(Call call) {
        int uid = call.user().get("id").getAsInt();
        JsonObject r = server.find("readRecords", "id", call.num("id", 0));
        if (r == null) {
            throw Call.fail(StubServer.CODE_422, "读书记录不存在");
        }
        JsonObject book = server.find("eBooks", "id", r.get("ebookId").getAsInt()).deepCopy();
        JsonArray chapters = chaptersOf(book, chapterIds(r));
        book.remove("chapters");
        JsonObject c = r.deepCopy();
        c.add("ebook", book);
        c.add("chapterVOList", chapters);
        c.add("activityMusicVO", server.find("readMusic", "id", r.get("musicId").getAsInt()));
        // These flags and totals are fixed at 0, and isGroupMember is set to 1 for every caller,
        // member or not.
        for (String key : new String[]{"collectFlag", "commentTotal", "fansTotal", "followType"}) {
            c.addProperty(key, 0);
        }
        c.addProperty("likeFlag", likes(21, r.get("id").getAsInt(), uid));
        c.addProperty("likeTotal", likes(21, r.get("id").getAsInt(), 0));
        c.addProperty("isGroupMember", 1);
        return c;
    }

    /** EnterpriseApi.readPeopleList: {ebookId, groupId, readTaskId}; who published a reading of this book in this group. */
    private Object readers(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("readRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("ebookId").getAsInt() == call.num("ebookId", 0) && r.get("groupId").getAsInt() == call.num("groupId", 0)) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** EnterpriseApi.getRecordHistory: {userId, pageNum, pageSize}; the user's published readings, newest first. */
    private Object myReads(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("readRecords")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == call.num("userId", 0)) {
                rows.add(e);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newest.add(rows.get(i));
        }
        return call.page(newest);
    }

    /**
     * The published readings as the user pages' 读书 rows (ItemHomeRecommand type 21, CompanyEndpoints' homePage),
     * newest first: the book, the first recording (readBookBO) and the likes, liked or not by the user asking.
     */
    JsonArray readingRows(int uid) {
        JsonArray rows = new JsonArray();
        JsonArray records = server.table("readRecords");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            int id = r.get("id").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("type", 21);
            row.addProperty("contentId", id);
            for (String key : new String[]{"userId", "userName", "createTime"}) {
                row.add(key, r.get(key));
            }
            row.add("title", r.get("ebookName"));
            JsonArray covers = new JsonArray();
            if (!r.get("ebookCover").getAsString().isEmpty()) {
                covers.add(r.get("ebookCover"));
            }
            row.add("coverImage", covers);
            JsonObject audio = com.google.gson.JsonParser.parseString(r.get("readAudioUrl").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
            audio.add("taskId", r.get("readTaskId"));
            audio.add("ebookId", r.get("ebookId"));
            row.add("readBookBO", audio);
            row.addProperty("likeCount", likes(21, id, 0));
            row.addProperty("likeStatus", likes(21, id, uid));
            rows.add(row);
        }
        return rows;
    }

    /** EnterpriseApi.removeMyRead: {id}; the user's published reading goes. */
    private Object removeRead(Call call) {
        JsonArray rows = server.table("readRecords");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (r.get("id").getAsInt() == call.num("id", 0) && r.get("userId").equals(call.user().get("id"))) {
                rows.remove(i);
                return true;
            }
        }
        throw Call.fail(StubServer.CODE_422, "读书记录不存在");
    }

    /** How many liked the item (userId 0), or whether that user did (1/0). */
    private int likes(int type, int dataId, int userId) {
        int n = 0;
        for (JsonElement e : server.table("groupLikes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("likeType").getAsInt() == type && l.get("dataId").getAsInt() == dataId
                    && (userId == 0 || l.get("userId").getAsInt() == userId)) {
                n++;
            }
        }
        return n;
    }

    /** EnterpriseApi.giveLike: {dataId, likeType, likeStatus (1 like, 0 undo)}; group posts (11) and readings (21), others handed on. */
    private Object like(Call call) {
        int type = call.num("likeType", 0);
        int dataId = call.num("dataId", 0);
        if (type == 11 ? server.find("groupPosts", "experienceId", dataId) == null
                : type != 21 || server.find("readRecords", "id", dataId) == null) {
            throw new StubServer.Pass("not a group post or reading");
        }
        int uid = call.user().get("id").getAsInt();
        JsonArray rows = server.table("groupLikes");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject l = rows.get(i).getAsJsonObject();
            if (l.get("likeType").getAsInt() == type && l.get("dataId").getAsInt() == dataId && l.get("userId").getAsInt() == uid) {
                rows.remove(i);
            }
        }
        if (call.num("likeStatus", 0) == 1) {
            JsonObject like = new JsonObject();
            like.addProperty("likeType", type);
            like.addProperty("dataId", dataId);
            like.addProperty("userId", uid);
            rows.add(like);
        }
        JsonObject result = new JsonObject();
        result.addProperty("dataId", dataId);
        result.addProperty("likeStatus", likes(type, dataId, uid));
        result.addProperty("likes", likes(type, dataId, 0));
        return result;
    }

    /** EnterpriseApi.getWidgetInfo: {type}; the widget of that type, counted in "asked". */
    private Object widget(Call call) {
        JsonObject w = server.find("desktopWidgets", "type", call.num("type", 0));
        if (w == null) {
            throw Call.fail(StubServer.CODE_422, "暂无内容");
        }
        w.addProperty("asked", w.get("asked").getAsInt() + 1);
        return w;
    }
}
