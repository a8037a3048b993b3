// Stand-in for Sobot SobotResultBlock (not served).
package com.sobot.common.login.callback;

public interface SobotResultBlock {
    void resultBolok(SobotResultCode code, String msg, Object obj);
}
