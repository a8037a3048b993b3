/*
 * Holds the media parameters for a session as plain mutable fields: three video layer descriptions
 * with their enable flags, frame rate, send and receive toggles, codec names, audio processing
 * switches, redundancy flags and camera ids. Nothing is validated or derived. Each setter stores
 * its argument as given, and each getter returns the stored value or reference. Most setters
 * return this so calls can be chained. The setters for the middle layer, the two enable flags, the
 * degradation preference, camera1Enable and cameraIds return void and end a chain.
 */
package cn.dalsano.boommeeting.opensdk;

import cn.dalsano.bloud.bean.BloudStreamConfig;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;

public class VideoParamSDKConfig {

    /**
     * Public, so it can be written directly as well as through both accessor pairs below; BALANCED
     * is the starting value.
     */
    public BloudStreamConfig.BloudDegradationPreference vloudDegradationPreference = BloudStreamConfig.BloudDegradationPreference.BALANCED;

    /**
     * The three layers are built with descending values. The first two arguments keep one 16:9
     * proportion (1280:720, 960:540, 320:180), the third falls 1000, 500, 160 and the fourth falls
     * 30, 21, 15.
     */
    private BMMeetingConfig.VideoInfo bigVideoInfo = new BMMeetingConfig.VideoInfo(1280, 720, 1000, 30);
    private BMMeetingConfig.VideoInfo middleVideoInfo = new BMMeetingConfig.VideoInfo(960, 540, 500, 21);
    private BMMeetingConfig.VideoInfo smallVideoInfo = new BMMeetingConfig.VideoInfo(320, 180, 160, 15);
    /**
     * The small flag starts true and the middle flag takes Java's default false; the big layer has
     * no flag of its own.
     */
    private boolean smallVideoInfoEnable = true;
    private boolean middleVideoInfoEnable;

    /**
     * Kept apart from the layers' own last argument: the default 30 matches bigVideoInfo's, but
     * setFps changes only this field and nothing here keeps the two in step.
     */
    private int fps = 30;
    /**
     * Both video directions start enabled, and the audio pair at hasSendAudio starts the same way;
     * each of the four is set on its own.
     */
    private boolean hasSendVideo = true;
    private boolean hasReceiveVideo = true;
    /**
     * videoSimulcast, videoTexture and camera1Enable start false by Java default.
     */
    private boolean videoSimulcast;
    private boolean videoTexture;
    private boolean camera1Enable;
    /**
     * Codec names are free strings; setVideoCode and setAudioCodec store any value, including
     * null, without checking it against a known list.
     */
    private String videoCode = "H264";

    private boolean hasSendAudio = true;
    private boolean hasReceiveAudio = true;
    /**
     * Default 32; the setter accepts any int, zero and negative included.
     */
    private int audioBitratevalue = 32;
    private String audioCodec = "OPUS";
    private boolean remoteVolumeEnable;
    /**
     * 50 is the starting level, held apart from remoteVolumeEnable, which starts false;
     * setRemoteVolume applies no range limit.
     */
    private int remoteVolume = 50;
    /**
     * All seven audio processing switches from here to noiseSuppression start true, so a caller
     * who wants one off must clear it explicitly.
     */
    private boolean autoGainControl = true;
    private boolean delayAgnosticAec = true;
    private boolean echoCancellation = true;
    private boolean experimentalAgc = true;
    private boolean experimentalNs = true;
    private boolean highpassFilter = true;
    private boolean noiseSuppression = true;

    /**
     * Written out as false, the same value the two redundancy flags below get by default.
     */
    private boolean hasHDMIIN = false;
    private boolean audioPushRedundancyEnable;
    private boolean audioPullRedundancyEnable;
    /**
     * Null until setCameraIds is called; calling it with no arguments stores an empty array
     * instead.
     */
    private String[] cameraIds;

    /**
     * The layer getters return the held reference itself, not a copy.
     */
    public BMMeetingConfig.VideoInfo getMiddleVideoInfo() {
        return middleVideoInfo;
    }

    public void setMiddleVideoInfo(BMMeetingConfig.VideoInfo middleVideoInfo) {
        this.middleVideoInfo = middleVideoInfo;
    }

    public boolean isSmallVideoInfoEnable() {
        return smallVideoInfoEnable;
    }

    public void setSmallVideoInfoEnable(boolean smallVideoInfoEnable) {
        this.smallVideoInfoEnable = smallVideoInfoEnable;
    }

    public boolean isMiddleVideoInfoEnable() {
        return middleVideoInfoEnable;
    }

