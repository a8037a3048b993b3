/*
 * Holds a room-update result: the acting userId and a StatsBean of room settings. StatsBean
 * carries the settings as private fields with accessors. Under the updates key it also nests an
 * Updates object, whose public fields repeat those settings and add password. SerializedName fixes
 * the JSON keys, and every setting is boxed, so a key missing from the JSON leaves its field null.
 */
package cn.dalsano.bloud.bean.protocol;

import com.google.gson.annotations.SerializedName;

public class ResponseBBUpdateRoomInfo extends RequestBase {

    /**
     * Null until setStats runs or the JSON supplies a stats object.
     */
    private StatsBean stats;
    private String userId;

    public StatsBean getStats() {
        return stats;
    }

    public void setStats(StatsBean stats) {
        this.stats = stats;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Public fields with no accessors, read and written directly; the type is static, so it is
     * created on its own without an outer instance.
     */
    public static class Updates {
        /**
         * 是否关闭音频
         */
        @SerializedName("audiooff")
        public Boolean audioOff;
        /**
         * 创建者的id
         */
        @SerializedName("creator")
        public String creatorId;
        /**
         * master的id
         */
        @SerializedName("master")
        public String masterId;

        /**
         * 房间是否锁定
         */
        @SerializedName("lock")
        public Boolean lock;
        /**
         * 是否允许自己开启音频
         */
        @SerializedName("selfopenaudio")
        public Boolean selfOpenAudio;
        /**
         * 是否在等待房间内
         */
        @SerializedName("waitroom")
        public Boolean waitRoom;

        /**
         * 消息是否关闭
         */
        @SerializedName("msgOff")
        public Boolean msgOff;
        /**
         * 房间是否隐藏
         */
        @SerializedName("secret")
        public Boolean secret;
        /**
         * 房间密码
         */
        @SerializedName("password")
        public String password;
    }

    public static class StatsBean {
        /**
         * 是否关闭音频
         */
        @SerializedName("audiooff")
        private Boolean audioOff;

        /**
         * Kept beside the top-level fields, so the same setting can appear twice, once here and
         * once inside updates, and each is read on its own.
         */
        @SerializedName("updates")
        private Updates updates;
        /**
         * 创建者的id
         */
        @SerializedName("creator")
        private String creatorId;
        /**
         * master的id
         */
        @SerializedName("master")
        private String masterId;

        /**
         * 房间是否锁定
         */
        @SerializedName("lock")
        private Boolean lock;
        /**
         * 是否允许自己开启音频
         */
        @SerializedName("selfopenaudio")
        private Boolean selfOpenAudio;
        /**
         * 是否在等待房间内
         */
        @SerializedName("waitroom")
        private Boolean waitRoom;

        /**
         * 消息是否关闭
         */
        @SerializedName("msgoff")
        private Boolean msgOff;
        /**
         * 房间是否隐藏
         */
        @SerializedName("secret")
        private Boolean secret;

        public Updates getUpdates() {
            return updates;
        }

        public void setUpdates(Updates updates) {
            this.updates = updates;
        }

        public Boolean getAudioOff() {
            return audioOff;
        }

        public void setAudioOff(Boolean audioOff) {
            this.audioOff = audioOff;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        /**
         * Returns the boxed value, which is null when no lock key was read; unboxing it, as in if
         * (stats.isLock()), then throws NullPointerException.
         */
        public Boolean isLock() {
            return lock;
        }

        /**
         * Takes a primitive, so after this call the field is never null.
         */
        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public Boolean getMsgOff() {
            return msgOff;
        }

        public void setMsgOff(Boolean msgOff) {
            this.msgOff = msgOff;
        }

        /**
         * Same as isLock: null when unset, and the setter below accepts only a primitive.
         */
        public Boolean isSecret() {
            return secret;
        }

        public void setSecret(boolean secret) {
            this.secret = secret;
        }

        public Boolean getSelfOpenAudio() {
            return selfOpenAudio;
        }

        public void setSelfOpenAudio(Boolean selfOpenAudio) {
            this.selfOpenAudio = selfOpenAudio;
        }

        /**
         * Null when the waitroom key was absent.
         */
        public Boolean getWaitRoom() {
            return waitRoom;
        }

        public void setWaitRoom(Boolean waitRoom) {
            this.waitRoom = waitRoom;
        }

    }
}
