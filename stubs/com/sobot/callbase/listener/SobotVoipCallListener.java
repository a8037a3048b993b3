// Stand-in for Sobot SobotVoipCallListener (not served).
package com.sobot.callbase.listener;

public interface SobotVoipCallListener {
    void onCallIncoming(String jsep, boolean isCallPhone, String userPhoneNumber);

    void onCallConnected();

    void onCallDisconnected();
}
