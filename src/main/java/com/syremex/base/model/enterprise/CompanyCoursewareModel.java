/*
 * Holds one courseware resource: its own id, a course id and a title, all plain fields with no
 * checks.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class CompanyCoursewareModel implements Serializable {

    /**
     * Separate from id, and nothing here checks it against any CompanyCourseModel id.
     */
    private int courseId;
    private int id;
    private String resourceTitle;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

}
