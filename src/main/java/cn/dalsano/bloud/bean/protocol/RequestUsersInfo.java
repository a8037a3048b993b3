/*
 * Paged users query for a room and user: page index and size, plus a permission value that stays
 * null unless set, along with the inherited session id.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestUsersInfo extends RequestBase {

    private String roomId;
    private String userId;
    private int index;
    private int pagesize;
    private String permission;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
