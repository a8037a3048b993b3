/*
 * Serializable course entry that pairs display fields with a list of sale button rules. The can*
 * and only* checks all read that list through getGoodsSaleButtonRules, so a null list counts as
 * empty. Each check looks for particular int rule types. deleteFromGoodsList applies a similar
 * test to a list passed in by the caller. The String getters return an empty string in place of
 * null, and some of them also store it.
 */
package com.syremex.base.model.enterprise;

import com.syremex.base.model.course.CourseDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Course implements Serializable {
    /**
     * Unlike the String fields and the rule list, getSaleTypeList returns this list as stored, so
     * it can be null.
     */
    private java.util.List<Integer> saleTypeList;
    private String beginTime;
    private int companyId;
    private int courseId;
    private String courseImgUrl;
    private int isTogetherCourse;
    private List<CourseDetail.ButtomRule> goodsSaleButtonRules;
    private int firstBuyFlagNum;
    private int goodsId;
    private String goodsDesc;
    private String courseSubtitle;
    private int isHasCourseAuth;
    private int isHasClasses;
    private String courseCoverUrl;
    private String courseDesc;
    private int courseStatus;
    private String courseTitle;
    private int courseType;
    private int resourceTotal;
    private int salePrice;
    private int studyUserTotal;
    private int id;

    public void setGoodsSaleButtonRules(List<CourseDetail.ButtomRule> goodsSaleButtonRules) {
        this.goodsSaleButtonRules = goodsSaleButtonRules;
    }

    public List<CourseDetail.ButtomRule> getGoodsSaleButtonRules() {
        // A null field yields a new empty list on each call. Items added to that returned list are
        // not kept, so store rules through the setter.
        return goodsSaleButtonRules == null ? new ArrayList<>() : goodsSaleButtonRules;
    }

    /**
     * True when any rule has type 3, whatever its position. For example, types [1, 3] give true
     * and an empty list gives false.
     */
    public boolean canBuyCourse() {
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        } else {
            for (CourseDetail.ButtomRule buttomRule : getGoodsSaleButtonRules()) {
                if (buttomRule.getType() == 3) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Same scan as canBuyCourse, but it matches type 2.
     */
    public boolean canBuyPink() {
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        } else {
            for (CourseDetail.ButtomRule buttomRule : getGoodsSaleButtonRules()) {
                if (buttomRule.getType() == 2) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Same scan as canBuyCourse, but it matches type 5.
     */
    public boolean canBuyPoint() {
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        } else {
            for (CourseDetail.ButtomRule buttomRule : getGoodsSaleButtonRules()) {
                if (buttomRule.getType() == 5) {
                    return true;
                }
            }
            return false;
        }
    }

    public boolean onlyCanRedeem() {
        // Needs exactly one rule, and that rule must have type 1. For example, [1] gives true,
        // while [1, 3] and [] give false.
        if (getGoodsSaleButtonRules().size() == 1 && getGoodsSaleButtonRules().get(0).getType() == 1) {
            return true;
        } else {
            return false;
        }
    }

    // 列表为空时返回 true，否则只看第一条规则的类型是否为 2、3 或 5
    public boolean deleteFromGoodsList(List<CourseDetail.ButtomRule> goodsSaleButtonRules) {
        // Reads only the argument, never this object's own rule list, so the caller chooses which
        // list is tested. For example, [3, 1] gives true and [1, 3] gives false.
        if (goodsSaleButtonRules == null || goodsSaleButtonRules.isEmpty()) {
            return true;
        }
        for (CourseDetail.ButtomRule buttomRule : goodsSaleButtonRules) {
            if (buttomRule.getType() == 2 || buttomRule.getType() == 3 || buttomRule.getType() == 5) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    public boolean onlyOneBtnShow() {
        // Counts rules of any type. For example, [2] gives true and [2, 3] gives false.
        if (getGoodsSaleButtonRules().size() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setIsTogetherCourse(int isTogetherCourse) {
        this.isTogetherCourse = isTogetherCourse;
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImgUrl() {
        return courseImgUrl == null ? "" : courseImgUrl;
    }

    public int getIsTogetherCourse() {
        return isTogetherCourse;
    }


    public void setFirstBuyFlagNum(int firstBuyFlagNum) {
        this.firstBuyFlagNum = firstBuyFlagNum;
    }

    public int getFirstBuyFlagNum() {
        // Values of zero or below read as 1. For example, 0 and -3 both return 1, while 2 returns
        // 2. The stored field keeps the raw value.
        return firstBuyFlagNum <= 0 ? 1 : firstBuyFlagNum;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsDesc() {
        // Writes the empty string back into the field, so the object itself changes on the first
        // read of a null value.
        if (goodsDesc == null) {
            goodsDesc = "";
        }
        return goodsDesc;
    }

    public String getCourseSubtitle() {
        // Like getGoodsDesc, this replaces a null subtitle in the field itself.
        if (courseSubtitle == null) {
            courseSubtitle = "";
        }
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsHasClasses(int isHasClasses) {
        this.isHasClasses = isHasClasses;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public int getIsHasClasses() {
        return isHasClasses;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCourseSubTitle(String courseSubTitle) {
        // Writes the same field as setCourseSubtitle, so whichever of the two setters runs last
        // wins. getCourseSubtitle and getCourseSubTitle both read that value.
        this.courseSubtitle = courseSubTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setResourceTotal(int resourceTotal) {
        this.resourceTotal = resourceTotal;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    public int getId() {
        return id;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl == null ? "" : courseCoverUrl;
    }

    public String getCourseDesc() {
        return courseDesc == null ? "" : courseDesc;
    }

    public int getCourseStatus() {
        return courseStatus;
    }


    public String getCourseSubTitle() {
        // Returns an empty string for null but, unlike getCourseSubtitle, leaves the field null.
        return courseSubtitle == null ? "" : courseSubtitle;
    }

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public int getCourseType() {
        return courseType;
    }


    public int getResourceTotal() {
        return resourceTotal;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public java.util.List<Integer> getSaleTypeList() {
        return saleTypeList;
    }

    public void setSaleTypeList(java.util.List<Integer> saleTypeList) {
        this.saleTypeList = saleTypeList;
    }
}
