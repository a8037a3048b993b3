/*
 * Holds a video's cover, url and title as three strings with plain getters and setters and no
 * validation; values are stored as given, null included.
 */
package com.syremex.base.model.companyzone;

import java.io.Serializable;

public class CompanyVideo implements Serializable {

    private String cover;
    private String url;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