    public void setMiddleVideoInfoEnable(boolean middleVideoInfoEnable) {
        this.middleVideoInfoEnable = middleVideoInfoEnable;
    }

    public BMMeetingConfig.VideoInfo getSmallVideoInfo() {
        return smallVideoInfo;
    }

    /**
     * Returns this so it can be chained, unlike setMiddleVideoInfo above.
     */
    public VideoParamSDKConfig setSmallVideoInfo(BMMeetingConfig.VideoInfo smallVideoInfo) {
        this.smallVideoInfo = smallVideoInfo;
        return this;
    }

    public BMMeetingConfig.VideoInfo getBigVideoInfo() {
        return bigVideoInfo;
    }

    public VideoParamSDKConfig setBigVideoInfo(BMMeetingConfig.VideoInfo bigVideoInfo) {
        this.bigVideoInfo = bigVideoInfo;
        return this;
    }

    /**
     * Stores any int, including zero or negative; no bound is applied here.
     */
    public VideoParamSDKConfig setFps(int fps) {
        this.fps = fps;
        return this;
    }

    public int getFps() {
        return fps;
    }

    public boolean isHasSendVideo() {
        return hasSendVideo;
    }

    public VideoParamSDKConfig setHasSendVideo(boolean hasSendVideo) {
        this.hasSendVideo = hasSendVideo;
        return this;
    }

    public boolean isHasReceiveVideo() {
        return hasReceiveVideo;
    }

