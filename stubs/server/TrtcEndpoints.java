// Stand-in for the app's own server: the TRTC meetings (com.elmerex.trtc): the check and the join that
// give the room's SDK data, joining by meeting number, booking, editing, cancelling and quick meetings,
// the host's commands, renaming and handing over host, join/speak requests and ending a meeting, a
// meeting's chat history, and on the CRM host the IM signature and the AI chat rooms.
// Seed "trtcMeetings" rows hold a meeting with its members ("members", "online" = already in the room);
// a breakout group is a meeting whose "pid" is its main meeting. The meetings kept are the cards of the
// meetings home (queryLYQHome) and of RecentMeetingActNew (AppEndpoints), once ended the rows of the
// meeting history (HomeEndpoints), but those a user removed ("removedBy") and a recommended live's (the
// row of its "meetingLives" id); a meeting's chat history is the seed's "trtcChats" and what was said in
// its IM group.
// In the app's process (tests) the room engine and IM stand-ins are that process's rooms: members online
// on the server are remote users of the engine's room, and commands reach the meeting's IM group as the
// REST custom data the IM SDK hands to its group listeners, as the real server does through IM's REST API.
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

class TrtcEndpoints {

    /** MeetingMemberInfo.userRole: 1 host, 2 deputy host, 0 member. */
    static final int ROLE_HOST = 1, ROLE_MEMBER = 0;
    /** Meeting status: 0 not started, 1 on, 2 ended. */
    static final int STATUS_ENDED = 2;

    private final StubServer server;

    TrtcEndpoints(StubServer server) {
        this.server = server;
        if (inAppProcess()) {
            TUIRoomEngine.exitCallback = this::exited;
        }
    }

    /** TRTC's exit-room event: the user who left the room is no longer online in its meeting. */
    private void exited(String roomId, String userId) {
        synchronized (server) {
            JsonObject meeting = server.find("trtcMeetings", "roomId", roomId);
            JsonObject row = meeting == null ? null : member(meeting, userId);
            if (row != null) {
                row.addProperty("online", false);
            }
        }
    }

    void register() {
        String m = "tymeeting/app/meeting-info/";
        String u = "tymeeting/app/meeting-user-info/";
        server.on(m + "checkBeforeJoinMeeting", this::checkBeforeJoin)
                .on(m + "joinMeeting", this::joinMeeting)
                .on(m + "joinMeetingByRoomId", this::joinByRoomId)
                .on(m + "endMeeting", this::endMeeting)
                .on(m + "authorityOfBookMeeting", call -> true)
                .on(m + "bookMeeting", call -> book(call, null))
                .on(m + "editBookMeeting", call -> book(call, meeting(call.num("id", 0))))
                .on(m + "deleteBookMeeting", this::deleteBookMeeting)
                .on(m + "removeMeeting", this::removeMeeting)
                .on(m + "queryLYQHome", this::home)
                .on(m + "quickMeeting", this::quickMeeting)
                .on(m + "detailByMeetingId", this::detailById)
                .on("tymeeting/app/meeting-publish/queryPublishPageNew", this::publishes)
                .on("tymeeting/app/meeting-publish/queryPublishDetail", call -> publish(publishRow(call.num("id", 0)), call.user()))
                .on("appcommon/interact/like", this::likePublish)
                .on("appcommon/interact/searchCommentListV2", this::publishComments)
                .on("tymeeting/app/meeting-book/saveMeetingBook", call -> bookLive(call, true))
                .on("tymeeting/app/meeting-book/cancelMeetingBook", call -> bookLive(call, false))
                .on(m + "queryMeetingAuth", this::applyList)
                .on(m + "queryExtraData", call -> new JsonObject())
                .on(m + "nedConnect", call -> false)
                .on(u + "sendAllUser", call -> command(call, false))
                .on(u + "sendFixedUser", call -> command(call, true))
                .on(u + "changeUserInfo", this::changeUserInfo)
                .on(u + "processMeetingAuth", this::processAuth)
                .on(u + "sendAppStatus", call -> true)
                .on(u + "sendAppFbStatus", call -> true)
                .on("tymeeting/app/meeting-menu-config/queryMenuListByRoomId", call -> new JsonArray())
                .on("tymeeting/app/meeting-user-chat-callback/queryUserChatList", call -> new JsonArray())
                .on("tymeeting/app/meeting-command-records/queryMissCommandList", call -> new JsonArray())
                .on("tymeeting/app/meeting-group-info/queryGroupStatus", call -> 0)
                .on("tymeeting/app/meeting-group-info/queryGroupMeetingList", this::groupList)
                .on("tymeeting/app/meeting-background/queryBackGroundList", call -> server.table("trtcBackgrounds"))
                .on("tymeeting/app/meeting-info-relation/queryAppRelationCourseOrGoodsList", this::courses)
                .on("tymeeting/app/meeting-info-config/editMeetingInfoConfig", this::editConfig)
                .on("tymeeting/app/meeting-chat/queryGroupChatPage", this::chatPage)
                .on("tymeeting/app/meeting-chat/queryRoomGroupChatPage", this::chatPage)
                // CRM host: the user's IM signature and the AI chat rooms (AiChatAct)
                .on("gwdata/online/im/getUserSig", call -> server.hmac("trtc," + call.user().get("id").getAsString()))
                .on("gwdata/online/chatRoom/getRoomList", call -> {
                    call.user();
                    return server.table("aiChatRooms");
                });
    }

