/*
 * Describes one navigation entry: its image, title, jump target fields and display limits. Every
 * plain getter returns its field unchanged, including null. hasImage reports whether both the
 * selected and unselected image URLs are non-empty. getJumpTypeText maps the numeric jumpType to a
 * Chinese label and falls back to "未知" for codes it does not name.
 */
package com.syremex.base.model.home;

public class RefactorNavigationModel {
    private int id;
    private String imgUrl;
    private int jumpColumnId;
    private int jumpCourseId;
    private String jumpMiniId;
    /**
     * Numeric code read by getJumpTypeText; it is 0 when unset, which falls through to the
     * fallback label.
     */
    private int jumpType;
    private String jumpUrl;
    private String notSelectUrl;
    private String selectUrl;
    private String showLimitCourse;
    private int showLimitFlag;
    private String showLimitRole;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getJumpColumnId() {
        return jumpColumnId;
    }

    public void setJumpColumnId(int jumpColumnId) {
        this.jumpColumnId = jumpColumnId;
    }

    public int getJumpCourseId() {
        return jumpCourseId;
    }

    public void setJumpCourseId(int jumpCourseId) {
        this.jumpCourseId = jumpCourseId;
    }

    public String getJumpMiniId() {
        return jumpMiniId;
    }

    public void setJumpMiniId(String jumpMiniId) {
        this.jumpMiniId = jumpMiniId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getNotSelectUrl() {
        return notSelectUrl;
    }

    public void setNotSelectUrl(String notSelectUrl) {
        this.notSelectUrl = notSelectUrl;
    }

    public String getSelectUrl() {
        return selectUrl;
    }

    public void setSelectUrl(String selectUrl) {
        this.selectUrl = selectUrl;
    }

    public String getShowLimitCourse() {
        return showLimitCourse;
    }

    public void setShowLimitCourse(String showLimitCourse) {
        this.showLimitCourse = showLimitCourse;
    }

    public int getShowLimitFlag() {
        return showLimitFlag;
    }

    public void setShowLimitFlag(int showLimitFlag) {
        this.showLimitFlag = showLimitFlag;
    }

    public String getShowLimitRole() {
        return showLimitRole;
    }

    public void setShowLimitRole(String showLimitRole) {
        this.showLimitRole = showLimitRole;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * True only when notSelectUrl and selectUrl are both non-null and non-empty. For example,
     * selectUrl "a.png" with notSelectUrl "" gives false. imgUrl is never consulted, so an entry
     * with only imgUrl set also gives false.
     */
    public boolean hasImage() {
        if (notSelectUrl != null && notSelectUrl.length() > 0 && selectUrl != null && selectUrl.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Codes 1 to 4, 7 to 9 and 16 to 21 return their own label. Codes 5, 6 and 10 to 15 only break
     * out of the switch. Like 0, negatives and any value above 21, those codes reach the final
     * return. For example, jumpType 12 yields "未知", while 17 yields "金句".
     */
    public String getJumpTypeText() {
        switch (jumpType) {
            case 1:
                return "商品";
            case 2:
                return "课程栏目";
            case 3:
                return "全部课程页";
            case 4:
                return "H5地址";
            case 5:

                break;
            case 6:
                break;
            case 7:
                return "企业空间";
            case 8:
                return "内部小程序";
            case 9:
                return "第三方小程序";
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                return "请教阳明先生";
            case 17:
                return "金句";
            case 18:
                return "头条";
            case 19:
                return "读书";
            case 20:
                return "成长计划";
            case 21:
                return "经典撞击";
        }
        // Reached by every code that the switch does not return a label for.
        return "未知";
    }
}
