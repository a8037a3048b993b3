/*
 * Describes one navigation entry: an id, a title, image URLs for a plain, selected and
 * not-selected look, and a jump target given as a type code plus a column id, a course id or a
 * URL. hasImage reports whether both state images are present, and getJumpType_text maps the type
 * code to a fixed label. Each String getter writes "" back into a null field before returning it,
 * so after the first read that field is no longer null.
 */
package com.syremex.base.model.home;

public class NavigationData {

    private int id;
    private String imgUrl;
    private int jumpColumnId;
    private int jumpType;
    private String jumpUrl;
    private String title;
    private int jumpCourseId;
    
    private String selectUrl;
    private String notSelectUrl;

    public int getJumpCourseId() {
        return jumpCourseId;
    }

    public void setJumpCourseId(int jumpCourseId) {
        this.jumpCourseId = jumpCourseId;
    }

    /**
     * True only when both notSelectUrl and selectUrl are non-null and non-empty; e.g. selectUrl
     * "a" with notSelectUrl "" gives false. It reads the fields directly, so its result is the
     * same before and after the getters have replaced null with "".
     */
    public boolean hasImage(){
        if(notSelectUrl != null && notSelectUrl.length() > 0){
            if(selectUrl != null && selectUrl.length() > 0){
                return true;
            }
        }
        return false;
    }

    public String getNotSelectUrl() {
        if (notSelectUrl == null) {
            notSelectUrl = "";
        }
        return notSelectUrl;
    }

    public void setNotSelectUrl(String notSelectUrl) {
        this.notSelectUrl = notSelectUrl;
    }

    public String getSelectUrl() {
        if (selectUrl == null) {
            selectUrl = "";
        }
        return selectUrl;
    }

    public void setSelectUrl(String selectUrl) {
        this.selectUrl = selectUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        if (imgUrl == null) {
            imgUrl = "";
        }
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

    public int getJumpType() {
        return jumpType;
    }

    /**
     * Codes 1 to 4 each map to their own label; any other code, including the default 0, falls
     * through to the final return.
     */
    public String getJumpType_text() {
        switch (getJumpType()){
            case 1:
                return "商品";
            case 2:
                return "课程栏目";
            case 3:
                return "全部课程页";
            case 4:
                return "H5地址";
        }
        return "未知";
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        if (jumpUrl == null) {
            jumpUrl = "";
        }
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
