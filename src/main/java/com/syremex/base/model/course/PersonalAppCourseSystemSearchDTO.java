package com.syremex.base.model.course;

import java.io.Serializable;

public class PersonalAppCourseSystemSearchDTO implements Serializable {

    private int systemId;

    public int getSystemId() {
        return systemId;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

}
