/*
 * String constants for terminal types; @StringDef lets lint restrict annotated Strings to these
 * four values, and source retention leaves no check at runtime.
 */
package cn.dalsano.boommeeting.opensdk.room;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TerminalType.DEVICE,
        TerminalType.ANDROID,
        TerminalType.IOS,
        TerminalType.APP_TOUPINGMA})
@Retention(RetentionPolicy.SOURCE)
public @interface TerminalType {
    String DEVICE = "device";
    String ANDROID = "android";//安卓端用户
    String IOS = "ios"; //IOS端用户
    String APP_TOUPINGMA = "app_toupingma"; //APP投屏码用户
}
