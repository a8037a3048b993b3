// Stand-in for Sobot SobotCallBaseCode (not served): the call API's reply envelope.
package com.sobot.common.login.model;

public class SobotCallBaseCode {
    private String retCode;
    private String retMsg;
    private Object item;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public Object getItem() {
        return item;
    }
}
