/*
 * Holds one signaling or chat message: room, sender, target, body, whether it is point-to-point,
 * its sequence number and whether it is a history message. It is a plain mutable holder that does
 * no validation.
 */
package cn.dalsano.boomcore.model;

/**
 * 信息message gson
 */

public class BCMessageInfo {

    private String roomId;
    private String userId;
    private String to;//当type为msg和cmd时（信令、广播），to为房间id,当type为online、offline时（上下线通知），to为用户id
    private String msg;
    private boolean privateMsg;//true为点对点信令，false为广播信令
    private int seq = -1; //序列化 seq等于-1说明获取不到

    /**
     * Defaults to false; only the seven-argument constructor or setBefore changes it.
     */
    private boolean isBefore; //是否是历史消息


    /**
     * Leaves isBefore false, so a message built here counts as live, not history; seq always takes
     * the argument, so pass -1 to keep the "unknown" marker.
     */
    public BCMessageInfo(String roomId, String userId, String to, String msg, boolean privateMsg, int seq) {
        this.roomId = roomId;
        this.userId = userId;
        this.to = to;
        this.msg = msg;
        this.privateMsg = privateMsg;
        this.seq = seq;
    }

    /**
     * Same as the six-argument constructor, but also records whether the message comes from
     * history.
     */
    public BCMessageInfo(String roomId, String userId, String to, String msg, boolean privateMsg, int seq, boolean isBefore) {
        this.roomId = roomId;
        this.userId = userId;
        this.to = to;
        this.msg = msg;
        this.privateMsg = privateMsg;
        this.seq = seq;
        this.isBefore = isBefore;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isPrivateMsg() {
        return privateMsg;
    }

    public void setPrivateMsg(boolean privateMsg) {
        this.privateMsg = privateMsg;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public boolean isBefore() {
        return isBefore;
    }

    public void setBefore(boolean before) {
        isBefore = before;
    }
}
