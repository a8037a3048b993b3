/*
 * Holds one discussion notification as a plain serializable value object: each field is written
 * and read through its own setter and getter, with no checks, shared state or required call order.
 * Only getProvinceCode and getPageUrl turn a null into an empty string; every other String getter
 * can return null, and any int field that was never set reads as 0. The one derived value is
 * getActionTypeName, which works out a label from actionType on each call instead of storing it.
 */
package com.syremex.base.model.message;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java computes one from the
 * class's shape. Adding, removing or retyping a field changes that value, and then copies
 * serialized before the change can no longer be read back.
 */
public class DiscussNotify implements Serializable {
    private String actionInfo;
    private int actionType;
    private String  batchId;
    private int  classesId;
    private int  commentId;
    private String content;
    private int  courseId;
    private String  headUrl;
    private String  imageUrl;
    private int  jumpPage;
    private String  publishTime;
    private int  remindType;
    private int  skuId;
    private String  skuIds;
    private String  timeStr;
    private String title;
    private int  type;
    private int  workId;
    private int  id;
    private int  companyId;
    private int  prefId; // 机构的id

    private String provinceCode;
    private int  contentId; // 帖子code
    private String  pageUrl;  //跳转的url

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        // Returns an empty string for null so callers can concatenate or compare without a null
        // check; the field itself still holds null until a value is set.
        return provinceCode == null ? "" : provinceCode;
    }

    public int getPrefId() {
        return prefId;
    }

    public void setPrefId(int prefId) {
        this.prefId = prefId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getPageUrl() {
        // Same null-to-empty rule as getProvinceCode, so an unset URL comes back as "" and a
        // caller cannot tell it apart from an empty one.
        return pageUrl == null ? "" : pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Declared partway down the class; field position has no effect in Java, so this field is
     * stored and serialized like those declared at the top.
     */
    private int courseTimetableId;

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    private String className;

    private int courseType; //课件类型， 0录播 1 直播

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getClassName() {
        return className;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setActionInfo(String actionInfo) {
        this.actionInfo = actionInfo;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpPage(int jumpPage) {
        this.jumpPage = jumpPage;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuIds(String skuIds) {
        this.skuIds = skuIds;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getActionInfo() {
        return actionInfo;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * Recomputes the label from getActionType() on every call. Codes 0, 1, 2, 3 and 5 each get a
     * fixed label. Any other code matches no case, so actionType 4 or -1 returns "" rather than
     * null.
     */
    public String getActionTypeName() {
        // Starting from the empty string is what makes unmatched codes return "". Each case needs
        // its break; without it, a match would fall through to the next case and its label would
        // be overwritten.
        String typeName = "";
        switch (getActionType()) {
            case 0:
                typeName = "不跳转";
                break;
            case 1:
                typeName = "H5页面";
                break;
            case 2:
                typeName = "商品";
                break;
            case 3:
                typeName = "课件";
                break;
            case 5:
                typeName = "独立直播";
                break;
        }
        return typeName;
    }

    public String getBatchId() {
        return batchId;
    }

    public int getClassesId() {
        return classesId;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getRemindType() {
        return remindType;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuIds() {
        return skuIds;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getWorkId() {
        return workId;
    }

    /**
     * Like courseTimetableId, it sits after the methods, but it is stored and serialized the same
     * way as the other fields; its getter returns null when unset.
     */
    private String sendUserName;

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }
}
