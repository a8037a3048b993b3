/*
 * A serializable holder for the settings of a created meeting room. It is filled either field by
 * field through its setters or all at once by convert, which copies the nested params object of a
 * ResponseCreateRoomInfo. Unlike the response beans it carries no @SerializedName annotations, so
 * any reflective JSON mapping of it would use the Java field names as keys. It holds no logic
 * beyond copying and printing, and each getter returns exactly the value last set or copied.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import java.io.Serializable;

public class CreateRoomInfo implements Serializable {

    private String roomId;
    private int mode;
    private int roomType;
    private boolean isMustHost;
    private String roomName;
    /**
     * startTime and endTime are plain ints copied unchanged; nothing here checks that endTime
     * comes after startTime or that either agrees with duration.
     */
    private int startTime;
    private int endTime;
    private String creator;
    private String creatorNickname;
    private String secret;
    private int userNum;
    private boolean isRecord;
    private boolean isQdtls;
    //是否是轻应用会议
    private boolean isMiniApp;
    //是否是人脸会议
    private boolean isFaceAi;

    /**
     * guests, admins and allowUsers are each held as a single string, exactly as the response
     * delivered it; this class does no splitting or parsing of them.
     */
    private String  guests;
    private String  admins;
    private String  allowUsers;
    private int duration;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public boolean isMustHost() {
        return isMustHost;
    }

    /**
     * Bean introspection pairs isMustHost with this setter and names the property mustHost, not
     * isMustHost; record, qdtls, miniApp and faceAi follow the same pattern.
     */
    public void setMustHost(boolean mustHost) {
        isMustHost = mustHost;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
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

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public boolean isQdtls() {
        return isQdtls;
    }

    public void setQdtls(boolean qdtls) {
        isQdtls = qdtls;
    }

    public boolean isMiniApp() {
        return isMiniApp;
    }

    public void setMiniApp(boolean miniApp) {
        isMiniApp = miniApp;
    }

    public boolean isFaceAi() {
        return isFaceAi;
    }

    public void setFaceAi(boolean faceAi) {
        isFaceAi = faceAi;
    }

    public String getGuests() {
        return guests;
    }

    public void setGuests(String guests) {
        this.guests = guests;
    }

    public String getAdmins() {
        return admins;
    }

    public void setAdmins(String admins) {
        this.admins = admins;
    }

    public String getAllowUsers() {
        return allowUsers;
    }

    public void setAllowUsers(String allowUsers) {
        this.allowUsers = allowUsers;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Builds a new instance from response.getParams() only: the response's own uid and roomId are
     * never read, so roomId here comes from the params "room" key. The params fields isPushVloud,
     * isRecurring, layout and signalUrl have no counterpart and are dropped. A null response, or a
     * response whose params is null, throws NullPointerException before anything is returned.
     * Example: params with room "r1", mode 2 and duration 60 yield roomId "r1", mode 2 and
     * duration 60, with every other field copied the same way.
     */
    public static CreateRoomInfo convert(ResponseCreateRoomInfo response) {
        CreateRoomInfo createRoomInfo = new CreateRoomInfo();
        ResponseCreateRoomInfo.ParamsInfo paramsInfo = response.getParams();
        createRoomInfo.roomId = paramsInfo.getRoomId();
        createRoomInfo.mode = paramsInfo.getMode();
        createRoomInfo.roomType = paramsInfo.getRoomType();
        createRoomInfo.isMustHost = paramsInfo.isMustHost();
        createRoomInfo.roomName = paramsInfo.getRoomName();
        createRoomInfo.startTime = paramsInfo.getStartTime();
        createRoomInfo.endTime = paramsInfo.getEndTime();
        createRoomInfo.creator = paramsInfo.getCreator();
        createRoomInfo.creatorNickname = paramsInfo.getCreatorNickname();
        createRoomInfo.secret = paramsInfo.getSecret();
        createRoomInfo.userNum = paramsInfo.getUserNum();
        createRoomInfo.isRecord = paramsInfo.isRecord();
        createRoomInfo.isQdtls = paramsInfo.isQdtls();
        createRoomInfo.isMiniApp = paramsInfo.isMiniApp();
        createRoomInfo.isFaceAi = paramsInfo.isFaceAi();
        createRoomInfo.guests = paramsInfo.getGuests();
        createRoomInfo.admins = paramsInfo.getAdmins();
        createRoomInfo.allowUsers = paramsInfo.getAllowUsers();
        createRoomInfo.duration = paramsInfo.getDuration();
        return createRoomInfo;
    }

    /**
     * Lists all nineteen fields in declaration order; string values are wrapped in single quotes,
     * so a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "CreateRoomInfo{" +
                "roomId='" + roomId + '\'' +
                ", mode=" + mode +
                ", roomType=" + roomType +
                ", isMustHost=" + isMustHost +
                ", roomName='" + roomName + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", creator='" + creator + '\'' +
                ", creatorNickname='" + creatorNickname + '\'' +
                ", secret='" + secret + '\'' +
                ", userNum=" + userNum +
                ", isRecord=" + isRecord +
                ", isQdtls=" + isQdtls +
                ", isMiniApp=" + isMiniApp +
                ", isFaceAi=" + isFaceAi +
                ", guests='" + guests + '\'' +
                ", admins='" + admins + '\'' +
                ", allowUsers='" + allowUsers + '\'' +
                ", duration=" + duration +
                '}';
    }
}
