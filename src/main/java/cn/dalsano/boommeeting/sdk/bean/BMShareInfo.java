/*
 * Collects invitation details through setters only. With no getters, the values leave the object
 * only through reflection, as when a JSON serializer writes its fields. Each setter overwrites its
 * field without checks.
 */
package cn.dalsano.boommeeting.sdk.bean;

/**
 * What a meeting invitation carries; handed to the host app as JSON.
 */
public class BMShareInfo {

    private String roomId;
    private String roomName;
    private String starTime;
    private String endTime;
    private String realStartTime;
    private String realEndTime;
    /**
     * An int defaulting to 0; no unit is fixed here.
     */
    private int duration;
    private String password;
    private String lanchUserNickName;
    /**
     * Both flags stay false unless their setters are called.
     */
    private boolean wxShareEnable;
    private boolean showAddressInvitation;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRealStartTime(String realStartTime) {
        this.realStartTime = realStartTime;
    }

    public void setRealEndTime(String realEndTime) {
        this.realEndTime = realEndTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLanchUserNickName(String lanchUserNickName) {
        this.lanchUserNickName = lanchUserNickName;
    }

    public void setWxShareEnable(boolean wxShareEnable) {
        this.wxShareEnable = wxShareEnable;
    }

    public void setShowAddressInvitation(boolean showAddressInvitation) {
        this.showAddressInvitation = showAddressInvitation;
    }
}
