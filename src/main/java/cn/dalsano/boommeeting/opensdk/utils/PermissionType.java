/*
 * Source-retained int constants for the two participant permission levels, 0 and 1.
 */
package cn.dalsano.boommeeting.opensdk.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 与会者权限类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionType {
    int MASTER = 0;
    int MANAGER = 1;
}
