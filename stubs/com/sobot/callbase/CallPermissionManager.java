// Stand-in for Sobot CallPermissionManager (not served): no agent is signed in, so no call-centre permission is held.
package com.sobot.callbase;

public class CallPermissionManager {

    public static boolean isHasPermission(String permissionCode) {
        return false;
    }
}
