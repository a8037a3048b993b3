/*
 * Carries one discussion comment: its content and time text, like and reply counts, a like flag, a
 * comment type, and the author's id, name, avatar and phone. Setters store values unchanged.
 * String getters map null to an empty string at read time without writing it back, so the field
 * stays null until a setter runs. Numeric fields read 0 when never set.
 */
package com.syremex.base.model.enterprise;

public class CourseWareDiscuss {
    private int classesId;
    private int commentType;
    private String content;
    private int id;
    /**
     * isLike is stored as an int, not a boolean, and no values are checked here.
     */
    private int isLike;
    private int likeNum;
    private int replyNum;
    private String time;
    private String userAvatar;
    private int userId;
    private String userName;
    private String userPhone;

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getClassesId() {
        return classesId;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getContent() {
        // Unlike the lazy getters in the other models, this leaves content null, so the
        // substitution happens on every read and the stored state never changes.
        return (content == null) ? "" : content;
    }

    public int getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getTime() {
        return (time == null) ? "" : time;
    }

    public String getUserAvatar() {
        return (userAvatar == null) ? "" : userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return (userName == null) ? "" : userName;
    }

    public String getUserPhone() {
        return (userPhone == null) ? "" : userPhone;
    }

}
