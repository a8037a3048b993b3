/*
 * Carries one module's title, background image, jump link and sort number. Setters store values as
 * given. The String getters turn null into an empty string, and getSortNum returns 0 when never
 * set. The class implements Serializable but declares no serialVersionUID, so Java computes one
 * from the class structure, and changing the fields changes that value.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class NewUserModel implements Serializable {

    private String jumpUrl;
    private String moduleBgImg;
    private String moduleTitle;
    private int sortNum;

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setModuleBgImg(String moduleBgImg) {
        this.moduleBgImg = moduleBgImg;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    /**
     * The String getters below share this null-to-empty rule, so a missing URL reads as "".
     */
    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public String getModuleBgImg() {
        return moduleBgImg == null ? "" : moduleBgImg;
    }

    public String getModuleTitle() {
        return moduleTitle == null ? "" : moduleTitle;
    }

    /**
     * Returns 0 when no order was set, which ties with any module whose sort number is really 0.
     */
    public int getSortNum() {
        return sortNum;
    }
}
