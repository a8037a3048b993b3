// Stand-in for the app's own server: the app module's screens of issue 7 — the meetings home
// (TrtcMeetingFragment: recent lives and meetings, the publish feed; RecentMeetingActNew) and the
// meeting history (HistoryMeetingAct: list, search, delete).
// Paths and request fields as EnterpriseApi sends them; recent meetings are the trtcMeetings rows
// that have not ended, lives and history rows are this part's seed ("meetingLives", "meetingHistory").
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
                .on(h + "delete", this::deleteHistory);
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
}
