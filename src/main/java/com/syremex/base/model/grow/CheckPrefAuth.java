/*
 * Carries an access check result: an int flag plus a tip text. The tip getter writes "" into the
 * field in place of null, so later reads also see "".
 */
package com.syremex.base.model.grow;

/**
 * 描述：检测添加权限返回类
 */

public class CheckPrefAuth {
    private int accessFlag;
    private String accessLimitTip;

    public int getAccessFlag() {
        return accessFlag;
    }

    public void setAccessFlag(int accessFlag) {
        this.accessFlag = accessFlag;
    }

    public String getAccessLimitTip() {
        // This stores the empty string rather than only returning it, so after the first call the
        // field itself is no longer null.
        if (null == accessLimitTip) {
            accessLimitTip = "";
        }
        return accessLimitTip;
    }

    public void setAccessLimitTip(String accessLimitTip) {
        this.accessLimitTip = accessLimitTip;
    }
}
