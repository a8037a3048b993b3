/*
 * Collects the options for publishing a local stream: nested audio and video send configs, an
 * on/off switch for each medium, audio processing flags, a camera choice, redundancy flags, a
 * float-display flag and a degradation preference. The no-argument constructor creates both send
 * configs with has set to true and enables audio and video. Every other boolean starts false, and
 * the camera ID and degradation preference start null. The setters store values without checks,
 * and the nested configs are returned by reference, so changes made through getAudio() or
 * getVideo() alter this object.
 */
package cn.dalsano.boomcore.model.input;

import cn.dalsano.bloud.bean.BloudStreamConfig;

public class BCPublishConfig {

    /**
     * The audio and video configs carry per-medium send details, while audioEnable and videoEnable
     * are separate switches. The constructor turns both layers on, and changing one layer leaves
     * the other as it was.
     */
    private BCSendAudioConfig audio;
    private BCSendVideoConfig video;
    private boolean audioEnable;
    private boolean videoEnable;
    private boolean autoGainControl;
    private boolean delayAgnosticAec;
    private boolean echoCancellation;
    private boolean experimentalAgc;
    private boolean experimentalNs;
    private boolean highpassFilter;
    private boolean noiseSuppression;
    private boolean videoTexture;
    private boolean camera1Enable;
    /**
     * This field is exposed through getCameraId and setCameraId and is null until set.
     */
    private String preferredCameraId;
    private boolean audioPushRedundancyEnable;
    private boolean audioPullRedundancyEnable;
    private boolean isShowFloat;
    /**
     * This one field sits behind two accessor pairs: the Bloud-named and the Vloud-named getters
     * and setters read and write the same value.
     */
    private BloudStreamConfig.BloudDegradationPreference  vloudDegradationPreference;

    public BCPublishConfig() {
        this.audio = new BCSendAudioConfig(true);
        this.video = new BCSendVideoConfig(true);
        this.audioEnable = true;
        this.videoEnable = true;
    }

    public boolean isVideoTexture() {
        return videoTexture;
    }

    public void setVideoTexture(boolean videoTexture) {
        this.videoTexture = videoTexture;
    }

    public BCSendAudioConfig getAudio() {
        return audio;
    }

    /**
     * Passing null here replaces the constructor's default object, and toString then prints null
     * for it.
     */
    public void setAudio(BCSendAudioConfig audio) {
        this.audio = audio;
    }

    public BCSendVideoConfig getVideo() {
        return video;
    }

    public void setVideo(BCSendVideoConfig video) {
        this.video = video;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    /**
     * This flag is stored apart from audio.isHas(), and neither setter changes the other.
     */
    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    public boolean isAutoGainControl() {
        return autoGainControl;
    }

    public void setAutoGainControl(boolean autoGainControl) {
        this.autoGainControl = autoGainControl;
    }

    public boolean isDelayAgnosticAec() {
        return delayAgnosticAec;
    }

    public void setDelayAgnosticAec(boolean delayAgnosticAec) {
        this.delayAgnosticAec = delayAgnosticAec;
    }

    public boolean isEchoCancellation() {
        return echoCancellation;
    }

    public void setEchoCancellation(boolean echoCancellation) {
        this.echoCancellation = echoCancellation;
    }

    public boolean isExperimentalAgc() {
        return experimentalAgc;
    }

    public void setExperimentalAgc(boolean experimentalAgc) {
        this.experimentalAgc = experimentalAgc;
    }

    public boolean isExperimentalNs() {
        return experimentalNs;
    }

    public void setExperimentalNs(boolean experimentalNs) {
        this.experimentalNs = experimentalNs;
    }

    public boolean isHighpassFilter() {
        return highpassFilter;
    }

    public void setHighpassFilter(boolean highpassFilter) {
        this.highpassFilter = highpassFilter;
    }

    public boolean isNoiseSuppression() {
        return noiseSuppression;
    }

    public void setNoiseSuppression(boolean noiseSuppression) {
        this.noiseSuppression = noiseSuppression;
    }

    public boolean isAudioPushRedundancyEnable() {
        return audioPushRedundancyEnable;
    }

    public void setAudioPushRedundancyEnable(boolean audioPushRedundancyEnable) {
        this.audioPushRedundancyEnable = audioPushRedundancyEnable;
    }

    /**
     * Push and pull redundancy are two independent flags, and both are false by default.
     */
    public boolean isAudioPullRedundancyEnable() {
        return audioPullRedundancyEnable;
    }

    public void setAudioPullRedundancyEnable(boolean audioPullRedundancyEnable) {
        this.audioPullRedundancyEnable = audioPullRedundancyEnable;
    }

    public BloudStreamConfig.BloudDegradationPreference getBloudDegradationPreference() {
        return vloudDegradationPreference;
    }

    /**
     * This has the same effect as setVloudDegradationPreference, and the last call to either one
     * wins.
     */
    public void setBloudDegradationPreference(BloudStreamConfig.BloudDegradationPreference vloudDegradationPreference) {
        this.vloudDegradationPreference = vloudDegradationPreference;
    }

    public boolean isShowFloat() {
        return isShowFloat;
    }

    public void setShowFloat(boolean showFloat) {
        isShowFloat = showFloat;
    }

    /**
     * This returns the same field as getBloudDegradationPreference.
     */
    public BloudStreamConfig.BloudDegradationPreference getVloudDegradationPreference() {
        return vloudDegradationPreference;
    }

    public void setVloudDegradationPreference(BloudStreamConfig.BloudDegradationPreference vloudDegradationPreference) {
        this.vloudDegradationPreference = vloudDegradationPreference;
    }


    public boolean isCamera1Enable() {
        return camera1Enable;
    }

    /**
     * camera1Enable starts false and has no link to the preferred camera ID stored next to it.
     */
    public void setCamera1Enable(boolean camera1Enable) {
        this.camera1Enable = camera1Enable;
    }

    /**
     * This reads preferredCameraId, and the accessor name drops the preferred prefix.
     */
    public String getCameraId() {
        return preferredCameraId;
    }

    public void setCameraId(String cameraId) {
        this.preferredCameraId = cameraId;
    }

    @Override
    public String toString() {
        // The nested configs are printed through their own toString, so BCSendAudioConfig's fields
        // appear inside this output, and the camera ID is printed last.
        return "BCPublishConfig{" +
                "audio=" + audio +
                ", video=" + video +
                ", audioEnable=" + audioEnable +
                ", videoEnable=" + videoEnable +
                ", autoGainControl=" + autoGainControl +
                ", delayAgnosticAec=" + delayAgnosticAec +
                ", echoCancellation=" + echoCancellation +
                ", experimentalAgc=" + experimentalAgc +
                ", experimentalNs=" + experimentalNs +
                ", highpassFilter=" + highpassFilter +
                ", noiseSuppression=" + noiseSuppression +
                ", videoTexture=" + videoTexture +
                ", camera1Enable=" + camera1Enable +
                ", audioPushRedundancyEnable=" + audioPushRedundancyEnable +
                ", audioPullRedundancyEnable=" + audioPullRedundancyEnable +
                ", isShowFloat=" + isShowFloat +
                ", vloudDegradationPreference=" + vloudDegradationPreference +
                ", preferredCameraId=" + preferredCameraId +
                '}';
    }
}
