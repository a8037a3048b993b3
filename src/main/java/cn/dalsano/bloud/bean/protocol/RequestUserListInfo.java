/*
 * Paged user-list query. It names no room or user, so only the inherited session id scopes it, and
 * waitRoom is false unless set.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestUserListInfo extends RequestBase {

    private int index;
    private int pagesize;
    private boolean waitRoom;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public boolean isWaitRoom() {
        return waitRoom;
    }

    public void setWaitRoom(boolean waitRoom) {
        this.waitRoom = waitRoom;
    }
}
