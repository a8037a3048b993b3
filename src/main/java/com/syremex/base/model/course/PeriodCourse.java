/*
 * Describes one course in a period listing. It holds ids for the record, SKU, course and catalog,
 * an ordering number, the name, image and cover URLs, charge and period type numbers, a
 * description and summary, and status strings for shelf, expiry and recommendation. It also holds
 * a continue-study flag, four suspension strings, and purchase state with a sale price. Every
 * String getter returns an empty string for null without storing it; ints default to zero and
 * booleans to false. The status fields are strings, so callers compare text rather than numbers.
 */
package com.syremex.base.model.course;

public class PeriodCourse {

    private int id;
    private String createTime;
    private String updateTime;
    private int skuId;
    private int courseId;
    private int courseCatalogId;
    private String courseName;
    /**
     * Ordering number; it is stored and returned unchanged, and no sorting happens in this class.
     */
    private int couseOrderNum;
    private String courseImgUrl;
    private int courseChargeType;
    private int coursePeriodType;
    private String courseDesc;
    private String courseSummary;
    private String courseStatusShelf;//当前课程是否上架
    private String courseStatusExpire;//课程是否到期
    private String recStatus;//课程是否被推荐
    private boolean continueStudy;//true 继续学习， false 开始学习
    private String suspensionStatus;//悬浮状态
    private String suspensionName;//悬浮名称
    private String suspensionType;//悬浮类型
    private String suspensionContent;//悬浮内容

    /**
     * This field is separate from courseImgUrl. Both getters return an empty string when unset, so
     * a caller can test each with isEmpty to pick one.
     */
    private String courseCoverUrl;
    /**
     * The accessors are setBought and isBought, so the bean property name is bought while the
     * field is isBought. Field-based and accessor-based mappers see different names for it.
     */
    private boolean isBought;
    /**
     * Price held as an int; this class fixes no unit for it.
     */
    private int skuSalePrice;

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseCatalogId(int courseCatalogId) {
        this.courseCatalogId = courseCatalogId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCouseOrderNum(int couseOrderNum) {
        this.couseOrderNum = couseOrderNum;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setCourseChargeType(int courseChargeType) {
        this.courseChargeType = courseChargeType;
    }

    public void setCoursePeriodType(int coursePeriodType) {
        this.coursePeriodType = coursePeriodType;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseSummary(String courseSummary) {
        this.courseSummary = courseSummary;
    }

    public void setCourseStatusShelf(String courseStatusShelf) {
        this.courseStatusShelf = courseStatusShelf;
    }

    public void setCourseStatusExpire(String courseStatusExpire) {
        this.courseStatusExpire = courseStatusExpire;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public void setContinueStudy(boolean continueStudy) {
        this.continueStudy = continueStudy;
    }

    public void setSuspensionStatus(String suspensionStatus) {
        this.suspensionStatus = suspensionStatus;
    }

    public void setSuspensionName(String suspensionName) {
        this.suspensionName = suspensionName;
    }

    public void setSuspensionType(String suspensionType) {
        this.suspensionType = suspensionType;
    }

    public void setSuspensionContent(String suspensionContent) {
        this.suspensionContent = suspensionContent;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getCourseCatalogId() {
        return courseCatalogId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public int getCouseOrderNum() {
        return couseOrderNum;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public int getCourseChargeType() {
        return courseChargeType;
    }

    public int getCoursePeriodType() {
        return coursePeriodType;
    }

    public String getCourseDesc() {
        return courseDesc == null ? "" : courseDesc;
    }

    public String getCourseSummary() {
        return courseSummary == null ? "" : courseSummary;
    }

    /**
     * Status getters return raw text. An unset status comes back as an empty string, which callers
     * must treat as distinct from any real status value.
     */
    public String getCourseStatusShelf() {
        return courseStatusShelf == null ? "" : courseStatusShelf;
    }

    public String getCourseStatusExpire() {
        return courseStatusExpire == null ? "" : courseStatusExpire;
    }

    public String getRecStatus() {
        return recStatus == null ? "" : recStatus;
    }

    /**
     * Defaults to false when never set, which by the field's comment means start rather than
     * continue.
     */
    public boolean isContinueStudy() {
        return continueStudy;
    }

    /**
     * The four suspension getters share one rule: null becomes an empty string, and the field
     * itself stays null.
     */
    public String getSuspensionStatus() {
        return suspensionStatus == null ? "" : suspensionStatus;
    }

    public String getSuspensionName() {
        return suspensionName == null ? "" : suspensionName;
    }

    public String getSuspensionType() {
        return suspensionType == null ? "" : suspensionType;
    }

    public String getSuspensionContent() {
        return suspensionContent == null ? "" : suspensionContent;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl == null ? "" : courseCoverUrl;
    }



    public void setBought(boolean bought) {
        isBought = bought;
    }

    public void setSkuSalePrice(int skuSalePrice) {
        this.skuSalePrice = skuSalePrice;
    }

    /**
     * False until setBought(true) is called; nothing here links it to skuSalePrice.
     */
    public boolean isBought() {
        return isBought;
    }

    /**
     * Zero when never set, and the class does not distinguish that from a real zero price.
     */
    public int getSkuSalePrice() {
        return skuSalePrice;
    }
}
