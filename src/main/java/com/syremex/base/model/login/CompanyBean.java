/*
 * Describes one company a user belongs to: its id, name, logo address, department and the user's
 * name within it. The String getters never return null. getCompanyUserName stores "" into its
 * field on the first null read, while the other String getters return "" and leave the field
 * untouched. companyId defaults to 0, and LoginBean.getCompanyById rejects an id of 0 before
 * searching, so such an entry is never matched.
 */
package com.syremex.base.model.login;

import java.io.Serializable;

/**
 * 一个人可以属于多个公司
 */
public class CompanyBean implements Serializable {
    private String companyName; //公司名称
    private int companyId;    //公司id
    private String logoUrl;   //logo图标

    private String deptName;   //部门名称

    private String companyUserName; //用户在公司中的名称

    public String getCompanyUserName() {
        if (companyUserName == null) {
            companyUserName = "";
        }
        return companyUserName;
    }

    public void setCompanyUserName(String companyUserName) {
        this.companyUserName = companyUserName;
    }


    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoUrl() {
        return logoUrl == null ? "" : logoUrl;
    }


    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public int getCompanyId() {
        return companyId;
    }
}
