package com.syremex.base.imageselector.entry;

import java.io.Serializable;

/**
 * 选中的图片 / 视频
 */
public class Image implements Serializable {

    private String path;

    public Image() {
    }

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
