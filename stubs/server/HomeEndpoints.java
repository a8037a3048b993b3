// Stand-in for the app's own server: the endpoints of the home tabs (all courses by column), the
// growth zones (zone home floors, one zone's page, follow, its posts, quick post), the me page
// (study figures, messages), user pages with follow and fans, the notification switches, the meetings home and the AI page's history.
// Paths and request fields as the app's Retrofit services and repository implementations send them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class HomeEndpoints {

    private final StubServer server;

    HomeEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appcourse/personal/app/course/columnList", call -> server.table("courseColumns"))
                .on("appcourse/personal/app/course/searchCourseByColumn", call -> call.page(rows("columnCourses", "columnId", call.num("columnId", 0))))
                .on("appPrefecture/home/prefFloor", this::floors)
                .on("appPrefecture/home/pushMeetingAuth", this::pushMeetingAuth)
                .on("appPrefecture/app/prefectureAuth", this::zoneAuth)
                .on("appPrefecture/app/prefecture", this::zone)
                .on("appPrefecture/home/prefFollow", this::follow)
                .on("appPrefecture/app/prefectureList", this::posts)
                .on("appPrefecture/app/publishContent", this::publish)
                .on("appbidata/userStudyStatistic/getUserMainStudy", this::study)
                .on("appuser/user/app/userPersonSimpleInfo", this::person)
                .on("appuser/user-follow-record/mini/followUser", this::followUser)
                .on("appuser/user-follow-record/mini/userFansList", call -> call.page(people(call, "targetUserId", "userId")))
                .on("appuser/user-follow-record/mini/userFollowList", call -> call.page(people(call, "userId", "targetUserId")))
                .on("appcommon/message/notReadMessageCount", call -> unread(call.user(), 0))
                .on("appcommon/message/messageCenterList", this::messageCenter)
                .on("appcommon/message/queryMessageList", this::messageList)
                .on("appcommon/message/queryMessageSwitch", call -> switchesOf(call.user()))
                .on("appcommon/message/updateMessageSwitch", this::updateSwitches)
                .on("tymeeting/app/meeting-info/queryLYQHome", call -> server.data().get("meetingHome"))
                .on("tymeeting/app/meeting-info-history/queryMeetingByPage", this::meetingHistory)
                .on("appbidata/ai/getAiPageInfo", call -> server.data().get("aiPage"))
                .on("appbidata/ai/talkbyUser", this::aiTalks)
                .on("appbidata/ai/delByIds", this::deleteAiTalks);
    }

    /** EnterpriseApi.prefFloor: the seed's floors; the 已参与会议 floor's meeting is the newest the user released or joined (none without). */
    private JsonArray floors(Call call) {
        JsonArray floors = server.table("growFloors").deepCopy();
        JsonObject user = call.userOrNull();
        JsonArray mine = user == null ? new JsonArray() : GrowEndpoints.attended(server, user.get("id").getAsInt());
        for (JsonElement e : floors) {
            JsonObject content = e.getAsJsonObject().getAsJsonObject("floorContentVO");
            JsonObject meeting = content.getAsJsonObject("userMeeting");
            if (meeting != null && mine.isEmpty()) {
                content.remove("userMeeting");
            } else if (meeting != null) {
                for (java.util.Map.Entry<String, JsonElement> field : mine.get(0).getAsJsonObject().entrySet()) {
                    meeting.add(field.getKey(), field.getValue());
                }
            }
        }
        return floors;
    }

    /** EnterpriseApi.pushMeetingAuth: the release button (pushMeetingBtn) for the user the seed names, not for others. */
    private Object pushMeetingAuth(Call call) {
        JsonObject auth = server.data().getAsJsonObject("pushMeetingAuth").deepCopy();
        JsonObject user = call.userOrNull();
        auth.addProperty("pushMeetingBtn", auth.get("pushMeetingBtn").getAsBoolean() && user != null && user.get("id").equals(auth.get("userId")));
        return auth;
    }

    /** EnterpriseApi.prefectureAuth: {prefId}; accessFlag 1 lets the user in, else accessLimitTip says why. */
    private Object zoneAuth(Call call) {
        call.user();
        JsonObject auth = new JsonObject();
        boolean open = server.find("zones", "id", call.num("prefId", 0)) != null;
        auth.addProperty("accessFlag", open ? 1 : 0);
        auth.addProperty("accessLimitTip", open ? "" : "专区不存在");
        return auth;
    }

    /** EnterpriseApi.getTopZoneList: {id, provinceCode}; the zone with its posts' figures, the user's followFlag and the zones' ranking. */
    private Object zone(Call call) {
        JsonObject zone = server.find("zones", "id", call.num("id", 0));
        if (zone == null) {
            throw Call.fail(StubServer.CODE_422, "专区不存在");
        }
        JsonObject out = zone.deepCopy();
        out.addProperty("followFlag", followOf(call.user(), zone.get("id").getAsInt()) == null ? 0 : 1);
        out.addProperty("managerFlag", zone.has("userId") && zone.get("userId").equals(call.user().get("id"))); // a meeting's publisher manages its zone
        JsonArray ranking = GrowEndpoints.ranking(server);
        for (JsonElement e : ranking) {
            // the header's figures are its posts', as the ranking counts them
            if (e.getAsJsonObject().get("prefId").getAsInt() == zone.get("id").getAsInt()) {
                for (String field : new String[]{"pushTotal", "commentTotal", "likeTotal"}) {
                    out.add(field, e.getAsJsonObject().get(field));
                }
            }
        }
        out.add("prefRankList", ranking);
        return out;
    }

    /** EnterpriseApi.prefFollow: {followFlag, prefId, provinceCode}; followFlag 1 follows, else unfollows. */
    private Object follow(Call call) {
        JsonObject user = call.user();
        int prefId = call.num("prefId", 0);
        if (server.find("zones", "id", prefId) == null) {
            throw Call.fail(StubServer.CODE_422, "专区不存在");
        }
        JsonObject row = followOf(user, prefId);
        if (call.num("followFlag", 0) == 1 && row == null) {
            row = new JsonObject();
            row.addProperty("userId", user.get("id").getAsInt());
            row.addProperty("prefId", prefId);
            server.table("zoneFollows").add(row);
        } else if (call.num("followFlag", 0) != 1 && row != null) {
            server.table("zoneFollows").remove(row);
        }
        return null;
    }

    /**
     * EnterpriseApi.getZoneList: {prefId, prefTopicId, pageNum, pageSize, ...}; a zone's posts (all zones' for prefId 0,
     * the recommended feed), of one topic when prefTopicId is set, newest first.
     */
    private Object posts(Call call) {
        JsonArray rows = new JsonArray();
        JsonArray all = call.num("prefId", 0) == 0 ? server.table("zonePosts") : rows("zonePosts", "prefectureId", call.num("prefId", 0));
        int topicId = call.num("prefTopicId", 0);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            if (topicId == 0 || post.has("topicId") && post.get("topicId").getAsInt() == topicId) {
                rows.add(GrowEndpoints.shown(server, post, call.userOrNull()));
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.publishContent: {contents, prefId, prefTopicId, prefTopicName, provinceCode, atUsers, linkId}. */
    private Object publish(Call call) {
        JsonObject user = call.user();
        int prefId = call.num("prefId", 0);
        JsonObject zone = server.find("zones", "id", prefId);
        JsonElement contents = call.body().get("contents");
        if (zone == null || contents == null || !contents.isJsonArray() || contents.getAsJsonArray().isEmpty()) {
            throw Call.fail(StubServer.CODE_422, "请输入发布内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("prefectureId", prefId);
        post.addProperty("prefectureName", zone.get("prefName").getAsString());
        post.addProperty("userId", user.get("id").getAsInt());
        post.addProperty("username", user.get("userFullName").getAsString());
        post.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        post.addProperty("topicId", call.num("prefTopicId", 0));
        post.addProperty("prefTopicTitle", call.str("prefTopicName"));
        post.add("contents", contents);
        post.add("atUsers", call.body().get("atUsers"));
        post.addProperty("likeTotal", 0);
        post.addProperty("commentTotal", 0);
        server.insert("zonePosts", post);
        return null;
    }

    /** EnterpriseApi.userListenInfo: {userId}; that user's study figures, fan count, register time and the server's time now. */
    private Object study(Call call) {
        int uid = call.num("userId", call.user().get("id").getAsInt());
        JsonObject row = server.find("studyStats", "userId", uid);
        JsonObject out = row != null ? row.deepCopy() : new JsonObject();
        out.addProperty("fansTotal", follows("targetUserId", uid).size());
        JsonObject user = server.find("users", "id", uid);
        out.add("registerTime", user != null ? user.get("createTime") : null);
        out.addProperty("systemTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return out;
    }

    /** EnterpriseApi.getSimpleUserInfo: {userId}; name, intro and how the caller relates to them. */
    private Object person(Call call) {
        JsonObject me = call.user();
        JsonObject user = userById(call.num("userId", 0));
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.get("id").getAsInt());
        info.addProperty("userFullName", user.get("userFullName").getAsString());
        info.addProperty("selfIntroduction", user.has("selfIntroduction") ? user.get("selfIntroduction").getAsString() : "");
        info.addProperty("followType", relation(me.get("id").getAsInt(), user.get("id").getAsInt()));
        return info;
    }

    /** EnterpriseApi.followUser: {targetUserId, optType}; 1 follows, 2 unfollows; answers the new followType. */
    private Object followUser(Call call) {
        int me = call.user().get("id").getAsInt();
        int target = userById(call.num("targetUserId", 0)).get("id").getAsInt();
        if (target == me) {
            throw Call.fail(StubServer.CODE_422, "不能关注自己");
        }
        JsonObject row = null;
        for (JsonElement e : follows("userId", me)) {
            if (e.getAsJsonObject().get("targetUserId").getAsInt() == target) {
                row = e.getAsJsonObject();
            }
        }
        if (call.num("optType", 0) == 1 && row == null) {
            row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("targetUserId", target);
            server.table("userFollows").add(row);
        } else if (call.num("optType", 0) == 2 && row != null) {
            server.table("userFollows").remove(row);
        }
        return relation(me, target);
    }

    /** Fans (the users following userId) or follows (the users userId follows), each with the caller's relation to them. */
    private JsonArray people(Call call, String matchField, String otherField) {
        int me = call.user().get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonElement e : follows(matchField, call.num("userId", me))) {
            JsonObject user = userById(e.getAsJsonObject().get(otherField).getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("userId", user.get("id").getAsInt());
            item.addProperty("userFullName", user.get("userFullName").getAsString());
            item.addProperty("fansTotal", follows("targetUserId", user.get("id").getAsInt()).size());
            // A fan's row: 1 the fan follows the caller only, 2 both (FollowAndFans.switchFansFollowType).
            int other = user.get("id").getAsInt();
            item.addProperty("followType", matchField.equals("targetUserId") ? relation(other, me) : relation(me, other));
            out.add(item);
        }
        return out;
    }

    /** 0 no relation, 1 a follows b, 2 they follow each other (as UserInfoAct shows them). */
    private int relation(int a, int b) {
        boolean ab = false;
        boolean ba = false;
        for (JsonElement e : server.table("userFollows")) {
            JsonObject row = e.getAsJsonObject();
            ab |= row.get("userId").getAsInt() == a && row.get("targetUserId").getAsInt() == b;
            ba |= row.get("userId").getAsInt() == b && row.get("targetUserId").getAsInt() == a;
        }
        return ab ? (ba ? 2 : 1) : 0;
    }

    private JsonArray follows(String field, int userId) {
        return rows("userFollows", field, userId);
    }

    /** A user of the login table or of the other people the home screens show. */
    private JsonObject userById(int id) {
        JsonObject user = server.find("users", "id", id);
        if (user == null) {
            user = server.find("people", "id", id);
        }
        if (user == null) {
            throw Call.fail(StubServer.CODE_422, "用户不存在");
        }
        return user;
    }

    /** Unread messages of the user, of one push type (0: all). */
    private int unread(JsonObject user, int pushType) {
        int count = 0;
        for (JsonElement e : messagesOf(user, pushType)) {
            count += e.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
        }
        return count;
    }

    /** EnterpriseApi.messageCenterList: per push type the latest message's title and time, with the unread count. */
    private Object messageCenter(Call call) {
        JsonObject user = call.user();
        JsonArray items = new JsonArray();
        for (int pushType : new int[]{1, 3, 4, 5, 7, 8}) {
            JsonArray rows = messagesOf(user, pushType);
            if (!rows.isEmpty()) {
                JsonObject latest = rows.get(0).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("pushType", pushType);
                item.addProperty("text", latest.get("title").getAsString());
                item.addProperty("timeStr", latest.get("timeStr").getAsString());
                item.addProperty("count", unread(user, pushType));
                items.add(item);
            }
        }
        return items;
    }

    /** EnterpriseApi.queryMessageList: {pushType, pageNum, pageSize}; one page of the user's messages (each with the
     *  imageUrl SystemNotifyAdapter reads), which count as read once listed. */
    private Object messageList(Call call) {
        JsonObject page = call.page(messagesOf(call.user(), call.num("pushType", 0)));
        JsonArray out = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("records")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (!item.has("imageUrl")) {
                item.addProperty("imageUrl", "");
            }
            e.getAsJsonObject().addProperty("read", true);
            out.add(item);
        }
        page.add("records", out);
        return page;
    }

    /** The user's messages of one push type (0: all), newest first. */
    private JsonArray messagesOf(JsonObject user, int pushType) {
        JsonArray rows = new JsonArray();
        JsonArray mine = rows("messages", "userId", user.get("id").getAsInt());
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (pushType == 0 || mine.get(i).getAsJsonObject().get("pushType").getAsInt() == pushType) {
                rows.add(mine.get(i));
            }
        }
        return rows;
    }

    /** The user's switches; all on until the user changes them. */
    private JsonObject switchesOf(JsonObject user) {
        JsonObject row = server.find("messageSwitches", "userId", user.get("id").getAsInt());
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", user.get("id").getAsInt());
            for (String name : new String[]{"commentReplySwitch", "likeSwitch", "studyRemindSwitch", "orderSwitch", "meetingRemindSwitch"}) {
                row.addProperty(name, 1);
            }
            server.insert("messageSwitches", row);
        }
        return row;
    }

    /** MsgSwitch.body(): the five switches, each 0 or 1. */
    private Object updateSwitches(Call call) {
        JsonObject row = switchesOf(call.user());
        for (String name : new String[]{"commentReplySwitch", "likeSwitch", "studyRemindSwitch", "orderSwitch", "meetingRemindSwitch"}) {
            int value = call.num(name, -1);
            if (value != 0 && value != 1) {
                throw Call.fail(StubServer.CODE_422, "参数错误");
            }
            row.addProperty(name, value);
        }
        return null;
    }

    /** EnterpriseApi.queryMeetingByPage: {pageNum, pageSize, attendType, queryCondition}; past meetings, the ended TRTC meetings before the seed's (HistoryMeetingAct: attendType 2 only those the user took part in), by name or number. */
    private Object meetingHistory(Call call) {
        JsonArray past = TrtcEndpoints.history(server, call.user());
        past.addAll(server.table("meetingHistory"));
        int attendType = call.num("attendType", 0);
        String query = call.str("queryCondition");
        JsonArray rows = new JsonArray();
        for (JsonElement e : past) {
            JsonObject row = e.getAsJsonObject();
            boolean kind = attendType != 2 || row.get("joined").getAsBoolean();
            boolean found = query == null || query.isEmpty() || row.get("meetingName").getAsString().contains(query)
                    || row.get("rzyRoomId").getAsString().contains(query);
            if (kind && found) {
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** EnterpriseApi.talkbyUser: {userId, modelType, pageNum}; the user's past questions and answers, one page, newest first. */
    private Object aiTalks(Call call) {
        int uid = call.user().get("id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.num("pageNum", 1) == 1 ? rows("aiTalks", "userId", uid) : new JsonArray()) {
            if (e.getAsJsonObject().get("modelType").getAsInt() == call.num("modelType", 0)) {
                rows.asList().add(0, e);
            }
        }
        return rows;
    }

    /** EnterpriseApi.delByIds: {ids}; the user's questions and answers with those requestIds (DeleteClickListener) are gone (data true: DeleteConfirmListener takes no empty data). */
    private Object deleteAiTalks(Call call) {
        int uid = call.user().get("id").getAsInt();
        JsonArray ids = call.body().has("ids") ? call.body().getAsJsonArray("ids") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject talk = server.find("aiTalks", "requestId", id.getAsString());
            if (talk != null && talk.get("userId").getAsInt() == uid) {
                server.table("aiTalks").remove(talk);
            }
        }
        return true;
    }

    private JsonObject followOf(JsonObject user, int prefId) {
        for (JsonElement e : server.table("zoneFollows")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == user.get("id").getAsInt() && row.get("prefId").getAsInt() == prefId) {
                return row;
            }
        }
        return null;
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
}
