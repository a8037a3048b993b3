/*
 * Serializable bean for one virtual background entry, holding a name and a picture address. Its
 * getters replace a null field with "" and store that value back, so later reads and serialization
 * see the empty string instead of null.
 */
package com.syremex.trtcbase.trtc.bean;

import java.io.Serializable;

public class ItemBackImage implements Serializable {

    private String virtualBackgroundName;

    private String virtualBackgroundPictureUrl;

    public String getVirtualBackgroundName() {
        if (virtualBackgroundName == null)
            virtualBackgroundName = "";
        return virtualBackgroundName;
    }

    public void setVirtualBackgroundName(String virtualBackgroundName) {
        this.virtualBackgroundName = virtualBackgroundName;
    }

    public String getVirtualBackgroundPictureUrl() {
        if (virtualBackgroundPictureUrl == null)
            virtualBackgroundPictureUrl = "";
        return virtualBackgroundPictureUrl;
    }

    public void setVirtualBackgroundPictureUrl(String virtualBackgroundPictureUrl) {
        this.virtualBackgroundPictureUrl = virtualBackgroundPictureUrl;
    }
}
