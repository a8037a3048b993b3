/*
 * Serializable pair of an int id and a String title, each changed only through its setter.
 */
package com.syremex.base.model.square;

import java.io.Serializable;

/**
 * 广场话题
 */
public class TopicSquare implements Serializable {

    /**
     * 0 until set.
     */
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
