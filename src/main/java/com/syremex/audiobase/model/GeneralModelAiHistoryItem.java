/*
 * Holds one question-and-answer record from the general agent chat history, keyed by id and tied
 * to a conversation by randomStr.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;

/**
 * 通用智能体对话历史记录
 */
public class GeneralModelAiHistoryItem implements Serializable {
    private int id;  //记录id
    private String question;  //提问
    private String answer;  //回答
    /**
     * A plain int; this class gives no meaning to its values.
     */
    private int status;  //回答状态
    /**
     * A String, so records from one conversation are grouped by comparing it with equals.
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

    public String getRandomStr() {
        return randomStr;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }
}
