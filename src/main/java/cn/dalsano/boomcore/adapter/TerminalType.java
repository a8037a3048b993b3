/*
 * Groups userType strings for user-list queries; kept in source only.
 */
package cn.dalsano.boomcore.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TerminalType {

    String ANDROID= "android";

    /**
     * device group
     */
    String DEVICE = "device";
}
