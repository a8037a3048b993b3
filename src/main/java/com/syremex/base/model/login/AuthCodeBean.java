/*
 * Holds a single int code behind a getter and setter; it stays 0 until set.
 */
package com.syremex.base.model.login;

import java.io.Serializable;

public class AuthCodeBean implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
