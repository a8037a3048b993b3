// Stand-in for the Tencent room engine's common definitions (TUICommonDefine): error codes and network info.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {

    public enum Error {
        SUCCESS,
        FAILED,
        INVALID_PARAMETER,
        USER_NOT_LOGIN,
        USER_NOT_ENTERED,
        USER_NOT_EXIST
    }

    public static class NetworkInfo {
        public String userId;
        public int quality;
    }
}
