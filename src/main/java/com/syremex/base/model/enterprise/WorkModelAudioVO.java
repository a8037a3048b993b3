/*
 * Bundles an int time, a url string and an int size through plain accessors. The code fixes no
 * units or ranges, and the url is stored without validation.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class WorkModelAudioVO implements Serializable {

    private int time;
    private String url;
    private int size;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
