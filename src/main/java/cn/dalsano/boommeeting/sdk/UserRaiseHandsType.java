package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 举手类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UserRaiseHandsType {

    /**
     * 举手操作
     */
    String BM_UPDATE_RAISEHANDS = "raiseHand";

    /**
     * 语音举手操作
     */
    String BM_UPDATE_RAISEHANDS_AUDIO = "raiseHandsAudio";

    /**
     * 视频举手操作
     */
    String BM_UPDATE_RAISEHANDS_VIDEO = "raiseHandsVideo";
}
