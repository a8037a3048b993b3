/*
 * Describes a stream's parameters: codec names, audio and video flags with their enable flags, a
 * bridge flag, an rtmpUrl, a simulcast value and a free-form customInfo map. Only audioEnable and
 * videoEnable carry SerializedName, so only their JSON keys differ from the Java names. Every
 * accessor reads or writes its field directly.
 */
package cn.dalsano.bloud.bean.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 流的相关信息
 */
public class StreamParamsBean {

    private String acodec;
    private boolean audio;
    @SerializedName("audio_enable")
    private boolean audioEnable;
    private boolean bridge;
    private String rtmpUrl;
    /**
     * An int, so it reads 0 until setSimulcast is called.
     */
    private int simulcast;
    private String vcodec;
    private boolean video;
    @SerializedName("video_enable")
    private boolean videoEnable;

    /**
     * 用户自定义的信息
     */
    public Map<String,Object> customInfo;

    public String getAcodec() {
        return acodec;
    }

    public void setAcodec(String acodec) {
        this.acodec = acodec;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public boolean isBridge() {
        return bridge;
    }

    public void setBridge(boolean bridge) {
        this.bridge = bridge;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public int getSimulcast() {
        return simulcast;
    }

    public void setSimulcast(int simulcast) {
        this.simulcast = simulcast;
    }

    public String getVcodec() {
        return vcodec;
    }

    public void setVcodec(String vcodec) {
        this.vcodec = vcodec;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }


    /**
     * Returns the map itself, not a copy. When Gson fills it from JSON, nested objects arrive as
     * maps and numbers as Double, so a 3 in the JSON reads back as 3.0.
     */
    public Map<String, Object> getCustomInfo() {
        return customInfo;
    }

    /**
     * Stores the given map by reference, so later changes the caller makes to that map show up
     * here.
     */
    public void setCustomInfo(Map<String, Object> customInfo) {
        this.customInfo = customInfo;
    }

}
