/*
 * Describes how the current user relates to one class group and its course: class identity, role
 * codes, display switches, member and recommendation counts, and links for works. Callers fill it
 * through setters and read it through getters. Most String, list and object getters replace null
 * with an empty string, an empty list, a new CourseConfig or a new CommonClass, so readers need no
 * null checks. Helpers such as isHaveClassGroup, isLookWork and the is...Switch methods turn some
 * int fields into booleans. The nested CommonClass carries a second, smaller class record that is
 * reached through getClassesInfo.
 */
package com.syremex.audiobase.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.syremex.base.model.course.CourseConfig;

public class RoleOfClass implements Serializable {

    /**
     * Also read and written as the class group id through getClassGroupId and setClassGroupId, so
     * those two methods and the classes-id accessors share this one field.
     */
    private int classesId;
    private String classesPic;
    private String classesDesc;
    /**
     * A String here, while CommonClass keeps its own classesNo as an int.
     */
    private String classesNo;
    private int companyId;
    private CourseConfig courseConfigLabelInfoVO;
    private String linkMonitorUserPhone;
    private int linkMonitorFlag;
    private int userRole;
    private int teamUserRole;
    private List<String> categoryNameList;
    private boolean specialUserFlag;
    private String classesNoticeContent;
    private List<Integer> memberUserIdList;//群成员用户id列表
    private int workLevelShowFlag;//作品等级展示
    private int showHelpOrgFlag;//团队群资料展示
    private int isLink;
    private int customPosterFlag;
    private boolean isTeacher;
    private int removeMemberSwitch;
    private int showReplySwitch;
    private int showWorkSwitch;
    private int goodsId;
    /**
     * Set on its own, apart from memberUserIdList; nothing in this class keeps it equal to that
     * list's size.
     */
    private int classMemberNumber;
    private CommonClass classesInfo;
    private int courseId;
    private String courseTitle;
    private int courseState;
    private int courseType;
    private int isRecommendUser;
    private int recommendNumber;
    private int recommendedNumber;
    private String doneDate;
    private boolean haveTeacherReply;
    private int workPortalType;//作品来源
    private String workPortalUrl;//作品跳转路径

    public int getGoodsId() {
        return goodsId;
    }

    public void setIsRecommendUser(int isRecommendUser) {
        this.isRecommendUser = isRecommendUser;
    }

