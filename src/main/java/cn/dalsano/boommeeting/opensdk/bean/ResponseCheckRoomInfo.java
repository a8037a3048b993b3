/*
 * Gson target for a room check reply. Private fields are bound to snake_case keys, filled by Gson
 * through reflection, and read through getters that return them unchanged. The secret and host
 * requirements arrive as ints, not booleans, and no method here converts or checks them. A key
 * missing from the JSON leaves a String field null and an int field 0.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseCheckRoomInfo implements Serializable {

    @SerializedName("room")
    private String room;
    @SerializedName("room_name")
    private String roomName;
    /**
     * isNeedSecret, isTrueSecret and isMustHost are kept as raw ints. Because the getters are
     * named getIsNeedSecret and so on, bean introspection sees properties called isNeedSecret,
     * isTrueSecret and isMustHost.
     */
    @SerializedName("is_need_secret")
    private int isNeedSecret;
    @SerializedName("is_true_secret")
    private int isTrueSecret;
    @SerializedName("is_must_host")
    private int isMustHost;
    @SerializedName("creator")
    private String creator;
    @SerializedName("creator_nickname")
    private String creatorNickname;
    /**
     * callPhoneNum is held as a String, so a leading zero or plus sign in the number survives
     * parsing.
     */
    @SerializedName("call_phone_num")
    private String callPhoneNum;

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getIsNeedSecret() {
        return isNeedSecret;
    }

    public void setIsNeedSecret(int isNeedSecret) {
        this.isNeedSecret = isNeedSecret;
    }

    public int getIsTrueSecret() {
        return isTrueSecret;
    }

    public void setIsTrueSecret(int isTrueSecret) {
        this.isTrueSecret = isTrueSecret;
    }

    public int getIsMustHost() {
        return isMustHost;
    }

    public void setIsMustHost(int isMustHost) {
        this.isMustHost = isMustHost;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    public String getCallPhoneNum() {
        return callPhoneNum;
    }

    public void setCallPhoneNum(String callPhoneNum) {
        this.callPhoneNum = callPhoneNum;
    }

    /**
     * Prints all eight fields in declaration order.
     */
    @Override
    public String toString() {
        return "ResponseCheckRoomInfo{" +
                "room='" + room + '\'' +
                ", roomName=" + roomName +
                ", isNeedSecret='" + isNeedSecret + '\'' +
                ", isTrueSecret='" + isTrueSecret + '\'' +
                ", isMustHost='" + isMustHost + '\'' +
                ", creator='" + creator + '\'' +
                ", creatorNickname='" + creatorNickname + '\'' +
                ", callPhoneNum='" + callPhoneNum + '\'' +
                '}';
    }
}
