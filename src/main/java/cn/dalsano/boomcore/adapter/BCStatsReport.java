/*
 * Holds one snapshot of media-session statistics as plain mutable objects; the outer report has no
 * logic of its own and only stores whatever nested parts a producer assigns through its setters.
 * Each nested static class groups one measure: direction and media counters, bitrates, packet
 * loss, resolution, per-stream quality, transport paths and a per-user summary. Most are built
 * with a positional constructor, while the counters and the user summary are default-initialised
 * and then filled field by field. No method computes or checks anything, so every total is stored
 * exactly as passed. Any part not assigned stays null, or 0 for the primitive frame rate.
 */
package cn.dalsano.boomcore.adapter;

/**
 * 状态数据
 *
 */
public class BCStatsReport {

    /**
     * Per-user summary; unlike the other parts it is filled by writing its public fields directly,
     * since it exposes no setters.
     */
    private ReportSimple reportSimple;
    /**
     * 带宽
     */
    private BCStatsBandWidth bandwidth;
    /**
     * 码率
     */
    private BCStatsBitrate bitrate;
    /**
     * 丢包
     */
    private BCStatsPacketLoss packetloss;
    /**
     * 分辨率
     */
    private BCStatsResolution resolution;
    /**
     * 质量
     */
    private BCStatsQuality quality;
    /**
     * 帧率
     */
    private long framerate;

    /**
     * Boxed, so it stays null until set; unboxing it into a double before then throws
     * NullPointerException.
     */
    private Double avgAudioLevel;

    /**
     * Also boxed and null until assigned, and independent of avgAudioLevel: nothing here derives
     * one from the other.
     */
    private Double audiolevel;

    /**
     * One entry per transport path, stored by reference through the varargs setter, so it may be
     * null, empty, or the same array the caller still holds.
     */
    private BCStatsNewTransport[] transportNew;

    /**
     * Cumulative byte and packet counters split by audio and video and by direction; null until a
     * producer sets it.
     */
    private BCStatsStatistics statsStatistics;

    public ReportSimple getReportSimple() {
        return reportSimple;
    }

    public void setReportSimple(ReportSimple reportSimple) {
        this.reportSimple = reportSimple;
    }

    public BCStatsBandWidth getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(BCStatsBandWidth bandwidth) {
        this.bandwidth = bandwidth;
    }

    public BCStatsBitrate getBitrate() {
        return bitrate;
    }

    public void setBitrate(BCStatsBitrate bitrate) {
        this.bitrate = bitrate;
    }

    public BCStatsPacketLoss getPacketloss() {
        return packetloss;
    }

    public void setPacketloss(BCStatsPacketLoss packetloss) {
        this.packetloss = packetloss;
    }

    public BCStatsResolution getResolution() {
        return resolution;
    }

    public void setResolution(BCStatsResolution resolution) {
        this.resolution = resolution;
    }

    public BCStatsQuality getQuality() {
        return quality;
    }

    public void setQuality(BCStatsQuality quality) {
        this.quality = quality;
    }

    /**
     * Primitive, so an unset frame rate reads as 0 rather than null and looks the same as a
     * measured zero.
     */
    public long getFramerate() {
        return framerate;
    }

    public void setFramerate(long framerate) {
        this.framerate = framerate;
    }

    /**
     * Can return null when no level was set, so callers that unbox it must check first.
     */
    public Double getAvgAudioLevel() {
        return avgAudioLevel;
    }

    public void setAvgAudioLevel(Double avgAudioLevel) {
        this.avgAudioLevel = avgAudioLevel;
    }

    public Double getAudiolevel() {
        return audiolevel;
    }

