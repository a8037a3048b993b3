/*
 * Holds a title and a content string as a plain serializable pair with getters and setters; both
 * start null and are stored unchecked.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class DisBandClass implements Serializable {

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
