/*
 * Describes a room as seen on joining it: creator and master, limits and counts, lock and audio
 * settings, the message sequence, paging values, a raw block with a call id and the list of users.
 * Unlike the other response beans in this package it extends nothing. Every accessor reads or
 * writes its field directly except getRaw, which substitutes an empty RawBean for null.
 */
package cn.dalsano.bloud.bean.protocol;

import java.util.List;

public class ResponseBBJoinRoomInfo {

    private boolean audiooff;
    private String creator; //创建者
    /**
     * Typed as Object, so its runtime class depends on whatever code fills it; readers have to
     * check or cast it before use.
     */
    private Object customStats; //自定义的数据
    /**
     * This and the other int fields read 0 when never set, which cannot be told apart from a real
     * 0.
     */
    private int duration;
    private int lasttime; //最后更新的时间
    private int limit; //人数的上限
    private boolean lock; //房间是否上锁
    private String master; //其中的master
    private int msgSeq; //消息的编号
    private int pagesize;
    private int index;
    private String permission;
    private RawBean raw;
    private boolean selfopenaudio;
    private String sessionId;
    private int startup;
    private int total; //当前人数
    /**
     * Null until setValue is called; getValue returns this same list, not a copy, so changes made
     * through it change this response.
     */
    private List<UserBean> value; //用户列表
    private boolean waitroom;


    /**
     * Separate from waitroom above; both are primitive booleans that read false when unset.
     */
    private boolean joinwait; //进入等待房间

    public boolean isJoinwait() {
        return joinwait;
    }

    public void setJoinwait(boolean joinwait) {
        this.joinwait = joinwait;
    }

    public boolean isAudiooff() {
        return audiooff;
    }

    public void setAudiooff(boolean audiooff) {
        this.audiooff = audiooff;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Object getCustomStats() {
        return customStats;
    }

    public void setCustomStats(Object customStats) {
        this.customStats = customStats;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLasttime() {
        return lasttime;
    }

    public void setLasttime(int lasttime) {
        this.lasttime = lasttime;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public int getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(int msgSeq) {
        this.msgSeq = msgSeq;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean isWaitroom() {
        return waitroom;
    }

    public void setWaitroom(boolean waitroom) {
        this.waitroom = waitroom;
    }

    /**
     * Never returns null. When raw is null, though, the RawBean it returns is new on each call and
     * is not stored, so a setCallId made on it is lost. Call setRaw first to keep such changes.
     */
    public RawBean getRaw() {
        return raw == null ? new RawBean() : raw;
    }

    public void setRaw(RawBean raw) {
        this.raw = raw;
    }

    public boolean isSelfopenaudio() {
        return selfopenaudio;
    }

    public void setSelfopenaudio(boolean selfopenaudio) {
        this.selfopenaudio = selfopenaudio;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getStartup() {
        return startup;
    }

    public void setStartup(int startup) {
        this.startup = startup;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UserBean> getValue() {
        return value;
    }

    public void setValue(List<UserBean> value) {
        this.value = value;
    }

    /**
     * Static nested holder for the call id; callId is null until set.
     */
    public static class RawBean {
        /**
         * 标识id
         */

        private String callId;

        public String getCallId() {
            return callId;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }
    }
}
