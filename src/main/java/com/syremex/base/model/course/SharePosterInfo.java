/*
 * Bundles the values for a class share poster: user, class, teacher and monitor details, two
 * counts, a QR code value, a poster URL and a list of poster styles in PosterShareListDTO. Every
 * value is a plain field with a getter and setter, and none is computed from another. The outer
 * class and each PosterShareListDTO both have a sharePosterUrl, so a top-level URL and a per-style
 * URL can be held at the same time.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class SharePosterInfo implements Serializable {

    /**
     * Starts null. The setter stores the caller's list reference, so later changes to that list
     * show through getPosterShareList.
     */
    private List<PosterShareListDTO> posterShareList;
    /**
     * An int code with no meaning fixed here; nothing in this class reads it to choose between the
     * other fields.
     */
    private int type;
    private int userId;
    private String userFullName;
    private String classCategoryName;
    /**
     * headmasterCount and memberCount are stored counts, not derived from any list in this class.
     * A caller that changes membership must also set them.
     */
    private int headmasterCount;
    /**
     * className, classesName and classLabelName are separate fields, and setting one leaves the
     * others unchanged. A caller that reads a name must pick the field its data source filled.
     */
    private String className;
    private String classDesc;
    private int teacherUserId;
    private String teacherName;
    /**
     * Kept as a String, so leading zeros or letters in the class number are preserved.
     */
    private String classesNo;
    private int memberCount;
    private String sharePosterUrl;
    private String classesName;
    private String inviteRecommendContent;
    private String monitorAvatar;
    /**
     * Holds the QR code as whatever string it was set to; this class neither generates nor decodes
     * it.
     */
    private String qrCode;
    private String classLabelName;

    public List<PosterShareListDTO> getPosterShareList() {
        return posterShareList;
    }

    public void setPosterShareList(List<PosterShareListDTO> posterShareList) {
        this.posterShareList = posterShareList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getClassCategoryName() {
        return classCategoryName;
    }

    public void setClassCategoryName(String classCategoryName) {
        this.classCategoryName = classCategoryName;
    }

    public int getHeadmasterCount() {
        return headmasterCount;
    }

    public void setHeadmasterCount(int headmasterCount) {
        this.headmasterCount = headmasterCount;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassDesc() {
        return classDesc;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    public int getTeacherUserId() {
        return teacherUserId;
    }

    public void setTeacherUserId(int teacherUserId) {
        this.teacherUserId = teacherUserId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassesNo() {
        return classesNo;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getSharePosterUrl() {
        return sharePosterUrl;
    }

    public void setSharePosterUrl(String sharePosterUrl) {
        this.sharePosterUrl = sharePosterUrl;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getInviteRecommendContent() {
        return inviteRecommendContent;
    }

    public void setInviteRecommendContent(String inviteRecommendContent) {
        this.inviteRecommendContent = inviteRecommendContent;
    }

    public String getMonitorAvatar() {
        return monitorAvatar;
    }

    public void setMonitorAvatar(String monitorAvatar) {
        this.monitorAvatar = monitorAvatar;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getClassLabelName() {
        return classLabelName;
    }

    public void setClassLabelName(String classLabelName) {
        this.classLabelName = classLabelName;
    }


    /**
     * 一张分享海报: 样式序号、海报图和文案
     */
    public static class PosterShareListDTO implements Serializable {
        /**
         * A plain int with no range check. A new entry reads 0, so an index of 0 and an unset
         * index look the same.
         */
        private int posterStyleIndex;
        private String sharePosterUrl;
        private String shareWords;
        private String scanWords;

        public int getPosterStyleIndex() {
            return posterStyleIndex;
        }

        public void setPosterStyleIndex(int posterStyleIndex) {
            this.posterStyleIndex = posterStyleIndex;
        }

        public String getSharePosterUrl() {
            return sharePosterUrl;
        }

        public void setSharePosterUrl(String sharePosterUrl) {
            this.sharePosterUrl = sharePosterUrl;
        }

        public String getShareWords() {
            return shareWords;
        }

        public void setShareWords(String shareWords) {
            this.shareWords = shareWords;
        }

        public String getScanWords() {
            return scanWords;
        }

        public void setScanWords(String scanWords) {
            this.scanWords = scanWords;
        }
    }
}
