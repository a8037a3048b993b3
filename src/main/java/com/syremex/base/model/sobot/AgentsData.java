/*
 * Serializable holder of a single ext string, null until setExt is called.
 */
package com.syremex.base.model.sobot;

import java.io.Serializable;

public class AgentsData implements Serializable {

    private String ext;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

}
