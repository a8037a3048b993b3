/*
 * Pairs a display name with a long id for one navigation entry. The primitive id reads 0 when it
 * was never set.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class PersonalAppCourseSystemNavigationVO implements Serializable {

    private String name;
    private long id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
