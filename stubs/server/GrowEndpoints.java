// Stand-in for the app's own server: the growth zones' post pages (ZoneDisDetailAct, ZoneDiscussWriteAct):
// a post with the user's like, likes (likeType 4) and comments (commentType 3) on posts; the topics a
// post can be given (ZoneUploadAct), the recommended ones (tab 3's recommended feed) and the zones' ranking (HotZoneListAct); growth meetings
// (ReleaseMeetingAct, MeetingListAct, ApplyForMeetingAct): a meeting is a zone of prefType 4 under the
// zone it was released in, held as the online meeting its "meetingId" names (a TrtcEndpoints meeting of
// the same name and time), its join and leave requests are kept in "meetingApplies"; the leader
// homepage (PersonalHomepageAct, PersonMedalListAct, EditProduceActivity): the user's number ("leaderships"),
// badges ("badges"), self-introduction and posts.
// Posts are the "zonePosts" rows HomeEndpoints serves; what a zone allows under them (comment, like,
// share, quote) comes from its "zones" row; comments are kept in "zoneComments", topics in "zoneTopics".
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class GrowEndpoints {

    private static final String[] ZONE_FLAGS = {"prefCommentFlag", "prefLikeFlag", "prefShareFlag", "prefLinkFlag"};

    private final StubServer server;

    GrowEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        // a meeting of "dayOffset", "time" and "minutes" (as the live calendar's rows) is held that day from the stand-in's start
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonElement e : server.table("zones")) {
            JsonObject zone = e.getAsJsonObject();
            if (zone.has("dayOffset")) {
                long begin = LiveCalendarEndpoints.begin(zone).getTimeInMillis();
                zone.addProperty("startTime", format.format(begin));
                zone.addProperty("endTime", format.format(begin + zone.get("minutes").getAsLong() * 60_000L));
                held(zone);
            }
        }
        server.on("appPrefecture/app/publishContentInfo", call -> shown(server, post(call.num("id", 0)), call.user()))
                .on("appcommon/interact/like", this::like)
                .on("appcommon/interact/searchCommentListV2", this::comments)
                .on("appcommon/interact/sendCommentV2", this::comment)
                .on("appPrefecture/app/topicPage", call -> call.page(rows("zoneTopics", "prefId", call.num("prefId", 0))))
                .on("appPrefecture/home/prefRankList", call -> ranking(server))
                .on("appPrefecture/app/recommendTopic", this::recommendedTopics)
                .on("appPrefecture/app/MeetingEarlyList", call -> server.table("meetingEarly"))
                .on("appPrefecture/app/publishMeeting", this::publishMeeting)
                .on("appPrefecture/app/editMeeting", this::editMeeting)
                .on("appactivity/activity-meeting/app/meetingDeleteGrowth", this::deleteMeeting)
                .on("appPrefecture/app/meetingPrefPage", call -> call.page(meetings(call, "provinceCode", call.str("provinceCode"))))
                .on("appPrefecture/app/meetingsPublished", call -> call.page(meetings(call, "userId", call.user().get("id").getAsString())))
                .on("appPrefecture/app/meetingsAttended", this::meetingsAttended)
                .on("appPrefecture/app/applyJoinMeetingList", call -> call.page(applies(call, 1)))
                .on("appPrefecture/app/askLeaveList", call -> call.page(applies(call, 2)))
                .on("appPrefecture/app/confirmApply", this::confirmApply)
                .on("tymeeting/app/meeting-user-info/listUserInfoByMeetingId", this::members)
                .on("appuser/user/app/leadershipMyHomepage", this::leadership)
                .on("appPrefecture/app/myPublishContentPage", this::myPosts)
                .on("appuser/user/app/selfIntroductionUserInfoExtendSave", this::saveIntroduction);
    }

    /** EnterpriseApi.leadershipMyHomepage: {courseId, prefId, type}; the user's number, introduction and badges. */
    private Object leadership(Call call) {
        JsonObject user = call.user();
        int uid = user.get("id").getAsInt();
        JsonObject leader = server.find("leaderships", "userId", uid);
        JsonObject model = new JsonObject();
        model.addProperty("userId", uid);
        model.add("userFullName", user.get("userFullName"));
        model.addProperty("leadershipNo", leader == null ? "" : leader.get("leadershipNo").getAsString());
        model.addProperty("selfIntroduction", user.has("selfIntroduction") ? user.get("selfIntroduction").getAsString() : "");
        model.add("myBadgeVOList", rows("badges", "userId", uid));
        return model;
    }

    /** EnterpriseApi.getPublishContentBySelf: {prefId (when set), id, userId, pageNum, pageSize}; the user's posts, newest first. */
    private Object myPosts(Call call) {
        JsonObject user = call.user();
        int prefId = call.num("prefId", 0);
        JsonArray rows = new JsonArray();
        JsonArray all = rows("zonePosts", "userId", call.num("userId", user.get("id").getAsInt()));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            if (prefId == 0 || post.get("prefectureId").getAsInt() == prefId) {
                rows.add(shown(server, post, user));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.selfIntroductionUserInfoExtendSave: {selfIntroduction}; kept on the user (the user page shows it too). */
    private Object saveIntroduction(Call call) {
        String text = call.str("selfIntroduction");
        call.user().addProperty("selfIntroduction", text == null ? "" : text.trim());
        return true;
    }

    /**
     * EnterpriseApi.publishMeeting: {prefName, prefIntro, prefDesc, startTime, endTime, meetingEarlyType,
     * virtualBackground, prefId, provinceCode}; the meeting becomes a zone under prefId, released by the user.
     */
    private Object publishMeeting(Call call) {
        JsonObject user = call.user();
        JsonObject parent = server.find("zones", "id", call.num("prefId", 0));
        if (parent == null) {
            throw Call.fail(StubServer.CODE_422, "请输入会议主题");
        }
        JsonObject meeting = new JsonObject();
        meeting.addProperty("prefType", 4);
        meeting.addProperty("parentPrefId", parent.get("id").getAsInt());
        meeting.addProperty("userId", user.get("id").getAsInt());
        setMeeting(call, meeting);
        meeting.addProperty("meetingId", TrtcEndpoints.newMeeting(server, user).get("id").getAsInt());
        held(meeting);
        for (String field : new String[]{"provinceCode", "provinceName", "prefVisitType", "publishFlag"}) {
            meeting.add(field, parent.get(field));
        }
        for (String flag : ZONE_FLAGS) {
            meeting.add(flag, parent.get(flag));
        }
        for (String list : new String[]{"functionalList", "meetingPrefList", "prefRankList"}) {
            meeting.add(list, new JsonArray());
        }
        server.insert("zones", meeting);
        return null;
    }

    /** EnterpriseApi.edtMeeting: {id, prefName, prefIntro, prefDesc, startTime, endTime, meetingEarlyType, virtualBackground}; the publisher changes a meeting. */
    private Object editMeeting(Call call) {
        JsonObject meeting = myMeeting(call, call.num("id", 0));
        setMeeting(call, meeting);
        held(meeting);
        return null;
    }

    /** The meeting's online meeting goes by its name and time. */
    private void held(JsonObject meeting) {
        JsonObject room = server.find("trtcMeetings", "id", meeting.get("meetingId").getAsInt());
        room.add("meetingName", meeting.get("prefName"));
        room.add("beginTime", meeting.get("startTime"));
        room.add("endTime", meeting.get("endTime"));
    }

    /** EnterpriseApi.meetingDeleteGrowth: {id (the meeting's tyMeetingId), platformType}; the publisher's meeting, its online meeting and its requests go. */
    private Object deleteMeeting(Call call) {
        JsonObject zone = server.find("zones", "meetingId", call.num("id", 0));
        JsonObject meeting = myMeeting(call, zone == null ? 0 : zone.get("id").getAsInt());
        server.table("zones").remove(meeting);
        server.find("trtcMeetings", "id", meeting.get("meetingId").getAsInt()).addProperty("deleted", true);
        JsonArray applies = server.table("meetingApplies");
        for (int i = applies.size() - 1; i >= 0; i--) {
            if (applies.get(i).getAsJsonObject().get("prefId").equals(meeting.get("id"))) {
                applies.remove(i);
            }
        }
        return null;
    }

    /** The meeting (a zone of prefType 4) of this id that the user released. */
    private JsonObject myMeeting(Call call, int id) {
        JsonObject meeting = server.find("zones", "id", id);
        if (meeting == null || meeting.get("prefType").getAsInt() != 4 || !meeting.get("userId").equals(call.user().get("id"))) {
            throw Call.fail(StubServer.CODE_422, "会议不存在");
        }
        return meeting;
    }

    /** A meeting's fields as the release page sends them: a subject, and an end after the start. */
    private static void setMeeting(Call call, JsonObject meeting) {
        String name = call.str("prefName");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入会议主题");
        }
        if (time(call.str("startTime")) >= time(call.str("endTime"))) {
            throw Call.fail(StubServer.CODE_422, "结束时间需晚于开始时间");
        }
        for (String field : new String[]{"prefName", "prefIntro", "prefDesc", "startTime", "endTime", "virtualBackground"}) {
            meeting.addProperty(field, call.str(field));
        }
        meeting.addProperty("meetingEarlyType", call.num("meetingEarlyType", 4));
    }

    /** Meetings (zones of prefType 4) whose field has the value, newest first, as MeetingInfo rows with their status now. */
    private JsonArray meetings(Call call, String field, String value) {
        call.user();
        JsonArray rows = new JsonArray();
        JsonArray zones = server.table("zones");
        for (int i = zones.size() - 1; i >= 0; i--) {
            JsonObject zone = zones.get(i).getAsJsonObject();
            if (zone.get("prefType").getAsInt() == 4 && zone.has(field) && zone.get(field).getAsString().equals(value)) {
                rows.add(meetingInfo(server, zone));
            }
        }
        return rows;
    }

    /** EnterpriseApi.getJoinedMeeting: the meetings the user takes part in: released by the user, or joined (an agreed join request). */
    private Object meetingsAttended(Call call) {
        return call.page(attended(server, call.user().get("id").getAsInt()));
    }

    /** The meetings the user released or joined, newest first (the grow home's 已参与会议 floor shows the first). */
    static JsonArray attended(StubServer server, int user) {
        JsonArray rows = new JsonArray();
        JsonArray zones = server.table("zones");
        for (int i = zones.size() - 1; i >= 0; i--) {
            JsonObject zone = zones.get(i).getAsJsonObject();
            boolean joined = zone.has("userId") && zone.get("userId").getAsInt() == user;
            for (JsonElement e : server.table("meetingApplies")) {
                JsonObject apply = e.getAsJsonObject();
                joined |= apply.get("prefId").getAsInt() == zone.get("id").getAsInt() && apply.get("userId").getAsInt() == user
                        && apply.get("type").getAsInt() == 1 && apply.get("status").getAsInt() == 2;
            }
            if (zone.get("prefType").getAsInt() == 4 && joined) {
                rows.add(meetingInfo(server, zone));
            }
        }
        return rows;
    }

    private static JsonObject meetingInfo(StubServer server, JsonObject zone) {
        JsonObject info = new JsonObject();
        info.addProperty("prefId", zone.get("id").getAsInt());
        info.add("tyMeetingId", zone.get("meetingId"));
        info.add("tyMeetingNo", server.find("trtcMeetings", "id", zone.get("meetingId").getAsInt()).get("roomId")); // the number 加入会议 finds it by
        for (String field : new String[]{"prefName", "prefIntro", "prefDesc", "startTime", "endTime", "provinceCode", "meetingEarlyType", "virtualBackground"}) {
            info.add(field, zone.get(field));
        }
        info.add("prefArea", zone.get("provinceName"));
        long now = System.currentTimeMillis();
        info.addProperty("meetingStatus", now < time(zone.get("startTime").getAsString()) ? 0 : now < time(zone.get("endTime").getAsString()) ? 1 : 2);
        return info;
    }

    /**
     * EnterpriseApi.getJoinMeetingList / getLeaveForMeetingList: {id, prefId, pageNum, pageSize}; the join (type 1) or
     * leave (type 2) requests for the user's meetings, of one meeting when id or prefId is set, newest first.
     */
    private JsonArray applies(Call call, int type) {
        String me = call.user().get("id").getAsString();
        int meetingId = call.num("id", 0) > 0 ? call.num("id", 0) : call.num("prefId", 0);
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("meetingApplies");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject apply = all.get(i).getAsJsonObject();
            JsonObject meeting = server.find("zones", "id", apply.get("prefId").getAsInt());
            if (apply.get("type").getAsInt() == type && meeting.get("userId").getAsString().equals(me)
                    && (meetingId == 0 || meetingId == meeting.get("id").getAsInt())) {
                JsonObject row = apply.deepCopy();
                row.add("prefName", meeting.get("prefName"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** EnterpriseApi.confirmApply: ?id; the publisher of the meeting agrees to a join request (status 2). */
    private Object confirmApply(Call call) {
        JsonObject apply = server.find("meetingApplies", "id", call.num("id", 0));
        JsonObject meeting = apply == null ? null : server.find("zones", "id", apply.get("prefId").getAsInt());
        if (meeting == null || !meeting.get("userId").getAsString().equals(call.user().get("id").getAsString())) {
            throw Call.fail(StubServer.CODE_422, "申请不存在");
        }
        apply.addProperty("status", 2);
        return null;
    }

    /** EnterpriseApi.getMembers: {meetingId (a zone's online meeting), userName}; its publisher and the users let in, by name. */
    private Object members(Call call) {
        JsonObject zone = server.find("zones", "meetingId", call.num("meetingId", 0));
        JsonArray rows = new JsonArray();
        if (zone == null) {
            return rows;
        }
        JsonObject publisher = server.find("users", "id", zone.get("userId").getAsInt());
        member(rows, zone.get("userId"), publisher.get("userFullName"), call.str("userName"));
        for (JsonElement e : server.table("meetingApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (apply.get("prefId").equals(zone.get("id")) && apply.get("type").getAsInt() == 1 && apply.get("status").getAsInt() == 2) {
                member(rows, apply.get("userId"), apply.get("username"), call.str("userName"));
            }
        }
        return rows;
    }

    private static void member(JsonArray rows, JsonElement userId, JsonElement userName, String search) {
        if (search == null || userName.getAsString().contains(search)) {
            JsonObject row = new JsonObject();
            row.add("userId", userId);
            row.add("userName", userName);
            rows.add(row);
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" as milliseconds; 0 when not a time. */
    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** EnterpriseApi.recommendTopic: the topics marked recommended, as the recommended feed lists them (id is the topic's). */
    private Object recommendedTopics(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("zoneTopics")) {
            JsonObject topic = e.getAsJsonObject();
            if (topic.has("recommend") && topic.get("recommend").getAsBoolean()) {
                JsonObject row = new JsonObject();
                row.add("id", topic.get("prefTopicId"));
                row.add("title", topic.get("prefTopicTitle"));
                row.addProperty("recommendStatus", 1);
                row.addProperty("sorted", out.size() + 1);
                out.add(row);
            }
        }
        return out;
    }

    /**
     * EnterpriseApi.prefRankList: {dataId, rankType}; the zones by their posts, comments and likes together,
     * most first (the zone page shows the same list above its posts).
     */
    static JsonArray ranking(StubServer server) {
        List<JsonObject> ranks = new ArrayList<>();
        for (JsonElement e : server.table("zones")) {
            JsonObject zone = e.getAsJsonObject();
            JsonObject rank = new JsonObject();
            int pushes = 0;
            int comments = 0;
            int likes = 0;
            for (JsonElement p : server.table("zonePosts")) {
                JsonObject post = p.getAsJsonObject();
                if (post.get("prefectureId").getAsInt() == zone.get("id").getAsInt()) {
                    pushes++;
                    comments += post.get("commentTotal").getAsInt();
                    likes += post.get("likeTotal").getAsInt();
                }
            }
            rank.addProperty("prefId", zone.get("id").getAsInt());
            for (String field : new String[]{"prefName", "prefType", "provinceCode", "provinceName", "clickTotal"}) {
                rank.add(field, zone.get(field));
            }
            rank.addProperty("pushTotal", pushes);
            rank.addProperty("commentTotal", comments);
            rank.addProperty("likeTotal", likes);
            ranks.add(rank);
        }
        ranks.sort(Comparator.comparingInt(r -> -heat(r)));
        JsonArray out = new JsonArray();
        for (JsonObject rank : ranks) {
            rank.addProperty("rank", out.size() + 1);
            out.add(rank);
        }
        return out;
    }

    private static int heat(JsonObject rank) {
        return rank.get("pushTotal").getAsInt() + rank.get("commentTotal").getAsInt() + rank.get("likeTotal").getAsInt();
    }

    /** A post as the app reads it: what its zone allows under it, and whether the user (null: a visitor) liked it. */
    static JsonObject shown(StubServer server, JsonObject post, JsonObject user) {
        JsonObject out = post.deepCopy();
        out.remove("likers");
        JsonObject zone = server.find("zones", "id", post.get("prefectureId").getAsInt());
        for (String flag : ZONE_FLAGS) {
            out.addProperty(flag, zone != null && zone.has(flag) && zone.get(flag).getAsBoolean());
        }
        out.add("provinceCode", zone == null ? null : zone.get("provinceCode")); // a post is of its zone's province
        out.addProperty("likeFlag", user != null && post.has("likers") && post.getAsJsonArray("likers").contains(user.get("id")));
        return out;
    }

    /** EnterpriseApi.giveLike: {dataId, companyId, likeType, likeStatus}; likeType 4 is a zone post, 1 likes, 0 takes it back. */
    private Object like(Call call) {
        if (call.num("likeType", 0) != 4) {
            throw new StubServer.Pass("不是专区内容");
        }
        JsonObject user = call.user();
        JsonObject post = post(call.num("dataId", 0));
        if (!post.has("likers")) {
            post.add("likers", new JsonArray());
        }
        JsonArray likers = post.getAsJsonArray("likers");
        boolean liked = likers.remove(user.get("id"));
        boolean like = call.num("likeStatus", 0) == 1;
        if (like) {
            likers.add(user.get("id"));
        }
        post.addProperty("likeTotal", post.get("likeTotal").getAsInt() + (like ? 1 : 0) - (liked ? 1 : 0));
        JsonObject result = new JsonObject();
        result.addProperty("dataId", post.get("id").getAsInt());
        result.addProperty("likeStatus", like ? 1 : 0);
        result.addProperty("likes", post.get("likeTotal").getAsInt());
        return result;
    }

    /** EnterpriseApi.getCommentList_zone: {dataId, commentType, pageNum, pageSize}; a post's comments, newest first. */
    private Object comments(Call call) {
        int postId = zonePostOf(call);
        call.user();
        JsonArray rows = new JsonArray();
        JsonArray all = server.table("zoneComments");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("dataId").getAsInt() == postId) {
                rows.add(all.get(i));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.sendComment_zone: {dataId, companyId, commentType, contentUserId, content, commentBOList}; ZoneDiscussWriteAct sends the parts only. */
    private Object comment(Call call) {
        JsonObject post = post(zonePostOf(call));
        JsonObject user = call.user();
        JsonElement parts = call.body().get("commentBOList");
        if (parts == null || !parts.isJsonArray() || parts.getAsJsonArray().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入评论内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("dataId", post.get("id").getAsInt());
        comment.addProperty("userId", user.get("id").getAsInt());
        comment.addProperty("userName", user.get("userFullName").getAsString());
        comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comment.add("commentBOList", parts.deepCopy());
        server.insert("zoneComments", comment);
        post.addProperty("commentTotal", post.get("commentTotal").getAsInt() + 1);
        return null;
    }

    /** The post a comment request is about (commentType 3); other requests are handed on. */
    private int zonePostOf(Call call) {
        if (call.num("commentType", 0) != 3) {
            throw new StubServer.Pass("不是专区内容");
        }
        return call.num("dataId", 0);
    }

    private JsonArray rows(String table, String field, int value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) {
                rows.add(e);
            }
        }
        return rows;
    }

    private JsonObject post(int id) {
        JsonObject post = server.find("zonePosts", "id", id);
        if (post == null) {
            throw Call.fail(1000, "内容已删除");
        }
        return post;
    }
}
