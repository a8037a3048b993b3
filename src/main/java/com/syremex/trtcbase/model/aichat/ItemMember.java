/*
 * Describes a group member by account, name, company and phone, plus an int view type. Each string
 * getter replaces a null field with "" in the field itself. After one read, the object and its
 * serialized form hold "" rather than null.
 */
package com.syremex.trtcbase.model.aichat;

import java.io.Serializable;

public class ItemMember implements Serializable {

    private String memberAccount;
    private String memberName;
    private String companyName;
    /*被邀请群成员手机号码*/
    private String phone;

    /**
     * Has no range check and stays 0 until setNative_viewType is called.
     */
    private int native_viewType;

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
