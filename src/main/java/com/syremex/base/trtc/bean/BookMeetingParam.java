/*
 * Carries the settings for booking a meeting as a serializable bean. Times are kept as strings,
 * flags and type codes as ints, and there are repeat and background settings. Only the four repeat
 * setters (end time, day of week, unit, number) return this so they can be chained; every other
 * setter returns void. The one rule linking fields lives in setAllowAheadInto: it zeroes
 * customAheadIntoMinTime whenever the ahead-entry type is not 8, so the custom value must be set
 * after the type to survive.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class BookMeetingParam implements Serializable {
    //提前入会开始时间
    private String aheadIntoBeginTime;
    //提前入会截止时间
    private String aheadIntoEndTime;
    //提前入会类型
    private int allowAheadInto;

    /**
     * 自动录制 0:否； 1：是
     */
    private int autoRecording;
    private int backgroundType;
    /**
     * 开始时间
     */
    private String beginTime;
    /**
     * 自定义背景url
     */
    private String customBackgroundUrl;
    /**
     * 结束时间
     */
    private String endTime;
    private int id;
    private String masterSecretKey;
    /**
     * 会议背景id
     */
    private int meetingBackgroundId;
    /**
     * 会议名称
     */
    private String meetingName;
    /**
     * Stored as a free-form string; this class neither checks nor parses its format.
     */
    private String repeatDayOfWeek;
    private int repeatEditFlag;
    private String repeatEndTime;
    /**
     * 重复 天、周、月数量
     */
    private int repeatNum;
    /**
     * 重复类型
     */
    private int repeatType;
    /**
     * 重复 天、周、月
     */
    private int repeatUnit;
    /**
     * 会议来源
     */
    private int stemFrom;
    /**
     * 虚拟背景 1 开   0  关
     */
    private int virtualBackground;

    /**
     * 自定义提前可入会时间，仅提前入会类型为8时保留
     */
    private int customAheadIntoMinTime;

    public String getRepeatEndTime() {
        return repeatEndTime;
    }

    /**
     * Returns this so repeat settings can be chained, e.g.
     * param.setRepeatNum(2).setRepeatUnit(1).setRepeatEndTime(end); a chain stops at any void
     * setter such as setRepeatEditFlag.
     */
    public BookMeetingParam setRepeatEndTime(String repeatEndTime) {
        this.repeatEndTime = repeatEndTime;
        return this;
    }

    public String getRepeatDayOfWeek() {
        return repeatDayOfWeek;
    }

    public BookMeetingParam setRepeatDayOfWeek(String repeatDayOfWeek) {
        this.repeatDayOfWeek = repeatDayOfWeek;
        return this;
    }

    public int getRepeatUnit() {
        return repeatUnit;
    }

    public BookMeetingParam setRepeatUnit(int repeatUnit) {
        this.repeatUnit = repeatUnit;
        return this;
    }

    public int getRepeatNum() {
        return repeatNum;
    }

    public BookMeetingParam setRepeatNum(int repeatNum) {
        this.repeatNum = repeatNum;
        return this;
    }

    public int getCustomAheadIntoMinTime() {
        return customAheadIntoMinTime;
    }

    /**
     * Stores the value without looking at allowAheadInto; a later setAllowAheadInto with any type
     * other than 8 resets it to 0.
     */
    public void setCustomAheadIntoMinTime(int customAheadIntoMinTime) {
        this.customAheadIntoMinTime = customAheadIntoMinTime;
    }

    /**
     * A null field reads as "", but the getter does not write that back, so the field itself stays
     * null.
     */
    public String getMasterSecretKey() {
        return masterSecretKey == null ? "" : masterSecretKey;
    }

    public void setMasterSecretKey(String masterSecretKey) {
        this.masterSecretKey = masterSecretKey;
    }

    public int getRepeatEditFlag() {
        return repeatEditFlag;
    }

    public void setRepeatEditFlag(int repeatEditFlag) {
        this.repeatEditFlag = repeatEditFlag;
    }

    public int getAutoRecording() {
        return autoRecording;
    }

    public void setAutoRecording(int autoRecording) {
        this.autoRecording = autoRecording;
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

    /**
     * Stores the type first, then clears the custom value unless the type is 8. Trace: with custom
     * at 15, setAllowAheadInto(8) keeps 15. setAllowAheadInto(3) sets it to 0, and switching back
     * to 8 afterwards does not bring the 15 back.
     */
    public void setAllowAheadInto(int allowAheadInto) {
        this.allowAheadInto = allowAheadInto;
        if (allowAheadInto != 8) {
            this.customAheadIntoMinTime = 0;
        }
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    /**
     * Begin and end times are independent strings; nothing here checks their format or that the
     * end comes after the begin.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCustomBackgroundUrl() {
        return customBackgroundUrl;
    }

    public void setCustomBackgroundUrl(String customBackgroundUrl) {
        this.customBackgroundUrl = customBackgroundUrl;
    }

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

    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public int getStemFrom() {
        return stemFrom;
    }

    public void setStemFrom(int stemFrom) {
        this.stemFrom = stemFrom;
    }

    public int getVirtualBackground() {
        return virtualBackground;
    }

    public void setVirtualBackground(int virtualBackground) {
        this.virtualBackground = virtualBackground;
    }
}
