/*
 * Wraps one boxed Long system id, so the id can be null, unlike a primitive long.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class PersonalAppCourseSystemSearchDTO implements Serializable {

    private Long systemId;

    public Long getSystemId() {
        return systemId;
    }

    public void setSystemId(Long systemId) {
        this.systemId = systemId;
    }

}
