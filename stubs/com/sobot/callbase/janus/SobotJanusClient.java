// Stand-in for Sobot SobotJanusClient (not served): there is no WebRTC gateway to connect to.
package com.sobot.callbase.janus;

import android.content.Context;

public class SobotJanusClient {

    private static final SobotJanusClient instance = new SobotJanusClient();

    public static SobotJanusClient getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return false;
    }

    public void connect(Context context, String uri) {
    }
}
