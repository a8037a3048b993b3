/*
 * Source-only annotation holding the action strings sent as the "action" field of mix requests.
 */
package cn.dalsano.boommeeting.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MixAction {

    String MIX_START = "start";
    String MIX_DOING = "doing";
    String MIX_END = "end";

}
