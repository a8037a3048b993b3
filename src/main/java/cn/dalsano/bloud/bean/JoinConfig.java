/*
 * Carries the parameters for joining a room as a value that cannot change after construction.
 * Fields are set once through the private constructor and exposed only by getters. Instances come
 * from the nested Builder, whose create() passes its current fields straight into that constructor
 * without checking them. The Builder defaults roomId, userId, platform and roomPassword to empty
 * strings, the optional strings and create to null, and both retry counters to zero.
 */
package cn.dalsano.bloud.bean;

public class JoinConfig {
    private String roomId;
    private String userId;
    private String platform;
    private String roomPassword;
    /**
     * Boxed so that null can mean the flag was never given; once setCreate is called it cannot go
     * back to null.
     */
    private Boolean create;
    private String nickName; //opt
    private String device; //opt
    private String version; //opt
    private String customToken; //opt
    private String customInfo; //opt
    private String extendInfo; //opt

    /**
     * No range check is made, so zero or negative values pass through as given.
     */
    private int retryInterval;
    private int retryTimes;


    /**
     * All arguments are positional and most are Strings, so create() must list them in exactly
     * this order; swapping two of them still compiles.
     */
    private JoinConfig(String roomId, String userId,
                       String platform, String roomPassword, Boolean create,
                       String nickName, String device, String version, String customToken,
                       String customInfo,String extendInfo,
                       int retryInterval, int retryTimes) {
        this.roomId = roomId;
        this.userId = userId;
        this.platform = platform;
        this.roomPassword = roomPassword;
        this.create = create;
        this.nickName = nickName;
        this.device = device;
        this.version = version;
        this.customToken = customToken;
        this.customInfo = customInfo;
        this.extendInfo = extendInfo;
        this.retryInterval = retryInterval;
        this.retryTimes = retryTimes;

    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getVersion() {
        return version;
    }

    public String getDevice() {
        return device;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCustomToken() {
        return customToken;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    /**
     * May return null when setCreate was never called, and unboxing that result into a boolean
     * throws NullPointerException.
     */
    public Boolean isCreate() {
        return create;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields, with strings in single quotes; an unset optional shows as
        // nickName='null', and an unset roomId shows as roomId=''.
        return "JoinConfig{" +
                "roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", platform='" + platform + '\'' +
                ", roomPassword='" + roomPassword + '\'' +
                ", create=" + create +
                ", nickName='" + nickName + '\'' +
                ", device='" + device + '\'' +
                ", version='" + version + '\'' +
                ", customToken='" + customToken + '\'' +
                ", customInfo='" + customInfo + '\'' +
                ", extendInfo='" + extendInfo + '\'' +
                ", retryInterval=" + retryInterval +
                ", retryTimes=" + retryTimes +
                '}';
    }

    /**
     * Public and static with the implicit constructor, so callers start with new
     * JoinConfig.Builder().
     */
    public static class Builder {
        /**
         * The first four strings default to empty strings, while the remaining strings stay null,
         * so an unset roomId and an unset nickName reach JoinConfig differently.
         */
        private String roomId = "";
        private String userId = "";
        private String platform = "";
        private String roomPassword = "";
        private Boolean create = null;
        private String nickName = null;
        private String device = null;
        private String version = null;
        private String customToken = null;
        private int retryInterval = 0;
        private int retryTimes = 0;
        private String customInfo = null;
        private String extendInfo = null;

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setRoomPassword(String roomPassword) {
            this.roomPassword = roomPassword;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        /**
         * Takes a primitive boolean that is autoboxed into the Boolean field.
         */
        public Builder setCreate(boolean create) {
            this.create = create;
            return this;
        }

        public Builder setCustomToken(String customToken) {
            this.customToken = customToken;
            return this;
        }

        public Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setCustomInfo(String customInfo) {
            this.customInfo = customInfo;
            return this;
        }

        public Builder setRetryInterval(int retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

        public Builder setRetryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public Builder setExtendInfo(String extendInfo) {
            this.extendInfo = extendInfo;
            return this;
        }

        /**
         * Can be called repeatedly; each call snapshots the Builder's current state, so later
         * setter calls do not change configs already created.
         */
        public JoinConfig create() {
            return new JoinConfig(roomId,userId,platform,roomPassword,create,nickName,device,version,customToken,
                    customInfo,extendInfo,retryInterval,retryTimes);
        }
    }
}
