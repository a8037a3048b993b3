/*
 * Holds one content item: its Q&A pairs, guest and lecturer lists, comments, share, like and
 * comment counts, publisher, timestamps and pictures. Null handling differs by getter.
 * getContentList returns a new empty list without storing it. getPublishUserName, getRoomId and
 * getSpecialName store "" into a null field on read. The remaining list getters return null when
 * unset. MeetingComment is a static nested class, while ItemGuest and ItemQuestion are inner
 * classes tied to an instance of this bean.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrtcHomeContentItemBean implements Serializable {
    private List<ItemQuestion> queAnsVOList;
    private List<ItemGuest> guestList;
    private List<ItemGuest> lecturerList;
    private int commentTotal;
    private List<MeetingComment> contentList;
    private int shareTotal;
    private int publishUserId;
    private String publishUserName;
    private long publishTimeStamp;
    private int adapterItemType;// 是直播还是会议 1直播 0会议
    private long beginTimeStamp;
    private long endTimeStamp;
    private int id;// 腾讯会议ID
    private String roomId;// 腾讯会议房间ID
    private int likeTotal;// 点赞总量
    private int likeFlag;// 是否点赞 1点赞
    private String specialName;// 专场标题
    private ArrayList<String> pictureUrlList;

    /**
     * Returns null when no pictures were set, so callers must check before iterating.
     */
    public ArrayList<String> getPictureUrlList() {
        return pictureUrlList;
    }

    public void setPictureUrlList(ArrayList<String> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }

    /**
     * Set independently of contentList; nothing here keeps this count equal to contentList's size.
     */
    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setContentList(List<MeetingComment> contentList) {
        this.contentList = contentList;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    /**
     * A fresh empty list is returned on each call when the field is null and is not kept, so
     * adding to it does not change the bean. Use setContentList instead.
     */
    public List<MeetingComment> getContentList() {
        return contentList==null?new ArrayList<>():contentList;
    }

    /**
     * Static, so it can be created without an enclosing bean. Both getters map null to "" on
     * return only.
     */
    public static class MeetingComment implements Serializable{
        private String content ;
        private String userName;

        public void setContent(String content) {
            this.content = content;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content==null?"":content;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }
    }

    public int getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(int publishUserId) {
        this.publishUserId = publishUserId;
    }

    /**
     * Writes "" into a null field on first read, so the field is non-null after any get.
     */
    public String getPublishUserName() {
        if (publishUserName == null) {
            publishUserName = "";
        }
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public int getAdapterItemType() {
        return adapterItemType;
    }

    public void setAdapterItemType(int adapterItemType) {
        this.adapterItemType = adapterItemType;
    }

    public long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public void setBeginTimeStamp(long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stored separately from likeFlag; changing one does not adjust the other or this total.
     */
    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }
    public long getPublishTimeStamp() {
        return publishTimeStamp;
    }

    public void setPublishTimeStamp(long publishTimeStamp) {
        this.publishTimeStamp = publishTimeStamp;
    }

    /**
     * Same lazy replacement as getPublishUserName: a null roomId becomes "" and is kept.
     */
    public String getRoomId() {
        if(roomId==null){
            roomId = "";
        }
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Stores "" into a null specialName on read, as getRoomId does.
     */
    public String getSpecialName() {
        if(specialName == null){
            specialName = "";
        }
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    /**
     * Returns null when unset, unlike getContentList.
     */
    public List<ItemGuest> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<ItemGuest> guestList) {
        this.guestList = guestList;
    }

    public List<ItemGuest> getLecturerList() {
        return lecturerList;
    }

    public void setLecturerList(List<ItemGuest> lecturerList) {
        this.lecturerList = lecturerList;
    }

    public List<ItemQuestion> getQueAnsVOList() {
        return queAnsVOList;
    }

    public void setQueAnsVOList(List<ItemQuestion> queAnsVOList) {
        this.queAnsVOList = queAnsVOList;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * TrtcHomeContentItemBean and must be created through one, e.g. bean.new ItemGuest().
     */
    public class ItemGuest implements Serializable{
        public String userName;
        public int userId;
    }

    /**
     * Also an inner class tied to an enclosing bean; its public fields are read and written
     * directly, with no accessors.
     */
    public class ItemQuestion implements Serializable{
        public String question;
        public String answer;
    }

}
