/*
 * Models one home-page floor: a style code, an id, a title and two item lists, one of course items
 * (HomeFloorItemData) and one of multi-style content items (FloorContentData). Lists are filled
 * either through setters or through the two append methods, which create the list on first use and
 * build an item through its argument constructor. Both item types are non-static inner classes, so
 * each item instance is bound to an enclosing HomeFloorData. getParentStyleName turns floorStyle
 * codes 1 to 8 into display labels.
 */
package com.syremex.audiobase.model.home;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 首页楼层数据
 */
public class HomeFloorData {

    /**
     * 楼层样式
     */
    private int floorStyle;

    /**
     * 楼层内容，样式为1或2时的数组
     */
    private List<HomeFloorItemData> floorCourseList;
    /**
     * 楼层内容，多样式比如小视频等
     */
    private List<FloorContentData> floorContentList;

    /**
     * 楼层id
     */
    private int id;
    /**
     * 楼层标题
     */
    private String floorTitle;


    public HomeFloorData() {
    }

    /**
     * Reads floorContentList despite the method name; a null list gives a new empty list that is
     * not stored, so adding to the result does not change the floor.
     */
    public List<FloorContentData> getFloorContentData() {
        return floorContentList==null?new ArrayList<>():floorContentList;
    }

    /**
     * Writes into floorContentList, the same field that appendFloorContentList fills.
     */
    public void setFloorContentData(List<FloorContentData> floorContentData) {
        this.floorContentList = floorContentData;
    }

    public int getFloorStyle() {
        return floorStyle;
    }

    public void setFloorStyle(int floorStyle) {
        this.floorStyle = floorStyle;
    }

