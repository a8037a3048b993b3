/*
 * Holds one class entry for a user: class id, name and number, owner name and phone, member total,
 * course name, id and image, company name and id, and an sku id. Its String getters give "" for a
 * null field without storing it, so the field stays null. The int fields read 0 until set. It is
 * not Serializable.
 */
package com.syremex.base.model.enterprise;

public class UserClass {
    private int classesId;
    private String classesName;
    private String classesNo;
    private String classesOwnerName;
    private String classesOwnerPhone;
    /**
     * The member total is text and is never parsed here, so an unset value reads as "" rather than
     * 0.
     */
    private String classesUserTotal;
    private String courseName;
    /**
     * The creation time is kept as raw text, and no format is enforced.
     */
    private String createTime;
    private String courseImgUrl;
    private String companyName;
    private int companyId;
    private int skuId;

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getCompanyId() {
        return companyId;
    }

    /**
     * Returning "" here leaves companyName null, so code that reads the field directly, rather
     * than through the getter, still sees null.
     */
    public String getCompanyName() {
        if(companyName == null) return "";
        return companyName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getCourseImgUrl() {
        if(courseImgUrl == null) return "";
        return courseImgUrl;
    }

    /**
     * Declared among the methods, but it is an ordinary instance field like the rest, and its
     * position has no effect on behaviour.
     */
    private int courseId;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    /**
     * Setters accept any value, null included, with no checks.
     */
    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }


    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public void setClassesOwnerPhone(String classesOwnerPhone) {
        this.classesOwnerPhone = classesOwnerPhone;
    }

    public void setClassesUserTotal(String classesUserTotal) {
        this.classesUserTotal = classesUserTotal;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        if(classesName == null) return "";
        return classesName;
    }

    public String getClassesNo() {
        if(classesNo == null) return "";
        return classesNo;
    }

    public String getClassesOwnerName() {
        if(classesOwnerName == null) return "";
        return classesOwnerName;
    }

    public String getClassesOwnerPhone() {
        if(classesOwnerPhone == null) return "";
        return classesOwnerPhone;
    }

    public String getClassesUserTotal() {
        if(classesUserTotal == null) return "";
        return classesUserTotal;
    }

    public String getCourseName() {
        if(courseName == null) return "";
        return courseName;
    }

    public String getCreateTime() {
        if(createTime == null) return "";
        return createTime;
    }
}
