/*
 * Models one post in a class feed: the poster's id and name, the post text, status flags, dates,
 * and three lists of likers, teacher replies and comments. LikeUser and ReplyCommentItem are
 * static nested value types that fill the first and last lists, while teacher replies reuse
 * HomeworkListModel.ClassTeacherReply. Apart from plain getters and setters, stateChange is the
 * one method with logic, and it works on likeFlag alone. Every list setter stores the given
 * reference, so the model and the caller share one list.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.List;

public class ClassHeartListItem implements Serializable {
    /**
     * Starts at 0 in a new instance; besides its setter, stateChange is the one member that writes
     * it.
     */
    private int likeFlag;
    /**
     * Plain stored count, kept separate from likeList, so it need not equal likeList.size() unless
     * the caller sets it that way.
     */
    private int likeTotal;

    private int userId;
    private int groupId;
    private String userName;
    private int recommendStatus;
    /**
     * Kept as raw text, like doneDate; no date parsing or time zone handling happens here.
     */
    private String createTime;
    private String postContent;
    /**
     * Held as a string; nothing in this class parses or converts it.
     */
    private String upgrade;
    private int postState;
    private int id;
    private String doneDate;
    /**
     * Element type is this class's nested LikeUser, not HeartListModelItem.LikeUser; the two share
     * a simple name but are separate types.
     */
    private List<LikeUser> likeList;
    private String postUserName;
    /**
     * Referenced without an import, so HomeworkListModel resolves in this same package; its nested
     * ClassTeacherReply sets the element type.
     */
    private List<HomeworkListModel.ClassTeacherReply> teacherReplyList;
    /**
     * Uses the nested ReplyCommentItem below, which lacks the postId and replyUserId fields of
     * HeartListModelItem.ReplyCommentItem.
     */
    private List<ReplyCommentItem> commentList;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public int getPostState() {
        return postState;
    }

    public void setPostState(int postState) {
        this.postState = postState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDoneDate() {
        return doneDate;
    }

    public void setDoneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public List<LikeUser> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeUser> likeList) {
        // Stores the caller's list itself, with no copy and no null check, so later changes to
        // that list show through getLikeList; setTeacherReplyList and setCommentList behave the
        // same way.
        this.likeList = likeList;
    }

    public String getPostUserName() {
        return postUserName;
    }

    public void setPostUserName(String postUserName) {
        this.postUserName = postUserName;
    }

    public List<HomeworkListModel.ClassTeacherReply> getTeacherReplyList() {
        return teacherReplyList;
    }

    public void setTeacherReplyList(List<HomeworkListModel.ClassTeacherReply> teacherReplyList) {
        this.teacherReplyList = teacherReplyList;
    }

    public List<ReplyCommentItem> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ReplyCommentItem> commentList) {
        this.commentList = commentList;
    }

    /**
     * One liker's record: user id, name, head image and a post user name, each a plain field with
     * no checks.
     */
    public static class LikeUser implements Serializable {
        private String postUserName;
        private int userId;
        private String userName;
        private String headImg;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

    
        public String getPostUserName() {
            return postUserName;
        }

        public void setPostUserName(String postUserName) {
            this.postUserName = postUserName;
        }
    }

    /**
     * One comment entry; its id and userId are ints but replyCommentId is a String, so comparing
     * them needs an explicit conversion.
     */
    public static class ReplyCommentItem implements Serializable {
        private String postContent;
        private String replyUserName;
        private int id;
        private int userId;
        private String userName;
        private String headImg;
        private String content;
        /**
         * Primitive int, so a comment whose replied fields were never set reads 0 here while
         * repliedUserName reads null.
         */
        private int repliedUserId;
        private String repliedUserName;
        private String createTime;
        private String replyCommentId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getRepliedUserId() {
            return repliedUserId;
        }

        public void setRepliedUserId(int repliedUserId) {
            this.repliedUserId = repliedUserId;
        }

        public String getRepliedUserName() {
            return repliedUserName;
        }

        public void setRepliedUserName(String repliedUserName) {
            this.repliedUserName = repliedUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public void setReplyCommentId(String replyCommentId) {
            this.replyCommentId = replyCommentId;
        }

    
        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }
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

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    /**
     * Toggles the like state: 1 becomes 0, anything else becomes 1; likeTotal is left to the caller.
     */
    public void stateChange() {
        // Worked case: likeFlag 0 becomes 1 and a second call returns it to 0, but a starting
        // value of 2 becomes 1 and then 0, so the original 2 is not restored.
        if (likeFlag == 1)
            likeFlag = 0;
        else
            likeFlag = 1;
    }
}
