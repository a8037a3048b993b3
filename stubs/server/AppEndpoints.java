// Stand-in for the app's own server: the app module's screens of issue 7 — the meetings page of
// RecentMeetingActNew and deleting from the meeting history (HistoryMeetingAct; the meetings home and
// the history list are HomeEndpoints'); study groups (MyGroupFragment's
// recommended groups, joining one, GroupDetailAct's header, the members); group reading's books,
// chapters and background music (BookListAct, BookChapterAct, BookReadAct); the home-screen widget's
// picture of the day (AskYangMingWork).
// Paths and request fields as EnterpriseApi sends them; booked meetings are the trtcMeetings rows
// that have not ended, recommended lives are "meetingLives";
// groups are "studyGroups" (members: user ids, named by "users" or the group's "memberNames";
// joinExamineFlag 1 puts a join in "applies" instead); books are "eBooks" with their "chapters",
// music is "readMusic".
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
                .on("appactivity/activity-concept-calender/todayDesktopWidget", this::widget);
    }

    /** EnterpriseApi.queryMeetingAppHome: the meetings page of RecentMeetingActNew. */
    private Object appHome(Call call) {
        call.user();
        JsonObject home = new JsonObject();
        home.add("recommendLiveList", server.table("meetingLives"));
        home.add("hasBookMeetingList", recentMeetings());
        home.add("recommendMeetingList", new JsonArray());
        return home;
    }

    private JsonArray recentMeetings() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("trtcMeetings")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("status").getAsInt() == TrtcEndpoints.STATUS_ENDED) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "roomId", "meetingName", "status", "beginTime", "endTime"}) {
                row.add(key, t.get(key));
            }
            row.add("rzyRoomId", t.get("roomId"));
            row.addProperty("platform", 3);
            rows.add(row);
        }
        return rows;
    }

    /** EnterpriseApi.trtc_deleteMeetingHistory: {id, platform}; a row of HomeEndpoints' meeting history. */
    private Object deleteHistory(Call call) {
        call.user();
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

    /** EnterpriseApi.getUserWhiteAuth: {userId}; a group leader may create groups. */
    private Object whiteAuth(Call call) {
        int uid = call.user().get("id").getAsInt();
        boolean leader = false;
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
