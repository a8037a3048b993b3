package cn.dalsano.boommeeting.opensdk.apibean;

/**
 * A user invited to the room who has not joined it.
 */
public class BMUnJoinUser {

    private String uid;
    private String name;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
