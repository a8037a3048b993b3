/*
 * Flat value object, not Serializable, describing one course series: start time, course
 * arrangement, pricing, status, cover, enrollment and unlocked-resource counts, and several ids.
 * Every getter returns its field unchanged, so unset strings read as null and unset ints as 0,
 * which looks the same as a real zero. courseId, id, systemId and goodsId are independent fields,
 * and nothing here links or checks them against each other.
 */
package com.syremex.base.model.course;

/**
 * 课程系列.实体类
 */
public class CourseSystemDataQueryVO {

    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    private String beginTime;// 系列开课时间

    /**
     * Int code whose values are not defined in this class; the setter stores any int.
     */
    private int chargeType;// 系列计费类系

    private String courseArrange;// 系列课程安排

    private int courseId;// 课程Id

    private String courseName;// 系列名称

    private int courseStatus;// 系列状态

    private String courseSubtitle;// 课程副标题

    private String cover;// 系列封面

    private int dataFlag;// 数据大类标识

    private int enrollNum;// 系列报名人数

    private int goodsId;// 系列关联商品表ID

    /**
     * Set independently of courseId above, and the class never checks that the two agree.
     */
    private int id;// 课程ID

    /**
     * Authorization is an int flag rather than a boolean, and the setter does not restrict it to 0
     * or 1.
     */
    private int isHasCourseAuth;// 是否有权限

    private String label;// 系列标签

    /**
     * Running total as an int that reads 0 when the source omits it.
     */
    private int resourceUnlockTotal;// 系列累计解锁资料数量

    /**
     * Stored as an int; this class holds no unit or scale for the price.
     */
    private int salePrice;// 系列售价

    private int sortNum;// 排序号

    private int systemId;// 系列ID

    /**
     * Only 0 (online) and 1 (in-person) are listed, but setCourseWay stores any int, so readers
     * need to handle other values themselves.
     */
    private int courseWay;// 课程形式：0：线上课  1：面授课

    public int getCourseWay() {
        return courseWay;
    }

    public void setCourseWay(int courseWay) {
        this.courseWay = courseWay;
    }

    public int getResourceUnlockTotal() {
        return resourceUnlockTotal;
    }

    public void setResourceUnlockTotal(int resourceUnlockTotal) {
        this.resourceUnlockTotal = resourceUnlockTotal;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getCourseArrange() {
        return courseArrange;
    }

    public void setCourseArrange(String courseArrange) {
        this.courseArrange = courseArrange;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getCourseSubtitle() {
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    public int getEnrollNum() {
        return enrollNum;
    }

    public void setEnrollNum(int enrollNum) {
        this.enrollNum = enrollNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getSystemId() {
        return systemId;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }
}
