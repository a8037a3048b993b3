/*
 * Describes one reply: its own replyId, the replying user's id and name, content text, a time
 * string and a list of CommentBOInfo pieces. ZoneCommentInfo keeps a list of these, so a comment
 * nests replies and each reply nests its own pieces.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.List;

public class ReplyInfo implements Serializable {

    private int replyId;
    private int userId;
    private String userName;
    private String content;
    /**
     * Kept as an unparsed string, so any ordering of replies by time is left to callers.
     */
    private String time;
    private List<CommentBOInfo> commentBOList;

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CommentBOInfo> getCommentBOList() {
        return commentBOList;
    }

    public void setCommentBOList(List<CommentBOInfo> commentBOList) {
        this.commentBOList = commentBOList;
    }

}
