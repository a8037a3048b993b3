/*
 * Represents one comment in a zone discussion: author, time, a top status code, content pieces as
 * CommentBOInfo and a list of ReplyInfo replies. Besides plain accessors, addReply appends a reply
 * and creates the reply list on first use, so callers need not call setReplyList first. The class
 * also carries a CommentReplyAdapter reference and an open flag alongside the data.
 */
package com.syremex.base.model.grow;

import com.syremex.base.grow.adapter.CommentReplyAdapter;

import java.io.Serializable;
import java.util.List;

public class ZoneCommentInfo implements Serializable {

    private int userId;
    private String userName;
    private String time;
    private int topStatus;
    private List<CommentBOInfo> commentBOList;
    private String content;
    /**
     * A String here, while CommentBOInfo keeps its length as an int.
     */
    private String length;
    private int size;
    private List<ReplyInfo> replyList;
    private boolean open;
    /**
     * The setter keeps the given instance itself, so the same adapter object is shared with the
     * caller.
     */
    private CommentReplyAdapter replyAdapter;
    private int id;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public List<CommentBOInfo> getCommentBOList() {
        return commentBOList;
    }

    public void setCommentBOList(List<CommentBOInfo> commentBOList) {
        this.commentBOList = commentBOList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ReplyInfo> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyInfo> replyList) {
        this.replyList = replyList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public CommentReplyAdapter getReplyAdapter() {
        return replyAdapter;
    }

    public void setReplyAdapter(CommentReplyAdapter replyAdapter) {
        this.replyAdapter = replyAdapter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Creates an ArrayList only when replyList is null, then appends. Starting from null, two
     * calls leave a list of size 2; after setReplyList with three items, one call makes four. If
     * setReplyList was given a list that rejects add, this call throws
     * UnsupportedOperationException.
     */
    public void addReply(ReplyInfo reply) {
        if (replyList == null) {
            replyList = new java.util.ArrayList<>();
        }
        replyList.add(reply);
    }
}
