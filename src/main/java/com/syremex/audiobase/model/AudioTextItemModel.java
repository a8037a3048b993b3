/*
 * Models one timed segment of an audio transcript, with its text, an optional illustration, marker
 * flags and an attached question. It is Serializable, so segments can be passed in a Bundle.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;

/**
 * 音频文稿的一段
 */
public class AudioTextItemModel implements Serializable {
    private int sort;  //序号
    private String text;  //文字
    private String illustration;  //插图
    /**
     * beginTime and endTime are both in milliseconds, and nothing here checks that beginTime is
     * not after endTime.
     */
    private long beginTime;  //开始时间 ms
    private long endTime;  //结束时间 ms
    private boolean mark;  //打点
    private boolean endMark;  //结尾打点
    private String question;  //打点问题

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getText() {
        // A null text comes back as "", so callers can measure or append it without a null check.
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIllustration() {
        // Like getText, this returns "" for null, so an empty string means there is no
        // illustration.
        return illustration == null ? "" : illustration;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public boolean isEndMark() {
        return endMark;
    }

    public void setEndMark(boolean endMark) {
        this.endMark = endMark;
    }

    public String getQuestion() {
        // Unlike the text getters, this returns the raw value, which may be null.
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