    public int getIsRecommendUser() {
        return isRecommendUser;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getWorkPortalType() {
        return workPortalType;
    }

    /**
     * Unlike most setters in this class, this one and setWorkPortalUrl return this, so the two can
     * be chained, e.g. role.setWorkPortalType(1).setWorkPortalUrl(url).
     */
    public RoleOfClass setWorkPortalType(int workPortalType) {
        this.workPortalType = workPortalType;
        return this;
    }

    public String getWorkPortalUrl() {
        // The null check stores the empty string in the field, so the field stays non-null after
        // the first read. courseTitle and doneDate work the same way, while classesDesc, classesNo
        // and the other String getters only return "" and leave the field null.
        if (workPortalUrl == null) workPortalUrl = "";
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
        // While the field is null, each call returns a fresh empty list that is not stored, so
        // adding to it does not change this object. A list that was set is returned as is, so
        // changes made to it show up here.
        if (categoryNameList == null) return new ArrayList<>();
        return categoryNameList;
    }

    public String getClassesDesc() {
        if (classesDesc == null) return "";
        return classesDesc;
    }

    public int getClassesId() {
        return classesId;
    }

    public String getClassesNo() {
        if (classesNo == null) return "";
        return classesNo;
    }

    public String getClassesPic() {
        if (classesPic == null) return "";
        return classesPic;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCourseConfigLabelInfoVO(CourseConfig courseConfigLabelInfoVO) {
        this.courseConfigLabelInfoVO = courseConfigLabelInfoVO;
    }

    public CourseConfig getCourseConfigLabelInfoVO() {
        // A new CourseConfig is built on every call while the field is null and is never kept, so
        // two calls return two different objects.
        if (courseConfigLabelInfoVO == null) return new CourseConfig();
        return courseConfigLabelInfoVO;
    }

    public void setLinkMonitorUserPhone(String linkMonitorUserPhone) {
        this.linkMonitorUserPhone = linkMonitorUserPhone;
    }

    public String getLinkMonitorUserPhone() {
        if (linkMonitorUserPhone == null) return "";
        return linkMonitorUserPhone;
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
        // Works like getCategoryNameList: the empty list is not stored, so elements added to it
        // are lost.
        if (memberUserIdList == null) return new ArrayList<>();
        return memberUserIdList;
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
        if (classesNoticeContent == null) return "";
        return classesNoticeContent;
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
        if (courseTitle == null) courseTitle = "";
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

    /**
     * Only the value 1 counts as on, so 0, 2 or -1 all give false. The raw int stays readable
     * through getRemoveMemberSwitch, and the reply and work switches below follow the same rule.
     */
    public boolean isRemoveMemberSwitch() {
        return removeMemberSwitch == 1;
    }

    public void setRemoveMemberSwitch(int removeMemberSwitch) {
        this.removeMemberSwitch = removeMemberSwitch;
    }

    public boolean isShowReplySwitch() {
        return showReplySwitch == 1;
    }

    public void setShowReplySwitch(int showReplySwitch) {
        this.showReplySwitch = showReplySwitch;
    }

    public boolean isShowWorkSwitch() {
        return showWorkSwitch == 1;
    }

    public void setShowWorkSwitch(int showWorkSwitch) {
        this.showWorkSwitch = showWorkSwitch;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    /**
     * Because the field is named isTeacher, the bean accessors are isTeacher and setTeacher rather
     * than getIsTeacher.
     */
    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public void setClassesInfo(CommonClass classesInfo) {
        this.classesInfo = classesInfo;
    }

    public CommonClass getClassesInfo() {
        // Because CommonClass is an inner class, this new CommonClass() is bound to this
        // RoleOfClass. It is not stored, so each call while the field is null gives a new empty
        // object whose getters return "" and 0.
        if (classesInfo == null) return new CommonClass();
        return classesInfo;
    }

    public String getDoneDate() {
        if (doneDate == null) doneDate = "";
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

    public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
    }

    public void setRecommendedNumber(int recommendedNumber) {
        this.recommendedNumber = recommendedNumber;
    }

    public boolean isHaveClassGroup() {
        // True only for a positive id, so the default 0 or a negative id means there is no class
        // group; for example, after setClassGroupId(12) this returns true.
        return classesId > 0;
    }

    public boolean isLookWork() {
        // True only for userRole 3 or 5; every other role code, including the default 0, gives
        // false.
        return userRole == 3 || userRole == 5;
    }

    /**
     * 合计推荐人
     * @return 返回推荐人数
     */
    public int getRecommendNumber() {
        return recommendNumber;
    }

    /**
     * 被推荐人
     * @return 返回被推荐人数
     */
    public int getRecommendedNumber() {
        return recommendedNumber;
    }

    public void setClassMemberNumber(int classMemberNumber) {
        this.classMemberNumber = classMemberNumber;
    }

    public int getClassMemberNumber() {
        return classMemberNumber;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the RoleOfClass that created
     * it. Code outside must construct it as outer.new CommonClass(), and serializing one also
     * writes out that RoleOfClass.
     */
    public class CommonClass implements Serializable {
        private int classesId;
        private String classesName;
        private String classesDesc;
        private int classesNo;
        private String classesPic;

        /**
         * Read through getClassAvatar, which writes an empty string back on null, as the name and
         * description getters do; getClassesPic only returns "" and does not store it.
         */
        private String classAvatar;

        public void setClassesNo(int classesNo) {
            this.classesNo = classesNo;
        }

        public void setClassesPic(String classesPic) {
            this.classesPic = classesPic;
        }

        /**
         * An int, so an unset number reads as 0 rather than as an empty string.
         */
        public int getClassesNo() {
            return classesNo;
        }

        public String getClassesPic() {
            if (classesPic == null) return "";
            return classesPic;
        }

        public String getClassAvatar() {
            if (classAvatar == null) classAvatar = "";
            return classAvatar;
        }

        public void setClassAvatar(String classAvatar) {
            this.classAvatar = classAvatar;
        }

        public String getClassesDesc() {
            if (classesDesc == null) classesDesc = "";
            return classesDesc;
        }

        public void setClassesDesc(String classesDesc) {
            this.classesDesc = classesDesc;
        }

        public String getClassesName() {
            if (classesName == null) classesName = "";
            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public void setClassesId(int classesId) {
            this.classesId = classesId;
        }

        public int getClassesId() {
            return classesId;
        }
    }
    /**
     * Declared after the nested class but still an ordinary field of RoleOfClass; its getter
     * returns "" for null without storing it.
     */
    private String classesOwnerName;

    // The class group id is stored in classesId
    public int getClassGroupId() {
        return classesId;
    }
    /**
     * Writes the same field as setClassesId, so whichever of the two is called last wins, and both
     * getters then return that value.
     */
    public void setClassGroupId(int classesId) {
        this.classesId = classesId;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public String getClassesOwnerName() {
        return classesOwnerName == null ? "" : classesOwnerName;
    }
}
