/*
 * Holds one snapshot of a room's state, filled once through the nested Builder and then changed
 * through plain setters. compareDiff checks eight of the fields against an earlier snapshot and
 * keeps the resulting key-to-value map in updates, which getUpdates then hands out. Instances are
 * mutable and have no locking of their own.
 */
package cn.dalsano.boomcore.model.output;

import java.util.HashMap;
import java.util.Map;

public class BCRoomInfo {
    private String roomId;
    private String localUserId;

    private String creatorId;
    private String masterId;
    private boolean audioOff;
    private boolean selfOpenAudio;
    private boolean lock;
    private boolean msgoff;

    private long duration;
    private long lastTime;
    private long startup;
    private int msgSeq;
    private int total;
    private boolean waitRoom;
    private boolean joinWait;

    /**
     * Key-to-value map of changed fields. compareDiff replaces it on every call, and the builder
     * or setUpdates can also supply it directly. It may be null until one of these sets it.
     */
    private Map<String, Object> updates;

    private String customState;

    /**
     * Copies all seventeen builder fields one to one. The updates map is taken by reference, so
     * this object and the builder share one map. Builder fields that were never set arrive as
     * null, false or 0.
     */
    public BCRoomInfo(Builder builder) {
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
        msgSeq = builder.msgSeq;
        joinWait = builder.joinWait;
        waitRoom = builder.waitRoom;
        total = builder.total;
        customState = builder.customState;
        updates = builder.updates;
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getStartup() {
        return startup;
    }

    public void setStartup(long startup) {
        this.startup = startup;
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

    public int getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(int msgSeq) {
        this.msgSeq = msgSeq;
    }

    public String getCustomState() {
        return customState;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setCustomState(String customState) {
        this.customState = customState;
    }

    public Map<String, Object> getUpdates() {
        return updates;
    }

    public void setUpdates(Map<String, Object> updates) {
        // Whichever branch runs, the argument becomes the held map, including null. The map is
        // stored as given, not copied.
        if (this.updates == null) {
            this.updates = updates;
            return;
        }

        this.updates = updates;
    }

    /**
     * Each call replaces updates with a new map and returns that same map. With a null argument it
     * reports all eight keys. With an earlier snapshot it reports only those of the eight that
     * changed.
     */
    public Map<String, Object> compareDiff(BCRoomInfo info) {
        // A fresh map per call leaves any map returned earlier as it was, so a caller can keep an
        // older result while this snapshot moves on.
        updates = new HashMap<>();
        if (info == null) {
            // Without a snapshot to compare against, every tracked value is reported as it stands,
            // so a first report carries the full tracked state.
            updates.put("masterId", masterId);
            updates.put("audioOff", audioOff);
            updates.put("selfOpenAudio", selfOpenAudio);
            updates.put("lock", lock);
            updates.put("waitRoom", waitRoom);
            updates.put("joinWait", joinWait);
            updates.put("msgoff", msgoff);
            updates.put("total", total);
        } else {
            // A null masterId on either side is compared safely; a change to or from null is
            // reported.
            if (info.getMasterId() == null ? masterId != null : !info.getMasterId().equals(masterId)) {
                // Each entry carries this object's current value, so the receiver acts as the
                // newer snapshot and the argument as the older one.
                updates.put("masterId", masterId);
            }

            // (!old) == new holds exactly when the two flags differ. If old is false and new is
            // true, the test is true == true, so audioOff=true is recorded; equal flags give false
            // and nothing is recorded. The five boolean checks below follow the same pattern.
            if (!info.isAudioOff() == audioOff) {
                updates.put("audioOff", audioOff);
            }

            if (!info.isSelfOpenAudio() == selfOpenAudio) {
                updates.put("selfOpenAudio", selfOpenAudio);
            }

            if (!info.isLock() == lock) {
                updates.put("lock", lock);
            }

            if (!info.isWaitRoom() == waitRoom) {
                updates.put("waitRoom", waitRoom);
            }

            if (!info.isJoinWait() == joinWait) {
                updates.put("joinWait", joinWait);
            }

            if (!info.isMsgoff() == msgoff) {
                updates.put("msgoff", msgoff);
            }

            // total is compared by value. Going from 4 to 5 records total=5, so the new value is
            // stored rather than the difference.
            if (info.getTotal() != total) {
                updates.put("total", total);
            }
        }

        return updates;
    }

    @Override
    public String toString() {
        // Lists twelve fields; total, waitRoom, joinWait, customState and updates do not appear in
        // the text.
        return "BCRoomInfo{" +
                "roomId='" + roomId + '\'' +
                ", localUserId='" + localUserId + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", masterId='" + masterId + '\'' +
                ", audioOff=" + audioOff +
                ", selfOpenAudio=" + selfOpenAudio +
                ", lock=" + lock +
                ", startup=" + startup +
                ", duration=" + duration +
                ", lastTime=" + lastTime +
                ", msgoff=" + msgoff +
                ", msgSeq=" + msgSeq +
                '}';
    }

    /**
     * Collects values through chained with-methods, each returning this builder. The finished
     * builder is passed whole to the BCRoomInfo constructor, which reads its package-private
     * fields directly. Fields never set keep Java defaults: null for strings and the map, false
     * and 0 otherwise.
     */
    public static class Builder {
        String roomId;
        String localUserId;

        String creatorId;
        String masterId;
        boolean audioOff;
        boolean selfOpenAudio;
        boolean lock;
        long duration;
        long lastTime;
        long startup;
        boolean msgoff;
        int msgSeq;

        String customState;

        boolean joinWait;
        boolean waitRoom;

        int total;

        Map<String, Object> updates;

        public Builder withRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder withLocalUserId(String localUserId) {
            this.localUserId = localUserId;
            return this;
        }

        public Builder withCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder withMasterId(String masterId) {
            this.masterId = masterId;
            return this;
        }

        public Builder withAudioOff(boolean audioOff) {
            this.audioOff = audioOff;
            return this;
        }

        public Builder withSelfOpenAudio(boolean selfOpenAudio) {
            this.selfOpenAudio = selfOpenAudio;
            return this;
        }

        public Builder withLock(boolean lock) {
            this.lock = lock;
            return this;
        }

        public Builder withStartup(long startup) {
            this.startup = startup;
            return this;
        }

        public Builder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder withLastTime(long lastTime) {
            this.lastTime = lastTime;
            return this;
        }

        public Builder withMsgOff(boolean msgoff) {
            this.msgoff = msgoff;
            return this;
        }

        public Builder withMsgSeq(int msgSeq) {
            this.msgSeq = msgSeq;
            return this;
        }

        public Builder withCustomState(String customState) {
            this.customState = customState;
            return this;
        }

        public Builder withJoinWait(boolean joinWait) {
            this.joinWait = joinWait;
            return this;
        }

        public Builder withWaitRoom(boolean waitRoom) {
            this.waitRoom = waitRoom;
            return this;
        }

        public Builder withTotal(int total) {
            this.total = total;
            return this;
        }

        /**
         * This overload of withTotal takes a map and sets updates, not total. Java picks it over
         * the int version by the argument's type.
         */
        public Builder withTotal(Map<String, Object> updates) {
            this.updates = updates;
            return this;
        }
    }
}
