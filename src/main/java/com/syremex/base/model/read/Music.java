/*
 * Serializable description of a music track: its id, name, audio url, cover url, duration and a
 * delete flag, read and written through plain accessors.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

public class Music implements Serializable {
    private int deleteFlag;
    private int id;
    private String musicCoverUrl;
    /**
     * Integer duration, passed through unchanged; this class fixes no unit for it.
     */
    private int musicDuration;
    private String musicName;
    private String musicUrl;

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMusicCoverUrl(String musicCoverUrl) {
        this.musicCoverUrl = musicCoverUrl;
    }

    public void setMusicDuration(int musicDuration) {
        this.musicDuration = musicDuration;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getId() {
        return id;
    }

    public String getMusicCoverUrl() {
        // Each url and name getter maps null to an empty string, so an unset track yields empty
        // strings rather than null.
        return musicCoverUrl == null ? "" : musicCoverUrl;
    }

    public int getMusicDuration() {
        return musicDuration;
    }

    public String getMusicName() {
        return musicName == null ? "" : musicName;
    }

    public String getMusicUrl() {
        return musicUrl == null ? "" : musicUrl;
    }
}