    /**
     * MeetingSettingActivity's 保存: {roomId, audioAuthority, unmute, ...}; the host's settings, kept for who
     * joins next and sent to the room's members (command 21, the meeting's settings changed, with its "config").
     */
    private Object editConfig(Call call) {
        JsonObject user = call.user();
        JsonObject meeting = meetingOfRoom(call.str("roomId"));
        if (roleOf(meeting, user.get("id").getAsString()) != ROLE_HOST) {
            throw Call.fail(500, "仅主持人可修改会议设置");
        }
        for (String key : call.body().keySet()) {
            if (!key.equals("id") && !key.equals("meetingId") && !key.equals("roomId")) {
                meeting.getAsJsonObject("config").add(key, call.body().get(key));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("command", 21);
        body.addProperty("roomId", meeting.get("roomId").getAsString());
        body.add("config", meeting.get("config").deepCopy());
        push(meeting, user, body);
        return true;
    }

    /** MeetingVM.queryTrtcCourse: {meetingId}; the courses and goods linked to the meeting (TrtcCourseAct). */
    private JsonArray courses(Call call) {
        call.user();
        int meetingId = meeting(call.num("meetingId", 0)).get("id").getAsInt();
        JsonArray linked = new JsonArray();
        for (JsonElement e : server.table("trtcCourses")) {
            if (e.getAsJsonObject().get("meetingId").getAsInt() == meetingId) {
                linked.add(e);
            }
        }
        return linked;
    }

    private JsonObject meeting(int id) {
        JsonObject meeting = server.find("trtcMeetings", "id", id);
        if (meeting == null || meeting.has("deleted")) {
            throw Call.fail(500, "会议不存在");
        }
        return meeting;
    }

    private JsonObject meetingOfRoom(String roomId) {
        JsonObject meeting = server.find("trtcMeetings", "roomId", roomId);
        if (meeting == null || meeting.has("deleted")) {
            throw Call.fail(500, "会议不存在");
        }
        return meeting;
    }

    private static JsonObject member(JsonObject meeting, String userId) {
        for (JsonElement e : meeting.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int roleOf(JsonObject meeting, String userId) {
        return meeting.get("masterId").getAsString().equals(userId) ? ROLE_HOST : ROLE_MEMBER;
    }

    /** EnterpriseApi.checkBeforeJoinMeeting: {meetingId}; type 1 joins, 2 opens the course player. */
    private Object checkBeforeJoin(Call call) {
        call.user();
        JsonObject meeting = meeting(call.num("meetingId", 0));
        if (meeting.get("status").getAsInt() == STATUS_ENDED) {
            throw Call.fail(500, "会议已结束");
        }
        JsonObject check = new JsonObject();
        check.addProperty("meetingId", meeting.get("id").getAsInt());
        check.addProperty("courseTimetableId", 0);
        check.addProperty("type", 1);
        return check;
    }

    /**
     * EnterpriseApi.trtc_joinMeeting: {meetingId, joinWay, sceneSign}; the room's data for this user (user
     * signature for the room engine and IM, members, settings). The user is online in the meeting from now.
     */
    private Object joinMeeting(Call call) {
        JsonObject user = call.user();
        JsonObject meeting = meeting(call.num("meetingId", 0));
        if (meeting.get("status").getAsInt() == STATUS_ENDED) {
            throw Call.fail(500, "会议已结束");
        }
        String uid = user.get("id").getAsString();
        JsonObject self = member(meeting, uid);
        if (self == null) {
            self = new JsonObject();
            self.addProperty("userId", uid);
            self.addProperty("userName", user.get("userFullName").getAsString());
            meeting.getAsJsonArray("members").add(self);
        }
        self.addProperty("online", true);
        String roomId = meeting.get("roomId").getAsString();
        JsonArray members = new JsonArray();
        for (JsonElement e : meeting.getAsJsonArray("members")) {
            JsonObject row = e.getAsJsonObject();
            String id = row.get("userId").getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("meetingId", meeting.get("id").getAsString());
            info.addProperty("userId", id);
            info.addProperty("userName", row.get("userName").getAsString());
            info.addProperty("userRole", roleOf(meeting, id));
            members.add(info);
            if (!id.equals(uid) && row.has("online") && row.get("online").getAsBoolean() && inAppProcess()) {
                TUIRoomEngine.addRemoteUser(roomId, id, row.get("userName").getAsString());
                TUIRoomEngine.setRemoteAudio(roomId, id, row.has("audio") && row.get("audio").getAsBoolean());
            }
        }
        JsonObject join = new JsonObject();
        join.addProperty("meetingId", meeting.get("id").getAsInt());
        join.addProperty("meetingName", meeting.get("meetingName").getAsString());
        join.addProperty("pid", meeting.has("pid") ? meeting.get("pid").getAsInt() : 0);
        join.addProperty("roomId", roomId);
        // the meeting's number and host as the room's 网络 panel names them
        join.addProperty("rzyRoomId", roomId);
        JsonObject master = member(meeting, meeting.get("masterId").getAsString());
        join.addProperty("manageName", master != null ? master.get("userName").getAsString() : "");
        join.addProperty("imChatRoomId", meeting.get("imChatRoomId").getAsString());
        join.addProperty("masterId", meeting.get("masterId").getAsInt());
        join.addProperty("userId", user.get("id").getAsInt());
        join.addProperty("userName", self.get("userName").getAsString());
        join.addProperty("userRole", roleOf(meeting, uid));
        join.addProperty("signature", server.hmac("trtc," + uid));
        join.addProperty("joinTimestamp", System.currentTimeMillis());
        join.addProperty("userExistMeetingFlag", 0);
        join.add("meetingUserInfoVOList", members);
        join.add("meetingUserControlVOList", new JsonArray());
        join.add("meetingInfoConfigVO", meeting.get("config").deepCopy());
        join.add("menuConfigVOList", new JsonArray());
        // the zones tied to the meeting (a zone's meetingId), as the room's 专区 panel lists them
        JsonArray zones = new JsonArray();
        for (JsonElement e : server.table("zones")) {
            JsonObject zone = e.getAsJsonObject();
            if (zone.has("meetingId") && zone.get("meetingId").getAsInt() == meeting.get("id").getAsInt()) {
                JsonObject relation = new JsonObject();
                relation.add("id", zone.get("id"));
                relation.add("meetingId", zone.get("meetingId"));
                relation.add("prefectureId", zone.get("id"));
                relation.add("prefectureName", zone.get("prefName"));
                zones.add(relation);
            }
        }
        join.addProperty("relationPrefecture", zones.size() > 0 ? 1 : 0);
        join.add("relationVOList", zones);
        return join;
    }

    /** EnterpriseApi.joinMeetingByRoomId: {roomId}, the meeting number typed in; the meeting's id and number. */
    private Object joinByRoomId(Call call) {
        call.user();
        JsonObject meeting = server.find("trtcMeetings", "roomId", call.str("roomId"));
        if (meeting == null || meeting.has("deleted") || meeting.get("status").getAsInt() == STATUS_ENDED) {
            throw Call.fail(500, "会议号不存在或会议已结束");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", meeting.get("id").getAsInt());
        info.addProperty("roomId", meeting.get("roomId").getAsInt());
        return info;
    }

    /** EnterpriseApi.trtc_endRoom: {command 4, roomId, meetingId, userId}; only the host ends a meeting. */
    private Object endMeeting(Call call) {
        JsonObject user = call.user();
        JsonObject meeting = meeting(call.num("meetingId", 0));
        if (roleOf(meeting, user.get("id").getAsString()) != ROLE_HOST) {
            throw Call.fail(500, "只有主持人可以结束会议");
        }
        meeting.addProperty("status", STATUS_ENDED);
        // ended now: the meeting history's time runs to here
        meeting.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (JsonElement e : meeting.getAsJsonArray("members")) {
            e.getAsJsonObject().addProperty("online", false);
        }
        return push(meeting, user, call.body());
    }

    /**
     * sendAllUser / sendFixedUser: {roomId, command, userId, ...}; a command from a host or deputy host (or,
     * for requests to speak, from anyone) goes to the room. The server keeps what it changes of a member:
     * 5/6 mic on/off, 7/8 camera on/off of one member, 2/10 every mic but the sender's off, 17 removed;
     * 23/24 and 26/27 answer the request "id" (agreed or refused).
     */
    private Object command(Call call, boolean fixed) {
        JsonObject user = call.user();
        JsonObject meeting = meetingOfRoom(call.str("roomId"));
        int command = call.num("command", 0);
        String target = call.str("userId");
        String roomId = meeting.get("roomId").getAsString();
        JsonObject body = call.body().deepCopy();
        if (!fixed && !body.has("userId")) {
            body.addProperty("userId", user.get("id").getAsString());
        }
        for (JsonElement e : meeting.getAsJsonArray("members")) {
            JsonObject row = e.getAsJsonObject();
            String id = row.get("userId").getAsString();
            boolean hit = fixed ? id.equals(target) : !id.equals(user.get("id").getAsString()) && (command == 2 || command == 10);
            if (!hit) {
                continue;
            }
            if (command == 5 || command == 6 || command == 2 || command == 10) {
                row.addProperty("audio", command == 5);
                if (inAppProcess()) {
                    TUIRoomEngine.setRemoteAudio(roomId, id, command == 5);
                }
            } else if (command == 7 || command == 8) {
                row.addProperty("video", command == 7);
                if (inAppProcess()) {
                    TUIRoomEngine.setRemoteVideo(roomId, id, TUIRoomDefine.VideoStreamType.CAMERA_STREAM, command == 7);
                }
            } else if (command == 17) {
                row.addProperty("online", false);
                if (inAppProcess()) {
                    TUIRoomEngine.removeRemoteUser(roomId, id);
                }
            }
        }
        if (command == 23 || command == 24 || command == 26 || command == 27) {
            JsonObject apply = server.find("trtcApplies", "id", call.num("id", 0));
            if (apply != null) {
                apply.addProperty("status", command == 23 || command == 26 ? 1 : 0);
            }
        }
        return push(meeting, user, body);
    }

    /** Records the command and hands it to the meeting's IM group; the answer is the app's CommandBack. */
    private Object push(JsonObject meeting, JsonObject user, JsonObject body) {
        long now = System.currentTimeMillis();
        body.addProperty("operateUserId", user.get("id").getAsInt());
        body.addProperty("timestamp", now);
        body.addProperty("random", (int) (now % 100000));
        JsonObject record = body.deepCopy();
        record.addProperty("meetingId", meeting.get("id").getAsInt());
        server.table("trtcCommands").add(record);
        if (inAppProcess()) {
            V2TIMManager.sendRESTCustomData(meeting.get("imChatRoomId").getAsString(),
                    body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return body;
    }

    /**
     * EnterpriseApi.trtc_updateUserInfo: {meetingId, userId, userName, userRole}; renames a member, and a
     * userRole of host hands the host over (the old host becomes a member).
     */
    private Object changeUserInfo(Call call) {
        JsonObject user = call.user();
        JsonObject meeting = meeting(call.num("meetingId", 0));
        String target = call.str("userId");
        JsonObject row = member(meeting, target);
        if (row == null) {
            throw Call.fail(500, "该成员不在会议中");
        }
        if (call.str("userName") != null && !call.str("userName").isEmpty()) {
            row.addProperty("userName", call.str("userName"));
        }
        if (call.num("userRole", ROLE_MEMBER) == ROLE_HOST) {
            meeting.addProperty("masterId", Integer.parseInt(target));
        }
        JsonObject back = new JsonObject();
        back.addProperty("userId", Integer.parseInt(target));
        back.addProperty("userName", row.get("userName").getAsString());
        back.addProperty("userRole", roleOf(meeting, target));
        back.addProperty("operateUserId", user.get("id").getAsInt());
        back.addProperty("timestamp", System.currentTimeMillis());
        return back;
    }

    /** EnterpriseApi.trtc_queryGroupMeetingList: {meetingId}; the breakout groups ("pid") of a meeting. */
    private Object groupList(Call call) {
        call.user();
        int parent = meeting(call.num("meetingId", 0)).get("id").getAsInt();
        JsonArray groups = new JsonArray();
        for (JsonElement e : server.table("trtcMeetings")) {
            JsonObject meeting = e.getAsJsonObject();
            if (meeting.has("pid") && meeting.get("pid").getAsInt() == parent) {
                JsonObject group = new JsonObject();
                group.addProperty("meetingId", meeting.get("id").getAsInt());
                group.add("meetingName", meeting.get("meetingName"));
                group.add("roomId", meeting.get("roomId"));
                groups.add(group);
            }
        }
        return groups;
    }

    /** EnterpriseApi.trtc_getApplyList: {roomId}; the requests to join or speak not yet answered. */
    private Object applyList(Call call) {
        call.user();
        JsonObject meeting = meetingOfRoom(call.str("roomId"));
        JsonArray open = new JsonArray();
        for (JsonElement e : server.table("trtcApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (apply.get("meetingId").getAsInt() == meeting.get("id").getAsInt() && !apply.has("status")) {
                open.add(apply);
            }
        }
        return open;
    }

    /** EnterpriseApi.trtc_processMeetingAuth: {roomId, status}; answers every open request (1 agree, 0 refuse). */
    private Object processAuth(Call call) {
        call.user();
        JsonObject meeting = meetingOfRoom(call.str("roomId"));
        for (JsonElement e : server.table("trtcApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (apply.get("meetingId").getAsInt() == meeting.get("id").getAsInt() && !apply.has("status")) {
                apply.addProperty("status", call.num("status", 0));
            }
        }
        return null;
    }

    /**
     * bookMeeting / editBookMeeting: the BookMeetingParam fields; a new meeting gets a nine-digit meeting
     * number, its IM group and the user as host.
     */
    private Object book(Call call, JsonObject meeting) {
        JsonObject user = call.user();
        if (meeting == null) {
            meeting = newMeeting(server, user);
        } else if (meeting.get("masterId").getAsInt() != user.get("id").getAsInt()) {
            throw Call.fail(500, "只有主持人可以修改会议");
        }
        for (String key : call.body().keySet()) {
            if (!key.equals("id")) {
                meeting.add(key, call.body().get(key));
            }
        }
        return true;
    }

    /** A new meeting, not started, with the user as host: its nine-digit meeting number and its IM group. */
    static JsonObject newMeeting(StubServer server, JsonObject user) {
        JsonObject meeting = new JsonObject();
        meeting.addProperty("status", 0);
        meeting.addProperty("masterId", user.get("id").getAsInt());
        meeting.add("members", new JsonArray());
        meeting.add("config", new JsonObject());
        server.insert("trtcMeetings", meeting);
        String roomId = String.valueOf(100200300 + meeting.get("id").getAsInt());
        meeting.addProperty("roomId", roomId);
        meeting.addProperty("imChatRoomId", "im" + roomId);
        return meeting;
    }

    /** EnterpriseApi.deleteBookMeeting: {cancelFlag, id}; the host cancels the meeting. */
    private Object deleteBookMeeting(Call call) {
        JsonObject user = call.user();
        JsonObject meeting = meeting(call.num("id", 0));
        if (meeting.get("masterId").getAsInt() != user.get("id").getAsInt()) {
            throw Call.fail(500, "只有主持人可以取消会议");
        }
        meeting.addProperty("deleted", true);
        return true;
    }

    /** EnterpriseApi.removeMeeting: {meetingId, platform}; the meeting leaves this user's lists. */
    private Object removeMeeting(Call call) {
        JsonObject user = call.user();
        JsonObject meeting = meeting(call.num("meetingId", 0));
        if (!meeting.has("removedBy")) {
            meeting.add("removedBy", new JsonArray());
        }
        meeting.getAsJsonArray("removedBy").add(user.get("id"));
        return true;
    }

    /** EnterpriseApi.queryLYQHome: the seed's "meetingHome" with the meetings kept as its recent meetings. */
    private Object home(Call call) {
        JsonObject home = server.data().getAsJsonObject("meetingHome").deepCopy();
        home.add("recentMeetingList", cards(server, call.user()));
        return home;
    }

    /**
     * The meetings not ended, cancelled or removed by the user (a recommended live's meeting is listed among the
     * lives), as MeetingInfo cards: times also as stamps,
     * delUpdateShowFlag 1 for the host's own (edited and cancelled, not removed).
     */
    static JsonArray cards(StubServer server, JsonObject user) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("trtcMeetings")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("status").getAsInt() == STATUS_ENDED || t.has("deleted")
                    || t.has("removedBy") && t.getAsJsonArray("removedBy").contains(user.get("id"))
                    || server.find("meetingLives", "id", t.get("id").getAsInt()) != null) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "roomId", "meetingName", "status", "beginTime", "endTime"}) {
                row.add(key, t.get(key));
                if (key.endsWith("Time") && t.has(key) && !t.get(key).isJsonNull()) {
                    try {
                        row.addProperty(key + "Stamp", format.parse(t.get(key).getAsString()).getTime());
                    } catch (java.text.ParseException ignored) {
                        // a time the booking form did not fill stays out
                    }
                }
            }
            row.add("rzyRoomId", t.get("roomId"));
            row.addProperty("platform", 3);
            row.addProperty("inviteButton", 1);
            row.addProperty("delUpdateShowFlag", t.get("masterId").getAsInt() == user.get("id").getAsInt() ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The meetings ended and not removed by the user, as rows of the meeting history (HomeEndpoints), the
     * newest first: times as stamps, the host as manageId and manageName, joined for its members and host.
     */
    static JsonArray history(StubServer server, JsonObject user) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String uid = user.get("id").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("trtcMeetings")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("status").getAsInt() != STATUS_ENDED || t.has("deleted")
                    || t.has("removedBy") && t.getAsJsonArray("removedBy").contains(user.get("id"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "roomId", "meetingName"}) {
                row.add(key, t.get(key));
            }
            for (String key : new String[]{"beginTime", "endTime"}) {
                if (t.has(key) && !t.get(key).isJsonNull()) {
                    try {
                        row.addProperty(key + "Stamp", format.parse(t.get(key).getAsString()).getTime());
                    } catch (java.text.ParseException ignored) {
                        // a time the booking form did not fill stays out
                    }
                }
            }
            row.add("rzyRoomId", t.get("roomId"));
            row.addProperty("platform", 3);
            JsonObject master = member(t, t.get("masterId").getAsString());
            row.addProperty("manageId", t.get("masterId").getAsInt());
            row.addProperty("manageName", master != null ? master.get("userName").getAsString() : "");
            row.addProperty("joined", roleOf(t, uid) == ROLE_HOST || member(t, uid) != null);
            rows.asList().add(0, row);
        }
        return rows;
    }

    /** EnterpriseApi.quickMeeting: {stemFrom 2}; a meeting that starts now, with the user as host. */
    private Object quickMeeting(Call call) {
        JsonObject user = call.user();
        book(call, null);
        JsonArray meetings = server.table("trtcMeetings");
        JsonObject meeting = meetings.get(meetings.size() - 1).getAsJsonObject();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        meeting.addProperty("status", 1);
        meeting.addProperty("meetingName", user.get("userFullName").getAsString() + "的快速会议");
        meeting.addProperty("beginTime", format.format(new Date()));
        JsonObject info = new JsonObject();
        info.addProperty("id", meeting.get("id").getAsInt());
        info.addProperty("roomId", meeting.get("roomId").getAsInt());
        info.addProperty("meetingName", meeting.get("meetingName").getAsString());
        info.addProperty("beginTime", meeting.get("beginTime").getAsString());
        return info;
    }

    /**
     * EnterpriseApi.detailByMeetingId: {id}; a recommended live ("meetingLives", MeetingLiveDetailAct: its 邀请, poster and
     * bottom buttons; the trtcMeetings row of its id is the meeting its type 1 button joins) with its times in seconds,
     * else the meeting as booked.
     */
    private Object detailById(Call call) {
        JsonObject live = server.find("meetingLives", "id", call.num("id", 0));
        if (live == null) {
            return detail(meeting(call.num("id", 0)));
        }
        JsonObject info = live.deepCopy();
        info.addProperty("beginTimeStamp", live.get("beginTimeStamp").getAsLong() / 1000);
        info.addProperty("endTimeStamp", live.get("endTimeStamp").getAsLong() / 1000);
        return info;
    }

    /** EnterpriseApi.saveMeetingBook / cancelMeetingBook: {roomId}; the user books a recommended live or takes it back, its bookUserCount counting them. */
    private Object bookLive(Call call, boolean book) {
        JsonObject live = server.find("meetingLives", "roomId", call.str("roomId"));
        if (live == null) {
            throw Call.fail(StubServer.CODE_422, "会议不存在");
        }
        if (!live.has("bookers")) {
            live.add("bookers", new JsonArray());
        }
        JsonArray bookers = live.getAsJsonArray("bookers");
        bookers.remove(call.user().get("id"));
        if (book) {
            bookers.add(call.user().get("id"));
        }
        live.addProperty("bookUserCount", bookers.size());
        return true;
    }

    /** EnterpriseApi.queryPublishPage: {pageNum, pageSize}; the published contents (精品内容) of the meetings home. */
    private Object publishes(Call call) {
        JsonObject user = call.userOrNull();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("meetingPublish")) {
            rows.add(publish(e.getAsJsonObject(), user));
        }
        return call.page(rows);
    }

    /**
     * A published content as the list and MeetingDetailAct read it: its likes (kept as its likers) with the
     * user's likeFlag, and its comments (commentType 25, kept by sendCommentV2) counted, the newest first.
     */
    private JsonObject publish(JsonObject row, JsonObject user) {
        JsonObject out = row.deepCopy();
        out.remove("likers");
        JsonArray likers = row.getAsJsonArray("likers");
        out.addProperty("likeTotal", likers.size());
        out.addProperty("likeFlag", user != null && likers.contains(user.get("id")) ? 1 : 0);
        JsonArray comments = commentsOf(row.get("id").getAsInt());
        out.addProperty("commentTotal", comments.size());
        out.add("contentList", comments);
        return out;
    }

    private JsonObject publishRow(int id) {
        JsonObject row = server.find("meetingPublish", "id", id);
        if (row == null) {
            throw Call.fail(StubServer.CODE_422, "内容不存在");
        }
        return row;
    }

    /** EnterpriseApi.giveLike: {dataId, likeType 25, likeStatus}; a published content liked (1) or not (0), its likers kept. */
    private Object likePublish(Call call) {
        if (call.num("likeType", 0) != 25) {
            throw new StubServer.Pass("不是精品内容");
        }
        JsonObject user = call.user();
        JsonObject row = publishRow(call.num("dataId", 0));
        JsonArray likers = row.getAsJsonArray("likers");
        likers.remove(user.get("id"));
        if (call.num("likeStatus", 0) == 1) {
            likers.add(user.get("id"));
        }
        JsonObject result = new JsonObject();
        result.add("dataId", row.get("id"));
        result.addProperty("likeStatus", call.num("likeStatus", 0));
        result.addProperty("likes", likers.size());
        return result;
    }

    /** EnterpriseApi.getCommentList_zone: {dataId, commentType 25, pageNum, pageSize}; a published content's comments, the newest first. */
    private Object publishComments(Call call) {
        if (call.num("commentType", 0) != 25) {
            throw new StubServer.Pass("不是精品内容");
        }
        call.user();
        return call.page(commentsOf(publishRow(call.num("dataId", 0)).get("id").getAsInt()));
    }

    private JsonArray commentsOf(int id) {
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("companyComments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (c.get("commentType").getAsInt() == 25 && c.get("dataId").getAsInt() == id) {
                JsonObject row = c.deepCopy();
                row.add("time", c.get("createTime"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** EnterpriseApi.getMeetingDetailInfo / detailByMeetingId: {id}; the meeting as booked. */
    private Object detail(JsonObject meeting) {
        JsonObject info = new JsonObject();
        for (String key : meeting.keySet()) {
            if (!key.equals("members") && !key.equals("config")) {
                info.add(key, meeting.get(key));
            }
        }
        // the repeat rule by its name (the booking form's 重复会议); not repeating unless booked so
        String[] repeats = {"", "不重复", "每天", "每个工作日", "每周", "每两周", "自定义"};
        int repeatType = meeting.has("repeatType") ? meeting.get("repeatType").getAsInt() : 1;
        info.addProperty("repeatTypeStr", repeatType > 0 && repeatType < repeats.length ? repeats[repeatType] : "");
        return info;
    }

    /**
     * queryGroupChatPage / queryRoomGroupChatPage: {roomId, rzyRoomId, pageNum, pageSize}; a meeting's group
     * chat as the server kept it (msgType 1 text, 3 picture, 6 file), one page.
     */
    private Object chatPage(Call call) {
        call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("trtcChats")) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(call.str("roomId"))) {
                rows.add(e);
            }
        }
        JsonObject meeting = server.find("trtcMeetings", "roomId", call.str("roomId"));
        if (meeting != null && inAppProcess()) {
            for (V2TIMMessage message : V2TIMManager.groupHistory(meeting.get("imChatRoomId").getAsString())) {
                if (message.getTextElem() == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("roomId", call.str("roomId"));
                row.addProperty("userId", Integer.parseInt(message.getSender()));
                JsonObject member = member(meeting, message.getSender());
                row.addProperty("userName", member != null ? member.get("userName").getAsString() : message.getNickName());
                row.addProperty("msgTime", message.getTimestamp());
                row.addProperty("msgType", 1);
                row.addProperty("msgContent", message.getTextElem().getText());
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** The room engine and IM stand-ins run on the app's main looper; a server started on its own has none. */
    private static boolean inAppProcess() {
        try {
            return android.os.Looper.getMainLooper() != null;
        } catch (LinkageError e) {
            return false;
        }
    }
}
