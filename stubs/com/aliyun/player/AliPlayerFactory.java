// Stand-in for the Aliyun player SDK (native, not served): makes the stand-in player.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
