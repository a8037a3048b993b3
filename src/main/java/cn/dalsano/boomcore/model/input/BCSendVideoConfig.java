/*
 * Send-side video settings. Whether video is sent is fixed at construction; codec and the
 * config-wide frame rate are mutable. It also holds a list of encoded layers, each with its own
 * size, bandwidth and optional frame rate.
 */
package cn.dalsano.boomcore.model.input;

import java.util.ArrayList;
import java.util.List;

public class BCSendVideoConfig {

    private boolean has;
    private String codec;
    private int fps;
    /**
     * Encoded layers, big first. Empty until set.
     */
    private ArrayList<VideoInfo> videoInfos = new ArrayList<>();

    public BCSendVideoConfig(boolean has) {
        this.has = has;
    }

    public boolean isHas() {
        return has;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    /**
     * Returns the live list, so adding to it changes this config.
     */
    public ArrayList<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setVideoInfos(List<VideoInfo> videoInfos) {
        // Copies the argument, so later changes to the caller's list do not reach this config; a
        // null argument throws NullPointerException.
        this.videoInfos = new ArrayList<>(videoInfos);
    }

    public static class VideoInfo {
        private int width;
        private int height;
        private int bandWidth;
        /**
         * 0 means the config's fps applies.
         */
        private int fps;

        /**
         * Sets fps to 0, so for example new VideoInfo(1280, 720, 1500) uses the config's fps.
         */
        public VideoInfo(int width, int height, int bandWidth) {
            this(width, height, bandWidth, 0);
        }

        public VideoInfo(int width, int height, int bandWidth, int fps) {
            this.width = width;
            this.height = height;
            this.bandWidth = bandWidth;
            this.fps = fps;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getBandWidth() {
            return bandWidth;
        }

        public int getFps() {
            return fps;
        }
    }
}
