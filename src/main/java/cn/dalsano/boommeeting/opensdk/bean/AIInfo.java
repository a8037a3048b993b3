package cn.dalsano.boommeeting.opensdk.bean;

/**
 * Body of an AI score report: the score, whether the sender is an attendee, the room and the user.
 */
public class AIInfo {

    private float score;
    private boolean isAttendee;
    private String roomId;
    private String userId;

    public AIInfo(float score, boolean isAttendee, String roomId, String userId) {
        this.score = score;
        this.isAttendee = isAttendee;
        this.roomId = roomId;
        this.userId = userId;
    }
}
