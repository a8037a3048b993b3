/*
 * Holds one entry with a description, name, address, use status and numeric id, each set on its
 * own. The String getters return "" for null and leave the field unchanged. adUseStatus is text,
 * so its values are compared as strings. id is declared after its accessors, which Java allows,
 * and reads 0 until setId is called.
 */
package com.syremex.base.model.login;

public class VideoUrl {
    private String adDesc;
    private String adName;
    private String adUrl;
    private String adUseStatus;

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAdUseStatus(String adUseStatus) {
        this.adUseStatus = adUseStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdDesc() {
        return adDesc == null ? "" : adDesc;
    }

    public String getAdName() {
        return adName == null ? "" : adName;
    }

    public String getAdUrl() {
        return adUrl == null ? "" : adUrl;
    }

    public String getAdUseStatus() {
        return adUseStatus == null ? "" : adUseStatus;
    }

    public int getId() {
        return id;
    }

    private int id;
}
