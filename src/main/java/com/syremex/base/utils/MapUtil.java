/*
 * Fluent builder of string maps for request or report parameters: getInstance returns a fresh
 * builder on every call, the put methods add entries and return the builder, and end() hands back
 * its internal map.
 */
package com.syremex.base.utils;

import com.syremex.base.trtc.SDKmamagerEx;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {
    private Map<String, String> map;

    private MapUtil() {
        this.map = new HashMap<>();
    }

    public static MapUtil getInstance() {
        return new MapUtil();
    }

    public MapUtil putZonePublicValue(int stat, String area) {
        this.map.put("sta_id", String.valueOf(stat));
        // The area key is always written: an area that StringUtils.isEmpty reports as empty is
        // stored as "", and stat 3 is stored as sta_id "3".
        this.map.put("area", StringUtils.isEmpty(area) ? "" : area);
        return this;
    }

    public MapUtil put(String key, String value) {
        // Values that StringUtils.isEmpty reports as empty are skipped, so the key keeps any
        // earlier value.
        if (!StringUtils.isEmpty(value)) {
            this.map.put(key, value);
        }
        return this;
    }

    public Map<String, String> end() {
        return this.map;
    }

    public MapUtil putTuoYuePublic() {
        // Adds the four meeting fields only when a joined-meeting record exists; otherwise the map
        // is left unchanged.
        if (SDKmamagerEx.getSingleInstance().getJoinMeetingInfo() != null) {
            this.map.put("meeting_name", SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingName());
            this.map.put("meeting_id", String.valueOf(SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingId()));
            this.map.put("room_id", SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getRoomId());
            this.map.put("meeting_type", SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingTypeName());
        }
        return this;
    }
}
