/*
 * Gson target for a longer room check reply. Besides room name, secret and creator, it carries the
 * user's nickname, a join state, a public flag and a "brtc_sig" string. Private fields are bound
 * to snake_case keys and filled by Gson through reflection; the getters and setters only read and
 * write them. Missing keys leave Strings null, joined and isPublic false, and mode and isBig 0.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseCheckRoomInfo2 implements Serializable {

    @SerializedName("room")
    private String room;
    @SerializedName("room_name")
    private String roomName;
    @SerializedName("secret")
    private String secret;
    @SerializedName("creator")
    private String creator;
    @SerializedName("mode")
    private int mode;
    /**
     * "create" is held as a String rather than a number or date and is returned unparsed.
     */
    @SerializedName("create")
    private String create;
    /**
     * joined and isPublic are read from JSON booleans, whereas isBig is kept as an int.
     */
    @SerializedName("joined")
    private boolean joined;
    @SerializedName("call_phone_num")
    private String callPhoneNum;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("creator_nickname")
    private String creatorNickname;
    @SerializedName("is_public")
    private boolean isPublic;
    @SerializedName("brtc_sig")
    private String brtcSig;
    @SerializedName("is_big")
    private int isBig;

    public String getBrtcSig() {
        return brtcSig;
    }

    public void setBrtcSig(String brtcSig) {
        this.brtcSig = brtcSig;
    }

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

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public String getCallPhoneNum() {
        return callPhoneNum;
    }

    public void setCallPhoneNum(String callPhoneNum) {
        this.callPhoneNum = callPhoneNum;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    /**
     * The getter isIsPublic and setter setIsPublic give bean introspection a property named
     * isPublic, while isJoined gives a property named joined.
     */
    public boolean isIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsBig() {
        return isBig;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    /**
     * Prints all thirteen fields, with nickname placed right after creator rather than in
     * declaration order.
     */
    @Override
    public String toString() {
        return "ResponseCheckRoomInfo2{" +
                "room='" + room + '\'' +
                ", roomName='" + roomName + '\'' +
                ", secret='" + secret + '\'' +
                ", creator='" + creator + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mode=" + mode +
                ", create='" + create + '\'' +
                ", joined=" + joined +
                ", callPhoneNum='" + callPhoneNum + '\'' +
                ", creatorNickname='" + creatorNickname + '\'' +
                ", isPublic=" + isPublic +
                ", brtcSig='" + brtcSig + '\'' +
                ", isBig=" + isBig +
                '}';
    }
}
