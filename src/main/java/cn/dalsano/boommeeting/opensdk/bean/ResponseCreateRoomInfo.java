/*
 * Gson target for a room creation reply: the outer object holds uid, roomId and a nested params
 * object, and ParamsInfo binds the room settings to snake_case keys. CreateRoomInfo.convert reads
 * only params, copying most of its fields into a flat bean and leaving the rest behind. The nested
 * LayoutInfo, RecordInfo and RecurringInfo types hold smaller JSON objects, and only LayoutInfo is
 * the type of a field here. Gson fills fields by reflection, so the setters play no part in
 * parsing.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseCreateRoomInfo implements Serializable {

    private String uid;
    private String roomId;
    private ParamsInfo params;


    public ParamsInfo getParams() {
        return params;
    }

    public void setParams(ParamsInfo params) {
        this.params = params;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Settings of the created room as echoed in the reply. Fields absent from the JSON keep Java
     * defaults (null, false or 0), and convert copies those defaults as they are.
     */
    public static class ParamsInfo implements Serializable{

        @SerializedName("admins")
        private String  admins;
        @SerializedName("allow_users")
        private String  allowUsers;
        @SerializedName("creator")
        private String creator;
        @SerializedName("creator_nickname")
        private String creatorNickname;
        @SerializedName("duration")
        private int duration;
        @SerializedName("end_time")
        private int endTime;
        @SerializedName("guests")
        private String guests;
        @SerializedName("is_face_ai")
        private boolean isFaceAi;
        @SerializedName("is_mini_app")
        private boolean isMiniApp;
        @SerializedName("is_must_host")
        private boolean isMustHost;
        /**
         * isPushVloud and isRecurring are parsed and exposed here, but convert does not copy them.
         */
        @SerializedName("is_push_vloud")
        private boolean isPushVloud;
        @SerializedName("is_qdtls")
        private boolean isQdtls;
        @SerializedName("is_record")
        private boolean isRecord;
        @SerializedName("is_recurring")
        private boolean isRecurring;
        private LayoutInfo layout;
        @SerializedName("mode")
        private int mode;
        /**
         * Bound to "room", not "room_id"; this is the value convert puts into
         * CreateRoomInfo.roomId.
         */
        @SerializedName("room")
        private String roomId;
        @SerializedName("room_name")
        private String roomName;
        @SerializedName("room_type")
        private int roomType;
        @SerializedName("secret")
        private String secret;
        /**
         * signalUrl is parsed here but not carried over by convert.
         */
        @SerializedName("signal_url")
        private String signalUrl;
        @SerializedName("start_time")
        private int startTime;
        @SerializedName("user_num")
        private int userNum;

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

        public boolean isRecurring() {
            return isRecurring;
        }

        public void setRecurring(boolean recurring) {
            isRecurring = recurring;
        }

        public boolean isPushVloud() {
            return isPushVloud;
        }

        public void setPushVloud(boolean pushVloud) {
            isPushVloud = pushVloud;
        }

        public String getSignalUrl() {
            return signalUrl;
        }

        public void setSignalUrl(String signalUrl) {
            this.signalUrl = signalUrl;
        }

        /**
         * setRecord sits apart from isRecord, but the two still form the bean property record.
         */
        public void setRecord(boolean record) {
            isRecord = record;
        }

        public boolean isQdtls() {
            return isQdtls;
        }

        public void setQdtls(boolean qdtls) {
            isQdtls = qdtls;
        }

        public LayoutInfo getLayout() {
            return layout;
        }

        public void setLayout(LayoutInfo layout) {
            this.layout = layout;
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

        // Recurring details are accepted but not stored.
        public void setRecurring(RecurringInfo info) {
        }

        /**
         * Maps the "notify_url" and "status_notify_url" keys to private String fields and exposes
         * no accessors for them.
         */
        public static class RecordInfo implements Serializable{
            @SerializedName("notify_url")
            private String notifyUrl;
            @SerializedName("status_notify_url")
            private String statusNotifyUrl;
        }

        /**
         * Wraps a single int, layoutMode, whose JSON key is its field name. A reply without
         * "layout" leaves ParamsInfo.layout null, so check getLayout() for null before calling
         * getLayoutMode().
         */
        public static class LayoutInfo implements Serializable{
           private int layoutMode;

            public int getLayoutMode() {
                return layoutMode;
            }

            public void setLayoutMode(int layoutMode) {
                this.layoutMode = layoutMode;
            }
        }

        /**
         * Parameter type of the second setRecurring overload; it wraps two plain ints, type and
         * num, each 0 when absent.
         */
        public static class RecurringInfo implements Serializable {

            private int type;
            private int num;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
