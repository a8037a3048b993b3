/*
 * Holds the result of a move: a ResponseBBJoinRoomInfo plus the toWait flag, with no superclass.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBMoveUserRoomInfo {

    private ResponseBBJoinRoomInfo info;
    private boolean toWait; //移动至那个房间

    public boolean isToWait() {
        return toWait;
    }

    public void setToWait(boolean toWait) {
        this.toWait = toWait;
    }

    /**
     * Null until setInfo runs.
     */
    public ResponseBBJoinRoomInfo getInfo() {
        return info;
    }

    public void setInfo(ResponseBBJoinRoomInfo info) {
        this.info = info;
    }
}
