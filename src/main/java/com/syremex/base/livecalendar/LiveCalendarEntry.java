/*
 * Holds one live-calendar session record, plus nested value types for its buttons, inner live
 * details, room info, periodic times and repeat schedule. Getters never return null for String,
 * List or nested-object fields. Strings read as "", and null lists come back as a fresh empty
 * ArrayList that is not stored. Null nested objects are created on first read and stored. Most
 * fields have no setter, so this class never assigns them itself; only playTimes, status, the
 * ui-prefixed display fields and one nested image URL can be set through methods.
 */
package com.syremex.base.livecalendar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveCalendarEntry implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Like every String field here, this one reads back as "" when null, so callers cannot tell a
     * missing value from an empty one.
     */
    private String aheadIntoBeginTime;

    private String aheadIntoEndTime;

    /**
     * Int fields such as this one stay 0 when never assigned, and their getters return them
     * unchanged, so 0 is both the default and a possible real value.
     */
    private int allowAheadInto;

    private String areaCode;

    private int autoRecording;

    private int backgroundType;

    private String beginDataTimeStr;

    private String beginTime;

    /**
     * Kept separately from beginTime; nothing in this class keeps the string and the numeric
     * timestamp consistent, and an unset timestamp reads as 0.
     */
    private long beginTimeStamp;

    private int bookStatus;

    private int bookUserCount;

    /**
     * May be null; getButtonShowList substitutes a new empty list on each read instead of storing
     * one.
     */
    private List<ButtonShowItem> buttonShowList;

    private int courseTimetableId;

    private String createTime;

    private int createUserId;

    private String createUserName;

    private int customAheadIntoMinTime;

    private String customBackgroundUrl;

    private int dataSourceType;

    private int delUpdateShowFlag;

    private int deleteFlag;

    private String description;

    private String endDataTimeStr;

    private String endTime;
    /**
     * Like beginTimeStamp, this is independent of the endTime string and defaults to 0.
     */
    private long endTimeStamp;

    private String generalCoverUrl;

    private String generalPosterUrl;

    private int groupId;

    private int haveMeetingAuth;

    private int id;

    private int inviteButton;

    private int joinStandard;

    private int limitUserCount;

    private String liveCoverSmallUrl;

    private String liveCoverSquare;

    private String liveCoverUrl;
    /**
     * Created and stored by getLiveInnerListVO on first read when null, so reading it can change
     * this object's state.
     */
    private LiveInnerListVO liveInnerListVO;

    private String livePosterUrl;

    private int manageId;

    private String manageName;

    private int masterId;

    private String masterPhone;

    private String masterSecretKey;

    private int meetingAttributes;

    private int meetingBackgroundId;

    private int meetingDataAuth;

    private String meetingName;

    private String meetingPicture;

    private int meetingType;
    private int nature;
    private int open;
    private int platform;

    private int playTimes;

    private int pushScreen;

    private int relationGoodsId;
    private int remainCount;

    private String repeatDayOfWeek;

    private int repeatEditFlag;

    private String repeatEndTime;

    /**
     * Two-level schedule: each group carries a year and month string and its own list of
     * RepeatDetailItem entries.
     */
    private List<RepeatGroupItem> repeatGroupList;

    private int repeatMeetingFlag;
    private int repeatNum;

    private int repeatPid;

    private int repeatType;
    private String repeatTypeStr;
    private int repeatUnit;

    private String roomId;

    private String rzyRoomId;
    private int seriesMeeting;

    /**
     * Besides playTimes, this is the only non-ui int field with a setter; setStatus also returns
     * the stored value.
     */
    private int status;
    private int stemFrom;

    private int stick;
    private String timeStr;

    /**
     * Lazily created and stored by getTmRoomInfoVO, like liveInnerListVO.
     */
    private TmRoomInfoVO tmRoomInfoVO;

    /**
     * The ui-prefixed fields all have setters, so display values can be filled in after the record
     * is built; unset strings still read as "".
     */
    private String uiCoverUrl;

    private String uiDateKey;

    private String uiDateLabel;

    private String uiStatus;

    private String uiTimeLabel;

    private String uiTitle;

    private String updateTime;

    private int updateUserId;

    private String updateUserName;

    private int userId;

    private String userName;
    private int virtualBackground;

    /**
     * A primitive boolean, so it reads false until setUiShowDateHeader is called.
     */
    private boolean uiShowDateHeader;

    /**
     * Read-only item: it has no setters, and null name or value reads as "".
     */
    public static class ButtonShowItem implements Serializable {

        private static final long serialVersionUID = 1L;

        private String buttonName;

        private int buttonType;

        private String buttonValue;

        public String getButtonName() {
            return buttonName == null ? "" : buttonName;
        }

        public int getButtonType() {
            return buttonType;
        }

        public String getButtonValue() {
            return buttonValue == null ? "" : buttonValue;
        }
    }

    /**
     * Nested live details; only livePcImgUrl can be changed through a method, and the other fields
     * are read-only.
     */
    public static class LiveInnerListVO implements Serializable {

        private static final long serialVersionUID = 1L;

        private String livePcImgUrl;

        private String courseBeginTime;

        private int courseTimetableId;

        private int id;

        private String liveImgUrl;

        private int liveLimitFlag;

        private int liveStatus;

        private String liveTitle;

        private String liveWideImgUrl;

        private int playTimes;

        private String resourceCoverUrl;

        private int visibleRange;

        private String visibleRangeConfig;

        public String getLivePcImgUrl() {
            return livePcImgUrl == null ? "" : livePcImgUrl;
        }

        /**
         * The only setter in this nested type; passing null makes the getter return "" again.
         */
        public void setLivePcImgUrl(String livePcImgUrl) {
            this.livePcImgUrl = livePcImgUrl;
        }

        public String getCourseBeginTime() {
            return courseBeginTime == null ? "" : courseBeginTime;
        }

        public int getCourseTimetableId() {
            return courseTimetableId;
        }

        public int getId() {
            return id;
        }

        public String getLiveImgUrl() {
            return liveImgUrl == null ? "" : liveImgUrl;
        }

        public int getLiveLimitFlag() {
            return liveLimitFlag;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getLiveTitle() {
            return liveTitle == null ? "" : liveTitle;
        }

        public String getLiveWideImgUrl() {
            return liveWideImgUrl == null ? "" : liveWideImgUrl;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public String getResourceCoverUrl() {
            return resourceCoverUrl == null ? "" : resourceCoverUrl;
        }

        public int getVisibleRange() {
            return visibleRange;
        }

        public String getVisibleRangeConfig() {
            return visibleRangeConfig == null ? "" : visibleRangeConfig;
        }
    }

    /**
     * Time-of-day parts with no setters; a placeholder created by TmRoomInfoVO reads 0 for hour,
     * minute, second and nano.
     */
    public static class PeriodicityLiveTime implements Serializable {

        private static final long serialVersionUID = 1L;

        private int hour;

        private int minute;

        private int nano;

        private int second;

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getNano() {
            return nano;
        }

        public int getSecond() {
            return second;
        }
    }

    /**
     * Read-only detail row inside a RepeatGroupItem; its string parts read as "" when null.
     */
    public static class RepeatDetailItem implements Serializable {

        private static final long serialVersionUID = 1L;

        private String beginToEndTime;

        private String dayTime;

        private int status;

        private String weekTime;

        private String yearMonthTime;

        public String getBeginToEndTime() {
            return beginToEndTime == null ? "" : beginToEndTime;
        }

        public String getDayTime() {
            return dayTime == null ? "" : dayTime;
        }

        public int getStatus() {
            return status;
        }

        public String getWeekTime() {
            return weekTime == null ? "" : weekTime;
        }

        public String getYearMonthTime() {
            return yearMonthTime == null ? "" : yearMonthTime;
        }
    }

    /**
     * One year and month bucket of a repeat schedule, holding the detail rows for that period.
     */
    public static class RepeatGroupItem implements Serializable {

        private static final long serialVersionUID = 1L;

        private String monthTime;

        private List<RepeatDetailItem> repeatDetailList;

        private String yearTime;

        public String getMonthTime() {
            return monthTime == null ? "" : monthTime;
        }

        public List<RepeatDetailItem> getRepeatDetailList() {
            // When the field is null, a new empty list is returned on every call and not kept, so
            // items added to it are lost on the next read.
            return repeatDetailList == null ? new ArrayList<>() : repeatDetailList;
        }

        public String getYearTime() {
            return yearTime == null ? "" : yearTime;
        }
    }

    /**
     * Room information attached to an entry; its two periodic time fields are lazily created,
     * while its list field is not.
     */
    public static class TmRoomInfoVO implements Serializable {

        private static final long serialVersionUID = 1L;

        private String backgroundPicture;

        private String endTime;
        private String errTip;
        private boolean hasAuth;
        private String periodicityLiveDate;
        private PeriodicityLiveTime periodicityLiveEndTime;
        /**
         * Element type is Object, so callers must cast whatever the list holds.
         */
        private List<Object> periodicityLiveList;
        private PeriodicityLiveTime periodicityLiveStartTime;

        private String roomName;

        private int roomSort;
        private String startTime;
        private int status;

        private int tmRoomId;

        private String tmRoomUrl;

        private int tmRoomWay;

        public String getBackgroundPicture() {
            return backgroundPicture == null ? "" : backgroundPicture;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public String getErrTip() {
            return errTip == null ? "" : errTip;
        }

        public boolean isHasAuth() {
            return hasAuth;
        }

        public String getPeriodicityLiveDate() {
            return periodicityLiveDate == null ? "" : periodicityLiveDate;
        }

        public PeriodicityLiveTime getPeriodicityLiveEndTime() {
            // Unlike the list getters, the placeholder is stored, so later calls return the same
            // instance and changes to it persist.
            if (periodicityLiveEndTime == null) {
                periodicityLiveEndTime = new PeriodicityLiveTime();
            }
            return periodicityLiveEndTime;
        }

        public List<Object> getPeriodicityLiveList() {
            // Same rule as the other list getters: a null field yields a new, unstored empty list
            // each time.
            return periodicityLiveList == null ? new ArrayList<>() : periodicityLiveList;
        }

        public PeriodicityLiveTime getPeriodicityLiveStartTime() {
            // Same lazy creation as the end time; the placeholder reads 0 in every part.
            if (periodicityLiveStartTime == null) {
                periodicityLiveStartTime = new PeriodicityLiveTime();
            }
            return periodicityLiveStartTime;
        }

        public String getRoomName() {
            return roomName == null ? "" : roomName;
        }

        public int getRoomSort() {
            return roomSort;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getTmRoomId() {
            return tmRoomId;
        }

        public String getTmRoomUrl() {
            return tmRoomUrl == null ? "" : tmRoomUrl;
        }

        public int getTmRoomWay() {
            return tmRoomWay;
        }
    }

    public int getPlayTimes() {
        return playTimes;
    }

    /**
     * Any int is accepted; no range check is made.
     */
    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public String getAheadIntoBeginTime() {
        return aheadIntoBeginTime == null ? "" : aheadIntoBeginTime;
    }

    public String getAheadIntoEndTime() {
        return aheadIntoEndTime == null ? "" : aheadIntoEndTime;
    }

    public int getAllowAheadInto() {
        return allowAheadInto;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public int getAutoRecording() {
        return autoRecording;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public String getBeginDataTimeStr() {
        return beginDataTimeStr == null ? "" : beginDataTimeStr;
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public int getBookUserCount() {
        return bookUserCount;
    }

    public List<ButtonShowItem> getButtonShowList() {
        // If buttonShowList is null, two calls return two distinct empty lists, so adding to the
        // result never reaches this entry.
        return buttonShowList == null ? new ArrayList<>() : buttonShowList;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public int getCustomAheadIntoMinTime() {
        return customAheadIntoMinTime;
    }

    public String getCustomBackgroundUrl() {
        return customBackgroundUrl == null ? "" : customBackgroundUrl;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public int getDelUpdateShowFlag() {
        return delUpdateShowFlag;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getEndDataTimeStr() {
        return endDataTimeStr == null ? "" : endDataTimeStr;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getGeneralCoverUrl() {
        return generalCoverUrl == null ? "" : generalCoverUrl;
    }

    public String getGeneralPosterUrl() {
        return generalPosterUrl == null ? "" : generalPosterUrl;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getHaveMeetingAuth() {
        return haveMeetingAuth;
    }

    public int getId() {
        return id;
    }

    public int getInviteButton() {
        return inviteButton;
    }

    public int getJoinStandard() {
        return joinStandard;
    }

    public int getLimitUserCount() {
        return limitUserCount;
    }

    public String getLiveCoverSmallUrl() {
        return liveCoverSmallUrl == null ? "" : liveCoverSmallUrl;
    }

    public String getLiveCoverSquare() {
        return liveCoverSquare == null ? "" : liveCoverSquare;
    }

    public String getLiveCoverUrl() {
        return liveCoverUrl == null ? "" : liveCoverUrl;
    }

    public LiveInnerListVO getLiveInnerListVO() {
        // On a null field, the first call stores a new LiveInnerListVO whose strings read "" and
        // ints read 0, so later calls share it.
        if (liveInnerListVO == null) {
            liveInnerListVO = new LiveInnerListVO();
        }
        return liveInnerListVO;
    }

    public String getLivePosterUrl() {
        return livePosterUrl == null ? "" : livePosterUrl;
    }

    public int getManageId() {
        return manageId;
    }

    public String getManageName() {
        return manageName == null ? "" : manageName;
    }

    public int getMasterId() {
        return masterId;
    }

    public String getMasterPhone() {
        return masterPhone == null ? "" : masterPhone;
    }

    public String getMasterSecretKey() {
        return masterSecretKey == null ? "" : masterSecretKey;
    }

    public int getMeetingAttributes() {
        return meetingAttributes;
    }

    public int getMeetingBackgroundId() {
        return meetingBackgroundId;
    }

    public int getMeetingDataAuth() {
        return meetingDataAuth;
    }

    public String getMeetingName() {
        return meetingName == null ? "" : meetingName;
    }

    public String getMeetingPicture() {
        return meetingPicture == null ? "" : meetingPicture;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public int getNature() {
        return nature;
    }

    public int getOpen() {
        return open;
    }

    public int getPlatform() {
        return platform;
    }

    public int getPushScreen() {
        return pushScreen;
    }

    public int getRelationGoodsId() {
        return relationGoodsId;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public String getRepeatDayOfWeek() {
        return repeatDayOfWeek == null ? "" : repeatDayOfWeek;
    }

    public int getRepeatEditFlag() {
        return repeatEditFlag;
    }

    public String getRepeatEndTime() {
        return repeatEndTime == null ? "" : repeatEndTime;
    }

    public List<RepeatGroupItem> getRepeatGroupList() {
        // The same null rule applies as for buttonShowList: the empty list is neither stored nor
        // shared.
        return repeatGroupList == null ? new ArrayList<>() : repeatGroupList;
    }

    public int getRepeatMeetingFlag() {
        return repeatMeetingFlag;
    }

    public int getRepeatNum() {
        return repeatNum;
    }

    public int getRepeatPid() {
        return repeatPid;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public String getRepeatTypeStr() {
        return repeatTypeStr == null ? "" : repeatTypeStr;
    }

    public int getRepeatUnit() {
        return repeatUnit;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getRzyRoomId() {
        return rzyRoomId == null ? "" : rzyRoomId;
    }

    public int getSeriesMeeting() {
        return seriesMeeting;
    }

    public int getStatus() {
        return status;
    }

    public int getStemFrom() {
        return stemFrom;
    }

    public int getStick() {
        return stick;
    }

    public String getTimeStr() {
        return timeStr == null ? "" : timeStr;
    }

    public TmRoomInfoVO getTmRoomInfoVO() {
        // A stored placeholder means getTmRoomInfoVO().getPeriodicityLiveStartTime() never throws
        // NullPointerException on an empty entry.
        if (tmRoomInfoVO == null) {
            tmRoomInfoVO = new TmRoomInfoVO();
        }
        return tmRoomInfoVO;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName == null ? "" : updateUserName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public int getVirtualBackground() {
        return virtualBackground;
    }

    public String getUiDateKey() {
        return uiDateKey == null ? "" : uiDateKey;
    }

    /**
     * Storing null is allowed; getUiDateKey then reads "".
     */
    public void setUiDateKey(String uiDateKey) {
        this.uiDateKey = uiDateKey;
    }

    public String getUiDateLabel() {
        return uiDateLabel == null ? "" : uiDateLabel;
    }

    public void setUiDateLabel(String uiDateLabel) {
        this.uiDateLabel = uiDateLabel;
    }

    public String getUiTimeLabel() {
        return uiTimeLabel == null ? "" : uiTimeLabel;
    }

    public void setUiTimeLabel(String uiTimeLabel) {
        this.uiTimeLabel = uiTimeLabel;
    }

    public String getUiTitle() {
        return uiTitle == null ? "" : uiTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public String getUiCoverUrl() {
        return uiCoverUrl == null ? "" : uiCoverUrl;
    }

    public void setUiCoverUrl(String uiCoverUrl) {
        this.uiCoverUrl = uiCoverUrl;
    }

    public String getUiStatus() {
        return uiStatus == null ? "" : uiStatus;
    }

    public void setUiStatus(String uiStatus) {
        this.uiStatus = uiStatus;
    }

    public boolean isUiShowDateHeader() {
        return uiShowDateHeader;
    }

    /**
     * This is the only way to turn the header flag on, because nothing else in this class assigns
     * it.
     */
    public void setUiShowDateHeader(boolean uiShowDateHeader) {
        this.uiShowDateHeader = uiShowDateHeader;
    }

    /**
     * Returns the argument, not the previous value; for example, setStatus(2) stores 2 and returns
     * 2. Because it returns int rather than void, JavaBeans introspection does not treat it as a
     * property setter.
     */
    public int setStatus(int status) {
        this.status = status;
        return status;
    }
}
