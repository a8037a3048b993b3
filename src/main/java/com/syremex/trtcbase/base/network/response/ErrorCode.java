/*
 * Holds integer constants for client-side error cases, such as a network error (-1) or a missing
 * user (100).
 */
package com.syremex.trtcbase.base.network.response;

public class ErrorCode {
    public static final int NO_USER = 100;
    public static final int NETWORK_ERROR = -1;
    public static final int NULL = -2;
    public static final int NULLDATA_ERROR = -654321;
}
