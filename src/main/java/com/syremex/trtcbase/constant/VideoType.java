/*
 * String codes for media kinds and recorded-broadcast states; the two groups reuse codes, so AUDIO
 * and STATUS_ADVANCE both give "1" and a code alone cannot tell them apart.
 */
package com.syremex.trtcbase.constant;

public enum VideoType {

    /**
     * 音频
     */
    AUDIO("1"),
    /**
     * 视频
     */

    VIDEO("2"),

    /**
     * 直播
     */
    LIVE("3"),
    /**
     * 录播未开播
     */
    STATUS_NOT_START("0"),
    /**
     * 录播有预告
     */
    STATUS_ADVANCE("1"),
    /**
     * 录播正在直播
     */
    STATUS_LIVING("2"),
    /**
     * 录播已经结束
     */
    STATUS_REPLAY("3");

    private String value;

    VideoType(String type) {
        this.value = type;
    }

    public String value() {
        return value;
    }

}
