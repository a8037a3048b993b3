// Stand-in for Sobot SobotStompClient (not served): there is no call-centre socket to connect to.
package com.sobot.callbase.stomp;

import android.content.Context;

public class SobotStompClient {

    private static final SobotStompClient instance = new SobotStompClient();

    public static SobotStompClient getInstance(Context context) {
        return instance;
    }

    public boolean isConnected() {
        return false;
    }

    public void connectStomp(int type) {
    }

    public void disconnect() {
    }

    /** Subscription id of a destination; null, as nothing is subscribed. */
    public String getTopicId(String destination) {
        return null;
    }
}
