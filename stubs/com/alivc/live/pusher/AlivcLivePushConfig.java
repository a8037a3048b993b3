// Stand-in for the Aliyun live pusher SDK (native, not served): the push config, kept and not used.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveMode;

public class AlivcLivePushConfig {

    /**
     * Every field is only stored. Unlike the SDK's config, this stub has no getters, and its
     * pusher reads none of these fields.
     */
    private AlivcLiveMode livePushMode;
    private AlivcResolutionEnum resolution;
    private AlivcFpsEnum fps;
    private AlivcVideoEncodeGopEnum videoEncodeGop;
    private boolean enableBitrateControl;
    private AlivcPreviewOrientationEnum previewOrientation;
    private AlivcAudioAACProfileEnum audioProfile;
    private AlivcEncodeModeEnum videoEncodeMode;
    private AlivcEncodeModeEnum audioEncodeMode;
    private AlivcLivePushCameraTypeEnum cameraType;
    private AlivcQualityModeEnum qualityMode;
    private boolean enableAutoResolution;
    private AlivcPreviewDisplayMode previewDisplayMode;
    private String pausePushImage;
    private String networkPoorPushImage;

    public void setLivePushMode(AlivcLiveMode livePushMode) {
        this.livePushMode = livePushMode;
    }

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public void setFps(AlivcFpsEnum fps) {
        this.fps = fps;
    }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum videoEncodeGop) {
        this.videoEncodeGop = videoEncodeGop;
    }

    public void setEnableBitrateControl(boolean enableBitrateControl) {
        this.enableBitrateControl = enableBitrateControl;
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
        this.previewOrientation = previewOrientation;
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum audioProfile) {
        this.audioProfile = audioProfile;
    }

    public void setVideoEncodeMode(AlivcEncodeModeEnum videoEncodeMode) {
        this.videoEncodeMode = videoEncodeMode;
    }

    public void setAudioEncodeMode(AlivcEncodeModeEnum audioEncodeMode) {
        this.audioEncodeMode = audioEncodeMode;
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum cameraType) {
        this.cameraType = cameraType;
    }

    public void setQualityMode(AlivcQualityModeEnum qualityMode) {
        this.qualityMode = qualityMode;
    }

    public void setEnableAutoResolution(boolean enableAutoResolution) {
        this.enableAutoResolution = enableAutoResolution;
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode previewDisplayMode) {
        this.previewDisplayMode = previewDisplayMode;
    }

    public void setPausePushImage(String pausePushImage) {
        this.pausePushImage = pausePushImage;
    }

    public void setNetworkPoorPushImage(String networkPoorPushImage) {
        this.networkPoorPushImage = networkPoorPushImage;
    }
}
