/*
 * Serializable payload holding ten of MessageBean's fields under the same names and types: the two
 * id lists, imGroupId, uid, msg, uuId, uname, courseTimetableId, companyId and msgSourceType. Each
 * field moves only through plain accessors. It defines no equals or hashCode, so unlike
 * MessageBean, two instances with the same uuId stay distinct in sets.
 */
package com.syremex.base.mqqt;

import java.io.Serializable;
import java.util.List;

public class MessagePushBean implements Serializable {

    /**
     * Both id lists are stored by reference, not copied, and may be null or hold null Integers.
     */
    private List<Integer> liveIdList;
    private List<Integer> courseIdList;
    private String imGroupId;
    private int uid;
    private String msg;
    /**
     * A plain String here; it is not used for equality as it is in MessageBean.
     */
    private String uuId;
    private String uname;
    private int courseTimetableId;
    /**
     * Ints default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int companyId;
    private int msgSourceType;

    public List<Integer> getLiveIdList() {
        return liveIdList;
    }

    public void setLiveIdList(List<Integer> liveIdList) {
        this.liveIdList = liveIdList;
    }

    public List<Integer> getCourseIdList() {
        return courseIdList;
    }

    public void setCourseIdList(List<Integer> courseIdList) {
        this.courseIdList = courseIdList;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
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