    public String getFloorTitle() {
        // Replaces a null title with "" and stores it, so later reads skip the check.
        return floorTitle==null?(floorTitle =""):floorTitle;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public int getId() {
        return id;
    }

    /**
     * Maps the style code to its label, for example 6 to the short-video label; any code outside 1
     * to 8, including the unset default 0, yields "".
     */
    public String getParentStyleName() {
        switch (floorStyle) {
            case 1:
                return "并列图";
            case 2:
                return "左右滑动";
            case 3:
                return "长条图";
            case 4:
                return "小方图";
            case 5:
                return "通栏";
            case 6:
                return "小视频";
            case 7:
                return "电子书";
            case 8:
                return "线下大课";
            default:
                return "";
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike getFloorContentData, this returns null when nothing was set or appended.
     */
    public List<HomeFloorItemData> getFloorCourseList() {
        return floorCourseList;
    }

    public void setFloorCourseList(List<HomeFloorItemData> floorCourseList) {
        this.floorCourseList = floorCourseList;
    }

    /**
     * Creates the list on the first call, then appends, so items keep call order; each item built
     * here has isTodayCourse true and chargeType, courseCoverType, courseStatus, courseType and
     * goodsId left at 0.
     */
    public void appendFloorCourseList(int courseId, int resId, String coverUrl, String courseTitle, String courseSubTitle) {
        if (floorCourseList == null){
            floorCourseList = new ArrayList<>();
        }
        // Creating the inner-class item inside this instance binds it to this floor.
        HomeFloorItemData floorItemData = new HomeFloorItemData(courseId, resId, coverUrl, courseTitle, courseSubTitle);
        floorCourseList.add(floorItemData);
    }

    /**
     * Same lazy pattern as appendFloorCourseList, but the course title is stored as the item's
     * floorContentDesc and floorType is stored on the item.
     */
    public void appendFloorContentList(int courseId, int resId, String coverUrl, String courseTitle, String courseSubTitle,int floorType) {
        if (floorContentList == null){
            floorContentList = new ArrayList<>();
        }
        FloorContentData floorItemData = new FloorContentData(courseId, resId, coverUrl, courseTitle, courseSubTitle,floorType);
        floorContentList.add(floorItemData);
    }



    /**
     * 楼层课程数据
     */
    public class HomeFloorItemData {

        /**
         * Numeric fields in this class default to 0 and have no getter substitution.
         */
        private int chargeType;
        private int courseCoverType;//封面图模式
        private String courseCoverUrl;
        private int courseId;
        private int resourceId;
        private int courseType;


        /**
         * 课程资源状态
         */
        private int courseStatus;
        private String courseSubtitle;
        private String courseTitle;

        /**
         * Only the five-argument constructor sets this to true; the no-argument constructor leaves
         * it false.
         */
        private boolean isTodayCourse = false;
        private int goodsId;


        /**
         * Leaves every field at its default, so the item is not marked as a today course.
         */
        public HomeFloorItemData() {
        }

        /**
         * 入参课程id，课程资源id……构造
         */
        public HomeFloorItemData(int courseId, int resourceId, String coverUrl, String courseTitle, String courseSubTitle) {
            // Copies the five values and marks the item as a today course; the fields not passed
            // keep their defaults.
            this.courseCoverUrl = coverUrl;
            this.courseId = courseId;
            this.resourceId = resourceId;
            this.courseSubtitle = courseSubTitle;
            this.courseTitle = courseTitle;
            isTodayCourse = true;
        }

        public boolean isTodayCourse() {
            return isTodayCourse;
        }

        public void setTodayCourse(boolean todayCourse) {
            isTodayCourse = todayCourse;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public int getCourseCoverType() {
            return courseCoverType;
        }

        public void setCourseCoverType(int courseCoverType) {
            this.courseCoverType = courseCoverType;
        }

        public String getCourseCoverUrl() {
            // The string getters of this class store "" into a null field, so they never return
            // null.
            return courseCoverUrl==null?(courseCoverUrl =""):courseCoverUrl;
        }

        public void setCourseCoverUrl(String courseCoverUrl) {
            this.courseCoverUrl = courseCoverUrl;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseStatus() {
            return courseStatus;
        }

        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public String getCourseSubtitle() {
            return courseSubtitle==null?(courseSubtitle=""):courseSubtitle;
        }

        public void setCourseSubtitle(String courseSubtitle) {
            this.courseSubtitle = courseSubtitle;
        }

        public String getCourseTitle() {
            return courseTitle==null?(courseTitle=""):courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public int getCourseType() {
            return courseType;
        }
        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }
    }

    /**
     * 多样式课程列表
     */
    public class FloorContentData {
        /**
         * Apart from getEventLocation, the getters of this class return fields as stored, so
         * strings may be null.
         */
        private int belongUserId;
        private String belongUserName;
        private String contentCoverUrl;
        private String contentCoverUrlPc;
        private int courseId;
        private int resourceId;


        private String courseSubtitle;
        private int courseStatus;
        private int courseType;
        private String cover;
        private String desc;
        private String floorContentData;
        private String floorContentDesc;
        private int floorType;
        private int id;
        private int playCount;
        /**
         * Only the constructor sets this to true; it stays false otherwise until setTodayCourse is
         * called.
         */
        private boolean isTodayCourse = false;

        private long eventStartTime;
        private String eventLocation;


        /**
         * The only constructor: the cover URL goes into contentCoverUrl rather than cover, and the
         * course title goes into floorContentDesc, since the class has no title field; belongUser
         * fields, id, playCount and the event fields keep their defaults.
         */
        public FloorContentData(int courseId, int resId, String coverUrl, String courseTitle, String courseSubTitle,int floorType) {
            this.contentCoverUrl = coverUrl;
            this.courseId = courseId;
            this.resourceId = resId;
            this.courseSubtitle = courseSubTitle;
            this.floorContentDesc = courseTitle;
            isTodayCourse = true;
            this.floorType = floorType;
        }

        public boolean isTodayCourse() {
            return isTodayCourse;
        }

        public void setTodayCourse(boolean todayCourse) {
            isTodayCourse = todayCourse;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getBelongUserId() {
            return belongUserId;
        }

        public void setBelongUserId(int belongUserId) {
            this.belongUserId = belongUserId;
        }

        /**
         * May return null, unlike the guarded getters elsewhere in these models.
         */
        public String getBelongUserName() {
            return belongUserName;
        }

        public void setBelongUserName(String belongUserName) {
            this.belongUserName = belongUserName;
        }

        public String getContentCoverUrl() {
            return contentCoverUrl;
        }

        public void setContentCoverUrl(String contentCoverUrl) {
            this.contentCoverUrl = contentCoverUrl;
        }

        public String getContentCoverUrlPc() {
            return contentCoverUrlPc;
        }

        public void setContentCoverUrlPc(String contentCoverUrlPc) {
            this.contentCoverUrlPc = contentCoverUrlPc;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseStatus() {
            return courseStatus;
        }

        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public String getCourseSubtitle() {
            return courseSubtitle;
        }

        public void setCourseSubtitle(String courseSubtitle) {
            this.courseSubtitle = courseSubtitle;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getFloorContentData() {
            return floorContentData;
        }

        public void setFloorContentData(String floorContentData) {
            this.floorContentData = floorContentData;
        }

        public String getFloorContentDesc() {
            return floorContentDesc;
        }

        public void setFloorContentDesc(String floorContentDesc) {
            this.floorContentDesc = floorContentDesc;
        }

        public int getFloorType() {
            return floorType;
        }

        public void setFloorType(int floorType) {
            this.floorType = floorType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public long getEventStartTime() {
            return eventStartTime;
        }

        public void setEventStartTime(long eventStartTime) {
            this.eventStartTime = eventStartTime;
        }

        public String getEventLocation() {
            // The only getter in this class that turns null into "" and stores it.
            return eventLocation==null?(eventLocation=""):eventLocation;
        }

        public void setEventLocation(String eventLocation) {
            this.eventLocation = eventLocation;
        }
    }
}
