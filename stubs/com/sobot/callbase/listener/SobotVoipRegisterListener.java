// Stand-in for Sobot SobotVoipRegisterListener (not served).
package com.sobot.callbase.listener;

public interface SobotVoipRegisterListener {
    void registrationOK();

    void registrationFailed();

    void registrationCleared();
}
