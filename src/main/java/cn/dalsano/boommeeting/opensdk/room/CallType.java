/*
 * Source-retained annotation holding int codes for group and point-to-point calls.
 */
package cn.dalsano.boommeeting.opensdk.room;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CallType {

    int GROUP_CALL = 0;
    int P2PCALL = 1;
}
