/*
 * Pairs an int code with a text description; code reads 0 until set, and neither field is checked.
 */
package com.syremex.base.model.companyzone;

import java.io.Serializable;

public class PendantAuth implements Serializable {

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
