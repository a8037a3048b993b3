/*
 * Generic reply envelope with a plain getter and setter for each field, so a JSON mapper can fill
 * it; T is the type of the data payload.
 */
package com.syremex.base.base.network.response;

/**
 * 服务器返回的统一格式 {code, message, data}; code 0 是成功
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
