/*
 * Serializable view of one published reading: the reader's user id and name, the group and task it
 * belongs to, the book with its chapters, background music, the recorded audio url and duration,
 * and social counters such as likes, comments and fans with per-viewer flags. Nested objects
 * arrive whole as Music, EBook and a list of EBookChapter. getChaptersIdsArray derives string ids
 * from that chapter list, while ebookChapterIds is a separate single string that is not parsed
 * here. Most string and list getters replace null with an empty value, but getActivityMusicVO and
 * getEbook return their fields as stored.
 */
package com.syremex.base.model.read;

import java.io.Serializable;
import java.util.ArrayList;

public class PublicReadContent implements Serializable {
    /**
     * May be null; its getter has no fallback.
     */
    private Music activityMusicVO;
    private ArrayList<EBookChapter> chapterVOList;
    private int collectFlag;
    private int commentTotal;
    private String createTime;
    private EBook ebook;
    /**
     * Independent of chapterVOList; this class does not keep the two in step.
     */
    private String ebookChapterIds;
    private int ebookId;
    private int fansTotal;
    private int followType;
    private int groupId;
    private int id;
    /**
     * Int flags like this one are passed through unchanged; the class defines no allowed values.
     */
    private int isEarphone;
    private int isGroupMember;
    private int likeFlag;
    private int likeTotal;
    private int musicId;
    private String readAudioUrl;
    private int readDuration;
    private int readTaskId;
    private int userId;
    private String userName;

    public Music getActivityMusicVO() {
        return activityMusicVO;
    }

    public ArrayList<EBookChapter> getChapterVOList() {
        // When unset, a new empty list is returned on each call, so adding to it does not change
        // this object.
        return chapterVOList==null?new ArrayList<>():chapterVOList;
    }

    public ArrayList<String> getChaptersIdsArray() {
        // Walks getChapterVOList rather than the field, so an unset list gives an empty result
        // instead of failing. Order follows the chapter list; for chapters with ids 3 and 7 the
        // result is ["3", "7"].
        ArrayList<String> list = new ArrayList<>();
        for (EBookChapter chapter : getChapterVOList()) {
            list.add(chapter.getIdStr());
        }
        return list;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public EBook getEbook() {
        // Returns the stored reference, which may be null.
        return ebook;
    }

    public String getEbookChapterIds() {
        return ebookChapterIds==null?"":ebookChapterIds;
    }

    public int getEbookId() {
        return ebookId;
    }

    public int getFansTotal() {
        return fansTotal;
    }

    public int getFollowType() {
        return followType;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getIsEarphone() {
        return isEarphone;
    }

    public int getIsGroupMember() {
        return isGroupMember;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getReadAudioUrl() {
        // Null becomes an empty string, so an entry without audio reads as "".
        return readAudioUrl==null?"":readAudioUrl;
    }

    public int getReadDuration() {
        return readDuration;
    }

    public int getReadTaskId() {
        return readTaskId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public void setActivityMusicVO(Music activityMusicVO) {
        this.activityMusicVO = activityMusicVO;
    }

    public void setChapterVOList(ArrayList<EBookChapter> chapterVOList) {
        this.chapterVOList = chapterVOList;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEbook(EBook ebook) {
        this.ebook = ebook;
    }

    public void setEbookChapterIds(String ebookChapterIds) {
        this.ebookChapterIds = ebookChapterIds;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public void setFansTotal(int fansTotal) {
        this.fansTotal = fansTotal;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEarphone(int isEarphone) {
        this.isEarphone = isEarphone;
    }

    public void setIsGroupMember(int isGroupMember) {
        this.isGroupMember = isGroupMember;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setReadAudioUrl(String readAudioUrl) {
        this.readAudioUrl = readAudioUrl;
    }

    public void setReadDuration(int readDuration) {
        this.readDuration = readDuration;
    }

    public void setReadTaskId(int readTaskId) {
        this.readTaskId = readTaskId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
