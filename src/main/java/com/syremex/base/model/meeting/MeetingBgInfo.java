/*
 * Holds one background picture entry: an id and a picture address string. Both are stored and
 * returned unchanged, with no format check on the address.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class MeetingBgInfo implements Serializable {

    private String virtualBackgroundPictureUrl;
    private int id;

    public String getVirtualBackgroundPictureUrl() {
        return virtualBackgroundPictureUrl;
    }

    public void setVirtualBackgroundPictureUrl(String virtualBackgroundPictureUrl) {
        this.virtualBackgroundPictureUrl = virtualBackgroundPictureUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
