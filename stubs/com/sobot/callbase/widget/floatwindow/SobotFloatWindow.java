// Stand-in for Sobot SobotFloatWindow (not served): the SDK's call float windows; none is ever opened.
package com.sobot.callbase.widget.floatwindow;

public class SobotFloatWindow {

    /** The float window with this tag, or null. */
    public static SobotFloatWindow get(String tag) {
        return null;
    }

    public boolean isShowing() {
        return false;
    }
}
