/*
 * Source-only annotation grouping the five int codes, 1 to 5, of the give-up kinds; it does not
 * exist at runtime.
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GiveUp {

    int GIVE_UP_GIVE = 1;
    int GIVE_UP_ROSE = 2;
    int GIVE_UP_LOVE = 3;
    int GIVE_UP_CLAP_HANDS = 4;
    int GIVE_UP_CLAP_FIREWORKS = 5;
}
