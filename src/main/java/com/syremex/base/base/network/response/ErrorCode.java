/*
 * Integer error-code constants, two of them negative, plus NO_USER as 100.
 */
package com.syremex.base.base.network.response;

public class ErrorCode {
    public static final int NO_USER = 100;
    public static final int NETWORK_ERROR = -1;
    public static final int NULL = -2;
    public static final int NULLDATA_ERROR = -654321;

}
