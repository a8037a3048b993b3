package cn.dalsano.boomcore.model.input;

import cn.dalsano.boomcore.model.BCUser;

/**
 * What joining a room needs: the media token, room, password, the local user, the extend info
 * JSON (sent as the join info) and the custom token; brtcSig signs the media engine's enterRoom.
 */
public class BCJoinConfig {

    private String token;
    private String roomId;
    private String password;
    private BCUser user;
    private String customInfo;
    private String customToken;
    private String brtcSig;

    public BCJoinConfig(String token, String roomId, String password, BCUser user, String customInfo, String customToken) {
        this.token = token;
        this.roomId = roomId;
        this.password = password;
        this.user = user;
        this.customInfo = customInfo;
        this.customToken = customToken;
    }

    public String getToken() {
        return token;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

    public BCUser getUser() {
        return user;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public String getCustomToken() {
        return customToken;
    }

    public String getBrtcSig() {
        return brtcSig;
    }

    public void setBrtcSig(String brtcSig) {
        this.brtcSig = brtcSig;
    }

    /**
     * The room is created by this join when the local user is marked as its creator.
     */
    public boolean isCreate() {
        return user.isCreate();
    }
}
