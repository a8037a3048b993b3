/*
 * Holds one question-and-answer record of the course AI chat. It has the same shape as
 * GeneralModelAiHistoryItem, plus funcType to mark special replies.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;

/**
 * 课程AI对话历史记录
 */
public class TextAiHistoryItem implements Serializable {
    private int id;  //记录id
    private String question;  //提问
    private String answer;  //回答
    private int status;  //回答状态
    /**
     * Only the value 1 has a meaning noted here, and any other value, including the default 0, is
     * left to callers.
     */
    private int funcType;  //1=幸运卡片
    /**
     * Records that share this string belong to the same conversation.
     */
    private String randomStr;  //对话标识

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public String getRandomStr() {
        return randomStr;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }
}
