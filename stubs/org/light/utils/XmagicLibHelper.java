// Stand-in for the Light engine's native library loader (XmagicLibHelper): the native libraries cannot load on this host (used by the Tencent Effect SDK).
package org.light.utils;

public class XmagicLibHelper {

    public static boolean setLibPathAndLoad(String libPath) {
        return false;
    }
}
