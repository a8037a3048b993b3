/*
 * Serializable record of one downloadable course resource, together with its download status and
 * progress. String getters replace a null field with an empty string and store it, so after the
 * first read that field is no longer null. The int fields default to 0, and the status may stay
 * null. toString reads the fields directly, so it shows strings never read through a getter as
 * "null".
 */
package com.aliyun.player.alivcplayerexpand.bean;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.io.Serializable;

/**
 * 下载信息
 */
public class DownloadInfo implements Serializable {

    private String resourceTitle;
    private int courseTimetableId;
    private int courseId;
    private String courseCoverUrl;
    private String resourceCoverUrl;
    private String tvTitle;
    private String videoId;
    /**
     * No default is substituted: getmStatus returns null until setmStatus is called.
     */
    private AliyunDownloadMediaInfo.Status mStatus;
    /**
     * Stored as the int the caller supplies; nothing here limits its range.
     */
    private int mProgress;

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public String getResourceCoverUrl() {
        // Lazy normalization: a null cover URL is replaced by "" and written back, so later reads
        // and toString see the empty string.
        if (resourceCoverUrl == null) {
            resourceCoverUrl = "";
        }
        return resourceCoverUrl;
    }

    public void setmStatus(AliyunDownloadMediaInfo.Status mStatus) {
        this.mStatus = mStatus;
    }

    public void setmProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    public AliyunDownloadMediaInfo.Status getmStatus() {
        return mStatus;
    }

    public int getmProgress() {
        return mProgress;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
    }

    public String getCourseCoverUrl() {
        if (courseCoverUrl == null) {
            courseCoverUrl = "";
        }
        return courseCoverUrl;
    }

    public String getTvTitle() {
        if (tvTitle == null) {
            tvTitle = "";
        }
        return tvTitle;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getResourceTitle() {
        if (resourceTitle == null) {
            resourceTitle = "";
        }
        return resourceTitle;
    }

    public String getVideoId() {
        if (videoId == null) {
            videoId = "";
        }
        return videoId;
    }

    @Override
    public String toString() {
        // Bypasses the getters, so strings never normalized by a getter print as null rather than
        // empty.
        return "DownloadInfo{" +
                ", resTitle='" + resourceTitle + '\'' +
                ", videoId='" + videoId + "" + courseTimetableId +
                ", courseId=" + courseId +
                ", courseCoverUrl='" + courseCoverUrl + '\'' +
                ", resCoverUrl='" + resourceCoverUrl + '\'' +
                ", tvTitle='" + tvTitle + '\'' +
                ", mStatus=" + mStatus +
                ", mProgress=" + mProgress +
                '}';
    }
}
