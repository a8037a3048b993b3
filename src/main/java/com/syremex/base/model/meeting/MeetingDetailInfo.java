/*
 * Holds the details of one meeting as a serializable bag of fields with getters and setters, and
 * it does no calculation or checking of its own. Six setters return this so they can be chained,
 * and the rest return void. Most string getters return the field as stored, which may be null.
 * getRepeatEndTime writes "" back into a null field, while getMasterSecretKey and getRepeatTypeStr
 * only return "" and leave the field null. The repeat schedule nests as repeatGroupList, a list of
 * RepeatGroupList, each holding a list of RepeatDetailList.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Instances are mutable and unsynchronized, so sharing one across threads needs outside locking.
 * Setters accept any value, and every int field reads 0 until it is set.
 */
public class MeetingDetailInfo implements Serializable {

    private int id;// 会议主键
    private int open;// 是否开放为对外可见
    private String createTime;// 创建时间
    private String updateTime;// 最后一次更新时间
    private int createUserId;// 创建人id
    private int updateUserId;// 更新人id
    private int deleteFlag;// 是否删除 0不删除 1删除
    private String meetingName;// 会议名称
    private String beginTime;// 会议开始时间
    private String endTime;// 会议结束时间
    private int status;// 状态 0未开始 1进行中 2已结束
    private String timeStr;// 会议日期
    private int level;// 会议级别 0开放的，所有人都能看，员工参加的，界面出来之后，我只能看到已结束的会议；1领导和同级的能看到；2部门下都能看到
    private int pid;// 上级会议id
    /**
     * The explicit 0 is the same value Java gives any unset int field, so construction behaves as
     * if there were no initializer.
     */
    private int repeatMeetingFlag = 0;// 是否为重复会议
    private int backgroundType;// 背景类型 0网络 1本地
    private String customBackgroundUrl;// 自定义背景
    private int meetingType;// 会议类型 1腾讯云，2阿里云
    private int masterId;// 主持人id
    private String masterPhone;// 主持人手机号
    private int stemFrom;// 会议标识 是否为预约 0立即开始
    private String description;// 描述
    private int meetingAttributes;// 会议属性 0会议 1直播 2频道
    private int destroyFlag;// 会议销毁标志 0未销毁 1已销毁
    private String beginDataTimeStr;// 开始时间数据，用于对比
    private String endDataTimeStr;// 结束时间数据
    private int meetingBackgroundId;// 背景图id
    private int platform;// 会议平台 1云视讯 2 钉钉 3 TRTC
    private int repeatPid;// 重复会议PID
    private int repeatType;// 重复会议类型 0无重复 1每天 2每周 3每月 4每年
    private String areaCode;
    private int remainCount;// 剩余参会人员
    private String roomId ;// 房间ID TRTC用到
    private int allowAheadInto;// 允许参会人提前进入会议
    /**
     * Held as text while customAheadIntoMinTime is an int; nothing in this class converts one into
     * the other or keeps either in step with allowAheadInto.
     */
    private String aheadIntoBeginTime ;// 可提前进入时间 在会议开始前n分钟
    private int allowInvite;// 允许参会人自主邀请会议成员
    private int customAheadIntoMinTime;// 允许进入的提前时间
    private int autoRecording;// 是否开始录制，1开启，0没勾选
    private int delUpdateShowFlag;//是否显示继续编辑还是修改背景 //1 显示继续编辑按钮 // 2显示修改背景按钮 //默认0
    private int virtualBackground;//背景是否是虚拟的 0是网络图片 //1本地图片

    private String aheadIntoEndTime;//可以提前进入会议的结束时间
    private String masterSecretKey;//主持人密钥 一般来说是空
    private String updateUserName;//修改人姓名
    private String createUserName;//创建人
    private String repeatTypeStr;//重复时间类型的一些说明

    //周期会议用到
    private String repeatDayOfWeek;//重复星期内容
    private String repeatEndTime;//重复最终停止时间
    private int repeatNum;//重复周期时间
    private int repeatUnit;//重复单位
    /**
     * Each RepeatGroupList carries year and month strings plus its own list of RepeatDetailList
     * entries. This stays null until set, and nothing here builds it from repeatType, repeatNum or
     * repeatUnit.
     */
    private ArrayList<RepeatGroupList> repeatGroupList;


    public int getRepeatNum() {
        return repeatNum;
    }

    /**
     * Returns this so calls chain, e.g. info.setRepeatNum(2).setRepeatUnit(1).setRemainCount(5).
     * Only setRepeatNum, setRepeatUnit, setRepeatDayOfWeek, setRepeatEndTime, setRepeatGroupList
     * and setRemainCount do this; a void setter such as setStatus ends the chain.
     */
    public MeetingDetailInfo setRepeatNum(int repeatNum) {
        this.repeatNum = repeatNum;
        return this;
    }

    public int getRepeatUnit() {
        return repeatUnit;
    }

    public MeetingDetailInfo setRepeatUnit(int repeatUnit) {
        this.repeatUnit = repeatUnit;
        return this;
    }

    public String getRepeatDayOfWeek() {
        return repeatDayOfWeek;
    }

    /**
     * Takes any string; the getter hands back null if this was never set, unlike getRepeatEndTime.
     */
    public MeetingDetailInfo setRepeatDayOfWeek(String repeatDayOfWeek) {
        this.repeatDayOfWeek = repeatDayOfWeek;
        return this;
    }

    /**
     * On the first read of a null field, this stores "" in it, so the field stays non-null after
     * any get. A later serialization then carries "" rather than null.
     */
    public String getRepeatEndTime() {
        if (repeatEndTime == null) {
            repeatEndTime = "";
        }
        return repeatEndTime;
    }

