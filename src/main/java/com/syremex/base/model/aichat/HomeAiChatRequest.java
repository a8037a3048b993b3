/*
 * Bundles a question, an accompanying data string and an int type into one serializable request
 * object; the setters store values unchanged, and type reads 0 until set.
 */
package com.syremex.base.model.aichat;

import java.io.Serializable;

public class HomeAiChatRequest implements Serializable {

    private String data;
    private String question;
    private int type;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
