/*
 * Serializable value holding one member search result: a numeric user id and the person's name,
 * company and phone, exposed through getters only, with no setters.
 */
package com.syremex.trtcbase.model.aichat;

import java.io.Serializable;

/**
 * One row of the member search (gwdata/form/data/parentInfo).
 */
public class ItemSearchMember implements Serializable {

    private int userId;
    private String realName;
    private String companyName;
    private String phone;

    public int getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPhone() {
        return phone;
    }
}
