/*
 * Holds one live-course entry and derives a countdown to its start time. The countdown is computed
 * lazily on the first call to a countdown getter, getBeginTimeMills or countDown. It parses
 * courseBeginTime and subtracts currentTimeStamp, so setCurrentTimeStamp and setCourseBeginTime
 * must be called before any of these. After that first computation the stored seconds are never
 * negative, so the parse is not repeated. countDown then lowers the value one second per call. The
 * day, hour, minute and second getters split the remaining seconds for display.
 */
package com.syremex.base.model.home;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeLiveData {
    private int topFlag;
    private String courseBeginTime;
    private int courseTimetableId;
    private String liveImgUrl;
    private String liveWideImgUrl;

    public String getLiveWideImgUrl() {
        return liveWideImgUrl;
    }

    public void setLiveWideImgUrl(String liveWideImgUrl) {
        this.liveWideImgUrl = liveWideImgUrl;
    }

    public String getLiveImgUrl() {
        if (liveImgUrl == null) {
            liveImgUrl = "";
        }
        return liveImgUrl;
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

    public void setSubscribeState(boolean subscribeState) {
        this.subscribeStatus = subscribeState;
    }

    /**
     * Treated as milliseconds since the epoch, because initCountDown subtracts it from
     * Date.getTime before dividing by 1000.
     */
    private long currentTimeStamp;
    private int subscribeTotal;
    private boolean subscribeStatus;


    public String getCourseBeginTime() {
        if (courseBeginTime == null) {
            courseBeginTime = "";
        }
        return courseBeginTime;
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

    private int liveId;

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
     * Any status outside 0 to 3 falls through every case and returns an empty string.
     */
    public String getLiveStatus_text() {
        int status = getLiveStatus();
        String live_text = "";
        switch (status) {
            /*
             * 直播状态 0:未开始 1: 预告 2: 直播中 3: 回放
             */
            case 2:
                live_text = "直播中";
                break;
            case 1:
                live_text = "预告";
                break;
            case 3:
                live_text = "回放";
                break;
            case 0:
                live_text = "未开始";
                break;


        }
        return live_text;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    private int liveStatus;

    public String getLiveTitle() {
        if (liveTitle == null) {
            liveTitle = "";
        }
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    private String liveTitle;

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    private int playTimes;

    public String getResourceCoverUrl() {
        if (resourceCoverUrl == null) {
            resourceCoverUrl = "";
        }
        return resourceCoverUrl;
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
        if (resourceSubtitle == null) {
            resourceSubtitle = "";
        }

        return resourceSubtitle;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    private String resourceCoverUrl;
    private int resourceId;
    private String resourceSubtitle;
    /**
     * Stays 0 if the begin time cannot be parsed.
     */
    private long beginTimeMills = 0;

    public long getBeginTimeMills() {
        initCountDown();
        return beginTimeMills;
    }


    /**
     * A field value of -1 means not yet computed. A bad or empty begin time throws ParseException,
     * which is caught, so the countdown ends as 0. A start already in the past also gives 0. In
     * every case the value ends at or above 0, so this block runs at most once.
     */
    private void initCountDown() {
        if (liveStartTime_CountDown < 0) {
            try {
                // Parses in the default time zone. For example, a start of "2030-01-02 01:01:01"
                // with currentTimeStamp exactly 90061000 ms earlier gives 90061 seconds.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = format.parse(getCourseBeginTime());
                if (date != null) {
                    beginTimeMills = date.getTime();
                    // Integer division drops any leftover milliseconds, so 90061999 ms becomes
                    // 90061 seconds.
                    liveStartTime_CountDown = (beginTimeMills - getCurrentTimeStamp()) / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (liveStartTime_CountDown < 0) {
            liveStartTime_CountDown = 0;
        }
    }

    public long getLiveStartTime_CountDown() {
        initCountDown();
        return liveStartTime_CountDown;
    }

    private long liveStartTime_CountDown = -1;

    /**
     * Meant to be called once per elapsed second. It stops at 0, so extra calls after the start
     * are harmless.
     */
    public void countDown() {
        initCountDown();
        if (liveStartTime_CountDown > 0) {
            liveStartTime_CountDown--;
        }
    }


    public long getCountDown_day() {
        initCountDown();
        // For example, 90061 seconds gives 90061 / 86400 = 1 day.
        if (liveStartTime_CountDown < 60 * 60 * 24) {
            return 0;
        }
        return liveStartTime_CountDown / (60 * 60 * 24);
    }

    public long getCountDown_hour() {
        initCountDown();
        if (liveStartTime_CountDown < 60 * 60) {
            return 0;
        }
        // The remainder after whole days, in hours: 90061 % 86400 = 3661, and 3661 / 3600 = 1.
        return (liveStartTime_CountDown % (60 * 60 * 24)) / (60 * 60);
    }

    public long getCountDown_minute() {
        initCountDown();
        if (liveStartTime_CountDown < 60) {
            return 0;
        }
        // The remainder after whole hours, in minutes: 90061 % 3600 = 61, and 61 / 60 = 1; the
        // second getter then gives 90061 % 60 = 1.
        return (liveStartTime_CountDown % (60 * 60)) / 60;
    }

    public long getCountDown_second() {
        initCountDown();
        if (liveStartTime_CountDown < 1) {
            return 0;
        }
        return liveStartTime_CountDown % 60;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }
}
