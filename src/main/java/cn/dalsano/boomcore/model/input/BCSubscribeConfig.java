package cn.dalsano.boomcore.model.input;

/**
 * What to receive of a subscribed stream. A track that is not asked for is muted.
 */
public class BCSubscribeConfig {

    private BCReceiveAudioConfig audio;
    private BCReceiveVideoConfig video;

    public BCReceiveAudioConfig getAudio() {
        return audio;
    }

    public void setAudio(BCReceiveAudioConfig audio) {
        this.audio = audio;
    }

    public BCReceiveVideoConfig getVideo() {
        return video;
    }

    public void setVideo(BCReceiveVideoConfig video) {
        this.video = video;
    }

    public boolean isAudioMute() {
        return audio == null || !audio.isHas();
    }

    public boolean isVideoMute() {
        return video == null || !video.isHas();
    }
}
