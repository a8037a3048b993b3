/*
 * Holds a tag with a title, an id and a link count, each read and written through plain accessors
 * with no checks. The title starts null and both numbers start at 0.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class ItemInteractionTag implements Serializable {

    private String title;
    private int linkCount;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLinkCount() {
        return linkCount;
    }

    public void setLinkCount(int linkCount) {
        this.linkCount = linkCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
