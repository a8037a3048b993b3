/*
 * Holds one class group entry: its id, course name, reader count and course image address. Getters
 * turn null strings into the empty string and leave ints at 0 when unset.
 */
package com.syremex.base.model.home;

public class GroupListBean {

    /**
     * classGroupId : 1
     * courseName : 课程名字
     * personNum : 课程在读人数
     * skuImgUrl : 课程图片地址
     */

    private int classGroupId;
    private String courseName;
    /**
     * personNum is returned as stored, with no lower bound.
     */
    private int personNum;
    private String skuImgUrl;

    public int getClassGroupId() {
        return classGroupId;
    }

    public void setClassGroupId(int classGroupId) {
        this.classGroupId = classGroupId;
    }

    public String getCourseName() {
        return courseName!=null?courseName:"";
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public String getSkuImgUrl() {
        return skuImgUrl!=null?skuImgUrl:"";
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }
}
