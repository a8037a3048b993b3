/*
 * Holds response codes: 0 for success, plus HTTP-style and service-specific codes.
 * RetrofitCacheManager checks the HTTP status against NON_LOGIN (401) to start a logout.
 */
package com.syremex.trtcbase.base.network.response;

public class ResponseCode {
    //response code
    public static final int SUCCESS = 0;
    public static final int NON_LOGIN = 401;
    public static final int NON_SERVICE = 503;
    public static final int MANDATORY_UPDATE = 505;
    public static final int CODE_422 = 422;
    public static final int CODE_NO_PERMISSION = 20002; //无权限
    public static final int TOKEN_IS_NOT_LEGAL = 11011; //签名不合法
    public static final int TOKEN_OUT_OF_DATA = 11012; //签名超时
}
