package cn.dalsano.bloud.bean.protocol;

/**
 * Carries a nickname, a page size and an optional wait-room filter for a user search request.
 */
public class RequestBBSearchUserInfo extends RequestBase {

    private String nickname;//用户nickname
    /**
     * Reads 0 until setPagesize is called.
     */
    private int pagesize; //分页
    /**
     * 是否在等待房间内
     */

    private Boolean waitRoom;

    /**
     * Boxed, so it returns null when never set, a third state besides true and false.
     */
    public Boolean getWaitRoom() {
        return waitRoom;
    }

    public void setWaitRoom(Boolean waitRoom) {
        this.waitRoom = waitRoom;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
