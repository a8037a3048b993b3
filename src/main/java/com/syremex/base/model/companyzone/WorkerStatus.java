/*
 * Holds one status entry: a user id, the company user name and the status content, each with a
 * getter and setter. userId is a primitive int, so an unset entry reports 0 rather than null.
 */
package com.syremex.base.model.companyzone;

import java.io.Serializable;

public class WorkerStatus implements Serializable {

    private int userId;
    private String companyUserName;
    private String content;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCompanyUserName() {
        return companyUserName;
    }

    public void setCompanyUserName(String companyUserName) {
        this.companyUserName = companyUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
