/*
 * Describes a live or video course and derives a countdown to its start. initCountDown parses
 * courseBeginTime with the pattern yyyy-MM-dd HH:mm:ss on first use by getBeginTimeMills, a
 * countdown getter or countDown, and compares it with currentTimeStamp. The result is cached, so
 * currentTimeStamp must be set before that first call. countDown then removes one second per call,
 * and the day, hour, minute and second getters split the remaining seconds for display.
 */
package com.syremex.audiobase.model.home;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @description 视频课程/直播课程
 */
public class HomeLiveData {

    private String courseBeginTime;
    private int liveId;
    private int liveStatus;//0未开始，1预告，2直播中，3回放
    private String liveTitle;
    private String liveImgUrl;
    private String resourceCoverUrl;
    private String resourceSubtitle;
    private int courseTimetableId;
    private int resourceId;
    private int playTimes;
    //是否置顶
    private int topFlag;

    //是否预约
    private boolean subscribeStatus;
    //被预约的总数
    private int subscribeTotal;


    /**
     * Read as milliseconds: it is subtracted from Date.getTime() before dividing by 1000.
     */
    private long currentTimeStamp;//当前时间戳

    /**
     * -1 means not yet computed; after initCountDown it is never negative, so parsing is attempted
     * at most once per instance, even when it fails.
     */
    private long liveStartTime_CountDown = -1;//距直播开始剩余的秒数
    /**
     * Stays 0 when the begin time is empty or cannot be parsed.
     */
    private long beginTimeMills = 0;//直播时间转换成毫秒数

    public String getLiveImgUrl() {
        return liveImgUrl == null ? (liveImgUrl = "") : liveImgUrl;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public void setLiveImgUrl(String liveImgUrl) {
        this.liveImgUrl = liveImgUrl;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public int getSubscribeTotal() {
        return subscribeTotal;
    }

    public void setSubscribeTotal(int subscribeTotal) {
        this.subscribeTotal = subscribeTotal;
    }

    public boolean getSubscribeState() {
        return subscribeStatus;
    }

    public void setSubscribeState(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getCourseBeginTime() {
        return courseBeginTime == null ? (courseBeginTime = "") : courseBeginTime;
    }

    public void setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    /**
     * Maps 0 to 3 to the labels in the liveStatus field comment; any other value yields "".
     */
    public String getLiveStatus_text() {
        switch (getLiveStatus()){
            case 0:
                return "未开始";
            case 1:
                return "预告";
            case 2:
                return "直播中";
            case 3:
                return "回放";
        }
        return "";
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle == null ? (liveTitle = "") : liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public String getResourceCoverUrl() {
        return resourceCoverUrl == null ? (resourceCoverUrl = "") : resourceCoverUrl;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceSubtitle() {
        return resourceSubtitle == null ? (resourceSubtitle = "") : resourceSubtitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    /**
     * Runs initCountDown first, because beginTimeMills is only filled there.
     */
    public long getBeginTimeMills() {
        initCountDown();
        return beginTimeMills;
    }

    private void initCountDown() {
        if (liveStartTime_CountDown < 0) {
            //解析直播时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // A null begin time reads as "", which makes parse throw and leaves the countdown
                // at -1 until the clamp below.
                Date startTime = format.parse(getCourseBeginTime());
                if (startTime != null) {
                    beginTimeMills = startTime.getTime();
                    // Example: begin time 10:00:00 and a current timestamp of 09:58:30 give 90000
                    // ms, hence 90 seconds; integer division drops any remainder, so a start 500
                    // ms away gives 0.
                    liveStartTime_CountDown = (beginTimeMills - getCurrentTimeStamp()) / 1000;

                }
            } catch (ParseException e) {
                // A parse failure only prints the stack trace; the clamp below then sets the
                // countdown to 0.
                e.printStackTrace();
            }
        }
        // Clamps past start times and failed parses to 0, which also marks the value as computed,
        // so later changes to currentTimeStamp or courseBeginTime have no effect.
        if (liveStartTime_CountDown < 0) {
            liveStartTime_CountDown = 0;
        }
    }

    public long getLiveStartTime_CountDown() {
        initCountDown();
        return liveStartTime_CountDown;
    }

    /**
     * 倒计时减一秒
     */
    public void countDown() {
        // Stops at 0; the countdown never goes negative.
        initCountDown();
        if (liveStartTime_CountDown > 0) {
            liveStartTime_CountDown -= 1;
        }
    }

    /**
     * Example: 90061 seconds give 1 day, then 1 hour from 3661 % 86400 / 3600, 1 minute from 90061
     * % 3600 / 60, and 1 second from 90061 % 60.
     */
    public long getCountDown_day() {
        initCountDown();
        // Values below one day would divide to 0 anyway, so this early return gives the same
        // result.
        if (liveStartTime_CountDown < 1 * 24 * 60 * 60) {
            return 0;
        }
        return liveStartTime_CountDown / (24 * 60 * 60);
    }

    public long getCountDown_hour() {
        initCountDown();
        if (liveStartTime_CountDown < 1 * 60 * 60) {
            return 0;
        }
        return (liveStartTime_CountDown % (24 * 60 * 60)) / (60 * 60);
    }

    public long getCountDown_minute() {
        initCountDown();
        if (liveStartTime_CountDown < 1 * 60) {
            return 0;
        }
        return (liveStartTime_CountDown % (60 * 60)) / (60);
    }

    public long getCountDown_second() {
        initCountDown();
        if (liveStartTime_CountDown < 1) {
            return 0;
        }
        return liveStartTime_CountDown % (60);
    }


}
