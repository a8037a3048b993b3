/*
 * Holds a single url string, null until set and passed through unchanged.
 */
package com.syremex.base.model.login;

import java.io.Serializable;

public class OneKeyAgreement implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
