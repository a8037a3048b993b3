/*
 * Holds room-state values as public fields with matching getters. Every field is a reference type,
 * so null can stand for a value that was not supplied, and nothing here checks or fills them.
 */
package cn.dalsano.bloud.bean;

import java.util.Map;

public class RoomState {
    public Boolean audioOff;
    public Boolean msgOff;
    public Boolean secret;
    public String password;
    public String creatorId;
    public String masterId;
    public Boolean lock;
    public Boolean selfOpenAudio;
    public Boolean waitRoom;
    /**
     * Returned as stored, so callers share the same map and can modify it.
     */
    public Map<String, Object> updates;

    public Boolean getAudioOff() {
        return audioOff;
    }

    public Boolean getMsgOff() {
        return msgOff;
    }

    public Boolean getSecret() {
        return secret;
    }

    public String getPassword() {
        return password;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getMasterId() {
        return masterId;
    }

    public Boolean getLock() {
        return lock;
    }

    public Boolean getSelfOpenAudio() {
        return selfOpenAudio;
    }

    public Boolean getWaitRoom() {
        return waitRoom;
    }

    public Map<String, Object> getUpdates() {
        return updates;
    }
}
