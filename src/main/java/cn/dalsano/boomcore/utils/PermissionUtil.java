/*
 * Maps each user role to a fixed permission string, through a singleton created on first use.
 */
package cn.dalsano.boomcore.utils;

import cn.dalsano.boomcore.BCConstant;

public class PermissionUtil {

    private static PermissionUtil permissionUtil;

    public static PermissionUtil getInstance() {
        if (permissionUtil == null) {
            permissionUtil = new PermissionUtil();
        }
        return permissionUtil;
    }

    public String getPermissionStr(BCConstant.BCUserPermission permission) {
        // MASTER's string is MANAGER's plus O, and AUDIENCE_A's is AUDIENCE's plus A. Any role not
        // listed gets an empty string, and a null role throws NullPointerException in the switch.
        switch (permission) {
            case MASTER:
                return "RWPSAVMO";
            case MANAGER:
                return "RWPSAVM";
            case HONORED_GUEST:
                return "RWPSAV";
            case HONORED_GUEST_V:
                return "RWPSV";
            case AUDIENCE_A:
                return "RWPSA";
            case AUDIENCE:
                return "RWPS";
            case ATTENDEE:
                return "RWPAV";
        }

        return "";
    }

}
