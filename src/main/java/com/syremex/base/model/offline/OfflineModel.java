/*
 * Holds a serializable course with a list of OfflineContent material entries, each of which may
 * carry one VideoExtend link record. The data sits three levels deep in non-static inner classes,
 * so Java serialization of an entry or a video link also writes each object that encloses it; all
 * three classes are Serializable. At every level the String and list getters return empty values
 * for null and int fields read as 0 when unset. getVideoExtendVO is the one object getter that can
 * return null.
 */
package com.syremex.base.model.offline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineModel implements Serializable {


    private String title; // 标题
    private int id; // id

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCourseMaterialVOS(List<OfflineContent> courseMaterialVOS) {
        this.courseMaterialVOS = courseMaterialVOS;
    }

    public List<OfflineContent> getCourseMaterialVOS() {
        // Returns a fresh, unstored empty list whenever the field is null, so changes made to that
        // list are lost. Attach materials through setCourseMaterialVOS instead.
        return courseMaterialVOS == null ? new ArrayList<>() : courseMaterialVOS;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getId() {
        return id;
    }

    /**
     * Building an entry in code needs an enclosing OfflineModel, as in model.new OfflineContent(),
     * because the class is an inner class and not static. A VideoExtend in turn needs an existing
     * OfflineContent.
     */
    public class OfflineContent implements Serializable {
        private String buttonText;  // 按钮文案
        private int contentGroupId; // 素材组id
        private String coverUrl; // 课件封面
        private String desc; // 描述
        private int experienceId; // 体验版文件id
        private String experienceContent;
        private String experienceVideoUrl; //  是否体验版，若有值，则展示此按钮
        private int goodsId;
        private String linkUrl; // 課件鏈接
        private int materialType; // 1: 圖片 2；連接 3： 文本
        private int playCount; // 1: 有播放次数 2: 无播放次数
        private int showRange; // 是否在APP展示：1. 是仅app 2. 小程序和APP
        /**
         * The value is only stored here; nothing in these classes orders entries by it, so any
         * sorting is left to the caller.
         */
        private int sortNum; // 排序
        private String title;  // 标题
        private List<String> picUrlList; // 圖片list
        private String miniUrl;
        private int courseId;
        private int id;

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseId() {
            return courseId;
        }

        /**
         * Kept as a String, not a date or timestamp, and returned as-is apart from the
         * null-to-empty rule in getUpdateTime, so no parsing or formatting happens here.
         */
        private String updateTime;

        public void setExperienceContent(String experienceContent) {
            this.experienceContent = experienceContent;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMiniUrl(String miniUrl) {
            this.miniUrl = miniUrl;
        }

        public void setVideoExtendVO(VideoExtend videoExtendVO) {
            this.videoExtendVO = videoExtendVO;
        }

        public String getExperienceContent() {
            return experienceContent == null ? "" : experienceContent;
        }
        public int getId() {
            return id;
        }

        public String getMiniUrl() {
            return miniUrl == null ? "" : miniUrl;
        }

        /**
         * Unlike the other getters here, this one returns null when no video link was set. A
         * caller must check the result before reading a VideoExtend field, or it gets a
         * NullPointerException.
         */
        public VideoExtend getVideoExtendVO() {
            return videoExtendVO;
        }

        /**
         * Stores every value as a String, courseId included, while the enclosing OfflineContent
         * keeps its own courseId as an int. The two are separate fields and no code here keeps
         * them in step. Each getter returns "" for null.
         */
        public class VideoExtend implements Serializable{
            private String linkCover;
            private String linkDesc;
            private String linkName;
            private String courseId;
            private String linkType;
            private String linkContent;

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setLinkContent(String linkContent) {
                this.linkContent = linkContent;
            }

            public void setLinkCover(String linkCover) {
                this.linkCover = linkCover;
            }

            public void setLinkDesc(String linkDesc) {
                this.linkDesc = linkDesc;
            }

            public void setLinkName(String linkName) {
                this.linkName = linkName;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getCourseId() {
                return courseId == null ? "" : courseId;
            }

            public String getLinkContent() {
                return linkContent == null ? "" : linkContent;
            }

            public String getLinkCover() {
                return linkCover == null ? "" : linkCover;
            }

            public String getLinkDesc() {
                return linkDesc == null ? "" : linkDesc;
            }

            public String getLinkName() {
                return linkName == null ? "" : linkName;
            }

            public String getLinkType() {
                return linkType == null ? "" : linkType;
            }
        }


        private VideoExtend videoExtendVO;
        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setContentGroupId(int contentGroupId) {
            this.contentGroupId = contentGroupId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setExperienceId(int experienceId) {
            this.experienceId = experienceId;
        }

        public void setExperienceVideoUrl(String experienceVideoUrl) {
            this.experienceVideoUrl = experienceVideoUrl;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setShowRange(int showRange) {
            this.showRange = showRange;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getButtonText() {
            return buttonText == null ? "" : buttonText;
        }

        public int getContentGroupId() {
            return contentGroupId;
        }

        public String getCoverUrl() {
            return coverUrl == null ? "" : coverUrl;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public int getExperienceId() {
            return experienceId;
        }

        /**
         * Because null comes back as "", presence of an experience video has to be tested with
         * isEmpty(). A null check on this result can never be true.
         */
        public String getExperienceVideoUrl() {
            return experienceVideoUrl == null ? "" : experienceVideoUrl;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getLinkUrl() {
            return linkUrl == null ? "" : linkUrl;
        }

        public int getMaterialType() {
            return materialType;
        }

        public int getPlayCount() {
            return playCount;
        }

        public int getShowRange() {
            return showRange;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        /**
         * Takes any List, unlike CourseContent's setter, which requires an ArrayList. The list
         * passed in is stored directly, so later changes the caller makes to it show up through
         * getPicUrlList.
         */
        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public List<String> getPicUrlList() {
            // For a null field, returns a new empty list that is not stored. An entry with no
            // pictures therefore reports size 0, but anything added to that returned list is not
            // kept.
            return picUrlList == null ? new ArrayList<>() : picUrlList;
        }


    }

    private List<OfflineContent> courseMaterialVOS; // 课件素材列表
}
