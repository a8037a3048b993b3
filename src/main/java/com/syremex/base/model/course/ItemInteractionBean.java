/*
 * Models one post in an interaction feed: its author, text, time strings, like and comment counts,
 * top flag, linked topics, images and voice clips. Two static nested types support it. TopicVOS
 * describes a topic, and ContentList describes the entries held by both contentList and
 * displayVoiceDatas. The isHeaderView field is public, so it can be set either through
 * setIsHeaderView or by writing the field directly.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class ItemInteractionBean implements Serializable {

    private String userName;
    private String createTimeStr;
    private String displayText;
    private int userId;
    private List<ContentList> contentList;
    private int likeTotal;
    /**
     * An int flag rather than a boolean, and this class gives no meaning to its values. Updating
     * it does not change likeTotal, so callers must change both when needed.
     */
    private int likeFlag;
    private List<TopicVOS> topicVOS;
    private String records;
    private int total;
    private String displayTitleTimeText;
    private List<String> displayImageUrls;
    private List<ContentList> displayVoiceDatas;
    /**
     * Typed as List<Object>, so elements of any type are accepted. Java serialization of this bean
     * succeeds only if every element is itself serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private List<Object> dataName;
    private List<Object> subDataName;
    private int topFlag;
    private int id;
    private int commentTotal;
    /**
     * Public, unlike every other field, so code can write it without the setter. It defaults to
     * false for each new instance.
     */
    public boolean isHeaderView;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored reference, so changes made to the returned list change this bean's
     * content.
     */
    public List<ContentList> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentList> contentList) {
        this.contentList = contentList;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public List<TopicVOS> getTopicVOS() {
        return topicVOS;
    }

    public void setTopicVOS(List<TopicVOS> topicVOS) {
        this.topicVOS = topicVOS;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDisplayTitleTimeText() {
        return displayTitleTimeText;
    }

    public void setDisplayTitleTimeText(String displayTitleTimeText) {
        this.displayTitleTimeText = displayTitleTimeText;
    }

    public List<String> getDisplayImageUrls() {
        return displayImageUrls;
    }

    public void setDisplayImageUrls(List<String> displayImageUrls) {
        this.displayImageUrls = displayImageUrls;
    }

    public List<ContentList> getDisplayVoiceDatas() {
        return displayVoiceDatas;
    }

    public void setDisplayVoiceDatas(List<ContentList> displayVoiceDatas) {
        this.displayVoiceDatas = displayVoiceDatas;
    }

    public List<Object> getDataName() {
        return dataName;
    }

    public void setDataName(List<Object> dataName) {
        this.dataName = dataName;
    }

    public List<Object> getSubDataName() {
        return subDataName;
    }

    public void setSubDataName(List<Object> subDataName) {
        this.subDataName = subDataName;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public boolean getIsHeaderView() {
        return isHeaderView;
    }

    public void setIsHeaderView(boolean isHeaderView) {
        this.isHeaderView = isHeaderView;
    }


    /**
     * 关联的话题
     */
    public static class TopicVOS implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 语音内容
     */
    public static class ContentList implements Serializable {
        /**
         * ContentList has getters only and no setters. A new instance reads 0, 0, null and 0L
         * until its fields are filled by some means other than a setter, such as Java
         * deserialization of a serialized instance.
         */
        private int type;
        private int time;
        private String content;
        /**
         * A long, unlike the int fields beside it, so values above Integer.MAX_VALUE fit.
         */
        private long size;

        public int getType() {
            return type;
        }

        public int getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public long getSize() {
            return size;
        }
    }
}
