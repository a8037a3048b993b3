/*
 * Source-only annotation of the int codes for the audio setting applied to people joining a
 * meeting.
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MuteJoiningStatus {

    //入会音频设置：0 全体静音  1 全体开麦  2 超过6人自动全体静音
    int MUTE_JOINING_OFF = 0;
    int MUTE_JOINING_OPEN = 1;
    int MUTE_JOINING_EXCEED_SIX = 2;

}
