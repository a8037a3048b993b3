/*
 * Holds one group entry with a name, a meeting string, an id and a sort number, each behind a
 * getter and setter.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class FloorDataGroupModel implements Serializable {

    private String groupName;
    private String meeting;
    private int id;
    /**
     * sortNum is only stored. Nothing here orders groups by it, and ties or negative values are
     * accepted.
     */
    private int sortNum;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMeeting() {
        return meeting;
    }

    public void setMeeting(String meeting) {
        this.meeting = meeting;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

}
