// Stand-in for the app's own server: the live calendar (LiveCalendarActivity), meetings and course lives
// by day. Seed "liveCalendar" rows give a day offset from today and a clock time, so the calendar
// always has entries around the day it is opened; the status follows the clock.
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class LiveCalendarEndpoints {

    private final StubServer server;

    LiveCalendarEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("tymeeting/app/live-calendar/queryLiveCalendar", this::queryLiveCalendar);
    }

    /**
     * EnterpriseApi.queryLiveCalendar: no fields. dataSourceType 1 is a meeting (status 0 not started,
     * 1 on, 2 ended), 2 a course live (liveInnerListVO.liveStatus 1 not started, 2 live, 3 ended).
     */
    private Object queryLiveCalendar(Call call) {
        call.user();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.table("liveCalendar")) {
            JsonObject seed = e.getAsJsonObject();
            Calendar begin = begin(seed);
            long beginMillis = begin.getTimeInMillis();
            long endMillis = beginMillis + seed.get("minutes").getAsLong() * 60_000L;
            int phase = now < beginMillis ? 0 : now < endMillis ? 1 : 2;
            JsonObject row = new JsonObject();
            row.addProperty("id", seed.get("id").getAsInt());
            row.addProperty("dataSourceType", seed.get("dataSourceType").getAsInt());
            if (seed.get("dataSourceType").getAsInt() == 2) {
                JsonObject live = new JsonObject();
                live.addProperty("id", seed.get("id").getAsInt());
                live.addProperty("liveTitle", seed.get("title").getAsString());
                live.addProperty("liveStatus", phase + 1);
                live.addProperty("courseBeginTime", format.format(begin.getTime()));
                live.addProperty("courseTimetableId", seed.get("courseTimetableId").getAsInt());
                live.addProperty("liveImgUrl", "");
                row.add("liveInnerListVO", live);
            } else {
                row.addProperty("meetingName", seed.get("title").getAsString());
                row.addProperty("status", phase);
                row.addProperty("nature", seed.get("nature").getAsInt());
                row.addProperty("delUpdateShowFlag", 0);
                row.addProperty("roomId", seed.get("roomId").getAsString());
                row.addProperty("beginTime", format.format(begin.getTime()));
                row.addProperty("endTime", format.format(endMillis));
                row.addProperty("beginTimeStamp", beginMillis);
                row.addProperty("endTimeStamp", endMillis);
                row.addProperty("liveCoverSquare", "");
            }
            rows.add(row);
        }
        return rows;
    }

    /** A seed row's begin: "dayOffset" days from today, at its "time" (HH:mm) where it gives one. */
    static Calendar begin(JsonObject seed) {
        String[] hm = (seed.has("time") ? seed.get("time").getAsString() : "00:00").split(":");
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.DAY_OF_MONTH, seed.get("dayOffset").getAsInt());
        begin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        begin.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        return begin;
    }
}
