/*
 * Holds the room, user and signing values used to join a meeting: room id and name, password
 * settings, nonce, signatures, server host, domain and app id. Unlike the other home models, it
 * does not implement Serializable. Most string getters replace null with "" and store it, but
 * getPassword and getRoomId return the raw field, and getSaasSignature returns "" without storing
 * it.
 */
package com.syremex.base.model.home;

public class MeetingBean {
    private String avator;
    private int bjyUserId;
    private String expireTime;
    private String nickname;
    private String nonce;
    /**
     * Kept as an int beside the password string; nothing here links the two, so a caller has to
     * read both.
     */
    private int openPassword;
    private String password;
    private String roomId;
    private String roomName;
    private String saasServerHost;
    private String signature;
    private String saasSignature ;
    private int userId;
    private String saasAppId;
    private int userType ; //1-admin    2-teacher   3-student  5-offlineStudent
    private String saasDomain; //域名

    private int meetingAttributes;

    public int getMeetingAttributes() {
        return meetingAttributes;
    }

    public void setMeetingAttributes(int meetingAttributes) {
        this.meetingAttributes = meetingAttributes;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Gives "" on every call while the field stays null, unlike the neighbouring getters that
     * write "" back.
     */
    public String getSaasSignature() {
        if (this.saasSignature == null) {
            return "";
        }
        return saasSignature;
    }

    public void setSaasSignature(String saasSignature) {
        this.saasSignature = saasSignature;
    }

    /**
     * The first null read stores "", so the field stays non-null after this call unless the setter
     * later passes null.
     */
    public String getSaasAppId() {
        if (saasAppId == null) {
            saasAppId = "";
        }
        return saasAppId;
    }

    public String getAvator() {
        if (avator == null) {
            avator = "";
        }
        return avator;
    }

    public int getBjyUserId() {
        return bjyUserId;
    }

    public String getExpireTime() {
        if (expireTime == null) {
            expireTime = "";
        }
        return expireTime;
    }

    public String getNickname() {
        if (nickname == null) {
            nickname = "";
        }
        return nickname;
    }

    public String getNonce() {
        if (nonce == null) {
            nonce = "";
        }
        return nonce;
    }

    public int getOpenPassword() {
        return openPassword;
    }

    /**
     * No null guard: returns whatever was set, possibly null, so check it before using it as text.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Also unguarded, so a missing room id comes back as null rather than "", unlike
     * MeetingInfo.getRoomId.
     */
    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        if (roomName == null) {
            roomName = "";
        }
        return roomName;
    }

    public String getSaasServerHost() {
        if (saasServerHost == null) {
            saasServerHost = "";
        }
        return saasServerHost;
    }

    public String getSignature() {
        if (signature == null) {
            signature = "";
        }
        return signature;
    }

    public int getUserId() {
        return userId;
    }

    public void setSaasAppId(String saasAppId) {
        this.saasAppId = saasAppId;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setBjyUserId(int bjyUserId) {
        this.bjyUserId = bjyUserId;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOpenPassword(int openPassword) {
        this.openPassword = openPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSaasServerHost(String saasServerHost) {
        this.saasServerHost = saasServerHost;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSaasDomain(String saasDomain) {
        this.saasDomain = saasDomain;
    }

    /**
     * Writes "" back on a null read, like most getters in this class.
     */
    public String getSaasDomain() {
        if (saasDomain == null) {
            saasDomain = "";
        }
        return saasDomain;
    }

}
