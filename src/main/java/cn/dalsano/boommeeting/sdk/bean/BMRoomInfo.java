/*
 * Keeps a snapshot of room state: the room, local user, creator and master ids, audio and lock
 * switches, timing values, and waiting-room flags. It can be filled three ways: the empty
 * constructor plus setters, a Builder handed to the public constructor, or convert, which copies
 * from a core BCRoomInfo. Builder has no build method, so the object is made with new
 * BMRoomInfo(builder). Only convert sets total, so objects made the other two ways keep total at
 * 0.
 */
package cn.dalsano.boommeeting.sdk.bean;

import cn.dalsano.boomcore.model.output.BCRoomInfo;

public class BMRoomInfo {
    private String roomId;
    private String localUserId;
    private String creatorId;
    private String masterId;
    private boolean audioOff;
    private boolean selfOpenAudio;
    private boolean lock;
    private long startup;
    private long duration;
    private long lastTime;
    private boolean msgoff;
    private boolean joinWait;
    private boolean waitRoom;
    /**
     * Has a getter but no setter and no Builder field, and convert is the only method that assigns
     * it.
     */
    private int total;

    /**
     * Leaves every field at its Java default (null ids, false flags, zero times) for callers that
     * fill it through setters or convert.
     */
    public BMRoomInfo() {

    }

    /**
     * Copies the builder's package-private fields once, so changing the builder afterwards does
     * not affect this object. total is not copied and stays 0.
     */
    public BMRoomInfo(Builder builder) {
        roomId = builder.roomId;
        localUserId = builder.localUserId;
        creatorId = builder.creatorId;
        masterId = builder.masterId;
        audioOff = builder.audioOff;
        selfOpenAudio = builder.selfOpenAudio;
        lock = builder.lock;
        duration = builder.duration;
        lastTime = builder.lastTime;
        startup = builder.startup;
        msgoff = builder.msgoff;
        joinWait = builder.joinWait;
        waitRoom = builder.waitRoom;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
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

    public boolean isAudioOff() {
        return audioOff;
    }

    public void setAudioOff(boolean audioOff) {
        this.audioOff = audioOff;
    }

    public boolean isSelfOpenAudio() {
        return selfOpenAudio;
    }

    public void setSelfOpenAudio(boolean selfOpenAudio) {
        this.selfOpenAudio = selfOpenAudio;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public long getStartup() {
        return startup;
    }

    public void setStartup(long startup) {
        this.startup = startup;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * lastTime is stored on its own, and nothing here derives it from startup or duration.
     */
    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isMsgoff() {
        return msgoff;
    }

    public void setMsgoff(boolean msgoff) {
        this.msgoff = msgoff;
    }

    public boolean isJoinWait() {
        return joinWait;
    }

    public void setJoinWait(boolean joinWait) {
        this.joinWait = joinWait;
    }

    public boolean isWaitRoom() {
        return waitRoom;
    }

    public void setWaitRoom(boolean waitRoom) {
        this.waitRoom = waitRoom;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Overwrites every field, total included, through direct getter calls with no null checks. A
     * null roomInfo throws NullPointerException on the first read, before any field changes, and
     * null values inside it are copied as null.
     */
    public void convert(BCRoomInfo roomInfo) {
        roomId = roomInfo.getRoomId();
        localUserId = roomInfo.getLocalUserId();
        creatorId = roomInfo.getCreatorId();
        masterId = roomInfo.getMasterId();
        audioOff = roomInfo.isAudioOff();
        selfOpenAudio = roomInfo.isSelfOpenAudio();
        lock = roomInfo.isLock();
        startup = roomInfo.getStartup();
        duration = roomInfo.getDuration();
        lastTime = roomInfo.getLastTime();
        joinWait = roomInfo.isJoinWait();
        waitRoom = roomInfo.isWaitRoom();
        lastTime = roomInfo.getLastTime();
        total = roomInfo.getTotal();
        msgoff = roomInfo.isMsgoff();
    }

    /**
     * Each chained setter returns this, but the names are not uniform (setStartUp, setMsgOff,
     * withJoinWait, withWaitRoom), so match them against the outer class when adding fields. A new
     * field must also be copied in the Builder constructor, or it is silently dropped.
     */
    public static class Builder {
        String roomId;
        String localUserId;
        String creatorId;
        String masterId;
        boolean audioOff;
        boolean selfOpenAudio;
        boolean lock;
        long startup;
        long duration;
        long lastTime;
        boolean msgoff;
        boolean joinWait;
        boolean waitRoom;


        /**
         * For example, new BMRoomInfo(new Builder().setRoomId("r1").setLock(true)) gives
         * getRoomId() "r1", isLock() true and getTotal() 0.
         */
        public BMRoomInfo.Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public BMRoomInfo.Builder setLocalUserId(String localUserId) {
            this.localUserId = localUserId;
            return this;
        }

        public BMRoomInfo.Builder setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public BMRoomInfo.Builder setMasterId(String masterId) {
            this.masterId = masterId;
            return this;
        }

        public BMRoomInfo.Builder setAudioOff(boolean audioOff) {
            this.audioOff = audioOff;
            return this;
        }

        public BMRoomInfo.Builder setSelfOpenAudio(boolean selfOpenAudio) {
            this.selfOpenAudio = selfOpenAudio;
            return this;
        }

        public BMRoomInfo.Builder setLock(boolean lock) {
            this.lock = lock;
            return this;
        }

        public BMRoomInfo.Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public BMRoomInfo.Builder setLastTime(long lastTime) {
            this.lastTime = lastTime;
            return this;
        }

        public BMRoomInfo.Builder setStartUp(long startup) {
            this.startup = startup;
            return this;
        }

        public BMRoomInfo.Builder setMsgOff(boolean msgoff) {
            this.msgoff = msgoff;
            return this;
        }

        public BMRoomInfo.Builder withJoinWait(boolean joinWait) {
            this.joinWait = joinWait;
            return this;
        }

        public BMRoomInfo.Builder withWaitRoom(boolean waitRoom) {
            this.waitRoom = waitRoom;
            return this;
        }
    }

}
