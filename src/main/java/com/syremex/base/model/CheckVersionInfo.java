/*
 * Describes a version check result: the latest version's name, code, description and download url,
 * whether an update is required, the update status, and two switch values. String getters return
 * "" for null. Reading isMustUpdate also passes mantleSwitch to Environment.setMantle, so that
 * getter changes shared state.
 */
package com.syremex.base.model;

import com.syremex.base.core.Environment;

import java.io.Serializable;

public class CheckVersionInfo implements Serializable {
    private int appleSwitch;//苹果审核期间隐藏；1隐藏，0不隐藏
    private String versionName;
    private int versionCode;
    private String versionDesc;
    private String url;
    private boolean mustUpdate;
    private int updateStatus;//1优先更新,2强制更新
    private int mantleSwitch;//0:曝光，1：遮盖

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

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getVersionName() {
        if (versionName == null) {
            return "";
        }
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        if (versionDesc == null) {
            return "";
        }
        return versionDesc;
    }

    public String getUrl() {
        if (url == null) {
            return "";
        }
        return url;
    }

    /**
     * This side effect runs on every call, so Environment holds the new mantle value only after
     * something reads isMustUpdate; getMantleSwitch alone does not sync it.
     */
    public boolean isMustUpdate() {
        Environment.setMantle(mantleSwitch);//同步遮盖开关
        return mustUpdate;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }
}
