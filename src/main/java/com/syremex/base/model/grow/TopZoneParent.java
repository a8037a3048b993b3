/*
 * Holds one zone record and the nested record types it carries, as plain serializable data with
 * paired setters and getters. Reads tolerate unset fields: string getters give an empty string for
 * a null field, and list getters give a new empty ArrayList. Some getters write that empty string
 * back into the field, so reading can change the stored state. Beyond this defaulting,
 * reverseFollowFlag toggles an int flag and MeetingInfo.getMeetingStatusName turns a status number
 * into a label.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no constructor, so every int starts at 0, every boolean at false and every String or
 * List at null until its setter runs.
 */
public class TopZoneParent implements Serializable {

    private int id;
    private int prefType;
    private String prefName;
    private String prefDesc;
    private String prefIntro;
    private String startTime;
    private String endTime;
    private int prefVisitType;
    /**
     * Null until setPrefRankList runs; the getter hides the null behind a fresh list.
     */
    private List<GrowHome.PrefRank> prefRankList;
    /**
     * Stored as an int rather than a boolean; reverseFollowFlag treats 0 as off and every other
     * value as on.
     */
    private int followFlag;
    private int clickTotal;
    private int likeTotal;
    private int pushTotal;
    private int commentTotal;
    private boolean reservationFlag;
    private int meetingStatus;
    private boolean managerFlag;

    /**
     * Meeting fields describe one meeting for the zone as a whole; meetingPrefList holds per-entry
     * meeting data separately, and nothing in this class copies values between the two.
     */
    private int platformType;
    private int meetingEarlyType;
    private String meetingNo;
    private int meetingId;
    private List<MeetingInfo> meetingPrefList;
    private boolean publishMeetingFlag;

    private List<TopZone> functionalList;
    private boolean publishFlag;
    /**
     * Both fields are declared in one statement but each has its own setter, and each getter
     * returns "" for null.
     */
    private String provinceCode, provinceName;

    public void setPrefRankList(List<GrowHome.PrefRank> prefRankList) {
        // Stores the caller's list reference with no copy, so later changes the caller makes to
        // that list show through getPrefRankList.
        this.prefRankList = prefRankList;
    }