    /**
     * Null is accepted here, and the next getRepeatEndTime call turns it back into "".
     */
    public MeetingDetailInfo setRepeatEndTime(String repeatEndTime) {
        this.repeatEndTime = repeatEndTime;
        return this;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through the result
     * alter this object.
     */
    public ArrayList<RepeatGroupList> getRepeatGroupList() {
        return repeatGroupList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here.
     */
    public MeetingDetailInfo setRepeatGroupList(ArrayList<RepeatGroupList> repeatGroupList) {
        this.repeatGroupList = repeatGroupList;
        return this;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public MeetingDetailInfo setRemainCount(int remainCount) {
        this.remainCount = remainCount;
        return this;
    }

    public int getCustomAheadIntoMinTime() {
        return customAheadIntoMinTime;
    }

    /**
     * Returns void, unlike the repeat setters above, so it cannot sit inside a call chain.
     */
    public void setCustomAheadIntoMinTime(int customAheadIntoMinTime) {
        this.customAheadIntoMinTime = customAheadIntoMinTime;
    }

    /**
     * Substitutes "" only in the returned value. The field itself stays null, so a serialized
     * object still carries null.
     */
    public String getMasterSecretKey() {
        return masterSecretKey==null?"":masterSecretKey;
    }

    public void setMasterSecretKey(String masterSecretKey) {
        this.masterSecretKey = masterSecretKey;
    }

    public int getRepeatMeetingFlag() {
        return repeatMeetingFlag;
    }

    public void setRepeatMeetingFlag(int repeatMeetingFlag) {
        this.repeatMeetingFlag = repeatMeetingFlag;
    }

    public int getAutoRecording() {
        return autoRecording;
    }

    public void setAutoRecording(int autoRecording) {
        this.autoRecording = autoRecording;
    }

    /**
     * Same substitution as getMasterSecretKey: callers see "" for null, but the stored field is
     * left untouched.
     */
    public String getRepeatTypeStr() {
        return repeatTypeStr==null?"":repeatTypeStr;
    }

    public void setRepeatTypeStr(String repeatTypeStr) {
        this.repeatTypeStr = repeatTypeStr;
    }

    public String getAheadIntoBeginTime() {
        return aheadIntoBeginTime;
    }

    public void setAheadIntoBeginTime(String aheadIntoBeginTime) {
        this.aheadIntoBeginTime = aheadIntoBeginTime;
    }

    public String getAheadIntoEndTime() {
        return aheadIntoEndTime;
    }

    public void setAheadIntoEndTime(String aheadIntoEndTime) {
        this.aheadIntoEndTime = aheadIntoEndTime;
    }

    public int getAllowAheadInto() {
        return allowAheadInto;
    }

    public void setAllowAheadInto(int allowAheadInto) {
        this.allowAheadInto = allowAheadInto;
    }

    public int getAllowInvite() {
        return allowInvite;
    }

    public void setAllowInvite(int allowInvite) {
        this.allowInvite = allowInvite;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getBeginDataTimeStr() {
        return beginDataTimeStr;
    }

    public void setBeginDataTimeStr(String beginDataTimeStr) {
        this.beginDataTimeStr = beginDataTimeStr;
    }

    /**
     * Times are kept as text, and nothing in this class parses, compares or checks their order, so
     * any format passed to the setter comes back unchanged.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCustomBackgroundUrl() {
        return customBackgroundUrl;
    }

    public void setCustomBackgroundUrl(String customBackgroundUrl) {
        this.customBackgroundUrl = customBackgroundUrl;
    }

    public int getDelUpdateShowFlag() {
        return delUpdateShowFlag;
    }

    public void setDelUpdateShowFlag(int delUpdateShowFlag) {
        this.delUpdateShowFlag = delUpdateShowFlag;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDestroyFlag() {
        return destroyFlag;
    }

    public void setDestroyFlag(int destroyFlag) {
        this.destroyFlag = destroyFlag;
    }

    /**
     * Kept apart from endTime; setting one never updates the other.
     */
    public String getEndDataTimeStr() {
        return endDataTimeStr;
    }

    public void setEndDataTimeStr(String endDataTimeStr) {
        this.endDataTimeStr = endDataTimeStr;
    }

    /**
     * Returns null when unset, unlike getRepeatEndTime, which substitutes "".
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMasterId() {
        return masterId;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public String getMasterPhone() {
        return masterPhone;
    }

    public void setMasterPhone(String masterPhone) {
        this.masterPhone = masterPhone;
    }

    public int getMeetingAttributes() {
        return meetingAttributes;
    }

    public void setMeetingAttributes(int meetingAttributes) {
        this.meetingAttributes = meetingAttributes;
    }

    public int getMeetingBackgroundId() {
        return meetingBackgroundId;
    }

    public void setMeetingBackgroundId(int meetingBackgroundId) {
        this.meetingBackgroundId = meetingBackgroundId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    /**
     * pid and repeatPid are independent fields; setting one leaves the other as it was.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getRepeatPid() {
        return repeatPid;
    }

    public void setRepeatPid(int repeatPid) {
        this.repeatPid = repeatPid;
    }

    /**
     * Nothing here derives repeatTypeStr, repeatNum or repeatUnit from this value, so callers must
     * set each one consistently themselves.
     */
    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * An object whose status was never set reads 0, the same as an explicit 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStemFrom() {
        return stemFrom;
    }

    public void setStemFrom(int stemFrom) {
        this.stemFrom = stemFrom;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Independent of backgroundType; nothing here keeps the two in agreement.
     */
    public int getVirtualBackground() {
        return virtualBackground;
    }

    public void setVirtualBackground(int virtualBackground) {
        this.virtualBackground = virtualBackground;
    }


}