    public void setAudiolevel(Double audiolevel) {
        this.audiolevel = audiolevel;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this report.
     */
    public BCStatsNewTransport[] getTransportNew() {
        return transportNew;
    }

    /**
     * Varargs: passing an existing array stores that same array, passing separate entries builds a
     * new one, and calling with no arguments stores a zero-length array rather than null.
     */
    public void setTransportNew(BCStatsNewTransport... transportNew) {
        this.transportNew = transportNew;
    }

    public BCStatsStatistics getStatsStatistics() {
        return statsStatistics;
    }

    public void setStatsStatistics(BCStatsStatistics statsStatistics) {
        this.statsStatistics = statsStatistics;
    }


    /**
     * Created with the implicit no-argument constructor, so all eight counters start at 0 and each
     * must be set on its own; a counter left unset looks the same as a real zero.
     */
    public static class BCStatsStatistics {
        private long audioBytesReceived;
        private long audioBytesSent;
        private long audioPacketsReceived;
        private long audioPacketsSent;
        private long videoBytesReceived;
        private long videoBytesSent;
        private long videoPacketsReceived;
        private long videoPacketsSent;

        public long getAudioBytesReceived() {
            return audioBytesReceived;
        }

        public void setAudioBytesReceived(long audioBytesReceived) {
            this.audioBytesReceived = audioBytesReceived;
        }

        public long getAudioBytesSent() {
            return audioBytesSent;
        }

        public void setAudioBytesSent(long audioBytesSent) {
            this.audioBytesSent = audioBytesSent;
        }

        public long getAudioPacketsReceived() {
            return audioPacketsReceived;
        }

        public void setAudioPacketsReceived(long audioPacketsReceived) {
            this.audioPacketsReceived = audioPacketsReceived;
        }

        public long getAudioPacketsSent() {
            return audioPacketsSent;
        }

        public void setAudioPacketsSent(long audioPacketsSent) {
            this.audioPacketsSent = audioPacketsSent;
        }

        public long getVideoBytesReceived() {
            return videoBytesReceived;
        }

        public void setVideoBytesReceived(long videoBytesReceived) {
            this.videoBytesReceived = videoBytesReceived;
        }

        public long getVideoBytesSent() {
            return videoBytesSent;
        }

        public void setVideoBytesSent(long videoBytesSent) {
            this.videoBytesSent = videoBytesSent;
        }

        public long getVideoPacketsReceived() {
            return videoPacketsReceived;
        }

        public void setVideoPacketsReceived(long videoPacketsReceived) {
            this.videoPacketsReceived = videoPacketsReceived;
        }

        public long getVideoPacketsSent() {
            return videoPacketsSent;
        }

        public void setVideoPacketsSent(long videoPacketsSent) {
            this.videoPacketsSent = videoPacketsSent;
        }

        @Override
        public String toString() {
            // Lists all eight counters in declaration order, audio before video and bytes before
            // packets.
            return "BCStatsStatistics{" +
                    "audioBytesReceived=" + audioBytesReceived +
                    ", audioBytesSent=" + audioBytesSent +
                    ", audioPacketsReceived=" + audioPacketsReceived +
                    ", audioPacketsSent=" + audioPacketsSent +
                    ", videoBytesReceived=" + videoBytesReceived +
                    ", videoBytesSent=" + videoBytesSent +
                    ", videoPacketsReceived=" + videoPacketsReceived +
                    ", videoPacketsSent=" + videoPacketsSent +
                    '}';
        }
    }

    /**
     * Per-stream quality record whose fields are public and also have setters, so values can be
     * changed either way; the only constructor requires all seven values.
     */
    public static class BCStatsQualityData {
        /**
         * Declared first but passed sixth to the constructor, because the parameter order differs
         * from the field order.
         */
        public int delay;
        public String codec;
        public long ssrc;
        public int nacks;
        public int plis;
        public int firs;
        public long jitter;

        /**
         * 质量数据
         *
         * @param codec
         * @param ssrc
         * @param nacks
         * @param plis
         * @param firs
         * @param delay
         * @param jitter
         */
        public BCStatsQualityData(String codec, long ssrc, int nacks, int plis, int firs, int delay, long jitter) {
            // Assigned in constructor parameter order: for example new BCStatsQualityData(c, 1, 2,
            // 3, 4, 5, 6) gives ssrc 1, nacks 2, plis 3, firs 4, delay 5 and jitter 6, so swapping
            // two int arguments silently swaps those counters.
            this.codec = codec;
            this.ssrc = ssrc;
            this.nacks = nacks;
            this.plis = plis;
            this.firs = firs;
            this.delay = delay;
            this.jitter = jitter;
        }

        public String getCodec() {
            return codec;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public long getSsrc() {
            return ssrc;
        }

        public void setSsrc(long ssrc) {
            this.ssrc = ssrc;
        }

        public int getNacks() {
            return nacks;
        }

        public void setNacks(int nacks) {
            this.nacks = nacks;
        }

        public int getPlis() {
            return plis;
        }

        public void setPlis(int plis) {
            this.plis = plis;
        }

        public int getFirs() {
            return firs;
        }

        public void setFirs(int firs) {
            this.firs = firs;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public long getJitter() {
            return jitter;
        }

        public void setJitter(long jitter) {
            this.jitter = jitter;
        }

        @Override
        public String toString() {
            // String concatenation prints a null codec as null inside the quotes; the numeric
            // fields print as plain numbers.
            return "VloudStatsQualityData{" +
                    "codec='" + codec + '\'' +
                    ", ssrc=" + ssrc +
                    ", nacks=" + nacks +
                    ", plis=" + plis +
                    ", firs=" + firs +
                    ", delay=" + delay +
                    ", jitter=" + jitter +
                    '}';
        }

    }

    /**
     * Describes one transport path with six string fields and a round-trip value; the constructor
     * requires all seven values and validates none of them.
     */
    public static class BCStatsNewTransport {
        /**
         * 设备ip
         */
        private String ip;

        /**
         * 类型
         */
        private String type;

        private String localIP;

        private String localCandidateType;

        private String remoteCandidateType;

        private String networkType;

        /**
         * 延迟时长
         */
        private long rTT;

        /**
         * The last parameter fills the field rTT, which the getter and setter expose under the
         * name RTT.
         */
        public BCStatsNewTransport(String ip, String type, String localIP, String localCandidateType, String remoteCandidateType, String networkType, long RTT) {
            this.ip = ip;
            this.type = type;
            this.localIP = localIP;
            this.localCandidateType = localCandidateType;
            this.remoteCandidateType = remoteCandidateType;
            this.networkType = networkType;
            this.rTT = RTT;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLocalIP() {
            return localIP;
        }

        public void setLocalIP(String localIP) {
            this.localIP = localIP;
        }

        public String getLocalCandidateType() {
            return localCandidateType;
        }

        public void setLocalCandidateType(String localCandidateType) {
            this.localCandidateType = localCandidateType;
        }

        public String getRemoteCandidateType() {
            return remoteCandidateType;
        }

        public void setRemoteCandidateType(String remoteCandidateType) {
            this.remoteCandidateType = remoteCandidateType;
        }

        public String getNetworkType() {
            return networkType;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        /**
         * Returns the value given as the constructor's final argument or by the latest setRTT
         * call, in whatever unit the producer used.
         */
        public long getRTT() {
            return rTT;
        }

        public void setRTT(long RTT) {
            this.rTT = RTT;
        }

        @Override
        public String toString() {
            // Prints the rTT field under the label RTT, matching the accessor names rather than
            // the field name.
            return "BCStatsNewTransport{" +
                    "ip='" + ip + '\'' +
                    ", type='" + type + '\'' +
                    ", localIP='" + localIP + '\'' +
                    ", localCandidateType='" + localCandidateType + '\'' +
                    ", remoteCandidateType='" + remoteCandidateType + '\'' +
                    ", networkType='" + networkType + '\'' +
                    ", RTT=" + rTT +
                    '}';
        }
    }

    /**
     * 质量
     */
    public static class BCStatsQuality {
        /**
         * 音频质量数据
         */
        private BCStatsQualityData audio;
        /**
         * 视频质量数据
         */
        private BCStatsQualityData video;

        /**
         * 质量
         *
         * @param audio
         * @param video
         */
        public BCStatsQuality(BCStatsQualityData audio, BCStatsQualityData video) {
            // Both parts are stored as given without checks, so either may be null and the same
            // instance may be passed for both.
            this.audio = audio;
            this.video = video;
        }

        public BCStatsQualityData getAudio() {
            return audio;
        }

        public void setAudio(BCStatsQualityData audio) {
            this.audio = audio;
        }

        public BCStatsQualityData getVideo() {
            return video;
        }

        public void setVideo(BCStatsQualityData video) {
            this.video = video;
        }

        @Override
        public String toString() {
            // Relies on each part's own toString through concatenation; a null part prints as
            // null.
            return "VloudStatsQuality{" +
                    "audio=" + audio +
                    ", video=" + video +
                    '}';
        }

    }

    public static class BCStatsResolution {
        private int width;
        private int height;

        /**
         * Stores the frame size with no range or sign check; for example new
         * BCStatsResolution(1280, 720) gives width 1280 and height 720, since the first argument
         * is always the width.
         */
        public BCStatsResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public String toString() {
            return "BCStatsResolution{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * Stores loss figures exactly as given: total, audioTotal and videoTotal are separate
     * arguments, not sums of the upload and download values. This class has no toString, so
     * printing it falls back to Object's class-name-and-hash form.
     */
    public static class BCStatsPacketLoss {
        private long total;
        private long audioTotal;
        private long audioUpload;
        private long audioDownload;
        private long videoTotal;
        private long videoUpload;
        private long videoDownload;

        /**
         * Takes seven longs in the order total, audio total, audio up, audio down, video total,
         * video up, video down; because all the types match, a call with the arguments in the
         * wrong order still compiles.
         */
        public BCStatsPacketLoss(long total, long audioTotal, long audioUpload, long audioDownload, long videoTotal, long videoUpload, long videoDownload) {
            this.total = total;
            this.audioTotal = audioTotal;
            this.audioUpload = audioUpload;
            this.audioDownload = audioDownload;
            this.videoTotal = videoTotal;
            this.videoUpload = videoUpload;
            this.videoDownload = videoDownload;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public long getAudioTotal() {
            return audioTotal;
        }

        public void setAudioTotal(long audioTotal) {
            this.audioTotal = audioTotal;
        }

        public long getAudioUpload() {
            return audioUpload;
        }

        public void setAudioUpload(long audioUpload) {
            this.audioUpload = audioUpload;
        }

        public long getAudioDownload() {
            return audioDownload;
        }

        public void setAudioDownload(long audioDownload) {
            this.audioDownload = audioDownload;
        }

        public long getVideoTotal() {
            return videoTotal;
        }

        public void setVideoTotal(long videoTotal) {
            this.videoTotal = videoTotal;
        }

        public long getVideoUpload() {
            return videoUpload;
        }

        public void setVideoUpload(long videoUpload) {
            this.videoUpload = videoUpload;
        }

        public long getVideoDownload() {
            return videoDownload;
        }

        public void setVideoDownload(long videoDownload) {
            this.videoDownload = videoDownload;
        }
    }

    /**
     * Holds bitrates by direction and by media, with no toString and no derived values.
     */
    public static class BCStatsBitrate {
        private long upload;
        private long download;
        private long audioUpload;
        private long audioDownload;
        private long videoUpload;
        private long videoDownload;

        /**
         * Positional: for example new BCStatsBitrate(300, 500, 40, 60, 260, 440) stores upload
         * 300, download 500, audioUpload 40, audioDownload 60, videoUpload 260 and videoDownload
         * 440; nothing checks that 40 plus 260 equals 300.
         */
        public BCStatsBitrate(long upload, long download, long audioUpload, long audioDownload, long videoUpload, long videoDownload) {
            this.upload = upload;
            this.download = download;
            this.audioUpload = audioUpload;
            this.audioDownload = audioDownload;
            this.videoUpload = videoUpload;
            this.videoDownload = videoDownload;
        }

        public long getUpload() {
            return upload;
        }

        public void setUpload(long upload) {
            this.upload = upload;
        }

        public long getDownload() {
            return download;
        }

        public void setDownload(long download) {
            this.download = download;
        }

        public long getAudioUpload() {
            return audioUpload;
        }

        public void setAudioUpload(long audioUpload) {
            this.audioUpload = audioUpload;
        }

        public long getAudioDownload() {
            return audioDownload;
        }

        public void setAudioDownload(long audioDownload) {
            this.audioDownload = audioDownload;
        }

        public long getVideoUpload() {
            return videoUpload;
        }

        public void setVideoUpload(long videoUpload) {
            this.videoUpload = videoUpload;
        }

        public long getVideoDownload() {
            return videoDownload;
        }

        public void setVideoDownload(long videoDownload) {
            this.videoDownload = videoDownload;
        }
    }

    /**
     * Flat per-user summary whose fields are public and have getters but no setters, so producers
     * assign the fields directly after construction.
     */
    public static class ReportSimple {
        /**
         * Network delay
         */
        public int rtt;
        /**
         * upLoss
         */
        public int upLoss;
        /**
         * DOWN loss
         */
        public int downLoss;
        /**
         * userId
         */
        public String userId;
        /**
         * final loss
         */
        public int finalLoss;
        /**
         * width
         */
        public int width;
        /**
         * height
         */
        public int height;
        /**
         * frameRate
         */
        public int frameRate;
        /**
         * videoBitrate
         */
        public int videoBitrate;
        /**
         * audioSampleRate
         */
        public int audioSampleRate;
        /**
         * audioBitrate
         */
        public int audioBitrate;
        /**
         * streamType
         */
        public String streamType;
        /**
         * jitter buffer delay
         */
        public int jitterBufferDelay;

        public int getRtt() {
            return rtt;
        }

        /**
         * Reads upLoss; the accessor name keeps a lowercase u after get.
         */
        public int getupLoss() {
            return upLoss;
        }

        public int getDownLoss() {
            return downLoss;
        }

        /**
         * Sets only userId; every int field starts at 0 and streamType at null until written
         * directly.
         */
        public ReportSimple(String userId) {
            this.userId = userId;
        }

        public int getJitterBufferDelay() {
            return jitterBufferDelay;
        }

        public int getAudioBitrate() {
            return audioBitrate;
        }

        public int getAudioSampleRate() {
            return audioSampleRate;
        }

        public int getFinalLoss() {
            return finalLoss;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public int getHeight() {
            return height;
        }

        public String getStreamType() {
            return streamType;
        }

        public int getVideoBitrate() {
            return videoBitrate;
        }

        public int getWidth() {
            return width;
        }

        public String getUserId() {
            return userId;
        }


        @Override
        public String toString() {
            // Lists all thirteen fields in declaration order; userId and streamType are quoted, so
            // an unset stream type prints as null inside quotes.
            return "ReportSimple{" +
                    "rtt=" + rtt +
                    ", upLoss=" + upLoss +
                    ", downLoss=" + downLoss +
                    ", userId='" + userId + '\'' +
                    ", finalLoss=" + finalLoss +
                    ", width=" + width +
                    ", height=" + height +
                    ", frameRate=" + frameRate +
                    ", videoBitrate=" + videoBitrate +
                    ", audioSampleRate=" + audioSampleRate +
                    ", audioBitrate=" + audioBitrate +
                    ", streamType='" + streamType + '\'' +
                    ", jitterBufferDelay=" + jitterBufferDelay +
                    '}';
        }
    }

    /**
     * Upload and download bandwidth as two longs, unchecked and without any audio or video split.
     */
    public static class BCStatsBandWidth {
        private long upload;
        private long download;

        /**
         * Argument order is upload then download, both stored as given.
         */
        public BCStatsBandWidth(long upload, long download) {
            this.upload = upload;
            this.download = download;
        }

        public long getUpload() {
            return upload;
        }

        public void setUpload(long upload) {
            this.upload = upload;
        }

        public long getDownload() {
            return download;
        }

        public void setDownload(long download) {
            this.download = download;
        }

        @Override
        public String toString() {
            return "BCStatsBandWidth{" +
                    "upload=" + upload +
                    ", download=" + download +
                    '}';
        }
    }


}
