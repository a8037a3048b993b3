/*
 * Carries the settings for booking a meeting as a Serializable bean: room, name, times, host key,
 * recording, repeat rules, early entry and background options. Most members are plain
 * getter/setter pairs over a single field. The four repeat setters return this so their calls can
 * be chained, while all the other setters return void. setAllowAheadInto is the only setter with a
 * side effect, and getMasterSecretKey is the only getter that turns null into "".
 */
package com.syremex.trtcbase.trtc.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing fields changes it.
 */
public class BookMeetingParam implements Serializable {

    private int id;// 会议室ID
    private String meetingName;// 会议名称
    private int allowAheadInto;//允许提前入会
    private int customAheadIntoMinTime;//可配置提前入会最小限制   自定义：选择几分钟前 // 5分钟5分钟前、10分钟前、15分钟前、30分钟前
    /**
     * Times are kept as text; this class never parses them or checks that beginTime comes before
     * endTime.
     */
    private String beginTime;// "会议的开始时间yyyy-MM-dd HH:mm:ss",
    private String endTime;// "会议的结束时间yyyy-MM-dd HH:mm:ss",

    private String masterSecretKey;//": 主持人密码
    private int autoRecording;//": 自动录制
    //录制(单个会议录制功能)   0:不自动录制      1:自动云录制       2:自动本地录制
    private String repeatEndTime;//": 重复结束时间   yyyy-MM-dd
    private int repeatUnit;//重复单位      0:无重复     1:每日      2:每周     3:每月
    private int repeatType;  //`repeat_type` int(11) DEFAULT NULL COMMENT '会议类型    0:单次会议       1:周期会议',
    private int repeatNum;//重复天数
    /**
     * This is held as a String and never parsed or range-checked in this class.
     */
    private String repeatDayOfWeek;  //  `repeat_day_of_week` date DEFAULT NULL COMMENT '每周的某天(0星期天，1星期一...6星期六)',
    private int stemFrom;//来源
    private int repeatEditFlag;// 1：编辑单次会议



    private String aheadIntoBeginTime;//": 开放时间开始时间    yyyy-MM-dd HH:mm:ss
    private String aheadIntoEndTime;//": 开放时间结束时间    yyyy-MM-dd HH:mm:ss
    private int meetingBackgroundId;// int(11) DEFAULT NULL COMMENT '背景主键，0无背景，1雨花石，2哈尔滨大剧院，3悉尼歌剧院，4纽约街道，5伊斯坦布尔清晨，6小型体育场',
    //  11自定义
    // // 8 背景2、7背景1 ,6背景6，5 背景5，-2白色，4背景4，3 背景 3，
    private String customBackgroundUrl;//  自定义背景地址


    private int  virtualBackground ;   // 0开启，-2白色视频
    private int backgroundType;   // //虚拟背景原来是添加的默认的中国红色，backgroundType主要是标识：；0为虚拟背景 1视频映射  2背景画面滤镜  8: 静态图片（即普通虚拟背景）  9：分割人物模块


    public String getRepeatEndTime() {
        return repeatEndTime;
    }

    /**
     * Returning this allows chains such as setRepeatUnit(2).setRepeatNum(3); setRepeatDayOfWeek,
     * setRepeatUnit and setRepeatNum work the same way.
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
     * Call this after setAllowAheadInto, because that setter may reset this field to 0 and would
     * discard a value set earlier.
     */
    public void setCustomAheadIntoMinTime(int customAheadIntoMinTime) {
        this.customAheadIntoMinTime = customAheadIntoMinTime;
    }

    public String getMasterSecretKey() {
        // Readers never get null: an unset key reads as "", but unlike ItemBackImage the field
        // itself stays null.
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

    public void setAllowAheadInto(int allowAheadInto) {
        this.allowAheadInto = allowAheadInto;
        // For example, setAllowAheadInto(8) keeps a custom value such as 15, while
        // setAllowAheadInto(1) resets it to 0; only 8 keeps it.
        if (allowAheadInto != 8) {
            customAheadIntoMinTime = 0;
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
