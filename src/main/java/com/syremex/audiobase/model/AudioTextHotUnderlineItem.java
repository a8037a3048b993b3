/*
 * Serializable record of one underline entry: an id, a count, the underlined text and its scope,
 * which is kept as a JSON string and not parsed here.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;

/**
 * 划线实体类
 */
public class AudioTextHotUnderlineItem implements Serializable {
    private int id;  //记录id
    private int overlapTotal;  //标记个数
    private String overlapUnderlineContent; //划线内容
    private String overlapUnderlineScope; //划线范围"放置数组的个数",返回是json字符串

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOverlapTotal() {
        return overlapTotal;
    }

    public void setOverlapTotal(int overlapTotal) {
        this.overlapTotal = overlapTotal;
    }

    public String getOverlapUnderlineContent() {
        // Both string getters write an empty string back into a null field, so after the first get
        // the field is no longer null.
        if (overlapUnderlineContent == null) {
            overlapUnderlineContent = "";
        }
        return overlapUnderlineContent;
    }

    public void setOverlapUnderlineContent(String overlapUnderlineContent) {
        this.overlapUnderlineContent = overlapUnderlineContent;
    }

    public String getOverlapUnderlineScope() {
        if (overlapUnderlineScope == null) {
            overlapUnderlineScope = "";
        }
        return overlapUnderlineScope;
    }

    public void setOverlapUnderlineScope(String overlapUnderlineScope) {
        this.overlapUnderlineScope = overlapUnderlineScope;
    }
}
