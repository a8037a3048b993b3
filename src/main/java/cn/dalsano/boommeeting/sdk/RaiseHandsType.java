/*
 * Source-only int codes, 0 to 3, for what a raise-hand request asks for.
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RaiseHandsType {

    int AUDIO_AND_VIDEO = 0;
    int AUDIO_ONLY = 1;
    int VIDEO_ONLY = 2;
    int HAND_UP = 3;
}
