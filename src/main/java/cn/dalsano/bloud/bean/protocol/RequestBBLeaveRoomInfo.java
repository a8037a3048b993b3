/*
 * Leave-room params: room and user ids, with the session id inherited from RequestBase.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBLeaveRoomInfo extends RequestBase {

    private String roomId;
    private String userId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