    public List<GrowHome.PrefRank> getPrefRankList() {
        // When the field is null, each call builds a new list and does not store it, so anything
        // added to the result is lost; for example, getPrefRankList().add(x) followed by
        // getPrefRankList().size() still gives 0. Call setPrefRankList to keep a list.
        return prefRankList == null ? new ArrayList<GrowHome.PrefRank>() : prefRankList;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setPrefVisitType(int prefVisitType) {
        this.prefVisitType = prefVisitType;
    }

    public int getPrefVisitType() {
        return prefVisitType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setClickTotal(int clickTotal) {
        this.clickTotal = clickTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setPushTotal(int pushTotal) {
        this.pushTotal = pushTotal;
    }

    public int getPlatformType() {
        return platformType;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void reverseFollowFlag() {
        // Maps 0 to 1 and every other value to 0; for example 1 gives 0, and 2 or -1 also give 0,
        // so a second call does not restore such a value.
        this.followFlag = this.followFlag == 0 ? 1 : 0;
    }

    public int getClickTotal() {
        return clickTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public int getPushTotal() {
        return pushTotal;
    }

    public void setReservationFlag(boolean reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public boolean isReservationFlag() {
        return reservationFlag;
    }

    public void setMeetingStatus(int meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public void setPrefDesc(String prefDesc) {
        this.prefDesc = prefDesc;
    }

    public void setPrefIntro(String prefIntro) {
        this.prefIntro = prefIntro;
    }

    public int getMeetingStatus() {
        return meetingStatus;
    }

    public String getPrefDesc() {
        // Returns "" without storing it, so the field stays null and a serialized copy still
        // carries null.
        return prefDesc == null ? "" : prefDesc;
    }

    public String getPrefIntro() {
        return prefIntro == null ? "" : prefIntro;
    }

    public void setManagerFlag(boolean managerFlag) {
        this.managerFlag = managerFlag;
    }

    public boolean isManagerFlag() {
        return managerFlag;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setPrefType(int prefType) {
        this.prefType = prefType;
    }

    public int getPrefType() {
        return prefType;
    }

    public void setPublishMeetingFlag(boolean publishMeetingFlag) {
        this.publishMeetingFlag = publishMeetingFlag;
    }

    public void setMeetingPrefList(List<MeetingInfo> meetingPrefList) {
        this.meetingPrefList = meetingPrefList;
    }

    public boolean isPublishMeetingFlag() {
        return publishMeetingFlag;
    }

    public List<MeetingInfo> getMeetingPrefList() {
        // Same rule as getPrefRankList: a new unsaved list each call while the field is null.
        return meetingPrefList == null ? new ArrayList<MeetingInfo>() : meetingPrefList;
    }

    public void setPrefName(String prefName) {
        this.prefName = prefName;
    }

    public String getPrefName() {
        // Unlike getPrefDesc, this writes "" into the field, so after the first read the field is
        // never null, and a copy serialized after that holds "" rather than null.
        if (prefName == null) {
            prefName = "";
        }
        return prefName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublishFlag(boolean publishFlag) {
        this.publishFlag = publishFlag;
    }

    public void setFunctionalList(List<TopZone> functionalList) {
        this.functionalList = functionalList;
    }

    public int getId() {
        return id;
    }

    public boolean isPublishFlag() {
        return publishFlag;
    }

    public List<TopZone> getFunctionalList() {
        // Each call returns a new empty list while the field is null; store children through
        // setFunctionalList instead of adding to this result.
        return functionalList == null ? new ArrayList<TopZone>() : functionalList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMeetingEarlyType(int meetingEarlyType) {
        this.meetingEarlyType = meetingEarlyType;
    }

    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getStartTime() {
        // Times are kept as raw strings with no parsing or checking here, so any format the setter
        // received comes back unchanged, or "" if unset.
        return startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public int getMeetingEarlyType() {
        return meetingEarlyType;
    }

    public String getMeetingNo() {
        // Returns "" for null without storing it, like the other meeting and province getters
        // below.
        return meetingNo == null ? "" : meetingNo;
    }

    public String getProvinceCode() {
        return provinceCode == null ? "" : provinceCode;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    /**
     * Static nested class, so an instance can be built without a TopZoneParent; instances fill the
     * functionalList of the enclosing record.
     */
    public static class TopZone implements Serializable {
        private int id;
        private int prefType;
        private String prefName;
        private String prefDesc;
        private int prefId;
        private String prefImgUrl;
        private int prefJumpType;
        private String prefJumpContent;
        private String prefJumpContentName;

        public void setId(int id) {
            this.id = id;
        }

        public void setPrefDesc(String prefDesc) {
            this.prefDesc = prefDesc;
        }

        public void setPrefId(int prefId) {
            this.prefId = prefId;
        }

        public void setPrefImgUrl(String prefImgUrl) {
            this.prefImgUrl = prefImgUrl;
        }

        public void setPrefJumpContent(String prefJumpContent) {
            this.prefJumpContent = prefJumpContent;
        }

        public void setPrefJumpContentName(String prefJumpContentName) {
            this.prefJumpContentName = prefJumpContentName;
        }

        public void setPrefJumpType(int prefJumpType) {
            this.prefJumpType = prefJumpType;
        }

        public void setPrefName(String prefName) {
            this.prefName = prefName;
        }

        public void setPrefType(int prefType) {
            this.prefType = prefType;
        }

        public int getId() {
            return id;
        }

        public String getPrefDesc() {
            return prefDesc == null ? "" : prefDesc;
        }

        public int getPrefId() {
            return prefId;
        }

        public String getPrefImgUrl() {
            // Saves "" into the field on the first null read; the other string getters of this
            // class that use an if block do the same.
            if (prefImgUrl == null) {
                prefImgUrl = "";
            }
            return prefImgUrl;
        }

        public String getPrefJumpContent() {
            if (prefJumpContent == null) {
                prefJumpContent = "";
            }
            return prefJumpContent;
        }

        public String getPrefJumpContentName() {
            if (prefJumpContentName == null) {
                prefJumpContentName = "";
            }
            return prefJumpContentName;
        }

        public int getPrefJumpType() {
            return prefJumpType;
        }

        public String getPrefName() {
            if (prefName == null) {
                prefName = "";
            }
            return prefName;
        }

        public int getPrefType() {
            return prefType;
        }
    }

    /**
     * Static nested class for the entries of meetingPrefList. It repeats several names from the
     * outer class, but its values live only in its own fields.
     */
    public static class MeetingInfo implements Serializable {
        private String endTime;
        private int meetingStatus;
        private String prefDesc;
        private int prefId;
        private String prefName;
        private String startTime;
        private String virtualBackground;
        /**
         * Defaults to false when never set.
         */
        private boolean lookDataFlag;
        private String prefArea;
        private String prefIntro;

        private String provinceCode;
        private int meetingEarlyType;
        /**
         * tyMeetingId has no null case and reads 0 when unset, while its partner tyMeetingNo reads
         * "" when unset.
         */
        private int tyMeetingId;
        private String tyMeetingNo;
        private int platformType;

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public String getPrefArea() {
            // Writes "" back into the field, so the field is not null after this call.
            if (prefArea == null) {
                prefArea = "";
            }
            return prefArea;
        }

        public void setPrefArea(String prefArea) {
            this.prefArea = prefArea;
        }

        public String getMeetingStatusName() {
            // Reads through the getter rather than the field; the two give the same value here.
            int status = getMeetingStatus();
            // Only 0 and 1 have their own labels; any other value, for example 2 or -1, falls to
            // the default label, so a new status code would show that default label until it gets
            // a case.
            switch (status) {
                case 0:
                    return "未开始";
                case 1:
                    return "一开始";
                default:
                    return "已结束";
            }
        }

        public String getVirtualBackground() {
            // Like getPrefArea, stores "" so later reads and serialization see an empty string
            // instead of null.
            if (virtualBackground == null) {
                virtualBackground = "";
            }
            return virtualBackground;
        }

        public void setVirtualBackground(String virtualBackground) {
            this.virtualBackground = virtualBackground;
        }

        public boolean isLookDataFlag() {
            return lookDataFlag;
        }

        public void setLookDataFlag(boolean lookDataFlag) {
            this.lookDataFlag = lookDataFlag;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public void setMeetingEarlyType(int meetingEarlyType) {
            this.meetingEarlyType = meetingEarlyType;
        }

        public int getMeetingEarlyType() {
            return meetingEarlyType;
        }

        public void setPrefIntro(String prefIntro) {
            this.prefIntro = prefIntro;
        }

        public String getPrefIntro() {
            return prefIntro == null ? "" : prefIntro;
        }

        public void setTyMeetingId(int tyMeetingId) {
            this.tyMeetingId = tyMeetingId;
        }

        public void setTyMeetingNo(String tyMeetingNo) {
            this.tyMeetingNo = tyMeetingNo;
        }

        public int getTyMeetingId() {
            return tyMeetingId;
        }

        public String getTyMeetingNo() {
            return tyMeetingNo == null ? "" : tyMeetingNo;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setMeetingStatus(int meetingStatus) {
            this.meetingStatus = meetingStatus;
        }

        public void setPrefDesc(String prefDesc) {
            this.prefDesc = prefDesc;
        }

        public void setPrefId(int prefId) {
            this.prefId = prefId;
        }

        public void setPrefName(String prefName) {
            this.prefName = prefName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public int getMeetingStatus() {
            return meetingStatus;
        }

        public String getPrefDesc() {
            return prefDesc == null ? "" : prefDesc;
        }

        public int getPrefId() {
            return prefId;
        }

        public String getPrefName() {
            // Returns "" without storing it, unlike getPrefArea above, so this field can still be
            // null after a read.
            return prefName == null ? "" : prefName;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }
    }
}
