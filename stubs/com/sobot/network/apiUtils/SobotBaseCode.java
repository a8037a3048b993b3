// Stand-in for Sobot SobotBaseCode (not served): a reply envelope with typed data.
package com.sobot.network.apiUtils;

public class SobotBaseCode<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
