// Stand-in for Sobot SobotPermissionManager (not served): no agent signs in here, so no permission is held.
package com.sobot.common.login.permission;

public class SobotPermissionManager {

    public static boolean checkPermission(int type) {
        return false;
    }

    public static boolean isHasNewPermission(String code) {
        return false;
    }
}
