/*
 * Holds a course id and title plus an empty flag, each read and written through plain accessors.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class CompanyCourseModel implements Serializable {

    /**
     * Defaults to false. It is set only through setEmpty and is not derived from id or
     * courseTitle.
     */
    private boolean empty;
    private int id;
    private String courseTitle;

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

}
