// Stand-in for the app's own server: the class toolbox and class members (com.syremex.course):
// member profiles, small groups, removal requests and advisers (the member list and class updates are
// CourseEndpoints').
// Classes come from "classes", members from "classMembers" (userRole 3 monitor, 5 admin, 4 member),
// groups "classTeams" (id = teamId, leaderId, memberIds), removal requests "classRemoveApplies", the monitor's contact switch "classLinks", invite posters "classPosters" (saved as the app sends them), evaluations "classEvaluations",
// notices "classNotices",
// advisers "classAdvisers" by city ("areas"). Paths and request fields as EnterpriseApi / CourseApi send them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Serves the class-management requests: register binds each request path to a handler on the
 * shared server, and each handler reads its fields through Call and answers from JSON rows in the
 * server's tables. Most handlers first resolve the caller with call.user(). They then check the
 * caller's role with role(), which scans "classMembers" for the (classesId, userId) pair, or with
 * managed(), which accepts only role 3 or 5. Changes are made in place on the rows returned by
 * find, table or member, so later requests see them. New rows go through the server's insert, and
 * handlers read the new "id" from the row it returns. Group membership is the "memberIds" array of
 * a "classTeams" row, so leaving a class or group removes the user's id from it. Refusals are
 * thrown as Call.fail with a code and a message.
 */
class ClassEndpoints {

    private final StubServer server;

    ClassEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appclasses/app/classes-member/v2/applyBatchRemoveMember", this::applyRemove)
                .on("appclasses/app/classes-member/v2/linkInfo", call -> link(call, managed(call, call.num("classesId", 0))))
                .on("appclasses/app/classes-member/v2/canLink", this::updateLink)
                .on("appclasses/app/classes-member/v2/setDeputyTeacher", this::setAdmins)
                .on("appclasses/app/classes-member/v2/exitClasses", this::leave)
                .on("appclasses/app/classes-member/v2/breakClasses", this::disband)
                .on("appclasses/classes-notice/save", this::saveNotice)
                .on("appclasses/classes-notice/list", this::notices)
                .on("appclasses/app/classes-member/v2/classesPosterList", this::posters)
                .on("appclasses/app/classes-member/v2/classesPosterDelete", this::deletePoster)
                .on("appclasses/app/classes-member/v2/classesPosterEcho", this::posterEcho)
                .on("appclasses/app/classes-member/v2/classesPosterSave", this::savePoster)
                .on("appclasses/app/classes-team/v2/teamList", this::teams)
                .on("appclasses/app/classes-team/v2/batchAddTeam", this::addTeams)
                .on("appclasses/app/classes-member/v2/queryUserClassesInfo", this::memberInfo)
                .on("appclasses/app/classes-member/v2/getClassMemberInfo", this::letterMembers)
                .on("server/api/v1/classgroup/study/memberWorkingByUserId", call -> new JsonArray())
                .on("appclasses/app/classes-member/v2/evaluateList", this::evaluations)
                .on("appclasses/app/classes-team/v2/getMyTeam", this::team)
                .on("appclasses/app/classes-team/v2/settingTeamName", this::renameTeam)
                .on("appclasses/app/classes-team/v2/quitTeamMember", this::quitTeam)
                .on("server/api/v1/classgroup/study/helpOrgPersonListApp", this::advisers)
                .on("appcommon/area/queryProvinceCityNationalArea", call -> server.table("areas"));
    }

    /** EnterpriseApi.applyBatchRemoveMember: {classesId, applyReason, userIds}; the monitor or an admin asks to remove members. */
    private Object applyRemove(Call call) {
        JsonObject user = call.user();
        managed(call, call.num("classesId", 0));
        JsonObject apply = new JsonObject();
        apply.addProperty("classesId", call.num("classesId", 0));
        apply.add("userIds", call.body().get("userIds"));
        apply.addProperty("applyReason", call.str("applyReason"));
        apply.addProperty("applyUserId", user.get("id").getAsInt());
        return server.insert("classRemoveApplies", apply).get("id").getAsInt();
    }

    /** CourseApi.getClassLinkInfo: {classesId}; how members may contact the monitor (isLink 0 = not at all). */
    private JsonObject link(Call call, JsonObject c) {
        JsonObject link = server.find("classLinks", "classesId", c.get("classesId").getAsInt());
        if (link == null) {
            link = new JsonObject();
            link.add("classesId", c.get("classesId"));
            link.addProperty("isLink", 0);
            server.insert("classLinks", link);
        }
        return link;
    }

    /** EnterpriseApi.updateClassLinkInfo: {classesId, isLink, linkName, linkPhone, linkTime, linkRemark}; the monitor only. */
    private Object updateLink(Call call) {
        JsonObject c = managed(call, call.num("classesId", 0));
        if (role(call.user(), c.get("classesId").getAsInt()) != 3) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        JsonObject link = link(call, c);
        link.addProperty("isLink", call.num("isLink", 0));
        for (String key : new String[]{"linkName", "linkPhone", "linkTime", "linkRemark"}) {
            link.addProperty(key, call.str(key));
        }
        return null;
    }

    /** EnterpriseApi.setDeputyTeacherV2: {classesId, userIdList}; the monitor makes members admins (role 5). */
    private Object setAdmins(Call call) {
        int classesId = call.num("classesId", 0);
        managed(call, classesId);
        if (role(call.user(), classesId) != 3) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        for (JsonElement id : call.body().getAsJsonArray("userIdList")) {
            JsonObject m = member(classesId, id.getAsInt());
            if (m == null || m.get("userRole").getAsInt() != 4 && m.get("userRole").getAsInt() != 5) {
                throw Call.fail(StubServer.CODE_422, "只能设置学员为管理员");
            }
            m.addProperty("userRole", 5);
        }
        return null;
    }

    /** EnterpriseApi.dropOutClass: {classesId, userId}; the user leaves the class and its group; the monitor cannot. */
    private Object leave(Call call) {
        JsonObject user = call.user();
        int classesId = call.num("classesId", 0);
        JsonObject m = member(classesId, user.get("id").getAsInt());
        if (m == null) {
            throw Call.fail(StubServer.NOT_FOUND, "你不在该班级中");
        }
        if (m.get("userRole").getAsInt() == 3) {
            throw Call.fail(StubServer.CODE_422, "班长不能退出班级");
        }
        JsonObject team = teamOf(server, classesId, user.get("id").getAsInt());
        if (team != null) {
            team.getAsJsonArray("memberIds").remove(user.get("id"));
        }
        server.table("classMembers").remove(m);
        return null;
    }

    /** EnterpriseApi.disBandClass: {classesId}; the monitor disbands a class no one else is in any more. */
    private Object disband(Call call) {
        int classesId = call.num("classesId", 0);
        JsonObject c = managed(call, classesId);
        if (role(call.user(), classesId) != 3) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        JsonObject monitor = member(classesId, call.user().get("id").getAsInt());
        for (JsonElement e : server.table("classMembers")) {
            if (e.getAsJsonObject().get("classesId").getAsInt() == classesId && e != monitor) {
                throw Call.fail(StubServer.CODE_422, "班级还有其他成员，不能解散");
            }
        }
        server.table("classMembers").remove(monitor);
        server.table("classes").remove(c);
        return true;
    }

    /**
     * EnterpriseApi.submitNoticeInfo: {classesNo, content, courseId, dataFlag, endTime, startTime, type, id};
     * id -1 a new notice, else the notice changed (dataFlag 2 = cancelled); by the monitor or an admin.
     */
    private Object saveNotice(Call call) {
        JsonObject c = server.find("classes", "classesNo", call.str("classesNo"));
        if (c == null) {
            throw Call.fail(StubServer.NOT_FOUND, "班级不存在");
        }
        managed(call, c.get("classesId").getAsInt());
        JsonObject notice = call.num("id", -1) > 0 ? server.find("classNotices", "id", call.num("id", 0)) : new JsonObject();
        if (notice == null) {
            throw Call.fail(StubServer.NOT_FOUND, "公告不存在");
        }
        for (String key : new String[]{"classesNo", "content", "startTime", "endTime"}) {
            notice.addProperty(key, call.str(key));
        }
        notice.addProperty("courseId", call.num("courseId", 0));
        notice.addProperty("dataFlag", call.num("dataFlag", 1));
        notice.addProperty("type", call.num("type", 2));
        if (!notice.has("id")) {
            server.insert("classNotices", notice);
        }
        return true;
    }

    /** EnterpriseApi.getClassHistoryNoticeInfo: {courseId, classesNo, pageNum, pageSize}; the class's notices, newest first. */
    private Object notices(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("classNotices");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("classesNo").getAsString().equals(call.str("classesNo"))) {
                rows.add(all.get(i));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.classPosterList: {classesId, pageNum, pageSize}; the class's invite posters, newest first. */
    private Object posters(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("classPosters");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("classesId").getAsInt() == call.num("classesId", 0)) {
                rows.add(all.get(i));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.classPosterDelete: {id}; by the class's monitor or an admin. */
    private Object deletePoster(Call call) {
        JsonObject poster = server.find("classPosters", "id", call.num("id", 0));
        if (poster == null) {
            throw Call.fail(StubServer.NOT_FOUND, "海报不存在");
        }
        managed(call, poster.get("classesId").getAsInt());
        server.table("classPosters").remove(poster);
        return null;
    }

    /** EnterpriseApi.classPosterEcho: {classesId}; what the poster form starts with: the class's name, recommendation, monitor's avatar and QR code. */
    private Object posterEcho(Call call) {
        JsonObject c = managed(call, call.num("classesId", 0));
        JsonObject echo = new JsonObject();
        echo.add("classesName", c.get("classesName"));
        echo.add("inviteRecommendContent", c.get("classDesc"));
        echo.add("monitorAvatar", c.get("monitorAvatar"));
        echo.add("qrCode", c.get("qrCode"));
        JsonArray names = new JsonArray();
        names.add(c.get("categoryName"));
        echo.add("categoryNameList", names);
        return echo;
    }

    /** EnterpriseApi.classPosterSave: {classesId, classesName, inviteRecommendContent, monitorAvatar, posterUrl, qrCode}; by the monitor or an admin. */
    private Object savePoster(Call call) {
        JsonObject poster = new JsonObject();
        poster.add("classesId", managed(call, call.num("classesId", 0)).get("classesId"));
        for (String key : new String[]{"classesName", "inviteRecommendContent", "monitorAvatar", "posterUrl", "qrCode"}) {
            poster.addProperty(key, call.str(key));
        }
        return server.insert("classPosters", poster).get("id").getAsInt();
    }

    /** EnterpriseApi.classTeam_teamListV2: {classesId}; the class's groups. */
    private Object teams(Call call) {
        call.user();
        int classesId = call.num("classesId", 0);
        classOf(classesId);
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("classTeams")) {
            JsonObject team = e.getAsJsonObject();
            if (team.get("classesId").getAsInt() == classesId) {
                JsonObject row = new JsonObject();
                row.addProperty("classesId", classesId);
                row.add("teamId", team.get("id"));
                row.add("classTeamName", team.get("teamName"));
                row.add("classTeamOwnId", team.get("leaderId"));
                row.addProperty("classTeamTotal", team.getAsJsonArray("memberIds").size());
                rows.add(row);
            }
        }
        return rows;
    }

    /** EnterpriseApi.classTeam_batchAddTeam: {classesId, courseId, userIdList}; a new group led by each of the members, who are in none yet. */
    private Object addTeams(Call call) {
        int classesId = call.num("classesId", 0);
        managed(call, classesId);
        for (JsonElement id : call.body().getAsJsonArray("userIdList")) {
            if (member(classesId, id.getAsInt()) == null || teamOf(server, classesId, id.getAsInt()) != null) {
                throw Call.fail(StubServer.CODE_422, "该学员已在小组中");
            }
            int count = 1;
            for (JsonElement e : server.table("classTeams")) {
                count += e.getAsJsonObject().get("classesId").getAsInt() == classesId ? 1 : 0;
            }
            JsonObject team = new JsonObject();
            team.addProperty("classesId", classesId);
            team.addProperty("teamName", "第" + count + "小组");
            team.add("leaderId", id);
            JsonArray ids = new JsonArray();
            ids.add(id);
            team.add("memberIds", ids);
            server.insert("classTeams", team);
        }
        return null;
    }

    /** A member as LinkMans reads it. */
    private JsonObject linkMan(JsonObject m) {
        int classesId = m.get("classesId").getAsInt();
        JsonObject team = teamOf(server, classesId, m.get("userId").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("classesId", classesId);
        row.addProperty("userId", m.get("userId").getAsInt());
        row.addProperty("userName", m.get("userName").getAsString());
        row.addProperty("classMemberName", m.get("userName").getAsString());
        row.addProperty("userRole", m.get("userRole").getAsInt());
        row.addProperty("teamId", team == null ? 0 : team.get("id").getAsInt());
        row.addProperty("teamUserRole", team != null && team.get("leaderId").equals(m.get("userId")) ? 1 : 0);
        row.addProperty("isLink", 0);
        return row;
    }

    /** EnterpriseApi.getClassMemberinfo: {authId}; the members of that class (enterprise MemberListAct), in one letter group. */
    private Object letterMembers(Call call) {
        JsonArray people = new JsonArray();
        for (JsonElement e : server.table("classMembers")) {
            if (e.getAsJsonObject().get("classesId").getAsInt() == call.num("authId", 0)) {
                people.add(e);
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "#");
        group.add("classesMemberInfoList", people);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject model = new JsonObject();
        model.add("appClassesUserLetterList", groups);
        return model;
    }

    /** EnterpriseApi.getOtherUserInfo: {courseId, userId}; a member's card in the class of this course, with the viewer's role. */
    private Object memberInfo(Call call) {
        JsonObject user = call.user();
        int userId = call.num("userId", 0);
        for (JsonElement e : server.table("classes")) {
            JsonObject c = e.getAsJsonObject();
            int classesId = c.get("classesId").getAsInt();
            JsonObject m = member(classesId, userId);
            if (c.get("courseId").getAsInt() != call.num("courseId", 0) || m == null) {
                continue;
            }
            JsonObject team = teamOf(server, classesId, userId);
            JsonObject info = new JsonObject();
            info.addProperty("classesId", classesId);
            info.addProperty("classesNo", c.get("classesNo").getAsInt());
            info.addProperty("classesName", c.get("classesName").getAsString());
            info.addProperty("curUserRole", role(user, classesId));
            info.addProperty("userFullName", m.get("userName").getAsString());
            info.addProperty("userRole", m.get("userRole").getAsInt());
            info.addProperty("teamId", team == null ? 0 : team.get("id").getAsInt());
            info.addProperty("teamName", team == null ? "" : team.get("teamName").getAsString());
            info.addProperty("listenRate", "0%");
            info.addProperty("workRate", "0%");
            int score = 0;
            for (JsonElement w : server.table("classWorks")) {
                JsonObject work = w.getAsJsonObject();
                if (work.get("userId").getAsInt() == userId && work.get("classesNo").getAsString().equals(c.get("classesNo").getAsString())) {
                    score += work.get("score").getAsInt();
                }
            }
            info.addProperty("score", score);
            info.addProperty("agreeToCall", false);
            return info;
        }
        throw Call.fail(StubServer.NOT_FOUND, "该学员不在班级中");
    }

    /** EnterpriseApi.memberDiscuss: {classesId, userId, pageNum, pageSize}; the evaluations of a member. */
    private Object evaluations(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("classEvaluations")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("classesId").getAsInt() == call.num("classesId", 0) && row.get("userId").getAsInt() == call.num("userId", 0)) {
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.getGroupMembersV2: {classesId, teamId, userName}; the group (teamId 0 = the user's own) and its members. */
    private Object team(Call call) {
        JsonObject user = call.user();
        int classesId = call.num("classesId", 0);
        JsonObject team = call.num("teamId", 0) > 0 ? teamRow(call.num("teamId", 0)) : teamOf(server, classesId, user.get("id").getAsInt());
        JsonObject group = new JsonObject();
        group.addProperty("userRole", role(user, classesId));
        JsonArray rows = new JsonArray();
        group.add("classTeamDTOList", rows);
        if (team == null) {
            group.addProperty("teamId", 0);
            return group;
        }
        JsonObject leader = member(classesId, team.get("leaderId").getAsInt());
        group.addProperty("teamId", team.get("id").getAsInt());
        group.addProperty("teamName", team.get("teamName").getAsString());
        group.addProperty("classTeamId", team.get("leaderId").getAsInt());
        group.addProperty("classTeamName", leader == null ? "" : leader.get("userName").getAsString());
        for (JsonElement id : team.getAsJsonArray("memberIds")) {
            JsonObject m = member(classesId, id.getAsInt());
            String name = call.str("userName");
            if (m != null && (name == null || m.get("userName").getAsString().contains(name))) {
                rows.add(linkMan(m));
            }
        }
        group.addProperty("classTeamTotal", rows.size());
        return group;
    }

    /** EnterpriseApi.setGroupNameV2: {classesId, teamId, teamName}; by the class's monitor or admin, or the group's leader. */
    private Object renameTeam(Call call) {
        JsonObject user = call.user();
        JsonObject team = teamRow(call.num("teamId", 0));
        int role = role(user, team.get("classesId").getAsInt());
        if (role != 3 && role != 5 && !team.get("leaderId").equals(user.get("id"))) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        team.addProperty("teamName", call.str("teamName"));
        return null;
    }

    /** EnterpriseApi.exitGroupV2: {classesId, teamId}; a member leaves the group; its leader cannot. */
    private Object quitTeam(Call call) {
        JsonObject user = call.user();
        JsonObject team = teamRow(call.num("teamId", 0));
        if (!team.getAsJsonArray("memberIds").contains(user.get("id"))) {
            throw Call.fail(StubServer.CODE_422, "你不在该小组中");
        }
        if (team.get("leaderId").equals(user.get("id"))) {
            throw Call.fail(StubServer.CODE_422, "组长不能退出小组");
        }
        team.getAsJsonArray("memberIds").remove(user.get("id"));
        return true;
    }

    /**
     * CourseApi.getAdviserList: {areaId, courseId}; the course's advisers serving a city (areaId 0 =
     * the first city of "areas").
     */
    private Object advisers(Call call) {
        call.user();
        JsonObject city = server.table("areas").get(0).getAsJsonObject().getAsJsonArray("childList").get(0).getAsJsonObject();
        for (JsonElement p : server.table("areas")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("childList")) {
                if (c.getAsJsonObject().get("id").getAsInt() == call.num("areaId", 0)) {
                    city = c.getAsJsonObject();
                }
            }
        }
        JsonArray people = new JsonArray();
        for (JsonElement e : server.table("classAdvisers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("courseId").getAsInt() == call.num("courseId", 0) && a.get("areaId").equals(city.get("id"))) {
                people.add(a);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("cityName", city.get("name").getAsString());
        list.add("personList", people);
        return list;
    }

    private JsonObject teamRow(int teamId) {
        JsonObject team = server.find("classTeams", "id", teamId);
        if (team == null) {
            throw Call.fail(StubServer.NOT_FOUND, "小组不存在");
        }
        return team;
    }

    /** The group of the class that the user is in, or null. */
    static JsonObject teamOf(StubServer server, int classesId, int userId) {
        for (JsonElement e : server.table("classTeams")) {
            JsonObject team = e.getAsJsonObject();
            if (team.get("classesId").getAsInt() == classesId && team.getAsJsonArray("memberIds").contains(new JsonPrimitive(userId))) {
                return team;
            }
        }
        return null;
    }

    private JsonObject classOf(int classesId) {
        JsonObject c = server.find("classes", "classesId", classesId);
        if (c == null) {
            throw Call.fail(StubServer.NOT_FOUND, "班级不存在");
        }
        return c;
    }

    /** The class, when the user is its monitor (3) or admin (5); else no permission. */
    private JsonObject managed(Call call, int classesId) {
        JsonObject c = classOf(classesId);
        int role = role(call.user(), classesId);
        if (role != 3 && role != 5) {
            throw Call.fail(StubServer.CODE_NO_PERMISSION, "没有权限");
        }
        return c;
    }

    /** The user's role in the class, 0 when not a member. */
    private int role(JsonObject user, int classesId) {
        JsonObject m = member(classesId, user.get("id").getAsInt());
        return m == null ? 0 : m.get("userRole").getAsInt();
    }

    private JsonObject member(int classesId, int userId) {
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("classesId").getAsInt() == classesId && m.get("userId").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }
}
