/*
 * Describes one carousel advert with a title, image address, start time, jump target fields and a
 * numeric jump type. Besides the null-safe accessors, getJumpType_text turns the jump type into a
 * display label.
 */
package com.syremex.base.model.home;

/**
 * Banner轮播广告
 */

public class BannerBean {

    /**
     * beginTime : 2019-01-01 00:00:00
     * id : 97
     * imgUrl : img.xx.com
     * jumpCourseId : 393216
     * jumpCourseTimeTableId : 2101762
     * jumpType : 4
     * jumpUrl : baidu.com
     * showUserType : 2
     * title : 标题
     */

    private String beginTime;
    private int id;
    private String imgUrl;
    /**
     * These course and timetable ids are used as jump targets; being ints, they read 0 when the
     * source omitted them, which cannot be told apart from an explicit 0.
     */
    private int jumpCourseId;
    private int jumpCourseTimeTableId;
    private int jumpType;
    private String jumpUrl;
    private int showUserType;
    private String title;

    public String getBeginTime() {
        return beginTime != null ? beginTime : "";
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl != null ? imgUrl : "";
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getJumpCourseId() {
        return jumpCourseId;
    }

    public void setJumpCourseId(int jumpCourseId) {
        this.jumpCourseId = jumpCourseId;
    }

    public int getJumpCourseTimeTableId() {
        return jumpCourseTimeTableId;
    }

    public void setJumpCourseTimeTableId(int jumpCourseTimeTableId) {
        this.jumpCourseTimeTableId = jumpCourseTimeTableId;
    }

    public int getJumpType() {
        return jumpType;
    }

    /**
     * Reads jumpType through the getter and returns the fixed label for codes 1 through 5. Any
     * other value, including the unset default 0, falls to the default branch and yields the empty
     * string. For example, jumpType 4 returns the courseware label, and 7 returns an empty string.
     */
    public String getJumpType_text() {
        switch (getJumpType()) {
            case 1: //不跳转
                return "不跳转";
            case 2: //h5地址
                return "H5地址";

            case 3: //商品
                return "商品";

            case 4: //课件
                return "课件";

            case 5: //独立直播间
                return "独立直播";
            default:
                return "";
        }
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl != null ? jumpUrl : "";
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getShowUserType() {
        return showUserType;
    }

    public void setShowUserType(int showUserType) {
        this.showUserType = showUserType;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
