/*
 * Holds one detail record: three int codes and five text fields, each reached through a plain
 * getter and setter. Nothing validates or relates them, and a new instance reads 0 for the ints
 * and null for the strings.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class WorkModelDetails implements Serializable {

    /**
     * Plain int code whose allowed values are not defined in this class, so any int is stored as
     * given.
     */
    private int type;
    private int score;
    private String title;
    private String description;
    private String content;
    private String prompt;
    private String answer;
    private int shareStatus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

}
