/*
 * Serializable record of one member's phone, company, account and name, plus an int view-type tag.
 * Each string getter replaces a null field with an empty string and stores it, so after a get the
 * field itself is no longer null. Setters accept null, and the next get turns it into empty again.
 */
package com.syremex.base.model.aichat;

import java.io.Serializable;

// 员工信息
public class ItemMember implements Serializable {

    /**
     * Plain int that is 0 when unset, with no null guard unlike the string fields.
     */
    private int native_viewType;// 临时的创建model字段（用来关联viewType）

    private String phone;// 手机号

    private String companyName;// 所属单位
    private String memberAccount;// 员工账号
    private String memberName;// 员工姓名

    public int getNative_viewType() {
        return native_viewType;
    }

    public void setNative_viewType(int native_viewType) {
        this.native_viewType = native_viewType;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyName() {
        if (companyName == null) {
            companyName = "";
        }
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMemberAccount() {
        if (memberAccount == null) {
            memberAccount = "";
        }
        return memberAccount;
    }

    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    public String getMemberName() {
        if (memberName == null) {
            memberName = "";
        }
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
