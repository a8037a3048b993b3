/*
 * Holds a virtual background's name and picture URL as a serializable bean whose getters never
 * return null.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class ItemBackImage implements Serializable {
    private String virtualBackgroundName;
    private String virtualBackgroundPictureUrl;

    public String getVirtualBackgroundName() {
        // A null field is replaced by "" and stored, so the first read writes to the object and
        // later reads see the stored empty string.
        if (virtualBackgroundName == null) {
            this.virtualBackgroundName = "";
        }
        return virtualBackgroundName;
    }

    public void setVirtualBackgroundName(String virtualBackgroundName) {
        this.virtualBackgroundName = virtualBackgroundName;
    }

    public String getVirtualBackgroundPictureUrl() {
        if (virtualBackgroundPictureUrl == null) {
            this.virtualBackgroundPictureUrl = "";
        }
        return virtualBackgroundPictureUrl;
    }

    public void setVirtualBackgroundPictureUrl(String virtualBackgroundPictureUrl) {
        this.virtualBackgroundPictureUrl = virtualBackgroundPictureUrl;
    }
}
