/*
 * Params of a send-message request: room id, user id, the message text and the to value, plus the
 * inherited session id.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBSendMessage extends RequestBase {

    private String roomId;
    private String userId;
    private String msg;
    private String to;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
