/*
 * Serializable version-check result holding the version name, code, description, download URL,
 * update status and two integer switches; the string getters turn null into an empty string.
 */
package com.syremex.audiobase.model;

import com.syremex.audiobase.core.Environment;

import java.io.Serializable;

public class CheckVersionInfo implements Serializable {
    private String versionName;
    private int versionCode;
    private String versionDesc;
    private String url;
    private int updateStatus;
    /**
     * Read only by isMustUpdate, which forwards it to Environment.setMantle.
     */
    private int mantleSwitch;
    private int appleSwitch; // 苹果支付开关

    public int getMantleSwitch() {
        return mantleSwitch;
    }

    public void setMantleSwitch(int mantleSwitch) {
        this.mantleSwitch = mantleSwitch;
    }

    public int getAppleSwitch() {
        return appleSwitch;
    }

    public void setAppleSwitch(int appleSwitch) {
        this.appleSwitch = appleSwitch;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc == null ? "" : versionDesc;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * Not a pure getter: every call also pushes mantleSwitch into Environment. It returns true for
     * any positive updateStatus, so 2 yields true and 0 or -1 yields false.
     */
    public boolean isMustUpdate() {
        Environment.setMantle(mantleSwitch);
        return getUpdateStatus() > 0;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }
}
