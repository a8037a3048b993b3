/*
 * Serializable value for a failed request; the two-argument constructor leaves data null, and the
 * three-argument one chains to it before setting data.
 */
package com.syremex.base.base.network.exception;

import java.io.Serializable;

/**
 * 请求失败信息: 错误码, 提示, 以及服务器随错误返回的数据
 */
public class RxError implements Serializable {

    private int errorCode;
    private String mes;
    private Object data;

    public RxError(int errorCode, String mes) {
        this.errorCode = errorCode;
        this.mes = mes;
    }

    public RxError(int errorCode, String mes, Object data) {
        this(errorCode, mes);
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMes() {
        return mes;
    }

    public Object getData() {
        return data;
    }
}
