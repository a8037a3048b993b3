/*
 * Holds one underline the user made: its record id, the underlined text and its range.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;

/**
 * 我的划线
 */
public class AudioTextUnderlineItem implements Serializable {
    private int id;  //记录id
    private String underlineContent;  //划线内容
    /**
     * The range stays a raw JSON string, and callers parse it themselves.
     */
    private String underlineScope;  //划线范围，json字符串 {startSort,endSort,...}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnderlineContent() {
        return underlineContent;
    }

    public void setUnderlineContent(String underlineContent) {
        this.underlineContent = underlineContent;
    }

    public String getUnderlineScope() {
        return underlineScope;
    }

    public void setUnderlineScope(String underlineScope) {
        this.underlineScope = underlineScope;
    }
}