    public VideoParamSDKConfig setHasReceiveVideo(boolean hasReceiveVideo) {
        this.hasReceiveVideo = hasReceiveVideo;
        return this;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public VideoParamSDKConfig setVideoCode(String videoCode) {
        this.videoCode = videoCode;
        return this;
    }

    public boolean isHasSendAudio() {
        return hasSendAudio;
    }

    public VideoParamSDKConfig setHasSendAudio(boolean hasSendAudio) {
        this.hasSendAudio = hasSendAudio;
        return this;
    }

    public boolean isHasReceiveAudio() {
        return hasReceiveAudio;
    }

    public VideoParamSDKConfig setHasReceiveAudio(boolean hasReceiveAudio) {
        this.hasReceiveAudio = hasReceiveAudio;
        return this;
    }

    public int getAudioBitratevalue() {
        return audioBitratevalue;
    }

    public VideoParamSDKConfig setAudioBitratevalue(int audioBitratevalue) {
        this.audioBitratevalue = audioBitratevalue;
        return this;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public VideoParamSDKConfig setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
        return this;
    }

    public boolean isRemoteVolumeEnable() {
        return remoteVolumeEnable;
    }

    public VideoParamSDKConfig setRemoteVolumeEnable(boolean remoteVolumeEnable) {
        this.remoteVolumeEnable = remoteVolumeEnable;
        return this;
    }

    public int getRemoteVolume() {
        return remoteVolume;
    }

    public VideoParamSDKConfig setRemoteVolume(int remoteVolume) {
        this.remoteVolume = remoteVolume;
        return this;
    }

    public boolean isAutoGainControl() {
        return autoGainControl;
    }

    public VideoParamSDKConfig setAutoGainControl(boolean autoGainControl) {
        this.autoGainControl = autoGainControl;
        return this;
    }

    public boolean isDelayAgnosticAec() {
        return delayAgnosticAec;
    }

    public VideoParamSDKConfig setDelayAgnosticAec(boolean delayAgnosticAec) {
        this.delayAgnosticAec = delayAgnosticAec;
        return this;
    }

    public boolean isEchoCancellation() {
        return echoCancellation;
    }

    public VideoParamSDKConfig setEchoCancellation(boolean echoCancellation) {
        this.echoCancellation = echoCancellation;
        return this;
    }

    public boolean isExperimentalAgc() {
        return experimentalAgc;
    }

    public VideoParamSDKConfig setExperimentalAgc(boolean experimentalAgc) {
        this.experimentalAgc = experimentalAgc;
        return this;
    }

    public boolean isExperimentalNs() {
        return experimentalNs;
    }

    public VideoParamSDKConfig setExperimentalNs(boolean experimentalNs) {
        this.experimentalNs = experimentalNs;
        return this;
    }

    public boolean isHighpassFilter() {
        return highpassFilter;
    }

    public VideoParamSDKConfig setHighpassFilter(boolean highpassFilter) {
        this.highpassFilter = highpassFilter;
        return this;
    }

    public boolean isNoiseSuppression() {
        return noiseSuppression;
    }

    public VideoParamSDKConfig setNoiseSuppression(boolean noiseSuppression) {
        this.noiseSuppression = noiseSuppression;
        return this;
    }

    public boolean isHasHDMIIN() {
        return hasHDMIIN;
    }

    public VideoParamSDKConfig setHasHDMIIN(boolean hasHDMIIN) {
        this.hasHDMIIN = hasHDMIIN;
        return this;
    }

    public boolean isVideoSimulcast() {
        return videoSimulcast;
    }

    public VideoParamSDKConfig setVideoSimulcast(boolean videoSimulcast) {
        this.videoSimulcast = videoSimulcast;
        return this;
    }

    public boolean isVideoTexture() {
        return videoTexture;
    }

    public VideoParamSDKConfig setVideoTexture(boolean videoTexture) {
        this.videoTexture = videoTexture;
        return this;
    }

    public boolean isAudioPushRedundancyEnable() {
        return audioPushRedundancyEnable;
    }

    public VideoParamSDKConfig setAudioPushRedundancyEnable(boolean audioPushRedundancyEnable) {
        this.audioPushRedundancyEnable = audioPushRedundancyEnable;
        return this;
    }

    public boolean isAudioPullRedundancyEnable() {
        return audioPullRedundancyEnable;
    }

    public VideoParamSDKConfig setAudioPullRedundancyEnable(boolean audioPullRedundancyEnable) {
        this.audioPullRedundancyEnable = audioPullRedundancyEnable;
        return this;
    }

    /**
     * This pair and the Vloud pair below read and write the same vloudDegradationPreference field,
     * so a value set through either name is seen through both.
     */
    public BloudStreamConfig.BloudDegradationPreference getBloudDegradationPreference() {
        return vloudDegradationPreference;
    }

    public void setBloudDegradationPreference(BloudStreamConfig.BloudDegradationPreference bloudDegradationPreference) {
        this.vloudDegradationPreference = bloudDegradationPreference;
    }

    public BloudStreamConfig.BloudDegradationPreference getVloudDegradationPreference() {
        return vloudDegradationPreference;
    }

    public void setVloudDegradationPreference(BloudStreamConfig.BloudDegradationPreference vloudDegradationPreference) {
        this.vloudDegradationPreference = vloudDegradationPreference;
    }

    public boolean isCamera1Enable() {
        return camera1Enable;
    }

    public void setCamera1Enable(boolean camera1Enable) {
        this.camera1Enable = camera1Enable;
    }

    /**
     * Varargs: passing an existing array stores that very array, and getCameraIds hands it back,
     * so later writes to it by anyone holding it show up here.
     */
    public void setCameraIds(String... cameraIds) {
        this.cameraIds = cameraIds;
    }

    public String[] getCameraIds() {
        return cameraIds;
    }

    /**
     * Lists every field except cameraIds, with the two codec names wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "VideoParamSDKConfig{" +
                "vloudDegradationPreference=" + vloudDegradationPreference +
                ", bigVideoInfo=" + bigVideoInfo +
                ", middleVideoInfo=" + middleVideoInfo +
                ", smallVideoInfo=" + smallVideoInfo +
                ", smallVideoInfoEnable=" + smallVideoInfoEnable +
                ", middleVideoInfoEnable=" + middleVideoInfoEnable +
                ", fps=" + fps +
                ", hasSendVideo=" + hasSendVideo +
                ", hasReceiveVideo=" + hasReceiveVideo +
                ", videoSimulcast=" + videoSimulcast +
                ", videoTexture=" + videoTexture +
                ", camera1Enable=" + camera1Enable +
                ", videoCode='" + videoCode + '\'' +
                ", hasSendAudio=" + hasSendAudio +
                ", hasReceiveAudio=" + hasReceiveAudio +
                ", audioBitratevalue=" + audioBitratevalue +
                ", audioCodec='" + audioCodec + '\'' +
                ", remoteVolumeEnable=" + remoteVolumeEnable +
                ", remoteVolume=" + remoteVolume +
                ", autoGainControl=" + autoGainControl +
                ", delayAgnosticAec=" + delayAgnosticAec +
                ", echoCancellation=" + echoCancellation +
                ", experimentalAgc=" + experimentalAgc +
                ", experimentalNs=" + experimentalNs +
                ", highpassFilter=" + highpassFilter +
                ", noiseSuppression=" + noiseSuppression +
                ", hasHDMIIN=" + hasHDMIIN +
                ", audioPushRedundancyEnable=" + audioPushRedundancyEnable +
                ", audioPullRedundancyEnable=" + audioPullRedundancyEnable +
                '}';
    }
}
