// Stand-in for the app's own server: the endpoints of the home tabs (all courses by column), the
// growth zones (zone home floors, one zone's page, follow, its posts, quick post), the me page
// (study figures, unread count) and the notification switches.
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
                .on("appPrefecture/home/prefFloor", call -> server.table("growFloors"))
                .on("appPrefecture/home/pushMeetingAuth", call -> server.data().get("pushMeetingAuth"))
                .on("appPrefecture/app/prefectureAuth", this::zoneAuth)
                .on("appPrefecture/app/prefecture", this::zone)
                .on("appPrefecture/home/prefFollow", this::follow)
                .on("appPrefecture/app/prefectureList", this::posts)
                .on("appPrefecture/app/publishContent", this::publish)
                .on("appbidata/userStudyStatistic/getUserMainStudy", call -> studyOf(call.user()))
                .on("appcommon/message/notReadMessageCount", call -> unread(call.user()))
                .on("appcommon/message/queryMessageSwitch", call -> switchesOf(call.user()))
                .on("appcommon/message/updateMessageSwitch", this::updateSwitches);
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

    /** EnterpriseApi.getTopZoneList: {id, provinceCode}; the zone with the user's followFlag. */
    private Object zone(Call call) {
        JsonObject zone = server.find("zones", "id", call.num("id", 0));
        if (zone == null) {
            throw Call.fail(StubServer.CODE_422, "专区不存在");
        }
        JsonObject out = zone.deepCopy();
        out.addProperty("followFlag", followOf(call.user(), zone.get("id").getAsInt()) == null ? 0 : 1);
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

    /** EnterpriseApi.getZoneList: {prefId, prefTopicId, pageNum, pageSize, ...}; a zone's posts, newest first. */
    private Object posts(Call call) {
        JsonArray rows = new JsonArray();
        JsonArray all = rows("zonePosts", "prefectureId", call.num("prefId", 0));
        for (int i = all.size() - 1; i >= 0; i--) {
            rows.add(all.get(i));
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
        post.addProperty("prefTopicId", call.num("prefTopicId", 0));
        post.addProperty("prefTopicTitle", call.str("prefTopicName"));
        post.add("contents", contents);
        server.insert("zonePosts", post);
        return null;
    }

    private JsonObject studyOf(JsonObject user) {
        JsonObject row = server.find("studyStats", "userId", user.get("id").getAsInt());
        return row != null ? row : new JsonObject();
    }

    private int unread(JsonObject user) {
        JsonObject row = server.find("studyStats", "userId", user.get("id").getAsInt());
        return row != null && row.has("unreadMessages") ? row.get("unreadMessages").getAsInt() : 0;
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
