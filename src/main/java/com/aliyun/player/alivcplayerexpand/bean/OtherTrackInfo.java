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
