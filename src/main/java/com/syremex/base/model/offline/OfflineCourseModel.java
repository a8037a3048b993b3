/*
 * Holds a serializable course made of a title, an id and a list of CourseContent material entries.
 * The getters for the title, the list, and each entry's strings and picture list return empty
 * values for null, while the int fields read as 0 when unset. CourseContent is a non-static inner
 * class, so Java serialization of an entry also writes the OfflineCourseModel that encloses it;
 * that class is Serializable too, which is what lets the entry serialize at all.
 */
package com.syremex.base.model.offline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineCourseModel implements Serializable {


    private String title; // 标题
    private int id; // id

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppCourseMatterListVOS(List<CourseContent> appCourseMatterListVOS) {
        this.appCourseMatterListVOS = appCourseMatterListVOS;
    }

    public List<CourseContent> getAppCourseMatterListVOS() {
        // Falls back to a new empty list that is not stored, so anything added to the returned
        // list is lost. Entries are kept only when they go in through setAppCourseMatterListVOS.
        return appCourseMatterListVOS == null ? new ArrayList<>() : appCourseMatterListVOS;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getId() {
        return id;
    }

    /**
     * An instance can only be created through an existing OfflineCourseModel, for example
     * outer.new CourseContent(), because the class is an inner class and not static.
     */
    public class CourseContent implements Serializable {
        private String buttonText;  // 按钮文案
        private int contentGroupId; // 素材组id
        private String desc; // 描述
        private int goodsId;
        private String icon; // 圖標
        private int isPay; // 是否支付
        private String linkUrl;
        private int matterType; // 1: 圖片 2；連接 3： 文本
        private String miniUrl;
        private String title;
        private ArrayList<String> picUrlList; // 圖片list

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public int getIsPay() {
            return isPay;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setContentGroupId(int contentGroupId) {
            this.contentGroupId = contentGroupId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMatterType(int matterType) {
            this.matterType = matterType;
        }

        public void setMiniUrl(String miniUrl) {
            this.miniUrl = miniUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getButtonText() {
            return buttonText == null ? "" : buttonText;
        }

        public int getContentGroupId() {
            return contentGroupId;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getLinkUrl() {
            return linkUrl == null ? "" : linkUrl;
        }

        public int getMatterType() {
            return matterType;
        }

        public String getMiniUrl() {
            return miniUrl == null ? "" : miniUrl;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * Accepts ArrayList rather than List, so a list of another List type has to be copied into
         * an ArrayList before it can be passed in.
         */
        public void setPicUrlList(ArrayList<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public ArrayList<String> getPicUrlList() {
            // Follows the same rule as getAppCourseMatterListVOS: for a null field it returns a
            // fresh, unstored empty list on each call.
            return picUrlList == null ? new ArrayList<>() : picUrlList;
        }
    }

    private List<CourseContent> appCourseMatterListVOS; // 课件素材列表
}
