/*
 * Describes one related zone of a meeting: ids, zone name and picture, and area code and name.
 * String getters never return null, and isEnable treats a zone as usable only when its
 * prefectureId is positive.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class JoinMeetingZoneData implements Serializable {
    private int id;
    private int meetingId;
    private int prefectureId;
    private String prefectureName;
    private String prefecturePicture;
    private String relationAreaCode;
    private String relationAreaName;

    /**
     * Replaces null with "" and stores it, so the field holds "" after the first read.
     */
    public String getPrefecturePicture() {
        if (prefecturePicture == null) {
            prefecturePicture = "";
        }
        return prefecturePicture;
    }

    public void setPrefecturePicture(String prefecturePicture) {
        this.prefecturePicture = prefecturePicture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelationAreaName(String relationAreaName) {
        this.relationAreaName = relationAreaName;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns "" for null without writing it back, unlike the other String getters here.
     */
    public String getRelationAreaName() {
        return relationAreaName == null ? "" : relationAreaName;
    }

    /**
     * Trace: an unset prefectureId of 0 gives false, as does any negative id; an id of 5 gives
     * true.
     */
    public boolean isEnable() {
        return prefectureId > 0;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getPrefectureId() {
        return prefectureId;
    }

    public void setPrefectureId(int prefectureId) {
        this.prefectureId = prefectureId;
    }

    public String getPrefectureName() {
        if (prefectureName == null) {
            prefectureName = "";
        }
        return prefectureName;
    }

    public void setPrefectureName(String prefectureName) {
        this.prefectureName = prefectureName;
    }

    public String getRelationAreaCode() {
        if (relationAreaCode == null) {
            relationAreaCode = "";
        }
        return relationAreaCode;
    }

    public void setRelationAreaCode(String relationAreaCode) {
        this.relationAreaCode = relationAreaCode;
    }
}
