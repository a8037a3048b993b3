package com.syremex.base.model.home;

/**
 * The home AI greeting (toHomeAiChat type 6): a title and a quote-like content.
 */
public class ToChatModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
