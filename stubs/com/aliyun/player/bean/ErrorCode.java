// Stand-in for the Aliyun player SDK (native, not served): the player's error codes (numbers are the stand-in's own, never 0).
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN_ERROR(1),
    ERROR_SERVER_POP_UNKNOWN(2),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(3);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
