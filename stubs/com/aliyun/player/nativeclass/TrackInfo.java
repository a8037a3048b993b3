// Stand-in for the Aliyun player SDK (native, not served): one track of a prepared source.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    /**
     * Only TYPE_VOD here; the SDK's enum also lists video, audio and subtitle track types.
     */
    public enum Type {
        TYPE_VOD
    }

    private Type type;
    private int index;
    private String vodDefinition;
    private String vodPlayUrl;
    private String vodFormat;
    private long vodFileSize;
    private int videoBitrate;

    public TrackInfo(Type type, int index, String vodDefinition, String vodPlayUrl, String vodFormat, long vodFileSize, int videoBitrate) {
        this.type = type;
        this.index = index;
        this.vodDefinition = vodDefinition;
        this.vodPlayUrl = vodPlayUrl;
        this.vodFormat = vodFormat;
        this.vodFileSize = vodFileSize;
        this.videoBitrate = videoBitrate;
    }

    public Type getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }

    public String getVodFormat() {
        return vodFormat;
    }

    public long getVodFileSize() {
        return vodFileSize;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }
}
