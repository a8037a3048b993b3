package com.syremex.base.model.meeting;

import java.io.Serializable;

public class TrtcRecordingUrls implements Serializable {

    private boolean urlList;

    public boolean isUrlList() {
        return urlList;
    }

    public void setUrlList(boolean urlList) {
        this.urlList = urlList;
    }

}
