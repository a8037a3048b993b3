/*
 * Push that one user left the room, with that user's id and mode.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBRemotUserLeaveRoomInfo extends ResponseBase {

    private String userId;
    private int mode;

    public String getUserId() {
        return userId;
    }

    public int getMode() {
        return mode;
    }
}
