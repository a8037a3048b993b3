/*
 * Serializable data holder for one weekly entry tied to a user, course, class and company, with
 * its text content, pictures, like state, counters and comments. Getters for logoPic, classesNo,
 * classesName, classesOwnerName and weekDateStr return an empty string for null, and
 * getCommentList returns an empty list for null. The other string getters, getPicList and
 * getAllWeeklyZhuanBO hand back the field as is, so they may be null. Beyond plain setters, only
 * stateChange and addCommentTotal change state: one flips the like flag and the other bumps the
 * comment count in place. Comment and AllWeeklyZhuanBODTO are nested serializable holders for the
 * list entries.
 */
package com.syremex.base.model.course;

import com.syremex.base.model.grow.ZoneDiscussData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenEnterpriseWeeklyHwModel implements Serializable {

    private int id;
    private int userId;
    private String userName;
    private int courseId;
    private String courseName;
    private int classesId;
    private String classesName;
    private String classesNo;
    private int classesOwnerId;
    private String classesOwnerName;
    private String weeklyName;
    private String weekStartTime;
    private String weekEndTime;
    private String weekDateStr;
    private String createTime;
    private String content;
    /**
     * Int flag, not a boolean; stateChange treats 1 as set and turns any other value into 1.
     */
    private int likeFlag;
    private int likeTotal;
    private int commentTotal;
    private List<Comment> commentList;
    private List<AllWeeklyZhuanBODTO> allWeeklyZhuanBO;
    /**
     * The element type is left open as List<?>, so readers must know what the entries hold, and
     * getPicList returns null when nothing was set.
     */
    private List<?> picList;
    private String companyName;
    private int companyId;
    private int goodsId;
    private String logoPic;

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }



    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }



    /**
     * Toggles likeFlag: 1 becomes 0, and any other value, including 0 or an unexpected 2, becomes
     * 1. likeTotal is not touched here, so a count shown beside the flag has to be updated on its
     * own.
     */
    public void stateChange(){
        if (likeFlag==1)
            likeFlag=0;
        else
            likeFlag=1;
    }

    public String getLogoPic() {
        // Substitutes an empty string for null at read time without writing it back to the field.
        return logoPic==null?"":logoPic;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    /**
     * Raises the stored count by one in place, e.g. 4 becomes 5; commentList is not changed, so
     * the count and the list size can differ until a new list is set.
     */
    public void addCommentTotal(){
        this.commentTotal++;
    }

    public List<Comment> getCommentList() {
        // When no list was set, each call builds a new empty ArrayList, so items added to that
        // returned list are not kept; only setCommentList stores a list.
        return commentList==null?new ArrayList<>():commentList;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesOwnerName(String classesOwnerName) {
        this.classesOwnerName = classesOwnerName;
    }

    public void setClassesOwnerId(int classesOwnerId) {
        this.classesOwnerId = classesOwnerId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getId() {
        return id;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public String getClassesNo() {
        return classesNo==null?"":classesNo;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public int getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName==null?"":classesName;
    }

    public String getClassesOwnerName() {
        return classesOwnerName==null?"":classesOwnerName;
    }

    public int getClassesOwnerId() {
        return classesOwnerId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public List<AllWeeklyZhuanBODTO> getAllWeeklyZhuanBO() {
        // Unlike getCommentList, this returns null when no list was set.
        return allWeeklyZhuanBO;
    }

    public void setAllWeeklyZhuanBO(List<AllWeeklyZhuanBODTO> allWeeklyZhuanBO) {
        this.allWeeklyZhuanBO = allWeeklyZhuanBO;
    }

    public String getWeekDateStr() {
        return weekDateStr==null?"":weekDateStr;
    }

    public void setWeekDateStr(String weekDateStr) {
        this.weekDateStr = weekDateStr;
    }

    public String getCompanyName() {
        // Returned as stored and may be null, unlike getLogoPic.
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<?> getPicList() {
        return picList;
    }

    public void setPicList(List<?> picList) {
        this.picList = picList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWeekEndTime() {
        return weekEndTime;
    }

    public void setWeekEndTime(String weekEndTime) {
        this.weekEndTime = weekEndTime;
    }

    public String getWeekStartTime() {
        return weekStartTime;
    }

    public void setWeekStartTime(String weekStartTime) {
        this.weekStartTime = weekStartTime;
    }

    public String getWeeklyName() {
        return weeklyName;
    }

    public void setWeeklyName(String weeklyName) {
        this.weeklyName = weeklyName;
    }

    /**
     * One comment entry with its author ids and name plus a nested list of ZoneDiscussData items.
     * Its list and user-name getters follow the same null-to-empty rule as the outer class, and an
     * empty list returned for null is likewise not stored.
     */
    public static class Comment implements Serializable{

        private int id;
        private int userId;
        private String userName;
        private int companyId;
        private List<ZoneDiscussData> commentBOList;

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setCommentBOList(List<ZoneDiscussData> commentBOList) {
            this.commentBOList = commentBOList;
        }

        public int getCompanyId() {
            return companyId;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public List<ZoneDiscussData> getCommentBOList() {
            return commentBOList==null?new ArrayList<>():commentBOList;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Plain pair of strings held in the outer allWeeklyZhuanBO list.
     */
    public static class AllWeeklyZhuanBODTO implements Serializable{

        /**
         * Neither getter replaces null, so key and value may both come back null.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
