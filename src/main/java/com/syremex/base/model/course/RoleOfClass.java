/*
 * Holds a user's role in a class together with the class's course data and display switches, as a
 * Serializable get/set bean. Most int switches are read raw, and three of them also have boolean
 * views that treat only the value 1 as on. classesId can be reached through two name pairs,
 * getClassesId/setClassesId and getClassGroupId/setClassGroupId, and both pairs read and write the
 * same field. Nullable strings, lists and nested objects come back as empty strings, new empty
 * lists or fresh objects instead of null. A few of the string getters also store the empty string
 * back into the field.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 班级中的用户角色及相关配置
 */
public class RoleOfClass implements Serializable {

    /**
     * 课程标题
     */
    private String courseTitle;

    /**
     * 课程id
     */
    private int courseId;

    /**
     * 班级Id
     */
    private int classesId;
    /**
     * No boolean view exists for this flag; getWorkLevelShowFlag returns it raw, and it reads 0
     * until set.
     */
    private int workLevelShowFlag;

    /**
     * 课程当前阶段
     */
    private int courseState;

    /**
     * 课程类型
     */
    private int courseType;

    /**
     * 作业展示开关（1-展示）
     */
    private int showWorkSwitch;
    /**
     * 是否显示 辅导点身份
     */
    private int showHelpOrgFlag;
    /**
     * 课程评论是否展示（1-展示）
     */
    private int showReplySwitch;
    /**
     * 联动监控老师电话
     */
    private String linkMonitorUserPhone;
    /**
     * 联动监控老师显隐开关
     */
    private int linkMonitorFlag;

    /**
     * 移除成员开关（1-开启）
     */
    private int removeMemberSwitch;

    /**
     * 推荐数量
     */
    private int recommendNumber;
    /**
     * 是否为老师
     */
    private boolean isTeacher;
    /**
     * 已推荐数量
     */
    private int recommendedNumber;

    /**
     * 是否有老师回复
     */
    private boolean haveTeacherReply;
    /**
     * getDoneDate writes an empty string back here when it is null, so after the first read the
     * field itself is no longer null.
     */
    private String doneDate;
    /**
     * 班级信息
     */
    private CommonClass classesInfo;

    /**
     * 班级成员数量
     **/
    private int classMemberNumber;

    /**
     * 自定义海报开关
     */
    private int customPosterFlag;

    /**
     * This is an int, not a boolean; getIsLink and setIsLink pass the raw number through, so any
     * meaning of its values is decided by callers.
     */
    private int isLink;

    /**
     * 班级公告内容
     */
    private String classesNoticeContent;

    /**
     * 课程类别名称集合
     */
    private List<String> categoryNameList;
    /**
     * companyId, classesDesc, classesNo and goodsId are plain values; the two strings read as
     * empty strings when null, without storing that back.
     */
    private int companyId;
    private String classesDesc;
    private String classesNo;
    private int goodsId;
    /**
     * 作业入口类型
     */
    private int workPortalType;
    /**
     * 作业入口链接
     */
    private String workPortalUrl;

    /**
     * False by default; its getter is isSpecialUserFlag, so the bean property name is
     * specialUserFlag.
     */
    private boolean specialUserFlag;
    /**
     * 用户角色
     */
    private int userRole;
    /**
     * Kept apart from userRole; isLookWork reads only userRole, so changing this value does not
     * change that result.
     */
    private int teamUserRole;
    private String classesPic;
    /**
     * 群成员列表
     */
    private List<Integer> memberUserIdList;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getWorkPortalType() {
        return workPortalType;
    }

    /**
     * Returns this so calls can be chained, for example
     * setWorkPortalType(2).setWorkPortalUrl(url); the other setters here return void.
     */
    public RoleOfClass setWorkPortalType(int workPortalType) {
        this.workPortalType = workPortalType;
        return this;
    }

    public String getWorkPortalUrl() {
        // Assigns the empty string back to the field before returning, so null is replaced in the
        // object itself and not just in the result.
        workPortalUrl = workPortalUrl == null ? "" : workPortalUrl;
        return workPortalUrl;
    }

    public RoleOfClass setWorkPortalUrl(String workPortalUrl) {
        this.workPortalUrl = workPortalUrl;
        return this;
    }

    public void setCategoryNameList(List<String> categoryNameList) {
        this.categoryNameList = categoryNameList;
    }

    public void setSpecialUserFlag(boolean specialUserFlag) {
        this.specialUserFlag = specialUserFlag;
    }

