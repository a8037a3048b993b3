/*
 * Gson data holder for a group chat room entry, in which each public field is bound to a
 * snake_case JSON key by @SerializedName. Gson fills the fields directly, so the accessors serve
 * only Java callers. The one accessor with behaviour is getPassword, which turns an empty password
 * into null. roomId and title have no accessors and are read through the public fields.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupChatInfo implements Serializable {

    @SerializedName("room_id")
    public String roomId;
    @SerializedName("master")
    public String master;
    @SerializedName("master_nickname")
    public String masterNickname;
    /**
     * isPassword is kept as a String, exactly as the JSON carries it, and no code here compares it
     * with password.
     */
    @SerializedName("is_password")
    public String isPassword;
    @SerializedName("password")
    public String password;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("avatar")
    public String avatar;
    /**
     * userType arrives as an int, while meetingRole is bound to the separate "user_type_name" key;
     * nothing here keeps the two consistent.
     */
    @SerializedName("user_type")
    public int userType;
    @SerializedName("user_type_name")
    public String meetingRole;
    @SerializedName("saas_signature")
    public String saasSignature;
    @SerializedName("title")
    public String title;


    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getMasterNickname() {
        return masterNickname;
    }

    public void setMasterNickname(String masterNickname) {
        this.masterNickname = masterNickname;
    }

    public String getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(String isPassword) {
        this.isPassword = isPassword;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getMeetingRole() {
        return meetingRole;
    }

    public void setMeetingRole(String meetingRole) {
        this.meetingRole = meetingRole;
    }

    public String getSaasSignature() {
        return saasSignature;
    }

    public void setSaasSignature(String saasSignature) {
        this.saasSignature = saasSignature;
    }

    public String getPassword() {
        // Returns null both when the JSON omitted the password and when it sent an empty string,
        // so callers need only a null check. "".equals(...) is used because it returns false for a
        // null field instead of throwing. Example: a password of "" gives null, and "8866" gives
        // "8866".
        return "".equals(password) ? null : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Prints the raw password field, so an empty password shows as '' even though getPassword
     * would return null; title is not included.
     */
    @Override
    public String toString() {
        return "GroupChatInfo{" +
                "roomId='" + roomId + '\'' +
                ", master='" + master + '\'' +
                ", masterNickname='" + masterNickname + '\'' +
                ", isPassword='" + isPassword + '\'' +
                ", password='" + password + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", userType=" + userType +
                ", meetingRole='" + meetingRole + '\'' +
                ", saasSignature='" + saasSignature + '\'' +
                '}';
    }
}
