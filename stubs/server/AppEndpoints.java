// Stand-in for the app's own server: the app module's screens of issue 7 — the meetings home
// (TrtcMeetingFragment: recent lives and meetings, the publish feed; RecentMeetingActNew) and the
// meeting history (HistoryMeetingAct: list, search, delete); study groups (MyGroupFragment's
// recommended groups, joining one, GroupDetailAct's header, the members); group reading's books,
// chapters and background music (BookListAct, BookChapterAct, BookReadAct); the home-screen widget's
// picture of the day (AskYangMingWork); a user's page with follow, and their follow/fans lists (UserInfoAct,
// FollowFansFrg): people are "users" or "people", follows are "follows" {userId, targetUserId}.
// Paths and request fields as EnterpriseApi sends them; recent meetings are the trtcMeetings rows
// that have not ended, lives and history rows are this part's seed ("meetingLives", "meetingHistory");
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
        server.on(m + "queryLYQHome", this::home)
                .on(m + "queryMeetingAppHome", this::appHome)
                .on("tymeeting/app/meeting-publish/queryPublishPageNew", call -> call.page(new JsonArray()))
                .on(h + "queryMeetingByPage", this::history)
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
                .on("appuser/user/app/userPersonSimpleInfo", call -> person(call.user(), call.num("userId", 0)))
                .on("appuser/user-follow-record/mini/followUser", this::follow)
                .on("appuser/user-follow-record/mini/userFansList", call -> follows(call, "targetUserId", "userId"))
                .on("appuser/user-follow-record/mini/userFollowList", call -> follows(call, "userId", "targetUserId"));
    }

    /** EnterpriseApi.queryLYQHome: the meetings home's header. */
    private Object home(Call call) {
        call.user();
        JsonObject top = new JsonObject();
        top.add("recentMeetingList", recentMeetings());
        top.add("recentLiveList", server.table("meetingLives"));
        top.add("txMeetingList", new JsonArray());
        return top;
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

    /** EnterpriseApi.queryMeetingByPage: {pageNum, pageSize, attendType, queryCondition}; the user's own history. */
    private Object history(Call call) {
        int uid = call.user().get("id").getAsInt();
        String keyword = call.str("queryCondition");
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("meetingHistory")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == uid
                    && (keyword == null || row.get("meetingName").getAsString().contains(keyword))) {
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.trtc_deleteMeetingHistory: {id, platform}. */
    private Object deleteHistory(Call call) {
        int uid = call.user().get("id").getAsInt();
        JsonArray rows = server.table("meetingHistory");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (row.get("id").getAsInt() == call.num("id", 0) && row.get("userId").getAsInt() == uid) {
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

    /** SimpleUserInfo of a person as the asking user sees them: followType 1 when the user follows them, else 0. */
    private JsonObject person(JsonObject me, int userId) {
        JsonObject user = server.find("users", "id", userId);
        JsonObject p = user != null ? null : server.find("people", "userId", userId);
        if (user == null && p == null) {
            throw Call.fail(StubServer.CODE_422, "用户不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.add("userFullName", user != null ? user.get("userFullName") : p.get("userFullName"));
        info.addProperty("selfIntroduction", p != null ? p.get("selfIntroduction").getAsString() : "");
        info.addProperty("followType", followed(me.get("id").getAsInt(), userId) == null ? 0 : 1);
        int fans = 0;
        for (JsonElement e : server.table("follows")) {
            fans += e.getAsJsonObject().get("targetUserId").getAsInt() == userId ? 1 : 0;
        }
        info.addProperty("fansTotal", fans);
        return info;
    }

    private JsonObject followed(int userId, int targetUserId) {
        for (JsonElement e : server.table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsInt() == userId && f.get("targetUserId").getAsInt() == targetUserId) {
                return f;
            }
        }
        return null;
    }

    /** EnterpriseApi.followUser: {targetUserId, optType}; 1 follows, 2 stops; answers the new followType. */
    private Object follow(Call call) {
        int uid = call.user().get("id").getAsInt();
        int target = call.num("targetUserId", 0);
        person(call.user(), target);
        if (target == uid) {
            throw Call.fail(StubServer.CODE_422, "不能关注自己");
        }
        JsonObject f = followed(uid, target);
        if (call.num("optType", 1) == 1 && f == null) {
            f = new JsonObject();
            f.addProperty("userId", uid);
            f.addProperty("targetUserId", target);
            server.table("follows").add(f);
        } else if (call.num("optType", 1) == 2 && f != null) {
            server.table("follows").remove(f);
        }
        return call.num("optType", 1) == 1 ? 1 : 0;
    }

    /** EnterpriseApi.getFansList / getFollowList: {userId, pageNum, pageSize}; the shown user's fans (or whom they follow). */
    private Object follows(Call call, String whose, String other) {
        JsonObject me = call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get(whose).getAsInt() == call.num("userId", 0)) {
                rows.add(person(me, f.get(other).getAsInt()));
            }
        }
        return call.page(rows);
    }
}
