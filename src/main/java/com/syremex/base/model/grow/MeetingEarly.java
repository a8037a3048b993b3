/*
 * Couples a name with an int code and a boolean flag through plain accessors. The flag starts
 * false and the code 0 until set, and nothing ties the three together.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

public class MeetingEarly implements Serializable {

    private String name;
    private int code;
    private boolean flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
