/*
 * Holds one chat entry between the user and the AI. It is Serializable so it can travel whole
 * inside a Bundle, as ShareLuckyFragment passes it. The type field says who wrote the entry, the
 * status field tracks its progress, and the is* predicates compare these fields against the
 * constants. Besides the text, it carries the lucky-card content and source, recommended
 * questions, selection and greeting flags, and a creation timestamp that both constructors set.
 */
package com.syremex.audiomodule.model;

import com.syremex.audiobase.model.TextAiRecommendQuestionItem;

import java.io.Serializable;
import java.util.List;

/**
 * AI消息实体类
 */
public class AiMessage implements Serializable {
    /**
     * A fixed version id keeps earlier serialized instances readable after compatible changes,
     * such as added fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Values for type. isUser and isAi test against them, so any other value makes both return
     * false.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_AI = 2;

    /**
     * Values for status; a message holds exactly one at a time. isThinking, isGenerating,
     * isStopped and isLucky each test one of them.
     */
    public static final int STATUS_THINKING = 1;
    public static final int STATUS_GENERATING = 2;
    public static final int STATUS_STOPPED = 3;
    public static final int STATUS_COMPLETED = 4;
    public static final int STATUS_LUCKY = 5;

    private int type;
    private String content;
    private String luckyContent;
    private String luckySource;
    private long timestamp;
    /**
     * New messages start as completed, so a plain message needs no status call. A streaming one
     * must be moved to THINKING or GENERATING explicitly.
     */
    private int status = STATUS_COMPLETED;
    private boolean isGreeting = false;
    private int id;
    private String randomStr;
    private List<TextAiRecommendQuestionItem> recommendQuestions;
    private boolean isSelected = false;
    /**
     * Kept apart from timestamp; the share card formats timestamp, not this field.
     */
    private long luckyTimestamp;

    /**
     * Stamps the creation time in epoch milliseconds, so timestamp is non-zero unless setTimestamp
     * later overwrites it.
     */
    public AiMessage() {
        this.timestamp = System.currentTimeMillis();
    }

    public AiMessage(int type, String content) {
        this.type = type;
        this.content = content;
        this.timestamp = System.currentTimeMillis();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isGreeting() {
        return isGreeting;
    }

    public void setGreeting(boolean greeting) {
        isGreeting = greeting;
    }

    public boolean isUser() {
        return type == TYPE_USER;
    }

    public boolean isAi() {
        return type == TYPE_AI;
    }

    public boolean isThinking() {
        return status == STATUS_THINKING;
    }

    public boolean isStopped() {
        return status == STATUS_STOPPED;
    }

    public boolean isGenerating() {
        return status == STATUS_GENERATING;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRandomStr() {
        return randomStr;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this message.
     */
    public List<TextAiRecommendQuestionItem> getRecommendQuestions() {
        return recommendQuestions;
    }

    public void setRecommendQuestions(List<TextAiRecommendQuestionItem> recommendQuestions) {
        this.recommendQuestions = recommendQuestions;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLuckyContent() {
        return luckyContent;
    }

    public void setLuckyContent(String luckyContent) {
        this.luckyContent = luckyContent;
    }

    public String getLuckySource() {
        return luckySource;
    }

    public void setLuckySource(String luckySource) {
        this.luckySource = luckySource;
    }

    public long getLuckyTimestamp() {
        return luckyTimestamp;
    }

    public void setLuckyTimestamp(long luckyTimestamp) {
        this.luckyTimestamp = luckyTimestamp;
    }

    public boolean isLucky() {
        return status == STATUS_LUCKY;
    }

    private int funcType;

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }
}
