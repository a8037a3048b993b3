/*
 * Holds a snapshot of one room's state as plain mutable fields, and every setter returns the same
 * instance so the values can be filled in one chained expression. No setter checks or copies its
 * input, and no field is derived from another. As a result, waitRoom and joinWait, or creatorId
 * and masterId, are set independently and may disagree. Unset fields keep Java defaults: null for
 * the strings and permission, false for the flags, and zero for the counters and times.
 */
package cn.dalsano.bloud.bean;

import cn.dalsano.bloud.BloudUser;

/**
 * 房间状态信息
 */
public class BloudRoomInfo {

    /**
     * No constructor assigns these fields, so a new instance starts empty and is filled only
     * through the setters below.
     */
    private String roomId;
    private String callId;
    private String localUserId;
    private int total;
    private boolean report;
    /**
     * The three long values are stored exactly as given; nothing here converts units or computes
     * duration from startup and lastTime.
     */
    private long startup;
    private long duration;
    private long lastTime;
    private int limit;
    private int msgSeq;
    private String creatorId;
    private String masterId;
    private boolean audioOff;
    private boolean videoOff;
    private boolean msgOff;
    private boolean secret;
    private boolean lock;
    private boolean selfOpenAudio;
    private boolean waitRoom;
    private BloudUser.Permission permission;
    /**
     * Marked optional, so it may still be null after the object is filled, and readers should
     * allow for that.
     */
    private String customState; // opt
    private String sessionId; // opt
    private boolean joinWait;

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns this instance rather than a copy, so new BloudRoomInfo().setRoomId(a).setTotal(3)
     * mutates and yields one object.
     */
    public BloudRoomInfo setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getCallId() {
        return callId;
    }

    public BloudRoomInfo setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    public String getLocalUserId() {
        return localUserId;
    }

    public BloudRoomInfo setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public BloudRoomInfo setTotal(int total) {
        this.total = total;
        return this;
    }

    public boolean isReport() {
        return report;
    }

    public BloudRoomInfo setReport(boolean report) {
        this.report = report;
        return this;
    }

    public long getStartup() {
        return startup;
    }

    public BloudRoomInfo setStartup(long startup) {
        this.startup = startup;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public BloudRoomInfo setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getLastTime() {
        return lastTime;
    }

    public BloudRoomInfo setLastTime(long lastTime) {
        this.lastTime = lastTime;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public BloudRoomInfo setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public int getMsgSeq() {
        return msgSeq;
    }

    public BloudRoomInfo setMsgSeq(int msgSeq) {
        this.msgSeq = msgSeq;
        return this;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public BloudRoomInfo setCreatorId(String creatorId) {
        this.creatorId = creatorId;
        return this;
    }

    public String getMasterId() {
        return masterId;
    }

    public BloudRoomInfo setMasterId(String masterId) {
        this.masterId = masterId;
        return this;
    }

    public boolean isAudioOff() {
        return audioOff;
    }

    public BloudRoomInfo setAudioOff(boolean audioOff) {
        this.audioOff = audioOff;
        return this;
    }

    public boolean isVideoOff() {
        return videoOff;
    }

    public BloudRoomInfo setVideoOff(boolean videoOff) {
        this.videoOff = videoOff;
        return this;
    }

    public boolean isMsgOff() {
        return msgOff;
    }

    public BloudRoomInfo setMsgOff(boolean msgOff) {
        this.msgOff = msgOff;
        return this;
    }

    public boolean isSecret() {
        return secret;
    }

    public BloudRoomInfo setSecret(boolean secret) {
        this.secret = secret;
        return this;
    }

    public boolean isLock() {
        return lock;
    }

    public BloudRoomInfo setLock(boolean lock) {
        this.lock = lock;
        return this;
    }

    public boolean isSelfOpenAudio() {
        return selfOpenAudio;
    }

    public BloudRoomInfo setSelfOpenAudio(boolean selfOpenAudio) {
        this.selfOpenAudio = selfOpenAudio;
        return this;
    }

    /**
     * Null until setPermission is called, because no default is assigned.
     */
    public BloudUser.Permission getPermission() {
        return permission;
    }

    public BloudRoomInfo setPermission(BloudUser.Permission permission) {
        this.permission = permission;
        return this;
    }

    public boolean isWaitRoom() {
        return waitRoom;
    }

    public BloudRoomInfo setWaitRoom(boolean waitRoom) {
        this.waitRoom = waitRoom;
        return this;
    }

    /**
     * Kept separate from waitRoom; no method here ties the two flags together.
     */
    public boolean isJoinWait() {
        return joinWait;
    }

    public BloudRoomInfo setJoinWait(boolean joinWait) {
        this.joinWait = joinWait;
        return this;
    }

    public String getCustomState() {
        return customState;
    }

    public BloudRoomInfo setCustomState(String customState) {
        this.customState = customState;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public BloudRoomInfo setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override
    public String toString() {
        // Prints only roomId, localUserId and total, so two instances that differ elsewhere print
        // the same; an empty instance gives roomid=null, local_uid=null, total_users=0.
        return "BRTC room info " +
                "[roomid=" + roomId +
                ", local_uid=" + localUserId +
                ", total_users=" + total + "]";
    }

}
