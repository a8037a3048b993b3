/*
 * Pairs audio and video publish flags in mutable public fields, and the constructor takes audio
 * first, then video.
 */
package cn.dalsano.boommeeting.sdk.bean;

public class BMPublishStatus {
    public BMPublishStatus(boolean isAudioEnable, boolean isVideoEnable){
        this.isVideoEnable = isVideoEnable;
        this.isAudioEnable = isAudioEnable;
    }
    public boolean isVideoEnable;
    public boolean isAudioEnable;
}
