/*
 * Builds a room-update request: a roomId plus an OptionsBean whose fields map to lowercase JSON
 * keys through Gson's SerializedName. Every option is a boxed Boolean or a String, so an option
 * left unset stays null. With its default settings Gson omits null fields from the JSON it writes.
 * Only the options a caller sets are therefore written.
 */
package cn.dalsano.bloud.bean.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * 修改房间数据
 */
public class RequestBBUpdateRoomInfo extends RequestBase {
    //请注意，传入的options中放的不是updates

    private OptionsBean options;
    /**
     * Names the room whose options are changed; null until setRoomId is called.
     */
    private String roomId;

    public OptionsBean getOptions() {
        return options;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Static nested holder for the option values. The Java names are camelCase while the wire keys
     * are lowercase, for example selfOpenAudio is written as selfopenaudio. Setting a Boolean to
     * false writes false, which differs from leaving it null and having the key left out.
     */
    public static class OptionsBean {
        /**
         * 是否关闭音频
         */
        @SerializedName("audiooff")
        private Boolean audioOff;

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
        /**
         * 房间密码
         */
        @SerializedName("password")
        private String password;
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

        public Boolean getAudioOff() {
            return audioOff;
        }

        /**
         * Passing null clears the option, so it is omitted from the written JSON again.
         */
        public void setAudioOff(Boolean audioOff) {
            this.audioOff = audioOff;
        }

        public Boolean getMsgOff() {
            return msgOff;
        }

        public void setMsgOff(Boolean msgOff) {
            this.msgOff = msgOff;
        }

        public Boolean getSecret() {
            return secret;
        }

        public void setSecret(Boolean secret) {
            this.secret = secret;
        }

        public String getPassword() {
            return password;
        }

        /**
         * Stored as given; like the other options it is written only when non-null.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public Boolean getLock() {
            return lock;
        }

        public void setLock(Boolean lock) {
            this.lock = lock;
        }

        public Boolean getSelfOpenAudio() {
            return selfOpenAudio;
        }

        public void setSelfOpenAudio(Boolean selfOpenAudio) {
            this.selfOpenAudio = selfOpenAudio;
        }

        public Boolean getWaitRoom() {
            return waitRoom;
        }

        public void setWaitRoom(Boolean waitRoom) {
            this.waitRoom = waitRoom;
        }
    }
}
