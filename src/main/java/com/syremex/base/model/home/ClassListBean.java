/*
 * Holds one class entry: owner name, class id and number, the course it belongs to, its start
 * time, state, type, reader count, and the linked sku id and image address. The Javadoc sample
 * describes classesId in words, but the field is an int. String getters turn null into the empty
 * string, and int getters return 0 when unset.
 */
package com.syremex.base.model.home;

public class ClassListBean {

    /**
     * classOwnerName : 负责人
     * classesId : 班级ID
     * classesNo : 班级编号
     * courseId : 45566
     * courseName : 注册零基础如何处理文盲\n 如何方便快速的转行\n 小白启航
     * courseStartTime : 开课时间 时间字符串
     * courseState : 闭班状态 1=开班中 2=已闭班
     * courseType : 课程类型 1=单人卡 2=次卡 3=月卡 4=季卡
     * personNum : 在读人数
     * skuId : 123
     * skuImgUrl : 课程图片地址
     */

    private String classOwnerName;
    private int classesId;
    private String classesNo;

    private int courseId;
    private String courseName;
    private String courseStartTime;
    /**
     * courseState and courseType are stored as raw ints with no validation, so values outside the
     * documented codes pass through unchanged. An unset field reads 0, which matches none of the
     * documented codes.
     */
    private int courseState;
    private int courseType;
    /**
     * personNum is a plain count; nothing here keeps it non-negative.
     */
    private int personNum;

    private int skuId;
    private String skuImgUrl;



    public void setClassOwnerName(String classOwnerName) {
        this.classOwnerName = classOwnerName;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    /**
     * From here on, String getters swap null for the empty string, so a missing image address or
     * name reads as the empty string.
     */
    public String getSkuImgUrl() {
        return skuImgUrl != null ? skuImgUrl : "";
    }

    public int getSkuId() {
        return skuId;
    }

    public int getPersonNum() {
        return personNum;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getCourseState() {
        return courseState;
    }

    public String getCourseStartTime() {
        return courseStartTime != null ? courseStartTime : "";
    }

    public String getCourseName() {
        return courseName != null ? courseName : "";
    }

    public int getCourseId() {
        return courseId;
    }

    public String getClassesNo() {
        return classesNo != null ? classesNo : "";
    }

    public int getClassesId() {
        return classesId;
    }


    public String getClassOwnerName() {
        return classOwnerName != null ? classOwnerName : "";
    }
}
