/*
 * Models a comment: ids, type, text, times, like and reply counts, the commenter's and company's
 * details, a source type and role name, a list of ReplyComment children, and an optional
 * HeartListModelItem.ReplyCommentItem. String getters return "" and getChildrenList returns a new
 * empty list on null, without storing either fallback. ReplyComment repeats the commenter fields
 * for a single child reply.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HeartFeelingComment implements Serializable {
    /**
     * id, classesId and userId read as 0 when never set, which a caller can't tell apart from a
     * real 0.
     */
    private int id;
    private int classesId;
    private int commentType;
    private String content;
    private String createTime;
    /**
     * isLike is an int, not a boolean; this class never reads or checks it, so whatever value was
     * set comes back as is.
     */
    private int isLike;
    /**
     * likeNum and replyNum are kept as given; nothing here keeps replyNum equal to the size of
     * childrenList or updates likeNum when isLike changes.
     */
    private int likeNum;
    private int replyNum;
    private String time;
    private String userAvatar;
    private int userId;
    private String userName;
    private String userPhone;
    private List<ReplyComment> childrenList;
    private int companyId;
    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    /**
     * These fields are declared below the getters that use them; in Java, where a field is
     * declared has no effect on its use.
     */
    private String companyName;
    private int sourceType;
    private String userRoleName;

    public int getSourceType() {
        return sourceType;
    }

    public String getUserRoleName() {
        return userRoleName == null ? "" : userRoleName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public void setOldCommentResult(HeartListModelItem.ReplyCommentItem oldCommentResult) {
        this.oldCommentResult = oldCommentResult;
    }

    public HeartListModelItem.ReplyCommentItem getOldCommentResult() {
        return oldCommentResult;
    }

    /**
     * oldCommentResult has no null fallback, so getOldCommentResult returns null when it was never
     * set and callers must check for that.
     */
    private HeartListModelItem.ReplyCommentItem oldCommentResult;
    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setChildrenList(List<ReplyComment> childrenList) {
        this.childrenList = childrenList;
    }

    public int getClassesId() {
        return classesId;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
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
        return time == null ? "" : time;
    }

    public String getUserAvatar() {
        return userAvatar == null ? "" : userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    /**
     * The empty list for null is created anew on each call and not kept; to add children, build a
     * list and pass it to setChildrenList.
     */
    public List<ReplyComment> getChildrenList() {
        return childrenList == null ? new ArrayList<>() : childrenList;
    }

    /**
     * ReplyComment is an inner (non-static) class, so each instance is tied to an enclosing
     * HeartFeelingComment and must be created through one, as in comment.new ReplyComment().
     * Serializing a reply also serializes that enclosing comment. Its string getters map null to
     * "" without storing it.
     */
    public class ReplyComment implements Serializable {
        private int commentId;
        private String content;
        private String time;
        private String userAvatar;
        private int userId;
        private String userName;
        private String userPhone;
        /**
         * Like the outer comment's field, sourceType reads 0 when it was never set.
         */
        private int sourceType;
        private String userRoleName;

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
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

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getUserAvatar() {
            return userAvatar == null ? "" : userAvatar;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getUserPhone() {
            return userPhone == null ? "" : userPhone;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setUserRoleName(String userRoleName) {
            this.userRoleName = userRoleName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getUserRoleName() {
            return userRoleName == null ? "" : userRoleName;
        }
    }

}
