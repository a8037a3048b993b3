// Stand-in for the Aliyun player demo's other-line track (vendor demo source, not served): one backup address of a
// source and its quality, as the app's server sends it.
package com.aliyun.player.alivcplayerexpand.bean;

import java.io.Serializable;

public class OtherTrackInfo implements Serializable {

    private String quality;
    private String url;

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
