package com.syremex.base.mqqt;

import java.io.Serializable;
import java.util.List;

public class MessagePushBean implements Serializable {

    private List<Object> liveIdList;
    private List<Object> courseIdList;
    private String imGroupId;
    private String uid;
    private String msg;
    private int uuId;
    private String uname;
    private int courseTimetableId;
    private int companyId;
    private int msgSourceType;

    public List<Object> getLiveIdList() {
        return liveIdList;
    }

    public void setLiveIdList(List<Object> liveIdList) {
        this.liveIdList = liveIdList;
    }

    public List<Object> getCourseIdList() {
        return courseIdList;
    }

    public void setCourseIdList(List<Object> courseIdList) {
        this.courseIdList = courseIdList;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUuId() {
        return uuId;
    }

    public void setUuId(int uuId) {
        this.uuId = uuId;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getMsgSourceType() {
        return msgSourceType;
    }

    public void setMsgSourceType(int msgSourceType) {
        this.msgSourceType = msgSourceType;
    }

}
