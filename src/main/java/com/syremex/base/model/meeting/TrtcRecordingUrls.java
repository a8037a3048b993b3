/*
 * Holds one array of address strings; the getter returns the stored array itself, not a copy.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

/**
 * 会议录制文件地址
 */
public class TrtcRecordingUrls implements Serializable {

    private String[] urlList;

    public String[] getUrlList() {
        return urlList;
    }

    public void setUrlList(String[] urlList) {
        this.urlList = urlList;
    }
}
