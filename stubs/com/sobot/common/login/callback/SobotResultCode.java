// Stand-in for Sobot SobotResultCode (not served).
package com.sobot.common.login.callback;

public enum SobotResultCode {
    CODE_SUCCEEDED,
    CODE_FAILED
}
