/*
 * Integer codes for room status kinds: room lock, mute-all, asking another user to open video or
 * audio, and room change; the class cannot be instantiated.
 */
package cn.dalsano.boommeeting.opensdk.room;

public class RoomStatusType {
    /**
     * 会议室锁定
     */
    public static final int ROOM_LOCK_STATUS = 1;
    /**
     * 全员静音
     */
    public static final int ROOM_ALLUSER_MIC_STATUS = 2;
    /**
     * 申请他人开视频
     */
    public static final int ROOM_REQUEST_OPEN_VIDEO = 3;
    /**
     * 申请他人开麦克风
     */
    public static final int ROOM_REQUEST_OPEN_AUDIO = 4;
    /**
     * 会议室变更
     */
    public static final int TYPE_ROOM_CHANGE = 5;

    private RoomStatusType() {
    }
}
