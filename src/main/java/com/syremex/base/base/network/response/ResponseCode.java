/*
 * Integer response-code constants: SUCCESS is 0, several equal HTTP status numbers (401, 422, 503,
 * 505), and the token and permission codes are five-digit values outside that range.
 */
package com.syremex.base.base.network.response;

public class ResponseCode {
    public static final int SUCCESS = 0;
    public static final int NON_LOGIN = 401;
    public static final int CODE_422 = 422;
    public static final int NON_SERVICE = 503;
    public static final int MANDATORY_UPDATE = 505;

    /**
     * 用户身份验证不合法
     */
    public static final int TOKEN_IS_NOT_LEGAL = 11011;
    /**
     * 身份验证token过期
     */
    public static final int TOKEN_OUT_OF_DATA = 11012;
    /**
     * 无权限
     */
    public static final int CODE_NO_PERMISSION = 20002;


}
