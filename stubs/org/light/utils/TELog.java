// Stand-in for the Light engine's native log level (TELog): kept, nothing native exists (used by the Tencent Effect SDK).
package org.light.utils;

public class TELog {
    private static int level;

    public static void init() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
