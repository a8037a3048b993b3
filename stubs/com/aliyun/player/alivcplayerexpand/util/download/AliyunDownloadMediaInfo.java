// Stand-in for the Aliyun player demo's download record (vendor demo source, not served): one media being downloaded
// (vid, quality, the course and ware it belongs to, status, progress, saved file). Two records are the same download
// when vid and quality match.
package com.aliyun.player.alivcplayerexpand.util.download;

import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.Serializable;

/**
 * A plain record whose equals and hashCode use only vid and quality, so the manager's contains and
 * indexOf match stored copies against live ones. A record with a null vid equals only itself.
 * vidAuth, trackInfo and selected are transient and are not written to the table.
 */
public class AliyunDownloadMediaInfo implements Serializable {

    public enum Status {
        Idle, Prepare, Wait, Start, Stop, Complete, Error, Delete
    }

    private String vid;
    private String quality;
    private String title;
    private String coverUrl;
    private long duration;
    private long size;
    private int progress;
    private Status status = Status.Idle;
    private String savePath;
    private String format;
    private int qualityIndex;
    private int vidType;
    private String tvId;
    private String tvName;
    private String tvCoverUrl;
    private int relId;
    private transient VidAuth vidAuth;
    private transient TrackInfo trackInfo;
    private transient boolean selected;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The size as text (KB, MB, GB). */
    public String getSizeStr() {
        return com.aliyun.player.aliyunplayerbase.util.Formatter.getFileSizeDescription(size);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getQualityIndex() {
        return qualityIndex;
    }

    public void setQualityIndex(int qualityIndex) {
        this.qualityIndex = qualityIndex;
    }

    public int getVidType() {
        return vidType;
    }

    public void setVidType(int vidType) {
        this.vidType = vidType;
    }

    public String getTvId() {
        return tvId;
    }

    public void setTvId(String tvId) {
        this.tvId = tvId;
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public String getTvCoverUrl() {
        return tvCoverUrl;
    }

    public void setTvCoverUrl(String tvCoverUrl) {
        this.tvCoverUrl = tvCoverUrl;
    }

    public int getRelId() {
        return relId;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public VidAuth getVidAuth() {
        return vidAuth;
    }

    public void setVidAuth(VidAuth vidAuth) {
        this.vidAuth = vidAuth;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliyunDownloadMediaInfo)) {
            return false;
        }
        AliyunDownloadMediaInfo other = (AliyunDownloadMediaInfo) o;
        return vid != null && vid.equals(other.vid)
                && (quality == null ? other.quality == null : quality.equals(other.quality));
    }

    @Override
    public int hashCode() {
        return (vid == null ? 0 : vid.hashCode()) * 31 + (quality == null ? 0 : quality.hashCode());
    }
}
