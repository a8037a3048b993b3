/*
 * Carries one user's notification switches and turns them into a JSON request body for OkHttp.
 * Callers fill the fields through the setters and then call body(), which serializes the object as
 * it stands at that moment. A setter called afterwards does not change a body that was already
 * built.
 */
package com.syremex.base.model.message;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgSwitch {
    private int commentReplySwitch;
    private int likeSwitch;

    private int meetingRemindSwitch; //直播提醒开关

    private int studyRemindSwitch; //学习任务提醒开关

    public int getMeetingRemindSwitch() {
        return meetingRemindSwitch;
    }

    public void setMeetingRemindSwitch(int meetingRemindSwitch) {
        this.meetingRemindSwitch = meetingRemindSwitch;
    }

    /**
     * Gson writes every non-transient field under its Java name, including id and userId. Because
     * all six fields are primitive ints, any that were never set are sent as 0 rather than left
     * out.
     */
    public RequestBody body() {
        String toJson = new Gson().toJson(this);
        // OkHttp encodes the string with the charset named in the media type, which here is UTF-8.
        return RequestBody.create(toJson, MediaType.parse("application/json;charset=UTF-8"));
    }

    public int getCommentReplySwitch() {
        return commentReplySwitch;
    }

    public void setCommentReplySwitch(int commentReplySwitch) {
        this.commentReplySwitch = commentReplySwitch;
    }

    public int getLikeSwitch() {
        return likeSwitch;
    }

    public void setLikeSwitch(int likeSwitch) {
        this.likeSwitch = likeSwitch;
    }

    private int id;

    public int getStudyRemindSwitch() {
        return studyRemindSwitch;
    }

    public void setStudyRemindSwitch(int studyRemindSwitch) {
        this.studyRemindSwitch = studyRemindSwitch;
    }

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

    private int userId; // 用户id


    public int getOrderSwitch() {
        return orderSwitch;
    }

    public void setOrderSwitch(int orderSwitch) {
        this.orderSwitch = orderSwitch;
    }

    private int orderSwitch; //订单提醒
}
