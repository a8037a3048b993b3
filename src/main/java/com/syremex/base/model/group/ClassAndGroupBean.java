/*
 * Describes one class or group entry, told apart by a boolean, with its id, course name, member
 * count and SKU data. String getters return "" in place of null without changing the field.
 */
package com.syremex.base.model.group;

public class ClassAndGroupBean {
    private boolean isGroup;

    /**
     * The accessors are named setGroup and isGroup rather than after the field, so JavaBeans
     * introspection sees the property as group, not isGroup.
     */
    public void setGroup(boolean val){
        isGroup = val;
    }

    public boolean isGroup() {
        return isGroup;
    }

    private int classGroupId;
    private String courseName;
    private int personNum;
    private int skuId;
    private String skuImgUrl;

    public void setClassGroupId(int classGroupId) {
        this.classGroupId = classGroupId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    public int getClassGroupId() {
        return classGroupId;
    }

    public String getCourseName() {
        return this.courseName == null ? "" : courseName;
    }

    public int getPersonNum() {
        return personNum;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuImgUrl() {
        return this.skuImgUrl == null ? "" : skuImgUrl;
    }
}
