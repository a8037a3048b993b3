package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class WorkModelDetailVO implements Serializable {

    private String subjectApp;
    private String parentIdApp;

    public String getSubjectApp() {
        return subjectApp;
    }

    public void setSubjectApp(String subjectApp) {
        this.subjectApp = subjectApp;
    }

    public String getParentIdApp() {
        return parentIdApp;
    }

    public void setParentIdApp(String parentIdApp) {
        this.parentIdApp = parentIdApp;
    }

}
