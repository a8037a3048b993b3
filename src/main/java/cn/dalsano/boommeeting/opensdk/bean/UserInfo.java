package cn.dalsano.boommeeting.opensdk.bean;

/**
 * A user handed to the host app (as JSON) to be called into the meeting.
 */
public class UserInfo {

    private String userId;
    private String userName;
    private String avater;
    private String roomId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
