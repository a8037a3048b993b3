/*
 * Describes one home page floor: its type, name, id, description and a list of LiveCalendarEntry
 * items, and it is Serializable. The getters turn null strings into "" and a null list into an
 * empty one, so callers need no null checks.
 */
package com.syremex.base.model.meeting;

import com.syremex.base.livecalendar.LiveCalendarEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页楼层数据实体类
 */
public class LiveFloorHomeModel implements Serializable {
    /**
     * Fixed, so serialized forms stay readable as long as field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private int floorType;//楼层类型
    private String floorName;//楼层名称
    private int id;//数据Id
    private List<LiveCalendarEntry> meetingOrLiveList;
    private String floorDesc;//楼层描述

    public String getFloorName() {
        return floorName == null ? "" : floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public int getFloorType() {
        return floorType;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    /**
     * When the field is null, this hands back a fresh ArrayList on each call, so items added to
     * that list are not kept in this object; call setMeetingOrLiveList to store a list.
     */
    public List<LiveCalendarEntry> getMeetingOrLiveList() {
        return meetingOrLiveList == null ? new ArrayList<>() : meetingOrLiveList;
    }

    public void setMeetingOrLiveList(List<LiveCalendarEntry> meetingOrLiveList) {
        this.meetingOrLiveList = meetingOrLiveList;
    }

    public String getFloorDesc() {
        return floorDesc == null ? "" : floorDesc;
    }

    public void setFloorDesc(String floorDesc) {
        this.floorDesc = floorDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
