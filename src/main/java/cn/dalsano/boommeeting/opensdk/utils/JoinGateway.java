/*
 * Source-retained int constants for the three join gateway values, 0 to 2, usable to tag int
 * parameters.
 */
package cn.dalsano.boommeeting.opensdk.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JoinGateway {
    int MEETING_NUMBER = 0;
    int TERMINAL_NUMBER = 1;
    int TP_NUMBER = 2;
}
