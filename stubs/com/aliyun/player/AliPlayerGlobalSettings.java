// Stand-in for the Aliyun player SDK (native, not served): global settings, kept and not used.
package com.aliyun.player;

public class AliPlayerGlobalSettings {

    static boolean useHttp2 = true;

    public static void setUseHttp2(boolean use) {
        useHttp2 = use;
    }
}
