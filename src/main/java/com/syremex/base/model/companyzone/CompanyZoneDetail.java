/*
 * Carries the detail view of one company course: ids for the company, goods and course, cover and
 * image URLs, titles, an auth flag, a learner count and a list of NavigationData columns. Getters
 * follow the same null-to-default rule as the other models: Strings become "", the list becomes a
 * new unstored ArrayList, ints read 0 and the boolean reads false. The inner
 * CoursePrefectureColumn type has accessors of the same shape.
 */
package com.syremex.base.model.companyzone;

import com.syremex.base.model.home.NavigationData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业专辑 详情
 */
public class CompanyZoneDetail implements Serializable {
    /**
     * companyId, saleCrowd and goodsId are plain ints with no range check; 0 is what an unset
     * field reads.
     */
    private int companyId;
    private int saleCrowd;
    private int goodsId;
    private String courseCoverUrl;
    private int courseId;
    private String courseImgUrl;
    private String courseSubtitle;
    private String courseTitle;
    /**
     * The accessors setHasAuth and isHasAuth name a property hasAuth, while the field itself is
     * isHasAuth. Code that matches by field name and code that matches by accessor name therefore
     * see different names.
     */
    private boolean isHasAuth;
    private int studyUserTotal;
    private List<NavigationData> coursePrefectureColumnList;


    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setSaleCrowd(int saleCrowd) {
        this.saleCrowd = saleCrowd;
    }

    public int getSaleCrowd() {
        return saleCrowd;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setHasAuth(boolean hasAuth) {
        isHasAuth = hasAuth;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public void setCoursePrefectureColumnList(List<NavigationData> navigationData) {
        // Stores the given list itself, not a copy. A null argument makes the getter return fresh
        // empty lists again.
        coursePrefectureColumnList = navigationData;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl == null ? "" : courseCoverUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public String getCourseSubtitle() {
        return courseSubtitle == null ? "" : courseSubtitle;
    }

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public boolean isHasAuth() {
        return isHasAuth;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public List<NavigationData> getCoursePrefectureColumnList() {
        return coursePrefectureColumnList == null ? new ArrayList<>() : coursePrefectureColumnList;
    }

    /**
     * 企业专属数据
     */
    class CoursePrefectureColumn implements Serializable {
        /**
         * Package-private non-static inner class: only code in this package can see it, and each
         * instance is tied to an enclosing CompanyZoneDetail. Its String getters turn null into
         * "".
         */
        private String icon;
        private String jumpUrl;
        private String name;
        private int type;

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public int getType() {
            return type;
        }
    }

}
