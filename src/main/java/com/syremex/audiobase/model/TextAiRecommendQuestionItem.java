/*
 * Holds one AI-suggested prompt, given as a type string, a display title and an optional link.
 */
package com.syremex.audiobase.model;

import java.io.Serializable;

/**
 * AI推荐问题，type: link / homework / question / hit
 */
public class TextAiRecommendQuestionItem implements Serializable {
    /**
     * A free-form String; nothing here restricts it to the listed types, so callers must handle
     * unknown values.
     */
    private String type;  //类型
    private String title;  //标题
    private String link;  //链接

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
