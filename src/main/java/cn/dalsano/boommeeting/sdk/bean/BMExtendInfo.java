/*
 * Holds the per-user extension data that travels as JSON with a room join. Gson maps it through
 * @SerializedName, so snake_case keys such as data_channel and custom_token land in camelCase
 * fields. Every field is public and also has a plain getter and setter, so callers can use either,
 * and none of the accessors check or change values. The nested UserInfo carries the account part
 * and is serialized as the userinfo object, while BMCustomInfo is carried as customInfo. Some
 * fields are declared after the methods that use them, which Java allows.
 */
package cn.dalsano.boommeeting.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Under Gson's default settings, null strings are left out of the output. The booleans
 * dataChannel, qdtls and hasWaitroom are always written, as false when never set.
 */
public class BMExtendInfo {

    /**小程序
     * platform : miniWx
     */
    @SerializedName("platform")
    public String platform;
    /**网络状态
     * network : 未知
     */
    @SerializedName("network")
    public String network;
    /**是否开始数据通道
     * data_channel : true
     */
    @SerializedName("data_channel")
    public boolean dataChannel;


    /**机型
     * device : Mi A2
     */
    @SerializedName("device")
    public String device;
    /**
     * This top-level nickname is separate from UserInfo.nickname and the two setters do not sync,
     * so a caller must fill both when both keys are expected.
     */
    @SerializedName("nickname")
    public String nickname;
    /**权限
     * permission : all
     */
    @SerializedName("permission")
    public String permission;
    @SerializedName("secret")
    public String secret;
    /**
     * role : admin 普通参会用户 audience
     */
    @SerializedName("role")
    public String role;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public boolean isDataChannel() {
        return dataChannel;
    }

    public void setDataChannel(boolean dataChannel) {
        this.dataChannel = dataChannel;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    /**
     * Stores the reference as given, so later changes to that UserInfo object show up here when
     * this object is serialized.
     */
    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public void setQdtls(boolean qdtls) {
        this.qdtls = qdtls;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDevice() {
        return device;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPermission() {
        return permission;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public String getVersion() {
        return version;
    }

    public boolean isQdtls() {
        return qdtls;
    }

    /**用户信息
     * userinfo : {"cver":"158","nickname":"..."}
     */
    @SerializedName("userinfo")
    public UserInfo userinfo;
    /**qdtls : true
     */
    @SerializedName("qdtls")
    public boolean qdtls;
    /**版本
     */
    @SerializedName("version")
    public String version;


    /**
     * It is a static nested class with an implicit no-argument constructor, and Gson builds it
     * through that constructor. So the initializer values below remain whenever their keys are
     * missing from the JSON.
     */
    public static class UserInfo {
        /**
         * cver : 158
         */
        @SerializedName("cver")
        public String cver;
        @SerializedName("nickname")
        public String nickname;

        /**头像
         * avatar :
         */
        @SerializedName("avatar")
        public String avatar = "";

        /**
         * Defaults to an empty string, like avatar, so a freshly created UserInfo writes these
         * keys with empty values instead of leaving them out.
         */
        @SerializedName("createTime")
        public String createTime = "";

        /**
         * Starts true. An object built without setLogin(false) reports a logged-in user, and so
         * does one parsed from JSON that lacks isLogin.
         */
        @SerializedName("isLogin")
        public boolean isLogin = true;

        public void setCver(String cver) {
            this.cver = cver;
        }

        public String getCver() {
            return cver;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public String getPos() {
            return pos;
        }

        @SerializedName("pos")
        public String pos;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isLogin() {
            return isLogin;
        }

        public void setLogin(boolean login) {
            isLogin = login;
        }

        /**
         * jointime is a primitive long, so it reads 0 when never set and is always written to
         * JSON.
         */
        public long getJointime() {
            return jointime;
        }

        public void setJointime(long jointime) {
            this.jointime = jointime;
        }

        public String getExtUserId() {
            return extUserId;
        }

        public void setExtUserId(String extUserId) {
            this.extUserId = extUserId;
        }

        @SerializedName("jointime")
        public long jointime;

        @SerializedName("extUserId")
        public String extUserId;
    }


    /**
     * custom_token: string
     * 用户账户一个房间的token，绑定当前用户及当前房间，每个房间的每个成员对应不同的token
     */
    @SerializedName("custom_token")
    public String customToken;

    public String getCustomToken() {
        return customToken;
    }

    public void setCustomToken(String customToken) {
        this.customToken = customToken;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /************************************* 具备等候室功能 **********************************************/

    /**
     * 是否具备等候室功能
     * hasWaitroom : true
     */
    @SerializedName("hasWaitroom")
    public boolean hasWaitroom;

    public boolean isHasWaitroom() {
        return hasWaitroom;
    }

    public void setHasWaitroom(boolean hasWaitroom) {
        this.hasWaitroom = hasWaitroom;
    }

    /************************************* 自定义字段与状态 **********************************************/
    @SerializedName("customInfo")
    public BMCustomInfo customInfo;

    public BMCustomInfo getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(BMCustomInfo customInfo) {
        this.customInfo = customInfo;
    }
}
