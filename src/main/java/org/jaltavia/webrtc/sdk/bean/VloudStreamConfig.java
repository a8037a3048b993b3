/*
 * Holds the settings for one media stream: presence and enable flags, codecs, bandwidths, frame
 * rate, a list of video layers, audio-processing options and several enum choices. Instances are
 * made only through the nested Builder, whose getConfig call finalises its own fields and then
 * passes them to the private constructor. During that call, legacy width/height values become an
 * extra layer, layers are sorted by pixel area, total video bandwidth is derived from layer
 * bitrates when every layer has one, and null enum choices are replaced with defaults. After
 * construction, most values can still be changed through setters, and the two codec setters
 * normalise their input to a fixed set of names.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VloudStreamConfig {
    private final String streamId;
    private static final String TAG ="VloudStreamConfig";

    private boolean subjectHasVideo;
    private boolean subjectHasAudio;
    private boolean subjectVideoEnable;
    private boolean subjectAudioEnable;

    private String audioCodec = "";
    private String videoCodec = "";

    private int audioBandWidth;
    private int videoBandWidth;

    private int fps;

    /**
     * Video layers, kept in the order the builder sorted them (smallest pixel area first), unless
     * addVideoResolution later appends more.
     */
    private ArrayList<VideoInfo> videoInfos;

    /**
     * Fixed at construction to the number of layers the builder produced, so it does not follow
     * later addVideoResolution calls on this instance.
     */
    private final int videoStreamCount;
    private VideoProfile videoProfile;
    private VideoStreamType videoStreamType;

    private boolean audioProcessing;
    private boolean audioNack;
    private boolean audioRedundancy;
    private String analysis = "";
    /**
     * String-to-string map keyed by the AUDIO_* constants below; it is the builder's own HashMap
     * reference, so values are stored as text such as "true" or "12".
     */
    private Map<String, String> audioProcessConfig;
    private VloudDegradationPreference degradationPreference;
    /**
     * Stays -1 unless the builder or the setter assigns another value.
     */
    private int userVideoSvcEnable = -1;
    private VideoStreamRole videoStreamRole;

    /**
     * Key names accepted in the audio-process map; the builder's setAudioProcessConfig,
     * setAudioProcessValueConfig and addAudioProcessConfig all write into the same map using these
     * keys.
     */
    public static final String AUDIO_ECHO_CANCELLATION = "echo_cancellation";
    public static final String AUDIO_EXTENDED_FILTER_AEC = "extended_filter_aec";
    public static final String AUDIO_DELAY_AGNOSTIC_AEC = "delay_agnostic_aec";
    public static final String AUDIO_AUTO_GAIN_CONTROL = "auto_gain_control";
    public static final String AUDIO_EXPERIMENTAL_AGC = "experimental_agc";
    public static final String AUDIO_NOISE_SUPPRESSION = "noise_suppression";
    public static final String AUDIO_EXPERIMENTAL_NS = "experimental_ns";
    public static final String AUDIO_TYPING_DETECTION = "typing_detection";
    public static final String AUDIO_HIGHPASS_FILTER = "highpass_filter";
    public static final String AUDIO_STEREO_SWAPPING = "stereo_swapping";
    public static final String AUDIO_AEC_DUMPFILE = "aec_dump_file_enable";
    public static final String AUDIO_AEC_DUMPFILE_PATH = "aec_dump_file_path";
    public static final String AUDIO_VOICE_DETECTION = "voice_detection";
    public static final String AUDIO_AUTO_GAIN_CONTROL2 = "auto_gain_control2";
    public static final String AUDIO_AUTO_GAIN_CONTROL2_DB = "auto_gain_control2_db";
    public static final String AUDIO_AUTO_GAIN_CONTROL2_AD_INIT_GAIN_DB = "agc2_adaptive_digital_init_gain_db";
    public static final String AUDIO_AUDIO_NETWORK_ADAPTOR = "audio_network_adaptor";
    public static final String AUDIO_RESIDUAL_ECHO_DETECTOR = "residual_echo_detector";

    public enum VloudDegradationPreference {
        DISABLED,
        MAINTAIN_FRAMERATE,
        MAINTAIN_RESOLUTION,
        BALANCED;

        /**
         * Maps an integer 0..3 to the constant with that ordinal; any other value, for example 7
         * or -1, yields BALANCED.
         */
        static VloudDegradationPreference fromNativeIndex(int index) {
            if (index >= VloudDegradationPreference.DISABLED.ordinal()
                    && index <= VloudDegradationPreference.BALANCED.ordinal()) {
                return VloudDegradationPreference.values()[index];
            } else {
                // Invalid enum value.
                return VloudDegradationPreference.values()[VloudDegradationPreference.BALANCED.ordinal()];
            }
        }
    }

    public String getAnalysis() {
        return this.analysis;
    }

    public void setAnalysis(String arg) {
        this.analysis = arg;
        return;
    }

    public enum VideoStreamRole {
        CAMERA,
        SCREEN;

        /**
         * Indices 0 and 1 map directly to CAMERA and SCREEN by ordinal; every other index falls
         * back to CAMERA.
         */
        static VideoStreamRole fromNativeIndex(int index) {
            switch (index) {
                case 0:
                /* fall through */
                case 1:
                    return VideoStreamRole.values()[index];
                default:
                    return VideoStreamRole.values()[VideoStreamRole.CAMERA.ordinal()];
            }
        }
    }

    public enum  VideoProfile {
        SUB,
        BIG;

        /**
         * Indices 0 and 1 map directly to SUB and BIG by ordinal; every other index falls back to
         * BIG.
         */
        static VideoProfile fromNativeIndex(int index) {
            switch (index) {
                case 0:
                    /* fall through */
                case 1:
                    return VideoProfile.values()[index];
                default:
                    return VideoProfile.values()[VideoProfile.BIG.ordinal()];
            }
        }
    }


    /**
     * Called only from Builder.getConfig, which has already sorted the layer array and supplied
     * the layer count, derived bandwidth and non-null defaults.
     */
    private VloudStreamConfig(String streamId, boolean subjectHasVideo, boolean subjectHasAudio,
                      boolean subjectVideoEnable, boolean subjectAudioEnable,
                      String audioCodec, String videoCodec, int fps, int audioBandWidth, int videoBandWidth,
                      VideoInfo[] videoInfos, int videoStreamCount, VideoProfile videoProfile, VideoStreamType videoStreamType,
                      boolean audioProcessing, boolean audioNack, boolean audioRedundancy, String analysis, Map<String, String> audioProcessConfig,
                      VloudDegradationPreference degradationPreference, int userVideoSvcEnable, VideoStreamRole videoStreamRole) {
        this.streamId = streamId;
        this.subjectHasVideo = subjectHasVideo;
        this.subjectHasAudio = subjectHasAudio;
        this.subjectVideoEnable = subjectVideoEnable;
        this.subjectAudioEnable = subjectAudioEnable;
        this.audioCodec = audioCodec;
        this.videoCodec = videoCodec;
        this.audioBandWidth = audioBandWidth;
        this.videoBandWidth = videoBandWidth;
        this.fps = fps;
        this.videoStreamCount = videoStreamCount;
        this.videoProfile = videoProfile;
        this.videoStreamType = videoStreamType;
        this.audioProcessing = audioProcessing;
        this.audioNack = audioNack;
        this.audioRedundancy = audioRedundancy;
        this.analysis = analysis;
        // Copies the array into a new mutable ArrayList so that addVideoResolution can append to
        // it; the VideoInfo objects themselves are shared, not copied.
        this.videoInfos = new ArrayList<>(Arrays.asList(videoInfos));
        this.audioProcessConfig = audioProcessConfig;
        this.degradationPreference = degradationPreference;
        this.userVideoSvcEnable = userVideoSvcEnable;
        this.videoStreamRole = videoStreamRole;
    }

    public void setSubjectHasVideo(boolean subjectHasVideo) {
        this.subjectHasVideo = subjectHasVideo;
    }

    public boolean getSubjectHasVideo() {
        return this.subjectHasVideo;
    }

    public void setSubjectHasAudio(boolean subjectHasAudio) {
        this.subjectHasAudio = subjectHasAudio;
    }

    public boolean getSubjectHasAudio() {
        return this.subjectHasAudio;
    }

    public void setSubjectVideoEnable(boolean subjectVideoEnable) {
        this.subjectVideoEnable = subjectVideoEnable;
    }

    public boolean getSubjectVideoEnable() {
        return this.subjectVideoEnable;
    }

    public void setSubjectAudioEnable(boolean subjectAudioEnable) {
        this.subjectAudioEnable = subjectAudioEnable;
    }

    public boolean getSubjectAudioEnable() {
        return this.subjectAudioEnable;
    }

    /**
     * Upper-cases the argument and stores a canonical name: "aac" or "mpeg4-generic" both become
     * "MPEG4-GENERIC", OPUS, PCMU and ISAC keep their names, and any other input, for example
     * "G722", also becomes "MPEG4-GENERIC". A null argument throws NullPointerException from
     * toUpperCase. The builder does not use this path, so codecs given at build time keep their
     * raw text.
     */
    public void setAudioCodec(String audioCodec) {
        switch (audioCodec.toUpperCase()) {
            case "MPEG4-GENERIC":
            case "AAC":
                this.audioCodec = "MPEG4-GENERIC";
                break;
            case "OPUS":
                this.audioCodec = "OPUS";
                break;
            case "PCMU":
                this.audioCodec = "PCMU";
                break;
            case "ISAC":
                this.audioCodec = "ISAC";
                break;
            default:
                this.audioCodec = "MPEG4-GENERIC";
                break;
        }
    }

    public String getAudioCodec() {
        return this.audioCodec;
    }

    /**
     * Upper-cases the argument and keeps H264, VP8 or VP9; any other name, for example "AV1", is
     * stored as "H264". A null argument throws NullPointerException.
     */
    public void setVideoCodec(String videoCodec) {
        switch (videoCodec.toUpperCase()) {
            case "H264":
                this.videoCodec = "H264";
                break;
            case "VP8":
                this.videoCodec = "VP8";
                break;
            case "VP9":
                this.videoCodec = "VP9";
                break;
            default:
                this.videoCodec = "H264";
                break;
        }
    }

    public String getVideoCodec() {
        return this.videoCodec;
    }

    public void setAudioBandWidth(int audioBandWidth) {
        this.audioBandWidth = audioBandWidth;
    }

    public int getAudioBandWidth() {
        return this.audioBandWidth;
    }

    public void setVideoBandWidth(int videoBandWidth) {
        this.videoBandWidth = videoBandWidth;
    }

    public int getVideoBandWidth() {
        return this.videoBandWidth;
    }

    /**
     * Appends to the live layer list without re-sorting it and without changing videoStreamCount
     * or videoBandWidth.
     */
    public void addVideoResolution(VideoInfo info) {
        this.videoInfos.add(info);
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it also change this config.
     */
    public ArrayList<VideoInfo> getVideoInfos() {
        return this.videoInfos;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getFps() {
        return this.fps;
    }

    public int getVideoStreamCount() {
        return videoStreamCount;
    }

    public void setVideoProfile(VideoProfile videoProfile) {
        this.videoProfile = videoProfile;
    }

    public VideoProfile getVideoProfile() {
        return this.videoProfile;
    }

    public void setVideoStreamType(VideoStreamType videoStreamType) {
        this.videoStreamType = videoStreamType;
    }

    public VideoStreamType getVideoStreamType() {
        return this.videoStreamType;
    }

    public void setAudioProcessing(boolean audioProcessing) {
        this.audioProcessing = audioProcessing;
    }

    public boolean getAudioProcessing() {
        return this.audioProcessing;
    }

    public void setAudioNack(boolean audioNack) {
        this.audioNack = audioNack;
    }

    public boolean getAudioNack() {
        return this.audioNack;
    }

    public void setAudioRedundancy(boolean audioRedundancy) {
        this.audioRedundancy = audioRedundancy;
    }

    public boolean getAudioRedundancy() {
        return this.audioRedundancy;
    }

    /**
     * One video layer: its pixel size and its bitrate, where -1 marks a bitrate that was not
     * given.
     */
    public static class VideoInfo implements Comparable<VideoInfo> {
        private int width;
        private int height;
        private int bitrate;

        public VideoInfo(int width, int height, int bitrate) {
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getBitrate() {
            return bitrate;
        }

        @Override
        public int compareTo(VideoInfo other) {
            // Orders layers by pixel area, so a smaller area sorts first; for example, 640x360
            // (230400) comes before 1280x720 (921600). Layers with equal area but different shapes
            // compare as equal.
            return width * height - other.width * other.height;
        }
    }

    private Map getAudioProcessConfig() {
        return audioProcessConfig;
    }

    public void setDegradationPreference(VloudDegradationPreference degradationPreference) {
        this.degradationPreference = degradationPreference;
    }

    public VloudDegradationPreference getDegradationPreference() {
        return this.degradationPreference;
    }

    public void setUserVideoSvcEnable(int userVideoSvcEnable) {
        this.userVideoSvcEnable = userVideoSvcEnable;
    }

    public int getUserVideoSvcEnable() {
        return this.userVideoSvcEnable;
    }

    public void setVideoStreamRole(VideoStreamRole videoStreamRole) {
        this.videoStreamRole = videoStreamRole;
    }

    public VideoStreamRole getVideoStreamRole() {
        return this.videoStreamRole;
    }

    /**
     * Collects settings with defaults: all four subject flags are true, audio processing is on,
     * NACK and redundancy are off, the profile is BIG, the type is CAMERA, the role is CAMERA,
     * degradation is MAINTAIN_FRAMERATE and the SVC value is -1. Call getConfig last, because it
     * mutates these fields while producing the config.
     */
    public static class Builder {
        private String streamId;
        private boolean subjectHasVideo = true;
        private boolean subjectHasAudio = true;
        private boolean subjectVideoEnable = true;
        private boolean subjectAudioEnable = true;

        // audio setting parameters
        private String audioCodec = "";
        private int audioBandWidth;
        private boolean audioProcessing = true;
        private boolean audioNack = false;
        private boolean audioRedundancy = false;
        /**
         * Starts empty and is handed by reference to the built config, so the config and this
         * builder share one map.
         */
        private Map<String, String> audioProcessConfig = new HashMap<>();

        // video setting parameters
        private String videoCodec = "";
        private int videoBandWidth;
        private int fps;
        private ArrayList<VideoInfo> videoInfos = new ArrayList<>();
        private VideoProfile videoProfile = VideoProfile.BIG;
        private VideoStreamType videoStreamType = VideoStreamType.CAMERA;
        /**
         * Legacy single-layer size; getConfig turns it into a layer only when both width and
         * height are non-zero.
         */
        private int width = 0;
        private int height = 0;
        private String analysis;
        private VloudDegradationPreference degradationPreference = VloudDegradationPreference.MAINTAIN_FRAMERATE;
        private int userVideoSvcEnable = -1;
        private VideoStreamRole streamRole = VideoStreamRole.CAMERA;

        private Builder() {}

        /**
         * The only way to obtain a builder, because the constructor is private.
         */
        public static Builder create() {
            return new Builder();
        }

        public Builder setSubjectHasVideo(boolean subjectHasVideo) {
            this.subjectHasVideo = subjectHasVideo;
            return this;
        }

        public Builder setSubjectHasAudio(boolean subjectHasAudio) {
            this.subjectHasAudio = subjectHasAudio;
            return this;
        }

        public Builder setSubjectAudioEnable(boolean subjectAudioEnable) {
            this.subjectAudioEnable = subjectAudioEnable;
            return this;
        }

        public Builder setSubjectVideoEnable(boolean subjectVideoEnable) {
            this.subjectVideoEnable = subjectVideoEnable;
            return this;
        }

        public Builder setAudioCodec(String audioCodec) {
            this.audioCodec = audioCodec;
            return this;
        }

        public Builder setVideoCodec(String videoCodec) {
            this.videoCodec = videoCodec;
            return this;
        }

        public Builder setAudioBandWidth(int audioBandWidth) {
            this.audioBandWidth = audioBandWidth;
            return this;
        }

        @Deprecated
        public Builder setVideoBandWidth(int videoBandWidth) {
            // Used as the config's video bandwidth only when at least one layer has no bitrate
            // (-1); otherwise getConfig overwrites it with the sum of the layer bitrates.
            this.videoBandWidth = videoBandWidth;
            return this;
        }

        /**
         * StreamConfig will comprise video information set by addVideoResolution, addVideoInfo and {@link #setVideoWidth(int)}, {@link #setVideoHeight(int)}.
         * If you want a config containing multiple layer of video information, all using either addVideoResolution or addVideoInfo to add extra layers would be recommended.
         * @param width Video width.
         * @param height Video height
         * @return builder
         */
        @Deprecated
        public Builder addVideoResolution(int width, int height) {
            // Passes -1 as the bitrate, so any layer added this way makes getConfig keep the
            // bandwidth from setVideoBandWidth instead of summing the layer bitrates.
            return addVideoInfo(width, height, -1);
        }

        /**
         * StreamConfig will comprise video information set by addVideoResolution, addVideoInfo and {@link #setVideoWidth(int)}, {@link #setVideoHeight(int)}.
         * If you want a config containing multiple layer of video information, all using either addVideoResolution or addVideoInfo to add extra layers would be recommended.
         * @param width Video width.
         * @param height Video height
         * @param bitrate Video bitrate, -1 if not specified
         * @return builder
         */
        public Builder addVideoInfo(int width, int height, int bitrate) {
            // Layers can be added in any order; getConfig sorts them by area.
            this.videoInfos.add(new VideoInfo(width, height, bitrate));
            return this;
        }

        /**
         * {@link #setVideoWidth(int)}, {@link #addVideoResolution(int, int)} and {@link #addVideoInfo(int, int, int)} are equivalent. Only one of them needs to be used in most cases.
         * If you want a config containing multiple layer of video information, all using either addVideoResolution or addVideoInfo to add extra layers would be recommended.
         * @param width Video width
         * @return builder
         */
        @Deprecated
        public Builder setVideoWidth(int width) {
            // Has no effect unless setVideoHeight is also given a non-zero value; for example,
            // setVideoWidth(1280) alone adds no layer.
            this.width = width;
            return this;
        }

        /**
         * {@link #setVideoHeight(int)}, {@link #addVideoResolution(int, int)} and {@link #addVideoInfo(int, int, int)} are equivalent. Only one of them needs to be used in most cases.
         * If you want a config containing multiple layer of video information, all using either addVideoResolution or addVideoInfo to add extra layers would be recommended.
         * @param height Video height
         * @return builder
         */
        @Deprecated
        public Builder setVideoHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public Builder setStreamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        public Builder setVideoProfile(VideoProfile videoProfile) {
            this.videoProfile = videoProfile;
            return this;
        }

        public Builder setVideoStreamType(VideoStreamType streamType) {
            this.videoStreamType = streamType;
            return this;
        }

        public Builder setAudioProcessing(boolean audioProcessing) {
            this.audioProcessing = audioProcessing;
            return this;
        }

        public Builder setAudioNack(boolean audioNack) {
            this.audioNack = audioNack;
            return this;
        }

        public Builder setAudioRedundancy(boolean audioRedundancy) {
            this.audioRedundancy = audioRedundancy;
            return this;
        }

        public Builder setAnalysis(String arg) {
            this.analysis = arg;
            return this;
        }

        /**
         * Audio process configuration. It will change the values of the default configuration.
         *
         * @param config map from audio process keys (VloudStreamConfig.AUDIO_*) to boolean values
         * @return builder
         */
        public Builder setAudioProcessConfig(Map<String, Boolean> config) {
            // Each Boolean is stored as the text "true" or "false", replacing any earlier value
            // for the same key; a null value throws NullPointerException when toString is called
            // on it.
            for (Map.Entry<String, Boolean> item : config.entrySet()) {
                audioProcessConfig.put(item.getKey(), item.getValue().toString());
            }
            return this;
        }

        /**
         * Audio process int value configuration. It will change the values of the default configuration.
         *
         * @param config map from audio process keys (VloudStreamConfig.AUDIO_*) to int values
         * @return builder
         */
        public Builder setAudioProcessValueConfig(Map<String, Integer> config) {
            for (Map.Entry<String, Integer> item : config.entrySet()) {
                // Stores each Integer as decimal text, for example 12 becomes "12"; this writes
                // into the same map as the boolean variant, so the last write for a key wins.
                audioProcessConfig.put(item.getKey(), item.getValue().toString());
            }
            return this;
        }

        /**
         * Add audio process key value
         *
         * @param key key of audio process config. Possible values are VloudStreamConfig.AUDIO_***
         * @param value value of audio process config.
         * @return builder
         */
        public Builder addAudioProcessConfig(String key, String value) {
            // Stores the value as given, without checking whether the key is one of the AUDIO_*
            // constants.
            audioProcessConfig.put(key, value);
            return this;
        }

        public Builder setVloudDegradationPreference(VloudDegradationPreference param) {
            this.degradationPreference = param;
            return this;
        }

        /**
         * Passed through to the config unchanged; the builder does not check the value's range.
         */
        public Builder setUserVideoSvcEnable(int arg) {
            this.userVideoSvcEnable = arg;
            return this;
        }

        public Builder setVideoStreamRole(VideoStreamRole arg) {
            this.streamRole = arg;
            return this;
        }

        /**
         * Finalises this builder in place and returns a new config: it appends the legacy layer,
         * sorts, derives the bandwidth, fills in default enums, logs the result, and then
         * constructs the config.
         */
        public VloudStreamConfig getConfig() {
            if (this.height != 0 && this.width != 0) {
                // The legacy layer has no bitrate, so adding it forces the explicit-bandwidth
                // fallback further down.
                this.videoInfos.add(new VideoInfo(this.width, this.height, -1));
            }

            // Sorting happens before the array copy, so the config's layers and videoStreamCount
            // agree on an ascending-area order.
            Collections.sort(videoInfos);
            int arraySize = videoInfos.size();
            VideoInfo[] resolutions = new VideoInfo[arraySize];
            videoInfos.toArray(resolutions);

            // Sum of layer bitrates is used only when every layer specifies one
            boolean containNoneBitrate = false;
            int calculatedVideoBandWidth = 0;
            for (int i = 0; i < arraySize; ++i) {
                VideoInfo resolution = resolutions[i];
                // A layer with bitrate -1 marks the sum as unusable; the loop still adds -1 to the
                // running total, but that total is then discarded.
                if (resolution.getBitrate() == -1) {
                    containNoneBitrate = true;
                }
                calculatedVideoBandWidth += resolution.getBitrate();
            }
            // Worked example: layers with bitrates 500 and 1500 give 2000. If either layer had -1,
            // the value from setVideoBandWidth is kept instead, which defaults to 0. With no
            // layers at all, the sum is 0 and is used.
            this.videoBandWidth = containNoneBitrate ? videoBandWidth : calculatedVideoBandWidth;

            // Setters may have stored null; these checks restore the same defaults as the field
            // initialisers so that the config never receives a null profile, type or role.
            if (this.videoProfile == null) {
                this.videoProfile = VideoProfile.BIG;
            }

            if (this.videoStreamType == null) {
                this.videoStreamType = VideoStreamType.CAMERA;
            }

            if (this.streamRole == null) {
                this.streamRole = VideoStreamRole.CAMERA;
            }

            // Logs after the defaults are applied, so the log shows the final values, including
            // the derived video bandwidth.
            LogUtil.i(TAG, this.toString());

            // A null analysis is replaced with an empty string, so getAnalysis on a newly built
            // config does not return null. The degradation preference is passed as it is, so it
            // can still be null if a caller set it that way.
            return new VloudStreamConfig(streamId, subjectHasVideo, subjectHasAudio, subjectVideoEnable,
                    subjectAudioEnable, audioCodec, videoCodec, fps, audioBandWidth, videoBandWidth,
                    resolutions, arraySize, videoProfile, videoStreamType, audioProcessing, audioNack, audioRedundancy, analysis != null ? analysis : "",
                    audioProcessConfig, degradationPreference, userVideoSvcEnable, streamRole);
        }

        @Override
        public String toString() {
            // Semicolon-separated "name: value" pairs for logging. Layers are printed only as
            // [WxH], without bitrates, and the audio-process map is not included.
            StringBuilder str = new StringBuilder();
            str.append("streamId: ").append(streamId).append("; ");
            str.append("subjectHasVideo: ").append(subjectHasVideo).append("; ");
            str.append("subjectHasAudio: ").append(subjectHasAudio).append("; ");
            str.append("subjectVideoEnable: ").append(subjectVideoEnable).append("; ");
            str.append("subjectAudioEnable: ").append(subjectAudioEnable).append("; ");
            str.append("audioCodec: ").append(audioCodec).append("; ");
            str.append("videoCodec: ").append(videoCodec).append("; ");
            str.append("audioBandWidth: ").append(audioBandWidth).append("; ");
            str.append("videoBandWidth: ").append(videoBandWidth).append("; ");
            str.append("fps: ").append(fps).append("; ");
            str.append("resolutions: ");

            for (VideoInfo videoInfo : videoInfos) {
                str.append("[").append(videoInfo.getWidth()).append("x")
                        .append(videoInfo.getHeight()).append("]");
            }
            str.append("; ");
            // Reports the current list size; inside getConfig this matches the count passed to the
            // config, because the legacy layer has already been appended.
            str.append("videoStreamCount: ").append(videoInfos.size()).append("; ");
            str.append("videoProfile: ").append(videoProfile).append("; ");
            str.append("videoStreamType: ").append(videoStreamType).append("; ");

            str.append("audioProcessing: ").append(audioProcessing).append("; ");
            str.append("audioNack: ").append(audioNack).append("; ");
            str.append("analysis: ").append(analysis).append("; ");
            str.append("audioRedundancy: ").append(audioRedundancy).append("; ");

            str.append("degradationPreference: ").append(degradationPreference).append("; ");
            str.append("userVideoSvcEnable: ").append(userVideoSvcEnable).append("; ");
            str.append("streamRole: ").append(streamRole);

            return str.toString();
        }
    }


    public enum VideoStreamType {
        CAMERA,
        SCREEN,
        FILE;

        /**
         * Indices 0 to 2 map directly to CAMERA, SCREEN and FILE by ordinal; any other index, for
         * example 3, falls back to CAMERA.
         */
        static VideoStreamType fromNativeIndex(int index) {
            switch (index) {
                case 0:
                /* fall through */
                case 1:
                /* fall through */
                case 2:
                    return VideoStreamType.values()[index];
                default:
                    return VideoStreamType.values()[VideoStreamType.CAMERA.ordinal()];
            }
        }
    }
}
