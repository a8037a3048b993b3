/*
 * Holds room details behind getters only. No constructor or setter assigns the fields, so they are
 * filled by reflection, as a Gson parse does, or they stay null and 0. The times are kept as the
 * strings received, with no parsing or time zone applied.
 */
package cn.dalsano.boommeeting.opensdk.bean;

/**
 * Data of v2/seminar/room-info: the room id and name, the host's nickname and the planned and real times.
 */
public class ResponseRoomInfo {

    private String roomId;
    private String name;
    private String nickname;
    private String starTime;
    private String endTime;
    private String realStartTime;
    private String realEndTime;
    /**
     * The only numeric field; an absent value reads as 0, which cannot be told apart from a real
     * zero.
     */
    private int duration;

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStarTime() {
        return starTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public String getRealEndTime() {
        return realEndTime;
    }

    public int getDuration() {
        return duration;
    }
}
