/*
 * Source-only int codes for paging backward (0) or forward (1).
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PageDirection {

    int PREV = 0;
    int NEXT = 1;
}
