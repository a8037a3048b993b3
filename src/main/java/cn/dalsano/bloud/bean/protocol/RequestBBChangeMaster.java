/*
 * Params of a change-master request: room id, user id, the master value and the iskeep flag, which
 * is false unless set, plus the inherited session id.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBChangeMaster extends RequestBase {

    private String roomId;
    private String userId;
    private String master;
    private boolean iskeep;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setIskeep(boolean iskeep) {
        this.iskeep = iskeep;
    }
}
