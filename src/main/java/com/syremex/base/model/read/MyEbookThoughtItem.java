/*
 * Models one thought a user wrote on an ebook, together with the collected passage, the book's
 * cover, name and id, like and comment counts, and whether it is liked and public. Every field has
 * a getter and setter; each String getter maps null to an empty string, while int fields read 0
 * when unset, which for likeFlag and open means not liked and not public.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

public class MyEbookThoughtItem implements Serializable {

    private String collectContent;

    private int commentTotal;

    private String createTime;

    private String ebookCover;

    private int ebookId;

    private String ebookName;

    private int epubFlag;

    private int id;

    /**
     * 点赞状态 0-否 1-是
     */
    private int likeFlag;

    private int likeTotal;

    /**
     * 公开状态 0-否 1-是
     */
    private int open;

    /**
     * 感悟内容
     */
    private String thoughtContent;

    private int userId;

    private String userName;

    /**
     * The null check only applies on read; setCollectContent can still store null, and later reads
     * will again yield an empty string.
     */
    public String getCollectContent() {
        return collectContent == null ? "" : collectContent;
    }

    public void setCollectContent(String collectContent) {
        this.collectContent = collectContent;
    }
    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    /**
     * The creation time is a String, not a parsed date, so its format is whatever was stored; null
     * reads as empty.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEbookCover() {
        return ebookCover == null ? "" : ebookCover;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public String getEbookName() {
        return ebookName == null ? "" : ebookName;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public int getEpubFlag() {
        return epubFlag;
    }

    public void setEpubFlag(int epubFlag) {
        this.epubFlag = epubFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    /**
     * No check ties likeTotal to likeFlag; setting one does not change the other.
     */
    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getOpen() {
        return open;
    }

    /**
     * Any int is accepted, not just 0 or 1.
     */
    public void setOpen(int open) {
        this.open = open;
    }

    public String getThoughtContent() {
        return thoughtContent == null ? "" : thoughtContent;
    }

    public void setThoughtContent(String thoughtContent) {
        this.thoughtContent = thoughtContent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
