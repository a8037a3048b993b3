/*
 * Holds one category record as plain fields, filled through setters and read back through getters,
 * and it can go through Java serialization because it implements Serializable. Each String getter
 * turns a null field into an empty string without storing it, so callers never see null text. The
 * int fields keep Java's default of 0 until they are set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class ClassCategory implements Serializable {

    /**
     * categoryName : 次日达
     * createTime :
     * createUserId : 0
     * createUserName :
     * deleteFlag : 1
     * id : 1
     * sorted : 0
     * updateTime :
     * updateUserId : 0
     * updateUserName : admin
     */

    private String categoryName;
    /**
     * Time stamps are kept as raw strings with no parsing or format check; an unset one reads back
     * as an empty string.
     */
    private String createTime;
    private int createUserId;
    private String createUserName;
    private int deleteFlag;
    private int id;
    private int sorted;
    private String updateTime;
    private int updateUserId;
    private String updateUserName;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getCategoryName() {
        // A null name reads as an empty string, so an empty result does not tell an unset value
        // apart from one set to empty.
        return categoryName == null ? "" : categoryName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    /**
     * Id fields are primitive ints, so to callers a missing value and an explicit 0 look the same.
     */
    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getId() {
        return id;
    }

    public int getSorted() {
        return sorted;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName == null ? "" : updateUserName;
    }
}
