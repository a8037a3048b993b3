// Stand-in for Sobot SobotMarkConfig (not served): on/off switches kept as bits of one int.
package com.sobot.widget.ui;

public class SobotMarkConfig {

    private static int flags;

    public static boolean getON_OFF(int markConfig) {
        return (flags & markConfig) == markConfig;
    }

    public static void setON_OFF(int markConfig, boolean open) {
        flags = open ? flags | markConfig : flags & ~markConfig;
    }
}
