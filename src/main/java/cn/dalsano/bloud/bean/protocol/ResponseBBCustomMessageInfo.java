/*
 * A custom message received in a room: its user id, the to value, the message text and its
 * sequence number seq.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBCustomMessageInfo extends ResponseBase {

    private String roomId;
    private String userId;
    private String to;
    private String msg;
    private int seq;

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTo() {
        return to;
    }

    public String getMsg() {
        return msg;
    }

    public int getSeq() {
        return seq;
    }
}
