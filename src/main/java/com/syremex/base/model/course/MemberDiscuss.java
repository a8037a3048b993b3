/*
 * Holds one member comment: the commenting user's id and name, a creation time and the text.
 * String getters map null to an empty string without changing the field, so rendering code need
 * not check for null.
 */
package com.syremex.base.model.course;

public class MemberDiscuss {

    private int evaluateUserId;
    private String userName;
    private String createTime;
    private String content;

    public void setEvaluateUserId(int evaluateUserId) {
        this.evaluateUserId = evaluateUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getEvaluateUserId() {
        return evaluateUserId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }
}
