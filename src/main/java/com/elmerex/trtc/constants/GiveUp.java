/*
 * Gives the five reward kinds int values 0 to 4, in the same order as
 * MeetingConstants.TypeGiveUpUI. SOURCE retention means the annotation itself is dropped at
 * compile time, while the int constants stay usable.
 */
package com.elmerex.trtc.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GiveUp {

    /**
     * 打赏
     */
    int GIVE_UP_GIVE = 0;

    /**
     * 小花
     */
    int GIVE_UP_ROSE = 1;

    /**
     * 爱心
     */
    int GIVE_UP_LOVE = 2;

    /**
     * 鼓掌
     */
    int GIVE_UP_CLAP_HANDS = 3;

    /**
     * 烟花
     */
    int GIVE_UP_CLAP_FIREWORKS = 4;

}
