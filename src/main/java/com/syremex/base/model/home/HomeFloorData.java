/*
 * Models one floor (section) of the home page: a sort number, a style code, a title, an id and two
 * item lists, one of content entries and one of course entries. Each list is built either through
 * its setter or item by item through the matching append method. The append methods create the
 * list on first use and construct the inner-class item, because both item types are non-static
 * inner classes and need an enclosing floor. Items made by the append paths are marked as today's
 * courses, while items made any other way keep the default false.
 */
package com.syremex.base.model.home;

import java.util.ArrayList;
import java.util.List;

public class HomeFloorData{
    private int sortNum;


    private int floorStyle;
    private String floorTitle;

    /**
     * Returns a new empty list when nothing is set, but does not store it, so adding to the result
     * changes nothing; use appendFloorContentList or setFloorContentData to fill the floor.
     */
    public List<FloorContentData> getFloorContentData() {
        return floorContentList == null ? new ArrayList<>() : floorContentList;
    }

    public void setFloorContentData(List<FloorContentData> floorContentData) {
        this.floorContentList = floorContentData;
    }

    /**
     * Exposed through getFloorContentData and setFloorContentData; the accessor names differ from
     * the field name, which matters to any tool that maps by accessor name.
     */
    private List<FloorContentData> floorContentList;

    private int id;

    public int getFloorStyle() {
        return floorStyle;
    }

    public void setFloorStyle(int floorStyle) {
        this.floorStyle = floorStyle;
    }

    public String getFloorTitle() {
        // Stores "" in place of null, so the title is non-null for every later read.
        if (floorTitle == null) {
            floorTitle = "";
        }
        return floorTitle;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public int getId() {
        return id;
    }

    /**
     * Maps style codes 1 to 7 to fixed display labels; any other code, including the default 0,
     * gives an empty string.
     */
    public String getParentStyleName(){
        switch (floorStyle){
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
            default:
                return "";
        }
    }
    public void setId(int id) {
        this.id = id;
    }

    private List<HomeFloorItemData> floorCourseList;

    /**
     * Unlike getFloorContentData, this can return null when no list was set and nothing was
     * appended.
     */
    public List<HomeFloorItemData> getFloorCourseList() {
        return floorCourseList;
    }

    public void setFloorCourseList(List<HomeFloorItemData> floorCourseList) {
        this.floorCourseList = floorCourseList;
    }

    /**
     * Lazily creates the list on the first append, so two calls on a fresh floor give a list of
     * size 2 in call order; a list passed earlier to setFloorCourseList is appended to in place.
     */
    public void appendFloorCourseList(int courseId, int resourceId, String courseCoverUrl, String courseTitle, String courseSubtitle) {
        if (floorCourseList == null) {
            floorCourseList = new ArrayList<>();
        }
        // The five-argument constructor sets isTodayCourse to true, so every item added here
        // counts as a today course.
        floorCourseList.add(new HomeFloorItemData(courseId, resourceId, courseCoverUrl, courseTitle, courseSubtitle));
    }

    /**
     * Same lazy creation as appendFloorCourseList, but for the content list, and it also records
     * the item's floor type.
     */
    public void appendFloorContentList(int courseId, int resourceId, String courseCoverUrl, String courseTitle, String courseSubtitle,int floorType) {
        if (floorContentList == null) {
            floorContentList = new ArrayList<>();
        }
        floorContentList.add(new FloorContentData(courseId, resourceId, courseCoverUrl, courseTitle, courseSubtitle,floorType));

    }

    /**
     * Non-static inner class: every instance holds a reference to the floor that created it, so it
     * can only be made from a HomeFloorData instance, as appendFloorContentList does.
     */
    public class FloorContentData {


        private int belongUserId;
        private String belongUserName;

        public boolean isTodayCourse() {
            return isTodayCourse;
        }

        public void setTodayCourse(boolean todayCourse) {
            this.isTodayCourse = todayCourse;
        }

        /**
         * Defaults to false; only the six-argument constructor sets it to true.
         */
        private boolean isTodayCourse = false;

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        private int resourceId;

        public int getBelongUserId() {
            return belongUserId;
        }

        public void setBelongUserId(int belongUserId) {
            this.belongUserId = belongUserId;
        }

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

        /**
         * Returns a plain string field of the item, not a list; it shares its name with the outer
         * floor's list getter.
         */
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




        private int courseId;
        private String contentCoverUrl;
        private String cover;
        private int courseStatus;

        public int getFloorType() {
            return floorType;
        }

        public void setFloorType(int floorType) {
            this.floorType = floorType;
        }

        private int floorType;
        private String contentCoverUrlPc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String courseSubtitle;
        private int courseType;
        private String desc;
        private int id;
        private String floorContentData;

        private String floorContentDesc;

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        private int playCount;

        /**
         * Maps the course-style arguments onto content fields: courseCoverUrl goes to
         * contentCoverUrl and courseTitle goes to floorContentDesc, so getDesc and getCover stay
         * null. Fields not passed, such as playCount and courseStatus, keep their defaults.
         */
        public FloorContentData(int courseId, int resourceId, String courseCoverUrl, String courseTitle, String courseSubtitle,int floorType) {
            this.contentCoverUrl = courseCoverUrl;
            this.courseId = courseId;
            this.resourceId = resourceId;
            this.courseSubtitle = courseSubtitle;
            this.floorContentDesc = courseTitle;
            isTodayCourse = true;
            this.floorType = floorType;
        }
    }

    /**
     * Non-static inner class like FloorContentData; instances are normally made by
     * appendFloorCourseList.
     */
    public class HomeFloorItemData {

        /**
         * Leaves isTodayCourse false and every string null; the string getters below replace null
         * with "" on read.
         */
        public HomeFloorItemData() {
        }

        private int chargeType;
        private int courseCoverType;
        private String courseCoverUrl;
        private int courseId;

        public boolean isTodayCourse() {
            return isTodayCourse;
        }

        public void setTodayCourse(boolean todayCourse) {
            this.isTodayCourse = todayCourse;
        }

        private boolean isTodayCourse = false;
        
        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        private int resourceId;
        private int courseStatus;
        private String courseSubtitle;
        private String courseTitle;
        private int courseType;
        private int goodsId;

        /**
         * Unlike the no-argument constructor, this marks the item as a today course; goodsId,
         * chargeType and the other ints stay 0.
         */
        public HomeFloorItemData(int courseId, int resourceId, String courseCoverUrl, String courseTitle, String courseSubtitle) {
            this.courseCoverUrl = courseCoverUrl;
            this.courseId = courseId;
            this.resourceId = resourceId;
            this.courseSubtitle = courseSubtitle;
            this.courseTitle = courseTitle;
            isTodayCourse = true;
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
            // Writes "" back into the field, so after the first read the stored value is never
            // null.
            if (courseCoverUrl == null) {
                courseCoverUrl = "";
            }
            return courseCoverUrl;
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
            if (courseSubtitle == null) {
                courseSubtitle = "";
            }
            return courseSubtitle;
        }

        public void setCourseSubtitle(String courseSubtitle) {
            this.courseSubtitle = courseSubtitle;
        }

        public String getCourseTitle() {
            if (courseTitle == null) {
                courseTitle = "";
            }
            return courseTitle;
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
     * The int defaults to 0 when never set; nothing in this class orders floors by it.
     */
    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
