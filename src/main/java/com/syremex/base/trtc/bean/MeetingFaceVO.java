/*
 * Holds a room id, a face-upload flag and an Android time interval, with getters that normalize a
 * null room id and small intervals on read.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class MeetingFaceVO implements Serializable {
    private String roomId;
    private int androidTimeInterval;
    private int androidUploadFlag;//是否开启人脸上传

    /**
     * Writes the empty string back into the field, so after the first call roomId stays non-null
     * even if it was never set.
     */
    public String getRoomId() {
        if (null == roomId)
            roomId = "";
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getAndroidTimeInterval() {
        // Values below 1000 are multiplied by 1000 and stored: 5 becomes 5000, and later calls
        // return 5000 unchanged. A 0 stays 0, and values of 1000 or more pass through.
        if (androidTimeInterval < 1000) {
            androidTimeInterval *= 1000;
        }
        return androidTimeInterval;
    }

    public void setAndroidTimeInterval(int androidTimeInterval) {
        this.androidTimeInterval = androidTimeInterval;
    }

    public int getAndroidUploadFlag() {
        return androidUploadFlag;
    }

    public void setAndroidUploadFlag(int androidUploadFlag) {
        this.androidUploadFlag = androidUploadFlag;
    }
}
