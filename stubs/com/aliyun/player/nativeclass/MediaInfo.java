// Stand-in for the Aliyun player SDK (native, not served): what a prepared source holds (its length and tracks).
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {

    private int duration;
    private List<TrackInfo> trackInfos;

    public MediaInfo(int duration, List<TrackInfo> trackInfos) {
        this.duration = duration;
        this.trackInfos = trackInfos;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
