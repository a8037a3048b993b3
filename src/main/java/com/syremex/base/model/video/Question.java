/*
 * Holds one question-and-answer record tied to a live session by liveId, with creator and updater
 * details. Every String getter maps null to "" without writing it back, so the fields themselves
 * stay null until a setter fills them. The int fields default to 0. Unlike several other beans in
 * this package, the class does not implement Serializable.
 */
package com.syremex.base.model.video;

public class Question {

    /**
     * answer :
     * answerName :
     * createTime :
     * createUserName :
     * id : 0
     * isDelete : 0
     * liveId : 0
     * name :
     * orderNumber : 0
     * question :
     * updateTime :
     * updateUserId :
     * updateUserName :
     */

    private String answer;
    private String answerName;
    private String createTime;
    private String createUserName;
    private String name;
    private String question;
    private String updateTime;
    /**
     * updateUserId is a String while id and liveId are ints, so when it is absent callers get ""
     * rather than 0.
     */
    private String updateUserId;
    private String updateUserName;
    private int id;
    /**
     * isDelete is an int flag that is only stored and returned; no record is filtered or hidden by
     * it here.
     */
    private int isDelete;
    private int liveId;
    /**
     * orderNumber is only stored and returned; this class does no sorting by it.
     */
    private int orderNumber;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The setter accepts null; getUpdateUserId then returns "" while the field itself stays null.
     */
    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * This and the other String getters below return a fresh "" for null instead of storing it, so
     * a direct field read can still find null.
     */
    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public String getAnswerName() {
        return answerName == null ? "" : answerName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId == null ? "" : updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName == null ? "" : updateUserName;
    }
}
