/*
 * Describes one media stream for a user: which tracks it carries, whether each is enabled, its
 * codecs and bandwidths, a degradation preference, and a custom map. userId and streamId are fixed
 * at construction, and everything else is changed through void setters. The nested Builder fills
 * only the identity, the four track flags and customInfo, and all four flags default to true
 * there. Codecs, bandwidths, stream count and degradation preference must be set afterwards on the
 * object that getConfig returns.
 */
package cn.dalsano.bloud.bean;

import java.util.Map;

public class BloudStreamConfig {
    private final String userId;
    private final String streamId;
    private boolean hasVideo;
    private boolean hasAudio;
    private boolean videoEnable;
    private boolean audioEnable;
    private int videoStreamCount;
    private int audioBandWidth;
    private int videoBandWidth;
    /**
     * Codecs start as an empty string rather than null, but the setters accept null, after which
     * the getters return null.
     */
    private String audioCodec = "";
    private String videoCodec = "";
    /**
     * Null until set, and the Builder never sets it, so configs from getConfig carry null here.
     */
    private BloudDegradationPreference degradationPreference;
    /**
     * Stored by reference, so later changes to the caller's map are visible through getCustomInfo.
     */
    private Map<String, Object> customInfo;

    /**
     * Takes only the identity; through this path the track flags start false, and bandwidths and
     * stream count start at zero.
     */
    public BloudStreamConfig(final String userId, final String streamId) {
        this.userId = userId;
        this.streamId = streamId;
    }

    public String getUserId() {
        return userId;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public int getAudioBandWidth() {
        return audioBandWidth;
    }

    public int getVideoBandWidth() {
        return videoBandWidth;
    }

    public BloudDegradationPreference getDegradationPreference() {
        return degradationPreference;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setAudioBandWidth(int audioBandWidth) {
        this.audioBandWidth = audioBandWidth;
    }

    public void setVideoBandWidth(int videoBandWidth) {
        this.videoBandWidth = videoBandWidth;
    }


    public void setVideoStreamCount(int videoStreamCount) {
        this.videoStreamCount = videoStreamCount;
    }

    public void setDegradationPreference(BloudDegradationPreference degradationPreference) {
        this.degradationPreference = degradationPreference;
    }

    public Map<String, Object> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, Object> customInfo) {
        this.customInfo = customInfo;
    }

    public enum BloudDegradationPreference {
        DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED;

        /**
         * Maps an index to the constant with that ordinal and falls back to BALANCED outside 0..3;
         * for example, 1 gives MAINTAIN_FRAMERATE, while -1 or 7 give BALANCED.
         */
        static BloudDegradationPreference fromNativeIndex(int i) {
            if (i >= DISABLED.ordinal() && i <= BALANCED.ordinal()) {
                return values()[i];
            }
            return values()[BALANCED.ordinal()];
        }
    }

    /**
     * The private constructor means instances come only from create().
     */
    public static class Builder {

        /**
         * Both start null, and getConfig passes them on without any check.
         */
        private String userId;
        private String streamId;
        /**
         * All four flags default to true, unlike the bare constructor, so a built config has both
         * tracks present and enabled unless a setter turns one off.
         */
        private boolean hasVideo = true;
        private boolean hasAudio = true;
        private boolean videoEnable = true;
        private boolean audioEnable = true;
        private Map<String, Object> customInfo;

        public static Builder create() {
            return new Builder();
        }

        private Builder() {
            super();
        }

        public Builder setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
            return this;
        }

        public Builder setHasAudio(boolean hasAudio) {
            this.hasAudio = hasAudio;
            return this;
        }

        public Builder setAudioEnable(boolean audioEnable) {
            this.audioEnable = audioEnable;
            return this;
        }

        public Builder setVideoEnable(boolean videoEnable) {
            this.videoEnable = videoEnable;
            return this;
        }

        public Builder setStreamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomInfo(Map<String, Object> customInfo) {
            this.customInfo = customInfo;
            return this;
        }

        /**
         * Builds a fresh config on each call, so one Builder can yield several independent
         * configs, though they all share the same customInfo map reference.
         */
        public BloudStreamConfig getConfig() {
            final BloudStreamConfig config = new BloudStreamConfig(userId, streamId);
            config.setAudioEnable(audioEnable);
            config.setVideoEnable(videoEnable);
            config.setHasAudio(hasAudio);
            config.setHasVideo(hasVideo);
            config.setCustomInfo(customInfo);
            return config;
        }

        @Override
        public String toString() {
            // Omits hasVideo, hasAudio and customInfo.
            return "userId: " + userId +
                    "; streamId: " + streamId +
                    "; " + "videoEnable: " + videoEnable +
                    "; audioEnable: " + audioEnable + "; ";
        }
    }
}
