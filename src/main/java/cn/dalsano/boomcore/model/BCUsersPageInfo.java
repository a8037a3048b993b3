/*
 * Carries one page of a room user-list query: the permission it was requested for, the paging
 * cursor sinceId, the page count, the overall total, the users on the page and whether the data
 * came from the waiting room.
 */
package cn.dalsano.boomcore.model;

import java.util.List;

public class BCUsersPageInfo {
    public String permission;
    public int sinceId;
    public int count;
    public int total;
    /**
     * Null until set; no empty list is provided by default.
     */
    public List<BCUser> bcUsers;
    public boolean isWaitRoom;//本次请求是不是等候房的数据

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public int getSinceId() {
        return sinceId;
    }

    public void setSinceId(int sinceId) {
        this.sinceId = sinceId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BCUser> getBcUsers() {
        return bcUsers;
    }

    public void setBcUsers(List<BCUser> bcUsers) {
        this.bcUsers = bcUsers;
    }

    public boolean isWaitRoom() {
        return isWaitRoom;
    }

    public void setWaitRoom(boolean waitRoom) {
        isWaitRoom = waitRoom;
    }

}