    public boolean isSpecialUserFlag() {
        return specialUserFlag;
    }

    public void setClassesDesc(String classesDesc) {
        this.classesDesc = classesDesc;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public void setClassesPic(String classesPic) {
        this.classesPic = classesPic;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public List<String> getCategoryNameList() {
        // A null list gives a new ArrayList on each call that is not stored, so items added to it
        // are lost. A list passed in through the setter is returned as the same object.
        return categoryNameList == null ? new ArrayList<>() : categoryNameList;
    }

    /**
     * 课程配置标签信息
     */
    private CourseConfig courseConfigLabelInfoVO;

    public String getClassesDesc() {
        return classesDesc == null ? "" : classesDesc;
    }

    public int getClassesId() {
        return classesId;
    }

    public String getClassesNo() {
        return classesNo == null ? "" : classesNo;
    }

    public String getClassesPic() {
        return classesPic == null ? "" : classesPic;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCourseConfigLabelInfoVO(CourseConfig courseConfigLabelInfoVO) {
        this.courseConfigLabelInfoVO = courseConfigLabelInfoVO;
    }

    public CourseConfig getCourseConfigLabelInfoVO() {
        // When unset, each call builds a new CourseConfig that is not stored. Changes made to the
        // returned default are lost, and two calls return different objects.
        return courseConfigLabelInfoVO == null ? new CourseConfig() : courseConfigLabelInfoVO;
    }

    public void setLinkMonitorUserPhone(String linkMonitorUserPhone) {
        this.linkMonitorUserPhone = linkMonitorUserPhone;
    }

    public String getLinkMonitorUserPhone() {
        return linkMonitorUserPhone == null ? "" : linkMonitorUserPhone;
    }

    public void setLinkMonitorFlag(int linkMonitorFlag) {
        this.linkMonitorFlag = linkMonitorFlag;
    }

    public int getLinkMonitorFlag() {
        return linkMonitorFlag;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setTeamUserRole(int teamUserRole) {
        this.teamUserRole = teamUserRole;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getTeamUserRole() {
        return teamUserRole;
    }

    public void setCustomPosterFlag(int customPosterFlag) {
        this.customPosterFlag = customPosterFlag;
    }

    public int getCustomPosterFlag() {
        return customPosterFlag;
    }

    public void setMemberUserIdList(List<Integer> memberUserIdList) {
        this.memberUserIdList = memberUserIdList;
    }

    public List<Integer> getMemberUserIdList() {
        // Same rule as getCategoryNameList: a null list yields a fresh, unstored ArrayList each
        // time.
        return memberUserIdList == null ? new ArrayList<>() : memberUserIdList;
    }

    public int getWorkLevelShowFlag() {
        return workLevelShowFlag;
    }

    public void setWorkLevelShowFlag(int workLevelShowFlag) {
        this.workLevelShowFlag = workLevelShowFlag;
    }

    public int getShowHelpOrgFlag() {
        return showHelpOrgFlag;
    }

    public void setShowHelpOrgFlag(int showHelpOrgFlag) {
        this.showHelpOrgFlag = showHelpOrgFlag;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public String getClassesNoticeContent() {
        return classesNoticeContent == null ? "" : classesNoticeContent;
    }

    public void setClassesNoticeContent(String classesNoticeContent) {
        this.classesNoticeContent = classesNoticeContent;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public int getCourseState() {
        return courseState;
    }

    public String getCourseTitle() {
        if (courseTitle == null)
            courseTitle = "";
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getRemoveMemberSwitch() {
        return removeMemberSwitch;
    }

    public int getShowReplySwitch() {
        return showReplySwitch;
    }

    public int getShowWorkSwitch() {
        return showWorkSwitch;
    }

    public boolean isRemoveMemberSwitch() {
        // Only the exact value 1 counts as on; 0, 2 or -1 all give false, while
        // getRemoveMemberSwitch still returns the raw number.
        return removeMemberSwitch == 1;
    }

    public void setRemoveMemberSwitch(int removeMemberSwitch) {
        this.removeMemberSwitch = removeMemberSwitch;
    }

    public boolean isShowReplySwitch() {
        // Same rule applies here: showReplySwitch 1 gives true, and any other value gives false.
        return showReplySwitch == 1;
    }

    public void setShowReplySwitch(int showReplySwitch) {
        this.showReplySwitch = showReplySwitch;
    }

    public boolean isShowWorkSwitch() {
        // Same rule applies to showWorkSwitch: only 1 is true.
        return showWorkSwitch == 1;
    }

    public void setShowWorkSwitch(int showWorkSwitch) {
        this.showWorkSwitch = showWorkSwitch;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    /**
     * Named setTeacher/isTeacher, so the bean property is teacher even though the field is
     * isTeacher.
     */
    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public void setClassesInfo(CommonClass classesInfo) {
        this.classesInfo = classesInfo;
    }

    public CommonClass getClassesInfo() {
        // CommonClass is an inner class, so the default created here is bound to this RoleOfClass.
        // It is not stored, so every null read makes a new one.
        return classesInfo == null ? new CommonClass() : classesInfo;
    }

    public String getDoneDate() {
        if (doneDate == null)
            doneDate = "";
        return doneDate;
    }

    public void setDoneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public void setHaveTeacherReply(boolean haveTeacherReply) {
        this.haveTeacherReply = haveTeacherReply;
    }

    public boolean isHaveTeacherReply() {
        return haveTeacherReply;
    }

    /**
     * recommendNumber and recommendedNumber are separate counts; nothing here compares them or
     * keeps one within the other.
     */
    public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
    }

    public void setRecommendedNumber(int recommendedNumber) {
        this.recommendedNumber = recommendedNumber;
    }

    /**
     * 是否已关联班级（班级Id大于0）
     */
    public boolean isHaveClassGroup() {
        // Example: classesId 0 or -4 gives false, and 12 gives true; setClassesId and
        // setClassGroupId both change the result.
        return classesId > 0;
    }

    /**
     * 用户角色为 3 或 5 时可查看作业
     */
    public boolean isLookWork() {
        // Example: userRole 3 or 5 gives true, and userRole 4 gives false; teamUserRole plays no
        // part.
        return userRole == 3 || userRole == 5;
    }

    public int getRecommendNumber() {
        return recommendNumber;
    }

    public int getRecommendedNumber() {
        return recommendedNumber;
    }

    public void setClassMemberNumber(int classMemberNumber) {
        this.classMemberNumber = classMemberNumber;
    }

    public int getClassMemberNumber() {
        return classMemberNumber;
    }

    public int getClassGroupId() {
        // Reads classesId; there is no separate group id field, so this always equals
        // getClassesId.
        return classesId;
    }

    public void setClassGroupId(int classesId) {
        // Writes classesId, so it overwrites a value set through setClassesId, and the other way
        // round.
        this.classesId = classesId;
    }

    /**
     * Declared below the getters; getClassesOwnerName turns null into an empty string without
     * storing it.
     */
    private String classesOwnerName;

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public String getClassesOwnerName() {
        return classesOwnerName == null ? "" : classesOwnerName;
    }

    /**
     * Inner, not static: each instance keeps a reference to an enclosing RoleOfClass, and Java
     * serialization writes that outer object along with it. Creating one needs an outer instance,
     * as getClassesInfo does.
     */
    public class CommonClass implements Serializable {
        private String classAvatar;
        private String classesDesc;
        private String classesName;
        private int classesId;
        /**
         * An int here, while RoleOfClass.classesNo is a String, so copying a value between them
         * needs a conversion.
         */
        private int classesNo;
        private String classesPic;

        public void setClassesNo(int classesNo) {
            this.classesNo = classesNo;
        }

        public void setClassesPic(String classesPic) {
            this.classesPic = classesPic;
        }

        public int getClassesNo() {
            return classesNo;
        }

        public String getClassesPic() {
            return classesPic == null ? "" : classesPic;
        }

        public String getClassAvatar() {
            // Stores an empty string back when null, as getClassesDesc and getClassesName also do;
            // getClassesPic returns an empty string without storing it.
            if (classAvatar == null)
                classAvatar = "";
            return classAvatar;
        }

        public void setClassAvatar(String classAvatar) {
            this.classAvatar = classAvatar;
        }

        public String getClassesDesc() {
            if (classesDesc == null)
                classesDesc = "";
            return classesDesc;
        }

        public void setClassesDesc(String classesDesc) {
            this.classesDesc = classesDesc;
        }

        public String getClassesName() {
            if (classesName == null)
                classesName = "";

            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public void setClassesId(int classesId) {
            this.classesId = classesId;
        }

        /**
         * Independent of the outer classesId; nothing here keeps the two in step.
         */
        public int getClassesId() {
            return classesId;
        }
    }

}
