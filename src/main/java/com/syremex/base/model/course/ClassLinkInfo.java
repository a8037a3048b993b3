/*
 * Holds contact details for a link request: name, phone, remark, time and an int flag. Name and
 * phone fall back to the logged-in user's data from LoginUserPreferences the first time they are
 * read while null. That value is stored in the field, so later changes to the login data do not
 * reach this object.
 */
package com.syremex.base.model.course;

import com.syremex.base.loginstatusmanager.LoginUserPreferences;

import java.io.Serializable;

public class ClassLinkInfo implements Serializable {


    /**
     * linkName : 登录用户的姓名，后台默认显示
     * linkPhone : 后台登录用户的手机号码，默认显示
     * linkRemark : 40~60
     * linkTime :
     * isLink : 1
     */

    private String linkName;
    private String linkPhone;
    private String linkRemark;
    private String linkTime;
    private int isLink;

    public int getIsLink() {
        return isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public String getLinkName() {
        if (linkName == null) {
            // Runs only while the field is null; once a value is stored, including one set through
            // setLinkName, the preferences are not read again.
            linkName = LoginUserPreferences.getUserFullName();
        }
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        if (linkPhone == null) {
            linkPhone = LoginUserPreferences.getUser().getPhone();
        }
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getLinkRemark() {
        if (linkRemark == null) {
            linkRemark = "";
        }
        return linkRemark;
    }

    public void setLinkRemark(String linkRemark) {
        this.linkRemark = linkRemark;
    }

    public String getLinkTime() {
        if (linkTime == null) {
            linkTime = "";
        }
        return linkTime;
    }

    public void setLinkTime(String linkTime) {
        this.linkTime = linkTime;
    }
}
